package es.selbezo.pare.re11;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.gui.JPanelATrabajo;
import es.selbezo.pare.re11.gui.JPanelAnBAndalucia;
import es.selbezo.pare.re11.gui.JPanelAnBAragon;
import es.selbezo.pare.re11.gui.JPanelAnBAsturias;
import es.selbezo.pare.re11.gui.JPanelAnBBaleares;
import es.selbezo.pare.re11.gui.JPanelAnBCValenciana;
import es.selbezo.pare.re11.gui.JPanelAnBCanarias;
import es.selbezo.pare.re11.gui.JPanelAnBCantabria;
import es.selbezo.pare.re11.gui.JPanelAnBCastillaLaMancha;
import es.selbezo.pare.re11.gui.JPanelAnBCastillaYLeon;
import es.selbezo.pare.re11.gui.JPanelAnBCatalunya;
import es.selbezo.pare.re11.gui.JPanelAnBExtremadura;
import es.selbezo.pare.re11.gui.JPanelAnBGalicia;
import es.selbezo.pare.re11.gui.JPanelAnBLaRioja;
import es.selbezo.pare.re11.gui.JPanelAnBMadrid;
import es.selbezo.pare.re11.gui.JPanelAnBMurcia;
import es.selbezo.pare.re11.gui.JPanelAnxAAlquiler;
import es.selbezo.pare.re11.gui.JPanelAnxADedEmpresarialCan;
import es.selbezo.pare.re11.gui.JPanelAnxADedEmpresariales;
import es.selbezo.pare.re11.gui.JPanelAnxADedObrasVivAnt;
import es.selbezo.pare.re11.gui.JPanelAnxADedObrasVivPost;
import es.selbezo.pare.re11.gui.JPanelAnxADedViv;
import es.selbezo.pare.re11.gui.JPanelAnxAOtras;
import es.selbezo.pare.re11.gui.JPanelAnxAOtrasAhoEmpresa;
import es.selbezo.pare.re11.gui.JPanelAnxAResinvcan;
import es.selbezo.pare.re11.gui.JPanelBMobiliarioAhorro;
import es.selbezo.pare.re11.gui.JPanelBMobiliarioGeneral;
import es.selbezo.pare.re11.gui.JPanelCInmuebles;
import es.selbezo.pare.re11.gui.JPanelDInmAfectos;
import es.selbezo.pare.re11.gui.JPanelDatosVivienda;
import es.selbezo.pare.re11.gui.JPanelE1RegEstimaDirecta;
import es.selbezo.pare.re11.gui.JPanelE2RegEstimaObjetiva;
import es.selbezo.pare.re11.gui.JPanelE3RegEstimaObjAgricola;
import es.selbezo.pare.re11.gui.JPanelFREAtRentas;
import es.selbezo.pare.re11.gui.JPanelFRETrFiscal;
import es.selbezo.pare.re11.gui.JPanelFRETrFiscalInter;
import es.selbezo.pare.re11.gui.JPanelG1GPPremios;
import es.selbezo.pare.re11.gui.JPanelG2GPAcciones;
import es.selbezo.pare.re11.gui.JPanelG2GPAnterioresYReinversion0;
import es.selbezo.pare.re11.gui.JPanelG2GPFondos;
import es.selbezo.pare.re11.gui.JPanelG2GPOtros;
import es.selbezo.pare.re11.gui.JPanelG3Exencion;
import es.selbezo.pare.re11.gui.JPanelG4Fusiones;
import es.selbezo.pare.re11.gui.JPanelG5GPCompensacion;
import es.selbezo.pare.re11.gui.JPanelHBaseImponible;
import es.selbezo.pare.re11.gui.JPanelIRAlimentos;
import es.selbezo.pare.re11.gui.JPanelIRConjunta;
import es.selbezo.pare.re11.gui.JPanelIRDeportistas;
import es.selbezo.pare.re11.gui.JPanelIRPrevisionSocial;
import es.selbezo.pare.re11.gui.JPanelIRProtegidos;
import es.selbezo.pare.re11.gui.JPanelIngDev;
import es.selbezo.pare.re11.gui.JPanelJGAAhorro;
import es.selbezo.pare.re11.gui.JPanelJGAGeneral;
import es.selbezo.pare.re11.gui.JPanelKExcesos;
import es.selbezo.pare.re11.gui.JPanelLPersonales;
import es.selbezo.pare.re11.gui.JPanelMCAdicionales;
import es.selbezo.pare.re11.gui.JPanelNCAutoliquidacion;
import es.selbezo.pare.re11.gui.JPanelNCCuenta;
import es.selbezo.pare.re11.gui.JPanelNCDiferencial;
import es.selbezo.pare.re11.gui.JPanelNCGravamenes;
import es.selbezo.pare.re11.gui.JPanelOImporte;
import es.selbezo.pare.re11.gui.JPanelPComplementaria;
import es.selbezo.pare.re11.gui.JPanelPag2Asignacion;
import es.selbezo.pare.re11.gui.JPanelPag2Complementaria;
import es.selbezo.pare.re11.gui.JPanelPag2Descendientes;
import es.selbezo.pare.re11.gui.JPanelPag2Salida;
import es.selbezo.pare.re11.gui.JPanelPrimerDeclarante;
import es.selbezo.pare.re11.gui.JPanelQSuspension;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import java.util.Date;

