package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re13.motor.CalculosE1;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import java.awt.GridBagConstraints;
import java.awt.event.KeyAdapter;

@SuppressWarnings("serial")
public final class JPanelE1RegEstimaDirectaE1G extends JPanelRenta implements
		AEATcontgestor {
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"E1REGESTDIR");

	/**
	 * Variable de Componente Tool Bar propia de la ventana
	 */
	private JAEATToolBar toolBar;

	
	private java.awt.event.KeyAdapter keyListenerCombo;

	
	private javax.swing.JComboBox jCBTACT;

	private javax.swing.JTextField jTFE1MNOR;

	private javax.swing.JTextField jTFE1MSIM;

	private es.selbezo.pare.componentes.AEATLanzaVentana lvIAE;

	private javax.swing.JTextField jTFE1ITEMP;

	private javax.swing.JTextField jTFE1II1;

	private javax.swing.JTextField jTFE1II2;

	private javax.swing.JTextField jTFE1II3;

	private javax.swing.JTextField jTFE1II4;

	private javax.swing.JTextField jTFE1G1;

	private javax.swing.JTextField jTFE1G2;

	private javax.swing.JTextField jTFE1G3;

	private javax.swing.JTextField jTFE1G4;

	private javax.swing.JTextField jTFE1G5;

	private javax.swing.JTextField jTFE1G6;

	private javax.swing.JTextField jTFE1G7;

	private javax.swing.JTextField jTFE1G8;

	private javax.swing.JTextField jTFE1G9;

	private javax.swing.JTextField jTFE1G10;

	private javax.swing.JTextField jTFE1G11;

	private javax.swing.JTextField jTFE1G12;

	private javax.swing.JTextField jTFE1G13;

	private javax.swing.JTextField jTFE1G14;

	private javax.swing.JTextField jTFE1G15;

	private javax.swing.JTextField jTFE1SUMA;

	private javax.swing.JTextField jTFE1N1;

	private javax.swing.JTextField jTFE1REDU;

	private javax.swing.JTextField jTFDECE1RED2;

	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Detaches the combo key listener and nulls the field while the engine reloads, so key events
	 * raised by repopulating the combo are not handled; the same listener is put back afterwards,
	 * even though callers like irA have already removed it.
	 */
	public boolean cargar() throws Exception {
		jCBTACT.removeKeyListener(this.keyListenerCombo);
		KeyAdapter keyAux = this.keyListenerCombo;
		this.keyListenerCombo = null;

		boolean resultado = mgComponentes.cargar();
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		this.keyListenerCombo = keyAux;
		jCBTACT.addKeyListener(this.keyListenerCombo);
		return resultado;
	}

	public boolean irA(int pos) throws Exception {
		jCBTACT.removeKeyListener(keyListenerCombo);
		boolean resultado = mgComponentes.irA(pos);

		if (resultado) {
			cargar();
		} else {
			cambiaBotones();
		}
		jCBTACT.addKeyListener(keyListenerCombo);
		return resultado;
	}

	public boolean primera() throws ExceptionMotor {
		boolean resultado;

		jCBTACT.removeKeyListener(keyListenerCombo);
		int pos = mgComponentes.primera();
		jCBTACT.addKeyListener(keyListenerCombo);
		resultado = pos != -1;

		return resultado;
	}

	public boolean ultima() throws ExceptionMotor {
		boolean resultado;
		jCBTACT.removeKeyListener(keyListenerCombo);
		int pos = mgComponentes.ultima();
		jCBTACT.addKeyListener(keyListenerCombo);
		resultado = pos != -1;

		return resultado;
	}

	@Override
	public void setInitialFocus() throws Exception {
		jCBTACT.requestFocus();
		this.cambiaBotones();
	}

	public boolean retroceder() throws Exception {
		boolean resultado;

		jCBTACT.removeKeyListener(keyListenerCombo);

		int pos = mgComponentes.retroceder();
		resultado = pos != -1;
		cambiaBotones();
		jCBTACT.addKeyListener(keyListenerCombo);

		return resultado;
	}

	public boolean avanzar() throws Exception {

		boolean resultado;

		jCBTACT.removeKeyListener(keyListenerCombo);

		int pos = mgComponentes.avanzar();
		resultado = pos != -1;
		cambiaBotones();
		jCBTACT.addKeyListener(keyListenerCombo);

		return resultado;
	}

	/**
	 * Borra, tras confirmarlo el usuario, el registro que se tiene cargado
	 * actualmente de la tabla correspondiente
	 */
	public boolean borrar() throws Exception {
		// Deletes the current record and, in a joint return, the record with the same INDICE_E1 in
		// the other declarant's data. The key listener is detached for the whole operation and
		// restored on every path that returns normally, including when the user cancels.
		FuncionesRenta renta = new FuncionesRenta();
		CalculosE1 funcionesAdicionales;
		boolean bCondJunta;

		boolean bBorrado = false;
		jCBTACT.removeKeyListener(keyListenerCombo);
		KeyAdapter keyAux = this.keyListenerCombo;
		this.keyListenerCombo = null;
		// Nothing is deleted while the panel is not attached to a window; the listener is still
		// restored and false is returned.
		if (this.getRootPane() != null) {
			funcionesAdicionales = new es.selbezo.pare.re13.motor.CalculosE1();
			JMensajesProperties msgProp = new JMensajesProperties("DEC002");

			// Only a result of 0 from the DEC002 confirmation dialog goes on to delete.
			if (msgProp.muestraMensaje() == 0) {

				Declarantes eAux = null;
				try {
					eAux = renta.cualDeclaracion();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}

				// The index is read before deleting because, once the record is gone, it can no
				// longer be read from the active record. It is used later to locate the matching
				// record in the other declarant's data. Throws NumberFormatException if INDICE_E1
				// is not numeric.
				int iIndiceBorrado = Integer.parseInt(Aplicacion.getMotor()
						.obtenerPartidaString("INDICE_E1").toString());

				bBorrado = mgComponentes.borrar();

				String sNombreTabla = "E1REGESTDIR";

				// When the last E1 record has been deleted, E1REQ_RED1 is cleared and set to state
				// 254.
				if (Aplicacion.getMotor().recordCount(sNombreTabla) == 0) {
					Aplicacion.getMotor().partidaModificada("E1REQ_RED1", "");
					Aplicacion.getMotor().establecerEstado("E1REQ_RED1", 254);

					String sTablaE1 = "E1REGESTDIR";
					String sTablaE2 = "E2REGESTOBJ";
					String sTablaE3 = "E3REGESTAGR";
					String sTablaF1 = "FREATRENTAS";

					boolean bLibreE1 = false;
					boolean bLibreE2 = false;
					boolean bLibreE3 = false;
					boolean bLibreF1 = false;

					// A table counts as free when it has no records, or when it has exactly one
					// whose key field is empty (for F1, one whose F1PCT parses to 0).
					if (Aplicacion.getMotor().recordCount(sTablaE1) == 0) {
						bLibreE1 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaE1) == 1
							&& Aplicacion.getMotor().obtenerPartidaString("TACT")
									.equals("")) {
						bLibreE1 = true;
					}

					if (Aplicacion.getMotor().recordCount(sTablaE2) == 0) {
						bLibreE2 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaE2) == 1
							&& Aplicacion.getMotor().obtenerPartidaString("E4AEP")
									.equals("")) {
						bLibreE2 = true;
					}

					if (Aplicacion.getMotor().recordCount(sTablaE3) == 0) {
						bLibreE3 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaE3) == 1
							&& Aplicacion.getMotor().obtenerPartidaString("E5ADE")
									.equals("")) {
						bLibreE3 = true;
					}

					if (Aplicacion.getMotor().recordCount(sTablaF1) == 0) {
						bLibreF1 = true;
					} else if (Aplicacion.getMotor().recordCount(sTablaF1) == 1
							&& Double.parseDouble(Aplicacion.getMotor()
									.obtenerPartidaString("F1PCT")) == 0) {
						bLibreF1 = true;
					}

					// The shared TITEMP/IMPEMP values and the reduction states are reset only when
					// E1, E2, E3 and F1 are all free.
					if (bLibreE1 && bLibreE2 && bLibreE3 && bLibreF1) {
						Aplicacion.getMotor().establecerPartida("TITEMP", "");
						Aplicacion.getMotor().establecerPartida("IMPEMP", "");
						Aplicacion.getMotor().establecerEstado("IMPEMP", 254);
						Aplicacion.getMotor().establecerEstado("E1RED3", 254);
						Aplicacion.getMotor().establecerEstado("E4REDU", 254);
						Aplicacion.getMotor().establecerEstado("E5REDU", 254);
					}
				}
				// Si es declaracion conjunta se borran los registros de E1 del
				// otro MRTP

				bCondJunta = FuncionesRenta.isBConjunta();

				// The active key is saved before switching to the family unit so that, after the
				// second delete, the original declarant and record position can be restored.
				if (bCondJunta) {
					Long lValorActual = Aplicacion.getMotor().obtenerClaveActiva(
							"E1REGESTDIR");
					renta.irDeclaracion(Declarantes.UnidadFamiliar);
					Boolean bResultado2 = ((Boolean) Aplicacion.getMotor()
							.ejecutarFuncion(
									"colocaMotorDeTablaEnPosicion",
									new Object[]{"E1REGESTDIR", "INDICE_E1",
											String.valueOf(iIndiceBorrado)}))
							.booleanValue();

					// The second delete runs only if a record with the same INDICE_E1 was found;
					// its result overwrites bBorrado.
					if (bResultado2) {
						bBorrado = mgComponentes.borrar();
					}

					renta.irDeclaracion(eAux);
					Aplicacion.getMotor().move("E1REGESTDIR", lValorActual);

				}
				// E1 totals are recalculated before the parent panel reloads, so the parent shows
				// the updated figures. The cast assumes the parent is a JPanelE1RegEstimaDirecta.
				funcionesAdicionales.calculosE1("true", false);
				((JPanelE1RegEstimaDirecta) this.getParent()).cargar();
				cambiaBotones();
			}
		}

		this.keyListenerCombo = keyAux;
		jCBTACT.addKeyListener(this.keyListenerCombo);
		this.jCBTACT.requestFocus();

		return bBorrado;
	}

	public void nueva() throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
		jCBTACT.removeKeyListener(keyListenerCombo);

		// hay(1) is checked before adding a record.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
		}

		// Unless the family unit is the declarant, TACT is set to state 255.
		if (!renta.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("TACT", 255);
		}

		cargar();
		cambiaBotones();

		setInitialFocus();
		jCBTACT.addKeyListener(keyListenerCombo);
	}

	/**
	 * Deja seleccionada la primera opción de actividad si no hay registro
	 * actual o no hay actividad informada.
	 * @return El número de registros
	 */
	public int cambiaBotones() throws Exception {

		// If there is no current record (position 0), or TACT is "0" or empty, the combo is reset
		// to its first entry. If reading TACT fails, the value stays empty, so the same reset
		// happens.
		int posicionActual = mgComponentes.posicion();
		int numRegistros = mgComponentes.cuantas();
		String sNumeroRegistros = posicionActual + "";
		String sTactOpcion = "";

		try {
			sTactOpcion = Aplicacion.getMotor().obtenerPartidaString("TACT");
		} catch (Exception e) {
		}

		if (posicionActual == 0 || sTactOpcion.equalsIgnoreCase("0")
				|| sTactOpcion.equalsIgnoreCase("")) {
			jCBTACT.setSelectedIndex(0);
		}

		if (Integer.parseInt("" + mgComponentes.posicion()) == 0) {
			sNumeroRegistros = "1";
		}

		return numRegistros;
	}

	public void restaurarValoresIniciales() {
	}

	public void liberaRecursos() {
	}

	private void establecerFocos() {

		AEATGestionFoco af = new AEATGestionFoco();
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(af);
		af.setComponentAfter(jCBTACT, lvIAE);
		af.setComponentAfter(lvIAE, jTFE1MNOR);
		af.setComponentAfter(jTFE1MNOR, jTFE1MSIM);
		af.setComponentAfter(jTFE1MSIM, jTFE1ITEMP);
		af.setComponentAfter(jTFE1ITEMP, jTFE1II1);
		af.setComponentAfter(jTFE1II1, jTFE1II2);
		af.setComponentAfter(jTFE1II2, jTFE1II3);
		af.setComponentAfter(jTFE1II3, jTFE1II4);
		af.setComponentAfter(jTFE1II4, jTFE1G1);
		af.setComponentAfter(jTFE1G1, jTFE1G2);
		af.setComponentAfter(jTFE1G2, jTFE1G3);
		af.setComponentAfter(jTFE1G3, jTFE1G4);
		af.setComponentAfter(jTFE1G4, jTFE1G5);
		af.setComponentAfter(jTFE1G5, jTFE1G6);
		af.setComponentAfter(jTFE1G6, jTFE1G7);
		af.setComponentAfter(jTFE1G7, jTFE1G8);
		af.setComponentAfter(jTFE1G8, jTFE1G9);
		af.setComponentAfter(jTFE1G9, jTFE1G10);
		af.setComponentAfter(jTFE1G10, jTFE1G11);
		af.setComponentAfter(jTFE1G11, jTFE1G12);
		af.setComponentAfter(jTFE1G12, jTFE1G13);
		af.setComponentAfter(jTFE1G13, jTFE1G14);
		af.setComponentAfter(jTFE1G14, jTFE1G15);
		af.setComponentAfter(jTFE1G15, jTFE1SUMA);
		af.setComponentAfter(jTFE1SUMA, jTFE1N1);
		af.setComponentAfter(jTFE1N1, jTFE1REDU);
		// jCBTACT is given a second successor on the next line; which mapping takes effect depends
		// on how AEATGestionFoco stores repeated keys.
		af.setComponentAfter(jTFE1REDU, jCBTACT);
		af.setComponentAfter(jCBTACT, jTFDECE1RED2);
		af.rellenaFocos(this);
	}

	private void initResComponents() {
		// A short prototype value fixes the combo's preferred width, so long activity entries do
		// not widen the layout.
		jCBTACT.setPrototypeDisplayValue("XXX");
		jCBTACT.addKeyListener(keyListenerCombo);

		GridBagConstraints bgres = new GridBagConstraints();
		try {
			// If the toolbar cannot be built, the error is only printed and toolBar stays null;
			// cargar would then fail when it updates the record counter.
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
					"toolbar.actividad"), this, mgComponentes);
			bgres = new GridBagConstraints();
			bgres.gridx = 0;
			bgres.gridy = 1;
			bgres.anchor = GridBagConstraints.WEST;
			bgres.insets.bottom = 20;
			bgres.insets.top = 20;
			this.add(toolBar.getToolBar(), bgres);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
