package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.JPanelBotonTABDP;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re14.gui.Dialogos.JDialogExpImp;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfImp;
import es.selbezo.pare.re14.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re14.gui.Dialogos.iPanelGestor;
import es.selbezo.pare.re14.gui.JPanelIndiceDeclaraciones;
import es.selbezo.pare.re14.gui.JPanelIntroduccionHtml;
import es.selbezo.pare.re14.motor.Declarantesi18n;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

import org.w3c.dom.Document;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
    private JRadioButtonMenuItem rbmDeclarante;
    private static String res = null;
    private JPanelIntroduccionHtml panelIntro = null;
    private JPanelIndiceDeclaraciones jpanelIndiceDeclaraciones = null;

    /**
     * Returns false only when closing the open declaration answers 4. Answer 1 returns true
     * without showing the index. Otherwise pending data is saved, and the declarations index (mode
     * 5) replaces the current view with the menu bar disabled meanwhile.
     */
    public final boolean abrirArchivo() throws Exception{
	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp == 4) {
		return false;
	    }
	    if (resp == 1) {
		return true;
	    }
	}
	actualizaMenuModalidad(rbmDeclarante);
	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	getJMenuBar().setEnabled(false);
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	Aplicacion.getmPanelBotones().desactivarBotones();
	Aplicacion.getmPanelBotones().setVisible(false);
	getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
	cambiarEstadosDeAcciones(1);
	getJMenuBar().setEnabled(true);
	return true;

    }

    /**
     * Any non-zero answer from closing the open declaration cancels. Otherwise data is saved, and
     * an empty PanelBarra replaces the view.
     */
    public final void cerrarArchivo() throws Exception{
	int resp = 0;
	if (ismDecAbierta()) {
	    resp = cerrarDeclaracion();
	    if (resp != 0) {
		return;
	    }
	}
	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	setPanelBarra(new JPanel());
	getPanelBarra().setName("PanelBarra");
	getmScroll().setViewportView(getPanelBarra());
	Aplicacion.getmPanelBotones().setVisible(true);
	cambiarEstadosDeAcciones(1);
	getmPanelBotones().desactivarBotones();
    }

    /**
     * Este metodo se encarga de mostrar el panel desde el cual se puede
     * realizar la importacion de declaraciones.
     */
    public final void importarherramientas() {
	try {
	    JDialogExpImp jd = new JDialogExpImp(this, true);
	    if (jd.isMVacia()) {
		return;
	    }
	    AEATHerramientas.visualizarDialogo(jd);
	    // Para que se actualice la lista de declaraciones recientes.
	    Declaraciones.actualizarLista();
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
    }

    /**
     * Este metodo se encarga de mostrar el panel desde el cual se puede
     * realizar la exportacion de declaraciones.
     */
    public final void exportarherramientas() {
	try {
	    JDialogExpImp jd = new JDialogExpImp(this, false);
	    if (jd.isMVacia()) {
		return;
	    }
	    AEATHerramientas.visualizarDialogo(jd);
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
    }

    /**
     * Duplication is done by clicking the index panel's own button, so it follows the same path as
     * from the index. The view then returns to the index in mode 4.
     */
    public final void dupliDec() throws Exception{

	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp != 0) {

		return;
	    }

	}
	getPanelIndiceDeclaraciones().getJButtonDuplicar().doClick();
	    if (getmScroll().getViewport().getComponentCount() > 1) {
		guardar();
	    }
	    if (ismDecAbierta()) {
		getmPanelBotones().cambiarDialogo(0);
		getmPanelBotones().habilitarBotones(0);
	    }
	    if (ismArbolVisible()) {
		mostrarApartados();
	    }
	    setPanelBarra(new JPanel());
	    getPanelBarra().setName("PanelBarra");
	    getmScroll().setViewportView(getPanelBarra());
	    Aplicacion.getmPanelBotones().setVisible(false);
	    repaint();
	    getmScroll().setViewportView(getPanelIndiceDeclaraciones(4));
    }

    public final void renombrarDec() throws Exception{
	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp != 0) {
		return;
	    }
	}
	getPanelIndiceDeclaraciones().getJButtonRenombrar().doClick();
	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	getJMenuBar().setEnabled(false);
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	Aplicacion.getmPanelBotones().desactivarBotones();
	Aplicacion.getmPanelBotones().setVisible(false);
	getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
	cambiarEstadosDeAcciones(1);
	getJMenuBar().setEnabled(true);
    }

    /**
     * Deletion goes through the index panel's delete button, then the index is shown in mode 6
     * with the bottom buttons hidden.
     */
    public final void eliminarDec() throws Exception{
	if (ismDecAbierta()) {
	    int resp = cerrarDeclaracion();
	    if (resp != 0) {
		return;
	    }
	}
	getPanelIndiceDeclaraciones().getJButtonBorrar().doClick();

	if (getmScroll().getViewport().getComponentCount() > 1) {
	    guardar();
	}
	if (ismDecAbierta()) {
	    getmPanelBotones().cambiarDialogo(0);
	    getmPanelBotones().habilitarBotones(0);
	}
	if (ismArbolVisible()) {
	    mostrarApartados();
	}
	setPanelBarra(new JPanel());
	getPanelBarra().setName("PanelBarra");
	getmScroll().setViewportView(getPanelBarra());
	Aplicacion.getmPanelBotones().setVisible(true);
	repaint();
	getmScroll().setViewportView(getPanelIndiceDeclaraciones(6));
	Aplicacion.getmPanelBotones().desactivarBotones();
	Aplicacion.getmPanelBotones().setVisible(false);
    }

    /**
     * Muestra el dialogo de configuracion de la impresion.
     */

    public final void configurarImpresion() throws ExceptionMotor {

	JDialog dlgConfImp = new JDlgConfImp();
	AEATHerramientas.visualizarDialogo(dlgConfImp);

    }

    public final void imprimir(int tipoSalida) throws Exception {
	imprimir(tipoSalida, null, false);
    }

    public final void imprimir(int tipoSalida, Declarantes declQueImprimir,
	    boolean ambos) throws Exception {

	FuncionesRenta motor = new FuncionesRenta();
	Declarantes dec = null;
	try {
	    dec = motor.cualDeclaracion();
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	}
	Declarantes[] ptrsDecs = null;
	List<String> files = new ArrayList<String>();
	try {
	    if (!compruebaOverFlow()) {
		return;
	    }

	    // Pending edits are saved before any declaration is checked or printed, so the motor sees
	    // the values shown on screen.
	    guardar();

	    Runtime.getRuntime().gc();

	    // With an explicit declaration, ambos prints Declarante and Conyuge together; otherwise
	    // only declQueImprimir is printed. Without one, the user chooses in a dialog (mode 4 for
	    // tipoSalida 2, else 2), and a null result cancels printing.
	    if (declQueImprimir != null) {
		if (ambos) {
		    ptrsDecs = new Declarantes[] { Declarantes.Declarante,
			    Declarantes.Conyuge };
		} else {
		    ptrsDecs = new Declarantes[] { declQueImprimir };
		}

	    } else {
		if (tipoSalida == 2) {
		    ptrsDecs = seleccionarDeclaracionAComprobar(4);
		} else {
		    ptrsDecs = seleccionarDeclaracionAComprobar(2);
		}
	    }
	    if (ptrsDecs == null) {
		return;
	    }
	    // Every selected declaration is visited to check for overflow, and the motor is always
	    // moved back to dec, the one active on entry, whether the check passes or fails.
	    for (int i = 0; i < ptrsDecs.length; i++) {
		motor.irDeclaracion(ptrsDecs[i]);
		if (!compruebaOverFlow()) {
		    motor.irDeclaracion(dec);
		    return;
		}
	    }
	    motor.irDeclaracion(dec);
	    
	    AEATcontenedores vListadePaneles = (AEATcontenedores) getmScroll()
		    .getViewport().getComponent(0);
	    vListadePaneles.cargar();

	    if (tipoSalida == 2) {
		motor.partidaModificada(ptrsDecs[0], "INFORMACION", 4);
	    } else {
		motor.partidaModificada(ptrsDecs[0], "INFORMACION", 2);
	    }

	    JListaErrores dlg;
	    if (tipoSalida == 2) {
		dlg = new JListaErrores(ptrsDecs, this, 4, null);
		if (dlg.hayErrores()) {
		    String sTitulo = JMensajesProperties
			    .dameMensaje("WIN107");
		    JMensajesProperties aviso = new JMensajesProperties(21,
			    sTitulo, 8, 13);
		    int resp = aviso.muestraMensaje();
		    if (resp != 0) {
			return;
		    }
		}
	    } else {
		// This test always holds in this branch, because tipoSalida == 2 was handled above.
		if (tipoSalida != 2) {
		    dlg = new JListaErrores(ptrsDecs, this, 2, null);
		    dlg.getJCopiaAdicional().setVisible(tipoSalida == 1);
		    dlg.setVisible(true);
		    dlg.dispose();
		    if (!dlg.sigo()) {
			return;
		    }
		    // Comprobar si ha seleccionado copia adicional
		    if (dlg.getJCopiaAdicional().isSelected()) {
			tipoSalida = 4;
		    }
		    // Solo en entornos de formacion
		    if (Aplicacion.isECR() && "true"
			    .equals(System.getProperty("ecr.formacion"))) {
			AEATLogger.getLogger()
				.debug("Deshabilitada la impresion oficial por ahora...SOLO ECR!!!");
			tipoSalida = 2;
		    }
		}
	    }

	    for (int i = 0; i < ptrsDecs.length; i++) {
		String path = FuncionesUtiles.getFuncionesUtiles()
			.creaArchivoTemporal("prn", "tmp").getAbsolutePath();
		files.add(path);
		if (files.get(files.size() - 1).length() == 0) {

		    Exception exError = new Exception(
			    getmResource()
				    .getString(
				    "presentacionTelematica.errtmp"));
		    throw exError;
		}
	    }

	    boolean comunImp = comunImpresion(ptrsDecs, tipoSalida, files,
		    true, true);
	    if (!comunImp) {
		Exception exError = new Exception(
			getmResource()
				.getString("presentacionTelematica.errtmp2"));

		throw exError;
	    }
	} catch (Exception e) {
	    AEATLogger.getLogger().fatal(e);
	} finally {
	    if (ptrsDecs != null) {
		motor.partidaModificada(ptrsDecs[0], "INFORMACION", 5);
	    }
	}
    }

    /**
     * Loads every visualization panel to find a field in error. For panels tied to a record list,
     * each instance from 1 to recordCount is loaded in turn, and afterwards the instance that was
     * active is restored and reloaded. Shows a message naming the first faulty section and
     * declaration and returns false; returns true if none fails. Panels whose name ends in
     * JPanelIngDev are skipped.
     */
    public final boolean compruebaOverFlow() throws Exception {

	Cursor defaultCursor = null;
	FuncionesRenta motor = new FuncionesRenta();
	// The wait cursor is best effort: a failure here is ignored, and the finally block restores
	// the cursor only if it was read.
	try {
	    defaultCursor = AEAT100j.getFrame().getCursor();
	    AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
	} catch (Exception ex) {
	}

	try {
	    JPanelRenta panelR = new JPanelRenta();
	    for (int i = 0; i < getmListaPanelesVisualizacion().size(); i++) {
		panelR = (JPanelRenta) getmListaPanelesVisualizacion().get(i);
		boolean salida = false;
		String nombreListaReg = panelR.getNomTabla();
		if (!nombreListaReg.equalsIgnoreCase("")) {
		    int totalInstancias = (int) Aplicacion.getMotor()
			    .recordCount(nombreListaReg);
		    long instActiva = Aplicacion.getMotor()
			    .obtenerClaveActiva(nombreListaReg);
		    for (int j = 1; j <= totalInstancias; j++) {
			Aplicacion.getMotor().move(nombreListaReg, j);
			((AEATcontenedores) panelR).cargar();
			if (((AEATcontenedores) panelR).getError()) {
			    salida = true;
			    break;
			}
		    }
		    Aplicacion.getMotor().move(nombreListaReg, instActiva);
		    ((AEATcontenedores) panelR).cargar();
		} else {
		    if (!panelR.getName().endsWith("JPanelIngDev")) {
			((AEATcontenedores) panelR).cargar();
			if (((AEATcontenedores) panelR).getError()) {
			    salida = true;
			}
		    }
		}
		if (salida) {
		    String nombre = panelR.getName();
		    // Panel names are expected to hold '@'; the text before it is the section name shown
		    // to the user. A name without '@' makes substring throw.
		    String nombreApartado = nombre.substring(0,
			    nombre.indexOf('@'));
		    Declarantes dec = null;
		    try {
			dec = motor.cualDeclaracion();
		    } catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		    }
		    String sEncabezadoApartado = JMensajesProperties
			    .dameMensaje("WIN064");
		    sEncabezadoApartado = sEncabezadoApartado.replaceAll("\\.",
			    " ");
		    String sTitulo = sEncabezadoApartado
			    + Aplicacion.getmResource().getString(
				    "menu.apartado")
			    + " "
			    + nombreApartado
			    + "\n "
			    + Aplicacion
				    .getmResource()
				    .getString("menu.declaracion")
			    + " " + Declarantesi18n.getNombreUnicoIdiomas(dec)
			    + ".";
		    JMensajesProperties aviso = new JMensajesProperties(
			    sTitulo, 11);
		    aviso.muestraMensaje();
		    return false; // no debe continuar el
		    // proceso... este error se
		    // debe resolver antes de
		    // imprimir
		}
	    }
	    return true;
	} catch (Exception e) {
	    throw e;
	} finally {
	    if (defaultCursor != null) {
		AEAT100j.getFrame().setCursor(defaultCursor);
	    }
	}
    }

    public final void errores() throws ExceptionMotor{
	try {
	    // INFORMACION is set to 1 while the error list is shown and back to 5 in the finally
	    // block, even when the overflow check stops the method.
	    Aplicacion.getMotor().partidaModificada("INFORMACION", 1);
	    if (!compruebaOverFlow()) { 
		return; 
	    }
	    
	    FuncionesRenta motor = new FuncionesRenta();
	    Declarantes[] ptrsDecs = { motor.cualDeclaracion() };

	    JListaErrores dlg = new JListaErrores(ptrsDecs, this, 1, null);
	    dlg.setVisible(true);
	    dlg.dispose();
	    if (dlg.sigo()) {
		return;
	    }
	} catch (Exception e){
	    AEATLogger.getLogger().fatal("",e);
	    
	}finally {
	    Aplicacion.getMotor().partidaModificada("INFORMACION", 5);
	}
    }
    

    public final void calculadora() throws ExceptionMotor{
	AEATCalc calc = new AEATCalc(this);

	if (!ismDecAbierta()) {
	    calc.getcopiar().setEnabled(false);
	    calc.setVisible(true);
	} else {
	    // The calculator's copy button is enabled only when the field that last had focus is a
	    // text field, area or pane. Its data type must be numeric or CADENA, and it must not open
	    // a window (empty getLanzaVentana).
	    Component c = UltimoFoco.focoAntes();
	    String nomCampo = null;

	    if (c != null) {
		nomCampo = c.getName();

		if (!c.getClass().isAssignableFrom(JTextField.class)
			&& !c.getClass().isAssignableFrom(JTextArea.class)
			&& !c.getClass().isAssignableFrom(JTextPane.class)) {
		    calc.getcopiar().setEnabled(false);
		} else {
		    RegEntrada reg = null;
		    try {
			reg = (RegEntrada) Aplicacion.getMotor()
				.obtenerCaracteristicasPartida(nomCampo);

		    } catch (NullPointerException np) {
		    }
		    String tipo = reg.getTipoDato();
		    if (tipo.equalsIgnoreCase("ENTERO")
			    || tipo.equalsIgnoreCase("DOBLE")
			    || tipo.equalsIgnoreCase("CADENA_NUMERICA")
			    || tipo.equalsIgnoreCase("CADENA_NUMERICA_2")
			    || tipo.equalsIgnoreCase("CADENA")) {
			if (reg.getLanzaVentana().equals("")) {
			    calc.getcopiar().setEnabled(true);
			} else {
			    calc.getcopiar().setEnabled(false);
			}
		    } else {
			calc.getcopiar().setEnabled(false);
		    }
		}

	    } else {
		calc.getcopiar().setEnabled(false);
	    }

	    calc.setVisible(true);
	    res = calc.resultado();
	    // Nothing is written when the calculator is cancelled or no field had focus. Focus goes
	    // back to the field only if one had it.
	    if (res == null || nomCampo == null) {
		if (nomCampo != null)
		    c.requestFocusInWindow();
		return;
	    }
	    if (c instanceof JTextField) {
		if (!((JTextField) c).isEditable()) {
		    return;
		}

	    }
	    // The result is written with a decimal comma and rounded to two places, e.g. "12.345"
	    // becomes "12,35".
	    res = res.replace('.', ',');
	    res = redondear(res);

	    ((JTextComponent) c).requestFocusInWindow();

	    // El resultado se escribe en el campo cuando recupera el foco
	    c.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent fe) {
		    JTextComponent cm = (JTextComponent) fe.getSource();
		    cm.setText(res);
		    res = null;
		    cm.removeFocusListener(this);

		}// end focusGained
	    });
	}
    }

    /**
     * Redondea a dos decimales una cantidad con coma decimal.
     */
    public static String redondear(String sCantidad) {
	try {

	    BigDecimal bd = new BigDecimal(sCantidad.replace(',', '.'));

	    bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
	    return bd.toString().replace('.', ',');

	} catch (Exception exc) {
	    AEATLogger.getLogger().error(
		    "Irpf2014.Redondear -- " + sCantidad + "-- error "
			    + exc.getMessage());

	}
	return "0";

    } // Redondear

    /**
     * @throws Exception
     */
    public final void informacionOculto() throws Exception {
	FuncionesRenta motor = new FuncionesRenta();
	if (Aplicacion.getMotor().disponible()) {
	    Document doc = (Document) Aplicacion.getMotor()
		    .getDatosParaInformacionPorPantalla();
	    String sImpri= AEATHerramientas.aString(doc);
	    JDialog d = new JDialog(this, true);
	    d.setTitle("Ptr Motor = " + motor.cualDeclaracion().toString());
	    Rectangle rec = getBounds();
	    d.setBounds(rec.x + 100, rec.y + 100, 700, 700);
	    JTextArea jta = new JTextArea();
	    jta.setText(sImpri);
	    JScrollPane JS = new JScrollPane(jta);
	    d.getContentPane().add(JS);
	    d.setVisible(true);
	}
    }

    public final void barraHerramientas() {
	if (ismToolVisible()) {
	    getToolBar().setVisible(false);
	    setmToolVisible(false);
	} else {
	    getToolBar().setVisible(true);
	    setmToolVisible(true);
	}
    }

    public final void aumentar() {
	// NO HACE NADA
    }
    /**
     * Traduce los textos de los nodos del arbol de apartados.
     * 
     * @param nodo
     */
    public final void traduceMenuApartados(NodoArbol nodo) {

	NodoArbol nodoAux = null;
	NodoArbol nodopadre = null;
	for (int i = 0; i < nodo.getChildCount(); i++) {
	    nodoAux = (NodoArbol) nodo.getChildAt(i);
	    if (!nodoAux.espanel && nodoAux.getChildCount() > 0) {
		traduceMenuApartados(nodoAux);
	    } else {
		if (nodoAux.getMNomPanel() != null) {
		    nodoAux.setTexto(getmResource().getString(
			    "arbol." + nodoAux.getMNomPanel()));
		}
	    }
	}
    }
    /**
     * Pone color a los paneles de la lista, a la cabecera del NIF, al panel de
     * introduccion y al indice de declaraciones.
     * 
     * @param lista
     * @param colFondoNuevaLinea
     * @param colFondoOtraLinea
     */
    public final void ponerColorFondo(List<JPanel> lista,
	    Color colFondoNuevaLinea, Color colFondoOtraLinea) {
	for (int i = 0; i < lista.size(); i++) {
	    AEATHerramientas.ponColorBkGround(lista.get(i), colFondoNuevaLinea,
		    colFondoOtraLinea);
	}
	getmPanelcabnif().setBackground(colFondoOtraLinea);
	getPanelIntroduccion().ponerColores();
	AEATHerramientas.ponColorBkGround(getPanelIndiceDeclaraciones(),
		colFondoNuevaLinea, colFondoOtraLinea);
    }
    
    /**
     * The chosen language is saved to the configuration before the GUI is rebuilt. Each
     * translation group is in its own try, so one failing panel is logged and the rest are still
     * translated. The default cursor is restored on both normal and error exit.
     */
    public final void cambioIdioma(String path, boolean bTraduceApartados) {
	try {
	    // With only Castilian available, the language is forced to "-es" whatever was requested.
	    if (AEAT100j.isSoloCastellano()) {
		setsIdioma("-es");
	    }

	    getAeatCFG().escribeEntrada("idioma", getsIdioma());
	    getAeatCFG().salvarConfiguracion();

	    // Hacer el cambio de idioma.
	    setCursor(Cursor
		    .getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));

	    initGUI(path);
	    initGUIAyuda(path);
	    try {
		AEAT100j
			.ponerTitulo((JPanel) getmScroll().getViewport()
				.getComponent(0));
	    } catch (Exception ex) {
		AEAT100j.ponerTitulo(null);
	    } // end try
	    seleccionaAyuda();
	    // Traducir la ventana.
	    actualizarVista(false);
	    getmPanelcabnif().traducir();
	    AEAT100j.getBarra().traducir();
	    if (jpanelIndiceDeclaraciones != null)
		jpanelIndiceDeclaraciones.traducir();

	    try {
		traduceJMenuBar(bTraduceApartados);
	    } catch (Exception e) {
		AEATLogger.getLogger().fatal(
			"-----Error al traducir el MenuApartados");
		AEATLogger.getLogger().fatal("", e);
	    }
	    try {
		if (getTop() != null)
		    traduceMenuApartados(getTop());
	    } catch (Exception e) {
		AEATLogger.getLogger().fatal(
			"-----Error al traducir el MenuApartados");
		AEATLogger.getLogger().fatal("", e);
	    }

	    try {
		getmPanelBotones().traducir();
		((JPanelBotonTABDP) getmPanelbotonTABDP()).traducir();
	    } catch (Exception e) {
		AEATLogger.getLogger().fatal(
			"-----Error al traducir m_panelbotones");
		AEATLogger.getLogger().fatal("", e);
	    }
	    for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
		try {
		    AEATHerramientas.traducir(getmListaPanelesDatosPersonales()
			    .get(i), getmResource());
		    ((JPanelRenta) getmListaPanelesDatosPersonales().get(i))
			    .traducirPanel();
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(
			    "-----Error al traducir m_listaPanelesDatosPersonales. Panel: "
				    + (getmListaPanelesDatosPersonales().get(i))
					    .getName());
		    AEATLogger.getLogger().fatal("", e);
		}
	    }
	    AEATHerramientas.traducir(getPanelIntroduccion(), getmResource());
	    panelIntro.traducirEspecial();

	    for (int i = 0; i < getmListaPaneles().size(); i++) {
		try {
		    AEATHerramientas.traducir((JPanel) getmListaPaneles().get(i),
			    getmResource());
		    ((JPanelRenta) getmListaPaneles().get(i)).traducirPanel();
		    if (siObjetoImplementaInterfaz((getmListaPaneles().get(i)),
			    iPanelGestor.class)) {
			((iPanelGestor) getmListaPaneles().get(i))
				.traducirEspecial();
		    }
		} catch (Exception e) {
		    AEATLogger.getLogger().fatal(
			    "-----Error al traducir m_listaPaneles. Panel: "
				    + ((JPanel) getmListaPaneles().get(i)).getName());
		    AEATLogger.getLogger().fatal("", e);
		}
	    }
	} catch (Exception e) {
	    setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	    AEATLogger.getLogger().fatal("", e);
	}
	setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
    } // end cambioIdioma
}
