/*
 * Builds one Swing page of a form: a title row, an inner panel with a border, and an invisible
 * anchor row that takes up any extra height. The inner panel, caja, uses a grid of columns 0 to 3
 * and rows 0 to 6. Text panes sit on the left, boxed labels showing 622 to 625 sit in the middle,
 * and four text fields named CLAINO, DAUT1, DAUT2 and IRPFCCAA sit on the right. The constructor
 * builds every child first, then passes the finished panel to AEATmotorCtrlDocument,
 * AEATmotorListener and the component list mlComponentes, in that order. After that, cargar, raiz,
 * getError and tieneContenido all forward to mlComponentes, and the class does no arithmetic on
 * the field contents itself.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATJTextPane;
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

/**
 * A final page panel that holds no data state beyond its Swing children and the mlComponentes
 * list; its three AEATcontenedores methods setInitialFocus, restaurarValoresIniciales and
 * liberaRecursos have empty bodies, so calling them changes nothing here.
 */
public final class JPanelOImporte extends JPanelRenta implements
		AEATcontenedores {

	
	/**
	 * JPanel is Serializable, so a fixed id keeps the serialization compatibility check from
	 * depending on a computed default that would shift whenever members change.
	 */
	private static final long serialVersionUID = -256112879562005980L;
	/* Instancia de la lista manejadora de elementos. */private AEATlistaComponentes mlComponentes = 
		new AEATListaConMotor();
    
	
	/***************************************************************************************
	 *									Constructor					   					   *
	 ***************************************************************************************/
	public JPanelOImporte (){
		// Estandar de inicio de todos los paneles de la aplicacion
		initComponents();
        // Sets an initial size of 783 by 420 pixels; a parent container with its own layout
        // manager can still resize the panel later.
        setSize( 783, 420 );
		// Runs only after initComponents, so the panel passed in already holds all of its
		// children.
		AEATmotorCtrlDocument.annadirDocument(this);
		// Comes after the document registration and before mlComponentes.contenedor, keeping the
		// constructor order fixed: build, register the document, add listeners, then hand the
		// panel to the list.
		AEATmotorListener.annadirListeners (this);		
        
		// Lista componentes contenidos en este JTabbedPanel
		mlComponentes.contenedor(this);
	}

	
	/**
	 * Creates and places every child: the title, caja, and the anchor label on the panel itself,
	 * and the text panes, boxed labels and text fields inside caja, each with its own
	 * GridBagConstraints.
	 */
	private void initComponents() {
		// The name joins the page title and the class's simple name with an '@'.
		this.setName("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente en el ejercicio 2014@JPanelOImporte");
		// The values "4" and "7" match caja's grid, which uses columns 0 to 3 and rows 0 to 6;
		// they are stored as strings, so any reader must parse them.
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","7");
		// Like the other client properties, these flags are strings "false" and "true" rather than
		// Boolean objects, so a reader that compares them must compare text.
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		
		this.putClientProperty("titulopagina","true");//Título página
		
		// The counts are strings, like the other client properties; this panel itself creates four
		// labels and four text fields plus the anchor label.
		this.putClientProperty("indLabel","10");//Reserva posiciones en vector de label
		this.putClientProperty("indText","17");//Reserva posiciones en vector de textField

		// The outer grid holds only three children: the title in row 0, caja in row 1, and the
		// anchor label in row 100.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints1;
		// The second string carries an explicit newline, so the heading text breaks at that point
		// whatever the panel width.
		this.jPTituloPag = new JTituloPag("O.","Importe del IRPF que corresponde a la Comunidad Autónoma de residencia \ndel contribuyente en el ejercicio 2014","Página 16 (III)");
		this.jPTituloPag.setName("titulopag");
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		// Left and right insets of 25 match those given to caja, so the title and the box below it
		// line up on both edges.
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		this.add(this.jPTituloPag, gridBagConstraints1);
		
		// PARA USAR layout=GridBagLayout INTEGRADO EN UN TabbedPanel
		GridBagConstraints gridBagConstraints2;
		// All form rows are added to caja rather than to the panel, so their grid coordinates
		// count from caja's own origin, not from the title row.
		this.caja = new JPanel();
		// Cuando se integra en un tabbedPanel, hay que caracterizar el interior como sigue:
	    this.caja.setLayout(new GridBagLayout());
	    this.caja.setBorder(new TitledBorder(""));
		this.caja.setName("caja");
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridx = 0;
		// Row 1 puts caja directly under the title; with weightx 1.0 and HORIZONTAL fill it
		// stretches to the panel's width.
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.ipadx = 0;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.weightx = 1.0;
		// weighty stays 0 here so the extra vertical space goes to the anchor row instead of
		// stretching caja.
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 0;
		this.add(this.caja, gridBagConstraints2);	

		// hay que ponerlo al final de todos para que se pinte a pantalla arriba del todo
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		this.jLBlabelAncla = new JLabel(" ");
		this.jLBlabelAncla.setName("labelAncla");
		// The anchor is not focusable, so keyboard traversal skips it; every label and text pane
		// below repeats these four focus settings for the same reason.
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// The anchor spans the full row.
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// 10*10 gives row 100. GridBagLayout gives no space to row indexes that hold no component,
		// so the anchor still sits directly under caja, but any later outer row with an index
		// below 100 would be placed above it.
		gridBagConstraints.gridy = 10*10;
		gridBagConstraints.weightx = 0.0;
		// This is the only nonzero weighty on the outer panel (title 0, caja 0, anchor 1.0), so
		// all extra height goes to this row and the title and caja stay packed at the top.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints);		

		GridBagConstraints gridBagConstraintstextpane0;
		// The 2 passed to the constructor matches the two segments filled next, indexes 0 and 1;
		// each segment gets its own setText and setFormato call.
		jTPtextpane0 = new AEATJTextPane("textpane0",2);
		jTPtextpane0.setText(0,"Importante:");
		jTPtextpane0.setFormato(0,3,false,false,false,false);
		jTPtextpane0.setText(1,"en ningún caso deberán cumplimentar este apartado los contribuyentes que en el ejercicio 2014 hayan tenido su residencia habitual en el extranjero");
		jTPtextpane0.setFormato(1,0,false,false,false,false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque( false );
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane0 = new GridBagConstraints();
		gridBagConstraintstextpane0.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane0.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane0.gridheight = 1;
		// gridwidth 4 covers all of caja's columns 0 to 3, so the notice runs across the full box.
		gridBagConstraintstextpane0.gridwidth = 4;
		gridBagConstraintstextpane0.gridx = 0;
		gridBagConstraintstextpane0.gridy = 0;
		gridBagConstraintstextpane0.ipadx = 0;
		gridBagConstraintstextpane0.ipady = 0;
		gridBagConstraintstextpane0.weightx = 0.0;
		gridBagConstraintstextpane0.weighty = 0.0;
		gridBagConstraintstextpane0.insets.bottom = 0;
		gridBagConstraintstextpane0.insets.left = 0;
		gridBagConstraintstextpane0.insets.right = 0;
		gridBagConstraintstextpane0.insets.top = 0;
		caja.add(jTPtextpane0,gridBagConstraintstextpane0);
		
		GridBagConstraints gridBagConstraintstextpane1;
		// Unlike AEATJTextPane, JTextPaneRaya takes a single text through setText and is made
		// read-only explicitly with setEditable(false).
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("ni tampoco los que, asimismo en dicho ejercicio, hayan tenido su residencia habitual en las Ciudades de Ceuta y Melilla.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque( false );
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane1 = new GridBagConstraints();
		gridBagConstraintstextpane1.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane1.gridheight = 1;
		gridBagConstraintstextpane1.gridwidth = 4;
		gridBagConstraintstextpane1.gridx = 0;
		gridBagConstraintstextpane1.gridy = 1;
		gridBagConstraintstextpane1.ipadx = 0;
		gridBagConstraintstextpane1.ipady = 0;
		gridBagConstraintstextpane1.weightx = 0.0;
		gridBagConstraintstextpane1.weighty = 0.0;
		gridBagConstraintstextpane1.insets.bottom = 0;
		gridBagConstraintstextpane1.insets.left = 0;
		gridBagConstraintstextpane1.insets.right = 0;
		// The negative top inset pulls this pane up 5 pixels toward row 0, so its sentence, which
		// starts in lower case, reads as the continuation of textpane0's text.
		gridBagConstraintstextpane1.insets.top = -5;
		caja.add(jTPtextpane1,gridBagConstraintstextpane1);

		GridBagConstraints gridBagConstraintstextpane3;
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,true,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Cuota líquida autonómica incrementada (traslade el importe de la casilla [581])");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque( false );
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane3 = new GridBagConstraints();
		gridBagConstraintstextpane3.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane3.gridheight = 1;
		// Spans columns 0 and 1, so this description reaches past column 1, where the 623 and 624
		// labels sit in rows 3 and 4; label 622 and CLAINO then take columns 2 and 3 of row 2.
		gridBagConstraintstextpane3.gridwidth = 2;
		gridBagConstraintstextpane3.gridx = 0;
		gridBagConstraintstextpane3.gridy = 2;
		gridBagConstraintstextpane3.ipadx = 0;
		gridBagConstraintstextpane3.ipady = 0;
		gridBagConstraintstextpane3.weightx = 0.0;
		gridBagConstraintstextpane3.weighty = 0.0;
		// Top and bottom insets of 15 set row 2 apart from the notice above and the deduction rows
		// below.
		gridBagConstraintstextpane3.insets.bottom = 15;
		gridBagConstraintstextpane3.insets.left = 10;
		gridBagConstraintstextpane3.insets.right = 0;
		gridBagConstraintstextpane3.insets.top = 15;
		caja.add(jTPtextpane3,gridBagConstraintstextpane3);

		GridBagConstraints gridBagConstraintstextpane8;
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,true,false,false);
		jTPtextpane8.setName("textpane8");
		// The same text is repeated in jTFDAUT1's tooltip, accessible name and accessible
		// description, so a wording change must be made in all four places.
		jTPtextpane8.setText("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [583] + [585] + [586] )");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque( false );
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane8 = new GridBagConstraints();
		gridBagConstraintstextpane8.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane8.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane8.gridheight = 1;
		// Width 1 keeps this text in column 0; label 623 takes column 1 and jTFDAUT1 spans columns
		// 2 and 3 of row 3.
		gridBagConstraintstextpane8.gridwidth = 1;
		gridBagConstraintstextpane8.gridx = 0;
		gridBagConstraintstextpane8.gridy = 3;
		gridBagConstraintstextpane8.ipadx = 0;
		gridBagConstraintstextpane8.ipady = 0;
		gridBagConstraintstextpane8.weightx = 0.0;
		gridBagConstraintstextpane8.weighty = 0.0;
		gridBagConstraintstextpane8.insets.bottom = 0;
		gridBagConstraintstextpane8.insets.left = 10;
		gridBagConstraintstextpane8.insets.right = 0;
		gridBagConstraintstextpane8.insets.top = 0;
		caja.add(jTPtextpane8,gridBagConstraintstextpane8);

		GridBagConstraints gridBagConstraintstextpane10;
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0,false,true,false,false);
		jTPtextpane10.setName("textpane10");
		// This text is also copied into jTFDAUT2's tooltip and both accessible strings; keep all
		// four the same.
		jTPtextpane10.setText("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [587]");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque( false );
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane10 = new GridBagConstraints();
		gridBagConstraintstextpane10.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane10.gridheight = 1;
		gridBagConstraintstextpane10.gridwidth = 1;
		gridBagConstraintstextpane10.gridx = 0;
		gridBagConstraintstextpane10.gridy = 4;
		// ipadx 20 makes this pane at least 20 pixels wider than its minimum width.
		gridBagConstraintstextpane10.ipadx = 20;
		gridBagConstraintstextpane10.ipady = 0;
		// This is the only nonzero weightx in caja, and the pane spans column 0 alone, so column 0
		// takes all extra width; that pushes the boxed labels and fields toward the right edge.
		gridBagConstraintstextpane10.weightx = 0.5;
		gridBagConstraintstextpane10.weighty = 0.0;
		gridBagConstraintstextpane10.insets.bottom = 5;
		gridBagConstraintstextpane10.insets.left = 10;
		gridBagConstraintstextpane10.insets.right = 0;
		// Insets of 5 above and below give row 4 a little more height than row 3, which has no
		// vertical insets.
		gridBagConstraintstextpane10.insets.top = 5;
		caja.add(jTPtextpane10,gridBagConstraintstextpane10);

		GridBagConstraints gridBagConstraints2label5;
		// The label shows the box number 623; the variable numbers do not follow the box numbers
		// (label9 is 622, label5 is 623, label7 is 624, label8 is 625).
		jLBlabel5 = new JLabel("623");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2label5 = new GridBagConstraints();
		// EAST anchor with NONE fill keeps the boxed number at its natural size, pressed against
		// the field to its right.
		gridBagConstraints2label5.anchor = GridBagConstraints.EAST;
		gridBagConstraints2label5.fill = GridBagConstraints.NONE;
		gridBagConstraints2label5.gridheight = 1;
		gridBagConstraints2label5.gridwidth = 1;
		// In rows 3 and 4 the box label sits in column 1, one column left of rows 2 and 5, where
		// the labels use column 2.
		gridBagConstraints2label5.gridx = 1;
		gridBagConstraints2label5.gridy = 3;
		gridBagConstraints2label5.ipadx = 0;
		gridBagConstraints2label5.ipady = 0;
		gridBagConstraints2label5.weightx = 0.0;
		gridBagConstraints2label5.weighty = 0.0;
		gridBagConstraints2label5.insets.bottom = 0;
		gridBagConstraints2label5.insets.left = 0;
		gridBagConstraints2label5.insets.right = 0;
		gridBagConstraints2label5.insets.top = 0;
		// The black line border draws the box around the number; every box label repeats it.
		jLBlabel5.setBorder(new LineBorder(Color.BLACK));
		caja.add(jLBlabel5,gridBagConstraints2label5);

		GridBagConstraints gridBagConstraints2label7;
		jLBlabel7 = new JLabel("624");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2label7 = new GridBagConstraints();
		gridBagConstraints2label7.anchor = GridBagConstraints.EAST;
		gridBagConstraints2label7.fill = GridBagConstraints.NONE;
		gridBagConstraints2label7.gridheight = 1;
		gridBagConstraints2label7.gridwidth = 1;
		gridBagConstraints2label7.gridx = 1;
		gridBagConstraints2label7.gridy = 4;
		gridBagConstraints2label7.ipadx = 0;
		gridBagConstraints2label7.ipady = 0;
		gridBagConstraints2label7.weightx = 0.0;
		gridBagConstraints2label7.weighty = 0.0;
		gridBagConstraints2label7.insets.bottom = 0;
		gridBagConstraints2label7.insets.left = 0;
		gridBagConstraints2label7.insets.right = 0;
		gridBagConstraints2label7.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.BLACK));
		caja.add(jLBlabel7,gridBagConstraints2label7);

		GridBagConstraints gridBagConstraints2label8;
		jLBlabel8 = new JLabel("625");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2label8 = new GridBagConstraints();
		gridBagConstraints2label8.anchor = GridBagConstraints.EAST;
		gridBagConstraints2label8.fill = GridBagConstraints.NONE;
		gridBagConstraints2label8.gridheight = 1;
		gridBagConstraints2label8.gridwidth = 1;
		gridBagConstraints2label8.gridx = 2;
		// Row 5 is the result row: label 625, textpane15 and jTFIRPFCCAA all sit here.
		gridBagConstraints2label8.gridy = 5;
		gridBagConstraints2label8.ipadx = 0;
		gridBagConstraints2label8.ipady = 0;
		gridBagConstraints2label8.weightx = 0.0;
		gridBagConstraints2label8.weighty = 0.0;
		gridBagConstraints2label8.insets.bottom = 0;
		gridBagConstraints2label8.insets.left = 0;
		gridBagConstraints2label8.insets.right = 0;
		// All three row 5 components use a top inset of 25. Because the row height is the tallest
		// cell, changing only one of them would shift it out of line with the others.
		gridBagConstraints2label8.insets.top = 25;
		jLBlabel8.setBorder(new LineBorder(Color.BLACK));
		caja.add(jLBlabel8,gridBagConstraints2label8);
		
		GridBagConstraints gridBagConstraints2TextField;
		// Built with empty text; this panel never sets a value, so any content comes from typing
		// or from whatever mlComponentes loads.
		jTFCLAINO = new JTextField("");
		jTFCLAINO.setName("CLAINO");
		// 12 columns sets the preferred width, and fill NONE keeps the field at that width rather
		// than stretching it.
		jTFCLAINO.setColumns(12);
		// Tooltip, accessible name and accessible description are the same string as textpane3, so
		// screen readers announce the visible description.
		jTFCLAINO.setToolTipText("Cuota líquida autonómica incrementada (traslade el importe de la casilla [581])");
		jTFCLAINO.getAccessibleContext().setAccessibleName("Cuota líquida autonómica incrementada (traslade el importe de la casilla [581])");
		jTFCLAINO.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica incrementada (traslade el importe de la casilla [581])");
		gridBagConstraints2TextField = new GridBagConstraints();
		gridBagConstraints2TextField.anchor = GridBagConstraints.WEST;
		gridBagConstraints2TextField.fill = GridBagConstraints.NONE;
		gridBagConstraints2TextField.gridheight = 1;
		gridBagConstraints2TextField.gridwidth = 1;
		// Column 3 of row 2 puts CLAINO to the right of label 622 in column 2.
		gridBagConstraints2TextField.gridx = 3;
		gridBagConstraints2TextField.gridy = 2;
		gridBagConstraints2TextField.ipadx = 0;
		gridBagConstraints2TextField.ipady = 0;
		gridBagConstraints2TextField.weightx = 0.0;
		gridBagConstraints2TextField.weighty = 0.0;
		gridBagConstraints2TextField.insets.bottom = 0;
		gridBagConstraints2TextField.insets.left = 0;
		gridBagConstraints2TextField.insets.right = 0;
		gridBagConstraints2TextField.insets.top = 0;
		caja.add(jTFCLAINO,gridBagConstraints2TextField);

		GridBagConstraints gridBagConstraints2TextField6;
		jTFDAUT1 = new JTextField("");
		jTFDAUT1.setName("DAUT1");
		jTFDAUT1.setColumns(12);
		jTFDAUT1.setToolTipText("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [583] + [585] + [586] )");
		jTFDAUT1.getAccessibleContext().setAccessibleName("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [583] + [585] + [586] )");
		jTFDAUT1.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de las deducciones por doble imposición: 50% de ( [583] + [585] + [586] )");
		gridBagConstraints2TextField6 = new GridBagConstraints();
		gridBagConstraints2TextField6.anchor = GridBagConstraints.WEST;
		gridBagConstraints2TextField6.fill = GridBagConstraints.NONE;
		gridBagConstraints2TextField6.gridheight = 1;
		// gridwidth 2 from column 2 spans columns 2 and 3, and the WEST anchor starts the field at
		// column 2, right after label 623 in column 1.
		gridBagConstraints2TextField6.gridwidth = 2;
		gridBagConstraints2TextField6.gridx = 2;
		gridBagConstraints2TextField6.gridy = 3;
		gridBagConstraints2TextField6.ipadx = 0;
		gridBagConstraints2TextField6.ipady = 0;
		gridBagConstraints2TextField6.weightx = 0.0;
		gridBagConstraints2TextField6.weighty = 0.0;
		gridBagConstraints2TextField6.insets.bottom = 0;
		gridBagConstraints2TextField6.insets.left = 0;
		gridBagConstraints2TextField6.insets.right = 0;
		gridBagConstraints2TextField6.insets.top = 0;
		caja.add(jTFDAUT1,gridBagConstraints2TextField6);

		GridBagConstraints gridBagConstraints2TextField7;
		jTFDAUT2 = new JTextField("");
		jTFDAUT2.setName("DAUT2");
		jTFDAUT2.setColumns(12);
		jTFDAUT2.setToolTipText("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [587]");
		jTFDAUT2.getAccessibleContext().setAccessibleName("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [587]");
		jTFDAUT2.getAccessibleContext().setAccessibleDescription("50 por 100 del importe de la compensación fiscal por percepción de determinados rendimientos del capital mobiliario: 50% de [587]");
		gridBagConstraints2TextField7 = new GridBagConstraints();
		gridBagConstraints2TextField7.anchor = GridBagConstraints.WEST;
		gridBagConstraints2TextField7.fill = GridBagConstraints.NONE;
		gridBagConstraints2TextField7.gridheight = 1;
		gridBagConstraints2TextField7.gridwidth = 2;
		// Same span as jTFDAUT1 one row lower, so the two deduction fields line up under each
		// other.
		gridBagConstraints2TextField7.gridx = 2;
		gridBagConstraints2TextField7.gridy = 4;
		gridBagConstraints2TextField7.ipadx = 0;
		gridBagConstraints2TextField7.ipady = 0;
		gridBagConstraints2TextField7.weightx = 0.0;
		gridBagConstraints2TextField7.weighty = 0.0;
		gridBagConstraints2TextField7.insets.bottom = 0;
		gridBagConstraints2TextField7.insets.left = 0;
		gridBagConstraints2TextField7.insets.right = 0;
		gridBagConstraints2TextField7.insets.top = 0;
		caja.add(jTFDAUT2,gridBagConstraints2TextField7);

		GridBagConstraints gridBagConstraints2TextField8;
		jTFIRPFCCAA = new JTextField("");
		jTFIRPFCCAA.setName("IRPFCCAA");
		jTFIRPFCCAA.setColumns(12);
		// The tooltip shows the formula [622] - [623] - [624] as text only; this panel does not
		// compute it.
		jTFIRPFCCAA.setToolTipText("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente ([622] - [623] - [624])");
		jTFIRPFCCAA.getAccessibleContext().setAccessibleName("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente ([622] - [623] - [624])");
		jTFIRPFCCAA.getAccessibleContext().setAccessibleDescription("Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente ([622] - [623] - [624])");
		gridBagConstraints2TextField8 = new GridBagConstraints();
		gridBagConstraints2TextField8.anchor = GridBagConstraints.WEST;
		gridBagConstraints2TextField8.fill = GridBagConstraints.NONE;
		gridBagConstraints2TextField8.gridheight = 1;
		gridBagConstraints2TextField8.gridwidth = 1;
		gridBagConstraints2TextField8.gridx = 3;
		// Column 3 of row 5, under CLAINO, to the right of label 625 in column 2.
		gridBagConstraints2TextField8.gridy = 5;
		gridBagConstraints2TextField8.ipadx = 0;
		gridBagConstraints2TextField8.ipady = 0;
		gridBagConstraints2TextField8.weightx = 0.0;
		gridBagConstraints2TextField8.weighty = 0.0;
		gridBagConstraints2TextField8.insets.bottom = 0;
		gridBagConstraints2TextField8.insets.left = 0;
		gridBagConstraints2TextField8.insets.right = 0;
		gridBagConstraints2TextField8.insets.top = 25;
		caja.add(jTFIRPFCCAA,gridBagConstraints2TextField8);

		GridBagConstraints gridBagConstraints2label9;
		// Added after the text fields; with GridBagLayout the order of add calls does not change
		// placement, only the constraints do.
		jLBlabel9 = new JLabel("622");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2label9 = new GridBagConstraints();
		gridBagConstraints2label9.anchor = GridBagConstraints.EAST;
		gridBagConstraints2label9.fill = GridBagConstraints.NONE;
		gridBagConstraints2label9.gridheight = 1;
		gridBagConstraints2label9.gridwidth = 1;
		// Column 2 of row 2 puts box 622 just left of CLAINO.
		gridBagConstraints2label9.gridx = 2;
		gridBagConstraints2label9.gridy = 2;
		gridBagConstraints2label9.ipadx = 0;
		gridBagConstraints2label9.ipady = 0;
		gridBagConstraints2label9.weightx = 0.0;
		gridBagConstraints2label9.weighty = 0.0;
		gridBagConstraints2label9.insets.bottom = 0;
		gridBagConstraints2label9.insets.left = 0;
		gridBagConstraints2label9.insets.right = 0;
		gridBagConstraints2label9.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.BLACK));
		caja.add(jLBlabel9,gridBagConstraints2label9);

		GridBagConstraints gridBagConstraintstextpane14;
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0,false,false,false,false);
		jTPtextpane14.setName("textpane14");
		// This note on negative results is display text only; no code in this panel clamps
		// jTFIRPFCCAA to zero.
		jTPtextpane14.setText("Si el resultado de la casilla [625] fuera negativo, deberá consignarse en la misma el número cero.");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque( false );
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane14 = new GridBagConstraints();
		gridBagConstraintstextpane14.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane14.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane14.gridheight = 1;
		gridBagConstraintstextpane14.gridwidth = 1;
		gridBagConstraintstextpane14.gridx = 0;
		// Row 6 is the last row of caja, below the result row.
		gridBagConstraintstextpane14.gridy = 6;
		gridBagConstraintstextpane14.ipadx = 0;
		gridBagConstraintstextpane14.ipady = 0;
		gridBagConstraintstextpane14.weightx = 0.0;
		gridBagConstraintstextpane14.weighty = 0.0;
		gridBagConstraintstextpane14.insets.bottom = 0;
		gridBagConstraintstextpane14.insets.left = 10;
		gridBagConstraintstextpane14.insets.right = 0;
		gridBagConstraintstextpane14.insets.top = 0;
		caja.add(jTPtextpane14,gridBagConstraintstextpane14);

		GridBagConstraints gridBagConstraintstextpane15;
		// A two-segment pane: a heading segment and the formula in brackets, each formatted by its
		// own setFormato call.
		jTPtextpane15 = new AEATJTextPane("textpane15",2);
		jTPtextpane15.setText(0,"Importe del IRPF que corresponde a la Comunidad Autónoma de residencia del contribuyente");
		jTPtextpane15.setFormato(0,3,false,false,false,false);
		jTPtextpane15.setText(1,"([622] - [623] - [624])");
		jTPtextpane15.setFormato(1,0,false,true,false,false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque( false );
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraintstextpane15 = new GridBagConstraints();
		gridBagConstraintstextpane15.anchor = GridBagConstraints.WEST;
		gridBagConstraintstextpane15.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintstextpane15.gridheight = 1;
		gridBagConstraintstextpane15.gridwidth = 2;
		gridBagConstraintstextpane15.gridx = 0;
		// Spans columns 0 and 1 of row 5, matching the width of textpane3 in row 2.
		gridBagConstraintstextpane15.gridy = 5;
		gridBagConstraintstextpane15.ipadx = 0;
		gridBagConstraintstextpane15.ipady = 0;
		gridBagConstraintstextpane15.weightx = 0.0;
		gridBagConstraintstextpane15.weighty = 0.0;
		gridBagConstraintstextpane15.insets.bottom = 0;
		gridBagConstraintstextpane15.insets.left = 0;
		gridBagConstraintstextpane15.insets.right = 0;
		gridBagConstraintstextpane15.insets.top = 25;
		caja.add(jTPtextpane15,gridBagConstraintstextpane15);

	}
	
	/***************************************************************************************
	 * 									Atributos										   *
	 ***************************************************************************************/
    /* VARIABLES */
    // Instancia del panel que contiene el componente
    private JPanel caja;
    /**
     * Spacer label in the outer panel's row 100 that takes up extra height.
     */
    private JLabel jLBlabelAncla;
    /**
     * Box label 624, in row 4 beside jTFDAUT2.
     */
    private JLabel jLBlabel7;
    /**
     * Box label 623, in row 3 beside jTFDAUT1.
     */
    private JLabel jLBlabel5;
    /**
     * Box label 625, in the result row beside jTFIRPFCCAA.
     */
    private JLabel jLBlabel8;
    /**
     * Box label 622, in row 2 beside jTFCLAINO.
     */
    private JLabel jLBlabel9;
    /**
     * The setName values on these four fields are the variable names without the jTF prefix, such
     * as DAUT1.
     */
    private JTextField jTFDAUT1;
    private JTextField jTFDAUT2;
    private JTextField jTFCLAINO;
    /**
     * The result field in row 5, whose tooltip describes [622] - [623] - [624].
     */
    private JTextField jTFIRPFCCAA;
    /**
     * Read-only description panes: textpane1 finishes the notice in row 1, textpane3, textpane8
     * and textpane10 describe rows 2 to 4, and textpane14 holds the row 6 note.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane10;
	/**
	 * Two-segment panes: textpane0 is the notice at the top of caja and textpane15 labels the
	 * result row.
	 */
	private AEATJTextPane jTPtextpane0;
	private JTextPaneRaya jTPtextpane14;
	private AEATJTextPane jTPtextpane15;
	/**
	 * Page heading added to the outer panel's row 0, outside caja.
	 */
	private JTituloPag jPTituloPag;

				
	/******************************************************************			
	*							metodo	cargar	 							*		
	******************************************************************/	
	public boolean cargar(){
		int x=1;
		boolean noError=true;
		
		// The load result from mlComponentes replaces the initial true and becomes this method's
		// return value.
		noError=mlComponentes.cargar();
		
		// Runs after loading, so any effect it has inside mlComponentes sees the freshly loaded
		// values; its boolean result is not used here.
		tieneContenido();
		
		// true or false here comes only from mlComponentes.cargar.
		return noError;
	}
	
	  
	/******************************************************************			
	*				metodo de interfaz AEATcontenedores				*		
	******************************************************************/	
	public void setInitialFocus() {
	}
	
	/******************************************************************			
	*				metodo de interfaz AEATcontenedores				*		
	******************************************************************/
	public void restaurarValoresIniciales() {
	}

	/******************************************************************			
	*				metodo de interfaz AEATcontenedores				*		
	******************************************************************/
	public void liberaRecursos() {
	}

	/**
	 * Part of AEATcontenedores; returns whatever string mlComponentes reports for raiz, with no
	 * processing here.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/******************************************************************			
	*				metodo de interfaz AEATcontenedores				*		
	******************************************************************/
	public boolean getError() {
		// The error flag comes from the component list, not from any check made in this panel.
		return mlComponentes.getError();
	}
	
	/**
	 * Answered by mlComponentes; cargar also calls this right after loading.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
