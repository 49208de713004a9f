package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.aplicacion.NodoArbol;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.gui.JPanelIngDev;
import es.selbezo.pare.re14.gui.JPanelNCGravamenes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	public final void elegirPanelesDatEconomicos(final NodoArbol arbol) throws ExceptionMotor {
		NodoArbol nodo;
		NodoArbol nodo1gr = null;
		NodoArbol nodo2gr = null;
		NodoArbol nodogp1 = null;
		int i;
		JPanelRenta jpr;

		// With no panels there is nothing to place and the tree stays unchanged; otherwise at
		// least six panels are assumed.
		if (Aplicacion.getmListaPaneles().size() == 0) {
			return;
		}
		// pongo los seis primeros paneles bajo el nodo de datos identificativos
		nodo = new NodoArbol(getmResource().getString("arbol.datide"));
		arbol.add(nodo);
		i = 0;

		int nodnuevo = 1;

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(i++);
		jpr.setEsVisible(true);
		ponerPanelEnArbol(jpr, nodo);

		NodoArbol nododc = new NodoArbol(getmResource().getString("arbol.dateco"));
		arbol.add(nododc);

		// meter los nodos dc

		// Claves de actividad declaradas (CAOC, CAC_D, CAC_C)
		String claveCAOC = Aplicacion.getMotor().obtenerPartidaString("CAOC").toString();
		String claveCAC_D = Aplicacion.getMotor().obtenerPartidaString("CAC_D").toString();
		String claveCAC_C = Aplicacion.getMotor().obtenerPartidaString("CAC_C").toString();
		String clavesDeclaradas = claveCAOC + "#" + claveCAC_D + "#" + claveCAC_C;

		// The loop starts after the six identification panels; panel order in the list decides
		// which grouping node is current, so group-header panels must come before their member
		// panels.
		for (int k = i; k < Aplicacion.getmListaPaneles().size(); k++) {
			jpr = (JPanelRenta) Aplicacion.getmListaPaneles().get(k);
			NodoArbol nodopaux = nododc;
			String tagPanel;
			// Only the text before the first "#" of the variable names the controlling partida.
			if (jpr.getCbVariable().indexOf("#") != -1) {
				tagPanel = jpr.getCbVariable().substring(0, jpr.getCbVariable().indexOf("#"));
			} else
				tagPanel = jpr.getCbVariable();

			String partida;
			// Tags containing "SIEMPRE" are always visible here, though later steps may hide
			// SIEMPRE_CA panels.
			if (tagPanel.indexOf("SIEMPRE") != -1)
				partida = "true";
			else
				partida = Aplicacion.getMotor().obtenerPartidaString(tagPanel);

			// A null or "false" partida hides the panel, so it is not put in the tree.
			if ((partida == null) || (partida.equals("false"))) {
				// No ha declarado ninguna partida
				jpr.setEsVisible(false);
			} else {
				jpr.setEsVisible(true);
			}

			// Añado las agrupaciones
			if (tagPanel.equals("CBRAE1")) {
				// Si alguna de las tres partidas CBRAE está marcada
				if (Aplicacion.getMotor().obtenerPartidaString("CBRAE1").equals("true")
						|| Aplicacion.getMotor().obtenerPartidaString("CBRAE2").equals("true")
						|| Aplicacion.getMotor().obtenerPartidaString("CBRAE3").equals("true")) {
					nodo1gr = new NodoArbol(getmResource().getString("arbol.rtoiae"));
					nododc.add(nodo1gr);
					nodopaux = nodo1gr;
				}
			} else if (!tagPanel.equals("CBRAE2") && !tagPanel.equals("CBRAE3")) {
				if (tagPanel.equals("CBRE_GPP")) {
					// Si ha declarado algún régimen especial o una GPP
					if (Aplicacion.getMotor().obtenerPartidaString("CBRE_GPP").equals("true")
							|| Aplicacion.getMotor().obtenerPartidaString("CBRE_UTE").equals("true")
							|| Aplicacion.getMotor().obtenerPartidaString("CBRE_TR").equals("true")) {
						nodo1gr = new NodoArbol(getmResource().getString("arbol.regesp"));
						nododc.add(nodo1gr);
						nodopaux = nodo1gr;
					}
				} else if (!tagPanel.equals("CBRE_UTE") && !tagPanel.equals("CBRE_TR")) {
					// CBGPPD keeps the default data node as parent.
					if (tagPanel.equals("CBGPPD")) {
						System.out.println("debug");
					} else if (tagPanel.equals("CBGPPND")) {
						if (Aplicacion.getMotor().obtenerPartidaString("CBGPPND").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_VA2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_AN").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBDREF").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBICGPP").equals("true")) {
							nodo1gr = new NodoArbol(getmResource().getString("arbol.gp"));
							nododc.add(nodo1gr);
							nodopaux = nodo1gr;
						}

						// This check and the next run whenever the CBGPPND panel is reached; if no
						// gain flag set nodo1gr here, it holds whichever group was last created,
						// or is null.
						if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_VA2").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT2").equals("true")) {
							nodogp1 = new NodoArbol(getmResource().getString("arbol.gp1"));
							nodo1gr.add(nodogp1);
						}

						if (Aplicacion.getMotor().obtenerPartidaString("CBGPPD").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_FO").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_ME").equals("true")
								|| Aplicacion.getMotor().obtenerPartidaString("CBGPPD_OT").equals("true")) {
							nodo2gr = new NodoArbol(getmResource().getString("arbol.gp2"));
							nodo1gr.add(nodo2gr);
						}
					} else if (!tagPanel.equals("CBGPPD_FO") && !tagPanel.equals("CBGPPD_ME")
							&& !tagPanel.equals("CBGPPD_OT")) {
						if (tagPanel.equals("CBGPPD_FO2") || tagPanel.equals("CBGPPD_ME2")
								|| tagPanel.equals("CBGPPD_VA2") || tagPanel.equals("CBGPPD_OT2")) {
							// These panels hang under the subgroup built at the CBGPPND panel; if
							// that subgroup was not created, nodogp1 is null.
							nodopaux = nodogp1;
						} else if (tagPanel.equals("CBGPPD_AN")) {
							nodopaux = nodo1gr;
						}
					} else {
						// CBGPPD_FO, CBGPPD_ME and CBGPPD_OT go under the second gains subgroup,
						// which is null unless one of its flags was true.
						nodopaux = nodo2gr;
					}
				} else {
					nodopaux = nodo1gr;
				}
			} else {
				nodopaux = nodo1gr;
			}

			// Pregunto si esta actividad está entre las claves declaradas
			if ((tagPanel.startsWith("SIEMPRE_CA")) && (nodnuevo != 0)) {
				// substring(11) drops the "SIEMPRE_CA" prefix plus one separator character; the
				// rest is searched as a substring of the declared activity keys.
				if (clavesDeclaradas.indexOf(tagPanel.substring(11)) != -1) {
					nodo1gr = new NodoArbol(getmResource().getString("arbol.dedauto"));
					nododc.add(nodo1gr);
					nodnuevo = 0;
					JPanelRenta panel = jpr;
					panel.setEsVisible(true);
				} else {
					jpr.setEsVisible(false);
				}
			}

			if (tagPanel.startsWith("SIEMPRE_CA")) {
				if (clavesDeclaradas.indexOf(tagPanel.substring(11)) != -1) {
					JPanelRenta panel = jpr;
					panel.setEsVisibleDecla(true);
					panel.setEsVisibleConyu(true);
					for (int k1 = 1; k1 <= Constantes.getNumhijosrentas(); k1++) {
						JPanelRenta panelHijox = jpr;
						panelHijox.setEsVisibleHijoR(k1 - 1, true);
					}
					panel = jpr;
					panel.setEsVisibleConju(true);
					nodopaux = nodo1gr;
					jpr.setEsVisible(true);
				} else {
					jpr.setEsVisible(false);
				}
			} else if (jpr instanceof JPanelNCGravamenes) {
				nodo1gr = new NodoArbol(getmResource().getString("arbol.calrd"));
				nododc.add(nodo1gr);
				nodopaux = nodo1gr;
			}

			// Añado los paneles o me los salto
			if (tagPanel.startsWith("SIEMPRE_RD")) {
				nodopaux = nodo1gr;
			} else if (jpr instanceof JPanelIngDev) {
				// Hay que cambiar en nodo para no meter el panel bajo el resto
				// de datos
				nododc = new NodoArbol(getmResource().getString("arbol.datdid"));
				arbol.add(nododc);
				nodopaux = nododc;
			}
			if (jpr.isEsVisible()) {
				ponerPanelEnArbol(jpr, nodopaux);
				// i only counts placed panels here; the loop uses k.
				i++;
			}
		}
	}

	/**
	 * Adds every personal-data panel, in list order, under one new node, with no visibility check.
	 */
	public final void elegirPanelesDatPersonales(final NodoArbol arbol) {
		NodoArbol nododp;
		int i;

		nododp = new NodoArbol(getmResource().getString("arbol.datper"));
		arbol.add(nododp);

		for (i = 0; i < getmListaPanelesDatosPersonales().size(); i++) {
			ponerPanelEnArbol((JPanelRenta) getmListaPanelesDatosPersonales().get(i), nododp);
		}
	}

}
