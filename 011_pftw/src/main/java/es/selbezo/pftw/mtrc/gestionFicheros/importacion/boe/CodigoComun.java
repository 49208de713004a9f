/*
 * Reads an in-memory file as a series of records for import, using table definitions from the BOE
 * translation manager to find how long each record is. abrirFichero hands the bytes to the
 * intermediate-file manager and keeps them so posicionarseInicio can reopen them. Each read call
 * then pulls bytes one at a time from that reader. While it reads, it asks
 * identificameTablaDeCadena which table the text so far belongs to, and sacarLongitud how long
 * that table's records are. A read stops at that length, at a CR in non-strict mode, or at the end
 * of the data. Read state (open flag, EOF, previous byte, break flag and the two line counters)
 * lives in fields shared across calls, so reads must run in order between abrirFichero and
 * cerrarFichero on one instance.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.Comun;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.utilidades.IFicherosIntermedios;
import es.selbezo.pftw.mtrc.api.utilidades.IFileReaderBytes;
import es.selbezo.pftw.mtrc.imp.utilidades.StringAEAT;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class CodigoComun extends Comun implements IAop, ICodigoComun
{

    private static final long serialVersionUID = 1;
    protected boolean isHuboSaltoDeLinea()
    {
        return huboSaltoDeLinea;
    }

    protected void setHuboSaltoDeLinea(boolean huboSaltoDeLinea)
    {
        this.huboSaltoDeLinea = huboSaltoDeLinea;
    }
    /**
     * Set by a non-strict read when it counts a line break; the next read uses it to advance linea
     * by one, so several breaks met during one read add only one.
     */
    private boolean huboSaltoDeLinea;

    /**
     * Fetched anew from the file manager on each call; opening, closing and deleting the temporary
     * copy all go through it.
     */
    public IFicherosIntermedios getgestorFicherosIntermediosDatos()
    {
        return getGestorFichero().getGestorFichIntermediosDatos();
    }

    public void abrirFichero(byte[] bytesDelFichero) throws ExceptionMotor
    {
        try
        {
            // arrSecuencia and the manager's error list are cleared before the open check, so a
            // refused second open still empties them.
            getArrSecuencia().clear();
            getGestorFichero().errClear();
            if (isFicheroAbierto())
            {
                throw new ExceptionMotor("Ya existe un fichero abierto cierrelo primero");
            }

            setAnteriorLecturaConDatosPrincipal(false);

            // A null reader from the manager becomes an exception and leaves ficheroAbierto false.
            setfR(getgestorFicherosIntermediosDatos().abrirFichero(bytesDelFichero));
            if (getfR() == null)
            {
                throw new ExceptionMotor("Imposible crear fichero temporal...");
            }
            setFicheroAbierto(true);
            // Incializamos las lineas
            if (isLecturaDeLineasEstricta())
            {
                // Strict reads never set huboSaltoDeLinea themselves, so in strict mode linea
                // stays at this start value unless lineaSiguienteAdicional reads in non-strict
                // mode.
                setLinea(0);
            } else
            {
                setLinea(1);
            }
            setLineaReal(1);

            setEof(false);
            setHuboSaltoDeLinea(false);
            // The bytes are kept so posicionarseInicio can reopen the same data.
            setFicheroActual(bytesDelFichero);
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    public void cerrarFichero() throws ExceptionMotor
    {
        try
        {
            // Requires an open file; both counters go to 0 and EOF is cleared, but ficheroActual
            // is kept for a later rewind.
            if (!isFicheroAbierto())
            {
                throw new ExceptionMotor("No hay ningun fichero abierto");
            }
            getgestorFicherosIntermediosDatos().cerrarFichero();
            setFicheroAbierto(false);
            setLinea(0);
            setLineaReal(0);
            setEof(false);
            setAnteriorLecturaConDatosPrincipal(false);
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

    }

    public String getLineaSinSaltos()
    {
        // lineaReal rises only on the first counted break after a data record, so blank lines do
        // not add to it.
        return String.valueOf(getLineaReal());
    }

    public String getLineaFichero()
    {
        // linea advances at the start of the read after one that counted a break, so blank lines
        // are included.
        return String.valueOf(getLinea());
    }

    public void posicionarseInicio() throws ExceptionMotor
    {
        try
        {
            if (!isFicheroAbierto())
            {
                throw new ExceptionMotor("No hay ningun fichero abierto");
            }
            // Closing and reopening with the stored bytes puts the counters, EOF and the
            // prior-data flag back to their opening values.
            cerrarFichero();
            abrirFichero(getFicheroActual());
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }


    }

    public String comunlineaSiguienteSinCrLF(boolean conEventos) throws ExceptionMotor
    {
        // Picks up a break counted by an earlier non-strict read; this strict path never sets the
        // flag.
        if (isHuboSaltoDeLinea())
        {
            setLinea(getLinea() + 1);
            setHuboSaltoDeLinea(false);
        }
        StringAEAT cadena = new StringAEAT();
        // Integer.MAX_VALUE means the length is not known yet; while it stays so, identification
        // is retried after every byte.
        int longitudDelRegistro = Integer.MAX_VALUE;
        ITipoDatosIdentificarTabla identificaTabla = null;
        int aux = -1;
        // Lectura por longitud de registro: los saltos de linea se tratan como datos
        try
        {
            boolean tmpEof = false;

            tmpEof = isEof();

            if (!isFicheroAbierto())
            {
                throw new ExceptionMotor("No hay ningun fichero abierto");
            }
            // Comprobamos si estamos al final
            if (tmpEof)
            {
                // Once EOF has been seen, later calls return null without touching the reader.
                return null;
            }

            boolean esDelTamanioDelRegistro;
            do
            {
                if (tmpEof)
                {
                    return null;
                }
                //Controlamos que lleguemos al final
                int c = getfR().read();
                if (c == -1)
                {
                    tmpEof = true;
                    setEof(true);
                    // A record cut short by end of data is returned as is, but it does not add to
                    // tiposDeRegistroDelFichero and is not marked as data for lineaReal.
                    setAnteriorLecturaConDatosPrincipal(false);
                    // SI el tamano de la cadena es 0
                    if (cadena.length() == 0)
                    {
                        return null;
                    } else
                    {
                        if (conEventos)
                        {
                            getGestorFichero().fireProgressEvent();
                        }
                        return cadena.toString();
                    }
                }
                //SI no hemos llegado al final colocamos el caracter
                //Si el caracter es negativo lo pasamos a positivo y rellenamos la cadena
                if (c < 0)
                {
                    // For example, a read of -23 is stored as char 233.
                    cadena.append((char) (256 + c));
                } else
                {
                    cadena.append((char) c);
                }
                //CONTROLAMOS EL SALTO DE LINEA
                if (getAnteriorCaracterLeido() == -99)
                {
                    // -99 marks a just-finished record; the byte after it is stored as -1 instead
                    // of its value, so it cannot pair as a break with the last byte of that
                    // record.
                    setAnteriorCaracterLeido(-1);
                } else
                {

                    setAnteriorCaracterLeido(c);
                }
                esDelTamanioDelRegistro = false;
                if (longitudDelRegistro == Integer.MAX_VALUE)
                {
                    // A table is only tried once the text is at least as long as its raw pattern
                    // string, so short texts return null here and the next byte retries.
                    identificaTabla = identificameTablaDeCadena(cadena.toString());
                    if (identificaTabla != null)
                    {
                        // LONGITUD may be a number or a marker text; a result of -1 keeps the
                        // length unknown.
                        aux = sacarLongitud(cadena.toString(), getGestorBOE().getTablas().get(identificaTabla.getIndice()).getPropiedadesTabla().get("LONGITUD"));
                        if (aux > -1)
                        {
                            // A length of 0 is adopted and stops the retries, yet it never meets
                            // the test below, so the record then runs to the end of the data.
                            longitudDelRegistro = aux;
                        }
                    }
                }

                // For example, with LONGITUD 120 the loop exits right after the 120th byte.
                esDelTamanioDelRegistro = longitudDelRegistro > 0 && longitudDelRegistro == cadena.length();

            } while (!(esDelTamanioDelRegistro));

            // Marks the record end so the next byte is not paired with this record's last byte.
            setAnteriorCaracterLeido(-99);

            if (cadena.length() == 0)
            {
                return getSaltoDeLinea();
            } else
            {

                if (getTiposDeRegistroDelFichero() != null)
                {
                    // Only complete records add their first character, and only while a list is
                    // installed.
                    getTiposDeRegistroDelFichero().add(cadena.substring(0, 1));
                }
                if (conEventos)
                {
                    getGestorFichero().fireProgressEvent();
                }
                // Tells the next counted break that data was just returned, so it raises
                // lineaReal.
                setAnteriorLecturaConDatosPrincipal(true);
                return cadena.toString();
            }
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        } finally
        {
            try
            {
                // StringAEAT is closed on every exit, early returns included; a failure to close
                // is ignored.
                cadena.close();
            } catch (IOException ioex)
            {
            }
            cadena = null;
        }

    }

    /**
     * In non-strict mode a record ends at a CR or at the identified length, CR, LF and byte 26 are
     * dropped from the text, and line breaks are counted.
     */
    public String comunlineaSiguiente(boolean conEventos) throws ExceptionMotor
    {
        if (isLecturaDeLineasEstricta())
        {
            return comunlineaSiguienteSinCrLF(conEventos);
        } // Si has solicitado lectura estricta use comunlineaSiguienteSinCrLf()
        else
        {
            if (isHuboSaltoDeLinea())
            {
                setLinea(getLinea() + 1);
                setHuboSaltoDeLinea(false);
            }
            StringAEAT cadena = new StringAEAT();
            int longitudDelRegistro = Integer.MAX_VALUE;
            ITipoDatosIdentificarTabla identificaTabla = null;
            int aux = -1;

            try
            {
                boolean tmpEof = false;

                tmpEof = isEof();

                if (!isFicheroAbierto())
                {
                    throw new ExceptionMotor("No hay ningun fichero abierto");
                }
                // Comprobamos si estamos al final
                if (tmpEof)
                {
                    return null;
                }

                while (!tmpEof)
                {
                    //Controlamos que lleguemos al final
                    int c = getfR().read();
                    if (c == -1)
                    {
                        tmpEof = true;
                        setEof(true);
                        setAnteriorLecturaConDatosPrincipal(false);
                        // SI el tamano de la cadena es 0
                        if (cadena.length() == 0)
                        {
                            return null;
                        } else
                        {
                            if (conEventos)
                            {
                                getGestorFichero().fireProgressEvent();
                            }
                            return cadena.toString();
                        }
                    }
                    //SI no hemos llegado al final colocamos el caracter, salvo los de control (26, LF, CR)
                    if (c != 26 && c != 10 && c != 13)
                    {
                        //Si el caracter es negativo lo pasamos a positivo y rellenamos la cadena
                        if (c < 0)
                        {
                            cadena.append((char) (256 + c));
                        } else
                        {
                            cadena.append((char) c);
                        }
                    }
                    // A lone LF does not end a record; it is dropped and only counted as a break,
                    // so LF-only data keeps joining lines until a CR or the record length is
                    // reached.
                    if (c == 13 || c == 10)
                    {
                        // With LF then CR inside one record, the LF counts and the CR, seeing 10
                        // as the previous byte, does not; -99 then keeps the following byte from
                        // pairing.
                        boolean contarLinea = true;
                        // CR seguido de LF (o LF seguido de CR) cuenta como un solo salto
                        if (c == 13 && getAnteriorCaracterLeido() == 10)
                        {
                            contarLinea = false;
                            setAnteriorCaracterLeido(-99);
                        }
                        if (c == 10 && getAnteriorCaracterLeido() == 13)
                        {
                            contarLinea = false;
                            setAnteriorCaracterLeido(-99);
                        }
                        if (contarLinea)
                        {
                            setHuboSaltoDeLinea(true);
                            // Only the first counted break after a data record raises lineaReal,
                            // so a run of blank lines adds at most one.
                            if (isAnteriorLecturaConDatosPrincipal())
                            {
                                setLineaReal(getLineaReal() + 1);
                                setAnteriorLecturaConDatosPrincipal(false);
                            }
                        }
                    }
                    //CONTROLAMOS EL SALTO DE LINEA
                    if (getAnteriorCaracterLeido() == -99)
                    {
                        setAnteriorCaracterLeido(-1);
                    } else
                    {

                        setAnteriorCaracterLeido(c);
                    }
                    boolean esDelTamanioDelRegistro = false;
                    if (longitudDelRegistro == Integer.MAX_VALUE)
                    {
                        identificaTabla = identificameTablaDeCadena(cadena.toString());
                        if (identificaTabla != null)
                        {
                            aux = sacarLongitud(cadena.toString(), getGestorBOE().getTablas().get(identificaTabla.getIndice()).getPropiedadesTabla().get("LONGITUD"));
                            if (aux > -1)
                            {
                                longitudDelRegistro = aux;
                            }
                        }
                    }

                    // Break bytes are not in cadena, so with LONGITUD 10 the data ABCDE, LF, FGHIJ
                    // ends as ABCDEFGHIJ after the tenth kept byte.
                    esDelTamanioDelRegistro = longitudDelRegistro > 0 && longitudDelRegistro == cadena.length();

                    // A CR ends the record even before the length is reached; an empty text, as on
                    // a blank line, yields the SALTO_DE_LINEA sentinel so callers can tell it from
                    // the null of end of data.
                    if (c == 13 || esDelTamanioDelRegistro)
                    {
                        setAnteriorCaracterLeido(-99);
                        if (cadena.length() == 0)
                        {
                            return getSaltoDeLinea();
                        } else
                        {
                            if (getTiposDeRegistroDelFichero() != null)
                            {
                                getTiposDeRegistroDelFichero().add(cadena.substring(0, 1));
                            }
                            if (conEventos)
                            {
                                getGestorFichero().fireProgressEvent();
                            }
                            setAnteriorLecturaConDatosPrincipal(true);
                            return cadena.toString();
                        }
                    }
                }
                return null;

            } catch (ExceptionMotor ex)
            {
                throw ex;
            } catch (Exception ex)
            {
                throw new ExceptionMotor(ex);
            } finally
            {
                try
                {
                    cadena.close();
                } catch (IOException ioex)
                {
                }
                cadena = null;
            }
        }
    }

    public String lineaSiguiente() throws ExceptionMotor
    {
        // Main read entry with progress events; what makes a record depends on
        // lecturaDeLineasEstricta.
        return lineaSiguiente(true);
    }

    /**
     * Joins records until one of them contains the marker, compared without case, and returns the
     * joined text including that record. The marker is sought in each record alone, never across
     * two. It returns null for a null marker or when data ends first, and a blank line adds the
     * sentinel text to the result.
     */
    public String extraeCadenaDeLongitud(Object propiedadLongitud) throws ExceptionMotor
    {
        try
        {
            if (propiedadLongitud == null)
            {
                return null;
            }

            String cadAux = "";
            String cadena = "";
            do
            {
                cadAux = lineaSiguiente();
                if (cadAux == null)
                {
                    return null;
                }
                cadena += cadAux;
            } while (!cadAux.toUpperCase().contains(propiedadLongitud.toString().toUpperCase()));

            return cadena;
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception e)
        {
            throw new ExceptionMotor(e);
        }
    }

    public String lineaSiguiente(boolean conEventos) throws ExceptionMotor
    {
        return comunlineaSiguiente(conEventos);
    }

    public String lineaSiguienteAdicional() throws ExceptionMotor
    {
        // Forces one non-strict read without events; the finally block restores the caller's mode
        // even if the read fails.
        boolean flagLecturaDeLineasEstricta = isLecturaDeLineasEstricta();
        try
        {
            setLecturaDeLineasEstricta(false);
            return comunlineaSiguiente(false);
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        } finally
        {
            setLecturaDeLineasEstricta(flagLecturaDeLineasEstricta);
        }
    }

    public String consumeDeCadena(String cadena, int posiciones) throws ExceptionMotor
    {
        try
        {
            // For example, ("ABCD", 2) gives "CD"; a null text or a position outside 0..length is
            // wrapped in ExceptionMotor.
            return cadena.substring(posiciones);
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

    }

    public boolean getSuperoNumeroMaximoErrores()
    {
        return isSuperoNumeroMaximoErrores();

    }

    public List<IRegError> getListaErrores() throws ExceptionMotor
    {
        try
        {
            // This is the manager's list, which abrirFichero clears each time it runs.
            return getGestorFichero().getListaErrores();
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    public List<IRegError> getListaWarning() throws ExceptionMotor
    {
        try
        {
            return getGestorFichero().getListaWarning();
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    public boolean eliminaFicherosTemporales() throws ExceptionMotor
    {
        // Returns whatever the manager reports for removing the intermediate copy.
        return getgestorFicherosIntermediosDatos().eliminarFicheroVirtual();
    }

    public List<String> getTipoRegistros(byte[] bytesFichero) throws ExceptionMotor
    {
        try
        {

            List<String> registros = new ArrayList<String>();
            // Needs no file open: it opens the bytes, reads every record without events, closes,
            // then reports the count in one progress event.
            if (isFicheroAbierto())
            {
                throw new ExceptionMotor("Ya existe un fichero abierto, cierrelo primero");
            }
            abrirFichero(bytesFichero);
            int con = 0;
            while (lineaSiguiente(false) != null)
            {
                con++;
            }

            cerrarFichero();
            getGestorFichero().fireProgressEvent(0, con);
            return registros;
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    public List<String> getCabeceraRegistros(byte[] bytesFichero) throws ExceptionMotor
    {
        try
        {
            // A fresh list is installed, and the full pass in getNumRegistros fills it with each
            // complete record's first character; for example, records 1ABC and 2XYZ give [1, 2].
            // Blank-line sentinels and a final record cut short add nothing. The list stays
            // installed afterward, so later reads keep appending to it.
            setTiposDeRegistroDelFichero(new ArrayList<String>());

            getNumRegistros(bytesFichero);

            return getTiposDeRegistroDelFichero();
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }
    }

    public int getNumRegistros(byte[] bytesFichero) throws ExceptionMotor
    {
        try
        {
            // Counts every non-null read, whether a data record, a blank-line sentinel or a short
            // last record, then fires one progress event with 0 and that count.
            if (isFicheroAbierto())
            {
                throw new ExceptionMotor("Ya existe un fichero abierto, cierrelo primero");
            }
            abrirFichero(bytesFichero);
            int con = 0;
            while (lineaSiguiente(false) != null)
            {
                con++;
            }

            cerrarFichero();
            getGestorFichero().fireProgressEvent(0, con);
            return con;
        } catch (ExceptionMotor ex)
        {
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

    }

    public ITipoDatosIdentificarTabla identificameTablaDeCadena(String cadenaAIdentificar) throws ExceptionMotor
    {

        try
        {
            // Tables are tried in list order and the first match wins; the result carries the
            // table index and a count of characters to consume.
            List<ITipoDatosTabla> listaTablas = getGestorBOE().getTablas();
            String cadTmp = "";
            String[] cadPosiciones = null;
            String[] cadExpresion = null;
            boolean encontrado = false;
            int consumirCaracteres = 0;
            int pos = 0;
            int pos2 = 0;
            for (int i = 0; i < listaTablas.size(); i++)
            {
                if (listaTablas.get(i).getPropiedadesTabla().containsKey("CONSTANTE"))
                {
                    // CONSTANTE is used as translated, while VARIABLE is translated and then
                    // resolved through the session operations, so its pattern comes from
                    // obtenerPartidaString.
                    cadTmp = getGestorBOE().traduceCadena(listaTablas.get(i).getPropiedadesTabla().get("CONSTANTE").toString());
                } else if (listaTablas.get(i).getPropiedadesTabla().containsKey("VARIABLE"))
                {

                    cadTmp = getSesion().getOperaciones().obtenerPartidaString(getGestorBOE().traduceCadena(listaTablas.get(i).getPropiedadesTabla().get("VARIABLE").toString()));
                }
                encontrado = false;
                // The raw pattern, separators included, must be non-empty and no longer than the
                // text; since readers call this after each byte, a pattern like 5:2:X is only
                // tried once five bytes are read.
                if (cadTmp.length() > 0 && cadTmp.length() <= cadenaAIdentificar.length())
                {

                    // Every segment split on ";" must match; the first failing one ends the check
                    // for this table.
                    cadPosiciones = cadTmp.split(";");
                    for (int j = 0; j < cadPosiciones.length; j++)
                    {
                        cadExpresion = cadPosiciones[j].split(":");
                        switch (cadExpresion.length)
                        {
                            case 1: //El formato es CADENA
                                // A bare text is matched at offset 0 and its length is the consume
                                // count, with 1 as the floor; for example, AB gives 2.
                                pos = 0;
                                cadTmp = cadExpresion[0];
                                consumirCaracteres = 1;
                                if (cadTmp.length() > 1)
                                {
                                    consumirCaracteres = cadTmp.length();
                                }
                                break;
                            case 2://El formato es POSICION:CADENA

                                // Position and text, with nothing to consume.
                                pos = Integer.valueOf(cadExpresion[0]);
                                cadTmp = cadExpresion[1];
                                consumirCaracteres = 0;
                                break;
                            case 3://El formato es POSICION:REPETICIONES:CADENA
                                // For example, 3:2:X builds XX and tests it at offset 3.
                                pos = Integer.valueOf(cadExpresion[0]);
                                pos2 = Integer.valueOf(cadExpresion[1]);
                                cadTmp = "";

                                if (pos2 < 1)
                                {
                                    throw new ExceptionMotor("Cadena constante no valida : " + cadenaAIdentificar);
                                }
                                while (pos2 > 0)
                                {
                                    cadTmp = cadTmp + cadExpresion[2];
                                    pos2--;
                                }

                                consumirCaracteres = 0;
                                break;
                            default:
                                throw new ExceptionMotor("Parametros en propiedad Constante incorrectos!!");

                        }

                        // A position past the end of the text doesn't match yet. A bad number in a
                        // segment is wrapped with the text.
                        if (pos <= cadenaAIdentificar.length() && cadenaAIdentificar.substring(pos).startsWith(cadTmp))
                        {
                            encontrado = true;
                        } else
                        {
                            encontrado = false;
                            break;
                        }
                    }
                }
                if (encontrado)
                {
                    ITipoDatosIdentificarTabla ret = new TipoDatosIdentificarTabla();
                    ret.setIndice(i);
                    // The consume count comes from the last segment checked, so 5:X;AB gives 2
                    // while AB;5:X gives 0.
                    ret.setPosicionesAConsumir(consumirCaracteres);
                    return ret;
                }

            }
            return null;
        } catch (ExceptionMotor ex)
        {
            // Both paths tag the error with the text being identified; a non-numeric or negative
            // position ends up in the second path.
            ex.setInformacionExtra(ex.getInformacionExtra() + " Cadena " + cadenaAIdentificar);
            throw ex;
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex, "Cadena " + cadenaAIdentificar);
        }



    }

    public IGestorTraduccionesBOE getGestorBoe()
    {
        return getGestorBOE();
    }

    public int sacarLongitud(String cadena, Object propiedadLongitud)
    {
        // A numeric property is the length itself, for example 250, and readers ignore any value
        // below 0. Otherwise the property is a marker, and the result is the index just past its
        // first case-insensitive match; for example, FIN in abcFIN gives 6, which ends the record
        // right after the marker. A null property, or a marker not yet present, gives -1.
        int ret = -1;
        try
        {
            if (propiedadLongitud == null)
            {
                return -1;
            }
            ret = Integer.valueOf(propiedadLongitud.toString());
        } catch (Exception e)
        {
            int pos = cadena.toUpperCase().indexOf(propiedadLongitud.toString().toUpperCase());
            if (pos == -1)
            {
                return -1;
            }
            if (pos != -1)
            {
                pos += propiedadLongitud.toString().length();
            }
            ret = pos;
        }
        return ret;
    }

    /**
     * @param anteriorLecturaConDatosPrincipal the anteriorLecturaConDatosPrincipal to set
     */
    public void setAnteriorLecturaConDatosPrincipal(boolean anteriorLecturaConDatosPrincipal)
    {
        this.anteriorLecturaConDatosPrincipal = anteriorLecturaConDatosPrincipal;
    }

    /**
     * @return the anteriorLecturaConDatosPrincipal
     */
    public boolean isAnteriorLecturaConDatosPrincipal()
    {
        return anteriorLecturaConDatosPrincipal;
    }
    /**
     * Set true when a data record is returned; the next counted break uses it to raise lineaReal
     * once and clears it.
     */
    private boolean anteriorLecturaConDatosPrincipal = false;
    /**
     * While non-null, each complete record read appends its first character here.
     */
    private List<String> tiposDeRegistroDelFichero = null;

    /**
     * @param tiposDeRegistroDelFichero the tiposDeRegistroDelFichero to set
     */
    public void setTiposDeRegistroDelFichero(List<String> tiposDeRegistroDelFichero)
    {
        this.tiposDeRegistroDelFichero = tiposDeRegistroDelFichero;
    }

    /**
     * @return the tiposDeRegistroDelFichero
     */
    public List<String> getTiposDeRegistroDelFichero()
    {
        return tiposDeRegistroDelFichero;
    }
    /**
     * Last byte read, kept across calls to pair CR with LF; -99 means a record or pair has just
     * closed, and -1 means there is nothing to pair with.
     */
    private int anteriorCaracterLeido = -1;

    /**
     * @param anteriorCaracterLeido the anteriorCaracterLeido to set
     */
    public void setAnteriorCaracterLeido(int anteriorCaracterLeido)
    {
        this.anteriorCaracterLeido = anteriorCaracterLeido;
    }

    /**
     * @return the anteriorCaracterLeido
     */
    public int getAnteriorCaracterLeido()
    {
        return anteriorCaracterLeido;
    }
    /**
     * Returned in place of an empty string for a blank line, so null stays reserved for end of
     * data.
     */
    private final static String SALTO_DE_LINEA = "~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~";

    /**
     * @return the SALTO_DE_LINEA
     */
    public String getSaltoDeLinea()
    {
        return SALTO_DE_LINEA;
    }
    private final static String LITERAL_ERR_FICHERO_NO_ABIERTO = "No hay ningun fichero abierto";
    /**
     * Java serialization skips this field, so a deserialized copy has a null reader even when
     * ficheroAbierto was saved as true.
     */
    private transient IFileReaderBytes fR = null; // NO LO DEJAMOS SERIALIZAR
    private boolean ficheroAbierto = false;
    private boolean eof = false;
    /**
     * Counts lines with blank ones included, while lineaReal counts only breaks that follow data.
     */
    private int linea = 0;
    private int lineaReal = 0;

    /**
     * @param fR the fR to set
     */
    public void setfR(IFileReaderBytes fR)
    {
        this.fR = fR;
    }

    /**
     * @return the fR
     */
    public IFileReaderBytes getfR()
    {
        return fR;
    }

    /**
     * @param ficheroAbierto the ficheroAbierto to set
     */
    public void setFicheroAbierto(boolean ficheroAbierto)
    {
        this.ficheroAbierto = ficheroAbierto;
    }

    /**
     * @return the ficheroAbierto
     */
    public boolean isFicheroAbierto()
    {
        return ficheroAbierto;
    }

    /**
     * @param eof the eof to set
     */
    public void setEof(boolean eof)
    {
        this.eof = eof;
    }

    /**
     * @return the eof
     */
    public boolean isEof()
    {
        return eof;
    }

    /**
     * @param linea the linea to set
     */
    public void setLinea(int linea)
    {
        this.linea = linea;
    }

    /**
     * @return the linea
     */
    public int getLinea()
    {
        return linea;
    }

    /**
     * @param lineaReal the lineaReal to set
     */
    public void setLineaReal(int lineaReal)
    {
        this.lineaReal = lineaReal;
    }

    /**
     * @return the lineaReal
     */
    public int getLineaReal()
    {
        return lineaReal;
    }

    /**
     * @param gestorBOE the gestorBOE to set
     */
    public void setGestorBOE(IGestorTraduccionesBOE gestorBOE)
    {
        // Stored through the parent's setGestor; getGestorBOE casts it back, so a gestor of
        // another type stored that way makes the cast fail.
        this.setGestor(gestorBOE);
    }

    /**
     * @return the gestorBOE
     */
    public IGestorTraduccionesBOE getGestorBOE()
    {
        return (IGestorTraduccionesBOE) getGestor();
    }
    /**
     * Skipped by serialization like fR; posicionarseInicio reopens from these bytes.
     */
    private transient byte[] ficheroActual = null;

    /**
     * @param ficheroActual the ficheroActual to set
     */
    public void setFicheroActual(byte[] ficheroActual)
    {
        this.ficheroActual = ficheroActual;
    }

    /**
     * @return the ficheroActual
     */
    public byte[] getFicheroActual()
    {
        return ficheroActual;
    }
    /**
     * Emptied by abrirFichero each time it is called.
     */
    private List<String> arrSecuencia = new ArrayList<String>();

    /**
     * @param arrSecuencia the arrSecuencia to set
     */
    public void setArrSecuencia(List<String> arrSecuencia)
    {
        this.arrSecuencia = arrSecuencia;
    }

    /**
     * @return the arrSecuencia
     */
    public List<String> getArrSecuencia()
    {
        return arrSecuencia;
    }
    private List<String> warning = null;

    /**
     * @param warning the warning to set
     */
    public void setWarning(List<String> warning)
    {
        this.warning = warning;
    }

    /**
     * @return the warning
     */
    public List<String> getWarning()
    {
        return warning;
    }
    /**
     * True reads by record length only, keeping CR and LF as data; false also ends records at a CR
     * and drops break bytes.
     */
    private boolean lecturaDeLineasEstricta = false;

    /**
     * @param lecturaDeLineasEstricta the lecturaDeLineasEstricta to set
     */
    public void setLecturaDeLineasEstricta(boolean lecturaDeLineasEstricta)
    {
        this.lecturaDeLineasEstricta = lecturaDeLineasEstricta;
    }

    /**
     * @return the lecturaDeLineasEstricta
     */
    public boolean isLecturaDeLineasEstricta()
    {
        return lecturaDeLineasEstricta;
    }
    private boolean permitirTransformaciones = true;

    /**
     * @return the permitirTransformaciones
     */
    public boolean isPermitirTransformaciones()
    {
        return permitirTransformaciones;
    }

    /**
     * @param permitirTransformaciones the permitirTransformaciones to set
     */
    public void setPermitirTransformaciones(boolean permitirTransformaciones)
    {
        this.permitirTransformaciones = permitirTransformaciones;
    }

    public ITipoDatoRetornoMetodo getTransformacionSegunTipoDatoRecursivo(String tipoDato) throws ExceptionMotor
    {
        try
        {
            // Matches the code without case: An and A get the three-step list, Nif gets
            // AJUSTARNIF, and any other code gets an empty string; a null code is wrapped in
            // ExceptionMotor.
            if (tipoDato.equalsIgnoreCase("An"))
            {
                return new TipoDatoRetornoMetodo("MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE");
            } else if (tipoDato.equalsIgnoreCase("An"))
            {
                return new TipoDatoRetornoMetodo("MAYUSCULAS");
            } else if (tipoDato.equalsIgnoreCase("A"))
            {
                return new TipoDatoRetornoMetodo("MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE");
            } else if (tipoDato.equalsIgnoreCase("Nif"))
            {
                return new TipoDatoRetornoMetodo("AJUSTARNIF");
            } else
            {
                return new TipoDatoRetornoMetodo("");
            }
        } catch (Exception ex)
        {
            throw new ExceptionMotor(ex);
        }

    }
}
