/*
 * Builds a form dialog with two short entry fields and a SI/NO editor, all labelled by read-only
 * text panes on a GridBagLayout. One field sits under a "Común" header and the other under a "Del
 * titular" header. The constructor creates the widgets first, then sets the title and hands the
 * content pane and the dialog's suffix to AEATHerramientas.annadirSufijo. It then sizes the window
 * and attaches help topics, so any step that touches the fields must come after initComponents.
 * Loading, error state, the content check and the root are all delegated to the single list in
 * mlComponentes. Cancel restores initial values through the inherited restaurarValoresIniciales,
 * incoming parameters are ignored and no result is returned.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

public final class JDlg2CruzSiNo
							extends	JDialogo
							implements AEATcontenedores,
									   Lanzable					  
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created by the field initializer, so the list exists before the constructor body runs;
	 * cargar, raiz, getError and tieneContenido all forward to this one object.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * The text panes act as labels: textpane0 and textpane3 hold the two questions, and textpane1
	 * and textpane2 are the column headers of row 0.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Entry fields for the two columns; they are assigned only in initComponents and stay null
	 * until it has run.
	 */
	private JTextField jTFCOM1;
	private JTextField jTFDEC1;
	private JTextPaneRaya jTPtextpane3;
	/**
	 * SI/NO editor for the cohabitation question, placed in column 2 under DEC1.
	 */
	private AEATSinoEdit sNCONV;

	public JDlg2CruzSiNo()
	{
		// Must run first, because the putClientProperty calls further down dereference jTFCOM1 and
		// jTFDEC1, which are null until initComponents assigns them.
		initComponents();
		
		initRestoComponents();

		// Called once every component has been added, so the fully populated content pane is
		// passed together with the suffix from getsSufijo().
		AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(), this.getsSufijo());

		// Fixed 783 x 420 pixel size rather than pack(), so the grid is laid out inside this area.
		this.setSize(783, 420);
		// The help topic is stored as a client property on the two entry fields only; the SI/NO
		// editor gets none.
		jTFCOM1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFDEC1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
	}	

	public void initRestoComponents() {
		setTitle("Nacimiento o adopci\u00F3n m\u00FAltiples");
	}	

	public final void initComponents() 
	{
		// The dialog name is '@' followed by the class name, the same pattern the other dialogs of
		// this package use.
		this.setName("@JDlg2CruzSiNo" );
		((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
		((JPanel)this.getContentPane()).putClientProperty("tamy", "3");
		((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel)this.getContentPane()).putClientProperty("listalistener", "true" );
		((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel)this.getContentPane()).putClientProperty("indText", "4");

		// Columns in use: column 0 holds the questions, column 1 holds COM1 and its header, and
		// column 2 holds DEC1, the SI/NO editor and their header.
		this.getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;
		

// Comienza el panel por fila 0

// Panel 0: JTextPaneRaya
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane0 = new JTextPaneRaya();
		// Font.PLAIN is 0, the value the other dialogs pass literally; the third flag is true for
		// the two long question panes and false for the short headers.
		jTPtextpane0.setFormato(Font.PLAIN, false, true);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Si en 2014 se ha producido un nacimiento o adopci\u00F3n\n" +
							 "m\u00FAltiple marque \"X\" en la casilla que corresponda");
		// Read-only, unfocusable and transparent, so the pane behaves like a label: tab traversal
		// skips it and the dialog background shows through.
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
		// Row 1, on the same line as COM1 and DEC1, so the question reads as their label; column 0
		// of row 0 stays empty above it.
		gridBagConstraints.gridy = 1;
		// ipadx adds 50 pixels to the pane's minimum width, giving the two-line question more
		// room.
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane0, gridBagConstraints);


// Panel 1: JTextPaneRaya
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(Font.PLAIN, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Com\u00FAn");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);

		// Centred in column 1, so this header sits directly above COM1.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		this.getContentPane().add(jTPtextpane1, gridBagConstraints);


// Panel 2: JTextPaneRaya
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(Font.PLAIN, false, false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Del titular");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// The same 10-pixel left inset is used for DEC1 and the SI/NO editor, so everything in
		// column 2 keeps an equal gap from column 1.
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTPtextpane2, gridBagConstraints);


// Panel 3: JTextField
		gridBagConstraints = new GridBagConstraints();
		
		jTFCOM1 = new JTextField("");
		jTFCOM1.setName("COM1");
		// Two columns wide, enough for a single mark.
		jTFCOM1.setColumns(2);
		// The tooltip and both accessible texts join the question with the column header, so each
		// box is announced together with its column.
		jTFCOM1.setToolTipText("Si en 2014 se ha producido un nacimiento o adopci\u00F3n m\u00FAltiple marque \"X\" en la casilla que corresponda: Com\u00FAn");
		jTFCOM1.getAccessibleContext().setAccessibleName("Si en 2014 se ha producido un nacimiento o adopci\u00F3n m\u00FAltiple marque \"X\" en la casilla que corresponda: Com\u00FAn");
		jTFCOM1.getAccessibleContext().setAccessibleDescription("Si en 2014 se ha producido un nacimiento o adopci\u00F3n m\u00FAltiple marque \"X\" en la casilla que corresponda: Com\u00FAn");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFCOM1, gridBagConstraints);


// Panel 4: JTextField
		gridBagConstraints = new GridBagConstraints();
		
		jTFDEC1 = new JTextField("");
		jTFDEC1.setName("DEC1");
		jTFDEC1.setColumns(2);
		jTFDEC1.setToolTipText("Si en 2014 se ha producido un nacimiento o adopci\u00F3n m\u00FAltiple marque \"X\" en la casilla que corresponda: Del titular");
		jTFDEC1.getAccessibleContext().setAccessibleName("Si en 2014 se ha producido un nacimiento o adopci\u00F3n m\u00FAltiple marque \"X\" en la casilla que corresponda: Del titular");
		jTFDEC1.getAccessibleContext().setAccessibleDescription("Si en 2014 se ha producido un nacimiento o adopci\u00F3n m\u00FAltiple marque \"X\" en la casilla que corresponda: Del titular");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFDEC1, gridBagConstraints);


