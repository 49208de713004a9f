package es.selbezo.pare.componentes;

import javax.swing.JPanel;

/**
 * Panel de un gestor de registros (tabla del motor con su barra de herramientas) que va dentro
 * de un di&aacute;logo gestor. Guarda el nombre de la tabla que gestiona, que la barra de
 * herramientas usa para sus mensajes.
 */
public class JPanelGestor extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Nombre de la tabla del motor que gestiona el panel. */
	private String nombreTabla;

	/**
	 * Devuelve el nombre de la tabla que gestiona el panel.
	 * @return nombre de la tabla
	 */
	public String getNombreTabla() {
		return nombreTabla;
	}

	/**
	 * Fija el nombre de la tabla que gestiona el panel.
	 * @param nombreTabla nombre de la tabla
	 */
	public void setNombreTabla(String nombreTabla) {
		// Any value, including null, is stored as given, and nothing checks it against the
		// engine's tables.
		this.nombreTabla = nombreTabla;
	}
}
