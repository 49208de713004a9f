/*
 * Builds a dialog with one read-only prompt and a text field sized for two characters, and ties
 * its data handling to an engine-backed component list. The constructor lays out the widgets
 * first. It then sets the title, runs the inherited constructor() hook and sizes the window. Last,
 * when the engine's CASADO entry reads "true", it sets state 254 on DECE12. cargar, raiz, getError
 * and tieneContenido all forward to the same AEATListaConMotor instance, so the dialog keeps no
 * field values of its own.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo con una casilla de marca.
 */
public final class JDlg1Cruz extends JDialogo
		implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lista de componentes.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * JTextPaneRaya.
	 */
	private JTextPaneRaya jTPtextpane0;

	/**
	 * JTextField.
	 */
	private JTextField jTFDEC;

	/**
	 * Constructor.
	 */
	public JDlg1Cruz() {

		// Inicia componentes graficos.
		initComponents();

		// These steps must follow initComponents because they use jTFDEC. If any of them throws,
		// the rest of the block is skipped, so the window may lack the 783x420 size and the help
		// property, and only an info message is logged.
		try {
			initRestoComponents();
			constructor();

			// Ajusta tam
			setSize(783, 420);

			jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		
		// Sits outside the try so it still runs when the setup above failed, and it receives the
		// content pane with both components already added.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		
        try {        
			// A null entry throws NullPointerException here and ends up in the catch below. The
			// comparison ignores case, so "TRUE" also matches. The check runs on every
			// construction, before any cargar call.
			if (Aplicacion.getMotor().obtenerPartidaString("CASADO").equalsIgnoreCase("true")) {
				Aplicacion.getMotor().establecerEstado("DECE12",254);
			} 
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		        
	}
	
	/**
	 * Builds the title key from "JDlg1Cruz." and the suffix returned by getsSufijo. Any failure in
	 * the lookup or in setTitle falls back to the fixed title in the catch.
	 */
	public void initRestoComponents() {
		String titulo = "";
		try {
			titulo = Aplicacion.getmResource().getString("JDlg1Cruz." + getsSufijo());
			setTitle(titulo);
		} catch (Exception e) {
			setTitle("Fomento del autoempleo");
		}
	}
	
	@Override
	public void traducirEspecial() {
		String titulo = "";
		try {
			// Reads the "JDlg1Cruz.T1." key for the current suffix. If it cannot be read, the
			// empty catch leaves the prompt text set in initComponents.
			titulo = Aplicacion.getmResource().getString("JDlg1Cruz.T1." + getsSufijo());
			jTPtextpane0.setText(titulo);
		} catch (Exception e) {}
	}

	/**
	 * initComponents.
	 */
	public final void initComponents() {
		// Lays out a single GridBag row, with the prompt at column 0 and the field at column 1.
		// Both use fill NONE and zero weights, so the row keeps its preferred width and the layout
		// centres it in the pane.
		GridBagConstraints gridBagConstraints;

		setName("@JDlg1Cruz");

		// INFORMACION DE LOS COMPONENTES DE LA FRAME PRINCIPAL
		((JPanel) getContentPane()).putClientProperty("tamx", "2");
		((JPanel) getContentPane()).putClientProperty("tamy", "2");

		((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) getContentPane()).putClientProperty("indText", "2");

		getContentPane().setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0
				.setText("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");

		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 10;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The 20-pixel left inset keeps the prompt away from the pane's left edge.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFDEC = new javax.swing.JTextField("");
		jTFDEC.setName("DEC");
		jTFDEC.setColumns(2);
		jTFDEC.setToolTipText("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		jTFDEC.getAccessibleContext().setAccessibleName("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");
		jTFDEC.getAccessibleContext().setAccessibleDescription("Si tiene derecho a la deducci\u00f3n marque X (Vea la ayuda)");	

		// The SOUTH anchor sets the short field at the bottom of its cell. This matters when the
		// prompt wraps and makes the row taller than the field.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Leaves a 5-pixel gap between the prompt and the field.
		gridBagConstraints.insets.left = 5;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFDEC, gridBagConstraints);

	}

	@Override
	public final boolean cargar() {
		// Returns only the load result. tieneContenido is called afterwards, but its flag is not
		// part of the return value.
		boolean bTodoOK = mlComponentes.cargar();

		tieneContenido();

		return bTodoOK;
	}

	@Override
	public final void setInitialFocus() {

	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	@Override
	public void accionCalculadora() {

	}

	@Override
	public void accionCancelar() throws ExceptionMotor {
		// Any ExceptionMotor from the inherited restore passes on to the caller.
		restaurarValoresIniciales();		
	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public String devolucion() {
		// Always null, so this dialog hands no value back.
		return null;
	}

	@Override
	public void setParametro(String variable, Object valor) {

	}

}
