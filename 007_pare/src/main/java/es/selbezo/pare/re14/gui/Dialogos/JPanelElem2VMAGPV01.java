/*
 * Builds a Swing form panel for one entry of economic-activity yields. It holds four rows, each
 * with an income field, a narrow index field and a net-yield field, followed by a total field and
 * a field for the part of the net yield that comes from organic farming. The constructor creates
 * and places every component, then appends its suffix argument to each entry field's name, so two
 * panels built with different suffixes get distinct field names. It then sets a HELPTOPIC client
 * property on each field, passes the panel to AEATmotorCtrlDocument and AEATmotorListener, and
 * binds it to the component list mlComponentes. Loading, error checks, content checks and the name
 * root are all answered by that list. traducirEspecial replaces the fixed Spanish texts of the
 * heading label and the twelve grid fields with strings from Aplicacion.getmResource(), using a
 * separate key set when the suffix is E5AU03.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Datos de un Item de rendimientos de Actividades Economicas.
 */
public final class JPanelElem2VMAGPV01 extends JPanelRenta implements AEATcontenedores {
	/**
	 * Fixed serialization version, so edits to the fields do not by themselves change the serial
	 * identity of this class.
	 */
	private static final long serialVersionUID = 1L;
	/** Colección de componentes contenidos. */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/** Sufijo utilizado para los componentes asociados a ciertos registros/páginas. */
	private String sSufijo = "";
	// <editor-fold defaultstate="collapsed" desc="COMPONENTES GUI ">
	/** Etiqueta. */
	private JTextPaneRaya jTPtextpane0;
	/** Campo. */
	private JTextField jTFV01IA1;
	/** Campo. */
	private JTextField jTFV01XA1;
	/** Campo. */
	private JTextField jTFV01RNA1;
	/** Campo. */
	private JTextField jTFV01IA2;
	/** Campo. */
	private JTextField jTFV01XA2;
	/** Campo. */
	private JTextField jTFV01RNA2;
	/** Campo. */
	private JTextField jTFV01IA3;
	/** Campo. */
	private JTextField jTFV01XA3;
	/** Campo. */
	private JTextField jTFV01RNA3;
	/** Campo. */
	private JTextField jTFV01IA4;
	/** Campo. */
	private JTextField jTFV01XA4;
	/** Campo. */
	private JTextField jTFV01RNA4;
	/** Etiqueta. */
	private JTextPaneRaya jTPtextpane1;
	/** Etiqueta. */
	private JTextPaneRaya jTPtextpane2;
	/** Etiqueta. */
	private JTextPaneRaya jTPtextpane3;
	/** Etiqueta. */
	private JTextPaneRaya jTPtextpane4;
	/** Campo. */
	private JTextField jTFV01TA;
	/** Etiqueta. */
	private JTextPaneRaya jTPtextpane5;
	/** Campo. */
	private JTextField jTFV01RNAAE;
	// </editor-fold>

