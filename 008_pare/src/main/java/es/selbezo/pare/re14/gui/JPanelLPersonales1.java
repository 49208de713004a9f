/*
 * Lays out a grid of five rows. Each row has a description and two editable amount fields, one for
 * the state column and one for the regional column, and only the last row also gets box number
 * labels. The parallel arrays PARTIDAS, PARTIDASAU and TEXTOS drive the loop that builds the rows,
 * and a shared index ties a description to its two fields. The constructor builds the grid,
 * attaches help to the fields, and then registers the panel with the document and listener engines
 * and binds the component list. The container methods delegate to that list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * First block of the page "Adecuación del impuesto a las circunstancias personales y familiares":
 * the parts of the personal and family minimum (taxpayer, descendants, ascendants, disability)
 * and their total, each with its state amount and its regional amount. The amounts are the ones
 * the rules compute (MPER, MDES, MASC, MDIS and MPERFA, with the AU partidas for the regional
 * column); the totals are the boxes [679] and [685] that JPanelLPersonales2 refers to.
 */
public final class JPanelLPersonales1 extends JPanel implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/** Partidas of the state column, one per row. */
	private static final String[] PARTIDAS = {"MPER", "MDES", "MASC", "MDIS", "MPERFA"};

	/** Partidas of the regional column, one per row. */
	private static final String[] PARTIDASAU = {"MPERAU", "MDESAU", "MASCAU", "MDISAU", "MPERFAAU"};

	/**
	 * Row descriptions, indexed like PARTIDAS and PARTIDASAU. The initComponents loop reads all
	 * three arrays at the same index, so they must keep the same length and order.
	 */
	private static final String[] TEXTOS = {
		"Mínimo del contribuyente",
		"Mínimo por descendientes",
		"Mínimo por ascendientes",
		"Mínimo por discapacidad",
		"Importe del mínimo personal y familiar"};

	/**
	 * initComponents fills index i with the field named PARTIDAS[i]. Entries stay null until then,
	 * so establecerAyuda must run after it.
	 */
	private JTextField[] jTFEstatal = new JTextField[PARTIDAS.length];

	private JTextField[] jTFAutonomico = new JTextField[PARTIDASAU.length];

	public JPanelLPersonales1() {
		// Order matters: establecerAyuda reads the field arrays that initComponents fills, and the
		// registration calls receive the panel only once every field is in it.
		initComponents();
		setSize(783, 200);
		establecerAyuda();
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	/**
	 * Añade la ayuda de los campos de texto
	 */
	public void establecerAyuda() {
		try {
			// Walks both field arrays using PARTIDAS.length. This works because both arrays were
			// sized from five-entry arrays.
			for (int i = 0; i < PARTIDAS.length; i++) {
				jTFEstatal[i].putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
				jTFAutonomico[i].putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
			}
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}

	/**
	 * Column 0 holds the text, columns 1 and 2 the state box and amount, columns 3 and 4 the
	 * regional box and amount. Row 0 holds the column headings.
	 */
	private void initComponents() {
		setName("Mínimo personal y familiar@JPanelLPersonales1");
		putClientProperty("tamx", "5");
		putClientProperty("tamy", "6");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("titulopagina", "false");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "2");
		TitledBorder aborder0 = new TitledBorder("");
		setBorder(aborder0);
		aborder0.setTitle("Mínimo personal y familiar");
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JLabel jLBestatal = new JLabel("Importe estatal");
		jLBestatal.setName("labelEstatal");
		jLBestatal.setHorizontalAlignment(SwingConstants.CENTER);
		jLBestatal.setFocusable(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		// Spans columns 1 and 2, above the box label and the state field. The regional heading
		// spans columns 3 and 4 the same way.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		add(jLBestatal, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		JLabel jLBautonomico = new JLabel("Importe autonómico");
		jLBautonomico.setName("labelAutonomico");
		jLBautonomico.setHorizontalAlignment(SwingConstants.CENTER);
		jLBautonomico.setFocusable(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		add(jLBautonomico, gridBagConstraints);

		for (int i = 0; i < PARTIDAS.length; i++) {
			// Rows start at 1 because row 0 holds the headings. The last index, 4, is the total
			// row and lands in row 5.
			int fila = i + 1;
			boolean total = (i == PARTIDAS.length - 1);

			JTextPaneRaya jTPtextpane = new JTextPaneRaya();
			jTPtextpane.setFormato(0, false, true, false, false);
			jTPtextpane.setName("textpane" + i);
			jTPtextpane.setText(TEXTOS[i]);
			jTPtextpane.setEditable(false);
			jTPtextpane.setFocusCycleRoot(false);
			jTPtextpane.setFocusable(false);
			jTPtextpane.setRequestFocusEnabled(false);
			jTPtextpane.setOpaque(false);
			jTPtextpane.setVerifyInputWhenFocusTarget(false);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = fila;
			// Column 0 gets weightx 0.5 while every other cell has 0, so all extra width goes to
			// the descriptions and the amount columns keep their preferred width.
			gridBagConstraints.ipadx = 20;
			gridBagConstraints.weightx = 0.5;
			add(jTPtextpane, gridBagConstraints);

			// Only the total row gets box labels. On rows 1 to 4, columns 1 and 3 stay empty while
			// the fields still sit in columns 2 and 4.
			if (total) {
				add(etiquetaCasilla("679", "label" + i), restriccionCasilla(1, fila));
			}
			// For example, i = 2 gives row 3, fields named "MASC" and "MASCAU", and tool tips
			// starting "Mínimo por ascendientes".
			jTFEstatal[i] = campo(PARTIDAS[i], TEXTOS[i] + " a efectos del cálculo del gravamen estatal");
			add(jTFEstatal[i], restriccionCampo(2, fila));

			if (total) {
				add(etiquetaCasilla("685", "labelAU" + i), restriccionCasilla(3, fila));
			}
			jTFAutonomico[i] = campo(PARTIDASAU[i], TEXTOS[i] + " a efectos del cálculo del gravamen autonómico");
			add(jTFAutonomico[i], restriccionCampo(4, fila));
		}
	}

	/**
	 * Builds a box number label with centered text and a black line border. It takes no focus, so
	 * keyboard traversal skips it.
	 */
	private JLabel etiquetaCasilla(String casilla, String nombre) {
		JLabel jLBlabel = new JLabel(casilla);
		jLBlabel.setName(nombre);
		jLBlabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel.setFocusCycleRoot(false);
		jLBlabel.setFocusable(false);
		jLBlabel.setRequestFocusEnabled(false);
		jLBlabel.setVerifyInputWhenFocusTarget(false);
		jLBlabel.setBorder(new LineBorder(Color.black));
		return jLBlabel;
	}

	/**
	 * Builds an empty field 12 columns wide whose component name is the partida code. The same
	 * description serves as the tool tip, the accessible name and the accessible description.
	 */
	private JTextField campo(String partida, String descripcion) {
		JTextField jTF = new JTextField("");
		jTF.setName(partida);
		jTF.setColumns(12);
		jTF.setToolTipText(descripcion);
		jTF.getAccessibleContext().setAccessibleName(descripcion);
		jTF.getAccessibleContext().setAccessibleDescription(descripcion);
		return jTF;
	}

	/**
	 * Box labels sit against the right edge of their cell, next to the field on their right.
	 */
	private GridBagConstraints restriccionCasilla(int x, int y) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = y;
		return gridBagConstraints;
	}

	private GridBagConstraints restriccionCampo(int x, int y) {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = y;
		// The 5-pixel left inset keeps a gap between a box label and its field.
		gridBagConstraints.insets.left = 5;
		return gridBagConstraints;
	}

	public boolean cargar() {
		// Returns the list's load result. tieneContenido runs after the load, but its boolean is
		// not folded into the result.
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	//
	// Estos métodos son necesarios para implementar el interfaz AEATcontenedores
	//

	public void setInitialFocus() {
	}

	public void restaurarValoresIniciales() {
	}

	public void liberaRecursos() {
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Returns the list's answer directly and stores no flag; this class extends JPanel, not
	 * JPanelRenta, so it has no setTieneDatos.
	 */
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
