/*
 * Builds and runs a tax-return page with one count field for the declarant (G7RE1) and one for the
 * spouse (G7RE2), each in its own sub-panel below an explanatory text. The constructor calls
 * initComponents before initResComponents, because the second adds its sub-panels to the box panel
 * that the first creates. It then sets the engine state of both fields, attaches help and
 * registers the page with the document, listener and component-list helpers. cargar reads again
 * which return is being filled, resets both engine states and shows or hides the two sub-panels to
 * match. It then hands loading to the component list in mlComponentes. getError, raiz and
 * tieneContenido also forward to that list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implementacion de la pagina G7 de la declaracion completa de la Renta. <br>
 * Es la página  11 (IV). Contiene:<br>
 *  - Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades
 *  no residentes en España <br>
 *
 */
public final class JPanelG7Fusiones extends JPanelRenta implements AEATcontenedores{

	private static final long serialVersionUID = 2984264902953929812L;
	/**
	 * Component list that gets this page through contenedor at the end of the constructor. cargar,
	 * getError, raiz and tieneContenido all forward to it, so it must exist before any of them
	 * runs; the field initializer makes sure of that.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();


	/**
	 * Declarant sub-panel, placed in caja at row 5 and shown or hidden by cargar according to the
	 * kind of return. It is public, so code outside this class can reach and change it directly.
	 */
	public javax.swing.JPanel pDc;

	/**
	 * Spouse sub-panel, placed in caja at row 6 below pDc. cargar shows it only for a spouse
	 * return, or for a family-unit return when FuncionesRenta.isBConyuge() is true.
	 */
	public javax.swing.JPanel pCy;

	private es.selbezo.pare.componentes.JTituloPag jPTituloPag;

	/**
	 * Bordered box at row 1 of the page. initComponents creates it and adds the explanatory text,
	 * and initResComponents adds pDc and pCy. It stays null until initComponents has run, so
	 * calling initResComponents first would fail at the first caja.add.
	 */
	private javax.swing.JPanel caja;

	/**
	 * Blank label at grid row 100 with vertical weight 1.0. It takes up all spare height, which
	 * keeps the title and the box at the top of the page however tall the page grows.
	 */
	private javax.swing.JLabel jLBlabelAncla;

	//----- Texto explicativo principal
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;


	//----- Panel del declarante
	private javax.swing.JLabel jLBlabel0;
	//----- Panel del cónyuge
	private javax.swing.JLabel jLBlabel1;


	//----- Panel del declarante
	private javax.swing.JLabel jLBlabel2;
	//----- Panel del cónyuge
	private javax.swing.JLabel jLBlabel3;

	//----- Panel del declarante
	private es.selbezo.pare.componentes.JTextPaneRaya jTPG7T1;
	//----- Panel del cónyuge
	private es.selbezo.pare.componentes.JTextPaneRaya jTPG7T2;
	//----- Panel del declarante
	private javax.swing.JTextField  jTFG7RE1;
	//----- Panel del cónyuge
	private javax.swing.JTextField  jTFG7RE2;



	//----- Cabeceras de columna (se reutilizan para ambos paneles)
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;


