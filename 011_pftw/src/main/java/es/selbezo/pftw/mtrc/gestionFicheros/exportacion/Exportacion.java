package es.selbezo.pftw.mtrc.gestionFicheros.exportacion;

import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * Clase padre de todas las exportaciones, contiene las propiedades comunes.
 *
 */

public abstract class Exportacion implements IExportacion, Serializable {
    private static final long serialVersionUID = 1L;
    // Para multiplicar 1000
    protected static final int CTE_MIL = 1000;
    // Tamaño máximo de los volumenes, 0 el valor por defecto
    private long tamVolumenes = 0;
    // Posicion del sello, -1 sin sello
    private int posicionSello = -1;
    // caracter final por defecto
    private char caracterFinalSello = 'M';
    // Ruta del fichero exportado.
    private String rutaFichero = "";
    // Datos de la sesión, estos datos se pierden al serializar
    private transient ISesion sesion = null;
    // Gestor de ficheros
    private IGestorFicheros gestorFichero = null;
    // Se canceló el proceso ??
    private boolean fueCancelado = false;

    /**
     * liberar todos los recursos
     * @throws ExceptionMotor
     */
    @Override
    public void dispose() throws ExceptionMotor {
        // References are dropped so the session and file manager are no longer held by this
        // export.
        sesion = null;
        gestorFichero = null;
    }