/**
 * Application for the 2011 income tax return. It builds the ordered list of form panels and binds
 * each one to the rules engine passed in.
 */
public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {

    private int indiceImagen = 0;
    private long globalmilis = 0L;

    /**
     * Holds the thread that loads the declaration. cargarPanelesDatEconomicos sets it to null once
     * a load that includes variables is finished.
     */
    private Thread loadThread = null;

    /**
     * Appends every declaration panel, in display order, to the list returned by
     * getmListaPaneles(). The order of the calls below is the order of the panels in that list, so
     * moving a block changes where its panel sits. Each panel gets a condition variable through
     * setCbVariable, and most also get the motor through setMotor before ponerPanelEnLista is
     * called. cargarVariables is passed straight to ponerPanelEnLista for every panel. When it is
     * true, the load thread reference is dropped at the end. The method is final, so subclasses
     * cannot change this sequence.
     */
    public final void cargarPanelesDatEconomicos(boolean cargarVariables, IMotor motor) {
        JPanelRenta panel = null;
        // Medidor para saber el tiempo que dura un proceso
        {
            // Records the start time in milliseconds in globalmilis so a later step can measure
            // how long the load took. Nothing in this method reads it again.
            Date date = new Date();
            globalmilis = date.getTime();
        }

		// Starts the image index at 1 for this pass. The only other change here is the extra step
		// in the branch without a spouse.
		indiceImagen = 1;

        // Con el objeto "motor" nos referimos al Motor de Reglas

		// CAMPOS CON DATOS PERSONALES DEL DECLARANTE
        panel = new JPanelPrimerDeclarante();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// CAMPOS CON DATOS PERSONALES VIVIENDA
        panel = new JPanelDatosVivienda();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// PANTALLA 2
		// "AGRUPACIONES" DE LA P2
        panel = new JPanelPag2Descendientes();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelPag2Salida();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// Asignacion
        panel = new JPanelPag2Asignacion();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelPag2Complementaria();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// A
        panel = new JPanelATrabajo();
        panel.setMotor(motor);
        panel.setCbVariable("CBRT");

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// B AHORRO
        panel = new JPanelBMobiliarioAhorro();
        panel.setCbVariable("CBRCM");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// B GENERAL
        panel = new JPanelBMobiliarioGeneral();
        panel.setCbVariable("CBRCM");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// C
        panel = new JPanelCInmuebles();
        // A condition variable can hold two names joined by '#', here a specific one and its
        // group. The same layout appears on many panels below.
        panel.setCbVariable("CBBINA#CBBI");
        // Panels that show rows take a table path in the form NAME/DATO through setNomTabla.
        // Panels without rows skip this call.
        panel.setNomTabla("INMUEBLES/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// D
        panel = new JPanelDInmAfectos();
        panel.setCbVariable("CBBIAF#CBBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// E1
        panel = new JPanelE1RegEstimaDirecta();
        panel.setCbVariable("CBRAE1#CBRAE");
        panel.setNomTabla("E1REGESTDIR/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// E2
        panel = new JPanelE2RegEstimaObjetiva();
        panel.setCbVariable("CBRAE2#CBRAE");
        panel.setNomTabla("E2REGESTOBJ/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// E3
        panel = new JPanelE3RegEstimaObjAgricola();
        panel.setCbVariable("CBRAE3#CBRAE");
        panel.setNomTabla("E3REGESTAGR/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// AT
        panel = new JPanelFREAtRentas();
        panel.setCbVariable("CBRE_GPP#CBRE");
        panel.setNomTabla("FREATRENTAS/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// ATR
        panel = new JPanelFRETrFiscal();
        panel.setCbVariable("CBRE_UTE#CBRE");
        panel.setNomTabla("FRETRFISCAL/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
		// ATRI

                panel = new JPanelFRETrFiscalInter();
                panel.setCbVariable("CBRE_TR#CBRE");
                panel.setMotor(motor);
                ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G1 GPP
        panel = new JPanelG1GPPremios();
        panel.setCbVariable("CBGPPND");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP fondos
        panel = new JPanelG2GPFondos();
        panel.setCbVariable("CBGPPD_FO#CBGPPD");
        panel.setNomTabla("G2GPFONDOS/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP acciones
        panel = new JPanelG2GPAcciones();
        // Unlike its sibling G2 panels, this one sets a single variable with no '#' group.
        panel.setCbVariable("CBGPPD_ME");
        panel.setNomTabla("G2GPACCIONES/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP otros
        panel = new JPanelG2GPOtros();
        panel.setCbVariable("CBGPPD_OT#CBGPPD");
        panel.setNomTabla("G2GPOTROS/DATO");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G2 GPP anteriores y reinversion
        panel = new JPanelG2GPAnterioresYReinversion0();
        panel.setCbVariable("CBGPPD_AN#CBGPPD");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G3 exencion
        panel = new JPanelG3Exencion();
        // G3 reuses the variable set on the G2 "otros" panel without its group, so both panels are
        // tied to the same flag.
        panel.setCbVariable("CBGPPD_OT");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G4 fusiones
        panel = new JPanelG4Fusiones();
        panel.setCbVariable("CBDREF");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// G5 compensacion
        panel = new JPanelG5GPCompensacion();
        panel.setCbVariable("CBICGPP");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// H BASE IMPONIBLE
        panel = new JPanelHBaseImponible();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I TRIBUTACION CONJUNTA
        panel = new JPanelIRConjunta();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I PREVISION SOCIAL
        panel = new JPanelIRPrevisionSocial();
        panel.setCbVariable("CBRBI_RACPS#CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I PATRIMONIOS PROTEGIDOS
        panel = new JPanelIRProtegidos();
        panel.setCbVariable("CBRBI_RAPPPD#CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I ALIMENTOS
        panel = new JPanelIRAlimentos();
        // setMotor is called both before and after setCbVariable here. The second call passes the
        // same motor as the first.
        panel.setMotor(motor);
        panel.setCbVariable("CBRBI_RPCC#CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// I REDUCCION DEPORTISTAS
        panel = new JPanelIRDeportistas();
        // In several blocks setMotor comes before setCbVariable. The shown code sets both before
        // the panel is listed, so the order only matters if a setter reads the other value.
        panel.setMotor(motor);
        panel.setCbVariable("CBRBI_RAM#CBRBI");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// J GENERAL
        panel = new JPanelJGAGeneral();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// J AHORRO
        panel = new JPanelJGAAhorro();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// K- EXCESOS
        panel = new JPanelKExcesos();
        panel.setCbVariable("CBRBI");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// L PERSONALES
        {
            JPanelRenta panelRenta = null;
            panelRenta = new JPanelLPersonales();
            // Some panels call setEsVisible(true) explicitly before they are listed. The rest keep
            // whatever default JPanelRenta gives them.
            panelRenta.setEsVisible(true);
            panelRenta.setCbVariable("SIEMPRE");
            panelRenta.setMotor(motor);
            this.ponerPanelEnLista(panelRenta, getmListaPaneles(), cargarVariables);
        }

		//** M ADICIONALES
        panel = new JPanelMCAdicionales();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC GRAVAMENES
        panel = new JPanelNCGravamenes();
        panel.setMotor(motor);
        // The NC panels use "SIEMPRE_RD" rather than "SIEMPRE". All four settlement panels share
        // that condition.
        panel.setCbVariable("SIEMPRE_RD");
        panel.setEsVisible(true);

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC LIQUIDACION
        panel = new JPanelNCAutoliquidacion();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_RD");
        panel.setEsVisible(true);

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC CUENTA
        panel = new JPanelNCCuenta();
        panel.setCbVariable("SIEMPRE_RD");
        panel.setMotor(motor);
        panel.setEsVisible(true);

        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		//** NC DIFERENCIAL
        panel = new JPanelNCDiferencial();
        panel.setCbVariable("SIEMPRE_RD");
        panel.setMotor(motor);
        panel.setEsVisible(true);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// ** O IMPORTE
        panel = new JPanelOImporte();
        panel.setCbVariable("SIEMPRE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// ** PCOMPLEMENTARIA
        panel = new JPanelPComplementaria();
        panel.setCbVariable("CBMCOM");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        // The suspension panel is added only when FuncionesRentaComun.isBConyuge is true. This
        // check asks Aplicacion.getMotorReglas(), not the motor parameter, so both must refer to
        // the same engine for the check to match the panels being built.
        if (FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas())) {
            // ** QSuspension
            panel = new JPanelQSuspension();
            panel.setCbVariable("SIEMPRE");
            panel.setMotor(motor);
            ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        } else {
            // With no suspension panel, indiceImagen still moves forward by one, as if that panel
            // had taken a slot. The counter therefore ends at the same value in both branches.
            indiceImagen = indiceImagen + 1;
        }

		// - Anexo A relativo a ded.vivienda
        panel = new JPanelAnxADedViv();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded.alquiler
        panel = new JPanelAnxAAlquiler();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. otras
        panel = new JPanelAnxAOtras();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. otras, ahorro empresa
        panel = new JPanelAnxAOtrasAhoEmpresa();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. relativo a obras realizadas con posterioridad
        panel = new JPanelAnxADedObrasVivPost();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A de ded. relativo a obras realizadas con anterioridad
        panel = new JPanelAnxADedObrasVivAnt();
        panel.setCbVariable("SIEMPRE");
        panel.setEsVisible(true);
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		// - Anexo A relativo a ded. empresariales
        panel = new JPanelAnxADedEmpresariales();
        // The business deduction panel and the two Canarias panels after it share one condition,
        // "CBANEXOC#CBRAE". They are therefore shown or hidden together.
        panel.setCbVariable("CBANEXOC#CBRAE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

		panel = new JPanelAnxADedEmpresarialCan();
        panel.setCbVariable("CBANEXOC#CBRAE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnxAResinvcan();
        panel.setCbVariable("CBANEXOC#CBRAE");
        panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

//****************************************************
// ANEXO B: COMUNIDADES AUTONOMAS
//**************************************************

	panel = new JPanelAnBAndalucia();
	// Each regional Anexo B panel is keyed by its own "SIEMPRE_CA_nn" suffix. The suffixes run 01
	// to 13, then 16 and 17, so they are not a contiguous range and must not be derived from the
	// list position.
	panel.setCbVariable("SIEMPRE_CA_01");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBAragon();
	panel.setCbVariable("SIEMPRE_CA_02");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        
        panel = new JPanelAnBAsturias();
	panel.setCbVariable("SIEMPRE_CA_03");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBBaleares();
	panel.setCbVariable("SIEMPRE_CA_04");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCanarias();
	panel.setCbVariable("SIEMPRE_CA_05");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCantabria();
	panel.setCbVariable("SIEMPRE_CA_06");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        
        panel = new JPanelAnBCastillaLaMancha();
	panel.setCbVariable("SIEMPRE_CA_07");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCastillaYLeon();
	panel.setCbVariable("SIEMPRE_CA_08");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
        
        panel = new JPanelAnBCatalunya();
	panel.setCbVariable("SIEMPRE_CA_09");
	panel.setMotor(motor);
	ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBExtremadura();
	panel.setCbVariable("SIEMPRE_CA_10");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBGalicia();
	panel.setCbVariable("SIEMPRE_CA_11");
	panel.setMotor(motor);
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBMadrid();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_12");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

         panel = new JPanelAnBMurcia();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_13");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBLaRioja();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_16");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);

        panel = new JPanelAnBCValenciana();
        panel.setMotor(motor);
        panel.setCbVariable("SIEMPRE_CA_17");
        ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);
//*****************************************************************
// panel de ingresos y deducciones
//********************************************************
                panel = new JPanelIngDev();
		panel.setCbVariable("SIEMPRE");
		panel.setMotor(motor);
                panel.setEsVisible(true);
		ponerPanelEnLista(panel, getmListaPaneles(), cargarVariables);



        // Pone a un color el fondo de la declaracion
        ponerColorFondo(getmListaPaneles(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
        // This only clears the stored reference to the load thread when variables were loaded. It
        // does not stop or join the thread.
        if (cargarVariables) {
			// Suelta la referencia al hilo de carga
            loadThread = null;
        }
    }
}
