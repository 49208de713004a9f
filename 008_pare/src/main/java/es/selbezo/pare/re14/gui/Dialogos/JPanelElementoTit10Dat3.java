/*
 * Builds an input panel with three amount fields, each placed under a read-only title pane in a
 * three-column GridBagLayout, with the titles in row 0 and the fields in row 1. The constructor
 * builds the components and then hands the panel to AEATHerramientas.annadirSufijo with the static
 * suffix, so setSSufijo has to be called before the panel is created. traducirEspecial later
 * replaces the first and third titles, with the matching field tooltips and accessible texts, by
 * resource strings chosen by that same suffix. Loading, error and content checks and the root name
 * come from a per-panel AEATListaConMotor list. ocultarTitulos can collapse the title row.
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
 * Clase que da soporte al panel JPanelElementoTit10Dat3
 */
public final class JPanelElementoTit10Dat3 extends javax.swing.JPanel implements AEATcontenedores {

    private static final long serialVersionUID = -2970126162651263422L;
    /**
     * Static, so one value is shared by every instance. It is null until setSSufijo runs, and both
     * the constructor and traducirEspecial read it at the moment they execute.
     */
    private static String sSufijo;
    // lista de componentes de la clase
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private javax.swing.JTextField jTFIMP1D;// Ingresos íntegros
    private javax.swing.JTextField jTFIMP2D;// Retenciones    
    private javax.swing.JTextField jTFIMP3D;// Gastos de administración y depósito     
    private javax.swing.JTextPane jTPtextpane1;
    private javax.swing.JTextPane jTPtextpane2;
    private javax.swing.JTextPane jTPtextpane3;

    /** Creates new form */
	public JPanelElementoTit10Dat3() {

        // Has to come first because the help-topic lines below use the three fields it creates.
        // The suffix step also then receives a panel whose children are already in place.
        this.initComponents();

        //Añadimos los sufijos en este punto
        AEATHerramientas.annadirSufijo(this, getSSufijo());

        jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        
        

    }

