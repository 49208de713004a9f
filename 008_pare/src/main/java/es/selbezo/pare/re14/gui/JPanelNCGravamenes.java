/*
 * Builds one page of a tax-return form as a Swing panel made of three parts: a title strip, a
 * titled box holding a five-column grid, and a blank filler row that keeps both at the top. Inside
 * the box, column 0 holds captions. Columns 1 and 3 hold framed box-number labels, and columns 2
 * and 4 hold the state and regional entry fields of each row. The constructor builds every
 * component through initComponents before it hands the finished panel to the document engine, the
 * listener engine and the component list, so those calls see the whole component tree. No public
 * method reads any field except that list; cargar also runs this page's enabling function on the
 * application motor before the list loads.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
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

/*
 * Panel of the tax-liability page (state and regional levies, deductions, late
 * interest and totals). Loading, error and content queries are forwarded to the
 * component list.
 */
public final class JPanelNCGravamenes extends JPanelRenta implements AEATcontenedores{

	/**
	 * Component list behind every public method. The constructor binds it to this panel with
	 * contenedor once the layout exists, and cargar, raiz, getError and tieneContenido all read
	 * through it. It is created in the field initializer, so it is non-null before initComponents
	 * runs. Being private and assigned only here, the same instance serves the panel for its whole
	 * life.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Title strip that goes in row 0 of this panel's own grid, above the box. It spans every outer
	 * column and shares the box's 25-pixel side insets, so the two left edges line up.
	 */
	private JTituloPag jPTituloPag;
	/**
	 * Inner panel with its own GridBagLayout and a titled border. Every caption, box-number label
	 * and field below is added to it, not to this panel. Its columns follow one convention
	 * throughout: 0 for text, 1 and 2 for the state box number and field, 3 and 4 for the regional
	 * box number and field. A cell is left empty where a row has no value on one side.
	 */
	private JPanel caja;
	/**
	 * Blank filler label in outer row 100. It carries the only non-zero vertical weight, so it
	 * takes up any spare height and the title and box stay pressed to the top.
	 */
	private JLabel jLBlabelAncla;
	/**
	 * Read-only caption panes. Each one sits either in column 0 as a row description, or over
	 * column 2 or 4 as a "Parte estatal"/"Parte autonómica" header. The number in a name does not
	 * give the grid row: jTPtextpane5 sits in row 2, while jTPtextpane84 sits in row 0.
	 */
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	/**
	 * Box-number labels. Each shows a box number such as "524", gets a black line border, and sits
	 * in column 1 (state) or column 3 (regional), right beside the field it numbers. They are
	 * taken out of focus traversal, so Tab never stops on them.
	 */
	private JLabel jLBlabel0;
	private JLabel jLBlabel1;
	/**
	 * State field of row 2, beside box 524. Its regional twin jTFCEXGA1 sits in column 4 of the
	 * same row, beside box 525.
	 */
	private JTextField jTFCEXGE1;
	private JTextField jTFCEXGA1;
	private JTextPaneRaya jTPtextpane6;
	private JLabel jLBlabel2;
	private JLabel jLBlabel3;
	/**
	 * State field beside box 527 in row 4. Row 4 has no regional cell; the matching regional
	 * result is jTFCEXGA2 in row 8, beside box 531.
	 */
	private JTextField jTFCEXGE3;
	private JTextField jTFCEXGA2;
	private JTextPaneRaya jTPtextpane8;
	private JTextPaneRaya jTPtextpane9;
	private JLabel jLBlabel4;
	private JLabel jLBlabel5;
	private JLabel jLBlabel6;
	private JLabel jLBlabel7;
	/**
	 * Fields of rows 9 and 10. jTFCIGEST and jTFCIGAUT hold boxes 532 and 533 in row 9. jTFTME and
	 * jTFTMA sit below them in row 10, next to the labels "TME" and "TMA".
	 */
	private JTextField jTFCIGEST;
	private JTextField jTFCIGAUT;
	private JTextField jTFTME;
	private JTextField jTFTMA;
	private JTextPaneRaya jTPtextpane10;
	private JLabel jLBlabel8;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane13;
	private JLabel jLBlabel9;
	private JLabel jLBlabel10;
	private JLabel jLBlabel11;
	private JLabel jLBlabel111;
	private JLabel jLBlabel12;
	/**
	 * Savings-quota fields: jTFCIEEST (box 541, row 15, column 2), jTFCINTEST (box 545, row 17,
	 * column 2), jTFCIEAUT (box 539, row 13, column 4), jTFCIEAUT2 (box 542, row 15, column 4) and
	 * jTFCINTAUT (box 546, row 18, column 4).
	 */
	private JTextField jTFCIEEST;
	private JTextField jTFCINTEST;
	private JTextField jTFCIEAUT;
	private JTextField jTFCIEAUT2;
	private JTextField jTFCINTAUT;
	private JTextPaneRaya jTPtextpane15;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane18;
	private JTextPaneRaya jTPtextpane19;
	private JTextPaneRaya jTPtextpane20;
	private JTextPaneRaya jTPtextpane21;
	private JTextPaneRaya jTPtextpane22;
	private JLabel jLBlabel13;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel16;
	private JLabel jLBlabel17;
	private JLabel jLBlabel18;
	private JLabel jLBlabel19;
	private JLabel jLBlabel20;
	private JLabel jLBlabel21;
	private JLabel jLBlabel22;
	private JLabel jLBlabel23;
	private JLabel jLBlabel24;
	private JLabel jLBlabel25;
	private JLabel jLBlabel26;
	private JLabel jLBlabel27;
	private JLabel jLBlabel28;
	private JLabel jLBlabel29;
	/**
	 * Deduction fields come in pairs: the one whose name ends in E goes to column 2 and the one
	 * ending in A goes to column 4 of the same row. For example, jTFDED1E and jTFDED1A both sit in
	 * row 21, beside boxes 547 and 548, and jTFDED2E and jTFDED2A sit in row 25, beside boxes 550
	 * and 551.
	 */
	private JTextField jTFDED1E;
	private JTextField jTFDED1A;
	private JTextField jTFDED2E;
	private JTextField jTFDED2A;
	private JTextField jTFDED3E;
	private JTextField jTFDED3A;
	private JTextField jTFDED4E;
	private JTextField jTFDED4A;
	private JTextField jTFDED5E;
	private JTextField jTFDED5A;
	/**
	 * Built as an AEATLVIrpf(true) and held through the AEATLanzaVentana type, so AEATLVIrpf must
	 * be assignable to it. It fills column 2 of row 29, beside box 558. Unlike the plain fields,
	 * it carries a 10-pixel right inset.
	 */
	private AEATLanzaVentana lvDED6E;
	private JTextField jTFDED6A;
	private JTextField jTFDED7E;
	private JTextField jTFDED7A;
	private JTextField jTFDED8E;
	private JTextField jTFDED8A;
	/**
	 * Regional-only field in row 36, column 4, beside box 568. No state field shares that row; the
	 * caption jTPtextpane59 spans columns 0 to 2 instead.
	 */
	private JTextField jTFSUMADEDAUT;
	private JLabel jLBlabel30;
	/**
	 * Field for box 570 in row 38, column 2. The caption jTPtextpane42 in column 0 of the same row
	 * spells out the subtraction that gives this box.
	 */
	private JTextField jTFCLIQEST;
	private JLabel jLBlabel31;
	/**
	 * Field for box 571 in row 39, column 4, one row below the state total. The caption
	 * jTPtextpane43 spans columns 0 to 2 of that row.
	 */
	private JTextField jTFCLIQAUT;
	private JTextPaneRaya jTPtextpane26;
	private JTextPaneRaya jTPtextpane27;
	private JTextPaneRaya jTPtextpane28;
	private JTextPaneRaya jTPtextpane29;
	private JTextPaneRaya jTPtextpane30;
	private JTextPaneRaya jTPtextpane31;
	private JTextPaneRaya jTPtextpane32;
	private JTextPaneRaya jTPtextpane33;
	private JTextPaneRaya jTPtextpane34;
	private JLabel jLBlabel32;
	private JLabel jLBlabel33;
	private JLabel jLBlabel34;
	private JLabel jLBlabel35;
	private JLabel jLBlabel36;
	private JLabel jLBlabel37;
	private JTextPaneRaya jTPtextpane35;
	private JTextPaneRaya jTPtextpane36;
	private JTextPaneRaya jTPtextpane37;
	private JLabel jLBlabel38;
	private JLabel jLBlabel39;
	private JLabel jLBlabel40;
	private JLabel jLBlabel41;
	/**
	 * Plain field for box 572 in row 42, column 2, below the "Parte estatal" header of row 41.
	 */
	private JTextField jTFDED96;
	/**
	 * Box 573 in row 43, column 2. Like every lv field here, it is an AEATLVIrpf(true) seen
	 * through the AEATLanzaVentana type.
	 */
	private AEATLanzaVentana lvINT96E;
	/**
	 * Box 574 in row 45, column 2. lvINT97E below it holds box 575 in row 46; neither row has a
	 * regional cell.
	 */
	private AEATLanzaVentana lvDED97E;
	private AEATLanzaVentana lvINT97E;
	/**
	 * lvDED97A and lvINT97A hold boxes 576 and 577 in column 4 of rows 47 and 48. Those rows have
	 * no state cell, so their captions span columns 0 to 2.
	 */
	private AEATLanzaVentana lvDED97A;
	private AEATLanzaVentana lvINT97A;
	/**
	 * jTFDED98A (a plain field) and lvINT98A hold boxes 578 and 579 in column 4 of rows 50 and 51.
	 */
	private JTextField jTFDED98A;
	private AEATLanzaVentana lvINT98A;
	/**
	 * Field for box 580 in row 52, column 2. Its caption jTPtextpane66 gives it as the sum of
	 * boxes 570, 572, 573, 574 and 575.
	 */
	private JTextField jTFCLEIN;
	/**
	 * Field for box 581 in row 53, the last grid row, column 4. Its 40-pixel bottom inset sets the
	 * gap above the box's lower border.
	 */
	private JTextField jTFCLAIN;
	/**
	 * Two-segment captions. Segment 0 holds a heading and segment 1 a formula or note, and each
	 * segment gets its own format call by index.
	 */
	private AEATJTextPane jTPtextpane39;
	private AEATJTextPane jTPtextpane40;
	private AEATJTextPane jTPtextpane42;
	private AEATJTextPane jTPtextpane43;
	private JTextPaneRaya jTPtextpane44;
	private JLabel jLBlabel42;
	/**
	 * Field for box 564 in row 32, column 2. jTFDED9A holds box 565 in column 4 of the same row.
	 */
	private JTextField jTFDED9E;
	private JTextPaneRaya jTPtextpane48;
	private JTextPaneRaya jTPtextpane49;
	private JTextPaneRaya jTPtextpane51;
	private AEATJTextPane jTPtextpane52;
	private JTextPaneRaya jTPtextpane53;
	private JTextPaneRaya jTPtextpane54;
	private JTextPaneRaya jTPtextpane55;
	private JTextPaneRaya jTPtextpane56;
	private JTextPaneRaya jTPtextpane57;
	private JTextPaneRaya jTPtextpane58;
	private JTextPaneRaya jTPtextpane59;
	private JTextPaneRaya jTPtextpane61;
	private JTextPaneRaya jTPtextpane62;
	private JTextPaneRaya jTPtextpane63;
	private JTextPaneRaya jTPtextpane64;
	private JTextPaneRaya jTPtextpane65;
	private AEATJTextPane jTPtextpane66;
	private AEATJTextPane jTPtextpane67;
	private JTextPaneRaya jTPtextpane68;
	/**
	 * jTFBLAHOGR and jTFBLAHOGRAU hold boxes 536 and 537 in row 12, columns 2 and 4, beside the
	 * caption that gives both as differences of other boxes.
	 */
	private JTextField jTFBLAHOGR;
	private JLabel jLBlabel46;
	private JTextField jTFBLAHOGRAU;
	private JTextPaneRaya jTPtextpane69;
	private JLabel jLBlabel47;
	/**
	 * Box 566 in row 33, column 2. With jTFDED11E (box 567, row 34), it forms two state-only rows
	 * whose label and field both take a 10-pixel top inset.
	 */
	private JTextField jTFDED10E;
	private JLabel jLBlabel48;
	private JTextField jTFDED9A;
	private JTextPaneRaya jTPtextpane70;
	private JLabel jLBlabel49;
	private JTextField jTFDED11E;
	private JTextPaneRaya jTPtextpane71;
	private JLabel jLBlabel50;
	/**
	 * Rows 3 to 7 are state-only. jTFCEXG2 (526), jTFCMPF2 (528), jTFCGRALT (529) and jTFCCOMP
	 * (530) fill column 2 of rows 3, 5, 6 and 7, and jTFCEXGE3 fills row 4.
	 */
	private JTextField jTFCEXG2;
	private JTextPaneRaya jTPtextpane72;
	private JLabel jLBlabel51;
	private JTextField jTFCMPF2;
	private JTextPaneRaya jTPtextpane73;
	private JLabel jLBlabel52;
	private JTextField jTFCGRALT;
	private JTextPaneRaya jTPtextpane74;
	private JLabel jLBlabel53;
	private JTextField jTFCCOMP;
	private JTextPaneRaya jTPtextpane75;
	private JTextPaneRaya jTPtextpane76;
	private JLabel jLBlabel54;
	/**
	 * jTFCIEST1 and jTFCIEST2 hold boxes 538 and 540 in column 2 of rows 13 and 14. Row 13 also
	 * has a regional cell; row 14 does not.
	 */
	private JTextField jTFCIEST1;
	private JLabel jLBlabel55;
	private JTextField jTFCIEST2;
	private JLabel jLBlabel56;
	/**
	 * Box 549 in row 23, column 2. It shares the row with jTPtextpane82, the second half of a
	 * caption split across rows 22 and 23.
	 */
	private JTextField jTFDED0E;
	private AEATJTextPane jTPtextpane78;
	private AEATJTextPane jTPtextpane79;
	private JTextPaneRaya jTPtextpane82;
	private JTextPaneRaya jTPtextpane84;

	/**
	 * Initialization of the components for this page.
	 */
	private void initComponents() {

		// The panel's name is a caption joined by "@" to the simple class name. setName stores it
		// like any other Component name.
		setName("Determinación de la cuota. Pérdida deducciones otros años e intereses de demora. Deducción por rdtos. venta bienes producidos en Canarias@JPanelNCGravamenes");
		// Size and layout hints kept as client properties. Every value is a String, so
		// getClientProperty returns "5" or "54" as text, not as an Integer. Nothing in this class
		// reads them back.
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "54");
		// Both flags are stored as the Strings "false" and "true", not as Boolean objects. Casting
		// them to Boolean would throw ClassCastException, so they have to be compared as text.
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		// "titulopagina" likewise holds the String "true", not a Boolean.
		putClientProperty("titulopagina", "true");		
		// indLabel and indText hold the Strings "57" and "85". Like the other properties on this
		// panel, they are text, not numbers.
		putClientProperty("indLabel","57");
		putClientProperty("indText","85");

