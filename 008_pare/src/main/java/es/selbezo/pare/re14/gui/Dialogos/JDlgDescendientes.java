/*
 * Builds the form for one descendant. Rows 0 and 1 hold the name, the two surnames, the NIF and
 * the birth date. Rows 2 and 3 hold three code combos, and rows 4 to 6 hold the adoption,
 * fostering and death dates, with two footnote panes below. The constructor builds the layout,
 * sets the date limits, runs the inherited constructor(), adjusts the footnote from two engine
 * items, then connects an AccesoDatLocal and fills the combos from the CLAVMINE, VINCESPE and
 * OTRSITUE tables. Each stage catches and logs its own failures, so the dialog is still created.
 * Loading and validation go through mlComponentes, the returned value is read from the engine item
 * NOMDLG, and each show recentres the window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.MotorEspecifico;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Holds two kinds of shared state: the component list used by every query method, and the local
 * data access used only to fill the combos.
 */
public final class JDlgDescendientes extends JDialogo implements AEATcontenedores,Lanzable{

    static final long serialVersionUID = 0;
    /**
     * The instance created here is replaced in the constructor, which creates and connects a new
     * one before the combos are read.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextField jTFNOMDLG;
    private JTextField jTFAPE1DLG;
    private JTextField jTFAPE2DLG;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextField jTFNIFDLG;
    private es.selbezo.pare.componentes.AEATDialogoFechas jDFFNACDLG;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JComboBox jCBMINUSDLG;
    private JComboBox jCBVINCUDLG;
    private JComboBox jCBOTRSDLG;
    /**
     * Unlike the other labels, this is a two-segment AEATJTextPane, so each segment gets its own
     * text and format.
     */
    private es.selbezo.pare.componentes.AEATJTextPane jTPtextpane8;
    private JTextPaneRaya jTPtextpane88;
    private JTextPaneRaya jTPtextpane11;
    private es.selbezo.pare.componentes.AEATDialogoFechas jDFFADOPDLG;
    private es.selbezo.pare.componentes.AEATDialogoFechas jDFFACOHDLG;
    private es.selbezo.pare.componentes.AEATDialogoFechas jDFFALLDLG;
    private JTextPaneRaya jTPtextpane13;
    private JTextPaneRaya jTPtextpane14;

/**
<br>    * Constructor de la clase <br>
<br>   */

    public JDlgDescendientes() {
        // The four steps share one try block. A failure in initComponents skips the date limits,
        // constructor() and ponerNota, and any exception from these steps is only logged as a
        // warning.
        try{
            initComponents();
            initRestoComponentes();
            constructor();
            // ponerNota needs jTPtextpane14, so it must run after initComponents has created it.
            ponerNota ();
        }catch (Exception e) {
            AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML" + e);
        }
        // This call sits outside the try block, so it runs even when the steps above failed.
        setVisibleCalculadora(false);
        // The field is cleared here, so the null check below always passes. The combos are
        // therefore always read through a newly created and connected AccesoDatLocal.
        mAccesoLocal = null;
        try {
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                mAccesoLocal.conectar();
            }
            // If initComponents failed, the combos are null and rellenarCombos throws a
            // NullPointerException. That exception is an Exception, so this catch logs it as
            // fatal.
            rellenarCombos();
        }catch (Exception e) {
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" + e.toString() + "]");
        }
        // The title string contains a newline between its two parts.
        setTitle("Hijos integrantes de la unidad familiar que no hayan percibido rentas y dem\u00E1s descendientes \n" +
                 "con derecho al m\u00EDnimo por tal concepto");
        // Each of these calls uses a field set in initComponents. If that method failed, the
        // resulting NullPointerException is a RuntimeException, so it is caught below and initHelp
        // is skipped as well.
        try {
            jTFNOMDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFAPE1DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFAPE2DLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFNIFDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jDFFNACDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBMINUSDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBVINCUDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBOTRSDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jDFFADOPDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jDFFALLDLG.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // Called once the HELPTOPIC properties are stored, and given the dialog itself rather
            // than its content pane.
            AEATHerramientas.initHelp(this);
        }catch (RuntimeException e) {
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }

