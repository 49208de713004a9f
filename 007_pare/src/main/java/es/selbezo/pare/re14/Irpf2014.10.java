package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re14.gui.Dialogos.JAceptacionDatosPersonales;
import es.selbezo.pare.re14.gui.JPanelVacio;
import es.selbezo.pare.re14.gui.df.AccesoDatosDFescritorio;
import es.selbezo.pare.re14.gui.df.JDlgResumenYAvisos;
import es.selbezo.pare.re14.gui.df.JPanelAvisosDF;
import es.selbezo.pare.re14.gui.df.JPanelResumenDF;
import es.selbezo.pare.re14.motor.DatosPersonales;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesAnxB4;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.w3c.dom.Document;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
	
	private JRadioButtonMenuItem rbmDeclarante;
	private JRadioButtonMenuItem rbmConyuge;
	private JRadioButtonMenuItem [] rbmHijo; 
	private JRadioButtonMenuItem rbmUnidadF;
	
	private static int sstart = 0;
	private static int send = 0;

	/**
	 * justo despues de pulsar el boton GUARDAR
	 */
	public final boolean guardar() throws Exception {
		
		// Only when DPACEPTADOS reads "true" and the personal-data screen is showing does saving
		// first validate and copy personal data into the declaration.
		boolean bAceptado = "true".equalsIgnoreCase(getMotor().obtenerPartidaString("DPACEPTADOS"));
		CalculosRenta calculosRenta = new CalculosRenta();
		String sXMLDecla = null;
		
		if(bAceptado && ismEstoyEnDatosPersonales()) {

			if(JAceptacionDatosPersonales.datosPersonalesAceptadosYValidados(AEAT100j.getFrame(), false)) {
				setbPuedoSalirDeDatosPersonales(true);
				
				// The steps must stay in this order. Child data is copied and moved into the
				// declaration, age and related rules are run, and only then is the tax calculated
				// and the XML serialized for storage.
				getMotor().ejecutarFuncion("copiaDPHijo",new Object[0]);
				
				getMotor().ejecutarFuncion("copiaHijosPag2", new Object[0]);
				
				DatosPersonales datosPersonales = new DatosPersonales();
				datosPersonales.trasladarADeclaracion();
				
				ValidacionesAnxB4 validacionesAnxB4 = new ValidacionesAnxB4();
				validacionesAnxB4.comprobarMaternidadValencia();
				getMotor().ejecutaReglasDePartida("EDADH");
				getMotor().ejecutaReglasDePartida("OTRSU12");
				
				calculosRenta.calculaRenta();
				
				sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
				
				String descripcion = getmDescripcion();
		  		Declaraciones.actualizarDeclaracion(getmClaveDec(), sXMLDecla, descripcion);
				AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
				// Returns true only on this path, so a caller can tell that personal data was
				// accepted and stored. The path without personal data also saves but returns
				// false.
				return true;
				
			}else {
				// When validation fails, nothing is recalculated or saved, and the user is kept on
				// the personal-data screen.
				setbPuedoSalirDeDatosPersonales(false);
				JMensajesProperties msgDP = new JMensajesProperties("APP010");
				msgDP.muestraMensaje();
				return false;
			}
		}else {
			
			calculosRenta.calculaRenta();
			
			sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());

	  		Declaraciones.actualizarDeclaracion(getmClaveDec(), sXMLDecla, getmDescripcion());
			AEAT100j.getDeclaracionAbierta().setEstadoAlta(false);
			return false;
		}
	}
	
	/**
	 * metodo cortar
	 */
	public final void cortar() {
		try {
			JTextComponent tfFoco = (JTextComponent) UltimoFoco.focoAntes();
			getMenuEditar().getMenuComponent(2).setEnabled(true);
			getmPopup().getComponent(2).setEnabled(true);
			tfFoco.requestFocusInWindow();
			// Cut runs in a one-shot focus listener. Focus is first returned to the field, the
			// saved selection is restored, and the listener removes itself so later focus events
			// do not cut again.
			tfFoco.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent evt) {
					JTextComponent tfFoco = (JTextComponent) evt.getSource();
					tfFoco.setSelectionStart(Aplicacion.getStart());
					tfFoco.setSelectionEnd(Aplicacion.getEnd());
					tfFoco.cut();
				    tfFoco.removeFocusListener(this);
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * metodo copiar
	 */
	public final void copiar() {
		try {
			JTextComponent tfFoco = (JTextComponent) UltimoFoco.focoAntes();
			getMenuEditar().getMenuComponent(2).setEnabled(true);
			getmPopup().getComponent(2).setEnabled(true);
			tfFoco.requestFocusInWindow();
			// Copy follows the same one-shot focus pattern as cortar(): restore the selection once
			// focus returns, copy, then detach the listener.
			tfFoco.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent evt) {
					JTextComponent tfFoco = (JTextComponent) evt.getSource();
					tfFoco.setSelectionStart(Aplicacion.getStart());
					tfFoco.setSelectionEnd(Aplicacion.getEnd());
					tfFoco.copy();
				    tfFoco.removeFocusListener(this);
				}
			});
		} catch (Exception e){		
		}
	}
	
	/**
	 * metodo pegar
	 */
	public final void pegar() {
		try {
			JTextComponent tfFoco = (JTextComponent) UltimoFoco.focoAntes();
			tfFoco.requestFocusInWindow();
			tfFoco.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent evt) {
					JTextComponent tfFoco = (JTextComponent) evt.getSource();
					// The saved selection is reapplied only when it is non-empty (end after
					// start). Otherwise paste inserts at the caret and nothing is replaced.
					if (Irpf2014.send > Irpf2014.sstart) {
						tfFoco.setSelectionStart(Aplicacion.getStart());
						tfFoco.setSelectionEnd(Aplicacion.getEnd());
					}
					tfFoco.paste();
				    tfFoco.removeFocusListener(this);
				}
			});
		} catch (Exception e) {
		}
	}

	public final void primero() throws Exception {
		int ultimo;
		NodoArbol node;
		Component panel;
		boolean ultimoPanel = false;
		
		ultimo = getmListaPanelesVisualizacion().size();
		// Fewer than three display panels means there is nowhere to navigate.
		if(ultimo < 3)
			return;
		
		// A trailing " @JPanelVacio" is a placeholder, not a real panel, so it is excluded from
		// the count and ultimoPanel skips the tree sync below.
		if(getmListaPanelesVisualizacion().get(ultimo-1).getName().equals(" @JPanelVacio")) {
			ultimo--;
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));
			ultimoPanel = true;
		}
		getmPanelBotones().cambiarDialogo(0);
		panel = Aplicacion.getmScroll().getViewport().getComponent(0);
		
		node = (NodoArbol) ((NodoArbol)getTop().getRoot()).getLastLeaf();
		// The tree is walked backwards from the last leaf to find the node whose panel name
		// matches the part of the visible panel's name after '@'. A subpanel leaf is replaced by
		// its parent before the comparison. If nothing matches, node ends as null and the TreePath
		// below fails.
		while (node != null) {
			if (node.essubpanel)
				node = (NodoArbol) node.getParent();
			if (node.getMNomPanel() != null)
				if (node.getMNomPanel().equals(panel.getName().split("@")[1]))
					break;
			node = (NodoArbol) node.getPreviousLeaf();
		}
		if(!ultimoPanel) {
			TreePath treePath = new TreePath(node.getPath());
			getmArbol().makeVisible(treePath);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(treePath));
			getmArbol().scrollPathToVisible(treePath);
			actualizarEstadoBotones(0);
		}
	}
	
	/**
	 * boton para ir al ultimo panel
	 * @throws Exception 
	 */
	public final void ultimo() throws Exception {
		int ultimo;
		NodoArbol node;
		Component panel;
		boolean ultimoPanel = false;
		
		ultimo = getmListaPanelesVisualizacion().size();
		if(ultimo < 3)
			return;
		
		if(getmListaPanelesVisualizacion().get(ultimo-1).getName().equals(" @JPanelVacio")) {
			ultimo--;
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"finish.png")));
			ultimoPanel = true;
		}
		getmPanelBotones().cambiarDialogo(ultimo-1);
		// When exactly three panels remain after dropping the placeholder, the method returns
		// before the tree selection and button state are updated.
		if(ultimo == 3)
			return;
		
		panel = Aplicacion.getmScroll().getViewport().getComponent(0);
		
		node = (NodoArbol) ((NodoArbol)getTop().getRoot()).getLastLeaf();
		while (node != null) {
			if (node.essubpanel)
				node = (NodoArbol) node.getParent();
			if (node.getMNomPanel() != null)
				if (node.getMNomPanel().equals(panel.getName().split("@")[1]))
					break;
			node = (NodoArbol) node.getPreviousLeaf();
		}
		if(!ultimoPanel) {
			TreePath treePath = new TreePath(node.getPath());
			getmArbol().makeVisible(treePath);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(treePath));
			getmArbol().scrollPathToVisible(treePath);
			actualizarEstadoBotones(ultimo-1);
		}
		
	}
	
	public final void unidadf() throws Exception {
		String sXMLDecla;
		actualizaMenuModalidad(rbmUnidadF);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		
		sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
	}
	
	public final void declarante() throws Exception {
		
		actualizaMenuModalidad(rbmDeclarante);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		funcionesRenta.irDeclaracion(Declarantes.Declarante);
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		
		String sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
	}
	
	private void actualizaMenuModalidad(JRadioButtonMenuItem rbmItemSel) {
		rbmItemSel.setSelected(true);		
	}
	
	public final void conyuge() throws Exception {
		
		actualizaMenuModalidad(rbmConyuge);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		funcionesRenta.irDeclaracion(Declarantes.Conyuge);
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		String sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
		
	}

	/**
	 * Cambia a la declaracion del hijo indicado (1 = primer hijo)
	 */
	public final void hijo(int iNumHijo) throws ExceptionMotor, Exception {
		
		actualizaMenuModalidad(rbmHijo[iNumHijo-1]);
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		// Declaration codes step by ten from 30, so child 1 maps to 30, child 2 to 40 and child 3
		// to 50. The menu index is iNumHijo-1, so iNumHijo below 1 or above the array length
		// throws ArrayIndexOutOfBoundsException before any navigation happens.
		int iDec = iNumHijo*10+20;
		funcionesRenta.irDeclaracion(Declarantes.parseInt(iDec));
		
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).cargar();
		String sXMLDecla = FuncionesUtiles.getFuncionesUtiles().XmlDoc2String((Document) getMotor().getDatos());
		Declaraciones.actualizarDatos(getmClaveDec(), sXMLDecla, getmDescripcion());		  		
	
	}
	
	public final void apartadosDec() {			
	}
	
	/**
	 * cuando se acepta los datos personales
	 * @throws Exception 
	 */
	public final void botonTabAceptar() throws Exception {

		setCursor(new Cursor(Cursor.WAIT_CURSOR));

		getmPanelBotones().jButtonSiguienteActionPerformed(true);

		if (isbPuedoSalirDeDatosPersonales()) {

			getmPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));
			getmPanelBotones().ocultarBotones(false, false);
			getmPanelBotones().habilitarBotones(0);
			SwingUtilities.updateComponentTreeUI(this);

			setTop(null);
			setTop(new NodoArbol(getmResource().getString("arbol.apartados")));
			// Nodo de primer nivel
			String sApartado = getmResource().getString("arbol.modelo") + " " + Constantes.getModelo();
			NodoArbol modelo = new NodoArbol(sApartado);
			modelo.esmodelo = true;
			getTop().add(modelo);

			// The panel lists are rebuilt from scratch: personal panels are added before economic
			// ones, and that order fixes the navigation sequence.
			quitaListaPaneles(true);
			// en el orden determinado
			elegirPanelesDatPersonales(modelo);
			elegirPanelesDatEconomicos(modelo);
			// actualiza la lista de paneles
			getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
			getmPanelBotones().annadePanelesEconomicos();
			// y crea el arbol
			creaArbol();

			// VENGODP activo solo mientras se calcula la renta
			getMotor().establecerPartida("VENGODP", true);
			CalculosRenta calculosRenta = new CalculosRenta();
			calculosRenta.calculaRenta();
			getMotor().establecerPartida("VENGODP", false);

			int npanel = getmPanelBotones().cambiaPanelesDeclarantes();
			// A negative result from cambiaPanelesDeclarantes falls back to enabling buttons for
			// panel 0.
			if (npanel >= 0)
				getmPanelBotones().habilitarBotones(npanel, false);
			else
				getmPanelBotones().habilitarBotones(0, false);

			setmEstoyEnDatosPersonales(false);

			getmPanelbotonTABDP().setVisible(false);
		}
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Metodo DatosPersonales
	 * 
	 */
	public final void datosPersonales(int nPanel) throws Exception {
		
		 AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		 setmEstoyEnDatosPersonales(true);
		 // The current panel name is recorded as the text after '@' in the visible component's
		 // name.
		 setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
		 crearTabbedPane(nPanel);

		 getmPanelBotones().ocultarBotones(true, false);
		 getmPanelbotonTABDP().setVisible(true);
		 SwingUtilities.updateComponentTreeUI(this);

		 getmPanelBotones().cambiarDialogo(0);
		 AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));	
	}
	
	public final void crearTabbedPane(int nPanel) throws Exception {
		
		if (ismArbolVisible()) {
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
			getSplitPane().setDividerSize(5);
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(dim.width, dim.height));
			SwingUtilities.updateComponentTreeUI(this);
		}
		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBackground(Color.GRAY);

		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.setBackground(Constantes.getColorBkOscuro());
		for (int i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
			JPanel panelAMostrar = getmListaPanelesDatosPersonales().get(i);
			// A tab title is the part of the panel name before '@'. A panel name with no '@' makes
			// substring throw.
			String tab = panelAMostrar.getName().substring(0,panelAMostrar.getName().indexOf('@'));
			((AEATcontenedores)panelAMostrar).cargar();
			getmPanelBotones().buscaPrimerCampoActivo(panelAMostrar);
			tabbedPane.addTab(tab.toUpperCase(), panelAMostrar);
		}
		// The first tab always gets an icon, so the personal-data list must not be empty. An empty
		// list would leave no tab at index 0.
		tabbedPane.setIconAt(0, new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES + "vacio32.gif")));
		tabbedPane.setSelectedIndex(nPanel);
		try {
			// If the resource lookup fails, a fixed name is used. The "@JPanelContenedorTab"
			// suffix is kept either way, because callers split names on '@'.
			panel.setName(Aplicacion.getmResource().getString("menu.datpersonales") + "@JPanelContenedorTab");
		} catch (Exception e) {
			panel.setName("datos personales" + "@JPanelContenedorTab");
		}
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.gridwidth = 2;
		c.fill = GridBagConstraints.BOTH;
		panel.add(tabbedPane, c);

		GridBagConstraints c1 = new GridBagConstraints();
		c1.gridx = 0;
		c1.gridy = 1;
		c1.weightx = 0.5;
		getmListaPanelesVisualizacion().add(panel);
		// The placeholder panel is appended last. primero() and ultimo() recognise it by name and
		// exclude it from navigation.
		getmListaPanelesVisualizacion().add(new JPanelVacio());
	}
	
	public final void resumendecla() throws Exception {
		
		 AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));		
		 getmPanelBotones().getjButtonAceptar().setText(Aplicacion.getmResource().getString("boton.iradeclaracion"));
		 if (ismArbolVisible()) {
			 mostrarResumen();
			 getSplitPane().setDividerLocation(0);
			 getSplitPane().setDividerSize(5);
			 Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			 getSplitPane().setPreferredSize(new Dimension(dim.width, dim.height));
			 SwingUtilities.updateComponentTreeUI(this);
		 }
		 setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
		 getmPanelBotones().mostrarResumenDeclaraciones();
			Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
			SwingUtilities.updateComponentTreeUI(this);
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	public final void selConceptos() throws Exception {
		
		 getmPanelBotones().getjButtonAceptar().setText(Aplicacion.getmResource().getString("boton.aceptar"));
		 if (ismArbolVisible()) {
			 mostrarApartados();			 
			 getSplitPane().setDividerLocation(0);
			 getSplitPane().setDividerSize(5);
			 Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			 getSplitPane().setPreferredSize(new Dimension(dim.width, dim.height));
			 SwingUtilities.updateComponentTreeUI(this);
		 }
		 setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
		 getmPanelBotones().seleccionarConceptos(2);
		 Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);
		 SwingUtilities.updateComponentTreeUI(this);
		
	}
	
	public final void verDFP(int tipoPanel) throws Exception {
		
		AEAT100j.getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
		Declarantes dec = null;
		
		FuncionesRenta renta = new FuncionesRenta();
		try {
			JPanelAvisosDF pAvisos = null;
			JPanelResumenDF pResumen = null;

			ArrayList<Integer> arLista = new ArrayList<Integer>();
			HashMap<Integer,JPanelAvisosDF >  hmAvisos = new HashMap<Integer,JPanelAvisosDF >();
			HashMap<Integer,JPanelResumenDF >  hmResumen = new HashMap<Integer,JPanelResumenDF >();
			AccesoDatosDFescritorio objAccesoDF = new AccesoDatosDFescritorio();
			
			// The active declaration is saved before the panels are built, since each
			// irDeclaracion call below changes it.
			dec = renta.cualDeclaracion();
			
			renta.irDeclaracion(Declarantes.Declarante);
			
			// The declarant, code 10, is always listed first and is added without the DF_DATOS_SI
			// check used for the spouse and children.
			arLista.add(10);
			pAvisos = new JPanelAvisosDF(objAccesoDF, 10);
			pAvisos.pintarTodo();
			hmAvisos.put(10, pAvisos);
			pResumen = new JPanelResumenDF(Declarantes.Declarante,objAccesoDF,false);
			hmResumen.put(10, pResumen);
			
			if(FuncionesRentaComun.isBConyuge()) {
				renta.irDeclaracion(Declarantes.Conyuge);		
				// The spouse, code 20, is added only when its DF_DATOS_SI value is non-empty,
				// after switching the engine to that declaration.
				if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI"))) {
					arLista.add(20);
					pAvisos = new JPanelAvisosDF(objAccesoDF, 20);
					pAvisos.pintarTodo();
					hmAvisos.put(20, pAvisos);
					String isPadres = Aplicacion.getMotor().obtenerPartidaString("DF_COMUNES_AUSENTES_CONYUGE");
					pResumen = new JPanelResumenDF(Declarantes.Conyuge,objAccesoDF,Boolean.parseBoolean(isPadres));
					hmResumen.put(20, pResumen);
				}
			}
			
			// Child declarations use the same numbering as hijo(): i=1 gives 30, i=2 gives 40,
			// each step adding 10. A child whose declaration has an empty DF_DATOS_SI gets no
			// entry in arLista or either map.
			for (int i = 1, iDec = 30; i <= Constantes.getNumhijosrentas(); i++, iDec+=10) {
				if (FuncionesRenta.isBHijos(i)) {					
					renta.irDeclaracion(Declarantes.parseInt(iDec));
					if (!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI"))) {
						arLista.add(iDec);
						pAvisos = new JPanelAvisosDF(objAccesoDF, iDec);
						pAvisos.pintarTodo();
						hmAvisos.put(iDec, pAvisos);
						pResumen = new JPanelResumenDF(Declarantes.parseInt(iDec),objAccesoDF,false);
						hmResumen.put(iDec, pResumen);
					}
				}				
			}

			JDlgResumenYAvisos dAvisos = new JDlgResumenYAvisos(hmAvisos, hmResumen, arLista,
					getFDF().dameListaNifes(arLista), objAccesoDF, dec);

			if (tipoPanel == 1) {
				dAvisos.rellenarTabsConResumenes(true, dec.toInt());
			} else if (tipoPanel == 2) {
				dAvisos.rellenarTabsConResumenes(false, dec.toInt());
			} else if (tipoPanel == 3) {
				dAvisos.rellenarTabsConAvisos(dec.toInt());
			}
			
		} catch (Exception e) {
			
			AEATLogger.getLogger().error("Error en metodo verDFP(");
			e.printStackTrace();
		
		}finally {
			// The finally block returns the engine to the declaration that was active on entry,
			// because the loop above switches the active declaration for each member. If
			// cualDeclaracion() itself threw, dec is still null here.
			renta.irDeclaracion(dec);			
			AEAT100j.getFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));		
		}
	}
	
	
	
}
