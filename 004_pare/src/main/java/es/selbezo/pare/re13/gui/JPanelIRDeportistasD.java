/*
 * Builds a two-column, three-row Swing form. Bordered labels fill the left column, and the right
 * column holds the text field jTFMDTIT0 and the AEATLVIrpf launch fields lvMDEX0 and lvMDIMP0. The
 * constructor runs initComponents first, then fixes the size, then calls establecerAyuda to attach
 * help topics to fields that must already exist. cargar, raiz, getError and tieneContenido pass
 * straight through to the mlComponentes list, which holds the panel's data state. Here the text
 * field is added to the container last, although its constraints still place it in the top row.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 *
 * Panel de Aportaciones a deportistas profesionales
 * 
 */
public final class JPanelIRDeportistasD extends JPanelRenta 
										implements AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Initialized with the object, before the constructor body. It is the single delegate behind
	 * every query method at the end of the class.
	 */
	private es.selbezo.pare.componentes.AEATlistaComponentes mlComponentes 
		= new es.selbezo.pare.componentes.AEATListaConMotor();
	
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvMDEX0;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvMDIMP0;
	private javax.swing.JTextField jTFMDTIT0;
	
	/**
	 * initComponents must precede establecerAyuda, because the help step reads the three input
	 * fields. If it ran first, those fields would still be null, and the resulting exception would
	 * just be logged.
	 */
	public JPanelIRDeportistasD() {
		super();
		initComponents();
		// Fixed 783 by 420 pixel size; an enclosing layout may still change it.
		setSize(783, 420);
		establecerAyuda();
	}
	
	/**
	 * Repeats the help setup, so the HELPTOPIC values and initHelp are refreshed from the help
	 * resource whenever this is called.
	 */
	@Override
	public void traducirPanel() {
		establecerAyuda();
	}
	
	/**
	 * One help key, read three times, supplies HELPTOPIC for the text field and both launch
	 * fields. initHelp then runs on the panel. A failure in any lookup jumps to the catch, skips
	 * the remaining assignments and initHelp, and is only logged at info level.
	 */
	public void establecerAyuda(){
		
		try {	
			this.jTFMDTIT0.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().
				getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley"));
			
			this.lvMDEX0.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().
					getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley"));
			
			this.lvMDIMP0.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().
					getString("rgimenespecialdeaportacionesalamutualidaddeprevisinsocialdedeportistasprofesionalesda11ley"));	
						

			es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
		}
		catch(Exception e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().info("error en la ayuda",e);
		}
	
	}
	

	/**
	 * Crea las etiquetas y campos del panel y los coloca en la rejilla.
	 */
	public void initComponents()  {
			// Name and string client properties are stored on the panel. tamx 2 and tamy 3 agree
			// with the grid built here: columns 0 and 1, rows 0 to 2.
			this.setName("@JPanelIRDeportistasD");
			this.putClientProperty("tamx", "2");
			this.putClientProperty("tamy", "3");
			
			this.putClientProperty("gestorlistener", "false");
			this.putClientProperty("listalistener", "true");
			this.putClientProperty("titulopagina", "false");
			
			GridBagConstraints constraints; 
				
				this.putClientProperty("indLabel", "3");
				this.putClientProperty("indText", "0");
				// All cells below use zero weights and fill NONE. Components keep their preferred
				// sizes, and the grid is centred rather than stretched when the panel is larger.
				this.setLayout(new GridBagLayout());
				
				constraints = new GridBagConstraints();
				jLBlabel0 = new JLabel("399");
		
				
				jLBlabel0.setName("label0");
				jLBlabel0.setFocusCycleRoot(false);
				// Non-focusable labels keep Tab moving only between the input fields.
				jLBlabel0.setFocusable(false);
				jLBlabel0.setRequestFocusEnabled(false);
				jLBlabel0.setVerifyInputWhenFocusTarget(false);
				// EAST aligns the label to the right of column 0, against the field in column 1 of
				// the same row.
				constraints.anchor = java.awt.GridBagConstraints.EAST;
				constraints.fill = java.awt.GridBagConstraints.NONE;
				constraints.gridheight = 1;
				constraints.gridwidth = 1;
				constraints.gridx = 0;
				constraints.gridy = 0;
				constraints.ipadx = 0;
				constraints.ipady = 0;
				constraints.weightx = 0;
				constraints.weighty = 0;
				constraints.insets.bottom = 0;
				constraints.insets.left = 0;
				constraints.insets.right = 0;
				constraints.insets.top = 0;
				// A black line border of one pixel outlines the label.
				jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
				
				
				this.add(jLBlabel0, constraints);
		
				// A new constraints object per component avoids carrying values from the previous
				// cell. GridBagLayout copies constraints on add in any case.
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				jLBlabel1 = new JLabel("400");
				jLBlabel1.setName("label1");
				jLBlabel1.setFocusCycleRoot(false);
				jLBlabel1.setFocusable(false);
				jLBlabel1.setRequestFocusEnabled(false);
				jLBlabel1.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints2.anchor = java.awt.GridBagConstraints.EAST;
				gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints2.gridheight = 1;
				gridBagConstraints2.gridwidth = 1;
				gridBagConstraints2.gridx = 0;
				// Row 1 pairs this label with lvMDEX0.
				gridBagConstraints2.gridy = 1;
				gridBagConstraints2.ipadx = 0;
				gridBagConstraints2.ipady = 0;
				gridBagConstraints2.weightx = 0;
				gridBagConstraints2.weighty = 0;
				gridBagConstraints2.insets.bottom = 0;
				gridBagConstraints2.insets.left = 0;
				gridBagConstraints2.insets.right = 0;
				gridBagConstraints2.insets.top = 0;			
				jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));			
				
				
				this.add(jLBlabel1, gridBagConstraints2);
				
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				jLBlabel2 = new JLabel("401");
				jLBlabel2.setName("label2");
				jLBlabel2.setFocusCycleRoot(false);
				jLBlabel2.setFocusable(false);
				jLBlabel2.setRequestFocusEnabled(false);
				jLBlabel2.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
				gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints3.gridheight = 1;
				gridBagConstraints3.gridwidth = 1;
				gridBagConstraints3.gridx = 0;
				// Row 2 pairs this label with lvMDIMP0.
				gridBagConstraints3.gridy = 2;
				gridBagConstraints3.ipadx = 0;
				gridBagConstraints3.ipady = 0;
				gridBagConstraints3.weightx = 0;
				gridBagConstraints3.weighty = 0;
				gridBagConstraints3.insets.bottom = 0;
				gridBagConstraints3.insets.left = 0;
				gridBagConstraints3.insets.right = 0;
				gridBagConstraints3.insets.top = 0;
				
				jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
			
				this.add(jLBlabel2, gridBagConstraints3);
				
				// CONSTRAINTS DE COMPONENTES
				
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				// Created with the argument true and typed as AEATLanzaVentana; later calls use
				// only what that type exposes.
				lvMDEX0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
				lvMDEX0.setName("MDEX0");
				lvMDEX0.setColumns(12);
				
				// The same text serves as tooltip, accessible name and accessible description,
				// keeping the visible hint and the spoken one identical.
				lvMDEX0.setToolTipText("Aportaciones deportistas profesionales: excesos pendientes de reducir procedentes de los ejercicios 2008, 2009, 2010, 2011 y 2012");
				lvMDEX0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: excesos pendientes de reducir procedentes de los ejercicios 2008, 2009, 2010, 2011 y 2012");
				lvMDEX0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: excesos pendientes de reducir procedentes de los ejercicios 2008, 2009, 2010, 2011 y 2012");
		
				
				
				// CENTER places the launch field in the middle of its cell. The text field in row
				// 0 uses WEST, so the two differ only when column 1 is wider than a field.
				gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints4.gridheight = 1;
				gridBagConstraints4.gridwidth = 1;
				gridBagConstraints4.gridx = 1;
				gridBagConstraints4.gridy = 1;
				gridBagConstraints4.ipadx = 0;
				gridBagConstraints4.ipady = 0;
				gridBagConstraints4.weightx = 0;
				gridBagConstraints4.weighty = 0;
				gridBagConstraints4.insets.bottom = 0;
				gridBagConstraints4.insets.left = 0;
				gridBagConstraints4.insets.right = 0;
				gridBagConstraints4.insets.top = 0;
		
		
				this.add(lvMDEX0, gridBagConstraints4);
				
				GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
				lvMDIMP0 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
				lvMDIMP0.setName("MDIMP0");
				lvMDIMP0.setColumns(12);
				lvMDIMP0.setToolTipText("Aportaciones deportistas profesionales: aportaciones del 2013 con derecho a reducción");
				lvMDIMP0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: aportaciones del 2013 con derecho a reducción");
				lvMDIMP0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: aportaciones del 2013 con derecho a reducción");
		
				
				
				gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
				gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints5.gridheight = 1;
				gridBagConstraints5.gridwidth = 1;
				gridBagConstraints5.gridx = 1;
				gridBagConstraints5.gridy = 2;
				gridBagConstraints5.ipadx = 0;
				gridBagConstraints5.ipady = 0;
				gridBagConstraints5.weightx = 0;
				gridBagConstraints5.weighty = 0;
				gridBagConstraints5.insets.bottom = 0;
				gridBagConstraints5.insets.left = 0;
				gridBagConstraints5.insets.right = 0;
				gridBagConstraints5.insets.top = 0;
		
		
				this.add(lvMDIMP0, gridBagConstraints5);
				
				// Added after the launch fields, yet gridx 1 and gridy 0 put it in the top row.
				// GridBagLayout positions by these values, so the add order changes only the
				// container's child order.
				GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
				jTFMDTIT0 = new JTextField("");
				jTFMDTIT0.setName("MDTIT0");		
				
				// Twelve columns give its preferred width, measured from the font's column width.
				jTFMDTIT0.setColumns(12);
				jTFMDTIT0.setToolTipText("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");	
				jTFMDTIT0.getAccessibleContext().setAccessibleName("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
				jTFMDTIT0.getAccessibleContext().setAccessibleDescription("Aportaciones deportistas profesionales: contribuyente que realiza la aportación");
				
				
				gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
				gridBagConstraints6.gridheight = 1;
				gridBagConstraints6.gridwidth = 1;
				gridBagConstraints6.gridx = 1;
				gridBagConstraints6.gridy = 0;
				gridBagConstraints6.ipadx = 0;
				gridBagConstraints6.ipady = 0;
				gridBagConstraints6.weightx = 0;
				gridBagConstraints6.weighty = 0;
				gridBagConstraints6.insets.bottom = 0;
				gridBagConstraints6.insets.left = 0;
				gridBagConstraints6.insets.right = 0;
				gridBagConstraints6.insets.top = 0;
		
		
				this.add(jTFMDTIT0, gridBagConstraints6);
	}

	
	/** 
	 * @return boolean
	 */
	@Override
	public boolean cargar() {
		boolean b;
		// mlComponentes performs the load. tieneContenido is called only afterwards, and the
		// method returns the load's flag.
		b = mlComponentes.cargar();
		tieneContenido();
		return(b);
	}

	/* (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	@Override
	public void setInitialFocus() {
	}

	/**
	 * Empty, so no field is reset to an initial value here.
	 */
	@Override
	public void restaurarValoresIniciales() {
		
	}

	/**
	 * Nothing to release: the panel owns only its Swing children and the delegate list.
	 */
	@Override
	public void liberaRecursos() {
	}


	// metodos para delegacion
	
	/**
	 * @return String
	 */
	public String raiz() {
		// Forwarded to the delegate list; the panel keeps no separate value.
		return mlComponentes.raiz();
	}
	
	/**
	 * @return boolean
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	@Override
	public boolean getError() {
		// Reports only the error state kept by mlComponentes; the panel performs no validation
		// itself.
		return mlComponentes.getError();
	}
	
	/**
	 * @return boolean
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	@Override
	public boolean tieneContenido() {
		// Content presence is decided by the delegate list, so the answer follows the list's
		// current data.
		return mlComponentes.tieneContenido();
	}

	
}
