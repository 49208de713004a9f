/*
 * Builds one row of a late-payment-interest form. The row has a year combo, an amount field, a key
 * combo, a date field, a days field and an interest field, each under a read-only caption pane,
 * all laid out in one GridBagLayout. The constructor stores the row index, table name and suffix,
 * builds the widgets and fills both combos from a local database. It then passes the panel and
 * suffix to AEATHerramientas.annadirSufijo and registers the panel with a component list. Loading
 * goes through cargar. Unless in navigation mode, it moves the shared motor to row mCual+1 of the
 * table, reads this row's year and lets the component list load the fields; the error and content
 * queries are delegated to that same list.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * <p>Panel con los elementos de una linea de intereses de demora:
 * ejercicio, importe, clave, fecha, dias e intereses</p>
 */
public class JPanelElemIntDemora extends JPanelRenta implements AEATcontenedores {

    private static final long serialVersionUID = 1L;
    /**
     * List that the constructor hands this panel to through contenedor(this); cargar, raiz,
     * getError and tieneContenido all delegate to it, so it must be registered before any of them
     * is called.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * True only while cargar is running; a nested call to cargar sees it and returns true at once
     * without moving the motor again, and the finally block clears it even when loading fails.
     */
    private boolean flagAntiRecursivoDeCargar = false;
    /**
     * Row index of this panel within the table; cargar passes mCual+1 to the motor, so a panel
     * built with cuales 0 positions on row 1.
     */
    private int mCual;
    /**
     * Table the motor is moved on by cargar; empty until the constructor sets it.
     */
    private String mNombreTabla = "";

    /**
     * Refreshed on every cargar from the partida named "EJER" plus the suffix.
     */
    private String sEjercicio = "";
    /**
     * Set by the constructor before the combos are filled, because rellenarCombos filters the year
     * list by its prefix and cargar builds the year partida name from it.
     */
    private String sSufijo = "";
    /**
     * Created eagerly; rellenarCombos recreates it if it is null and opens and closes its
     * connection within a single call.
     */
    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    public String getsSufijo() {
        return sSufijo;
    }

    public void setsSufijo(String sNombre) {
        sSufijo = sNombre;
    }

    public String getsEjercicio() {
        return sEjercicio;
    }

    public void setsEjercicio(String sEjercicio) {
        this.sEjercicio = sEjercicio;
    }

    public int getmCual() {
        return mCual;
    }

    public void setmCual(int mCual) {
        this.mCual = mCual;
    }

    /**
     * With flag true, collapses every caption pane to zero height while keeping its preferred
     * width; with flag false nothing changes.
     */
    public void ocultarTitulos(boolean flag) {

        try {
            if (flag) {
                JTextPane[] aux = {jTPtextpane0,
                                   jTPtextpane1,
                                   jTPtextpane2,
                                   jTPtextpane3,
                                   jTPtextpane6,
                                   jTPtextpane7
                };
                for (int i = 0; i < aux.length; i++) {

                    // A null pane ends the method at once, so any panes after it in the array keep
                    // their height.
                    if (aux[i] == null) {
                        AEATLogger.getLogger().debug("JTextPane nulo (JPanelesIntDemora)");
                        return;
                    }
                    // Only the height goes to 0; the width is kept so the GridBag columns stay as
                    // wide as their captions and the fields below do not shift.
                    aux[i].setPreferredSize(new Dimension(aux[i].getPreferredSize().width, 0));
                }
            }

        } catch (Exception ex) {
            // Any failure here is logged at debug level and otherwise ignored.
            AEATLogger.getLogger().debug(ex);
        }
    }

