/*
 * Builds a dialog for the 1994 and 1995 amortization amounts: read-only labels across the top and
 * down the left, and four input fields for the amount and updated amount of each year. The
 * constructor must call initComponents first, because that is where the fields are created. It
 * then calls initRestoComponents and the inherited constructor method, fixes the size and attaches
 * help topics. Loading, error state, content check and raiz all go to the component list
 * mlComponentes, and the dialog adds no logic of its own. JPanelElem2ValAdquiA2 creates a fresh
 * instance of this dialog from its row 2 launcher and shows it through
 * AEATHerramientas.visualizarDialogo.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import javax.swing.JTextField;

/**
 * Dialog for depreciation of affected assets. It shows a grid with one row per year (1994 and
 * 1995) and, for each year, an amount and a revalued amount. Data goes through mlComponentes.
 */
public final class JDlgValAdquiaBA extends JDialogo implements AEATcontenedores, Lanzable   {

  private static final long serialVersionUID = 1L;
  /**
   * Backs cargar, getError, tieneContenido and raiz. As a field initializer it is assigned before
   * the constructor body runs, so it already exists when initComponents and constructor are
   * called.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * The five panes act only as labels: three column headers in row 0 and the two year labels in
   * column 0 of rows 1 and 2.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private javax.swing.JTextField jTFV07V2I1;
  private javax.swing.JTextField jTFV07V2A1;
  private javax.swing.JTextField jTFV07V2I2;
  private javax.swing.JTextField jTFV07V2A2;

  public JDlgValAdquiaBA()
  {
    // Order matters: initComponents builds the fields, initRestoComponents sets the title,
    // constructor runs, and then the size is fixed at 783x420. This class never packs or centres
    // itself, so that size stays.
    initComponents();
    initRestoComponents();
	// If constructor throws ExceptionMotor, it is logged as fatal and not rethrown. The dialog is
	// still sized and given help topics, and the caller gets a usable instance.
	try {
		constructor();
	} catch (ExceptionMotor e) {
		AEATLogger.getLogger().fatal(e);
	}
    setSize(783, 420);
    // Setting help topics is wrapped so that any exception is only logged at info level.
    // Construction then carries on, leaving a dialog that can still be used.
    try
    {
	    jTFV07V2I1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFV07V2A1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFV07V2I2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	    jTFV07V2A2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }
    catch(Exception e)
    {
    	AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
  }

  /**
   * Sets only the window title. The constructor calls it after initComponents, so it runs once the
   * grid is already built.
   */
  public void initRestoComponents()
  {
	  setTitle("Amortizaciones bienes afectos");
  }


