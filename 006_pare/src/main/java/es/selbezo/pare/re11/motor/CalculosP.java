/*
 * Computes the complementary result for one declaration of the model. calculaP switches the motor
 * to the declaration chosen by tipoPartida and reads RESULTADO and the Z8 to Z10 flags. It derives
 * RESCOMP from ING1 and DEV1, then writes RESCOMP, T761 and T762 back to the motor. The
 * constructor wires the motor, a CalculosRenta and the FuncionesRenta that switches declarations,
 * and must run before calculaP.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * En esta clase meteremos todas las funciones que usará el botón calcular
 * de la partida diferencial.
 *
 */
public final class CalculosP {

    private final int CTETRES = 3;
    private final int CTECUATRO = 4;
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    IMotor im;
    /**
     * Establece la conexión con el motor.
     * @param IM
     */
    public CalculosP(IMotor IM) {

        im = IM;
        cr = new CalculosRenta(im);
        // The cast requires the model's function interface to be a FuncionesRenta; any other
        // implementation makes construction fail with ClassCastException.
        funcrenta = (FuncionesRenta) im.getInterfazParaEjecutarFuncionesDelModelo();
    }
    
    /**
     * Calcula el resultado complementario de la declaración indicada.
     * @param tipoPartida 0 unidad familiar, 1 declarante, 2 cónyuge, 3 hijo 1, 4 hijo 2
     * @return "true"
     */
    public String calculaP(int tipoPartida) {
        
        Declarantes declaracion = null;
        try {
            declaracion = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // Moves first to the declaration reported as current. If tipoPartida is outside 0 to 4,
        // the switch below does nothing and the motor stays on this declaration.
        im = funcrenta.irDeclaracion(declaracion);
        
        // Gestionamos el vuelco de datos
        switch (tipoPartida) {
            case 0:
                im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                break;
            case 1:
                im = funcrenta.irDeclaracion(Declarantes.Declarante);
                break;
            case 2:
                im = funcrenta.irDeclaracion(Declarantes.Conyuge);
                break;
            case 3:
                im = funcrenta.irDeclaracion(Declarantes.Hijo1);
                break;
            case 4:
                im = funcrenta.irDeclaracion(Declarantes.Hijo2);
                break;
            default:
                break;
        }
        
        double res = 0;
        double resultado = Double.parseDouble(im.obtenerPartidaString("RESULTADO"));
        String existezeta8 = im.obtenerPartidaString("Z8");
        String existezeta9 = im.obtenerPartidaString("Z9");
        String existezeta10 = im.obtenerPartidaString("Z10");

        double resultadocomp = 0, pagossigxr = 0, devolsigxr = 0;

        // The complement applies only when some Z flag reads "true", ignoring case. For example,
        // RESULTADO 500, ING1 200 and DEV1 50 give 500 - 200 + 50 = 350. Otherwise RESCOMP, T761
        // and T762 are all written as 0.
        if (existezeta8.equalsIgnoreCase("true") || existezeta9.equalsIgnoreCase("true") || existezeta10.equalsIgnoreCase("true")) {
            pagossigxr = Double.parseDouble(im.obtenerPartidaString("ING1"));
            devolsigxr = Double.parseDouble(im.obtenerPartidaString("DEV1"));

            resultadocomp = resultado - pagossigxr + devolsigxr;
        }
        
        im.partidaModificada("RESCOMP", resultadocomp);
        im.establecerPartida("T761", pagossigxr);
        im.establecerPartida("T762", devolsigxr);

        return "true";
    }
}
