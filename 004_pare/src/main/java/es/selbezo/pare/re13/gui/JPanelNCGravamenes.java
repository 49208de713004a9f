/*
 * Builds one Swing page of the tax return that lays out the state and regional tax figures,
 * deductions, liquid quotas and lost-deduction increments as framed box numbers next to text
 * fields, then hands the finished panel to the engine helpers. The constructor runs initComponents
 * first, which fills the titled inner panel caja on a five-column grid. Only after that do the
 * registration calls receive the panel and establecerAyuda read the fields initComponents assigns.
 * cargar chooses, from the current declarant, whether nine carry-over and interest fields get
 * engine state 254 or 255, then loads values through mlComponentes. raiz, getError and
 * tieneContenido also delegate to that list.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Final, so no subclass can change the layout or the loading rules. JPanelRenta supplies the page
 * behaviour and AEATcontenedores the container contract. Of the overridden hooks, only cargar,
 * getError, tieneContenido and traducirPanel do work here; setInitialFocus,
 * restaurarValoresIniciales and liberaRecursos are left empty.
 */
public final class JPanelNCGravamenes extends JPanelRenta implements AEATcontenedores {
	/**
	 * Fixed serialization id, because JPanel is Serializable and the class keeps this value
	 * whatever its fields become.
	 */
	private static final long serialVersionUID = 1112979841650900918L;
    /**
     * List of bound components, created as an AEATListaConMotor in the field initializer, so it
     * exists before the constructor body calls contenedor(this). cargar, raiz, getError and
     * tieneContenido all forward to it, which makes it the single owner of the page's loading and
     * validation state.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Header strip built from a letter, a title and a page caption; placed on row 0 of the outer
     * panel across every column.
     */
    private JTituloPag jPTituloPag;
    /**
     * Titled inner panel that receives every description, box label and entry. Its own
     * GridBagLayout uses column 0 for text, 1 and 2 for the state box and field, and 3 and 4 for
     * the regional box and field.
     */
    private JPanel caja;
    
    /**
     * Blank label on outer row 100 whose weighty of 1.0 soaks up spare height, so the header and
     * caja stay pinned to the top.
     */
    private JLabel jLBlabelAncla;
    
    /**
     * Heading of the general-base group at caja row 0, column 0.
     */
    private JTextPaneRaya jTPtextpane2;
    /**
     * Column heading over the state pair, spanning columns 1 and 2 of row 0.
     */
    private JTextPaneRaya jTPtextpane3;
    /**
     * Column heading over the regional pair, spanning columns 3 and 4 of row 0.
     */
    private JTextPaneRaya jTPtextpane4;
    /**
     * Description on row 1 for the results of applying both scales to box 415.
     */
    private JTextPaneRaya jTPtextpane5;
    
    /**
     * Box number 446 in column 1 of row 1, the state result of the general scale.
     */
    private JLabel jLBlabel0;
    /**
     * Box number 447 in column 3 of row 1, the regional counterpart of 446.
     */
    private JLabel jLBlabel1;
    
    /**
     * Entry named CEXGE1 in column 2 of row 1, read against box 446.
     */
    private JTextField jTFCEXGE1;     
    /**
     * Entry named CEXGA1 in column 4 of row 1, read against box 447.
     */
    private JTextField jTFCEXGA1;     
    
    /**
     * Description on row 3; its bottom inset of 10 separates that row from row 4.
     */
    private JTextPaneRaya jTPtextpane6;    
    
    /**
     * Box number 449 in column 1 of row 3.
     */
    private JLabel jLBlabel2;
    /**
     * Box number 453, placed in column 3 of row 7 level with CEXGA2, not on row 3 beside 449.
     */
    private JLabel jLBlabel3;
    
    /**
     * Entry CEXGE3 in column 2 of row 3, next to box 449.
     */
    private JTextField jTFCEXGE3;
    /**
     * Entry CEXGA2 in column 4 of row 7, next to box 453.
     */
    private JTextField jTFCEXGA2;
    
    /**
     * Row 9 description giving the average-rate formulas that TME and TMA follow.
     */
    private JTextPaneRaya jTPtextpane8;
    /**
     * Row 10 heading that opens the savings-base group, pushed down by a top inset of 20.
     */
    private JTextPaneRaya jTPtextpane9;
    
    /**
     * Box 454 in column 1 of row 8, the state quota of the general base.
     */
    private JLabel jLBlabel4;
    /**
     * Box 455 in column 3 of row 8, the regional quota of the general base.
     */
    private JLabel jLBlabel5;
    /**
     * Text box TME in column 1 of row 9, given a smaller ipadx of 2 than the numbered boxes.
     */
    private JLabel jLBlabel6;
    /**
     * Text box TMA in column 3 of row 9, matching TME.
     */
    private JLabel jLBlabel7;

    /**
     * Entry CIGEST in column 2 of row 8, beside box 454.
     */
    private JTextField jTFCIGEST;     
    /**
     * Entry CIGAUT in column 4 of row 8, beside box 455.
     */
    private JTextField jTFCIGAUT;     
    /**
     * Entry TME in column 2 of row 9.
     */
    private JTextField jTFTME;
    /**
     * Entry TMA in column 4 of row 9.
     */
    private JTextField jTFTMA;
    
    /**
     * Row 11 description stating how boxes 458 and 459 are formed.
     */
    private JTextPaneRaya jTPtextpane10;
    /**
     * Box 458 in column 1 of row 11.
     */
    private JLabel jLBlabel8;
    
    /**
     * Row 14 description that quotes how 463 and 464 are built.
     */
    private JTextPaneRaya jTPtextpane11;
    /**
     * Row 18 heading that opens the deductions group.
     */
    private JTextPaneRaya jTPtextpane13;
    
    /**
     * Box 463 in column 1 of row 14.
     */
    private JLabel jLBlabel9;
    /**
     * Box 465 in column 1 of row 16, the state gross quota.
     */
    private JLabel jLBlabel10;
    /**
     * Box 461 in column 3 of row 12.
     */
    private JLabel jLBlabel11;
    /**
     * Box 464 in column 3 of row 14; the extra 1 in the field name only keeps it apart from
     * label11.
     */
    private JLabel jLBlabel111;
    /**
     * Box 466 in column 3 of row 17, the regional gross quota.
     */
    private JLabel jLBlabel12;
    
    /**
     * Entry CIEEST in column 2 of row 14, next to box 463.
     */
    private JTextField jTFCIEEST;     
    /**
     * Entry CINTEST in column 2 of row 16, next to box 465.
     */
    private JTextField jTFCINTEST;     
    /**
     * Entry named CIEAUT in column 4; see the two blocks in initComponents that build it.
     */
    private JTextField jTFCIEAUT;     
    /**
     * Entry CINTAUT in column 4 of row 17, next to box 466.
     */
    private JTextField jTFCINTAUT;     
    
    /**
     * Row 19 description of the main-home investment deduction.
     */
    private JTextPaneRaya jTPtextpane14;
    /**
     * Row 22 description of the cultural-interest deduction.
     */
    private JTextPaneRaya jTPtextpane15;
    /**
     * Row 23 description of the donations deduction.
     */
    private JTextPaneRaya jTPtextpane16;
    /**
     * Row 24 description of the business-investment incentive deduction.
     */
    private JTextPaneRaya jTPtextpane18;
    
    /**
     * Row 25 description of the investment-reserve deduction.
     */
    private JTextPaneRaya jTPtextpane19;
    /**
     * Row 26 description of the deduction for sales of locally produced goods.
     */
    private JTextPaneRaya jTPtextpane20;
    /**
     * Row 27 description of the deduction for income earned in the two autonomous cities.
     */
    private JTextPaneRaya jTPtextpane21;
    /**
     * Row 28 description of the business-savings account deduction.
     */
    private JTextPaneRaya jTPtextpane22;
    
    /**
     * Box 491 in column 3 of row 33, the sum of regional deductions.
     */
    private JLabel jLBlabel13;
    /**
     * Box 470 in column 1 of row 19.
     */
    private JLabel jLBlabel14;
    /**
     * Box 471 in column 3 of row 19.
     */
    private JLabel jLBlabel15;
    /**
     * Box 473 in column 1 of row 22.
     */
    private JLabel jLBlabel16;
    
    /**
     * Box 474 in column 3 of row 22.
     */
    private JLabel jLBlabel17;
    /**
     * Box 475 in column 1 of row 23.
     */
    private JLabel jLBlabel18;
    /**
     * Box 476 in column 3 of row 23.
     */
    private JLabel jLBlabel19;
    /**
     * Box 477 in column 1 of row 24.
     */
    private JLabel jLBlabel20;
    
    /**
     * Box 478 in column 3 of row 24.
     */
    private JLabel jLBlabel21;
    /**
     * Box 479 in column 1 of row 25.
     */
    private JLabel jLBlabel22;
    /**
     * Box 480 in column 3 of row 25.
     */
    private JLabel jLBlabel23;
    /**
     * Box 481 in column 1 of row 26.
     */
    private JLabel jLBlabel24;
    
    /**
     * Box 482 in column 3 of row 26.
     */
    private JLabel jLBlabel25;
    /**
     * Box 483 in column 1 of row 27.
     */
    private JLabel jLBlabel26;
    /**
     * Box 484 in column 3 of row 27.
     */
    private JLabel jLBlabel27;
    /**
     * Box 485 in column 1 of row 28.
     */
    private JLabel jLBlabel28;
    /**
     * Box 486 in column 3 of row 28.
     */
    private JLabel jLBlabel29;
    
    //campos c07c091 deduccion estado
    private JTextField jTFDED1E;     
    /**
     * Regional half of the main-home deduction pair, in column 4 of row 19 beside box 471.
     */
    private JTextField jTFDED1A;     
    /**
     * State entry for cultural-interest spending, column 2 of row 22.
     */
    private JTextField jTFDED2E;    
    /**
     * Regional entry for cultural-interest spending, column 4 of row 22.
     */
    private JTextField jTFDED2A;      
    /**
     * State entry for donations, column 2 of row 23.
     */
    private JTextField jTFDED3E;    
    /**
     * Regional entry for donations, column 4 of row 23.
     */
    private JTextField jTFDED3A;     
    /**
     * State entry for business-investment incentives, column 2 of row 24.
     */
    private JTextField jTFDED4E;     
    /**
     * Regional entry for business-investment incentives, column 4 of row 24.
     */
    private JTextField jTFDED4A;      
    /**
     * State entry for the investment reserve, column 2 of row 25.
     */
    private JTextField jTFDED5E;    
    /**
     * Regional entry for the investment reserve, column 4 of row 25.
     */
    private JTextField jTFDED5A;     
    /**
     * Typed as AEATLanzaVentana but built as AEATLVIrpf(true). Its name DED6E is the same string
     * cargar passes to establecerEstado, and establecerAyuda gives it its own help topic.
     */
    private AEATLanzaVentana lvDED6E;     
    /**
     * Regional entry for locally produced goods, column 4 of row 26.
     */
    private JTextField jTFDED6A;      
    /**
     * State entry for income from the autonomous cities, column 2 of row 27.
     */
    private JTextField jTFDED7E;    
    /**
     * Regional entry for income from the autonomous cities, column 4 of row 27.
     */
    private JTextField jTFDED7A;     
    /**
     * State entry for business-savings accounts, column 2 of row 28.
     */
    private JTextField jTFDED8E;     
    /**
     * Regional entry for business-savings accounts, column 4 of row 28.
     */
    private JTextField jTFDED8A;      
    
    //campos c07c093 deduccion autonomica 
    private JTextField jTFSUMADEDAUT;     
    
    /**
     * Box 492 in column 1 of row 35, the state liquid quota.
     */
    private JLabel jLBlabel30;
    /**
     * Entry CLIQEST in column 2 of row 35, next to box 492.
     */
    private JTextField jTFCLIQEST;     
    /**
     * Box 493 in column 3 of row 36, the regional liquid quota.
     */
    private JLabel jLBlabel31;
    /**
     * Entry CLIQAUT in column 4 of row 36, next to box 493.
     */
    private JTextField jTFCLIQAUT;     
        
    /**
     * Row 37 heading that spans all five columns for the increment caused by lost deductions.
     */
    private JTextPaneRaya jTPtextpane26;
    /**
     * Row 38 heading for the earliest carry-over period.
     */
    private JTextPaneRaya jTPtextpane27;
    /**
     * Row 39 description of the lost deduction amount for that period.
     */
    private JTextPaneRaya jTPtextpane28;
    /**
     * Row 40 description of the matching late-payment interest.
     */
    private JTextPaneRaya jTPtextpane29;
    /**
     * Row 41 heading for the general carry-over period.
     */
    private JTextPaneRaya jTPtextpane30;
    /**
     * Row 42 description of its state lost amount.
     */
    private JTextPaneRaya jTPtextpane31;
    /**
     * Row 43 description of its state interest.
     */
    private JTextPaneRaya jTPtextpane32;
    /**
     * Row 44 description of its regional lost amount, three columns wide.
     */
    private JTextPaneRaya jTPtextpane33;
    /**
     * Row 45 description of its regional interest, three columns wide.
     */
    private JTextPaneRaya jTPtextpane34;
    
    /**
     * Box 494 in column 1 of row 39.
     */
    private JLabel jLBlabel32;
    /**
     * Box 495 in column 1 of row 40.
     */
    private JLabel jLBlabel33;
    /**
     * Box 496 in column 1 of row 42.
     */
    private JLabel jLBlabel34;
    /**
     * Box 497 in column 1 of row 43.
     */
    private JLabel jLBlabel35;
    /**
     * Box 498 in column 3 of row 44.
     */
    private JLabel jLBlabel36;
    
    /**
     * Box 499 in column 3 of row 45.
     */
    private JLabel jLBlabel37;
    /**
     * Row 46 heading for the regional carry-over period, three columns wide.
     */
    private JTextPaneRaya jTPtextpane35;
    /**
     * Row 47 description of the regional lost amount.
     */
    private JTextPaneRaya jTPtextpane36;
    /**
     * Row 48 description of its interest.
     */
    private JTextPaneRaya jTPtextpane37;
    
    //campos c007c96
    private JLabel jLBlabel38;
    
    //campos c007c97
    private JLabel jLBlabel39;
    
    //campos c007c98a
    private JLabel jLBlabel40;
    
    //campos c007c98b
    private JLabel jLBlabel41;
    
    //campos c007c96
    private JTextField jTFDED96;
    /**
     * Interest entry INT96E in column 2 of row 40; built as AEATLVIrpf(true) and among the nine
     * components whose state cargar sets.
     */
    private AEATLanzaVentana lvINT96E;
    
    //campos c007c97
    private AEATLanzaVentana lvDED97E;
    /**
     * State interest INT97E in column 2 of row 43, an AEATLVIrpf with engine state set by cargar.
     */
    private AEATLanzaVentana lvINT97E;
    /**
     * Regional lost amount DED97A in column 4 of row 44, also state-managed by cargar.
     */
    private AEATLanzaVentana lvDED97A;
    /**
     * Regional interest INT97A in column 4 of row 45, also state-managed by cargar.
     */
    private AEATLanzaVentana lvINT97A;
    
    //campos c007c98a
    private JTextField jTFDED98A;
    /**
     * Regional interest INT98A in column 4 of row 48, the last of the nine components handled by
     * cargar.
     */
    private AEATLanzaVentana lvINT98A;
    
    //campos c007c98b
    private JTextField jTFCLEIN;
    /**
     * Entry CLAIN in column 4 of row 50, the increased regional liquid quota beside box 503.
     */
    private JTextField jTFCLAIN;
    
    /**
     * Two-part pane on row 8: a heading part and a formula part that explains boxes 454 and 455.
     */
    private AEATJTextPane jTPtextpane39;
    /**
     * Two-part pane on row 17, three columns wide, for the regional gross quota formula.
     */
    private AEATJTextPane jTPtextpane40;
    /**
     * Two-part pane on row 35 quoting the state liquid quota formula.
     */
    private AEATJTextPane jTPtextpane42;
    /**
     * Two-part pane on row 36, three columns wide, quoting the regional liquid quota formula.
     */
    private AEATJTextPane jTPtextpane43;
    
    /**
     * Row 29 description of the main-home rental deduction.
     */
    private JTextPaneRaya jTPtextpane44;
    
    /**
     * Box 487 in column 1 of row 29.
     */
    private JLabel jLBlabel42;
    
    /**
     * State rental entry DED9E in column 2 of row 29.
     */
    private JTextField jTFDED9E;
    
    /**
     * "Parte estatal" heading over column 2 on row 10.
     */
    private JTextPaneRaya jTPtextpane48;
    /**
     * "Parte autonómica" heading over column 4 on row 10.
     */
    private JTextPaneRaya jTPtextpane49;
    /**
     * Row 15 heading for gross quotas, with a top inset of 20.
     */
    private JTextPaneRaya jTPtextpane51;
    /**
     * Two-part pane on row 16 quoting how 465 is formed.
     */
    private AEATJTextPane jTPtextpane52;
    /**
     * Column 2 heading on row 15.
     */
    private JTextPaneRaya jTPtextpane53;
    /**
     * Column 4 heading on row 15.
     */
    private JTextPaneRaya jTPtextpane54;
    /**
     * Row 21 subheading above the other general deductions.
     */
    private JTextPaneRaya jTPtextpane55;
    
    /**
     * Column 2 heading on row 18.
     */
    private JTextPaneRaya jTPtextpane56;
    /**
     * Column 4 heading on row 18.
     */
    private JTextPaneRaya jTPtextpane57;
    /**
     * Row 32 subheading for regional deductions.
     */
    private JTextPaneRaya jTPtextpane58;
    /**
     * Row 33 description of the regional deduction sum, three columns wide.
     */
    private JTextPaneRaya jTPtextpane59;
    
    /**
     * Row 34 heading for liquid quotas, top inset 20.
     */
    private JTextPaneRaya jTPtextpane61;
    /**
     * Column 2 heading on row 34.
     */
    private JTextPaneRaya jTPtextpane62;
    /**
     * Column 4 heading on row 34.
     */
    private JTextPaneRaya jTPtextpane63;
    /**
     * Column 2 heading on row 38.
     */
    private JTextPaneRaya jTPtextpane64;
    
    /**
     * Column 4 heading on row 38.
     */
    private JTextPaneRaya jTPtextpane65;
    /**
     * Two-part pane on row 49 quoting the increased state liquid quota.
     */
    private AEATJTextPane jTPtextpane66;
    /**
     * Two-part pane on row 50 quoting the increased regional liquid quota; its bottom inset of 40
     * ends the grid.
     */
    private AEATJTextPane jTPtextpane67;
    /**
     * Row 7 description for the regional scale result, three columns wide.
     */
    private JTextPaneRaya jTPtextpane68;
    
    /**
     * Entry BLAHOGR in column 2 of row 11, next to box 458.
     */
    private JTextField jTFBLAHOGR;
    /**
     * Box 459 in column 3 of row 11.
     */
    private JLabel jLBlabel46;
    /**
     * Entry BLAHOGRAU in column 4 of row 11, next to box 459.
     */
    private JTextField jTFBLAHOGRAU;
    
    /**
     * Row 30 description of pending home-improvement amounts for the main home.
     */
    private JTextPaneRaya jTPtextpane69;
    /**
     * Box 489 in column 1 of row 30.
     */
    private JLabel jLBlabel47;
    /**
     * Entry DED10E in column 2 of row 30.
     */
    private JTextField jTFDED10E;
    
    /**
     * Box 488 in column 3 of row 29.
     */
    private JLabel jLBlabel48;
    /**
     * Regional rental entry DED9A in column 4 of row 29.
     */
    private JTextField jTFDED9A;
    
    /**
     * Row 31 description of pending home-improvement amounts.
     */
    private JTextPaneRaya jTPtextpane70;
    /**
     * Box 490 in column 1 of row 31.
     */
    private JLabel jLBlabel49;
    /**
     * Entry DED11E in column 2 of row 31.
     */
    private JTextField jTFDED11E;
    
    /**
     * Row 2 description for the complementary scale applied to box 415.
     */
    private JTextPaneRaya jTPtextpane71;
    /**
     * Box 448 in column 1 of row 2.
     */
    private JLabel jLBlabel50;
    /**
     * Entry CEXG2 in column 2 of row 2; this row has no regional pair.
     */
    private JTextField jTFCEXG2;
    
    /**
     * Row 4 description for the complementary scale applied to box 439.
     */
    private JTextPaneRaya jTPtextpane72;
    /**
     * Box 450 in column 1 of row 4.
     */
    private JLabel jLBlabel51;
    /**
     * Entry CMPF2 in column 2 of row 4.
     */
    private JTextField jTFCMPF2;
    
    /**
     * Row 5 description quoting how 451 is derived.
     */
    private JTextPaneRaya jTPtextpane73;
    /**
     * Box 451 in column 1 of row 5.
     */
    private JLabel jLBlabel52;
    /**
     * Entry CGRALT in column 2 of row 5.
     */
    private JTextField jTFCGRALT;
    
    /**
     * Row 6 description quoting how 452 is derived.
     */
    private JTextPaneRaya jTPtextpane74;
    /**
     * Box 452 in column 1 of row 6.
     */
    private JLabel jLBlabel53;
    /**
     * Entry CCOMP in column 2 of row 6.
     */
    private JTextField jTFCCOMP;
    
    /**
     * Row 12 description for the savings scale applied to 458 and 459.
     */
    private JTextPaneRaya jTPtextpane75;
    
    /**
     * Row 13 description for the complementary scale applied to 458.
     */
    private JTextPaneRaya jTPtextpane76;
    /**
     * Box 460 in column 1 of row 12.
     */
    private JLabel jLBlabel54;
    /**
     * Entry CIEST1 in column 2 of row 12.
     */
    private JTextField jTFCIEST1;
    /**
     * Box 462 in column 1 of row 13.
     */
    private JLabel jLBlabel55;
    /**
     * Entry CIEST2 in column 2 of row 13.
     */
    private JTextField jTFCIEST2;
    
    /**
     * Row 20 description of the new-company investment deduction.
     */
    private JTextPaneRaya jTPtextpane77;
    /**
     * Box 472 in column 1 of row 20.
     */
    private JLabel jLBlabel56;
    /**
     * Entry DED0E in column 2 of row 20; it has no regional pair.
     */
    private JTextField jTFDED0E;


    /** Constructor de JPanelNCGravamenes */
    public JPanelNCGravamenes() {
        // Builds every widget first; every step after this touches the fields it assigns or the
        // tree it adds to this panel, and would meet null fields if run earlier.
        initComponents();
        // Fixes the panel's initial size at 783 by 420 pixels; the layout manager still places the
        // children from their constraints within that area.
        setSize(783, 420);
        // Gives the fully built panel to the document registration helper; called after
        // initComponents so the helper sees the complete component tree.
        AEATmotorCtrlDocument.annadirDocument(this);
        // Next hands the same panel to the listener helper, again only once all children exist.
        AEATmotorListener.annadirListeners(this);
        // Tells the component list that this panel is its container, which raiz, cargar, getError
        // and tieneContenido then rely on.
        mlComponentes.contenedor(this);
        // Sets help topics last, because establecerAyuda dereferences fields such as lvDED6E that
        // initComponents creates.
        this.establecerAyuda();
    }
   
	/**
	 * Re-runs establecerAyuda when the page is translated, so help topics are fetched again from
	 * the resource source.
	 */
	@Override
	public void traducirPanel() {
		this.establecerAyuda();
	}
	
