package es.selbezo.pare.re11;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.Utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.componentes.AEATCalc;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re11.gui.Dialogos.JDialogExpImp;
import es.selbezo.pare.re11.gui.Dialogos.JDlgConfImp;
import es.selbezo.pare.re11.gui.Dialogos.JDlgResumen;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSeleccionaNavegador;
import es.selbezo.pare.re11.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import org.w3c.dom.Document;

public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	private JRadioButtonMenuItem rbmDeclarante;
	private static String res = null;

	/**
	 * Devuelve la barra de herramientas
	 *
	 * @return la barra de herramientas de la ventana
	 */
	private JToolBar getToolBarIRPF(){
		// Built only once; later calls return the toolbar already created. The import and export
		// buttons are left out when it is first built in ECR or while a declaration is open, and a
		// later rebuild does not add them back.
		if (getToolBar()==null){
			setToolBar(new JToolBar());
			getToolBar().add(getAccionSalir()).setName("accionSalir");
			getToolBar().add(getAccionNuevaDec()).setName("accionNuevaDec");
			getToolBar().add(getAccionAbrir()).setName("accionAbrir");
			getToolBar().add(getAccionGuardar()).setName("accionGuardar");
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().add(getAccionImprimir()).setName("accionImprimir");
			getToolBar().add(getAccionImprimirConErrores()).setName("accionImprimirConErrores");
			getToolBar().add(getAccionPresTelematica()).setName("accionPresTelematica");
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().add(getAccionSelConceptos()).setName("accionSelConceptos");
			getToolBar().add(getAccionCalculadora());
			getToolBar().add(getAccionErrores()).setName("accionErrores");
			if(!Aplicacion.isECR() && !ismDecAbierta()){
				getToolBar().addSeparator(new Dimension(5,0));
				getToolBar().addSeparator();
				getToolBar().addSeparator(new Dimension(5,0));
				getToolBar().add(getAccionImportar()).setName("accionImportar");
				getToolBar().add(getAccionExportar()).setName("accionExportar");
			}
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			if(!Aplicacion.isECR()){
				getToolBar().add(getAccionDescripcion()).setName("accionDescripcion");
			}
			getToolBar().add(getAccionDatosPersonales()).setName("accionDatosPersonales");
			getToolBar().add(getAccionResumen()).setName("accionResumen");
			getToolBar().add(getAccionMostrarApartados()).setName("accionMostrarApartados");
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			//La Ayuda se añade en todos los modelos
			getToolBar().add(getAccionTemasAyuda());
			getToolBar().addSeparator(new Dimension(5,0));
			getToolBar().addSeparator();
			getToolBar().addSeparator(new Dimension(5,0));
			// Config entries "mem" and "barra" count only when their trimmed value is "1". If
			// "barra" is "1", the wait bar is turned off.
			if (getAeatCFG().dameEntrada("mem")!=null) {
				if (getAeatCFG().dameEntrada("mem").trim().equalsIgnoreCase("1"))
					getToolBar().add(getMemoryMonitorBar());
			}
			if (getAeatCFG().dameEntrada("barra")!=null) {
				if (getAeatCFG().dameEntrada("barra").trim().equalsIgnoreCase("1"))
					Aplicacion.setmBarraEspera(false);
			}
			getToolBar().setFloatable(false);
		}
		return getToolBar();
	}

	/**
	 * Permite al usuario seleccionar una lista de navegadores
	 *
	 */
	public final void chooseBrowser(){
		JDlgSeleccionaNavegador jDBrowser = null;
		try {
			jDBrowser = new JDlgSeleccionaNavegador(AEAT100j.getFrame(), getAeatCFG());
			jDBrowser.setVisible(true);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			if (jDBrowser != null) {
				jDBrowser.dispose();
				jDBrowser = null;
			}
		}
	}


	/**
	 * Muestra un JColorChooser para cambiar el color de fondo de la ventana
	 *
	 */
	public final void bkcolorChoser(){
		final String strColorFontName = "m_ColorBK";
		Color seleccion = null;
		seleccion = JColorChooser.showDialog(null,getmResource().getString("menu.TitColorChooser"), SystemColor.info);
		if (seleccion!=null){
			Constantes.setColorBK(seleccion);
			Constantes.setColorDlgBk(seleccion);
			AEATHerramientas.oscurecerColor(Constantes.getColorBK());
			ponerColorFondo(getmListaPanelesVisualizacion(), Constantes.getColorBK(), Constantes.getColorBkOscuro());

			// The colour is stored as three separate entries for red, green and blue, each a
			// number from 0 to 255.
			getAeatCFG().escribeEntrada(strColorFontName + "R", Constantes.getColorBK().getRed() + "");
			getAeatCFG().escribeEntrada(strColorFontName + "G", Constantes.getColorBK().getGreen() + "");
			getAeatCFG().escribeEntrada(strColorFontName + "B", Constantes.getColorBK().getBlue() + "");
		}
	}

	/**
	 * Muestra el diálogo para crear una nueva declaración
	 *
	 */
	public final void nuevaDec(){
		// Unlike the other actions here, the mode menu is reset and the data saved before the
		// close is confirmed.
		actualizaMenuModalidad(rbmDeclarante);
		setbNueva(true);
		// The view holds more than one component only while a declaration screen is shown, and
		// only then is the data saved before leaving.
		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		JPanelBotones.setPrimera(true);
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();

		// A result of 1 from cerrarDeclaracion cancels the whole action, leaving the current
		// declaration open.
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1)
				return;
		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		Aplicacion.getmPanelBotones().activarBotones();
		Aplicacion.getmPanelBotones().setEnabled(false);
		cambiarEstadosDeAcciones(1);
		repaint();
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(2));
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
	}

	/**
	 *  Muestra el panel para abrir declaraciones
	 *
	 */
	public final void abrirArchivo(){
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;
		actualizaMenuModalidad(rbmDeclarante);
		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		getJMenuBar().setEnabled(false);
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
		//ELIMINAR BOTONES
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		getJMenuBar().setEnabled(true);
}


	/**
	 *  Cierra la declaración actual
	 *
	 */
	public final void cerrarArchivo(){
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;

		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();

		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();

		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		Aplicacion.getmPanelBotones().setVisible(true);
		cambiarEstadosDeAcciones(1);
		getmPanelBotones().desactivarBotones();
	}

	/**
	 * Muestra el diálogo para realizar una importación de datos
	 *
	 */
	public final void importarherramientas(){
		try {
			JDialogExpImp jDExpImp = new JDialogExpImp(this, true);
			// Nothing is shown when the dialog has no entries. For import, the declaration list is
			// refreshed after the dialog closes.
			if (jDExpImp.isMVacia())
				return;
			AEATHerramientas.visualizarDialogo(jDExpImp);
			Declaraciones.actualizarLista();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Muestra el diálogo para realizar una exportación de datos
	 *
	 */
	public final void exportarherramientas(){
		try {
			JDialogExpImp jDExpImp = new JDialogExpImp(this, false);
			if (jDExpImp.isMVacia())
				return;
			AEATHerramientas.visualizarDialogo(jDExpImp);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Muestra el diálogo para realizar una copia de una declaración
	 *
	 */
	public final void dupliDec(){
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;
		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
		setPanelBarra(new JPanel());
		getPanelBarra().setName("PanelBarra");
		getmScroll().setViewportView(getPanelBarra());
		Aplicacion.getmPanelBotones().setVisible(false);
		repaint();
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(4));
	}

	/**
	 * Renombra la declaración actual
	 *
	 */
	public final void renombrarDec(){
		if (ismDecAbierta())
			if (cerrarDeclaracion() == 1) return;

		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		getJMenuBar().setEnabled(false);
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
		//ELIMINAR BOTONES
		Aplicacion.getmPanelBotones().desactivarBotones();
		Aplicacion.getmPanelBotones().setVisible(false);
		getmScroll().setViewportView(getPanelIndiceDeclaraciones(5));
		cambiarEstadosDeAcciones(1);
		getJMenuBar().setEnabled(true);
	}

	/**
	 *  Borra la declaración actual
	 *
	 */
	public final void eliminarDec(){
		if (ismDecAbierta())
			if (cerrarDeclaracion()==1) return;

		if (getmScroll().getViewport().getComponentCount()>1)
			guardar();
		if(ismDecAbierta()){
			getmPanelBotones().cambiarDialogo(0);
			getmPanelBotones().habilitarBotones(0);
		}
		if (ismArbolVisible())
			mostrarApartados();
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
	 * Muestra la ventana para la configuración de la impresión
	 *
	 */
	public final void configurarImpresion(){
		AEATHerramientas.visualizarDialogo(new JDlgConfImp());
	}

	/**
	 * Imprime el modelo
	 *
	 * @param tipoLinea permite seleccionar el tipo de impresión
	 */
	public final void imprimir(int tipoLinea){
		// Guardamos la declaración actual para poder recuperarla durante el proceso de impresión
		Declarantes decOrigen=null;
		// The declaration open on screen is kept so the motor can be pointed back to it after
		// moving through the selected declarations.
		try {
			decOrigen=((FuncionesRentaComun)this
					.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		Declarantes[] declaraciones = null;
		List<String> lista = new ArrayList<String>();
		try{
			// Checks the current declaration before saving. Printing stops at the first
			// declaration with overflow, after the motor is moved back to the original one.
			if(!this.compruebaOverFlow()){
				return;
			}
			guardar();
			Runtime.getRuntime().gc ();
			// Type 2 asks the selector with mode 4 and marks "INFORMACION" with 4; every other
			// type uses 2. On exit, even after an error, the flag is set to 5 for the first
			// selected declaration.
			if (tipoLinea == 2)
				declaraciones = seleccionarDeclaracionAComprobar(4);
			else
				declaraciones = seleccionarDeclaracionAComprobar(2);

			if (declaraciones == null)
				return;
			//
			// Comprobar si en todas las declaraciones que han sido
			// seleccionadas están dentro de los parametros de impresión
			//
			for (int m = 0; m < declaraciones.length; m++) {
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).irDeclaracion(declaraciones[m]);
				if (!this.compruebaOverFlow()){
					((FuncionesRentaComun)this
							.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
					).irDeclaracion(decOrigen);
					return;
				}
			}

			((FuncionesRentaComun)this
					.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
			).irDeclaracion(decOrigen);
			((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
			if (tipoLinea == 2)
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).partidaModificada(declaraciones[0],"INFORMACION",4);
			else
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).partidaModificada(declaraciones[0],"INFORMACION",2);
			// Mostramos la ventana de listado de errores donde el usuario podra decidir imprimir o no:
			if (tipoLinea != 2){
				// The errors list acts as the last confirmation for every type except 2. Type 2
				// prints without it.
				JListaErrores listaError = new JListaErrores(declaraciones,this, 2, null);
				listaError.getJCopiaAdicional().setVisible(tipoLinea==1);
				listaError.setVisible(true);
				listaError.dispose();

				// Si el usuario no continúa, no se imprime
				if (!listaError.sigo())
					return;

				// Ticking the extra copy changes the print type to 4. In ECR with the system
				// property ecr.formacion set to "true", the type is forced to 2 instead.
				if (listaError.getJCopiaAdicional().isSelected())
					tipoLinea = 4;
				if(Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion"))){
					FuncionesUtiles.muestraInfoDebug("Deshabilitada la impresion oficial por ahora...SOLO ECR!!!");
					tipoLinea = 2;
				}
			}
			//
			//  ================================================
			//  ===   GERADOR DE FICHEROS DE PRESENTACIÓN   ===
			//  ================================================
			//

			for (int m = 0; m < declaraciones.length; m++) {
				// rutina que genera el archivo temporal
				lista.add(FuncionesUtiles.creaArchivoTemporal("prn", "tmp").getAbsolutePath());
				if (lista.get(lista.size()-1).length()==0)
					throw new Exception (getmResource().getString("presentacionTelematica.errtmp"));
			}
			//
			// Rutina de coordinación de llamada a cada generador.
			//
			if (!comunImpresion(declaraciones, tipoLinea, lista, true,true))
				throw new Exception (getmResource().getString("presentacionTelematica.errtmp2"));

			return;
		}catch(Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			if(declaraciones != null)
				((FuncionesRentaComun)this
						.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
				).partidaModificada(declaraciones[0],"INFORMACION",5);
		}
	}
	/**
	 * Realiza la comprobación de overflow en todos los apartados
	 * @return true si se ha realizado sin overflow y false si se ha producido al menos uno
	 */
	public final boolean compruebaOverFlow() throws Exception{

		Cursor cTemp  = null;
		try {
			cTemp = AEAT100j.getFrame().getCursor();
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}catch (Exception e) {/*por si no existe AEAT100j.getFrame()*/}

		try {

			boolean bhuboError;
			JPanelRenta aux =new JPanelRenta();
			// Stops at the first panel with an error and returns false after showing the message.
			// Panels after it are not checked.
			for(int ind=0;ind < getmListaPanelesVisualizacion().size();ind++){
				aux = (JPanelRenta) getmListaPanelesVisualizacion().get(ind);
				bhuboError=false;
				String nomTabla = aux.getNomTabla();

				if (!nomTabla.equalsIgnoreCase("")){
					//Leemos todos los registros
					int n = (int)getMotorReglas().recordCount(nomTabla);
					//Obtenemos el ptr actual
					long gHijo = getMotorReglas().getPosicion(nomTabla);
					//Volcar todos los registros
					for(int p=1;p<=n;p++) {
						getMotorReglas().move(nomTabla,p);
						((AEATcontenedores)aux).cargar();
						if (((AEATcontenedores)aux).getError()){
							bhuboError=true;
							break;
						}
					}

					//Volver a la posición original
					getMotorReglas().move(nomTabla,gHijo);
					((AEATcontenedores)aux).cargar();
				}else{
					((AEATcontenedores)aux).cargar();
					if (((AEATcontenedores)aux).getError()){
						bhuboError=true;
					}
				}

				if (bhuboError){
					String strNombrePanel = aux.getName();
					// Assumes the panel name contains '@'; the part before it is the section name
					// shown to the user. A name without '@' makes indexOf return -1 and substring
					// throw, and the exception propagates to the caller.
					String strNombre = strNombrePanel.substring(0,strNombrePanel.indexOf('@'));
					Declarantes cualDec = null;

					try {
						cualDec = ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}
					String texto = "";

					texto = JMensajesProperties.dameMensaje("WIN064").replaceAll("\\.", " ");
					texto += getmResource().getString("menu.apartado")+" "+strNombre + "\n ";
					// cualDec stays null if cualDeclaracion fails; that failure is only logged
					// before this line.
					texto += getmResource().getString("menu.declaracion") + " "+ cualDec.getNombreUnicoIdiomas()+".";
					JMensajesProperties errorC1 = new JMensajesProperties(texto,11);
					errorC1.muestraMensaje();

					return false;
				}

			}
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			// The wait cursor is undone only when the previous cursor was read. If the frame was
			// not available at the start, the cursor is left as it is.
			if (cTemp != null) {
				AEAT100j.getFrame().setCursor(cTemp);
			}
		}
	}

	/**
	 * Muestra la lista de errores de la declaración actual
	 *
	 */
	public final void errores() {
		try{
			// "INFORMACION" is set to 1 while the list is open and always reset to 5, even if the
			// overflow check stops the action or an error occurs.
			getMotorReglas().partidaModificada("INFORMACION", 1);
			// Comprobación de los overFlows
			if(! this.compruebaOverFlow()){
				return;
			}
			// Mostramos la lista de errores de la declaración actual
			JListaErrores dlgElementosConError = new JListaErrores(new Declarantes[] {((FuncionesRentaComun)this.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion()},this,1,null);
			dlgElementosConError.setVisible(true);
			dlgElementosConError.dispose();

			if(!dlgElementosConError.sigo())
				return;

		}catch (Exception e) {
			AEATLogger.getLogger().fatal("",e);
		}finally{
			getMotorReglas().partidaModificada("INFORMACION", 5);
		}
	}

	/**
	 * Abre la calculadora y una vez que finalice la operación copia el resultado al campo que tenga el foco
	 *
	 */
	public final void calculadora(){

		AEATCalc cal = new AEATCalc(this);

		if (!ismDecAbierta()){
			cal.getcopiar().setEnabled(false);
			cal.setVisible(true);
		}
		else{
			Component cmpConFoco = UltimoFoco.focoAntes();
			String strVentanaLanzada=null;
			//Si no hay ningun componente con el foco el botón copiar esta deshabilitado.
			if (cmpConFoco != null){
				strVentanaLanzada = cmpConFoco.getName();
				// isAssignableFrom is checked against the concrete class, so only exact
				// JTextField, JTextArea or JTextPane instances qualify. Subclasses of these
				// components keep copy disabled.
				if (cmpConFoco.getClass().isAssignableFrom(JTextField.class) || cmpConFoco.getClass().isAssignableFrom(JTextArea.class) || cmpConFoco.getClass().isAssignableFrom(JTextPane.class))
				{
					RegEntrada regE=null;
					try {
						regE= getMotorReglas().obtenerCaracteristicasPartida(strVentanaLanzada);
					}catch(NullPointerException e){
						// el campo no corresponde a ninguna partida
					}
					// With no entry for the field, the type is empty and no type matches. Because
					// regE is non-null inside the branch, getLanzaVentana is never reached on a
					// null.
					String tipo = regE == null ? "" : regE.getTipoDato();
					if (tipo.equalsIgnoreCase("Entero") || tipo.equalsIgnoreCase("Doble") ||
							tipo.equalsIgnoreCase("CadNum") || tipo.equalsIgnoreCase("CadNum2") ||
							tipo.equalsIgnoreCase("Cadena")) {
						// A field that opens its own window (non-empty getLanzaVentana) does not
						// get the copy button, even when its type is numeric or text.
						if (regE.getLanzaVentana().equals(""))
							cal.getcopiar().setEnabled(true);
						else
							cal.getcopiar().setEnabled(false);
					}else
						cal.getcopiar().setEnabled(false);
				}else
					cal.getcopiar().setEnabled(false);
			}else
				cal.getcopiar().setEnabled(false);

			cal.setVisible(true);
			// Kept in a static field so the anonymous listener can read it after this method
			// returns. It is cleared to null once written, so a pending value is never applied
			// twice.
			res = cal.resultado();

			// Either no result or the focused component has no name (no field to target): nothing
			// is written. Focus is returned only when there is a name, since a null name means
			// there is no field to go back to.
			if (res == null || strVentanaLanzada == null){
				if(strVentanaLanzada!=null)
					cmpConFoco.requestFocusInWindow();
				return;
			}

			if (cmpConFoco instanceof JTextField){
				if (!((JTextField)cmpConFoco).isEditable()){
					return;
				}
			}
			// The calculator result uses a decimal point; the field expects a comma. Example:
			// "12.345" becomes "12,345", which redondear turns into "12,35".
			res=res.replace('.', ',');
			res=redondear(res);
			((JTextComponent)cmpConFoco).requestFocusInWindow();
			// El resultado se escribe en el campo cuando recupera el foco
			cmpConFoco.addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent evt){
					JTextComponent Origen = (JTextComponent) evt.getSource();
					Origen.setText(res);
					res=null;
					Origen.removeFocusListener(this);

				}
			});
		}
	}

	/**
	 * Redondea un valor establecido a 2 decimales
	 * Si ese valor no es numerico devolverá un 0
	 *
	 * @param res  valor a redondear
	 * @return el resultado del redondeo
	 */
	public static String redondear(String res) {
		try {
			// Accepts both comma and point as input. Example: "3,005" becomes 3.005, rounded
			// HALF_UP to 3.01 and returned as "3,01". Null or non-numeric input is logged and
			// yields "0".
			BigDecimal cantidad=new BigDecimal(res.replace(',','.'));
			cantidad=cantidad.setScale(2,BigDecimal.ROUND_HALF_UP);
			res=cantidad.toString();
			res=res.replace('.',',');
		}catch (Exception e){
			AEATLogger.getLogger().error("Irpf2011.Redondear -- "+res+"-- error "+e.getMessage());
			res="0";
		}
		return (res);
	}




	/**
	 * Muestra por pantalla el archivo xml que contiene la declaración actual
	 *
	 */
	public final void informacionOculto(){
		if (getMotorReglas()==null)
			return;

		String strdato=AEATHerramientas.aString((Document)getMotorReglas().getDatos());
		JDialog dialogo=new JDialog(this,true);
		dialogo.setTitle("Ptr Motor = " + ((FuncionesRentaComun)
				this.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()
		).cualDeclaracion().toString());
		Rectangle r=getBounds();
		dialogo.setBounds(r.x+100,r.y+100,700,700);
		JTextArea aux=new JTextArea();
		aux.setText(strdato);
		JScrollPane jScrollPanel=new JScrollPane(aux);
		dialogo.getContentPane().add(jScrollPanel);
		dialogo.setVisible(true);
	}


	/**
	 * Activa/Desactiva la barra de herramientas
	 *
	 */
	public final void barraHerramientas() {
		// Toggles visibility and keeps the mToolVisible flag in step with it, so both always
		// agree.
		if (ismToolVisible()){
			getToolBar().setVisible(false);
			setmToolVisible(false);
		}else{
			getToolBar().setVisible(true);
			setmToolVisible(true);
		}
	}

	/**
	 * Muestra el resumen de la declaración
	 */
	public final void resumendecla(){
		AEATHerramientas.visualizarDialogo(new JDlgResumen());
	}

	/**
	 * No realiza ninguna acción
	 */
	public final void aumentar(){

	}
}
