/*
 * Builds a Swing dialog for entering a home-purchase deduction compensation as a grid of nine text
 * fields: three rows (state part, regional part, amount for box 738) by three columns headed
 * Conjunta, Declarante and Cónyuge. The constructor builds the whole layout in initComponents,
 * sets the title, calls constructor(), attaches a help topic to every field, requests focus on the
 * first field, and finally sizes and centres the window. Loading, the root value, error state and
 * content checks are all forwarded to the shared mlComponentes list. The accept and cancel actions
 * are routed through puedoSalir and restaurarValoresIniciales.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog that is also a component container and a launchable window. Its field values are handled
 * through mlComponentes rather than stored in this class.
 */
public final class JDlgCompenVivi
                       extends JDialogo
                       implements AEATcontenedores, Lanzable
                       {



	private static final long serialVersionUID = 1L;
	/**
	 * Created when the field is declared, so it already exists before the constructor body runs.
	 * It is the only state that cargar, raiz, getError and tieneContenido consult.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * Read-only text panes used as labels. Panes 0 to 2 label the three rows in column 0, and panes
   * 3 to 5 are the column headings in row 0.
   */
  private JTextPaneRaya    jTPtextpane0;
  private JTextPaneRaya    jTPtextpane1;
  private JTextPaneRaya    jTPtextpane2;
  private JTextPaneRaya    jTPtextpane3;
  private JTextPaneRaya    jTPtextpane4;
  private JTextPaneRaya    jTPtextpane5;
  /**
   * Nine input fields laid out so that the suffix O sits in grid column 1 (Conjunta), D in column
   * 2 (Declarante) and C in column 3 (Cónyuge). The prefixes COMPE, COMPA and T738 fill rows 1, 2
   * and 3.
   */
  private JTextField       jTFCOMPEO;
  private JTextField       jTFCOMPAO;
  private JTextField       jTFT738O;
  private JTextField       jTFCOMPED;
  private JTextField       jTFCOMPAD;
  private JTextField       jTFT738D;
  private JTextField       jTFCOMPEC;
  private JTextField       jTFCOMPAC;
  private JTextField       jTFT738C;
  /**
   * Inner panel with a border that holds every text pane and field. The content pane itself holds
   * only this panel.
   */
  private JPanel           contenedor1;


    /**
    * Construye un objeto JDlgCompenVivi.
    */
    public JDlgCompenVivi() throws ExceptionMotor {
      // Must run first, because it creates the fields that the putClientProperty calls below
      // dereference. Running any of those calls earlier would throw a NullPointerException.
      initComponents();
      setTitle("Compensación por adquisición de vivienda habitual");
      // Runs after every component exists and before the help topics, focus and placement are
      // applied.
      constructor();

      /**
       * Cada campo de texto lleva como parámetro HELPTOPIC el
       * nombre del fichero que contiene la ayuda asociada.
       */
       jTFCOMPEO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFCOMPAO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFT738O.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFCOMPED.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFCOMPAD.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFT738D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFCOMPEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFCOMPAC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
       jTFT738C.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
     
      // Asks for focus on the state-part field of the Conjunta column. The request is made before
      // the window is shown, and its boolean result is not checked.
      setInitialFocus();
      // Comes last so that pack inside situar measures the fully built layout.
      situar();
    }

  /**
   * Localiza en el centro de la pantalla la ventana y adapta
   * su tamaño para que se muestre completa.
   */
  private void situar() {
    // colocarlo en el centro de la pantalla:
    pack();
    // The packed size is enlarged by 50 pixels in each direction to leave a margin. For example, a
    // packed size of 400x200 becomes 450x250.
    int ancho = getWidth() + 50;
    int alto = getHeight() + 50;
    setSize(ancho, alto);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centring uses integer division. With a 1920x1080 screen and a 450x250 window, x =
    // (1920-450)/2 = 735 and y = (1080-250)/2 = 415. If the window is larger than the screen, the
    // difference is negative and so is the coordinate.
    int x = (screenSize.width - ancho) / 2;
    int y = (screenSize.height - alto) / 2;
    setLocation(x, y);
  }

    /**
     * Creates all components and places them with GridBagLayout. It is public and final, and the
     * constructor depends on it having assigned every field before anything else touches them.
     */
    public final void initComponents() {
        setName("@JDlgCompenVivi");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "1");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "2");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "7");

        // The content pane holds a single cell at 0,0. It spans the rest of the row and fills
        // horizontally, so contenedor1 stretches to the dialog's width.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        java.awt.GridBagConstraints c;

        contenedor1 = new javax.swing.JPanel();
        contenedor1.setLayout(new java.awt.GridBagLayout());
        // A titled border with an empty caption draws only the frame around the grid.
        contenedor1.setBorder(new javax.swing.border.TitledBorder(""));
        c = new java.awt.GridBagConstraints();
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        c.gridy = 0;
        c.gridx = 0;
        getContentPane().add(contenedor1, c);
        // A new constraints object is created before each add, so settings such as ipadx or insets
        // chosen for one component do not carry over into the next.
        c = new java.awt.GridBagConstraints();
        jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);

        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Compensación correspondiente a la parte estatal de la deducción");
        // The next settings make the pane act as a static label: it cannot be edited, cannot
        // receive focus and is drawn transparently over the panel background.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Row labels are left-aligned in column 0 and stretched horizontally to the column width.
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTPtextpane0, c);
        c = new java.awt.GridBagConstraints();
        jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);

        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Compensación correspondiente a la parte autonómica de la deducción");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 2;
        // This is the only label with horizontal internal padding. It adds 20 pixels to the pane's
        // minimum width, and because column 0 takes the width of its widest cell, this can widen
        // the whole label column.
        c.ipadx = 20;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTPtextpane1, c);
        c = new java.awt.GridBagConstraints();
        jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);

        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe de la compensación (casilla 738 de la página 13)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.HORIZONTAL;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 0;
        c.gridy = 3;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTPtextpane2, c);
        c = new java.awt.GridBagConstraints();
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);

        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Conjunta");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // The column headings occupy row 0, columns 1 to 3, centred and not stretched. Row 0,
        // column 0 stays empty, so the headings line up above the fields rather than the labels.
        c.anchor = java.awt.GridBagConstraints.CENTER;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 1;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        // The bottom inset of 10 pixels separates the heading row from the first row of fields.
        // Only the headings use a non-zero inset.
        c.insets.bottom = 10;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTPtextpane3, c);
        c = new java.awt.GridBagConstraints();
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);

        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Declarante");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        c.anchor = java.awt.GridBagConstraints.CENTER;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 2;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 10;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTPtextpane4, c);
        c = new java.awt.GridBagConstraints();
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);

        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Cónyuge");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        c.anchor = java.awt.GridBagConstraints.CENTER;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 3;
        c.gridy = 0;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 10;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTPtextpane5, c);
        c = new java.awt.GridBagConstraints();
        // Each field starts empty and is 12 columns wide with no fill, so its size comes from its
        // column count rather than from the cell.
        jTFCOMPEO = new javax.swing.JTextField("");
        // The component name is the only property that tells the three fields in a row apart. The
        // tooltip and accessible texts repeat the row label for every column.
        jTFCOMPEO.setName("COMPEO");
        jTFCOMPEO.setColumns(12);
        jTFCOMPEO.setToolTipText("Compensación correspondiente a la parte estatal de la deducción");
        // The accessible name and description are set to the same text as the tooltip and the row
        // label.
        jTFCOMPEO.getAccessibleContext().setAccessibleName("Compensación correspondiente a la parte estatal de la deducción");
        jTFCOMPEO.getAccessibleContext().setAccessibleDescription("Compensación correspondiente a la parte estatal de la deducción");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        // Column 1, row 1: the state part under the Conjunta heading.
        c.gridx = 1;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFCOMPEO, c);
        c = new java.awt.GridBagConstraints();
        jTFCOMPAO = new javax.swing.JTextField("");
        jTFCOMPAO.setName("COMPAO");
        jTFCOMPAO.setColumns(12);
        jTFCOMPAO.setToolTipText("Compensación correspondiente a la parte autonómica de la deducción");
        jTFCOMPAO.getAccessibleContext().setAccessibleName("Compensación correspondiente a la parte autonómica de la deducción");
        jTFCOMPAO.getAccessibleContext().setAccessibleDescription("Compensación correspondiente a la parte autonómica de la deducción");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 1;
        // Column 1, row 2: the regional part under Conjunta.
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFCOMPAO, c);
        c = new java.awt.GridBagConstraints();
        jTFT738O = new javax.swing.JTextField("");
        jTFT738O.setName("T738O");
        jTFT738O.setColumns(12);
        jTFT738O.setToolTipText("Importe de la compensación (casilla 738 de la página 13)");
        jTFT738O.getAccessibleContext().setAccessibleName("Importe de la compensación (casilla 738 de la página 13)");
        jTFT738O.getAccessibleContext().setAccessibleDescription("Importe de la compensación (casilla 738 de la página 13)");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 1;
        // Column 1, row 3: the box 738 amount under Conjunta.
        c.gridy = 3;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFT738O, c);
        c = new java.awt.GridBagConstraints();
        // The second column (gridx 2, under Declarante) repeats the same three rows with names
        // ending in D.
        jTFCOMPED = new javax.swing.JTextField("");
        jTFCOMPED.setName("COMPED");
        jTFCOMPED.setColumns(12);
        jTFCOMPED.setToolTipText("Compensación correspondiente a la parte estatal de la deducción");
        jTFCOMPED.getAccessibleContext().setAccessibleName("Compensación correspondiente a la parte estatal de la deducción");
        jTFCOMPED.getAccessibleContext().setAccessibleDescription("Compensación correspondiente a la parte estatal de la deducción");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 2;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFCOMPED, c);
        c = new java.awt.GridBagConstraints();
        jTFCOMPAD = new javax.swing.JTextField("");
        jTFCOMPAD.setName("COMPAD");
        jTFCOMPAD.setColumns(12);
        jTFCOMPAD.setToolTipText("Compensación correspondiente a la parte autonómica de la deducción");
        jTFCOMPAD.getAccessibleContext().setAccessibleName("Compensación correspondiente a la parte autonómica de la deducción");
        jTFCOMPAD.getAccessibleContext().setAccessibleDescription("Compensación correspondiente a la parte autonómica de la deducción");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 2;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFCOMPAD, c);
        c = new java.awt.GridBagConstraints();
        jTFT738D = new javax.swing.JTextField("");
        jTFT738D.setName("T738D");
        jTFT738D.setColumns(12);
        jTFT738D.setToolTipText("Importe de la compensación (casilla 738 de la página 13)");
        jTFT738D.getAccessibleContext().setAccessibleName("Importe de la compensación (casilla 738 de la página 13)");
        jTFT738D.getAccessibleContext().setAccessibleDescription("Importe de la compensación (casilla 738 de la página 13)");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 2;
        c.gridy = 3;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFT738D, c);
        c = new java.awt.GridBagConstraints();
        // The third column (gridx 3, under Cónyuge) repeats the same three rows with names ending
        // in C.
        jTFCOMPEC = new javax.swing.JTextField("");
        jTFCOMPEC.setName("COMPEC");
        jTFCOMPEC.setColumns(12);
        jTFCOMPEC.setToolTipText("Compensación correspondiente a la parte estatal de la deducción");
        jTFCOMPEC.getAccessibleContext().setAccessibleName("Compensación correspondiente a la parte estatal de la deducción");
        jTFCOMPEC.getAccessibleContext().setAccessibleDescription("Compensación correspondiente a la parte estatal de la deducción");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 3;
        c.gridy = 1;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFCOMPEC, c);
        c = new java.awt.GridBagConstraints();
        jTFCOMPAC = new javax.swing.JTextField("");
        jTFCOMPAC.setName("COMPAC");
        jTFCOMPAC.setColumns(12);
        jTFCOMPAC.setToolTipText("Compensación correspondiente a la parte autonómica de la deducción");
        jTFCOMPAC.getAccessibleContext().setAccessibleName("Compensación correspondiente a la parte autonómica de la deducción");
        jTFCOMPAC.getAccessibleContext().setAccessibleDescription("Compensación correspondiente a la parte autonómica de la deducción");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 3;
        c.gridy = 2;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFCOMPAC, c);
        c = new java.awt.GridBagConstraints();
        jTFT738C = new javax.swing.JTextField("");
        jTFT738C.setName("T738C");
        jTFT738C.setColumns(12);
        jTFT738C.setToolTipText("Importe de la compensación (casilla 738 de la página 13)");
        jTFT738C.getAccessibleContext().setAccessibleName("Importe de la compensación (casilla 738 de la página 13)");
        jTFT738C.getAccessibleContext().setAccessibleDescription("Importe de la compensación (casilla 738 de la página 13)");
        c.anchor = java.awt.GridBagConstraints.WEST;
        c.fill = java.awt.GridBagConstraints.NONE;
        c.gridheight = 1;
        c.gridwidth = 1;
        c.gridx = 3;
        c.gridy = 3;
        c.ipadx = 0;
        c.ipady = 0;
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.insets.bottom = 0;
        c.insets.left = 0;
        c.insets.right = 0;
        c.insets.top = 0;
        contenedor1.add(jTFT738C, c);
      }
  /**
   * Carga el objeto desde el destino que ya se haya fijado.
   * @return verdadero si la carga es correcta.
   */
  public final boolean cargar() {
    // The load is delegated to the component list, and its result decides the return value.
    // tieneContenido is then called, but its boolean is not used, so the method returns true or
    // false solely according to mlComponentes.cargar.
    boolean bCorrecto = mlComponentes.cargar();
    tieneContenido();
    return bCorrecto;
  }

  /**
   * Fija el foco en el primer objeto de la ventana.
   */
   public final void setInitialFocus() {
	   // The target is the top-left input, row 1 of the Conjunta column. requestFocusInWindow may
	   // decline the request, and the result is ignored.
	   jTFCOMPEO.requestFocusInWindow();
    }

    /**
     * Returns whatever the component list reports as its root. This class adds no logic of its
     * own.
     */
    public final String raiz() { return mlComponentes.raiz(); }

    /**
     * Indica si se ha producido algún error en la carga de los objetos.
     * @return true si se ha producido algún error.
    */
    public boolean getError() { return mlComponentes.getError(); }

    /**
     * Forwards directly to the list. Unlike cargar, it has no side effects in this class.
     */
    public boolean tieneContenido() { return mlComponentes.tieneContenido(); }

    /**
     * TODO Se deben incluir aquí todas las comprobaciones que sean precisas hacer
     * cada vez que se intenta salir de esta ventana.
     */
    private boolean puedoSalir() { return true; }

    /**
     * Because puedoSalir returns true unconditionally, accepting always succeeds and never blocks
     * closing the dialog.
     */
    public boolean accionAceptar() {
        return puedoSalir();
    }

    /**
     * An empty body means the calculator action does nothing for this dialog.
     */
    public void accionCalculadora() {}

    /**
     * Cancelling hands over to restaurarValoresIniciales, and any ExceptionMotor it raises
     * propagates to the caller of this action.
     */
    public void accionCancelar() throws ExceptionMotor {
      restaurarValoresIniciales();
    }
    /**
     * An empty body means the consult action does nothing here.
     */
    public void accionConsulta() {}

    /**
     * Always returns null, so callers that use the returned value must cope with null.
     */
    public String devolucion() { return null; }
    /**
     * Both arguments are ignored, so parameters passed to this dialog have no effect.
     */
    public void setParametro(String elemento, Object valor) {}

}
