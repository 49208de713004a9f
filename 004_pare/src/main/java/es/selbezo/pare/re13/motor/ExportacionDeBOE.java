package es.selbezo.pare.re13.motor;

import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*******************************************************************
 * Exportación en formato BOE con su propio generador de líneas.
 ********************************************************************/

public final class ExportacionDeBOE extends ExportacionBOE {
	
	private static final long serialVersionUID = 1L;

    /**
     * generarAuxiliar is a Boolean, so passing null throws NullPointerException at booleanValue.
     */
    public ExportacionDeBOE (ISesion sesion, Boolean generarAuxiliar, boolean zipBoe) throws Exception {
        
        /* 
         * Inicialización de la exportación con la sesión, su modelo y si
         * se genera el auxiliar.
         */
        
		this.init (new Object [] {sesion, sesion.getModelo(), generarAuxiliar.booleanValue()});
		
		/* 
		 * Se limpia el generador de líneas antes de asignar el propio.
		 */
		this.setLineGen (null);
		// The custom generator is built with this export and zipBoe. It must be initialised before
		// it is installed as the line generator.
		GeneradorLineasDeBOE lineaRaraDeAnterior = new GeneradorLineasDeBOE(this, zipBoe);
		lineaRaraDeAnterior.init(new Object[] {this});
		this.setLineGen(lineaRaraDeAnterior);
		    		
		// Set after installation so that it applies to the custom generator, not the one cleared
		// above.
		this.getLineGen().setGenerarAuxiliar (generarAuxiliar);
				

    }

	/**
	 * Always true, so the HIJOS record is exported unconditionally.
	 */
	public boolean exportaRegistroHIJOS(String nombrej) {
		return true;
	}

	/**
	 * Returns the offset of the first field whose upper-cased LITERAL contains "NUM JUSTIFICANTE",
	 * or -1 if none exists or any step throws. The offset is the sum of each table's CONSTANTE
	 * length plus the LONGITUD of every exported field before the match. For example, prefix 3 and
	 * fields of 5 and 10 give 18. The matched table's prefix is included in the sum.
	 */
	public int getPosicionNumeroJustificante() {

		try {
		    
		    /* Obtenemos las tablas del modelo */
		    List lasTablas = ((IGestorTraducciones) this.getGestorTraduccionesBOE()).getTablas();
		    
		    List campos = null;
		    
		    /* Para cada tabla del modelo */
		    int longitudMensaje = 0;
		    boolean esta = false;
		    Map mapa = null;
		    for ( int i = 0; i < lasTablas.size(); i++ ) {
		        
		        /* Obtenemos los campos de la tabla */
		        campos = ((ITipoDatosTabla) lasTablas.get(i)).getCampos();
		        
		        /*
		         * Aumentamos el tamaño del nombre de la tabla (prefijo).
		         */
		        mapa = ((ITipoDatosTabla) lasTablas.get(i)).getPropiedadesTabla();
		        String nombreDeLaTabla = (String) mapa.get("CONSTANTE");
		        longitudMensaje += nombreDeLaTabla.length();
		        
		        /* Para cada campo de cada tabla */
		        
		        for ( int j = 0; j < campos.size(); j++ ) {
		            
		            /* Obtenemos el mapa de los campos */
		            
		            mapa = ((ITipoDatosCampos) campos.get(j)).getPropiedadesCampos();
		            
		            /* Comprobar el nombre real del campo */
		            
		            String nombre = ((String) mapa.get("LITERAL")).toUpperCase();
		            
		            // The check comes before the NOEXPORTAR skip, so a non-exported field can
		            // still match. Its own length is never added.
		            if (nombre.contains("NUM JUSTIFICANTE")){
		                esta = true;
		                break;
		     	    }
		            
		            /* Si el campo no hay que traducirlo/exportarlo hay que saltarlo */
		            if ( mapa.containsKey("NOEXPORTAR") ){ 
		                // Fields marked NOEXPORTAR add nothing to the offset.
		                continue;
		   	        }
		           
		            
		            /*
		             * Aumentamos el tamaño acumulado
		             */
		            longitudMensaje += Integer.valueOf((String) mapa.get("LONGITUD")).intValue();
		       }
		        
		        // Stops the outer loop as well, so later tables do not add their prefixes.
		        if (esta){
		            break;
		     	}
		    }
		    
		    mapa = null;
		    campos = null;
		    lasTablas = null;
		    
			if (esta){
			    return longitudMensaje;
			} else {
			    return -1;
			}

		} catch (Exception fallilla) {

    		FuncionesUtiles
			.getFuncionesUtiles()
			.muestraError(fallilla);
		
			return -1;
		}
	}
	
