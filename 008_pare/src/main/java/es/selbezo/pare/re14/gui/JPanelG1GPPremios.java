/*
 * Builds one page of the income-tax form as a Swing panel. A title sits in row 0 and a first
 * bordered section is built field by field in initComponents. Two further section panels from
 * initRestComponents go below it, all on one GridBagLayout. The constructor fixes the order:
 * components first, then help topics, then the motor classes register the panel, and last the
 * component list is told this panel is its container. Loading, error state and the has-content
 * flag are delegated to that list, and cargar first runs the engine's enabling step for this page.
 */
package es.selbezo.pare.re14.gui;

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
 * Extends JPanelRenta, which supplies the inherited has-data flag that tieneContenido sets and
 * reads back. Implements AEATcontenedores so the panel can be passed to the motor classes and to
 * the component list as a container.
 */
public final class  JPanelG1GPPremios extends JPanelRenta implements AEATcontenedores {


	private static final long serialVersionUID = 1L;

//LISTENER

private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

//CONTENEDORES

private JPanelG1GPTrPatrimoniales caja2;

/**
 * Section panel for the advertising-prize block, placed in row 2 of this panel. It is created in
 * initRestComponents, so it is null until the constructor has run that method.
 */
private JPanelG1GPConcursos caja3;


/**
 * The call order matters. establecerAyuda reads the fields created by initComponents, and caja2
 * created by initRestComponents, so both must run before it. The motor registrations and the
 * contenedor call run only after every component has been added.
 */
public JPanelG1GPPremios() {
	initComponents();
	
        initRestComponents();
	// A fixed initial size in pixels; the GridBagLayout still places each child from its own
	// constraints inside that area.
	this.setSize(783, 420);
        
        establecerAyuda();
	// Both motor registrations receive the finished panel, after the help topics have been set on
	// its fields.
	AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
	mlComponentes.contenedor(this);//se le informa al gestor de listener que estos son sus componentes
}

/**
 * Adds the two further section panels under the first box, which sits in row 1: caja3 in row 2,
 * then caja2 in row 3. Each is stretched across the width with 25-pixel side margins and 10 pixels
 * above. These rows must stay between the first box and the anchor label at row 100, which takes
 * up the spare height.
 */
private void initRestComponents() {

    caja3 = new JPanelG1GPConcursos();
    caja3.setBorder(new TitledBorder("Premios obtenidos por la participación en concursos o combinaciones aleatorias con fines publicitarios"));
    caja3.setName("caja3");

    GridBagConstraints grid4 = new GridBagConstraints();
    grid4.anchor = GridBagConstraints.WEST;
    grid4.fill = GridBagConstraints.HORIZONTAL;
    grid4.gridx = 0;
    grid4.gridy = 2;
    // weightx 1 lets the box widen with the panel, while weighty 0 keeps it at its preferred
    // height so extra height goes to the anchor label.
    grid4.weightx = 1;
    grid4.weighty = 0;
    grid4.insets.bottom = 0;
    grid4.insets.left = 25;
    grid4.insets.right = 25;
    grid4.insets.top = 10;

    add(caja3, grid4);


    // caja2 sets its own help topics when this panel's establecerAyuda calls it. caja3 gets no
    // such call from this class.
    caja2 = new JPanelG1GPTrPatrimoniales();
    caja2.setBorder(new TitledBorder("Otras ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales"));
    caja2.setName("caja2");

    GridBagConstraints grid5 = new GridBagConstraints();
    grid5.anchor = GridBagConstraints.WEST;
    grid5.fill = GridBagConstraints.HORIZONTAL;
    grid5.gridx = 0;
    grid5.gridy = 3;
    grid5.weightx = 1;
    grid5.weighty = 0;
    grid5.insets.bottom = 0;
    grid5.insets.left = 25;
    grid5.insets.right = 25;
    grid5.insets.top = 10;

    add(caja2, grid5);

}

/**
 * Only re-reads the help topics from the help resource. The visible labels, tooltips and
 * accessible names are fixed strings set once in initComponents and are not changed here.
 */
@Override
public void  traducirPanel() {
        	establecerAyuda();
}

