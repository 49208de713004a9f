/*
 * Builds one page of a Swing form with a total deduction amount (box 665) and two fields for its
 * state and regional halves (boxes 477 and 478). The constructor first builds the components with
 * initComponents, then sets help topics, then registers the panel with the document and listener
 * helpers, and finally binds it to mlComponentes. After that, loading, root lookup, error state
 * and content checks all pass through to that list. The page uses a GridBagLayout holding a title,
 * the titled inner panel caja and a spacer label. The boxes and fields sit on caja's own
 * five-column grid.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * As a JPanelRenta the page carries the has-data flag used by tieneContenido. As an
 * AEATcontenedores it exposes cargar, raiz, getError and tieneContenido, each backed by
 * mlComponentes.
 */
public final class JPanelAnxADedEmpresarialCan2 extends JPanelRenta implements AEATcontenedores{

	private static final long serialVersionUID = 1L;
	/**
	 * Created by the field initializer so it exists before the constructor calls contenedor(this).
	 * Every delegating method below reads from this one instance.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	//COMIENZA AREA DE DECLARACION DE COMPONENTES
	private JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout. Every gridx and gridy set for components added to
	 * caja refers to caja's grid, not to the page's grid.
	 */
	private JPanel caja;
	/**
	 * Invisible spacer. Its constraints make it soak up spare vertical space so the title and caja
	 * stay at the top of the page.
	 */
	private JLabel jLBlabelAncla;
	private JTextPaneRaya jTPtextpane0;
	private JLabel jLBlabel0;
	/**
	 * Editable field named DEDEMPR, shown beside the label 665 in row 0 of caja.
	 */
	private JTextField jTFDEDEMPR;
	private AEATJTextPane jTPtextpane2;
	private AEATJTextPane jTPtextpane3;
	private JLabel jLBlabel1;
	private JLabel jLBlabel2;
	/**
	 * Editable field named DED4E, beside label 477 in row 1. Its tooltip describes it as the state
	 * half of 665, but no calculation is done in this class.
	 */
	private JTextField jTFDED4E;
	/**
	 * Editable field named DED4A, beside label 478 in row 2. Its tooltip describes it as the
	 * regional half of 665.
	 */
	private JTextField jTFDED4A;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;

	//FINALIZA AREA DE DECLARACION DE COMPONENTES


