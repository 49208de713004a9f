/*
 * Builds a small input panel with two text fields, each under a read-only title pane, on a
 * GridBagLayout with the titles in row 0 and the fields in row 1. The constructor first creates
 * the components. It then passes the panel to AEATHerramientas.annadirSufijo together with the
 * suffix held in a static field, so setSSufijo must be called before construction for that suffix
 * to be used. Loading, error checks, content checks and the root name are all delegated to a
 * per-panel AEATListaConMotor list. ocultarTitulos can collapse the title row to zero height.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;

/**     
*  class JPanelElementoTit10Dat2 extends JPanel
*/
public final class JPanelElementoTit10Dat2 extends javax.swing.JPanel implements AEATcontenedores {

    static final long serialVersionUID = 0L;

    /**
     * Shared by every instance of this panel. It stays null until setSSufijo is called, and the
     * constructor reads it at build time, so a later change does not reach panels already built.
     */
    private static String sSufijo;
    /**
     * Each panel owns its own list, and cargar, raiz, getError and tieneContenido all answer from
     * it.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    private javax.swing.JTextField jTFIMP1D;
    private javax.swing.JTextField jTFIMP2D;
    private javax.swing.JTextPane jTPtextpane1;
    private javax.swing.JTextPane jTPtextpane2;

    /** Creates new form */
    public JPanelElementoTit10Dat2() {
        // Must run first: the help-topic lines below use the fields created here and would throw
        // NullPointerException if run earlier. The suffix step also then receives a panel whose
        // children already exist.
        this.initComponents();

        //Añadimos los sufijos en este punto
        AEATHerramientas.annadirSufijo(this, getSSufijo());

        jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {
         setName("@JPanelElementoTit10Dat2");

         // These settings are stored as String values, not numbers, so any code that reads them
         // must parse them.
         putClientProperty("tamx", "4");
         putClientProperty("tamy", "3");

         putClientProperty("gestorlistener", "false");
         putClientProperty("listalistener", "true");

         putClientProperty("indLabel", "0");
         putClientProperty("indText", "4");

         // Every constraint below uses fill NONE and zero weights. Each component therefore keeps
         // its preferred size, and the whole grid stays centered when the panel is larger. Nothing
         // is placed in column 0.
         this.setLayout(new java.awt.GridBagLayout());
         this.setBackground(Constantes.getColorDlgBk());

         java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
         jTFIMP1D = new javax.swing.JTextField("");
         jTFIMP1D.setName("IMP1D");
         // Twelve columns set the preferred width, and with fill NONE the field never stretches
         // beyond it.
         jTFIMP1D.setColumns(12);
         jTFIMP1D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15"));
         jTFIMP1D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15"));
         jTFIMP1D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15"));

         gridBagConstraints24.anchor = java.awt.GridBagConstraints.CENTER;
         gridBagConstraints24.fill = java.awt.GridBagConstraints.NONE;
         gridBagConstraints24.gridheight = 1;
         gridBagConstraints24.gridwidth = 1;
         gridBagConstraints24.gridx = 1;
         gridBagConstraints24.gridy = 1;
         gridBagConstraints24.ipadx = 0;
         gridBagConstraints24.ipady = 0;
         gridBagConstraints24.weightx = 0.0;
         gridBagConstraints24.weighty = 0.0;
         gridBagConstraints24.insets.bottom = 0;
         gridBagConstraints24.insets.left = 0;
         gridBagConstraints24.insets.right = 0;
         gridBagConstraints24.insets.top = 0;
         this.add(jTFIMP1D, gridBagConstraints24);


         java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
         jTFIMP2D = new javax.swing.JTextField("");
         jTFIMP2D.setName("IMP2D");
         jTFIMP2D.setColumns(12);
         jTFIMP2D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit4"));
         jTFIMP2D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit4"));
         jTFIMP2D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit4"));

         gridBagConstraints25.anchor = java.awt.GridBagConstraints.CENTER;
         gridBagConstraints25.fill = java.awt.GridBagConstraints.NONE;
         gridBagConstraints25.gridheight = 1;
         gridBagConstraints25.gridwidth = 1;
         gridBagConstraints25.gridx = 2;
         gridBagConstraints25.gridy = 1;
         gridBagConstraints25.ipadx = 0;
         gridBagConstraints25.ipady = 0;
         gridBagConstraints25.weightx = 0.0;
         gridBagConstraints25.weighty = 0.0;
         gridBagConstraints25.insets.bottom = 0;
         gridBagConstraints25.insets.left = 0;
         gridBagConstraints25.insets.right = 0;
         gridBagConstraints25.insets.top = 0;
         this.add(jTFIMP2D, gridBagConstraints25);

         java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();

         // The title panes are made read-only, unfocusable and transparent, so tab navigation
         // skips them and the dialog background set above shows through.
         jTPtextpane1 = new javax.swing.JTextPane();

         jTPtextpane1.setName("textpane1");
         // The line break makes this title two lines tall, which raises the preferred height of
         // row 0.
         jTPtextpane1.setText("Rendimiento\n íntegro");
         jTPtextpane1.setEditable(false);

         jTPtextpane1.setFocusCycleRoot(false);
         jTPtextpane1.setFocusable(false);
         jTPtextpane1.setRequestFocusEnabled(false);
         jTPtextpane1.setOpaque(false);
         jTPtextpane1.setVerifyInputWhenFocusTarget(false);
         gridBagConstraints26.anchor = java.awt.GridBagConstraints.CENTER;
         gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
         gridBagConstraints26.gridheight = 1;
         gridBagConstraints26.gridwidth = 1;
         gridBagConstraints26.gridx = 1;
         gridBagConstraints26.gridy = 0;
         gridBagConstraints26.ipadx = 0;
         gridBagConstraints26.ipady = 0;
         gridBagConstraints26.weightx = 0.0;
         gridBagConstraints26.weighty = 0.0;
         gridBagConstraints26.insets.bottom = 0;
         gridBagConstraints26.insets.left = 0;
         gridBagConstraints26.insets.right = 0;
         gridBagConstraints26.insets.top = 0;
         this.add(jTPtextpane1, gridBagConstraints26);

         java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();

         jTPtextpane2 = new javax.swing.JTextPane();
         jTPtextpane2.setName("textpane2");
         jTPtextpane2.setText("Retenciones");
         jTPtextpane2.setEditable(false);

         jTPtextpane2.setFocusCycleRoot(false);
         jTPtextpane2.setFocusable(false);
         jTPtextpane2.setRequestFocusEnabled(false);
         jTPtextpane2.setOpaque(false);
         jTPtextpane2.setVerifyInputWhenFocusTarget(false);

         gridBagConstraints27.anchor = java.awt.GridBagConstraints.CENTER;
         gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
         gridBagConstraints27.gridheight = 1;
         gridBagConstraints27.gridwidth = 1;
         gridBagConstraints27.gridx = 2;
         gridBagConstraints27.gridy = 0;
         gridBagConstraints27.ipadx = 0;
         gridBagConstraints27.ipady = 0;
         gridBagConstraints27.weightx = 0.0;
         gridBagConstraints27.weighty = 0.0;
         gridBagConstraints27.insets.bottom = 0;
         gridBagConstraints27.insets.left = 0;
         gridBagConstraints27.insets.right = 0;
         gridBagConstraints27.insets.top = 0;

         this.add(jTPtextpane2, gridBagConstraints27);

    }


    /**
     * The returned flag comes only from mlComponentes.cargar(). The two border calls on the shared
     * dialog button leave its border switched off whatever that result is.
     */
    public final boolean cargar() {
        boolean bTODO_CORRECTO;
        bTODO_CORRECTO = mlComponentes.cargar();

        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);

        return (bTODO_CORRECTO);
    }

