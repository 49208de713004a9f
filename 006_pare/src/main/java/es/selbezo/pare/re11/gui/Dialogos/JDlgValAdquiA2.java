/*
 * Dialog for an acquisition value: one field for the unadjusted amount and one for the adjusted
 * amount, followed by two sub-panels that each span both columns. getPanel and getPanel2 create
 * the sub-panels lazily on their first call. initComponents makes that first call, so both panels
 * exist once construction finishes. On accept, ValidacionesG.validaValAdquiA2 decides whether the
 * dialog may close, and only then does CalculosG2.calculosG2Otros run with false and true. Cancel
 * restores the initial values, and loading, error and content queries are delegated to the
 * component list.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.ValidacionesG;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgValAdquiA2 extends JDialogo implements AEATcontenedores, Lanzable{

	private static final long serialVersionUID = 1L;
	//Listas de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();           

	/**
	 * Created on demand by getPanel and stored here, so every later call returns the same panel
	 * instance.
	 */
	private JPanelElem1ValAdquiNA2 panel1 = null;
	/**
	 * Created on demand by getPanel2 and reused in the same way as panel1.
	 */
	private JPanelElem2ValAdquiA2 panel2 = null;
	//Variables declaration
	private JTextPaneRaya 		   jTPtextpane0;
	private JTextPaneRaya 		   jTPtextpane1;
	private JTextField 	   jTFV07ADQI;
	private JTextField 	   jTFV07ADOA;

	/**
	* Construye la ventana.
	*
	*/
	public JDlgValAdquiA2() throws ExceptionMotor {
		// initComponents must precede setInitialFocus, which dereferences the field that
		// initComponents creates; the inherited constructor step runs between them.
		super();
		initComponents();
		constructor();
		setInitialFocus();
	}

  /**
   * This method initializes this
   */
  public final void initComponents() {
	{
		// Names the dialog, fixes its title and stores layout hints on the content pane; rows 0
		// and 1 hold label and field pairs, and rows 2 and 3 hold the sub-panels.
		setName("@JDlgValAdquiNa2");
		this.setTitle("Valor de adquisici\u00f3n (Bienes afectos)");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamx", "2");
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("tamy", "5");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
    
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
    ((javax.swing.JPanel)this.getContentPane()).putClientProperty("indText", "3");
    
		this.getContentPane().setLayout(new GridBagLayout());

    {
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	jTPtextpane0 = new JTextPaneRaya();
    	jTPtextpane0.setFormato(0, false, true);
    	jTPtextpane0.setName("textpane0");
    	jTPtextpane0.setText("Importe de la adquisici\u00f3n (sin actualizar)");
    	jTPtextpane0.setEditable(false);
    	jTPtextpane0.setFocusCycleRoot(false);
    	jTPtextpane0.setFocusable(false);
    	jTPtextpane0.setRequestFocusEnabled(false);
    	jTPtextpane0.setOpaque(false);
    	jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	    gridBagConstraints.anchor = GridBagConstraints.WEST;
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.gridheight = 1;
	    gridBagConstraints.gridwidth = 1;
	    gridBagConstraints.gridx = 0;
	    gridBagConstraints.gridy = 0;
	    // ipadx 40 makes the first label at least 40 pixels wider than its minimum, and since both
	    // labels share column 0 the whole column widens with it.
	    gridBagConstraints.ipadx = 40;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 10;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
    
	    this.getContentPane().add(jTPtextpane0, gridBagConstraints);
  	}
	{
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	jTPtextpane1 = new JTextPaneRaya();
    	jTPtextpane1.setFormato(0, false, true);
    	jTPtextpane1.setName("textpane1");
    	jTPtextpane1.setText("Importe actualizado");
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
	    gridBagConstraints.ipadx = 0;
	    gridBagConstraints.ipady = 0;
	    gridBagConstraints.weightx = 0.0;
	    gridBagConstraints.weighty = 0.0;
	    gridBagConstraints.insets.bottom = 0;
	    gridBagConstraints.insets.left = 10;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    this.getContentPane().add(jTPtextpane1, gridBagConstraints);
	}
	{
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    jTFV07ADQI = new JTextField("");
    	jTFV07ADQI.setName("V07ADQI");
	    // Both amount fields use 12 columns, wider than the 8-column fields of the kilometres
	    // dialog, to fit larger amounts.
	    jTFV07ADQI.setColumns(12);
    	jTFV07ADQI.setToolTipText("Importe de la adquisici\u00f3n (sin actualizar)");
    	jTFV07ADQI.getAccessibleContext().setAccessibleName("Importe de la adquisici\u00f3n (sin actualizar)");
    	jTFV07ADQI.getAccessibleContext().setAccessibleDescription("Importe de la adquisici\u00f3n (sin actualizar)");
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
	    gridBagConstraints.insets.left = 10;
	    gridBagConstraints.insets.right = 0;
	    gridBagConstraints.insets.top = 0;
	    this.getContentPane().add(jTFV07ADQI, gridBagConstraints);
	}
    {
    	GridBagConstraints gridBagConstraints = new GridBagConstraints();
    	jTFV07ADOA = new JTextField("");
    	jTFV07ADOA.setName("V07ADQA");
    	jTFV07ADOA.setColumns(12);
    	jTFV07ADOA.setToolTipText("Importe actualizado");
    	jTFV07ADOA.getAccessibleContext().setAccessibleName("Importe actualizado");
    	jTFV07ADOA.getAccessibleContext().setAccessibleDescription("Importe actualizado");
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
    	gridBagConstraints.insets.left = 10;
    	gridBagConstraints.insets.right = 0;
    	gridBagConstraints.insets.top = 0;
    	this.getContentPane().add(jTFV07ADOA, gridBagConstraints);
	}
    {
      // The first sub-panel sits in row 2, spans both columns and fills horizontally with a
      // 10-pixel margin on every side.
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.gridy = 2;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridheight = 1;
      gridBagConstraints2.gridwidth = 2;
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.insets = new Insets(10, 10, 10, 10);
      // This call to getPanel creates panel1 during construction.
      this.getContentPane().add(getPanel(), gridBagConstraints2);
    }
    {
      // The second sub-panel uses the same span, fill and margins, but one row lower, in row 3.
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.gridy = 3;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridheight = 1;
      gridBagConstraints3.gridwidth = 2;
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints3.insets = new Insets(10, 10, 10, 10);
      // This call to getPanel2 creates panel2 during construction.
      this.getContentPane().add(getPanel2(), gridBagConstraints3);
    }
	}
  
	}
	
	public final boolean cargar() {
		// Returns the component list's load result; tieneContenido is queried afterwards, but its
		// value is not used.
		boolean i = mlComponentes.cargar();
		tieneContenido();
		return i;
	}

	protected JPanelElem1ValAdquiNA2 getPanel() {
		if (panel1 == null) {
			panel1 = new JPanelElem1ValAdquiNA2();
			panel1.setVisible(true);
			panel1.setOpaque(false);
		}
		return panel1;
	}
	
	protected JPanelElem2ValAdquiA2 getPanel2() {
		if (panel2 == null) {
			panel2 = new JPanelElem2ValAdquiA2();
			panel2.setVisible(true);
			panel2.setOpaque(false);
		}
		return panel2;
	}   

	public final void setInitialFocus() {
		// The unadjusted amount field takes the first focus.
		jTFV07ADQI.requestFocus();
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

  private boolean puedoSalir() throws ExceptionMotor {
  		// The dialog may close only when validaValAdquiA2 returns true; an exception from it
  		// propagates to accionAceptar's caller.
  		return new ValidacionesG(getMiMotor()).validaValAdquiA2();
  }

  


	public boolean accionAceptar() throws ExceptionMotor {
		// The G2 calculations run with false and true only after validation passes; otherwise
		// false is returned with no calculation.
		if (this.puedoSalir()) {
			new CalculosG2(getMiMotor()).calculosG2Otros("false","true");
			return true;
		}
		return false;
	}

	public void accionCalculadora() {
	}

	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	public void accionConsulta() {
	}

	/**
	 * No result value is handed back to the caller.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String clave, Object valor) {

	}

}
