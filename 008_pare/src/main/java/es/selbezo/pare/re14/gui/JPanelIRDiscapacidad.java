/*
 * Shows and edits the records of the engine table IRDISCAPACIDAD as a Swing form. Each form row
 * has a description pane, a bordered label and an input field. A single AEATGestorConMotor built
 * for that table does the loading, navigation, creation and deletion, and the toolbar added at
 * construction drives it and shows a record counter. The panel caps how many records may exist:
 * four while the PP0, PP2 and PP4 sums over all records are zero, otherwise the current count.
 * Deleting first checks PP4, then asks for confirmation, also removes the matching family-unit
 * record for joint returns, reruns the tax calculations and reloads the panel.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosA;
import es.selbezo.pare.re14.motor.motorComun.CalculosI;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Every method that touches records delegates to mgComponentes or reads the engine through
 * Aplicacion.getMotor(). The panel holds no record values in its own fields, only the Swing
 * components, the toolbar and the gestor.
 */
public final class JPanelIRDiscapacidad extends JPanelRenta implements AEATcontgestor {
	private static final long serialVersionUID = 1;
	/**
	 * Toolbar bound to this panel and to mgComponentes. cargar rewrites its contadorRegistros text
	 * after each load, so it has to exist before cargar runs; the constructor arranges this
	 * through initResComponents.
	 */
	private JAEATToolBar toolBar;
	private String mTabla;

	/**
	 * Read-only, non-focusable description panes, one for each form row from 4 to 8, each spanning
	 * grid columns 0 to 5.
	 */
	private  JTextPaneRaya jTPtextpane3;
	private  JTextPaneRaya jTPtextpane4;
	private  JTextPaneRaya jTPtextpane5;
	private  JTextPaneRaya jTPtextpane6;
	private  JTextPaneRaya jTPtextpane7;
	/**
	 * Black-bordered labels showing the literal texts 460 to 465. Labels 0 to 4 sit in column 6
	 * beside rows 4 to 8; label5 sits at column 8 of the total row 9.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	/**
	 * Input for grid row 4, column 7. It is a plain JTextField, unlike the AEATLVIrpf inputs in
	 * rows 5 to 8.
	 */
	private JTextField jTFTIT2;
	/**
	 * Created as AEATLVIrpf with the argument true, but typed as AEATLanzaVentana, so only that
	 * type's members can be reached through these four fields.
	 */
	private AEATLanzaVentana lvIPPMINIF;
	/**
	 * Total field at column 9 of row 9, to the right of label5. No code in this class writes its
	 * text.
	 */
	private JTextField jTFIPPMITOT;
	private AEATLanzaVentana lvIPPMIEX;
	private AEATLanzaVentana lvIPPMIMI;
	private AEATLanzaVentana lvIPPMIPA;
	/**
	 * Two-part pane for the total row: part 0 holds the caption and part 1 starts empty.
	 */
	private  AEATJTextPane jTPtextpane9;

						/**
						 * Gestor for the engine table IRDISCAPACIDAD. It is created at field
						 * initialisation so that it already exists when initResComponents hands it
						 * to the toolbar. The same table name appears as a literal in nodardeAlta,
						 * borrar and cuantas, so renaming the table means changing all four
						 * places.
						 */
						private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("IRDISCAPACIDAD");

						/** Creates new form JPanelIRDiscapacidad */
						public JPanelIRDiscapacidad() {
								// Must run first, because it installs the GridBagLayout and
								// creates every field the later steps use. If establecerAyuda met
								// a null field it would throw, and that error would only be
								// logged.
								initComponents();
								// Adds the toolbar at grid row 3, above form rows 4 to 9. Its
								// GridBagConstraints only take effect because initComponents has
								// already set the GridBagLayout.
								initResComponents();
								setSize(783,420);
								// Needs the input fields from initComponents. Any failure inside
								// it is caught and logged, and construction continues.
								establecerAyuda();
								// The document registration, the listener registration and
								// contenedor all receive the panel only after every child
								// component has been added.
								AEATmotorCtrlDocument.annadirDocument(this);
								AEATmotorListener.annadirListeners(this);
								mgComponentes.contenedor(this);
								// Starting cap of four records. Each cargar call replaces it
								// according to nodardeAlta.
								mgComponentes.setMaximo(4);
								}

