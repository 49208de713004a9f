/*
 * Builds a Swing dialog titled "Gastos de estudios" with three small numeric entry fields, their
 * caption panes and two column headers, all arranged on a GridBagLayout inside the content pane.
 * Loading, the root value, the error flag and the content check are all forwarded to a single
 * AEATListaConMotor held in mlComponentes. The constructor must call initComponents before
 * anything touches the fields. On accept, a dialog whose suffix is CAN4 is first validated with
 * ValidacionesAnxB2 and, only if that passes, recalculated with CalculosAnxBP2; every other suffix
 * is accepted without checks.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP2;
import es.selbezo.pare.re11.motor.ValidacionesAnxB2;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAutonom21C
	extends JDialogo 
	implements AEATcontenedores, Lanzable 
	{
    private static final long serialVersionUID = 1L;
	
	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to, so this dialog
	 * keeps no data state of its own.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	private JTextPaneRaya jTPtextpane4;

    private JTextPaneRaya jTPtextpane5;

    private JTextField jTFNUM1;

    private JTextField jTFCON;

    private JTextField jTFDEC;

    private JTextPaneRaya jTPtextpane6;

    private JTextPaneRaya jTPtextpane7;


    /**
      * Constructor
      */
    public JDlgAutonom21C() throws ExceptionMotor {

             // Must run first: it creates jTFNUM1, jTFCON and jTFDEC, and the putClientProperty
             // calls below would throw NullPointerException on null fields.
             initComponents();
             constructor();
             // Applies getsSufijo() to the content panel after every component has been added, so
             // the suffix reaches the whole populated panel.
             AEATHerramientas.annadirSufijo((JPanel) getContentPane(), getsSufijo());
          setTitle("Gastos de estudios");
          setSize(783, 420);
          // All three input fields get the same HELPTOPIC client property value.
          jTFNUM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
          jTFCON.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
          jTFDEC.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    }

    //CONTROL DE FOCO
    public final void setInitialFocus()
     {
        }


    /**
      * Método <I>initComponents</I>
      * Configura, inicia y posiciona los componenetes
      */public final void initComponents()
 {
    // Name joins the dialog title and the class name with '@'.
    setName("Gastos de estudios@JDlgAutonom21C");
    ((JPanel) getContentPane()).putClientProperty("tamx", "4");
    ((JPanel) getContentPane()).putClientProperty("tamy", "3");
    ((JPanel) getContentPane()).putClientProperty("gestorlistener", "false");
    ((JPanel) getContentPane()).putClientProperty("listalistener", "true");
    ((JPanel) getContentPane()).putClientProperty("titulopagina", "false");
    ((JPanel) getContentPane()).putClientProperty("indLabel", "0");
    ((JPanel) getContentPane()).putClientProperty("indText", "8");
    // Grid layout: row 0 holds the headers "Comunes" (column 1) and "Del titular" (column 2); row
    // 1 holds a caption in column 0, CON in column 1 and DEC in column 2; row 2 holds a caption
    // spanning columns 0–1 and NUM1 in column 2.
    getContentPane().setLayout(new java.awt.GridBagLayout());
    // Each component is given its own GridBagConstraints object, so settings from one block never
    // carry over into the next.
    java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, true);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Número de descendientes que cursen estudios de educación superior\nfuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    // Caption panes are read-only and non-focusable, so keyboard focus moves only between the
    // three text fields.
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
    jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    constraints.anchor = java.awt.GridBagConstraints.WEST;
    constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints.gridheight = 1;
    constraints.gridwidth = 1;
    constraints.gridx = 0;
    constraints.gridy = 1;
    // Extra internal width of 20 pixels widens column 0, which is also where the row-2 caption
    // begins.
    constraints.ipadx = 20;
    constraints.ipady = 0;
    constraints.weightx = 0.0d;
    constraints.weighty = 0.0d;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    getContentPane().add(jTPtextpane4, constraints);

    java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();
    jTPtextpane5 = new JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, true);
    jTPtextpane5.setName("textpane5");
    jTPtextpane5.setText("Nº de personas que tienen derecho a aplicar la deducción");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    constraints1.anchor = java.awt.GridBagConstraints.WEST;
    constraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    constraints1.gridheight = 1;
    // Spanning two columns leaves column 1 empty in row 2, so NUM1 ends up in column 2 directly
    // under DEC instead of under CON.
    constraints1.gridwidth = 2;
    constraints1.gridx = 0;
    constraints1.gridy = 2;
    constraints1.ipadx = 0;
    constraints1.ipady = 0;
    constraints1.weightx = 0.0d;
    constraints1.weighty = 0.0d;
    constraints1.insets.bottom = 0;
    constraints1.insets.left = 0;
    constraints1.insets.right = 0;
    constraints1.insets.top = 0;
    getContentPane().add(jTPtextpane5, constraints1);

    java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();
    jTFNUM1 = new JTextField("");
    jTFNUM1.setName("NUM1");
    // Three columns only sets the preferred width in characters; it does not limit how much text
    // can be typed.
    jTFNUM1.setColumns(3);
    jTFNUM1.setToolTipText("Nº de personas que tienen derecho a aplicar la deducción");
    jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas que tienen derecho a aplicar la deducción");
    jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas que tienen derecho a aplicar la deducción");
    constraints2.anchor = java.awt.GridBagConstraints.CENTER;
    constraints2.fill = java.awt.GridBagConstraints.NONE;
    constraints2.gridheight = 1;
    constraints2.gridwidth = 1;
    constraints2.gridx = 2;
    constraints2.gridy = 2;
    constraints2.ipadx = 0;
    constraints2.ipady = 0;
    constraints2.weightx = 0.0d;
    constraints2.weighty = 0.0d;
    constraints2.insets.bottom = 0;
    // A left inset of 20 pixels separates every column-2 component (NUM1, DEC, "Del titular") from
    // column 1; changing it on only one of them would misalign the column.
    constraints2.insets.left = 20;
    constraints2.insets.right = 0;
    constraints2.insets.top = 0;
    getContentPane().add(jTFNUM1, constraints2);

    java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();
    jTFCON = new JTextField("");
    jTFCON.setName("CON");
    jTFCON.setColumns(3);
    jTFCON.setToolTipText("Número de descendientes que cursen estudios de educación superior fuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    jTFCON.getAccessibleContext().setAccessibleName("Número de descendientes que cursen estudios de educación superior fuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    jTFCON.getAccessibleContext().setAccessibleDescription("Número de descendientes que cursen estudios de educación superior fuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    constraints3.anchor = java.awt.GridBagConstraints.CENTER;
    constraints3.fill = java.awt.GridBagConstraints.NONE;
    constraints3.gridheight = 1;
    constraints3.gridwidth = 1;
    // CON sits in column 1, under the "Comunes" header, on the same row as the long caption.
    constraints3.gridx = 1;
    constraints3.gridy = 1;
    constraints3.ipadx = 0;
    constraints3.ipady = 0;
    constraints3.weightx = 0.0d;
    constraints3.weighty = 0.0d;
    constraints3.insets.bottom = 0;
    constraints3.insets.left = 0;
    constraints3.insets.right = 0;
    constraints3.insets.top = 0;
    getContentPane().add(jTFCON, constraints3);

    java.awt.GridBagConstraints constraints4 = new java.awt.GridBagConstraints();
    jTFDEC = new JTextField("");
    jTFDEC.setName("DEC");
    jTFDEC.setColumns(3);
    jTFDEC.setToolTipText("Número de descendientes que cursen estudios universitarios o de tercer \ngrado de formación profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    jTFDEC.getAccessibleContext().setAccessibleName("Número de descendientes que cursen estudios universitarios o de tercer\ngrado de formación profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    jTFDEC.getAccessibleContext().setAccessibleDescription("Número de descendientes que cursen estudios universitarios o de tercer\ngrado de formación profesional de grado superior fuera de la isla de residencia habitual, que dan derecho a la deducción (vea la ayuda)");
    constraints4.anchor = java.awt.GridBagConstraints.CENTER;
    constraints4.fill = java.awt.GridBagConstraints.NONE;
    constraints4.gridheight = 1;
    constraints4.gridwidth = 1;
    // DEC shares row 1 with CON but sits in column 2, under "Del titular".
    constraints4.gridx = 2;
    constraints4.gridy = 1;
    constraints4.ipadx = 0;
    constraints4.ipady = 0;
    constraints4.weightx = 0.0d;
    constraints4.weighty = 0.0d;
    constraints4.insets.bottom = 0;
    constraints4.insets.left = 20;
    constraints4.insets.right = 0;
    constraints4.insets.top = 0;
    getContentPane().add(jTFDEC, constraints4);

    java.awt.GridBagConstraints constraints5 = new java.awt.GridBagConstraints();
    jTPtextpane6 = new JTextPaneRaya();
    // The headers pass false as the third setFormato argument, whereas the caption panes pass
    // true.
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6");
    jTPtextpane6.setText("Comunes");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    constraints5.anchor = java.awt.GridBagConstraints.CENTER;
    constraints5.fill = java.awt.GridBagConstraints.NONE;
    constraints5.gridheight = 1;
    constraints5.gridwidth = 1;
    constraints5.gridx = 1;
    // Row 0 carries only the two headers; column 0 of this row stays empty.
    constraints5.gridy = 0;
    constraints5.ipadx = 0;
    constraints5.ipady = 0;
    constraints5.weightx = 0.0d;
    constraints5.weighty = 0.0d;
    constraints5.insets.bottom = 0;
    constraints5.insets.left = 0;
    constraints5.insets.right = 0;
    constraints5.insets.top = 0;
    getContentPane().add(jTPtextpane6, constraints5);

    java.awt.GridBagConstraints constraints6 = new java.awt.GridBagConstraints();
    jTPtextpane7 = new JTextPaneRaya();
    jTPtextpane7.setFormato(0, false, false);
    jTPtextpane7.setName("textpane7");
    jTPtextpane7.setText("Del titular");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    constraints6.anchor = java.awt.GridBagConstraints.CENTER;
    constraints6.fill = java.awt.GridBagConstraints.NONE;
    constraints6.gridheight = 1;
    constraints6.gridwidth = 1;
    constraints6.gridx = 2;
    constraints6.gridy = 0;
    constraints6.ipadx = 0;
    constraints6.ipady = 0;
    constraints6.weightx = 0.0d;
    constraints6.weighty = 0.0d;
    constraints6.insets.bottom = 0;
    constraints6.insets.left = 20;
    constraints6.insets.right = 0;
    constraints6.insets.top = 0;
    getContentPane().add(jTPtextpane7, constraints6);

}



	/**
	 * Loads through the component list; the tieneContenido result is discarded, and only the load
	 * result is returned.
	 */
	public final boolean cargar(){
		final boolean cargar = mlComponentes.cargar();
		tieneContenido(); 
		return cargar;
	}

	/**
	 * Root value comes straight from the component list.
	 */
	public final String raiz(){
		return mlComponentes.raiz();
	}

	/**
	 * Error state belongs to the component list, not to this dialog.
	 */
	public boolean getError(){
		return mlComponentes.getError();
	}

	/**
	 * Content check is delegated with no extra conditions from this dialog.
	 */
	public boolean tieneContenido(){
	    return mlComponentes.tieneContenido();
	}
	
	/**
	 * Always returns null; this dialog produces no return value of its own.
	 */
	public String devolucion() {
		return null;
	}
	
	/**
	 * Parameters are ignored, so setParametro has no effect on this dialog.
	 */
	public void setParametro(String parametro, Object valor) {
	}

	/**
	 * @return Devuelve <code>true</code> si se puede cerrar la ventana, <code>false</code> en caso contrario.
	 */
	private boolean puedoSalir() throws ExceptionMotor{
		
		// Suffix comparison ignores case, so "can4" and "CAN4" both trigger validation; for any
		// other suffix the method returns true without checking anything.
		if (getsSufijo().equalsIgnoreCase("CAN4")){
			// A new validator is created on each call and bound to the current getMiMotor()
			// engine; its validaCAN4 result alone decides whether the dialog may close.
			ValidacionesAnxB2 validacionesAnxB = new ValidacionesAnxB2(getMiMotor());
			return validacionesAnxB.validaCAN4();
		}	
		
		return true;
	} 
	
	/**
	 * Validation always runs before any calculation, so canariasCAN4 never runs on data that
	 * failed validaCAN4; an ExceptionMotor from either step propagates to the caller.
	 */
	public boolean accionAceptar() throws ExceptionMotor{
		if (puedoSalir()){
			// The suffix is checked again here because puedoSalir also returns true for non-CAN4
			// suffixes, and those must skip the calculation.
			if (getsSufijo().equalsIgnoreCase("CAN4")){
			CalculosAnxBP2 calcP2 = new CalculosAnxBP2(getMiMotor());
			// Runs the CAN4 calculation on the same engine used for validation, after validation
			// has passed.
			calcP2.canariasCAN4(true);
			}
			// Returned true means the accept succeeded; for a non-CAN4 suffix that happens with no
			// validation or calculation at all.
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Cancel does nothing in this dialog: there is no rollback or reset of the fields.
	 */
	public void accionCancelar(){}
	
	/**
	 * Help, consult and calculator actions are empty here as well, so any such behaviour has to
	 * come from outside this class.
	 */
	public void accionAyuda(){}
	
	public void accionConsulta(){}
	
	public void accionCalculadora(){}
	
}
