/*
 * Builds and runs a Swing dialog that collects the amounts for a home-improvement deduction for
 * one dwelling, with an optional second dwelling in a parallel column. initComponents lays out
 * labels in grid column 0, first-dwelling text fields in column 1 and second-dwelling text fields
 * in column 2, and initRestoComponents then adds a hyperlink-style button in row 0 above the
 * second column. Clicking that button moves the second dwelling's engine items into or out of
 * state 253, which the code marks as inactive, and clears its six fields and engine values either
 * way. cargar loads data through the shared component list and then sets the button's enabled
 * state, text and icon from the engine items VEXC101, VEXC111, VEXC102 and VEXC112. Both cargar
 * and actualizarEstadoBotones use jButtonInmuebles directly, so the constructor must have built
 * the button before either runs.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Declared final, so the toggle and load logic below cannot be overridden. Every engine read and
 * write goes through the static Aplicacion.getMotor() and not through a field of this dialog.
 */
public final class JDlgObrasVivi extends JDialogo implements
        AEATcontenedores,
        Lanzable
{
  private static final long serialVersionUID = 1L;

  /**
   * The order matters. initComponents creates every text field that later lines touch.
   * initRestoComponents creates and places the button. The help properties and the focus request
   * below then need jTFVEXC101, jTFVEXC111 and jTFVBASER1T1 to exist already, or they would throw
   * a NullPointerException.
   */
  public JDlgObrasVivi()  throws ExceptionMotor
  {
    initComponents();
    initRestoComponents();
    constructor();

    // Field initializers run before this constructor body, so this assignment throws away the
    // AccesoDatLocal built at declaration time. The null check below therefore always passes, and
    // a fresh instance is created and connected.
    mAccesoLocal = null;

    /////////////////////////////////////////////////////////
    // Rellenamos los datos de los combos.
    /////////////////////////////////////////////////////////
    try
    {
      // If the AccesoDatLocal constructor throws, mAccesoLocal stays null. If only conectar
      // throws, mAccesoLocal holds the instance whose connection attempt failed.
      if (mAccesoLocal == null)
      {
        mAccesoLocal = new AccesoDatLocal();
        mAccesoLocal.conectar();
      }
    }
    catch (Exception e1)
    {
      // Any exception from creating or connecting is logged at fatal level and not rethrown, so
      // the dialog is still built and shown.
      AEATLogger.getLogger().fatal("Error al rellenar los combos[" +
                                   e1.toString() + "]");
    }
    // Only these three first-dwelling fields receive a HELPTOPIC client property, and they receive
    // it before AEATHerramientas.initHelp is applied to the content pane. The other fields get no
    // HELPTOPIC in this class.
    jTFVEXC101.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFVEXC111.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    jTFVBASER1T1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    AEATHerramientas.initHelp(getContentPane());
    // Asks for focus on the first-dwelling 2010 field. setInitialFocus targets the same field, and
    // so does actualizarEstadoBotones when it is called with true.
    jTFVEXC101.requestFocus();
  }

  /**
   * Runs after initComponents, so the content pane already has its GridBagLayout. Any exception
   * while building or adding the button, for example from the resource or image lookup, is logged
   * at fatal level and not rethrown.
   */
  public void initRestoComponents() //Inicializamos los componentes
  {
    setTitle("Deducción por obras de mejora en la vivienda habitual");
    try
    {
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      // Column 2, row 0 puts the button above the second-dwelling column, which starts at row 4.
      // The top inset of 15 leaves a gap above it.
      gridBagConstraints.gridx = 2;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.insets = new Insets(15,0,0,0);
      // JDialog forwards add to its content pane while root-pane checking is on, so the button
      // joins the same GridBagLayout grid as the fields.
      this.add(getJButton2Vivienda(), gridBagConstraints);
    }
    catch (Exception e)
    {
      AEATLogger.getLogger().fatal(e);
    }
  }
  /**
   * Creates the button lazily on the first call and returns the same instance on every later call.
   * actualizarEstadoBotones and cargar then restyle that one instance instead of creating new
   * ones.
   */
  private JButton getJButton2Vivienda()
  {
    if (jButtonInmuebles == null)
    {
      jButtonInmuebles = new JHyperlink();
      jButtonInmuebles.setName("ButtonInmuebles");
      // The button starts with the BotonNuevaViv text and the nueva.png icon.
      // actualizarEstadoBotones and cargar switch it to BotonBorrarViv and borrar.png whenever the
      // second dwelling counts as active.
      jButtonInmuebles.setText(Aplicacion.getmResource().getString("Registros.BotonNuevaViv.ToolTip"));
      jButtonInmuebles.setIcon(new ImageIcon(getClass().
                                      getResource(Aplicacion.DIRECTORIO_IMAGES+"nueva.png")));

      // A non-focusable button is skipped by keyboard traversal, and clicking it does not take
      // focus from the text field the user was editing.
      jButtonInmuebles.setFocusable(false);

      jButtonInmuebles.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          // An ExceptionMotor from the toggle is printed and not rethrown. If the engine fails
          // partway, the state and value calls that already ran stay applied and the rest do not.
          try
          {
            clickBoton2Vivienda();
          }
          catch (ExceptionMotor ex)
          {
            ex.printStackTrace();
          }
        }
      });
    }
    return jButtonInmuebles;
  }

  /**
   * Toggles the second dwelling. It reads the state of VEXC102, and a value of 253 sends control
   * to the first branch; any other value sends it to the second. Example: the state is 253, so
   * pulsado is false, and the six second-dwelling items are moved out of 253 and cleared. On the
   * next click the state is no longer 253, so they are cleared and put back to 253.
   * actualizarEstadoBotones runs after either branch.
   */
  private void clickBoton2Vivienda() throws ExceptionMotor
  {
    // 253: estado de partida inactiva
    boolean pulsado = (Aplicacion.getMotor().obtenerEstadoPartida("VEXC102") != 253);

    // In this branch VEXC102 is in state 253. Message 100I037 is shown first. Then VEXC102 and
    // VEXC112 are set to state 255, and VIMPR2T2, VBASER1T2, VEXC10T2 and VEXC11T2 are set to
    // state 254.
    if(!pulsado)
    {
      // mostramos el mensaje de informacion
      JMensajesProperties m = new JMensajesProperties("100I037", 16);
      m.muestraMensaje();

      //seleccionamos las partidas que tiene q activar
      Aplicacion.getMotor().establecerEstado("VEXC102",255);
      Aplicacion.getMotor().establecerEstado("VEXC112",255);
      Aplicacion.getMotor().establecerEstado("VIMPR2T2",254);
      Aplicacion.getMotor().establecerEstado("VBASER1T2",254);
      Aplicacion.getMotor().establecerEstado("VEXC10T2",254);
      Aplicacion.getMotor().establecerEstado("VEXC11T2",254);

      // limpiamos los datos de la segunda vivienda
      jTFVEXC102.setText("");
      jTFVEXC112.setText("");
      jTFVEXC10T2.setText("");
      jTFVEXC11T2.setText("");
      jTFVIMPR2T2.setText("");
      jTFVBASER1T2.setText("");

      //limpiamos las partidas
      Aplicacion.getMotor().partidaModificada("VEXC102", "");
      Aplicacion.getMotor().partidaModificada("VEXC112", "");
      Aplicacion.getMotor().partidaModificada("VEXC10T2", "");
      Aplicacion.getMotor().partidaModificada("VIMPR2T2", "");
      Aplicacion.getMotor().partidaModificada("VEXC11T2", "");
      Aplicacion.getMotor().partidaModificada("VBASER1T2", "");

      // Moves focus to the first second-dwelling field so the user can start typing there.
      jTFVEXC102.requestFocus();
    }
    else
    {
      // limpiamos los datos de la segunda vivienda
      jTFVEXC102.setText("");
      jTFVEXC112.setText("");
      jTFVEXC10T2.setText("");
      jTFVEXC11T2.setText("");
      jTFVIMPR2T2.setText("");
      jTFVBASER1T2.setText("");

      //limpiamos las partidas
      Aplicacion.getMotor().partidaModificada("VEXC102", "");
      Aplicacion.getMotor().partidaModificada("VEXC112", "");
      Aplicacion.getMotor().partidaModificada("VEXC10T2", "");
      Aplicacion.getMotor().partidaModificada("VIMPR2T2", "");
      Aplicacion.getMotor().partidaModificada("VEXC11T2", "");
      Aplicacion.getMotor().partidaModificada("VBASER1T2", "");

      //seleccionamos las partidas que tiene q oculyar
      Aplicacion.getMotor().establecerEstado("VEXC102",253);
      Aplicacion.getMotor().establecerEstado("VEXC112",253);
      Aplicacion.getMotor().establecerEstado("VIMPR2T2",253);
      Aplicacion.getMotor().establecerEstado("VBASER1T2",253);
      Aplicacion.getMotor().establecerEstado("VEXC10T2",253);
      Aplicacion.getMotor().establecerEstado("VEXC11T2",253);
      // Focus returns to the first-dwelling 2010 field.
      jTFVEXC101.requestFocus();
    }
    // Restyles the button for the new state. Passing true adds one more focus request for
    // jTFVEXC101 after the one each branch made.
    actualizarEstadoBotones(true);
  }
  /**
   * Metodo que se encarga de actualizar el estado (habilitar/deshabilitar) de los botones
   * jButtonInmuebles en funcion de los 'estados' de las partidas y
   * la informacion que se ha cargado
   * @param focus la logica del foco
   */
  protected void actualizarEstadoBotones(boolean focus) throws NumberFormatException, ExceptionMotor
    {

    // si la primera vivienda no tiene valor y ademas esa vivienda esta a 0 habra q poner el boton a disabled
    double vexc101 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("VEXC101"));
    // Both first-dwelling values are parsed with Double.parseDouble. An engine string that does
    // not parse as a number throws NumberFormatException out of this method, and the method
    // declares that exception.
    double vexc111 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("VEXC111"));


    // la segunda vivienda esta activa porq su partida no esta inactiva o tengo valor en alguna  de sus partidas
    boolean ViviendaActiva = Aplicacion.getMotor().obtenerEstadoPartida("VEXC102") != 253 ||
      (Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("VEXC102")) +
      Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("VEXC112"))) > 0;

    // The second dwelling counts as active if VEXC102 is not in state 253, or if VEXC102 plus
    // VEXC112 is above zero. Example: the state is 253 and both values are 0, so it is not active
    // and this branch runs. With VEXC101=300 and VEXC111=0 the first-dwelling sum is 300, so the
    // button is enabled with the nueva.png icon. With both first-dwelling values at 0 it is
    // disabled.
    if(!ViviendaActiva)
    {
      //vemos que icono poner
      if (vexc101 + vexc111 > 0)
        jButtonInmuebles.setEnabled(true);
      else
        jButtonInmuebles.setEnabled(false);
      // In the inactive case the button is always set back to the new-dwelling text and icon,
      // whatever it showed before.
      jButtonInmuebles.setText(Aplicacion.getmResource().getString(
        "Registros.BotonNuevaViv.ToolTip"));
      jButtonInmuebles.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES +
        "nueva.png")));
    }
    else
    {
      // Active case: the button is enabled only when the first-dwelling sum is above zero, and
      // there is no else. Example: state 253, VEXC112=50, VEXC101 and VEXC111 both 0. The second
      // dwelling counts as active and shows borrar.png, but the button keeps whatever enabled
      // state it already had.
      if (vexc101 + vexc111 > 0)
        jButtonInmuebles.setEnabled(true);
      jButtonInmuebles.setText(Aplicacion.getmResource().getString(
        "Registros.BotonBorrarViv.ToolTip"));
      jButtonInmuebles.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES +
        "borrar.png")));
    }
    // cargar passes false and clickBoton2Vivienda passes true, so only a button click moves focus
    // back to jTFVEXC101 from here.
    if(focus)
      jTFVEXC101.requestFocus();
  }

  /**
   * Lays out the whole form on a GridBagLayout. Column 0 holds the labels, column 1 the
   * first-dwelling fields and column 2 the second-dwelling fields. Headers are in rows 3 and 7,
   * the two pending-amount rows are 4 and 5, the limit rows a) to d) are 10, 12, 13 and 14, and
   * the footnote is in row 16. Rows 0 to 2 are left free for the button that initRestoComponents
   * adds.
   */
  private void initComponents()
  {



    // The content pane receives several client properties. Every value is a string, including the
    // numeric and true/false ones.
    this.setName("@JDlgObrasVivi");
    ( (JPanel) this.getContentPane()).putClientProperty("tamx", "3");
    ( (JPanel) this.getContentPane()).putClientProperty("tamy", "15");
    ( (JPanel) this.getContentPane()).putClientProperty("gestorlistener",
                                                        "false");
    ( (JPanel) this.getContentPane()).putClientProperty("listalistener",
                                                        "true");
    ( (JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
    ( (JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
    ( (JPanel) this.getContentPane()).putClientProperty("indText", "15");
    // Each component below gets its own new GridBagConstraints, so no inset, anchor or padding
    // carries over from one component to the next.
    this.getContentPane().setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints;


//-----------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // First section header, in row 3. gridwidth 2 lets it span the label column and the
    // first-dwelling column. It is made non-editable and non-focusable like every text pane here,
    // so tabbing only visits the text fields.
    jTPtextpane0 = new JTextPaneRaya();
    jTPtextpane0.setFormato(3,false,false,false,false);
    jTPtextpane0.setName("textpane0");
    jTPtextpane0.setText("Datos relativos a las obras realizadas en una misma vivienda habitual:");
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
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
    gridBagConstraints.insets.top = 10;
    getContentPane().add(jTPtextpane0, gridBagConstraints);



//-----------------------------
    gridBagConstraints = new GridBagConstraints();
    // Label for the 2010 pending amounts, in row 4. A left inset of 15 indents it under the header
    // above.
    jTPtextpane2 = new JTextPaneRaya();
    jTPtextpane2.setFormato(0,false,true,false,false);
    jTPtextpane2.setName("textpane2");
    jTPtextpane2.setText("Cantidades satisfechas en 2010 pendientes de deducción (1)");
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
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 15;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane2, gridBagConstraints);

//----------------------------
    gridBagConstraints = new GridBagConstraints();
    // Label for the 2011 pre-May amounts, in row 5. The bottom inset of 15 adds space before the
    // second section.
    jTPtextpane3 = new JTextPaneRaya();
    jTPtextpane3.setFormato(0,false,true,false,false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción (1)");
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
    jTPtextpane3.setVerifyInputWhenFocusTarget(false);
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
    gridBagConstraints.insets.bottom = 15;
    gridBagConstraints.insets.left = 15;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane3, gridBagConstraints);


//-----------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // Second section header, in row 7. Like the first header, it spans columns 0 and 1.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(3,false,false,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Datos para calcular el límite máximo de la deducción para una misma vivienda:");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane5, gridBagConstraints);


//-----------------------------
    gridBagConstraints = new GridBagConstraints();
    // Label c) goes in row 13. Source order does not decide display order here: the gridy values
    // put a) in row 10, b) in 12, c) in 13 and d) in 14.
    jTPtextpane9 = new JTextPaneRaya();
    jTPtextpane9.setFormato(0,false,true,false,false);
    jTPtextpane9.setName("textpane9");
    jTPtextpane9.setText("c) Suma de las cantidades satisfechas en 2010 pendientes de deducción,\ncorrespondientes a todos los propietarios de la vivienda con derecho a ella (1)");
    jTPtextpane9.setEditable(false);
    jTPtextpane9.setFocusCycleRoot(false);
    jTPtextpane9.setFocusable(false);
    jTPtextpane9.setRequestFocusEnabled(false);
    jTPtextpane9.setOpaque(false);
    jTPtextpane9.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 15;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane9, gridBagConstraints);


//-----------------------------
    gridBagConstraints = new GridBagConstraints();
    // Label b), in row 12. An ipadx of 20 widens this label's cell, and with it the whole label
    // column.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0,false,true,false,false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("b) Suma de las bases de las deducciones aplicadas en 2010, 2011, 2012\ny/o 2013 por todos los propietarios de la vivienda por las cantidades\nsatisfechas antes del 7 de mayo de 2011 (1)");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 15;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane10, gridBagConstraints);


//-----------------------------
    gridBagConstraints = new GridBagConstraints();
    // Label a), in row 10, the first row of the limit section.
    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0,false,true,false,false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("a) Suma de las cantidades satisfechas desde el 7 de mayo de 2011\nhasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda\ncon derecho a aplicar la deducción por obras de mejora en viviendas (1)");
    jTPtextpane11.setEditable(false);
    jTPtextpane11.setFocusCycleRoot(false);
    jTPtextpane11.setFocusable(false);
    jTPtextpane11.setRequestFocusEnabled(false);
    jTPtextpane11.setOpaque(false);
    jTPtextpane11.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 15;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPtextpane11, gridBagConstraints);

//------------------------------------------

    gridBagConstraints = new GridBagConstraints();
    // First-dwelling 2010 field at column 1, row 4. Its component name is VEXC101, the same code
    // that actualizarEstadoBotones and cargar read from the engine.
    jTFVEXC101 = new JTextField("");
    jTFVEXC101.setName("VEXC101");
    jTFVEXC101.setColumns(12);
    jTFVEXC101.setToolTipText("Cantidades satisfechas en 2010 pendientes de deducción");
    jTFVEXC101.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2010 pendientes de deducción");
    jTFVEXC101.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2010 pendientes de deducción");
    // The SOUTHWEST anchor pins the field to the bottom of its cell. This lines it up with the
    // last line of the label when a label in the same row is taller.
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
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
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC101, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Second-dwelling 2010 field at column 2, row 4, named VEXC102. VEXC102 is the engine item
    // whose state decides whether the second dwelling is active.
    jTFVEXC102 = new JTextField("");
    jTFVEXC102.setName("VEXC102");
    jTFVEXC102.setColumns(12);
    jTFVEXC102.setToolTipText("2ª vivienda: Cantidades satisfechas en 2010 pendientes de deducción");
    jTFVEXC102.getAccessibleContext().setAccessibleName("2ª vivienda: Cantidades satisfechas en 2010 pendientes de deducción");
    jTFVEXC102.getAccessibleContext().setAccessibleDescription("2ª vivienda: Cantidades satisfechas en 2010 pendientes de deducción");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    // A top inset of 20 applies only to this field, but it makes row 4 at least that much taller
    // for its neighbours too.
    gridBagConstraints.insets.top = 20;

    getContentPane().add(jTFVEXC102, gridBagConstraints);

//-------------------------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // First-dwelling 2011 pre-May field at column 1, row 5. It is the second term of the
    // first-dwelling sum that decides whether the button is enabled.
    jTFVEXC111 = new JTextField("");
    jTFVEXC111.setName("VEXC111");
    jTFVEXC111.setColumns(12);
    jTFVEXC111.setToolTipText("Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción");
    jTFVEXC111.getAccessibleContext().setAccessibleName("Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción");
    jTFVEXC111.getAccessibleContext().setAccessibleDescription("Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC111, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Second-dwelling 2011 field at column 2, row 5. Its engine value is added to VEXC102 to test
    // whether the second dwelling holds any amount.
    jTFVEXC112 = new JTextField("");
    jTFVEXC112.setName("VEXC112");
    jTFVEXC112.setColumns(12);
    jTFVEXC112.setToolTipText("2ª vivienda: Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción");
    jTFVEXC112.getAccessibleContext().setAccessibleName("2ª vivienda: Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción");
    jTFVEXC112.getAccessibleContext().setAccessibleDescription("2ª vivienda: Cantidades satisfechas en 2011, antes del 7 de mayo, pendientes de deducción");
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 5;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC112, gridBagConstraints);

//-----------------------------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // First-dwelling field for label c), at column 1, row 13.
    jTFVEXC10T1 = new JTextField("");
    jTFVEXC10T1.setName("VEXC10T1");
    jTFVEXC10T1.setColumns(12);
    jTFVEXC10T1.setToolTipText("Suma de las cantidades satisfechas en 2010 pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC10T1.getAccessibleContext().setAccessibleName("Suma de las cantidades satisfechas en 2010 pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC10T1.getAccessibleContext().setAccessibleDescription("Suma de las cantidades satisfechas en 2010 pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC10T1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Second-dwelling counterpart of c), at column 2, row 13. It is one of the six items that
    // clickBoton2Vivienda clears and switches state on.
    jTFVEXC10T2 = new JTextField("");
    jTFVEXC10T2.setName("VEXC10T2");
    jTFVEXC10T2.setColumns(12);
    jTFVEXC10T2.setToolTipText("2ª vivienda: Suma de las cantidades satisfechas en 2010 pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC10T2.getAccessibleContext().setAccessibleName("2ª vivienda: Suma de las cantidades satisfechas en 2010 pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC10T2.getAccessibleContext().setAccessibleDescription("2ª vivienda: Suma de las cantidades satisfechas en 2010 pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC10T2, gridBagConstraints);

//-----------------------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // First-dwelling field for label b), at column 1, row 12. Its top inset of 15 matches
    // jTFVBASER1T2 so both columns stay level.
    jTFVBASER1T1 = new JTextField("");
    jTFVBASER1T1.setName("VBASER1T1");
    jTFVBASER1T1.setColumns(12);
    jTFVBASER1T1.setToolTipText("Suma de las bases de las deducciones aplicadas en 2010, 2011, 2012 y/o 2013 por todos los propietarios de la vivienda por las cantidades satisfechas antes del 7 de mayo de 2011 (1)");
    jTFVBASER1T1.getAccessibleContext().setAccessibleName("Suma de las bases de las deducciones aplicadas en 2010, 2011, 2012 y/o 2013 por todos los propietarios de la vivienda por las cantidades satisfechas antes del 7 de mayo de 2011 (1)");
    jTFVBASER1T1.getAccessibleContext().setAccessibleDescription("Suma de las bases de las deducciones aplicadas en 2010, 2011, 2012 y/o 2013 por todos los propietarios de la vivienda por las cantidades satisfechas antes del 7 de mayo de 2011 (1)");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;

    getContentPane().add(jTFVBASER1T1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Second-dwelling field for b), at column 2, row 12. It is one of the six items that
    // clickBoton2Vivienda clears and switches state on.
    jTFVBASER1T2 = new JTextField("");
    jTFVBASER1T2.setName("VBASER1T2");
    jTFVBASER1T2.setColumns(12);
    jTFVBASER1T2.setToolTipText("2ª vivienda: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 y/o 2012 por todos los propietarios de la vivienda por las cantidades satisfechas antes del 7 de mayo de 2011");
    jTFVBASER1T2.getAccessibleContext().setAccessibleName("2ª vivienda: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 y/o 2012 por todos los propietarios de la vivienda por las cantidades satisfechas antes del 7 de mayo de 2011");
    jTFVBASER1T2.getAccessibleContext().setAccessibleDescription("2ª vivienda: Suma de las bases de las deducciones aplicadas en 2010 y/o 2011 y/o 2012 por todos los propietarios de la vivienda por las cantidades satisfechas antes del 7 de mayo de 2011");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 15;

    getContentPane().add(jTFVBASER1T2, gridBagConstraints);

//----------------------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // First-dwelling field for label a), at column 1, row 10.
    jTFVIMPR2T1 = new JTextField("");
    jTFVIMPR2T1.setName("VIMPR2T1");
    jTFVIMPR2T1.setColumns(12);
    jTFVIMPR2T1.setToolTipText("Suma de las cantidades satisfechas desde el 7 de mayo de 2011 hasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda con derecho a aplicar la deducción por obras de mejora en viviendas");
    jTFVIMPR2T1.getAccessibleContext().setAccessibleName("Suma de las cantidades satisfechas desde el 7 de mayo de 2011 hasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda con derecho a aplicar la deducción por obras de mejora en viviendas");
    jTFVIMPR2T1.getAccessibleContext().setAccessibleDescription("Suma de las cantidades satisfechas desde el 7 de mayo de 2011 hasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda con derecho a aplicar la deducción por obras de mejora en viviendas");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVIMPR2T1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Second-dwelling field for a), at column 2, row 10. It is one of the six items that
    // clickBoton2Vivienda clears and switches state on.
    jTFVIMPR2T2 = new JTextField("");
    jTFVIMPR2T2.setName("VIMPR2T2");
    jTFVIMPR2T2.setColumns(12);
    jTFVIMPR2T2.setToolTipText("2ª vivienda: Suma de las cantidades satisfechas desde el 7 de mayo de 2011 hasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda con derecho a aplicar la deducción por obras de mejora en viviendas");
    jTFVIMPR2T2.getAccessibleContext().setAccessibleName("2ª vivienda: Suma de las cantidades satisfechas desde el 7 de mayo de 2011 hasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda con derecho a aplicar la deducción por obras de mejora en viviendas");
    jTFVIMPR2T2.getAccessibleContext().setAccessibleDescription("2ª vivienda: Suma de las cantidades satisfechas desde el 7 de mayo de 2011 hasta el 31 de diciembre de 2012 por todos los propietarios de la vivienda con derecho a aplicar la deducción por obras de mejora en viviendas");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVIMPR2T2, gridBagConstraints);

//---------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // Label d), in row 14, the last row of the limit section.
    jTPjTPtextpane4 = new JTextPaneRaya();
    jTPjTPtextpane4.setFormato(0,false,true,false,false);
    jTPjTPtextpane4.setName("jTPtextpane4");
    jTPjTPtextpane4.setText("d) Suma de las cantidades satisfechas en 2011, antes de 7 de mayo,\npendientes de deducción, correspondientes a todos los propietarios\nde la vivienda con derecho a ella (1)");
    jTPjTPtextpane4.setEditable(false);
    jTPjTPtextpane4.setFocusCycleRoot(false);
    jTPjTPtextpane4.setFocusable(false);
    jTPjTPtextpane4.setRequestFocusEnabled(false);
    jTPjTPtextpane4.setOpaque(false);
    jTPjTPtextpane4.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 15;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    getContentPane().add(jTPjTPtextpane4, gridBagConstraints);

//------------------------------------------------------------

    gridBagConstraints = new GridBagConstraints();
    // First-dwelling field for d), at column 1, row 14.
    jTFVEXC11T1 = new JTextField("");
    jTFVEXC11T1.setName("VEXC11T1");
    jTFVEXC11T1.setColumns(12);
    jTFVEXC11T1.setToolTipText("Suma de las cantidades satisfechas en 2011, antes de 7 de mayo, pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC11T1.getAccessibleContext().setAccessibleName("Suma de las cantidades satisfechas en 2011, antes de 7 de mayo, pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC11T1.getAccessibleContext().setAccessibleDescription("Suma de las cantidades satisfechas en 2011, antes de 7 de mayo, pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC11T1, gridBagConstraints);

    gridBagConstraints = new GridBagConstraints();
    // Second-dwelling field for d), at column 2, row 14. It is one of the six items that
    // clickBoton2Vivienda clears and switches state on.
    jTFVEXC11T2 = new JTextField("");
    jTFVEXC11T2.setName("VEXC11T2");
    jTFVEXC11T2.setColumns(12);
    jTFVEXC11T2.setToolTipText("2ª vivienda: Suma de las cantidades satisfechas en 2011, antes de 7 de mayo, pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC11T2.getAccessibleContext().setAccessibleName("2ª vivienda: Suma de las cantidades satisfechas en 2011, antes de 7 de mayo, pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    jTFVEXC11T2.getAccessibleContext().setAccessibleDescription("2ª vivienda: Suma de las cantidades satisfechas en 2011, antes de 7 de mayo, pendientes de deducción, correspondientes a todos los propietarios de la vivienda con derecho a ella");
    gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;

    getContentPane().add(jTFVEXC11T2, gridBagConstraints);
//----------------------------------------------------------------
    gridBagConstraints = new GridBagConstraints();
    // Footnote in row 16, below every field, with a top inset of 20. The labels marked "(1)" point
    // to it.
    jTPtextpane12 = new JTextPaneRaya();
    jTPtextpane12.setFormato(0,false,false,false,false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText(" (1) Vea la ayuda ");
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
    jTPtextpane12.setVerifyInputWhenFocusTarget(false);
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 20;
    getContentPane().add(jTPtextpane12, gridBagConstraints);

  }
  /**
   * Read-only text panes used as headers, labels and the footnote. initComponents creates all of
   * them, and no other method here touches them.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane9;
  private JTextPaneRaya jTPtextpane10;
  private JTextPaneRaya jTPtextpane11;
  /**
   * Input fields. Names ending in 1 or T1 sit in column 1 for the first dwelling, and names ending
   * in 2 or T2 sit in column 2 for the second dwelling. Each component name is the engine code
   * used in the motor calls.
   */
  private JTextField jTFVEXC101;
  private JTextField jTFVEXC102;
  private JTextField jTFVEXC111;
  private JTextField jTFVEXC112;
  private JTextField jTFVEXC10T1;
  private JTextField jTFVEXC10T2;
  private JTextField jTFVBASER1T1;
  private JTextField jTFVBASER1T2;
  private JTextField jTFVIMPR2T1;
  private JTextField jTFVIMPR2T2;
  private JTextPaneRaya jTPjTPtextpane4;
  private JTextField jTFVEXC11T1;
  private JTextField jTFVEXC11T2;
  private JTextPaneRaya jTPtextpane12;



  /**
   * Loads the data, then styles the button. actualizarEstadoBotones(false) sets a first pass, and
   * the checks below adjust it using the first-dwelling total and the state of VEXC102. The value
   * from mlComponentes.cargar is returned unchanged, and the button is styled even when that value
   * is false.
   */
  public final boolean cargar() throws NumberFormatException, ExceptionMotor
  {
    // The same component list also answers raiz, getError and tieneContenido.
    boolean cargado = mlComponentes.cargar();
    // todo cargado correctamente y habilitamos botones
    actualizarEstadoBotones(false);

    //si tenemos valores ya en las partidas iniciales de la primera vivienda, ajustamos el boton segun el estado de la segunda
    double totalPrimera = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("VEXC111")) +
             Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("VEXC101"));
    // Example: VEXC101=0 and VEXC111=0, VEXC102 in state 253, and VEXC112=50.
    // actualizarEstadoBotones shows borrar.png and leaves the enabled state alone, and then the
    // else branch below disables the button. Example: a total of 200 with VEXC102 in 253 enables
    // the button and keeps the icon the first pass chose.
    if (totalPrimera>0)
    {
       //tengo valores
       if (Aplicacion.getMotor().obtenerEstadoPartida("VEXC102") == 253)
         jButtonInmuebles.setEnabled(true);
       else
       {
        // The enabled state is not set here. It stays as actualizarEstadoBotones left it, and with
        // a first-dwelling total above zero that call enabled it.
        jButtonInmuebles.setIcon(new ImageIcon(getClass().
                                      getResource(Aplicacion.DIRECTORIO_IMAGES+"borrar.png")));

        jButtonInmuebles.setText(Aplicacion.getmResource().getString("Registros.BotonBorrarViv.ToolTip"));
       }

    }
    else
    {
      //no hay valores para la primera vivienda, con lo que en principio me suponen q la 2ª estara vacia tb
      if(Aplicacion.getMotor().obtenerEstadoPartida("VEXC102") == 253)
        jButtonInmuebles.setEnabled(false);
      else
        {
          // No first-dwelling amounts, but VEXC102 is not in state 253. The button is enabled with
          // the delete text and icon so the second dwelling can still be removed, even though
          // actualizarEstadoBotones did not change the enabled state in this case.
          jButtonInmuebles.setEnabled(true);
          jButtonInmuebles.setIcon(new ImageIcon(getClass().
                                          getResource(Aplicacion.DIRECTORIO_IMAGES+"borrar.png")));

          jButtonInmuebles.setText(Aplicacion.getmResource().getString("Registros.BotonBorrarViv.ToolTip"));
        }
    }

    // Queries the component list for content after the button has been styled.
    tieneContenido();

    return cargado;
  }

  /**
   * Gives first focus to the first-dwelling 2010 field, the same target the constructor uses.
   */
  public final void setInitialFocus()
  {
      jTFVEXC101.requestFocus();
  }
  /**
   * Delegates to the component list that cargar filled.
   */
  public final String raiz()
  {
      return mlComponentes.raiz();
  }
  /**
   * Reports the component list's error flag. No method in this class sets that flag.
   */
  public boolean getError()
  {
      return mlComponentes.getError();
  }
  /**
   * Replaced in the constructor by a new instance that is then connected. No other method here
   * reads it.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
  /**
   * Component list behind cargar, raiz, getError and tieneContenido.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Stays null until getJButton2Vivienda runs from initRestoComponents. actualizarEstadoBotones
   * and cargar then use it without a null check.
   */
  private javax.swing.JButton jButtonInmuebles = null;

  public void accionCalculadora()
  {

  }
  public void setParametro(String nom, Object dat){}
  /**
   * Always returns null.
   */
  public String devolucion(){return null;}
  /**
   * Delegates to the component list. cargar also calls it after styling the button.
   */
  public boolean tieneContenido()
  {
    return mlComponentes.tieneContenido();
  }

  public void accionConsulta(){}
  /**
   * Cancelling delegates to the inherited restaurarValoresIniciales and does not restyle the
   * button itself.
   */
  public void accionCancelar() throws ExceptionMotor
  {
      restaurarValoresIniciales();
  }

}