		// The outer grid uses three rows: the title in row 0, the box in row 1 and the filler
		// label in row 100.
		this.setLayout(new GridBagLayout());
		// One variable is reused for every add, but each component is given a fresh
		// GridBagConstraints first. That way an inset, span or padding never carries over from the
		// previous component into the next.
		GridBagConstraints constraints;
		
// --------------- Master Panel ---------------------------------
		
		jPTituloPag = new JTituloPag("N.", "Cálculo del impuesto y resultado de la declaración", "Página 15 (I)");
		// Named "titulopag" so the strip can be found by name apart from "caja" and the filler
		// label.
		jPTituloPag.setName("titulopag");
		constraints = new GridBagConstraints();
		// WEST with fill HORIZONTAL stretches the title across the full width left between its
		// 25-pixel side insets.
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// The title spans every column of the outer grid.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		// gridx 0 in the outer grid; the REMAINDER span set above makes the title the last cell of
		// its row.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		// weightx 1 on both the title and the box gives them all the spare width. The filler has
		// weightx 0, so it never competes with them.
		constraints.weightx = 1;
		constraints.weighty = 0;
		// 5-pixel top and bottom insets put a small gap above the title and between the title and
		// the box. The 25-pixel sides match the box's insets.
		constraints.insets.bottom = 5;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
		constraints.insets.top = 5;
        add(jPTituloPag, constraints);

// --------------- Principal Box ---------------------------------
		
		constraints = new GridBagConstraints();
		// The box gets its own GridBagLayout, so its five columns size independently of the outer
		// grid, which uses a single column.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border frames the whole grid and draws its section heading.
		TitledBorder border = new TitledBorder( "Determinación de los gravámenes estatal y autonómico");
		caja.setBorder(border);
		// Named "caja" so the inner panel can be told apart from the title and filler by name.
		caja.setName("caja");
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// The box sits in outer row 1, directly under the title. Its gridwidth stays at the
		// default of 1, which is enough because nothing else shares that row.
		constraints.gridx = 0;
		constraints.gridy = 1;
		// weightx 1 lets the box widen with the panel. weighty 0 keeps it at its preferred height,
		// and the filler row takes the rest.
		constraints.weightx = 1;
		constraints.weighty = 0;
		// Zero top and bottom insets; the gap above the box comes only from the title's 5-pixel
		// bottom inset.
		constraints.insets.bottom = 0;
		constraints.insets.left = 25;
		constraints.insets.right = 25;
        constraints.insets.top = 0;
        // From here on, every component except the filler label goes into the box, not into this
        // panel.
        add(caja, constraints);

// --------------- Components ---------------------------------
		
		int desp=0; // Índice de desplazamiento
		
		// Ancla
		jLBlabelAncla=new JLabel(" ");
		// Named "labelAncla" so the filler can be found by name like the other components.
		jLBlabelAncla.setName("labelAncla");
		// The filler is taken out of focus traversal and input verification, so Tab and focus
		// requests never land on it. The same four calls recur on every label and caption below;
		// only the entry fields keep their default focus behaviour.
		jLBlabelAncla.setFocusCycleRoot(false); 
		jLBlabelAncla.setFocusable(false); 
		jLBlabelAncla.setRequestFocusEnabled(false); 
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false); 
        
        constraints = new GridBagConstraints();
		// CENTER with fill NONE keeps the label at its own small size inside a cell that may grow
		// very tall.
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		// REMAINDER lets the filler's row span every outer column, just as the title's does.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.gridx = 0;
		// Row 100 only has to be greater than the box's row 1. Rows 2 to 99 hold nothing and
		// collapse to zero height, so row 100 behaves exactly like row 2.
		constraints.gridy = 100;
		constraints.weightx = 0;
		// The only non-zero weighty in the outer grid. All spare vertical space goes to this row,
		// which keeps the title and box pinned to the top when the panel is taller than its
		// content.
		constraints.weighty = 1;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        // The 10-pixel top inset leaves a gap between the box's lower border and the filler.
        constraints.insets.top = 10;
        add(jLBlabelAncla, constraints);
		
		
		
		