	/**
	 * initResComponents assigns both header fields twice, once for pDc and once for pCy. After
	 * construction they refer to the spouse copies, and the declarant copies are held only by pDc.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

	/**
	 * Constructor
	 */
	public JPanelG7Fusiones() {
		// Inicializacion de los componentes del panel
		initComponents();
		
		// Inicializacion de componentes particulares
		// de la pagina
		initResComponents();
		
		// Calls setEsVisibleHijoR with false for each zero-based index from 0 to
		// Constantes.getNumhijosrentas() minus one. For example, with 3 it passes 0, 1 and 2; with
		// 0 the loop body never runs.
		for (int i=1;i<=Constantes.getNumhijosrentas();i++){
			setEsVisibleHijoR(i-1,false);
		}
		try{
			// Fixed size of 783 by 420 pixels. Any exception from here through registration goes
			// to the outer catch, which logs a fatal message and leaves the page only partly set
			// up.
			this.setSize(783,420);

			Object resultado=null;
			try{
				// Personalizar los paneles segun el tipo de declarante
				FuncionesRenta fRenta = new FuncionesRenta();
				// Asks which return is being filled, then passes that value to irDeclaracion
				// before any engine state is set.
				Declarantes dc = fRenta.cualDeclaracion();
				fRenta.irDeclaracion(dc);
				// A family-unit return sets engine state 254 on both count fields, and every other
				// kind sets 255. cargar makes the same choice again each time the page loads, so
				// these values are only the initial ones.
				if ( dc.equals(Declarantes.UnidadFamiliar) ){
					Aplicacion.getMotor().establecerEstado("G7RE1",254);
					Aplicacion.getMotor().establecerEstado("G7RE2",254);
				}else{
					Aplicacion.getMotor().establecerEstado("G7RE1",255);
					Aplicacion.getMotor().establecerEstado("G7RE2",255);
				}

			}catch (Exception e) {
				// A failure while reading the return type or setting state is logged only as a
				// warning, and construction goes on with help and registration.
				AEATLogger.getLogger().warn("JPanelMCAdicionales1 -->Error controlado en si estamos en entradas\n"+e);
			}

			// Help is attached after both count fields exist, because establecerAyuda uses
			// jTFG7RE1 and, when there is a spouse, jTFG7RE2.
			establecerAyuda();
			// Registration comes after every component has been created and named, and it ends by
			// handing this page to mlComponentes.
			AEATmotorCtrlDocument.annadirDocument(this);
			AEATmotorListener.annadirListeners(this);
			mlComponentes.contenedor(this);
		}catch (Exception e) {
			// Catches any failure in sizing, help or registration; the constructor still finishes
			// and the caller gets the page object.
			AEATLogger.getLogger().fatal("Error en el constructor JPanelG7Fusiones.");
		}
	}


	/*
	 *  (non-Javadoc)
	 * @see es.selbezo.pare.componentes.JPanelRenta#traducirPanel()
	 */
	public void traducirPanel(){
		// Translating the page only rebuilds the help properties, which reads the help strings
		// again from Aplicacion.getmResourceAyuda().
		establecerAyuda();
	}
	/**
	 * Establecer la ayuda para cada uno de los campos.<br>
	 *
	 */
	public void establecerAyuda(){
		// Both fields use the same help key. Any exception, including one from the resource
		// lookup, stops the rest of the help setup and is logged as fatal.
		try{
			// Declarante

			jTFG7RE1.putClientProperty(
					"HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(
							"g7opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
			// Conyuge
			if(FuncionesRenta.isBConyuge()){
				// The spouse field gets its help topic only when FuncionesRenta.isBConyuge() is
				// true; otherwise its HELPTOPIC property is left as it was.
				jTFG7RE2.putClientProperty(
						"HELPTOPIC",
						Aplicacion.getmResourceAyuda().getString(
								"g7opcinporelrgimenespecialdefusionesescisionesycanjedevaloresdeentidadesnoresidentesenespaa"));
			}
			// initHelp runs on the whole page after the HELPTOPIC properties are stored, so it
			// sees the keys set just above.
			AEATHerramientas.initHelp(this);

		}catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}

	/**
	 * Método para inicializar los componentes de la pantalla
	 *  de la Declaración
	 */
	private void initResComponents (){
		// Builds the declarant and spouse sub-panels and adds them to caja, so it must run after
		// initComponents has created caja.
		pDc = new JPanel();
		pDc.setName("panelDc");
		pDc.setLayout(new GridBagLayout());
		// The sub-panel spans all remaining columns of caja and fills horizontally at row 5, below
		// the explanatory text at row 2.
		java.awt.GridBagConstraints gridBagConstraints;
		{	gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		caja.add( pDc, gridBagConstraints);
		}
		GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
		// Each sub-panel uses four columns: column 0 holds a bordered label pushed right by a
		// 350-pixel left inset, column 1 the name text, column 2 a second bordered label with a
		// 50-pixel inset, and column 3 the count field.
		jLBlabel0 = new JLabel("392");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints10.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints10.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.gridy = 4;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 350;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		jLBlabel0.setBorder(new javax.swing.border.LineBorder(java.awt.Color.black) );

		pDc.add( jLBlabel0, gridBagConstraints10);
		GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
		jLBlabel2 = new JLabel("393");
		jLBlabel2.setName("label2");
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 2;
		gridBagConstraints11.gridy = 4;
		gridBagConstraints11.ipadx = 0;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 0;
		gridBagConstraints11.insets.left = 50;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		jLBlabel2.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black) );

