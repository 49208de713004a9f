/*
 * Builds a dialog with two read-only captions and two amount fields, laid out as a two-column
 * GridBagLayout grid: captions in column 0, fields in column 1, rows 0 and 1. The constructor
 * first creates the components, then calls constructor(), sets the help property and title,
 * focuses the first field, and finally sizes and centres the window. Loading, error checks,
 * content checks and the root string are all delegated to the mlComponentes list. Cancel calls
 * restaurarValoresIniciales, and the remaining interface actions do nothing.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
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

public final class JDlgImporteRein_Men extends JDialogo implements
		AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Built at field initialisation, so it already exists when the constructor body runs; cargar,
	 * raiz, getError and tieneContenido all read from it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor(); 
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFIMPR1;
	private JTextField jTFIMPC1;
	
	/**
	 * Método Constructor de la clase 
	 */
	public JDlgImporteRein_Men() throws ExceptionMotor {
		super();
		// Must run before the putClientProperty calls and setInitialFocus below, because jTFIMPR1
		// and jTFIMPC1 stay null until initComponents assigns them.
		initComponents();
		constructor();

		//Para que aparezca el botón de acceder al help, matener lo siguiente:
		jTFIMPR1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMPC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		setTitle("Importe reinvertido"); 

		setInitialFocus();
		// Runs last so that pack measures the window with all components and the title already in
		// place.
		situar();
	}

	/**
	 * Takes the packed size, adds 50 px each way, then centres on the screen. Example: packed
	 * 400x150 becomes 450x200; on a 1920x1080 screen the location is ((1920-450)/2, (1080-200)/2)
	 * = (735, 440). A window wider than the screen gets a negative x.
	 */
	private void situar(){
		pack();
		int ancho = getWidth()+50; //nos definimos un ancho
		int alto =  getHeight()+50; //nos definimos un alto
		setSize(ancho, alto); //nos definimos el tamaño
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((screenSize.width - ancho)/2,(screenSize.height - alto)/2); //para centrar la ventana!!
	}
	
	/**
	 * Inicializa los componentes gráficos
	 */
	public final void initComponents() {
		GridBagConstraints gridBagConstraints;

		this.setName("@JDlgImporteRein_Men");
		((JPanel) this.getContentPane()).putClientProperty("tamx", "2");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "3");
		// Every add below passes its own fresh GridBagConstraints, so no setting leaks from one
		// cell to the next.
		getContentPane().setLayout(new GridBagLayout());

		gridBagConstraints = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Importe reinvertido hasta 31/12/2013");
		// The caption panes are read-only and not focusable, so keyboard focus moves only between
		// the two text fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		// Column 0, row 0. HORIZONTAL fill stretches the caption to the column width, which is set
		// by the wider of the two captions.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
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
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1");
		// The embedded newline splits the caption over two lines; the matching field's tooltip
		// carries the same text on one line.
		jTPtextpane1.setText("Importe comprometido a reinvertir, después de 2013, \nen los 2 años siguientes a la transmisión");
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
		gridBagConstraints.gridy = 1;
		// Adds 20 px to this caption's minimum width, which widens column 0 for both rows.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		getContentPane().add(jTPtextpane1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFIMPR1 = new JTextField("");
		jTFIMPR1.setName("IMP1_R");
		// Twelve columns set the field's preferred width, and fill NONE keeps it at that width
		// instead of stretching to the cell.
		jTFIMPR1.setColumns(12);
		jTFIMPR1.setToolTipText("Importe reinvertido hasta 31/12/2013");
		jTFIMPR1.getAccessibleContext().setAccessibleName("Importe reinvertido hasta 31/12/2013");
		jTFIMPR1.getAccessibleContext().setAccessibleDescription("Importe reinvertido hasta 31/12/2013");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		getContentPane().add(jTFIMPR1, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		jTFIMPC1 = new JTextField("");
		jTFIMPC1.setName("IMP1_C");
		jTFIMPC1.setColumns(12);
		jTFIMPC1.setToolTipText("Importe comprometido a reinvertir, después de 2013, en los 2 años siguientes a la transmisión");
		jTFIMPC1.getAccessibleContext().setAccessibleName("Importe comprometido a reinvertir, después de 2013, en los 2 años siguientes a la transmisión");
		jTFIMPC1.getAccessibleContext().setAccessibleDescription("Importe comprometido a reinvertir, después de 2013, en los 2 años siguientes a la transmisión");
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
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
		// The 10 px top inset opens a gap between the two fields; the row-1 caption has no inset
		// and is vertically centred in the taller row.
		gridBagConstraints.insets.top = 10;
		getContentPane().add(jTFIMPC1, gridBagConstraints);
		
		
	}

	/**
	 * Método que hace llamada al de la segunda línea (AEATListaConMotor) para
	 * hacer carga de componentes (valores)
	 * @return boolean resultado de la carga
	 */
	@Override
	public final boolean cargar() {
		// The initial true is always overwritten by the list's result.
		boolean cargar = true;
		cargar = mlComponentes.cargar();
		// The value returned here is discarded; only the load result from the line above is
		// returned.
		tieneContenido();
		return cargar;
	}
	/**
	 * Método que hace foco en el primer componente TextField
	 */
	@Override
	public final void setInitialFocus() {
		jTFIMPR1.requestFocus();
	}
	/**
	 * Método para dar valor raíz de Strings
	 * @return String
	 */
	public final String raiz() {
		// Returns whatever string the component list builds.
		return mlComponentes.raiz();
	}
	/**
	 * Método para saber si ha habido o no error en los valores
	 * @return boolean false -> no hay error, true -> hay error
	 */
	@Override
	public boolean getError() {
		// Passes through the list's error flag: true means a value has an error.
		return mlComponentes.getError();
	}
	/**
	 * Método para saber si hay o no contenido
	 * @return boolean false -> no hay contenido, true -> hay contenido
	 */
	@Override
	public boolean tieneContenido() {
		// Passes through the list's answer: true means at least some content is present.
		return mlComponentes.tieneContenido();
	}
	/**
	 * Calculator action is a no-op in this dialog.
	 */
	@Override
	public void accionCalculadora() {
	}
	@Override
	public void accionCancelar() throws ExceptionMotor {		
		// Cancel hands off to restaurarValoresIniciales, and any ExceptionMotor it throws
		// propagates to the caller.
		restaurarValoresIniciales();
	}
	/**
	 * Query action is a no-op.
	 */
	@Override
	public void accionConsulta() {		
	}
	@Override
	public String devolucion() {
		// Always returns null, so callers get no return value from this dialog.
		return null;
	}
	/**
	 * Both the key and the value are ignored.
	 */
	@Override
	public void setParametro(String clave, Object valor) {	
	}

}
