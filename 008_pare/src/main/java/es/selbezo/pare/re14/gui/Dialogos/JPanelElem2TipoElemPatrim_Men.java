/*
 * Repeats the layout and combo loading of JPanelElem2TipoElemPatrim, but every input here has a
 * component name ending in 1 (RB61, CLAVE11, REFERENCIA11, RB71). That keeps its names distinct
 * from that panel's. The constructor stores the caller's group, builds the grid, nulls the data
 * object and then fills the combo through a connection that lasts only for the load. Both radios
 * join the passed group, so a caller that hands one group to both panels gets a single exclusive
 * choice across the four radios.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.awt.GridBagConstraints;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Panel (partidas RB61, CLAVE11, REFERENCIA11, RB71) with two radio options (6 and 7) that share a ButtonGroup supplied by the caller, plus a
 * key combo and a reference field on the row for option 6.
 */
public class JPanelElem2TipoElemPatrim_Men extends JPanel {

	/**
	 * Same value as in JPanelElem2TipoElemPatrim; a serialized stream records the class name too,
	 * so the two classes are still told apart.
	 */
	private static final long serialVersionUID = -9123441541090534828L;

	/**
	 * Discarded by the constructor, which sets it to null so that rellenaCombo opens its own
	 * AccesoDatLocal.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

	private JRadioButton jRBRB61;

	private JTextPaneRaya jTPtextpane0;

	private JComboBox jCBCLAVE11;

	private JTextPaneRaya jTPtextpane1;

	private JTextField jTFREFERENCIA11;

	private JRadioButton jRBRB71;

	/**
	 * Kept only to register the two radios in initComponents; the caller owns it and its selection
	 * state.
	 */
	private ButtonGroup buttonGroup;

	/**
	 * The group has to be non-null, since initComponents calls buttonGroup.add before returning.
	 */
	public JPanelElem2TipoElemPatrim_Men(ButtonGroup pbuttonGroup) {
		buttonGroup = pbuttonGroup;
		initComponents();
		// Without this reset, rellenaCombo would skip conectar and the combo would stay empty.
		mAccesoLocal = null;
		rellenaCombo();
	}

	/**
	 * Builds the same three-row, four-column grid as the unsuffixed panel, with all weights zero
	 * so cells keep their preferred sizes.
	 */
	public final void initComponents() {
		java.awt.GridBagConstraints gridBagConstraints = null;

		// Uses the same panel name as JPanelElem2TipoElemPatrim, so a lookup by this name alone
		// can match either panel.
		setName("@JPanelElem2_TipoElemPatrim");
		putClientProperty("tamx", "4");
		putClientProperty("tamy", "7");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "4");
		javax.swing.border.TitledBorder b = new javax.swing.border.TitledBorder("");
		setBorder(b);
		b.setTitle("Elementos AFECTOS a actividades económicas");
		setLayout(new java.awt.GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jRBRB61 = new JRadioButton("6.- Inmuebles ");
		jRBRB61.setName("RB61");
		jRBRB61.setOpaque(false);
		buttonGroup.add(jRBRB61);
		jRBRB61.setToolTipText("6.- Inmuebles ");
		jRBRB61.getAccessibleContext().setAccessibleName("6.- Inmuebles ");
		jRBRB61.getAccessibleContext().setAccessibleDescription("6.- Inmuebles ");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// A left inset of -25 lets the radio start left of column 0's edge, outdented from the
		// 50-pixel indented label row below.
		gridBagConstraints.insets.left = -25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jRBRB61, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Clave");
		// Not editable or focusable, so the pane acts only as a caption for the combo beside it.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jCBCLAVE11 = new JComboBox();
		jCBCLAVE11.setName("CLAVE11");
		jCBCLAVE11.setToolTipText("Clave");
		jCBCLAVE11.getAccessibleContext().setAccessibleName("Clave");
		jCBCLAVE11.getAccessibleContext().setAccessibleDescription("Clave");
		// Anchored east in column 1 with ipadx 10, the combo is wider than its preferred size and
		// sits next to the reference caption.
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCBCLAVE11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Referencia Catastral (*)");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 40;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		// Lookups by component name find this field as REFERENCIA11, with the same suffix as
		// CLAVE11, RB61 and RB71.
		jTFREFERENCIA11 = new JTextField("");
		// The component name is REFERENCIA1 even though the field is jTFREFERENCIA11, so code that
		// looks it up by name must use REFERENCIA1.
		jTFREFERENCIA11.setName("REFERENCIA11");
		jTFREFERENCIA11.setColumns(20);
		jTFREFERENCIA11.setToolTipText("Referencia Catastral (*)");
		jTFREFERENCIA11.getAccessibleContext().setAccessibleName("Referencia Catastral (*)");
		jTFREFERENCIA11.getAccessibleContext().setAccessibleDescription("Referencia Catastral (*)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The insets leave 20 pixels before the field and 120 after it; fill NONE keeps it at
		// twenty columns wide.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 120;
		gridBagConstraints.insets.top = 0;
		add(jTFREFERENCIA11, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jRBRB71 = new JRadioButton("7.- Otros elementos patrimoniales afectos a actividades económicas ");
		jRBRB71.setName("RB71");
		jRBRB71.setOpaque(false);
		buttonGroup.add(jRBRB71);
		jRBRB71.setToolTipText("7.- Otros elementos patrimoniales afectos a actividades económicas ");
		jRBRB71.getAccessibleContext()
				.setAccessibleName("7.- Otros elementos patrimoniales afectos a actividades económicas");
		jRBRB71.getAccessibleContext()
				.setAccessibleDescription("7.- Otros elementos patrimoniales afectos a actividades económicas");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Same -25 left inset as radio 61, so both radios line up on the left.
		gridBagConstraints.insets.left = -25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jRBRB71, gridBagConstraints);
	}

	/**
	 * Fills jCBCLAVE11 only if it is empty: a blank entry first, then one entry per CLAVSITE row,
	 * keyed by CLAVE and described by SITUACION.
	 */
	public final void rellenaCombo() {

		String valor = "";
		String valorD = "";
		int n = jCBCLAVE11.getItemCount();
		boolean bConexion = false;

		if (n == 0) {
			// Only a null data object leads to a new connection; on a second call the object from
			// the first call remains, so nothing is loaded.
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
				bConexion = mAccesoLocal.conectar();
			}

			// n is already known to be zero here, so bConexion alone decides whether rows are
			// read.
			if (n == 0 && bConexion) {
				ObjetoCombo obj = new ObjetoCombo(jCBCLAVE11);
				obj.setsClave("");
				obj.setsDescripcion("");
				jCBCLAVE11.addItem(obj);
				try {
					java.sql.ResultSet rs1 = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION");
					while (rs1.next()) {
						valor = rs1.getString("CLAVE");
						valorD = rs1.getString("SITUACION");
						obj = new ObjetoCombo(jCBCLAVE11);
						obj.setsClave(valor);
						obj.setsDescripcion(valorD);
						jCBCLAVE11.addItem(obj);
					}
				} catch (Exception ex) {
					// Errors from dameTabla or the row reads end the loop early. The combo keeps
					// whatever was added, and the desconectar below still runs.
					AEATLogger.getLogger().fatal(ex);
				}
			}
			if (bConexion)
				mAccesoLocal.desconectar();
		}
		// Refreshes the combo's look-and-feel delegate even when no rows were loaded.
		SwingUtilities.updateComponentTreeUI(jCBCLAVE11);
	}

	public final void setInitialFocus() {

	}
}
