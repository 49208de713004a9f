package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosTabla;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Clase encargada de exportar a BOE.
 *
 */
public final class ExportacionDeBOE extends ExportacionBOE {


     /**
      * The line generator is replaced straight after init, so the
      * model-specific GeneradorLineasDeBOE is the one used for export.
      */
     public ExportacionDeBOE(IMotor mt, IGestorFicheros ficheroTemlate, 
             Boolean generarAuxiliar) throws Exception {
        
        init(new Object[] { mt.getSesion(), generarAuxiliar });
        setGestorFichero(ficheroTemlate);
        // Inicializamos el algoritmo de generación de líneas del fichero del BOE específico para el modelo
        setLineGen(null);
        setLineGen(new GeneradorLineasDeBOE(this));
        // The auxiliary flag is passed on to the new generator because it replaces whatever the
        // superclass set up.
        getLineGen().setGenerarAuxiliar(generarAuxiliar);
    }
    
    /**
     * 
     * @param linea
     * @return siempre true
     */
    public boolean exportaRegistroHIJOS(String linea) {
        // Every line is accepted, so no HIJOS record is filtered out.
        return true;
    }

    /**
     *
     * @return posición del número de justificante, o -1 si no se encuentra
     */
    public int getPosicionNumeroJustificante(){
        // The offset is counted from the start of the record, adding each table's CONSTANTE length
        // and the LONGITUD of each exported field before the target.
        int tempInt=0;
        try {
            Map propiedadesTabla;               // propiedades de la tabla
            Map propiedadesCampo;               // propiedades del campo
            List lcampos;                       // lista con todos los campos de la tabla
            List ltablas;                       // lista con todas las tablas del fichero
            TipoDatosTabla tabla;               // información de los campos que componen la tabla
             TipoDatosCampos campo;             // información del campo
            ltablas=((IGestorTraducciones) this.getGestorTraduccionesBOE()).getTablas();
            // Vamos buscando campos
            lcampos=null;                
            campo=null;
            tempInt=0;
            boolean encontrado=false;
            for(int entabla=0;entabla<ltablas.size();entabla++){
                tabla=(TipoDatosTabla)ltablas.get(entabla);               
                lcampos=tabla.getCampos();
                propiedadesTabla=((TipoDatosTabla)ltablas.get(entabla)).getPropiedadesTabla();
                String tempStr=(String)propiedadesTabla.get("CONSTANTE");
                // A table without a CONSTANTE property makes tempStr null; the resulting exception
                // is caught below and returns -1.
                tempInt = tempInt + tempStr.length();
                for(int i=0;i<lcampos.size();i++){
                    campo=(TipoDatosCampos)lcampos.get(i);
                    propiedadesCampo=campo.getPropiedadesCampos();
                    // The search is case-insensitive on LITERAL, and the first field that contains
                    // the text wins, so an earlier field with a similar literal would be picked
                    // instead.
                    if (((String)propiedadesCampo.get("LITERAL")).toUpperCase().contains("NUM JUSTIFICANTE")) {
                        encontrado=true;                        
                        break;
                    } else {
                        // Fields marked NOEXPORTAR take up no space in the line, so their length
                        // is skipped. Example: CONSTANTE "T1" plus fields of length 5 and 9 before
                        // the match gives offset 2 + 5 + 9 = 16.
                        if (!propiedadesCampo.containsKey("NOEXPORTAR"))
                            tempInt=tempInt + Integer.valueOf( (String) propiedadesCampo.get("LONGITUD") );
                    }
                }
                if (encontrado) {
                    break;
                }
            } 
            // If nothing matches, -1 is returned instead of the full record length.
            if (!encontrado) tempInt=-1;
            campo=null;
            lcampos=null;
        } catch (Exception exc){
            FuncionesUtiles.getFuncionesUtiles().muestraError(exc);
            return -1;
        }
        return tempInt;
    }
    
