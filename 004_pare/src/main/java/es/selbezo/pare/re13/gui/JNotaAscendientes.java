package es.selbezo.pare.re13.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

/**
 * Panel para mostrar la nota sobre ascendientes.
 * 
 */
public final class JNotaAscendientes extends JPanel implements AEATcontenedores {

	static final long serialVersionUID = 0;
	/**
	 * AEATListaConMotor.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPane jTPtextpane0;

	/**
	 * Constructor.
	 */
	public JNotaAscendientes() {
		super();
		initComponents();
		// Fixed size is set after the components exist, and before the document and listener
		// engines are registered.
		setSize(783, 420);

		// Registration order is document, then listeners, then the component list, which is built
		// from this container.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		// contenedor
		mlComponentes.contenedor(this);

	}

	/**
	 * Método que inicializa todos los componentes del contenedor.
	 */
	public void initComponents() {
		setName("NOTAASC@JNotaAscendientes");
		// These client properties are read by the shared component framework; "gestorlistener"
		// false with "listalistener" true leaves listener handling to the component list.
		putClientProperty("tamx", "10");
		putClientProperty("tamy", "10");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "1");
		setBorder(new TitledBorder(""));
		setLayout(new GridBagLayout());

		// ---- jTPtextpane0 ----
		jTPtextpane0 = new JTextPane();
		jTPtextpane0.setName("textpane0");
		// Static note text; the euro limits are part of the displayed wording only and are not
		// used in any calculation.
		jTPtextpane0.setText(
				"(*) S\u00f3lo deben relacionarse los ascendientes que convivan con el contribuyente, que no tengan\nrentas superiores a 8.000 euros y que no presenten declaraci\u00f3n con rentas superiores a 1.800 euros.");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints gbctextpane0 = new GridBagConstraints();
		gbctextpane0.anchor = GridBagConstraints.CENTER;
		gbctextpane0.fill = GridBagConstraints.NONE;
		gbctextpane0.gridheight = 1;
		gbctextpane0.gridwidth = 8;
		gbctextpane0.gridx = 1;
		gbctextpane0.gridy = 1;
		gbctextpane0.ipadx = 0;
		gbctextpane0.ipady = 0;
		gbctextpane0.weightx = 0.0;
		gbctextpane0.weighty = 0.0;
		gbctextpane0.insets.bottom = 0;
		gbctextpane0.insets.left = 0;
		gbctextpane0.insets.right = 0;
		gbctextpane0.insets.top = 0;
		add(jTPtextpane0, gbctextpane0);

	}

	// --- IMPLEMENTACIÓN DE LA INTERFAZ

	/**
	 * Carga un contenedor según el procedimiento estándar de la aplicación.
	 * 
	 * @return resultado de la carga de los componentes.
	 */
	public boolean cargar() {
		boolean ret;
		ret = mlComponentes.cargar();
		// The result is discarded; only the load result from the component list is returned.
		tieneContenido();

		return ret;
	}

	public void setInitialFocus() {
	}

	/**
	 * Raíz del container para poder ser XPATHizado.
	 * 
	 * @return Cadena con la raíz.
	 */
	public String raiz() {

		return mlComponentes.raiz();
	}

	/**
	 * Protocolo para restaurar el documento XML al cargar. (NO SE USA).
	 */
	public void restaurarValoresIniciales() {
		// No-op.
	}

	/**
	 * Libera los recursos del contenedor. (NO SE USA).
	 */
	public void liberaRecursos() {
		// No-op.
	}

	/**
	 * Devuelve el estado de error del primer dato que se encuentra mal formado.
	 * 
	 * @return boolean true si hay error en el <b>Contenedor</b>.
	 */
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Indica si el Container tiene datos.
	 * 
	 * @return true si tiene datos.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