	/**
	 * Same offset calculation as getPosicionNumeroJustificante, but the target literal is
	 * "RESERVADO AEAT 2 (NUM REF)". Returns -1 when the field is not found or on error.
	 */
	public int getPosicionNumeroReferencia() {

		try {
		    
		    /* Obtenemos las tablas del modelo */
		    List lasTablas = ((IGestorTraducciones) this.getGestorTraduccionesBOE()).getTablas();
		    
		    List campos = null;
		    
		    /* Para cada tabla del modelo */
		    int longitudMensaje = 0;
		    boolean esta = false;
		    Map mapa = null;
		    for ( int i = 0; i < lasTablas.size(); i++ ) {
		        
		        /* Obtenemos los campos de la tabla */
		        campos = ((ITipoDatosTabla) lasTablas.get(i)).getCampos();
		        
		        /*
		         * Aumentamos el tamaño del nombre de la tabla (prefijo).
		         */
		        mapa = ((ITipoDatosTabla) lasTablas.get(i)).getPropiedadesTabla();
		        String nombreDeLaTabla = (String) mapa.get("CONSTANTE");
		        longitudMensaje += nombreDeLaTabla.length();
		        
		        /* Para cada campo de cada tabla */
		        
		        for ( int j = 0; j < campos.size(); j++ ) {
		            
		            /* Obtenemos el mapa de los campos */
		            
		            mapa = ((ITipoDatosCampos) campos.get(j)).getPropiedadesCampos();
		            
		            /* Comprobar el nombre real del campo */
		            
		            String nombre = ((String) mapa.get("LITERAL")).toUpperCase();
		            
		            // Matched before the NOEXPORTAR check, so the field's own length never counts.
		            if (nombre.contains("RESERVADO AEAT 2 (NUM REF)")){
		                esta = true;
		                break;
		     	    }
		            
		            /* Si el campo no hay que traducirlo/exportarlo hay que saltarlo */
		            if ( mapa.containsKey("NOEXPORTAR") ){ 
		                continue;
		   	        }
		           
		            
		            /*
		             * Aumentamos el tamaño acumulado
		             */
		            longitudMensaje += Integer.valueOf((String) mapa.get("LONGITUD")).intValue();
		       }
		        
		        if (esta){
		            break;
		     	}
		    }
		    
		    mapa = null;
		    campos = null;
		    lasTablas = null;
		    
			if (esta){
			    return longitudMensaje;
			} else {
			    return -1;
			}

		} catch (Exception fallilla) {

    		FuncionesUtiles
			.getFuncionesUtiles()
			.muestraError(fallilla);
		
			return -1;
		}
	}
	
	/**
	 * Always returns two elements: the offset of the first field containing "INICIOVECTOR" and
	 * that field's LONGITUD. If the field is absent, the first element is -1 and the second stays
	 * at its initial -1. On any exception both are -1.
	 */
	public List<Integer> getCtcasVector() {

		List<Integer> salida = new ArrayList<Integer>();
		
		try {
		    
		    /* Obtenemos las tablas del modelo */
		    List lasTablas = ((IGestorTraducciones) this.getGestorTraduccionesBOE()).getTablas();
		    
		    List campos = null;
		    
		    /* Para cada tabla del modelo */
		    int longitudMensaje = 0;
		    int longitudVector=-1;
		    boolean esta = false;
		    Map mapa = null;
		    for ( int i = 0; i < lasTablas.size(); i++ ) {
		        
		        /* Obtenemos los campos de la tabla */
		        campos = ((ITipoDatosTabla) lasTablas.get(i)).getCampos();
		        
		        /*
		         * Aumentamos el tamaño del nombre de la tabla (prefijo).
		         */
		        mapa = ((ITipoDatosTabla) lasTablas.get(i)).getPropiedadesTabla();
		        String nombreDeLaTabla = (String) mapa.get("CONSTANTE");
		        longitudMensaje += nombreDeLaTabla.length();
		        
		        /* Para cada campo de cada tabla */
		        
		        for ( int j = 0; j < campos.size(); j++ ) {
		            
		            /* Obtenemos el mapa de los campos */
		            
		            mapa = ((ITipoDatosCampos) campos.get(j)).getPropiedadesCampos();
		            
		            /* Comprobar el nombre real del campo */
		            
		            String nombre = ((String) mapa.get("LITERAL")).toUpperCase();
		            
		            if (nombre.contains("INICIOVECTOR")){
		                esta = true;
		                // The matched field's own length is kept separately and is not added to
		                // the offset.
		                longitudVector = new Integer((String) mapa.get("LONGITUD")).intValue();
		                break;
		     	    }
		            
		            /* Si el campo no hay que traducirlo/exportarlo hay que saltarlo */
		            if ( mapa.containsKey("NOEXPORTAR") ){ 
		                continue;
		   	        }
		           
		            
		            /*
		             * Aumentamos el tamaño acumulado
		             */
		            longitudMensaje += Integer.valueOf((String) mapa.get("LONGITUD")).intValue();
		       }
		        
		        if (esta){
		            break;
		     	}
		    }
		    
		    mapa = null;
		    campos = null;
		    lasTablas = null;
		    
			// Discards the accumulated sum when there is no match, so the caller sees -1 rather
			// than the total length of all tables.
			if (!esta){
				longitudMensaje=-1;
			} 
		    
		    salida.add(new Integer(longitudMensaje));
		    salida.add(new Integer(longitudVector));
		    
		    
		} catch (Exception fallilla) {

    		FuncionesUtiles
			.getFuncionesUtiles()
			.muestraError(fallilla);
		
			salida.add(new Integer(-1));
			salida.add(new Integer(-1));
			
		}
		
		return salida;
		
	}

}
/********************************************************************
 * Fin de la clase ExportacionDeBOE.
 ********************************************************************/
