/*
 * Swing panel for browsing and editing up to ten records of the table "B_" plus a suffix, with an
 * entry panel above a JTable summary. An AEATGestorConMotor holds the records and the current
 * position. An AEATtabla binds six suffixed field names to the table columns and is moved to
 * whatever index the manager returns. Navigation, new and delete change the manager first, then
 * sync the table and call cambiaBotones, which reloads the whole view through cargar unless a load
 * has just run. The constructors run initialize before pintaTabla and before building the
 * AEATtabla, since both use the table created there.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelGestor;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.RenderTabla;
import es.selbezo.pare.re14.motor.motorComun.CalculosB;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public final class JDlgB6Elementos extends JPanelGestor implements
AEATcontgestor, Lanzable, iPanelGestor
{
static final long serialVersionUID = 0x0;
/**
 * Holds the records of the suffixed table and the current position; every navigation call goes
 * through it.
 */
private AEATgestorComponentes mgComponentes;
/**
 * Keeps the table rows in step with mgComponentes; it is built inside a try block in the
 * constructors, so it stays null if that step throws.
 */
private AEATtabla mtComponentes;
/* Dice si vuelve de cargar el registro. */
private boolean bVienedeCargar = false;
private JAEATToolBar toolBar;
private String sSufijo = "";
/**
 * Record limit, given to the manager, and in the suffixed constructor also to JDialogo.
 */
private static final int MAXIMO = 10;
private JPanelElementoTit10Dat6 panel;

private AEATJTextPane jTPtextpaneComun;
private JTextPaneRaya jTPtituResumen;
private JTable table;
private JScrollPane scrollPane;

/* Constructor con sSufijo. */

public JDlgB6Elementos(String sSufijo) throws ExceptionMotor
{
  // Table name and manager key are "B_" plus the suffix, so a suffix "1" gives "B_1" and field
  // keys such as "TIPD1". Layout, renderer, colours, document and listener hookup and the binding
  // of the manager to this container all run before the AEATtabla is linked to the manager.
  super();
  this.sSufijo = sSufijo;
  // Set on the JDialogo class, not on an instance.
  JDialogo.setiMaximo(MAXIMO);
  mgComponentes = new AEATGestorConMotor("B_" + this.sSufijo + "");
  setNombreTabla("B_" + this.sSufijo + "");
  mgComponentes.setMaximo(MAXIMO);
  initialize();

  try
  {
    pintaTabla();
  }
  catch (Exception e)
  {
    AEATLogger.getLogger().fatal(e);
  }

  AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
      Constantes.getColorBkOscuro());
  AEATmotorCtrlDocument.annadirDocument(this);
  AEATmotorListener.annadirListeners(this);
  mgComponentes.contenedor(this);

  try
  {
    // Column order for the table; each key carries the suffix so it matches the fields of the same
    // record.
    String[] iOrden = new String[]
        {
            "TIPD" + this.sSufijo,
            "IMP1D" + this.sSufijo,
            "IMP2D" + this.sSufijo,
            "IMP3D" + this.sSufijo,
            "IMP4D" + this.sSufijo,
            "IMP5D" + this.sSufijo
        };
    mtComponentes = new AEATtabla(table, iOrden, getCabeceraTraducida());

    mtComponentes.gestor(mgComponentes);
  }
  catch (Exception e)
  {
    AEATLogger.getLogger().fatal(e);
  }

  // Resets the component index in AEATHerramientas before the texts are translated.
  AEATHerramientas.setmIndComponente(0);
  traducirEspecial();
}

/**
 * Reads the header titles from the application resources on each call, so calling it again after a
 * language change gives the new text.
 */
private String[] getCabeceraTraducida()
{  
  String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
  String tit11 = Aplicacion.getmResource().getString("JDlgBElementos.tit11");
  String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
  String tit8 = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
  String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
  String tit9 = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
  String tit10 = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
  return new String[]
      {
          tit1, tit11, tit3, tit8, tit4, tit9, tit10
      };
}

