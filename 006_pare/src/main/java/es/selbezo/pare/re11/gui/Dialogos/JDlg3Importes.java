/*
 * Builds a dialog form laid out in six grid rows and two columns: read-only text panes serve as
 * labels and three text fields, named IMP11, IMP12 and IMP2, take amounts paid. The constructor
 * first creates and places every component, then sets the title, passes the content pane and
 * getsSufijo() to AEATHerramientas.annadirSufijo, fixes the size and attaches help-topic
 * properties to the three fields. Loading, the XML branch name, the error state and the content
 * check are all delegated to the one component list held in mlComponentes. The parameter and
 * return hooks do nothing: setParametro ignores its arguments and devolucion always yields null.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Vivienda por jóvenes
 */
public class JDlg3Importes extends JDialogo implements AEATcontenedores, Lanzable{
    /**
     * Fixed serialization version for this Serializable Swing subclass.
     */
    private static final long serialVersionUID = 1L;


    //LISTA de componentes asociados.
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();



    //COMPONENTES JAVA
    private JTextPaneRaya jTPtextpane0;
    /**
     * Text pane labelling row 1 in column 0; the IMP11 field sits beside it in column 1.
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * Text pane labelling row 2 in column 0; the IMP12 field sits beside it.
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * Input field named "IMP11", placed at column 1, row 1.
     */
    private JTextField jTFIMP11;
    /**
     * Input field named "IMP12", placed at column 1, row 2.
     */
    private JTextField jTFIMP12;
    /**
     * Section heading for row 3, spanning both columns like the heading in row 0.
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * Text pane labelling row 4; the IMP2 field sits beside it.
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * Footnote pane in row 5, column 0, with nothing in column 1.
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * Input field named "IMP2", placed at column 1, row 4.
     */
    private JTextField jTFIMP2;

    /**
     * initComponents runs outside the try, so every field exists before the later steps reference
     * it. If any step inside the try throws, the steps after it are skipped (for example, the size
     * and help topics are not set) and the exception is only logged, so construction still
     * completes.
     */
    public JDlg3Importes() {
        initComponents();
        try {
             initRestoComponents();
            // The content pane is cast to JPanel here and in initComponents; the suffix helper
            // runs only after all components have been added.
            AEATHerramientas.annadirSufijo((JPanel)getContentPane(),this.getsSufijo());

            // The size is set explicitly at 783 by 420 pixels after layout and title setup, rather
            // than computed from the components' preferred sizes.
            this.setSize(783,420);
// to do: * incluir texto de ayuda
            //Ponemos la ayuda si la hubiere.
            jTFIMP11.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            // Each of the three input fields receives the same "HELPTOPIC" client property value.
            jTFIMP12.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
            jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        } catch (Exception e) {
            // Any exception from the try block ends here and is recorded only at info level, with
            // no stack trace and no rethrow.
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
        }
    }

    /**
     * Public and called from the constructor's try block; sets only the window title.
     */
    public void initRestoComponents() {

        setTitle("Inversión en vivienda habitual por jóvenes");
    }


    //Inicialización particular de los componentes del IGUDialogo.

