/*
 * Builds the ascendants page and loads it from the engine. The page holds a title, a bordered box
 * with four fixed ascendant sub-panels and a note, and a filler label. Sub-panel i shows
 * ASCENDIENTES record i+1, so cargar moves the engine to each record in turn before that sub-panel
 * loads, then returns to the record that was active before. The number of matched records, plus
 * one record appended when the last one has an APENAS value, sets how many sub-panels
 * habilitarAbuelos makes visible. The constructor runs initialize before anything else touches the
 * sub-panel array.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.re13.gui.JNotaAscendientes;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelAscendientes extends JPanelRenta implements
        AEATcontenedores {

    static final long serialVersionUID = 0L;

    /**
     * Component list behind this page: cargar starts from its load result, and getError and
     * tieneContenido answer straight from it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTituloPag jPTituloPag;

    private JPanel caja;

    private JLabel jLBlabelAncla;

    /**
     * Set to four entries by initialize; entry i is bound to engine record i+1 of ASCENDIENTES.
     */
    private JPanelAscendiente[] jPanelesAscendientes;

    private JNotaAscendientes jNota;
    
    @Override
    public boolean cargar() throws ExceptionMotor {
        // If this load fails, tf is false, so no record-matched sub-panel loads and cadena never
        // gets set; only the no-records branch below can still load panel 0.
        boolean tf = mlComponentes.cargar();
        // Ends as the number of sub-panels to show: the last matched record number, or the
        // position of the appended record.
        long faso = 0;
        // Starts at 1 so the finally block still has a record to return to if reading the active
        // key throws.
        long claveActiva = 1;
        try {
            claveActiva = Aplicacion.getMotor().obtenerClaveActiva("ASCENDIENTES");

            long registro = 0;
            String cadena = "";
            for (int i = 0; i < jPanelesAscendientes.length; i++)
            {
                // registro moves only when record i+1 exists; otherwise it keeps the previous
                // record number, which cannot equal i+1, so later panels fall to the else branch.
                // With 2 records, at i=2 registro stays 2.
                if ((i + 1) <= Aplicacion.getMotor().recordCount(
                        "ASCENDIENTES"))
                {
                    registro = Aplicacion.getMotor().move("ASCENDIENTES", i + 1);

                }

                if (tf && registro == (i + 1))
                {
                    tf = jPanelesAscendientes[i].cargar();
                    // Keeps APENAS of the record just loaded; a non-empty value makes the next
                    // panel without a record append one.
                    cadena = ""
                            + Aplicacion.getMotor()
                                    .obtenerPartidaString("APENAS");
                    faso = registro;
                }
                else
                {
                    // No records at all: panel 0 is still loaded once and the loop stops, leaving
                    // faso at 0, so only panel 0 is shown.
                    if (i == 0 && registro == 0)
                    {
                        jPanelesAscendientes[i].cargar();
                        break;
                    }
                    else
                        if (!cadena.equals(""))
                        {
                            // Appends one record at most, because cadena is cleared and registro
                            // no longer changes. With 2 records and APENAS set on the second,
                            // panels 0 and 1 load, a record is added at i=2 with faso=3, i=3 does
                            // nothing, and three panels show.
                            Aplicacion.getMotor().anniadirRegistro(
                                    "ASCENDIENTES");
                            cadena = "";
                            // the record added is the next ascendant's: its sub-panel shows it at once
                            jPanelesAscendientes[i].cargar();
                            faso = i + 1;
                        }
                }
            }
        }
        catch (Exception e)
        {
            // Errors are logged and not rethrown; the finally block, the visibility update and the
            // return of tf still run.
            AEATLogger
                    .getLogger()
                    .fatal("\nError en JPanelAscendientes:cargar(): ", e);
        }
        finally
        {
            // Se deja activo el registro que lo estaba antes de la carga
            Aplicacion.getMotor().move("ASCENDIENTES", claveActiva);
        }
        habilitarAbuelos(faso);

        tieneContenido();

        return tf;
    }


    public void cargarAbuelos() {
    }

    @Override
    public void setInitialFocus() {
    }

    @Override
    public void restaurarValoresIniciales() {
    }

    @Override
    public void liberaRecursos() {
    }

    /**
     * Panel 0 is always visible, and panel i is visible only when numAscendientes exceeds i. A
     * value of 3 shows panels 0 to 2 and hides panel 3, while 0 and 1 both show only panel 0.
     */
    public void habilitarAbuelos(long numAscendientes) {
        jPanelesAscendientes[0].setVisible(true);
        for (int i = 1; i < jPanelesAscendientes.length; i++)
        {
            if (numAscendientes > i)
            {
                jPanelesAscendientes[i].setVisible(true);
            }
            else
            {
                jPanelesAscendientes[i].setVisible(false);
            }
        }

    }

    public JPanelAscendientes() throws Exception {
        super();
        setSize(777, 513);
        initialize();
        // Replaces the name initialize sets, so this is the panel's final name.
        setName("Ascendientes mayores de 65 años o discapacitados@JPanelAscendientes");
    }

    /**
     * Establece la ayuda para la clase
     * <code> JPanelAscendientes.</code>
     */
    public void establecerAyuda() {
        try {
            // A failure in one sub-panel ends the loop, so the sub-panels after it get no help;
            // the error is logged, not thrown.
            for (int i = 0; i < jPanelesAscendientes.length; i++)
                jPanelesAscendientes[i].establecerAyuda();
        }
        catch (Exception e) {
            AEATLogger.getLogger()
                    .fatal(
                            "Error contralado al establecer la ayuda en Ascendientes",
                            e);
        }
    }

    private void initialize() throws Exception {
        this.setName("Ascendientes@JPanelAscendientes");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");
        this.putClientProperty("titulopagina", "true");

        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();

        jPTituloPag = new JTituloPag("", "Ascendientes mayores de 65 años o discapacitados (*)", "Paso 3 de 4");

        jPTituloPag.setName("titulopag");
        gridBagConstraints27.anchor = GridBagConstraints.WEST;
        gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints27.gridx = 0;
        gridBagConstraints27.gridy = 0;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 1.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 5;
        gridBagConstraints27.insets.left = 25;
        gridBagConstraints27.insets.right = 25;
        gridBagConstraints27.insets.top = 5;
        this.add(jPTituloPag, gridBagConstraints27);

        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();

        caja = new JPanel();
        caja.setLayout(new GridBagLayout());
        caja.setBorder(new TitledBorder(""));
        caja.setName("caja");

        gridBagConstraints22.anchor = GridBagConstraints.WEST;
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.weightx = 1.0;
        gridBagConstraints22.weighty = 0.0;
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 25;
        gridBagConstraints22.insets.right = 25;
        gridBagConstraints22.insets.top = 0;

        this.add(caja, gridBagConstraints22);

        GridBagConstraints ancla = new GridBagConstraints();
        jLBlabelAncla = new JLabel(" ");
        jLBlabelAncla.setName("labelAncla");

        jLBlabelAncla.setFocusCycleRoot(false);
        jLBlabelAncla.setFocusable(false);
        jLBlabelAncla.setRequestFocusEnabled(false);
        jLBlabelAncla.setVerifyInputWhenFocusTarget(false);

        ancla.anchor = GridBagConstraints.CENTER;
        ancla.fill = GridBagConstraints.NONE;
        ancla.gridheight = 1;
        ancla.gridwidth = GridBagConstraints.REMAINDER;
        ancla.gridx = 0;
        // Empty label on row 100 with weighty 1 takes all spare height, pushing the title and the
        // box to the top.
        ancla.gridy = 100;
        ancla.weightx = 0.0;
        ancla.weighty = 1.0;
        ancla.insets.bottom = 0;
        ancla.insets.left = 0;
        ancla.insets.right = 0;
        ancla.insets.top = 10;

        this.add(jLBlabelAncla, ancla);

        // Must be filled before cargar, habilitarAbuelos or establecerAyuda run, since they index
        // it directly.
        this.jPanelesAscendientes = new JPanelAscendiente[4];

        // One constraints object is reused, and each add takes its values at that moment; gridy is
        // set to 5+i, giving rows 5 to 8.
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.anchor = GridBagConstraints.CENTER;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 4;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 5;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;

        TitledBorder borde = new TitledBorder("");
        for (int i = 0; i < this.jPanelesAscendientes.length; i++)
        {
            this.jPanelesAscendientes[i] = new JPanelAscendiente(i);
            this.jPanelesAscendientes[i].setBorder(borde);
            // Replaces the border set just above, so each sub-panel ends with its own titled
            // border, "Ascendiente 1" to "Ascendiente 4".
            borde = new TitledBorder("");
            borde.setTitle("Ascendiente " + (i + 1));
            this.jPanelesAscendientes[i].setBorder(borde);
            gridBagConstraints3.gridy = 5 + i;
            caja.add(this.jPanelesAscendientes[i], gridBagConstraints3);
        }

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.anchor = GridBagConstraints.CENTER;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 4;
        gridBagConstraints4.gridx = 0;
        // Row 11 places the note below the four ascendant rows.
        gridBagConstraints4.gridy = 11;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;

        jNota = new JNotaAscendientes();
        TitledBorder borde2 = new TitledBorder("");
        this.jNota.setBorder(borde2);
        borde2.setTitle("");
        this.jNota.setBorder(borde2);
        caja.add(jNota, gridBagConstraints4);
    }

    /**
     * Devuelve el estado del panel: True: Tiene algún error y No se puede continuar False: No tiene errores y se puede continuar
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     * @return boolean
     */
    @Override
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Devuelve si el panel tiene datos: True: Tiene datos False: No tiene datos
     * 
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

}
