/*
 * Builds the header strip with the NIF, the name and a combo that chooses whose return is shown:
 * declarant, spouse, qualifying children or family unit. Labels go on row 0 and inputs on row 1 of
 * a GridBagLayout, in columns 0 to 2. setJCBdeclarante fills the combo from FuncionesRenta flags
 * and the DESCENDIENTESRENTAS record count. A user selection then reaches jCBdeclaranteEvento
 * through ComboListener, which switches the main frame to that person, accepts the current screen
 * and reloads. Loading, error and content checks go through mlComponentes.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Cabecera con el NIF, el nombre y la modalidad del declarante.
 */
public final class JPanelCabNIF extends JPanel implements AEATcontenedores {
    /**
     * Id de version de la clase.
     */
    static final long serialVersionUID = 0L;

    /** El motor de la lista */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /** El NIF */
    JTextField jTFNIF;
    /** El Label Nombre */
    JLabel labelNombre;
    /** El Nombre */
    JTextField jTFNOMBRE;
    /** El label de la modalidad */
    JLabel labelModalidad;
    /** El combo del declarante. */
    public JComboBox jCBdeclarante = new JComboBox<>();
    /** El escuchador del combo */
    ComboListener escuchador = new ComboListener();

    public boolean cancelado = false;

    /**
     * Inicializador.
     */
    public JPanelCabNIF() {
        // initialize must run first so the GridBagLayout is installed before any child is added
        // with constraints.
        this.initialize();

        /* Componentes del panel. */
        JLabel jLabelNIF = new JLabel();

        // NIF label
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridx = 0;
        // The NIF label text is the literal "NIF", not a resource, so traducir leaves it alone.
        this.add(jLabelNIF, gridBagConstraints);

        jLabelNIF.setText("NIF");

        ////////////////////////////
        // NOMBRE LABEL //
        ////////////////////////////
        // Label Nombre
        labelNombre = new JLabel();
        GridBagConstraints gr1 = new GridBagConstraints();
        gr1.gridy = 0;
        gr1.gridx = 1;
        this.add(labelNombre, gr1);
        // Text comes from the resource key "dec.cabnifnombre". traducir re-reads it after a
        // language change.
        labelNombre.setText(Aplicacion.getmResource().getString(
                "dec.cabnifnombre"));

        ///////////////////////
        // NIF TEXTFIELD //
        ///////////////////////
        jTFNIF = new JTextField();
        jTFNIF.setColumns(8);
        jTFNIF.setName("SPNIF");
        // Tooltip and accessible texts are derived from the label text by replacing newlines with
        // spaces and trimming. For example, a label "A\nB " gives "A B".
        jTFNIF.setToolTipText(jLabelNIF.getText().replaceAll("\n", " ").trim());
        jTFNIF.getAccessibleContext().setAccessibleName(
                jLabelNIF.getText().replaceAll("\n", " ").trim());
        jTFNIF.getAccessibleContext().setAccessibleDescription(
                jLabelNIF.getText().replaceAll("\n", " ").trim());

        GridBagConstraints gridBagConstraints2;
        gridBagConstraints2 = new GridBagConstraints();
        // Insets of 10 on the left and right and 5 below separate the NIF field from its
        // neighbours and the panel edge.
        gridBagConstraints2.insets = new Insets(0, 10, 5, 10);
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.gridx = 0;

        this.add(jTFNIF, gridBagConstraints2);

        ////////////////////////
        // NOMBRE TEXTFIELD //
        ////////////////////////
        jTFNOMBRE = new JTextField();
        // The name field is 50 columns wide and the NIF field 8, so the name column takes most of
        // the header width.
        jTFNOMBRE.setColumns(50);
        jTFNOMBRE.setName("SPNOM");
        jTFNOMBRE.setEditable(true);
        jTFNOMBRE
                .setToolTipText(labelNombre.getText().replaceAll("\n", " ").trim());
        jTFNOMBRE.getAccessibleContext().setAccessibleName(
                labelNombre.getText().replaceAll("\n", " ").trim());
        jTFNOMBRE.getAccessibleContext().setAccessibleDescription(
                labelNombre.getText().replaceAll("\n", " ").trim());

        GridBagConstraints gr2 = new GridBagConstraints();
        gr2.insets = new Insets(0, 0, 5, 0);
        gr2.gridy = 1;
        gr2.gridx = 1;
        this.add(jTFNOMBRE, gr2);

        /////////////////////////
        // MODALIDAD LABEL //
        /////////////////////////
        labelModalidad = new JLabel();
        labelModalidad.setText(Aplicacion.getmResource().getString(
                "dec.cabnifmoda"));
        GridBagConstraints gr3 = new GridBagConstraints();
        gr3.gridy = 0;
        gr3.gridx = 2;
        this.add(labelModalidad, gr3);

        ////////////////////////////
        // MODALIDAD COMBOLIST //
        ////////////////////////////
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.insets = new Insets(0, 10, 5, 10);
        // ipadx 20 widens the combo beyond the width of its longest item.
        gridBagConstraints3.ipadx = 20;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.gridx = 2;
        this.add(jCBdeclarante, gridBagConstraints3);

        /////////////////////////////
        this.mlComponentes.contenedor(this);
        // Registration happens after every child has been added, and the component list has
        // already been bound to this panel on the line above.
        AEATmotorListener.annadirListeners(this);

        // The combo is still empty here; it gets its items only when setJCBdeclarante is called.
        this.jCBdeclarante.addItemListener(escuchador);
        this.jCBdeclarante.setToolTipText(labelModalidad.getText().replaceAll("\n", " ").trim());
        this.jCBdeclarante.getAccessibleContext().setAccessibleName(labelModalidad.getText().replaceAll("\n", " ").trim());
        this.jCBdeclarante.getAccessibleContext().setAccessibleDescription(labelModalidad.getText().replaceAll("\n", " ").trim());
    }