    private void initComponents() {
        // The dialog name is the class name prefixed with "@".
        this.setName("@JDlg3Importes");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "6");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "5");
        // The GridBagLayout must be installed before the add(component, constraints) calls below,
        // because those constraints only mean something to this layout. The "tamx" and "tamy"
        // values above, 2 and 6, match the grid's two columns (gridx 0 and 1) and six rows (gridy
        // 0 to 5).
        getContentPane().setLayout(new GridBagLayout());
        // A new GridBagConstraints is created before each component, so every setting starts from
        // its defaults and nothing carries over from the previous component.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        // Text panes 1, 2 and 4 pass true as the third setFormato argument; panes 0, 3 and 5 pass
        // false there, and all other arguments are the same for every pane.
        jTPtextpane0.setFormato(0,false,false,false,
                                false);
        jTPtextpane0.setName("textpane0");
        // The embedded "\n" splits this heading into two lines, and the leading spaces on the
        // second line indent it under the " - " bullet.
        jTPtextpane0.setText(" - Adquisiciones anteriores a 2011 (1) y cantidades satisfechas para la construcción, ampliación o rehabilitación de \n   la vivienda cuando los pagos se hayan iniciado antes del 2011: ");
        // Label panes cannot be edited or focused, and they are transparent (not opaque), so they
        // behave as static labels and tab focus skips them.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 lets this heading span both columns of row 0.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane0,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,
                                false);
        jTPtextpane1.setName("textpane1");
        // The "\n" forces a line break inside the label.
        jTPtextpane1.setText("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en\nlos años 1998, 1999 ó 2000: importe satisfecho en 2011 con derecho a la deducción");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // A left inset of 15 indents the row labels under the full-width headings, which have a
        // left inset of 0.
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane1,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,
                                false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Restantes viviendas adquiridas antes de 2011: importe  satisfecho en 2011 con derecho a la deducción");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // An ipadx of 15 adds 15 pixels to this pane's minimum width; the other components use 0.
        gridBagConstraints.ipadx = 15;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        // The field starts with empty text, and setColumns(12) sets its preferred width to twelve
        // character columns of its font.
        jTFIMP11 = new javax.swing.JTextField("");
        jTFIMP11.setName("IMP11");
        jTFIMP11.setColumns(12);
        jTFIMP11.setToolTipText("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en los años 1998, 1999 ó 2000: importe satisfecho en 2011 con derecho a la deducción");
        // The tooltip and the accessible name and description repeat the text of the label in the
        // same row.
        jTFIMP11.getAccessibleContext().setAccessibleName("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en los años 1998, 1999 ó 2000: importe satisfecho en 2011 con derecho a la deducción");
        jTFIMP11.getAccessibleContext().setAccessibleDescription("Viviendas por las que se aplicó la deducción autonómica por inversión en vivienda habitual en los años 1998, 1999 ó 2000: importe satisfecho en 2011 con derecho a la deducción");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // fill NONE keeps the field at its preferred width instead of stretching it across the
        // cell like the label panes.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // Row 1's height comes from its tallest cell with insets, so this field's top inset of 15
        // makes the row taller than its label's top inset of 5 would need.
        gridBagConstraints.insets.top = 15;
        getContentPane().add(jTFIMP11,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFIMP12 = new javax.swing.JTextField("");
        jTFIMP12.setName("IMP12");
        jTFIMP12.setColumns(12);
        jTFIMP12.setToolTipText("Restantes viviendas adquiridas antes de 2011: importe  satisfecho en 2011 con derecho a la deducción");
        jTFIMP12.getAccessibleContext().setAccessibleName("Restantes viviendas adquiridas antes de 2011: importe  satisfecho en 2011 con derecho a la deducción");
        jTFIMP12.getAccessibleContext().setAccessibleDescription("Restantes viviendas adquiridas antes de 2011: importe  satisfecho en 2011 con derecho a la deducción");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFIMP12,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,false,false,
                                false);
        jTPtextpane3.setName("textpane3");
        // Second section heading; its top inset of 20 separates it from the rows above.
        jTPtextpane3.setText(" - Adquisiciones en 2011 (1) y cantidades satisfechas para la construcción, ampliación o rehabilitación de la vivienda  \n   cuando los pagos se hayan iniciado en 2011: ");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // Spans both columns of row 3, like the heading in row 0.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane3,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato(0,false,true,false,
                                false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Importe satisfecho en 2011 con derecho a la deducción");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 15;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTPtextpane4,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe satisfecho en 2011 con derecho a la deducción");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe satisfecho en 2011 con derecho a la deducción");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe satisfecho en 2011 con derecho a la deducción");
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 5 matches the label in the same row, so the field and label start at
        // the same height.
        gridBagConstraints.insets.top = 5;
        getContentPane().add(jTFIMP2,
                             gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();

        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato(0,false,false,false,
                                false);
        jTPtextpane5.setName("textpane5");
        // Footnote text for the "(1)" marks in the two headings.
        jTPtextpane5.setText("(1)Vea la ayuda");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        // The top inset of 15 separates the footnote from the last input row.
        gridBagConstraints.insets.top = 15;
        getContentPane().add(jTPtextpane5,
                             gridBagConstraints);

    }


    /**
     * Gets its result from mlComponentes.cargar(). It also calls tieneContenido() and discards the
     * returned value, so loading succeeds or fails based only on the list's own result.
     */
    @Override
        public boolean cargar() {
                    int miid=1;
                    boolean resDevolver=mlComponentes.cargar();
        tieneContenido();

        return resDevolver;

    }

    /**
     * Both hooks are empty, so focus placement and value reset are not handled by this dialog.
     */
    public void setInitialFocus(){}
    public void restaurarValoresIniciales(){}
    /**
     * Devuelve en modo texto, la rama del árbol XML a la que se encuentran
     * referenciado todos los campos de la página.
     * @return String con el nombre de la rama XML.
     */
    public String raiz(){
        // Returns whatever branch name the component list reports, without changing it.
        return mlComponentes.raiz();
    }
    /**
     * @return True si el componente tiene errores. En otro caso false.
     */
    public boolean getError(){return mlComponentes.getError();}

    /**
     *
     * @return True si tiene algún campo con valor. En otro caso false.
     */
    public boolean tieneContenido(){return mlComponentes.tieneContenido();};

    //Métodos utilizados en el acceso a XML
    public void liberaRecursos() {
    }


    // Este diálogo no utiliza parámetros.
     public void setParametro(String nombre, Object valor) {
     }

     /**
      * Always returns null, whatever was loaded or entered.
      */
     public String devolucion() {
      return null;
    }
}
