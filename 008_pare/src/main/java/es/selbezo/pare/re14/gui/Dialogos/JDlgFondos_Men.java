/*
 * Builds a Swing dialog with three non-editable caption panes and three input fields named GANMEN,
 * PERMEN and RETMEN, placed in a three-row grid with the caption on the left and the field in
 * column 2. Construction runs initComponents, then the inherited constructor() hook, then sets
 * help properties and the title, and ends in situar, which packs, adds a margin and centres the
 * window. Data loading, error state, root and content checks are delegated to the
 * AEATListaConMotor kept in mlComponentes. Cancel resets the values to their initial state and
 * disposes the dialog.
 */
package es.selbezo.pare.re14.gui.Dialogos;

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

public final class JDlgFondos_Men extends JDialogo implements AEATcontenedores,Lanzable
{
	private static final long serialVersionUID = -7640838955903604334L;
	/**
	 * Read-only caption panes for rows 0 to 2. They take no focus, so tabbing moves only among
	 * focusable components such as the fields.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	/**
	 * Input fields assigned in initComponents; any use before that call would see null.
	 */
	private JTextField jTFGANMEN;
	private JTextField jTFPERMEN;
	private JTextField jTFRETMEN;
	public JDlgFondos_Men() throws ExceptionMotor
	{
		// Creates the fields first, because the putClientProperty calls below dereference them.
		initComponents();
		setSize(783,420);
		constructor();
		//La ayuda a nivel de conjunto de controles
		jTFGANMEN.putClientProperty("HELPTOPIC" , "todo:incluirHTMLAyuda.htm");
		jTFPERMEN.putClientProperty("HELPTOPIC" , "todo:incluirHTMLAyuda.htm");
		jTFRETMEN.putClientProperty("HELPTOPIC" , "todo:incluirHTMLAyuda.htm");
		setTitle("Transmisión de fondos de inversión adquiridos \ncon UN AÑO O MENOS de antelación");
		// Called after the title and all components are in place, so pack() sizes the dialog to
		// its real content. The earlier setSize(783,420) is overwritten here.
		situar();
	}

	//Ajusta el tamaño con un margen y centra el dialogo en la pantalla
	private void situar()
	{
		pack();
		// Packed size plus 50 pixels on each axis. For example, 580x190 becomes 630x240.
		int ancho=getWidth()+50;
		int alto=getHeight()+50;
		setSize(ancho,alto);
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		// Integer centring: on a 1366x768 screen, a 630x240 dialog is placed at (368, 264). If the
		// dialog exceeds the screen, the coordinate becomes negative.
		setLocation((screenSize.width-ancho)/2,(screenSize.height-alto)/2);
	}

	/**
	 * Created by the field initialiser before the constructor body starts, so cargar, raiz,
	 * getError and tieneContenido can delegate to it at any point after construction.
	 */
	private AEATlistaComponentes mlComponentes=new AEATListaConMotor();

		  /** Metodo initComponents
		  *
		  * Creaci\u00f3n de todos los componentes visuales, layouts, textos de las etiquetas,
		  * nombres, atributos visuales y geometria general.
		  */

