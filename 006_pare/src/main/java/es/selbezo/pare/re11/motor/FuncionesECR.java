package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Incluye métodos para calcular e informar sobre el rango de fechas
 * de vigencia del despligue del Estudio Consolidado de
 * Rendimientos (ECR).
 */
public class FuncionesECR {
    
    /**
     * Fecha de inicio de la campaña de Renta Web para la solicitud de acceso al Estudio Consolidado de
     * Rendimientos (ECR).
     */
    public static String FECHAINICIOCAMPANYAECR = "16042012";
    
    /**
     * Fecha de fin de la campaña de Renta Web para la solicitud de acceso al ECR.
     */
    public static String FECHAFINALCAMPANYAECR = "02072012";
    
    /**
     * Devuelve el día dentro de la campaña conjunta de RENTA WEB para
     * mostrar mensajes según el día.<br>
     * La campaña de RENTA WEB ya tiene sus fechas fijadas desde el principio
     * en esta misma clase como constantes.
     * <p>
     * Devuelve el día como índice correlativo empezando en 1 el primer día
     * de la campaña, 0 si aún no ha empezado o la fecha del sistema es errónea,
     * y 99 si ya ha acabado.
     * @param im objeto IMotor
     * @return índice del día de la campaña correspondiente al día actual
    */
    public static long indiceDiaCampanya(IMotor im) {

        FuncionesRenta fs=null;
        if (im!=null) {
            fs = (FuncionesRenta)im.getInterfazParaEjecutarFuncionesDelModelo();
        } else {
            // Without an engine a standalone FuncionesRenta is used, so the date comparisons still
            // work.
            fs = new FuncionesRenta();
        }

        // Dia actual del sistema formateado como DDMMAAAA, p.ej. 05071982
        long numDia = 0;
        long diacampanya = 0;
        try {
            String diahoy = dameFechaSistema();
            
            // The comparison result is -2 for an invalid date, -1 for before, 0 for equal and 1
            // for after; the checks run from the start date to the end date.
            if ( fs.comparaFechas(diahoy,FECHAINICIOCAMPANYAECR)==-2 ) {
                // Fecha del sistema ERRÓNEA
                numDia = 0;
            } else if ( fs.comparaFechas(diahoy,FECHAINICIOCAMPANYAECR)==-1 ) {
                // La campaña aún no ha empezado
                numDia = 0;
            } else if ( fs.comparaFechas(diahoy,FECHAINICIOCAMPANYAECR)==0 ) {
                // Primer día de la campa\u00F1a
                numDia = 1;
            } else if ( fs.comparaFechas(diahoy,FECHAFINALCAMPANYAECR)==1 ) {
                // La campaña ya ha acabado
                numDia = 99;
            } else if ( fs.comparaFechas(diahoy,FECHAINICIOCAMPANYAECR)==1 ) {
                // La campaña está activa
                numDia=fs.totalDias(FECHAINICIOCAMPANYAECR,diahoy)+1;
            }
            // An exception from the date functions leaves the index at 0, the same as "not
            // started".
            diacampanya = Math.abs(numDia);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error al ejecutar UtilidadesECR::diaCampaña",e);
        }
        return diacampanya;
    }
    
    /**
     * Método de utilidad para obtener la fecha del sistema.
     * @return fecha del sistema en formato DDMMAAAA (p.ej. 16062004).
     */
    public static String dameFechaSistema() {
        
        String fechaSistemaStr="";
        try {
            // Obtenemos fecha actual del sistema en texto con separadores
            Date HoyDate = new Date();
            // The short date format depends on the locale, and parsing it back with dd/mm/yyyy
            // only works when the locale puts day, separator, month, separator and a two-digit
            // year in that order.
            fechaSistemaStr = java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).format(HoyDate);
            // Lo volvemos a reformatear para quitar separadores y nos quedamos solo con dígitos
            SimpleDateFormat sdf = new SimpleDateFormat ("dd/mm/yyyy");
            String fechaSistema = sdf.format (sdf.parse (fechaSistemaStr));
            // La fecha de sistema con formato de la FWLINEAL corresponde a ddmmaaaa
            fechaSistemaStr=fechaSistema.substring(0,2); // dias
            fechaSistemaStr=fechaSistemaStr+fechaSistema.substring(3,5);
            // The century is always written as "20" before the two-digit year.
            fechaSistemaStr=fechaSistemaStr+"20"+fechaSistema.substring(8,10); // anyo
            
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error al ejecutar UtilidadesECR::diaCampaña",e);
        }
        return fechaSistemaStr;
    }
}