// Pestaña Parte estatal/autonómica:

		jTPtextpane2 = new JTextPaneRaya();
		// Captions that open a section or name a column pass 3 as the first setFormato argument.
		// Descriptive row captions such as jTPtextpane5 pass (0, false, true, false, false).
		jTPtextpane2.setFormato(3, false, false, false, false);
		// Every JTextPaneRaya caption is named "textpane" plus the number of its field, so each
		// one can be found by name.
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Gravamen de la base liquidable general:");
		// Read-only, so the caption text cannot be changed by typing. Together with the focus
		// calls that follow, this means the pane never takes the caret.
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false); 
		jTPtextpane2.setFocusable(false); 
		jTPtextpane2.setRequestFocusEnabled(false); 
		// Non-opaque, so the box's background shows through instead of a white pane fill.
		jTPtextpane2.setOpaque( false ); 
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		// Fills its cell horizontally, so the pane stretches to the width of column 0, which is
		// set by the widest single-column caption.
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		// Row 1 is the first offset row. The heading jTPtextpane84 in row 0 stays above it
		// whatever desp is.
		constraints.gridy = 1+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        // A 5-pixel top inset separates this first caption row from the heading in row 0.
        constraints.insets.top = 5;
        caja.add(jTPtextpane2, constraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(3, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Parte estatal");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false); 
		jTPtextpane3.setFocusable(false); 
		jTPtextpane3.setRequestFocusEnabled(false); 
		jTPtextpane3.setOpaque( false ); 
		jTPtextpane3.setVerifyInputWhenFocusTarget(false); 
	
		constraints = new GridBagConstraints();
		// Anchored SOUTH with fill NONE, so the header sits at the bottom of its cell, just above
		// the fields it names, at its natural width.
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		// Width 2 starting at column 1 covers the state box-number column and the state field
		// column, so the header is centred over that pair.
		constraints.gridwidth = 2;
		constraints.gridx = 1;
		constraints.gridy = 1+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane3, constraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato( 3, false, false, false, false );
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Parte autonómica");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false); 
		jTPtextpane4.setFocusable(false); 
		jTPtextpane4.setRequestFocusEnabled(false); 
		jTPtextpane4.setOpaque( false ); 
		jTPtextpane4.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 2;
		// Width 2 starting at column 3 covers the regional box-number and field columns, mirroring
		// the state header.
		constraints.gridx = 3;
		constraints.gridy = 1+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane4, constraints);

        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> CEXGE, CEXGA
		jTPtextpane5 = new JTextPaneRaya();
		// Descriptive caption for row 2. Like every caption here, it is display text only and
		// holds no value.
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false); 
		jTPtextpane5.setFocusable(false); 
		jTPtextpane5.setRequestFocusEnabled(false); 
		jTPtextpane5.setOpaque( false ); 
		jTPtextpane5.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 2+desp;
		// ipadx 20 adds to this caption's minimum width. The captions of rows 2 to 7, 13 and 14
		// carry the same padding, and the widest of these single-column cells sets column 0's
		// width for every row.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		// The 20-pixel left inset indents descriptive captions under section headings, which use
		// left insets of 0 or 10.
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane5, constraints);

		// The label text is the box number. With the black border added below, it renders as a
		// framed tag beside the field.
		jLBlabel0 = new JLabel("524");
	    jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false); 
		jLBlabel0.setFocusable(false); 
		jLBlabel0.setRequestFocusEnabled(false); 
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
	
	    constraints = new GridBagConstraints();
		// The EAST anchor pushes the label against its field in column 2, so the box number reads
		// as that field's tag.
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 2+desp;
		// ipadx 5 and ipady 2 give the framed digits a little room. Every box-number label uses
		// these values; only "TME" and "TMA" use an ipadx of 2.
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    // The border is set just before the add. Setting it any time before display would do,
	    // since the order has no effect on the layout.
	    jLBlabel0.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel0, constraints);

		// Regional tag of row 2, placed in column 3 directly left of the regional field in column
		// 4.
		jLBlabel1 = new JLabel("525");
	    jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false); 
		jLBlabel1.setFocusable(false); 
		jLBlabel1.setRequestFocusEnabled(false); 
		jLBlabel1.setVerifyInputWhenFocusTarget(false); 
	
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 2+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel1.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel1, constraints);

		// Field for box 524. It starts with empty text, and nothing in this class reads or writes
		// its text afterwards.
		jTFCEXGE1 = new JTextField("");
		jTFCEXGE1.setName("CEXGE1");
        // Twelve columns fix the preferred width. With fill NONE the field keeps that width, so
        // all fields line up down columns 2 and 4.
        jTFCEXGE1.setColumns(12);
        // The tooltip, the accessible name and the accessible description all carry the same
        // caption text, so mouse hover and screen readers describe the field the same way.
        jTFCEXGE1.setToolTipText("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");
        jTFCEXGE1.getAccessibleContext().setAccessibleName("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");
        jTFCEXGE1.getAccessibleContext().setAccessibleDescription("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		// fill NONE keeps the field at its twelve-column width instead of stretching it to the
		// column's width.
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// Column 2 holds the state values.
		constraints.gridx = 2;
		constraints.gridy = 2+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCEXGE1, constraints);

		jTFCEXGA1 = new JTextField("");
		jTFCEXGA1.setName("CEXGA1");
        jTFCEXGA1.setColumns(12);
        jTFCEXGA1.setToolTipText("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");
        jTFCEXGA1.getAccessibleContext().setAccessibleName("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");
        jTFCEXGA1.getAccessibleContext().setAccessibleDescription("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [490]. Importes resultantes");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		// Column 4 holds the regional values. Box label 525 in column 3 sits between this field
		// and the state field.
		constraints.gridx = 4;
		constraints.gridy = 2+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCEXGA1, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< CEXGE, CEXGA
        

        
        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> CEXGE3, CEXGA2
		jTPtextpane6 = new JTextPaneRaya();
		// Row 4 caption for the state result beside box 527. Row 4 has no regional cell.
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Aplicación de la escala general del Impuesto al importe de la casilla [517]. Importe resultante");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false); 
		jTPtextpane6.setFocusable(false); 
		jTPtextpane6.setRequestFocusEnabled(false); 
		jTPtextpane6.setOpaque( false ); 
		jTPtextpane6.setVerifyInputWhenFocusTarget(false); 
	
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 4+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane6, constraints);

		// Box-number tag for row 4's state field.
		jLBlabel2 = new JLabel("527");
	    jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false); 
		jLBlabel2.setFocusable(false); 
		jLBlabel2.setRequestFocusEnabled(false); 
		jLBlabel2.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 4+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel2.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel2, constraints);

		// Although created next to label 527, this label goes to row 8, column 3, beside the
		// regional field jTFCEXGA2. The row in the constraints decides placement, not the order in
		// which components are created.
		jLBlabel3 = new JLabel("531");
	    jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false); 
		jLBlabel3.setFocusable(false); 
		jLBlabel3.setRequestFocusEnabled(false); 
		jLBlabel3.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		// Row 8 is shared with the caption jTPtextpane68, which spans columns 0 to 2, so only the
		// regional columns carry a box there.
		constraints.gridy = 8+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// A 10-pixel bottom inset, also used by jTFCEXGA2 and jTPtextpane68, opens a gap between
		// row 8 and the quota rows below.
		constraints.insets.bottom = 10;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel3.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel3, constraints);

		// State result beside box 527, in column 2 of row 4.
		jTFCEXGE3 = new JTextField("");
		jTFCEXGE3.setName("CEXGE3");
        jTFCEXGE3.setColumns(12);
        jTFCEXGE3.setToolTipText("Aplicación de la escala general del Impuesto al importe de la casilla [517]. Importe resultante");
        jTFCEXGE3.getAccessibleContext().setAccessibleName("Aplicación de la escala general del Impuesto al importe de la casilla [517]. Importe resultante");
        jTFCEXGE3.getAccessibleContext().setAccessibleDescription("Aplicación de la escala general del Impuesto al importe de la casilla [517]. Importe resultante");

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 4+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCEXGE3, constraints);

		// Regional field beside box 531 in row 8. Its tooltip names box [519] as its input, where
		// the state result of row 4 names [517].
		jTFCEXGA2 = new JTextField("");
		jTFCEXGA2.setName("CEXGA2");
        jTFCEXGA2.setColumns(12);
        jTFCEXGA2.setToolTipText("Aplicación de la escala autonómica del Impuesto al importe de la casilla [519]. Importe resultante");
        jTFCEXGA2.getAccessibleContext().setAccessibleName("Aplicación de la escala autonómica del Impuesto al importe de la casilla [519]. Importe resultante");
        jTFCEXGA2.getAccessibleContext().setAccessibleDescription("Aplicación de la escala autonómica del Impuesto al importe de la casilla [519]. Importe resultante");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 8+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// Same 10-pixel bottom inset as label 531, so the label and the field stay level in row 8.
		constraints.insets.bottom = 10;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCEXGA2, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< CEXGE3, CEXGA2
        
        
        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> TME, TMA
		jTPtextpane8 = new JTextPaneRaya();
		// Row 10 caption. Its text states TME = [532] x 100 / [490]: a box 532 of 3000 and a box
		// 490 of 20000 give 15. The panel only shows this formula; it performs no arithmetic.
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false); 
		jTPtextpane8.setFocusable(false); 
		jTPtextpane8.setRequestFocusEnabled(false); 
		jTPtextpane8.setOpaque( false ); 
		jTPtextpane8.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 10+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane8, constraints);

		// Heading of the savings-base section in row 11. The column headers jTPtextpane48 and
		// jTPtextpane49 share the row.
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(3, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Gravamen de la base liquidable del ahorro:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false); 
		jTPtextpane9.setFocusable(false); 
		jTPtextpane9.setRequestFocusEnabled(false); 
		jTPtextpane9.setOpaque( false ); 
		jTPtextpane9.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 11+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		// The 10-pixel left inset places section headings between flush top-level headings (inset
		// 0) and indented row captions (inset 20).
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        // A 20-pixel top inset separates the savings section from the general-base rows above.
        constraints.insets.top = 20;
        caja.add(jTPtextpane9, constraints);
		
		// Box 532 goes to row 9. That row's caption, jTPtextpane39, is built much later in the
		// method, but the rows alone decide placement.
		jLBlabel4 = new JLabel("532");
	    jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false); 
		jLBlabel4.setFocusable(false); 
		jLBlabel4.setRequestFocusEnabled(false); 
		jLBlabel4.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 9+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel4.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel4, constraints);

		jLBlabel5 = new JLabel("533");
	    jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false); 
		jLBlabel5.setFocusable(false); 
		jLBlabel5.setRequestFocusEnabled(false); 
		jLBlabel5.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 9+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel5.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel5, constraints);

		// "TME" tag in row 10, column 1. It uses ipadx 2 where the box numbers use 5.
		jLBlabel6 = new JLabel("TME");
	    jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false); 
		jLBlabel6.setFocusable(false); 
		jLBlabel6.setRequestFocusEnabled(false); 
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 10+desp;
		constraints.ipadx = 2;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel6.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel6, constraints);

		// "TMA" tag in column 3 of row 10, mirroring "TME".
		jLBlabel7 = new JLabel("TMA");
	    jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false); 
		jLBlabel7.setFocusable(false); 
		jLBlabel7.setRequestFocusEnabled(false); 
		jLBlabel7.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 10+desp;
		constraints.ipadx = 2;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel7.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel7, constraints);
        
        // Field for box 532. Its tooltip quotes both formulas of row 9: [529] 1000 plus [530] 200
        // gives [532] 1200, and [525] 4000 minus [531] 500 gives [533] 3500.
        jTFCIGEST = new JTextField("");
        jTFCIGEST.setName("CIGEST");
        jTFCIGEST.setColumns(12);
        jTFCIGEST.setToolTipText("Cuotas correspondientes a la base liquidable general ( [532] = [529] + [530] ); ( [533] = [525] - [531] )");
        jTFCIGEST.getAccessibleContext().setAccessibleName("Cuotas correspondientes a la base liquidable general ( [532] = [529] + [530] ); ( [533] = [525] - [531] )");
        jTFCIGEST.getAccessibleContext().setAccessibleDescription("Cuotas correspondientes a la base liquidable general ( [532] = [529] + [530] ); ( [533] = [525] - [531] )");

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 9+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIGEST, constraints);
		
        // Regional quota of row 9, beside box 533.
        jTFCIGAUT = new JTextField("");
		jTFCIGAUT.setName("CIGAUT");
        jTFCIGAUT.setColumns(12);
        jTFCIGAUT.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
        jTFCIGAUT.getAccessibleContext().setAccessibleName("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
        jTFCIGAUT.getAccessibleContext().setAccessibleDescription("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 9+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIGAUT, constraints);

        // TME field in column 2 of row 10. It uses the same twelve-column width as the box fields,
        // and its tooltip carries both rate formulas.
        jTFTME = new JTextField("");
        jTFTME.setName("TME");
        jTFTME.setColumns(12);
        jTFTME.setToolTipText("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
        jTFTME.getAccessibleContext().setAccessibleName("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
        jTFTME.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 10+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFTME, constraints);
		
        // TMA field in column 4 of row 10, with the same tooltip as TME.
        jTFTMA = new JTextField("");
		jTFTMA.setName("TMA");
        jTFTMA.setColumns(12);
        jTFTMA.setToolTipText("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
        jTFTMA.getAccessibleContext().setAccessibleName("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
        jTFTMA.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen ( [TME] = [532] x 100 / [490] ); ( [TMA] = [533] x 100 / [490] )");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 10+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFTMA, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< TME, TMA
        


        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> Base liquidable del ahorro sometida a gravamen
		jTPtextpane10 = new JTextPaneRaya();
		// Row 12 caption for boxes 536 and 537. Its text gives [536] = [495] - [518], so 5000
		// minus 1000 is 4000.
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Base liquidable del ahorro sometida a gravamen ( [536] = [495] - [518]; [537] = [495] - [520] )");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false); 
		jTPtextpane10.setFocusable(false); 
		jTPtextpane10.setRequestFocusEnabled(false); 
		jTPtextpane10.setOpaque( false ); 
		jTPtextpane10.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 12+desp;
		// ipadx 50 adds more to this caption's minimum width than any other caption gets.
		constraints.ipadx = 50;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane10, constraints);

		// Box 536, the state side of row 12.
		jLBlabel8 = new JLabel("536");
	    jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false); 
		jLBlabel8.setFocusable(false); 
		jLBlabel8.setRequestFocusEnabled(false); 
		jLBlabel8.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 12+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel8.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel8, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< Base liquidable del ahorro sometida a gravamen
        

        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> CIEEST, CINTEST, CIEAUT, CINTAUT
		jTPtextpane11 = new JTextPaneRaya();
		// Row 15 caption. By its text, [541] = [538] + [540] and [542] = [539]; for example 300
		// plus 50 gives 350 on the state side.
		jTPtextpane11.setFormato(3, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false); 
		jTPtextpane11.setFocusable(false); 
		jTPtextpane11.setRequestFocusEnabled(false); 
		jTPtextpane11.setOpaque( false ); 
		jTPtextpane11.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 15+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane11, constraints);
        
		// Heading "Deducciones de las cuotas íntegras" in row 19. The row's column headers
		// jTPtextpane56 and jTPtextpane57 are added later in the method.
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(3, true, false, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Deducciones de las cuotas íntegras");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false); 
		jTPtextpane13.setFocusable(false); 
		jTPtextpane13.setRequestFocusEnabled(false); 
		jTPtextpane13.setOpaque( false ); 
		jTPtextpane13.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 19+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        // A 20-pixel top inset separates the deductions section from the integral-quota rows
        // above.
        constraints.insets.top = 20;
        caja.add(jTPtextpane13, constraints);

		// Box 541, the state tag of row 15.
		jLBlabel9 = new JLabel("541");
	    jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false); 
		jLBlabel9.setFocusable(false); 
		jLBlabel9.setRequestFocusEnabled(false); 
		jLBlabel9.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 15+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel9.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel9, constraints);

		// Box 545 in row 17, column 1, left of jTFCINTEST.
		jLBlabel10 = new JLabel("545");
	    jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false); 
		jLBlabel10.setFocusable(false); 
		jLBlabel10.setRequestFocusEnabled(false); 
		jLBlabel10.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 17+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel10.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel10, constraints);

		// Box 539 sits in row 13, column 3, beside jTFCIEAUT. The state cell of row 13 holds box
		// 538.
		jLBlabel11 = new JLabel("539");
	    jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false); 
		jLBlabel11.setFocusable(false); 
		jLBlabel11.setRequestFocusEnabled(false); 
		jLBlabel11.setVerifyInputWhenFocusTarget(false); 
	
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 13+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel11.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel11, constraints);

		// Box 542, the regional tag of row 15.
		jLBlabel111 = new JLabel("542");
	    jLBlabel111.setName("label111");
		jLBlabel111.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel111.setFocusCycleRoot(false); 
		jLBlabel111.setFocusable(false); 
		jLBlabel111.setRequestFocusEnabled(false); 
		jLBlabel111.setVerifyInputWhenFocusTarget(false); 
	
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 15+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel111.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel111, constraints);

        // Box 546 in row 18, column 3. Row 18 has no state cells because jTPtextpane40 spans
        // columns 0 to 2.
        jLBlabel12 = new JLabel("546");
	    jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false); 
		jLBlabel12.setFocusable(false); 
		jLBlabel12.setRequestFocusEnabled(false); 
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 18+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel12.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel12, constraints);

		// Field for box 541 in column 2 of row 15.
		jTFCIEEST = new JTextField("");
		jTFCIEEST.setName("CIEEST");
        jTFCIEEST.setColumns(12);
        jTFCIEEST.setToolTipText("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
        jTFCIEEST.getAccessibleContext().setAccessibleName("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
        jTFCIEEST.getAccessibleContext().setAccessibleDescription("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 15+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIEEST, constraints);

		// Field for box 545. Its tooltip gives [545] = [532] + [541], so 1200 plus 350 is 1550.
		jTFCINTEST = new JTextField("");
		jTFCINTEST.setName("CINTEST");
        jTFCINTEST.setColumns(12);
        jTFCINTEST.setToolTipText("Cuota íntegra estatal ( [545] = [532] + [541] )");
        jTFCINTEST.getAccessibleContext().setAccessibleName("Cuota íntegra estatal ( [545] = [532] + [541] )");
        jTFCINTEST.getAccessibleContext().setAccessibleDescription("Cuota íntegra estatal ( [545] = [532] + [541] )");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 17+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCINTEST, constraints);

		// Regional field of row 13, beside box 539.
		jTFCIEAUT = new JTextField("");
		jTFCIEAUT.setName("CIEAUT");
        jTFCIEAUT.setColumns(12);
        jTFCIEAUT.setToolTipText("Aplicación de la escala de gravamen del ahorro al importe de las casillas [536] y [537](parte autonómica)");
        jTFCIEAUT.getAccessibleContext().setAccessibleName("Aplicación de la escala de gravamen del ahorro al importe de las casillas [536] y [537](parte autonómica)");
        jTFCIEAUT.getAccessibleContext().setAccessibleDescription("Aplicación de la escala de gravamen del ahorro al importe de las casillas [536] y [537](parte autonómica)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 13+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIEAUT, constraints);
		
		// Regional field of row 15, beside box 542. It has the same tooltip as jTFCIEEST on the
		// state side of that row.
		jTFCIEAUT2 = new JTextField("");
		jTFCIEAUT2.setName("CIEAUT");
        jTFCIEAUT2.setColumns(12);
        jTFCIEAUT2.setToolTipText("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
        jTFCIEAUT2.getAccessibleContext().setAccessibleName("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
        jTFCIEAUT2.getAccessibleContext().setAccessibleDescription("Cuotas correspondientes a la base liquidable del ahorro ( [541] = [538] + [540] ); ( [542] = [539])");
        
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 15+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIEAUT2, constraints);

        // Field for box 546. Its tooltip gives [546] = [533] + [542], so 3500 plus 50 is 3550.
        jTFCINTAUT = new JTextField("");
		jTFCINTAUT.setName("CINTAUT");
        jTFCINTAUT.setColumns(12);
        jTFCINTAUT.setToolTipText("Cuota íntegra autonómica ( [546] = [533] + [542] )");
        jTFCINTAUT.getAccessibleContext().setAccessibleName("Cuota íntegra autonómica ( [546] = [533] + [542] )");
        jTFCINTAUT.getAccessibleContext().setAccessibleDescription("Cuota íntegra autonómica ( [546] = [533] + [542] )");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 18+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCINTAUT, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< CIEEST, CINTEST, CIEAUT, CINTAUT
        

        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> Deducciones en cuota íntegra (Anexo A)
		jTPtextpane15 = new JTextPaneRaya();
		// Caption of row 25, the first of seven deduction rows (25 to 31) that each carry one
		// state cell and one regional cell.
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Por inversiones o gastos de interés cultural (traslade los importes de estas mismas casillas del anexo A.2)");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false); 
		jTPtextpane15.setFocusable(false); 
		jTPtextpane15.setRequestFocusEnabled(false); 
		jTPtextpane15.setOpaque( false ); 
		jTPtextpane15.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 25+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane15, constraints);

		// Row 26 caption, for boxes 552 and 553.
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Por donativos (traslade los importes de estas mismas casillas del anexo A.1)");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false); 
		jTPtextpane16.setFocusable(false); 
		jTPtextpane16.setRequestFocusEnabled(false); 
		jTPtextpane16.setOpaque( false ); 
		jTPtextpane16.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 26+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane16, constraints);

		// Row 27 caption, for boxes 554 and 555.
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Por incentivos y estímulos a la inversión empresarial (traslade los importes de estas mismas casillas del anexo A.4)");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false); 
		jTPtextpane18.setFocusable(false); 
		jTPtextpane18.setRequestFocusEnabled(false); 
		jTPtextpane18.setOpaque( false ); 
		jTPtextpane18.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 27+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane18, constraints);

		// Row 28 caption, for boxes 556 and 557.
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false); 
		jTPtextpane19.setFocusable(false); 
		jTPtextpane19.setRequestFocusEnabled(false); 
		jTPtextpane19.setOpaque( false ); 
		jTPtextpane19.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 28+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane19, constraints);

		// Row 29 caption. The state cell of this row is the lvDED6E component, not a plain text
		// field.
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20.setText("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias (Ley 19/1994)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false); 
		jTPtextpane20.setFocusable(false); 
		jTPtextpane20.setRequestFocusEnabled(false); 
		jTPtextpane20.setOpaque( false ); 
		jTPtextpane20.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 29+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane20, constraints);

		// Row 30 caption, for boxes 560 and 561.
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false); 
		jTPtextpane21.setFocusable(false); 
		jTPtextpane21.setRequestFocusEnabled(false); 
		jTPtextpane21.setOpaque( false ); 
		jTPtextpane21.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 30+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane21, constraints);

		// Row 31 caption, the last of the paired deduction rows, for boxes 562 and 563.
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Por cantidades depositadas en cuentas ahorro-empresa (traslade los importes de estas mismas casillas del anexo A.2)");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false); 
		jTPtextpane22.setFocusable(false); 
		jTPtextpane22.setRequestFocusEnabled(false); 
		jTPtextpane22.setOpaque( false ); 
		jTPtextpane22.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 31+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane22, constraints);

        // Box 568 goes to row 36, column 3, beside jTFSUMADEDAUT. It is created among the
        // deduction labels but placed well below them.
        jLBlabel13 = new JLabel("568");
	    jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false); 
		jLBlabel13.setFocusable(false); 
		jLBlabel13.setRequestFocusEnabled(false); 
		jLBlabel13.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 36+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel13.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel13, constraints);

		// Box 547 in row 21, column 1, at the top of the deduction list.
		jLBlabel14 = new JLabel("547");
	    jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false); 
		jLBlabel14.setFocusable(false); 
		jLBlabel14.setRequestFocusEnabled(false); 
		jLBlabel14.setVerifyInputWhenFocusTarget(false); 
	
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 21+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel14.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel14, constraints);

        // Box 548, the regional tag of row 21.
        jLBlabel15 = new JLabel("548");
	    jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false); 
		jLBlabel15.setFocusable(false); 
		jLBlabel15.setRequestFocusEnabled(false); 
		jLBlabel15.setVerifyInputWhenFocusTarget(false); 
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 21+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel15.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel15, constraints);

        // Boxes 550 to 563 follow one pattern: an even number in column 1 and the next odd number
        // in column 3 of each row from 25 to 31. Here 550 and 551 share row 25.
        jLBlabel16 = new JLabel("550");
	    jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false); 
		jLBlabel16.setFocusable(false); 
		jLBlabel16.setRequestFocusEnabled(false); 
		jLBlabel16.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 25+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel16.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel16, constraints);

        // Box 551, the regional tag of row 25.
        jLBlabel17 = new JLabel("551");
	    jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false); 
		jLBlabel17.setFocusable(false); 
		jLBlabel17.setRequestFocusEnabled(false); 
		jLBlabel17.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 25+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel17.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel17, constraints);

    	// Box 552 in row 26, column 1.
    	jLBlabel18 = new JLabel("552");
	    jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false); 
		jLBlabel18.setFocusable(false); 
		jLBlabel18.setRequestFocusEnabled(false); 
		jLBlabel18.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 26+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel18.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel18, constraints);
        
        // Box 553, the regional tag of row 26.
        jLBlabel19 = new JLabel("553");
	    jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false); 
		jLBlabel19.setFocusable(false); 
		jLBlabel19.setRequestFocusEnabled(false); 
		jLBlabel19.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 26+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel19.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel19, constraints);
        
        // Box 554 in row 27, column 1.
        jLBlabel20 = new JLabel("554");
	    jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false); 
		jLBlabel20.setFocusable(false); 
		jLBlabel20.setRequestFocusEnabled(false); 
		jLBlabel20.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 27+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel20.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel20, constraints);

        // Box 555, the regional tag of row 27.
        jLBlabel21 = new JLabel("555");
	    jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false); 
		jLBlabel21.setFocusable(false); 
		jLBlabel21.setRequestFocusEnabled(false); 
		jLBlabel21.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 27+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel21.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel21, constraints);
        
        // Box 556 in row 28, column 1.
        jLBlabel22 = new JLabel("556");
	    jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false); 
		jLBlabel22.setFocusable(false); 
		jLBlabel22.setRequestFocusEnabled(false); 
		jLBlabel22.setVerifyInputWhenFocusTarget(false); 
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 28+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel22.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel22, constraints);

        // Box 557, the regional tag of row 28.
        jLBlabel23 = new JLabel("557");
	    jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false); 
		jLBlabel23.setFocusable(false); 
		jLBlabel23.setRequestFocusEnabled(false); 
		jLBlabel23.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 28+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel23.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel23, constraints);
        
        // Box 558 in row 29, column 1, beside the lvDED6E component.
        jLBlabel24 = new JLabel("558");
	    jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false); 
		jLBlabel24.setFocusable(false); 
		jLBlabel24.setRequestFocusEnabled(false); 
		jLBlabel24.setVerifyInputWhenFocusTarget(false); 
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 29+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel24.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel24, constraints);

        // Box 559, the regional tag of row 29.
        jLBlabel25 = new JLabel("559");
	    jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false); 
		jLBlabel25.setFocusable(false); 
		jLBlabel25.setRequestFocusEnabled(false); 
		jLBlabel25.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 29+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel25.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel25, constraints);
        
        // Box 560 in row 30, column 1.
        jLBlabel26 = new JLabel("560");
	    jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false); 
		jLBlabel26.setFocusable(false); 
		jLBlabel26.setRequestFocusEnabled(false); 
		jLBlabel26.setVerifyInputWhenFocusTarget(false); 
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 30+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel26.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel26, constraints);

        // Box 561, the regional tag of row 30.
        jLBlabel27 = new JLabel("561");
	    jLBlabel27.setName("label27");
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false); 
		jLBlabel27.setFocusable(false); 
		jLBlabel27.setRequestFocusEnabled(false); 
		jLBlabel27.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 30+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel27.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel27, constraints);

        // Box 562 in row 31, column 1.
        jLBlabel28 = new JLabel("562");
	    jLBlabel28.setName("label28");
		jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel28.setFocusCycleRoot(false); 
		jLBlabel28.setFocusable(false); 
		jLBlabel28.setRequestFocusEnabled(false); 
		jLBlabel28.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 31+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel28.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel28, constraints);

        // Box 563, the regional tag of row 31.
        jLBlabel29 = new JLabel("563");
	    jLBlabel29.setName("label29");
		jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel29.setFocusCycleRoot(false); 
		jLBlabel29.setFocusable(false); 
		jLBlabel29.setRequestFocusEnabled(false); 
		jLBlabel29.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 31+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel29.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel29, constraints);
        
        // Field for box 547 in column 2 of row 21. Its tooltip repeats the two-part caption of
        // that row.
        jTFDED1E = new JTextField("");
        jTFDED1E.setName("DED1E");
        jTFDED1E.setColumns(12);
        jTFDED1E.setToolTipText("Deducción por inversión en vivienda habitual (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED1E.getAccessibleContext().setAccessibleName("Deducción por inversión en vivienda habitual (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED1E.getAccessibleContext().setAccessibleDescription("Deducción por inversión en vivienda habitual (traslade los importes de estas mismas casillas del anexo A.1)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 21+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED1E, constraints);
		
        // Field for box 548, with the same tooltip text as its state twin.
        jTFDED1A = new JTextField("");
		jTFDED1A.setName("DED1A");
        jTFDED1A.setColumns(12);
        jTFDED1A.setToolTipText("Deducción por inversión en vivienda habitual (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED1A.getAccessibleContext().setAccessibleName("Deducción por inversión en vivienda habitual (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED1A.getAccessibleContext().setAccessibleDescription("Deducción por inversión en vivienda habitual (traslade los importes de estas mismas casillas del anexo A.1)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 21+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED1A, constraints);

        // State field of row 25, beside box 550.
        jTFDED2E = new JTextField("");
        jTFDED2E.setName("DED2E");
        jTFDED2E.setColumns(12);
        jTFDED2E.setToolTipText("Por inversiones o gastos de interés cultural (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED2E.getAccessibleContext().setAccessibleName("Por inversiones o gastos de interés cultural (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED2E.getAccessibleContext().setAccessibleDescription("Por inversiones o gastos de interés cultural (traslade los importes de estas mismas casillas del anexo A.2)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 25+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED2E, constraints);

        // Regional field of row 25, beside box 551. Its tooltip differs from the state twin's
        // text.
        jTFDED2A = new JTextField("");
		jTFDED2A.setName("DED2A");
        jTFDED2A.setColumns(12);
        jTFDED2A.setToolTipText("Deducción por inversiones o gastos de interés cultural (Parte autonómica)");
        jTFDED2A.getAccessibleContext().setAccessibleName("Deducción por inversiones o gastos de interés cultural (Parte autonómica)");
        jTFDED2A.getAccessibleContext().setAccessibleDescription("Deducción por inversiones o gastos de interés cultural (Parte autonómica)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 25+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED2A, constraints);
        
        // State field of row 26, beside box 552.
        jTFDED3E = new JTextField("");
        jTFDED3E.setName("DED3E");
        jTFDED3E.setColumns(12);
        jTFDED3E.setToolTipText("Por donativos (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED3E.getAccessibleContext().setAccessibleName("Por donativos (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED3E.getAccessibleContext().setAccessibleDescription("Por donativos (traslade los importes de estas mismas casillas del anexo A.1)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 26+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED3E, constraints);
		
        // Regional field of row 26, beside box 553.
        jTFDED3A = new JTextField("");
		jTFDED3A.setName("DED3A");
        jTFDED3A.setColumns(12);
        jTFDED3A.setToolTipText("Deducción por donativos (parte autonómica)");
        jTFDED3A.getAccessibleContext().setAccessibleName("Deducción por donativos (parte autonómica)");
        jTFDED3A.getAccessibleContext().setAccessibleDescription("Deducción por donativos (parte autonómica)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 26+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED3A, constraints);
        
        // State field of row 27, beside box 554.
        jTFDED4E = new JTextField("");
        jTFDED4E.setName("DED4E");
        jTFDED4E.setColumns(12);
        jTFDED4E.setToolTipText("Por incentivos y estímulos a la inversión empresarial (traslade los importes de estas mismas casillas del anexo A.4)");
        jTFDED4E.getAccessibleContext().setAccessibleName("Por incentivos y estímulos a la inversión empresarial (traslade los importes de estas mismas casillas del anexo A.4)");
        jTFDED4E.getAccessibleContext().setAccessibleDescription("Por incentivos y estímulos a la inversión empresarial (traslade los importes de estas mismas casillas del anexo A.4)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 27+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED4E, constraints);
        
        // Regional field of row 27, beside box 555.
        jTFDED4A = new JTextField("");
		jTFDED4A.setName("DED4A");
        jTFDED4A.setColumns(12);
        jTFDED4A.setToolTipText("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
        jTFDED4A.getAccessibleContext().setAccessibleName("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
        jTFDED4A.getAccessibleContext().setAccessibleDescription("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 27+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED4A, constraints);
        
        // State field of row 28, beside box 556.
        jTFDED5E = new JTextField("");
        jTFDED5E.setName("DED5E");
        jTFDED5E.setColumns(12);
        jTFDED5E.setToolTipText("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
        jTFDED5E.getAccessibleContext().setAccessibleName("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
        jTFDED5E.getAccessibleContext().setAccessibleDescription("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 28+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED5E, constraints);
        
        // Regional field of row 28, beside box 557. It has the same tooltip as its state twin.
        jTFDED5A = new JTextField("");
		jTFDED5A.setName("DED5A");
        jTFDED5A.setColumns(12);
        jTFDED5A.setToolTipText("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
        jTFDED5A.getAccessibleContext().setAccessibleName("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
        jTFDED5A.getAccessibleContext().setAccessibleDescription("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 28+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED5A, constraints);
        
		// State cell of row 29, beside box 558. It gets the same column count, tooltip and
		// accessible-text calls as the plain fields, so it lines up with them.
		lvDED6E = new AEATLVIrpf(true);
	    lvDED6E.setName("DED6E");
        lvDED6E.setColumns(12);
        lvDED6E.setToolTipText("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias (Ley 19/1994)");
        lvDED6E.getAccessibleContext().setAccessibleName("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias (Ley 19/1994)");
        lvDED6E.getAccessibleContext().setAccessibleDescription("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias (Ley 19/1994)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 29+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		// The only column-2 cell with a right inset. The 10 pixels add to the width this cell
		// needs in column 2.
		constraints.insets.right = 10;
        constraints.insets.top = 0;
        caja.add(lvDED6E, constraints);
		
        // Regional field of row 29, beside box 559.
        jTFDED6A = new JTextField("");
		jTFDED6A.setName("DED6A");
        jTFDED6A.setColumns(12);
        jTFDED6A.setToolTipText("Deducción por la venta de bienes corporales producidos en Canarias (parte autonómica)");
        jTFDED6A.getAccessibleContext().setAccessibleName("Deducción por la venta de bienes corporales producidos en Canarias (parte autonómica)");
        jTFDED6A.getAccessibleContext().setAccessibleDescription("Deducción por la venta de bienes corporales producidos en Canarias (parte autonómica)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 29+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED6A, constraints);
		
        // State field of row 30, beside box 560.
        jTFDED7E = new JTextField("");
        jTFDED7E.setName("DED7E");
        jTFDED7E.setColumns(12);
        jTFDED7E.setToolTipText("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED7E.getAccessibleContext().setAccessibleName("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED7E.getAccessibleContext().setAccessibleDescription("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 30+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED7E, constraints);
		
        // Regional field of row 30, beside box 561, with the same tooltip as its state twin.
        jTFDED7A = new JTextField("");
		jTFDED7A.setName("DED7A");
        jTFDED7A.setColumns(12);
        jTFDED7A.setToolTipText("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED7A.getAccessibleContext().setAccessibleName("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED7A.getAccessibleContext().setAccessibleDescription("Por rentas obtenidas en Ceuta o Melilla (traslade los importes de estas mismas casillas del anexo A.2)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 30+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED7A, constraints);
        
        // State field of row 31, beside box 562.
        jTFDED8E = new JTextField("");
        jTFDED8E.setName("DED8E");
        jTFDED8E.setColumns(12);
        jTFDED8E.setToolTipText("Por cantidades depositadas en cuentas ahorro-empresa (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED8E.getAccessibleContext().setAccessibleName("Por cantidades depositadas en cuentas ahorro-empresa (traslade los importes de estas mismas casillas del anexo A.2)");
        jTFDED8E.getAccessibleContext().setAccessibleDescription("Por cantidades depositadas en cuentas ahorro-empresa (traslade los importes de estas mismas casillas del anexo A.2)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 31+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED8E, constraints);
		
        // Regional field of row 31, beside box 563.
        jTFDED8A = new JTextField("");
		jTFDED8A.setName("DED8A");
        jTFDED8A.setColumns(12);
        jTFDED8A.setToolTipText("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte autonómica)");
        jTFDED8A.getAccessibleContext().setAccessibleName("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte autonómica)");
        jTFDED8A.getAccessibleContext().setAccessibleDescription("Deducción por cantidades depositadas en cuentas ahorro-empresa (parte autonómica)");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 31+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED8A, constraints);

        // Regional-only total of row 36, beside box 568. Its caption jTPtextpane59 spans columns 0
        // to 2 on the same row.
        jTFSUMADEDAUT = new JTextField("");
		jTFSUMADEDAUT.setName("SUMADEDAUT");
        jTFSUMADEDAUT.setColumns(12);
        jTFSUMADEDAUT.setToolTipText("Deducciones autonómicas");
        jTFSUMADEDAUT.getAccessibleContext().setAccessibleName("Deducciones autonómicas");
        jTFSUMADEDAUT.getAccessibleContext().setAccessibleDescription("Deducciones autonómicas");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 36+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFSUMADEDAUT, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< Deducciones en cuota íntegra (Anexo A)
        

        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> Cuotas líquidas
        jLBlabel30 = new JLabel("570");
	    jLBlabel30.setName("label30");
		jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel30.setFocusCycleRoot(false); 
		jLBlabel30.setFocusable(false); 
		jLBlabel30.setRequestFocusEnabled(false); 
		jLBlabel30.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 38+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel30.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel30, constraints);

        // State liquid-quota field in column 2 of row 38.
        jTFCLIQEST = new JTextField("");
		jTFCLIQEST.setName("CLIQEST");
        jTFCLIQEST.setColumns(12);
        jTFCLIQEST.setToolTipText("Cuota líquida estatal");
        jTFCLIQEST.getAccessibleContext().setAccessibleName("Cuota líquida estatal");
        jTFCLIQEST.getAccessibleContext().setAccessibleDescription("Cuota líquida estatal");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 38+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCLIQEST, constraints);

		// Box 571 in row 39, column 3, one row below its state counterpart.
		jLBlabel31 = new JLabel("571");
	    jLBlabel31.setName("label31");
		jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel31.setFocusCycleRoot(false); 
		jLBlabel31.setFocusable(false); 
		jLBlabel31.setRequestFocusEnabled(false); 
		jLBlabel31.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 39+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel31.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel31, constraints);
        
        // Regional liquid-quota field in column 4 of row 39.
        jTFCLIQAUT = new JTextField("");
		jTFCLIQAUT.setName("CLIQAUT");
        jTFCLIQAUT.setColumns(12);
        jTFCLIQAUT.setToolTipText("Cuota líquida autonómica");
        jTFCLIQAUT.getAccessibleContext().setAccessibleName("Cuota líquida autonómica");
        jTFCLIQAUT.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 39+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCLIQAUT, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque <<< Cuotas líquidas
        
        
        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque >>> Deducciones años anteriores
		jTPtextpane26 = new JTextPaneRaya();
		// Section heading of row 40.
		jTPtextpane26.setFormato(3, true, false, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Incremento de las cuotas líquidas por pérdida del derecho a determinadas deducciones de ejercicios anteriores");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false); 
		jTPtextpane26.setFocusable(false); 
		jTPtextpane26.setRequestFocusEnabled(false); 
		jTPtextpane26.setOpaque( false ); 
		jTPtextpane26.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// gridwidth 5 stretches this heading across every column of the box; it is the only
		// caption in the box that does so.
		constraints.gridwidth = 5;
		constraints.gridx = 0;
		constraints.gridy = 40+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        // A 20-pixel top inset separates this section from the liquid-quota rows.
        constraints.insets.top = 20;
        caja.add(jTPtextpane26, constraints);

		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(3, false, false, false, false);
		jTPtextpane27.setName("textpane27");
		// Subheading of row 41. The row's column headers are jTPtextpane64 and jTPtextpane65.
		jTPtextpane27.setText("Deducciones de 1996 y ejercicios anteriores:");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false); 
		jTPtextpane27.setFocusable(false); 
		jTPtextpane27.setRequestFocusEnabled(false); 
		jTPtextpane27.setOpaque( false ); 
		jTPtextpane27.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 41+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane27, constraints);

		jTPtextpane28 = new JTextPaneRaya();
		// Row 42 caption; its state cell is box 572.
		jTPtextpane28.setFormato(0, false, true, false, false);
		jTPtextpane28.setName("textpane28");
		jTPtextpane28.setText("Importe de las deducciones a las que se ha perdido el derecho en 2014");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false); 
		jTPtextpane28.setFocusable(false); 
		jTPtextpane28.setRequestFocusEnabled(false); 
		jTPtextpane28.setOpaque( false ); 
		jTPtextpane28.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 42+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane28, constraints);

		jTPtextpane29 = new JTextPaneRaya();
		// Row 43 caption; its state cell is box 573.
		jTPtextpane29.setFormato(0, false, true, false, false);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false); 
		jTPtextpane29.setFocusable(false); 
		jTPtextpane29.setRequestFocusEnabled(false); 
		jTPtextpane29.setOpaque( false ); 
		jTPtextpane29.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 43+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane29, constraints);

		jTPtextpane30 = new JTextPaneRaya();
		// Subheading of row 44. No label or field shares this row.
		jTPtextpane30.setFormato(3, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("Deducciones generales de 1997 a 2013:");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false); 
		jTPtextpane30.setFocusable(false); 
		jTPtextpane30.setRequestFocusEnabled(false); 
		jTPtextpane30.setOpaque( false ); 
		jTPtextpane30.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 44+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane30, constraints);

		jTPtextpane31 = new JTextPaneRaya();
		// Row 45 caption; its state cell is box 574.
		jTPtextpane31.setFormato(0, false, true, false, false);
		jTPtextpane31.setName("textpane31");
		jTPtextpane31.setText("Importe de las deducciones a las que se ha perdido el derecho en 2014. Parte estatal");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false); 
		jTPtextpane31.setFocusable(false); 
		jTPtextpane31.setRequestFocusEnabled(false); 
		jTPtextpane31.setOpaque( false ); 
		jTPtextpane31.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 45+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane31, constraints);

		jTPtextpane32 = new JTextPaneRaya();
		// Row 46 caption; its state cell is box 575.
		jTPtextpane32.setFormato(0, false, true, false, false);
		jTPtextpane32.setName("textpane32");
		jTPtextpane32.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false); 
		jTPtextpane32.setFocusable(false); 
		jTPtextpane32.setRequestFocusEnabled(false); 
		jTPtextpane32.setOpaque( false ); 
		jTPtextpane32.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 46+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane32, constraints);

		jTPtextpane33 = new JTextPaneRaya();
		// Row 47 caption, spanning columns 0 to 2 because the row has only a regional cell, box
		// 576.
		jTPtextpane33.setFormato(0, false, true, false, false);
		jTPtextpane33.setName("textpane33");
		jTPtextpane33.setText("Importe de las deducciones a las que se ha perdido el derecho en 2014. Parte autonómica");
		jTPtextpane33.setEditable(false);
		jTPtextpane33.setFocusCycleRoot(false); 
		jTPtextpane33.setFocusable(false); 
		jTPtextpane33.setRequestFocusEnabled(false); 
		jTPtextpane33.setOpaque( false ); 
		jTPtextpane33.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 47+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane33, constraints);

		jTPtextpane34 = new JTextPaneRaya();
		// Row 48 caption with the same span; its only cell is box 577.
		jTPtextpane34.setFormato(0, false, true, false, false);
		jTPtextpane34.setName("textpane34");
		jTPtextpane34.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane34.setEditable(false);
		jTPtextpane34.setFocusCycleRoot(false); 
		jTPtextpane34.setFocusable(false); 
		jTPtextpane34.setRequestFocusEnabled(false); 
		jTPtextpane34.setOpaque( false ); 
		jTPtextpane34.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 48+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane34, constraints);

        // Box 572 in row 42, column 1.
        jLBlabel32 = new JLabel("572");
	    jLBlabel32.setName("label32");
		jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel32.setFocusCycleRoot(false); 
		jLBlabel32.setFocusable(false); 
		jLBlabel32.setRequestFocusEnabled(false); 
		jLBlabel32.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 42+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel32.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel32, constraints);

        // Box 573 in row 43, column 1.
        jLBlabel33 = new JLabel("573");
	    jLBlabel33.setName("label33");
		jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel33.setFocusCycleRoot(false); 
		jLBlabel33.setFocusable(false); 
		jLBlabel33.setRequestFocusEnabled(false); 
		jLBlabel33.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 43+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel33.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel33, constraints);

        // Box 574 in row 45, column 1.
        jLBlabel34 = new JLabel("574");
	    jLBlabel34.setName("label34");
		jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel34.setFocusCycleRoot(false); 
		jLBlabel34.setFocusable(false); 
		jLBlabel34.setRequestFocusEnabled(false); 
		jLBlabel34.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 45+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel34.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel34, constraints);

        // Box 575 in row 46, column 1.
        jLBlabel35 = new JLabel("575");
	    jLBlabel35.setName("label35");
		jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel35.setFocusCycleRoot(false); 
		jLBlabel35.setFocusable(false); 
		jLBlabel35.setRequestFocusEnabled(false); 
		jLBlabel35.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 46+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel35.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel35, constraints);

        // Box 576 in row 47, column 3.
        jLBlabel36 = new JLabel("576");
	    jLBlabel36.setName("label36");
		jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel36.setFocusCycleRoot(false); 
		jLBlabel36.setFocusable(false); 
		jLBlabel36.setRequestFocusEnabled(false); 
		jLBlabel36.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 47+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel36.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel36, constraints);

        // Box 577 in row 48, column 3.
        jLBlabel37 = new JLabel("577");
	    jLBlabel37.setName("label37");
		jLBlabel37.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel37.setFocusCycleRoot(false); 
		jLBlabel37.setFocusable(false); 
		jLBlabel37.setRequestFocusEnabled(false); 
		jLBlabel37.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 48+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel37.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel37, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque Deducciones años anteriores
        
        
        
        ////////////////////////////////    >>>>>>>>>>>>>>>>>>>>>>    Bloque Deducciones autonómicas
		jTPtextpane35 = new JTextPaneRaya();
		// Subheading of row 49, spanning columns 0 to 2. No field shares the row.
		jTPtextpane35.setFormato(3, false, false, false, false);
		jTPtextpane35.setName("textpane35");
		jTPtextpane35.setText("Deducciones autonómicas de 1998 a 2013:");
		jTPtextpane35.setEditable(false);
		jTPtextpane35.setFocusCycleRoot(false); 
		jTPtextpane35.setFocusable(false); 
		jTPtextpane35.setRequestFocusEnabled(false); 
		jTPtextpane35.setOpaque( false ); 
		jTPtextpane35.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 49+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane35, constraints);

		jTPtextpane36 = new JTextPaneRaya();
		// Row 50 caption; its only cell is box 578 in the regional columns.
		jTPtextpane36.setFormato(0, false, true, false, false);
		jTPtextpane36.setName("textpane36");
		jTPtextpane36.setText("Importe de las deducciones autonómicas a las que se ha perdido el derecho en 2014");
		jTPtextpane36.setEditable(false);
		jTPtextpane36.setFocusCycleRoot(false); 
		jTPtextpane36.setFocusable(false); 
		jTPtextpane36.setRequestFocusEnabled(false); 
		jTPtextpane36.setOpaque( false ); 
		jTPtextpane36.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 50+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane36, constraints);

		jTPtextpane37 = new JTextPaneRaya();
		// Row 51 caption; its only cell is box 579 in the regional columns.
		jTPtextpane37.setFormato(0, false, true, false, false);
		jTPtextpane37.setName("textpane37");
		jTPtextpane37.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane37.setEditable(false);
		jTPtextpane37.setFocusCycleRoot(false); 
		jTPtextpane37.setFocusable(false); 
		jTPtextpane37.setRequestFocusEnabled(false); 
		jTPtextpane37.setOpaque( false ); 
		jTPtextpane37.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 51+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane37, constraints);

        // Box 578 in row 50, column 3.
        jLBlabel38 = new JLabel("578");
	    jLBlabel38.setName("label38");
		jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel38.setFocusCycleRoot(false); 
		jLBlabel38.setFocusable(false); 
		jLBlabel38.setRequestFocusEnabled(false); 
		jLBlabel38.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 50+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel38.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel38, constraints);

        // Box 579 in row 51, column 3.
        jLBlabel39 = new JLabel("579");
	    jLBlabel39.setName("label39");
		jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel39.setFocusCycleRoot(false); 
		jLBlabel39.setFocusable(false); 
		jLBlabel39.setRequestFocusEnabled(false); 
		jLBlabel39.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 51+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel39.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel39, constraints);

        // Box 580 in row 52, column 1. The incremented totals are staggered like the liquid
        // quotas: state in row 52, regional in row 53.
        jLBlabel40 = new JLabel("580");
	    jLBlabel40.setName("label40");
		jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel40.setFocusCycleRoot(false); 
		jLBlabel40.setFocusable(false); 
		jLBlabel40.setRequestFocusEnabled(false); 
		jLBlabel40.setVerifyInputWhenFocusTarget(false); 

	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 52+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel40.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel40, constraints);

        // Box 581 in row 53, the last row of the grid.
        jLBlabel41 = new JLabel("581");
	    jLBlabel41.setName("label41");
		jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel41.setFocusCycleRoot(false); 
		jLBlabel41.setFocusable(false); 
		jLBlabel41.setRequestFocusEnabled(false); 
		jLBlabel41.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 53+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// The 40-pixel bottom inset matches jTFCLAIN and jTPtextpane67, so the whole last row
		// shares one gap above the box's lower border.
		constraints.insets.bottom = 40;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel41.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel41, constraints);
        
        // State field of row 42, beside box 572. It is a plain field, while rows 43, 45 and 46 use
        // lv components.
        jTFDED96 = new JTextField("");
        jTFDED96.setName("DED96");
        jTFDED96.setColumns(12);
        jTFDED96.setToolTipText("Importe de las deducciones a las que se ha perdido el derecho en 2014");
        jTFDED96.getAccessibleContext().setAccessibleName("Importe de las deducciones a las que se ha perdido el derecho en 2014");
        jTFDED96.getAccessibleContext().setAccessibleDescription("Importe de las deducciones a las que se ha perdido el derecho en 2014");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 42+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED96, constraints);
        
        // State cell of row 43, beside box 573.
        lvINT96E = new AEATLVIrpf(true);
		lvINT96E.setName("INT96E");
        lvINT96E.setColumns(12);
        lvINT96E.setToolTipText("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT96E.getAccessibleContext().setAccessibleName("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT96E.getAccessibleContext().setAccessibleDescription("Intereses de demora correspondientes a las deducciones anteriores");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 43+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvINT96E, constraints);
		
        // State cell of row 45, beside box 574.
        lvDED97E = new AEATLVIrpf(true);
		lvDED97E.setName("DED97E");
        lvDED97E.setColumns(12);
        lvDED97E.setToolTipText("Importe de las deducciones a las que se ha perdido el derecho en 2014");
        lvDED97E.getAccessibleContext().setAccessibleName("Importe de las deducciones a las que se ha perdido el derecho en 2014");
        lvDED97E.getAccessibleContext().setAccessibleDescription("Importe de las deducciones a las que se ha perdido el derecho en 2014");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 45+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvDED97E, constraints);
		
        // State cell of row 46, beside box 575.
        lvINT97E = new AEATLVIrpf(true);
		lvINT97E.setName("INT97E");
        lvINT97E.setColumns(12);
        lvINT97E.setToolTipText("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT97E.getAccessibleContext().setAccessibleName("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT97E.getAccessibleContext().setAccessibleDescription("Intereses de demora correspondientes a las deducciones anteriores");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 46+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvINT97E, constraints);
		
        // Regional cell of row 47, beside box 576.
        lvDED97A = new AEATLVIrpf(true);
		lvDED97A.setName("DED97A");
        lvDED97A.setColumns(12);
        lvDED97A.setToolTipText("Importe de las deducciones a las que se ha perdido el derecho en 2014");
        lvDED97A.getAccessibleContext().setAccessibleName("Importe de las deducciones a las que se ha perdido el derecho en 2014");
        lvDED97A.getAccessibleContext().setAccessibleDescription("Importe de las deducciones a las que se ha perdido el derecho en 2014");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 47+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvDED97A, constraints);
		
        // Regional cell of row 48, beside box 577.
        lvINT97A = new AEATLVIrpf(true);
		lvINT97A.setName("INT97A");
        lvINT97A.setColumns(12);
        lvINT97A.setToolTipText("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT97A.getAccessibleContext().setAccessibleName("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT97A.getAccessibleContext().setAccessibleDescription("Intereses de demora correspondientes a las deducciones anteriores");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 48+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvINT97A, constraints);
		
        // Regional field of row 50, beside box 578.
        jTFDED98A = new JTextField("");
        jTFDED98A.setName("DED98A");
        jTFDED98A.setColumns(12);
        jTFDED98A.setToolTipText("Importe de las deducciones a las que se ha perdido el derecho en 2014. Parte autonómica");
        jTFDED98A.getAccessibleContext().setAccessibleName("Importe de las deducciones a las que se ha perdido el derecho en 2014. Parte autonómica");
        jTFDED98A.getAccessibleContext().setAccessibleDescription("Importe de las deducciones a las que se ha perdido el derecho en 2014. Parte autonómica");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 50+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED98A, constraints);
		
        // Regional cell of row 51, beside box 579.
        lvINT98A = new AEATLVIrpf(true);
		lvINT98A.setName("INT98A");
        lvINT98A.setColumns(12);
        lvINT98A.setToolTipText("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT98A.getAccessibleContext().setAccessibleName("Intereses de demora correspondientes a las deducciones anteriores");
        lvINT98A.getAccessibleContext().setAccessibleDescription("Intereses de demora correspondientes a las deducciones anteriores");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 51+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(lvINT98A, constraints);

        // State field for box 580 in row 52.
        jTFCLEIN = new JTextField("");
		jTFCLEIN.setName("CLEIN");
        jTFCLEIN.setColumns(12);
        jTFCLEIN.setToolTipText("Cuota líquida estatal incrementada");
        jTFCLEIN.getAccessibleContext().setAccessibleName("Cuota líquida estatal incrementada");
        jTFCLEIN.getAccessibleContext().setAccessibleDescription("Cuota líquida estatal incrementada");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 52+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCLEIN, constraints);

        // Regional field for box 581 in row 53.
        jTFCLAIN = new JTextField("");
		jTFCLAIN.setName("CLAIN");
        jTFCLAIN.setColumns(12);
        jTFCLAIN.setToolTipText("Cuota líquida autonómica incrementada");
        jTFCLAIN.getAccessibleContext().setAccessibleName("Cuota líquida autonómica incrementada");
        jTFCLAIN.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica incrementada");
		
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 53+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// Same 40-pixel bottom inset as label 581, so the field and its tag stay level.
		constraints.insets.bottom = 40;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCLAIN, constraints);
        ////////////////////////////////    <<<<<<<<<<<<<<<<<<<<<<    Bloque Deducciones autonómicas
        
        
        
        
		
