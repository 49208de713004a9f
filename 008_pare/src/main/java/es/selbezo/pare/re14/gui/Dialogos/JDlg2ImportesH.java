/*
 * Builds a two-column form dialog with two amount text fields, each beside a read-only pane that
 * captions it, plus two full-width headings and two note panes underneath. The constructor builds
 * the widgets in initComponents, passes the content pane and the current suffix to the shared
 * annadirSufijo helper, then sets the title, size and help properties. traducirEspecial later
 * replaces the built-in texts with resource strings whose keys end in the dialog's suffix, and
 * copies the two field captions into those fields' tooltips and accessible names. Loading, error
 * checks and content checks forward to the mlComponentes list; setParametro ignores its arguments
 * and devolucion returns null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Final, so the layout and resource keys cannot be changed by subclassing; variations in wording
 * come only through the suffix used by traducirEspecial.
 */
public final class JDlg2ImportesH extends JDialogo implements AEATcontenedores,Lanzable {
   private static final long serialVersionUID = 1L;

    /**
     * Created at field initialisation, before the constructor body runs, and owned by this dialog;
     * cargar, getError, tieneContenido and raiz all forward to it, so replacing it changes every
     * one of those results.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * The two editable amount fields: IMP1 sits beside textpane3 in row 1 and IMP2 beside
     * textpane4 in row 3; their tooltips and accessible texts start as a generic caption and are
     * replaced by traducirEspecial.
     */
    private javax.swing.JTextField jTFIMP1;
    private javax.swing.JTextField jTFIMP2;
    /**
     * Read-only, non-focusable panes used as captions: 1 and 2 are full-width headings, 3 and 4
     * label the fields, and 5 and 6 start empty and receive text only from traducirEspecial.
     */
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
    private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;