	public final void initComponents() {
		// This name and the client properties on the content pane are only written here as
		// strings. This class never reads them.
		setName("@JDlgFondos_Men");

	  ((JPanel) getContentPane()).putClientProperty("tamx","3");
	  ((JPanel) getContentPane()).putClientProperty("tamy","4");
	  ((JPanel) getContentPane()).putClientProperty("gestorlistener","false");
	  ((JPanel) getContentPane()).putClientProperty("listalistener","true");
	  ((JPanel) getContentPane()).putClientProperty("indLabel","0");
	  ((JPanel) getContentPane()).putClientProperty("indText","4");

	  // Captions occupy gridx 0 with gridwidth 2, and the fields occupy gridx 2. Sharing gridy 0,
	  // 1 and 2 keeps each caption aligned with its field: gains with GANMEN, losses with PERMEN,
	  // withholdings with RETMEN.
	  getContentPane().setLayout(new GridBagLayout());
	    GridBagConstraints objGBConstraints0=new GridBagConstraints();
	//TextPane
	    jTPtextpane0=new JTextPaneRaya();
	    jTPtextpane0.setFormato(0,false,true);
	    jTPtextpane0.setName("textpane0");
			jTPtextpane0.setText("Ganancias patrimoniales generadas en UN AÑO O MENOS");
			jTPtextpane0.setEditable(false);
			jTPtextpane0.setFocusCycleRoot(false);
			jTPtextpane0.setFocusable(false);
			jTPtextpane0.setRequestFocusEnabled(false);
			jTPtextpane0.setOpaque(false);
			jTPtextpane0.setVerifyInputWhenFocusTarget(false);
	    // The top caption alone is centred, does not fill its cell, and gets 20 pixels of internal
	    // padding. The other two captions anchor WEST and fill horizontally.
	    objGBConstraints0.anchor = GridBagConstraints.CENTER;
	    objGBConstraints0.fill = GridBagConstraints.NONE;
	    objGBConstraints0.gridheight = 1;
	    objGBConstraints0.gridwidth = 2;
	    objGBConstraints0.gridx = 0;
	    objGBConstraints0.gridy = 0;
	    objGBConstraints0.ipadx = 20;
	    objGBConstraints0.ipady = 0;
	    objGBConstraints0.weightx = 0.0;
	    objGBConstraints0.weighty = 0.0;
	    objGBConstraints0.insets.bottom = 0;
	    objGBConstraints0.insets.left = 0;
	    objGBConstraints0.insets.right = 0;
	    objGBConstraints0.insets.top = 0;
	    getContentPane().add(jTPtextpane0,objGBConstraints0);
	    GridBagConstraints objGBConstraints1=new GridBagConstraints();
	//TextPane
	    jTPtextpane1=new JTextPaneRaya();
	    jTPtextpane1.setFormato(0,false,true);
	    jTPtextpane1.setName("textpane1");
			jTPtextpane1.setText("Pérdidas patrimoniales generadas en UN AÑO O MENOS");
			jTPtextpane1.setEditable(false);
			jTPtextpane1.setFocusCycleRoot(false);
			jTPtextpane1.setFocusable(false);
			jTPtextpane1.setRequestFocusEnabled(false);
			jTPtextpane1.setOpaque(false);
			jTPtextpane1.setVerifyInputWhenFocusTarget(false);
	    objGBConstraints1.anchor = GridBagConstraints.WEST;
	    objGBConstraints1.fill = GridBagConstraints.HORIZONTAL;
	    objGBConstraints1.gridheight = 1;
	    objGBConstraints1.gridwidth = 2;
	    objGBConstraints1.gridx = 0;
	    objGBConstraints1.gridy = 1;
	    objGBConstraints1.ipadx = 0;
	    objGBConstraints1.ipady = 0;
	    objGBConstraints1.weightx = 0.0;
	    objGBConstraints1.weighty = 0.0;
	    objGBConstraints1.insets.bottom = 0;
	    objGBConstraints1.insets.left = 0;
	    objGBConstraints1.insets.right = 0;
	    objGBConstraints1.insets.top = 0;
	    getContentPane().add(jTPtextpane1,objGBConstraints1);
	    GridBagConstraints objGBConstraints2=new GridBagConstraints();
	//TextPane
	    jTPtextpane2=new JTextPaneRaya();
	    jTPtextpane2.setFormato(0,false,true);
	    jTPtextpane2.setName("textpane2");
			jTPtextpane2.setText("Retenciones");
			jTPtextpane2.setEditable(false);
			jTPtextpane2.setFocusCycleRoot(false);
			jTPtextpane2.setFocusable(false);
			jTPtextpane2.setRequestFocusEnabled(false);
			jTPtextpane2.setOpaque(false);
			jTPtextpane2.setVerifyInputWhenFocusTarget(false);
	    objGBConstraints2.anchor = GridBagConstraints.WEST;
	    objGBConstraints2.fill = GridBagConstraints.HORIZONTAL;
	    objGBConstraints2.gridheight = 1;
	    objGBConstraints2.gridwidth = 2;
	    objGBConstraints2.gridx = 0;
	    objGBConstraints2.gridy = 2;
	    objGBConstraints2.ipadx = 0;
	    objGBConstraints2.ipady = 0;
	    objGBConstraints2.weightx = 0.0;
	    objGBConstraints2.weighty = 0.0;
	    objGBConstraints2.insets.bottom = 0;
	    objGBConstraints2.insets.left = 0;
	    objGBConstraints2.insets.right = 0;
	    objGBConstraints2.insets.top = 0;
	    getContentPane().add(jTPtextpane2,objGBConstraints2);
	//Proceso para el textField: GANMEN
	    GridBagConstraints objGBConstraints3=new GridBagConstraints();
			// Empty initial text; the value is typed by the user.
			jTFGANMEN=new JTextField("");
			jTFGANMEN.setName("GANMEN");
			// Twelve columns give the preferred width, which fill NONE keeps fixed when the window
			// grows. The tooltip and the accessible name and description repeat the caption of the
			// same row.
			jTFGANMEN.setColumns(12) ; 	jTFGANMEN.setToolTipText("Ganancias patrimoniales generadas en UN AÑO O MENOS");
			jTFGANMEN.getAccessibleContext().setAccessibleName("Ganancias patrimoniales generadas en UN AÑO O MENOS");
			jTFGANMEN.getAccessibleContext().setAccessibleDescription("Ganancias patrimoniales generadas en UN AÑO O MENOS");
	    objGBConstraints3.anchor = GridBagConstraints.WEST;
	    objGBConstraints3.fill = GridBagConstraints.NONE;
	    objGBConstraints3.gridheight = 1;
	    objGBConstraints3.gridwidth = 1;
	    objGBConstraints3.gridx = 2;
	    objGBConstraints3.gridy = 0;
	    objGBConstraints3.ipadx = 0;
	    objGBConstraints3.ipady = 0;
	    objGBConstraints3.weightx = 0.0;
	    objGBConstraints3.weighty = 0.0;
	    objGBConstraints3.insets.bottom = 0;
	    objGBConstraints3.insets.left = 0;
	    objGBConstraints3.insets.right = 0;
	    objGBConstraints3.insets.top = 0;
	    getContentPane().add(jTFGANMEN,objGBConstraints3);
//Proceso para el textField: PERMEN
	    GridBagConstraints objGBConstraints4=new GridBagConstraints();
			jTFPERMEN=new JTextField("");
			jTFPERMEN.setName("PERMEN");
			jTFPERMEN.setColumns(12) ; 	jTFPERMEN.setToolTipText("Pérdidas patrimoniales generadas en UN AÑO O MENOS");
			jTFPERMEN.getAccessibleContext().setAccessibleName("Pérdidas patrimoniales generadas en UN AÑO O MENOS");
			jTFPERMEN.getAccessibleContext().setAccessibleDescription("Pérdidas patrimoniales generadas en UN AÑO O MENOS");
	    objGBConstraints4.anchor = GridBagConstraints.WEST;
	    objGBConstraints4.fill = GridBagConstraints.NONE;
	    objGBConstraints4.gridheight = 1;
	    objGBConstraints4.gridwidth = 1;
	    objGBConstraints4.gridx = 2;
	    objGBConstraints4.gridy = 1;
	    objGBConstraints4.ipadx = 0;
	    objGBConstraints4.ipady = 0;
	    objGBConstraints4.weightx = 0.0;
	    objGBConstraints4.weighty = 0.0;
	    objGBConstraints4.insets.bottom = 0;
	    objGBConstraints4.insets.left = 0;
	    objGBConstraints4.insets.right = 0;
	    objGBConstraints4.insets.top = 0;
	    getContentPane().add(jTFPERMEN,objGBConstraints4);
//Proceso para el textField: RETMEN
	    GridBagConstraints objGBConstraints5=new GridBagConstraints();
			jTFRETMEN=new JTextField("");
			jTFRETMEN.setName("RETMEN");
			jTFRETMEN.setColumns(12) ; 	jTFRETMEN.setToolTipText("Retenciones");
			jTFRETMEN.getAccessibleContext().setAccessibleName("Retenciones");
			jTFRETMEN.getAccessibleContext().setAccessibleDescription("Retenciones");
	    objGBConstraints5.anchor = GridBagConstraints.WEST;
	    objGBConstraints5.fill = GridBagConstraints.NONE;
	    objGBConstraints5.gridheight = 1;
	    objGBConstraints5.gridwidth = 1;
	    objGBConstraints5.gridx = 2;
	    objGBConstraints5.gridy = 2;
	    objGBConstraints5.ipadx = 0;
	    objGBConstraints5.ipady = 0;
	    objGBConstraints5.weightx = 0.0;
	    objGBConstraints5.weighty = 0.0;
	    objGBConstraints5.insets.bottom = 0;
	    objGBConstraints5.insets.left = 0;
	    objGBConstraints5.insets.right = 0;
	    objGBConstraints5.insets.top = 0;
	    getContentPane().add(jTFRETMEN,objGBConstraints5);
	}

