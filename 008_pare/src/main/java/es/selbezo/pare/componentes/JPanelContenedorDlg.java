/*
 * Hosts the content of a JDialogo inside a panel: a title row showing the title and the current
 * declaration modality, a scroll pane wrapping the dialog's content pane, and a button bar whose
 * buttons and texts follow the dialog's settings. setPanelDLG, and setTitulo if a title is wanted,
 * must run before initComponents, which reads both. initComponents ends by calling constructor()
 * and stores the accept and cancel buttons in static fields, so those fields refer to the panel
 * initialised last.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

public class JPanelContenedorDlg extends JPanel {

	/**
	 * Passed to JDialogo.setsSufijo whenever setPanelDLG runs, so it must be set before that call
	 * to take effect.
	 */
	public static String sSufijo;
	static final long serialVersionUID = 0;
	public static Frame frameaplic = null;
	public static Color ColorDialogo;
	private String titulo = new String("");
	private String modalidad = new String("");
	private JDialogo panelDLG;
	private JTituloPag jPTituloPag;
	private JScrollPane caja;
	private JLabel jLBlabelAncla;
	private AEATBotones jPbotones;
	/**
	 * Accept and cancel buttons of the panel whose initComponents ran last; each later call
	 * overwrites them.
	 */
	public static JButton jBBoton1;
	public static JButton jBBoton2;


	public JPanelContenedorDlg() {
		super();
	}

	public JPanelContenedorDlg(java.awt.Frame parent, boolean modal) {
		super();
	}

	/**
	 * Asks the engine which declaration is active. Declarante and Conyuge give fixed two-line
	 * labels. Otherwise each descendant number i, from 1 up to the DESCENDIENTESRENTAS record
	 * count, is matched against Declarantes.parseInt(20 + i*10): i = 1 tests 30 and i = 2 tests
	 * 40, and a match gives the ModalidadH text plus i. No match, or any exception including a
	 * null result, yields an empty string.
	 */
	public String dameModalidad() {
		String strModalidad = "";
		int i;
		Declarantes dTipoDecl;
		Object objParams[] = null;
		try {
			dTipoDecl = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
						"cualDeclaracion",
						objParams);
			if (dTipoDecl.equals(Declarantes.Declarante)) {
				return strModalidad = "Modalidad\nDeclarante";
			} else if (dTipoDecl.equals(Declarantes.Conyuge)) {
				return strModalidad = "Modalidad\nC\u00F3nyuge";
			} else {
				// recordCount is read again on each iteration.
				for (i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
					if (dTipoDecl.equals(Declarantes.parseInt(20 + (i * 10)))) {
						return strModalidad = Aplicacion.getmResource().getString(
								"JDlgContenedorDlg.ModalidadH")
								+ " " + i;
					}
				}
			}

		} catch (Exception excp) {
		}
		return strModalidad;
	}

	/**
	 * panelDLG must already be set, because its content pane, button texts and visibility flags
	 * are read here. The modality is recomputed, overwriting any value given to setModalidad.
	 */
	public void initComponents() {
		setLayout(new GridBagLayout());

		modalidad = dameModalidad();

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jPTituloPag = new JTituloPag(titulo, modalidad);
		jPTituloPag.setName("titulopag");
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 5;
		gridBagConstraints1.insets.left = 25;
		gridBagConstraints1.insets.right = 25;
		gridBagConstraints1.insets.top = 5;
		add(jPTituloPag, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		caja = new javax.swing.JScrollPane();
		caja.setViewportView(panelDLG.getContentPane());
		// The scroll pane is 100 pixels larger than the content pane's current size in each
		// direction; a pane not yet laid out reports 0 by 0, giving 100 by 100.
		int iancho = panelDLG.getContentPane().getWidth() + 100;
		int ialto = panelDLG.getContentPane().getHeight() + 100;
		caja.setSize(new java.awt.Dimension(iancho, ialto));
		caja.setPreferredSize(new java.awt.Dimension(iancho, ialto));
		caja.setMinimumSize(new java.awt.Dimension(iancho, ialto));
		caja.setBorder(new LineBorder(Color.BLACK));
		caja.setName("caja");

		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.weighty = 0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 25;
		gridBagConstraints2.insets.right = 25;
		gridBagConstraints2.insets.top = 0;
		add(caja, gridBagConstraints2);

		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		jLBlabelAncla = new JLabel(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints3.gridx = 0;
		// Row 100 lies below every other row, and weighty 1 gives this filler label all extra
		// vertical space, keeping the title, content and buttons packed at the top.
		gridBagConstraints3.gridy = 100;
		gridBagConstraints3.weightx = 0.0;
		gridBagConstraints3.weighty = 1.0;
		gridBagConstraints3.insets.bottom = 0;
		gridBagConstraints3.insets.left = 0;
		gridBagConstraints3.insets.right = 0;
		gridBagConstraints3.insets.top = 10;
		add(jLBlabelAncla, gridBagConstraints3);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		jPbotones = new AEATBotones("botones", true, true, true, true, false, 30);
		jPbotones.setBackground(Constantes.getColorDlgBk());
		gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.gridy = 3;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.weighty = 0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 10;
		add(jPbotones, gridBagConstraints4);

		jPbotones.getJbAceptar().setText(panelDLG.textoAceptar);
		jPbotones.getJbAyuda().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
			}
		});
		// Calculator and extra-button actions are delegated to the hosted dialog; an
		// ExceptionMotor is printed, not rethrown.
		jPbotones.getJbCalculadora().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					panelDLG.accionCalculadora();
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
			}
		});
		jPbotones.setBresto(panelDLG.isVisibleOtroboton());
		jPbotones.getJbResto().setText(panelDLG.textoBoton5);
		jPbotones.getJbResto().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					panelDLG.accionConsulta();
				} catch (ExceptionMotor ex) {
					ex.printStackTrace();
				}
			}
		});
		// Each optional button's visibility follows the hosted dialog's flags.
		jPbotones.getJbCancelar().setVisible(panelDLG.isVisibleCancelar());
		jPbotones.getJbCalculadora().setVisible(panelDLG.isVisibleCalculadora());
		jPbotones.getJbAyuda().setVisible(panelDLG.isVisibleAyuda());
		jPbotones.getJbResto().setVisible(panelDLG.isVisibleOtroboton());

		AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
		setBackground(Constantes.getColorDlgBk());

		jBBoton1 = jPbotones.getJbAceptar();
		jBBoton2 = jPbotones.getJbCancelar();
		constructor();
	}

	/**
	 * Called as the last step of initComponents; empty here.
	 */
	public void constructor() {}

	public JDialogo getPanelDLG() {
		return panelDLG;
	}

	/**
	 * Besides storing the dialog, this publishes sSufijo to JDialogo and hides the dialog, whose
	 * content pane initComponents places inside this panel.
	 */
	public void setPanelDLG(JDialogo panelDLG) {
		this.panelDLG = panelDLG;
		JDialogo.setsSufijo(sSufijo);
		panelDLG.setVisible(false);
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	/**
	 * Returns null here; setParametro likewise does nothing.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String key, Object obj) {}

	public String getModalidad() {
		return modalidad;
	}

	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;
	}
}
