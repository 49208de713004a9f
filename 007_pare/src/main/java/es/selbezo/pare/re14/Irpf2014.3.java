package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.gui.JPanelATrabajo;
import es.selbezo.pare.re14.gui.JPanelAnBAndalucia;
import es.selbezo.pare.re14.gui.JPanelAnBAragon;
import es.selbezo.pare.re14.gui.JPanelAnBAsturias;
import es.selbezo.pare.re14.gui.JPanelAnBBaleares;
import es.selbezo.pare.re14.gui.JPanelAnBCValenciana;
import es.selbezo.pare.re14.gui.JPanelAnBCanarias;
import es.selbezo.pare.re14.gui.JPanelAnBCantabria;
import es.selbezo.pare.re14.gui.JPanelAnBCastillaLaMancha;
import es.selbezo.pare.re14.gui.JPanelAnBCastillaYLeon;
import es.selbezo.pare.re14.gui.JPanelAnBCatalunya;
import es.selbezo.pare.re14.gui.JPanelAnBExtremadura;
import es.selbezo.pare.re14.gui.JPanelAnBGalicia;
import es.selbezo.pare.re14.gui.JPanelAnBLaRioja;
import es.selbezo.pare.re14.gui.JPanelAnBMadrid;
import es.selbezo.pare.re14.gui.JPanelAnBMurcia;
import es.selbezo.pare.re14.gui.JPanelAnxAAlquiler;
import es.selbezo.pare.re14.gui.JPanelAnxADedEmpresarialCan;
import es.selbezo.pare.re14.gui.JPanelAnxADedEmpresarialCan2;
import es.selbezo.pare.re14.gui.JPanelAnxADedEmpresariales;
import es.selbezo.pare.re14.gui.JPanelAnxADedObrasViv;
import es.selbezo.pare.re14.gui.JPanelAnxADedViv;
import es.selbezo.pare.re14.gui.JPanelAnxAEmpresas;
import es.selbezo.pare.re14.gui.JPanelAnxAOtras;
import es.selbezo.pare.re14.gui.JPanelAnxAOtrasAhoEmpresa;
import es.selbezo.pare.re14.gui.JPanelAnxAResinvcan;
import es.selbezo.pare.re14.gui.JPanelBMobiliarioAhorro;
import es.selbezo.pare.re14.gui.JPanelBMobiliarioGeneral;
import es.selbezo.pare.re14.gui.JPanelCInmuebles;
import es.selbezo.pare.re14.gui.JPanelDInmAfectos;
import es.selbezo.pare.re14.gui.JPanelDatosVivienda;
import es.selbezo.pare.re14.gui.JPanelE1RegEstimaDirecta;
import es.selbezo.pare.re14.gui.JPanelE2RegEstimaObjetiva;
import es.selbezo.pare.re14.gui.JPanelE3RegEstimaObjAgricola;
import es.selbezo.pare.re14.gui.JPanelFREAtRentas;
import es.selbezo.pare.re14.gui.JPanelFRETrFiscal;
import es.selbezo.pare.re14.gui.JPanelFRETrFiscalInter;
import es.selbezo.pare.re14.gui.JPanelG1GPPremios;
import es.selbezo.pare.re14.gui.JPanelG2GPAcciones;
import es.selbezo.pare.re14.gui.JPanelG2GPFondos;
import es.selbezo.pare.re14.gui.JPanelG2GPOtros;
import es.selbezo.pare.re14.gui.JPanelG3GPAcciones;
import es.selbezo.pare.re14.gui.JPanelG3GPFondos;
import es.selbezo.pare.re14.gui.JPanelG3GPOtros;
import es.selbezo.pare.re14.gui.JPanelG3GPValores;
import es.selbezo.pare.re14.gui.JPanelG4GPAnterioresYReinversion0;
import es.selbezo.pare.re14.gui.JPanelG5GPAnterioresYReinversion;
import es.selbezo.pare.re14.gui.JPanelG6Exencion;
import es.selbezo.pare.re14.gui.JPanelG7Fusiones;
import es.selbezo.pare.re14.gui.JPanelG8GPCompensacion;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible1;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible2;
import es.selbezo.pare.re14.gui.JPanelHBaseImponible3;
import es.selbezo.pare.re14.gui.JPanelIRAlimentos;
import es.selbezo.pare.re14.gui.JPanelIRConjunta;
import es.selbezo.pare.re14.gui.JPanelIRDeportistas;
import es.selbezo.pare.re14.gui.JPanelIRPrevisionSocial;
import es.selbezo.pare.re14.gui.JPanelIRProtegidos;
import es.selbezo.pare.re14.gui.JPanelIngDev;
import es.selbezo.pare.re14.gui.JPanelJGAAhorro;
import es.selbezo.pare.re14.gui.JPanelJGAGeneral;
import es.selbezo.pare.re14.gui.JPanelKExcesos;
import es.selbezo.pare.re14.gui.JPanelLPersonales;
import es.selbezo.pare.re14.gui.JPanelMCAdicionales;
import es.selbezo.pare.re14.gui.JPanelNCAutoliquidacion;
import es.selbezo.pare.re14.gui.JPanelNCCuenta;
import es.selbezo.pare.re14.gui.JPanelNCDiferencial;
import es.selbezo.pare.re14.gui.JPanelNCGravamenes;
import es.selbezo.pare.re14.gui.JPanelOImporte;
import es.selbezo.pare.re14.gui.JPanelPComplementaria;
import es.selbezo.pare.re14.gui.JPanelPag2Asignacion;
import es.selbezo.pare.re14.gui.JPanelPag2Complementaria;
import es.selbezo.pare.re14.gui.JPanelPag2Descendientes;
import es.selbezo.pare.re14.gui.JPanelPag2Salida;
import es.selbezo.pare.re14.gui.JPanelPrimerDeclarante;
import es.selbezo.pare.re14.gui.JPanelQSuspension;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import java.util.Date;

