package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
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

/**
 * Panel del anexo A con las deducciones empresariales.
 */
public final class JPanelAnxADedEmpresariales extends JPanelRenta
        implements AEATcontenedores {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -4406519594685020661L;

    /**
     * Lista compuesta de componentes.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * Constructor de JPanelAnxADedEmpresariales.
     */
    public JPanelAnxADedEmpresariales() {

        // Every component field below is declared without an initializer, so it stays null until
        // this call assigns it. Any step that touches a component must come after this line.
        initComponents();
        // This dereferences jTPtextpane42, so it must stay after initComponents(). Moved earlier,
        // it would throw a NullPointerException.
        jTPtextpane42.setImagen("llaveVH.png");
        // This sets a fixed size of 783 by 400 pixels. The enclosing container's layout may still
        // resize the panel afterwards.
        setSize(783, 400);
        // Help topics are attached to the AEATLanzaVentana fields, so this call also depends on
        // initComponents() having run first.
        establecerAyuda();

        // The loop counts from 1 but passes cont - 1, so the indices are zero-based. For example,
        // with three children it hides indices 0, 1 and 2. If Constantes.getNumhijosrentas()
        // returns zero or less, the body never runs and no child row is hidden.
        for (int cont = 1; cont <= Constantes.getNumhijosrentas(); cont++) {
            setEsVisibleHijoR(cont - 1, false);
        }

        // This registers the panel's documents once the components and their initial visibility
        // are set. The listener step and the contenedor step follow it, so this order is kept.
        AEATmotorCtrlDocument.annadirDocument(this);

        // Incluimos el propio panel como listener de todas las cajas de texto
        AEATmotorListener.annadirListeners(this);
        // mlComponentes is created by its field initializer, which runs before the constructor
        // body. It is therefore never null here. It is handed the panel last, after documents and
        // listeners have been registered.
        mlComponentes.contenedor(this);
    }

    /**
     * Establecer ayuda
     */
    public void establecerAyuda() {

        // The single try block covers every lookup. If any getString call throws a
        // RuntimeException, the remaining launchers keep no HELPTOPIC and initHelp is never
        // reached. The failure is only logged, so construction of the panel still completes.
        try {

            // Both "saldos pendientes" launchers, RGS and RES, use the same help key. Changing the
            // key here without changing it at the next launcher would split their help.
            lvM21RGS
                    .putClientProperty(
                            "HELPTOPIC",
                            Aplicacion
                                    .getmResourceAyuda()
                                    .getString(
                                            "saldospendientesdeejerciciosanteriores"));
            lvM21RES
                    .putClientProperty(
                            "HELPTOPIC",
                            Aplicacion
                                    .getmResourceAyuda()
                                    .getString(
                                            "saldospendientesdeejerciciosanteriores"));

            // One help key is shared by every deduction-of-the-year launcher below. Renaming it,
            // or the bundle entry behind it, changes the topic for all of them at once. A launcher
            // that needs its own topic must get its own key instead of reusing s.
            String s = "deduccionesdelejercicio2014";
            // Each launcher repeats the same lookup rather than caching the result. Caching would
            // give the same string for every launcher, but the throw on a failed lookup would then
            // happen once, before any of these assignments.
            lvM21ICS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21IBS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21A38S.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21MAS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21FPS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21CES.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21PCES.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21A11S.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21BWS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21RHS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21BIS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21LOS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21AZS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21JMS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21DS16CS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21EXPMS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21GLS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21AOS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21MBS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21CMEGS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21BNS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21GRS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21LORS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21UIGS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21CCPS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21BWJS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21PARS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21BMWS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21CTOS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21MAHWS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21AIDMS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21RAES.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21ALS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21EXPS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21QUIS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21WCLS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21JMES.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21TCMS.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));
            lvM21ABES.putClientProperty("HELPTOPIC", Aplicacion
                    .getmResourceAyuda().getString(s));

            // This is called only after every HELPTOPIC client property has been set, so all of
            // them are in place when it runs on this panel. It is skipped entirely if any earlier
            // lookup throws.
            AEATHerramientas.initHelp(this);

        } catch (RuntimeException excepcion) {
            // The exception is logged at fatal level but is not rethrown, so callers of
            // establecerAyuda and the constructor never see it. Only RuntimeException is caught;
            // anything else still propagates.
            AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", excepcion);
        }
    }

    /**
     * The component fields below follow a naming pattern: jTF for text fields, lv for
     * AEATLanzaVentana launchers, jTP for JTextPaneRaya panes and jLB for labels. The M21 text
     * fields mostly come in pairs ending in A and P, with a matching lv launcher ending in S.
     * These fields are null until initComponents() runs.
     */
    private JTituloPag jPTituloPag;
    private JPanel caja;
    private JLabel jLBlabelAncla;
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    private JTextPaneRaya jTPtextpane7;
    private JLabel jLBlabel0;
    /**
     * Each lv launcher ending in S below is listed in establecerAyuda. Adding a new launcher
     * without adding it there leaves it without a HELPTOPIC.
     */
    private AEATLanzaVentana lvM21RGS;
    private JTextField jTFM21RGA;
    private JTextField jTFM21RGP;
    private JLabel jLBlabel1;
    private JTextField jTFM21REA;
    private JTextField jTFM21REP;
    private JTextPaneRaya jTPtextpane8;
    private JTextPaneRaya jTPtextpane9;
    private JTextPaneRaya jTPtextpane10;
    private JTextPaneRaya jTPtextpane11;
    private JLabel jLBlabel2;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JLabel jLBlabel7;
    private JLabel jLBlabel8;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    private JLabel jLBlabel13;
    private JLabel jLBlabel14;
    private JLabel jLBlabel15;
    private JLabel jLBlabel19;
    private JTextPaneRaya jTPtextpane12;
    private JTextPaneRaya jTPtextpane15;
    private JTextPaneRaya jTPtextpane16;
    private JTextPaneRaya jTPtextpane17;
    private JTextPaneRaya jTPtextpane18;
    private JTextPaneRaya jTPtextpane20;
    private JTextPaneRaya jTPtextpane21;
    private JTextPaneRaya jTPtextpane22;
    private JTextPaneRaya jTPtextpane24;
    private JTextPaneRaya jTPtextpane25;
    private JTextPaneRaya jTPtextpane26;
    private JTextPaneRaya jTPtextpane30;
    private JTextPaneRaya jTPtextpane34;
    private JTextField jTFM21ICA;
    private JTextField jTFM21ICP;
    private JTextField jTFM21A38A;
    private JTextField jTFM21A38P;
    private JTextField jTFM21MAA;
    private JTextField jTFM21MAP;
    private JTextField jTFM21FPA;
    private JTextField jTFM21FPP;
    private JTextField jTFM21CEA;
    private JTextField jTFM21CEP;
    private JTextField jTFM21A11A;
    private JTextField jTFM21A11P;
    private JTextField jTFM21BWA;
    private JTextField jTFM21BWP;
    private JTextField jTFM21RHA;
    private JTextField jTFM21RHP;
    private JTextField jTFM21BIA;
    private JTextField jTFM21BIP;
    private JTextField jTFM21LOA;
    private JTextField jTFM21LOP;
    private JTextField jTFM21AZA;
    private JTextField jTFM21AZP;
    /**
     * RES shares the "saldos pendientes" help key with RGS rather than the deduction key used by
     * the launchers that follow it.
     */
    private AEATLanzaVentana lvM21RES;
    private AEATLanzaVentana lvM21ICS;
    private AEATLanzaVentana lvM21A38S;
    private AEATLanzaVentana lvM21MAS;
    private AEATLanzaVentana lvM21FPS;
    private AEATLanzaVentana lvM21CES;
    private AEATLanzaVentana lvM21A11S;
    private AEATLanzaVentana lvM21BWS;
    private AEATLanzaVentana lvM21RHS;
    private AEATLanzaVentana lvM21BIS;
    private AEATLanzaVentana lvM21LOS;
    private AEATLanzaVentana lvM21AZS;
    private JTextPaneRaya jTPtextpane38;
    private AEATLanzaVentana lvM21JMS;
    private JLabel jLBlabel25;
    private JTextField jTFM21JMA;
    private JTextField jTFM21JMP;
    private AEATLanzaVentana lvM21DS16CS;
    private JLabel jLBlabel26;
    private JTextField jTFM21DS16CA;
    /**
     * jTFM21EXPMP is declared apart from jTFM21EXPMA. Its position in this list has no bearing on
     * the A/P pairing, which follows the names only.
     */
    private JTextField jTFM21EXPMP;
    private JTextPaneRaya jTPM21DSCUS;
    private JTextPaneRaya jTPtextpane40;
    private AEATLanzaVentana lvM21EXPMS;
    private JLabel jLBlabel27;
    private JTextField jTFM21EXPMA;
    private JTextPaneRaya jTPtextpane41;
    private AEATLanzaVentana lvM21GLS;
    private JLabel jLBlabel28;
    private JTextField jTFM21GLA;
    private JTextField jTFM21GLP;
    private JTextPaneRaya jTPtextpane42;
    private JTextPaneRaya jTPtextpane43;
    private JTextPaneRaya jTPtextpane44;
    private JTextPaneRaya jTPtextpane45;
    private JTextPaneRaya jTPtextpane46;
    private JTextPaneRaya jTPtextpane47;
    private AEATLanzaVentana lvM21AOS;
    private JTextField jTFM21AOA;
    private JTextField jTFM21AOP;
    private AEATLanzaVentana lvM21MBS;
    private JTextField jTFM21MBA;
    private JTextField jTFM21MBP;
    private AEATLanzaVentana lvM21CMEGS;
    private JTextField jTFM21CMEGA;
    private JTextField jTFM21CMEGP;
    private AEATLanzaVentana lvM21BNS;
    private JTextField jTFM21BNA;
    private JTextField jTFM21BNP;
    private AEATLanzaVentana lvM21GRS;
    private JTextField jTFM21GRA;
    private JTextField jTFM21GRP;
    private JLabel jLBlabel29;
    private JLabel jLBlabel30;
    private JLabel jLBlabel31;
    private JLabel jLBlabel32;
    private JLabel jLBlabel33;
    private JTextPaneRaya jTPtextpane50;
    private JTextPaneRaya jTPtextpane52;
    private JTextPaneRaya jTPtextpane53;
    private JTextPaneRaya jTPtextpane55;
    private JTextPaneRaya jTPM21CPARS;
    private JTextPaneRaya jTPtextpane57;
    private JTextPaneRaya jTPtextpane59;
    private JTextPaneRaya jTPtextpane65;
    private JTextPaneRaya jTPtextpane66;
    private AEATLanzaVentana lvM21LORS;
    private AEATLanzaVentana lvM21UIGS;
    private AEATLanzaVentana lvM21CCPS;
    private AEATLanzaVentana lvM21BWJS;
    private AEATLanzaVentana lvM21PARS;
    private AEATLanzaVentana lvM21BMWS;
    private AEATLanzaVentana lvM21CTOS;
    private AEATLanzaVentana lvM21RAES;
    private AEATLanzaVentana lvM21ALS;
    private AEATLanzaVentana lvM21EXPS;
    private JLabel jLBlabel36;
    private JLabel jLBlabel38;
    private JLabel jLBlabel39;
    private JLabel jLBlabel41;
    private JLabel jLBlabel42;
    private JLabel jLBlabel43;
    private JLabel jLBlabel45;
    private JLabel jLBlabel50;
    private JLabel jLBlabel51;
    private JLabel jLBlabel52;
    private JTextField jTFM21LORA;
    private JTextField jTFM21LORP;
    private JTextField jTFM21UIGA;
    private JTextField jTFM21UIGP;
    private JTextField jTFM21CCPA;
    private JTextField jTFM21CCPP;
    private JTextField jTFM21BWJA;
    private JTextField jTFM21BWJP;
    private JTextField jTFM21PARA;
    private JTextField jTFM21PARP;
    private JTextField jTFM21BMWA;
    private JTextField jTFM21BMWP;
    private JTextField jTFM21CTOA;
    private JTextField jTFM21CTOP;
    private JTextField jTFM21RAEA;
    private JTextField jTFM21RAEP;
    private JTextField jTFM21QUIA;
    /**
     * In this group, QUIA sits next to ALP, and ALA and QUIP appear further down. The pairs are
     * matched by name, not by declaration order.
     */
    private JTextField jTFM21ALP;
    private JTextField jTFM21EXPA;
    private JTextField jTFM21EXPP;
    private JTextPaneRaya jTPtextpane67;
    private JTextPaneRaya jTPtextpane68;
    private AEATLanzaVentana lvM21IBS;
    private JTextField jTFM21IBA;
    private JTextField jTFM21IBP;
    private JLabel jLBlabel53;
    private AEATLanzaVentana lvM21PCES;
    private JTextField jTFM21PCEA;
    private JTextField jTFM21PCEP;
    private JLabel jLBlabel54;
    private JTextPaneRaya jTPtextpane69;
    private AEATLanzaVentana lvM21QUIS;
    private JTextField jTFM21ALA;
    private JTextField jTFM21QUIP;
    private JLabel jLBlabel55;
    private JTextPaneRaya jTPtextpane70;
    private JTextPaneRaya jTPtextpane71;
    private JTextPaneRaya jTPtextpane72;
    private JTextPaneRaya jTPtextpane73;
    private JLabel jLBlabel56;
    private JLabel jLBlabel57;
    private JLabel jLBlabel58;
    private JLabel jLBlabel59;
    private AEATLanzaVentana lvM21WCLS;
    private AEATLanzaVentana lvM21JMES;
    private AEATLanzaVentana lvM21TCMS;
    private AEATLanzaVentana lvM21ABES;
    private JTextField jTFM21WCLA;
    private JTextField jTFM21WCLP;
    private JTextField jTFM21JMEA;
    private JTextField jTFM21JMEP;
    private JTextField jTFM21TCMA;
    private JTextField jTFM21TCMP;
    private JTextField jTFM21ABEA;
    private JTextField jTFM21ABEP;
    /**
     * jTFM21DS16CP is the P member of the DS16C pair, whose A field and lvM21DS16CS launcher
     * appear earlier in the list.
     */
    private JTextField jTFM21DS16CP;
    private JTextPaneRaya jTPtextpane74;
    private JTextPaneRaya jTPtextpane75;
    private JTextPaneRaya jTPtextpane76;
    private JTextPaneRaya jTPtextpane77;
    private JLabel jLBlabel60;
    private AEATLanzaVentana lvM21MAHWS;
    private JTextField jTFM21MAHWA;
    private JLabel jLBlabel61;
    private JTextField jTFM21MAHWP;
    private AEATLanzaVentana lvM21AIDMS;
    private JLabel jLBlabel62;
    private JTextField jTFM21AIDMA;
    private JTextField jTFM21AIDMP;

    /**
     * This override is empty, so this panel changes no text when translation is requested.
     */
    @Override
    public void traducirPanel() {
    }

}
