/*
 * Builds the titled section for the 0.7 per cent social-interest allocation: a notice text, an
 * explanatory line, and a small box labelled 106 with a two-column text field named FINESSOCIALES.
 * Row 2 of the section holds the explanatory text and two inner panels, pDc and pCj. The label and
 * field go inside pDc. pCj gets no children in this class and is only shown or hidden by cargar,
 * depending on FuncionesRenta.isBConjunta(). Loading, errors, root and content checks go to
 * whichever component list mlComponentes holds at the time, and a setter can replace that list.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelPag2Sociales extends JPanelRenta implements
		AEATcontenedores {

	private static final long serialVersionUID = -483737087805210807L;
	/**
	 * Starts as a new AEATListaConMotor, but setMlComponentes can swap it. raiz, getError,
	 * tieneContenido and cargar always use the current value.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();
	private AEATJTextPane jTPtextpane7;
	private JTextPaneRaya jTPtextpane1;
	private JLabel jLBlabel0;
	private JTextField jTFFSDECLARANTE;
	/**
	 * Public inner panels on row 2 of this section. pDc holds the 106 label and the text field.
	 * pCj is declared as JPanel but built as a JPanelRenta, and its visibility is set on each
	 * load.
	 */
	public JPanel pDc,  pCj;

	public JPanelPag2Sociales() {
		// initComponents must come before establecerAyuda, because establecerAyuda dereferences
		// jTFFSDECLARANTE, which initComponents creates.
		initComponents();
		setSize(783, 420);
		establecerAyuda();
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	/**
	 * Sets a help topic taken from the help resources on the text field, then initialises help for
	 * the panel. A RuntimeException from either step is logged with its cause and not rethrown, so
	 * the panel is still built.
	 */
	public void establecerAyuda() {
		try {
			
			jTFFSDECLARANTE.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().
					getString("asignacindecantidadesaactividadesdeintersgeneralconsideradasdeinterssocial"));
			AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}		
	}	

	public void initComponents() {
		setName("Asignación de cantidades a actividades de interés general consideradas de interés social@JPanelPag2Sociales");
		putClientProperty("tamx", "11"); //$NON-NLS-1$
		putClientProperty("tamy", "3"); //$NON-NLS-1$
		putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel", "5");
		putClientProperty("indText", "8");
		// The border is created with an empty title and the real title is set after it is
		// installed; the border shown is this same object, so it shows the final title.
		TitledBorder tb = new TitledBorder("");
		setBorder(tb);
		tb.setTitle("Asignación de cantidades a actividades de interés general consideradas de interés social");
		setLayout(new GridBagLayout());
		pDc = new JPanel();
		pDc.setName("panelDc");
		pDc.setLayout(new GridBagLayout());
		// pDc goes in column 2 of row 2 and pCj in column 6. No component of this panel occupies
		// columns 3 to 5, so GridBagLayout gives them zero width and pCj ends up directly to the
		// right of pDc.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(pDc, gridBagConstraints);
		

		pCj = new JPanelRenta();
		pCj.setName("panelCj");
		pCj.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.gridheight = 1;
		gridBagConstraints6.gridwidth = 1;
		gridBagConstraints6.gridx = 6;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.ipadx = 0;
		gridBagConstraints6.ipady = 0;
		gridBagConstraints6.weightx = 0.0;
		gridBagConstraints6.weighty = 0.0;
		gridBagConstraints6.insets.bottom = 0;
		gridBagConstraints6.insets.left = 0;
		gridBagConstraints6.insets.right = 0;
		gridBagConstraints6.insets.top = 0;
		add(pCj, gridBagConstraints6);		

		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		jTPtextpane7 = new AEATJTextPane("textpane7", 2);
		// The notice has two text segments, 0 and 1, and each gets its own setFormato arguments,
		// so the heading word can be styled apart from the sentence that follows.
		jTPtextpane7.setText(0, "Atención:");
		jTPtextpane7.setFormato(0, 3,
				false, false);	
		jTPtextpane7.setText(1, "Esta asignación es independiente y compatible con la asignación tributaria a la Iglesia Católica.");
		jTPtextpane7.setFormato(1, 0, false, false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 1;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0;
		gridBagConstraints1.weighty = 0.0;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;
		add(jTPtextpane7, gridBagConstraints1);

		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Si desea que se destine un 0,7 por 100 de la cuota íntegra a las actividades previstas en el Real Decreto-Ley 7/2013, de 28 de junio (BOE del 29), marque con una \"X\" esta casilla");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridheight = 1;
		gridBagConstraints2.gridwidth = 1;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.ipadx = 20;
		gridBagConstraints2.ipady = 0;
		// weightx 0.5 is the only non-zero horizontal weight in this panel's grid, so this
		// explanatory text takes all extra width and pushes pDc and pCj to the right. ipadx 20
		// adds 20 pixels to its minimum width.
		gridBagConstraints2.weightx = 0.5;
		gridBagConstraints2.weighty = 0.0;
		gridBagConstraints2.insets.bottom = 0;
		gridBagConstraints2.insets.left = 0;
		gridBagConstraints2.insets.right = 0;
		gridBagConstraints2.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints2);

		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		// From here on the coordinates are for pDc's own grid: the label sits in column 1 and the
		// field in column 2, both on row 2 of pDc, so they sit side by side.
		jLBlabel0 = new JLabel("106");
		jLBlabel0.setName("label0"); 
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints4.anchor = GridBagConstraints.EAST;
		gridBagConstraints4.fill = GridBagConstraints.NONE;
		gridBagConstraints4.gridheight = 1;
		gridBagConstraints4.gridwidth = 1;
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 2;
		gridBagConstraints4.ipadx = 5;
		gridBagConstraints4.ipady = 0;
		gridBagConstraints4.weightx = 0.0;
		gridBagConstraints4.weighty = 0.0;
		gridBagConstraints4.insets.bottom = 0;
		gridBagConstraints4.insets.left = 0;
		gridBagConstraints4.insets.right = 0;
		gridBagConstraints4.insets.top = 0;
		// The black line border and ipadx 5 draw the 106 number as a small boxed tag in front of
		// the field.
		jLBlabel0.setBorder(new LineBorder(Color.black));
		pDc.add(jLBlabel0, gridBagConstraints4);

		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		// Two columns keep the field narrow. The tooltip, accessible name and accessible
		// description all reuse the explanatory sentence, so screen readers announce the same
		// instruction that is shown on screen.
		jTFFSDECLARANTE = new JTextField("");
		jTFFSDECLARANTE.setName("FINESSOCIALES");
		jTFFSDECLARANTE.setColumns(2);
		jTFFSDECLARANTE.setToolTipText("Si desea que se destine un 0,7 por 100 de la cuota íntegra a las actividades previstas en el Real Decreto-Ley 7/2013, de 28 de junio (BOE del 29), marque con una \"X\" esta casilla");
		jTFFSDECLARANTE.getAccessibleContext().setAccessibleName("Si desea que se destine un 0,7 por 100 de la cuota íntegra a las actividades previstas en el Real Decreto-Ley 7/2013, de 28 de junio (BOE del 29), marque con una \"X\" esta casilla");
		jTFFSDECLARANTE.getAccessibleContext().setAccessibleDescription("Si desea que se destine un 0,7 por 100 de la cuota íntegra a las actividades previstas en el Real Decreto-Ley 7/2013, de 28 de junio (BOE del 29), marque con una \"X\" esta casilla");
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.fill = GridBagConstraints.NONE;
		gridBagConstraints5.gridheight = 1;
		gridBagConstraints5.gridwidth = 1;
		gridBagConstraints5.gridx = 2;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.ipadx = 0;
		gridBagConstraints5.ipady = 0;
		gridBagConstraints5.weightx = 0.0;
		gridBagConstraints5.weighty = 0.0;
		gridBagConstraints5.insets.bottom = 0;
		gridBagConstraints5.insets.left = 0;
		gridBagConstraints5.insets.right = 0;
		gridBagConstraints5.insets.top = 0;
		pDc.add(jTFFSDECLARANTE, gridBagConstraints5);		
		
	}

	/**
	 * Loads through the current component list and updates the has-data flag. It then shows pCj
	 * only when FuncionesRenta.isBConjunta() returns true. The load result is returned whatever
	 * that visibility is, and an exception from the load propagates before pCj is touched.
	 */
	public boolean cargar() throws Exception {
		boolean res;
		int i=1;
		res=mlComponentes.cargar();
		tieneContenido();
		
		pCj.setVisible(FuncionesRenta.isBConjunta());
		return res;
	}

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
	 * Stores the list's content check as the inherited has-data flag and returns that flag, so
	 * callers and isTieneDatos agree.
	 */
	public boolean tieneContenido() {
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

	/**
	 * Replacing the list affects all later delegating calls. The replacement's contenedor is not
	 * called here.
	 */
	public void setMlComponentes(AEATlistaComponentes mlComponentes) {
		this.mlComponentes = mlComponentes;
	}

	public AEATlistaComponentes getMlComponentes() {
		return mlComponentes;
	}


}
