/*
 * Shows a modal dialog with one tab per declarant; radio buttons pick whether the tabs hold
 * warning panels or summary tables, built for either the "si" or the "no" data. The panels come in
 * through the constructor in maps keyed by declarant number, and mListaDeclarantes fixes the tab
 * order, so tab i always belongs to mListaDeclarantes.get(i). Data flows through the shared
 * current declaration kept by FuncionesRenta: code switches it with irDeclaracion before reading
 * DF_DATOS_SI or DF_DATOS_NO from the engine, then restores it. Each rebuild ends in
 * mostrarVentana, which resets the declaration to the starting declarant and shows the dialog.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;

public class JDlgResumenYAvisos extends JDialog implements AEATcontenedores
{
  /**
   * Rebuilt from scratch on every mode or tab change; its selected index is the only state kept
   * between rebuilds.
   */
  private JTabbedPane tabbedPane;
  /**
   * Warning panels keyed by declarant number; shown inside scroll panes in warnings mode.
   */
  private HashMap<Integer, JPanelAvisosDF> avisadores;
  /**
   * Summary panels keyed by declarant number; crearTabla is called on them each time summary mode
   * is rebuilt.
   */
  private HashMap<Integer, JPanelResumenDF> resumenes;
  /**
   * Tab order: position i in this list is tab i, and it is also the index into nifes.
   */
  private ArrayList<Integer> mListaDeclarantes;
  /**
   * Read by the same index as mListaDeclarantes, so both lists must stay the same length and order
   * for the print title to match its tab.
   */
  private ArrayList<String> nifes;

  private static final long serialVersionUID = -2757361504113585543L;

  private ButtonGroup grupoBotones;
  private JRadioButton jRBAvisos;
  private JRadioButton jRBNo;
  private JRadioButton jRBSi;
  private JButton jBSalir;
  private JButton jBImprimir;
  /**
   * Used here only to pass on to ImprimirDF.
   */
  private AccesoDatosDFescritorio mAcc;

  private FuncionesRenta fr;

  /**
   * The constructor replaces this default; mostrarVentana and jBSalir switch back to it.
   */
  private Declarantes mDeclaranteOriginal = Declarantes.Declarante;

  public JDlgResumenYAvisos(
    HashMap<Integer, JPanelAvisosDF> avisadores,
    HashMap<Integer, JPanelResumenDF> resumenes,
    ArrayList<Integer> mListaDeclarantes,
    ArrayList<String> nifes,
    AccesoDatosDFescritorio mAcc,
    Declarantes mDeclaranteInicial) throws Exception
  {
    this.avisadores = avisadores;
    this.resumenes = resumenes;
    this.mListaDeclarantes = mListaDeclarantes;
    this.nifes = nifes;
    this.mAcc = mAcc;

    // Must exist before initListeners, whose handlers all call it.
    fr = new FuncionesRenta();

    mDeclaranteOriginal = mDeclaranteInicial;

    tabbedPane = new JTabbedPane();

    // initComponents must run first: initListeners attaches handlers to buttons it creates, and
    // tabbedPane must already exist to be added.
    initComponents();
    initListeners();
  }

  private void initComponents()
  {
    GridBagConstraints gb = new GridBagConstraints();

    setLayout(new GridBagLayout());
    setBackground(Constantes.getColorDlgBk());
    setName("@JDlgResumenYAvisos");
    setTitle(Aplicacion.getmResource().getString(
        "df.resumen.titulo"));
    gb.anchor = GridBagConstraints.WEST;
    gb.gridx = 0;
    gb.gridy = 0;
    gb.weightx = 0.50;
    gb.weighty = 0.50;
    gb.insets = new Insets(5, 5, 5, 5);
    gb.fill = GridBagConstraints.BOTH;
    // The tab pane takes row 0 across every column and is the only component with vertical weight,
    // so it gets all extra height.
    gb.gridwidth = GridBagConstraints.REMAINDER;

    add(tabbedPane, gb);

    GridBagConstraints gb2 = new GridBagConstraints();
    jRBSi = new JRadioButton(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.si"));

    jRBSi.setBackground(Constantes.getColorDlgBk());
    jRBSi.setToolTipText(Aplicacion.getmResource().getString(
        "df.resumen.rb.si"));

    jRBSi.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.si"));

    jRBSi.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.si"));

    gb2.anchor = GridBagConstraints.WEST;
    gb2.fill = GridBagConstraints.NONE;
    gb2.gridheight = 1;
    gb2.gridwidth = 1;
    gb2.gridx = 0;
    gb2.gridy = 3;
    gb2.ipadx = 0;
    gb2.ipady = 0;
    gb2.weightx = 0.0;
    gb2.weighty = 0.0;
    // Each radio button gets 30 pixels of left inset, which spaces the three options apart on row
    // 3.
    gb2.insets.bottom = 0;
    gb2.insets.left = 30;
    gb2.insets.right = 0;
    gb2.insets.top = 0;
    add(jRBSi, gb2);

    gb2 = new GridBagConstraints();
    jRBNo = new JRadioButton(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.no"));
    jRBNo.setBackground(Constantes.getColorDlgBk());
    jRBNo.setToolTipText(Aplicacion.getmResource().getString(
        "df.resumen.rb.no"));
    jRBNo.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.no"));
    jRBNo.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.no"));
    gb2.anchor = GridBagConstraints.WEST;
    gb2.fill = GridBagConstraints.NONE;
    gb2.gridheight = 1;
    gb2.gridwidth = 1;
    gb2.gridx = 1;
    gb2.gridy = 3;
    gb2.ipadx = 0;
    gb2.ipady = 0;
    gb2.weightx = 0.0;
    gb2.weighty = 0.0;
    gb2.insets.bottom = 0;
    gb2.insets.left = 30;
    gb2.insets.right = 0;
    gb2.insets.top = 0;
    add(jRBNo, gb2);

    gb2 = new GridBagConstraints();
    jRBAvisos = new JRadioButton(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.notas"));
    jRBAvisos.setBackground(Constantes.getColorDlgBk());
    jRBAvisos.setToolTipText(Aplicacion.getmResource().getString(
        "df.resumen.rb.notas"));
    jRBAvisos.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.notas"));
    jRBAvisos.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString(
            "df.resumen.rb.notas"));
    gb2.anchor = GridBagConstraints.WEST;
    gb2.fill = GridBagConstraints.HORIZONTAL;
    gb2.gridheight = 1;
    gb2.gridwidth = 1;
    gb2.gridx = 2;
    gb2.gridy = 3;
    gb2.ipadx = 0;
    gb2.ipady = 0;
    // Only this radio button has horizontal weight, so it absorbs spare width and keeps the other
    // two packed to the left.
    gb2.weightx = 0.5;
    gb2.weighty = 0.0;
    gb2.insets.bottom = 0;
    gb2.insets.left = 30;
    gb2.insets.right = 0;
    gb2.insets.top = 0;
    add(jRBAvisos, gb2);

    // Grouping makes the three modes mutually exclusive; the handlers and clickTab read which one
    // is selected to know the current mode.
    grupoBotones = new ButtonGroup();
    grupoBotones.add(jRBSi);
    grupoBotones.add(jRBNo);
    grupoBotones.add(jRBAvisos);

    // INICIAR EL BOTON DE SALIR
    jBSalir = new JButton();
    jBSalir.setText(Aplicacion.getmResource().getString(
        "df.resumen.boton.salir"));
    jBSalir.setToolTipText(Aplicacion.getmResource().getString(
        "df.resumen.boton.salir"));
    jBSalir.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString(
            "df.resumen.boton.salir"));
    jBSalir.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString(
            "df.resumen.boton.salir"));
    jBSalir.setMnemonic(KeyEvent.VK_S);

    jBSalir.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png")));


    // Preferred, minimum and maximum are all 130x35 so the layout never stretches or shrinks the
    // button.
    jBSalir.setPreferredSize(new Dimension(130, 35));
    jBSalir.setMinimumSize(new Dimension(130, 35));
    jBSalir.setMaximumSize(new Dimension(130, 35));

    GridBagConstraints gc = new GridBagConstraints();

    gc.gridx = 0;
    gc.gridy = 4;
    gc.gridwidth = 1;
    gc.gridheight = 1;
    // Row 4 sits under the radio buttons; the 30-pixel top inset separates the buttons from them.
    gc.insets = new Insets(30, 40, 10, 0);

    add(jBSalir, gc);

    // INICIAR EL BOTON DE imprimir
    jBImprimir = new JButton();
    jBImprimir.setText(Aplicacion.getmResource().getString(
        "df.resumen.boton.imprimir"));
    jBImprimir.setToolTipText(Aplicacion.getmResource().getString(
        "df.resumen.boton.imprimir"));
    jBImprimir.getAccessibleContext().setAccessibleName(
        Aplicacion.getmResource().getString(
            "df.resumen.boton.imprimir"));
    jBImprimir.getAccessibleContext().setAccessibleDescription(
        Aplicacion.getmResource().getString(
            "df.resumen.boton.imprimir"));
    jBImprimir.setMnemonic(KeyEvent.VK_I);

    jBImprimir.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "imprimir.png")));

    jBImprimir.setPreferredSize(new Dimension(130, 35));
    jBImprimir.setMinimumSize(new Dimension(130, 35));
    jBImprimir.setMaximumSize(new Dimension(130, 35));

    GridBagConstraints gc2 = new GridBagConstraints();
    gc2.gridx = 1;
    gc2.gridy = 4;
    gc2.gridwidth = 1;
    gc2.gridheight = 1;
    gc2.insets = new Insets(30, 50, 10, 30);

    add(jBImprimir, gc2);
  }

 /**
  * Método mostrarVentana
  */
 public void mostrarVentana() throws Exception
 {
   // Resets the engine to the starting declarant, because the rebuild methods call this last and
   // the user may have switched declarants.
   fr.irDeclaracion(mDeclaranteOriginal);

   setModal(true);

   AEATHerramientas.ponColorBkGround(this.getContentPane(),
       Constantes.getColorBK(),
       Constantes.getColorBK());

   Dimension tamanioPantalla = Toolkit.getDefaultToolkit().getScreenSize();
   int ancho = tamanioPantalla.width;
   int alto = tamanioPantalla.height;

   // Sizes the dialog from the screen; for example a 1920x1080 screen gives (int) 1728.0 by (int)
   // 777.6, that is 1728x777.
   this.setSize(new Dimension((int) (ancho * 0.9), (int) (alto * 0.72)));

   AEATHerramientas.centrarVentana(this);
   // On a modal dialog setVisible(true) blocks the caller until the dialog is hidden, so the first
   // fill does not return until jBSalir closes it.
   setVisible(true);
 }

 public void rellenarTabsConAvisos(int declarante) throws Exception
 {
    // Saves the active declaration so it can be restored before showing the dialog.
    Declarantes dNameAntes = fr.cualDeclaracion();

    // Read before removeAll so the same tab can be reselected; it is -1 only when the pane had no
    // selection, as on the first fill.
    int index = tabbedPane.getSelectedIndex();
   tabbedPane.removeAll();
   if (null != avisadores)
   {
     JScrollPane jSPscrollpane_;
     for (Integer intDeclarante : mListaDeclarantes)
     {
       int nDeclarante = intDeclarante.intValue();
       jSPscrollpane_ = new JScrollPane();

       jSPscrollpane_ = new JScrollPane(
               ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED) ;

       jSPscrollpane_.setName("jSPscrollpane0");

       // The scroll pane is made non-focusable and disabled so focus and input go to the panel
       // inside it, not the wrapper.
       jSPscrollpane_.setFocusCycleRoot(false);
       jSPscrollpane_.setFocusable(false);
       jSPscrollpane_.setRequestFocusEnabled(false);
       jSPscrollpane_.setEnabled(false);
       jSPscrollpane_.setOpaque(false);
       jSPscrollpane_.setVerifyInputWhenFocusTarget(false);

       JPanelAvisosDF panelTemp = avisadores.get(nDeclarante);
       jSPscrollpane_.setViewportView(panelTemp);

       // The tab title is the declarant's translated name, taken from the number in the list.
       tabbedPane.addTab(Declarantes.parseInt(nDeclarante).
                         getNombreUnicoTraducido(),
                         jSPscrollpane_);

       AEATHerramientas.ponColorBkGround(panelTemp,
                                        Constantes.getColorBkClaro(),
                                        Constantes. getColorBkOscuro());

     }
   }

   // Switches to the requested declarant so the two engine reads below describe it.
   fr.irDeclaracion(Declarantes.parseInt(declarante) );

   // An empty DF_DATOS_NO string disables the "no" option; any other value enables it. The "si"
   // option below follows the same rule.
   String datosNo = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");
   if("".equals(datosNo))
     jRBNo.setEnabled(false);
   else
     jRBNo.setEnabled(true);

   String datosSi = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
   if("".equals(datosSi))
     jRBSi.setEnabled(false);
   else
     jRBSi.setEnabled(true);

   // With no earlier selection, the tab of the requested declarant is chosen;
   // dameTabSegunDeclarante gives 0 when the declarant is not in the list.
   if (index == -1)
   {
     try
     {
       int newIndex = dameTabSegunDeclarante(declarante);
       tabbedPane.setSelectedIndex(newIndex);
     }
     catch (Exception ex)
     {
       tabbedPane.setSelectedIndex(0);
     }
   }
   else
   {
     tabbedPane.setSelectedIndex(index);
   }

   // setSelected does not fire ActionListeners, so this does not re-enter the warnings handler and
   // cause another rebuild.
   jRBAvisos.setSelected(true);

   // Printing applies only to summaries, so the button is hidden in warnings mode.
   jBImprimir.setVisible(false);


   fr.irDeclaracion(dNameAntes);
   mostrarVentana();
 }


 /**
  * Same rebuild as the warnings version, but with summary panels; rb_SI_seleccionado picks the
  * "si" or "no" table and which radio button is checked.
  */
 public void rellenarTabsConResumenes(boolean rb_SI_seleccionado, int declarante)
     throws Exception
 {
    Declarantes dNameAntes = fr.cualDeclaracion();

    int index = tabbedPane.getSelectedIndex();
   tabbedPane.removeAll();
   if (null != resumenes)
   {
     for (Integer intDeclarante : mListaDeclarantes)
     {
       int nDeclarante = intDeclarante.intValue();

       JScrollPane jSPscrollpane_ = new JScrollPane () ;

       jSPscrollpane_ = new JScrollPane(
               ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
               ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED) ;

       jSPscrollpane_.setName("jSPscrollpane1");

       jSPscrollpane_.setFocusCycleRoot(false);
       jSPscrollpane_.setFocusable(false);
       jSPscrollpane_.setRequestFocusEnabled(false);
       jSPscrollpane_.setEnabled(false);
       jSPscrollpane_.setOpaque(false);
       jSPscrollpane_.setVerifyInputWhenFocusTarget(false);

       JPanelResumenDF panelTemp = resumenes.get (nDeclarante) ;
       jSPscrollpane_.setViewportView(panelTemp);
       // The declaration is switched to each declarant in turn before crearTabla, so each table is
       // built from its own declarant's data.
       fr.irDeclaracion (Declarantes.parseInt (nDeclarante)) ;
       panelTemp.crearTabla(rb_SI_seleccionado);
       // The summary panel itself is added as the tab component, which the print handler depends
       // on when it casts the selected tab to a panel.
       tabbedPane.addTab (Declarantes.parseInt (nDeclarante).
                          getNombreUnicoTraducido (),
                          panelTemp) ;
       AEATHerramientas.ponColorBkGround(resumenes.get (nDeclarante),
                                        Constantes.getColorBkClaro(),
                                        Constantes.getColorBkOscuro());

     }
   }

   // The engine reads below must describe the requested declarant, not the last one in the loop.
   fr.irDeclaracion(Declarantes.parseInt(declarante));

   //Setteo el tab correcto
   if(index==-1)
   {
     try
     {
       int newIndex = dameTabSegunDeclarante(declarante);
       tabbedPane.setSelectedIndex(newIndex);
     }
     catch (Exception ex)
     {
       tabbedPane.setSelectedIndex(0);
     }
   }
   else
     tabbedPane.setSelectedIndex(index);

   // Only the radio button that is not selected has its enabled state refreshed; the selected one
   // keeps whatever state it had.
   if (rb_SI_seleccionado == true)
   {
     jRBSi.setSelected (true) ;
     String datosNo = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");
     if("".equals(datosNo))
       jRBNo.setEnabled(false);
     else
       jRBNo.setEnabled(true);
   }
   else
   {
     jRBNo.setSelected (true) ;
     String datosSi = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
     if("".equals(datosSi))
       jRBSi.setEnabled(false);
     else
       jRBSi.setEnabled(true);
   }

   fr.irDeclaracion(dNameAntes);
   mostrarVentana();
  }


 private void initListeners()
  {
    //BOTON DE SALIR
    jBSalir.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try
        {
          // Restores the starting declarant before hiding, so the caller gets the engine back as
          // it was when the dialog opened.
          fr.irDeclaracion(mDeclaranteOriginal);
          jBSalirActionPerformed();
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
    });

    //BOTON DE IMPRIMIR
    jBImprimir.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The button is only visible in summary mode, where each tab component is a
        // JPanelResumenDF, so the cast below holds there.
        int indiceSeleccionado = tabbedPane.getSelectedIndex ();

        JPanel panelTemp = (JPanel) (tabbedPane.getComponentAt(indiceSeleccionado));

        // Passes for a JPanelResumenDF instance; any other tab component skips printing.
        if (panelTemp.getClass ().isAssignableFrom (JPanelResumenDF.class))
        {
          // The title is the declarant's translated name, " - ", and the NIF at the same index,
          // which relies on nifes matching mListaDeclarantes in order.
          String titulo = Declarantes.parseInt (Integer.parseInt(mListaDeclarantes.toArray()[indiceSeleccionado].toString())). getNombreUnicoTraducido() + " - " +
                          nifes.toArray()[indiceSeleccionado].toString();

          // The map is keyed by Integer, and the array element is the same Integer, so the lookup
          // matches.
          JPanelResumenDF jPRDF = resumenes.get (mListaDeclarantes.toArray ()[indiceSeleccionado]) ;

        // The "si"/"no" state passed along is the radio button selection, which matches how the
        // table was last built.
        new ImprimirDF (jPRDF.getTabla(),
                          titulo,
                          jRBSi.isSelected (),
                          mAcc) ;
        }
      }
    });


    //Metodo que dispara el metodo que corresponda al hacer clic en el boton RB_SI
    jRBSi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      // The declarant of the current tab is kept across the rebuild, so the user stays on the same
      // person while changing mode.
      int indiceSelec = tabbedPane.getSelectedIndex();
      int declarante = dameDeclaranteSegunTab(indiceSelec);

      try
      {
        jBImprimir.setVisible (true) ;

        fr.irDeclaracion(Declarantes.parseInt(declarante));
        rellenarTabsConResumenes(true, declarante);

        //Bloqueo/habilito las pestañas que no correspondan
        inhabilitarPestañas (0, declarante);
        // Restores the starting declarant, since inhabilitarPestañas leaves the engine on
        // whichever declarant it checked last.
        fr.irDeclaracion(mDeclaranteOriginal);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      }
    });

    //Metodo que dispara el metodo que corresponda al hacer clic en el boton RB_NO
    jRBNo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      int indiceSelec = tabbedPane.getSelectedIndex();
      int declarante = dameDeclaranteSegunTab(indiceSelec);

      try
      {
        jBImprimir.setVisible (true) ;

        fr.irDeclaracion(Declarantes.parseInt(declarante));
        rellenarTabsConResumenes(false, declarante);

        //Bloqueo/habilito las pestañas que no correspondan
        inhabilitarPestañas (1, declarante);
        fr.irDeclaracion(mDeclaranteOriginal);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }

      }
    });

    //Metodo que dispara el metodo que corresponda al hacer clic en el boton RB_Avisos
    jRBAvisos.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      int indiceSelec = tabbedPane.getSelectedIndex();
      int declarante = dameDeclaranteSegunTab(indiceSelec);

      try
      {
        jBImprimir.setVisible (false) ;

        fr.irDeclaracion(Declarantes.parseInt(declarante));
        rellenarTabsConAvisos(declarante);

        //Bloqueo/habilito las pestañas que no correspondan
        inhabilitarPestañas (2, declarante);
        fr.irDeclaracion(mDeclaranteOriginal);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      }
    });


    tabbedPane.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e)
      {
        try
        {
          // Runs on every click on the pane, using the index selected after the click, even if the
          // tab did not change.
          clickTab(tabbedPane.getSelectedIndex());
        }
        catch(Exception ex)
        {
          ex.printStackTrace();
        }
      }
    });
  }


  /**
   * Segun indiqueis un numero u otro se procede de una manera distinta
   * @param nOrigen
   * 0 --> SI
   * 1 --> NO
   * 2 --> AVISOS
   * @param declaranteSeleccionado
   * declarante cuya pestaña no se modifica
   */
  private void inhabilitarPestañas(int nOrigen, int declaranteSeleccionado)
      throws Exception
  {
    // For every declarant except the selected one, switches the engine to it and enables its tab
    // only if the engine field for the mode is non-empty. Codes 0 and 2 test DF_DATOS_SI and code
    // 1 tests DF_DATOS_NO; any other code changes nothing. The selected declarant's tab keeps its
    // state. Example: list [a,b,c], selected b, code 1: tabs 0 and 2 are enabled only if their
    // DF_DATOS_NO strings are non-empty. The engine is left on the last declarant checked.
    int index = 0;
    String sDatosSI="", sDatosNO = "";

    for(Integer intDeclarante : mListaDeclarantes)
    {
      int declaranteActual = intDeclarante.intValue();

      if(declaranteSeleccionado != declaranteActual)
      {
        // Tab positions come from the list, so this is the position of declaranteActual in
        // mListaDeclarantes.
        index = dameTabSegunDeclarante(declaranteActual);

        fr.irDeclaracion(Declarantes.parseInt(declaranteActual));

        sDatosSI = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
        sDatosNO = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");

        if(nOrigen == 0)
        {
          if("".equals(sDatosSI))
          {
            tabbedPane.setEnabledAt(index, false);
          }
          else
          {
            tabbedPane.setEnabledAt(index, true);
          }
        }
        else if(nOrigen == 1)
        {
          if("".equals(sDatosNO))
          {
            tabbedPane.setEnabledAt(index, false);
          }
          else
          {
            tabbedPane.setEnabledAt(index, true);
          }
        }
        else if(nOrigen == 2)
        {
          if("".equals(sDatosSI))
          {
            tabbedPane.setEnabledAt(index, false);
          }
          else
          {
            tabbedPane.setEnabledAt(index, true);
          }
        }
      }
    }
  }

  /**
   * Linear search that returns the first position of dec; a declarant not in the list maps to tab
   * 0. Example: list [3,5], dec 5 gives 1, dec 7 gives 0.
   */
  private int dameTabSegunDeclarante(int dec)
  {
    for (int i = 0; i < mListaDeclarantes.size(); i++)
    {
      if (dec == mListaDeclarantes.get(i).intValue())
        return i;
    }

    return 0;
  }

  /**
   * Maps a tab index to its declarant number; an index of -1 (no tab selected) or past the end
   * throws inside get, and 10 is returned instead. Example: list [3,5], tab 1 gives 5, tab -1
   * gives 10.
   */
  private int dameDeclaranteSegunTab(int tab)
  {
    int falso = 10;
    try
    {
      return mListaDeclarantes.get(tab).intValue();
    }
    catch (Exception ex)
    {
      return falso;
    }
  }

  private void clickTab(int tab) throws Exception
  {
    // Switches to the clicked tab's declarant so the engine reads below describe it.
    int dec = dameDeclaranteSegunTab(tab);
    fr.irDeclaracion(Declarantes.parseInt(dec));
    String sDatosSI = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
    String sDatosNO = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");

    // If the current mode's field is empty for this declarant, nothing is rebuilt and the engine
    // stays on dec; otherwise the tabs are rebuilt for it. Warnings mode tests DF_DATOS_SI, as
    // inhabilitarPestañas does.
    if(jRBSi.isSelected())
    {
      if("".equals(sDatosSI))
        return;
      else
        rellenarTabsConResumenes(true, dec);
    }
    else if(jRBNo.isSelected())
    {
      if("".equals(sDatosNO))
        return;
      else
        rellenarTabsConResumenes(false, dec);
    }
    else if(jRBAvisos.isSelected())
    {
      if("".equals(sDatosSI))
        return;
      else
        rellenarTabsConAvisos(dec);
    }
  }

    /**
   * Método jBSalirActionPerformed
   */
  public void jBSalirActionPerformed() throws Exception
  {
    // Only hides the dialog and does not dispose it, which ends the modal wait in mostrarVentana.
    this.setVisible(false);
  }

  /*
   * ---------------------------------------------------------------------- ----------------------------------------------------------------------
   * ---------------------------------------------------------------------- METODOS DE LA INTERFAZ AEATcontenedores
   * ---------------------------------------------------------------------- ----------------------------------------------------------------------
   */

  /**
   * Método getError Post: Obtiene un boolean indicando si se han cometido errores en el panel
   * @return boolean
   */
  public boolean getError()
  {
    // Always reports no error.
    return false;
  }

  /**
   * Método cargar
   * @return boolean
   */
  public boolean cargar() throws ExceptionMotor, Exception {
    // Loads nothing and always returns false.
    return false;
  }

  /**
   * Método tieneContenido Post: Obtiene un boolean indicando si el panel tiene cualquier tipo de informacion
   * @return boolean
   */
  public boolean tieneContenido() {
    // Always reports no content.
    return  false;
  }

  /**
   * Método restaurarValoresIniciales
   */
  public void restaurarValoresIniciales() throws ExceptionMotor {
  }

  /**
   * Método setInitialFocus
   */
  public void setInitialFocus() throws ExceptionMotor, Exception {
  }

  /**
   * Método liberaRecursos
   */
  public void liberaRecursos() throws ExceptionMotor {
  }

}
