/*
 * Builds a Swing dialog for entering up to two housing leases, each with an amount paid, a
 * landlord NIF and a foreign identification number, laid out on a GridBagLayout grid with one
 * column per lease. The constructor first creates and places every widget in initComponents, then
 * wires an explicit keyboard focus chain through them, then sets the title, the size, the suffix
 * boxes and the help topics. Loading, error state, content checks and the root value all come from
 * an AEATListaConMotor held in mlComponentes. Both cancel paths restore initial values through the
 * inherited restaurarValoresIniciales, and the button handler then disposes the window.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.componentes.AEATGestionFoco;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Diálogo de alquiler de vivienda habitual
 *
 */

public final class JDlgAlquilerViv extends JDialogo implements AEATcontenedores, Lanzable {

private static final long serialVersionUID = 1L;

/**
 * Component list behind cargar, raiz, getError and tieneContenido; each of those returns what this
 * list reports, so their results do not come from reading the fields declared below.
 */
private AEATlistaComponentes mlComponentes =
        new AEATListaConMotor();
  public JDlgAlquilerViv(){

	// Must run before establecerFocos: the widget fields stay null until initComponents assigns
	// them, and the focus chain links those fields by reference.
	initComponents();

	  establecerFocos();

	//HELPTOPIC

	        try
	        {
				// Any exception from here to the end of the try is logged at info level and
				// swallowed, so the constructor still completes, but the steps after the one that
				// threw are skipped; for example, if adding the suffix boxes fails, the 783x420
				// size and the help topics are never set.
				initRestoComponents();

				//anado las cajas sufijo si las hubiera
				AEATHerramientas.annadirSufijo((JPanel)this.getContentPane(),this.getsSufijo());

				// Fixed pixel size of 783 wide by 420 high, applied after the suffix boxes have
				// been added to the content pane.
				setSize(783,420);

				// The two amount fields and the two NIF fields all receive the same HELPTOPIC
				// client property value.
				jTFIMP1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");

				// HELPTOPIC
				jTFIMP2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm") ;
				// HELPTOPIC
				jTFNIF1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm") ;
				// HELPTOPIC
				jTFNIF2.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm") ;

			}
			catch (Exception e)
			{
				 AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------" );
			}

		    	}


	  /**
    * Inicializa el resto de los componentes
    *
    *
    */