	public JPanelAnxADedEmpresarialCan2(){
		// Must run first: every component field is null until initComponents builds it, and the
		// help calls below would throw NullPointerException on a null field.
		initComponents();				
		// Fixed page size of 783 by 420 pixels.
		setSize(783,420);
		setEsVisibleHijoR(0, false); setEsVisibleHijoR(1, false);
		// Help setup is wrapped so that a RuntimeException from putClientProperty or initHelp is
		// only logged. Construction then continues and the panel is still registered and usable.
		// All three fields get the same HELPTOPIC string.
		try {
			jTFDEDEMPR.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFDED4E.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");jTFDED4A.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			AEATHerramientas.initHelp(this);
		}
		catch(RuntimeException e){
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
		// These registrations and contenedor(this) run only after initComponents has created and
		// added every component, so each helper receives the fully built panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/**
	 * Metodo encargado de Disenhemos la pantalla y establecer sus propiedades
	 */
	private void initComponents() {
		GridBagConstraints gridBagConstraints;		
		// The name joins the page title and the class name with an at sign.
		this.setName("Deducciones por incentivos y estímulos a la inversión empresarial (continuación)@JPanelAnxADedEmpresarialCan2");
	    // These client properties are stored as String values, not numbers, so any code that reads
	    // them must parse them.
	    this.putClientProperty("tamx", "5");
	    this.putClientProperty("tamy", "3");
	    this.putClientProperty("gestorlistener", "false");
	    this.putClientProperty("listalistener", "true");
	    this.putClientProperty("titulopagina", "true");
	    this.putClientProperty("indLabel", "3");
	    this.putClientProperty("indText", "6");
	 	// The page grid has three rows in use: the title at gridy 0, caja at gridy 1 and the
	 	// spacer at gridy 100.
	 	this.setLayout(new GridBagLayout());

		// Each component gets a new GridBagConstraints. This keeps settings left over from the
		// previous component, such as gridwidth or ipadx, from carrying over to the next one.
		gridBagConstraints = new GridBagConstraints();
		jPTituloPag = new JTituloPag("","Deducciones por incentivos y estímulos a la inversión empresarial (continuación)","Anexo A.3 (III)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// REMAINDER makes the title the last cell in its row, so it spans the full width. Its left
		// and right insets of 25 line up with those of caja.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		
		this.add(jPTituloPag,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border frames the five-column grid of text, box labels and fields.
		caja.setBorder(new TitledBorder("Deducciones por incentivos y estímulos a la inversión empresarial: importe aplicado en esta declaración"));
			caja.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		
		// weightx 1.0 with HORIZONTAL fill stretches caja to the page width minus the 25-pixel
		// insets on each side.
		this.add(caja,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// A single space gives the label a non-zero preferred height, so the 10-pixel top inset
		// still keeps a gap below caja.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// gridy 100 is simply larger than 1, so the spacer is placed after caja. weighty 1.0 gives
		// it all the extra height, because the title and caja both have weighty 0.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		
		this.add(jLBlabelAncla,gridBagConstraints);
		
		
		gridBagConstraints = new GridBagConstraints();
		// Descriptive text for row 0. It spans columns 0 to 2 (gridwidth 3) and is not editable or
		// focusable, so tabbing skips it.
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false , true, false, false);
			jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración\n(suma de las casillas [611] a [645] + [650] a [654] + [656] + [657] + [659] de esta misma hoja de declaración)");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		// weightx 0.5 is the only non-zero horizontal weight inside caja. All extra width
		// therefore goes to the columns 0 to 2 under this text, and the label and field columns
		// keep their preferred widths.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		caja.add(jTPtextpane0,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Box number label in column 3. Labels 477 and 478 use the same column with the same EAST
		// anchor and black LineBorder, so the three box numbers line up vertically.
		jLBlabel0 = new JLabel("665");

		jLBlabel0.setName("label0");
			jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		
		caja.add(jLBlabel0,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Input field in column 4. The right inset of 15 keeps it off caja's border, and DED4E and
		// DED4A use the same inset below.
		jTFDEDEMPR = new JTextField("");

		jTFDEDEMPR.setName("DEDEMPR");
			// With fill NONE the field keeps the preferred width of 12 columns, so the three
			// fields in column 4 are the same width.
			jTFDEDEMPR.setColumns(12);
			jTFDEDEMPR.setToolTipText("Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [611] a [645] + [650] a [654] + [656] + [657] + [659] de esta misma hoja de declaración)");
			jTFDEDEMPR.getAccessibleContext().setAccessibleName("Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [611] a [645] + [650] a [654] + [656] + [657] + [659] de esta misma hoja de declaración)");
			jTFDEDEMPR.getAccessibleContext().setAccessibleDescription("Importe total de las deducciones por incentivos y estímulos a la inversión empresarial que se aplican en esta declaración (suma de las casillas [611] a [645] + [650] a [654] + [656] + [657] + [659] de esta misma hoja de declaración)");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
				
		caja.add(jTFDEDEMPR,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Two-part text pane. The 2 passed to the constructor matches the two indexed parts set
		// below: index 0 holds the heading and index 1 holds the rule text.
		jTPtextpane2 = new AEATJTextPane("textpane2",2);
			jTPtextpane2.setText(0,"Parte estatal:");
			jTPtextpane2.setFormato(0,3,false,false,false,false);
			jTPtextpane2.setText(1,"el 50 por 100 de [665]");
			jTPtextpane2.setFormato(1,0,false,true,false,false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 2 of row 1, between the blank pane in column 1 and box 477 in column 3.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		caja.add(jTPtextpane2,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Same layout as textpane2 but in row 2, describing the regional half next to box 478.
		jTPtextpane3 = new AEATJTextPane("textpane3",2);
			jTPtextpane3.setText(0,"Parte autonómica:");
			jTPtextpane3.setFormato(0,3,false,false,false,false);
			jTPtextpane3.setText(1,"el 50 por 100 de [665]");
			jTPtextpane3.setFormato(1,0,false,true,false,false);
			jTPtextpane3.setFocusCycleRoot(false);
			jTPtextpane3.setFocusable(false);
			jTPtextpane3.setRequestFocusEnabled(false);
			jTPtextpane3.setOpaque(false);
			jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		caja.add(jTPtextpane3,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Box label for the state half, placed in column 3 of row 1.
		jLBlabel1 = new JLabel("477");

		jLBlabel1.setName("label1");
			jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
			jLBlabel1.setFocusCycleRoot(false);
			jLBlabel1.setFocusable(false);
			jLBlabel1.setRequestFocusEnabled(false);
			jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		
		caja.add(jLBlabel1,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Box label for the regional half, placed in column 3 of row 2.
		jLBlabel2 = new JLabel("478");

		jLBlabel2.setName("label2");
			jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
			jLBlabel2.setFocusCycleRoot(false);
			jLBlabel2.setFocusable(false);
			jLBlabel2.setRequestFocusEnabled(false);
			jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		
		caja.add(jLBlabel2,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Field for box 477, column 4 of row 1. Its constraints match DEDEMPR's, so it aligns
		// under it.
		jTFDED4E = new JTextField("");

		jTFDED4E.setName("DED4E");
			jTFDED4E.setColumns(12);
			jTFDED4E.setToolTipText("Deducciones por incentivos y estímulos a la inversión empresarial. Parte estatal: el 50 por 100 de [665]");
			jTFDED4E.getAccessibleContext().setAccessibleName("Deducciones por incentivos y estímulos a la inversión empresarial. Parte estatal: el 50 por 100 de [665]");
			jTFDED4E.getAccessibleContext().setAccessibleDescription("Deducciones por incentivos y estímulos a la inversión empresarial. Parte estatal: el 50 por 100 de [665]");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
				
		caja.add(jTFDED4E,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Field for box 478, column 4 of row 2.
		jTFDED4A = new JTextField("");

		jTFDED4A.setName("DED4A");
			jTFDED4A.setColumns(12);
			jTFDED4A.setToolTipText("Deducciones por incentivos y estímulos a la inversión empresarial. Parte autonómica: el 50 por 100 de [665]");
			jTFDED4A.getAccessibleContext().setAccessibleName("Deducciones por incentivos y estímulos a la inversión empresarial. Parte autonómica: el 50 por 100 de [665]");
			jTFDED4A.getAccessibleContext().setAccessibleDescription("Deducciones por incentivos y estímulos a la inversión empresarial. Parte autonómica: el 50 por 100 de [665]");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 15;
		gridBagConstraints.insets.top = 0;
				
		caja.add(jTFDED4A,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Shared heading for rows 1 and 2. gridheight 2 lets one pane cover both rows in column 0,
		// and ipadx 20 widens it by 20 pixels beyond its preferred width.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(3, false , true, false, false);
			jTPtextpane4.setName("textpane4");
			jTPtextpane4.setText("Deducciones por incentivos y estímulos a la inversión empresarial");
			jTPtextpane4.setEditable(false);
			jTPtextpane4.setFocusCycleRoot(false);
			jTPtextpane4.setFocusable(false);
			jTPtextpane4.setRequestFocusEnabled(false);
			jTPtextpane4.setOpaque(false);
			jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		caja.add(jTPtextpane4,gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		// Holds no text. It fills column 1 across rows 1 and 2 (fill BOTH, gridheight 2), between
		// the heading in column 0 and the part texts in column 2. Anything it shows comes only
		// from its formatting settings.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false , false , false, true);
			jTPtextpane5.setName("textpane5");
			jTPtextpane5.setText("");
			jTPtextpane5.setEditable(false);
			jTPtextpane5.setFocusCycleRoot(false);
			jTPtextpane5.setFocusable(false);
			jTPtextpane5.setRequestFocusEnabled(false);
			jTPtextpane5.setOpaque(false);
			jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		
		caja.add(jTPtextpane5,gridBagConstraints);
	}

	/**
	 * Delegates loading to mlComponentes, then refreshes the has-data flag through tieneContenido.
	 * The value tieneContenido returns is discarded, and the load result is returned. If
	 * mlComponentes.cargar throws, the flag is not refreshed and the exception reaches the caller.
	 */
	public boolean cargar() throws Exception {
		boolean res = false;
		res = mlComponentes.cargar();
		tieneContenido();return res;
	}

	/**
	 * Empty body, so calling it has no effect on this panel.
	 */
	public void setInitialFocus() {
	}

	/**
	 * Empty body: nothing on this page is reset when called.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Empty body: this panel releases nothing itself.
	 */
	public void liberaRecursos(){
	}
	
	/**
	 * Root value comes directly from mlComponentes; the panel keeps no copy of its own.
	 */
	public String raiz(){return mlComponentes.raiz();}
	/**
	 * Error state is read live from mlComponentes on each call.
	 */
	public boolean getError(){return mlComponentes.getError();}
    /**
     * Stores mlComponentes' content check in the flag inherited from JPanelRenta, then returns the
     * flag as read back through isTieneDatos. Callers and cargar therefore see the same stored
     * value.
     */
    public boolean tieneContenido() {
	    setTieneDatos(mlComponentes.tieneContenido());                      
	    return isTieneDatos();
	  }
}
