/*
 * Builds a fixed-size Swing dialog, titled as the 2014 Canary Islands investment reserve, with a
 * grid of read-only text-pane headings, text fields and two sub-panels. The constructor first
 * calls constructor(), then initComponents to create and place every component, then sets a
 * help-topic property on each text field. Loading goes through cargar, which hands the work to the
 * component list mlComponentes and then shows or hides the two sub-panels according to the
 * declaration type reported by FuncionesRenta. raiz, getError and tieneContenido read from that
 * same list, and accionCancelar restores the initial values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.re11.gui.Dialogos.JDlgResInvCan04c;
import es.selbezo.pare.re11.gui.Dialogos.JDlgResInvCan04d;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Final dialog that is both a JDialogo and an AEATcontenedores/Lanzable; of the interface-style
 * methods below, several have empty bodies and devolucion always returns null, so callers get no
 * calculator, consult action or return value from this dialog.
 */
public final class JDlgResInvCan04 extends JDialogo implements AEATcontenedores,Lanzable {
	private static final long serialVersionUID = 1L;
	/**
	 * Created at field initialisation, which runs before the constructor body, so it already
	 * exists when constructor() runs and whenever cargar, raiz, getError or tieneContenido
	 * delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Read-only heading panes created in initComponents; each sits in a fixed grid cell, and the
   * fields below are placed under or beside the matching heading.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane14;
  private JTextPaneRaya jTPtextpane15;
  private JTextPaneRaya jTPtextpane16;
  /**
   * Editable fields, one per data cell; each gets its component name, tooltip and accessible text
   * in initComponents and a HELPTOPIC client property in the constructor.
   */
  private JTextField jTFTMGO;
  private JTextField jTFDT01;
  private JTextField jTFLD01;
  private JTextField jTFDT02;
  private JTextField jTFLD02;
  private JTextField jTFV01MA1;
  private JTextField jTFV01SA1;
  private JTextField jTFV01MAT1;
  private JTextField jTFV01MATCD01;
  private JTextField jTFV01PEND1;
	/**
	 * Sub-panel placed in grid column 3 over rows 6 to 9; cargar shows it for a declarant or a
	 * family unit.
	 */
	private JDlgResInvCan04d panelD;
	/**
	 * Sub-panel placed in grid column 4 over rows 6 to 9; cargar shows it for a spouse or a family
	 * unit.
	 */
	private JDlgResInvCan04c panelC;