    /**
     * The order matters: the suffix is stored before rellenarCombos because the year filter reads
     * it, and initComponents runs first because it creates the combos that rellenarCombos fills.
     */
    public JPanelElemIntDemora(int cuales, String sNombre, String sNombreTabla) {
        setmCual(cuales);
        setmNombreTabla(sNombreTabla);
        setsSufijo(sNombre);

        initComponents();

        rellenarCombos();

        // Each input gets a help-topic client property; a failure while setting them is only
        // logged at info level and construction continues.
        try {
            jTFFECHA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFDIAS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBEJER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jCBID.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFINT.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
        // Runs once every widget exists and has its help property, so all of them are visible to
        // annadirSufijo.
        AEATHerramientas.annadirSufijo(this, getsSufijo());
        // Last step, so the component list receives the fully built and suffixed panel.
        mlComponentes.contenedor(this);
    }

    /**
     * Rellenado de los combos
     */
    public void rellenarCombos() {
        // Filled in a loop below: mClave holds the current CLAVE of INGDEVUE and mDescripcion the
        // current DESCRIPC of either table.
        String mClave = "";
        String mDescripcion = "";

        // Item counts decide what is loaded: a combo that already has items is left alone, so
        // repeated calls add no duplicates.
        int mNumEje = jCBEJER.getItemCount();
        int mNumBarrs = jCBID.getItemCount();
        boolean conecta = false;
        final String vacio = "";

        // The database is touched only when at least one combo is empty; one connection serves
        // both queries and is closed below only if it was opened, while a failed connection leaves
        // the combos empty so a later call can retry.
        if (mNumEje == 0 || mNumBarrs == 0) {

            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
            }
            conecta = mAccesoLocal.conectar();

// Combo EJER (tabla EJERCICE)
            if (mNumEje == 0 && conecta) {
                // An empty entry is added ahead of the years, so the year list always starts with
                // a blank item.
                jCBEJER.addItem("");
                // INTDEST solo admite 1994-1996; INTDAUT solo admite 1998-2013
                ResultSet Resul = null;
                try {
                    // Rows come in descending DESCRIPC order, so the newest year is listed first;
                    // with an INTDAUT suffix the combo reads "", 2013, 2012, down to 1998,
                    // assuming the table holds those years.
                    Resul = mAccesoLocal.dameTabla("EJERCICE", vacio, "DESCRIPC DESC");
                    while (Resul.next()) {
                        boolean ErrorNoCurso = false;
                        boolean ErrorNoCurso2 = false;
                        mDescripcion = Resul.getString("DESCRIPC");

                        // Both flags are recomputed from the DESCRIPC text of each row; a year
                        // such as 1997 matches neither list and is never added.
                        ErrorNoCurso = mDescripcion.equals("1994") || mDescripcion.equals("1995") || mDescripcion.equals("1996");

                        ErrorNoCurso2 = mDescripcion.equals("1998") || mDescripcion.equals("1999")
                                || mDescripcion.equals("2000") || mDescripcion.equals("2001")
                                || mDescripcion.equals("2002") || mDescripcion.equals("2003")
                                || mDescripcion.equals("2004") || mDescripcion.equals("2005")
                                || mDescripcion.equals("2006") || mDescripcion.equals("2007")
                                || mDescripcion.equals("2008") || mDescripcion.equals("2009")
                                || mDescripcion.equals("2010") || mDescripcion.equals("2011")
                                || mDescripcion.equals("2012") || mDescripcion.equals("2013");

                        // A suffix that starts with neither INTDEST nor INTDAUT adds no years,
                        // leaving only the blank entry.
                        if (getsSufijo().startsWith("INTDEST") && ErrorNoCurso) {
                            jCBEJER.addItem(mDescripcion);
                        } //fin if
                        else if (getsSufijo().startsWith("INTDAUT") && ErrorNoCurso2) {
                            jCBEJER.addItem(mDescripcion);
                        } //fin if
                    } //fin while
                } catch (Exception e) {

                    // Logged as fatal; the combo keeps whatever items were added before the
                    // failure.
                    AEATLogger.getLogger().fatal(e);
                } //fin catch
            }//fin if
// Combo ID (tabla INGDEVUE)
            if (mNumBarrs == 0 && conecta) {
                // The key combo holds ObjetoCombo items carrying both a clave and a description,
                // starting with one whose clave and description are both empty.
                ObjetoCombo oc;
                oc = new ObjetoCombo(jCBID);
                oc.setsClave("");
                oc.setsDescripcion("");
                jCBID.addItem(oc);
                ResultSet Resul = null;
                try {
                    // Ordered by CLAVE ascending and, unlike the year combo, not filtered by
                    // suffix.
                    Resul = mAccesoLocal.dameTabla("INGDEVUE", vacio, "CLAVE ASC");
                    while (Resul.next()) {
                        mClave = Resul.getString("CLAVE");
                        mDescripcion = Resul.getString("DESCRIPC");
                        oc = new ObjetoCombo(jCBID);
                        oc.setsClave(mClave);
                        oc.setsDescripcion(mDescripcion);
                        jCBID.addItem(oc);
                    } //fin while
                } catch (Exception e) {

                    AEATLogger.getLogger().fatal(e);
                } //fin catch
            }//fin if

            // Disconnects only after both combos have been handled, and only if the connection
            // succeeded.
            if (conecta) {
                mAccesoLocal.desconectar();
            }
        }
        // Reapplies the current look and feel to both combos; this runs on every call, even when
        // nothing was loaded.
        SwingUtilities.updateComponentTreeUI(jCBEJER);
        SwingUtilities.updateComponentTreeUI(jCBID);
    }//fin rellenarCombos

////////////////////////////////
///----------------------------
///
///   DISENNO VISUAL (NO TOCAR)
///
    private JTextPaneRaya jTPtextpane0;
    /**
     * Caption panes, read-only and unfocusable; each one sits in grid row 1 above its input,
     * except textpane1, which spans rows 0 and 1.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;

    /**
     * Inputs of the row, all placed in grid row 2, one per column from 0 to 5.
     */
    private JComboBox jCBEJER;
    private JTextField jTFIMP;
    private JComboBox jCBID;
    private JTextField jTFFECHA;
    private JTextField jTFDIAS;
    private JTextField jTFINT;