								/**
								 * Nos devuelve el Id de la tabla en el motor
								 * @return Id de la tabla en el motor
								 */
								public String fuente() {
								return mTabla;	
								}

								/**
								 * Funcion para enviar mensaje a traducir informacion
								 */
								@Override
								public void traducirPanel(){
								//Incluimos la pagina a la que vamos a dar ayuda
								establecerAyuda();
								}

								/**
								 *   Establece los Id para la ayuda
								 */
								public void establecerAyuda(){
								try{
								// All six inputs get the same help topic key. If any lookup
								// throws, the remaining putClientProperty calls and initHelp are
								// skipped, and the catch logs the error at info level.
								jTFTIT2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
								lvIPPMINIF.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
								lvIPPMIEX.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));       
								lvIPPMIPA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));          
								lvIPPMIMI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));           
								jTFIPPMITOT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("aportacionesasistemasdeprevisinsocialconstituidosafavordepersonascondiscapacidadart53yda10ley"));
								// Runs only after all six HELPTOPIC properties are set; an
								// exception earlier in the block skips it too.
								AEATHerramientas.initHelp(this);

								}catch(Exception err){
								AEATLogger.getLogger().info("error en la ayuda",err);    
								}

								}

								/**
								 * Nos añade el toolbar
								 */
								private void initResComponents() {
								try {

								// The toolbar receives both the panel and mgComponentes, and its
								// text comes from the toolbar.aportacion resource key.
								toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.aportacion"),this,mgComponentes);	       
								// Spans five columns of row 3, anchored to the left and not
								// stretched.
								GridBagConstraints gridBagConstraints = new GridBagConstraints();                                        
								gridBagConstraints.gridx = 0;   
								gridBagConstraints.gridy = 3;   
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 5;
								gridBagConstraints.insets.top = 0;
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;

								// Adds the component returned by getToolBar, not the JAEATToolBar
								// object itself.
								this.add(toolBar.getToolBar(), gridBagConstraints);                                                        
								}catch(Exception err) {                                        
								// A failure is logged as fatal and construction continues without
								// the toolbar in the layout.
								AEATLogger.getLogger().fatal("Error al insertar JAEAT_ToolBar",err);
								}                            
								}

								/** This method is called from within the constructor to
								 * initialize the form.
								 */
								private void initComponents() {

								// The name joins a caption and the class name with an @ separator.
								setName("Reducciones por aportaciones y contribuciones a sistemas de previsión social constituidos@JPanelIRDiscapacidad");
								// Layout hints stored as string client properties; this class
								// never reads them back.
								putClientProperty("tamx", "10");
								putClientProperty("tamy", "11");
								putClientProperty("gestorlistener", "false");
								putClientProperty("listalistener", "true");
								putClientProperty("titulopagina", "false");
								putClientProperty("indLabel", "6");
								putClientProperty("indText", "12");
								// Must come before any add below, since every add passes
								// GridBagConstraints that only a GridBagLayout uses.
								setLayout(new java.awt.GridBagLayout());

								// Each component gets a fresh constraints object, so no setting
								// leaks from one component to the next.
								java.awt.GridBagConstraints gridBagConstraints;

								// Rows 4 to 8 share one pattern: a description pane in columns 0
								// to 5, a bordered label in column 6 and an input in column 7. In
								// rows 5 and 6 the label and the input both get a top inset of 15.
								jTPtextpane3 = new JTextPaneRaya();
								// The five format arguments are passed positionally, and all five
								// description panes use the same values.
								jTPtextpane3.setFormato(0,false,true,false,false);   
								jTPtextpane3.setName("textpane3"); // NOI18N
								jTPtextpane3.setText("Contribuyente que realiza las aportaciones con derecho a reducción"); // NOI18N
								// Because the pane is non-editable and non-focusable, keyboard
								// traversal skips it and lands only on the inputs.
								jTPtextpane3.setEditable(false);
								jTPtextpane3.setFocusCycleRoot(false);
								jTPtextpane3.setFocusable(false);
								jTPtextpane3.setRequestFocusEnabled(false);
								jTPtextpane3.setOpaque(false);
								jTPtextpane3.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 6;
								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = 4;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTPtextpane3, gridBagConstraints);

								jTPtextpane4 = new JTextPaneRaya();
								jTPtextpane4.setFormato(0,false,true,false,false);   
								jTPtextpane4.setName("textpane4"); // NOI18N
								// The embedded newline splits this description over two lines.
								jTPtextpane4.setText("N.º de identificación fiscal (NIF) de la persona con discapacidad\npartícipe, mutualista o asegurada"); // NOI18N
								jTPtextpane4.setEditable(false);
								jTPtextpane4.setFocusCycleRoot(false);
								jTPtextpane4.setFocusable(false);
								jTPtextpane4.setRequestFocusEnabled(false);
								jTPtextpane4.setOpaque(false);
								jTPtextpane4.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 6;
								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = 5;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTPtextpane4, gridBagConstraints);

								jTPtextpane5 = new JTextPaneRaya();
								jTPtextpane5.setFormato(0,false,true,false,false);   
								jTPtextpane5.setName("textpane5"); // NOI18N
								jTPtextpane5.setText("Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013"); // NOI18N
								jTPtextpane5.setEditable(false);
								jTPtextpane5.setFocusCycleRoot(false);
								jTPtextpane5.setFocusable(false);
								jTPtextpane5.setRequestFocusEnabled(false);
								jTPtextpane5.setOpaque(false);
								jTPtextpane5.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 6;
								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = 6;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTPtextpane5, gridBagConstraints);

								jTPtextpane6 = new JTextPaneRaya();
								jTPtextpane6.setFormato(0,false,true,false,false);   
								jTPtextpane6.setName("textpane6"); // NOI18N
								jTPtextpane6.setText("Aportaciones realizadas en 2014 por la propia persona con discapacidad"); // NOI18N
								jTPtextpane6.setEditable(false);
								jTPtextpane6.setFocusCycleRoot(false);
								jTPtextpane6.setFocusable(false);
								jTPtextpane6.setRequestFocusEnabled(false);
								jTPtextpane6.setOpaque(false);
								jTPtextpane6.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 6;
								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = 7;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTPtextpane6, gridBagConstraints);

								jTPtextpane7 = new JTextPaneRaya();
								jTPtextpane7.setFormato(0,false,true,false,false);   
								jTPtextpane7.setName("textpane7"); // NOI18N
								jTPtextpane7.setText("Aportaciones realizadas en 2014 por parientes o tutores de la persona con discapacidad"); // NOI18N
								jTPtextpane7.setEditable(false);
								jTPtextpane7.setFocusCycleRoot(false);
								jTPtextpane7.setFocusable(false);
								jTPtextpane7.setRequestFocusEnabled(false);
								jTPtextpane7.setOpaque(false);
								jTPtextpane7.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 6;
								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = 8;
								// Only this description pane gets extra internal width, 20 pixels.
								gridBagConstraints.ipadx = 20;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTPtextpane7, gridBagConstraints);

								jLBlabel0 = new javax.swing.JLabel("460"); // NOI18N
								jLBlabel0.setName("label0"); // NOI18N
								jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
								jLBlabel0.setFocusCycleRoot(false);
								jLBlabel0.setFocusable(false);
								jLBlabel0.setRequestFocusEnabled(false);
								jLBlabel0.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.EAST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 6;
								gridBagConstraints.gridy = 4;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								// The black line border frames the number. The label takes no
								// focus, so it is never a traversal stop.
								jLBlabel0.setBorder(new javax.swing.border.LineBorder(Color.black));
								add(jLBlabel0, gridBagConstraints);

								jLBlabel1 = new javax.swing.JLabel("461"); // NOI18N
								jLBlabel1.setName("label1"); // NOI18N
								jLBlabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
								jLBlabel1.setFocusCycleRoot(false);
								jLBlabel1.setFocusable(false);
								jLBlabel1.setRequestFocusEnabled(false);
								jLBlabel1.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.EAST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 6;
								gridBagConstraints.gridy = 5;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								// Top inset of 15 matches the inset on lvIPPMINIF in the same row
								// 5.
								gridBagConstraints.insets.top = 15;
								jLBlabel1.setBorder(new javax.swing.border.LineBorder(Color.black));
								add(jLBlabel1, gridBagConstraints);

								jLBlabel2 = new javax.swing.JLabel("462"); // NOI18N
								jLBlabel2.setName("label2"); // NOI18N
								jLBlabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
								jLBlabel2.setFocusCycleRoot(false);
								jLBlabel2.setFocusable(false);
								jLBlabel2.setRequestFocusEnabled(false);
								jLBlabel2.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.EAST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 6;
								gridBagConstraints.gridy = 6;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								// Top inset of 15 matches the inset on lvIPPMIEX in the same row
								// 6.
								gridBagConstraints.insets.top = 15;
								jLBlabel2.setBorder(new javax.swing.border.LineBorder(Color.black));
								add(jLBlabel2, gridBagConstraints);

								jLBlabel3 = new javax.swing.JLabel("463"); // NOI18N
								jLBlabel3.setName("label3"); // NOI18N
								jLBlabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
								jLBlabel3.setFocusCycleRoot(false);
								jLBlabel3.setFocusable(false);
								jLBlabel3.setRequestFocusEnabled(false);
								jLBlabel3.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.EAST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 6;
								gridBagConstraints.gridy = 7;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								jLBlabel3.setBorder(new javax.swing.border.LineBorder(Color.black));
								add(jLBlabel3, gridBagConstraints);

								jLBlabel4 = new javax.swing.JLabel("464"); // NOI18N
								jLBlabel4.setName("label4"); // NOI18N
								jLBlabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
								jLBlabel4.setFocusCycleRoot(false);
								jLBlabel4.setFocusable(false);
								jLBlabel4.setRequestFocusEnabled(false);
								jLBlabel4.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.EAST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 6;
								gridBagConstraints.gridy = 8;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								jLBlabel4.setBorder(new javax.swing.border.LineBorder(Color.black));
								add(jLBlabel4, gridBagConstraints);

								jLBlabel5 = new javax.swing.JLabel("465"); // NOI18N
								jLBlabel5.setName("label5"); // NOI18N
								jLBlabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
								jLBlabel5.setFocusCycleRoot(false);
								jLBlabel5.setFocusable(false);
								jLBlabel5.setRequestFocusEnabled(false);
								jLBlabel5.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.EAST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								// Placed at column 8 of row 9, just left of the total field in
								// column 9, because jTPtextpane9 fills columns 0 to 7 of that row.
								gridBagConstraints.gridx = 8;
								gridBagConstraints.gridy = 9;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								jLBlabel5.setBorder(new javax.swing.border.LineBorder(Color.black));
								add(jLBlabel5, gridBagConstraints);

								// Starts with empty text; its help topic is set later by
								// establecerAyuda.
								jTFTIT2 = new javax.swing.JTextField("");
								jTFTIT2.setName("TIT2"); // NOI18N
								jTFTIT2.setColumns(12);
								jTFTIT2.setToolTipText("Sistema de previsión social a favor de discapacitados: contribuyente con derecho a reducción"); // NOI18N
								jTFTIT2.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor de discapacitados: contribuyente con derecho a reducción"); // NOI18N
								jTFTIT2.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor de discapacitados: contribuyente con derecho a reducción"); // NOI18N
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 7;
								gridBagConstraints.gridy = 4;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTFTIT2, gridBagConstraints);

								// Column 7, row 5. setInitialFocus targets this field.
								lvIPPMINIF = new AEATLVIrpf(true);
								lvIPPMINIF.setName("IPPMINIF"); // NOI18N
								lvIPPMINIF.setColumns(12);
								lvIPPMINIF.setToolTipText("Sistema de previsión social a favor de discapacitado: NIF del discapacitado partícipe"); // NOI18N
								lvIPPMINIF.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor de discapacitado: NIF del discapacitado partícipe"); // NOI18N
								lvIPPMINIF.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor de discapacitado: NIF del discapacitado partícipe"); // NOI18N
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 7;
								gridBagConstraints.gridy = 5;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 15;
								add(lvIPPMINIF, gridBagConstraints);

								// Sits at column 9, beyond the column 7 used by every other input.
								jTFIPPMITOT = new javax.swing.JTextField("");
								jTFIPPMITOT.setName("IPPMITOT"); // NOI18N
								jTFIPPMITOT.setColumns(12);
								jTFIPPMITOT.setToolTipText("Total con derecho a reducción"); // NOI18N
								jTFIPPMITOT.getAccessibleContext().setAccessibleName("Total con derecho a reducción"); // NOI18N
								jTFIPPMITOT.getAccessibleContext().setAccessibleDescription("Total con derecho a reducción"); // NOI18N
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 9;
								gridBagConstraints.gridy = 9;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTFIPPMITOT, gridBagConstraints);

								// Column 7, row 6, with the same 15-pixel top inset as label2.
								lvIPPMIEX = new AEATLVIrpf(true);
								lvIPPMIEX.setName("IPPMIEX"); // NOI18N
								lvIPPMIEX.setColumns(12);
								lvIPPMIEX.setToolTipText("Sistema de previsión social en favor de discapacitados: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013"); // NOI18N
								lvIPPMIEX.getAccessibleContext().setAccessibleName("Sistema de previsión social en favor de discapacitados: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013"); // NOI18N
								lvIPPMIEX.getAccessibleContext().setAccessibleDescription("Sistema de previsión social en favor de discapacitados: Excesos pendientes de reducir procedentes de los ejercicios 2009 a 2013"); // NOI18N
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 7;
								gridBagConstraints.gridy = 6;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 15;
								add(lvIPPMIEX, gridBagConstraints);

								lvIPPMIMI = new AEATLVIrpf(true);
								lvIPPMIMI.setName("IPPMIMI"); // NOI18N
								lvIPPMIMI.setColumns(12);
								lvIPPMIMI.setToolTipText("Sistema de previsión social a favor del discapacitado: aportaciones del propio discapacitado"); // NOI18N
								lvIPPMIMI.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor del discapacitado: aportaciones del propio discapacitado"); // NOI18N
								lvIPPMIMI.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor del discapacitado: aportaciones del propio discapacitado"); // NOI18N
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 7;
								gridBagConstraints.gridy = 7;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(lvIPPMIMI, gridBagConstraints);

								lvIPPMIPA = new AEATLVIrpf(true);
								lvIPPMIPA.setName("IPPMIPA"); // NOI18N
								lvIPPMIPA.setColumns(12);
								lvIPPMIPA.setToolTipText("Sistema de previsión social a favor de discapacitados: aportaciones por parientes del discapacitado"); // NOI18N
								lvIPPMIPA.getAccessibleContext().setAccessibleName("Sistema de previsión social a favor de discapacitados: aportaciones por parientes del discapacitado"); // NOI18N
								lvIPPMIPA.getAccessibleContext().setAccessibleDescription("Sistema de previsión social a favor de discapacitados: aportaciones por parientes del discapacitado"); // NOI18N
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.NONE;
								gridBagConstraints.gridheight = 1;
								gridBagConstraints.gridwidth = 1;
								gridBagConstraints.gridx = 7;
								gridBagConstraints.gridy = 8;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(lvIPPMIPA, gridBagConstraints);

								// Built with the name textpane9 and two parts, addressed by index
								// 0 and 1 in the calls below.
								jTPtextpane9 = new AEATJTextPane("textpane9",2);
								jTPtextpane9.setText(0,"Total con derecho a reducción.");   
								// Part 0 and part 1 receive different format arguments, so the
								// caption and the second part are formatted differently.
								jTPtextpane9.setFormato(0,3,false,false,false,false);
								jTPtextpane9.setText(1,""); // NOI18N
								jTPtextpane9.setFormato(1,0,false,true,false,false);   
								jTPtextpane9.setFocusCycleRoot(false);
								jTPtextpane9.setFocusable(false);
								jTPtextpane9.setRequestFocusEnabled(false);
								jTPtextpane9.setOpaque(false);
								jTPtextpane9.setVerifyInputWhenFocusTarget(false);
								gridBagConstraints = new java.awt.GridBagConstraints();
								gridBagConstraints.anchor = GridBagConstraints.WEST;
								gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
								gridBagConstraints.gridheight = 1;
								// Spans columns 0 to 7 of row 9, leaving columns 8 and 9 for
								// label5 and jTFIPPMITOT.
								gridBagConstraints.gridwidth = 8;
								gridBagConstraints.gridx = 0;
								gridBagConstraints.gridy = 9;
								gridBagConstraints.ipadx = 0;
								gridBagConstraints.ipady = 0;
								gridBagConstraints.weightx = 0.0;
								gridBagConstraints.weighty = 0.0;
								gridBagConstraints.insets.bottom = 0;
								gridBagConstraints.insets.left = 0;
								gridBagConstraints.insets.right = 0;
								gridBagConstraints.insets.top = 0;
								add(jTPtextpane9, gridBagConstraints);

								}

								/** 
								 * Se hace el calculo necesario de todos los objetos del panel.
								 * @return true si se completa el proceso correctamente, false en caso contrario.
								 */
								@Override
								public boolean cargar() throws Exception {
								boolean ret = false;
								// nodardeAlta scans every record. If it finds a nonzero sum, the
								// cap is frozen at the present count; otherwise it is four.
								// Example: two records with PP2 values 0 and 300 make the pp2 sum
								// 300, so the cap becomes 2.
								if (nodardeAlta()) {                                
								mgComponentes.setMaximo(mgComponentes.cuantas());   
								} else {
								mgComponentes.setMaximo(4);
								}           
								toolBar.getToolBar();                            
								// The load must come before the counter update and tieneContenido,
								// so that both reflect the freshly loaded state.
								ret = mgComponentes.cargar();         
								// Counter text is taken from the toolbar itself once the load has
								// finished.
								toolBar.contadorRegistros.setText(this.toolBar.getTextoContadorRegistros());
								// Called for its side effect of updating the inherited tieneDatos
								// flag; its return value is not used here.
								tieneContenido();
								// Returns the gestor's load result, whichever cap was chosen
								// above.
								return ret;
								}

								/**
								 * Da el foco al primer objeto del panel
								 */
								@Override
								public void setInitialFocus() {
								// Focus goes to the NIF field in row 5, not to TIT2 in row 4.
								this.lvIPPMINIF.requestFocus();  
								}

								/**
								 * No se utiliza 
								 */
								@Override
								public void restaurarValoresIniciales() {        
								}

								/**
								 * No se utiliza 
								 */
								@Override
								public void liberaRecursos() {

								}

								/**
								 * Nos devuelve el identificador de la tabla
								 * @return identificador de la tabla
								 */
								public String raiz() {
								// The table identifier comes from the gestor.
								return mgComponentes.raiz();
								}

								/**
								 * Nos permite recorrer hacia atras las tablas con estas caracteristicas por numero de registro
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public boolean retroceder() throws ExceptionMotor {
								// A result of -1 from the gestor means no move happened. In that
								// case false is returned and cambiaBotones is not called.
								if (mgComponentes.retroceder() != -1) {
								this.cambiaBotones();
								return true;
								} else {
								return false;
								}
								}

								/**
								 * Nos permite recorrer hacia adelante las tablas con estas caracteristicas por numero de registro
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public boolean avanzar() throws ExceptionMotor {
								// Same contract as retroceder in the forward direction: -1 gives
								// false, any other value calls cambiaBotones and gives true.
								if (mgComponentes.avanzar() != -1) {
								this.cambiaBotones();
								return true;
								} else {
								return false;
								}                
								}                

								/**
								 * No se utiliza
								 */
								public void jBActionPerformed() {
								}

								/**
								 * Elimina del motor la informacionde la tabla asociada al panel, y lo borra de la tabla de datos.
								 * @throws Exception
								 *             Se produce un error contra el motor
								 */
								@Override
								public boolean borrar() throws Exception {                            
								// cd is also used below to switch between declarations and to
								// position the table for joint returns.
								FuncionesRenta cd = new FuncionesRenta();
								Declarantes declarante=null;
								// If cualDeclaracion throws, the error is only logged and deletion
								// carries on with declarante still null.
								try {
								declarante=cd.cualDeclaracion();
								} catch (Exception e){
								AEATLogger.getLogger().fatal(e);
								}	
								//Si hay importe en PP4, no se puede borrar.
								if(Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"))!=0){
								new JMensajesProperties("DEC008").muestraMensaje();
								return false;
								}
								// The three calculators are built before the confirmation, but
								// they are used only when the user agrees.
								CalculosA importeA=new CalculosA();
								CalculosI importeI=new CalculosI();
								CalculosRenta calculosRenta=new CalculosRenta();
								boolean lborra=false;
								// Any answer to the DEC007 prompt other than YES_OPTION returns
								// false and deletes nothing.
								if(new JMensajesProperties("DEC007").muestraMensaje()==JOptionPane.YES_OPTION){
								//Borramos el dato si es una declaracion de individual, o el primer registro de los conjuntos,
								//pero en caso de ser un dato de union familiar, tambien se borra de manera individual
								//llevandonos indice i al borrado tambien en union familiar.
								int indiceI=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_I").toString());
								lborra=mgComponentes.borrar();
								// For a joint declaration, the family-unit record with the same
								// INDICE_I is also deleted. lborra then holds the second result if
								// that record was found, otherwise the first. Example: deleting
								// the record with INDICE_I 2 also deletes the family-unit record
								// whose INDICE_I is 2.
								if (FuncionesRenta.isBConjunta()) {    
								String sue_trabtabla="IRDISCAPACIDAD";
								// The active key is saved before switching declarations so the
								// engine can be put back on it afterwards.
								long clave = Aplicacion.getMotor().obtenerClaveActiva(sue_trabtabla);
								cd.irDeclaracion(Declarantes.UnidadFamiliar);
								if(cd.colocaMotorDeTablaEnPosicion(sue_trabtabla, "INDICE_I", String.valueOf(indiceI)))
								lborra=mgComponentes.borrar();
								//Volvemos a la declaracion y al registro de partida.
								cd.irDeclaracion(declarante);
								// The saved key is restored only after returning to the original
								// declaration.
								Aplicacion.getMotor().move(sue_trabtabla, clave);
								}
								// The count it returns is discarded.
								cambiaBotones();
								// calculaIAporPrevSocialRegMin, then calculosA, then
								// calculaLiquidacion run after the deletion, so each works on the
								// remaining records. The cargar call that follows then shows the
								// recalculated values.
								importeI.calculaIAporPrevSocialRegMin("true");
								importeA.calculosA("false");
								calculosRenta.calculaLiquidacion();
								//Refrescamos los resultados correspondientes
								cargar();
								}else{
								lborra=false;
								}
								return lborra;
								}

								/**
								 * Crea un nuevo registro en el motor para la tabla cliente
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public void nueva() throws ExceptionMotor {
								// A record is added only when mgComponentes.hay(1) is true and
								// nodardeAlta finds no nonzero PP0, PP2 or PP4 sum. Otherwise the
								// call only refreshes and refocuses.
								if((mgComponentes.hay(1) && !(nodardeAlta()))){
								mgComponentes.nueva();
								}
								cambiaBotones();
								// Focus moves to the NIF field whether or not a record was added.
								setInitialFocus();
								}

								/**
								 * Comprueba si algun registro de la tabla tiene importe en PP0, PP2 o PP4
								 * @return true si existe algun dato
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								private boolean nodardeAlta() throws NumberFormatException, ExceptionMotor {
								String tabla="IRDISCAPACIDAD";
								// Sets engine state 254 on item PP4 each time the method runs,
								// including every call from cargar and nueva.
								Aplicacion.getMotor().establecerEstado("PP4", 254);
								// The active key is saved because the scan moves the cursor, and
								// the method ends by restoring it.
								long clave = Aplicacion.getMotor().obtenerClaveActiva(tabla);
								// claveInicio starts at 0, so if moveFirst returns 0 the loop body
								// never runs and the result is false.
								long claveInicio = 0;
								long claveNow = Aplicacion.getMotor().moveFirst(tabla);
								double pp0 = 0,pp2 = 0,pp4 = 0;
								boolean noDarAlta=false;
								// The loop ends when moveNext returns the key just read, or at the
								// break when that key equals recordCount. Example: with keys 1, 2
								// and 3 and a count of 3, it reads records 1, 2 and 3 and then
								// stops at the break.
								while (claveInicio != claveNow) {
								// Each item is read from whichever record the scan has made
								// active. A non-numeric value throws NumberFormatException to the
								// caller before the original record is restored.
								pp0 += Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP0"));
								pp2 += Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP2"));
								pp4 += Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"));
								claveInicio = claveNow;
								if (claveInicio == Aplicacion.getMotor().recordCount(tabla))
								break;
								claveNow = Aplicacion.getMotor().moveNext(tabla);
								}
								// Puts the engine back on the record that was active before the
								// scan.
								Aplicacion.getMotor().move(tabla, clave);
								// The sums are tested, not per-record flags. Example: PP0 of 0 and
								// 0, PP2 of 0 and 0, and PP4 of 0 and 120 give a pp4 sum of 120,
								// so the method returns true.
								if (pp0 != 0) {
								noDarAlta=true;
								}
								if (pp2 != 0) {
								noDarAlta=true;
								}
								if (pp4 != 0) {
								noDarAlta=true;
								}

								return (noDarAlta);

								}

								/**
								 * Devuelve el numero de registros del gestor de componentes
								 * @return numero de registros de la tabla
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public int cambiaBotones() throws ExceptionMotor {
								// Only returns the gestor's count and changes no toolbar button
								// here; the callers in this class ignore the result.
								return mgComponentes.cuantas();
								}

								/**
								 * Nos mueve a un registro de la tabla en particular
								 * @param registro
								 *            Nos va mover a este registro
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public boolean irA(int registro) throws ExceptionMotor {
								// Returns the gestor's answer directly, without the cambiaBotones
								// call that avanzar and retroceder make.
								return mgComponentes.irA(registro);
								}

								/**
								 * Nos mueve al primer registro de la tabla
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public boolean primera() throws ExceptionMotor {
								// A result of -1 from the gestor becomes false.
								return (mgComponentes.primera() != -1);
								}

								/**
								 * Nos mueve a el ultimo registro de la tabla
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								@Override
								public boolean ultima() throws ExceptionMotor {
								// A result of -1 from the gestor becomes false, as in primera.
								return (mgComponentes.ultima() != -1);
								}

								/**
								 * Nos devuelve el numero de registros de la tabla seleccionada
								 * @return nos devuelve el numero de registros de la tabla
								 * @throws ExceptionMotor
								 *             Se produce un error contra el motor
								 */
								public int cuantas() throws ExceptionMotor {
								// Counts directly in the engine rather than through
								// mgComponentes.cuantas, which cargar and cambiaBotones use. The
								// long count is cast to int.
								return (int) Aplicacion.getMotor().recordCount("IRDISCAPACIDAD");
								}

								/**
								 * Nos dice si ha existido un error
								 * @return boolean del error
								 */
								@Override
								public boolean getError() {
								// Passes on the gestor's error flag; the panel keeps none of its
								// own.
								return mgComponentes.getError();
								}

								/**
								 * Actualiza y devuelve si el panel tiene datos
								 * @return true si el panel tiene datos
								 */
								@Override
								public boolean tieneContenido() {
								// Copies the gestor's content flag into the inherited tieneDatos
								// and returns it, so isTieneDatos is current after every call,
								// including the one at the end of cargar.
								setTieneDatos(mgComponentes.tieneContenido());
								return isTieneDatos();
								}
}
