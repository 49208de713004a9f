/*
 * Builds a bordered Swing panel on the system info colour, holding a two-part notice, a caption,
 * and a sub-panel pDc with a boxed "105" label beside a 2-column field named IGLESIA. A second
 * public sub-panel, pCj, sits further right in the same row and is shown or hidden on each cargar
 * according to FuncionesRenta.isBConjunta(). The constructor builds the components and then sets
 * help, which needs the field to exist. Loading, the root name, the error state and the content
 * flag delegate to the component list, read through getMlComponentes, so a list set with
 * setMlComponentes is used by all of them.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Clase JPanelPag2Iglesia.
 */
public final class JPanelPag2Iglesia extends JPanelRenta implements
		AEATcontenedores {
	private static final long serialVersionUID = -483737087805210807L;

	/**
	 * Default component list; setMlComponentes can replace it, and each delegating method reads it
	 * through the getter.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private AEATJTextPane jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JLabel jLBlabel0;
	private JTextField jTFIGDECLARANTE;
	public JPanel pDc;
	public JPanel pCj;

	/**
	 * Constructor de la clase JPanelPag2Iglesia
	 */
	public JPanelPag2Iglesia() {
		// Must run before establecerAyuda, which dereferences jTFIGDECLARANTE; without it help
		// setup would fail on a null field.
		this.initComponents();
		this.setSize(783, 420);
		this.establecerAyuda();

	}

	/**
	 * Vuelve a establecer la ayuda del panel.
	 *
	 */
	public void traducirPanel() {

		this.establecerAyuda();

	}

	/**
	 * Metodo que centraliza todos los valores de la ayuda.
	 * 
	 */
	public void establecerAyuda() {
		// The help topic is put on the field before initHelp runs; a RuntimeException from either
		// step is logged as fatal and swallowed, so construction and re-translation continue.
		try {
			this.jTFIGDECLARANTE.putClientProperty(
					"HELPTOPIC", Aplicacion
							.getmResourceAyuda()
							.getString("asignacintributariaalaiglesiacatlica"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Each component gets a fresh GridBagConstraints, so no setting from one placement leaks into
	 * the next.
	 */
	public void initComponents() {
		this.setName("Asignación tributaria a la Iglesia Católica@JPanelPag2Iglesia");
		this.putClientProperty("tamx", "11");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "5");
		this.putClientProperty("indText", "7");
		// border
		javax.swing.border.TitledBorder border;
		border = new javax.swing.border.TitledBorder("");
		this.setBorder(border);
		// titulo asignacion
		border.setTitle("Asignación tributaria a la Iglesia Católica");
		GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		this.setBackground(SystemColor.info);
		GridBagConstraints c;
		// panel compartido
		this.pDc = new JPanel();
		this.pDc.setName("Hola");

		// pDc fills cell (2,2) of this panel and has its own GridBagLayout, so the label and field
		// added to it later use coordinates inside pDc, not inside this panel.
		this.pDc.setLayout(new GridBagLayout());
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.pDc, c);

		// pCj goes in column 6 of row 2; columns 3 to 5 hold no components and GridBagLayout gives
		// empty columns zero width, so pCj sits directly right of pDc.
		this.pCj = new JPanelRenta();
		this.pCj.setLayout(new GridBagLayout());
		c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 6;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.pCj, c);
		c = new GridBagConstraints();

		// Two segments, 0 for the heading and 1 for the body, each formatted on its own; the pane
		// spans columns 0 and 1 of row 1.
		this.jTPtextpane1 = new AEATJTextPane("textpane1", 2);
		this.jTPtextpane1.setText(0, "Atención:");
		this.jTPtextpane1.setFormato(0, 3, false, false);
		this.jTPtextpane1
				.setText(
						1,
						"Esta asignación es independiente y compatible con la asignación tributaria a actividades de interés general consideradas de interés social.");
		this.jTPtextpane1.setFormato(1, 0, false, false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 2;
		c.gridx = 0;
		c.gridy = 1;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane1, c);
		c = new GridBagConstraints();

		// ipadx 20 adds 20 px to the caption's minimum width and weightx 0.5 lets it take spare
		// horizontal space, while both sub-panels in row 2 have zero weight and keep their
		// preferred size.
		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0, false, true);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2
				.setText("Si desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento económico de la Iglesia Católica, marque con una \"X\" esta casilla");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 0;
		c.gridy = 2;
		c.ipadx = 20;
		c.ipady = 0;
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.add(this.jTPtextpane2, c);
		c = new GridBagConstraints();

		// Added to pDc at its column 1, not to this panel, so it sits just left of the field in
		// pDc's column 2; ipadx 5 adds 5 px of width inside the black border.
		this.jLBlabel0 = new JLabel("105");
		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.NONE;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 1;
		c.gridy = 2;
		c.ipadx = 5;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.jLBlabel0
				.setBorder(new javax.swing.border.LineBorder(Color.black));
		this.pDc.add(this.jLBlabel0, c);
		c = new GridBagConstraints();

		// Text field for the mark described in its tooltip; its component name IGLESIA differs
		// from the Java field name, and establecerAyuda attaches its HELPTOPIC client property.
		this.jTFIGDECLARANTE = new JTextField("");
		this.jTFIGDECLARANTE.setName("IGLESIA");
		this.jTFIGDECLARANTE.setColumns(2);
		this.jTFIGDECLARANTE
				.setToolTipText("Si desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento económico de la Iglesia Católica, marque con una \"X\" esta casilla");
		this.jTFIGDECLARANTE
				.getAccessibleContext()
				.setAccessibleName(
						"Si desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento económico de la Iglesia Católica, marque con una \"X\" esta casilla");
		this.jTFIGDECLARANTE
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si desea que se destine un 0,7 por 100 de la cuota íntegra al sostenimiento económico de la Iglesia Católica, marque con una \"X\" esta casilla");
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridheight = 1;
		c.gridwidth = 1;
		c.gridx = 2;
		c.gridy = 2;
		c.ipadx = 0;
		c.ipady = 0;
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.insets.bottom = 0;
		c.insets.left = 0;
		c.insets.right = 0;
		c.insets.top = 0;
		this.pDc.add(this.jTFIGDECLARANTE, c);
	}

	public boolean cargar() throws Exception {
		int i = 1;
		// An exception from the list's cargar propagates out of this method, and then neither
		// tieneContenido nor the pCj visibility update runs.
		boolean res = this.getMlComponentes().cargar();
		this.tieneContenido();

		// el panel pCj solo se muestra en declaración conjunta
		this.pCj.setVisible(FuncionesRenta.isBConjunta());
		return res;
	}

	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return this.getMlComponentes().raiz();
	}

	public boolean getError() {
		return this.getMlComponentes().getError();
	}

	/**
	 * Stores the list's content check in the inherited tieneDatos flag and returns the flag as
	 * stored.
	 */
	public boolean tieneContenido() {
		this.setTieneDatos(this.getMlComponentes().tieneContenido());
		return this.isTieneDatos();
	}

	/**
	 * @param mlComponentes
	 *            the mlComponentes to set
	 */
	public void setMlComponentes(AEATlistaComponentes mlComponentes) {
		// The new list takes effect at once for cargar, raiz, getError and tieneContenido, which
		// all read it through getMlComponentes.
		this.mlComponentes = mlComponentes;
	}

	/**
	 * @return the mlComponentes
	 */
	public AEATlistaComponentes getMlComponentes() {
		return mlComponentes;
	}

}
