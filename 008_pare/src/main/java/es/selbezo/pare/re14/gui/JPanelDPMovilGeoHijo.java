/*
 * Builds the one-checkbox panel for a single child column and loads it from that child's motor
 * record. JPanelDPMovilGeo creates one panel per child column, passing a 0-based position to the
 * constructor and a 1-based record index through ponIndice, which must be called before cargar.
 * Loading moves DESCENDIENTESRENTAS to that record and then loads the checkbox through
 * mlComponentes.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

public final class JPanelDPMovilGeoHijo extends JPanel implements
		es.selbezo.pare.componentes.AEATcontenedores {

	private static final long serialVersionUID = 1L;
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * The 0-based column position given to the constructor; in this class it is only stored and
	 * exposed through its getter and setter.
	 */
	private int mCual;
	private es.selbezo.pare.componentes.AEATCheckField jCHDPMGH;
	
	//Getters y setters
	public int getmCual() {
		return mCual;
	}

	public void setmCual(int mCual) {
		this.mCual = mCual;
	}
	
	/**
	 * Unlike the parent panel, this constructor applies the help topic itself, after the panel has
	 * been registered with the document and listener helpers and bound to mlComponentes.
	 */
	public JPanelDPMovilGeoHijo(int cual) {
		super();
		setmCual(cual);
		initComponents(cual);
		setSize(783, 420);
		es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(this);
		es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
		establecerAyuda();
	}
	
	public void establecerAyuda() {
		try {
			jCHDPMGH.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("datosadicionales"));
			es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	
	public void initComponents(int cual) {
		setName("Movilidad geográfica@JPanelDPMovilGeoHijo");
		putClientProperty("tamx","5");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel","0");
		putClientProperty("indText","5");
		setLayout(new java.awt.GridBagLayout());		
				
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();		
		jCHDPMGH = new es.selbezo.pare.componentes.AEATCheckField("");
		// Every child checkbox has the same name, DPMGHR; the panels differ only in the record
		// that cargar moves the motor to before loading.
		jCHDPMGH.setName("DPMGHR"); // NOI18N
		jCHDPMGH.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo");
		jCHDPMGH.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo");
		jCHDPMGH.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Hijo");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// The left inset of 8 is the only spacing; the parent adds this panel with zero side
		// insets.
		gridBagConstraints.insets.left = 8;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCHDPMGH, gridBagConstraints);
	}

	/**
	 * The 1-based record position set by ponIndice; it stays 0 until that call, so calling cargar
	 * before ponIndice passes 0 to move.
	 */
	private int indice;

	public void ponIndice(int i){
		indice = i;
	}
	
	@Override
	public boolean cargar() throws ExceptionMotor {
		boolean cargar;
		int uno = 1;
		// The move must come first so mlComponentes loads from this child's record; the value
		// returned by tieneContenido below is not used.
		es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
		cargar = mlComponentes.cargar();
		tieneContenido();
		return cargar;		
	}

	@Override
	public void setInitialFocus() {
		
	}

	@Override
	public void restaurarValoresIniciales() {
		
	}

	@Override
	public void liberaRecursos() {
			
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
