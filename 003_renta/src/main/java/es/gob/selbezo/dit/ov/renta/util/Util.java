package es.gob.selbezo.dit.ov.renta.util;

import es.gob.selbezo.dit.ov.renta.Enviroment;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Scanner;
import java.util.logging.Level;

import javax.swing.JOptionPane;

/**
 * Utilidades de la aplicación.
 */
public class Util {
    
    /**
     * Comando externo de lanzamiento de ateneo.
     */
    private static final String ATENEO_CMD = "wscript C:\\AEAT\\ATENEO\\OPERADOR\\SCRIPTS\\regDcl.wsf"; //$NON-NLS-1$

    /**
     * Convierte un array de bytes en una cadena en hexadecimal.
     * @param data Array de bytes a transformar en cadena.
     * @return Cadena en hexadecimal.
     */
    public static String toHexString(byte[] data)
    {
        String hex = ""; //$NON-NLS-1$
        for (int i = 0; i < data.length; i++)
        {
            // Integer.toHexString sign-extends negative bytes, for example -1 gives "ffffffff", so
            // only the last two digits are kept below.
            String d = Integer.toHexString(data[i]);
            if (d.length() == 1)
                d = "0" + d; //$NON-NLS-1$
            else if (d.length() > 2)
                d = d.substring(d.length() - 2);
            // The string is rebuilt on every byte, so the cost grows quadratically with the array
            // size.
            hex += d.toUpperCase();
        }
        return hex;
    }
    
	/**
	 * Obtiene el contenido de un fichero como array de bytes.
	 * @param file Fichero que deseamos leer.
	 * @return Bytes del fichero.
	 * @throws IOException Cuando ocurre algún error de Entrada/Salida.
	 */
	public static byte[] readFile ( File file ) throws IOException
	{
		FileInputStream fin = new FileInputStream ( file );
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		int leidos;
		byte buffer[] = new byte[10*1024];
		// read returns -1 only at end of stream; a zero count just writes nothing and the loop
		// continues.
		while ( ( leidos = fin.read(buffer) ) >= 0 )
			bout.write( buffer, 0, leidos );
		// If read throws, the stream is never closed.
		fin.close();
		bout.close();
		return bout.toByteArray();
	}

    /**
     * Ejecuta un enlace en el navegador web por defecto del sistema.
     * @param parent Componente para centrar el mensaje de error.
     * @param url Dirección de la página web que deseamos ejecutar.
     */
    public static void showLinkInBrowser ( Component parent, String url )
    {
        try
        {
            // The URL is appended as is to a Windows command line; this works only on Windows.
            Runtime.getRuntime().exec( "rundll32.exe url.dll,FileProtocolHandler " + url ); //$NON-NLS-1$
        }
        catch ( Exception ex )
        {
            JOptionPane.showMessageDialog( parent, 
                    Enviroment.getInstance().getString ( "ContriPanel.ShowNav" ), //$NON-NLS-1$
                    Enviroment.getInstance().getString ( "ContriPanel.ErrTitle" ), //$NON-NLS-1$
                    JOptionPane.ERROR_MESSAGE );
        }
    }
	/**
	 * Formatea los números
	 * @param texto Número a formatear
	 * @param numDecimales Números decimales
	 * @return Número formateado
	 */
	public static String formatNumericText ( String texto, int numDecimales )
	{
		String format = "0"; //$NON-NLS-1$
		// The point is added only when decimals are requested, giving "0" for zero and "0.00" for
		// two. DecimalFormat uses the default locale, so the output may use a comma.
		if ( numDecimales>0 )
			format+=".";
		for ( int i=0; i<numDecimales; i++ )
			format += "0"; //$NON-NLS-1$
		DecimalFormat df = new DecimalFormat ( format );
		try
		{
			// A comma decimal, as stored by NumericPlainDocument, makes parsing fail and returns
			// the text unchanged.
			double value = Double.parseDouble( texto ); 
			return df.format( value );
		}
		catch ( NumberFormatException e )
		{
			// Si no es un número se devuelve el texto sin formatear
		}
		return texto;
	}	
	
    public static final int UNAVAILABLE = -2;
    public static final int UNKNOWN = -1;
    public static final int MSIE = 0;
    public static final int FIREFOX = 1;
    public static final int CHROME = 2;	
	
    /**
     * Recupera el navegador por defecto del sistema operativo.
     * @return Constante con el tipo de navegador.
     */
	public static int getDefaultBrowser()
    {
        int browser = UNKNOWN;
        try
        {
            Process process = Runtime.getRuntime().exec( "REG QUERY HKEY_CLASSES_ROOT\\http\\shell\\open\\command" ); //$NON-NLS-1$
            Scanner kb = new Scanner( process.getInputStream() );
            // Stops at the first line naming a known browser; if none matches the result stays
            // UNKNOWN.
            while( kb.hasNextLine() && browser == UNKNOWN ){
                // Backslashes become slashes so the matches below can use "/" before the
                // executable name.
                String registry = kb.nextLine().replaceAll( "\\\\", "/" ).trim(); //$NON-NLS-1$ //$NON-NLS-2$
                System.out.println( "- " + registry ); //$NON-NLS-1$
                
                if( registry.indexOf( "/iexplore.exe" ) >= 0 ) //$NON-NLS-1$
                    browser = MSIE;
                else if( registry.indexOf( "/chrome.exe" ) >= 0 ) //$NON-NLS-1$
                    browser = CHROME;
                else if( registry.indexOf( "/firefox.exe" ) >= 0 ) //$NON-NLS-1$
                    browser = FIREFOX;
            }
            
            kb.close();
        }
        catch( Throwable e )
        {
            // Any failure, including a missing REG command, is reported as UNAVAILABLE rather than
            // UNKNOWN.
            browser = UNAVAILABLE;
        }
        return browser;
    }
    
    public static String getDefaultBrowserString(){
    	
        switch( getDefaultBrowser() ){
            case FIREFOX: return "FIREFOX"; //$NON-NLS-1$
            case MSIE: return "MSIE";       //$NON-NLS-1$
            case CHROME: return "CHROME";   //$NON-NLS-1$
            case UNAVAILABLE: return "UNAVAILABLE";  //$NON-NLS-1$
            default:
                return "UNKNOWN";   //$NON-NLS-1$
        }
    }
    
    /**
     * Realiza una llamada a la aplicación ateneo.
     * @param id Identificador que se pasa al comando de ateneo.
     */
	public static void callAteneo(String id)
	{
		try
		{
		    // The id is concatenated without quoting, so spaces in it split the argument.
		    Runtime.getRuntime().exec( ATENEO_CMD + " /tipo:Inm /id:" + id );  //$NON-NLS-1$
		}
		catch ( Throwable ex )
		{
            Enviroment.getInstance().getLog().logp( Level.SEVERE, "Util", "callAteneo", //$NON-NLS-1$ //$NON-NLS-2$
                    "Error llamando a ATENEO", ex ); //$NON-NLS-1$
		}		
	}

}
