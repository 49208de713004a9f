package es.selbezo.pare.re11.MotorImp;

import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;

import java.io.File;
import java.io.InputStream;
import java.util.List;

/**
 * <p>
 * Descripción:
 * Esta interfaz define los metodos a implementar por cualquier generador de PDFs y sera 
 * usada por la clase JMotorImpresionFactory como tipo devuelto en el generador de 
 * la implementacion JMotorImpresionFactory.getMotorImpresionInstance().
 * La finalidad es implementar el patrón de diseño de creación Factory Method.
 * </p>
 * <p>
 * Uso:
 *      JMotorImpresion motorImpresion = JMotorImpresionFactory.getMotorImpresionInstance(modelo, ejercicio, ruta, motor);
 *      motorImpresion.setXML(xml, params);
 *      // A partir de aqui se opera con la implementacion de este interfaz
 * </p>
 *
 */

public interface JMotorImpresion {

	/*****
	 * Colocar el XML a trabajar en memoria
	 * 
	 * @param xmlstream
	 *            fichero XML
	 * @param parametros
	 *            parametros de la generacion
	 ******/
	public void setXML(InputStream xmlstream, Parametros parametros);

	/*****
	 * Colocar los datos de codigo y puntos a trabajar en memoria
	 * 
	 * @param xlsstream
	 *            fichero de datos
	 ******/
	public void setDatosCodigoPuntos(InputStream xlsstream);

	/****
	 * Genera un PDF dado un tipo de generacion definido en esta
	 * interfaz y volcado a un fichero
	 * 
	 * @param tipoImpresion
	 *            borrador oficial con o sin id
	 * @param archivo
	 *            fichero para el PDF
	 * @param conCopia
	 *            si se genera con copia
	 * @return si se genero correctamente
	 ****/
	public boolean generaAdobePDFIText(int tipoImpresion, File archivo, boolean conCopia) throws JMotorImpresionException;

	/***
	 * Devuelve el PDF generado por el generador
	 * 
	 * @return PDF
	 ***/
	public InputStream getAdobePDF();

	/*****
	 * Nombre del modelo
	 * 
	 * @return Nombre del modelo
	 ******/
	public String getModelo();

	/*****
	 * Ejercicio del modelo
	 * 
	 * @return Ejercicio del modelo
	 ******/
	public int getEjercicio();

	/*****
	 * Asigna el gestor de traducciones BOE a usar por el generador.
	 * 
	 * @param gestorBOE
	 *            Gestor de traducciones BOE
	 ******/
	public void setGestorBoe(GestorTraduccionesBOE gestorBOE);

	/*****
	 * Indica a la implementacion las hojas que no vienen en el fichero y que deben excluirse de la impresion.
	 * 
	 * @param listaHojasAEvitar
	 *            Listado de hojas a evitar en la impresion
	 ******/
	public void setListaDeHojasQueNoVienenEnElFichero(List<String> listaHojasAEvitar);

	/**
	 * Interfaz que define unos parametros para pasar pares
	 * clave/valor
	 */
	public interface Parametros {
		/**
		 * Stores one key/value pair; what the return value holds is left to the implementation.
		 */
		public String annadir(String key, String val);

		public String valor(String key);
	}

	/** TIPOS DE IMPRESION **/
	public static final int PRN_OFICIAL = 1;
	public static final int PRN_BORRADOR = 2;
	public static final int PRN_OFICIAL_SIN_ID = 3;
	public static final int PRN_OFICIAL_CON_COPIA = 4;
	public static final int PRN_FICHERO_INTERNET = 5;
	public static final int PRN_MODULO_IMPRESION = 6;
	public static final int PRN_MODULO_IMPRESION_CON_COPIA = 7;
	public static final int PRN_ANEXOS_ECR = 8;

}