  public void initRestoComponents()
  {

	  // Runs from the constructor inside the guarded block, after initComponents, so the title is
	  // set once the widgets exist.
	  setTitle("Alquiler de vivienda habitual");
}


/**
 * Creates every widget and places it on a grid of five columns and four rows. Row 0 holds the two
 * lease headers in columns 1 and 3. Rows 1 to 3 each hold a caption in column 0, the field for
 * lease one in column 1 and the field for lease two in column 3. The bordered focus-transfer
 * labels sit in columns 2 and 4 of the amount row only. Each block builds its own
 * GridBagConstraints.
 */
private void initComponents() {

// The component name is the literal '@' joined with the class name, giving '@JDlgAlquilerViv'.
setName("@"+"JDlgAlquilerViv");

((JPanel)this.getContentPane()).putClientProperty("tamx","3");
((JPanel)this.getContentPane()).putClientProperty("tamy","5");
((JPanel)this.getContentPane()).putClientProperty("gestorlistener","false");
((JPanel)this.getContentPane()).putClientProperty("listalistener","true");
((JPanel)this.getContentPane()).putClientProperty("titulopagina","false");
((JPanel)this.getContentPane()).putClientProperty("indLabel","0");
((JPanel)this.getContentPane()).putClientProperty("indText","8");

// Every constraint in this method keeps weightx and weighty at 0, so GridBagLayout gives no extra
// space to any cell and centres the whole grid inside the 783x420 pane.
getContentPane().setLayout(new GridBagLayout());
GridBagConstraints gCC = new GridBagConstraints();

{

	// The column-0 captions pass true as the third setFormato flag, while the two lease headers in
	// row 0 pass false.
	jTPtextpane0= new JTextPaneRaya();
	 jTPtextpane0.setFormato(0,
                            false,
                            true,
                            false,
                            false);
	jTPtextpane0.setName("textpane0");
	jTPtextpane0.setText("Importe satisfecho ");
    // Read-only, non-focusable and transparent, so keyboard traversal skips the caption and the
    // dialog background shows through it.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
    jTPtextpane0.setVerifyInputWhenFocusTarget(false);
    // SOUTHWEST with HORIZONTAL fill stretches the caption to the width of column 0 and pins it to
    // the bottom of its row.
    gCC.anchor = GridBagConstraints.SOUTHWEST;
	gCC.fill = GridBagConstraints.HORIZONTAL;
	gCC.gridheight = 1;
	gCC.gridwidth = 1;
	gCC.gridx = 0;
	gCC.gridy = 1;
	// An ipadx of 30 widens this caption's minimum width by 30 pixels. Because a column takes the
	// width of its widest cell, this can widen column 0 for every row.
	gCC.ipadx = 30;
	gCC.ipady = 0;
	gCC.weightx = 0.0;
	gCC.weighty = 0.0;
	gCC.insets.bottom = 0;
	gCC.insets.left = 0;
	gCC.insets.right = 0;
	gCC.insets.top = 0;
	getContentPane().add(jTPtextpane0 , gCC);

}

{

	GridBagConstraints gCC1 = new GridBagConstraints();
	jTPtextpane1= new JTextPaneRaya();
	 jTPtextpane1.setFormato(0,
                            false,
                            true,
                            false,
                            false);
	jTPtextpane1.setName("textpane1");
	jTPtextpane1.setText("NIF del arrendador");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
    jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    gCC1.anchor = GridBagConstraints.SOUTHWEST;
	gCC1.fill = GridBagConstraints.HORIZONTAL;
	gCC1.gridheight = 1;
	gCC1.gridwidth = 1;
	gCC1.gridx = 0;
	gCC1.gridy = 2;
	gCC1.ipadx = 0;
	gCC1.ipady = 0;
	gCC1.weightx = 0.0;
	gCC1.weighty = 0.0;

	gCC1.insets.bottom = 0;
	gCC1.insets.left = 0;
	gCC1.insets.right = 0;
	gCC1.insets.top = 0;
	getContentPane().add(jTPtextpane1 , gCC1);

}

{
GridBagConstraints gCC2 = new GridBagConstraints();

jTFIMP1 = new JTextField("");
jTFIMP1.setName("IMP1");
// Twelve columns set the preferred width to twelve times the width of 'm' in the field's font,
// plus insets; with an 8-pixel 'm' that is 96 pixels before insets.
jTFIMP1.setColumns(12);
jTFIMP1.setToolTipText("Importe satisfecho");
jTFIMP1.getAccessibleContext().setAccessibleName("Importe satisfecho");
jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
gCC2.anchor = GridBagConstraints.SOUTHWEST;
gCC2.fill = GridBagConstraints.NONE;
gCC2.gridheight = 1;
gCC2.gridwidth = 1;
gCC2.gridx = 1;

gCC2.gridy = 1;
gCC2.ipadx = 0;
gCC2.ipady = 0;
gCC2.weightx = 0.0;
gCC2.weighty = 0.0;

gCC2.insets.bottom = 0;
gCC2.insets.left = 0;
gCC2.insets.right = 0;
gCC2.insets.top = 0;
getContentPane().add(jTFIMP1, gCC2);
}

{
	GridBagConstraints gCC3 = new GridBagConstraints();
	// Bordered focus-transfer label to the right of the first amount, in column 2; the focus chain
	// places it between that amount and the first NIF.
	jLBTransferfoco1= new AEATLabelTransferFoco();
	jLBTransferfoco1.setName("labeltf1");
	jLBTransferfoco1.setText(" ");
	jLBTransferfoco1.setHorizontalAlignment(SwingConstants.CENTER);
    gCC3.anchor = GridBagConstraints.EAST;

	gCC3.fill = GridBagConstraints.NONE;
	gCC3.gridheight = 1;
	gCC3.gridwidth = 1;
	gCC3.gridx = 2;
	gCC3.gridy = 1;
	gCC3.ipadx = 0;
	gCC3.ipady = 0;
	gCC3.weightx = 0.0;
	gCC3.weighty = 0.0;
	gCC3.insets.bottom = 0;
	gCC3.insets.left = 0;
	gCC3.insets.right = 0;
	gCC3.insets.top = 0;
	jLBTransferfoco1.setBorder(new LineBorder(Color.black));
	getContentPane().add(jLBTransferfoco1 , gCC3);

}


{
GridBagConstraints gCC4 = new GridBagConstraints();

jTFIMP2 = new JTextField("");
jTFIMP2.setName("IMP2");
jTFIMP2.setColumns(12);
jTFIMP2.setToolTipText("Importe satisfecho");
jTFIMP2.getAccessibleContext().setAccessibleName("Importe satisfecho");
jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe satisfecho");
gCC4.anchor = GridBagConstraints.SOUTHWEST;
gCC4.fill = GridBagConstraints.NONE;
gCC4.gridheight = 1;
gCC4.gridwidth = 1;
gCC4.gridx = 3;

gCC4.gridy = 1;
gCC4.ipadx = 0;
gCC4.ipady = 0;
gCC4.weightx = 0.0;
gCC4.weighty = 0.0;

gCC4.insets.bottom = 0;
// A left inset of 20 pixels, repeated on every column-3 component, opens a gap between the first
// lease's column and the second's.
gCC4.insets.left = 20;
gCC4.insets.right = 0;
gCC4.insets.top = 0;
getContentPane().add(jTFIMP2, gCC4);
}


{
	GridBagConstraints gCC5 = new GridBagConstraints();
	jLBTransferfoco2= new AEATLabelTransferFoco();
	jLBTransferfoco2.setName("labeltf2");
	jLBTransferfoco2.setText(" ");
	jLBTransferfoco2.setHorizontalAlignment(SwingConstants.CENTER);
    gCC5.anchor = GridBagConstraints.EAST;

	gCC5.fill = GridBagConstraints.NONE;
	gCC5.gridheight = 1;
	gCC5.gridwidth = 1;
	gCC5.gridx = 4;
	gCC5.gridy = 1;
	gCC5.ipadx = 0;
	gCC5.ipady = 0;
	gCC5.weightx = 0.0;
	gCC5.weighty = 0.0;
	gCC5.insets.bottom = 0;
	gCC5.insets.left = 0;
	gCC5.insets.right = 0;
	gCC5.insets.top = 0;
	jLBTransferfoco2.setBorder(new LineBorder(Color.black));
	getContentPane().add(jLBTransferfoco2 , gCC5);

}



{

GridBagConstraints gCC6 = new GridBagConstraints();

jTFNIF1 = new JTextField("");
jTFNIF1.setName("NIF1");
// Nine columns, narrower than the twelve of the amount fields and the twenty of the foreign
// identification fields.
jTFNIF1.setColumns(9);
jTFNIF1.setToolTipText("NIF del arrendador");
jTFNIF1.getAccessibleContext().setAccessibleName("NIF del arrendador");
jTFNIF1.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
gCC6.anchor = GridBagConstraints.SOUTHWEST;
gCC6.fill = GridBagConstraints.NONE;
gCC6.gridheight = 1;
gCC6.gridwidth = 1;
gCC6.gridx = 1;

gCC6.gridy = 2;
gCC6.ipadx = 0;
gCC6.ipady = 0;
gCC6.weightx = 0.0;
gCC6.weighty = 0.0;

gCC6.insets.bottom = 0;
gCC6.insets.left = 0;
gCC6.insets.right = 0;
gCC6.insets.top = 0;
getContentPane().add(jTFNIF1, gCC6);


}

{

	GridBagConstraints gCC7 = new GridBagConstraints();

	jTFNIF2 = new JTextField("");
	jTFNIF2.setName("NIF2");
	jTFNIF2.setColumns(9);
	jTFNIF2.setToolTipText("NIF del arrendador");
	jTFNIF2.getAccessibleContext().setAccessibleName("NIF del arrendador");
	jTFNIF2.getAccessibleContext().setAccessibleDescription("NIF del arrendador");
	gCC7.anchor = GridBagConstraints.SOUTHWEST;
	gCC7.fill = GridBagConstraints.NONE;
	gCC7.gridheight = 1;
	gCC7.gridwidth = 1;
	gCC7.gridx = 3;

	gCC7.gridy = 2;
	gCC7.ipadx = 0;
	gCC7.ipady = 0;
	gCC7.weightx = 0.0;
	gCC7.weighty = 0.0;

	gCC7.insets.bottom = 0;
	gCC7.insets.left = 20;
	gCC7.insets.right = 0;
	gCC7.insets.top = 0;
	getContentPane().add(jTFNIF2, gCC7);


}

{

	GridBagConstraints gCC8 = new GridBagConstraints();
	jTPtextpane5= new JTextPaneRaya();
	 jTPtextpane5.setFormato(0,
                            false,
                            false,
                            false,
                            false);
	jTPtextpane5.setName("textpane5");
	// Column header for the first lease; on each row, the field beneath it in column 1 belongs to
	// this lease.
	jTPtextpane5.setText("Arrendamiento 1");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
    jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    gCC8.anchor = GridBagConstraints.SOUTHWEST;
	gCC8.fill = GridBagConstraints.NONE;
	gCC8.gridheight = 1;
	gCC8.gridwidth = 1;
	gCC8.gridx = 1;
	gCC8.gridy = 0;
	gCC8.ipadx = 0;
	gCC8.ipady = 0;
	gCC8.weightx = 0.0;
	gCC8.weighty = 0.0;
	gCC8.insets.bottom = 0;
	gCC8.insets.left = 0;
	gCC8.insets.right = 0;
	gCC8.insets.top = 0;
	getContentPane().add(jTPtextpane5 , gCC8);


}
{

	GridBagConstraints gCC9 = new GridBagConstraints();
	jTPtextpane6= new JTextPaneRaya();
	 jTPtextpane6.setFormato(0,
                            false,
                            false,
                            false,
                            false);
	jTPtextpane6.setName("textpane6");
	jTPtextpane6.setText("Arrendamiento 2");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
    jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    gCC9.anchor = GridBagConstraints.SOUTHWEST;
	gCC9.fill = GridBagConstraints.NONE;
	gCC9.gridheight = 1;
	gCC9.gridwidth = 1;
	gCC9.gridx = 3;
	gCC9.gridy = 0;
	gCC9.ipadx = 0;
	gCC9.ipady = 0;
	gCC9.weightx = 0.0;
	gCC9.weighty = 0.0;
	gCC9.insets.bottom = 0;
	gCC9.insets.left = 20;
	gCC9.insets.right = 0;
	gCC9.insets.top = 0;
	getContentPane().add(jTPtextpane6 , gCC9);

}



{

	GridBagConstraints gCC10 = new GridBagConstraints();
	jTPtextpane7= new JTextPaneRaya();
	 jTPtextpane7.setFormato(0,
                            false,
                            true,
                            false,
                            false);
	jTPtextpane7.setName("textpane7");
	// The embedded newline makes this caption two lines tall, so row 3 is taller than the others,
	// and the SOUTHWEST anchor drops the two foreign identification fields to that row's bottom
	// edge.
	jTPtextpane7.setText("Si el arrendador no reside en Espa\u00f1a y no tiene NIF espa\u00f1ol,\nindique el 'N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia'");
    jTPtextpane7.setEditable(false);
    jTPtextpane7.setFocusCycleRoot(false);
    jTPtextpane7.setFocusable(false);
    jTPtextpane7.setRequestFocusEnabled(false);
    jTPtextpane7.setOpaque(false);
    jTPtextpane7.setVerifyInputWhenFocusTarget(false);
    gCC10.anchor = GridBagConstraints.SOUTHWEST;
	gCC10.fill = GridBagConstraints.HORIZONTAL;
	gCC10.gridheight = 1;
	gCC10.gridwidth = 1;
	gCC10.gridx = 0;
	gCC10.gridy = 3;
	gCC10.ipadx = 20;
	gCC10.ipady = 0;
	gCC10.weightx = 0.0;
	gCC10.weighty = 0.0;
	gCC10.insets.bottom = 0;
	gCC10.insets.left = 0;
	gCC10.insets.right = 0;
	gCC10.insets.top = 0;
	getContentPane().add(jTPtextpane7 , gCC10);

}

{

	GridBagConstraints gCC11 = new GridBagConstraints();
	// Foreign identification number for the first lease, in column 1 under its NIF.
	jTFNONIF1 = new JTextField("");
	jTFNONIF1.setName("NONIF1");
	jTFNONIF1.setColumns(20);
	jTFNONIF1.setToolTipText("N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia");
	jTFNONIF1.getAccessibleContext().setAccessibleName("N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia");
	jTFNONIF1.getAccessibleContext().setAccessibleDescription("N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia");
	gCC11.anchor = GridBagConstraints.SOUTHWEST;
	gCC11.fill = GridBagConstraints.NONE;
	gCC11.gridheight = 1;
	gCC11.gridwidth = 1;
	gCC11.gridx = 1;
	gCC11.gridy = 3;
	gCC11.ipadx = 0;
	gCC11.ipady = 0;
	gCC11.weightx = 0.0;
	gCC11.weighty = 0.0;

	gCC11.insets.bottom = 0;
	gCC11.insets.left = 0;
	gCC11.insets.right = 0;
	gCC11.insets.top = 0;
	getContentPane().add(jTFNONIF1, gCC11);


}
{

	GridBagConstraints gCC12 = new GridBagConstraints();

	jTFNONIF2 = new JTextField("");
	jTFNONIF2.setName("NONIF2");
	jTFNONIF2.setColumns(20);
	jTFNONIF2.setToolTipText("N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia");
	jTFNONIF2.getAccessibleContext().setAccessibleName("N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia");
	jTFNONIF2.getAccessibleContext().setAccessibleDescription("N\u00famero de identificaci\u00f3n en el pa\u00eds de residencia");
	gCC12.anchor = GridBagConstraints.SOUTHWEST;
	gCC12.fill = GridBagConstraints.NONE;
	gCC12.gridheight = 1;
	gCC12.gridwidth = 1;
	gCC12.gridx = 3;
	gCC12.gridy = 3;
	gCC12.ipadx = 0;
	gCC12.ipady = 0;
	gCC12.weightx = 0.0;
	gCC12.weighty = 0.0;

	gCC12.insets.bottom = 0;
	gCC12.insets.left = 20;
	gCC12.insets.right = 0;
	gCC12.insets.top = 0;
	getContentPane().add(jTFNONIF2, gCC12);


}

}


/**
 * Installs an AEATGestionFoco as the content pane's focus traversal policy and makes the pane a
 * focus cycle root, so traversal cycles within it. The links run down the first lease column and
 * then the second: IMP1, labeltf1, NIF1, NONIF1, IMP2, labeltf2, NIF2, NONIF2. rellenaFocos is
 * called last, after every link is set.
 */
private	void establecerFocos()	{


	AEATGestionFoco Gesfoc = new AEATGestionFoco();


	//Gestionamos los 'focos' .

	getContentPane().setFocusCycleRoot(true);

	getContentPane().setFocusTraversalPolicy(Gesfoc);





	Gesfoc.setComponentAfter(jTFIMP1,jLBTransferfoco1);
	Gesfoc.setComponentAfter(jLBTransferfoco1,jTFNIF1);
	Gesfoc.setComponentAfter(jTFNIF1,jTFNONIF1);
	// This link crosses from the last field of the first lease to the first field of the second,
	// so Tab moves down one column before it moves across.
	Gesfoc.setComponentAfter(jTFNONIF1,jTFIMP2);
	Gesfoc.setComponentAfter(jTFIMP2,jLBTransferfoco2);
	Gesfoc.setComponentAfter(jLBTransferfoco2,jTFNIF2);
	Gesfoc.setComponentAfter(jTFNIF2,jTFNONIF2);



	Gesfoc.rellenaFocos(getContentPane());
	}

@Override
public final boolean cargar(){

// The returned result is the component list's own load result.
boolean resultado = mlComponentes.cargar();
this.tieneContenido();
int i = 1;

return resultado;
}