// Panel 5: JTextPaneRaya
		gridBagConstraints = new GridBagConstraints();
		
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(Font.PLAIN, false, true);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// Spans columns 0 and 1, so this question runs under COM1 and leaves column 2 free for the
		// SI/NO editor below DEC1.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// A 20-pixel top gap separates this question from the mark row; the editor on the same row
		// uses the same inset, so both stay level.
		gridBagConstraints.insets.top = 20;
		this.getContentPane().add(jTPtextpane3, gridBagConstraints);


// Panel 6: AEATSinoEdit
		gridBagConstraints = new GridBagConstraints();
		
		sNCONV = new AEATSinoEdit();
		sNCONV.setName("CONV");
		sNCONV.setToolTipText("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleName("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		sNCONV.getAccessibleContext().setAccessibleDescription("Indique si los hijos conviven con ambos padres o adoptantes (SI/NO)");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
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
		gridBagConstraints.insets.left = 10;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		this.getContentPane().add(sNCONV, gridBagConstraints);


	}//Fin InitCompontents

							  
	public final void setInitialFocus() {
	}
	
    public final boolean cargar() {
		int indice = 1; 
		
		boolean bretorno = mlComponentes.cargar(); //Lee toda la lista de componentes
		
		// Runs the content check once the list has been loaded; the value returned comes from the
		// load alone.
		tieneContenido();

    	return bretorno;
    }	// Fin Cargar
 //Fin puedoSalir
// Fin accionAceptar			
	
	public void accionCancelar() throws ExceptionMotor{
		// Cancel delegates entirely to the inherited restaurarValoresIniciales; any ExceptionMotor
		// it throws propagates to the caller.
		restaurarValoresIniciales();
	}	// Fin accionCancelar
	
	
	/**
	 * The root is whatever the component list reports.
	 */
	public final String raiz() {return mlComponentes.raiz(); }
	public boolean getError() { 

		return mlComponentes.getError();
		 
	}
    /**
     * Answers from the component list; cargar also calls this right after loading.
     */
    public boolean tieneContenido() { 
		return mlComponentes.tieneContenido(); 
	}

	/**
	 * Any key or value, null included, is accepted and has no effect.
	 */
	public void setParametro(String clave, Object valor) {
		//Si no es necesario se deja vacío el método
	}// Fin setParametro


	/**
	 * Always returns null, so callers get no result string from this dialog.
	 */
	public String devolucion() {
		return null;
	}// Fin devolucion

}