  /**
   * Builds each component and adds it to the content pane with its own freshly created
   * GridBagConstraints, so every cell states all of its settings explicitly. Components are added
   * row by row: the headers, then the 1994 label, the 1995 label and finally the four fields.
   */
  public final void initComponents()
  {
    setName("@JDlgValAdquiaBA");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "3");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "3");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
    ((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "5");
    // Grid layout: row 0 holds the headers (year, amount, revalued amount). Rows 1 and 2 each hold
    // a year label in column 0, its amount in column 1 and its revalued amount in column 2.
    getContentPane().setLayout(new java.awt.GridBagLayout());

    // GridBagLayout copies the constraints when add is called, so each block below can replace
    // this variable with a new instance without changing components added earlier.
    java.awt.GridBagConstraints gridBagConstraints;

    //Inicia fila 0
    jTPtextpane0 = new JTextPaneRaya();
    // Headers pass false as the third setFormato argument, while the two year labels in rows 1 and
    // 2 pass true.
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("A\u00f1o");
    // Editing, focus and opacity are all switched off, so Tab skips this pane and it shows the
    // dialog's own background, as a label would.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // No fill and zero weight mean each column takes the width of its widest component, and the
    // header is centred over it.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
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
    getContentPane().add(jTPtextpane0, gridBagConstraints);

    jTPtextpane1 = new JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Importe");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane1, gridBagConstraints);

    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Importe actualizado");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

    //Comienza fila 1
    jTPtextpane3 = new JTextPaneRaya();
    // This is the only difference in setFormato between the year labels and the headers: the third
    // argument is true here.
    jTPtextpane3.setFormato(0, false, true);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("1994");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Anchored west and filled horizontally, so the label stretches across the full year column
    // that the ipadx below makes wider.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    // The padding on the 1994 label sets the width of the whole year column, including the 1995
    // row.
    gridBagConstraints.ipadx = 50;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);

    //Comienza fila 2
    jTPtextpane4 = new JTextPaneRaya();
    // The 1995 label repeats the 1994 settings except for ipadx, which stays 0 here because the
    // column is already widened by the row above.
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("1995");
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, gridBagConstraints);

    // The field starts empty. With 12 columns and fill NONE, its preferred width is kept whatever
    // the cell width is.
    jTFV07V2I1 = new JTextField("");
    jTFV07V2I1.setName("V07V2I1");
    jTFV07V2I1.setColumns(12);
    jTFV07V2I1.setToolTipText("Importe");
    // The tooltip, accessible name and description all carry the column header text, so screen
    // readers announce the same label a sighted user sees above the field.
    jTFV07V2I1.getAccessibleContext().setAccessibleName("Importe");
    jTFV07V2I1.getAccessibleContext().setAccessibleDescription("Importe");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV07V2I1, gridBagConstraints);


    // The updated amount for 1994 goes to the right of its amount, in column 2 of row 1.
    jTFV07V2A1 = new JTextField("");
    jTFV07V2A1.setName("V07V2A1");
    jTFV07V2A1.setColumns(12);
    jTFV07V2A1.setToolTipText("Importe actualizado");
    jTFV07V2A1.getAccessibleContext().setAccessibleName("Importe actualizado");
    jTFV07V2A1.getAccessibleContext().setAccessibleDescription("Importe actualizado");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV07V2A1, gridBagConstraints);


    // Same settings as the 1994 amount field, moved down to row 2.
    jTFV07V2I2 = new JTextField("");
    jTFV07V2I2.setName("V07V2I2");
    jTFV07V2I2.setColumns(12);
    jTFV07V2I2.setToolTipText("Importe");
    jTFV07V2I2.getAccessibleContext().setAccessibleName("Importe");
    jTFV07V2I2.getAccessibleContext().setAccessibleDescription("Importe");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
    getContentPane().add(jTFV07V2I2, gridBagConstraints);


    // The updated amount for 1995, in column 2 of row 2, is the last component added, so it is
    // also last in the container's order.
    jTFV07V2A2 = new JTextField("");
    jTFV07V2A2.setName("V07V2A2");
    jTFV07V2A2.setColumns(12);
    jTFV07V2A2.setToolTipText("Importe actualizado");
    jTFV07V2A2.getAccessibleContext().setAccessibleName("Importe actualizado");
    jTFV07V2A2.getAccessibleContext().setAccessibleDescription("Importe actualizado");
    gridBagConstraints = new java.awt.GridBagConstraints();
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTFV07V2A2, gridBagConstraints);

  }

  @Override
  public final boolean cargar()
  {
    // Starts true so that the result depends only on the list's load.
    boolean exito=true;

    int cur=1;

    // The non-short-circuit & means mlComponentes.cargar() always runs. Any false result makes
    // cargar report failure.
    exito = exito & mlComponentes.cargar();
    // The result is discarded and does not change what cargar returns.
    tieneContenido();

    return exito;
  }


  /**
   * Does nothing, so initial focus is left to the window's default focus handling.
   */
  @Override
  public final void setInitialFocus()
  {
  }
  @Override
  public void accionCancelar() throws ExceptionMotor
  {
    // Cancel rolls every field back to the values it had when the dialog was opened.
    restaurarValoresIniciales();
  }
  /**
   * Returns whatever root the component list holds. This dialog sets none of its own.
   */
  public final String raiz()
  {
    return mlComponentes.raiz();
  }

  /**
   * The error state comes only from the component list, so errors in the four fields count only if
   * that list tracks them.
   */
  @Override
  public boolean getError(){return mlComponentes.getError();}

  /**
   * Also called from cargar, which ignores its result.
   */
  @Override
  public boolean tieneContenido()
  {
	  return mlComponentes.tieneContenido();
  }
  /**
   * Always returns null, whatever was loaded or edited.
   */
  @Override
  public String devolucion()
  {
	  // This dialog returns no value to its caller.
	  return null;
  }
  /**
   * Ignores every name and value, so parameters passed to this dialog have no effect.
   */
  @Override
  public void setParametro(String nombre, Object valor)
  {}

}
