package es.selbezo.pare.re11;

import com.aeat.Utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.Pdf100;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

	/**
	 * The combo lists the declarante at index 0, the cónyuge at 1 when present, then the children,
	 * then the unidad familiar.
	 */
	private static final int POS_CONYUGE = 1;

	/**
	 * These four actions are static and shared by every instance. The first instance to call a
	 * getter creates the action, and later instances reuse it.
	 */
	private static Action 	accionDatosPersonales;
	private static Action 	accionResumen;
	private static Action 	accionSelConceptos;
	private static Action 	accionErrores;
	private Action 	accionDupliDec;
	private Action 	accionRenombrar	;
	private Action 	accionCortar;
	private Action 	accionCopiar;
	private Action 	accionPegar;
	private Action 	accionPrimero;
	private Action 	accionAnterior;
	private Action 	accionSiguiente;
	private Action 	accionUltimo;
	private Action 	accionUnidadF;
	private Action 	accionDeclarante;
	private Action 	accionConyuge;
	private Action 	accionHijo1;
	private Action 	accionHijo2;
	private Action 	accionHerramientas;
	private Action 	accionFaq;
	private Action 	accionPagPrpal;
	private Action 	accionImprimir;
	private Action 	accionImprimirConErrores;
	private Action 	accionPresTelematica;
	private Action 	accionCalculadora;
	private Action 	accionImportar;
	private Action 	accionExportar;

	private Action	accionDescripcion;

	private Action getAccionImprimir() {
		if(accionImprimir == null){
			// Each getter builds its action lazily on first call and keeps it in its field, so
			// repeated menu builds reuse the same instance and its enabled state.
			accionImprimir = new AEATAction(Aplicacion.getmResource().getString("menu.imprimir"),DIRECTORIO_IMAGES+"imprimir.png"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.imprimir"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				/**
				 * Imprime la declaración; con Ctrl+Alt+Espacio, en versiones anteriores a la 1.0,
				 * permite imprimir aunque haya errores.
				 */
				public void actionperformed(ActionEvent e) {
					// A modifiers value of exactly 2 is ActionEvent.CTRL_MASK alone. This notice
					// only shows when Ctrl is the single modifier. Ctrl together with Alt or Shift
					// gives a different value and skips it.
					if(e.getModifiers() == 2){
						JOptionPane.showMessageDialog(
								AEAT100j.getFrame(), 
								"Se verificar\u00e1n los datos de la declaraci\u00f3n antes de continuar.", 
								"ATENCI\u00d3N", 
								JOptionPane.PLAIN_MESSAGE
						);
					}
					// The Pdf100 flags are static and outlive each print. They are reset here on
					// every run, so a permission granted by an earlier hidden combination does not
					// carry over into a normal print.
					Pdf100.setImprimirPeseAQueTengaErrores(false);
					Pdf100.imprimirNombrePartidas = false;
					// Ctrl+Alt+Space is read from the live keyboard state through Teclado, not
					// from the event. Printing despite errors is only granted when the version
					// starts with "0". From 1.0 on, a warning is shown and printing continues with
					// errors still enforced.
					if(Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)){
						if(esVersionMayor10()){
							FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
						}else{
							Pdf100.setImprimirPeseAQueTengaErrores(true);
						}
					}
					imprimir(1);
				}
			};
		}
		return accionImprimir;
	}

	private Action getAccionImprimirConErrores() {
		if(accionImprimirConErrores == null){
			accionImprimirConErrores = new AEATAction(Aplicacion.getmResource().getString("menu.imprimirConErrores"),DIRECTORIO_IMAGES+"imprimirE.png"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.imprimirConErrores"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					// Both partida flags are cleared first. A previous Shift+Ctrl run would
					// otherwise leave names or lengths switched on for this print.
					Pdf100.imprimirNombrePartidas = false;
					Pdf100.imprimirLongitudPartidas = false;
					Pdf100.setImprimirPeseAQueTengaErrores(true);
					// On versions before 1.0, Shift+Ctrl also prints partida names, and adding Alt
					// also prints their lengths. Lengths are only set together with names, never
					// alone. From 1.0 on, the combination is ignored silently, with no warning.
					if(Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
						if(!esVersionMayor10()){
							Pdf100.imprimirNombrePartidas = true;
							if(Teclado.isPressed(KeyEvent.VK_ALT)){
								Pdf100.imprimirLongitudPartidas = true;
							}
						}
					}
					// Print mode 2 means printing with errors allowed. imprimir(1) above is the
					// checked print unless the hidden combination lifted the check.
					imprimir(2);
				}
			};
		}
		return accionImprimirConErrores;
	}

	private Action getAccionResumen() {
		if(accionResumen == null){
			accionResumen = new AEATAction(Aplicacion.getmResource().getString("menu.resumen"),DIRECTORIO_IMAGES+"resumen.gif"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.resumen"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					resumendecla();
				}
			};
		}
		return accionResumen;
	}

	private Action getAccionPrimero() {
		if(accionPrimero == null){
			accionPrimero = new AEATAction(Aplicacion.getmResource().getString("menu.primero"),DIRECTORIO_IMAGES+"primero.png"){
				static final long serialVersionUID = 0L;

				  {
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.primero"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				  public void actionperformed(ActionEvent e) {
					  primero();
				  }
			   };
		}
		return accionPrimero;
	}

	private Action getAccionRenombrar() {
		if(accionRenombrar == null){
			accionRenombrar  = new AEATAction(Aplicacion.getmResource().getString("menu.renombrar"),DIRECTORIO_IMAGES+"reescribir_16.gif"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.renombrar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent e) {
					renombrarDec();
				}
			};
		}
		return accionRenombrar;
	}

	private Action getAccionAnterior() {
		if(accionAnterior == null){
			accionAnterior = new AEATAction(Aplicacion.getmResource().getString("menu.anterior"),DIRECTORIO_IMAGES+"back-2.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.anterior"));
					this.putValue(Action.MNEMONIC_KEY,new Integer("T".charAt(0)));
				}
				public void actionperformed(ActionEvent e) {
					// Sin efecto: se devuelve la acción del panel de botones.
				}
			};
		}
		// The menu gets the button panel's own action, so menu and button share one enabled state
		// and one behaviour. The instance built above is stored in the field but never returned.
		return getPanelBotones().getAccionAnterior();
	}

	private Action getAccionSiguiente() {
		if(accionSiguiente == null){
			accionSiguiente = new AEATAction(Aplicacion.getmResource().getString("menu.siguiente"),DIRECTORIO_IMAGES+"play.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.siguiente"));
					this.putValue(Action.MNEMONIC_KEY,new Integer("S".charAt(0)));
				}
				public void actionperformed(ActionEvent e) {
					// Sin efecto: se devuelve la acción del panel de botones.
				}
			};
		}
		// The same applies here: the returned action is the one from the button panel, not the
		// instance kept in accionSiguiente.
		return getPanelBotones().getAccionSiguiente();
	}

	private Action getAccionUltimo() {
		if(accionUltimo== null){
			accionUltimo= new AEATAction(Aplicacion.getmResource().getString("menu.ultimo"),DIRECTORIO_IMAGES+"ultimo.png"){
				private static final long serialVersionUID = 1L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.ultimo"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				// The override only delegates to AbstractAction, so enabling behaves as in the
				// parent class.
				public void setEnabled(boolean enabled){
					super.setEnabled(enabled);
				}
				public void actionperformed(ActionEvent e) {
					ultimo();
				}
			};
		}
		return accionUltimo;
	}

	public final Action getAccionDatosPersonales() {
		if(accionDatosPersonales == null){
			accionDatosPersonales = new AEATAction(Aplicacion.getmResource().getString("menu.datpersonales"),DIRECTORIO_IMAGES+"caras.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.datpersonales"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

				}
				public void actionperformed(ActionEvent e) {
					datosPersonales(0);
				}
			};
		}
		return accionDatosPersonales;
	}

	private Action getAccionDescripcion() {
		if(accionDescripcion == null){
			accionDescripcion = new AEATAction(Aplicacion.getmResource().getString("menu.descripcion"),DIRECTORIO_IMAGES+"edit.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.descripcion"));
				}
				public void actionperformed(ActionEvent e) {
					descripcion();
				}
			};
		}
		return accionDescripcion;
	}

	private Action getAccionDuplicar() {
		if(accionDupliDec== null){
			accionDupliDec = new AEATAction(Aplicacion.getmResource().getString("menu.duplicar"),DIRECTORIO_IMAGES+"copiar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.duplicar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

				}
				public void actionperformed(ActionEvent e) {
					dupliDec();
				}
			};
		}
		return accionDupliDec;
	}

	private Action getAccionFaq() {
		if(accionFaq == null){
			accionFaq = new AEATAction(Aplicacion.getmResource().getString("menu.faq")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					// A failure opening the FAQ is only logged, and the user receives no message.
					try {
						abrirURL("FAQ");
					} catch (Exception e1) {
						AEATLogger.getLogger().fatal(e1);
					}
				}
			};
		}
		return accionFaq;
	}
	/**
	 * Devuelve la acción para el menú correspondiente a la exportación de herramientas.
	 * @return el item del menú para exportar herramientas.
	 */
	private Action getAccionExportar() {
		if(accionExportar == null){
			accionExportar = new AEATAction(Aplicacion.getmResource().getString("menu.exportar"),DIRECTORIO_IMAGES+"exportar.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.exportar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					exportarherramientas();
				}
			};
		}
		return accionExportar;
	}
	/**
	 * Devuelve la acción para importar herramientas en el menú.
	 * @return el item del menú para importar herramientas.
	 */
	private Action getAccionImportar() {
		if(accionImportar == null){
			accionImportar = new AEATAction(Aplicacion.getmResource().getString("menu.importar"),DIRECTORIO_IMAGES+"importar.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.importar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					importarherramientas();
				}
			};
		}
		return accionImportar;
	}

	private Action getAccionErrores() {
		if(accionErrores == null){
			accionErrores = new AEATAction(Aplicacion.getmResource().getString("menu.informacion"),DIRECTORIO_IMAGES+"informacion.png"){
				static final long serialVersionUID = 0L;

				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.informacion"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					Pdf100.setImprimirPeseAQueTengaErrores(false);
					Pdf100.imprimirNombrePartidas = false;
					// Shift+Ctrl opens the hidden information view instead of the error list.
					// Unlike the print options, no version check is made here. The print flags are
					// reset first, so this view starts from normal settings.
					if(Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
						informacionOculto();
					}else{
						errores();
					}
				}
			};
		}
		return accionErrores;
	}

	private Action getAccionCalculadora() {
		if(accionCalculadora == null){
			accionCalculadora = new AEATAction(Aplicacion.getmResource().getString("menu.calculadora"),DIRECTORIO_IMAGES+"calculadora.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.calculadora"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));

				}
				public void actionperformed(ActionEvent e) {
					calculadora();
				}
			};
		}
		return accionCalculadora;
	}

	private Action getAccionCortar() {
		if(accionCortar == null){
			accionCortar = new AEATAction(Aplicacion.getmResource().getString("menu.cortar"),DIRECTORIO_IMAGES+"cortar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.cortar"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					cortar();
				}
			};
		}
		return accionCortar;
	}

	private Action getAccionCopiar() {
		if(accionCopiar == null){
			accionCopiar = new AEATAction(Aplicacion.getmResource().getString("menu.copiar"),DIRECTORIO_IMAGES+"copiar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.copiar"));
					putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					copiar();
				}
			};
		}
		return accionCopiar;
	}

	private Action getAccionPegar() {
		if(accionPegar== null){
			accionPegar = new AEATAction(Aplicacion.getmResource().getString("menu.pegar"),DIRECTORIO_IMAGES+"pegar.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.pegar"));
					putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke(KeyEvent.VK_V,	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					pegar();
				}
			};
		}
		return accionPegar;
	}

	/**
	 * Acción que obtiene la opción para la ejecución de selección de conceptos.
	 * @return el item correspondiente en el menú para selección de conceptos.
	 */
	public final Action getAccionSelConceptos() {
		if(accionSelConceptos == null){
			accionSelConceptos = new AEATAction(Aplicacion.getmResource().getString("menu.selconceptos"),DIRECTORIO_IMAGES+"selconceptos.png"){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.selconceptos"));
				}
				public void actionperformed(ActionEvent e) {
					selConceptos();
				}
			};
		}
		return accionSelConceptos;
	}

	private Action getAccionPresTelematica() {
		if(accionPresTelematica == null){
			accionPresTelematica = new AEATAction(Aplicacion.getmResource().getString("menu.prestelematica"),DIRECTORIO_IMAGES+"mundo.png"){
				static final long serialVersionUID = 0L;
				{
					putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.prestelematica"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					if(e.getModifiers() == 2){
						JOptionPane.showMessageDialog(
								AEAT100j.getFrame(), 
								"Se verificar\u00e1n los datos de la declaraci\u00f3n antes de continuar.", 
								"ATENCI\u00d3N", 
								JOptionPane.PLAIN_MESSAGE
						);
					}
					// These resets must come before the hidden key checks, because those checks
					// can only switch the flags on.
					Pdf100.setImprimirPeseAQueTengaErrores(false);
					Pdf100.imprimirNombrePartidas = false;
					// Shift+Ctrl replaces the presentation completely. On versions before 1.0 it
					// imports a file from the internet and returns without presenting. From 1.0
					// on, it warns and also returns, so nothing is presented at all.
					if(Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL)){
						if(esVersionMayor10()){
							FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
							return;
						}
						importarFicheroInternet();
						return;
					}
					// This check is only reached when Shift+Ctrl was not held. As in printing,
					// Ctrl+Alt+Space lets a pre-1.0 version present despite errors, and later
					// versions get a warning before presenting normally.
					if(Teclado.isPressed(KeyEvent.VK_CONTROL) && Teclado.isPressed(KeyEvent.VK_ALT) && Teclado.isPressed(KeyEvent.VK_SPACE)){
						if(esVersionMayor10()){
							FuncionesUtiles.muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
						}else{
							Pdf100.setImprimirPeseAQueTengaErrores(true);
						}
					}
					presTelematica();
				}
			};
		}
		return accionPresTelematica;
	}

	/**
	 * 
	 * @return True si la versión del programa es igual o mayor a 1.0 o no puede obtenerse. False en caso contrario.
	 */
	public static boolean esVersionMayor10(){
		try {
			// Any version string not starting with "0" counts as 1.0 or later. Any exception, for
			// example a missing version, also returns true, so every hidden key combination gated
			// by this method stays disabled when the version cannot be read.
			return 	!Constantes.getVersion().trim().startsWith("0");
		} catch (Exception e) {
			return true;
		}
	}



	/**
	 * acción para seleccionar la unidad familiar.
	 * @return la acción para el item que selecciona la unidad familiar.
	 */
	public final Action getAccionUnidadF() {
		if(accionUnidadF== null){
			// These selection actions set no accelerator or tooltip. They only move the declarante
			// combo in the NIF header panel.
			accionUnidadF = new AEATAction(Aplicacion.getmResource().getString("menu.unidadf")){
				private static final long serialVersionUID = 1L;

				public void actionperformed(ActionEvent e) {
					// The unidad familiar entry follows the declarante and each member present.
					// With a cónyuge and only the first hijo, the index is 1 + 1 + 1 = 3. With no
					// cónyuge and no children, it is 1.
					int i = 1;
					if(FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())){						i++;				}
					if(FuncionesRentaComun.isBHijo1(Aplicacion.getMotorReglas())){							i++;				}
					if(FuncionesRentaComun.isBHijo2(Aplicacion.getMotorReglas())){							i++;				}
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);
				}
			};
		}
		return accionUnidadF;
	}
	/**
	 * acción para seleccionar declarante.
	 * @return el item de la lista que selecciona el declarante principal.
	 */
	public final Action getAccionDeclarante() {
		if(accionDeclarante== null){
			accionDeclarante = new AEATAction(Aplicacion.getmResource().getString("menu.declarante")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(0);
				}
			};
		}
		return accionDeclarante;
	}
	public final Action getAccionConyuge() {
		if(accionConyuge== null){
			accionConyuge = new AEATAction(Aplicacion.getmResource().getString("menu.conyuge")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					// This assumes the cónyuge entry exists. It selects index 1 whether or not the
					// motor de reglas reports a cónyuge.
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(POS_CONYUGE);
				}
			};
		}
		return accionConyuge;
	}
	private Action getAccionHerramientas() {
		if(accionHerramientas == null){
			accionHerramientas = new AEATAction(Aplicacion.getmResource().getString("menu.barraherramientas")){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.barraherramientas"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					barraHerramientas();
				}
			};
		}
		return accionHerramientas;
	}

	public final Action getAccionHijo1() {
		if(accionHijo1== null){
			accionHijo1 = new AEATAction(Aplicacion.getmResource().getString("menu.hijo1")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					// The first hijo follows the declarante, and the cónyuge if there is one. Its
					// index is 1 without a cónyuge and 2 with one.
					int i=1;
					if(FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())){
						i++;
					}
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);
				}
			};
		}
		return accionHijo1;
	}

	public final Action getAccionHijo2() {
		if(accionHijo2== null){
			accionHijo2 = new AEATAction(Aplicacion.getmResource().getString("menu.hijo2")){
				static final long serialVersionUID = 0L;
				public void actionperformed(ActionEvent e) {
					// The second hijo comes right after the first. Its index is 2 without a
					// cónyuge and 3 with one.
					int i=2;
					if(FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())){
						i++;
					}
					getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);
				}
			};
		}
		return accionHijo2;
	}

	private Action getAccionPagPrpal() {
		if(accionPagPrpal == null){
			accionPagPrpal = new AEATAction(Aplicacion.getmResource().getString("menu.pagprpal")){
				static final long serialVersionUID = 0L;
				{
					this.putValue(Action.SHORT_DESCRIPTION, Aplicacion.getmResource().getString("menu.pagprpal"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				public void actionperformed(ActionEvent e) {
					pagPrpal();
				}
			};
		}
		return accionPagPrpal;
	}
}