    public final void setInitialFocus() {
        // Passing true asks for a temporary focus change, placing input in the field at column 1
        // of row 1.
        jTFIMP1D.requestFocus(true);
    }

    public void restaurarValoresIniciales() {
    }

    public void liberaRecursos() {
    }

    public final String raiz() {
        return (mlComponentes.raiz());
    }

    // Oculta los títulos dejando su altura preferida a cero
    public void ocultarTitulos(boolean ocultar) {
        // Only the height is forced to zero. The width is kept from the current preferred size, so
        // the column stays as wide as before. Passing false does nothing, and no code here
        // restores a height once it is zero. Because the preferred size is now fixed, later text
        // changes no longer alter it.
        if (ocultar == true) {

            jTPtextpane1.setPreferredSize(new java.awt.Dimension(jTPtextpane1.getPreferredSize().width, 0));
            jTPtextpane2.setPreferredSize(new java.awt.Dimension(jTPtextpane2.getPreferredSize().width, 0));

          
        }
    }

    /**
     * True means the component list reports an error, and the panel adds no check of its own.
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    public static void setSSufijo(String sufijo) {
        // Affects only panels constructed after this call, since the constructor is the only place
        // here that reads the value.
        sSufijo = sufijo;
    }

    public static String getSSufijo() {
        return sSufijo;
    }
}
