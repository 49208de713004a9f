package es.selbezo.pare.re11.gui;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.datos.AccesoModulos;
import es.selbezo.pare.re11.gui.Dialogos.JDlg1Importe;
import es.selbezo.pare.re11.gui.Dialogos.JDlgAmortiAg;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRAAG;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import java.awt.Component;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTextArea;

public final class JPanelE3RegEstimaObjAgricola1 extends JPanelRenta implements
		AEATcontgestor {
	private static List<String> aDescripCorta = new ArrayList<String>();
	private JAEATToolBar toolBar;
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
			"E3REGESTAGR/DATO", Aplicacion.getMotorReglas());

	private AccesoModulos acceso = new AccesoModulos();
	private String sHelpTopicAct;
	private String sHelpTopicE5AB;
	private JTextArea jTADESCRIPCION;
	private AEATLanzaVentana lvE5ADE;
	private JButton jBMIRA;

	private void jBTAsignaVentana(String sAyuda) {
		JDialogo
				.setsSufijo(sAyuda);
		// An empty window name means no dialog is opened. Names starting with "JDlgAmortiAg" get
		// the amortization dialog and any other name the single-amount dialog.
		String stipoVent = dameVentAmortiag(sAyuda);
		if (!stipoVent.equals("")) {
			String sHelpTopicAutoliq = "";
			// Only E5AB has a help topic; every other suffix opens its dialog with an empty topic.
			if (sAyuda.equalsIgnoreCase("E5AB")) {
				sHelpTopicAutoliq = sHelpTopicE5AB;
			}
			if (stipoVent.startsWith("JDlgAmortiAg")) {
				JDlgAmortiAg dlg = new JDlgAmortiAg();
				AEATHerramientas.visualizarDialogo(dlg, sHelpTopicAutoliq);
				dlg.dispose();
			} else {
				JDlg1Importe dlg = new JDlg1Importe();
				AEATHerramientas.visualizarDialogo(dlg, sHelpTopicAutoliq);
				dlg.dispose();
			}
		}
	}

	@SuppressWarnings("static-access")
	private void habilitarSegunbEstados(boolean bEsta[]) {
		IMotor motor = Aplicacion.getMotorReglas();
		Component[] comp = this.getComponents();
		for (int i = 0; i < comp.length; i++) {
			if (comp[i] instanceof AEATLVIrpf) {
				if (comp[i].getName() != null
						&& comp[i].getName().startsWith("E5AU")) {
					String nam = comp[i].getName();
					// The two characters after "E5AU" give the slot number, so "E5AU07" maps to
					// bEsta[6]. A matching name shorter than six characters, without digits there,
					// or outside 01 to 13 makes this line or the next throw.
					int nid = Integer.parseInt(nam.substring(4, 6));
					comp[i].setEnabled(bEsta[nid - 1]);
					String snar = "E5AU" + nam.substring(4, 6);
					int njusti;
					if (bEsta[nid - 1]) {
						// 255 marks the field as enabled in the engine and 254 as disabled, the
						// same pair used in habilitarBotones.
						njusti = 255;
					} else {
						njusti = 254;
					}
					// Field states go to the rules engine only when the table holds at least one
					// record; enabling the component happens either way.
					if (motor.recordCount("E3REGESTAGR/DATO") > 0) {
						motor.establecerEstado(snar, njusti);
					}
				}
			}
		}
	}

	@SuppressWarnings("static-access")
	public void habilitarBotones() {
		IMotor motor = null;
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes quien = null;
		try {
			quien = fun.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		motor = fun.irDeclaracion(quien);
		// One flag per slot, matching E5ID1..E5ID13 and E5AU01..E5AU13. For the family unit all
		// flags stay false, so every E5AU field is disabled.
		boolean bEsta[] = { false, false, false, false, false, false, false,
				false, false, false, false, false, false };
		if (!quien.equals(Declarantes.UnidadFamiliar)) {
			int npos = 0;
			int nid[] = new int[13];
			if (motor.obtenerPartidaString("E5ID1").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				// The leading "0" keeps the parse valid for one-digit values, e.g. "7" becomes
				// "07" and gives 7. Any non-digit content throws NumberFormatException.
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID1").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID2").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID2").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID3").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID3").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID4").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID4").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID5").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID5").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID6").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID6").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID7").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID7").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID8").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID8").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID9").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID9").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID10").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID10").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID11").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID11").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID12").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID12").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID13").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID13").toString());
			}

			String sid = motor.obtenerPartidaString("E5ADE");
			// The MIRA button needs E5ADE to be non-empty and not start with a space.
			if ((sid != null) && (sid.length() > 0) && (sid.charAt(0) != ' ')) {
				this.jBMIRA.setEnabled(true);
			} else {
				this.jBMIRA.setEnabled(false);
			}

			// With no E5ADE every slot field and E5AB, E5AJ and E5AL are disabled in the engine.
			// Otherwise only E5AJ and E5AL are enabled here and the slots follow bEsta.
			if (sid.equalsIgnoreCase("")) {
				motor.establecerEstado("E5AU01", 254);
				motor.establecerEstado("E5AU02", 254);
				motor.establecerEstado("E5AU03", 254);
				motor.establecerEstado("E5AU04", 254);
				motor.establecerEstado("E5AU05", 254);
				motor.establecerEstado("E5AU06", 254);
				motor.establecerEstado("E5AU07", 254);
				motor.establecerEstado("E5AU08", 254);
				motor.establecerEstado("E5AU09", 254);
				motor.establecerEstado("E5AU10", 254);
				motor.establecerEstado("E5AU11", 254);
				motor.establecerEstado("E5AU12", 254);
				motor.establecerEstado("E5AU13", 254);
				motor.establecerEstado("E5AB", 254);
				motor.establecerEstado("E5AJ", 254);
				motor.establecerEstado("E5AL", 254);
			} else {
				for (int i = 0; i <= npos; i++) {
					// A slot is enabled only when its E5ID field holds its own number, e.g. E5ID3
					// = "3" enables E5AU03. npos is 12 here, so all 13 slots are checked.
					if (nid[i] == i + 1) {
						bEsta[i] = true;
					}
				}
				motor.establecerEstado("E5AJ", 255);
				motor.establecerEstado("E5AL", 255);
			}
		}
		habilitarSegunbEstados(bEsta);
	}

	private ArrayList<String> dameDescripciones(int npag) {
		ArrayList<String> aDescripcion = new ArrayList<String>();
		String sLin = "";
		ResultSet rs3 = acceso.dameTabla("PRODUCT_E", "", "");
		try {
			while (rs3.next() == true) {
				sLin = rs3.getString("DESCRIPCION");
				// Breaks at the first space at or after npag, then once more in the remainder,
				// giving at most three lines. With npag 10, "abcdefghij klmno pqr" becomes
				// "abcdefghij\nklmno pqr". A text with no such space is kept whole.
				if (sLin.length() > npag) {
					int npos = 0;
					npos = sLin.indexOf(' ', npag);
					if (npos != -1) {
						String sLin1 = sLin.substring(0, npos);
						String sLin2 = sLin.substring(npos + 1, sLin.length());
						if (sLin2.length() > npag) {
							npos = sLin2.indexOf(' ', npag);
							if (npos != -1) {
								String sLin22 = sLin2.substring(0, npos);
								String sLin23 = sLin2.substring(npos + 1,
										sLin2.length());
								sLin2 = sLin22 + "\n" + sLin23;
							}
						}
						sLin = sLin1 + "\n" + sLin2;
					}
				}
				aDescripcion.add(sLin);
			}
		} catch (Exception e2) {
			AEATLogger.getLogger().fatal(e2);

		}
		return aDescripcion;
	}

	private ArrayList<String> dameDescripcionesN() {
		ArrayList<String> aDescripcion = new ArrayList<String>();
		ResultSet rs3 = acceso.dameTabla("PRODUCT_E", "", "");
		try {
			while (rs3.next() == true) {
				aDescripcion.add(rs3.getString("DESCRIPCION"));
			}
		} catch (Exception e2) {
			AEATLogger.getLogger().fatal(e2);
		}
		return aDescripcion;
	}

	@Override
	public boolean cargar() {
		IMotor motor = null;
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes quien = null;
		try {
			quien = fun.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		motor = fun.irDeclaracion(quien);
		if (!quien.equals(Declarantes.UnidadFamiliar)) {
			motor.establecerEstado("E5ADE", 255);
			motor.establecerEstado("MIRA", 255);
			this.jBMIRA.setEnabled(true);
		}
		int ind = 1;
		// Loading runs before the counter, content and button updates so they reflect the current
		// record.
		boolean brdo = mgComponentes.cargar();
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		String sid = motor.obtenerPartidaString("E5ADE");
		if ((sid != null) && (sid.length() > 0) && (sid.charAt(0) != ' ')) {
			this.jBMIRA.setEnabled(true);
		} else {
			this.jBMIRA.setEnabled(false);
		}
		cambiaBotones();
		habilitarBotones();
		return brdo;
	}

	@Override
	public void setInitialFocus() {
		this.lvE5ADE.requestFocusInWindow();
	}

	private void jBMIRAActionPerformed() {
		IMotor motor = null;
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes quien = null;
		try {
			quien = fun.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		motor = fun.irDeclaracion(quien);
		if (!quien.equals(Declarantes.UnidadFamiliar)) {
			// The dialog opens only when IDIAEAGR has a value. The panel is reloaded after it
			// closes so edits made in the dialog are shown.
			if (!motor.obtenerPartidaString("IDIAEAGR").equals("")) {
				JDlgMIRAAG mira = new JDlgMIRAAG();
				AEATHerramientas.visualizarDialogo(mira, this.sHelpTopicAct);
				this.cargar();
				mira.dispose();
			}
		} else {
			new JMensajesProperties("DECCON").muestraMensaje();
		}
	}

	@Override
	public boolean avanzar() {
		jTADESCRIPCION.setText("");
		if (mgComponentes.avanzar() != -1) {
			this.cambiaBotones();
			this.cargar();
			return true;
		}
		return false;
	}

	@Override
	public boolean borrar() {
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		boolean bRdo = true;
		if (this.getRootPane() != null) {
			CalculosE5 cal = new CalculosE5(Aplicacion.getMotorReglas());
			// Deletion goes ahead only when the confirmation message returns 0.
			if (new JMensajesProperties("DEC002").muestraMensaje() == 0) {
				IMotor motor = null;
				Declarantes quien = null;
				try {
					quien = fun.cualDeclaracion();
				} catch (Exception e1) {
					AEATLogger.getLogger().fatal(e1);
				}
				motor = fun.irDeclaracion(quien);

				// The index is read before deleting, because the record it belongs to is gone
				// afterwards. A non-numeric value throws here.
				int iIndice_E3 = Integer.parseInt(motor
						.obtenerPartidaString("INDICE_E3"));
				bRdo = mgComponentes.borrar();
				if (FuncionesRenta.isBConjunta(motor)) {
					// In a joint return, the same record is also deleted from the family unit
					String sFich = "E3REGESTAGR/DATO";
					// The declarant's position is saved so the engine can return to it after
					// working on the family unit.
					long lPos = motor.getPosicion(sFich);
					if (fun.colocaMotorDeTablaEnPosicion(fun
							.irDeclaracion(Declarantes.UnidadFamiliar),
							sFich, "INDICE_E3", String.valueOf(iIndice_E3))) {
						// In a joint return the result reported is that of the family-unit
						// deletion.
						bRdo = mgComponentes.borrar();
					}
					motor = fun.irDeclaracion(quien);
					motor.move(sFich, lPos);
				}
				cal.calculosE5("true");
				((JPanelE3RegEstimaObjAgricola) this.getParent()).cargar();
				this.cambiaBotones();
				this.habilitarBotones();
			} else {
				bRdo = false;
			}
		} else {
			bRdo = false;
		}
		this.lvE5ADE.requestFocusInWindow();
		return bRdo;
	}

	@Override
	public boolean irA(int nPag) {
		boolean bRet = mgComponentes.irA(nPag);
		this.cargar();
		return bRet;
	}

	@Override
	public boolean primera() {
		jTADESCRIPCION.setText("");
		// The panel reloads even when the move fails and -1 is returned.
		int i = mgComponentes.primera();
		this.cargar();
		if (i != -1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean ultima() {
		jTADESCRIPCION.setText("");
		int i = mgComponentes.ultima();
		this.cargar();
		if (i != -1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void nueva() {
		// A new record is created only when hay(1) allows it; buttons and focus are refreshed
		// either way.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
			this.cargar();
		}
		this.cambiaBotones();
		this.habilitarBotones();
		this.lvE5ADE.requestFocusInWindow();
		return;
	}

	@Override
	public boolean retroceder() {
		jTADESCRIPCION.setText("");
		int i = mgComponentes.retroceder();
		this.cargar();
		if (i != -1) {
			this.cambiaBotones();
			this.habilitarBotones();

			return true;
		} else {
			return false;
		}
	}

	@Override
	public int cambiaBotones() {
		return mgComponentes.cuantas();
	}

	@Override
	public boolean getError() {
		return mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mgComponentes.tieneContenido();
	}

	/**
	 * @param aDescripCorta
	 *            The aDescripCorta to set.
	 */
	public static void setADescripCorta(ArrayList<String> aDescripCorta) {
		// Stores the given list itself, shared by every instance of this panel.
		JPanelE3RegEstimaObjAgricola1.aDescripCorta = aDescripCorta;
	}

	/**
	 * @return Returns the aDescripCorta.
	 */
	public static List<String> getADescripCorta() {
		return aDescripCorta;
	}

}
