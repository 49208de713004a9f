package es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2;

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
 * Implementa la clase base de la cual heredan todos los tipos de exportación
 */
public abstract class Exportacion implements IExportacion, Serializable
{

	private static final long serialVersionUID = 1L;
	
	protected static final int CTE_MIL = 1000;
	
	private long tamVolumenes = 0;
	private int posicionSello = -1;
	private char caracterFinalSello = 'M';
	private String rutaFichero = "";
	/**
	 * The session is transient and comes back null after deserialization until init or setSesion
	 * sets it again.
	 */
	private transient ISesion sesion = null;
	private IGestorFicheros gestorFichero = null;
	private boolean fueCancelado = false;	

	/**
	 * Libera los recursos utilizados
	 */
	public void dispose() throws ExceptionMotor
	{
		this.sesion = null;
		
		// The file manager is disposed and dropped only when present, so calling dispose twice
		// does nothing more.
		if (this.gestorFichero != null)
		{
			this.gestorFichero.dispose();
			this.gestorFichero = null;
		}
	}	
	
	/**
	 * Inicializa la clase con los parametros recibidos<br>
	 * Entre los parámetros debe venir una ISesion
	 *
	 * @param parametros Parámetros adicionales (ISesion)
	 */
	public void init(Object[] parametros) throws ExceptionMotor
	{
		try
		{
			for (Object object : parametros)
			{
				if (object instanceof ISesion)
					this.sesion = (ISesion) object;
			}
			
			// Fails when no ISesion is among the parameters; a null array also fails here and is
			// wrapped in ExceptionMotor.
			if (this.sesion == null)
				throw new Exception("Falta pasar la sesion en el init!!!");

			// Obtiene el gestor ficheros del modelo de la sesion
			if (this.sesion != null && this.sesion.getModelo() != null)
				this.gestorFichero = this.sesion.getModelo().getGestorFicheros();
		}
		catch (ExceptionMotor e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Crea un fichero temporal para ser utilizado
	 *
	 * @return Nombre del fichero temporal
	 */
	public String getFicheroTemporal()
	{
		try
		{
			// An unwritable file or any error gives an empty string instead of an exception, so
			// callers must check for empty.
			File f = FuncionesUtiles.getFuncionesUtiles().creaArchivoTemporal("EXPT", ".Tmp");

			String nombreFichero = f.getAbsolutePath();
			f = null;

			if (FuncionesUtiles.getFuncionesUtiles().ficheroEscribible(nombreFichero) == true)
				return nombreFichero;

			return "";
		}
		catch (Exception e)
		{
			return "";
		}
	}	
	
	/**
	 * Asigna la posicion del sello de tiempo
	 *
	 * @param posSello Posicion del sello de tiempo
	 * @return Devuelve true si todo ha sido correcto
	 */
	public boolean setPosicionSello(int posSello)
	{
		this.posicionSello = posSello;
		return true;
	}

	/**
	 * Devuelve la posicion del sello de tiempo
	 *
	 * @return Posicion del sello de tiempo
	 */
	public int getPosicionSello()
	{
		return this.posicionSello;
	}

	/**
	 * Asigna el caracter final del sello de tiempo
	 *
	 * @param chr Caracter final del sello de tiempo
	 * @return Devuelve true si todo ha sido correcto
	 */
	public boolean setCaracterFinalSello(char chr)
	{
		this.caracterFinalSello = chr;
		return true;
	}

	/**
	 * Devuelve el caracter final del sello de tiempo
	 *
	 * @return Caracter final del sello de tiempo
	 */
	public char getCaracterFinalSello()
	{
		return this.caracterFinalSello;
	}

	/**
	 * Asigna el tamano de los volumenes
	 *
	 * Se guarda multiplicado por mil
	 *
	 * @param tamVol Tamano de los volumenes
	 * @return Devuelve true si todo ha sido correcto
	 */
	public boolean setTamVolumenes(long tamVol)
	{
		// The size is kept multiplied by 1000, so setting 3 stores 3000 and the getter divides
		// back to 3; very large values overflow the long.
		this.tamVolumenes = tamVol * CTE_MIL;
		return true;
	}

	/**
	 * Devuelve el tamano de los volumenes
	 *
	 * @return Tamano de los volumenes
	 */
	public long getTamVolumenes()
	{
		return this.tamVolumenes / CTE_MIL;
	}

	public abstract ITipoDatosFicherosResultado exporta(
			List<ITipoDatosAExportar> listaRegistrosExportar)
			throws ExceptionMotor;

	/**
	 * Calcula el numero de pasos para recorrer todos los registros a partir de la tabla<br>
	 * Recibe el arbol y la tabla a calcular todos los registros resultantes
	 *
	 * @param arbolMotor Arbol de objetos de la base de datos
	 * @param nombreTabla Nombre de la tabla a recorrer y calcular
	 * @return Número de pasos que tiene ese nodo y debajo de el
	 */
	public int calculaPasosTabla(INodoArbol arbolMotor, String nombreTabla)
	{
		try
		{		
			int ret = 0;
			
			INodoArbol n = arbolMotor.buscaHijo(nombreTabla);
			
			// A leaf table adds one step per record without moving through it; for example 5
			// records give 5 steps.
			if (n.numeroHijos() == 0) // hoja
			{
				ret = (int) this.getSesion().getOperaciones().recordCount(nombreTabla);
				return ret;
			}
					
			long pos = this.getSesion().getOperaciones().obtenerClaveActiva(nombreTabla);
			long actual = this.getSesion().getOperaciones().moveFirst(nombreTabla);
	
			long anterior = 0;			
			long rc = this.getSesion().getOperaciones().recordCount(nombreTabla);				
	
			// Each pass is one step for the current row plus the steps of all its child tables;
			// the loop ends when the move no longer changes the key or the key equals the record
			// count, which takes keys to run from 1 to the record count.
			while (anterior != actual)
			{
				ret++;
		
				for (int j = 0; j < n.numeroHijos(); j++)
				{
					ret += calculaPasosTabla(arbolMotor, n.getHijo(j).getNombreNodo());
				}			
					
				anterior = actual;	
				
				if (actual == rc) // ultimo nodo
					break;
					
				actual = this.getSesion().getOperaciones().moveNext(nombreTabla);
			}
	
			// Restores the active row saved before the walk, so callers and the recursion of the
			// parent table keep their own position.
			this.getSesion().getOperaciones().move(nombreTabla, pos);
			
			return ret;
		}
		catch (Exception e)
		{
			// Any failure is shown and counts as zero steps, so the total from the caller can fall
			// short without an exception.
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return 0;
		}
	}	
	
	/**
	 * Calcula el numero de pasos totales de la exportación necesarios para ser procesados<br>
	 * Recibe una lista con los objetos a exportar y calcula todo el número de registros resultante
	 *
	 * @param listaRegistrosExportar Lista con todos los registros a exportar
	 *
	 * @return Total de pasos
	 */
	public int calcularPasosExportacion(
			List<ITipoDatosAExportar> listaRegistrosExportar)
			throws ExceptionMotor
	{
		try
		{			
			int ret = 0;
			long pos = 0;
			long posIni = 0;
			
			INodoArbol arbolMotor = this.getSesion().getOperaciones().getArbolDatos();
	
			// congelo la posicion de la sesion
			this.getSesion().freezeSesionSoloPosicion();
	
			for (int i = 0; i < listaRegistrosExportar.size(); i++)
			{
				String nombreTabla = listaRegistrosExportar.get(i).getTabla();
	
				pos = this.getSesion().getOperaciones().obtenerClaveActiva(nombreTabla);
				// Ids start at 1 while positions start at 0; an id of 0 or less leaves the table
				// on its current row.
				posIni = listaRegistrosExportar.get(i).getId() - 1; //-1 porque el contador empieza en 0
				
				if (posIni > -1)
				{
					this.getSesion().getOperaciones().moveFirst(nombreTabla);
					// si encuentra un registro que no existe, return 0; cancelo el recorrido
					long actual = this.getSesion().getOperaciones().move(nombreTabla, posIni); 
					// A missing record sets the total to 0 and stops the whole calculation, even
					// if earlier entries were already counted.
					if (actual == -1)
					{
						ret = 0;
						this.getSesion().getOperaciones().move(nombreTabla, pos);
						break;
					}
				}
			
				ret++;
	
				INodoArbol n = arbolMotor.buscaHijo(nombreTabla);	
						
				for (int j = 0; j < n.numeroHijos(); j++)
				{
					ret += calculaPasosTabla(arbolMotor, n.getHijo(j).getNombreNodo());
				}
					
				// restauro la posicion del registro
				this.getSesion().getOperaciones().move(nombreTabla, pos);
			}
			
			this.getSesion().unfreeze();
	
			return ret;
		}
		catch (Exception e)
		{
			// Only unfreezes when still frozen, since the failure may happen before the freeze or
			// after the unfreeze.
			if (this.getSesion().isFreezed())
				this.getSesion().unfreeze();			
			
			if (e instanceof ExceptionMotor)
				throw (ExceptionMotor) e;
			else
				throw new ExceptionMotor(e);
		}
	}	

	/**
	 * Guarda la ruta del fichero donde exportar
	 * 
	 * @param rutaFichero la ruta del fichero
	 */
	public void setRutaFichero(String rutaFichero) 
	{
		this.rutaFichero = rutaFichero;
	}

	/**
	 * Retorna la ruta del fichero donde exportar
	 * 
	 * @return la ruta del fichero
	 */
	public String getRutaFichero() 
	{
		return this.rutaFichero;
	}	
	
	/**
	 * Asigna el gestor de ficheros donde exportar
	 * 
	 * @param gestorFichero
	 */
	public void setGestorFichero(IGestorFicheros gestorFichero) 
	{
		this.gestorFichero = gestorFichero;
	}

	/**
	 * Retorna el gestor de ficheros donde exportar
	 * 
	 * @return un IGestorFicheros
	 */
	public IGestorFicheros getGestorFichero() 
	{
		return this.gestorFichero;
	}	
	
	public void setFueCancelado(boolean fueCancelado) 
	{
		this.fueCancelado = fueCancelado;
	}

	public boolean isFueCancelado() 
	{
		return this.fueCancelado;
	}

	public ISesion getSesion() 
	{
		return this.sesion;
	}
	
	public void setSesion(ISesion sesion) throws ExceptionMotor 
	{
		this.sesion = sesion;
	}	
	
}
