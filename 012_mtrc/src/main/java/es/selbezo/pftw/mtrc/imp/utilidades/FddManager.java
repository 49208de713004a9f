package es.selbezo.pftw.mtrc.imp.utilidades;

import java.io.File;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.io.Serializable;

public final class FddManager implements Serializable {
	/**
	 * long serialVersionUID
	 */
	private static final long serialVersionUID = 7282278192921394927L;


	public boolean discoEscribible(String ruta){
		boolean resultado = true;
		try{
			File fich = new File(ruta);
			// Creates or overwrites the file at ruta to test write access, then deletes it; an
			// existing file at that path is lost.
			FileWriter fw= new FileWriter(fich);
			
			fw.write("Fichero Escribible");
			fw.close();
			fw=null;
			fich.delete();
			fich=null;
		}catch (Exception e) {
			resultado = false;
		}
		return resultado;
	}
	
	public long getDiskFreeSpace(String ruta){
        long inicio = 0;  
        long incremento = 1;
        
		try{
			RandomAccessFile raf = null;
			// The temporary file is deleted only when the JVM exits.
			File tmpfile = java.io.File.createTempFile("tmp", "tmp",new File(ruta));
			tmpfile.deleteOnExit();
			raf = new RandomAccessFile(tmpfile, "rw");
			
			while (incremento < 4611686018427387903L){
				try{
					raf.setLength(inicio+incremento);
					inicio = inicio+incremento;
					incremento = incremento*2;
				}catch (Exception e){
					if (incremento == 1) break;
					incremento = 1;
				}

			}
			raf.close();
			raf=null;
		}catch (Exception e) {
			return -1L;
		}
		return inicio;
	}

	/**
	 * Tries to reserve espacioNecesario bytes in a file at ruta, then deletes that file. Any
	 * existing file at the path is truncated and removed.
	 */
	public boolean existeEspacioPara(String ruta,long espacioNecesario){
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(ruta, "rw");
			raf.setLength(espacioNecesario);
			raf.setLength(1);
			// Hemos comprobado que tenemos reservado suficiente espacio para la cantidad deseada
			return true;
		}catch (Exception e) {
			// El propio raf.set (espacioNecesario) sale por exception si no dispone de esa cantidad libre en la ruta descrita
			return false;
		}finally{
			try {
				// If opening the file failed, raf is null and the exception is swallowed, so no
				// delete is attempted.
				raf.close();
				raf=null;
				//Se borra el fichero de prueba
				File fichero= new File(ruta);
				if(fichero.exists()){
					fichero.delete();
				}
			} catch (Exception e) {}
		}
	}

	public boolean limpiarDirectorio(String ruta){
		boolean resultado=true;
		String strNombreDirectorio = ruta;
		try{
			File fDirectorio = new File(strNombreDirectorio);
			// list() returns null when ruta is not a directory; the loop then throws, and the
			// catch turns that into false.
			String strArchivos[] = fDirectorio.list();

			if (!strNombreDirectorio.endsWith("/") && !strNombreDirectorio.endsWith("\\")) {
				strNombreDirectorio += "/";
			}

			File fEliminar = null;
			
			for ( int i=0; i<strArchivos.length; i++ ){
				fEliminar = new File(strNombreDirectorio+strArchivos[i]);
				
				// delete fails on a non-empty directory, so the method empties it recursively and
				// tries again. The result of the second delete is not checked.
				if(!fEliminar.delete()){ 
					//Puede no estar vacio y tenga que borrar recursivamente
					resultado = resultado && limpiarDirectorio(strNombreDirectorio+strArchivos[i]);
					//Vuelvo a hacer el borrado una vez vacio
					fEliminar.delete();
				}
				fEliminar=null;
			}
			fDirectorio=null;
			strArchivos=null;

		}catch (Exception e) {
			resultado = false;
		}
		return resultado;
	}


}
