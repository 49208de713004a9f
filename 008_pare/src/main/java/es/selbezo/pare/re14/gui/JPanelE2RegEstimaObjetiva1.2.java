package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATLVIrpf;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Regimen estimacion objetiva -1-
 */
public final class JPanelE2RegEstimaObjetiva1 extends JPanelRenta implements AEATcontgestor {
	private AEATLanzaVentana lvE4AEP;
	private JTextField jTFE4MASEPI;
	private JButton jBMIRA;
	private JLabel jLBlabel1;
	private JLabel jLBlabel12;
	private JLabel jLBlabel7;
	private JLabel jLBlabel13;
	private JLabel jLBlabel14;
	private JLabel jLBlabel15;
	private JLabel jLBlabel4;
	private JLabel jLBlabel11;
	private JLabel jLBlabel3;
	private JLabel jLBlabel5;
	private JTextField jTFE4AD;
	private JLabel jLBlabel6;
	private JLabel jLBlabel8;
	private JLabel jLBlabel9;
	private JLabel jLBlabel10;
	private JLabel jLBlabel16;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private AEATLanzaVentana lvE4AU1;
	private AEATLanzaVentana lvE4AU2;
	private AEATLanzaVentana lvE4AU3;
	private AEATLanzaVentana lvE4AU4;
	private AEATLanzaVentana lvE4AU5;
	private AEATLanzaVentana lvE4AU6;
	private AEATLanzaVentana lvE4AU7;
	private JTextField jTFE4ARN1;
	private JTextField jTFE4ARN2;
	private JTextField jTFE4ARN3;
	private JTextField jTFE4ARN4;
	private JTextField jTFE4ARN5;
	private JTextField jTFE4ARN6;
	private JTextField jTFE4ARN7;
	private JTextField jTFE4AA;
	private JTextField jTFE4AH;
	private JTextField jTFE4AI2;
	private JTextField jTFE4AK;
	private JTextField jTFE4AL;
	private JTextField jTFE4AM;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFE4AB;
	private JTextField jTFE4AC;
	private JTextField jTFE4AE;
	private JLabel jLBlabel30;
	private JTextPaneRaya jTPtextpane34;
	private JTextField jTFE4AF;

	private JTextField jTFE4AD1;
	private JTextField jTFE4AD2;
	private JTextField jTFE4AD3;
	private JTextField jTFE4AD4;
	private JTextField jTFE4AD5;
	private JTextField jTFE4AD6;
	private JTextField jTFE4AD7;
	private JTextPaneRaya jTPtextpane16;
	private JTextPaneRaya jTPtextpane17;

	private JTextPaneRaya jTPtextpane20;
	private JTextPaneRaya jTPtextpane6;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane9;
	private JTextField jTFE4AI1;
	private JTextPaneRaya jTPtextpane10;
	private JTextField jTFE4AI3;
	private JTextPaneRaya jTPtextpane11;
	private JTextField jTFE4AI4;
	private JTextPaneRaya jTPtextpane12;
	private JTextField jTFE4AI5;
	private JTextField jTFE4AR;
	private JLabel jLBlabel0;
	private JLabel jLBlabel22;
	private JLabel jLBlabel23;
	private JLabel jLBlabel24;
	private JLabel jLBlabel25;
	private JLabel jLBlabel26;
	private JLabel jLBlabel27;
	private JLabel jLBlabel28;
	private JTextPaneRaya jTPtextpane19;
	private JTextPaneRaya jTPtextpane23;
	private JLabel jLBlabel29;
	private JTextField jTFE4AT;
	private AEATJTextPane jTPtextpane25;
	private AEATJTextPane jTPtextpane26;
	private AEATJTextPane jTPtextpane27;
	private JTextPaneRaya jTPtextpane30;
	private AEATJTextPane jTPtextpane31;
	private JTextPaneRaya jTPtextpane32;
	private AEATJTextPane jTPtextpane33;
	private JTextPaneRaya jTPtextpane35;
	private JLabel jLBlabel31;
	private JTextField jTFE4ITEO;
	private AEATJTextPane jTPtextpane36;

	private JTextPaneRaya jTPtextpane37;
	private JLabel jLBlabel32;
	private JTextField jTFLORCA;


