/*
 * Builds one page of a tax form as a Swing panel: a heading, a bordered box of prize entry fields
 * with their box numbers 300 to 305, and a nested JPanelG1GPTrPatrimoniales sub-panel, all laid
 * out with GridBag constraints. The constructor runs in a fixed order: it builds the controls,
 * adds the sub-panel, sets help topics, registers the panel with the document and listener
 * helpers, and binds the component list mlComponentes. cargar asks the rules engine which
 * declaration type is open and sets one state value on each prize key by name. It then loads the
 * data through mlComponentes. raiz, getError and tieneContenido also answer by delegating to that
 * same list, so it is the state the page's methods share.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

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
 * <B>Descripci&oacute;n:</B> Panel de Ganancias y p&eacute;rdidas patrimoniales
 * que no derivan de transmisiones (premios, etc.).<br>
 */
public final class JPanelG1GPPremios extends JPanelRenta
	implements
		AEATcontenedores {

	/**
	 * Serial.
	 */
	private static final long serialVersionUID = 1L;
	
	/** Lista de componentes. */private AEATlistaComponentes
		mlComponentes = new AEATListaConMotor();

	/**
	 * Nested sub-panel shown in row 2 of this panel's grid, under the prize box. It is created in
	 * initRestComponents, so establecerAyuda, which calls its establecerAyuda, can only succeed
	 * after that method has run.
	 */
	private JPanelG1GPTrPatrimoniales caja2; 

	/** El titulo de la pagina.*/
	private JTituloPag jPTituloPag;
	/** Donde se pintan los controles.*/
	private JPanel caja;
	/** Indica el ancla de las componentes.*/
	private JLabel jLBlabelAncla;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane3;
	/** Un label.*/
	private JLabel jLBlabel0;
	/** Un AEATLanzaVentana.*/
	private AEATLanzaVentana lvG1RT4;
	/** Un AEATLanzaVentana.*/
	private AEATLanzaVentana lvG1PEIR;
	/** Un AEATLanzaVentana.*/
	private AEATLanzaVentana lvG1PEIA;
	/** Un AEATLanzaVentana.*/
	private AEATLanzaVentana lvG1PEVA;
	/** Un label.*/
	private JLabel jLBlabel1;
	/** Un label.*/
	private JLabel jLBlabel2;
	/** Un label.*/
	private JLabel jLBlabel3;
	/** Un label.*/
	private JLabel jLBlabel4;
	/** Un JTextField. */
	private JTextField jTFG1RT5;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane4;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane5;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane6;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane7;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane8;
	/** Un label.*/
	private JTextPaneRaya jTPtextpane9;
	/** Un label.*/
	private JLabel jLBlabel5;
	/** Un JTextField.*/
	private JTextField jTFPREMIOS;
		
	/**
	 * Crea un nuevo objeto JPanelG1GPPremios.
	 */
	public JPanelG1GPPremios() {
		// Every control must exist before the help and registration calls below. establecerAyuda
		// touches each field directly, so running it earlier would hit a null field, throw, and
		// only log the failure.
		initComponents();
	    // caja2 goes in grid row 2, between the prize box in row 1 and the anchor label in row
	    // 100. Adding it after initComponents still places it in the middle, because GridBag
	    // places children by gridy, not by the order they are added.
	    initRestComponents();
	    // Fixed size of 783 by 420 pixels; the GridBag layout arranges the children within that
	    // area.
	    setSize(783, 420);
		
		// Help topics are set once here and set again on each traducirPanel call.
		establecerAyuda();
		// Registration with the document and listener helpers comes only after the whole component
		// tree, caja2 included, has been built.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// Binds the component list to this panel as the last step. cargar, raiz, getError and
		// tieneContenido all delegate to this list, so they rely on this binding.
		mlComponentes.contenedor(this);
	}

	
	/**
	 * Creates the nested sub-panel with its own GridBag layout and a titled border. It is added to
	 * this panel at column 0, row 2, stretched horizontally, with 25-pixel side margins and a
	 * 10-pixel gap above it.
	 */
	private void initRestComponents() {
	   caja2 = new JPanelG1GPTrPatrimoniales(); 
	   caja2.setLayout(new GridBagLayout()); 
	   caja2.setBorder(new TitledBorder("Otras ganancias y p\u00e9rdidas patrimoniales que no derivan de la transmisi\u00f3n de elementos patrimoniales")); 
	   caja2.setName("caja2"); 
	    
	   // weightx 1.0 with HORIZONTAL fill lets the sub-panel take the spare width. It uses the
	   // same 25-pixel side insets as the prize box above, so the edges of the two boxes line up.
	   GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
	   gridBagConstraints67.anchor = GridBagConstraints.WEST;
	   gridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;		
	   gridBagConstraints67.gridx = 0;
	   gridBagConstraints67.gridy = 2;		
	   gridBagConstraints67.weightx = 1.0D;
	   gridBagConstraints67.weighty = 0.0D;
	   gridBagConstraints67.insets.bottom = 0;
	   gridBagConstraints67.insets.left = 25;
	   gridBagConstraints67.insets.right = 25;
	   gridBagConstraints67.insets.top = 10;
	    
	   // Added with the default gridwidth of one column. Column 0 is also where the title and the
	   // prize box start, so all three stack in the same column.
	   add(caja2, gridBagConstraints67);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
	 */
	public void traducirPanel() {
		// Re-runs establecerAyuda, so every help topic, the sub-panel's included, is read again
		// from the resource returned by Aplicacion.getmResourceAyuda.
		establecerAyuda();
	}
	
	/**
	 * Establece la informacion de ayuda del panel.
	 */
	public void establecerAyuda(){
		// All six entry fields get the same help key, so every control on this page opens the same
		// topic. A RuntimeException at any step, such as a failed lookup or a null field, skips
		// the remaining assignments, caja2.establecerAyuda and initHelp, and is only logged.
		try {
			// The key string is repeated for each control; changing the topic means editing all
			// six copies.
			lvG1PEVA.putClientProperty("HELPTOPIC", 
				Aplicacion.getmResourceAyuda().getString(
					"premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"
				)
			);
			lvG1RT4.putClientProperty("HELPTOPIC", 
				Aplicacion.getmResourceAyuda().getString(
					"premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"
				)
			);
			lvG1PEIA.putClientProperty("HELPTOPIC", 
				Aplicacion.getmResourceAyuda().getString(
					"premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"
				)
			);									
			lvG1PEIR.putClientProperty("HELPTOPIC", 
				Aplicacion.getmResourceAyuda().getString(
					"premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"
				)
			);															
			jTFG1RT5.putClientProperty("HELPTOPIC", 
				Aplicacion.getmResourceAyuda().getString(
					"premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"
				)
			);
			jTFPREMIOS.putClientProperty("HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(
					"premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatorias"
				)
			);
		
			// Delegates to the sub-panel so its controls get their own topics before initHelp
			// processes this whole panel.
			caja2.establecerAyuda();
		
			// Runs only after every HELPTOPIC property in this method has been set, so it sees the
			// final values.
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException re){
			// A RuntimeException raised while setting up help is caught here and logged, so it
			// never reaches the constructor or traducirPanel.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", re);			
		}
	}
	
	/** This method is called from within the constructor to
	 * initialize the form.
	 */
private void initComponents() {//GEN-BEGIN:initComponents
	// A fresh constraints object is created before each add, so settings from one control never
	// carry over to the next.
	GridBagConstraints gridBagConstraints;
	
	// The component name joins the page heading and the class name with an '@'.
	setName("Ganancias y p\u00e9rdidas patrimoniales que no derivan de la transmisi\u00f3n de elementos patrimoniales (premios, etc.)@JPanelG1GPPremios");
	// These client properties are stored as string values; nothing in this class reads them back.
	putClientProperty("tamx", "9");
	putClientProperty("tamy", "4");
	putClientProperty("gestorlistener", "false");
	putClientProperty("listalistener", "true");
	putClientProperty("titulopagina", "true");
	putClientProperty("indLabel", "6");
	// The panel's own grid puts the title in row 0, the prize box in row 1, caja2 in row 2 and the
	// anchor label in row 100.
	putClientProperty("indText", "10");		setLayout( new GridBagLayout() );
    
	gridBagConstraints = new java.awt.GridBagConstraints();
	// Page heading built from three strings: the section code, the title text with an embedded
	// line break, and the page reference. It spans every column through REMAINDER.
	jPTituloPag = new JTituloPag("G1.", "Ganancias y p\u00e9rdidas patrimoniales que no derivan de la transmisi\u00f3n de \nelementos patrimoniales", "P\u00e1gina 9 (I)");
	jPTituloPag.setName("titulopag");
	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
	gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.ipadx = 0;
	gridBagConstraints.ipady = 0;
	gridBagConstraints.weightx = 1.0D;
	gridBagConstraints.weighty = 0.0D;
	gridBagConstraints.insets.bottom = 5;
	gridBagConstraints.insets.left = 25;
	gridBagConstraints.insets.right = 25;
	gridBagConstraints.insets.top = 5;
	add(jPTituloPag, gridBagConstraints);
	
	gridBagConstraints = new java.awt.GridBagConstraints();
    	// Bordered box that holds the prize rows. Its children use their own grid of columns 0 to
    	// 8 and rows 0 to 3, independent of the outer panel's grid.
    	caja = new JPanel();
		caja.setLayout( new GridBagLayout() );
		caja.setBorder( new TitledBorder("Premios obtenidos por la participaci\u00f3n en juegos, concursos, rifas o combinaciones aleatorias") );
		caja.setName("caja");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;		
		// weightx 1.0 with HORIZONTAL fill stretches the box across the panel width, between the
		// 25-pixel side insets.
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		add(caja, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		
		// The single-space text gives the label a nonzero height.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		// Focus is turned off on this label and on every caption and box number, so keyboard
		// traversal stops only on the entry fields.
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 lies below every other row used in this panel. weighty 1.0 is the only vertical
		// weight among the panel's direct children, so this label takes all spare height and keeps
		// the title and both boxes pinned to the top.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 1.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Row 0 of the box: the cash prize caption spans columns 0 to 6, box number 300 sits in
		// column 7, and the total field sits in column 8.
		jTPtextpane3 = new JTextPaneRaya();
		// Captions are made read-only, non-focusable and transparent, so they show as plain text
		// over the box background.
		jTPtextpane3.setFormato( SwingConstants.CENTER, false, true, false, false );
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Premios en met\u00e1lico. Importe total");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Box numbers are plain labels with a black line border. Each one sits in the column just
		// left of the field it numbers.
		jLBlabel0 = new JLabel("300");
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
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Cash prize total, named G1RT4. cargar passes this same name to the rules engine, so the
		// setName value and that key must stay identical.
		lvG1RT4 = new AEATLVIrpf(true);
	    lvG1RT4.setName("G1RT4");
	    // Twelve columns set the field's preferred width. Every entry field on the page uses the
	    // same value, so column 8 keeps one width.
	    lvG1RT4.setColumns(12); 
	    lvG1RT4.setToolTipText("Premios en met\u00e1lico obtenidos por el declarante. Importe total"); 
	    lvG1RT4.getAccessibleContext().setAccessibleName("Premios en met\u00e1lico obtenidos por el declarante. Importe total"); 
	    lvG1RT4.getAccessibleContext().setAccessibleDescription("Premios en met\u00e1lico obtenidos por el declarante. Importe total"); 
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add( lvG1RT4, gridBagConstraints );
		
		gridBagConstraints = new GridBagConstraints();
		// The in-kind fields are added in a different order from how they appear on screen. Their
		// placement comes from gridx and gridy, not from the order of the add calls.
		lvG1PEIR = new AEATLVIrpf(true);
	    lvG1PEIR.setName("G1PEIR");
	    lvG1PEIR.setColumns(12); 
	    lvG1PEIR.setToolTipText("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos"); 
	    lvG1PEIR.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos"); 
	    lvG1PEIR.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos"); 
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		// A 10-pixel right inset separates this field from box 304. Its heading above uses the
		// same 10-pixel right inset.
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		caja.add( lvG1PEIR, gridBagConstraints );
		
		gridBagConstraints = new GridBagConstraints();
		// Row 2 pairs each in-kind figure with the box label on its left: 301 with the valuation
		// in column 2, 302 with payments on account in column 4, 303 with repercussions in column
		// 6, and 304 with the computable amount in column 8.
		lvG1PEIA = new AEATLVIrpf(true);
	    lvG1PEIA.setName("G1PEIA");
	    lvG1PEIA.setColumns(12); 
	    lvG1PEIA.setToolTipText("Premios en especie obtenidos por el declarante. Ingresos a cuenta"); 
	    lvG1PEIA.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Ingresos a cuenta"); 
	    lvG1PEIA.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Ingresos a cuenta"); 
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add( lvG1PEIA, gridBagConstraints );
		
		gridBagConstraints = new GridBagConstraints();
		lvG1PEVA = new AEATLVIrpf(true);
	    lvG1PEVA.setName("G1PEVA");
	    lvG1PEVA.setColumns(12); 
	    lvG1PEVA.setToolTipText("Premios en especie obtenidos por el declarante. Valoraci\u00f3n"); 
	    lvG1PEVA.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Valoraci\u00f3n"); 
	    lvG1PEVA.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Valoraci\u00f3n"); 
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add( lvG1PEVA, gridBagConstraints );
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("301");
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
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("302");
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
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		// A 10-pixel left inset spaces box 302 away from the valuation field before it; box 303
		// uses the same gap.
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("303");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jLBlabel4 = new JLabel("304");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		// Computable in-kind amount, named G1RT5. cargar sets no engine state under this name, and
		// nothing in this class fills in its value.
		jTFG1RT5 = new javax.swing.JTextField("");
		jTFG1RT5.setName("G1RT5");
		jTFG1RT5.setColumns(12);
		jTFG1RT5.setToolTipText("Premios en especie obtenidos por el declarante. Importe computable"); 
		jTFG1RT5.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Importe computable"); 
		jTFG1RT5.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Importe computable");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG1RT5, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato( SwingConstants.CENTER, false, true, false, false );
		jTPtextpane4.setName("textpane4");
		// Row label for the in-kind line. ipadx 20 widens column 0 beyond the caption's own width.
		jTPtextpane4.setText("Premios en especie");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato( SwingConstants.CENTER, false, false, false, false );
		jTPtextpane5.setName("textpane5");
		// Row 1 holds the column headings, anchored SOUTH. Each sits in the same column as the
		// field it heads, so its text rests directly on top of that field in row 2.
		jTPtextpane5.setText("Valoraci\u00f3n");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato( SwingConstants.CENTER, false, false, false, false );
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Ingresos a cuenta");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato( SwingConstants.CENTER, false, false, false, false );
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Ingr. a cuenta repercutidos");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		// Spans columns 5 and 6, so the heading centres over box 303 and its field together.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane7, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato( SwingConstants.CENTER, false, false, false, false );
		jTPtextpane8.setName("textpane8");
		// The caption states the formula for box 304 using the labelled boxes. With 1000 in 301,
		// 190 in 302 and 190 in 303, it gives 1000 + 190 - 190 = 1000.
		jTPtextpane8.setText("Importe computable\n([301] + [302] - [303])");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 1;
		// ipadx 30 widens column 8 so the two-line heading has room above the fields in that
		// column.
		gridBagConstraints.ipadx = 30;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		// Row 3: the exempt-prize caption spans columns 0 to 6, as the cash prize caption does in
		// row 0. Box 305 sits in column 7 and its field in column 8.
		jTPtextpane9.setFormato( SwingConstants.CENTER, false, true, false, false );
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText( "Premios exentos de loter\u00EDas, apuestas y sorteos organizados en otros Estados miembros de la U.E. \n(letra \u00f1) art. 7 de la Ley de Impuesto) Importe obtenido en el ejercicio" );
			   
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 7;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("305");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 7;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Box 305 and its field both have a 15-pixel top inset, which separates this row from the
		// in-kind row above.
		gridBagConstraints.insets.top = 15;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		jTFPREMIOS = new javax.swing.JTextField("");
		// Named PREMIOS, the same key cargar passes to the engine for this field.
		jTFPREMIOS.setName("PREMIOS");
		jTFPREMIOS.setColumns(12);
		jTFPREMIOS.setToolTipText("Premios exentos de loter\u00EDas, apuestas y sorteos organizados en otros Estados miembros de la U.E. (letra \u00f1) art. 7 de la Ley de Impuesto) Importe obtenido en el ejercicio"); 
		jTFPREMIOS.getAccessibleContext().setAccessibleName("Premios exentos de loter\u00EDas, apuestas y sorteos organizados en otros Estados miembros de la U.E. ((etra \u00f1) art. 7 de la Ley de Impuesto) Importe obtenido en el ejercicio"); 
		jTFPREMIOS.getAccessibleContext().setAccessibleDescription("Premios exentos de loter\u00EDas, apuestas y sorteos organizados en otros Estados miembros de la U.E. (letra \u00f1) art. 7 de la Ley de Impuesto) Importe obtenido en el ejercicio");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 8;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		caja.add(jTFPREMIOS, gridBagConstraints);

}//GEN-END:initComponents

/**
 * Sets an engine state for each prize key, then loads values through the component list and
 * refreshes the content flag. The states are set before the load call.
 */
public boolean cargar(){
	boolean fin = true;
	// Every declaration type keeps the default of 255, except a family unit, which gets 254
	// instead.
	int estPorDefecto = 255;
	
	// Asks the rules engine's model functions which kind of declaration is being filled in.
	FuncionesRenta aux = (FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();	
	Declarantes valor = null;
	try {		
		valor = aux.cualDeclaracion();
	} catch (Exception e) {
		AEATLogger.getLogger().fatal(e);
	}
	if (Declarantes.UnidadFamiliar.equals(valor)){
	    //Desactivamos
	    estPorDefecto = 254;
	}
	
	// The keys match the names set on the fields with setName. T310 to T314 receive the same state
	// value as the prize fields.
	IMotor motor = Aplicacion.getMotorReglas();
	motor.establecerEstado("G1RT4", estPorDefecto);
	motor.establecerEstado("G1PEVA", estPorDefecto);
	motor.establecerEstado("G1PEIA", estPorDefecto);
	motor.establecerEstado("G1PEIR", estPorDefecto);
	motor.establecerEstado("PREMIOS", estPorDefecto);
	motor.establecerEstado("T310", estPorDefecto);			
	motor.establecerEstado("T311", estPorDefecto);	
	motor.establecerEstado("T312", estPorDefecto);
	motor.establecerEstado("T313", estPorDefecto);	
	motor.establecerEstado("T314", estPorDefecto);	
	
	// Returns the result reported by the component list's own load.
	fin= mlComponentes.cargar();	
	// Called to update the content flag after the load; its return value is not used here.
	tieneContenido();
	return fin;
}

public void setInitialFocus(){

}

public void restaurarValoresIniciales(){

}
public void liberaRecursos(){

}

/**
 * Delegates to the component list bound in the constructor.
 */
public String raiz(){
	return mlComponentes.raiz();
}

public boolean getError(){

	// The error state comes straight from the component list.
	return mlComponentes.getError();
}
public boolean tieneContenido(){	
	// Stores the list's answer in the inherited flag and then returns that flag, so callers and
	// later isTieneDatos calls see the same value.
	setTieneDatos(mlComponentes.tieneContenido());
	return isTieneDatos();
}

}