    /**
     * Runs two independent checks on the current suffix, so one call can change both the third and
     * the first column. For example, "B15" matches the first branch (texts from tit5.B11) and also
     * the second check (tit3.B15B for column 1). "B16" gives tit5 and tit3.B15B. "B23" or "B24"
     * gives tit5.B23 and leaves column 1 alone. A null or any other suffix changes nothing. The
     * constructor does not call this method, so the titles keep their initComponents texts until a
     * caller does.
     */
    public void traducirEspecial() {

        // The null check guards the equals calls, which would throw on a null suffix. Each branch
        // sets the title pane and the field's tooltip, accessible name and accessible description
        // from one key, so the visible and assistive texts match.
        if ((getSSufijo() != null) && ((getSSufijo().equals("B11")) || (getSSufijo().equals("B15")))) {
            this.jTPtextpane3.setText(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11"));
            this.jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11"));
            this.jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11"));
            this.jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B11"));
        } else if ((getSSufijo() != null) && ((getSSufijo().equals("B16")))) {
            this.jTPtextpane3.setText(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
            this.jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
            this.jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
            this.jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
        } else if ((getSSufijo() != null) && ((getSSufijo().equals("B23")) || (getSSufijo().equals("B24")))) {
            this.jTPtextpane3.setText(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B23"));
            this.jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B23"));
            this.jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B23"));
            this.jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit5.B23"));
        }

        // This is not an else of the chain above: "B15" and "B16" reach it even after matching a
        // branch there.
        if ((getSSufijo() != null) && ((getSSufijo().equals("B15")) || (getSSufijo().equals("B16")))) {
            this.jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15B"));
            this.jTFIMP1D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15B"));
            this.jTFIMP1D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15B"));
            this.jTFIMP1D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit3.B15B"));
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {
        setName("@JPanelElementoTit10Dat3");

        // Stored as String values rather than numbers, so whatever reads these client properties
        // must parse them.
        putClientProperty("tamx", "4");
        putClientProperty("tamy", "3");

        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");

        putClientProperty("indLabel", "0");
        putClientProperty("indText", "4");

        // With fill NONE and zero weights everywhere, each component keeps its preferred size and
        // the grid stays centered as a block when the panel is larger. Nothing occupies column 0,
        // so the content starts at column 1.
        this.setLayout(new java.awt.GridBagLayout());
        this.setBackground(Constantes.getColorDlgBk());

        java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
        jTFIMP1D = new javax.swing.JTextField("");
        jTFIMP1D.setName("IMP1D");
        // Twelve columns fix the preferred width of each amount field, which with fill NONE is
        // also the width it is shown at.
        jTFIMP1D.setColumns(12);
        // These are the initial tooltip and accessible texts. traducirEspecial may replace them
        // for columns 1 and 3, but it never touches column 2.
        jTFIMP1D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit3"));
        jTFIMP1D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit3"));
        jTFIMP1D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit3"));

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
        jTFIMP3D = new javax.swing.JTextField("");
        jTFIMP3D.setName("IMP3D");
        jTFIMP3D.setColumns(12);
        jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
        jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
        jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBElementos.tit5"));

        gridBagConstraints26.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints26.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints26.gridheight = 1;
        gridBagConstraints26.gridwidth = 1;
        gridBagConstraints26.gridx = 3;
        gridBagConstraints26.gridy = 1;
        gridBagConstraints26.ipadx = 0;
        gridBagConstraints26.ipady = 0;
        gridBagConstraints26.weightx = 0.0;
        gridBagConstraints26.weighty = 0.0;
        gridBagConstraints26.insets.bottom = 0;
        gridBagConstraints26.insets.left = 0;
        gridBagConstraints26.insets.right = 0;
        gridBagConstraints26.insets.top = 0;
        this.add(jTFIMP3D, gridBagConstraints26);


        java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();

        // The panes are read-only, unfocusable and non-opaque. Tab navigation therefore passes
        // straight from field to field, and the dialog background set above shows behind the text.
        jTPtextpane1 = new javax.swing.JTextPane();

        jTPtextpane1.setName("textpane1");
        // Hard-coded text whose newline splits it over two lines. This, together with the third
        // title, sets the height of row 0.
        jTPtextpane1.setText("Ingresos\níntegros");
        jTPtextpane1.setEditable(false);

        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints27.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints27.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints27.gridheight = 1;
        gridBagConstraints27.gridwidth = 1;
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 0;
        gridBagConstraints27.ipadx = 0;
        gridBagConstraints27.ipady = 0;
        gridBagConstraints27.weightx = 0.0;
        gridBagConstraints27.weighty = 0.0;
        gridBagConstraints27.insets.bottom = 0;
        gridBagConstraints27.insets.left = 0;
        gridBagConstraints27.insets.right = 0;
        gridBagConstraints27.insets.top = 0;
        this.add(jTPtextpane1, gridBagConstraints27);

        java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();

        jTPtextpane2 = new javax.swing.JTextPane();
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Retenciones");
        jTPtextpane2.setEditable(false);

        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints28.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints28.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints28.gridheight = 1;
        gridBagConstraints28.gridwidth = 1;
        gridBagConstraints28.gridx = 2;
        gridBagConstraints28.gridy = 0;
        gridBagConstraints28.ipadx = 0;
        gridBagConstraints28.ipady = 0;
        gridBagConstraints28.weightx = 0.0;
        gridBagConstraints28.weighty = 0.0;
        gridBagConstraints28.insets.bottom = 0;
        gridBagConstraints28.insets.left = 0;
        gridBagConstraints28.insets.right = 0;
        gridBagConstraints28.insets.top = 0;


        this.add(jTPtextpane2, gridBagConstraints28);

        java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();

        jTPtextpane3 = new javax.swing.JTextPane();
        jTPtextpane3.setName("textpane3");
        // The spaces after the line break indent the second line of this two-line title.
        jTPtextpane3.setText("Gastos de administración\n      y depósito (*)");
        jTPtextpane3.setEditable(false);

        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints29.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints29.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints29.gridheight = 1;
        gridBagConstraints29.gridwidth = 1;
        gridBagConstraints29.gridx = 3;
        gridBagConstraints29.gridy = 0;
        gridBagConstraints29.ipadx = 0;
        gridBagConstraints29.ipady = 0;
        gridBagConstraints29.weightx = 0.0;
        gridBagConstraints29.weighty = 0.0;
        gridBagConstraints29.insets.bottom = 0;
        gridBagConstraints29.insets.left = 0;
        gridBagConstraints29.insets.right = 0;
        gridBagConstraints29.insets.top = 0;

        this.add(jTPtextpane3, gridBagConstraints29);


    }

    /**función cargar (AEATcontenedores.cargar())
     * Esta función pasa a los componentes que contiene las variables en memoria
     * @return devuelve TRUE si todo va bien, FALSE si ha habido algún error
     */
    public final boolean cargar() {
        // The result is taken only from mlComponentes.cargar(). The shared dialog button's border
        // is set to painted and then straight back to not painted, leaving it off regardless of
        // that result.
        boolean bTODO_CORRECTO;
        bTODO_CORRECTO = mlComponentes.cargar();

        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);

        return (bTODO_CORRECTO);
    }// fin cargar()

    /**función setInitialFocus (AEATcontenedores.setInitialFocus())
     * Esta función sitúa el Focus de entrada en el 1º componente de la pantalla
     */
    public final void setInitialFocus() {
        // Passing true requests a temporary focus change rather than a permanent one.
        this.jTFIMP1D.requestFocus(true);
    }// fin setInitialFocus()

    /** 
     * No hace nada
     */
    public void restaurarValoresIniciales() {
    }

    /** 
     * No hace nada
     */
    public void liberaRecursos() {
    }// fin liberaRecursos()

    /**función raiz ()
     * función que devuelve el nombre de la VAR_RAIZ de los componentes del panel
     */
    public final String raiz() {
        return (mlComponentes.raiz());
    }

    // Oculta los títulos dejando su altura preferida a cero
    public void ocultarTitulos(boolean ocultar) {
        // Each pane keeps its current preferred width and only its height is forced to zero, so
        // the columns do not narrow when the titles vanish. A false argument changes nothing, and
        // no code here sets a height back once it is zero. After this call the preferred size is
        // fixed, so texts later set by traducirEspecial no longer change it.
        if (ocultar == true) {
            this.jTPtextpane1.setPreferredSize(new java.awt.Dimension(this.jTPtextpane1.getPreferredSize().width, 0));
            this.jTPtextpane2.setPreferredSize(new java.awt.Dimension(this.jTPtextpane2.getPreferredSize().width, 0));
            this.jTPtextpane3.setPreferredSize(new java.awt.Dimension(this.jTPtextpane3.getPreferredSize().width, 0));
        }
    }

    /**función getError (AEATcontenedores.getError(), Implementado por mlComponentes)
     * Obtiene el error de la lista de componentes
     * @return obtiene TRUE si hay algún error, FALSE en caso contrario
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * Answered wholly by the component list; the panel adds no check of its own.
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    public static void setSSufijo(String sufijo) {
        // Only panels built after this call pick up the new value in their constructor.
        // traducirEspecial on an existing panel uses whatever value is current when it runs.
        sSufijo = sufijo;
    }

    public static String getSSufijo() {
        return sSufijo;
    }
}