/**
<br>* Cambia la nota al pie del di\u00e1logo seg\u00fan los valores de las partidas INDV y PH18.
<br>*/
    private void ponerNota () throws ExceptionMotor {
        // Any ExceptionMotor raised while getting the engine or reading its items leaves this
        // method and ends in the constructor's catch of Exception.
        MotorEspecifico miMotor = Aplicacion.getMotor();
        // The || short-circuits. If INDV reads "true" in any letter case, PH18 is never read;
        // otherwise the note changes only when PH18 reads "false". For example, INDV "false" with
        // PH18 "TRUE" keeps the default note set in initComponents. A null from
        // obtenerPartidaString would throw a NullPointerException, which the constructor logs as a
        // warning.
        if (miMotor.obtenerPartidaString ("INDV").equalsIgnoreCase("true") || miMotor.obtenerPartidaString ("PH18").equalsIgnoreCase("false")) {
            // The replacement keeps the same 8.000 and 1.800 euro limits as the default note but
            // drops its reference to the Ayuda.
            jTPtextpane14.setText("NOTA: Los descendientes que hayan obtenido rentas superiores a 8.000 euros o que presenten declaraci\u00F3n con rentas \n" +
                "superiores a 1.800 euros no deben relacionarse.");
        }
    }

/**
<br>   * Rellena los combos de los datos<br>
<br>   */
    public void rellenarCombos() {
        // Each combo is filled only while it is empty, so calling the method again adds nothing
        // and no entries are duplicated.
        if (jCBMINUSDLG.getItemCount() == 0) {
            String                     cod1 = "";
            String                     cod2 = "";
            // Item 0 is always an empty choice whose key and description are both "". A table with
            // 3 rows therefore leaves the combo with 4 items, and the rows start at index 1.
            ObjetoCombo     objetoCombo1    = new ObjetoCombo(jCBMINUSDLG);
            String                     tabla = "CLAVMINE";
            String                     orden            = "DESCRIPC ASC";
            ResultSet         resultSet;

            objetoCombo1.setsClave      ( cod1);
            objetoCombo1.setsDescripcion( cod2);
            jCBMINUSDLG.addItem             (objetoCombo1);
            try {
                // The query gets an empty second argument and the ordering string "DESCRIPC ASC".
                // Rows are added in the order the result set returns them.
                resultSet     = mAccesoLocal.dameTabla(tabla, "", orden);
                while( resultSet.next() ) {
                    cod1              = resultSet.getString("CLAVE");
                    cod2              = resultSet.getString("DESCRIPC");
                    ObjetoCombo     objetoCombo   = new ObjetoCombo(jCBMINUSDLG);
                    objetoCombo.setsClave         (cod1);
                    objetoCombo.setsDescripcion   (cod2);
                    jCBMINUSDLG.addItem           (objetoCombo);
                }
            }catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
        if (jCBVINCUDLG.getItemCount() == 0) {
            String                     cod1 = "";
            String                     cod2 = "";
            ObjetoCombo     objetoCombo1    = new ObjetoCombo(jCBVINCUDLG);
            String                     tabla = "VINCESPE";
            String                     orden            = "DESCRIPC ASC";
            ResultSet         resultSet;

            objetoCombo1.setsClave  (cod1);
            objetoCombo1.setsDescripcion  (cod2);
            jCBVINCUDLG.addItem         (objetoCombo1);
            try {
                resultSet = mAccesoLocal.dameTabla(tabla, "", orden);
                while( resultSet.next() ) {
                    // Here cod1 gets DESCRIPC and cod2 gets CLAVE, the reverse of the other two
                    // blocks. The setters below swap them back, so each item still has CLAVE as
                    // its key and DESCRIPC as its description.
                    cod1          = resultSet.getString("DESCRIPC");
                    cod2          = resultSet.getString("CLAVE");
                    ObjetoCombo     objetoCombo   = new ObjetoCombo(jCBVINCUDLG);
                    objetoCombo.setsClave       (cod2);
                    objetoCombo.setsDescripcion (cod1);
                    jCBVINCUDLG.addItem         (objetoCombo);
                }
            }catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
        if (jCBOTRSDLG.getItemCount() == 0) {
            String                     cod1 = "";
            String                     cod2 = "";
            ObjetoCombo     objetoCombo1    = new ObjetoCombo(jCBOTRSDLG);
            String                     tabla = "OTRSITUE";
            String                     orden            = "DESCRIPC ASC";
            ResultSet         resultSet;

            objetoCombo1.setsClave  (cod1);
            objetoCombo1.setsDescripcion  (cod2);
            jCBOTRSDLG.addItem        (objetoCombo1);

            try {
                resultSet = mAccesoLocal.dameTabla(tabla, "", orden);
                while( resultSet.next() ) {
                    cod1              = resultSet.getString("CLAVE");
                    cod2              = resultSet.getString("DESCRIPC");
                    ObjetoCombo  objetoCombo   = new ObjetoCombo(jCBOTRSDLG);
                    objetoCombo.setsClave       (cod1);
                    objetoCombo.setsDescripcion (cod2);
                    jCBOTRSDLG.addItem            (objetoCombo);
                }
            }catch (Exception e) {
                AEATLogger.getLogger().fatal(e);
            }
        }
        // These refreshes run even when the combos were already filled, reapplying the current
        // look and feel to each of them.
        SwingUtilities.updateComponentTreeUI(jCBMINUSDLG);
        SwingUtilities.updateComponentTreeUI(jCBVINCUDLG);
        SwingUtilities.updateComponentTreeUI(jCBOTRSDLG);
    }
/**
<br>* Realiza el setAnyoini y los noAntes y noDespues con las fechas de inicio y fin.
<br>*/

    private void initRestoComponentes() {

        // GregorianCalendar months are zero-based, so (year, 0, 1) is 1 January and (year, 11, 31)
        // is 31 December. Each Date is built from the calendar's milliseconds at local midnight.
        // The birth date gets a lower limit of 1 January of Constantes.getAnyomenor() and an upper
        // limit of 31 December of Constantes.getEjercicio(), each passed along with its second
        // string argument.
        jDFFNACDLG.noAntes   (new Date(new GregorianCalendar(Constantes.getAnyomenor(), 0,  1).getTimeInMillis()),"100R004");
        jDFFNACDLG.noDespues (new Date(new GregorianCalendar(Constantes.getEjercicio()  ,11, 31).getTimeInMillis()),"100R294");
        jDFFNACDLG.setAnyoini(1992);
        // The adoption and fostering dates set their lower limit through the one-argument noAntes,
        // with no string, but set their upper limit with one.
        jDFFADOPDLG.noAntes (new Date(new GregorianCalendar(Constantes.getAnyomenor(), 0,  1).getTimeInMillis()));
        jDFFADOPDLG.noDespues (new Date(new GregorianCalendar(Constantes.getEjercicio() ,11, 31).getTimeInMillis()),"WIN061");
        jDFFADOPDLG.setAnyoini(1992);
        jDFFACOHDLG.noAntes (new Date(new GregorianCalendar(Constantes.getAnyomenor(), 0,  1).getTimeInMillis()));
        jDFFACOHDLG.noDespues (new Date(new GregorianCalendar(Constantes.getEjercicio() ,11, 31).getTimeInMillis()),"WIN005");
        jDFFACOHDLG.setAnyoini(1992);
        // The death date is limited to the exercise year alone. If getEjercicio() returns 2014,
        // the limits passed are 1-1-2014 and 30-12-2014 (month 11, day 30), not 31 December.
        jDFFALLDLG.noAntes (new Date(new GregorianCalendar(Constantes.getEjercicio()  , 0,  1).getTimeInMillis()),"100R030");
        jDFFALLDLG.noDespues (new Date(new GregorianCalendar(Constantes.getEjercicio() ,11, 30).getTimeInMillis()),"100R030");
        // setAnyoini is 2014 here, while the other date fields use 1992.
        jDFFALLDLG.setAnyoini(2014);
    }

/**
<br>   * Crea y coloca los componentes del di\u00e1logo.<br>
<br>   */

    public final void initComponents() {
      // The name, the client properties and the layout are all set before any component is added.
      // Each component then gets its own block and a fresh GridBagConstraints, so no setting leaks
      // from one component to the next.
      setName("@JDlgDescendientes");
      ((JPanel) getContentPane()).putClientProperty("tamx",
                                                    "13");
      ((JPanel) getContentPane()).putClientProperty("tamy",
                                                    "8");
      ((JPanel) getContentPane()).putClientProperty("gestorlistener",
          "false");
      ((JPanel) getContentPane()).putClientProperty("listalistener",
                                                    "true");
      ((JPanel) getContentPane()).putClientProperty("titulopagina",
                                                    "false");
      ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
      ((JPanel) getContentPane()).putClientProperty("indText", "14");
      getContentPane().setLayout(new GridBagLayout());
      // One constraints variable is shared by every block below, and each block starts by
      // assigning it a new instance.
      GridBagConstraints ctemp;
      {
        ctemp = new GridBagConstraints();
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,
                                false,
                                false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Nombre");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 0;
        // Row 0 holds the five column headings in columns 0 to 4, above the matching inputs in row
        // 1.
        ctemp.gridy = 0;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane0, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,
                                false,
                                false);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Primer apellido");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 1;
        ctemp.gridy = 0;
        // An ipadx of 15 adds 15 pixels to this heading's width. Each column takes the width of
        // its widest cell, so the padding can widen the surname field's column.
        ctemp.ipadx = 15;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane1, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,
                                false,
                                false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Segundo apellido");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 2;
        ctemp.gridy = 0;
        ctemp.ipadx = 15;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane2, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTFNOMDLG = new JTextField("");
        jTFNOMDLG.setName("NOMDLG");
        jTFNOMDLG.setColumns(15);
        jTFNOMDLG.setToolTipText("Nombre");
        jTFNOMDLG.getAccessibleContext().setAccessibleName("Nombre");
        jTFNOMDLG.getAccessibleContext().setAccessibleDescription("Nombre");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 0;
        ctemp.gridy = 1;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        // A bottom inset of 4 separates row 1 from the combo labels of row 2. A right inset of 5
        // on each of these cells keeps a constant gap between the columns.
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTFNOMDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTFAPE1DLG = new JTextField("");
        jTFAPE1DLG.setName("APE1DLG");
        jTFAPE1DLG.setColumns(15);
        jTFAPE1DLG.setToolTipText("Apellido 1");
        jTFAPE1DLG.getAccessibleContext().setAccessibleName("Apellido 1");
        jTFAPE1DLG.getAccessibleContext().setAccessibleDescription(
            "Apellido 1");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 1;
        ctemp.gridy = 1;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTFAPE1DLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTFAPE2DLG = new JTextField("");
        jTFAPE2DLG.setName("APE2DLG");
        jTFAPE2DLG.setColumns(15);
        jTFAPE2DLG.setToolTipText("Apellido 2");
        jTFAPE2DLG.getAccessibleContext().setAccessibleName("Apellido 2");
        jTFAPE2DLG.getAccessibleContext().setAccessibleDescription(
            "Apellido 2");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 2;
        ctemp.gridy = 1;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTFAPE2DLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,
                                false,
                                false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("N.I.F.");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 3;
        ctemp.gridy = 0;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane3, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,
                                false,
                                false);
        jTPtextpane4.setName("textpane4");
        // The newline makes this heading two lines tall, which sets the height of row 0.
        jTPtextpane4.setText("Fecha de\nnacimiento");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 4;
        ctemp.gridy = 0;
        ctemp.ipadx = 15;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane4, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTFNIFDLG = new JTextField("");
        jTFNIFDLG.setName("NIFDLG");
        // Only 7 columns, against 15 for the name fields, so the NIF column is narrower unless its
        // heading is wider.
        jTFNIFDLG.setColumns(7);
        jTFNIFDLG.setToolTipText("N.I.F.");
        jTFNIFDLG.getAccessibleContext().setAccessibleName("N.I.F.");
        jTFNIFDLG.getAccessibleContext().setAccessibleDescription("N.I.F.");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 3;
        ctemp.gridy = 1;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jTFNIFDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jDFFNACDLG = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFNACDLG.setName("FNACDLG");
        jDFFNACDLG.setToolTipText("dd/MM/yyyy");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 4;
        ctemp.gridy = 1;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 5;
        ctemp.insets.top = 0;
        getContentPane().add(jDFFNACDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,
                                false,
                                false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Vinculaci\u00f3n");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        // SOUTH with fill NONE centres the label horizontally at the bottom of its cell. The
        // one-line "Vinculación" therefore sits level with the last line of the two-line labels
        // beside it.
        ctemp.anchor = GridBagConstraints.SOUTH;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 0;
        ctemp.gridy = 2;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 5;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane5, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,
                                false,
                                false);
        jTPtextpane6.setName("textpane6");
        // The leading spaces indent only the first of the two lines.
        jTPtextpane6.setText("    Clave\nminusval\u00eda");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.SOUTH;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 1;
        ctemp.gridy = 2;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 5;
        ctemp.insets.left = 5;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane6, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,
                                false,
                                false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("    Otras\nsituaciones");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.SOUTH;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 2;
        ctemp.gridy = 2;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 5;
        ctemp.insets.left = 5;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane7, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        // MINUSDLG is created before VINCUDLG but placed at column 1. GridBagLayout positions
        // cells by gridx and gridy, not by the order of the add calls, so row 3 reads Vinculación,
        // Clave minusvalía, Otras situaciones, matching the labels in row 2.
        jCBMINUSDLG = new JComboBox();
        jCBMINUSDLG.setName("MINUSDLG");
        jCBMINUSDLG.setToolTipText("Clave minusval\u00EDa");
        jCBMINUSDLG.getAccessibleContext().setAccessibleName("Clave minusval\u00EDa");
        jCBMINUSDLG.getAccessibleContext().setAccessibleDescription("Clave minusval\u00EDa");
        ctemp.anchor = GridBagConstraints.CENTER;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 1;
        ctemp.gridy = 3;
        // The combos start empty. An ipadx of 20 widens each one beyond its preferred size, which
        // rellenarCombos later computes from the items it adds.
        ctemp.ipadx = 20;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jCBMINUSDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jCBVINCUDLG = new JComboBox();
        jCBVINCUDLG.setName("VINCUDLG");
        jCBVINCUDLG.setToolTipText("Vinculaci\u00F3n");
        jCBVINCUDLG.getAccessibleContext().setAccessibleName("Vinculaci\u00F3n");
        jCBVINCUDLG.getAccessibleContext().setAccessibleDescription("Vinculaci\u00F3n");
        ctemp.anchor = GridBagConstraints.CENTER;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 0;
        ctemp.gridy = 3;
        ctemp.ipadx = 20;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jCBVINCUDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jCBOTRSDLG = new JComboBox();
        jCBOTRSDLG.setName("OTRSDLG");
        jCBOTRSDLG.setToolTipText("Otras situaciones");
        jCBOTRSDLG.getAccessibleContext().setAccessibleName("Otras situaciones");
        jCBOTRSDLG.getAccessibleContext().setAccessibleDescription(
            "Otras situaciones");
        ctemp.anchor = GridBagConstraints.CENTER;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 2;
        ctemp.gridy = 3;
        ctemp.ipadx = 20;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jCBOTRSDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        // Segment 0 holds the sentence and segment 1 the "(*)" marker. That marker matches the
        // "(*)" that opens the footnote in textpane13 on row 10.
        jTPtextpane8 = new AEATJTextPane("textpane8",
                                         2);
        jTPtextpane8.setText(0,
                             "En caso de adopci\u00F3n o acogimiento permanente o preadoptivo, indique la fecha en que se ha producido" +
                             "");
        jTPtextpane8.setFormato(0,
                                0,
                                false,
                                false);
        jTPtextpane8.setText(1, "(*)");
        jTPtextpane8.setFormato(1,
                                3,
                                false,
                                true);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.SOUTHWEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        // Spanning columns 0 to 3 leaves column 4 of this row for the adoption date field.
        ctemp.gridwidth = 4;
        ctemp.gridx = 0;
        ctemp.gridy = 4;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 10;
        getContentPane().add(jTPtextpane8, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane88 = new JTextPaneRaya();
        jTPtextpane88.setFormato(0,
                                 false,
                                 true);
        jTPtextpane88.setName("textpane88");
        jTPtextpane88.setText(
            "Si el descendiente es adoptado y con anterioridad a la adopci\u00F3n ha convivido con el contribuyente \n" +
            "en r\u00E9gimen de acogimiento permanente o preadoptivo indique, adem\u00E1s, la fecha del mismo" +
            "");
        jTPtextpane88.setEditable(false);
        jTPtextpane88.setFocusCycleRoot(false);
        jTPtextpane88.setFocusable(false);
        jTPtextpane88.setRequestFocusEnabled(false);
        jTPtextpane88.setOpaque(false);
        jTPtextpane88.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.SOUTHWEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 4;
        ctemp.gridx = 0;
        ctemp.gridy = 5;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 10;
        ctemp.insets.right = 0;
        ctemp.insets.top = 5;
        getContentPane().add(jTPtextpane88, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane11 = new JTextPaneRaya();
        jTPtextpane11.setFormato(0,
                                 false,
                                 true);
        jTPtextpane11.setName("textpane11");
        jTPtextpane11.setText(
            "Si el descendiente hubiera fallecido en 2014 (antes del 31-12), indique la fecha de fallecimiento" +
            "");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.SOUTHWEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 4;
        ctemp.gridx = 0;
        ctemp.gridy = 6;
        ctemp.ipadx = 15;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 5;
        getContentPane().add(jTPtextpane11, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jDFFADOPDLG = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFADOPDLG.setName("FADOPDLG");
        jDFFADOPDLG.setToolTipText("dd/MM/yyyy");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 4;
        // The adoption date sits in column 4 of row 4, beside its text. A top inset of 10 matches
        // that text's inset, so both start at the same height.
        ctemp.gridy = 4;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 10;
        getContentPane().add(jDFFADOPDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jDFFACOHDLG = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFACOHDLG.setName("FACOHDLG");
        jDFFACOHDLG.setToolTipText("dd/MM/yyyy");
        // Row 5 holds a two-line text, so SOUTHWEST keeps this field at the bottom left of the
        // row, level with the text's last line.
        ctemp.anchor = GridBagConstraints.SOUTHWEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 4;
        ctemp.gridy = 5;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 5;
        getContentPane().add(jDFFACOHDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jDFFALLDLG = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFALLDLG.setName("FALLDLG");
        jDFFALLDLG.setToolTipText("dd/MM/yyyy");
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.NONE;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 1;
        ctemp.gridx = 4;
        ctemp.gridy = 6;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 4;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 5;
        getContentPane().add(jDFFALLDLG, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane13 = new JTextPaneRaya();
        jTPtextpane13.setFormato(3,
                                 false,
                                 false);
        jTPtextpane13.setName("textpane13");
        jTPtextpane13.setText(
            "(*)Si se trata de descendientes distintos de los hijos o de personas vinculadas al contribuyente por tutela \n" +
            "o acogimiento,debe reflejar la clave 1 en \"Otras situaciones\"." +
            "");
        jTPtextpane13.setEditable(false);
        jTPtextpane13.setFocusCycleRoot(false);
        jTPtextpane13.setFocusable(false);
        jTPtextpane13.setRequestFocusEnabled(false);
        jTPtextpane13.setOpaque(false);
        jTPtextpane13.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        ctemp.gridwidth = 5;
        ctemp.gridx = 0;
        // Rows 7 to 9 hold no components, and GridBagLayout gives empty rows no height. The gap
        // above this footnote therefore comes only from its 20-pixel top inset.
        ctemp.gridy = 10;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 20;
        getContentPane().add(jTPtextpane13, ctemp);
      }
      {
        ctemp = new GridBagConstraints();
        jTPtextpane14 = new JTextPaneRaya();
        jTPtextpane14.setFormato(3,
                                 false,
                                 false);
        jTPtextpane14.setName("textpane14");
        // This is the default note; ponerNota may replace it while the dialog is being
        // constructed.
        jTPtextpane14.setText(
            "NOTA: No deben relacionarse en esta ventana los descendientes que hayan obtenido rentas \n" +
            "superiores a 8.000 euros o que presenten declaraci\u00F3n con rentas superiores a 1.800 euros (vea la Ayuda)." +
            "");
        jTPtextpane14.setEditable(false);
        jTPtextpane14.setFocusCycleRoot(false);
        jTPtextpane14.setFocusable(false);
        jTPtextpane14.setRequestFocusEnabled(false);
        jTPtextpane14.setOpaque(false);
        jTPtextpane14.setVerifyInputWhenFocusTarget(false);
        ctemp.anchor = GridBagConstraints.WEST;
        ctemp.fill = GridBagConstraints.HORIZONTAL;
        ctemp.gridheight = 1;
        // A width of 6 reaches column 5, which holds no component and so takes no width. The note
        // covers the same columns as the five used ones.
        ctemp.gridwidth = 6;
        ctemp.gridx = 0;
        ctemp.gridy = 11;
        ctemp.ipadx = 0;
        ctemp.ipady = 0;
        ctemp.weightx = 0;
        ctemp.weighty = 0;
        ctemp.insets.bottom = 0;
        ctemp.insets.left = 0;
        ctemp.insets.right = 0;
        ctemp.insets.top = 0;
        getContentPane().add(jTPtextpane14, ctemp);
      }
    }

/**
<br>   * Gestiona la carga de los componentes. Sobreescritura del m\u00e9todo heredado de AEATcontenedores.<br>
<br>   * @return El resultado de la carga de la lista de componentes.
<br>   */
      @Override
      public final boolean cargar() {
            int modo = 1;
        // Returns the load result of the shared component list unchanged.
        return mlComponentes.cargar();
      }

      @Override
      public final void setInitialFocus(){
      }
/**
<br>   * Designa la raiz al listamanager. Sobreescritura del m\u00e9todo heredado de AEATcontenedores.<br>
<br>   * @return Un valor String con la ra\u00edz del listamanager.
<br>   */
      public final String raiz(){
        // The root is read from the component list rather than from the dialog.
        return mlComponentes.raiz();
      }
/**
<br>   * Gestiona la entrada de par\u00e1metros. Sobreescritura del m\u00e9todo heredado de AEATcontenedores.<br>
<br>   * @param cID ID que necesite el contenedor de la lista de componentes.
<br>   * @param parametro Valor que utilice el contenedor.
<br>   */
      @Override
      public void setParametro(String cID, Object parametro) {
      }


/**
<br>   * Devuelve el nombre introducido en el di\u00e1logo, o null si no hay motor.
<br>   */

        @Override
        public String devolucion() throws ExceptionMotor {
            // When an engine exists, the value comes from the item NOMDLG. That is the same name
            // the first-name field receives through setName, and getMotor is called a second time
            // to read it.
            if (Aplicacion.getMotor() != null) {
                return Aplicacion.getMotor().obtenerPartidaString("NOMDLG");
            } else {
                return null;
            }
        }

      @Override
      public void setVisible(boolean b) {
        // The look and feel is reapplied and the location recomputed on every call, including
        // setVisible(false), before the superclass shows or hides the dialog. The window is
        // therefore already centred when it appears.
        SwingUtilities.updateComponentTreeUI(this);
        centrar();
        super.setVisible(b);
      }

/**
<br>   * Establece una localizaci\u00f3n centrada, seg\u00fan sea el tama\u00f1o del di\u00e1logo.<br>
<br>   */

      private void centrar() {
        // Uses the dialog's current size, so it must be called after the size is known. Here that
        // happens from setVisible, after construction.
        int ancho = (this.getSize()).width;
        int alto = (this.getSize()).height;
        Dimension tamanoEkrana = Toolkit.getDefaultToolkit().getScreenSize();
        if ((ancho > tamanoEkrana.width - 40) ||
            (alto > tamanoEkrana.height - 40)) {
          // The clamped width and height only feed the position calculation; the dialog's own size
          // is never changed.
          if (ancho > tamanoEkrana.width - 40) {
            ancho = tamanoEkrana.width - 50;
          }
          if (alto > tamanoEkrana.height - 40) {
            alto = tamanoEkrana.height - 50;
          }
        }
        // Take a 1024 by 768 screen and a 900 by 700 dialog. Neither limit (984 and 728) is
        // exceeded, so the location is (62, 34). A 1100-wide dialog on the same screen gives ancho
        // 974, and integer division puts x at 25.
        this.setLocation(( (tamanoEkrana.width - ancho) / 2),
                         ( (tamanoEkrana.height - alto) / 2));
      }

      @Override
      public boolean getError() {
        // Validation errors are reported by the component list; the dialog adds no checks of its
        // own.
        return this.mlComponentes.getError();
      }

      @Override
      public boolean tieneContenido() {
          return this.mlComponentes.tieneContenido();
      }


/**
<br>   * Gestiona la pulsaci\u00f3n del bot\u00f3n 'Ayuda'<br>
<br>   */

      public void accionAyuda() {}

/**
<br>   * Gestiona la pulsaci\u00f3n del bot\u00f3n 'Cancelar'.<br>
<br>   */

      @Override
      public void accionCancelar() throws ExceptionMotor{
        // Values are restored first and the dialog is disposed afterwards, so a cancel both undoes
        // the edits and closes the window.
        restaurarValoresIniciales();
        dispose();
      }
/**
<br>   * Gestiona la pulsaci\u00f3n del bot\u00f3n 'Calculadora'.<br>
<br>   */

      @Override
      public void accionCalculadora() {}
      @Override
      public void accionConsulta() {}

    /**
     * Plain dispose(), without restoring values, unlike accionCancelar (invoked by name from the
     * comunDlg companion).
     */
    public void mDispose() {
        dispose();
    }
}
