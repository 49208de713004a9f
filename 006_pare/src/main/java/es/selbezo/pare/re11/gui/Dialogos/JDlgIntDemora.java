/*
 * Builds and runs a Swing dialog that computes late-payment interest over eight rows. Each row
 * holds a year combo, an amount, an I/D combo (ingresar/devolver), a start date, a day count and
 * an interest field; the dialog also has one shared final date and a total. The constructor lays
 * out the grid, bounds the final date to 3 May through 31 December of the year after
 * Constantes.getEjercicio(), and fills the combos from the local tables EJERCICE and INGDEVUE,
 * keeping only the years allowed for the dialog's suffix. Load, error and content queries are
 * passed on to the mlComponentes list. On accept, validation must pass first; then a calculation
 * runs for each of the eight row terms, and the liquidation is recomputed once at the end.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosN;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.ValidacionesN;

import java.awt.GridBagConstraints;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog class that is final and cannot be subclassed. It combines JDialogo behaviour with the
 * AEATcontenedores and Lanzable contracts. Several overrides below (cargar, getError,
 * tieneContenido) answer by delegating to mlComponentes. The action methods (accionAceptar,
 * accionCancelar and the no-op ones) are the entry points the surrounding framework calls.
 */
final public class JDlgIntDemora extends JDialogo implements AEATcontenedores, Lanzable {

    
   /**
    * Fixed serialization id, so serialized forms stay compatible only while this value is left
    * unchanged.
    */
   private static final long serialVersionUID = -4814950381389167134L;

   /**
    * Local data access, created eagerly here. rellenarCombos re-creates it if it has become null,
    * then opens and closes the connection around its table reads, so the connection is never held
    * between calls.
    */
   private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /**
     * Every load, root, error and content query this dialog answers is taken from this list. The
     * dialog keeps no state of its own for them, so any change to the list's behaviour shows
     * through cargar, raiz, getError and tieneContenido directly.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); 
    /**
     * Read-only text panes used as labels. textpane0 to textpane8 hold the heading, the "Fecha
     * final:" caption and the column headers, and are created and placed in initComponents.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JTextPaneRaya jTPtextpane8;
    /**
     * Year combos, one per row (rows 1 to 8, grid rows 3 to 10, column 0). rellenarCombos fills
     * all eight with a blank entry followed by the same filtered list of years.
     */
    private JComboBox jCBEJER1;
    private JComboBox jCBEJER2;
    private JComboBox jCBEJER3;
    private JComboBox jCBEJER4;
    private JComboBox jCBEJER5;
    private JComboBox jCBEJER6;
    private JComboBox jCBEJER7;
    private JComboBox jCBEJER8;
    /**
     * Amount fields, one per row, in grid column 1 and 12 columns wide.
     */
    private JTextField jTFIMP1;
    private JTextField jTFIMP2;
    private JTextField jTFIMP3;
    private JTextField jTFIMP4;
    private JTextField jTFIMP5;
    private JTextField jTFIMP6;
    private JTextField jTFIMP7;
    private JTextField jTFIMP8;
    /**
     * I/D combos, one per row, in grid column 2. Each one holds its own ObjetoCombo items built
     * from the INGDEVUE table, headed by a blank entry.
     */
    private JComboBox jCBID1;
    private JComboBox jCBID2;
    private JComboBox jCBID3;
    private JComboBox jCBID4;
    private JComboBox jCBID5;
    private JComboBox jCBID6;
    private JComboBox jCBID7;
    private JComboBox jCBID8;
    /**
     * Start-date pickers, one per row, in grid column 3.
     */
    private AEATDialogoFechas jDFFECHA1;
    private AEATDialogoFechas jDFFECHA2;
    private AEATDialogoFechas jDFFECHA3;
    private AEATDialogoFechas jDFFECHA4;
    private AEATDialogoFechas jDFFECHA5;
    private AEATDialogoFechas jDFFECHA6;
    private AEATDialogoFechas jDFFECHA7;
    private AEATDialogoFechas jDFFECHA8;
    /**
     * Day-count fields, one per row, in grid column 4, narrower (5 columns) than the money fields.
     */
    private JTextField jTFDIAS1;
    private JTextField jTFDIAS2;
    private JTextField jTFDIAS3;
    private JTextField jTFDIAS4;
    private JTextField jTFDIAS5;
    private JTextField jTFDIAS6;
    private JTextField jTFDIAS7;
    private JTextField jTFDIAS8;
    /**
     * Interest fields, one per row, in grid column 5. The same column holds the total below them.
     */
    private JTextField jTFINT1;
    private JTextField jTFINT2;
    private JTextField jTFINT3;
    private JTextField jTFINT4;
    private JTextField jTFINT5;
    private JTextField jTFINT6;
    private JTextField jTFINT7;
    private JTextField jTFINT8;
    /**
     * "Total intereses" caption at grid row 11. It spans columns 0 to 4 and is right-aligned so
     * that it sits against the total field.
     */
    private JTextPaneRaya jTPtextpane9;
    /**
     * Total interest field at grid row 11, column 5, directly under the per-row interest column.
     */
    private JTextField jTFTOTINT;
    /**
     * Final-date picker at the top right of the grid. initRestComponents restricts it to a fixed
     * window in the year after the exercise, and setInitialFocus gives it the first focus.
     */
    private AEATDialogoFechas jDFFCALCULO;
    /**
     * Note pane across the full width at the bottom. It is created empty and only gets text when
     * traducirEspecial finds a resource for the current suffix.
     */
    private JTextPaneRaya jTPtextpane11;

