/*
 * Builds a fixed, read-only notice dialog about handing in a printed declaration: a column of text
 * panes on the right, an image spanning those rows on the left, and a framed inner panel holding
 * two reminder lines that each start with a dash. The constructor first lays out every component
 * through initComponents, then hides four of the inherited buttons, runs the inherited
 * constructor() step and finally sets the title. Nothing here reads or writes user data. cargar,
 * getError and tieneContenido all return false and the other hooks are empty, so the dialog holds
 * no state beyond its components.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * <p>Title: Pantalla que muestra las instrucciones para imprimir la renta.</p>
 */
public final class JDlgFinImprRenta extends JDialogo implements AEATcontenedores

	{
	/**
	 * Fixed serialization id, because the dialog is Serializable through its Swing ancestry.
	 */
	private static final long serialVersionUID = 4988890214054374433L;

public JDlgFinImprRenta()
	{	super();
		// The whole content pane is built first, so every component field is non-null by the time
		// the inherited setters and constructor() are called.
		initComponents();	
		// Hides the help, calculator, extra and cancel buttons; the dialog only shows information
		// and takes no input.
		this.setVisibleAyuda(false);
		this.setVisibleCalculadora(false);
		this.setVisibleOtroboton(false);
		this.setVisibleCancelar(false);
		try {
			// A failure here is logged at fatal level and swallowed, so the caller still gets a
			// dialog and the title below is still set.
			constructor();
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().fatal(e);
		}
		setTitle("Atención");
	} //Fin constructor.
	
	////////////////////////////
	// VARIABLES DE CONTENIDO //
	////////////////////////////
	private JPanel jPpanel0;
	/**
	 * Ten read-only panes. Panes 0 to 5 sit directly on the content pane in rows 0 to 5, and panes
	 * 6 to 9 live inside jPpanel0 as a two-by-two grid of dash and text.
	 */
	private 	JTextPaneRaya jTPtextpane0, jTPtextpane1, jTPtextpane2, 
								jTPtextpane3, jTPtextpane4, jTPtextpane5, jTPtextpane6, 
								jTPtextpane7, jTPtextpane8, jTPtextpane9;
	/**
	 * Carries only the envelope image; its text is empty.
	 */
	private 	JLabel jLBlabel0;
	
	
	///////////////////
	// INICIALIZADOR //
	///////////////////
	public final void initComponents()
		{	this.setName("@JDlgFinImprRenta");
			((JPanel)this.getContentPane()).putClientProperty("tamx", "2");	
			((JPanel)this.getContentPane()).putClientProperty("tamy", "8");
			((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");	
			((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");		
			((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");	
			((JPanel)this.getContentPane()).putClientProperty("indLabel", "1");
			((JPanel)this.getContentPane()).putClientProperty("indText", "11");
//********************************************
//******************** CONTENIDO *************
//********************************************			
			
			this.getContentPane().setLayout(new GridBagLayout());
			// One constraints object is filled in for each component. It is usually replaced with
			// a fresh instance, and every field is set explicitly each time, so no value is left
			// over from the previous component.
			GridBagConstraints cons=new GridBagConstraints();

		

//**********************************************
//******************** TEXTPANE0 ***************
//**********************************************
		jTPtextpane0=new JTextPaneRaya();
		// All ten panes get the same setFormato arguments, so they share one format.
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		// The line breaks are written into the text. With a zero weight the pane gets its
		// preferred size, so the longest of these lines sets the width of column 1.
		jTPtextpane0.setText("Para presentar esta declaración deberá utilizar un sobre de retorno del \n" +
"programa PADRE que podrá obtener gratuitamente en las Delegaciones y \n" +
"Administraciones de la Agencia Tributaria, así como en las entidades \n" +
"financieras donde se presente la declaración.");
		// These calls turn the pane into a passive label: not editable, skipped by keyboard focus
		// traversal and transparent, so the dialog background shows through.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		
		// Column 1, row 0. With all weights at zero, GridBagLayout keeps each cell at its
		// preferred size and centres the whole grid in any spare space.
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		cons.gridy=0;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jTPtextpane0,cons);
		
//**********************************************
//******************** TEXTPANE1 ***************
//**********************************************
		cons=new GridBagConstraints();
		jTPtextpane1=new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Compruebe que el código de puntos (PDF417) aparece impreso de forma \n" +
"clara en la parte superior izquierda de la primera página (página 0). Este \n" +
"código es muy importante para agilizar el tratamiento de la declaración.");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		// gridy goes up by one for each pane, 0 to 5 here, so the on-screen order follows the
		// order in which the rows are declared.
		cons.gridy=1;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jTPtextpane1,cons);
		
//**********************************************
//******************** TEXTPANE2 ***************
//**********************************************
		cons=new GridBagConstraints();
		jTPtextpane2=new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Dicho código de puntos deberá verse a través de la ventana transparente del \n" +
"sobre de retorno (ver imagen).");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		cons.gridy=2;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jTPtextpane2,cons);
		
//**********************************************
//******************** TEXTPANE3 ***************
//**********************************************
		cons=new GridBagConstraints();
		jTPtextpane3=new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("IMPORTANTE: Si necesita corregir la declaración una vez impresa, no lo \n" +
"haga sobre el papel. Haga las modificaciones en el programa y vuelva a \n" +
"imprimirla.");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		cons.gridy=3;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jTPtextpane3,cons);
		
//**********************************************
//******************** TEXTPANE4 ***************
//**********************************************
		cons=new GridBagConstraints();
		jTPtextpane4=new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("RECUERDE que si HA FRACCIONADO el pago y NO HA DOMICILIADO el \n" +
"2º plazo, debe ingresar su importe, mediante el modelo 102, antes del 6 de \n" +
"noviembre del 2015.");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		cons.gridy=4;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jTPtextpane4,cons);
		
//**********************************************
//******************** TEXTPANE5 ***************
//**********************************************
		cons=new GridBagConstraints();
		jTPtextpane5=new JTextPaneRaya();
		jTPtextpane5.setFormato(0,false,false);
		jTPtextpane5.setName("textpane5");
		// Short heading for the framed list below it.
		jTPtextpane5.setText("NO OLVIDE");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		
		// Unlike the other rows it is centred and not stretched, so the heading sits in the middle
		// of column 1.
		cons.anchor=GridBagConstraints.CENTER;
		cons.fill=GridBagConstraints.NONE;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		cons.gridy=5;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jTPtextpane5,cons);
		
