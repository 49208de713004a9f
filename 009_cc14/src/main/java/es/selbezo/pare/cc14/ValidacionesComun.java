/*
 * Base for the validations. It holds dialog type and answer codes, a validator taken from the
 * session model and a current table name. Prompts and confirmations go through the model's
 * custom-function mechanism by function name. dialogo sends a message code and type, plus the DF
 * flag in one overload, and returns an integer answer that callers compare with CORREGIR.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;

public class ValidacionesComun implements Serializable {
    private static final long serialVersionUID = -4268745574876095327L;

    /**
     * RECHAZO, VERIFICACION and SI_NO_COPIA_CONYUGE are passed to dialogo as the type, and
     * dialogo's result is compared with CORREGIR.
     */
    public static final int RECHAZO = 10;
    public static final int VERIFICACION = 11;
    public static final int SI_NO_COPIA_CONYUGE = 12;
	public static final int CANCELAR_CONTINUAR = 13;
	public static final int ADVERTENCIA = 14;
	public static final int ACEPTAR_CANCELAR = 15;
    public static final int ACEPTAR = 0;
    public static final int CANCELAR = 1; 
    public static final int CONTINUAR = 2; 
    public static final int CORREGIR = 4; 

	/**
	 * Null until a caller runs setTabla, so setTabla must come before getTabla.
	 */
	private String tabla;
	
    FuncionesRentaValidador funcrentaValidador; 

	/**
	 * The model's validator is cast to FuncionesRentaValidador, so a model holding another type
	 * throws ClassCastException here.
	 */
	public ValidacionesComun(ISesion sesion) throws ExceptionMotor{
		this.setFuncrentaValidador((FuncionesRentaValidador) sesion.getModelo().getClaseValidador());
	}
	
    public FuncionesRentaValidador getFuncrentaValidador() {
		return funcrentaValidador;
	}

	public void setFuncrentaValidador(FuncionesRentaValidador funcrentaValidador) {
		this.funcrentaValidador = funcrentaValidador;
	}
    
    /**
     * Deletes the active row of tabla in the given declarant's declaration. For joint filing it
     * also deletes the row at the same position in the family unit's declaration, and for spouse
     * filing the row in the other declarant's declaration. It ends back on the first declaration
     * at the saved key.
     */
    public void borrarBorrandoEnConjunta(ISesion sesion,Declarantes declarante, String campoPosicion, String tabla) throws Exception {

        sesion = funcrentaValidador.irDeclaracion(sesion,declarante);

        // Prefixing "0" turns an empty position field into 0 and leaves a number unchanged: "7"
        // becomes "07", which parses as 7.
        int posicion = Integer.parseInt("0" + sesion.getOperaciones().obtenerPartidaString(campoPosicion));

        long clave = sesion.getOperaciones().obtenerClaveActiva(tabla);
        sesion.getOperaciones().borrarRegistro(tabla);

        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion,Declarantes.UnidadFamiliar);
            if(funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion,tabla,campoPosicion,String.valueOf(posicion))){ 
            	sesion.getOperaciones().borrarRegistro(tabla);
            }
        }

        if (funcrentaValidador.isBConyuge(sesion)) {
            // The counterpart is Conyuge for Declarante and Declarante for any other value.
            Declarantes declarante2 = null;
            if (declarante.equals(Declarantes.Declarante))
                declarante2 = Declarantes.Conyuge;
            else
                declarante2 = Declarantes.Declarante;

            sesion = funcrentaValidador.irDeclaracion(sesion,declarante2);

            if(funcrentaValidador.colocaMotorDeTablaEnPosicion(sesion,tabla,campoPosicion,String.valueOf(posicion))){ 
            	sesion.getOperaciones().borrarRegistro(tabla);
            }
        }
        // This returns to the starting declaration before the final move, so the move runs on
        // the starting declaration's session.
        sesion = funcrentaValidador.irDeclaracion(sesion,declarante);

        sesion.getOperaciones().move(tabla, clave);

    }
    
    public void errorOverflowEnDlg(ISesion sesion) throws ExceptionMotor, InterruptedException, InvocationTargetException {

    	dialogo(sesion, "WIN064", RECHAZO);

    }
    
    protected static int dialogo(ISesion sesion, String codigo, Integer tipo) throws ExceptionMotor {
    	return sesion.getModelo().getFuncionalidadPersonalizadaModelo().ejecutarFuncion(sesion, "dialogo", new Object[]{codigo,tipo}).getObjetoRetornoAsInteger();
    }

    protected static int dialogo(ISesion sesion, String codigo, Integer tipo, boolean esDf) throws ExceptionMotor{
    	return sesion.getModelo().getFuncionalidadPersonalizadaModelo().ejecutarFuncion(sesion, "dialogo", new Object[]{codigo,tipo,esDf}).getObjetoRetornoAsInteger();
    }

    /**
     * Rounds to two decimals with Formatear and parses the text back, so 210.004 becomes 210.0.
     */
    protected double redondea(Double valor) throws ExceptionMotor {
    	return Double.parseDouble(Formatear.getFormatear().redondea(valor, 2).toString());
	}

	public void setTabla(String tabla) {
		this.tabla = tabla;
	}

	public String getTabla() {
		return tabla;
	}

	/**
	 * Uses the same mechanism as dialogo but calls the function "confirmar" with a message text,
	 * and returns a boolean.
	 */
	public boolean confirmar(ISesion sesion, String codigo, String mensaje, Integer tipo) throws ExceptionMotor {
		return sesion.getModelo().getFuncionalidadPersonalizadaModelo().ejecutarFuncion(sesion, "confirmar", new Object[]{codigo,mensaje,tipo}).getObjetoRetornoAsBoolean();
	}

}
