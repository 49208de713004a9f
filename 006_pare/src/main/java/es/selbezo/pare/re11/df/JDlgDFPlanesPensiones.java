/*
 * A modal dialog asks the user to pick one of five pension-plan regimes for one row of a
 * JPanelDFIncorporacionDatosFiscales panel and reports the choice back to that panel. The
 * panel-and-row constructor builds the radio buttons, puts them in one engine-backed group,
 * attaches document handling, listeners and translation to the content pane, and loads the
 * component list. The caller then feeds in the key, subkey, disabled-person NIF and starting
 * dialog through setters, and anulaOpcionesProhibidas uses them with engine items to disable
 * choices. On accept, the chosen button is checked against the same key rules and a per-declarant
 * counter before ppOK(button, row) is called; cancel reports -1 instead.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontenedores by delegating cargar to its component list; getError and
 * tieneContenido always return false.
 */
public final class JDlgDFPlanesPensiones extends JDialogo implements AEATcontenedores {
	//	Numero de la versión
	private static final long serialVersionUID = 1L;

	/**
	 * Dialogo principal (para el paso de parametro)
	 */
	private JDlgDFInicio miInicio = null;
	
	private JTextPane jLBlabel0;
	private JRadioButton jRBradio1;
	private JRadioButton jRBradio2;
	private JRadioButton jRBradio3;
	private JRadioButton jRBradio4;
	private JRadioButton jRBradio5;
	/**
	 * Declared as a plain ButtonGroup but filled with an AEATGrupoDeBotones in initRestComponents;
	 * it is null until then, and anulaOpcionesProhibidas calls clearSelection on it.
	 */
	private ButtonGroup buttonGroup;

	/**
	 * Bound to the content pane in the panel-and-row constructor; cargar reloads through it, so it
	 * must be bound before any load.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Built during field initialisation, before any constructor body runs, using whatever
	 * getMiMotor returns at that moment.
	 */
	private FuncionesDF funcionesDF = new FuncionesDF(this.getMiMotor());

	/**
	 * Set only by setEsNIFdiscapacitado; when it is false the NIF below is cleared, which skips
	 * the counter check in accionAceptar.
	 */
	private boolean mEsNIFdiscapacitado = false;
	private String mNIFdiscapacitado = "";
	
	/**
	 * Key and subkey are tested with contains, not equality, so a key of "AJ" matches both the "A"
	 * and the "J" rules.
	 */
	private String mClave = "";
	private String mSubClave = "";
	
	/**
	 * queFila is the panel row handed back through ppOK; queBoton is 1 to 5 for the chosen button,
	 * or -1 when none is selected.
	 */
	private int queFila = -1;
	private int queBoton = -1;
	
	/**
	 * Nulled once a result has been reported, so that a later cancel or dispose does not report a
	 * second time.
	 */
	private JPanelDFIncorporacionDatosFiscales miIdf = null;
	
	/**
	 * Establece el dialogo anterior
	 * @param aInicio		El dialogo originario
	 */
	public void setInicio(JDlgDFInicio aInicio) {
		// Needed before accionAceptar when a disabled-person NIF is set and button 3 is chosen,
		// because that path calls esPP3Nuevo and getContPPminus on it.
		miInicio=aInicio;
	}
	
