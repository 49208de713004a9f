/*
 * Builds the Swing panel for page 3 (I), section A, of the income form. It has a title row and a
 * bordered grid ("caja") of read-only captions, framed box numbers 001 to 021 and amount inputs.
 * Together these cover monetary and in-kind employment income, employer contributions, deductible
 * expenses and the article 20 reduction. The constructor lays out every component, hands one
 * shared JDlgTrabajo to all thirteen window-launcher inputs and gives every input a help topic. It
 * then passes the finished panel to mlComponentes and to the document and listener engines.
 * Loading, error state and the has-data flag are all delegated to mlComponentes, the one piece of
 * state the public methods share. initComponents must run before anything touches a component
 * field, since every one of them is null until it does.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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
import es.selbezo.pare.re14.gui.Dialogos.JDlgTrabajo;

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
 * Panel de la página 3 (I): rendimientos del trabajo.
 */
public final class JPanelATrabajo extends JPanelRenta implements AEATcontenedores
{
	/**
	 * Explicit serial version identifier for the Serializable Swing hierarchy this panel inherits;
	 * changing it makes previously serialized instances of this panel incompatible with the class.
	 */
	private static final long serialVersionUID = 5206843044269589444L;
	/**
	 * Referencia al objeto que gestiona la lista de objetos varios y sus 
	 * listener.
	 * Reference to the object that manages a list of various objects and its respective listeners
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Header component placed in row 0 of the outer layout across the whole width; initComponents
	 * builds it from the strings "A.", "Rendimientos del trabajo" and "Página 3 (I)".
	 */
	private JTituloPag jPTituloPag;
    /**
     * Inner panel with its own GridBagLayout that holds every caption, box number and input. Its
     * grid uses ten columns (0 to 9) and twenty-two rows (0 to 21). Column 8 mostly carries the
     * framed box numbers and column 9 the amounts.
     */
    private JPanel caja;
    /**
     * Filler label placed in row 100 of the outer layout; it shows only a space and exists to
     * absorb spare height below caja.
     */
    private JLabel jLBlabelAncla;
    /**
     * Caption for row 0 of caja, the monetary pay line beside box 001 and lvTPDIN.
     */
    private JTextPaneRaya jTPtextpane0;
    /**
     * Two-line column header in row 1 over columns 8 and 9, above box 005 and lvTPESP, showing the
     * formula [002]+[003]-[004].
     */
    private JTextPaneRaya jTPtextpane1;
    /**
     * Column header "Ingresos a cuenta" over columns 3 and 4 of row 1, above box 003 and lvTPIC.
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * Column header "Valoración" in column 2 of row 1, directly above lvTPVA.
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * Row caption in column 0 of row 2, the in-kind pay line whose four amounts and four box
     * numbers run across the same row.
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * Footnote alone in row 3, spanning all ten columns; its asterisk ties it to the caption in
     * jTPtextpane4.
     */
    private JTextPaneRaya jTPtextpane5;
    /**
     * Caption for row 6, beside box 008 and lvTPPPD.
     */
    private JTextPaneRaya jTPtextpane6;
    /**
     * Caption for row 7; it spans only columns 0 to 6 because box 009 sits in column 7 on this
     * row.
     */
    private JTextPaneRaya jTPtextpane7;
    /**
     * Heading "Gastos deducibles:" alone in row 9; no input belongs to it, it introduces the
     * expense rows 10 to 13.
     */
    private JTextPaneRaya jTPtextpane8;
    /**
     * Three-line caption for row 10, beside box 011 and lvTPGSS; its embedded newlines fix where
     * each line ends.
     */
    private JTextPaneRaya jTPtextpane9;
    /**
     * Caption for row 11, beside box 012 and lvTPSIN, indented like the other expense captions.
     */
    private JTextPaneRaya jTPtextpane10;
    /**
     * Two-line caption for row 12, beside box 013 and lvTPCP.
     */
    private JTextPaneRaya jTPtextpane11;
    /**
     * Two-line caption for row 13, beside box 014 and lvTPGDJ.
     */
    private JTextPaneRaya jTPtextpane12;
/** TPDIN      :=  Retribuciones dinerarias.  (Ingresos íntegros) */
    private AEATLanzaVentana lvTPDIN;
/** TPGASTO    :=  Total gastos deducibles  />[ ]                    */
    private JTextField jTFTPGASTO;
/** TPRDTO     :=  Rendimiento neto  />[ ]                           */
    private JTextField jTFTPRDTO;
    /**
     * Framed box number 001, column 8 of row 0.
     */
    private JLabel jLBlabel18;
    /**
     * Framed box number 005, column 8 of row 2, after the three in-kind amounts that feed it.
     */
    private JLabel jLBlabel19;
    /**
     * Framed box number 006, row 4; it shares its 15-pixel top inset with lvTPPP.
     */
    private JLabel jLBlabel20;
    /**
     * Framed box number 008, column 8 of row 6.
     */
    private JLabel jLBlabel21;
/** Etiqueta: 009  />[ ]  */  
    private JLabel jLBlabel23;
    /**
     * Framed box number 004 in column 5 of row 2, between lvTPIC and lvTPICR.
     */
    private JLabel jLBlabel24;
    /**
     * Framed box number 003 in column 3 of row 2, between lvTPVA and lvTPIC.
     */
    private JLabel jLBlabel25;
    /**
     * Framed box number 002 in column 1 of row 2, immediately left of lvTPVA.
     */
    private JLabel jLBlabel26;
    /**
     * Framed box number 011 in column 5 of row 10; expense box numbers sit in column 5 rather than
     * column 8.
     */
    private JLabel jLBlabel27;
    /**
     * Framed box number 012, column 5 of row 11.
     */
    private JLabel jLBlabel28;
    /**
     * Framed box number 013, column 5 of row 12.
     */
    private JLabel jLBlabel29;
    /**
     * Framed box number 014, column 5 of row 13.
     */
    private JLabel jLBlabel30;
	/**
	 * Framed box number 015, back in column 8 on row 14 beside the expense total.
	 */
	private JLabel jLBlabel31;
	/**
	 * Framed box number 016, column 8 of row 15, beside the net yield.
	 */
	private JLabel jLBlabel32;
	/**
	 * Framed box number 021, column 8 of the last row, 21, beside the reduced net yield.
	 */
	private JLabel jLBlabel34;
    /**
     * Caption for row 4, beside box 006 and lvTPPP.
     */
    private JTextPaneRaya jTPtextpane17;
    /**
     * Column header "Ing. a cuenta repercutidos" over columns 5 and 6 of row 1, above box 004 and
     * lvTPICR.
     */
    private JTextPaneRaya jTPtextpane18;
    /** TPTOTAL    :=  Rendimiento neto reducido  />[ ] , formato   */    
	private JTextField jTFTPTOTAL;
	/**
	 * Framed box number 010, column 8 of row 8, beside jTFTPING.
	 */
	private JLabel jLBlabel38;
/** TPING      :=  Total ingresos íntegros computables  />[ ] , formato  */  
	private JTextField jTFTPING;
    /**
     * Caption for row 17, the first of the four article 20 lines.
     */
    private JTextPaneRaya jTPtextpane21;
	/**
	 * Caption for row 18, beside box 018 and jTFTPPRO.
	 */
	private JTextPaneRaya jTPtextpane22;
	/**
	 * Two-line caption for row 19, beside box 019 and jTFTPMV.
	 */
	private JTextPaneRaya jTPtextpane23;
	/**
	 * Caption for row 20, beside box 020 and jTFTPTAD.
	 */
	private JTextPaneRaya jTPtextpane24;

/** Etiqueta: 017  />[ ]  */   
	private JLabel jLBlabel39;
	/** Etiqueta: 018  />[ ]  */   
	    private JLabel jLBlabel40;
	/** Etiqueta: 019  />[ ]  */   
	    private JLabel jLBlabel41;
    /** Etiqueta: 020  />[ ]  */       
    private JLabel jLBlabel42;
    /** 
     * TPRRT      :=  * ART. 20: Cuantía aplicable con carácter general.  />[ ] , formato   */       
    private JTextField jTFTPRRT;
    /** TPPRO      :=  * ART. 20: Trabajadores activos > de 65 años.  />[ ] , formato   */         
    private JTextField jTFTPPRO;
    /** TPMV       :=  * ART. 20: Desempleados con traslado de residencia.  />[ ] , formato  */       
    private JTextField jTFTPMV;
    /** TPTAD      :=  * ART. 20: Trabajadores activos con discapacidad.  />[ ] , formato  */             
    private JTextField jTFTPTAD;
    /** TPVA       := Retribuciones en especie. Valoración. */                 
    private AEATLanzaVentana lvTPVA;
    /** TPIC       := Retribuciones en especie. Ingresos a cuenta. */               
    private AEATLanzaVentana lvTPIC;
    /** TPICR      := Retribuciones en especie. Ingresos a cuenta repercutidos. */                
    private AEATLanzaVentana lvTPICR;
    /** TPESP      := Retribuciones en especie. Importe íntegro (002+003-004) */
    private AEATLanzaVentana lvTPESP;
	/** TPPP       := Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social */
	private AEATLanzaVentana lvTPPP;
	
	
	/** TPPRIMA    := Contribuciones empresariales a seguros colectivos de dependencia */
	private AEATLanzaVentana lvTPPRIMA;
    /** textpane31*/            
    private JTextPaneRaya jTPtextpane31;
    /** TPPPD      := Aportaciones al patrimonio protegido de personas con discapacidad. */
    private AEATLanzaVentana lvTPPPD;
    /** TPRI       := Reducciones (art. 18, apartados 2 y 3, y disposiciones transitorias 11.ª y 12.ª de la Ley del Impuesto). */
    private AEATLanzaVentana lvTPRI;
    /** TPGSS      := Cotizaciones a la Seg. Social o a mutualidades generales obligatorias de funcionarios, detracciones por derechos pasivos */
    private AEATLanzaVentana lvTPGSS;
    /** TPSIN      := Cuotas satisfechas a sindicatos. */
    private AEATLanzaVentana lvTPSIN;
    /** TPCP       := Cuotas satisfechas a colegios profesionales. */
    private AEATLanzaVentana lvTPCP;
    /** TPGDJ      := Gastos de defensa jurídica derivados directamente de litigios con el empleador. */
    private AEATLanzaVentana lvTPGDJ;
	/**
	 * Two-part caption for row 8: a title segment and a formula segment for box 010.
	 */
	private AEATJTextPane jTPtextpane26;
	/**
	 * Two-part caption for row 14: title and formula for box 015.
	 */
	private AEATJTextPane jTPtextpane27;
	/**
	 * Two-part caption for row 15: title and formula for box 016.
	 */
	private AEATJTextPane jTPtextpane28;
	/**
	 * Two-part caption for the last row, 21: title and formula for box 021.
	 */
	private AEATJTextPane jTPtextpane29;
	/**
	 * Two-part heading spanning the whole of row 16, above the article 20 lines in rows 17 to 20.
	 */
	private AEATJTextPane jTPtextpane30;
	/**
	 * Framed box number 007, column 8 of row 5, beside lvTPPRIMA.
	 */
	private JLabel jLBlabel43;

    /**
     * Constructor sin parámetros.
     */
    public JPanelATrabajo()
    {
        // Runs first because every component field is null until initComponents assigns it. The
        // dialog wiring, the help setup and the registration calls below all dereference those
        // fields or hand over the finished panel.
        initComponents();
        // Gives the panel an initial size of 783 by 420 pixels; a parent container's layout
        // manager may still resize it afterwards.
        setSize(783, 420);
        // Asociamos el diálogo de trabajo a cada lanzador de ventana
        try
		{
			// A single dialog instance is shared by all thirteen launchers, each receiving it
			// wrapped in its own one-element Object array. If this constructor or any initDlg call
			// throws a RuntimeException, the remaining launchers and establecerAyuda are skipped
			// and control jumps to the catch.
			JDlgTrabajo JDlgTrabajo = new JDlgTrabajo();
			 // These thirteen calls cover every AEATLanzaVentana field of the class, in an order
			 // unrelated to the box numbers; each one runs only if all the earlier ones returned
			 // normally.
			 lvTPDIN.initDlg(new Object[]{JDlgTrabajo});
			 lvTPESP.initDlg(new Object[]{JDlgTrabajo});
			 lvTPPP.initDlg(new Object[]{JDlgTrabajo});
			 lvTPPPD.initDlg(new Object[]{JDlgTrabajo});
			 lvTPRI.initDlg(new Object[]{JDlgTrabajo});
			 lvTPPRIMA.initDlg(new Object[]{JDlgTrabajo});
			 lvTPVA.initDlg(new Object[]{JDlgTrabajo});
			 lvTPCP.initDlg(new Object[]{JDlgTrabajo});
			 lvTPSIN.initDlg(new Object[]{JDlgTrabajo});
			 lvTPGDJ.initDlg(new Object[]{JDlgTrabajo});
			 lvTPGSS.initDlg(new Object[]{JDlgTrabajo});
			 lvTPIC.initDlg(new Object[]{JDlgTrabajo});
			 lvTPICR.initDlg(new Object[]{JDlgTrabajo});
	         // Help topics are assigned inside the same try, so a failure in the dialog wiring
	         // also leaves the inputs without topics. establecerAyuda catches its own
	         // RuntimeExceptions, so nothing it throws reaches the catch below, and traducirPanel
	         // can still assign the topics later.
	         establecerAyuda();
		}
		catch(RuntimeException e)
		{
			// The failure is logged at fatal level and swallowed. Construction continues, so the
			// panel is still laid out, attached to mlComponentes and registered even when some
			// launchers lack their dialog.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
        // Indicamos a la lista de componentes cuál es su contenedor
        mlComponentes.contenedor(this);
        // Runs outside the try, after mlComponentes has been told its container, so registration
        // happens whether or not dialog and help setup succeeded. The argument is the whole built
        // panel, already carrying the client properties set in initComponents.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Listener registration comes last, after document registration, and receives the same
        // fully built panel. The panel's "gestorlistener" and "listalistener" properties are set
        // by then.
        AEATmotorListener.annadirListeners(this);
    }
    	
	/**
	 * Re-applies the help topics by running establecerAyuda again, so each input's HELPTOPIC is
	 * fetched anew from Aplicacion's help resource and initHelp runs once more for the panel.
	 */
	@Override
	public void traducirPanel()
	{
		establecerAyuda();
	}
	
	
	/**
	 * Gives all twenty-one inputs, the thirteen launchers and the eight plain text fields, the
	 * same HELPTOPIC client property, read from the help resource under the key
	 * rendimientosdeltrabajopersonal, then calls AEATHerramientas.initHelp on the panel. It runs
	 * from the constructor and from traducirPanel; repeat calls just replace the earlier property
	 * values.
	 */
	public void establecerAyuda()
	{
		// A RuntimeException from any lookup or put stops the sequence at that point. Components
		// later in the list keep whatever topic they had before, and initHelp is not reached on
		// that call.
		try
		{
			 
			 // The resource lookup is repeated for each component instead of being stored once.
			 // Every put performs its own getString with the same key and therefore receives the
			 // same topic text.
			 lvTPDIN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPESP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPICR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPIC.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			lvTPVA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPPP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPPPD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal")); 
		       
			 
			 
			 lvTPRI.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPTAD.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPMV.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPPRO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPRRT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPING.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPGASTO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 jTFTPRDTO.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 lvTPGSS.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPSIN.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
		       
			 
			 lvTPCP.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
		       
			 
			 lvTPGDJ.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
		       
			 
			 jTFTPTOTAL.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));
			 
			 
			 lvTPPRIMA.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString("rendimientosdeltrabajopersonal"));