    /**
     * Attaches a HELPTOPIC client property to selected widgets and then initialises help for the
     * panel. The entire body sits in one try block: if any lookup throws, the remaining properties
     * and the initHelp call are skipped and only a fatal log line records it.
     */
    public void establecerAyuda(){
        try{
            // The Canarias goods deduction gets its own help key, looked up through the
            // application's help resource.
            this.lvDED6E.putClientProperty("HELPTOPIC", 
                Aplicacion.getmResourceAyuda().getString("deduccinporrendimientosderivadosdelaproduccindebienescorporalesencanariasart26ley1994"));
            
            // This key is shared by eight components, from DED96 through INT98A, so one help page
            // covers every lost-deduction amount and interest field.
            this.jTFDED96.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            // Same shared key for the earliest interest field.
            this.lvINT96E.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            
            // Same shared key for the state general carry-over amount.
            this.lvDED97E.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            // Same shared key for the state general carry-over interest.
            this.lvINT97E.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            // Same shared key for the regional general carry-over amount.
            this.lvDED97A.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            // Same shared key for the regional general carry-over interest.
            this.lvINT97A.putClientProperty("HELPTOPIC",
                Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            
            // Same shared key for the regional carry-over amount.
            this.jTFDED98A.putClientProperty("HELPTOPIC",
            Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            // Same shared key for the regional carry-over interest.
            this.lvINT98A.putClientProperty("HELPTOPIC",
            Aplicacion.getmResourceAyuda().getString("incrementodelacuotalquidaporprdidadelderechoadeterminadasdeduccionesdeejerciciosanterioresart59rgl"));
            
            this.jTFCEXGE1.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
            this.jTFCEXGA1.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
            this.jTFCEXGE3.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
            this.jTFCEXGA2.putClientProperty("HELPTOPIC",
                "todo:incluirHTMLAyuda.htm");
            
        // Runs after every property above is set, so the help helper receives the panel with all
        // topics already attached.
        AEATHerramientas.initHelp(this);
        } catch (Exception e) {           
            // Any failure is logged at fatal level and swallowed, so the constructor still returns
            // a usable panel without help topics.
            AEATLogger.getLogger().fatal("Error en el constructor JPanelNCGravamenes.");
        }
    }


	/**
	 * Builds the whole page in one pass: the outer panel gets the header, caja and a bottom
	 * filler; caja gets each description, framed box number and entry at fixed grid cells. Each
	 * child gets its own GridBagConstraints whose Insets object belongs to that constraints
	 * instance alone, so setting insets on one never shifts another.
	 */
	private void initComponents() {

		// The name carries descriptive text, an '@' separator and the class name.
		this
				.setName("Determinación de la cuota. Pérdida deducciones otros años e intereses de demora. Deducción por rdtos. venta bienes producidos en Canarias@JPanelNCGravamenes");
		// String client properties read elsewhere by these keys; their values are passed through
		// as given.
		this.putClientProperty("tamx", "5");
		this.putClientProperty("tamy", "51");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "true");
		this.putClientProperty("indLabel", "57");
		this.putClientProperty("indText", "78");

		// The outer panel uses GridBagLayout so the header, caja and filler stack on one column of
		// rows 0, 1 and 100.
		this.setLayout(new GridBagLayout());
		// Constraints for the header; GridBagLayout copies them when the component is added, so
		// later edits to this object would not move the header.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// Header built from a letter, a title split over two literals and a page caption.
		jPTituloPag = new JTituloPag("N.", "Cálculo del impuesto"
				+ " y resultado de la declaración", "Página 14 (I)");
		jPTituloPag.setName("titulopag");
		// Header stretches across the full width: REMAINDER closes the row and weightx 1.0 takes
		// extra width.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		// Margins of 5 above and below and 25 on each side frame the header.
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;

		// Adds the header to the outer panel at row 0.
		this.add(jPTituloPag, gridBagConstraints);

		// Separate constraints for caja so its insets stay independent of the header's.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();

		// caja gets its own GridBagLayout; every figure below is laid out relative to caja, not
		// the outer panel.
		caja = new JPanel();
		caja.setLayout(new GridBagLayout());
		// The titled border joins two literals into one title.
		caja.setBorder(new TitledBorder("Determinación de los gravámenes" + " estatal y autonómico"));
		caja.setName("caja");
		// caja fills horizontally with weightx 1.0 on row 1, with 25-pixel side margins matching
		// the header so both line up.
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 0;

		// Adds caja below the header.
		this.add(caja, gridBagConstraints1);

		// Constraints for the bottom filler label.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

		// A single space keeps the label non-empty; the focus settings keep it out of keyboard
		// traversal.
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		// Centered with no fill so it takes no width of its own.
		gridBagConstraints2.anchor = GridBagConstraints.CENTER;
		gridBagConstraints2.fill = GridBagConstraints.NONE;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints2.gridx = 0;
		// Row 100 lies far past rows 0 and 1, keeping the filler last even if rows are added
		// between them.
		gridBagConstraints2.gridy = 100;
		gridBagConstraints2.weightx = 0.0;
		// weighty 1.0 is the only vertical weight in the outer panel, so all spare height goes to
		// this row; a 10-pixel top inset adds a gap under caja.
		gridBagConstraints2.weighty = 1.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 10;
		// Adds the filler to the outer panel, not to caja.
		this.add(jLBlabelAncla, gridBagConstraints2);

		// Heading of the general-base group at caja row 0, column 0, with no insets so it sits at
		// the left edge.
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		// Headings use format 3 with the second flag set; detail lines elsewhere use format 0 with
		// the third flag set.
		jTPtextpane2.setFormato(3, true, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Gravamen de la base liquidable general");
		// Read-only, non-focusable and transparent so it reads as printed text over caja's
		// background and is skipped by Tab.
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.gridy = 0;
		gridBagConstraints3.ipadx = 0;
		gridBagConstraints3.ipady = 0;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 0.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 0;
		caja.add(jTPtextpane2, gridBagConstraints3);

		// State column heading on row 0, two columns wide over columns 1 and 2, anchored SOUTH so
		// it sits on the boxes below.
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(3, false, false, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Parte estatal");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 0;
		gridBagConstraints4.ipadx = 0;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		caja.add(jTPtextpane3, gridBagConstraints4);

		// Regional column heading on row 0, spanning columns 3 and 4, anchored SOUTH like the
		// state heading.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(3, false, false, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Parte autonómica");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints5.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 2;
		gridBagConstraints5.gridx = 3;
		gridBagConstraints5.gridy = 0;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		caja.add(jTPtextpane4, gridBagConstraints5);

		// Row 1 description indented by 20 with ipadx 20 to widen column 0 for the long text.
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Aplicación de la escala general y autonómica del Impuesto al importe de la casilla [415]. Importes resultantes");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 1;
		gridBagConstraints6.ipadx = 20;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 20;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		caja.add(jTPtextpane5, gridBagConstraints6);

		// Box 446 in column 1 of row 1, anchored EAST so it touches the entry to its right. ipadx
		// 5 and ipady 2 pad the number inside its black border.
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		jLBlabel0 = new JLabel("446");
		jLBlabel0.setName("label0");
		jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints7.anchor = GridBagConstraints.EAST;
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.gridheight = 1;
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridx = 1;
		gridBagConstraints7.gridy = 1;
		gridBagConstraints7.ipadx = 5;
		gridBagConstraints7.ipady = 2;
		gridBagConstraints7.weightx = 0.0;
		gridBagConstraints7.weighty = 0.0;
		gridBagConstraints7.insets.bottom = 0;
		gridBagConstraints7.insets.left = 0;
		gridBagConstraints7.insets.right = 0;
		gridBagConstraints7.insets.top = 0;
		// The black line border draws the frame that marks the number as a form box.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel0, gridBagConstraints7);

		// Box 447 in column 3 of row 1, padded and framed the same way as 446.
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		jLBlabel1 = new JLabel("447");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints8.anchor = GridBagConstraints.EAST;
		gridBagConstraints8.fill = GridBagConstraints.NONE;
		gridBagConstraints8.gridheight = 1;
		gridBagConstraints8.gridwidth = 1;
		gridBagConstraints8.gridx = 3;
		gridBagConstraints8.gridy = 1;
		gridBagConstraints8.ipadx = 5;
		gridBagConstraints8.ipady = 2;
		gridBagConstraints8.weightx = 0.0;
		gridBagConstraints8.weighty = 0.0;
		gridBagConstraints8.insets.bottom = 0;
		gridBagConstraints8.insets.left = 0;
		gridBagConstraints8.insets.right = 0;
		gridBagConstraints8.insets.top = 0;
		jLBlabel1.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel1, gridBagConstraints8);

		// Entry CEXGE1 in column 2 of row 1. setColumns(12) sets its preferred width and fill NONE
		// keeps it, so every entry in the column has the same size.
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		jTFCEXGE1 = new JTextField("");
		jTFCEXGE1.setName("CEXGE1");
		jTFCEXGE1.setColumns(12);
		// The tooltip and both accessible texts carry the same sentence, so screen readers and
		// hover text agree.
		jTFCEXGE1.setToolTipText("Gravamen de la base liquidable general aplicando escalas a la casilla 415 (parte estatal)");
		jTFCEXGE1.getAccessibleContext().setAccessibleName(
				"Gravamen de la base liquidable general aplicando escalas a la casilla 415 (parte estatal)");
		jTFCEXGE1.getAccessibleContext().setAccessibleDescription(
				"Gravamen de la base liquidable general aplicando escalas a la casilla 415 (parte estatal)");
		gridBagConstraints9.anchor = GridBagConstraints.WEST;
		gridBagConstraints9.fill = GridBagConstraints.NONE;
		gridBagConstraints9.gridheight = 1;
		gridBagConstraints9.gridwidth = 1;
		gridBagConstraints9.gridx = 2;
		gridBagConstraints9.gridy = 1;
		gridBagConstraints9.ipadx = 0;
		gridBagConstraints9.ipady = 0;
		gridBagConstraints9.weightx = 0.0;
		gridBagConstraints9.weighty = 0.0;
		gridBagConstraints9.insets.bottom = 0;
		gridBagConstraints9.insets.left = 0;
		gridBagConstraints9.insets.right = 0;
		gridBagConstraints9.insets.top = 0;
		caja.add(jTFCEXGE1, gridBagConstraints9);

		// Entry CEXGA1 in column 4 of row 1, sized like CEXGE1.
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		jTFCEXGA1 = new JTextField("");
		jTFCEXGA1.setName("CEXGA1");
		jTFCEXGA1.setColumns(12);
		jTFCEXGA1.setToolTipText("Gravamen de la base liquidable general aplicando escalas a la casilla 415 (parte autonómica)");
		jTFCEXGA1.getAccessibleContext().setAccessibleName(
				"Gravamen de la base liquidable general aplicando escalas a la casilla 415 (parte autonómica)");
		jTFCEXGA1.getAccessibleContext().setAccessibleDescription(
				"Gravamen de la base liquidable general aplicando escalas a la casilla 415 (parte autonómica)");
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.fill = GridBagConstraints.NONE;
		gridBagConstraints10.gridheight = 1;
		gridBagConstraints10.gridwidth = 1;
		gridBagConstraints10.gridx = 4;
		gridBagConstraints10.gridy = 1;
		gridBagConstraints10.ipadx = 0;
		gridBagConstraints10.ipady = 0;
		gridBagConstraints10.weightx = 0.0;
		gridBagConstraints10.weighty = 0.0;
		gridBagConstraints10.insets.bottom = 0;
		gridBagConstraints10.insets.left = 0;
		gridBagConstraints10.insets.right = 0;
		gridBagConstraints10.insets.top = 0;
		caja.add(jTFCEXGA1, gridBagConstraints10);

		// Row 3 description; its 10-pixel bottom inset matches the one on box 449 and CEXGE3, so
		// the gap under row 3 is even across all three cells.
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Aplicación de la escala general del Impuesto al importe de la casilla [439]. Importe resultante");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridheight = 1;
		gridBagConstraints11.gridwidth = 1;
		gridBagConstraints11.gridx = 0;
		gridBagConstraints11.gridy = 3;
		gridBagConstraints11.ipadx = 20;
		gridBagConstraints11.ipady = 0;
		gridBagConstraints11.weightx = 0.0;
		gridBagConstraints11.weighty = 0.0;
		gridBagConstraints11.insets.bottom = 10;
		gridBagConstraints11.insets.left = 20;
		gridBagConstraints11.insets.right = 0;
		gridBagConstraints11.insets.top = 0;
		caja.add(jTPtextpane6, gridBagConstraints11);

		// Box 449 in column 1 of row 3, with the same bottom inset of 10 as its row neighbours.
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		jLBlabel2 = new JLabel("449");
		jLBlabel2.setName("label2");
		jLBlabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel2.setFocusCycleRoot(false);
		jLBlabel2.setFocusable(false);
		jLBlabel2.setRequestFocusEnabled(false);
		jLBlabel2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints12.anchor = GridBagConstraints.EAST;
		gridBagConstraints12.fill = GridBagConstraints.NONE;
		gridBagConstraints12.gridheight = 1;
		gridBagConstraints12.gridwidth = 1;
		gridBagConstraints12.gridx = 1;
		gridBagConstraints12.gridy = 3;
		gridBagConstraints12.ipadx = 5;
		gridBagConstraints12.ipady = 2;
		gridBagConstraints12.weightx = 0.0;
		gridBagConstraints12.weighty = 0.0;
		gridBagConstraints12.insets.bottom = 10;
		gridBagConstraints12.insets.left = 0;
		gridBagConstraints12.insets.right = 0;
		gridBagConstraints12.insets.top = 0;
		jLBlabel2.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel2, gridBagConstraints12);

		// Box 453 in column 3 of row 7, with a bottom inset of 10 like CEXGA2 beside it.
		GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
		jLBlabel3 = new JLabel("453");
		jLBlabel3.setName("label3");
		jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel3.setFocusCycleRoot(false);
		jLBlabel3.setFocusable(false);
		jLBlabel3.setRequestFocusEnabled(false);
		jLBlabel3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints13.anchor = GridBagConstraints.EAST;
		gridBagConstraints13.fill = GridBagConstraints.NONE;
		gridBagConstraints13.gridheight = 1;
		gridBagConstraints13.gridwidth = 1;
		gridBagConstraints13.gridx = 3;
		gridBagConstraints13.gridy = 7;
		gridBagConstraints13.ipadx = 5;
		gridBagConstraints13.ipady = 2;
		gridBagConstraints13.weightx = 0.0;
		gridBagConstraints13.weighty = 0.0;
		gridBagConstraints13.insets.bottom = 10;
		gridBagConstraints13.insets.left = 0;
		gridBagConstraints13.insets.right = 0;
		gridBagConstraints13.insets.top = 0;
		jLBlabel3.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel3, gridBagConstraints13);

		// Entry CEXGE3 in column 2 of row 3, with the row's bottom inset of 10.
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		jTFCEXGE3 = new JTextField("");
		jTFCEXGE3.setName("CEXGE3");
		jTFCEXGE3.setColumns(12);
		jTFCEXGE3.setToolTipText("Gravamen base liquidable general aplicando escalas a la casilla 439 (parte estatal)");
		jTFCEXGE3.getAccessibleContext().setAccessibleName(
				"Gravamen base liquidable general aplicando escalas a la casilla 439 (parte estatal)");
		jTFCEXGE3.getAccessibleContext().setAccessibleDescription(
				"Gravamen base liquidable general aplicando escalas a la casilla 439 (parte estatal)");
		gridBagConstraints14.anchor = GridBagConstraints.WEST;
		gridBagConstraints14.fill = GridBagConstraints.NONE;
		gridBagConstraints14.gridheight = 1;
		gridBagConstraints14.gridwidth = 1;
		gridBagConstraints14.gridx = 2;
		gridBagConstraints14.gridy = 3;
		gridBagConstraints14.ipadx = 0;
		gridBagConstraints14.ipady = 0;
		gridBagConstraints14.weightx = 0.0;
		gridBagConstraints14.weighty = 0.0;
		gridBagConstraints14.insets.bottom = 10;
		gridBagConstraints14.insets.left = 0;
		gridBagConstraints14.insets.right = 0;
		gridBagConstraints14.insets.top = 0;
		caja.add(jTFCEXGE3, gridBagConstraints14);

		// Entry CEXGA2 in column 4 of row 7; its tooltip refers to box 441.
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		jTFCEXGA2 = new JTextField("");
		jTFCEXGA2.setName("CEXGA2");
		jTFCEXGA2.setColumns(12);
		jTFCEXGA2.setToolTipText("Aplicación de la escala autonómica del Impuesto al importe de la casilla [441]. Importe resultante (parte autonómica)");
		jTFCEXGA2.getAccessibleContext().setAccessibleName(
				"Aplicación de la escala autonómica del Impuesto al importe de la casilla [441]. Importe resultante (parte autonómica)");
		jTFCEXGA2.getAccessibleContext().setAccessibleDescription(
				"Aplicación de la escala autonómica del Impuesto al importe de la casilla [441]. Importe resultante (parte autonómica)");
		gridBagConstraints15.anchor = GridBagConstraints.WEST;
		gridBagConstraints15.fill = GridBagConstraints.NONE;
		gridBagConstraints15.gridheight = 1;
		gridBagConstraints15.gridwidth = 1;
		gridBagConstraints15.gridx = 4;
		gridBagConstraints15.gridy = 7;
		gridBagConstraints15.ipadx = 0;
		gridBagConstraints15.ipady = 0;
		gridBagConstraints15.weightx = 0.0;
		gridBagConstraints15.weighty = 0.0;
		gridBagConstraints15.insets.bottom = 10;
		gridBagConstraints15.insets.left = 0;
		gridBagConstraints15.insets.right = 0;
		gridBagConstraints15.insets.top = 0;
		caja.add(jTFCEXGA2, gridBagConstraints15);

		// Row 9 description with the average-rate formulas. Example: with 454 at 3000 and 415 at
		// 20000, TME reads 3000 x 100 / 20000 = 15. The panel only shows this text; it does not
		// compute anything.
		GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Tipos medios de gravamen ([TME] = [454] x 100 / [415]); ([TMA] = [455] x 100 / [415])");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints16.anchor = GridBagConstraints.WEST;
		gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints16.gridheight = 1;
		gridBagConstraints16.gridwidth = 1;
		gridBagConstraints16.gridx = 0;
		gridBagConstraints16.gridy = 9;
		gridBagConstraints16.ipadx = 0;
		gridBagConstraints16.ipady = 0;
		gridBagConstraints16.weightx = 0.0;
		gridBagConstraints16.weighty = 0.0;
		gridBagConstraints16.insets.bottom = 0;
		gridBagConstraints16.insets.left = 20;
		gridBagConstraints16.insets.right = 0;
		gridBagConstraints16.insets.top = 0;
		caja.add(jTPtextpane8, gridBagConstraints16);

		// Row 10 heading for the savings base, indented 10 with a 20-pixel top gap that separates
		// it from the general-base group.
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(3, false, false, false, false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Gravamen de la base liquidable del ahorro:");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints17.anchor = GridBagConstraints.WEST;
		gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints17.gridheight = 1;
		gridBagConstraints17.gridwidth = 1;
		gridBagConstraints17.gridx = 0;
		gridBagConstraints17.gridy = 10;
		gridBagConstraints17.ipadx = 0;
		gridBagConstraints17.ipady = 0;
		gridBagConstraints17.weightx = 0.0;
		gridBagConstraints17.weighty = 0.0;
		gridBagConstraints17.insets.bottom = 0;
		gridBagConstraints17.insets.left = 10;
		gridBagConstraints17.insets.right = 0;
		gridBagConstraints17.insets.top = 20;
		caja.add(jTPtextpane9, gridBagConstraints17);

		// Box 454 in column 1 of row 8.
		GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
		jLBlabel4 = new JLabel("454");
		jLBlabel4.setName("label4");
		jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel4.setFocusCycleRoot(false);
		jLBlabel4.setFocusable(false);
		jLBlabel4.setRequestFocusEnabled(false);
		jLBlabel4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints18.anchor = GridBagConstraints.EAST;
		gridBagConstraints18.fill = GridBagConstraints.NONE;
		gridBagConstraints18.gridheight = 1;
		gridBagConstraints18.gridwidth = 1;
		gridBagConstraints18.gridx = 1;
		gridBagConstraints18.gridy = 8;
		gridBagConstraints18.ipadx = 5;
		gridBagConstraints18.ipady = 2;
		gridBagConstraints18.weightx = 0.0;
		gridBagConstraints18.weighty = 0.0;
		gridBagConstraints18.insets.bottom = 0;
		gridBagConstraints18.insets.left = 0;
		gridBagConstraints18.insets.right = 0;
		gridBagConstraints18.insets.top = 0;
		jLBlabel4.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel4, gridBagConstraints18);

		// Box 455 in column 3 of row 8.
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		jLBlabel5 = new JLabel("455");
		jLBlabel5.setName("label5");
		jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel5.setFocusCycleRoot(false);
		jLBlabel5.setFocusable(false);
		jLBlabel5.setRequestFocusEnabled(false);
		jLBlabel5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints19.anchor = GridBagConstraints.EAST;
		gridBagConstraints19.fill = GridBagConstraints.NONE;
		gridBagConstraints19.gridheight = 1;
		gridBagConstraints19.gridwidth = 1;
		gridBagConstraints19.gridx = 3;
		gridBagConstraints19.gridy = 8;
		gridBagConstraints19.ipadx = 5;
		gridBagConstraints19.ipady = 2;
		gridBagConstraints19.weightx = 0.0;
		gridBagConstraints19.weighty = 0.0;
		gridBagConstraints19.insets.bottom = 0;
		gridBagConstraints19.insets.left = 0;
		gridBagConstraints19.insets.right = 0;
		gridBagConstraints19.insets.top = 0;
		jLBlabel5.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel5, gridBagConstraints19);