// Texto CIGEST CIGAUT:		
		jTPtextpane39 = new AEATJTextPane("textpane39", 2);
		jTPtextpane39.setText(0, "Cuotas correspondientes a la base liquidable general");
		// Segment 0 gets the heading format (3, ...) and segment 1 the descriptive format (0,
		// false, true, ...), so one pane shows a title followed by its formula.
		jTPtextpane39.setFormato(0, 3, false, false, false, false);
		jTPtextpane39.setText(1, "( [532] = [529] + [530] ); ( [533] = [525] - [531] )");
		jTPtextpane39.setFormato(1, 0, false, true, false, false);
		jTPtextpane39.setFocusCycleRoot(false);
		jTPtextpane39.setFocusable(false);
		jTPtextpane39.setRequestFocusEnabled(false);
		jTPtextpane39.setOpaque(false);
		jTPtextpane39.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		// Row 9 caption. Its box labels and fields were added earlier in the method.
		constraints.gridy = 9+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane39, constraints);
		
// Texto CINTAUT:		
		jTPtextpane40 = new AEATJTextPane("textpane40", 2);
		jTPtextpane40.setText(0, "Cuota íntegra autonómica");
		jTPtextpane40.setFormato(0, 3, false, false, false, false);
		jTPtextpane40.setText(1, "( [546] = [533] + [542] )");
		jTPtextpane40.setFormato(1, 0, false, true, false, false);
		jTPtextpane40.setFocusCycleRoot(false);
		jTPtextpane40.setFocusable(false);
		jTPtextpane40.setRequestFocusEnabled(false);
		jTPtextpane40.setOpaque(false);
		jTPtextpane40.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		// gridwidth 3 lets the caption use columns 0 to 2, which are empty on this regional-only
		// row.
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 18+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane40, constraints);
        