	/**
	 * Obtiene el dialogo anterior
	 * @return				El dialogo originario
	 */
	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}

	/**
	 * Lays out the buttons only: no group, panel, row, listeners or translation are set up here.
	 */
	public JDlgDFPlanesPensiones() {
		initComponents();
	}
	
	@Override
	public void dispose() {		
		super.dispose();
		// Dropping the panel reference after disposal stops accionCancelar from calling ppOK on a
		// closed dialog.
		miIdf = null;
	}
		
	public JDlgDFPlanesPensiones(JPanelDFIncorporacionDatosFiscales aIdf, int aFila) throws ExceptionMotor {
		super(null,true);

		initComponents();
		miIdf = aIdf;					// Contenedor principal
		queFila = aFila;				// La fila seleccionada
		// Any failure in the steps below is only logged at debug level, so the dialog can still be
		// shown partly set up.
		try {
			// The group has to exist before the listeners are attached and before cargar runs.
			initRestComponents();
			setModal(true);
			AEATHerramientas.ponColorBkGround(getContentPane(),Constantes.getColorBK(),Constantes.getColorBkOscuro());
			pack();
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			funcionesDF.traducirDialogoDF(getClass().getName(), (JPanel)getContentPane());
			// The component list must be bound here, before setInitialFocus, because
			// setInitialFocus calls cargar, which loads through this list.
			mLComponentes.contenedor(getContentPane());
			setInitialFocus();
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}
	
	/**
	 * Determina el componente que tiene por defecto el foco al abrir la ventana
	 */
	@Override
	public void setInitialFocus() {
		// Despite its name, this only reloads the component values; no component is given focus
		// here.
		cargar();
	}
	
	/**
	 * Rows run from gridy 1 to 6, with the non-focusable text at row 2 acting as the heading for
	 * options b1 and b2. The setName values RADIO1 to RADIO5 are the keys later passed to
	 * establecerEstado.
	 */
	public void initComponents() { //GEN-BEGIN:initComponents
		setName("@JDlgDFPlanesPensiones");
		getContentPane().setLayout(new GridBagLayout());

		getContentPane().setBackground(Constantes.getColorDlgBk());

		setTitle("Planes de Pensiones");
		GridBagConstraints gridBagConstraints4;
		{
			{
				jRBradio1 = new JRadioButton("a) Régimen  general");
				jRBradio1.setName("RADIO1");
				jRBradio1.setToolTipText(""); 
				jRBradio1.setBackground(Constantes.getColorDlgBk());
				jRBradio1.getAccessibleContext().setAccessibleName("");
				jRBradio1.getAccessibleContext().setAccessibleDescription("");
				gridBagConstraints4 = new GridBagConstraints();
				gridBagConstraints4.anchor = GridBagConstraints.WEST;
				gridBagConstraints4.fill = GridBagConstraints.NONE;
				gridBagConstraints4.gridheight = 1;
				gridBagConstraints4.gridwidth = 2;
				gridBagConstraints4.gridx = 0;
				gridBagConstraints4.gridy = 1;
				gridBagConstraints4.ipadx = 0;
				gridBagConstraints4.ipady = 0;
				gridBagConstraints4.weightx = 0.0;
				gridBagConstraints4.weighty = 0.0;
				gridBagConstraints4.insets.bottom = 10;
				gridBagConstraints4.insets.left = 25;
				gridBagConstraints4.insets.right = 25;
				gridBagConstraints4.insets.top = 0;
				getContentPane().add(jRBradio1, gridBagConstraints4);
			}
		}
		GridBagConstraints gridBagConstraints3;
		{
			{
				// Made non-focusable so that keyboard traversal moves from one radio button to the
				// next and skips this text.
				jLBlabel0 = new JTextPane();
				jLBlabel0.setText("b) Régimen especial de discapacitados en grado igual o superior al 65%.");
				jLBlabel0.setName("label0");
				jLBlabel0.setFocusCycleRoot(false);
				jLBlabel0.setFocusable(false);
				jLBlabel0.setRequestFocusEnabled(false);
				jLBlabel0.setVerifyInputWhenFocusTarget(false);
				gridBagConstraints3 = new GridBagConstraints();
				gridBagConstraints3.anchor = GridBagConstraints.WEST;
				gridBagConstraints3.fill = GridBagConstraints.NONE;
				gridBagConstraints3.gridheight = 1;
				gridBagConstraints3.gridwidth = 2;
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.gridy = 2;
				gridBagConstraints3.ipadx = 0;
				gridBagConstraints3.ipady = 0;
				gridBagConstraints3.weightx = 0.0;
				gridBagConstraints3.weighty = 0.0;
				gridBagConstraints3.insets.bottom = 7;
				gridBagConstraints3.insets.left = 25;
				gridBagConstraints3.insets.right = 25;
				gridBagConstraints3.insets.top = 0;
				getContentPane().add(jLBlabel0, gridBagConstraints3);
			}
		}
		GridBagConstraints gridBagConstraints2;
		{
			{
				jRBradio2 = new JRadioButton("b1) Aportación del partícipe discapacitado");
				jRBradio2.setName("RADIO2");
				jRBradio2.setToolTipText(""); 
				jRBradio2.setBackground(Constantes.getColorDlgBk());
				jRBradio2.getAccessibleContext().setAccessibleName("");
				jRBradio2.getAccessibleContext().setAccessibleDescription("");
				gridBagConstraints2 = new GridBagConstraints();
				gridBagConstraints2.anchor = GridBagConstraints.WEST;
				gridBagConstraints2.fill = GridBagConstraints.NONE;
				gridBagConstraints2.gridheight = 1;
				gridBagConstraints2.gridwidth = 2;
				gridBagConstraints2.gridx = 0;
				gridBagConstraints2.gridy = 3;
				gridBagConstraints2.ipadx = 0;
				gridBagConstraints2.ipady = 0;
				gridBagConstraints2.weightx = 0.0;
				gridBagConstraints2.weighty = 0.0;
				gridBagConstraints2.insets.bottom = 0;
				// The left inset of 50, against 25 for the other rows, indents b1 under its b)
				// heading; b2 uses the same indent.
				gridBagConstraints2.insets.left = 50;
				gridBagConstraints2.insets.right = 25;
				gridBagConstraints2.insets.top = 0;
				getContentPane().add(jRBradio2, gridBagConstraints2);
			}
		}
		GridBagConstraints gridBagConstraints1;
		{
			{
				jRBradio3 = new JRadioButton("b2) Aportaciones de parientes en favor del discapacitado");
				jRBradio3.setName("RADIO3");
				jRBradio3.setToolTipText(""); 
				jRBradio3.setBackground(Constantes.getColorDlgBk());
				jRBradio3.getAccessibleContext().setAccessibleName("");
				jRBradio3.getAccessibleContext().setAccessibleDescription("");
				gridBagConstraints1 = new GridBagConstraints();
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.fill = GridBagConstraints.NONE;
				gridBagConstraints1.gridheight = 1;
				gridBagConstraints1.gridwidth = 2;
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.gridy = 4;
				gridBagConstraints1.ipadx = 0;
				gridBagConstraints1.ipady = 0;
				gridBagConstraints1.weightx = 0.0;
				gridBagConstraints1.weighty = 0.0;
				gridBagConstraints1.insets.bottom = 10;
				gridBagConstraints1.insets.left = 50;
				gridBagConstraints1.insets.right = 25;
				gridBagConstraints1.insets.top = 0;
				getContentPane().add(jRBradio3, gridBagConstraints1);
			}
		}
		GridBagConstraints gridBagConstraints;
		{
			{
				jRBradio4 = new JRadioButton("c) Reducción de las aportaciones del cónyuge.");
				jRBradio4.setName("RADIO4");
				jRBradio4.setToolTipText(""); 
				jRBradio4.setBackground(Constantes.getColorDlgBk());
				jRBradio4.getAccessibleContext().setAccessibleName("");
				jRBradio4.getAccessibleContext().setAccessibleDescription("");
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.fill = GridBagConstraints.NONE;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 5;
				gridBagConstraints.ipadx = 0;
				gridBagConstraints.ipady = 0;
				gridBagConstraints.weightx = 0.0;
				gridBagConstraints.weighty = 0.0;
				gridBagConstraints.insets.bottom = 10;
				gridBagConstraints.insets.left = 25;
				gridBagConstraints.insets.right = 25;
				gridBagConstraints.insets.top = 0;
				getContentPane().add(jRBradio4, gridBagConstraints);
			}
		}
		{
			GridBagConstraints gridBagConstraints5;
			{
				jRBradio5 = new JRadioButton("d) Régimen especial de las aportaciones de deportistas profesionales o de alto nivel a la mutualidad de deportistas profesionales");
				jRBradio5.setName("RADIO5");
				jRBradio5.setToolTipText(""); 
				jRBradio5.setBackground(Constantes.getColorDlgBk());
				jRBradio5.getAccessibleContext().setAccessibleName("");
				jRBradio5.getAccessibleContext().setAccessibleDescription("");
				gridBagConstraints5 = new GridBagConstraints();
				// Unlike the other rows, which are anchored WEST, this long option is centred.
				gridBagConstraints5.anchor = GridBagConstraints.CENTER;
				gridBagConstraints5.fill = GridBagConstraints.NONE;
				gridBagConstraints5.gridheight = 1;
				gridBagConstraints5.gridwidth = 2;
				gridBagConstraints5.gridx = 0;
				gridBagConstraints5.gridy = 6;
				gridBagConstraints5.ipadx = 0;
				gridBagConstraints5.ipady = 0;
				gridBagConstraints5.weightx = 0.0;
				gridBagConstraints5.weighty = 0.0;
				// The bottom inset of 30 leaves space below the last option.
				gridBagConstraints5.insets.bottom = 30;
				gridBagConstraints5.insets.left = 25;
				gridBagConstraints5.insets.right = 25;
				gridBagConstraints5.insets.top = 0;
				getContentPane().add(jRBradio5, gridBagConstraints5);
			}
		}
	} //GEN-END:initComponents	
	
	/**
	 * Links all five buttons so that at most one can be selected; accionAceptar relies on this
	 * when it takes the first selected button.
	 */
	public void initRestComponents() {
		buttonGroup = new AEATGrupoDeBotones(getMiMotor());
		buttonGroup.add(jRBradio1);
		buttonGroup.add(jRBradio2);
		buttonGroup.add(jRBradio3);
		buttonGroup.add(jRBradio4);
		buttonGroup.add(jRBradio5);
	}
	
	/**
	 * Anula las opciones prohibidas
	 */
	public void anulaOpcionesProhibidas() {
		// The declarant number decides whether option c is allowed: values 2 and 3 disable RADIO4.
		int aqui = funcionesDF.dameNumeroDeclarante(miIdf.getDeclaranteActual());
		// All five buttons are reset to the enabled state and the selection is cleared first, so
		// that states left from an earlier call do not carry over; the rules below then only
		// disable.
		getMiMotor().establecerEstado("RADIO1", 255); // activa todos
		getMiMotor().establecerEstado("RADIO2", 255); // activa todos
		getMiMotor().establecerEstado("RADIO3", 255); // activa todos
		getMiMotor().establecerEstado("RADIO4", 255); // activa todos
		getMiMotor().establecerEstado("RADIO5", 255); // activa todos
		buttonGroup.clearSelection();
		
		// Each flag counts as set only when the engine item equals "true", ignoring case.
		if (getMiMotor().obtenerPartidaString("DF_PP_ANULA2").equalsIgnoreCase("true"))
			getMiMotor().establecerEstado("RADIO2", 254); // desactiva

		if (getMiMotor().obtenerPartidaString("DF_PP_ANULA3").equalsIgnoreCase("true"))
			getMiMotor().establecerEstado("RADIO3", 254); // desactiva				

		// RADIO4 is also disabled when the DF_NIF_C item is empty.
		if (aqui==2 || aqui==3 || getMiMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase(""))
			getMiMotor().establecerEstado("RADIO4", 254); // desactiva				

		// The chain is first-match: with key "GJ" and subkey "09" the G branch runs and disables
		// only RADIO3, so the J09 branch that would also disable RADIO5 is never reached.
		if (mClave.contains("A") && mSubClave.contains("00")) {
			getMiMotor().establecerEstado("RADIO5", 254); // desactiva				
		} else if (mClave.contains("H") && mSubClave.contains("00")) {
			getMiMotor().establecerEstado("RADIO5", 254); // desactiva								
		} else if (mClave.contains("J") && mSubClave.contains("08")) {
			getMiMotor().establecerEstado("RADIO5", 254); // desactiva				
		} else if (mClave.contains("K") && mSubClave.contains("00")) {
			getMiMotor().establecerEstado("RADIO5", 254); // desactiva				
			
		} else if (mClave.contains("C") && mSubClave.contains("01")) {
			getMiMotor().establecerEstado("RADIO5", 254); // desactiva								
			getMiMotor().establecerEstado("RADIO3", 254); // desactiva				
		} else if (mClave.contains("G")) {
			getMiMotor().establecerEstado("RADIO3", 254); // desactiva				
		} else if (mClave.contains("J") && mSubClave.contains("09")) {
			getMiMotor().establecerEstado("RADIO5", 254); // desactiva				
			getMiMotor().establecerEstado("RADIO3", 254); // desactiva				
		}
		
		// Reloads the components so that the new states and the cleared selection are shown.
		cargar();
	}
	
	/**
	 * Resto de acciones y métodos
	 */
	@Override
	public boolean cargar() {
		return mLComponentes.cargar();
	}
	
	@Override
	public boolean accionAceptar() throws ExceptionMotor {
		int aqui = funcionesDF.dameNumeroDeclarante(miIdf.getDeclaranteActual());
		
		// The first selected button in the order 1 to 5 becomes queBoton; with none selected it
		// stays -1, and that value is still reported to the panel below.
		if (jRBradio1.isSelected()) {
			queBoton = 1;
		} else if (jRBradio2.isSelected())
			queBoton = 2;
		else if (jRBradio3.isSelected())
			queBoton = 3;
		else if (jRBradio4.isSelected())
			queBoton = 4;
		else if (jRBradio5.isSelected())
			queBoton = 5;
		else 	
			queBoton = -1;
				
		// Boolean.parseBoolean is true only for "true", ignoring case; option c is refused with
		// message DFPP003 when this flag is set.
		boolean mRE4 = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_PP_ANULA4"));
		if (queBoton==4 && mRE4) {
			new JMensajesProperties("DFPP003",true).muestraMensaje();
			return false;
		}
				
		// The same key and subkey combinations as in anulaOpcionesProhibidas, but here each one is
		// tested on its own rather than first-match. For example, key "C" with subkey "01" rejects
		// both button 5 and button 3.
		boolean NO_OK_CLAVE_A = getClave().contains("A") && getSubClave().contains("00") && queBoton==5;
		boolean NO_OK_CLAVE_H = getClave().contains("H") && getSubClave().contains("00") && queBoton==5;
		boolean NO_OK_CLAVE_J08 = getClave().contains("J") && getSubClave().contains("08") && queBoton==5;
		boolean NO_OK_CLAVE_K = getClave().contains("K") && getSubClave().contains("00") && queBoton==5;
		boolean NO_OK_CLAVE_C01 = getClave().contains("C") && getSubClave().contains("01") && (queBoton==5 || queBoton==3);
		boolean NO_OK_CLAVE_G = getClave().contains("G") && queBoton==3;
		boolean NO_OK_CLAVE_J09 = getClave().contains("J") && getSubClave().contains("09") && (queBoton==5 || queBoton==3);
		
		if (NO_OK_CLAVE_A || NO_OK_CLAVE_H || NO_OK_CLAVE_J08 || NO_OK_CLAVE_K
				|| NO_OK_CLAVE_C01 || NO_OK_CLAVE_G || NO_OK_CLAVE_J09) {							
			// After a rejection every button is deselected and false is returned without calling
			// ppOK.
			new JMensajesProperties("DFPP001",true).muestraMensaje();
			jRBradio1.setSelected(false);
			jRBradio2.setSelected(false);
			jRBradio3.setSelected(false);
			jRBradio4.setSelected(false);
			jRBradio5.setSelected(false);
			return false;
		} else {
			// The counter limit applies only to button 3 with a non-empty disabled-person NIF that
			// esPP3Nuevo accepts.
			if (!mNIFdiscapacitado.equalsIgnoreCase("") && getDFinicio().esPP3Nuevo(mNIFdiscapacitado) && queBoton==3) {
				int limite = 4;								
				// A DF_PP_CONT_DISC value that is not an integer makes parseInt throw
				// NumberFormatException out of this method.
				int cont = Integer.parseInt(getMiMotor().obtenerPartidaString("DF_PP_CONT_DISC"));
				// The limit starts at 4 and, for each earlier declarant, subtracts that
				// declarant's entry in getContPPminus. For example, with declarant 3 and counts
				// [1, 0, 2] the limit is 4-1-0-2 = 1, so a counter of 1 or more is refused with
				// DFPP004.
				if (aqui==1)
					limite = 4 - getDFinicio().getContPPminus()[0];				
				else if (aqui==2)
					limite = (4 - getDFinicio().getContPPminus()[0])-getDFinicio().getContPPminus()[1];
				else if (aqui==3)
					limite = (4 - getDFinicio().getContPPminus()[0])-getDFinicio().getContPPminus()[1]-getDFinicio().getContPPminus()[2];
				
				if (cont>=limite) {
					new JMensajesProperties("DFPP004",true).muestraMensaje();
					return false;
				}
				// The counter is raised only after the check passes, so a refused attempt leaves
				// it unchanged.
				getMiMotor().partidaModificada("DF_PP_CONT_DISC", 1+cont);
			}
			// Reports the button and row once; clearing the reference afterwards keeps
			// accionCancelar from also reporting -1.
			miIdf.ppOK(queBoton,queFila);
			miIdf = null;
		}
		return true;
	} 
	
	@Override
	public void accionCancelar() {
		// Does nothing if the result was already reported by accept, or if the panel reference was
		// cleared on dispose.
		if (miIdf!=null) {
			miIdf.ppOK(-1,queFila);		
			miIdf = null;
		}
	}
	@Override
	public boolean getError() {
		return false;
	}
	@Override
	public boolean tieneContenido() {
		return false;
	}

	public boolean getEsNIFdiscapacitado() {
		return mEsNIFdiscapacitado;
	}
	
	public void setClave(String aClave) {mClave=aClave;}
	public String getClave() {return mClave;}
	
	public String getSubClave() {return mSubClave;}
	public void setSubClave(String aSubClave) { mSubClave=aSubClave;}
	
	/**
	 * A true flag disables options a, c and d directly through setEnabled, outside the engine
	 * states; a false flag clears the stored NIF but does not enable those buttons again.
	 */
	public void setEsNIFdiscapacitado(boolean bNif, String cNif, String ptHasta) {
		mEsNIFdiscapacitado = bNif;		
		if (mEsNIFdiscapacitado) {
			jRBradio1.setEnabled(false);
			jRBradio4.setEnabled(false);
			jRBradio5.setEnabled(false);
			mNIFdiscapacitado = cNif;
		} else
			mNIFdiscapacitado = "";
	}
}
