/*
 * Builds the Swing start panel of the declaration program: a header with logo, title, version and
 * description, a column of links for starting, importing and getting help, a scrollable list of
 * recently used declarations, and footer notes beside an icon. The constructor lays everything out
 * in one GridBagLayout through initialize and lazy getters, then rewrites the title and version
 * texts, applies colours and registers with Declaraciones. Declaraciones then calls
 * actualizarListaDeclaracionesRecientes to rebuild the recent links. Every link sends its action
 * command to a listener from createActionListener, which forwards the choice to the main frame,
 * Irpf2014.abrirURL or Declaraciones. When Aplicacion.isECR() holds, the recent-declarations area
 * stays empty and the import link is hidden.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTextPaneTituloSegundo;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Declaraciones;
import es.selbezo.pare.re14.ICambioListaDeclaracionesRecientes;
import es.selbezo.pare.re14.Irpf2014;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

/**
 * Implements ICambioListaDeclaracionesRecientes so Declaraciones can call back with the current
 * recent list; the ECR flag decides which of the component fields below get created at all.
 */
public final class JPanelIntroduccionHtml extends JPanel implements ICambioListaDeclaracionesRecientes {
	private static final long serialVersionUID = 1L;
	private JLabel jLabelIconAgencia = null;
	/**
	 * Title text; initialize gives it a default built from the fiscal year, but traducirEspecial
	 * overwrites it after translation.
	 */
	private JTextPaneRaya jLabelRenta = null;
	/**
	 * Version line; a property listener added in initialize keeps its text ending in version,
	 * revision and a closing parenthesis.
	 */
	private JTextPaneRaya jTPVersion = null;
	private JTextPaneTituloSegundo jLabelDescripicion = null;
	private JTextPaneTituloSegundo jLabelNumTel = null;
	private JTextPaneTituloSegundo jLabelInformacion = null;
	private JTextPaneRaya jLabelOptimizado = null;
	private JLabel jLabelIcon = null;
	private JLabel jLabelRelleno = null;
	private JLabel jLabel1 = null;
	private JTextPaneRaya jLabelDifusion = null;
	private JTextPaneRaya jLabelVirus = null;
	private JPanel jPanelEnlaces = null;
	private JTextPaneTituloSegundo jLabeAlta = null;
	private JHyperlink jButtonModelo100 = null;
	private JHyperlink jButtonImportar = null;
	private JTextPaneTituloSegundo jLabelAyuda = null;
	private JHyperlink jButtonManual = null;
	private JHyperlink jButtonNormativa = null;
	private JPanel jPanelReciente = null;
	private JTextPaneTituloSegundo jLabelRecientes = null;
	private JScrollPane jScrollPaneRecientes = null;
	/**
	 * Inner panel of the recent list; it is replaced by a new instance on each list update, and it
	 * stays null in ECR mode because getJPanelReciente returns before the scroll pane is built.
	 */
	private JPanel jPanelRecienteBotones = null;
	/**
	 * Cache of recent-declaration links keyed by declaration name, so one JHyperlink and its
	 * single listener serve every rebuild; entries are only ever added, never removed.
	 */
	HashMap<String, JHyperlink> recientes = new HashMap<String, JHyperlink>();
	private JButton jButtonIrListaDeclaraciones = null;
	private JButton jButtonBorrarLista = null;
	private JLabel jLabel3 = null;
	private JHyperlink jButtonVerNovedades;

