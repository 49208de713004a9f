/*
 * Builds the titled Devengo panel for a single date field, DECFAL, in a three-row GridBagLayout. A
 * warning spans all three columns, a continuation line sits under it, and the last row holds the
 * period-end description, the bordered box number 100 and an eight-column text field. The
 * constructor creates the component list, builds the children and sets help. It then registers the
 * panel with the document and listener registrars and with the list. Data methods delegate to that
 * list, with cargar and tieneContenido keeping the inherited tieneDatos flag in step.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public final class JPanelPag2Devengo extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = 6413710879037114290L;

	/**
	 * Created first in the constructor; cargar, raiz, getError and tieneContenido all dereference
	 * it.
	 */
	private AEATlistaComponentes mlComponentes;
	
	private AEATJTextPane jTPtextpane2;



	private JTextPaneRaya jTPtextpane3;

	private JLabel jLBlabel0;
	
	private JTextPaneRaya jTPtextpane4;
	
	   
	private JTextField jTFDECFAL;

	public JPanelPag2Devengo() {
		super();
		mlComponentes = new AEATListaConMotor();
		initComponents();
		setSize(783, 420);
		establecerAyuda();
		// Registration comes after initComponents and establecerAyuda, so the registrars see the
		// panel with all its children added.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	public void traducirPanel() {
		establecerAyuda();
	}

	public void establecerAyuda() {
		try {
			
			
			// No per-field help topic is set before initHelp. Any Exception it throws is logged
			// without the exception object and swallowed, so help problems do not stop
			// construction.
			AEATHerramientas.initHelp(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en la ayuda JPanelNCCuenta.");
		}
	}

	public void initComponents() {
		setName("Devengo@JPanelPag2Devengo");
		putClientProperty("tamx", "3");
		// tamx 3 and tamy 3 match the grid: columns 0 to 2 and rows 0 to 2.
		putClientProperty("tamy", "3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "1");
		putClientProperty("indText", "5");
		TitledBorder titledborder0 = new TitledBorder("");
		setBorder(titledborder0);
		titledborder0.setTitle("Devengo");
		setLayout(new GridBagLayout());
		java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
		// Two-segment pane: segment 0 holds the heading word and segment 1 the warning text, each
		// given its own format by index.
		jTPtextpane2 = new AEATJTextPane("textpane2", 2);
		jTPtextpane2.setText(0, "Atenci\u00f3n:");
		jTPtextpane2.setFormato(0, 3, false, false);
		jTPtextpane2.setText(1, "este apartado \u00fanicamente se cumplimentar\u00e1 en las declaraciones individuales");
		jTPtextpane2.setFormato(1, 0, false, false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// gridwidth 3 lets the warning span every column above the field row; gridx and gridy are
		// later set again to the same 0.
		gbc.gridwidth = 3;
		gbc.gridheight = 1;
		gbc.ipady = 0;
		gbc.weightx = 0.0;
		gbc.weighty = 0;
		
		gbc.ipadx = 0;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets.bottom = 0;
		gbc.insets.left = 0;
		gbc.insets.right = 0;
		gbc.insets.top = 0;
		add(jTPtextpane2, gbc);
		int imx = 0;

		java.awt.GridBagConstraints gbc2 = new java.awt.GridBagConstraints();

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(3,false,true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Fecha de finalizaci\u00f3n del per\u00edodo impositivo");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gbc2.anchor = GridBagConstraints.WEST;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.gridx = 0;
		// Rows are not filled in creation order. This description goes to row 2, while
		// jTPtextpane4, created later, sits in row 1 directly below the warning it continues.
		gbc2.gridy = 2;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.ipady = 0;
		gbc2.weightx = 0.5;
		gbc2.weighty = 0;

		// Only the description gets spare width (weightx 0.5, horizontal fill, 20 px extra),
		// keeping the box number and the field at preferred size.
		gbc2.ipadx = 20;
		gbc2.gridx = imx;
		gbc2.insets.bottom = 0;
		gbc2.insets.left = 0;
		gbc2.insets.right = 0;
		gbc2.insets.top = 0;
		add(jTPtextpane3, gbc2);
		java.awt.GridBagConstraints gbc4 = new java.awt.GridBagConstraints();
		imx++;
		jLBlabel0 = new JLabel("100");
		jLBlabel0.setName("label0");
		jLBlabel0.setFocusCycleRoot(false);
		jLBlabel0.setFocusable(false);
		jLBlabel0.setRequestFocusEnabled(false);
		jLBlabel0.setVerifyInputWhenFocusTarget(false);
		gbc4.anchor = GridBagConstraints.EAST;
		gbc4.fill = GridBagConstraints.NONE;
		gbc4.gridx = 0;
		gbc4.gridy = 2;
		gbc4.gridwidth = 1;
		gbc4.gridheight = 1;
		gbc4.ipady = 0;
		gbc4.weightx = 0;
		gbc4.weighty = 0;
		
		gbc4.ipadx = 0;
		gbc4.gridx = imx;
		gbc4.insets.bottom = 0;
		gbc4.insets.left = 0;
		gbc4.insets.right = 0;
		gbc4.insets.top = 0;
		jLBlabel0.setBorder(new LineBorder(Color.BLACK));
		add(jLBlabel0, gbc4);
		
		java.awt.GridBagConstraints gbc3 = new java.awt.GridBagConstraints();
		
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("de contribuyentes fallecidos en el ejercicio 2011 con anterioridad al d\u00eda 31 de diciembre.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gbc3.anchor = GridBagConstraints.WEST;
		gbc3.fill = GridBagConstraints.HORIZONTAL;
		gbc3.gridx = 0;
		gbc3.gridy = 1;
		gbc3.gridwidth = 1;
		gbc3.gridheight = 1;
		gbc3.ipady = 0;
		gbc3.weightx = 0;
		gbc3.weighty = 0;
		
		gbc3.ipadx = 0;
		gbc3.gridx = 0;
		gbc3.gridy = 1;
		gbc3.insets.bottom = 0;
		gbc3.insets.left = 0;
		gbc3.insets.right = 0;
		// A negative top inset of 5 px pulls this continuation line up against the warning in row
		// 0, so the two read as one sentence.
		gbc3.insets.top = -5;
		add(jTPtextpane4, gbc3);
		
		java.awt.GridBagConstraints gbc5 = new java.awt.GridBagConstraints();
		// Column 2 of row 2 places the field beside the box number in column 1. The gridy 0 set
		// below is overwritten with 2 before add.
		imx = 2;

		jTFDECFAL = new JTextField("");
		jTFDECFAL.setName("DECFAL");
		jTFDECFAL.setColumns(8);
		jTFDECFAL.setToolTipText("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2011)");
		jTFDECFAL.getAccessibleContext().setAccessibleName("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2011)");
		jTFDECFAL.getAccessibleContext().setAccessibleDescription("Fecha de devengo (para decl. indiv. de contribuyentes fallecidos en 2011)");

		gbc5.anchor = GridBagConstraints.WEST;
		gbc5.fill = GridBagConstraints.NONE;
		gbc5.gridx = 0;
		gbc5.gridy = 0;
		gbc5.gridwidth = 1;
		gbc5.gridheight = 1;
		gbc5.ipady = 0;
		gbc5.weightx = 0;
		gbc5.weighty = 0;

		gbc5.gridx = imx;
		gbc5.gridy = 2;
		gbc5.insets.bottom = 0;
		gbc5.insets.left = 0;
		gbc5.insets.right = 0;
		gbc5.insets.top = 0;
		add(jTFDECFAL, gbc5); 
	}

	


	

	public boolean cargar() {
		// Returns the list's load result unchanged, after tieneContenido refreshes tieneDatos from
		// the loaded values.
		boolean bError=mlComponentes.cargar();
		int n=0;
		tieneContenido();
		return bError;
	}

	public void restaurarValoresIniciales() {}

	public void liberaRecursos() {}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}


	public boolean tieneContenido() {
		// Stores the list's answer in the inherited flag and returns it through isTieneDatos, so
		// both always match after this call.
		setTieneDatos(mlComponentes.tieneContenido());
		return isTieneDatos();
	}

	public void setInitialFocus() {}

}
