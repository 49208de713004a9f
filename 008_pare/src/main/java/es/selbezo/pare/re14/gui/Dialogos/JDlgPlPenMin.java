/*
 * Builds a dialog for a disabled person's social-welfare plans. It has a NIF field, VNIF, and five
 * amount fields, each beside a label: PP0 and PP1 for excesses carried from earlier years, and
 * PP2, PP4 and PP3 for current-year contributions. The class also computes field states in the
 * rule engine. ponerEstados reads the five amounts of the active IRDISCAPACIDAD/DATO record and
 * sums them over every record. It then sets PP field states to 254 or 255 depending on which
 * amounts are zero. This runs once from the constructor and again at the start of each cargar,
 * before the component list loads the fields.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;

public final class JDlgPlPenMin extends JDialogo implements AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Component list that cargar, raiz, getError and tieneContenido forward to. The constructor
	 * assigns it right after super() and before any component is built.
	 */
	private AEATlistaComponentes mlComponentes;
 	private javax.swing.JTextField jTFVNIF;
 	private javax.swing.JTextField jTFPP0;
 	private javax.swing.JTextField jTFPP1;
 	private javax.swing.JTextField jTFPP2;
 	private javax.swing.JTextField jTFPP4;
 	private javax.swing.JTextField jTFPP3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;

	/**
	 * The constructor builds the components first, then hands the filled pane to the focus policy,
	 * then runs the inherited constructor() hook. Only after that does it compute the engine
	 * states and attach help.
	 */
	public JDlgPlPenMin () {
		super();
		mlComponentes = new AEATListaConMotor();
		initComponents();
		establecerFocos();
		// A failure in the inherited hook is logged as fatal, and construction continues.
		try {
			constructor();
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal(e);
		}
		// initResComponents and the help setup share one try block. If ponerEstados throws, the
		// help topics and initHelp are skipped and the exception is only logged at info level.
		// This happens, for example, with a NumberFormatException from a non-numeric amount or an
		// ExceptionMotor from the engine.
		try {
		   initResComponents();
		   jTFVNIF.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		   jTFPP0.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		   jTFPP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		   jTFPP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		   jTFPP4.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		   jTFPP3.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		   // Help is initialised for the whole content pane once every field carries its HELPTOPIC
		   // property.
		   es.selbezo.pare.componentes.AEATHerramientas.initHelp(getContentPane());
		} catch (Exception e) {
		  AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
	}
	/**
	 * Sets a fixed Spanish title rather than a resource string, then computes the initial field
	 * states. The ExceptionMotor it declares comes from the engine calls in ponerEstados.
	 */
	private void	 initResComponents () throws ExceptionMotor {
		setTitle("Sistemas de previsión social (discapacitados)");
		ponerEstados();
	}
	/**
	 * Two-column grid with labels in column 0, rows 0 to 7, and fields in column 1. Row 1 holds
	 * the amount heading and row 4 the current-year heading, so the fields sit in rows 0, 2, 3, 5,
	 * 6 and 7.
	 */
	private void	 initComponents () {
		setName("@JDlgPlPenMin");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "8");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "10");
		
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints reglasDiseno;
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,true,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("N.I.F. del discapacitado partícipe o mutualista");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 0;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		// A top inset of 30 on row 0, used by both the NIF label and the NIF field, opens space
		// above the first row.
		reglasDiseno.insets.top = 30;
			
		getContentPane().add(jTPtextpane0,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Excesos no reducidos por aportaciones de 2009 a 2013:");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 1;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		// Heading for the carried-over excesses. Its top inset of 20 separates it from the NIF
		// row.
		reglasDiseno.insets.top = 20;
			
		getContentPane().add(jTPtextpane1,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,true,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Por aportaciones del propio discapacitado");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 2;
		reglasDiseno.ipadx = 20;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		// Item labels get a left inset of 30 so they sit indented under their heading, plus 20
		// pixels of internal width padding.
		reglasDiseno.insets.left = 30;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane2,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Por aportaciones de parientes en favor del discapacitado");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 3;
		reglasDiseno.ipadx = 20;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 30;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane3,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Aportaciones del propio discapacitado sin incluir\nlas contribuciones del promotor");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		// Row 4 is reserved for the current-year heading added at the end of initComponents, so
		// this label starts at row 5.
		reglasDiseno.gridy = 5;
		reglasDiseno.ipadx = 20;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 30;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane4,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuciones del promotor al régimen\nespecial de discapacitados");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 6;
		reglasDiseno.ipadx = 20;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 30;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane5,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,true,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Aportaciones de parientes en favor del discapacitado con\nderecho a reducir la base imponible");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 7;
		reglasDiseno.ipadx = 20;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 30;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane6,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTFVNIF = new javax.swing.JTextField("");
		
		jTFVNIF.setName("VNIF");
		// Every field is 12 text columns wide. The names PP0 to PP4 match the keys that
		// ponerEstados passes to obtenerPartidaString and establecerEstado.
		jTFVNIF.setColumns(12);
		jTFVNIF.setToolTipText("N.I.F. del discapacitado partícipe o mutualista");
		jTFVNIF.getAccessibleContext().setAccessibleName("N.I.F. del discapacitado partícipe o mutualista");
		jTFVNIF.getAccessibleContext().setAccessibleDescription("N.I.F. del discapacitado partícipe o mutualista");
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 0;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 30;
			
		getContentPane().add(jTFVNIF,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTFPP0 = new javax.swing.JTextField("");
		
		jTFPP0.setName("PP0");
		jTFPP0.setColumns(12);
		jTFPP0.setToolTipText("Por aportaciones del propio discapacitado");
		jTFPP0.getAccessibleContext().setAccessibleName("Por aportaciones del propio discapacitado");
		jTFPP0.getAccessibleContext().setAccessibleDescription("Por aportaciones del propio discapacitado");
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 2;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTFPP0,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTFPP1 = new javax.swing.JTextField("");
		
		jTFPP1.setName("PP1");
		jTFPP1.setColumns(12);
		jTFPP1.setToolTipText("Por aportaciones de parientes en favor del discapacitado");
		jTFPP1.getAccessibleContext().setAccessibleName("Por aportaciones de parientes en favor del discapacitado");
		jTFPP1.getAccessibleContext().setAccessibleDescription("Por aportaciones de parientes en favor del discapacitado");
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 3;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTFPP1,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTFPP2 = new javax.swing.JTextField("");
		
		jTFPP2.setName("PP2");
		jTFPP2.setColumns(12);
		jTFPP2.setToolTipText("Aportaciones del propio discapacitado sin incluir \nlas contribuciones del promotor");
		jTFPP2.getAccessibleContext().setAccessibleName("Aportaciones del propio discapacitado sin incluir \nlas contribuciones del promotor");
		jTFPP2.getAccessibleContext().setAccessibleDescription("Aportaciones del propio discapacitado sin incluir \nlas contribuciones del promotor");
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 5;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		// Fields in rows 5 to 7 have a top inset of 15 while their two-line labels have none,
		// which moves each field lower within its row.
		reglasDiseno.insets.top = 15;
			
		getContentPane().add(jTFPP2,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		// PP4 is placed in row 6 and PP3 in row 7, so the on-screen order is PP2, PP4, PP3,
		// matching the label texts beside them.
		jTFPP4 = new javax.swing.JTextField("");
		
		jTFPP4.setName("PP4");
		jTFPP4.setColumns(12);
		jTFPP4.setToolTipText("Contribuciones del promotor al régimen \nespecial de discapacitados");
		jTFPP4.getAccessibleContext().setAccessibleName("Contribuciones del promotor al régimen \nespecial de discapacitados");
		jTFPP4.getAccessibleContext().setAccessibleDescription("Contribuciones del promotor al régimen \nespecial de discapacitados");
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 6;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 15;
			
		getContentPane().add(jTFPP4,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTFPP3 = new javax.swing.JTextField("");
		
		jTFPP3.setName("PP3");
		jTFPP3.setColumns(12);
		jTFPP3.setToolTipText("Aportaciones de parientes en favor del discapacitado con \nderecho a reducir la base imponible");
		jTFPP3.getAccessibleContext().setAccessibleName("Aportaciones de parientes en favor del discapacitado con \nderecho a reducir la base imponible");
		jTFPP3.getAccessibleContext().setAccessibleDescription("Aportaciones de parientes en favor del discapacitado con \nderecho a reducir la base imponible");
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 7;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 15;
			
		getContentPane().add(jTFPP3,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Importe");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		// The amount heading is centred over the field column in row 1, above PP0 and PP1.
		reglasDiseno.anchor = java.awt.GridBagConstraints.CENTER;
		reglasDiseno.fill = java.awt.GridBagConstraints.NONE;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 1;
		reglasDiseno.gridy = 1;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane8,reglasDiseno);
		reglasDiseno = new java.awt.GridBagConstraints();			
		jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,false,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Aportaciones y contribuciones de 2014:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		// Current-year heading in row 4, a row that no other component uses.
		reglasDiseno.anchor = java.awt.GridBagConstraints.WEST;
		reglasDiseno.fill = java.awt.GridBagConstraints.HORIZONTAL;
		reglasDiseno.gridheight = 1;
		reglasDiseno.gridwidth = 1;
		reglasDiseno.gridx = 0;
		reglasDiseno.gridy = 4;
		reglasDiseno.ipadx = 0;
		reglasDiseno.ipady = 0;
		reglasDiseno.weightx = 0.0;
		reglasDiseno.weighty = 0.0;
		reglasDiseno.insets.bottom = 0;
		reglasDiseno.insets.left = 0;
		reglasDiseno.insets.right = 0;
		reglasDiseno.insets.top = 0;
			
		getContentPane().add(jTPtextpane9,reglasDiseno);
			
	}

	@Override
	public final boolean cargar() throws ExceptionMotor {
		// States are recomputed before the component list loads, so each load follows a fresh
		// state computation. If ponerEstados throws, nothing is loaded. The value returned is the
		// component list's result.
		int indice = 1;
		ponerEstados();
		boolean cargar = mlComponentes.cargar();
		tieneContenido();
		return cargar;
	}

	private void ponerEstados() throws ExceptionMotor {
	      // PP4 is set to 254 first and no later call changes it. Every later call touches only
	      // PP0 to PP3.
	      Aplicacion.getMotor().establecerEstado("PP4", 254);
	      
	      // pos remembers the active record so the engine can be returned to it after the scan
	      // below moves through every record.
	      String iden = "IRDISCAPACIDAD/DATO";
	      long pos = Aplicacion.getMotor().obtenerClaveActiva(iden);
	      double enti = 0;
	      double propio = 0;
	      double otros = 0;
	      double promo = 0;
	      double global = 0;
	      // Amounts of the active record only. The mapping is: enti reads PP0, propio reads PP1,
	      // otros reads PP2, global reads PP3 and promo reads PP4. parseDouble throws on a
	      // non-numeric string, which ends the method with only PP4 set.
	      enti = enti + Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP0"));
	      propio = propio + Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP1"));
	      otros = otros + Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP2"));
	      global = global + Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP3"));
	      promo = promo + Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"));
	      long posActual =  0, posAnterior =0;
	      // Totals over all records. Here propio2 sums PP0 and enti2 sums PP1, the reverse of the
	      // single-record pair above. otros2, global2 and promo2 sum PP2, PP3 and PP4.
	      double propio2 = 0, enti2 = 0, otros2 = 0, global2 = 0, promo2 = 0;
	      posActual = Aplicacion.getMotor().moveFirst(iden);
	      // Acumula los importes de todos los registros hasta el último
	      while (posAnterior != posActual) {
		  	      propio2 = propio2 + Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP0"));
		  	      enti2 = enti2 +  Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP1"));
		  	      otros2 = otros2 +  Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP2"));
		  	      global2 = global2 +  Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP3"));
		      	  promo2 = promo2 +  Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PP4"));	
		      	  posAnterior = posActual;
		      	  // The break comes before moveNext, so the engine is not asked to move on once
		      	  // the last counted position has been summed.
		      	  if (posAnterior == Aplicacion.getMotor().recordCount(iden)) {
		      		  break;
		      	  }
		      	  posActual = Aplicacion.getMotor().moveNext(iden);
	      }
	      // Puts the engine back on the record that was active when the method started, undoing
	      // the cursor moves of the scan.
	      Aplicacion.getMotor().move(iden,pos);
	      // When the totals for PP0 to PP3 are all zero, those four fields get state 255. The PP4
	      // total plays no part in this test.
	      if (propio2 == 0 && enti2 == 0 && otros2 ==0 && global2 ==0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 255);
	    	  Aplicacion.getMotor().establecerEstado("PP1", 255);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 255);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 255);
		      
	      } 
	      else if (propio2 == 0 && otros2 == 0 && promo2 == 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP3", 255);
	    	  if (enti2 == 0) {
	    		  Aplicacion.getMotor().establecerEstado("PP1", 255);
	    	  }
	      }
	      // The tests from here on run whatever branch was taken above, and they only set 254,
	      // after any 255 call. For a non-zero amount in the active record: PP0 (enti), PP2
	      // (otros) or PP4 (promo) set PP1 and PP3 to 254. PP1 (propio) or PP3 (global) set PP0
	      // and PP2 to 254.
	      if (enti != 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 254);
	    	  
	      }
	      if (propio != 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);
	    	  
	      }
	      if (otros != 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 254);
	    	  
	      }
	      if (promo != 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 254);  
	      }
	      if (global != 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);  
	      }
	      
	      // Non-zero totals paired with a zero amount in the active record. A PP0, PP2 or PP4
	      // total whose active amount is zero sets PP0 to PP3 to 254. A PP1 total with PP1 zero
	      // sets PP0 to PP2.
	      if (propio2 != 0 && enti == 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 254);
	    	  
	      }
	      if (enti2 != 0 && propio == 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);
	    	  
	      }
	      if (otros2 != 0 && otros == 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 254);  
	      }
	      if (promo2 != 0 && promo == 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP1", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP3", 254);  
	      }
	      // A PP3 total with PP3 zero in the active record sets PP0 and PP2 to 254. In the earlier
	      // example, with an all-zero active record, PP1 and PP3 end at 255 and this test sets PP0
	      // and PP2 to 254.
	      if (global2 != 0 && global == 0) {
	    	  Aplicacion.getMotor().establecerEstado("PP0", 254);
	    	  Aplicacion.getMotor().establecerEstado("PP2", 254);
	    	  
	      }
	      
	}
	
	@Override
	public final void setInitialFocus() {
			// Focus starts in the NIF field.
			jTFVNIF.requestFocus();
	}
	public final String raiz() {
		// raiz, getError and tieneContenido forward straight to the component list.
		return mlComponentes.raiz();
	}
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * The help and calculator actions, like consult further down, have empty bodies.
	 */
	public void accionAyuda() {  }

	@Override
	public void accionCalculadora() {  }

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling only restores the opening values through the inherited method; the window is
		// not disposed here.
		this.restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta()  {     // acción de consulta
	}

	@Override
	public String devolucion() {	 
		// devolucion always yields null, and setParametro ignores its arguments.
		return null;
	}
	@Override
	public void setParametro(String nombreParametro, Object valor) {
	}
	/**
	 * Builds the custom focus order. The content pane becomes a focus cycle root using an
	 * AEATGestionFoco policy, and rellenaFocos receives that pane. Called from the constructor
	 * after initComponents, so every field is already in the pane.
	 */
	private void establecerFocos() {
		es.selbezo.pare.componentes.AEATGestionFoco politica;
		
		politica = new es.selbezo.pare.componentes.AEATGestionFoco();
		getContentPane().setFocusCycleRoot(true);
		getContentPane().setFocusTraversalPolicy(politica);
		politica.rellenaFocos(getContentPane());
	}
}