    /** Creates new form JDlg2ImportesH */
    public JDlg2ImportesH() {
        // Must run first: every component field is null until initComponents creates it, so the
        // suffix helper and the putClientProperty calls below depend on it.
        initComponents();
        AEATHerramientas.annadirSufijo((javax.swing.JPanel) getContentPane(),
                getsSufijo());


        // Uses the unsuffixed key; traducirEspecial replaces this title with the suffixed key when
        // that key exists.
        setTitle(Aplicacion.getmResource().getString("JDlg2ImportesH"));


        // Fixed size in pixels; every grid weight is zero, so GridBagLayout does not grow the
        // cells and the spare space is left around the grid.
        this.setSize(783, 420);

        jTFIMP1.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFIMP2.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

    }

/**
 * Refreshes the texts from the resource bundle using the current suffix, split into four try
 * blocks so that a missing key only affects the texts in its own block.
 */
public void traducirEspecial() {

   String aux = "";

   // Cleared first so that, if the T1 or T2 key is missing for this suffix, these headings end up
   // empty instead of keeping the built-in text.
   jTPtextpane1.setText("");
   jTPtextpane2.setText("");



   // CANTM2 is folded into CANTM1 and stored back with setsSufijo, so both suffixes read the same
   // keys and later getsSufijo calls on this dialog return CANTM1. Example: with suffix CANTM2 the
   // T1 lookup uses JDlg2ImportesH.T1.CANTM1.
   if (getsSufijo().equals("CANTM2"))
   {
       setsSufijo("CANTM1");
   }

   // If the suffixed title or the T3 or T4 key is missing, the exception skips the rest of this
   // block, so panes 3 and 4 and the field tooltips keep what they held before.
   try {
	   setTitle(Aplicacion.getmResource().getString("JDlg2ImportesH." + getsSufijo()));

       // A missing T1 or T2 key is swallowed here so the T3 and T4 texts are still applied; if T1
       // fails, T2 is not attempted and pane 2 stays empty from the clearing above.
       try
       {
    	   aux = Aplicacion.getmResource().getString("JDlg2ImportesH.T1." + getsSufijo());
           jTPtextpane1.setText(aux);

           aux = Aplicacion.getmResource().getString("JDlg2ImportesH.T2." + getsSufijo());
           jTPtextpane2.setText(aux);
       }
       catch (Exception ex)
       {
       }

			aux = Aplicacion.getmResource().getString("JDlg2ImportesH.T3." + getsSufijo());
			jTPtextpane3.setText(aux);

			// The pane can show the caption on several lines, but a tooltip and an accessible name
			// are single strings, so each newline becomes a space: a caption "A\nB" gives the
			// field "A B".
			String aux2 = aux.replaceAll("\n", " ");
			jTFIMP1.setToolTipText(aux2);
			jTFIMP1.getAccessibleContext().setAccessibleName(aux2);
			jTFIMP1.getAccessibleContext().setAccessibleDescription(aux2);

       aux = Aplicacion.getmResource().getString("JDlg2ImportesH.T4." + getsSufijo());
		jTPtextpane4.setText(aux);

        // aux2 is reused for the second field with the same newline-to-space rule.
        aux2 = aux.replaceAll("\n", " ");
		jTFIMP2.setToolTipText(aux2);
		jTFIMP2.getAccessibleContext().setAccessibleName(aux2);
		jTFIMP2.getAccessibleContext().setAccessibleDescription(aux2);

   } catch (Exception e) {
       //no tratamos
   }



   // T5 and T6 each get their own try so a suffix that defines only one of them still fills that
   // pane; without its key a pane keeps its previous text, which is empty on first use.
   try {
       aux = Aplicacion.getmResource().getString("JDlg2ImportesH.T5." + getsSufijo());
       jTPtextpane5.setText(aux);
   } catch (Exception e) {
       //no tratamos
   }


   try {
       aux = Aplicacion.getmResource().getString("JDlg2ImportesH.T6." + getsSufijo());
       jTPtextpane6.setText(aux);
   } catch (Exception e) {
       //no tratamos
   }
}




/**
 * Builds a 2-column, 6-row grid: rows 0 and 2 are full-width headings, rows 1 and 3 pair a caption
 * in column 0 with an amount field in column 1, and rows 4 and 5 are full-width note panes. Called
 * once from the constructor; a second call would add another set of components to the same content
 * pane.
 */
public final void initComponents() {

    this.setName("@JDlg2ImportesH");

    ((javax.swing.JPanel) getContentPane()).putClientProperty("tamx", "2");
((javax.swing.JPanel) getContentPane()).putClientProperty("tamy", "3");
((javax.swing.JPanel) getContentPane()).putClientProperty("gestorlistener",
        "false");
((javax.swing.JPanel) getContentPane()).putClientProperty("listalistener",
        "true");
((javax.swing.JPanel) getContentPane()).putClientProperty("titulopagina",
        "false");
((javax.swing.JPanel) getContentPane()).putClientProperty("indLabel", "0");
((javax.swing.JPanel) getContentPane()).putClientProperty("indText", "3");

getContentPane().setLayout(new java.awt.GridBagLayout());

java.awt.GridBagConstraints gridBagConstraints;

jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane1.setFormato(3, false, false);
jTPtextpane1.setName("textpane1");


// Built-in text shown until traducirEspecial runs; that method blanks it and puts text back only
// if the T1 key exists.
jTPtextpane1.setText("* Adquisiciones anteriores a 2014 (1) y cantidades satisfechas para la construcción y \n" +
" ampliación de la vivienda cuando los pagos se hayan iniciado antes de 2014:");
// Not editable, not focusable and transparent, so the pane acts as a static caption and keyboard
// focus moves only between IMP1 and IMP2.
jTPtextpane1.setEditable(false);
jTPtextpane1.setFocusCycleRoot(false);
jTPtextpane1.setFocusable(false);
jTPtextpane1.setRequestFocusEnabled(false);
jTPtextpane1.setOpaque(false);
jTPtextpane1.setVerifyInputWhenFocusTarget(false);
// A fresh GridBagConstraints for each component keeps values such as gridwidth or insets from
// carrying over from the previous one.
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
// Spanning two columns lets the heading run across both the caption column and the field column.
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 0;
// ipadx adds 50 pixels to the caption's minimum width, which widens column 0 as well.
gridBagConstraints.ipadx = 50;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;

getContentPane().add(jTPtextpane1, gridBagConstraints);





jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane3.setFormato(0, false, true);
jTPtextpane3.setName("textpane3");


jTPtextpane3.setText("Cantidades invertidas en 2014 con derecho a la deducción (*)");
jTPtextpane3.setEditable(false);
jTPtextpane3.setFocusCycleRoot(false);
jTPtextpane3.setFocusable(false);
jTPtextpane3.setRequestFocusEnabled(false);
jTPtextpane3.setOpaque(false);
jTPtextpane3.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 50;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;

getContentPane().add(jTPtextpane3, gridBagConstraints);



jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane2.setFormato(3, false, false);
jTPtextpane2.setName("textpane2");


jTPtextpane2.setText("* Adquisiciones en 2014 (1) y cantidades satisfechas para la construcción y ampliación\n" +
" de la vivienda cuando los pagos se hayan iniciado en 2014:");
jTPtextpane2.setEditable(false);
jTPtextpane2.setFocusCycleRoot(false);
jTPtextpane2.setFocusable(false);
jTPtextpane2.setRequestFocusEnabled(false);
jTPtextpane2.setOpaque(false);
jTPtextpane2.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 2;
gridBagConstraints.ipadx = 50;
gridBagConstraints.ipady = 0;
gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;

getContentPane().add(jTPtextpane2, gridBagConstraints);





jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane4.setFormato(0, false, true);
jTPtextpane4.setName("textpane4");


jTPtextpane4.setText("Parte de la inversión reflejada en la casilla anterior que\n" +
			"ha sido satisfecha dentro de los dos años siguientes a\n" +
			"la adquisición / rehabilitación");
jTPtextpane4.setEditable(false);
jTPtextpane4.setFocusCycleRoot(false);
jTPtextpane4.setFocusable(false);
jTPtextpane4.setRequestFocusEnabled(false);
jTPtextpane4.setOpaque(false);
jTPtextpane4.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;

gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;

getContentPane().add(jTPtextpane4, gridBagConstraints);


jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane5.setFormato(0, false, false);
jTPtextpane5.setName("textpane5");


jTPtextpane5.setText("");
jTPtextpane5.setEditable(false);
jTPtextpane5.setFocusCycleRoot(false);
jTPtextpane5.setFocusable(false);
jTPtextpane5.setRequestFocusEnabled(false);
jTPtextpane5.setOpaque(false);
jTPtextpane5.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 4;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;

gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
// The 10-pixel top inset separates each note pane from the row above it.
gridBagConstraints.insets.top = 10;

getContentPane().add(jTPtextpane5, gridBagConstraints);

jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
jTPtextpane6.setFormato(0, false, false);
jTPtextpane6.setName("textpane6");


jTPtextpane6.setText("");
jTPtextpane6.setEditable(false);
jTPtextpane6.setFocusCycleRoot(false);
jTPtextpane6.setFocusable(false);
jTPtextpane6.setRequestFocusEnabled(false);
jTPtextpane6.setOpaque(false);
jTPtextpane6.setVerifyInputWhenFocusTarget(false);
gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 2;
gridBagConstraints.gridx = 0;
gridBagConstraints.gridy = 5;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;

gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 10;

getContentPane().add(jTPtextpane6, gridBagConstraints);


    jTFIMP1 = new javax.swing.JTextField("");
    jTFIMP1.setName("IMP1");

    jTFIMP1.setColumns(12);
  jTFIMP1.setToolTipText("Importe");
	jTFIMP1.getAccessibleContext().setAccessibleName("Importe");
	jTFIMP1.getAccessibleContext().setAccessibleDescription("Importe");

gridBagConstraints = new java.awt.GridBagConstraints();
gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
// fill NONE keeps the field at its 12-column preferred width instead of stretching it across the
// column.
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 1;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;

gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 10;

getContentPane().add(jTFIMP1, gridBagConstraints);



jTFIMP2 = new javax.swing.JTextField("");
    jTFIMP2.setName("IMP2");
    jTFIMP2.setColumns(12);
    jTFIMP2.setToolTipText("Importe");
		jTFIMP2.getAccessibleContext().setAccessibleName("Importe");
		jTFIMP2.getAccessibleContext().setAccessibleDescription("Importe");
gridBagConstraints = new java.awt.GridBagConstraints();
// SOUTHWEST aligns IMP2 with the bottom of the three-line caption in textpane4 rather than with
// its middle.
gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
gridBagConstraints.gridheight = 1;
gridBagConstraints.gridwidth = 1;
gridBagConstraints.gridx = 1;
gridBagConstraints.gridy = 3;
gridBagConstraints.ipadx = 0;
gridBagConstraints.ipady = 0;

gridBagConstraints.weightx = 0.0D;
gridBagConstraints.weighty = 0.0D;
gridBagConstraints.insets.bottom = 0;
gridBagConstraints.insets.left = 0;
gridBagConstraints.insets.right = 0;
gridBagConstraints.insets.top = 0;

getContentPane().add(jTFIMP2, gridBagConstraints);


}






/**
 * Returns the result of mlComponentes.cargar(), so the initial true is always overwritten; the
 * tieneContenido result is discarded, so that call matters only for any effect it has inside the
 * list.
 */
public final boolean cargar() {
 
		boolean valorDevuelto=true;
        valorDevuelto = mlComponentes.cargar();
        tieneContenido();
        return valorDevuelto;
    }

/**
 * Empty: no component is given focus explicitly when the dialog opens.
 */
public final void setInitialFocus()
    {
    }




    /**
     * Cancelling hands off to the inherited restaurarValoresIniciales; any ExceptionMotor it
     * throws reaches the caller.
     */
    public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
    }

    


   
  
    //Valor devuelto.
    public final String raiz() {
        return mlComponentes.raiz();
    }

    //True si existe un error en un campo del infomes.
    public boolean getError() {
        return mlComponentes.getError();
    }

    //Devuelve false si el contrato no tiene ningun campo con contenido (se puede utilizar para cargar
    //en memoria el valor inicial de todos los campos del formulario).
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }

    /**
     * Ignores both arguments; this dialog takes no parameters.
     */
    public void setParametro(String identificador, Object valor) {

	}


	/**
	 * Always returns null; this dialog hands back no value through this method.
	 */
	public String devolucion() {
				return null;

			}


}
