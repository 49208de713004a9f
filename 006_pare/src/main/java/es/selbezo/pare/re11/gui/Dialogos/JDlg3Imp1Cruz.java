/*
 * Builds a dialog for childcare expenses of up to three children: a two-column grid with read-only
 * captions on the left and input fields on the right. A fifth row holds a short field for marking
 * membership of a large family. The constructor must run its steps in order: initComponents
 * creates every component, then the content pane goes to AEATHerramientas.annadirSufijo, then
 * constructor() runs, and only then are size, title and help topics set. Loading, error and
 * content queries are passed to the AEATListaConMotor held in mlComponentes. Accepting always
 * succeeds, and cancelling restores the initial values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Declared final, so the layout built in initComponents and the delegation to mlComponentes cannot
 * be altered by a subclass.
 */
public final class JDlg3Imp1Cruz
    extends JDialogo
    implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = 1L;

  /**
   * Created when the field is initialised, before the constructor body runs, so cargar, raiz,
   * getError and tieneContenido always have a list to delegate to.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  /**
   * The five panes are non-editable, non-focusable captions in column 0, one per grid row from 0
   * to 4.
   */
  private JTextPaneRaya jTPtextpane0;

  private JTextPaneRaya jTPtextpane1;

  private JTextPaneRaya jTPtextpane2;

  private JTextPaneRaya jTPtextpane3;

  private JTextPaneRaya jTPtextpane4;

  /**
   * Two-column field in row 4, column 1, next to the large-family caption in jTPtextpane4.
   */
  private JTextField jTFFAMN;

  /**
   * VAL1 to VAL3 sit in column 1, rows 1 to 3, each beside the caption of the same row.
   */
  private JTextField jTFVAL1;

  private JTextField jTFVAL2;

  private JTextField jTFVAL3;

  /**
   * Declares ExceptionMotor, so any caller creating this dialog must handle or propagate it.
   */
  public JDlg3Imp1Cruz() throws ExceptionMotor
  {
    super();
    // Components are built first, so the content pane passed to annadirSufijo and the later
    // constructor() call already holds the finished layout.
    initComponents();
    AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(), getsSufijo());
    constructor();

    // A fixed size of 783 by 420 pixels is set after the layout, rather than sizing to the
    // components.
    setSize(783,420);
    setTitle("Gastos de guardería de hijos menores de 3 años");

    // Must come after initComponents, because the four fields are null until it assigns them, and
    // calling putClientProperty earlier would throw NullPointerException.
    jTFFAMN.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
    jTFVAL1.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
    jTFVAL2.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
    jTFVAL3.putClientProperty( "HELPTOPIC", "todo:incluirHTMLAyuda.htm" );
  }

  public final void initComponents()
  {
     setName( "@JDlg3Imp1Cruz" );

     ((JPanel) getContentPane()).putClientProperty("tamx", "2");
     ((JPanel) getContentPane()).putClientProperty("tamy", "5");
     ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
     ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
     ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
     ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
     ((JPanel) getContentPane()).putClientProperty("indText", "5");


     getContentPane().setLayout( new GridBagLayout() );
    GridBagConstraints gbc;
    // Each component gets its own constraints object, so the grid position, fill and insets are
    // set in full for every add call.
    gbc  = new GridBagConstraints();

    jTPtextpane0 = new JTextPaneRaya( );
    jTPtextpane0.setFormato( 0, false, false );
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText( "Importes de los gastos satisfechos por cada hijo:" );

     jTPtextpane0.setEditable( false );
     jTPtextpane0.setFocusCycleRoot( false );
     jTPtextpane0.setFocusable( false );
     jTPtextpane0.setRequestFocusEnabled( false );
     jTPtextpane0.setOpaque( false );
     jTPtextpane0.setVerifyInputWhenFocusTarget( false );

    // Header caption at row 0, column 0, with no insets, so it sits flush left above the indented
    // child rows.
    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 0;
    gbc.gridy      = 0;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 0;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTPtextpane0, gbc );


    // A fresh object resets every field to its default, so values set for the previous component,
    // such as its insets, cannot carry over by accident.
    gbc  = new GridBagConstraints();

    jTPtextpane1 = new JTextPaneRaya( );
    jTPtextpane1.setFormato( 0, false, true );
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText( "Primero" );

     jTPtextpane1.setEditable( false );
     jTPtextpane1.setFocusCycleRoot( false );
     jTPtextpane1.setFocusable( false );
     jTPtextpane1.setRequestFocusEnabled( false );
     jTPtextpane1.setOpaque( false );
     jTPtextpane1.setVerifyInputWhenFocusTarget( false );

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 0;
    gbc.gridy      = 1;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     // The 30-pixel left inset indents the "Primero", "Segundo" and "Tercero" captions under the
     // header in row 0.
     gbc.insets.left = 30;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTPtextpane1, gbc );


    gbc  = new GridBagConstraints();

    jTPtextpane2 = new JTextPaneRaya( );
    jTPtextpane2.setFormato( 0, false, true );
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText( "Segundo" );

     jTPtextpane2.setEditable( false );
     jTPtextpane2.setFocusCycleRoot( false );
     jTPtextpane2.setFocusable( false );
     jTPtextpane2.setRequestFocusEnabled( false );
     jTPtextpane2.setOpaque( false );
     jTPtextpane2.setVerifyInputWhenFocusTarget( false );

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 0;
    gbc.gridy      = 2;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 30;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTPtextpane2, gbc );


    gbc  = new GridBagConstraints();

    jTPtextpane3 = new JTextPaneRaya( );
    jTPtextpane3.setFormato( 0, false, true );
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText( "Tercero" );

     jTPtextpane3.setEditable( false );
     jTPtextpane3.setFocusCycleRoot( false );
     jTPtextpane3.setFocusable( false );
     jTPtextpane3.setRequestFocusEnabled( false );
     jTPtextpane3.setOpaque( false );
     jTPtextpane3.setVerifyInputWhenFocusTarget( false );

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 0;
    gbc.gridy      = 3;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 30;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTPtextpane3, gbc );


    gbc  = new GridBagConstraints();

    jTPtextpane4 = new JTextPaneRaya( );
    jTPtextpane4.setFormato( 0, false, false );
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText( "Si el titular de la deducción forma parte de una familia numerosa, marque X" );

     jTPtextpane4.setEditable( false );
     jTPtextpane4.setFocusCycleRoot( false );
     jTPtextpane4.setFocusable( false );
     jTPtextpane4.setRequestFocusEnabled( false );
     jTPtextpane4.setOpaque( false );
     jTPtextpane4.setVerifyInputWhenFocusTarget( false );

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.HORIZONTAL;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 0;
    gbc.gridy      = 4;
    // Internal padding of 20 pixels widens this caption, and the 10-pixel top inset separates row
    // 4 from the child rows above it.
    gbc.ipadx      = 20;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 0;
     gbc.insets.right = 0;
     gbc.insets.top = 10;

    getContentPane().add( jTPtextpane4, gbc );


    gbc  = new GridBagConstraints();

    jTFFAMN = new JTextField( "" );
     jTFFAMN.setName( "FAMN" );
     jTFFAMN.setColumns( 2 );
     jTFFAMN.setToolTipText("Si el titular de la deducción forma parte de una familia numerosa, marque X");
     jTFFAMN.getAccessibleContext().setAccessibleName("Si el titular de la deducción forma parte de una familia numerosa, marque X");
     jTFFAMN.getAccessibleContext().setAccessibleDescription("Si el titular de la deducción forma parte de una familia numerosa, marque X");

    gbc.anchor     = GridBagConstraints.WEST;
    // Fields use fill NONE, so each keeps the preferred width from setColumns instead of
    // stretching to the cell.
    gbc.fill       = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 1;
    gbc.gridy      = 4;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 0;
     gbc.insets.right = 0;
     // The same 10-pixel top inset as the caption in row 4 keeps the field level with its label.
     gbc.insets.top = 10;

    getContentPane().add( jTFFAMN, gbc );


    gbc  = new GridBagConstraints();

    jTFVAL1 = new JTextField( "" );
     jTFVAL1.setName( "VAL1" );
     jTFVAL1.setColumns( 12 );
     // The tooltip and accessible texts join the header caption with the row caption, so each
     // field reads fully on its own, for example "…por cada hijo: Primero".
     jTFVAL1.setToolTipText("Importes de los gastos satisfechos por cada hijo: Primero");
     jTFVAL1.getAccessibleContext().setAccessibleName("Importes de los gastos satisfechos por cada hijo: Primero");
     jTFVAL1.getAccessibleContext().setAccessibleDescription("Importes de los gastos satisfechos por cada hijo: Primero");

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    // Column 1, row 1 places this field on the same grid row as "Primero"; VAL2 and VAL3 follow in
    // rows 2 and 3.
    gbc.gridx      = 1;
    gbc.gridy      = 1;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 0;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTFVAL1, gbc );


    gbc  = new GridBagConstraints();

    jTFVAL2 = new JTextField( "" );
     jTFVAL2.setName( "VAL2" );
     jTFVAL2.setColumns( 12 );
     jTFVAL2.setToolTipText("Importes de los gastos satisfechos por cada hijo: Segundo");
     jTFVAL2.getAccessibleContext().setAccessibleName("Importes de los gastos satisfechos por cada hijo: Segundo");
     jTFVAL2.getAccessibleContext().setAccessibleDescription("Importes de los gastos satisfechos por cada hijo: Segundo");

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 1;
    gbc.gridy      = 2;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 0;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTFVAL2, gbc );


    gbc  = new GridBagConstraints();

    jTFVAL3 = new JTextField( "" );
     jTFVAL3.setName( "VAL3" );
     jTFVAL3.setColumns( 12 );
     jTFVAL3.setToolTipText("Importes de los gastos satisfechos por cada hijo: Tercero");
     jTFVAL3.getAccessibleContext().setAccessibleName("Importes de los gastos satisfechos por cada hijo: Tercero");
     jTFVAL3.getAccessibleContext().setAccessibleDescription("Importes de los gastos satisfechos por cada hijo: Tercero");

    gbc.anchor     = GridBagConstraints.WEST;
    gbc.fill       = GridBagConstraints.NONE;
    gbc.gridheight = 1;
    gbc.gridwidth  = 1;
    gbc.gridx      = 1;
    gbc.gridy      = 3;
    gbc.ipadx      = 0;
    gbc.ipady      = 0;
    gbc.weightx    = 0;
    gbc.weighty    = 0;
    gbc.insets.bottom = 0;
     gbc.insets.left = 0;
     gbc.insets.right = 0;
     gbc.insets.top = 0;

    getContentPane().add( jTFVAL3, gbc );


  }

  @Override
  public final boolean cargar()
  {
    // Loading is passed to mlComponentes; tieneContenido is then queried, but only the load status
    // is returned.
    boolean lEstado = mlComponentes.cargar();
   tieneContenido();
    return lEstado;
  }



  /**
   * Returns whatever mlComponentes reports as its root, with no processing in this class.
   */
  public final String raiz()
  {
    return (mlComponentes.raiz());
  }

  @Override
  public boolean getError()
  {
    return (mlComponentes.getError());
  }

  @Override
  public boolean tieneContenido()
  {
    return (mlComponentes.tieneContenido());
  }

  /**
   * Always true, so accionAceptar never keeps the dialog open on its own account.
   */
  public boolean puedoSalir()
  {
    return (true);
  }

  @Override
  public boolean accionAceptar()
  {
    return puedoSalir();
  }

  /**
   * Undoes user edits through restaurarValoresIniciales, which is not defined in this class and
   * may throw ExceptionMotor.
   */
  @Override
  public void accionCancelar() throws ExceptionMotor
  {
    restaurarValoresIniciales();
  }
  /**
   * Returns null, so callers get no result object from this dialog; any data must come from the
   * component list.
   */
  @Override public String devolucion(){
    return null;
  }
  @Override public void setInitialFocus(){}
  /**
   * Both methods have empty bodies: no field receives initial focus here, and any key and value
   * passed in are ignored.
   */
  @Override public void setParametro( String clave, Object valor ) { }
}
