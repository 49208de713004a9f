package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.df.JDlgDFResumen;
import es.selbezo.pare.re11.gui.JPanelVacio;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.w3c.dom.Document;

public class Irpf2011 extends Aplicacion implements	ICambioListaDeclaracionesRecientes {
	
	// Escritorio con las ventanas internas
	private JDesktopPane desktop;
	
	// Variables de menus
	private JRadioButtonMenuItem rbmDeclarante,rbmConyuge,rbmHijo1,rbmHijo2,rbmUnidadF;
	
	
	private boolean mEstoyEnDatosPersonales=false;
	
	// Se usa para las ventanas en modo cascada
	private int frameDistance;
	
	private JSplitPane splitPane2;
	
	////////////RELACIONADO CON EL TABBEDPANE////////////////
	
	/**
	 * Selecciona en el arbol el primer panel
	 */
	public final void primero(){
		int i=0;
		//par saber si el panel vacio esta o no
		boolean panelvacio=false;

		i=getmListaPanelesVisualizacion().size();
		if (i<3)
			return;
		
		// A trailing empty panel is left out of the count so index i-1 still points at the last
		// real panel.
		if ( ((JPanel)getmListaPanelesVisualizacion().get(i-1)).getName().equals(" @"+ "JPanelVacio")  ){
			i=i-1;
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"play.png")));
			panelvacio=true;			
		}
		
		getmPanelBotones().cambiarDialogo(0);
		
		getAccionPrimero().setEnabled(false);
		getAccionSiguiente().setEnabled(true);
		getAccionAnterior().setEnabled(false);
		getAccionUltimo().setEnabled(true);
				
		
		// The viewport child's name has the form "label@PanelName". The text after '@' is matched
		// against tree node panel names to find the node to select. A name without '@' would throw
		// here.
		Component panel=Aplicacion.getmScroll().getViewport().getComponent(0);
		// The search runs backwards from the last leaf. A subpanel leaf is replaced by its parent,
		// because only parent nodes carry the panel name used for matching.
		NodoArbol nodo=(NodoArbol) ((NodoArbol) getTop().getRoot()).getLastLeaf();

		while (nodo!=null){
			if (nodo.essubpanel)
				nodo=(NodoArbol) nodo.getParent();

			if ((nodo.getMNomPanel()!=null && nodo.getMNomPanel().equals(panel.getName().split("@")[1])))
				break;
			nodo=(NodoArbol) nodo.getPreviousLeaf();
		}
		
		// With the empty panel present, the tree selection and button state are left alone; only
		// the dialog and icon change.
		if (!panelvacio)
		{
			TreePath path = new TreePath(nodo.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			getmArbol().scrollPathToVisible(path);		
			actualizarEstadoBotones(0);		
		}	
		
	}

	/**
	 * Selecciona en el arbol el ultimo panel
	 */
	public final void ultimo(){
		int i=0;
		//para saber si esta el panel vacio
		boolean panelvacio=false;

		i=getmListaPanelesVisualizacion().size();
		//no se permite varios elementos a no ser que sea el panel vacio
		if (i<3)
			return;  
		
		// Same empty-panel rule as in primero(). It is dropped from the count before computing the
		// last index.
		if ( ((JPanel)getmListaPanelesVisualizacion().get(i-1)).getName().equals(" @"+ "JPanelVacio"))
		{
			i=i-1; //para no contar el panel vacio
			getPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"finish.png")));
			panelvacio=true;			
		}			
		getmPanelBotones().cambiarDialogo(i-1);		
		
		// Exactly three entries means a single real panel plus the button bar, so first, last,
		// previous and next all point to the same page and the actions are not touched.
		if (i==3) //son dos elementos, el panel y el botonera
			return;  
		
		getAccionPrimero().setEnabled(true);
		getAccionAnterior().setEnabled(true);
		
		// Forward actions stay enabled when the empty panel trails, so the user can still move
		// onto it.
		if (getmListaPanelesVisualizacion().size()>3 && !panelvacio ){
			getAccionSiguiente().setEnabled(false);
			getAccionUltimo().setEnabled(false);
		}else{
			getAccionSiguiente().setEnabled(true);
			getAccionUltimo().setEnabled(true);
		}


		Component panel=Aplicacion.getmScroll().getViewport().getComponent(0);
		NodoArbol nodo=(NodoArbol) ((NodoArbol) getTop().getRoot()).getLastLeaf();

		while (nodo!=null) {
			if (nodo.essubpanel)
				nodo=(NodoArbol) nodo.getParent();
			if ((nodo.getMNomPanel()!=null && nodo.getMNomPanel().equals(panel.getName().split("@")[1])))
				break;
			nodo=(NodoArbol) nodo.getPreviousLeaf();
		}

		if (!panelvacio){
			TreePath path = new TreePath(nodo.getPath());
			getmArbol().makeVisible(path);
			getmArbol().setSelectionRow(getmArbol().getRowForPath(path));
			getmArbol().scrollPathToVisible(path);
			actualizarEstadoBotones(i-1);			
		}
		
	}
	
	
	//////////////////RELACIONADO CON MENUS///////////////////
	
	/**
	 * abre la declaracion de Unidad Familiar
	 */
	public final void unidadf(){
		actualizaMenuModalidad(rbmUnidadF);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.UnidadFamiliar);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		// After switching member, the root element's text is stored under the current key, so the
		// saved record follows the member just shown. The same three steps repeat in each member
		// method.
		String x=((Document)getMotorReglas().getDatos()).getDocumentElement().toString();					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());
		
	}
	

	/**
	 * abre la declaracion del declarante
	 */
	public final void declarante(){
		actualizaMenuModalidad(rbmDeclarante);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Declarante);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=((Document)getMotorReglas().getDatos()).getDocumentElement().toString();					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());	
	}

	
	
	private void actualizaMenuModalidad(JRadioButtonMenuItem rbme){
		rbme.setSelected(true);			
	}
	


	/**
	 * abre la declaracion de conyuge
	 * 
	 */
	public final void conyuge(){
		actualizaMenuModalidad(rbmConyuge);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Conyuge);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=((Document)getMotorReglas().getDatos()).getDocumentElement().toString();					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());	
	}

	/**
	 * abre la declaracion del 1 hijo
	 * 
	 */
	public final void hijo1(){
		actualizaMenuModalidad(rbmHijo1);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Hijo1);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=((Document)getMotorReglas().getDatos()).getDocumentElement().toString();					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());			
	}

	/**
	 * abre la declaracion del 2 hijo
	 * 
	 */
	public final void hijo2(){
		actualizaMenuModalidad(rbmHijo2);
		((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Hijo2);
		((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
		String x=((Document)getMotorReglas().getDatos()).getDocumentElement().toString();					
		Declaraciones.actualizarDatos(getmClaveDec(), x,getmDescripcion());		
	}
	

	public final void apartadosDec(){
			
	}

	/**
	 * Sale de los datos personales y reconstruye el arbol y los paneles
	 */
	public final void botonTabAceptar(){
		// The advance is fired first so the current page's data is processed before the exit
		// check. If leaving personal data is refused, nothing else is rebuilt.
		getmPanelBotones().jButtonSiguienteActionPerformed(true);
		if (isbPuedoSalirDeDatosPersonales()){
 
			getmPanelBotones().getjButtonSiguiente().setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"play.png")));			
			
			getmPanelBotones().ocultarBotones(false);
			getmPanelBotones().habilitarBotones(0);
			SwingUtilities.updateComponentTreeUI(this);

			// The tree is rebuilt from scratch: a new root, one model node, then personal and
			// economic panels under it. quitaListaPaneles(true) has to run before the elegir...
			// calls fill the lists again.
			setTop(null);
			setTop(new NodoArbol(getmResource().getString("arbol.apartados")));
			String modelo = getmResource().getString("arbol.modelo")+ " "+Constantes.getModelo();
			NodoArbol modeloarbol = new NodoArbol( modelo);
						
			modeloarbol.esmodelo=true;
			getTop().add(modeloarbol);
			quitaListaPaneles(true);
			
			
			
			elegirPanelesDatPersonales(modeloarbol);
			elegirPanelesDatEconomicos(modeloarbol);
			Aplicacion.getmListaPanelesVisualizacion().addAll(getmListaPanelesDatosPersonales());
			getmPanelBotones().annadePanelesEconomicos();
			creaArbol();
			// The flag is set only while calculaRenta runs and is cleared right after, so the
			// calculation can tell it was triggered by leaving personal data.
			setbVengoDeDatosPersonales(true);
			CalculosRenta calculos = new CalculosRenta(getMotorReglas());
			calculos.calculaRenta();
			setbVengoDeDatosPersonales(false);
			
			
			// A negative result falls back to enabling from panel 0.
			int panel=getmPanelBotones().cambiaPanelesDeclarantes();
			if (panel>=0)
				getmPanelBotones().habilitarBotones(panel,false);
			else
				getmPanelBotones().habilitarBotones(0,false);			
			
			mEstoyEnDatosPersonales=false;
		}
	}

	/**
	 * Función para ir a los datos personales
	 * 
	 */
	public final void datosPersonales(int tabSeleccionada){
	
			mEstoyEnDatosPersonales=true;
			
			// The current panel name is saved before the tabbed view replaces the page list, so
			// the previous panel can be found again later. The viewport child's name must contain
			// '@'.
			setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);
	
			crearTabbedPane(tabSeleccionada);		
			getmPanelBotones().ocultarBotones(true);
			SwingUtilities.updateComponentTreeUI(this);
			
			getmPanelBotones().cambiarDialogo(0);			
		
	}

	/**
	 * The tree pane is collapsed and the page list is replaced by just the tab container and an
	 * empty panel. Every navigation action is disabled, and the Accept button is the only way out.
	 */
	public final void crearTabbedPane(int tabSeleccionada) {

		if (ismArbolVisible()) {
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
			getSplitPane().setDividerSize(5);
			Dimension tmp = Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(tmp.width, tmp.height));
			SwingUtilities.updateComponentTreeUI(this);
		}

		setmListaPanelesVisualizacion(new ArrayList<JPanel>());
		JPanel panelContenedor = new JPanel();
		panelContenedor.setLayout(new GridBagLayout());
		panelContenedor.setBackground(Color.GRAY);

		JTabbedPane tabpane1 = new JTabbedPane();
		tabpane1.setBackground(Constantes.getColorBkOscuro());
	

		JButton aux=new JButton(getmResource().getString("boton.aceptar"));
		aux.setIcon(new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"apply.png")));
		aux.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				botonTabAceptar();
			}});
	
		// Añade las tab
		for (int i=0;i<getmListaPanelesDatosPersonales().size();i++){
			JPanel panel=(JPanel)getmListaPanelesDatosPersonales().get(i);
			// The tab title is the part of the panel name before '@'. A name without '@' makes
			// indexOf return -1 and substring throw.
			String name=panel.getName().substring(0,panel.getName().indexOf('@'));
			((AEATcontenedores)panel).cargar();
			getmPanelBotones().buscaPrimerCampoActivo(panel);
			tabpane1.addTab(name.toUpperCase(), panel);
		}		
			
			
		
		// Assumes at least one personal-data panel, and that tabSeleccionada is a valid tab index;
		// otherwise these calls throw.
		tabpane1.setIconAt(0, new ImageIcon(getClass().getResource(DIRECTORIO_IMAGES+"vacio32.gif")));
		tabpane1.setSelectedIndex(tabSeleccionada);
		try{
			panelContenedor.setName(Aplicacion.getmResource().getString("menu.datpersonales")+"@JPanelContenedorTab");
		}catch (Exception e){
			panelContenedor.setName("datos personales@JPanelContenedorTab");
		}
			
		GridBagConstraints resTabParreviSelecc = new GridBagConstraints();
		resTabParreviSelecc.gridx = 0;
		resTabParreviSelecc.gridy = 0;
		resTabParreviSelecc.weightx = 0.5;
		resTabParreviSelecc.weighty = 0.5;
		resTabParreviSelecc.gridwidth =2;
		resTabParreviSelecc.fill = GridBagConstraints.BOTH;
		panelContenedor.add(tabpane1,resTabParreviSelecc);
		
		
		
		GridBagConstraints resAceptar = new GridBagConstraints();
		resAceptar.gridx = 0;
		resAceptar.gridy = 1;
		resAceptar.weightx = 0.5;
		panelContenedor.add(aux,resAceptar);
		
		
		getmListaPanelesVisualizacion().add(panelContenedor);
		
		// The trailing empty panel makes the list three entries long, matching the size rule used
		// by primero() and ultimo().
		getmListaPanelesVisualizacion().add(new JPanelVacio());	
		
		getAccionPrimero().setEnabled(false);
		getAccionAnterior().setEnabled(false);
		getAccionSiguiente().setEnabled(false);
		getAccionUltimo().setEnabled(false);
	
	}
	
		
	//////////////////////////////RELACIONADO CON FORMULARIOS DE INTERFAZ

	/**
	 * Función para mostrar los conceptos
	 * 
	 */
	public final void selConceptos(){
			
		if (ismArbolVisible()){
			mostrarApartados();
			getSplitPane().setDividerLocation(0);
			getSplitPane().setDividerSize(5);
			Dimension tmp=Toolkit.getDefaultToolkit().getScreenSize();
			getSplitPane().setPreferredSize(new Dimension(tmp.width, tmp.height));
			SwingUtilities.updateComponentTreeUI(this);
		}
		
		setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName().split("@")[1]);	
        
		Aplicacion.getmPanelBotones().seleccionarConceptos(2);
        Aplicacion.getmScroll().getVerticalScrollBar().setValue(0);

        SwingUtilities.updateComponentTreeUI(this);
        
    }
	
	
	/**
	 * Muestra el dialogo de resumen de la declaracion
	 * 
	 */
	public final void verDFP(boolean autoliquidacion){
	
		// If the member cannot be determined, the dialog is still shown with a null member.
		Declarantes tipoDeclarante=null;
		try{
			FuncionesRentaComun motorreglas= (FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
			tipoDeclarante = motorreglas.cualDeclaracion();
		}catch (Exception e){
		}
		
		
		JDlgDFResumen dfp=new JDlgDFResumen();
		dfp.setDeclarante(tipoDeclarante);
		 
		AEATHerramientas.centrarVentana(dfp);
		dfp.visualizarTablaRegDatos(autoliquidacion); 
		
		
		dfp.setVisible(true);

	}

	/**
	 * ordena las ventanas  en modo cascada
	 * 
	 */
	public final void cascadaVentana(){
 
		// get all frames in the desktop
        JInternalFrame allfr[] = desktop.getAllFrames();
       
        
        // Initialize location
        int locx = 0, locy = 0;
        
        // Set size of the frame
        int sizex = desktop.getWidth() / 2;
        int sizey = desktop.getHeight() / 2;  
        
         
        // Frames step down and right by frameDistance. Each axis wraps to 0 once a frame would
        // cross the desktop edge. Example: width 800, size 400, step 50 wraps after locx reaches
        // 450. Iconified frames are skipped, and a vetoed un-maximize skips that frame.
        for (int i = 0; i < allfr.length; i++) {
            if (!allfr[i].isIcon()) {
            	try{
            		// try to make maximum false
					allfr[i].setMaximum(false);
			
					// reshape the frame
					allfr[i].reshape(locx, locy, sizex, sizey);

					// increment the location
					locx = locx + frameDistance;
					locy = locy + frameDistance;
					
					if ((locx + sizex)>desktop.getWidth())
					    locx = 0;

					if ((locy + sizey )>desktop.getHeight())
						locy = 0;
					
            	}catch(PropertyVetoException e){}
            }
        }
				
	}
	

    /**
     * Tile the windows.
     */
    public final void tituloVentana() {
 
    	 // get all frames in the desktop
        JInternalFrame allfr[] = desktop.getAllFrames();
        int newCount = 0;
        
        // now create count no. of frame which are not iconified
        for (int i = 0; i < allfr.length; i++) {
            if (!allfr[i].isIcon()) { 
                newCount++;
            }
        }
        
        // find out the largest perfect integer less than the count        
        int rows = (int)Math.sqrt(newCount);
       
        // With no visible frames, rows is 0 and returning avoids dividing by zero.
        if (rows == 0) {
            return;
        }
       
        // now find out the no. of columns
        int extra = newCount / rows;
        int columns = 0;
        int extraColumn = newCount % rows;
        
        // calculate frame size
        int sizeX = desktop.getWidth() / extra;
        int sizeY = desktop.getHeight() / rows;

        int xPos = 0;
        int yPos = 0;      
        int k= 0;
        
        // tile the windows
	      for (int i = 0; i < allfr.length; i++) {
	          if (!allfr[i].isIcon()) {
	            try
	            {
	              allfr[i].setMaximum(false);
	              allfr[i].reshape(xPos,yPos,sizeX,sizeY);
	              k = k + 1; // increment row
	              yPos = yPos +sizeY ;
	              if (k == rows) {
	                  k = 0; // reset rows
	                  yPos = 0; // reset y position
	                  columns = columns + 1;
	                  xPos = xPos + sizeX;
	                  if ( columns == (extra - extraColumn)) {
	                      rows = rows + 1; //increase rows
	                      sizeY = desktop.getHeight() / (rows); // increase size of frame                      
	                  }
	              }   
	            }
	            catch(PropertyVetoException e){}
	          }
	      }
    }
	
    
    
    ////// idiomas
    
   
    /**
	 * Traduce al idioma seleccionado
	 * @param id identificador de idioma seleccionado
	 */
	public static void initGUI(String id){
		// The variant of the Locale selects the regional bundle. Any unknown id falls back to the
		// default bundles with language "E".
		Locale local = new Locale("es","ES");
		String ruta = Constantes.getRutaRecursos();
			if (id.equals("-ct")){
				AEAT100j.setcIdioma("C");//catalan
				local = new Locale("es","ES","Catalan");
				setmResource(ResourceBundle.getBundle(ruta+"recursos",local));
				JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",local));
			}else if(id.equals("-va")){
				AEAT100j.setcIdioma("V");//valenciano
				local= new Locale("es","ES","Valenciano");
				setmResource(ResourceBundle.getBundle(ruta+"recursos",local));
				JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",local));
			}else if (id.equals("-ga")){
				AEAT100j.setcIdioma("G");//galego
				local = new Locale("es","ES","Gallego");
				setmResource(ResourceBundle.getBundle(ruta+"recursos",local));
				JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes",local));
			} else {
				AEAT100j.setcIdioma("E");//castellano
					setmResource(ResourceBundle.getBundle(ruta+"recursos"));
					JMensajesProperties.setMensajes(ResourceBundle.getBundle(ruta+"mensajes"));
			}
	}
	/**
	 * Same language rule as initGUI, applied to the help bundle only; the language code is not
	 * changed.
	 */
	public static void initGUIAyuda(String id){
		Locale local = new Locale("es","ES");
		String ruta = Constantes.getRutaRecursosAyuda();
			if (id.equals("-ct")){
				local = new Locale("es","ES","Catalan");
				setmResourceAyuda(ResourceBundle.getBundle(ruta,local));
			}else if(id.equals("-va")){
				local= new Locale("es","ES","Valenciano");
				setmResourceAyuda(ResourceBundle.getBundle(ruta,local));
			}else if (id.equals("-ga")){
				local = new Locale("es","ES","Gallego");
				setmResourceAyuda(ResourceBundle.getBundle(ruta,local));
			} else
					setmResourceAyuda(ResourceBundle.getBundle(ruta));
					
	}
	
	
	/**
	 * Función que cierra una declaración.
	 * 
	 *@return 1: Si se cancela el cierre, 
	 * 		  0: Normal -> El arbol de componentes se pone a null y la variable mDecAbierta
	 *					   se pone a falso
	 */
	public final int cerrarDeclaracion(){

		
		// The in-memory XML is compared with the stored copy. Message result 4 (window closed)
		// cancels with 1. Result 1 discards changes, and deletes the record only if it was newly
		// created and did not already exist. Result 0 saves.
		try{
			// Por si acaso hay cambios en la aeatcfg
			getAeatCFG().salvarConfiguracion();	
			
			// Sacamos los datos de la clase motorreglas para luego compararlo con el guardado
			// para sacar los avisos correspondientes
			String xmlDatos=((Document)getMotorReglas().getDatos()).getDocumentElement().toString();
			Declaraciones.TablaFila fila=Declaraciones.encontrarDeclaracion(getmClaveDec());
			String xmlGuardado=fila.getDocumento();
			String nomGuardado=fila.getDescripcion();
            
			if (!Declaraciones.declaracionesIguales(xmlDatos,xmlGuardado)){
				// Ha habido cambios. Objetos salvados no son iguales
				
				int retVal = new JMensajesProperties(22,"APP002",7,13).muestraMensaje();
				if (retVal==4) 
					// Se ha cerrado la ventana (equivale al boton cancelar)
					return 1;
				if (retVal==1){
					if (AEAT100j.getDeclaracionAbierta().esAlta() && !AEAT100j.isbDeclaracionYaExistente()){					
						Declaraciones.borrarDeclaracion(getmClaveDec());
					}
				}else if (retVal==0){
					// A failed save cancels the close only while in personal data; otherwise the
					// close goes ahead without saving.
					if (!guardar() && mEstoyEnDatosPersonales)
						return 1;
				}
			}else if(!nomGuardado.equals(getmDescripcion())){
				// La declaración tiene diferente nombre pero igual contenido
				
				int retVal = new JMensajesProperties(22,"APP002",7,13).muestraMensaje();
				if (retVal==4)
					return 1; 
				if (retVal==0){
					Declaraciones.actualizarDescripcion(getmClaveDec(), getmDescripcion());
				}
			}
		
			//Limpiar jlabel y desactivar botones
			Aplicacion.getmPanelBotones().getLbpagdepags().setText("");
			Aplicacion.getmPanelBotones().desactivarBotones();
			
			// Desahabilitar las acciones que estaban habilitadas
			cambiarEstadosDeAcciones(1);
			
			// Poner en el titulo que no hay declaración abierta
			String sTitle=Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
			if (Aplicacion.isECR())
				sTitle = "EECC "+ Aplicacion.getmResource().getString("JDlgAcercade.comp_1");
					
			setTitle(sTitle);
		}catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}
		
		// Deshabilito el arbol de forma que ya no se utilizara.
		setTop(null);
		splitPane2=null;
		getSplitPane().setDividerSize(0);
		getSplitPane().setLeftComponent(getmScroll());
		repaint();
		setmDecAbierta(false);
		// Quitar toda la lista de paneles
		quitaListaPaneles();
		// Limpiar memoria
		Runtime.getRuntime().gc();
		// Returns 0 even after a logged error.
		return 0;
	}	
	
	
}
