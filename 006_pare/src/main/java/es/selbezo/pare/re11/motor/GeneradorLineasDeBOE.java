/*
 * Builds the text of each field for a fixed-width export line by overriding the hooks of
 * GeneradorLineas. dameCampo is called per field: it translates the field's properties, handles a
 * long chain of custom TIPODATO values itself, and hands every other type to super.dameCampo,
 * sometimes after rewriting the table entry or TIPODATO. In joint ("CONJUNTA") mode the
 * constructor precomputes sorted index lists for four tables, and moveFirst, moveNext and
 * isEndOfRecordSet use them to walk those tables in sorted order. estudiarCasosEspeciales and
 * puedoHacerMoveNext drive the nested walk over FREATRENTAS/DATO and INMATRENTAS through the
 * traversing and finished lists of IGestorTablas. Every member reads and moves record cursors on
 * the shared engine returned by Aplicacion.getMotorReglas().
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.GeneradorLineas;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorTablas;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.datos.AccesoDatVias;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneradorLineasDeBOE extends GeneradorLineas{
    /**
     * Lookup access for the DameMunicipioINE and DameCodigoProvincia field types. The constructor
     * connects it before any field is built.
     */
    private AccesoDatVias mAccesoVias=null;

    /**
     * Used only by the Dame_Firma field type. Dame_Inicio_Vector calls the static Pdf100.getVector
     * instead.
     */
    protected Pdf100 pdf100instance=null;
    /**
     * Engine configuration, consulted in dameCampo to learn whether a field's configured data type
     * starts with CADNUM.
     */
    protected IGestorConfiguracion gconf = null;

    /**
     * The four lists hold zero-based record indices in print order, one list per table. They stay
     * null outside joint mode, and while they are null the navigation overrides defer to the
     * superclass.
     */
    protected List<Integer> arrayOrdenadoINMUEBLES = null;
    protected List<Integer> arrayOrdenadoG2GPOTROS = null;
    protected List<Integer> arrayOrdenadoG2GPACCIONES = null;
    protected List<Integer> arrayOrdenadoG2GPFONDOS = null;

    /**
     * init must receive the export wrapped in a one-element array before any other step. If the
     * engine's model function interface is not a FuncionesRenta, the cast on the next line throws
     * ClassCastException out of the constructor.
     */
    public GeneradorLineasDeBOE(ExportacionBOE eb) throws ExceptionMotor {
        init(new Object[] { eb });
        FuncionesRenta renta = (FuncionesRenta)Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        mAccesoVias = new AccesoDatVias();
        // The connection must be open before dameCampo runs any municipality or province lookup.
        mAccesoVias.conectar();
        pdf100instance = new Pdf100();
        gconf = Aplicacion.getMotorReglas().getGestorConfiguracion();

        // Only a joint return loads the sorted lists. Any other mode name leaves all four lists
        // null, so moveFirst, moveNext and isEndOfRecordSet behave exactly as in the superclass.
        if (renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA"))
            cargarTablasOrdenadasParaImprimir();
    }

    /**
     * Loads one sorted list per table: INMUEBLES/DATO by ORDEN_C, G2GPOTROS/DATO by
     * ORDEN_G2_ELEMENTO, G2GPACCIONES/DATO by ORDEN_G2_EMISORA and G2GPFONDOS/DATO by
     * ORDEN_G2_FONDO. An exception in any step is shown through muestraError and ends the method.
     * Lists loaded before the failure keep their values, and the rest stay null.
     */
    protected void cargarTablasOrdenadasParaImprimir(){
        try{
            String tablaINMUEBLES = "INMUEBLES/DATO", campoINMUEBLES = "ORDEN_C";
            AEATGestorConMotor tablaOrdenadaINMUEBLES = new AEATGestorConMotor(tablaINMUEBLES, Aplicacion.getMotorReglas());
            tablaOrdenadaINMUEBLES.ordenar(Aplicacion.getMotorReglas(), campoINMUEBLES );
            // The field keeps a clone of the index list built by the sorting manager, and the
            // manager reference is then dropped.
            arrayOrdenadoINMUEBLES = (List<Integer>)tablaOrdenadaINMUEBLES.getArrayOrdenadoANormal().clone();
            tablaOrdenadaINMUEBLES = null;

            String tablaG2GPOTROS = "G2GPOTROS/DATO", campoG2GPOTROS = "ORDEN_G2_ELEMENTO";
            AEATGestorConMotor tablaOrdenadaG2GPOTROS = new AEATGestorConMotor(tablaG2GPOTROS, Aplicacion.getMotorReglas());
            tablaOrdenadaG2GPOTROS.ordenar(Aplicacion.getMotorReglas(), campoG2GPOTROS );
            arrayOrdenadoG2GPOTROS = (List<Integer>)tablaOrdenadaG2GPOTROS.getArrayOrdenadoANormal().clone();
            tablaOrdenadaG2GPOTROS = null;

            String tablaG2GPACCIONES = "G2GPACCIONES/DATO", campoG2GPACCIONES = "ORDEN_G2_EMISORA";
            AEATGestorConMotor tablaOrdenadaG2GPACCIONES = new AEATGestorConMotor(tablaG2GPACCIONES, Aplicacion.getMotorReglas());
            tablaOrdenadaG2GPACCIONES.ordenar(Aplicacion.getMotorReglas(), campoG2GPACCIONES );
            arrayOrdenadoG2GPACCIONES = (List<Integer>)tablaOrdenadaG2GPACCIONES.getArrayOrdenadoANormal().clone();
            tablaOrdenadaG2GPACCIONES = null;

            String tablaG2GPFONDOS = "G2GPFONDOS/DATO", campoG2GPFONDOS = "ORDEN_G2_FONDO";
            AEATGestorConMotor tablaOrdenadaG2GPFONDOS = new AEATGestorConMotor(tablaG2GPFONDOS, Aplicacion.getMotorReglas());
            tablaOrdenadaG2GPFONDOS.ordenar(Aplicacion.getMotorReglas(), campoG2GPFONDOS );
            arrayOrdenadoG2GPFONDOS = (List<Integer>)tablaOrdenadaG2GPFONDOS.getArrayOrdenadoANormal().clone();
            tablaOrdenadaG2GPFONDOS = null;

        }catch(Exception e){
            // Exceptions are swallowed here, so construction still succeeds with some or all lists
            // left null.
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
    }
    /**
     * Returns the last chrs characters of cadena. For example, ("ESTIMA_ESTADO_CIVIL_2", 1)
     * returns "2". If chrs is greater than the string's length, substring throws
     * StringIndexOutOfBoundsException.
     */
    protected String ultimosChrs(String cadena, int chrs){
    return cadena.substring(cadena.length()-chrs, cadena.length());
    }

    /**
     * Returns true when the property linked to campoIndex has no data. Keys are built as, for
     * example, "VARPC(1)" for campoIndex '1'. If any of the four entries is missing, get returns
     * null and the resulting NullPointerException reaches the catch in dameCampo.
     */
    private boolean vaciosInmuebles(Map<String, ITablaMotorEntrada> motor, char campoIndex) {
        // For VARPC, VARNAT and VARCL, both an empty string and "0" count as empty.
        if (motor.get("VARPC("+campoIndex+")").getValor().toString().length() > 0
                && (!motor.get("VARPC("+campoIndex+")").getValor().toString().equalsIgnoreCase("0"))) return false;
        if (motor.get("VARNAT("+campoIndex+")").getValor().toString().length() > 0
                && (!motor.get("VARNAT("+campoIndex+")").getValor().toString().equalsIgnoreCase("0"))) return false;
        if (motor.get("VARCL("+campoIndex+")").getValor().toString().length() > 0
                && (!motor.get("VARCL("+campoIndex+")").getValor().toString().equalsIgnoreCase("0"))) return false;
        // VARRC counts as filled as soon as it has any text, even "0".
        if (motor.get("VARRC("+campoIndex+")").getValor().toString().length() > 0) return false;

        return true;
    }

    /**
     * Maps a holder name to a one-digit code: family unit "1", declarant "2", spouse "3", the two
     * Hijo values from the enum "4" and "5", HIJO3 to HIJO5 "6" to "8", REST "9", and anything
     * else "0". If the lookup throws, the error is shown and "" is returned.
     */
    public String dameTitularIndependientementeDelIdioma(String valor){
        try{
            FuncionesRenta renta = new FuncionesRenta();
            if (!renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA")){
                // Outside joint mode, any non-blank value is coded as "2" at once. A blank value
                // still falls through to the enum lookup.
                if (valor.trim().length() > 0) return "2";
            }
            Declarantes dec = renta.dameTitularIndependientementeDelIdioma(valor);
            if (dec == Declarantes.UnidadFamiliar)
                return "1";
            else if (dec == Declarantes.Declarante)
                return "2";
            else if (dec == Declarantes.Conyuge)
                return "3";
            else if (dec == Declarantes.Hijo1)
                return "4";
            else if (dec == Declarantes.Hijo2)
                return "5";
            else if (valor.equalsIgnoreCase("HIJO3"))
                return "6";
            else if (valor.equalsIgnoreCase("HIJO4"))
                return "7";
            else if (valor.equalsIgnoreCase("HIJO5"))
                return "8";
            else if (valor.equalsIgnoreCase("REST"))
                return "9";
            else
                return "0";
        } catch (Exception ex) {
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        return "";
    }

    /**
     * Returns the export text for one field, or null after showing an error when any step throws.
     * Several branches write into tabla, and those changes stay in the caller's map after this
     * method returns. The order of the checks matters. The reserved literals are tested first,
     * then the NIF-style blanking, then NOEXPORTAR, then the type chain. A Num value with a
     * leading minus is zeroed and falls through rather than returning.
     */
    @Override
    public String dameCampo(ITipoDatosCampos tc, Map<String, ITablaMotorEntrada> tabla){
        String tipoCampo=null,
               nombreCampo=null;
        Map propiedadesCampos=null;
        try{
			// The properties are translated for each row against tabla. Every later branch reads
			// this map, and two branches write into it. Only the two reserved-literal checks test
			// it for null. Later code assumes a map was returned.
			propiedadesCampos= es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles.getFuncionesUtiles().traducirTipoCampo(tc.getPropiedadesCampos(),
                                                                            (IGestorTraducciones) getClaseExportacionBOE().getGestorTraduccionesBOE(), tabla);
            nombreCampo = tc.getNombreCampo();

            FuncionesRenta renta = new FuncionesRenta();

            // Outside joint mode, any field whose name starts with OCURRE_ is overwritten in tabla
            // with "000" before it is formatted.
            if (nombreCampo.startsWith("OCURRE_") && !(renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA"))){
                TablaMotorEntrada te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(nombreCampo, "000");
                tabla.put(te.getNombreEntrada(), te);
                te=null;
            }

            // The "RESERVADO AEAT 1" literal gives "1" only when the CONFAL entry is "true" and
            // the mode is CONJUNTA or DECLARANTE. Every other case gives "0".
            if (propiedadesCampos!=null && ((propiedadesCampos.containsKey("LITERAL"))) &&
                    ((String)propiedadesCampos.get("LITERAL")).toUpperCase().contains("RESERVADO AEAT 1")){
                if (Aplicacion.getMotorReglas().obtenerPartidaString("CONFAL").equalsIgnoreCase("true")
                    && (renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA")
                        || renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("DECLARANTE")))
                    return "1";
                else
                    return "0";
            } else if (propiedadesCampos!=null && ((propiedadesCampos.containsKey("LITERAL"))) &&
                    ((String)propiedadesCampos.get("LITERAL")).toUpperCase().contains("RESERVADO AEAT 3")){
                // The "RESERVADO AEAT 3" literal gives 24 characters: four flag digits followed by
                // twenty zeros. In joint mode the flags are R8000_H1, DEVOL_H1, R8000_H2 and
                // DEVOL_H2, in that order. For example, only DEVOL_H1 true gives "0100" followed
                // by twenty zeros. Any other mode gives "0000" followed by twenty zeros.
                StringBuffer sb = new StringBuffer("");

                if (renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA")){
                    if (Aplicacion.getMotorReglas().obtenerPartidaString("R8000_H1").equalsIgnoreCase("true")) sb.append("1");
                    else sb.append("0");

                    if (Aplicacion.getMotorReglas().obtenerPartidaString("DEVOL_H1").equalsIgnoreCase("true")) sb.append("1");
                    else sb.append("0");
                    
                    if (Aplicacion.getMotorReglas().obtenerPartidaString("R8000_H2").equalsIgnoreCase("true")) sb.append("1");
                    else sb.append("0");
                    if (Aplicacion.getMotorReglas().obtenerPartidaString("DEVOL_H2").equalsIgnoreCase("true")) sb.append("1");
                    else sb.append("0");
                }
                else sb.append("0000");
                sb.append("00000000000000000000");

                return sb.toString();
            }


            // These identifier fields are blanked when their linked property has no data. F1ETI
            // variants give "0", and the others give nine spaces. When the property has data, the
            // field continues through the normal type handling below.
            if(nombreCampo.equalsIgnoreCase("NIF")
                || nombreCampo.equalsIgnoreCase("F1ETI")
                || nombreCampo.equalsIgnoreCase("NIF2_PAG4")
                || nombreCampo.equalsIgnoreCase("F1ETI(2) reg4")
                || nombreCampo.equalsIgnoreCase("NIF3_PAG4")
                || nombreCampo.equalsIgnoreCase("F1ETI(3) reg4")
                ){
                // INDEX is required. Its first character becomes the subscript in the VAR keys, so
                // "1" makes vaciosInmuebles read VARPC(1), VARNAT(1), VARCL(1) and VARRC(1). A
                // missing INDEX throws, and the catch turns that into a shown error and a null
                // return.
                if(propiedadesCampos.get("INDEX")==null) throw new Exception("El campo "+nombreCampo+" debe tener obligatoriamente el atributo INDEX en el transXXX.xml");
                if (vaciosInmuebles(tabla, ((String)propiedadesCampos.get("INDEX")).toString().charAt(0) ) ) {
                    if (nombreCampo.startsWith("F1ETI")) return "0";
                    else return "         ";
                }
            }

            // NOEXPORTAR fields always produce "". For E4MASEPI fields, the trimmed value is also
            // appended to the static E4MASEPI list of EstructuraDatosParaImpresion.
            if (propiedadesCampos.containsKey("NOEXPORTAR") ){
                if (nombreCampo.startsWith("E4MASEPI"))
                    EstructuraDatosParaImpresion.getListadoE4MASEPI().add( tabla.get(nombreCampo).getValor().toString().trim() );
                return "";
            }

            // TIPODATO must be present. A null here leads to a NullPointerException, which is
            // caught, and null is returned.
            tipoCampo=((String)propiedadesCampos.get("TIPODATO")).toString();
            // For An or A fields whose configured type starts with CADNUM, a value of "0" is
            // cleared to "" in tabla. The later formatting then sees an empty text instead of a
            // zero.
            if ((tipoCampo.equalsIgnoreCase("An") || tipoCampo.equalsIgnoreCase("A")) && gconf.getEntrada(nombreCampo)!=null && gconf.getEntrada(nombreCampo).getTipoDato().toUpperCase().startsWith("CADNUM") && tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("0")) tabla.get(nombreCampo).setValor("");
            // Three boolean mappings come next: 1_a_true gives "1"/"0", X_a_true gives "X"/" ",
            // and Hombre-H gives "H"/"M". Only the exact text "true", in any case, selects the
            // first output.
            if (tipoCampo.trim().equalsIgnoreCase("1_a_true")){
                if (tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("true")) return "1";
                else return "0";
            }else
            if (tipoCampo.equalsIgnoreCase("X_a_true")){
                if (tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("true")) return "X";
                else return " ";
            }else
            if (tipoCampo.trim().equalsIgnoreCase("Hombre-H")){
                if (tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("true")) return "H";
                else return "M";
            }else
            if (tipoCampo.trim().equalsIgnoreCase("EspecialPiensos")){
                    // Commas and dots are removed first, then the value is split on the first "/".
                    // Each side is padded with '0' to width 4 through rellena, and the two parts
                    // are joined into eight characters. With no "/", the second part is "0000".
                    String GaeFormateado=null, valor = tabla.get(nombreCampo).getValor().toString().trim().replaceAll(",", "").replaceAll("\\.","");
                    String depura1=FuncionesUtiles.getFuncionesUtiles().rellena(valor,'0',4,true);
                    String depura2="0000";
                    if (valor.contains("/")) {
                        depura1=FuncionesUtiles.getFuncionesUtiles().rellena(valor.substring(0, valor.indexOf("/")),'0',4,true);
                        depura2=FuncionesUtiles.getFuncionesUtiles().rellena( valor.substring(valor.indexOf("/")+1), '0', 4, true);
                    }
                    GaeFormateado = depura1+depura2;
                    return GaeFormateado;
            }else
            if (tipoCampo.trim().equalsIgnoreCase("0SiEsNegativo")){
                // TIPODATO is switched to NumSigno so that super.dameCampo formats a signed
                // number. Zero or negative values are replaced with "0" in tabla for that call.
                // Afterwards, TIPODATO is set back and tabla gets String.valueOf of the parsed
                // double. For example, "-5" exports as zero, and tabla ends up holding "-5.0".
                propiedadesCampos.put("TIPODATO" , "NumSigno");

                String valorLocal="";
                    // A value that does not parse as a double throws NumberFormatException here,
                    // and dameCampo returns null.
                    double valorDouble=Double.valueOf(tabla.get(nombreCampo).getValor().toString());

                    if(valorDouble<=0){
                        TablaMotorEntrada te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(nombreCampo, "0");
                        tabla.put(te.getNombreEntrada(), te);
                        te=null;
                    }

                String exportar = super.dameCampo(tc, tabla);
                propiedadesCampos.put("TIPODATO" , "0SiEsNegativo");
                TablaMotorEntrada te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(nombreCampo, String.valueOf(valorDouble));
                tabla.put(te.getNombreEntrada(), te);
                te=null;
                return exportar;

            }else
            if (tipoCampo.trim().equalsIgnoreCase("0SiEsPositivo")){
                // This mirrors 0SiEsNegativo: zero or positive values are exported as "0",
                // negative values keep their sign, and TIPODATO and the table entry are rewritten
                // the same way after the call.
                propiedadesCampos.put("TIPODATO" , "NumSigno");
                String valorLocal="";
                    double valorDouble=Double.valueOf(tabla.get(nombreCampo).getValor().toString());

                    if(valorDouble >= 0){
                        TablaMotorEntrada te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(nombreCampo, "0");
                        tabla.put(te.getNombreEntrada(), te);
                        te=null;
                    }
                String exportar = super.dameCampo(tc, tabla);
                propiedadesCampos.put("TIPODATO" , "0SiEsPositivo");
                TablaMotorEntrada te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(nombreCampo, String.valueOf(valorDouble));
                tabla.put(te.getNombreEntrada(), te);
                te=null;
                return exportar;

            }else
                if(tipoCampo.trim().toUpperCase().endsWith("TIT")){
                    // Covers every type ending in TIT. For NUMTIT, the raw value is kept in joint
                    // mode or when it is "0". In any other case it becomes "2".
                    String valorSinTraducir = tabla.get(nombreCampo).getValor().toString();
                    if (tipoCampo.toUpperCase().equalsIgnoreCase("NUMTIT")){
                        if (renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA")  || valorSinTraducir.equalsIgnoreCase("0") ) return valorSinTraducir;
                        else return "2";
                    }
                    // ConstanteTIT ignores the field value and codes the current mode name
                    // instead.
                    if (tipoCampo.equalsIgnoreCase("ConstanteTIT")) valorSinTraducir=renta.getNamePtr(Aplicacion.getMotorReglas());

                   return this.dameTitularIndependientementeDelIdioma(valorSinTraducir);

                }else
                        if (tipoCampo.trim().equalsIgnoreCase("DameMunicipioINE")){
                            // A value of "0" skips the lookup and gives "00000".
                            String CodPos = tabla.get(nombreCampo).getValor().toString();
                            if (CodPos.equalsIgnoreCase("0")) return "00000";


                            // The lookup runs through mAccesoVias on MUNICIPIOS with the column
                            // names NOMBRE and CODINE. A hit is padded with '0' to five
                            // characters. A miss shows a warning and returns "00000".
                            String valorExportar = mAccesoVias.dameCampo("MUNICIPIOS",CodPos, "NOMBRE", "CODINE");
                            if (valorExportar!=null) return FuncionesUtiles.getFuncionesUtiles().rellena(valorExportar,'0',5,true);
                            else FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Excepcion("No encuentro INE Municipio con codigo postal "+CodPos));
                            return "00000";


                        }else
                        if (tipoCampo.trim().equalsIgnoreCase("DameCodigoProvincia")){
                            String ProvinciaNombre = tabla.get(nombreCampo).getValor().toString();
                            if (ProvinciaNombre.equalsIgnoreCase("0")) return "00";
                            

                            // This works like the municipality lookup, on PROVINCIAS with DESCRIPC
                            // and CLAVE. It pads to two characters and falls back to "00".
                            String valorExportar = mAccesoVias.dameCampo("PROVINCIAS",ProvinciaNombre, "DESCRIPC", "CLAVE");
                            if (valorExportar!=null) return FuncionesUtiles.getFuncionesUtiles().rellena(valorExportar,'0',2,true);
                            else FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Excepcion("No encuentro clave Provincia para "+ProvinciaNombre));
                            return "00";

                        }else
                        if (tipoCampo.trim().equalsIgnoreCase("DameViaINE")){
                            // DameViaINE always gives "00000", whatever the value.
                            return "00000";

                        } else
                        if (tipoCampo.trim().equalsIgnoreCase("IdCliente")){
                            // The width comes from LONGITUD. When LONGITUD is missing or does not
                            // parse, it is 20. The result is an empty text padded with spaces to
                            // that width.
                            int longCADIDCLIENTE=20;
                            try{
                               longCADIDCLIENTE= Integer.valueOf((String)propiedadesCampos.get("LONGITUD"));
                            }catch(Exception e){}

                            return FuncionesUtiles.getFuncionesUtiles().rellena("", ' ', longCADIDCLIENTE, true);

                    } else
                    if (tipoCampo.trim().toUpperCase().startsWith("SIVALOR")){
                        // The type text after "SIVALOR" and one separator is split on "_" into a
                        // pair: the output for a non-zero value and the output for an empty or
                        // zero value. For example, "SIVALOR_S_N" gives "S" for "12" and "N" for ""
                        // or "0.00". The zero branch needs at least two parts, or an
                        // ArrayIndexOutOfBoundsException reaches the catch.
                        String valoresUsuario = tipoCampo.substring("SIVALOR".length()+1);
                        String[] valoresSimbolicos = valoresUsuario.split("_");
                        if (tabla.get(nombreCampo).getValor().toString().length()==0) return valoresSimbolicos[1];
                        // Only the literal zero forms "0" to "0.0000" count as zero. "-0" or "00"
                        // select the non-zero output.
                        if ( tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("0")
                                | tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("0.0")
                                | tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("0.00")
                                | tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("0.000")
                                | tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("0.0000")  ) return valoresSimbolicos[1];
                        return valoresSimbolicos[0];

                    }else
                    if (tipoCampo.trim().toUpperCase().startsWith("ESTIMA_ESTADO_CIVIL_")){

                                // The last character of the type picks the person suffix.
                                // SOLTERO_n, CASADO_n, VIUDO_n and SEPARADO_n are tested in that
                                // order and give "1" to "4". For example, ESTIMA_ESTADO_CIVIL_2
                                // with CASADO_2 true gives "2". If none is true, an error is shown
                                // and "0" is returned.
                                if (Aplicacion.getMotorReglas()!=null && Aplicacion.getMotorReglas().obtenerPartidaString("SOLTERO_" + ultimosChrs(tipoCampo.trim().toUpperCase(), 1)).equalsIgnoreCase("true")) return "1";
                                else if (Aplicacion.getMotorReglas()!=null && Aplicacion.getMotorReglas().obtenerPartidaString("CASADO_" + ultimosChrs(tipoCampo.trim().toUpperCase(), 1)).equalsIgnoreCase("true")) return "2";
                                else if (Aplicacion.getMotorReglas()!=null && Aplicacion.getMotorReglas().obtenerPartidaString("VIUDO_" + ultimosChrs(tipoCampo.trim().toUpperCase(), 1)).equalsIgnoreCase("true")) return "3";
                                else if (Aplicacion.getMotorReglas()!=null && Aplicacion.getMotorReglas().obtenerPartidaString("SEPARADO_" + ultimosChrs(tipoCampo.trim().toUpperCase(), 1)).equalsIgnoreCase("true")) return "4";
                                else {
                                    FuncionesUtiles.getFuncionesUtiles().muestraError(new Excepcion("Imposible estimar el estado civil"));
                                    return "0";
                                }
                    }else if (tipoCampo.trim().toUpperCase().startsWith("ESTIMA_SEXO_")){
                                // ZHOMBRE_n gives "H" and ZMUJER_n gives "M", with n taken from
                                // the last character of the untrimmed type. If neither is true,
                                // the result is a single space.
                                if (Aplicacion.getMotorReglas()!=null && Aplicacion.getMotorReglas().obtenerPartidaString("ZHOMBRE_" + tipoCampo.charAt(tipoCampo.length()-1)).equalsIgnoreCase("true")) return "H";
                                else if (Aplicacion.getMotorReglas()!=null && Aplicacion.getMotorReglas().obtenerPartidaString("ZMUJER_" + tipoCampo.charAt(tipoCampo.length()-1)).equalsIgnoreCase("true")) return "M";
                                else return " ";
                    }else
                    if (tipoCampo.trim().toUpperCase().startsWith("FECHA_SIN_FORMATO")){
                        // formateaFecha throws on any length other than 0 or 10, so a badly shaped
                        // date leads to a null result.
                        return  formateaFecha(tabla.get(nombreCampo).getValor().toString());
                    } else
                    if (tipoCampo.trim().startsWith("CADNUM")){
                        // LONGITUD falls back to 0 when it is missing or does not parse. The
                        // three-argument rellena then pads the value with '0'.
                        int LONGITUD = 0;
                        try{
                            LONGITUD = new Integer( propiedadesCampos.get("LONGITUD") .toString());
                        }catch(Exception e){}

                        return FuncionesUtiles.getFuncionesUtiles().rellena(tabla.get(nombreCampo).getValor().toString(),'0',LONGITUD);
                    }else
                    if (tipoCampo.trim().equalsIgnoreCase("MAX_RECORD_COUNT")){
                        // PARAMETROS lists pairs of table name and records per page. Each pair
                        // gives ceil(records / per page), and the largest value, minus one if
                        // above zero, is padded to LONGITUD. For example, "A,10,B,4" with 25 and 9
                        // records gives 3 and 3, so the result is "2". An odd number of entries or
                        // a per-page value of 0 throws, and null is returned.
                        String parametros = ((String)propiedadesCampos.get("PARAMETROS")).toString();
                        String[] tablasYishValor = parametros.split(",");
                        int LONGITUD = new Integer( propiedadesCampos.get("LONGITUD") .toString());;
                        long maximo=0, registros=0, totalRegs1=0, totalRegs2=0;
                        for(int i=0; i< tablasYishValor.length; i=i+2){
                            // The ESPECIALPAG4 pseudo-table counts INMATRENTAS rows across every
                            // FREATRENTAS/DATO record, instead of using a single recordCount.
                            if (tablasYishValor[i].equalsIgnoreCase("ESPECIALPAG4")){
                                registros = dameRegistrosINMATRENTAS(propiedadesCampos);
                            }else{
                                registros=0;
                                if (Aplicacion.getMotorReglas()!=null)
                                    registros = Aplicacion.getMotorReglas().recordCount(tablasYishValor[i]);
                            }
                            long valor = Long.parseLong(tablasYishValor[i+1]);
                            long result = registros / valor;
                            if (registros % valor > 0) result++;

                            if (result > maximo )maximo=result;
                            registros=0;
                        }

                        if (maximo>0)
                            maximo--;

                        return FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(maximo),'0',LONGITUD,true);
                    }else
                    if (tipoCampo.trim().equalsIgnoreCase("FormatoIAE")){
                        // Four-character codes get a dot after the third character, so "6591"
                        // becomes "659.1". Three-character codes get two trailing spaces. Other
                        // lengths go through the three-argument rellena with spaces at width 5.
                        String iae= tabla.get(nombreCampo).getValor().toString();
                         if (iae.length()==4) return iae.substring(0, 3)+"."+ iae.substring(3);
                         if (iae.length()==3) return iae+"  ";
                         else return FuncionesUtiles.getFuncionesUtiles().rellena(iae, ' ', 5);
                    } else
                    if (tipoCampo.trim().toUpperCase().startsWith("ORDINALCASILLAS")){
                        if (Aplicacion.getMotorReglas()==null) return "0";

                        // The entry names come after "ORDINALCASILLAS" and one separator,
                        // separated by commas and uppercased. The result is the one-based position
                        // of the first entry whose value is "true". For example, with X,Y,Z and
                        // only Y true, the result is "2". If none is true, the result is "0".
                        String[] casillas = tipoCampo.substring("ORDINALCASILLAS".length()+1).toUpperCase().split(",");
                        for(int i=0; i<casillas.length; i++) {
                            // Missing entries are added to tabla as "false", so they persist for
                            // later fields.
                            if (tabla.get(casillas[i])==null ){
                                TablaMotorEntrada te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(casillas[i], "false");
                                tabla.put(te.getNombreEntrada(), te);
                                te=null;
                            }
                            if ( tabla.get(casillas[i]).getValor().toString().compareToIgnoreCase("true")==0 ) return String.valueOf(i+1);
                        }
                        return "0";
                    } else
                    if (tipoCampo.trim().toUpperCase().equalsIgnoreCase("DameHijosFallecidos")){
                        if (Aplicacion.getMotorReglas()==null) return "";

                        // The session is frozen before the cursor walk over DESCENDIENTES/HIJO.
                        // The finally block unfreezes it even when the exception is rethrown to
                        // the outer catch.
                        FreezerMotor la=new FreezerMotor(Aplicacion.getMotorReglas().getSesion());
                        la.freeze();
                        try{

                            String p1="00", fas1="00000000", p2="00", fas2="00000000";

                            long posicionOriginal=-1, numRegistros, totalRegistros;
                            // moveFirst returns the current position. The loop ends after the
                            // record whose position equals the record count, or when moveNext
                            // returns the position it started from.
                            totalRegistros=Aplicacion.getMotorReglas().moveFirst("DESCENDIENTES/HIJO");
                            numRegistros   = Aplicacion.getMotorReglas().recordCount("DESCENDIENTES/HIJO");
                            while(totalRegistros!=posicionOriginal){
                                String FuenteDeVerdad="DESCENDIENTES/HIJO";
                                // Only the first two records flagged BFALLH are kept. For each,
                                // the record position is padded to two digits and the FALLDLG date
                                // is formatted as eight digits. With no flagged record the result
                                // is twenty zeros.
                                if (Aplicacion.getMotorReglas().obtenerPartidaString("BFALLH").equalsIgnoreCase("true")){
                                  if (p1.equalsIgnoreCase("00")) { p1= FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(totalRegistros),'0',2,true);  fas1 = formateaFecha(  Aplicacion.getMotorReglas().obtenerPartidaString("FALLDLG")  );}
                                  else if (p2.equalsIgnoreCase("00")) { p2= FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(totalRegistros),'0',2,true);  fas2 = formateaFecha(  Aplicacion.getMotorReglas().obtenerPartidaString("FALLDLG")  );}
                                }
                                posicionOriginal= totalRegistros;
                                if(totalRegistros==numRegistros) break;
                                totalRegistros=Aplicacion.getMotorReglas().moveNext(FuenteDeVerdad);
                            }

                            // The layout is position 1, date 1, position 2, date 2, for a total of
                            // 2+8+2+8 characters.
                            return p1+fas1+p2+fas2;
                        }catch(Exception  e){
                            throw e;
                        } finally{
                            la.unfreeze();
                            la = null;
                        }

                    } else
                    if (tipoCampo.trim().toUpperCase().startsWith("DAMEHIJORELACIONADOCONJUNTA")){
                        // The last character of the type must be a digit n. In joint mode, when
                        // HIJREN is at least n, ZDNIUn is returned. HIJREN falls back to 0 when it
                        // does not parse. In every other case an empty text is padded with spaces
                        // to 9.
                        String resultado="";

                        if (   renta.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("Conjunta")){
                            double hijosRenta = 0;
                            try{
                                hijosRenta=Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("HIJREN"));
                            }catch(Exception e){}

                            if (hijosRenta >= Double.parseDouble(String.valueOf(tipoCampo.charAt(tipoCampo.length()-1))))
                                resultado = Aplicacion.getMotorReglas().obtenerPartidaString("ZDNIU"+tipoCampo.charAt(tipoCampo.length()-1));
                        }
                        return FuncionesUtiles.getFuncionesUtiles().rellena(resultado,' ',9);

                    } else
                    if (tipoCampo.trim().equalsIgnoreCase("CuentaBancaria")){

                        // For the field located as Y81_PAG1, TCCC replaces the value when its text
                        // is longer than ten characters.
                        String valorCuenta = tabla.get(nombreCampo).getValor().toString();

                        if (propiedadesCampos.containsKey("LOCALIZADORUNICOCAMPO") && ((String)propiedadesCampos.get("LOCALIZADORUNICOCAMPO")).equalsIgnoreCase("Y81_PAG1") && Aplicacion.getMotorReglas().obtenerPartidaString("TCCC").length() > 10){
                           		valorCuenta = Aplicacion.getMotorReglas().obtenerPartidaString("TCCC");
                        }

                        // -1 is passed when there is no LONGITUD. A LONGITUD that does not parse
                        // throws NumberFormatException, and null is returned.
                        int longitudDef=-1;
                        if ( propiedadesCampos.get("LONGITUD")!=null)
                            longitudDef=(new Integer(((String)propiedadesCampos.get("LONGITUD")).toString()));

                         return renta.desformateaCuentaBancaria(valorCuenta, longitudDef) ;

                    } else
                    if (tipoCampo.trim().equalsIgnoreCase("CuentaBancariaEspecial")){
                        // This is the same as CuentaBancaria without the TCCC override, and it
                        // formats through desformateaCuentaBancariaEspecial.
                        String valorCuenta = tabla.get(nombreCampo).getValor().toString();

                        int longitudDef=-1;
                        if ( propiedadesCampos.get("LONGITUD")!=null)
                            longitudDef=(new Integer(((String)propiedadesCampos.get("LONGITUD")).toString()));

                         return renta.desformateaCuentaBancariaEspecial(valorCuenta, longitudDef) ;

                    } else
                    if (tipoCampo.trim().equalsIgnoreCase("SistemaOperativo")){
                        return FuncionesUtiles.getFuncionesUtiles().versionSistemaOperativo();

                    } else
                    if (tipoCampo.trim().equalsIgnoreCase("RenunPag1")){
                        // The value "2" maps to "1", and any other value maps to "0".
                        if (tabla.get(nombreCampo).getValor().toString().equalsIgnoreCase("2")) return "1";
                        else return "0";

                    } else
                    if (tipoCampo.trim().toUpperCase().startsWith("DE_") && tabla.get(nombreCampo).getValor().toString().trim().length()==0){
                        // A DE_ type with a blank value gives "0". A non-blank value skips this
                        // branch and falls through to the checks below and the superclass.
                        return "0";

                    } else
                    if (tipoCampo.trim().equalsIgnoreCase("Dame_Inicio_Vector")){
                        // Both PDF branches ignore the field value.
                        return Pdf100.getVector();
                    } else
                    if (tipoCampo.trim().equalsIgnoreCase("Dame_Firma")){
                        return pdf100instance.rellenaPiePdf(Aplicacion.getMotorReglas());

                    } else
                        if (tipoCampo.equalsIgnoreCase("Num") && tabla.get(nombreCampo).getValor().toString().startsWith("-")){
                            // A Num value with a leading minus is reported and set to "0" in
                            // tabla. There is no return here, so the zero is then formatted by
                            // super.dameCampo at the end.
                            TablaMotorEntrada te=null;
                            FuncionesUtiles.getFuncionesUtiles().muestraError("La partida "+nombreCampo+" tiene valor negativo y su tipo no lo admite, revisarla...");
                            te = new es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada(nombreCampo, "0");
                            tabla.put(te.getNombreEntrada(), te);
                            te=null;
                    }
                    // This check stands outside the else-if chain and runs for any type that
                    // reached it.
                    if (tipoCampo.trim().equalsIgnoreCase("ResultadoDeclaracion") ){

                        // A synthetic field T770Pag1 is built with type NumSigno, width 13 and 2
                        // decimals, so the superclass formats it independently of the caller's
                        // field properties.
                        TipoDatosCampos tipoDatosT770Pag1 = new TipoDatosCampos("T770Pag1");
                        Map propiedadesCampos770 = new HashMap();
                        propiedadesCampos770.put("LITERAL", "Resultado de la declaracion 770 pag 1");
                        propiedadesCampos770.put("TIPODATO", "NumSigno");
                        propiedadesCampos770.put("LONGITUD", "13");
                        propiedadesCampos770.put("DECIMALES", "2");
                        tipoDatosT770Pag1.setPropiedadesCampos(propiedadesCampos770);


                        TablaMotorEntrada te=null;
                        // T765 is used when it is greater than zero, and T770 otherwise. The
                        // chosen value is stored in tabla under T770Pag1, the synthetic field's
                        // name. A T765 that does not parse throws, and null is returned.
                        if (new Double( Aplicacion.getMotorReglas().obtenerPartidaString("T765")) > 0){
                            te = new TablaMotorEntrada("T770Pag1",  Aplicacion.getMotorReglas().obtenerPartidaString("T765"));
                            tabla.put(te.getNombreEntrada(), te);
                            te=null;

                        }else{
                            te = new TablaMotorEntrada("T770Pag1",  Aplicacion.getMotorReglas().obtenerPartidaString("T770"));
                            tabla.put(te.getNombreEntrada(), te);
                            te=null;
                        }
                        return super.dameCampo(tipoDatosT770Pag1, tabla);
                    }


            // Standard types, and special types that only adjusted tabla, are formatted by the
            // superclass with the original properties.
            return super.dameCampo(tc, tabla);

        }catch(Exception e){
          // The message carries the field name. The method then returns null.
          FuncionesUtiles.getFuncionesUtiles().muestraError(new Excepcion("dameCampo ("+nombreCampo+")" +e.toString()));
        }
        finally{
            propiedadesCampos=null;
        }
        return null;
    }


    /**
     * Sums the INMATRENTAS record count seen at each FREATRENTAS/DATO position, walking from the
     * first position to the last. For example, three records showing 2, 0 and 1 rows give 3. An
     * empty FREATRENTAS/DATO gives 0, and any exception gives 0 after it is shown.
     */
    protected long dameRegistrosINMATRENTAS(Map<String, String> propiedadesCampos) {
        String FREATRENTAS = "FREATRENTAS/DATO", UR = "INMATRENTAS";
        // Both cursor positions are saved first, because the walk moves FREATRENTAS/DATO and the
        // caller's iteration depends on it.
        long posOrig=Aplicacion.getMotorReglas().getPosicion(FREATRENTAS),
                posOrigINMUEBLESTR=Aplicacion.getMotorReglas().getPosicion(UR);
        int totalPag4=0;

        try{
           long registrosFREATRENTAS = Aplicacion.getMotorReglas().recordCount(FREATRENTAS);
           long posicionInicialFREATRENTAS = Aplicacion.getMotorReglas().moveFirst(FREATRENTAS);
           long totalRegistros=registrosFREATRENTAS;

           // totalRegistros does not change inside the loop. The loop ends through the break once
           // the current position equals the record count.
           while(totalRegistros > 0){
               int registrosUR = Aplicacion.getMotorReglas().recordCount(UR);
               totalPag4+=registrosUR;

               if (posicionInicialFREATRENTAS == registrosFREATRENTAS) break;
               posicionInicialFREATRENTAS = Aplicacion.getMotorReglas().moveNext(FREATRENTAS);

           }
        } catch (Exception ex) {
            FuncionesUtiles.getFuncionesUtiles().muestraError(new Excepcion("dameRegistrosINMATRENTAS "+ex.toString()));
            totalPag4=0;
        }
        finally{
            // Both cursors are restored even after a failure, and errors while restoring are
            // ignored.
            try{Aplicacion.getMotorReglas().move(FREATRENTAS,posOrig);}catch(Exception e){     }
            try{Aplicacion.getMotorReglas().move(UR,posOrigINMUEBLESTR);}catch(Exception e){     }
        }

        return totalPag4;

    }

    /**
     * Converts a ten-character date by dropping the separators at indexes 2 and 5, so "DD/MM/AAAA"
     * becomes "DDMMAAAA". Any separator character is accepted. An empty value gives "00000000",
     * and any other length throws Excepcion.
     */
    public static String formateaFecha(String valor) throws Excepcion {
        if (valor.length() == 10) return valor.substring(0, 2) + valor.substring(3, 5) + valor.substring(6);
        else if (valor.length() == 0) return "00000000";
        else {
                throw new Excepcion("Formato incorrecto en FECHA_SIN_FORMATO");
        }
    }

    /**
     * Runs the superclass checks first. Then, for fields marked CHAPUZA=Pagina4, it decides
     * whether the FREATRENTAS/DATO and INMATRENTAS pair still has rows to traverse.
     */
    @Override
    public void estudiarCasosEspeciales(String nombreCampo, Map<String, String> propiedadesCampos, IGestorTablas gestorTablas) throws ExceptionMotor {
        super.estudiarCasosEspeciales(nombreCampo, propiedadesCampos, gestorTablas);
        // FREATRENTAS/DATO is scanned forward from its current position, not from the first. The
        // cursor is left on the first record with INMATRENTAS rows, or on the last record when
        // none has any.
        if (propiedadesCampos.containsKey("CHAPUZA") && propiedadesCampos.get("CHAPUZA").equalsIgnoreCase("Pagina4")){

            long registros = Aplicacion.getMotorReglas().recordCount("FREATRENTAS/DATO");
            long actual = Aplicacion.getMotorReglas().getPosicion("FREATRENTAS/DATO");
            boolean soyRegValido=false;

            while(registros>0){
                long registrosUR = Aplicacion.getMotorReglas().recordCount("INMATRENTAS");

                if (registrosUR != 0){
                    soyRegValido=true;
                    break;
                }

                // Positions count from 1, so position equal to the record count means the last
                // record has been checked.
                if (registros==actual) break;
                actual=Aplicacion.getMotorReglas().moveNext("FREATRENTAS/DATO");
            }

            // When a record has rows, only FREATRENTAS/DATO is added to the traversing list.
            if (soyRegValido){
                gestorTablas.dameListaTablasRecorriendose().add("FREATRENTAS/DATO");
            }
            else{
                // When no record has rows, both tables move from the traversing list to the
                // finished list, so the export skips them.
                gestorTablas.dameListaTablasRecorriendose().remove("FREATRENTAS/DATO");

                gestorTablas.dameListaTablasAcabadas().add("FREATRENTAS/DATO");
                try{gestorTablas.dameListaTablasRecorriendose().remove("INMATRENTAS");}catch(Exception e){}
                gestorTablas.dameListaTablasAcabadas().add("INMATRENTAS");
            }


            return;
        }
    }

    /**
     * Returns the superclass answer unchanged except when INMATRENTAS is on its last record. In
     * that case FREATRENTAS/DATO is advanced until a record with INMATRENTAS rows is found, both
     * tables are marked as traversing, and false is returned. If no such record is found, the
     * parent is marked finished.
     */
    @Override
    public boolean puedoHacerMoveNext(String tablaEntrada, String campo, IGestorTablas gestorTablas) throws ExceptionMotor {
        boolean estoyVacio=false;
        estoyVacio = super.puedoHacerMoveNext(tablaEntrada, campo, gestorTablas);

        if (tablaEntrada.equalsIgnoreCase(("INMATRENTAS")) ){
            long totaltablaUR = Aplicacion.getMotorReglas().recordCount("INMATRENTAS");
            long actualtablaUR = Aplicacion.getMotorReglas().getPosicion("INMATRENTAS");

            // Position equal to the record count means INMATRENTAS is on its last record for the
            // current parent.
            if (actualtablaUR == totaltablaUR){
                long totaltablaREATRENTAS = Aplicacion.getMotorReglas().recordCount("FREATRENTAS/DATO");
                long actualtablaREATRENTAS = Aplicacion.getMotorReglas().getPosicion("FREATRENTAS/DATO");

                // Each pass moves the parent one record forward and checks the child count there.
                // A parent whose count is zero or negative ends the search at once.
                do{
                    if(totaltablaREATRENTAS<=0) {
                        return estoyVacio;
                    }

                    // On the parent's last record, FREATRENTAS/DATO moves from the traversing list
                    // to the finished list, and the superclass result is returned.
                    if (actualtablaREATRENTAS == totaltablaREATRENTAS){
                        gestorTablas.dameListaTablasRecorriendose().remove("FREATRENTAS/DATO");
                        gestorTablas.dameListaTablasAcabadas().add("FREATRENTAS/DATO");
                        return estoyVacio;

                    }
                    actualtablaREATRENTAS = Aplicacion.getMotorReglas().moveNext("FREATRENTAS/DATO");
                    gestorTablas.dameListaTablasRecorriendose().add("FREATRENTAS/DATO");
                    long tablaUR = Aplicacion.getMotorReglas().recordCount("INMATRENTAS");
                    // The first parent record with child rows stops the search. The false returned
                    // here replaces the superclass answer.
                    if (tablaUR > 0){
                        gestorTablas.dameListaTablasRecorriendose().add("INMATRENTAS");
                        return false;
                    }
                }while(true);
            }
        }
        return estoyVacio;

    }

    /**
     * For the four sorted tables, the cursor goes to the record of the first sorted index. Other
     * tables, and sorted tables whose list is null or empty, use the superclass.
     */
    @Override
    public long moveFirst(String tabla, String propiedadesCampos) throws ExceptionMotor {
        List<Integer> ArraySelect = null;
        if (tabla.equalsIgnoreCase("INMUEBLES/DATO")) ArraySelect = arrayOrdenadoINMUEBLES;
        if (tabla.equalsIgnoreCase("G2GPOTROS/DATO")) ArraySelect = arrayOrdenadoG2GPOTROS;
        if (tabla.equalsIgnoreCase("G2GPACCIONES/DATO")) ArraySelect = arrayOrdenadoG2GPACCIONES;
        if (tabla.equalsIgnoreCase("G2GPFONDOS/DATO")) ArraySelect = arrayOrdenadoG2GPFONDOS;

        // las listas ordenadas guardan indices desde 0 y el motor posiciona desde 1
        if (ArraySelect!=null && ArraySelect.size()>0 )
            return Aplicacion.getMotorReglas().move(tabla, ArraySelect.get(0)+1);

          return super.moveFirst(tabla, propiedadesCampos);

    }

    /**
     * Advances a sorted table to the next record in print order. For example, with list [2,0,1] at
     * position 1 (index 0), indexOf finds entry 1, and the cursor moves to position 1+1=2.
     */
    @Override
    public long moveNext(String tabla, String propiedadesCampos) throws ExceptionMotor {
        List<Integer> ArraySelect = null;
        if (tabla.equalsIgnoreCase("INMUEBLES/DATO")) ArraySelect = arrayOrdenadoINMUEBLES;
        if (tabla.equalsIgnoreCase("G2GPOTROS/DATO")) ArraySelect = arrayOrdenadoG2GPOTROS;
        if (tabla.equalsIgnoreCase("G2GPACCIONES/DATO")) ArraySelect = arrayOrdenadoG2GPACCIONES;
        if (tabla.equalsIgnoreCase("G2GPFONDOS/DATO")) ArraySelect = arrayOrdenadoG2GPFONDOS;

        if (ArraySelect!=null && ArraySelect.size()>0 ){
            long actual = Aplicacion.getMotorReglas().getPosicion(tabla);
            // The engine position is converted back to a zero-based index before searching the
            // sorted list. A position that is not in the list gives -1, so the next step moves to
            // the first sorted record.
            int aux = ArraySelect.indexOf( (int)actual-1);

            // At the last sorted entry, the cursor stays where it is and the current position is
            // returned.
            if (aux>=ArraySelect.size()-1) return actual;
            return Aplicacion.getMotorReglas().move(tabla, ArraySelect.get(aux+1) + 1);
        }
            return super.moveNext(tabla, propiedadesCampos);
    }

    /**
     * Reports the end of a sorted table when the current record is the last one in print order.
     * For example, with [2,0,1], position 2 (index 1) is the last entry, so the result is true. A
     * position that is not in the list gives false.
     */
    @Override
    public boolean isEndOfRecordSet(String tabla, String propiedadesCampos) throws ExceptionMotor {
        List<Integer> ArraySelect = null;
        if (tabla.equalsIgnoreCase("INMUEBLES/DATO")) ArraySelect = arrayOrdenadoINMUEBLES;
        if (tabla.equalsIgnoreCase("G2GPOTROS/DATO")) ArraySelect = arrayOrdenadoG2GPOTROS;
        if (tabla.equalsIgnoreCase("G2GPACCIONES/DATO")) ArraySelect = arrayOrdenadoG2GPACCIONES;
        if (tabla.equalsIgnoreCase("G2GPFONDOS/DATO")) ArraySelect = arrayOrdenadoG2GPFONDOS;
        
        if (ArraySelect!=null && ArraySelect.size()>0 ){
            long actual = Aplicacion.getMotorReglas().getPosicion(tabla);
            int aux = ArraySelect.indexOf( (int)actual-1);
            
            return aux >= ArraySelect.size()-1;
        }
        return super.isEndOfRecordSet(tabla, propiedadesCampos);
    }
}
