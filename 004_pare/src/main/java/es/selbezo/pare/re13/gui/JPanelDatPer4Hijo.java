package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATCheckField;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

/** Panel con la casilla de un hijo en la Cuarta pantalla de la pestaña Datos Personales. */
public final class JPanelDatPer4Hijo extends JPanelRenta implements AEATcontenedores {
	static final long serialVersionUID = 0L;
	/** Objeto listalistener. */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/** Atributo que indica si el panel es modificable o no lo es. */
	public boolean bModificar = true;
	/**
	 * This is the 0-based column number given to the constructor. The record position is kept
	 * separately in indice.
	 */
	private int mCual;
	/** Objeto de la clase AEATCheckField. */
	private AEATCheckField jCHBORR;
	public int getmCual() {
		return mCual;
	}
	public void setmCual(int mCual) {
		this.mCual = mCual;
	}
	/** Registro de DESCENDIENTESRENTAS que corresponde a este hijo. */
	private int indice;
	/** Creador del panel. */
	public JPanelDatPer4Hijo (int cual) {
		super();
		setmCual(cual);
		// Inicializa todos los componentes.
		initComponents(cual);
		// Asigna el tamaño del panel.
		setSize (783, 420);
		// Establece ayuda
		establecerAyuda();
		// Añade el document de cada componente que implementa
		// AEATctrlDocument
		AEATmotorCtrlDocument.annadirDocument(this);
		// Asocia los listener que haya a cada componente que implemente
		// Listener.
		AEATmotorListener.annadirListeners (this);
		// Añade todos los componentes que implementan el interface
		// AEATcontenedores a la lista de componentes
		mlComponentes.contenedor(this);
	}

	/** metodo que establece la ayuda de cada componente. */
	public void establecerAyuda() {
		try {
			jCHBORR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("datosadicionales2"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/** Metodo que traduce el panel por su idioma correspondiente. */
	public void traducirPanel() {
		establecerAyuda();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents(int cual) {
		GridBagConstraints gridBagConstraints;

		// The same page name as the parent panel, so both are identified as the same page.
		setName("Datos Adicionales: Borrador o datos fiscales del próximo año@JPanelDatPer4"); // NOI18N
		//<editor-fold defaultstate="collapsed" desc="Propiedades Propias del Panel">
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "2");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "8");
		//</editor-fold>

		setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();

		jCHBORR = new AEATCheckField("");
		// BORRHR is the field the parent sets to state 255 on each child record. Every child panel
		// uses this same name, and which record it is bound to depends only on the active record.
		jCHBORR.setName("BORRHR"); // NOI18N
		jCHBORR.setToolTipText("Solicitud del borrador de declaración por correo ordinario: Hijo");
		jCHBORR.getAccessibleContext().setAccessibleName("Solicitud del borrador de declaración por correo ordinario: Hijo");
		jCHBORR.getAccessibleContext().setAccessibleDescription("Solicitud del borrador de declaración por correo ordinario: Hijo");
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCHBORR, gridBagConstraints);


	}

	/**
	 * Takes a 1-based DESCENDIENTESRENTAS record number. It is used each time cargar runs.
	 */
	public void ponIndice(int indice) {
		this.indice = indice;
	}

	/** Método que carga todos los componnetes..
	 * @return true si todo ha ido correctamente, false si se ha producido algún error.
	 * @throws ExceptionMotor excepción que puede saltar si falla la carga
	 * de los datos del motor sobre el componente. */
	public boolean cargar() throws ExceptionMotor {

		boolean boCargaSatisfactoria;
		// Moves to this child's record before loading, so the BORRHR checkbox reads that child's
		// data. The index must be set with ponIndice first; with the default 0 the move uses index
		// 0, while the parent uses 1-based records.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
		// Carga los datos del motor en los componentes de la lista.
		boCargaSatisfactoria = mlComponentes.cargar();
		// Updates the has-data flag from this child's record while that record is still active.
		tieneContenido();
		return boCargaSatisfactoria;
	}
	/** Método que establece el foco inicial en el componente que el usuario
	 * determine. */
	 public void setInitialFocus() {
	 }
	/** Método que libera recursos. */
	public void liberaRecursos() {
	}
	/** Método que restaura los valores iniciales. */
	public void restaurarValoresIniciales(){
	}
	/** Método que obtiene la raíz de los datos.
	 * @return String con la raíz de los datos.*/
	public String raiz() {
		return mlComponentes.raiz();
	}
	/** Cuando salta algun error este método es el uitlizado
	 * para controlarlo
	 * @return true si se ha producidio un error, false en otro caso.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/** Método para determinar si el panel contiene datos. */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}
}
