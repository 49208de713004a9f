/*
 * Swing dialog, shown on a pale info background, for entering three amounts for each of two prizes
 * in kind: a valuation, an ingreso a cuenta and a repercutido ingreso. The constructor runs the
 * inherited setup, builds the grid, appends the box suffix to the field names, applies help, and
 * then sizes and centres the window. Loading, the root name, the error flag and the content test
 * are all handed to one component list. puedoSalir reads the six amounts back from the motor and
 * refuses when a repercutido amount is above its ingreso. When an ingreso is above 0.50 plus 19 %
 * of its valuation, it asks the user to confirm. Cancel restores the initial values before
 * closing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.re14.motor.MotorEspecifico;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

/**
 * <p>Description: En este di&aacute;logo se introducir&aacute;n la valoraci&oacute;n y los ingresos a cuenta de los premios en especie.</p>
 */

public final class JDlgPremEsp extends JDialogo implements AEATcontenedores, Lanzable{

  static final long serialVersionUID = 0;

  /**
   * Component list that cargar, raiz, getError and tieneContenido delegate to, so this dialog
   * keeps no data state of its own beyond its widgets.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  //Declaraci&oacute;n de objetos

  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane0b;
  private JTextPane jTPtextpane1;
  private JTextPane jTPtextpane2;
  private JTextPane jTPtextpane3;

  private JTextField jTFV02V1;
  private JTextField jTFV02C1;
  private JTextField jTFV02R1;
  private JTextField jTFV02V2;
  private JTextField jTFV02C2;
  private JTextField jTFV02R2;

  /**
   * Contructor de una clase <code>JDlgPremEsp</code>.
   */

  public JDlgPremEsp(){
    // The parent dialog is set up first, because constructor and initComponents both work on its
    // content pane.
    super();
    try {
        // An ExceptionMotor from here is only logged as fatal. Construction then goes on, so the
        // dialog is still built and shown.
        constructor();
    } catch (ExceptionMotor e) {
        AEATLogger.getLogger().fatal(e);
    }
    // The components must exist before the suffix step below, because that step walks the content
    // pane and renames the fields it finds there.
    initComponents();
    // its fields take the box's suffix (V02V1G1PEIR..), which its check and calculosG1 read
    AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());

