/*
 * Builds the header strip with the NIF field, the name field and a combo that picks whose data is
 * shown, and switches the main frame when the combo selection changes. setJCBdeclarante rebuilds
 * the combo from FuncionesRenta flags with its listener detached. Each later SELECTED event runs
 * jCBdeclaranteEvento, which records the current panel name, calls the matching AEAT100j frame
 * method, accepts through the button panel and reloads. Loading, error and content checks go to
 * the component list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pare.componentes.AEATLogger;

public final class JPanelCabNIF extends JPanel implements AEATcontenedores {
	static final long serialVersionUID = 0;
	/**
	 * Created at field initialization, so it already exists when the constructor calls contenedor.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	JTextField jTFNIF;
	JLabel labelNombre;
	JTextField jTFNOMBRE;
	JLabel labelModalidad;
	public JComboBox jCBdeclarante = new JComboBox();
	/**
	 * A single shared listener instance, so removeItemListener in setJCBdeclarante detaches the
	 * same object that gets added back.
	 */
	ComboListener escuchador = new ComboListener();
	public boolean cancelado = false;

	/**
	 * initialize must run first because it installs GridBagLayout, without which the constraints
	 * passed to add would place nothing. Labels sit in row 0 and their fields in row 1, with
	 * columns 0 to 2 for NIF, name and modality.
	 */
	public JPanelCabNIF() {
		initialize();
		JLabel aux = new JLabel();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		add(aux, gridBagConstraints);
		aux.setText("NIF");
		labelNombre = new JLabel();
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 1;
		add(labelNombre, gridBagConstraints);
		labelNombre.setText(Aplicacion.getmResource().getString("dec.cabnifnombre"));
		jTFNIF = new JTextField();
		jTFNIF.setColumns(8);
		jTFNIF.setName("SPNIF");
		// Tooltip and accessible texts copy the label text with newlines turned into spaces and
		// then trimmed, so the label NIF gives NIF.
		jTFNIF.setToolTipText(aux.getText().replaceAll("\n", " ").trim());
		jTFNIF.getAccessibleContext().setAccessibleName(aux.getText().replaceAll("\n", " ").trim());
		jTFNIF.getAccessibleContext().setAccessibleDescription(aux.getText().replaceAll("\n", " ").trim());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 10, 5, 10);
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		add(jTFNIF, gridBagConstraints);
		jTFNOMBRE = new JTextField();
		jTFNOMBRE.setColumns(50);
		jTFNOMBRE.setName("SPNOM");
		jTFNOMBRE.setEditable(true);
		jTFNOMBRE.setToolTipText(labelNombre.getText().replaceAll("\n", " ").trim());
		jTFNOMBRE.getAccessibleContext().setAccessibleName(labelNombre.getText().replaceAll("\n", " ").trim());
		jTFNOMBRE.getAccessibleContext().setAccessibleDescription(labelNombre.getText().replaceAll("\n", " ").trim());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 0, 5, 0);
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 1;
		add(jTFNOMBRE, gridBagConstraints);
		labelModalidad = new JLabel();
		labelModalidad.setText(Aplicacion.getmResource().getString("dec.cabnifmoda"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 2;
		add(labelModalidad, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 10, 5, 10);
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 2;
		add(jCBdeclarante, gridBagConstraints);
		mlComponentes.contenedor(this);
		AEATmotorListener.annadirListeners(this);
		jCBdeclarante.addItemListener(escuchador);
		jCBdeclarante.setToolTipText(labelModalidad.getText().replaceAll("\n", " ").trim());
		jCBdeclarante.getAccessibleContext().setAccessibleName(labelModalidad.getText().replaceAll("\n", " ").trim());
		jCBdeclarante.getAccessibleContext().setAccessibleDescription(
				labelModalidad.getText().replaceAll("\n", " ").trim());
	}

	/**
	 * Reapplies the two resource strings with the same newline cleanup; the combo items are left
	 * alone and keep their old language until setJCBdeclarante runs again.
	 */
	public void traducir() {
		labelNombre.setText(Aplicacion.getmResource().getString("dec.cabnifnombre"));
		jTFNOMBRE.setToolTipText(labelNombre.getText().replaceAll("\n", " ").trim());
		jTFNOMBRE.getAccessibleContext().setAccessibleName(labelNombre.getText().replaceAll("\n", " ").trim());
		jTFNOMBRE.getAccessibleContext().setAccessibleDescription(labelNombre.getText().replaceAll("\n", " ").trim());
		labelModalidad.setText(Aplicacion.getmResource().getString("dec.cabnifmoda"));
		jCBdeclarante.setToolTipText(labelModalidad.getText().replaceAll("\n", " ").trim());
		jCBdeclarante.getAccessibleContext().setAccessibleName(labelModalidad.getText().replaceAll("\n", " ").trim());
		jCBdeclarante.getAccessibleContext().setAccessibleDescription(
				labelModalidad.getText().replaceAll("\n", " ").trim());
	}

	@SuppressWarnings("unchecked")
	public void setJCBdeclarante() {
		// The listener is detached while items are replaced, because removeAllItems and adding a
		// first item to an empty combo change the selection and would otherwise trigger a frame
		// switch.
		jCBdeclarante.removeItemListener(escuchador);
		jCBdeclarante.removeAllItems();
		// The menu.declarante entry is always first. Example: with isBConyuge true, isBIndividual
		// false, isBConjunta true and both child flags false, the combo holds the menu.declarante,
		// menu.conyuge and menu.unidadf texts.
		jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.declarante").toUpperCase());
		if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())
				&& !FuncionesRenta.isBIndividual(Aplicacion.getMotorReglas())) {
			jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.conyuge").toUpperCase());
		}
		if (FuncionesRenta.isBHijo1(Aplicacion.getMotorReglas())) {
			jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.hijo1").toUpperCase());
		}
		if (FuncionesRenta.isBHijo2(Aplicacion.getMotorReglas())) {
			jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.hijo2").toUpperCase());
		}
		if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
			jCBdeclarante.addItem(Aplicacion.getmResource().getString("menu.unidadf").toUpperCase());
		}
		jCBdeclarante.validate();
		jCBdeclarante.addItemListener(escuchador);
		cargar();
	}

	public void jCBdeclaranteEvento() throws Exception {
		String valor = (String) jCBdeclarante.getSelectedItem();
		// Read before any frame method runs, as the part after the first @ in the name of the
		// viewport's first component; for example, CabNIF@JPanelCabNIF gives JPanelCabNIF. A name
		// without @ throws, and ComboListener logs it.
		Irpf2011.setNombrePanelActual(Aplicacion.getmScroll().getViewport().getComponent(0).getName()
				.split("@")[1]);
		// Matches the same uppercased resource strings used to build the items. The menu.unidadf
		// choice disables the personal data action and the other four enable it; a value that
		// matches none calls no frame method but still runs the steps below.
		if (valor.equals(Aplicacion.getmResource().getString("menu.unidadf").toUpperCase())) {
			AEAT100j.getFrame().unidadf();
			AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(false);
		} else {
			if (valor.equals(Aplicacion.getmResource().getString("menu.declarante").toUpperCase())) {
				AEAT100j.getFrame().declarante();
				AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
			} else {
				if (valor.equals(Aplicacion.getmResource().getString("menu.conyuge").toUpperCase())) {
					AEAT100j.getFrame().conyuge();
					AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
				} else {
					if (valor.equals(Aplicacion.getmResource().getString("menu.hijo1").toUpperCase())) {
						AEAT100j.getFrame().hijo1();
						AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
					} else {
						if (valor.equals(Aplicacion.getmResource().getString("menu.hijo2").toUpperCase())) {
							AEAT100j.getFrame().hijo2();
							AEAT100j.getFrame().getAccionDatosPersonales().setEnabled(true);
						}
					}
				}
			}
		}
		// Runs after every selection: accept through the button panel, reload, hide the tree and
		// set the button text to menu.mostrar.
		Aplicacion.getmPanelBotones().jButtonAceptarActionPerformed(true);
		cargar();
		Aplicacion.setmArbolVisible(false);
		Aplicacion.getmPanelBotones().cambiarTexto(Aplicacion.getmResource().getString("menu.mostrar"));

	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean cargar() {
		return mlComponentes.cargar();
	}

	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {
		cargar();
	}

	public void liberaRecursos() {

	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	private void initialize() {
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorBkOscuro());
		this.setName("CabNIF@JPanelCabNIF");
	}

	public class ComboListener implements ItemListener {

		public final void itemStateChanged(ItemEvent e) {
			// A selection change fires DESELECTED for the old item and SELECTED for the new one,
			// so returning on the former switches the frame once per change.
			if (e.getStateChange() != ItemEvent.SELECTED) {
				return;
			}
			try {
				jCBdeclaranteEvento();
			} catch (Exception ex) {
				// Exceptions are logged as fatal and not passed on to the Swing event thread.
				AEATLogger.getLogger().fatal(ex);
			}
		}
	}

}
