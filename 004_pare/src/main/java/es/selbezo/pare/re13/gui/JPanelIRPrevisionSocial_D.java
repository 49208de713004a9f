/*
 * Builds a fixed Swing form of five rows, each pairing a bordered box-number label in grid column
 * 0 with an input field in column 1, for the general-scheme social-welfare reduction entries named
 * in the field tooltips. The constructor runs initComponents before establecerAyuda because the
 * help step writes a HELPTOPIC client property onto the field objects that initComponents creates.
 * Loading, error and content queries are not answered from the widgets but forwarded to the single
 * mlComponentes list, so the panel itself holds only its widgets and their client properties.
 * traducirPanel simply reruns the help set-up.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

/**
 * Meets the AEATcontenedores contract by delegation: raiz, getError, tieneContenido and cargar
 * each end in a call on mlComponentes.
 */
@SuppressWarnings("serial")
public final class JPanelIRPrevisionSocial_D extends JPanelRenta implements AEATcontenedores
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created once with the panel and never reassigned here, so every delegating method below
	 * talks to the same list instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Box-number labels: jLBlabel0 to jLBlabel3 sit in rows 0, 1, 2 and 4, while jLBlabel4 belongs
	 * to row 3, so the field suffixes do not follow the visual order.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * Built as AEATLVIrpf(true) in initComponents but declared with the AEATLanzaVentana type, so
	 * only that type's members are reachable through these fields.
	 */
	private AEATLanzaVentana lvRGEA0;
	private AEATLanzaVentana lvRGAP0;
	private JTextField jTFTIT0;
	private JTextField jTFRSUMAD0;
	private AEATLanzaVentana lvSPPRIMA0;
	private JLabel jLBlabel4;

	
	/**
	 * initComponents must come first: establecerAyuda dereferences the input fields, and calling
	 * it earlier would throw inside its try block and leave every field without a help topic. The
	 * 783 x 420 size is set after all widgets are added.
	 */
	public JPanelIRPrevisionSocial_D()
	{
		initComponents ();
		setSize(783, 420);
		establecerAyuda();	
	}

	/**
	 * Only the help topics are fetched again; labels, tooltips and accessible names are literal
	 * strings set once in initComponents and are not refreshed here.
	 */
	public void traducirPanel()
	{
		establecerAyuda();
	}
	
	/**
	 * All five input fields get the same help key and the labels get none. Any exception raised
	 * while fetching a topic or registering help is logged at info level and swallowed, so a help
	 * failure never aborts construction; properties set before the failure remain in place.
	 */
	public void establecerAyuda()
	{
		try
		{
			jTFTIT0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
			jTFRSUMAD0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
			lvRGEA0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
			lvRGAP0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
			lvSPPRIMA0.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccionesporaportacionesycontribucionesasistemasdeprevisinsocialregimengeneralart51ley"));
			// Called only after every field carries its HELPTOPIC, so the whole panel is handed
			// over with its topics already attached.
			AEATHerramientas.initHelp(this);
		}
		catch (Exception e)
		{
			AEATLogger.getLogger().info("error en la ayuda",e);
		} 
    }	

	/**
	 * Each widget gets a fresh GridBagConstraints with every value spelled out. All cells use
	 * weight 0 and fill NONE, so each widget keeps its preferred size, and when the panel is
	 * larger than the grid the extra space goes to the edges rather than into any cell.
	 */
	private void initComponents ()
	{
	// PERSONALIZACIÓN PANEL
		setName ("@JPanelIRPrevisionSocial_D");
		
		
		// tamx and tamy match the grid built below: columns 0 and 1, rows 0 to 4, giving 2 by 5.
		// They are stored as strings, not numbers.
		this.putClientProperty("tamx","2");
		this.putClientProperty("tamy","5");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","false");
		
		this.putClientProperty("indLabel","5");
		this.putClientProperty("indText","0");
		
		
		setLayout (new GridBagLayout ());
		GridBagConstraints cGridBagConstraints;
		cGridBagConstraints = new GridBagConstraints ();
		// Row 0. The label's text is a box number. Anchoring EAST pushes the label to the right
		// edge of column 0, against its field in column 1, while CENTER alignment centres the text
		// inside the label's own bordered box.
		jLBlabel0 = new JLabel("376");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
		cGridBagConstraints.anchor = GridBagConstraints.EAST;
		cGridBagConstraints.fill = GridBagConstraints.NONE;
		cGridBagConstraints.gridheight = 1;
		cGridBagConstraints.gridwidth = 1;
		cGridBagConstraints.gridx = 0;
		cGridBagConstraints.gridy = 0;
		cGridBagConstraints.ipadx = 0;
		cGridBagConstraints.ipady = 0;
		cGridBagConstraints.weightx = 0.0;
		cGridBagConstraints.weighty = 0.0;
		cGridBagConstraints.insets.bottom = 0;
		cGridBagConstraints.insets.left = 0;
		cGridBagConstraints.insets.right = 0;
		cGridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder (Color.black));
		this.add (jLBlabel0, cGridBagConstraints);
		
		cGridBagConstraints = new GridBagConstraints ();
		// Row 1 label; its field is lvRGEA0 at the same gridy.
		jLBlabel1 = new JLabel("377");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);
		cGridBagConstraints.anchor = GridBagConstraints.EAST;
		cGridBagConstraints.fill = GridBagConstraints.NONE;
		cGridBagConstraints.gridheight = 1;
		cGridBagConstraints.gridwidth = 1;
		cGridBagConstraints.gridx = 0;
		cGridBagConstraints.gridy = 1;
		cGridBagConstraints.ipadx = 0;
		cGridBagConstraints.ipady = 0;
		cGridBagConstraints.weightx = 0.0;
		cGridBagConstraints.weighty = 0.0;
		cGridBagConstraints.insets.bottom = 0;
		cGridBagConstraints.insets.left = 0;
		cGridBagConstraints.insets.right = 0;
		cGridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder (Color.black));
		this.add(jLBlabel1, cGridBagConstraints);
		
		cGridBagConstraints = new GridBagConstraints ();
		jLBlabel2 = new JLabel("378");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);
		cGridBagConstraints.anchor = GridBagConstraints.EAST;
		cGridBagConstraints.fill = GridBagConstraints.NONE;
		cGridBagConstraints.gridheight = 1;
		cGridBagConstraints.gridwidth = 1;
		cGridBagConstraints.gridx = 0;
		cGridBagConstraints.gridy = 2;
		cGridBagConstraints.ipadx = 0;
		cGridBagConstraints.ipady = 0;
		cGridBagConstraints.weightx = 0.0;
		cGridBagConstraints.weighty = 0.0;
		cGridBagConstraints.insets.bottom = 0;
		cGridBagConstraints.insets.left = 0;
		cGridBagConstraints.insets.right = 0;
		// The 20-pixel top gap is repeated on lvRGAP0 in the same row so both cells drop together.
		// If only one cell had it, the row would still grow by 20 pixels but the other, vertically
		// centred cell would sit 10 pixels higher.
		cGridBagConstraints.insets.top = 20;
		jLBlabel2.setBorder(new LineBorder (Color.black));
		this.add (jLBlabel2, cGridBagConstraints);
		
		cGridBagConstraints = new GridBagConstraints ();
		// Text "380" goes on row 4, not row 3; the row 3 label is added at the end of this method.
		jLBlabel3 = new JLabel("380");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(JLabel.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
        jLBlabel3.setFocusable(false);
        jLBlabel3.setRequestFocusEnabled(false);
        jLBlabel3.setVerifyInputWhenFocusTarget(false);
		cGridBagConstraints.anchor = GridBagConstraints.EAST;
		cGridBagConstraints.fill = GridBagConstraints.NONE;
		cGridBagConstraints.gridheight = 1;
		cGridBagConstraints.gridwidth = 1;
		cGridBagConstraints.gridx = 0;
		cGridBagConstraints.gridy = 4;
		cGridBagConstraints.ipadx = 0;
		cGridBagConstraints.ipady = 0;
		cGridBagConstraints.weightx = 0.0;
		cGridBagConstraints.weighty = 0.0;
		cGridBagConstraints.insets.bottom = 0;
		cGridBagConstraints.insets.left = 0;
		cGridBagConstraints.insets.right = 0;
		cGridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder (Color.black));
		this.add (jLBlabel3, cGridBagConstraints);
	
		
			cGridBagConstraints = new GridBagConstraints ();
			// Twelve columns fixes the preferred width, and with fill NONE that is the width
			// shown. The tooltip, accessible name and accessible description share one text, so a
			// screen reader announces the same wording as the hover hint.
			lvRGEA0 = new AEATLVIrpf(true);
			lvRGEA0.setName("RGEA0");
			lvRGEA0.setColumns( 12 );
			lvRGEA0.setToolTipText("Régimen general: Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
			lvRGEA0.getAccessibleContext().setAccessibleName("Régimen general: Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
			lvRGEA0.getAccessibleContext().setAccessibleDescription("Régimen general: Excesos pendientes de reducir procedentes de los ejercicios 2008 a 2012");
			cGridBagConstraints.anchor = GridBagConstraints.CENTER;
			cGridBagConstraints.fill = GridBagConstraints.NONE;
			cGridBagConstraints.gridheight = 1;
			cGridBagConstraints.gridwidth = 1;
			cGridBagConstraints.gridx = 1;
			cGridBagConstraints.gridy = 1;
			cGridBagConstraints.ipadx = 0;
			cGridBagConstraints.ipady = 0;
			cGridBagConstraints.weightx = 0.0;
			cGridBagConstraints.weighty = 0.0;
			cGridBagConstraints.insets.bottom = 0;
			cGridBagConstraints.insets.left = 0;
			cGridBagConstraints.insets.right = 0;
			cGridBagConstraints.insets.top = 0;
			add (lvRGEA0, cGridBagConstraints);	
		
		
			cGridBagConstraints = new GridBagConstraints ();
			// Row 2 field, carrying the same 20-pixel top inset as its label jLBlabel2.
			lvRGAP0 = new AEATLVIrpf(true);
			lvRGAP0.setName("RGAP0");
			lvRGAP0.setColumns( 12 );
			lvRGAP0.setToolTipText("Régimen general: aportaciones y contribuciones del ejercicio 2013");
			lvRGAP0.getAccessibleContext().setAccessibleName("Régimen general: aportaciones y contribuciones del ejercicio 2013");
			lvRGAP0.getAccessibleContext().setAccessibleDescription("Régimen general: aportaciones y contribuciones del ejercicio 2013");
			cGridBagConstraints.anchor = GridBagConstraints.CENTER;
			cGridBagConstraints.fill = GridBagConstraints.NONE;
			cGridBagConstraints.gridheight = 1;
			cGridBagConstraints.gridwidth = 1;
			cGridBagConstraints.gridx = 1;
			cGridBagConstraints.gridy = 2;
			cGridBagConstraints.ipadx = 0;
			cGridBagConstraints.ipady = 0;
			cGridBagConstraints.weightx = 0.0;
			cGridBagConstraints.weighty = 0.0;
			cGridBagConstraints.insets.bottom = 0;
			cGridBagConstraints.insets.left = 0;
			cGridBagConstraints.insets.right = 0;
			cGridBagConstraints.insets.top = 20;
			add (lvRGAP0, cGridBagConstraints);		
		
		
			cGridBagConstraints = new GridBagConstraints ();
			// Row 0 field, a plain JTextField starting empty. It is anchored WEST, unlike the
			// CENTER-anchored AEATLVIrpf fields, so if column 1 is wider than this field it hugs
			// the left edge next to its label.
			jTFTIT0 = new JTextField("");
			jTFTIT0.setName("TIT0");
			jTFTIT0.setColumns( 12 );
			jTFTIT0.setToolTipText("Régimen general: contribuyente con derecho a reducción");
			jTFTIT0.getAccessibleContext().setAccessibleName("Régimen general: contribuyente con derecho a reducción");
			jTFTIT0.getAccessibleContext().setAccessibleDescription("Régimen general: contribuyente con derecho a reducción");
			cGridBagConstraints.anchor = GridBagConstraints.WEST;
			cGridBagConstraints.fill = GridBagConstraints.NONE;
			cGridBagConstraints.gridheight = 1;
			cGridBagConstraints.gridwidth = 1;
			cGridBagConstraints.gridx = 1;
			cGridBagConstraints.gridy = 0;
			cGridBagConstraints.ipadx = 0;
			cGridBagConstraints.ipady = 0;
			cGridBagConstraints.weightx = 0.0;
			cGridBagConstraints.weighty = 0.0;
			cGridBagConstraints.insets.bottom = 0;
			cGridBagConstraints.insets.left = 0;
			cGridBagConstraints.insets.right = 0;
			cGridBagConstraints.insets.top = 0;
			add (jTFTIT0,cGridBagConstraints);
			
			cGridBagConstraints = new GridBagConstraints ();
			// Row 4 field, also left-anchored. The bracketed numbers in its tooltip, 377, 378 and
			// 379, are the label texts of rows 1, 2 and 3.
			jTFRSUMAD0 = new JTextField("");
			jTFRSUMAD0.setName("RSUMAD0");
			jTFRSUMAD0.setColumns( 12 );
			jTFRSUMAD0.setToolTipText("Régimen general: Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda)");
			jTFRSUMAD0.getAccessibleContext().setAccessibleName("Régimen general: Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda)");
			jTFRSUMAD0.getAccessibleContext().setAccessibleDescription("Régimen general: Importes con derecho a reducción ([377] + [378] + [379]. Límite máximo: véase la Ayuda)");
			cGridBagConstraints.anchor = GridBagConstraints.WEST;
			cGridBagConstraints.fill = GridBagConstraints.NONE;
			cGridBagConstraints.gridheight = 1;
			cGridBagConstraints.gridwidth = 1;
			cGridBagConstraints.gridx = 1;
			cGridBagConstraints.gridy = 4;
			cGridBagConstraints.ipadx = 0;
			cGridBagConstraints.ipady = 0;
			cGridBagConstraints.weightx = 0.0;
			cGridBagConstraints.weighty = 0.0;
			cGridBagConstraints.insets.bottom = 0;
			cGridBagConstraints.insets.left = 0;
			cGridBagConstraints.insets.right = 0;
			cGridBagConstraints.insets.top = 0;
			add (jTFRSUMAD0,cGridBagConstraints);
			
		
		
			cGridBagConstraints = new GridBagConstraints ();
			// Row 3 field; its label "379" is the last widget added.
			lvSPPRIMA0 = new AEATLVIrpf(true);
			lvSPPRIMA0.setName("SPPRIMA0");
			lvSPPRIMA0.setColumns( 12 );
			lvSPPRIMA0.setToolTipText("Régimen general: Contribuciones del ejercicio 2013 a seguros colectivos de dependencia");
			lvSPPRIMA0.getAccessibleContext().setAccessibleName("Régimen general: Contribuciones del ejercicio 2013 a seguros colectivos de dependencia");
			lvSPPRIMA0.getAccessibleContext().setAccessibleDescription("Régimen general: Contribuciones del ejercicio 2013 a seguros colectivos de dependencia");
			cGridBagConstraints.anchor = GridBagConstraints.CENTER;
			cGridBagConstraints.fill = GridBagConstraints.NONE;
			cGridBagConstraints.gridheight = 1;
			cGridBagConstraints.gridwidth = 1;
			cGridBagConstraints.gridx = 1;
			cGridBagConstraints.gridy = 3;
			cGridBagConstraints.ipadx = 0;
			cGridBagConstraints.ipady = 0;
			cGridBagConstraints.weightx = 0.0;
			cGridBagConstraints.weighty = 0.0;
			cGridBagConstraints.insets.bottom = 0;
			cGridBagConstraints.insets.left = 0;
			cGridBagConstraints.insets.right = 0;
			cGridBagConstraints.insets.top = 0;
			add (lvSPPRIMA0, cGridBagConstraints);		
							
		
		
		
			cGridBagConstraints = new GridBagConstraints ();
			// Position comes from gridx and gridy, not from the order of the add calls, so this
			// label still lands between rows 2 and 4 even though it is added last.
			jLBlabel4 = new JLabel("379");
			jLBlabel4.setName("label4");
			jLBlabel4.setHorizontalAlignment(JLabel.CENTER);
			jLBlabel4.setFocusCycleRoot(false);
	        jLBlabel4.setFocusable(false);
	        jLBlabel4.setRequestFocusEnabled(false);
	        jLBlabel4.setVerifyInputWhenFocusTarget(false);
			cGridBagConstraints.anchor = GridBagConstraints.EAST;
			cGridBagConstraints.fill = GridBagConstraints.NONE;
			cGridBagConstraints.gridheight = 1;
			cGridBagConstraints.gridwidth = 1;
			cGridBagConstraints.gridx = 0;
			cGridBagConstraints.gridy = 3;
			cGridBagConstraints.ipadx = 0;
			cGridBagConstraints.ipady = 0;
			cGridBagConstraints.weightx = 0.0;
			cGridBagConstraints.weighty = 0.0;
			cGridBagConstraints.insets.bottom = 0;
			cGridBagConstraints.insets.left = 0;
			cGridBagConstraints.insets.right = 0;
			cGridBagConstraints.insets.top = 0;
			jLBlabel4.setBorder(new LineBorder (Color.black));
			add(jLBlabel4, cGridBagConstraints);
			
	}

	/**
	 * Loads through mlComponentes and returns that list's result unchanged. The content check
	 * afterwards also goes to the list and does not alter the returned value.
	 */
	public boolean cargar()
	{
		int valor;
				
		boolean cargar=mlComponentes.cargar();	
		
		if(tieneContenido() == true)
			valor=1;
			else
			valor=0;
			
		return cargar;
	}
	
	/**
	 * These three hooks are empty, so focus requests, resets and resource release leave this
	 * panel's widgets untouched.
	 */
	public void setInitialFocus()
	{
	}
	
	public void restaurarValoresIniciales()
	{
	}

	public void liberaRecursos()
	{
	}
	
	
	/**
	 * Root identifier comes straight from mlComponentes.
	 */
	public String raiz()
	{	
		return mlComponentes.raiz();
	}



	/**
	 * Error state is read from the list, not from the panel's text fields.
	 */
	@Override
	public boolean getError() {
		
		return mlComponentes.getError();
	}


	/**
	 * Content presence is decided entirely by mlComponentes. cargar also calls this right after
	 * loading.
	 */
	public boolean tieneContenido(){
		
		return mlComponentes.tieneContenido();
		
	}
	
	
	
}
