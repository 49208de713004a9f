/*
 * Builds a dialog that collects annual hours worked for three worker categories and the hours set
 * in the collective agreement, for two years side by side, in a grid of read-only labels and eight
 * text fields. Each constructor first runs initComponents to create and place every component,
 * then initRestoComponentes to rename the fields, then registers document and listener support on
 * the content pane and hands the pane to mlComponentes. Loading, error checks and content checks
 * are all passed on to that list, so field values move through it rather than through this class.
 * situar sizes and centres the window at construction and again on every setVisible call.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Declared final, so the grid and field set built in initComponents are the whole dialog. The
 * interface methods near the end either pass the call to mlComponentes or do nothing.
 */
public final class JDlgVMOD05 extends JDialogo implements AEATcontenedores,Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Created at field initialisation, so it exists before any constructor body runs. It only
	 * learns about the fields when contenedor receives the content pane, so cargar, raiz, getError
	 * and tieneContenido depend on that constructor step having run.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Set only by the titled constructor; with the no-argument constructor it stays null, and
	 * setVisible passes that null to setTitle.
	 */
	private String sTitulo;
	/**
	 * Read-only text panes used as headings and row labels; their grid cells are set in
	 * initComponents, not by their numbering, so textpane7 sits on row 3, between textpane2 and
	 * textpane3.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * Input fields for the later year, placed in grid column 1, one per category row.
	 */
	private JTextField jTFV5D01;
	private JTextField jTFV5D02;
	private JTextField jTFV5D03;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Input fields for the earlier year, placed in grid column 2; the trailing 2 in each name
	 * marks the same row as the field without it.
	 */
	private JTextField jTFV5D012;
	private JTextField jTFV5D022;
	private JTextField jTFV5D032;
	private JTextField jTFV5D04;
	private JTextField jTFV5D042;

	/**
	 * The order of calls matters: initComponents must create the fields before
	 * initRestoComponentes and the client-property calls use them, or those calls hit null fields.
	 * Document and listener registration comes after every component has been added, so it covers
	 * all of them.
	 */
	public JDlgVMOD05(final String title) throws ExceptionMotor {
		super();
		sTitulo=title;
		initComponents();
		initRestoComponentes();
		constructor();

		// The same help-topic client property is put on each of the eight input fields, so
		// whichever one has focus gives the same key.
		jTFV5D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D012.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D022.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D032.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D042.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$

		// Registration runs on the whole content pane rather than on single fields, so any field
		// added to the pane in initComponents is included without further changes here.
		AEATmotorCtrlDocument.annadirDocument(getContentPane());

		// Establecemos los listener

		AEATmotorListener.annadirListeners(getContentPane());
		// Gives the pane to mlComponentes only after documents and listeners are attached. Later
		// calls such as cargar and getError rely on this.
		mlComponentes.contenedor(getContentPane());

        // Sizing happens after every component exists, because pack measures the preferred sizes
        // of the finished grid.
        situar();
        setInitialFocus();

	}

	/**
	 * Same sequence as the titled constructor, except that sTitulo is never assigned, so the
	 * window title stays null when setVisible runs.
	 */
	public JDlgVMOD05() throws ExceptionMotor {
		super();
		initComponents();
		initRestoComponentes();
		constructor();


		jTFV5D01.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D02.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D03.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D012.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D022.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D032.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D04.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$
		jTFV5D042.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); //$NON-NLS-1$ //$NON-NLS-2$

		AEATmotorCtrlDocument.annadirDocument(getContentPane());

		// Establecemos los listener

		AEATmotorListener.annadirListeners(getContentPane());
		mlComponentes.contenedor(getContentPane());

        situar();
        setInitialFocus();
	}

	/**
	 * Overwrites the names given in initComponents with names built from each field's own
	 * identifier plus getsSufijo(). Example: jTFV5D04 is first named V5D07, then renamed V5D04
	 * followed by the suffix, and jTFV5D012 goes from V5D04 to V5D012 with the suffix. Any code
	 * that looks up components by name after construction sees only these final names.
	 */
	private void initRestoComponentes() {
        jTFV5D01.setName("V5D01"+getsSufijo()); //$NON-NLS-1$
        jTFV5D02.setName("V5D02"+getsSufijo()); //$NON-NLS-1$
        jTFV5D03.setName("V5D03"+getsSufijo()); //$NON-NLS-1$
        jTFV5D012.setName("V5D012"+getsSufijo()); //$NON-NLS-1$
        jTFV5D022.setName("V5D022"+getsSufijo()); //$NON-NLS-1$
        jTFV5D032.setName("V5D032"+getsSufijo()); //$NON-NLS-1$
        jTFV5D04.setName("V5D04"+getsSufijo()); //$NON-NLS-1$
        jTFV5D042.setName("V5D042"+getsSufijo()); //$NON-NLS-1$
	}




	/**
	 * Packs the dialog to its preferred size, adds 50 pixels to each side, and centres the result
	 * on the default screen. Example: a packed size of 400 by 300 becomes 450 by 350, and on a
	 * 1920 by 1080 screen the location is (735, 365). If the enlarged dialog is wider or taller
	 * than the screen, the difference is negative and so is the coordinate.
	 */
	private void situar() {
        pack();
        // Because every cell has weightx and weighty of zero, GridBagLayout gives none of these
        // extra 50 pixels to the cells. The grid keeps its packed size and is centred in the
        // larger pane.
        final int ancho=getWidth()+50;
        final int alto= getHeight()+50;
        setSize(ancho, alto);
        final Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation((d.width - ancho)/2,
                    (d.height - alto)/2);

	}

    /**
     * Runs the title and sizing steps on every call, including setVisible(false), so the window is
     * packed and centred again each time it is shown.
     */
    @Override
	public void setVisible(final boolean b) {

        setTitle(sTitulo);

        situar();

        super.setVisible(b);
   	}

	/**
	 * This method is called from within the constructor to initialize the dialog.
	 */
	public final void initComponents() {
		// The dialog's own name is set here and is not touched by initRestoComponentes, which
		// renames only the input fields.
		setName("@CopyOfJDlgVMOD01"); //$NON-NLS-1$

		((JPanel)getContentPane()).putClientProperty("tamx", "3");//$NON-NLS-1$ //$NON-NLS-2$
		((JPanel)getContentPane()).putClientProperty("tamy", "5");//$NON-NLS-1$ //$NON-NLS-2$

		((JPanel)getContentPane()).putClientProperty("gestorlistener","false");//$NON-NLS-1$ //$NON-NLS-2$
		((JPanel)getContentPane()).putClientProperty("listalistener","true");//$NON-NLS-1$ //$NON-NLS-2$
		((JPanel)getContentPane()).putClientProperty("titulopagina","false");//$NON-NLS-1$ //$NON-NLS-2$
		((JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)getContentPane()).putClientProperty("indText", "7");


		// All components below share this layout. Each one gets its own constraints object, so a
		// change to one component's cell cannot affect another.
		getContentPane().setLayout(new GridBagLayout());

		// Heading for the label column, at row 0 column 0. Its bottom inset of 10 sets the heading
		// row apart from the data rows below it.
		final GridBagConstraints restriccionesTextpane0 = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
		jTPtextpane0.setName("textpane0"); //$NON-NLS-1$
		jTPtextpane0.setText("HORAS ANUALES TRABAJADAS:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane0.anchor = GridBagConstraints.WEST;
		restriccionesTextpane0.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane0.gridheight = 1;
		restriccionesTextpane0.gridwidth = 1;
		restriccionesTextpane0.gridx = 0;
		restriccionesTextpane0.gridy = 0;
		restriccionesTextpane0.ipadx = 0;
		restriccionesTextpane0.ipady = 0;
		restriccionesTextpane0.weightx = 0.0;
		restriccionesTextpane0.weighty = 0.0;
		restriccionesTextpane0.insets.bottom = 10;
		restriccionesTextpane0.insets.left = 0;
		restriccionesTextpane0.insets.right = 0;
		restriccionesTextpane0.insets.top = 0;
		getContentPane().add(jTPtextpane0, restriccionesTextpane0);

		// Row 1 label. Its fields are jTFV5D01 in column 1 and jTFV5D012 in column 2.
		final GridBagConstraints restriccionesTextpane1 = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
		jTPtextpane1.setText("Mayores de 19 a\u00f1os");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane1.anchor = GridBagConstraints.WEST;
		restriccionesTextpane1.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane1.gridheight = 1;
		restriccionesTextpane1.gridwidth = 1;
		restriccionesTextpane1.gridx = 0;
		restriccionesTextpane1.gridy = 1;
		restriccionesTextpane1.ipadx = 0;
		restriccionesTextpane1.ipady = 0;
		restriccionesTextpane1.weightx = 0.0;
		restriccionesTextpane1.weighty = 0.0;
		restriccionesTextpane1.insets.bottom = 0;
		restriccionesTextpane1.insets.left = 0;
		restriccionesTextpane1.insets.right = 0;
		restriccionesTextpane1.insets.top = 0;
		getContentPane().add(jTPtextpane1, restriccionesTextpane1);


		// Row 2 label. The text has an explicit line break, so the label is two lines tall, and
		// the right inset of 20 keeps its long text off the input column.
		final GridBagConstraints restriccionesTextpane2 = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
		jTPtextpane2.setText("Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje \no formaci\u00f3n, que no sean discapacitados");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane2.anchor = GridBagConstraints.WEST;
		restriccionesTextpane2.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane2.gridheight = 1;
		restriccionesTextpane2.gridwidth = 1;
		restriccionesTextpane2.gridx = 0;
		restriccionesTextpane2.gridy = 2;
		restriccionesTextpane2.ipadx = 0;
		restriccionesTextpane2.ipady = 0;
		restriccionesTextpane2.weightx = 0.0;
		restriccionesTextpane2.weighty = 0.0;
		restriccionesTextpane2.insets.bottom = 0;
		restriccionesTextpane2.insets.left = 0;
		restriccionesTextpane2.insets.right = 20;
		restriccionesTextpane2.insets.top = 0;
		getContentPane().add(jTPtextpane2, restriccionesTextpane2);


		// Row 3 label, set by gridy rather than by where it appears in the code. Its fields are
		// jTFV5D04 and jTFV5D042, which also use gridy 3.
		final GridBagConstraints restriccionesTextpane7 = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true);
		jTPtextpane7.setName("textpane7"); //$NON-NLS-1$
		jTPtextpane7.setText("Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane7.anchor = GridBagConstraints.WEST;
		restriccionesTextpane7.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane7.gridheight = 1;
		restriccionesTextpane7.gridwidth = 1;
		restriccionesTextpane7.gridx = 0;
		restriccionesTextpane7.gridy = 3;
		restriccionesTextpane7.ipadx = 0;
		restriccionesTextpane7.ipady = 0;
		restriccionesTextpane7.weightx = 0.0;
		restriccionesTextpane7.weighty = 0.0;
		restriccionesTextpane7.insets.bottom = 0;
		restriccionesTextpane7.insets.left = 0;
		restriccionesTextpane7.insets.right = 20;
		restriccionesTextpane7.insets.top = 0;
		getContentPane().add(jTPtextpane7, restriccionesTextpane7);


		// Row 4 label, the last row of the grid. Its fields are jTFV5D03 and jTFV5D032.
		final GridBagConstraints restriccionesTextpane3 = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
		jTPtextpane3.setText("Horas anuales fijadas en el convenio colectivo vigente");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane3.anchor = GridBagConstraints.WEST;
		restriccionesTextpane3.fill = GridBagConstraints.HORIZONTAL;
		restriccionesTextpane3.gridheight = 1;
		restriccionesTextpane3.gridwidth = 1;
		restriccionesTextpane3.gridx = 0;
		restriccionesTextpane3.gridy = 4;
		restriccionesTextpane3.ipadx = 0;
		restriccionesTextpane3.ipady = 0;
		restriccionesTextpane3.weightx = 0.0;
		restriccionesTextpane3.weighty = 0.0;
		restriccionesTextpane3.insets.bottom = 0;
		restriccionesTextpane3.insets.left = 0;
		restriccionesTextpane3.insets.right = 0;
		restriccionesTextpane3.insets.top = 0;
		getContentPane().add(jTPtextpane3, restriccionesTextpane3);

		// The first input cell in column 1. setInitialFocus targets this field, so moving it
		// changes where the cursor starts.
		final GridBagConstraints restriccionesV5D01 = new GridBagConstraints();
		jTFV5D01 = new JTextField("");
		jTFV5D01.setName("V5D01"); //$NON-NLS-1$
		// Eight columns fixes the field's preferred width. With fill NONE the cell does not
		// stretch it, so every input field keeps the same width.
		jTFV5D01.setColumns(8);
		// The tooltip, accessible name and accessible description carry the same text. A change to
		// one should be copied to the other two so that screen readers and hover help stay
		// consistent.
		jTFV5D01.setToolTipText("Horas anuales trabajadas en 2014: Mayores de 19 a\u00f1os");
		jTFV5D01.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2014: Mayores de 19 a\u00f1os");
		jTFV5D01.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2014: Mayores de 19 a\u00f1os");
		restriccionesV5D01.anchor = GridBagConstraints.WEST;
		restriccionesV5D01.fill = GridBagConstraints.NONE;
		restriccionesV5D01.gridheight = 1;
		restriccionesV5D01.gridwidth = 1;
		restriccionesV5D01.gridx = 1;
		restriccionesV5D01.gridy = 1;
		restriccionesV5D01.ipadx = 0;
		restriccionesV5D01.ipady = 0;
		restriccionesV5D01.weightx = 0.0;
		restriccionesV5D01.weighty = 0.0;
		restriccionesV5D01.insets.bottom = 0;
		restriccionesV5D01.insets.left = 0;
		restriccionesV5D01.insets.right = 0;
		restriccionesV5D01.insets.top = 0;
		getContentPane().add(jTFV5D01, restriccionesV5D01);

		final GridBagConstraints restriccionesV5D02 = new GridBagConstraints();
		jTFV5D02 = new JTextField("");
		jTFV5D02.setName("V5D02"); //$NON-NLS-1$
		jTFV5D02.setColumns(8);
		jTFV5D02.setToolTipText("Horas anuales trabajadas en 2014: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D02.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en " +
				"2014: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D02.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en " +
				"2014: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		restriccionesV5D02.anchor = GridBagConstraints.WEST;
		restriccionesV5D02.fill = GridBagConstraints.NONE;
		restriccionesV5D02.gridheight = 1;
		restriccionesV5D02.gridwidth = 1;
		restriccionesV5D02.gridx = 1;
		restriccionesV5D02.gridy = 2;
		restriccionesV5D02.ipadx = 0;
		restriccionesV5D02.ipady = 0;
		restriccionesV5D02.weightx = 0.0;
		restriccionesV5D02.weighty = 0.0;
		restriccionesV5D02.insets.bottom = 0;
		restriccionesV5D02.insets.left = 0;
		restriccionesV5D02.insets.right = 0;
		restriccionesV5D02.insets.top = 0;
		getContentPane().add(jTFV5D02, restriccionesV5D02);

		final GridBagConstraints restriccionesV5D03 = new GridBagConstraints();
		jTFV5D03 = new JTextField("");
		jTFV5D03.setName("V5D03"); //$NON-NLS-1$
		jTFV5D03.setColumns(8);
		jTFV5D03.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente en 2014");
		jTFV5D03.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente en 2014");
		jTFV5D03.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente en 2014");
		restriccionesV5D03.anchor = GridBagConstraints.WEST;
		restriccionesV5D03.fill = GridBagConstraints.NONE;
		restriccionesV5D03.gridheight = 1;
		restriccionesV5D03.gridwidth = 1;
		restriccionesV5D03.gridx = 1;
		restriccionesV5D03.gridy = 4;
		restriccionesV5D03.ipadx = 0;
		restriccionesV5D03.ipady = 0;
		restriccionesV5D03.weightx = 0.0;
		restriccionesV5D03.weighty = 0.0;
		restriccionesV5D03.insets.bottom = 0;
		restriccionesV5D03.insets.left = 0;
		restriccionesV5D03.insets.right = 0;
		restriccionesV5D03.insets.top = 0;
		getContentPane().add(jTFV5D03, restriccionesV5D03);

		// Placed at gridy 3, on the row labelled by textpane7, even though it is created after the
		// row 4 field.
		final GridBagConstraints restriccionesV5D04 = new GridBagConstraints();
		jTFV5D04 = new JTextField("");
		// Renamed later by initRestoComponentes, so this name applies only between creation and
		// that call.
		jTFV5D04.setName("V5D07"); //$NON-NLS-1$
		jTFV5D04.setColumns(8);
		jTFV5D04.setToolTipText("Horas anuales trabajadas en 2014: " +
				"Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D04.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en " +
				"2014: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D04.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en " +
				"2014: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		restriccionesV5D04.anchor = GridBagConstraints.WEST;
		restriccionesV5D04.fill = GridBagConstraints.NONE;
		restriccionesV5D04.gridheight = 1;
		restriccionesV5D04.gridwidth = 1;
		restriccionesV5D04.gridx = 1;
		restriccionesV5D04.gridy = 3;
		restriccionesV5D04.ipadx = 0;
		restriccionesV5D04.ipady = 0;
		restriccionesV5D04.weightx = 0.0;
		restriccionesV5D04.weighty = 0.0;
		restriccionesV5D04.insets.bottom = 0;
		restriccionesV5D04.insets.left = 0;
		restriccionesV5D04.insets.right = 0;
		restriccionesV5D04.insets.top = 0;
		getContentPane().add(jTFV5D04, restriccionesV5D04);


		// Column 1 heading, centred above the later-year fields; anchor CENTER with fill NONE
		// keeps the short text in the middle of the column.
		final GridBagConstraints restriccionesTextpane5 = new GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5"); //$NON-NLS-1$
		jTPtextpane5.setText("2014");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane5.anchor = GridBagConstraints.CENTER;
		restriccionesTextpane5.fill = GridBagConstraints.NONE;
		restriccionesTextpane5.gridheight = 1;
		restriccionesTextpane5.gridwidth = 1;
		restriccionesTextpane5.gridx = 1;
		restriccionesTextpane5.gridy = 0;
		restriccionesTextpane5.ipadx = 0;
		restriccionesTextpane5.ipady = 0;
		restriccionesTextpane5.weightx = 0.0;
		restriccionesTextpane5.weighty = 0.0;
		restriccionesTextpane5.insets.bottom = 0;
		restriccionesTextpane5.insets.left = 0;
		restriccionesTextpane5.insets.right = 0;
		restriccionesTextpane5.insets.top = 0;
		getContentPane().add(jTPtextpane5, restriccionesTextpane5);


		// Column 2 heading, centred above the earlier-year fields.
		final GridBagConstraints restriccionesTextpane6 = new GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6"); //$NON-NLS-1$
		jTPtextpane6.setText("2013");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		restriccionesTextpane6.anchor = GridBagConstraints.CENTER;
		restriccionesTextpane6.fill = GridBagConstraints.NONE;
		restriccionesTextpane6.gridheight = 1;
		restriccionesTextpane6.gridwidth = 1;
		restriccionesTextpane6.gridx = 2;
		restriccionesTextpane6.gridy = 0;
		restriccionesTextpane6.ipadx = 0;
		restriccionesTextpane6.ipady = 0;
		restriccionesTextpane6.weightx = 0.0;
		restriccionesTextpane6.weighty = 0.0;
		restriccionesTextpane6.insets.bottom = 0;
		restriccionesTextpane6.insets.left = 0;
		restriccionesTextpane6.insets.right = 0;
		restriccionesTextpane6.insets.top = 0;
		getContentPane().add(jTPtextpane6, restriccionesTextpane6);


		// Earlier-year fields use a left inset of 5, which leaves a gap between the two input
		// columns; column 1 fields have no inset.
		final GridBagConstraints restriccionesV5D012 = new GridBagConstraints();
		jTFV5D012 = new JTextField("");
		jTFV5D012.setName("V5D04"); //$NON-NLS-1$
		jTFV5D012.setColumns(8);
		jTFV5D012.setToolTipText("Horas anuales trabajadas en 2013: Mayores de 19 a\u00f1os");
		jTFV5D012.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en 2013: Mayores de 19 a\u00f1os");
		jTFV5D012.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en 2013: Mayores de 19 a\u00f1os");
		restriccionesV5D012.anchor = GridBagConstraints.WEST;
		restriccionesV5D012.fill = GridBagConstraints.NONE;
		restriccionesV5D012.gridheight = 1;
		restriccionesV5D012.gridwidth = 1;
		restriccionesV5D012.gridx = 2;
		restriccionesV5D012.gridy = 1;
		restriccionesV5D012.ipadx = 0;
		restriccionesV5D012.ipady = 0;
		restriccionesV5D012.weightx = 0.0;
		restriccionesV5D012.weighty = 0.0;
		restriccionesV5D012.insets.bottom = 0;
		restriccionesV5D012.insets.left = 5;
		restriccionesV5D012.insets.right = 0;
		restriccionesV5D012.insets.top = 0;
		getContentPane().add(jTFV5D012, restriccionesV5D012);


		// Row 2 of the earlier-year column, beside jTFV5D02.
		final GridBagConstraints restriccionesV5D022 = new GridBagConstraints();
		jTFV5D022 = new JTextField("");
		jTFV5D022.setName("V5D05"); //$NON-NLS-1$
		jTFV5D022.setColumns(8);
		jTFV5D022.setToolTipText("Horas anuales trabajadas en 2013: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D022.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en " +
				"2013: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		jTFV5D022.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en " +
				"2013: Menores de 19 a\u00f1os y trabajadores con contratos de aprendizaje o formaci\u00f3n, que no sean discapacitados");
		restriccionesV5D022.anchor = GridBagConstraints.WEST;
		restriccionesV5D022.fill = GridBagConstraints.NONE;
		restriccionesV5D022.gridheight = 1;
		restriccionesV5D022.gridwidth = 1;
		restriccionesV5D022.gridx = 2;
		restriccionesV5D022.gridy = 2;
		restriccionesV5D022.ipadx = 0;
		restriccionesV5D022.ipady = 0;
		restriccionesV5D022.weightx = 0.0;
		restriccionesV5D022.weighty = 0.0;
		restriccionesV5D022.insets.bottom = 0;
		restriccionesV5D022.insets.left = 5;
		restriccionesV5D022.insets.right = 0;
		restriccionesV5D022.insets.top = 0;
		getContentPane().add(jTFV5D022, restriccionesV5D022);

		// Row 4 of the earlier-year column, beside jTFV5D03.
		final GridBagConstraints restriccionesV5D032 = new GridBagConstraints();
		jTFV5D032 = new JTextField("");
		jTFV5D032.setName("V5D06"); //$NON-NLS-1$
		jTFV5D032.setColumns(8);
		jTFV5D032.setToolTipText("Horas anuales fijadas en el convenio colectivo vigente en 2013");
		jTFV5D032.getAccessibleContext().setAccessibleName("Horas anuales fijadas en el convenio colectivo vigente en 2013");
		jTFV5D032.getAccessibleContext().setAccessibleDescription("Horas anuales fijadas en el convenio colectivo vigente en 2013");
		restriccionesV5D032.anchor = GridBagConstraints.WEST;
		restriccionesV5D032.fill = GridBagConstraints.NONE;
		restriccionesV5D032.gridheight = 1;
		restriccionesV5D032.gridwidth = 1;
		restriccionesV5D032.gridx = 2;
		restriccionesV5D032.gridy = 4;
		restriccionesV5D032.ipadx = 0;
		restriccionesV5D032.ipady = 0;
		restriccionesV5D032.weightx = 0.0;
		restriccionesV5D032.weighty = 0.0;
		restriccionesV5D032.insets.bottom = 0;
		restriccionesV5D032.insets.left = 5;
		restriccionesV5D032.insets.right = 0;
		restriccionesV5D032.insets.top = 0;
		getContentPane().add(jTFV5D032, restriccionesV5D032);

		// Row 3 of the earlier-year column, beside jTFV5D04, matching the gridy of textpane7.
		final GridBagConstraints restriccionesV5D042 = new GridBagConstraints();
		jTFV5D042 = new JTextField("");
		jTFV5D042.setName("V5D08"); //$NON-NLS-1$
		jTFV5D042.setColumns(8);
		jTFV5D042.setToolTipText("Horas anuales trabajadas en 2013: " +
				"Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D042.getAccessibleContext().setAccessibleName("Horas anuales trabajadas en " +
				"2013: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		jTFV5D042.getAccessibleContext().setAccessibleDescription("Horas anuales trabajadas en " +
				"2013: Discapacitados con grado de discapacidad igual o superior al 33 por 100");
		restriccionesV5D042.anchor = GridBagConstraints.WEST;
		restriccionesV5D042.fill = GridBagConstraints.NONE;
		restriccionesV5D042.gridheight = 1;
		restriccionesV5D042.gridwidth = 1;
		restriccionesV5D042.gridx = 2;
		restriccionesV5D042.gridy = 3;
		restriccionesV5D042.ipadx = 0;
		restriccionesV5D042.ipady = 0;
		restriccionesV5D042.weightx = 0.0;
		restriccionesV5D042.weighty = 0.0;
		restriccionesV5D042.insets.bottom = 0;
		restriccionesV5D042.insets.left = 5;
		restriccionesV5D042.insets.right = 0;
		restriccionesV5D042.insets.top = 0;
		getContentPane().add(jTFV5D042, restriccionesV5D042);
	}


	/**
	 * Runs the named engine function first, then loads the components through mlComponentes.
	 * Because correct starts as true, the result is just the value returned by
	 * mlComponentes.cargar(). The tieneContenido result is not used.
	 */
	@Override
	public final boolean cargar() throws ExceptionMotor {
		boolean correct = true;
		// Runs before the list loads, so any effect this function has is already in place when the
		// fields are filled.
		Aplicacion.getMotor().ejecutarFuncion("inhabilitarPASAL2013");

		// The list's cargar is written first in the expression, so it always runs, whatever the
		// value of correct.
		correct = mlComponentes.cargar() && correct;
        tieneContenido();

        return correct;
	}



    /**
     * Called at the end of both constructors. It puts focus on the later-year over-19 field, the
     * field at row 1, column 1.
     */
    @Override
	public final void setInitialFocus() {
       jTFV5D01.requestFocus();
    }

	/**
	 * Passes the call to mlComponentes and returns its result, which relies on contenedor having
	 * received the content pane during construction.
	 */
	public final String raiz() {
		return mlComponentes.raiz();
	}

	/**
	 * The error state is kept by mlComponentes, not by this dialog, so the result covers only the
	 * fields registered through the content pane.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Also called from cargar, where its result is not used.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();

	}

	@Override
	public void accionCalculadora() {
	}

	/**
	 * Cancelling does not close the dialog here; it only calls restaurarValoresIniciales on the
	 * fields.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {

		restaurarValoresIniciales();
	}

	@Override
	public void accionConsulta() {
	}

	@Override
	public String devolucion() {
		return null;
	}

	@Override
	public void setParametro(final String _param, final Object _valor) {
	}

}
