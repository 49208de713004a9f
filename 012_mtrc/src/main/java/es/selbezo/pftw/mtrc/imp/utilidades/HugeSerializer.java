package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *	<P>
 *	<B>Class name:</B>
 *		HugeSerializer.java
 *	</P><P>
 *	<B>Description:</B>
 *		Facilidades para para poder almacenar por objetos en archivos temporales.
 *		A través de esta clase podemos almacenar Objetos_serializados (Serializables) indefinidamente
 *		utilizando archivos temporales en disco.
 *	</P><P>
 *
 *	<HR><P>
 */
public final class HugeSerializer
implements Serializable {
	
	
	/**
	 * Objects go to temporary files of up to maxFileRecords each; contadorDescendente is the total
	 * written, files in listaFicheros order.
	 */
	private static final long serialVersionUID = -8443653657043526982L;
	// Gestores de entrada y salida
	private ObjectOutputStream writer	= null;
	private ObjectInputStream reader	= null;
	// Contadores para controlar el recorrido
	private int contadorDescendente		= 0;
	private int contadorAscendente		= 0;
	private int indexFicheroActual		= -1;
	// Listado de ficheros en los que recorreremos la información
	private List<String> listaFicheros	= null;
	// numero máximo de registros por archivo
	private int maxFileRecords	= 500;
	// Contador de páginas (archivos) utilizadas en el proceso.
	private int paginaActual	= 0;
	
	/**
	*	<P>
	*	<B>Description:</B>
	*		Inicialización del número máximo de registros que se guardaran por archivo temporal
	*	</P><P>
	*
	*	@param nRegmax registros por página
	*	@return <b>true</b> si se pudo almacenar
	*/
	public boolean setmaxFileRecords(int nRegmax) {
		
		
		// The page size is fixed once any file exists, because reads locate objects by count /
		// maxFileRecords.
		if ((listaFicheros.size()>0) || (nRegmax<1)) {
			// No es posible cambiar este parametro.
			return false;
		}

		
		maxFileRecords = nRegmax;
		
		return true;
	}
		
		
	/**
	*	<P>
	*	<B>Description:</B>
	*		Almacena o serializa un objeto.
	*	</P><P>
	*
	*	@param objeto a almacenar.
	*	@return <b>true</b> si se pudo almacenar
	*	@exception ExceptionMotor Se producio un error
	*/
	public boolean guardaObjeto(Object objeto)
	throws ExceptionMotor {
		try {		
			
			// Writing after reading has started discards all stored objects and starts over from
			// an empty set.
			if (reader!=null) {
				// Si se estaba recuperando, se descarta lo almacenado y se reinicia.
				finalizaClase();
				inicializaClase();
			}
			else {
				if (writer==null) {
					// Si nunca se ha escrito nada necesitamos crear el archivo temporal
					inicializaClase();
				}
			}
	
			// Aumentamos el contador de los objetos que almacenamos
			// y el contador descendente es el utilizado para leerlos posteriormente.
			contadorDescendente++;
			// Nueva pagina cuando el contador supera la capacidad
			// de las paginas actuales.
			if ((paginaActual* maxFileRecords)< contadorDescendente) {
				// Nuevo archivo
				newFile();
			}
			// Colocamos el objeto en la secuencia.
			writer.writeObject(objeto);
			
			// Todo fue bien
			return true;
		}
		catch (ExceptionMotor e) {
			throw e;
		}
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	*	<P>
	*	<B>Description:</B>
	*		Devuelve los objetos almacenados en sentido inverso sin borrado posterior
	*	</P><P>
	*
	*	
	*	@return <b>El objeto solicitado</b> si se pudo recuperar
	*	@exception ExceptionMotor Se producio un error
	*/
	public Object recuperaObjetoInverso()
	throws ExceptionMotor {
		try {		

			if (listaFicheros.size()==0) {
				throw new ExceptionMotor("No existen datos a recuperar");
			}
			// Liberamos el gestor de escritura si lo hubiese
			if (writer!=null) {
				writer.flush();
				writer.close();
				writer = null;
			}
			// Si no hay datos retornamos null.
			if (contadorDescendente==0) {
				return null;
			}
			// Zero-based file of the last unread object; count 501 with 500 per file gives
			// (501-1)/500 = 1.
			indexFicheroActual = (contadorDescendente -1) / maxFileRecords;
			//-------------------------------------------------
			// Abriendo un fichero para lectura
			if (reader!=null) {
				reader.close();
				reader = null;					
			}
			// Cargamos el fichero		
			File archivo = new File(listaFicheros.get(indexFicheroActual).toString());
			FileInputStream fis = new FileInputStream(archivo);
			// Abriendo objectInputStream para lectura
			reader = new ObjectInputStream(fis);
			fis = null;		
			// Nos colocamos en la posicion anterior.
			// Inicializamos el lector.
			for (int i=1;i<(contadorDescendente-(indexFicheroActual*maxFileRecords));i++) {
				reader.readObject();
			}
			// El proximo objeto nos toca leerlo en sentido inverso.
			contadorDescendente--;
			// Tras la lectura secuencial desde el principio del fichero
			// leemos el Objeto que nos interesa.
			return reader.readObject();
				
		}
		catch (ExceptionMotor e) {
			throw e;
		}
		catch (EOFException e) {
			// No hay datos: no existe nada más que mostrar.
			return null;
		}		
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	

	

	/**
	*	<P>
	*	<B>Description:</B>
	*		Devuelve los objetos almacenados en el orden en que se guardaron
	*	</P><P>
	*
	*	
	*	@return <b>el siguiente objeto</b> o null si no quedan mas
	*	@exception ExceptionMotor Se producio un error
	*/
	public Object recuperaObjeto()
	throws ExceptionMotor {
		try {		

			if (listaFicheros.size()==0) {
				throw new ExceptionMotor("No existen datos a recuperar");
			}
			// Liberamos el gestor de escritura si lo hubiese
			if (writer!=null) {
				writer.flush();
				writer.close();
				writer = null;
			}
			// Si hemos llegado al final de los objetos retornamos null.
			if (contadorAscendente >= contadorDescendente) {
				return null;
			}			
			// A new file is opened only when the position crosses a page border; inside a file
			// reading continues in sequence.
			if (indexFicheroActual != (contadorAscendente / maxFileRecords) ) {
				//-------------------------------------------------
				// Abriendo un fichero para lectura
				if (reader!=null) {
					reader.close();
					reader = null;					
				}
				// Cargamos el fichero		
				indexFicheroActual = (contadorAscendente / maxFileRecords);
				File archivo = new File(listaFicheros.get(indexFicheroActual).toString());
				FileInputStream fis = new FileInputStream(archivo);
				// Abriendo objectInputStream para lectura
				reader = new ObjectInputStream(fis);
				fis = null; 
			}
			// El proximo objeto nos toca leerlo
			contadorAscendente++;
			// Leemos el siguiente Objeto.
			return reader.readObject();
				
		}
		catch (ExceptionMotor e) {
			throw e;
		}
		catch (EOFException e) {
			// No hay datos: no existe nada más que mostrar.
			return null;
		}		
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	 
	
	/**
	*	<P>
	*	<B>Description:</B>
	*		Añade nuevo archivo y aumenta el contador de paginas
	*	</P><P>	
	*
	*	@return <b>true</b> si se pudo crear
	*	@exception ExceptionMotor Se producio un error
	*/	
	private boolean newFile()
	throws ExceptionMotor {

		try {
			// Liberamos el gestor de escrutura
			if (writer!=null) {
				writer.flush();
				writer.close();
				writer = null;									
			}
			// FileOutputStream para escritura.
			FileOutputStream fos = null;
			// Creamos un archivo temporal.
			File archivo = FuncionesUtiles.
				getFuncionesUtiles().creaArchivoTemporal("HSer", ".Tmp");
			// Añadimos el fichero a la lista
			listaFicheros.add(archivo.getPath());
			// Asignamos el archivo al gestor de escritura.
			fos = new FileOutputStream(archivo);
			// Abrimos para escritura
			writer = new ObjectOutputStream(fos);
			fos = null;
			// Nueva pagina
			paginaActual++;
			return true;
		}
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	  

	/**
	*	<P>
	*	<B>Description:</B>
	*		Inicializa los datos asociados a este tipo.
	*	</P>
	*
	*	@exception ExceptionMotor Se producio un error
	*/	
	private boolean inicializaClase()
	throws ExceptionMotor {

		try {
			// Liberando datos.
			finalizaClase();
			//-------------------------------------------------
			// Inicializando datos
			contadorDescendente	= 0;
			contadorAscendente	= 0;
			indexFicheroActual	= -1;
			paginaActual		= 0;
			
			// Always starts with one open file, so writer is never null after this returns.
			return newFile();
		}
		catch (ExceptionMotor e) {
			// Error
			throw e;
		}
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	*	<P>
	*	<B>Description:</B>
	*		Libera los datos asociados a esta clase.
	*	</P>
	*
	*	@return <b>true</b> si se pudo liberar
	*	@exception ExceptionMotor Se producio un error
	*/	
	public boolean finalizaClase()
	throws ExceptionMotor {

		try {
			// lector terminado
			if (reader!=null) {
				reader.close();
				reader = null;		
			}
			// Escritura concluida
			if (writer!=null) {
				writer.flush();
				writer.close();
				writer = null;	
			}
			//Recorremos y eliminamos todos los archivos temporales creados.
			for (int i=0; i< listaFicheros.size();i++) {
				File archivo = new File(listaFicheros.get(i).toString());
				// The delete result is ignored; a file that cannot be deleted stays on disk but
				// leaves the list.
				archivo.delete();
				archivo = null;
			}
			// Inicializando datos
			contadorDescendente	= 0;
			contadorAscendente	= 0;
			indexFicheroActual	= -1;
			listaFicheros.clear();
			return true;
		}
		catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	public HugeSerializer() {
		listaFicheros	= new ArrayList<String>();
	}
}
