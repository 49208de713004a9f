/*
 * Builds a modal-style form for gains and losses on listed shares held a year or less, with one
 * title text and three `JPanelElementoGanancia1` rows stacked under it, plus an info strip near
 * the bottom. The constructor fixes the order: base widgets, then the share rows, then the
 * superclass hook, then sizing, and last centring and loading. Loading, error state and content
 * checks are all delegated to one `AEATListaConMotor` component list. The engine flag
 * `BCOPIAR_G2A` decides whether the copied-to-spouse notice is shown. `puedoNuevaEnConyuge`
 * briefly switches the engine to the other declarant's return to count its `G2GPACCIONES` records.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class JDlgAlterPatri_Men extends JDialogo implements
		AEATcontenedores, Lanzable {
	private static final long serialVersionUID = 7751267735405771293L;
	/**
	 * Component list that `cargar`, `raiz`, `getError` and `tieneContenido` all forward to, so the
	 * dialog keeps no load or error state of its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Number of share panels built; it sets the length of `contenedores`, and the rows occupy grid
	 * rows 4 through 3 + `elementos`.
	 */
	private int elementos = 3;
	private JPanelElementoGanancia1[] contenedores;

	/**
	 * Constructor
	 * 
	 * @throws ExceptionMotor
	 */
	public JDlgAlterPatri_Men() throws ExceptionMotor {
		super();
		// `initComponents` must run first because it creates `jTPtextpane9`, which
		// `traducirEspecial` writes to.
		this.initComponents();
		this.initRestComponents();
		this.constructor();
		this.setSize(783, 420);
		this.setTitle("Transmisión de acciones negociadas en mercados oficiales\n"
				+ "adquiridas con UN AÑO O MENOS de antelación");

		// A failure while centring or loading is only logged at info level and swallowed, so the
		// dialog is still returned half-loaded rather than failing construction.
		try {
			situar();
			cargar();
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos "
							+ "utilizando HerramientasXML:-------", e);
		}
	}

	@Override
	public void traducirEspecial() throws ExceptionMotor {
		// En el caso de G2A debemos poner el mensaje de registro copiado..
		if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A")
				.equals("1")) {
			// Uses the localised spouse-copy text when the flag is "1" and clears it otherwise,
			// unlike `initComponents`, which puts the fixed Spanish text in unconditionally.
			jTPtextpane9.setText(Aplicacion.getmResource().getString(
					"RegistroCopiado.conyuge"));
		} else {
			jTPtextpane9.setText("");
		}
	}

	private void situar() {
		// Situacion de la ventana en medio de la pantalla
		pack();
		int ancho = this.getWidth() + 50;
		int alto = this.getHeight() + 50;
		this.setSize(ancho, alto);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres by halving the leftover space; for example, a packed 733x370 becomes 783x420,
		// and on a 1920x1080 screen it lands at (568, 330).
		this.setLocation((screenSize.width - ancho) / 2,
				(screenSize.height - alto) / 2);
	}

	/**
	 * Incializacion de los componentes
	 */
	private void initRestComponents() {
		// - Creacion del contenedor del elemento
		contenedor1 = new JPanel();
		contenedor1.setName("contenedor1");
		// - Creacion del layout GridBag
		contenedor1.setLayout(new GridBagLayout());
		// - - Asignacion en la ventana principal
		GridBagConstraints gridBagCon = new GridBagConstraints();
		gridBagCon.fill = GridBagConstraints.HORIZONTAL;
		gridBagCon.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		// Row 3 of the content pane, above `panelInfo` at row 8.
		gridBagCon.gridy = 3;
		gridBagCon.gridx = 0;
		this.getContentPane().add(contenedor1, gridBagCon);
		// - Textos
		GridBagConstraints gridBagCon1 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Ganancias y pérdidas patrimoniales de acciones y participaciones negociadas\nen mercados oficiales");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagCon1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagCon1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagCon1.gridheight = 1;
		gridBagCon1.gridwidth = 1;
		gridBagCon1.gridx = 0;
		gridBagCon1.gridy = 0;
		gridBagCon1.ipadx = 0;
		gridBagCon1.ipady = 0;
		gridBagCon1.insets.bottom = 0;
		gridBagCon1.insets.left = 0;
		gridBagCon1.insets.right = 0;
		gridBagCon1.insets.top = 10;
		gridBagCon1.weightx = 0;
		gridBagCon1.weighty = 0;
		contenedor1.add(jTPtextpane7, gridBagCon1);
		
		// Rows start at grid row 4 and leave rows 1–3 empty, so in this container the grid gap has
		// no visual effect; the title sits at row 0 above them.
		contenedores = new JPanelElementoGanancia1[elementos];
		GridBagConstraints gridBagCon2 = new GridBagConstraints();
		gridBagCon2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagCon2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagCon2.gridheight = 1;
		gridBagCon2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagCon2.gridx = 0;
		gridBagCon2.gridy = 3;
		gridBagCon2.ipadx = 0;
		gridBagCon2.ipady = 0;
		gridBagCon2.weightx = 0;
		gridBagCon2.weighty = 0;
		gridBagCon2.insets.bottom = 0;
		gridBagCon2.insets.left = 0;
		gridBagCon2.insets.right = 0;
		gridBagCon2.insets.top = 0;
		for (int i = 0; i < contenedores.length; i++) {
			gridBagCon2.gridy = 4 + i;
			// The suffix is set just before each panel is constructed, so panels 0, 1 and 2 are
			// built while the suffix is "1", "2" and "3" respectively; swapping these two lines
			// would shift every suffix by one row.
			this.setsSufijo(Integer.toString(i + 1));
			contenedores[i] = new JPanelElementoGanancia1();
			contenedores[i].setName("contenedores" + i);
			contenedor1.add(contenedores[i], gridBagCon2);
		}
	}

	/**
	 * Inicializacion de los componentes
	 * @throws ExceptionMotor 
	 */
	public final void initComponents() throws ExceptionMotor {

		this.setName("@JDlgAlterPatri_Men");
		// - Incializacion de las propiedades del panel principal
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "10");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "5");
		// - Creaccion el layout manager
		this.getContentPane().setLayout(new GridBagLayout());
		// - Manytener las constraints
		GridBagConstraints gridBagCon3 = new GridBagConstraints();
		// Holds the bookmark icon in the first cell and the notice text in the second cell.
		JPanel panelInfo=new JPanel();
		panelInfo.setName("panelInfo");
		JLabel jLabel=new JLabel();
		gridBagCon3.gridy = 0;
		gridBagCon3.gridx = 0;
		panelInfo.add(jLabel, gridBagCon3);
		
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0, false, false);
		jTPtextpane9.setForeground(Color.blue);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagCon3.gridx = 1;
		panelInfo.add(jTPtextpane9, gridBagCon3);
		
		// - Propiedades con el panel de contenedor
		gridBagCon3.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagCon3.gridy = 8;
		gridBagCon3.gridx = 0;
		this.getContentPane().add(panelInfo, gridBagCon3);
		// The icon is added only when the spouse-copy flag is "1"; the label stays empty
		// otherwise.
		if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A")
				.equals("1")) {
			jLabel.setIcon(new ImageIcon(getClass().getResource(
					Constantes.getDirectorioImagenes() + "bookmark.png")));
		}
		// Always set here; `traducirEspecial` later replaces or clears it according to the same
		// flag.
		jTPtextpane9.setText("Registro copiado a cónyuge");
	}

	@Override
	public final boolean cargar() {
		// - Cargar componentes
		boolean volver = mlComponentes.cargar();
		this.tieneContenido();
		return volver;
	}

	@Override
	public final void setInitialFocus() {
	}

	public final String raiz() {
		// Recoger la raiz de XML de que echa mano la ventana
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public void setParametro(String clave, Object valor) {
	}

	@Override
	public String devolucion() {
		// No value is handed back to the caller that launched the dialog.
		return null;
	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling reverts the fields to the values they held when the dialog was opened.
		this.restaurarValoresIniciales();

	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCalculadora() {

	}

	/*
	 * Control del maximo numero de elementos en el conyuge G2A
	 */
	public boolean puedoNuevaEnConyuge(final Declarantes declaarante)
			throws Exception {
		// Stays 0 for any declarant other than the two handled, so the method then always returns
		// true.
		long registros = 0L;
		if (declaarante.equals(Declarantes.Declarante)) {
			// Switches the engine to the other person's return so that `recordCount` counts that
			// return's share records.
			new FuncionesRentaComun().irDeclaracion(Declarantes.Conyuge);
			registros = Aplicacion.getMotor().recordCount("G2GPACCIONES");

		} else {

			if (declaarante.equals(Declarantes.Conyuge)) {
				new FuncionesRentaComun().irDeclaracion(Declarantes.Declarante);
				registros = Aplicacion.getMotor().recordCount(
						"G2GPACCIONES");

			}

		}
		// Always switches back to the caller's own return, whichever branch ran, so later engine
		// reads hit the right declarant.
		new FuncionesRentaComun().irDeclaracion(declaarante);
		// Caps the other return at 54 share records: a count of 53 allows a new one, while 54 or
		// more refuses it.
		if (registros >= 54) {
			return false;
		} else {
			return true;
		}
	}
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane9;
	private JPanel contenedor1;
}
