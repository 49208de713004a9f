package es.selbezo.pare.re11.motor;
import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.ProcesadorReglas.Comprobaciones;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;

/**
 * Special per-page validations for pages 06 to 10, run over the rows reached through
 * getPrvMotor(). Each method returns false when any addError returned false or an exception was
 * caught.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {
    /**
     * Starts false. While it stays false, every F1 row with a nonzero F1EE or F1EF raises an
     * error.
     */
    private boolean mBHayInmuebleATRentas = false;


    /**
     * Validaciones especiales Pagina 06
     */
    protected boolean validaEspPag06(List<TipoDatosCampoValor> tiposDatos) {
        try {

            boolean mBOk = true;
            boolean mBHayImporteE4 = false;
            boolean mBHayDatosE4 = false;

            // T168 to T170 are read before the cursor moves and feed only the page-wide ECAS170
            // check after the loop.
            boolean mBT168Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T168")) != 0;
            boolean mBT169Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T169")) != 0;
            boolean mBT170Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T170")) != 0;

            String sPath = "E2REGESTOBJ/DATO";
            // The first moveNext places the cursor on the first record. The body runs only while
            // the position is positive, and the loop leaves through the hasNext test at its foot,
            // so the last record is validated before exit. Every group walk in this class follows
            // this pattern.
            getPrvMotor().moveNext(sPath);
            while (getPrvMotor().getPosicion(sPath) > 0) {
                // Reset per row. The checks below OR into the previous value, so without this a
                // nonzero amount in one row would also flag every later row.
                mBHayImporteE4 = false;
                String mCSufijo = "(" + dameIndice(getPrvMotor().getPosicion(sPath), 2) + ")";
                // Whether E4AEP has non-blank text, read once per row before E4MASEPI is set.
                boolean mBE4MASEPICorrecto = getPrvMotor().obtenerPartidaString("E4AEP").trim().length() > 0;

                // Comprobamos el titular indicado.
                if (errorContribuyente(getPrvMotor().obtenerPartidaString("E4AT").trim())) {
                    // &= keeps the result false once any addError returns false, but checking goes
                    // on so every error of the page is recorded.
                    mBOk &= addError("E4AT" + mCSufijo);
                }

                // Comprobamos si hay algún dato que deba estar cumplimentado
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN1")) != 0);
                // || short-circuits, so once one amount is nonzero the remaining fields are not
                // read.
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN2")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN3")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN4")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN5")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN6")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN7")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AA")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AB")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AC")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AD")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AE")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AF")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AH")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AK")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AL")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AM")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AR")) != 0);

                // Guardamos si hay algún dato para luego comprobar, en conjunción con
                // otras cosas, que se introducen suficientes datos en toda la página...
                mBHayDatosE4 = mBHayDatosE4 || mBHayImporteE4;

                // Sin comprobaciones MI y con epígrafe informado, se establece la partida
                // E4MASEPI con el valor del listado que corresponde a esta posición
                if (!isFlagComprobacionesMI()) {
                    // Position 1 reads entry 0 of the E4MASEPI list. If the value cannot be set,
                    // the thrown Excepcion is caught below, so the page ends with error 666666 and
                    // returns false.
                    if (getPrvMotor().obtenerPartidaString("E4AEP").length() > 0)
                        if (!establecerPartida("E4MASEPI", (String) getListadoE4MASEPI().get((int) getPrvMotor().getPosicion("E2REGESTOBJ/DATO") - 1)))
                            throw new Excepcion("Error al establecer partida...");
                }

                // Dependiendo de la posición actualmente pendiente de validación, evaluamos
                // distintas combinaciones erróneas
                if (getPrvMotor().getPosicion(sPath) % 2 == 0) {
                    if (mBHayImporteE4)
                        if (!mBE4MASEPICorrecto)
                            mBOk &= addError("EEPIGR2");
                } else {
                    if (mBHayImporteE4)
                        if (!mBE4MASEPICorrecto)
                            mBOk &= addError("EEPIGR1");
                }

                if (!getPrvMotor().hasNext(sPath))
                    break;
                else
                    getPrvMotor().moveNext(sPath);
            }

            // Error si se informa +T170+ sin ningún dato en +E4+ ni en +T168+ o +T169+
            mBHayDatosE4 = mBHayDatosE4 || mBT168Utilizada;
            mBHayDatosE4 = mBHayDatosE4 || mBT169Utilizada;
            // Example: a nonzero T170 with every E4 amount, T168 and T169 at zero raises ECAS170.
            // A nonzero T168 alone is enough to avoid it.
            if (!mBHayDatosE4 && mBT170Utilizada) {
                mBOk &= addError("ECAS170");
            }

            return mBOk;
        } catch (Exception e) {
            // Any exception, whether from parsing, casting or a failed E4MASEPI update, abandons
            // the remaining rows, records error 666666 against page "06" and returns false.
            RegError error = new RegError();
            error.setIdError("666666");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("06", error);
            FuncionesUtiles.muestraError(e);
            return false;
        }
    }

    /**
     * Validaciones especiales Pagina 07
     */
    protected boolean validaEspPag07(List<TipoDatosCampoValor> tiposDatos) {
        try {

            boolean bOK = true;
            boolean bHayDatosE5 = false;
            String mSSufijo = "";
            double mDE5AI4Porcentaje = 0;
            double mDE5AIBA = 0;
            boolean mBHayRetenciones = false;
            boolean bHayDato;
            boolean claveDeliberacionOK;

            boolean mBT195Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T195")) != 0;
            boolean mBT196Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T196")) != 0;
            boolean mBT197Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T197")) != 0;

            String sPath = "E3REGESTAGR/DATO";
            getPrvMotor().moveNext(sPath);
            while (getPrvMotor().getPosicion(sPath) > 0) {
                mSSufijo = "";
                bHayDato = false;
                claveDeliberacionOK = false;
                mDE5AI4Porcentaje = 0;
                mDE5AIBA = 0;
                mBHayRetenciones = false;

                mSSufijo = "(" + dameIndice(getPrvMotor().getPosicion(sPath), 2) + ")";

                // Only an explicit "0" in E5ADE fails the key check. An empty or blank E5ADE
                // counts as a valid key.
                claveDeliberacionOK = getPrvMotor().obtenerPartidaString("E5ADE").trim().equalsIgnoreCase("0") ? false : true;

                // Comprobamos el titular indicado.
                if (errorContribuyente(getPrvMotor().obtenerPartidaString("E5AT").trim())) {
                    bOK &= addError("E5AT" + mSSufijo);
                }

                // Comprobamos que los porcentajes no suman más del 100%; pueden venir separados con "/"
                String pctjeA = getPrvMotor().obtenerPartidaString("E5AI4").trim().replaceAll("\\,", ".");
                if (pctjeA.length() > 0)
                    if (pctjeA.indexOf('/') > -1) {
                        int posicionBarra = pctjeA.indexOf('/');
                        if (posicionBarra == 0)
                            mDE5AI4Porcentaje = 0;
                        else
                            mDE5AI4Porcentaje = Double.parseDouble(pctjeA.substring(0, posicionBarra));
                        mDE5AIBA = Double.parseDouble(pctjeA.substring(posicionBarra + 1));
                    } else
                        mDE5AI4Porcentaje = Double.parseDouble(pctjeA);

                if (mDE5AI4Porcentaje + mDE5AIBA > 100) {
                    bOK &= addError("EMAYQ1");
                }

                // Comprobamos si hay algún dato que deba estar cumplimentado
                for (int i = 1; i <= 13; i++) {
                    // Double.parseDouble throws on an empty or non-numeric retention value, ending
                    // the page through the catch.
                    mBHayRetenciones = mBHayRetenciones || (Double.parseDouble(getPrvMotor().obtenerPartidaString("E5ARN" + FuncionesUtiles.rellena(String.valueOf(i), '0', 2, true))) != 0);
                }


                bHayDato = mBHayRetenciones;
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5II")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AA")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AB")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AC")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AD")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AE")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AF")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AG")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AJ")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AK")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AL")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("T5AM")) != 0);

                // Guardamos si hay algún dato para luego comprobar, en conjunción con
                // otras cosas, que se introducen suficientes datos en toda la página...
                bHayDatosE5 = bHayDatosE5 || bHayDato;


                // Same split as the page 06 epígrafe check: odd rows report ECLAVE1 and even rows
                // ECLAVE2, without a row suffix.
                if (getPrvMotor().getPosicion(sPath) % 2 == 0) {
                    if (bHayDato)
                        if (!claveDeliberacionOK)
                            bOK &= addError("ECLAVE2");

                } else {
                    if (bHayDato)
                        if (!claveDeliberacionOK)
                            bOK &= addError("ECLAVE1");
                }

                if (!getPrvMotor().hasNext(sPath))
                    break;
                else
                    getPrvMotor().moveNext(sPath);
            }

            // Error si se informa +T197+ sin ningún dato en +E5+ ni en +T195+ o +T196+
            bHayDatosE5 = bHayDatosE5 || mBT195Utilizada;
            bHayDatosE5 = bHayDatosE5 || mBT196Utilizada;
            // Example: a nonzero T197 with no E5 data and T195 and T196 at zero raises ECAS197.
            if (!bHayDatosE5 && mBT197Utilizada) {
                bOK &= addError("ECAS197");
            }

            return bOK;
        } catch (Exception e) {
            // Same handling as page 06, with error 777777 against page "07".
            RegError error = new RegError();
            error.setIdError("777777");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("07", error);
            FuncionesUtiles.muestraError(e);
            return false;
        }
    }

    /**
     * Validaciones especiales Pagina 08
     */
    protected boolean validaEspPag08(List<TipoDatosCampoValor> tiposDatos) {
        try {

            boolean bOK = true;
            String sSufijo = "";
            String sNif = "";
            String sDato = "";

            // F1: NIF, porcentaje e importes
            String mCPath = "FICTICIA_FREATRENTAS/DATO";
            getPrvMotor().moveNext(mCPath);
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                sSufijo = "(" + dameIndice(getPrvMotor().getPosicion(mCPath), 3) + ")";

                // NIF
                sNif = getPrvMotor().obtenerPartidaString("FICTICIA_F1NIFAR").trim();
                if (sNif.length() > 0) {
                    IValidador miValidador = getValidadorModelo();
                    // The NIF must pass both esNIFJuridica and esNIFComBienes. Failing either one
                    // raises F1NIFAR for this row.
                    if (!(((Boolean) miValidador.ejecutarFuncion("esNIFJuridica", new Object[]{sNif, miValidador})).booleanValue())
                            || !((Boolean) miValidador.ejecutarFuncion("esNIFComBienes", new Object[]{sNif})).booleanValue())
                        bOK &= addError("F1NIFAR" + sSufijo);
                }

                // Si hay porcentaje, el NIF es obligatorio
                if (doubleParseDouble(getPrvMotor().obtenerPartidaString("FICTICIA_F1PCT").trim()) != 0) {
                    // sNif is this row's trimmed NIF. A nonzero percentage with no NIF raises
                    // F1PCT.
                    if (sNif.length() == 0)
                        bOK &= addError("F1PCT" + sSufijo);
                }

                // F1EE y F1EF requieren inmueble en atribución de rentas
                if (doubleParseDouble(getPrvMotor().obtenerPartidaString("FICTICIA_F1EE").trim()) != 0)
                    if (!mBHayInmuebleATRentas)
                        bOK &= addError("F1EE" + sSufijo);
                if (doubleParseDouble(getPrvMotor().obtenerPartidaString("FICTICIA_F1EF").trim()) != 0)
                    if (!mBHayInmuebleATRentas)
                        bOK &= addError("F1EF" + sSufijo);


                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }

            // F2: NIF y titular
            mCPath = "FRETRFISCAL/DATO";
            getPrvMotor().moveNext(mCPath);
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                sSufijo = "(" + dameIndice(getPrvMotor().getPosicion(mCPath), 3) + ")";

                // NIF
                sNif = getPrvMotor().obtenerPartidaString("F2EN").trim();
                if (sNif.length() > 0) {
                    IValidador miValidador = getValidadorModelo();
                    // Unlike F1, the F2EN NIF only has to pass esNIFJuridica.
                    if (!(((Boolean) miValidador.ejecutarFuncion("esNIFJuridica", new Object[]{sNif, miValidador})).booleanValue()))
                        bOK &= addError("F2EN" + sSufijo);
                }

                // Titular
                if (errorContribuyente(getPrvMotor().obtenerPartidaString("F2ET").trim())) {
                    bOK &= addError("F2ET" + sSufijo);
                }

                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }

            // F3: se reparte F3ED en dos líneas mientras F3ED2 esté vacía
            mCPath = "FRETRFISINT/DATO";
            getPrvMotor().moveNext(mCPath);
            sDato = "";
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                final String mSPath06 = "F3ED2";
                // Rows are split only until the first one whose F3ED2 already has text. That row
                // and every later one are left untouched.
                if (getPrvMotor().obtenerPartidaString(mSPath06).trim().length() <= 0) {
                    final String mSPath06ED = "F3ED";
                    sDato = getPrvMotor().obtenerPartidaString(mSPath06ED);
                    this.troceaCadenaEn2Lineas(sDato, mSPath06ED, mSPath06);
                } else
                    break;

                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }

            // F5: se reparte F5ED en dos líneas mientras F5ED2 esté vacía
            mCPath = "FREPARFISCAL/DATO";
            getPrvMotor().moveNext(mCPath);
            sDato = "";
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                final String mSPath06 = "F5ED2";
                // As for F3, the first row with F5ED2 already filled stops the splitting for it
                // and all later rows.
                if (getPrvMotor().obtenerPartidaString(mSPath06).trim().length() <= 0) {
                    final String mSPath06ED = "F5ED";
                    sDato = getPrvMotor().obtenerPartidaString(mSPath06ED);
                    this.troceaCadenaEn2Lineas(sDato, mSPath06ED, mSPath06);
                } else
                    break;


                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }


            return bOK;
        } catch (Exception e) {
            // Same handling as page 06, with error 888888 against page "08".
            RegError error = new RegError();
            error.setIdError("888888");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("08", error);
            FuncionesUtiles.muestraError(e);
            return false;
        }
    }

    /**
     * Validaciones especiales Pagina 09
     */
    protected boolean validaEspPag09(List<TipoDatosCampoValor> tiposDatos) {
        try {

            //Variable de control interno .
            boolean bOK = true;

            //Variables de apoyo
            String sPosicion;
            //Mensaje de error en cadena
            String sError;

            //Tipo de NIF devuelto por dameTipoNif
            int iTipoNif = -1;

            /*****AHORA FONDOS**********************/
            //String auxiliar para montar el path
            String sPathg0106 = "G2GPFONDOS/DATO";
            //Actualizamos puntero
            sError = "";
            getPrvMotor().moveNext(sPathg0106);
            //Recorremos todas las claves de fondos.
            while (getPrvMotor().getPosicion(sPathg0106) > 0) {
                //Obtenemos el identificador de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg0106), 3) + ")";

                //G2A_NIF
                String sNIF = getPrvMotor().obtenerPartidaString("G2A_NIF").trim();
                //Si tiene algo..
                if (sNIF.length() > 0) {
                    // The dameTipoNif result is cast and unboxed, so a null or non-Integer result
                    // throws and ends the page through the catch. Only types 20 to 23 are
                    // accepted.
                    iTipoNif = (Integer) getPrvMotor().getInterfazParaEjecutarFunciones().ejecutarFuncion("dameTipoNif", new Object[]{sNIF});
                    if (iTipoNif != 20 &&
                            iTipoNif != 21 &&
                            iTipoNif != 22 &&
                            iTipoNif != 23) {
                        // sError is emptied after each use, so each error code names only this
                        // row.
                        sError += "G2A_NIF" + sPosicion;
                        bOK &= addError(sError);
                        sError = "";
                    }
                }

                if (!getPrvMotor().hasNext(sPathg0106))
                    break;
                else
                    getPrvMotor().moveNext(sPathg0106);
            }

            /********AHORA OTROS**********************/
            //String auxiliar para montar el path
            sPathg0106 = "G2GPOTROS/DATO";

            int iCasilla04DB = 0;
            int iCasilla04CL = 0;
            //Nos situamos en el primer registro
            getPrvMotor().moveNext(sPathg0106);
            String sValor;

            FuncionesRenta miFunciones = new FuncionesRenta();

            //Recorremos todas las claves de otros.
            while (getPrvMotor().getPosicion(sPathg0106) > 0) {

                //Obtenemos el identificador de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg0106), 2) + ")";

                //Si la casilla G4DB=1 o 6 la G4CL no puede valer 0....

                //g04DB
                iCasilla04DB = (Integer.valueOf(getPrvMotor().obtenerPartidaString("G4DB").trim())).intValue();
                // G4DB and G4CL are parsed with Integer.valueOf. An empty or non-integer value in
                // either throws and ends the page through the catch, so both must hold whole
                // numbers in every row.
                iCasilla04CL = (Integer.valueOf(getPrvMotor().obtenerPartidaString("G4CL").trim())).intValue();

                if ((iCasilla04DB == 1 || iCasilla04DB == 6) && (iCasilla04CL == 0))
                    bOK &= addError("G4CL" + sPosicion, 1);

                //Validamos la casilla referencia catastral

                sValor = getPrvMotor().obtenerPartidaString("G4RC").trim();
                //Si la casilla G4CL vale 1 o 2
                if (iCasilla04CL == 1 || iCasilla04CL == 2) {
                    // G4CL 1 needs a reference accepted by esCorrRefCat, while G4CL 2 only needs a
                    // non-empty one. An empty reference is an error in both cases, because with 1
                    // it either fails esCorrRefCat or falls through to the length check. Any other
                    // G4CL value requires G4RC to be empty.
                    if (iCasilla04CL == 1 && !(miFunciones.esCorrRefCat(sValor)))
                        bOK &= addError("G4RC" + sPosicion);
                    else if (sValor.length() == 0)
                        bOK &= addError("G4RC" + sPosicion, 1);
                } else {
                    //La casilla G4RC debe estar vacia...
                    if (sValor.length() > 0)
                        bOK &= addError("G4RC" + sPosicion, 2);
                }


                //Validamos la fecha G4DC
                String fecha = "";
                fecha = getPrvMotor().obtenerPartidaString("G4DC").trim();
                // The raw value is reformatted by formateaFecha before the ddMMyyyy check in
                // errorFechaComun.
                fecha = GeneradorLineasDeBOE.formateaFecha(fecha);
                if (errorFechaComun(fecha)) {
                    bOK &= addError("G4DC" + sPosicion);
                }
                //Validamos la fecha G4DD
                fecha = getPrvMotor().obtenerPartidaString("G4DD").trim();
                fecha = GeneradorLineasDeBOE.formateaFecha(fecha);
                if (errorFechaComun(fecha)) {
                    bOK &= addError("G4DD" + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg0106))
                    break;
                else
                    getPrvMotor().moveNext(sPathg0106);
            }

            String sPath09Aux = "G2GPACCIONES/DATO";
            final String mSPath09G2B_DE2 = "G2B_DE2";
            final String mSPath09G2B_DE = "G2B_DE";
            String sDato;
            //Nos situamos en el primer registro
            getPrvMotor().moveNext(sPath09Aux);
            sDato = "";
            //Recorremos las claves mientras G2B_DE2 esté vacía, repartiendo G2B_DE en dos líneas.
            while (getPrvMotor().getPosicion(sPath09Aux) > 0) {
                // The first row with G2B_DE2 already filled stops the splitting for it and all
                // later rows.
                if (getPrvMotor().obtenerPartidaString(mSPath09G2B_DE2).trim().length() <= 0) {
                    sDato = getPrvMotor().obtenerPartidaString(mSPath09G2B_DE);
                    troceaCadenaEn2Lineas(sDato, mSPath09G2B_DE, mSPath09G2B_DE2);
                } else
                    break;

                if (!getPrvMotor().hasNext(sPath09Aux))
                    break;
                else
                    getPrvMotor().moveNext(sPath09Aux);
            }

            return bOK;
        } catch (Exception e) {
            // Same handling as page 06, with error 999999 against page "09".
            RegError error = new RegError();
            error.setIdError("999999");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("09", error);
            FuncionesUtiles.muestraError(e);
            return false;
        }
    }

    /**
     * An absent date (null, empty or "00000000") is never an error. Otherwise the year taken from
     * the last four characters must lie between Constantes.getAnyomenor() and
     * Constantes.getEjercicio(), both inclusive, and the whole value must be a valid ddMMyyyy
     * date. A value ending in 2020 is checked against year 2020. Non-digit year characters make
     * Integer.valueOf throw to the caller.
     */
    private boolean errorFechaComun(String fecha) {

        String mAux = null;
        if (fecha != null)
            mAux = fecha.substring(0);
        if (mAux == null || mAux.length() == 0)
            mAux = "00000000";

        boolean errorEnFecha = false;
        mAux = FuncionesUtiles.rellena(mAux, '0', 4);
        if (mAux.equalsIgnoreCase("00000000")) errorEnFecha = false; //SI NO FECHA, NO ERROR...
        else
            errorEnFecha = Integer.valueOf(ultimosChrs(mAux, 4)).intValue() < Constantes.getAnyomenor() ||
                    Integer.valueOf(ultimosChrs(mAux, 4)).intValue() > Constantes.getEjercicio() ||
                    !Comprobaciones.esFecha(mAux, "ddMMyyyy");

        return errorEnFecha;

    }

    /**
     * A holder is an error only when getMiZQ1() is 1, the text is non-empty, and it differs from
     * the "menu.declarante" resource text, ignoring accents and case. With any other getMiZQ1()
     * value no holder error is ever raised.
     */
    private boolean errorContribuyente(String texto) {
        return getMiZQ1() == 1 && texto.length() > 0 && !FuncionesUtiles.cadenaSinTildes(texto).equalsIgnoreCase(FuncionesUtiles.cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante")));
    }

    /**
     * Validaciones especiales Pagina 10
     */
    protected boolean validaEspPag10(List<TipoDatosCampoValor> tiposDatos) {

        try {
            boolean mBOk = true;

            String sRegSeccion = "";
            String sPosicion = "";
            String p0 = "";


            // The three page 10 groups apply the same holder check, each with its own holder
            // field: G2D_AT, G2D_BT and G2D_CT.
            String sPathg10 = "G2GPIMPGANANT/DATO";

            //Partida del titular en este bloque
            p0 = "G2D_AT";
            getPrvMotor().moveNext(sPathg10);
            while (getPrvMotor().getPosicion(sPathg10) > 0) {
                //Obtenemos el número de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg10), 3) + ")";
                //Comprobamos el titular...
                sRegSeccion = getPrvMotor().obtenerPartidaString(p0).trim();
                if (errorContribuyente(sRegSeccion)) {
                    mBOk &= addError(p0 + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg10))
                    break;
                else
                    getPrvMotor().moveNext(sPathg10);
            }

            sPathg10 = "G2GPIMPPERANT/DATO";
            p0 = "G2D_BT";
            getPrvMotor().moveNext(sPathg10);
            while (getPrvMotor().getPosicion(sPathg10) > 0) {
                //Obtenemos el número de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg10), 3) + ")";
                //Comprobamos el titular...
                sRegSeccion = getPrvMotor().obtenerPartidaString(p0).trim();
                if (errorContribuyente(sRegSeccion)) {
                    mBOk &= addError(p0 + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg10))
                    break;
                else
                    getPrvMotor().moveNext(sPathg10);
            }

            sPathg10 = "G2GPIMPGAN/DATO";
            p0 = "G2D_CT";
            getPrvMotor().moveNext(sPathg10);
            while (getPrvMotor().getPosicion(sPathg10) > 0) {
                //Obtenemos el número de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg10), 3) + ")";
                //Comprobamos el titular...
                sRegSeccion = getPrvMotor().obtenerPartidaString(p0).trim();
                if (errorContribuyente(sRegSeccion)) {
                    mBOk &= addError(p0 + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg10))
                    break;
                else
                    getPrvMotor().moveNext(sPathg10);
            }


            return mBOk;
        } catch (Exception e) {
            // Same handling as page 06, with error AAAAAA against page "10".
            RegError error = new RegError();
            error.setIdError("AAAAAA");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("10", error);
            FuncionesUtiles.muestraError(e);
            return false;
        }
    }


}