// Texto CLIQEST		
		jTPtextpane42 = new AEATJTextPane("textpane42", 2);
		jTPtextpane42.setText(0, "Cuota líquida estatal");
		jTPtextpane42.setFormato(0, 3, false, false, false, false);
		jTPtextpane42.setText(1, "([570] = [545] - [547] - [549] - [550]  - [552] - [554] - [556] - [558] - [560] - [562] - [564] - [566] - [567])");
		jTPtextpane42.setFormato(1, 0, false, true, false, false);
		jTPtextpane42.setFocusCycleRoot(false);
		jTPtextpane42.setFocusable(false);
		jTPtextpane42.setRequestFocusEnabled(false);
		jTPtextpane42.setOpaque(false);
		jTPtextpane42.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 38+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane42, constraints);
        
// Texto CLIQAUT		
		jTPtextpane43 = new AEATJTextPane("textpane43", 2);
		jTPtextpane43.setText(0, "Cuota líquida autonómica");
		jTPtextpane43.setFormato(0, 3, false, false, false, false);
		jTPtextpane43.setText(1, "( [571] = [546] - [548] - [551] - [553] - [555] - [557] - [559] - [561] - [563] - [565] - [568] )");
		jTPtextpane43.setFormato(1, 0, false, true, false, false);
		jTPtextpane43.setFocusCycleRoot(false);
		jTPtextpane43.setFocusable(false);
		jTPtextpane43.setRequestFocusEnabled(false);
		jTPtextpane43.setOpaque(false);
		jTPtextpane43.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 39+desp;
		// ipadx 20 and gridwidth 3 give this long formula the width of columns 0 to 2.
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane43, constraints);

        
// Deducción por alquiler vivienda:        
        jTPtextpane44 = new JTextPaneRaya();
		jTPtextpane44.setFormato(0, false, true, false, false);
		jTPtextpane44.setName("textpane44");
		jTPtextpane44.setText("Por alquiler de la vivienda habitual (traslade el importe de esta misma casilla del anexo A.1)");
		jTPtextpane44.setEditable(false);
		jTPtextpane44.setFocusCycleRoot(false); 
		jTPtextpane44.setFocusable(false); 
		jTPtextpane44.setRequestFocusEnabled(false); 
		jTPtextpane44.setOpaque( false ); 
		jTPtextpane44.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 32+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane44, constraints);

        // Box 564 in row 32, column 1.
        jLBlabel42 = new JLabel("564");
        jLBlabel42.setName("label42");
        jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel42.setFocusCycleRoot(false); 
        jLBlabel42.setFocusable(false); 
        jLBlabel42.setRequestFocusEnabled(false); 
        jLBlabel42.setVerifyInputWhenFocusTarget(false); 

        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.EAST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 32+desp;
        constraints.ipadx = 5;
        constraints.ipady = 2;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        jLBlabel42.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel42, constraints);

        // State field of row 32, beside box 564.
        jTFDED9E = new JTextField("");
        jTFDED9E.setName("DED9E");
        jTFDED9E.setColumns(12);
        jTFDED9E.setToolTipText("Deducción por alquiler vivienda habitual (parte estatal)");
        jTFDED9E.getAccessibleContext().setAccessibleName("Deducción por alquiler vivienda habitual (parte estatal)");
        jTFDED9E.getAccessibleContext().setAccessibleDescription("Deducción por alquiler vivienda habitual (parte estatal)");
        constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 2;
        constraints.gridy = 32+desp;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED9E, constraints);
        