			 // Runs only after all twenty-one topics are in place, so whatever it reads from the
			 // panel's components already carries the current HELPTOPIC values.
			 AEATHerramientas.initHelp(this);
		}
		catch(RuntimeException e)
		{
			// Logged and swallowed here, so neither the constructor nor traducirPanel ever sees a
			// failure from this method.
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	

	
    /**
     * Crea los componentes del panel y los coloca en la rejilla.
     */
    private void initComponents()
    {
        // Used only for the title. Every later component gets a freshly created
        // GridBagConstraints, so no setting from the previous component carries into the next.
        // GridBagLayout copies the constraints when a component is added, so these objects are not
        // retained after each add.
        GridBagConstraints gridBagConstraints;			
        
        // Joins the page caption and the runtime simple class name with '@', giving "Rendimientos
        // del trabajo (sueldos, nóminas, pensiones, etc.)@JPanelATrabajo". Because getSimpleName
        // is used, renaming the class changes this string.
        this.setName("Rendimientos del trabajo (sueldos, nóminas, pensiones, etc.)@"+this.getClass().getSimpleName());
        // Client properties are stored as strings and are looked up elsewhere by key. tamx "10"
        // and tamy "22" match the ten columns (0 to 9) and twenty-two rows (0 to 21) that the caja
        // grid below uses.
        this.putClientProperty("tamx", "10");
        this.putClientProperty("tamy", "22");
        // gestorlistener "true" and listalistener "false" are present on the panel before the
        // constructor passes it to AEATmotorListener.
        this.putClientProperty("gestorlistener", "true");
        this.putClientProperty("listalistener", "false");
        // titulopagina "true" goes with the JTituloPag header added in row 0. indLabel "44" and
        // indText "32" are set alongside it and are not read anywhere in this class.
        this.putClientProperty("titulopagina", "true");
        this.putClientProperty("indLabel", "44");
        this.putClientProperty("indText", "32");
        // The outer layout has three occupied rows: the title at gridy 0, caja at gridy 1 and the
        // filler label at gridy 100. GridBagLayout collapses the empty rows in between, so 100
        // only has to be larger than the other row indices.
        this.setLayout(new GridBagLayout());
		  // The title occupies the rest of row 0.
		  gridBagConstraints = new GridBagConstraints();
		  // Panel 0
		  // Componente jPTituloPag.-
		  jPTituloPag = new JTituloPag("A.", "Rendimientos del trabajo", "Página 3 (I)");
    	  jPTituloPag.setName("titulopag");
		  gridBagConstraints.anchor = GridBagConstraints.WEST;
		  gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		  gridBagConstraints.gridheight = 1;
		  // REMAINDER makes the title the last cell of row 0, so it spans every column of the
		  // outer grid. With fill HORIZONTAL and weightx 1.0 it stretches to the panel width minus
		  // its 25-pixel left and right insets.
		  gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		  gridBagConstraints.gridx = 0;
		  gridBagConstraints.gridy = 0;
		  gridBagConstraints.ipadx = 0;
		  gridBagConstraints.ipady = 0;
		  gridBagConstraints.weightx = 1.0;
		  gridBagConstraints.weighty = 0.0;
		  // The 25-pixel side insets match those given to caja below, so the title and the
		  // bordered box line up on both edges. The 5-pixel top and bottom insets separate the
		  // title from the panel edge and from caja.
		  gridBagConstraints.insets.bottom = 5;
		  gridBagConstraints.insets.left = 25;
		  gridBagConstraints.insets.right = 25;
		  gridBagConstraints.insets.top = 5;
		  add(jPTituloPag, gridBagConstraints);
		  
		  
		  
		// Panel 1  
          GridBagConstraints gridBag1Constraints = new GridBagConstraints();
          caja = new JPanel();
          caja.setLayout(new GridBagLayout());
          // A TitledBorder with an empty title draws a frame around the grid without any caption
          // text in it.
          caja.setBorder(new TitledBorder(""));
          caja.setName("caja");
          gridBag1Constraints.anchor = GridBagConstraints.WEST;
          gridBag1Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag1Constraints.gridx = 0;
          // gridy 1 puts caja directly under the title. weightx 1.0 with fill HORIZONTAL makes it
          // as wide as the panel allows, and weighty 0.0 keeps it at its preferred height so spare
          // height goes elsewhere.
          gridBag1Constraints.gridy = 1;
          gridBag1Constraints.weightx = 1.0;
          gridBag1Constraints.weighty = 0.0;
          gridBag1Constraints.insets.bottom = 0;
          gridBag1Constraints.insets.left = 25;
          gridBag1Constraints.insets.right = 25;
          gridBag1Constraints.insets.top = 0;
          add(caja, gridBag1Constraints);
  
          // panel0 /> jLBlabelAncla
          GridBagConstraints gridBag2Constraints = new GridBagConstraints();
          // A single space rather than an empty string, so the label gets the height of one text
          // line and contributes a real row plus its 10-pixel top inset.
          jLBlabelAncla = new JLabel(" ");
          jLBlabelAncla.setName("labelAncla");
          // The filler only occupies space, so it is kept out of focus traversal and never
          // triggers input verification when focus moves toward it.
          jLBlabelAncla.setFocusCycleRoot(false);
          jLBlabelAncla.setFocusable(false);
          jLBlabelAncla.setRequestFocusEnabled(false);
          jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
          gridBag2Constraints.anchor = GridBagConstraints.CENTER;
          gridBag2Constraints.fill = GridBagConstraints.NONE;
          gridBag2Constraints.gridheight = 1;
          gridBag2Constraints.gridwidth = GridBagConstraints.REMAINDER;
          gridBag2Constraints.gridx = 0;
          // Row 100 lies far below the rows in use; only its position after gridy 1 matters, not
          // the number itself.
          gridBag2Constraints.gridy = 100;
          gridBag2Constraints.weightx = 0.0;
          // This is the only nonzero weighty in the outer layout, so all extra vertical space goes
          // to this row. That keeps the title and caja at the top instead of leaving GridBagLayout
          // to centre them vertically.
          gridBag2Constraints.weighty = 1.0;
          gridBag2Constraints.insets.bottom = 0;
          gridBag2Constraints.insets.left = 0;
          gridBag2Constraints.insets.right = 0;
          gridBag2Constraints.insets.top = 10;
          // Añado el label ancla a la raiz del panel principal
          add(jLBlabelAncla, gridBag2Constraints);
  
          // panel1 /* Componente jTPtextpane0  />  */ 
          GridBagConstraints gridBag3Constraints = new GridBagConstraints();
          jTPtextpane0 = new JTextPaneRaya();
          // The third setFormato argument is true for row captions that sit beside an input: this
          // one, jTPtextpane4, 6, 7, 9 to 12, 17, 21 to 24 and 31. It is false for the column
          // headers, the footnote and the expenses heading. The other four arguments are identical
          // for every JTextPaneRaya in the class.
          jTPtextpane0.setFormato(0, false, true, false, false);
          jTPtextpane0.setName("textpane0");
          jTPtextpane0.setText("Retribuciones dinerarias (incluidas pensiones compensatorias y anualidades por alimentos no exentas). Importe íntegro");
          // Captions are read-only, excluded from focus traversal and transparent, so tabbing
          // moves only among inputs and the caja background shows through behind the text.
          jTPtextpane0.setEditable(false);
          jTPtextpane0.setFocusCycleRoot(false);
          jTPtextpane0.setFocusable(false);
          jTPtextpane0.setRequestFocusEnabled(false);
          jTPtextpane0.setOpaque(false);
          jTPtextpane0.setVerifyInputWhenFocusTarget(false);
          gridBag3Constraints.anchor = GridBagConstraints.WEST;
          gridBag3Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag3Constraints.gridheight = 1;
          // Spanning columns 0 to 7 leaves column 8 for box 001 and column 9 for lvTPDIN on the
          // same row; fill HORIZONTAL lets the text use the whole span.
          gridBag3Constraints.gridwidth = 8;
          gridBag3Constraints.gridx = 0;
          gridBag3Constraints.gridy = 0;
          gridBag3Constraints.ipadx = 0;
          gridBag3Constraints.ipady = 0;
          gridBag3Constraints.weightx = 0.0;
          gridBag3Constraints.weighty = 0.0;
          gridBag3Constraints.insets.bottom = 0;
          gridBag3Constraints.insets.left = 0;
          gridBag3Constraints.insets.right = 0;
          // The 10-pixel top inset separates the first data row from the top edge of the caja
          // border.
          gridBag3Constraints.insets.top = 10;
          caja.add(jTPtextpane0, gridBag3Constraints);
  
          // panel1 /* Componente jTPtextpane1  />  */ 
          GridBagConstraints gridBag4Constraints = new GridBagConstraints();
          jTPtextpane1 = new JTextPaneRaya();
          jTPtextpane1.setFormato(0, false, false, false, false);
          jTPtextpane1.setName("textpane1");
          // The embedded newline puts the formula on a second line. By this formula, a valuation
          // of 1000 in box 002, 200 in box 003 and 50 in box 004 give 1000 + 200 - 50 = 1150 for
          // box 005.
          jTPtextpane1.setText("Importe íntegro \n([002]+[003]-[004])");
          jTPtextpane1.setEditable(false);
          jTPtextpane1.setFocusCycleRoot(false);
          jTPtextpane1.setFocusable(false);
          jTPtextpane1.setRequestFocusEnabled(false);
          jTPtextpane1.setOpaque(false);
          jTPtextpane1.setVerifyInputWhenFocusTarget(false);
          gridBag4Constraints.anchor = GridBagConstraints.CENTER;
          gridBag4Constraints.fill = GridBagConstraints.NONE;
          gridBag4Constraints.gridheight = 1;
          // Row 1 holds only column headers. This one spans columns 8 and 9, centred over box 005
          // and lvTPESP in row 2.
          gridBag4Constraints.gridwidth = 2;
          gridBag4Constraints.gridx = 8;
          gridBag4Constraints.gridy = 1;
          gridBag4Constraints.ipadx = 0;
          gridBag4Constraints.ipady = 0;
          gridBag4Constraints.weightx = 0.0;
          gridBag4Constraints.weighty = 0.0;
          gridBag4Constraints.insets.bottom = 0;
          gridBag4Constraints.insets.left = 0;
          gridBag4Constraints.insets.right = 0;
          gridBag4Constraints.insets.top = 10;
          caja.add(jTPtextpane1, gridBag4Constraints);
  
          // panel1 />  Componente  jTPtextpane2  />  
          GridBagConstraints gridBag5Constraints = new GridBagConstraints();
          jTPtextpane2 = new JTextPaneRaya();
          jTPtextpane2.setFormato(0, false, false, false, false);
          jTPtextpane2.setName("textpane2");
          jTPtextpane2.setText("Ingresos a cuenta");
          jTPtextpane2.setEditable(false);
          jTPtextpane2.setFocusCycleRoot(false);
          jTPtextpane2.setFocusable(false);
          jTPtextpane2.setRequestFocusEnabled(false);
          jTPtextpane2.setOpaque(false);
          jTPtextpane2.setVerifyInputWhenFocusTarget(false);
          gridBag5Constraints.anchor = GridBagConstraints.CENTER;
          gridBag5Constraints.fill = GridBagConstraints.NONE;
          gridBag5Constraints.gridheight = 1;
          gridBag5Constraints.gridwidth = 2;
          // Columns 3 and 4 match box 003 (column 3) and lvTPIC (column 4) in row 2; ipadx 20 adds
          // 20 pixels to the header's width beyond its text.
          gridBag5Constraints.gridx = 3;
          gridBag5Constraints.gridy = 1;
          gridBag5Constraints.ipadx = 20;
          gridBag5Constraints.ipady = 0;
          gridBag5Constraints.weightx = 0.0;
          gridBag5Constraints.weighty = 0.0;
          gridBag5Constraints.insets.bottom = 0;
          gridBag5Constraints.insets.left = 0;
          gridBag5Constraints.insets.right = 0;
          gridBag5Constraints.insets.top = 10;
          caja.add(jTPtextpane2, gridBag5Constraints);
          // panel1 /* Componente jTPtextpane3  />  */ 
          GridBagConstraints gridBag6Constraints = new GridBagConstraints();
          jTPtextpane3 = new JTextPaneRaya();
          jTPtextpane3.setFormato(0, false, false, false, false);
          jTPtextpane3.setName("textpane3");
          jTPtextpane3.setText("Valoración");
          jTPtextpane3.setEditable(false);
          jTPtextpane3.setFocusCycleRoot(false);
          jTPtextpane3.setFocusable(false);
          jTPtextpane3.setRequestFocusEnabled(false);
          jTPtextpane3.setOpaque(false);
          jTPtextpane3.setVerifyInputWhenFocusTarget(false);
          gridBag6Constraints.anchor = GridBagConstraints.CENTER;
          gridBag6Constraints.fill = GridBagConstraints.NONE;
          gridBag6Constraints.gridheight = 1;
          gridBag6Constraints.gridwidth = 1;
          // Column 2 is exactly where lvTPVA sits in row 2, so this header lines up above that
          // input.
          gridBag6Constraints.gridx = 2;
          gridBag6Constraints.gridy = 1;
          gridBag6Constraints.ipadx = 20;
          gridBag6Constraints.ipady = 0;
          gridBag6Constraints.weightx = 0.0;
          gridBag6Constraints.weighty = 0.0;
          gridBag6Constraints.insets.bottom = 0;
          gridBag6Constraints.insets.left = 0;
          gridBag6Constraints.insets.right = 0;
          gridBag6Constraints.insets.top = 10;
          caja.add(jTPtextpane3, gridBag6Constraints);
  
          // panel1 /* Componente jTPtextpane4  />  */ 
          GridBagConstraints gridBag7Constraints = new GridBagConstraints();
          jTPtextpane4 = new JTextPaneRaya();
          // This caption belongs to the in-kind row and uses the row-caption form of setFormato,
          // like the other captions beside inputs.
          jTPtextpane4.setFormato(0, false, true, false, false);
          jTPtextpane4.setName("textpane4");
          jTPtextpane4.setText("Retribuciones en especie (*)");
          jTPtextpane4.setEditable(false);
          jTPtextpane4.setFocusCycleRoot(false);
          jTPtextpane4.setFocusable(false);
          jTPtextpane4.setRequestFocusEnabled(false);
          jTPtextpane4.setOpaque(false);
          jTPtextpane4.setVerifyInputWhenFocusTarget(false);
          gridBag7Constraints.anchor = GridBagConstraints.WEST;
          gridBag7Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag7Constraints.gridheight = 1;
          // gridwidth 1 keeps this caption in column 0 alone, because row 2 continues with box 002
          // in column 1 and the in-kind amounts after it.
          gridBag7Constraints.gridwidth = 1;
          gridBag7Constraints.gridx = 0;
          // Row 2 reads left to right: caption, 002, lvTPVA, 003, lvTPIC, 004, lvTPICR (columns 6
          // and 7), 005, lvTPESP.
          gridBag7Constraints.gridy = 2;
          gridBag7Constraints.ipadx = 20;
          gridBag7Constraints.ipady = 0;
          gridBag7Constraints.weightx = 0.0;
          gridBag7Constraints.weighty = 0.0;
          gridBag7Constraints.insets.bottom = 0;
          gridBag7Constraints.insets.left = 0;
          gridBag7Constraints.insets.right = 0;
          gridBag7Constraints.insets.top = 0;
          caja.add(jTPtextpane4, gridBag7Constraints);
  
          // panel1 /* Componente jTPtextpane5  />  */ 
          GridBagConstraints gridBag8Constraints = new GridBagConstraints();
          jTPtextpane5 = new JTextPaneRaya();
          jTPtextpane5.setFormato(0, false, false, false, false);
          jTPtextpane5.setName("textpane5");
          jTPtextpane5.setText("(*) excepto las contribuciones empresariales imputadas que deban consignarse en la casilla [006] y [007]");
          jTPtextpane5.setEditable(false);
          jTPtextpane5.setFocusCycleRoot(false);
          jTPtextpane5.setFocusable(false);
          jTPtextpane5.setRequestFocusEnabled(false);
          jTPtextpane5.setOpaque(false);
          jTPtextpane5.setVerifyInputWhenFocusTarget(false);
          gridBag8Constraints.anchor = GridBagConstraints.WEST;
          gridBag8Constraints.fill = GridBagConstraints.NONE;
          gridBag8Constraints.gridheight = 1;
          // Spans all ten columns with fill NONE, so the footnote keeps its preferred width,
          // anchored left, and takes row 3 by itself.
          gridBag8Constraints.gridwidth = 10;
          gridBag8Constraints.gridx = 0;
          gridBag8Constraints.gridy = 3;
          gridBag8Constraints.ipadx = 0;
          gridBag8Constraints.ipady = 0;
          gridBag8Constraints.weightx = 0.0;
          gridBag8Constraints.weighty = 0.0;
          gridBag8Constraints.insets.bottom = 0;
          gridBag8Constraints.insets.left = 0;
          gridBag8Constraints.insets.right = 0;
        gridBag8Constraints.insets.top = 0;
          caja.add(jTPtextpane5, gridBag8Constraints);
  
          // panel1 /* Componente jTPtextpane6  />  */ 
          GridBagConstraints gridBag9Constraints = new GridBagConstraints();
          jTPtextpane6 = new JTextPaneRaya();
          jTPtextpane6.setFormato(0, false, true, false, false);
          jTPtextpane6.setName("textpane6");
          jTPtextpane6.setText("Aportaciones al patrimonio protegido de personas discapacitadas del que es titular el contribuyente. Imp. computable");
          jTPtextpane6.setEditable(false);
          jTPtextpane6.setFocusCycleRoot(false);
          jTPtextpane6.setFocusable(false);
          jTPtextpane6.setRequestFocusEnabled(false);
          jTPtextpane6.setOpaque(false);
          jTPtextpane6.setVerifyInputWhenFocusTarget(false);
          gridBag9Constraints.anchor = GridBagConstraints.WEST;
          gridBag9Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag9Constraints.gridheight = 1;
          gridBag9Constraints.gridwidth = 8;
          gridBag9Constraints.gridx = 0;
          // Row 6, box 008. Rows 4 and 5, added much later in this method, hold the two
          // contribution lines; GridBagLayout places components by gridy, not by the order of the
          // add calls.
          gridBag9Constraints.gridy = 6;
          gridBag9Constraints.ipadx = 0;
          gridBag9Constraints.ipady = 0;
          gridBag9Constraints.weightx = 0.0;
          gridBag9Constraints.weighty = 0.0;
          gridBag9Constraints.insets.bottom = 0;
          gridBag9Constraints.insets.left = 0;
          gridBag9Constraints.insets.right = 0;
          gridBag9Constraints.insets.top = 0;
          caja.add(jTPtextpane6, gridBag9Constraints);
  
          // panel1 /* Componente jTPtextpane7  />  */ 
          GridBagConstraints gridBag10Constraints = new GridBagConstraints();
          jTPtextpane7 = new JTextPaneRaya();
          jTPtextpane7.setFormato(0, false, true, false, false);
          jTPtextpane7.setName("textpane7");
          jTPtextpane7.setText("Reducciones (artículo 18, apartados 2 y 3, y disposiciones transitorias 11.ª y 12.ª de la Ley del Impuesto).");
          jTPtextpane7.setEditable(false);
          jTPtextpane7.setFocusCycleRoot(false);
          jTPtextpane7.setFocusable(false);
          jTPtextpane7.setRequestFocusEnabled(false);
          jTPtextpane7.setOpaque(false);
          jTPtextpane7.setVerifyInputWhenFocusTarget(false);
          gridBag10Constraints.anchor = GridBagConstraints.WEST;
          gridBag10Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag10Constraints.gridheight = 1;
          // Only seven columns (0 to 6) because box 009 is placed in column 7 and lvTPRI spans
          // columns 8 and 9. Box 009 and boxes 017 to 020 all use this shifted arrangement.
          gridBag10Constraints.gridwidth = 7;
          gridBag10Constraints.gridx = 0;
          gridBag10Constraints.gridy = 7;
          gridBag10Constraints.ipadx = 0;
          gridBag10Constraints.ipady = 0;
          gridBag10Constraints.weightx = 0.0;
          gridBag10Constraints.weighty = 0.0;
          gridBag10Constraints.insets.bottom = 0;
          gridBag10Constraints.insets.left = 0;
          gridBag10Constraints.insets.right = 0;
          // The 10-pixel top inset is the same as box 009's and lvTPRI's on this row, so the three
          // stay level.
          gridBag10Constraints.insets.top = 10;
          caja.add(jTPtextpane7, gridBag10Constraints);
  
          // panel1 /* Componente jTPtextpane8  />  */ 
          GridBagConstraints gridBag11Constraints = new GridBagConstraints();
          jTPtextpane8 = new JTextPaneRaya();
          jTPtextpane8.setFormato(0, false, false, false, false);
          jTPtextpane8.setName("textpane8");
          jTPtextpane8.setText("Gastos deducibles:");
          jTPtextpane8.setEditable(false);
          jTPtextpane8.setFocusCycleRoot(false);
          jTPtextpane8.setFocusable(false);
          jTPtextpane8.setRequestFocusEnabled(false);
          jTPtextpane8.setOpaque(false);
          jTPtextpane8.setVerifyInputWhenFocusTarget(false);
          gridBag11Constraints.anchor = GridBagConstraints.WEST;
          gridBag11Constraints.fill = GridBagConstraints.NONE;
          gridBag11Constraints.gridheight = 1;
          // The heading spans columns 0 to 7 of row 9; no box number or input is added to row 9.
          gridBag11Constraints.gridwidth = 8;
          gridBag11Constraints.gridx = 0;
          gridBag11Constraints.gridy = 9;
          gridBag11Constraints.ipadx = 0;
          gridBag11Constraints.ipady = 0;
          gridBag11Constraints.weightx = 0.0;
          gridBag11Constraints.weighty = 0.0;
          gridBag11Constraints.insets.bottom = 0;
          gridBag11Constraints.insets.left = 0;
          gridBag11Constraints.insets.right = 0;
          gridBag11Constraints.insets.top = 10;
          caja.add(jTPtextpane8, gridBag11Constraints);
  
          // panel1 /* Componente jTPtextpane9  />  */ 
          GridBagConstraints gridBag12Constraints = new GridBagConstraints();
          jTPtextpane9 = new JTextPaneRaya();
          jTPtextpane9.setFormato(0, false, true, false, false);
          jTPtextpane9.setName("textpane9");
          jTPtextpane9.setText("Cotizaciones a la Seguridad Social o a mutualidades generales obligatorias \nde funcionarios, detracciones por derechos pasivos y cotizaciones a los \ncolegios de huérfanos o entidades similares");
          jTPtextpane9.setEditable(false);
          jTPtextpane9.setFocusCycleRoot(false);
          jTPtextpane9.setFocusable(false);
          jTPtextpane9.setRequestFocusEnabled(false);
          jTPtextpane9.setOpaque(false);
          jTPtextpane9.setVerifyInputWhenFocusTarget(false);
          gridBag12Constraints.anchor = GridBagConstraints.WEST;
          gridBag12Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag12Constraints.gridheight = 1;
          // Expense captions span columns 0 to 4 with a 50-pixel left inset that indents them
          // under the heading. Box numbers 011 to 014 then use column 5 and their launchers
          // columns 6 and 7, leaving columns 8 and 9 of rows 10 to 13 empty.
          gridBag12Constraints.gridwidth = 5;
          gridBag12Constraints.gridx = 0;
          gridBag12Constraints.gridy = 10;
          // ipadx 15 widens this three-line caption by 15 pixels beyond its preferred width.
          gridBag12Constraints.ipadx = 15;
          gridBag12Constraints.ipady = 0;
          gridBag12Constraints.weightx = 0.0;
          gridBag12Constraints.weighty = 0.0;
          gridBag12Constraints.insets.bottom = 0;
          gridBag12Constraints.insets.left = 50;
          gridBag12Constraints.insets.right = 0;
          gridBag12Constraints.insets.top = 0;
          caja.add(jTPtextpane9, gridBag12Constraints);
  
          // panel1 /* Componente jTPtextpane10  />  */ 
          GridBagConstraints gridBag13Constraints = new GridBagConstraints();
          jTPtextpane10 = new JTextPaneRaya();
          jTPtextpane10.setFormato(0, false, true, false, false);
          jTPtextpane10.setName("textpane10");
          jTPtextpane10.setText("Cuotas satisfechas a sindicatos");
          jTPtextpane10.setEditable(false);
          jTPtextpane10.setFocusCycleRoot(false);
          jTPtextpane10.setFocusable(false);
          jTPtextpane10.setRequestFocusEnabled(false);
          jTPtextpane10.setOpaque(false);
          jTPtextpane10.setVerifyInputWhenFocusTarget(false);
          gridBag13Constraints.anchor = GridBagConstraints.WEST;
          gridBag13Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag13Constraints.gridheight = 1;
          gridBag13Constraints.gridwidth = 5;
          gridBag13Constraints.gridx = 0;
          gridBag13Constraints.gridy = 11;
          gridBag13Constraints.ipadx = 0;
          gridBag13Constraints.ipady = 0;
          gridBag13Constraints.weightx = 0.0;
          gridBag13Constraints.weighty = 0.0;
          gridBag13Constraints.insets.bottom = 0;
          // Same 50-pixel indent as the other expense captions, so rows 10 to 13 start at one left
          // edge.
          gridBag13Constraints.insets.left = 50;
          gridBag13Constraints.insets.right = 0;
          gridBag13Constraints.insets.top = 0;
          caja.add(jTPtextpane10, gridBag13Constraints);
  
          // panel1 /* Componente jTPtextpane11  />  */ 
          GridBagConstraints gridBag14Constraints = new GridBagConstraints();
          jTPtextpane11 = new JTextPaneRaya();
          jTPtextpane11.setFormato(0, false, true, false, false);
          jTPtextpane11.setName("textpane11");
          jTPtextpane11.setText("Cuotas satisfechas a colegios profesionales (si la colegiación es\nobligatoria y con un máximo de 500 euros anuales)");
          jTPtextpane11.setEditable(false);
          jTPtextpane11.setFocusCycleRoot(false);
          jTPtextpane11.setFocusable(false);
          jTPtextpane11.setRequestFocusEnabled(false);
          jTPtextpane11.setOpaque(false);
          jTPtextpane11.setVerifyInputWhenFocusTarget(false);
          gridBag14Constraints.anchor = GridBagConstraints.WEST;
          gridBag14Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag14Constraints.gridheight = 1;
          gridBag14Constraints.gridwidth = 5;
          gridBag14Constraints.gridx = 0;
          gridBag14Constraints.gridy = 12;
          gridBag14Constraints.ipadx = 0;
          gridBag14Constraints.ipady = 0;
          gridBag14Constraints.weightx = 0.0;
          gridBag14Constraints.weighty = 0.0;
          gridBag14Constraints.insets.bottom = 0;
          gridBag14Constraints.insets.left = 50;
          gridBag14Constraints.insets.right = 0;
          gridBag14Constraints.insets.top = 0;
          caja.add(jTPtextpane11, gridBag14Constraints);
  
          // panel1 /* Componente jTPtextpane12  />  */ 
          GridBagConstraints gridBag15Constraints = new GridBagConstraints();
          jTPtextpane12 = new JTextPaneRaya();
          jTPtextpane12.setFormato(0, false, true, false, false);
          jTPtextpane12.setName("textpane12");
          jTPtextpane12.setText("Gastos de defensa jurídica derivados directamente de litigios\ncon el empleador (máximo 300 euros anuales)");
          jTPtextpane12.setEditable(false);
          jTPtextpane12.setFocusCycleRoot(false);
          jTPtextpane12.setFocusable(false);
          jTPtextpane12.setRequestFocusEnabled(false);
          jTPtextpane12.setOpaque(false);
          jTPtextpane12.setVerifyInputWhenFocusTarget(false);
          gridBag15Constraints.anchor = GridBagConstraints.WEST;
          gridBag15Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag15Constraints.gridheight = 1;
          gridBag15Constraints.gridwidth = 5;
          gridBag15Constraints.gridx = 0;
          gridBag15Constraints.gridy = 13;
          gridBag15Constraints.ipadx = 0;
          gridBag15Constraints.ipady = 0;
          gridBag15Constraints.weightx = 0.0;
          gridBag15Constraints.weighty = 0.0;
          gridBag15Constraints.insets.bottom = 0;
          gridBag15Constraints.insets.left = 50;
          gridBag15Constraints.insets.right = 0;
          gridBag15Constraints.insets.top = 0;
          caja.add(jTPtextpane12, gridBag15Constraints);
  
          // TPDIN :  Retribuciones dinerarias.  (Integro) panel1 />    
          GridBagConstraints gridBag16Constraints = new GridBagConstraints();
          // Each launcher is created as an AEATLVIrpf with the argument true and stored in a field
          // typed AEATLanzaVentana. The rest of the class uses it only through that type's
          // methods, such as initDlg and setColumns.
          lvTPDIN = new AEATLVIrpf(true);
          // The component name repeats the identifier TPDIN from the field's comment; every input
          // in this class follows that pattern.
          lvTPDIN.setName("TPDIN");
          // Every amount input uses 12 columns, so the values in column 9 share one preferred
          // width.
          lvTPDIN.setColumns(12);
          // Tooltip, accessible name and accessible description all get the same text, so
          // assistive technology announces what the tooltip shows; every input here follows this
          // pattern.
          lvTPDIN.setToolTipText("Retribuciones dinerarias. Ingresos íntegros");
          lvTPDIN.getAccessibleContext().setAccessibleName("Retribuciones dinerarias. Ingresos íntegros");
          lvTPDIN.getAccessibleContext().setAccessibleDescription("Retribuciones dinerarias. Ingresos íntegros");
          gridBag16Constraints.anchor = GridBagConstraints.WEST;
          gridBag16Constraints.fill = GridBagConstraints.NONE;
          gridBag16Constraints.gridheight = 1;
          gridBag16Constraints.gridwidth = 1;
          // Column 9 of row 0, the first amount, immediately right of box 001.
          gridBag16Constraints.gridx = 9;
          gridBag16Constraints.gridy = 0;
          gridBag16Constraints.ipadx = 0;
          gridBag16Constraints.ipady = 0;
          gridBag16Constraints.weightx = 0.0;
          gridBag16Constraints.weighty = 0.0;
          gridBag16Constraints.insets.bottom = 0;
          gridBag16Constraints.insets.left = 0;
          gridBag16Constraints.insets.right = 0;
          gridBag16Constraints.insets.top = 0;
          caja.add(lvTPDIN, gridBag16Constraints);
  
          // TPGASTO : Total gastos deducibles  panel1 />  
          GridBagConstraints gridBag17Constraints = new GridBagConstraints();
          // Plain text field created empty; unlike the launchers, it gets no dialog in the
          // constructor.
          jTFTPGASTO = new JTextField("");
          jTFTPGASTO.setName("TPGASTO");
          jTFTPGASTO.setColumns(12);
          // The tooltip states the sum [011] + [012] + [013] + [014]. For example, 1500 + 100 +
          // 300 + 0 = 1900.
          jTFTPGASTO.setToolTipText("Total gastos deducibles ([011] + [012] + [013] + [014]) ");
          jTFTPGASTO.getAccessibleContext().setAccessibleName("Total gastos deducibles ([011] + [012] + [013] + [014]) ");
          jTFTPGASTO.getAccessibleContext().setAccessibleDescription("Total gastos deducibles ([011] + [012] + [013] + [014]) ");
          gridBag17Constraints.anchor = GridBagConstraints.WEST;
          gridBag17Constraints.fill = GridBagConstraints.NONE;
          gridBag17Constraints.gridheight = 1;
          gridBag17Constraints.gridwidth = 1;
          gridBag17Constraints.gridx = 9;
          // Row 14, matching box 015 and the two-part caption jTPtextpane27 on the same row.
          gridBag17Constraints.gridy = 14;
          gridBag17Constraints.ipadx = 0;
          gridBag17Constraints.ipady = 0;
          gridBag17Constraints.weightx = 0.0;
          gridBag17Constraints.weighty = 0.0;
          gridBag17Constraints.insets.bottom = 0;
          gridBag17Constraints.insets.left = 0;
          gridBag17Constraints.insets.right = 0;
          gridBag17Constraints.insets.top = 0;
          caja.add(jTFTPGASTO, gridBag17Constraints);
  
          // TPRDTO : Rendimiento neto  panel1 />  
          GridBagConstraints gridBag18Constraints = new GridBagConstraints();
          jTFTPRDTO = new JTextField("");
          jTFTPRDTO.setName("TPRDTO");
          jTFTPRDTO.setColumns(12);
          // Formula [010] - [015] from the tooltip. With 21350 in box 010 and 1900 in box 015, the
          // net yield is 21350 - 1900 = 19450.
          jTFTPRDTO.setToolTipText("Rendimiento neto ([010] - [015])");
          jTFTPRDTO.getAccessibleContext().setAccessibleName("Rendimiento neto ([010] - [015])");
          jTFTPRDTO.getAccessibleContext().setAccessibleDescription("Rendimiento neto ([010] - [015])");
          gridBag18Constraints.anchor = GridBagConstraints.WEST;
          gridBag18Constraints.fill = GridBagConstraints.NONE;
          gridBag18Constraints.gridheight = 1;
          gridBag18Constraints.gridwidth = 1;
          gridBag18Constraints.gridx = 9;
          gridBag18Constraints.gridy = 15;
          gridBag18Constraints.ipadx = 0;
          gridBag18Constraints.ipady = 0;
          gridBag18Constraints.weightx = 0.0;
          gridBag18Constraints.weighty = 0.0;
          gridBag18Constraints.insets.bottom = 0;
          gridBag18Constraints.insets.left = 0;
          gridBag18Constraints.insets.right = 0;
          // Top inset 5 matches box 016 on this row so the label and field stay level.
          gridBag18Constraints.insets.top = 5;
          caja.add(jTFTPRDTO, gridBag18Constraints);
  
  
  
          // Componente jLBlabel18     /** etiqueta: 001 />          [ ]     */
          GridBagConstraints gridBag19Constraints = new GridBagConstraints();
          // Box-number labels are centred text inside a one-pixel black LineBorder. ipadx 5 and
          // ipady 2 give padding inside the frame, and anchor EAST pushes each one against the
          // input to its right.
          jLBlabel18 = new JLabel("001");
          jLBlabel18.setName("label18");
          jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel18.setFocusCycleRoot(false);
          jLBlabel18.setFocusable(false);
          jLBlabel18.setRequestFocusEnabled(false);
          jLBlabel18.setVerifyInputWhenFocusTarget(false);
          gridBag19Constraints.anchor = GridBagConstraints.EAST;
          gridBag19Constraints.fill = GridBagConstraints.NONE;
          gridBag19Constraints.gridheight = 1;
          gridBag19Constraints.gridwidth = 1;
          gridBag19Constraints.gridx = 8;
          gridBag19Constraints.gridy = 0;
          gridBag19Constraints.ipadx = 5;
          gridBag19Constraints.ipady = 2;
          gridBag19Constraints.weightx = 0.0;
          gridBag19Constraints.weighty = 0.0;
          gridBag19Constraints.insets.bottom = 0;
          gridBag19Constraints.insets.left = 0;
          gridBag19Constraints.insets.right = 0;
          gridBag19Constraints.insets.top = 0;
          // Each label's border is set just before it is added, the same for all twenty-one box
          // numbers.
          jLBlabel18.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel18, gridBag19Constraints);
  
          // Componente jLBlabel19     /** etiqueta: 005 />          [ ]     */
          GridBagConstraints gridBag20Constraints = new GridBagConstraints();
          jLBlabel19 = new JLabel("005");
          jLBlabel19.setName("label19");
          jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel19.setFocusCycleRoot(false);
          jLBlabel19.setFocusable(false);
          jLBlabel19.setRequestFocusEnabled(false);
          jLBlabel19.setVerifyInputWhenFocusTarget(false);
          gridBag20Constraints.anchor = GridBagConstraints.EAST;
          gridBag20Constraints.fill = GridBagConstraints.NONE;
          gridBag20Constraints.gridheight = 1;
          gridBag20Constraints.gridwidth = 1;
          gridBag20Constraints.gridx = 8;
          gridBag20Constraints.gridy = 2;
          gridBag20Constraints.ipadx = 5;
          gridBag20Constraints.ipady = 2;
          gridBag20Constraints.weightx = 0.0;
          gridBag20Constraints.weighty = 0.0;
          gridBag20Constraints.insets.bottom = 0;
          gridBag20Constraints.insets.left = 0;
          gridBag20Constraints.insets.right = 0;
          gridBag20Constraints.insets.top = 0;
          jLBlabel19.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel19, gridBag20Constraints);
  
          // Componente jLBlabel20     /** etiqueta: 006 />          [ ]     */
          GridBagConstraints gridBag21Constraints = new GridBagConstraints();
          jLBlabel20 = new JLabel("006");
          jLBlabel20.setName("label20");
          jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel20.setFocusCycleRoot(false);
          jLBlabel20.setFocusable(false);
          jLBlabel20.setRequestFocusEnabled(false);
          jLBlabel20.setVerifyInputWhenFocusTarget(false);
          gridBag21Constraints.anchor = GridBagConstraints.EAST;
          gridBag21Constraints.fill = GridBagConstraints.NONE;
          gridBag21Constraints.gridheight = 1;
          gridBag21Constraints.gridwidth = 1;
          gridBag21Constraints.gridx = 8;
          gridBag21Constraints.gridy = 4;
          gridBag21Constraints.ipadx = 5;
          gridBag21Constraints.ipady = 2;
          gridBag21Constraints.weightx = 0.0;
          gridBag21Constraints.weighty = 0.0;
          gridBag21Constraints.insets.bottom = 0;
          gridBag21Constraints.insets.left = 0;
          gridBag21Constraints.insets.right = 0;
          // Top inset 15 equals lvTPPP's, keeping box 006 level with its input in row 4.
          gridBag21Constraints.insets.top = 15;
          jLBlabel20.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel20, gridBag21Constraints);
  
          // Componente jLBlabel21     /** etiqueta: 008 />          [ ]     */
          GridBagConstraints gridBag22Constraints = new GridBagConstraints();
          jLBlabel21 = new JLabel("008");
          jLBlabel21.setName("label21");
          jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel21.setFocusCycleRoot(false);
          jLBlabel21.setFocusable(false);
          jLBlabel21.setRequestFocusEnabled(false);
          jLBlabel21.setVerifyInputWhenFocusTarget(false);
          gridBag22Constraints.anchor = GridBagConstraints.EAST;
          gridBag22Constraints.fill = GridBagConstraints.NONE;
          gridBag22Constraints.gridheight = 1;
          gridBag22Constraints.gridwidth = 1;
          gridBag22Constraints.gridx = 8;
          gridBag22Constraints.gridy = 6;
          gridBag22Constraints.ipadx = 5;
          gridBag22Constraints.ipady = 2;
          gridBag22Constraints.weightx = 0.0;
          gridBag22Constraints.weighty = 0.0;
          gridBag22Constraints.insets.bottom = 0;
          gridBag22Constraints.insets.left = 0;
          gridBag22Constraints.insets.right = 0;
          gridBag22Constraints.insets.top = 0;
          jLBlabel21.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel21, gridBag22Constraints);
  
          // Componente jLBlabel23     /** etiqueta: 009 />          [ ]     */
          GridBagConstraints gridBag23Constraints = new GridBagConstraints();
          jLBlabel23 = new JLabel("009");
          jLBlabel23.setName("label23");
          jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel23.setFocusCycleRoot(false);
          jLBlabel23.setFocusable(false);
          jLBlabel23.setRequestFocusEnabled(false);
          jLBlabel23.setVerifyInputWhenFocusTarget(false);
          gridBag23Constraints.anchor = GridBagConstraints.EAST;
          gridBag23Constraints.fill = GridBagConstraints.NONE;
          gridBag23Constraints.gridheight = 1;
          gridBag23Constraints.gridwidth = 1;
          // Column 7, one to the left of the usual column 8, because lvTPRI spans columns 8 and 9
          // on row 7.
          gridBag23Constraints.gridx = 7;
          gridBag23Constraints.gridy = 7;
          gridBag23Constraints.ipadx = 5;
          gridBag23Constraints.ipady = 2;
          gridBag23Constraints.weightx = 0.0;
          gridBag23Constraints.weighty = 0.0;
          gridBag23Constraints.insets.bottom = 0;
          gridBag23Constraints.insets.left = 0;
          gridBag23Constraints.insets.right = 0;
          gridBag23Constraints.insets.top = 10;
          jLBlabel23.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel23, gridBag23Constraints);
  
          // Componente jLBlabel24     /** etiqueta: 004 />          [ ]     */
          GridBagConstraints gridBag24Constraints = new GridBagConstraints();
          jLBlabel24 = new JLabel("004");
          jLBlabel24.setName("label24");
          jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel24.setFocusCycleRoot(false);
          jLBlabel24.setFocusable(false);
          jLBlabel24.setRequestFocusEnabled(false);
          jLBlabel24.setVerifyInputWhenFocusTarget(false);
          gridBag24Constraints.anchor = GridBagConstraints.EAST;
          gridBag24Constraints.fill = GridBagConstraints.NONE;
          gridBag24Constraints.gridheight = 1;
          gridBag24Constraints.gridwidth = 1;
          // Column 5 of row 2 places box 004 between lvTPIC (column 4) and lvTPICR (columns 6 and
          // 7).
          gridBag24Constraints.gridx = 5;
          gridBag24Constraints.gridy = 2;
          gridBag24Constraints.ipadx = 5;
          gridBag24Constraints.ipady = 2;
          gridBag24Constraints.weightx = 0.0;
          gridBag24Constraints.weighty = 0.0;
          gridBag24Constraints.insets.bottom = 0;
          gridBag24Constraints.insets.left = 0;
          gridBag24Constraints.insets.right = 0;
          gridBag24Constraints.insets.top = 0;
          jLBlabel24.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel24, gridBag24Constraints);
  
          // Componente jLBlabel25     /** etiqueta: 003 />          [ ]     */
          GridBagConstraints gridBag25Constraints = new GridBagConstraints();
          jLBlabel25 = new JLabel("003");
          jLBlabel25.setName("label25");
          jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel25.setFocusCycleRoot(false);
          jLBlabel25.setFocusable(false);
          jLBlabel25.setRequestFocusEnabled(false);
          jLBlabel25.setVerifyInputWhenFocusTarget(false);
          gridBag25Constraints.anchor = GridBagConstraints.EAST;
          gridBag25Constraints.fill = GridBagConstraints.NONE;
          gridBag25Constraints.gridheight = 1;
          gridBag25Constraints.gridwidth = 1;
          gridBag25Constraints.gridx = 3;
          gridBag25Constraints.gridy = 2;
          gridBag25Constraints.ipadx = 5;
          gridBag25Constraints.ipady = 2;
          gridBag25Constraints.weightx = 0.0;
          gridBag25Constraints.weighty = 0.0;
          gridBag25Constraints.insets.bottom = 0;
          gridBag25Constraints.insets.left = 0;
          gridBag25Constraints.insets.right = 0;
          gridBag25Constraints.insets.top = 0;
          jLBlabel25.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel25, gridBag25Constraints);
  
          // Componente jLBlabel26     /** etiqueta: 002 />          [ ]     */
          GridBagConstraints gridBag26Constraints = new GridBagConstraints();
          jLBlabel26 = new JLabel("002");
          jLBlabel26.setName("label26");
          jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel26.setFocusCycleRoot(false);
          jLBlabel26.setFocusable(false);
          jLBlabel26.setRequestFocusEnabled(false);
          jLBlabel26.setVerifyInputWhenFocusTarget(false);
          gridBag26Constraints.anchor = GridBagConstraints.EAST;
          gridBag26Constraints.fill = GridBagConstraints.NONE;
          gridBag26Constraints.gridheight = 1;
          gridBag26Constraints.gridwidth = 1;
          gridBag26Constraints.gridx = 1;
          gridBag26Constraints.gridy = 2;
          gridBag26Constraints.ipadx = 5;
          gridBag26Constraints.ipady = 2;
          gridBag26Constraints.weightx = 0.0;
          gridBag26Constraints.weighty = 0.0;
          gridBag26Constraints.insets.bottom = 0;
          gridBag26Constraints.insets.left = 0;
          gridBag26Constraints.insets.right = 0;
          gridBag26Constraints.insets.top = 0;
          jLBlabel26.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel26, gridBag26Constraints);
  
          // Componente jLBlabel27     /** etiqueta: 011 />          [ ]     */
          GridBagConstraints gridBag27Constraints = new GridBagConstraints();
          jLBlabel27 = new JLabel("011");
          jLBlabel27.setName("label27");
          jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel27.setFocusCycleRoot(false);
          jLBlabel27.setFocusable(false);
          jLBlabel27.setRequestFocusEnabled(false);
          jLBlabel27.setVerifyInputWhenFocusTarget(false);
          gridBag27Constraints.anchor = GridBagConstraints.EAST;
          gridBag27Constraints.fill = GridBagConstraints.NONE;
          gridBag27Constraints.gridheight = 1;
          gridBag27Constraints.gridwidth = 1;
          gridBag27Constraints.gridx = 5;
          gridBag27Constraints.gridy = 10;
          gridBag27Constraints.ipadx = 5;
          gridBag27Constraints.ipady = 2;
          gridBag27Constraints.weightx = 0.0;
          gridBag27Constraints.weighty = 0.0;
          gridBag27Constraints.insets.bottom = 0;
          gridBag27Constraints.insets.left = 0;
          gridBag27Constraints.insets.right = 0;
          // Top inset 30 opens a gap between the heading in row 9 and the first expense row;
          // lvTPGSS uses the same 30 so both stay level.
          gridBag27Constraints.insets.top = 30;
          jLBlabel27.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel27, gridBag27Constraints);
  
          // Componente jLBlabel28     /** etiqueta: 012 />          [ ]     */
          GridBagConstraints gridBag28Constraints = new GridBagConstraints();
          jLBlabel28 = new JLabel("012");
          jLBlabel28.setName("label28");
          jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel28.setFocusCycleRoot(false);
          jLBlabel28.setFocusable(false);
          jLBlabel28.setRequestFocusEnabled(false);
          jLBlabel28.setVerifyInputWhenFocusTarget(false);
          gridBag28Constraints.anchor = GridBagConstraints.EAST;
          gridBag28Constraints.fill = GridBagConstraints.NONE;
          gridBag28Constraints.gridheight = 1;
          gridBag28Constraints.gridwidth = 1;
          gridBag28Constraints.gridx = 5;
          gridBag28Constraints.gridy = 11;
          gridBag28Constraints.ipadx = 5;
          gridBag28Constraints.ipady = 2;
          gridBag28Constraints.weightx = 0.0;
          gridBag28Constraints.weighty = 0.0;
          gridBag28Constraints.insets.bottom = 0;
          gridBag28Constraints.insets.left = 0;
          gridBag28Constraints.insets.right = 0;
          gridBag28Constraints.insets.top = 0;
          jLBlabel28.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel28, gridBag28Constraints);
  
          // Componente jLBlabel29     /** etiqueta: 013 />          [ ]     */
          GridBagConstraints gridBag29Constraints = new GridBagConstraints();
          jLBlabel29 = new JLabel("013");
          jLBlabel29.setName("label29");
          jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel29.setFocusCycleRoot(false);
          jLBlabel29.setFocusable(false);
          jLBlabel29.setRequestFocusEnabled(false);
          jLBlabel29.setVerifyInputWhenFocusTarget(false);
          gridBag29Constraints.anchor = GridBagConstraints.EAST;
          gridBag29Constraints.fill = GridBagConstraints.NONE;
          gridBag29Constraints.gridheight = 1;
          gridBag29Constraints.gridwidth = 1;
          gridBag29Constraints.gridx = 5;
          gridBag29Constraints.gridy = 12;
          gridBag29Constraints.ipadx = 5;
          gridBag29Constraints.ipady = 2;
          gridBag29Constraints.weightx = 0.0;
          gridBag29Constraints.weighty = 0.0;
          gridBag29Constraints.insets.bottom = 0;
          gridBag29Constraints.insets.left = 0;
          gridBag29Constraints.insets.right = 0;
          // The 15-pixel inset is shared with lvTPCP so the pair lines up beside this row's
          // two-line caption.
          gridBag29Constraints.insets.top = 15;
          jLBlabel29.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel29, gridBag29Constraints);
  
          // Componente jLBlabel30     /** etiqueta: 014 />          [ ]     */
          GridBagConstraints gridBag30Constraints = new GridBagConstraints();
          jLBlabel30 = new JLabel("014");
          jLBlabel30.setName("label30");
          jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel30.setFocusCycleRoot(false);
          jLBlabel30.setFocusable(false);
          jLBlabel30.setRequestFocusEnabled(false);
          jLBlabel30.setVerifyInputWhenFocusTarget(false);
          gridBag30Constraints.anchor = GridBagConstraints.EAST;
          gridBag30Constraints.fill = GridBagConstraints.NONE;
          gridBag30Constraints.gridheight = 1;
          gridBag30Constraints.gridwidth = 1;
          gridBag30Constraints.gridx = 5;
          gridBag30Constraints.gridy = 13;
          gridBag30Constraints.ipadx = 5;
          gridBag30Constraints.ipady = 2;
          gridBag30Constraints.weightx = 0.0;
          gridBag30Constraints.weighty = 0.0;
          gridBag30Constraints.insets.bottom = 0;
          gridBag30Constraints.insets.left = 0;
          gridBag30Constraints.insets.right = 0;
          // Same 15-pixel inset as lvTPGDJ on row 13, beside another two-line caption.
          gridBag30Constraints.insets.top = 15;
          jLBlabel30.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel30, gridBag30Constraints);
  
          // Componente jLBlabel31     /** etiqueta: 015 />          [ ]     */
          GridBagConstraints gridBag31Constraints = new GridBagConstraints();
          jLBlabel31 = new JLabel("015");
          jLBlabel31.setName("label31");
          jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel31.setFocusCycleRoot(false);
          jLBlabel31.setFocusable(false);
          jLBlabel31.setRequestFocusEnabled(false);
          jLBlabel31.setVerifyInputWhenFocusTarget(false);
          gridBag31Constraints.anchor = GridBagConstraints.EAST;
          gridBag31Constraints.fill = GridBagConstraints.NONE;
          gridBag31Constraints.gridheight = 1;
          gridBag31Constraints.gridwidth = 1;
          // Back to column 8 for the totals: 015 here, 016 and 021 below, each with its amount
          // field in column 9.
          gridBag31Constraints.gridx = 8;
          gridBag31Constraints.gridy = 14;
          gridBag31Constraints.ipadx = 5;
          gridBag31Constraints.ipady = 2;
          gridBag31Constraints.weightx = 0.0;
          gridBag31Constraints.weighty = 0.0;
          gridBag31Constraints.insets.bottom = 0;
          gridBag31Constraints.insets.left = 0;
          gridBag31Constraints.insets.right = 0;
          gridBag31Constraints.insets.top = 0;
          jLBlabel31.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel31, gridBag31Constraints);
  
          // Componente jLBlabel32     /** etiqueta: 016 />          [ ]     */
          GridBagConstraints gridBag32Constraints = new GridBagConstraints();
          jLBlabel32 = new JLabel("016");
          jLBlabel32.setName("label32");
          jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel32.setFocusCycleRoot(false);
          jLBlabel32.setFocusable(false);
          jLBlabel32.setRequestFocusEnabled(false);
          jLBlabel32.setVerifyInputWhenFocusTarget(false);
          gridBag32Constraints.anchor = GridBagConstraints.EAST;
          gridBag32Constraints.fill = GridBagConstraints.NONE;
          gridBag32Constraints.gridheight = 1;
          gridBag32Constraints.gridwidth = 1;
          gridBag32Constraints.gridx = 8;
          gridBag32Constraints.gridy = 15;
          gridBag32Constraints.ipadx = 5;
          gridBag32Constraints.ipady = 2;
          gridBag32Constraints.weightx = 0.0;
          gridBag32Constraints.weighty = 0.0;
          gridBag32Constraints.insets.bottom = 0;
          gridBag32Constraints.insets.left = 0;
          gridBag32Constraints.insets.right = 0;
          gridBag32Constraints.insets.top = 5;
          jLBlabel32.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel32, gridBag32Constraints);
  
          // Componente jLBlabel34     /** etiqueta: 021 />          [ ]     */
          GridBagConstraints gridBag33Constraints = new GridBagConstraints();
          jLBlabel34 = new JLabel("021");
          jLBlabel34.setName("label34");
          jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel34.setFocusCycleRoot(false);
          jLBlabel34.setFocusable(false);
          jLBlabel34.setRequestFocusEnabled(false);
          jLBlabel34.setVerifyInputWhenFocusTarget(false);
          gridBag33Constraints.anchor = GridBagConstraints.EAST;
          gridBag33Constraints.fill = GridBagConstraints.NONE;
          gridBag33Constraints.gridheight = 1;
          gridBag33Constraints.gridwidth = 1;
          gridBag33Constraints.gridx = 8;
          gridBag33Constraints.gridy = 21;
          gridBag33Constraints.ipadx = 5;
          gridBag33Constraints.ipady = 2;
          gridBag33Constraints.weightx = 0.0;
          gridBag33Constraints.weighty = 0.0;
          // Bottom inset 20 on the last row keeps space between box 021 and the lower caja border.
          // jTFTPTOTAL and jTPtextpane29 use the same 10 and 20 insets so the row stays aligned.
          gridBag33Constraints.insets.bottom = 20;
          gridBag33Constraints.insets.left = 0;
          gridBag33Constraints.insets.right = 0;
          gridBag33Constraints.insets.top = 10;
          jLBlabel34.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel34, gridBag33Constraints);
  
          // /* Componente jTPtextpane17  />  */
          GridBagConstraints gridBag34Constraints = new GridBagConstraints();
          jTPtextpane17 = new JTextPaneRaya();
          jTPtextpane17.setFormato(0, false, true, false, false);
          jTPtextpane17.setName("textpane17");
          // Caption for row 4, box 006; the newline fixes where the first line ends.
          jTPtextpane17.setText("Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de \nprevisión social (excepto a seguros colectivos de dependencia). Importes imputados al contribuyente");
          jTPtextpane17.setEditable(false);
          jTPtextpane17.setFocusCycleRoot(false);
          jTPtextpane17.setFocusable(false);
          jTPtextpane17.setRequestFocusEnabled(false);
          jTPtextpane17.setOpaque(false);
          jTPtextpane17.setVerifyInputWhenFocusTarget(false);
          gridBag34Constraints.anchor = GridBagConstraints.WEST;
          gridBag34Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag34Constraints.gridheight = 1;
          gridBag34Constraints.gridwidth = 8;
          gridBag34Constraints.gridx = 0;
          gridBag34Constraints.gridy = 4;
          gridBag34Constraints.ipadx = 0;
          gridBag34Constraints.ipady = 0;
          gridBag34Constraints.weightx = 0.0;
          gridBag34Constraints.weighty = 0.0;
          gridBag34Constraints.insets.bottom = 0;
          gridBag34Constraints.insets.left = 0;
          gridBag34Constraints.insets.right = 0;
          gridBag34Constraints.insets.top = 0;
          caja.add(jTPtextpane17, gridBag34Constraints);
  
          // jTPtextpane18 panel1 /> Ing. a cuenta repercutidos  
          GridBagConstraints gridBag35Constraints = new GridBagConstraints();
          jTPtextpane18 = new JTextPaneRaya();
          jTPtextpane18.setFormato(0, false, false, false, false);
          jTPtextpane18.setName("textpane18");
          jTPtextpane18.setText("Ing. a cuenta repercutidos");
          jTPtextpane18.setEditable(false);
          jTPtextpane18.setFocusCycleRoot(false);
          jTPtextpane18.setFocusable(false);
          jTPtextpane18.setRequestFocusEnabled(false);
          jTPtextpane18.setOpaque(false);
          jTPtextpane18.setVerifyInputWhenFocusTarget(false);
          gridBag35Constraints.anchor = GridBagConstraints.CENTER;
          gridBag35Constraints.fill = GridBagConstraints.NONE;
          gridBag35Constraints.gridheight = 1;
          gridBag35Constraints.gridwidth = 2;
          // Header over columns 5 and 6, above box 004 in column 5 and the start of lvTPICR, which
          // spans columns 6 and 7.
          gridBag35Constraints.gridx = 5;
          gridBag35Constraints.gridy = 1;
          gridBag35Constraints.ipadx = 0;
          gridBag35Constraints.ipady = 0;
          gridBag35Constraints.weightx = 0.0;
          gridBag35Constraints.weighty = 0.0;
          gridBag35Constraints.insets.bottom = 0;
          gridBag35Constraints.insets.left = 0;
          gridBag35Constraints.insets.right = 0;
          gridBag35Constraints.insets.top = 10;
          caja.add(jTPtextpane18, gridBag35Constraints);
  
          // jTFTPTOTAL : Rendimiento neto reducido  panel1 />  
          GridBagConstraints gridBag36Constraints = new GridBagConstraints();
          jTFTPTOTAL = new JTextField("");
          jTFTPTOTAL.setName("TPTOTAL");
          jTFTPTOTAL.setColumns(12);
          // Tooltip formula [016] - [017] - [018] - [019] - [020]. For example, 19450 - 2000 - 0 -
          // 0 - 0 = 17450.
          jTFTPTOTAL.setToolTipText("Rendimiento neto reducido ( [016] - [017] - [018] - [019] - [020] )");
          jTFTPTOTAL.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [016] - [017] - [018] - [019] - [020] )");
          jTFTPTOTAL.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [016] - [017] - [018] - [019] - [020] )");
          gridBag36Constraints.anchor = GridBagConstraints.WEST;
          gridBag36Constraints.fill = GridBagConstraints.NONE;
          gridBag36Constraints.gridheight = 1;
          gridBag36Constraints.gridwidth = 1;
          gridBag36Constraints.gridx = 9;
          // Row 21 is the final row of caja; the insets match box 021 and the caption
          // jTPtextpane29.
          gridBag36Constraints.gridy = 21;
          gridBag36Constraints.ipadx = 0;
          gridBag36Constraints.ipady = 0;
          gridBag36Constraints.weightx = 0.0;
          gridBag36Constraints.weighty = 0.0;
          gridBag36Constraints.insets.bottom = 20;
          gridBag36Constraints.insets.left = 0;
          gridBag36Constraints.insets.right = 0;
          gridBag36Constraints.insets.top = 10;
          caja.add(jTFTPTOTAL, gridBag36Constraints);
  
          // Componente jLBlabel38     /** etiqueta: 010 />          [ ]     */
          GridBagConstraints gridBag37Constraints = new GridBagConstraints();
          jLBlabel38 = new JLabel("010");
          jLBlabel38.setName("label38");
          jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel38.setFocusCycleRoot(false);
          jLBlabel38.setFocusable(false);
          jLBlabel38.setRequestFocusEnabled(false);
          jLBlabel38.setVerifyInputWhenFocusTarget(false);
          gridBag37Constraints.anchor = GridBagConstraints.EAST;
          gridBag37Constraints.fill = GridBagConstraints.NONE;
          gridBag37Constraints.gridheight = 1;
          gridBag37Constraints.gridwidth = 1;
          gridBag37Constraints.gridx = 8;
          gridBag37Constraints.gridy = 8;
          gridBag37Constraints.ipadx = 5;
          gridBag37Constraints.ipady = 2;
          gridBag37Constraints.weightx = 0.0;
          gridBag37Constraints.weighty = 0.0;
          gridBag37Constraints.insets.bottom = 0;
          gridBag37Constraints.insets.left = 0;
          gridBag37Constraints.insets.right = 0;
          gridBag37Constraints.insets.top = 10;
          jLBlabel38.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel38, gridBag37Constraints);
  
          // jTFTPING : Total ingresos íntegros computables  />  
          GridBagConstraints gridBag38Constraints = new GridBagConstraints();
          jTFTPING = new JTextField("");
          jTFTPING.setName("TPING");
          jTFTPING.setColumns(12);
          // Tooltip formula: boxes 001, 005, 006, 007 and 008 are added and 009 is subtracted. For
          // example, 20000 + 1150 + 300 + 0 + 0 - 100 = 21350.
          jTFTPING.setToolTipText("Total ingresos íntegros computables ( [001] + [005] + [006] + [007] + [008] - [009] )");
          jTFTPING.getAccessibleContext().setAccessibleName("Total ingresos íntegros computables ( [001] + [005] + [006] + [007] + [008] - [009] )");
          jTFTPING.getAccessibleContext().setAccessibleDescription("Total ingresos íntegros computables ( [001] + [005] + [006] + [007] + [008] - [009] )");
          gridBag38Constraints.anchor = GridBagConstraints.WEST;
          gridBag38Constraints.fill = GridBagConstraints.NONE;
          gridBag38Constraints.gridheight = 1;
          gridBag38Constraints.gridwidth = 1;
          gridBag38Constraints.gridx = 9;
          // Row 8, with a 10-pixel top inset matching box 010 and the caption jTPtextpane26.
          gridBag38Constraints.gridy = 8;
          gridBag38Constraints.ipadx = 0;
          gridBag38Constraints.ipady = 0;
          gridBag38Constraints.weightx = 0.0;
          gridBag38Constraints.weighty = 0.0;
          gridBag38Constraints.insets.bottom = 0;
          gridBag38Constraints.insets.left = 0;
          gridBag38Constraints.insets.right = 0;
          gridBag38Constraints.insets.top = 10;
          caja.add(jTFTPING, gridBag38Constraints);
  
          // /* Componente jTPtextpane21  />  */
          GridBagConstraints gridBag39Constraints = new GridBagConstraints();
          jTPtextpane21 = new JTextPaneRaya();
          jTPtextpane21.setFormato(0, false, true, false, false);
          jTPtextpane21.setName("textpane21");
          // Row 17, the first of four article 20 lines (rows 17 to 20). Each caption spans columns
          // 0 to 6 indented 50 pixels, its box number sits in column 7 and its amount field spans
          // columns 8 and 9.
          jTPtextpane21.setText("Cuantía aplicable con carácter general");
          jTPtextpane21.setEditable(false);
          jTPtextpane21.setFocusCycleRoot(false);
          jTPtextpane21.setFocusable(false);
          jTPtextpane21.setRequestFocusEnabled(false);
          jTPtextpane21.setOpaque(false);
          jTPtextpane21.setVerifyInputWhenFocusTarget(false);
          gridBag39Constraints.anchor = GridBagConstraints.WEST;
          gridBag39Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag39Constraints.gridheight = 1;
          gridBag39Constraints.gridwidth = 7;
          gridBag39Constraints.gridx = 0;
          gridBag39Constraints.gridy = 17;
          gridBag39Constraints.ipadx = 0;
          gridBag39Constraints.ipady = 0;
          gridBag39Constraints.weightx = 0.0;
          gridBag39Constraints.weighty = 0.0;
          gridBag39Constraints.insets.bottom = 0;
          gridBag39Constraints.insets.left = 50;
          gridBag39Constraints.insets.right = 0;
          gridBag39Constraints.insets.top = 0;
          caja.add(jTPtextpane21, gridBag39Constraints);
  
          // /* Componente jTPtextpane22  />  */
          GridBagConstraints gridBag40Constraints = new GridBagConstraints();
          jTPtextpane22 = new JTextPaneRaya();
          jTPtextpane22.setFormato(0, false, true, false, false);
          jTPtextpane22.setName("textpane22");
          // Row 18 caption, with the same span and indent as the other article 20 lines.
          jTPtextpane22.setText("Incremento para trabajadores activos mayores de 65 años que continúen o prolonguen la actividad laboral");
          jTPtextpane22.setEditable(false);
          jTPtextpane22.setFocusCycleRoot(false);
          jTPtextpane22.setFocusable(false);
          jTPtextpane22.setRequestFocusEnabled(false);
          jTPtextpane22.setOpaque(false);
          jTPtextpane22.setVerifyInputWhenFocusTarget(false);
          gridBag40Constraints.anchor = GridBagConstraints.WEST;
          gridBag40Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag40Constraints.gridheight = 1;
          gridBag40Constraints.gridwidth = 7;
          gridBag40Constraints.gridx = 0;
          gridBag40Constraints.gridy = 18;
          gridBag40Constraints.ipadx = 0;
          gridBag40Constraints.ipady = 0;
          gridBag40Constraints.weightx = 0.0;
          gridBag40Constraints.weighty = 0.0;
          gridBag40Constraints.insets.bottom = 0;
          gridBag40Constraints.insets.left = 50;
          gridBag40Constraints.insets.right = 0;
          gridBag40Constraints.insets.top = 0;
          caja.add(jTPtextpane22, gridBag40Constraints);
  
          // jTPtextpane23 panel1 /* Incremento para contribuyentes desempleados  
          // que acepten un puesto de trabajo que exija el traslado de
          // su residencia a un nuevo municipio  
          GridBagConstraints gridBag41Constraints = new GridBagConstraints();
          jTPtextpane23 = new JTextPaneRaya();
          jTPtextpane23.setFormato(0, false, true, false, false);
          jTPtextpane23.setName("textpane23");
          // The newline breaks the caption after "traslado"; ipadx 15 below widens it slightly.
          jTPtextpane23.setText("Incremento para contribuyentes desempleados que acepten un puesto de trabajo que exija el traslado \nde su residencia a un nuevo municipio");
          jTPtextpane23.setEditable(false);
          jTPtextpane23.setFocusCycleRoot(false);
          jTPtextpane23.setFocusable(false);
          jTPtextpane23.setRequestFocusEnabled(false);
          jTPtextpane23.setOpaque(false);
          jTPtextpane23.setVerifyInputWhenFocusTarget(false);
          gridBag41Constraints.anchor = GridBagConstraints.WEST;
          gridBag41Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag41Constraints.gridheight = 1;
          gridBag41Constraints.gridwidth = 7;
          gridBag41Constraints.gridx = 0;
          gridBag41Constraints.gridy = 19;
          gridBag41Constraints.ipadx = 15;
          gridBag41Constraints.ipady = 0;
          gridBag41Constraints.weightx = 0.0;
          gridBag41Constraints.weighty = 0.0;
          gridBag41Constraints.insets.bottom = 0;
          gridBag41Constraints.insets.left = 50;
          gridBag41Constraints.insets.right = 0;
          gridBag41Constraints.insets.top = 0;
          caja.add(jTPtextpane23, gridBag41Constraints);
  
          // /* Componente jTPtextpane24 panel1 /* Reducción adicional para  
          // trabajadores activos que sean personas con discapacidad  
          GridBagConstraints gridBag42Constraints = new GridBagConstraints();
          jTPtextpane24 = new JTextPaneRaya();
          jTPtextpane24.setFormato(0, false, true, false, false);
          jTPtextpane24.setName("textpane24");
          // Row 20, the last of the article 20 lines.
          jTPtextpane24.setText("Reducción adicional para trabajadores activos que sean personas con discapacidad");
          jTPtextpane24.setEditable(false);
          jTPtextpane24.setFocusCycleRoot(false);
          jTPtextpane24.setFocusable(false);
          jTPtextpane24.setRequestFocusEnabled(false);
          jTPtextpane24.setOpaque(false);
          jTPtextpane24.setVerifyInputWhenFocusTarget(false);
          gridBag42Constraints.anchor = GridBagConstraints.WEST;
          gridBag42Constraints.fill = GridBagConstraints.HORIZONTAL;
          gridBag42Constraints.gridheight = 1;
          gridBag42Constraints.gridwidth = 7;
          gridBag42Constraints.gridx = 0;
          gridBag42Constraints.gridy = 20;
          gridBag42Constraints.ipadx = 0;
          gridBag42Constraints.ipady = 0;
          gridBag42Constraints.weightx = 0.0;
          gridBag42Constraints.weighty = 0.0;
          gridBag42Constraints.insets.bottom = 0;
          gridBag42Constraints.insets.left = 50;
          gridBag42Constraints.insets.right = 0;
          gridBag42Constraints.insets.top = 0;
          caja.add(jTPtextpane24, gridBag42Constraints);
  
          GridBagConstraints gridBag43Constraints = new GridBagConstraints();
          // Box 017 in column 7 of row 17, beside jTFTPRRT.
          jLBlabel39 = new JLabel("017");
          jLBlabel39.setName("label39");
          jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel39.setFocusCycleRoot(false);
          jLBlabel39.setFocusable(false);
          jLBlabel39.setRequestFocusEnabled(false);
          jLBlabel39.setVerifyInputWhenFocusTarget(false);
          gridBag43Constraints.anchor = GridBagConstraints.EAST;
          gridBag43Constraints.fill = GridBagConstraints.NONE;
          gridBag43Constraints.gridheight = 1;
          gridBag43Constraints.gridwidth = 1;
          gridBag43Constraints.gridx = 7;
          gridBag43Constraints.gridy = 17;
          gridBag43Constraints.ipadx = 5;
          gridBag43Constraints.ipady = 2;
          gridBag43Constraints.weightx = 0.0;
          gridBag43Constraints.weighty = 0.0;
          gridBag43Constraints.insets.bottom = 0;
          gridBag43Constraints.insets.left = 0;
          gridBag43Constraints.insets.right = 0;
          gridBag43Constraints.insets.top = 0;
          jLBlabel39.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel39, gridBag43Constraints);
  
          GridBagConstraints gridBag44Constraints = new GridBagConstraints();
          // Box 018 in column 7 of row 18, beside jTFTPPRO.
          jLBlabel40 = new JLabel("018");
          jLBlabel40.setName("label40");
          jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel40.setFocusCycleRoot(false);
          jLBlabel40.setFocusable(false);
          jLBlabel40.setRequestFocusEnabled(false);
          jLBlabel40.setVerifyInputWhenFocusTarget(false);
          gridBag44Constraints.anchor = GridBagConstraints.EAST;
          gridBag44Constraints.fill = GridBagConstraints.NONE;
          gridBag44Constraints.gridheight = 1;
          gridBag44Constraints.gridwidth = 1;
          gridBag44Constraints.gridx = 7;
          gridBag44Constraints.gridy = 18;
          gridBag44Constraints.ipadx = 5;
          gridBag44Constraints.ipady = 2;
          gridBag44Constraints.weightx = 0.0;
          gridBag44Constraints.weighty = 0.0;
          gridBag44Constraints.insets.bottom = 0;
          gridBag44Constraints.insets.left = 0;
          gridBag44Constraints.insets.right = 0;
          gridBag44Constraints.insets.top = 0;
          jLBlabel40.setBorder(new LineBorder(Color.black));
          caja.add(jLBlabel40, gridBag44Constraints);
  
          GridBagConstraints gridBag45Constraints = new GridBagConstraints();
          // Box 019 in column 7 of row 19; its 15-pixel top inset matches jTFTPMV.
          jLBlabel41 = new JLabel("019");
          jLBlabel41.setName("label41");
          jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
          jLBlabel41.setFocusCycleRoot(false);
          jLBlabel41.setFocusable(false);
          jLBlabel41.setRequestFocusEnabled(false);
          jLBlabel41.setVerifyInputWhenFocusTarget(false);
          gridBag45Constraints.anchor = GridBagConstraints.EAST;
          gridBag45Constraints.fill = GridBagConstraints.NONE;
          gridBag45Constraints.gridheight = 1;
          gridBag45Constraints.gridwidth = 1;
          gridBag45Constraints.gridx = 7;
          gridBag45Constraints.gridy = 19;
          gridBag45Constraints.ipadx = 5;
          gridBag45Constraints.ipady = 2;
          gridBag45Constraints.weightx = 0.0;
          gridBag45Constraints.weighty = 0.0;
          gridBag45Constraints.insets.bottom = 0;
          gridBag45Constraints.insets.left = 0;
          gridBag45Constraints.insets.right = 0;
          gridBag45Constraints.insets.top = 15;
          jLBlabel41.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel41, gridBag45Constraints);
    
            GridBagConstraints gridBag46Constraints = new GridBagConstraints();
            // Box 020 in column 7 of row 20, beside jTFTPTAD.
            jLBlabel42 = new JLabel("020");
            jLBlabel42.setName("label42");
            jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
            jLBlabel42.setFocusCycleRoot(false);
            jLBlabel42.setFocusable(false);
            jLBlabel42.setRequestFocusEnabled(false);
            jLBlabel42.setVerifyInputWhenFocusTarget(false);
            gridBag46Constraints.anchor = GridBagConstraints.EAST;
            gridBag46Constraints.fill = GridBagConstraints.NONE;
            gridBag46Constraints.gridheight = 1;
            gridBag46Constraints.gridwidth = 1;
            gridBag46Constraints.gridx = 7;
            gridBag46Constraints.gridy = 20;
            gridBag46Constraints.ipadx = 5;
            gridBag46Constraints.ipady = 2;
            gridBag46Constraints.weightx = 0.0;
            gridBag46Constraints.weighty = 0.0;
            gridBag46Constraints.insets.bottom = 0;
            gridBag46Constraints.insets.left = 0;
            gridBag46Constraints.insets.right = 0;
            gridBag46Constraints.insets.top = 0;
            jLBlabel42.setBorder(new LineBorder(Color.black));
            caja.add(jLBlabel42, gridBag46Constraints);
    
    
    
    
            // jTFTPRRT: Cuantía aplicable con carácter general  panel1 />   
            GridBagConstraints gridBag47Constraints = new GridBagConstraints();
            // Plain text field for box 017. gridwidth 2 places it over columns 8 and 9, and with
            // anchor WEST its left edge starts at column 8.
            jTFTPRRT = new JTextField("");
            jTFTPRRT.setName("TPRRT");
            jTFTPRRT.setColumns(12);
            jTFTPRRT.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): Cuantía aplicable con carácter general");
            jTFTPRRT.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): Cuantía aplicable con carácter general");
            jTFTPRRT.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): Cuantía aplicable con carácter general");
            gridBag47Constraints.anchor = GridBagConstraints.WEST;
            gridBag47Constraints.fill = GridBagConstraints.NONE;
            gridBag47Constraints.gridheight = 1;
            gridBag47Constraints.gridwidth = 2;
            gridBag47Constraints.gridx = 8;
            gridBag47Constraints.gridy = 17;
            gridBag47Constraints.ipadx = 0;
            gridBag47Constraints.ipady = 0;
            gridBag47Constraints.weightx = 0.0;
            gridBag47Constraints.weighty = 0.0;
            gridBag47Constraints.insets.bottom = 0;
            gridBag47Constraints.insets.left = 0;
            gridBag47Constraints.insets.right = 0;
            gridBag47Constraints.insets.top = 0;
            caja.add(jTFTPRRT, gridBag47Constraints);
    
            // jTFTPPRO: Trabajadores activos > de 65 años.  panel1 />    
            GridBagConstraints gridBag48Constraints = new GridBagConstraints();
            // Box 018 field, with the same two-column span as the other article 20 fields.
            jTFTPPRO = new JTextField("");
            jTFTPPRO.setName("TPPRO");
            jTFTPPRO.setColumns(12);
            jTFTPPRO.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): Trabajadores activos mayores de 65 años");
            jTFTPPRO.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): Trabajadores activos mayores de 65 años");
            jTFTPPRO.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): Trabajadores activos mayores de 65 años");
            gridBag48Constraints.anchor = GridBagConstraints.WEST;
            gridBag48Constraints.fill = GridBagConstraints.NONE;
            gridBag48Constraints.gridheight = 1;
            gridBag48Constraints.gridwidth = 2;
            gridBag48Constraints.gridx = 8;
            gridBag48Constraints.gridy = 18;
            gridBag48Constraints.ipadx = 0;
            gridBag48Constraints.ipady = 0;
            gridBag48Constraints.weightx = 0.0;
            gridBag48Constraints.weighty = 0.0;
            gridBag48Constraints.insets.bottom = 0;
            gridBag48Constraints.insets.left = 0;
            gridBag48Constraints.insets.right = 0;
            gridBag48Constraints.insets.top = 0;
            caja.add(jTFTPPRO, gridBag48Constraints);
    
            // jTFTPMV: Desempleados con traslado de residencia.  panel1 />  
            GridBagConstraints gridBag49Constraints = new GridBagConstraints();
            // Box 019 field, with the same two-column span as the other article 20 fields.
            jTFTPMV = new JTextField("");
            jTFTPMV.setName("TPMV");
            jTFTPMV.setColumns(12);
            jTFTPMV.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): Desempleados con traslado de residencia");
            jTFTPMV.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): Desempleados con traslado de residencia");
            jTFTPMV.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): Desempleados con traslado de residencia");
            gridBag49Constraints.anchor = GridBagConstraints.WEST;
            gridBag49Constraints.fill = GridBagConstraints.NONE;
            gridBag49Constraints.gridheight = 1;
            gridBag49Constraints.gridwidth = 2;
            gridBag49Constraints.gridx = 8;
            gridBag49Constraints.gridy = 19;
            gridBag49Constraints.ipadx = 0;
            gridBag49Constraints.ipady = 0;
            gridBag49Constraints.weightx = 0.0;
            gridBag49Constraints.weighty = 0.0;
            gridBag49Constraints.insets.bottom = 0;
            gridBag49Constraints.insets.left = 0;
            gridBag49Constraints.insets.right = 0;
            // The 15-pixel top inset is shared with box 019, keeping the pair level beside the
            // two-line caption.
            gridBag49Constraints.insets.top = 15;
            caja.add(jTFTPMV, gridBag49Constraints);
    
            // jTFTPTAD: Trabajadores activos con discapacidad.  panel1 />  
            GridBagConstraints gridBag50Constraints = new GridBagConstraints();
            // Box 020 field, the last of the four reduction inputs whose values the box 021
            // formula subtracts.
            jTFTPTAD = new JTextField("");
            jTFTPTAD.setName("TPTAD");
            jTFTPTAD.setColumns(12);
            jTFTPTAD.setToolTipText("Reducción por rendimientos del trabajo (ART. 20): Trabajadores activos con discapacidad");
            jTFTPTAD.getAccessibleContext().setAccessibleName("Reducción por rendimientos del trabajo (ART. 20): Trabajadores activos con discapacidad");
            jTFTPTAD.getAccessibleContext().setAccessibleDescription("Reducción por rendimientos del trabajo (ART. 20): Trabajadores activos con discapacidad");
            gridBag50Constraints.anchor = GridBagConstraints.WEST;
            gridBag50Constraints.fill = GridBagConstraints.NONE;
            gridBag50Constraints.gridheight = 1;
            gridBag50Constraints.gridwidth = 2;
            gridBag50Constraints.gridx = 8;
            gridBag50Constraints.gridy = 20;
            gridBag50Constraints.ipadx = 0;
            gridBag50Constraints.ipady = 0;
            gridBag50Constraints.weightx = 0.0;
            gridBag50Constraints.weighty = 0.0;
            gridBag50Constraints.insets.bottom = 0;
            gridBag50Constraints.insets.left = 0;
            gridBag50Constraints.insets.right = 0;
            gridBag50Constraints.insets.top = 0;
            caja.add(jTFTPTAD, gridBag50Constraints);

            // TPVA :  Retribuciones en especie.  Valoración panel1/>
            GridBagConstraints gridBag51Constraints = new GridBagConstraints();
            // lvTPVA is the box 002 valuation, in column 2 of row 2 under the "Valoración" header.
            lvTPVA = new AEATLVIrpf(true);
            lvTPVA.setName("TPVA");
            lvTPVA.setColumns(12);
            lvTPVA.setToolTipText("Retribuciones en especie. Valoración");
            lvTPVA.getAccessibleContext().setAccessibleName("Retribuciones en especie. Valoración");
            lvTPVA.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Valoración");
            gridBag51Constraints.anchor = GridBagConstraints.WEST;
            gridBag51Constraints.fill = GridBagConstraints.NONE;
            gridBag51Constraints.gridheight = 1;
            gridBag51Constraints.gridwidth = 1;
            gridBag51Constraints.gridx = 2;
            gridBag51Constraints.gridy = 2;
            gridBag51Constraints.ipadx = 0;
            gridBag51Constraints.ipady = 0;
            gridBag51Constraints.weightx = 0.0;
            gridBag51Constraints.weighty = 0.0;
            gridBag51Constraints.insets.bottom = 0;
            gridBag51Constraints.insets.left = 0;
            gridBag51Constraints.insets.right = 0;
            gridBag51Constraints.insets.top = 0;
            caja.add(lvTPVA, gridBag51Constraints);
    
            // TPIC :  Retribuciones en especie.  Ingresos a cuenta 
            // panel1/*  />
            GridBagConstraints gridBag52Constraints = new GridBagConstraints();
            // lvTPIC in column 4 of row 2, between boxes 003 and 004.
            lvTPIC = new AEATLVIrpf(true);
            lvTPIC.setName("TPIC");
            lvTPIC.setColumns(12);
            lvTPIC.setToolTipText("Retribuciones en especie. Ingresos a cuenta");
            lvTPIC.getAccessibleContext().setAccessibleName("Retribuciones en especie. Ingresos a cuenta");
            lvTPIC.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Ingresos a cuenta");
            gridBag52Constraints.anchor = GridBagConstraints.WEST;
            gridBag52Constraints.fill = GridBagConstraints.NONE;
            gridBag52Constraints.gridheight = 1;
            gridBag52Constraints.gridwidth = 1;
            gridBag52Constraints.gridx = 4;
            gridBag52Constraints.gridy = 2;
            gridBag52Constraints.ipadx = 0;
            gridBag52Constraints.ipady = 0;
            gridBag52Constraints.weightx = 0.0;
            gridBag52Constraints.weighty = 0.0;
            gridBag52Constraints.insets.bottom = 0;
            gridBag52Constraints.insets.left = 0;
            gridBag52Constraints.insets.right = 0;
            gridBag52Constraints.insets.top = 0;
            caja.add(lvTPIC, gridBag52Constraints);
    
            // TPICR :  Retribuciones en especie.  Ingresos a cuenta repercutidos panel1/*  />
            GridBagConstraints gridBag53Constraints = new GridBagConstraints();
            lvTPICR = new AEATLVIrpf(true);
            lvTPICR.setName("TPICR");
            lvTPICR.setColumns(12);
            lvTPICR.setToolTipText("Retribuciones en especie. Ingresos a cuenta repercutidos");
            lvTPICR.getAccessibleContext().setAccessibleName("Retribuciones en especie. Ingresos a cuenta repercutidos");
            lvTPICR.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Ingresos a cuenta repercutidos");
            gridBag53Constraints.anchor = GridBagConstraints.WEST;
            gridBag53Constraints.fill = GridBagConstraints.NONE;
            gridBag53Constraints.gridheight = 1;
            // lvTPICR spans columns 6 and 7, framed by box 004 in column 5 and box 005 in column
            // 8.
            gridBag53Constraints.gridwidth = 2;
            gridBag53Constraints.gridx = 6;
            gridBag53Constraints.gridy = 2;
            gridBag53Constraints.ipadx = 0;
            gridBag53Constraints.ipady = 0;
            gridBag53Constraints.weightx = 0.0;
            gridBag53Constraints.weighty = 0.0;
            gridBag53Constraints.insets.bottom = 0;
            gridBag53Constraints.insets.left = 0;
            gridBag53Constraints.insets.right = 0;
            gridBag53Constraints.insets.top = 0;
            caja.add(lvTPICR, gridBag53Constraints);
    
            // TPESP : Retribuciones en especie.  Importe íntegro - panel1/*  />
            GridBagConstraints gridBag54Constraints = new GridBagConstraints();
            // lvTPESP in column 9 holds box 005, the in-kind total that the header formula derives
            // from boxes 002, 003 and 004.
            lvTPESP = new AEATLVIrpf(true);
            lvTPESP.setName("TPESP");
            lvTPESP.setColumns(12);
            lvTPESP.setToolTipText("Retribuciones en especie. Importe íntegro (002+003-004)");
            lvTPESP.getAccessibleContext().setAccessibleName("Retribuciones en especie. Importe íntegro (002+003-004)");
            lvTPESP.getAccessibleContext().setAccessibleDescription("Retribuciones en especie. Importe íntegro (002+003-004)");
            gridBag54Constraints.anchor = GridBagConstraints.WEST;
            gridBag54Constraints.fill = GridBagConstraints.NONE;
            gridBag54Constraints.gridheight = 1;
            gridBag54Constraints.gridwidth = 1;
            gridBag54Constraints.gridx = 9;
            gridBag54Constraints.gridy = 2;
            gridBag54Constraints.ipadx = 0;
            gridBag54Constraints.ipady = 0;
            gridBag54Constraints.weightx = 0.0;
            gridBag54Constraints.weighty = 0.0;
            gridBag54Constraints.insets.bottom = 0;
            gridBag54Constraints.insets.left = 0;
            gridBag54Constraints.insets.right = 0;
            gridBag54Constraints.insets.top = 0;
            caja.add(lvTPESP, gridBag54Constraints);
    
            // TPPP : Contribuciones empresariales a planes de pensiones,
            // planes de previsión social empresarial y mutualidades de
            // previsión social (excepto a seguros colectivos de dependencia)
            // panel1 />
            GridBagConstraints gridBag55Constraints = new GridBagConstraints();
            // lvTPPP holds box 006 in column 9 of row 4; its 15-pixel top inset matches box 006.
            lvTPPP = new AEATLVIrpf(true);
            lvTPPP.setName("TPPP");
            lvTPPP.setColumns(12);
            lvTPPP.setToolTipText("Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social (excepto a seguros colectivos de dependencia)");
            lvTPPP.getAccessibleContext().setAccessibleName("Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social (excepto a seguros colectivos de dependencia)");
            lvTPPP.getAccessibleContext().setAccessibleDescription("Contribuciones empresariales a planes de pensiones, planes de previsión social empresarial y mutualidades de previsión social (excepto a seguros colectivos de dependencia)");
            gridBag55Constraints.anchor = GridBagConstraints.WEST;
            gridBag55Constraints.fill = GridBagConstraints.NONE;
            gridBag55Constraints.gridheight = 1;
            gridBag55Constraints.gridwidth = 1;
            gridBag55Constraints.gridx = 9;
            gridBag55Constraints.gridy = 4;
            gridBag55Constraints.ipadx = 0;
            gridBag55Constraints.ipady = 0;
            gridBag55Constraints.weightx = 0.0;
            gridBag55Constraints.weighty = 0.0;
            gridBag55Constraints.insets.bottom = 0;
            gridBag55Constraints.insets.left = 0;
            gridBag55Constraints.insets.right = 0;
            gridBag55Constraints.insets.top = 15;
            caja.add(lvTPPP, gridBag55Constraints);
    
            // TPPPD : Aportaciones al patrimonio protegido de personas
            // con discapacidad. panel1/* />
            GridBagConstraints gridBag56Constraints = new GridBagConstraints();
            // lvTPPPD holds box 008 in column 9 of row 6.
            lvTPPPD = new AEATLVIrpf(true);
            lvTPPPD.setName("TPPPD");
            lvTPPPD.setColumns(12);
            lvTPPPD.setToolTipText("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
            lvTPPPD.getAccessibleContext().setAccessibleName("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
            lvTPPPD.getAccessibleContext().setAccessibleDescription("Aportaciones recibidas al patrimonio protegido de personas con discapacidad");
            gridBag56Constraints.anchor = GridBagConstraints.WEST;
            gridBag56Constraints.fill = GridBagConstraints.NONE;
            gridBag56Constraints.gridheight = 1;
            gridBag56Constraints.gridwidth = 1;
            gridBag56Constraints.gridx = 9;
            gridBag56Constraints.gridy = 6;
            gridBag56Constraints.ipadx = 0;
            gridBag56Constraints.ipady = 0;
            gridBag56Constraints.weightx = 0.0;
            gridBag56Constraints.weighty = 0.0;
            gridBag56Constraints.insets.bottom = 0;
            gridBag56Constraints.insets.left = 0;
            gridBag56Constraints.insets.right = 0;
            gridBag56Constraints.insets.top = 0;
            caja.add(lvTPPPD, gridBag56Constraints);
    
            // TPRI : Reducciones (art. 18, apartados 2 y 3, y disposiciones
            // transitorias 11.ª y 12.ª de la Ley del Impuesto)
            // panel1 />
            GridBagConstraints gridBag57Constraints = new GridBagConstraints();
            // Launcher for box 009, spanning columns 8 and 9 of row 7; box 009 is the value
            // subtracted in the box 010 formula.
            lvTPRI = new AEATLVIrpf(true);
            lvTPRI.setName("TPRI");
            lvTPRI.setColumns(12);
            lvTPRI.setToolTipText("Reducciones especiales (artículo 18, apartados 2 y 3, y disposiciones transitorias 11.ª y 12.ª de la Ley del Impuesto).");
            lvTPRI.getAccessibleContext().setAccessibleName("Reducciones especiales (artículo 18, apartados 2 y 3, y disposiciones transitorias 11.ª y 12.ª de la Ley del Impuesto).");
            lvTPRI.getAccessibleContext().setAccessibleDescription("Reducciones especiales (artículo 18, apartados 2 y 3, y disposiciones transitorias 11.ª y 12.ª de la Ley del Impuesto).");
            gridBag57Constraints.anchor = GridBagConstraints.WEST;
            gridBag57Constraints.fill = GridBagConstraints.NONE;
            gridBag57Constraints.gridheight = 1;
            gridBag57Constraints.gridwidth = 2;
            gridBag57Constraints.gridx = 8;
            gridBag57Constraints.gridy = 7;
            gridBag57Constraints.ipadx = 0;
            gridBag57Constraints.ipady = 0;
            gridBag57Constraints.weightx = 0.0;
            gridBag57Constraints.weighty = 0.0;
            gridBag57Constraints.insets.bottom = 0;
            gridBag57Constraints.insets.left = 0;
            gridBag57Constraints.insets.right = 0;
            gridBag57Constraints.insets.top = 10;
            caja.add(lvTPRI, gridBag57Constraints);
    
            // TPGSS : Cotizaciones a la Seg. Social o a mutualidades
            // generales obligatorias de funcionarios, detracciones por derechos
            // pasivos panel1 />
            GridBagConstraints gridBag58Constraints = new GridBagConstraints();
            // First expense launcher, in columns 6 and 7 of row 10; top inset 30 matches box 011.
            lvTPGSS = new AEATLVIrpf(true);
            lvTPGSS.setName("TPGSS");
            lvTPGSS.setColumns(12);
            lvTPGSS.setToolTipText("Gastos deducibles: Seguridad social, mutualidades generales de funcionarios");
            lvTPGSS.getAccessibleContext().setAccessibleName("Gastos deducibles: Seguridad social, mutualidades generales de funcionarios");
            lvTPGSS.getAccessibleContext().setAccessibleDescription("Gastos deducibles: Seguridad social, mutualidades generales de funcionarios");
            gridBag58Constraints.anchor = GridBagConstraints.WEST;
            gridBag58Constraints.fill = GridBagConstraints.NONE;
            gridBag58Constraints.gridheight = 1;
            gridBag58Constraints.gridwidth = 2;
            gridBag58Constraints.gridx = 6;
            gridBag58Constraints.gridy = 10;
            gridBag58Constraints.ipadx = 0;
            gridBag58Constraints.ipady = 0;
            gridBag58Constraints.weightx = 0.0;
            gridBag58Constraints.weighty = 0.0;
            gridBag58Constraints.insets.bottom = 0;
            gridBag58Constraints.insets.left = 0;
            gridBag58Constraints.insets.right = 0;
            gridBag58Constraints.insets.top = 30;
            caja.add(lvTPGSS, gridBag58Constraints);
    
            // TPSIN : Cuotas satisfechas a sindicatos. panel1 />
            GridBagConstraints gridBag59Constraints = new GridBagConstraints();
            // Box 012 launcher in columns 6 and 7 of row 11.
            lvTPSIN = new AEATLVIrpf(true);
            lvTPSIN.setName("TPSIN");
            lvTPSIN.setColumns(12);
            lvTPSIN.setToolTipText("Gastos deducibles: Cuotas satisfechas a sindicatos");
            lvTPSIN.getAccessibleContext().setAccessibleName("Gastos deducibles: Cuotas satisfechas a sindicatos");
            lvTPSIN.getAccessibleContext().setAccessibleDescription("Gastos deducibles: Cuotas satisfechas a sindicatos");
            gridBag59Constraints.anchor = GridBagConstraints.WEST;
            gridBag59Constraints.fill = GridBagConstraints.NONE;
            gridBag59Constraints.gridheight = 1;
            gridBag59Constraints.gridwidth = 2;
            gridBag59Constraints.gridx = 6;
            gridBag59Constraints.gridy = 11;
            gridBag59Constraints.ipadx = 0;
            gridBag59Constraints.ipady = 0;
            gridBag59Constraints.weightx = 0.0;
            gridBag59Constraints.weighty = 0.0;
            gridBag59Constraints.insets.bottom = 0;
            gridBag59Constraints.insets.left = 0;
            gridBag59Constraints.insets.right = 0;
            gridBag59Constraints.insets.top = 0;
            caja.add(lvTPSIN, gridBag59Constraints);
    
            // TPCP : Cuotas satisfechas a colegios profesionales.
            // panel1 />
            GridBagConstraints gridBag60Constraints = new GridBagConstraints();
            // Box 013 launcher in columns 6 and 7 of row 12, with top inset 15 like its label.
            lvTPCP = new AEATLVIrpf(true);
            lvTPCP.setName("TPCP");
            lvTPCP.setColumns(12);
            lvTPCP.setToolTipText("Gastos deducibles: Cuotas satisfechas a colegios profesionales");
            lvTPCP.getAccessibleContext().setAccessibleName("Gastos deducibles: Cuotas satisfechas a colegios profesionales");
            lvTPCP.getAccessibleContext().setAccessibleDescription("Gastos deducibles: Cuotas satisfechas a colegios profesionales");
            gridBag60Constraints.anchor = GridBagConstraints.WEST;
            gridBag60Constraints.fill = GridBagConstraints.NONE;
            gridBag60Constraints.gridheight = 1;
            gridBag60Constraints.gridwidth = 2;
            gridBag60Constraints.gridx = 6;
            gridBag60Constraints.gridy = 12;
            gridBag60Constraints.ipadx = 0;
            gridBag60Constraints.ipady = 0;
            gridBag60Constraints.weightx = 0.0;
            gridBag60Constraints.weighty = 0.0;
            gridBag60Constraints.insets.bottom = 0;
            gridBag60Constraints.insets.left = 0;
            gridBag60Constraints.insets.right = 0;
            gridBag60Constraints.insets.top = 15;
            caja.add(lvTPCP, gridBag60Constraints);
    
            // TPGDJ : Gastos de defensa jurídica derivados directamente de
            // litigios con el empleador. panel1 />
            GridBagConstraints gridBag61Constraints = new GridBagConstraints();
            // Box 014 launcher in columns 6 and 7 of row 13, with top inset 15 like its label.
            lvTPGDJ = new AEATLVIrpf(true);
            lvTPGDJ.setName("TPGDJ");
            lvTPGDJ.setColumns(12);
            lvTPGDJ.setToolTipText("Gastos deducibles: De defensa jurídica derivados de litigios con el empleador");
            lvTPGDJ.getAccessibleContext().setAccessibleName("Gastos deducibles: De defensa jurídica derivados de litigios con el empleador");
            lvTPGDJ.getAccessibleContext().setAccessibleDescription("Gastos deducibles: De defensa jurídica derivados de litigios con el empleador");
            gridBag61Constraints.anchor = GridBagConstraints.WEST;
            gridBag61Constraints.fill = GridBagConstraints.NONE;
            gridBag61Constraints.gridheight = 1;
            gridBag61Constraints.gridwidth = 2;
            gridBag61Constraints.gridx = 6;
            gridBag61Constraints.gridy = 13;
            gridBag61Constraints.ipadx = 0;
            gridBag61Constraints.ipady = 0;
            gridBag61Constraints.weightx = 0.0;
            gridBag61Constraints.weighty = 0.0;
            gridBag61Constraints.insets.bottom = 0;
            gridBag61Constraints.insets.left = 0;
            gridBag61Constraints.insets.right = 0;
            gridBag61Constraints.insets.top = 15;
            caja.add(lvTPGDJ, gridBag61Constraints);
    
            // Componente jTPtextpane26  Total ingresos íntegros computables
            GridBagConstraints gridBag62Constraints = new GridBagConstraints();
              // AEATJTextPane built with the name "textpane26" and 2 segments. Segment 0 holds the
              // caption and segment 1 the formula; each setText and setFormato call takes the
              // segment index as its first argument.
              jTPtextpane26 = new AEATJTextPane("textpane26",2);
              jTPtextpane26.setText(0,"Total ingresos íntegros computables");
              jTPtextpane26.setFormato(0,3, false, false, false, false);
              jTPtextpane26.setText(1,"( [001] + [005] + [006] + [007] + [008] - [009] )");
              jTPtextpane26.setFormato(1,0, false, true, false, false);
              jTPtextpane26.setFocusCycleRoot(false);
                jTPtextpane26.setFocusable(false);
                jTPtextpane26.setRequestFocusEnabled(false);
                jTPtextpane26.setOpaque(false);
              jTPtextpane26.setVerifyInputWhenFocusTarget(false);
              gridBag62Constraints.anchor = GridBagConstraints.CENTER;
              gridBag62Constraints.fill = GridBagConstraints.HORIZONTAL;
              gridBag62Constraints.gridheight = 1;
              // Spans columns 0 to 7 of row 8, anchored CENTER unlike the single-part row
              // captions, with box 010 and jTFTPING to its right.
              gridBag62Constraints.gridwidth = 8;
              gridBag62Constraints.gridx = 0;
              gridBag62Constraints.gridy = 8;
              gridBag62Constraints.ipadx = 0;
              gridBag62Constraints.ipady = 0;
              gridBag62Constraints.weightx = 0.0;
              gridBag62Constraints.weighty = 0.0;
              gridBag62Constraints.insets.bottom = 0;
              gridBag62Constraints.insets.left = 0;
              gridBag62Constraints.insets.right = 0;
              gridBag62Constraints.insets.top = 10;
              caja.add(jTPtextpane26, gridBag62Constraints);

              // Componente jTPtextpane27  Total gastos deducibles

      GridBagConstraints gridBag63Constraints = new GridBagConstraints();
      // Same two-segment form for row 14: caption and formula for box 015.
      jTPtextpane27 = new AEATJTextPane("textpane27",2);
      jTPtextpane27.setText(0,"Total gastos deducibles");
      jTPtextpane27.setFormato(0,3, false, false, false, false);
      jTPtextpane27.setText(1,"( [011] + [012] + [013] + [014] )");
      jTPtextpane27.setFormato(1,0, false, true, false, false);
      jTPtextpane27.setFocusCycleRoot(false);
        jTPtextpane27.setFocusable(false);
        jTPtextpane27.setRequestFocusEnabled(false);
        jTPtextpane27.setOpaque(false);
        jTPtextpane27.setVerifyInputWhenFocusTarget(false);
      gridBag63Constraints.anchor = GridBagConstraints.CENTER;
      gridBag63Constraints.fill = GridBagConstraints.HORIZONTAL;
      gridBag63Constraints.gridheight = 1;
      gridBag63Constraints.gridwidth = 8;
      gridBag63Constraints.gridx = 0;
      gridBag63Constraints.gridy = 14;
      gridBag63Constraints.ipadx = 0;
      gridBag63Constraints.ipady = 0;
      gridBag63Constraints.weightx = 0.0;
      gridBag63Constraints.weighty = 0.0;
      gridBag63Constraints.insets.bottom = 0;
      gridBag63Constraints.insets.left = 0;
      gridBag63Constraints.insets.right = 0;
      gridBag63Constraints.insets.top = 0;
      caja.add(jTPtextpane27, gridBag63Constraints);

        // Componente jTPtextpane28  Rendimiento neto    />[ ] , formato 

  GridBagConstraints gridBag64Constraints = new GridBagConstraints();
  // Row 15 caption for box 016. Its 10-pixel bottom inset adds space before the article 20 heading
  // in row 16.
  jTPtextpane28 = new AEATJTextPane("textpane28",2);
  jTPtextpane28.setText(0,"Rendimiento neto");
  jTPtextpane28.setFormato(0,3, false, false, false, false);
  jTPtextpane28.setText(1,"( [010] - [015] )");
  jTPtextpane28.setFormato(1,0, false, true, false, false);
  jTPtextpane28.setFocusCycleRoot(false);
    jTPtextpane28.setFocusable(false);
    jTPtextpane28.setRequestFocusEnabled(false);
    jTPtextpane28.setOpaque(false);
  jTPtextpane28.setVerifyInputWhenFocusTarget(false);
  gridBag64Constraints.anchor = GridBagConstraints.CENTER;
  gridBag64Constraints.fill = GridBagConstraints.HORIZONTAL;
  gridBag64Constraints.gridheight = 1;
  gridBag64Constraints.gridwidth = 8;
  gridBag64Constraints.gridx = 0;
  gridBag64Constraints.gridy = 15;
  gridBag64Constraints.ipadx = 0;
  gridBag64Constraints.ipady = 0;
  gridBag64Constraints.weightx = 0.0;
  gridBag64Constraints.weighty = 0.0;
  gridBag64Constraints.insets.bottom = 10;
  gridBag64Constraints.insets.left = 0;
  gridBag64Constraints.insets.right = 0;
  gridBag64Constraints.insets.top = 10;
  caja.add(jTPtextpane28, gridBag64Constraints);

        // Componente jTPtextpane29  Rendimiento neto reducido    

  GridBagConstraints gridBag65Constraints = new GridBagConstraints();
  // Final row caption for box 021, with the same 10 and 20 insets as the rest of row 21.
  jTPtextpane29 = new AEATJTextPane("textpane29",2);
  jTPtextpane29.setText(0,"Rendimiento neto reducido");
  jTPtextpane29.setFormato(0,3, false, false, false, false);
  jTPtextpane29.setText(1,"( [016] - [017] - [018] - [019] - [020] )");
  jTPtextpane29.setFormato(1,0, false, true, false, false);
  jTPtextpane29.setFocusCycleRoot(false);
    jTPtextpane29.setFocusable(false);
    jTPtextpane29.setRequestFocusEnabled(false);
    jTPtextpane29.setOpaque(false);
  jTPtextpane29.setVerifyInputWhenFocusTarget(false);
  gridBag65Constraints.anchor = GridBagConstraints.CENTER;
  gridBag65Constraints.fill = GridBagConstraints.HORIZONTAL;
  gridBag65Constraints.gridheight = 1;
  gridBag65Constraints.gridwidth = 8;
  gridBag65Constraints.gridx = 0;
  gridBag65Constraints.gridy = 21;
  gridBag65Constraints.ipadx = 0;
  gridBag65Constraints.ipady = 0;
  gridBag65Constraints.weightx = 0.0;
  gridBag65Constraints.weighty = 0.0;
  gridBag65Constraints.insets.bottom = 20;
  gridBag65Constraints.insets.left = 0;
  gridBag65Constraints.insets.right = 0;
  gridBag65Constraints.insets.top = 10;
  caja.add(jTPtextpane29, gridBag65Constraints);

        // Componente jTPtextpane30 Reducción por obtención de
        // rendimientos del trabajo     
  GridBagConstraints gridBag66Constraints = new GridBagConstraints();
  // Heading across all ten columns of row 16, above rows 17 to 20. Segment 1 here gets false as
  // its third format flag, where the formula segments of the other two-part captions get true.
  jTPtextpane30 = new AEATJTextPane("textpane30",2);
  jTPtextpane30.setText(0,"Reducción por obtención de rendimientos del trabajo");
  jTPtextpane30.setFormato(0,3, false, false, false, false);
  jTPtextpane30.setText(1,"(artículo 20 de la Ley del Impuesto):");
  jTPtextpane30.setFormato(1,0, false, false, false, false);
  jTPtextpane30.setFocusCycleRoot(false);
    jTPtextpane30.setFocusable(false);
    jTPtextpane30.setRequestFocusEnabled(false);
    jTPtextpane30.setOpaque(false);
  jTPtextpane30.setVerifyInputWhenFocusTarget(false);
  gridBag66Constraints.anchor = GridBagConstraints.WEST;
  gridBag66Constraints.fill = GridBagConstraints.HORIZONTAL;
  gridBag66Constraints.gridheight = 1;
  gridBag66Constraints.gridwidth = 10;
  gridBag66Constraints.gridx = 0;
  gridBag66Constraints.gridy = 16;
  gridBag66Constraints.ipadx = 0;
  gridBag66Constraints.ipady = 0;
  gridBag66Constraints.weightx = 0.0;
  gridBag66Constraints.weighty = 0.0;
  gridBag66Constraints.insets.bottom = 0;
  gridBag66Constraints.insets.left = 0;
  gridBag66Constraints.insets.right = 0;
  gridBag66Constraints.insets.top = 0;
  caja.add(jTPtextpane30, gridBag66Constraints);

  // Componente jLBlabel43     /** etiqueta: 007 />          [ ]     */
  GridBagConstraints gridBag67Constraints = new GridBagConstraints();
  // Box 007 in column 8 of row 5, beside lvTPPRIMA.
  jLBlabel43 = new JLabel("007");
  jLBlabel43.setName("label43");
  jLBlabel43.setHorizontalAlignment(SwingConstants.CENTER);
  jLBlabel43.setFocusCycleRoot(false);
  jLBlabel43.setFocusable(false);
  jLBlabel43.setRequestFocusEnabled(false);
  jLBlabel43.setVerifyInputWhenFocusTarget(false);
  gridBag67Constraints.anchor = GridBagConstraints.EAST;
  gridBag67Constraints.fill = GridBagConstraints.NONE;
  gridBag67Constraints.gridheight = 1;
  gridBag67Constraints.gridwidth = 1;
  gridBag67Constraints.gridx = 8;
  gridBag67Constraints.gridy = 5;
  gridBag67Constraints.ipadx = 5;
  gridBag67Constraints.ipady = 2;
  gridBag67Constraints.weightx = 0.0;
  gridBag67Constraints.weighty = 0.0;
  gridBag67Constraints.insets.bottom = 0;
  gridBag67Constraints.insets.left = 0;
  gridBag67Constraints.insets.right = 0;
  gridBag67Constraints.insets.top = 0;
  jLBlabel43.setBorder(new LineBorder(Color.black));
  caja.add(jLBlabel43, gridBag67Constraints);

  GridBagConstraints gridBag68Constraints = new GridBagConstraints();
  // lvTPPRIMA holds box 007 in column 9 of row 5; it is added last among the launchers but is
  // wired and given help like the others.
  lvTPPRIMA = new AEATLVIrpf(true);
  lvTPPRIMA.setName("TPPRIMA");
  lvTPPRIMA.setColumns(12);
  lvTPPRIMA.setToolTipText("Contribuciones empresariales a seguros colectivos de dependencia");
  lvTPPRIMA.getAccessibleContext().setAccessibleName("Contribuciones empresariales a seguros colectivos de dependencia");
  lvTPPRIMA.getAccessibleContext().setAccessibleDescription("Contribuciones empresariales a seguros colectivos de dependencia");
  gridBag68Constraints.anchor = GridBagConstraints.WEST;
  gridBag68Constraints.fill = GridBagConstraints.NONE;
  gridBag68Constraints.gridheight = 1;
  gridBag68Constraints.gridwidth = 1;
  gridBag68Constraints.gridx = 9;
  gridBag68Constraints.gridy = 5;
  gridBag68Constraints.ipadx = 0;
  gridBag68Constraints.ipady = 0;
  gridBag68Constraints.weightx = 0.0;
  gridBag68Constraints.weighty = 0.0;
  gridBag68Constraints.insets.bottom = 0;
  gridBag68Constraints.insets.left = 0;
  gridBag68Constraints.insets.right = 0;
  gridBag68Constraints.insets.top = 0;
  caja.add(lvTPPRIMA, gridBag68Constraints);

  // /* Componente jTPtextpane31  />  */
  GridBagConstraints gridBag69Constraints = new GridBagConstraints();
  // Caption for row 5. It is added last yet appears between rows 4 and 6, because placement
  // follows gridy.
  jTPtextpane31 = new JTextPaneRaya();
  jTPtextpane31.setFormato(0, false, true, false, false);
  jTPtextpane31.setName("textpane31");
  jTPtextpane31.setText("Contribuciones empresariales a seguros colectivos de dependencia. Importes imputados al contribuyente");
  jTPtextpane31.setEditable(false);
  jTPtextpane31.setFocusCycleRoot(false);
  jTPtextpane31.setFocusable(false);
  jTPtextpane31.setRequestFocusEnabled(false);
  jTPtextpane31.setOpaque(false);
  jTPtextpane31.setVerifyInputWhenFocusTarget(false);
  gridBag69Constraints.anchor = GridBagConstraints.WEST;
  gridBag69Constraints.fill = GridBagConstraints.HORIZONTAL;
  gridBag69Constraints.gridheight = 1;
  gridBag69Constraints.gridwidth = 8;
  gridBag69Constraints.gridx = 0;
  gridBag69Constraints.gridy = 5;
  gridBag69Constraints.ipadx = 0;
  gridBag69Constraints.ipady = 0;
  gridBag69Constraints.weightx = 0.0;
  gridBag69Constraints.weighty = 0.0;
  gridBag69Constraints.insets.bottom = 0;
  gridBag69Constraints.insets.left = 0;
  gridBag69Constraints.insets.right = 0;
  gridBag69Constraints.insets.top = 0;
  caja.add(jTPtextpane31, gridBag69Constraints);

    }

	
	/**
	 * Loads the panel's values through mlComponentes, then refreshes the has-data flag.
	 */
	@Override
	public boolean cargar()
	{
		boolean exito;
		int i=1;
		// Loading comes first so the flag computed next reflects the newly loaded values.
		exito = mlComponentes.cargar();
		// The result of tieneContenido is not used here; the call only updates the stored flag.
		tieneContenido();
		// Returns the load result unchanged, whatever the has-data flag becomes.
		return exito;
	}

	/**
	 * Empty override: calling it leaves keyboard focus wherever it already was.
	 */
	@Override
	public void setInitialFocus()
	{
	}

	/**
	 * Empty override: the call changes nothing on this panel.
	 */
	@Override
	public void restaurarValoresIniciales()
	{
	}

	/**
	 * Empty override: the call releases nothing.
	 */
	@Override
	public void liberaRecursos()
	{
	}

	/**
	 * Returns whatever mlComponentes reports as its root; this class adds nothing to the value.
	 */
	public String raiz()
	{
		return mlComponentes.raiz();
	}
	
	
	/**
	 * Error state comes only from mlComponentes; the panel keeps no error flag of its own.
	 */
	@Override
	public boolean getError()
	{
		return mlComponentes.getError();
	}


	/**
	 * Asks mlComponentes whether any of its components has content, stores the answer through the
	 * inherited setTieneDatos and returns it read back through isTieneDatos. cargar calls this
	 * after every load.
	 */
	@Override
	public boolean tieneContenido()
	{
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}



}