/**
 * Main application for this model. It builds the full set of data-entry panels in one fixed
 * sequence and also listens for changes to the recent-declarations list.
 */
public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
    /**
     * Image index used while loading. It is set to 1 at the start of the panel phase and bumped
     * once by hand when the suspension panel is not created.
     */
    private int indiceImagen = 0;
    /**
     * Wall-clock start time of the panel-loading phase, in milliseconds since the epoch.
     */
    private long globalmilis = 0L;
    private Thread loadThread;

    /**
     * Creates every panel, assigns its controlling variable and optional table name, and appends
     * it to the panel list in the order written here. That order is the list order, so moving a
     * block moves the panel. When hilo is true the load runs for the loading thread, and the
     * loadThread reference is cleared only on normal completion. Any exception stops the load
     * part-way: panels already appended stay in the list, and no background colour is applied.
     */
    public final void cargarPanelesDatEconomicos(boolean hilo) throws Exception {
        // Pag2
        JPanelPrimerDeclarante primerDeclarante = null;
        JPanelDatosVivienda datosVivienda = null;
        JPanelPag2Descendientes pag2 = null;
        JPanelPag2Salida pag2Salida = null;
        JPanelPag2Asignacion pag2Asignacion = null;
        JPanelPag2Complementaria pag2Complementaria = null;
        JPanelATrabajo trabajo = null;
        JPanelBMobiliarioAhorro bMobilAhorro = null;
        JPanelBMobiliarioGeneral bMobilGeneral = null;
        JPanelCInmuebles cInmuebles = null;
        JPanelDInmAfectos dInmuebles = null;
        JPanelE1RegEstimaDirecta e1est = null;
        JPanelE2RegEstimaObjetiva e2est = null;
        JPanelE3RegEstimaObjAgricola e3est = null;
        JPanelFREAtRentas freAt = null;
        JPanelFRETrFiscal freTr = null;
        JPanelFRETrFiscalInter freTrInter = null;
        JPanelG1GPPremios g1Premios = null;
        JPanelG2GPFondos g2Fondos = null;
        JPanelG2GPAcciones g2Acciones = null;
        JPanelG2GPOtros g2Otros = null;
        JPanelG3GPFondos g3Fondos = null;
        JPanelG3GPAcciones g3Acciones = null;
        JPanelG3GPValores g3Valores = null;
        JPanelG3GPOtros g3Otros = null;
        JPanelG4GPAnterioresYReinversion0 g4Antenriores = null;
        JPanelG5GPAnterioresYReinversion g5Antenriores = null;
        JPanelG6Exencion g6Exencion = null;
        JPanelG7Fusiones g7Fusiones = null;
        JPanelG8GPCompensacion g8Compensacion = null;
        JPanelHBaseImponible hBase = null;
        JPanelHBaseImponible1 hBase1 = null;
        JPanelHBaseImponible2 hBase2 = null;
        JPanelHBaseImponible3 hBase3 = null;
        JPanelIRConjunta iConjunta = null;
        JPanelIRPrevisionSocial iPrevisionSocial = null;
        JPanelIRProtegidos iProtegidos = null;
        JPanelIRAlimentos iAlimentos = null;
        JPanelIRDeportistas iDeportistas = null;
        JPanelJGAGeneral jGeneral = null;
        JPanelJGAAhorro jAhorro = null;
        JPanelKExcesos kExcesos = null;
        JPanelLPersonales lPersonales = null;
        JPanelMCAdicionales mAdicionales = null;
        JPanelNCGravamenes ncGravamenes = null;
        JPanelNCAutoliquidacion ncAutoliquidacion = null;
        JPanelNCCuenta ncCuenta = null;
        JPanelNCDiferencial ncDiferencial = null;
        JPanelOImporte oImporteADevolver = null;
        JPanelPComplementaria pComplementaria = null;
        JPanelQSuspension qSuspension = null;

        // Anexos A,B
        JPanelAnxADedViv anxADedViv0 = null;
        JPanelAnxAAlquiler anxAAlquiler0 = null;
        JPanelAnxAEmpresas anxAEmpresas0 = null;
        JPanelAnxAOtras anxAOtras0 = null;
        JPanelAnxAOtrasAhoEmpresa anxAOtrasAhoEmpresa0 = null;
        JPanelAnxADedObrasViv anxADedObrasViv0 = null;
        JPanelAnxAResinvcan anxAResinvcan0 = null;
        JPanelAnxADedEmpresariales anxADedEmpresariales0 = null;
        JPanelAnxADedEmpresarialCan anxADedEmpresarialCan0 = null;
        JPanelAnxADedEmpresarialCan2 anxADedEmpresarialCan20 = null;

        JPanelAnBAndalucia anBAndalucia0 = null;
        JPanelAnBAragon anBAragon0 = null;
        JPanelAnBAsturias anBAsturias0 = null;
        JPanelAnBBaleares anBBaleares0 = null;
        JPanelAnBCanarias anBCanarias0 = null;
        JPanelAnBCantabria anBCantabria0 = null;
        JPanelAnBCastillaLaMancha anBCastillaLaMancha0 = null;
        JPanelAnBCastillaYLeon anBCastillaYLeon0 = null;
        JPanelAnBCatalunya anBCatalunya0 = null;
        JPanelAnBExtremadura anBExtremadura0 = null;
        JPanelAnBGalicia anBGalicia0 = null;
        JPanelAnBMadrid anBMadrid0 = null;
        JPanelAnBMurcia anBMurcia0 = null;
        JPanelAnBLaRioja anBLaRioja0 = null;
        JPanelAnBCValenciana anBCValenciana0 = null;
        JPanelIngDev ingDev = null;

        // Taken before the first panel is built, so the stored time marks the start of the whole
        // load.
        globalmilis = new Date().getTime();
        // FASE DE CARGA DE PANELES
        indiceImagen = 1; // Pag2
        primerDeclarante = new JPanelPrimerDeclarante();
        // The first six panels use "SIEMPRE", the same value given to every section that is not
        // tied to a specific checkbox.
        primerDeclarante.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(primerDeclarante, this.getmListaPaneles(), hilo);

        // Pag2
        datosVivienda = new JPanelDatosVivienda();
        datosVivienda.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(datosVivienda, this.getmListaPaneles(), hilo);

        // Pag2
        pag2 = new JPanelPag2Descendientes();
        pag2.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2, this.getmListaPaneles(), hilo);

        // Pag2
        pag2Salida = new JPanelPag2Salida();
        pag2Salida.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2Salida, this.getmListaPaneles(), hilo);
        
        pag2Asignacion = new JPanelPag2Asignacion();
        pag2Asignacion.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2Asignacion, this.getmListaPaneles(), hilo);

        // Pag2
        pag2Complementaria = new JPanelPag2Complementaria();
        pag2Complementaria.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(pag2Complementaria, this.getmListaPaneles(), hilo);

        trabajo = new JPanelATrabajo();
        // From here on most panels take a named variable instead of "SIEMPRE". Two-part values
        // join two names with '#'.
        trabajo.setCbVariable("CBRT");
        this.ponerPanelEnLista(trabajo, this.getmListaPaneles(), hilo);

        bMobilAhorro = new JPanelBMobiliarioAhorro();
        // Both movable-capital panels share the same variable, CBRCM.
        bMobilAhorro.setCbVariable("CBRCM");
        this.ponerPanelEnLista(bMobilAhorro, this.getmListaPaneles(), hilo);

        bMobilGeneral = new JPanelBMobiliarioGeneral();
        bMobilGeneral.setCbVariable("CBRCM");
        this.ponerPanelEnLista(bMobilGeneral, this.getmListaPaneles(), hilo);

        cInmuebles = new JPanelCInmuebles();
        // The part after '#' groups sibling panels. Here CBBI is shared with the affected-property
        // panel below.
        cInmuebles.setCbVariable("CBBINA#CBBI");
        // Only some panels get a table name. Those with a table name are the ones whose variable
        // has a '#'-joined group, except G4/G5 and the disability panel.
        cInmuebles.setNomTabla("INMUEBLES");
        this.ponerPanelEnLista(cInmuebles, this.getmListaPaneles(), hilo);

        dInmuebles = new JPanelDInmAfectos();
        dInmuebles.setCbVariable("CBBIAF#CBBI");
        this.ponerPanelEnLista(dInmuebles, this.getmListaPaneles(), hilo);

        e1est = new JPanelE1RegEstimaDirecta();
        // E1, E2 and E3 differ only in the first part, CBRAE1/2/3, and share the group CBRAE.
        e1est.setCbVariable("CBRAE1#CBRAE");
        e1est.setNomTabla("E1REGESTDIR");
        this.ponerPanelEnLista(e1est, this.getmListaPaneles(), hilo);

        e2est = new JPanelE2RegEstimaObjetiva();
        e2est.setCbVariable("CBRAE2#CBRAE");
        e2est.setNomTabla("E2REGESTOBJ");
        this.ponerPanelEnLista(e2est, this.getmListaPaneles(), hilo);

        e3est = new JPanelE3RegEstimaObjAgricola();
        e3est.setCbVariable("CBRAE3#CBRAE");
        e3est.setNomTabla("E3REGESTAGR");
        this.ponerPanelEnLista(e3est, this.getmListaPaneles(), hilo);

        freAt = new JPanelFREAtRentas();
        // The three F panels share the group CBRE.
        freAt.setCbVariable("CBRE_GPP#CBRE");
        freAt.setNomTabla("FREATRENTAS");
        this.ponerPanelEnLista(freAt, this.getmListaPaneles(), hilo);

        freTr = new JPanelFRETrFiscal();
        freTr.setCbVariable("CBRE_UTE#CBRE");
        freTr.setNomTabla("FRETRFISCAL");
        this.ponerPanelEnLista(freTr, this.getmListaPaneles(), hilo);

        freTrInter = new JPanelFRETrFiscalInter();
        freTrInter.setCbVariable("CBRE_TR#CBRE");
        freTrInter.setNomTabla("FRETRFISINT");
        this.ponerPanelEnLista(freTrInter, this.getmListaPaneles(), hilo);

        g1Premios = new JPanelG1GPPremios();
        g1Premios.setCbVariable("CBGPPND");
        this.ponerPanelEnLista(g1Premios, this.getmListaPaneles(), hilo);

        g2Fondos = new JPanelG2GPFondos();
        // The G2 panels use the CBGPPD group, while the G3 panels use the separate CBGPPD2 group.
        // Keep the suffix "2" consistent when adding a G3 panel.
        g2Fondos.setCbVariable("CBGPPD_FO#CBGPPD");
        g2Fondos.setNomTabla("G2GPFONDOS");
        this.ponerPanelEnLista(g2Fondos, this.getmListaPaneles(), hilo);

        g2Acciones = new JPanelG2GPAcciones();
        g2Acciones.setCbVariable("CBGPPD_ME#CBGPPD");
        g2Acciones.setNomTabla("G2GPACCIONES");
        this.ponerPanelEnLista(g2Acciones, this.getmListaPaneles(), hilo);

        g2Otros = new JPanelG2GPOtros();
        g2Otros.setCbVariable("CBGPPD_OT#CBGPPD");
        g2Otros.setNomTabla("G2GPOTROS");
        this.ponerPanelEnLista(g2Otros, this.getmListaPaneles(), hilo);

        g3Fondos = new JPanelG3GPFondos();
        g3Fondos.setCbVariable("CBGPPD_FO2#CBGPPD2");
        g3Fondos.setNomTabla("G3GPFONDOS");
        this.ponerPanelEnLista(g3Fondos, this.getmListaPaneles(), hilo);

        g3Acciones = new JPanelG3GPAcciones();
        g3Acciones.setCbVariable("CBGPPD_ME2#CBGPPD2");
        g3Acciones.setNomTabla("G3GPACCIONES");
        this.ponerPanelEnLista(g3Acciones, this.getmListaPaneles(), hilo);

        g3Valores = new JPanelG3GPValores();
        g3Valores.setCbVariable("CBGPPD_VA2#CBGPPD2");
        g3Valores.setNomTabla("G3GPVALORES");
        this.ponerPanelEnLista(g3Valores, this.getmListaPaneles(), hilo);

        g3Otros = new JPanelG3GPOtros();
        g3Otros.setCbVariable("CBGPPD_OT2#CBGPPD2");
        g3Otros.setNomTabla("G3GPOTROS");
        this.ponerPanelEnLista(g3Otros, this.getmListaPaneles(), hilo);

        g4Antenriores = new JPanelG4GPAnterioresYReinversion0();
        // G4, G5 and G6 all use the single variable CBGPPD_AN, with no '#' group.
        g4Antenriores.setCbVariable("CBGPPD_AN");
        g4Antenriores.setNomTabla("G4GPIMPGANANT");
        this.ponerPanelEnLista(g4Antenriores, this.getmListaPaneles(), hilo);

        g5Antenriores = new JPanelG5GPAnterioresYReinversion();
        g5Antenriores.setCbVariable("CBGPPD_AN");
        g5Antenriores.setNomTabla("G5GPIMPGAN");
        this.ponerPanelEnLista(g5Antenriores, this.getmListaPaneles(), hilo);

        g6Exencion = new JPanelG6Exencion();
        g6Exencion.setCbVariable("CBGPPD_AN");
        this.ponerPanelEnLista(g6Exencion, this.getmListaPaneles(), hilo);

        g7Fusiones = new JPanelG7Fusiones();
        g7Fusiones.setCbVariable("CBDREF");
        this.ponerPanelEnLista(g7Fusiones, this.getmListaPaneles(), hilo);

        g8Compensacion = new JPanelG8GPCompensacion();
        // The compensation panel and the H/I-joint/J panels after it use "SIEMPRE" rather than a
        // checkbox.
        g8Compensacion.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(g8Compensacion, this.getmListaPaneles(), hilo);

        hBase = new JPanelHBaseImponible();
        hBase.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase, this.getmListaPaneles(), hilo);

        hBase1 = new JPanelHBaseImponible1();
        hBase1.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase1, this.getmListaPaneles(), hilo);

        hBase2 = new JPanelHBaseImponible2();
        hBase2.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase2, this.getmListaPaneles(), hilo);

        hBase3 = new JPanelHBaseImponible3();
        hBase3.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(hBase3, this.getmListaPaneles(), hilo);

        iConjunta = new JPanelIRConjunta();
        iConjunta.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(iConjunta, this.getmListaPaneles(), hilo);

        iPrevisionSocial = new JPanelIRPrevisionSocial();
        // The pension panel's table name is IRDISCAPACIDAD, not one derived from its class name.
        // Keep it as written.
        iPrevisionSocial.setCbVariable("CBRBI_RACPS#CBRBI");
        iPrevisionSocial.setNomTabla("IRDISCAPACIDAD");
        this.ponerPanelEnLista(iPrevisionSocial, this.getmListaPaneles(), hilo);

        iProtegidos = new JPanelIRProtegidos();
        iProtegidos.setCbVariable("CBRBI_RAPPPD#CBRBI");
        this.ponerPanelEnLista(iProtegidos, this.getmListaPaneles(), hilo);

        iAlimentos = new JPanelIRAlimentos();
        iAlimentos.setCbVariable("CBRBI_RPCC#CBRBI");
        this.ponerPanelEnLista(iAlimentos, this.getmListaPaneles(), hilo);

        iDeportistas = new JPanelIRDeportistas();
        iDeportistas.setCbVariable("CBRBI_RAM#CBRBI");
        this.ponerPanelEnLista(iDeportistas, this.getmListaPaneles(), hilo);

        jGeneral = new JPanelJGAGeneral();
        jGeneral.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(jGeneral, this.getmListaPaneles(), hilo);

        jAhorro = new JPanelJGAAhorro();
        jAhorro.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(jAhorro, this.getmListaPaneles(), hilo);

        kExcesos = new JPanelKExcesos();
        kExcesos.setCbVariable("CBRBI");
        this.ponerPanelEnLista(kExcesos, this.getmListaPaneles(), hilo);

        lPersonales = new JPanelLPersonales();
        // Here visibility is set before the variable. In the following panels it is set after.
        // Both orders appear in this method.
        lPersonales.setEsVisible(true);
        lPersonales.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(lPersonales, this.getmListaPaneles(), hilo);

        mAdicionales = new JPanelMCAdicionales();
        mAdicionales.setCbVariable("SIEMPRE");
        mAdicionales.setEsVisible(true);
        this.ponerPanelEnLista(mAdicionales, this.getmListaPaneles(), hilo);

        ncGravamenes = new JPanelNCGravamenes();
        // The four NC panels use "SIEMPRE_RD" instead of plain "SIEMPRE".
        ncGravamenes.setCbVariable("SIEMPRE_RD");
        ncGravamenes.setEsVisible(true);
        this.ponerPanelEnLista(ncGravamenes, this.getmListaPaneles(), hilo);

        ncAutoliquidacion = new JPanelNCAutoliquidacion();
        ncAutoliquidacion.setCbVariable("SIEMPRE_RD");
        ncAutoliquidacion.setEsVisible(true);
        this.ponerPanelEnLista(ncAutoliquidacion, this.getmListaPaneles(), hilo);

        ncCuenta = new JPanelNCCuenta();
        ncCuenta.setCbVariable("SIEMPRE_RD");
        ncCuenta.setEsVisible(true);
        this.ponerPanelEnLista(ncCuenta, this.getmListaPaneles(), hilo);

        ncDiferencial = new JPanelNCDiferencial();
        ncDiferencial.setCbVariable("SIEMPRE_RD");
        ncDiferencial.setEsVisible(true);
        this.ponerPanelEnLista(ncDiferencial, this.getmListaPaneles(), hilo);

        oImporteADevolver = new JPanelOImporte();
        oImporteADevolver.setCbVariable("SIEMPRE");
        this.ponerPanelEnLista(oImporteADevolver, this.getmListaPaneles(), hilo);

        pComplementaria = new JPanelPComplementaria();
        pComplementaria.setCbVariable("CBMCOM");
        this.ponerPanelEnLista(pComplementaria, this.getmListaPaneles(), hilo);

        // The suspension panel exists only when isBConyuge() is true at load time. A later change
        // to that value does not add or remove it.
        if (FuncionesRentaComun.isBConyuge()) {

            qSuspension = new JPanelQSuspension();
            qSuspension.setCbVariable("SIEMPRE");
            this.ponerPanelEnLista(qSuspension, this.getmListaPaneles(), hilo);
        } else {
            // Bumped in place of the skipped panel, so that indiceImagen does not depend on
            // whether the suspension panel was created.
            indiceImagen++;
        }

        anxADedViv0 = new JPanelAnxADedViv();
        anxADedViv0.setCbVariable("SIEMPRE");
        anxADedViv0.setEsVisible(true);
        this.ponerPanelEnLista(anxADedViv0, this.getmListaPaneles(), hilo);

        anxAEmpresas0 = new JPanelAnxAEmpresas();
        anxAEmpresas0.setCbVariable("SIEMPRE");
        anxAEmpresas0.setEsVisible(true);
        this.ponerPanelEnLista(anxAEmpresas0, this.getmListaPaneles(), hilo);

        anxAAlquiler0 = new JPanelAnxAAlquiler();
        anxAAlquiler0.setCbVariable("SIEMPRE");
        anxAAlquiler0.setEsVisible(true);
        this.ponerPanelEnLista(anxAAlquiler0, this.getmListaPaneles(), hilo);

        anxAOtras0 = new JPanelAnxAOtras();
        anxAOtras0.setCbVariable("SIEMPRE");
        anxAOtras0.setEsVisible(true);
        this.ponerPanelEnLista(anxAOtras0, this.getmListaPaneles(), hilo);

        anxAOtrasAhoEmpresa0 = new JPanelAnxAOtrasAhoEmpresa();
        anxAOtrasAhoEmpresa0.setCbVariable("SIEMPRE");
        anxAOtrasAhoEmpresa0.setEsVisible(true);
        this.ponerPanelEnLista(anxAOtrasAhoEmpresa0, this.getmListaPaneles(), hilo);

        anxADedObrasViv0 = new JPanelAnxADedObrasViv();
        anxADedObrasViv0.setCbVariable("SIEMPRE");
        anxADedObrasViv0.setEsVisible(true);
        this.ponerPanelEnLista(anxADedObrasViv0, this.getmListaPaneles(), hilo);

        anxAResinvcan0 = new JPanelAnxAResinvcan();
        // The four annex-A business panels share CBANEXOC and join the CBRAE group used by E1 to
        // E3.
        anxAResinvcan0.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxAResinvcan0, this.getmListaPaneles(), hilo);

        anxADedEmpresariales0 = new JPanelAnxADedEmpresariales();
        anxADedEmpresariales0.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxADedEmpresariales0, this.getmListaPaneles(), hilo);

        anxADedEmpresarialCan0 = new JPanelAnxADedEmpresarialCan();
        anxADedEmpresarialCan0.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxADedEmpresarialCan0, this.getmListaPaneles(), hilo);

        anxADedEmpresarialCan20 = new JPanelAnxADedEmpresarialCan2();
        anxADedEmpresarialCan20.setCbVariable("CBANEXOC#CBRAE");
        this.ponerPanelEnLista(anxADedEmpresarialCan20, this.getmListaPaneles(), hilo);
        // Anexo B
        anBAndalucia0 = new JPanelAnBAndalucia();
        // Each regional annex-B panel is keyed by a two-digit suffix on "SIEMPRE_CA_". The
        // suffixes run 01 to 13 and then jump to 16 and 17. Keep each suffix paired with its
        // panel.
        anBAndalucia0.setCbVariable("SIEMPRE_CA_01");
        this.ponerPanelEnLista(anBAndalucia0, this.getmListaPaneles(), hilo);
        anBAragon0 = new JPanelAnBAragon();
        anBAragon0.setCbVariable("SIEMPRE_CA_02");
        this.ponerPanelEnLista(anBAragon0, this.getmListaPaneles(), hilo);
        anBAsturias0 = new JPanelAnBAsturias();
        anBAsturias0.setCbVariable("SIEMPRE_CA_03");
        this.ponerPanelEnLista(anBAsturias0, this.getmListaPaneles(), hilo);
        anBBaleares0 = new JPanelAnBBaleares();
        anBBaleares0.setCbVariable("SIEMPRE_CA_04");
        this.ponerPanelEnLista(anBBaleares0, this.getmListaPaneles(), hilo);
        anBCanarias0 = new JPanelAnBCanarias();
        anBCanarias0.setCbVariable("SIEMPRE_CA_05");
        this.ponerPanelEnLista(anBCanarias0, this.getmListaPaneles(), hilo);
        anBCantabria0 = new JPanelAnBCantabria();
        anBCantabria0.setCbVariable("SIEMPRE_CA_06");
        this.ponerPanelEnLista(anBCantabria0, this.getmListaPaneles(), hilo);
        anBCastillaLaMancha0 = new JPanelAnBCastillaLaMancha();
        anBCastillaLaMancha0.setCbVariable("SIEMPRE_CA_07");
        this.ponerPanelEnLista(anBCastillaLaMancha0, this.getmListaPaneles(), hilo);
        anBCastillaYLeon0 = new JPanelAnBCastillaYLeon();
        anBCastillaYLeon0.setCbVariable("SIEMPRE_CA_08");
        this.ponerPanelEnLista(anBCastillaYLeon0, this.getmListaPaneles(), hilo);
        anBCatalunya0 = new JPanelAnBCatalunya();
        anBCatalunya0.setCbVariable("SIEMPRE_CA_09");
        this.ponerPanelEnLista(anBCatalunya0, this.getmListaPaneles(), hilo);
        anBExtremadura0 = new JPanelAnBExtremadura();
        anBExtremadura0.setCbVariable("SIEMPRE_CA_10");
        this.ponerPanelEnLista(anBExtremadura0, this.getmListaPaneles(), hilo);
        anBGalicia0 = new JPanelAnBGalicia();
        anBGalicia0.setCbVariable("SIEMPRE_CA_11");
        this.ponerPanelEnLista(anBGalicia0, this.getmListaPaneles(), hilo);
        anBMadrid0 = new JPanelAnBMadrid();
        anBMadrid0.setCbVariable("SIEMPRE_CA_12");
        this.ponerPanelEnLista(anBMadrid0, this.getmListaPaneles(), hilo);
        anBMurcia0 = new JPanelAnBMurcia();
        anBMurcia0.setCbVariable("SIEMPRE_CA_13");
        this.ponerPanelEnLista(anBMurcia0, this.getmListaPaneles(), hilo);
        anBLaRioja0 = new JPanelAnBLaRioja();
        // Suffix 16, not 14. The numbering skips 14 and 15.
        anBLaRioja0.setCbVariable("SIEMPRE_CA_16");
        this.ponerPanelEnLista(anBLaRioja0, this.getmListaPaneles(), hilo);
        anBCValenciana0 = new JPanelAnBCValenciana();
        anBCValenciana0.setCbVariable("SIEMPRE_CA_17");
        this.ponerPanelEnLista(anBCValenciana0, this.getmListaPaneles(), hilo);

        // Appended last, so this panel comes after every regional panel in the list.
        ingDev = new JPanelIngDev();
        ingDev.setCbVariable("SIEMPRE");
        ingDev.setEsVisible(true);
        this.ponerPanelEnLista(ingDev, this.getmListaPaneles(), hilo);


        // Color de los componentes
        ponerColorFondo(this.getmListaPaneles(), Constantes.getColorBK(), Constantes.getColorBkOscuro());


        // Cleared only on the threaded path. In the direct path the field is left untouched.
        if (hilo) {
            loadThread = null;
        }
    }
}
