/*
 * Shows one combo box for choosing a disability grade for a child, filled from the local table
 * CLATAMIE in description order and preceded by a blank entry. The constructor builds the combo,
 * fills it through setInitialFocus over a short-lived local connection, and then registers the
 * panel with the motor and the component list. traducirPanel reloads the rows of an already filled
 * combo and keeps the selected position. Before each cargar, ponIndice must set the row of
 * DESCENDIENTESRENTAS that the motor moves to.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public final class JPanelDPTActDisHijo extends JPanel implements
		AEATcontenedores {
	/*---------------------------------------------------------------------------
	 * 
	 * CAMPOS DE INSTANCIA
	 * 
	 *---------------------------------------------------------------------------
	 */

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Used only between conectar and desconectar; the methods that use it set it to null
	 * afterwards and recreate it on the next call.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	private static final long serialVersionUID = 1L;

	/**
	 * The constructor argument, kept here; nothing else in this panel reads it.
	 */
	private int mCual;

	public int getmCual() {
		return mCual;
	}

	public void setmCual(int mCual) {
		this.mCual = mCual;
	}

	private JComboBox jCBDPTAD;

	/**
	 * Row of DESCENDIENTESRENTAS that cargar moves the motor to, set through ponIndice.
	 */
	private int indice;

	public JPanelDPTActDisHijo(int cual) {
		super();
		setmCual(cual);
		// The combo is created and filled here, before the panel is registered with the motor
		// document, the listeners and the component list.
		initComponents(cual);
		setInitialFocus();
		setSize(783, 420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	public void establecerAyuda() {
		try {
			// pide el id de ayuda del componente
			jCBDPTAD.putClientProperty("HELPTOPIC", Aplicacion
					.getmResourceAyuda().getString("datosadicionales"));
			// la activa en el panel
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal(
					"Error contralado al establecer la ayuda", e);
		} // fin try
	}

	/**
	 * Todo lo que haya que hacer por traducir
	 */
	public void traducirPanel() {

		// The field is set to null after each connection, so a new accessor is made whenever the
		// panel is translated again.
		if (mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		}
		if (mAccesoLocal.conectar()) {

			// Must run while connected, because it reads the table through mAccesoLocal.
			traducirCombos();

			mAccesoLocal.desconectar();

			mAccesoLocal = null;
		}

		establecerAyuda();
	}

	/**
	 * Traducir los combos
	 */
	private void traducirCombos() {
		try {
			// El ancho del combo se fija con un prototipo
			jCBDPTAD.setPrototypeDisplayValue("X");

			// Se guarda el índice seleccionado para volver a
			// seleccionarlo tras recargar el combo
			String sDescripcion = "";
			int ultimo = 0;
			// Only a combo that was already filled is rebuilt; an empty one is left for
			// rellenarCombos. For example, with the third entry selected, ultimo is 2, the blank
			// entry and the rows are added again, and index 2 is reselected.
			if (jCBDPTAD.getItemCount() != 0) {
				ultimo = jCBDPTAD.getSelectedIndex();
				jCBDPTAD.removeAllItems();
				ObjetoCombo item = new ObjetoCombo(jCBDPTAD);
				String codigo = "";
				item.setsClave("");
				item.setsDescripcion("");
				jCBDPTAD.addItem(item);

				// Rows are read in DESCRIPC order, so an index points to the same code only while
				// the table is unchanged.
				ResultSet valores = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");

				while (valores.next()) {
					item = new ObjetoCombo(jCBDPTAD);
					codigo = valores.getString("CLAVE");
					sDescripcion = valores.getString("DESCRIPC");

					item.setsClave(codigo);
					item.setsDescripcion(sDescripcion);
					jCBDPTAD.addItem(item);
				}
				jCBDPTAD.setSelectedIndex(ultimo);
			}
			SwingUtilities.updateComponentTreeUI(jCBDPTAD);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} // fin try
	}

	/**
	 * Initializes this JPanel
	 * 
	 */
	public void initComponents(int cual) {
		// Propiedades internas de la clase
		// Nombre + @ + clase
		setName("Trabajador en activo discapacitado@JPanelDPTActDis");

		// These client properties are read by the shared component code, not by this class.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "5");

		// Propiedades visuales de la clase
		this.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints1;
		gridBagConstraints1 = new GridBagConstraints();

		jCBDPTAD = new JComboBox();
		jCBDPTAD.setName("DPTADHR");
		jCBDPTAD
				.setToolTipText("Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo");
		jCBDPTAD.getAccessibleContext()
				.setAccessibleName(
						"Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo");
		jCBDPTAD.getAccessibleContext()
				.setAccessibleDescription(
						"Si es un trabajador en activo discapacitado, indique el grado de discapacidad: Hijo");

		// A single cell at (1,1) with no fill, 10 pixels on each side and 5 pixels of extra width.
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 5;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 10;
		gridBagConstraints1.insets.right = 10;
		gridBagConstraints1.insets.top = 0;
		this.add(jCBDPTAD, gridBagConstraints1);
	}

	public void ponIndice(int indice) {
		this.indice = indice;
	}

	/**
	 * Se rellenan los campos.
	 */
	@Override
	public boolean cargar() throws ExceptionMotor {
		boolean bRes = true;
		// The motor moves to the row given by indice before the bound components read their
		// values, so ponIndice must be called first.
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice);
		bRes = mlComponentes.cargar();
		return bRes;
	}

	/**
	 * Rellena los combos y pone el foco en el combo del panel.
	 */
	@Override
	public void setInitialFocus() {
		if (mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		}
		if (mAccesoLocal.conectar()) {
			rellenarCombos();
			mAccesoLocal.desconectar();
			mAccesoLocal = null;
		}
		jCBDPTAD.requestFocus();
	}

	public void rellenarCombos() {

		String sPregunta = "";

		// This local counts the combo's items and hides the field of the same name that cargar
		// uses.
		int indice = 0;

		// El ancho del combo se fija con un prototipo
		jCBDPTAD.setPrototypeDisplayValue("X");

		try {

			// Controlando si ya se han cargado antes los combos,
			// para rellenar el campo o no
			indice = jCBDPTAD.getItemCount();
			String actual = Aplicacion.getMotor().obtenerPartidaString(
					"DPTADHR");
			// Items are added only on the first fill, so repeated calls do not duplicate the list.
			if (indice == 0) {

				ObjetoCombo item = new ObjetoCombo(jCBDPTAD);
				String codigo = "";
				item.setsClave("");
				item.setsDescripcion("");
				jCBDPTAD.addItem(item);

				// Primero, rellenar las opciones del combo
				ResultSet valores = mAccesoLocal.dameTabla("CLATAMIE", "", "DESCRIPC ASC");

				while (valores.next()) {
					codigo = valores.getString("CLAVE");
					String sDescripcion = valores.getString("DESCRIPC");
					item = new ObjetoCombo(jCBDPTAD);
					item.setsClave(codigo);
					item.setsDescripcion(sDescripcion);
					jCBDPTAD.addItem(item);
				}

			} // fin if inicial

			// The stored value DPTADHR is read as a position in the combo. For example, "2"
			// selects the second table row after the blank entry. Zero or an empty value leaves
			// the selection alone, and a value that is not numeric throws, which the catch logs.
			if (!actual.equals("")) {
				int partida = Integer.parseInt(actual);
				if (partida > 0)
					jCBDPTAD.setSelectedIndex(partida);
			}
			SwingUtilities.updateComponentTreeUI(jCBDPTAD);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} // fin try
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