/**
 * Método que toma los valores a traducir en alguns componentes que
 * insertan datos variables en su texto.
 * @throws ExceptionMotor
 */

@Override
public void traducirEspecial() throws ExceptionMotor
{
  // Sets the texts that are filled in from code rather than by component name, so toolBar,
  // mtComponentes, jTPtituResumen and panel must already exist; the suffixed constructor calls it
  // after all of them are built.
  toolBar.titRegistro = Aplicacion.getmResource().getString("JDlgBElementos.menu");
  mtComponentes.setMCabecera(getCabeceraTraducida());
  jTPtituResumen.setText(Aplicacion.getmResource().getString("JDlgGestor.Resumen"));
  panel.rellenarCombosIdiomas();
}

/**
 * Without a suffix, sSufijo stays "", so the manager key is "B_" and the field keys are "TIPD",
 * "IMP1D" and so on. Unlike the other constructor it sets neither the table name nor the JDialogo
 * maximum, and it translates through AEATHerramientas.traducir instead of traducirEspecial.
 */
public JDlgB6Elementos()
{
  super();
  mgComponentes = new AEATGestorConMotor("B_" + sSufijo + "");
  mgComponentes.setMaximo(MAXIMO);
  initialize();

  try
  {
    pintaTabla();
  }
  catch (Exception e)
  {
    AEATLogger.getLogger().fatal(e);
  }

  AEATHerramientas.ponColorBkGround(this, Constantes.getColorDlgBk(),
      Constantes.getColorBkOscuro());
  AEATmotorCtrlDocument.annadirDocument(this);
  AEATmotorListener.annadirListeners(this);
  mgComponentes.contenedor(this);

  try
  {
    String[] iOrden = new String[]
        {
            "TIPD" + sSufijo,
            "IMP1D" + sSufijo,
            "IMP2D" + sSufijo,
            "IMP3D" + sSufijo,
            "IMP4D" + sSufijo,
            "IMP5D" + sSufijo
        };
    String tit1 = Aplicacion.getmResource().getString("JDlgBElementos.tit1");
    String tit11 = Aplicacion.getmResource().getString("JDlgBElementos.tit11");
    String tit3 = Aplicacion.getmResource().getString("JDlgBElementos.tit3");
    String tit8 = Aplicacion.getmResource().getString("JDlgBElementos.tit8");
    String tit4 = Aplicacion.getmResource().getString("JDlgBElementos.tit4");
    String tit9 = Aplicacion.getmResource().getString("JDlgBElementos.tit9");
    String tit10 = Aplicacion.getmResource().getString("JDlgBElementos.tit10");
    String[] cabecera = new String[]
        {
            tit1, tit11, tit3, tit8, tit4, tit9, tit10
        };
    mtComponentes = new AEATtabla(table, iOrden, cabecera);
    mtComponentes.gestor(mgComponentes);
  }
  catch (Exception e)
  {
    AEATLogger.getLogger().fatal(e);
  }

  AEATHerramientas.setmIndComponente(0);
  AEATHerramientas.traducir(this, "JDlgB6Elementos", Aplicacion
      .getmResource());
}

private void initResComponents()
{
  try
  {
    // The toolbar goes in row 0, above the entry panel, and is given this panel and the manager.
    toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("JDlgBElementos.menu"), this, mgComponentes);
    GridBagConstraints gBC = new GridBagConstraints();
    gBC.gridx = 0;
    gBC.gridy = 0;
    gBC.insets = new Insets(10, 10, 10, 10);
    this.add(toolBar.getToolBar(), gBC);
  }
  catch (Exception e)
  {
    AEATLogger.getLogger().fatal(e);
  }
}

/**
 * Rows of the GridBagLayout: toolbar at 0 (added by initResComponents), entry panel at 1, note at
 * 2, summary title at 5 and table at 6; the empty rows 3 and 4 take no space. getScrollPane here
 * creates the table that pintaTabla and the AEATtabla use later.
 */
