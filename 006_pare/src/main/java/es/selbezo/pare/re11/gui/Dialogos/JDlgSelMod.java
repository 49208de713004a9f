package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.datos.AccesoModulos;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.Validaciones;
import es.selbezo.pare.re11.motor.ValidacionesE;
import es.selbezo.pare.re11.motor.ValidacionesTablas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgSelMod extends JDialogo implements AEATcontenedores,
		Lanzable {

/**
 * Highest record position of E2REGESTOBJ/DATO that iaeRepetido scans for a repeated activity.
 */
private static final int NUMEROACT=6;
	/**
	 * Value handed back by devolucion. restaurarValoresIniciales sets it to the opening epigrafe
	 * and accionAceptar resets it to null, after which devolucion falls back to the current
	 * selection.
	 */
	private String valorEnDialogo = null;

	static final long serialVersionUID = 0;


	/**
	 * Row of list whose ID_IAE equals mDOld, set by rellenarLista and consumed by setInitialFocus
	 * or the reselection code, which reset it to 0. Because 0 stands both for the first row and
	 * for no match, the reselection code treats a match on row 0 like no match and simply selects
	 * row 0.
	 */
	private int seleccionado = 0;
	/**
	 * Shared connection to the modules database. Null means closed, and the fill and lookup
	 * methods below only query when they find it null.
	 */
	private AccesoModulos mAccesoModulos = null;
	/**
	 * ID_IAE of each row of list, appended in row order so seleccionaLista1 can read the id by
	 * list index.
	 */
	private ArrayList<String> mIdIAE = new ArrayList<String>();
	/**
	 * Record position in E2REGESTOBJ/DATO where iaeRepetido found the same id; 0 when none was
	 * found.
	 */
	private int mNRepetido = 0;

	/**
	 * Active record key saved by ponDatos so the cursor can be moved back to it after records are
	 * cleared or rewritten.
	 */
	private int cual;
	/**
	 * Numeric activity id held by the model when the dialog opened: IDIAE, or IDIAEAGR outside
	 * regimen 1. A value of 0 means no id, which makes seleccionarValorActual match by epigrafe
	 * text instead.
	 */
	private double mDOld;
	/**
	 * jTextPane352 and jTextPane351 are blank spacer panes; jTextPane35 shows the long description
	 * of the selected activity.
	 */
	private JTextPane jTextPane352;
	private JTextPane jTextPane351;
	private JTextArea jTextPane35;
	/**
	 * Delegate behind raiz, cargar, getError and tieneContenido.
	 */
	private AEATlistaComponentes mListaComponentes = new AEATListaConMotor();
	/**
	 * ID_IAE of the row selected in list, parsed from mIdIAE by seleccionaLista1 and returned by
	 * iDIAE.
	 */
	private double mIdIae;
	/**
	 * A value of 1 selects the E4 partidas and shows the epigrafe list. Any other value uses the
	 * E5 partidas, and only 2 switches the table filter to IRPF_AGR.
	 */
	private int regimen;
	private String mDesc;
	/**
	 * Epigrafe text held by the model when the dialog opened (E4AEP or E5ADE). It is used to
	 * preselect rows and to restore the model on cancel.
	 */
	private String mSOld;
	/**
	 * The same opening id as mDOld but kept as the raw model string, written back unchanged when
	 * the user declines to replace the activity.
	 */
	private String mSIAEOld;

	/**
	 * Sector codes (list), descriptions (list1) and, for regimen 1, the epigrafes of the chosen
	 * activity (list2). list and list1 share row indexes.
	 */
	private final JList list = new JList();
	private final JList list1 = new JList();
	private final JList list2 = new JList();
	private final JScrollPane scrollPane = new JScrollPane();
	private final JScrollPane scrollPane1 = new JScrollPane();
	private final JScrollPane scrollPane2 = new JScrollPane();


	/**
	 * regimen is set before initialize because initialize adds the epigrafe pane and its label
	 * only for regimen 1. After that the model is read for the current activity, and
	 * seleccionarValorActual preselects it in the lists.
	 */
	public JDlgSelMod(String sMQ, Integer regimen) throws ExceptionMotor {

		super();
		this.regimen = regimen;
		this.initialize();
		this.constructor();

		// Caption of the inherited fifth button, taken from the resource key boton.consulta.
		this.textoBoton5 = Aplicacion.getmResource().getString("boton.consulta");

		if (this.regimen == 1) {
			this.setVisibleOtroboton(true);
			this.mSOld = getMiMotor().obtenerPartidaString("E4AEP");
			// If IDIAE is not numeric, the error is only logged and mDOld keeps its default 0, so
			// seleccionarValorActual falls back to matching the epigrafe text.
			try {
				this.mDOld = Double.parseDouble(getMiMotor().obtenerPartidaString(
						"IDIAE"));
			} catch (NumberFormatException e) {
				AEATLogger.getLogger().fatal(e);
			}
			this.mSIAEOld = getMiMotor().obtenerPartidaString("IDIAE");

		} else {
			this.setVisibleOtroboton(false);
			this.mSOld = getMiMotor().obtenerPartidaString("E5ADE");
			try {
				this.mDOld = Double.parseDouble(getMiMotor().obtenerPartidaString(
						"IDIAEAGR"));
			} catch (NumberFormatException e) {
				AEATLogger.getLogger().fatal(e);
			}
			this.mSIAEOld = getMiMotor().obtenerPartidaString("IDIAEAGR");
		}
		this.seleccionarValorActual();
	}

	public void setParametro(String tag, Object valor) {

	}
	
	/**
	 * Result of the dialog: valorEnDialogo when a cancel has set it, otherwise the current
	 * selection from dameUnico.
	 */
	public String devolucion() {
		if (valorEnDialogo!=null){
			if (regimen == 1){
				// If the first module id in the model is 0, the activity fields are cleared and an
				// empty result is returned instead of the dialog value. An empty E4ID1 counts as 0.
				String id1 = getMiMotor().obtenerPartidaString("E4ID1");
				if ("".equals(id1) || Integer.parseInt(id1)==0){
					getMiMotor().partidaModificada("E4AEP", "");
					getMiMotor().partidaModificada("E4AT", "");
					return "";
				}
				else
					return valorEnDialogo;
			}
			else 
				return valorEnDialogo;
		}
		else
			return this.dameUnico();
	}

	/**
	 * Preselects the activity found in the model. When there is text but no id (regimen 1 only),
	 * it matches the epigrafe text; when there is an id, it matches ID_IAE during rellenarLista.
	 * Selecting a row in list fires seleccionaLista1, which reloads list2 and selects its first
	 * entry, so the loops that pick the matching epigrafe in list2 must run after the list
	 * selection.
	 */
	private void seleccionarValorActual() {
		if (mSOld != null && !mSOld.equals("") && mDOld == 0 && regimen == 1) {
			this.rellenarLista();
			this.rellenarLista1();
			// Tries an exact match of the stored epigrafe against the sector codes. casosMultiples
			// then replaces it for epigrafes that are listed under a shared label.
			this.list.setSelectedValue(mSOld, true);
			this.casosMultiples();
			this.seleccionado = this.list.getSelectedIndex();
			if (this.seleccionado != -1) {
				// Scrolls both panes by 17 pixels per row; for example, row 10 gives a scroll
				// value of 170.
				int ival = 17 * seleccionado;
				scrollPane.getVerticalScrollBar().setValue(ival);
				scrollPane1.getVerticalScrollBar().setValue(ival);
				for (int i = 0; i < list2.getModel().getSize(); i++) {
					if (list2.getModel().getElementAt(i).toString().equals(
							mSOld)) {
						list2.setSelectedIndex(i);
						break;
					}
				}
			} else {
				// No row matched, so the first digit of the epigrafe picks a fallback row. Digits
				// 0 to 2 select row 0, 3 selects row 1, 4 selects row 3, and 5 to 9 select fixed
				// codes; for example, "612.1" selects "641". A non-digit first character makes
				// parseInt throw NumberFormatException.
				switch (Integer.parseInt(mSOld.substring(0, 1))) {
				case 0:
				case 1:
				case 2:
					this.list.setSelectedIndex(0);
					break;
				case 3:
					this.list.setSelectedIndex(1);
					break;
				case 4:
					this.list.setSelectedIndex(3);
					break;
				case 5:
					this.list.setSelectedValue("501.3", true);
					break;
				case 6:
					this.list.setSelectedValue("641", true);
					break;
				case 7:
					this.list.setSelectedValue("721.1 y 3", true);
					break;
				case 8:
					this.list.setSelectedValue("849.5", true);
					break;
				case 9:
					this.list.setSelectedValue("933.1", true);
					break;
				default:
					this.list.setSelectedIndex(0);
				}
				// Kept so setInitialFocus reapplies this row when the dialog takes focus.
				seleccionado = list.getSelectedIndex();

			}
		}
		// An id in the model takes over: rellenarLista stores the matching row in seleccionado,
		// which is applied with scrolling and then reset. For example, mDOld 12.0 found on row 5
		// selects row 5 and scrolls to 85.
		if (mDOld != 0.0) {
			seleccionado = 0;
			this.rellenarLista();
			this.rellenarLista1();
			if (seleccionado != 0) {
				this.list.setSelectedIndex(seleccionado);
				int ival = 17 * seleccionado;
				scrollPane.getVerticalScrollBar().setValue(ival);
				scrollPane1.getVerticalScrollBar().setValue(ival);
				for (int i = 0; i < list2.getModel().getSize(); i++) {
					if (list2.getModel().getElementAt(i).toString().equals(
							mSOld)) {
						list2.setSelectedIndex(i);
						break;
					}
				}
				seleccionado = 0;
			} else
				this.list.setSelectedIndex(0);
		}
	}

	/**
	 * Maps an epigrafe to the row of list that groups several epigrafes under one label, which an
	 * exact match cannot find. For example, "504.5" selects "504.4,5,6,7 y 8" and "315.2" selects
	 * "314 y 315". When nothing here matches, the selection from the exact-match attempt is left
	 * as it is.
	 */
	private void casosMultiples() {
		if (mSOld.startsWith("314") || mSOld.startsWith("315"))
			this.list.setSelectedValue("314 y 315", true);
		else if (mSOld.startsWith("316"))
			this.list.setSelectedValue("316.2,3,4 y 9", true);
		else if (mSOld.startsWith("504")) {
			// Inside the 504 group, endings .4 to .8 and .2 or .3 pick their grouped rows; any
			// other 504 epigrafe, such as "504.9", selects "504.1".
			if (mSOld.endsWith(".4") || mSOld.endsWith(".5")
					|| mSOld.endsWith(".6") || mSOld.endsWith(".7")
					|| mSOld.endsWith(".8"))
				this.list.setSelectedValue("504.4,5,6,7 y 8", true);
			else if (mSOld.endsWith(".2") || mSOld.endsWith(".3"))
				this.list.setSelectedValue("504.2 y 3", true);
			else this.list.setSelectedValue("504.1", true);
		} else if (mSOld.equals("505.1") || mSOld.equals("505.2")
				|| mSOld.equals("505.3") || mSOld.equals("505.4"))
			this.list.setSelectedValue("505.1,2,3 y 4", true);
		else if (mSOld.equals("642.1") || mSOld.equals("642.2")
				|| mSOld.equals("642.3") || mSOld.equals("642.4"))
			this.list.setSelectedValue("642.1,2,3 y 4", true);
		else if (mSOld.equals("643.1") || mSOld.equals("643.2"))
			this.list.setSelectedValue("643.1 y 2", true);
		else if (mSOld.equals("647.2") || mSOld.equals("647.3"))
			this.list.setSelectedValue("647.2 y 3", true);
		else if (mSOld.equals("651.3") || mSOld.equals("651.5"))
			this.list.setSelectedValue("651.3 y 5", true);
		else if (mSOld.equals("652.2") || mSOld.equals("652.3"))
			this.list.setSelectedValue("652.2 y 3", true);
		else if (mSOld.equals("653.4") || mSOld.equals("653.5"))
			this.list.setSelectedValue("653.4 y 5", true);
		else if (mSOld.equals("672.1") || mSOld.equals("672.2")
				|| mSOld.equals("672.3"))
			this.list.setSelectedValue("672.1,2 y 3", true);
		else if (mSOld.equals("721.1") || mSOld.equals("721.3"))
			this.list.setSelectedValue("721.1 y 3", true);
	}

	/**
	 * Builds only the layout and the lists. regimen stays 0, so no epigrafe pane is added, the
	 * filter is IRPF=1 and no model values are read.
	 */
	public JDlgSelMod() {
		super();
		initialize();
	}

	public JDlgSelMod(JFrame parent) {
	}

	public final String raiz() {
		return mListaComponentes.raiz();
	}


	/**
	 * Also called by ponerModulos to reload the components from the model after module partidas
	 * change.
	 */
	public final boolean cargar() {
		return mListaComponentes.cargar();
	}


	/**
	 * Runs when the dialog takes focus. It reapplies a pending row in seleccionado with scrolling
	 * and the matching epigrafe, then clears it so the row is applied only once; otherwise it
	 * selects the first row.
	 */
	public final void setInitialFocus() {
		this.list.requestFocus();
		if (this.seleccionado != 0) {
			this.list.setSelectedIndex(seleccionado);
			int ival = 17 * seleccionado;
			scrollPane.getVerticalScrollBar().setValue(ival);
			scrollPane1.getVerticalScrollBar().setValue(ival);
			for (int i = 0; i < list2.getModel().getSize(); i++) {
				if (list2.getModel().getElementAt(i).toString().equals(mSOld)) {
					list2.setSelectedIndex(i);
					break;
				}
			}
			seleccionado = 0;
		} else
			this.list.setSelectedIndex(0);
	}



	/**
	 * Builds a GridBagLayout grid. Row 0 holds the Sector and Actividad labels; row 1 holds the
	 * code and description lists with a blank pane in column 4; row 2 holds the Epígrafe and
	 * Descripción labels; row 3 holds the epigrafe list, the description area and another blank
	 * pane. The layout's own placement replaces the setBounds calls on the children.
	 */
	private void initialize() {
		getContentPane().setLayout(new GridBagLayout());
		this.setBounds(0, 0, 496, 397);
		this.setTitle("Seleccionar Actividad");
		this.setName("JDlgSelMod");

		// Blank, non-focusable pane whose ipady of 80 only reserves height in column 4.
		this.jTextPane351 = new javax.swing.JTextPane();
		jTextPane351.setRequestFocusEnabled(false);
		jTextPane351.setOpaque(false);
		jTextPane351.setFocusable(false);
		jTextPane351.setEditable(false);

		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.ipady = 80;
		gridBagConstraints17.gridy = 3;
		gridBagConstraints17.gridx = 4;

		this.getContentPane().add(jTextPane351, gridBagConstraints17);

		JLabel ltext553 = null;
		ltext553 = new JLabel();
		ltext553.setName("IDC_TSECTOR");
		ltext553.setText("Sector:");
		ltext553.setBounds(16, 11, 59, 14);
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new java.awt.Insets(0, 0, 0, 0);
		gridBagConstraints7.gridy = 0;
		gridBagConstraints7.gridx = 0;
		this.getContentPane().add(ltext553, gridBagConstraints7);

		JLabel ltext5521 = null;
		ltext5521 = new JLabel();
		ltext5521.setName("IDC_TACTIVIDAD");
		ltext5521.setText("Actividad:");
		ltext5521.setBounds(120, 11, 62, 14);

		GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
		gridBagConstraints81.anchor = GridBagConstraints.WEST;
		gridBagConstraints81.gridwidth = 3;
		gridBagConstraints81.insets = new java.awt.Insets(0, 0, 0, 0);
		gridBagConstraints81.gridy = 0;
		gridBagConstraints81.gridx = 1;

		this.getContentPane().add(ltext5521, gridBagConstraints81);

		this.list.setName("EPIGRAFE");
		this.list.setBounds(10, 35, 83, 134);
		// Choosing a code selects the same row in list1 and loads the description and epigrafes
		// for that row.
		this.list.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				JDlgSelMod.this.seleccionaLista1();
			}
		});

		// Mantiene sincronizado el desplazamiento de ambas listas
		scrollPane.getVerticalScrollBar().addAdjustmentListener(
				new AdjustmentListener() {

					public void adjustmentValueChanged(AdjustmentEvent event) {
						int ival = scrollPane.getVerticalScrollBar().getValue();
						// The range model only notifies listeners when the value changes, so
						// setting the other bar to the same value ends the exchange between the
						// two listeners.
						scrollPane1.getVerticalScrollBar().setValue(ival);
					}
				});
		scrollPane.setPreferredSize(new java.awt.Dimension(90, 225));

		GridBagConstraints gridBagConstraints1a = new GridBagConstraints();
		gridBagConstraints1a.insets = new java.awt.Insets(0, 0, 0, 30);
		gridBagConstraints1a.fill = GridBagConstraints.BOTH;
		gridBagConstraints1a.gridy = 1;
		gridBagConstraints1a.gridx = 0;
		this.getContentPane().add(scrollPane,
				gridBagConstraints1a);

		this.list1.setName("ACTIVIDAD");
		this.list1.setBounds(120, 35, 456, 136);
		// Choosing a description selects the same row in list, whose listener then runs
		// seleccionaLista1.
		this.list1.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				JDlgSelMod.this.seleccionaLista();
			}

		});

		scrollPane1.getVerticalScrollBar().addAdjustmentListener(
				new AdjustmentListener() {

					public void adjustmentValueChanged(AdjustmentEvent evt) {
						int ival = scrollPane1.getVerticalScrollBar().getValue();
						scrollPane.getVerticalScrollBar().setValue(ival);

					}
				});


		scrollPane1.setPreferredSize(new java.awt.Dimension(70, 120));

		GridBagConstraints gridBagConstraints1b = new GridBagConstraints();
		gridBagConstraints1b.fill = GridBagConstraints.BOTH;
		gridBagConstraints1b.gridwidth = 3;
		gridBagConstraints1b.gridy = 1;
		gridBagConstraints1b.gridx = 1;
		this.getContentPane().add(
				scrollPane1, gridBagConstraints1b);

		this.list2.setName("UNICO");
		this.list2.setBounds(10, 210, 80, 105);

		// Zero preferred width; fill BOTH stretches the pane to the width of its column.
		scrollPane2.setPreferredSize(new java.awt.Dimension(0, 100));

		GridBagConstraints gridBagConstraints1c = new GridBagConstraints();
		gridBagConstraints1c.insets = new java.awt.Insets(0, 0, 0, 40);
		gridBagConstraints1c.fill = GridBagConstraints.BOTH;
		gridBagConstraints1c.gridy = 3;
		gridBagConstraints1c.gridx = 0;

		// The epigrafe pane exists only for regimen 1, which is why regimen must be set before
		// this method runs.
		if (this.regimen == 1)
			this.getContentPane().add(scrollPane2,
					gridBagConstraints1c);

		jTextPane352 = new javax.swing.JTextPane();
		jTextPane352.setRequestFocusEnabled(false);
		jTextPane352.setOpaque(false);
		jTextPane352.setFocusable(false);
		jTextPane352.setEditable(false);

		GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
		gridBagConstraints171.ipady = 100;
		gridBagConstraints171.gridy = 1;
		gridBagConstraints171.gridx = 4;

		this.getContentPane().add(jTextPane352, gridBagConstraints171);

		JLabel ltext5531 = null;
		if (this.regimen == 1) {
			ltext5531 = new JLabel();
			ltext5531.setName("IDC_CODUNICO");
			ltext5531.setText("Epígrafe:");
			ltext5531.setBounds(16, 190, 59, 14);

			GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
			gridBagConstraints72.anchor = GridBagConstraints.WEST;
			gridBagConstraints72.insets = new java.awt.Insets(10, 0, 0, 0);
			gridBagConstraints72.gridy = 2;
			gridBagConstraints72.gridx = 0;

			this.getContentPane().add(ltext5531, gridBagConstraints72);
		}
		// Fills both lists now. During construction mDOld is still 0 at this point, so no row is
		// remembered and preselection is left to seleccionarValorActual.
		seleccionado = 0;
		this.rellenarLista();
		this.rellenarLista1();

		JLabel ltext5522 = new JLabel();

		GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
		gridBagConstraints82.insets = new java.awt.Insets(10, 0, 0, 0);
		gridBagConstraints82.anchor = GridBagConstraints.WEST;
		gridBagConstraints82.gridwidth = 3;
		gridBagConstraints82.gridy = 2;
		gridBagConstraints82.gridx = 1;

		this.getContentPane().add(ltext5522, gridBagConstraints82);

		ltext5522.setText("Descripción");

		// Read-only description area of 40 columns by 6 rows, wrapping at word boundaries.
		this.jTextPane35 = new javax.swing.JTextArea();

		jTextPane35.setEditable(false);
		jTextPane35.setBorder(new javax.swing.border.EtchedBorder(
				javax.swing.border.EtchedBorder.LOWERED));
		jTextPane35.setRequestFocusEnabled(false);
		jTextPane35.setOpaque(false);
		jTextPane35.setFocusable(false);

		jTextPane35.setAutoscrolls(true);
		jTextPane35.setLineWrap(true);
		jTextPane35.setWrapStyleWord(true);
		jTextPane35.setColumns(40);
		jTextPane35.setRows(6);

		GridBagConstraints gridBagConstraints172 = new GridBagConstraints();
		gridBagConstraints172.gridwidth = 3;
		gridBagConstraints172.gridy = 3;
		gridBagConstraints172.gridx = 1;

		this.getContentPane().add(jTextPane35, gridBagConstraints172);

	}

	/**
	 * Runs on every selection change in list. It mirrors the row into list1, takes the row's
	 * ID_IAE from mIdIAE, and looks the activity up by sector code and description to show its
	 * long description and, for regimen 1, reload list2. With no selection (-1) it returns before
	 * any lookup.
	 */
	protected void seleccionaLista1() {

		String descripcion = "";
		String idIAE = "";
		int j = 0;
		int i = this.list.getSelectedIndex();
		this.list1.setSelectedIndex(i);
		if (i == -1)
			return;

		mIdIae = Double.parseDouble(mIdIAE.get(i));

		// Picks a list2 entry by row band: rows 0–5 pick entry 0, rows 6–11 entry 1, later rows
		// entry 2, so row 8 picks entry 1. For regimen 1 this choice is replaced when list2 is
		// reloaded below.
		if (i <= 5)
			this.list2.setSelectedIndex(0);
		else if (i <= 11)
			this.list2.setSelectedIndex(1);
		else
			this.list2.setSelectedIndex(2);

		try {
			// The lookup runs only when no connection is held; otherwise the description stays
			// empty.
			if (mAccesoModulos == null) {
				mAccesoModulos = new AccesoModulos();
				if (mAccesoModulos.conectar()) {
					String sQuery;
					if (regimen == 1) {
						sQuery = "COD_SECTOR = '" + this.list.getSelectedValue()
								+ "' AND IRPF = 1 AND DESCRIPCIO = '";
						// Single quotes in the description are doubled so the text stays a single
						// SQL string literal.
						String sParam = ((String) this.list1.getSelectedValue()).replaceAll("'", "''");
						sQuery = sQuery + sParam + "'";
					} else {
						sQuery = "COD_SECTOR = '" + this.list.getSelectedValue()
								+ "' AND IRPF_AGR = 1 AND DESCRIPCIO = '";
						String Param = ((String) this.list1.getSelectedValue()).replaceAll("'", "''");
						sQuery = sQuery + Param + "'";
					}

					ResultSet rs = this.mAccesoModulos.dameTabla("IAEMOD_E",
							sQuery, "");
					// If several rows match, the last ID_IAE read is kept; with no match, idIAE
					// stays empty.
					while (rs.next()) {
						idIAE = rs.getString("ID_IAE");
					}
					String sEpi = null;
					// A second query fetches the long description of that activity from EPIMOD_E,
					// again keeping the last row.
					sQuery = "ID_IAE = " + idIAE;
					ResultSet rsEpi = this.mAccesoModulos.dameTabla("EPIMOD_E",
							sQuery, "");
					while (rsEpi.next()) {
						descripcion = rsEpi.getString("DESCRIPCIO");
					}
					mAccesoModulos.desconectar();
					mAccesoModulos = null;

				}
			}
		} catch (Exception ex) {
			// On any failure the error is logged, and the connection is closed and cleared so
			// later fills can open a new one.
			AEATLogger.getLogger().fatal(ex);
			if (mAccesoModulos != null) {
				mAccesoModulos.desconectar();
				mAccesoModulos = null;
			}
		}
		this.jTextPane35.setText(descripcion);
		// Regimen 1 reloads the epigrafes of the activity found and selects the first one.
		if (regimen == 1) {
			this.rellenarLista2(idIAE);
			this.list2.setSelectedIndex(0);
		}
	}

	/**
	 * Mirrors the row of list1 into list. Because the selection model only notifies on a change,
	 * the round trip through seleccionaLista1 stops here.
	 */
	protected void seleccionaLista() {
		int j = 0;
		int i = this.list1.getSelectedIndex();
		this.list.setSelectedIndex(i);
	}

	/**
	 * Loads sector codes from IAEMOD_E, filtered by IRPF=1 (or IRPF_AGR=1 for regimen 2) and
	 * sorted by COD_SECTOR, then ID_IAE. rellenarLista1 uses the same filter and order, so row n
	 * of both lists is the same activity. Each row's ID_IAE goes into mIdIAE, and when mDOld is
	 * set, the last row whose id equals it becomes seleccionado. If mAccesoModulos is not null on
	 * entry, nothing is queried and the list is set empty.
	 */
	protected void rellenarLista() {

		this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		try {

			Vector listData = new Vector();

			if (mAccesoModulos == null) {
				mAccesoModulos = new AccesoModulos();
				if (mAccesoModulos.conectar()) {
					String filtro = "IRPF=1";
					if (regimen == 1)
						filtro = "IRPF=1";
					else if (regimen == 2)
						filtro = "IRPF_AGR=1";
					ResultSet rs = this.mAccesoModulos.dameTabla("IAEMOD_E",
							filtro, "COD_SECTOR ASC, ID_IAE ASC");
					int i=0;
					while (rs.next()) {
						String idIae = rs.getString("ID_IAE");
						mIdIAE.add(idIae);
						if (mDOld != 0.0) {
							// For example, mDOld 12.0 and ID_IAE "12" parse to equal doubles, so
							// that row index becomes seleccionado.
							double ver = Double.parseDouble(idIae);
							if (mDOld == ver)
								seleccionado = i;
						}
						listData.addElement( rs.getString("COD_SECTOR"));
						i++;
					}
					// Closed and cleared so the next fill can connect again.
					mAccesoModulos.desconectar();
					mAccesoModulos = null;
				}
			}
			this.list.setListData(listData);
			this.scrollPane.setViewportView(list);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Loads the descriptions with the same filter and sort as rellenarLista, keeping the two lists
	 * aligned row by row. Like rellenarLista, it leaves the list empty when a connection is
	 * already held.
	 */
	protected void rellenarLista1() {

		this.list1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		try {

			Vector listData = new Vector();

			if (mAccesoModulos == null) {
				mAccesoModulos = new AccesoModulos();
				if (mAccesoModulos.conectar()) {
					String filtro = "IRPF=1";
					if (regimen == 1)
						filtro = "IRPF=1";
					else if (regimen == 2)
						filtro = "IRPF_AGR=1";
					ResultSet rs = this.mAccesoModulos.dameTabla("IAEMOD_E",
							filtro, "COD_SECTOR ASC, ID_IAE ASC");
					while (rs.next()) {
						listData.addElement( rs.getString("DESCRIPCIO"));
					}
					mAccesoModulos.desconectar();
					mAccesoModulos = null;
				}
			}
			this.list1.setListData(listData);
			this.scrollPane1.setViewportView(list1);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Loads the epigrafes linked to one ID_IAE from LISTAMOD into list2, in the order the query
	 * returns them. It has the same null-connection precondition as the other fills.
	 */
	protected void rellenarLista2(String sIAE) {

		this.list2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		try {

			Vector listData = new Vector();

			if (mAccesoModulos == null) {
				mAccesoModulos = new AccesoModulos();
				if (mAccesoModulos.conectar()) {
					String sQuery = "ID_IAE = " + sIAE;

					ResultSet rs = this.mAccesoModulos.dameTabla("LISTAMOD",
							sQuery, "");
					while (rs.next() ) {
						listData.addElement( rs.getString("EPIGRAFE"));
					}
					mAccesoModulos.desconectar();
					mAccesoModulos = null;
				}
			}
			this.list2.setListData(listData);
			this.scrollPane2.setViewportView(list2);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * On show, drops the stored connection reference so the fills can query and refreshes the look
	 * and feel of the component tree. It then rereads the activity from the model and reselects it
	 * the same way as the id branch of seleccionarValorActual. mSOld is reread only for regimen 1.
	 */
	public void setVisible(boolean b) {

		if (b) {
			mAccesoModulos = null;
			SwingUtilities.updateComponentTreeUI(this);



			if (regimen == 1) {
				mSOld = getMiMotor().obtenerPartidaString("E4AEP");
				this.mDOld = Double.parseDouble(getMiMotor()
						.obtenerPartidaString("IDIAE"));
			} else {
				this.mDOld = Double.parseDouble(getMiMotor()
						.obtenerPartidaString("IDIAEAGR"));
			}
			if (this.mDOld != 0.0) {
				seleccionado = 0;
				this.rellenarLista();
				this.rellenarLista1();
				if (this.seleccionado != 0) {
					this.list.setSelectedIndex(seleccionado);
					int ival = 17 * seleccionado;
					scrollPane.getVerticalScrollBar().setValue(ival);
					scrollPane1.getVerticalScrollBar().setValue(ival);
					for (int i = 0; i < list2.getModel().getSize(); i++) {
						if (list2.getModel().getElementAt(i).toString().equals(
								mSOld)) {
							list2.setSelectedIndex(i);
							break;
						}
					}
					seleccionado = 0;
				} else
					this.list.setSelectedIndex(0);
			}

		}
		super.setVisible(b);
	}

	/**
	 * Value written to E4AEP or E5ADE: the chosen epigrafe in list2 for regimen 1, otherwise the
	 * sector code in list. Returns null when that list has no selection.
	 */
	public String dameUnico() {
		if (regimen == 1)
			return (String) this.list2.getSelectedValue();
		else
			return (String) this.list.getSelectedValue();
	}

	public double iDIAE() {
		return mIdIae;
	}

	public String dameDescripcion() {
		return mDesc;
	}

	/**
	 * Short description of one module from MOD_E, or an empty string when there is no row or the
	 * read fails. It needs mAccesoModulos already connected, which ponerModulos provides.
	 */
	public String dameDescripcion(String sIAE) {
		String descCorta = "";
		String sQuery = "ID_MODULO = " + sIAE;
		ResultSet rsIAE = this.mAccesoModulos.dameTabla("MOD_E", sQuery, "");
		try {
			if (rsIAE.next()) {
				descCorta = rsIAE.getString("DES_CORTA");
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		return descCorta;

	}

	/**
	 * Cancel path. It first lets the component shown in the application's scroll viewport restore
	 * its own values, then sets valorEnDialogo so devolucion returns the opening epigrafe, and
	 * writes that epigrafe back to the model. For regimen 1 with no first module id, the activity
	 * fields are emptied. If INDICE_E2 is also above 0, borrarBorrandoEnConjunta is called for
	 * INDICE_E2 and E2REGESTOBJ/DATO.
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor {
		FuncionesRenta rMiMotor = (FuncionesRenta) getMiMotor()
		.getInterfazParaEjecutarFuncionesDelModelo();
		((AEATcontenedores) Aplicacion.getmScroll().getViewport().getComponent(0)).restaurarValoresIniciales();
		this.valorEnDialogo = mSOld;
		if (regimen == 1) {
			getMiMotor().partidaModificada("E4AEP", mSOld);
			String id1 = getMiMotor().obtenerPartidaString("E4ID1");
			if ("".equals(id1) || Integer.parseInt(id1)==0){

				getMiMotor().establecerPartida("E4AEP", "");
				getMiMotor().establecerPartida("E4AT", "");
				if (Integer.parseInt(getMiMotor().obtenerPartidaString("INDICE_E2"))>0){
					Declarantes mDeclarante = null;
					try {
						// If the declarant cannot be determined, the error is logged and null is
						// passed on.
						mDeclarante = rMiMotor.cualDeclaracion();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}
					new Validaciones(getMiMotor()).borrarBorrandoEnConjunta(mDeclarante,
							"INDICE_E2", "E2REGESTOBJ/DATO");
				}
			}
		} else
			getMiMotor().partidaModificada("E5ADE", mSOld);
	}

	/**
	 * Opens the MIRA dialog for the chosen activity and returns what visualizarDialogo reports for
	 * it, or false when controlNumerodeOcurrencias rejects the epigrafe partida. Regimen 1 picks
	 * the dialog class from the numeric IDIAE: "175.0" parses to 175 and opens JDlgMIRA06, and any
	 * id not listed opens JDlgMIRA01. Other regimes open JDlgMIRAAG. Each dialog is disposed
	 * before returning.
	 */
	public boolean ejecutaMIRA() throws ExceptionMotor{
		ValidacionesTablas mMiMotor =new ValidacionesTablas(getMiMotor());
		boolean isEncontrado=false;
		if (this.regimen==1) {
			if (mMiMotor.controlNumerodeOcurrencias("E4AEP")){
				this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad"));
				
				String sTemp = getMiMotor().obtenerPartidaString("IDIAE");
				// A missing IDIAE counts as 0, which falls through to the default dialog.
				if (sTemp == null) sTemp = "0";
				double dValor = Double.parseDouble(sTemp);
				if (dValor==173){
					JDlgMIRA02 vDialogoMIRA = new JDlgMIRA02();
					isEncontrado = AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
					vDialogoMIRA.dispose();
					return isEncontrado;
				}
				else if (dValor==175 || dValor==178){
					JDlgMIRA06 vDialogoMIRA = new JDlgMIRA06();
					isEncontrado = AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
					vDialogoMIRA.dispose();
					return isEncontrado;
				}
				else if (dValor==143){				  
					JDlgMIRA04 vDialogoMIRA = new JDlgMIRA04();
					isEncontrado = AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
					vDialogoMIRA.dispose();
					return isEncontrado;
				}
				else if (dValor==174){			      
					JDlgMIRA03 vDialogoMIRA = new JDlgMIRA03();
					isEncontrado = AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
					vDialogoMIRA.dispose();
					return isEncontrado;
				}
				else if (dValor==227){				      
					JDlgMIRA05 vDialogoMIRA = new JDlgMIRA05();
					isEncontrado = AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
					vDialogoMIRA.dispose();
					return isEncontrado;
				}
				else{
					JDlgMIRA01 vDialogoMIRA = new JDlgMIRA01();
					isEncontrado = AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
					vDialogoMIRA.dispose();
					return isEncontrado;
				}
			}
		}
		else if (mMiMotor.controlNumerodeOcurrencias("E5ADE")){
			this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad1"));
			JDlgMIRAAG vDialogoMIRA = new JDlgMIRAAG();
			isEncontrado= AEATHerramientas.visualizarDialogo(vDialogoMIRA, this.getsHTMAyuda());
			vDialogoMIRA.dispose();
			return isEncontrado;
		}	    
		
		return isEncontrado;
	}


	/**
	 * Validates and applies the selection; true lets the caller go on to write and recalculate. A
	 * repeated activity shows 100R035 and returns false. Otherwise, when the choice differs from
	 * the opening values, existing module or MIRA data triggers the 100P001 confirmation:
	 * accepting clears the old record data and writes the new activity, and declining restores the
	 * opening values. ejecutaMIRA then decides the return value, and any connection left open is
	 * closed before returning.
	 */
	public boolean ponDatos() throws ExceptionMotor {
		boolean mal = true;
		if (this.iaeRepetido()) {
			if (mNRepetido != (int) getMiMotor().obtenerClaveActiva(
					"E2REGESTOBJ/DATO")) {
				new JMensajesProperties("100R035").muestraMensaje();
				mal = false;
			}
		} else {
			double idiaeAgr;
			ValidacionesE mMiMotor = new ValidacionesE(getMiMotor());
			if (this.regimen == 1) {
				// Saved so the cursor returns to this record after the clearing below.
				cual = (int) getMiMotor().obtenerClaveActiva(
						"E2REGESTOBJ/DATO");
				String end=this.dameUnico();
				// In this branch idiaeAgr holds the model's current IDIAE, compared with the
				// selected id to detect a change.
				idiaeAgr = Double.parseDouble(getMiMotor().obtenerPartidaString("IDIAE"));
				double ivalnum = this.iDIAE();
				rellenaE4MASEPI("" + this.iDIAE());
				

				// && binds tighter than ||, so this reads as (MIRAOK not "true" and an epigrafe
				// selected) or (an epigrafe selected and it or its id differs from the opening
				// values). For example, the same epigrafe and id with MIRAOK "true" skips to the
				// last branch, which just rewrites the values.
				if (!Boolean.parseBoolean(getMiMotor().obtenerPartidaString("MIRAOK")) && end!=null
						|| (end != null) 
								&& (!end.equals(mSOld) || ivalnum != idiaeAgr)) {
					if (this.hayModulos() || mMiMotor.tengoDatosMira()) {
						// A return value of 2 takes the replacing path; any other value restores
						// the opening values and returns false.
						if (new JMensajesProperties(22, "100P001", 5)
								.muestraMensaje() == 2) {
							// limpiarRegistro wipes the whole record, so INDICE_E2 is saved first
							// and put back. This step is skipped when there was no previous
							// epigrafe.
							if (!this.mSOld.equals("")){
								String indice=getMiMotor().obtenerPartidaString("INDICE_E2");
								getMiMotor().limpiarRegistro("E2REGESTOBJ/DATO");
								getMiMotor().establecerPartida("INDICE_E2", indice);
							}
							mMiMotor.borrarModulos();
							mMiMotor.borrarDatosMira();
							AEATLogger.getLogger().debug("Borrar datos módulos");
							// Recalculates E4 with the module data gone, before the new id and
							// epigrafe are written.
							new CalculosE4(getMiMotor()).calculosE4("true");
							getMiMotor().partidaModificada("IDIAE",
									"" + this.iDIAE());
							getMiMotor().partidaModificada("E4AEP",
									this.dameUnico());
							AEATLogger.getLogger().debug("SelMod1:" + getMiMotor().obtenerPartidaString("E4AE"));
							
							rellenaE4MASEPI("" + this.iDIAE());
							
							// The result of the MIRA dialog decides whether modules are loaded
							// below.
							mal = this.ejecutaMIRA();
						} else {
							getMiMotor().partidaModificada("IDIAE",
									mSIAEOld);
							getMiMotor().partidaModificada("E4AEP",
									mSOld);
							// Reselects the opening activity in the lists.
							this.seleccionarValorActual();
							mal = false;
						}
						// Moves back to the record that was active when ponDatos started.
						getMiMotor().move("E2REGESTOBJ/DATO", cual);
					} else {
						// There is no prior data to lose, so the new activity is written without
						// asking.
						getMiMotor().partidaModificada("IDIAE", this.iDIAE());
						getMiMotor().partidaModificada("E4AEP", this.dameUnico());
						rellenaE4MASEPI("" + this.iDIAE());
						mal=this.ejecutaMIRA();
					}
				} 
				else if (end==null){
					new JMensajesProperties("100I010").muestraMensaje();
					mal=false;
				}
				else {
					// Selection unchanged and MIRA already confirmed: the same values are written
					// again and mal stays true.
					String idiae="";
					idiae = idiae + this.iDIAE();
					getMiMotor().partidaModificada("IDIAE", idiae);
					getMiMotor().partidaModificada("E4AEP", this.dameUnico());
					AEATLogger.getLogger().debug("SelMod2:" + getMiMotor().obtenerPartidaString("E4AE"));
				}
				// ponerModulos opens a connection if needed and leaves it open, which
				// ponMaxImporte relies on; the connection is closed at the end of this method.
				if (mal) {
					ponerModulos(iDIAE());
					this.ponMaxImporte(this.iDIAE());
					rellenaE4MASEPI("" + this.iDIAE());
				}				

			} 
			else if (regimen == 2) {
				// A non-zero E5AB amount also counts as existing data that needs confirmation.
				double iAB = Double.parseDouble(getMiMotor()
						.obtenerPartidaString("E5AB"));

				cual = (int) getMiMotor().obtenerClaveActiva(
						"E3REGESTAGR/DATO");
				String end=this.dameUnico();
				idiaeAgr = Double.parseDouble(getMiMotor().obtenerPartidaString("IDIAEAGR"));
				double ivalnum = this.iDIAE();
				// Regimen 2 only acts on a change of epigrafe or id; MIRAOK is not consulted.
				if ((end != null) && (!end.equals(mSOld) || ivalnum != idiaeAgr)) {
					if (this.hayModulos() || mMiMotor.tengoDatosMiraG()|| iAB!=0) {
						// In this variant a return value of 0 confirms the replacement.
						if (new JMensajesProperties(22, "100P001", 2)
								.muestraMensaje() == 0) {
							// Same save-and-restore of INDICE_E3 around clearing the
							// E3REGESTAGR/DATO record.
							if (!this.mSOld.equals("")){
								String indice=getMiMotor().obtenerPartidaString("INDICE_E3");
								getMiMotor().limpiarRegistro("E3REGESTAGR/DATO");
								getMiMotor().establecerPartida("INDICE_E3", indice);
							}
							mMiMotor.borrarDatosMiraG();
							getMiMotor().borrarRegistros("MODULOAGR");
							getMiMotor().partidaModificada("IDIAEAGR","" + this.iDIAE());
							getMiMotor().partidaModificada("E5ADE",this.dameUnico());
							AEATLogger.getLogger().debug("SelMod1:" + getMiMotor().obtenerPartidaString("E5ADE"));
							// In this path, modules are loaded and E5 recalculated whatever
							// ejecutaMIRA returns.
							mal=this.ejecutaMIRA();
							this.ponerModulos(this.iDIAE());
							new CalculosE5(getMiMotor()).calculosE5("false");
						} 
						else {
							getMiMotor().partidaModificada("IDIAEAGR",mSIAEOld);
							getMiMotor().partidaModificada("E5ADE",mSOld);
							// Reselects by treating the old id as a 1-based row number; for
							// example, "7.0" selects row 6.
							this.list.setSelectedIndex((int)Double.parseDouble(mSIAEOld)-1);
							
							mal = false;
						}
						// Returns to the record that was active at the start.
						getMiMotor().move("E3REGESTAGR/DATO", cual);
					} 
					else if (mal) { 
						getMiMotor().partidaModificada("IDIAEAGR","" + this.iDIAE());
						getMiMotor().partidaModificada("E5ADE",this.dameUnico());
						AEATLogger.getLogger().debug("SelMod2:" + getMiMotor().obtenerPartidaString("E5ADE"));
						mal=this.ejecutaMIRA();
						if (mal)
							this.ponerModulos(this.iDIAE());	
					}
				}
				else if (end==null){
					// No selection: shows message 100I041 and returns false.
					new JMensajesProperties("100I041").muestraMensaje();
					mal=false;
				}
			} 
		}
		// Closes any connection that ponerModulos or an earlier lookup left open.
		if (mAccesoModulos != null) {
			mAccesoModulos.desconectar();
			mAccesoModulos = null;
		}
		return mal;
	}

	/**
	 * Writes the IRPFMOD importe of the first row for the id to ORSAGIC. The id is concatenated as
	 * a double, so 12.0 gives ID_IAE = 12.0, and mAccesoModulos must already be connected.
	 */
	public void ponIndiceCuota(double IAE) {
		String sQuery = "ID_IAE = " + IAE;
		ResultSet rsIRPF = this.mAccesoModulos.dameTabla("IRPFMOD", sQuery, "");
		try {
			if (rsIRPF.next()) {
				getMiMotor().partidaModificada("ORSAGIC",
						rsIRPF.getString("importe"));
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

	}

	/**
	 * Writes the CUOTAMIN amount for the id to ORSPMI0 as a whole number; for example, "1234.75"
	 * is truncated to 1234. It needs an open connection.
	 */
	public void ponCuotaMin(double IAE) {
		String sQuery = "ID_IAE = " + IAE;
		try {
			ResultSet rs = this.mAccesoModulos.dameTabla("CUOTAMIN", sQuery,
					"");
			if (rs.next()) {
				String importe = rs.getString("CUOTA");
				int nImp = (int) Double.parseDouble(importe);
				importe = Integer.toString(nImp);
				getMiMotor().partidaModificada("ORSPMI0", importe);
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

	}
	
	/**
	 * Copies MAX_IMPORT from the first MAXMOD row for the id into E4AIEX; nothing is written when
	 * there is no row. It needs an open connection.
	 */
	public void ponMaxImporte(double IAE) {
		String sQuery = "ID_IAE = " + IAE;
		try {
			ResultSet rs = this.mAccesoModulos.dameTabla("MAXMOD", sQuery,
					"");
			if (rs.next()) {
				String maximporte = rs.getString("MAX_IMPORT");	
				getMiMotor().partidaModificada("E4AIEX", maximporte);
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}

	}

	/**
	 * Fills the module partidas for one activity. It connects when no connection is held and
	 * leaves the connection open for the caller to close. Regimen 1 fills up to seven slots from
	 * IRPFMOD; other regimes set the thirteen MODULOAGR records from PRODACT. Any failure is
	 * logged, and the partidas written so far stay as they are.
	 */
	public void ponerModulos(double IAE) {
		String sQuery = "ID_IAE = " + IAE;
		if (mAccesoModulos == null) {
			mAccesoModulos = new AccesoModulos();
			mAccesoModulos.conectar();
		}

		try {
			if (regimen == 1) {
				ArrayList ds = new ArrayList();
				ArrayList Ids = new ArrayList();
				ArrayList impts = new ArrayList();
				// Modules come in ORDENMOD order, and each gets its short description from MOD_E
				// over the same connection.
				ResultSet rs = mAccesoModulos.dameTabla("IRPFMOD", sQuery,
						"ORDENMOD ASC");
				while (rs.next()) {
					String mod = rs.getString("id_modulo");
					ds.add(dameDescripcion(mod));
					Ids.add(mod);
					impts.add(rs.getString("importe"));
				}
				// Slot n takes row n-1 when that row exists and has a non-empty description;
				// otherwise its three partidas are cleared. Rows after the seventh are ignored, so
				// three modules fill slots 1 to 3 and clear slots 4 to 7.
				if (ds.size() > 0 && !((String) ds.get(0)).equals("")
						&& (String) ds.get(0) != null) {

					getMiMotor().establecerPartida("E4AD1", (String) ds.get(0));
					getMiMotor().establecerPartida("E4ID1", (String) Ids.get(0));
					getMiMotor().establecerPartida("E4AB1",
							(String) impts.get(0));
				} else {
					getMiMotor().establecerPartida("E4AD1", "");
					getMiMotor().establecerPartida("E4ID1", "");
					getMiMotor().establecerPartida("E4AB1", "");
				}
				if (ds.size() > 1 && !((String) ds.get(1)).equals("")
						&& (String) ds.get(1) != null) {
					getMiMotor().establecerPartida("E4AD2", (String) ds.get(1));
					getMiMotor().establecerPartida("E4ID2", (String) Ids.get(1));
					getMiMotor().establecerPartida("E4AB2",
							(String) impts.get(1));
				} else {
					getMiMotor().establecerPartida("E4AD2", "");
					getMiMotor().establecerPartida("E4ID2", "");
					getMiMotor().establecerPartida("E4AB2", "");
				}
				if (ds.size() > 2 && !((String) ds.get(2)).equals("")
						&& (String) ds.get(2) != null) {
					getMiMotor().establecerPartida("E4AD3", (String) ds.get(2));
					getMiMotor().establecerPartida("E4ID3", (String) Ids.get(2));
					getMiMotor().establecerPartida("E4AB3",
							(String) impts.get(2));
				} else {
					getMiMotor().establecerPartida("E4AD3", "");
					getMiMotor().establecerPartida("E4ID3", "");
					getMiMotor().establecerPartida("E4AB3", "");
				}
				if (ds.size() > 3 && !((String) ds.get(3)).equals("")
						&& (String) ds.get(3) != null) {
					getMiMotor().establecerPartida("E4AD4", (String) ds.get(3));
					getMiMotor().establecerPartida("E4ID4", (String) Ids.get(3));
					getMiMotor().establecerPartida("E4AB4",
							(String) impts.get(3));
				} else {
					getMiMotor().establecerPartida("E4AD4", "");
					getMiMotor().establecerPartida("E4ID4", "");
					getMiMotor().establecerPartida("E4AB4", "");
				}
				if (ds.size() > 4 && !((String) ds.get(4)).equals("")
						&& (String) ds.get(4) != null) {
					getMiMotor().establecerPartida("E4AD5", (String) ds.get(4));
					getMiMotor().establecerPartida("E4ID5", (String) Ids.get(4));
					getMiMotor().establecerPartida("E4AB5",
							(String) impts.get(4));
				} else {
					getMiMotor().establecerPartida("E4AD5", "");
					getMiMotor().establecerPartida("E4ID5", "");
					getMiMotor().establecerPartida("E4AB5", "");
				}
				if (ds.size() > 5 && !((String) ds.get(5)).equals("")
						&& (String) ds.get(5) != null) {
					getMiMotor().establecerPartida("E4AD6", (String) ds.get(5));
					getMiMotor().establecerPartida("E4ID6", (String) Ids.get(5));
					getMiMotor().establecerPartida("E4AB6",
							(String) impts.get(5));
				} else {
					getMiMotor().establecerPartida("E4AD6", "");
					getMiMotor().establecerPartida("E4ID6", "");
					getMiMotor().establecerPartida("E4AB6", "");
				}
				if (ds.size() > 6 && !((String) ds.get(6)).equals("")
						&& (String) ds.get(6) != null) {
					getMiMotor().establecerPartida("E4AD7", (String) ds.get(6));
					getMiMotor().establecerPartida("E4ID7", (String) Ids.get(6));
					getMiMotor().establecerPartida("E4AB7",
							(String) impts.get(6));
				} else {
					getMiMotor().establecerPartida("E4AD7", "");
					getMiMotor().establecerPartida("E4ID7", "");
					getMiMotor().establecerPartida("E4AB7", "");
				}
				// Reloads the dialog's components from the model after the slots change.
				this.cargar();
			} else {

				ArrayList Ids = new ArrayList();
				ArrayList impts = new ArrayList();
				int cont = 0;
				// Products come in ID_PRODUCTO order; cont walks this list while the fixed numbers
				// 1 to 13 are checked in turn.
				ResultSet rs = mAccesoModulos.dameTabla("PRODACT", sQuery,
						"ID_PRODUCTO ASC");
				while (rs.next()) {
					Ids.add(rs.getString("ID_PRODUCTO"));
					impts.add(rs.getString("INDRTONETO"));
				}
				// With no products, the MODULOAGR records are left untouched.
				if (Ids.size() > 0) {
					int nuevo = 0;
					// An empty MODULOAGR set is built new: one record is added now and one before
					// each following number, giving 13 records. Otherwise the existing records are
					// walked from the first with moveNext.
					if (getMiMotor().recordCount("MODULOAGR") == 0) {
						nuevo = 1;
						getMiMotor().anniadirRegistro("MODULOAGR");
					} else
						getMiMotor().moveFirst("MODULOAGR");

					// Number 1 is set only if the next unused product is 1. A match sets state
					// 255, stores the id and copies INDRTONETO; otherwise the state is 254 and the
					// fields are empty. For example, products 1, 3 and 4 set numbers 1, 3 and 4
					// and leave 2 and 5 to 13 empty.
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 1) {
						getMiMotor().establecerEstado("E5AU01", (short) 255);
						getMiMotor().establecerPartida("E5ID1", "1");

						// Both fields get the same amount; the post-increment in the second call
						// moves cont on only after both reads.
						getMiMotor().establecerPartida("V01XR1E5AU01",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V01XA1E5AU01",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU01", (short) 254);
						getMiMotor().establecerPartida("E5ID1", "");

						getMiMotor().establecerPartida("V01XR1E5AU01", "");
						getMiMotor().establecerPartida("V01XA1E5AU01", "");
					}
					// Moves to, or creates, the record for the next number.
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 2) {
						getMiMotor().establecerEstado("E5AU02", (short) 255);
						getMiMotor().establecerPartida("E5ID2", "2");

						getMiMotor().establecerPartida("V02XP1E5AU02",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V02XA1E5AU02",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU02", (short) 254);
						getMiMotor().establecerPartida("E5ID2", "");

						getMiMotor().establecerPartida("V02XP1E5AU02", "");
						getMiMotor().establecerPartida("V02XA1E5AU02", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 3) {
						getMiMotor().establecerEstado("E5AU03", (short) 255);
						getMiMotor().establecerPartida("E5ID3", "3");

						getMiMotor().establecerPartida("V01XR1E5AU03",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V01XA1E5AU03",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU03", (short) 254);
						getMiMotor().establecerPartida("E5ID3", "");

						getMiMotor().establecerPartida("V01XR1E5AU03", "");
						getMiMotor().establecerPartida("V01XA1E5AU03", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 4) {
						getMiMotor().establecerEstado("E5AU04", (short) 255);
						getMiMotor().establecerPartida("E5ID4", "4");

						// Numbers 4, 6, 7, 9, 12 and 13 set a single value field instead of two.
						getMiMotor().establecerPartida("V02X1E5AU04",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU04", (short) 254);
						getMiMotor().establecerPartida("E5ID4", "");

						getMiMotor().establecerPartida("V02X1E5AU04", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 5) {
						getMiMotor().establecerEstado("E5AU05", (short) 255);
						getMiMotor().establecerPartida("E5ID5", "5");

						getMiMotor().establecerPartida("V02XP1E5AU05",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V02XA1E5AU05",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU05", (short) 254);
						getMiMotor().establecerPartida("E5ID5", "");

						getMiMotor().establecerPartida("V02XP1E5AU05", "");
						getMiMotor().establecerPartida("V02XA1E5AU05", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 6) {
						getMiMotor().establecerEstado("E5AU06", (short) 255);
						getMiMotor().establecerPartida("E5ID6", "6");

						getMiMotor().establecerPartida("V02X1E5AU06",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU06", (short) 254);
						getMiMotor().establecerPartida("E5ID6", "");

						getMiMotor().establecerPartida("V02X1E5AU06", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 7) {
						getMiMotor().establecerEstado("E5AU07", (short) 255);
						getMiMotor().establecerPartida("E5ID7", "7");

						getMiMotor().establecerPartida("V02X1E5AU07",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU07", (short) 254);
						getMiMotor().establecerPartida("E5ID7", "");

						getMiMotor().establecerPartida("V02X1E5AU07", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 8) {
						getMiMotor().establecerEstado("E5AU08", (short) 255);
						getMiMotor().establecerPartida("E5ID8", "8");

						getMiMotor().establecerPartida("V02XP1E5AU08",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V02XA1E5AU08",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU08", (short) 254);
						getMiMotor().establecerPartida("E5ID8", "");

						getMiMotor().establecerPartida("V02XP1E5AU08", "");
						getMiMotor().establecerPartida("V02XA1E5AU08", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 9) {
						getMiMotor().establecerEstado("E5AU09", (short) 255);
						getMiMotor().establecerPartida("E5ID9", "9");

						getMiMotor().establecerPartida("V02X1E5AU09",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU09", (short) 254);
						getMiMotor().establecerPartida("E5ID9", "");

						getMiMotor().establecerPartida("V02X1E5AU09", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 10) {
						getMiMotor().establecerEstado("E5AU10", (short) 255);
						getMiMotor().establecerPartida("E5ID10", "10");

						getMiMotor().establecerPartida("V02XP1E5AU10",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V02XA1E5AU10",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU10", (short) 254);
						getMiMotor().establecerPartida("E5ID10", "");

						getMiMotor().establecerPartida("V02XP1E5AU10", "");
						getMiMotor().establecerPartida("V02XA1E5AU10", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 11) {
						getMiMotor().establecerEstado("E5AU11", (short) 255);
						getMiMotor().establecerPartida("E5ID11", "11");

						getMiMotor().establecerPartida("V02XP1E5AU11",
								(String) impts.get(cont));
						getMiMotor().establecerPartida("V02XA1E5AU11",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU11", (short) 254);
						getMiMotor().establecerPartida("E5ID11", "");

						getMiMotor().establecerPartida("V02XP1E5AU11", "");
						getMiMotor().establecerPartida("V02XA1E5AU11", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 12) {
						getMiMotor().establecerEstado("E5AU12", (short) 255);
						getMiMotor().establecerPartida("E5ID12", "12");

						getMiMotor().establecerPartida("V02X1E5AU12",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU12", (short) 254);
						getMiMotor().establecerPartida("E5ID12", "");

						getMiMotor().establecerPartida("V02X1E5AU12", "");
					}
					if (nuevo != 0)
						getMiMotor().anniadirRegistro("MODULOAGR");
					else
						getMiMotor().moveNext("MODULOAGR");
					if (cont < Ids.size()
							&& (String) Ids.get(cont) != null
							&& Double
									.parseDouble((String) Ids.get(cont)) == (double) 13) {
						getMiMotor().establecerEstado("E5AU13", (short) 255);
						getMiMotor().establecerPartida("E5ID13", "13");

						getMiMotor().establecerPartida("V02X1E5AU13",
								(String) impts.get(cont++));
					} else {
						getMiMotor().establecerEstado("E5AU13", (short) 254);
						getMiMotor().establecerPartida("E5ID13", "");

						getMiMotor().establecerPartida("V02X1E5AU13", "");
					}
				}
			}
		} catch (Exception ex) {

			// Any failure while reading or writing is only logged.
			AEATLogger.getLogger().fatal(ex);
		}
	}

	/**
	 * Reports whether the current activity already has module results, read from E4AA for regimen
	 * 1 and from E5II otherwise. The check compares text, so only "" and "0.0" count as empty.
	 */
	public boolean hayModulos() {
		boolean ret = false;
		String sPartida = "";
		if (this.regimen == 1) {
			sPartida = getMiMotor().obtenerPartidaString("E4AA");
			if (!sPartida.equals("") && !sPartida.equals("0.0"))
				ret = true;
			else
				ret = false;
		} else {
			sPartida = getMiMotor().obtenerPartidaString("E5II");
			if (!sPartida.equals("") && !sPartida.equals("0.0"))
				ret = true;
			else
				ret = false;
		}
		return ret;
	}
	
	// Comprueba si otra actividad ya tiene asignado el mismo IAE
	public boolean iaeRepetido() {
		// Reset on each call so that a position from an earlier scan is not reported.
		mNRepetido = 0;
		boolean ret = false;

		String sPartida = "";
		// Active record, restored after the scan.
		long cualNum = getMiMotor().obtenerClaveActiva("E2REGESTOBJ/DATO");
		long posActual = 0;
		// The selected id as integer text (12.0 becomes "12"), compared by exact string equality
		// with each record's IDIAE.
		String elIAE = (int) this.iDIAE() + "";
		AEATLogger.getLogger().debug("SelMod01:" + getMiMotor().obtenerPartidaString("E4AE"));
		if (this.regimen == 1) {
			// Moves through positions 1 to NUMEROACT and stops when the last record has been
			// reached or move lands elsewhere. A record other than the active one whose IDIAE is
			// not "0" and equals the id counts as a repeat. Only regimen 1 scans; otherwise the
			// result is false.
			for (int i = 1; i <= NUMEROACT ; i++) {
				AEATLogger.getLogger().debug("SelMod02a:" + i + ":" + getMiMotor().obtenerPartidaString("E4AE"));
				// posActual starts at 0, so with no records the loop ends at once.
				if (posActual == getMiMotor().recordCount("E2REGESTOBJ/DATO"))
					break;

				posActual = getMiMotor().move("E2REGESTOBJ/DATO", i);
				AEATLogger.getLogger().debug("SelMod02b:" + i + ":" + getMiMotor().obtenerPartidaString("E4AE"));
				if (i != posActual)
					break;
				String elIAENuevo = getMiMotor().obtenerPartidaString("IDIAE");
				if (i != cualNum && !elIAENuevo.equals("0")
						&& elIAE.equals(elIAENuevo)) {
					ret = true;
					mNRepetido = i;
					break;
				}
			}
			AEATLogger.getLogger().debug("SelMod03:" + getMiMotor().obtenerPartidaString("E4AE"));
			// Puts the cursor back on the record that was active, since the scan moved it.
			getMiMotor().move("E2REGESTOBJ/DATO", cualNum);
		}
		AEATLogger.getLogger().debug("SelMod04:" + getMiMotor().obtenerPartidaString("E4AE"));
		return ret;
	}


	public boolean getError() {
		return mListaComponentes.getError();
	}

	public boolean tieneContenido() {
		return mListaComponentes.tieneContenido();
	}


	/**
	 * Accept path. It clears valorEnDialogo so devolucion returns the new selection, and when
	 * ponDatos approves, it writes the epigrafe and id again and recalculates. Regimen 1 runs
	 * calculosE4; other regimes set IDIAEAGR with establecerPartida and run calculaE5Columna. The
	 * return value is the result of ponDatos.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		this.valorEnDialogo = null;
		if (ponDatos()) {
			if (regimen == 1) {
				getMiMotor().partidaModificada("E4AEP", this.dameUnico());
				getMiMotor().partidaModificada("IDIAE", "" + this.iDIAE());
				new CalculosE4(getMiMotor()).calculosE4("false");
			} else {
				getMiMotor().partidaModificada("E5ADE", this.dameUnico());
				getMiMotor().establecerPartida("IDIAEAGR", "" + this.iDIAE());
				new CalculosE5(getMiMotor()).calculaE5Columna("false");
			}
			return true;
		} else
			return false;

	}

	/**
	 * Opens the activity information dialog modally for the current selection and id; the
	 * selection may be null here.
	 */
	public void accionAyuda() throws ExceptionMotor {
		JDialogINFACT dlg = new JDialogINFACT(null, true, this.dameUnico(),
				this.iDIAE());
		dlg.setVisible(true);

	}

	public void accionCalculadora() {
	}

	/**
	 * Cancel delegates entirely to restaurarValoresIniciales.
	 */
	public void accionCancelar() throws ExceptionMotor {
		this.restaurarValoresIniciales();
	}

	/**
	 * Shows the same information dialog as accionAyuda through visualizarDialogo, but only when
	 * something is selected.
	 */
	public void accionConsulta() throws ExceptionMotor {
		if (this.dameUnico() != null) {
			JDialogINFACT dlg = new JDialogINFACT(null, true, this.dameUnico(),
					this.iDIAE());
			AEATHerramientas.visualizarDialogo(dlg);
		}
	}

	/**
	 * Writes the extra-epigrafe text for the id into E4MASEPI.
	 */
	public void rellenaE4MASEPI(String idIAE) {
		getMiMotor().establecerPartida("E4MASEPI", dameE4MASEPI(idIAE));
	}
	
	/**
	 * Maps an id in the text form produced by concatenating a double, such as "227.0", to a
	 * resource text. "84.0" and every id not listed give an empty string, and so does an id
	 * written without ".0", such as "227".
	 */
	public static String dameE4MASEPI(String idIAE) {
		String retorno = "";
		if (idIAE.equals("227.0"))
			retorno = Aplicacion.getmResource().getString("JDlgSelMod.E4MASEPI.227");
		else if (idIAE.equals("84.0"))
			retorno = "";
		else if (idIAE.equals("85.0"))
			retorno = Aplicacion.getmResource().getString("JDlgSelMod.E4MASEPI.85");
		else if (idIAE.equals("142.0"))
			retorno = Aplicacion.getmResource().getString("JDlgSelMod.E4MASEPI.140");
		else if (idIAE.equals("143.0"))
			retorno = Aplicacion.getmResource().getString("JDlgSelMod.E4MASEPI.141");
		else if (idIAE.equals("168.0"))
			retorno = Aplicacion.getmResource().getString("JDlgSelMod.E4MASEPI.168");
		else if (idIAE.equals("169.0"))
			retorno = Aplicacion.getmResource().getString("JDlgSelMod.E4MASEPI.169");
		else
			retorno = "";
		return retorno;
	}


}