    /**
     * Client properties are stored as strings, so numeric sizes such as 8 and 3 are turned into
     * "8" and "3" by concatenation.
     */
    private void initComponents() {
        setName("@JPanelElemIntDemora");
        putClientProperty("tamx", "" + 8);
        putClientProperty("tamy", "" + 3);
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "" + 0);
        putClientProperty("indText", "" + 10);

        // Resulting grid: row 1 holds captions in columns 0, 1, 3, 4 and 5, textpane1 covers rows
        // 0–1 of column 2, and row 2 holds EJER, IMP, ID, FECHA, DIAS and INT in columns 0 to 5,
        // so each caption stands over its field.
        setLayout(new GridBagLayout());
        GridBagConstraints cgbs;

// */------------textpane0--------------\*//
        {
            // Each component gets fresh constraints, so settings from one block never leak into
            // the next.
            cgbs = new GridBagConstraints();

            jTPtextpane0 = new JTextPaneRaya();

            jTPtextpane0.setFormato(
                    0,
                    false,
                    false,
                    false,
                    false
            );

            jTPtextpane0.setName("textpane0");
            // Caption text comes from the application resource, keyed by dialog, panel and pane
            // name.
            jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.textpane0.texto"));
            // Not editable, not focusable and transparent, so the pane behaves like a label that
            // keyboard navigation skips.
            jTPtextpane0.setEditable(false);
            jTPtextpane0.setFocusCycleRoot(false);
            jTPtextpane0.setFocusable(false);

            jTPtextpane0.setRequestFocusEnabled(false);

            jTPtextpane0.setOpaque(false);
            jTPtextpane0.setVerifyInputWhenFocusTarget(false);

            cgbs.anchor = GridBagConstraints.SOUTH;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 0;
            cgbs.gridy = 1;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            // The right inset of 20 keeps the year caption clear of the amount column next to it.
            cgbs.insets.right = 20;
            cgbs.insets.top = 0;

            add(jTPtextpane0, cgbs);
        }
// */------------textpane1--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTPtextpane1 = new JTextPaneRaya();

            jTPtextpane1.setFormato(
                    0,
                    false,
                    false,
                    false,
                    false
            );

            jTPtextpane1.setName("textpane1");
            jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.textpane1.texto"));
            jTPtextpane1.setEditable(false);
            jTPtextpane1.setFocusCycleRoot(false);
            jTPtextpane1.setFocusable(false);

            jTPtextpane1.setRequestFocusEnabled(false);

            jTPtextpane1.setOpaque(false);
            jTPtextpane1.setVerifyInputWhenFocusTarget(false);

            cgbs.anchor = GridBagConstraints.CENTER;
            cgbs.fill = GridBagConstraints.NONE;
            // Spanning two rows with CENTER anchor lets this caption be taller than the others
            // while staying centred over the ID column.
            cgbs.gridheight = 2;
            cgbs.gridwidth = 1;
            cgbs.gridx = 2;
            cgbs.gridy = 0;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jTPtextpane1, cgbs);
        }
// */------------textpane2--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTPtextpane2 = new JTextPaneRaya();

            jTPtextpane2.setFormato(
                    0,
                    false,
                    false,
                    false,
                    false
            );

            jTPtextpane2.setName("textpane2");
            jTPtextpane2.setText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.textpane2.texto"));
            jTPtextpane2.setEditable(false);
            jTPtextpane2.setFocusCycleRoot(false);
            jTPtextpane2.setFocusable(false);

            jTPtextpane2.setRequestFocusEnabled(false);

            jTPtextpane2.setOpaque(false);
            jTPtextpane2.setVerifyInputWhenFocusTarget(false);

            // The left inset of 10 and SOUTHWEST anchor match the date field's own left inset of
            // 10, so the caption lines up with the field's left edge.
            cgbs.anchor = GridBagConstraints.SOUTHWEST;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 3;
            cgbs.gridy = 1;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 10;
            cgbs.insets.right = 20;
            cgbs.insets.top = 0;

            add(jTPtextpane2, cgbs);
        }
