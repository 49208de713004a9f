/*
 * Builds a Swing panel with a titled border and a grid of three rows: read-only label panes sit in
 * column 0, and columns 1 and 2 each hold a date field, an amount field and a two-character mark
 * field. A key listener on each date field enables the amount field in the same column once the
 * date text has at least 8 characters, and disables it otherwise. The constructor builds the
 * components first and then limits both date fields to the range from 1 January of
 * Constantes.getAnyomenor() to 31 December of Constantes.getEjercicio(), both with the message
 * code "WIN005". The getters and setters expose these fields, but a setter only swaps the field
 * reference and leaves the panel's children as they are.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel for two home-acquisition columns laid out on a grid: row 0 holds the acquisition dates,
 * row 1 the deductible investment, row 2 the compensation mark, with column 0 for labels and
 * columns 1 and 2 for the first and second entry.
 */
public final class JDlgInverViviA extends JPanelRenta {

	/**
	 * The Constant serialVersionUID.
	 * */
	private static final long serialVersionUID = 1L;

	/**
	 * The j text pane0.
	 * */
	private JTextPaneRaya jTPtextpane0;
	
	/**
	 * The j text pane1.
	 * */
	private JTextPaneRaya jTPtextpane1;
	
	/**
	 * The j text pane2.
	 * */
	private JTextPaneRaya  jTPtextpane2;
	
	/**
	 * The j text field BASE1.
	 */
	private JTextField jTFBASE1;

	/**
	 * The j text field BASE2.
	 */
	private JTextField jTFBASE2;
	
	/**
	 * The j text field FINAJENA1.
	 */
	private JTextField jTFFINAJENA1;
	
	/**
	 * The j text field FINAJENA2.
	 */
	private JTextField jTFFINAJENA2;
	
	/**
	 * The j DFVFA1.
	 */
	private AEATDialogoFechas jDFVFA1;
	
	/**
	 * The j DFVFA2.
	 */
	private AEATDialogoFechas jDFVFA2;
	
	/**
	 * Constructs a new JDlgInverViviA.
	 */
	public JDlgInverViviA() {
		super();
		
		// This call must come before the date limits below, because jDFVFA1 and jDFVFA2 are only
		// created inside initComponents; reversing the order would throw a NullPointerException on
		// the first noDespues call.
		this.initComponents();
		
		//Fecha de adquisición no puede ser posterior al 31/12 del ejercicio
		jDFVFA1.noDespues(
				new java.sql.Date(
						new GregorianCalendar(
								Constantes.getEjercicio(),
								Calendar.DECEMBER, 31)
									.getTimeInMillis()), "WIN005");
		
		// The second column gets the same upper bound. GregorianCalendar months are zero-based, so
		// the Calendar.DECEMBER constant is used instead of 12. If getEjercicio() returned 2011,
		// the bound would be midnight local time on 31 December 2011, wrapped as a java.sql.Date.
		jDFVFA2.noDespues(
				new java.sql.Date(
						new GregorianCalendar(
								Constantes.getEjercicio(),
								Calendar.DECEMBER, 31)
									.getTimeInMillis()), "WIN005");
		
		//Fecha de adquisición no puede ser anterior al 01/01 del año menor
		jDFVFA1.noAntes(
				new java.sql.Date(
						new GregorianCalendar(
								Constantes.getAnyomenor(),
										Calendar.JANUARY , 1)
											.getTimeInMillis()), "WIN005");
		
		// Lower bound for the second column, matching the first. The two calls give each date
		// field a window that runs from the start of getAnyomenor() to the end of getEjercicio().
		jDFVFA2.noAntes(
				new java.sql.Date(
						new GregorianCalendar(
								Constantes.getAnyomenor(),
										Calendar.JANUARY , 1)
											.getTimeInMillis()), "WIN005");
	}
	
