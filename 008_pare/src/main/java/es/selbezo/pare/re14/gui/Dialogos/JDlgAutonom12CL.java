/*
 * Builds a Swing dialog laid out as a four-row grid, with read-only text panes in column 0 and
 * inputs in column 1: an order number, a corrected order number, a municipality combo box and an
 * amount. The constructor runs the steps in a fixed order. It builds the components, sets the
 * title and fills the combo from a local table. It then passes the content panel and getsSufijo()
 * to AEATHerramientas.annadirSufijo, runs the inherited constructor() and sizes the dialog. When
 * the suffix is CL12 it also starts a calculation through the application motor. Loading, content
 * and error queries are all forwarded to the AEATListaConMotor held in mlComponentes, and most
 * action callbacks do nothing.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * JDlgAutonom12CL : Dialogo de la deducción por nacimiento o adopción de hijos. */
public final class JDlgAutonom12CL extends JDialogo implements AEATcontenedores, Lanzable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Created when the field is initialised; rellenarComboMunicipios also creates a new one if
	 * this has become null, so it is never used as null there.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
/**
 * Lista de Componentes
 */
private AEATlistaComponentes mlComponentes;


	/**
	 * Each text pane shows the fixed prompt for the input placed beside it in the same grid row.
	 */
	private JTextPaneRaya jTPtextpane0;
	private JTextField jTFORDEN;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFORDENM;
	private JTextField jTFIMP;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Despite its prefix, this is a combo box; it starts empty and only gets items from
	 * rellenarComboMunicipios.
	 */
	private JComboBox jTFHAB;
	private JTextPaneRaya jTPtextpane7;

    /**
     * Called by the constructor right after initComponents, so the title is set before the combo
     * is filled and the dialog is sized.
     */
    public void initRestoComponents() {setTitle("Nacimiento o adopción de hijos");}

    /**
     * Fills rows 0 to 3 of the content pane, each row holding a label pane at gridx 0 and its
     * input at gridx 1.
     */
    private void initComponents() {
        setName("@JDlgAutonom12CL"); /*NOTRANSLATE*/

        /* Propiedades del panel de la Clase */
        ((JPanel)getContentPane()).putClientProperty("tamx","2"); /*NOTRANSLATE*/
        ((JPanel)getContentPane()).putClientProperty("tamy","10"); /*NOTRANSLATE*/
        ((JPanel)getContentPane()).putClientProperty("gestorlistener","false"); /*NOTRANSLATE*/
        ((JPanel)getContentPane()).putClientProperty("listalistener","true"); /*NOTRANSLATE*/
        ((JPanel)getContentPane()).putClientProperty("titulopagina","false"); /*NOTRANSLATE*/
        ((JPanel)getContentPane()).putClientProperty("indLabel","0"); /*NOTRANSLATE*/
        ((JPanel)getContentPane()).putClientProperty("indText","10"); /*NOTRANSLATE*/
        // The client properties above are only stored on the content pane; nothing in this class
        // reads them back.
        getContentPane().setLayout(new GridBagLayout());

        // Every component gets a freshly created constraints object, so a value set for one row
        // cannot carry over to the next.
        GridBagConstraints constraints = new GridBagConstraints();

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true,false,false);
        jTPtextpane0.setName("textpane0"); /*NOTRANSLATE*/
        jTPtextpane0.setText("Número de orden del primer hijo que da derecho a la deducción"); /*NOTRANSLATE*/
        // The label panes are made non-editable and non-focusable, so keyboard focus moves only
        // between the input components.
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        // Horizontal fill with weightx 0 stretches the label only to the width of column 0, which
        // is set by the widest component in that column.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane0,constraints);

        constraints = new GridBagConstraints();

        jTFORDEN = new JTextField("");
        jTFORDEN.setName("ORDEN"); /*NOTRANSLATE*/
        // Three columns gives the field a preferred width of roughly three characters, which is
        // enough for a small order number.
        jTFORDEN.setColumns(3);
        jTFORDEN.setToolTipText("Número de orden del primer hijo que da derecho a la deducción"); /*NOTRANSLATE*/
        jTFORDEN.getAccessibleContext().setAccessibleName("Número de orden del primer hijo que da derecho a la deducción");
        jTFORDEN.getAccessibleContext().setAccessibleDescription("Número de orden del primer hijo que da derecho a la deducción");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTFORDEN,constraints);

        constraints = new GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true,false,false);
        jTPtextpane1.setName("textpane1"); /*NOTRANSLATE*/
        jTPtextpane1.setText("Si el nº de orden reflejado no es correcto, indique el que corresponda"); /*NOTRANSLATE*/
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 1;
        // The extra 20 pixels of internal width on this label raise the minimum width of column 0
        // for all four rows.
        constraints.ipadx = 20;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane1,constraints);

        constraints = new GridBagConstraints();

        jTFORDENM = new JTextField("");
        jTFORDENM.setName("ORDENM"); /*NOTRANSLATE*/
        jTFORDENM.setColumns(3);
        jTFORDENM.setToolTipText("Si el nº de orden reflejado no es correcto, indique el que corresponda"); /*NOTRANSLATE*/
        jTFORDENM.getAccessibleContext().setAccessibleName("Si el nº de orden reflejado no es correcto, indique el que corresponda");
        jTFORDENM.getAccessibleContext().setAccessibleDescription("Si el nº de orden reflejado no es correcto, indique el que corresponda");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTFORDENM,constraints);

        constraints = new GridBagConstraints();

        jTPtextpane6 = new JTextPaneRaya();
        jTPtextpane6.setFormato(0,false,true,false,false);
        jTPtextpane6.setName("textpane6"); /*NOTRANSLATE*/
        jTPtextpane6.setText("Municipio en el que tiene el domicilio fiscal"); /*NOTRANSLATE*/
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane6,constraints);

        constraints = new GridBagConstraints();

        // No items are added here, so the combo box is still empty when the constructor calls
        // rellenarComboMunicipios.
        jTFHAB = new JComboBox();
        jTFHAB.setName("HAB"); /*NOTRANSLATE*/
        jTFHAB.setToolTipText("Municipio en el que tiene el domicilio fiscal"); /*NOTRANSLATE*/
        jTFHAB.getAccessibleContext().setAccessibleName("Municipio en el que tiene el domicilio fiscal");
        jTFHAB.getAccessibleContext().setAccessibleDescription("Municipio en el que tiene el domicilio fiscal");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 2;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTFHAB,constraints);

        constraints = new GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(0,false,true,false,false);
        jTPtextpane7.setName("textpane7"); /*NOTRANSLATE*/
        // The line breaks split the long prompt over four lines in the pane, while the tooltip and
        // accessible texts of jTFIMP repeat it on a single line.
        jTPtextpane7.setText(
                "Si tiene algún hijo nacido o adoptado en 2012 y/o 2013 al que se le haya reconocido en\n"+
                "2014 una discapacidad en grado igual o superior al 33 por 100, indique el importe\n"+
                "de la deducción por nacimiento o adopción de hijos que aplicó usted\n"+
                "por ese hijo en el año del nacimiento o adopción (vea la ayuda)"); /*NOTRANSLATE*/
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        constraints.anchor = GridBagConstraints.WEST;
        // BOTH fill lets this four-line pane take the full height of row 3, which is made taller
        // by the top inset of jTFIMP.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 0;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        constraints.insets.top = 0;
        getContentPane().add(jTPtextpane7,constraints);

        constraints = new GridBagConstraints();

        jTFIMP = new JTextField("");
        jTFIMP.setName("IMP"); /*NOTRANSLATE*/
        // The amount field is given 12 columns, wider than the three used for the order fields.
        jTFIMP.setColumns(12);
        jTFIMP.setToolTipText("Si tiene algún hijo nacido o adoptado en 2012 y/o 2013 al que se le haya reconocido en 2014 una discapacidad en grado igual o superior al 33 por 100, indique el importe de la deducción por nacimiento o adopción de hijos que aplicó usted por ese hijo en el año del nacimiento o adopción (vea la ayuda)"); /*NOTRANSLATE*/
        jTFIMP.getAccessibleContext().setAccessibleName("Si tiene algún hijo nacido o adoptado en 2012 y/o 2013 al que se le haya reconocido en 2014 una discapacidad en grado igual o superior al 33 por 100, indique el importe de la deducción por nacimiento o adopción de hijos que aplicó usted por ese hijo en el año del nacimiento o adopción (vea la ayuda)");
        jTFIMP.getAccessibleContext().setAccessibleDescription("Si tiene algún hijo nacido o adoptado en 2012 y/o 2013 al que se le haya reconocido en 2014 una discapacidad en grado igual o superior al 33 por 100, indique el importe de la deducción por nacimiento o adopción de hijos que aplicó usted por ese hijo en el año del nacimiento o adopción (vea la ayuda)");
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridheight = 1;
        constraints.gridwidth = 1;
        constraints.gridx = 1;
        constraints.gridy = 3;
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        constraints.insets.bottom = 0;
        constraints.insets.left = 0;
        constraints.insets.right = 0;
        // This 50-pixel top inset pushes the amount field down within row 3, so the row is at
        // least the field's height plus 50.
        constraints.insets.top = 50;
        getContentPane().add(jTFIMP,constraints);

    }