////**********************************************
////******************** PANEL *******************
////**********************************************
		jPpanel0=new JPanel();
		// A TitledBorder with an empty title just draws a frame around the inner panel.
		jPpanel0.setBorder(new TitledBorder(""));
		jPpanel0.setLayout(new GridBagLayout());
		
		// The constraints object from textpane5 is reused without a new instance. All its fields
		// are reassigned, and GridBagLayout copies constraints when a component is added, so
		// textpane5 keeps its CENTER anchor.
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		// Row 6 is the last row of column 1, directly under the heading.
		cons.gridy=6;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		getContentPane().add(jPpanel0,cons);
		
//*****************************************************
//******************** TEXTPANE6 (PANEL) **************
//*****************************************************
		cons=new GridBagConstraints();
		jTPtextpane6=new JTextPaneRaya();
		jTPtextpane6.setFormato(0,false,false);
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("-");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		// Inside the panel, column 0 holds the dash markers and column 1 the reminder text, so row
		// 0 reads "- Firmar la declaración."
		cons.gridx=0;
		cons.gridy=0;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		// Added to jPpanel0, not to the content pane, so gridx and gridy count within the inner
		// grid.
		jPpanel0.add(jTPtextpane6,cons);
		
////**********************************************
////******************** TEXTPANE7 (PANEL) *******
////**********************************************
		cons=new GridBagConstraints();
		jTPtextpane7=new JTextPaneRaya();
		jTPtextpane7.setFormato(0,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Firmar la declaración.");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		cons.gridy=0;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		jPpanel0.add(jTPtextpane7,cons);
		
//**********************************************
//******************** TEXTPANE8 (PANEL) *******
//**********************************************
		cons=new GridBagConstraints();
		jTPtextpane8=new JTextPaneRaya();
		jTPtextpane8.setFormato(0,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("-");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		
		// NORTHWEST keeps this dash at the top of its row. The text beside it takes three lines,
		// which makes the row taller than the dash, and a plain WEST anchor would centre the dash
		// vertically.
		cons.anchor=GridBagConstraints.NORTHWEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=0;
		cons.gridy=1;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		jPpanel0.add(jTPtextpane8,cons);
		
////**********************************************
////******************** TEXTPANE9 (PANEL) *******
////**********************************************
		cons=new GridBagConstraints();
		jTPtextpane9=new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,false);
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Cuando se esté declarando por primera vez, deberá acompañar a los \n" +
"\"Ejemplares para la Administración\" fotocopia de la tarjeta o documento \n" +
"acreditativo del Número de Identificación Fiscal (N.I.F.).");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.WEST;
		cons.fill=GridBagConstraints.HORIZONTAL;
		cons.gridheight=1;
		cons.gridwidth=1;
		cons.gridx=1;
		// Row 1 of the inner grid, next to the dash in column 0.
		cons.gridy=1;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		cons.insets.right=0;
		cons.insets.top=0;
		jPpanel0.add(jTPtextpane9,cons);
		
