package es.selbezo.pare.re14.MotorImp;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * <p>Esta interfaz define la funcionalidad del motor de impresi&oacute;n.</p>
 */
public interface JMotorImpresion {

	/**
	 * Print types accepted by generaAdobePDFIText; the factory documentation lists only the first
	 * five as prototypes.
	 */
	public static final int PRN_OFICIAL = 1;
	public static final int PRN_BORRADOR = 2;
	public static final int PRN_OFICIAL_SIN_ID = 3;
	public static final int PRN_OFICIAL_CON_COPIA = 4;
	public static final int PRN_FICHERO_INTERNET = 5;
	public static final int PRN_MODULO_IMPRESION = 6;
	public static final int PRN_MODULO_IMPRESION_CON_COPIA = 7;
	public static final int PRN_ANEXOS_ECR = 8;
	/**
	 * <p>Interfaz que define algunos de los par&aacute;metros m&aacute;s importantes desde el punto de vista del motor de impresi&oacute;n.</p>
	 * 
	 *
	 */
	public interface Parametros {
		/**
		 * <p>A&ntilde;ade un par&aacute;metro al conjunto de par&aacute;metros en uso.</p>
		 * @param clave Nombre del par&aacute;metro que se va a a&ntilde;adir.
		 * @param valor Valor que tomar&aacute; el par&aacute;metro.
		 * @return El valor del par&aacute;metro que se ha a&ntilde;adido.
		 */
		public String annadir(String clave, String valor);
		/**
		 * <p>Consulta el valor de un par&aacute;metro.</p>
		 * @param clave Nombre del par&aacute;metro cuyo valor se desea conocer.
		 * @return El valor del par&aacute;metro.
		 */		
		public String valor(String clave);
	}
	
	/**
	 * <p>Proporciona el flujo de entrada asociado a la declaraci&oacute;n a imprimir.</p>
	 * @param in Flujo de entrada.
	 * @param parametros Conjunto de par&aacute;metros a utilizar.
	 */
	public void setXML(InputStream in, Parametros parametros);
	
        /**
         * <p>Proporciona los datos del c&oacute;digo de puntos usados en los modelos ECR.</p>
         * @param codigoPuntos Flujo de entrada con el c&oacute;digo de puntos.
         */
        public void setDatosCodigoPuntos(InputStream codigoPuntos);
        
	/**
	 * <p>Permite la creaci&oacute;n del documento digital. En el caso de que se hayan especificado p&aacute;ginas en la lista de p&aacute;ginas que no
	 * vienen en el fichero, esta funci&oacute;n ajustar&aacute; el indicador de paso de hoja que se incorpora en las hojas adicionales que contienen los
         * datos declarados.</p>
	 * @param tipo El tipo de borrador a generar.
	 * @param salida Fichero PDF que albergar&aacute; el documento creado.
	 * @param generarFichaDios Indicador que permite elegir entre no a&ntilde;adir al PDF la parte de ficha DIOS (false) o a&ntilde;adirla (true)
         * @return si la funci&oacute;n se ha ejecutado sin errores o se ha producido alg&uacute;n error.
	 * @throws JMotorImpresionException: Si alguno de los par&aacute;metros de entrada es null.
	 * 									 Si tipo no es alguna de las definidas.
	 */
	public boolean generaAdobePDFIText(int tipo, File salida, boolean generarFichaDios) throws JMotorImpresionException;
	
	/**
	 * <p>Proporciona el fichero PDF que contiene la informaci&oacute;n sobre la &uacute;ltima declaraci&oacute;n generada.</p>
	 * @return El flujo de entrada al documento digital.
	 */
	public InputStream getAdobePDF();
	
	/**
	 * <p>Proporciona el modelo por el cual está compuesta la impresión.</p>
	 */
	public String getModelo();
	
	/**
	 * <p>Proporciona el ejercicio por el que está compuesta la impresión.</p>
	 */
	public int getEjercicio();
	
	
	
	/**
	 * <p>Permite establecer una lista de valores identificativos de p&aacute;ginas que no se van a a&ntilde;adir al borrador generado a partir de
	 * una declaraci&oacute;n.</p> 
	 * <p>Cualquier elemento de la lista que no se corresponda con el nombre de una p&aacute;gina de la declaraci&oacute;n a imprimir se ignorar&aacute;.
	 * </p>
	 * @param lista Lista de nombres de p&aacute;gina que no se incorporar&aacute;n al documento.
	 */
	
	public void setListaDeHojasQueNoVienenEnElFichero(List<String> lista);
}