/**
 * Constructor del dialogo
 */
public JDlgAutonom12CL() throws NumberFormatException, ExceptionMotor
{
    /* inicialización de atributos */
    mlComponentes = new AEATListaConMotor();

    /* creación de todos los atributos */
    initComponents();
    // Only the title is set here.
    initRestoComponents();

    // Must run after initComponents, because it reads and fills jTFHAB, which is created there.
    rellenarComboMunicipios();
    
    // Runs after the combo has been filled and before the inherited constructor() is called.
    AEATHerramientas.annadirSufijo(
            (JPanel) getContentPane(),
            getsSufijo());

    /* inicialización del dialogo */
    constructor();

        // The fixed size of 783 by 420 is applied after constructor(), so it overrides any size
        // set during that call.
        setSize(783,420);
        // A help topic is stored on the two order fields and the municipality combo; the amount
        // field jTFIMP gets none.
        jTFORDEN.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); /*NOTRANSLATE*/
        jTFORDENM.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); /*NOTRANSLATE*/
        jTFHAB.putClientProperty("HELPTOPIC","todo:incluirHTMLAyuda.htm"); /*NOTRANSLATE*/

    // The comparison ignores case, so a suffix of "cl12" also starts the calculation; any
    // ExceptionMotor raised by the call leaves the constructor as a thrown exception.
    if (getsSufijo().equalsIgnoreCase("CL12")) {
      // The motor function "calculoRenta" is called with three arguments: the name
      // "CalculosAnxBP2", the identifier "castillaLeonCL12" and the flag true.
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2", "castillaLeonCL12", true});	
    }

}

