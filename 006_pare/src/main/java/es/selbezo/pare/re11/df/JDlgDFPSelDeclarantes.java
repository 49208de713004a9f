/*
 * A modal dialog that collects the first declarant's NIF, the spouse's NIF, whether there are
 * minor children, how many children have income, and a NIF and sex for up to two children. Each
 * input component is named after the rules-engine item (from getMiMotor()) that the code later
 * reads or changes. The constructor builds the layout, sets the starting item states, groups the
 * radio buttons, registers the content pane with the engine helpers and loads values.
 * accionAceptar reads the items back and runs ordered checks. On success it sets the DF_TRAS_*
 * flags, locks the NIF items and copies the answers to PH18 and HIJREN. Accept and cancel both
 * report an exit code to the JDlgDFInicio given through setInicio.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Ventana para mostrar los combos de selecci&oacute;n de los declarantes
 * 
 */
public final class JDlgDFPSelDeclarantes extends JDialogo implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Read-only text panes used as labels next to the spouse, minor-children and
	 * children-with-income inputs.
	 */
	private JTextPane jTPtextpane0;
	private JTextPane jTPtextpane1;
	private JTextPane jTPtextpane2;
	/**
	 * Heading for the first declarant's NIF row; setFormato is called with its arguments exactly
	 * as they stand.
	 */
	private JTextPaneRaya jTPtextpaneTit1;
	/**
	 * Child NIF labels; listeners added in initRestComponents enable or disable them from the
	 * state of DF_NIF_H1 and DF_NIF_H2.
	 */
	private JTextPaneRaya jLabelNifH1;
	private JTextPaneRaya jLabelNifH2;
	/**
	 * NIF inputs named DF_NIF_D, DF_NIF_C, DF_NIF_H1 and DF_NIF_H2, the engine items that
	 * accionAceptar tests for emptiness.
	 */
	private JTextField jTFNifTit1;
	private JTextField jTFNifConyu;
	private JTextField jTFNifH1;
	private JTextField jTFNifH2;
	private JTextPane jLabelSexo;
	/**
	 * Named HIJREN_DF and filled with "", "1" and "2"; accionAceptar compares the item text with
	 * "1" and "2".
	 */
	private JComboBox jCBHIJREN;
	/**
	 * Named DF_PH18; accionAceptar rejects the value "0" and copies the value to PH18 on success.
	 */
	private AEATSinoEdit snPH18;
	/**
	 * Supplies dialog translation in the constructor and the repeated-NIF check in accionAceptar.
	 */
	private FuncionesDF fDF = null;
	/**
	 * Receives the exit code, 0 on accept and 1 on cancel; it stays null until setInicio is
	 * called.
	 */
	private JDlgDFInicio miInicio = null;
	/**
	 * Created in the constructor so that each child's Hombre and Mujer buttons are mutually
	 * exclusive.
	 */
	private ButtonGroup buttonGroup1;
	private ButtonGroup buttonGroup2;
	private JRadioButton jRBMujerH1;
	private JRadioButton jRBhombreH1;
	private JRadioButton jRBmujerH2;
	private JRadioButton jRBhombreH2;
	/**
	 * Given the content pane in the constructor; cargar, getError and tieneContenido all delegate
	 * to it.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	/**
	 * Must be called before the user can accept or cancel, because both paths call
	 * setSalidaSelDecla on this reference.
	 */
	public void setInicio(JDlgDFInicio selecDecla) {
		miInicio = selecDecla;
	}

	/**
	 * Returns null if setInicio was never called.
	 */
	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}

	/**
	 * M&eacute;todo constructor de la clase
	 */
	public JDlgDFPSelDeclarantes() {
		// The no-argument constructor builds the FuncionesDF on the rules engine for the main constructor.
		this(new FuncionesDF(getMiMotor()));
	}

	/**
	 * @param fdf
	 *            instancia para las propiedades de esta ventana
	 */
	public JDlgDFPSelDeclarantes(final FuncionesDF fdf) {

		// Stored first because traducirDialogoDF, called right after, runs on this instance.
		fDF = fdf;
		// Builds the components before anything else, since initRestComponents adds combo items
		// and listeners to them and the engine helpers below work on the filled content pane.
		initComponents();
		// Any exception from here on is logged at debug level and the constructor still returns,
		// so the dialog can be left only partly set up.
		try {

			fDF.traducirDialogoDF(getClass().getName(),
					(JPanel) getContentPane());
			initRestComponents();
			setModal(true);
			setSize(300, 200);
			setResizable(false);

			// Both groups are built on the engine, and each holds one child's Hombre and Mujer
			// pair, so at most one of the pair is selected.
			buttonGroup1 = new AEATGrupoDeBotones(getMiMotor());
			buttonGroup1.add(jRBhombreH1);
			buttonGroup1.add(jRBMujerH1);
			buttonGroup2 = new AEATGrupoDeBotones(getMiMotor());
			buttonGroup2.add(jRBhombreH2);
			buttonGroup2.add(jRBmujerH2);

			// Lays out the GridBag and sizes the window to its components' preferred sizes.
			pack();

			// These registration calls receive the finished content pane, so they come after
			// initComponents and initRestComponents have created every field.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());

			AEATmotorListener.annadirListeners(getContentPane());

			// Hands the content pane to the component list; setInitialFocus on the next line loads
			// values through this list.
			mLComponentes.contenedor(getContentPane());

			// setInitialFocus here only calls cargar, so values are loaded from the engine as the
			// dialog is built.
			setInitialFocus();
			// Background colours are applied last, over every component already in the content
			// pane.
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	/**
	 * Este m&eacute;todo inicializa los componentes de la ventana lo que
	 * incluye la propiedad name de cada uno de los componentes. Esto es
	 * importante para el funcionamiento interno de la aplicaci&oacute;n.
	 */
	public void initComponents() {

		setName("@JDlgDFPSelDeclarantes");
		// The grid has four columns. Heading rows put the text across columns 0 to 2 and the input
		// in column 3. Rows 5 and 6 hold a child's label in column 0, the NIF in column 1 and the
		// sex buttons in columns 2 and 3. Row 4 holds only the "Sexo:" heading.
		getContentPane().setLayout(new GridBagLayout());
		setTitle("Situaci\u00f3n familiar");

		jTPtextpaneTit1 = new JTextPaneRaya();
		jTPtextpaneTit1.setFormato(3, false, true);
		jTPtextpaneTit1.setText("Indique el NIF del primer declarante");
		// Read-only and not focusable, so keyboard focus skips the text and moves only between the
		// inputs.
		jTPtextpaneTit1.setEditable(false);
		jTPtextpaneTit1.setFocusCycleRoot(false);
		jTPtextpaneTit1.setFocusable(false);
		jTPtextpaneTit1.setRequestFocusEnabled(false);
		jTPtextpaneTit1.setOpaque(false);
		jTPtextpaneTit1.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gbcTmp = new GridBagConstraints();
		gbcTmp.anchor = GridBagConstraints.WEST;
		gbcTmp.fill = GridBagConstraints.HORIZONTAL;
		gbcTmp.gridwidth = 3;
		gbcTmp.gridx = 0;
		gbcTmp.gridy = 0;
		gbcTmp.ipadx = 30;
		// The left inset of 25 here matches the right inset of 25 on the input in column 3, which
		// gives equal side margins.
		gbcTmp.insets = new Insets(0, 25, 10, 0);
		getContentPane().add(jTPtextpaneTit1, gbcTmp);

		jTFNifTit1 = new JTextField();
		// accionAceptar shows DF_ERR2 and stops when this item's text is empty.
		jTFNifTit1.setName("DF_NIF_D");
		jTFNifTit1.setColumns(7);
		jTFNifTit1.setToolTipText("NIF del primer declarante");
		jTFNifTit1.getAccessibleContext()
				.setAccessibleName("NIF del primer declarante");
		jTFNifTit1.getAccessibleContext().setAccessibleDescription(
				"NIF del primer declarante");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints1.gridx = 3;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.insets = new Insets(0, 0, 10, 25);
		getContentPane().add(jTFNifTit1, gridBagConstraints1);

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setText("Si est\u00e1 casado, indique el NIF de su c\u00f3nyuge");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gBC0 = new GridBagConstraints();
		gBC0.anchor = GridBagConstraints.WEST;
		gBC0.fill = GridBagConstraints.HORIZONTAL;
		gBC0.gridwidth = 3;
		gBC0.gridx = 0;
		gBC0.gridy = 1;
		gBC0.ipadx = 30;
		gBC0.insets = new Insets(0, 25, 10, 0);
		getContentPane().add(jTPtextpane0, gBC0);

		jTFNifConyu = new JTextField();
		// When INDV is true, initRestComponents sets this item to state 254, and accionAceptar
		// never sets DF_TRAS_C to true.
		jTFNifConyu.setName("DF_NIF_C");
		jTFNifConyu.setColumns(7);
		jTFNifConyu.setToolTipText("NIF del c\u00f3nyuge");
		jTFNifConyu.getAccessibleContext().setAccessibleName("NIF del c\u00f3nyuge");
		jTFNifConyu.getAccessibleContext().setAccessibleDescription(
				"NIF del c\u00f3nyuge");
		GridBagConstraints gridBagCNHH = new GridBagConstraints();
		gridBagCNHH.anchor = GridBagConstraints.SOUTHWEST;
		gridBagCNHH.gridx = 3;
		gridBagCNHH.gridy = 1;
		gridBagCNHH.insets = new Insets(0, 0, 10, 25);
		getContentPane().add(jTFNifConyu, gridBagCNHH);

		// ----------------jTPtextpane2------------------------------------------------------
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("\u00bfTiene hijos menores de edad o incapacitados\n"
						+ "sometidos a patria potestad prorrogada o rehabilitada,\n"
						+ "que formen con Vd. unidad familiar?");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gBC2 = new GridBagConstraints();
		gBC2.anchor = GridBagConstraints.WEST;
		gBC2.fill = GridBagConstraints.HORIZONTAL;
		gBC2.gridwidth = 3;
		gBC2.gridx = 0;
		gBC2.gridy = 2;
		gBC2.insets = new Insets(0, 25, 10, 0);
		getContentPane().add(jTPtextpane2, gBC2);

		snPH18 = new AEATSinoEdit();
		// DF_PH18 is set to -1 by initRestComponents when INDV is true; a value of "0" blocks
		// acceptance with DF_ERR7.
		snPH18.setName("DF_PH18");
		snPH18.setToolTipText("\u00bfTiene hijos menores de edad o incapacitados\n"
						+ "sometidos a patria potestad prorrogada o rehabilitada,\n"
						+ "que formen con Vd. unidad familiar?");
		snPH18.getAccessibleContext().setAccessibleName("\u00bfTiene hijos menores de edad o incapacitados\n"
										+ "sometidos a patria potestad prorrogada o rehabilitada,\n"
										+ "que formen con Vd. unidad familiar?");
		snPH18.getAccessibleContext().setAccessibleDescription("\u00bfTiene hijos menores de edad o incapacitados\n"
										+ "sometidos a patria potestad prorrogada o rehabilitada,\n"
										+ "que formen con Vd. unidad familiar?");
		GridBagConstraints cSimpson = new GridBagConstraints();
		cSimpson.anchor = GridBagConstraints.SOUTHWEST;
		cSimpson.gridx = 3;
		cSimpson.gridy = 2;
		cSimpson.insets = new Insets(0, 0, 10, 25);
		getContentPane().add(snPH18, cSimpson);

		// ----------------jTPtextpane1------------------------------------------------------
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setText("Si tiene hijos menores de edad (o incapacitados\n"
				+ "judicialmente sometidos a patria potestad prorrogada)\n"
				+ "que perciben rentas, indique cuantos");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gBC1 = new GridBagConstraints();
		gBC1.anchor = GridBagConstraints.WEST;
		gBC1.fill = GridBagConstraints.HORIZONTAL;
		gBC1.gridwidth = 3;
		gBC1.gridx = 0;
		gBC1.gridy = 3;
		gBC1.insets = new Insets(0, 25, 10, 0);
		getContentPane().add(jTPtextpane1, gBC1);

		jCBHIJREN = new JComboBox();
		// The items "", "1" and "2" are added in initRestComponents, not here.
		jCBHIJREN.setName("HIJREN_DF");
		jCBHIJREN.setToolTipText("Si tiene hijos menores de edad (o incapacitados\n"
						+ "judicialmente sometidos a patria potestad prorrogada)\n"
						+ "que perciben rentas, indique cuantos");
		jCBHIJREN.getAccessibleContext().setAccessibleName("Si tiene hijos menores de edad (o incapacitados\n"
										+ "judicialmente sometidos a patria potestad prorrogada)\n"
										+ "que perciben rentas, indique cuantos");
		jCBHIJREN.getAccessibleContext().setAccessibleDescription("Si tiene hijos menores de edad (o incapacitados\n"
										+ "judicialmente sometidos a patria potestad prorrogada)\n"
										+ "que perciben rentas, indique cuantos");
		GridBagConstraints cJCB = new GridBagConstraints();
		cJCB.anchor = GridBagConstraints.SOUTHWEST;
		cJCB.gridx = 3;
		cJCB.gridy = 3;
		cJCB.insets = new Insets(0, 0, 10, 25);
		getContentPane().add(jCBHIJREN, cJCB);


		//--------- jLabelNifH1---------------------------------------------
		jLabelNifH1 = new JTextPaneRaya();
		jLabelNifH1.setText("N.I.F. de Hijo 1");
		jLabelNifH1.setFocusCycleRoot(false);
		jLabelNifH1.setFocusable(false);
		jLabelNifH1.setRequestFocusEnabled(false);
		jLabelNifH1.setOpaque(false);
		jLabelNifH1.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints cJLabelNifH1 = new GridBagConstraints();
		cJLabelNifH1.anchor = GridBagConstraints.WEST;
		cJLabelNifH1.fill = GridBagConstraints.HORIZONTAL;
		// Spans one column, unlike the heading rows, so the NIF field can sit in column 1 of the
		// same row.
		cJLabelNifH1.gridwidth = 1;
		cJLabelNifH1.gridx = 0;
		cJLabelNifH1.gridy = 5;
		cJLabelNifH1.ipadx = 30;
		// A left inset of 100 indents the child rows under the headings above.
		cJLabelNifH1.insets = new Insets(0, 100, 5, 0);
		getContentPane().add(jLabelNifH1, cJLabelNifH1);

		// --------jTFNifH1----------------------------------------------
		jTFNifH1 = new JTextField();
		// Changes to this field trigger the listener that updates jLabelNifH1.
		jTFNifH1.setName("DF_NIF_H1");
		jTFNifH1.setColumns(7);
		jTFNifH1.setToolTipText("N.I.F. de Hijo 1");
		jTFNifH1.getAccessibleContext().setAccessibleName("N.I.F. de Hijo 1");
		jTFNifH1.getAccessibleContext().setAccessibleDescription("N.I.F. de Hijo 1");
		GridBagConstraints gBCNH1 = new GridBagConstraints();
		gBCNH1.anchor = GridBagConstraints.SOUTHWEST;
		gBCNH1.gridx = 1;
		gBCNH1.gridy = 5;
		gBCNH1.insets = new Insets(0, 0, 5, 25);
		getContentPane().add(jTFNifH1, gBCNH1);

		// ------------jLabelNifH2-----------------------------
		jLabelNifH2 = new JTextPaneRaya();
		jLabelNifH2.setText("N.I.F. de Hijo 2");
		jLabelNifH2.setFocusCycleRoot(false);
		jLabelNifH2.setFocusable(false);
		jLabelNifH2.setRequestFocusEnabled(false);
		jLabelNifH2.setOpaque(false);
		jLabelNifH2.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gBCNLH2 = new GridBagConstraints();
		gBCNLH2.anchor = GridBagConstraints.WEST;
		gBCNLH2.fill = GridBagConstraints.HORIZONTAL;
		gBCNLH2.gridwidth = 1;
		gBCNLH2.gridx = 0;
		gBCNLH2.gridy = 6;
		gBCNLH2.ipadx = 30;
		gBCNLH2.insets = new Insets(0, 100, 0, 0);
		getContentPane().add(jLabelNifH2, gBCNLH2);

		// --------jTFNifH2----------------------------------------------
		jTFNifH2 = new JTextField();
		jTFNifH2.setName("DF_NIF_H2");
		jTFNifH2.setColumns(7);
		jTFNifH2.setToolTipText("N.I.F. de Hijo 2");
		jTFNifH2.getAccessibleContext().setAccessibleName("N.I.F. de Hijo 2");
		jTFNifH2.getAccessibleContext().setAccessibleDescription("N.I.F. de Hijo 2");
		GridBagConstraints gridBagH2 = new GridBagConstraints();
		gridBagH2.anchor = GridBagConstraints.SOUTHWEST;
		gridBagH2.gridx = 1;
		gridBagH2.gridy = 6;
		gridBagH2.insets = new Insets(0, 0, 0, 25);
		getContentPane().add(jTFNifH2, gridBagH2);

		// ---------sexo hijos -----------------------------
		jLabelSexo = new JTextPane();
		jLabelSexo.setText("Sexo:");
		jLabelSexo.setFocusCycleRoot(false);
		jLabelSexo.setFocusable(false);
		jLabelSexo.setRequestFocusEnabled(false);
		jLabelSexo.setOpaque(false);
		jLabelSexo.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gBCSexo = new GridBagConstraints();
		gBCSexo.anchor = GridBagConstraints.EAST;
		gBCSexo.gridx = 2;
		gBCSexo.gridwidth = 1;
		gBCSexo.gridy = 4;
		gBCSexo.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jLabelSexo, gBCSexo);

		// ------- botones RadioButton----------------------------------
		jRBhombreH1 = new JRadioButton("Hombre");
		// accionAceptar reads DF_HOMBRE_H1 and DF_MUJER_H1 through Boolean.parseBoolean, so only
		// the text "true" (in any case) counts as selected.
		jRBhombreH1.setName("DF_HOMBRE_H1");
		jRBhombreH1.setToolTipText("Sexo de Hijo 1: Hombre");
		jRBhombreH1.getAccessibleContext().setAccessibleName("Sexo de Hijo 1: Hombre");
		jRBhombreH1.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 1: Hombre");
		GridBagConstraints gBCRBhombreH1 = new GridBagConstraints();
		// SOUTHEAST in column 2 and SOUTHWEST in column 3 place the Hombre and Mujer buttons side
		// by side.
		gBCRBhombreH1.anchor = GridBagConstraints.SOUTHEAST;
		gBCRBhombreH1.gridx = 2;
		gBCRBhombreH1.gridy = 5;
		gBCRBhombreH1.insets = new Insets(0, 0, 10, 0);
		getContentPane().add(jRBhombreH1, gBCRBhombreH1);

		jRBMujerH1 = new JRadioButton("Mujer");
		jRBMujerH1.setName("DF_MUJER_H1");
		jRBMujerH1.setToolTipText("Sexo de Hijo 1: Mujer");
		jRBMujerH1.getAccessibleContext().setAccessibleName("Sexo de Hijo 1: Mujer");
		jRBMujerH1.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 1: Mujer");
		GridBagConstraints gBCRBmujerH1 = new GridBagConstraints();
		gBCRBmujerH1.anchor = GridBagConstraints.SOUTHWEST;
		gBCRBmujerH1.gridx = 3;
		gBCRBmujerH1.gridy = 5;
		gBCRBmujerH1.insets = new Insets(0, 0, 10, 25);
		getContentPane().add(jRBMujerH1, gBCRBmujerH1);

		jRBhombreH2 = new JRadioButton("Hombre");
		jRBhombreH2.setName("DF_HOMBRE_H2");
		jRBhombreH2.setToolTipText("Sexo de Hijo 2: Hombre");
		jRBhombreH2.getAccessibleContext().setAccessibleName("Sexo de Hijo 2: Hombre");
		jRBhombreH2.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 2: Hombre");
		GridBagConstraints gBCRBhombreH2 = new GridBagConstraints();
		gBCRBhombreH2.anchor = GridBagConstraints.SOUTHEAST;
		gBCRBhombreH2.gridx = 2;
		gBCRBhombreH2.gridy = 6;
		gBCRBhombreH2.insets = new Insets(0, 0, 0, 0);
		getContentPane().add(jRBhombreH2, gBCRBhombreH2);

		jRBmujerH2 = new JRadioButton("Mujer");
		jRBmujerH2.setName("DF_MUJER_H2");
		jRBmujerH2.setToolTipText("Sexo de Hijo 2: Mujer");
		jRBmujerH2.getAccessibleContext().setAccessibleName("Sexo de Hijo 2: Mujer");
		jRBmujerH2.getAccessibleContext().setAccessibleDescription("Sexo de Hijo 2: Mujer");
		GridBagConstraints gBCRBmujerH2 = new GridBagConstraints();
		gBCRBmujerH2.anchor = GridBagConstraints.SOUTHWEST;
		gBCRBmujerH2.gridx = 3;
		gBCRBmujerH2.gridy = 6;
		gBCRBmujerH2.insets = new Insets(0, 0, 0, 25);
		getContentPane().add(jRBmujerH2, gBCRBmujerH2);

	} // Fin initComponents()

	/**
	 * Establece los estados iniciales de las partidas, rellena jCBHIJREN y
	 * a&ntilde;ade los listeners de los NIF de los hijos.
	 */
	public void initRestComponents() {

		// All four sex items start at state 254, whichever branch on INDV follows.
		getMiMotor().establecerEstado("DF_HOMBRE_H1", 254);
		getMiMotor().establecerEstado("DF_MUJER_H1", 254);
		getMiMotor().establecerEstado("DF_HOMBRE_H2", 254);
		getMiMotor().establecerEstado("DF_MUJER_H2", 254);

		// Boolean.parseBoolean gives true only for the text "true" in any case, so any other
		// value, including null, takes the else branch.
		if (Boolean.parseBoolean(getMiMotor().obtenerPartidaString("INDV"))) {
			// In the INDV case, DF_PH18 is set to -1 and the PH18, HIJREN_DF and DF_NIF_C items
			// are put in state 254. Only the spouse and child transfer flags are cleared.
			getMiMotor().partidaModificada("DF_PH18", -1);
			getMiMotor().establecerEstado("DF_PH18", 254);
			getMiMotor().establecerEstado("HIJREN_DF", 254);
			getMiMotor().establecerEstado("DF_NIF_C", 254);
			getMiMotor().partidaModificada("DF_TRAS_C", false);
			getMiMotor().partidaModificada("DF_TRAS_H1", false);
			getMiMotor().partidaModificada("DF_TRAS_H2", false);

		}else{
			// Otherwise the first declarant's transfer flag is set and the other three are
			// cleared.
			getMiMotor().partidaModificada("DF_TRAS_D", true);
			getMiMotor().partidaModificada("DF_TRAS_C", false);
			getMiMotor().partidaModificada("DF_TRAS_H1", false);
			getMiMotor().partidaModificada("DF_TRAS_H2", false);
		}

		// The empty first entry stands for no count. In accionAceptar, "" makes unHijo and
		// dosHijos both false, so no child NIF or sex checks run.
		jCBHIJREN.addItem("");
		jCBHIJREN.addItem("1");
		jCBHIJREN.addItem("2");

		// para el Nif de hijo 1
		jTFNifH1.addPropertyChangeListener(new PropertyChangeListener() {

			// Runs on every property change of the field, for any property name. State 254
			// disables the label, 255 enables it, and any other state leaves it as it is.
			public void propertyChange(PropertyChangeEvent evt) {
				// la etiqueta sigue el estado de la partida DF_NIF_H1
				if (getMiMotor().obtenerEstadoPartida("DF_NIF_H1") == 254)
					jLabelNifH1.setEnabled(false);
				else if (getMiMotor().obtenerEstadoPartida("DF_NIF_H1") == 255)
					jLabelNifH1.setEnabled(true);
			}

		});

		// para el Nif de hijo 2
		jTFNifH2.addPropertyChangeListener(new PropertyChangeListener() {

			// Same rule as for child 1, applied to DF_NIF_H2 and jLabelNifH2.
			public void propertyChange(PropertyChangeEvent evt) {
				// la etiqueta sigue el estado de la partida DF_NIF_H2
				if (getMiMotor().obtenerEstadoPartida("DF_NIF_H2") == 254)
					jLabelNifH2.setEnabled(false);
				else if (getMiMotor().obtenerEstadoPartida("DF_NIF_H2") == 255)
					jLabelNifH2.setEnabled(true);
			}

		});

	}

	/**
	 * M&eacute;todo al que se llama al pulsar el bot&oacute;n cancelar
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionCancelar()
	 */
	public void accionCancelar() {
		// Exit code 1 reports cancellation; no engine items are changed on this path.
		getDFinicio().setSalidaSelDecla(1);
	}

	/**
	 * Redefinimos la accionCancelarValidando de JDialogo
	 * 
	 * @return siempre true
	 */
	public boolean accionCancelarValidando() {

		// Cancelling never validates the fields, so the dialog can always be left this way.
		accionCancelar();
		return true;
	}

	/**
	 * M&eacute;todo al que se llama al pulsar el bot&oacute;n Aceptar
	 * 
	 * @see es.selbezo.pare.componentes.JDialogo#accionAceptar()
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		// The checks below are one else-if chain, so only the first failing rule shows its
		// message. The order is: first NIF, DF_PH18, NIF of child 1, NIF of child 2, sex of child
		// 1, sex of child 2, then repeated NIFs.
		boolean valido = true;
		boolean unHijo = (getMiMotor().obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("1")) ? true
				: false;
		boolean dosHijos = (getMiMotor().obtenerPartidaString("HIJREN_DF").equalsIgnoreCase("2")) ? true
				: false;
		// A NIF counts as present when its text is not exactly empty, so a value of only spaces
		// still counts.
		boolean tieneNifD = (!getMiMotor().obtenerPartidaString("DF_NIF_D").equalsIgnoreCase("")) ? true
				: false;
		boolean tieneNifH1 = (!getMiMotor().obtenerPartidaString("DF_NIF_H1").equalsIgnoreCase("")) ? true
				: false;
		boolean tieneNifH2 = (!getMiMotor().obtenerPartidaString("DF_NIF_H2").equalsIgnoreCase("")) ? true
				: false;

		// ---- Sexo de Hijo 1 y 2-------
		boolean hombreH1 = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_HOMBRE_H1"));
		boolean hombreH2 = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_HOMBRE_H2"));
		boolean mujerH1 = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_MUJER_H1"));
		boolean mujerH2 = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_MUJER_H2"));
		// A child's sex counts as given when either of its two items parses as true.
		boolean tieneSexoH1 = (!hombreH1 && !mujerH1) ? false : true;
		boolean tieneSexoH2 = (!hombreH2 && !mujerH2) ? false : true;

		// Only the exact text "0" makes this true.
		boolean ph18EsCero = getMiMotor().obtenerPartidaString("DF_PH18").equals("0") ? true : false;

		// en caso de no existir Nif del primer declarante
		if (!tieneNifD) {
			new JMensajesProperties("DF_ERR2", true).muestraMensaje();
			valido = false;

		} else if (ph18EsCero) {
			new JMensajesProperties("DF_ERR7", true).muestraMensaje();
			valido = false;

		}else if ((unHijo || dosHijos) && !tieneNifH1) {
			// en caso de tener 1 o 2 hijos y no tener Nif de Hijo 1
			String mensaje = JMensajesProperties.dameMensaje("DF_ERR8");
			// Strips one trailing period before the child number is added. For example, "Falta el
			// NIF." becomes "Falta el NIF 1".
			if (mensaje.endsWith(".")) {
				mensaje = mensaje.substring(0, mensaje.length() - 1);
			}
			String mensageConNumero = mensaje + " 1";
			new JMensajesProperties(mensageConNumero, true).muestraMensaje();
			valido = false;
		} else if (dosHijos && tieneNifH1 && !tieneNifH2) {
			// en caso de tener 2 hijos y tener Nif de Hijo 1 y no tener Nif Hijo 2
			String mensaje = JMensajesProperties.dameMensaje("DF_ERR8");
			if (mensaje.endsWith(".")) {
				mensaje = mensaje.substring(0, mensaje.length() - 1);
			}
			String mensageConNumero = mensaje + " 2";
			new JMensajesProperties(mensageConNumero, true).muestraMensaje();
			valido = false;
		} else if ((unHijo || dosHijos) && tieneNifH1 && !tieneSexoH1) {
			// en caso de tener 1 o 2 hijos y tener Nif de Hijo 1 y no tener Sexo Hijo 1
			// Debe indicar el sexo del Hijo 1
			new JMensajesProperties("DFSEXO1", true).muestraMensaje();
			valido = false;
		} else if (dosHijos && tieneNifH1 && tieneSexoH1 && tieneNifH2 && !tieneSexoH2) {
			// en caso de tener 2 hijos y tener Nif de Hijo 1 y Nif de Hijo 2 y no tener Sexo Hijo 2
			// Debe indicar el sexo del Hijo 2
			new JMensajesProperties("DFSEXO2", true).muestraMensaje();
			valido = false;
		} else if (fDF.hayNifRepetidos()) {
			// en caso de existir Nifs repetidos
			new JMensajesProperties("WIN014", true).muestraMensaje();
			valido = false;
		}

		// Engine items and the exit code are written only when every check passed; otherwise the
		// method returns false with nothing changed.
		if (valido) {
			boolean indv = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("INDV"));
			getMiMotor().partidaModificada("DF_TRAS_D", true);
			// en caso de no ser individual y tener Nif del conyuge
			boolean trasC = (!indv && !getMiMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase("")) ? true : false;
			getMiMotor().partidaModificada("DF_TRAS_C", trasC);

			// These two flags depend only on whether each child NIF item is non-empty, not on the
			// HIJREN_DF count.
			boolean trasH1 = (!getMiMotor().obtenerPartidaString("DF_NIF_H1").equalsIgnoreCase("")) ? true : false;
			getMiMotor().partidaModificada("DF_TRAS_H1", trasH1);

			boolean trasH2 = (!getMiMotor().obtenerPartidaString("DF_NIF_H2").equalsIgnoreCase("")) ? true : false;
			getMiMotor().partidaModificada("DF_TRAS_H2", trasH2);
			// After a successful accept, all four NIF items are put in state 254.
			getMiMotor().establecerEstado("DF_NIF_D", 254);
			getMiMotor().establecerEstado("DF_NIF_C", 254);
			getMiMotor().establecerEstado("DF_NIF_H1", 254);
			getMiMotor().establecerEstado("DF_NIF_H2", 254);
			// Copies the dialog's answers into PH18 and HIJREN.
			getMiMotor().partidaModificada("PH18",getMiMotor().obtenerPartidaString("DF_PH18"));
			getMiMotor().partidaModificada("HIJREN",getMiMotor().obtenerPartidaString("HIJREN_DF"));
			// Exit code 0 is reported only after all engine writes above are done.
			getDFinicio().setSalidaSelDecla(0);
		}
		return valido;
	}

	// ------------------ Implementaci&oacute;n de la interfaz AEATcontenedores
	// ----------------\\

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	public boolean cargar() {
		// Loads through the component list that was given the content pane in the constructor.
		return mLComponentes.cargar();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
	 */
	public void restaurarValoresIniciales() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	public void setInitialFocus() {
		// Moves no focus; it only loads values by calling cargar, and the constructor relies on
		// this.
		cargar();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {
		// Reports the component list's error flag.
		return mLComponentes.getError();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
		// Delegates to the component list to report whether it has content.
		return mLComponentes.tieneContenido();
	}

	// --------------- FIN implementaci&oacute;n de la interfaz
	// AEATcontenedores ----------------\\

}