    /**
     *
     * @return posición del número de referencia, o -1 si no se encuentra
     */
    public int getPosicionNumeroReferencia(){
        int tempInt=0;
        try {
            Map propiedadesTabla;               // propiedades de la tabla
            Map propiedadesCampo;               // propiedades del campo
            List lcampos;                       // lista con todos los campos de la tabla
            List ltablas;                       // lista con todas las tablas del fichero
            TipoDatosTabla tabla;               // información de los campos que componen la tabla
             TipoDatosCampos campo;             // información del campo
            ltablas=((IGestorTraducciones) this.getGestorTraduccionesBOE()).getTablas();
            // Vamos buscando campos
            lcampos=null;                
            campo=null;
            tempInt=0;
            boolean encontrado=false;
            for(int entabla=0;entabla<ltablas.size();entabla++){
                tabla=(TipoDatosTabla)ltablas.get(entabla);               
                lcampos=tabla.getCampos();
                propiedadesTabla=((TipoDatosTabla)ltablas.get(entabla)).getPropiedadesTabla();
                String tempStr=(String)propiedadesTabla.get("CONSTANTE");
                tempInt = tempInt + tempStr.length();
                for(int i=0;i<lcampos.size();i++){
                    campo=(TipoDatosCampos)lcampos.get(i);
                    propiedadesCampo=campo.getPropiedadesCampos();
                    // Uses the same offset calculation as getPosicionNumeroJustificante and
                    // differs only in the literal searched for.
                    if (((String)propiedadesCampo.get("LITERAL")).toUpperCase().contains("RESERVADO AEAT 2 (NUM REF)")) {
                        encontrado=true;                        
                        break;
                    } else {
                        if (!propiedadesCampo.containsKey("NOEXPORTAR"))
                            tempInt=tempInt + Integer.valueOf( (String) propiedadesCampo.get("LONGITUD") );
                    }
                }
                if (encontrado) {
                    break;
                }
            } 
            if (!encontrado) tempInt=-1;
            campo=null;
            lcampos=null;
        } catch (Exception exc){
            FuncionesUtiles.getFuncionesUtiles().muestraError(exc);
            return -1;
        }
        return tempInt;
    }
    
    /**
     *
     * @return posición de inicio del vector y su longitud, o -1 si no se encuentran
     */
    public List<Integer> getCtcasVector(){
        // Always returns exactly two items: the start offset and the field length, or -1 in either
        // slot when they are not found or on error.
        List<Integer> res = new ArrayList<Integer>();
        try {
            Map propiedadesTabla;               // propiedades de la tabla
            Map propiedadesCampo;               // propiedades del campo
            List lcampos;                       // lista con todos los campos de la tabla
            List ltablas;                       // lista con todas las tablas del fichero
            TipoDatosTabla tabla;               // información de los campos que componen la tabla
             TipoDatosCampos campo;             // información del campo
            ltablas=((IGestorTraducciones) this.getGestorTraduccionesBOE()).getTablas();
            // Vamos buscando campos
            lcampos=null;                
            campo=null;
            int tempInt=0;
            int lVector=-1;
            boolean encontrado=false;
            for(int entabla=0;entabla<ltablas.size();entabla++){
                tabla=(TipoDatosTabla)ltablas.get(entabla);               
                lcampos=tabla.getCampos();
                propiedadesTabla=((TipoDatosTabla)ltablas.get(entabla)).getPropiedadesTabla();
                String tempStr=(String)propiedadesTabla.get("CONSTANTE");
                tempInt = tempInt + tempStr.length();
                for(int i=0;i<lcampos.size();i++){
                    campo=(TipoDatosCampos)lcampos.get(i);
                    propiedadesCampo=campo.getPropiedadesCampos();
                    if (((String)propiedadesCampo.get("LITERAL")).toUpperCase().contains("INICIOVECTOR")) {
                        encontrado=true;
                        // LONGITUD must be a numeric string here; otherwise the exception leads to
                        // the catch, which adds -1, -1.
                        lVector=new Integer((String)propiedadesCampo.get("LONGITUD"));
                        break;
                    } else {
                        if (!propiedadesCampo.containsKey("NOEXPORTAR"))
                            tempInt=tempInt + Integer.valueOf( (String) propiedadesCampo.get("LONGITUD") );
                    }
                }
                if (encontrado) {
                    break;
                }
            } 
            // The start offset is reset to -1 when the field is not found, and lVector stays at
            // its initial -1.
            if (!encontrado) tempInt=-1;
            tabla=null;
            campo=null;
            propiedadesCampo=null;
            propiedadesTabla=null;
            ltablas=null;
            lcampos=null;
            res.add(tempInt);
            res.add(lVector);

        } catch (Exception exc){
            FuncionesUtiles.getFuncionesUtiles().muestraError(exc);
            res.add(-1);
            res.add(-1);
            return res;
        }
        return res;
    }


 
}