    /**
     * Actualiza los textos de las etiquetas y sus descripciones.
     */
    public void traducir() {
        // Refreshes the two resource-based labels and the tooltip and accessible texts derived
        // from them. The combo items are rebuilt only by setJCBdeclarante.
        this.labelNombre.setText(Aplicacion.getmResource().getString(
                "dec.cabnifnombre"));
        this.jTFNOMBRE
                .setToolTipText(labelNombre.getText().replaceAll("\n", " ").trim());
        this.jTFNOMBRE.getAccessibleContext().setAccessibleName(
                labelNombre.getText().replaceAll("\n", " ").trim());
        this.jTFNOMBRE.getAccessibleContext().setAccessibleDescription(
                labelNombre.getText().replaceAll("\n", " ").trim());
        this.labelModalidad.setText(Aplicacion.getmResource().getString(
                "dec.cabnifmoda"));
        this.jCBdeclarante.setToolTipText(labelModalidad.getText().replaceAll("\n", " ").trim());
        this.jCBdeclarante.getAccessibleContext().setAccessibleName(labelModalidad.getText().replaceAll("\n", " ").trim());
        this.jCBdeclarante.getAccessibleContext().setAccessibleDescription(labelModalidad.getText().replaceAll("\n", " ").trim());
    }

    /**
     * Rellena el combo con los declarantes disponibles.
     * @throws Exception
     */
    public void setJCBdeclarante() throws Exception {
        // The listener is detached while rebuilding, because adding the first item to an empty
        // JComboBox selects it and fires a SELECTED event. Without this, that event would run
        // jCBdeclaranteEvento and switch the frame mid-rebuild.
        this.jCBdeclarante.removeItemListener(escuchador);
        this.jCBdeclarante.removeAllItems();

        this.jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.declarante").toUpperCase());
        // The spouse entry appears only when a spouse exists and the return is not individual.
        if ((FuncionesRenta.isBConyuge()) && (!FuncionesRenta.isBIndividual())) {
            this.jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.conyuge").toUpperCase());
        }

        // Children are numbered by record index from 1 to the record count, and only those passing
        // isBHijos are added. With three records where only record 2 fails, the items end in 1 and
        // 3.
        for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (FuncionesRenta.isBHijos(i)) {
                this.jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.hijo").toUpperCase() + i);
            }
        }
        // The family-unit entry comes last and appears only for a joint return.
        if (FuncionesRenta.isBConjunta())
            this.jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.unidadf").toUpperCase());
        this.jCBdeclarante.validate();
        // The listener is re-attached before cargar, so reloading after the rebuild does not go
        // through the selection handler.
        this.jCBdeclarante.addItemListener(escuchador);

