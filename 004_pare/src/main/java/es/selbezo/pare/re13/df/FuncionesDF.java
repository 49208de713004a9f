package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Clase que contiene todas las funciones que atañen a la gestion de datos
 * fiscales.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class FuncionesDF {

	/**
	 * Serial version UID. 
	 */
	static final long serialVersionUID = 0L;

    private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
    private AccesoDatVias mAccesoVias = new AccesoDatVias();
    private FuncionesRentaComun fr = null;

    public FuncionesDF() throws Exception {
        super();
        fr = new FuncionesRentaComun();
    }

    /**
     * Metodo que devuelve si se han traspasado ya o no datos fiscales y si se 
     * debe mostrar al usuario el aviso "Se deben tratar los datos fiscales" o no
     * si es que ya se ha salido antes a DF.
     * @return true si se debe mostrar el aviso y false si no
     * @throws Exception
     */
    public boolean estoyEnDatosFiscales() throws Exception {
    	boolean bAviso = false;

        boolean bTrasVentDeclarante = false;
        boolean bTrasVentConyuge = false;
        boolean bFinTrasVentDeclarante = false;
        boolean bFinTrasVentConyuge = false;
        boolean bTrasVentHR = false;
        boolean bFinTrasVentHR = false;
        
		try {
	        //Verificar si ventana declarante necesita ser tratada
	        bTrasVentDeclarante = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_D")));
	        bTrasVentConyuge = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_C")));
	
	        bFinTrasVentDeclarante =  ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_D")));
	        bFinTrasVentConyuge =  ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_C")));
	
	        // A window counts as pending only when it has been transferred (TRAS) but not yet
	        // finished (FIN).
	        bTrasVentDeclarante = bTrasVentDeclarante && !bFinTrasVentDeclarante; 
	        bTrasVentConyuge = bTrasVentConyuge && !bFinTrasVentConyuge;
	        
	        boolean[] bTrasvVentHijosRentas = new boolean[Constantes.getNumhijosrentas()];
	        boolean[] bFinTrasVentHijosRentas = new boolean[Constantes.getNumhijosrentas()];
	
	        long hrActivo = Aplicacion.getMotor().obtenerClaveActiva("DFHIJOSRENTAS");
	        for (int i=0; i<Constantes.getNumhijosrentas(); i++) {
	        	// The cursor is moved to row i+1 first, so each slot holds the flags of its own
	        	// DFHIJOSRENTAS row; the active row is restored afterwards.
	        	if (i >= Aplicacion.getMotor().recordCount("DFHIJOSRENTAS")) break;
	        	Aplicacion.getMotor().move("DFHIJOSRENTAS", i+1);
	        	bTrasvVentHijosRentas[i] = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_HR")));
	        	bFinTrasVentHijosRentas[i] = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_HR")));
	        }
	        if (hrActivo > 0) Aplicacion.getMotor().move("DFHIJOSRENTAS", hrActivo);
	        
	        for (int i = 0; i < bTrasvVentHijosRentas.length; i++) {
	        	if (bTrasvVentHijosRentas[i] && !bFinTrasVentHijosRentas[i]) bTrasVentHR = true;
	        }
	        
	        if (bTrasVentDeclarante || bTrasVentConyuge ||  bTrasVentHR) bAviso = true;
	        else bAviso = false;
	        
		} catch (Exception e) {
			throw e;
		}
		return bAviso;
   }

    /**
     * Metodo que indica si para un declarante hay datos fiscales sin tratar.
     * Para ello, en funcion del declarante recibido como parametro se comprueban las
     * dos partidas correspondientes y se retorna true si hay datos fiscales pendientes
     * de tratar para ese declarante.
     * @param declarante El declarante de la linea
     * @return bPendiente TRUE si hay datos fiscales pendientes de tratado y FALSE si no
     * @throws Exception
     */
    public boolean hayDatosFiscalesPendientesDeTratar(Declarantes declarante) throws Exception {
    	boolean bPendiente = false;
    	
		try {

	        boolean bTrat =  false; //indica si se han tratado los datos fiscales o no
	        boolean bFinTrat =  false; //indica si se ha finalizado el tratamiento de los datos fiscales
	        
    		if (declarante.equals(Declarantes.Declarante)) { //Si el declarante es el q se recibe como parametro
    			//Verificar si ventana declarante necesita ser tratada
    	        bTrat = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_D")));
    	        bFinTrat =  ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_D")));
    	        if (bTrat && !bFinTrat) bPendiente = true; 
    		} else if ((declarante.equals(Declarantes.Conyuge))) { //Si el declarante es el q se recibe como parametro
    			//Verificar si ventana conyuge necesita ser tratada
    	        bTrat = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_C")));
    	        bFinTrat =  ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_C")));
    	        if (bTrat && !bFinTrat) bPendiente = true; 
    		} else { //Si el declarante es un hijo de rentas
    	        int i=1;
        		// Row i of DFHIJOSRENTAS corresponds to code 20+10*i. Example: row 2 is code 40.
        		// The loop moves the cursor to that row before reading the flags.
        		for (int decl=30; (i <= Aplicacion.getMotor().recordCount("DFHIJOSRENTAS")); decl=decl+10) {
        			if (declarante.toInt() == decl) {
        				Aplicacion.getMotor().move("DFHIJOSRENTAS",i);
        				//Verificar si ventana hijo necesita ser tratada
        				bTrat = ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_TRAS_HR")));
        				bFinTrat =  ("true".equals(Aplicacion.getMotor().obtenerPartidaString("DF_FIN_HR")));
        				if (bTrat && !bFinTrat) {
        					bPendiente = true;
        					break; //lo encontramos ya podemos salir del for
        				}
        			}
        			i++;
        		}
    		}
		} catch (Exception e) {
			throw e;
		}
		return bPendiente;
   }
    
    /**
     * Recorre todos los inmuebles de un declarante inyectandolos sobre la tabla de urbana
     * de la declaracion conjunta.
     */
    public void copiarViviendaAConjunta() throws Exception {
    	Declarantes declarante = null;
    	try {
    		// If the current declaration can't be read, declarante stays null. The next line then
    		// throws inside the try, and finally calls irDeclaracion(null).
    		declarante = new FuncionesRenta().cualDeclaracion();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}

    	try {
    		if (!declarante.equals(Declarantes.Declarante)) return; //si no estamos en el declarante no se ejecuta nada
    		fr.irDeclaracion(Declarantes.Declarante);
    		String zero = "0";
        	// There are eight urbana property slots (suffixes 1 to 8), with five partidas each:
        	// ZT, PORD, PORC, SIT, RFC.
        	String[][] arDatos = new String[8][5];
        	for (int i=0; i<arDatos.length; i++) {
        		String n = String.valueOf(i+1);

        		arDatos[i][0] = Aplicacion.getMotor().obtenerPartidaString("ZT" + n + "DLG");
        		arDatos[i][1] = Aplicacion.getMotor().obtenerPartidaString("PORD" + n + "DLG");
        		arDatos[i][2] = Aplicacion.getMotor().obtenerPartidaString("PORC" + n + "DLG");
        		arDatos[i][3] = Aplicacion.getMotor().obtenerPartidaString("SIT" + n + "DLG");
        		arDatos[i][4] = Aplicacion.getMotor().obtenerPartidaString("RFC" + n + "DLG");
        	}
        	
        	// All values are read first in the declarante and written afterwards in the unidad
        	// familiar, because the motor only exposes the partidas of the current declaration.
        	fr.irDeclaracion(Declarantes.UnidadFamiliar);
        	for (int i=0; i<arDatos.length; i++) {
        		String n = String.valueOf(i+1);
        		// Each value is written twice, once to the DLG partida and once to the plain
        		// partida of the same name.
        		Aplicacion.getMotor().partidaModificada("ZT" + n + "DLG", arDatos[i][0]);
        		Aplicacion.getMotor().partidaModificada("ZT" + n, arDatos[i][0]);
        		
        		Aplicacion.getMotor().partidaModificada("PORD" + n + "DLG", arDatos[i][1]);
        		Aplicacion.getMotor().partidaModificada("PORD" + n, arDatos[i][1]);
        		Aplicacion.getMotor().partidaModificada("PORC" + n + "DLG", arDatos[i][2]);
        		Aplicacion.getMotor().partidaModificada("PORC" + n, arDatos[i][2]);
        		Aplicacion.getMotor().partidaModificada("SIT" + n + "DLG", arDatos[i][3]);
        		Aplicacion.getMotor().partidaModificada("SIT" + n, arDatos[i][3]);
        		Aplicacion.getMotor().partidaModificada("RFC" + n + "DLG", arDatos[i][4]);
        		Aplicacion.getMotor().partidaModificada("RFC" + n, arDatos[i][4]);
        	}
        	
    		fr.irDeclaracion(Declarantes.Declarante);
    	} catch (Exception e) {
    		e.printStackTrace();
    	} finally {
    		// The finally block returns the motor to the declaration that was current on entry,
    		// even if the copy fails.
    		fr.irDeclaracion(declarante);
    	}
    }
    
    /**
     * Copia los datos del domicilio a los distintos declarantes.
	 * 
	 * Ahora tenemos los siguientes casos:
	 * 
	 * a) El usuario esta en la linea 01. Si esta marcado se copia la direccion al declarante,
	 * al conyuge y a los hijos que existan.
	 * 
	 * b) El usuario esta en la linea 02. Si esta marcado se copia la direccion al conyuge.
	 * 
	 * c) El usuario esta en una linea de hijo. Si esta marcado se copia la direccion a ese hijo.
	 * 
	 * En los tres casos, si no esta marcado se indica que hay que borrar la direccion.
	 * 
     * @throws Exception 
     */
    public void copiarDomDF(boolean bCopiarDir, Declarantes declaranteActual) throws Exception {

        try {
        	
        	//si estamos en la linea 01, puede estar marcado el conyuge e hijos para transferir la direccion
        	if (declaranteActual.equals(Declarantes.Declarante)) { 
        		// The declarante must be current before the partida is marked and the address
        		// copied.
        		fr.irDeclaracion(Declarantes.Declarante); //el motor en este caso si exige ponerse en el declarante primero
        		if (bCopiarDir) { //Indica si se ha marcado la direccion a transferir o se ha desmarcado (F9)
        			Aplicacion.getMotor().partidaModificada("DDCYDLG_D", "true"); //marcar check de ventana
        			fr.copiarDomicilio(true); //se copia la direccion al declarante
        			
        			habilitarDom(Declarantes.Declarante);
        			
        			if (FuncionesRenta.isBConyuge()) {
        				fr.irDeclaracion(Declarantes.Conyuge);
        				fr.copiarDomicilio(true); //se copia/borra la direccion del declarante al conyuge
        			}
        			// Descendant row i is declarante code 20+10*i, so row 1 is code 30.
        			for (int i=1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
        				if (FuncionesRenta.isBHijos(i)) {
        					fr.irDeclaracion(Declarantes.parseInt(20+(i*10)));
        					fr.copiarDomicilio(true); //se machaca la direccion del declarante a los hijos
        				} 
    				}
				} else {
					// When unticked, only the declarante's address is marked for deletion. The
					// conyuge and children are left untouched.
					fr.copiarDomicilio(false); //se indica que hay que borrar la direccion del declarante
				}
        	} else if (declaranteActual.equals(Declarantes.Conyuge)) { //si estamos en la linea 02
        		fr.irDeclaracion(Declarantes.Conyuge);
        		if (bCopiarDir) {//Indica si se ha marcado la direccion a transferir o se ha desmarcado (F9)
        			Aplicacion.getMotor().partidaModificada("DDCYDLG_D", "true"); //marcar check de ventana
        			fr.copiarDomicilio(true); //se copia la direccion al conyuge
        			
        			habilitarDom(Declarantes.Conyuge);
        		} else {
        			fr.copiarDomicilio(false); //se indica que hay que borrar la direccion del conyuge
        		}
        	} else { //si estamos en una linea de hijo
        		// Only a code that matches one of the child slots (30, 40, ...) takes effect. Any
        		// other code does nothing.
        		for (int i=0, decl=30; i < Constantes.getNumhijosrentas(); i++, decl=decl+10) {
        			if (declaranteActual.toInt() == decl) {
        				fr.irDeclaracion(declaranteActual);
    					if (bCopiarDir) {//Indica si se ha marcado la direccion a transferir o se ha desmarcado (F9)
    						Aplicacion.getMotor().partidaModificada("DDCYDLG_D", "true"); 
    	        			fr.copiarDomicilio(true); //se copia la direccion al hijo
    	        			habilitarDom(declaranteActual);
    					} else {
    	        			fr.copiarDomicilio(false); //se indica que hay que borrar la direccion del hijo
    					}
        			}
        		}
        	}
        	
        	
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Este metodo permite habilitar las escrituras en los campos EXT, NAC, CALLE y ZDOM1E
     * en caso de que la direccion obtenida por los datos fiscales sea externa.
     * @param declaranteActual el que lanza el copiado de la direccion
     * @throws Exception
     */
    private void habilitarDom(Declarantes declaranteActual) throws Exception {
    	// The child-presence flags are read before moving between declarations. Slot i corresponds
    	// to code 30+10*i.
    	boolean bConyuge = FuncionesRenta.isBConyuge();
    	boolean [] hayHijos = new boolean[Constantes.getNumhijosrentas()];
    	for (int i=0; i<Constantes.getNumhijosrentas(); i++) {
    		int idx= i+1;
    		hayHijos[i] = FuncionesRenta.isBHijos(idx);
    	}
		if (declaranteActual.equals(Declarantes.Declarante)) {  
			//Si se esta copiando el domicilio del declarante se habilitan las direcciones 'afectadas' la conyuge y los hijos
			if (bConyuge) {
				fr.irDeclaracion(Declarantes.Conyuge);
				// State 255 enables writing in the EXT, NAC, CALLE and ZDOM1E address fields of
				// the declaration currently selected.
				Aplicacion.getMotor().establecerEstado("EXT_D", 255);
				Aplicacion.getMotor().establecerEstado("NAC_D", 255);
				Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
				Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
			}
			for (int i=0, decl=30; i < Constantes.getNumhijosrentas(); i++, decl=decl+10) {
				if (hayHijos[i]) {
					fr.irDeclaracion(Declarantes.parseInt(decl));
					Aplicacion.getMotor().establecerEstado("EXT_D", 255);
					Aplicacion.getMotor().establecerEstado("NAC_D", 255);
					Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
					Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
				}
			}
		} else if (declaranteActual.equals(Declarantes.Conyuge)) {  
			//Si se esta copiando el domicilio del conyuge se habilitan las direcciones 'afectadas' la del dcl y los hijos
			
			fr.irDeclaracion(Declarantes.Declarante);
			Aplicacion.getMotor().establecerEstado("EXT_D", 255);
			Aplicacion.getMotor().establecerEstado("NAC_D", 255);
			Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
			Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
			
			for (int i=0, decl=30; i < Constantes.getNumhijosrentas(); i++, decl=decl+10) {
				if (hayHijos[i]) {
					fr.irDeclaracion(Declarantes.parseInt(decl));
					Aplicacion.getMotor().establecerEstado("EXT_D", 255);
					Aplicacion.getMotor().establecerEstado("NAC_D", 255);
					Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
					Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
				}
			}
		} else { //se ha marcado el dom de otro hijo (entonces se habilita la direccion de declarante, la conyuge y los hijos
			for (int i=0, decl=30; i < Constantes.getNumhijosrentas(); i++, decl=decl+10) {
				if (declaranteActual.toInt() == decl) {
					//ponemos dir declarante
					fr.irDeclaracion(Declarantes.Declarante);
					Aplicacion.getMotor().establecerEstado("EXT_D", 255);
					Aplicacion.getMotor().establecerEstado("NAC_D", 255);
					Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
					Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);

					//ponemos dir conyuge
					if (bConyuge) {
						fr.irDeclaracion(Declarantes.Conyuge);
						Aplicacion.getMotor().establecerEstado("EXT_D", 255);
						Aplicacion.getMotor().establecerEstado("NAC_D", 255);
						Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
						Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
					}

					//ponemos dir resto hijos
					for (int j=0, decl2=30; j < Constantes.getNumhijosrentas(); j++, decl2=decl2+10) {
						// The child who started the copy is skipped. The other children that exist
						// are enabled.
						if ((i != j) && hayHijos[j]) {
							fr.irDeclaracion(Declarantes.parseInt(decl2));
							Aplicacion.getMotor().establecerEstado("EXT_D", 255);
							Aplicacion.getMotor().establecerEstado("NAC_D", 255);
							Aplicacion.getMotor().establecerEstado("CALLE_D", 255);
							Aplicacion.getMotor().establecerEstado("ZDOM1E_D", 255);
						}
					}
				}
			}
		}
    }

    /**
     * N&uacute;cleo de algoritmo necesario para el c&aacute;lculo de
     * una cadena en N&uacute;mero Decimal con puntuaci&oacute;n (puntos
     * que separan millares, y comas que separan decimales).
     * <p>El algoritmo consiste en <i>limpiar</i> la cadena de puntos y
     * cambiar la coma decimal por punto (formato euro a formato USA),
     * redondeando el resultado a 2 decimales.</p>
     * @param cadena la cadena a convertir
     * @return devuelve el n&uacute;mero decimal
     * @throws NumberFormatException cuando la cadena proporcionada no se pudo
     * convertir a un n&uacute;mero
     */
    public double calculaDoubleCadenaConPuntuacion(String cadena) throws NumberFormatException, Exception {
        String cadena_aux = cadena;
        boolean esNegativo = false;
        double resultado = -1;

        try {
            // Null, empty or blank input returns 0 rather than throwing.
            if (cadena == null || cadena.length() <= 0 || "".equals(cadena.trim())) {
                return 0;
            }

            // A leading "N" marks a negative number and is replaced by "-". Example: "N1.234,5"
            // becomes "-1234.5".
            if (cadena_aux.substring(0, 1).equalsIgnoreCase("N")) {
                cadena_aux = "-" + cadena_aux.substring(1, cadena_aux.length());
                esNegativo = true;
            }
            
            //vamos a quitar los puntos
            if (cadena_aux.indexOf(".") != -1) 
                cadena_aux = cadena_aux.replaceAll("\\.", "");
            
            //la coma la cambiamos por punto
            if (cadena_aux.indexOf(",") != -1) 
                cadena_aux = cadena_aux.replaceAll("\\,", "\\.");
                
            if (esNegativo) {
            	// The "-" is already in cadena_aux, so the parsed value is negative. Example:
            	// "N10,00" returns -10.0.
            	resultado = Double.parseDouble(cadena_aux);
            	return fr.redondea(resultado, 2);
            }
                
            resultado = Double.parseDouble(cadena_aux);
            return fr.redondea(resultado, 2);
        } catch (Exception e) {
            throw e;
        }
    }
    
    
    /**
     * Se calcula el double dividiendo el valor de la cadena por 10 elevado a
     * posicionComa.
     * 
     * @param cadena
     * @param posicionComa numero de decimales implicitos en la cadena
     * @return
     */
    public double calculaDoubleCadenaSinPuntuacion(String cadena, int posicionComa) {
        String cadena_aux = cadena;
        double dValor = 0;
        double resultado = -1;

            // Strings made only of zeros also return 0 here. Any other text that isn't numeric
            // throws NumberFormatException.
            if (cadena == null || cadena.length() <= 0 || "".equals(cadena.trim()) || esCadenaTodoCeros(cadena)) {
                return 0;
            }

            if (cadena_aux.substring(0, 1).equalsIgnoreCase("N")) {
                cadena_aux = "-" + cadena_aux.substring(1, cadena_aux.length());
            }
            // The divisor is 10 raised to posicionComa. Example: "12345" with 2 gives 123.45. Zero
            // or a negative value leaves the divisor at 1.
            int divisor = 1;
            if (posicionComa > 0) {
            	for (int i=0; i<posicionComa; i++) divisor = divisor*10;
            }

            dValor = Double.parseDouble(cadena_aux);
            resultado = dValor/divisor;
            
            return resultado;
    }

    /**
     * Devuelve false si hay por lo menos un caracter != 0 en la cadena
     * @param cadena
     * @return true si todos son 0s
     */
    private boolean esCadenaTodoCeros(String cadena) {
    	// An empty string counts as all zeros and returns true.
    	boolean bTodosCeros = true;
    	char[] chars = cadena.toCharArray();
    	for (int i=0; i<chars.length; i++) {
    		char c = chars[i];
    		if ('0' != c) {
    			bTodosCeros = false;
    			return bTodosCeros ;
    		}
    	}
    	return bTodosCeros;
	}

	/**
     * Verifica que una cadena no es <code>null</code>, no es ``null'', tiene algo
     * y no son solo espacios. Es posible, pues, que devuelva un valor vac&iacute;o: por tanto
     * no especificar un valor por defecto.
     * @param cadena
     * @return
     */
    public String comprobarCadenaNula(String cadena) {
        String resultado = "";
        // The literal text "null" is treated the same as a null reference.
        if (cadena != null && !"null".equals(cadena) && cadena.length() > 0) {
            if (cadena.trim().length() < 1)
                return "";
            return cadena;
        }
        return resultado;
    }

    /**
     * Comprueba si un NIF es <tt>null</tt>. Un NIF est&aacute; vac&iacute;o si
     * es <tt>null</tt>, vac&iacute;o, contiene s&oacute;lo ceros o s&oacute;lo espacios.
     * @param sNIF el n&uacute;mero NIF
     * @return el NIF recibido o cadena vac&iacute;a si est&aacute; vac&iacute;o
     */
    public String comprobarNIFnulo(String sNIF) {
        String resultado = sNIF;
        
        if (sNIF == null || sNIF.length() <= 0 || esCadenaTodoCeros(sNIF) || sNIF.trim().equals("")) {
            resultado = "";
        }
        return resultado;
    }
    
    /**
     * Comprueba si una fecha dada viene vac&iacute;a. Una fecha es vac&iacute;a
     * si la cadena es nula, vac&iacute;a, tiene s&oacute;lo espacios en blanco,
     * es una cadena de ceros o contiene ``  /''.
     * @param cadena
     * @return
     */
    public String comprobarFechaNula(String cadena) {
        String resultado = cadena;
        
        // A date that contains "  /" (two spaces then a slash) counts as empty, as does one made
        // only of zeros.
        if (cadena == null || cadena.length() <= 0 || cadena.trim().length() == 0 || esCadenaTodoCeros(cadena) || cadena.indexOf("  /") != -1) {
            resultado = "";
        }
        
        return resultado;
    }
    
    //Devuelve la clave para que se vea bien
    public String obtenerClave(String cadena) throws Exception {
        String resultado = "";
        
        // Null, strings shorter than 3 characters, strings starting with "//", and the two
        // literals listed all return "".
        if (cadena != null && cadena.length() >= 3 && !cadena.startsWith("//") && !cadena.equals("0DDFF2013") && !cadena.equals("999"))
        {
            FuncionesRentaComun fList = new FuncionesRentaComun();
            boolean esNif = false;
            try
            {
                // A first character of "1" always maps to "DI".
                if (cadena.substring(0, 1).equalsIgnoreCase("1"))
                    return "DI";

                if (cadena.substring(0, 1).equalsIgnoreCase("2") || cadena.substring(0, 1).equalsIgnoreCase("3"))
                {
                	// For a prefix of 2 or 3, the clave is characters 1 to 3. It is trimmed to 2
                	// characters when the third is a digit. Example: "2DN5..." gives "DN".
                	if (cadena.length()>3) {
                		resultado = cadena.substring(1, 4);
                		char[] arCaracteres = resultado.toCharArray();
                		Character caracter = (Character)arCaracteres[2]; 
                		// A tab or a digit as third character cuts the clave to 2 characters.
                		if (caracter.equals('\t') || Character.isDigit(caracter)) {
                			resultado = resultado.substring(0, 2);
                		}
                	} else {
                		resultado = cadena.substring(1, 3);
                	}
                } 
                else {
                    // A valid NIF of a natural person is classified as "DI" before any prefix
                    // check.
                    esNif = Boolean.valueOf(fList.esNifFisica(cadena));
                    if (esNif) return "DI";
                    resultado = cadena.substring(0, 3);
                    char[] arCaracteres = resultado.toCharArray();
                    Character caracter = arCaracteres[2];
                    // A 3-letter prefix followed by a letter in position 4 gives "". A tab or
                    // digit in position 3 cuts the clave to 2 characters.
                    if (caracter.compareTo('\t') != 0 && !Character.isDigit(caracter)) {
                    	if (cadena.length()>3) {
                    		char carUltimo = cadena.toCharArray()[3]; 
                    		if (Character.isLetter(carUltimo)) {
                    			//Si tiene una letra como cuarto char no valen los 3 anteriores y no se devuelve nada
                    			resultado ="";
                    		}
                    	}
                	} else {
                		resultado = resultado.substring(0, 2);
                	}
                }
            } catch (ExceptionMotor e) {
				e.printStackTrace();
			}
            // "DOM" becomes "DEX" when characters 9 and 10 are "21".
            if (resultado.equalsIgnoreCase("DOM") && cadena.length() > 10 && cadena.substring(9, 11).equals("21"))
                resultado = "DEX";
        }
        return resultado;
    }

    /**
     * Obtiene la edad de una persona tomando como base de calculo 31 de Diciembre del ejercicio
     * @param cadenaFecha que es una cadena con formato DD/MM/AAAA o AAAAMMDD
     * @return
     */
    public int calculaEdad(String cadenaFecha) throws Exception {

    	String fecha = "";
    	// DD/MM/AAAA and AAAAMMDD are both rearranged to DDMMAAAA. The age is then taken at 31
    	// December of the Constantes exercise. Example: "19800615" becomes "15061980".
    	if (cadenaFecha.indexOf("/") != -1) {
        	fecha = cadenaFecha.substring(0,2) + cadenaFecha.substring(3,5) + cadenaFecha.substring(6,10);
    	} else {
    		if (!"".equals(cadenaFecha)) {
            	fecha = cadenaFecha.substring(6,8) + cadenaFecha.substring(4,6) + cadenaFecha.substring(0,4);
        	}
    	}
    	
        return (Integer)Aplicacion.getMotor().ejecutarFuncion("diferenciaEnAnios",new Object[]{ fecha, "3112" + String.valueOf(Constantes.getEjercicio()) } );
    }
    
    /**
     * Devuelve la parte numerica de una cadena de una AS/DE devuelta por el WS sin ningun 
     * tipo de tratamiento.
     * Ej.: String s = "A1"; dameNumeroContadorAsDe(s); //devolveria 1
     * @param cod
     * @return
     */
    public String dameNumeroContadorAsDe(String cod) {
    	String resultado = "";
    	
    	if (cod != null && cod.length()>0) {
    		// The first character is dropped and the rest is parsed as an integer, so leading
    		// zeros are lost. Example: "A07" gives "7". Text that isn't numeric gives "".
    		String codNoLetra = cod.substring(1);
    		try {
    			int nAux = Integer.parseInt(codNoLetra);
    			resultado = String.valueOf(nAux);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	return resultado;
    }
    
    /**
     * Devuelve D, C o HR para cada declarante
     * @param decla
     * @return
     */
    public String dameLetraDeclarante(Declarantes decla) {
    	String resultado = "D";
    	if (decla.equals(Declarantes.Declarante)) resultado = "D";
    	else if (decla.equals(Declarantes.Conyuge)) resultado = "C";
    	else resultado = "HR";
    	
    	return resultado;
    }
    
    public String dameLetraDeclarante(int nDecla) {
    	String sLetra = "D";
    	// Codes 10 and 20 give D and C. Codes below 100 give HR. Any code of 100 or more falls
    	// back to D.
    	if (nDecla == 10) sLetra = "D";
    	else if (nDecla == 20) sLetra = "C";
    	else if (nDecla < 100) sLetra = "HR"; 
    	
    	return sLetra;
    }
    
    /**
     * Metodo para trocear una cadena de nombre entre nombre y apellidos
     * @param nombre
     * @return
     */
    public String[] troceaNombre(String nombre) {
    	String [] arDatos = new String[3]; //0->Nombre, 1->apellidoPaterno, 2->apellidoMaterno
    	
    	//1.-Reemplazar las , por espacios y pasar a mayusculas
    	nombre = nombre.replace(",", " ");
    	nombre = nombre.toUpperCase();
    	
    	//2.-Hacer un split por los espacios (que serian partes de un nombre; nombre, apellido, etc)
    	ArrayList arlTokens = new ArrayList();
    	int nTokens = 0;
        ArrayList arlAux = new ArrayList();
    	int nCopiados = 0;
        // Commas have already become spaces, so tokens are split on spaces only.
        StringTokenizer st = new StringTokenizer(nombre, " ");
        String sAux = "";
        while (st.hasMoreTokens()) {
            arlTokens.add(nTokens, st.nextToken());
            nTokens++;
        }
    	
    	//3.-Revisar el arraylist en busca de: del, las, de, la, el, los, sa, san, con, sin, y
        String sCadena = "";
        // Particles such as DE or LA are kept in sAux and joined to the next word. Example: "DE LA
        // FUENTE" becomes a single surname.
        for (int i=0; i<arlTokens.size(); i++) {
        	sCadena = ((String)arlTokens.get(i)).trim();
        	sAux+= sCadena + " ";
        	if (!esApellidoEspecial(sCadena)) {
        		arlAux.add(nCopiados,sAux);
        		nCopiados++;
        		sAux = "";
        	}
        	
        }

        //4.-Se mapea en base al numero de registros obtenido
        String sAux2= "";
        //el primer lugar siempre es el primer apellido
	    arDatos[1]=((String)arlAux.get(0)).trim();
	    // With fewer than 3 groups, the rest is the given name and arDatos[2] stays null. With 3
	    // or more groups, group 1 is the second surname.
	    if (nCopiados<3) {
	    	//si se recibio un solo apellido (es decir apellido + nombre)
	    	for (int j=1; j<nCopiados; j++) {
				sAux2+=((String)arlAux.get(j)).trim();
				if (j<(nCopiados-1)){ //Si la cadena copiada no es la ultima ponemos un espacio para separarla de la siguiente
					sAux2+=" ";
				}
			}
	    	arDatos[0]  = sAux2;
	    } else { 
	    	//se recibieron dos apellidos (es decir apellido + apellido + nombre)
			//segundo apellido
			arDatos[2]=((String)arlAux.get(1)).trim();
			//nombre
			for (int j=2; j<nCopiados; j++) {
				sAux2+=((String)arlAux.get(j)).trim();
				if (j<(nCopiados-1)){ //Si la cadena copiada no es la ultima ponemos un espacio para separarla de la siguiente
					sAux2+=" ";
				}
			}
			arDatos[0]=sAux2;
	    }
    	
    	
    	return arDatos;
    }


    /**
     * Devuelve un String para la vinculacion de una AS/DE
     * @param vinculacion
     * @return
     */
    public String dameVinculacionASCstring(String vinculacion) {
    	String resultado = "";
    	
    	if (vinculacion != null && vinculacion.length() > 0) {
    		if (vinculacion.equals("1")) {
    			// The codes "1" and "2" get a "Contribuyente" prefix. Every other value, including
    			// null, is returned as it is.
    			return "Contribuyente " + vinculacion;
    		} else if (vinculacion.equals("2")) {
    			return "Contribuyente " + vinculacion;
    		} else {
    			return vinculacion;
    		}
    	}
    	return vinculacion;
    }

    /**
     * Devuelve la letra que toque para una vinculacion
     * @param vinculacion
     * @return
     */
    public String dameLetraVinculacionDe(String vinculacion) {
    	String resultado = "";
    	
    	if (null == vinculacion) {
    		resultado = "";
    	} else {
    		resultado = vinculacion;
        	// Empty, blank and "0" all map to A, and 1 to 4 map to B to E. Any other value is
        	// returned unchanged.
        	if (vinculacion.equalsIgnoreCase("0") || vinculacion.equalsIgnoreCase(" ") || vinculacion.equalsIgnoreCase("")) {
        		resultado = "A";
        	} else if (vinculacion.equalsIgnoreCase("1")) {
        		resultado = "B";
        	} else if (vinculacion.equalsIgnoreCase("2")) {
        		resultado = "C";
        	} else if (vinculacion.equalsIgnoreCase("3")) {
        		resultado = "D";
        	} else if (vinculacion.equalsIgnoreCase("4")) {
        		resultado = "E";
        	}
    	}
    	
    	return resultado;
    }
    
    /**
     * Funcion que devuelve un string con la comunidad autonoma asociada al codigo recibido
     * Es decir recibimos codigo de comunidad y devolvemos string con nombre comunidad
     * @param cod
     * @return
     */
    public String dameComunidadAutonomaString(String cod) {
    	String sResultado = "--";
    	
    	if (cod != null && cod.length() > 0) {
    		ResultSet rs = null;
            String claveE = "";
            String descripcionE = "";
            try {
                String sSQL = "COMAUTOE";
                String sCampos = "";
                String order = "CLAVE ASC";
                if (mAccesoLocal == null)
                    mAccesoLocal = new AccesoDatLocal();

				// If the connection fails, the default "--" is returned. The same happens when the
				// code isn't found or the lookup throws.
				if ( ! mAccesoLocal.conectar() )
					return sResultado;

				rs = mAccesoLocal.dameTabla(sSQL, sCampos, order);
                do {
                    if (!rs.next())
                        break;
                    claveE = rs.getString("CLAVE");
                    descripcionE = rs.getString("DESCRIPC");
                    if (claveE.equalsIgnoreCase(cod)) {
                        sResultado = descripcionE;
                        break;
                    }
                } while (true);
            } catch (Exception e) {
                e.printStackTrace();
                return sResultado;
            } finally {
            	try {
            		if (rs != null) rs.close();
            	} catch ( SQLException sqle ) {
            		sqle.printStackTrace();
            	}
            	rs = null;
            }
    	}
        
        return sResultado;
    }
    
    /**
     * Normaliza el nombre de una provincia que viene con un formato distinto
     * al esperado por el programa, por ejemplo "ALICANTE/ALACANT"
     * @param nombreProvCompleto
     * @return
     */
    public String dameProvinciaNombreOK(String nombreProvCompleto) {
    	String resultado = nombreProvCompleto;
    	
    	// The tests are substring checks in this order. For example, any name containing "CORU"
    	// maps to "CORUÑA, A".
    	if (nombreProvCompleto.indexOf("CORU") != -1) resultado = "CORU\u00d1A, A";
    	else if (nombreProvCompleto.indexOf("PALMAS") != -1) resultado = "PALMAS, LAS";
    	else if (nombreProvCompleto.indexOf("RIOJA") != -1) resultado = "RIOJA, LA";
    	else if (nombreProvCompleto.indexOf("TENERIFE") != -1) resultado = "S. C. TENERIFE";
    	else if (nombreProvCompleto.indexOf("BALEAR") != -1) resultado = "ILLES BALEARS";
    	else if (nombreProvCompleto.indexOf("VALENCIA") != -1) resultado = "VALENCIA/VALENCIA";
    	else if (nombreProvCompleto.indexOf("ALICANTE") != -1 || nombreProvCompleto.indexOf("ALACANT") != -1) resultado = "ALICANTE/ALACANT";
    	else if (nombreProvCompleto.indexOf("CASTELLON") != -1 || nombreProvCompleto.indexOf("CASTELLO") != -1) resultado = "CASTELLON/CASTELLO";
    	else if (nombreProvCompleto.indexOf("ALAVA") != -1 || nombreProvCompleto.indexOf("ARABA") != -1) resultado = "ARABA/ALAVA";
    	
    	
    	return resultado;
    }
    
    /**
     * Metodo para formatear los campos de % de urbanas
     * @param str100
     * @return
     */
    public String formateaPorcentaje(String str100) {
        String sPor = str100;
        if (sPor != null && sPor.length()>0) {
        	String sP = sPor;
        	int nPosPor = -1;
        	nPosPor = sP.indexOf('%');
        	if (nPosPor == -1 ) {
        		sPor = sP;
        		int n=-1;
        		try {
        			// Only integers get a "%" added. Text already containing "%", or text that
        			// isn't an integer, is returned unchanged.
        			n = Integer.parseInt(sP);
        			sPor = String.valueOf(n) + "%";
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
        	}
        }
        return sPor;
    }
    
    public String formateaNumeros(String sNumero, int nNumDecimales) {
        String sNumComas = sNumero;
        try {
	        if (sNumero.substring(0, 1).equalsIgnoreCase("N")) {
	        	sNumComas = "-" + sNumero.substring(1, sNumero.length());
	        }
	        double dBase = 0.0D + Double.parseDouble(sNumComas);
	        String sPatron = "";
	        Locale l1 = new Locale("es", "ES");
	        DecimalFormatSymbols dfs = new DecimalFormatSymbols(l1);
	        
	        // nNumDecimales gives both the number of implicit decimal digits to divide by and the
	        // number of decimals shown. Example: "12345" with 2 gives "123,45" in Spanish format.
	        long nDiv = 1;
	        sPatron = "#,###,###,##0";
	        if (nNumDecimales > 0) sPatron+= ".";
	        for (int i=1; i<=nNumDecimales; i++) {
	        	nDiv *= 10;
	        	sPatron+= "0";
	        }
	        DecimalFormat df = new DecimalFormat(sPatron, dfs);
	        // The value is rounded to 2 decimals regardless of nNumDecimales.
	        double dAux = fr.redondea((dBase/nDiv), 2);
	        return df.format(dAux);
        } catch (Exception e) {
        	// On a parse error the original text is returned, with any leading "N" already turned
        	// into "-".
        	return sNumComas;
        }
    }

    /**
     * Metodo para formatear un numero de manera que tenga la coma separando los decimales
     * @param sNumero
     * @return <code>string vacio ""</code> si se recibe sNumero nulo o vacio
     * @throws NumberFormatException 
     */
    public String formateaDoubleParaTableModel(String sNumero) throws NumberFormatException {
    	
    	if ("".equals(comprobarCadenaNula(sNumero))) return "";
    	
    	String sRet = sNumero;
    	int n = -1;
    	String sN1 = "";
    	String sN2 = "";
    	
    		int nIndPunto = sRet.indexOf('.');
    		String sRetOriginal = sRet;
    		int decimales = 0;
    		// The decimal point is removed and the number of decimals is passed on. Example:
    		// "12.5" becomes "125" with 2 decimals, shown as "12,50".
    		if (nIndPunto != -1) {
    			sN1 = sRet.substring(0, nIndPunto);
    			sN2 = sRet.substring(nIndPunto+1, sRet.length()); //desde la posicion del punto hasta el final
    			decimales = sN2.length();
    			if (sN2.length() == 1) {
    				sN2+="0";
    				decimales = 2;
    			} else if (sN2.length()>2) {
    				//se redondea a 2 decimales y se vuelve a formatear
    				BigDecimal x = new BigDecimal(sRetOriginal.substring(0,sN1.length()+decimales+1));
    				x = x.setScale(2,RoundingMode.HALF_UP);
    				return formateaDoubleParaTableModel(x.toPlainString());
    			}
    			sRet = sN1 + sN2;
    		}
    		return formateaNumeros(sRet,decimales);
    } 

    /**
     * Metodo para recibir una cadena con una fecha y cambiar el formato
     * de forma que nos la devuelven en AAAAMMDD, DD/MM/AAAA o AAAA/MM/DD
     * siendo devueltas en formato DD/MM/AAAA
     * @param fecha
     * @return
     */
    public String formateaFecha(String fecha) {
    	String sFecha = fecha;
    	String sRetorno = "";
    	String aux1 = "";
    	String aux2 = "";
    	String aux3 = "";
    	String aux4 = "";
    	int indiceBarra = sFecha.indexOf("/");
    	
    	// The all-zeros check runs before the blank check, and null throws at indexOf.
    	if (esCadenaTodoCeros(sFecha)) return "";
    	
    	if ("".equals(sFecha) || "".equals(sFecha.trim())) return "";
    	
		// The position of the first slash tells the layout apart: -1 is AAAAMMDD, 2 is DD/MM/AAAA
		// and 4 is AAAA/MM/DD. Any other layout gives "".
		if (indiceBarra == -1) { //viene en formato AAAAMMDD
			aux1 = sFecha.substring(0,4);
			aux2 = sFecha.substring(4,6);
			aux3 = sFecha.substring(6,8);
		} else if (indiceBarra == 2) { //vienen en formato DD/MM/AAAA
			aux1 = sFecha.substring(6,10);
			aux2 = sFecha.substring(3,5);
			aux3 = sFecha.substring(0,2);
		} else if (indiceBarra == 4) { //vienen en formato AAAA/MM/DD.
			aux1 = sFecha.substring(0,4);
			aux2 = sFecha.substring(5,7);
			aux3 = sFecha.substring(8,10);
		} else return sRetorno; //si no es de ninguno de los 3 tipos no se devuelve nada
		
		sRetorno = aux3 + "/" + aux2 + "/" + aux1;
		
    	return sRetorno;
    }
    
    /**
     * La logica para decidir si vemos o no alguna o varias ventanas modales puestas encima
     * de la linea para este registro.
     * Si debemos ver una o varias, devolvemos un int con el codigo unico de esa combinacion
     * de ventanas.
     * @param registro registro a estudiar
     * @param codBox clave de la linea afectada
     * @return el(los) cod de ventana a mostrar
     */
    public int decideVentanaParaEsteRegistroDN(String[] registro, String codBox) {
    	int nRet = 0;
		String situacion = registro[4];
		double dValor = "".equals(registro[5].trim()) ? 0 : Double.valueOf(registro[5]);

		String claveReg = registro[6];
		
		// Only situations A, B and empty are considered. The key must also match codBox.
		boolean bSituacion = (("A".equalsIgnoreCase(situacion)) || ("B".equalsIgnoreCase(situacion)) || ("".equalsIgnoreCase(situacion))) ? true : false;
		boolean bClave = claveReg.equals(codBox); //el registro encaja con la clave

		if (bSituacion && bClave) {
			if ("13".equalsIgnoreCase(claveReg) || "17".equalsIgnoreCase(claveReg) || "09".equalsIgnoreCase(claveReg) ||
					"07".equalsIgnoreCase(claveReg) || "02".equalsIgnoreCase(claveReg) ||
					"00".equalsIgnoreCase(claveReg) || "--".equalsIgnoreCase(claveReg) || "".equalsIgnoreCase(claveReg)) 	
			{
				// Return codes: 0 = no window, 1 = general window, 2 = clave 17 with value 10, 3 =
				// clave 13. The other listed claves return 0.
				if ("17".equalsIgnoreCase(claveReg)) {
					if (dValor == 10) nRet = 2;
					else nRet = 1;
				} else if ("13".equalsIgnoreCase(claveReg)) {
					nRet = 3;
				} 
			} else { //si no tiene ninguna clave activa 
				nRet = 1;
			}
		}
	
		return nRet;
		
    }

	/**
	 * Para el declarante recibido como parametro se obtiene el primer numero 
	 * de inmueble libre (de 1 a 8), o -1 si no hay ninguno libre.
	 * @param decla
	 * @return
	 * @throws Exception
	 */
	public int dameIndiceSiguienteInmueble(Declarantes decla) throws Exception {
		Declarantes declaranteInicial = null;
		int n = 1;
		
    	try {
    		declaranteInicial = new FuncionesRenta().cualDeclaracion();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		fr.irDeclaracion(decla);

		String sTDLG1 = Aplicacion.getMotor().obtenerPartidaString("ZT1DLG");
		String sTDLG2 = Aplicacion.getMotor().obtenerPartidaString("ZT2DLG");
		String sTDLG3 = Aplicacion.getMotor().obtenerPartidaString("ZT3DLG");
		String sTDLG4 = Aplicacion.getMotor().obtenerPartidaString("ZT4DLG");
		String sTDLG5 = Aplicacion.getMotor().obtenerPartidaString("ZT5DLG");
		String sTDLG6 = Aplicacion.getMotor().obtenerPartidaString("ZT6DLG");
		String sTDLG7 = Aplicacion.getMotor().obtenerPartidaString("ZT7DLG");
		String sTDLG8 = Aplicacion.getMotor().obtenerPartidaString("ZT8DLG");
		
		// The first empty ZT slot, counting from 1, gives the index. This assumes slots are filled
		// in order, since a gap after an occupied slot is not looked past. A full set of 8 gives
		// -1.
		if (sTDLG1.length() > 0) {
			        n = 2; 
					if (sTDLG2.length() > 0) {
						n = 3;
						if (sTDLG3.length() > 0) {
							n = 4;
							if (sTDLG4.length() > 0) {
								n= 5;
								if (sTDLG5.length() > 0) {
									n = 6;
									if (sTDLG6.length() > 0) {
										n = 7;
										if (sTDLG7.length() > 0) {
											n = 8;
											if (sTDLG8.length() > 0) {
												n = -1; //no hay mas espacio
											}
										}
									}
								}
							}
						}
					}
		}

		fr.irDeclaracion(declaranteInicial); //volvemos a donde estabamos al inicio
		return n;
	}
	
    /**
     * Comprueba que el NIF del declarante y del conyuge no sea el mismo, ni
     * el de los posibles hijos entre si.
     * @throws Exception
     */
    public boolean hayNifRepetidos() throws Exception {
    	boolean bNifIguales = false;
    	String sNifConyuge = "";
    	String sNifDeclarante = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_D");   sNifConyuge = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C");
    	// An empty conyuge NIF is replaced by a marker so that an empty declarante NIF doesn't
    	// count as repeated.
    	if (sNifConyuge.equals("")) sNifConyuge="NIF_C_VACIO";
    	if (sNifDeclarante.equalsIgnoreCase(sNifConyuge)) {
    		bNifIguales = true;
    		return bNifIguales;
    	} else {
    		//Ahora se verificaran los posibles hijos entre si
    		//Para ello guardaremos en un arraylist sus nifes
    		//a ver si coinciden entre si.
    		ArrayList arlNifes = new ArrayList();
    		String sHijo = "";
    		int numHijos = (int)Aplicacion.getMotor().recordCount("DFHIJOSRENTAS");
    		
            for (int i=1; i<=numHijos; i++) {
                Aplicacion.getMotor().move("DFHIJOSRENTAS", i);
                sHijo = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR"); //recuerda, solo hijos de rentas; nunca ascendientes
                arlNifes.add(sHijo);
            } 
    		for (int i=0; i<arlNifes.size(); i++) {
    			String sNifAct = (String)arlNifes.get(i);
    			for (int j=0; j<arlNifes.size(); j++) {
    				if (i == j) continue; //no se compara el mismo elemento consigo mismo
    				// Empty child NIFs are never counted as duplicates.
    				if ("".equals(sNifAct)) continue;
    				if (sNifAct.equals((String)arlNifes.get(j))) {
    					return true; //si salta repetido salimos ahora
    				}
    			}
    		}
        	
    	}
    	
    	return bNifIguales;
    }

    
    /**
     * Obtener un pa&iacute;s a partir de su c&oacute;digo en la base de datos.
     * La consulta se conecta a la BD y luego se desconecta.
     * @param name el c&oacute;digo del pa&iacute;s
     * @return devuelve el nombre completo del pa&iacute;s, o cadena vac&iacute;a
     * si hay alg&uacute;n problema
     */
    public String getPaisByCode (String name) {
        String namecountry = "";
        
        try {
        		if (mAccesoVias != null) {
        			mAccesoVias = null;
        		}
        		mAccesoVias = new AccesoDatVias();
        	
        	mAccesoVias.conectar();
        	
				namecountry = mAccesoVias.dameCampo("PAISES",name,"CODPAIS","PAIS");
        	
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
        	// finally disconnects and clears the connection even when the lookup fails. Every call
        	// opens a new connection.
        	mAccesoVias.desconectar(); //tenemos q desconectar de la base de datos
        	mAccesoVias = null; //y de paso limpiamos la referencia
        }
        
        return namecountry;
    }

    /**
     * Metodo para mirar si la palabra es una particula de apellido (del, de, la, ...) o no
     */
    public boolean esApellidoEspecial(String sApellido) {
    	boolean bRet = false; //llegaremos por defecto con una parte de nombre/apellido
    	sApellido = sApellido.trim();
    	sApellido = sApellido.toUpperCase();
		if (	sApellido.equals("DEL") ||
				sApellido.equals("LAS") ||
				sApellido.equals("DE") ||
				sApellido.equals("LA") ||
				sApellido.equals("EL") ||
				sApellido.equals("LOS") ||
				sApellido.equals("SA") ||
				sApellido.equals("SAN") ||
				sApellido.equals("CON") ||
				sApellido.equals("SIN") ||
				sApellido.equals("Y")) {
			bRet = true;
		}
    	return bRet;
    }
    
    /**
     *  METODOS CON LA LOGICA DE APLICACION DE FILAS MARCADAS
     */
	//Metodo que nos indica si una fila esta marcada o no
	public boolean estaMarcado (DefaultTableModel m, int row) {
		boolean bChecked = false;
		String sCheck = m.getValueAt(row,0).toString();
		// The check is a substring test on the text of column 0, so the cell's toString must
		// contain "true".
		if (sCheck.indexOf("true") != -1) {
			bChecked = true;
		}
		return bChecked;
	}

	//Metodo que nos indica si todas las filas est&aacute;n marcadas o no
	public boolean todasFilasMarcadas (DefaultTableModel tm) {
		boolean bAllMarked = true;

		String sRow = "";
		for (int i=0; i<tm.getDataVector().size(); i++) {
			sRow = tm.getValueAt(i,0).toString();
			if (sRow.indexOf("false") != -1) {
				bAllMarked = false;
			}
		}

		return bAllMarked;
	}
	
	//Metodo que nos indica si todas las filas est&aacute;n desmarcadas o no
	public boolean todasFilasDesMarcadas (DefaultTableModel tm) {
		boolean bAllUnMarked = true;

		String sRow = "";
		for (int i=0; i<tm.getDataVector().size(); i++) {
			sRow = tm.getValueAt(i,0).toString();
			if (sRow.indexOf("true") != -1) {
				bAllUnMarked = false;
			}
		}

		return bAllUnMarked;
	}
	
	public boolean[] devuelveTodosDesmarcados(int n) {
		boolean [] arMarcas = new boolean[n];
		for (int i=0; i<arMarcas.length; i++) {
			arMarcas[i] = false;
		}
		return arMarcas;
	}
	
	
	/**
	 * Metodo que devuelve un int con el n de marcas encontradas
	 * @param arMarcas
	 * @return
	 */
	public int cuantosMarcados(boolean[] arMarcas) {
		int n = 0;
		for (int i=0; i<arMarcas.length; i++) {
			if (arMarcas[i] == true) {
				n++;
			}
		}
		return n;
	}

	
	/**
	 * Metodo que nos indica si hay alguno marcado
	 * @param arMarcas
	 * @return
	 */
	public boolean hayAlgunMarcado(boolean[] arMarcas) {
		if (null==arMarcas) return false;
		
		for (int i=0; i<arMarcas.length; i++) {
			if (new Boolean(arMarcas[i]).booleanValue()) {
				return true;
			}
		}
		
		return false;
	}

	
	/**
	 * Metodo que, de los registros marcados, indica cuantos NIFs distintos hay
	 * @param arDatos
	 * @param arMarcados
	 * @param n numero de registros marcados
	 * @return
	 */
	public int cuantosFIEsMarcadosDistintoNIF(String[][] arDatos, boolean[] arMarcados,int n) {
		int nRetorno = 0;
		
		// n must equal the number of marked rows, or storing a row will overflow the array or
		// leave null rows. An empty arDatos throws at arDatos[0].
		String[][] arMarcados2 = new String[n][arDatos[0].length]; //el segundo es num columnas
		int cont = 0;
		for (int i=0; i<arDatos.length; i++) {
			if (arMarcados[i]) {
				arMarcados2[cont] = arDatos[i];
				cont++;
			}
		}
		
		String sNifActual = "";
		ArrayList arrNifesDistintos = new ArrayList();
		for (int i=0; i<arMarcados2.length; i++) {
			// Column 1 holds the NIF, and only different values are counted.
			sNifActual = arMarcados2[i][1]; //el NIF se encuentra en la segunda posicion 
			if (arrNifesDistintos.contains(sNifActual)) continue; //si el NIF ya ha sido guardado
			else {
				arrNifesDistintos.add(sNifActual);
				nRetorno++;
			}
		}
		return nRetorno;
	}
	 
	/****************************************************************************************/
	
	
	//FUNCIONES DE NEGOCIO AUXILIARES

	/**
	 * Metodo que indica si un concepto no se debe trasladar para el declarante recibido.
	 * Para los hijos no se trasladan PH, DN, CC, PP ni DM.
	 * @param sClave
	 * @param dgvrpt
	 * @param decla
	 * @return
	 * @throws Exception
	 */
	public boolean conceptoTrasladableNoValido(String sClave, DatosGlobalesDF dgvrpt, Declarantes decla) throws Exception {
		boolean bRet = false;
		boolean bEsHijo = false;
		// Children occupy the codes 30, 40, 50 and so on, one per slot up to getNumhijosrentas().
		// Example: with 3 slots, the codes are 30, 40 and 50.
		for (int i=0, decl=30; i < Constantes.getNumhijosrentas(); i++, decl=decl+10) {
			if (decla.toInt() == decl) {
				bEsHijo = true;
				break;
			}
		}
		if (bEsHijo) {
			if ("PH".equals(sClave) || "DN".equals(sClave) || "CC".equals(sClave) || "PP".equals(sClave) || "DM".equals(sClave)) {
				return true;
			}
		} else {
			// For declarante and conyuge, the personal-data claves are dropped when all personal
			// records are to be cancelled. DM is dropped once it has already been transferred
			// once.
			if (dgvrpt.getAnularTodosRegistrosDatosPersonales() && ("DE".equals(sClave) || "AS".equals(sClave) || "DG".equals(sClave))) {
				return true;
			}
			if ("DM".equals(sClave) && dgvrpt.getYaSeHaTrasladadoDM()) {
				return true;
			}
		}
		return bRet;
	}

	/**
	 * Metodo que indica si el concepto DOM no debe mostrarse al declarante recibido.
	 * @param sClave
	 * @param dgvrpt
	 * @param decla
	 * @return
	 */
	public boolean conceptoTrasladableNoDebeMostrarse(String sClave, DatosGlobalesDF dgvrpt, Declarantes decla) {
		boolean bRet = false;
		// DOM is hidden only when all of the following hold: the window check was not ticked, this
		// is not the first display, and someone other than this declarante saw it first, or nobody
		// has.
		if ("DOM".equals(sClave) && !dgvrpt.getSeMarcoCheckVentanaDomicilio() && !dgvrpt.getPrimeraVisualizacionConceptoDOM()
				&& (null == dgvrpt.getQuienVioPrimeraVezConceptoDOM()
				|| !dgvrpt.getQuienVioPrimeraVezConceptoDOM().equals(decla))) {
			bRet = true;
		}
		return bRet;
	}

	/**
	 * Metodo que indica si un registro azul (REG/DN/PP) no tiene ventana asociada.
	 * @param registro
	 * @param sClave
	 * @param codBox
	 * @return
	 */
	public boolean registroAzulSinVentana(String[] registro, String sClave, String codBox) {
		boolean bRet = false;
		if ("REG".equals(sClave)) {
			String sClase = registro[5];
			// A REG record has a window only for the classes listed. Any other class means it has
			// none.
			if (!sClase.equals("C08") && !sClase.equals("C09") && !sClase.equals("C10") && !sClase.equals("C03") && !sClase.equals("C04")
					&& !sClase.equals("C12") && !sClase.equals("D01") && !sClase.equals("D02") && !sClase.equals("D03")
					&& !sClase.equals("D04") && !sClase.equals("D05") && !sClase.equals("D06")) {
				return true;
			}
		} else if ("DN".equals(sClave)) {
			if (decideVentanaParaEsteRegistroDN(registro, codBox) == 0) {
				return true;
			}
		} else if ("PP".equals(sClave) && registro[3].equals("L")) {
			return true;
		}
		return bRet;
	}
	
	/**
	 * Metodo que nos indica que registro azul (si es de PP/PF/REG/DN/UR/TI/DE/AS/CT) no se debe insertar 
	 * en base a la logica establecida por Programacion
	 * @param registro
	 * @return
	 * @throws Exception 
	 */
	public boolean registroAzulNoValido(String[] registro, String sClave, DatosGlobalesDF dgvrpt) throws Exception {
		boolean bRet = false;
		if ("PP".equals(sClave)) {
			String sCP = registro[dgvrpt.getColumnasPP().get("Clave").intValue()];
			if (sCP.equals("E")) {
				bRet = true;
			}
		} else if ("PF".equals(sClave)) {
			String sSituacion = registro[2];
			if (!sSituacion.equals("I") && !sSituacion.equals("A") && !sSituacion.equals("G")) {
				bRet = true;
			}
		} else if ("REG".equals(sClave)) {
			String sClase= registro[5];
			if (sClase.equals("C08") || sClase.equals("C09") || sClase.equals("C10")) {
				bRet = true;
			}
		} else if ("DN".equals(sClave)) {
			String sClase= registro[5];
			String sValor = registro[6];
			if ("".equals(sClase) && ("".equals(sValor))) {
				bRet = true;
			}
		} else if ("UR".equals(sClave)) {
			String sRefCat = registro[dgvrpt.getColumnasUR().get("RefCat").intValue()];
			String sSituacion = registro[10];
			String sOrigen = registro[14];
			// UR records are rejected when they have no cadastral reference, when their situation
			// is M, or when their origin is already DF.
			if (sRefCat.equalsIgnoreCase("") || sRefCat.length()<1 || sSituacion.equalsIgnoreCase("M") || sOrigen.equalsIgnoreCase("DF")) {
				bRet = true;
			}
		} else if ("TI".equals(sClave)) {
			String sTipo = registro[dgvrpt.getColumnasTI().get("Tipo").intValue()];
			if ("T02".equals(sTipo)) {
				bRet = dgvrpt.getAnularTodosRegistrosDatosPersonales();
			}
		} else if ("DE".equals(sClave)) {
			if (dgvrpt.getAnularTodosRegistrosDatosPersonales()) {
				bRet = true;
			} else {
				//verificamos si el hijo es valido
				String nif = registro[dgvrpt.getColumnasDE().get("NIF").intValue()];
				String minus = registro[dgvrpt.getColumnasDE().get("Minus").intValue()];
				String fechnac = registro[dgvrpt.getColumnasDE().get("FechNac").intValue()];
				String otsitu = registro[dgvrpt.getColumnasDE().get("OtrSitu").intValue()];
				double durenta = Double.parseDouble(registro[dgvrpt.getColumnasDE().get("VolRen").intValue()]);
				// The child is rejected when validaHijo fails, using the age at the end of the
				// exercise and the income value.
				bRet = !(dgvrpt.validaHijo(nif, calculaEdad(fechnac), minus, otsitu, durenta));
			}
		} else if ("AS".equals(sClave)) { 
			bRet = dgvrpt.getAnularTodosRegistrosDatosPersonales();
		} else if ("CT".equals(sClave)) { 
			String sCampoC = registro[2];
			// CT is only kept for the codes 0521 and 0540.
			if (!"0521".equals(sCampoC) && !"0540".equals(sCampoC)) bRet = true;
		}
		
		return bRet;
	}
	
	/**
	 * Metodo que nos indica que registro negro (si es de CC/PF/REA/EAX) no se debe insertar 
	 * en base a la logica establecida por Programacion
	 * @param registro
	 * @return
	 * @throws Exception 
	 */
	public boolean registroNegroNoValido(String[] registro, Declarantes decla, String sClave, DatosGlobalesDF dgvrpt) throws Exception {
		boolean bRet = false;
		if ("CC".equals(sClave)) {
			String sSubClave = registro[3];
			boolean bCAPDL = false;
			boolean bCACEU = false;
			boolean bCAMEL = false;
			boolean bCANCA = false;
			boolean bCACAN = false;
			boolean bBL = false;
			String sCACC = "";
			if (decla.equals(Declarantes.Declarante)) { //dato CA del declarante
				// Row 0 of the TI table holds the declarante and row 1 the conyuge. The CA column
				// is found through the column map.
				if (null != dgvrpt.getTablaTIdeclarante()) sCACC = dgvrpt.getTablaTIdeclarante()[0][dgvrpt.getColumnasTI().get("CA").intValue()];
			} else if ((decla.equals(Declarantes.Conyuge) && dgvrpt.hayLineaConyuge())) { //dato CA solo si hay conyuge 
				if (null != dgvrpt.getTablaTIdeclarante()) sCACC = dgvrpt.getTablaTIdeclarante()[1][dgvrpt.getColumnasTI().get("CA").intValue()];
			} //en otro caso, el valor sCACC sera ""
		
			
			bCAPDL = ("09".equals(sCACC) && ("839".equals(sSubClave) || "840".equals(sSubClave) || "846".equals(sSubClave)));
			bCACEU = ("02".equals(sCACC) && ("723".equals(sSubClave)));
			bCAMEL = ("08".equals(sCACC) && ("806".equals(sSubClave)));
			bCACAN = ("01".equals(sCACC) && ("708".equals(sSubClave)));
			bCANCA = ("05".equals(sCACC) && ("766".equals(sSubClave)));
			bBL = ("07".equals(sCACC) && ("797".equals(sSubClave) || "798".equals(sSubClave)));
			
			// The record is rejected unless one of the autonomous-community and subclave pairs
			// above matches. With an empty sCACC, as for a child, no pair matches, so every CC
			// record is rejected.
			if (!bCAPDL && !bCACEU && !bCAMEL && !bCACAN & !bCANCA & !bBL) {
				bRet = true;
			}

			
		} else if ("PF".equals(sClave)) {
			String sSituacion = registro[2];
			if (!"I".equals(sSituacion) && !"A".equals(sSituacion) && !"G".equals(sSituacion) ) {
				bRet = true;
			}
		} else if ("REA".equals(sClave)) {
			String sClase= registro[5];
			if (!(sClase.equals("A01") || sClase.equals("A02") || sClase.equals("A03") || sClase.equals("A04") || 
			      sClase.equals("A05") || sClase.equals("A07") || sClase.equals("A08") || sClase.equals("B01") ||
			      sClase.equals("B02") || sClase.equals("B03") || sClase.equals("B04") || sClase.equals("B05") || 
			      sClase.equals("B06") || sClase.equals("C05") || sClase.equals("GAS"))) {
				bRet = true;
			}
		} else if ("EAA".equals(sClave) || "EAB".equals(sClave) || "EAD".equals(sClave) || "EAE".equals(sClave)){
			// EAA, EAB, EAD and EAE records are only considered while the total EAX count is at
			// most MAX_EA. Past that limit every one of them is rejected.
			if (dgvrpt.dameNumeroTotalEAX() <= DatosGlobalesDF.MAX_EA) {
				//comprobamos que no esta ya guardado el iDatoFiscal + NIF ...
				String [] arNewEATraspasar = new String[2];
				arNewEATraspasar[0] = registro[1]; //idDatoFiscal
				arNewEATraspasar[0] = registro[3]; //NIF
				// A record is rejected when its pair (registro[1], registro[3]) is already in the
				// prohibited list. Each entry in that list is compared by its positions 0 and 1.
				for (int i=0; i<dgvrpt.getMapaEAxProhibidos().size(); i++) {
					if (dgvrpt.getMapaEAxProhibidos().get(i)[0].equals(registro[1]) && dgvrpt.getMapaEAxProhibidos().get(i)[1].equals(registro[3])) {
						bRet = true;
						break;
					}
				}
			} else { //si hay mas de MAX_EA no se traspasan
				bRet = true;
			}
		}
		
		return bRet;

	}

	/**
	 * Metodo que nos indica que registro de datos fiscales traspasado debe ser considerado "obligatorio" 
	 * en base a la logica establecida por Programacion
	 * @param registro
	 * @return
	 */
	public boolean registroObligatorio(String[] registro, Declarantes decla, String sClave, DatosGlobalesDF dgvrpt) {
		boolean bRet = false;
		// Every DI is mandatory, and TI only when it is T01.
		if (sClave.equals("DI")) { //todos los DI siempre
			bRet = true;
		} else if (sClave.equals("TI")) {
			if (registro[1].equals("T01")) {
				bRet = true;
			}
		} else if ("CC".equals(sClave)) {
			String sSubClave = registro[3];
			boolean bCAPDL = false;
			boolean bCACEU = false;
			boolean bCAMEL = false;
			String sCACC = "";
			if (decla.equals(Declarantes.Declarante)) { //dato CA del declarante
				// This reads the CA from the fixed column 9, whereas registroNegroNoValido looks
				// the column up in the map. If getTablaTIdeclarante() is null, this line throws.
				sCACC = dgvrpt.getTablaTIdeclarante()[0][9];
			} else if ((decla.equals(Declarantes.Conyuge) && dgvrpt.hayLineaConyuge())) { //dato CA solo si hay conyuge 
				sCACC = dgvrpt.getTablaTIdeclarante()[1][9];
			} //en otro caso, el valor sCACC sera ""
		
			
			boolean bCACAN = sCACC.equals("01") && sSubClave.equalsIgnoreCase("708");
			boolean bCANCA = sCACC.equals("05") && sSubClave.equalsIgnoreCase("766");
			boolean bBL = sCACC.equals("07") && (sSubClave.equalsIgnoreCase("797") || sSubClave.equalsIgnoreCase("798"));
			
			if (bCACAN || bCANCA || bBL) {
				bRet = true;
			}
		}
		
		return bRet;
	}

	
	/**
	 * Decide si un registro excede la cantidad maxima o no
	 * @param clave
	 * @param nRegistrosTraspasadosEnEsaClaveAhora
	 * @return <code>true</code> si el n&uacute;mero ha sido excedido y <code>false</code> si no.
	 */
	public boolean registroExcedeOcurrenciasMaximas(String clave, int nRegistrosTraspasadosEnEsaClaveAhora) {
		boolean bExcede = false;
		if ("DE".equals(clave) && nRegistrosTraspasadosEnEsaClaveAhora >= DatosGlobalesDF.MAX_DE) {
			bExcede = true;
		} else if ("AS".equals(clave) && nRegistrosTraspasadosEnEsaClaveAhora >= DatosGlobalesDF.MAX_AS){
			bExcede = true;
		} 

		return bExcede;
	}
	
	/**
	 * Obtiene una clave asociada a un registro (de tipo PP) con los criterios oportunos.
	 * @param registro
	 * @param mapaDatosTI
	 * @param decla
	 * @param dgvrpt
	 * @return
	 */
	public int decideClaveTrasladoPP(String[] registro, String[][] mapaDatosTI, Declarantes decla, DatosGlobalesDF dgvrpt) {
		int nRet = 0;
		
		int nColNifDNI;
		int nColClave;
		int nColSubclave;
		int nColNIFIngresos;
		int nColAport;
		String sNifDeclarante = "";
		String sNifConyuge = "";

		nColNifDNI = dgvrpt.getColumnasDE().get("NIF").intValue();

		
		//columnas de un PP
		nColClave = dgvrpt.getColumnasPP().get("Clave").intValue();
		nColSubclave = dgvrpt.getColumnasPP().get("Subclave").intValue();	
		nColNIFIngresos = dgvrpt.getColumnasPP().get("NIF").intValue();	
		nColAport = dgvrpt.getColumnasPP().get("Aportacion").intValue();		
		String sNifPP = ""; //lo inicializamos a vacio


		
		sNifDeclarante = mapaDatosTI[0][nColNifDNI];

		// The conyuge NIF is only read when the TI map has a second row. Otherwise it stays "" and
		// never matches a non-empty NIF.
		if (mapaDatosTI.length > 1) {
			sNifConyuge = mapaDatosTI[1][nColNifDNI];
		}

		String sPkClave = registro[nColClave];
		String sPkSubclave = registro[nColSubclave];
		sNifPP = registro[nColNIFIngresos];
		Double dAportacion = Double.parseDouble(registro[nColAport]);
		String sNif = sNifPP;
		
		// Claves A, F, H, K and J with subclave 08 can end in result 3. In that case the
		// contribution is recorded with nuevoPPdiscapacitados. The result codes are 0 = not
		// applicable, 1 = no NIF, 2 = the NIF belongs to the current declarante or conyuge.
		if (sPkClave.equals("A") || sPkClave.equals("F") || sPkClave.equals("H") || sPkClave.equals("K") || (sPkClave.equals("J") && sPkSubclave.equals("08")) ) { 

			if ("".equals(comprobarNIFnulo(sNif))) {
				nRet = 1; //error1: no hay NIF
			} else if ((sNif.equals(sNifDeclarante)) && 
						(decla.equals(Declarantes.Declarante))) { 
				nRet = 2; //error2: NIF igual declarante => no traspasar
			} else if (sNif.equals(sNifConyuge) && 
						(decla.equals(Declarantes.Conyuge))) { 
				nRet = 2; //error2: NIF igual conyuge => no traspasar
			}  else if (!"".equals(comprobarNIFnulo(sNif))) {
				//la PP es de discapacitados y hay q guardarla

				nRet = 3;
				dgvrpt.nuevoPPdiscapacitados(sNif, dAportacion);
			}
		} else if ((sPkClave.equals("C") && sPkSubclave.equals("01")) || sPkClave.equals("G") || (sPkClave.equals("J") && sPkSubclave.equals("09"))) {
			if ("".equals(comprobarNIFnulo(sNif))) {
				nRet = 1; //error1: no hay NIF
			} else if ((sNif.equals(sNifDeclarante)) && 
						(decla.equals(Declarantes.Declarante))) { 
				nRet = 2; //error2: NIF igual declarante => no traspasar
			} else if (sNif.equals(sNifConyuge) && 
						(decla.equals(Declarantes.Conyuge))) { 
						nRet = 2; //error2: NIF igual conyuge => no traspasar
			}
		}

		return nRet;
	}

	/**
	 * Se recibe el codigo de derecho y se le devuelve su digito:
	 * PR (1), US (2) o cualquier otro (4).
	 */
	public String dameDigitoCodigoDerechoUrbana(String sDerecho) {
		String sRet = "";
		// Null or blank input gives "". An unknown right gives "4".
		if (sDerecho != null && sDerecho.length()>0 && sDerecho.trim().length()>0) {
			if (sDerecho.equals("PR")) sRet = "1";
			else if (sDerecho.equals("US")) sRet = "2";
			else sRet = "4";
		}
		
		return sRet;
	}
	
	/**
	 * Se recibe el codigo de opcion marcada en la ventana de urbana y se le devuelve
	 * un string con el codigo y el literal de la opcion.
	 */
	public String dameCadenaOpcionMarcadaVentanaUrbana(String sOpcion) {
		String sRet = "";
		// "0" and empty give "". An unknown option is returned alone, without a literal.
		if (!"0".equals(sOpcion)) { //si ha sido seleccionada alguna opcion
			if (sOpcion != null  && sOpcion.length()>0) {
				String sFlecos = "";
				if (sOpcion.equalsIgnoreCase("1")) {
					sFlecos = "Arrendamiento";
				} else if (sOpcion.equalsIgnoreCase("2")) {
					sFlecos = "A disposici\u00f3n de sus titulares";
				} else if (sOpcion.equalsIgnoreCase("3")) {
					sFlecos = "A disposici\u00f3n de sus titulares y arrendado";
				} else if (sOpcion.equalsIgnoreCase("4")) {
					sFlecos = "Arrendamiento como inmueble accesorio";
				} else if (sOpcion.equalsIgnoreCase("5")) {
					sFlecos = "A disposici\u00f3n de sus titulares y arrendado como inmueble accesorio";
				} else if (sOpcion.equalsIgnoreCase("6")) {
					sFlecos = "Vivienda en la que, en los casos de separaci\u00f3n o divorcio," +
						" residen los hijos y el otro progenitor";
				} else if (sOpcion.equalsIgnoreCase("7")) {
					sFlecos = "Afecto a actividades econ\u00f3micas";
				} else return sOpcion;
				
				sRet = sOpcion + ".- " + sFlecos;
			}
			
		}

		return sRet; //si es 0 por defecto no se devuelve nada
	}

	/**
	 * Devuelve el numero de campos extra que tiene la clave recibida, o -1 si
	 * la clave no es ninguna de las conocidas.
	 * @param sCP
	 * @return
	 */
	public int cuantosCamposExtraTieneLaClave(String sCP) {
		// An unknown clave returns -1.
		if ("DI".equals(sCP) || "TI".equals(sCP) || "DE".equals(sCP) || "AS".equals(sCP)) {
			return 3; 
		} else if ("DN".equals(sCP) || "PP".equals(sCP) || "RI".equals(sCP) || "REG".equals(sCP) || "LT".equals(sCP) || "CT".equals(sCP)) {
			return 1; 
		} else if ("UR".equals(sCP)) {
			return 21;
		} else if ("PH".equals(sCP)) {
			return 4;
		} else return -1;
	}
			
	
	/**
	 * Metodo para poder responder si un inmueble es o no identico en base a
	 * la comparacion de la segunda posicion de ambas filas.
	 * @param fila1
	 * @param fila2
	 * @return
	 */
	public boolean esMismoMismoInmueble(String [] fila1, String[] fila2) {
		if (fila1[1].equals(fila2[1])) return true;
		return false;
	}

	/**
	 * Metodo para hacer el maximo del ancho entre todos los botones.
	 * @param ventana
	 * @param botones
	 */
	public void igualaTamanoBotones(Component ventana, JButton...botones) {
		// The component tree is refreshed before sizing so the buttons are measured with the
		// current look and feel.
		SwingUtilities.updateComponentTreeUI(ventana);
		List arlBotones = new ArrayList();
		for (int i=0; i<botones.length; i++) {
			arlBotones.add(botones[i]);
		}
		AEATHerramientas.dimensionaBotones(arlBotones);
	}


	/**
	 * Metodo que devuelve un arraylist con la lista de NIfes para los declarantes
	 * que se reciban como parametro.
	 * @return arlNifes
	 */
	public ArrayList<String> dameListaNifes(ArrayList<Integer> alCuales) throws ExceptionMotor {
		ArrayList<String> arlNifes = new ArrayList();
	
		
		if (alCuales.contains(10)) {
			//si declarante guardamos NIF declarante
			String nif = Aplicacion.getMotor().obtenerPartidaString("DPNIF_D");
			arlNifes.add(nif);
		}
		
		if (alCuales.contains(20)) {
			//si conyuge guardamos NIF conyuge
			String nif = Aplicacion.getMotor().obtenerPartidaString("DPNIF_C");
			arlNifes.add(nif);
		}
		
		
		int cont = 1; //cont para recorrer los descendientes
		// Codes from 30 to 99 are matched in ascending order. Each matching code reads
		// DESCENDIENTESRENTAS row (code-20)/10.
		for (int i=30; i<100; i++) {
			if (alCuales.contains(i)) {
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS",(i-20)/10);
				String nif = Aplicacion.getMotor().obtenerPartidaString("NIFHR");
				arlNifes.add(nif);
				cont++;
			}
		}
		
		
		return arlNifes;
	}

	/**
	 * Parses an amount in Spanish notation. A comma marks the decimal part and overrides
	 * iLongMaxParteDecimal; when there is no comma, iLongMaxParteDecimal is taken as the count of
	 * implied decimals. For example, "1.234,56" gives 2 decimals and the digits "123456", so the
	 * result is 1234.56. Null, empty or blank input returns 0.
	 */
	public double calculaDoubleCualquierCadena (String sCadenaOriginal, int iLongMaxParteDecimal) throws NumberFormatException, Exception {
		
		int iLongitudParteDecimal = iLongMaxParteDecimal;
		
		double doble = 0;
		
		if (sCadenaOriginal!=null && sCadenaOriginal.length()>0 && !"".equals(sCadenaOriginal.trim())) {
              
			
			if (sCadenaOriginal.indexOf(",")!=-1) {
				// The decimal length is everything after the first comma. In "7,5" it is 1, so
				// "75" is divided by 10 and gives 7.5.
				iLongitudParteDecimal = sCadenaOriginal.substring(sCadenaOriginal.indexOf(",") + 1, sCadenaOriginal.length()).length();
			}
			
			// Dots (thousands) and commas are removed only after the decimal count is known,
			// because the digits alone no longer show where the decimal point was.
			doble = calculaDoubleCadenaSinPuntuacion(sCadenaOriginal.replaceAll("\\.", "").replaceAll("\\,", ""), iLongitudParteDecimal);	
		}
		
		return doble;
	}
}