	public JPanelIntroduccionHtml() {
		super();
		initialize();
		// Translation and the special texts run after initialize because they write into
		// components it creates; a failure is printed and construction goes on with whatever texts
		// are set so far.
		try {
			AEATHerramientas.traducir(this, Aplicacion.getmResource());
			// Runs after the generic translation so the composed title and version texts are the
			// last ones written.
			traducirEspecial();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Colours come only now because ponerColores reaches into panels and labels that
		// initialize must already have built.
		ponerColores();
		// Registering last means no list callback can reach the panel before it is fully built.
		Declaraciones.addListener(this);

	}

	public void traducirEspecial() {
		// In ECR mode the title joins two resource texts and the entity type: with texts A and B
		// and type T it reads "A B -T-", or "A B -T (R)-" when isEntornoIca() holds; otherwise it
		// is the first resource text alone.
		if (Aplicacion.isECR()) {
			String xx = Aplicacion.getmResource().getString("JPanelIntroduccionHtml.Renta.texto") + " "
					+ Aplicacion.getmResource().getString("introduccion.entidades") + " ";
			xx += "-" + Aplicacion.getCoddef().getTipoEntidadComoString();
			if (Aplicacion.isEntornoIca())
				xx += " (R)";
			xx += "-";
			jLabelRenta.setText(xx);
		} else {
			jLabelRenta.setText(Aplicacion.getmResource().getString("JPanelIntroduccionHtml.Renta.texto"));
		}
		// The version text ends with version, revision and ")", which is the suffix the property
		// listener on jTPVersion tests for, so that listener does not append it a second time.
		String tmp0 = Aplicacion.getmResource().getString("JPanelIntroduccionHtml.TPVersion.texto");
		jTPVersion.setText(tmp0 + " " + Constantes.getVersion() + Constantes.getREVISION() + ")");

	}

	public void ponerColores() {
		this.setBackground(Constantes.getColorBK());
		jPanelEnlaces.setBackground(Constantes.getColorBkClaro());
		jPanelReciente.setBackground(Constantes.getColorBkClaro());
		// jPanelRecienteBotones is never created in ECR mode, so it is skipped there to avoid
		// dereferencing null.
		if (!Aplicacion.isECR())
			jPanelRecienteBotones.setBackground(Constantes.getColorBkClaro());
		// The footer notes, the spacer and the icon get a white background; it only shows because
		// initialize leaves these components opaque.
		jLabelVirus.setBackground(Color.white);

		jLabelDifusion.setBackground(Color.white);
		jLabelRelleno.setBackground(Color.white);

		jLabelIcon.setBackground(Color.white);

		jLabelOptimizado.setBackground(Color.white);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setName("Introducci\u00f3n@JPanelIntroduccionHtml");
		// Each GridBagConstraints is built just before the component it places, and all of them
		// are added at the end. Across columns 0 to 4, rows 2 to 4 form the header, row 5 holds
		// the links and the recent list side by side, and rows 6 to 8 hold the footer notes.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0D;
		gridBagConstraints.weighty = 0.0D;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints.gridy = 5;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridy = 5;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.gridwidth = 4;
		gridBagConstraints4.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints4.gridy = 8;
		jLabelVirus = new JTextPaneRaya();
		jLabelVirus.setOpaque(false);
		jLabelVirus.setFormato(0, false, false);
		jLabelVirus.setName("Virus");
		jLabelVirus.setEditable(false);
		jLabelVirus.setFocusCycleRoot(false);
		jLabelVirus.setFocusable(false);
		jLabelVirus.setRequestFocusEnabled(false);
		jLabelVirus.setOpaque(false);
		jLabelVirus.setVerifyInputWhenFocusTarget(false);
		// Of the repeated setOpaque calls the last one, true, is in effect; that lets the white
		// background from ponerColores paint behind the text. The same holds for the Difusion and
		// Optimizado panes.
		jLabelVirus.setOpaque(true);
		jLabelVirus.setText("Se ha verificado que no contiene virus.");
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridwidth = 4;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints5.gridy = 7;
		jLabelDifusion = new JTextPaneRaya();
		jLabelDifusion.setOpaque(false);

		jLabelDifusion.setFormato(0, false, false);
		jLabelDifusion.setName("Difusion");
		jLabelDifusion.setEditable(false);
		jLabelDifusion.setFocusCycleRoot(false);
		jLabelDifusion.setFocusable(false);
		jLabelDifusion.setRequestFocusEnabled(false);
		jLabelDifusion.setOpaque(false);
		jLabelDifusion.setVerifyInputWhenFocusTarget(false);
		jLabelDifusion.setOpaque(true);
		jLabelDifusion.setText("Este programa es de libre difusión.");
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 1;
		jLabel1 = new JLabel();
		jLabel1.setText("  ");
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridwidth = 5;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.insets = new Insets(0, 30, 0, 30);
		gridBagConstraints2.gridheight = 5;
		gridBagConstraints2.weightx = 0.0D;
		gridBagConstraints2.weighty = 0.0D;
		gridBagConstraints2.ipady = 0;
		gridBagConstraints2.gridy = 0;
		// This blank label spans columns 0 to 4 and rows 0 to 4, behind the header items. It is
		// added after them, so Swing paints it beneath them, and with its white background it
		// forms a band behind the header.
		jLabelRelleno = new JLabel();
		jLabelRelleno.setText(" ");
		jLabelRelleno.setOpaque(true);
		jLabelRelleno.setDisplayedMnemonic(0);
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new Insets(0, 30, 0, 0);
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		gridBagConstraints3.ipadx = 0;
		// The icon spans rows 6 to 8 so it sits at column 0 beside the three footer notes placed
		// at column 1 in those rows.
		gridBagConstraints3.gridheight = 3;
		gridBagConstraints3.anchor = GridBagConstraints.CENTER;
		gridBagConstraints3.gridy = 6;
		jLabelIcon = new JLabel();
		jLabelIcon.setText("");
		jLabelIcon.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "continuar.png")));
		jLabelIcon.setOpaque(true);
		GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
		gridBagConstraints21.gridx = 1;
		gridBagConstraints21.gridwidth = 4;
		gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints21.insets = new Insets(0, 0, 0, 30);
		gridBagConstraints21.gridy = 6;
		jLabelOptimizado = new JTextPaneRaya();
		jLabelOptimizado.setOpaque(false);
		jLabelOptimizado.setFormato(0, false, false);
		jLabelOptimizado.setName("Optimizado");
		jLabelOptimizado.setEditable(false);
		jLabelOptimizado.setFocusCycleRoot(false);
		jLabelOptimizado.setFocusable(false);
		jLabelOptimizado.setRequestFocusEnabled(false);
		jLabelOptimizado.setOpaque(false);
		jLabelOptimizado.setVerifyInputWhenFocusTarget(false);
		jLabelOptimizado
				.setText("Optimizado para resoluciones de pantalla de 1024x768 píxeles o superiores.");
		jLabelOptimizado.setOpaque(true);
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.gridx = 4;
		gridBagConstraints22.anchor = GridBagConstraints.NORTH;
		gridBagConstraints22.insets = new Insets(0, 0, 0, 50);
		gridBagConstraints22.gridy = 4;

		jLabelInformacion = new JTextPaneTituloSegundo();
		jLabelInformacion.setOpaque(false);
		jLabelInformacion.setName("Informacion");
		jLabelInformacion.setEditable(false);
		jLabelInformacion.setFocusCycleRoot(false);
		jLabelInformacion.setFocusable(false);
		jLabelInformacion.setRequestFocusEnabled(false);
		jLabelInformacion.setOpaque(false);

		jLabelInformacion.setVerifyInputWhenFocusTarget(false);
		jLabelInformacion.setText("Informaci\u00f3n tributaria");
		GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
		gridBagConstraints23.gridx = 4;
		// The phone and information texts share column 4, anchored SOUTH in row 3 and NORTH in row
		// 4, so the two lines meet at the row boundary.
		gridBagConstraints23.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints23.insets = new Insets(0, 0, 0, 50);
		gridBagConstraints23.gridy = 3;

		jLabelNumTel = new JTextPaneTituloSegundo();
		jLabelNumTel.setOpaque(false);
		jLabelNumTel.setName("textpane2");
		jLabelNumTel.setEditable(false);
		jLabelNumTel.setFocusCycleRoot(false);
		jLabelNumTel.setFocusable(false);
		jLabelNumTel.setRequestFocusEnabled(false);
		jLabelNumTel.setOpaque(false);
		jLabelNumTel.setVerifyInputWhenFocusTarget(false);
		jLabelNumTel.setText("900 00 00 00");
		GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
		gridBagConstraints24.gridx = 0;
		gridBagConstraints24.gridwidth = 2;
		gridBagConstraints24.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints24.anchor = GridBagConstraints.WEST;
		gridBagConstraints24.gridy = 4;
		// The embedded newline splits the description over two lines, and the fiscal year from
		// Constantes.getEjercicio() ends it.
		String textoDescripcion = "Programa de ayuda " +
				"para la declaraci\u00f3n del impuesto sobre la \nRenta de las Personas F\u00edsicas correspondiente al ejercicio "
				+ Constantes.getEjercicio();

		jLabelDescripicion = new JTextPaneTituloSegundo();
		jLabelDescripicion.setOpaque(false);
		jLabelDescripicion.setName("Descripicion");
		jLabelDescripicion.setEditable(false);
		jLabelDescripicion.setFocusCycleRoot(false);
		jLabelDescripicion.setFocusable(false);
		jLabelDescripicion.setRequestFocusEnabled(false);
		jLabelDescripicion.setOpaque(false);
		jLabelDescripicion.setVerifyInputWhenFocusTarget(false);
		jLabelDescripicion.setText(textoDescripcion);
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 1;
		gridBagConstraints25.anchor = GridBagConstraints.WEST;
		gridBagConstraints25.insets = new Insets(0, 20, 0, 0);
		gridBagConstraints25.gridy = 3;
		jTPVersion = new JTextPaneRaya();
		jTPVersion.setOpaque(false);
		jTPVersion.setFormato(0, false, false);
		jTPVersion.setName("TPVersion");
		jTPVersion.setEditable(false);
		jTPVersion.setFocusCycleRoot(false);
		jTPVersion.setFocusable(false);
		jTPVersion.setRequestFocusEnabled(false);
		jTPVersion.setOpaque(false);
		jTPVersion.setVerifyInputWhenFocusTarget(false);
		jTPVersion.setText(" (versi\u00f3n ");
		// Keeps the version and revision suffix at the end of the text
		jTPVersion.addPropertyChangeListener(new PropertyChangeListener() {

			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				// The endsWith test stops repeated appends: the setText performed here yields text
				// that has the suffix, so any later event adds nothing. Example: with version V
				// and revision R, " (versión " becomes " (versión VR)".
				if (!((JTextPaneRaya) evt.getSource()).getText().endsWith(Constantes.getVersion() + Constantes.getREVISION() + ")")) {
					((JTextPaneRaya) evt.getSource()).setText(((JTextPaneRaya) evt.getSource()).getText() + Constantes.getVersion()
							+ Constantes.getREVISION() + ")");
				}
			}
		});
		GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
		gridBagConstraints26.gridx = 0;
		gridBagConstraints26.fill = GridBagConstraints.NONE;
		gridBagConstraints26.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints26.anchor = GridBagConstraints.WEST;
		gridBagConstraints26.gridwidth = 1;
		gridBagConstraints26.gridy = 3;
		jLabelRenta = new JTextPaneRaya();
		jLabelRenta.setOpaque(false);
		jLabelRenta.setFormato(0, false, false);
		jLabelRenta.setName("Renta");
		jLabelRenta.setEditable(false);
		jLabelRenta.setFocusCycleRoot(false);
		jLabelRenta.setFocusable(false);
		jLabelRenta.setRequestFocusEnabled(false);
		jLabelRenta.setOpaque(false);
		jLabelRenta.setVerifyInputWhenFocusTarget(false);
		jLabelRenta.setText("Renta " + Constantes.getEjercicio());
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridwidth = 2;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new Insets(0, 50, 0, 0);
		gridBagConstraints7.fill = GridBagConstraints.NONE;
		gridBagConstraints7.ipadx = 20;
		gridBagConstraints7.gridy = 2;
		jLabelIconAgencia = new JLabel();
		jLabelIconAgencia.setText(" ");
		// The image must exist under Aplicacion.DIRECTORIO_IMAGES on the classpath; otherwise
		// getResource returns null and building the ImageIcon fails, which aborts construction of
		// the panel.
		jLabelIconAgencia.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "Logo.gif")));
		this.setSize(1208, 637);
		this.setLayout(new GridBagLayout());
		this.add(jLabelIconAgencia, gridBagConstraints7);

		this.add(jLabelRenta, gridBagConstraints26);
		this.add(jTPVersion, gridBagConstraints25);

		this.add(jLabelDescripicion, gridBagConstraints24);
		this.add(jLabelNumTel, gridBagConstraints23);
		this.add(jLabelInformacion, gridBagConstraints22);
		this.add(jLabelOptimizado, gridBagConstraints21);
		this.add(jLabelIcon, gridBagConstraints3);
		this.add(jLabelRelleno, gridBagConstraints2);
		this.add(jLabel1, gridBagConstraints6);
		this.add(jLabelDifusion, gridBagConstraints5);
		this.add(jLabelVirus, gridBagConstraints4);

		// The links column (width 2, no horizontal weight) and the recent list (width 3, weightx
		// 1) share row 5, so all extra width goes to the recent list.
		this.add(getJPanelEnlaces(), gridBagConstraints1);
		this.add(getJPanelReciente(), gridBagConstraints);

	}

	/**
	 * Returns a new dispatcher on every call; each button gets its own instance, but they all act
	 * only on the action command string, so they behave alike.
	 */
	public ActionListener createActionListener() {
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each command string selects one branch; a command that matches none falls
				// through every branch and does nothing.
				try {
					// "nueva" and "modelo100" open the index panel with !isECR() as argument,
					// while "verTodas" below passes false in every mode.
					if (e.getActionCommand().equals("nueva") || e.getActionCommand().equals("modelo100")) {
						AEAT100j.getFrame().verPanelIndice(!Aplicacion.isECR());
					} else if (e.getActionCommand().equals("importar")) {
						AEAT100j.getFrame().importarherramientas();
					} else if (e.getActionCommand().equals("manual")) {
						AEAT100j.getFrame();
						Irpf2014.abrirURL("MAN");
					} else if (e.getActionCommand().equals("guia")) {
						AEAT100j.getFrame();
						Irpf2014.abrirURL("GUI");
					} else if (e.getActionCommand().equals("normativa")) {
						AEAT100j.getFrame();
						Irpf2014.abrirURL("NOR");
					} else if (e.getActionCommand().equals("borrartodo")) {
						Declaraciones.borrarDeclaracionesRecientes();
					} else if (e.getActionCommand().equals("verTodas")) {
						AEAT100j.getFrame().verPanelIndice(false);
					} else if (e.getActionCommand().equals("VerNovedades")) {
						AEAT100j.getFrame().verNovedades();
					} else if (e.getActionCommand().startsWith("abrir:")) {
						String codigo = e.getActionCommand().replaceFirst("abrir:", "");
						try {
							Declaraciones.abrirDeclaracion(codigo.trim());
						} catch (Declaraciones.NoExisteDeclaracionException ex) {
							String msg = JMensajesProperties.dameMensaje("DECLNEX") + " '" + codigo.trim() + "'";

							new JMensajesProperties(msg).muestraMensaje();

						}
					}
				} catch (Exception ex) {
					// Any other failure, including one from the frame calls, is logged as fatal
					// and not rethrown, so the event thread keeps running.
					AEATLogger.getLogger().fatal(ex);
				}
			}
		};
	}

	@Override
	public void actualizarListaDeclaracionesRecientes(Vector<String> recientes) {
		// In ECR mode the scroll pane and its inner panel never exist, so there is nothing to
		// rebuild.
		if (Aplicacion.isECR())
			return;
		int cont = 0;
		int tmp = 0;
		// Nulling the field forces getJPanelRecienteBotones to build a fresh empty panel, which
		// becomes the viewport view; the cached links are then moved into it as they are added.
		jPanelRecienteBotones = null;
		this.getJScrollPaneRecientes().setViewportView(getJPanelRecienteBotones());
		int anchura = 0;
		// The parameter hides the cache field, so this loops over the names received. Each name
		// takes one row: its link in column 0 and a blank label in column 1 whose weightx 1 takes
		// the spare width and keeps the links left-aligned. Names [a, b] fill rows 0 and 1. A
		// repeated name reuses the same cached link, and adding it again moves it to the later
		// row, leaving only the blank label in the earlier one.
		for (String nombre : recientes) {
			getJPanelRecienteBotones().add(getBoton(nombre),
					new GridBagConstraints(0, cont, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0,
							0), 0, 0));
			getJPanelRecienteBotones().add(new JLabel(" "),
					new GridBagConstraints(1, cont, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0,
							0), 0, 0));

			cont++;
			tmp = getBoton(nombre).getSize().width;
			anchura = (tmp < anchura ? anchura : tmp);

		}
		// The new inner panel starts with default colours, so ponerColores runs again to give it
		// the light background.
		ponerColores();
	}

	private JHyperlink getBoton(String c) {
		// Returns the cached link for a name, or creates one whose action command is "abrir:" plus
		// the name, so the dispatcher can open that declaration. A link gets its listener only
		// when it is created, so it has exactly one listener however often the list is rebuilt.
		if (recientes.containsKey(c)) {
			return recientes.get(c);
		}
		JHyperlink nuevo = new JHyperlink(c);
		recientes.put(c, nuevo);
		nuevo.setActionCommand("abrir:" + c);
		nuevo.addActionListener(createActionListener());
		return nuevo;
	}

	/**
	 * This method initializes jPanelEnlaces
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelEnlaces() {
		if (jPanelEnlaces == null) {
			// The blank label in row 8, with weighty 0.1 and vertical fill, takes up the spare
			// height and pushes the entries to the top.
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.weighty = 0.1D;
			gridBagConstraints18.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints18.gridy = 8;
			jLabel3 = new JLabel();
			jLabel3.setText("   ");
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 0;
			gridBagConstraints31.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints31.insets = new Insets(5, 20, 0, 0);
			gridBagConstraints31.gridy = 6;
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 0;
			gridBagConstraints30.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints30.insets = new Insets(5, 20, 0, 0);
			gridBagConstraints30.gridy = 7;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 0;
			gridBagConstraints29.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints29.insets = new Insets(5, 20, 0, 0);
			gridBagConstraints29.gridy = 4;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints28.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints28.gridy = 3;
			jLabelAyuda = new JTextPaneTituloSegundo();
			jLabelAyuda.setOpaque(false);
			jLabelAyuda.setEditable(false);
			jLabelAyuda.setFocusCycleRoot(false);
			jLabelAyuda.setFocusable(false);
			jLabelAyuda.setRequestFocusEnabled(false);
			jLabelAyuda.setOpaque(false);
			jLabelAyuda.setVerifyInputWhenFocusTarget(false);
			jLabelAyuda.setName("LabelAyuda");
			jLabelAyuda.setText("Ayuda");
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints27.insets = new Insets(5, 20, 0, 0);
			gridBagConstraints27.gridy = 2;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints17.insets = new Insets(5, 20, 0, 0);
			gridBagConstraints17.gridy = 1;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.fill = GridBagConstraints.BOTH;
			gridBagConstraints16.weightx = 0.0D;
			gridBagConstraints16.weighty = 0.0D;
			gridBagConstraints16.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints16.insets = new Insets(10, 0, 0, 0);
			gridBagConstraints16.gridy = 0;
			jLabeAlta = new JTextPaneTituloSegundo();
			jLabeAlta.setOpaque(false);
			jLabeAlta.setName("textpane2");
			jLabeAlta.setEditable(false);
			jLabeAlta.setFocusCycleRoot(false);
			jLabeAlta.setFocusable(false);
			jLabeAlta.setRequestFocusEnabled(false);
			jLabeAlta.setOpaque(false);
			jLabeAlta.setVerifyInputWhenFocusTarget(false);
			jLabeAlta.setText("Dar de alta una nueva declaraci\u00f3n");
			jPanelEnlaces = new JPanel();
			jPanelEnlaces.setName("PanelEnlaces");
			jPanelEnlaces.setLayout(new GridBagLayout());
			// The titles sit in rows 0 and 3 with no left inset, and the links below them are
			// indented by 20 pixels. Row 5 is empty, and GridBagLayout gives an empty row no
			// height, so normativa in row 6 follows the manual directly and novedades comes after
			// it in row 7.
			jPanelEnlaces.add(jLabeAlta, gridBagConstraints16);
			jPanelEnlaces.add(getJButtonModelo100(), gridBagConstraints17);
			jPanelEnlaces.add(getJButtonImportar(), gridBagConstraints27);
			jPanelEnlaces.add(jLabelAyuda, gridBagConstraints28);
			jPanelEnlaces.add(getJButtonManual(), gridBagConstraints29);
			jPanelEnlaces.add(getJButtonNormativa(), gridBagConstraints31);
			jPanelEnlaces.add(getJButtonVerNovedades(), gridBagConstraints30);
			jPanelEnlaces.add(jLabel3, gridBagConstraints18);
		}
		return jPanelEnlaces;
	}

	/**
	 * This method initializes jButtonModelo100
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonModelo100() {
		if (jButtonModelo100 == null) {
			jButtonModelo100 = new JHyperlink();
			jButtonModelo100.setName("ButtonModelo100");
			// The main entry link is coloured and set in an 18-point font, and its accessible name
			// matches its visible text; setInitialFocus gives it the keyboard focus.
			jButtonModelo100.setForeground(new Color(0, 200, 128));

			jButtonModelo100.setFont(new Font("MS Sans Serif", Font.PLAIN, 18));
			jButtonModelo100.setText("Hacer declaraci\u00f3n Renta " + Constantes.getEjercicio());
			jButtonModelo100.getAccessibleContext().setAccessibleName("Hacer declaraci\u00f3n Renta " + Constantes.getEjercicio());
			jButtonModelo100.setActionCommand("modelo100");
			jButtonModelo100.addActionListener(createActionListener());
		}
		return jButtonModelo100;
	}

	/**
	 * This method initializes jButtonVerNovedades
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonVerNovedades() {
		if (jButtonVerNovedades == null) {
			jButtonVerNovedades = new JHyperlink();
			jButtonVerNovedades.setName("ButtonVerNovedades");
			jButtonVerNovedades.setText("Cuestiones de inter\u00e9s");
			jButtonVerNovedades.setActionCommand("VerNovedades");
			jButtonVerNovedades.addActionListener(createActionListener());
		}
		return jButtonVerNovedades;
	}

	/**
	 * This method initializes jButtonImportar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonImportar() {
		if (jButtonImportar == null) {
			jButtonImportar = new JHyperlink();
			jButtonImportar.setName("ButtonImportar");
			jButtonImportar.setText("Importar declaraciones");
			jButtonImportar.setActionCommand("importar");
			jButtonImportar.addActionListener(createActionListener());
			// Hidden rather than removed in ECR mode; GridBagLayout skips invisible components, so
			// its row takes no space.
			if (Aplicacion.isECR())
				jButtonImportar.setVisible(false);

		}
		return jButtonImportar;
	}

	/**
	 * This method initializes jButtonManual
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonManual() {
		if (jButtonManual == null) {
			jButtonManual = new JHyperlink();
			jButtonManual.setName("ButtonManual");
			jButtonManual.setText("Manual Pr\u00e1ctico de Renta y Patrimonio " + Constantes.getEjercicio());

			// The manual and normativa links differ only in their command; the dispatcher turns
			// each command into an Irpf2014.abrirURL call with its own fixed code.
			jButtonManual.setActionCommand("manual");
			jButtonManual.addActionListener(createActionListener());
		}
		return jButtonManual;
	}

	/**
	 * This method initializes jButtonNormativa
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonNormativa() {
		if (jButtonNormativa == null) {
			jButtonNormativa = new JHyperlink();
			jButtonNormativa.setName("ButtonNormativa");
			jButtonNormativa.setText("Normativa relacionada Renta " + Constantes.getEjercicio());

			jButtonNormativa.setActionCommand("normativa");
			jButtonNormativa.addActionListener(createActionListener());

		}
		return jButtonNormativa;
	}

	/**
	 * This method initializes jPanelReciente
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelReciente() {
		if (jPanelReciente == null) {
			// Rows 2 to 5 hold the title, the scroll pane, the link to the full list and the link
			// that clears the list. Only the scroll pane has weight, so it takes all spare space,
			// and the last link has a 20-pixel bottom margin.
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints10.insets = new Insets(5, 50, 20, 0);
			gridBagConstraints10.gridy = 5;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints9.insets = new Insets(5, 50, 0, 0);
			gridBagConstraints9.gridy = 4;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.gridy = 3;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.weighty = 1.0;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(0, 0, 0, 20);
			gridBagConstraints8.gridx = 0;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints6.gridy = 2;
			jLabelRecientes = new JTextPaneTituloSegundo();
			jLabelRecientes.setOpaque(false);
			jLabelRecientes.setEditable(false);
			jLabelRecientes.setFocusCycleRoot(false);
			jLabelRecientes.setFocusable(false);
			jLabelRecientes.setRequestFocusEnabled(false);
			jLabelRecientes.setOpaque(false);
			jLabelRecientes.setVerifyInputWhenFocusTarget(false);
			jLabelRecientes.setName("LabelRecientes");
			jLabelRecientes.setText("Declaraciones recientes");

			jPanelReciente = new JPanel();
			jPanelReciente.setName("PanelReciente");
			// In ECR mode the panel is returned empty and without a layout, so the scroll pane,
			// its inner panel and both list links are never created; ponerColores and
			// actualizarListaDeclaracionesRecientes check isECR() before touching them.
			if (Aplicacion.isECR())
				return jPanelReciente;

			jPanelReciente.setLayout(new GridBagLayout());
			jPanelReciente.add(jLabelRecientes, gridBagConstraints6);
			jPanelReciente.add(getJScrollPaneRecientes(), gridBagConstraints8);
			jPanelReciente.add(getJButtonIrListaDeclaraciones(), gridBagConstraints9);
			jPanelReciente.add(getJButtonBorrarLista(), gridBagConstraints10);
		}
		return jPanelReciente;
	}

	/**
	 * This method initializes jScrollPaneRecientes
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneRecientes() {
		if (jScrollPaneRecientes == null) {
			jScrollPaneRecientes = new JScrollPane();
			jScrollPaneRecientes.setBorder(new LineBorder(Constantes.getColorBkOscuro()));
			// The preferred size scales with this panel's font size: a 12-point font gives 240 by
			// 192 pixels.
			jScrollPaneRecientes.setPreferredSize(new Dimension(getFont().getSize() * 20, getFont().getSize() * 16));
			// Installs the first, empty inner panel; actualizarListaDeclaracionesRecientes later
			// swaps in a new one on each update.
			jScrollPaneRecientes.setViewportView(getJPanelRecienteBotones());
		}
		return jScrollPaneRecientes;
	}

	/**
	 * This method initializes jPanelRecienteBotones
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelRecienteBotones() {
		// Builds a new panel whenever the field is null, which
		// actualizarListaDeclaracionesRecientes arranges before each rebuild.
		if (jPanelRecienteBotones == null) {

			jPanelRecienteBotones = new JPanel();
			jPanelRecienteBotones.setName("PanelRecienteBotones");
			jPanelRecienteBotones.setLayout(new GridBagLayout());

		}
		return jPanelRecienteBotones;
	}

	/**
	 * This method initializes jButtonIrListaDeclaraciones
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonIrListaDeclaraciones() {
		if (jButtonIrListaDeclaraciones == null) {
			jButtonIrListaDeclaraciones = new JHyperlink();

			jButtonIrListaDeclaraciones.setName("ButtonIrListaDeclaraciones");
			jButtonIrListaDeclaraciones.setText("Ir a lista de declaraciones");
			// "verTodas" opens the index panel with false, whatever the ECR flag.
			jButtonIrListaDeclaraciones.setActionCommand("verTodas");
			jButtonIrListaDeclaraciones.addActionListener(createActionListener());
		}
		return jButtonIrListaDeclaraciones;
	}

	/**
	 * This method initializes jButtonBorrarLista
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonBorrarLista() {
		if (jButtonBorrarLista == null) {
			jButtonBorrarLista = new JHyperlink();
			jButtonBorrarLista.setName("ButtonBorrarLista");
			jButtonBorrarLista.setText("Borrar lista declaraciones recientes");
			// "borrartodo" asks Declaraciones to clear the list; the handler does not rebuild the
			// links itself, so this panel changes only when actualizarListaDeclaracionesRecientes
			// is called.
			jButtonBorrarLista.setActionCommand("borrartodo");
			jButtonBorrarLista.addActionListener(createActionListener());
		}
		return jButtonBorrarLista;
	}

	public void setInitialFocus() {
		// requestFocusInWindow returns false and does nothing unless the link is displayable,
		// visible and focusable, so this has effect only once the panel is shown.
		getJButtonModelo100().requestFocusInWindow();
	}

}
