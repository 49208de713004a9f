/*
 * Shows and edits, one record at a time, the gains and losses from transmitting other assets, kept
 * in the engine table G2GPOTROS and reached through the component manager mgComponentes. The
 * constructor builds the GridBag form in initComponents. It then adds the record toolbar, the
 * value-dialog launchers and the date limits in initResComponents, tags the help topics, hands the
 * panel to the manager and caps the record count at 30 or 40 depending on the active declaration.
 * Navigation and editing actions move or change the current record through the manager and then
 * call cargar. cargar reloads the fields, refreshes the record counter and, when a CONJUNTA table
 * exists, writes the record count into the unit-family declaration. Deletion is repeated in the
 * joint and spouse declarations by matching INDICE_G2O, switching the engine's active declaration
 * and restoring it afterwards.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiA2_Men;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValAdquiNA2_Men;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransEA2_Men;
import es.selbezo.pare.re14.gui.Dialogos.JDlgValTransENA2_Men;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosG2;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Ganancias y pérdidas patrimoniales derivadas de la transmisión de
 * otros elementos patrimoniales. Página 9 Sección IV.
 * <p>
 * La cabecera está compuesta por el título de página y un <i>label</i>
 * alineado al final con texto en blanco.
 * <p>
 * 
 * @see es.selbezo.pare.componentes.JPanelRenta
 */

public final class JPanelG2GPOtros extends JPanelRenta  implements AEATcontgestor
{

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Record cap passed to setMaximo for every declaration whose unique name does not start with
	 * HIJO. actualizarOcurrenciasEnConjunta also compares the unit-family record count against
	 * this value. With 41 records there it sets one engine state, and with 40 or fewer it sets the
	 * other, whatever cap the active declaration uses.
	 */
	private final static int MAXIMO=40;
	/**
	 * Lower cap used instead of MAXIMO when the active declaration's unique name starts with HIJO.
	 * It is applied both in the constructor and again in setInitialFocus, so the cap follows the
	 * declaration that is active when the page receives focus.
	 */
	private final static int MAXIMOHIJOS=30;

	/**
	 * Record toolbar, created in initResComponents with this panel and mgComponentes. cargar
	 * writes its record-counter text on every load, so the toolbar has to exist before any load,
	 * navigation or delete runs.
	 */
	private JAEATToolBar toolBar;
	
	/**
	 * Manager bound to the engine table G2GPOTROS, the same table name borrar uses when it
	 * repositions the engine in other declarations. Every load, count, navigation, creation and
	 * deletion in this class is delegated to this single instance, created once per panel.
	 */
	private AEATgestorComponentes mgComponentes= new AEATGestorConMotor("G2GPOTROS");

	/**Para establecer el tema de ayuda convenientemente.*/
	private String sHelpTopic = "";
	//object declarations
	private JTituloPag jPTituloPag;
	/**
	 * Titled inner panel that holds every form row. The outer panel holds only the page title,
	 * this box and the bottom anchor label. initResComponents later inserts the toolbar into row 3
	 * of this box, above the first caption row.
	 */
	private javax.swing.JPanel caja;
	/**
	 * Blank, unfocusable label placed at row 100 of the outer layout with weighty 1. It absorbs
	 * all spare vertical space, which keeps the title and the form box pinned to the top when the
	 * panel is taller than its content.
	 */
	private javax.swing.JLabel jLBlabelAncla;
	/**
	 * Read-only caption panes, one per form line or heading. Each is made non-editable,
	 * non-focusable and transparent in initComponents, so keyboard focus moves only among the
	 * input fields and the captions take the panel background.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane7;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane8;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane9;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane10;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane11;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane13;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane14;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane15;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane16;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane17;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane22;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane23;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane24;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane25;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane26;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane27;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane28;
	/**
	 * Bordered labels that show the form's box numbers beside the inputs, in column 2 for the main
	 * column and in column 5 for the totals. For example, jLBlabel6 shows 293 on the
	 * transmission-value row and jLBlabel7 shows 294 on the acquisition-value row; these are the
	 * two boxes the branch captions subtract.
	 */
	private javax.swing.JLabel jLBlabel0;
	private javax.swing.JLabel jLBlabel1;
	private javax.swing.JLabel jLBlabel2;
	private javax.swing.JLabel jLBlabel3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane29;
	private javax.swing.JLabel jLBlabel4;
	private javax.swing.JLabel jLBlabel5;
	private javax.swing.JLabel jLBlabel6;
	private javax.swing.JLabel jLBlabel7;
	private javax.swing.JLabel jLBlabel8;
	private javax.swing.JLabel jLBlabel9;
	private javax.swing.JLabel jLBlabel10;
	private javax.swing.JLabel jLBlabel15;
	private javax.swing.JLabel jLBlabel16;
	private javax.swing.JLabel jLBlabel17;
	private javax.swing.JLabel jLBlabel18;
	private javax.swing.JLabel jLBlabel19;
	private javax.swing.JLabel jLBlabel20;
	private javax.swing.JLabel jLBlabel21;
	private javax.swing.JLabel jLBlabel22;
	private javax.swing.JLabel jLBlabel23;
	/**
	 * Launcher for the element type key. Its component name G2DB is the engine item that
	 * jBTAsignaVentana reads to pick a dialog variant. cargar also changes that item's state in
	 * every declaration other than the unit-family one.
	 */
	private AEATLanzaVentana lvG2DB;
	/**
	 * Owner field at box 286 on row 5. Like every input here, its component name is set to the
	 * matching G2 item name, the same naming used for the engine items this class reads and writes
	 * directly.
	 */
	private javax.swing.JTextField jTFG2DT;
	private javax.swing.JTextField jTFG2CL;
	private javax.swing.JTextField jTFG2RC;
	/**
	 * Date inputs for the transmission date (G2DC, box 291) and the acquisition date (G2DD, box
	 * 292). Their allowed ranges are set in initResComponents from the exercise year returned by
	 * Constantes.getEjercicio().
	 */
	private es.selbezo.pare.componentes.AEATDialogoFechas jDFG2DC;
	private es.selbezo.pare.componentes.AEATDialogoFechas jDFG2DD;
	/**
	 * Launchers for the transmission value (G2DE, box 293) and the acquisition value (G2DF, box
	 * 294). Their button, and any keystroke outside the filtered navigation keys, opens the
	 * matching value dialog through jBTAsignaVentana.
	 */
	private AEATLanzaVentana lvG2DE;
	private AEATLanzaVentana lvG2DF;
	/**
	 * Fields for the negative branch: G2DG at box 295 on row 17, G2DH at box 296 on row 18, and
	 * its total G2T3 at box 308 in column 6 of row 18.
	 */
	private javax.swing.JTextField jTFG2DG;
	private javax.swing.JTextField jTFG2DH;
	private javax.swing.JTextField jTFG2T3;
	/**
	 * Fields for the non-affected gain: G2DI at box 297 on row 20, G2DN at box 299 on row 23, G2DO
	 * at box 300 on row 24, G2DP at box 301 on row 25, and the total G2T4 at box 309 in column 6
	 * of row 25.
	 */
	private javax.swing.JTextField jTFG2DI;
	private javax.swing.JTextField jTFG2DN;
	private javax.swing.JTextField jTFG2DO;
	private javax.swing.JTextField jTFG2DP;
	private javax.swing.JTextField jTFG2T4;
	/**
	 * Fields for the affected gain: G2DQ at box 302 on row 27, G2DR at box 303 on row 28, G2DS at
	 * box 304 on row 30, and the total G2T5 at box 310 in column 6 of row 30, the last captioned
	 * row of the box.
	 */
	private javax.swing.JTextField jTFG2DQ;
	private javax.swing.JTextField jTFG2DR;
	private javax.swing.JTextField jTFG2DS;
	private javax.swing.JTextField jTFG2T5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane30;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane31;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane32;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane33;
	/**
	 * Field named OCURRE_G2_ELEMENTO. This is also the engine item that
	 * actualizarOcurrenciasEnConjunta writes with the record count. It has empty tooltip and
	 * accessible texts and is the one input that establecerAyuda leaves without a help topic.
	 */
	private javax.swing.JTextField jTFOCURREG2ELEMENTO;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane35;
	private javax.swing.JLabel jLBlabel24;
	/**
	 * Field for the instalment-imputation option at box 287 on row 15. Its caption asks for an X,
	 * and it is only three columns wide.
	 */
	private javax.swing.JTextField jTFG2ITGP;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane36;

