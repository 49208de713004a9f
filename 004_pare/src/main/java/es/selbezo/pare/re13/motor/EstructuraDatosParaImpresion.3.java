package es.selbezo.pare.re13.motor;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.tipos.TipoDatoRetornoRegistroNuevo;
import es.selbezo.pftw.mtrc.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.tipos.TipoDatosTabla;
import es.selbezo.pftw.mtrc.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampos;
import java.util.List;
import java.util.Map;

public class EstructuraDatosParaImpresion extends ReglasValidacion
{

	 protected TipoDatoRetornoRegistroNuevo registroNuevo(
                 ITipoDatosTabla tabla, TipoDatosTabla tablaTipos,
                 List<ITipoDatosCampoValor> aCampoValor) throws ExceptionMotor {
		final long NO_HAY_CLAVE = 0;
		String ultimoCampoPrueba = "";
		// Only the key of the last record added in the loop is kept and returned. If no record is
		// added it stays 0.
		long lClaveRegistroDeEntrada = NO_HAY_CLAVE;
                try
                {
			FreezerMotor fm = new FreezerMotor(getSesion());
			fm.freeze();
			String numeroTablaModelo = (String)tabla.getPropiedadesTabla().get("CONSTANTE");

				// la hoja ya viene en el fichero
				if(getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().contains(numeroTablaModelo))
					getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().remove(numeroTablaModelo);


                        // An empty value list returns -92 before anything is written, but the
                        // freeze on fm is never undone on this path.
                        if (aCampoValor.size() == 0) return new TipoDatoRetornoRegistroNuevo(-92);

			for(int i=0; i< aCampoValor.size(); i++)
			{
				ultimoCampoPrueba = aCampoValor.get(i).getNombreCampo();

				List<ITipoDatosCampos> aCampos = (List<ITipoDatosCampos>) tabla.getCampos();
				Map<String, String> propiedadesCampo = null;

				try{
					// If the field lookup fails, the exception is swallowed and propiedadesCampo
					// stays null, which later code must tolerate.
					int ixCampo = TipoDatosCampos.indiceListaContieneCampo(aCampos, aCampoValor.get(i).getNombreCampo());
					if (ixCampo > -1 ) propiedadesCampo = (Map<String, String>) aCampos.get(ixCampo).getPropiedadesCampos();
				} catch (Exception e2) {
				}
				String nombreDeCampo = aCampoValor.get(i).getNombreCampo();
				String nombreCampoDato = aCampoValor.get(i).getNombreCampo();
				String campoPartidaEspecial; 		// solo se usará si el nombre de campo comienza por "PARTIDA_ESPECIAL_"
				if(nombreDeCampo.toUpperCase().startsWith("PARTIDA_ESPECIAL_")){
					campoPartidaEspecial = nombreDeCampo.substring("PARTIDA_ESPECIAL_".length());
					nombreDeCampo = nombreDeCampo.substring("PARTIDA_ESPECIAL_".length()); // esto lo hacemos para sacar la entrada adecuada
					nombreCampoDato = nombreDeCampo;
				} 
				else{
					campoPartidaEspecial = null;
					setEnt( getGconf().getEntrada(nombreDeCampo));	// ahora sacamos el nombre de campo normal
					if (getEnt() == null)throw new Excepcion("Campo " + nombreDeCampo + " no encontrado en entradas!!!");
					String idTabla = getEnt().getPropiedad("IDTABLA").toString(); 
					// propiedadesCampo can be null here whenever the field was not found in the
					// table or the lookup threw, and then these get calls throw. A field whose
					// properties define TABLA or MUEVETABLA never creates a record.
					if(!getTablasCreadas().contains(idTabla) && (propiedadesCampo.get("TABLA")) == null && (propiedadesCampo.get("MUEVETABLA") == null)){
						getTablasCreadas().add(idTabla);
						// la tabla DP solo se crea si aún no tiene registros
						if(!idTabla.equalsIgnoreCase("DP") || !(getSesion().getOperaciones().recordCount("DP")> 0)){
							lClaveRegistroDeEntrada = getSesion().getOperaciones().anniadirRegistro(idTabla); 
						}
					}
				}
			
			String sValor = estimarSiFormatear(nombreDeCampo, aCampoValor.get(i).getValor(), campoPartidaEspecial, propiedadesCampo);
				// no se graba el valor que coincide con el de la propiedad SIGUIENTES
				if(propiedadesCampo != null && propiedadesCampo.get("SIGUIENTES") != null && propiedadesCampo.get("SIGUIENTES").trim().
                                		equalsIgnoreCase(aCampoValor.get(i)
                                        	.getValor().trim()))
					sValor = null;
				
				if(sValor != null) {
						// las fechas se graban temporalmente como cadena
						int movido = 0;
						// The entry's data type is switched from FECHA to CADENA while the value
						// is stored, then switched back. If establecerPartida fails, the exception
						// skips the restore and the entry remains CADENA.
						if (getSesion().getModelo().getGestorConfiguracion().getEntrada(nombreCampoDato).getTipoDato().equalsIgnoreCase("FECHA")){
							getSesion().getModelo().getGestorConfiguracion().getEntrada(nombreCampoDato).setTipoDato("CADENA");
							movido = 1;
						}
						
						if(!establecerPartida(nombreCampoDato, formateaValor(sValor, propiedadesCampo)))
							throw new Excepcion("Error al grabar campo: " + nombreCampoDato + "\tValor: " + sValor);
					
						if (movido != 0)
							getSesion().getModelo().getGestorConfiguracion().getEntrada(nombreCampoDato).setTipoDato("FECHA");
				}

				// se borra el registro de MUEVETABLA si todos sus campos informados lo permiten
				if(propiedadesCampo != null && (propiedadesCampo.get("MUEVETABLA") != null)
					&& getSesion().getOperaciones().recordCount(propiedadesCampo.get("MUEVETABLA")) > 0){
					List lcCampos = getGconf().getCamposDeTabla(propiedadesCampo.get("MUEVETABLA"));
					boolean bInsertadorAptoParaBorrar = true;
					for(int i2=0; i2 < lcCampos.size(); i2++)
					{
						// INDICE_ fields and fields still at their default value are ignored. Any
						// other field keeps the MUEVETABLA record only if segundaComprobacion
						// rejects it.
						if(!((String)lcCampos.get(i2)).toUpperCase().startsWith("INDICE_") 
							&& !(getSesion().getModelo().getGestorConfiguracion().getEntrada((String)lcCampos.get(i2))).esValorPorDefecto(
									getSesion().getOperaciones().obtenerPartidaString((String)lcCampos.get(i2))))
						{
							// The loop stops at the first field that rejects deletion. The flag's
							// last value decides whether the record is deleted.
							bInsertadorAptoParaBorrar = segundaComprobacion((String)lcCampos.get(i2) ,
									getSesion().getOperaciones().obtenerPartidaString((String)lcCampos.get(i2)));
							
							if (!bInsertadorAptoParaBorrar)
								break;
						}
					}
					if (bInsertadorAptoParaBorrar)
						getSesion().getOperaciones().borrarRegistro(propiedadesCampo.get("MUEVETABLA"));
				}
			
			}

			setbValidacionEspecial(true); 	// por defecto lo ponemos a true
			final String sNombreTabla = tabla.getNombreTabla();
			int numeroModelo = -1;
			try{
				// The page number comes from the last two characters of the table name; for
				// example "...07" selects validaEspPag07. If parsing fails, numeroModelo stays -1
				// and no page validation runs.
				numeroModelo = Integer.parseInt(ultimosChrs(sNombreTabla, 2));
			} catch (Exception e1) {
			}
			
			FreezerMotor fm2 = new FreezerMotor(getSesion());
			fm2.freeze();
			// fm2 is frozen before fm is unfrozen, so at no point between the two is the session
			// left without a freeze in force. fm2 is released only after the page validations have
			// run.
			fm.unfreeze();
			if (getSesion().getOperaciones().obtenerClaveActiva("IRPF" + Constantes.getEjercicio())==0) 
				getSesion().getOperaciones().moveFirst("IRPF" + Constantes.getEjercicio());
			if (getSesion().getOperaciones().obtenerClaveActiva("DP")==0) 
				getSesion().getOperaciones().moveFirst("DP");
			/*** validación especial según la página ***/
			switch(numeroModelo) {
				// Each page result is ANDed into the flag, which was set to true at the start, so
				// a single false makes the method return -91.
				case 1:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag01(aCampoValor));
					break;				
				case 2:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag02(aCampoValor));
					break;	
				case 3:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag03(aCampoValor));
					break;
				case 4:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag04(aCampoValor));
					break;	
				case 5:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag05(aCampoValor));
					break;	
				case 6:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag06(aCampoValor));
					break;	
				case 7:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag07(aCampoValor));
					break;	
				case 8:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag08(aCampoValor));
					break;	
				case 9:	setbValidacionEspecial(isbValidacionEspecial() & validaEspPag09(aCampoValor));
					break;				
				case 10:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag10(aCampoValor));
					break;				
				case 11:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag11(aCampoValor));
					break;
				case 12:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag12(aCampoValor));
					break;	
				case 13:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag13(aCampoValor));
					break;	
				case 14:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag14(aCampoValor));
					break;	
				case 15:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag15(aCampoValor));
					break;	
				case 16:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag16(aCampoValor));
					break;	
				case 17:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag17(aCampoValor));
					break;	
				case 18:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag18(aCampoValor));
					break;	
				case 19:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag19(aCampoValor));
					break;
				case 20:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag20(aCampoValor));
					break;	
				case 21:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag21(aCampoValor));
					break;	
				case 22:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag22(aCampoValor));
					break;	
				case 23:setbValidacionEspecial(isbValidacionEspecial() & validaEspPag23(aCampoValor));
					break;	
				default: break;
			}	// fin switch

			
			// volver a dejarlos como estaban
			fm2.unfreeze();
 			// When the MI checks are disabled, the result of the page validation is discarded and
 			// the record is always accepted.
 			if(!isFlagComprobacionesMI()){
				setbValidacionEspecial(true); // no hacer comprobaciones MisImpressos
			}
			if (isbValidacionEspecial())
				return new TipoDatoRetornoRegistroNuevo((int) lClaveRegistroDeEntrada);
			return new TipoDatoRetornoRegistroNuevo(-91);
                }
                catch (Exception e)
                {
			// The name of the field being processed is shown before the exception is wrapped, to
			// locate the input that failed.
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(" Ultimo campo : " + ultimoCampoPrueba);
			throw new ExceptionMotor(e);
                }
    }
	/**
	 * Returns true for FICTICIA_F1ETI with any value. For the listed fields it returns true only
	 * when the value is "0", compared ignoring case; every other case returns false.
	 */
	private boolean segundaComprobacion(String nombrePartidamodelo, String valor) {
		if(nombrePartidamodelo.equalsIgnoreCase("FICTICIA_F1ETI")){
			return true;
		}
		if(nombrePartidamodelo.equalsIgnoreCase("VARNAT")
			|| nombrePartidamodelo.equalsIgnoreCase("VARCL")
			|| nombrePartidamodelo.equalsIgnoreCase("VARRC") 
			|| nombrePartidamodelo.equalsIgnoreCase("NAT") 
			|| nombrePartidamodelo.equalsIgnoreCase("CL") 
			|| nombrePartidamodelo.equalsIgnoreCase("RC") 
			|| nombrePartidamodelo.equalsIgnoreCase("USO") 
			|| nombrePartidamodelo.equalsIgnoreCase("CLD") )
			if(valor.equalsIgnoreCase("0"))
				return true;
		return false;
	}

	protected boolean partidaDeInmatrentas(String nombrePartidamodelo) {
		return false;
	}

    /**
     * Examples: 0 or 1 gives "", and 3 gives "2", the count minus one.
     */
    private String formateaNumeroHojas(int n)
	{
		if (n < 2)
			return "";

		return String.valueOf(n - 1);
	}


}