private void initialize()
{
  this.setName("DIALOGOB6ELEMENTOS@JDlgB6Elementos");
  this.setLayout(new GridBagLayout());
  GridBagConstraints gridBagConstraints;

  gridBagConstraints = new GridBagConstraints();
  gridBagConstraints.gridy = 1;
  gridBagConstraints.gridx = 0;
  gridBagConstraints.insets = new Insets(20,10,20,10);
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  add(getPanel(), gridBagConstraints);

  gridBagConstraints = new GridBagConstraints();
  gridBagConstraints.insets = new Insets(30,0,0,0);
  gridBagConstraints.gridy = 6;
  gridBagConstraints.gridx = 0;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  add(getScrollPane(), gridBagConstraints);

  initResComponents();

  gridBagConstraints = new GridBagConstraints();
  jTPtextpaneComun = new AEATJTextPane("jTPtextpaneComun", 1);
  // Fixed text, not read from the resources; traducirEspecial does not change it.
  jTPtextpaneComun.setText(0, "(*) Gastos de administración y depósito de valores negociables ");
  jTPtextpaneComun.setFocusCycleRoot(false);
  jTPtextpaneComun.setFocusable(false);
  gridBagConstraints.insets = new Insets(0,10,10,0);
  gridBagConstraints.gridy = 2;
  gridBagConstraints.gridx = 0;
  gridBagConstraints.anchor = GridBagConstraints.WEST;
  gridBagConstraints.fill = GridBagConstraints.NONE;
  add(jTPtextpaneComun, gridBagConstraints);

  gridBagConstraints = new GridBagConstraints();
  jTPtituResumen = new JTextPaneRaya();
  jTPtituResumen.setName("tituResumen");
  jTPtituResumen.setFormato(2, false, false);
  jTPtituResumen.setText(Aplicacion.getmResource().getString(
      "JDlgGestor.Resumen"));
  jTPtituResumen.setEditable(false);
  jTPtituResumen.setFocusCycleRoot(false);
  jTPtituResumen.setFocusable(false);
  gridBagConstraints.insets = new Insets(0,0,0,0);
  gridBagConstraints.weightx = 0.5;
  gridBagConstraints.gridy = 5;
  gridBagConstraints.gridx = 0;
  gridBagConstraints.anchor = GridBagConstraints.WEST;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  add(jTPtituResumen, gridBagConstraints);
}

protected JScrollPane getScrollPane()
{
  // Created on the first call, with the table as its view.
  if (scrollPane == null)
  {
    scrollPane = new JScrollPane();
    scrollPane.setViewportView(getTable());
  }
  return scrollPane;
}

protected JTable getTable()
{
  // Created once; 500 by 200 pixels is the preferred visible area.
  if (table == null)
  {
    table = new JTable();
    table.setPreferredScrollableViewportSize(new Dimension(500, 200));
  }
  return table;
}

private void pintaTabla()
{
  try
  {
    // RenderTabla becomes the fallback renderer for any column without a more specific one. If
    // table is still null, the exception is logged and the default renderers stay.
    table.setDefaultRenderer(Object.class, new RenderTabla());
  }
  catch (Exception e)
  {
    AEATLogger.getLogger().fatal(e);
  }
}

protected JPanel getPanel()
{
  if (panel == null)
  {
    // The suffix reaches the panel through a static setter called before the panel is created, not
    // through its constructor.
    JPanelElementoTit10Dat6.setSSufijo(sSufijo);
    panel = new JPanelElementoTit10Dat6();
    panel.setVisible(true);
  }
  return panel;
}

@Override
public boolean cargar() throws Exception
{
  // Loads the entry panel, the table and the manager in turn, and returns the manager's result. A
  // position of -1 leaves the table where it is; a position of 3 moves the table to row 3.
  panel.cargar();
  mtComponentes.cargar();
  boolean b = mgComponentes.cargar();
  int r = mgComponentes.posicion();

  if (r != -1)
  {
    mtComponentes.irA(r);
  }

  // Marks the load so cambiaBotones clears the flag instead of calling cargar again; without it
  // the two methods would call each other without end.
  bVienedeCargar = true;
  cambiaBotones();

  panel.setVisible(true);
  toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
  return b;
}