	/**
	 * Stores the topic text for a single help key as the HELPTOPIC client property on the four
	 * window-launching fields and on the RT5 and RT6 text fields. It looks the key up once per
	 * field, then hands over to caja2 and finally to initHelp for the whole panel. Any
	 * RuntimeException is logged and swallowed: the steps after the one that failed are skipped,
	 * but construction of the panel carries on.
	 */
	public void  establecerAyuda() {
		try{
			lvG1PEVA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatoriassinfinespublicitarios"));
			lvG1RT4.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatoriassinfinespublicitarios"));
			lvG1PEIA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatoriassinfinespublicitarios"));
			lvG1PEIR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatoriassinfinespublicitarios"));
			jTFG1RT5.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatoriassinfinespublicitarios"));
			jTFG1RT6.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("premiosobtenidosporlaparticipacinenjuegosconcursosrifasocombinacionesaleatoriassinfinespublicitarios"));

			// caja2 must already exist here. If it were null, the resulting exception would be
			// caught below and initHelp would never run, which is why the constructor runs
			// initRestComponents first.
			caja2.establecerAyuda();

			// Runs last, after every HELPTOPIC property set above and inside caja2 is in place.
			AEATHerramientas.initHelp(this);
			
		}catch(RuntimeException e) { AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}

/**
 * Builds the page title, the blank anchor label and the first section box. Inside caja a
 * nine-column grid, columns 0 to 8, holds five rows. Row 0 has the cash-prize line with box 251
 * and its field. Row 1 has column headings. Row 2 has the in-kind prize line with boxes 252 to
 * 255, each followed by its field. Row 3 has the losses line with box 256, and row 4 the net gains
 * line with box 257. Each component gets a fresh GridBagConstraints before its settings are filled
 * in.
 */
private void initComponents() {
  // The panel name joins the page heading and the class name with an @ sign.
  this.setName("Ganancias y pérdidas patrimoniales que no derivan de la transmisión de elementos patrimoniales (premios, etc.)@JPanelG1GPPremios");
  // These string-valued client properties are only stored here; this class never reads them back.
  this.putClientProperty("tamx","9");
  this.putClientProperty("tamy","5");
  this.putClientProperty("gestorlistener","false");
  this.putClientProperty("listalistener","true");
  this.putClientProperty("titulopagina","true");
  this.putClientProperty("indLabel","8");
  this.putClientProperty("indText","12");
  // Outer grid rows: 0 title, 1 caja, 2 caja3, 3 caja2, and 100 the anchor label.
  this.setLayout(new GridBagLayout());
  GridBagConstraints gridBagConstraints;
  // The page title spans the full width and sits in row 0, above every section box.
  jPTituloPag=new JTituloPag("G1.","Ganancias y pérdidas patrimoniales que no derivan de la transmisión de \nelementos patrimoniales","Página 9 (I)");
  jPTituloPag.setName("titulopag");
  gridBagConstraints=new GridBagConstraints();
  // The title stretches across the width while staying left-aligned.
  gridBagConstraints.anchor=GridBagConstraints.WEST;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraints.gridheight=1;
  gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
  gridBagConstraints.gridx=0;
  gridBagConstraints.gridy=0;
  gridBagConstraints.ipadx=0;
  gridBagConstraints.ipady=0;
  gridBagConstraints.weightx=1.0;
  gridBagConstraints.weighty=0.0;
  gridBagConstraints.insets.bottom=5;
  gridBagConstraints.insets.left=25;
  gridBagConstraints.insets.right=25;
  gridBagConstraints.insets.top=5;
  
 
  
  add(jPTituloPag,gridBagConstraints);
  
  gridBagConstraints=new GridBagConstraints();
  // caja has its own GridBagLayout. Every field built below is added to caja, not to this panel,
  // so their grid positions count from caja's own origin.
  caja = new JPanel();
  caja.setLayout(new GridBagLayout());
  caja.setBorder(new TitledBorder("Premios obtenidos por la participación en juegos, rifas o combinaciones aleatorias sin fines publicitarios"));
  caja.setName("caja");
  gridBagConstraints.anchor=GridBagConstraints.WEST;
  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
  gridBagConstraints.gridx=0;
  gridBagConstraints.gridy=1;
  gridBagConstraints.weightx=1.0;
  gridBagConstraints.weighty=0.0;
  gridBagConstraints.insets.bottom=0;
  gridBagConstraints.insets.left=25;
  gridBagConstraints.insets.right=25;
  // A top inset of 0 keeps this box right under the title, while the two boxes from
  // initRestComponents each get 10 pixels above.
  gridBagConstraints.insets.top=0;
  
   
  
  add(caja,gridBagConstraints);
  
  gridBagConstraints=new GridBagConstraints();
  
  // A blank label at row 100, far below the used rows, whose weighty 1.0 makes it take all extra
  // height so the boxes stay packed at the top. Empty grid rows get zero height in GridBagLayout,
  // so the jump from row 3 to row 100 adds no gap.
  jLBlabelAncla = new JLabel();
  // A single space instead of empty text gives the label a nonzero preferred height, which adds to
  // its 10-pixel top inset.
  jLBlabelAncla.setText(" ");
  jLBlabelAncla.setName("labelAncla");
  
  jLBlabelAncla.setFocusCycleRoot(false);
  
  // Not focusable, so keyboard traversal passes over it; the headings and box-number labels below
  // are set the same way.
  jLBlabelAncla.setFocusable(false);
  jLBlabelAncla.setRequestFocusEnabled(false);
  
  jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
      
  
  // With fill NONE and weightx 0 the label takes no width and only pushes vertically.
  gridBagConstraints.anchor=GridBagConstraints.CENTER;
  gridBagConstraints.fill=GridBagConstraints.NONE;
  gridBagConstraints.gridheight=1;
  gridBagConstraints.gridwidth=GridBagConstraints.REMAINDER;
  gridBagConstraints.gridx=0;
  gridBagConstraints.gridy=100;
  gridBagConstraints.weightx=0.0;
  gridBagConstraints.weighty=1.0;
  gridBagConstraints.insets.bottom=0;
  gridBagConstraints.insets.left=0;
  gridBagConstraints.insets.right=0;
  gridBagConstraints.insets.top=10;
  
  add(jLBlabelAncla,gridBagConstraints);
  gridBagConstraints=new GridBagConstraints();
  
	  // Read-only row heading for cash prizes. It spans columns 0 to 6 so its box number and field
	  // land in columns 7 and 8, the same columns used by boxes 255 to 257 below. The row headings
	  // in rows 0, 2, 3 and 4 pass true as the third setFormato argument, while the column
	  // headings in row 1 pass false.
	  jTPtextpane3 = new JTextPaneRaya();
	  jTPtextpane3.setFormato(0,false,true,false,false);

	  jTPtextpane3.setName("textpane3");
	  jTPtextpane3.setText("Premios en metálico. Importe total");
	  jTPtextpane3.setEditable(false);
	  
	  jTPtextpane3.setFocusCycleRoot(false);
	  
	  jTPtextpane3.setFocusable(false);
	  jTPtextpane3.setRequestFocusEnabled(false);
	  jTPtextpane3.setOpaque(false);
	  jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
	  gridBagConstraints.gridheight=1;
	  // A width of 7 columns matches the three columns that row 2 fills with box labels and fields
	  // before column 7.
	  gridBagConstraints.gridwidth=7;
	  gridBagConstraints.gridx=0;
	  gridBagConstraints.gridy=0;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane3,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel0 = new JLabel();
	  jLBlabel0.setText("251");
	  jLBlabel0.setName("label0");
	  jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel0.setFocusCycleRoot(false);
	  
	  jLBlabel0.setFocusable(false);
	  jLBlabel0.setRequestFocusEnabled(false);
	  
	  jLBlabel0.setVerifyInputWhenFocusTarget(false);
	      
	  
	  // The bordered box number sits against the field that follows it in the next column.
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=7;
	  gridBagConstraints.gridy=0;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  // The black line border makes the box number stand out as a boxed code next to its field;
	  // the other box labels below are drawn the same way.
	  jLBlabel0.setBorder(new LineBorder(Color.BLACK));	  
	  caja.add(jLBlabel0,gridBagConstraints);
	  // A new constraints object is made for each component. GridBagLayout clones constraints on
	  // add, so one object could be reused, but then every setting not reset for the next
	  // component would carry over.
	  gridBagConstraints=new GridBagConstraints();
	  
	  // Created as AEATLVIrpf but kept in an AEATLanzaVentana field, so only that type's methods
	  // are used on it later. The same holds for the other three lv fields.
	  lvG1RT4 = new AEATLVIrpf(true) ;
	  // The component name is the field name without its lv prefix, the same pattern the G1RT5 to
	  // G1RT7 text fields follow.
	  lvG1RT4.setName("G1RT4");
	  // Twelve columns set the preferred width. All inputs share it, so the fields stacked in
	  // column 8 across rows 0, 2, 3 and 4 line up.
	  lvG1RT4.setColumns(12);
	  lvG1RT4.setToolTipText("Premios en metálico obtenidos por el declarante. Importe total");
	  lvG1RT4.getAccessibleContext().setAccessibleName("Premios en metálico obtenidos por el declarante. Importe total");
	  lvG1RT4.getAccessibleContext().setAccessibleDescription("Premios en metálico obtenidos por el declarante. Importe total");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=8;
	  gridBagConstraints.gridy=0;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(lvG1RT4,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  // Row 2 reads, left to right: heading in column 0, then box 252 and the valuation field, box
	  // 253 and the payments-on-account field, box 254 and this field, and box 255 and RT5 in
	  // columns 7 and 8. The fields are added in reverse order, but only gridx and gridy set where
	  // they appear.
	  lvG1PEIR = new AEATLVIrpf(true) ;
	  lvG1PEIR.setName("G1PEIR");
	  lvG1PEIR.setColumns(12);
	  lvG1PEIR.setToolTipText("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
	  lvG1PEIR.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
	  lvG1PEIR.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Ingr. a cuenta repercutidos");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=6;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  // A right inset of 10 pixels keeps this field from touching the box 255 label in the next
	  // column.
	  gridBagConstraints.insets.right=10;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(lvG1PEIR,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  lvG1PEIA = new AEATLVIrpf(true) ;
	  lvG1PEIA.setName("G1PEIA");
	  lvG1PEIA.setColumns(12);
	  lvG1PEIA.setToolTipText("Premios en especie obtenidos por el declarante. Ingresos a cuenta");
	  lvG1PEIA.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Ingresos a cuenta");
	  lvG1PEIA.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Ingresos a cuenta");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=4;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(lvG1PEIA,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  lvG1PEVA = new AEATLVIrpf(true) ;
	  lvG1PEVA.setName("G1PEVA");
	  lvG1PEVA.setColumns(12);
	  lvG1PEVA.setToolTipText("Premios en especie obtenidos por el declarante. Valoración");
	  lvG1PEVA.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Valoración");
	  lvG1PEVA.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Valoración");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=2;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(lvG1PEVA,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel1 = new JLabel();
	  jLBlabel1.setText("252");
	  jLBlabel1.setName("label1");
	  jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel1.setFocusCycleRoot(false);
	  
	  jLBlabel1.setFocusable(false);
	  jLBlabel1.setRequestFocusEnabled(false);
	  
	  jLBlabel1.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=1;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
          
	  jLBlabel1.setBorder(new LineBorder(Color.BLACK));
      
	  caja.add(jLBlabel1,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel2 = new JLabel();
	  jLBlabel2.setText("253");
	  jLBlabel2.setName("label2");
	  jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel2.setFocusCycleRoot(false);
	  
	  jLBlabel2.setFocusable(false);
	  jLBlabel2.setRequestFocusEnabled(false);
	  
	  jLBlabel2.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=3;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  // A left inset of 10 pixels separates this label from the field before it; box 254 uses the
	  // same gap.
	  gridBagConstraints.insets.left=10;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
          
	  jLBlabel2.setBorder(new LineBorder(Color.BLACK));
      
	  caja.add(jLBlabel2,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel3 = new JLabel();
	  jLBlabel3.setText("254");
	  jLBlabel3.setName("label3");
	  jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel3.setFocusCycleRoot(false);
	  
	  jLBlabel3.setFocusable(false);
	  jLBlabel3.setRequestFocusEnabled(false);
	  
	  jLBlabel3.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=5;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=10;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
          
	  jLBlabel3.setBorder(new LineBorder(Color.BLACK));
      
	  caja.add(jLBlabel3,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel4 = new JLabel();
	  jLBlabel4.setText("255");
	  jLBlabel4.setName("label4");
	  jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel4.setFocusCycleRoot(false);
	  
	  jLBlabel4.setFocusable(false);
	  jLBlabel4.setRequestFocusEnabled(false);
	  
	  jLBlabel4.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=7;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
          
	  jLBlabel4.setBorder(new LineBorder(Color.BLACK));
      
	  caja.add(jLBlabel4,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  // A plain JTextField rather than a window launcher. It holds box 255, whose column heading
	  // shows [252] + [253] - [254]; this panel only places the field.
	  jTFG1RT5 = new JTextField("");
	  jTFG1RT5.setName("G1RT5");
	  jTFG1RT5.setColumns(12);
	  jTFG1RT5.setToolTipText("Premios en especie obtenidos por el declarante. Importe computable");
	  jTFG1RT5.getAccessibleContext().setAccessibleName("Premios en especie obtenidos por el declarante. Importe computable");
	  jTFG1RT5.getAccessibleContext().setAccessibleDescription("Premios en especie obtenidos por el declarante. Importe computable");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=8;
	  gridBagConstraints.gridy=2;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTFG1RT5,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jTPtextpane4 = new JTextPaneRaya();
	  jTPtextpane4.setFormato(0,false,true,false,false);

	  jTPtextpane4.setName("textpane4");
	  jTPtextpane4.setText("Premios en especie");
	  jTPtextpane4.setEditable(false);
	  
	  jTPtextpane4.setFocusCycleRoot(false);
	  
	  jTPtextpane4.setFocusable(false);
	  jTPtextpane4.setRequestFocusEnabled(false);
	  jTPtextpane4.setOpaque(false);
	  jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=0;
	  gridBagConstraints.gridy=2;
	  // ipadx 100 widens the row heading by 100 pixels beyond its preferred width, and since it
	  // sits alone in column 0 it widens that whole column in every row.
	  gridBagConstraints.ipadx=100;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane4,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  // Row 1 headings each span two columns, so each sits over a box label and its field.
	  // Valoración covers columns 1 and 2, Ingresos a cuenta covers 3 and 4, the repercussion
	  // heading covers 5 and 6, and the computable-amount heading covers 7 and 8.
	  jTPtextpane5 = new JTextPaneRaya();
	  jTPtextpane5.setFormato(0,false,false,false,false);

	  jTPtextpane5.setName("textpane5");
	  jTPtextpane5.setText("Valoración");
	  jTPtextpane5.setEditable(false);
	  
	  jTPtextpane5.setFocusCycleRoot(false);
	  
	  jTPtextpane5.setFocusable(false);
	  jTPtextpane5.setRequestFocusEnabled(false);
	  jTPtextpane5.setOpaque(false);
	  jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.CENTER;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=2;
	  gridBagConstraints.gridx=1;
	  gridBagConstraints.gridy=1;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane5,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jTPtextpane6 = new JTextPaneRaya();
	  jTPtextpane6.setFormato(0,false,false,false,false);

	  jTPtextpane6.setName("textpane6");
	  jTPtextpane6.setText("Ingresos a cuenta");
	  jTPtextpane6.setEditable(false);
	  
	  jTPtextpane6.setFocusCycleRoot(false);
	  
	  jTPtextpane6.setFocusable(false);
	  jTPtextpane6.setRequestFocusEnabled(false);
	  jTPtextpane6.setOpaque(false);
	  jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.CENTER;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=2;
	  gridBagConstraints.gridx=3;
	  gridBagConstraints.gridy=1;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane6,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jTPtextpane7 = new JTextPaneRaya();
	  jTPtextpane7.setFormato(0,false,false,false,false);

	  jTPtextpane7.setName("textpane7");
	  jTPtextpane7.setText("Ingr. a cuenta repercutidos");
	  jTPtextpane7.setEditable(false);
	  
	  jTPtextpane7.setFocusCycleRoot(false);
	  
	  jTPtextpane7.setFocusable(false);
	  jTPtextpane7.setRequestFocusEnabled(false);
	  jTPtextpane7.setOpaque(false);
	  jTPtextpane7.setVerifyInputWhenFocusTarget(false);
	      
	  
	  // Anchored WEST, unlike the other three headings in row 1, which are centred.
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=2;
	  gridBagConstraints.gridx=5;
	  gridBagConstraints.gridy=1;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane7,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jTPtextpane8 = new JTextPaneRaya();
	  jTPtextpane8.setFormato(0,false,false,false,false);

	  jTPtextpane8.setName("textpane8");
	  // The embedded newline splits the heading into two lines, which makes row 1 taller than the
	  // other rows.
	  jTPtextpane8.setText("Importe computable\n([252] + [253] - [254])");
	  jTPtextpane8.setEditable(false);
	  
	  jTPtextpane8.setFocusCycleRoot(false);
	  
	  jTPtextpane8.setFocusable(false);
	  jTPtextpane8.setRequestFocusEnabled(false);
	  jTPtextpane8.setOpaque(false);
	  jTPtextpane8.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.CENTER;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=2;
	  gridBagConstraints.gridx=7;
	  gridBagConstraints.gridy=1;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane8,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jTPtextpane10 = new JTextPaneRaya();
	  jTPtextpane10.setFormato(0,false,true,false,false);

	  jTPtextpane10.setName("textpane10");
	  jTPtextpane10.setText("Pérdidas patrimoniales derivadas de estos juegos");
	  jTPtextpane10.setEditable(false);
	  
	  jTPtextpane10.setFocusCycleRoot(false);
	  
	  jTPtextpane10.setFocusable(false);
	  jTPtextpane10.setRequestFocusEnabled(false);
	  jTPtextpane10.setOpaque(false);
	  jTPtextpane10.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
	  gridBagConstraints.gridheight=1;
	  // Spans columns 0 to 6, like the cash-prize heading, so box 256 and its field fall in
	  // columns 7 and 8.
	  gridBagConstraints.gridwidth=7;
	  gridBagConstraints.gridx=0;
	  gridBagConstraints.gridy=3;
	  // ipadx 20 adds 20 pixels to this heading's preferred width; because it spans seven columns,
	  // that extra is shared among them.
	  gridBagConstraints.ipadx=20;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane10,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel6 = new JLabel();
	  jLBlabel6.setText("256");
	  jLBlabel6.setName("label6");
	  jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel6.setFocusCycleRoot(false);
	  
	  jLBlabel6.setFocusable(false);
	  jLBlabel6.setRequestFocusEnabled(false);
	  
	  jLBlabel6.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=7;
	  gridBagConstraints.gridy=3;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
          
	  jLBlabel6.setBorder(new LineBorder(Color.BLACK));
      
	  caja.add(jLBlabel6,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  // Box 256 field. It is one of the six fields that establecerAyuda gives a help topic.
	  jTFG1RT6 = new JTextField("");
	  jTFG1RT6.setName("G1RT6");
	  jTFG1RT6.setColumns(12);
	  jTFG1RT6.setToolTipText("Pérdidas patrimoniales derivadas de estos juegos");
	  jTFG1RT6.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales derivadas de estos juegos");
	  jTFG1RT6.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales derivadas de estos juegos");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=8;
	  gridBagConstraints.gridy=3;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTFG1RT6,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jTPtextpane11 = new JTextPaneRaya();
	  jTPtextpane11.setFormato(0,false,true,false,false);

	  jTPtextpane11.setName("textpane11");
	  // The net gains heading shows [251] + [255] - [256]. Its box 257 and the RT7 field follow in
	  // columns 7 and 8 of row 4.
	  jTPtextpane11.setText("Ganancias patrimoniales netas ( [251] + [255] - [256] )");
	  jTPtextpane11.setEditable(false);
	  
	  jTPtextpane11.setFocusCycleRoot(false);
	  
	  jTPtextpane11.setFocusable(false);
	  jTPtextpane11.setRequestFocusEnabled(false);
	  jTPtextpane11.setOpaque(false);
	  jTPtextpane11.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.HORIZONTAL;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=7;
	  gridBagConstraints.gridx=0;
	  gridBagConstraints.gridy=4;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTPtextpane11,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  jLBlabel7 = new JLabel();
	  jLBlabel7.setText("257");
	  jLBlabel7.setName("label7");
	  jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
	  jLBlabel7.setFocusCycleRoot(false);
	  
	  jLBlabel7.setFocusable(false);
	  jLBlabel7.setRequestFocusEnabled(false);
	  
	  jLBlabel7.setVerifyInputWhenFocusTarget(false);
	      
	  
	  gridBagConstraints.anchor=GridBagConstraints.EAST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=7;
	  gridBagConstraints.gridy=4;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
          
	  jLBlabel7.setBorder(new LineBorder(Color.BLACK));
      
	  caja.add(jLBlabel7,gridBagConstraints);
	  gridBagConstraints=new GridBagConstraints();
	  
	  // Box 257 field, the last component of caja. Its tooltip and accessible texts repeat the
	  // heading's formula text.
	  jTFG1RT7 = new JTextField("");
	  jTFG1RT7.setName("G1RT7");
	  jTFG1RT7.setColumns(12);
	  jTFG1RT7.setToolTipText("Ganancias patrimoniales netas ( [251] + [255] - [256] )");
	  jTFG1RT7.getAccessibleContext().setAccessibleName("Ganancias patrimoniales netas ( [251] + [255] - [256] )");
	  jTFG1RT7.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales netas ( [251] + [255] - [256] )");
	  
	  gridBagConstraints.anchor=GridBagConstraints.WEST;
	  gridBagConstraints.fill=GridBagConstraints.NONE;
	  gridBagConstraints.gridheight=1;
	  gridBagConstraints.gridwidth=1;
	  gridBagConstraints.gridx=8;
	  gridBagConstraints.gridy=4;
	  gridBagConstraints.ipadx=0;
	  gridBagConstraints.ipady=0;
	  gridBagConstraints.weightx=0.0;
	  gridBagConstraints.weighty=0.0;
	  gridBagConstraints.insets.bottom=0;
	  gridBagConstraints.insets.left=0;
	  gridBagConstraints.insets.right=0;
	  gridBagConstraints.insets.top=0;
	  
	  caja.add(jTFG1RT7,gridBagConstraints);
	  
  }//initComponents

/**
 * Recalcula las habilitaciones de la página antes de cargar sus componentes.
 */
@Override
public boolean cargar() throws Exception{
	 int i = 1;
	 // Runs the engine's calculoRenta function with the Habilitaciones group and the
	 // habilitaGPPremios step before anything is loaded. An exception from it propagates out of
	 // cargar, and then the component list is not loaded.
	 Aplicacion.getMotor().ejecutarFuncion(	"calculoRenta"
											,new Object[] {"Habilitaciones",
																"habilitaGPPremios"}); 
	 // The method returns the component list's load result.
	 boolean cargado=mlComponentes.cargar();
		// Called after loading so the inherited has-data flag reflects the values just loaded.
		boolean relleno=tieneContenido();
	 return cargado;
	 }

/**
 * Does nothing, so this page asks for no initial focus of its own.
 */
@Override
public void setInitialFocus(){
		
	 };


/**
 * Does nothing here; field values are left as they are.
 */
@Override
public void restaurarValoresIniciales(){
};
	
/**
* Libera recursos
*/		  
@Override
public void liberaRecursos(){};

/**
 * The root value comes from the component list.
 */
public String raiz() {
	return mlComponentes.raiz();
}

@Override
public boolean getError() {
	// The error state is whatever the component list reports for its fields.
	return mlComponentes.getError();
}

@Override
public boolean tieneContenido() {
	// Asks the component list whether any field has content, stores the answer in the inherited
	// has-data flag, then returns the flag as read back through the getter.
	boolean tiene=mlComponentes.tieneContenido();
	
	setTieneDatos(tiene);
	
	return isTieneDatos();
}

/**
 * Components assigned in initComponents. The constructor runs it first, so these fields are set
 * before establecerAyuda and the motor registrations use them.
 */
private JPanel caja; 
private JLabel jLBlabelAncla; 
private JTextPaneRaya jTPtextpane3; 
private JLabel jLBlabel0; 
private AEATLanzaVentana lvG1RT4; 
private AEATLanzaVentana lvG1PEIR; 
private AEATLanzaVentana lvG1PEIA; 
private AEATLanzaVentana lvG1PEVA; 
private JLabel jLBlabel1; 
private JLabel jLBlabel2; 
private JLabel jLBlabel3; 
private JLabel jLBlabel4; 
private JTextField jTFG1RT5; 
private JTextPaneRaya jTPtextpane4; 
private JTextPaneRaya jTPtextpane5; 
private JTextPaneRaya jTPtextpane6; 
private JTextPaneRaya jTPtextpane7; 
private JTextPaneRaya jTPtextpane8; 
private JTextPaneRaya jTPtextpane10; 
private JLabel jLBlabel6; 
private JTextField jTFG1RT6; 
private JTextPaneRaya jTPtextpane11; 
private JLabel jLBlabel7; 
private JTextField jTFG1RT7; 
private JTituloPag jPTituloPag; 

}
