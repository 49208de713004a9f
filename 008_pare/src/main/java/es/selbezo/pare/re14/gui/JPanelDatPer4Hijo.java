/*
 * Shows a single check field for a child's entry and keeps it tied to the engine's
 * "DESCENDIENTESRENTAS" collection. The constructor builds the field, attaches its help topic and
 * registers the panel with the document and listener helpers. It then hands the panel to the
 * component list, which later loads values, reports errors and says whether there is content.
 * Before calling cargar, ponIndice must set the row, so that the engine cursor is on the right
 * descendant.
 */
package es.selbezo.pare.re14.gui;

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

public final class JPanelDatPer4Hijo extends JPanelRenta implements AEATcontenedores {
	  static final long serialVersionUID = 0;
	  /**
	   * Component list that cargar, raiz, getError and tieneContenido all delegate to; it is bound
	   * to this panel as the last constructor step.
	   */
	  private AEATlistaComponentes mlComponentes;
	  public boolean bModificar = true;
	  private int mCual;
	        
	  /**
	   * Devuelve el valor de mCual
	   *
	   * @return Devuelve el valor de mCual
	   */
	  public int getmCual() {
		return mCual;
	  }
	  /**
	   * Fija el valor de mCual
	   *
	   * @param cual El valor para mCual.
	   */
	  public void setmCual(int cual) {
		mCual = cual;
	  }
	  /** Creates new form jPanelDatPer4Hijo */
	  public JPanelDatPer4Hijo(int cual) {
		// The list is created before anything else, but contenedor(this) runs only at the end,
		// once initComponents has added the check field and the help and listeners are in place.
		mlComponentes = new AEATListaConMotor();
		setmCual(cual);
		initComponents(cual);
		setSize(783, 420);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	  }

	  /**
	   * Tags the check field with the help topic read under the key "datosadicionales", then
	   * initialises help for the whole panel; a RuntimeException is logged and swallowed, so
	   * construction still completes.
	   */
	  public void establecerAyuda() {
		try {
		  jCHBORR.putClientProperty("HELPTOPIC",
								   Aplicacion.getmResourceAyuda().getString(
			  "datosadicionales"));
		  AEATHerramientas.initHelp(this);
		}
		catch (RuntimeException e) {
		  AEATLogger.
			  getLogger().
			  fatal("Error contralado al establecer la ayuda", e);
		}
	  }

	  /**
	   * Only the help topic is reapplied; the names and tooltips set in initComponents are not
	   * reloaded.
	   */
	  public void traducirPanel() {
		establecerAyuda();
	  }

	  /** This method is called from within the constructor to
	   * initialize the form.
	   */
	private AEATCheckField jCHBORR;
	  private void initComponents(int cual) {
		setName("Datos Adicionales: Borrador o datos fiscales del próximo año@JPanelDatPer4");
		putClientProperty("tamx", "2");
		putClientProperty("tamy", "2");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "8");
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

		jCHBORR = new AEATCheckField("");
		jCHBORR.setName("BORRHR");
		jCHBORR.setToolTipText(
			"Solicitud del borrador de declaración por correo ordinario: Hijo");
		jCHBORR.getAccessibleContext().setAccessibleName(
			"Solicitud del borrador de declaración por correo ordinario: Hijo");
		jCHBORR.getAccessibleContext().setAccessibleDescription(
			"Solicitud del borrador de declaración por correo ordinario: Hijo");
		// Single cell at (0,0), anchored to the bottom, with no fill or weight and an 8-pixel left
		// inset.
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 8;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		add(jCHBORR, gridBagConstraints1);
	 }
	  /**
	   * Row of "DESCENDIENTESRENTAS" that cargar moves to; it stays 0 until ponIndice is called.
	   */
	  private int indice;
	  public void ponIndice(int indice) {
		this.indice = indice;
	  }
	  public boolean cargar() throws ExceptionMotor {
		int valor = 1;
		
		// The cursor must move before the list loads, or the fields would show whichever
		// descendant row was current.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS",indice);
		boolean cargar = mlComponentes.cargar();
		// The return value is ignored; the call runs for its side effect of updating the has-data
		// flag.
		tieneContenido(); // valida si hay datos para el panel
		return cargar;
	  }

	public void setInitialFocus() {
	}
	public void restaurarValoresIniciales() {}
	  public  void liberaRecursos()
	  {
	  }
	  public String raiz() {
		return mlComponentes.raiz();
	  }
	  public boolean getError() {
		  return mlComponentes.getError();
	  }

		/**
		 * Copies the list's content check into the panel's has-data flag and returns that same
		 * flag.
		 */
		public boolean tieneContenido() {
			this.setTieneDatos(mlComponentes.tieneContenido());
			return isTieneDatos();
		}



}