        cargar();
    }

    /**
     * Cambia al declarante seleccionado en el combo.
     */
    public void jCBdeclaranteEvento() throws Exception {

        // The cast is valid because setJCBdeclarante adds only String items.
        String declaranteActual = (String) jCBdeclarante.getSelectedItem();
        // The current panel code is the text after "@" in the viewport child's name. For example,
        // "C_Inmuebles2@JPanelCInmuebles2" yields "JPanelCInmuebles2". A name without "@" throws
        // ArrayIndexOutOfBoundsException, which ComboListener prints.
        String panelCodigo = (Aplicacion.getmScroll().getViewport().getComponent(0).getName()
                .split("@"))[1];
        Irpf2014.setNombrePanelActual(panelCodigo);

        // Each comparison rebuilds the upper-cased resource text the same way setJCBdeclarante
        // built the items. Choosing the family unit disables the personal-data action; every other
        // choice enables it.
        if (declaranteActual.equals(Aplicacion.getmResource().getString("menu.unidadf").toUpperCase())) {
            AEAT100j.getFrame().unidadf();
            AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(false);

        } else if (declaranteActual.equals(Aplicacion.getmResource().getString("menu.declarante").toUpperCase())) {
            AEAT100j.getFrame().declarante();
            AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
        } else if (declaranteActual.equals(Aplicacion.getmResource().getString("menu.conyuge").toUpperCase())) {
            AEAT100j.getFrame().conyuge();
            AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
        } else {
            // Indexes are scanned until the item text matches. If none matches, the frame is not
            // switched, but the steps after this block still run.
            for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                if (declaranteActual.equals(Aplicacion.getmResource().getString("menu.hijo").toUpperCase() + i)) {
                    AEAT100j.getFrame().hijo(i);
                    AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
                    break;
                }
            }
        }

        // After switching, the current screen is accepted, the combo's list is reloaded, the tree
        // is hidden, and the button text becomes the "menu.mostrar" resource so it matches the
        // hidden tree.
        Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(true, false);
        this.cargar();
        Aplicacion.setmArbolVisible(false);
        Aplicacion.getmPanelBotones().cambiarTexto(Aplicacion.getmResource().getString("menu.mostrar"));
    }

    /**
     * Delegates entirely to the component list.
     */
    public String raiz() {
        return this.mlComponentes.raiz();
    }

    /*
     * (sin Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
     */
    public boolean cargar() {
        return this.mlComponentes.cargar();
    }

    public void setInitialFocus() {
    }

    public void restaurarValoresIniciales() {
        // Initial values are restored by reloading through the component list, not by clearing the
        // fields.
        this.cargar();
    }

    public void liberaRecursos() {
    }

    /*
     * (sin Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    public boolean getError() {
        return this.mlComponentes.getError();
    }

    /*
     * (sin Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    /**
     * Initializes this instance
     */
    private void initialize() {
        // The name follows the same "code@class" form that jCBdeclaranteEvento splits on "@".
        this.setLayout(new GridBagLayout());
        this.setBackground(Constantes.getColorBkOscuro());
        this.setName("CabNIF@JPanelCabNIF");
    }

    /**
     * Non-static inner class, so it can call the enclosing panel's jCBdeclaranteEvento directly.
     */
    public class ComboListener implements ItemListener {

        /*
         * (sin Javadoc)
         * @see
         * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent
         * )
         */
        public final void itemStateChanged(ItemEvent e) {
            // On each change JComboBox fires DESELECTED for the old item and SELECTED for the new
            // one. Only SELECTED is handled, so the switch runs once per change.
            if (e.getStateChange() != ItemEvent.SELECTED) {
                return;
            }

            // Exceptions are printed to standard error and not rethrown, so the combo keeps the
            // new selection even if the switch failed partway.
            try {
                jCBdeclaranteEvento();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

}