	/**
	 * Constructor.
	 * @param ca1sSufijo Sufijo utilizado para los componentes asociados a ciertos registros/páginas.
	 */
	public JPanelElem2VMAGPV01(final String ca1sSufijo) {
		// The JPanelRenta constructor runs first, and the field initializers for mlComponentes and
		// sSufijo run right after it, so sSufijo still holds the empty string until the next line
		// replaces it.
		super();
		// The suffix must be stored before initRestoComponentes appends it to every field name. A
		// null argument is concatenated as the text "null", giving names such as "V01IA1null",
		// while traducirEspecial treats null like any other non-matching suffix and uses its
		// general branch.
		sSufijo = ca1sSufijo;
		// Creates and places every component, and must come first. initRestoComponentes and the
		// HELPTOPIC lines dereference the fields assigned here and would throw
		// NullPointerException if they ran before it.
		initComponents();
		// Renames the fourteen entry fields from the bare names given in initComponents to
		// suffixed ones. For example, suffix "E5AU03" turns "V01IA1" into "V01IA1E5AU03". With an
		// empty suffix the names stay as they were.
		initRestoComponentes();
		// Especiales:
		setSize(783, 420);
		// Datos de referencia:
		// <editor-fold defaultstate="collapsed" desc="Asigna a los componentes el tema de ayuda">
		jTFV01IA1.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		// Every entry field gets the same HELPTOPIC value. A field added to the form but left out
		// of this list would carry no HELPTOPIC property at all.
		jTFV01XA1.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01RNA1.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01IA2.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01XA2.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01RNA2.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01IA3.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01XA3.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01RNA3.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01IA4.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01XA4.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01RNA4.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		// The total and organic-share fields get the property just like the twelve grid fields, so
		// all fourteen entry fields are covered.
		jTFV01TA.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		jTFV01RNAAE.putClientProperty("HELPTOPIC",  "todo:incluirHTMLAyuda.htm");
		// </editor-fold>
		// Documentos y listeners:
		AEATmotorCtrlDocument.annadirDocument(this);
		// Both registration calls receive the panel only after every field exists and has its
		// final suffixed name. The list binding that follows also comes last, so mlComponentes is
		// given the finished panel.
		AEATmotorListener.annadirListeners(this);
		// Inicializa el array de componentes:
		mlComponentes.contenedor(this);
	}
	/**
	 * Traducción especial.
	 */
	public void traducirEspecial() {
		// Only a non-null suffix equal to "E5AU03" takes the first branch. The null check stops
		// equals from being called on null. Any other suffix, including the empty default, uses
		// the general keys. Both branches change only the heading label and the twelve grid
		// fields; the total and organic-share fields and labels 1 to 5 keep the texts set in
		// initComponents.
		if (sSufijo != null && sSufijo.equals("E5AU03")) {
			// The heading label reads key "JDlgVMAGPV01.T1.E5AU03" and has a run of spaces
			// appended. The general branch reads "JDlgVMAGPV01.T2" and appends nothing.
			jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + "                      ");
			// Each field's tooltip, accessible name and accessible description are the same
			// looked-up prefix plus the column word and row number. For example, a prefix P gives
			// "P : ingresos 1". These calls overwrite the literal texts from initComponents, so
			// this method only has an effect when called after construction.
			jTFV01IA1.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 1");
			jTFV01IA1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 1");
			jTFV01IA1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 1");
			// The index column uses the word "indice" with the same row number as the income field
			// beside it.
			jTFV01XA1.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 1");
			jTFV01XA1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 1");
			jTFV01XA1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 1");
			// The net-yield column completes row 1. Rows 2 to 4 below repeat the same three-column
			// pattern, changing only the trailing row number.
			jTFV01RNA1.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 1");
			jTFV01RNA1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 1");
			jTFV01RNA1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 1");
			jTFV01IA2.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 2");
			jTFV01IA2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 2");
			jTFV01IA2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : Ingresos 2");
			jTFV01XA2.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 2");
			jTFV01XA2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 2");
			jTFV01XA2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 2");
			jTFV01RNA2.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 2");
			jTFV01RNA2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 2");
			jTFV01RNA2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 2");
			jTFV01IA3.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 3");
			jTFV01IA3.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 3");
			jTFV01IA3.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 3");
			jTFV01XA3.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 3");
			jTFV01XA3.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 3");
			jTFV01XA3.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 3");
			jTFV01RNA3.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 3");
			jTFV01RNA3.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 3");
			jTFV01RNA3.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 3");
			// Row 4 is the last grid row handled. There is no loop, so a fifth row would need its
			// own three fields here and in the general branch.
			jTFV01IA4.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 4");
			jTFV01IA4.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 4");
			jTFV01IA4.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : ingresos 4");
			jTFV01XA4.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 4");
			jTFV01XA4.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 4");
			jTFV01XA4.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : indice 4");
			jTFV01RNA4.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 4");
			jTFV01RNA4.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 4");
			jTFV01RNA4.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1." + sSufijo) + " : rendimiento neto 4");
		} else {
			// In this branch the label and the field texts come from different keys
			// ("JDlgVMAGPV01.T2" and "JDlgVMAGPV01.T1"). In the suffixed branch, label and fields
			// share one key.
			jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T2"));
			// Same field order and wording as the branch above, but the prefix comes from the
			// plain key "JDlgVMAGPV01.T1". Each call looks the key up again, so every field
			// triggers three lookups.
			jTFV01IA1.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 1");
			jTFV01IA1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : ingresos 1");
			jTFV01IA1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : ingresos 1");
			jTFV01XA1.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : indice 1");
			jTFV01XA1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : indice 1");
			jTFV01XA1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : indice 1");
			jTFV01RNA1.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 1");
			jTFV01RNA1.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 1");
			jTFV01RNA1.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 1");
			jTFV01IA2.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 2");
			jTFV01IA2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : ingresos 2");
			jTFV01IA2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : ingresos 2");
			jTFV01XA2.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : Indice 2");
			jTFV01XA2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 2");
			jTFV01XA2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : indice 2");
			jTFV01RNA2.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : rendimiento neto 2");
			jTFV01RNA2.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 2");
			jTFV01RNA2.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + " : rendimiento neto 2");
			jTFV01IA3.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 3");
			jTFV01IA3.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 3");
			jTFV01IA3.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 3");
			jTFV01XA3.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 3");
			jTFV01XA3.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 3");
			jTFV01XA3.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 3");
			jTFV01RNA3.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 3");
			jTFV01RNA3.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 3");
			jTFV01RNA3.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 3");
			jTFV01IA4.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 4");
			jTFV01IA4.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 4");
			jTFV01IA4.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": ingresos 4");
			jTFV01XA4.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 4");
			jTFV01XA4.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 4");
			jTFV01XA4.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": indice 4");
			jTFV01RNA4.setToolTipText(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 4");
			jTFV01RNA4.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 4");
			jTFV01RNA4.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMAGPV01.T1") + ": rendimiento neto 4");
			}
	}
	/**
	 * Inicializa el resto de atributos de los componentes: sobre todo "name"
	 */
	private void initRestoComponentes() {
		// Each name is rebuilt from a literal plus the suffix, not from getName(). Changing a base
		// name only in initComponents therefore has no lasting effect, because this line
		// overwrites it.
		jTFV01IA1.setName("V01IA1" + sSufijo);
		jTFV01XA1.setName("V01XA1" + sSufijo);
		jTFV01RNA1.setName("V01RNA1" + sSufijo);
		jTFV01IA2.setName("V01IA2" + sSufijo);
		jTFV01XA2.setName("V01XA2" + sSufijo);
		jTFV01RNA2.setName("V01RNA2" + sSufijo);
		jTFV01IA3.setName("V01IA3" + sSufijo);
		jTFV01XA3.setName("V01XA3" + sSufijo);
		jTFV01RNA3.setName("V01RNA3" + sSufijo);
		jTFV01IA4.setName("V01IA4" + sSufijo);
		jTFV01XA4.setName("V01XA4" + sSufijo);
		jTFV01RNA4.setName("V01RNA4" + sSufijo);
		// The total and organic-share fields are suffixed too. The labels keep plain names such as
		// "textpane0", and the panel keeps "@JPanelElem2VMAGPV01".
		jTFV01TA.setName("V01TA" + sSufijo);
		jTFV01RNAAE.setName("V01RNAAE" + sSufijo);
	}
	/**
	 * Inicializa los componentes
	 */
	private void initComponents() {
									
		// Panel:
		setName("@JPanelElem2VMAGPV01");
		// These client properties are stored as strings under fixed keys, and nothing in this
		// class reads them back. Their effect depends on the code that looks them up on this
		// panel.
		putClientProperty("tamx","5");
		putClientProperty("tamy","5");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel","0");
		putClientProperty("indText","5");
		// An empty-titled border frames the whole panel.
		setBorder(new TitledBorder (""));
		// Every child is placed by the constraints built below. Column 0 holds the descriptive
		// labels, and columns 1 to 3 hold income, index and net-yield. Row 0 holds the column
		// headings, rows 1 to 4 the four entries, row 5 the total and row 6 the organic share.
		setLayout(new GridBagLayout ());
		// <editor-fold defaultstate="collapsed" desc="GridBagConstraints">
		GridBagConstraints gbc;
		// </editor-fold>
		// Etiqueta
		jTPtextpane0 = new JTextPaneRaya();
		// Labels 0 to 3 use this five-argument setFormato call, and labels 4 and 5 use a
		// three-argument form. The arguments are passed as literals.
		jTPtextpane0.setFormato(0, false, false, false, false);
		jTPtextpane0.setName("textpane0");
		// Default heading text, replaced when traducirEspecial runs. The embedded newline splits
		// it over two lines in the pane.
		jTPtextpane0.setText("Ganado porcino de carne, \nexplotaci\u00f3n intensiva");
		// The labels are read-only and non-focusable, so keyboard focus traversal moves only
		// between the text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// <editor-fold defaultstate="collapsed" desc="JTextPane">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The heading label spans three rows starting at row 1 and fills its cell horizontally.
		// Its 20-pixel right inset keeps it apart from the income column.
		gbc.gridheight = 3;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 20;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTPtextpane0, gbc);
		// Campo
		jTFV01IA1 = new JTextField("");
		// Base name without suffix, which initRestoComponentes replaces during construction.
		jTFV01IA1.setName("V01IA1");
		// Income and net-yield fields are 12 columns wide and index fields 4. Because fill is
		// NONE, this column count alone sets each field's preferred width.
		jTFV01IA1.setColumns(12);
		// Fixed Spanish texts that serve until traducirEspecial replaces them for the twelve grid
		// fields.
		jTFV01IA1.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA1.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA1.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		// Income fields sit in column 1, anchored WEST. All weights are 0, so no cell takes extra
		// space and GridBagLayout centers the whole grid in a larger panel.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		// The 10-pixel right inset spaces columns 1 and 2 apart. Column 3 fields use 0 because
		// nothing sits to their right.
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01IA1, gbc);
		// Campo
		jTFV01XA1 = new JTextField("");
		jTFV01XA1.setName("V01XA1");
		jTFV01XA1.setColumns(4);
		jTFV01XA1.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA1.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA1.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		// Index fields are anchored CENTER, matching the centered INDICE heading above them in
		// column 2.
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01XA1, gbc);
		// Campo
		jTFV01RNA1 = new JTextField("");
		jTFV01RNA1.setName("V01RNA1");
		jTFV01RNA1.setColumns(12);
		jTFV01RNA1.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01RNA1.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01RNA1.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		// Net-yield fields go in column 3. The total and organic-share fields in rows 5 and 6 use
		// the same column, so all these amounts line up vertically.
		gbc.gridx = 3;
		gbc.gridy = 1;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01RNA1, gbc);
		// Campo
		jTFV01IA2 = new JTextField("");
		jTFV01IA2.setName("V01IA2");
		jTFV01IA2.setColumns(12);
		jTFV01IA2.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA2.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA2.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		// Row 2 uses the same three columns as row 1. From here to row 4 only gridy changes.
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01IA2, gbc);
		// Campo
		jTFV01XA2 = new JTextField("");
		jTFV01XA2.setName("V01XA2");
		jTFV01XA2.setColumns(4);
		jTFV01XA2.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA2.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA2.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01XA2, gbc);
		// Campo
		jTFV01RNA2 = new JTextField("");
		jTFV01RNA2.setName("V01RNA2");
		jTFV01RNA2.setColumns(12);
		jTFV01RNA2.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01RNA2.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01RNA2.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 3;
		gbc.gridy = 2;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01RNA2, gbc);
		// Campo
		jTFV01IA3 = new JTextField("");
		jTFV01IA3.setName("V01IA3");
		jTFV01IA3.setColumns(12);
		jTFV01IA3.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA3.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA3.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01IA3, gbc);
		// Campo
		jTFV01XA3 = new JTextField("");
		jTFV01XA3.setName("V01XA3");
		jTFV01XA3.setColumns(4);
		jTFV01XA3.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA3.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA3.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01XA3, gbc);
		// Campo
		jTFV01RNA3 = new JTextField("");
		jTFV01RNA3.setName("V01RNA3");
		jTFV01RNA3.setColumns(12);
		jTFV01RNA3.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01RNA3.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01RNA3.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 3;
		gbc.gridy = 3;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01RNA3, gbc);
		// Campo
		jTFV01IA4 = new JTextField("");
		jTFV01IA4.setName("V01IA4");
		jTFV01IA4.setColumns(12);
		jTFV01IA4.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA4.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01IA4.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 4;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01IA4, gbc);
		// Campo
		jTFV01XA4 = new JTextField("");
		jTFV01XA4.setName("V01XA4");
		jTFV01XA4.setColumns(4);
		jTFV01XA4.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA4.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva");
		jTFV01XA4.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 4;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01XA4, gbc);
		// Campo
		jTFV01RNA4 = new JTextField("");
		jTFV01RNA4.setName("V01RNA4");
		jTFV01RNA4.setColumns(12);
		jTFV01RNA4.setToolTipText("Ganado porcino de carne, explotaci\u00f3n intensiva: rendimiento neto 4");
		jTFV01RNA4.getAccessibleContext().setAccessibleName("Ganado porcino de carne, explotaci\u00f3n intensiva: rendimiento neto 4");
		jTFV01RNA4.getAccessibleContext().setAccessibleDescription("Ganado porcino de carne, explotaci\u00f3n intensiva: rendimiento neto 4");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 3;
		gbc.gridy = 4;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTFV01RNA4, gbc);
		// Etiqueta
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("INGRESOS");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// <editor-fold defaultstate="collapsed" desc="JTextPane">
		gbc = new GridBagConstraints();
		// Column headings share row 0 and are centered over columns 1, 2 and 3.
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTPtextpane1, gbc);
		// Etiqueta
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("INDICE");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// <editor-fold defaultstate="collapsed" desc="JTextPane">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		// The INDICE heading gets the same 10-pixel right inset as the index fields, so heading
		// and fields are centered in the same space.
		gbc.insets.right = 10;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTPtextpane2, gbc);
		// Etiqueta
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("RDTO. NETO");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		// <editor-fold defaultstate="collapsed" desc="JTextPane">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		// </editor-fold>
		add(jTPtextpane3, gbc);
		// Etiqueta
		jTPtextpane4 = new JTextPaneRaya();
		// The three-argument setFormato form appears only on the TOTAL and organic-share labels.
		jTPtextpane4.setFormato(0, false, true);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("TOTAL");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		// <editor-fold defaultstate="collapsed" desc="JTextPane">
		gbc = new GridBagConstraints();
		// TOTAL spans columns 0 to 2 (gridwidth 3), fills horizontally and is anchored EAST, with
		// 10 pixels of internal horizontal padding. Its 15-pixel top inset sets row 5 apart from
		// the entry rows.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 3;
		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.ipadx = 10;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 15;
		// </editor-fold>
		add(jTPtextpane4, gbc);
		// Campo
		jTFV01TA = new JTextField("");
		jTFV01TA.setName("V01TA");
		jTFV01TA.setColumns(12);
		jTFV01TA.setToolTipText("Total");
		jTFV01TA.getAccessibleContext().setAccessibleName("Total");
		jTFV01TA.getAccessibleContext().setAccessibleDescription("Total");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 3;
		gbc.gridy = 5;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		// The total field repeats the 15-pixel top inset, so it stays level with its TOTAL label.
		gbc.insets.top = 15;
		// </editor-fold>
		add(jTFV01TA, gbc);
		// Etiqueta
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true);
		jTPtextpane5.setName("textpane5");
		// The organic-share label sits in row 6, with a smaller 5-pixel gap below the total row.
		jTPtextpane5.setText("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		// <editor-fold defaultstate="collapsed" desc="JTextPane">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridheight = 1;
		gbc.gridwidth = 3;
		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.ipadx = 10;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 5;
		// </editor-fold>
		add(jTPtextpane5, gbc);
		// Campo
		jTFV01RNAAE = new JTextField("");
		// Last field added. The constructor binds mlComponentes only after this method returns, so
		// every field here is in place by then.
		jTFV01RNAAE.setName("V01RNAAE");
		jTFV01RNAAE.setColumns(12);
		jTFV01RNAAE.setToolTipText("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
		jTFV01RNAAE.getAccessibleContext().setAccessibleName("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
		jTFV01RNAAE.getAccessibleContext().setAccessibleDescription("Parte del rdto. neto resultante que procede de agricultura ecol\u00f3gica");
		// JTextField
		// <editor-fold defaultstate="collapsed" desc="JTextField">
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 3;
		gbc.gridy = 6;
		gbc.ipadx = 0;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 5;
		// </editor-fold>
		add(jTFV01RNAAE, gbc);

	}
	/**
	 * Carga datos al contenedor, recorriendo la lista de componentes contenidos.
	 * @return <code>boolean</code>: resultado de la carga de los componentes contenidos.
	 */
	@Override
	public final boolean cargar() {
		// Loading is done by the component list, which is then asked whether any field has
		// content. The method returns whatever the list's cargar call produced.
		boolean bError = mlComponentes.cargar();
		tieneContenido();
		return bError;
	}
	/**
	 * Sin foco inicial específico.
	 */
	@Override
	public final void setInitialFocus() {
	}
	/**
	 * Sin valores iniciales que restaurar.
	 */
	@Override
	public void restaurarValoresIniciales() {
	}
	/**
	 * Sin recursos que liberar.
	 */
	@Override
	public void liberaRecursos() {
	}
	/**
	 * Devuelve la raíz del identificador de los componentes contenidos.
	 * @return <code>String</code>
	 */
	public final String raiz() {
		// The list receives this panel only at the end of the constructor, so this and the other
		// delegating methods depend on construction having finished.
		return mlComponentes.raiz();
	}
	/**
	 * Devuelve si existe algún error en alguno de los componentes.
	 * @return <code>boolean</code>
	 */
	@Override
	public boolean getError() {
		// The error state is whatever the list reports across its components. No field is
		// inspected directly here.
		return mlComponentes.getError();
	}
	/**
	 * Devuelve si existe algún contenido en algún componente.
	 * @return <code>boolean</code>
	 */
	@Override
	public boolean tieneContenido() {
		// Same delegation to the list. cargar also calls this right after loading.
		return mlComponentes.tieneContenido();
	}

}