// */------------textpane3--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTPtextpane3 = new JTextPaneRaya();

            jTPtextpane3.setFormato(
                    0,
                    false,
                    false,
                    false,
                    false
            );

            jTPtextpane3.setName("textpane3");
            jTPtextpane3.setText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.textpane3.texto"));
            jTPtextpane3.setEditable(false);
            jTPtextpane3.setFocusCycleRoot(false);
            jTPtextpane3.setFocusable(false);

            jTPtextpane3.setRequestFocusEnabled(false);

            jTPtextpane3.setOpaque(false);
            jTPtextpane3.setVerifyInputWhenFocusTarget(false);

            cgbs.anchor = GridBagConstraints.SOUTH;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 4;
            cgbs.gridy = 1;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jTPtextpane3, cgbs);
        }
// */------------textpane6--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTPtextpane6 = new JTextPaneRaya();

            jTPtextpane6.setFormato(
                    0,
                    false,
                    false,
                    false,
                    false
            );

            jTPtextpane6.setName("textpane6");
            jTPtextpane6.setText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.textpane6.texto"));
            jTPtextpane6.setEditable(false);
            jTPtextpane6.setFocusCycleRoot(false);
            jTPtextpane6.setFocusable(false);

            jTPtextpane6.setRequestFocusEnabled(false);

            jTPtextpane6.setOpaque(false);
            jTPtextpane6.setVerifyInputWhenFocusTarget(false);

            cgbs.anchor = GridBagConstraints.SOUTH;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 1;
            cgbs.gridy = 1;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jTPtextpane6, cgbs);
        }
// */------------textpane7--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTPtextpane7 = new JTextPaneRaya();

            jTPtextpane7.setFormato(
                    0,
                    false,
                    false,
                    false,
                    false
            );

            jTPtextpane7.setName("textpane7");
            jTPtextpane7.setText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.textpane7.texto"));
            jTPtextpane7.setEditable(false);
            jTPtextpane7.setFocusCycleRoot(false);
            jTPtextpane7.setFocusable(false);

            jTPtextpane7.setRequestFocusEnabled(false);

            jTPtextpane7.setOpaque(false);
            jTPtextpane7.setVerifyInputWhenFocusTarget(false);

            cgbs.anchor = GridBagConstraints.SOUTH;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 5;
            cgbs.gridy = 1;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 10;
            cgbs.insets.top = 0;

            add(jTPtextpane7, cgbs);
        }
// */------------EJER--------------\*//
        {
            cgbs = new GridBagConstraints();

            // Created empty; its items are added later by rellenarCombos.
            jCBEJER = new JComboBox();

            // The name EJER is the same prefix cargar joins with the suffix when it reads this
            // row's year.
            jCBEJER.setName("EJER");
            jCBEJER.setToolTipText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.EJER.tooltip"));
            jCBEJER.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.EJER.tooltip"));
            jCBEJER.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.EJER.tooltip"));

            cgbs.anchor = GridBagConstraints.CENTER;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 0;
            cgbs.gridy = 2;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jCBEJER, cgbs);

        }
// */------------IMP--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTFIMP = new JTextField("");

            jTFIMP.setName("IMP");

            // Column counts set each field's preferred width: 12 for the amount and the interest,
            // 8 for the date and 4 for the days.
            jTFIMP.setColumns(12);

            jTFIMP.setToolTipText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.IMP.tooltip"));
            jTFIMP.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.IMP.tooltip"));
            jTFIMP.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.IMP.tooltip"));

            cgbs.anchor = GridBagConstraints.WEST;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 1;
            cgbs.gridy = 2;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jTFIMP, cgbs);

        }
// */------------ID--------------\*//
        {
            cgbs = new GridBagConstraints();

            jCBID = new JComboBox();

            jCBID.setName("ID");
            jCBID.setToolTipText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.ID.tooltip"));
            jCBID.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.ID.tooltip"));
            // Name and description come from the resource keys shown, which are not the same for
            // this combo.
            jCBID.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.IMP.tooltip"));

            cgbs.anchor = GridBagConstraints.CENTER;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 2;
            cgbs.gridy = 2;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jCBID, cgbs);
        }
