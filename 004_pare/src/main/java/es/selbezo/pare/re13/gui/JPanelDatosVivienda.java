package es.selbezo.pare.re13.gui;

import es.selbezo.pare.re14.gui.JPanelDatosAdVivienda;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Clase que implementa el panel para especificar el domicilio de la vivienda y 
 * datos adicionales. 
 *
 */
public final class JPanelDatosVivienda extends JPanelRenta 
												 implements AEATcontenedores {
	
	// //Zona de Variables
	
	// Variable de serializacion
	private static final long serialVersionUID = -1555810759232757240L;
	
	// Lista de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	
	// Variables gráficas
	private JPanelDomicilio contenedor1;
	/**
	 * contenedor1 and contenedor3 are two address panels for suffixes _D and _C; contenedor3 is
	 * shown only in the joint case handled by cargar().
	 */
	private JPanelDatosAdVivienda contenedor2;
	private JPanelDomicilio contenedor3;

	private JTituloPag jPTituloPag;
	private javax.swing.JPanel caja;
	private javax.swing.JLabel jLBlabelAncla;
	

	public JPanelDatosVivienda() throws Exception {
	
		// Inicialización estándar de componentes 
		initComponents();
		
		// Inicializar los componentes gráficos no automatizados por el editor
		initResComponents();

		setSize(783, 420);
		establecerAyuda();

		// crear el componente en el motor de validación
		AEATmotorCtrlDocument.annadirDocument(this);

		// añadir listener
		AEATmotorListener.annadirListeners(this);
		
		//añadir componentes internos
		mlComponentes.contenedor(this);
		
	}
	
	public void establecerAyuda() {

		try {
			contenedor1.establecerAyuda();
			contenedor2.establecerAyuda();
			contenedor3.establecerAyuda();
			AEATHerramientas.initHelp(this);
			
		} catch (java.lang.RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}
	
	public void traducirPanel() {

		establecerAyuda();
		contenedor1.traducirPanel();
		contenedor2.traducirPanel();
		contenedor3.traducirPanel();
	}
	
	/**
	 * Runs after initComponents because it adds the sub-panels to the layout that method creates,
	 * at rows 1 to 3 below the title.
	 */
	private void initResComponents() throws Exception {
		FuncionesRenta funciones = new FuncionesRenta();
		Declarantes declaracion = null;
		
		try {
			
			// Situar la Declaracion en la casilla asociada al component
			declaracion = funciones.cualDeclaracion();
			// State changes must apply to the declarant's fields, so the motor is moved to the
			// declarant and in finally always moved back to the declaration that was active
			// before.
			funciones.irDeclaracion(Declarantes.Declarante);
			
			
			// These four declarant address fields get motor state 255, the same value cargar()
			// gives CAMBIODOMI_D outside the joint case.
			Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
			Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
			Aplicacion.getMotor().establecerEstado("NAC_D", 255);
			Aplicacion.getMotor().establecerEstado("EXT_D", 255);
			
		} catch (Exception e) {
			// A failure here is only logged, so the sub-panels are still built.
			AEATLogger.getLogger().fatal("Error controlado si estamos generando entradas. " + e);
		} finally {
			// Desplazarse a la declaracion original
			try {
				funciones.irDeclaracion(declaracion);
			} catch (Exception e) {
				AEATLogger.getLogger().error("Error controlado si estamos en Herramientas XML " + e);
			}
		}
		 	
		// Built after the motor is restored, so each sub-panel binds its fields in the original
		// declaration.
		contenedor1 = new JPanelDomicilio("_D");
		GridBagConstraints constraints = new GridBagConstraints();
		constraints = new GridBagConstraints();
		constraints.ipadx = 25;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(5, 25, 5, 25);
		add(contenedor1, constraints);
		

		contenedor2 = new JPanelDatosAdVivienda();
		GridBagConstraints constraints0 = new GridBagConstraints();
		constraints0.gridx = 0;
		constraints0.gridy = 2;
		constraints0.fill = GridBagConstraints.HORIZONTAL;
		constraints0.insets = new Insets(5, 25, 5, 25);
		add(contenedor2,constraints0);
		
		contenedor3 = new JPanelDomicilio("_C");
		GridBagConstraints constraints2 = new GridBagConstraints();
		constraints2 = new GridBagConstraints();
		constraints2.ipadx = 25;
		constraints2.gridx = 0;
		constraints2.gridy = 3;
		constraints2.fill = GridBagConstraints.HORIZONTAL;
		constraints2.insets = new Insets(5, 25, 5, 25);
		add(contenedor3, constraints2);
		
	}
	
	/**
	 * Sets the framework client properties, the title at row 0, an empty box at row 1 and an
	 * anchor label at row 100 whose weighty 1.0 takes the leftover vertical space and pushes the
	 * content up.
	 */
	public void initComponents() {
		
		// Declarar las propiedades del panel como componente
		this.setName("Domicilio y datos adicionales de la vivienda que constituye el domicilio habitual@JPanelDatosVivienda");//DatosVivienda
		
		putClientProperty("tamx", "1");
		putClientProperty("tamy", "4");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "14");

		GridBagConstraints constraints;

		// Asignar el layout manager
		this.setLayout(new java.awt.GridBagLayout());
	
		constraints = new GridBagConstraints();
		
	// //////////////////
		this.jPTituloPag = new JTituloPag("", "Domicilio habitual",
				"Página 1(II)");
		this.jPTituloPag.setName("titulopag");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// The title spans the full row.
		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 1;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5; 
		this.add(this.jPTituloPag, constraints);

		
		
		constraints = new java.awt.GridBagConstraints();
		this.caja = new javax.swing.JPanel();
		
		caja.setLayout(new java.awt.GridBagLayout());

		this.caja.setName("caja");
		constraints.anchor = java.awt.GridBagConstraints.WEST;
		constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 0;
		
		add(this.caja, constraints);
		
		// JLABELANCLA
		this.jLBlabelAncla = new javax.swing.JLabel(" ");
		constraints = new java.awt.GridBagConstraints();

		this.jLBlabelAncla.setName("labelAncla");
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		constraints.anchor = java.awt.GridBagConstraints.CENTER;
		constraints.fill = java.awt.GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		constraints.gridy = 100;
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
		constraints.insets.top = 10;
		this.add(this.jLBlabelAncla, constraints);

		
	}

	/**
	 * Carga la primera vez los compoenentes del panel así como los listener
	 * @throws ExceptionMotor 
	 */	
	public boolean cargar() throws ExceptionMotor {
		
		boolean bVal = true;
		Object obj = null;
		
		try {
			
			FuncionesRenta funciones = new FuncionesRenta();
			// In the joint case CAMBIODOMI_D gets state 254 and the _C address is made visible
			// only when DDCYDLG_D parses as true and a spouse exists; otherwise it is hidden and
			// the state is 255.
			if (funciones.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
				Aplicacion.getMotor().establecerEstado("CAMBIODOMI_D", 254);
				
				// Mostrar el domicilio del cónyuge si la partida DDCYDLG_D está marcada
				boolean bResetear = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DDCYDLG_D"));
				// contenedor3 is shown or hidden in this branch on every load.
				if ((bResetear) && FuncionesRenta.isBConyuge()) // DDCYDLG_D 
				{
					contenedor3.setVisible(true);
				} else {
					contenedor3.setVisible(false);
				}
			} else {
				Aplicacion.getMotor().establecerEstado("CAMBIODOMI_D", 255);
				contenedor3.setVisible(false);
			}
			
			// Any exception above is logged; the panel still counts as loaded.
			bVal = mlComponentes.cargar();
			
			//Si tiene contenido 
			tieneContenido();
				
		} catch (Exception e) {
			AEATLogger.getLogger().error("Error controlado al cargar el panel " + e);
		}
		
		return bVal;
	}

	/**
	 * Establece el foco inicial.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Restaura los valores iniciales del panel.
	 */
	public void restaurarValoresIniciales() {
	 
	}

	/**
	 * Libera los recursos del panel.
	 */
	public void liberaRecursos() {
	}

	/**
	 * Devuelve la raiz de la fuente xlm
	 */
	public String raiz() { 
		return mlComponentes.raiz();
	}

	/**
	 * Determina y devuelve si el panel ha producido algún error al cargar los
	 * datos iniciales del documento.
	 * 
	 * @return Verdadero si se ha producido algún error, false eoc.
	 */
	public boolean getError() {

		boolean bVal = false;
		
		//El error del panel viene dado por el estado de sus componentes internos.
		//Devolvemos error si uno de sus componentes internos tiene error.
		bVal = mlComponentes.getError();
			
		return bVal;
		
	}
	
	/**
	 * Metodo que devuelve true cuando uno de sus componentes internos tiene
	 * algun contenido.
	 */

	public boolean tieneContenido() {

		boolean tieneContenido = false;

		/** Si alguien tiene contenido devolvemos un true */
		tieneContenido = mlComponentes.tieneContenido();
		
		return tieneContenido;
	}
}
