package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.zip.ZipInputStream;

/**
 * <p>Title: ZipInputStreamCache.java</p>
 * <br/>
 * <p>Description: Clase para cachear un InputStream o extraer un Zip de un stream y  cachearlo para poder volver a
 * obtener un InputStream (resetearlo). </p>
 * <br/>
 *
 */
public final class ZipInputStreamCache implements Serializable {
	private static final long serialVersionUID = 2151503478514383867L;
private ZipInputStream zipIS=null;

/**
 * <p>Description:Devuelve una copia independiente del InputStream leido y cacheado.</p>
 * 
 * 
 * 
 **/
public  InputStream getClonedInputStream(InputStream pStream) throws ExceptionMotor {  
	try{
		zipIS=null;    
		    int b;
		    // The whole stream is held in a fixed buffer of 9999999 bytes, and a longer stream
		    // throws, which is wrapped in ExceptionMotor.
		    int tamanio=9999999; //unos 10 MB
		    byte buffer[] = new byte[tamanio];
		    byte bufferFinal[]=null;
		    int contador=0;
		    do{
		        b = pStream.read();
		        // The -1 that marks the end of the stream is also stored in the buffer. That is
		        // why only contador-1 bytes are copied below.
		        buffer[contador++]=(byte)b;
		    }while(b != -1);
		    bufferFinal= new byte[contador-1];
		    System.arraycopy(buffer,0,bufferFinal,0,contador-1);
		        
		    // The returned stream is backed by its own byte array, so it can be read independently
		    // of pStream, which has been fully consumed by now.
		    return new java.io.ByteArrayInputStream(bufferFinal);
		}catch(Exception exe){
			throw new ExceptionMotor(exe);
		}    
}

/**
 * <p>Description:Devuelve el ZipInputStream cacheado del InputStream (pStream) 
 * actual. Si aplicamos novamente este método con otro
 * InputStream, el ZipInputStream cacheado (en el anterior llamado) se pierde.</p>
 * 
 * 
 * 
 **/
public  ZipInputStream getZipInputStream(InputStream pStream) throws ExceptionMotor {  
	try{
		// Each call replaces the cached ZipInputStream, and the stream from the previous call is
		// no longer held here.
		zipIS=null;    
		    int b;
		    int tamanio=9999999; //unos 10 MB
		    byte buffer[] = new byte[tamanio];
		    byte bufferFinal[]=null;
		    int contador=0;
		    do{
		        b = pStream.read();
		        buffer[contador++]=(byte)b;
		    }while(b != -1);
		    bufferFinal= new byte[contador-1];
		    System.arraycopy(buffer,0,bufferFinal,0,contador-1);
		    // The zip stream reads from the in-memory copy, not from pStream, which has already
		    // been read to the end.
		    zipIS = new ZipInputStream(new java.io.ByteArrayInputStream(bufferFinal)); 		        
		    return zipIS;
		}catch(Exception exe){
			throw new ExceptionMotor(exe);
		}    
}
 
	 
	 
}