    this.setSize(783,420);
    this.setTitle("Premios en especie");
    AEATHerramientas.initHelp(this.getContentPane());
    // Runs last because pack in situar measures the components that have just been added.
    situar();
  }

  /**
   * Situamos el panel en el centro de la pantalla y acorde a las proporciones especificadas.
   */
  private void situar(){
    // pack replaces any size set earlier with the layout's preferred size, so the final size comes
    // from the components plus 50 pixels on each axis.
    pack();
    int new_width = this.getWidth()+50 ;
    int new_height = this.getHeight()+50 ;
    this.setSize(new_width,new_height);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Integer centring, for example on a 1920x1080 screen with an 833x470 dialog: x = (1920-833)/2
    // = 543 and y = (1080-470)/2 = 305. A dialog larger than the screen gets a negative position.
    this.setLocation((screenSize.width-new_width)/2,(screenSize.height-new_height)/2);
  }

  /**
   * Inicializa los componentes del di&aacute;logo y los coloca en el contenedor.
   */
  public final void initComponents() {
    // Window name, followed by string-valued settings stored on the content pane, where other code
    // can read them by key.
    this.setName("@JDlgPremEsp");
    ((JPanel)this.getContentPane()).putClientProperty("tamx","4");
    ((JPanel)this.getContentPane()).putClientProperty("tamy","6");
    ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel)this.getContentPane()).putClientProperty("indText", "4");
    // Grid used below: row 0 holds the three column headers in columns 1 to 3. Rows 1 and 2 each
    // hold a prize label in column 0 and that prize's three fields in columns 1 to 3.
    this.getContentPane().setLayout( new GridBagLayout() );
    this.getContentPane().setBackground(SystemColor.info);

    GridBagConstraints gridBagConstraints5;
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, true);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Primer premio");
    // Labels are built from text panes made read-only and unfocusable, so keyboard traversal skips
    // them and lands only on the six fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints5 = new GridBagConstraints();
    gridBagConstraints5.anchor = GridBagConstraints.WEST;
    // This label stretches horizontally within column 0. That column is as wide as its widest
    // label, which the second label's extra padding can set.
    gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridheight = 1;
    gridBagConstraints5.gridwidth = 1;
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 1;
    gridBagConstraints5.ipadx = 0;
    gridBagConstraints5.ipady = 0;
    gridBagConstraints5.weightx = 0.0D;
    gridBagConstraints5.weighty = 0.0D;
    gridBagConstraints5.insets.bottom = 0;
    gridBagConstraints5.insets.left = 0;
    gridBagConstraints5.insets.right = 0;
    gridBagConstraints5.insets.top = 0;
    this.getContentPane().add(jTPtextpane0, gridBagConstraints5);

    GridBagConstraints gridBagConstraints51;
    jTPtextpane0b = new JTextPaneRaya();
    jTPtextpane0b.setFormato(0, false, true);
    jTPtextpane0b.setName("textpane0");
    jTPtextpane0b.setText("Segundo premio");
    jTPtextpane0b.setEditable(false);
    jTPtextpane0b.setFocusCycleRoot(false);
    jTPtextpane0b.setFocusable(false);
    jTPtextpane0b.setRequestFocusEnabled(false);
    jTPtextpane0b.setOpaque(false);
    jTPtextpane0b.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints51 = new GridBagConstraints();
    gridBagConstraints51.anchor = GridBagConstraints.WEST;
    gridBagConstraints51.fill = GridBagConstraints.NONE;
    gridBagConstraints51.gridheight = 1;
    gridBagConstraints51.gridwidth = 1;
    gridBagConstraints51.gridx = 0;
    gridBagConstraints51.gridy = 2;
    // 20 pixels of internal padding widen the second label, and through it possibly all of column
    // 0.
    gridBagConstraints51.ipadx = 20;
    gridBagConstraints51.ipady = 0;
    gridBagConstraints51.weightx = 0.0D;
    gridBagConstraints51.weighty = 0.0D;
    gridBagConstraints51.insets.bottom = 0;
    gridBagConstraints51.insets.left = 0;
    gridBagConstraints51.insets.right = 0;
    gridBagConstraints51.insets.top = 0;
    this.getContentPane().add(jTPtextpane0b, gridBagConstraints51);

    GridBagConstraints gridBagConstraints6;
    jTPtextpane1 = new JTextPane();
    jTPtextpane1.setName("textpane1");
    jTPtextpane1.setText("Valoración");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints6 = new GridBagConstraints();
    // Headers are centred over their columns without stretching, so each header stays at its
    // preferred width.
    gridBagConstraints6.anchor = GridBagConstraints.CENTER;
    gridBagConstraints6.fill = GridBagConstraints.NONE;
    gridBagConstraints6.gridheight = 1;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.gridx = 1;
    gridBagConstraints6.gridy = 0;
    gridBagConstraints6.ipadx = 0;
    gridBagConstraints6.ipady = 0;
    gridBagConstraints6.weightx = 0.0D;
    gridBagConstraints6.weighty = 0.0D;
    gridBagConstraints6.insets.bottom = 0;
    gridBagConstraints6.insets.left = 0;
    gridBagConstraints6.insets.right = 0;
    gridBagConstraints6.insets.top = 0;
    this.getContentPane().add(jTPtextpane1, gridBagConstraints6);

    GridBagConstraints gridBagConstraints7;
    jTPtextpane2 = new JTextPane();
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Ingreso a cuenta");
    jTPtextpane2.setEditable(false);
    jTPtextpane2.setFocusCycleRoot(false);
    jTPtextpane2.setFocusable(false);
    jTPtextpane2.setRequestFocusEnabled(false);
    jTPtextpane2.setOpaque(false);
    jTPtextpane2.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints7 = new GridBagConstraints();
    gridBagConstraints7.anchor = GridBagConstraints.CENTER;
    gridBagConstraints7.fill = GridBagConstraints.NONE;
    gridBagConstraints7.gridheight = 1;
    gridBagConstraints7.gridwidth = 1;
    gridBagConstraints7.gridx = 2;
    gridBagConstraints7.gridy = 0;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    gridBagConstraints7.weightx = 0.0D;
    gridBagConstraints7.weighty = 0.0D;
    gridBagConstraints7.insets.bottom = 0;
    gridBagConstraints7.insets.left = 0;
    gridBagConstraints7.insets.right = 0;
    gridBagConstraints7.insets.top = 0;
    this.getContentPane().add(jTPtextpane2, gridBagConstraints7);

    GridBagConstraints gridBagConstraints8;
    jTPtextpane3 = new JTextPane();
    jTPtextpane3.setName("textpane3");
    // The line break splits this header over two lines, which makes row 0 taller than the other
    // headers alone would need.
    jTPtextpane3.setText("Ingreso a cuenta\n   repercutido");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints8 = new GridBagConstraints();
    gridBagConstraints8.anchor = GridBagConstraints.CENTER;
    gridBagConstraints8.fill = GridBagConstraints.NONE;
    gridBagConstraints8.gridheight = 1;
    gridBagConstraints8.gridwidth = 1;
    gridBagConstraints8.gridx = 3;
    gridBagConstraints8.gridy = 0;
    gridBagConstraints8.ipadx = 0;
    gridBagConstraints8.ipady = 0;
    gridBagConstraints8.weightx = 0.0D;
    gridBagConstraints8.weighty = 0.0D;
    gridBagConstraints8.insets.bottom = 0;
    gridBagConstraints8.insets.left = 0;
    gridBagConstraints8.insets.right = 0;
    gridBagConstraints8.insets.top = 0;
    this.getContentPane().add(jTPtextpane3, gridBagConstraints8);

    GridBagConstraints gridBagConstraints11; //V02V1
    jTFV02V1 = new JTextField("");
    // Field names follow a pattern: V02, then V, C or R for the column, then the prize number. The
    // box suffix is appended to them after initComponents returns.
    jTFV02V1.setName("V02V1");
    // Twelve columns fix the preferred width of every field, so all six are the same size.
    jTFV02V1.setColumns(12);
    jTFV02V1.setToolTipText("Valoración");
    jTFV02V1.getAccessibleContext().setAccessibleName("Valoración");
    jTFV02V1.getAccessibleContext().setAccessibleDescription("Valoración");
    gridBagConstraints11 = new GridBagConstraints();
    gridBagConstraints11.anchor = GridBagConstraints.WEST;
    gridBagConstraints11.fill = GridBagConstraints.NONE;
    gridBagConstraints11.gridheight = 1;
    gridBagConstraints11.gridwidth = 1;
    gridBagConstraints11.gridx = 1;
    gridBagConstraints11.gridy = 1;
    gridBagConstraints11.ipadx = 0;
    gridBagConstraints11.ipady = 0;
    gridBagConstraints11.weightx = 0.0D;
    gridBagConstraints11.weighty = 0.0D;
    gridBagConstraints11.insets.bottom = 0;
    gridBagConstraints11.insets.left = 0;
    gridBagConstraints11.insets.right = 0;
    gridBagConstraints11.insets.top = 0;
    this.getContentPane().add(jTFV02V1, gridBagConstraints11);


    GridBagConstraints gridBagConstraints13; //V02C1
    jTFV02C1 = new JTextField("");
    jTFV02C1.setName("V02C1");
    jTFV02C1.setColumns(12);
    jTFV02C1.setToolTipText("Ingreso a cuenta");
    jTFV02C1.getAccessibleContext().setAccessibleName("Ingreso a cuenta");
    jTFV02C1.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta");
    gridBagConstraints13 = new GridBagConstraints();
    gridBagConstraints13.anchor = GridBagConstraints.WEST;
    gridBagConstraints13.fill = GridBagConstraints.NONE;
    gridBagConstraints13.gridheight = 1;
    gridBagConstraints13.gridwidth = 1;
    gridBagConstraints13.gridx = 2;
    gridBagConstraints13.gridy = 1;
    gridBagConstraints13.ipadx = 0;
    gridBagConstraints13.ipady = 0;
    gridBagConstraints13.weightx = 0.0D;
    gridBagConstraints13.weighty = 0.0D;
    gridBagConstraints13.insets.bottom = 0;
    gridBagConstraints13.insets.left = 0;
    gridBagConstraints13.insets.right = 0;
    gridBagConstraints13.insets.top = 0;
    this.getContentPane().add(jTFV02C1, gridBagConstraints13);

    // Third column of prize 1, the repercutido amount. puedoSalir requires it to be no greater
    // than the ingreso in column 2.
    GridBagConstraints gridBagConstraints15; //V02R1
    jTFV02R1 = new JTextField("");
    jTFV02R1.setName("V02R1");
    jTFV02R1.setColumns(12);
    jTFV02R1.setToolTipText("Ingreso a cuenta\n repercutido");
    jTFV02R1.getAccessibleContext().setAccessibleName("Ingreso a cuenta\n repercutido");
    jTFV02R1.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta\n repercutido");
    gridBagConstraints15 = new GridBagConstraints();
    gridBagConstraints15.anchor = GridBagConstraints.WEST;
    gridBagConstraints15.fill = GridBagConstraints.NONE;
    gridBagConstraints15.gridheight = 1;
    gridBagConstraints15.gridwidth = 1;
    gridBagConstraints15.gridx = 3;
    gridBagConstraints15.gridy = 1;
    gridBagConstraints15.ipadx = 0;
    gridBagConstraints15.ipady = 0;
    gridBagConstraints15.weightx = 0.0D;
    gridBagConstraints15.weighty = 0.0D;
    gridBagConstraints15.insets.bottom = 0;
    gridBagConstraints15.insets.left = 0;
    gridBagConstraints15.insets.right = 0;
    gridBagConstraints15.insets.top = 0;
    this.getContentPane().add(jTFV02R1, gridBagConstraints15);

    // Prize 2 row repeats the prize 1 fields, with the same settings, one grid row lower.
    GridBagConstraints gridBagConstraints11b; //V02V2
    jTFV02V2 = new JTextField("");
    jTFV02V2.setName("V02V2");
    jTFV02V2.setColumns(12);
    jTFV02V2.setToolTipText("Valoración");
    jTFV02V2.getAccessibleContext().setAccessibleName("Valoración");
    jTFV02V2.getAccessibleContext().setAccessibleDescription("Valoración");
    gridBagConstraints11b = new GridBagConstraints();
    gridBagConstraints11b.anchor = GridBagConstraints.WEST;
    gridBagConstraints11b.fill = GridBagConstraints.NONE;
    gridBagConstraints11b.gridheight = 1;
    gridBagConstraints11b.gridwidth = 1;
    gridBagConstraints11b.gridx = 1;
    gridBagConstraints11b.gridy = 2;
    gridBagConstraints11b.ipadx = 0;
    gridBagConstraints11b.ipady = 0;
    gridBagConstraints11b.weightx = 0.0D;
    gridBagConstraints11b.weighty = 0.0D;
    gridBagConstraints11b.insets.bottom = 0;
    gridBagConstraints11b.insets.left = 0;
    gridBagConstraints11b.insets.right = 0;
    gridBagConstraints11b.insets.top = 0;
    this.getContentPane().add(jTFV02V2, gridBagConstraints11b);


    GridBagConstraints gridBagConstraints13b; //V02C2
    jTFV02C2 = new JTextField("");
    jTFV02C2.setName("V02C2");
    jTFV02C2.setColumns(12);
    jTFV02C2.setToolTipText("Ingreso a cuenta");
    jTFV02C2.getAccessibleContext().setAccessibleName("Ingreso a cuenta");
    jTFV02C2.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta");
    gridBagConstraints13b = new GridBagConstraints();
    gridBagConstraints13b.anchor = GridBagConstraints.WEST;
    gridBagConstraints13b.fill = GridBagConstraints.NONE;
    gridBagConstraints13b.gridheight = 1;
    gridBagConstraints13b.gridwidth = 1;
    gridBagConstraints13b.gridx = 2;
    gridBagConstraints13b.gridy = 2;
    gridBagConstraints13b.ipadx = 0;
    gridBagConstraints13b.ipady = 0;
    gridBagConstraints13b.weightx = 0.0D;
    gridBagConstraints13b.weighty = 0.0D;
    gridBagConstraints13b.insets.bottom = 0;
    gridBagConstraints13b.insets.left = 0;
    gridBagConstraints13b.insets.right = 0;
    gridBagConstraints13b.insets.top = 0;
    this.getContentPane().add(jTFV02C2, gridBagConstraints13b);

    GridBagConstraints gridBagConstraints15b; //V02R2
    jTFV02R2 = new JTextField("");
    jTFV02R2.setName("V02R2");
    jTFV02R2.setColumns(12);
    jTFV02R2.setToolTipText("Ingreso a cuenta\n repercutido");
    jTFV02R2.getAccessibleContext().setAccessibleName("Ingreso a cuenta\n repercutido");
    jTFV02R2.getAccessibleContext().setAccessibleDescription("Ingreso a cuenta\n repercutido");
    gridBagConstraints15b = new GridBagConstraints();
    gridBagConstraints15b.anchor = GridBagConstraints.WEST;
    gridBagConstraints15b.fill = GridBagConstraints.NONE;
    gridBagConstraints15b.gridheight = 1;
    gridBagConstraints15b.gridwidth = 1;
    gridBagConstraints15b.gridx = 3;
    gridBagConstraints15b.gridy = 2;
    gridBagConstraints15b.ipadx = 0;
    gridBagConstraints15b.ipady = 0;
    gridBagConstraints15b.weightx = 0.0D;
    gridBagConstraints15b.weighty = 0.0D;
    gridBagConstraints15b.insets.bottom = 0;
    gridBagConstraints15b.insets.left = 0;
    gridBagConstraints15b.insets.right = 0;
    gridBagConstraints15b.insets.top = 0;
    this.getContentPane().add(jTFV02R2, gridBagConstraints15b);

  }

  /**
   * Carga los valores de los componentes del di&aacute;logo.
   * @return el resultado de la carga de la lista de componentes.
   */
  public final boolean cargar(){
	  // The result comes straight from the component list; this dialog adds no check of its own.
	  return mlComponentes.cargar();
  }

  public final void setInitialFocus(){
  }

  public final String raiz(){
    // Root name supplied by the component list.
    return mlComponentes.raiz();
  }

  /**
   * Returns false when either prize's repercutido is above its ingreso, after showing a message.
   * Otherwise, if an ingreso is above its limit, it returns the user's answer to a confirmation,
   * and in every other case it returns true. Declared to throw Exception, so parse failures reach
   * the caller.
   */
  private boolean puedoSalir() throws Exception { //Realizar acciones de salida
    // Amounts are read from the motor by partida name, not from the text fields.
    MotorEspecifico mimotor = Aplicacion.getMotor();

    // Used only for the confirmation question below.
    FuncionesRenta mfuncionrenta = new FuncionesRenta();
    boolean puedoSalir=true;

    Object oldvalue;
    double V1;
    double C1;
    double R1;
    double V2=0;
    double C2=0;
    double R2=0;
    V1=0;
    // A missing or empty partida leaves the amount at 0. Text that is not a number makes
    // parseDouble throw NumberFormatException out of this method.
    if ( mimotor.obtenerPartidaString("V02V1") !=null && !mimotor.obtenerPartidaString("V02V1").equals("") ){
      oldvalue =mimotor.obtenerPartidaString("V02V1").toString();
      V1=Double.parseDouble(""+oldvalue);
    }
    C1=0;
    if ( mimotor.obtenerPartidaString("V02C1") !=null && !mimotor.obtenerPartidaString("V02C1").equals("") ){
      oldvalue =mimotor.obtenerPartidaString("V02C1").toString();
      C1=Double.parseDouble(""+oldvalue);
    }
    R1=0;
    if ( mimotor.obtenerPartidaString("V02R1") !=null && !mimotor.obtenerPartidaString("V02R1").equals("") ){
      oldvalue =mimotor.obtenerPartidaString("V02R1").toString();
      R1=Double.parseDouble(""+oldvalue);
    }

    // V2 was already set to 0 at its declaration, so an empty partida leaves it at 0 here too.
    if ( mimotor.obtenerPartidaString("V02V2") !=null && !mimotor.obtenerPartidaString("V02V2").equals("") ){
      oldvalue =mimotor.obtenerPartidaString("V02V2").toString();
      V2=Double.parseDouble(""+oldvalue);
    }
    C2=0;
    if ( mimotor.obtenerPartidaString("V02C2") !=null && !mimotor.obtenerPartidaString("V02C2").equals("") ){
      oldvalue =mimotor.obtenerPartidaString("V02C2").toString();
      C2=Double.parseDouble(""+oldvalue);
    }
    R2=0.0;
    if ( mimotor.obtenerPartidaString("V02R2") !=null && !mimotor.obtenerPartidaString("V02R2").equals("") ){
      oldvalue =mimotor.obtenerPartidaString("V02R2").toString();
      R2=Double.parseDouble(""+oldvalue);
    }

    // One prize alone is enough. For example, R1=250 with C1=200 fails even when prize 2 is empty,
    // since 0>0 is false.
    if (R1>C1 || R2>C2) {
      JMensajesProperties mensaje = new JMensajesProperties(
        "100R052", 11);
      mensaje.muestraMensaje(); //el importe repercutido supera al ingreso a cuenta
      // Once this is false, the limit check below is skipped, so the user never gets a
      // confirmation after a rejection.
      puedoSalir = false; //queremos volver a la ventana para modificar los campos
    }
    // Limit is 0.50 + 0.19 x valuation. For example, V1=1000 gives 190.50, so C1=200 asks for
    // confirmation and C1=190 does not. With an empty valuation, any ingreso above 0.50 asks.
    if (puedoSalir && (C1>0.50+0.19*V1 || C2>0.50+0.19*V2)) {
      // The outcome becomes whatever confirmar returns for this message key and partida.
      puedoSalir = mfuncionrenta.confirmar("100P047",
          "V01I1");
    }
    return puedoSalir;
  }

  public void accionCancelar() throws ExceptionMotor
  {
    // Values are restored before the window is closed, so whatever was typed during this session
    // is discarded. If restoring throws ExceptionMotor, dispose is skipped and the exception
    // reaches the caller.
    this.restaurarValoresIniciales();
    this.dispose();
  }

  public void setParametro(String nombre, Object valor) {
  }

  public boolean getError() {
    // Error flag as kept by the component list.
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    // Whether any content is present, as judged by the component list rather than by this dialog's
    // fields.
    return mlComponentes.tieneContenido();
  }

  public void accionAyuda() {
  }
  public void accionCalculadora(){

  }
  public void accionConsulta(){
  }

  public String devolucion() {
    // Callers always receive null from this dialog.
    return null;
  }
}