		pDc.add( jLBlabel2, gridBagConstraints11);
		GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
		jTPG7T1 = new JTextPaneRaya();
		jTPG7T1.setFormato(0, false, true);
		jTPG7T1.setName("G7T1");
		jTPG7T1.setText("DECLARANTE");
		jTPG7T1.setEditable(false);
		jTPG7T1.setFocusCycleRoot(false);
		jTPG7T1.setFocusable(false);
		jTPG7T1.setRequestFocusEnabled(false);
		jTPG7T1.setOpaque(false);
		jTPG7T1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 1;
		gridBagConstraints12.gridy = 4;
		gridBagConstraints12.ipadx = 0;
		gridBagConstraints12.ipady = 0;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 0;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;

		pDc.add( jTPG7T1, gridBagConstraints12);
		GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
		jTFG7RE1 = new JTextField("");
		// The name G7RE1 is the same string that the constructor and cargar pass to
		// establecerEstado.
		jTFG7RE1.setName("G7RE1");
		// setColumns(3) only sets the preferred width to about three characters; nothing here
		// limits what the user can type.
		jTFG7RE1.setColumns(3);
		jTFG7RE1.setToolTipText("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
		jTFG7RE1.getAccessibleContext().setAccessibleName("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
		jTFG7RE1.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
		gridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints13.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 1;
		gridBagConstraints13.gridx = 3;
		gridBagConstraints13.gridy = 4;
		gridBagConstraints13.ipadx = 0;
		gridBagConstraints13.ipady = 0;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 0;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;

		pDc.add( jTFG7RE1, gridBagConstraints13);
		GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuyente que opta");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints14.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		gridBagConstraints14.gridx = 1;
		gridBagConstraints14.gridy = 3;
		gridBagConstraints14.ipadx = 0;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.weighty = 0.0;
		gridBagConstraints14.insets.bottom = 0;
		gridBagConstraints14.insets.left = 0;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;

		// Headers sit in row 3 and the data in row 4, so within pDc the headers always come first.
		pDc.add( jTPtextpane5, gridBagConstraints14);
		GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Nº de operaciones");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints15.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints15.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints15.gridheight = 1;
		// Spanning columns 2 and 3, with the same 50-pixel inset as the label in column 2, places
		// the operations header over both that label and the count field.
		gridBagConstraints15.gridwidth = 2;
		gridBagConstraints15.gridx = 2;
		gridBagConstraints15.gridy = 3;
		gridBagConstraints15.ipadx = 0;
		gridBagConstraints15.ipady = 0;
		gridBagConstraints15.weightx = 0.0;
		gridBagConstraints15.weighty = 0.0;
		gridBagConstraints15.insets.bottom = 0;
		gridBagConstraints15.insets.left = 50;
		gridBagConstraints15.insets.right = 0;
		gridBagConstraints15.insets.top = 0;

		pDc.add( jTPtextpane6, gridBagConstraints15);
		// Spouse sub-panel, built like pDc. Its data row is numbered 5 instead of 4, but
		// GridBagLayout only uses row numbers for order and gives empty rows no height, so the
		// result looks the same.
		pCy = new JPanel();
		pCy.setName("panelCy");
		pCy.setLayout(new GridBagLayout());
		java.awt.GridBagConstraints gridBagConstraints16;
		{   gridBagConstraints16 = new java.awt.GridBagConstraints();
		gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints16.gridx = 0;
		// Row 6 of caja puts the spouse sub-panel directly below pDc at row 5.
		gridBagConstraints16.gridy = 6;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0.0;
		gridBagConstraints16.weighty = 0.0;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 0;
		gridBagConstraints16.insets.right = 0;
		gridBagConstraints16.insets.top = 0;

		caja.add( pCy, gridBagConstraints16);

		}
		GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
		jTFG7RE2 = new JTextField("");
		// Spouse count field, named G7RE2 to match the key used with establecerEstado. It is added
		// before its labels, but its position comes from gridx 3, not from the order in which it
		// is added.
		jTFG7RE2.setName("G7RE2");
		jTFG7RE2.setColumns(3);
		jTFG7RE2.setToolTipText("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
		jTFG7RE2.getAccessibleContext().setAccessibleName("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
		jTFG7RE2.getAccessibleContext().setAccessibleDescription("Fusiones, escisiones y canje de valores de entidades no residentes en España: nº de operaciones");
		gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints17.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = 1;
		gridBagConstraints17.gridx = 3;
		gridBagConstraints17.gridy = 5;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.0;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 0;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 0;

		pCy.add( jTFG7RE2, gridBagConstraints17);
		GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
		jLBlabel1 =  new JLabel("394");
		jLBlabel1.setName("label1");
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints18.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = 1;
		gridBagConstraints18.gridx = 0;
		gridBagConstraints18.gridy = 5;
		gridBagConstraints18.ipadx = 0;
		gridBagConstraints18.ipady = 0;
		gridBagConstraints18.weightx = 0.0;
		gridBagConstraints18.weighty = 0.0;
		gridBagConstraints18.insets.bottom = 0;
		gridBagConstraints18.insets.left = 350;
		gridBagConstraints18.insets.right = 0;
		gridBagConstraints18.insets.top = 0;
		jLBlabel1.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black) );

		pCy.add( jLBlabel1, gridBagConstraints18);
		GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
		jLBlabel3 =  new JLabel("395");
		jLBlabel3.setName("label3");
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints19.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints19.gridheight = 1;
		gridBagConstraints19.gridwidth = 1;
		gridBagConstraints19.gridx = 2;
		gridBagConstraints19.gridy = 5;
		gridBagConstraints19.ipadx = 0;
		gridBagConstraints19.ipady = 0;
		gridBagConstraints19.weightx = 0.0;
		gridBagConstraints19.weighty = 0.0;
		gridBagConstraints19.insets.bottom = 0;
		gridBagConstraints19.insets.left = 50;
		gridBagConstraints19.insets.right = 0;
		gridBagConstraints19.insets.top = 0;
		jLBlabel3.setBorder( new javax.swing.border.LineBorder(java.awt.Color.black) );

		pCy.add( jLBlabel3, gridBagConstraints19);
		GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
		jTPG7T2 = new JTextPaneRaya();
		jTPG7T2.setFormato(0, false, true);
		jTPG7T2.setName("G7T2");
		jTPG7T2.setText("CONYUGE");
		jTPG7T2.setEditable(false);
		jTPG7T2.setFocusCycleRoot(false);
		jTPG7T2.setFocusable(false);
		jTPG7T2.setRequestFocusEnabled(false);
		jTPG7T2.setOpaque(false);
		jTPG7T2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints20.gridheight = 1;
		gridBagConstraints20.gridwidth = 1;
		gridBagConstraints20.gridx = 1;
		gridBagConstraints20.gridy = 5;
		gridBagConstraints20.ipadx = 0;
		gridBagConstraints20.ipady = 0;
		gridBagConstraints20.weightx = 0.0;
		gridBagConstraints20.weighty = 0.0;
		gridBagConstraints20.insets.bottom = 0;
		gridBagConstraints20.insets.left = 0;
		gridBagConstraints20.insets.right = 0;
		gridBagConstraints20.insets.top = 0;

		pCy.add( jTPG7T2, gridBagConstraints20);
		GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
		// A new header object is needed here because a Swing component can have only one parent,
		// and adding the pDc copy again would move it out of pDc. Reusing the field overwrites its
		// reference to the declarant copy.
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Contribuyente que opta");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints21.gridheight = 1;
		gridBagConstraints21.gridwidth = 1;
		gridBagConstraints21.gridx = 1;
		gridBagConstraints21.gridy = 3;
		gridBagConstraints21.ipadx = 0;
		gridBagConstraints21.ipady = 0;
		gridBagConstraints21.weightx = 0.0;
		gridBagConstraints21.weighty = 0.0;
		gridBagConstraints21.insets.bottom = 0;
		gridBagConstraints21.insets.left = 0;
		gridBagConstraints21.insets.right = 0;
		gridBagConstraints21.insets.top = 0;

		pCy.add( jTPtextpane5, gridBagConstraints21);
		GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
		// Same reason as the header above: a second instance keeps the pDc header in place.
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Nº de operaciones");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints22.anchor = java.awt.GridBagConstraints.SOUTHWEST;
		gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints22.gridheight = 1;
		gridBagConstraints22.gridwidth = 2;
		gridBagConstraints22.gridx = 2;
		gridBagConstraints22.gridy = 3;
		gridBagConstraints22.ipadx = 0;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.weightx = 0.0;
		gridBagConstraints22.weighty = 0.0;
		gridBagConstraints22.insets.bottom = 0;
		gridBagConstraints22.insets.left = 50;
		gridBagConstraints22.insets.right = 0;
		gridBagConstraints22.insets.top = 0;

		pCy.add( jTPtextpane6, gridBagConstraints22);


	}
	/**
	 * Inicializar los componentes propios
	 */
	public void initComponents(){

		// The name joins the page title and the class name with '@'.
		this.setName("Opción por el régimen especial de fusiones, escisiones y canje de valores de entidades no residentes en España@JPanelG7Fusiones");
		// These settings are stored only as string client properties; nothing in this class reads
		// them back.
		this.putClientProperty("tamx","4");
		this.putClientProperty("tamy","6");
		this.putClientProperty("gestorlistener","false");
		this.putClientProperty("listalistener","true");
		this.putClientProperty("titulopagina","true");
		this.putClientProperty("indLabel","4");
		this.putClientProperty("indText","9");
		// Distribución con GridBagLayout
		this.setLayout(new GridBagLayout());
		// Page grid: title at row 0, box at row 1 and the space-filling label at row 100.
		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

		// El titulo de la página
		jPTituloPag =  new JTituloPag(
				"G7.",
				"Opción por el régimen especial de fusiones, escisiones y canje de valores de \n" +
				"entidades no residentes en España","Página 11 (IV)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor =  java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill =  java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The title spans all columns and, with weightx 1.0, widens with the page while keeping
		// 25-pixel margins left and right.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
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

		GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
		// The box also has weightx 1.0 and the same 25-pixel side margins, so it lines up under
		// the title.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// A titled border with an empty caption draws the frame with no visible caption.
		caja.setBorder(new javax.swing.border.TitledBorder(""));
		caja.setName("caja");
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;
		this.add( caja,gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
		jLBlabelAncla = new JLabel( " " );
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 100;
		gridBagConstraints2.weightx = 0.0;
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 10;
		this.add( jLBlabelAncla,gridBagConstraints2);

		//----- Texto explicativo principal
		GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Cumplimentarán este apartado los contribuyentes que, siendo socios de entidades no residentes en España se hayan visto afectados en 2014 \n" +
		"por operaciones de fusión, escisión o canje de valores realizadas por dichas entidades y que, deseando optar por el régimen especial \n" +
		"previsto en el capítulo VIII del Título VII del texto refundido de la Ley del Impuesto sobre Sociedades, deban hacerlo en la forma establecida\n" +
		"en el artículo 43 del Reglamento de dicho Impuesto.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		// The explanatory text spans the four sub-panel columns and leaves 20 pixels below it
		// before pDc at row 5.
		gridBagConstraints3.gridwidth = 4;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 2;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 20;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;


		caja.add( jTPtextpane4, gridBagConstraints3);




	}
	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#cargar()
	 */
	public boolean cargar() throws ExceptionMotor {
		
		// A new FuncionesRenta on each load means the return type is read again every time the
		// page is shown.
		FuncionesRenta fRenta = new FuncionesRenta();
			Object resultado=null;
			try{
				// Personalizar los paneles segun el tipo de declarante

				Declarantes dc = fRenta.cualDeclaracion();
				fRenta.irDeclaracion(dc);
				// Unlike the constructor, this resets both states to 255 first, so a family-unit
				// return is the only case that ends with 254.
				Aplicacion.getMotor().establecerEstado("G7RE1",255);
				Aplicacion.getMotor().establecerEstado("G7RE2",255);
				// Declarant return shows only pDc, and spouse return shows only pCy. For example,
				// a spouse return ends with pDc hidden, pCy shown, and G7RE1 and G7RE2 both at
				// 255.
				if ( dc.equals(Declarantes.Declarante) ){
					pDc.setVisible(true);
					pCy.setVisible(false);
				}else if ( dc.equals(Declarantes.Conyuge) ){
					pDc.setVisible(false);
					pCy.setVisible(true);
				}else if ( dc.equals(Declarantes.UnidadFamiliar) ){
					// Tiene conyuge
					if ( FuncionesRenta.isBConyuge()){
						// For a family unit, the spouse sub-panel depends on isBConyuge(), while
						// pDc is always shown.
						pCy.setVisible(true);
					}else{
						pCy.setVisible(false);
					}
					// En cualquier caso pintamos el DC
					pDc.setVisible(true);

					// The family-unit case overrides the 255 set above, leaving both fields at
					// 254.
					Aplicacion.getMotor().establecerEstado("G7RE1",254);
					Aplicacion.getMotor().establecerEstado("G7RE2",254);

				}else{
					// A nadie
					pDc.setVisible(false);
					// Any other return type hides both sub-panels, and the fields keep the 255 set
					// above.
					pCy.setVisible(false);
				}

			}catch (Exception e) {/*todo vale*/}
		
		  // Loading goes to the component list after visibility and states are set. Any exception
		  // in the block above is ignored, so panels keep their earlier visibility and loading
		  // still runs.
		  boolean cargar = mlComponentes.cargar();
		  // Updates the inherited has-data flag from the freshly loaded values. Its result is not
		  // used, and the method returns the component list's load result.
		  tieneContenido();
		return cargar;
	}
	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
	 */
	public boolean getError() {
		// Returns the component list's error flag; this page adds no checks of its own.
		return mlComponentes.getError();
	}
	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
	 */
	public String raiz() {

		// The root value comes only from the component list.
		return mlComponentes.raiz();
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
	 */
	public void restaurarValoresIniciales() {


	}
	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
	 */
	public void setInitialFocus() {

	}
	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
	 */
	public boolean tieneContenido() {
			// Stores the component list's answer with setTieneDatos and returns it through
			// isTieneDatos, so the flag and the return value match after each call.
			setTieneDatos(mlComponentes.tieneContenido());
				return isTieneDatos();
	}

	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#liberaRecursos()
	 */
	@Override
	public void liberaRecursos() {
		
	}


}