@Override
public void setInitialFocus() throws Exception
{
  // Reloads the view through cargar when no load has just run, then focuses the entry panel.
  cambiaBotones();
  panel.setInitialFocus();
}

@Override
public void restaurarValoresIniciales() throws ExceptionMotor
{
}

@Override
public void liberaRecursos() throws ExceptionMotor
{
}

public String raiz()
{
  return mgComponentes.raiz();
}

@Override
public boolean retroceder() throws Exception
{
  // -1 means the manager could not move; the table and buttons are left alone and false is
  // returned.
  int r = mgComponentes.retroceder();

  if (r != -1)
  {
    mtComponentes.irA(r);
    cambiaBotones();
    return true;
  }
  else
  {
    return false;
  }
}

@Override
public boolean avanzar() throws Exception
{
  // Same as retroceder, moving forward.
  int r = mgComponentes.avanzar();

  if (r != -1)
  {
    mtComponentes.irA(r);
    cambiaBotones();
    return true;
  }
  else
  {
    return false;
  }
}

@Override
public boolean borrar() throws Exception
{
  boolean bRetorno = false;
  // Deletes only when the confirmation message returns 0; any other answer returns false and
  // changes nothing.
  if (new JMensajesProperties("100R163").muestraMensaje() == 0)
  {
      int r;
      CalculosB calculosB = new CalculosB();

      // Deletion runs through CalculosB with the suffix, not through the manager.
      calculosB.borrarRendimientos(sSufijo);

      bRetorno = true;
      r = mgComponentes.posicion();

      // The table is reloaded and moved only for a position above 0. cambiaBotones below still
      // reloads the view through cargar whenever bVienedeCargar is false.
      if (r > 0)
      {
        // Recarga la tabla antes de situarse en la posicion actual.
        mtComponentes.cargar();
        mtComponentes.irA(r);
      }

      cambiaBotones();
      panel.setInitialFocus();
  }

  return bRetorno;
}

@Override
public void nueva() throws Exception
{
  // Sets the border of the first JDialogo button painted and then not painted, leaving it
  // unpainted.
  JDialogo.getjBBoton1().setBorderPainted(true);
  JDialogo.getjBBoton1().setBorderPainted(false);

  // A record is added only when the manager's hay(1) check passes; the table is then reloaded and
  // moved to the new record's position.
  if (mgComponentes.hay(1))
  {
    int r;
    mgComponentes.nueva();
    r = mgComponentes.posicion();
    mtComponentes.cargar();
    mtComponentes.irA(r);
  }

  cambiaBotones();
  panel.setInitialFocus();
}

@Override
public int cambiaBotones() throws Exception
{
  // Returns the manager's record count. When bVienedeCargar is false it runs a full cargar, which
  // sets the flag and calls back here, where the flag is cleared and the recursion stops.
  JDialogo.getjBBoton1().setBorderPainted(true);
  JDialogo.getjBBoton1().setBorderPainted(false);
  int a = mgComponentes.posicion();
  int b = mgComponentes.cuantas();

  if (!bVienedeCargar)
  {
    cargar();
  }
  else
  {
    bVienedeCargar = false;
  }

  return b;
}

@Override
public boolean irA(int indice) throws ExceptionMotor
{
  // Moves only the manager; the table row is not changed here.
  return mgComponentes.irA(indice);
}

@Override
public void setParametro(String clave, Object valor)
{
}

@Override
public String devolucion()
{
  return null;
}

@Override
public boolean primera() throws Exception
{
  int iret;
  // The view is reloaded whatever the manager returned; the result is true unless primera gave -1.
  iret = mgComponentes.primera();
  cargar();
  return iret != -1;
}

@Override
public boolean ultima() throws Exception
{
  int iret;
  // Same as primera, for the last record.
  iret = mgComponentes.ultima();
  cargar();
  return iret != -1;
}

@Override
public boolean getError()
{
  return mgComponentes.getError();
}

@Override
public boolean tieneContenido()
{
  return mgComponentes.tieneContenido();
}

}
