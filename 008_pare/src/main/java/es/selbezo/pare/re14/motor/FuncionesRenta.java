package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.datos.AccesoModulos;
import es.selbezo.pare.re14.gui.JPanelDatPer1;
import es.selbezo.pare.re14.gui.JPanelFREDrchoImagen;
import es.selbezo.pare.re14.gui.JPanelFREParFiscales;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.lang.reflect.InvocationTargetException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class FuncionesRenta extends FuncionesRentaComun {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Acceso a la BBDD de módulos
	 */
	private AccesoModulos acceso=new AccesoModulos();
	/**
	 * Acceso a la BBDD para validar vías
	 */
	private AccesoDatVias accesoVias=new AccesoDatVias();
	
	private FuncionesDF fDF = null;
	
	/**
	 * The created instance is never stored in fDF, so every call builds a new FuncionesDF. When
	 * the constructor throws ExceptionMotor, null is returned.
	 */
	private FuncionesDF getFDF() throws Exception {
		if (null == fDF) {
			try {
				return new FuncionesDF();
			} catch (ExceptionMotor e) {
				e.printStackTrace();
			}
		}else{
			return fDF;
		}
		return null;
	}
	
	/**
	 * Notifica al motor la modificación de una partida y atiende las
	 * notificaciones que éste devuelva al frontal
	 * @param partidaOrigen Partida modificada
	 * @param partidaDestino Valor asociado a la partida
	 * @throws ExceptionMotor Si algo falla durante el proceso
	 * @return El resultado devuelto por el motor
	 */
	public boolean hacerPartidaModificada(String partidaOrigen,String partidaDestino)throws ExceptionMotor{
		try {			
			// The engine notifications are read right after the change, so the UI reacts to the
			// effects of this specific modification.
			boolean todoOK = Aplicacion.getMotor().partidaModificada(partidaOrigen, partidaDestino);
			
			// Permitimos que el motor notifique al frontal
			gestionaNotificaciones(Aplicacion.getMotor().getNotificaciones());
			
			return todoOK;
		}catch (Exception e) {
			throw new ExceptionMotor(e,"Error en hacerPartidaModificada[PARTIDA ==> "+partidaOrigen +", VALOR ==> "+partidaDestino+"]");
		}
	}
	
	/**
	 * Permite la interacción desde el motor hacia el frontal
	 */
	private void gestionaNotificaciones(List<ITipoNotificacion> notificaciones) throws Exception{
		// Matching is case-insensitive on the description, and unknown descriptions are ignored.
		// Handlers that take an argument read argument 0 without checking that it exists.
		for (ITipoNotificacion notificacionEnt:notificaciones){
			if (notificacionEnt.getDescripcion().equalsIgnoreCase("refrescarEstadosSelConceptos")){
				refrescarEstadosSelConceptos();
			} else if (notificacionEnt.getDescripcion().equalsIgnoreCase("JMensajesProperties")){
				jMensajesProperties(notificacionEnt.getArgumentos()[0].toString());
			} else if (notificacionEnt.getDescripcion().equalsIgnoreCase("cargargPanelcabnif")){
				cargargPanelcabnif();
			} else if (notificacionEnt.getDescripcion().equalsIgnoreCase("ponFocoEncomponente")){
				ponFocoEncomponente(notificacionEnt.getArgumentos()[0].toString());
			} else if (notificacionEnt.getDescripcion().equalsIgnoreCase("ponFocoF")){
				ponFocoF(notificacionEnt.getArgumentos()[0].toString());
			}
		}
	}
	
	/**
	 * Regenera el árbol de apartados con los paneles económicos y lo deja oculto.
	 * Permite la modificación dinámica de opciones del árbol
	 */
	public String refrescarEstadosSelConceptos() throws Exception {
		
		// The root is reset to null before the new node is set. The tree is rebuilt from the model
		// node, then hidden through setmArbolVisible(false).
		Aplicacion.setTop(null);
		Aplicacion.setTop(new NodoArbol(Aplicacion.getmResource().getString("arbol.apartados")));
		String aplicacion;
		aplicacion = Aplicacion.getmResource().getString("arbol.modelo")+ " " + Constantes.getModelo();
		NodoArbol hijo = new NodoArbol(aplicacion);
		hijo.esmodelo = true;
		Aplicacion.getTop().add(hijo);
		Aplicacion.getmPanelBotones().getMFrame().quitaListaPaneles(true);
		Aplicacion.getmPanelBotones().getMFrame().elegirPanelesDatEconomicos(hijo);
		Aplicacion.getmPanelBotones().annadePanelesEconomicos();
		
		Aplicacion.getmPanelBotones().getMFrame().creaArbol();
		Aplicacion.getmPanelBotones().cambiarTexto(Aplicacion.getmResource().getString("menu.mostrar"));
		if(Aplicacion.isMac()){
			Aplicacion.cambiaTextoApartados(Aplicacion.getmResource().getString("menu.mostrar").replaceAll("<hmtl>","").
				 replaceAll("</hmtl>", "").replaceAll("<br/>", ""));
		}else{
			Aplicacion.cambiaTextoApartados(Aplicacion.getmResource().getString("menu.mostrar"));
		}
		
		Aplicacion.setmArbolVisible(false);
		return "true";
	}

	private void jMensajesProperties(String isTextoMensaje) throws Exception {
		JMensajesProperties dial = new JMensajesProperties(isTextoMensaje);
		dial.muestraMensaje();
	}

	private void cargargPanelcabnif() throws Exception {
		Irpf2014.getmPanelcabnif().cargar();
	}

	/**
	 * Permite mostrar el di&aacute;logo de confirmaci&oacute;n asociado al c&oacute;digo indicado
	 * @param codigo Clave del mensaje que se mostrar&aacute; en el cuadro de di&aacute;logo
	 * @param partidaOrigen Partida origen, que es la que se editar&aacute; si procede
	 * @return false si hubo error (hubo algo pendiente o se reedit&oacute;)
	 * @exception Exception Si algo malo ocurre en la ejecuci&oacute;n
	 */
	public boolean confirmar(final String codigo, final String partidaOrigen) throws Exception {
		// Uses dialogue type 11 by default.
		return confirmar(codigo, partidaOrigen, 11);
	}
	
	/**
	 * Permite mostrar el di&aacute;logo de confirmaci&oacute;n asociado al c&oacute;digo indicado
	 * @param codigo Clave del mensaje que se mostrar&aacute; en el cuadro de di&aacute;logo
	 * @param partidaOrigen Partida origen, que es la que se editar&aacute; si procede
	 * @param tipoJoptionPane tipo de dialogo DF
	 * @return false si hubo error (hubo algo pendiente o se reedit&oacute;)
	 * @exception Exception Si algo malo ocurre en la ejecuci&oacute;n
	 */
	public boolean confirmar(final String codigo, final String partidaOrigen, final int tipoJoptionPane) throws Exception {
		todoOK = true;
		// Comprobamos si hay datos fiscales pendientes de tratar
		Object[] datosPner = null;
		Declarantes cual = (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", datosPner);
		
		if (SwingUtilities.isEventDispatchThread()){
			if (getFDF().hayDatosFiscalesPendientesDeTratar(cual, 1) == false){
				int opcion = (Integer)Aplicacion.getMotor().ejecutarFuncion("dialogo", new Object[]{codigo,tipoJoptionPane});
				// Dialogue results 4 and 1 mark the confirmation as rejected and send focus back
				// to the source field.
				if (opcion == 4 || opcion == 1) {
					todoOK = false;
					// Damos el foco en la partida
					SwingUtilities.invokeLater(new Runnable(){
						public void run(){
							ponFocoEncomponente(partidaOrigen);
						}
					});
				}
			}
		}else{
		
			try {
				SwingUtilities.invokeAndWait(new Runnable(){
					public void run(){
						try{
							boolean hayDatos = false;
							try{
								Object[] datosPner = null;
								Declarantes cual = (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", datosPner);
								hayDatos = getFDF().hayDatosFiscalesPendientesDeTratar(cual, 1);
							}catch(Exception e){
								e.printStackTrace();
							}
							if (hayDatos == false){
								int opcion = (Integer)Aplicacion.getMotor().ejecutarFuncion("dialogo", new Object[]{codigo, tipoJoptionPane});
								if (opcion == 4 || opcion == 1) {
									todoOK = false;
									// Damos el foco en la partida
									ponFocoEncomponente(partidaOrigen);
								}
							}
						}catch(ExceptionMotor em){
							em.printStackTrace();
						}
					}
				});
			} catch (InterruptedException e) {
				throw new ExceptionMotor(e);
			} catch (InvocationTargetException e) {
				throw new ExceptionMotor(e);
			}
		}
		
		return todoOK;
	}
	
	/** Indicador de respuesta */
	protected boolean todoOK = true;
	
	/**
	 * Works on the event thread. When called from elsewhere it is queued there. It always returns
	 * true, whether or not a component was found.
	 */
	private boolean ponFocoEncomponente(final String partida){
		
		if (SwingUtilities.isEventDispatchThread()){
			String nombreClase = "";
			JPanel panelVisible = (JPanel)Aplicacion.getmScroll().getViewport().getView();
			JComponent componente = buscarComponentePorName(panelVisible, partida);
			if (componente!=null) {
				componente.requestFocus();
				nombreClase = panelVisible.getName();
				// The panel name is expected to carry the class name after an '@'. A panel with a
				// null name throws when a component is found.
				nombreClase = nombreClase.substring(nombreClase.indexOf("@")+1);
				if (nombreClase.equals("JPanelDatPer1")){
					((JPanelDatPer1)panelVisible).cargar();
				}
			}
		}else{
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					String nombreClase = "";
					JPanel panelVisible = (JPanel)Aplicacion.getmScroll().getViewport().getView();
					JComponent componente = buscarComponentePorName(panelVisible, partida);
					if (componente!=null) {
						componente.requestFocus();
						nombreClase = panelVisible.getName();
						nombreClase = nombreClase.substring(nombreClase.indexOf("@")+1);
						if (nombreClase.equals("JPanelDatPer1")){
							((JPanelDatPer1)panelVisible).cargar();
						}
					}
				}
			});
		}
		return true;
	}
	
	
	/** Buscar un componente que está identificado por su nombre */
	private JComponent buscarComponentePorName(JPanel panel, String name) {
		JComponent retorno = null;
		for (int j=0; j<panel.getComponentCount(); j++){
			if (panel.getComponent(j) instanceof JPanel && !(panel.getComponent(j) instanceof AEATDialogoFechas)){
				retorno = buscarComponentePorName((JPanel)panel.getComponent(j), name);
				if (retorno != null)
					return retorno;
			}else{
				if (panel.getComponent(j).getName() != null && panel.getComponent(j).getName().equals(name)){
					if (panel.getComponent(j).isFocusable()){
						return (JComponent)panel.getComponent(j);
					}
				}
			}
		}
		return retorno;
	}
	
	public void ponFocoF(final String nombreFoco){
		if ("F4PL".equalsIgnoreCase(nombreFoco)){
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					JPanelFREDrchoImagen.getLvF4TOTAL().requestFocus();
				}
			});
		}else if ("F5ED".equalsIgnoreCase(nombreFoco)){
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					JPanelFREParFiscales.getLvF5EA().requestFocus();
				}
			});
		}
	}
	
	
	
	
	// Geters y seters
	/**
	 * Obtiene el valor de acceso
	 * @return valor de acceso
	 */
	protected AccesoModulos getAcceso() {
		return acceso;
	}

	/**
	 * Establece el valor de acceso
	 * @param acceso valor de acceso a establecer
	 */
	protected void setAcceso(AccesoModulos acceso) {
		this.acceso = acceso;
	}

	/**
	 * Obtiene el valor de accesoVias
	 * @return valor de accesoVias
	 */
	protected AccesoDatVias getAccesoVias() {
		return accesoVias;
	}

	/**
	 * Establece el valor de accesoVias
	 * @param accesoVias valor de accesoVias a establecer
	 */
	protected void setAccesoVias(AccesoDatVias accesoVias) {
		this.accesoVias = accesoVias;
	}

	protected boolean establecerConexion(){
		
		return acceso.conectar();
		
	}

	/**
	 * M&eacute;todo que devuelve el importe de cada m&oacute;dulo
	 * 
	 * @param idIae
	 * @param ordenMod
	 * @return importe del m&oacute;dulo 
	 */
	public double dameValorModulo(Double idIae, Double ordenMod) throws SQLException
	{
		double importe = 0;
		String cond;
		ResultSet rs;
		// The double order is truncated to an int before it is quoted in the condition.
		int orden = ordenMod.intValue();
		
		if(establecerConexion()){
			
			cond = "ID_IAE = " + idIae; 
			cond += " AND ORDENMOD = '";
			cond += orden + "'";
			
			rs = acceso.dameTabla("IRPFMOD", cond, "");
			
			// If several rows match, the last row's IMPORTE is the one returned. No rows, or a
			// failed connection, gives 0.
			while (rs.next()) {
				importe = rs.getDouble("IMPORTE");
			}
		}
		
			return importe;
	}
	
	/**
	 * M&eacute;todo que devuelve un este se usar&aacute; para hacer un modulo
	 * de modo que devuelve la partida que se va usar
	 * 
	 * @param idIae identificador de la actividad vive en IRPFMOD
	 * @param ordenMod vemos ce su primer digito
	 * @return Identificador de la partida que envia el valor apropiado 
	 */
	public String dameVentModulo(Double idIae, String ordenMod) throws ExceptionMotor, SQLException
	{
		double dOrden = new Double(ordenMod);
		// Appending a double gives text like "3.0", so the first character is the leading digit.
		// This only works for orders from 0 to 9, for example 25 becomes "25.0" and then "2".
		String sOrden = ("" + dOrden).substring(0, 1); // Obtiene el primer digito del orden
		double idModulo = 0;
		String cond;
		String partida = "";
		ResultSet rs;

		if (establecerConexion()) {

			cond = "ID_IAE = " + idIae;
			cond += " AND ORDENMOD = '";
			cond += sOrden + "'";

			rs = acceso.dameTabla("IRPFMOD", cond, "");

			while (rs.next()) {
				idModulo = rs.getDouble("ID_MODULO");
			}

			//Definimos los flags para ver que tipo de modulo debe distinguir				
			boolean mod03 = false;
			boolean mod04 = false;
			boolean mod06 = false;
			boolean mod08 = false;
			boolean mod01 = false;
			boolean mod02 = false;
	
			
			//Comprobamos que modulo es mod03 , mod04, mod06, mod08, mod01 o mod02
			if (idModulo == 20 || idModulo == 21 || idModulo == 61) {
				mod03 = true;
			}
			if (idModulo == 4) {
				mod04 = true;
			}
			if (idModulo == 2) {
				mod06 = true;
			}
			if (idModulo == 12 || idModulo == 3) {
				mod08 = true;
			}
			if (idModulo == 1 || idModulo == 15 || idModulo == 16) {
				mod01 = true;
			}
			if ((idModulo >= 5 && idModulo <= 11) || idModulo == 13 || idModulo == 14 || (idModulo >= 17 && idModulo <= 19) || (idModulo >= 23 && idModulo <= 25)) {
				mod02 = true;
			}
	
			if (mod03) {
				partida = "VMOD03";
			} else if (mod04) {
				partida = "VMOD04";
			} else if (mod06) {
				partida = "VMOD06";
			} else if (mod08) {
				partida = "VMOD08";
			} else if (mod01) {
				String ip0 = Aplicacion.getMotor().obtenerPartidaString("IP0");
				// Module group 01 switches to VMOD05 only when IP0 is exactly "1".
				if (ip0 != null && ip0.equals("1")) {
					partida = "VMOD05";
				} else {
					partida = "VMOD01";
				}
			} else if (mod02) {
				partida = "VMOD02";
			}

		}
		return partida;
	}
}