// Texto Parte estatal
        jTPtextpane48 = new JTextPaneRaya();
		jTPtextpane48.setFormato(3, false, false, false, false);
		jTPtextpane48.setName("textpane48");
		jTPtextpane48.setText("Parte estatal");
		jTPtextpane48.setEditable(false);
		jTPtextpane48.setFocusCycleRoot(false); 
		jTPtextpane48.setFocusable(false); 
		jTPtextpane48.setRequestFocusEnabled(false); 
		jTPtextpane48.setOpaque( false ); 
		jTPtextpane48.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 11+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane48, constraints);
        
// Texto Parte autonómica
        jTPtextpane49 = new JTextPaneRaya();
		jTPtextpane49.setFormato(3, false, false, false, false);
		jTPtextpane49.setName("textpane49");
		jTPtextpane49.setText("Parte autonómica");
		jTPtextpane49.setEditable(false);
		jTPtextpane49.setFocusCycleRoot(false); 
		jTPtextpane49.setFocusable(false); 
		jTPtextpane49.setRequestFocusEnabled(false); 
		jTPtextpane49.setOpaque( false ); 
		jTPtextpane49.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 11+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane49, constraints);

// Texto Cuotas íntegras
        jTPtextpane51 = new JTextPaneRaya();
		jTPtextpane51.setFormato(3, true, false, false, false);
		jTPtextpane51.setName("textpane51");
		jTPtextpane51.setText("Cuotas íntegras");
		jTPtextpane51.setEditable(false);
		jTPtextpane51.setFocusCycleRoot(false); 
		jTPtextpane51.setFocusable(false); 
		jTPtextpane51.setRequestFocusEnabled(false); 
		jTPtextpane51.setOpaque( false ); 
		jTPtextpane51.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 16+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 20;
        caja.add(jTPtextpane51, constraints);

        
// Texto CINTEST:		
		jTPtextpane52 = new AEATJTextPane("textpane52", 2);
		jTPtextpane52.setText(0, "Cuota íntegra estatal");
		jTPtextpane52.setFormato(0, 3, false, false, false, false);
		jTPtextpane52.setText(1, "( [545] = [532] + [541] )");
		jTPtextpane52.setFormato(1, 0, false, true, false, false);
		jTPtextpane52.setFocusCycleRoot(false);
		jTPtextpane52.setFocusable(false);
		jTPtextpane52.setRequestFocusEnabled(false);
		jTPtextpane52.setOpaque(false);
		jTPtextpane52.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 17+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane52, constraints);

// Texto Parte estatal
        jTPtextpane53 = new JTextPaneRaya();
		jTPtextpane53.setFormato(3, false, false, false, false);
		jTPtextpane53.setName("textpane53");
		jTPtextpane53.setText("Parte estatal");
		jTPtextpane53.setEditable(false);
		jTPtextpane53.setFocusCycleRoot(false); 
		jTPtextpane53.setFocusable(false); 
		jTPtextpane53.setRequestFocusEnabled(false); 
		jTPtextpane53.setOpaque( false ); 
		jTPtextpane53.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 16+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane53, constraints);
        
// Texto Parte autonómica
        jTPtextpane54 = new JTextPaneRaya();
		jTPtextpane54.setFormato(3, false, false, false, false);
		jTPtextpane54.setName("textpane54");
		jTPtextpane54.setText("Parte autonómica");
		jTPtextpane54.setEditable(false);
		jTPtextpane54.setFocusCycleRoot(false); 
		jTPtextpane54.setFocusable(false); 
		jTPtextpane54.setRequestFocusEnabled(false); 
		jTPtextpane54.setOpaque( false ); 
		jTPtextpane54.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 16+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane54, constraints);

// Texto Deducciones en cuota íntegra 
        jTPtextpane55 = new JTextPaneRaya();
		jTPtextpane55.setFormato(3, false, false, false, false);
		jTPtextpane55.setName("textpane55");
		jTPtextpane55.setText("Otras deducciones generales:");
		jTPtextpane55.setEditable(false);
		jTPtextpane55.setFocusCycleRoot(false); 
		jTPtextpane55.setFocusable(false); 
		jTPtextpane55.setRequestFocusEnabled(false); 
		jTPtextpane55.setOpaque( false ); 
		jTPtextpane55.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 24+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane55, constraints);

// Texto Parte estatal
        jTPtextpane56 = new JTextPaneRaya();
		jTPtextpane56.setFormato(3, false, false, false, false);
		jTPtextpane56.setName("textpane56");
		jTPtextpane56.setText("Parte estatal");
		jTPtextpane56.setEditable(false);
		jTPtextpane56.setFocusCycleRoot(false); 
		jTPtextpane56.setFocusable(false); 
		jTPtextpane56.setRequestFocusEnabled(false); 
		jTPtextpane56.setOpaque( false ); 
		jTPtextpane56.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 19+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane56, constraints);
        
// Texto Parte autonómica
        jTPtextpane57 = new JTextPaneRaya();
		jTPtextpane57.setFormato(3, false, false, false, false);
		jTPtextpane57.setName("textpane57");
		jTPtextpane57.setText("Parte autonómica");
		jTPtextpane57.setEditable(false);
		jTPtextpane57.setFocusCycleRoot(false); 
		jTPtextpane57.setFocusable(false); 
		jTPtextpane57.setRequestFocusEnabled(false); 
		jTPtextpane57.setOpaque( false ); 
		jTPtextpane57.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 19+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane57, constraints);

// Texto Deducciones autonómicas
        jTPtextpane58 = new JTextPaneRaya();
		jTPtextpane58.setFormato(3, false, false, false, false);
		jTPtextpane58.setName("textpane58");
		jTPtextpane58.setText("Deducciones autonómicas:");
		jTPtextpane58.setEditable(false);
		jTPtextpane58.setFocusCycleRoot(false); 
		jTPtextpane58.setFocusable(false); 
		jTPtextpane58.setRequestFocusEnabled(false); 
		jTPtextpane58.setOpaque( false ); 
		jTPtextpane58.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 35+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 10;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane58, constraints);

// Texto Suma de deducciones autonómicas
        jTPtextpane59 = new JTextPaneRaya();
		jTPtextpane59.setFormato(0, false, true, false, false);
		jTPtextpane59.setName("textpane59");
		jTPtextpane59.setText("Suma de deducciones autonómicas (traslade el importe de esta misma casilla del anexo B.1, B.2, B.3, B.4 o B.5, según corresponda)");
		jTPtextpane59.setEditable(false);
		jTPtextpane59.setFocusCycleRoot(false); 
		jTPtextpane59.setFocusable(false); 
		jTPtextpane59.setRequestFocusEnabled(false); 
		jTPtextpane59.setOpaque( false ); 
		jTPtextpane59.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 36+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane59, constraints);

