package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATlistaComponentes;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelAnBLaRioja  extends JPanelRenta implements es.selbezo.pare.componentes.AEATcontenedores {

	

	static final long serialVersionUID = (long)0;
	/**
	 * Lista de componentes del panel.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();


	private es.selbezo.pare.componentes.JTituloPag jPTituloPag  ;
	private JPanel caja  ;
	private JLabel jLBlabelAncla  ;
	private JLabel jLBlabel1  ;
	private JLabel jLBlabel2  ;
	private JLabel jLBlabel3  ;
	private JLabel jLBlabel5  ;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvLR1  ;
	private javax.swing.JTextField jTFDEDAUTLR  ;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1  ;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2  ;
	private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane7  ;
	private JLabel jLBlabel8  ;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8  ;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvLR2  ;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvLR3  ;
	private es.selbezo.pare.componentes.AEATLanzaVentana lvLR5  ;
	private JLabel jLBlabel9  ;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10  ;
	private javax.swing.JTextField jTFMUNLR  ;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12  ;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14  ;
/**
 * Crea el panel, establece la ayuda y registra documentos y listeners.
 */
public JPanelAnBLaRioja() {

	// Components must exist before anything below runs. establecerAyuda and the document and
	// listener registration all use the fields created here, and they would find null before this
	// call.
	initComponents();

	// Fixed size of 783 by 420 pixels; the layout inside is still laid out by GridBagLayout.
	this.setSize(783, 420);

	// Help topics are attached only after initComponents, because lvLR1 and the other fields are
	// null until then.
	establecerAyuda();

	// Registration comes after the components are built and named, so it covers every field added
	// to caja.
	es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(this);
	es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(this);
	// The component list is bound to this panel last, once all child components and listeners are
	// in place. cargar, raiz, getError and tieneContenido all delegate to this list.
	mlComponentes.contenedor(this);

} 

/**
 * Rebuilding the help topics is the only work done when the panel is translated; visible texts are
 * not reloaded here.
 */
public void traducirPanel() {
	establecerAyuda();
} 

/**
 * Every input of the panel gets the same help key, "larioja", read from the application's help
 * resource bundle. Any RuntimeException from this lookup, such as a missing key, is logged and
 * swallowed, so the panel is still built without help.
 */
public void establecerAyuda() {
	try {
		lvLR1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
		lvLR1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
		lvLR2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
		lvLR3.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
		lvLR5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));
		jTFDEDAUTLR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("larioja"));

		// Runs after the HELPTOPIC properties are set, so it can see them on the components.
		AEATHerramientas.initHelp(this);
	} catch (RuntimeException e) {

		AEATLogger.getLogger().fatal(
				"Error contralado al establecer la ayuda", e);
	}
}

/**
 * Crea el panel con layout para su insercion en el panel principal.
 */
