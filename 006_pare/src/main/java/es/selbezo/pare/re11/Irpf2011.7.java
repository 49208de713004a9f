package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.gui.Dialogos.iPanelGestor;
import es.selbezo.pare.re11.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re11.gui.JPanelIntroduccionHtml;
import java.awt.Color;
import java.awt.Cursor;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JPanel;

public class Irpf2011
  extends Aplicacion
  implements ICambioListaDeclaracionesRecientes
{
  private JMenu menuArchivo;
  private JMenu menuArchivoAbrirRecientes;
  private JMenu menuModalidad;
  private JMenu menuHerramientas;
  private JMenu menuVer;
  private JMenu menuAEATenlaWeb;
  private JMenu menuCertificadodeUsuario;
  private JMenu menuAyuda;
  private JMenu menuApariencia;
  private JMenu menuIdioma;
  private JMenu menuPreferencias;
  private static Action accionDatosPersonales;
  private static Action accionResumen;
  private static Action accionSelConceptos;
  private static Action accionVerDFPsi;
  private static Action accionVerDFPno;
  private static Action accionErrores;
  private static Action accionVerImpresas;
  private Action accionCerrar;
  private Action accionDupliDec;
  private Action accionRenombrar;
  private Action accionAumentarFuente;
  private Action accionDisminuirFuente;
  private Action accionCortar;
  private Action accionCopiar;
  private Action accionPegar;
  private Action accionPrimero;
  private Action accionAnterior;
  private Action accionSiguiente;
  private Action accionUltimo;
  private Action accionUnidadF;
  private Action accionDeclarante;
  private Action accionConyuge;
  private Action accionHijo1;
  private Action accionHijo2;
  private Action accionHerramientas;
  private Action accionNormativa;
  private Action accionFaq;
  private Action accionPagPrpal;
  private Action accionConfigurarConexion;
  private Action accionActualizaVer;
  private Action accionCertificado;
  private Action accionBKColorChooser;
  private Action accionChooseBrowser;
  private Action accionAcercaDe;
  private Action accionCastellano;
  private Action accionCatalan;
  private Action accionGallego;
  private Action accionValenciano;
  private Action accionSalir;
  private Action accionNuevaDec;
  private Action accionAbrir;
  private Action accionGuardar;
  private Action accionEliminar;
  private Action accionImprimir;
  private Action accionImprimirConErrores;
  private Action accionPresTelematica;
  private Action accionCalculadora;
  private Action accionImportar;
  private Action accionExportar;
  private Action accionDescripcion;
  private Action accionTemasAyuda;
  private Action accionConfigurarVisor;
  private JPanelIntroduccionHtml panelIntro;
  private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones;
  private Action accionVerIntro;
  
  /**
   * Walks the section tree recursively and replaces each leaf's text with the resource "arbol."
   * followed by its panel name. A node counts as a leaf if it is marked as a panel or has no
   * children; panel nodes are not descended into even when they have children. Leaves with no
   * panel name keep their current text.
   */
  public final void traduceMenuApartados(NodoArbol pNodo)
  {
    Object _nodoSel = null;
    for (int i = 0; i < pNodo.getChildCount(); i++)
    {
      NodoArbol _hijo = (NodoArbol)pNodo.getChildAt(i);
      if ((_hijo.espanel) || (_hijo.getChildCount() <= 0))
      {
        if (_hijo.getMNomPanel() != null) {
          _hijo.setTexto(getmResource().getString("arbol." + _hijo.getMNomPanel()));
        }
      }
      else {
        traduceMenuApartados(_hijo);
      }
    }
  }
  
  /**
   * Recolours every panel in the list, then the NIF header, the introduction panel and the
   * declarations index. Panel colours are swapped from pColorDefecto to pColorNuevo by
   * AEATHerramientas. Every list element must be a JPanel, or the cast throws.
   */
  public final void ponerColorFondo(List<JPanel> pListaPaneles, Color pColorDefecto, Color pColorNuevo)
  {
    for (int i = 0; i < pListaPaneles.size(); i++)
    {
      AEATHerramientas.ponColorBkGround((JPanel)pListaPaneles.get(i), pColorDefecto, pColorNuevo);
    }
    getmPanelcabnif().setBackground(pColorNuevo);
    getPanelIntroduccion().ponerColores();
    AEATHerramientas.ponColorBkGround(getPanelIndiceDeclaraciones(), pColorDefecto, pColorNuevo);
  }
  
  /**
   * Switches the whole user interface to another language: it saves the choice, rebuilds the GUI
   * and help, then retranslates the title, menus, section tree, buttons and every data panel. It
   * always leaves the cursor back at default.
   */
  public final void cambioIdioma(String pIdioma)
  {
    try
    {
      // When the application is limited to Castilian, the stored language is forced to "-es"
      // whatever was requested. The pIdioma argument is still passed unchanged to initGUI and
      // initGUIAyuda below.
      if (AEAT100j.isSoloCastellano()) {
        setsIdioma("-es");
      }
      // The language entry is written and saved before the GUI is rebuilt. A failure later in this
      // method therefore does not undo the saved preference.
      getAeatCFG().escribeEntrada("idioma", getsIdioma());
      getAeatCFG().salvarConfiguracion();
      // Cursor type 3 is Cursor.WAIT_CURSOR. It stays on while the whole GUI is retranslated and
      // is set back to type 0 (DEFAULT_CURSOR) at the end.
      setCursor(Cursor.getPredefinedCursor(3));
      
      initGUI(pIdioma);
      initGUIAyuda(pIdioma);
      // The viewport may hold no component, or one that is not a JPanel. Either case throws here,
      // and the title is then set with null instead of aborting the language change.
      try
      {
        AEAT100j.ponerTitulo((JPanel)getmScroll().getViewport().getComponent(0));
      }
      catch (Exception ex)
      {
        AEAT100j.ponerTitulo(null);
      }
      seleccionaAyuda();
      
      actualizarVista(false);
      
      getmPanelcabnif().traducir();
      AEAT100j.getBarra().traducir();
      // The declarations index panel may not have been created yet, so it is translated only when
      // present.
      if (jpanelIndiceDeclaraciones != null) {
        jpanelIndiceDeclaraciones.traducir();
      }
      // Menu bar, section tree and button panel are each translated in a separate try. A missing
      // resource key in one of them is logged but does not stop the other parts or the panel loops
      // below.
      try
      {
        traduceJMenuBar();
      }
      catch (Exception ex)
      {
        AEATLogger.getLogger().fatal("-----Error al traducir el MenuApartados");
        AEATLogger.getLogger().fatal("", ex);
      }
      // The section tree is translated only when a root node exists.
      try
      {
        if (getTop() != null) {
          traduceMenuApartados(getTop());
        }
      }
      catch (Exception ex)
      {
        AEATLogger.getLogger().fatal("-----Error al traducir el MenuApartados");
        AEATLogger.getLogger().fatal("", ex);
      }
      try
      {
        getmPanelBotones().traducir();
      }
      catch (Exception ex)
      {
        AEATLogger.getLogger().fatal("-----Error al traducir m_panelbotones");
        AEATLogger.getLogger().fatal("", ex);
      }
      // Each panel is translated inside its own try. A failure in one panel is logged with that
      // panel's name, and the loop moves on to the next panel rather than leaving the rest
      // untranslated.
      for (int _i = 0; _i < getmListaPanelesDatosPersonales().size(); _i++) {
        try
        {
          AEATHerramientas.traducir((JPanel)getmListaPanelesDatosPersonales().get(_i), getmResource());
          ((JPanelRenta)getmListaPanelesDatosPersonales().get(_i)).traducirPanel();
        }
        catch (Exception ex)
        {
          AEATLogger.getLogger().fatal("-----Error al traducir m_listaPanelesDatosPersonales. Panel: " + ((JPanel)getmListaPanelesDatosPersonales().get(_i)).getName());
          AEATLogger.getLogger().fatal("", ex);
        }
      }
      // The introduction panel goes through the generic translation first. traducirEspecial then
      // runs on panelIntro, which must already be non-null at this point.
      AEATHerramientas.traducir(getPanelIntroduccion(), getmResource());
      panelIntro.traducirEspecial();
      for (int _i = 0; _i < getmListaPaneles().size(); _i++) {
        try
        {
          AEATHerramientas.traducir((JPanel)getmListaPaneles().get(_i), getmResource());
          ((JPanelRenta)getmListaPaneles().get(_i)).traducirPanel();
          // Only panels that directly declare iPanelGestor get the extra traducirEspecial step.
          // Every other panel still gets the generic traducir and traducirPanel calls above.
          if (siObjetoImplementaInterfaz(getmListaPaneles().get(_i), iPanelGestor.class)) {
            ((iPanelGestor)getmListaPaneles().get(_i)).traducirEspecial();
          }
        }
        catch (Exception ex)
        {
          AEATLogger.getLogger().fatal("-----Error al traducir m_listaPaneles. Panel: " + ((JPanel)getmListaPaneles().get(_i)).getName());
          AEATLogger.getLogger().fatal("", ex);
        }
      }
    }
    catch (Exception ex)
    {
      setCursor(Cursor.getPredefinedCursor(0));
      AEATLogger.getLogger().fatal("", ex);
    }
    setCursor(Cursor.getPredefinedCursor(0));
  }
  
  @SuppressWarnings({"rawtypes"})
  private boolean siObjetoImplementaInterfaz(Object pObjeto, Class<?> pInterfaz)
  {
    // getInterfaces() returns only the interfaces declared directly by the object's own runtime
    // class. A panel that gets iPanelGestor through a superclass, or through another interface
    // that extends it, yields false here and is not sent traducirEspecial.
    Class[] _listaInterfacesAImplementar = pObjeto.getClass().getInterfaces();
    for (int _i = 0; _i < _listaInterfacesAImplementar.length; _i++) {
      if (_listaInterfacesAImplementar[_i].equals(pInterfaz)) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Retranslates the menu bar. Tooltips are updated first for each menu and the popup, then the
   * action texts and the menu titles. Each call pairs an action with its name string and the
   * resource key used both for its tooltip and its text.
   */
  private void traduceJMenuBar()
  {
    this.menuArchivo.setText(getmResource().getString("menu.archivo"));
    this.menuArchivo.setToolTipText(getmResource().getString("menu.archivo"));
    getMenuEditar().setText(getmResource().getString("menu.editar"));
    this.menuModalidad.setText(getmResource().getString("menu.modalidad"));
    this.menuHerramientas.setText(getmResource().getString("menu.herramientas"));
    this.menuVer.setText(getmResource().getString("menu.ver"));
    this.menuAyuda.setText(getmResource().getString("menu.ayuda"));
    


    // Each tooltip is looked up by action name inside the given menu. An action that appears in
    // several menus, such as the edit and navigation actions also placed in the popup, needs one
    // call per menu.
    cambiaToolTipsMenus(this.menuArchivo, this.accionNuevaDec, "accionNuevaDec", getmResource().getString("menu.nueva"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionAbrir, "accionAbrir", getmResource().getString("menu.abrir"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionEliminar, "accionEliminar", getmResource().getString("menu.eliminar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionImportar, "accionImportar", getmResource().getString("menu.importar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionExportar, "accionExportar", getmResource().getString("menu.exportar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionDupliDec, "accionDupliDec", getmResource().getString("menu.duplicar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionRenombrar, "accionRenombrar", getmResource().getString("menu.renombrar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionGuardar, "accionGuardar", getmResource().getString("menu.guardar"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionImprimir, "accionImprimir", getmResource().getString("menu.imprimir"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionImprimirConErrores, "accionImprimirConErrores", getmResource().getString("menu.imprimirConErrores"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionConfigurarVisor, "accionConfigurarVisor", getmResource().getString("menu.cofigvisorPDF"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionPresTelematica, "accionPresTelematica", getmResource().getString("menu.prestelematica"));
    


    cambiaToolTipsMenus(this.menuArchivo, this.accionVerIntro, "accionVerIntro", getmResource().getString("intro.titulo"));
    cambiaToolTipsMenus(this.menuArchivo, this.accionSalir, "accionSalir", getmResource().getString("menu.salir"));
    cambiaToolTipsMenus(getMenuEditar(), this.accionCortar, "accionCortar", getmResource().getString("menu.cortar"));
    cambiaToolTipsMenus(getMenuEditar(), this.accionCopiar, "accionCopiar", getmResource().getString("menu.copiar"));
    cambiaToolTipsMenus(getMenuEditar(), this.accionPegar, "accionPegar", getmResource().getString("menu.pegar"));
    cambiaToolTipsMenus(this.menuPreferencias, this.accionBKColorChooser, "accionBKColorChooser", getmResource().getString("menu.bkColorChooser"));
    cambiaToolTipsMenus(this.menuPreferencias, this.accionChooseBrowser, "accionChooseBrowser", getmResource().getString("menu.ChooseBrowser"));
    

    cambiaToolTipsMenus(this.menuCertificadodeUsuario, this.accionCertificado, "accionCertificado", getmResource().getString("menu.obtcertificado"));
    cambiaToolTipsMenus(this.menuHerramientas, this.accionSelConceptos, "accionSelConceptos", getmResource().getString("menu.selconceptos"));
    cambiaToolTipsMenus(this.menuHerramientas, this.accionCalculadora, "accionCalculadora", getmResource().getString("menu.calculadora"));
    cambiaToolTipsMenus(this.menuHerramientas, this.accionErrores, "accionErrores", getmResource().getString("menu.informacion"));
    // The printed-declarations viewer exists only in ECR mode. It is translated only there, both
    // here and for its text below.
    if (Aplicacion.isECR()) {
      cambiaToolTipsMenus(this.menuHerramientas, this.accionVerImpresas, "accionVerImpresas", getmResource().getString("menu.visualizar"));
    }
    cambiaToolTipsMenus(this.menuAyuda, this.accionTemasAyuda, "accionTemasAyuda", getmResource().getString("menu.temasayuda"));
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionNormativa, "accionNormativa", getmResource().getString("menu.normativa"));
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionFaq, "accionFaq", getmResource().getString("menu.faq"));
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionPagPrpal, "accionPagPrpal", getmResource().getString("menu.pagprpal"));
    
    cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionConfigurarConexion, "accionConfigurarConexion", getmResource().getString("menu.configconexion"));
    // Version update, and the user certificate menu and action further down, apply only outside
    // ECR mode. They are translated only then.
    if (!Aplicacion.isECR()) {
      cambiaToolTipsMenus(this.menuAEATenlaWeb, this.accionActualizaVer, "accionActualizaVer", getmResource().getString("menu.actualizaver"));
    }
    cambiaToolTipsMenus(this.menuAyuda, this.accionAcercaDe, "accionAcercaDe", getmResource().getString("menu.acercade"));
    cambiaToolTipsMenus(this.menuVer, this.accionHerramientas, "accionHerramientas", getmResource().getString("menu.barraherramientas"));
    cambiaToolTipsMenus(this.menuVer, this.accionAumentarFuente, "accionAumentarFuente", getmResource().getString("menu.aumentarFuente"));
    cambiaToolTipsMenus(this.menuVer, this.accionDisminuirFuente, "accionDisminuirFuente", getmResource().getString("menu.disminuirFuente"));
    cambiaToolTipsMenus(this.menuVer, this.accionDescripcion, "accionDescripcion", getmResource().getString("menu.descripcion"));
    // These actions are static fields, shared by every instance of this class, so they are
    // referenced without this.
    cambiaToolTipsMenus(this.menuVer, accionDatosPersonales, "accionDatosPersonales", getmResource().getString("menu.datpersonales"));
    cambiaToolTipsMenus(this.menuVer, accionResumen, "accionResumen", getmResource().getString("menu.resumen"));
    // The "show sections" action comes from Aplicacion through its getter, not from a field of
    // this class.
    cambiaToolTipsMenus(this.menuVer, getAccionMostrarApartados(), "accionMostrarApartados", getmResource().getString("menu.mostrar"));
    cambiaToolTipsMenus(this.menuVer, accionVerDFPsi, "accionVerDFPsi", getmResource().getString("menu.verDFPsi"));
    cambiaToolTipsMenus(this.menuVer, accionVerDFPno, "accionVerDFPno", getmResource().getString("menu.verDFPno"));
    
    cambiaToolTipsMenus(getMenuIrA(), this.accionPrimero, "accionPrimero", getmResource().getString("menu.primero"));
    cambiaToolTipsMenus(getMenuIrA(), this.accionAnterior, "accionAnterior", getmResource().getString("menu.anterior"));
    cambiaToolTipsMenus(getMenuIrA(), this.accionSiguiente, "accionSiguiente", getmResource().getString("menu.siguiente"));
    cambiaToolTipsMenus(getMenuIrA(), this.accionUltimo, "accionUltimo", getmResource().getString("menu.ultimo"));
    
    cambiaToolTipsMenus(getmPopup(), this.accionCortar, "accionCortar", getmResource().getString("menu.cortar"));
    cambiaToolTipsMenus(getmPopup(), this.accionCopiar, "accionCopiar", getmResource().getString("menu.copiar"));
    cambiaToolTipsMenus(getmPopup(), this.accionPegar, "accionPegar", getmResource().getString("menu.pegar"));
    cambiaToolTipsMenus(getmPopup(), this.accionPrimero, "accionPrimero", getmResource().getString("menu.primero"));
    cambiaToolTipsMenus(getmPopup(), this.accionAnterior, "accionAnterior", getmResource().getString("menu.anterior"));
    cambiaToolTipsMenus(getmPopup(), this.accionSiguiente, "accionSiguiente", getmResource().getString("menu.siguiente"));
    cambiaToolTipsMenus(getmPopup(), this.accionUltimo, "accionUltimo", getmResource().getString("menu.ultimo"));
    cambiaToolTipsMenus(getmPopup(), this.accionCalculadora, "accionCalculadora", getmResource().getString("menu.calculadora"));
    cambiaToolTipsMenus(getmPopup(), this.accionAcercaDe, "accionAcercaDe", getmResource().getString("menu.acercade"));
    

    cambiaTextoAction(this.accionNuevaDec, "accionNuevaDec", getmResource().getString("menu.nueva"));
    cambiaTextoAction(this.accionAbrir, "accionAbrir", getmResource().getString("menu.abrir"));
    // The recent-declarations submenu has no action of its own. Its title is set directly.
    this.menuArchivoAbrirRecientes.setText(getmResource().getString("menu.decrecientes"));
    cambiaTextoAction(this.accionEliminar, "accionEliminar", getmResource().getString("menu.eliminar"));
    cambiaTextoAction(this.accionCerrar, "accionCerrar", getmResource().getString("menu.cerrar"));
    cambiaTextoAction(this.accionImportar, "accionImportar", getmResource().getString("menu.importar"));
    cambiaTextoAction(this.accionExportar, "accionExportar", getmResource().getString("menu.exportar"));
    cambiaTextoAction(this.accionDupliDec, "accionDupliDec", getmResource().getString("menu.duplicar"));
    cambiaTextoAction(this.accionRenombrar, "accionRenombrar", getmResource().getString("menu.renombrar"));
    cambiaTextoAction(this.accionRenombrar, "accionRenombrar", getmResource().getString("menu.renombrar"));
    cambiaTextoAction(this.accionGuardar, "accionGuardar", getmResource().getString("menu.guardar"));
    cambiaTextoAction(this.accionImprimir, "accionImprimir", getmResource().getString("menu.imprimir"));
    cambiaTextoAction(this.accionImprimirConErrores, "accionImprimirConErrores", getmResource().getString("menu.imprimirConErrores"));
    cambiaTextoAction(this.accionConfigurarVisor, "accionConfigurarVisor", getmResource().getString("menu.cofigvisorPDF"));
    cambiaTextoAction(this.accionPresTelematica, "accionPresTelematica", getmResource().getString("menu.prestelematica"));
    


    cambiaTextoAction(this.accionVerIntro, "accionVerIntro", getmResource().getString("intro.titulo"));
    cambiaTextoAction(this.accionSalir, "accionSalir", getmResource().getString("menu.salir"));
    cambiaTextoAction(this.accionCortar, "accionCortar", getmResource().getString("menu.cortar"));
    cambiaTextoAction(this.accionCopiar, "accionCopiar", getmResource().getString("menu.copiar"));
    cambiaTextoAction(this.accionPegar, "accionPegar", getmResource().getString("menu.pegar"));
    this.menuPreferencias.setText(getmResource().getString("menu.preferencias"));
    this.menuIdioma.setText(getmResource().getString("menu.idioma"));
    this.menuApariencia.setText(getmResource().getString("menu.apariencia"));
    cambiaTextoAction(this.accionBKColorChooser, "accionBKColorChooser", getmResource().getString("menu.bkColorChooser"));
    cambiaTextoAction(this.accionChooseBrowser, "accionChooseBrowser", getmResource().getString("menu.ChooseBrowser"));
    
    cambiaTextoAction(this.accionCastellano, "accionCastellano", getmResource().getString("menu.castellano"));
    cambiaTextoAction(this.accionCatalan, "accionCatalan", getmResource().getString("menu.catalan"));
    cambiaTextoAction(this.accionGallego, "accionGallego", getmResource().getString("menu.gallego"));
    cambiaTextoAction(this.accionValenciano, "accionValenciano", getmResource().getString("menu.valenciano"));
    cambiaTextoAction(this.accionDeclarante, "accionDeclarante", getmResource().getString("menu.declarante"));
    cambiaTextoAction(this.accionConyuge, "accionConyuge", getmResource().getString("menu.conyuge"));
    cambiaTextoAction(this.accionHijo1, "accionHijo1", getmResource().getString("menu.hijo1"));
    cambiaTextoAction(this.accionHijo2, "accionHijo2", getmResource().getString("menu.hijo2"));
    cambiaTextoAction(this.accionUnidadF, "accionUnidadF", getmResource().getString("menu.unidadf"));
    
    cambiaTextoAction(this.accionSelConceptos, "accionSelConceptos", getmResource().getString("menu.selconceptos"));
    cambiaTextoAction(this.accionCalculadora, "accionCalculadora", getmResource().getString("menu.calculadora"));
    cambiaTextoAction(this.accionErrores, "accionErrores", getmResource().getString("menu.informacion"));
    if (Aplicacion.isECR()) {
      cambiaTextoAction(this.accionVerImpresas, "accionVerImpresas", getmResource().getString("menu.visualizar"));
    }
    cambiaTextoAction(this.accionHerramientas, "accionHerramientas", getmResource().getString("menu.barraherramientas"));
    cambiaTextoAction(this.accionAumentarFuente, "accionAumentarFuente", getmResource().getString("menu.aumentarFuente"));
    cambiaTextoAction(this.accionDisminuirFuente, "accionDisminuirFuente", getmResource().getString("menu.disminuirFuente"));
    cambiaTextoAction(this.accionDescripcion, "accionDescripcion", getmResource().getString("menu.descripcion"));
    cambiaTextoAction(accionDatosPersonales, "accionDatosPersonales", getmResource().getString("menu.datpersonales"));
    cambiaTextoAction(accionResumen, "accionResumen", getmResource().getString("menu.resumen"));
    cambiaTextoAction(getAccionMostrarApartados(), "accionMostrarApartados", getmResource().getString("menu.mostrar"));
    cambiaTextoAction(accionVerDFPsi, "accionVerDFPsi", getmResource().getString("menu.verDFPsi"));
    cambiaTextoAction(accionVerDFPno, "accionVerDFPno", getmResource().getString("menu.verDFPno"));
    
    // The Go To menu title is set here, while the texts of its four navigation actions are set
    // just below.
    getMenuIrA().setText(getmResource().getString("menu.ira"));
    cambiaTextoAction(this.accionPrimero, "accionPrimero", getmResource().getString("menu.primero"));
    cambiaTextoAction(this.accionAnterior, "accionAnterior", getmResource().getString("menu.anterior"));
    cambiaTextoAction(this.accionSiguiente, "accionSiguiente", getmResource().getString("menu.siguiente"));
    cambiaTextoAction(this.accionUltimo, "accionUltimo", getmResource().getString("menu.ultimo"));
    if (!Aplicacion.isECR())
    {
      this.menuCertificadodeUsuario.setText(getmResource().getString("menu.certificado"));
      cambiaTextoAction(this.accionCertificado, "accionCertificado", getmResource().getString("menu.certificado"));
    }
    cambiaTextoAction(this.accionTemasAyuda, "accionTemasAyuda", getmResource().getString("menu.temasayuda"));
    this.menuAEATenlaWeb.setText(getmResource().getString("menu.aeatweb"));
    cambiaTextoAction(this.accionAcercaDe, "accionAcercaDe", getmResource().getString("menu.acercade"));
    cambiaTextoAction(this.accionNormativa, "accionNormativa", getmResource().getString("menu.normativa"));
    cambiaTextoAction(this.accionFaq, "accionFaq", getmResource().getString("menu.faq"));
    cambiaTextoAction(this.accionPagPrpal, "accionPagPrpal", getmResource().getString("menu.pagprpal"));
    cambiaTextoAction(this.accionConfigurarConexion, "accionConfigurarConexion", getmResource().getString("menu.configconexion"));
    if (!Aplicacion.isECR()) {
      cambiaTextoAction(this.accionActualizaVer, "accionActualizaVer", getmResource().getString("menu.actualizaver"));
    }
  }
}
