/*
 * Builds the titled panel for the "no afectos" element types. It holds five radio buttons, 1 to 5,
 * in a ButtonGroup that this panel creates and exposes through getButtonGroup, plus a key combo
 * and cadastral reference field under option 1 and a check box under option 2. The constructor
 * lays out the grid, fills the combo from the CLAVSITE rows through a connection that rellenaCombo
 * opens and closes, and then calls AEATHerramientas.setmIndComponente(0). initComponents must run
 * before rellenaCombo and setInitialFocus, since both use components it creates. A caller can pass
 * the group from getButtonGroup to other panels' constructors so their radios join the same
 * exclusive set.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.componentes.AccesoDatLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class JPanelElemTipoElemPatrim extends JPanel {

	private static final long serialVersionUID = 6747551166403367010L;

	/**
	 * Replaced by null in the constructor; rellenaCombo then creates and connects its own instance
	 * and keeps it afterwards.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    
	/**
	 * Created inside initComponents rather than passed in, unlike the panels that take a group in
	 * their constructor.
	 */
	private ButtonGroup buttonGroup;
	private JRadioButton jRBRB1;
	private JTextPaneRaya jTPtextpane0;
	private JComboBox jCBCLAVE2;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFREFERENCIA2;
	private JRadioButton jRBRB2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JCheckBox jCHCOT;
	private JRadioButton jRBRB3;
	private JRadioButton jRBRB4;
	private JRadioButton jRBRB5;
	
    /**
     * The order matters: components first, then the combo load, which reads jCBCLAVE2, then the
     * setmIndComponente call.
     */
    public JPanelElemTipoElemPatrim() {
        initComponents();
        // rellenaCombo opens its own connection when there is none
        mAccesoLocal = null;
        rellenaCombo();
        AEATHerramientas.setmIndComponente(0);
    }

    public final void initComponents() {
		// The panel owns this group. Calling initComponents a second time would swap in a fresh
		// group holding only the new radios, and getButtonGroup would return that one.
		buttonGroup = new ButtonGroup();

		setName("@JPanelElem_TipoElemPatrim");
		// tamx matches the five grid columns, 0 to 4, used below.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "7");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "4");
		TitledBorder titledBorder = new TitledBorder("");
		titledBorder
				.setTitle("Elementos NO AFECTOS a actividades econ\u00f3micas");
		setBorder(titledBorder);
		setLayout(new GridBagLayout());
		// Rows run from 0 to 7: radio 1, the Clave and Referencia row, radio 2, the listed-values
		// note with check box COT, radio 3, radio 4, the note for radio 4, and radio 5.
		java.awt.GridBagConstraints gridBagConstraints;

		jRBRB1 = new JRadioButton(
				"1.- Inmuebles y derechos reales sobre bienes inmuebles");
		jRBRB1.setName("RB1");
		jRBRB1.setOpaque(false);
		buttonGroup.add(jRBRB1);
		// Only radio 1 sets these focus flags explicitly; setInitialFocus sends focus to it.
		jRBRB1.setFocusCycleRoot(true);
		jRBRB1.setFocusable(true);
		jRBRB1.setRequestFocusEnabled(true);
		// Taking the tooltip and accessible texts from getText keeps them equal to the visible
		// label if the label changes.
		jRBRB1.setToolTipText(jRBRB1.getText());
		jRBRB1.getAccessibleContext().setAccessibleName(jRBRB1.getText());
		jRBRB1.getAccessibleContext().setAccessibleDescription(
				jRBRB1.getText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Spanning all five columns with fill NONE, the radio keeps its preferred width and starts
		// at the left edge of column 0.
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jRBRB1, gridBagConstraints);

		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Clave");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// The 60-pixel left inset indents the Clave caption under radio 1.
		gridBagConstraints.insets.left = 60;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

		jCBCLAVE2 = new JComboBox<Object>();
		jCBCLAVE2.setName("CLAVE2");
		jCBCLAVE2.setToolTipText("Clave");
		// Accessible name and description reuse the tooltip, so all three read "Clave".
		jCBCLAVE2.getAccessibleContext().setAccessibleName(jCBCLAVE2.getToolTipText());
		jCBCLAVE2.getAccessibleContext().setAccessibleDescription(jCBCLAVE2.getToolTipText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		// ipadx widens the combo beyond its preferred size; with EAST anchor it sits at the right
		// of column 1.
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jCBCLAVE2, gridBagConstraints);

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
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 50;
		gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

		jTFREFERENCIA2 = new JTextField("");
		jTFREFERENCIA2.setName("REFERENCIA2");
		jTFREFERENCIA2.setColumns(20);
		jTFREFERENCIA2.setToolTipText("Referencia Catastral (*)");
		jTFREFERENCIA2.getAccessibleContext().setAccessibleName(
				jTFREFERENCIA2.getToolTipText());
		jTFREFERENCIA2.getAccessibleContext().setAccessibleDescription(
				jTFREFERENCIA2.getToolTipText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Spanning columns 3 and 4, the field's cell reaches the right edge of the grid, the same
		// column where COT sits two rows below.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jTFREFERENCIA2, gridBagConstraints);

		jRBRB2 = new JRadioButton(
				"2.- Otros derechos sobre bienes inmuebles y valores de las entidades del art. 108 de la Ley 24/1988");
		jRBRB2.setName("RB2");
		jRBRB2.setOpaque(false);
		buttonGroup.add(jRBRB2);
		jRBRB2.setToolTipText(jRBRB2.getText());
		jRBRB2.getAccessibleContext().setAccessibleName(jRBRB2.getText());
		jRBRB2.getAccessibleContext().setAccessibleDescription(
				jRBRB2.getText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jRBRB2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, false);
		jTPtextpane3.setName("textpane3");
		// The embedded newline makes the pane show two lines, and the cell covers columns 0 to 3,
		// leaving column 4 on this row for COT.
		jTPtextpane3.setText("Si se trata de los valores citados, marque X si est\u00e1n admitidos a negociaci\u00f3n en los \nmercados regulados definidos en la Directiva 2004/39/CE");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 30;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

		// The box has no text, tooltip or accessible name of its own; the only label beside it is
		// textpane3 to its left.
		jCHCOT = new JCheckBox("");
		jCHCOT.setName("COT");
		jCHCOT.setToolTipText("");
		jCHCOT.getAccessibleContext().setAccessibleName("");
		jCHCOT.getAccessibleContext().setAccessibleDescription("");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 4 of row 3 puts the box at the right end of the two-line note.
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jCHCOT, gridBagConstraints);

		jRBRB3 = new JRadioButton(
				"3.- Acciones no admitidas a negociaci\u00f3n en mercados regulados de valores definidos en la Directiva 2004/39/CE");
		jRBRB3.setName("RB3");
		jRBRB3.setOpaque(false);
		buttonGroup.add(jRBRB3);
		jRBRB3.setToolTipText(jRBRB3.getText());
		jRBRB3.getAccessibleContext().setAccessibleName(jRBRB3.getText());
		jRBRB3.getAccessibleContext().setAccessibleDescription(
				jRBRB3.getText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jRBRB3, gridBagConstraints);

		jRBRB4 = new JRadioButton(
				"4.-Acciones admitidas a negociaci\u00f3n en los mercados citados en el punto anterior ");
		jRBRB4.setName("RB4");
		jRBRB4.setOpaque(false);
		buttonGroup.add(jRBRB4);
		jRBRB4.setToolTipText(jRBRB4.getText());
		jRBRB4.getAccessibleContext().setAccessibleName(jRBRB4.getText());
		jRBRB4.getAccessibleContext().setAccessibleDescription(
				jRBRB4.getText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jRBRB4, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("(transmisiones realizadas fuera de ellos u operaciones a plazos)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 30;
		gridBagConstraints.insets.right = 10;
		// The -5 top inset pulls the note up toward radio 4, so it reads as a continuation of that
		// option.
		gridBagConstraints.insets.top = -5;
        add(jTPtextpane4, gridBagConstraints);

		jRBRB5 = new JRadioButton(
				"5.- Otros elementos patrimoniales no afectos a actividades econ\u00f3micas");
		jRBRB5.setName("RB5");
		jRBRB5.setOpaque(false);
		buttonGroup.add(jRBRB5);
		jRBRB5.setToolTipText(jRBRB5.getText());
		jRBRB5.getAccessibleContext().setAccessibleName(jRBRB5.getText());
		jRBRB5.getAccessibleContext().setAccessibleDescription(
				jRBRB5.getText());
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 5;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
        add(jRBRB5, gridBagConstraints);
	}//fin initComponents
    
    /**
     * Loads jCBCLAVE2 only while it has no items. It adds a blank entry first, which a default
     * combo model selects, and then one ObjetoCombo for each CLAVSITE row.
     */
    public final void rellenaCombo() {
        String sClave = "";
        String sDescClave = "";
        
        int itemCount = jCBCLAVE2.getItemCount();
        boolean resultado = false;
        if(itemCount == 0){
            // Only a null mAccesoLocal leads to conectar. After the constructor's call the field
            // stays set, so a later call with an empty combo leaves resultado false and loads
            // nothing.
            if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                resultado = mAccesoLocal.conectar();
            }
            // itemCount is already zero here; the test only depends on whether the connection just
            // opened succeeded.
            if ((itemCount == 0) && (resultado)) {
                ObjetoCombo objetoCombo = new ObjetoCombo(jCBCLAVE2);

                objetoCombo.setsClave("");
                objetoCombo.setsDescripcion("");
                jCBCLAVE2.addItem(objetoCombo);

                //<editor-fold defaultstate="collapsed" desc="Relleno">
                try {
                    
                    // Each row supplies CLAVE as the item key and SITUACION as its description.
                    ResultSet table = mAccesoLocal.dameTabla("CLAVSITE", "", "SITUACION");
                    while (table.next()) {
                        sClave = table.getString("CLAVE");
                        sDescClave = table.getString("SITUACION");

                        objetoCombo = new ObjetoCombo(jCBCLAVE2);
                        objetoCombo.setsClave(sClave);
                        objetoCombo.setsDescripcion(sDescClave);

                        jCBCLAVE2.addItem(objetoCombo);
                    }
                } catch (Exception ex) {
                    // The exception is logged and not rethrown. Items added before it stay, and
                    // the disconnect after this block still runs.
                    AEATLogger.getLogger().fatal(ex);
                }
                // </editor-fold>
            }
            // Disconnects only a connection opened in this call; if conectar failed, nothing is
            // closed.
            if (resultado) {
                mAccesoLocal.desconectar();
            }
        }
        // Reinstalls the combo's UI from the current look and feel on every call, whether or not
        // rows were added.
        SwingUtilities.updateComponentTreeUI(jCBCLAVE2);
    }
    
    /**
     * requestFocus only takes effect once the panel is displayable and visible, so this is meant
     * to be called after the panel is shown.
     */
    public final void setInitialFocus(){
        jRBRB1.requestFocus();
    }

    /**
     * Returns the group that holds radios 1 to 5; any button a caller adds to it becomes exclusive
     * with them.
     */
    public ButtonGroup getButtonGroup() {
        return buttonGroup;
    }
}
