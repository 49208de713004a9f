/*
 * Builds a single bordered row for section Q: a read-only text describing the request, a boxed
 * label, and a checkbox named ZCOMPE with no caption that the user ticks to make the request. The
 * constructor lays out the row and then attaches context help to the checkbox and the panel.
 * Loading and the root, error and content checks pass straight through to its mlComponentes list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelQSuspension0 extends JPanel implements AEATcontenedores {
    private static final long serialVersionUID = 2494097711964245293L;

    /**
     * Every query method in this class delegates to this list.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTextPaneRaya jTPtextpane1;

    private JLabel jLBlabel0;

    /**
     * The checkbox is the only input; its visible caption is empty, so the statement is shown by
     * the text pane beside it.
     */
    private JCheckBox jCHZCOMPE;

    public JPanelQSuspension0() {

        // establecerAyuda reads jCHZCOMPE, so the components must be built first; otherwise the
        // resulting NullPointerException would be caught and only logged.
        initComponents();
        establecerAyuda();
    }

    public void traducirPanel() {

        this.establecerAyuda();
    }

    public void establecerAyuda() {
		try {
			// The help topic is looked up by key in the application's help resources. Any failure
			// in the lookup or in initHelp is caught and logged with a fixed message, and the
			// panel is left without help.
			jCHZCOMPE
					.putClientProperty(
							"HELPTOPIC",
							Aplicacion
									.getmResourceAyuda()
									.getString(
											"declaracinporelirpf"));
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al instanciar la ayuda JPanelQSuspension.");
		}
    }

    public void initComponents() {

        GridBagConstraints gridBagConstraints;


        setName("@JPanelQSuspension0");
        putClientProperty("tamx","3");
		putClientProperty("tamy","1");
		putClientProperty("gestorlistener","false");
		putClientProperty("listalistener","true");
		putClientProperty("titulopagina","false");
		putClientProperty("indLabel","2");
		putClientProperty("indText","6");

        // An empty titled border draws a frame around the row without a heading.
        setBorder(new TitledBorder(""));

        setLayout(new GridBagLayout());

        // The text pane is the only column with horizontal weight (0.5), so it gets all extra
        // width while the label and checkbox keep their preferred size. ipadx adds 20 pixels to
        // its width.
        gridBagConstraints = new GridBagConstraints();
        jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1
                .setText("Solicitud de suspensi\u00F3n del ingreso de un c\u00F3nyuge / Renuncia del "
                        + "otro c\u00F3nyuge al cobro de la devoluci\u00F3n, "
                        + "ind\u00EDquelo marcando esta casilla");
        // Non-editable and non-focusable, so tab traversal skips it and the user cannot change the
        // statement.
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
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // The label sits right-aligned in column 1 with a black line border and 10 pixels of extra
        // width.
        jLBlabel0 = new JLabel("7");
        jLBlabel0.setName("label0");
        jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jCHZCOMPE = new JCheckBox("");
        jCHZCOMPE.setName("ZCOMPE");
        jCHZCOMPE
                .setToolTipText("Solicitud de suspensi\u00F3n del ingreso de un c\u00F3nyuge / Renuncia del otro c\u00F3nyuge al cobro de la devoluci\u00F3n");
        // The accessible name and description repeat the statement because the checkbox has no
        // visible caption of its own.
        jCHZCOMPE
                .getAccessibleContext()
                .setAccessibleName(
                        "Solicitud de suspensi\u00F3n del ingreso de un c\u00F3nyuge"
                                + " / Renuncia del otro c\u00F3nyuge al cobro de la devoluci\u00F3n");
        jCHZCOMPE
                .getAccessibleContext()
                .setAccessibleDescription(
                        "Solicitud de suspensi\u00F3n del ingreso de un c\u00F3nyuge"
                                + " / Renuncia del otro c\u00F3nyuge al cobro de la devoluci\u00F3n");
        gridBagConstraints.anchor = GridBagConstraints.CENTER;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCHZCOMPE, gridBagConstraints);

    

    }

    /**
     * The result comes from the list alone; the value of the tieneContenido call is discarded.
     */
    public boolean cargar() {
        boolean bCargado = true;
        bCargado = mlComponentes.cargar();

        tieneContenido();
        return bCargado;

    }

    /**
     * Left empty; calling it has no effect.
     */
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
    
    public boolean tieneContenido() {
    	return mlComponentes.tieneContenido();
    }
}
