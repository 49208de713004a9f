package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.gui.Dialogos.iPanelGestor;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosF1;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * 
 * Panel de f1r que inicia la carga de los datos de las f2 correspondientes al
 * declarante y al que
 * tambien se le pasa el eliminar y el rellenar de las f2.
 * 
 */
public final class JPanelFREAtRentas extends JPanelRenta implements AEATcontgestor, iPanelGestor {
	private JAEATToolBar toolBar;
	public AEATgestorComponentes mgComponentes = new AEATGestorConMotor("FREATRENTAS");
	public AEATgestorComponentes mgComponentes2 = new AEATGestorConMotor("INMATRENTAS");
	private AEATtabla mtComponentes;
	private JScrollPane scrollPane;
	private JButton jButtonInmuebles = null;
	private JTextField jTFF1NIFAR;

	@Override
	public void restaurarValoresIniciales() {
	}

	public String raiz() {
		return mgComponentes.raiz();
	}

	@Override
	public void liberaRecursos() {
	}

	@Override
	public boolean cargar() throws Exception {
		boolean resultado = true;
		// Enabling rules run before the gestor loads, so fields are loaded with their current
		// enabled state.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", "Habilitaciones", "habilitaFREAtRentas");
		resultado = mgComponentes.cargar();
		mtComponentes.cargar();
		if (Aplicacion.getMotor().obtenerEstadoPartida("F1EE") == 254) {
			if (Double.parseDouble("" + Aplicacion.getMotor().obtenerEstadoPartida("F1EE")) == 0.0) {
				jButtonInmuebles.setText(Aplicacion.getmResource().getString("boton.minmuebles"));
				jButtonInmuebles.setEnabled(false);
				scrollPane.setVisible(false);
			}
		} else {
			jButtonInmuebles.setEnabled(true);
		}
		// The counter is refreshed only after loading, so it shows the record the gestor now
		// points to.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

		tieneContenido();
		cambiaBotones();
		// The second gestor, rooted at INMATRENTAS, is loaded after the main one and after the
		// button and table updates.
		mgComponentes2.cargar();
		return resultado;
	}

	@Override
	public void setInitialFocus() {
		jTFF1NIFAR.requestFocus();
	}

	// FUNCIONES GESTOR

	@Override
	public boolean retroceder() throws Exception {
		// The gestor returns -1 when it cannot move back; the panel is reloaded either way, and
		// the caller gets false only in that case.
		int reg = mgComponentes.retroceder();
		cargar();
		if (reg != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean avanzar() throws Exception {
		// The gestor returns -1 when it cannot move forward; the panel is reloaded either way.
		int reg = mgComponentes.avanzar();
		cargar();
		if (reg != -1) {
			cambiaBotones();
			return true;
		}
		return false;
	}

	@Override
	public boolean borrar() throws Exception {
		FuncionesRenta func = new FuncionesRenta();
		boolean borra = true;
		// Without a root pane the panel is not displayed, so no confirmation can be shown and
		// nothing is deleted.
		if (getRootPane() != null) {
			CalculosF1 calculosF1 = new CalculosF1();
			// Deletion goes ahead only when the user picks option 0 of message DEC003; any other
			// choice returns false.
			if (new JMensajesProperties("DEC003").muestraMensaje() == 0) {
				String raiz = "FREATRENTAS";
				Declarantes declaracion = null;
				// If the declaration cannot be found, the error is logged and deletion continues
				// with a null declaration.
				try {
					declaracion = func.cualDeclaracion();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", "Validaciones", "borrarBorrandoEnConjunta",
						declaracion, "INDICE_F1", raiz);
				// F1 totals are recalculated after the record is removed and before the panel
				// reloads, so reloaded fields show the new values.
				calculosF1.calculosF1("true", false);
				cargar();
				cambiaBotones();

			} else {
				borra = false;
			}
		} else {
			borra = false;
		}

		return borra;
	}

	@Override
	public void nueva() throws Exception {

		// A record is added only when hay(1) is true; the panel is reloaded and focused in both
		// cases.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
		}
		cargar();
		cambiaBotones();
		setInitialFocus();
	}

	@Override
	public int cambiaBotones() throws ExceptionMotor {
		// This only returns the gestor's record count.
		return mgComponentes.cuantas();
	}

	@Override
	public boolean irA(int regActual) throws ExceptionMotor {
		return mgComponentes.irA(regActual);
	}

	@Override
	public boolean primera() throws Exception {
		// Reports false when the gestor returns -1; the panel is reloaded regardless.
		int reg = mgComponentes.primera();
		cargar();
		return reg != -1;
	}

	@Override
	public boolean ultima() throws Exception {
		int reg = mgComponentes.ultima();
		cargar();
		return reg != -1;
	}

	@Override
	public boolean getError() {
		return mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		setTieneDatos(mgComponentes.tieneContenido());
		return isTieneDatos();
	}

	/**
	 * Translates the texts of the panel
	 */
	@Override
	public void traducirEspecial() {
		getJButtonInmuebles().setText(Aplicacion.getmResource().getString("boton.minmuebles"));
		scrollPane.setVisible(false);
		mtComponentes.setMCabecera(getCabeceraTraducida());
		toolBar.titRegistro = Aplicacion.getmResource().getString("toolbar.entidad");
	}

	/**
	 * 
	 * @return the translated header
	 */
	private String[] getCabeceraTraducida() {
		String[] cabeceraTraducida = { Aplicacion.getmResource().getString("JDlgInmAtRentas.col1"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col2"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col3"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col4"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col5"),
				Aplicacion.getmResource().getString("JDlgInmAtRentas.col6") };
		return cabeceraTraducida;
	}
}