// */------------FECHA--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTFFECHA = new JTextField("");

            jTFFECHA.setName("FECHA");

            jTFFECHA.setColumns(8);

            jTFFECHA.setToolTipText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.FECHA.tooltip"));
            jTFFECHA.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.FECHA.tooltip"));
            jTFFECHA.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.FECHA.tooltip"));

            cgbs.anchor = GridBagConstraints.WEST;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 3;
            cgbs.gridy = 2;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            // The left inset of 10 matches textpane2 above it.
            cgbs.insets.left = 10;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jTFFECHA, cgbs);

        }
// */------------DIAS--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTFDIAS = new JTextField("");

            jTFDIAS.setName("DIAS");

            jTFDIAS.setColumns(4);

            jTFDIAS.setToolTipText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.DIAS.tooltip"));
            jTFDIAS.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.DIAS.tooltip"));
            jTFDIAS.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.DIAS.tooltip"));

            cgbs.anchor = GridBagConstraints.CENTER;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 4;
            cgbs.gridy = 2;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            // Insets of 10 on both sides match the spacing left around the days caption in the row
            // above.
            cgbs.insets.left = 10;
            cgbs.insets.right = 10;
            cgbs.insets.top = 0;

            add(jTFDIAS, cgbs);

        }
// */------------INT--------------\*//
        {
            cgbs = new GridBagConstraints();

            jTFINT = new JTextField("");

            jTFINT.setName("INT");

            jTFINT.setColumns(12);

            jTFINT.setToolTipText(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.INT.tooltip"));
            jTFINT.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.INT.tooltip"));
            jTFINT.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgIntDemora.@JPanelElemIntDemora.INT.tooltip"));

            cgbs.anchor = GridBagConstraints.WEST;
            cgbs.fill = GridBagConstraints.NONE;
            cgbs.gridheight = 1;
            cgbs.gridwidth = 1;
            cgbs.gridx = 5;
            cgbs.gridy = 2;
            cgbs.ipadx = 0;
            cgbs.ipady = 0;
            cgbs.weightx = 0.0;
            cgbs.weighty = 0.0;
            cgbs.insets.bottom = 0;
            cgbs.insets.left = 0;
            cgbs.insets.right = 0;
            cgbs.insets.top = 0;

            add(jTFINT, cgbs);

        }
    }




    ///---------------------------
    /////////////////////////////////////////////
    public boolean cargar(boolean parModoNavegacion) {
        // Starts as true and changes only when mlComponentes.cargar returns, so an exception
        // caught below still yields true.
        boolean resu = true;

        // A call that arrives while a load is already running returns true without touching the
        // motor or the fields.
        if (flagAntiRecursivoDeCargar) {
            return true;
        }
        try {
            flagAntiRecursivoDeCargar = true;
            // In navigation mode the move is skipped and the motor's current row is used as it is.
            if (!parModoNavegacion) {
                AEATLogger.getLogger().debug("Se mueve a " + (getmCual() + 1) + " tabla " + getmNombreTabla());
                // The motor takes mCual+1, so a panel with mCual 2 loads row 3 of the table.
                Aplicacion.getMotor().move(getmNombreTabla(), getmCual() + 1);
            }
            // Concatenating with "" turns whatever the motor returns into a String, and a null
            // result becomes the text "null".
            setsEjercicio("" + Aplicacion.getMotor().obtenerPartidaString("EJER" + getsSufijo()));
            resu = mlComponentes.cargar();

        } catch (Exception e) {
            AEATLogger.getLogger().fatal("\nError en JPanelesIntDemora:cargar(): ", e);

        } finally {
            // Cleared in finally so that a failed load does not block every later call.
            flagAntiRecursivoDeCargar = false;
        }
        return resu;
    } //fin de cargar

    /**
     * The no-argument form always uses non-navigation mode, so it always moves the motor to this
     * panel's row first.
     */
    @Override
    public boolean cargar() {
        return this.cargar(false);
    }

    @Override
    public void setInitialFocus() {
    }

    public String raiz() {
        // Delegates to the component list registered in the constructor.
        return mlComponentes.raiz();
    }

    @Override
    public boolean getError() {
        // Reports the error state kept by the component list, not any state of this panel.
        return mlComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        // True or false as the component list reports for the fields it holds.
        return mlComponentes.tieneContenido();
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

    public void setmNombreTabla(String mNombreTabla) {
        // Must be set before cargar moves the motor; the constructor sets it from its third
        // argument.
        this.mNombreTabla = mNombreTabla;
    }

    public String getmNombreTabla() {
        return mNombreTabla;
    }
} //fin class
