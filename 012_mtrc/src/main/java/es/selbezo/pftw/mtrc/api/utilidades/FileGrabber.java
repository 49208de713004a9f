/*
 * Abstract base for IFileGrabber that starts with an empty file array and supplies a helper that
 * turns a stream into text.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public abstract class FileGrabber implements IFileGrabber{
	
	protected String[] file=new String[0];
	
	public abstract String[] getTransFiles() throws Exception;

	/**
	 * Decodes as ISO-8859-1 and rebuilds the text with "\n" after every line, the last included,
	 * so CRLF line ends become LF.
	 */
	public String convertStream2String(InputStream is) throws ExceptionMotor,IOException{
		BufferedReader br = new BufferedReader(new InputStreamReader(is,Charset.forName("ISO-8859-1")));
        StringBuffer sb = new StringBuffer();
		String linea = null;
		while ((linea = br.readLine()) != null){
       		sb.append(linea+"\n");
       	}
		return sb.toString();
   }
	
}
