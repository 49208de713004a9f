/*
 * Shows a read-only panel of three calculated amounts (a, b, and the compensation a - b) for one
 * holder. The amounts sit under a column header, and each row pairs a label pane in column 0 with
 * a text field in column 1. The int constructor builds the components and loads them through the
 * motor-backed component list. When it gets 1, it also renames the fields with a suffix taken from
 * the current declaration, so the names end in D, C or HR instead of the default O. The suffix and
 * mCual, both set during that renaming, later steer cargar. When the suffix is HR, cargar moves
 * the motor's DESCENDIENTESRENTAS position before loading. The remaining container methods
 * delegate to mlComponentes or do nothing.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import javax.swing.JPanel;

/**
 * Compensación de cuota por titular <BR>
 * Contenido de Cálculos
 */
public final class JDlgConsuCoFiTitular extends JPanel implements
        AEATcontenedores {


    private static final long serialVersionUID = -5685045812907104962L;


    /**
     * Lista de componentes .
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Suffix appended to the three field names. It is "D", "C", "HR" or "" when the int
     * constructor gets 1, "O" for any other value, and null with the no-argument constructor.
     * cargar compares it with "HR" to decide whether to move the motor first.
     */
    private String sTitular;
    private int mCual; // posición del descendiente en el motor
    /**
     * Stays 0 with the no-argument constructor, so traducirEspecial would then look up the col0
     * key.
     */
    private int miCual; // columna cuyo literal se muestra

    /**
     * Construye
     */
    public JDlgConsuCoFiTitular() throws ExceptionMotor {

        // Builds the layout only: sTitular stays null and miCual stays 0, so a later cargar on
        // this instance never moves the motor.
        initComponents();
    }

    /**
     * Constructor que recibe el número de columna
     */
    public JDlgConsuCoFiTitular(int i) throws ExceptionMotor {

        initComponents();
        // Stored before any load so traducirEspecial can later choose the header literal for this
        // column.
        miCual=i;
       
        jTFCALCULO1.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFITCI.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");
        jTFCLDED5.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm");


        try
        {
                // setInitialFocus runs cargar straight away. sTitular is still null at this point,
                // so this first load skips the DESCENDIENTESRENTAS move and uses the names set in
                // initComponents, which end in O.
                setInitialFocus();
       } catch (Exception e)
         {
        // A failure of that first load is only logged at info level, so construction goes on and
        // the suffix logic below still runs.
        AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
         }
         
         // Only column 1 renames the fields after the current declaration. For every other value
         // the O suffix from initComponents is kept and recorded in sTitular.
         if(i==1){
		    FuncionesRenta fR=new FuncionesRenta();
		    sTitular="";
		    try {
		        // Example: if cualDeclaracion yields Declarantes.Conyuge, the suffix is C and the
		        // fields become CALCULO1C, ITCIC and CLDED5C. If the call throws, the stack trace
		        // is printed and the suffix stays empty, giving CALCULO1, ITCI and CLDED5.
		        sTitular =dameTitxDec(fR.cualDeclaracion());
		    } catch (Exception e) {
		        e.printStackTrace();
		    }
		    jTFCALCULO1.setName("CALCULO1" + sTitular);
		    jTFITCI.setName("ITCI" + sTitular);
		    jTFCLDED5.setName("CLDED5" + sTitular);
			// For column 1 the three row labels are emptied, so the rows show only their fields
			// beside the header.
			jTPtextpane0.setText("");
			jTPtextpane1.setText("");
			jTPtextpane2.setText("");
         }else{
                    // Matches the O suffix already built into the field names by initComponents,
                    // so sTitular agrees with the names actually in use.
                    sTitular="O";
            }
    }
	/**
	 * Traduce el literal de la columna indicada por miCual
	*/
   public void traducirEspecial(){
        // Builds the resource key from miCual; for example, miCual 2 gives
        // JDlgConsuCoFi.col2.texto. The resulting literal replaces the default Conjunta header in
        // jTPtextpane3.
        String s=Aplicacion.getmResource().getString("JDlgConsuCoFi.col" + miCual +".texto");
        jTPtextpane3.setText(s);
   }

    /**
     * Maps the declaration to a name suffix, testing four cases in order. Declarante gives D and
     * Conyuge gives C. The values from Declarantes.parseInt(30) and parseInt(40) both give HR,
     * setting mCual to 1 and 2 respectively. Anything else returns "" and leaves mCual unchanged.
     */
    private String dameTitxDec(Declarantes Todec) {
        if (Todec.equals(Declarantes.Declarante))
            return "D";
        if (Todec.equals(Declarantes.Conyuge))
            return "C";
        if (Todec.equals(Declarantes.parseInt(30)))
        {
            mCual = 1;
            return "HR";
        }
        if (Todec.equals(Declarantes.parseInt(40)))
        {
            mCual = 2;
            return "HR";
        }
        return "";
    }

    /**
     * Genera el codigo de todos los components.
     */
    public final void initComponents() {

        // Lays out a two-column grid. Row 0 holds only the header, in column 1. Rows 1 to 3 each
        // pair a label pane in column 0 with a 12-column field in column 1. Each component gets a
        // fresh GridBagConstraints, so no setting carries over from one add to the next.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        setName("@JDlgConsuCoFiTitular");

        // These layout and listener hints are stored as string client properties on this panel
        // itself, not on its children.
        putClientProperty("tamx", "2");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina" , "false");
        putClientProperty("indLabel" , "0");
        putClientProperty("indText" , "9");
        // Propiedades sin convertir
        
        setLayout(new java.awt.GridBagLayout());



        gridBagConstraints = new java.awt.GridBagConstraints();

        
        // Propiedades de comun.
        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane0"); // NOI18N
        // Default header text, which traducirEspecial overwrites with the column's literal.
        jTPtextpane3.setText("Conjunta");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        // Layout Inicial
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 5;
        gridBagConstraints.insets.top = 0;
        // Layout Final
        add(jTPtextpane3, gridBagConstraints);


        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane3"); // NOI18N
        jTPtextpane0.setText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Layout Inicial
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // The 20 pixels of internal padding on the first label widen column 0, because the other
        // labels use 0 and a GridBagLayout column takes the width of its widest cell.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.top = 0;
        // Layout Final
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane4"); // NOI18N
        jTPtextpane1.setText("b) Importe teórico de la cuota íntegra");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        // Layout Inicial
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.top = 00;
        // Layout Final
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane5"); // NOI18N
        jTPtextpane2.setText("Importe de la compensación ( a - b )");
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        // Layout Inicial
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.top = 00;
        // Layout Final
        add(jTPtextpane2, gridBagConstraints);
        // Propiedades sin convertir
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFCALCULO1 = new javax.swing.JTextField("");
        // The O suffix on CALCULO1, ITCI and CLDED5 is the default. The int constructor with 1
        // replaces it with the declaration's suffix.
        jTFCALCULO1.setName("CALCULO1O");
        jTFCALCULO1.setColumns(12);
        jTFCALCULO1.setToolTipText("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        jTFCALCULO1.getAccessibleContext().setAccessibleName("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        jTFCALCULO1.getAccessibleContext().setAccessibleDescription("a) Cuota correspondiente a los rendimientos reflejados en la ventana");
        // Layout Inicial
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
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.top = 0;
        // Layout Final
        add(jTFCALCULO1, gridBagConstraints);
        // Propiedades sin convertir
        gridBagConstraints = new java.awt.GridBagConstraints();

        jTFITCI = new javax.swing.JTextField("");
        jTFITCI.setName("ITCIO");
        jTFITCI.setColumns(12);
        jTFITCI.setToolTipText("b) Importe teórico de la cuota íntegra");
        jTFITCI.getAccessibleContext().setAccessibleName("b) Importe teórico de la cuota íntegra");
        jTFITCI.getAccessibleContext().setAccessibleDescription("b) Importe teórico de la cuota íntegra");
        // Layout Inicial
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.top = 0;
        // Layout Final
        add(jTFITCI, gridBagConstraints);
        // Propiedades sin convertir
        gridBagConstraints = new java.awt.GridBagConstraints();

        // Layout Inicial
        jTFCLDED5 = new javax.swing.JTextField("");
        jTFCLDED5.setName("CLDED5O");
        jTFCLDED5.setColumns(12);
        jTFCLDED5.setToolTipText("Importe de la compensación ( a - b )");
        jTFCLDED5.getAccessibleContext().setAccessibleName("Importe de la compensación ( a - b )");
        jTFCLDED5.getAccessibleContext().setAccessibleDescription("Importe de la compensación ( a - b )");
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.top = 0;
        // Layout Final
        add(jTFCLDED5, gridBagConstraints);
        // Fin Propiedades sin convertir
    }

    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private javax.swing.JTextField jTFCALCULO1;
    private javax.swing.JTextField jTFITCI;
    private javax.swing.JTextField jTFCLDED5;

    public final boolean cargar() throws Exception {
        // With an HR suffix, the motor's DESCENDIENTESRENTAS position is moved to mCual (1 or 2,
        // as set by dameTitxDec) so that the load below runs with that position selected.
        if ("HR".equals(sTitular))
            // Deja preparado el motor para las hojas resumen
            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", mCual);
        // The component list's load result is what gets returned; the result of the tieneContenido
        // call is discarded.
        boolean anyo = mlComponentes.cargar();
        tieneContenido();
        return anyo;
    }

    public final void setInitialFocus() throws Exception {
        // Focus setup here means loading the data, which is why the int constructor's call loads
        // the panel once during construction.
        cargar();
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

    /**
     * Parameters are ignored and devolucion returns null; this panel only loads and shows values
     * and returns nothing to its caller.
     */
    public void setParametro(String string, Object o) {

    }

    public String devolucion() {

        return null;
    }


	/**
	 * Restoring initial values and releasing resources are both no-ops for this panel.
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor{
	}

    public void liberaRecursos() throws ExceptionMotor {
    }
}
