/*
 * Builds a fixed panel about the draft return: a notice across the full width, then a row with an
 * instruction text, a bordered label and a two-column field named ZBORRIND where the user may mark
 * an "X". The border title and all texts are literals, so translation only reattaches help.
 * Loading, error checks and content checks go through the component list, and tieneContenido also
 * records its result in the inherited data flag.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelPag2Borrador extends JPanelRenta implements AEATcontenedores {
	private static final long serialVersionUID = -6673620115978439816L;

	/**
	 * Answers cargar, getError, tieneContenido and raiz for this panel; it is assigned once and
	 * never replaced.
	 */
	private final AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTextPaneRaya jTPtextpane2;

	private JTextPaneRaya jTPtextpane1;

	private JLabel jLBlabel1;

	private JTextField jTFZBORRIND;

	public JPanelPag2Borrador() {
		// initComponents must run before establecerAyuda, which dereferences the jTFZBORRIND field
		// created there.
		initComponents();
		// The fixed size of 783 by 420 is applied only after all components have been added.
		this.setSize(783, 420);
		establecerAyuda();
	}

	@Override
	public void traducirPanel() {
		// Only help is refreshed here; the border title and texts are fixed literals, so nothing
		// is re-read from a resource bundle.
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			// Only the field gets a help topic; the text panes are not focusable and the label has
			// no topic.
			jTFZBORRIND.putClientProperty(
					"HELPTOPIC",
					Aplicacion.getmResourceAyuda().getString(
							"borradorodatosfiscalesparaelejercicio20151"));
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			// Any exception from the lookup or from initHelp is logged without its cause and then
			// swallowed, so construction continues.
			AEATLogger.getLogger().fatal(
					"Error en la ayuda JPanelNCCuenta.");
		}
	}

	private void initComponents() {
		// Empezamos con la creaci&oacute;n de componentes
		this.setName("Borrador de la declaraci\u00f3n o datos fiscales del ejercicio 2014@JPanelPag2Borrador");
		this.putClientProperty("tamx", "3");
		this.putClientProperty("tamy", "4");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "3");
		this.putClientProperty("indText", "5");
		TitledBorder titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		// The border title is set once here and is not replaced by traducirPanel.
		titledBorder.setTitle("Borrador de la declaraci\u00f3n o datos fiscales del ejercicio 2015");
		this.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		// Row 0 holds the notice across all three columns, with 5-pixel margins above and below.
		// Row 3 holds the instruction text, the label and the field in columns 0, 1 and 2; rows 1
		// and 2 contain nothing and take no height.
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(3, false, false, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2
				.setText("USTED NO TIENE QUE CUMPLIMENTAR ESTAS CASILLAS PARA "
						+ "OBTENER SU BORRADOR DE DECLARACI\u00d3N O SUS DATOS FISCALES EL "
						+ "A\u00d1O PR\u00d3XIMO,\n"
						+ "YA QUE PODR\u00c1 VISUALIZAR LA OPCI\u00d3N M\u00c1S FAVORABLE DE SU BORRADOR O SUS DATOS FISCALES A TR\u00c1VES DE INTERNET Y DESDE EL PRIMER\n"
						+ "D\u00cdA DE LA CAMPA\u00d1A.");
		// The text panes are read-only and cannot take focus, so tabbing moves straight to the
		// field.
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 5;
		this.add(jTPtextpane2, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();

		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("No obstante, si desea obtener exclusivamente la opci\u00f3n de tributaci\u00f3n "
						+ "individual aunque la misma pueda resultar menos favorable para usted, marque \"X\"");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		// Column 0 is the only one with horizontal weight, so all extra width goes to the
		// instruction text and the label and field keep their preferred widths at the right.
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);

		/**
		 * Declaramos un Label en la fila 3.
		 */
		gridBagConstraints = new GridBagConstraints();
		jLBlabel1 = new JLabel("111");
		jLBlabel1.setName("label1");
		jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLBlabel1.setFocusCycleRoot(false);
		jLBlabel1.setFocusable(false);
		jLBlabel1.setRequestFocusEnabled(false);
		jLBlabel1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		// The black line border frames the label text next to the field.
		jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);

		/**
		 * Declaramos un campo de texto en la fila 3.
		 */
		gridBagConstraints = new GridBagConstraints();
		jTFZBORRIND = new javax.swing.JTextField("");
		jTFZBORRIND.setName("ZBORRIND");
		// Two columns give room for a single mark such as "X".
		jTFZBORRIND.setColumns(2);
		jTFZBORRIND
				.setToolTipText("Si desea no obtener la opci\u00f3n m\u00e1s favorable, sino "
						+ "exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");
		jTFZBORRIND
				.getAccessibleContext()
				.setAccessibleName(
						"Si desea no obtener la opci\u00f3n m\u00e1s favorable, sino "
								+ "exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");
		jTFZBORRIND
				.getAccessibleContext()
				.setAccessibleDescription(
						"Si desea no obtener la opci\u00f3n m\u00e1s favorable, sino "
								+ "exclusivamente la individual aunque resulte menos favorable para usted, marque \"X\"");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFZBORRIND, gridBagConstraints);
	}

	@Override
	public boolean cargar() {
		int i = 1;
		// tieneContenido runs after loading so that the data flag reflects the loaded values; the
		// load result, not the content check, is returned.
		boolean b = mlComponentes.cargar();
		tieneContenido();
		return b;
	}

	@Override
	public void setInitialFocus() {
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		// The result is stored through setTieneDatos and then read back with isTieneDatos, so this
		// return and later isTieneDatos calls give the same answer until the flag is set again.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

}