//**********************************************
//******************** LABELS ******************
//**********************************************
		cons=new GridBagConstraints();
			// The empty text leaves the icon as the label's only content.
			jLBlabel0=new JLabel("");
			jLBlabel0.setName("label0");
			// Loaded relative to this class under Aplicacion.DIRECTORIO_IMAGES. If the resource is
			// not found, getResource returns null and the ImageIcon URL constructor throws, so
			// initComponents fails before the constructor reaches constructor().
			jLBlabel0.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"SobreV4.gif")));
			jLBlabel0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLBlabel0.setFocusCycleRoot(false);
			jLBlabel0.setFocusable(false);
			jLBlabel0.setRequestFocusEnabled(false);
			jLBlabel0.setVerifyInputWhenFocusTarget(false);
		
		cons.anchor=GridBagConstraints.EAST;
		cons.fill=GridBagConstraints.NONE;
		// Spans seven rows, 0 through 6, so the image sits beside all six text rows and the framed
		// panel in column 1.
		cons.gridheight=7;
		cons.gridwidth=1;
		cons.gridx=0;
		cons.gridy=0;
		cons.ipadx=0;
		cons.ipady=0;
		cons.weightx=0.0;
		cons.weighty=0.0;
		cons.insets.bottom=0;
		cons.insets.left=0;
		// A 25-pixel right inset keeps the image apart from the text column, and EAST pushes the
		// image up against that gap.
		cons.insets.right=25;
		cons.insets.top=0;
		getContentPane().add(jLBlabel0,cons);
		
	}	

	
/**
 * Always returns false, since no field here is loaded from data.
 */
public final boolean cargar()
	{		
		return false;
	}
	
	/////////////////////////////////////////
	// ESTABLECER FOCO INICIAL AL CARGAR LA DLG //  
	/////////////////////////////////////////
	public final void setInitialFocus()
	{
	}
 
	
	
	/**
	 * Does nothing; the constructor hides the cancel button.
	 */
	public void accionCancelar() {}
	
	////////////////////////////////////////////////////////////
	// MÉTODO DE COMPROBACION DEL CONTENIDO //
	////////////////////////////////////////////////////////////
	public boolean getError()
		{
			// Never reports an error, because the dialog has nothing to check.
			return false;
		}	
	

	//////////////////////////////////////////////////
	// Método que notifica si se ha modificado o no //
	//////////////////////////////////////////////////
	public boolean tieneContenido()
		{	return false;	
		}
}
