package es.selbezo.pare.componentes;

/**
 * Clase de paquete que separa los distintos elementos de un xpath:
 * principio, último elemento e iteración del último elemento. 
 */
class  Separador {
	/**
	 * Principio del xpath
	 */
	String xprincipio = "";
	/**
	 * final del xpath
	 */
	String xfinal = "";
	/**
	 * marca si el último término es un atributo
	 */
 	boolean atributo;
 	/**
 	 * últmo valor de la iteración.
 	 */
 	int iteracion;

 	/**
 	 * Único método de esta clase que permite separar un xpath en sus componentes.
 	 * 
 	 * @param xpath xpath a separar en los componentes de la clase.
 	 * 
 	 * @return Separador incrustando los elementos que tienen significado dentro del xpath.
 	 */
 	protected static Separador separaXpath (String xpath) {

		// The xpath must contain '/', or substring throws.
		Separador capsula = new Separador ();
		
		if (AEATHerramientas.esAtributo(xpath)) {
			capsula.atributo = true;
			// Example: "a/b/@id" gives start "a/b", end "id" and iteration 0.
			capsula.xprincipio = xpath.substring(0, xpath.lastIndexOf('/'));
			capsula.xfinal = xpath.substring(xpath.lastIndexOf('@') + 1);
			capsula.iteracion = 0;
		}
		else {
			capsula.atributo = false;
			capsula.xprincipio = xpath.substring(0, xpath.lastIndexOf('/'));
			// Example: "a/b/c[3]" gives start "a/b", end "c" and iteration 3.
			capsula.xfinal = xpath.substring(xpath.lastIndexOf('/') + 1);

			// Además si el xfinal termina con "]" habrá que acceder al resto.

			if (capsula.xfinal.lastIndexOf(']') != -1){
				String iter = capsula.xfinal.substring(capsula.xfinal.lastIndexOf('[') + 1, capsula.xfinal.lastIndexOf(']'));
				try{
					int i = Integer.parseInt(iter);
					capsula.iteracion = i;
				}
				catch (Exception e) {
					// A non-numeric index such as "last()" gives 0, but the bracket part is still
					// removed.
					capsula.iteracion = 0;
				}
				capsula.xfinal = capsula.xfinal.substring(0, capsula.xfinal.lastIndexOf('['));
			}
			else {
				capsula.iteracion = 0;
			}
		}
	 return capsula;
  }
}