/**
 * Carga los datos en los componentes de la lista.
 */
public final boolean cargar()
{
    int indice=1;
    // The result of loading the component list is what cargar returns; the tieneContenido call
    // that follows does not change it.
    boolean ok = mlComponentes.cargar();
    tieneContenido();
    return ok;
}
/**
 * No establece ningún foco inicial.
 */
public final void setInitialFocus()
{
}
/**
 * Devuelve la raíz de la lista de componentes.
 */
public final String raiz()
{
    // Forwards to the component list, as getError and tieneContenido below also do.
    return mlComponentes.raiz();
}
/**
 * Devuelve si ha habido error al validar el status de la clase
 */
public boolean getError() {return mlComponentes.getError();}
/**
 * Devuelve si se informado en algún componente del contenedor
 */
public boolean tieneContenido() {return mlComponentes.tieneContenido();}
/**
 * Devuelve la devolución del objeto
 * @return siempre null
 */
public String devolucion(){return null;}
/**
 * Sin efecto en este dialogo.
 */
public void setParametro(String param, Object obj){}
/**
 * Sin acción en este dialogo.
 */
public void accionAyuda(){ }
/**
 * Sin acción en este dialogo.
 */
public void accionCalculadora(){}
/**
 * Sin acción en este dialogo.
 */
public void accionCancelar(){}
/**
 * Sin acción en este dialogo.
 */
public void accionConsulta(){}

/**
 * Fills jTFHAB only while it has no items, so calling this again after a successful fill does not
 * add the rows twice.
 */
public void rellenarComboMunicipios() {
    String sClave = "";
    String sDescripcion = "";
    // The item count is read once, before any connection is opened.
    int tamCombo = jTFHAB.getItemCount();
    int tamaoMaximo=0;
    if (tamCombo == 0) {
        if (mAccesoLocal == null) {mAccesoLocal = new AccesoDatLocal();}
        // The local connection is opened only when the combo is empty; if it fails, no items are
        // added and a later call will try again.
        boolean conectado = mAccesoLocal.conectar();
        if (tamCombo == 0 && conectado) {
            // The first item has an empty key and description, so the combo can show no
            // municipality; with N table rows the combo ends up with N plus 1 items.
            ObjetoCombo objeto = new ObjetoCombo(jTFHAB);
            objeto.setsClave("");
            objeto.setsDescripcion("");
            jTFHAB.addItem(objeto);
            try {
                // Each row of table CLAVMUNCLE becomes one item, built from its CLAVE and DESCRIPC
                // columns.
                ResultSet rs = mAccesoLocal.dameTabla("CLAVMUNCLE", "", "DESCRIPC");
                while (rs.next()) {
                    sClave = rs.getString("CLAVE");//$NON-NLS-1$
                    sDescripcion = rs.getString("DESCRIPC");	//$NON-NLS-1$
                    objeto = new ObjetoCombo(jTFHAB);
                    objeto.setsClave(objeto.setsClave(sClave));
                    objeto.setsDescripcion(objeto.setsDescripcion(sDescripcion));
                    jTFHAB.addItem(objeto);
                }
            }catch (Exception e) {
            	// Any failure while reading is logged as fatal and is not rethrown; items added
            	// before the failure stay in the combo.
            	AEATLogger.getLogger().fatal(e);
            }
        }
        // This is set even when the connection failed. It makes the combo take its preferred
        // display width from the short value "XX" rather than from the longest municipality name.
        jTFHAB.setPrototypeDisplayValue("XX");
        // Reapplies the current look and feel to the combo after its items and prototype have
        // changed.
        SwingUtilities.updateComponentTreeUI(jTFHAB);
        // The connection is closed only when it was opened by this call.
        if (conectado) {mAccesoLocal.desconectar();}
    }
}

}