  /**
   * Builds the dialog in three steps, each in its own try block so that a failure in one is logged
   * and the object is still constructed.
   */
  public JDlgResInvCan04() {
    super();
		try {
			// An ExceptionMotor here is only logged as fatal, and execution goes on to
			// initComponents.
			constructor();
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal(e);
		}
		try{
      // Must run before the putClientProperty calls below, because the jTF fields are null until
      // initComponents creates them.
      initComponents();
      // Receives the content pane after initComponents has added every component to it, together
      // with the value returned by getsSufijo().
      AEATHerramientas.annadirSufijo((javax.swing.JPanel)getContentPane(),getsSufijo());
			// A fixed size of 783 by 420 pixels; the GridBagLayout centres the grid inside this
			// area because every component has zero weight.
			setSize(783,420);
			// Each of the ten text fields gets the same HELPTOPIC value; if an earlier step in
			// this block throws, the rest of these calls are skipped.
			jTFTMGO.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFDT01.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFLD01.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFDT02.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFLD02.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFV01MA1.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFV01SA1.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFV01MAT1.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFV01MATCD01.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
			jTFV01PEND1.putClientProperty ("HELPTOPIC","todo:incluirHTMLAyuda.htm");
		}catch (Exception exc){
      // Any exception from the block above is caught here and only logged, so the dialog may be
      // left with some components missing.
      AEATLogger.getLogger().fatal("Error controlado si estamos en HerramientasXML"+ exc);
		}
  }
  /**
   * Creates every component and adds it to the content pane under a GridBagLayout. Column 0 holds
   * row labels, columns 1 to 5 hold data, and rows 3 and 4 contain nothing, so they take no
   * height. The grid has columns 0 to 5 and rows 0 to 9, which matches the tamx value of 6 and the
   * tamy value of 10 set below.
   */
  public final void initComponents () {
  // The name and title are fixed strings; the client properties that follow are stored as strings
  // on the content pane.
  setName("RESERVA INVERSION CANARIAS 2014@JDlgResInvCan04");
  setTitle("Reserva para inversiones en Canarias 2014");
  ((JPanel)getContentPane()).putClientProperty("tamx","6");
  ((JPanel)getContentPane()).putClientProperty("tamy","10");
  ((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
  ((JPanel)getContentPane()).putClientProperty("listalistener","true");
  ((JPanel)getContentPane()).putClientProperty("titulopagina","false");
  ((JPanel)getContentPane()).putClientProperty("indLabel","0");
  ((JPanel)getContentPane()).putClientProperty("indText","18");
  // GridBagLayout must be in place before any add call below, because each add passes
  // GridBagConstraints that only this layout uses.
  getContentPane().setLayout(new GridBagLayout());
  // Each component gets its own new GridBagConstraints, so no setting leaks from one cell to the
  // next; row 1, columns 1 to 5, holds the column headings.
  GridBagConstraints constraintsTextpane0 = new GridBagConstraints();
  jTPtextpane0=new JTextPaneRaya();
  // Every heading pane uses setFormato(0,false,false) except textpane8, which passes true as the
  // second argument, and textpanes 9 to 11, which pass true as the third.
  jTPtextpane0.setFormato(0,false,false);
  jTPtextpane0.setName("textpane0");
  jTPtextpane0.setText("Rendimientos\nen Canarias");
  // Non-editable and non-focusable, so keyboard focus traversal skips the headings and only lands
  // on the text fields; non-opaque lets the content pane background show through.
  jTPtextpane0.setEditable(false);
  jTPtextpane0.setFocusCycleRoot(false);
  jTPtextpane0.setFocusable(false);
  jTPtextpane0.setRequestFocusEnabled(false);
  jTPtextpane0.setOpaque(false);
  jTPtextpane0.setVerifyInputWhenFocusTarget(false);
  // CENTER with fill NONE keeps each heading at its preferred size, centred over the field in the
  // same column of row 2.
  constraintsTextpane0.anchor = GridBagConstraints.CENTER;
  constraintsTextpane0.fill = GridBagConstraints.NONE;
  constraintsTextpane0.gridheight = 1;
  constraintsTextpane0.gridwidth = 1;
  constraintsTextpane0.gridx = 1;
  constraintsTextpane0.gridy = 1;
  constraintsTextpane0.ipadx = 0;
  constraintsTextpane0.ipady = 0;
  constraintsTextpane0.weightx = 0.0;
  constraintsTextpane0.weighty = 0.0;
  constraintsTextpane0.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane0,constraintsTextpane0);

  // Heading for column 2, above the field V01SA1.
  GridBagConstraints constraintsTextpane4 = new GridBagConstraints();
  jTPtextpane4=new JTextPaneRaya();
  jTPtextpane4.setFormato(0,false,false);
  jTPtextpane4.setName("textpane4");
  jTPtextpane4.setText("Importe de la\ndotaci\u00f3n");
  jTPtextpane4.setEditable(false);
  jTPtextpane4.setFocusCycleRoot(false);
  jTPtextpane4.setFocusable(false);
  jTPtextpane4.setRequestFocusEnabled(false);
  jTPtextpane4.setOpaque(false);
  jTPtextpane4.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane4.anchor = GridBagConstraints.CENTER;
  constraintsTextpane4.fill = GridBagConstraints.NONE;
  constraintsTextpane4.gridheight = 1;
  constraintsTextpane4.gridwidth = 1;
  constraintsTextpane4.gridx = 2;
  constraintsTextpane4.gridy = 1;
  constraintsTextpane4.ipadx = 0;
  constraintsTextpane4.ipady = 0;
  constraintsTextpane4.weightx = 0.0;
  constraintsTextpane4.weighty = 0.0;
  constraintsTextpane4.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane4,constraintsTextpane4);

  // Heading for column 3, above V01MAT1 and, lower down, above panelD.
  GridBagConstraints constraintsTextpane5 = new GridBagConstraints();
  jTPtextpane5=new JTextPaneRaya();
  jTPtextpane5.setFormato(0,false,false);
  jTPtextpane5.setName("textpane5");
  jTPtextpane5.setText("Inversiones letras\nA, B y D (1\u00ba) art. 27.4");
  jTPtextpane5.setEditable(false);
  jTPtextpane5.setFocusCycleRoot(false);
  jTPtextpane5.setFocusable(false);
  jTPtextpane5.setRequestFocusEnabled(false);
  jTPtextpane5.setOpaque(false);
  jTPtextpane5.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane5.anchor = GridBagConstraints.CENTER;
  constraintsTextpane5.fill = GridBagConstraints.NONE;
  constraintsTextpane5.gridheight = 1;
  constraintsTextpane5.gridwidth = 1;
  constraintsTextpane5.gridx = 3;
  constraintsTextpane5.gridy = 1;
  constraintsTextpane5.ipadx = 0;
  constraintsTextpane5.ipady = 0;
  constraintsTextpane5.weightx = 0.0;
  constraintsTextpane5.weighty = 0.0;
  constraintsTextpane5.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane5,constraintsTextpane5);

