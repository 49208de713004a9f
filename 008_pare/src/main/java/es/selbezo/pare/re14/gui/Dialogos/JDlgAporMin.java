/*
 * Builds a Swing dialog laid out on a two-column GridBagLayout grid, with read-only text panes as
 * labels in column 0 and four entry text fields in column 1 on rows 0 to 3. Rows 4 to 6 hold a
 * three-part footnote that spans both columns. The constructor builds and names the components
 * first, then adds suffixes to the content pane, sets the title, calls constructor() and attaches
 * help topics, in that order. Loading, error checks, content checks and the name root are all
 * forwarded to the component list in mlComponentes. Of the Lanzable hooks, the calculator,
 * consultation and parameter ones do nothing, devolucion returns null, and cancel restores the
 * initial values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlgAporMin extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Component list built once per dialog. cargar, raiz, getError and tieneContenido all forward
	 * to it, so this dialog keeps no data of its own beyond the Swing components.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private AEATJTextPane jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextField jTFNIFPDIS;
    private JTextField jTFEXXCAA;
    private JTextField jTFAPORC1;
    private JTextField jTFAPORO1;

    /** Crea el diálogo de aportaciones al patrimonio protegido */
    public JDlgAporMin() throws ExceptionMotor
    {
        // Must run first, because the suffix step below receives the content pane and needs every
        // named component to be in it already.
        initComponents();

        // añadir sufijos
        AEATHerramientas.annadirSufijo((JPanel)getContentPane(), getsSufijo());

        // Inicializamos el resto de componentes
        initRestoComponents();

        // Called only after every component exists and the title is set, and before the help
        // topics are attached below.
        constructor();
        // Temas de ayuda de los campos
        jTFNIFPDIS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFEXXCAA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAPORC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFAPORO1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        // Runs last, after all four HELPTOPIC properties are in place on the fields inside the
        // content pane.
        AEATHerramientas.initHelp(this.getContentPane());
    }

    // Título del diálogo
    public void initRestoComponents()
    {
        this.setTitle("Aport. al patrimonio proteg. personas con discapacidad");        
    }
    
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private void initComponents()
    {
        // The content-pane settings are stored as client properties, and all of them are strings,
        // numeric ones included. Code that reads tamx, tamy, indLabel or indText gets a String and
        // must parse it.
        setName("@JDlgAporMin");
        ((JPanel)getContentPane()).putClientProperty("tamx", "2");
        ((JPanel)getContentPane()).putClientProperty("tamy", "5");
        ((JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((JPanel)getContentPane()).putClientProperty("indText", "7");
        // A new GridBagConstraints is created for every component added below, so no setting
        // carries over from one component to the next.
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new JTextPaneRaya();
        // The row labels in column 0 all use the same setFormato flags, with the third flag set to
        // true.
        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("NIF del discapacitado titular del patrimonio protegido");
        // Labels are not editable and cannot take focus, so keyboard traversal moves only through
        // the four text fields in column 1.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // The 30-pixel left and top insets on row 0 give the grid its top-left margin. The later
        // rows in column 0 keep the left 30 but have a top inset of 0.
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;
        getContentPane().add(jTPtextpane0, gridBagConstraints);

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1");
        // The embedded newline splits this label over two lines, which makes row 1 taller than a
        // single-line row.
        jTPtextpane1.setText("Excesos pendientes de reducir por las aportaciones realizadas\nde 2010 a 2013");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // ipadx 10 adds 10 pixels to the label's minimum width. Only the two-line labels, in rows
        // 1 and 3, get this padding.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0,false,true,false,false);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Aportación del contribuyente en 2014 al patrimonio protegido");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0,false,true,false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Conjunto de aportaciones en 2014, y excesos pendientes de reducción,\nde todos los aportantes al mismo patrimonio protegido(*)");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Same 10-pixel width padding as row 1, for the other two-line label.
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTPtextpane3, gridBagConstraints);

        jTPtextpane5 = new JTextPaneRaya();
        // This footnote line differs from the row labels only in its third setFormato flag, which
        // is false here.
        jTPtextpane5.setFormato(0,false,false,false,false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("(*) Si el total de las aportaciones, y excesos pendientes de reducir, de todos los aportantes a un mismo");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        // gridwidth 2 makes the footnote span both columns. The right inset of 30 keeps it away
        // from the dialog's right edge.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.insets.right = 30;
        // The 20-pixel top inset separates the footnote block from the four entry rows above it.
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jTPtextpane5, gridBagConstraints);

        // This pane is built from three text segments, indexes 0 to 2. Each segment gets its text
        // and then its format; segment 1 passes 3 as the second format argument, while segments 0
        // and 2 pass 0.
        jTPtextpane4 = new AEATJTextPane("textpane4",3);
        jTPtextpane4.setText(0, "patrimonio protegido");
        jTPtextpane4.setFormato(0,0,false,false,false,false);
        jTPtextpane4.setText(1, "con derecho a ser reducidas en el año");
        jTPtextpane4.setFormato(1,3,false,false,false,false);
        jTPtextpane4.setText(2, "excede de 24.250 euros,");
        jTPtextpane4.setFormato(2,0,false,false,false,false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        // The left inset of 50, against 30 for the first footnote line, indents the continuation
        // lines. The top inset of -5 pulls this row up toward the line above.
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 30;
        gridBagConstraints.insets.top = -5;
        add(jTPtextpane4, gridBagConstraints);

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,false,false,false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("indique dicho importe total (Vea la ayuda)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        // The bottom inset of 30 matches the top inset of 30 on row 0, closing the grid with the
        // same margin. The -5 top inset repeats the pull-up used on row 5.
        gridBagConstraints.insets.bottom = 30;
        gridBagConstraints.insets.left = 50;
        gridBagConstraints.insets.right = 30;
        gridBagConstraints.insets.top = -5;
        getContentPane().add(jTPtextpane6, gridBagConstraints);

        // getName returns the name set here, NIF_PDIS, not the Java field name. The same holds for
        // EXXCAA, APORC1 and APORO1 below.
        jTFNIFPDIS = new JTextField("");
        jTFNIFPDIS.setName("NIF_PDIS");
        jTFNIFPDIS.setColumns(12);
        jTFNIFPDIS.setToolTipText("NIF del discapacitado titular del patrimonio protegido");
        jTFNIFPDIS.getAccessibleContext().setAccessibleName("NIF del discapacitado titular del patrimonio protegido");
        jTFNIFPDIS.getAccessibleContext().setAccessibleDescription("NIF del discapacitado titular del patrimonio protegido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // With fill NONE and weightx 0 in every cell, each field stays at its 12-column preferred
        // width and column 1 never stretches.
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 30;
        getContentPane().add(jTFNIFPDIS, gridBagConstraints);

        jTFEXXCAA = new JTextField("");
        jTFEXXCAA.setName("EXXCAA");
        jTFEXXCAA.setColumns(12);
        jTFEXXCAA.setToolTipText("Excesos pendientes de reducir por las aportaciones realizadas de 2010 a 2013");
        jTFEXXCAA.getAccessibleContext().setAccessibleName("Excesos pendientes de reducir por las aportaciones realizadas de 2010 a 2013");
        jTFEXXCAA.getAccessibleContext().setAccessibleDescription("Excesos pendientes de reducir por las aportaciones realizadas de 2010 a 2013");
        gridBagConstraints = new GridBagConstraints();
        // SOUTHWEST pins the field to the bottom of its cell, so it sits level with the second
        // line of the two-line label in row 1 instead of centred on it.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFEXXCAA, gridBagConstraints);

        jTFAPORC1 = new JTextField("");
        jTFAPORC1.setName("APORC1");
        jTFAPORC1.setColumns(12);
        jTFAPORC1.setToolTipText("Aportación del contribuyente en 2014 al patrimonio protegido");
        jTFAPORC1.getAccessibleContext().setAccessibleName("Aportación del contribuyente en 2014 al patrimonio protegido");
        jTFAPORC1.getAccessibleContext().setAccessibleDescription("Aportación del contribuyente en 2014 al patrimonio protegido");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAPORC1, gridBagConstraints);

        jTFAPORO1 = new JTextField("");
        jTFAPORO1.setName("APORO1");
        jTFAPORO1.setColumns(12);
        jTFAPORO1.setToolTipText("Conjunto de aportaciones en 2014, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");
        jTFAPORO1.getAccessibleContext().setAccessibleName("Conjunto de aportaciones en 2014, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");
        jTFAPORO1.getAccessibleContext().setAccessibleDescription("Conjunto de aportaciones en 2014, y excesos pendientes de reducción, de todos los aportantes al mismo patrimonio protegido(*)");
        gridBagConstraints = new GridBagConstraints();
        // Same bottom anchoring as row 1, lining this field up with the last line of the two-line
        // label in row 3.
        gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        getContentPane().add(jTFAPORO1, gridBagConstraints);
      
    }// </editor-fold>
    // Cargar las sesiones en los componentes de pantalla

    public final boolean cargar()
    {
        int indice = 1;
		// Whatever the component list's cargar reports is what this method returns. The
		// tieneContenido call below runs only after loading has finished.
		boolean valor = mlComponentes.cargar();

        tieneContenido();
        return valor;
    }
    public final void setInitialFocus()
    {
    }

    /** Devuelve la raíz de los nombres de los componentes */
    public final String raiz()
    {
        // The name root comes straight from the component list, so it follows whatever names that
        // list holds.
        return mlComponentes.raiz();
    }

     // Devuelve un valor booleano indicando si alguno de los datos son incorrectos
    public boolean getError()
    {
        // The error state comes entirely from the component list; this dialog adds no checks of
        // its own.
        return mlComponentes.getError();
    }

    // Devuelve un valor booleano indicando si está vacío el contenido
    public boolean tieneContenido()
    {
        // The content check is delegated in the same way and returns the component list's answer
        // unchanged.
        return mlComponentes.tieneContenido();
    }
    @Override
    public void accionCalculadora(){}

    @Override
    public void accionConsulta(){}

    @Override
    public void setParametro(String nombre, Object objeto){}

    @Override
    public String devolucion(){ return null; }

    @Override
    public void accionCancelar() throws ExceptionMotor{ restaurarValoresIniciales(); }

}