// Texto Cuotas líquidas
        jTPtextpane61 = new JTextPaneRaya();
		jTPtextpane61.setFormato(3, true, false, false, false);
		jTPtextpane61.setName("textpane61");
		jTPtextpane61.setText("Cuotas líquidas");
		jTPtextpane61.setEditable(false);
		jTPtextpane61.setFocusCycleRoot(false); 
		jTPtextpane61.setFocusable(false); 
		jTPtextpane61.setRequestFocusEnabled(false); 
		jTPtextpane61.setOpaque( false ); 
		jTPtextpane61.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 37+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 20;
        caja.add(jTPtextpane61, constraints);

        
// Texto Parte estatal
        jTPtextpane62 = new JTextPaneRaya();
		jTPtextpane62.setFormato(3, false, false, false, false);
		jTPtextpane62.setName("textpane62");
		jTPtextpane62.setText("Parte estatal");
		jTPtextpane62.setEditable(false);
		jTPtextpane62.setFocusCycleRoot(false); 
		jTPtextpane62.setFocusable(false); 
		jTPtextpane62.setRequestFocusEnabled(false); 
		jTPtextpane62.setOpaque( false ); 
		jTPtextpane62.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 37+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane62, constraints);
        
// Texto Parte autonómica
        jTPtextpane63 = new JTextPaneRaya();
		jTPtextpane63.setFormato(3, false, false, false, false);
		jTPtextpane63.setName("textpane63");
		jTPtextpane63.setText("Parte autonómica");
		jTPtextpane63.setEditable(false);
		jTPtextpane63.setFocusCycleRoot(false); 
		jTPtextpane63.setFocusable(false); 
		jTPtextpane63.setRequestFocusEnabled(false); 
		jTPtextpane63.setOpaque( false ); 
		jTPtextpane63.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 37+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane63, constraints);

// Texto Parte estatal
        jTPtextpane64 = new JTextPaneRaya();
		jTPtextpane64.setFormato(3, false, false, false, false);
		jTPtextpane64.setName("textpane64");
		jTPtextpane64.setText("Parte estatal");
		jTPtextpane64.setEditable(false);
		jTPtextpane64.setFocusCycleRoot(false); 
		jTPtextpane64.setFocusable(false); 
		jTPtextpane64.setRequestFocusEnabled(false); 
		jTPtextpane64.setOpaque( false ); 
		jTPtextpane64.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 41+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane64, constraints);
        
// Texto Parte autonómica
        jTPtextpane65 = new JTextPaneRaya();
		jTPtextpane65.setFormato(3, false, false, false, false);
		jTPtextpane65.setName("textpane65");
		jTPtextpane65.setText("Parte autonómica");
		jTPtextpane65.setEditable(false);
		jTPtextpane65.setFocusCycleRoot(false); 
		jTPtextpane65.setFocusable(false); 
		jTPtextpane65.setRequestFocusEnabled(false); 
		jTPtextpane65.setOpaque( false ); 
		jTPtextpane65.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.SOUTH;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 41+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 20;
        constraints.insets.top = 0;
        caja.add(jTPtextpane65, constraints);

        
//  Texto CLEIN
		jTPtextpane66 = new AEATJTextPane("textpane66", 2);
		jTPtextpane66.setText(0, "Cuota líquida estatal incrementada");
		jTPtextpane66.setFormato(0, 3, false, false, false, false);
		jTPtextpane66.setText(1, "( [580] = [570] + [572] + [573] + [574] + [575] )");
		jTPtextpane66.setFormato(1, 0, false, true, false, false);
		jTPtextpane66.setFocusCycleRoot(false);
		jTPtextpane66.setFocusable(false);
		jTPtextpane66.setRequestFocusEnabled(false);
		jTPtextpane66.setOpaque(false);
		jTPtextpane66.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 52+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane66, constraints);
        
//  Texto CLAIN
		jTPtextpane67 = new AEATJTextPane("textpane67", 2);
		jTPtextpane67.setText(0, "Cuota líquida autonómica incrementada");
		jTPtextpane67.setFormato(0, 3, false, false, false, false);
		jTPtextpane67.setText(1, "( [581] = [571] + [576] + [577] + [578] + [579] )");
		jTPtextpane67.setFormato(1, 0, false, true, false, false);
		jTPtextpane67.setFocusCycleRoot(false);
		jTPtextpane67.setFocusable(false);
		jTPtextpane67.setRequestFocusEnabled(false);
		jTPtextpane67.setOpaque(false);
		jTPtextpane67.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 53+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// The same 40-pixel bottom inset as label 581 and jTFCLAIN.
		constraints.insets.bottom = 40;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane67, constraints);

        
// Texto AL 519:        
        jTPtextpane68 = new JTextPaneRaya();
		jTPtextpane68.setFormato(0, false, true, false, false);
		jTPtextpane68.setName("textpane68");
		jTPtextpane68.setText("Aplicación de la escala autonómica del Impuesto al importe de la casilla [519]. Importe resultante");
		jTPtextpane68.setEditable(false);
		jTPtextpane68.setFocusCycleRoot(false); 
		jTPtextpane68.setFocusable(false); 
		jTPtextpane68.setRequestFocusEnabled(false); 
		jTPtextpane68.setOpaque( false ); 
		jTPtextpane68.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 3;
		constraints.gridx = 0;
		constraints.gridy = 8+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// A 10-pixel bottom inset, matching label 531 and jTFCEXGA2.
		constraints.insets.bottom = 10;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane68, constraints);
        
        // State field for box 536 in row 12, column 2.
        jTFBLAHOGR = new JTextField("");
        jTFBLAHOGR.setName("BLAHOGR");
        jTFBLAHOGR.setColumns(12);
        jTFBLAHOGR.setToolTipText("Base liquidable del ahorro sometida a gravamen (parte estatal)");
        jTFBLAHOGR.getAccessibleContext().setAccessibleName("Base liquidable del ahorro sometida a gravamen (parte estatal)");
        jTFBLAHOGR.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro sometida a gravamen (parte estatal)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 12+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFBLAHOGR, constraints);
        
        // Box 537 in row 12, column 3.
        jLBlabel46 = new JLabel("537");
	    jLBlabel46.setName("label46");
		jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel46.setFocusCycleRoot(false); 
		jLBlabel46.setFocusable(false); 
		jLBlabel46.setRequestFocusEnabled(false); 
		jLBlabel46.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 12+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel46.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel46, constraints);

        // Regional field for box 537 in row 12, column 4.
        jTFBLAHOGRAU = new JTextField("");
        jTFBLAHOGRAU.setName("BLAHOGRAU");
        jTFBLAHOGRAU.setColumns(12);
        jTFBLAHOGRAU.setToolTipText("Base liquidable del ahorro sometida a gravamen (parte autonómica)");
        jTFBLAHOGRAU.getAccessibleContext().setAccessibleName("Base liquidable del ahorro sometida a gravamen (parte autonómica)");
        jTFBLAHOGRAU.getAccessibleContext().setAccessibleDescription("Base liquidable del ahorro sometida a gravamen (parte autonómica)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 12+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFBLAHOGRAU, constraints);
        
// Texto Deducción por obras de mejora en la vivienda habitual 
        jTPtextpane69 = new JTextPaneRaya();
		jTPtextpane69.setFormato(0, false, true, false, false);
		jTPtextpane69.setName("textpane69");
		jTPtextpane69.setText("Por obras de mejora en la vivienda habitual: cantidades pendientes de deducción que se aplican en este ejercicio\n(traslade el importe de esta misma casilla del anexo A.2)");
		jTPtextpane69.setEditable(false);
		jTPtextpane69.setFocusCycleRoot(false); 
		jTPtextpane69.setFocusable(false); 
		jTPtextpane69.setRequestFocusEnabled(false); 
		jTPtextpane69.setOpaque( false ); 
		jTPtextpane69.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 33+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane69, constraints);

        // Box 566 in row 33. Its 10-pixel top inset, shared by jTFDED10E, lowers both inside the
        // taller two-line row.
        jLBlabel47 = new JLabel("566");
	    jLBlabel47.setName("label47");
		jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel47.setFocusCycleRoot(false); 
		jLBlabel47.setFocusable(false); 
		jLBlabel47.setRequestFocusEnabled(false); 
		jLBlabel47.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 33+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 10;
	    jLBlabel47.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel47, constraints);
        
        // State field for box 566 in row 33, with the same 10-pixel top inset as its tag.
        jTFDED10E = new JTextField("");
        jTFDED10E.setName("DED10E");
        jTFDED10E.setColumns(12);
        jTFDED10E.setToolTipText("Deducción por obras de mejora en la vivienda habitual (parte estatal)");
        jTFDED10E.getAccessibleContext().setAccessibleName("Deducción por obras de mejora en la vivienda habitual (parte estatal)");
        jTFDED10E.getAccessibleContext().setAccessibleDescription("Deducción por obras de mejora en la vivienda habitual (parte estatal)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 33+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 10;
        caja.add(jTFDED10E, constraints);
        
        
// Deducción por alquiler vivienda (parte autonómica)
        jLBlabel48 = new JLabel("565");
	    jLBlabel48.setName("label48");
		jLBlabel48.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel48.setFocusCycleRoot(false); 
		jLBlabel48.setFocusable(false); 
		jLBlabel48.setRequestFocusEnabled(false); 
		jLBlabel48.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 3;
		constraints.gridy = 32+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel48.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel48, constraints);

        // Regional field of row 32, beside box 565.
        jTFDED9A = new JTextField("");
        jTFDED9A.setName("DED9A");
        jTFDED9A.setColumns(12);
        jTFDED9A.setToolTipText("Deducción por alquiler vivienda habitual (parte autonómica)");
        jTFDED9A.getAccessibleContext().setAccessibleName("Deducción por alquiler vivienda habitual (parte autonómica)");
        jTFDED9A.getAccessibleContext().setAccessibleDescription("Deducción por alquiler vivienda habitual (parte autonómica)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 4;
		constraints.gridy = 32+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED9A, constraints);


// Texto Deducción por obras de mejora en vivienda        
        jTPtextpane70 = new JTextPaneRaya();
		jTPtextpane70.setFormato(0, false, true, false, false);
		jTPtextpane70.setName("textpane70");
		jTPtextpane70.setText("Por obras de mejora en vivienda: cantidades pendientes de deducción que se aplican en este ejercicio (traslade\nel importe de esta misma casilla del anexo A.2)");
		jTPtextpane70.setEditable(false);
		jTPtextpane70.setFocusCycleRoot(false); 
		jTPtextpane70.setFocusable(false); 
		jTPtextpane70.setRequestFocusEnabled(false); 
		jTPtextpane70.setOpaque( false ); 
		jTPtextpane70.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 34+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane70, constraints);

        // Box 567 in row 34, column 1, with the same 10-pixel top inset as row 33.
        jLBlabel49 = new JLabel("567");
	    jLBlabel49.setName("label49");
		jLBlabel49.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel49.setFocusCycleRoot(false); 
		jLBlabel49.setFocusable(false); 
		jLBlabel49.setRequestFocusEnabled(false); 
		jLBlabel49.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 34+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 10;
	    jLBlabel49.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel49, constraints);
        
        // State field for box 567, matching its tag's top inset.
        jTFDED11E = new JTextField("");
        jTFDED11E.setName("DED11E");
        jTFDED11E.setColumns(12);
        jTFDED11E.setToolTipText("Deducción por obras de mejora en vivienda (parte estatal)");
        jTFDED11E.getAccessibleContext().setAccessibleName("Deducción por obras de mejora en vivienda (parte estatal)");
        jTFDED11E.getAccessibleContext().setAccessibleDescription("Deducción por obras de mejora en vivienda (parte estatal)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 34+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 10;
        caja.add(jTFDED11E, constraints);

// Escala complementaria y cuotas derivadas (casillas 526 a 530)
        jTPtextpane71 = new JTextPaneRaya();
		jTPtextpane71.setFormato(0, false, true, false, false);
		jTPtextpane71.setName("textpane71");
		jTPtextpane71.setText("Aplicación de la escala de gravamen complementaria al importe de la casilla [490]. Importe resultante");
		jTPtextpane71.setEditable(false);
		jTPtextpane71.setFocusCycleRoot(false); 
		jTPtextpane71.setFocusable(false); 
		jTPtextpane71.setRequestFocusEnabled(false); 
		jTPtextpane71.setOpaque( false ); 
		jTPtextpane71.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 3+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane71, constraints);

        // Box 526 in row 3, column 1.
        jLBlabel50 = new JLabel("526");
	    jLBlabel50.setName("label50");
		jLBlabel50.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel50.setFocusCycleRoot(false); 
		jLBlabel50.setFocusable(false); 
		jLBlabel50.setRequestFocusEnabled(false); 
		jLBlabel50.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 3+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel50.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel50, constraints);
        
        // State field for box 526 in row 3.
        jTFCEXG2 = new JTextField("");
        jTFCEXG2.setName("CEXG2");
        jTFCEXG2.setColumns(12);
        jTFCEXG2.setToolTipText("Aplicación de la escala de gravamen complementaria al importe de la casilla [490]. Importe resultante");
        jTFCEXG2.getAccessibleContext().setAccessibleName("Aplicación de la escala de gravamen complementaria al importe de la casilla [490]. Importe resultante");
        jTFCEXG2.getAccessibleContext().setAccessibleDescription("Aplicación de la escala de gravamen complementaria al importe de la casilla [490]. Importe resultante");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 3+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCEXG2, constraints);
        
        // Caption of row 5 for box 528.
        jTPtextpane72 = new JTextPaneRaya();
		jTPtextpane72.setFormato(0, false, true, false, false);
		jTPtextpane72.setName("textpane72");
		jTPtextpane72.setText("Aplicación de la escala de gravamen complementaria al importe de la casilla [517]. Importe resultante");
		jTPtextpane72.setEditable(false);
		jTPtextpane72.setFocusCycleRoot(false); 
		jTPtextpane72.setFocusable(false); 
		jTPtextpane72.setRequestFocusEnabled(false); 
		jTPtextpane72.setOpaque( false ); 
		jTPtextpane72.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 5+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane72, constraints);

        // Box 528 in row 5, column 1.
        jLBlabel51 = new JLabel("528");
	    jLBlabel51.setName("label51");
		jLBlabel51.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel51.setFocusCycleRoot(false); 
		jLBlabel51.setFocusable(false); 
		jLBlabel51.setRequestFocusEnabled(false); 
		jLBlabel51.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 5+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel51.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel51, constraints);
        
        // State field for box 528 in row 5.
        jTFCMPF2 = new JTextField("");
        jTFCMPF2.setName("CMPF2");
        jTFCMPF2.setColumns(12);
        jTFCMPF2.setToolTipText("Aplicación de la escala de gravamen complementaria al importe de la casilla [517]. Importe resultante");
        jTFCMPF2.getAccessibleContext().setAccessibleName("Aplicación de la escala de gravamen complementaria al importe de la casilla [517]. Importe resultante");
        jTFCMPF2.getAccessibleContext().setAccessibleDescription("Aplicación de la escala de gravamen complementaria al importe de la casilla [517]. Importe resultante");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 5+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCMPF2, constraints);

        // Caption of row 6. Its text gives [529] = [524] - [527], so 5000 minus 800 is 4200.
        jTPtextpane73 = new JTextPaneRaya();
		jTPtextpane73.setFormato(0, false, true, false, false);
		jTPtextpane73.setName("textpane73");
		jTPtextpane73.setText("Cuota derivada de la escala de gravamen general estatal. ( [529] = [524] - [527] )");
		jTPtextpane73.setEditable(false);
		jTPtextpane73.setFocusCycleRoot(false); 
		jTPtextpane73.setFocusable(false); 
		jTPtextpane73.setRequestFocusEnabled(false); 
		jTPtextpane73.setOpaque( false ); 
		jTPtextpane73.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 6+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane73, constraints);

        // Box 529 in row 6, column 1.
        jLBlabel52 = new JLabel("529");
	    jLBlabel52.setName("label52");
		jLBlabel52.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel52.setFocusCycleRoot(false); 
		jLBlabel52.setFocusable(false); 
		jLBlabel52.setRequestFocusEnabled(false); 
		jLBlabel52.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 6+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel52.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel52, constraints);

        // State field for box 529 in row 6. Its tooltip repeats the formula.
        jTFCGRALT = new JTextField("");
        jTFCGRALT.setName("CGRALT");
        jTFCGRALT.setColumns(12);
        jTFCGRALT.setToolTipText("Cuota derivada de la escala de gravamen general estatal. ( [529] = [524] - [527] )");
        jTFCGRALT.getAccessibleContext().setAccessibleName("Cuota derivada de la escala de gravamen general estatal. ( [529] = [524] - [527] )");
        jTFCGRALT.getAccessibleContext().setAccessibleDescription("Cuota derivada de la escala de gravamen general estatal. ( [529] = [524] - [527] )");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 6+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCGRALT, constraints);
        
        // Caption of row 7. Its text gives [530] = [526] - [528], so 600 minus 100 is 500.
        jTPtextpane74 = new JTextPaneRaya();
		jTPtextpane74.setFormato(0, false, true, false, false);
		jTPtextpane74.setName("textpane74");
		jTPtextpane74.setText("Cuota derivada de la escala de gravamen complementaria. ( [530] = [526] - [528] )");
		jTPtextpane74.setEditable(false);
		jTPtextpane74.setFocusCycleRoot(false); 
		jTPtextpane74.setFocusable(false); 
		jTPtextpane74.setRequestFocusEnabled(false); 
		jTPtextpane74.setOpaque( false ); 
		jTPtextpane74.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 7+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane74, constraints);
        
        // Box 530 in row 7, column 1.
        jLBlabel53 = new JLabel("530");
        jLBlabel53.setName("label53");
		jLBlabel53.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel53.setFocusCycleRoot(false); 
		jLBlabel53.setFocusable(false); 
		jLBlabel53.setRequestFocusEnabled(false); 
		jLBlabel53.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 7+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel53.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel53, constraints);
        
        // State field for box 530 in row 7.
        jTFCCOMP = new JTextField("");
        jTFCCOMP.setName("CCOMP");
        jTFCCOMP.setColumns(12);
        jTFCCOMP.setToolTipText("Cuota derivada de la escala de gravamen complementaria. ( [530] = [526] - [528] )");
        jTFCCOMP.getAccessibleContext().setAccessibleName("Cuota derivada de la escala de gravamen complementaria. ( [530] = [526] - [528] )");
        jTFCCOMP.getAccessibleContext().setAccessibleDescription("Cuota derivada de la escala de gravamen complementaria. ( [530] = [526] - [528] )");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 7+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCCOMP, constraints);

