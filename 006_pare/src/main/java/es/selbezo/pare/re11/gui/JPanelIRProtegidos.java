/*
 * Lays out one tax-return page as a titled box of five rows: a read-only description on the left,
 * boxed codes, and two side-by-side columns of input fields, with a single total field on the last
 * row. The constructor builds every component first, then attaches the same help topic to each
 * input field, hands the finished panel to the document and listener helpers, and finally
 * registers it with mlComponentes. Loading, the root value, error state and the has-content check
 * are all forwarded to that one component list, so the panel itself keeps no form data. The
 * inherited has-data flag is the only state written here after construction.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad
 */
public final class JPanelIRProtegidos extends JPanelRenta implements
		AEATcontenedores {
	
	private static final long serialVersionUID = -2505156067294377276L;
	/**
	 * Shared component list that every data method below forwards to. It is declared as the list
	 * interface but built as the motor-backed implementation. Because it is a field initializer,
	 * it already exists when the constructor body reaches contenedor(this).
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); 
    
	// Declaración de todos los componentes necesarios para la construcción de la página
	private JTituloPag jPTituloPag;

	/**
	 * Bordered inner grid that holds every description, code label and input field. Only the page
	 * title and the spacing label sit directly on the panel.
	 */
	private JPanel caja;
	/**
	 * Blank label whose only job is to absorb spare vertical height in the outer grid, so the
	 * title and box stay at the top.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Read-only description panes for the box rows. Panes 2 to 5 describe rows 0 to 3, and pane 6
	 * describes the total row 4.
	 */
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	
	/**
	 * Total field, the only input on row 4, placed in column 9 under the second column of entries.
	 */
	private JTextField jTFT560;
	
	/**
	 * Boxed code labels of the first entry column (rows 0 to 3, column 6), plus the total row's
	 * code (label4, column 8).
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	
	/**
	 * First column of entries, in column 7: NIF on row 1, pending excess on row 2, and
	 * current-year contributions on row 3. Each is created as AEATLVIrpf, which must therefore be
	 * a subtype of the declared AEATLanzaVentana. The contributor field below is a plain
	 * JTextField on row 0.
	 */
	private AEATLanzaVentana jTFPPRONIF0;
	private AEATLanzaVentana lvPPROE0;
	private AEATLanzaVentana lvPPROA0;
	private JTextField jTFPPTIT0;
	/**
	 * Code labels of the second entry column, in column 8, repeating the same four code texts as
	 * labels 0 to 3.
	 */
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	private JLabel jLBlabel8;
	
	/**
	 * Second column of entries in column 9, mirroring the first column row for row.
	 */
	private AEATLanzaVentana jTFPPRONIF1;
	private AEATLanzaVentana lvPPROE1;
	private AEATLanzaVentana lvPPROA1;
	private JTextField jTFPPTIT1;
	
	

	/**
	 * Constructor del panel
	 * 
	 */
	public JPanelIRProtegidos() {
		// The superclass constructor runs before any component is created, so nothing here can
		// rely on fields that initComponents sets.
		super();
		// initComponents must run before everything else. establecerAyuda dereferences the fields
		// it creates, and the helpers below should receive a panel that is already filled.
		initComponents();
		// Fixed starting size of 783 by 420 pixels. A parent's layout manager may replace these
		// bounds on its next layout pass.
		this.setSize(783, 420);
		// Both inherited visibility flags are set to false before help and helper registration
		// run.
		this.setEsVisibleHijo1(false);
		this.setEsVisibleHijo2(false);

		// If help setup fails, the failure is logged inside establecerAyuda rather than thrown, so
		// construction still completes without help topics.
		establecerAyuda();
		// The document helper and then the listener helper each receive the fully built panel,
		// with help properties already attached to its fields.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// Registration with the component list comes last, after every component, help topic and
		// helper attachment is in place.
		mlComponentes.contenedor(this);

	}

	

	/**
	 * Re-reads the help key from the current help resource on each call. Labels, tooltips and
	 * description texts are hard-coded in initComponents and are not changed here.
	 */
	public final void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Puts one HELPTOPIC client property on each of the nine input fields, both entry columns plus
	 * the total, and then initializes help for the whole panel.
	 */
	public void establecerAyuda() {
		// Any exception aborts the remaining assignments and the initHelp call. For example, a
		// NullPointerException from calling this before initComponents would be caught here.
		// Fields set before the failure keep their topic.
		try {
			// Each field looks up the same key again, so all nine fields share one help topic,
			// read from whatever help resource is current at call time.
			jTFPPTIT0.
					putClientProperty("HELPTOPIC",
							Aplicacion
							.getmResourceAyuda()
						.getString(
										"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			jTFPPRONIF0	.putClientProperty("HELPTOPIC",
							Aplicacion
							.getmResourceAyuda()
						.getString(
										"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			lvPPROE0.putClientProperty("HELPTOPIC",
					Aplicacion
					.getmResourceAyuda()
				.getString(
								"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			lvPPROA0.putClientProperty("HELPTOPIC",
					Aplicacion
					.getmResourceAyuda()
				.getString(
								"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			
			// The second entry column gets exactly the same topic as the first, in the same order.
			jTFPPTIT1.
					putClientProperty("HELPTOPIC",
							Aplicacion
							.getmResourceAyuda()
						.getString(
										"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			jTFPPRONIF1	.putClientProperty("HELPTOPIC",
							Aplicacion
							.getmResourceAyuda()
						.getString(
										"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			lvPPROE1.putClientProperty("HELPTOPIC",
					Aplicacion
					.getmResourceAyuda()
				.getString(
								"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			lvPPROA1.putClientProperty("HELPTOPIC",
					Aplicacion
					.getmResourceAyuda()
				.getString(
								"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			
			// The total field shares the topic too, so help is the same anywhere in this box.
			jTFT560	.putClientProperty("HELPTOPIC",
							Aplicacion
							.getmResourceAyuda()
						.getString(
										"reduccionesporaportacionesapatrimoniosprotegidosdelaspersonasdiscapacitadasart54ley"));
			
			
		
			// Runs after all nine properties are set, so the panel it receives already carries
			// every topic.
			AEATHerramientas.initHelp(this);
			

		} catch (Exception e) {
			// Only a fixed message naming this panel is logged, and the exception object is not
			// passed to the logger. The method then returns normally.
			AEATLogger.getLogger().fatal(
					"Error en el ayuda JPanelIRProtegidos.");
		}
	}


	/**
	 * Inicializa los componentes de la ventana
	 */
	public void initComponents() {

		
		// The component name joins the box title and the class name with "@", giving "Reducciones
		// por aportaciones a patrimonios protegidos de personas con
		// discapacidad@JPanelIRProtegidos".
		this.setName("Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad"+"@"+"JPanelIRProtegidos");
		// These client properties are stored as String values, including the numeric-looking ones,
		// so any code reading them gets strings, not numbers.
		putClientProperty("tamx","10"); 
		putClientProperty("tamy","5"); 
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","true");
		putClientProperty("indLabel","9");
		putClientProperty("indText","7");
		// Each component below gets a fresh constraints object. That resets every field to its
		// default, so no setting carries over from the previous component.
		java.awt.GridBagConstraints gridBagConstraints;

		// The outer grid uses three rows: the title at gridy 0, the box at gridy 1 and the spacing
		// label at gridy 100.
		setLayout(new java.awt.GridBagLayout());

		
		// The title row takes the whole first row of the outer grid, with weightx 1.0 to stretch
		// across the width.
		jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("I.","Reducciones de la base imponible","Página 11 (III)");
		// REMAINDER width and weightx 1.0 let the title take the full row. Its 25-pixel side
		// insets match the box's, so both share the same left and right edges.
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);
		
		caja = new JPanel();
		caja.setLayout(new java.awt.GridBagLayout());
		// The titled border repeats the box heading above the rows.
		caja.setBorder(new TitledBorder(
				"Reducciones por aportaciones a patrimonios protegidos de personas con discapacidad"));
		caja.setName("caja");
		// With fill HORIZONTAL and weightx 1.0, the box stretches to the panel width minus 25
		// pixels on each side. weighty 0 keeps its height at its preferred size.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;

		this.add(caja, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Spacing label set to a single space, so it has a text height but shows nothing.
		jLBlabelAncla = new JLabel(" ");

		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// gridy 100 only needs to exceed the box's row. Empty rows in between take no space, so
		// the label sits directly below the box.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		// weighty is nonzero only in this cell, so all extra panel height goes to this row. The
		// title and box therefore stay at the top instead of being spread out.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints);
		

		// Inside the box, columns 0 to 5 hold only the spanning descriptions. Column 6 has the
		// first codes, column 7 the first fields, column 8 the second codes and column 9 the
		// second fields. Rows 0 to 4 run down the box.
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Contribuyente que realiza las aportaciones con derecho a reducción");
		// Description panes are non-editable and non-focusable, so keyboard focus passes straight
		// between input fields. Being non-opaque, they show the box background behind their text.
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// A width of 6 makes each description cover columns 0 to 5, which leaves column 6 free for
		// the first code labels.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// Every cell in the box has weightx 0. When the box is wider than its grid, GridBagLayout
		// puts the extra width at both sides, so the grid stays centred.
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTPtextpane2, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Número de identificación fiscal (NIF) de la persona con discapacidad titular \n" +
				"del patrimonio protegido");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// ipadx 10 enlarges the width this two-line NIF description requests, beyond what its text
		// alone needs.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTPtextpane3, gridBagConstraints); 
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Excesos pendientes de reducir por aportaciones realizadas en los ejercicios 2007 a 2010");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTPtextpane4, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Aportaciones realizadas en 2011 al patrimonio protegido de la persona con discapacidad");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// ipadx 5 gives the current-year contributions description a little extra width as well.
		gridBagConstraints.ipadx = 5;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTPtextpane5, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		// The total-row pane passes 3 as the first format argument, while the other description
		// panes pass 0.
		jTPtextpane6.setFormato(3,false,true);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Total con derecho a reducción");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spanning 8 columns (0 to 7) pushes the total row's code and field into columns 8 and 9,
		// under the second entry column.
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// The same 20-pixel top inset is set on label4 and on T560. All three row-4 cells must
		// keep matching insets, or the total row will lose its alignment.
		gridBagConstraints.insets.top = 20;
		this.caja.add(jTPtextpane6, gridBagConstraints);
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel0 = new JLabel("540");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		// With an EAST anchor and fill NONE, each code label hugs the right edge of its cell, next
		// to the field it labels.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// LineBorder with only a colour draws a 1-pixel black box around the code text.
		jLBlabel0.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel0, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel1 = new JLabel("541");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel1, gridBagConstraints); 
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("542");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel2, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel3 = new JLabel("543");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel3, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The total code sits in column 8, row 4, the same column as the second column's codes on
		// rows 0 to 3.
		jLBlabel4 = new JLabel("560");
		jLBlabel4.setName("label4");
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		jLBlabel4.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel4, gridBagConstraints);
		
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// First-column NIF field on row 1, created as AEATLVIrpf with a true argument and stored
		// in the broader declared type.
		jTFPPRONIF0 = new AEATLVIrpf(true);
		jTFPPRONIF0.setName("PPRONIF0");
		// Twelve columns set the preferred width. fill NONE keeps the field at that width however
		// wide the cell becomes.
		jTFPPRONIF0.setColumns(12);
		// Tooltip, accessible name and accessible description all carry the same text, so screen
		// readers hear what the tooltip shows.
		jTFPPRONIF0.setToolTipText("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		jTFPPRONIF0.getAccessibleContext().setAccessibleName("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		jTFPPRONIF0.getAccessibleContext().setAccessibleDescription("N.I.F. de la persona con discapacidad titular del patrimonio protegido"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTFPPRONIF0, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		lvPPROE0 = new AEATLVIrpf(true);
		lvPPROE0.setName("PPROE0");
		lvPPROE0.setColumns(12);
		lvPPROE0.setToolTipText("Excesos pendientes de reducir de las aportaciones realizadas en 2007 a 2010");
		lvPPROE0.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir de las aportaciones realizadas en 2007 a 2010");
		lvPPROE0.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir de las aportaciones realizadas en 2007 a 2010"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// Only this field has a right inset. A column is as wide as its widest cell plus insets,
		// so column 7 grows by 5 pixels. For example, if every field in it were 120 pixels wide,
		// column 7 would become 125, leaving a gap before the column 8 codes on every row.
		gridBagConstraints.insets.right = 5;
		gridBagConstraints.insets.top = 0;
		this.caja.add(lvPPROE0, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		lvPPROA0 = new AEATLVIrpf(true);
		lvPPROA0.setName("PPROA0");
		lvPPROA0.setColumns(12);
		lvPPROA0.setToolTipText("Aportaciones realizadas en 2011 al patrimonio protegido de las personas con discapacidad");
		lvPPROA0.getAccessibleContext().setAccessibleName("Aportaciones realizadas en 2011 al patrimonio protegido de las personas con discapacidad");
		lvPPROA0.getAccessibleContext().setAccessibleDescription("Aportaciones realizadas en 2011 al patrimonio protegido de las personas con discapacidad"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(lvPPROA0, gridBagConstraints); 
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The first-column contributor entry on row 0 is a plain JTextField starting empty, unlike
		// the AEATLVIrpf fields below it.
		jTFPPTIT0 = new JTextField("");
		jTFPPTIT0.setName("PPTIT0");
		jTFPPTIT0.setColumns(12);
		jTFPPTIT0.setToolTipText("Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad");
		jTFPPTIT0.getAccessibleContext().setAccessibleName("Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad");
		jTFPPTIT0.getAccessibleContext().setAccessibleDescription("Contribuyente con aportaciones al patrimonio protegido de personas con discapacidad"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTFPPTIT0, gridBagConstraints);
		
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The second column's code labels use columns 8 and rows 0 to 3, mirroring labels 0 to 3
		// in column 6.
		jLBlabel5 = new JLabel("540");
		jLBlabel5.setName("label5");
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel5, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel6 = new JLabel("541");
		jLBlabel6.setName("label6");
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel6, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel7 = new JLabel("542");
		jLBlabel7.setName("label7");
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel7, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jLBlabel8 = new JLabel("543");
		jLBlabel8.setName("label8");
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder( Color.black ));
		this.caja.add(jLBlabel8, gridBagConstraints);
		
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Second-column NIF field on row 1, built the same way as the first column's.
		jTFPPRONIF1 = new AEATLVIrpf(true);
		jTFPPRONIF1.setName("PPRONIF1");
		jTFPPRONIF1.setColumns(12);
		jTFPPRONIF1.setToolTipText("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		jTFPPRONIF1.getAccessibleContext().setAccessibleName("N.I.F. de la persona con discapacidad titular del patrimonio protegido");
		jTFPPRONIF1.getAccessibleContext().setAccessibleDescription("N.I.F. de la persona con discapacidad titular del patrimonio protegido"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTFPPRONIF1, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		lvPPROE1 = new AEATLVIrpf(true);
		lvPPROE1.setName("PPROE1");
		lvPPROE1.setColumns(12);
		lvPPROE1.setToolTipText("Excesos pendientes de reducir de las aportaciones realizadas en 2007 a 2010");
		lvPPROE1.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir de las aportaciones realizadas en 2007 a 2010");
		lvPPROE1.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir de las aportaciones realizadas en 2007 a 2010"); 
		// lvPPROE1 and lvPPROA1 are anchored CENTER, while the other column-9 fields use WEST. The
		// difference only shows when a cell in column 9 is wider than the field inside it.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(lvPPROE1, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		lvPPROA1 = new AEATLVIrpf(true);
		lvPPROA1.setName("PPROA1");
		lvPPROA1.setColumns(12);
		lvPPROA1.setToolTipText("Aportaciones realizadas en 2011 al patrimonio protegido de las personas con discapacidad");
		lvPPROA1.getAccessibleContext().setAccessibleName("Aportaciones realizadas en 2011 al patrimonio protegido de las personas con discapacidad");
		lvPPROA1.getAccessibleContext().setAccessibleDescription("Aportaciones realizadas en 2011 al patrimonio protegido de las personas con discapacidad"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(lvPPROA1, gridBagConstraints); 
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The second-column contributor entry on row 0 is again a plain, initially empty
		// JTextField.
		jTFPPTIT1 = new JTextField("");
		jTFPPTIT1.setName("PPTIT1");
		jTFPPTIT1.setColumns(12);
		jTFPPTIT1.setToolTipText("Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad");
		jTFPPTIT1.getAccessibleContext().setAccessibleName("Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad");
		jTFPPTIT1.getAccessibleContext().setAccessibleDescription("Contribuyente con aportaciones al patrimonio protegido de las personas con discapacidad"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.caja.add(jTFPPTIT1, gridBagConstraints);
		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The total field is a plain JTextField on row 4, column 9, below the second column's
		// current-year contributions.
		jTFT560 = new JTextField("");
		jTFT560.setName("T560");
		jTFT560.setColumns(12);
		jTFT560.setToolTipText("Aportación patrimonio protegido discapacitados: total con derecho a reducción");
		jTFT560.getAccessibleContext().setAccessibleName("Aportación patrimonio protegido discapacitados: total con derecho a reducción");
		jTFT560.getAccessibleContext().setAccessibleDescription("Aportación patrimonio protegido discapacitados: total con derecho a reducción"); 
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		this.caja.add(jTFT560, gridBagConstraints);
		
		
	}

	/**
	 * Loads through the component list and returns that call's result. It then refreshes the
	 * inherited has-data flag as a side effect, and the flag's value does not affect what is
	 * returned.
	 */
	@Override
	public boolean cargar() {
		final int LLAMADA_EXTERNA = 1;
		
		// Loading must come before the content check, so the flag reflects the freshly loaded
		// values rather than the previous ones.
		boolean valret = this.mlComponentes.cargar();
		tieneContenido();

		return valret;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	public void liberaRecursos() {
	}
	
	/**
	 * The root value comes straight from the component list; the panel adds nothing.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}


	/**
	 * Error state is entirely the component list's; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError() {
		return this.mlComponentes.getError();
	}


	/**
	 * Stores the component list's answer in the inherited flag, then returns the flag through its
	 * getter, so callers and the superclass see the same value. cargar calls this after loading so
	 * the flag matches the loaded data.
	 */
	@Override
	public boolean tieneContenido() {
		this.setTieneDatos(this.mlComponentes.tieneContenido());
		return this.isTieneDatos();
		}

}
