/*
 * Builds and runs one record page for agricultural, livestock and forestry activity income:
 * thirteen product rows (income, index, base yield), the reduction and corrector fields, and the
 * chain of totals labelled with box numbers 171 to 194. The constructor opens a data-access
 * connection, lays out the Swing grid, attaches listeners and help topics, then hands the panel to
 * an AEATGestorConMotor bound to the E3REGESTAGR/DATO table, to which loading, paging and deleting
 * are delegated. Each navigation override calls that manager and then cargar(), which asks the
 * rules engine which declarant is shown and enables fields and the MIRA button from the activity
 * key E5ADE and the values E5ID1 to E5ID13. Product descriptions are read from the PRODUCT_E table
 * and shown in a text area when a product's income field gains focus. A copy wrapped at 60
 * characters is kept in a static list that every instance shares.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.datos.AccesoModulos;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JTANegrita;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import es.selbezo.pare.componentes.AEATLVIrpf;
import java.awt.Color;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.gui.Dialogos.JDlg1Importe;
import es.selbezo.pare.re11.gui.Dialogos.JDlgAmortiAg;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRAAG;
import es.selbezo.pare.re11.motor.CalculosE5;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import java.awt.Component;
import java.sql.ResultSet;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JPanelE3RegEstimaObjAgricola1 extends JPanelRenta implements AEATcontgestor {

   static final long serialVersionUID = 0;

   /**
    * Full, unwrapped descriptions from PRODUCT_E in table order. Product row n reads entry n-1
    * when its income field gains focus, so the table must yield at least thirteen rows before any
    * of those focus events fire.
    */
   private List<String> aDescripcionesN = new ArrayList<String>();
   /**
    * Static, so every instance and every caller of getADescripCorta sees whichever list was set
    * last. It holds the descriptions as wrapped by dameDescripciones(60), and it is replaced both
    * at construction and in traducirPanel.
    */
   private static List<String> aDescripCorta = new ArrayList<String>();
   /**
    * Record-navigation toolbar built in initRestoComponentes. cargar writes its record counter on
    * every load, so a toolbar must exist before the first load.
    */
   private JAEATToolBar toolBar;
   /**
    * Binds this panel's components to the E3REGESTAGR/DATO table of the global rules engine; every
    * load, move, insert and delete in this class goes through it. It is created as a field
    * initialiser, which runs before the constructor body, so it already exists when
    * initRestoComponentes passes it to the toolbar.
    */
   private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("E3REGESTAGR/DATO", Aplicacion.getMotorReglas());
   /**
    * Data access used to read the PRODUCT_E table. The constructor calls conectar() first because
    * initRestoComponentes reads descriptions through this object.
    */
   private AccesoModulos acceso = new AccesoModulos();
   /**
    * Help-topic strings resolved in establecerAyuda. The first is passed to the MIRA dialog, the
    * second to the dialog opened from the amortisation field E5AB.
    */
   private String sHelpTopicAct, sHelpTopicE5AB;
   /**
    * Passed to mgComponentes.setMaximo in the constructor; it is only read in this class.
    */
   private static int maximo = 6;

   // variables declaration - do not modify
   private JTextArea jTADESCRIPCION;
   /**
    * Activity key field, shown beside box 172. Its value picks the amortisation dialog in
    * dameVentAmortiag and decides in cargar and habilitarBotones whether products and the MIRA
    * button are enabled.
    */
   private AEATLanzaVentana lvE5ADE;
   private JLabel jLBlabel0;
   /**
    * Index fields for products 7 to 13, on grid rows 14 to 20. Products 1 to 6 use jTFE501 to
    * jTFE506, declared further down.
    */
   private JTextField jTFE507;
   private JTextField jTFE508;
   private JTextField jTFE509;
   private JTextField jTFE510;
   private JTextField jTFE511;
   private JTextField jTFE512;
   private JTextField jTFE513;
   /**
    * Base-yield fields for products 7 to 13, in column 8 on the same rows as their index fields.
    */
   private JTextField jTFE5ARN07;
   private JTextField jTFE5ARN08;
   private JTextField jTFE5ARN09;
   private JTextField jTFE5ARN10;
   private JTextField jTFE5ARN11;
   private JTextField jTFE5ARN12;
   private JTextField jTFE5ARN13;
   /**
    * Total income field, beside box 174 on row 21.
    */
   private JTextField jTFE5II;
   /**
    * Box 191 field; habilitarBotones sets its engine state to 254 when no activity key is set and
    * to 255 otherwise.
    */
   private JTextField jTFE5AJ;
   private JTextField jTFE5AI2;
   /**
    * Box 190 field, row 39.
    */
   private JTextField jTFE5AG;
   /**
    * Box 192 field; its tooltip formula [189] - [190] - [191] refers to E5AF, E5AG and E5AJ
    * through the box labels beside them.
    */
   private JTextField jTFE5AK;
   /**
    * Box 193 field; its engine state follows the same 254/255 rule as E5AJ in habilitarBotones.
    */
   private JTextField jTFE5AL;
   /**
    * Amortisation field, box 178. Both a click on its button and a key press in its text open the
    * dialog chosen by dameVentAmortiag.
    */
   private AEATLanzaVentana lvE5AB;
   /**
    * Box 187 field on row 36.
    */
   private JTextField jTFE5AD;
   private JTextPaneRaya jTPtextpane5;
   private JTextPaneRaya jTPtextpane7;
   private JTextPaneRaya jTPtextpane8;
   private JTextPaneRaya jTPtextpane10;
   private JLabel jLBlabel1;
   private JTextPaneRaya jTPtextpane11;
   private JTextPaneRaya jTPtextpane13;
   /**
    * Corrector fields E5AI1 to E5AI7 sit in column 9 on rows 29 to 35. Their numeric suffixes do
    * not follow the caption numbers: E5AI7 is caption 5, E5AI5 is caption 6 and E5AI6 is caption
    * 7.
    */
   private JTextField jTFE5AI1;
   private JTextPaneRaya jTPtextpane14;
   private JTextField jTFE5AI3;
   private JTextPaneRaya jTPtextpane15;
   private JTextField jTFE5AI4;
   private JTextPaneRaya jTPtextpane16;
   private JTextField jTFE5AI7;
   /**
    * Box 194 field, the last row (43) of the grid; unlike the other data fields its name starts
    * with T.
    */
   private JTextField jTFT5AM;
   private JTextPaneRaya jTPtextpane18;
   /**
    * Cash-basis option field beside box 173; it is two columns wide and expects an "X", as its
    * caption says.
    */
   private JTextField jTFE5ACI;
   /**
    * Holder field beside box 171, row 1.
    */
   private JTextField jTFE5AT;
   private JTextPaneRaya jTPtextpane22;
   private JTextPaneRaya jTPtextpane23;
   /**
    * Income fields for products 7 to 13. Their names E5AU07 to E5AU13 are parsed by
    * habilitarSegunbEstados to find each field's slot in the enable flags, so the two-digit suffix
    * must be kept.
    */
   private AEATLanzaVentana lvE5AU07;
   private AEATLanzaVentana lvE5AU08;
   private AEATLanzaVentana lvE5AU09;
   private AEATLanzaVentana lvE5AU10;
   private AEATLanzaVentana lvE5AU11;
   private AEATLanzaVentana lvE5AU12;
   private AEATLanzaVentana lvE5AU13;
   private JLabel jLBlabel10;
   private JLabel jLBlabel11;
   /**
    * Income field for product 1, named E5AU01; each income field's button and key listener
    * position the MODULOAGR cursor on the record with its product number.
    */
   private AEATLanzaVentana lvE5AU01;
   private JTextField jTFE501;
   private JTextField jTFE5ARN01;
   private AEATLanzaVentana lvE5AU02;
   private JTextField jTFE502;
   private JTextField jTFE5ARN02;
   private JTextField jTFE5ARN03;
   private JTextField jTFE503;
   private AEATLanzaVentana lvE5AU03;
   private AEATLanzaVentana lvE5AU04;
   private JTextField jTFE504;
   private JTextField jTFE5ARN04;
   private AEATLanzaVentana lvE5AU05;
   private JTextField jTFE505;
   private JTextField jTFE5ARN05;
   private AEATLanzaVentana lvE5AU06;
   private JTextField jTFE506;
   private JTextField jTFE5ARN06;
   /**
    * Box 175 field, the previous net yield on row 24.
    */
   private JTextField jTFE5AA;
   /**
    * Box 179 field; its tooltip formula [175] - [176] - [178] refers to E5AA, E5AX and E5AB
    * through the box labels beside them.
    */
   private JTextField jTFE5AC;
   private JTextPaneRaya jTPtextpane25;
   private JTextField jTFE5AI5;
   private JTextPaneRaya jTPtextpane26;
   private JTextField jTFE5AI6;
   /**
    * MIRA button. initRestoComponentes hides it, yet cargar and habilitarBotones still set its
    * enabled state from the activity key.
    */
   private JButton jBMIRA;
   /**
    * Labels 43 to 67 show box numbers with a black border; labels 0, 1, 10, 11 and 18 are column
    * headers without one.
    */
   private JLabel jLBlabel18;
   private JLabel jLBlabel43;
   private JLabel jLBlabel44;
   private JLabel jLBlabel45;
   private JLabel jLBlabel46;
   private JLabel jLBlabel47;
   private JLabel jLBlabel48;
   private JLabel jLBlabel49;
   private JLabel jLBlabel50;
   private JLabel jLBlabel51;
   private JLabel jLBlabel52;
   private JLabel jLBlabel53;
   private JLabel jLBlabel54;
   private JLabel jLBlabel55;
   private JLabel jLBlabel56;
   private JLabel jLBlabel57;
   private JLabel jLBlabel58;
   private JLabel jLBlabel59;
   private JLabel jLBlabel60;
   private JLabel jLBlabel61;
   private JLabel jLBlabel62;
   private JTextPaneRaya jTPtextpane30;
   private JLabel jLBlabel65;
   /**
    * Box 188 field, row 37.
    */
   private JTextField jTFE5AE;
   private JTextPaneRaya jTPtextpane31;
   private JLabel jLBlabel66;
   /**
    * Box 189 field, row 38.
    */
   private JTextField jTFE5AF;
   /**
    * Two-part captions: each AEATJTextPane is built with a part count, and setText and setFormato
    * address the parts by index 0 and 1.
    */
   private AEATJTextPane jTPtextpane32;
   private AEATJTextPane jTPtextpane33;
   private AEATJTextPane jTPtextpane34;
   private AEATJTextPane jTPtextpane35;
   private AEATJTextPane jTPtextpane36;
   private AEATJTextPane jTPtextpane37;
   private JTextPaneRaya jTPtextpane38;
   private AEATJTextPane jTPtextpane39;
   private JTextPaneRaya jTPtextpane42;
   private JTextPaneRaya jTPtextpane43;
   private JTextPaneRaya jTPtextpane44;
   private JTextPaneRaya jTPtextpane45;
   private JTextPaneRaya jTPtextpane46;
   private JTextPaneRaya jTPtextpane47;
   private JTextPaneRaya jTPtextpane48;
   private JTextPaneRaya jTPtextpane49;
   private JTextPaneRaya jTPtextpane50;
   private JTextPaneRaya jTPtextpane51;
   private JTextPaneRaya jTPtextpane52;
   private JTextPaneRaya jTPtextpane53;
   private JTextPaneRaya jTPtextpane54;
   private JTextPaneRaya jTPtextpane55;
   private JLabel jLBlabel67;
   /**
    * Box 176 field on row 25, under the "Reducciones" caption.
    */
   private JTextField jTFE5AX;
   
   /**
    * Construction order matters. The connection opens before any description is read.
    * initComponents creates every field before initRestoComponentes wires listeners to them. Help
    * topics can only be attached once both stages have run. The manager receives the panel last,
    * when all components are in place.
    */
   public JPanelE3RegEstimaObjAgricola1() {

      // Must run before initRestoComponentes, which calls dameDescripciones and dameDescripcionesN
      // through this connection.
      acceso.conectar();
      initComponents();
      initRestoComponentes();
      // Fixed size of 801 by 1084 pixels for the whole grid of 44 rows.
      setSize(801, 1084);
      // Runs after both build stages because it stores properties on fields those stages create.
      establecerAyuda();
      // The manager receives the fully built panel only after every component has been added.
      mgComponentes.contenedor(JPanelE3RegEstimaObjAgricola1.this);
      // Passes the static limit of 6 together with true to the manager.
      mgComponentes.setMaximo(maximo, true);
   }


   /**
    * Fetches each topic from the help resource and stores it as the HELPTOPIC client property of
    * the field it belongs to. A RuntimeException from any lookup is logged, and the assignments
    * after it are skipped.
    */
   public void establecerAyuda() {
      try {
         // Kept in a field because jBMIRAActionPerformed passes it to the MIRA dialog.
         sHelpTopicAct = Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad1");
         sHelpTopicE5AB = Aplicacion.getmResourceAyuda().getString("amortizacindelinmovilizadoorden25112010");

         // Also kept in a field because jBTAsignaVentana hands it to the amortisation dialog
         // opened for E5AB.
         lvE5AB.putClientProperty("HELPTOPIC", sHelpTopicE5AB);

         // Only E5AG, E5AJ and E5AL among the plain text fields receive their own topic here.
         jTFE5AG.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccinley191995agricultoresjvenes"));
         jTFE5AJ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("gastosextraordinariosporcircunstanciasexcepcionalesorden251120101"));
         jTFE5AL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("reduccindel40por100art32ley2"));

         // The activity key and the cash-basis field have their own topics.
         lvE5ADE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("clavedeactividad"));
         jTFE5ACI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("criteriodeimputacintemporaldecobrosypagos1"));
         // All thirteen income fields, 07 to 13 and then 01 to 06, share the single "ingresos"
         // topic.
         lvE5AU07.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU08.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU09.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU10.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU11.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU12.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU13.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU01.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU02.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU03.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU04.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU05.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));
         lvE5AU06.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("ingresos"));

         // Runs only after every HELPTOPIC property has been stored.
         AEATHerramientas.initHelp(this);
         AEATHerramientas.initHelp(this);
      } catch (RuntimeException e) {
         // The log message is kept exactly as written; the failure does not reach the caller.
         AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
      }
   }

   /*  Método reescrito para traducir el panel*/
   @Override
   public void traducirPanel() {
      establecerAyuda();
      aDescripcionesN = dameDescripcionesN();
      setADescripCorta(dameDescripciones(60));
   }


    /**
     * Second construction stage, run after initComponents so every field exists. It adds the
     * description area and the toolbar, sets the MIRA button's texts and icon, and wires the
     * click, key and focus listeners for the income and amortisation fields.
     */
    private void initRestoComponentes() {
        // Description area: unnamed, non-editable and unfocusable, so tabbing skips it and it
        // holds no data of its own.
        jTADESCRIPCION = new JTANegrita();
        jTADESCRIPCION.setName(null);
        jTADESCRIPCION.setLineWrap(true);
        jTADESCRIPCION.setWrapStyleWord(true);
        jTADESCRIPCION.setEditable(false);
        jTADESCRIPCION.setFocusable(false);
        jTADESCRIPCION.setBackground(Constantes.getColorBkClaro());
        jTADESCRIPCION.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        // Placed on row 23 across all 13 columns, between the total-income row 21 and the
        // previous-net-yield row 24, with 10 px of space above and below.
        GridBagConstraints g1 = new GridBagConstraints();
        g1.anchor = java.awt.GridBagConstraints.WEST;
        g1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        g1.gridheight = 1;
        g1.gridwidth = 13;
        g1.gridx = 0;
        g1.gridy = 23;
        g1.ipadx = 0;
        g1.ipady = 0;
        g1.weightx = 0;
        g1.weighty = 0;       
        g1.insets.bottom = 10;
        g1.insets.left = 0;
        g1.insets.right = 0;
        g1.insets.top = 10;
        // Added with the constraints just built; this is the only component placed outside
        // initComponents apart from the toolbar.
        add(jTADESCRIPCION, g1);     
      
        // Configures the activity key field with "E3" and 2 before any listener is attached.
        lvE5ADE.initDlg(new Object[]{"E3", new Integer(2)});
        
        
        
        // Hidden from view. The resource texts set next replace the "null" placeholder texts that
        // initComponents gives the button.
        jBMIRA.setVisible(false);
        jBMIRA.setText(Aplicacion.getmResource().getString("boton.iadicional"));
        jBMIRA.setToolTipText(Aplicacion.getmResource().getString("boton.iadicional"));
        jBMIRA.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("boton.iadicional"));
        jBMIRA.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("boton.iadicional"));
               
        GridBagConstraints gbs = new GridBagConstraints();
		// The toolbar sits on row 0 across 11 columns, with 20 px below it. It receives this panel
		// and the same manager, so its buttons act on the same record set. A failure is only
		// logged.
		try {
			toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.actividad"), this,
					mgComponentes);
			GridBagConstraints g = new GridBagConstraints();
			g.gridx = 0;
			g.gridy = 0;
			g.gridwidth = 11;
			g.anchor = GridBagConstraints.WEST;
			g.insets.bottom = 20;
			add(toolBar.getToolBar(), g);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
	    }
		
		
		
        // Icon loaded from the application's images directory through the class loader.
        jBMIRA.setIcon(new ImageIcon(this.
        		getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "epi2.gif")));
        // Unfocusable, so keyboard tabbing passes over the button.
        jBMIRA.setFocusable(false);
        
        // A click on product 1's lookup button moves the global engine's MODULOAGR cursor to
        // record 1, but only while the field is editable. Each later block repeats this for
        // product n with record n, 2L through 13L.
        lvE5AU01.boton().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (lvE5AU01.texto().isEditable()) {
                	 Aplicacion.getMotorReglas().move("MODULOAGR", 1L);
                }
            }
        });
        
        // Typing into product 1's text also positions MODULOAGR on record 1, under the same
        // editable check and a test on the event's key code.
        lvE5AU01.texto().addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                if (e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyCode() != KeyEvent.VK_CONTROL
                        && e.getKeyCode() != KeyEvent.VK_SHIFT && e.getKeyCode() != KeyEvent.VK_ALT
                        && e.getKeyCode() != KeyEvent.VK_TAB && e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
                        && e.getKeyCode() != KeyEvent.VK_F1) {
                    if(lvE5AU01.texto().isEditable()){
                    	Aplicacion.getMotorReglas().move("MODULOAGR", 1L); 
                    }              
                }
            }
        });
        
		// Product 2: the same pair of listeners, both targeting MODULOAGR record 2.
		lvE5AU02.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU02.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							2L);
				}
			}
		});

		lvE5AU02.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU02.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								2L);
					}
				}
			}
		});

		// Product 3 uses record 3; the record number always equals the digits in the field name.
		lvE5AU03.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU03.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							3L);
				}
			}
		});

		lvE5AU03.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU03.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								3L);
					}
				}
			}
		});

		lvE5AU04.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU04.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							4L);
				}
			}
		});

		lvE5AU04.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU04.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								4L);
					}
				}
			}
		});

		lvE5AU05.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU05.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							5L);
				}
			}
		});

		lvE5AU05.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU05.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								5L);
					}
				}
			}
		});

		lvE5AU06.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU06.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							6L);
				}
			}
		});

		lvE5AU06.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU06.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								6L);
					}
				}
			}
		});

		// Products 7 to 13 follow on grid rows 14 to 20, with records 7 to 13.
		lvE5AU07.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU07.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							7L);
				}
			}
		});

		lvE5AU07.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU07.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								7L);
					}
				}
			}
		});

		lvE5AU08.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU08.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							8L);
				}
			}
		});

		lvE5AU08.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU08.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								8L);
					}
				}
			}
		});

		lvE5AU09.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU09.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							9L);
				}
			}
		});

		lvE5AU09.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU09.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								9L);
					}
				}
			}
		});

		lvE5AU10.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU10.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							10L);
				}
			}
		});

		lvE5AU10.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU10.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								10L);
					}
				}
			}
		});

		lvE5AU11.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU11.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							11L);
				}
			}
		});

		lvE5AU11.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU11.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								11L);
					}
				}
			}
		});

		lvE5AU12.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU12.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							12L);
				}
			}
		});

		lvE5AU12.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU12.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								12L);
					}
				}
			}
		});

		lvE5AU13.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (lvE5AU13.texto().isEditable()) {
					Aplicacion.getMotorReglas().move("MODULOAGR",
							13L);
				}
			}
		});

		lvE5AU13.texto().addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
						&& e.getKeyCode() != KeyEvent.VK_CONTROL
						&& e.getKeyCode() != KeyEvent.VK_SHIFT
						&& e.getKeyCode() != KeyEvent.VK_ALT
						&& e.getKeyCode() != KeyEvent.VK_TAB
						&& e.getKeyCode() != KeyEvent.VK_ALT_GRAPH
						&& e.getKeyCode() != KeyEvent.VK_F1) {
					if (lvE5AU13.texto().isEditable()) {
						Aplicacion.getMotorReglas().move("MODULOAGR",
								13L);
					}
				}
			}
		});
		
		// A click opens the dialog chosen from the activity key. ExceptionMotor is caught and
		// logged here because actionPerformed cannot throw a checked exception.
		lvE5AB.boton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {          
				try {
					jBTAsignaVentana("E5AB");
				} catch (ExceptionMotor ex) {
					AEATLogger.getLogger().fatal(ex);
				}
			}
		});
		
		// Uses keyPressed, where getKeyCode reports the physical key, so ENTER, TAB, the modifier
		// keys and F1 pass without opening the dialog while any other key opens it.
		lvE5AB.texto().addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() != KeyEvent.VK_ENTER
					&& e.getKeyCode() != KeyEvent.VK_CONTROL
					&& e.getKeyCode() != KeyEvent.VK_SHIFT
					&& e.getKeyCode() != KeyEvent.VK_ALT
					&& e.getKeyCode() != KeyEvent.VK_TAB
				    && e.getKeyCode()!= KeyEvent.VK_ALT_GRAPH
					&& e.getKeyCode() != KeyEvent.VK_F1){
					try {
						jBTAsignaVentana("E5AB");
					} catch (ExceptionMotor ex) {
						AEATLogger.getLogger().fatal(ex);
					}
				}
			}
		});	
		
        // Loaded here and again in traducirPanel. The focus listeners below read this field when
        // the event fires, so a reload takes effect without registering them again.
        this.aDescripcionesN = dameDescripcionesN();
        
        
        // A local list with the same name as the static field; the static copy is replaced only
        // through setADescripCorta. 60 is the wrap column passed to dameDescripciones.
        ArrayList<String> aDescripCorta = dameDescripciones(60);
        setADescripCorta(aDescripCorta);
        
        
        // Product 1 shows "Producto 1: " plus entry 0. Product n reads entry n-1, so a table with
        // fewer than n rows makes that focus event fail with an index error.
        this.lvE5AU01.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                jTADESCRIPCION.setText("Producto 1: "+aDescripcionesN.get(0).toString());
            }
        });
        this.lvE5AU02.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 2: "+aDescripcionesN.get(1).toString());
            }
        });
        this.lvE5AU03.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 3: "+aDescripcionesN.get(2).toString());
            }
        });
        this.lvE5AU04.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 4: "+aDescripcionesN.get(3).toString());
            }
        });
        this.lvE5AU05.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 5: "+aDescripcionesN.get(4).toString());
            }
        });
        this.lvE5AU06.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 6: "+aDescripcionesN.get(5).toString());
            }
        });
        // Products 7 to 13 read entries 6 to 12, the last entry this panel uses.
        this.lvE5AU07.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 7: "+aDescripcionesN.get(6).toString());
            }
        });
        this.lvE5AU08.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 8: "+aDescripcionesN.get(7).toString());
            }
        });
        this.lvE5AU09.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 9: "+aDescripcionesN.get(8).toString());
            }
        });
        this.lvE5AU10.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 10: "+aDescripcionesN.get(9).toString());
            }
        });
        this.lvE5AU11.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 11: "+aDescripcionesN.get(10).toString());
            }
        });
        this.lvE5AU12.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 12: "+aDescripcionesN.get(11).toString());
            }
        });
        this.lvE5AU13.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
            	jTADESCRIPCION.setText("Producto 13: "+aDescripcionesN.get(12).toString());
            }
        });
        
        // Fields other than the products clear the description area on focus
        FocusAdapter focusAux = new java.awt.event.FocusAdapter() {
            public void focusGained(FocusEvent e) {            	
            	jTADESCRIPCION.setText("");                 
            }
        };
                        
        // Only these six fields clear the area. Focus on any other field, for example the holder,
        // index or base-yield fields, leaves the last product description on screen.
        lvE5AB.addFocusListener(focusAux);
        jTFE5AG.addFocusListener(focusAux);
        jTFE5AJ.addFocusListener(focusAux);
        jTFE5AL.addFocusListener(focusAux);        
        lvE5ADE.addFocusListener(focusAux);
        jTFE5ACI.addFocusListener(focusAux);       
        
        
    }


  /**
   * Root name of the bound table, as the manager reports it.
   */
  public String raiz() {
   return mgComponentes.raiz();
  }

  @Override
  public void restaurarValoresIniciales() {
  }


  @Override
  public void liberaRecursos() {
  }

     
  /**
   * Maps the activity key E5ADE to "DialogClass~field". Keys 1, 3 and 7 give JDlgAmortiAg; keys 4
   * and 5 give JDlg1Importe; key 9 gives JDlg1Importe only when comp is E5AB; any other key gives
   * "", and then no dialog opens. For example, key "9" with comp "E5AB" returns
   * "JDlg1Importe~E5AB", while key "9" with any other comp returns "".
   */
  public String dameVentAmortiag(String comp) {
     String dest="";
     // Reads from the global engine instance, not from the per-declarant engine that the other
     // methods obtain through FuncionesRenta.
     String cadena=Aplicacion.getMotorReglas().obtenerPartidaString("E5ADE");
     if (cadena.equals("1") || cadena.equals("3") || cadena.equals("7")) 
       dest="JDlgAmortiAg~"+comp;
     else if (cadena.equals("4") || cadena.equals("5")) 
       dest="JDlg1Importe~"+comp;
     else if (cadena.equals("9") && comp.equals("E5AB")) 
       dest="JDlg1Importe~"+comp;
     // The part after "~" is not used by jBTAsignaVentana, which only tests the prefix.
     return dest;
  }

  /** Initializes the Form */
  private void initComponents() {   
     
    //Name
    this.setName("@JPanelE3RegEstimaObjAgricola1");
   
    //Personalizar las propiedades
    this.putClientProperty("tamx","13");
    // Together with tamx "13", these match the grid used below: columns 0 to 12 and rows 0 to 43.
    this.putClientProperty("tamy","44");
    this.putClientProperty("gestorlistener","true");
    this.putClientProperty("listalistener","false");
    this.putClientProperty("titulopagina","false");
    this.putClientProperty("indLabel","68");
    this.putClientProperty("indText","56");
    TitledBorder tb = new TitledBorder("");
    this.setBorder(tb);
    // The page heading is the title of this titled border.
    tb.setTitle("Actividades agrícolas, ganaderas y forestales realizadas y rendimientos obtenidos");

//  AJUSTE DEL PANEL
    setLayout(new GridBagLayout());
    // A fresh GridBagConstraints is made for every component. add() copies the constraints, and
    // each new object starts from defaults, so no span, inset or padding leaks from one component
    // to the next.
    GridBagConstraints gridBagConstraints;

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Activity key on row 2, column 8, between box label 172 in column 7 and the MIRA button in
    // column 9.
    lvE5ADE = new AEATLVIrpf(true);
    lvE5ADE.setName("E5ADE");
    lvE5ADE.setColumns(3);
    lvE5ADE.setToolTipText("Actividad realizada. Clave");
    lvE5ADE.getAccessibleContext().setAccessibleName("Actividad realizada. Clave");
    lvE5ADE.getAccessibleContext().setAccessibleDescription("Actividad realizada. Clave");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5ADE, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Header over the index column (6), on row 7, with 5 px of space below to separate it from
    // product 1 on row 8.
    jLBlabel0 = new JLabel("Índice");
    jLBlabel0.setName("label0");
    jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel0.setFocusCycleRoot(false);
    jLBlabel0.setFocusable(false);
    jLBlabel0.setRequestFocusEnabled(false);
    jLBlabel0.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Index of product 7. Products 1 to 13 occupy rows 8 to 20, so row = product number + 7; for
    // product 7 that gives 14.
    jTFE507 = new JTextField("");
    jTFE507.setName("E507");
    jTFE507.setColumns(5);
    jTFE507.setToolTipText("Índice");
    jTFE507.getAccessibleContext().setAccessibleName("Índice");
    jTFE507.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE507, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Products 8 to 13 continue the same column-6 pattern on rows 15 to 20.
    jTFE508 = new JTextField("");
    jTFE508.setName("E508");
    jTFE508.setColumns(5);
    jTFE508.setToolTipText("Índice");
    jTFE508.getAccessibleContext().setAccessibleName("Índice");
    jTFE508.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE508, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE509 = new JTextField("");
    jTFE509.setName("E509");
    jTFE509.setColumns(5);
    jTFE509.setToolTipText("Índice");
    jTFE509.getAccessibleContext().setAccessibleName("Índice");
    jTFE509.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE509, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE510 = new JTextField("");
    jTFE510.setName("E510");
    jTFE510.setColumns(5);
    jTFE510.setToolTipText("Índice");
    jTFE510.getAccessibleContext().setAccessibleName("Índice");
    jTFE510.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE510, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE511 = new JTextField("");
    jTFE511.setName("E511");
    jTFE511.setColumns(5);
    jTFE511.setToolTipText("Índice");
    jTFE511.getAccessibleContext().setAccessibleName("Índice");
    jTFE511.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 18;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE511, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE512 = new JTextField("");
    jTFE512.setName("E512");
    jTFE512.setColumns(5);
    jTFE512.setToolTipText("Índice");
    jTFE512.getAccessibleContext().setAccessibleName("Índice");
    jTFE512.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE512, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE513 = new JTextField("");
    jTFE513.setName("E513");
    jTFE513.setColumns(5);
    jTFE513.setToolTipText("Índice");
    jTFE513.getAccessibleContext().setAccessibleName("Índice");
    jTFE513.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE513, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Base yield of product 7: column 8, three columns wide, filled horizontally, on the product's
    // row 14.
    jTFE5ARN07 = new JTextField("");
    jTFE5ARN07.setName("E5ARN07");
    jTFE5ARN07.setColumns(12);
    jTFE5ARN07.setToolTipText("Rendimiento base producto");
    jTFE5ARN07.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN07.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN07, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Base yields of products 8 to 13 continue down column 8 to row 20.
    jTFE5ARN08 = new JTextField("");
    jTFE5ARN08.setName("E5ARN08");
    jTFE5ARN08.setColumns(12);
    jTFE5ARN08.setToolTipText("Rendimiento base producto");
    jTFE5ARN08.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN08.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN08, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN09 = new JTextField("");
    jTFE5ARN09.setName("E5ARN09");
    jTFE5ARN09.setColumns(12);
    jTFE5ARN09.setToolTipText("Rendimiento base producto");
    jTFE5ARN09.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN09.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN09, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN10 = new JTextField("");
    jTFE5ARN10.setName("E5ARN10");
    jTFE5ARN10.setColumns(12);
    jTFE5ARN10.setToolTipText("Rendimiento base producto");
    jTFE5ARN10.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN10.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN11 = new JTextField("");
    jTFE5ARN11.setName("E5ARN11");
    jTFE5ARN11.setColumns(12);
    jTFE5ARN11.setToolTipText("Rendimiento base producto");
    jTFE5ARN11.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN11.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 18;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN12 = new JTextField("");
    jTFE5ARN12.setName("E5ARN12");
    jTFE5ARN12.setColumns(12);
    jTFE5ARN12.setToolTipText("Rendimiento base producto");
    jTFE5ARN12.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN12.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN13 = new JTextField("");
    jTFE5ARN13.setName("E5ARN13");
    jTFE5ARN13.setColumns(12);
    jTFE5ARN13.setToolTipText("Rendimiento base producto");
    jTFE5ARN13.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN13.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Total income on row 21, column 3, with a 10 px top inset that separates it from the product
    // rows; box label 174 sits in column 2.
    jTFE5II = new JTextField("");
    jTFE5II.setName("E5II");
    jTFE5II.setColumns(12);
    jTFE5II.setToolTipText("Total ingresos");
    jTFE5II.getAccessibleContext().setAccessibleName("Total ingresos");
    jTFE5II.getAccessibleContext().setAccessibleDescription("Total ingresos");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 21;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    add(jTFE5II, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 191 on row 40 with label 191 in column 7. Its help topic comes from establecerAyuda, and
    // habilitarBotones sets its engine state.
    jTFE5AJ = new JTextField("");
    jTFE5AJ.setName("E5AJ");
    jTFE5AJ.setColumns(12);
    jTFE5AJ.setToolTipText("Gastos extraordinarios por circunstancias excepcionales");
    jTFE5AJ.getAccessibleContext().setAccessibleName("Gastos extraordinarios por circunstancias excepcionales");
    jTFE5AJ.getAccessibleContext().setAccessibleDescription("Gastos extraordinarios por circunstancias excepcionales");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 40;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AJ, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Corrector 2 in column 9, two columns wide, with label 181 in column 8 on the same row 30.
    jTFE5AI2 = new JTextField("");
    jTFE5AI2.setName("E5AI2");
    jTFE5AI2.setColumns(6);
    jTFE5AI2.setToolTipText("2. Por utilización de personal asalariado");
    jTFE5AI2.getAccessibleContext().setAccessibleName("2. Por utilización de personal asalariado");
    jTFE5AI2.getAccessibleContext().setAccessibleDescription("2. Por utilización de personal asalariado");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 30;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 190 on row 39; its caption, jTPtextpane38, shares the row.
    jTFE5AG = new JTextField("");
    jTFE5AG.setName("E5AG");
    jTFE5AG.setColumns(12);
    jTFE5AG.setToolTipText("Reducción agricultores jóvenes (disposición adicional sexta de la Ley del Impuesto)");
    jTFE5AG.getAccessibleContext().setAccessibleName("Reducción agricultores jóvenes (disposición adicional sexta de la Ley del Impuesto)");
    jTFE5AG.getAccessibleContext().setAccessibleDescription("Reducción agricultores jóvenes (disposición adicional sexta de la Ley del Impuesto)");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 39;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AG, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 192 on row 41: E5AF minus E5AG minus E5AJ, going by the box labels on rows 38 to 40.
    jTFE5AK = new JTextField("");
    jTFE5AK.setName("E5AK");
    jTFE5AK.setColumns(12);
    jTFE5AK.setToolTipText("Rendimiento neto de la actividad ([189] - [190] - [191])");
    jTFE5AK.getAccessibleContext().setAccessibleName("Rendimiento neto de la actividad ([189] - [190] - [191])");
    jTFE5AK.getAccessibleContext().setAccessibleDescription("Rendimiento neto de la actividad ([189] - [190] - [191])");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 41;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AK, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 193 on row 42; its caption breaks onto two lines with an explicit newline.
    jTFE5AL = new JTextField("");
    jTFE5AL.setName("E5AL");
    jTFE5AL.setColumns(12);
    jTFE5AL.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
    jTFE5AL.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
    jTFE5AL.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 42;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AL, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Amortisation on row 26, beside label 178 and the caption on the same row.
    lvE5AB = new AEATLVIrpf(true);
    lvE5AB.setName("E5AB");
    lvE5AB.setColumns(12);
    lvE5AB.setToolTipText("Amortización del inmovilizado material e intangible");
    lvE5AB.getAccessibleContext().setAccessibleName("Amortización del inmovilizado material e intangible");
    lvE5AB.getAccessibleContext().setAccessibleDescription("Amortización del inmovilizado material e intangible");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 26;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AB, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 187 on row 36, with a 10 px top inset that matches label 187 and opens a gap after the
    // correctors.
    jTFE5AD = new JTextField("");
    jTFE5AD.setName("E5AD");
    jTFE5AD.setColumns(12);
    jTFE5AD.setToolTipText("Rendimiento neto de módulos");
    jTFE5AD.getAccessibleContext().setAccessibleName("Rendimiento neto de módulos");
    jTFE5AD.getAccessibleContext().setAccessibleDescription("Rendimiento neto de módulos");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 36;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    add(jTFE5AD, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Static captions are made non-editable, unfocusable and transparent, so only data fields take
    // focus and the panel background shows through them.
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0,false,true,false,false);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Amortización del inmovilizado material e intangible");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);

    // Captions span seven columns (0 to 6), leaving column 7 for the box label and columns 8 to 10
    // for the field.
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 26;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0,false,true,false,false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Gastos extraordinarios por circunstancias excepcionales");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 40;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane8 = new JTextPaneRaya();
    jTPtextpane8.setFormato(0,false,true,false,false);
    jTPtextpane8.setName("textpane8");
    jTPtextpane8.setText("2. Por utilización de personal asalariado");
    jTPtextpane8.setEditable(false);
    jTPtextpane8.setFocusCycleRoot(false);
    jTPtextpane8.setFocusable(false);
    jTPtextpane8.setRequestFocusEnabled(false);
    jTPtextpane8.setOpaque(false);
    jTPtextpane8.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 30;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane8, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // The explicit newline keeps this long caption on two lines within its seven columns.
    jTPtextpane10 = new JTextPaneRaya();
    jTPtextpane10.setFormato(0,false,true,false,false);
    jTPtextpane10.setName("textpane10");
    jTPtextpane10.setText("Reducciones de rendimientos generados en más de 2 años u obtenidos \nde forma notoriamente irregular (artículo 32.1 de la Ley del Impuesto)");
    jTPtextpane10.setEditable(false);
    jTPtextpane10.setFocusCycleRoot(false);
    jTPtextpane10.setFocusable(false);
    jTPtextpane10.setRequestFocusEnabled(false);
    jTPtextpane10.setOpaque(false);
    jTPtextpane10.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 42;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Second line of the header "Rendimiento / base producto": label 18 sits on row 6 and this one
    // on row 7, both over column 8.
    jLBlabel1 = new JLabel("base producto");
    jLBlabel1.setName("label1");
    jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
    jLBlabel1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane11 = new JTextPaneRaya();
    jTPtextpane11.setFormato(0,false,true,false,false);
    jTPtextpane11.setName("textpane11");
    jTPtextpane11.setText("Total ingresos");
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
    gridBagConstraints.gridy = 21;
    // An extra 50 px of internal width, on the same row 21 with the same 10 px top inset as the
    // total-income field.
    gridBagConstraints.ipadx = 50;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    add(jTPtextpane11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Corrector captions span eight columns (0 to 7), because corrector labels sit in column 8 and
    // corrector fields start at column 9.
    jTPtextpane13 = new JTextPaneRaya();
    jTPtextpane13.setFormato(0,false,true,false,false);
    jTPtextpane13.setName("textpane13");
    jTPtextpane13.setText("1. Por utilización de medios de producción ajenos en actividades agrícolas");
    jTPtextpane13.setEditable(false);
    jTPtextpane13.setFocusCycleRoot(false);
    jTPtextpane13.setFocusable(false);
    jTPtextpane13.setRequestFocusEnabled(false);
    jTPtextpane13.setOpaque(false);
    jTPtextpane13.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 29;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Corrector 1 on row 29, beside label 180.
    jTFE5AI1 = new JTextField("");
    jTFE5AI1.setName("E5AI1");
    jTFE5AI1.setColumns(6);
    jTFE5AI1.setToolTipText("1. Por utilización de medios de producción ajenos en actividades agrícolas");
    jTFE5AI1.getAccessibleContext().setAccessibleName("1. Por utilización de medios de producción ajenos en actividades agrícolas");
    jTFE5AI1.getAccessibleContext().setAccessibleDescription("1. Por utilización de medios de producción ajenos en actividades agrícolas");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 29;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane14 = new JTextPaneRaya();
    jTPtextpane14.setFormato(0,false,true,false,false);
    jTPtextpane14.setName("textpane14");
    jTPtextpane14.setText("3. Por cultivos realizados en tierras arrendadas");
    jTPtextpane14.setEditable(false);
    jTPtextpane14.setFocusCycleRoot(false);
    jTPtextpane14.setFocusable(false);
    jTPtextpane14.setRequestFocusEnabled(false);
    jTPtextpane14.setOpaque(false);
    jTPtextpane14.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 31;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane14, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Corrector 3 on row 31, beside label 182.
    jTFE5AI3 = new JTextField("");
    jTFE5AI3.setName("E5AI3");
    jTFE5AI3.setColumns(6);
    jTFE5AI3.setToolTipText("3. Por cultivos realizados en tierras arrendadas");
    jTFE5AI3.getAccessibleContext().setAccessibleName("3. Por cultivos realizados en tierras arrendadas");
    jTFE5AI3.getAccessibleContext().setAccessibleDescription("3. Por cultivos realizados en tierras arrendadas");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 31;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane15 = new JTextPaneRaya();
    jTPtextpane15.setFormato(0,false,true,false,false);
    jTPtextpane15.setName("textpane15");
    jTPtextpane15.setText("4. Por piensos adquiridos a terceros en más del 50 por 100");
    jTPtextpane15.setEditable(false);
    jTPtextpane15.setFocusCycleRoot(false);
    jTPtextpane15.setFocusable(false);
    jTPtextpane15.setRequestFocusEnabled(false);
    jTPtextpane15.setOpaque(false);
    jTPtextpane15.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 32;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane15, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Corrector 4 on row 32, beside label 183.
    jTFE5AI4 = new JTextField("");
    jTFE5AI4.setName("E5AI4");
    jTFE5AI4.setColumns(6);
    jTFE5AI4.setToolTipText("4. Por piensos adquiridos a terceros en más del 50 por 100");
    jTFE5AI4.getAccessibleContext().setAccessibleName("4. Por piensos adquiridos a terceros en más del 50 por 100");
    jTFE5AI4.getAccessibleContext().setAccessibleDescription("4. Por piensos adquiridos a terceros en más del 50 por 100");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 32;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane16 = new JTextPaneRaya();
    jTPtextpane16.setFormato(0,false,true,false,false);
    jTPtextpane16.setName("textpane16");
    jTPtextpane16.setText("5. Por actividades de agricultura ecológica");
    jTPtextpane16.setEditable(false);
    jTPtextpane16.setFocusCycleRoot(false);
    jTPtextpane16.setFocusable(false);
    jTPtextpane16.setRequestFocusEnabled(false);
    jTPtextpane16.setOpaque(false);
    jTPtextpane16.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 33;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane16, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Caption 5 on row 33 with label 184, stored under the name E5AI7.
    jTFE5AI7 = new JTextField("");
    jTFE5AI7.setName("E5AI7");
    jTFE5AI7.setColumns(6);
    jTFE5AI7.setToolTipText("5. Por actividades de agricultura ecológica");
    jTFE5AI7.getAccessibleContext().setAccessibleName("5. Por actividades de agricultura ecológica");
    jTFE5AI7.getAccessibleContext().setAccessibleDescription("5. Por actividades de agricultura ecológica");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 33;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI7, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 194 on row 43, the bottom row of the grid.
    jTFT5AM = new JTextField("");
    jTFT5AM.setName("T5AM");
    jTFT5AM.setColumns(12);
    jTFT5AM.setToolTipText("Rendimiento neto reducido ([192] - [193])");
    jTFT5AM.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ([192] - [193])");
    jTFT5AM.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ([192] - [193])");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 43;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFT5AM, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane18 = new JTextPaneRaya();
    jTPtextpane18.setFormato(0,false,true,false,false);
    jTPtextpane18.setName("textpane18");
    // The caption spans columns 0 to 8 on row 4, with 15 px of padding; box 173 and the option
    // field follow in columns 9 and 10.
    jTPtextpane18.setText("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una \"X\"");
    jTPtextpane18.setEditable(false);
    jTPtextpane18.setFocusCycleRoot(false);
    jTPtextpane18.setFocusable(false);
    jTPtextpane18.setRequestFocusEnabled(false);
    jTPtextpane18.setOpaque(false);
    jTPtextpane18.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 9;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 15;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane18, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Two columns of width, enough for a single "X".
    jTFE5ACI = new JTextField("");
    jTFE5ACI.setName("E5ACI");
    jTFE5ACI.setColumns(2);
    jTFE5ACI.setToolTipText("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una \"X\"");
    jTFE5ACI.getAccessibleContext().setAccessibleName("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una \"X\"");
    jTFE5ACI.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal opta por el criterio de cobros y pagos, consigne una \"X\"");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 10;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ACI, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Holder field on row 1, three columns wide, beside label 171.
    jTFE5AT = new JTextField("");
    jTFE5AT.setName("E5AT");
    jTFE5AT.setColumns(10);
    jTFE5AT.setToolTipText("Contribuyente titular de la actividad");
    jTFE5AT.getAccessibleContext().setAccessibleName("Contribuyente titular de la actividad");
    jTFE5AT.getAccessibleContext().setAccessibleDescription("Contribuyente titular de la actividad");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AT, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane22 = new JTextPaneRaya();
    jTPtextpane22.setFormato(0,false,true,false,false);
    jTPtextpane22.setName("textpane22");
    jTPtextpane22.setText("Actividad realizada. Clave");
    jTPtextpane22.setEditable(false);
    jTPtextpane22.setFocusCycleRoot(false);
    jTPtextpane22.setFocusable(false);
    jTPtextpane22.setRequestFocusEnabled(false);
    jTPtextpane22.setOpaque(false);
    jTPtextpane22.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane22, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane23 = new JTextPaneRaya();
    jTPtextpane23.setFormato(0,false,true,false,false);
    jTPtextpane23.setName("textpane23");
    jTPtextpane23.setText("Contribuyente titular de la actividad");
    jTPtextpane23.setEditable(false);
    jTPtextpane23.setFocusCycleRoot(false);
    jTPtextpane23.setFocusable(false);
    jTPtextpane23.setRequestFocusEnabled(false);
    jTPtextpane23.setOpaque(false);
    jTPtextpane23.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane23, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Income of product 7 on row 14, column 3, anchored east so the income fields line up on their
    // right edge.
    lvE5AU07 = new AEATLVIrpf(true);
    lvE5AU07.setName("E5AU07");
    lvE5AU07.setColumns(12);
    lvE5AU07.setToolTipText("Ingresos íntegros");
    lvE5AU07.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU07.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU07, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU08 = new AEATLVIrpf(true);
    lvE5AU08.setName("E5AU08");
    lvE5AU08.setColumns(12);
    lvE5AU08.setToolTipText("Ingresos íntegros");
    lvE5AU08.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU08.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU08, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU09 = new AEATLVIrpf(true);
    lvE5AU09.setName("E5AU09");
    lvE5AU09.setColumns(12);
    lvE5AU09.setToolTipText("Ingresos íntegros");
    lvE5AU09.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU09.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU09, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU10 = new AEATLVIrpf(true);
    lvE5AU10.setName("E5AU10");
    lvE5AU10.setColumns(12);
    lvE5AU10.setToolTipText("Ingresos íntegros");
    lvE5AU10.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU10.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU11 = new AEATLVIrpf(true);
    lvE5AU11.setName("E5AU11");
    lvE5AU11.setColumns(12);
    lvE5AU11.setToolTipText("Ingresos íntegros");
    lvE5AU11.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU11.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 18;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU12 = new AEATLVIrpf(true);
    lvE5AU12.setName("E5AU12");
    lvE5AU12.setColumns(12);
    lvE5AU12.setToolTipText("Ingresos íntegros");
    lvE5AU12.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU12.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU13 = new AEATLVIrpf(true);
    lvE5AU13.setName("E5AU13");
    lvE5AU13.setColumns(12);
    lvE5AU13.setToolTipText("Ingresos íntegros");
    lvE5AU13.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU13.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU13, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // "Ingresos íntegros" header over column 3, with an extra 30 px of width.
    jLBlabel10 = new JLabel("Ingresos íntegros");
    jLBlabel10.setName("label10");
    jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel10.setFocusCycleRoot(false);
    jLBlabel10.setFocusable(false);
    jLBlabel10.setRequestFocusEnabled(false);
    jLBlabel10.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 30;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel10, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // "Productos" header over columns 0 to 2, matching the row-number captions below it.
    jLBlabel11 = new JLabel("Productos");
    jLBlabel11.setName("label11");
    jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel11.setFocusCycleRoot(false);
    jLBlabel11.setFocusable(false);
    jLBlabel11.setRequestFocusEnabled(false);
    jLBlabel11.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 7;
    gridBagConstraints.ipadx = 10;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel11, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Income of product 1 on row 8, the first product row.
    lvE5AU01 = new AEATLVIrpf(true);
    lvE5AU01.setName("E5AU01");
    lvE5AU01.setColumns(12);
    lvE5AU01.setToolTipText("Ingresos íntegros");
    lvE5AU01.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU01.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU01, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Index of product 1 on row 8, column 6.
    jTFE501 = new JTextField("");
    jTFE501.setName("E501");
    jTFE501.setColumns(5);
    jTFE501.setToolTipText("Índice");
    jTFE501.getAccessibleContext().setAccessibleName("Índice");
    jTFE501.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE501, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Base yield of product 1 on row 8, column 8.
    jTFE5ARN01 = new JTextField("");
    jTFE5ARN01.setName("E5ARN01");
    jTFE5ARN01.setColumns(12);
    jTFE5ARN01.setToolTipText("Rendimiento base producto");
    jTFE5ARN01.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN01.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN01, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Product 2 takes row 9 in the same three columns.
    lvE5AU02 = new AEATLVIrpf(true);
    lvE5AU02.setName("E5AU02");
    lvE5AU02.setColumns(12);
    lvE5AU02.setToolTipText("Ingresos íntegros");
    lvE5AU02.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU02.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU02, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE502 = new JTextField("");
    jTFE502.setName("E502");
    jTFE502.setColumns(5);
    jTFE502.setToolTipText("Índice");
    jTFE502.getAccessibleContext().setAccessibleName("Índice");
    jTFE502.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE502, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN02 = new JTextField("");
    jTFE5ARN02.setName("E5ARN02");
    jTFE5ARN02.setColumns(12);
    jTFE5ARN02.setToolTipText("Rendimiento base producto");
    jTFE5ARN02.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN02.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN02, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Product 3's base yield is added before its index and income fields; placement depends only
    // on the constraints, not on the order of adds.
    jTFE5ARN03 = new JTextField("");
    jTFE5ARN03.setName("E5ARN03");
    jTFE5ARN03.setColumns(12);
    jTFE5ARN03.setToolTipText("Rendimiento base producto");
    jTFE5ARN03.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN03.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN03, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE503 = new JTextField("");
    jTFE503.setName("E503");
    jTFE503.setColumns(5);
    jTFE503.setToolTipText("Índices");
    jTFE503.getAccessibleContext().setAccessibleName("Índices");
    jTFE503.getAccessibleContext().setAccessibleDescription("Índices");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE503, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU03 = new AEATLVIrpf(true);
    lvE5AU03.setName("E5AU03");
    lvE5AU03.setColumns(12);
    lvE5AU03.setToolTipText("Ingresos íntegros");
    lvE5AU03.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU03.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU03, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Products 4, 5 and 6 continue on rows 11 to 13.
    lvE5AU04 = new AEATLVIrpf(true);
    lvE5AU04.setName("E5AU04");
    lvE5AU04.setColumns(12);
    lvE5AU04.setToolTipText("Ingresos íntegros");
    lvE5AU04.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU04.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU04, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE504 = new JTextField("");
    jTFE504.setName("E504");
    jTFE504.setColumns(5);
    jTFE504.setToolTipText("Índice");
    jTFE504.getAccessibleContext().setAccessibleName("Índice");
    jTFE504.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE504, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN04 = new JTextField("");
    jTFE5ARN04.setName("E5ARN04");
    jTFE5ARN04.setColumns(12);
    jTFE5ARN04.setToolTipText("Rendimiento base producto");
    jTFE5ARN04.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN04.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN04, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU05 = new AEATLVIrpf(true);
    lvE5AU05.setName("E5AU05");
    lvE5AU05.setColumns(12);
    lvE5AU05.setToolTipText("Ingresos íntegros");
    lvE5AU05.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU05.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU05, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE505 = new JTextField("");
    jTFE505.setName("E505");
    jTFE505.setColumns(5);
    jTFE505.setToolTipText("Índice");
    jTFE505.getAccessibleContext().setAccessibleName("Índice");
    jTFE505.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE505, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN05 = new JTextField("");
    jTFE5ARN05.setName("E5ARN05");
    jTFE5ARN05.setColumns(12);
    jTFE5ARN05.setToolTipText("Rendimiento base producto");
    jTFE5ARN05.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN05.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN05, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    lvE5AU06 = new AEATLVIrpf(true);
    lvE5AU06.setName("E5AU06");
    lvE5AU06.setColumns(12);
    lvE5AU06.setToolTipText("Ingresos íntegros");
    lvE5AU06.getAccessibleContext().setAccessibleName("Ingresos íntegros");
    lvE5AU06.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(lvE5AU06, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE506 = new JTextField("");
    jTFE506.setName("E506");
    jTFE506.setColumns(5);
    jTFE506.setToolTipText("Índice");
    jTFE506.getAccessibleContext().setAccessibleName("Índice");
    jTFE506.getAccessibleContext().setAccessibleDescription("Índice");

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 6;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE506, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5ARN06 = new JTextField("");
    jTFE5ARN06.setName("E5ARN06");
    jTFE5ARN06.setColumns(12);
    jTFE5ARN06.setToolTipText("Rendimiento base producto");
    jTFE5ARN06.getAccessibleContext().setAccessibleName("Rendimiento base producto");
    jTFE5ARN06.getAccessibleContext().setAccessibleDescription("Rendimiento base producto");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5ARN06, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 175 on row 24, the first of the totals below the description area.
    jTFE5AA = new JTextField("");
    jTFE5AA.setName("E5AA");
    jTFE5AA.setColumns(12);
    jTFE5AA.setToolTipText("Rendimiento neto previo (suma de los rendimientos base)");
    jTFE5AA.getAccessibleContext().setAccessibleName("Rendimiento neto previo (suma de los rendimientos base)");
    jTFE5AA.getAccessibleContext().setAccessibleDescription("Rendimiento neto previo (suma de los rendimientos base)");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 24;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AA, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 179 on row 27: E5AA minus E5AX minus E5AB, going by labels 175, 176 and 178 on rows 24
    // to 26.
    jTFE5AC = new JTextField("");
    jTFE5AC.setName("E5AC");
    jTFE5AC.setColumns(12);
    jTFE5AC.setToolTipText("Rendimiento neto minorado ([175] - [176] - [178])");
    jTFE5AC.getAccessibleContext().setAccessibleName("Rendimiento neto minorado ([175] - [176] - [178])");
    jTFE5AC.getAccessibleContext().setAccessibleDescription("Rendimiento neto minorado ([175] - [176] - [178])");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 27;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AC, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane25 = new JTextPaneRaya();
    jTPtextpane25.setFormato(0,false,true,false,false);
    jTPtextpane25.setName("textpane25");
    jTPtextpane25.setText("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");
    jTPtextpane25.setEditable(false);
    jTPtextpane25.setFocusCycleRoot(false);
    jTPtextpane25.setFocusable(false);
    jTPtextpane25.setRequestFocusEnabled(false);
    jTPtextpane25.setOpaque(false);
    jTPtextpane25.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 34;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane25, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Caption 6 on row 34 with label 185, stored under the name E5AI5.
    jTFE5AI5 = new JTextField("");
    jTFE5AI5.setName("E5AI5");
    jTFE5AI5.setColumns(6);
    jTFE5AI5.setToolTipText("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");
    jTFE5AI5.getAccessibleContext().setAccessibleName("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");
    jTFE5AI5.getAccessibleContext().setAccessibleDescription("6. Por ser empresa cuyo rdto. neto minorado no supera 9.447,91 euros");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 34;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane26 = new JTextPaneRaya();
    jTPtextpane26.setFormato(0,false,true,false,false);
    jTPtextpane26.setName("textpane26");
    jTPtextpane26.setText("7. Índice corrector en determinadas actividades forestales");
    jTPtextpane26.setEditable(false);
    jTPtextpane26.setFocusCycleRoot(false);
    jTPtextpane26.setFocusable(false);
    jTPtextpane26.setRequestFocusEnabled(false);
    jTPtextpane26.setOpaque(false);
    jTPtextpane26.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 8;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 35;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane26, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Caption 7 on row 35 with label 186, stored under the name E5AI6.
    jTFE5AI6 = new JTextField("");
    jTFE5AI6.setName("E5AI6");
    jTFE5AI6.setColumns(6);
    jTFE5AI6.setToolTipText("7. Índice corrector en determinadas actividades forestales");
    jTFE5AI6.getAccessibleContext().setAccessibleName("7. Índice corrector en determinadas actividades forestales");
    jTFE5AI6.getAccessibleContext().setAccessibleDescription("7. Índice corrector en determinadas actividades forestales");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 2;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 35;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AI6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // MIRA button on row 2, column 9, four columns wide. Its texts start as the placeholder "null"
    // and are replaced in initRestoComponentes.
    jBMIRA = new JButton();
    jBMIRA.setName("MIRA");
    jBMIRA.setText("");
    jBMIRA.setToolTipText("null");
    jBMIRA.getAccessibleContext().setAccessibleName("null");
    jBMIRA.getAccessibleContext().setAccessibleDescription("null");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 4;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jBMIRA, gridBagConstraints);
    // The handler can throw checked exceptions, which actionPerformed cannot declare, so every
    // exception is caught and logged.
    jBMIRA.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent evt) {
        try {
            jBMIRAActionPerformed();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
      }
    });

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Upper line of the column-8 header, on row 6, above "base producto" on row 7.
    jLBlabel18 = new JLabel("Rendimiento");
    jLBlabel18.setName("label18");
    jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel18.setFocusCycleRoot(false);
    jLBlabel18.setFocusable(false);
    jLBlabel18.setRequestFocusEnabled(false);
    jLBlabel18.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.CENTER;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 6;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jLBlabel18, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box labels sit in column 7, anchored east so they touch the field in column 8; this one is
    // on row 2, next to the activity key.
    jLBlabel43 = new JLabel("172");
    jLBlabel43.setName("label43");
    jLBlabel43.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel43.setFocusCycleRoot(false);
    jLBlabel43.setFocusable(false);
    jLBlabel43.setRequestFocusEnabled(false);
    jLBlabel43.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 2;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    // Only the box-number labels get this black line border; the column headers have none.
    jLBlabel43.setBorder(new LineBorder(Color.black));
    add(jLBlabel43, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 171, row 1, next to the holder field.
    jLBlabel44 = new JLabel("171");
    jLBlabel44.setName("label44");
    jLBlabel44.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel44.setFocusCycleRoot(false);
    jLBlabel44.setFocusable(false);
    jLBlabel44.setRequestFocusEnabled(false);
    jLBlabel44.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 1;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel44.setBorder(new LineBorder(Color.black));
    add(jLBlabel44, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 173 in column 9 on row 4, immediately left of the option field in column 10.
    jLBlabel45 = new JLabel("173");
    jLBlabel45.setName("label45");
    jLBlabel45.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel45.setFocusCycleRoot(false);
    jLBlabel45.setFocusable(false);
    jLBlabel45.setRequestFocusEnabled(false);
    jLBlabel45.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 4;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel45.setBorder(new LineBorder(Color.black));
    add(jLBlabel45, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 174 in column 2 on row 21, with the same 10 px top inset as the total-income field
    // beside it.
    jLBlabel46 = new JLabel("174");
    jLBlabel46.setName("label46");
    jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel46.setFocusCycleRoot(false);
    jLBlabel46.setFocusable(false);
    jLBlabel46.setRequestFocusEnabled(false);
    jLBlabel46.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 21;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    jLBlabel46.setBorder(new LineBorder(Color.black));
    add(jLBlabel46, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 175, row 24.
    jLBlabel47 = new JLabel("175");
    jLBlabel47.setName("label47");
    jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel47.setFocusCycleRoot(false);
    jLBlabel47.setFocusable(false);
    jLBlabel47.setRequestFocusEnabled(false);
    jLBlabel47.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 24;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel47.setBorder(new LineBorder(Color.black));
    add(jLBlabel47, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 178, row 26.
    jLBlabel48 = new JLabel("178");
    jLBlabel48.setName("label48");
    jLBlabel48.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel48.setFocusCycleRoot(false);
    jLBlabel48.setFocusable(false);
    jLBlabel48.setRequestFocusEnabled(false);
    jLBlabel48.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 26;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel48.setBorder(new LineBorder(Color.black));
    add(jLBlabel48, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 179, row 27.
    jLBlabel49 = new JLabel("179");
    jLBlabel49.setName("label49");
    jLBlabel49.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel49.setFocusCycleRoot(false);
    jLBlabel49.setFocusable(false);
    jLBlabel49.setRequestFocusEnabled(false);
    jLBlabel49.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 27;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel49.setBorder(new LineBorder(Color.black));
    add(jLBlabel49, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Corrector labels 180 to 186 move to column 8, on rows 29 to 35, because the corrector fields
    // occupy columns 9 and 10.
    jLBlabel50 = new JLabel("180");
    jLBlabel50.setName("label50");
    jLBlabel50.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel50.setFocusCycleRoot(false);
    jLBlabel50.setFocusable(false);
    jLBlabel50.setRequestFocusEnabled(false);
    jLBlabel50.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 29;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel50.setBorder(new LineBorder(Color.black));
    add(jLBlabel50, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel51 = new JLabel("181");
    jLBlabel51.setName("label51");
    jLBlabel51.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel51.setFocusCycleRoot(false);
    jLBlabel51.setFocusable(false);
    jLBlabel51.setRequestFocusEnabled(false);
    jLBlabel51.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 30;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel51.setBorder(new LineBorder(Color.black));
    add(jLBlabel51, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel52 = new JLabel("182");
    jLBlabel52.setName("label52");
    jLBlabel52.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel52.setFocusCycleRoot(false);
    jLBlabel52.setFocusable(false);
    jLBlabel52.setRequestFocusEnabled(false);
    jLBlabel52.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 31;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel52.setBorder(new LineBorder(Color.black));
    add(jLBlabel52, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel53 = new JLabel("183");
    jLBlabel53.setName("label53");
    jLBlabel53.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel53.setFocusCycleRoot(false);
    jLBlabel53.setFocusable(false);
    jLBlabel53.setRequestFocusEnabled(false);
    jLBlabel53.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 32;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel53.setBorder(new LineBorder(Color.black));
    add(jLBlabel53, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel54 = new JLabel("184");
    jLBlabel54.setName("label54");
    jLBlabel54.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel54.setFocusCycleRoot(false);
    jLBlabel54.setFocusable(false);
    jLBlabel54.setRequestFocusEnabled(false);
    jLBlabel54.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 33;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel54.setBorder(new LineBorder(Color.black));
    add(jLBlabel54, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel55 = new JLabel("185");
    jLBlabel55.setName("label55");
    jLBlabel55.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel55.setFocusCycleRoot(false);
    jLBlabel55.setFocusable(false);
    jLBlabel55.setRequestFocusEnabled(false);
    jLBlabel55.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 34;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel55.setBorder(new LineBorder(Color.black));
    add(jLBlabel55, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel56 = new JLabel("186");
    jLBlabel56.setName("label56");
    jLBlabel56.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel56.setFocusCycleRoot(false);
    jLBlabel56.setFocusable(false);
    jLBlabel56.setRequestFocusEnabled(false);
    jLBlabel56.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 35;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel56.setBorder(new LineBorder(Color.black));
    add(jLBlabel56, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 187 returns to column 7 on row 36, with a 10 px top inset matching E5AD.
    jLBlabel57 = new JLabel("187");
    jLBlabel57.setName("label57");
    jLBlabel57.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel57.setFocusCycleRoot(false);
    jLBlabel57.setFocusable(false);
    jLBlabel57.setRequestFocusEnabled(false);
    jLBlabel57.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 36;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 10;
    jLBlabel57.setBorder(new LineBorder(Color.black));
    add(jLBlabel57, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 190, row 39.
    jLBlabel58 = new JLabel("190");
    jLBlabel58.setName("label58");
    jLBlabel58.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel58.setFocusCycleRoot(false);
    jLBlabel58.setFocusable(false);
    jLBlabel58.setRequestFocusEnabled(false);
    jLBlabel58.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 39;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel58.setBorder(new LineBorder(Color.black));
    add(jLBlabel58, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 191, row 40.
    jLBlabel59 = new JLabel("191");
    jLBlabel59.setName("label59");
    jLBlabel59.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel59.setFocusCycleRoot(false);
    jLBlabel59.setFocusable(false);
    jLBlabel59.setRequestFocusEnabled(false);
    jLBlabel59.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 40;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel59.setBorder(new LineBorder(Color.black));
    add(jLBlabel59, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 192, row 41.
    jLBlabel60 = new JLabel("192");
    jLBlabel60.setName("label60");
    jLBlabel60.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel60.setFocusCycleRoot(false);
    jLBlabel60.setFocusable(false);
    jLBlabel60.setRequestFocusEnabled(false);
    jLBlabel60.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 41;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel60.setBorder(new LineBorder(Color.black));
    add(jLBlabel60, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 193, row 42.
    jLBlabel61 = new JLabel("193");
    jLBlabel61.setName("label61");
    jLBlabel61.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel61.setFocusCycleRoot(false);
    jLBlabel61.setFocusable(false);
    jLBlabel61.setRequestFocusEnabled(false);
    jLBlabel61.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 42;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel61.setBorder(new LineBorder(Color.black));
    add(jLBlabel61, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 194, row 43.
    jLBlabel62 = new JLabel("194");
    jLBlabel62.setName("label62");
    jLBlabel62.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel62.setFocusCycleRoot(false);
    jLBlabel62.setFocusable(false);
    jLBlabel62.setRequestFocusEnabled(false);
    jLBlabel62.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 43;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel62.setBorder(new LineBorder(Color.black));
    add(jLBlabel62, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane30 = new JTextPaneRaya();
    jTPtextpane30.setFormato(0,false,true,false,false);
    jTPtextpane30.setName("textpane30");
    // The caption describes a value held in box 188; this panel only displays that value and does
    // not compute it.
    jTPtextpane30.setText("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");
    jTPtextpane30.setEditable(false);
    jTPtextpane30.setFocusCycleRoot(false);
    jTPtextpane30.setFocusable(false);
    jTPtextpane30.setRequestFocusEnabled(false);
    jTPtextpane30.setOpaque(false);
    jTPtextpane30.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 37;
    gridBagConstraints.ipadx = 20;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane30, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 188, row 37.
    jLBlabel65 = new JLabel("188");
    jLBlabel65.setName("label65");
    jLBlabel65.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel65.setFocusCycleRoot(false);
    jLBlabel65.setFocusable(false);
    jLBlabel65.setRequestFocusEnabled(false);
    jLBlabel65.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 37;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel65.setBorder(new LineBorder(Color.black));
    add(jLBlabel65, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 188 field on row 37.
    jTFE5AE = new JTextField("");
    jTFE5AE.setName("E5AE");
    jTFE5AE.setColumns(12);
    jTFE5AE.setToolTipText("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");
    jTFE5AE.getAccessibleContext().setAccessibleName("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");
    jTFE5AE.getAccessibleContext().setAccessibleDescription("Reducción de carácter general (5 por 100 del importe de la casilla 187, si ésta es >0)");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 37;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AE, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane31 = new JTextPaneRaya();
    jTPtextpane31.setFormato(0,false,true,false,false);
    jTPtextpane31.setName("textpane31");
    // Caption for box 189 on row 38.
    jTPtextpane31.setText("Diferencia ([187] - [188])");
    jTPtextpane31.setEditable(false);
    jTPtextpane31.setFocusCycleRoot(false);
    jTPtextpane31.setFocusable(false);
    jTPtextpane31.setRequestFocusEnabled(false);
    jTPtextpane31.setOpaque(false);
    jTPtextpane31.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 38;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane31, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Label 189, row 38.
    jLBlabel66 = new JLabel("189");
    jLBlabel66.setName("label66");
    jLBlabel66.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel66.setFocusCycleRoot(false);
    jLBlabel66.setFocusable(false);
    jLBlabel66.setRequestFocusEnabled(false);
    jLBlabel66.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 38;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel66.setBorder(new LineBorder(Color.black));
    add(jLBlabel66, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Box 189 field on row 38.
    jTFE5AF = new JTextField("");
    jTFE5AF.setName("E5AF");
    jTFE5AF.setColumns(12);
    jTFE5AF.setToolTipText("Diferencia ([187] - [188])");
    jTFE5AF.getAccessibleContext().setAccessibleName("Diferencia ([187] - [188])");
    jTFE5AF.getAccessibleContext().setAccessibleDescription("Diferencia ([187] - [188])");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 38;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AF, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Two-part caption: part 0 holds the title and part 1 the note, each with its own format.
    jTPtextpane32 = new AEATJTextPane("textpane32",2);
    jTPtextpane32.setText(0,"Rendimiento neto previo");
    jTPtextpane32.setFormato(0,3,false,false,false,false);
    jTPtextpane32.setText(1,"(suma de los rendimientos base)");
    jTPtextpane32.setFormato(1,0,false,true,false,false);
    jTPtextpane32.setFocusCycleRoot(false);
    jTPtextpane32.setFocusable(false);
    jTPtextpane32.setRequestFocusEnabled(false);
    jTPtextpane32.setOpaque(false);
    jTPtextpane32.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 24;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane32, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Two-part caption for box 179, placed on row 27.
    jTPtextpane33 = new AEATJTextPane("textpane33",2);
    jTPtextpane33.setText(0,"Rendimiento neto minorado");
    jTPtextpane33.setFormato(0,3,false,false,false,false);
    jTPtextpane33.setText(1,"([175] - [176] - [178])");
    jTPtextpane33.setFormato(1,0,false,true,false,false);
    jTPtextpane33.setFocusCycleRoot(false);
    jTPtextpane33.setFocusable(false);
    jTPtextpane33.setRequestFocusEnabled(false);
    jTPtextpane33.setOpaque(false);
    jTPtextpane33.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 27;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane33, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Single-part heading for the corrector block, on row 28, with no field beside it.
    jTPtextpane34 = new AEATJTextPane("textpane34",1);
    jTPtextpane34.setText(0,"Índices correctores");
    jTPtextpane34.setFormato(0,3,false,false,false,false);
    jTPtextpane34.setFocusCycleRoot(false);
    jTPtextpane34.setFocusable(false);
    jTPtextpane34.setRequestFocusEnabled(false);
    jTPtextpane34.setOpaque(false);
    jTPtextpane34.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 28;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane34, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Part 1 is set to an empty string, so only the title shows on row 36.
    jTPtextpane35 = new AEATJTextPane("textpane35",2);
    jTPtextpane35.setText(0,"Rendimiento neto de módulos");
    jTPtextpane35.setFormato(0,3,false,true,false,false);
    jTPtextpane35.setText(1,"");
    jTPtextpane35.setFormato(1,0,false,true,false,false);
    jTPtextpane35.setFocusCycleRoot(false);
    jTPtextpane35.setFocusable(false);
    jTPtextpane35.setRequestFocusEnabled(false);
    jTPtextpane35.setOpaque(false);
    jTPtextpane35.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 36;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane35, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane36 = new AEATJTextPane("textpane36",2);
    jTPtextpane36.setText(0,"Rendimiento neto de la actividad ");
    jTPtextpane36.setFormato(0,3,false,false,false,false);
    jTPtextpane36.setText(1,"([189] - [190] - [191])");
    jTPtextpane36.setFormato(1,0,false,true,false,false);
    jTPtextpane36.setFocusCycleRoot(false);
    jTPtextpane36.setFocusable(false);
    jTPtextpane36.setRequestFocusEnabled(false);
    jTPtextpane36.setOpaque(false);
    jTPtextpane36.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 41;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane36, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Caption for box 194, placed on row 43.
    jTPtextpane37 = new AEATJTextPane("textpane37",2);
    jTPtextpane37.setText(0,"Rendimiento neto reducido");
    jTPtextpane37.setFormato(0,3,false,false,false,false);
    jTPtextpane37.setText(1," ([192] - [193])");
    jTPtextpane37.setFormato(1,0,false,true,false,false);
    jTPtextpane37.setFocusCycleRoot(false);
    jTPtextpane37.setFocusable(false);
    jTPtextpane37.setRequestFocusEnabled(false);
    jTPtextpane37.setOpaque(false);
    jTPtextpane37.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 43;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane37, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane38 = new JTextPaneRaya();
    jTPtextpane38.setFormato(0,false,true,false,false);
    jTPtextpane38.setName("textpane38");
    // The explicit newline splits the caption over two lines on row 39.
    jTPtextpane38.setText("Reducción agricultores jóvenes \n(disposición adicional sexta de la Ley del Impuesto)");
    jTPtextpane38.setEditable(false);
    jTPtextpane38.setFocusCycleRoot(false);
    jTPtextpane38.setFocusable(false);
    jTPtextpane38.setRequestFocusEnabled(false);
    jTPtextpane38.setOpaque(false);
    jTPtextpane38.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 39;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane38, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Warning spanning 11 columns on row 5, just under the cash-basis option.
    jTPtextpane39 = new AEATJTextPane("textpane39",2);
    jTPtextpane39.setText(0,"Atención:");
    jTPtextpane39.setFormato(0,3,false,false,false,false);
    jTPtextpane39.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular.");
    jTPtextpane39.setFormato(1,0,false,false,false,false);
    jTPtextpane39.setFocusCycleRoot(false);
    jTPtextpane39.setFocusable(false);
    jTPtextpane39.setRequestFocusEnabled(false);
    jTPtextpane39.setOpaque(false);
    jTPtextpane39.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 11;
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
    add(jTPtextpane39, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Row-number captions "1" to "13" occupy columns 0 to 2 on rows 8 to 20, one per product.
    jTPtextpane42 = new JTextPaneRaya();
    jTPtextpane42.setFormato(0,false,true,false,false);
    jTPtextpane42.setName("textpane42");
    jTPtextpane42.setText("1");
    jTPtextpane42.setEditable(false);
    jTPtextpane42.setFocusCycleRoot(false);
    jTPtextpane42.setFocusable(false);
    jTPtextpane42.setRequestFocusEnabled(false);
    jTPtextpane42.setOpaque(false);
    jTPtextpane42.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 8;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane42, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane43 = new JTextPaneRaya();
    jTPtextpane43.setFormato(0,false,true,false,false);
    jTPtextpane43.setName("textpane43");
    jTPtextpane43.setText("2");
    jTPtextpane43.setEditable(false);
    jTPtextpane43.setFocusCycleRoot(false);
    jTPtextpane43.setFocusable(false);
    jTPtextpane43.setRequestFocusEnabled(false);
    jTPtextpane43.setOpaque(false);
    jTPtextpane43.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 9;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane43, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane44 = new JTextPaneRaya();
    jTPtextpane44.setFormato(0,false,true,false,false);
    jTPtextpane44.setName("textpane44");
    jTPtextpane44.setText("3");
    jTPtextpane44.setEditable(false);
    jTPtextpane44.setFocusCycleRoot(false);
    jTPtextpane44.setFocusable(false);
    jTPtextpane44.setRequestFocusEnabled(false);
    jTPtextpane44.setOpaque(false);
    jTPtextpane44.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 10;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane44, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane45 = new JTextPaneRaya();
    jTPtextpane45.setFormato(0,false,true,false,false);
    jTPtextpane45.setName("textpane45");
    jTPtextpane45.setText("4");
    jTPtextpane45.setEditable(false);
    jTPtextpane45.setFocusCycleRoot(false);
    jTPtextpane45.setFocusable(false);
    jTPtextpane45.setRequestFocusEnabled(false);
    jTPtextpane45.setOpaque(false);
    jTPtextpane45.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 11;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane45, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane46 = new JTextPaneRaya();
    jTPtextpane46.setFormato(0,false,true,false,false);
    jTPtextpane46.setName("textpane46");
    jTPtextpane46.setText("5");
    jTPtextpane46.setEditable(false);
    jTPtextpane46.setFocusCycleRoot(false);
    jTPtextpane46.setFocusable(false);
    jTPtextpane46.setRequestFocusEnabled(false);
    jTPtextpane46.setOpaque(false);
    jTPtextpane46.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 12;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane46, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane47 = new JTextPaneRaya();
    jTPtextpane47.setFormato(0,false,true,false,false);
    jTPtextpane47.setName("textpane47");
    jTPtextpane47.setText("6");
    jTPtextpane47.setEditable(false);
    jTPtextpane47.setFocusCycleRoot(false);
    jTPtextpane47.setFocusable(false);
    jTPtextpane47.setRequestFocusEnabled(false);
    jTPtextpane47.setOpaque(false);
    jTPtextpane47.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 13;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane47, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane48 = new JTextPaneRaya();
    jTPtextpane48.setFormato(0,false,true,false,false);
    jTPtextpane48.setName("textpane48");
    jTPtextpane48.setText("7");
    jTPtextpane48.setEditable(false);
    jTPtextpane48.setFocusCycleRoot(false);
    jTPtextpane48.setFocusable(false);
    jTPtextpane48.setRequestFocusEnabled(false);
    jTPtextpane48.setOpaque(false);
    jTPtextpane48.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 14;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane48, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane49 = new JTextPaneRaya();
    jTPtextpane49.setFormato(0,false,true,false,false);
    jTPtextpane49.setName("textpane49");
    jTPtextpane49.setText("8");
    jTPtextpane49.setEditable(false);
    jTPtextpane49.setFocusCycleRoot(false);
    jTPtextpane49.setFocusable(false);
    jTPtextpane49.setRequestFocusEnabled(false);
    jTPtextpane49.setOpaque(false);
    jTPtextpane49.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 15;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane49, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane50 = new JTextPaneRaya();
    jTPtextpane50.setFormato(0,false,true,false,false);
    jTPtextpane50.setName("textpane50");
    jTPtextpane50.setText("9");
    jTPtextpane50.setEditable(false);
    jTPtextpane50.setFocusCycleRoot(false);
    jTPtextpane50.setFocusable(false);
    jTPtextpane50.setRequestFocusEnabled(false);
    jTPtextpane50.setOpaque(false);
    jTPtextpane50.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 16;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane50, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane51 = new JTextPaneRaya();
    jTPtextpane51.setFormato(0,false,true,false,false);
    jTPtextpane51.setName("textpane51");
    jTPtextpane51.setText("10");
    jTPtextpane51.setEditable(false);
    jTPtextpane51.setFocusCycleRoot(false);
    jTPtextpane51.setFocusable(false);
    jTPtextpane51.setRequestFocusEnabled(false);
    jTPtextpane51.setOpaque(false);
    jTPtextpane51.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 17;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane51, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane52 = new JTextPaneRaya();
    jTPtextpane52.setFormato(0,false,true,false,false);
    jTPtextpane52.setName("textpane52");
    jTPtextpane52.setText("11");
    jTPtextpane52.setEditable(false);
    jTPtextpane52.setFocusCycleRoot(false);
    jTPtextpane52.setFocusable(false);
    jTPtextpane52.setRequestFocusEnabled(false);
    jTPtextpane52.setOpaque(false);
    jTPtextpane52.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 18;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane52, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane53 = new JTextPaneRaya();
    jTPtextpane53.setFormato(0,false,true,false,false);
    jTPtextpane53.setName("textpane53");
    jTPtextpane53.setText("12");
    jTPtextpane53.setEditable(false);
    jTPtextpane53.setFocusCycleRoot(false);
    jTPtextpane53.setFocusable(false);
    jTPtextpane53.setRequestFocusEnabled(false);
    jTPtextpane53.setOpaque(false);
    jTPtextpane53.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 19;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane53, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTPtextpane54 = new JTextPaneRaya();
    jTPtextpane54.setFormato(0,false,true,false,false);
    jTPtextpane54.setName("textpane54");
    jTPtextpane54.setText("13");
    jTPtextpane54.setEditable(false);
    jTPtextpane54.setFocusCycleRoot(false);
    jTPtextpane54.setFocusable(false);
    jTPtextpane54.setRequestFocusEnabled(false);
    jTPtextpane54.setOpaque(false);
    jTPtextpane54.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 20;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane54, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    // Caption for box 176 on row 25, paired with label 67 and E5AX.
    jTPtextpane55 = new JTextPaneRaya();
    jTPtextpane55.setFormato(0,false,true,false,false);
    jTPtextpane55.setName("textpane55");
    jTPtextpane55.setText("Reducciones");
    jTPtextpane55.setEditable(false);
    jTPtextpane55.setFocusCycleRoot(false);
    jTPtextpane55.setFocusable(false);
    jTPtextpane55.setRequestFocusEnabled(false);
    jTPtextpane55.setOpaque(false);
    jTPtextpane55.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 7;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 25;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTPtextpane55, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jLBlabel67 = new JLabel("176");
    jLBlabel67.setName("label67");
    jLBlabel67.setHorizontalAlignment(SwingConstants.CENTER);
    jLBlabel67.setFocusCycleRoot(false);
    jLBlabel67.setFocusable(false);
    jLBlabel67.setRequestFocusEnabled(false);
    jLBlabel67.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = GridBagConstraints.EAST;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;
    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 25;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    jLBlabel67.setBorder(new LineBorder(Color.black));
    add(jLBlabel67, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();

    jTFE5AX = new JTextField("");
    jTFE5AX.setName("E5AX");
    jTFE5AX.setColumns(12);
    jTFE5AX.setToolTipText("Reducciones");
    jTFE5AX.getAccessibleContext().setAccessibleName("Reducciones");
    jTFE5AX.getAccessibleContext().setAccessibleDescription("Reducciones");

    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 3;
    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 25;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    add(jTFE5AX, gridBagConstraints);

  }

	/**
	 * Opens the dialog that dameVentAmortiag selects for the given field and disposes of it once
	 * visualizarDialogo returns. When the key maps to "", nothing opens, though the JDialogo
	 * suffix has already been set.
	 */
	private void jBTAsignaVentana(String sAyuda) throws ExceptionMotor {
		// Static setter, so the suffix is set process-wide before the dialog is chosen.
		JDialogo
				.setsSufijo(sAyuda);
		String stipoVent = dameVentAmortiag(sAyuda);
		if (!stipoVent.equals("")) {
			String sHelpTopicAutoliq = "";
			// Only E5AB gets a help topic; any other field passes the empty string.
			if (sAyuda.equalsIgnoreCase("E5AB")) {
				sHelpTopicAutoliq = sHelpTopicE5AB;
			}
			// Only the prefix is tested, so any result that does not start with JDlgAmortiAg opens
			// JDlg1Importe.
			if (stipoVent.startsWith("JDlgAmortiAg")) {
				JDlgAmortiAg dlg = new JDlgAmortiAg();
				AEATHerramientas.visualizarDialogo(dlg, sHelpTopicAutoliq);
				dlg.dispose();
			} else {
				JDlg1Importe dlg = new JDlg1Importe();
				AEATHerramientas.visualizarDialogo(dlg, sHelpTopicAutoliq);
				dlg.dispose();
			}
		}
	}

	/**
	 * Walks the panel's direct children. For each AEATLVIrpf whose name starts with E5AU, it
	 * enables the field from bEsta and, if the table holds at least one record, sets the engine
	 * state of the same name to 255 when its flag is true or 254 when it is false.
	 */
	@SuppressWarnings("static-access")
	private void habilitarSegunbEstados(boolean bEsta[]) {
		IMotor motor = Aplicacion.getMotorReglas();
		Component[] comp = this.getComponents();
		for (int i = 0; i < comp.length; i++) {
			// All income fields are added directly to this panel, so scanning the direct children
			// is enough to find all thirteen.
			if (comp[i] instanceof AEATLVIrpf) {
				if (comp[i].getName() != null
						&& comp[i].getName().startsWith("E5AU")) {
					String nam = comp[i].getName();
					// "E5AU07" gives substring(4,6) = "07", which parses to 7 and selects
					// bEsta[6]. Names must carry two digits from 01 to 13, or the parse or the
					// array index fails.
					int nid = Integer.parseInt(nam.substring(4, 6));
					comp[i].setEnabled(bEsta[nid - 1]);
					// Rebuilds the same name the component already has.
					String snar = "E5AU" + nam.substring(4, 6);
					int njusti;
					if (bEsta[nid - 1]) {
						njusti = 255;
					} else {
						njusti = 254;
					}
					// The engine state is left untouched while the table is empty, although the
					// field's enabled flag is still set above.
					if (motor.recordCount("E3REGESTAGR/DATO") > 0) {
						motor.establecerEstado(snar, njusti);
					}
				}
			}
		}
	}

	/**
	 * Decides which products and boxes are enabled for the record shown. It reads the
	 * per-declarant engine, fills thirteen flags from E5ID1 to E5ID13 and the activity key, sets
	 * engine states for E5AJ and E5AL, or for every field when the key is empty, and lets
	 * habilitarSegunbEstados apply the flags.
	 */
	@SuppressWarnings("static-access")
	public void habilitarBotones() {
		IMotor motor = null;
		// Obtains the model functions from the inherited engine and switches to the declarant
		// currently shown; a failure in cualDeclaracion is logged.
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes quien = null;
		try {
			quien = fun.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		motor = fun.irDeclaracion(quien);
		// Thirteen flags, one per product, all starting false. For the family unit they stay
		// false, so habilitarSegunbEstados disables every income field.
		boolean bEsta[] = { false, false, false, false, false, false, false,
				false, false, false, false, false, false };
		if (!quien.equals(Declarantes.UnidadFamiliar)) {
			int npos = 0;
			int nid[] = new int[13];
			// E5ID1 to E5ID13 fill nid[0] to nid[12]. Empty text counts as 0; otherwise "0" is
			// prefixed before parsing, so "7" becomes "07", which is 7. Non-numeric text throws
			// NumberFormatException.
			if (motor.obtenerPartidaString("E5ID1").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID1").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID2").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID2").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID3").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID3").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID4").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID4").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID5").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID5").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID6").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID6").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID7").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID7").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID8").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID8").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID9").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID9").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID10").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID10").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID11").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID11").toString());
			}
			npos = npos + 1;
			if (motor.obtenerPartidaString("E5ID12").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID12").toString());
			}
			npos = npos + 1;
			// After this last read npos is 12, so the loop below tests all thirteen slots.
			if (motor.obtenerPartidaString("E5ID13").equals("")) {
				nid[npos] = Integer.parseInt("0");
			} else {
				nid[npos] = Integer.parseInt("0"
						+ motor.obtenerPartidaString("E5ID13").toString());
			}

			String sid = motor.obtenerPartidaString("E5ADE");
			// MIRA is enabled only when the key is non-empty and does not start with a space: "1"
			// enables it, while "" and " 1" disable it.
			if ((sid != null) && (sid.length() > 0) && (sid.charAt(0) != ' ')) {
				this.jBMIRA.setEnabled(true);
			} else {
				this.jBMIRA.setEnabled(false);
			}

			// With no key, all thirteen income fields, E5AB, E5AJ and E5AL get state 254. The
			// flags stay false, so the income fields are also disabled on screen.
			if (sid.equalsIgnoreCase("")) {
				motor.establecerEstado("E5AU01", 254);
				motor.establecerEstado("E5AU02", 254);
				motor.establecerEstado("E5AU03", 254);
				motor.establecerEstado("E5AU04", 254);
				motor.establecerEstado("E5AU05", 254);
				motor.establecerEstado("E5AU06", 254);
				motor.establecerEstado("E5AU07", 254);
				motor.establecerEstado("E5AU08", 254);
				motor.establecerEstado("E5AU09", 254);
				motor.establecerEstado("E5AU10", 254);
				motor.establecerEstado("E5AU11", 254);
				motor.establecerEstado("E5AU12", 254);
				motor.establecerEstado("E5AU13", 254);
				motor.establecerEstado("E5AB", 254);
				motor.establecerEstado("E5AJ", 254);
				motor.establecerEstado("E5AL", 254);
			} else {
				// Product i+1 is enabled only when E5ID(i+1) holds exactly i+1. For example, E5ID3
				// = "3" sets bEsta[2], while "0" or "5" leaves it false.
				for (int i = 0; i <= npos; i++) {
					if (nid[i] == i + 1) {
						bEsta[i] = true;
					}
				}
				// Whenever a key is set, E5AJ and E5AL get state 255; E5AB's state is not changed
				// on this path.
				motor.establecerEstado("E5AJ", 255);
				motor.establecerEstado("E5AL", 255);
			}
		}
		// Runs for every declarant, applying either the computed flags or the all-false defaults.
		habilitarSegunbEstados(bEsta);
	}

	/**
	 * Reads every DESCRIPCION in PRODUCT_E and inserts up to two line breaks. The text is cut at
	 * the first space at or after index npag, and if the remainder is still longer than npag it is
	 * cut the same way again; each cut space is replaced by the newline. With npag 60, a
	 * 150-character text whose first space from index 60 is at 62 splits into characters 0 to 61
	 * and the 87 that remain; if that remainder has a space at 65 it splits again, giving three
	 * lines.
	 */
	private ArrayList<String> dameDescripciones(int npag) {
		ArrayList<String> aDescripcion = new ArrayList<String>();
		String sLin = "";
		ResultSet rs3 = acceso.dameTabla("PRODUCT_E", "", "");
		try {
			while (rs3.next() == true) {
				sLin = rs3.getString("DESCRIPCION");
				// Texts no longer than npag, and texts with no space at or after npag, are added
				// unchanged.
				if (sLin.length() > npag) {
					int npos = 0;
					npos = sLin.indexOf(' ', npag);
					if (npos != -1) {
						String sLin1 = sLin.substring(0, npos);
						String sLin2 = sLin.substring(npos + 1, sLin.length());
						if (sLin2.length() > npag) {
							npos = sLin2.indexOf(' ', npag);
							if (npos != -1) {
								String sLin22 = sLin2.substring(0, npos);
								String sLin23 = sLin2.substring(npos + 1,
										sLin2.length());
								sLin2 = sLin22 + "\n" + sLin23;
							}
						}
						sLin = sLin1 + "\n" + sLin2;
					}
				}
				aDescripcion.add(sLin);
			}
		} catch (Exception e2) {
			AEATLogger.getLogger().fatal(e2);

		}
		return aDescripcion;
	}

	/**
	 * Same table and order as dameDescripciones but without wrapping; focus events index into this
	 * list by product number minus one.
	 */
	private ArrayList<String> dameDescripcionesN() {
		ArrayList<String> aDescripcion = new ArrayList<String>();
		ResultSet rs3 = acceso.dameTabla("PRODUCT_E", "", "");
		try {
			while (rs3.next() == true) {
				aDescripcion.add(rs3.getString("DESCRIPCION"));
			}
		} catch (Exception e2) {
			AEATLogger.getLogger().fatal(e2);
		}
		return aDescripcion;
	}

	/**
	 * Reloads the current record. For a declarant other than the family unit, it first sets E5ADE
	 * and MIRA to engine state 255, then lets the manager load the components, refreshes the
	 * toolbar counter and recomputes the MIRA button and field enablement for the loaded values.
	 * It returns the manager's load result.
	 */
	@Override
	public boolean cargar() throws Exception {
		IMotor motor = null;
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes quien = null;
		try {
			quien = fun.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		motor = fun.irDeclaracion(quien);
		// The family unit skips these state changes; habilitarBotones later leaves all its
		// products disabled.
		if (!quien.equals(Declarantes.UnidadFamiliar)) {
			motor.establecerEstado("E5ADE", 255);
			motor.establecerEstado("MIRA", 255);
			this.jBMIRA.setEnabled(true);
		}
		int ind = 1;
		// Must come before the E5ADE read below so the decisions use the record just loaded.
		boolean brdo = mgComponentes.cargar();
		// Counter text comes from the toolbar itself after the load.
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		// Re-evaluated after loading, so this rule, not the earlier setEnabled(true), decides the
		// final state.
		String sid = motor.obtenerPartidaString("E5ADE");
		if ((sid != null) && (sid.length() > 0) && (sid.charAt(0) != ' ')) {
			this.jBMIRA.setEnabled(true);
		} else {
			this.jBMIRA.setEnabled(false);
		}
		// The count this returns is not used here.
		cambiaBotones();
		// Called last so that field enablement reflects the freshly loaded record.
		habilitarBotones();
		return brdo;
	}

	@Override
	public void setInitialFocus() {
		// Focus starts on the activity key, which the enablement of every other field depends on.
		this.lvE5ADE.requestFocusInWindow();
	}

	/**
	 * For a declarant other than the family unit whose IDIAEAGR value is non-empty, it shows
	 * JDlgMIRAAG with the activity help topic, then reloads this panel before disposing of the
	 * dialog so any values it changed appear. An empty IDIAEAGR does nothing, and the family unit
	 * gets the DECCON message instead.
	 */
	private void jBMIRAActionPerformed() throws ExceptionMotor, Exception {
		IMotor motor = null;
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		Declarantes quien = null;
		try {
			quien = fun.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		motor = fun.irDeclaracion(quien);
		if (!quien.equals(Declarantes.UnidadFamiliar)) {
			if (!motor.obtenerPartidaString("IDIAEAGR").equals("")) {
				JDlgMIRAAG mira = new JDlgMIRAAG();
				AEATHerramientas.visualizarDialogo(mira, this.sHelpTopicAct);
				// The reload happens while the dialog object still exists; disposal follows.
				this.cargar();
				mira.dispose();
			}
		} else {
			new JMensajesProperties("DECCON").muestraMensaje();
		}
	}

	@Override
	public boolean avanzar() throws ExceptionMotor, Exception {
		// The description area is cleared before moving, so no description from the previous
		// record stays on screen.
		jTADESCRIPCION.setText("");
		// -1 from the manager means no move happened; the panel is then neither refreshed nor
		// reloaded.
		if (mgComponentes.avanzar() != -1) {
			this.cambiaBotones();
			this.cargar();
			return true;
		}
		return false;
	}

	/**
	 * Deletes the current record after the user confirms. In a joint return it also deletes the
	 * family-unit record with the same INDICE_E3, restores the declarant's cursor, recalculates,
	 * reloads the parent panel and refreshes the buttons. It returns false when the panel is not
	 * in a window or the user declines.
	 */
	@Override
	public boolean borrar() throws ExceptionMotor, Exception {
		FuncionesRenta fun = (FuncionesRenta) this.getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		boolean bRdo = true;
		// Without a root pane the panel is not shown, so nothing is deleted.
		if (this.getRootPane() != null) {
			CalculosE5 cal = new CalculosE5(Aplicacion.getMotorReglas());
			// 0 is the first option of the DEC002 message, which lets the deletion go ahead.
			if (new JMensajesProperties("DEC002").muestraMensaje() == 0) {
				IMotor motor = null;
				Declarantes quien = null;
				try {
					quien = fun.cualDeclaracion();
				} catch (Exception e1) {
					AEATLogger.getLogger().fatal(e1);
				}
				motor = fun.irDeclaracion(quien);

				// Read before borrar() so the index of the record being removed is still available
				// for the joint lookup; INDICE_E3 must parse as an integer.
				int iIndice_E3 = Integer.parseInt(motor
						.obtenerPartidaString("INDICE_E3"));
				bRdo = mgComponentes.borrar();
				if (FuncionesRenta.isBConjunta(motor)) {
					// In a joint return, the same record is also deleted from the family unit
					String sFich = "E3REGESTAGR/DATO";
					// Position saved so the declarant's cursor can be put back after working in
					// the family-unit table.
					long lPos = motor.getPosicion(sFich);
					// The family-unit copy is deleted only if a record with the same INDICE_E3 is
					// found there; otherwise bRdo keeps the result of the first deletion.
					if (fun.colocaMotorDeTablaEnPosicion(fun
							.irDeclaracion(Declarantes.UnidadFamiliar),
							sFich, "INDICE_E3", String.valueOf(iIndice_E3))) {
						bRdo = mgComponentes.borrar();
					}
					// Switches back to the declarant's engine and moves the table to the saved
					// position.
					motor = fun.irDeclaracion(quien);
					motor.move(sFich, lPos);
				}
				// Recalculation runs after both deletions, so it sees the final record set.
				cal.calculosE5("true");
				((JPanelE3RegEstimaObjAgricola) this.getParent()).cargar();
				// Runs after the parent reload, refreshing the count and enablement for whatever
				// record is now current.
				this.cambiaBotones();
				this.habilitarBotones();
			} else {
				// User declined; nothing is deleted.
				bRdo = false;
			}
		} else {
			bRdo = false;
		}
		// Focus returns to the activity key on every path, including a refusal.
		this.lvE5ADE.requestFocusInWindow();
		return bRdo;
	}

	@Override
	public boolean irA(int nPag) throws ExceptionMotor, Exception {
		// Returns the manager's result even though the panel is reloaded in every case.
		boolean bRet = mgComponentes.irA(nPag);
		this.cargar();
		return bRet;
	}

	@Override
	public boolean primera() throws ExceptionMotor, Exception {
		jTADESCRIPCION.setText("");
		// The panel is reloaded even when the manager returns -1, so the screen always matches the
		// current record.
		int i = mgComponentes.primera();
		this.cargar();
		if (i != -1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean ultima() throws ExceptionMotor, Exception {
		jTADESCRIPCION.setText("");
		// Same pattern as primera, moving to the last record.
		int i = mgComponentes.ultima();
		this.cargar();
		if (i != -1) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void nueva() throws ExceptionMotor, Exception {
		// A new record is created only when the manager's hay(1) check passes; the buttons,
		// enablement and focus below are refreshed either way.
		if (mgComponentes.hay(1)) {
			mgComponentes.nueva();
			this.cargar();
		}
		this.cambiaBotones();
		this.habilitarBotones();
		this.lvE5ADE.requestFocusInWindow();
		return;
	}

	@Override
	public boolean retroceder() throws ExceptionMotor, Exception {
		jTADESCRIPCION.setText("");
		// cargar runs in every case and already calls cambiaBotones and habilitarBotones; on
		// success they run once more here.
		int i = mgComponentes.retroceder();
		this.cargar();
		if (i != -1) {
			this.cambiaBotones();
			this.habilitarBotones();

			return true;
		} else {
			return false;
		}
	}

	@Override
	public int cambiaBotones() throws ExceptionMotor {
		// Returns the number of records reported by the manager.
		return mgComponentes.cuantas();
	}

	@Override
	public boolean getError() {
		// Passes the manager's error flag straight through.
		return mgComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// Passes the manager's content check straight through.
		return mgComponentes.tieneContenido();
	}

	/**
	 * @param aDescripCorta
	 *            The aDescripCorta to set.
	 */
	public static void setADescripCorta(ArrayList<String> aDescripCorta) {
		// Stores the caller's list reference in the static field, so later changes to that list
		// are visible through getADescripCorta in every instance.
		JPanelE3RegEstimaObjAgricola1.aDescripCorta = aDescripCorta;
	}

	/**
	 * @return Returns the aDescripCorta.
	 */
	public static List<String> getADescripCorta() {
		// Returns the live static list, not a copy.
		return aDescripCorta;
	}
}
