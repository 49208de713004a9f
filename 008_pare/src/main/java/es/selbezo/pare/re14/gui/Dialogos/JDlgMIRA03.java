/*
 * Builds a Swing dialog that collects details about an activity: seasonal days, start year,
 * whether staff grew, a municipality population band, maximum simultaneous employees, days worked
 * in a partial year and a LORCA choice. The constructor lays the components out on a
 * GridBagLayout. It then fills the combo and reads the starting IP0, TM0 and NDIAS0 values from
 * the shared engine returned by Aplicacion.getMotor(). On accept, puedoSalir passes those starting
 * values to the engine's "validaMira03" function, and accionAceptar runs the "calculosE4"
 * calculation only when that validation returns true; cancel hands off to
 * restaurarValoresIniciales. Error and content queries are delegated to an AEATListaConMotor list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Implements the AEATcontenedores and Lanzable callbacks. Several are empty or return fixed
 * values. The ones with real behaviour are accionAceptar, puedoSalir, accionCancelarValidando,
 * traducirEspecial and the three that delegate to mlComponentes.
 */
public final class JDlgMIRA03 extends JDialogo implements AEATcontenedores, Lanzable {

  static final long serialVersionUID = 0;

  /**
   * Starting value of the TM0 entry, captured once in the constructor and passed unchanged to
   * validaMira03 as its last argument. It stays 0.0 if reading or parsing fails before it is
   * assigned.
   */
  private double  dTM0ini;
  /**
   * Starting value of the NDIAS0 entry. It is read last in the constructor, so any earlier failure
   * in that block leaves it at 0.0.
   */
  private double  dNDIAS0ini;
  /**
   * Starting value of the IP0 entry, read first in the constructor. It is the first of the three
   * numbers passed to validaMira03.
   */
  private double  dIP0ini;
  /**
   * Answers raiz, getError and tieneContenido on behalf of this dialog. It is created with the
   * instance, so it exists before any of those calls.
   */
  private AEATlistaComponentes  mlComponentes = new AEATListaConMotor();

  /**
   * Engine value for E4AEP, set only in traducirEspecial and appended to the title there. It is
   * null until that method runs.
   */
  private String mSact;

  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  private JTextPaneRaya jTPtextpane12;
  private JTextField jTFTM0;
  private JTextField jTFRL0;
  private JTextField jTFME0;
  private JTextField jTFIN1;
  private AEATSinoEdit snIP0;
  private JTextPaneRaya jTPtextpane13;
  private JTextField jTFNDIAS0;
  private JTextPaneRaya jTPtextpane15;
  private JTextPaneRaya jTPtextpane16;
  private JTextPaneRaya jTPtextpane17;
  /**
   * Holds ObjetoCombo items keyed "", "1" and "2" once rellenaCombo has run. It is created empty
   * in initComponents.
   */
  private JComboBox jCBLORCADLG;

