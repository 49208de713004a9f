/*
 * Builds a two-row dialog. The first row is a prompt with a two-character field, and the second,
 * 20 pixels lower, is a prompt with a twelve-character amount field. The title and prompts start
 * as literals set in initComponents. traducirEspecial can later replace the title and the second
 * prompt with resource texts keyed by the getsSufijo suffix; if the title lookup fails, it falls
 * back to the same literal title. Before the engine-backed component list loads, cargar sets state
 * 254 on REQPA12 when FuncionesRenta.isBConyuge() is true. Error and content queries go to that
 * same list.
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
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo con una casilla de marca y un importe.
 */
public final class JDlg1Cruz1Imp extends JDialogo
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
	private JTextField jTFREQ;

	/**
	 * JTextPaneRaya.
	 */
	private JTextPaneRaya jTPtextpane1;

	/**
	 * JTextField.
	 */
	private JTextField jTFIMP;

	/**
	 * Constructor.
	 */
	public JDlg1Cruz1Imp() {

		// Inicia componentes graficos.
		initComponents();
		
		// Runs straight after layout, before sizing, and outside any try, so an exception here
		// ends construction.
		AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
		
		// Only the sizing and the help property are guarded. If either throws, the other may be
		// skipped and an info message is logged.
		try {
			// Ajusta tam
			setSize(783, 420);

			jTFIMP.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		} catch (Exception e) {
			AEATLogger.getLogger().info(
					"----------Error controlado si estamos utilizando HerramientasXML:-------");
		}
		
		
	}

	@Override
	public void traducirEspecial() {
		String titulo = "";
		
		// The key is "JDlg1Cruz1Imp." plus the current suffix. On any failure the title stays at
		// the same literal that initComponents set.
		try {
			titulo = Aplicacion.getmResource().getString("JDlg1Cruz1Imp." + getsSufijo());
			setTitle(titulo);
		} catch (Exception e) {
			setTitle("Familias monoparentales");
		}
		
		// Uses its own try, so a failed title lookup does not stop this one. If the
		// "JDlg1Cruz1Imp.T2." key is missing, the second prompt keeps its literal text. The first
		// prompt is never looked up.
		try {
			titulo = Aplicacion.getmResource().getString("JDlg1Cruz1Imp.T2." + getsSufijo());
			jTPtextpane1.setText(titulo);
		} catch (Exception e) {}
	}
	
	/**
	 * initComponents.
	 */
	public final void initComponents() {
		// Fills a 2x2 GridBag grid, with prompts in column 0 and inputs in column 1. Both prompts
		// use HORIZONTAL fill, so each stretches to the column's full width.
		GridBagConstraints gridBagConstraints;

		setName("@JDlg1Cruz1Imp");
		// Setting the title here means the dialog has one even if traducirEspecial is never
		// called.
		setTitle("Familias monoparentales");
				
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
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Marque X si tiene derecho a aplicar la deducción");

		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTPtextpane0, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFREQ = new javax.swing.JTextField();
		jTFREQ.setName("REQ");
		jTFREQ.setColumns(2);
		jTFREQ.setToolTipText("Marque X si tiene derecho a aplicar la deducción");
		jTFREQ.getAccessibleContext().setAccessibleName(
				"Marque X si tiene derecho a aplicar la deducción");
		jTFREQ.getAccessibleContext().setAccessibleDescription(
				"Marque X si tiene derecho a aplicar la deducción");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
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
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;

		getContentPane().add(jTFREQ, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1
				.setText("Importe de las anualidades por alimentos exentas percibidas por los hijos");

		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The 30-pixel internal padding widens column 0. Both prompts fill horizontally, so the
		// first prompt widens along with this one.
		gridBagConstraints.ipadx = 30;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// Row 1 uses the same 20-pixel top inset here and in the field's cell, which keeps the
		// amount field level with its prompt.
		gridBagConstraints.insets.top = 20;

		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();

		jTFIMP = new javax.swing.JTextField("");
		jTFIMP.setName("IMP");
		// Twelve columns give the amount field room for about twelve characters, against two for
		// the field above.
		jTFIMP.setColumns(12);
		jTFIMP.setToolTipText("Importe satisfecho a quienes presten la ayuda");
		jTFIMP.getAccessibleContext().setAccessibleName(
				"Importe satisfecho a quienes presten la ayuda");
		jTFIMP.getAccessibleContext().setAccessibleDescription(
				"Importe satisfecho a quienes presten la ayuda");

		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;

		getContentPane().add(jTFIMP, gridBagConstraints);
	}

	@Override
	public final boolean cargar() throws Exception{
		
		// This runs before mlComponentes.cargar, so the load sees the updated REQPA12 state.
		// Engine exceptions are not caught here and pass to the caller through the declared throws
		// Exception.
		if (FuncionesRenta.isBConyuge()) {
			Aplicacion.getMotor().establecerEstado("REQPA12", 254);
		}
		
		boolean bTodoOK = mlComponentes.cargar();

		// The method returns the load result; the content check's flag is not returned.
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

	public void accionAyuda(){
	}

	@Override
	public void accionCalculadora() {

	}

	/**
	 * Empty in this class, so cancelling runs no restore step of its own.
	 */
	@Override
	public void accionCancelar() {

	}

	@Override
	public void accionConsulta() {

	}

	@Override
	public String devolucion() {
		// Always null; the dialog returns no value to its launcher.
		return null;
	}

	@Override
	public void setParametro(String variable, Object valor) {
		
	}

}