private void initComponents() {//GEN-BEGIN:initComponents
	// A fresh GridBagConstraints is created before each component. Every field the component needs
	// is set again, so nothing carries over from the previous one.
	java.awt.GridBagConstraints gridBagConstraints;
	// The text before '@' is the visible section title, and the text after it is the class name.
	// Both halves are read as one string.
	this.setName("Comunidad Autónoma de La Rioja@JPanelAnBLaRioja"); // NOI18N



	// Panel grid size and the other client properties below are plain strings that are read
	// elsewhere by key; their spelling must stay as is.
	this.putClientProperty("tamx", "7");
	this.putClientProperty("tamy", "6");




	this.putClientProperty("gestorlistener", "false");

	this.putClientProperty("listalistener", "true");




	this.putClientProperty("titulopagina", "true");


	// Label and text indent values, also passed as strings.
	this.putClientProperty("indLabel","11");
	this.putClientProperty("indText","16");



	// The outer panel has three rows: title at gridy 0, the boxed form at gridy 1, and an empty
	// anchor label at gridy 100.
	this.setLayout(new java.awt.GridBagLayout());

	gridBagConstraints = new java.awt.GridBagConstraints();


	//titulo de la aplicación de renta 
	jPTituloPag = new es.selbezo.pare.componentes.JTituloPag("",
			"Deducciones autonómicas",
			"Anexo B");

	jPTituloPag.setName("titulopag"); // NOI18N 
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	// Zero is REMAINDER, so the title spans the whole row.
	gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER; // 0 = GridBagConstraints.REMAINDER
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 1;
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 5; // Padding
	gridBagConstraints.insets.left = 25; // Padding
	gridBagConstraints.insets.right = 25; // Padding
	gridBagConstraints.insets.top = 5; // Padding
	this.add(jPTituloPag, gridBagConstraints);



	//panel worktang 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// All form fields and labels go into this titled box, which has its own GridBagLayout. Their
	// gridx and gridy values are cells of caja, not of the outer panel.
	caja = new JPanel();
	caja.setLayout(new java.awt.GridBagLayout());
	caja.setBorder(new TitledBorder("Comunidad Autónoma de La Rioja")); // NOI18N
	caja.setName("caja"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridx = 0;  
	gridBagConstraints.gridy = 1;
	gridBagConstraints.weightx = 1;
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 25; // Padding
	gridBagConstraints.insets.right = 25; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	this.add(caja, gridBagConstraints);


	//Label ANCLA 
	gridBagConstraints = new java.awt.GridBagConstraints();


	// Empty label whose only job is layout. With weighty 1 at gridy 100 it takes all extra
	// vertical space, which keeps the form pinned to the top. Without it GridBagLayout would
	// centre the content vertically.
	jLBlabelAncla = new JLabel(" ");// NOI18N  (CANCELED) 
	jLBlabelAncla.setName("labelAncla"); // NOI18N 
	jLBlabelAncla.setFocusCycleRoot(false);
	jLBlabelAncla.setFocusable(false);
	jLBlabelAncla.setRequestFocusEnabled(false);
	jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	// Any large row index works; it only has to be below every other outer row.
	gridBagConstraints.gridy = 100;
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 1;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 10; // Padding
	this.add(jLBlabelAncla, gridBagConstraints);


	//******************************
	//componentes de panel worktang 
	//******************************



	//LABEL1 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Box number labels sit in column 5, right before the value field in column 6 of the same row.
	jLBlabel1 = new JLabel("936");// NOI18N  (CANCELED) 
	jLBlabel1.setName("label1"); // NOI18N 
	jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel1.setFocusCycleRoot(false);
	jLBlabel1.setFocusable(false);
	jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 5;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	jLBlabel1.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel1, gridBagConstraints);



	//LABEL2 
	gridBagConstraints = new java.awt.GridBagConstraints();

	jLBlabel2 = new JLabel("937");// NOI18N  (CANCELED) 
	jLBlabel2.setName("label2"); // NOI18N 
	jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel2.setFocusCycleRoot(false);
	jLBlabel2.setFocusable(false);
	jLBlabel2.setRequestFocusEnabled(false);
	jLBlabel2.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 5;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	jLBlabel2.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel2, gridBagConstraints);



	//LABEL3 
	gridBagConstraints = new java.awt.GridBagConstraints();

	jLBlabel3 = new JLabel("939");// NOI18N  (CANCELED) 
	jLBlabel3.setName("label3"); // NOI18N 
	jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel3.setFocusCycleRoot(false);
	jLBlabel3.setFocusable(false);
	jLBlabel3.setRequestFocusEnabled(false);
	jLBlabel3.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 5;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	jLBlabel3.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel3, gridBagConstraints);



	//LABEL5 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Sits on row 5, the total row. The extra top inset of 10 matches the total field and its
	// description on that row, which separates the total from the rows above.
	jLBlabel5 = new JLabel("568");// NOI18N  (CANCELED) 
	jLBlabel5.setName("label5"); // NOI18N 
	jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel5.setFocusCycleRoot(false);
	jLBlabel5.setFocusable(false);
	jLBlabel5.setRequestFocusEnabled(false);
	jLBlabel5.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 5;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 10; // Padding
	jLBlabel5.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel5, gridBagConstraints);



	//Componente LR1 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Rows 0 to 3 each pair a description in columns 0 to 4 with a box number in column 5 and an
	// input in column 6. This is row 0.
	lvLR1 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
	lvLR1.setName("LR1"); // NOI18N
	// Twelve columns sets the preferred width; the value is not limited to twelve characters.
	lvLR1.setColumns(12);// Solo para los campos de texto 
	lvLR1.setToolTipText("La Rioja: Deducción por nacimiento y adopción del segundo o ulterior hijo"); // NOI18N
	lvLR1.getAccessibleContext().setAccessibleName("La Rioja: Deducción por nacimiento y adopción del segundo o ulterior hijo"); // NOI18N
	lvLR1.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por nacimiento y adopción del segundo o ulterior hijo"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;  // Tipo de ancla 
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0; 
	gridBagConstraints.weighty = 0; 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	caja.add(lvLR1, gridBagConstraints);



	//Componente DEDAUTLR 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Total field on row 5, column 6. Its tooltip says it is the sum of the boxes shown above;
	// nothing in this class computes that sum.
	jTFDEDAUTLR = new javax.swing.JTextField("");
	jTFDEDAUTLR.setName("DEDAUTLR"); // NOI18N
	jTFDEDAUTLR.setColumns(12);// Solo para los campos de texto 
	jTFDEDAUTLR.setToolTipText("Total deducciones autonómicas (suma de las casillas [936] + [937] + [939] a [940] )"); // NOI18N
	jTFDEDAUTLR.getAccessibleContext().setAccessibleName("Total deducciones autonómicas (suma de las casillas [936] + [937] + [939] a [940] )"); // NOI18N
	jTFDEDAUTLR.getAccessibleContext().setAccessibleDescription("Total deducciones autonómicas (suma de las casillas [936] + [937] + [939] a [940] )"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;  // Tipo de ancla 
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0; 
	gridBagConstraints.weighty = 0; 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 10; // Padding
	caja.add(jTFDEDAUTLR, gridBagConstraints);



	//TEXTPANE1 
	gridBagConstraints = new java.awt.GridBagConstraints();

	jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();



	// Row descriptions span columns 0 to 4 with gridwidth 5, so they line up with the box and
	// value columns on the right.
	jTPtextpane1.setFormato(SwingConstants.CENTER, false, true, false, false);
	jTPtextpane1.setName("textpane1"); // NOI18N
	jTPtextpane1.setText("Por nacimiento y adopción del segundo o ulterior hijo"); // NOI18N
	jTPtextpane1.setEditable(false);
	jTPtextpane1.setFocusCycleRoot(false);
	jTPtextpane1.setFocusable(false);
	jTPtextpane1.setRequestFocusEnabled(false);
	jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0; 
	gridBagConstraints.ipady = 0; 
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding

	caja.add(jTPtextpane1, gridBagConstraints);



	//TEXTPANE2 
	gridBagConstraints = new java.awt.GridBagConstraints();

	jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();



	jTPtextpane2.setFormato(SwingConstants.CENTER, false, true, false, false);
	jTPtextpane2.setName("textpane2"); // NOI18N
	jTPtextpane2.setText("Por inversión en adquisición de vivienda habitual para jóvenes"); // NOI18N
	jTPtextpane2.setEditable(false);
	jTPtextpane2.setFocusCycleRoot(false);
	jTPtextpane2.setFocusable(false);
	jTPtextpane2.setRequestFocusEnabled(false);
	jTPtextpane2.setOpaque(false);
	jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	// ipadx 20 widens this description by 40 pixels in total, 20 on each side, which affects how
	// the shared columns are sized.
	gridBagConstraints.ipadx = 20; 
	gridBagConstraints.ipady = 0; 
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding

	caja.add(jTPtextpane2, gridBagConstraints);



	gridBagConstraints = new java.awt.GridBagConstraints();

	// A two-part text pane: part 0 is the title line, part 1 is the note about the sum. Each part
	// is formatted by its own index.
	jTPtextpane7 = new es.selbezo.pare.componentes.AEATJTextPane("textpane7", 2);
	jTPtextpane7.setText(0, "Total deducciones autonómicas");
	jTPtextpane7.setFormato(0,  3 , false, false, false, false);
	jTPtextpane7.setText(1,"(suma de las casillas [936] + [937] + [939] a [940] )");
	jTPtextpane7.setFormato(1,  0,  false, true, false, false);
	jTPtextpane7.setFocusCycleRoot(false);
	jTPtextpane7.setFocusable(false);
	jTPtextpane7.setRequestFocusEnabled(false);
	jTPtextpane7.setOpaque(false);
	jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 5;
	gridBagConstraints.ipadx = 0; 
	gridBagConstraints.ipady = 0; 
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 10; 

	caja.add(jTPtextpane7, gridBagConstraints);



	//LABEL8 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Box label for row 3, shown next to LR5 in column 6.
	jLBlabel8 = new JLabel("940");// NOI18N  (CANCELED) 
	jLBlabel8.setName("label8"); // NOI18N 
	jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel8.setFocusCycleRoot(false);
	jLBlabel8.setFocusable(false);
	jLBlabel8.setRequestFocusEnabled(false);
	jLBlabel8.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 5;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	jLBlabel8.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel8, gridBagConstraints);


