/*
 * Builds a Swing dialog for the deduction on income obtained in Ceuta or Melilla: fourteen amount
 * fields and twelve text-pane labels placed on a GridBagLayout grid of columns 0 to 5 and rows 0
 * to 6. The constructor lays out the grid, calls the inherited constructor() and tags every field
 * with a HELPTOPIC client property. cargar marks the entries RBG7 and RBE7 with state 254 in the
 * motor under a filing-status test, then hands loading to the mlComponentes list, which also
 * answers raiz, getError and tieneContenido. accionAceptar validates through ValidacionesAnxA3
 * and, only when that passes, runs the annex calculation and then the liquidation.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxAOtrasDed;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesAnxA3;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final dialog that serves as an AEATcontenedores container and is also Lanzable; the motor it
 * reads and writes comes from the inherited getMiMotor(), so every load, validation and
 * calculation here acts on the same motor the rest of the program sees.
 */
public final class JDlgCeutaMel extends 	JDialogo implements AEATcontenedores,
														Lanzable{
	
	
	/**
	 * Fixed serialization identifier required because the class is Serializable through its Swing
	 * ancestors; changing the number makes instances written with the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 6471321667546591351L;
	
	
	/**
	 * Component list that cargar, raiz, getError and tieneContenido all delegate to; Java runs
	 * this field initializer before the constructor body, so the list already exists when
	 * initComponents and constructor() run, and it is typed by the interface so only
	 * AEATlistaComponentes methods are reachable through it.
	 */
	private AEATlistaComponentes	mlComponentes=new AEATListaConMotor();
	
	
						
						/**
	 * Crea el diálogo JDlgCeutaMel
	 */
						public JDlgCeutaMel() throws ExceptionMotor{
							
							// Must run first: it creates every JTextField and JTextPaneRaya held
							// in the fields below, which stay null until then, so the
							// putClientProperty calls that follow would throw NullPointerException
							// if this line moved after them.
							initComponents();
							// Inherited setup step, called only after the whole grid of components
							// is built and added to the content pane, and before the help-topic
							// properties are attached; an ExceptionMotor raised here leaves the
							// constructor and no dialog is returned.
							constructor();
							// Tags the fourteen input fields, the ten share-of-tax fields plus
							// RBG1, RBE1, RBG7 and RBE7, with the same value under the "HELPTOPIC"
							// key; the twelve text-pane labels get no such property, so adding a
							// new field means adding a matching line here.
							jTFBG0.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBEO.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBGD.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBED.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBGC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBEC.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBG1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBE1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBG2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFBE2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFRBE1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFRBE7.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							jTFRBG1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							// Last of the fourteen tags; the order of these calls has no effect
							// because each one only stores a key-value pair on its own component.
							jTFRBG7.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
							
							
															
						}
						
						/**
						 * This method is called from within the constructor to
						 * initialize the form.
						 */
						public final void initComponents()	{
																																																// The dialog name differs from the title by its
																																																// "@JDlgCeutaMel" suffix; the title string is what
																																																// the window shows in its title bar.
																																																setName("Deducción por rentas obtenidas en Ceuta o Melilla@JDlgCeutaMel");
																																																setTitle("Deducción por rentas obtenidas en Ceuta o Melilla");
																																																((JPanel)getContentPane()).putClientProperty("tamx","6");
																																																((JPanel)getContentPane()).putClientProperty("tamy","7");
																																																((JPanel)getContentPane()).putClientProperty("gestorlistener","false");
																																																((JPanel)getContentPane()).putClientProperty("listalistener","true");
																																																((JPanel)getContentPane()).putClientProperty("titulopagina","false");
																																																((JPanel)getContentPane()).putClientProperty("indLabel","0");
																																																((JPanel)getContentPane()).putClientProperty("indText","15");
																																																// Every component below sets weightx and weighty to
																																																// 0.0, and with all weights zero GridBagLayout gives
																																																// no extra space to any cell, so when the dialog is
																																																// larger than the preferred size the whole grid
																																																// stays clustered in the centre of the content pane.
																																																getContentPane().setLayout(new GridBagLayout());
																																																// One constraints object per component;
																																																// GridBagLayout copies the constraints when add is
																																																// called, so changing one of these objects after its
																																																// add call would not move the component, and fields
																																																// left unset keep the GridBagConstraints defaults.
																																																GridBagConstraints constraintsTextpane2= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane3= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane4= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane5= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane6= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane7= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane8= new GridBagConstraints();
																																																GridBagConstraints constraintsTextpane9= new GridBagConstraints();

																																																// Ten constraints for the share-of-tax fields: the
																																																// BG ones land in row 5 and the BE/BEO ones in row
																																																// 6, one per column from 1 to 5.
																																																GridBagConstraints constraintsBG0= new GridBagConstraints();
																																																GridBagConstraints constraintsBEO= new GridBagConstraints();
																																																GridBagConstraints constraintsBGD= new GridBagConstraints();
																																																GridBagConstraints constraintsBED= new GridBagConstraints();
																																																GridBagConstraints constraintsBGC= new GridBagConstraints();
																																																GridBagConstraints constraintsBEC= new GridBagConstraints();
																																																GridBagConstraints constraintsBG1= new GridBagConstraints();
																																																GridBagConstraints constraintsBE1= new GridBagConstraints();
																																																GridBagConstraints constraintsBG2= new GridBagConstraints();
																																																GridBagConstraints constraintsBE2= new GridBagConstraints();
																																																// Constraints for the two wide row labels in rows 1
																																																// and 2, each spanning four columns.
																																																GridBagConstraints constraintsTextpane11= new GridBagConstraints();

																																																GridBagConstraints constraintsTextpane12= new GridBagConstraints();

																																																// Constraints for the four income fields at the top
																																																// right, in columns 4 and 5 of rows 1 and 2.
																																																GridBagConstraints constraintsRBG1= new GridBagConstraints();
																																																GridBagConstraints constraintsRBE1= new GridBagConstraints();
																																																GridBagConstraints constraintsRBG7= new GridBagConstraints();
																																																GridBagConstraints constraintsRBE7= new GridBagConstraints();

																																																// Constraints for the two column headings in row 0
																																																// above the income fields.
																																																GridBagConstraints constraintsTextpane13= new GridBagConstraints();

																																																GridBagConstraints constraintsTextpane14= new GridBagConstraints();





																																																/////////////////////////////
																																																//     fila 4
																																																/////////////////////////////



																																																// Label Parte de la cuota
																																																jTPtextpane2= new JTextPaneRaya();
																																																// The panes used as column headings here pass false
																																																// as the third setFormato argument, while the
																																																// multi-line row labels textpane8, textpane9,
																																																// textpane11 and textpane12 pass true.
																																																jTPtextpane2.setFormato(0,false,false);
																																																jTPtextpane2.setName("textpane2");
																																																// Heading of column 0 in row 4; it sits directly
																																																// above the two row labels for the general base and
																																																// the savings base in rows 5 and 6.
																																																jTPtextpane2.setText("Parte de la cuota:");
																																																// The label is read-only, cannot take keyboard focus
																																																// and is not opaque, so Tab skips it and the content
																																																// pane background shows through; the same six
																																																// settings repeat on every text pane below.
																																																jTPtextpane2.setEditable(false);
																																																jTPtextpane2.setFocusCycleRoot(false);
																																																jTPtextpane2.setFocusable(false);
																																																jTPtextpane2.setRequestFocusEnabled(false);
																																																jTPtextpane2.setOpaque(false);
																																																jTPtextpane2.setVerifyInputWhenFocusTarget(false);
																																																// CENTER with NONE keeps the pane at its preferred
																																																// size in the middle of its cell; both are the
																																																// GridBagConstraints defaults, as are gridheight and
																																																// gridwidth 1, ipad 0, weight 0.0 and zero insets,
																																																// so gridx and gridy are the only values here that
																																																// change the result.
																																																constraintsTextpane2.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane2.fill=GridBagConstraints.NONE;
																																																constraintsTextpane2.gridheight=1;
																																																constraintsTextpane2.gridwidth=1;
																																																// Column 0, row 4; the grid position comes only from
																																																// gridx and gridy, not from the order of the add
																																																// calls, so the blocks below could be reordered
																																																// without moving anything on screen.
																																																constraintsTextpane2.gridx=0;
																																																constraintsTextpane2.gridy=4;
																																																constraintsTextpane2.ipadx=0;
																																																constraintsTextpane2.ipady=0;
																																																constraintsTextpane2.weightx=0.0;
																																																constraintsTextpane2.weighty=0.0;
																																																constraintsTextpane2.insets.bottom=0;
																																																constraintsTextpane2.insets.left=0;
																																																constraintsTextpane2.insets.right=0;
																																																constraintsTextpane2.insets.top=0;
																																																// The constraints argument is copied at this point,
																																																// so later edits to constraintsTextpane2 have no
																																																// effect on this label.
																																																getContentPane().add(jTPtextpane2,constraintsTextpane2);

																																																// Label Conjunta
																																																jTPtextpane3= new JTextPaneRaya();
																																																// Heading of column 1; the two fields below it, BG0
																																																// in row 5 and BEO in row 6, share this column.
																																																jTPtextpane3.setFormato(0,false,false);
																																																jTPtextpane3.setName("textpane3");
																																																jTPtextpane3.setText("Conjunta");
																																																jTPtextpane3.setEditable(false);
																																																jTPtextpane3.setFocusCycleRoot(false);
																																																jTPtextpane3.setFocusable(false);
																																																jTPtextpane3.setRequestFocusEnabled(false);
																																																jTPtextpane3.setOpaque(false);
																																																jTPtextpane3.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane3.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane3.fill=GridBagConstraints.NONE;
																																																constraintsTextpane3.gridheight=1;
																																																constraintsTextpane3.gridwidth=1;
																																																// Column 1 of row 4, directly above BG0 and BEO.
																																																constraintsTextpane3.gridx=1;
																																																constraintsTextpane3.gridy=4;
																																																constraintsTextpane3.ipadx=0;
																																																constraintsTextpane3.ipady=0;
																																																constraintsTextpane3.weightx=0.0;
																																																constraintsTextpane3.weighty=0.0;
																																																constraintsTextpane3.insets.bottom=0;
																																																constraintsTextpane3.insets.left=0;
																																																constraintsTextpane3.insets.right=0;
																																																constraintsTextpane3.insets.top=0;
																																																getContentPane().add(jTPtextpane3,constraintsTextpane3);

																																																// Label Declarante 
																																																jTPtextpane4= new JTextPaneRaya();
																																																// Heading of column 2, above BGD and BED.
																																																jTPtextpane4.setFormato(0,false,false);
																																																jTPtextpane4.setName("textpane4");
																																																jTPtextpane4.setText("Declarante");
																																																jTPtextpane4.setEditable(false);
																																																jTPtextpane4.setFocusCycleRoot(false);
																																																jTPtextpane4.setFocusable(false);
																																																jTPtextpane4.setRequestFocusEnabled(false);
																																																jTPtextpane4.setOpaque(false);
																																																jTPtextpane4.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane4.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane4.fill=GridBagConstraints.NONE;
																																																constraintsTextpane4.gridheight=1;
																																																constraintsTextpane4.gridwidth=1;
																																																// Column 2 of row 4; the heading and the two fields
																																																// under it all sit in column 2, so the column width
																																																// is the largest of their preferred widths.
																																																constraintsTextpane4.gridx=2;
																																																constraintsTextpane4.gridy=4;
																																																constraintsTextpane4.ipadx=0;
																																																constraintsTextpane4.ipady=0;
																																																constraintsTextpane4.weightx=0.0;
																																																constraintsTextpane4.weighty=0.0;
																																																constraintsTextpane4.insets.bottom=0;
																																																constraintsTextpane4.insets.left=0;
																																																constraintsTextpane4.insets.right=0;
																																																constraintsTextpane4.insets.top=0;
																																																getContentPane().add(jTPtextpane4,constraintsTextpane4);

																																																// Label Conyuge 
																																																jTPtextpane5= new JTextPaneRaya();
																																																// Heading of column 3, above BGC and BEC.
																																																jTPtextpane5.setFormato(0,false,false);
																																																jTPtextpane5.setName("textpane5");
																																																jTPtextpane5.setText("Cónyuge");
																																																jTPtextpane5.setEditable(false);
																																																jTPtextpane5.setFocusCycleRoot(false);
																																																jTPtextpane5.setFocusable(false);
																																																jTPtextpane5.setRequestFocusEnabled(false);
																																																jTPtextpane5.setOpaque(false);
																																																jTPtextpane5.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane5.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane5.fill=GridBagConstraints.NONE;
																																																constraintsTextpane5.gridheight=1;
																																																constraintsTextpane5.gridwidth=1;
																																																// Column 3 of row 4.
																																																constraintsTextpane5.gridx=3;
																																																constraintsTextpane5.gridy=4;
																																																constraintsTextpane5.ipadx=0;
																																																constraintsTextpane5.ipady=0;
																																																constraintsTextpane5.weightx=0.0;
																																																constraintsTextpane5.weighty=0.0;
																																																constraintsTextpane5.insets.bottom=0;
																																																constraintsTextpane5.insets.left=0;
																																																constraintsTextpane5.insets.right=0;
																																																constraintsTextpane5.insets.top=0;
																																																getContentPane().add(jTPtextpane5,constraintsTextpane5);

																																																// Label Hijo 1 
																																																jTPtextpane6= new JTextPaneRaya();
																																																// Heading of column 4, above BG1 and BE1; column 4
																																																// also holds RBG1, RBG7 and the textpane13 heading
																																																// in rows 0 to 2, so the widest of all these
																																																// components sets the width of this column.
																																																jTPtextpane6.setFormato(0,false,false);
																																																jTPtextpane6.setName("textpane6");
																																																jTPtextpane6.setText("Hijo 1");
																																																jTPtextpane6.setEditable(false);
																																																jTPtextpane6.setFocusCycleRoot(false);
																																																jTPtextpane6.setFocusable(false);
																																																jTPtextpane6.setRequestFocusEnabled(false);
																																																jTPtextpane6.setOpaque(false);
																																																jTPtextpane6.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane6.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane6.fill=GridBagConstraints.NONE;
																																																constraintsTextpane6.gridheight=1;
																																																constraintsTextpane6.gridwidth=1;
																																																// Column 4 of row 4; there is no component in row 3,
																																																// so that row has zero height and the 20-pixel
																																																// bottom inset of row 2 is the only gap between the
																																																// upper block and this heading row.
																																																constraintsTextpane6.gridx=4;
																																																constraintsTextpane6.gridy=4;
																																																constraintsTextpane6.ipadx=0;
																																																constraintsTextpane6.ipady=0;
																																																constraintsTextpane6.weightx=0.0;
																																																constraintsTextpane6.weighty=0.0;
																																																constraintsTextpane6.insets.bottom=0;
																																																constraintsTextpane6.insets.left=0;
																																																constraintsTextpane6.insets.right=0;
																																																constraintsTextpane6.insets.top=0;
																																																getContentPane().add(jTPtextpane6,constraintsTextpane6);

																																																// Label Hijo 2
																																																jTPtextpane7= new JTextPaneRaya();
																																																// Heading of column 5, above BG2 and BE2; column 5
																																																// is shared with RBE1, RBE7 and the textpane14
																																																// heading higher up.
																																																jTPtextpane7.setFormato(0,false,false);
																																																jTPtextpane7.setName("textpane7");
																																																jTPtextpane7.setText("Hijo 2");
																																																jTPtextpane7.setEditable(false);
																																																jTPtextpane7.setFocusCycleRoot(false);
																																																jTPtextpane7.setFocusable(false);
																																																jTPtextpane7.setRequestFocusEnabled(false);
																																																jTPtextpane7.setOpaque(false);
																																																jTPtextpane7.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane7.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane7.fill=GridBagConstraints.NONE;
																																																constraintsTextpane7.gridheight=1;
																																																constraintsTextpane7.gridwidth=1;
																																																// Column 5 of row 4, the rightmost column of the
																																																// grid.
																																																constraintsTextpane7.gridx=5;
																																																constraintsTextpane7.gridy=4;
																																																constraintsTextpane7.ipadx=0;
																																																constraintsTextpane7.ipady=0;
																																																constraintsTextpane7.weightx=0.0;
																																																constraintsTextpane7.weighty=0.0;
																																																constraintsTextpane7.insets.bottom=0;
																																																constraintsTextpane7.insets.left=0;
																																																constraintsTextpane7.insets.right=0;
																																																constraintsTextpane7.insets.top=0;
																																																getContentPane().add(jTPtextpane7,constraintsTextpane7);

																																																/////////////////////////////
																																																//     fila 5
																																																/////////////////////////////



																																																// Label para parte de la cuota de BIG
																																																jTPtextpane8= new JTextPaneRaya();
																																																// Row label for the general-base line of the grid;
																																																// it passes true as the third setFormato argument,
																																																// unlike the headings in row 4.
																																																jTPtextpane8.setFormato(0,false,true);
																																																jTPtextpane8.setName("textpane8");
																																																// The embedded newline splits the label into two
																																																// lines, which makes this pane, and with it row 5,
																																																// taller than a single-line label would be.
																																																jTPtextpane8.setText("De las rentas de\nla base general");
																																																jTPtextpane8.setEditable(false);
																																																jTPtextpane8.setFocusCycleRoot(false);
																																																jTPtextpane8.setFocusable(false);
																																																jTPtextpane8.setRequestFocusEnabled(false);
																																																jTPtextpane8.setOpaque(false);
																																																jTPtextpane8.setVerifyInputWhenFocusTarget(false);
																																																// WEST with HORIZONTAL stretches the pane to the
																																																// full width of column 0 and keeps it at the left
																																																// edge, so it lines up with the heading and with
																																																// textpane9 below it.
																																																constraintsTextpane8.anchor=GridBagConstraints.WEST;
																																																constraintsTextpane8.fill=GridBagConstraints.HORIZONTAL;
																																																constraintsTextpane8.gridheight=1;
																																																constraintsTextpane8.gridwidth=1;
																																																constraintsTextpane8.gridx=0;
																																																constraintsTextpane8.gridy=5;
																																																// Internal padding adds 30 pixels to the pane's
																																																// minimum width; with every weight at zero, column 0
																																																// takes the widest of textpane2, textpane8 plus
																																																// those 30 pixels and textpane9, so if textpane8
																																																// measures 110 pixels the column needs at least 140.
																																																constraintsTextpane8.ipadx=30;
																																																constraintsTextpane8.ipady=0;
																																																constraintsTextpane8.weightx=0.0;
																																																constraintsTextpane8.weighty=0.0;
																																																constraintsTextpane8.insets.bottom=0;
																																																constraintsTextpane8.insets.left=0;
																																																constraintsTextpane8.insets.right=0;
																																																constraintsTextpane8.insets.top=0;
																																																getContentPane().add(jTPtextpane8,constraintsTextpane8);
				
																																																
																																																// Row label for the savings-base line, sitting under
																																																// textpane8 in column 0.
																																																jTPtextpane9= new JTextPaneRaya();
																																																jTPtextpane9.setFormato(0,false,true);
																																																jTPtextpane9.setName("textpane9");
																																																// Same two-line layout as textpane8, so rows 5 and 6
																																																// get label panes of similar height.
																																																jTPtextpane9.setText("De las rentas de\nla base del ahorro");
																																																jTPtextpane9.setEditable(false);
																																																jTPtextpane9.setFocusCycleRoot(false);
																																																jTPtextpane9.setFocusable(false);
																																																jTPtextpane9.setRequestFocusEnabled(false);
																																																jTPtextpane9.setOpaque(false);
																																																jTPtextpane9.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane9.anchor=GridBagConstraints.WEST;
																																																constraintsTextpane9.fill=GridBagConstraints.HORIZONTAL;
																																																constraintsTextpane9.gridheight=1;
																																																constraintsTextpane9.gridwidth=1;
																																																constraintsTextpane9.gridx=0;
																																																// Row 6, even though the section comment above
																																																// speaks of fila 5; the BE/BEO fields share this
																																																// row.
																																																constraintsTextpane9.gridy=6;
																																																constraintsTextpane9.ipadx=0;
																																																constraintsTextpane9.ipady=0;
																																																constraintsTextpane9.weightx=0.0;
																																																constraintsTextpane9.weighty=0.0;
																																																constraintsTextpane9.insets.bottom=0;
																																																constraintsTextpane9.insets.left=0;
																																																constraintsTextpane9.insets.right=0;
																																																constraintsTextpane9.insets.top=0;
																																																getContentPane().add(jTPtextpane9,constraintsTextpane9);

																																																

																																																// Textfield  para parte de la cuota de BG0 
																																																jTFBG0=new JTextField("");
																																																// The component name equals the field suffix used
																																																// throughout this class; keep it in step with the
																																																// setName strings of the other fields when renaming.
																																																jTFBG0.setName("BG0");
																																																// Preferred width comes from twelve character
																																																// columns, each as wide as the letter m in the
																																																// field's font, plus the border insets; all fourteen
																																																// fields use twelve, so they line up at equal width
																																																// across rows.
																																																jTFBG0.setColumns(12);
																																																// Tooltip, accessible name and accessible
																																																// description all carry the same text, so mouse
																																																// users and assistive technologies see identical
																																																// wording for this field.
																																																jTFBG0.setToolTipText("Parte de la cuota de la base imponible general: Conjunta");
																																																jTFBG0.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Conjunta");
																		  jTFBG0.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Conjunta");
																																																// WEST with NONE leaves the field at its
																																																// twelve-column width and pins it to the left edge
																																																// of its cell when the column is wider because of a
																																																// longer heading or field.
																																																constraintsBG0.anchor=GridBagConstraints.WEST;
																																																constraintsBG0.fill=GridBagConstraints.NONE;
																																																constraintsBG0.gridheight=1;
																																																constraintsBG0.gridwidth=1;
																																																// Column 1, row 5: the cell under the Conjunta
																																																// heading and to the right of the general-base
																																																// label.
																																																constraintsBG0.gridx=1;
																																																constraintsBG0.gridy=5;
																																																constraintsBG0.ipadx=0;
																																																constraintsBG0.ipady=0;
																																																constraintsBG0.weightx=0.0;
																																																constraintsBG0.weighty=0.0;
																																																constraintsBG0.insets.bottom=0;
																																																constraintsBG0.insets.left=0;
																																																constraintsBG0.insets.right=0;
																																																constraintsBG0.insets.top=0;
																																																// Added at column 1 of row 5; its position in the
																																																// grid comes from its constraints and not from this
																																																// add call's place in the sequence.
																																																getContentPane().add(jTFBG0,constraintsBG0);

																																																// Textfield  para parte de la cuota de BEO 
																																																
																																																
																																																jTFBEO=new JTextField("");
																																																// The name ends in the letter O, unlike BG0 above,
																																																// which ends in the digit zero; any lookup by this
																																																// string must use the letter as written here.
																																																jTFBEO.setName("BEO");
																																																jTFBEO.setColumns(12);
																																																jTFBEO.setToolTipText("Parte de la cuota de la base imponible del ahorro: Conjunta");
																																																jTFBEO.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Conjunta");
																		  jTFBEO.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Conjunta");
																																																constraintsBEO.anchor=GridBagConstraints.WEST;
																																																constraintsBEO.fill=GridBagConstraints.NONE;
																																																constraintsBEO.gridheight=1;
																																																constraintsBEO.gridwidth=1;
																																																// Column 1, row 6: directly under BG0, the
																																																// savings-base counterpart for the Conjunta column.
																																																constraintsBEO.gridx=1;
																																																constraintsBEO.gridy=6;
																																																constraintsBEO.ipadx=0;
																																																constraintsBEO.ipady=0;
																																																constraintsBEO.weightx=0.0;
																																																constraintsBEO.weighty=0.0;
																																																constraintsBEO.insets.bottom=0;
																																																constraintsBEO.insets.left=0;
																																																constraintsBEO.insets.right=0;
																																																constraintsBEO.insets.top=0;
																																																getContentPane().add(jTFBEO,constraintsBEO);
																																																
																																																// Textfield  para parte de la cuota de BGD 
																																																
																																																
																																																jTFBGD=new JTextField("");
																																																// General-base share for the Declarante column.
																																																jTFBGD.setName("BGD");
																																																jTFBGD.setColumns(12);
																																																jTFBGD.setToolTipText("Parte de la cuota de la base imponible general: Declarante");
																																																jTFBGD.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Declarante");
																		  jTFBGD.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Declarante");
																																																constraintsBGD.anchor=GridBagConstraints.WEST;
																																																constraintsBGD.fill=GridBagConstraints.NONE;
																																																constraintsBGD.gridheight=1;
																																																constraintsBGD.gridwidth=1;
																																																// Column 2, row 5, under the Declarante heading.
																																																constraintsBGD.gridx=2;
																																																constraintsBGD.gridy=5;
																																																constraintsBGD.ipadx=0;
																																																constraintsBGD.ipady=0;
																																																constraintsBGD.weightx=0.0;
																																																constraintsBGD.weighty=0.0;
																																																constraintsBGD.insets.bottom=0;
																																																constraintsBGD.insets.left=0;
																																																constraintsBGD.insets.right=0;
																																																constraintsBGD.insets.top=0;
																																																getContentPane().add(jTFBGD,constraintsBGD);

																																																// Textfield  para parte de la cuota de BED 
																																																
																																																
																																																jTFBED=new JTextField("");
																																																// Savings-base share for the Declarante column.
																																																jTFBED.setName("BED"); 
																																																jTFBED.setColumns(12);
																																																jTFBED.setToolTipText("Parte de la cuota de la base imponible del ahorro: Declarante");
																																																jTFBED.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Declarante");
																		  jTFBED.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Declarante");
																																																constraintsBED.anchor=GridBagConstraints.WEST;
																																																constraintsBED.fill=GridBagConstraints.NONE;
																																																constraintsBED.gridheight=1;
																																																constraintsBED.gridwidth=1;
																																																// Column 2, row 6, directly under BGD.
																																																constraintsBED.gridx=2;
																																																constraintsBED.gridy=6;
																																																constraintsBED.ipadx=0;
																																																constraintsBED.ipady=0;
																																																constraintsBED.weightx=0.0;
																																																constraintsBED.weighty=0.0;
																																																constraintsBED.insets.bottom=0;
																																																constraintsBED.insets.left=0;
																																																constraintsBED.insets.right=0;
																																																constraintsBED.insets.top=0;
																																																getContentPane().add(jTFBED,constraintsBED);
																																																
																																																// Textfield   para parte de la cuota de BGC 
																																																
																																																
																																																jTFBGC=new JTextField("");
																																																// General-base share for the Cónyuge column.
																																																jTFBGC.setName("BGC");
																																																jTFBGC.setColumns(12);
																																																jTFBGC.setToolTipText("Parte de la cuota de la base imponible general: Cónyuge");
																																																jTFBGC.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Cónyuge");
																		  jTFBGC.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Cónyuge");
																																																constraintsBGC.anchor=GridBagConstraints.WEST;
																																																constraintsBGC.fill=GridBagConstraints.NONE;
																																																constraintsBGC.gridheight=1;
																																																constraintsBGC.gridwidth=1;
																																																// Column 3, row 5, under the Cónyuge heading.
																																																constraintsBGC.gridx=3;
																																																constraintsBGC.gridy=5;
																																																constraintsBGC.ipadx=0;
																																																constraintsBGC.ipady=0;
																																																constraintsBGC.weightx=0.0;
																																																constraintsBGC.weighty=0.0;
																																																constraintsBGC.insets.bottom=0;
																																																constraintsBGC.insets.left=0;
																																																constraintsBGC.insets.right=0;
																																																constraintsBGC.insets.top=0;
																																																getContentPane().add(jTFBGC,constraintsBGC);

																																																// Textfield   para parte de la cuota de BEC 
																																																
																																																
																																																jTFBEC=new JTextField("");
																																																// Savings-base share for the Cónyuge column.
																																																jTFBEC.setName("BEC");
																																																jTFBEC.setColumns(12);
																																																jTFBEC.setToolTipText("Parte de la cuota de la base imponible del ahorro: Cónyuge");
																																																jTFBEC.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Cónyuge");
																		  jTFBEC.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Cónyuge");
																																																constraintsBEC.anchor=GridBagConstraints.WEST;
																																																constraintsBEC.fill=GridBagConstraints.NONE;
																																																constraintsBEC.gridheight=1;
																																																constraintsBEC.gridwidth=1;
																																																// Column 3, row 6, under BGC; column 3 is the last
																																																// column covered by the four-column row labels in
																																																// rows 1 and 2.
																																																constraintsBEC.gridx=3;
																																																constraintsBEC.gridy=6;
																																																constraintsBEC.ipadx=0;
																																																constraintsBEC.ipady=0;
																																																constraintsBEC.weightx=0.0;
																																																constraintsBEC.weighty=0.0;
																																																constraintsBEC.insets.bottom=0;
																																																constraintsBEC.insets.left=0;
																																																constraintsBEC.insets.right=0;
																																																constraintsBEC.insets.top=0;
																																																getContentPane().add(jTFBEC,constraintsBEC);

																																																// Textfield   para parte de la cuota de BG1 
																																																
																																																jTFBG1=new JTextField("");
																																																// General-base share for the Hijo 1 column.
																																																jTFBG1.setName("BG1");
																																																jTFBG1.setColumns(12);
																																																jTFBG1.setToolTipText("Parte de la cuota de la base imponible general: Hijo 1");
																																																jTFBG1.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Hijo 1");
																		  jTFBG1.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Hijo 1");
																																																constraintsBG1.anchor=GridBagConstraints.WEST;
																																																constraintsBG1.fill=GridBagConstraints.NONE;
																																																constraintsBG1.gridheight=1;
																																																constraintsBG1.gridwidth=1;
																																																// Column 4, row 5; this column also holds RBG1 and
																																																// RBG7 higher up, so these fields and those line up
																																																// on the same left edge.
																																																constraintsBG1.gridx=4;
																																																constraintsBG1.gridy=5;
																																																constraintsBG1.ipadx=0;
																																																constraintsBG1.ipady=0;
																																																constraintsBG1.weightx=0.0;
																																																constraintsBG1.weighty=0.0;
																																																constraintsBG1.insets.bottom=0;
																																																constraintsBG1.insets.left=0;
																																																constraintsBG1.insets.right=0;
																																																constraintsBG1.insets.top=0;
																																																getContentPane().add(jTFBG1,constraintsBG1);
	
																																																// Textfield  para parte de la cuota de BE1 
																																																
																																																jTFBE1=new JTextField("");
																																																// Savings-base share for the Hijo 1 column.
																																																jTFBE1.setName("BE1");
																																																jTFBE1.setColumns(12);
																																																jTFBE1.setToolTipText("Parte de la cuota de la base imponible del ahorro: Hijo 1");
																																																jTFBE1.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Hijo 1");
																		  jTFBE1.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Hijo 1");
																																																constraintsBE1.anchor=GridBagConstraints.WEST;
																																																constraintsBE1.fill=GridBagConstraints.NONE;
																																																constraintsBE1.gridheight=1;
																																																constraintsBE1.gridwidth=1;
																																																// Column 4, row 6, directly under BG1.
																																																constraintsBE1.gridx=4;
																																																constraintsBE1.gridy=6;
																																																constraintsBE1.ipadx=0;
																																																constraintsBE1.ipady=0;
																																																constraintsBE1.weightx=0.0;
																																																constraintsBE1.weighty=0.0;
																																																constraintsBE1.insets.bottom=0;
																																																constraintsBE1.insets.left=0;
																																																constraintsBE1.insets.right=0;
																																																constraintsBE1.insets.top=0;
																																																getContentPane().add(jTFBE1,constraintsBE1);
																																																
																																																// Textfield  para parte de la cuota de BG2 
																																																
																																																jTFBG2=new JTextField("");
																																																// General-base share for the Hijo 2 column.
																																																jTFBG2.setName("BG2");
																																																jTFBG2.setColumns(12);
																																																jTFBG2.setToolTipText("Parte de la cuota de la base imponible general: Hijo 2");
																																																jTFBG2.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible general: Hijo 2");
																		  jTFBG2.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible general: Hijo 2");
																																																constraintsBG2.anchor=GridBagConstraints.WEST;
																																																constraintsBG2.fill=GridBagConstraints.NONE;
																																																constraintsBG2.gridheight=1;
																																																constraintsBG2.gridwidth=1;
																																																// Column 5, row 5, in the rightmost column shared
																																																// with RBE1 and RBE7.
																																																constraintsBG2.gridx=5;
																																																constraintsBG2.gridy=5;
																																																constraintsBG2.ipadx=0;
																																																constraintsBG2.ipady=0;
																																																constraintsBG2.weightx=0.0;
																																																constraintsBG2.weighty=0.0;
																																																constraintsBG2.insets.bottom=0;
																																																constraintsBG2.insets.left=0;
																																																constraintsBG2.insets.right=0;
																																																constraintsBG2.insets.top=0;
																																																getContentPane().add(jTFBG2,constraintsBG2);
	
																																																// Textfield  para parte de la cuota de BE2
																																																jTFBE2=new JTextField("");
																																																// Savings-base share for the Hijo 2 column, the last
																																																// of the ten share-of-tax fields.
																																																jTFBE2.setName("BE2");
																																																jTFBE2.setColumns(12);
																																																jTFBE2.setToolTipText("Parte de la cuota de la base imponible del ahorro: Hijo 2");
																																																jTFBE2.getAccessibleContext().setAccessibleName("Parte de la cuota de la base imponible del ahorro: Hijo 2");
																		  jTFBE2.getAccessibleContext().setAccessibleDescription("Parte de la cuota de la base imponible del ahorro: Hijo 2");
																																																constraintsBE2.anchor=GridBagConstraints.WEST;
																																																constraintsBE2.fill=GridBagConstraints.NONE;
																																																constraintsBE2.gridheight=1;
																																																constraintsBE2.gridwidth=1;
																																																constraintsBE2.gridx=5;
																																																// Column 5, row 6, the bottom-right cell of the
																																																// grid.
																																																constraintsBE2.gridy=6;
																																																constraintsBE2.ipadx=0;
																																																constraintsBE2.ipady=0;
																																																constraintsBE2.weightx=0.0;
																																																constraintsBE2.weighty=0.0;
																																																constraintsBE2.insets.bottom=0;
																																																constraintsBE2.insets.left=0;
																																																constraintsBE2.insets.right=0;
																																																constraintsBE2.insets.top=0;
																																																// Completes rows 5 and 6: each of columns 1 to 5 now
																																																// holds one general-base field above one
																																																// savings-base field.
																																																getContentPane().add(jTFBE2,constraintsBE2);
																																																
																																																// Row label for the individual income amounts in the
																																																// upper block of the dialog.
																																																jTPtextpane11=new JTextPaneRaya();
																																																jTPtextpane11.setFormato(0,false,true);	
																																																jTPtextpane11.setName("textpane11");
																																																jTPtextpane11.setText("Rentas obtenidas en Ceuta o Melilla");
																																																jTPtextpane11.setEditable(false);
																																																jTPtextpane11.setFocusCycleRoot(false);
																																																jTPtextpane11.setFocusable(false);
																																																jTPtextpane11.setRequestFocusEnabled(false);
																																																jTPtextpane11.setOpaque(false);
																																																jTPtextpane11.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane11.anchor=GridBagConstraints.WEST;
																																																constraintsTextpane11.fill=GridBagConstraints.HORIZONTAL;
																																																constraintsTextpane11.gridheight=1;
																																																// Spanning four columns makes the label cover
																																																// columns 0 to 3, the same width taken below by the
																																																// cuota label and the Conjunta, Declarante and
																																																// Cónyuge columns, so its amounts fall in columns 4
																																																// and 5.
																																																constraintsTextpane11.gridwidth=4;
																																																constraintsTextpane11.gridx=0;
																																																// Row 1 sits under the row-0 headings textpane13 and
																																																// textpane14, so RBG1 and RBE1 line up under them.
																																																constraintsTextpane11.gridy=1;
																																																constraintsTextpane11.ipadx=0;
																																																constraintsTextpane11.ipady=0;
																																																constraintsTextpane11.weightx=0.0;
																																																constraintsTextpane11.weighty=0.0;
																																																constraintsTextpane11.insets.bottom=0;
																																																constraintsTextpane11.insets.left=0;
																																																constraintsTextpane11.insets.right=0;
																																																constraintsTextpane11.insets.top=0;
																																										  		getContentPane().add(jTPtextpane11,constraintsTextpane11);
																																																
																																																// Row label for the accumulated joint amounts,
																																																// placed in row 2 under textpane11.
																																																jTPtextpane12=new JTextPaneRaya();
																																																jTPtextpane12.setFormato(0,false,true);	
																																																jTPtextpane12.setName("textpane12");
																																																// The embedded newline breaks this long text into
																																																// two lines, which sets the height of row 2 together
																																																// with the bottom inset below.
																																																jTPtextpane12.setText("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos\nlos declarantes, a efectos de la tributación conjunta");
																																																jTPtextpane12.setEditable(false);
																																																jTPtextpane12.setFocusCycleRoot(false);
																																																jTPtextpane12.setFocusable(false);
																																																jTPtextpane12.setRequestFocusEnabled(false);
																																																jTPtextpane12.setOpaque(false);
																																																jTPtextpane12.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane12.anchor=GridBagConstraints.WEST;
																																																constraintsTextpane12.fill=GridBagConstraints.HORIZONTAL;
																																																constraintsTextpane12.gridheight=1;
																																																// Same four-column span as textpane11, so both upper
																																																// labels end at column 3 and leave columns 4 and 5
																																																// to the amounts.
																																																constraintsTextpane12.gridwidth=4;
																																																constraintsTextpane12.gridx=0;
																																																constraintsTextpane12.gridy=2;
																																																constraintsTextpane12.ipadx=0;
																																																constraintsTextpane12.ipady=0;
																																																constraintsTextpane12.weightx=0.0;
																																																constraintsTextpane12.weighty=0.0;
																																																// A 20-pixel gap under row 2; RBG7 and RBE7 carry
																																																// the same inset, so row 2 grows by 20 pixels
																																																// however tall each component is, separating the
																																																// upper block from the cuota grid.
																																																constraintsTextpane12.insets.bottom=20;
																																																constraintsTextpane12.insets.left=0;
																																																constraintsTextpane12.insets.right=0;
																																																constraintsTextpane12.insets.top=0;
																																																getContentPane().add(jTPtextpane12,constraintsTextpane12);
																																																
																																																// Amount of Ceuta or Melilla income in the general
																																																// base, placed under the textpane13 heading.
																																																jTFRBG1=new JTextField("");
																																																jTFRBG1.setName("RBG1"); 
																																																jTFRBG1.setColumns(12);
																																																jTFRBG1.setToolTipText("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible general");
																																																jTFRBG1.getAccessibleContext().setAccessibleName("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible general");      
																		  jTFRBG1.getAccessibleContext().setAccessibleDescription("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible general");
																																																constraintsRBG1.anchor=GridBagConstraints.WEST;
																																																constraintsRBG1.fill=GridBagConstraints.NONE;
																																																constraintsRBG1.gridheight=1;
																																																constraintsRBG1.gridwidth=1;
																																																// Column 4, row 1: right of the four-column
																																																// textpane11 label and above RBG7.
																																																constraintsRBG1.gridx=4;
																																																constraintsRBG1.gridy=1;
																																																constraintsRBG1.ipadx=0;
																																																constraintsRBG1.ipady=0;
																																																constraintsRBG1.weightx=0.0;
																																																constraintsRBG1.weighty=0.0;
																																																constraintsRBG1.insets.bottom=0;
																																																constraintsRBG1.insets.left=0;
																																																constraintsRBG1.insets.right=0;
																																																constraintsRBG1.insets.top=0;
																																																getContentPane().add(jTFRBG1,constraintsRBG1);
	
																																																// Amount of Ceuta or Melilla income in the savings
																																																// base, placed under the textpane14 heading.
																																																jTFRBE1=new JTextField("");
																																																jTFRBE1.setName("RBE1"); 
																																																jTFRBE1.setColumns(12);
																																																jTFRBE1.setToolTipText("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible del ahorro");
																																																jTFRBE1.getAccessibleContext().setAccessibleName("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible del ahorro");      
																		  jTFRBE1.getAccessibleContext().setAccessibleDescription("Rentas obtenidas en Ceuta o Melilla incluidas en la base imponible del ahorro");
																																																constraintsRBE1.anchor=GridBagConstraints.WEST;
																																																constraintsRBE1.fill=GridBagConstraints.NONE;
																																																constraintsRBE1.gridheight=1;
																																																constraintsRBE1.gridwidth=1;
																																																// Column 5, row 1: next to RBG1 and above RBE1's
																																																// joint counterpart RBE7.
																																																constraintsRBE1.gridx=5;
																																																constraintsRBE1.gridy=1;
																																																constraintsRBE1.ipadx=0;
																																																constraintsRBE1.ipady=0;
																																																constraintsRBE1.weightx=0.0;
																																																constraintsRBE1.weighty=0.0;
																																																constraintsRBE1.insets.bottom=0;
																																																constraintsRBE1.insets.left=0;
																																																constraintsRBE1.insets.right=0;
																																																constraintsRBE1.insets.top=0;
																																																getContentPane().add(jTFRBE1,constraintsRBE1);
	
																																																// Accumulated joint amount for the general base; its
																																																// name matches the "RBG7" key that cargar passes to
																																																// establecerEstado, so renaming one without the
																																																// other breaks that pairing.
																																																jTFRBG7=new JTextField("");
																																																jTFRBG7.setName("RBG7"); 
																																																jTFRBG7.setColumns(12);
																																																// The tooltip and accessible texts extend the
																																																// textpane12 wording with the base this column
																																																// refers to.
																																																jTFRBG7.setToolTipText("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible general");
																																																jTFRBG7.getAccessibleContext().setAccessibleName("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible general");      
																		  jTFRBG7.getAccessibleContext().setAccessibleDescription("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible general");
																																																constraintsRBG7.anchor=GridBagConstraints.WEST;
																																																constraintsRBG7.fill=GridBagConstraints.NONE;
																																																constraintsRBG7.gridheight=1;
																																																constraintsRBG7.gridwidth=1;
																																																constraintsRBG7.gridx=4;
																																																// Column 4, row 2, directly under RBG1.
																																																constraintsRBG7.gridy=2;
																																																constraintsRBG7.ipadx=0;
																																																constraintsRBG7.ipady=0;
																																																constraintsRBG7.weightx=0.0;
																																																constraintsRBG7.weighty=0.0;
																																																// Matches the 20-pixel bottom inset of textpane12
																																																// and RBE7, so every component in row 2 leaves the
																																																// same gap below it.
																																																constraintsRBG7.insets.bottom=20;
																																																constraintsRBG7.insets.left=0;
																																																constraintsRBG7.insets.right=0;
																																																constraintsRBG7.insets.top=0;
																																																getContentPane().add(jTFRBG7,constraintsRBG7);
	
																																																// Accumulated joint amount for the savings base; its
																																																// name matches the "RBE7" key used in cargar.
																																																jTFRBE7=new JTextField("");
																																																jTFRBE7.setName("RBE7"); 
																																																jTFRBE7.setColumns(12);
																																																jTFRBE7.setToolTipText("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible del ahorro");
																																																jTFRBE7.getAccessibleContext().setAccessibleName("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible del ahorro");      
																		  jTFRBE7.getAccessibleContext().setAccessibleDescription("Importe acumulado de las rentas obtenidas en Ceuta o Melilla por todos los declarantes, a efectos de la tributación conjunta en la base imponible del ahorro");
																																																constraintsRBE7.anchor=GridBagConstraints.WEST;
																																																constraintsRBE7.fill=GridBagConstraints.NONE;
																																																constraintsRBE7.gridheight=1;
																																																constraintsRBE7.gridwidth=1;
																																																constraintsRBE7.gridx=5;
																																																// Column 5, row 2, directly under RBE1.
																																																constraintsRBE7.gridy=2;
																																																constraintsRBE7.ipadx=0;
																																																constraintsRBE7.ipady=0;
																																																constraintsRBE7.weightx=0.0;
																																																constraintsRBE7.weighty=0.0;
																																																// Third and last component in row 2 with the
																																																// 20-pixel bottom inset.
																																																constraintsRBE7.insets.bottom=20;
																																																constraintsRBE7.insets.left=0;
																																																constraintsRBE7.insets.right=0;
																																																constraintsRBE7.insets.top=0;
																																																getContentPane().add(jTFRBE7,constraintsRBE7);				
																																																	
																																																
																																																// Label Rentas incluidas en la base imponible general
																																																jTPtextpane13= new JTextPaneRaya();
																																																// Column heading for the general-base income
																																																// amounts; like the headings in row 4 it passes
																																																// false as the third setFormato argument.
																																																jTPtextpane13.setFormato(0,false,false);
																																																jTPtextpane13.setName("textpane13");
																																																// Two newlines give a three-line heading, which
																																																// makes row 0 the tallest heading row in the dialog.
																																																jTPtextpane13.setText("Rentas incluidas en\nla base imponible\ngeneral");
																																																jTPtextpane13.setEditable(false);
																																																jTPtextpane13.setFocusCycleRoot(false);
																																																jTPtextpane13.setFocusable(false);
																																																jTPtextpane13.setRequestFocusEnabled(false);
																																																jTPtextpane13.setOpaque(false);
																																																jTPtextpane13.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane13.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane13.fill=GridBagConstraints.NONE;
																																																constraintsTextpane13.gridheight=1;
																																																constraintsTextpane13.gridwidth=1;
																																																// Column 4, row 0, the top of the column that holds
																																																// RBG1 and RBG7 and, lower down, BG1 and BE1.
																																																constraintsTextpane13.gridx=4;
																																																constraintsTextpane13.gridy=0;
																																																constraintsTextpane13.ipadx=0;
																																																constraintsTextpane13.ipady=0;
																																																constraintsTextpane13.weightx=0.0;
																																																constraintsTextpane13.weighty=0.0;
																																																constraintsTextpane13.insets.bottom=0;
																																																constraintsTextpane13.insets.left=0;
																																																constraintsTextpane13.insets.right=0;
																																																constraintsTextpane13.insets.top=0;
																																																getContentPane().add(jTPtextpane13,constraintsTextpane13);


																																																// Label Rentas incluidas en la base imponible del ahorro
																																																jTPtextpane14= new JTextPaneRaya();
																																																// Column heading for the savings-base income
																																																// amounts.
																																																jTPtextpane14.setFormato(0,false,false);
																																																jTPtextpane14.setName("textpane14");
																																																// Three lines, matching textpane13 so both row-0
																																																// headings have the same height.
																																																jTPtextpane14.setText("Rentas incluidas en\nla base imponible\ndel ahorro");
																																																jTPtextpane14.setEditable(false);
																																																jTPtextpane14.setFocusCycleRoot(false);
																																																jTPtextpane14.setFocusable(false);
																																																jTPtextpane14.setRequestFocusEnabled(false);
																																																jTPtextpane14.setOpaque(false);
																																																jTPtextpane14.setVerifyInputWhenFocusTarget(false);
																																																constraintsTextpane14.anchor=GridBagConstraints.CENTER;
																																																constraintsTextpane14.fill=GridBagConstraints.NONE;
																																																constraintsTextpane14.gridheight=1;
																																																constraintsTextpane14.gridwidth=1;
																																																// Column 5, row 0, the top of the column holding
																																																// RBE1, RBE7, BG2 and BE2.
																																																constraintsTextpane14.gridx=5;
																																																constraintsTextpane14.gridy=0;
																																																constraintsTextpane14.ipadx=0;
																																																constraintsTextpane14.ipady=0;
																																																constraintsTextpane14.weightx=0.0;
																																																constraintsTextpane14.weighty=0.0;
																																																constraintsTextpane14.insets.bottom=0;
																																																constraintsTextpane14.insets.left=0;
																																																constraintsTextpane14.insets.right=0;
																																																constraintsTextpane14.insets.top=0;
																																																// Last add call; rows 0 to 2 now form the upper
																																																// income block, row 3 stays empty and rows 4 to 6
																																																// form the cuota grid.
																																																getContentPane().add(jTPtextpane14,constraintsTextpane14);

																																															}
						
						
																																																
																																																
																																																													/**
																																																													 * Label panes stay null until initComponents assigns
																																																													 * them; nothing in this class reads them after
																																																													 * layout.
																																																													 */
																																																													private JTextPaneRaya jTPtextpane2;
																																																													private JTextPaneRaya jTPtextpane3;
																																																													private JTextPaneRaya jTPtextpane4;
																																																													private JTextPaneRaya jTPtextpane5;
																																																													private JTextPaneRaya jTPtextpane6;
																																																													private JTextPaneRaya jTPtextpane7;
																																																													private JTextPaneRaya jTPtextpane8;
																																																													private JTextPaneRaya jTPtextpane9;
	
																																																													/**
																																																													 * Share-of-tax fields in rows 5 and 6; like every
																																																													 * other component field they are null before
																																																													 * initComponents runs.
																																																													 */
																																																													private JTextField jTFBG0;
																																																													private JTextField jTFBEO;
																																																													private JTextField jTFBGD;
																																																													private JTextField jTFBED;
																																																													private JTextField jTFBGC;
																																																													private JTextField jTFBEC;
																																																													private JTextField jTFBG1;
																																																													private JTextField jTFBE1;
																																																													private JTextField jTFBG2;
																																																													private JTextField jTFBE2;
	
																																																													/**
																																																													 * Row labels and income fields of the upper block,
																																																													 * plus the two row-0 headings.
																																																													 */
																																																													private JTextPaneRaya jTPtextpane11;
																																																													private JTextPaneRaya jTPtextpane12;
																																																													private JTextField jTFRBG1;
																																																													private JTextField jTFRBE1;
																																																													private JTextField jTFRBG7;
																																																													private JTextField jTFRBE7;
																																																													private JTextPaneRaya jTPtextpane13;
																																																													private JTextPaneRaya jTPtextpane14;

	/** Carga los componentes del diálogo */
	
	
	@Override
	public final	boolean cargar(){
	    // Holds the result of the component-list load, which is the value cargar returns.
	    boolean bResultado;
	    // Si la declaración es individual, o el declarante es soltero, viudo o separado
	    // y PH18 vale -1, las 2 columnas de importe acumulado se marcan como no válidas
	    int indice = 1;
	    
	    // Boolean.parseBoolean yields true only for the text "true" in any letter case; null, "1"
	    // or "S" all give false, so any other encoding in the motor reads as not single, not
	    // widowed, not separated.
	    boolean bSolteroCargar = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("SOLTERO"));
	    boolean bViudoCargar = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("VIUDO"));
	    boolean bSeparadoCargar = Boolean.parseBoolean(getMiMotor().obtenerPartidaString("SEPARADO"));

	    // PH18 is read as text and compared as a string, so "-1" matches but " -1" or "-1.0" do
	    // not.
	    String ph = getMiMotor().obtenerPartidaString("PH18");
	    // Operator precedence makes the test read as individual || ((single | widowed | separated)
	    // && PH18 equals "-1"); PH18 is compared only when the return is not individual and at
	    // least one flag is true. Example: not individual, VIUDO "true", PH18 "0" gives false;
	    // with PH18 "-1" it gives true.
	    if (FuncionesRenta.isBIndividual(getMiMotor()) 
	            || bSolteroCargar|bViudoCargar|bSeparadoCargar && (ph.equals("-1")))
	    {
        // Both entries get state 254 before mlComponentes.cargar() runs, so the load works against
        // a motor in which RBG7 and RBE7 already carry it; when the test is false this method sets
        // no other state for them.
        getMiMotor().establecerEstado("RBG7", 254);
        getMiMotor().establecerEstado("RBE7", 254);
	    }

    // Loading of the dialog's components is delegated entirely to the component list; its boolean
    // becomes cargar's result.
    bResultado = mlComponentes.cargar();
			
			// The boolean returned by tieneContenido is discarded here, so it never affects what
			// cargar returns.
			tieneContenido();//Microayudas
		
	    
	    
	    // Returns exactly the component-list result, unaffected by whether the RBG7 and RBE7
	    // states were set.
	    return bResultado;
	  }
	  
	  
	  /**
	   * Empty override: this dialog requests focus for no component when it is launched.
	   */
	  @Override
	  public final void setInitialFocus(){
	  }

	  
	  
	  /**
	   * Answers with the component list's raiz value, adding nothing of its own.
	   */
	  public final	String raiz(){
	    return mlComponentes.raiz();
	  }
	  
	  /**
	   * Método que sirve para saber si se ha producido algún error de cuadre al
	   * validar los componentes que contiene el contenedor
	   * @return <CODE>true</CODE> si se ha producido algún error, <CODE>false</CODE>
	   *         en caso contrario
	   */
	  @Override
	  public boolean getError(){
	      // Delegates straight to the component list, so the dialog reports an error only when
	      // that list does.
	      return mlComponentes.getError();
	  }
	  
	  
		/*
		 * Genera las microayuda de los campos.
		 */
	  
	    @Override
	    public boolean tieneContenido(){

	    	
		// Same delegation as getError; cargar also calls this right after loading but ignores its
		// result.
		return mlComponentes.tieneContenido();
	    }
	  
	  
	  /**
	   * Método que se ejecutará cada vez que se intente salir del diálogo
	   * @return <CODE>true</CODE> si se puede salir, <CODE>false</CODE> si ocurrió
	   *         algún error y no se puede salir del diálogo
	   */
	  private boolean puedoSalir() throws ExceptionMotor{
		  // A new validator is built on the current motor at every call, so it sees the values
		  // present at that moment; its result decides whether accionAceptar proceeds, and an
		  // ExceptionMotor it throws passes through unchanged.
		  return (new ValidacionesAnxA3(getMiMotor())).validaCeutaMel();
	
	  }
	
	/////////////////////////
	// INI Interface AEATcontenedores
	/////////////////////////
	@Override
	public boolean accionAceptar() throws ExceptionMotor{

				  // Validation comes first: when puedoSalir returns false, neither calculation
				  // runs and the method returns false without changing the motor.
				  if (puedoSalir()){
					  // The Ceuta-Melilla annex calculation runs before the liquidation, so
					  // calculaLiquidacion works on the motor after this step has finished; an
					  // ExceptionMotor from either call leaves accionAceptar before it can return
					  // true.
					  new CalculosAnxAOtrasDed(getMiMotor()).calculaAnxACeutaMelilla();
					  // Full liquidation on the same motor, each calculator created fresh for this
					  // single call.
					  new CalculosRenta(getMiMotor()).calculaLiquidacion();
							
					  // True is reached only after validation passed and both calculations
					  // completed without an exception.
					  return true;
				  }else
					  return false;
			}
			
			/**
			 * Empty override: the calculator action has no effect in this dialog.
			 */
			@Override
			public void accionCalculadora(){
				
			}
			
			@Override
			public void accionCancelar() throws ExceptionMotor{
				// Cancelling delegates to the inherited restaurarValoresIniciales; any
				// ExceptionMotor it throws propagates to the caller of accionCancelar.
				restaurarValoresIniciales();
			}
			
			
			/**
			 * Empty override: the consultation action has no effect in this dialog.
			 */
			@Override
			public void accionConsulta()
			{
				
			}
			
			@Override
			public String devolucion(){
				// Returns null at every call, so a caller of devolucion gets no value back from
				// this dialog.
				return null;
			}
			
			/**
			 * Empty override: both the name and the value passed in are ignored and nothing is
			 * stored.
			 */
			@Override
			public void setParametro(String nombre, Object valor){
				
			}
			
	/////////////////////////
	// FIN Interface AEATcontenedores
			/////////////////////////
			
	

			
	}