// Texto AL 536, 537	        
		jTPtextpane75 = new JTextPaneRaya();
		jTPtextpane75.setFormato(0, false, true, false, false);
		jTPtextpane75.setName("textpane75");
		jTPtextpane75.setText("Aplicación de la escala de gravamen del ahorro al importe de las casillas [536] y [537]");
		jTPtextpane75.setEditable(false);
		jTPtextpane75.setFocusCycleRoot(false); 
		jTPtextpane75.setFocusable(false); 
		jTPtextpane75.setRequestFocusEnabled(false); 
		jTPtextpane75.setOpaque( false ); 
		jTPtextpane75.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 13+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane75, constraints);

		// Caption of row 14 for box 540, a state-only row.
		jTPtextpane76 = new JTextPaneRaya();
		jTPtextpane76.setFormato(0, false, true, false, false);
		jTPtextpane76.setName("textpane76");
		jTPtextpane76.setText("Aplicación de la escala de gravamen complementaria al importe de la casilla [536]. Importe resultante");
		jTPtextpane76.setEditable(false);
		jTPtextpane76.setFocusCycleRoot(false); 
		jTPtextpane76.setFocusable(false); 
		jTPtextpane76.setRequestFocusEnabled(false); 
		jTPtextpane76.setOpaque( false ); 
		jTPtextpane76.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 14+desp;
		constraints.ipadx = 20;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 20;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane76, constraints);

        // Box 538 in row 13, column 1.
        jLBlabel54 = new JLabel("538");
        jLBlabel54.setName("label54");
		jLBlabel54.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel54.setFocusCycleRoot(false); 
		jLBlabel54.setFocusable(false); 
		jLBlabel54.setRequestFocusEnabled(false); 
		jLBlabel54.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 13+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel54.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel54, constraints);
        
        // State field for box 538 in row 13.
        jTFCIEST1 = new JTextField("");
        jTFCIEST1.setName("CIEST1");
        jTFCIEST1.setColumns(12);
        jTFCIEST1.setToolTipText("Aplicación de la escala de gravamen del ahorro al importe de la casilla [536] y [537] (parte estatal)");
        jTFCIEST1.getAccessibleContext().setAccessibleName("Aplicación de la escala de gravamen del ahorro al importe de la casilla [536] y [537] (parte estatal)");
        jTFCIEST1.getAccessibleContext().setAccessibleDescription("Aplicación de la escala de gravamen del ahorro al importe de la casilla [536] y [537] (parte estatal)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 13+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIEST1, constraints);

        // Box 540 in row 14, column 1.
        jLBlabel55 = new JLabel("540");
        jLBlabel55.setName("label55");
		jLBlabel55.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel55.setFocusCycleRoot(false); 
		jLBlabel55.setFocusable(false); 
		jLBlabel55.setRequestFocusEnabled(false); 
		jLBlabel55.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 14+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel55.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel55, constraints);
        
        // State field for box 540 in row 14.
        jTFCIEST2 = new JTextField("");
        jTFCIEST2.setName("CIEST2");
        jTFCIEST2.setColumns(12);
        jTFCIEST2.setToolTipText("Aplicación de la escala de gravamen complementaria al importe de la casilla [536] (parte estatal)");
        jTFCIEST2.getAccessibleContext().setAccessibleName("Aplicación de la escala de gravamen complementaria al importe de la casilla [536] (parte estatal)");
        jTFCIEST2.getAccessibleContext().setAccessibleDescription("Aplicación de la escala de gravamen complementaria al importe de la casilla [536] (parte estatal)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 14+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFCIEST2, constraints);
        
        // Box 549 in row 23, column 1.
        jLBlabel56 = new JLabel("549");
        jLBlabel56.setName("label56");
		jLBlabel56.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel56.setFocusCycleRoot(false); 
		jLBlabel56.setFocusable(false); 
		jLBlabel56.setRequestFocusEnabled(false); 
		jLBlabel56.setVerifyInputWhenFocusTarget(false); 
		
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.EAST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 1;
		constraints.gridy = 23+desp;
		constraints.ipadx = 5;
		constraints.ipady = 2;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
	    jLBlabel56.setBorder(new LineBorder(Color.black));
        caja.add(jLBlabel56, constraints);
        
        
// Deducción por inversión en empresas de nueva o reciente creación Anexo A.1
        jTFDED0E = new JTextField("");
        jTFDED0E.setName("DED0E");
        jTFDED0E.setColumns(12);
        jTFDED0E.setToolTipText("Deducción por inversión en empresas de nueva o reciente creación (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED0E.getAccessibleContext().setAccessibleName("Deducción por inversión en empresas de nueva o reciente creación (traslade los importes de estas mismas casillas del anexo A.1)");
        jTFDED0E.getAccessibleContext().setAccessibleDescription("Deducción por inversión en empresas de nueva o reciente creación (traslade los importes de estas mismas casillas del anexo A.1)");
	    constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 2;
		constraints.gridy = 23+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTFDED0E, constraints);

// Texto Deducción por inversión en vivienda habitual        
        jTPtextpane78 = new AEATJTextPane("textpane78", 2);
		jTPtextpane78.setText(0, "Deducción por inversión en vivienda habitual");
		jTPtextpane78.setFormato(0, 3, false, false, false, false);
		jTPtextpane78.setText(1, " (traslade los importes de estas mismas casillas del anexo A.1)");
		// Here segment 1 uses (0, false, false, false, false), not the (0, false, true, ...)
		// format of the formula captions.
		jTPtextpane78.setFormato(1, 0, false, false, false, false);
		jTPtextpane78.setFocusCycleRoot(false);
		jTPtextpane78.setFocusable(false);
		jTPtextpane78.setRequestFocusEnabled(false);
		jTPtextpane78.setOpaque(false);
		jTPtextpane78.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 21+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane78, constraints);
        
        // Row 22 caption. Its segment 1 breaks off mid-sentence, and jTPtextpane82 in row 23
        // carries the rest.
        jTPtextpane79 = new AEATJTextPane("textpane79", 2);
		jTPtextpane79.setText(0, "Deducción por inversión en empresas de nueva o reciente creación");
		jTPtextpane79.setFormato(0, 3, false, false, false, false);
		jTPtextpane79.setText(1, "(traslade los importes de estas mismas");
		jTPtextpane79.setFormato(1, 0, false, false, false, false);
		jTPtextpane79.setFocusCycleRoot(false);
		jTPtextpane79.setFocusable(false);
		jTPtextpane79.setRequestFocusEnabled(false);
		jTPtextpane79.setOpaque(false);
		jTPtextpane79.setVerifyInputWhenFocusTarget(false);
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 22+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane79, constraints);

        // Continuation of the row 22 caption, placed in row 23 beside box 549.
        jTPtextpane82 = new JTextPaneRaya();
		jTPtextpane82.setFormato(0, false, true, false, false);
		jTPtextpane82.setName("textpane82");
		jTPtextpane82.setText("casillas del anexo A.1)");
		jTPtextpane82.setEditable(false);
		jTPtextpane82.setFocusCycleRoot(false); 
		jTPtextpane82.setFocusable(false); 
		jTPtextpane82.setRequestFocusEnabled(false); 
		jTPtextpane82.setOpaque( false ); 
		jTPtextpane82.setVerifyInputWhenFocusTarget(false); 
		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		constraints.gridy = 23+desp;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        // The negative top inset draws the pane 10 pixels above its cell, closing the gap to the
        // first half of the sentence in row 22.
        constraints.insets.top = -10;
        caja.add(jTPtextpane82, constraints);
        
// Texto Gravamen de las bases liquidables
        jTPtextpane84 = new JTextPaneRaya();
		jTPtextpane84.setFormato(3, true, false, false, false);
		jTPtextpane84.setName("textpane84");
		jTPtextpane84.setText("Gravamen de las bases liquidables");
		jTPtextpane84.setEditable(false);
		jTPtextpane84.setFocusCycleRoot(false); 
		jTPtextpane84.setFocusable(false); 
		jTPtextpane84.setRequestFocusEnabled(false); 
		jTPtextpane84.setOpaque( false ); 
		jTPtextpane84.setVerifyInputWhenFocusTarget(false); 

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridheight = 1;
		constraints.gridwidth = 1;
		constraints.gridx = 0;
		// Row 0 has no desp added, so this heading stays first whatever offset the other rows use.
		constraints.gridy = 0;
		constraints.ipadx = 0;
		constraints.ipady = 0;
		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.insets.bottom = 0;
		constraints.insets.left = 0;
		constraints.insets.right = 0;
        constraints.insets.top = 0;
        caja.add(jTPtextpane84, constraints);
                
	}
		
	/**
	 * Builds the layout first, then sets the size, then registers the panel. The two engines and
	 * the component list receive this panel only after initComponents has added every child, so
	 * the full tree is in place when each call runs.
	 */
	public JPanelNCGravamenes() {
		initComponents();
		// Gives an initial 783 by 420 size. A parent's layout manager may still resize the panel
		// when it lays it out.
		setSize(783, 420);
		// Static registration with the document engine, made once per panel instance.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binds the list to this panel. cargar, raiz, getError and tieneContenido all read through
		// this binding.
		mlComponentes.contenedor(this);
	}

	/**
	 * The motor call runs before loading, so whatever it does to this page happens before the list
	 * loads. The method returns the list's load result. Any exception from either call propagates
	 * out through the throws clause, and the load is skipped if the motor call throws.
	 */
	@Override
	public boolean cargar() throws Exception {
		int i = 1;
		// Runs "calculoRenta" with the arguments "Habilitaciones" and "habilitaNCGravamenes"
		// through the shared application motor.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones","habilitaNCGravamenes"});
		// The list's answer is kept in aptoCarga, which becomes the method's result.
		boolean aptoCarga=mlComponentes.cargar();
		// tieneContenido runs after the load, but its boolean is not used; the result stays
		// aptoCarga alone.
		tieneContenido();
		return aptoCarga;
	}
	/**
	 * Empty: this panel moves focus to no component when asked for its initial focus.
	 */
	@Override
	public void setInitialFocus(){
	}
	/**
	 * Empty: no field values are reset here.
	 */
	@Override
	public  void restaurarValoresIniciales(){
	}
	/**
	 * Empty: the panel releases nothing here.
	 */
	@Override
	public void liberaRecursos(){
	}
	public String raiz(){
		return mlComponentes.raiz();
	}
	
	/**
	 * The error state comes straight from the list; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError(){
		return mlComponentes.getError();
	}
	
	/**
	 * Answers straight from the list. cargar also calls this method after loading.
	 */
	@Override
	public boolean tieneContenido() {	
		return mlComponentes.tieneContenido();
	}

}
