/*
 * Builds a Swing dialog about rent paid for the usual home. It has two entry rows, each with an
 * amount field, a landlord NIF field and a municipality combo, placed above notes on municipality
 * keys. The constructor creates the components, runs the inherited constructor() step (its
 * ExceptionMotor is only logged) and sets the title. It then fills both combos from the local
 * CLAVMUNE table through AccesoDatLocal, and finally applies the suffix, the fixed size and the
 * help topics on all six fields. Loading, error state, content checks and raiz delegate to
 * mlComponentes; the action hooks do nothing and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Dialog with two rows for the amount paid, the landlord's NIF and a municipality key. Loading,
 * error state and content checks are delegated to mlComponentes, and acceptance runs validaCL5
 * before the calculation.
 */
public final class JDlgAutonom19CL extends JDialogo implements
		AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 1L;

	/**
	 * The order matters. initComponents creates the combos that rellenarComboMunicipios fills, and
	 * the suffix is added only after every component exists and has its name.
	 */
	public JDlgAutonom19CL() {
		// Creates the six entry fields, including the two empty combos, which the combo fill and
		// the help-topic lines further down dereference.
		initComponents();
		try {
			// Inherited JDialogo step, run once the fields exist and before the combos are filled.
			constructor();
		} catch (ExceptionMotor e) {
			// The failure is only logged, so the title, the combo fill, the suffix and the size
			// are still applied.
			AEATLogger.getLogger().fatal(e);
		}
		// Runs after constructor(), so the title set here replaces any title set during that step.
		initRestoComponents();
		// The municipality list has to be filled here, before the suffix and the fixed size are
		// applied to the content pane.
		rellenarComboMunicipios();
		// Se agregan los parámetros de configuración tomando como base el sufijo
		// del nombre de ambos diálogos
		AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),
				this.getsSufijo());

		// Se añaden condiciones generales de tamaño
		this.setSize(783, 420);
		// Se añade el archivo de ayuda a los componentes con retornos
		jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		// All six entry fields, the two combos included, get the same HELPTOPIC string; the header
		// and note panes get none.
		jTFNIF1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFMR1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFNIF2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFMR2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}

	/**
	 * Only the window title is set here; every other component comes from initComponents.
	 */
	public void initRestoComponents() {
		// The only work done here; every component comes from initComponents.
		this.setTitle("Alquiler de vivienda habitual");
	}

	// GEN-BEGIN:variables
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
	/**
	 * Every load, error and content query of this dialog goes through this list.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Two-line header "Importe satisfecho" over column 0.
	 */
	private JTextPaneRaya jTPtextpane0;
	/**
	 * Two-line header "NIF del arrendador" over column 1.
	 */
	private JTextPaneRaya jTPtextpane1;
	/**
	 * Header "Municipio (*)" over column 2; the "(*)" refers to the key notes in rows 3 to 5.
	 */
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Amount field of row 1, named "IMP1".
	 */
	private JTextField jTFIMP1;
	/**
	 * Landlord NIF field of row 1, named "NIF1".
	 */
	private JTextField jTFNIF1;
	/**
	 * Municipality combo of row 1, named "MR1"; it holds ObjetoCombo items, and its item count is
	 * the only guard in rellenarComboMunicipios.
	 */
	private JComboBox jTFMR1;
	/**
	 * Amount field of row 2, named "IMP2".
	 */
	private JTextField jTFIMP2;
	/**
	 * Landlord NIF field of row 2, named "NIF2".
	 */
	private JTextField jTFNIF2;
	/**
	 * Municipality combo of row 2, named "MR2"; it is filled in the same loop as MR1.
	 */
	private JComboBox jTFMR2;
	/**
	 * Note heading "(*) Claves de municipios" in row 3.
	 */
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Note 1 in row 4, spanning all three columns.
	 */
	private JTextPaneRaya jTPtextpane4;
	/**
	 * Note 2 in row 5, column 0 only.
	 */
	private JTextPaneRaya jTPtextpane5;

	// GEN-END:variables

	/** This method is called from within the constructor to
	 * initialize the form.
	*/
	// <editor-fold defaultstate="collapsed" desc=" Generated Code
	// //GEN-BEGIN:initComponents ">
         public final void initComponents() {
        // The form is a three-column GridBagLayout. Row 0 holds the headers, rows 1 and 2 hold the
        // two entry rows (amount, NIF, municipality), and rows 3 to 5 hold the notes about
        // municipality keys.
        setName("@JDlgAutonom19CL");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "3");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "6");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
        ((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "6");
        // No constraint sets a weight, so the grid keeps its preferred size and does not stretch
        // with the 783x420 dialog.
        getContentPane().setLayout(new java.awt.GridBagLayout());
        // Each cell uses its own numbered constraints object, so a change to one cell cannot leak
        // into another.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        
        // The header panes are read-only and cannot take focus, so tabbing moves only through the
        // six entry fields.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato( 0, false, false);
        jTPtextpane0.setName("textpane0");
        // The "\n" splits the header into two lines, which sets the height of row 0.
        jTPtextpane0.setText("Importe \nsatisfecho");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // CENTER with fill NONE centres the header over whatever width its column takes.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        getContentPane().add(jTPtextpane0, gridBagConstraints1);
        
        
        // Constraints for the NIF header in column 1 of row 0.
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        
        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato( 0, false, false);
        jTPtextpane1.setName("textpane1");
        // Also two lines, so the three headers in row 0 end up the same height.
        jTPtextpane1.setText("NIF del\narrendador");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 1;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        getContentPane().add(jTPtextpane1, gridBagConstraints2);
        
        
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        
        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato( 0, false, false);
        jTPtextpane2.setName("textpane2");
        // One line only; the row is as tall as the two-line headers beside it.
        jTPtextpane2.setText("Municipio (*)");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        getContentPane().add(jTPtextpane2, gridBagConstraints3);
        
        
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        
        // The name "IMP1" and the names that follow are what identify each field. Keep them
        // matching the row number in the grid.
        jTFIMP1 = new javax.swing.JTextField("");
        jTFIMP1.setName("IMP1");
        // setColumns(12) sets the preferred width to twelve character widths; it does not cap the
        // length of the input.
        jTFIMP1.setColumns(12);
        jTFIMP1.setToolTipText("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");
        // WEST left-aligns the amount field in column 0, while the NIF field and the combo in the
        // same row are centred.
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        getContentPane().add(jTFIMP1, gridBagConstraints4);
        
        
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        
        jTFNIF1 = new javax.swing.JTextField("");
        jTFNIF1.setName("NIF1");
        // Same twelve-character preferred width as the amount fields, so columns 0 and 1 have a
        // similar width.
        jTFNIF1.setColumns(12);
        jTFNIF1.setToolTipText("NIF del arrendador");
        jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        getContentPane().add(jTFNIF1, gridBagConstraints5);
        
        
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        
        // The municipality combo starts empty and is populated in rellenarComboMunicipios.
        jTFMR1 = new javax.swing.JComboBox();
        // Named "MR1"; the combo is empty until rellenarComboMunicipios adds the empty entry and
        // the table rows.
        jTFMR1.setName("MR1");
        jTFMR1.setToolTipText("Municipio (*)");
        jTFMR1.getAccessibleContext().setAccessibleName("Municipio (*)");
        jTFMR1.getAccessibleContext().setAccessibleDescription("Municipio (*)");
        // With fill NONE the combo's width follows its preferred size, which depends on the items
        // added later.
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 2;
        gridBagConstraints6.gridy = 1;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        getContentPane().add(jTFMR1, gridBagConstraints6);
        
        
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        
        // Row-2 amount field; its settings are the same as IMP1's except gridy 2.
        jTFIMP2 = new javax.swing.JTextField("");
        jTFIMP2.setName("IMP2");
        jTFIMP2.setColumns(12);
        jTFIMP2.setToolTipText("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
        jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints7.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints7.gridheight = 1;
        gridBagConstraints7.gridwidth = 1;
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.weightx = 0.0;
        gridBagConstraints7.weighty = 0.0;
        gridBagConstraints7.insets.bottom = 0;
        gridBagConstraints7.insets.left = 0;
        gridBagConstraints7.insets.right = 0;
        gridBagConstraints7.insets.top = 0;
        getContentPane().add(jTFIMP2, gridBagConstraints7);
        
        
        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        
        // Row-2 NIF field, the same as NIF1 one row lower.
        jTFNIF2 = new javax.swing.JTextField("");
        jTFNIF2.setName("NIF2");
        jTFNIF2.setColumns(12);
        jTFNIF2.setToolTipText("NIF del arrendador");
        jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
        jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints8.gridheight = 1;
        gridBagConstraints8.gridwidth = 1;
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 2;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.weightx = 0.0;
        gridBagConstraints8.weighty = 0.0;
        gridBagConstraints8.insets.bottom = 0;
        gridBagConstraints8.insets.left = 0;
        gridBagConstraints8.insets.right = 0;
        gridBagConstraints8.insets.top = 0;
        getContentPane().add(jTFNIF2, gridBagConstraints8);
        
        
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        
        // This second combo gets the same entries as MR1, but each item is a separate ObjetoCombo
        // bound to this combo.
        jTFMR2 = new javax.swing.JComboBox();
        // Named "MR2"; it is never checked for items, only filled whenever MR1 is.
        jTFMR2.setName("MR2");
        jTFMR2.setToolTipText("Municipio (*)");
        jTFMR2.getAccessibleContext().setAccessibleName("Municipio (*)");
        jTFMR2.getAccessibleContext().setAccessibleDescription("Municipio (*)");
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints9.gridheight = 1;
        gridBagConstraints9.gridwidth = 1;
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 2;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.weightx = 0.0;
        gridBagConstraints9.weighty = 0.0;
        gridBagConstraints9.insets.bottom = 0;
        gridBagConstraints9.insets.left = 0;
        gridBagConstraints9.insets.right = 0;
        gridBagConstraints9.insets.top = 0;
        getContentPane().add(jTFMR2, gridBagConstraints9);
        
        
        // The top inset of 20 separates the notes block from the two entry rows.
        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato( 0, false, false);
        jTPtextpane3.setName("textpane3");
        // The heading sits in column 0 of row 3, under the amount column.
        jTPtextpane3.setText("(*) Claves de municipios");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
        // HORIZONTAL fill stretches the pane across column 0; WEST then only centres it
        // vertically.
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridheight = 1;
        gridBagConstraints10.gridwidth = 1;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 3;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.weightx = 0.0;
        gridBagConstraints10.weighty = 0.0;
        gridBagConstraints10.insets.bottom = 0;
        gridBagConstraints10.insets.left = 0;
        gridBagConstraints10.insets.right = 0;
        gridBagConstraints10.insets.top = 20;
        getContentPane().add(jTPtextpane3, gridBagConstraints10);
        
        
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        
        // This pane spans all three columns because its text is longer than one column. The left
        // inset of 20 indents it under the "(*)" heading.
        jTPtextpane4 = new JTextPaneRaya();
        jTPtextpane4.setFormato( 0, false, false);
        jTPtextpane4.setName("textpane4");
        // Two "\n" breaks make this note three lines tall in row 4.
        jTPtextpane4.setText("1.- Municipio con más de 10.000 habitantes o con más de 3.000 si dista menos\nde 30 Km. de la capital de la provincia.\n(En la AYUDA del programa consta la relación de estos municipios)");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridheight = 1;
        // Starting at column 0 with a width of 3, the note spans the amount, NIF and municipality
        // columns.
        gridBagConstraints11.gridwidth = 3;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 4;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.weightx = 0.0;
        gridBagConstraints11.weighty = 0.0;
        gridBagConstraints11.insets.bottom = 0;
        gridBagConstraints11.insets.left = 20;
        gridBagConstraints11.insets.right = 0;
        gridBagConstraints11.insets.top = 0;
        getContentPane().add(jTPtextpane4, gridBagConstraints11);
        
        
        java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        
        jTPtextpane5 = new JTextPaneRaya();
        jTPtextpane5.setFormato( 0, false, false);
        jTPtextpane5.setName("textpane5");
        // One short line that fits in column 0, so gridwidth stays 1.
        jTPtextpane5.setText("2.- Otros municipios");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.gridheight = 1;
        gridBagConstraints12.gridwidth = 1;
        gridBagConstraints12.gridx = 0;
        gridBagConstraints12.gridy = 5;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.weightx = 0.0;
        gridBagConstraints12.weighty = 0.0;
        gridBagConstraints12.insets.bottom = 0;
        // Same 20-pixel left inset as note 1, so both numbered notes line up.
        gridBagConstraints12.insets.left = 20;
        gridBagConstraints12.insets.right = 0;
        gridBagConstraints12.insets.top = 0;
        getContentPane().add(jTPtextpane5, gridBagConstraints12);
        
        
        
        }// </editor-fold>//GEN-END:initComponents

	// Sin foco inicial específico en este diálogo
	@Override
	public final void setInitialFocus() {
	}

	/**
	 * Carga las casillas con sus datos.
	 * 
	 * @return true o false con el resultado de la operación.
	 */
	@Override
	public final boolean cargar() {
		// The counter i is never read in this method.
		int i = 1;
		// The content check that follows discards its result, so only the load result is returned.
		boolean bRet = mlComponentes.cargar();
		tieneContenido();
		// Returns the list's load result unchanged.
		return bRet;
	}

	/**
	 * Devuelve el sufijo de para la configuración de la ventana y las
	 * operaciones sobre ella
	 * 
	 * @return El sufijo del diálogo o pestaña.
	 */
	public final String raiz() {
		// The value comes straight from mlComponentes, not from getsSufijo.
		return mlComponentes.raiz();
	}

	/**
	 * Devuelve el estado de los componentes.
	 * 
	 * @return false si todo va bien, true si hay algún problema
	 */
	@Override
	public boolean getError() {
		// The meaning is inverted: true signals a problem.
		return mlComponentes.getError();
	}

	// Devuelve true si tiene contenido en algún componente
	@Override
	public boolean tieneContenido() {
		// Delegates entirely to mlComponentes; this dialog adds no check of its own.
		return mlComponentes.tieneContenido();
	}

	// Este diálogo no devuelve ningún valor
	@Override
	public String devolucion() {
		// Always null: the dialog passes no value back to the code that opened it.
		return null;
	}

	// Este diálogo no admite parámetros
	@Override
	public void setParametro(String sParametro, Object Obj) {
	}

	// Pulsación de tecla AYUDA
	public void accionAyuda() {
	}

	/**
	 * Cancel leaves the fields and the engine untouched.
	 */
	@Override
	// No hacemos nada al pulsar la tecla Cancelar
	public void accionCancelar() {
	}

	/**
	 * The consult key is overridden with an empty body.
	 */
	@Override
	// Pulsación de tecla consulta
	public void accionConsulta() {
		// The consult action does nothing.
		return;
	}

	/**
	 * The calculator key does nothing in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}

	/**
	 * Fills both municipality combos from the CLAVMUNE table, and only when MR1 is still empty.
	 * MR2 is never checked, so both combos are assumed to be filled together.
	 */
	public void rellenarComboMunicipios() {
		// Counts the rows read from CLAVMUNE; it is set to 0 only once the empty entry is in
		// place.
		int i;
		String sClave = "";
		String sDescripcion = "";
		// Holds MR1's item count on entry; 0 means the combos have not been filled yet.
		int AuxContGrp;

		// The item count of MR1 is the only guard. Calling this method again after a fill adds
		// nothing and opens no connection.
		AuxContGrp = jTFMR1.getItemCount();
		if (AuxContGrp == 0) {
			// A null accessor is recreated so that the method can still connect.
			if (mAccesoLocal == null)
				mAccesoLocal = new AccesoDatLocal();
			// The boolean result decides both whether rows are read and whether desconectar is
			// called at the end.
			boolean bConect = mAccesoLocal.conectar();
			// Checking AuxContGrp again repeats the outer test. In practice only bConect decides
			// whether items are added.
			if ((AuxContGrp == 0) && bConect) {
				ObjetoCombo objCombo1;
				ObjetoCombo objCombo2;
				// Each combo gets its own ObjetoCombo instances, so an item is never shared
				// between the two lists.
				objCombo1 = new ObjetoCombo(jTFMR1);
				// Each ObjetoCombo is built with the combo it will be added to.
				objCombo2 = new ObjetoCombo(jTFMR2);

				// The first item has an empty key and an empty description. It is the "no
				// municipality" entry, and it is why the item count is never 0 after a successful
				// connection.
				objCombo1.setsClave(objCombo2.setsClave(""));
				// The value returned by objCombo2's setter is passed on to objCombo1, so both
				// items receive it.
				objCombo1.setsDescripcion(objCombo2.setsDescripcion(""));
				// Added first, so index 0 of each combo is always the empty entry.
				jTFMR1.addItem(objCombo1);
				jTFMR2.addItem(objCombo2);
				
				i = 0;

				// The try covers only the table read, so a failure there still reaches the refresh
				// and disconnect below.
				try {
					ResultSet cGrupos;

					// The table is read by name with "DESCRIPC" as the third argument. Each row
					// must provide the CLAVE and DESCRIPC columns.
					cGrupos = mAccesoLocal.dameTabla("CLAVMUNE", "", "DESCRIPC");;

					// One item is added to each combo per row, in the order the ResultSet returns
					// the rows. A table with no rows leaves only the empty first item.
					while (cGrupos.next()) {
						// Example: a table with 3 rows leaves 4 items in each combo, the empty
						// entry first, and i at 3.
						sClave = cGrupos.getString("CLAVE");
						sDescripcion = cGrupos.getString("DESCRIPC");
						// New objects on every row; each item added to a combo is a distinct
						// instance.
						objCombo1 = new ObjetoCombo(jTFMR1);
						objCombo2 = new ObjetoCombo(jTFMR2);

						// Both combos get the same key and description, so MR1 and MR2 always
						// offer identical lists.
						objCombo1.setsClave(objCombo2.setsClave(sClave));
						// The description is copied in the same way as the key, through the value
						// returned by objCombo2's setter.
						objCombo1.setsDescripcion(objCombo2
								.setsDescripcion(sDescripcion));
						jTFMR1.addItem(objCombo1);
						jTFMR2.addItem(objCombo2);
						// Incremented only after both combos have received the row.
						i++;
					}
				} catch (Exception e) {
					// Any failure while reading is logged as fatal and stops the loop. The items
					// added before the failure stay in the combos and the dialog still opens.
					AEATLogger.getLogger().fatal(e);
				}
			}

			// The combos are refreshed even when the connection failed. In that case they remain
			// empty, and the next call will try to fill them again.
			SwingUtilities.updateComponentTreeUI(jTFMR1);
			// updateComponentTreeUI reinstalls the look-and-feel UI on each combo and revalidates
			// it, so the new items are laid out and shown.
			SwingUtilities.updateComponentTreeUI(jTFMR2);
			// The connection is closed only if it was opened, and only after both combos have been
			// refreshed.
			if (bConect)
				mAccesoLocal.desconectar();
		}
	}

}