  /**
   * The order of calls matters: initComponents creates every field that setImagen and rellenaCombo
   * touch, so calling either one first would throw NullPointerException.
   */
  public JDlgMIRA03() throws ExceptionMotor {
    initComponents();

    // Gives the image to the pane that spans rows 5 to 9 in column 1, beside the five
    // population-band labels.
    jTPtextpane15.setImagen("llave5V.png");
    rellenaCombo();
    constructor();

    // Sets a fixed title; traducirEspecial can later replace it with one built from engine values.
    setTitle("Información relativa a la actividad");

    // Almaceno el valor de los indicadores
    try {
      // Reads three engine entries in the order IP0, TM0, NDIAS0. Double.parseDouble throws on an
      // empty or non-numeric string, so a failure stops the block at that point. For example, if
      // IP0 parses but TM0 is "", dIP0ini keeps its value while dTM0ini and dNDIAS0ini stay 0.0.
      dIP0ini = Double.parseDouble (Aplicacion.getMotor().obtenerPartidaString("IP0"));
      dTM0ini = Double.parseDouble (Aplicacion.getMotor().obtenerPartidaString("TM0"));
      dNDIAS0ini = Double.parseDouble (Aplicacion.getMotor().obtenerPartidaString("NDIAS0"));
    }
    catch (Exception e)  {
      // Any exception, whether from the engine or from parsing, is reduced to a warning, so the
      // dialog is still built and the affected starting values remain at their defaults.
      AEATLogger.getLogger().warn("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
  }

  /**
   * Fills the LORCA combo with a blank entry followed by two described options. The empty-count
   * guard makes repeated calls add nothing, so the list never holds duplicates.
   */
  private void rellenaCombo() {

    int itemCount = jCBLORCADLG.getItemCount();
    String sDescripcion="";
    String sClave="";

    // Items are added only when the combo is empty; if it already holds any items, they are kept
    // as they are.
    if (itemCount == 0) {
      // The first item has key "" and an empty description, so the combo starts with no option
      // chosen.
      ObjetoCombo obj = new ObjetoCombo(jCBLORCADLG);
      sClave="";
      sDescripcion="";
      obj.setsClave(sClave);
      obj.setsDescripcion(sDescripcion);
      jCBLORCADLG.addItem(obj);

      sClave="1";
      // Descriptions come from the application resource bundle, while the keys "1" and "2" are
      // fixed here; changing a key changes what the item reports without changing its visible
      // text.
      sDescripcion=Aplicacion.getmResource().getString("JDlgMira.Lorca1");
      obj = new ObjetoCombo (jCBLORCADLG);
      obj.setsClave(sClave);
      obj.setsDescripcion (sDescripcion);
      jCBLORCADLG.addItem(obj);

      sClave="2";
            sDescripcion=Aplicacion.getmResource().getString("JDlgMira.Lorca2");
      obj = new ObjetoCombo (jCBLORCADLG);
      obj.setsClave(sClave);
      obj.setsDescripcion (sDescripcion);
      jCBLORCADLG.addItem(obj);
    }

    // Reapplies the current look and feel to the combo after the items are added; this runs even
    // when the guard skipped adding anything.
    SwingUtilities.updateComponentTreeUI(jCBLORCADLG);
  }

  /**
   * Builds the title from the resource text for "JDlgVMOD", a space and the E4AEP value, then adds
   * the E4MASEPI value in brackets when it is not empty. For example, E4AEP "X" with E4MASEPI "Y"
   * gives "<text> X (Y)", and with E4MASEPI "" it gives "<text> X".
   */
  @Override
  public void traducirEspecial() throws ExceptionMotor {
         
    mSact = Aplicacion.getMotor().obtenerPartidaString("E4AEP");
    String sMasEpi = Aplicacion.getMotor().obtenerPartidaString("E4MASEPI");

    String sTitulo = Aplicacion.getmResource().getString("JDlgVMOD") + " " + mSact;
    // A null E4MASEPI result would throw NullPointerException here, since equals is called on the
    // returned value.
    if (!sMasEpi.equals("")) {
      sTitulo = sTitulo + " (" + sMasEpi  + ")";
    }

    // Called before setTitle so that the flag is already set when the new title is applied.
    setbCambiarTitulo(false);
    setTitle(sTitulo);
      
  }

  /**
   * Lays out a four-column grid. Column 0 holds labels, most of them spanning columns 0 to 2;
   * column 1 holds an image pane beside the population bands; column 2 holds an empty pane on row
   * 7; column 3 holds the inputs. Rows run from 0 to 13, with the LORCA combo on row 12 and the
   * closing note on row 13.
   */
  private void initComponents() {

    // Sets this dialog's name, alongside the names given to each component below.
    setName("@JDlgMIRA03");
    ((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
    ((JPanel)this.getContentPane()).putClientProperty("tamy", "15");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)this.getContentPane()).putClientProperty("indText", "18");
    // GridBagLayout places each component by its own gridx and gridy, so the order of add calls
    // does not decide where it appears.
    getContentPane().setLayout(new GridBagLayout());

    GridBagConstraints constraints;

    // Each component gets a fresh constraints object, so values set for one component never carry
    // over to the next.
    constraints = new GridBagConstraints();
    // The label on row 0 pairs with the TM0 field at column 3 of the same row.
    jTPtextpane0 = new JTextPaneRaya ();
    jTPtextpane0.setFormato(0, false, true, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("ACTIVIDAD DE TEMPORADA: nº de días de ejercicio en 2014");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane0, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane1 = new JTextPaneRaya ();
    jTPtextpane1.setFormato(0, false, true, false, false);
    jTPtextpane1.setName("textpane1");
    // The label on row 1 pairs with the RL0 field; its top and bottom insets of 5 separate it from
    // rows 0 and 2.
    jTPtextpane1.setText("NUEVAS ACTIVIDADES iniciadas a partir de 2013: Año de inicio");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 5;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 5;
    getContentPane().add(jTPtextpane1, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane2 = new JTextPaneRaya ();
    jTPtextpane2.setFormato(0, false, false, false, false);
    jTPtextpane2.setName("textpane2");
    // The heading on row 2 has no input; the indented question on row 3 sits beneath it.
    jTPtextpane2.setText("INCREMENTO PLANTILLA");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 2;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane3 = new JTextPaneRaya ();
    jTPtextpane3.setFormato(0, false, true, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 3;
    // An internal padding of 20 and a left inset of 20 indent this question relative to the row 2
    // heading, and the S/N field sits beside it in column 3.
    constraints.ipadx = 20;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 20;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, constraints);

    // Population bands take rows 5 to 9 in the order their text is numbered. This row 6 label is
    // added before the row 5 label, which shows that gridy alone decides position.
    constraints = new GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya ();
    jTPtextpane5.setFormato(0, false, false, false, false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("2.- De 50.001 hasta 100.000 habitantes");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    // A width of 1 keeps column 1 free for the image pane that spans these five rows.
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 6;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 20;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane5, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya ();
    jTPtextpane6.setFormato(0, false, false, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("1.- Más de 100.000 habitantes");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 5;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 20;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane6, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya ();
    jTPtextpane7.setFormato(0, false, false, false, false);
    jTPtextpane7.setName("textpane7");
    // The heading on row 4 for the band list has a top inset of 5; the single ME0 field that
    // answers it is on row 7, level with the middle band.
    jTPtextpane7.setText("Municipio donde se ejerce la actividad:");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 4;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 5;
    getContentPane().add(jTPtextpane7, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane8 = new JTextPaneRaya ();
    jTPtextpane8.setFormato(0, false, false, false, false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("3.- De 10.001 hasta 50.000 habitantes      ");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 7;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 20;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane8, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane9 = new JTextPaneRaya ();
    jTPtextpane9.setFormato(0, false, false, false, false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("4.- Desde 2.001 hasta 10.000");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 8;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 20;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane9, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane10 = new JTextPaneRaya ();
    jTPtextpane10.setFormato(0, false, false, false, false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("5.- Hasta 2000 habitantes");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 9;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 20;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane10, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane11 = new JTextPaneRaya ();
    jTPtextpane11.setFormato(0, false, true, false, false);
    jTPtextpane11.setName("textpane11");
    // The label on row 10 pairs with the IN1 field in column 3 of the same row.
    jTPtextpane11.setText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 10;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 5;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 5;
    getContentPane().add(jTPtextpane11, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane12 = new JTextPaneRaya ();
    jTPtextpane12.setFormato(0, false, false, false, false);
    jTPtextpane12.setName("textpane12");
    // The bottom-most row, 13, with insets of 10 above and below, carries only text and has no
    // input.
    jTPtextpane12.setText("Las retenciones por IRPF y pagos fraccionados se reflejan en la página 16(I)");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 13;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 10;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 10;
    getContentPane().add(jTPtextpane12, constraints);

    constraints = new GridBagConstraints();
    // Input fields use fill NONE, so their widths come from setColumns rather than from the cell:
    // 3 for TM0, 4 for RL0, 2 for ME0, 3 for IN1 and 4 for NDIAS0.
    jTFTM0 = new JTextField("");
    // Component names "TM0", "IP0" and "NDIAS0" match the engine keys the constructor reads for
    // the starting values.
    jTFTM0.setName("TM0");
    jTFTM0.setColumns(3);
    jTFTM0.setToolTipText("Actividad de Temporada: nº de días de ejercicio en 2014");
    jTFTM0.getAccessibleContext().setAccessibleName("Actividad de Temporada: nº de días de ejercicio en 2014");
    jTFTM0.getAccessibleContext().setAccessibleDescription("Actividad de Temporada: nº de días de ejercicio en 2014");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 0;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFTM0, constraints);

    constraints = new GridBagConstraints();
    jTFRL0 = new JTextField("");
    jTFRL0.setName("RL0");
    jTFRL0.setColumns(4);
    jTFRL0.setToolTipText("Nuevas actividades iniciadas a partir de 2013: Año de inicio");
    jTFRL0.getAccessibleContext().setAccessibleName("Nuevas actividades iniciadas a partir de 2013: Año de inicio");
    jTFRL0.getAccessibleContext().setAccessibleDescription("Nuevas actividades iniciadas a partir de 2013: Año de inicio");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 1;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFRL0, constraints);

    constraints = new GridBagConstraints();
    jTFME0 = new JTextField("");
    jTFME0.setName("ME0");
    jTFME0.setColumns(2);
    jTFME0.setToolTipText("Municipio donde se ejerce la actividad:");
    jTFME0.getAccessibleContext().setAccessibleName("Municipio donde se ejerce la actividad:");
    jTFME0.getAccessibleContext().setAccessibleDescription("Municipio donde se ejerce la actividad:");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    // Row 7 is the middle of the five band rows 5 to 9, so the field lines up with the centre of
    // the list.
    constraints.gridy = 7;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFME0, constraints);

    constraints = new GridBagConstraints();
    jTFIN1 = new JTextField("");
    jTFIN1.setName("IN1");
    jTFIN1.setColumns(3);
    jTFIN1.setToolTipText("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
    jTFIN1.getAccessibleContext().setAccessibleName("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
    jTFIN1.getAccessibleContext().setAccessibleDescription("Nº máximo de empleados que han trabajado simultáneamente en la actividad en 2014");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 10;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFIN1, constraints);

    constraints = new GridBagConstraints();
    // The yes/no input on row 3 answers the staff-increase question; its engine key IP0 is one of
    // the three starting values sent to validation.
    snIP0 = new AEATSinoEdit ();
    snIP0.setName("IP0");
    snIP0.setToolTipText("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
    snIP0.getAccessibleContext().setAccessibleName("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
    snIP0.getAccessibleContext().setAccessibleDescription("¿Ha aumentado en 2014 el número de personas asalariadas en la actividad con respecto a 2013? (S/N)");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 3;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(snIP0, constraints);

    constraints = new GridBagConstraints();
    jTPtextpane13 = new JTextPaneRaya ();
    jTPtextpane13.setFormato(0, false, true, false, false);
    jTPtextpane13.setName("textpane13");
    // The text contains a line break, so this row 11 label is two lines tall.
    jTPtextpane13.setText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada, \nindique el número de días en los que la ha ejercido");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 11;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane13, constraints);

    constraints = new GridBagConstraints();
    jTFNDIAS0 = new JTextField("");
    jTFNDIAS0.setName("NDIAS0");
    jTFNDIAS0.setColumns(4);
    jTFNDIAS0.setToolTipText("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,  indique el número de días en los que la ha ejercido");
    jTFNDIAS0.getAccessibleContext().setAccessibleName("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,  indique el número de días en los que la ha ejercido");
    jTFNDIAS0.getAccessibleContext().setAccessibleDescription("Si la actividad sólo se ha ejercido durante una parte del año y no se trata de una actividad de temporada,  indique el número de días en los que la ha ejercido");
    // The SOUTHWEST anchor places the field at the bottom of the taller row 11 cell, level with
    // the label's second line, instead of centred.
    constraints.anchor = GridBagConstraints.SOUTHWEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 11;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTFNDIAS0, constraints);

    // An image-bearing pane spanning rows 5 to 9 in column 1 with fill BOTH and an internal
    // padding of 20, so it stretches over the whole band list; its image is set in the constructor
    // after creation.
    constraints = new GridBagConstraints();
    jTPtextpane15 = new JTextPaneRaya ();
    jTPtextpane15.setFormato(0, false, false, false, true);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.gridheight = 5;
    constraints.gridwidth = 1;
    constraints.gridx = 1;
    constraints.gridy = 5;
    constraints.ipadx = 20;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane15, constraints);

    // An empty pane in column 2 of row 7, between the band labels and the ME0 field.
    constraints = new GridBagConstraints();
    jTPtextpane16 = new JTextPaneRaya ();
    jTPtextpane16.setFormato(0, false, true, false, false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 2;
    constraints.gridy = 7;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane16, constraints);

     constraints = new GridBagConstraints();
    jTPtextpane17 = new JTextPaneRaya ();
    jTPtextpane17.setFormato(0, false, true, false, false);
    jTPtextpane17.setName("textpane17");
    jTPtextpane17.setText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
    jTPtextpane17.setEditable(false);
    jTPtextpane17.setFocusCycleRoot(false);
    jTPtextpane17.setFocusable(false);
    jTPtextpane17.setRequestFocusEnabled(false);
    jTPtextpane17.setOpaque(false);
    jTPtextpane17.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 3;
    constraints.gridx = 0;
    constraints.gridy = 12;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 5;
    getContentPane().add(jTPtextpane17, constraints);

    constraints = new GridBagConstraints();
    // The combo is created empty; rellenaCombo supplies its items once initComponents has
    // returned.
    jCBLORCADLG = new JComboBox ();
    jCBLORCADLG.setName("LORCADLG");
    jCBLORCADLG.setToolTipText("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
    jCBLORCADLG.getAccessibleContext().setAccessibleName("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
    jCBLORCADLG.getAccessibleContext().setAccessibleDescription("Si en 2014 realizó la actividad en LORCA, seleccione lo que proceda");
    constraints.anchor = GridBagConstraints.WEST;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 3;
    constraints.gridy = 12;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0d;
    constraints.weighty = 0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 5;
    getContentPane().add(jCBLORCADLG, constraints);
  }

  /**
   * Always reports a successful load without reading anything.
   */
  @Override
  public final boolean cargar() {
      return(true);
  }

  /**
   * Empty here, so the call made by puedoSalir after a failed validation moves no focus.
   */
  @Override
  public final void setInitialFocus () {
  }

  /**
   * Delegates to mlComponentes.
   */
  public final String raiz() {
      return mlComponentes.raiz();
  }

  @Override
  public boolean getError() {
      return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido () {
      return mlComponentes.tieneContenido();
  }

  /**
   * Returns false without calculating when validation fails. If the engine throws during
   * validation or calculation, the exception propagates and neither return is reached.
   */
  @Override
  public boolean accionAceptar() throws Exception {
      // Se valida el dialogo antes de lanzar el calculo de la renta
      if (this.puedoSalir()) {
          // Si se llega aqui es porque se ha pulsado ACEPTAR
          // y la validacion fue correcta, asi que se resetea
          // la marca del boton X de cerrar.
          if (JDlgContenedorDlg.getsePulsoAspaDeCerrar() == true) {
                        JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
                    }
          // Runs only after validation succeeds and the close flag has been cleared, so the
          // calculation never starts from an invalid dialog.
          Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosE4", "calculosE4", "false"});
          return(true);
      }

      return(false);
  }

  /**
   * Passes the starting values in the order IP0, NDIAS0, TM0, which differs from the order the
   * constructor reads them. The result is cast to Boolean and unboxed, so a null result from the
   * engine would throw NullPointerException.
   */
  public boolean puedoSalir() throws Exception {
      boolean b = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE", "validaMira03", false, dIP0ini, dNDIAS0ini, dTM0ini});
      // On failure, control returns to the caller with false after the (empty) focus hook.
      if (!b) {
          setInitialFocus();
      }
      return(b);
  }

  public void accionAyuda() {
  }

  @Override
  public void accionCalculadora() {
  }

  /**
   * Always returns true once restaurarValoresIniciales has finished, so cancelling is never
   * blocked by validation. An ExceptionMotor from the restore propagates instead.
   */
  @Override
  public boolean accionCancelarValidando() throws ExceptionMotor {
      restaurarValoresIniciales();
      return(true);
  }

  @Override
  public void accionConsulta() {
  }

  /**
   * Always returns null; this dialog hands back no result.
   */
  @Override
  public String devolucion() {
      return(null);
  }

  /**
   * Ignores every key and value it is given.
   */
  @Override
  public void setParametro(String clave, Object valor) {
  }
}
