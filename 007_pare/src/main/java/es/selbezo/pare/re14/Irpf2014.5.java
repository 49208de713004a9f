package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.MemoryMonitorBar;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

@SuppressWarnings("serial")
public class Irpf2014 extends Aplicacion implements
		ICambioListaDeclaracionesRecientes {
	private JMenu menuHerramientas;
	private JMenu menuVer;
	private JMenu menuAEATenlaWeb;
	private JMenu menuCertificadodeUsuario;
	private JMenu menuAyuda;
	/**
	 * Popup para los componentes de edición
	 */
	private JPopupMenu mpopupEdicion;

	// La barra de memoria en el menú
	private JPanel memoryMonitorBar = null;

	/**
	 * Crea el menu 'Herramientas'.
	 */
	public final JMenu getMenuHerramientas() throws Exception {
		// Built lazily on first call and cached. The ECR-dependent content is therefore fixed at
		// first construction.
		if (menuHerramientas == null) {
			menuHerramientas = new JMenu(getmResource().getString(
					"menu.herramientas"));
			menuHerramientas.setMnemonic(KeyEvent.VK_H);
			menuHerramientas.setDisplayedMnemonicIndex(0);
			menuHerramientas.setFocusable(true);
			menuHerramientas.setRequestFocusEnabled(true);

			menuHerramientas.add(getAccionSelConceptos()).setName(
					"accionSelConceptos");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionCalculadora()).setName(
					"accionCalculadora");
			menuHerramientas.addSeparator();
			menuHerramientas.add(getAccionErrores()).setName("accionErrores");
			// In ECR mode only, an item for the declaration counts is appended after its own
			// separator.
			if (Aplicacion.isECR()) {
				menuHerramientas.addSeparator();
				JMenuItem mNumeros = menuHerramientas
						.add(getAccionesNumeroDeclaraciones());
				mNumeros.setName("accionVerImpresas");
			}
		}
		return menuHerramientas;
	}

	/**
	 * Crea el item 'Ir A'.
	 */
	@Override
	public final JMenu getMenuIrA() throws Exception {
		// The Ir A menu is stored in the base class, so laziness is checked through super rather
		// than a local field. Once built, the same instance is returned on every call.
		if (super.getMenuIrA() == null) {
			setMenuIrA(new JMenu(getmResource().getString("menu.ira")));
			super.getMenuIrA().add(getAccionPrimero())
					.setName("accionPrimero");
			super.getMenuIrA().add(getAccionAnterior())
					.setName("accionAnterior");
			super.getMenuIrA().add(getAccionSiguiente())
					.setName("accionSiguiente");
			super.getMenuIrA().add(getAccionUltimo()).setName("accionUltimo");
		}
		return super.getMenuIrA();
	}

	public final JMenu getMenuVer() throws Exception {
		if (menuVer == null) {
			menuVer = new JMenu(getmResource().getString("menu.ver"));
			menuVer.setMnemonic(KeyEvent.VK_V);
			menuVer.setDisplayedMnemonicIndex(0);
			menuVer.setFocusable(true);
			menuVer.setRequestFocusEnabled(true);

			JCheckBoxMenuItem mvisHerramientas = new JCheckBoxMenuItem(
					getAccionHerramientas());
			// Starts checked, assuming the toolbar is visible when the menu is first built.
			mvisHerramientas.setSelected(true);
			mvisHerramientas.setName("accionHerramientas");
			menuVer.add(mvisHerramientas);
			menuVer.addSeparator();
			menuVer.add(getAccionAumentarFuente()).setName(
					"accionAumentarFuente");
			menuVer.add(getAccionDisminuirFuente()).setName(
					"accionDisminuirFuente");
			menuVer.addSeparator();
			// The description item is shown only outside ECR.
			if (!Aplicacion.isECR()) {
				JMenuItem mDescripcion = menuVer
						.add(getAccionDescripcion());
				mDescripcion.setName("accionDescripcion");
			}
			JMenuItem mDatosPersonales = menuVer.add(getAccionDatosPersonales());
			mDatosPersonales.setName("accionDatosPersonales");
			JMenuItem mResumen = menuVer.add(getAccionResumen());
			mResumen.setName("accionResumen");
			menuVer.add(getAccionMostrarApartados()).setName(
					"accionMostrarApartados");
			menuVer.addSeparator();

			JMenuItem mDFP_S_I = menuVer.add(getAccionVerDFPsi());
			mDFP_S_I.setName("accionVerDFPsi");
			JMenuItem mDFP_S_No = menuVer.add(getAccionVerDFPno());
			mDFP_S_No.setName("accionVerDFPno");
			JMenuItem mDFP_S_Av = menuVer
					.add(getAccionVerDFPavisos());
			mDFP_S_Av.setName("accionVerDFPavisos");
			menuVer.addSeparator();

			// The same Ir A JMenu instance is nested here. A Swing component can have only one
			// parent, so adding it elsewhere would remove it from Ver.
			menuVer.add(getMenuIrA());
		}
		return menuVer;
	}

	/**
	 * Crea el menu 'AEAT en la web'.
	 */
	public final JMenu getMenuAEATenlaWeb() {
		if (menuAEATenlaWeb == null) {
			menuAEATenlaWeb = new JMenu(getmResource().getString("menu.aeatweb"));
			menuAEATenlaWeb.setMnemonic(KeyEvent.VK_W);
			// The displayed mnemonic index is looked up in the localized text, because the
			// position of W varies with the resource string. indexOf compares against the key
			// code, which equals the uppercase character 'W', so a lowercase w is not matched. If
			// the text has no uppercase W, ind is -1 and no letter is underlined.
			int ind = getmResource().getString("menu.aeatweb").indexOf(KeyEvent.VK_W);
			menuAEATenlaWeb.setDisplayedMnemonicIndex(ind);
			menuAEATenlaWeb.setFocusable(true);
			menuAEATenlaWeb.setRequestFocusEnabled(true);

			menuAEATenlaWeb.add(getAccionNormativa()).setName("accionNormativa");
			menuAEATenlaWeb.add(getAccionFaq()).setName("accionFaq");
			menuAEATenlaWeb.add(getAccionPagPrpal()).setName("accionPagPrpal");
			menuAEATenlaWeb.addSeparator();
			menuAEATenlaWeb.add(getAccionConfigurarConexion()).setName("accionConfigurarConexion");
			// En ECR con el tipo de entidad 16640 no se ofrece la actualización de versión
			if (!(Aplicacion.isECR() && (Aplicacion.getCoddef().getCodigoTipoEntidad() == 16640))) {
				menuAEATenlaWeb.addSeparator();
				menuAEATenlaWeb.add(getAccionActualizaVer())
						.setName("accionActualizaVer");
			}
		}
		return menuAEATenlaWeb;
	}

	/**
	 * Crea el menu 'Certificado de usuario'.
	 */
	public final JMenu getMenuCertificadodeUsuario() {
		if (menuCertificadodeUsuario == null) {
			menuCertificadodeUsuario = new JMenu(getmResource().getString("menu.certificado"));
			menuCertificadodeUsuario.setMnemonic(KeyEvent.VK_C);
			// Fixed index: the underlined letter depends on the text of "menu.certificado" having
			// the mnemonic letter at position 11. If the resource text changes, this index must be
			// updated to match.
			menuCertificadodeUsuario.setDisplayedMnemonicIndex(11);
			menuCertificadodeUsuario.setFocusable(true);
			menuCertificadodeUsuario.setRequestFocusEnabled(true);

			menuCertificadodeUsuario.add(getAccionCertificado()).setName("accionCertificado");
		}
		return menuCertificadodeUsuario;
	}

	/**
	 * @return Menú ayuda
	 */
	public final JMenu getMenuAyuda() throws Exception {
		if (menuAyuda == null) {
			menuAyuda = new JMenu(getmResource().getString("menu.ayuda"));
			menuAyuda.setMnemonic(KeyEvent.VK_Y);
			// Index 1 underlines the second character of the localized "Ayuda" text, which matches
			// VK_Y only while the text keeps that spelling.
			menuAyuda.setDisplayedMnemonicIndex(1);
			menuAyuda.setFocusable(true);
			menuAyuda.setRequestFocusEnabled(true);

			menuAyuda.add(getAccionTemasAyuda()).setName("accionTemasAyuda");
			menuAyuda.addSeparator();
			// The web menu is added as a submenu of Ayuda. It is not placed on the menu bar,
			// because a JMenu can live in one place only.
			menuAyuda.add(getMenuAEATenlaWeb());
			menuAyuda.addSeparator();
			menuAyuda.add(getAccionAcercaDe()).setName("accionAcercaDe");
		}
		return menuAyuda;
	}

	/**
	 * Crea la barra de menus.
	 */
	public final JMenuBar getMenuBarI() throws Exception {
		// The menu bar is built once and cached in the base class. Later calls return the same
		// bar, so the ECR checks are applied only at first build.
		if (getMenuBarAplicacion() == null) {
			setMenuBar(new JMenuBar());
			getMenuBarAplicacion().add(getMenuArchivo());
			getMenuBarAplicacion().add(getMenuEditar());
			getMenuBarAplicacion().add(getMenuModalidad());
			getMenuBarAplicacion().add(getMenuHerramientas());
			getMenuBarAplicacion().add(getMenuVer());
			// The certificate menu is left out entirely in ECR mode. Menu order on the bar follows
			// the order of these add calls.
			if (!Aplicacion.isECR()) {
				getMenuBarAplicacion().add(getMenuCertificadodeUsuario());
			}
			getMenuBarAplicacion().add(getMenuAyuda());
		}
		return getMenuBarAplicacion();
	}

	/**
	 * Get the panel for memory bar painting.
	 */
	private JPanel getMemoryMonitorBar() {
		if (memoryMonitorBar == null) {
			memoryMonitorBar = new JPanel();
			MemoryMonitorBar mmbar = new MemoryMonitorBar();
			// Preferred size is 200x24 pixels. The wrapping JPanel uses its default layout to hold
			// the bar.
			mmbar.setPreferredSize(new Dimension(200, 24));
			memoryMonitorBar.add(mmbar);
		}
		return memoryMonitorBar;
	}
	
	/**
	 *  Crear el menú popup
	 *  Sobrescribe el de la aplicación base, le añade unas cosas.
	 */
	@Override
	public final JPopupMenu getMpopup() throws Exception {
		// Overrides the base popup. It reuses the same action objects as the menus, so enabling or
		// disabling an action affects every place it appears.
		if (getmPopup() == null) {
            setmPopup(new JPopupMenu());
			getmPopup().add(getAccionCortar()).setName("accionCortar");
			getmPopup().add(getAccionCopiar()).setName("accionCopiar");
			getmPopup().add(getAccionPegar()).setName("accionPegar");
			getmPopup().addSeparator();
			getmPopup().add(getAccionPrimero()).setName("accionPrimero");
			getmPopup().add(getAccionAnterior()).setName("accionAnterior");
			getmPopup().add(getAccionSiguiente()).setName("accionSiguiente");
			getmPopup().add(getAccionUltimo()).setName("accionUltimo");
			getmPopup().addSeparator();
			getmPopup().add(getAccionMostrarApartados()).setName("accionMostrarApartados");
			getmPopup().addSeparator();
			getmPopup().add(getAccionCalculadora()).setName("accionCalculadora");
			getmPopup().addSeparator();
			getmPopup().add(getAccionAcercaDe()).setName("accionAcercaDe");
		}
		return getmPopup();
	}

	/**
	 * Crear el menú popup para el texto.
	 */
	public final JPopupMenu getMpopupEdicion() throws Exception {

		// A separate, smaller popup with only cut, copy and paste, built once and reused.
		if (mpopupEdicion == null) {
			mpopupEdicion = new JPopupMenu();
			mpopupEdicion.add(getAccionCortar()).setName("accionCortar");
			mpopupEdicion.add(getAccionCopiar()).setName("accionCopiar");
			mpopupEdicion.add(getAccionPegar()).setName("accionPegar");
		}
		return mpopupEdicion;

	}
}