	/**
	 * Inits the components.
	 */
	public final void initComponents() {
		// The client properties are stored as String values, even the numeric ones, so any code
		// that reads them back through getClientProperty gets text and must parse it.
		this.setName("@JDlgInverViviA");
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "5");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "5");
		// The border is created with an empty title and the title is set afterwards. TitledBorder
		// reads its title when it paints, so the later setTitle still shows.
		TitledBorder tit = new TitledBorder("");
		this.setBorder(tit);
		tit.setTitle("Adquisición de la vivienda habitual");
		this.setLayout(new GridBagLayout());
		// Each component below gets its own new GridBagConstraints instance, and every field is
		// set explicitly, even where the value equals the default.
		GridBagConstraints gridBagConstraints;

		java.awt.GridBagConstraints gridBagConstraints8;
		
		/**
		 * VFA1
		 */
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		jDFVFA1 = new AEATDialogoFechas();
		jDFVFA1.setName("VFA1");
		jDFVFA1.setToolTipText("Fecha de adquisición 1");
		// The listener refers to jTFBASE1, which is only assigned further down. This works because
		// the listener runs only on key events, after initComponents has finished. It reacts only
		// to key releases, so text set from code does not change the amount field's state, and
		// that field stays enabled (the JTextField default) until the first key release.
		jDFVFA1.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
																							
				// Length is the only test here. For example, "01012011" has 8 characters and
				// enables the field, while "0101201" has 7 and disables it.
				if (jDFVFA1.getText().length() >= 8) {
					jTFBASE1.setFocusable(true);
					jTFBASE1.setEnabled(true);
				}
				else {
					// Only the enabled state is reset; the focusable flag set in the other branch
					// is left as it is.
					jTFBASE1.setEnabled(false);
				}
			}
		});

		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		// Cell (column 1, row 0) is the first date, to the right of the "Fecha de adquisición"
		// label in (0, 0).
		gridBagConstraints8.gridx = 1;
		gridBagConstraints8.gridy = 0;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.weightx = 0;
		gridBagConstraints8.weighty = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.insets.top = 0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		
		this.add(jDFVFA1, gridBagConstraints8);
		
		/**
		 * FINAJENA1
		 */
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		// The mark field is two columns wide and sits at (1, 2), beside the label that asks for an
		// X.
		jTFFINAJENA1 = new JTextField("");
		jTFFINAJENA1.setName("FINAJENA1");
		jTFFINAJENA1.setColumns(2);
		jTFFINAJENA1.setToolTipText("Compensación fiscal");
		jTFFINAJENA1.getAccessibleContext().setAccessibleName("Compensación fiscal");
		jTFFINAJENA1.getAccessibleContext().setAccessibleDescription(
				"Compensación fiscal");

		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridx = 1;
		gridBagConstraints8.gridy = 2;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.weightx = 0;
		gridBagConstraints8.weighty = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.insets.top = 0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		
		this.add(jTFFINAJENA1, gridBagConstraints8);		
		
		/**
		 * BASE1
		 */
		GridBagConstraints gbc = new GridBagConstraints();
		// The first amount field goes at (1, 1) with a width of 12 columns. Its enabled state is
		// driven by the key listener on jDFVFA1.
		jTFBASE1 = new JTextField("");
		jTFBASE1.setName("BASE1");
		jTFBASE1.setColumns(12);
		jTFBASE1.setToolTipText("Inversión con derecho a la deducción 1");
		jTFBASE1.getAccessibleContext().setAccessibleName("Inversión con derecho a la deducción 1");
		jTFBASE1.getAccessibleContext().setAccessibleDescription(
				"Inversión con derecho a la deducción 1");

		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 1;
		gbc.gridy = 1;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.ipady = 0;
		gbc.ipadx = 0;
		gbc.insets.top = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		
		this.add(jTFBASE1, gbc);
		
		/**
		 * TEXTPANE0
		 */
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The label panes are non-editable, non-focusable and transparent, so keyboard traversal
		// passes over them to the input fields.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Fecha de adquisición");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Labels fill their cell horizontally, while the input fields use NONE and keep their
		// preferred width, anchored to the west.
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		
		this.add(jTPtextpane0, gridBagConstraints);
		
		/**
		 * TEXTPANE1
		 */
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Inversión de 2011 con derecho a la deducción");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.ipady = 0;
		// This is the only non-zero ipadx. It adds 10 pixels to this label's minimum width, and
		// because a grid column is as wide as its widest cell, it can widen all of column 0.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		
		this.add(jTPtextpane1, gridBagConstraints);
		
		/**
		 * TEXTPANE2
		 */
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2");
		// The embedded newline splits the label over two lines, which makes row 2 taller than the
		// other rows.
		jTPtextpane2.setText("Si tiene derecho a la compensación fiscal por deducción\n" +
				"en vivienda habitual, marque X");
		
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		
		this.add(jTPtextpane2, gridBagConstraints);
		
		/**
		 * BASE2
		 */
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The second amount field at (2, 1) mirrors BASE1 and is enabled or disabled by the
		// listener on jDFVFA2.
		jTFBASE2 = new JTextField("");
		jTFBASE2.setName("BASE2");
		jTFBASE2.setColumns(12);
		jTFBASE2.setToolTipText("Inversión con derecho a la deducción 2");
		jTFBASE2.getAccessibleContext().setAccessibleName("Inversión con derecho a la deducción 2");
		jTFBASE2.getAccessibleContext().setAccessibleDescription(
				"Inversión con derecho a la deducción 2");
		
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.insets.top = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		
		this.add(jTFBASE2, gridBagConstraints);

		/**
		 * VFA2
		 */
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		jDFVFA2 = new AEATDialogoFechas();
		jDFVFA2.setName("VFA2");
		jDFVFA2.setToolTipText("Fecha de adquisición 2");
		// The behaviour is the same as for the first column: the length of the jDFVFA2 text
		// controls only jTFBASE2.
		jDFVFA2.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
																							
				if (jDFVFA2.getText().length() >= 8) {
					jTFBASE2.setFocusable(true);
					jTFBASE2.setEnabled(true);
				}
				else {
					jTFBASE2.setEnabled(false);
				}
			}
		});

		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		// Column 2, row 0 places the second date to the right of the first.
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.gridy = 0;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.weightx = 0;
		gridBagConstraints8.weighty = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.insets.top = 0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		
		this.add(jDFVFA2, gridBagConstraints8);
		
		/**
		 * FINAJENA2
		 */
		gridBagConstraints8 = new java.awt.GridBagConstraints();
		// The second mark field at (2, 2) has the same two-column width as FINAJENA1.
		jTFFINAJENA2 = new JTextField("");
		jTFFINAJENA2.setName("FINAJENA2");
		jTFFINAJENA2.setColumns(2);
		jTFFINAJENA2.setToolTipText("Compensación fiscal");
		jTFFINAJENA2.getAccessibleContext().setAccessibleName("Compensación fiscal");
		jTFFINAJENA2.getAccessibleContext().setAccessibleDescription(
				"Compensación fiscal");

		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridx = 2;
		gridBagConstraints8.gridy = 2;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.weightx = 0;
		gridBagConstraints8.weighty = 0;
		gridBagConstraints8.ipady = 0;
		gridBagConstraints8.ipadx = 0;
		gridBagConstraints8.insets.top = 0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		
		this.add(jTFFINAJENA2, gridBagConstraints8);
	}
	
	/**
	 * Sets the j text field BASE1.
	 *
	 * @param jTFBASE1 the new j text field BASE1
	 */
	public void setjTFBASE1(JTextField jTFBASE1) {
		// Only the field reference changes here. The panel still holds the component added in
		// initComponents, and the jDFVFA1 listener will now enable or disable this new field
		// instead of the old one.
		this.jTFBASE1 = jTFBASE1;
	}
	
	/**
	 * Gets the j text field BASE1.
	 *
	 * @return the j text field BASE1
	 */
	public JTextField getjTFBASE1() {
		// This returns the field created in initComponents, unless it has been replaced through
		// setjTFBASE1.
		return jTFBASE1;
	}
	
	/**
	 * Sets the j text field BASE2.
	 *
	 * @param jTFBASE2 the new j text field BASE2
	 */
	public void setjTFBASE2(JTextField jTFBASE2) {
		// Same as setjTFBASE1: the jDFVFA2 listener reads this field when it runs, so it will act
		// on whatever component is assigned here.
		this.jTFBASE2 = jTFBASE2;
	}
	
	/**
	 * Gets the j text field BASE2.
	 *
	 * @return the j text field BASE2
	 */
	public JTextField getjTFBASE2() {
		return jTFBASE2;
	}
	
	/**
	 * Sets the j text field FINAJENA1.
	 *
	 * @param jTFFINAJENA1 the new j text field FINAJENA1
	 */
	public void setjTFFINAJENA1(JTextField jTFFINAJENA1) {
		// The panel's children are not touched; a new component passed in is not added to the
		// grid.
		this.jTFFINAJENA1 = jTFFINAJENA1;
	}
	
	/**
	 * Gets the j text field FINAJENA1.
	 *
	 * @return the j text field FINAJENA1
	 */
	public JTextField getjTFFINAJENA1() {
		return jTFFINAJENA1;
	}
	
	/**
	 * Sets the j text field FINAJENA2.
	 *
	 * @param jTFFINAJENA2 the new j text field FINAJENA2
	 */
	public void setjTFFINAJENA2(JTextField jTFFINAJENA2) {
		// As with FINAJENA1, the component shown in cell (2, 2) stays the one created in
		// initComponents.
		this.jTFFINAJENA2 = jTFFINAJENA2;
	}
	
	/**
	 * Gets the j text field FINAJENA2.
	 *
	 * @return the j text field FINAJENA2
	 */
	public JTextField getjTFFINAJENA2() {
		return jTFFINAJENA2;
	}
	
	/**
	 * Sets the aEAT dialogo fechas.
	 *
	 * @param vfa1 the new aEAT dialogo fechas
	 */
	public void setjDFVFA1(AEATDialogoFechas vfa1) {
		// The date limits and the key listener were attached to the component created in
		// initComponents. A component passed in here has neither, and it is not added to the
		// panel.
		this.jDFVFA1 = vfa1;
	}
	
	/**
	 * Gets the aEAT dialogo fechas.
	 *
	 * @return the aEAT dialogo fechas
	 */
	public AEATDialogoFechas getjDFVFA1() {
		return jDFVFA1;
	}
	
	/**
	 * Sets the aEAT dialogo fechas.
	 *
	 * @param vfa2 the new aEAT dialogo fechas
	 */
	public void setjDFVFA2(AEATDialogoFechas vfa2) {
		// The same applies to the second column: the constructor's noDespues and noAntes limits
		// stay on the original jDFVFA2 component.
		this.jDFVFA2 = vfa2;
	}
	
	/**
	 * Gets the aEAT dialogo fechas.
	 *
	 * @return the aEAT dialogo fechas
	 */
	public AEATDialogoFechas getjDFVFA2() {
		// This is the component that holds the limits set in the constructor, unless it has been
		// replaced through setjDFVFA2.
		return jDFVFA2;
	}
}