		// Box TME in column 1 of row 9; ipadx 2 instead of 5 since the text is letters, not a
		// number.
		GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
		jLBlabel6 = new JLabel("TME");
		jLBlabel6.setName("label6");
		jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel6.setFocusCycleRoot(false);
		jLBlabel6.setFocusable(false);
		jLBlabel6.setRequestFocusEnabled(false);
		jLBlabel6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints20.anchor = GridBagConstraints.EAST;
		gridBagConstraints20.fill = GridBagConstraints.NONE;
		gridBagConstraints20.gridheight = 1;
		gridBagConstraints20.gridwidth = 1;
		gridBagConstraints20.gridx = 1;
		gridBagConstraints20.gridy = 9;
		gridBagConstraints20.ipadx = 2;
		gridBagConstraints20.ipady = 2;
		gridBagConstraints20.weightx = 0.0;
		gridBagConstraints20.weighty = 0.0;
		gridBagConstraints20.insets.bottom = 0;
		gridBagConstraints20.insets.left = 0;
		gridBagConstraints20.insets.right = 0;
		gridBagConstraints20.insets.top = 0;
		jLBlabel6.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel6, gridBagConstraints20);

		// Box TMA in column 3 of row 9, padded like TME.
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		jLBlabel7 = new JLabel("TMA");
		jLBlabel7.setName("label7");
		jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel7.setFocusCycleRoot(false);
		jLBlabel7.setFocusable(false);
		jLBlabel7.setRequestFocusEnabled(false);
		jLBlabel7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints21.anchor = GridBagConstraints.EAST;
		gridBagConstraints21.fill = GridBagConstraints.NONE;
		gridBagConstraints21.gridheight = 1;
		gridBagConstraints21.gridwidth = 1;
		gridBagConstraints21.gridx = 3;
		gridBagConstraints21.gridy = 9;
		gridBagConstraints21.ipadx = 2;
		gridBagConstraints21.ipady = 2;
		gridBagConstraints21.weightx = 0.0;
		gridBagConstraints21.weighty = 0.0;
		gridBagConstraints21.insets.bottom = 0;
		gridBagConstraints21.insets.left = 0;
		gridBagConstraints21.insets.right = 0;
		gridBagConstraints21.insets.top = 0;
		jLBlabel7.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel7, gridBagConstraints21);

		// Entry CIGEST in column 2 of row 8, next to box 454.
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		jTFCIGEST = new JTextField("");
		jTFCIGEST.setName("CIGEST");
		jTFCIGEST.setColumns(12);
		jTFCIGEST.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (parte estatal)");
		jTFCIGEST.getAccessibleContext().setAccessibleName(
				"Gravamen base liquidable general: cuotas de la base liquida general (parte estatal)");
		jTFCIGEST.getAccessibleContext().setAccessibleDescription(
				"Gravamen base liquidable general: cuotas de la base liquida general (parte estatal)");
		gridBagConstraints22.anchor = GridBagConstraints.WEST;
		gridBagConstraints22.fill = GridBagConstraints.NONE;
		gridBagConstraints22.gridheight = 1;
		gridBagConstraints22.gridwidth = 1;
		gridBagConstraints22.gridx = 2;
		gridBagConstraints22.gridy = 8;
		gridBagConstraints22.ipadx = 0;
		gridBagConstraints22.ipady = 0;
		gridBagConstraints22.weightx = 0.0;
		gridBagConstraints22.weighty = 0.0;
		gridBagConstraints22.insets.bottom = 0;
		gridBagConstraints22.insets.left = 0;
		gridBagConstraints22.insets.right = 0;
		gridBagConstraints22.insets.top = 0;
		caja.add(jTFCIGEST, gridBagConstraints22);

		// Entry CIGAUT in column 4 of row 8, next to box 455.
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		jTFCIGAUT = new JTextField("");
		jTFCIGAUT.setName("CIGAUT");
		jTFCIGAUT.setColumns(12);
		jTFCIGAUT.setToolTipText("Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
		jTFCIGAUT.getAccessibleContext().setAccessibleName(
				"Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
		jTFCIGAUT.getAccessibleContext().setAccessibleDescription(
				"Gravamen base liquidable general: cuotas de la base liquida general (parte autonómica)");
		gridBagConstraints23.anchor = GridBagConstraints.WEST;
		gridBagConstraints23.fill = GridBagConstraints.NONE;
		gridBagConstraints23.gridheight = 1;
		gridBagConstraints23.gridwidth = 1;
		gridBagConstraints23.gridx = 4;
		gridBagConstraints23.gridy = 8;
		gridBagConstraints23.ipadx = 0;
		gridBagConstraints23.ipady = 0;
		gridBagConstraints23.weightx = 0.0;
		gridBagConstraints23.weighty = 0.0;
		gridBagConstraints23.insets.bottom = 0;
		gridBagConstraints23.insets.left = 0;
		gridBagConstraints23.insets.right = 0;
		gridBagConstraints23.insets.top = 0;
		caja.add(jTFCIGAUT, gridBagConstraints23);

		// Entry TME in column 2 of row 9.
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		jTFTME = new JTextField("");
		jTFTME.setName("TME");
		jTFTME.setColumns(12);
		jTFTME.setToolTipText("Tipos medios de gravamen. TME (parte estatal)");
		jTFTME.getAccessibleContext().setAccessibleName("Tipos medios de gravamen. TME (parte estatal)");
		jTFTME.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen. TME (parte estatal)");
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.fill = GridBagConstraints.NONE;
		gridBagConstraints24.gridheight = 1;
		gridBagConstraints24.gridwidth = 1;
		gridBagConstraints24.gridx = 2;
		gridBagConstraints24.gridy = 9;
		gridBagConstraints24.ipadx = 0;
		gridBagConstraints24.ipady = 0;
		gridBagConstraints24.weightx = 0.0;
		gridBagConstraints24.weighty = 0.0;
		gridBagConstraints24.insets.bottom = 0;
		gridBagConstraints24.insets.left = 0;
		gridBagConstraints24.insets.right = 0;
		gridBagConstraints24.insets.top = 0;
		caja.add(jTFTME, gridBagConstraints24);

		// Entry TMA in column 4 of row 9.
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		jTFTMA = new JTextField("");
		jTFTMA.setName("TMA");
		jTFTMA.setColumns(12);
		jTFTMA.setToolTipText("Tipos medios de gravamen. TMA (parte autonómica)");
		jTFTMA.getAccessibleContext().setAccessibleName("Tipos medios de gravamen. TMA (parte autonómica)");
		jTFTMA.getAccessibleContext().setAccessibleDescription("Tipos medios de gravamen. TMA (parte autonómica)");
		gridBagConstraints25.anchor = GridBagConstraints.WEST;
		gridBagConstraints25.fill = GridBagConstraints.NONE;
		gridBagConstraints25.gridheight = 1;
		gridBagConstraints25.gridwidth = 1;
		gridBagConstraints25.gridx = 4;
		gridBagConstraints25.gridy = 9;
		gridBagConstraints25.ipadx = 0;
		gridBagConstraints25.ipady = 0;
		gridBagConstraints25.weightx = 0.0;
		gridBagConstraints25.weighty = 0.0;
		gridBagConstraints25.insets.bottom = 0;
		gridBagConstraints25.insets.left = 0;
		gridBagConstraints25.insets.right = 0;
		gridBagConstraints25.insets.top = 0;
		caja.add(jTFTMA, gridBagConstraints25);

		// Row 11 description, ipadx 50 to reserve width for the long formula. Example: with 419 at
		// 8000 and 440 at 1000, the text describes 458 as 7000; the same subtraction with 442
		// gives 459.
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(0, false, true, false, false);
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Base liquidable del ahorro sometida a gravamen ([458] = [419] - [440]; [459] = [419] - [442])");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints26.anchor = GridBagConstraints.WEST;
		gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints26.gridheight = 1;
		gridBagConstraints26.gridwidth = 1;
		gridBagConstraints26.gridx = 0;
		gridBagConstraints26.gridy = 11;
		gridBagConstraints26.ipadx = 50;
		gridBagConstraints26.ipady = 0;
		gridBagConstraints26.weightx = 0.0;
		gridBagConstraints26.weighty = 0.0;
		gridBagConstraints26.insets.bottom = 0;
		gridBagConstraints26.insets.left = 20;
		gridBagConstraints26.insets.right = 0;
		gridBagConstraints26.insets.top = 0;
		caja.add(jTPtextpane10, gridBagConstraints26);

		// Box 458 in column 1 of row 11.
		GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
		jLBlabel8 = new JLabel("458");
		jLBlabel8.setName("label8");
		jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel8.setFocusCycleRoot(false);
		jLBlabel8.setFocusable(false);
		jLBlabel8.setRequestFocusEnabled(false);
		jLBlabel8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints27.anchor = GridBagConstraints.EAST;
		gridBagConstraints27.fill = GridBagConstraints.NONE;
		gridBagConstraints27.gridheight = 1;
		gridBagConstraints27.gridwidth = 1;
		gridBagConstraints27.gridx = 1;
		gridBagConstraints27.gridy = 11;
		gridBagConstraints27.ipadx = 5;
		gridBagConstraints27.ipady = 2;
		gridBagConstraints27.weightx = 0.0;
		gridBagConstraints27.weighty = 0.0;
		gridBagConstraints27.insets.bottom = 0;
		gridBagConstraints27.insets.left = 0;
		gridBagConstraints27.insets.right = 0;
		gridBagConstraints27.insets.top = 0;
		jLBlabel8.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel8, gridBagConstraints27);

		// Row 14 description for the savings quotas, using heading format 3 with the detail flag
		// set. Example from its text: 460 at 900 and 462 at 100 give 463 = 1000, while 464 simply
		// copies 461.
		GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(3, false, true, false, false);
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Cuotas correspondientes a la base liquidable del ahorro ([463] = [460] + [462]); ( [464] = [461] )");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints28.anchor = GridBagConstraints.WEST;
		gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints28.gridheight = 1;
		gridBagConstraints28.gridwidth = 1;
		gridBagConstraints28.gridx = 0;
		gridBagConstraints28.gridy = 14;
		gridBagConstraints28.ipadx = 0;
		gridBagConstraints28.ipady = 0;
		gridBagConstraints28.weightx = 0.0;
		gridBagConstraints28.weighty = 0.0;
		gridBagConstraints28.insets.bottom = 0;
		gridBagConstraints28.insets.left = 10;
		gridBagConstraints28.insets.right = 0;
		gridBagConstraints28.insets.top = 0;
		caja.add(jTPtextpane11, gridBagConstraints28);

		// Row 18 deductions heading with a 20-pixel top gap.
		GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(3, true, false, false, false);
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Deducciones de las cuotas íntegras");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints29.anchor = GridBagConstraints.WEST;
		gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints29.gridheight = 1;
		gridBagConstraints29.gridwidth = 1;
		gridBagConstraints29.gridx = 0;
		gridBagConstraints29.gridy = 18;
		gridBagConstraints29.ipadx = 0;
		gridBagConstraints29.ipady = 0;
		gridBagConstraints29.weightx = 0.0;
		gridBagConstraints29.weighty = 0.0;
		gridBagConstraints29.insets.bottom = 0;
		gridBagConstraints29.insets.left = 0;
		gridBagConstraints29.insets.right = 0;
		gridBagConstraints29.insets.top = 20;
		caja.add(jTPtextpane13, gridBagConstraints29);

		// Box 463 in column 1 of row 14.
		GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
		jLBlabel9 = new JLabel("463");
		jLBlabel9.setName("label9");
		jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel9.setFocusCycleRoot(false);
		jLBlabel9.setFocusable(false);
		jLBlabel9.setRequestFocusEnabled(false);
		jLBlabel9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints30.anchor = GridBagConstraints.EAST;
		gridBagConstraints30.fill = GridBagConstraints.NONE;
		gridBagConstraints30.gridheight = 1;
		gridBagConstraints30.gridwidth = 1;
		gridBagConstraints30.gridx = 1;
		gridBagConstraints30.gridy = 14;
		gridBagConstraints30.ipadx = 5;
		gridBagConstraints30.ipady = 2;
		gridBagConstraints30.weightx = 0.0;
		gridBagConstraints30.weighty = 0.0;
		gridBagConstraints30.insets.bottom = 0;
		gridBagConstraints30.insets.left = 0;
		gridBagConstraints30.insets.right = 0;
		gridBagConstraints30.insets.top = 0;
		jLBlabel9.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel9, gridBagConstraints30);

		// Box 465 in column 1 of row 16.
		GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
		jLBlabel10 = new JLabel("465");
		jLBlabel10.setName("label10");
		jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel10.setFocusCycleRoot(false);
		jLBlabel10.setFocusable(false);
		jLBlabel10.setRequestFocusEnabled(false);
		jLBlabel10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints31.anchor = GridBagConstraints.EAST;
		gridBagConstraints31.fill = GridBagConstraints.NONE;
		gridBagConstraints31.gridheight = 1;
		gridBagConstraints31.gridwidth = 1;
		gridBagConstraints31.gridx = 1;
		gridBagConstraints31.gridy = 16;
		gridBagConstraints31.ipadx = 5;
		gridBagConstraints31.ipady = 2;
		gridBagConstraints31.weightx = 0.0;
		gridBagConstraints31.weighty = 0.0;
		gridBagConstraints31.insets.bottom = 0;
		gridBagConstraints31.insets.left = 0;
		gridBagConstraints31.insets.right = 0;
		gridBagConstraints31.insets.top = 0;
		jLBlabel10.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel10, gridBagConstraints31);

		// Box 461 in column 3 of row 12.
		GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
		jLBlabel11 = new JLabel("461");
		jLBlabel11.setName("label11");
		jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel11.setFocusCycleRoot(false);
		jLBlabel11.setFocusable(false);
		jLBlabel11.setRequestFocusEnabled(false);
		jLBlabel11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints32.anchor = GridBagConstraints.EAST;
		gridBagConstraints32.fill = GridBagConstraints.NONE;
		gridBagConstraints32.gridheight = 1;
		gridBagConstraints32.gridwidth = 1;
		gridBagConstraints32.gridx = 3;
		gridBagConstraints32.gridy = 12;
		gridBagConstraints32.ipadx = 5;
		gridBagConstraints32.ipady = 2;
		gridBagConstraints32.weightx = 0.0;
		gridBagConstraints32.weighty = 0.0;
		gridBagConstraints32.insets.bottom = 0;
		gridBagConstraints32.insets.left = 0;
		gridBagConstraints32.insets.right = 0;
		gridBagConstraints32.insets.top = 0;
		jLBlabel11.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel11, gridBagConstraints32);

		// Box 464 in column 3 of row 14.
		GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
		jLBlabel111 = new JLabel("464");
		jLBlabel111.setName("label111");
		jLBlabel111.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel111.setFocusCycleRoot(false);
		jLBlabel111.setFocusable(false);
		jLBlabel111.setRequestFocusEnabled(false);
		jLBlabel111.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints33.anchor = GridBagConstraints.EAST;
		gridBagConstraints33.fill = GridBagConstraints.NONE;
		gridBagConstraints33.gridheight = 1;
		gridBagConstraints33.gridwidth = 1;
		gridBagConstraints33.gridx = 3;
		gridBagConstraints33.gridy = 14;
		gridBagConstraints33.ipadx = 5;
		gridBagConstraints33.ipady = 2;
		gridBagConstraints33.weightx = 0.0;
		gridBagConstraints33.weighty = 0.0;
		gridBagConstraints33.insets.bottom = 0;
		gridBagConstraints33.insets.left = 0;
		gridBagConstraints33.insets.right = 0;
		gridBagConstraints33.insets.top = 0;
		jLBlabel111.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel111, gridBagConstraints33);

		// Box 466 in column 3 of row 17.
		GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
		jLBlabel12 = new JLabel("466");
		jLBlabel12.setName("label12");
		jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel12.setFocusCycleRoot(false);
		jLBlabel12.setFocusable(false);
		jLBlabel12.setRequestFocusEnabled(false);
		jLBlabel12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints34.anchor = GridBagConstraints.EAST;
		gridBagConstraints34.fill = GridBagConstraints.NONE;
		gridBagConstraints34.gridheight = 1;
		gridBagConstraints34.gridwidth = 1;
		gridBagConstraints34.gridx = 3;
		gridBagConstraints34.gridy = 17;
		gridBagConstraints34.ipadx = 5;
		gridBagConstraints34.ipady = 2;
		gridBagConstraints34.weightx = 0.0;
		gridBagConstraints34.weighty = 0.0;
		gridBagConstraints34.insets.bottom = 0;
		gridBagConstraints34.insets.left = 0;
		gridBagConstraints34.insets.right = 0;
		gridBagConstraints34.insets.top = 0;
		jLBlabel12.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel12, gridBagConstraints34);

		// Entry CIEEST in column 2 of row 14, next to box 463.
		GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
		jTFCIEEST = new JTextField("");
		jTFCIEEST.setName("CIEEST");
		jTFCIEEST.setColumns(12);
		jTFCIEEST.setToolTipText("Cuotas correspondientes a la base liquidable del ahorro ([463] = [460] + [462]); ( [464] = [461] )(parte estatal)");
		jTFCIEEST.getAccessibleContext().setAccessibleName(
				"Cuotas correspondientes a la base liquidable del ahorro ([463] = [460] + [462]); ( [464] = [461] )(parte estatal)");
		jTFCIEEST.getAccessibleContext().setAccessibleDescription(
				"Cuotas correspondientes a la base liquidable del ahorro ([463] = [460] + [462]); ( [464] = [461] )(parte estatal)");
		gridBagConstraints35.anchor = GridBagConstraints.WEST;
		gridBagConstraints35.fill = GridBagConstraints.NONE;
		gridBagConstraints35.gridheight = 1;
		gridBagConstraints35.gridwidth = 1;
		gridBagConstraints35.gridx = 2;
		gridBagConstraints35.gridy = 14;
		gridBagConstraints35.ipadx = 0;
		gridBagConstraints35.ipady = 0;
		gridBagConstraints35.weightx = 0.0;
		gridBagConstraints35.weighty = 0.0;
		gridBagConstraints35.insets.bottom = 0;
		gridBagConstraints35.insets.left = 0;
		gridBagConstraints35.insets.right = 0;
		gridBagConstraints35.insets.top = 0;
		caja.add(jTFCIEEST, gridBagConstraints35);

		// Entry CINTEST in column 2 of row 16, next to box 465.
		GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
		jTFCINTEST = new JTextField("");
		jTFCINTEST.setName("CINTEST");
		jTFCINTEST.setColumns(12);
		jTFCINTEST.setToolTipText("Cuotas íntegras (parte estatal)");
		jTFCINTEST.getAccessibleContext().setAccessibleName("Cuotas íntegras (parte estatal)");
		jTFCINTEST.getAccessibleContext().setAccessibleDescription("Cuotas íntegras (parte estatal)");
		gridBagConstraints36.anchor = GridBagConstraints.WEST;
		gridBagConstraints36.fill = GridBagConstraints.NONE;
		gridBagConstraints36.gridheight = 1;
		gridBagConstraints36.gridwidth = 1;
		gridBagConstraints36.gridx = 2;
		gridBagConstraints36.gridy = 16;
		gridBagConstraints36.ipadx = 0;
		gridBagConstraints36.ipady = 0;
		gridBagConstraints36.weightx = 0.0;
		gridBagConstraints36.weighty = 0.0;
		gridBagConstraints36.insets.bottom = 0;
		gridBagConstraints36.insets.left = 0;
		gridBagConstraints36.insets.right = 0;
		gridBagConstraints36.insets.top = 0;
		caja.add(jTFCINTEST, gridBagConstraints36);

		// Entry named CIEAUT in column 4 of row 12, next to box 461.
		GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
		jTFCIEAUT = new JTextField("");
		jTFCIEAUT.setName("CIEAUT");
		jTFCIEAUT.setColumns(12);
		jTFCIEAUT.setToolTipText("Aplicación de la escala de gravamen del ahorro al importe de las casillas 458 y 459 (parte autonómica)");
		jTFCIEAUT.getAccessibleContext().setAccessibleName(
				"Aplicación de la escala de gravamen del ahorro al importe de las casillas 458 y 459 (parte autonómica)");
		jTFCIEAUT.getAccessibleContext().setAccessibleDescription(
				"Aplicación de la escala de gravamen del ahorro al importe de las casillas 458 y 459 (parte autonómica)");
		gridBagConstraints37.anchor = GridBagConstraints.WEST;
		gridBagConstraints37.fill = GridBagConstraints.NONE;
		gridBagConstraints37.gridheight = 1;
		gridBagConstraints37.gridwidth = 1;
		gridBagConstraints37.gridx = 4;
		gridBagConstraints37.gridy = 12;
		gridBagConstraints37.ipadx = 0;
		gridBagConstraints37.ipady = 0;
		gridBagConstraints37.weightx = 0.0;
		gridBagConstraints37.weighty = 0.0;
		gridBagConstraints37.insets.bottom = 0;
		gridBagConstraints37.insets.left = 0;
		gridBagConstraints37.insets.right = 0;
		gridBagConstraints37.insets.top = 0;
		caja.add(jTFCIEAUT, gridBagConstraints37);

		// Entry named CIEAUT in column 4 of row 14, next to box 464.
		GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
		jTFCIEAUT = new JTextField("");
		jTFCIEAUT.setName("CIEAUT");
		jTFCIEAUT.setColumns(12);
		jTFCIEAUT.setToolTipText("Aplicación de la escala de gravamen del ahorro al importe de las casillas 458 y 459 (parte autonómica)");
		jTFCIEAUT.getAccessibleContext().setAccessibleName(
				"Aplicación de la escala de gravamen del ahorro al importe de las casillas 458 y 459 (parte autonómica)");
		jTFCIEAUT.getAccessibleContext().setAccessibleDescription(
				"Aplicación de la escala de gravamen del ahorro al importe de las casillas 458 y 459 (parte autonómica)");
		gridBagConstraints38.anchor = GridBagConstraints.WEST;
		gridBagConstraints38.fill = GridBagConstraints.NONE;
		gridBagConstraints38.gridheight = 1;
		gridBagConstraints38.gridwidth = 1;
		gridBagConstraints38.gridx = 4;
		gridBagConstraints38.gridy = 14;
		gridBagConstraints38.ipadx = 0;
		gridBagConstraints38.ipady = 0;
		gridBagConstraints38.weightx = 0.0;
		gridBagConstraints38.weighty = 0.0;
		gridBagConstraints38.insets.bottom = 0;
		gridBagConstraints38.insets.left = 0;
		gridBagConstraints38.insets.right = 0;
		gridBagConstraints38.insets.top = 0;
		caja.add(jTFCIEAUT, gridBagConstraints38);

		// Entry CINTAUT in column 4 of row 17, next to box 466.
		GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
		jTFCINTAUT = new JTextField("");
		jTFCINTAUT.setName("CINTAUT");
		jTFCINTAUT.setColumns(12);
		jTFCINTAUT.setToolTipText("Cuotas íntegras (parte autonómica)");
		jTFCINTAUT.getAccessibleContext().setAccessibleName("Cuotas íntegras (parte autonómica)");
		jTFCINTAUT.getAccessibleContext().setAccessibleDescription("Cuotas íntegras (parte autonómica)");
		gridBagConstraints39.anchor = GridBagConstraints.WEST;
		gridBagConstraints39.fill = GridBagConstraints.NONE;
		gridBagConstraints39.gridheight = 1;
		gridBagConstraints39.gridwidth = 1;
		gridBagConstraints39.gridx = 4;
		gridBagConstraints39.gridy = 17;
		gridBagConstraints39.ipadx = 0;
		gridBagConstraints39.ipady = 0;
		gridBagConstraints39.weightx = 0.0;
		gridBagConstraints39.weighty = 0.0;
		gridBagConstraints39.insets.bottom = 0;
		gridBagConstraints39.insets.left = 0;
		gridBagConstraints39.insets.right = 0;
		gridBagConstraints39.insets.top = 0;
		caja.add(jTFCINTAUT, gridBagConstraints39);

		// Row 19 description of the main-home deduction, indented 10 like a subheading.
		GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
		jTPtextpane14 = new JTextPaneRaya();
		jTPtextpane14.setFormato(3, false, true, false, false);
		jTPtextpane14.setName("textpane14");
		jTPtextpane14.setText("Deducción por inversión en vivienda habitual");
		jTPtextpane14.setEditable(false);
		jTPtextpane14.setFocusCycleRoot(false);
		jTPtextpane14.setFocusable(false);
		jTPtextpane14.setRequestFocusEnabled(false);
		jTPtextpane14.setOpaque(false);
		jTPtextpane14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints40.anchor = GridBagConstraints.WEST;
		gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints40.gridheight = 1;
		gridBagConstraints40.gridwidth = 1;
		gridBagConstraints40.gridx = 0;
		gridBagConstraints40.gridy = 19;
		gridBagConstraints40.ipadx = 0;
		gridBagConstraints40.ipady = 0;
		gridBagConstraints40.weightx = 0.0;
		gridBagConstraints40.weighty = 0.0;
		gridBagConstraints40.insets.bottom = 0;
		gridBagConstraints40.insets.left = 10;
		gridBagConstraints40.insets.right = 0;
		gridBagConstraints40.insets.top = 0;
		caja.add(jTPtextpane14, gridBagConstraints40);

		// Row 22 description, indented 20 under the row 21 subheading.
		GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
		jTPtextpane15 = new JTextPaneRaya();
		jTPtextpane15.setFormato(0, false, true, false, false);
		jTPtextpane15.setName("textpane15");
		jTPtextpane15.setText("Por inversiones o gastos de interés cultural");
		jTPtextpane15.setEditable(false);
		jTPtextpane15.setFocusCycleRoot(false);
		jTPtextpane15.setFocusable(false);
		jTPtextpane15.setRequestFocusEnabled(false);
		jTPtextpane15.setOpaque(false);
		jTPtextpane15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints41.anchor = GridBagConstraints.WEST;
		gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints41.gridheight = 1;
		gridBagConstraints41.gridwidth = 1;
		gridBagConstraints41.gridx = 0;
		gridBagConstraints41.gridy = 22;
		gridBagConstraints41.ipadx = 0;
		gridBagConstraints41.ipady = 0;
		gridBagConstraints41.weightx = 0.0;
		gridBagConstraints41.weighty = 0.0;
		gridBagConstraints41.insets.bottom = 0;
		gridBagConstraints41.insets.left = 20;
		gridBagConstraints41.insets.right = 0;
		gridBagConstraints41.insets.top = 0;
		caja.add(jTPtextpane15, gridBagConstraints41);

		// Row 23 description, indented 20.
		GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
		jTPtextpane16 = new JTextPaneRaya();
		jTPtextpane16.setFormato(0, false, true, false, false);
		jTPtextpane16.setName("textpane16");
		jTPtextpane16.setText("Por donativos");
		jTPtextpane16.setEditable(false);
		jTPtextpane16.setFocusCycleRoot(false);
		jTPtextpane16.setFocusable(false);
		jTPtextpane16.setRequestFocusEnabled(false);
		jTPtextpane16.setOpaque(false);
		jTPtextpane16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints42.anchor = GridBagConstraints.WEST;
		gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints42.gridheight = 1;
		gridBagConstraints42.gridwidth = 1;
		gridBagConstraints42.gridx = 0;
		gridBagConstraints42.gridy = 23;
		gridBagConstraints42.ipadx = 0;
		gridBagConstraints42.ipady = 0;
		gridBagConstraints42.weightx = 0.0;
		gridBagConstraints42.weighty = 0.0;
		gridBagConstraints42.insets.bottom = 0;
		gridBagConstraints42.insets.left = 20;
		gridBagConstraints42.insets.right = 0;
		gridBagConstraints42.insets.top = 0;
		caja.add(jTPtextpane16, gridBagConstraints42);

		// Row 24 description, indented 20.
		GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
		jTPtextpane18 = new JTextPaneRaya();
		jTPtextpane18.setFormato(0, false, true, false, false);
		jTPtextpane18.setName("textpane18");
		jTPtextpane18.setText("Por incentivos y estímulos a la inversión empresarial");
		jTPtextpane18.setEditable(false);
		jTPtextpane18.setFocusCycleRoot(false);
		jTPtextpane18.setFocusable(false);
		jTPtextpane18.setRequestFocusEnabled(false);
		jTPtextpane18.setOpaque(false);
		jTPtextpane18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints43.anchor = GridBagConstraints.WEST;
		gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints43.gridheight = 1;
		gridBagConstraints43.gridwidth = 1;
		gridBagConstraints43.gridx = 0;
		gridBagConstraints43.gridy = 24;
		gridBagConstraints43.ipadx = 0;
		gridBagConstraints43.ipady = 0;
		gridBagConstraints43.weightx = 0.0;
		gridBagConstraints43.weighty = 0.0;
		gridBagConstraints43.insets.bottom = 0;
		gridBagConstraints43.insets.left = 20;
		gridBagConstraints43.insets.right = 0;
		gridBagConstraints43.insets.top = 0;
		caja.add(jTPtextpane18, gridBagConstraints43);

		// Row 25 description, indented 20.
		GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
		jTPtextpane19 = new JTextPaneRaya();
		jTPtextpane19.setFormato(0, false, true, false, false);
		jTPtextpane19.setName("textpane19");
		jTPtextpane19.setText("Por dotaciones a la Reserva para Inversiones en Canarias (Ley 19/1994)");
		jTPtextpane19.setEditable(false);
		jTPtextpane19.setFocusCycleRoot(false);
		jTPtextpane19.setFocusable(false);
		jTPtextpane19.setRequestFocusEnabled(false);
		jTPtextpane19.setOpaque(false);
		jTPtextpane19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints44.anchor = GridBagConstraints.WEST;
		gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints44.gridheight = 1;
		gridBagConstraints44.gridwidth = 1;
		gridBagConstraints44.gridx = 0;
		gridBagConstraints44.gridy = 25;
		gridBagConstraints44.ipadx = 0;
		gridBagConstraints44.ipady = 0;
		gridBagConstraints44.weightx = 0.0;
		gridBagConstraints44.weighty = 0.0;
		gridBagConstraints44.insets.bottom = 0;
		gridBagConstraints44.insets.left = 20;
		gridBagConstraints44.insets.right = 0;
		gridBagConstraints44.insets.top = 0;
		caja.add(jTPtextpane19, gridBagConstraints44);

		// Row 26 description, indented 20; the text is split over two literals.
		GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
		jTPtextpane20 = new JTextPaneRaya();
		jTPtextpane20.setFormato(0, false, true, false, false);
		jTPtextpane20.setName("textpane20");
		jTPtextpane20
						.setText("Por rendimientos derivados de la venta de bienes corporales producidos en Canarias "
								+ "(Ley 19/1994)");
		jTPtextpane20.setEditable(false);
		jTPtextpane20.setFocusCycleRoot(false);
		jTPtextpane20.setFocusable(false);
		jTPtextpane20.setRequestFocusEnabled(false);
		jTPtextpane20.setOpaque(false);
		jTPtextpane20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints45.anchor = GridBagConstraints.WEST;
		gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints45.gridheight = 1;
		gridBagConstraints45.gridwidth = 1;
		gridBagConstraints45.gridx = 0;
		gridBagConstraints45.gridy = 26;
		gridBagConstraints45.ipadx = 0;
		gridBagConstraints45.ipady = 0;
		gridBagConstraints45.weightx = 0.0;
		gridBagConstraints45.weighty = 0.0;
		gridBagConstraints45.insets.bottom = 0;
		gridBagConstraints45.insets.left = 20;
		gridBagConstraints45.insets.right = 0;
		gridBagConstraints45.insets.top = 0;
		caja.add(jTPtextpane20, gridBagConstraints45);

		// Row 27 description, indented 20.
		GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
		jTPtextpane21 = new JTextPaneRaya();
		jTPtextpane21.setFormato(0, false, true, false, false);
		jTPtextpane21.setName("textpane21");
		jTPtextpane21.setText("Por rentas obtenidas en Ceuta o Melilla");
		jTPtextpane21.setEditable(false);
		jTPtextpane21.setFocusCycleRoot(false);
		jTPtextpane21.setFocusable(false);
		jTPtextpane21.setRequestFocusEnabled(false);
		jTPtextpane21.setOpaque(false);
		jTPtextpane21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints46.anchor = GridBagConstraints.WEST;
		gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints46.gridheight = 1;
		gridBagConstraints46.gridwidth = 1;
		gridBagConstraints46.gridx = 0;
		gridBagConstraints46.gridy = 27;
		gridBagConstraints46.ipadx = 0;
		gridBagConstraints46.ipady = 0;
		gridBagConstraints46.weightx = 0.0;
		gridBagConstraints46.weighty = 0.0;
		gridBagConstraints46.insets.bottom = 0;
		gridBagConstraints46.insets.left = 20;
		gridBagConstraints46.insets.right = 0;
		gridBagConstraints46.insets.top = 0;
		caja.add(jTPtextpane21, gridBagConstraints46);

		// Row 28 description, indented 20.
		GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
		jTPtextpane22 = new JTextPaneRaya();
		jTPtextpane22.setFormato(0, false, true, false, false);
		jTPtextpane22.setName("textpane22");
		jTPtextpane22.setText("Por cantidades depositadas en cuentas ahorro-empresa");
		jTPtextpane22.setEditable(false);
		jTPtextpane22.setFocusCycleRoot(false);
		jTPtextpane22.setFocusable(false);
		jTPtextpane22.setRequestFocusEnabled(false);
		jTPtextpane22.setOpaque(false);
		jTPtextpane22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints47.anchor = GridBagConstraints.WEST;
		gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints47.gridheight = 1;
		gridBagConstraints47.gridwidth = 1;
		gridBagConstraints47.gridx = 0;
		gridBagConstraints47.gridy = 28;
		gridBagConstraints47.ipadx = 0;
		gridBagConstraints47.ipady = 0;
		gridBagConstraints47.weightx = 0.0;
		gridBagConstraints47.weighty = 0.0;
		gridBagConstraints47.insets.bottom = 0;
		gridBagConstraints47.insets.left = 20;
		gridBagConstraints47.insets.right = 0;
		gridBagConstraints47.insets.top = 0;
		caja.add(jTPtextpane22, gridBagConstraints47);

		// Box 491 in column 3 of row 33, beside the regional deduction sum.
		GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
		jLBlabel13 = new JLabel("491");
		jLBlabel13.setName("label13");
		jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel13.setFocusCycleRoot(false);
		jLBlabel13.setFocusable(false);
		jLBlabel13.setRequestFocusEnabled(false);
		jLBlabel13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints48.anchor = GridBagConstraints.EAST;
		gridBagConstraints48.fill = GridBagConstraints.NONE;
		gridBagConstraints48.gridheight = 1;
		gridBagConstraints48.gridwidth = 1;
		gridBagConstraints48.gridx = 3;
		gridBagConstraints48.gridy = 33;
		gridBagConstraints48.ipadx = 5;
		gridBagConstraints48.ipady = 2;
		gridBagConstraints48.weightx = 0.0;
		gridBagConstraints48.weighty = 0.0;
		gridBagConstraints48.insets.bottom = 0;
		gridBagConstraints48.insets.left = 0;
		gridBagConstraints48.insets.right = 0;
		gridBagConstraints48.insets.top = 0;
		jLBlabel13.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel13, gridBagConstraints48);

		// Box 470 in column 1 of row 19.
		GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
		jLBlabel14 = new JLabel("470");
		jLBlabel14.setName("label14");
		jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel14.setFocusCycleRoot(false);
		jLBlabel14.setFocusable(false);
		jLBlabel14.setRequestFocusEnabled(false);
		jLBlabel14.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints49.anchor = GridBagConstraints.EAST;
		gridBagConstraints49.fill = GridBagConstraints.NONE;
		gridBagConstraints49.gridheight = 1;
		gridBagConstraints49.gridwidth = 1;
		gridBagConstraints49.gridx = 1;
		gridBagConstraints49.gridy = 19;
		gridBagConstraints49.ipadx = 5;
		gridBagConstraints49.ipady = 2;
		gridBagConstraints49.weightx = 0.0;
		gridBagConstraints49.weighty = 0.0;
		gridBagConstraints49.insets.bottom = 0;
		gridBagConstraints49.insets.left = 0;
		gridBagConstraints49.insets.right = 0;
		gridBagConstraints49.insets.top = 0;
		jLBlabel14.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel14, gridBagConstraints49);

		// Box 471 in column 3 of row 19.
		GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
		jLBlabel15 = new JLabel("471");
		jLBlabel15.setName("label15");
		jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel15.setFocusCycleRoot(false);
		jLBlabel15.setFocusable(false);
		jLBlabel15.setRequestFocusEnabled(false);
		jLBlabel15.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints50.anchor = GridBagConstraints.EAST;
		gridBagConstraints50.fill = GridBagConstraints.NONE;
		gridBagConstraints50.gridheight = 1;
		gridBagConstraints50.gridwidth = 1;
		gridBagConstraints50.gridx = 3;
		gridBagConstraints50.gridy = 19;
		gridBagConstraints50.ipadx = 5;
		gridBagConstraints50.ipady = 2;
		gridBagConstraints50.weightx = 0.0;
		gridBagConstraints50.weighty = 0.0;
		gridBagConstraints50.insets.bottom = 0;
		gridBagConstraints50.insets.left = 0;
		gridBagConstraints50.insets.right = 0;
		gridBagConstraints50.insets.top = 0;
		jLBlabel15.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel15, gridBagConstraints50);

		// Box 473 in column 1 of row 22.
		GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
		jLBlabel16 = new JLabel("473");
		jLBlabel16.setName("label16");
		jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel16.setFocusCycleRoot(false);
		jLBlabel16.setFocusable(false);
		jLBlabel16.setRequestFocusEnabled(false);
		jLBlabel16.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints51.anchor = GridBagConstraints.EAST;
		gridBagConstraints51.fill = GridBagConstraints.NONE;
		gridBagConstraints51.gridheight = 1;
		gridBagConstraints51.gridwidth = 1;
		gridBagConstraints51.gridx = 1;
		gridBagConstraints51.gridy = 22;
		gridBagConstraints51.ipadx = 5;
		gridBagConstraints51.ipady = 2;
		gridBagConstraints51.weightx = 0.0;
		gridBagConstraints51.weighty = 0.0;
		gridBagConstraints51.insets.bottom = 0;
		gridBagConstraints51.insets.left = 0;
		gridBagConstraints51.insets.right = 0;
		gridBagConstraints51.insets.top = 0;
		jLBlabel16.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel16, gridBagConstraints51);

		// Box 474 in column 3 of row 22.
		GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
		jLBlabel17 = new JLabel("474");
		jLBlabel17.setName("label17");
		jLBlabel17.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel17.setFocusCycleRoot(false);
		jLBlabel17.setFocusable(false);
		jLBlabel17.setRequestFocusEnabled(false);
		jLBlabel17.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints52.anchor = GridBagConstraints.EAST;
		gridBagConstraints52.fill = GridBagConstraints.NONE;
		gridBagConstraints52.gridheight = 1;
		gridBagConstraints52.gridwidth = 1;
		gridBagConstraints52.gridx = 3;
		gridBagConstraints52.gridy = 22;
		gridBagConstraints52.ipadx = 5;
		gridBagConstraints52.ipady = 2;
		gridBagConstraints52.weightx = 0.0;
		gridBagConstraints52.weighty = 0.0;
		gridBagConstraints52.insets.bottom = 0;
		gridBagConstraints52.insets.left = 0;
		gridBagConstraints52.insets.right = 0;
		gridBagConstraints52.insets.top = 0;
		jLBlabel17.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel17, gridBagConstraints52);

		// Box 475 in column 1 of row 23.
		GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
		jLBlabel18 = new JLabel("475");
		jLBlabel18.setName("label18");
		jLBlabel18.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel18.setFocusCycleRoot(false);
		jLBlabel18.setFocusable(false);
		jLBlabel18.setRequestFocusEnabled(false);
		jLBlabel18.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints53.anchor = GridBagConstraints.EAST;
		gridBagConstraints53.fill = GridBagConstraints.NONE;
		gridBagConstraints53.gridheight = 1;
		gridBagConstraints53.gridwidth = 1;
		gridBagConstraints53.gridx = 1;
		gridBagConstraints53.gridy = 23;
		gridBagConstraints53.ipadx = 5;
		gridBagConstraints53.ipady = 2;
		gridBagConstraints53.weightx = 0.0;
		gridBagConstraints53.weighty = 0.0;
		gridBagConstraints53.insets.bottom = 0;
		gridBagConstraints53.insets.left = 0;
		gridBagConstraints53.insets.right = 0;
		gridBagConstraints53.insets.top = 0;
		jLBlabel18.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel18, gridBagConstraints53);

		// Box 476 in column 3 of row 23.
		GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
		jLBlabel19 = new JLabel("476");
		jLBlabel19.setName("label19");
		jLBlabel19.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel19.setFocusCycleRoot(false);
		jLBlabel19.setFocusable(false);
		jLBlabel19.setRequestFocusEnabled(false);
		jLBlabel19.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints54.anchor = GridBagConstraints.EAST;
		gridBagConstraints54.fill = GridBagConstraints.NONE;
		gridBagConstraints54.gridheight = 1;
		gridBagConstraints54.gridwidth = 1;
		gridBagConstraints54.gridx = 3;
		gridBagConstraints54.gridy = 23;
		gridBagConstraints54.ipadx = 5;
		gridBagConstraints54.ipady = 2;
		gridBagConstraints54.weightx = 0.0;
		gridBagConstraints54.weighty = 0.0;
		gridBagConstraints54.insets.bottom = 0;
		gridBagConstraints54.insets.left = 0;
		gridBagConstraints54.insets.right = 0;
		gridBagConstraints54.insets.top = 0;
		jLBlabel19.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel19, gridBagConstraints54);

		// Box 477 in column 1 of row 24.
		GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
		jLBlabel20 = new JLabel("477");
		jLBlabel20.setName("label20");
		jLBlabel20.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel20.setFocusCycleRoot(false);
		jLBlabel20.setFocusable(false);
		jLBlabel20.setRequestFocusEnabled(false);
		jLBlabel20.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints55.anchor = GridBagConstraints.EAST;
		gridBagConstraints55.fill = GridBagConstraints.NONE;
		gridBagConstraints55.gridheight = 1;
		gridBagConstraints55.gridwidth = 1;
		gridBagConstraints55.gridx = 1;
		gridBagConstraints55.gridy = 24;
		gridBagConstraints55.ipadx = 5;
		gridBagConstraints55.ipady = 2;
		gridBagConstraints55.weightx = 0.0;
		gridBagConstraints55.weighty = 0.0;
		gridBagConstraints55.insets.bottom = 0;
		gridBagConstraints55.insets.left = 0;
		gridBagConstraints55.insets.right = 0;
		gridBagConstraints55.insets.top = 0;
		jLBlabel20.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel20, gridBagConstraints55);

		// Box 478 in column 3 of row 24.
		GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
		jLBlabel21 = new JLabel("478");
		jLBlabel21.setName("label21");
		jLBlabel21.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel21.setFocusCycleRoot(false);
		jLBlabel21.setFocusable(false);
		jLBlabel21.setRequestFocusEnabled(false);
		jLBlabel21.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints56.anchor = GridBagConstraints.EAST;
		gridBagConstraints56.fill = GridBagConstraints.NONE;
		gridBagConstraints56.gridheight = 1;
		gridBagConstraints56.gridwidth = 1;
		gridBagConstraints56.gridx = 3;
		gridBagConstraints56.gridy = 24;
		gridBagConstraints56.ipadx = 5;
		gridBagConstraints56.ipady = 2;
		gridBagConstraints56.weightx = 0.0;
		gridBagConstraints56.weighty = 0.0;
		gridBagConstraints56.insets.bottom = 0;
		gridBagConstraints56.insets.left = 0;
		gridBagConstraints56.insets.right = 0;
		gridBagConstraints56.insets.top = 0;
		jLBlabel21.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel21, gridBagConstraints56);

		// Box 479 in column 1 of row 25.
		GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
		jLBlabel22 = new JLabel("479");
		jLBlabel22.setName("label22");
		jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel22.setFocusCycleRoot(false);
		jLBlabel22.setFocusable(false);
		jLBlabel22.setRequestFocusEnabled(false);
		jLBlabel22.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints57.anchor = GridBagConstraints.EAST;
		gridBagConstraints57.fill = GridBagConstraints.NONE;
		gridBagConstraints57.gridheight = 1;
		gridBagConstraints57.gridwidth = 1;
		gridBagConstraints57.gridx = 1;
		gridBagConstraints57.gridy = 25;
		gridBagConstraints57.ipadx = 5;
		gridBagConstraints57.ipady = 2;
		gridBagConstraints57.weightx = 0.0;
		gridBagConstraints57.weighty = 0.0;
		gridBagConstraints57.insets.bottom = 0;
		gridBagConstraints57.insets.left = 0;
		gridBagConstraints57.insets.right = 0;
		gridBagConstraints57.insets.top = 0;
		jLBlabel22.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel22, gridBagConstraints57);

		// Box 480 in column 3 of row 25.
		GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
		jLBlabel23 = new JLabel("480");
		jLBlabel23.setName("label23");
		jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel23.setFocusCycleRoot(false);
		jLBlabel23.setFocusable(false);
		jLBlabel23.setRequestFocusEnabled(false);
		jLBlabel23.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints58.anchor = GridBagConstraints.EAST;
		gridBagConstraints58.fill = GridBagConstraints.NONE;
		gridBagConstraints58.gridheight = 1;
		gridBagConstraints58.gridwidth = 1;
		gridBagConstraints58.gridx = 3;
		gridBagConstraints58.gridy = 25;
		gridBagConstraints58.ipadx = 5;
		gridBagConstraints58.ipady = 2;
		gridBagConstraints58.weightx = 0.0;
		gridBagConstraints58.weighty = 0.0;
		gridBagConstraints58.insets.bottom = 0;
		gridBagConstraints58.insets.left = 0;
		gridBagConstraints58.insets.right = 0;
		gridBagConstraints58.insets.top = 0;
		jLBlabel23.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel23, gridBagConstraints58);

		// Box 481 in column 1 of row 26.
		GridBagConstraints gridBagConstraints59 = new GridBagConstraints();
		jLBlabel24 = new JLabel("481");
		jLBlabel24.setName("label24");
		jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel24.setFocusCycleRoot(false);
		jLBlabel24.setFocusable(false);
		jLBlabel24.setRequestFocusEnabled(false);
		jLBlabel24.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints59.anchor = GridBagConstraints.EAST;
		gridBagConstraints59.fill = GridBagConstraints.NONE;
		gridBagConstraints59.gridheight = 1;
		gridBagConstraints59.gridwidth = 1;
		gridBagConstraints59.gridx = 1;
		gridBagConstraints59.gridy = 26;
		gridBagConstraints59.ipadx = 5;
		gridBagConstraints59.ipady = 2;
		gridBagConstraints59.weightx = 0.0;
		gridBagConstraints59.weighty = 0.0;
		gridBagConstraints59.insets.bottom = 0;
		gridBagConstraints59.insets.left = 0;
		gridBagConstraints59.insets.right = 0;
		gridBagConstraints59.insets.top = 0;
		jLBlabel24.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel24, gridBagConstraints59);

		// Box 482 in column 3 of row 26.
		GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
		jLBlabel25 = new JLabel("482");
		jLBlabel25.setName("label25");
		jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel25.setFocusCycleRoot(false);
		jLBlabel25.setFocusable(false);
		jLBlabel25.setRequestFocusEnabled(false);
		jLBlabel25.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints60.anchor = GridBagConstraints.EAST;
		gridBagConstraints60.fill = GridBagConstraints.NONE;
		gridBagConstraints60.gridheight = 1;
		gridBagConstraints60.gridwidth = 1;
		gridBagConstraints60.gridx = 3;
		gridBagConstraints60.gridy = 26;
		gridBagConstraints60.ipadx = 5;
		gridBagConstraints60.ipady = 2;
		gridBagConstraints60.weightx = 0.0;
		gridBagConstraints60.weighty = 0.0;
		gridBagConstraints60.insets.bottom = 0;
		gridBagConstraints60.insets.left = 0;
		gridBagConstraints60.insets.right = 0;
		gridBagConstraints60.insets.top = 0;
		jLBlabel25.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel25, gridBagConstraints60);

		// Box 483 in column 1 of row 27.
		GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
		jLBlabel26 = new JLabel("483");
		jLBlabel26.setName("label26");
		jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel26.setFocusCycleRoot(false);
		jLBlabel26.setFocusable(false);
		jLBlabel26.setRequestFocusEnabled(false);
		jLBlabel26.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints61.anchor = GridBagConstraints.EAST;
		gridBagConstraints61.fill = GridBagConstraints.NONE;
		gridBagConstraints61.gridheight = 1;
		gridBagConstraints61.gridwidth = 1;
		gridBagConstraints61.gridx = 1;
		gridBagConstraints61.gridy = 27;
		gridBagConstraints61.ipadx = 5;
		gridBagConstraints61.ipady = 2;
		gridBagConstraints61.weightx = 0.0;
		gridBagConstraints61.weighty = 0.0;
		gridBagConstraints61.insets.bottom = 0;
		gridBagConstraints61.insets.left = 0;
		gridBagConstraints61.insets.right = 0;
		gridBagConstraints61.insets.top = 0;
		jLBlabel26.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel26, gridBagConstraints61);

		// Box 484 in column 3 of row 27.
		GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
		jLBlabel27 = new JLabel("484");
		jLBlabel27.setName("label27");
		jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel27.setFocusCycleRoot(false);
		jLBlabel27.setFocusable(false);
		jLBlabel27.setRequestFocusEnabled(false);
		jLBlabel27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints62.anchor = GridBagConstraints.EAST;
		gridBagConstraints62.fill = GridBagConstraints.NONE;
		gridBagConstraints62.gridheight = 1;
		gridBagConstraints62.gridwidth = 1;
		gridBagConstraints62.gridx = 3;
		gridBagConstraints62.gridy = 27;
		gridBagConstraints62.ipadx = 5;
		gridBagConstraints62.ipady = 2;
		gridBagConstraints62.weightx = 0.0;
		gridBagConstraints62.weighty = 0.0;
		gridBagConstraints62.insets.bottom = 0;
		gridBagConstraints62.insets.left = 0;
		gridBagConstraints62.insets.right = 0;
		gridBagConstraints62.insets.top = 0;
		jLBlabel27.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel27, gridBagConstraints62);

		// Box 485 in column 1 of row 28.
		GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
		jLBlabel28 = new JLabel("485");
		jLBlabel28.setName("label28");
		jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel28.setFocusCycleRoot(false);
		jLBlabel28.setFocusable(false);
		jLBlabel28.setRequestFocusEnabled(false);
		jLBlabel28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints63.anchor = GridBagConstraints.EAST;
		gridBagConstraints63.fill = GridBagConstraints.NONE;
		gridBagConstraints63.gridheight = 1;
		gridBagConstraints63.gridwidth = 1;
		gridBagConstraints63.gridx = 1;
		gridBagConstraints63.gridy = 28;
		gridBagConstraints63.ipadx = 5;
		gridBagConstraints63.ipady = 2;
		gridBagConstraints63.weightx = 0.0;
		gridBagConstraints63.weighty = 0.0;
		gridBagConstraints63.insets.bottom = 0;
		gridBagConstraints63.insets.left = 0;
		gridBagConstraints63.insets.right = 0;
		gridBagConstraints63.insets.top = 0;
		jLBlabel28.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel28, gridBagConstraints63);

		// Box 486 in column 3 of row 28.
		GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
		jLBlabel29 = new JLabel("486");
		jLBlabel29.setName("label29");
		jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel29.setFocusCycleRoot(false);
		jLBlabel29.setFocusable(false);
		jLBlabel29.setRequestFocusEnabled(false);
		jLBlabel29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints64.anchor = GridBagConstraints.EAST;
		gridBagConstraints64.fill = GridBagConstraints.NONE;
		gridBagConstraints64.gridheight = 1;
		gridBagConstraints64.gridwidth = 1;
		gridBagConstraints64.gridx = 3;
		gridBagConstraints64.gridy = 28;
		gridBagConstraints64.ipadx = 5;
		gridBagConstraints64.ipady = 2;
		gridBagConstraints64.weightx = 0.0;
		gridBagConstraints64.weighty = 0.0;
		gridBagConstraints64.insets.bottom = 0;
		gridBagConstraints64.insets.left = 0;
		gridBagConstraints64.insets.right = 0;
		gridBagConstraints64.insets.top = 0;
		jLBlabel29.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel29, gridBagConstraints64);

		// State main-home entry DED1E in column 2 of row 19, next to box 470.
		GridBagConstraints gridBagConstraints65 = new GridBagConstraints();
		jTFDED1E = new JTextField("");
		jTFDED1E.setName("DED1E");
		jTFDED1E.setColumns(12);
		jTFDED1E.setToolTipText("Deducción por inversión en vivienda habitual (parte estatal)");
		jTFDED1E.getAccessibleContext().setAccessibleName(
				"Deducción por inversión en vivienda habitual (parte estatal)");
		jTFDED1E.getAccessibleContext().setAccessibleDescription(
				"Deducción por inversión en vivienda habitual (parte estatal)");
		gridBagConstraints65.anchor = GridBagConstraints.WEST;
		gridBagConstraints65.fill = GridBagConstraints.NONE;
		gridBagConstraints65.gridheight = 1;
		gridBagConstraints65.gridwidth = 1;
		gridBagConstraints65.gridx = 2;
		gridBagConstraints65.gridy = 19;
		gridBagConstraints65.ipadx = 0;
		gridBagConstraints65.ipady = 0;
		gridBagConstraints65.weightx = 0.0;
		gridBagConstraints65.weighty = 0.0;
		gridBagConstraints65.insets.bottom = 0;
		gridBagConstraints65.insets.left = 0;
		gridBagConstraints65.insets.right = 0;
		gridBagConstraints65.insets.top = 0;
		caja.add(jTFDED1E, gridBagConstraints65);

		// Regional main-home entry DED1A in column 4 of row 19, next to box 471.
		GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
		jTFDED1A = new JTextField("");
		jTFDED1A.setName("DED1A");
		jTFDED1A.setColumns(12);
		jTFDED1A.setToolTipText("Deducción por inversión en vivienda habitual (parte autonómica)");
		jTFDED1A.getAccessibleContext().setAccessibleName(
				"Deducción por inversión en vivienda habitual (parte autonómica)");
		jTFDED1A.getAccessibleContext().setAccessibleDescription(
				"Deducción por inversión en vivienda habitual (parte autonómica)");
		gridBagConstraints66.anchor = GridBagConstraints.WEST;
		gridBagConstraints66.fill = GridBagConstraints.NONE;
		gridBagConstraints66.gridheight = 1;
		gridBagConstraints66.gridwidth = 1;
		gridBagConstraints66.gridx = 4;
		gridBagConstraints66.gridy = 19;
		gridBagConstraints66.ipadx = 0;
		gridBagConstraints66.ipady = 0;
		gridBagConstraints66.weightx = 0.0;
		gridBagConstraints66.weighty = 0.0;
		gridBagConstraints66.insets.bottom = 0;
		gridBagConstraints66.insets.left = 0;
		gridBagConstraints66.insets.right = 0;
		gridBagConstraints66.insets.top = 0;
		caja.add(jTFDED1A, gridBagConstraints66);

		// State cultural entry DED2E in column 2 of row 22.
		GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
		jTFDED2E = new JTextField("");
		jTFDED2E.setName("DED2E");
		jTFDED2E.setColumns(12);
		jTFDED2E.setToolTipText("Deducción por inversiones o gastos de interés cultural (parte estatal)");
		jTFDED2E.getAccessibleContext().setAccessibleName(
				"Deducción por inversiones o gastos de interés cultural (parte estatal)");
		jTFDED2E.getAccessibleContext().setAccessibleDescription(
				"Deducción por inversiones o gastos de interés cultural (parte estatal)");
		gridBagConstraints67.anchor = GridBagConstraints.WEST;
		gridBagConstraints67.fill = GridBagConstraints.NONE;
		gridBagConstraints67.gridheight = 1;
		gridBagConstraints67.gridwidth = 1;
		gridBagConstraints67.gridx = 2;
		gridBagConstraints67.gridy = 22;
		gridBagConstraints67.ipadx = 0;
		gridBagConstraints67.ipady = 0;
		gridBagConstraints67.weightx = 0.0;
		gridBagConstraints67.weighty = 0.0;
		gridBagConstraints67.insets.bottom = 0;
		gridBagConstraints67.insets.left = 0;
		gridBagConstraints67.insets.right = 0;
		gridBagConstraints67.insets.top = 0;
		caja.add(jTFDED2E, gridBagConstraints67);

		// Regional cultural entry DED2A in column 4 of row 22; its texts are joined from two
		// literals.
		GridBagConstraints gridBagConstraints68 = new GridBagConstraints();
		jTFDED2A = new JTextField("");
		jTFDED2A.setName("DED2A");
		jTFDED2A.setColumns(12);
		jTFDED2A.setToolTipText("Deducción por inversiones o gastos de interés cultural "
				+ "(Parte autonómica)");
		jTFDED2A.getAccessibleContext().setAccessibleName(
				"Deducción por inversiones o gastos de interés "
						+ "cultural (Parte autonómica)");
		jTFDED2A.getAccessibleContext().setAccessibleDescription(
				"Deducción por inversiones o gastos de interés "
						+ "cultural (Parte autonómica)");
		gridBagConstraints68.anchor = GridBagConstraints.WEST;
		gridBagConstraints68.fill = GridBagConstraints.NONE;
		gridBagConstraints68.gridheight = 1;
		gridBagConstraints68.gridwidth = 1;
		gridBagConstraints68.gridx = 4;
		gridBagConstraints68.gridy = 22;
		gridBagConstraints68.ipadx = 0;
		gridBagConstraints68.ipady = 0;
		gridBagConstraints68.weightx = 0.0;
		gridBagConstraints68.weighty = 0.0;
		gridBagConstraints68.insets.bottom = 0;
		gridBagConstraints68.insets.left = 0;
		gridBagConstraints68.insets.right = 0;
		gridBagConstraints68.insets.top = 0;
		caja.add(jTFDED2A, gridBagConstraints68);

		// State donations entry DED3E in column 2 of row 23.
		GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
		jTFDED3E = new JTextField("");
		jTFDED3E.setName("DED3E");
		jTFDED3E.setColumns(12);
		jTFDED3E.setToolTipText("Deducción por donativos (parte estatal)");
		jTFDED3E.getAccessibleContext().setAccessibleName(
				"Deducción por donativos (parte estatal)");
		jTFDED3E.getAccessibleContext().setAccessibleDescription(
				"Deducción por donativos (parte estatal)");
		gridBagConstraints69.anchor = GridBagConstraints.WEST;
		gridBagConstraints69.fill = GridBagConstraints.NONE;
		gridBagConstraints69.gridheight = 1;
		gridBagConstraints69.gridwidth = 1;
		gridBagConstraints69.gridx = 2;
		gridBagConstraints69.gridy = 23;
		gridBagConstraints69.ipadx = 0;
		gridBagConstraints69.ipady = 0;
		gridBagConstraints69.weightx = 0.0;
		gridBagConstraints69.weighty = 0.0;
		gridBagConstraints69.insets.bottom = 0;
		gridBagConstraints69.insets.left = 0;
		gridBagConstraints69.insets.right = 0;
		gridBagConstraints69.insets.top = 0;
		caja.add(jTFDED3E, gridBagConstraints69);

		// Regional donations entry DED3A in column 4 of row 23.
		GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
		jTFDED3A = new JTextField("");
		jTFDED3A.setName("DED3A");
		jTFDED3A.setColumns(12);
		jTFDED3A.setToolTipText("Deducción por donativos (parte autonómica)");
		jTFDED3A.getAccessibleContext().setAccessibleName(
				"Deducción por donativos (parte autonómica)");
		jTFDED3A.getAccessibleContext().setAccessibleDescription(
				"Deducción por donativos (parte autonómica)");
		gridBagConstraints70.anchor = GridBagConstraints.WEST;
		gridBagConstraints70.fill = GridBagConstraints.NONE;
		gridBagConstraints70.gridheight = 1;
		gridBagConstraints70.gridwidth = 1;
		gridBagConstraints70.gridx = 4;
		gridBagConstraints70.gridy = 23;
		gridBagConstraints70.ipadx = 0;
		gridBagConstraints70.ipady = 0;
		gridBagConstraints70.weightx = 0.0;
		gridBagConstraints70.weighty = 0.0;
		gridBagConstraints70.insets.bottom = 0;
		gridBagConstraints70.insets.left = 0;
		gridBagConstraints70.insets.right = 0;
		gridBagConstraints70.insets.top = 0;
		caja.add(jTFDED3A, gridBagConstraints70);

		// State incentives entry DED4E in column 2 of row 24.
		GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
		jTFDED4E = new JTextField("");
		jTFDED4E.setName("DED4E");
		jTFDED4E.setColumns(12);
		jTFDED4E.setToolTipText("Deducción por incentivos y estímulos a inversión empresarial (parte estatal)");
		jTFDED4E.getAccessibleContext().setAccessibleName(
				"Deducción por incentivos y estímulos a inversión empresarial (parte estatal)");
		jTFDED4E.getAccessibleContext().setAccessibleDescription(
				"Deducción por incentivos y estímulos a inversión empresarial (parte estatal)");
		gridBagConstraints71.anchor = GridBagConstraints.WEST;
		gridBagConstraints71.fill = GridBagConstraints.NONE;
		gridBagConstraints71.gridheight = 1;
		gridBagConstraints71.gridwidth = 1;
		gridBagConstraints71.gridx = 2;
		gridBagConstraints71.gridy = 24;
		gridBagConstraints71.ipadx = 0;
		gridBagConstraints71.ipady = 0;
		gridBagConstraints71.weightx = 0.0;
		gridBagConstraints71.weighty = 0.0;
		gridBagConstraints71.insets.bottom = 0;
		gridBagConstraints71.insets.left = 0;
		gridBagConstraints71.insets.right = 0;
		gridBagConstraints71.insets.top = 0;
		caja.add(jTFDED4E, gridBagConstraints71);

		// Regional incentives entry DED4A in column 4 of row 24.
		GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
		jTFDED4A = new JTextField("");
		jTFDED4A.setName("DED4A");
		jTFDED4A.setColumns(12);
		jTFDED4A.setToolTipText("Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
		jTFDED4A.getAccessibleContext().setAccessibleName(
				"Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
		jTFDED4A.getAccessibleContext().setAccessibleDescription(
				"Deducción por incentivos y estímulos a inversión empresarial (parte autonómica)");
		gridBagConstraints72.anchor = GridBagConstraints.WEST;
		gridBagConstraints72.fill = GridBagConstraints.NONE;
		gridBagConstraints72.gridheight = 1;
		gridBagConstraints72.gridwidth = 1;
		gridBagConstraints72.gridx = 4;
		gridBagConstraints72.gridy = 24;
		gridBagConstraints72.ipadx = 0;
		gridBagConstraints72.ipady = 0;
		gridBagConstraints72.weightx = 0.0;
		gridBagConstraints72.weighty = 0.0;
		gridBagConstraints72.insets.bottom = 0;
		gridBagConstraints72.insets.left = 0;
		gridBagConstraints72.insets.right = 0;
		gridBagConstraints72.insets.top = 0;
		caja.add(jTFDED4A, gridBagConstraints72);

		// State reserve entry DED5E in column 2 of row 25.
		GridBagConstraints gridBagConstraints73 = new GridBagConstraints();
		jTFDED5E = new JTextField("");
		jTFDED5E.setName("DED5E");
		jTFDED5E.setColumns(12);
		jTFDED5E.setToolTipText("Deducción por dotación a la reserva para inversiones "
				+ "en Canarias (parte estatal)");
		jTFDED5E.getAccessibleContext().setAccessibleName(
				"Deducción por dotación a la reserva para inversiones en Canarias "
						+ "(parte estatal)");
		jTFDED5E.getAccessibleContext().setAccessibleDescription(
				"Deducción por dotación a la reserva para inversiones "
						+ "en Canarias (parte estatal)");
		gridBagConstraints73.anchor = GridBagConstraints.WEST;
		gridBagConstraints73.fill = GridBagConstraints.NONE;
		gridBagConstraints73.gridheight = 1;
		gridBagConstraints73.gridwidth = 1;
		gridBagConstraints73.gridx = 2;
		gridBagConstraints73.gridy = 25;
		gridBagConstraints73.ipadx = 0;
		gridBagConstraints73.ipady = 0;
		gridBagConstraints73.weightx = 0.0;
		gridBagConstraints73.weighty = 0.0;
		gridBagConstraints73.insets.bottom = 0;
		gridBagConstraints73.insets.left = 0;
		gridBagConstraints73.insets.right = 0;
		gridBagConstraints73.insets.top = 0;
		caja.add(jTFDED5E, gridBagConstraints73);

		// Regional reserve entry DED5A in column 4 of row 25.
		GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
		jTFDED5A = new JTextField("");
		jTFDED5A.setName("DED5A");
		jTFDED5A.setColumns(12);
		jTFDED5A.setToolTipText("Deducción por dotación a la reserva para inversiones "
				+ "en Canarias (parte autonómica)");
		jTFDED5A.getAccessibleContext().setAccessibleName(
				"Deducción por dotación a la reserva para inversiones en Canarias "
						+ "(parte autonómica)");
		jTFDED5A.getAccessibleContext().setAccessibleDescription(
				"Deducción por dotación a la reserva para inversiones "
						+ "en Canarias (parte autonómica)");
		gridBagConstraints74.anchor = GridBagConstraints.WEST;
		gridBagConstraints74.fill = GridBagConstraints.NONE;
		gridBagConstraints74.gridheight = 1;
		gridBagConstraints74.gridwidth = 1;
		gridBagConstraints74.gridx = 4;
		gridBagConstraints74.gridy = 25;
		gridBagConstraints74.ipadx = 0;
		gridBagConstraints74.ipady = 0;
		gridBagConstraints74.weightx = 0.0;
		gridBagConstraints74.weighty = 0.0;
		gridBagConstraints74.insets.bottom = 0;
		gridBagConstraints74.insets.left = 0;
		gridBagConstraints74.insets.right = 0;
		gridBagConstraints74.insets.top = 0;
		caja.add(jTFDED5A, gridBagConstraints74);

		// The state goods deduction is an AEATLVIrpf, not a plain JTextField, yet it takes the
		// same setColumns(12) sizing. A right inset of 10 is the only one in column 2 of this
		// group.
		GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
		lvDED6E = new AEATLVIrpf(true);
		lvDED6E.setName("DED6E");
		lvDED6E.setColumns(12);
		lvDED6E.setToolTipText("Deducción por la venta de bienes corporales "
				+ "producidos en Canarias (parte estatal)");
		lvDED6E.getAccessibleContext().setAccessibleName(
				"Deducción por la venta de bienes corporales "
						+ "producidos en Canarias (parte estatal)");
		lvDED6E.getAccessibleContext().setAccessibleDescription(
				"Deducción por la venta de bienes corporales "
						+ "producidos en Canarias (parte estatal)");
		gridBagConstraints75.anchor = GridBagConstraints.WEST;
		gridBagConstraints75.fill = GridBagConstraints.NONE;
		gridBagConstraints75.gridheight = 1;
		gridBagConstraints75.gridwidth = 1;
		gridBagConstraints75.gridx = 2;
		gridBagConstraints75.gridy = 26;
		gridBagConstraints75.ipadx = 0;
		gridBagConstraints75.ipady = 0;
		gridBagConstraints75.weightx = 0.0;
		gridBagConstraints75.weighty = 0.0;
		gridBagConstraints75.insets.bottom = 0;
		gridBagConstraints75.insets.left = 0;
		gridBagConstraints75.insets.right = 10;
		gridBagConstraints75.insets.top = 0;
		caja.add(lvDED6E, gridBagConstraints75);

		// Regional goods entry DED6A in column 4 of row 26, a plain text field.
		GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
		jTFDED6A = new JTextField("");
		jTFDED6A.setName("DED6A");
		jTFDED6A.setColumns(12);
		jTFDED6A.setToolTipText("Deducción por la venta de bienes corporales "
				+ "producidos en Canarias (parte autonómica)");
		jTFDED6A.getAccessibleContext().setAccessibleName(
				"Deducción por la venta de bienes corporales "
						+ "producidos en Canarias (parte autonómica)");
		jTFDED6A.getAccessibleContext().setAccessibleDescription(
				"Deducción por la venta de bienes corporales "
						+ "producidos en Canarias (parte autonómica)");
		gridBagConstraints76.anchor = GridBagConstraints.WEST;
		gridBagConstraints76.fill = GridBagConstraints.NONE;
		gridBagConstraints76.gridheight = 1;
		gridBagConstraints76.gridwidth = 1;
		gridBagConstraints76.gridx = 4;
		gridBagConstraints76.gridy = 26;
		gridBagConstraints76.ipadx = 0;
		gridBagConstraints76.ipady = 0;
		gridBagConstraints76.weightx = 0.0;
		gridBagConstraints76.weighty = 0.0;
		gridBagConstraints76.insets.bottom = 0;
		gridBagConstraints76.insets.left = 0;
		gridBagConstraints76.insets.right = 0;
		gridBagConstraints76.insets.top = 0;
		caja.add(jTFDED6A, gridBagConstraints76);

		// State autonomous-cities entry DED7E in column 2 of row 27.
		GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
		jTFDED7E = new JTextField("");
		jTFDED7E.setName("DED7E");
		jTFDED7E.setColumns(12);
		jTFDED7E.setToolTipText("Deducción por rentas obtenidas en Ceuta o Melilla (parte estatal)");
		jTFDED7E.getAccessibleContext().setAccessibleName(
				"Deducción por rentas obtenidas en Ceuta o Melilla (parte estatal)");
		jTFDED7E.getAccessibleContext().setAccessibleDescription(
				"Deducción por rentas obtenidas en Ceuta o Melilla (parte estatal)");
		gridBagConstraints77.anchor = GridBagConstraints.WEST;
		gridBagConstraints77.fill = GridBagConstraints.NONE;
		gridBagConstraints77.gridheight = 1;
		gridBagConstraints77.gridwidth = 1;
		gridBagConstraints77.gridx = 2;
		gridBagConstraints77.gridy = 27;
		gridBagConstraints77.ipadx = 0;
		gridBagConstraints77.ipady = 0;
		gridBagConstraints77.weightx = 0.0;
		gridBagConstraints77.weighty = 0.0;
		gridBagConstraints77.insets.bottom = 0;
		gridBagConstraints77.insets.left = 0;
		gridBagConstraints77.insets.right = 0;
		gridBagConstraints77.insets.top = 0;
		caja.add(jTFDED7E, gridBagConstraints77);

		// Regional autonomous-cities entry DED7A in column 4 of row 27.
		GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
		jTFDED7A = new JTextField("");
		jTFDED7A.setName("DED7A");
		jTFDED7A.setColumns(12);
		jTFDED7A.setToolTipText("Deducción por rentas obtenidas en Ceuta o Melilla (parte autonómica)");
		jTFDED7A.getAccessibleContext().setAccessibleName(
				"Deducción por rentas obtenidas en Ceuta o Melilla (parte autonómica)");
		jTFDED7A.getAccessibleContext().setAccessibleDescription(
				"Deducción por rentas obtenidas en Ceuta o Melilla (parte autonómica)");
		gridBagConstraints78.anchor = GridBagConstraints.WEST;
		gridBagConstraints78.fill = GridBagConstraints.NONE;
		gridBagConstraints78.gridheight = 1;
		gridBagConstraints78.gridwidth = 1;
		gridBagConstraints78.gridx = 4;
		gridBagConstraints78.gridy = 27;
		gridBagConstraints78.ipadx = 0;
		gridBagConstraints78.ipady = 0;
		gridBagConstraints78.weightx = 0.0;
		gridBagConstraints78.weighty = 0.0;
		gridBagConstraints78.insets.bottom = 0;
		gridBagConstraints78.insets.left = 0;
		gridBagConstraints78.insets.right = 0;
		gridBagConstraints78.insets.top = 0;
		caja.add(jTFDED7A, gridBagConstraints78);

		// State savings-account entry DED8E in column 2 of row 28.
		GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
		jTFDED8E = new JTextField("");
		jTFDED8E.setName("DED8E");
		jTFDED8E.setColumns(12);
		jTFDED8E.setToolTipText("Deducción por cantidades depositadas en cuentas "
				+ "ahorro-empresa (parte estatal)");
		jTFDED8E.getAccessibleContext().setAccessibleName(
				"Deducción por cantidades depositadas en cuentas "
						+ "ahorro-empresa (parte estatal)");
		jTFDED8E.getAccessibleContext().setAccessibleDescription(
				"Deducción por cantidades depositadas en cuentas "
						+ "ahorro-empresa (parte estatal)");
		gridBagConstraints79.anchor = GridBagConstraints.WEST;
		gridBagConstraints79.fill = GridBagConstraints.NONE;
		gridBagConstraints79.gridheight = 1;
		gridBagConstraints79.gridwidth = 1;
		gridBagConstraints79.gridx = 2;
		gridBagConstraints79.gridy = 28;
		gridBagConstraints79.ipadx = 0;
		gridBagConstraints79.ipady = 0;
		gridBagConstraints79.weightx = 0.0;
		gridBagConstraints79.weighty = 0.0;
		gridBagConstraints79.insets.bottom = 0;
		gridBagConstraints79.insets.left = 0;
		gridBagConstraints79.insets.right = 0;
		gridBagConstraints79.insets.top = 0;
		caja.add(jTFDED8E, gridBagConstraints79);

		// Regional savings-account entry DED8A in column 4 of row 28.
		GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
		jTFDED8A = new JTextField("");
		jTFDED8A.setName("DED8A");
		jTFDED8A.setColumns(12);
		jTFDED8A.setToolTipText("Deducción por cantidades depositadas en cuentas "
				+ "ahorro-empresa (parte autonómica)");
		jTFDED8A.getAccessibleContext().setAccessibleName(
				"Deducción por cantidades depositadas "
						+ "en cuentas ahorro-empresa (parte autonómica)");
		jTFDED8A.getAccessibleContext().setAccessibleDescription(
				"Deducción por cantidades depositadas "
						+ "en cuentas ahorro-empresa (parte autonómica)");
		gridBagConstraints80.anchor = GridBagConstraints.WEST;
		gridBagConstraints80.fill = GridBagConstraints.NONE;
		gridBagConstraints80.gridheight = 1;
		gridBagConstraints80.gridwidth = 1;
		gridBagConstraints80.gridx = 4;
		gridBagConstraints80.gridy = 28;
		gridBagConstraints80.ipadx = 0;
		gridBagConstraints80.ipady = 0;
		gridBagConstraints80.weightx = 0.0;
		gridBagConstraints80.weighty = 0.0;
		gridBagConstraints80.insets.bottom = 0;
		gridBagConstraints80.insets.left = 0;
		gridBagConstraints80.insets.right = 0;
		gridBagConstraints80.insets.top = 0;
		caja.add(jTFDED8A, gridBagConstraints80);

		// Entry SUMADEDAUT in column 4 of row 33, next to box 491; it has no state pair.
		GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
		jTFSUMADEDAUT = new JTextField("");
		jTFSUMADEDAUT.setName("SUMADEDAUT");
		jTFSUMADEDAUT.setColumns(12);
		jTFSUMADEDAUT.setToolTipText("Deducciones autonómicas");
		jTFSUMADEDAUT.getAccessibleContext().setAccessibleName("Deducciones autonómicas");
		jTFSUMADEDAUT.getAccessibleContext().setAccessibleDescription("Deducciones autonómicas");
		gridBagConstraints81.anchor = GridBagConstraints.WEST;
		gridBagConstraints81.fill = GridBagConstraints.NONE;
		gridBagConstraints81.gridheight = 1;
		gridBagConstraints81.gridwidth = 1;
		gridBagConstraints81.gridx = 4;
		gridBagConstraints81.gridy = 33;
		gridBagConstraints81.ipadx = 0;
		gridBagConstraints81.ipady = 0;
		gridBagConstraints81.weightx = 0.0;
		gridBagConstraints81.weighty = 0.0;
		gridBagConstraints81.insets.bottom = 0;
		gridBagConstraints81.insets.left = 0;
		gridBagConstraints81.insets.right = 0;
		gridBagConstraints81.insets.top = 0;
		caja.add(jTFSUMADEDAUT, gridBagConstraints81);

		// Box 492 in column 1 of row 35.
		GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
		jLBlabel30 = new JLabel("492");
		jLBlabel30.setName("label30");
		jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel30.setFocusCycleRoot(false);
		jLBlabel30.setFocusable(false);
		jLBlabel30.setRequestFocusEnabled(false);
		jLBlabel30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints82.anchor = GridBagConstraints.EAST;
		gridBagConstraints82.fill = GridBagConstraints.NONE;
		gridBagConstraints82.gridheight = 1;
		gridBagConstraints82.gridwidth = 1;
		gridBagConstraints82.gridx = 1;
		gridBagConstraints82.gridy = 35;
		gridBagConstraints82.ipadx = 5;
		gridBagConstraints82.ipady = 2;
		gridBagConstraints82.weightx = 0.0;
		gridBagConstraints82.weighty = 0.0;
		gridBagConstraints82.insets.bottom = 0;
		gridBagConstraints82.insets.left = 0;
		gridBagConstraints82.insets.right = 0;
		gridBagConstraints82.insets.top = 0;
		jLBlabel30.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel30, gridBagConstraints82);

		// Entry CLIQEST in column 2 of row 35.
		GridBagConstraints gridBagConstraints83 = new GridBagConstraints();
		jTFCLIQEST = new JTextField("");
		jTFCLIQEST.setName("CLIQEST");
		jTFCLIQEST.setColumns(12);
		jTFCLIQEST.setToolTipText("Cuota líquida estatal");
		jTFCLIQEST.getAccessibleContext().setAccessibleName("Cuota líquida estatal");
		jTFCLIQEST.getAccessibleContext().setAccessibleDescription("Cuota líquida estatal");
		gridBagConstraints83.anchor = GridBagConstraints.WEST;
		gridBagConstraints83.fill = GridBagConstraints.NONE;
		gridBagConstraints83.gridheight = 1;
		gridBagConstraints83.gridwidth = 1;
		gridBagConstraints83.gridx = 2;
		gridBagConstraints83.gridy = 35;
		gridBagConstraints83.ipadx = 0;
		gridBagConstraints83.ipady = 0;
		gridBagConstraints83.weightx = 0.0;
		gridBagConstraints83.weighty = 0.0;
		gridBagConstraints83.insets.bottom = 0;
		gridBagConstraints83.insets.left = 0;
		gridBagConstraints83.insets.right = 0;
		gridBagConstraints83.insets.top = 0;
		caja.add(jTFCLIQEST, gridBagConstraints83);

		// Box 493 in column 3 of row 36, one row below 492 so the regional quota sits on its own
		// line.
		GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
		jLBlabel31 = new JLabel("493");
		jLBlabel31.setName("label31");
		jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel31.setFocusCycleRoot(false);
		jLBlabel31.setFocusable(false);
		jLBlabel31.setRequestFocusEnabled(false);
		jLBlabel31.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints84.anchor = GridBagConstraints.EAST;
		gridBagConstraints84.fill = GridBagConstraints.NONE;
		gridBagConstraints84.gridheight = 1;
		gridBagConstraints84.gridwidth = 1;
		gridBagConstraints84.gridx = 3;
		gridBagConstraints84.gridy = 36;
		gridBagConstraints84.ipadx = 5;
		gridBagConstraints84.ipady = 2;
		gridBagConstraints84.weightx = 0.0;
		gridBagConstraints84.weighty = 0.0;
		gridBagConstraints84.insets.bottom = 0;
		gridBagConstraints84.insets.left = 0;
		gridBagConstraints84.insets.right = 0;
		gridBagConstraints84.insets.top = 0;
		jLBlabel31.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel31, gridBagConstraints84);

		// Entry CLIQAUT in column 4 of row 36.
		GridBagConstraints gridBagConstraints85 = new GridBagConstraints();
		jTFCLIQAUT = new JTextField("");
		jTFCLIQAUT.setName("CLIQAUT");
		jTFCLIQAUT.setColumns(12);
		jTFCLIQAUT.setToolTipText("Cuota líquida autonómica");
		jTFCLIQAUT.getAccessibleContext().setAccessibleName("Cuota líquida autonómica");
		jTFCLIQAUT.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica");
		gridBagConstraints85.anchor = GridBagConstraints.WEST;
		gridBagConstraints85.fill = GridBagConstraints.NONE;
		gridBagConstraints85.gridheight = 1;
		gridBagConstraints85.gridwidth = 1;
		gridBagConstraints85.gridx = 4;
		gridBagConstraints85.gridy = 36;
		gridBagConstraints85.ipadx = 0;
		gridBagConstraints85.ipady = 0;
		gridBagConstraints85.weightx = 0.0;
		gridBagConstraints85.weighty = 0.0;
		gridBagConstraints85.insets.bottom = 0;
		gridBagConstraints85.insets.left = 0;
		gridBagConstraints85.insets.right = 0;
		gridBagConstraints85.insets.top = 0;
		caja.add(jTFCLIQAUT, gridBagConstraints85);

		// Row 37 heading with gridwidth 5, the only caja heading across every column, so the long
		// text is not squeezed into column 0.
		GridBagConstraints gridBagConstraints86 = new GridBagConstraints();
		jTPtextpane26 = new JTextPaneRaya();
		jTPtextpane26.setFormato(3, true, false, false, false);
		jTPtextpane26.setName("textpane26");
		jTPtextpane26.setText("Incremento de las cuotas líquidas por pérdida del derecho a determinadas deducciones de ejercicios anteriores");
		jTPtextpane26.setEditable(false);
		jTPtextpane26.setFocusCycleRoot(false);
		jTPtextpane26.setFocusable(false);
		jTPtextpane26.setRequestFocusEnabled(false);
		jTPtextpane26.setOpaque(false);
		jTPtextpane26.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints86.anchor = GridBagConstraints.WEST;
		gridBagConstraints86.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints86.gridheight = 1;
		gridBagConstraints86.gridwidth = 5;
		gridBagConstraints86.gridx = 0;
		gridBagConstraints86.gridy = 37;
		gridBagConstraints86.ipadx = 0;
		gridBagConstraints86.ipady = 0;
		gridBagConstraints86.weightx = 0.0;
		gridBagConstraints86.weighty = 0.0;
		gridBagConstraints86.insets.bottom = 0;
		gridBagConstraints86.insets.left = 0;
		gridBagConstraints86.insets.right = 0;
		gridBagConstraints86.insets.top = 20;
		caja.add(jTPtextpane26, gridBagConstraints86);

		// Row 38 subheading, indented 10.
		GridBagConstraints gridBagConstraints87 = new GridBagConstraints();
		jTPtextpane27 = new JTextPaneRaya();
		jTPtextpane27.setFormato(3, false, false, false, false);
		jTPtextpane27.setName("textpane27");
		jTPtextpane27.setText("Deducciones de 1996 y ejercicios anteriores:");
		jTPtextpane27.setEditable(false);
		jTPtextpane27.setFocusCycleRoot(false);
		jTPtextpane27.setFocusable(false);
		jTPtextpane27.setRequestFocusEnabled(false);
		jTPtextpane27.setOpaque(false);
		jTPtextpane27.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints87.anchor = GridBagConstraints.WEST;
		gridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints87.gridheight = 1;
		gridBagConstraints87.gridwidth = 1;
		gridBagConstraints87.gridx = 0;
		gridBagConstraints87.gridy = 38;
		gridBagConstraints87.ipadx = 0;
		gridBagConstraints87.ipady = 0;
		gridBagConstraints87.weightx = 0.0;
		gridBagConstraints87.weighty = 0.0;
		gridBagConstraints87.insets.bottom = 0;
		gridBagConstraints87.insets.left = 10;
		gridBagConstraints87.insets.right = 0;
		gridBagConstraints87.insets.top = 0;
		caja.add(jTPtextpane27, gridBagConstraints87);

		// Row 39 description, indented 20.
		GridBagConstraints gridBagConstraints88 = new GridBagConstraints();
		jTPtextpane28 = new JTextPaneRaya();
		jTPtextpane28.setFormato(0, false, true, false, false);
		jTPtextpane28.setName("textpane28");
		jTPtextpane28.setText("Importe de las deducciones a las que se ha perdido el derecho en 2013");
		jTPtextpane28.setEditable(false);
		jTPtextpane28.setFocusCycleRoot(false);
		jTPtextpane28.setFocusable(false);
		jTPtextpane28.setRequestFocusEnabled(false);
		jTPtextpane28.setOpaque(false);
		jTPtextpane28.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints88.anchor = GridBagConstraints.WEST;
		gridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints88.gridheight = 1;
		gridBagConstraints88.gridwidth = 1;
		gridBagConstraints88.gridx = 0;
		gridBagConstraints88.gridy = 39;
		gridBagConstraints88.ipadx = 0;
		gridBagConstraints88.ipady = 0;
		gridBagConstraints88.weightx = 0.0;
		gridBagConstraints88.weighty = 0.0;
		gridBagConstraints88.insets.bottom = 0;
		gridBagConstraints88.insets.left = 20;
		gridBagConstraints88.insets.right = 0;
		gridBagConstraints88.insets.top = 0;
		caja.add(jTPtextpane28, gridBagConstraints88);

		// Row 40 description, indented 20.
		GridBagConstraints gridBagConstraints89 = new GridBagConstraints();
		jTPtextpane29 = new JTextPaneRaya();
		jTPtextpane29.setFormato(0, false, true, false, false);
		jTPtextpane29.setName("textpane29");
		jTPtextpane29.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane29.setEditable(false);
		jTPtextpane29.setFocusCycleRoot(false);
		jTPtextpane29.setFocusable(false);
		jTPtextpane29.setRequestFocusEnabled(false);
		jTPtextpane29.setOpaque(false);
		jTPtextpane29.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints89.anchor = GridBagConstraints.WEST;
		gridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints89.gridheight = 1;
		gridBagConstraints89.gridwidth = 1;
		gridBagConstraints89.gridx = 0;
		gridBagConstraints89.gridy = 40;
		gridBagConstraints89.ipadx = 0;
		gridBagConstraints89.ipady = 0;
		gridBagConstraints89.weightx = 0.0;
		gridBagConstraints89.weighty = 0.0;
		gridBagConstraints89.insets.bottom = 0;
		gridBagConstraints89.insets.left = 20;
		gridBagConstraints89.insets.right = 0;
		gridBagConstraints89.insets.top = 0;
		caja.add(jTPtextpane29, gridBagConstraints89);

		// Row 41 subheading, indented 10.
		GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
		jTPtextpane30 = new JTextPaneRaya();
		jTPtextpane30.setFormato(3, false, false, false, false);
		jTPtextpane30.setName("textpane30");
		jTPtextpane30.setText("Deducciones generales de 1997 a 2012:");
		jTPtextpane30.setEditable(false);
		jTPtextpane30.setFocusCycleRoot(false);
		jTPtextpane30.setFocusable(false);
		jTPtextpane30.setRequestFocusEnabled(false);
		jTPtextpane30.setOpaque(false);
		jTPtextpane30.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints90.anchor = GridBagConstraints.WEST;
		gridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints90.gridheight = 1;
		gridBagConstraints90.gridwidth = 1;
		gridBagConstraints90.gridx = 0;
		gridBagConstraints90.gridy = 41;
		gridBagConstraints90.ipadx = 0;
		gridBagConstraints90.ipady = 0;
		gridBagConstraints90.weightx = 0.0;
		gridBagConstraints90.weighty = 0.0;
		gridBagConstraints90.insets.bottom = 0;
		gridBagConstraints90.insets.left = 10;
		gridBagConstraints90.insets.right = 0;
		gridBagConstraints90.insets.top = 0;
		caja.add(jTPtextpane30, gridBagConstraints90);

		// Row 42 description, indented 20.
		GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
		jTPtextpane31 = new JTextPaneRaya();
		jTPtextpane31.setFormato(0, false, true, false, false);
		jTPtextpane31.setName("textpane31");
		jTPtextpane31.setText("Importe de las deducciones a las que se ha perdido el derecho en 2013. Parte estatal");
		jTPtextpane31.setEditable(false);
		jTPtextpane31.setFocusCycleRoot(false);
		jTPtextpane31.setFocusable(false);
		jTPtextpane31.setRequestFocusEnabled(false);
		jTPtextpane31.setOpaque(false);
		jTPtextpane31.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints91.anchor = GridBagConstraints.WEST;
		gridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints91.gridheight = 1;
		gridBagConstraints91.gridwidth = 1;
		gridBagConstraints91.gridx = 0;
		gridBagConstraints91.gridy = 42;
		gridBagConstraints91.ipadx = 0;
		gridBagConstraints91.ipady = 0;
		gridBagConstraints91.weightx = 0.0;
		gridBagConstraints91.weighty = 0.0;
		gridBagConstraints91.insets.bottom = 0;
		gridBagConstraints91.insets.left = 20;
		gridBagConstraints91.insets.right = 0;
		gridBagConstraints91.insets.top = 0;
		caja.add(jTPtextpane31, gridBagConstraints91);

		// Row 43 description, indented 20.
		GridBagConstraints gridBagConstraints92 = new GridBagConstraints();
		jTPtextpane32 = new JTextPaneRaya();
		jTPtextpane32.setFormato(0, false, true, false, false);
		jTPtextpane32.setName("textpane32");
		jTPtextpane32.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane32.setEditable(false);
		jTPtextpane32.setFocusCycleRoot(false);
		jTPtextpane32.setFocusable(false);
		jTPtextpane32.setRequestFocusEnabled(false);
		jTPtextpane32.setOpaque(false);
		jTPtextpane32.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints92.anchor = GridBagConstraints.WEST;
		gridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints92.gridheight = 1;
		gridBagConstraints92.gridwidth = 1;
		gridBagConstraints92.gridx = 0;
		gridBagConstraints92.gridy = 43;
		gridBagConstraints92.ipadx = 0;
		gridBagConstraints92.ipady = 0;
		gridBagConstraints92.weightx = 0.0;
		gridBagConstraints92.weighty = 0.0;
		gridBagConstraints92.insets.bottom = 0;
		gridBagConstraints92.insets.left = 20;
		gridBagConstraints92.insets.right = 0;
		gridBagConstraints92.insets.top = 0;
		caja.add(jTPtextpane32, gridBagConstraints92);

		// Row 44 description with gridwidth 3, since its only box sits in column 3.
		GridBagConstraints gridBagConstraints93 = new GridBagConstraints();
		jTPtextpane33 = new JTextPaneRaya();
		jTPtextpane33.setFormato(0, false, true, false, false);
		jTPtextpane33.setName("textpane33");
		jTPtextpane33.setText("Importe de las deducciones a las que se ha perdido el derecho en 2013. Parte autonómica");
		jTPtextpane33.setEditable(false);
		jTPtextpane33.setFocusCycleRoot(false);
		jTPtextpane33.setFocusable(false);
		jTPtextpane33.setRequestFocusEnabled(false);
		jTPtextpane33.setOpaque(false);
		jTPtextpane33.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints93.anchor = GridBagConstraints.WEST;
		gridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints93.gridheight = 1;
		gridBagConstraints93.gridwidth = 3;
		gridBagConstraints93.gridx = 0;
		gridBagConstraints93.gridy = 44;
		gridBagConstraints93.ipadx = 0;
		gridBagConstraints93.ipady = 0;
		gridBagConstraints93.weightx = 0.0;
		gridBagConstraints93.weighty = 0.0;
		gridBagConstraints93.insets.bottom = 0;
		gridBagConstraints93.insets.left = 20;
		gridBagConstraints93.insets.right = 0;
		gridBagConstraints93.insets.top = 0;
		caja.add(jTPtextpane33, gridBagConstraints93);

		// Row 45 description, three columns wide for the same reason.
		GridBagConstraints gridBagConstraints94 = new GridBagConstraints();
		jTPtextpane34 = new JTextPaneRaya();
		jTPtextpane34.setFormato(0, false, true, false, false);
		jTPtextpane34.setName("textpane34");
		jTPtextpane34.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane34.setEditable(false);
		jTPtextpane34.setFocusCycleRoot(false);
		jTPtextpane34.setFocusable(false);
		jTPtextpane34.setRequestFocusEnabled(false);
		jTPtextpane34.setOpaque(false);
		jTPtextpane34.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints94.anchor = GridBagConstraints.WEST;
		gridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints94.gridheight = 1;
		gridBagConstraints94.gridwidth = 3;
		gridBagConstraints94.gridx = 0;
		gridBagConstraints94.gridy = 45;
		gridBagConstraints94.ipadx = 0;
		gridBagConstraints94.ipady = 0;
		gridBagConstraints94.weightx = 0.0;
		gridBagConstraints94.weighty = 0.0;
		gridBagConstraints94.insets.bottom = 0;
		gridBagConstraints94.insets.left = 20;
		gridBagConstraints94.insets.right = 0;
		gridBagConstraints94.insets.top = 0;
		caja.add(jTPtextpane34, gridBagConstraints94);

		// Box 494 in column 1 of row 39.
		GridBagConstraints gridBagConstraints95 = new GridBagConstraints();
		jLBlabel32 = new JLabel("494");
		jLBlabel32.setName("label32");
		jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel32.setFocusCycleRoot(false);
		jLBlabel32.setFocusable(false);
		jLBlabel32.setRequestFocusEnabled(false);
		jLBlabel32.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints95.anchor = GridBagConstraints.EAST;
		gridBagConstraints95.fill = GridBagConstraints.NONE;
		gridBagConstraints95.gridheight = 1;
		gridBagConstraints95.gridwidth = 1;
		gridBagConstraints95.gridx = 1;
		gridBagConstraints95.gridy = 39;
		gridBagConstraints95.ipadx = 5;
		gridBagConstraints95.ipady = 2;
		gridBagConstraints95.weightx = 0.0;
		gridBagConstraints95.weighty = 0.0;
		gridBagConstraints95.insets.bottom = 0;
		gridBagConstraints95.insets.left = 0;
		gridBagConstraints95.insets.right = 0;
		gridBagConstraints95.insets.top = 0;
		jLBlabel32.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel32, gridBagConstraints95);

		// Box 495 in column 1 of row 40.
		GridBagConstraints gridBagConstraints96 = new GridBagConstraints();
		jLBlabel33 = new JLabel("495");
		jLBlabel33.setName("label33");
		jLBlabel33.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel33.setFocusCycleRoot(false);
		jLBlabel33.setFocusable(false);
		jLBlabel33.setRequestFocusEnabled(false);
		jLBlabel33.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints96.anchor = GridBagConstraints.EAST;
		gridBagConstraints96.fill = GridBagConstraints.NONE;
		gridBagConstraints96.gridheight = 1;
		gridBagConstraints96.gridwidth = 1;
		gridBagConstraints96.gridx = 1;
		gridBagConstraints96.gridy = 40;
		gridBagConstraints96.ipadx = 5;
		gridBagConstraints96.ipady = 2;
		gridBagConstraints96.weightx = 0.0;
		gridBagConstraints96.weighty = 0.0;
		gridBagConstraints96.insets.bottom = 0;
		gridBagConstraints96.insets.left = 0;
		gridBagConstraints96.insets.right = 0;
		gridBagConstraints96.insets.top = 0;
		jLBlabel33.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel33, gridBagConstraints96);

		// Box 496 in column 1 of row 42.
		GridBagConstraints gridBagConstraints97 = new GridBagConstraints();
		jLBlabel34 = new JLabel("496");
		jLBlabel34.setName("label34");
		jLBlabel34.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel34.setFocusCycleRoot(false);
		jLBlabel34.setFocusable(false);
		jLBlabel34.setRequestFocusEnabled(false);
		jLBlabel34.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints97.anchor = GridBagConstraints.EAST;
		gridBagConstraints97.fill = GridBagConstraints.NONE;
		gridBagConstraints97.gridheight = 1;
		gridBagConstraints97.gridwidth = 1;
		gridBagConstraints97.gridx = 1;
		gridBagConstraints97.gridy = 42;
		gridBagConstraints97.ipadx = 5;
		gridBagConstraints97.ipady = 2;
		gridBagConstraints97.weightx = 0.0;
		gridBagConstraints97.weighty = 0.0;
		gridBagConstraints97.insets.bottom = 0;
		gridBagConstraints97.insets.left = 0;
		gridBagConstraints97.insets.right = 0;
		gridBagConstraints97.insets.top = 0;
		jLBlabel34.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel34, gridBagConstraints97);

		// Box 497 in column 1 of row 43.
		GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
		jLBlabel35 = new JLabel("497");
		jLBlabel35.setName("label35");
		jLBlabel35.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel35.setFocusCycleRoot(false);
		jLBlabel35.setFocusable(false);
		jLBlabel35.setRequestFocusEnabled(false);
		jLBlabel35.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints98.anchor = GridBagConstraints.EAST;
		gridBagConstraints98.fill = GridBagConstraints.NONE;
		gridBagConstraints98.gridheight = 1;
		gridBagConstraints98.gridwidth = 1;
		gridBagConstraints98.gridx = 1;
		gridBagConstraints98.gridy = 43;
		gridBagConstraints98.ipadx = 5;
		gridBagConstraints98.ipady = 2;
		gridBagConstraints98.weightx = 0.0;
		gridBagConstraints98.weighty = 0.0;
		gridBagConstraints98.insets.bottom = 0;
		gridBagConstraints98.insets.left = 0;
		gridBagConstraints98.insets.right = 0;
		gridBagConstraints98.insets.top = 0;
		jLBlabel35.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel35, gridBagConstraints98);

		// Box 498 in column 3 of row 44.
		GridBagConstraints gridBagConstraints99 = new GridBagConstraints();
		jLBlabel36 = new JLabel("498");
		jLBlabel36.setName("label36");
		jLBlabel36.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel36.setFocusCycleRoot(false);
		jLBlabel36.setFocusable(false);
		jLBlabel36.setRequestFocusEnabled(false);
		jLBlabel36.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints99.anchor = GridBagConstraints.EAST;
		gridBagConstraints99.fill = GridBagConstraints.NONE;
		gridBagConstraints99.gridheight = 1;
		gridBagConstraints99.gridwidth = 1;
		gridBagConstraints99.gridx = 3;
		gridBagConstraints99.gridy = 44;
		gridBagConstraints99.ipadx = 5;
		gridBagConstraints99.ipady = 2;
		gridBagConstraints99.weightx = 0.0;
		gridBagConstraints99.weighty = 0.0;
		gridBagConstraints99.insets.bottom = 0;
		gridBagConstraints99.insets.left = 0;
		gridBagConstraints99.insets.right = 0;
		gridBagConstraints99.insets.top = 0;
		jLBlabel36.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel36, gridBagConstraints99);

		// Box 499 in column 3 of row 45.
		GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
		jLBlabel37 = new JLabel("499");
		jLBlabel37.setName("label37");
		jLBlabel37.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel37.setFocusCycleRoot(false);
		jLBlabel37.setFocusable(false);
		jLBlabel37.setRequestFocusEnabled(false);
		jLBlabel37.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints100.anchor = GridBagConstraints.EAST;
		gridBagConstraints100.fill = GridBagConstraints.NONE;
		gridBagConstraints100.gridheight = 1;
		gridBagConstraints100.gridwidth = 1;
		gridBagConstraints100.gridx = 3;
		gridBagConstraints100.gridy = 45;
		gridBagConstraints100.ipadx = 5;
		gridBagConstraints100.ipady = 2;
		gridBagConstraints100.weightx = 0.0;
		gridBagConstraints100.weighty = 0.0;
		gridBagConstraints100.insets.bottom = 0;
		gridBagConstraints100.insets.left = 0;
		gridBagConstraints100.insets.right = 0;
		gridBagConstraints100.insets.top = 0;
		jLBlabel37.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel37, gridBagConstraints100);

		// Row 46 regional subheading, three columns wide and indented 10.
		GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
		jTPtextpane35 = new JTextPaneRaya();
		jTPtextpane35.setFormato(3, false, false, false, false);
		jTPtextpane35.setName("textpane35");
		jTPtextpane35.setText("Deducciones autonómicas de 1998 a 2012:");
		jTPtextpane35.setEditable(false);
		jTPtextpane35.setFocusCycleRoot(false);
		jTPtextpane35.setFocusable(false);
		jTPtextpane35.setRequestFocusEnabled(false);
		jTPtextpane35.setOpaque(false);
		jTPtextpane35.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints101.anchor = GridBagConstraints.WEST;
		gridBagConstraints101.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints101.gridheight = 1;
		gridBagConstraints101.gridwidth = 3;
		gridBagConstraints101.gridx = 0;
		gridBagConstraints101.gridy = 46;
		gridBagConstraints101.ipadx = 0;
		gridBagConstraints101.ipady = 0;
		gridBagConstraints101.weightx = 0.0;
		gridBagConstraints101.weighty = 0.0;
		gridBagConstraints101.insets.bottom = 0;
		gridBagConstraints101.insets.left = 10;
		gridBagConstraints101.insets.right = 0;
		gridBagConstraints101.insets.top = 0;
		caja.add(jTPtextpane35, gridBagConstraints101);

		// Row 47 description, three columns wide.
		GridBagConstraints gridBagConstraints102 = new GridBagConstraints();
		jTPtextpane36 = new JTextPaneRaya();
		jTPtextpane36.setFormato(0, false, true, false, false);
		jTPtextpane36.setName("textpane36");
		jTPtextpane36.setText("Importe de las deducciones autonómicas a las que se ha perdido el derecho en 2013");
		jTPtextpane36.setEditable(false);
		jTPtextpane36.setFocusCycleRoot(false);
		jTPtextpane36.setFocusable(false);
		jTPtextpane36.setRequestFocusEnabled(false);
		jTPtextpane36.setOpaque(false);
		jTPtextpane36.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints102.anchor = GridBagConstraints.WEST;
		gridBagConstraints102.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints102.gridheight = 1;
		gridBagConstraints102.gridwidth = 3;
		gridBagConstraints102.gridx = 0;
		gridBagConstraints102.gridy = 47;
		gridBagConstraints102.ipadx = 0;
		gridBagConstraints102.ipady = 0;
		gridBagConstraints102.weightx = 0.0;
		gridBagConstraints102.weighty = 0.0;
		gridBagConstraints102.insets.bottom = 0;
		gridBagConstraints102.insets.left = 20;
		gridBagConstraints102.insets.right = 0;
		gridBagConstraints102.insets.top = 0;
		caja.add(jTPtextpane36, gridBagConstraints102);

		// Row 48 description, three columns wide.
		GridBagConstraints gridBagConstraints103 = new GridBagConstraints();
		jTPtextpane37 = new JTextPaneRaya();
		jTPtextpane37.setFormato(0, false, true, false, false);
		jTPtextpane37.setName("textpane37");
		jTPtextpane37.setText("Intereses de demora correspondientes a las deducciones anteriores");
		jTPtextpane37.setEditable(false);
		jTPtextpane37.setFocusCycleRoot(false);
		jTPtextpane37.setFocusable(false);
		jTPtextpane37.setRequestFocusEnabled(false);
		jTPtextpane37.setOpaque(false);
		jTPtextpane37.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints103.anchor = GridBagConstraints.WEST;
		gridBagConstraints103.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints103.gridheight = 1;
		gridBagConstraints103.gridwidth = 3;
		gridBagConstraints103.gridx = 0;
		gridBagConstraints103.gridy = 48;
		gridBagConstraints103.ipadx = 0;
		gridBagConstraints103.ipady = 0;
		gridBagConstraints103.weightx = 0.0;
		gridBagConstraints103.weighty = 0.0;
		gridBagConstraints103.insets.bottom = 0;
		gridBagConstraints103.insets.left = 20;
		gridBagConstraints103.insets.right = 0;
		gridBagConstraints103.insets.top = 0;
		caja.add(jTPtextpane37, gridBagConstraints103);

		// Box 500 in column 3 of row 47.
		GridBagConstraints gridBagConstraints104 = new GridBagConstraints();
		jLBlabel38 = new JLabel("500");
		jLBlabel38.setName("label38");
		jLBlabel38.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel38.setFocusCycleRoot(false);
		jLBlabel38.setFocusable(false);
		jLBlabel38.setRequestFocusEnabled(false);
		jLBlabel38.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints104.anchor = GridBagConstraints.EAST;
		gridBagConstraints104.fill = GridBagConstraints.NONE;
		gridBagConstraints104.gridheight = 1;
		gridBagConstraints104.gridwidth = 1;
		gridBagConstraints104.gridx = 3;
		gridBagConstraints104.gridy = 47;
		gridBagConstraints104.ipadx = 5;
		gridBagConstraints104.ipady = 2;
		gridBagConstraints104.weightx = 0.0;
		gridBagConstraints104.weighty = 0.0;
		gridBagConstraints104.insets.bottom = 0;
		gridBagConstraints104.insets.left = 0;
		gridBagConstraints104.insets.right = 0;
		gridBagConstraints104.insets.top = 0;
		jLBlabel38.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel38, gridBagConstraints104);

		// Box 501 in column 3 of row 48.
		GridBagConstraints gridBagConstraints105 = new GridBagConstraints();
		jLBlabel39 = new JLabel("501");
		jLBlabel39.setName("label39");
		jLBlabel39.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel39.setFocusCycleRoot(false);
		jLBlabel39.setFocusable(false);
		jLBlabel39.setRequestFocusEnabled(false);
		jLBlabel39.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints105.anchor = GridBagConstraints.EAST;
		gridBagConstraints105.fill = GridBagConstraints.NONE;
		gridBagConstraints105.gridheight = 1;
		gridBagConstraints105.gridwidth = 1;
		gridBagConstraints105.gridx = 3;
		gridBagConstraints105.gridy = 48;
		gridBagConstraints105.ipadx = 5;
		gridBagConstraints105.ipady = 2;
		gridBagConstraints105.weightx = 0.0;
		gridBagConstraints105.weighty = 0.0;
		gridBagConstraints105.insets.bottom = 0;
		gridBagConstraints105.insets.left = 0;
		gridBagConstraints105.insets.right = 0;
		gridBagConstraints105.insets.top = 0;
		jLBlabel39.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel39, gridBagConstraints105);

		// Box 502 in column 1 of row 49.
		GridBagConstraints gridBagConstraints106 = new GridBagConstraints();
		jLBlabel40 = new JLabel("502");
		jLBlabel40.setName("label40");
		jLBlabel40.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel40.setFocusCycleRoot(false);
		jLBlabel40.setFocusable(false);
		jLBlabel40.setRequestFocusEnabled(false);
		jLBlabel40.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints106.anchor = GridBagConstraints.EAST;
		gridBagConstraints106.fill = GridBagConstraints.NONE;
		gridBagConstraints106.gridheight = 1;
		gridBagConstraints106.gridwidth = 1;
		gridBagConstraints106.gridx = 1;
		gridBagConstraints106.gridy = 49;
		gridBagConstraints106.ipadx = 5;
		gridBagConstraints106.ipady = 2;
		gridBagConstraints106.weightx = 0.0;
		gridBagConstraints106.weighty = 0.0;
		gridBagConstraints106.insets.bottom = 0;
		gridBagConstraints106.insets.left = 0;
		gridBagConstraints106.insets.right = 0;
		gridBagConstraints106.insets.top = 0;
		jLBlabel40.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel40, gridBagConstraints106);

		// Box 503 in column 3 of row 50; the 40-pixel bottom inset matches CLAIN and textpane67,
		// leaving space under the last row.
		GridBagConstraints gridBagConstraints107 = new GridBagConstraints();
		jLBlabel41 = new JLabel("503");
		jLBlabel41.setName("label41");
		jLBlabel41.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel41.setFocusCycleRoot(false);
		jLBlabel41.setFocusable(false);
		jLBlabel41.setRequestFocusEnabled(false);
		jLBlabel41.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints107.anchor = GridBagConstraints.EAST;
		gridBagConstraints107.fill = GridBagConstraints.NONE;
		gridBagConstraints107.gridheight = 1;
		gridBagConstraints107.gridwidth = 1;
		gridBagConstraints107.gridx = 3;
		gridBagConstraints107.gridy = 50;
		gridBagConstraints107.ipadx = 5;
		gridBagConstraints107.ipady = 2;
		gridBagConstraints107.weightx = 0.0;
		gridBagConstraints107.weighty = 0.0;
		gridBagConstraints107.insets.bottom = 40;
		gridBagConstraints107.insets.left = 0;
		gridBagConstraints107.insets.right = 0;
		gridBagConstraints107.insets.top = 0;
		jLBlabel41.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel41, gridBagConstraints107);

		// Entry DED96 in column 2 of row 39, a plain field whose engine state cargar still sets.
		GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
		jTFDED96 = new JTextField("");
		jTFDED96.setName("DED96");
		jTFDED96.setColumns(12);
		jTFDED96.setToolTipText("Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho en 2013");
		jTFDED96.getAccessibleContext().setAccessibleName(
				"Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho en 2013");
		jTFDED96.getAccessibleContext().setAccessibleDescription(
				"Importe de las deducciones de 1996 y anteriores a las que se ha perdido derecho en 2013");
		gridBagConstraints108.anchor = GridBagConstraints.WEST;
		gridBagConstraints108.fill = GridBagConstraints.NONE;
		gridBagConstraints108.gridheight = 1;
		gridBagConstraints108.gridwidth = 1;
		gridBagConstraints108.gridx = 2;
		gridBagConstraints108.gridy = 39;
		gridBagConstraints108.ipadx = 0;
		gridBagConstraints108.ipady = 0;
		gridBagConstraints108.weightx = 0.0;
		gridBagConstraints108.weighty = 0.0;
		gridBagConstraints108.insets.bottom = 0;
		gridBagConstraints108.insets.left = 0;
		gridBagConstraints108.insets.right = 0;
		gridBagConstraints108.insets.top = 0;
		caja.add(jTFDED96, gridBagConstraints108);

		// Interest component INT96E in column 2 of row 40, built as AEATLVIrpf(true).
		GridBagConstraints gridBagConstraints109 = new GridBagConstraints();
		lvINT96E = new AEATLVIrpf(true);
		lvINT96E.setName("INT96E");
		lvINT96E.setColumns(12);
		lvINT96E.setToolTipText("Intereses de demora de 1996 y ejercicios anteriores");
		lvINT96E.getAccessibleContext().setAccessibleName("Intereses de demora de 1996 y ejercicios anteriores");
		lvINT96E.getAccessibleContext().setAccessibleDescription("Intereses de demora de 1996 y ejercicios anteriores");
		gridBagConstraints109.anchor = GridBagConstraints.WEST;
		gridBagConstraints109.fill = GridBagConstraints.NONE;
		gridBagConstraints109.gridheight = 1;
		gridBagConstraints109.gridwidth = 1;
		gridBagConstraints109.gridx = 2;
		gridBagConstraints109.gridy = 40;
		gridBagConstraints109.ipadx = 0;
		gridBagConstraints109.ipady = 0;
		gridBagConstraints109.weightx = 0.0;
		gridBagConstraints109.weighty = 0.0;
		gridBagConstraints109.insets.bottom = 0;
		gridBagConstraints109.insets.left = 0;
		gridBagConstraints109.insets.right = 0;
		gridBagConstraints109.insets.top = 0;
		caja.add(lvINT96E, gridBagConstraints109);

		// State general lost amount DED97E in column 2 of row 42, also an AEATLVIrpf.
		GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
		lvDED97E = new AEATLVIrpf(true);
		lvDED97E.setName("DED97E");
		lvDED97E.setColumns(12);
		lvDED97E.setToolTipText("Deducciones generales de 1997 a 2012 a las que se ha perdido derecho (parte estatal)");
		lvDED97E.getAccessibleContext().setAccessibleName(
				"Deducciones generales de 1997 a 2012 a las que se ha perdido derecho (parte estatal)");
		lvDED97E.getAccessibleContext().setAccessibleDescription(
				"Deducciones generales de 1997 a 2012 a las que se ha perdido derecho (parte estatal)");
		gridBagConstraints110.anchor = GridBagConstraints.WEST;
		gridBagConstraints110.fill = GridBagConstraints.NONE;
		gridBagConstraints110.gridheight = 1;
		gridBagConstraints110.gridwidth = 1;
		gridBagConstraints110.gridx = 2;
		gridBagConstraints110.gridy = 42;
		gridBagConstraints110.ipadx = 0;
		gridBagConstraints110.ipady = 0;
		gridBagConstraints110.weightx = 0.0;
		gridBagConstraints110.weighty = 0.0;
		gridBagConstraints110.insets.bottom = 0;
		gridBagConstraints110.insets.left = 0;
		gridBagConstraints110.insets.right = 0;
		gridBagConstraints110.insets.top = 0;
		caja.add(lvDED97E, gridBagConstraints110);

		// State general interest INT97E in column 2 of row 43.
		GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
		lvINT97E = new AEATLVIrpf(true);
		lvINT97E.setName("INT97E");
		lvINT97E.setColumns(12);
		lvINT97E.setToolTipText("Intereses de demora de los ejercicios 1997 a 2012 (parte estatal)");
		lvINT97E.getAccessibleContext().setAccessibleName(
				"Intereses de demora de los ejercicios 1997 a 2012 (parte estatal)");
		lvINT97E.getAccessibleContext().setAccessibleDescription(
				"Intereses de demora de los ejercicios 1997 a 2012 (parte estatal)");
		gridBagConstraints111.anchor = GridBagConstraints.WEST;
		gridBagConstraints111.fill = GridBagConstraints.NONE;
		gridBagConstraints111.gridheight = 1;
		gridBagConstraints111.gridwidth = 1;
		gridBagConstraints111.gridx = 2;
		gridBagConstraints111.gridy = 43;
		gridBagConstraints111.ipadx = 0;
		gridBagConstraints111.ipady = 0;
		gridBagConstraints111.weightx = 0.0;
		gridBagConstraints111.weighty = 0.0;
		gridBagConstraints111.insets.bottom = 0;
		gridBagConstraints111.insets.left = 0;
		gridBagConstraints111.insets.right = 0;
		gridBagConstraints111.insets.top = 0;
		caja.add(lvINT97E, gridBagConstraints111);

		// Regional general lost amount DED97A in column 4 of row 44.
		GridBagConstraints gridBagConstraints112 = new GridBagConstraints();
		lvDED97A = new AEATLVIrpf(true);
		lvDED97A.setName("DED97A");
		lvDED97A.setColumns(12);
		lvDED97A.setToolTipText("Deducciones generales de 1997 a 2012 a las que se ha perdido derecho en 2013 (parte autonómica)");
		lvDED97A.getAccessibleContext().setAccessibleName(
				"Deducciones generales de 1997 a 2012 a las que se ha perdido derecho en 2013 (parte autonómica)");
		lvDED97A.getAccessibleContext().setAccessibleDescription(
				"Deducciones generales de 1997 a 2012 a las que se ha perdido derecho en 2013 (parte autonómica)");
		gridBagConstraints112.anchor = GridBagConstraints.WEST;
		gridBagConstraints112.fill = GridBagConstraints.NONE;
		gridBagConstraints112.gridheight = 1;
		gridBagConstraints112.gridwidth = 1;
		gridBagConstraints112.gridx = 4;
		gridBagConstraints112.gridy = 44;
		gridBagConstraints112.ipadx = 0;
		gridBagConstraints112.ipady = 0;
		gridBagConstraints112.weightx = 0.0;
		gridBagConstraints112.weighty = 0.0;
		gridBagConstraints112.insets.bottom = 0;
		gridBagConstraints112.insets.left = 0;
		gridBagConstraints112.insets.right = 0;
		gridBagConstraints112.insets.top = 0;
		caja.add(lvDED97A, gridBagConstraints112);

		// Regional general interest INT97A in column 4 of row 45.
		GridBagConstraints gridBagConstraints113 = new GridBagConstraints();
		lvINT97A = new AEATLVIrpf(true);
		lvINT97A.setName("INT97A");
		lvINT97A.setColumns(12);
		lvINT97A.setToolTipText("Intereses de demora de los ejercicios 1997 a 2012 (parte autonómica)");
		lvINT97A.getAccessibleContext().setAccessibleName(
				"Intereses de demora de los ejercicios 1997 a 2012 (parte autonómica)");
		lvINT97A.getAccessibleContext().setAccessibleDescription(
				"Intereses de demora de los ejercicios 1997 a 2012 (parte autonómica)");
		gridBagConstraints113.anchor = GridBagConstraints.WEST;
		gridBagConstraints113.fill = GridBagConstraints.NONE;
		gridBagConstraints113.gridheight = 1;
		gridBagConstraints113.gridwidth = 1;
		gridBagConstraints113.gridx = 4;
		gridBagConstraints113.gridy = 45;
		gridBagConstraints113.ipadx = 0;
		gridBagConstraints113.ipady = 0;
		gridBagConstraints113.weightx = 0.0;
		gridBagConstraints113.weighty = 0.0;
		gridBagConstraints113.insets.bottom = 0;
		gridBagConstraints113.insets.left = 0;
		gridBagConstraints113.insets.right = 0;
		gridBagConstraints113.insets.top = 0;
		caja.add(lvINT97A, gridBagConstraints113);

		// Regional lost amount DED98A in column 4 of row 47, a plain field.
		GridBagConstraints gridBagConstraints114 = new GridBagConstraints();
		jTFDED98A = new JTextField("");
		jTFDED98A.setName("DED98A");
		jTFDED98A.setColumns(12);
		jTFDED98A.setToolTipText("Deducciones autonómicas de 1998 a 2012 a las que se ha perdido derecho");
		jTFDED98A.getAccessibleContext().setAccessibleName(
				"Deducciones autonómicas de 1998 a 2012 a las que se ha perdido derecho");
		jTFDED98A.getAccessibleContext().setAccessibleDescription(
				"Deducciones autonómicas de 1998 a 2012 a las que se ha perdido derecho");
		gridBagConstraints114.anchor = GridBagConstraints.WEST;
		gridBagConstraints114.fill = GridBagConstraints.NONE;
		gridBagConstraints114.gridheight = 1;
		gridBagConstraints114.gridwidth = 1;
		gridBagConstraints114.gridx = 4;
		gridBagConstraints114.gridy = 47;
		gridBagConstraints114.ipadx = 0;
		gridBagConstraints114.ipady = 0;
		gridBagConstraints114.weightx = 0.0;
		gridBagConstraints114.weighty = 0.0;
		gridBagConstraints114.insets.bottom = 0;
		gridBagConstraints114.insets.left = 0;
		gridBagConstraints114.insets.right = 0;
		gridBagConstraints114.insets.top = 0;
		caja.add(jTFDED98A, gridBagConstraints114);

		// Regional interest INT98A in column 4 of row 48, an AEATLVIrpf.
		GridBagConstraints gridBagConstraints115 = new GridBagConstraints();
		lvINT98A = new AEATLVIrpf(true);
		lvINT98A.setName("INT98A");
		lvINT98A.setColumns(12);
		lvINT98A.setToolTipText("Deducciones autonómicas 1998 a 2012: Intereses de demora de deducciones anteriores");
		lvINT98A.getAccessibleContext().setAccessibleName(
				"Deducciones autonómicas 1998 a 2012: Intereses de demora de deducciones anteriores");
		lvINT98A.getAccessibleContext().setAccessibleDescription(
				"Deducciones autonómicas 1998 a 2012: Intereses de demora de deducciones anteriores");
		gridBagConstraints115.anchor = GridBagConstraints.WEST;
		gridBagConstraints115.fill = GridBagConstraints.NONE;
		gridBagConstraints115.gridheight = 1;
		gridBagConstraints115.gridwidth = 1;
		gridBagConstraints115.gridx = 4;
		gridBagConstraints115.gridy = 48;
		gridBagConstraints115.ipadx = 0;
		gridBagConstraints115.ipady = 0;
		gridBagConstraints115.weightx = 0.0;
		gridBagConstraints115.weighty = 0.0;
		gridBagConstraints115.insets.bottom = 0;
		gridBagConstraints115.insets.left = 0;
		gridBagConstraints115.insets.right = 0;
		gridBagConstraints115.insets.top = 0;
		caja.add(lvINT98A, gridBagConstraints115);

		// Entry CLEIN in column 2 of row 49, next to box 502.
		GridBagConstraints gridBagConstraints116 = new GridBagConstraints();
		jTFCLEIN = new JTextField("");
		jTFCLEIN.setName("CLEIN");
		jTFCLEIN.setColumns(12);
		jTFCLEIN.setToolTipText("Cuota líquida estatal incrementada");
		jTFCLEIN.getAccessibleContext().setAccessibleName("Cuota líquida estatal incrementada");
		jTFCLEIN.getAccessibleContext().setAccessibleDescription("Cuota líquida estatal incrementada");
		gridBagConstraints116.anchor = GridBagConstraints.WEST;
		gridBagConstraints116.fill = GridBagConstraints.NONE;
		gridBagConstraints116.gridheight = 1;
		gridBagConstraints116.gridwidth = 1;
		gridBagConstraints116.gridx = 2;
		gridBagConstraints116.gridy = 49;
		gridBagConstraints116.ipadx = 0;
		gridBagConstraints116.ipady = 0;
		gridBagConstraints116.weightx = 0.0;
		gridBagConstraints116.weighty = 0.0;
		gridBagConstraints116.insets.bottom = 0;
		gridBagConstraints116.insets.left = 0;
		gridBagConstraints116.insets.right = 0;
		gridBagConstraints116.insets.top = 0;
		caja.add(jTFCLEIN, gridBagConstraints116);

		// Entry CLAIN in column 4 of row 50, with the 40-pixel bottom inset of the last row.
		GridBagConstraints gridBagConstraints117 = new GridBagConstraints();
		jTFCLAIN = new JTextField("");
		jTFCLAIN.setName("CLAIN");
		jTFCLAIN.setColumns(12);
		jTFCLAIN.setToolTipText("Cuota líquida autonómica incrementada");
		jTFCLAIN.getAccessibleContext().setAccessibleName("Cuota líquida autonómica incrementada");
		jTFCLAIN.getAccessibleContext().setAccessibleDescription("Cuota líquida autonómica incrementada");
		gridBagConstraints117.anchor = GridBagConstraints.WEST;
		gridBagConstraints117.fill = GridBagConstraints.NONE;
		gridBagConstraints117.gridheight = 1;
		gridBagConstraints117.gridwidth = 1;
		gridBagConstraints117.gridx = 4;
		gridBagConstraints117.gridy = 50;
		gridBagConstraints117.ipadx = 0;
		gridBagConstraints117.ipady = 0;
		gridBagConstraints117.weightx = 0.0;
		gridBagConstraints117.weighty = 0.0;
		gridBagConstraints117.insets.bottom = 40;
		gridBagConstraints117.insets.left = 0;
		gridBagConstraints117.insets.right = 0;
		gridBagConstraints117.insets.top = 0;
		caja.add(jTFCLAIN, gridBagConstraints117);

		// Two-part pane built with a name and a part count of 2. Part 0 takes heading format 3 and
		// part 1 detail format 0. Example from its text: 451 at 7000 and 452 at 500 give 454 =
		// 7500.
		GridBagConstraints gridBagConstraints118 = new GridBagConstraints();
		jTPtextpane39 = new AEATJTextPane("textpane39", 2);
		jTPtextpane39.setText(0, "Cuotas correspondientes a la base liquidable general");
		jTPtextpane39.setFormato(0, 3, false, false, false, false);
		jTPtextpane39
				.setText(1, "([454] = [451] + [452]); ([455] = [447] - [453])");
		jTPtextpane39.setFormato(1, 0, false, true, false, false);
		jTPtextpane39.setFocusCycleRoot(false);
		jTPtextpane39.setFocusable(false);
		jTPtextpane39.setRequestFocusEnabled(false);
		jTPtextpane39.setOpaque(false);
		jTPtextpane39.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints118.anchor = GridBagConstraints.WEST;
		gridBagConstraints118.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints118.gridheight = 1;
		gridBagConstraints118.gridwidth = 1;
		gridBagConstraints118.gridx = 0;
		gridBagConstraints118.gridy = 8;
		gridBagConstraints118.ipadx = 0;
		gridBagConstraints118.ipady = 0;
		gridBagConstraints118.weightx = 0.0;
		gridBagConstraints118.weighty = 0.0;
		gridBagConstraints118.insets.bottom = 0;
		gridBagConstraints118.insets.left = 10;
		gridBagConstraints118.insets.right = 0;
		gridBagConstraints118.insets.top = 0;

		caja.add(jTPtextpane39, gridBagConstraints118);

		// Two-part regional gross quota pane on row 17, three columns wide so box 466 can sit in
		// column 3. Example: 455 at 6000 and 464 at 400 give 466 = 6400.
		GridBagConstraints gridBagConstraints119 = new GridBagConstraints();
		jTPtextpane40 = new AEATJTextPane("textpane40", 2);
		jTPtextpane40.setText(0, "Cuota íntegra autonómica");
		jTPtextpane40.setFormato(0, 3, false, false, false, false);
		jTPtextpane40.setText(1, "([466] = [455] + [464])");
		jTPtextpane40.setFormato(1, 0, false, true, false, false);
		jTPtextpane40.setFocusCycleRoot(false);
		jTPtextpane40.setFocusable(false);
		jTPtextpane40.setRequestFocusEnabled(false);
		jTPtextpane40.setOpaque(false);
		jTPtextpane40.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints119.anchor = GridBagConstraints.WEST;
		gridBagConstraints119.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints119.gridheight = 1;
		gridBagConstraints119.gridwidth = 3;
		gridBagConstraints119.gridx = 0;
		gridBagConstraints119.gridy = 17;
		gridBagConstraints119.ipadx = 0;
		gridBagConstraints119.ipady = 0;
		gridBagConstraints119.weightx = 0.0;
		gridBagConstraints119.weighty = 0.0;
		gridBagConstraints119.insets.bottom = 0;
		gridBagConstraints119.insets.left = 10;
		gridBagConstraints119.insets.right = 0;
		gridBagConstraints119.insets.top = 0;

		caja.add(jTPtextpane40, gridBagConstraints119);

		// Two-part state liquid quota pane on row 35. Example: 465 at 9000 with 470 at 300 and
		// every other listed box at 0 gives 492 = 8700.
		GridBagConstraints gridBagConstraints120 = new GridBagConstraints();
		jTPtextpane42 = new AEATJTextPane("textpane42", 2);
		jTPtextpane42.setText(0, "Cuota líquida estatal");
		jTPtextpane42.setFormato(0, 3, false, false, false, false);
		jTPtextpane42
				.setText(
						1,
						"([492] = [465] - [470] - [472] - [473] - [475] - [477] - [479] - [481] - [483] - [485] - [487] - [489] - [490])");
		jTPtextpane42.setFormato(1, 0, false, true, false, false);
		jTPtextpane42.setFocusCycleRoot(false);
		jTPtextpane42.setFocusable(false);
		jTPtextpane42.setRequestFocusEnabled(false);
		jTPtextpane42.setOpaque(false);
		jTPtextpane42.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints120.anchor = GridBagConstraints.WEST;
		gridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints120.gridheight = 1;
		gridBagConstraints120.gridwidth = 1;
		gridBagConstraints120.gridx = 0;
		gridBagConstraints120.gridy = 35;
		gridBagConstraints120.ipadx = 0;
		gridBagConstraints120.ipady = 0;
		gridBagConstraints120.weightx = 0.0;
		gridBagConstraints120.weighty = 0.0;
		gridBagConstraints120.insets.bottom = 0;
		gridBagConstraints120.insets.left = 10;
		gridBagConstraints120.insets.right = 0;
		gridBagConstraints120.insets.top = 0;

		caja.add(jTPtextpane42, gridBagConstraints120);

		// Two-part regional liquid quota pane on row 36, three columns wide with ipadx 20 for the
		// long formula part.
		GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
		jTPtextpane43 = new AEATJTextPane("textpane43", 2);
		jTPtextpane43.setText(0, "Cuota líquida autonómica");
		jTPtextpane43.setFormato(0, 3, false, false, false, false);
		jTPtextpane43
				.setText(
						1,
						"(493] = [466] - [471] - [474] - [476] - [478] - [480] - [482] - [484] - [486] - [488] - [491])");
		jTPtextpane43.setFormato(1, 0, false, true, false, false);
		jTPtextpane43.setFocusCycleRoot(false);
		jTPtextpane43.setFocusable(false);
		jTPtextpane43.setRequestFocusEnabled(false);
		jTPtextpane43.setOpaque(false);
		jTPtextpane43.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints121.anchor = GridBagConstraints.WEST;
		gridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints121.gridheight = 1;
		gridBagConstraints121.gridwidth = 3;
		gridBagConstraints121.gridx = 0;
		gridBagConstraints121.gridy = 36;
		gridBagConstraints121.ipadx = 20;
		gridBagConstraints121.ipady = 0;
		gridBagConstraints121.weightx = 0.0;
		gridBagConstraints121.weighty = 0.0;
		gridBagConstraints121.insets.bottom = 0;
		gridBagConstraints121.insets.left = 10;
		gridBagConstraints121.insets.right = 0;
		gridBagConstraints121.insets.top = 0;

		caja.add(jTPtextpane43, gridBagConstraints121);

		// Row 29 rental description, indented 20.
		GridBagConstraints gridBagConstraints122 = new GridBagConstraints();
		jTPtextpane44 = new JTextPaneRaya();
		jTPtextpane44.setFormato(0, false, true, false, false);
		jTPtextpane44.setName("textpane44");
		jTPtextpane44.setText("Por alquiler de la vivienda habitual");
		jTPtextpane44.setEditable(false);
		jTPtextpane44.setFocusCycleRoot(false);
		jTPtextpane44.setFocusable(false);
		jTPtextpane44.setRequestFocusEnabled(false);
		jTPtextpane44.setOpaque(false);
		jTPtextpane44.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints122.anchor = GridBagConstraints.WEST;
		gridBagConstraints122.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints122.gridheight = 1;
		gridBagConstraints122.gridwidth = 1;
		gridBagConstraints122.gridx = 0;
		gridBagConstraints122.gridy = 29;
		gridBagConstraints122.ipadx = 0;
		gridBagConstraints122.ipady = 0;
		gridBagConstraints122.weightx = 0.0;
		gridBagConstraints122.weighty = 0.0;
		gridBagConstraints122.insets.bottom = 0;
		gridBagConstraints122.insets.left = 20;
		gridBagConstraints122.insets.right = 0;
		gridBagConstraints122.insets.top = 0;

		caja.add(jTPtextpane44, gridBagConstraints122);

		// Box 487 in column 1 of row 29.
		GridBagConstraints gridBagConstraints123 = new GridBagConstraints();
		jLBlabel42 = new JLabel("487");
		jLBlabel42.setName("label42");
		jLBlabel42.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel42.setFocusCycleRoot(false);
		jLBlabel42.setFocusable(false);
		jLBlabel42.setRequestFocusEnabled(false);
		jLBlabel42.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints123.anchor = GridBagConstraints.EAST;
		gridBagConstraints123.fill = GridBagConstraints.NONE;
		gridBagConstraints123.gridheight = 1;
		gridBagConstraints123.gridwidth = 1;
		gridBagConstraints123.gridx = 1;
		gridBagConstraints123.gridy = 29;
		gridBagConstraints123.ipadx = 5;
		gridBagConstraints123.ipady = 2;
		gridBagConstraints123.weightx = 0.0;
		gridBagConstraints123.weighty = 0.0;
		gridBagConstraints123.insets.bottom = 0;
		gridBagConstraints123.insets.left = 0;
		gridBagConstraints123.insets.right = 0;
		gridBagConstraints123.insets.top = 0;
		jLBlabel42.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel42, gridBagConstraints123);

		// State rental entry DED9E in column 2 of row 29.
		GridBagConstraints gridBagConstraints124 = new GridBagConstraints();
		jTFDED9E = new JTextField("");
		jTFDED9E.setName("DED9E");
		jTFDED9E.setColumns(12);
		jTFDED9E.setToolTipText("Deducción por alquiler vivienda habitual (parte estatal)");
		jTFDED9E.getAccessibleContext().setAccessibleName(
				"Deducción por alquiler vivienda habitual (parte estatal)");
		jTFDED9E.getAccessibleContext().setAccessibleDescription(
				"Deducción por alquiler vivienda habitual (parte estatal)");
		gridBagConstraints124.anchor = GridBagConstraints.WEST;
		gridBagConstraints124.fill = GridBagConstraints.NONE;
		gridBagConstraints124.gridheight = 1;
		gridBagConstraints124.gridwidth = 1;
		gridBagConstraints124.gridx = 2;
		gridBagConstraints124.gridy = 29;
		gridBagConstraints124.ipadx = 0;
		gridBagConstraints124.ipady = 0;
		gridBagConstraints124.weightx = 0.0;
		gridBagConstraints124.weighty = 0.0;
		gridBagConstraints124.insets.bottom = 0;
		gridBagConstraints124.insets.left = 0;
		gridBagConstraints124.insets.right = 0;
		gridBagConstraints124.insets.top = 0;
		caja.add(jTFDED9E, gridBagConstraints124);

		// Column 2 heading on row 10, anchored SOUTH, with a right inset of 20 that keeps it clear
		// of column 3.
		GridBagConstraints gridBagConstraints125 = new GridBagConstraints();
		jTPtextpane48 = new JTextPaneRaya();
		jTPtextpane48.setFormato(3, false, false, false, false);
		jTPtextpane48.setName("textpane48");
		jTPtextpane48.setText("Parte estatal");
		jTPtextpane48.setEditable(false);
		jTPtextpane48.setFocusCycleRoot(false);
		jTPtextpane48.setFocusable(false);
		jTPtextpane48.setRequestFocusEnabled(false);
		jTPtextpane48.setOpaque(false);
		jTPtextpane48.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints125.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints125.fill = GridBagConstraints.NONE;
		gridBagConstraints125.gridheight = 1;
		gridBagConstraints125.gridwidth = 1;
		gridBagConstraints125.gridx = 2;
		gridBagConstraints125.gridy = 10;
		gridBagConstraints125.ipadx = 0;
		gridBagConstraints125.ipady = 0;
		gridBagConstraints125.weightx = 0.0;
		gridBagConstraints125.weighty = 0.0;
		gridBagConstraints125.insets.bottom = 0;
		gridBagConstraints125.insets.left = 0;
		gridBagConstraints125.insets.right = 20;
		gridBagConstraints125.insets.top = 0;
		caja.add(jTPtextpane48, gridBagConstraints125);

		// Column 4 heading on row 10, same anchor and inset.
		GridBagConstraints gridBagConstraints126 = new GridBagConstraints();
		jTPtextpane49 = new JTextPaneRaya();
		jTPtextpane49.setFormato(3, false, false, false, false);
		jTPtextpane49.setName("textpane49");
		jTPtextpane49.setText("Parte autonómica");
		jTPtextpane49.setEditable(false);
		jTPtextpane49.setFocusCycleRoot(false);
		jTPtextpane49.setFocusable(false);
		jTPtextpane49.setRequestFocusEnabled(false);
		jTPtextpane49.setOpaque(false);
		jTPtextpane49.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints126.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints126.fill = GridBagConstraints.NONE;
		gridBagConstraints126.gridheight = 1;
		gridBagConstraints126.gridwidth = 1;
		gridBagConstraints126.gridx = 4;
		gridBagConstraints126.gridy = 10;
		gridBagConstraints126.ipadx = 0;
		gridBagConstraints126.ipady = 0;
		gridBagConstraints126.weightx = 0.0;
		gridBagConstraints126.weighty = 0.0;
		gridBagConstraints126.insets.bottom = 0;
		gridBagConstraints126.insets.left = 0;
		gridBagConstraints126.insets.right = 20;
		gridBagConstraints126.insets.top = 0;
		caja.add(jTPtextpane49, gridBagConstraints126);

		// Row 15 gross-quota heading, top gap 20.
		GridBagConstraints gridBagConstraints127 = new GridBagConstraints();
		jTPtextpane51 = new JTextPaneRaya();
		jTPtextpane51.setFormato(3, true, false, false, false);
		jTPtextpane51.setName("textpane51");
		jTPtextpane51.setText("Cuotas íntegras");
		jTPtextpane51.setEditable(false);
		jTPtextpane51.setFocusCycleRoot(false);
		jTPtextpane51.setFocusable(false);
		jTPtextpane51.setRequestFocusEnabled(false);
		jTPtextpane51.setOpaque(false);
		jTPtextpane51.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints127.anchor = GridBagConstraints.WEST;
		gridBagConstraints127.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints127.gridheight = 1;
		gridBagConstraints127.gridwidth = 1;
		gridBagConstraints127.gridx = 0;
		gridBagConstraints127.gridy = 15;
		gridBagConstraints127.ipadx = 0;
		gridBagConstraints127.ipady = 0;
		gridBagConstraints127.weightx = 0.0;
		gridBagConstraints127.weighty = 0.0;
		gridBagConstraints127.insets.bottom = 0;
		gridBagConstraints127.insets.left = 0;
		gridBagConstraints127.insets.right = 0;
		gridBagConstraints127.insets.top = 20;
		caja.add(jTPtextpane51, gridBagConstraints127);

		// Two-part state gross quota pane on row 16. Example: 454 at 7500 and 463 at 1000 give 465
		// = 8500.
		GridBagConstraints gridBagConstraints128 = new GridBagConstraints();
		jTPtextpane52 = new AEATJTextPane("textpane52", 2);
		jTPtextpane52.setText(0, "Cuota íntegra estatal");
		jTPtextpane52.setFormato(0, 3, false, false, false, false);
		jTPtextpane52.setText(1, "([465] = [454] + [463])");
		jTPtextpane52.setFormato(1, 0, false, true, false, false);
		jTPtextpane52.setFocusCycleRoot(false);
		jTPtextpane52.setFocusable(false);
		jTPtextpane52.setRequestFocusEnabled(false);
		jTPtextpane52.setOpaque(false);
		jTPtextpane52.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints128.anchor = GridBagConstraints.WEST;
		gridBagConstraints128.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints128.gridheight = 1;
		gridBagConstraints128.gridwidth = 1;
		gridBagConstraints128.gridx = 0;
		gridBagConstraints128.gridy = 16;
		gridBagConstraints128.ipadx = 0;
		gridBagConstraints128.ipady = 0;
		gridBagConstraints128.weightx = 0.0;
		gridBagConstraints128.weighty = 0.0;
		gridBagConstraints128.insets.bottom = 0;
		gridBagConstraints128.insets.left = 10;
		gridBagConstraints128.insets.right = 0;
		gridBagConstraints128.insets.top = 0;

		caja.add(jTPtextpane52, gridBagConstraints128);

		// Column 2 heading on row 15.
		GridBagConstraints gridBagConstraints129 = new GridBagConstraints();
		jTPtextpane53 = new JTextPaneRaya();
		jTPtextpane53.setFormato(3, false, false, false, false);
		jTPtextpane53.setName("textpane53");
		jTPtextpane53.setText("Parte estatal");
		jTPtextpane53.setEditable(false);
		jTPtextpane53.setFocusCycleRoot(false);
		jTPtextpane53.setFocusable(false);
		jTPtextpane53.setRequestFocusEnabled(false);
		jTPtextpane53.setOpaque(false);
		jTPtextpane53.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints129.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints129.fill = GridBagConstraints.NONE;
		gridBagConstraints129.gridheight = 1;
		gridBagConstraints129.gridwidth = 1;
		gridBagConstraints129.gridx = 2;
		gridBagConstraints129.gridy = 15;
		gridBagConstraints129.ipadx = 0;
		gridBagConstraints129.ipady = 0;
		gridBagConstraints129.weightx = 0.0;
		gridBagConstraints129.weighty = 0.0;
		gridBagConstraints129.insets.bottom = 0;
		gridBagConstraints129.insets.left = 0;
		gridBagConstraints129.insets.right = 20;
		gridBagConstraints129.insets.top = 0;
		caja.add(jTPtextpane53, gridBagConstraints129);

		// Column 4 heading on row 15.
		GridBagConstraints gridBagConstraints130 = new GridBagConstraints();
		jTPtextpane54 = new JTextPaneRaya();
		jTPtextpane54.setFormato(3, false, false, false, false);
		jTPtextpane54.setName("textpane54");
		jTPtextpane54.setText("Parte autonómica");
		jTPtextpane54.setEditable(false);
		jTPtextpane54.setFocusCycleRoot(false);
		jTPtextpane54.setFocusable(false);
		jTPtextpane54.setRequestFocusEnabled(false);
		jTPtextpane54.setOpaque(false);
		jTPtextpane54.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints130.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints130.fill = GridBagConstraints.NONE;
		gridBagConstraints130.gridheight = 1;
		gridBagConstraints130.gridwidth = 1;
		gridBagConstraints130.gridx = 4;
		gridBagConstraints130.gridy = 15;
		gridBagConstraints130.ipadx = 0;
		gridBagConstraints130.ipady = 0;
		gridBagConstraints130.weightx = 0.0;
		gridBagConstraints130.weighty = 0.0;
		gridBagConstraints130.insets.bottom = 0;
		gridBagConstraints130.insets.left = 0;
		gridBagConstraints130.insets.right = 20;
		gridBagConstraints130.insets.top = 0;
		caja.add(jTPtextpane54, gridBagConstraints130);

		// Row 21 subheading, indented 10.
		GridBagConstraints gridBagConstraints131 = new GridBagConstraints();
		jTPtextpane55 = new JTextPaneRaya();
		jTPtextpane55.setFormato(3, false, false, false, false);
		jTPtextpane55.setName("textpane55");
		jTPtextpane55.setText("Otras deducciones generales:");
		jTPtextpane55.setEditable(false);
		jTPtextpane55.setFocusCycleRoot(false);
		jTPtextpane55.setFocusable(false);
		jTPtextpane55.setRequestFocusEnabled(false);
		jTPtextpane55.setOpaque(false);
		jTPtextpane55.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints131.anchor = GridBagConstraints.WEST;
		gridBagConstraints131.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints131.gridheight = 1;
		gridBagConstraints131.gridwidth = 1;
		gridBagConstraints131.gridx = 0;
		gridBagConstraints131.gridy = 21;
		gridBagConstraints131.ipadx = 0;
		gridBagConstraints131.ipady = 0;
		gridBagConstraints131.weightx = 0.0;
		gridBagConstraints131.weighty = 0.0;
		gridBagConstraints131.insets.bottom = 0;
		gridBagConstraints131.insets.left = 10;
		gridBagConstraints131.insets.right = 0;
		gridBagConstraints131.insets.top = 0;
		caja.add(jTPtextpane55, gridBagConstraints131);

		// Column 2 heading on row 18.
		GridBagConstraints gridBagConstraints132 = new GridBagConstraints();
		jTPtextpane56 = new JTextPaneRaya();
		jTPtextpane56.setFormato(3, false, false, false, false);
		jTPtextpane56.setName("textpane56");
		jTPtextpane56.setText("Parte estatal");
		jTPtextpane56.setEditable(false);
		jTPtextpane56.setFocusCycleRoot(false);
		jTPtextpane56.setFocusable(false);
		jTPtextpane56.setRequestFocusEnabled(false);
		jTPtextpane56.setOpaque(false);
		jTPtextpane56.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints132.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints132.fill = GridBagConstraints.NONE;
		gridBagConstraints132.gridheight = 1;
		gridBagConstraints132.gridwidth = 1;
		gridBagConstraints132.gridx = 2;
		gridBagConstraints132.gridy = 18;
		gridBagConstraints132.ipadx = 0;
		gridBagConstraints132.ipady = 0;
		gridBagConstraints132.weightx = 0.0;
		gridBagConstraints132.weighty = 0.0;
		gridBagConstraints132.insets.bottom = 0;
		gridBagConstraints132.insets.left = 0;
		gridBagConstraints132.insets.right = 20;
		gridBagConstraints132.insets.top = 0;
		caja.add(jTPtextpane56, gridBagConstraints132);

		// Column 4 heading on row 18.
		GridBagConstraints gridBagConstraints133 = new GridBagConstraints();
		jTPtextpane57 = new JTextPaneRaya();
		jTPtextpane57.setFormato(3, false, false, false, false);
		jTPtextpane57.setName("textpane57");
		jTPtextpane57.setText("Parte autonómica");
		jTPtextpane57.setEditable(false);
		jTPtextpane57.setFocusCycleRoot(false);
		jTPtextpane57.setFocusable(false);
		jTPtextpane57.setRequestFocusEnabled(false);
		jTPtextpane57.setOpaque(false);
		jTPtextpane57.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints133.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints133.fill = GridBagConstraints.NONE;
		gridBagConstraints133.gridheight = 1;
		gridBagConstraints133.gridwidth = 1;
		gridBagConstraints133.gridx = 4;
		gridBagConstraints133.gridy = 18;
		gridBagConstraints133.ipadx = 0;
		gridBagConstraints133.ipady = 0;
		gridBagConstraints133.weightx = 0.0;
		gridBagConstraints133.weighty = 0.0;
		gridBagConstraints133.insets.bottom = 0;
		gridBagConstraints133.insets.left = 0;
		gridBagConstraints133.insets.right = 20;
		gridBagConstraints133.insets.top = 0;
		caja.add(jTPtextpane57, gridBagConstraints133);

		// Row 32 subheading, indented 10.
		GridBagConstraints gridBagConstraints134 = new GridBagConstraints();
		jTPtextpane58 = new JTextPaneRaya();
		jTPtextpane58.setFormato(3, false, false, false, false);
		jTPtextpane58.setName("textpane58");
		jTPtextpane58.setText("Deducciones autonómicas:");
		jTPtextpane58.setEditable(false);
		jTPtextpane58.setFocusCycleRoot(false);
		jTPtextpane58.setFocusable(false);
		jTPtextpane58.setRequestFocusEnabled(false);
		jTPtextpane58.setOpaque(false);
		jTPtextpane58.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints134.anchor = GridBagConstraints.WEST;
		gridBagConstraints134.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints134.gridheight = 1;
		gridBagConstraints134.gridwidth = 1;
		gridBagConstraints134.gridx = 0;
		gridBagConstraints134.gridy = 32;
		gridBagConstraints134.ipadx = 0;
		gridBagConstraints134.ipady = 0;
		gridBagConstraints134.weightx = 0.0;
		gridBagConstraints134.weighty = 0.0;
		gridBagConstraints134.insets.bottom = 0;
		gridBagConstraints134.insets.left = 10;
		gridBagConstraints134.insets.right = 0;
		gridBagConstraints134.insets.top = 0;
		caja.add(jTPtextpane58, gridBagConstraints134);

		// Row 33 description, three columns wide so box 491 sits in column 3.
		GridBagConstraints gridBagConstraints135 = new GridBagConstraints();
		jTPtextpane59 = new JTextPaneRaya();
		jTPtextpane59.setFormato(0, false, true, false, false);
		jTPtextpane59.setName("textpane59");
		jTPtextpane59.setText("Suma de deducciones autonómicas");
		jTPtextpane59.setEditable(false);
		jTPtextpane59.setFocusCycleRoot(false);
		jTPtextpane59.setFocusable(false);
		jTPtextpane59.setRequestFocusEnabled(false);
		jTPtextpane59.setOpaque(false);
		jTPtextpane59.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints135.anchor = GridBagConstraints.WEST;
		gridBagConstraints135.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints135.gridheight = 1;
		gridBagConstraints135.gridwidth = 3;
		gridBagConstraints135.gridx = 0;
		gridBagConstraints135.gridy = 33;
		gridBagConstraints135.ipadx = 0;
		gridBagConstraints135.ipady = 0;
		gridBagConstraints135.weightx = 0.0;
		gridBagConstraints135.weighty = 0.0;
		gridBagConstraints135.insets.bottom = 0;
		gridBagConstraints135.insets.left = 20;
		gridBagConstraints135.insets.right = 0;
		gridBagConstraints135.insets.top = 0;
		caja.add(jTPtextpane59, gridBagConstraints135);

		// Row 34 liquid-quota heading, top gap 20.
		GridBagConstraints gridBagConstraints136 = new GridBagConstraints();
		jTPtextpane61 = new JTextPaneRaya();
		jTPtextpane61.setFormato(3, true, false, false, false);
		jTPtextpane61.setName("textpane61");
		jTPtextpane61.setText("Cuotas líquidas");
		jTPtextpane61.setEditable(false);
		jTPtextpane61.setFocusCycleRoot(false);
		jTPtextpane61.setFocusable(false);
		jTPtextpane61.setRequestFocusEnabled(false);
		jTPtextpane61.setOpaque(false);
		jTPtextpane61.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints136.anchor = GridBagConstraints.WEST;
		gridBagConstraints136.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints136.gridheight = 1;
		gridBagConstraints136.gridwidth = 1;
		gridBagConstraints136.gridx = 0;
		gridBagConstraints136.gridy = 34;
		gridBagConstraints136.ipadx = 0;
		gridBagConstraints136.ipady = 0;
		gridBagConstraints136.weightx = 0.0;
		gridBagConstraints136.weighty = 0.0;
		gridBagConstraints136.insets.bottom = 0;
		gridBagConstraints136.insets.left = 0;
		gridBagConstraints136.insets.right = 0;
		gridBagConstraints136.insets.top = 20;
		caja.add(jTPtextpane61, gridBagConstraints136);

		// Column 2 heading on row 34.
		GridBagConstraints gridBagConstraints137 = new GridBagConstraints();
		jTPtextpane62 = new JTextPaneRaya();
		jTPtextpane62.setFormato(3, false, false, false, false);
		jTPtextpane62.setName("textpane62");
		jTPtextpane62.setText("Parte estatal");
		jTPtextpane62.setEditable(false);
		jTPtextpane62.setFocusCycleRoot(false);
		jTPtextpane62.setFocusable(false);
		jTPtextpane62.setRequestFocusEnabled(false);
		jTPtextpane62.setOpaque(false);
		jTPtextpane62.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints137.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints137.fill = GridBagConstraints.NONE;
		gridBagConstraints137.gridheight = 1;
		gridBagConstraints137.gridwidth = 1;
		gridBagConstraints137.gridx = 2;
		gridBagConstraints137.gridy = 34;
		gridBagConstraints137.ipadx = 0;
		gridBagConstraints137.ipady = 0;
		gridBagConstraints137.weightx = 0.0;
		gridBagConstraints137.weighty = 0.0;
		gridBagConstraints137.insets.bottom = 0;
		gridBagConstraints137.insets.left = 0;
		gridBagConstraints137.insets.right = 20;
		gridBagConstraints137.insets.top = 0;
		caja.add(jTPtextpane62, gridBagConstraints137);

		// Column 4 heading on row 34.
		GridBagConstraints gridBagConstraints138 = new GridBagConstraints();
		jTPtextpane63 = new JTextPaneRaya();
		jTPtextpane63.setFormato(3, false, false, false, false);
		jTPtextpane63.setName("textpane63");
		jTPtextpane63.setText("Parte autonómica");
		jTPtextpane63.setEditable(false);
		jTPtextpane63.setFocusCycleRoot(false);
		jTPtextpane63.setFocusable(false);
		jTPtextpane63.setRequestFocusEnabled(false);
		jTPtextpane63.setOpaque(false);
		jTPtextpane63.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints138.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints138.fill = GridBagConstraints.NONE;
		gridBagConstraints138.gridheight = 1;
		gridBagConstraints138.gridwidth = 1;
		gridBagConstraints138.gridx = 4;
		gridBagConstraints138.gridy = 34;
		gridBagConstraints138.ipadx = 0;
		gridBagConstraints138.ipady = 0;
		gridBagConstraints138.weightx = 0.0;
		gridBagConstraints138.weighty = 0.0;
		gridBagConstraints138.insets.bottom = 0;
		gridBagConstraints138.insets.left = 0;
		gridBagConstraints138.insets.right = 20;
		gridBagConstraints138.insets.top = 0;
		caja.add(jTPtextpane63, gridBagConstraints138);

		// Column 2 heading on row 38.
		GridBagConstraints gridBagConstraints139 = new GridBagConstraints();
		jTPtextpane64 = new JTextPaneRaya();
		jTPtextpane64.setFormato(3, false, false, false, false);
		jTPtextpane64.setName("textpane64");
		jTPtextpane64.setText("Parte estatal");
		jTPtextpane64.setEditable(false);
		jTPtextpane64.setFocusCycleRoot(false);
		jTPtextpane64.setFocusable(false);
		jTPtextpane64.setRequestFocusEnabled(false);
		jTPtextpane64.setOpaque(false);
		jTPtextpane64.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints139.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints139.fill = GridBagConstraints.NONE;
		gridBagConstraints139.gridheight = 1;
		gridBagConstraints139.gridwidth = 1;
		gridBagConstraints139.gridx = 2;
		gridBagConstraints139.gridy = 38;
		gridBagConstraints139.ipadx = 0;
		gridBagConstraints139.ipady = 0;
		gridBagConstraints139.weightx = 0.0;
		gridBagConstraints139.weighty = 0.0;
		gridBagConstraints139.insets.bottom = 0;
		gridBagConstraints139.insets.left = 0;
		gridBagConstraints139.insets.right = 20;
		gridBagConstraints139.insets.top = 0;
		caja.add(jTPtextpane64, gridBagConstraints139);

		// Column 4 heading on row 38.
		GridBagConstraints gridBagConstraints140 = new GridBagConstraints();
		jTPtextpane65 = new JTextPaneRaya();
		jTPtextpane65.setFormato(3, false, false, false, false);
		jTPtextpane65.setName("textpane65");
		jTPtextpane65.setText("Parte autonómica");
		jTPtextpane65.setEditable(false);
		jTPtextpane65.setFocusCycleRoot(false);
		jTPtextpane65.setFocusable(false);
		jTPtextpane65.setRequestFocusEnabled(false);
		jTPtextpane65.setOpaque(false);
		jTPtextpane65.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints140.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints140.fill = GridBagConstraints.NONE;
		gridBagConstraints140.gridheight = 1;
		gridBagConstraints140.gridwidth = 1;
		gridBagConstraints140.gridx = 4;
		gridBagConstraints140.gridy = 38;
		gridBagConstraints140.ipadx = 0;
		gridBagConstraints140.ipady = 0;
		gridBagConstraints140.weightx = 0.0;
		gridBagConstraints140.weighty = 0.0;
		gridBagConstraints140.insets.bottom = 0;
		gridBagConstraints140.insets.left = 0;
		gridBagConstraints140.insets.right = 20;
		gridBagConstraints140.insets.top = 0;
		caja.add(jTPtextpane65, gridBagConstraints140);

		// Two-part increased state quota pane on row 49, with no left inset. Example: 492 at 8700
		// plus 100 in 494 and 0 in the other three gives 502 = 8800.
		GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
		jTPtextpane66 = new AEATJTextPane("textpane66", 2);
		jTPtextpane66.setText(0, "Cuota líquida estatal incrementada");
		jTPtextpane66.setFormato(0, 3, false, false, false, false);
		jTPtextpane66.setText(1, "([502] = [492] + [494] + [495] + [496] + [497])");
		jTPtextpane66.setFormato(1, 0, false, true, false, false);
		jTPtextpane66.setFocusCycleRoot(false);
		jTPtextpane66.setFocusable(false);
		jTPtextpane66.setRequestFocusEnabled(false);
		jTPtextpane66.setOpaque(false);
		jTPtextpane66.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints141.anchor = GridBagConstraints.WEST;
		gridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints141.gridheight = 1;
		gridBagConstraints141.gridwidth = 1;
		gridBagConstraints141.gridx = 0;
		gridBagConstraints141.gridy = 49;
		gridBagConstraints141.ipadx = 0;
		gridBagConstraints141.ipady = 0;
		gridBagConstraints141.weightx = 0.0;
		gridBagConstraints141.weighty = 0.0;
		gridBagConstraints141.insets.bottom = 0;
		gridBagConstraints141.insets.left = 0;
		gridBagConstraints141.insets.right = 0;
		gridBagConstraints141.insets.top = 0;

		caja.add(jTPtextpane66, gridBagConstraints141);

		// Two-part increased regional quota pane on row 50, three columns wide with a 40-pixel
		// bottom inset. Example: 493 at 6000 plus 50 in 498 gives 503 = 6050.
		GridBagConstraints gridBagConstraints142 = new GridBagConstraints();
		jTPtextpane67 = new AEATJTextPane("textpane67", 2);
		jTPtextpane67.setText(0, "Cuota líquida autonómica incrementada");
		jTPtextpane67.setFormato(0, 3, false, false, false, false);
		jTPtextpane67.setText(1, "([503] = [493] + [498] + [499] + [500] + [501])");
		jTPtextpane67.setFormato(1, 0, false, true, false, false);
		jTPtextpane67.setFocusCycleRoot(false);
		jTPtextpane67.setFocusable(false);
		jTPtextpane67.setRequestFocusEnabled(false);
		jTPtextpane67.setOpaque(false);
		jTPtextpane67.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints142.anchor = GridBagConstraints.WEST;
		gridBagConstraints142.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints142.gridheight = 1;
		gridBagConstraints142.gridwidth = 3;
		gridBagConstraints142.gridx = 0;
		gridBagConstraints142.gridy = 50;
		gridBagConstraints142.ipadx = 0;
		gridBagConstraints142.ipady = 0;
		gridBagConstraints142.weightx = 0.0;
		gridBagConstraints142.weighty = 0.0;
		gridBagConstraints142.insets.bottom = 40;
		gridBagConstraints142.insets.left = 0;
		gridBagConstraints142.insets.right = 0;
		gridBagConstraints142.insets.top = 0;

		caja.add(jTPtextpane67, gridBagConstraints142);

		// Row 7 regional-scale description, three columns wide so box 453 lands in column 3.
		GridBagConstraints gridBagConstraints143 = new GridBagConstraints();
		jTPtextpane68 = new JTextPaneRaya();
		jTPtextpane68.setFormato(0, false, true, false, false);
		jTPtextpane68.setName("textpane68");
		jTPtextpane68.setText("Aplicación de la escala autonómica del "
				+ "Impuesto al importe de la casilla [441]. Importe resultante");
		jTPtextpane68.setEditable(false);
		jTPtextpane68.setFocusCycleRoot(false);
		jTPtextpane68.setFocusable(false);
		jTPtextpane68.setRequestFocusEnabled(false);
		jTPtextpane68.setOpaque(false);
		jTPtextpane68.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints143.anchor = GridBagConstraints.WEST;
		gridBagConstraints143.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints143.gridheight = 1;
		gridBagConstraints143.gridwidth = 3;
		gridBagConstraints143.gridx = 0;
		gridBagConstraints143.gridy = 7;
		gridBagConstraints143.ipadx = 0;
		gridBagConstraints143.ipady = 0;
		gridBagConstraints143.weightx = 0.0;
		gridBagConstraints143.weighty = 0.0;
		gridBagConstraints143.insets.bottom = 0;
		gridBagConstraints143.insets.left = 20;
		gridBagConstraints143.insets.right = 0;
		gridBagConstraints143.insets.top = 0;
		caja.add(jTPtextpane68, gridBagConstraints143);

		// Entry BLAHOGR in column 2 of row 11.
		GridBagConstraints gridBagConstraints144 = new GridBagConstraints();
		jTFBLAHOGR = new JTextField("");
		jTFBLAHOGR.setName("BLAHOGR");
		jTFBLAHOGR.setColumns(12);
		jTFBLAHOGR.setToolTipText("Base liquidable del ahorro sometida a gravamen (parte estatal)");
		jTFBLAHOGR.getAccessibleContext().setAccessibleName(
				"Base liquidable del ahorro sometida a gravamen (parte estatal)");
		jTFBLAHOGR.getAccessibleContext().setAccessibleDescription(
				"Base liquidable del ahorro sometida a gravamen (parte estatal)");
		gridBagConstraints144.anchor = GridBagConstraints.WEST;
		gridBagConstraints144.fill = GridBagConstraints.NONE;
		gridBagConstraints144.gridheight = 1;
		gridBagConstraints144.gridwidth = 1;
		gridBagConstraints144.gridx = 2;
		gridBagConstraints144.gridy = 11;
		gridBagConstraints144.ipadx = 0;
		gridBagConstraints144.ipady = 0;
		gridBagConstraints144.weightx = 0.0;
		gridBagConstraints144.weighty = 0.0;
		gridBagConstraints144.insets.bottom = 0;
		gridBagConstraints144.insets.left = 0;
		gridBagConstraints144.insets.right = 0;
		gridBagConstraints144.insets.top = 0;
		caja.add(jTFBLAHOGR, gridBagConstraints144);

		// Box 459 in column 3 of row 11.
		GridBagConstraints gridBagConstraints145 = new GridBagConstraints();
		jLBlabel46 = new JLabel("459");
		jLBlabel46.setName("label46");
		jLBlabel46.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel46.setFocusCycleRoot(false);
		jLBlabel46.setFocusable(false);
		jLBlabel46.setRequestFocusEnabled(false);
		jLBlabel46.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints145.anchor = GridBagConstraints.EAST;
		gridBagConstraints145.fill = GridBagConstraints.NONE;
		gridBagConstraints145.gridheight = 1;
		gridBagConstraints145.gridwidth = 1;
		gridBagConstraints145.gridx = 3;
		gridBagConstraints145.gridy = 11;
		gridBagConstraints145.ipadx = 5;
		gridBagConstraints145.ipady = 2;
		gridBagConstraints145.weightx = 0.0;
		gridBagConstraints145.weighty = 0.0;
		gridBagConstraints145.insets.bottom = 0;
		gridBagConstraints145.insets.left = 0;
		gridBagConstraints145.insets.right = 0;
		gridBagConstraints145.insets.top = 0;
		jLBlabel46.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel46, gridBagConstraints145);

		// Entry BLAHOGRAU in column 4 of row 11.
		GridBagConstraints gridBagConstraints146 = new GridBagConstraints();
		jTFBLAHOGRAU = new JTextField("");
		jTFBLAHOGRAU.setName("BLAHOGRAU");
		jTFBLAHOGRAU.setColumns(12);
		jTFBLAHOGRAU.setToolTipText("Base liquidable del ahorro sometida "
				+ "a gravamen (parte autonómica)");
		jTFBLAHOGRAU.getAccessibleContext().setAccessibleName(
				"Base liquidable del ahorro sometida " + "a gravamen (parte autonómica)");
		jTFBLAHOGRAU.getAccessibleContext().setAccessibleDescription(
				"Base liquidable del ahorro sometida " + "a gravamen (parte autonómica)");
		gridBagConstraints146.anchor = GridBagConstraints.WEST;
		gridBagConstraints146.fill = GridBagConstraints.NONE;
		gridBagConstraints146.gridheight = 1;
		gridBagConstraints146.gridwidth = 1;
		gridBagConstraints146.gridx = 4;
		gridBagConstraints146.gridy = 11;
		gridBagConstraints146.ipadx = 0;
		gridBagConstraints146.ipady = 0;
		gridBagConstraints146.weightx = 0.0;
		gridBagConstraints146.weighty = 0.0;
		gridBagConstraints146.insets.bottom = 0;
		gridBagConstraints146.insets.left = 0;
		gridBagConstraints146.insets.right = 0;
		gridBagConstraints146.insets.top = 0;
		caja.add(jTFBLAHOGRAU, gridBagConstraints146);

		// Row 30 description; the trailing space in its text is part of the literal.
		GridBagConstraints gridBagConstraints147 = new GridBagConstraints();
		jTPtextpane69 = new JTextPaneRaya();
		jTPtextpane69.setFormato(0, false, true, false, false);
		jTPtextpane69.setName("textpane69");
		jTPtextpane69
				.setText("Por obras de mejora en la vivienda habitual: "
						+ "cantidades pendientes de deducción que se aplican en este ejercicio ");
		jTPtextpane69.setEditable(false);
		jTPtextpane69.setFocusCycleRoot(false);
		jTPtextpane69.setFocusable(false);
		jTPtextpane69.setRequestFocusEnabled(false);
		jTPtextpane69.setOpaque(false);
		jTPtextpane69.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints147.anchor = GridBagConstraints.WEST;
		gridBagConstraints147.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints147.gridheight = 1;
		gridBagConstraints147.gridwidth = 1;
		gridBagConstraints147.gridx = 0;
		gridBagConstraints147.gridy = 30;
		gridBagConstraints147.ipadx = 0;
		gridBagConstraints147.ipady = 0;
		gridBagConstraints147.weightx = 0.0;
		gridBagConstraints147.weighty = 0.0;
		gridBagConstraints147.insets.bottom = 0;
		gridBagConstraints147.insets.left = 20;
		gridBagConstraints147.insets.right = 0;
		gridBagConstraints147.insets.top = 0;
		caja.add(jTPtextpane69, gridBagConstraints147);

		// Box 489 in column 1 of row 30.
		GridBagConstraints gridBagConstraints148 = new GridBagConstraints();
		jLBlabel47 = new JLabel("489");
		jLBlabel47.setName("label47");
		jLBlabel47.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel47.setFocusCycleRoot(false);
		jLBlabel47.setFocusable(false);
		jLBlabel47.setRequestFocusEnabled(false);
		jLBlabel47.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints148.anchor = GridBagConstraints.EAST;
		gridBagConstraints148.fill = GridBagConstraints.NONE;
		gridBagConstraints148.gridheight = 1;
		gridBagConstraints148.gridwidth = 1;
		gridBagConstraints148.gridx = 1;
		gridBagConstraints148.gridy = 30;
		gridBagConstraints148.ipadx = 5;
		gridBagConstraints148.ipady = 2;
		gridBagConstraints148.weightx = 0.0;
		gridBagConstraints148.weighty = 0.0;
		gridBagConstraints148.insets.bottom = 0;
		gridBagConstraints148.insets.left = 0;
		gridBagConstraints148.insets.right = 0;
		gridBagConstraints148.insets.top = 0;
		jLBlabel47.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel47, gridBagConstraints148);

		// Entry DED10E in column 2 of row 30; state only.
		GridBagConstraints gridBagConstraints149 = new GridBagConstraints();
		jTFDED10E = new JTextField("");
		jTFDED10E.setName("DED10E");
		jTFDED10E.setColumns(12);
		jTFDED10E.setToolTipText("Deducción por obras de mejora en la vivienda " + "habitual (parte estatal)");
		jTFDED10E.getAccessibleContext().setAccessibleName(
				"Deducción por obras de mejora en " + "la vivienda habitual (parte estatal)");
		jTFDED10E.getAccessibleContext().setAccessibleDescription(
				"Deducción por obras de mejora en " + "la vivienda habitual (parte estatal)");
		gridBagConstraints149.anchor = GridBagConstraints.WEST;
		gridBagConstraints149.fill = GridBagConstraints.NONE;
		gridBagConstraints149.gridheight = 1;
		gridBagConstraints149.gridwidth = 1;
		gridBagConstraints149.gridx = 2;
		gridBagConstraints149.gridy = 30;
		gridBagConstraints149.ipadx = 0;
		gridBagConstraints149.ipady = 0;
		gridBagConstraints149.weightx = 0.0;
		gridBagConstraints149.weighty = 0.0;
		gridBagConstraints149.insets.bottom = 0;
		gridBagConstraints149.insets.left = 0;
		gridBagConstraints149.insets.right = 0;
		gridBagConstraints149.insets.top = 0;
		caja.add(jTFDED10E, gridBagConstraints149);

		// Box 488 in column 3 of row 29.
		GridBagConstraints gridBagConstraints150 = new GridBagConstraints();
		jLBlabel48 = new JLabel("488");
		jLBlabel48.setName("label48");
		jLBlabel48.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel48.setFocusCycleRoot(false);
		jLBlabel48.setFocusable(false);
		jLBlabel48.setRequestFocusEnabled(false);
		jLBlabel48.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints150.anchor = GridBagConstraints.EAST;
		gridBagConstraints150.fill = GridBagConstraints.NONE;
		gridBagConstraints150.gridheight = 1;
		gridBagConstraints150.gridwidth = 1;
		gridBagConstraints150.gridx = 3;
		gridBagConstraints150.gridy = 29;
		gridBagConstraints150.ipadx = 5;
		gridBagConstraints150.ipady = 2;
		gridBagConstraints150.weightx = 0.0;
		gridBagConstraints150.weighty = 0.0;
		gridBagConstraints150.insets.bottom = 0;
		gridBagConstraints150.insets.left = 0;
		gridBagConstraints150.insets.right = 0;
		gridBagConstraints150.insets.top = 0;
		jLBlabel48.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel48, gridBagConstraints150);

		// Regional rental entry DED9A in column 4 of row 29.
		GridBagConstraints gridBagConstraints151 = new GridBagConstraints();
		jTFDED9A = new JTextField("");
		jTFDED9A.setName("DED9A");
		jTFDED9A.setColumns(12);
		jTFDED9A.setToolTipText("Deducción por alquiler vivienda habitual (parte autonómica)");
		jTFDED9A.getAccessibleContext().setAccessibleName(
				"Deducción por alquiler vivienda habitual (parte autonómica)");
		jTFDED9A.getAccessibleContext().setAccessibleDescription(
				"Deducción por alquiler vivienda habitual (parte autonómica)");
		gridBagConstraints151.anchor = GridBagConstraints.WEST;
		gridBagConstraints151.fill = GridBagConstraints.NONE;
		gridBagConstraints151.gridheight = 1;
		gridBagConstraints151.gridwidth = 1;
		gridBagConstraints151.gridx = 4;
		gridBagConstraints151.gridy = 29;
		gridBagConstraints151.ipadx = 0;
		gridBagConstraints151.ipady = 0;
		gridBagConstraints151.weightx = 0.0;
		gridBagConstraints151.weighty = 0.0;
		gridBagConstraints151.insets.bottom = 0;
		gridBagConstraints151.insets.left = 0;
		gridBagConstraints151.insets.right = 0;
		gridBagConstraints151.insets.top = 0;
		caja.add(jTFDED9A, gridBagConstraints151);

		// Row 31 description, indented 20.
		GridBagConstraints gridBagConstraints152 = new GridBagConstraints();
		jTPtextpane70 = new JTextPaneRaya();
		jTPtextpane70.setFormato(0, false, true, false, false);
		jTPtextpane70.setName("textpane70");
		jTPtextpane70
				.setText("Por obras de mejora en vivienda: cantidades "
						+ "pendientes de deducción que se aplican en este ejercicio ");
		jTPtextpane70.setEditable(false);
		jTPtextpane70.setFocusCycleRoot(false);
		jTPtextpane70.setFocusable(false);
		jTPtextpane70.setRequestFocusEnabled(false);
		jTPtextpane70.setOpaque(false);
		jTPtextpane70.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints152.anchor = GridBagConstraints.WEST;
		gridBagConstraints152.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints152.gridheight = 1;
		gridBagConstraints152.gridwidth = 1;
		gridBagConstraints152.gridx = 0;
		gridBagConstraints152.gridy = 31;
		gridBagConstraints152.ipadx = 0;
		gridBagConstraints152.ipady = 0;
		gridBagConstraints152.weightx = 0.0;
		gridBagConstraints152.weighty = 0.0;
		gridBagConstraints152.insets.bottom = 0;
		gridBagConstraints152.insets.left = 20;
		gridBagConstraints152.insets.right = 0;
		gridBagConstraints152.insets.top = 0;
		caja.add(jTPtextpane70, gridBagConstraints152);

		// Box 490 in column 1 of row 31.
		GridBagConstraints gridBagConstraints153 = new GridBagConstraints();
		jLBlabel49 = new JLabel("490");
		jLBlabel49.setName("label49");
		jLBlabel49.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel49.setFocusCycleRoot(false);
		jLBlabel49.setFocusable(false);
		jLBlabel49.setRequestFocusEnabled(false);
		jLBlabel49.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints153.anchor = GridBagConstraints.EAST;
		gridBagConstraints153.fill = GridBagConstraints.NONE;
		gridBagConstraints153.gridheight = 1;
		gridBagConstraints153.gridwidth = 1;
		gridBagConstraints153.gridx = 1;
		gridBagConstraints153.gridy = 31;
		gridBagConstraints153.ipadx = 5;
		gridBagConstraints153.ipady = 2;
		gridBagConstraints153.weightx = 0.0;
		gridBagConstraints153.weighty = 0.0;
		gridBagConstraints153.insets.bottom = 0;
		gridBagConstraints153.insets.left = 0;
		gridBagConstraints153.insets.right = 0;
		gridBagConstraints153.insets.top = 0;
		jLBlabel49.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel49, gridBagConstraints153);

		// Entry DED11E in column 2 of row 31; state only.
		GridBagConstraints gridBagConstraints154 = new GridBagConstraints();
		jTFDED11E = new JTextField("");
		jTFDED11E.setName("DED11E");
		jTFDED11E.setColumns(12);
		jTFDED11E.setToolTipText("Deducción por obras de mejora en vivienda (parte estatal)");
		jTFDED11E.getAccessibleContext()
				.setAccessibleName("Deducción por obras de mejora en vivienda (parte estatal)");
		jTFDED11E.getAccessibleContext().setAccessibleDescription(
				"Deducción por obras de mejora en vivienda (parte estatal)");
		gridBagConstraints154.anchor = GridBagConstraints.WEST;
		gridBagConstraints154.fill = GridBagConstraints.NONE;
		gridBagConstraints154.gridheight = 1;
		gridBagConstraints154.gridwidth = 1;
		gridBagConstraints154.gridx = 2;
		gridBagConstraints154.gridy = 31;
		gridBagConstraints154.ipadx = 0;
		gridBagConstraints154.ipady = 0;
		gridBagConstraints154.weightx = 0.0;
		gridBagConstraints154.weighty = 0.0;
		gridBagConstraints154.insets.bottom = 0;
		gridBagConstraints154.insets.left = 0;
		gridBagConstraints154.insets.right = 0;
		gridBagConstraints154.insets.top = 0;
		caja.add(jTFDED11E, gridBagConstraints154);

		// Row 2 description with ipadx 20, matching rows 1 and 3.
		GridBagConstraints gridBagConstraints155 = new GridBagConstraints();
		jTPtextpane71 = new JTextPaneRaya();
		jTPtextpane71.setFormato(0, false, true, false, false);
		jTPtextpane71.setName("textpane71");
		jTPtextpane71.setText("Aplicación de la escala de gravamen complementaria"
						+ " al importe de la casilla [415]. Importe resultante");
		jTPtextpane71.setEditable(false);
		jTPtextpane71.setFocusCycleRoot(false);
		jTPtextpane71.setFocusable(false);
		jTPtextpane71.setRequestFocusEnabled(false);
		jTPtextpane71.setOpaque(false);
		jTPtextpane71.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints155.anchor = GridBagConstraints.WEST;
		gridBagConstraints155.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints155.gridheight = 1;
		gridBagConstraints155.gridwidth = 1;
		gridBagConstraints155.gridx = 0;
		gridBagConstraints155.gridy = 2;
		gridBagConstraints155.ipadx = 20;
		gridBagConstraints155.ipady = 0;
		gridBagConstraints155.weightx = 0.0;
		gridBagConstraints155.weighty = 0.0;
		gridBagConstraints155.insets.bottom = 0;
		gridBagConstraints155.insets.left = 20;
		gridBagConstraints155.insets.right = 0;
		gridBagConstraints155.insets.top = 0;
		caja.add(jTPtextpane71, gridBagConstraints155);

		// Box 448 in column 1 of row 2.
		GridBagConstraints gridBagConstraints156 = new GridBagConstraints();
		jLBlabel50 = new JLabel("448");
		jLBlabel50.setName("label50");
		jLBlabel50.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel50.setFocusCycleRoot(false);
		jLBlabel50.setFocusable(false);
		jLBlabel50.setRequestFocusEnabled(false);
		jLBlabel50.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints156.anchor = GridBagConstraints.EAST;
		gridBagConstraints156.fill = GridBagConstraints.NONE;
		gridBagConstraints156.gridheight = 1;
		gridBagConstraints156.gridwidth = 1;
		gridBagConstraints156.gridx = 1;
		gridBagConstraints156.gridy = 2;
		gridBagConstraints156.ipadx = 5;
		gridBagConstraints156.ipady = 2;
		gridBagConstraints156.weightx = 0.0;
		gridBagConstraints156.weighty = 0.0;
		gridBagConstraints156.insets.bottom = 0;
		gridBagConstraints156.insets.left = 0;
		gridBagConstraints156.insets.right = 0;
		gridBagConstraints156.insets.top = 0;
		jLBlabel50.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel50, gridBagConstraints156);

		// Entry CEXG2 in column 2 of row 2.
		GridBagConstraints gridBagConstraints157 = new GridBagConstraints();
		jTFCEXG2 = new JTextField("");
		jTFCEXG2.setName("CEXG2");
		jTFCEXG2.setColumns(12);
		jTFCEXG2.setToolTipText("Gravamen de la base liquidable general "
				+ "aplicando escala a la casilla 415 (parte estatal)");
		jTFCEXG2.getAccessibleContext().setAccessibleName(
				"Gravamen de la base liquidable general "
						+ "aplicando escala a la casilla 415 (parte estatal)");
		jTFCEXG2.getAccessibleContext().setAccessibleDescription(
				"Gravamen de la base liquidable general "
						+ "aplicando escala a la casilla 415 (parte estatal)");
		gridBagConstraints157.anchor = GridBagConstraints.WEST;
		gridBagConstraints157.fill = GridBagConstraints.NONE;
		gridBagConstraints157.gridheight = 1;
		gridBagConstraints157.gridwidth = 1;
		gridBagConstraints157.gridx = 2;
		gridBagConstraints157.gridy = 2;
		gridBagConstraints157.ipadx = 0;
		gridBagConstraints157.ipady = 0;
		gridBagConstraints157.weightx = 0.0;
		gridBagConstraints157.weighty = 0.0;
		gridBagConstraints157.insets.bottom = 0;
		gridBagConstraints157.insets.left = 0;
		gridBagConstraints157.insets.right = 0;
		gridBagConstraints157.insets.top = 0;
		caja.add(jTFCEXG2, gridBagConstraints157);

		// Row 4 description with ipadx 20.
		GridBagConstraints gridBagConstraints158 = new GridBagConstraints();
		jTPtextpane72 = new JTextPaneRaya();
		jTPtextpane72.setFormato(0, false, true, false, false);
		jTPtextpane72.setName("textpane72");
		jTPtextpane72.setText("Aplicación de la escala de gravamen complementaria al "
						+ "importe de la casilla [439]. Importe resultante");
		jTPtextpane72.setEditable(false);
		jTPtextpane72.setFocusCycleRoot(false);
		jTPtextpane72.setFocusable(false);
		jTPtextpane72.setRequestFocusEnabled(false);
		jTPtextpane72.setOpaque(false);
		jTPtextpane72.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints158.anchor = GridBagConstraints.WEST;
		gridBagConstraints158.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints158.gridheight = 1;
		gridBagConstraints158.gridwidth = 1;
		gridBagConstraints158.gridx = 0;
		gridBagConstraints158.gridy = 4;
		gridBagConstraints158.ipadx = 20;
		gridBagConstraints158.ipady = 0;
		gridBagConstraints158.weightx = 0.0;
		gridBagConstraints158.weighty = 0.0;
		gridBagConstraints158.insets.bottom = 0;
		gridBagConstraints158.insets.left = 20;
		gridBagConstraints158.insets.right = 0;
		gridBagConstraints158.insets.top = 0;
		caja.add(jTPtextpane72, gridBagConstraints158);

		// Box 450 in column 1 of row 4.
		GridBagConstraints gridBagConstraints159 = new GridBagConstraints();
		jLBlabel51 = new JLabel("450");
		jLBlabel51.setName("label51");
		jLBlabel51.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel51.setFocusCycleRoot(false);
		jLBlabel51.setFocusable(false);
		jLBlabel51.setRequestFocusEnabled(false);
		jLBlabel51.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints159.anchor = GridBagConstraints.EAST;
		gridBagConstraints159.fill = GridBagConstraints.NONE;
		gridBagConstraints159.gridheight = 1;
		gridBagConstraints159.gridwidth = 1;
		gridBagConstraints159.gridx = 1;
		gridBagConstraints159.gridy = 4;
		gridBagConstraints159.ipadx = 5;
		gridBagConstraints159.ipady = 2;
		gridBagConstraints159.weightx = 0.0;
		gridBagConstraints159.weighty = 0.0;
		gridBagConstraints159.insets.bottom = 0;
		gridBagConstraints159.insets.left = 0;
		gridBagConstraints159.insets.right = 0;
		gridBagConstraints159.insets.top = 0;
		jLBlabel51.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel51, gridBagConstraints159);

		// Entry CMPF2 in column 2 of row 4.
		GridBagConstraints gridBagConstraints160 = new GridBagConstraints();
		jTFCMPF2 = new JTextField("");
		jTFCMPF2.setName("CMPF2");
		jTFCMPF2.setColumns(12);
		jTFCMPF2.setToolTipText("Aplicación de la escala de gravamen complementaria "
				+ "al importe de la casilla 439 (parte estatal)");
		jTFCMPF2.getAccessibleContext().setAccessibleName(
				"Aplicación de la escala de gravamen complementaria "
						+ "al importe de la casilla 439 (parte estatal)");
		jTFCMPF2.getAccessibleContext().setAccessibleDescription(
				"Aplicación de la escala de gravamen complementaria "
						+ "al importe de la casilla 439 (parte estatal)");
		gridBagConstraints160.anchor = GridBagConstraints.WEST;
		gridBagConstraints160.fill = GridBagConstraints.NONE;
		gridBagConstraints160.gridheight = 1;
		gridBagConstraints160.gridwidth = 1;
		gridBagConstraints160.gridx = 2;
		gridBagConstraints160.gridy = 4;
		gridBagConstraints160.ipadx = 0;
		gridBagConstraints160.ipady = 0;
		gridBagConstraints160.weightx = 0.0;
		gridBagConstraints160.weighty = 0.0;
		gridBagConstraints160.insets.bottom = 0;
		gridBagConstraints160.insets.left = 0;
		gridBagConstraints160.insets.right = 0;
		gridBagConstraints160.insets.top = 0;
		caja.add(jTFCMPF2, gridBagConstraints160);

		// Row 5 description. Example: with 446 at 10000 and 449 at 3000, its text gives 451 =
		// 7000.
		GridBagConstraints gridBagConstraints161 = new GridBagConstraints();
		jTPtextpane73 = new JTextPaneRaya();
		jTPtextpane73.setFormato(0, false, true, false, false);
		jTPtextpane73.setName("textpane73");
		jTPtextpane73.setText("Cuota derivada de la escala "
				+ "de gravamen general estatal. " + "([451] = [446] - [449])");
		jTPtextpane73.setEditable(false);
		jTPtextpane73.setFocusCycleRoot(false);
		jTPtextpane73.setFocusable(false);
		jTPtextpane73.setRequestFocusEnabled(false);
		jTPtextpane73.setOpaque(false);
		jTPtextpane73.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints161.anchor = GridBagConstraints.WEST;
		gridBagConstraints161.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints161.gridheight = 1;
		gridBagConstraints161.gridwidth = 1;
		gridBagConstraints161.gridx = 0;
		gridBagConstraints161.gridy = 5;
		gridBagConstraints161.ipadx = 20;
		gridBagConstraints161.ipady = 0;
		gridBagConstraints161.weightx = 0.0;
		gridBagConstraints161.weighty = 0.0;
		gridBagConstraints161.insets.bottom = 0;
		gridBagConstraints161.insets.left = 20;
		gridBagConstraints161.insets.right = 0;
		gridBagConstraints161.insets.top = 0;
		caja.add(jTPtextpane73, gridBagConstraints161);

		// Box 451 in column 1 of row 5.
		GridBagConstraints gridBagConstraints162 = new GridBagConstraints();
		jLBlabel52 = new JLabel("451");
		jLBlabel52.setName("label52");
		jLBlabel52.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel52.setFocusCycleRoot(false);
		jLBlabel52.setFocusable(false);
		jLBlabel52.setRequestFocusEnabled(false);
		jLBlabel52.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints162.anchor = GridBagConstraints.EAST;
		gridBagConstraints162.fill = GridBagConstraints.NONE;
		gridBagConstraints162.gridheight = 1;
		gridBagConstraints162.gridwidth = 1;
		gridBagConstraints162.gridx = 1;
		gridBagConstraints162.gridy = 5;
		gridBagConstraints162.ipadx = 5;
		gridBagConstraints162.ipady = 2;
		gridBagConstraints162.weightx = 0.0;
		gridBagConstraints162.weighty = 0.0;
		gridBagConstraints162.insets.bottom = 0;
		gridBagConstraints162.insets.left = 0;
		gridBagConstraints162.insets.right = 0;
		gridBagConstraints162.insets.top = 0;
		jLBlabel52.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel52, gridBagConstraints162);

		// Entry CGRALT in column 2 of row 5.
		GridBagConstraints gridBagConstraints163 = new GridBagConstraints();
		jTFCGRALT = new JTextField("");
		jTFCGRALT.setName("CGRALT");
		jTFCGRALT.setColumns(12);
		jTFCGRALT.setToolTipText("Cuota derivada de la escala de gravamen general estatal."
				+ " (451 = 446 - 449)");
		jTFCGRALT.getAccessibleContext().setAccessibleName(
				"Cuota derivada de la escala de gravamen general estatal."
						+ " (451 = 446 - 449)");
		jTFCGRALT.getAccessibleContext().setAccessibleDescription(
				"Cuota derivada de la escala de gravamen general estatal."
						+ " (451 = 446 - 449)");
		gridBagConstraints163.anchor = GridBagConstraints.WEST;
		gridBagConstraints163.fill = GridBagConstraints.NONE;
		gridBagConstraints163.gridheight = 1;
		gridBagConstraints163.gridwidth = 1;
		gridBagConstraints163.gridx = 2;
		gridBagConstraints163.gridy = 5;
		gridBagConstraints163.ipadx = 0;
		gridBagConstraints163.ipady = 0;
		gridBagConstraints163.weightx = 0.0;
		gridBagConstraints163.weighty = 0.0;
		gridBagConstraints163.insets.bottom = 0;
		gridBagConstraints163.insets.left = 0;
		gridBagConstraints163.insets.right = 0;
		gridBagConstraints163.insets.top = 0;
		caja.add(jTFCGRALT, gridBagConstraints163);

		// Row 6 description. Example: with 448 at 800 and 450 at 300, its text gives 452 = 500.
		GridBagConstraints gridBagConstraints164 = new GridBagConstraints();
		jTPtextpane74 = new JTextPaneRaya();
		jTPtextpane74.setFormato(0, false, true, false, false);
		jTPtextpane74.setName("textpane74");
		jTPtextpane74.setText("Cuota derivada de la escala "
				+ "de gravamen complementaria. ([452] = [448] - [450])");
		jTPtextpane74.setEditable(false);
		jTPtextpane74.setFocusCycleRoot(false);
		jTPtextpane74.setFocusable(false);
		jTPtextpane74.setRequestFocusEnabled(false);
		jTPtextpane74.setOpaque(false);
		jTPtextpane74.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints164.anchor = GridBagConstraints.WEST;
		gridBagConstraints164.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints164.gridheight = 1;
		gridBagConstraints164.gridwidth = 1;
		gridBagConstraints164.gridx = 0;
		gridBagConstraints164.gridy = 6;
		gridBagConstraints164.ipadx = 20;
		gridBagConstraints164.ipady = 0;
		gridBagConstraints164.weightx = 0.0;
		gridBagConstraints164.weighty = 0.0;
		gridBagConstraints164.insets.bottom = 0;
		gridBagConstraints164.insets.left = 20;
		gridBagConstraints164.insets.right = 0;
		gridBagConstraints164.insets.top = 0;
		caja.add(jTPtextpane74, gridBagConstraints164);

		// Box 452 in column 1 of row 6.
		GridBagConstraints gridBagConstraints165 = new GridBagConstraints();
		jLBlabel53 = new JLabel("452");
		jLBlabel53.setName("label53");
		jLBlabel53.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel53.setFocusCycleRoot(false);
		jLBlabel53.setFocusable(false);
		jLBlabel53.setRequestFocusEnabled(false);
		jLBlabel53.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints165.anchor = GridBagConstraints.EAST;
		gridBagConstraints165.fill = GridBagConstraints.NONE;
		gridBagConstraints165.gridheight = 1;
		gridBagConstraints165.gridwidth = 1;
		gridBagConstraints165.gridx = 1;
		gridBagConstraints165.gridy = 6;
		gridBagConstraints165.ipadx = 5;
		gridBagConstraints165.ipady = 2;
		gridBagConstraints165.weightx = 0.0;
		gridBagConstraints165.weighty = 0.0;
		gridBagConstraints165.insets.bottom = 0;
		gridBagConstraints165.insets.left = 0;
		gridBagConstraints165.insets.right = 0;
		gridBagConstraints165.insets.top = 0;
		jLBlabel53.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel53, gridBagConstraints165);

		// Entry CCOMP in column 2 of row 6.
		GridBagConstraints gridBagConstraints166 = new GridBagConstraints();
		jTFCCOMP = new JTextField("");
		jTFCCOMP.setName("CCOMP");
		jTFCCOMP.setColumns(12);
		jTFCCOMP.setToolTipText("Cuota derivada de la escala "
				+ "de gravamen complementaria. ([452] = [448] - [450])");
		jTFCCOMP.getAccessibleContext().setAccessibleName(
				"Cuota derivada de la escala " + "de gravamen complementaria. ([452] = [448] - [450])");
		jTFCCOMP.getAccessibleContext().setAccessibleDescription(
				"Cuota derivada de la escala " + "de gravamen complementaria. ([452] = [448] - [450])");
		gridBagConstraints166.anchor = GridBagConstraints.WEST;
		gridBagConstraints166.fill = GridBagConstraints.NONE;
		gridBagConstraints166.gridheight = 1;
		gridBagConstraints166.gridwidth = 1;
		gridBagConstraints166.gridx = 2;
		gridBagConstraints166.gridy = 6;
		gridBagConstraints166.ipadx = 0;
		gridBagConstraints166.ipady = 0;
		gridBagConstraints166.weightx = 0.0;
		gridBagConstraints166.weighty = 0.0;
		gridBagConstraints166.insets.bottom = 0;
		gridBagConstraints166.insets.left = 0;
		gridBagConstraints166.insets.right = 0;
		gridBagConstraints166.insets.top = 0;
		caja.add(jTFCCOMP, gridBagConstraints166);

		// Row 12 description with ipadx 20.
		GridBagConstraints gridBagConstraints167 = new GridBagConstraints();
		jTPtextpane75 = new JTextPaneRaya();
		jTPtextpane75.setFormato(0, false, true, false, false);
		jTPtextpane75.setName("textpane75");
		jTPtextpane75.setText("Aplicación de la escala "
				+ "de gravamen del ahorro al importe de las casillas 458 y 459 .");
		jTPtextpane75.setEditable(false);
		jTPtextpane75.setFocusCycleRoot(false);
		jTPtextpane75.setFocusable(false);
		jTPtextpane75.setRequestFocusEnabled(false);
		jTPtextpane75.setOpaque(false);
		jTPtextpane75.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints167.anchor = GridBagConstraints.WEST;
		gridBagConstraints167.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints167.gridheight = 1;
		gridBagConstraints167.gridwidth = 1;
		gridBagConstraints167.gridx = 0;
		gridBagConstraints167.gridy = 12;
		gridBagConstraints167.ipadx = 20;
		gridBagConstraints167.ipady = 0;
		gridBagConstraints167.weightx = 0.0;
		gridBagConstraints167.weighty = 0.0;
		gridBagConstraints167.insets.bottom = 0;
		gridBagConstraints167.insets.left = 20;
		gridBagConstraints167.insets.right = 0;
		gridBagConstraints167.insets.top = 0;
		caja.add(jTPtextpane75, gridBagConstraints167);

		// Row 13 description with ipadx 20.
		GridBagConstraints gridBagConstraints168 = new GridBagConstraints();
		jTPtextpane76 = new JTextPaneRaya();
		jTPtextpane76.setFormato(0, false, true, false, false);
		jTPtextpane76.setName("textpane76");
		jTPtextpane76.setText("Aplicación de la escala de gravamen complementaria al "
						+ "importe de la casilla [458]. Importe resultante");
		jTPtextpane76.setEditable(false);
		jTPtextpane76.setFocusCycleRoot(false);
		jTPtextpane76.setFocusable(false);
		jTPtextpane76.setRequestFocusEnabled(false);
		jTPtextpane76.setOpaque(false);
		jTPtextpane76.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints168.anchor = GridBagConstraints.WEST;
		gridBagConstraints168.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints168.gridheight = 1;
		gridBagConstraints168.gridwidth = 1;
		gridBagConstraints168.gridx = 0;
		gridBagConstraints168.gridy = 13;
		gridBagConstraints168.ipadx = 20;
		gridBagConstraints168.ipady = 0;
		gridBagConstraints168.weightx = 0.0;
		gridBagConstraints168.weighty = 0.0;
		gridBagConstraints168.insets.bottom = 0;
		gridBagConstraints168.insets.left = 20;
		gridBagConstraints168.insets.right = 0;
		gridBagConstraints168.insets.top = 0;
		caja.add(jTPtextpane76, gridBagConstraints168);

		// Box 460 in column 1 of row 12.
		GridBagConstraints gridBagConstraints169 = new GridBagConstraints();
		jLBlabel54 = new JLabel("460");
		jLBlabel54.setName("label54");
		jLBlabel54.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel54.setFocusCycleRoot(false);
		jLBlabel54.setFocusable(false);
		jLBlabel54.setRequestFocusEnabled(false);
		jLBlabel54.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints169.anchor = GridBagConstraints.EAST;
		gridBagConstraints169.fill = GridBagConstraints.NONE;
		gridBagConstraints169.gridheight = 1;
		gridBagConstraints169.gridwidth = 1;
		gridBagConstraints169.gridx = 1;
		gridBagConstraints169.gridy = 12;
		gridBagConstraints169.ipadx = 5;
		gridBagConstraints169.ipady = 2;
		gridBagConstraints169.weightx = 0.0;
		gridBagConstraints169.weighty = 0.0;
		gridBagConstraints169.insets.bottom = 0;
		gridBagConstraints169.insets.left = 0;
		gridBagConstraints169.insets.right = 0;
		gridBagConstraints169.insets.top = 0;
		jLBlabel54.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel54, gridBagConstraints169);

		// Entry CIEST1 in column 2 of row 12.
		GridBagConstraints gridBagConstraints170 = new GridBagConstraints();
		jTFCIEST1 = new JTextField("");
		jTFCIEST1.setName("CIEST1");
		jTFCIEST1.setColumns(12);
		jTFCIEST1.setToolTipText("Aplicación de la escala de gravamen del ahorro "
				+ "al importe de las casillas 458 y 459 (parte estatal)");
		jTFCIEST1.getAccessibleContext().setAccessibleName(
				"Aplicación de la escala de gravamen del ahorro "
						+ "al importe de las casillas 458 y 459 (parte estatal)");
		jTFCIEST1.getAccessibleContext().setAccessibleDescription(
				"Aplicación de la escala de gravamen del ahorro "
						+ "al importe de las casillas 458 y 459 (parte estatal)");
		gridBagConstraints170.anchor = GridBagConstraints.WEST;
		gridBagConstraints170.fill = GridBagConstraints.NONE;
		gridBagConstraints170.gridheight = 1;
		gridBagConstraints170.gridwidth = 1;
		gridBagConstraints170.gridx = 2;
		gridBagConstraints170.gridy = 12;
		gridBagConstraints170.ipadx = 0;
		gridBagConstraints170.ipady = 0;
		gridBagConstraints170.weightx = 0.0;
		gridBagConstraints170.weighty = 0.0;
		gridBagConstraints170.insets.bottom = 0;
		gridBagConstraints170.insets.left = 0;
		gridBagConstraints170.insets.right = 0;
		gridBagConstraints170.insets.top = 0;
		caja.add(jTFCIEST1, gridBagConstraints170);

		// Box 462 in column 1 of row 13.
		GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
		jLBlabel55 = new JLabel("462");
		jLBlabel55.setName("label55");
		jLBlabel55.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel55.setFocusCycleRoot(false);
		jLBlabel55.setFocusable(false);
		jLBlabel55.setRequestFocusEnabled(false);
		jLBlabel55.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints171.anchor = GridBagConstraints.EAST;
		gridBagConstraints171.fill = GridBagConstraints.NONE;
		gridBagConstraints171.gridheight = 1;
		gridBagConstraints171.gridwidth = 1;
		gridBagConstraints171.gridx = 1;
		gridBagConstraints171.gridy = 13;
		gridBagConstraints171.ipadx = 5;
		gridBagConstraints171.ipady = 2;
		gridBagConstraints171.weightx = 0.0;
		gridBagConstraints171.weighty = 0.0;
		gridBagConstraints171.insets.bottom = 0;
		gridBagConstraints171.insets.left = 0;
		gridBagConstraints171.insets.right = 0;
		gridBagConstraints171.insets.top = 0;
		jLBlabel55.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel55, gridBagConstraints171);

		// Entry CIEST2 in column 2 of row 13.
		GridBagConstraints gridBagConstraints172 = new GridBagConstraints();
		jTFCIEST2 = new JTextField("");
		jTFCIEST2.setName("CIEST2");
		jTFCIEST2.setColumns(12);
		jTFCIEST2.setToolTipText("Aplicación de la escala de gravamen"
						+ " complementaria al importe de la casilla 458 (parte estatal)");
		jTFCIEST2.getAccessibleContext().setAccessibleName(
				"Aplicación de la escala de gravamen "
						+ "complementaria al importe de la casilla 458 (parte estatal)");
		jTFCIEST2.getAccessibleContext().setAccessibleDescription(
				"Aplicación de la escala de gravamen "
						+ "complementaria al importe de la casilla 458 (parte estatal)");
		gridBagConstraints172.anchor = GridBagConstraints.WEST;
		gridBagConstraints172.fill = GridBagConstraints.NONE;
		gridBagConstraints172.gridheight = 1;
		gridBagConstraints172.gridwidth = 1;
		gridBagConstraints172.gridx = 2;
		gridBagConstraints172.gridy = 13;
		gridBagConstraints172.ipadx = 0;
		gridBagConstraints172.ipady = 0;
		gridBagConstraints172.weightx = 0.0;
		gridBagConstraints172.weighty = 0.0;
		gridBagConstraints172.insets.bottom = 0;
		gridBagConstraints172.insets.left = 0;
		gridBagConstraints172.insets.right = 0;
		gridBagConstraints172.insets.top = 0;
		caja.add(jTFCIEST2, gridBagConstraints172);

		// Row 20 description, indented 10 and using format 3 with the detail flag, like the
		// main-home line above it.
		GridBagConstraints gridBagConstraints173 = new GridBagConstraints();
		jTPtextpane77 = new JTextPaneRaya();
		jTPtextpane77.setFormato(3, false, true, false, false);
		jTPtextpane77.setName("textpane77");
		jTPtextpane77
				.setText("Deducción por inversión en empresas de nueva o reciente creación");
		jTPtextpane77.setEditable(false);
		jTPtextpane77.setFocusCycleRoot(false);
		jTPtextpane77.setFocusable(false);
		jTPtextpane77.setRequestFocusEnabled(false);
		jTPtextpane77.setOpaque(false);
		jTPtextpane77.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints173.anchor = GridBagConstraints.WEST;
		gridBagConstraints173.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints173.gridheight = 1;
		gridBagConstraints173.gridwidth = 1;
		gridBagConstraints173.gridx = 0;
		gridBagConstraints173.gridy = 20;
		gridBagConstraints173.ipadx = 0;
		gridBagConstraints173.ipady = 0;
		gridBagConstraints173.weightx = 0.0;
		gridBagConstraints173.weighty = 0.0;
		gridBagConstraints173.insets.bottom = 0;
		gridBagConstraints173.insets.left = 10;
		gridBagConstraints173.insets.right = 0;
		gridBagConstraints173.insets.top = 0;
		caja.add(jTPtextpane77, gridBagConstraints173);

		// Box 472 in column 1 of row 20.
		GridBagConstraints gridBagConstraints174 = new GridBagConstraints();
		jLBlabel56 = new JLabel("472");
		jLBlabel56.setName("label56");
		jLBlabel56.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel56.setFocusCycleRoot(false);
		jLBlabel56.setFocusable(false);
		jLBlabel56.setRequestFocusEnabled(false);
		jLBlabel56.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints174.anchor = GridBagConstraints.EAST;
		gridBagConstraints174.fill = GridBagConstraints.NONE;
		gridBagConstraints174.gridheight = 1;
		gridBagConstraints174.gridwidth = 1;
		gridBagConstraints174.gridx = 1;
		gridBagConstraints174.gridy = 20;
		gridBagConstraints174.ipadx = 5;
		gridBagConstraints174.ipady = 2;
		gridBagConstraints174.weightx = 0.0;
		gridBagConstraints174.weighty = 0.0;
		gridBagConstraints174.insets.bottom = 0;
		gridBagConstraints174.insets.left = 0;
		gridBagConstraints174.insets.right = 0;
		gridBagConstraints174.insets.top = 0;
		jLBlabel56.setBorder(new LineBorder(Color.black));
		caja.add(jLBlabel56, gridBagConstraints174);

		// Entry DED0E in column 2 of row 20; it is the last child added, and grid cells, not add
		// order, decide where it appears.
		GridBagConstraints gridBagConstraints175 = new GridBagConstraints();
		jTFDED0E = new JTextField("");
		jTFDED0E.setName("DED0E");
		jTFDED0E.setColumns(12);
		jTFDED0E.setToolTipText("Deducción por inversión en empresas de nueva o reciente creación");
		jTFDED0E.getAccessibleContext().setAccessibleName(
				"Deducción por inversión en empresas de nueva o reciente creación");
		jTFDED0E.getAccessibleContext().setAccessibleDescription(
				"Deducción por inversión en empresas de nueva o reciente creación");
		gridBagConstraints175.anchor = GridBagConstraints.WEST;
		gridBagConstraints175.fill = GridBagConstraints.NONE;
		gridBagConstraints175.gridheight = 1;
		gridBagConstraints175.gridwidth = 1;
		gridBagConstraints175.gridx = 2;
		gridBagConstraints175.gridy = 20;
		gridBagConstraints175.ipadx = 0;
		gridBagConstraints175.ipady = 0;
		gridBagConstraints175.weightx = 0.0;
		gridBagConstraints175.weighty = 0.0;
		gridBagConstraints175.insets.bottom = 0;
		gridBagConstraints175.insets.left = 0;
		gridBagConstraints175.insets.right = 0;
		gridBagConstraints175.insets.top = 0;
		caja.add(jTFDED0E, gridBagConstraints175);

	}

	/**
	 * Sets the engine state of nine carry-over and interest components from the declarant, then
	 * loads through mlComponentes and returns that result. Exceptions from the motor calls
	 * propagate to the caller.
	 */
	@Override
	public boolean cargar() throws Exception {
		// Declared outside the loop; it is only the record counter.
		int i;

		// A fresh FuncionesRenta is used only to ask which declaration is current.
		FuncionesRenta funcionesRenta = new FuncionesRenta();
		// Stays false unless the loop finds a matching descendant record.
		boolean hayDescendiente = false;
		Declarantes declaracion = funcionesRenta.cualDeclaracion();
		// Counts from 1 to the number of DESCENDIENTESRENTAS records; with 0 records the body
		// never runs.
		for (i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
			// Compares against the code 20 + i * 10: record 1 gives 30, record 2 gives 40, record
			// 3 gives 50. The loop keeps going after a match, which leaves the flag true.
			if (declaracion.equals(Declarantes.parseInt(20 + i * 10))) {
				hayDescendiente = true;
			}
		}
		// Either a descendant match or UnidadFamiliar selects the first branch.
		if (hayDescendiente || declaracion.equals(Declarantes.UnidadFamiliar)) {
			// Each of the nine names equals the setName value of a component in initComponents, so
			// the state applies to the matching widgets.
			Aplicacion.getMotor().establecerEstado("DED6E", 254);
			Aplicacion.getMotor().establecerEstado("DED96", 254);
			Aplicacion.getMotor().establecerEstado("INT96E", 254);
			Aplicacion.getMotor().establecerEstado("DED97E", 254);
			Aplicacion.getMotor().establecerEstado("INT97E", 254);
			Aplicacion.getMotor().establecerEstado("DED97A", 254);
			Aplicacion.getMotor().establecerEstado("INT97A", 254);
			Aplicacion.getMotor().establecerEstado("DED98A", 254);
			Aplicacion.getMotor().establecerEstado("INT98A", 254);
		} else {
			// Same nine names with state 255 for every other declarant.
			Aplicacion.getMotor().establecerEstado("DED6E", 255);
			Aplicacion.getMotor().establecerEstado("DED96", 255);
			Aplicacion.getMotor().establecerEstado("INT96E", 255);
			Aplicacion.getMotor().establecerEstado("DED97E", 255);
			Aplicacion.getMotor().establecerEstado("INT97E", 255);
			Aplicacion.getMotor().establecerEstado("DED97A", 255);
			Aplicacion.getMotor().establecerEstado("INT97A", 255);
			Aplicacion.getMotor().establecerEstado("DED98A", 255);
			Aplicacion.getMotor().establecerEstado("INT98A", 255);
		}
		// Loading comes after the states are set, so the values load under the chosen states.
		boolean valoracion = mlComponentes.cargar();
		// Called for its effect inside the component list; the value returned is the one from
		// cargar.
		tieneContenido();
		return valoracion;
	}

	/**
	 * Left empty; no component asks for initial focus here.
	 */
	@Override
	public void setInitialFocus() {

	}

	/**
	 * Left empty; the page keeps no initial values to restore.
	 */
	@Override
	public void restaurarValoresIniciales() {

	}

	/**
	 * Left empty; the panel holds no resources of its own to release.
	 */
	@Override
	public void liberaRecursos() {

	}

	/**
	 * Returns whatever root the component list reports for this container.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * Error state comes entirely from the component list.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Content check delegates to the component list; cargar also calls it after loading.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