	/**
	 * Builds the whole form in one pass. Each box number label (126 to 145) sits at gridx 2 or 4
	 * on the same gridy row as the field it numbers, so moving a field to another row means moving
	 * its label too.
	 */
	private void initComponents() {
		// The part after "@" repeats this class's simple name, so the two must be renamed
		// together.
		this.setName("NUMACT_E2@JPanelE2RegEstimaObjetiva1");
		// Layout and behaviour hints are passed as string client properties, not as typed values.
		// Keep them as strings such as "9" and "true".
		this.putClientProperty("tamx", "9");
		this.putClientProperty("tamy", "33");
		this.putClientProperty("gestorlistener", "true");
		this.putClientProperty("listalistener", "false");
		this.putClientProperty("titulopagina", "false");
		this.putClientProperty("indLabel", "34");
		this.putClientProperty("indText", "39");
		// The border is created with an empty title and the title is set afterwards. The visible
		// result is the same as passing the text to the constructor.
		TitledBorder titledBorder = new TitledBorder("");
		this.setBorder(titledBorder);
		titledBorder.setTitle("Actividades económicas realizadas y rendimientos obtenidos");
		this.setLayout(new GridBagLayout());
		// One constraints object is created again for every component. Reusing one object would
		// let a setting meant for one component carry over to the next.
		GridBagConstraints gridBagConstraints;


		// Field for box 127. It spans two columns from gridx 3 and shares row 2 with the E4MASEPI
		// field at gridx 4, so the two spans overlap in column 4.
		this.lvE4AEP = new AEATLVIrpf(true);

		// Every input field gets a short name such as "E4AEP" with no prefix. The static texts get
		// names such as "label1" or "textpane0". The short names are the field identifiers, so
		// they must stay unique on this panel.
		this.lvE4AEP.setName("E4AEP");
		this.lvE4AEP.setColumns(5);

		this.lvE4AEP.setToolTipText("Clasificación I.A.E. (grupo o epígrafe)");
		this.lvE4AEP.getAccessibleContext().setAccessibleName("Clasificación I.A.E. (grupo o epígrafe)");
		this.lvE4AEP.getAccessibleContext().setAccessibleDescription("Clasificación I.A.E. (grupo o epígrafe)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AEP, gridBagConstraints);


		// This field has an empty tooltip and empty accessible texts, unlike the other inputs.
		this.jTFE4MASEPI = new JTextField("");

		this.jTFE4MASEPI.setName("E4MASEPI");
		this.jTFE4MASEPI.setColumns(12);

		this.jTFE4MASEPI.setToolTipText("");
		this.jTFE4MASEPI.getAccessibleContext().setAccessibleName("");
		this.jTFE4MASEPI.getAccessibleContext().setAccessibleDescription("");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4MASEPI, gridBagConstraints);


		// The button text, tooltip and accessible texts all use the same resource key
		// "boton.iadicional". Changing that key changes all four.
		this.jBMIRA = new JButton();

		this.jBMIRA.setName("MIRA");
		this.jBMIRA.setText(Aplicacion.getmResource().getString("boton.iadicional"));

		this.jBMIRA.setToolTipText(Aplicacion.getmResource().getString("boton.iadicional"));
		this.jBMIRA.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("boton.iadicional"));
		this.jBMIRA.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("boton.iadicional"));

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jBMIRA, gridBagConstraints);


		// The click handler prints any exception to standard error and does not rethrow it, so a
		// failure leaves the panel as it was, with no message to the user.
		this.jBMIRA.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				try {
					jBMIRAActionPerformed();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// Box labels are plain JLabels with a black line border and no focus, so keyboard
		// navigation skips them and moves only between input fields.
		this.jLBlabel1 = new JLabel("129");

		this.jLBlabel1.setName("label1");
		this.jLBlabel1.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel1.setFocusCycleRoot(false);
		this.jLBlabel1.setFocusable(false);
		this.jLBlabel1.setRequestFocusEnabled(false);
		this.jLBlabel1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		// The border is set just before add, after the constraints are built. Order does not
		// matter here, but every box label follows this same pattern.
		this.jLBlabel1.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel1, gridBagConstraints);


		this.jLBlabel12 = new JLabel("141");

		this.jLBlabel12.setName("label12");
		this.jLBlabel12.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel12.setFocusCycleRoot(false);
		this.jLBlabel12.setFocusable(false);
		this.jLBlabel12.setRequestFocusEnabled(false);
		this.jLBlabel12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel12.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel12, gridBagConstraints);


		this.jLBlabel7 = new JLabel("134");

		this.jLBlabel7.setName("label7");
		this.jLBlabel7.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel7.setFocusCycleRoot(false);
		this.jLBlabel7.setFocusable(false);
		this.jLBlabel7.setRequestFocusEnabled(false);
		this.jLBlabel7.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel7.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel7, gridBagConstraints);


		this.jLBlabel13 = new JLabel("142");

		this.jLBlabel13.setName("label13");
		this.jLBlabel13.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel13.setFocusCycleRoot(false);
		this.jLBlabel13.setFocusable(false);
		this.jLBlabel13.setRequestFocusEnabled(false);
		this.jLBlabel13.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel13.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel13, gridBagConstraints);


		this.jLBlabel14 = new JLabel("143");

		this.jLBlabel14.setName("label14");
		this.jLBlabel14.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel14.setFocusCycleRoot(false);
		this.jLBlabel14.setFocusable(false);
		this.jLBlabel14.setRequestFocusEnabled(false);
		this.jLBlabel14.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel14.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel14, gridBagConstraints);


		// The 30 px top inset on box 144 matches the one on E4AM at the same gridy 31. Both must
		// change together, or the label and its field will no longer line up.
		this.jLBlabel15 = new JLabel("144");

		this.jLBlabel15.setName("label15");
		this.jLBlabel15.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel15.setFocusCycleRoot(false);
		this.jLBlabel15.setFocusable(false);
		this.jLBlabel15.setRequestFocusEnabled(false);
		this.jLBlabel15.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;

		this.jLBlabel15.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel15, gridBagConstraints);


		this.jLBlabel4 = new JLabel("131");

		this.jLBlabel4.setName("label4");
		this.jLBlabel4.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel4.setFocusCycleRoot(false);
		this.jLBlabel4.setFocusable(false);
		this.jLBlabel4.setRequestFocusEnabled(false);
		this.jLBlabel4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel4.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel4, gridBagConstraints);


		// Row 25 (box 138) and rows 26 and 27 use a 10 px top inset on both the label and the
		// field. Keep the label and field insets equal per row.
		this.jLBlabel11 = new JLabel("138");

		this.jLBlabel11.setName("label11");
		this.jLBlabel11.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel11.setFocusCycleRoot(false);
		this.jLBlabel11.setFocusable(false);
		this.jLBlabel11.setRequestFocusEnabled(false);
		this.jLBlabel11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		this.jLBlabel11.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel11, gridBagConstraints);


		this.jLBlabel3 = new JLabel("130");

		this.jLBlabel3.setName("label3");
		this.jLBlabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel3.setFocusCycleRoot(false);
		this.jLBlabel3.setFocusable(false);
		this.jLBlabel3.setRequestFocusEnabled(false);
		this.jLBlabel3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel3.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel3, gridBagConstraints);


		this.jLBlabel5 = new JLabel("132");

		this.jLBlabel5.setName("label5");
		this.jLBlabel5.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel5.setFocusCycleRoot(false);
		this.jLBlabel5.setFocusable(false);
		this.jLBlabel5.setRequestFocusEnabled(false);
		this.jLBlabel5.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel5.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel5, gridBagConstraints);


		// Box 132 is derived. Example: 129 = 1000, 130 = 100, 131 = 50 gives 1000 - 100 - 50 =
		// 850. It sits on row 18, below boxes 130 and 131 on rows 16 and 17.
		this.jTFE4AD = new JTextField("");

		this.jTFE4AD.setName("E4AD");
		this.jTFE4AD.setColumns(12);

		this.jTFE4AD.setToolTipText("Rendimiento neto minorado ( [129] - [130] - [131] )");
		this.jTFE4AD.getAccessibleContext().setAccessibleName("Rendimiento neto minorado ( [129] - [130] - [131] )");
		this.jTFE4AD.getAccessibleContext().setAccessibleDescription("Rendimiento neto minorado ( [129] - [130] - [131] )");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD, gridBagConstraints);


		this.jLBlabel6 = new JLabel("133");

		this.jLBlabel6.setName("label6");
		this.jLBlabel6.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel6.setFocusCycleRoot(false);
		this.jLBlabel6.setFocusable(false);
		this.jLBlabel6.setRequestFocusEnabled(false);
		this.jLBlabel6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel6.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel6, gridBagConstraints);


		this.jLBlabel8 = new JLabel("135");

		this.jLBlabel8.setName("label8");
		this.jLBlabel8.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel8.setFocusCycleRoot(false);
		this.jLBlabel8.setFocusable(false);
		this.jLBlabel8.setRequestFocusEnabled(false);
		this.jLBlabel8.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel8.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel8, gridBagConstraints);


		this.jLBlabel9 = new JLabel("136");

		this.jLBlabel9.setName("label9");
		this.jLBlabel9.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel9.setFocusCycleRoot(false);
		this.jLBlabel9.setFocusable(false);
		this.jLBlabel9.setRequestFocusEnabled(false);
		this.jLBlabel9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel9.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel9, gridBagConstraints);


		this.jLBlabel10 = new JLabel("137");

		this.jLBlabel10.setName("label10");
		this.jLBlabel10.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel10.setFocusCycleRoot(false);
		this.jLBlabel10.setFocusable(false);
		this.jLBlabel10.setRequestFocusEnabled(false);
		this.jLBlabel10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel10.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel10, gridBagConstraints);


		this.jLBlabel16 = new JLabel("145");

		this.jLBlabel16.setName("label16");
		this.jLBlabel16.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel16.setFocusCycleRoot(false);
		this.jLBlabel16.setFocusable(false);
		this.jLBlabel16.setRequestFocusEnabled(false);
		this.jLBlabel16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel16.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel16, gridBagConstraints);


		// The IAE caption gets ipadx 80 to widen column 0 and 1, which pushes the value columns to
		// the right.
		this.jTPtextpane0 = new JTextPaneRaya();
		this.jTPtextpane0.setFormato(0,false,true,false,false);
		this.jTPtextpane0.setName("textpane0");
		this.jTPtextpane0.setText("Clasificación I.A.E. (grupo o epígrafe)");
		this.jTPtextpane0.setEditable(false);
		this.jTPtextpane0.setFocusCycleRoot(false);
		this.jTPtextpane0.setFocusable(false);
		this.jTPtextpane0.setRequestFocusEnabled(false);
		this.jTPtextpane0.setOpaque(false);
		this.jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 80;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane0, gridBagConstraints);


		this.jTPtextpane2 = new JTextPaneRaya();
		this.jTPtextpane2.setFormato(0,false,false,false,false);
		this.jTPtextpane2.setName("textpane2");
		this.jTPtextpane2.setText(" nº de\nunidades");
		this.jTPtextpane2.setEditable(false);
		this.jTPtextpane2.setFocusCycleRoot(false);
		this.jTPtextpane2.setFocusable(false);
		this.jTPtextpane2.setRequestFocusEnabled(false);
		this.jTPtextpane2.setOpaque(false);
		this.jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);


		this.jTPtextpane3 = new JTextPaneRaya();
		this.jTPtextpane3.setFormato(0,false,false,false,false);
		this.jTPtextpane3.setName("textpane3");
		this.jTPtextpane3.setText("Definición");
		this.jTPtextpane3.setEditable(false);
		this.jTPtextpane3.setFocusCycleRoot(false);
		this.jTPtextpane3.setFocusable(false);
		this.jTPtextpane3.setRequestFocusEnabled(false);
		this.jTPtextpane3.setOpaque(false);
		this.jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 30;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);


		this.lvE4AU1 = new AEATLVIrpf(true);

		this.lvE4AU1.setName("E4AU1");
		this.lvE4AU1.setColumns(8);

		this.lvE4AU1.setToolTipText("Modulo 1: nº de unidades");
		this.lvE4AU1.getAccessibleContext().setAccessibleName("Modulo 1: nº de unidades");
		this.lvE4AU1.getAccessibleContext().setAccessibleDescription("Modulo 1: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU1, gridBagConstraints);


		this.lvE4AU2 = new AEATLVIrpf(true);

		this.lvE4AU2.setName("E4AU2");
		this.lvE4AU2.setColumns(8);

		this.lvE4AU2.setToolTipText("Modulo 2: nº de unidades");
		this.lvE4AU2.getAccessibleContext().setAccessibleName("Modulo 2: nº de unidades");
		this.lvE4AU2.getAccessibleContext().setAccessibleDescription("Modulo 2: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU2, gridBagConstraints);


		this.lvE4AU3 = new AEATLVIrpf(true);

		this.lvE4AU3.setName("E4AU3");
		this.lvE4AU3.setColumns(8);

		this.lvE4AU3.setToolTipText("Modulo 3: nº de unidades");
		this.lvE4AU3.getAccessibleContext().setAccessibleName("Modulo 3: nº de unidades");
		this.lvE4AU3.getAccessibleContext().setAccessibleDescription("Modulo 3: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU3, gridBagConstraints);


		this.lvE4AU4 = new AEATLVIrpf(true);

		this.lvE4AU4.setName("E4AU4");
		this.lvE4AU4.setColumns(8);

		this.lvE4AU4.setToolTipText("Modulo 4: nº de unidades");
		this.lvE4AU4.getAccessibleContext().setAccessibleName("Modulo 4: nº de unidades");
		this.lvE4AU4.getAccessibleContext().setAccessibleDescription("Modulo 4: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU4, gridBagConstraints);


		this.lvE4AU5 = new AEATLVIrpf(true);

		this.lvE4AU5.setName("E4AU5");
		this.lvE4AU5.setColumns(8);

		this.lvE4AU5.setToolTipText("Modulo 5: nº de unidades");
		this.lvE4AU5.getAccessibleContext().setAccessibleName("Modulo 5: nº de unidades");
		this.lvE4AU5.getAccessibleContext().setAccessibleDescription("Modulo 5: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU5, gridBagConstraints);


		this.lvE4AU6 = new AEATLVIrpf(true);

		this.lvE4AU6.setName("E4AU6");
		this.lvE4AU6.setColumns(8);

		this.lvE4AU6.setToolTipText("Modulo 6: nº de unidades");
		this.lvE4AU6.getAccessibleContext().setAccessibleName("Modulo 6: nº de unidades");
		this.lvE4AU6.getAccessibleContext().setAccessibleDescription("Modulo 6: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU6, gridBagConstraints);


		this.lvE4AU7 = new AEATLVIrpf(true);

		this.lvE4AU7.setName("E4AU7");
		this.lvE4AU7.setColumns(8);

		this.lvE4AU7.setToolTipText("Modulo 7: nº de unidades");
		this.lvE4AU7.getAccessibleContext().setAccessibleName("Modulo 7: nº de unidades");
		this.lvE4AU7.getAccessibleContext().setAccessibleDescription("Modulo 7: nº de unidades");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(lvE4AU7, gridBagConstraints);


		// E4ARN1 to E4ARN7 sit at gridy 7 to 13, one row per module. They share rows with E4AD1 to
		// E4AD7 (definitions) and E4AU1 to E4AU7 (units). Number n of each set must stay on the
		// same row.
		this.jTFE4ARN1 = new JTextField("");

		this.jTFE4ARN1.setName("E4ARN1");
		this.jTFE4ARN1.setColumns(12);

		this.jTFE4ARN1.setToolTipText("Rendimiento por módulo 1 antes de amortización");
		this.jTFE4ARN1.getAccessibleContext().setAccessibleName("Rendimiento por módulo 1 antes de amortización");
		this.jTFE4ARN1.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 1 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN1, gridBagConstraints);


		this.jTFE4ARN2 = new JTextField("");

		this.jTFE4ARN2.setName("E4ARN2");
		this.jTFE4ARN2.setColumns(12);

		this.jTFE4ARN2.setToolTipText("Rendimiento por módulo 2 antes de amortización");
		this.jTFE4ARN2.getAccessibleContext().setAccessibleName("Rendimiento por módulo 2 antes de amortización");
		this.jTFE4ARN2.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 2 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN2, gridBagConstraints);


		this.jTFE4ARN3 = new JTextField("");

		this.jTFE4ARN3.setName("E4ARN3");
		this.jTFE4ARN3.setColumns(12);

		this.jTFE4ARN3.setToolTipText("Rendimiento por módulo 3 antes de amortización");
		this.jTFE4ARN3.getAccessibleContext().setAccessibleName("Rendimiento por módulo 3 antes de amortización");
		this.jTFE4ARN3.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 3 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN3, gridBagConstraints);


		this.jTFE4ARN4 = new JTextField("");

		this.jTFE4ARN4.setName("E4ARN4");
		this.jTFE4ARN4.setColumns(12);

		this.jTFE4ARN4.setToolTipText("Rendimiento por módulo 4 antes de amortización");
		this.jTFE4ARN4.getAccessibleContext().setAccessibleName("Rendimiento por módulo 4 antes de amortización");
		this.jTFE4ARN4.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 4 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN4, gridBagConstraints);


		this.jTFE4ARN5 = new JTextField("");

		this.jTFE4ARN5.setName("E4ARN5");
		this.jTFE4ARN5.setColumns(12);

		this.jTFE4ARN5.setToolTipText("Rendimiento por módulo 5 antes de amortización");
		this.jTFE4ARN5.getAccessibleContext().setAccessibleName("Rendimiento por módulo 5 antes de amortización");
		this.jTFE4ARN5.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 5 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN5, gridBagConstraints);


		this.jTFE4ARN6 = new JTextField("");

		this.jTFE4ARN6.setName("E4ARN6");
		this.jTFE4ARN6.setColumns(12);

		this.jTFE4ARN6.setToolTipText("Rendimiento por módulo 6 antes de amortización");
		this.jTFE4ARN6.getAccessibleContext().setAccessibleName("Rendimiento por módulo 6 antes de amortización");
		this.jTFE4ARN6.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 6 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN6, gridBagConstraints);


		this.jTFE4ARN7 = new JTextField("");

		this.jTFE4ARN7.setName("E4ARN7");
		this.jTFE4ARN7.setColumns(12);

		this.jTFE4ARN7.setToolTipText("Rendimiento por módulo 7 antes de amortización");
		this.jTFE4ARN7.getAccessibleContext().setAccessibleName("Rendimiento por módulo 7 antes de amortización");
		this.jTFE4ARN7.getAccessibleContext().setAccessibleDescription("Rendimiento por módulo 7 antes de amortización");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4ARN7, gridBagConstraints);


		// Box 129 holds the sum of the seven module yields. Example: 400 + 600 with the other
		// modules empty gives 1000.
		this.jTFE4AA = new JTextField("");

		this.jTFE4AA.setName("E4AA");
		this.jTFE4AA.setColumns(12);

		this.jTFE4AA.setToolTipText("Rendimiento neto previo (suma)");
		this.jTFE4AA.getAccessibleContext().setAccessibleName("Rendimiento neto previo (suma)");
		this.jTFE4AA.getAccessibleContext().setAccessibleDescription("Rendimiento neto previo (suma)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AA, gridBagConstraints);


		this.jTFE4AH = new JTextField("");

		this.jTFE4AH.setName("E4AH");
		this.jTFE4AH.setColumns(12);

		this.jTFE4AH.setToolTipText("Gastos extraordinarios por circunstancias excepcionales");
		this.jTFE4AH.getAccessibleContext().setAccessibleName("Gastos extraordinarios por circunstancias excepcionales");
		this.jTFE4AH.getAccessibleContext().setAccessibleDescription("Gastos extraordinarios por circunstancias excepcionales");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AH, gridBagConstraints);


		// The corrector index fields (E4AI1 to E4AI5) are 4 columns wide and sit at gridx 6. Their
		// captions span gridwidth 6 from gridx 0 and end just before them.
		this.jTFE4AI2 = new JTextField("");

		this.jTFE4AI2.setName("E4AI2");
		this.jTFE4AI2.setColumns(4);

		this.jTFE4AI2.setToolTipText("2. Índice corrector para empresas de pequeña dimensión");
		this.jTFE4AI2.getAccessibleContext().setAccessibleName("2. Índice corrector para empresas de pequeña dimensión");
		this.jTFE4AI2.getAccessibleContext().setAccessibleDescription("2. Índice corrector para empresas de pequeña dimensión");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI2, gridBagConstraints);


		this.jTFE4AK = new JTextField("");

		this.jTFE4AK.setName("E4AK");
		this.jTFE4AK.setColumns(12);

		this.jTFE4AK.setToolTipText("Otras percepciones empresariales");
		this.jTFE4AK.getAccessibleContext().setAccessibleName("Otras percepciones empresariales");
		this.jTFE4AK.getAccessibleContext().setAccessibleDescription("Otras percepciones empresariales");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AK, gridBagConstraints);


		// Box 143 is derived. Example: 138 = 2000, 139 = 100, 140 = 0, 141 = 50, 142 = 30 gives
		// 2000 - 100 - 0 - 50 + 30 = 1880. Note that 142 is added while the others are subtracted.
		this.jTFE4AL = new JTextField("");

		this.jTFE4AL.setName("E4AL");
		this.jTFE4AL.setColumns(12);

		this.jTFE4AL.setToolTipText("Rendimiento neto de la actividad ( [138] - [139] - [140] - [141] + [142] )");
		this.jTFE4AL.getAccessibleContext().setAccessibleName("Rendimiento neto de la actividad ( [138] - [139] - [140] - [141] + [142] )");
		this.jTFE4AL.getAccessibleContext().setAccessibleDescription("Rendimiento neto de la actividad ( [138] - [139] - [140] - [141] + [142] )");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AL, gridBagConstraints);


		this.jTFE4AM = new JTextField("");

		this.jTFE4AM.setName("E4AM");
		this.jTFE4AM.setColumns(12);

		this.jTFE4AM.setToolTipText("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (Artículo 32.1 de la Ley del Impuesto)");
		this.jTFE4AM.getAccessibleContext().setAccessibleName("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (Artículo 32.1 de la Ley del Impuesto)");
		this.jTFE4AM.getAccessibleContext().setAccessibleDescription("Reducciones de rendimientos generados en más de 2 años u obtenidos de forma notoriamente irregular (Artículo 32.1 de la Ley del Impuesto)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 30;
		this.add(jTFE4AM, gridBagConstraints);


		this.jTPtextpane1 = new JTextPaneRaya();
		this.jTPtextpane1.setFormato(0,false,true,false,false);
		this.jTPtextpane1.setName("textpane1");
		this.jTPtextpane1.setText("Otras percepciones empresariales");
		this.jTPtextpane1.setEditable(false);
		this.jTPtextpane1.setFocusCycleRoot(false);
		this.jTPtextpane1.setFocusable(false);
		this.jTPtextpane1.setRequestFocusEnabled(false);
		this.jTPtextpane1.setOpaque(false);
		this.jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 29;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);


		this.jTFE4AB = new JTextField("");

		this.jTFE4AB.setName("E4AB");
		this.jTFE4AB.setColumns(12);

		this.jTFE4AB.setToolTipText("Minoración por incentivo al empleo");
		this.jTFE4AB.getAccessibleContext().setAccessibleName("Minoración por incentivo al empleo");
		this.jTFE4AB.getAccessibleContext().setAccessibleDescription("Minoración por incentivo al empleo");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AB, gridBagConstraints);


		this.jTFE4AC = new JTextField("");

		this.jTFE4AC.setName("E4AC");
		this.jTFE4AC.setColumns(12);

		this.jTFE4AC.setToolTipText("Minoración por incentivos a la inversión");
		this.jTFE4AC.getAccessibleContext().setAccessibleName("Minoración por incentivos a la inversión");
		this.jTFE4AC.getAccessibleContext().setAccessibleDescription("Minoración por incentivos a la inversión");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AC, gridBagConstraints);


		this.jTFE4AE = new JTextField("");

		this.jTFE4AE.setName("E4AE");
		this.jTFE4AE.setColumns(12);

		this.jTFE4AE.setToolTipText("Rendimiento neto de módulos");
		this.jTFE4AE.getAccessibleContext().setAccessibleName("Rendimiento neto de módulos");
		this.jTFE4AE.getAccessibleContext().setAccessibleDescription("Rendimiento neto de módulos");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFE4AE, gridBagConstraints);


		this.jLBlabel30 = new JLabel("139");

		this.jLBlabel30.setName("label30");
		this.jLBlabel30.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel30.setFocusCycleRoot(false);
		this.jLBlabel30.setFocusable(false);
		this.jLBlabel30.setRequestFocusEnabled(false);
		this.jLBlabel30.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		this.jLBlabel30.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel30, gridBagConstraints);


		// The caption states the box 139 rule: 5% of box 138, only when 138 is above zero.
		// Example: 138 = 2000 gives 100. When 138 is 0 or negative, 139 stays 0.
		this.jTPtextpane34 = new JTextPaneRaya();
		this.jTPtextpane34.setFormato(0,false,true,false,false);
		this.jTPtextpane34.setName("textpane34");
		this.jTPtextpane34.setText("Reducción de carácter general\n(5% del importe de la casilla 138, si esta es mayor que 0)");
		this.jTPtextpane34.setEditable(false);
		this.jTPtextpane34.setFocusCycleRoot(false);
		this.jTPtextpane34.setFocusable(false);
		this.jTPtextpane34.setRequestFocusEnabled(false);
		this.jTPtextpane34.setOpaque(false);
		this.jTPtextpane34.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane34, gridBagConstraints);


		this.jTFE4AF = new JTextField("");

		this.jTFE4AF.setName("E4AF");
		this.jTFE4AF.setColumns(12);

		this.jTFE4AF.setToolTipText("Reducción de carácter general");
		this.jTFE4AF.getAccessibleContext().setAccessibleName("Reducción de carácter general");
		this.jTFE4AF.getAccessibleContext().setAccessibleDescription("Reducción de carácter general");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 26;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFE4AF, gridBagConstraints);


		this.jTFE4AD1 = new JTextField("");

		this.jTFE4AD1.setName("E4AD1");
		this.jTFE4AD1.setColumns(25);

		this.jTFE4AD1.setToolTipText("Definición módulo 1");
		this.jTFE4AD1.getAccessibleContext().setAccessibleName("Definición módulo 1");
		this.jTFE4AD1.getAccessibleContext().setAccessibleDescription("Definición módulo 1");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD1, gridBagConstraints);


		this.jTFE4AD2 = new JTextField("");

		this.jTFE4AD2.setName("E4AD2");
		this.jTFE4AD2.setColumns(25);

		this.jTFE4AD2.setToolTipText("Definición módulo 2");
		this.jTFE4AD2.getAccessibleContext().setAccessibleName("Definición módulo 2");
		this.jTFE4AD2.getAccessibleContext().setAccessibleDescription("Definición módulo 2");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD2, gridBagConstraints);


		this.jTFE4AD3 = new JTextField("");

		this.jTFE4AD3.setName("E4AD3");
		this.jTFE4AD3.setColumns(25);

		this.jTFE4AD3.setToolTipText("Definición módulo 3");
		this.jTFE4AD3.getAccessibleContext().setAccessibleName("Definición módulo 3");
		this.jTFE4AD3.getAccessibleContext().setAccessibleDescription("Definición módulo 3");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD3, gridBagConstraints);


		this.jTFE4AD4 = new JTextField("");

		this.jTFE4AD4.setName("E4AD4");
		this.jTFE4AD4.setColumns(25);

		this.jTFE4AD4.setToolTipText("Definición módulo 4");
		this.jTFE4AD4.getAccessibleContext().setAccessibleName("Definición módulo 4");
		this.jTFE4AD4.getAccessibleContext().setAccessibleDescription("Definición módulo 4");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD4, gridBagConstraints);


		this.jTFE4AD5 = new JTextField("");

		this.jTFE4AD5.setName("E4AD5");
		this.jTFE4AD5.setColumns(25);

		this.jTFE4AD5.setToolTipText("Definición módulo 5");
		this.jTFE4AD5.getAccessibleContext().setAccessibleName("Definición módulo 5");
		this.jTFE4AD5.getAccessibleContext().setAccessibleDescription("Definición módulo 5");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD5, gridBagConstraints);


		this.jTFE4AD6 = new JTextField("");

		this.jTFE4AD6.setName("E4AD6");
		this.jTFE4AD6.setColumns(25);

		this.jTFE4AD6.setToolTipText("Definición módulo 6");
		this.jTFE4AD6.getAccessibleContext().setAccessibleName("Definición módulo 6");
		this.jTFE4AD6.getAccessibleContext().setAccessibleDescription("Definición módulo 6");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD6, gridBagConstraints);


		this.jTFE4AD7 = new JTextField("");

		this.jTFE4AD7.setName("E4AD7");
		this.jTFE4AD7.setColumns(25);

		this.jTFE4AD7.setToolTipText("Definición módulo 7");
		this.jTFE4AD7.getAccessibleContext().setAccessibleName("Definición módulo 7");
		this.jTFE4AD7.getAccessibleContext().setAccessibleDescription("Definición módulo 7");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AD7, gridBagConstraints);


		this.jTPtextpane16 = new JTextPaneRaya();
		this.jTPtextpane16.setFormato(0,false,true,false,false);
		this.jTPtextpane16.setName("textpane16");
		this.jTPtextpane16.setText("Minoración por incentivo al empleo");
		this.jTPtextpane16.setEditable(false);
		this.jTPtextpane16.setFocusCycleRoot(false);
		this.jTPtextpane16.setFocusable(false);
		this.jTPtextpane16.setRequestFocusEnabled(false);
		this.jTPtextpane16.setOpaque(false);
		this.jTPtextpane16.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 16;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane16, gridBagConstraints);


		this.jTPtextpane17 = new JTextPaneRaya();
		this.jTPtextpane17.setFormato(0,false,true,false,false);
		this.jTPtextpane17.setName("textpane17");
		this.jTPtextpane17.setText("Minoración por incentivos a la inversión");
		this.jTPtextpane17.setEditable(false);
		this.jTPtextpane17.setFocusCycleRoot(false);
		this.jTPtextpane17.setFocusable(false);
		this.jTPtextpane17.setRequestFocusEnabled(false);
		this.jTPtextpane17.setOpaque(false);
		this.jTPtextpane17.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 17;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane17, gridBagConstraints);


		this.jTPtextpane20 = new JTextPaneRaya();
		this.jTPtextpane20.setFormato(0,false,true,false,false);
		this.jTPtextpane20.setName("textpane20");
		this.jTPtextpane20.setText("2. Índice corrector para empresas de pequeña dimensión");
		this.jTPtextpane20.setEditable(false);
		this.jTPtextpane20.setFocusCycleRoot(false);
		this.jTPtextpane20.setFocusable(false);
		this.jTPtextpane20.setRequestFocusEnabled(false);
		this.jTPtextpane20.setOpaque(false);
		this.jTPtextpane20.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 21;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane20, gridBagConstraints);


		this.jTPtextpane6 = new JTextPaneRaya();
		this.jTPtextpane6.setFormato(0,false,true,false,false);
		this.jTPtextpane6.setName("textpane6");
		this.jTPtextpane6.setText("Reducciones de rendimientos generados en más de 2 años\nu obtenidos de forma notoriamente irregular\n(Artículo 32.1 de la Ley del Impuesto)");
		this.jTPtextpane6.setEditable(false);
		this.jTPtextpane6.setFocusCycleRoot(false);
		this.jTPtextpane6.setFocusable(false);
		this.jTPtextpane6.setRequestFocusEnabled(false);
		this.jTPtextpane6.setOpaque(false);
		this.jTPtextpane6.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 31;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane6, gridBagConstraints);


		this.jTPtextpane4 = new JTextPaneRaya();
		this.jTPtextpane4.setFormato(0,false,false,false,false);
		this.jTPtextpane4.setName("textpane4");
		this.jTPtextpane4.setText("Rendimiento por\nmódulo antes de\namortización");
		this.jTPtextpane4.setEditable(false);
		this.jTPtextpane4.setFocusCycleRoot(false);
		this.jTPtextpane4.setFocusable(false);
		this.jTPtextpane4.setRequestFocusEnabled(false);
		this.jTPtextpane4.setOpaque(false);
		this.jTPtextpane4.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The negative left inset of -25 pulls this three-line header back over the column to its
		// left, so that it centres above the yield fields.
		gridBagConstraints.insets.left = -25;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane4, gridBagConstraints);


		this.jTPtextpane9 = new JTextPaneRaya();
		this.jTPtextpane9.setFormato(0,false,true,false,false);
		this.jTPtextpane9.setName("textpane9");
		this.jTPtextpane9.setText("1. Índice corrector especial");
		this.jTPtextpane9.setEditable(false);
		this.jTPtextpane9.setFocusCycleRoot(false);
		this.jTPtextpane9.setFocusable(false);
		this.jTPtextpane9.setRequestFocusEnabled(false);
		this.jTPtextpane9.setOpaque(false);
		this.jTPtextpane9.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane9, gridBagConstraints);


		this.jTFE4AI1 = new JTextField("");

		this.jTFE4AI1.setName("E4AI1");
		this.jTFE4AI1.setColumns(4);

		this.jTFE4AI1.setToolTipText("1. Índice corrector especial");
		this.jTFE4AI1.getAccessibleContext().setAccessibleName("1. Índice corrector especial");
		this.jTFE4AI1.getAccessibleContext().setAccessibleDescription("1. Índice corrector especial");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 20;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI1, gridBagConstraints);


		this.jTPtextpane10 = new JTextPaneRaya();
		this.jTPtextpane10.setFormato(0,false,true,false,false);
		this.jTPtextpane10.setName("textpane10");
		this.jTPtextpane10.setText("3. Índice corrector de temporada");
		this.jTPtextpane10.setEditable(false);
		this.jTPtextpane10.setFocusCycleRoot(false);
		this.jTPtextpane10.setFocusable(false);
		this.jTPtextpane10.setRequestFocusEnabled(false);
		this.jTPtextpane10.setOpaque(false);
		this.jTPtextpane10.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane10, gridBagConstraints);


		this.jTFE4AI3 = new JTextField("");

		this.jTFE4AI3.setName("E4AI3");
		this.jTFE4AI3.setColumns(4);

		this.jTFE4AI3.setToolTipText("3. Índice corrector de temporada");
		this.jTFE4AI3.getAccessibleContext().setAccessibleName("3. Índice corrector de temporada");
		this.jTFE4AI3.getAccessibleContext().setAccessibleDescription("3. Índice corrector de temporada");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 22;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI3, gridBagConstraints);


		this.jTPtextpane11 = new JTextPaneRaya();
		this.jTPtextpane11.setFormato(0,false,true,false,false);
		this.jTPtextpane11.setName("textpane11");
		this.jTPtextpane11.setText("4. Índice corrector de exceso");
		this.jTPtextpane11.setEditable(false);
		this.jTPtextpane11.setFocusCycleRoot(false);
		this.jTPtextpane11.setFocusable(false);
		this.jTPtextpane11.setRequestFocusEnabled(false);
		this.jTPtextpane11.setOpaque(false);
		this.jTPtextpane11.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane11, gridBagConstraints);


		this.jTFE4AI4 = new JTextField("");

		this.jTFE4AI4.setName("E4AI4");
		this.jTFE4AI4.setColumns(4);

		this.jTFE4AI4.setToolTipText("4. Índice corrector de exceso");
		this.jTFE4AI4.getAccessibleContext().setAccessibleName("4. Índice corrector de exceso");
		this.jTFE4AI4.getAccessibleContext().setAccessibleDescription("4. Índice corrector de exceso");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 23;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI4, gridBagConstraints);


		this.jTPtextpane12 = new JTextPaneRaya();
		this.jTPtextpane12.setFormato(0,false,true,false,false);
		this.jTPtextpane12.setName("textpane12");
		this.jTPtextpane12.setText("5. Índice corrector por inicio de nueva actividad");
		this.jTPtextpane12.setEditable(false);
		this.jTPtextpane12.setFocusCycleRoot(false);
		this.jTPtextpane12.setFocusable(false);
		this.jTPtextpane12.setRequestFocusEnabled(false);
		this.jTPtextpane12.setOpaque(false);
		this.jTPtextpane12.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane12, gridBagConstraints);


		this.jTFE4AI5 = new JTextField("");

		this.jTFE4AI5.setName("E4AI5");
		this.jTFE4AI5.setColumns(4);

		this.jTFE4AI5.setToolTipText("5. Índice corrector por inicio de nueva actividad");
		this.jTFE4AI5.getAccessibleContext().setAccessibleName("5. Índice corrector por inicio de nueva actividad");
		this.jTFE4AI5.getAccessibleContext().setAccessibleDescription("5. Índice corrector por inicio de nueva actividad");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 24;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AI5, gridBagConstraints);


		// Box 145 is derived. Example: 143 = 1880 and 144 = 200 gives 1680.
		this.jTFE4AR = new JTextField("");

		this.jTFE4AR.setName("E4AR");
		this.jTFE4AR.setColumns(12);

		this.jTFE4AR.setToolTipText("Rendimiento neto reducido ( [143] - [144] )");
		this.jTFE4AR.getAccessibleContext().setAccessibleName("Rendimiento neto reducido ( [143] - [144] )");
		this.jTFE4AR.getAccessibleContext().setAccessibleDescription("Rendimiento neto reducido ( [143] - [144] )");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AR, gridBagConstraints);


		this.jLBlabel0 = new JLabel("127");

		this.jLBlabel0.setName("label0");
		this.jLBlabel0.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel0.setFocusCycleRoot(false);
		this.jLBlabel0.setFocusable(false);
		this.jLBlabel0.setRequestFocusEnabled(false);
		this.jLBlabel0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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

		this.jLBlabel0.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel0, gridBagConstraints);


		this.jLBlabel22 = new JLabel(" 1 ");

		this.jLBlabel22.setName("label22");
		this.jLBlabel22.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel22.setFocusCycleRoot(false);
		this.jLBlabel22.setFocusable(false);
		this.jLBlabel22.setRequestFocusEnabled(false);
		this.jLBlabel22.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel22.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel22, gridBagConstraints);


		this.jLBlabel23 = new JLabel(" 2 ");

		this.jLBlabel23.setName("label23");
		this.jLBlabel23.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel23.setFocusCycleRoot(false);
		this.jLBlabel23.setFocusable(false);
		this.jLBlabel23.setRequestFocusEnabled(false);
		this.jLBlabel23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel23.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel23, gridBagConstraints);


		this.jLBlabel24 = new JLabel(" 3 ");

		this.jLBlabel24.setName("label24");
		this.jLBlabel24.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel24.setFocusCycleRoot(false);
		this.jLBlabel24.setFocusable(false);
		this.jLBlabel24.setRequestFocusEnabled(false);
		this.jLBlabel24.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel24.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel24, gridBagConstraints);


		this.jLBlabel25 = new JLabel(" 4 ");

		this.jLBlabel25.setName("label25");
		this.jLBlabel25.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel25.setFocusCycleRoot(false);
		this.jLBlabel25.setFocusable(false);
		this.jLBlabel25.setRequestFocusEnabled(false);
		this.jLBlabel25.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel25.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel25, gridBagConstraints);


		this.jLBlabel26 = new JLabel(" 5 ");

		this.jLBlabel26.setName("label26");
		this.jLBlabel26.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel26.setFocusCycleRoot(false);
		this.jLBlabel26.setFocusable(false);
		this.jLBlabel26.setRequestFocusEnabled(false);
		this.jLBlabel26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel26.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel26, gridBagConstraints);


		this.jLBlabel27 = new JLabel(" 6 ");

		this.jLBlabel27.setName("label27");
		this.jLBlabel27.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel27.setFocusCycleRoot(false);
		this.jLBlabel27.setFocusable(false);
		this.jLBlabel27.setRequestFocusEnabled(false);
		this.jLBlabel27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel27.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel27, gridBagConstraints);


		this.jLBlabel28 = new JLabel(" 7 ");

		this.jLBlabel28.setName("label28");
		this.jLBlabel28.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel28.setFocusCycleRoot(false);
		this.jLBlabel28.setFocusable(false);
		this.jLBlabel28.setRequestFocusEnabled(false);
		this.jLBlabel28.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel28.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel28, gridBagConstraints);


		this.jTPtextpane19 = new JTextPaneRaya();
		this.jTPtextpane19.setFormato(0,false,true,false,false);
		this.jTPtextpane19.setName("textpane19");
		this.jTPtextpane19.setText("Gastos extraordinarios por circunstancias excepcionales");
		this.jTPtextpane19.setEditable(false);
		this.jTPtextpane19.setFocusCycleRoot(false);
		this.jTPtextpane19.setFocusable(false);
		this.jTPtextpane19.setRequestFocusEnabled(false);
		this.jTPtextpane19.setOpaque(false);
		this.jTPtextpane19.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 28;
		gridBagConstraints.ipadx = 15;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane19, gridBagConstraints);


		this.jTPtextpane23 = new JTextPaneRaya();
		this.jTPtextpane23.setFormato(0,false,true,false,false);
		this.jTPtextpane23.setName("textpane23");
		this.jTPtextpane23.setText("Contribuyente titular de la actividad");
		this.jTPtextpane23.setEditable(false);
		this.jTPtextpane23.setFocusCycleRoot(false);
		this.jTPtextpane23.setFocusable(false);
		this.jTPtextpane23.setRequestFocusEnabled(false);
		this.jTPtextpane23.setOpaque(false);
		this.jTPtextpane23.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane23, gridBagConstraints);


		this.jLBlabel29 = new JLabel("126");

		this.jLBlabel29.setName("label29");
		this.jLBlabel29.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel29.setFocusCycleRoot(false);
		this.jLBlabel29.setFocusable(false);
		this.jLBlabel29.setRequestFocusEnabled(false);
		this.jLBlabel29.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		this.jLBlabel29.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel29, gridBagConstraints);


		this.jTFE4AT = new JTextField("");

		this.jTFE4AT.setName("E4AT");
		this.jTFE4AT.setColumns(10);

		this.jTFE4AT.setToolTipText("Contribuyente titular de la actividad");
		this.jTFE4AT.getAccessibleContext().setAccessibleName("Contribuyente titular de la actividad");
		this.jTFE4AT.getAccessibleContext().setAccessibleDescription("Contribuyente titular de la actividad");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFE4AT, gridBagConstraints);


		// AEATJTextPane takes two text segments. Index 0 is the title and index 1 is the formula.
		// Each index gets its own setFormato call.
		this.jTPtextpane25 = new AEATJTextPane("textpane25",2);
		this.jTPtextpane25.setText(0,"Rendimiento neto reducido");
		this.jTPtextpane25.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane25.setText(1,"( [143] - [144] )");
		this.jTPtextpane25.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane25.setFocusCycleRoot(false);
		this.jTPtextpane25.setFocusable(false);
		this.jTPtextpane25.setRequestFocusEnabled(false);
		this.jTPtextpane25.setOpaque(false);
		this.jTPtextpane25.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 32;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane25, gridBagConstraints);


		this.jTPtextpane26 = new AEATJTextPane("textpane26",2);
		this.jTPtextpane26.setText(0,"Rendimiento neto de la actividad");
		this.jTPtextpane26.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane26.setText(1,"( [138] - [139] - [140] - [141] + [142] )");
		this.jTPtextpane26.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane26.setFocusCycleRoot(false);
		this.jTPtextpane26.setFocusable(false);
		this.jTPtextpane26.setRequestFocusEnabled(false);
		this.jTPtextpane26.setOpaque(false);
		this.jTPtextpane26.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 30;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane26, gridBagConstraints);


		this.jTPtextpane27 = new AEATJTextPane("textpane27",2);
		this.jTPtextpane27.setText(0,"Rendimiento neto de módulos");
		this.jTPtextpane27.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane27.setText(1,"");
		this.jTPtextpane27.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane27.setFocusCycleRoot(false);
		this.jTPtextpane27.setFocusable(false);
		this.jTPtextpane27.setRequestFocusEnabled(false);
		this.jTPtextpane27.setOpaque(false);
		this.jTPtextpane27.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 25;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTPtextpane27, gridBagConstraints);


		this.jTPtextpane30 = new JTextPaneRaya();
		this.jTPtextpane30.setFormato(3,false,false,false,false);
		this.jTPtextpane30.setName("textpane30");
		this.jTPtextpane30.setText("Índices correctores:");
		this.jTPtextpane30.setEditable(false);
		this.jTPtextpane30.setFocusCycleRoot(false);
		this.jTPtextpane30.setFocusable(false);
		this.jTPtextpane30.setRequestFocusEnabled(false);
		this.jTPtextpane30.setOpaque(false);
		this.jTPtextpane30.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 19;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane30, gridBagConstraints);


		this.jTPtextpane31 = new AEATJTextPane("textpane31",2);
		this.jTPtextpane31.setText(0,"Rendimiento neto minorado");
		this.jTPtextpane31.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane31.setText(1,"( [129] - [130] - [131] )");
		this.jTPtextpane31.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane31.setFocusCycleRoot(false);
		this.jTPtextpane31.setFocusable(false);
		this.jTPtextpane31.setRequestFocusEnabled(false);
		this.jTPtextpane31.setOpaque(false);
		this.jTPtextpane31.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 18;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane31, gridBagConstraints);


		this.jTPtextpane32 = new JTextPaneRaya();
		this.jTPtextpane32.setFormato(3,false,false,false,false);
		this.jTPtextpane32.setName("textpane32");
		this.jTPtextpane32.setText("Minoraciones:");
		this.jTPtextpane32.setEditable(false);
		this.jTPtextpane32.setFocusCycleRoot(false);
		this.jTPtextpane32.setFocusable(false);
		this.jTPtextpane32.setRequestFocusEnabled(false);
		this.jTPtextpane32.setOpaque(false);
		this.jTPtextpane32.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 15;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane32, gridBagConstraints);


		this.jTPtextpane33 = new AEATJTextPane("textpane33",2);
		this.jTPtextpane33.setText(0,"Rendimiento neto previo");
		this.jTPtextpane33.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane33.setText(1,"(suma)");
		this.jTPtextpane33.setFormato(1, 0,false,true,false, false);
		this.jTPtextpane33.setFocusCycleRoot(false);
		this.jTPtextpane33.setFocusable(false);
		this.jTPtextpane33.setRequestFocusEnabled(false);
		this.jTPtextpane33.setOpaque(false);
		this.jTPtextpane33.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane33, gridBagConstraints);


		this.jTPtextpane35 = new JTextPaneRaya();
		this.jTPtextpane35.setFormato(0,false,true,false,false);
		this.jTPtextpane35.setName("textpane35");
		this.jTPtextpane35.setText("Si para la imputación temporal de los rendimientos opta por la\naplicación del criterio de cobros y pagos, consigne una \"X\"");
		this.jTPtextpane35.setEditable(false);
		this.jTPtextpane35.setFocusCycleRoot(false);
		this.jTPtextpane35.setFocusable(false);
		this.jTPtextpane35.setRequestFocusEnabled(false);
		this.jTPtextpane35.setOpaque(false);
		this.jTPtextpane35.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane35, gridBagConstraints);


		this.jLBlabel31 = new JLabel("128");

		this.jLBlabel31.setName("label31");
		this.jLBlabel31.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel31.setFocusCycleRoot(false);
		this.jLBlabel31.setFocusable(false);
		this.jLBlabel31.setRequestFocusEnabled(false);
		this.jLBlabel31.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;

		this.jLBlabel31.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel31, gridBagConstraints);


		// E4ITEO is a 2 column field. The caption asks for an "X" to choose the cash-basis
		// criterion. Its 15 px top inset matches box label 128 on row 4.
		this.jTFE4ITEO = new JTextField("");

		this.jTFE4ITEO.setName("E4ITEO");
		this.jTFE4ITEO.setColumns(2);

		this.jTFE4ITEO.setToolTipText("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
		this.jTFE4ITEO.getAccessibleContext().setAccessibleName("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");
		this.jTFE4ITEO.getAccessibleContext().setAccessibleDescription("Si para la imputación temporal de los rendimientos opta por la aplicación del criterio de cobros y pagos, consigne una \"X\"");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 15;
		this.add(jTFE4ITEO, gridBagConstraints);


		this.jTPtextpane36 = new AEATJTextPane("textpane36",2);
		this.jTPtextpane36.setText(0,"Atención:");
		this.jTPtextpane36.setFormato(0, 3,false,false,false, false);
		this.jTPtextpane36.setText(1,"la opción se referirá necesariamente a todas las actividades del mismo titular.");
		this.jTPtextpane36.setFormato(1, 0,false,false,false, false);
		this.jTPtextpane36.setFocusCycleRoot(false);
		this.jTPtextpane36.setFocusable(false);
		this.jTPtextpane36.setRequestFocusEnabled(false);
		this.jTPtextpane36.setOpaque(false);
		this.jTPtextpane36.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane36, gridBagConstraints);


		this.jTPtextpane37 = new JTextPaneRaya();
		this.jTPtextpane37.setFormato(0,false,true,false,false);
		this.jTPtextpane37.setName("textpane37");
		this.jTPtextpane37.setText("Reducción para actividades económicas desarrolladas en el término municipal \nde Lorca (Murcia)");
		this.jTPtextpane37.setEditable(false);
		this.jTPtextpane37.setFocusCycleRoot(false);
		this.jTPtextpane37.setFocusable(false);
		this.jTPtextpane37.setRequestFocusEnabled(false);
		this.jTPtextpane37.setOpaque(false);
		this.jTPtextpane37.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane37, gridBagConstraints);


		this.jLBlabel32 = new JLabel("140");

		this.jLBlabel32.setName("label32");
		this.jLBlabel32.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLBlabel32.setFocusCycleRoot(false);
		this.jLBlabel32.setFocusable(false);
		this.jLBlabel32.setRequestFocusEnabled(false);
		this.jLBlabel32.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;

		this.jLBlabel32.setBorder(new LineBorder(Color.black));
		this.add(jLBlabel32, gridBagConstraints);


		// LORCA is box 140 and is subtracted in box 143. Unlike the other value fields it uses
		// gridwidth 1, not 3.
		this.jTFLORCA = new JTextField("");

		this.jTFLORCA.setName("LORCA");
		this.jTFLORCA.setColumns(12);

		this.jTFLORCA.setToolTipText("Reducción para actividades económicas desarrolladas en el término municipal de Lorca (Murcia)");
		this.jTFLORCA.getAccessibleContext().setAccessibleName("Reducción para actividades económicas desarrolladas en el término municipal de Lorca (Murcia)");
		this.jTFLORCA.getAccessibleContext().setAccessibleDescription("Reducción para actividades económicas desarrolladas en el término municipal de Lorca (Murcia)");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 5;
		gridBagConstraints.gridy = 27;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		this.add(jTFLORCA, gridBagConstraints);
	}
}