//TEXTPANE8 
gridBagConstraints = new java.awt.GridBagConstraints();

jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();



jTPtextpane8.setFormato(SwingConstants.CENTER, false, true, false, false);
jTPtextpane8.setName("textpane8"); // NOI18N
jTPtextpane8.setText("Por inversión en rehabilitación de la vivienda habitual"); // NOI18N
jTPtextpane8.setEditable(false);
jTPtextpane8.setFocusCycleRoot(false);
jTPtextpane8.setFocusable(false);
jTPtextpane8.setRequestFocusEnabled(false);
jTPtextpane8.setOpaque(false);
jTPtextpane8.setVerifyInputWhenFocusTarget(false);
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 5;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0; 
gridBagConstraints.ipady = 0; 
gridBagConstraints.weightx = 0;
gridBagConstraints.weighty = 0;
gridBagConstraints.insets.bottom = 0; // Padding
gridBagConstraints.insets.left = 0; // Padding
gridBagConstraints.insets.right = 0; // Padding
gridBagConstraints.insets.top = 0; // Padding

caja.add(jTPtextpane8, gridBagConstraints);



	//Componente LR2 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Row 1 input, beside the box label at column 5, row 1.
	lvLR2 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
	lvLR2.setName("LR2"); // NOI18N
	lvLR2.setColumns(12);// Solo para los campos de texto 
	lvLR2.setToolTipText("La Rioja: Deducción por inversión en adquisición de vivienda habitual para jóvenes"); // NOI18N
	lvLR2.getAccessibleContext().setAccessibleName("La Rioja: Deducción por inversión en adquisición de vivienda habitual para jóvenes"); // NOI18N
	lvLR2.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por inversión en adquisición de vivienda habitual para jóvenes"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;  // Tipo de ancla 
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0; 
	gridBagConstraints.weighty = 0; 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	caja.add(lvLR2, gridBagConstraints);



	//Componente LR3 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Row 2 input. Row 2 is the only row that also holds a municipality code and a second amount.
	lvLR3 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
	lvLR3.setName("LR3"); // NOI18N
	lvLR3.setColumns(12);// Solo para los campos de texto 
	lvLR3.setToolTipText("La Rioja: Deducción por adquisición o rehabilitación de segunda vivienda en el medio rural"); // NOI18N
	lvLR3.getAccessibleContext().setAccessibleName("La Rioja: Deducción por adquisición o rehabilitación de segunda vivienda en el medio rural"); // NOI18N
	lvLR3.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por adquisición o rehabilitación de segunda vivienda en el medio rural"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;  // Tipo de ancla 
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0; 
	gridBagConstraints.weighty = 0; 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	caja.add(lvLR3, gridBagConstraints);



	//Componente LR5 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Row 3 input. The field name LR5 goes with row 3, not with row 5.
	lvLR5 = new es.selbezo.pare.componentes.AEATLVIrpf(true);
	lvLR5.setName("LR5"); // NOI18N
	lvLR5.setColumns(12);// Solo para los campos de texto 
	lvLR5.setToolTipText("La Rioja: Deducción por inversión en rehabilitación de la vivienda habitual"); // NOI18N
	lvLR5.getAccessibleContext().setAccessibleName("La Rioja: Deducción por inversión en rehabilitación de la vivienda habitual"); // NOI18N
	lvLR5.getAccessibleContext().setAccessibleDescription("La Rioja: Deducción por inversión en rehabilitación de la vivienda habitual"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;  // Tipo de ancla 
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 6;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0; 
	gridBagConstraints.weighty = 0; 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	caja.add(lvLR5, gridBagConstraints);



	//LABEL9 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Row 2 breaks the common layout. It holds the description in column 0, the "Código del
	// municipio:" caption in 1, this box label in 2, the MUNLR code field in 3 and the amount
	// caption in 4. These replace the single span of five columns used on the other rows.
	jLBlabel9 = new JLabel("938");// NOI18N  (CANCELED) 
	jLBlabel9.setName("label9"); // NOI18N 
	jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
	jLBlabel9.setFocusCycleRoot(false);
	jLBlabel9.setFocusable(false);
	jLBlabel9.setRequestFocusEnabled(false);
	jLBlabel9.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 2;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0;  // DEFAULT_WEIGHTX 
	gridBagConstraints.weighty = 0;  // DEFAULT_WEIGHTY 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	jLBlabel9.setBorder(new LineBorder(Color.black));
	caja.add(jLBlabel9, gridBagConstraints);



	//TEXTPANE10 
	gridBagConstraints = new java.awt.GridBagConstraints();

	jTPtextpane10 = new es.selbezo.pare.componentes.JTextPaneRaya();



	jTPtextpane10.setFormato(SwingConstants.CENTER, false, true, false, false);
	jTPtextpane10.setName("textpane10"); // NOI18N
	jTPtextpane10.setText("Importe de la deducción"); // NOI18N
	jTPtextpane10.setEditable(false);
	jTPtextpane10.setFocusCycleRoot(false);
	jTPtextpane10.setFocusable(false);
	jTPtextpane10.setRequestFocusEnabled(false);
	jTPtextpane10.setOpaque(false);
	jTPtextpane10.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	// Caption in column 4 for the amount in column 6; the left inset of 10 separates it from the
	// code field.
	gridBagConstraints.gridx = 4;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 20; 
	gridBagConstraints.ipady = 0; 
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 10; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding

	caja.add(jTPtextpane10, gridBagConstraints);



	//Componente MUNLR 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Code field with five columns of preferred width, placed between its box label in column 2
	// and the amount caption.
	jTFMUNLR = new javax.swing.JTextField("");
	jTFMUNLR.setName("MUNLR"); // NOI18N
	jTFMUNLR.setColumns(5);// Solo para los campos de texto 
	jTFMUNLR.setToolTipText("La Rioja: Código del municipio en el que está situada la vivienda por la que aplica la deducción"); // NOI18N
	jTFMUNLR.getAccessibleContext().setAccessibleName("La Rioja: Código del municipio en el que está situada la vivienda por la que aplica la deducción"); // NOI18N
	jTFMUNLR.getAccessibleContext().setAccessibleDescription("La Rioja: Código del municipio en el que está situada la vivienda por la que aplica la deducción"); // NOI18N
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;  // Tipo de ancla 
	gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 3;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 0; // Extra espacio interno lateral, a izquierda y derecha del componente  . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.ipady = 0; // Extra espacio interno vertical lateral, arriba y abajo del componente . El espacio total sera el doble del valor indicado. El valor debe ser positivo, si es negativo sera tomado como 0. Por defecto  = 0. 
	gridBagConstraints.weightx = 0; 
	gridBagConstraints.weighty = 0; 
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding
	caja.add(jTFMUNLR, gridBagConstraints);



	//TEXTPANE12 
	gridBagConstraints = new java.awt.GridBagConstraints();

	// Description for row 2. Unlike the other descriptions it spans only column 0, because columns
	// 1 to 4 on this row are taken by the municipality controls.
	jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();



	jTPtextpane12.setFormato(SwingConstants.CENTER, false, true, false, false);
	jTPtextpane12.setName("textpane12"); // NOI18N
	jTPtextpane12.setText("Por adquisición o rehabilitación de segunda vivienda en el medio rural"); // NOI18N
	jTPtextpane12.setEditable(false);
	jTPtextpane12.setFocusCycleRoot(false);
	jTPtextpane12.setFocusable(false);
	jTPtextpane12.setRequestFocusEnabled(false);
	jTPtextpane12.setOpaque(false);
	jTPtextpane12.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 20; 
	gridBagConstraints.ipady = 0; 
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding

	caja.add(jTPtextpane12, gridBagConstraints);



	//TEXTPANE14 
	gridBagConstraints = new java.awt.GridBagConstraints();

	jTPtextpane14 = new es.selbezo.pare.componentes.JTextPaneRaya();



	// The only description pane with the third format flag off, unlike the other panes, so the
	// caption is drawn differently.
	jTPtextpane14.setFormato(SwingConstants.CENTER, false, false, false, false);
	jTPtextpane14.setName("textpane14"); // NOI18N
	jTPtextpane14.setText("Código del municipio:"); // NOI18N
	jTPtextpane14.setEditable(false);
	jTPtextpane14.setFocusCycleRoot(false);
	jTPtextpane14.setFocusable(false);
	jTPtextpane14.setRequestFocusEnabled(false);
	jTPtextpane14.setOpaque(false);
	jTPtextpane14.setVerifyInputWhenFocusTarget(false);
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridx = 1;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.ipadx = 5; 
	gridBagConstraints.ipady = 0; 
	gridBagConstraints.weightx = 0;
	gridBagConstraints.weighty = 0;
	gridBagConstraints.insets.bottom = 0; // Padding
	gridBagConstraints.insets.left = 0; // Padding
	gridBagConstraints.insets.right = 0; // Padding
	gridBagConstraints.insets.top = 0; // Padding

	caja.add(jTPtextpane14, gridBagConstraints);

}//GEN-END:initComponents
/**
 * Loads the panel's data. The enablement rule for La Rioja is run through the engine first, before
 * the component values are loaded. The content flag is then refreshed, and the result of the list
 * load is returned. An exception from the engine or from the list propagates to the caller.
 */
public boolean cargar() throws Exception{
	boolean bRetorno;

	Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"Habilitaciones", "habilitaLaRioja" });

	bRetorno = mlComponentes.cargar();

	// Called for its side effect of updating the panel's has-data flag; its return value is not
	// used here.
	tieneContenido();

	return bRetorno;

}


/**
 * Intentionally empty: no component asks for initial focus.
 */
public void setInitialFocus(){


}




public void restaurarValoresIniciales(){

}




public void liberaRecursos(){

}



/**
 * Delegated to the component list bound in the constructor.
 */
public String raiz(){
	return mlComponentes.raiz();
}



public boolean getError(){
	return mlComponentes.getError();
}



/**
 * Stores the list's content state in the panel flag and returns the stored value, so later reads
 * of isTieneDatos agree with this result.
 */
public boolean tieneContenido(){
	this.setTieneDatos(mlComponentes.tieneContenido());
	return this.isTieneDatos();
}

}