	/**
	 * Crea nuevo formulario.
	 * 
	 * @throws ExceptionMotor
	 *
	 */

	public JPanelG2GPOtros() throws ExceptionMotor
	{
		
		// Builds every component first. initResComponents, establecerAyuda and the manager
		// registration below all dereference these fields, so moving this call later would make
		// them fail on null fields.
		initComponents();


			// Adds the toolbar, dialog listeners and date limits, fixes the initial size at 783 by
			// 420 and reapplies the current look and feel to the whole component tree. Any
			// exception is logged at info level and construction continues with whatever had been
			// added before the failure.
			try 
			{
				this.initResComponents();
				this.setSize(783, 420);
				SwingUtilities.updateComponentTreeUI(this);
			}
			catch (Exception e)
			{
				AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
			}
			
		// Help topics are attached once all input fields exist and before the manager receives the
		// panel.
		establecerAyuda();
		// Registers this panel as the manager's container. The cap, the ordering and every later
		// cargar call work on the manager after this point.
		mgComponentes.contenedor(this);
		
		try 
		{
			// Declarations whose unique name starts with HIJO get the cap of 30 records and any
			// other declaration gets 40. If reading the active declaration throws, setMaximo is
			// not called here and only the stack trace is printed.
			if(new FuncionesRenta().cualDeclaracion().getNombreUnico().startsWith("HIJO"))
			{
				mgComponentes.setMaximo(MAXIMOHIJOS);
			}
			else
			{
				mgComponentes.setMaximo(MAXIMO);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Passes the engine item ORDEN_G2_ELEMENTO to the manager as its ordering key, after the
		// cap has been set.
		mgComponentes.ordenarSegun("ORDEN_G2_ELEMENTO");

		// Document and listener registration come last, once the fields, the toolbar and the
		// manager are fully set up for this panel.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

	}

	/**
	 * Traducir componentes no visuales.
	 */	
	@Override
	public void							traducirPanel()
	{
		//Ayuda
		this.establecerAyuda();
	}

	/**
	 * Ventana de ayuda. Gestiona la ayuda de cada uno los componentes del 
	 * panel.
	 */ 
	public void establecerAyuda()
	{
		// Looks up one help topic for the whole page and keeps it in sHelpTopic, which
		// jBTAsignaVentana also passes to the value dialogs. Each input field receives the topic
		// as its HELPTOPIC client property. traducirPanel calls this method again, so the topic
		// follows the current help resources. Any exception is logged as fatal without the
		// exception object and leaves the fields after the failing one untagged.
		try
		{
			//para especificar a la ventana de ayuda el tema que tiene que buscar
			sHelpTopic = Aplicacion.getmResourceAyuda().getString("gananciasyprdidaspatrimonialesderivadasdetransmisionesdeotroselementospatrimoniales");
			jTFG2DT.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2ITGP.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			lvG2DB.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			lvG2DE.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			lvG2DF.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DG.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2CL.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2RC.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jDFG2DC.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jDFG2DD.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DH.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2T3.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DI.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DN.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DO.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DP.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2T4.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DQ.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DR.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2DS.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);
			jTFG2T5.putClientProperty(
					"HELPTOPIC", 
					sHelpTopic);

			// initHelp runs only after every field has its HELPTOPIC property.
			AEATHerramientas.initHelp(this);

		}
		catch (Exception e)
		{
			AEATLogger.getLogger().fatal("Error en el ayuda");
		}
	}
	
	/**
	 * Opens the value dialog for the launcher named by ventana: G2DE for the transmission value or
	 * G2DF for the acquisition value. The variant depends on the element type key in G2DB, where
	 * keys 6 and 7 give tipo 1 and every other key gives tipo 0. For example, G2DB 7 with G2DF
	 * opens JDlgValAdquiA2_Men, while G2DB 3 with G2DF opens JDlgValAdquiNA2_Men. Each dialog is
	 * shown with the page help topic and disposed right after. Any other ventana value opens no
	 * dialog but still reloads the page.
	 */
	private void jBTAsignaVentana(String ventana) throws ExceptionMotor
	{
		int tipo=0;
		// The key is compared as exact text, so values such as 06 or 7 followed by a space count
		// as tipo 0 and open the other dialog class.
		String s1 = Aplicacion.getMotor().obtenerPartidaString("G2DB");
		//tipo 1 para las claves 6 y 7 de G2DB, 0 para el resto
		
		if(s1.equals("6") || s1.equals("7"))
		{
			tipo=1;
		}

		//Valor de adquisición
		if(ventana.equals("G2DF"))
		{
			if(tipo==0)
			{
				JDlgValAdquiNA2_Men v = new JDlgValAdquiNA2_Men();
				AEATHerramientas.visualizarDialogo(v,sHelpTopic);
				v.dispose();
			}else{
				JDlgValAdquiA2_Men v = new JDlgValAdquiA2_Men();
				AEATHerramientas.visualizarDialogo(v,sHelpTopic);
				v.dispose();
			}
		}else
		//Valor de transmisión
		if(ventana.equals("G2DE"))
		{
			if(tipo==0)
			{
				JDlgValTransENA2_Men v = new JDlgValTransENA2_Men();
				AEATHerramientas.visualizarDialogo(v,sHelpTopic);
				v.dispose();
			}else
			{
				JDlgValTransEA2_Men v = new JDlgValTransEA2_Men();
				AEATHerramientas.visualizarDialogo(v,sHelpTopic);
				v.dispose();
			}
				
		}
			
		// The dialog's calculations write the element's owner and values in the engine (the box
		// has no dialog of its own, so its launcher reloads nothing): the page shows them again.
		try { cargar(); } catch (Exception e) { AEATLogger.getLogger().fatal(e); }
	}
	
	
	/**
	 * Inicializa los COMPONENTES DE RESOURCE	
	 * @throws Exception 
	 */
	private void initResComponents() throws Exception
	{

		//Toolbar
		toolBar= new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.elemento"),this,this.mgComponentes);
		
		//Modificar el GridbagConstraints
		GridBagConstraints gridBC = new GridBagConstraints();
		// Row 3, spanning eight columns, sits above the first caption row (row 4). The toolbar is
		// left-aligned at its natural size, with 20 pixels of space above it.
		gridBC.gridx = 0;
		gridBC.gridy = 3;
		gridBC.gridheight = 1;
		gridBC.gridwidth = 8;
		gridBC.anchor = gridBC.WEST;
		gridBC.fill = gridBC.NONE;
		gridBC.insets.top = 20;

		// Added to the inner box rather than the outer panel, so the toolbar appears inside the
		// titled border, above the form rows.
		caja.add(toolBar.getToolBar(), gridBC);
		
		// Clicking the transmission-value launcher's button opens its dialog. Engine errors from
		// choosing or showing the dialog are only printed, and the page stays as it was.
		this.lvG2DE.boton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pActionEvent)
			{
				{
					try {
						jBTAsignaVentana("G2DE");
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
			}
		});
		lvG2DE.texto().addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent ke){

				// Typing in the field opens the dialog, except for navigation and modifier keys:
				// Enter, Ctrl, Shift, Alt, Tab, AltGr and F1.
				// Without this filter, tabbing through the field or asking for help would
				// pop up the dialog.
				if(ke.getKeyCode()!=KeyEvent.VK_ENTER && ke.getKeyCode()!=KeyEvent.VK_CONTROL && ke.getKeyCode()!=KeyEvent.VK_SHIFT && ke.getKeyCode()!=KeyEvent.VK_ALT && ke.getKeyCode()!=KeyEvent.VK_TAB && ke.getKeyCode()!=KeyEvent.VK_ALT_GRAPH && ke.getKeyCode()!=KeyEvent.VK_F1){
					try {
						jBTAsignaVentana("G2DE");
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
			}
		});
		// Same pairing for the acquisition value: the button and the filtered keystrokes both open
		// the dialog through jBTAsignaVentana with G2DF.
		this.lvG2DF.boton().addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent pActionEvent)
			{
				{
					try {
						jBTAsignaVentana("G2DF");
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
			}
		});
		lvG2DF.texto().addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent ke){

				if(ke.getKeyCode()!=KeyEvent.VK_ENTER && ke.getKeyCode()!=KeyEvent.VK_CONTROL && ke.getKeyCode()!=KeyEvent.VK_SHIFT && ke.getKeyCode()!=KeyEvent.VK_ALT && ke.getKeyCode()!=KeyEvent.VK_TAB && ke.getKeyCode()!=KeyEvent.VK_ALT_GRAPH && ke.getKeyCode()!=KeyEvent.VK_F1){
					try {
						jBTAsignaVentana("G2DF");
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
			}
		});
		
		//2014
		this.jDFG2DC.setAnyoini(2014);
		
		// The transmission date must fall within the exercise year from Constantes.getEjercicio().
		// GregorianCalendar months are zero-based, so month 0 day 1 is the first day of that year
		// and month 11 day 31 the last. Both limits are built as java.sql.Date from the calendar's
		// milliseconds and share the same message code.
		this.jDFG2DC.noAntes(new Date((new GregorianCalendar(Constantes.getEjercicio(),0,1)).getTimeInMillis()) ,"100R235");
		this.jDFG2DC.noDespues(new Date((new GregorianCalendar(Constantes.getEjercicio(),11,31)).getTimeInMillis()),"100R235");
		// The acquisition date has a fixed lower bound set in code and may not pass the last day
		// of the exercise year. Both of its limits share a message code different from the
		// transmission date's.
		this.jDFG2DD.noAntes(new Date((new GregorianCalendar(1900,0,1)).getTimeInMillis()),"WIN005");
		this.jDFG2DD.noDespues(new Date((new GregorianCalendar(Constantes.getEjercicio(),11,31)).getTimeInMillis()),"WIN005");
		

	}

	/**
	 * Crea los componentes y sus atributos respectivos.
	 * 
	 */
	private void initComponents()
	{
		// The component name joins the page caption and the class name with @. None of the client
		// properties set below is read inside this class.
		this.setName("Ganancias y p\u00e9rdidas patrimoniales derivadas de la transmisi\u00f3n de otros elementos patrimoniales@JPanelG2GPOtros");
		this.putClientProperty("tamx","7");
		this.putClientProperty("tamy","32");
		this.putClientProperty("gestorlistener","true");
		this.putClientProperty("listalistener","false");
		this.putClientProperty("titulopagina","true");
		this.putClientProperty("indLabel","25");
		this.putClientProperty("indText","37");
		// The outer layout has three rows: the title at 0, the form box at 1 and the stretching
		// anchor label at 100.
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;

		//jPTituloPag
		gridBagConstraints = new GridBagConstraints();
		// The title takes the section code, a description with explicit line breaks and the page
		// reference. It spans the full width with 25-pixel side margins.
		jPTituloPag = new JTituloPag("G2.", "Ganancias y pérdidas patrimoniales derivadas de la transmisión de elementos \npatrimoniales adquiridos con UN AÑO O MENOS de antelación a la fecha de \ntransmisión (a integrar en la base imponible general)", "Página 9 (IV)");
		jPTituloPag.setName("titulopag");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		this.add(jPTituloPag, gridBagConstraints);


		//caja
		gridBagConstraints = new GridBagConstraints();
		// Inner GridBag grid. Columns 0 and 1 hold captions, column 2 the box numbers, column 3
		// the inputs, column 5 the total box numbers and column 6 the totals. Rows run from 3 (the
		// toolbar) to 31, with section headings on rows 4, 9, 14, 16, 19, 21 and 26. Components
		// are placed by their gridy values, not by the order in which they are added.
		caja=new JPanel();
		caja.setLayout(new GridBagLayout());
		caja.setBorder(new TitledBorder("Ganancias y pérdidas patrimoniales derivadas de transmisiones de otros elementos patrimoniales"));
		caja.setName("caja");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;

		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		// The box takes the default width of one cell, and weightx 1 with horizontal fill lets it
		// widen with the panel while keeping the 25-pixel side margins used by the title.
		this.add(caja, gridBagConstraints);

		//jLBlabelAncla
		gridBagConstraints = new GridBagConstraints();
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
		// Row 100 is far below any other outer row, so this label is the last thing laid out. Its
		// weighty of 1 is the only vertical weight in the outer layout.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jLBlabelAncla, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane3
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		// Block headings use setFormato(3, true, ...), the two activity sub-headings use (3,
		// false, ...), item captions use (0, false, true, ...), and the plain texts such as the
		// property note and the Totales words use (0, false, false, ...).
		jTPtextpane3.setFormato(3,true,false,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Titularidad y datos del elemento patrimonial transmitido:");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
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
		// Row 4 is the first heading, directly under the toolbar row. It spans columns 0 and 1 so
		// the box numbers in column 2 line up below it.
		caja.add(jTPtextpane3, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane4
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,true,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Contribuyente titular del elemento patrimonial transmitido");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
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
		caja.add(jTPtextpane4, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane5
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,true,false,false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Tipo de elemento patrimonial. Clave");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane6
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false,false,false);
		jTPtextpane6.setName("textpane6");
		// This sub-heading takes column 0 only, so the Situación caption (textpane33) can sit
		// beside it in column 1 on row 7, with the cadastral caption below it in column 1 of row
		// 8.
		jTPtextpane6.setText("En caso de inmuebles:");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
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
		caja.add(jTPtextpane6, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane7
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3,true,false,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Fechas y valores de transmisión y de adquisición:");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A 20-pixel top inset separates each block heading from the block above it. The captions
		// inside a block use a 20-pixel left inset instead, which indents them under their
		// heading.
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane7, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane8
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,true,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Fecha de transmisión (día, mes y año)");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane9
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,true,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Fecha de adquisición (día, mes y año)");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane9, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane10
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0,false,true,false,false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Valor de transmisión");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane11
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(0,false,true,false,false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Valor de adquisición ");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane12
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(3,true,false,false,false);
		jTPtextpane12.setName("textpane12");
		// The [293] and [294] in this caption are the numbers shown by jLBlabel6 and jLBlabel7 on
		// the transmission-value and acquisition-value rows. For example, a transmission value of
		// 10,000 and an acquisition value of 12,000 give -2,000, which belongs to this negative
		// branch on rows 16 to 18.
		jTPtextpane12.setText("Si la diferencia [293] - [294] es negativa:");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane12, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane13
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(0,false,true,false,false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Pérdida patrimonial obtenida: ([293] - [294]) negativa");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane13, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane14
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(0,false,true,false,false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Pérdida patrimonial imputable a 2014");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		// A 20-pixel bottom inset on row 18 closes the loss block. The box-number labels, the
		// input and the total on the same row repeat it so their baselines stay aligned.
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane15
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(3,true,false,false,false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Si la diferencia [293] - [294] es positiva:");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane16
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0,false,true,false,false);
		jTPtextpane16.setName("textpane16");
		// Positive-branch caption, the counterpart of the loss caption. With a transmission value
		// of 12,000 and an acquisition value of 10,000, the difference of 2,000 belongs here.
		jTPtextpane16.setText("Ganancia patrimonial obtenida: ([293] - [294]) positiva");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane17
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane17 = new JTextPaneRaya();
		jTPtextpane17.setFormato(3,false,false,false,false);
		jTPtextpane17.setName("textpane17");
		jTPtextpane17.setText("Elementos no afectos a actividades económicas:");
		jTPtextpane17.setEditable(false);
		jTPtextpane17.setFocusCycleRoot(false);
		jTPtextpane17.setFocusable(false);
		jTPtextpane17.setRequestFocusEnabled(false);
		jTPtextpane17.setOpaque(false);
		jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane17, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane22
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0,false,true,false,false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane22, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane23
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane23 = new JTextPaneRaya();
		jTPtextpane23.setFormato(0,false,true,false,false);
		jTPtextpane23.setName("textpane23");
		// [297] minus [299]: box 297 is the gain field on row 20 and box 299 the exempt
		// reinvestment on row 23. For example, a 5,000 gain with 1,000 exempt reads 4,000 on this
		// row.
		jTPtextpane23.setText("Ganancia patrimonial reducida no exenta ([297] - [299])");
		jTPtextpane23.setEditable(false);
		jTPtextpane23.setFocusCycleRoot(false);
		jTPtextpane23.setFocusable(false);
		jTPtextpane23.setRequestFocusEnabled(false);
		jTPtextpane23.setOpaque(false);
		jTPtextpane23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane23, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane24
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane24 = new JTextPaneRaya();
		jTPtextpane24.setFormato(0,false,true,false,false);
		jTPtextpane24.setName("textpane24");
		jTPtextpane24.setText("Ganancia patrimonial reducida no exenta imputable a 2014");
		jTPtextpane24.setEditable(false);
		jTPtextpane24.setFocusCycleRoot(false);
		jTPtextpane24.setFocusable(false);
		jTPtextpane24.setRequestFocusEnabled(false);
		jTPtextpane24.setOpaque(false);
		jTPtextpane24.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane24, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane25
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane25 = new JTextPaneRaya();
		jTPtextpane25.setFormato(3,false,false,false,false);
		jTPtextpane25.setName("textpane25");
		jTPtextpane25.setText("Elementos afectos a actividades económicas:");
		jTPtextpane25.setEditable(false);
		jTPtextpane25.setFocusCycleRoot(false);
		jTPtextpane25.setFocusable(false);
		jTPtextpane25.setRequestFocusEnabled(false);
		jTPtextpane25.setOpaque(false);
		jTPtextpane25.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		caja.add(jTPtextpane25, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane26
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(0,false,true,false,false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 27;
		// The extra 20 pixels of internal width give this long caption room before the box number
		// in column 2.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane26, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane27
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(0,false,true,false,false);
		jTPtextpane27.setName("textpane27");
		// [302] refers to the reduction box on row 27, the row just above this one in the affected
		// block.
		jTPtextpane27.setText("Ganancia patrimonial reducida ([397] - [302])");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane27, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane28
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane28 = new JTextPaneRaya();
		jTPtextpane28.setFormato(0,false,true,false,false);
		jTPtextpane28.setName("textpane28");
		// Same caption text as textpane24, but for the affected block. Row 30 with its 20-pixel
		// bottom inset is the last captioned row of the box.
		jTPtextpane28.setText("Ganancia patrimonial reducida no exenta imputable a 2014");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane28, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel0
		gridBagConstraints = new GridBagConstraints();
		// Box 286, placed beside the owner field on row 5. Every box-number label is anchored EAST
		// in column 2 (or column 5 for totals) without fill, so its border hugs the number.
		jLBlabel0 = new JLabel("286");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The black line border draws the box outline around the number. Each box-number label
		// gets the same border.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel1
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("288");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel2
		gridBagConstraints = new GridBagConstraints();
		jLBlabel2 = new JLabel("289");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel3
		gridBagConstraints = new GridBagConstraints();
		jLBlabel3 = new JLabel("291");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane29
		gridBagConstraints = new GridBagConstraints();
		// Caption for the cadastral reference. It sits in column 1 of row 8, under the Situación
		// caption, and continues the property sub-block begun on row 7.
		jTPtextpane29 = new JTextPaneRaya();
		jTPtextpane29.setFormato(0,false,true,false,false);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29.setText("Referencia catastral");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane29, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel4
		gridBagConstraints = new GridBagConstraints();
		// Box 290, for the cadastral reference on row 8. It appears in the sequence after box 289
		// on row 7 even though it is created later in this method.
		jLBlabel4 = new JLabel("290");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel5
		gridBagConstraints = new GridBagConstraints();
		jLBlabel5 = new JLabel("292");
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
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel6
		gridBagConstraints = new GridBagConstraints();
		jLBlabel6 = new JLabel("293");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel7
		gridBagConstraints = new GridBagConstraints();
		jLBlabel7 = new JLabel("294");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel8
		gridBagConstraints = new GridBagConstraints();
		// Box 295, the loss obtained on row 17, the first row of the negative branch.
		jLBlabel8 = new JLabel("295");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel9
		gridBagConstraints = new GridBagConstraints();
		jLBlabel9 = new JLabel("296");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel10
		gridBagConstraints = new GridBagConstraints();
		jLBlabel10 = new JLabel("297");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel15
		gridBagConstraints = new GridBagConstraints();
		jLBlabel15 = new JLabel("299");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel16
		gridBagConstraints = new GridBagConstraints();
		jLBlabel16 = new JLabel("300");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel17
		gridBagConstraints = new GridBagConstraints();
		jLBlabel17 = new JLabel("301");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel18
		gridBagConstraints = new GridBagConstraints();
		jLBlabel18 = new JLabel("302");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel19
		gridBagConstraints = new GridBagConstraints();
		jLBlabel19 = new JLabel("303");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel20
		gridBagConstraints = new GridBagConstraints();
		jLBlabel20 = new JLabel("304");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel21
		gridBagConstraints = new GridBagConstraints();
		// Box 308 opens the totals column. It sits in column 5 with a 50-pixel left inset, which
		// sets the gap between the inputs and the totals; the later total labels use 20.
		jLBlabel21 = new JLabel("308");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 50;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel22
		gridBagConstraints = new GridBagConstraints();
		// Box 309, beside the non-affected total on row 25. The smaller left inset is enough
		// because column 5 is already pushed right by box 308.
		jLBlabel22 = new JLabel("309");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel23
		gridBagConstraints = new GridBagConstraints();
		jLBlabel23 = new JLabel("310");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, gridBagConstraints);

		//---------------------- CAJA
		//lvG2DB
		gridBagConstraints = new GridBagConstraints();
		// Three columns wide, enough for the short element type key. The same tooltip text also
		// fills the accessible name and description.
		lvG2DB = new AEATLVIrpf(true);
		lvG2DB.setName("G2DB");
		lvG2DB.setColumns(3);
		lvG2DB.setToolTipText("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
		lvG2DB.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");
		lvG2DB.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Tipo de elemento patrimonial. Clave");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG2DB, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DT
		gridBagConstraints = new GridBagConstraints();
		// Twelve columns, the width used by most inputs on this page. The placeholder text is
		// empty so the loaded value alone fills the field.
		jTFG2DT = new javax.swing.JTextField("");
		jTFG2DT.setName("G2DT");
		jTFG2DT.setColumns(12);
		jTFG2DT.setToolTipText("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
		jTFG2DT.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");
		jTFG2DT.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Contribuyente titular del elemento patrimonial transmitido");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DT, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2CL
		gridBagConstraints = new GridBagConstraints();
		jTFG2CL = new javax.swing.JTextField("");
		jTFG2CL.setName("G2CL");
		jTFG2CL.setColumns(12);
		jTFG2CL.setToolTipText("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
		jTFG2CL.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");
		jTFG2CL.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Inmuebles. Situación. Clave ");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2CL, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2RC
		gridBagConstraints = new GridBagConstraints();
		jTFG2RC = new javax.swing.JTextField("");
		jTFG2RC.setName("G2RC");
		// Twenty columns and a grid width of 4, so the cadastral reference spans columns 3 to 6
		// and can run under the totals column without widening column 3.
		jTFG2RC.setColumns(20);
		jTFG2RC.setToolTipText("Transmisión de otros elementos patrimoniales: Referencia catastral");
		jTFG2RC.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Referencia catastral");
		jTFG2RC.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Referencia catastral");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2RC, gridBagConstraints);

		//---------------------- CAJA
		//jDFG2DC
		gridBagConstraints = new GridBagConstraints();
		// Unlike the text fields, the date inputs get only a tooltip, with no accessible name or
		// description set here.
		jDFG2DC = new es.selbezo.pare.componentes.AEATDialogoFechas();
		jDFG2DC.setName("G2DC");
		jDFG2DC.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de transmisión (día, mes y año)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jDFG2DC, gridBagConstraints);

		//---------------------- CAJA
		//jDFG2DD
		gridBagConstraints = new GridBagConstraints();
		jDFG2DD = new es.selbezo.pare.componentes.AEATDialogoFechas();
		jDFG2DD.setName("G2DD");
		jDFG2DD.setToolTipText("Transmisión de otros elementos patrimoniales: Fecha de adquisición (día, mes y año)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jDFG2DD, gridBagConstraints);

		//---------------------- CAJA
		//lvG2DE
		gridBagConstraints = new GridBagConstraints();
		// Transmission-value launcher on row 12, beside box 293. Its dialog is chosen in
		// jBTAsignaVentana from the G2DB key.
		lvG2DE = new AEATLVIrpf(true);
		lvG2DE.setName("G2DE");
		lvG2DE.setColumns(12);
		lvG2DE.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de transmisión");
		lvG2DE.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Valor de transmisión");
		lvG2DE.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Valor de transmisión");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG2DE, gridBagConstraints);

		//---------------------- CAJA
		//lvG2DF
		gridBagConstraints = new GridBagConstraints();
		lvG2DF = new AEATLVIrpf(true);
		lvG2DF.setName("G2DF");
		lvG2DF.setColumns(12);
		lvG2DF.setToolTipText("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
		lvG2DF.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Valor de adquisición ");
		lvG2DF.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Valor de adquisición ");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(lvG2DF, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DG
		gridBagConstraints = new GridBagConstraints();
		jTFG2DG = new javax.swing.JTextField("");
		jTFG2DG.setName("G2DG");
		jTFG2DG.setColumns(12);
		// The tooltip and accessible texts repeat the heading of the negative branch rather than
		// the item caption used by the other fields.
		jTFG2DG.setToolTipText("Si la diferencia [293] - [294] es negativa:");
		jTFG2DG.getAccessibleContext().setAccessibleName("Si la diferencia [293] - [294] es negativa:");
		jTFG2DG.getAccessibleContext().setAccessibleDescription("Si la diferencia [293] - [294] es negativa:");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DG, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DH
		gridBagConstraints = new GridBagConstraints();
		jTFG2DH = new javax.swing.JTextField("");
		jTFG2DH.setName("G2DH");
		jTFG2DH.setColumns(12);
		jTFG2DH.setToolTipText("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2014");
		jTFG2DH.getAccessibleContext().setAccessibleName("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2014");
		jTFG2DH.getAccessibleContext().setAccessibleDescription("Transmisión de otros elementos patrimoniales: Pérdida patrimonial imputable a 2014");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DH, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2T3
		gridBagConstraints = new GridBagConstraints();
		jTFG2T3 = new javax.swing.JTextField("");
		jTFG2T3.setName("G2T3");
		jTFG2T3.setColumns(12);
		jTFG2T3.setToolTipText("Pérdida patrimonial total imputable a 2014");
		jTFG2T3.getAccessibleContext().setAccessibleName("Pérdida patrimonial total imputable a 2014");
		jTFG2T3.getAccessibleContext().setAccessibleDescription("Pérdida patrimonial total imputable a 2014");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		// Column 6 of row 18 puts this total to the right of box 308, and its bottom inset matches
		// the rest of the row.
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2T3, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DI
		gridBagConstraints = new GridBagConstraints();
		jTFG2DI = new javax.swing.JTextField("");
		jTFG2DI.setName("G2DI");
		jTFG2DI.setColumns(12);
		jTFG2DI.setToolTipText("Si la diferencia [293] - [294] es positiva:");
		jTFG2DI.getAccessibleContext().setAccessibleName("Si la diferencia [293] - [294] es positiva:");
		jTFG2DI.getAccessibleContext().setAccessibleDescription("Si la diferencia [293] - [294] es positiva:");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DI, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DN
		gridBagConstraints = new GridBagConstraints();
		jTFG2DN = new javax.swing.JTextField("");
		jTFG2DN.setName("G2DN");
		jTFG2DN.setColumns(12);
		jTFG2DN.setToolTipText("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTFG2DN.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");
		jTFG2DN.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Ganancia exenta por reinversión (sólo vivienda habitual)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DN, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DO
		gridBagConstraints = new GridBagConstraints();
		jTFG2DO = new javax.swing.JTextField("");
		jTFG2DO.setName("G2DO");
		jTFG2DO.setColumns(12);
		jTFG2DO.setToolTipText("Ganancia patrimonial reducida no exenta ([297] - [299])");
		jTFG2DO.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida no exenta ([297] - [299])");
		jTFG2DO.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida no exenta ([297] - [299])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DO, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DP
		gridBagConstraints = new GridBagConstraints();
		jTFG2DP = new javax.swing.JTextField("");
		jTFG2DP.setName("G2DP");
		jTFG2DP.setColumns(12);
		jTFG2DP.setToolTipText("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
		jTFG2DP.getAccessibleContext().setAccessibleName("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
		jTFG2DP.getAccessibleContext().setAccessibleDescription("Elementos no afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DP, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2T4
		gridBagConstraints = new GridBagConstraints();
		jTFG2T4 = new javax.swing.JTextField("");
		jTFG2T4.setName("G2T4");
		jTFG2T4.setColumns(12);
		jTFG2T4.setToolTipText("Ganancia patrimonial no exenta total imputable a 2014");
		jTFG2T4.getAccessibleContext().setAccessibleName("Ganancia patrimonial no exenta total imputable a 2014");
		jTFG2T4.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial no exenta total imputable a 2014");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2T4, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DQ
		gridBagConstraints = new GridBagConstraints();
		jTFG2DQ = new javax.swing.JTextField("");
		jTFG2DQ.setName("G2DQ");
		jTFG2DQ.setColumns(12);
		jTFG2DQ.setToolTipText("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTFG2DQ.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");
		jTFG2DQ.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Reducción (licencia municipal autotaxis en estimación objetiva)");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DQ, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DR
		gridBagConstraints = new GridBagConstraints();
		jTFG2DR = new javax.swing.JTextField("");
		jTFG2DR.setName("G2DR");
		jTFG2DR.setColumns(12);
		jTFG2DR.setToolTipText("Ganancia patrimonial reducida ([397] - [302])");
		jTFG2DR.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida ([397] - [302])");
		jTFG2DR.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida ([397] - [302])");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DR, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2DS
		gridBagConstraints = new GridBagConstraints();
		jTFG2DS = new javax.swing.JTextField("");
		jTFG2DS.setName("G2DS");
		jTFG2DS.setColumns(12);
		jTFG2DS.setToolTipText("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
		jTFG2DS.getAccessibleContext().setAccessibleName("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");
		jTFG2DS.getAccessibleContext().setAccessibleDescription("Elementos afectos a actividades económicas: Ganancia patrimonial reducida no exenta imputable a 2014");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2DS, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2T5
		gridBagConstraints = new GridBagConstraints();
		jTFG2T5 = new javax.swing.JTextField("");
		jTFG2T5.setName("G2T5");
		jTFG2T5.setColumns(12);
		jTFG2T5.setToolTipText("Ganancia patrimonial reducida total imputable a 2014");
		jTFG2T5.getAccessibleContext().setAccessibleName("Ganancia patrimonial reducida total imputable a 2014");
		jTFG2T5.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial reducida total imputable a 2014");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2T5, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane30
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(0,false,false,false,false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("Totales");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);

		// Each Totales word is anchored SOUTH in the row just above its total, on rows 17, 24 and
		// 29, so it reads as a column header for the totals on rows 18, 25 and 30.
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane30, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane31
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane31 = new JTextPaneRaya();
		jTPtextpane31.setFormato(0,false,false,false,false);
		jTPtextpane31.setName("textpane31");
		jTPtextpane31.setText("Totales");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane31, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane32
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane32 = new JTextPaneRaya();
		jTPtextpane32.setFormato(0,false,false,false,false);
		jTPtextpane32.setName("textpane32");
		jTPtextpane32.setText("Totales");
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false);
		jTPtextpane32.setFocusable(false);
		jTPtextpane32.setRequestFocusEnabled(false);
		jTPtextpane32.setOpaque(false);
		jTPtextpane32.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane32, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane33
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane33 = new JTextPaneRaya();
		jTPtextpane33.setFormato(0,false,true,false,false);
		jTPtextpane33.setName("textpane33");
		jTPtextpane33.setText("Situación. Clave");
		jTPtextpane33.setEditable(false);
		jTPtextpane33.setFocusCycleRoot(false);
		jTPtextpane33.setFocusable(false);
		jTPtextpane33.setRequestFocusEnabled(false);
		jTPtextpane33.setOpaque(false);
		jTPtextpane33.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane33, gridBagConstraints);

		//---------------------- CAJA
		//jTFOCURREG2ELEMENTO
		gridBagConstraints = new GridBagConstraints();
		// Placed on row 31 under the last total. Unlike the other inputs, it has empty tooltip and
		// accessible texts.
		jTFOCURREG2ELEMENTO = new javax.swing.JTextField("");
		jTFOCURREG2ELEMENTO.setName("OCURRE_G2_ELEMENTO");
		jTFOCURREG2ELEMENTO.setColumns(12);
		jTFOCURREG2ELEMENTO.setToolTipText("");
		jTFOCURREG2ELEMENTO.getAccessibleContext().setAccessibleName("");
		jTFOCURREG2ELEMENTO.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFOCURREG2ELEMENTO, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane35
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane35 = new JTextPaneRaya();
		jTPtextpane35.setFormato(0,false,true,false,false);
		jTPtextpane35.setName("textpane35");
		// The escaped quotes put a literal "X" into the caption. The same text is reused as the
		// tooltip of G2ITGP.
		jTPtextpane35.setText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
		jTPtextpane35.setEditable(false);
		jTPtextpane35.setFocusCycleRoot(false);
		jTPtextpane35.setFocusable(false);
		jTPtextpane35.setRequestFocusEnabled(false);
		jTPtextpane35.setOpaque(false);
		jTPtextpane35.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane35, gridBagConstraints);

		//---------------------- CAJA
		//jLBlabel24
		gridBagConstraints = new GridBagConstraints();
		// Box 287, on row 15 beside the instalment-option field, between box 286 on row 5 and box
		// 288 on row 6 in numbering though far below them on the page.
		jLBlabel24 = new JLabel("287");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, gridBagConstraints);

		//---------------------- CAJA
		//jTFG2ITGP
		gridBagConstraints = new GridBagConstraints();
		// Three columns are enough for the single X the caption asks for.
		jTFG2ITGP = new javax.swing.JTextField("");
		jTFG2ITGP.setName("G2ITGP");
		jTFG2ITGP.setColumns(3);
		jTFG2ITGP.setToolTipText("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
		jTFG2ITGP.getAccessibleContext().setAccessibleName("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");
		jTFG2ITGP.getAccessibleContext().setAccessibleDescription("Imputación temporal: opción criterio operaciones a plazos o con precio aplazado. Consigne una \"X\"");

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTFG2ITGP, gridBagConstraints);

		//---------------------- CAJA
		//jTPtextpane36
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane36 = new JTextPaneRaya();
		// Created last but shown on row 14, above the instalment row, because GridBag places
		// components by gridy and not by the order they are added.
		jTPtextpane36.setFormato(3,true,false,false,false);
		jTPtextpane36.setName("textpane36");
		jTPtextpane36.setText("Imputación temporal:");
		jTPtextpane36.setEditable(false);
		jTPtextpane36.setFocusCycleRoot(false);
		jTPtextpane36.setFocusable(false);
		jTPtextpane36.setRequestFocusEnabled(false);
		jTPtextpane36.setOpaque(false);
		jTPtextpane36.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		caja.add(jTPtextpane36, gridBagConstraints);
	}

	/**
	 * Passes the manager's raiz result through unchanged.
	 */
	public String raiz()
	{
		return mgComponentes.raiz();
	}

	/**
	 * Both overrides are empty: no reset or release work happens on this page.
	 */
	@Override
	public void restaurarValoresIniciales()
	{
	}

	@Override
	public void liberaRecursos()
	{
	}

	/**
	 * Reloads the current record. It refreshes the counter, adjusts G2DB's state outside the
	 * unit-family declaration, lets the manager load the fields, updates the has-data flag and
	 * writes the joint record count. It returns the manager's load result. Every navigation method
	 * and both dialog launchers call it after they change the engine.
	 */
	@Override
	public boolean cargar() throws Exception
	{
		// The counter text is taken from the toolbar's own computation before the manager loads.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		
		Declarantes stDeclarante = funcionesRenta.cualDeclaracion();
		
		//Fuera de la unidad familiar se cambia el estado de G2DB
		if(!stDeclarante.equals(Declarantes.UnidadFamiliar))
		{
			// In any declaration other than the unit-family one, G2DB is put into engine state 255
			// before the manager loads, so the load already sees that state. In the unit-family
			// declaration the state is left untouched.
			Aplicacion.getMotor().establecerEstado("G2DB",255);

		}
		
		// Its result is kept and returned after the bookkeeping calls below, none of which changes
		// it.
		boolean cargar = mgComponentes.cargar();
		
		// tieneContenido stores the manager's content flag through setTieneDatos. cambiaBotones
		// only returns a count, which is discarded here.
		tieneContenido();
		cambiaBotones();
		
		// Runs after the load, so the count written to the joint declaration reflects the
		// manager's current record set.
		actualizarOcurrenciasEnConjunta();
		
		return cargar;
		
	}

	/**
	 * Actualiza en la declaración conjunta el número de ocurrencias y su estado.
	 * @throws Exception
	 */
	private void actualizarOcurrenciasEnConjunta() throws Exception
	{
		// Only when the engine has a CONJUNTA table: saves the active declaration, switches to the
		// unit-family one, writes the manager's record count into OCURRE_G2_ELEMENTO, sets that
		// item's state and switches back to the saved declaration.
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		//Comprobar existencia de tabla en conjunta
		if(Aplicacion.getMotor().existsPtr("CONJUNTA"))
		{
			Declarantes stDeclarante = funcionesRenta.cualDeclaracion();
			funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
			
			// The count is taken after the switch, so it is the unit-family count. For example, 41
			// records exceed MAXIMO and give state 254, while 40 give 253.
			int nOcurrencias = mgComponentes.cuantas();
			Aplicacion.getMotor().partidaModificada("OCURRE_G2_ELEMENTO",nOcurrencias);
			
			//en conjunta el estado depende de si se supera el máximo de ocurrencias
			if(nOcurrencias>MAXIMO)
			{
				Aplicacion.getMotor().establecerEstado("OCURRE_G2_ELEMENTO",254);
			}
			else
			{
				Aplicacion.getMotor().establecerEstado("OCURRE_G2_ELEMENTO",253);
			}
			
			// Returning to the saved declaration keeps the rest of cargar and its callers working
			// on the page the user opened.
			funcionesRenta.irDeclaracion(stDeclarante);
		}
	}

	/**
	 * Para dar el foco inicial
	 */
	public void	setInitialFocus(){
		
		// Reapplies the record cap because the active declaration may differ from the one seen at
		// construction. A HIJO declaration gets 30 and any other gets 40, and a failure only
		// prints the stack trace.
		try 
		{
			if(new FuncionesRenta().cualDeclaracion().getNombreUnico().startsWith("HIJO"))
			{
				mgComponentes.setMaximo(MAXIMOHIJOS);
			}
			else
			{
				mgComponentes.setMaximo(MAXIMO);
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		// Initial focus goes to the element type launcher, the first input that decides which
		// value dialogs open.
		lvG2DB.requestFocus();
	}

	@Override
	public boolean retroceder() throws Exception
	{
		// The manager returns -1 when there is no previous record. The page is reloaded in either
		// case, but cambiaBotones runs and true is returned only when the move happened.
		int nRetorno=mgComponentes.retroceder();
		this.cargar();
		if (nRetorno!=-1)
		{
			this.cambiaBotones();
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean avanzar() throws Exception
	{
		// Mirror of retroceder for the next record: the page is reloaded either way, and -1 from
		// the manager yields false.
		int nRetorno=mgComponentes.avanzar();
		this.cargar();
		if (nRetorno!=-1)
		{
			this.cambiaBotones();
			return true;
		}
		else
			return false;
	}

	@Override
	public boolean borrar() throws Exception
	{ 
		// Deletes the current element after confirmation, then deletes the record with the same
		// INDICE_G2O in the unit-family declaration (in a joint return) and in the spouse's
		// declaration (when there is a spouse). It then recalculates and reloads. If the panel has
		// no root pane, nothing is asked or deleted and false is returned.
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		boolean nRetorno;
		if(this.getRootPane()!=null)
		{
			// Stays null if the active declaration cannot be read. The error is logged as fatal
			// and the delete still proceeds.
			Declarantes stDeclarante=null;
			try 
			{
				stDeclarante = funcionesRenta.cualDeclaracion();
			} catch (Exception e1) 
			{
				AEATLogger.getLogger().fatal(e1);
			}
			
			CalculosG2 calc = new CalculosG2();
			
			// Any answer other than YES returns false without touching the engine. The INDICE_G2O
			// read right after the confirmation is taken before the delete moves the engine off
			// the current record.
			if (new JMensajesProperties("DEC006").muestraMensaje()==JOptionPane.YES_OPTION)
			{
				//PROCESO
				int nIndiceOcurrencia=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_G2O"));
				
				//Borro actual
				nRetorno=this.mgComponentes.borrar();
				// The index read before the delete identifies the same element in the other
				// declarations. After this delete, the engine's current record in this table is no
				// longer that element.
				String sTabla="G2GPOTROS";
				
				//Si es conjunta repito en conjunta buscando ocurrencia
				if(funcionesRenta.isBConjunta())
				{
					// The active key is saved in the user's own declaration after the delete and
					// restored with move once the engine is back there. For example, deleting
					// index 5 removes record 5 in the unit-family table when
					// colocaMotorDeTablaEnPosicion finds it, and then returns to the saved key.
					long lPosicionAnterior =  Aplicacion.getMotor().obtenerClaveActiva(sTabla);
					funcionesRenta.irDeclaracion(Declarantes.UnidadFamiliar);
					
					if(funcionesRenta.colocaMotorDeTablaEnPosicion(sTabla,"INDICE_G2O",String.valueOf(nIndiceOcurrencia)))
					{
						nRetorno=this.mgComponentes.borrar();
					}
					funcionesRenta.irDeclaracion(stDeclarante);
					Aplicacion.getMotor().move(sTabla,lPosicionAnterior);
				}
				
				//Si hay cónyuge repito en cónyuge
				if(funcionesRenta.isBConyuge())
				{
					try
					{
						Declarantes stConyuge=null;
						
						// The spouse is Conyuge when the active declaration is Declarante, and
						// Declarante in every other case.
						if(stDeclarante.equals(Declarantes.Declarante))
						{
							stConyuge=Declarantes.Conyuge;
						}
						else
						{
							stConyuge=Declarantes.Declarante;
						}
						long lPosicionAnterior =  Aplicacion.getMotor().obtenerClaveActiva(sTabla);
						funcionesRenta.irDeclaracion(stConyuge);
						if(funcionesRenta.colocaMotorDeTablaEnPosicion(sTabla,"INDICE_G2O",String.valueOf(nIndiceOcurrencia)))
						{
							//Si estaba copiado tengo que avisar
							if(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O").equals("1"))
							{
								// Shown only when the spouse's matching record has BCOPIAR_G2O
								// equal to 1, before that record is deleted.
								JMensajesProperties jmp = new JMensajesProperties("100I040",16);
								jmp.muestraMensaje();
								jmp = null;
							}
							nRetorno=this.mgComponentes.borrar();
						}
						// Recalculates while the spouse's declaration is active, even if no
						// matching record was found there.
						calc.calculosG2Otros("true", "true");
						funcionesRenta.irDeclaracion(stDeclarante);
						Aplicacion.getMotor().move(sTabla,lPosicionAnterior);
					}
					catch (Exception e) 
					{
						AEATLogger.getLogger().fatal(e);
					}
					finally
					{
						// Guarantees a return to the user's own declaration even when the spouse
						// branch throws. The error itself is only logged as fatal.
						funcionesRenta.irDeclaracion(stDeclarante);
					}
				}
				
				// Recalculates in the user's own declaration after every copy has been handled,
				// and before the page reloads.
				calc.calculosG2Otros("true", "true");
				
				this.cargar();
				this.cambiaBotones();
			}
			else
			{
				nRetorno=false;
			}
		}
		else
		{
			nRetorno=false;
		}

		// Holds the result of the last delete that ran. In a joint return where the unit-family
		// match is found, that is the unit-family delete's result, not the first one.
		return nRetorno;
	}
	
	@Override
	public void nueva() throws Exception
	{
		// Does nothing in the unit-family declaration. Elsewhere, a new record is created only
		// when the manager's hay(1) check passes, and the page is then reloaded, recounted and
		// focused on G2DB in every case.
		if(!new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar))
		{
			if (this.mgComponentes.hay(1))
				this.mgComponentes.nueva();
			this.cargar();
			this.cambiaBotones();
			this.setInitialFocus();
		}
	}
	
	/**
	 * Returns the manager's record count. No call site in this class uses the value.
	 */
	public int cambiaBotones() throws ExceptionMotor
	{
		int nRetorno=0;
		nRetorno=this.mgComponentes.cuantas();
		return nRetorno;
	}

	@Override
	public boolean irA(int pos) throws Exception
	{
		boolean nRetorno;
		// Returns the manager's positioning result and reloads the page whether or not the jump
		// succeeded.
		nRetorno=this.mgComponentes.irA(pos);
		this.cargar();
		return nRetorno;
	}

	@Override
	public boolean primera() throws Exception
	{
		boolean nRetorno;
		int hay;
		// A -1 from the manager becomes false. The reload runs first in both cases, so the page
		// shows whatever record is current afterwards.
		hay=this.mgComponentes.primera();
		this.cargar();
		if (hay!=-1)
			nRetorno=true;
		else
			nRetorno=false;
		return nRetorno;
	}

	@Override
	public boolean ultima() throws Exception
	{
		boolean nRetorno;
		int hay;
		// Same mapping as primera, moving to the last record: -1 becomes false, and the page is
		// reloaded either way.
		hay=this.mgComponentes.ultima();
		this.cargar();
		if (hay!=-1)
			nRetorno=true;
		else
			nRetorno=false;
		return nRetorno;
	}

	@Override
	public boolean getError()
	{
		// Passes the manager's error flag through unchanged.
		return mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido()
	{
		// Stores the manager's content flag in the panel through setTieneDatos, then returns it
		// from isTieneDatos. This keeps the stored flag and the returned value in step.
		this.setTieneDatos(mgComponentes.tieneContenido());
		return this.isTieneDatos();
	}
}
