package es.selbezo.pare.componentes;

import java.awt.Component;
import java.awt.Container;

import org.w3c.dom.Document;

/**
 * <p>
 * Title: Gestion Entradas(Controls By Motor)
 * </p>
 * <p>
 * Description: Gestionan el tratamiento de una colección de Entradas de usuario
 * conectadas con Motor de Reglas.
 * </p>
 */

public class AEATListaConMotor extends AEATlistaComponentes {

	/** boolean para indicar si hubo algún error en el cargado. */
	public boolean bErrorListaConMotor;
	
	/**
	 * Set by cargar(): true once any component reports content from the rules engine; reset to
	 * false at the start of each load.
	 */
	public boolean bTieneContenido;

	/**
	 * Permite incluir un componente de la interfaz gráfica en el array de la
	 * lista se permitirán componentes del tipo AEATConectoresMotor o que esté
	 * dentro
	 * 
	 * @param elemento
	 *            el componente a incluir
	 */
	public boolean incluir(Component elemento) {
		try {
			AEATConectoresMotor motor = AEATFactoriaDeConectores.generarConectorMotor(elemento);
			// Components that yield no motor connector, or that have no name, are rejected, since
			// the name is used as the field by definicion().
			if ((null == motor) || (elemento.getName() == null)) {
				return false;
			} else {
				return getmListacomponentes().add(motor);
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Asigna los correspondientes campos y tablas del motor. Se debe invocar
	 * despues de un metodo definicion()) en cada uno de los componentes de la
	 * lista
	 * 
	 * @param tabla
	 *            String con el nombre de la tabla
	 * @param campo
	 *            Vector con los nombres de los campos
	 */
	public void definicionMotor(String tabla, String[] campo) {
		// Precondition: campo must have at least as many entries as the list has components, or
		// campo[i] throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			componente(i).ponerTabla(tabla);
			componente(i).ponerCampo(campo[i]);
		}
	}

	/**
	 * Obsoleto: solo marca su uso como obsoleto, no lee el fichero.
	 * 
	 * @param archivoXML
	 *            Ruta completa del fichero de campos
	 */
	public void definicionXML(String archivoXML) {
		AEATHerramientas.marcarObsoleta();
	}

	/**
	 * Asigna los correspondientes campos y tablas del motor. Se debe invocar
	 * despues de un modo às definición por defecto
	 * 
	 * @param contenedor
	 *            Contenedor que se añadirá a la aplicación con sus componentes
	 */
	public boolean contenedor(Container contenedor) {
		boolean b = super.contenedor(contenedor);
		// The default definition runs after the parent registers the container's components, so
		// each field gets its component's name.
		definicion();
		return b;
	}
	
	/**
	 * Definición por defecto: se asigna el nombre del componente al campo
	 */
	public void definicion() {
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			componente(i).ponerCampo(componente(i).nombre());
		}
	}

	/**
	 * Asigna los correspondientes campos y tablas del motor. Se debe invocar
	 * despues de un modo às definición por defecto
	 * 
	 * @param tabla
	 *            Nombre de la tabla que se asignará a todos los campos
	 */
	public void definicionMotor(String tabla) {
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			componente(i).ponerTabla(tabla);
			componente(i).ponerCampo(componente(i).nombre());
		}
	}

	/**
	 * No guarda nada; siempre devuelve true.
	 * 
	 * @param contenido
	 *            Árbol DOM
	 */
	public boolean salvar(Document contenido) {
		return true;
	}

	/**
	 * Actualiza el contenido de los componentes en la lista a partir del motor
	 * de reglas de la aplicación.
	 */
	public boolean cargar() {
		boolean exito = true;
		
        // Cleared before the loop so a component emptied since the last load is reflected; a
        // single true value keeps it true.
        bTieneContenido = false;

		for (int i = 0; i < getmListacomponentes().size(); i++) {
			try {
				boolean bvalor = componente(i).aComponente();
				
				if (!bTieneContenido && bvalor) {
                    bTieneContenido = bvalor;
                }
			} catch (AEATExcepcionCon e) {
                exito = false;
                
				bErrorListaConMotor = true;

				AEATLogger.getLogger().fatal("Error en: " + componente(i).getClass().getName());
			}
		}
		
		// The error flag is cleared only on a fully successful load, so a previous error stays
		// visible until then.
		if (exito) {
			bErrorListaConMotor = false;
		}
		
		return exito;
	}

	public boolean getError() {
		return bErrorListaConMotor;
	}
	
    public boolean tieneContenido() {
        return bTieneContenido;
    }
	
	/**
	 * Devuelve el componente de la lista en la posición pedida Este componente
	 * es devuelto con el casting necesario
	 * 
	 * @param nPosicion
	 *            Posición del elemento en el array
	 */
	protected AEATconectores elemento(int nPosicion) {
		AEATHerramientas.marcarObsoleta();
		return (AEATconectores) getmListacomponentes().get(nPosicion);
	}

	protected AEATConectoresMotor componente(int nPosicion) {
		return (AEATConectoresMotor) getmListacomponentes().get(nPosicion);
	}
	
	public boolean cargar(Document documento) {
		AEATHerramientas.marcarObsoleta();
		return cargar();
	}
}
