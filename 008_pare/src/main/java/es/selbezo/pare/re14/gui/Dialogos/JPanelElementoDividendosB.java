/*
 * Builds a Swing form for dividend income and fills it from the tax engine. It has two columns of
 * amount fields: one for a single member of the declaration and one for the joint declaration's
 * accumulated data. The constructor lays out labels and fields on a GridBagLayout, sizes the
 * component manager to one record per possible member, and hands the panel to that manager. cargar
 * asks FuncionesRenta which member is being shown, picks that member's record number in the
 * DIVIDENDOS table, moves the engine there and lets the manager load the fields; for the family
 * unit it hides the single-member column. Error, content and root queries are all answered by the
 * same manager.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

/**
 * The panel is both the visible form and the container object passed to its own component manager
 * at the end of the constructor.
 */
public final class JPanelElementoDividendosB extends JPanel
		implements AEATcontenedores
{
	/**
	 * @serial
	 */
	static final long serialVersionUID = 0;
	/**
	 * Static, so one value is shared by every instance of this panel; it is only reached through
	 * the static accessors at the end of the class.
	 */
	private static String sSufijo;
	/**
	 * Created with the table name DIVIDENDOS, the same table cargar positions with move before
	 * asking this manager to load; raiz, getError and tieneContenido all delegate here.
	 */
	private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
		"DIVIDENDOS");
	/**
	 * jTFIMP, jTFEXEN and jTFSUJ make up the single-member column at grid column 1 and are hidden
	 * for the family unit, while jTFIMPO, jTFEXENO and jTFSUJO make up the joint column at grid
	 * column 5 and stay visible.
	 */
	private javax.swing.JTextField jTFIMP;
	private javax.swing.JTextField jTFEXEN;
	private javax.swing.JTextField jTFIMPO;
	private javax.swing.JTextPane jTPtextpane3;
	private javax.swing.JTextField jTFEXENO;
	private javax.swing.JTextPane jTPtextpane4;
	private javax.swing.JTextPane jTPtextpane5;
	private javax.swing.JTextPane jTPtextpane6;
	private javax.swing.JTextField jTFSUJ;
	private javax.swing.JTextField jTFSUJO;
	private javax.swing.JTextPane jTPtit;
	private javax.swing.JTextPane jTPtitConjunta;

	public JPanelElementoDividendosB() throws ExceptionMotor
	{
		// Must run first: every field is null until initComponents creates it, so the client
		// properties set below and the manager registration would fail if the order changed.
		initComponents();
		// Runs after initComponents so the application colour from Constantes replaces the
		// SystemColor.info background that initComponents sets.
		initRestoComponentes();
		// Máximo de registros: declarante, cónyuge y un registro por descendiente
		mgComponentes.setMaximo((int) (Aplicacion.getMotor()
						.recordCount("DESCENDIENTESRENTAS") + 2));
		jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMPO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFEXEN.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFEXENO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFSUJ.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFSUJO.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		AEATmotorCtrlDocument.annadirDocument(this);
		// The manager receives the panel only after every field exists and the maximum is set.
		// With two descendants the maximum is 2 + 2 = 4, which matches the highest record number
		// cargar can pick (sin = 2 + i with i = 2).
		mgComponentes.contenedor(this);
	}

	private void initRestoComponentes()
	{
		// Overrides the background chosen in initComponents, so the colour actually shown is this
		// one.
		setBackground(Constantes.getColorDlgBk());
	}

	/**
	 * <P>
	 * Crea y coloca los componentes del panel en un GridBagLayout.
	 * </P>
	 */
	public final void initComponents()
	{
		setName("@JPanelElementoDividendosB");
		putClientProperty("tamx", "6");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "14");
		putClientProperty("indText", "12");
		// The grid uses column 0 for row captions, column 1 for the single-member fields and
		// column 5 for the joint fields; row 1 holds the heading, row 2 the two column titles, and
		// rows 3 to 5 the received, exempt and taxed amounts.
		setLayout(new java.awt.GridBagLayout());
		setBackground(java.awt.SystemColor.info);
		// A new GridBagConstraints is built before each add so every component starts from the
		// default settings and none inherits a value set for the previous one.
		java.awt.GridBagConstraints gridBagConstraints1;
		/***** DIV_IMP JTextField ******************************************/
		jTFIMP = new javax.swing.JTextField("");
		jTFIMP.setName("DIV_IMP");
		jTFIMP.setColumns(12);
		jTFIMP.setToolTipText("Declarante: Importe percibido");
		// AÑADIDO PARA ACCESIBILIDAD
		jTFIMP.getAccessibleContext().setAccessibleName(
			"Declarante: Importe percibido");
		jTFIMP.getAccessibleContext().setAccessibleDescription(
			"Declarante: Importe percibido");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		// Row 3 is the amount received, paired with jTFIMPO in the same row at column 5 and
		// captioned by textpane4 at column 0.
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFIMP, gridBagConstraints1);
		/***** DIV_EXEN JTextField ******************************************/
		jTFEXEN = new javax.swing.JTextField("");
		jTFEXEN.setName("DIV_EXEN");
		jTFEXEN.setColumns(12);
		jTFEXEN.setToolTipText("Declarante: Importe exento");
		// AÑADIDO PARA ACCESIBILIDAD
		jTFEXEN.getAccessibleContext().setAccessibleName(
			"Declarante: Importe exento");
		jTFEXEN.getAccessibleContext().setAccessibleDescription(
			"Declarante: Importe exento");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		// Row 4 is the exempt amount, next to jTFEXENO and the textpane5 caption.
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFEXEN, gridBagConstraints1);
		/***** IMPO JTextField ******************************************/
		jTFIMPO = new javax.swing.JTextField("");
		jTFIMPO.setName("IMPO");
		jTFIMPO.setColumns(12);
		jTFIMPO.setToolTipText("Conjunta: Importe percibido");
		// AÑADIDO PARA ACCESIBILIDAD
		jTFIMPO.getAccessibleContext().setAccessibleName(
			"Conjunta: Importe percibido");
		jTFIMPO.getAccessibleContext().setAccessibleDescription(
			"Conjunta: Importe percibido");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		// Column 5 is the joint column; no component sits in columns 2 to 4 on its own, so their
		// only content is the heading that spans all six columns.
		gridBagConstraints1.gridx = 5;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFIMPO, gridBagConstraints1);
		/***** JTPtextpane3 JTextPane ******************************************/
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		// Created through the public setter and read back through the getter, so the field
		// assigned here is the same one getJTPtextpane3 returns to callers.
		setJTPtextpane3(new javax.swing.JTextPane());
		getJTPtextpane3().setName("textpane3");
		getJTPtextpane3().setText(
			"Dividendos y demás rendimientos por la participación en fondos propios de entidades sometidos a tributación:");
		getJTPtextpane3().setEditable(false);
		getJTPtextpane3().setFocusCycleRoot(false);
		getJTPtextpane3().setFocusable(false);
		getJTPtextpane3().setRequestFocusEnabled(false);
		getJTPtextpane3().setOpaque(false);
		getJTPtextpane3().setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		// A width of 6 covers columns 0 to 5, so the heading runs across both the caption column
		// and the two amount columns.
		gridBagConstraints1.gridwidth = 6;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		// The 10-pixel bottom inset separates the heading in row 1 from the column titles in row
		// 2.
		gridBagConstraints1.insets.bottom = 10;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(getJTPtextpane3(), gridBagConstraints1);
		/***** EXENO JTextField ******************************************/
		jTFEXENO = new javax.swing.JTextField("");
		jTFEXENO.setName("EXENO");
		jTFEXENO.setColumns(12);
		jTFEXENO.setToolTipText("Conjunta: Importe exento");
		// AÑADIDO PARA ACCESIBILIDAD
		jTFEXENO.getAccessibleContext().setAccessibleName(
			"Conjunta: Importe exento");
		jTFEXENO.getAccessibleContext().setAccessibleDescription(
			"Conjunta: Importe exento");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 5;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFEXENO, gridBagConstraints1);
		/***** JTPtextpane4 JTextPane ******************************************/
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new javax.swing.JTextPane();
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe percibido");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 3;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints1);
		/***** JTPtextpane5 JTextPane ******************************************/
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new javax.swing.JTextPane();
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Importe exento");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 4;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTPtextpane5, gridBagConstraints1);
		/***** JTPtextpane6 JTextPane ******************************************/
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new javax.swing.JTextPane();
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Importe sometido al impuesto");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 5;
		// ipadx of 15 adds 15 pixels to this caption's minimum width, which is the widest caption
		// in column 0.
		gridBagConstraints1.ipadx = 15;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		// The 10-pixel bottom inset leaves space below the last row of the form.
		gridBagConstraints1.insets.bottom = 10;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints1);
		/***** DIV_SUJ JTextField ******************************************/
		jTFSUJ = new javax.swing.JTextField("");
		jTFSUJ.setName("DIV_SUJ");
		jTFSUJ.setColumns(12);
		jTFSUJ.setToolTipText(
			"Declarante: Importe sometido al impuesto");
		// AÑADIDO PARA ACCESIBILIDAD
		jTFSUJ.getAccessibleContext().setAccessibleName(
			"Declarante: Importe sometido al impuesto");
		jTFSUJ.getAccessibleContext().setAccessibleDescription(
			"Declarante: Importe sometido al impuesto");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		// Row 5 is the amount subject to tax, next to jTFSUJO and the textpane6 caption.
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFSUJ, gridBagConstraints1);
		/***** SUJO JTextField ******************************************/
		jTFSUJO = new javax.swing.JTextField("");
		jTFSUJO.setName("SUJO");
		jTFSUJO.setColumns(12);
		jTFSUJO.setToolTipText(
			"Conjunta: Importe sometido al impuesto");
		// AÑADIDO PARA ACCESIBILIDAD
		jTFSUJO.getAccessibleContext().setAccessibleName(
			"Conjunta: Importe sometido al impuesto");
		jTFSUJO.getAccessibleContext().setAccessibleDescription(
			"Conjunta: Importe sometido al impuesto");
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 5;
		gridBagConstraints1.gridy = 5;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTFSUJO, gridBagConstraints1);
		/***** JTPtit JTextPane ******************************************/
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtit = new javax.swing.JTextPane();
		// Its text is replaced in cargar with the selected member's title read from the engine,
		// and it is hidden for the family unit.
		jTPtit.setName("titdec");
		jTPtit.setText("Declarante");
		jTPtit.setEditable(false);
		jTPtit.setFocusCycleRoot(false);
		jTPtit.setFocusable(false);
		jTPtit.setRequestFocusEnabled(false);
		jTPtit.setOpaque(false);
		jTPtit.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTPtit, gridBagConstraints1);
		/***** JTPtitConjunta JTextPane ******************************************/
		gridBagConstraints1 = new java.awt.GridBagConstraints();
		jTPtitConjunta = new javax.swing.JTextPane();
		jTPtitConjunta.setName("titConjunta");
		// The newline splits the joint title over two lines inside the text pane.
		jTPtitConjunta.setText("Declaración conjunta\n(Datos acumulados)");
		jTPtitConjunta.setEditable(false);
		jTPtitConjunta.setFocusCycleRoot(false);
		jTPtitConjunta.setFocusable(false);
		jTPtitConjunta.setRequestFocusEnabled(false);
		jTPtitConjunta.setOpaque(false);
		jTPtitConjunta.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 5;
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0;
		gridBagConstraints1.weighty = 0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		this.add(jTPtitConjunta, gridBagConstraints1);
	}

	/**
	 * Método que rellena el panel con los datos del motor
	 */
	public final boolean cargar() throws ExceptionMotor
	{
		// Never reassigned, so cargar returns true in every case.
		boolean resultado = true;
		FuncionesRenta fRenta = new FuncionesRenta();
		Object oSujeto = null;
		Declarantes qui;
		// Descendant counter, starting at 1 so that descendant i maps to record 2 + i.
		int i = 0;
		// Record number in DIVIDENDOS: 1 for the declarant, 2 for the spouse, 2 + i for descendant
		// i. It stays 1 for the family unit and for any value that matches no branch.
		int sin = 0;
		String sujeto = "";
		try
		{
			// The member whose data is shown decides both the title text and the record the engine
			// is moved to below.
			qui = fRenta.cualDeclaracion();
			
			// Both titles are made visible again on every load, so a title hidden during an
			// earlier family-unit load comes back when another member is loaded.
			jTPtit.setVisible(true);
			jTPtitConjunta.setVisible(true);			
			// Reset on each call so a record number from an earlier load is never reused.
			sin = 1;
			sujeto = "";
			if (qui.equals(Declarantes.Declarante))
			{
				sujeto = Aplicacion.getMotor().obtenerPartidaString(
					"LEERTITULARD");
				sin = 1;
			}
			else if (qui.equals(Declarantes.Conyuge))
			{
				sujeto = Aplicacion.getMotor().obtenerPartidaString(
					"LEERTITULARC");
				// The spouse always uses record 2, right after the declarant's record 1.
				sin = 2;
			}
			else if (qui.equals(Declarantes.UnidadFamiliar))
			{				
				// Only the member title is hidden; the joint title stays, because for the family
				// unit only the joint column is shown.
				jTPtit.setVisible(false);
			}
			else
			{
				// Each descendant i is compared against Declarantes.parseInt(20 + i * 10), for
				// example 30 for i = 1 and 40 for i = 2. The loop goes through every descendant
				// counted in DESCENDIENTESRENTAS.
				i = 1;
				while (i <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"))
				{
					if (qui.equals(Declarantes.parseInt(20 + (i * 10))))
					{
						// The title is the engine's LEERTITULARHR text followed by the
						// descendant's number, e.g. that text plus "2" for the second descendant.
						sujeto = Aplicacion.getMotor().obtenerPartidaString(
							"LEERTITULARHR") + i;
						// For the second descendant this gives 2 + 2 = 4, the last record allowed
						// by the maximum set in the constructor when there are two descendants.
						sin = 2 + i;
					}
					
					i = i + 1;
				}
			}

			// An empty string is written when no branch set a title, as for the family unit, whose
			// title is hidden anyway.
			jTPtit.setText(sujeto);
			// Positions the DIVIDENDOS table on the chosen record before the manager loads, so the
			// values loaded belong to that member.
			Aplicacion.getMotor().move("DIVIDENDOS", sin);
			mgComponentes.cargar();
			
			// The single-member fields are set explicitly in both branches, so a later load for
			// another member shows the fields again after a family-unit load hid them.
			if (qui.equals(Declarantes.UnidadFamiliar))
			{
				jTFIMP.setVisible(false);
				jTFEXEN.setVisible(false);				
				jTFSUJ.setVisible(false);
			}
			else
			{
				jTFIMP.setVisible(true);
				jTFEXEN.setVisible(true);				
				jTFSUJ.setVisible(true);
			}
						
		}
		catch (Exception e)
		{
		}

		return resultado;
	}

	public final void setInitialFocus()
	{
	}

	public void restaurarValoresIniciales()
	{
	}

	public void liberaRecursos()
	{
	}

	/**
	 * <P>
	 * Devuelve la raíz del gestor de componentes
	 * </P>
	 * 
	 * @return String , raíz del gestor de componentes
	 */
	public final String raiz()
	{
		// The root string comes straight from the component manager built for DIVIDENDOS.
		return mgComponentes.raiz();
	}

	/**
	 * Indica si ha habido error en el formulario.
	 */
	public boolean getError()
	{
		// The error state is the component manager's; this panel keeps none of its own.
		return mgComponentes.getError();
	}

	/**
	 * Indica si el formulario tiene contenido.
	 */
	public boolean tieneContenido()
	{
		// Whether the form has content is decided entirely by the component manager.
		return mgComponentes.tieneContenido();
	}

	/**
	 * 
	 * @param aSufijo
	 *            sufijo a asignar
	 */
	public static void setSSufijo(String aSufijo)
	{
		// Assigning here changes the value seen by every instance, since the field is static.
		sSufijo = aSufijo;
	}

	public static String getSSufijo()
	{
		return sSufijo;
	}

	/**
	 * @param aJTPtextpane3
	 *            The jTPtextpane3 to set.
	 */
	public void setJTPtextpane3(javax.swing.JTextPane aJTPtextpane3)
	{
		// Called by initComponents to create the heading pane; replacing it afterwards does not
		// change the pane already added to the layout.
		jTPtextpane3 = aJTPtextpane3;
	}

	/**
	 * @return Returns the jTPtextpane3.
	 */
	public javax.swing.JTextPane getJTPtextpane3()
	{
		return jTPtextpane3;
	}
}