	/**
	 * The return value is that of mlComponentes.cargar(). The tieneContenido call afterwards has
	 * no effect on it.
	 */
	@Override
	public final boolean cargar(){
		//PROCESO CON CONJUNTO DE COMPONENTES
		int control=1;
		boolean resultado_procesar=mlComponentes.cargar();
		tieneContenido();
		return(resultado_procesar);
	}
	/**
	 * Left empty, so no field receives focus here when the dialog opens.
	 */
	@Override
	public final void setInitialFocus(){
	}
	/**
	 * Returns whatever root mlComponentes reports.
	 */
	public final String raiz(){
		return(mlComponentes.raiz());
	}
	/**
	 * Reports the error flag held by the component list. This class keeps no error state of its
	 * own.
	 */
	@Override
	public boolean getError(){
		return(mlComponentes.getError());
	}
	/**
	 * The result equals mlComponentes.tieneContenido(), because OR-ing with false changes nothing.
	 */
	@Override
	public boolean tieneContenido() {
		return(false||mlComponentes.tieneContenido());
	}
	/**
	 * Returns null in every case, so a launcher gets no string back from this dialog.
	 */
	@Override
	public String devolucion() {
		return null;
	}
	/**
	 * Accepts any name and value and ignores both.
	 */
	@Override
	public void setParametro(String nombre, Object valor) {

	}
	/**
	 * Resets the fields to their initial values and keeps the dialog visible.
	 */
	public void jBCancelarbotones3ActionPerformed() throws ExceptionMotor{restaurarValoresIniciales();}
	/**
	 * Reset first, then dispose. An ExceptionMotor thrown by the reset prevents dispose, so the
	 * dialog remains open.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {restaurarValoresIniciales();dispose();}
	/**
	 * Help, calculator and query actions are empty, so triggering them has no effect in this
	 * dialog.
	 */
	public void accionAyuda() {}
	@Override
	public void accionCalculadora() {}
	@Override
	public void accionConsulta() {}
}