    /**
     * Parámetros de inicialización: entre ellos debe venir la sesión.
     * @param parametros Object[]
     * @throws ExceptionMotor
     */
    @Override
    public void init(Object[] parametros) throws ExceptionMotor {
        try {
            // The session is picked from the parameters by type; if several are passed the last
            // one wins.
            for (Object object : parametros) {
                if (object instanceof ISesion) {
                    sesion = (ISesion)object;
                }
            }

            // Without a session no later operation can work, so init fails here rather than later.
            if (sesion == null) {
                throw new Exception("Falta pasar la sesion en el init!!!");
            }
            
            // obtenemos el gestor de ficheros.
            if (sesion != null && sesion.getModelo() != null) {
                // The file manager is taken from the session's model only when that model exists;
                // otherwise it stays null.
                gestorFichero = sesion.getModelo().getGestorFicheros();
            }

        } catch (ExceptionMotor ex) {
            // ExceptionMotor passes through unchanged; other exceptions are wrapped.
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Devuelve el nombre de un fichero temporal creado, del que da permiso de escribir.
     * @return String
     */
    @Override
    public String getFicheroTemporal() {
        try {
            // The temporary file is created only to reserve a name; just its absolute path is
            // kept.
            File f = FuncionesUtiles.getFuncionesUtiles().creaArchivoTemporal("EXPT", ".Tmp");
            String nombreFichero = f.getAbsolutePath();
            f = null;
            // An empty string is returned both when the file is not writable and when creation
            // fails, so callers must check for "".
            if (FuncionesUtiles.getFuncionesUtiles().ficheroEscribible(nombreFichero)) {
                return nombreFichero;
            } else {
                return "";
            }
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Asigna la posición del sello, -1 saldrá sin sello.
     * @param posSello Local de la posición del sello
     * @return True si se asigno el local sin error.
     */
    @Override
    public boolean setPosicionSello(int posSello) {
        // Any value is accepted and true is always returned; -1 means no seal.
        posicionSello = posSello;
        return true;
    }

    /**
     * Obtiene la posición del sello
     * @return Local de la posición, -1 sin sello.
     */
    @Override
    public int getPosicionSello() {
        return posicionSello;
    }

    /**
     * Asigna el caracter que contendrá en la última posición de la linea, solo se utilizara
     * si previamente se ha asignado una posición de sello vaĺida != -1
     * @param chr Caracter Final
     * @return True caracter asignado correctamente.
     */
    @Override
    public boolean setCaracterFinalSello(char chr) {
        // The character is stored even when there is no seal position; it is only used when the
        // position is not -1.
        caracterFinalSello = chr;
        return true;
    }

    /**
     * Obtiene el valor del caracter final por defecto.
     * @return Carcater final.
     */
    @Override
    public char getCaracterFinalSello() {
        return caracterFinalSello;
    }

    /**
     * Asigna el tamaño de los volumenes por defecto 0.
     * @param tamVol Tamaño del volumen 0 por defecto no genera volumenes.
     * @return True si asigna correctamente.
     */
    @Override
    public boolean setTamVolumenes(long tamVol) {
        // The size is kept internally multiplied by 1000 and divided back in the getter, so
        // setTamVolumenes(5) stores 5000 and getTamVolumenes() returns 5; 0 means no volumes.
        tamVolumenes = tamVol * CTE_MIL;
        return true;
    }

    /**
     * Obtiene el tamaño de los volumenes
     * @return Tamaño de los volumenes.
     */
    @Override
    public long getTamVolumenes() {
        return tamVolumenes / CTE_MIL;
    }

    /**
     * Implementacion de la exportación. Todas las clases que hereden deberán implementar este método.
     * 
     * @param listaRegistrosExportar Lista de los registros a exportar.
     * @return Tipo de datos que devuelve el gestor de fichero
     * @throws ExceptionMotor
     */
    @Override
    public abstract ITipoDatosFicherosResultado exporta(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor;

    /**
     * Calcula el numero de pasos teoricos que se dan para poder contar los
     * pasos que da cuando realiza los volcados.
     * 
     * @param arbolMotor Nodo hijo del arbol de datos
     * @param nombreTabla Nombre de la tabla
     * @return Número de pasos necesarios para esa tabla
     */
    @Override
    public int calculaPasosTabla(INodoArbol arbolMotor, String nombreTabla) {
        try {
            // Vemos que nodo es
            int ret = 0;
            INodoArbol n = arbolMotor.buscaHijo(nombreTabla);
            if (n.numeroHijos() == 0) {
                // A table whose node has no children costs one step per record, so the record
                // count is returned directly without moving the cursor.
                return (int)getSesion().getOperaciones().recordCount(nombreTabla);
            }

            // Guardamos que posicion tenemos
            long pos = getSesion().getOperaciones().obtenerClaveActiva(nombreTabla);
            long actual = getSesion().getOperaciones().moveFirst(nombreTabla);
            long anterior = 0;
            long rc = getSesion().getOperaciones().recordCount(nombreTabla);

            // Walks every row of the table once; the loop ends when the cursor stops advancing
            // (moveNext returns the same key) or when the key reaches the record count, so one
            // step is counted per row plus the steps of its children.
            while (anterior != actual) {
                // Añade el paso que se da, generar una fila
                ret++;
                // Hijos pueden ser muchos
                for (int j = 0; j < n.numeroHijos(); j++) {
                    // Recursion follows the data tree: each row adds the steps of all its child
                    // tables, counted against the child's current rows.
                    ret += calculaPasosTabla(arbolMotor, n.getHijo(j).getNombreNodo());
                }
                anterior = actual;
                if (actual == rc) break;
                actual = getSesion().getOperaciones().moveNext(nombreTabla);
            }
            // Volvemos a nuestra posicion
            getSesion().getOperaciones().move(nombreTabla, pos);
            return ret;
        } catch (Exception ex) {
            // On any failure the error is shown and 0 steps are returned instead of throwing; if
            // it fails mid-walk the saved position is not restored.
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            return 0;
        }
    }

    /**
     * Devuelve el número de pasos teoricos que se dan para generar todo el 
     * arbol de exportación. 
     * @param listaRegistrosExportar List<ITipoDatosAExportar> Listado que se solicito exportar
     * @return Número de pasos
     * @throws ExceptionMotor
     */
    @Override
    public int calcularPasosExportacion(List<ITipoDatosAExportar> listaRegistrosExportar) throws ExceptionMotor {
        try {
            int ret = 0;
            long pos = 0, posIni = 0;
            INodoArbol arbolMotor = getSesion().getOperaciones().getArbolDatos();

            // Congelamos el motor
            // SE CONGELA SOLO LA POSICION
            getSesion().freezeSesionSoloPosicion();
            // Por cada linea de exportación
            for (int i = 0; i < listaRegistrosExportar.size(); i++) {
                // a este hijo cogemos la posicion actual y nos movemos a la posicion que vamos a ver trás el filtro
                pos = getSesion().getOperaciones().obtenerClaveActiva(listaRegistrosExportar.get(i).getTabla());
                // The id is 1-based while the move offset is 0-based, so an id of 1 gives offset
                // 0; an id of 0 or less gives -1 and the current position is kept.
                posIni = listaRegistrosExportar.get(i).getId() - 1;
                if (posIni > -1) {
                    // Vamos al primer registro cuando tenemos desplazamiento.
                    getSesion().getOperaciones().moveFirst(listaRegistrosExportar.get(i).getTabla());

                    // If the requested row cannot be reached the whole count is reset to 0 and the
                    // loop stops, so any later export lines are not counted.
                    if (getSesion().getOperaciones().move(listaRegistrosExportar.get(i).getTabla(), posIni) == -1) {
                        ret = 0;
                        // Si no se puede desplazar, se vuelve a la posición guardada.
                        getSesion().getOperaciones().move(listaRegistrosExportar.get(i).getTabla(), pos);
                        break;
                    }
                }
                // One step for the exported row itself, before adding the steps of its child
                // tables.
                ret++;
                // Buscamos este nodo
                INodoArbol n = arbolMotor.buscaHijo(listaRegistrosExportar.get(i).getTabla());
                // Hijos pueden ser muchos
                for (int j = 0; j < n.numeroHijos(); j++) {
                    ret += calculaPasosTabla(arbolMotor, n.getHijo(j).getNombreNodo());
                }
                // Volvemos a nuestra posición
                getSesion().getOperaciones().move(listaRegistrosExportar.get(i).getTabla(), pos);
            }
            // Descongelamos el motor
            getSesion().unfreeze();

            return ret;

        } catch (Exception ex) {
            // Nos aseguramos de no dejar el motor congelado
            if (getSesion().isFreezed()) getSesion().unfreeze();
            // ExceptionMotor is rethrown as is; any other exception is wrapped so callers only see
            // ExceptionMotor.
            if (ex instanceof ExceptionMotor)
                throw (ExceptionMotor)ex;
            else
                throw new ExceptionMotor(ex);
        }
    }

    /**
     * Asigna la ruta del último fichero exportado.
     * @param rutaFichero Ruta del fichero
     */
    @Override
    public void setRutaFichero(String rutaFichero) {
        this.rutaFichero = rutaFichero;
    }

    /**
     * Obtiene la ruta del último fichero exportado.
     * @return Ruta del fichero
     */
    @Override
    public String getRutaFichero() {
        return rutaFichero;
    }

    /**
     * Asigna el gestor de ficheros.
     * 
     * @param gestorFichero IGestorFicheros
     */
    @Override
    public void setGestorFichero(IGestorFicheros gestorFichero) {
        this.gestorFichero = gestorFichero;
    }

    /**
     * Obtiene el gestor de ficheros.
     * 
     * @return IGestorFicheros
     */
    @Override
    public IGestorFicheros getGestorFichero() {
        return gestorFichero;
    }

    /**
     * Asigna el estado si durante la exportación se cancelo el proceso o no.
     * 
     * @param fueCancelado boolean
     */
    @Override
    public void setFueCancelado(boolean fueCancelado) {
        this.fueCancelado = fueCancelado;
    }

    /**
     * Obtiene el estado si durante la exportación se cancelo el proceso o no.
     * 
     * @return boolean
     */
    @Override
    public boolean isFueCancelado() {
        return fueCancelado;
    }
    
    
    /**
     * Obtiene el objeto sesión
     * @return ISesion
     */
    @Override
    public ISesion getSesion(){
       return sesion;
    }
    
    /**
     * Asigna una sesión con todos los atributos necesarios para realizar las operaciones
     * con la BBDD
     * 
     * @param sesion ISesion
     */    
    @Override
    public void setSesion(ISesion sesion) throws ExceptionMotor{
       this.sesion = sesion;
    }
    
}