  /**
 * Transfiere el foco inicial
 */
  @Override
  public void setInitialFocus(){

	  // Focus starts on the first amount field, which is also the head of the focus chain built in
	  // establecerFocos.
	  this.jTFIMP1.requestFocus();

	  return;
	    }




/**
 * Returns the root value that the component list reports.
 */
public final String raiz() {
		return mlComponentes.raiz();
	}

/**
 * The error state belongs to the component list and is not computed from the fields in this class.
 */
@Override
public boolean getError() {
	return  mlComponentes.getError();
}

/**
*  Indica si el componente contiene información debido a una acción del usuario sobre él
* @return boolean  True si el componente contiene información
*/
@Override
public boolean tieneContenido() {
	// Content is judged by the component list, not by checking the text of the fields here.
	return mlComponentes.tieneContenido();
}
private JTextPaneRaya jTPtextpane0;
private JTextPaneRaya jTPtextpane1;
private JTextField jTFIMP1;
private JTextField jTFIMP2;
private JTextField jTFNIF1;
private JTextField jTFNIF2;
private JTextPaneRaya jTPtextpane5;
private JTextPaneRaya jTPtextpane6;
private JTextPaneRaya jTPtextpane7;
private JTextField jTFNONIF1;
private JTextField jTFNONIF2;
private AEATLabelTransferFoco jLBTransferfoco1;
private AEATLabelTransferFoco jLBTransferfoco2;

public void jBAceptarbotones4ActionPerformed() throws Exception
{

}
@Override
public void accionCalculadora() {

}

@Override
public void accionCancelar() throws ExceptionMotor {

	// Restores initial values without closing the dialog; jBCancelarbotones4ActionPerformed
	// restores and then also disposes it.
	restaurarValoresIniciales();
}

@Override
public void accionConsulta() {

}

@Override
public String devolucion() {
	// This dialog produces no return value, so callers receive null.
	return null;
}

@Override
public void setParametro(String clave, Object valor) {

}

/**
 * Restores first and then disposes. If restaurarValoresIniciales throws ExceptionMotor, the
 * exception propagates and dispose is never reached, so the dialog is not disposed.
 */
public void jBCancelarbotones4ActionPerformed() throws ExceptionMotor {

	restaurarValoresIniciales();
	this.dispose();

}

}