  // Heading for column 4, above V01MATCD01 and, lower down, above panelC.
  GridBagConstraints constraintsTextpane6 = new GridBagConstraints();
  jTPtextpane6=new JTextPaneRaya();
  jTPtextpane6.setFormato(0,false,false);
  jTPtextpane6.setName("textpane6");
  jTPtextpane6.setText("Inversiones letras\nC y D (2\u00ba a 6\u00ba) art. 27.4");
  jTPtextpane6.setEditable(false);
  jTPtextpane6.setFocusCycleRoot(false);
  jTPtextpane6.setFocusable(false);
  jTPtextpane6.setRequestFocusEnabled(false);
  jTPtextpane6.setOpaque(false);
  jTPtextpane6.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane6.anchor = GridBagConstraints.CENTER;
  constraintsTextpane6.fill = GridBagConstraints.NONE;
  constraintsTextpane6.gridheight = 1;
  constraintsTextpane6.gridwidth = 1;
  constraintsTextpane6.gridx = 4;
  constraintsTextpane6.gridy = 1;
  constraintsTextpane6.ipadx = 0;
  constraintsTextpane6.ipady = 0;
  constraintsTextpane6.weightx = 0.0;
  constraintsTextpane6.weighty = 0.0;
  constraintsTextpane6.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane6,constraintsTextpane6);

  // Heading for column 5, above V01PEND1; this column has nothing below row 2.
  GridBagConstraints constraintsTextpane7 = new GridBagConstraints();
  jTPtextpane7=new JTextPaneRaya();
  jTPtextpane7.setFormato(0,false,false);
  jTPtextpane7.setName("textpane7");
  jTPtextpane7.setText("Pendiente de\nmaterializar");
  jTPtextpane7.setEditable(false);
  jTPtextpane7.setFocusCycleRoot(false);
  jTPtextpane7.setFocusable(false);
  jTPtextpane7.setRequestFocusEnabled(false);
  jTPtextpane7.setOpaque(false);
  jTPtextpane7.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane7.anchor = GridBagConstraints.CENTER;
  constraintsTextpane7.fill = GridBagConstraints.NONE;
  constraintsTextpane7.gridheight = 1;
  constraintsTextpane7.gridwidth = 1;
  constraintsTextpane7.gridx = 5;
  constraintsTextpane7.gridy = 1;
  constraintsTextpane7.ipadx = 0;
  constraintsTextpane7.ipady = 0;
  constraintsTextpane7.weightx = 0.0;
  constraintsTextpane7.weighty = 0.0;
  constraintsTextpane7.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane7,constraintsTextpane7);

  // Title row 0, spanning columns 1 to 5 (gridx 1, gridwidth 5), so it is centred over all five
  // data headings rather than over a single column.
  GridBagConstraints constraintsTextpane8 = new GridBagConstraints();
  jTPtextpane8=new JTextPaneRaya();
  jTPtextpane8.setFormato(0,true,false);
  jTPtextpane8.setName("textpane8");
  jTPtextpane8.setText("Inversiones seg\u00fan art. 27.4 Ley 19/1994");
  jTPtextpane8.setEditable(false);
  jTPtextpane8.setFocusCycleRoot(false);
  jTPtextpane8.setFocusable(false);
  jTPtextpane8.setRequestFocusEnabled(false);
  jTPtextpane8.setOpaque(false);
  jTPtextpane8.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane8.anchor = GridBagConstraints.CENTER;
  constraintsTextpane8.fill = GridBagConstraints.NONE;
  constraintsTextpane8.gridheight = 1;
  constraintsTextpane8.gridwidth = 5;
  constraintsTextpane8.gridx = 1;
  constraintsTextpane8.gridy = 0;
  constraintsTextpane8.ipadx = 0;
  constraintsTextpane8.ipady = 0;
  constraintsTextpane8.weightx = 0.0;
  constraintsTextpane8.weighty = 0.0;
  constraintsTextpane8.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane8,constraintsTextpane8);

  // Rows 7 to 9 of column 0 are row labels; they anchor WEST and fill HORIZONTALLY, so they
  // stretch to the width of column 0 and their text starts at its left edge.
  GridBagConstraints constraintsTextpane9 = new GridBagConstraints();
  jTPtextpane9=new JTextPaneRaya();
  jTPtextpane9.setFormato(0,false,true);
  jTPtextpane9.setName("textpane9");
  jTPtextpane9.setText("Tipo medio de gravamen");
  jTPtextpane9.setEditable(false);
  jTPtextpane9.setFocusCycleRoot(false);
  jTPtextpane9.setFocusable(false);
  jTPtextpane9.setRequestFocusEnabled(false);
  jTPtextpane9.setOpaque(false);
  jTPtextpane9.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane9.anchor = GridBagConstraints.WEST;
  constraintsTextpane9.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane9.gridheight = 1;
  constraintsTextpane9.gridwidth = 1;
  constraintsTextpane9.gridx = 0;
  constraintsTextpane9.gridy = 7;
  constraintsTextpane9.ipadx = 0;
  constraintsTextpane9.ipady = 0;
  constraintsTextpane9.weightx = 0.0;
  constraintsTextpane9.weighty = 0.0;
  constraintsTextpane9.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane9,constraintsTextpane9);

  GridBagConstraints constraintsTextpane10 = new GridBagConstraints();
  jTPtextpane10=new JTextPaneRaya();
  jTPtextpane10.setFormato(0,false,true);
  jTPtextpane10.setName("textpane10");
  jTPtextpane10.setText("Deducci\u00f3n antes del l\u00edmite");
  jTPtextpane10.setEditable(false);
  jTPtextpane10.setFocusCycleRoot(false);
  jTPtextpane10.setFocusable(false);
  jTPtextpane10.setRequestFocusEnabled(false);
  jTPtextpane10.setOpaque(false);
  jTPtextpane10.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane10.anchor = GridBagConstraints.WEST;
  constraintsTextpane10.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane10.gridheight = 1;
  constraintsTextpane10.gridwidth = 1;
  constraintsTextpane10.gridx = 0;
  constraintsTextpane10.gridy = 8;
  // The 20-pixel ipadx on this label alone widens column 0 for rows 7 to 9, because GridBagLayout
  // sizes a column by its widest component.
  constraintsTextpane10.ipadx = 20;
  constraintsTextpane10.ipady = 0;
  constraintsTextpane10.weightx = 0.0;
  constraintsTextpane10.weighty = 0.0;
  constraintsTextpane10.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane10,constraintsTextpane10);

  GridBagConstraints constraintsTextpane11 = new GridBagConstraints();
  jTPtextpane11=new JTextPaneRaya();
  jTPtextpane11.setFormato(0,false,true);
  jTPtextpane11.setName("textpane11");
  jTPtextpane11.setText("L\u00edmite deducci\u00f3n");
  jTPtextpane11.setEditable(false);
  jTPtextpane11.setFocusCycleRoot(false);
  jTPtextpane11.setFocusable(false);
  jTPtextpane11.setRequestFocusEnabled(false);
  jTPtextpane11.setOpaque(false);
  jTPtextpane11.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane11.anchor = GridBagConstraints.WEST;
  constraintsTextpane11.fill = GridBagConstraints.HORIZONTAL;
  constraintsTextpane11.gridheight = 1;
  constraintsTextpane11.gridwidth = 1;
  constraintsTextpane11.gridx = 0;
  constraintsTextpane11.gridy = 9;
  constraintsTextpane11.ipadx = 0;
  constraintsTextpane11.ipady = 0;
  constraintsTextpane11.weightx = 0.0;
  constraintsTextpane11.weighty = 0.0;
  constraintsTextpane11.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane11,constraintsTextpane11);

  // "Conjunta" spans columns 1 and 2 in row 5, over the Declarante and Cónyuge headings of row 6.
  GridBagConstraints constraintsTextpane14 = new GridBagConstraints();
  jTPtextpane14=new JTextPaneRaya();
  jTPtextpane14.setFormato(0,false,false);
  jTPtextpane14.setName("textpane14");
  jTPtextpane14.setText("Conjunta");
  jTPtextpane14.setEditable(false);
  jTPtextpane14.setFocusCycleRoot(false);
  jTPtextpane14.setFocusable(false);
  jTPtextpane14.setRequestFocusEnabled(false);
  jTPtextpane14.setOpaque(false);
  jTPtextpane14.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane14.anchor = GridBagConstraints.CENTER;
  constraintsTextpane14.fill = GridBagConstraints.NONE;
  constraintsTextpane14.gridheight = 1;
  constraintsTextpane14.gridwidth = 2;
  constraintsTextpane14.gridx = 1;
  constraintsTextpane14.gridy = 5;
  constraintsTextpane14.ipadx = 0;
  constraintsTextpane14.ipady = 0;
  constraintsTextpane14.weightx = 0.0;
  constraintsTextpane14.weighty = 0.0;
  // Rows 3 and 4 are empty and take no height, so this 20-pixel top inset is the only gap between
  // the row 2 fields and this second block.
  constraintsTextpane14.insets = new Insets(20,0,0,0);
  getContentPane().add(jTPtextpane14,constraintsTextpane14);

  // Row 6 headings: column 1 is Declarante and column 2 is Cónyuge; the fields in rows 8 and 9
  // follow the same two columns.
  GridBagConstraints constraintsTextpane15 = new GridBagConstraints();
  jTPtextpane15=new JTextPaneRaya();
  jTPtextpane15.setFormato(0,false,false);
  jTPtextpane15.setName("textpane15");
  jTPtextpane15.setText("Declarante");
  jTPtextpane15.setEditable(false);
  jTPtextpane15.setFocusCycleRoot(false);
  jTPtextpane15.setFocusable(false);
  jTPtextpane15.setRequestFocusEnabled(false);
  jTPtextpane15.setOpaque(false);
  jTPtextpane15.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane15.anchor = GridBagConstraints.CENTER;
  constraintsTextpane15.fill = GridBagConstraints.NONE;
  constraintsTextpane15.gridheight = 1;
  constraintsTextpane15.gridwidth = 1;
  constraintsTextpane15.gridx = 1;
  constraintsTextpane15.gridy = 6;
  constraintsTextpane15.ipadx = 0;
  constraintsTextpane15.ipady = 0;
  constraintsTextpane15.weightx = 0.0;
  constraintsTextpane15.weighty = 0.0;
  constraintsTextpane15.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane15,constraintsTextpane15);

  GridBagConstraints constraintsTextpane16 = new GridBagConstraints();
  jTPtextpane16=new JTextPaneRaya();
  jTPtextpane16.setFormato(0,false,false);
  jTPtextpane16.setName("textpane16");
  jTPtextpane16.setText("C\u00f3nyuge");
  jTPtextpane16.setEditable(false);
  jTPtextpane16.setFocusCycleRoot(false);
  jTPtextpane16.setFocusable(false);
  jTPtextpane16.setRequestFocusEnabled(false);
  jTPtextpane16.setOpaque(false);
  jTPtextpane16.setVerifyInputWhenFocusTarget(false);
  constraintsTextpane16.anchor = GridBagConstraints.CENTER;
  constraintsTextpane16.fill = GridBagConstraints.NONE;
  constraintsTextpane16.gridheight = 1;
  constraintsTextpane16.gridwidth = 1;
  constraintsTextpane16.gridx = 2;
  constraintsTextpane16.gridy = 6;
  constraintsTextpane16.ipadx = 0;
  constraintsTextpane16.ipady = 0;
  constraintsTextpane16.weightx = 0.0;
  constraintsTextpane16.weighty = 0.0;
  constraintsTextpane16.insets = new Insets(0,0,0,0);
  getContentPane().add(jTPtextpane16,constraintsTextpane16);

  // Spans rows 6 to 9 in column 3. When cargar hides it, GridBagLayout leaves it out of the
  // sizing, but column 3 keeps its width from the heading and field in rows 1 and 2.
  GridBagConstraints constraintspanelD = new GridBagConstraints();
  panelD=new JDlgResInvCan04d();
  constraintspanelD.anchor = GridBagConstraints.CENTER;
  constraintspanelD.fill = GridBagConstraints.NONE;
  constraintspanelD.gridheight = 4;
  constraintspanelD.gridwidth = 1;
  constraintspanelD.gridx = 3;
  constraintspanelD.gridy = 6;
  constraintspanelD.ipadx = 0;
  constraintspanelD.ipady = 0;
  constraintspanelD.weightx = 0.0;
  constraintspanelD.weighty = 0.0;
  constraintspanelD.insets = new Insets(0,0,0,0);
  getContentPane().add(panelD,constraintspanelD);

  // Same placement as panelD, one column to the right, under the C y D heading.
  GridBagConstraints constraintspanelC = new GridBagConstraints();
  panelC=new JDlgResInvCan04c();
  constraintspanelC.anchor = GridBagConstraints.CENTER;
  constraintspanelC.fill = GridBagConstraints.NONE;
  constraintspanelC.gridheight = 4;
  constraintspanelC.gridwidth = 1;
  constraintspanelC.gridx = 4;
  constraintspanelC.gridy = 6;
  constraintspanelC.ipadx = 0;
  constraintspanelC.ipady = 0;
  constraintspanelC.weightx = 0.0;
  constraintspanelC.weighty = 0.0;
  constraintspanelC.insets = new Insets(0,0,0,0);
  getContentPane().add(panelC,constraintspanelC);

  // Single field spanning both the Declarante and Cónyuge columns in row 7. It is 8 columns wide
  // instead of 12 and anchored CENTER, so it sits centred across the two columns.
  GridBagConstraints constraintsTMGO = new GridBagConstraints();
  jTFTMGO=new JTextField("");
  jTFTMGO.setName("TMGO");
  jTFTMGO.setColumns(8);
  jTFTMGO.setToolTipText("Tipo medio de gravamen");
  jTFTMGO.getAccessibleContext().setAccessibleName("Tipo medio de gravamen");
  jTFTMGO.getAccessibleContext().setAccessibleDescription("Tipo medio de gravamen");
  constraintsTMGO.anchor = GridBagConstraints.CENTER;
  constraintsTMGO.fill = GridBagConstraints.NONE;
  constraintsTMGO.gridheight = 1;
  constraintsTMGO.gridwidth = 2;
  constraintsTMGO.gridx = 1;
  constraintsTMGO.gridy = 7;
  constraintsTMGO.ipadx = 0;
  constraintsTMGO.ipady = 0;
  constraintsTMGO.weightx = 0.0;
  constraintsTMGO.weighty = 0.0;
  constraintsTMGO.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFTMGO,constraintsTMGO);

  // Row 8, column 1: the Declarante value for the deduction before the limit.
  GridBagConstraints constraintsDT01 = new GridBagConstraints();
  jTFDT01=new JTextField("");
  jTFDT01.setName("DT01");
  jTFDT01.setColumns(12);
  jTFDT01.setToolTipText("Deducción antes del límite");
  jTFDT01.getAccessibleContext().setAccessibleName("Deducción antes del límite");
  jTFDT01.getAccessibleContext().setAccessibleDescription("Deducción antes del límite");
  constraintsDT01.anchor = GridBagConstraints.WEST;
  constraintsDT01.fill = GridBagConstraints.NONE;
  constraintsDT01.gridheight = 1;
  constraintsDT01.gridwidth = 1;
  constraintsDT01.gridx = 1;
  constraintsDT01.gridy = 8;
  constraintsDT01.ipadx = 0;
  constraintsDT01.ipady = 0;
  constraintsDT01.weightx = 0.0;
  constraintsDT01.weighty = 0.0;
  constraintsDT01.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFDT01,constraintsDT01);

  // Row 9, column 1: the Declarante value for the deduction limit.
  GridBagConstraints constraintsLD01 = new GridBagConstraints();
  jTFLD01=new JTextField("");
  jTFLD01.setName("LD01");
  jTFLD01.setColumns(12);
  jTFLD01.setToolTipText("Límite deducción");
  jTFLD01.getAccessibleContext().setAccessibleName("Límite deducción");
  jTFLD01.getAccessibleContext().setAccessibleDescription("Límite deducción");
  constraintsLD01.anchor = GridBagConstraints.WEST;
  constraintsLD01.fill = GridBagConstraints.NONE;
  constraintsLD01.gridheight = 1;
  constraintsLD01.gridwidth = 1;
  constraintsLD01.gridx = 1;
  constraintsLD01.gridy = 9;
  constraintsLD01.ipadx = 0;
  constraintsLD01.ipady = 0;
  constraintsLD01.weightx = 0.0;
  constraintsLD01.weighty = 0.0;
  constraintsLD01.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFLD01,constraintsLD01);

  // Row 8, column 2: the Cónyuge counterpart of DT01, with the same tooltip text.
  GridBagConstraints constraintsDT02 = new GridBagConstraints();
  jTFDT02=new JTextField("");
  jTFDT02.setName("DT02");
  jTFDT02.setColumns(12);
  jTFDT02.setToolTipText("Deducción antes del límite");
  jTFDT02.getAccessibleContext().setAccessibleName("Deducción antes del límite");
  jTFDT02.getAccessibleContext().setAccessibleDescription("Deducción antes del límite");
  constraintsDT02.anchor = GridBagConstraints.WEST;
  constraintsDT02.fill = GridBagConstraints.NONE;
  constraintsDT02.gridheight = 1;
  constraintsDT02.gridwidth = 1;
  constraintsDT02.gridx = 2;
  constraintsDT02.gridy = 8;
  constraintsDT02.ipadx = 0;
  constraintsDT02.ipady = 0;
  constraintsDT02.weightx = 0.0;
  constraintsDT02.weighty = 0.0;
  constraintsDT02.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFDT02,constraintsDT02);

  // Row 9, column 2: the Cónyuge counterpart of LD01.
  GridBagConstraints constraintsLD02 = new GridBagConstraints();
  jTFLD02=new JTextField("");
  jTFLD02.setName("LD02");
  jTFLD02.setColumns(12);
  jTFLD02.setToolTipText("Límite deducción");
  jTFLD02.getAccessibleContext().setAccessibleName("Límite deducción");
  jTFLD02.getAccessibleContext().setAccessibleDescription("Límite deducción");
  constraintsLD02.anchor = GridBagConstraints.WEST;
  constraintsLD02.fill = GridBagConstraints.NONE;
  constraintsLD02.gridheight = 1;
  constraintsLD02.gridwidth = 1;
  constraintsLD02.gridx = 2;
  constraintsLD02.gridy = 9;
  constraintsLD02.ipadx = 0;
  constraintsLD02.ipady = 0;
  constraintsLD02.weightx = 0.0;
  constraintsLD02.weighty = 0.0;
  constraintsLD02.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFLD02,constraintsLD02);

  // Row 2 holds five data fields, each in the same column as its row 1 heading, with tooltip and
  // accessible text copied from that heading; this one sits in column 1.
  GridBagConstraints constraintsV01MA1 = new GridBagConstraints();
  jTFV01MA1=new JTextField("");
  jTFV01MA1.setName("V01MA1");
  jTFV01MA1.setColumns(12);
  jTFV01MA1.setToolTipText("Rendimientos en Canarias");
  jTFV01MA1.getAccessibleContext().setAccessibleName("Rendimientos en Canarias");
  jTFV01MA1.getAccessibleContext().setAccessibleDescription("Rendimientos en Canarias");
  constraintsV01MA1.anchor = GridBagConstraints.WEST;
  constraintsV01MA1.fill = GridBagConstraints.NONE;
  constraintsV01MA1.gridheight = 1;
  constraintsV01MA1.gridwidth = 1;
  constraintsV01MA1.gridx = 1;
  constraintsV01MA1.gridy = 2;
  constraintsV01MA1.ipadx = 0;
  constraintsV01MA1.ipady = 0;
  constraintsV01MA1.weightx = 0.0;
  constraintsV01MA1.weighty = 0.0;
  constraintsV01MA1.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFV01MA1,constraintsV01MA1);

  // Column 2, under "Importe de la dotación".
  GridBagConstraints constraintsV01SA1 = new GridBagConstraints();
  jTFV01SA1=new JTextField("");
  jTFV01SA1.setName("V01SA1");
  jTFV01SA1.setColumns(12);
  jTFV01SA1.setToolTipText("Importe de la dotación");
  jTFV01SA1.getAccessibleContext().setAccessibleName("Importe de la dotación");
  jTFV01SA1.getAccessibleContext().setAccessibleDescription("Importe de la dotación");
  constraintsV01SA1.anchor = GridBagConstraints.WEST;
  constraintsV01SA1.fill = GridBagConstraints.NONE;
  constraintsV01SA1.gridheight = 1;
  constraintsV01SA1.gridwidth = 1;
  constraintsV01SA1.gridx = 2;
  constraintsV01SA1.gridy = 2;
  constraintsV01SA1.ipadx = 0;
  constraintsV01SA1.ipady = 0;
  constraintsV01SA1.weightx = 0.0;
  constraintsV01SA1.weighty = 0.0;
  constraintsV01SA1.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFV01SA1,constraintsV01SA1);

  // Column 3, under the A, B y D investments heading.
  GridBagConstraints constraintsV01MAT1 = new GridBagConstraints();
  jTFV01MAT1=new JTextField("");
  jTFV01MAT1.setName("V01MAT1");
  jTFV01MAT1.setColumns(12);
  jTFV01MAT1.setToolTipText("Inversiones letras A, B y D (1º) art. 27.4");
  jTFV01MAT1.getAccessibleContext().setAccessibleName("Inversiones letras A, B y D (1º) art. 27.4");
  jTFV01MAT1.getAccessibleContext().setAccessibleDescription("Inversiones letras A, B y D (1º) art. 27.4");
  constraintsV01MAT1.anchor = GridBagConstraints.WEST;
  constraintsV01MAT1.fill = GridBagConstraints.NONE;
  constraintsV01MAT1.gridheight = 1;
  constraintsV01MAT1.gridwidth = 1;
  constraintsV01MAT1.gridx = 3;
  constraintsV01MAT1.gridy = 2;
  constraintsV01MAT1.ipadx = 0;
  constraintsV01MAT1.ipady = 0;
  constraintsV01MAT1.weightx = 0.0;
  constraintsV01MAT1.weighty = 0.0;
  constraintsV01MAT1.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFV01MAT1,constraintsV01MAT1);

  // Column 4, under the C y D investments heading.
  GridBagConstraints constraintsV01MATCD01 = new GridBagConstraints();
  jTFV01MATCD01=new JTextField("");
  jTFV01MATCD01.setName("V01MATCD01");
  jTFV01MATCD01.setColumns(12);
  jTFV01MATCD01.setToolTipText("Inversiones letras C y D (2º a 6º) art. 27.4");
  jTFV01MATCD01.getAccessibleContext().setAccessibleName("Inversiones letras C y D (2º a 6º) art. 27.4");
  jTFV01MATCD01.getAccessibleContext().setAccessibleDescription("Inversiones letras C y D (2º a 6º) art. 27.4");
  constraintsV01MATCD01.anchor = GridBagConstraints.WEST;
  constraintsV01MATCD01.fill = GridBagConstraints.NONE;
  constraintsV01MATCD01.gridheight = 1;
  constraintsV01MATCD01.gridwidth = 1;
  constraintsV01MATCD01.gridx = 4;
  constraintsV01MATCD01.gridy = 2;
  constraintsV01MATCD01.ipadx = 0;
  constraintsV01MATCD01.ipady = 0;
  constraintsV01MATCD01.weightx = 0.0;
  constraintsV01MATCD01.weighty = 0.0;
  constraintsV01MATCD01.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFV01MATCD01,constraintsV01MATCD01);

  // Column 5, under "Pendiente de materializar"; this is the last component added.
  GridBagConstraints constraintsV01PEND1 = new GridBagConstraints();
  jTFV01PEND1=new JTextField("");
  jTFV01PEND1.setName("V01PEND1");
  jTFV01PEND1.setColumns(12);
  jTFV01PEND1.setToolTipText("Pendiente de materializar");
  jTFV01PEND1.getAccessibleContext().setAccessibleName("Pendiente de materializar");
  jTFV01PEND1.getAccessibleContext().setAccessibleDescription("Pendiente de materializar");
  constraintsV01PEND1.anchor = GridBagConstraints.WEST;
  constraintsV01PEND1.fill = GridBagConstraints.NONE;
  constraintsV01PEND1.gridheight = 1;
  constraintsV01PEND1.gridwidth = 1;
  constraintsV01PEND1.gridx = 5;
  constraintsV01PEND1.gridy = 2;
  constraintsV01PEND1.ipadx = 0;
  constraintsV01PEND1.ipady = 0;
  constraintsV01PEND1.weightx = 0.0;
  constraintsV01PEND1.weighty = 0.0;
  constraintsV01PEND1.insets = new Insets(0,0,0,0);
  getContentPane().add(jTFV01PEND1,constraintsV01PEND1);

  }
  /**
   * Returns the result of mlComponentes.cargar(); panel visibility is decided afterwards and never
   * changes the return value. For example, a Conyuge declaration shows panelC and hides panelD,
   * and a UnidadFamiliar declaration shows both.
   */
  public final boolean cargar () {
    FuncionesRenta miInterfazFun;
    // A new FuncionesRenta is created on every call, and its only use is the cualDeclaracion query
    // below.
    miInterfazFun = new FuncionesRenta();
    // Runs before the visibility switch, so the components are loaded whatever the declaration
    // type turns out to be.
    boolean res=mlComponentes.cargar();
    // The boolean result is discarded; only the call itself happens here.
    tieneContenido();
    Declarantes tipoDeclarante = null;
    // If cualDeclaracion throws or returns null, the exception is swallowed by the empty catch,
    // and if it returns any other value no branch matches; in every one of these cases both panels
    // keep their current visibility.
    try{
    	tipoDeclarante = miInterfazFun.cualDeclaracion();
	    if(tipoDeclarante.equals(Declarantes.Declarante)){
	    		panelD.setVisible(true);
	    		panelC.setVisible(false);
	    }else if (tipoDeclarante.equals(Declarantes.Conyuge)){
	    		panelC.setVisible(true);
	     		panelD.setVisible(false);
	    }else if (tipoDeclarante.equals(Declarantes.UnidadFamiliar)){
	    		panelC.setVisible(true);
	     		panelD.setVisible(true);
	    }
    }catch(java.lang.Exception OM){}
    // This is the value from mlComponentes.cargar(), not a sign that the declaration type could be
    // read.
    return res;
  }
  /**
   * Empty body: this dialog does not request focus for any component here.
   */
  public final void setInitialFocus () {
  }
  /**
   * Returns whatever mlComponentes reports as its root, with no processing.
   */
  public final String raiz () {
    return (mlComponentes.raiz());
  }
  /**
   * Reports the error state of mlComponentes as it stands after its last operation.
   */
  public boolean getError() {
    return(mlComponentes.getError());
  }
  /**
   * Reads content status from mlComponentes; cargar calls it but ignores the result.
   */
  public boolean tieneContenido() {
    return (mlComponentes.tieneContenido());
  }
	/**
	 * Empty body: the calculator action does nothing in this dialog.
	 */
	public void accionCalculadora() {
	}
	/**
	 * Any ExceptionMotor from restaurarValoresIniciales is passed on to the caller rather than
	 * logged here.
	 */
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}
	/**
	 * Empty body: the consult action does nothing in this dialog.
	 */
	public void accionConsulta() {
	}
	/**
	 * Always returns null, so a caller receives no value back from this dialog.
	 */
	public String devolucion(){
		return null;
	}
	/**
	 * Ignores both arguments; no parameter changes this dialog.
	 */
	public void setParametro(String codigo,Object objeto){
	}
}
