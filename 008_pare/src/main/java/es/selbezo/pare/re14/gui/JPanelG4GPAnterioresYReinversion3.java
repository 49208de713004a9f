package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * 
 * Panel que no es datatableable.
 * 
 */
public final class JPanelG4GPAnterioresYReinversion3 extends JPanel implements
        AEATcontenedores {

    private static final long serialVersionUID = 1L;

    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JPanelG4GPAnterioresYReinversion1 contenedor1;
    private JPanelG4GPAnterioresYReinversion2 contenedor2;

    /**
     * Crea el objeto jPanel.
     */
    public JPanelG4GPAnterioresYReinversion3() {
        // initResComponents creates contenedor1 and contenedor2, so it must run before
        // establecerAyuda, which calls both of them.
        initComponents();
        initResComponents();
        establecerAyuda();
        this.setSize(783, 420);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }

    public void traducirPanel() {
        establecerAyuda();

    }

    /**
     * Establece el ayuda de los componentes de los contenedores.
     * 
     */
    public void establecerAyuda() {
        contenedor1.establecerAyuda();
        contenedor2.establecerAyuda();
    }

    /**
     * Inicia los componentes del panel. Se enlazan desde aquí componentes del
     * panel con datatables del motor.
     */
    private void initResComponents() {

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Each child panel registers itself with the engine in its own constructor. Here they are
        // only placed in the layout: contenedor1 in row 0, contenedor2 in row 1.
        contenedor1 = new JPanelG4GPAnterioresYReinversion1();
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        this.add(contenedor1, gridBagConstraints);

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        contenedor2 = new JPanelG4GPAnterioresYReinversion2();
        gridBagConstraints2.anchor = GridBagConstraints.CENTER;
        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 20;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        // Together with the 20-pixel bottom inset above, this top inset leaves a 40-pixel gap
        // between the two child panels.
        gridBagConstraints2.insets.top = 20;
        this.add(contenedor2, gridBagConstraints2);

    }

    /**
     * Incializa los componentes del panel.
     */
    public void initComponents() {
        this.setName("@jPanelG2_GP_AnterioresYReinversion3");
        this.putClientProperty("tamx", "1");
        this.putClientProperty("tamy", "2");
        this.putClientProperty("gestorlistener", "false");
        this.putClientProperty("listalistener", "true");

        this.putClientProperty("indLabel", "0");
        this.putClientProperty("indText", "0");

        TitledBorder tLTitledBorder = new TitledBorder("");
        this.setBorder(tLTitledBorder);
        tLTitledBorder
                .setTitle("Imputación a 2014 de ganancias y pérdidas patrimoniales derivadas de transmisiones efectuadas en ejercicios anteriores");
        // The layout is set here, before initResComponents adds the child panels with
        // GridBagConstraints.
        this.setLayout(new GridBagLayout());
        this.setBackground(SystemColor.info);

    }

    /**
     * Carga los campos del panel con el contenido de las datatables.
     * 
     * @return true si ha cargado, false en otro caso.
     * @exception Exception
     *                error controlado.
     */
    public boolean cargar() throws Exception {
        boolean valor = true;
        // The &= operator does not short-circuit, so contenedor2 is always loaded, even when
        // contenedor1 returns false. The result is true only if both loads succeed.
        valor &= contenedor1.cargar();
        valor &= contenedor2.cargar();
        tieneContenido();
        return valor;
    }

    public void setInitialFocus() {

    }

    public void restaurarValoresIniciales() {
    }

    public void liberaRecursos() {
    }

    /**
     * Raíz del lista.
     * 
     * @return String raíz.
     */
    public String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * Llama al método getError de mlComponentes que devuelve el estado del
     * panel.
     * 
     * @return boolean.
     */
    public boolean getError() {
        // This reports an error if the list or either child panel has one. Evaluation stops at the
        // first true value.
        return mlComponentes.getError() || contenedor1.getError()
                || contenedor2.getError();
    }

    /**
     * Devuelve si el panel tiene el contenido cargado, llama al método
     * tieneContenido de mlComponentes que a su vez comprueba las tablas.
     * 
     * @return boolean.
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

}