    /** Creates new form JDlgIntDemora */
    public JDlgIntDemora() {
        
        // Runs outside the try block and before everything else. The later steps dereference the
        // combos and the final-date picker that this call creates, so they must exist first, and a
        // failure here escapes the constructor instead of being logged.
        initComponents ();
        
        // All the remaining setup shares one try block. If one step throws, every step after it up
        // to the catch is skipped, and the dialog is still returned with whatever had been set up
        // by then.
        try {
            
            // Applies the date bounds to jDFFCALCULO, which exists only once initComponents has
            // run.
            initRestComponents();
            
            // The title is fixed here, whatever the suffix is. traducirEspecial sets the same text
            // again only on its VALA1T725 fallback path.
            setTitle("Cálculo de intereses de demora");
            //      Inicializaciones iniciales necesarias
            AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
            // Runs after the suffix step on the same content pane. A failure here skips the combo
            // filling and every later step inside the try block.
            AEATHerramientas.initHelp(getContentPane());
       // Fills the combos only after the suffix step has run, because the choice of years depends
       // on getsSufijo(). With a different suffix the year combos would get a different subset.
       rellenarCombos();
            // The inherited constructor() step runs only after the combos have their items, so
            // whatever it does sees populated year and I/D lists.
            constructor();
            // Fixed pixel size of 783 by 420, set after all components have been added. It is
            // skipped if an earlier step in the try block threw.
            setSize(783, 420);     
        
        } catch (Exception e) {
            // Logged at info level and not rethrown, so construction always completes. A failure
            // leaves the steps after it undone, for example combos that were never filled or a
            // dialog left at its default size.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
        }
        
       
 
        // Runs whether or not the try block failed, so focus always goes to the final-date picker.
        setInitialFocus();
       
    
    }
    
    
    /**
     * Sets the allowed window of the final date. Worked example: if Constantes.getEjercicio()
     * returns 2010, the earliest date is 3 May 2011 and the latest is 31 December 2011. Both
     * bounds are built with GregorianCalendar month constants (zero-based) at midnight in the
     * default time zone, and both report the same message key "100R361" when they are broken.
     */
    private void initRestComponents() {
        
        // La fecha final queda limitada entre el 3 de mayo y el 31 de diciembre del año siguiente al ejercicio
        
        jDFFCALCULO.noAntes(new Date(new GregorianCalendar(Constantes.getEjercicio() + 1, Calendar.MAY, 3).getTimeInMillis()), "100R361");
        // Upper bound: 31 December of the same following year. A final date in a later year is
        // therefore rejected with the same key as one that is too early.
        jDFFCALCULO.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio() + 1, Calendar.DECEMBER, 31).getTimeInMillis()), "100R361");
        
    }
    
    /**
     * Sets the bottom note text for the current suffix. It first looks up the key
     * "JDlgIntDemora.T1." plus the suffix. If that lookup throws anything, the method falls back
     * on three known suffixes that borrow the VALE keys. Any other suffix leaves the pane as it
     * was.
     */
    @Override
    public void traducirEspecial() {
         // Kept outside the try block so that the key built for the attempt stays in scope. The
         // catch block does not use it.
         String buscado = "";
        try {
        
            // Example: a suffix of "VALE2T725" gives the key "JDlgIntDemora.T1.VALE2T725".
            buscado = "JDlgIntDemora.T1." + getsSufijo();
            
            // Any exception raised by this lookup or by setting the text sends control to the
            // fallback branch below.
            String text = Aplicacion.getmResource().getString(buscado);
            jTPtextpane11.setText(text);
        } catch (Exception ex) {
            // Fallback for VALA1T725: it uses the VALE1T725 text. Only this branch also sets the
            // title again. The comparisons ignore case, so "vala1t725" matches as well.
            if (getsSufijo().equalsIgnoreCase("VALA1T725")) {
                setTitle("Cálculo de intereses de demora");
                // This lookup is not guarded. If the VALE1T725 key is absent as well, the
                // exception leaves traducirEspecial.
                jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgIntDemora.T1.VALE1T725"));
            } else if (getsSufijo().equalsIgnoreCase("VALA2T725")) {
                // Fallback for VALA2T725: it shows the VALE2T725 text and leaves the title
                // unchanged.
                jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgIntDemora.T1.VALE2T725"));
            } else if (getsSufijo().equalsIgnoreCase("VALA3T725")) {
                // Fallback for VALA3T725: it shows the VALE3T725 text. A suffix that matches none
                // of the three branches leaves the pane empty, as initComponents created it.
                jTPtextpane11.setText(Aplicacion.getmResource().getString("JDlgIntDemora.T1.VALE3T725"));
            }
            
        } 
        
    }
    
    /**
     * Fills the year and I/D combos from the local database at most once. Only the first combo of
     * each group is checked, and it stands for all eight in that group. The two groups are filled
     * independently, both inside one connection. On every call, including calls that add nothing,
     * the eight I/D combos have their UI refreshed at the end.
     */
    public void rellenarCombos() {
        
        String descripcion = "";
        String clave = "";
        
        
        // Stays false if the connection attempt fails. In that case neither group is filled, the
        // combos stay empty, and a later call will try again.
        boolean conectado = false;
        
        // Scratch holders for the eight I/D items of one entry. They are reassigned for every row
        // read, so each combo gets its own fresh object.
        ObjetoCombo comboAux1 = null;
        ObjetoCombo comboAux2 = null;
        ObjetoCombo comboAux3 = null;
        ObjetoCombo comboAux4 = null;
        ObjetoCombo comboAux5 = null;
        ObjetoCombo comboAux6 = null;
        ObjetoCombo comboAux7 = null;
        ObjetoCombo comboAux8 = null;
        
        ResultSet rs = null;
        
        // Guard: once both first combos hold items, a second call skips all database work and only
        // refreshes the UI. If either group is still empty, for example after a failed connection,
        // the connection is opened again.
        if (jCBEJER1.getItemCount() == 0 || jCBID1.getItemCount() == 0) {
            
            
            
            // Re-creates the accessor if it has been cleared, so that conectar below never runs on
            // null.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
            }
            
            // Opened once and shared by both group loads. It is closed by the single desconectar
            // further down.
            conectado = mAccesoLocal.conectar();
            
            // The year group is filled only when jCBEJER1 is empty. jCBEJER2 to jCBEJER8 are
            // assumed to be in the same state, since they are filled together.
            if (jCBEJER1.getItemCount() == 0) {
                if (conectado) {
                    
                    // A blank first entry goes into all eight year combos before the table rows,
                    // so each row can be left without a year. It is added only when the connection
                    // succeeded.
                    jCBEJER1.addItem("");
                    jCBEJER2.addItem("");
                    jCBEJER3.addItem("");
                    jCBEJER4.addItem("");
                    jCBEJER5.addItem("");
                    jCBEJER6.addItem("");
                    jCBEJER7.addItem("");
                    jCBEJER8.addItem("");
                    
                    try {
                        
                        // Reads the EJERCICE table. The third argument, "DESCRIPC DESC", is the
                        // ordering, so for four-digit year texts the newest year comes first in
                        // the combos.
                        rs = mAccesoLocal.dameTabla("EJERCICE", "", "DESCRIPC DESC");
                        
                        while (rs.next()) {
                            
                            // The year is read as text and matched below with exact string
                            // comparison, so a value with surrounding spaces or another format
                            // matches no list and is dropped.
                            descripcion = rs.getString("DESCRIPC");
                            
                            // Years 1994 to 1996, used only for suffixes ending in T723.
                            boolean bEJE4 = (descripcion.equals("1994") || descripcion.equals("1995") || descripcion.equals("1996"));
                            // Years 1998 to 2010, used only for suffixes ending in T729. The lists
                            // overlap: 1998 also belongs to bEJE1, but the suffix decides which
                            // single flag is consulted.
                            boolean bEJE5Y6 = (descripcion.equals("1998") || descripcion.equals("1999") || descripcion.equals("2000")
                                    || descripcion.equals("2001") || descripcion.equals("2002") || descripcion.equals("2003")
                                    || descripcion.equals("2004") || descripcion.equals("2005") ||  descripcion.equals("2006") ||  descripcion.equals("2007")
                                    ||  descripcion.equals("2008") ||  descripcion.equals("2009") ||  descripcion.equals("2010"));
                            
                            // Years 1997 to 2001, used for suffixes starting with VALE1 or VALA1.
                            boolean bEJE1 = (descripcion.equals("1997") || descripcion.equals("1998") || descripcion.equals("1999") || descripcion.equals("2000") ||  descripcion.equals("2001"));
                            // Years 2002 to 2008, used for suffixes starting with VALE2 or VALA2.
                            boolean bEJE2 = (descripcion.equals("2002") || descripcion.equals("2003") || descripcion.equals("2004") || descripcion.equals("2005") ||
                                  descripcion.equals("2006") || descripcion.equals("2007") ||descripcion.equals("2008"));
                            // Years 2009 and 2010, used for suffixes starting with VALE3 or VALA3.
                            boolean bEJE3 = (descripcion.equals("2009") || descripcion.equals("2010"));
                            
                            
                            // The suffix tests run in order and the first match wins, so the T723
                            // and T729 ending checks take priority over the prefix checks.
                            // Example: for "VALE2T725" the first two tests fail and the VALE2
                            // prefix test selects bEJE2, so 2008 down to 2002 are added.
                            if (getsSufijo().endsWith("T723")) {
                                if (bEJE4) {
                                    jCBEJER1.addItem(descripcion);
                                    jCBEJER2.addItem(descripcion);
                                    jCBEJER3.addItem(descripcion);
                                    jCBEJER4.addItem(descripcion);
                                    jCBEJER5.addItem(descripcion);
                                    jCBEJER6.addItem(descripcion);
                                    jCBEJER7.addItem(descripcion);
                                    jCBEJER8.addItem(descripcion);
                                    
                                 
                                }
                            } else if (getsSufijo().endsWith("T729")) {
                                if (bEJE5Y6) {
                                    jCBEJER1.addItem(descripcion);
                                    jCBEJER2.addItem(descripcion);
                                    jCBEJER3.addItem(descripcion);
                                    jCBEJER4.addItem(descripcion);
                                    jCBEJER5.addItem(descripcion);
                                    jCBEJER6.addItem(descripcion);
                                    jCBEJER7.addItem(descripcion);
                                    jCBEJER8.addItem(descripcion);
                                    
                                }
                            } else if ((getsSufijo().startsWith("VALE1") || getsSufijo().startsWith("VALA1")) && bEJE1) {
                                jCBEJER1.addItem(descripcion);
                                jCBEJER2.addItem(descripcion);
                                jCBEJER3.addItem(descripcion);
                                jCBEJER4.addItem(descripcion);
                                jCBEJER5.addItem(descripcion);
                                jCBEJER6.addItem(descripcion);
                                jCBEJER7.addItem(descripcion);
                                jCBEJER8.addItem(descripcion);
                            } else if ((getsSufijo().startsWith("VALE2") || getsSufijo().startsWith("VALA2")) && bEJE2) {
                                jCBEJER1.addItem(descripcion);
                                jCBEJER2.addItem(descripcion);
                                jCBEJER3.addItem(descripcion);
                                jCBEJER4.addItem(descripcion);
                                jCBEJER5.addItem(descripcion);
                                jCBEJER6.addItem(descripcion);
                                jCBEJER7.addItem(descripcion);
                                jCBEJER8.addItem(descripcion);
                            } else if ((getsSufijo().startsWith("VALE3") || getsSufijo().startsWith("VALA3")) && bEJE3) {
                                jCBEJER1.addItem(descripcion);
                                jCBEJER2.addItem(descripcion);
                                jCBEJER3.addItem(descripcion);
                                jCBEJER4.addItem(descripcion);
                                jCBEJER5.addItem(descripcion);
                                jCBEJER6.addItem(descripcion);
                                jCBEJER7.addItem(descripcion);
                                jCBEJER8.addItem(descripcion);
                            }
                            
                        }
                        
                    } catch (Exception ex) {
                        
                        
                        // A read failure is logged and swallowed. The year combos keep the blank
                        // entry and any years added before the failure, so the guard will not
                        // refill them on a later call.
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
            }
            
            // Checked separately from the year group. If the years are already loaded but the I/D
            // combos are empty, only this block runs.
            if (jCBID1.getItemCount() == 0) {
                
                if (conectado) {
              
                    // One ObjetoCombo per combo, each constructed with its own combo, so items are
                    // never shared between combos.
                    comboAux1 = new ObjetoCombo(jCBID1);
                    comboAux2 = new ObjetoCombo(jCBID2);
                    comboAux3 = new ObjetoCombo(jCBID3);
                    comboAux4 = new ObjetoCombo(jCBID4);
                    comboAux5 = new ObjetoCombo(jCBID5);
                    comboAux6 = new ObjetoCombo(jCBID6);
                    comboAux7 = new ObjetoCombo(jCBID7);
                    comboAux8 = new ObjetoCombo(jCBID8);
                 
                    // The nested calls set all eight keys in one expression: the innermost call
                    // gets the literal, and each outer setter receives what the inner setter
                    // returned.
                    comboAux1.setsClave(comboAux2.setsClave(comboAux3.setsClave(comboAux4.setsClave(
                            comboAux5.setsClave(comboAux6.setsClave(comboAux7.setsClave(
                            comboAux8.setsClave(""))))))));
                    
                    // The same nesting for the descriptions, built from the blank literal, so the
                    // first I/D entry carries a blank key and a blank description.
                    comboAux1.setsDescripcion(comboAux2.setsDescripcion(comboAux3.setsDescripcion(
                            comboAux4.setsDescripcion(comboAux5.setsDescripcion(comboAux6.setsDescripcion(
                            comboAux7.setsDescripcion(comboAux8.setsDescripcion("")))))))); 
                    
                    // The blank entries go in before any table rows, so they are always first in
                    // the I/D combos.
                    jCBID1.addItem(comboAux1);
                    jCBID2.addItem(comboAux2);
                    jCBID3.addItem(comboAux3);
                    jCBID4.addItem(comboAux4);
                    jCBID5.addItem(comboAux5);
                    jCBID6.addItem(comboAux6);
                    jCBID7.addItem(comboAux7);
                    jCBID8.addItem(comboAux8);
                    
                    try {
                        
                        // Reads the INGDEVUE table ordered by CLAVE ascending. The entries
                        // therefore appear in key order after the blank one.
                        rs = mAccesoLocal.dameTabla("INGDEVUE", "", "CLAVE ASC");
                        
                        while (rs.next()) {
                            
                            // Each row supplies a key and a description, which are copied into
                            // eight new items by the nested setters below.
                            clave = rs.getString("CLAVE");
                            descripcion = rs.getString("DESCRIPC");
                    
                            // New objects are built for every row, and every combo gets its own
                            // item. Reusing the previous row's objects would change entries that
                            // are already in the combos.
                            comboAux1 = new ObjetoCombo(jCBID1);
                            comboAux2 = new ObjetoCombo(jCBID2);
                            comboAux3 = new ObjetoCombo(jCBID3);
                            comboAux4 = new ObjetoCombo(jCBID4);
                            comboAux5 = new ObjetoCombo(jCBID5);
                            comboAux6 = new ObjetoCombo(jCBID6);
                            comboAux7 = new ObjetoCombo(jCBID7);
                            comboAux8 = new ObjetoCombo(jCBID8);

                            // Chains the row's key through all eight items in the same way as the
                            // blank entry above.
                            comboAux1.setsClave(comboAux2.setsClave(comboAux3.setsClave(comboAux4.setsClave(
                                    comboAux5.setsClave(comboAux6.setsClave(comboAux7.setsClave(
                                    comboAux8.setsClave(clave))))))));

                            comboAux1.setsDescripcion(comboAux2.setsDescripcion(comboAux3.setsDescripcion(
                                    comboAux4.setsDescripcion(comboAux5.setsDescripcion(comboAux6.setsDescripcion(
                                    comboAux7.setsDescripcion(comboAux8.setsDescripcion(descripcion))))))));  
                                  
                            // Every I/D combo gets its entries in the same order, so one index
                            // points at the same key in any row.
                            jCBID1.addItem(comboAux1);
                            jCBID2.addItem(comboAux2);
                            jCBID3.addItem(comboAux3);
                            jCBID4.addItem(comboAux4);
                            jCBID5.addItem(comboAux5);
                            jCBID6.addItem(comboAux6);
                            jCBID7.addItem(comboAux7);
                            jCBID8.addItem(comboAux8);
                        
                        }
                        
                    } catch (Exception ex) {
                        
                        
                        // As with the years, a failure here is logged. The entries added before
                        // the failure remain, and because jCBID1 is no longer empty, the group is
                        // not reloaded.
                        AEATLogger.getLogger().fatal(ex);
                    }
                }
            }
               // Closes the shared connection only if it was opened. This always runs, because
               // both load blocks catch their own exceptions.
               if (conectado) {
                    mAccesoLocal.desconectar();
                }
        }
                            
        
        
        // Re-applies the look and feel to each I/D combo. This runs on every call, whether or not
        // the combos were filled in this call.
        SwingUtilities.updateComponentTreeUI(jCBID1);
        SwingUtilities.updateComponentTreeUI(jCBID2);
        SwingUtilities.updateComponentTreeUI(jCBID3);
        SwingUtilities.updateComponentTreeUI(jCBID4);
        SwingUtilities.updateComponentTreeUI(jCBID5);
        SwingUtilities.updateComponentTreeUI(jCBID6);
        SwingUtilities.updateComponentTreeUI(jCBID7);
        SwingUtilities.updateComponentTreeUI(jCBID8);
    }
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    public final  void initComponents()//GEN-BEGIN:initComponents
    {
        // One constraints variable is reused, but it is given a fresh GridBagConstraints before
        // each component, so no setting carries over from one component to the next.
        GridBagConstraints gridBagConstraints1;

        // The content pane's client properties set below are plain key/value strings stored on the
        // pane. Keys such as "indText" are left as they are.
        setName("@INTDEMORA"); // NOI18N

        ((JPanel) getContentPane()).putClientProperty("tamx", "6"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("tamy", "14"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("listalistener", "true"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("titulopagina", "false"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0"); // NOI18N
        ((JPanel) getContentPane()).putClientProperty("indText", "12"); // NOI18N

        // Grid layout: row 0 holds the heading and the final date; rows 1 and 2 hold the column
        // headers; rows 3 to 10 are the eight data rows; row 11 is the total; row 12 is the note.
        // The columns are year, amount, I/D, start date, days and interest (0 to 5).
        getContentPane().setLayout(new java.awt.GridBagLayout());

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // The heading pane uses setFormato(3, ...), while every other label here uses 0, so it is
        // the only label with that format.
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(3, false,false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("Deducciones indebidas");
        // Labels are made read-only, non-focusable and transparent, so keyboard traversal moves
        // only between the input fields and the pane background shows through.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // The heading spans columns 0 and 1 at the top left and stretches horizontally across
        // them.
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints1);

        // The "Fecha final:" caption spans columns 2 and 3 and is anchored east, so it sits right
        // next to the picker in columns 4 and 5 on the same row.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false,false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("Fecha final:");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        // Extra internal width of 20 pixels for this caption only, which keeps it clear of the
        // picker beside it.
        gridBagConstraints1.ipadx = 20;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints1);

        // The column headers from here to textpane7 share grid row 2 and are anchored south, so
        // they sit just above the first data row in columns 0 to 5.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false,false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("Ejercicio");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false,false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("Importe");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints1);

        // The "D = Devolver" header goes in column 2 of row 2. The "I = Ingresar" header sits
        // above it in row 1 of the same column, so the two lines read as one caption over the I/D
        // combos.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false,false);
        jTPtextpane4.setName("textpane4"); // NOI18N
        jTPtextpane4.setText("D = Devolver");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false,false);
        jTPtextpane5.setName("textpane5"); // NOI18N
        jTPtextpane5.setText("Fecha inicial");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false,false);
        jTPtextpane6.setName("textpane6"); // NOI18N
        jTPtextpane6.setText("Días");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane7 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane7.setFormato(0, false,false);
        jTPtextpane7.setName("textpane7"); // NOI18N
        jTPtextpane7.setText("Intereses");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // The I = Ingresar caption in row 1, column 2, stacked above D = Devolver.
        jTPtextpane8 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane8.setFormato(0, false,false);
        jTPtextpane8.setName("textpane8"); // NOI18N
        jTPtextpane8.setText("I = Ingresar");
        jTPtextpane8.setEditable(false);
        jTPtextpane8.setFocusCycleRoot(false);
        jTPtextpane8.setFocusable(false);
        jTPtextpane8.setRequestFocusEnabled(false);
        jTPtextpane8.setOpaque(false);
        jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        // A negative bottom inset of 5 pulls this caption down into the space of the row below,
        // tightening the gap between the two I/D lines.
        gridBagConstraints1.insets.bottom = -5;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane8, gridBagConstraints1);

        // Year combos, column 0, rows 3 to 10. Each fills its cell horizontally so all eight share
        // the column's width. Their names run EJER1 to EJER8 by row.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER1 = new javax.swing.JComboBox();
        jCBEJER1.setName("EJER1"); // NOI18N
        jCBEJER1.setToolTipText("Ejercicio");
        jCBEJER1.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER1.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER2 = new javax.swing.JComboBox();
        jCBEJER2.setName("EJER2"); // NOI18N
        jCBEJER2.setToolTipText("Ejercicio");
        jCBEJER2.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER2.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER3 = new javax.swing.JComboBox();
        jCBEJER3.setName("EJER3"); // NOI18N
        jCBEJER3.setToolTipText("Ejercicio");
        jCBEJER3.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER3.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER4 = new javax.swing.JComboBox();
        jCBEJER4.setName("EJER4"); // NOI18N
        jCBEJER4.setToolTipText("Ejercicio");
        jCBEJER4.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER4.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER5 = new javax.swing.JComboBox();
        jCBEJER5.setName("EJER5"); // NOI18N
        jCBEJER5.setToolTipText("Ejercicio");
        jCBEJER5.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER5.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER6 = new javax.swing.JComboBox();
        jCBEJER6.setName("EJER6"); // NOI18N
        jCBEJER6.setToolTipText("Ejercicio");
        jCBEJER6.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER6.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER7 = new javax.swing.JComboBox();
        jCBEJER7.setName("EJER7"); // NOI18N
        jCBEJER7.setToolTipText("Ejercicio");
        jCBEJER7.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER7.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBEJER8 = new javax.swing.JComboBox();
        jCBEJER8.setName("EJER8"); // NOI18N
        jCBEJER8.setToolTipText("Ejercicio");
        jCBEJER8.getAccessibleContext().setAccessibleName("Ejercicio");
        jCBEJER8.getAccessibleContext().setAccessibleDescription("Ejercicio");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBEJER8, gridBagConstraints1);

        // Amount fields, column 1, rows 3 to 10. They are created with empty text, are 12 columns
        // wide, are anchored west and do not stretch.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1"); // NOI18N
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2"); // NOI18N
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP3 = new javax.swing.JTextField("");
        jTFIMP3.setName("IMP3"); // NOI18N
        jTFIMP3.setColumns(12);
        jTFIMP3.setToolTipText("Importe");
        jTFIMP3.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP3.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP4 = new javax.swing.JTextField("");
        jTFIMP4.setName("IMP4"); // NOI18N
        jTFIMP4.setColumns(12);
        jTFIMP4.setToolTipText("Importe");
        jTFIMP4.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP4.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP5 = new javax.swing.JTextField("");
        jTFIMP5.setName("IMP5"); // NOI18N
        jTFIMP5.setColumns(12);
        jTFIMP5.setToolTipText("Importe");
        jTFIMP5.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP5.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP6 = new javax.swing.JTextField("");
        jTFIMP6.setName("IMP6"); // NOI18N
        jTFIMP6.setColumns(12);
        jTFIMP6.setToolTipText("Importe");
        jTFIMP6.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP6.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP7 = new javax.swing.JTextField("");
        jTFIMP7.setName("IMP7"); // NOI18N
        jTFIMP7.setColumns(12);
        jTFIMP7.setToolTipText("Importe");
        jTFIMP7.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP7.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFIMP8 = new javax.swing.JTextField("");
        jTFIMP8.setName("IMP8"); // NOI18N
        jTFIMP8.setColumns(12);
        jTFIMP8.setToolTipText("Importe");
        jTFIMP8.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP8.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFIMP8, gridBagConstraints1);

        // I/D combos, column 2, rows 3 to 10. They are centered and keep their natural width. The
        // tooltip repeats the letter meanings shown in the header.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID1 = new javax.swing.JComboBox();
        jCBID1.setName("ID1"); // NOI18N
        jCBID1.setToolTipText("I = Ingresar, D = Devolver");
        jCBID1.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID1.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID2 = new javax.swing.JComboBox();
        jCBID2.setName("ID2"); // NOI18N
        jCBID2.setToolTipText("I = Ingresar, D = Devolver");
        jCBID2.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID2.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID3 = new javax.swing.JComboBox();
        jCBID3.setName("ID3"); // NOI18N
        jCBID3.setToolTipText("I = Ingresar, D = Devolver");
        jCBID3.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID3.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID4 = new javax.swing.JComboBox();
        jCBID4.setName("ID4"); // NOI18N
        jCBID4.setToolTipText("I = Ingresar, D = Devolver");
        jCBID4.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID4.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID5 = new javax.swing.JComboBox();
        jCBID5.setName("ID5"); // NOI18N
        jCBID5.setToolTipText("I = Ingresar, D = Devolver");
        jCBID5.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID5.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID6 = new javax.swing.JComboBox();
        jCBID6.setName("ID6"); // NOI18N
        jCBID6.setToolTipText("I = Ingresar, D = Devolver");
        jCBID6.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID6.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID7 = new javax.swing.JComboBox();
        jCBID7.setName("ID7"); // NOI18N
        jCBID7.setToolTipText("I = Ingresar, D = Devolver");
        jCBID7.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID7.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jCBID8 = new javax.swing.JComboBox();
        jCBID8.setName("ID8"); // NOI18N
        jCBID8.setToolTipText("I = Ingresar, D = Devolver");
        jCBID8.getAccessibleContext().setAccessibleName("I = Ingresar, D = Devolver");
        jCBID8.getAccessibleContext().setAccessibleDescription("I = Ingresar, D = Devolver");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jCBID8, gridBagConstraints1);

        // Start-date pickers, column 3, rows 3 to 10. Unlike the other row fields, they get only a
        // tooltip here and no accessible name or description.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA1 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA1.setName("FECHA1"); // NOI18N
        jDFFECHA1.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA2 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA2.setName("FECHA2"); // NOI18N
        jDFFECHA2.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA3 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA3.setName("FECHA3"); // NOI18N
        jDFFECHA3.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA4 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA4.setName("FECHA4"); // NOI18N
        jDFFECHA4.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA5 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA5.setName("FECHA5"); // NOI18N
        jDFFECHA5.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA6 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA6.setName("FECHA6"); // NOI18N
        jDFFECHA6.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA7 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA7.setName("FECHA7"); // NOI18N
        jDFFECHA7.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFECHA8 = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFECHA8.setName("FECHA8"); // NOI18N
        jDFFECHA8.setToolTipText("Fecha inicial");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFECHA8, gridBagConstraints1);

        // Day-count fields, column 4, rows 3 to 10. They are 5 columns wide, since they hold a
        // count rather than an amount.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS1 = new javax.swing.JTextField("");
        jTFDIAS1.setName("DIAS1"); // NOI18N
        jTFDIAS1.setColumns(5);
        jTFDIAS1.setToolTipText("Días");
        jTFDIAS1.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS1.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS2 = new javax.swing.JTextField("");
        jTFDIAS2.setName("DIAS2"); // NOI18N
        jTFDIAS2.setColumns(5);
        jTFDIAS2.setToolTipText("Días");
        jTFDIAS2.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS2.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS3 = new javax.swing.JTextField("");
        jTFDIAS3.setName("DIAS3"); // NOI18N
        jTFDIAS3.setColumns(5);
        jTFDIAS3.setToolTipText("Días");
        jTFDIAS3.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS3.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS4 = new javax.swing.JTextField("");
        jTFDIAS4.setName("DIAS4"); // NOI18N
        jTFDIAS4.setColumns(5);
        jTFDIAS4.setToolTipText("Días");
        jTFDIAS4.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS4.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS5 = new javax.swing.JTextField("");
        jTFDIAS5.setName("DIAS5"); // NOI18N
        jTFDIAS5.setColumns(5);
        jTFDIAS5.setToolTipText("Días");
        jTFDIAS5.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS5.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS6 = new javax.swing.JTextField("");
        jTFDIAS6.setName("DIAS6"); // NOI18N
        jTFDIAS6.setColumns(5);
        jTFDIAS6.setToolTipText("Días");
        jTFDIAS6.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS6.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS7 = new javax.swing.JTextField("");
        jTFDIAS7.setName("DIAS7"); // NOI18N
        jTFDIAS7.setColumns(5);
        jTFDIAS7.setToolTipText("Días");
        jTFDIAS7.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS7.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFDIAS8 = new javax.swing.JTextField("");
        jTFDIAS8.setName("DIAS8"); // NOI18N
        jTFDIAS8.setColumns(5);
        jTFDIAS8.setToolTipText("Días");
        jTFDIAS8.getAccessibleContext().setAccessibleName("Días");
        jTFDIAS8.getAccessibleContext().setAccessibleDescription("Días");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFDIAS8, gridBagConstraints1);

        // Interest fields, column 5, rows 3 to 10. They are 12 columns wide, which lines them up
        // with the total field in row 11.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT1 = new javax.swing.JTextField("");
        jTFINT1.setName("INT1"); // NOI18N
        jTFINT1.setColumns(12);
        jTFINT1.setToolTipText("Intereses");
        jTFINT1.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT1.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT2 = new javax.swing.JTextField("");
        jTFINT2.setName("INT2"); // NOI18N
        jTFINT2.setColumns(12);
        jTFINT2.setToolTipText("Intereses");
        jTFINT2.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT2.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 4;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT3 = new javax.swing.JTextField("");
        jTFINT3.setName("INT3"); // NOI18N
        jTFINT3.setColumns(12);
        jTFINT3.setToolTipText("Intereses");
        jTFINT3.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT3.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 5;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT3, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT4 = new javax.swing.JTextField("");
        jTFINT4.setName("INT4"); // NOI18N
        jTFINT4.setColumns(12);
        jTFINT4.setToolTipText("Intereses");
        jTFINT4.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT4.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 6;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT4, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT5 = new javax.swing.JTextField("");
        jTFINT5.setName("INT5"); // NOI18N
        jTFINT5.setColumns(12);
        jTFINT5.setToolTipText("Intereses");
        jTFINT5.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT5.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 7;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT5, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT6 = new javax.swing.JTextField("");
        jTFINT6.setName("INT6"); // NOI18N
        jTFINT6.setColumns(12);
        jTFINT6.setToolTipText("Intereses");
        jTFINT6.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT6.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 8;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT6, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT7 = new javax.swing.JTextField("");
        jTFINT7.setName("INT7"); // NOI18N
        jTFINT7.setColumns(12);
        jTFINT7.setToolTipText("Intereses");
        jTFINT7.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT7.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 9;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT7, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFINT8 = new javax.swing.JTextField("");
        jTFINT8.setName("INT8"); // NOI18N
        jTFINT8.setColumns(12);
        jTFINT8.setToolTipText("Intereses");
        jTFINT8.getAccessibleContext().setAccessibleName("Intereses");
        jTFINT8.getAccessibleContext().setAccessibleDescription("Intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 10;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFINT8, gridBagConstraints1);

        // The total caption spans columns 0 to 4 of row 11 and is anchored east, so it ends right
        // beside the total field in column 5.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane9 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane9.setFormato(0, false,false);
        jTPtextpane9.setName("textpane9"); // NOI18N
        jTPtextpane9.setText("Total intereses");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        // A width of five cells places the caption across every column except the interest column.
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.ipadx = 20;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane9, gridBagConstraints1);

        // Total interest field, in row 11 under the interest column.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTFTOTINT = new javax.swing.JTextField("");
        jTFTOTINT.setName("TOTINT"); // NOI18N
        jTFTOTINT.setColumns(12);
        jTFTOTINT.setToolTipText("Total intereses");
        jTFTOTINT.getAccessibleContext().setAccessibleName("Total intereses");
        jTFTOTINT.getAccessibleContext().setAccessibleDescription("Total intereses");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 11;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTFTOTINT, gridBagConstraints1);

        // The final-date picker spans columns 4 and 5 of row 0. Its date limits are not set here
        // but in initRestComponents, which the constructor runs next.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jDFFCALCULO = new es.selbezo.pare.componentes.AEATDialogoFechas();
        jDFFCALCULO.setName("FCALCULO"); // NOI18N
        jDFFCALCULO.setToolTipText("Fecha final");
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 2;
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jDFFCALCULO, gridBagConstraints1);

        // The note pane spans all six columns of row 12 and stretches horizontally. It starts
        // empty, and its text comes only from traducirEspecial.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        jTPtextpane11 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane11.setFormato(0, false,false);
        jTPtextpane11.setName("textpane11"); // NOI18N
        jTPtextpane11.setText("");
        jTPtextpane11.setEditable(false);
        jTPtextpane11.setFocusCycleRoot(false);
        jTPtextpane11.setFocusable(false);
        jTPtextpane11.setRequestFocusEnabled(false);
        jTPtextpane11.setOpaque(false);
        jTPtextpane11.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 6;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 12;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        // A top gap of 5 pixels separates the note from the total row.
        gridBagConstraints1.insets.top = 5;
        getContentPane().add(jTPtextpane11, gridBagConstraints1);

    }//GEN-END:initComponents
 
    
                                         


    /**
     * Loads the dialog's data through mlComponentes and returns that call's result unchanged.
     * tieneContenido is called afterwards, but its answer is not used and does not affect the
     * value returned.
     */
    @Override
    public final boolean cargar() {
        
        int indice = 1;
               
        boolean error = mlComponentes.cargar();
       
        tieneContenido();
        
      
        
        return error;
    }
    
    

    /**
     * Puts focus on the final-date picker. The constructor calls this last, even when part of the
     * setup failed.
     */
    @Override
    public final void setInitialFocus () {
        
        jDFFCALCULO.requestFocus();
    }
    
    /**
     * Returns the root reported by mlComponentes. The dialog adds nothing of its own.
     */
    public final String raiz() {
        return mlComponentes.raiz();

    }
    
    /**
     * The error state comes only from mlComponentes. Validation results from puedoSalir are not
     * kept here and do not change it.
     */
    @Override
    public boolean getError() {
        
        return mlComponentes.getError();
        
    } 
    
    
    /**
     * Passes the content check straight to mlComponentes.
     */
    @Override
    public boolean tieneContenido(){
        
        return mlComponentes.tieneContenido();

    }
    
    
    /**
     * Builds a new ValidacionesN on the current engine for each call and validates for the current
     * suffix. An ExceptionMotor passes up unchanged to accionAceptar and its caller.
     */
    private boolean puedoSalir() throws ExceptionMotor{
        return new ValidacionesN(getMiMotor()).validaNIntDemora(getsSufijo());
    }

                                             
    
    /**
     * Accept action: validate, then compute. If validation returns false, nothing is computed and
     * false is returned. Otherwise every row is computed in order, the liquidation is recomputed,
     * and the method returns true. An ExceptionMotor thrown midway stops the sequence, so the rows
     * before it stay computed and the liquidation is not recomputed.
     */
    @Override
    public boolean accionAceptar() throws ExceptionMotor {
        
        boolean correcto=false;
        
        if (puedoSalir()){
        
            String termino = "";
        
            // Covers exactly rows 1 to 8, matching the eight row groups in the layout. Any row
            // added to the layout would need this bound raised.
            for(int indice=1; indice <= 8; indice ++){
        
                // The row number is placed in front of the suffix. Example: with the suffix
                // "VALE1T725", the terms run from "1VALE1T725" to "8VALE1T725".
                termino = indice + getsSufijo();

                // A new CalculosN is built for each row on the current engine, and its result is
                // not read here; the work happens inside calculaInteresesDemora.
                new CalculosN(getMiMotor()).calculaInteresesDemora(termino);

                           
            }
            
            // Runs once, after all eight rows, so the liquidation is recomputed only after every
            // row's interest has been computed.
            new CalculosRenta(getMiMotor()).calculaLiquidacion(); 
        
            // Set only after every calculation has returned normally.
            correcto=true;
        }
               
        return correcto;
    }  
    
  
    
    /**
     * Help action with an empty body; calling it has no effect.
     */
    public void accionAyuda() {
         
    }
    
    /**
     * Calculator action, which does nothing for this dialog.
     */
    @Override
    public void accionCalculadora() {
    }
    
    /**
     * Cancel action: the initial values are restored first and the dialog is disposed afterwards,
     * so the restore runs before the dialog is torn down. Any ExceptionMotor from the restore
     * propagates, and in that case dispose is not reached.
     */
    @Override
    public void accionCancelar() throws ExceptionMotor {
        
        super.restaurarValoresIniciales();
        super.dispose();
        
        
    
    }
    
    /**
     * Query action, which does nothing for this dialog.
     */
    @Override
    public void accionConsulta() {
    }
       
    /**
     * Always returns null, so callers get no return value from this dialog.
     */
    @Override
    public String devolucion(){
        return null;
    }
    
    /**
     * Ignores both the id and the value, so parameters passed to this dialog have no effect.
     */
    @Override
    public void setParametro(String sID,Object parm) {
    }

}
