/*
 * Swing dialog with two labelled numeric fields, kilometres and units, whose values live in the
 * engine reached through Aplicacion.getMotor(). Construction builds the components, appends the
 * suffix from getsSufijo() to the field names, registers the content pane with the engine document
 * controller and listeners, and then builds the component list. That list then answers every load,
 * error, root and content query. calculosVMOD08 reads the kilometre entry and the unit identifier
 * from the engine and writes the derived units back. The dialog's size and centring are recomputed
 * each time setVisible is called.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialogo que presenta VMOD08 (kilometros recorridos y unidades).
 */

public final class JDlgVMOD08 extends JDialogo implements
    AEATcontenedores,
    Lanzable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Esta variable tiene el titulo que presentara el dialogo cuando se hace
     * visible.
     */
    private String sTitulo;

    /**
     * identificador del modelo; con valor 3 se traducen los textos del dialogo
     */
    private double idmod;

    /**
     * objeto que encapsula toda la lista de componentes
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane1;

    private JTextField jTFKM;

    private JTextField jTFUNI;

    /**
     * Constructor del dialogo.
     * @param sTitulo Titulo para el dialogo
     * @param idmod identificador del modelo.
     * @exception ExceptionMotor Excepcion lanzada desde el motor hacia arriba.
     */
    public JDlgVMOD08(String sTitulo, double idmod) throws ExceptionMotor {
        this.sTitulo = sTitulo;
        // idmod is kept so that traducirEspecial can later decide whether to replace the fixed
        // Spanish texts.
        this.idmod = idmod;
        // crear panel
        initComponents();
        // Must follow initComponents, because it renames jTFKM and jTFUNI, which are null until
        // initComponents creates them.
        initRestoComponentes();
        constructor();
        // ayuda
        jTFKM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFUNI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        
        //registrar el componente que maneja el documento
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        // annadir listeners pertinentes
        AEATmotorListener.annadirListeners(getContentPane());
        //Construir arbol de carga de valores desde el contenedor raiz
        mlComponentes.contenedor(getContentPane());
        // Placement runs last so pack() measures the finished layout; setVisible repeats it before
        // each show.
        situar();
        setInitialFocus();
    }

    /*ATENCION
     * El siguiente constructor no asigna titulo ni idmod; para ello debe
     * invocarse el constructor publico con sTitulo e idmod
     */
    public JDlgVMOD08() throws ExceptionMotor {
        //crear panel
        initComponents();
        // With this constructor sTitulo stays null and idmod stays 0.0, so setVisible sets a null
        // title and traducirEspecial changes nothing.
        initRestoComponentes();
        constructor();
        // ayuda
        jTFKM.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        jTFUNI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
        
        //registrar el componente que maneja el documento
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        // annadir listeners pertinentes
        AEATmotorListener.annadirListeners(getContentPane());
        //Construir arbol de carga de valores desde el contenedor raiz
        mlComponentes.contenedor(getContentPane());
        
        situar();
        setInitialFocus();
    }

    public void traducirEspecial() {
        try	{
            // Exact comparison with 3.0; any other model identifier keeps the Spanish texts set in
            // initComponents.
            if (idmod==3.0d) {
                // Traducir los textos y campos
                jTPtextpane0.setText(Aplicacion.getmResource().getString("JDlgVMOD08.T0")); //$NON-NLS-1$
                jTFKM.setToolTipText(Aplicacion.getmResource().getString("JDlgVMOD08.T0")); //$NON-NLS-1$
                jTFKM.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMOD08.T0")); //$NON-NLS-1$
                jTFKM.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMOD08.T0")); //$NON-NLS-1$
                jTPtextpane1.setText(Aplicacion.getmResource().getString("JDlgVMOD08.T1")); //$NON-NLS-1$
                jTFUNI.setToolTipText(Aplicacion.getmResource().getString("JDlgVMOD08.T1")); //$NON-NLS-1$
                jTFUNI.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgVMOD08.T1")); //$NON-NLS-1$
                jTFUNI.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgVMOD08.T1")); //$NON-NLS-1$
            }
        } catch (Exception e)	{}
        return;
    }

    private void initRestoComponentes() {
        // The suffixed names overwrite the plain "KM" and "UNI" set in initComponents, before the
        // content pane is registered with the engine, so the registered fields carry names such as
        // "KM" plus the suffix.
        jTFKM.setName("KM" + getsSufijo()); //$NON-NLS-1$
        jTFUNI.setName("UNI" + getsSufijo()); //$NON-NLS-1$
    }

    private void situar() {
        // pack() sizes the dialog to its preferred layout first; the 50 pixels added in each
        // direction are measured from that size.
        pack();

        int ancho = this.getWidth() + 50;
        int alto = this.getHeight() + 50;

        this.setSize(ancho, alto);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Centres the enlarged dialog: a packed size of 300x120 becomes 350x170, and on a
        // 1920x1080 screen it lands at (785, 455). A dialog larger than the screen gets negative
        // coordinates from this integer division.
        this.setLocation((screenSize.width - ancho) / 2,
            (screenSize.height - alto) / 2);
    }

    public void setVisible(boolean visible) {
        // titulo dependiente del idioma
        setTitle(sTitulo);
        // reajustar el tamano y centrar el dialogo
        situar();
        super.setVisible(visible);
    }

    
    /*JAVA
     Este metodo construye los componentes Swing del dialogo
     */
    public final void initComponents() {
        GridBagConstraints constraintsTextpane0;
        GridBagConstraints constraintsTextpane1;
        GridBagConstraints constraintsKM;
        GridBagConstraints constraintsUNI;

        // The layout is a 2x2 grid: labels in column 0, entry fields in column 1, kilometres in
        // row 0 and units in row 1.
        setName("@JDlgVMOD08");
        ((JPanel) getContentPane()).putClientProperty("tamx","2");
        ((JPanel) getContentPane()).putClientProperty("tamy","3");
        ((JPanel) getContentPane()).putClientProperty("gestorlistener","false");
        ((JPanel) getContentPane()).putClientProperty("listalistener","true");
        ((JPanel) getContentPane()).putClientProperty("titulopagina","false");
        ((JPanel) getContentPane()).putClientProperty("indLabel", "0"); //$NON-NLS-1$ //$NON-NLS-2$
        ((JPanel) getContentPane()).putClientProperty("indText", "3"); //$NON-NLS-1$ //$NON-NLS-2$

         getContentPane().setLayout(new GridBagLayout());


        constraintsTextpane0 = new GridBagConstraints();

        jTPtextpane0= new JTextPaneRaya();
        jTPtextpane0.setFormato(0,false,true);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Kilómetros recorridos");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        // The label panes cannot take focus, so keyboard focus moves only between the two entry
        // fields.
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        

        constraintsTextpane0.anchor = GridBagConstraints.WEST;
        constraintsTextpane0.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane0.gridheight = 1;
        constraintsTextpane0.gridwidth = 1;
        constraintsTextpane0.gridx = 0;
        constraintsTextpane0.gridy = 0;
        constraintsTextpane0.ipadx = 0;
        constraintsTextpane0.ipady = 0;
        constraintsTextpane0.weightx = 0.0;
        constraintsTextpane0.weighty = 0.0;

        // The bottom inset of 5 separates row 0 from row 1; the left inset of 20 indents each cell
        // from the one before it.
        constraintsTextpane0.insets.bottom = 5;
        constraintsTextpane0.insets.left = 20;
        constraintsTextpane0.insets.right = 0;
        constraintsTextpane0.insets.top = 0;

        getContentPane().add(jTPtextpane0, constraintsTextpane0);


        constraintsTextpane1 = new GridBagConstraints();

        jTPtextpane1= new JTextPaneRaya();
        jTPtextpane1.setFormato(0,false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Unidades (Km/1000)");
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        

        constraintsTextpane1.anchor = GridBagConstraints.WEST;
        constraintsTextpane1.fill = GridBagConstraints.HORIZONTAL;
        constraintsTextpane1.gridheight = 1;
        constraintsTextpane1.gridwidth = 1;
        constraintsTextpane1.gridx = 0;
        constraintsTextpane1.gridy = 1;
        constraintsTextpane1.ipadx = 0;
        constraintsTextpane1.ipady = 0;
        constraintsTextpane1.weightx = 0.0;
        constraintsTextpane1.weighty = 0.0;

        constraintsTextpane1.insets.bottom = 0;
        constraintsTextpane1.insets.left = 20;
        constraintsTextpane1.insets.right = 0;
        constraintsTextpane1.insets.top = 0;

        getContentPane().add(jTPtextpane1, constraintsTextpane1);

        constraintsKM= new GridBagConstraints();

        // Starts empty and is named "KM" here only until initRestoComponentes adds the suffix.
        jTFKM = new JTextField("");
        jTFKM.setName("KM");
        // Eight columns sets the field's preferred width; with fill NONE and weightx 0 the field
        // keeps that width.
        jTFKM.setColumns(8);
        jTFKM.setToolTipText("Kilómetros recorridos");
        jTFKM.getAccessibleContext().setAccessibleName("Kilómetros recorridos");
        jTFKM.getAccessibleContext().setAccessibleDescription("Kilómetros recorridos");

        constraintsKM.anchor = GridBagConstraints.WEST;
        constraintsKM.fill = GridBagConstraints.NONE;
        constraintsKM.gridheight = 1;
        constraintsKM.gridwidth = 1;
        constraintsKM.gridx = 1;
        constraintsKM.gridy = 0;
        constraintsKM.ipadx = 0;
        constraintsKM.ipady = 0;
        constraintsKM.weightx = 0.0;
        constraintsKM.weighty = 0.0;

        constraintsKM.insets.bottom = 5;
        constraintsKM.insets.left = 20;
        constraintsKM.insets.right = 0;
        constraintsKM.insets.top = 0;

        getContentPane().add(jTFKM, constraintsKM);

        constraintsUNI= new GridBagConstraints();

        jTFUNI = new JTextField("");
        jTFUNI.setName("UNI");
        jTFUNI.setColumns(8);
        jTFUNI.setToolTipText("Unidades (Km/1000)");
        jTFUNI.getAccessibleContext().setAccessibleName("Unidades (Km/1000)");
        jTFUNI.getAccessibleContext().setAccessibleDescription("Unidades (Km/1000)");

        constraintsUNI.anchor = GridBagConstraints.WEST;
        constraintsUNI.fill = GridBagConstraints.NONE;
        constraintsUNI.gridheight = 1;
        constraintsUNI.gridwidth = 1;
        constraintsUNI.gridx = 1;
        constraintsUNI.gridy = 1;
        constraintsUNI.ipadx = 0;
        constraintsUNI.ipady = 0;
        constraintsUNI.weightx = 0.0;
        constraintsUNI.weighty = 0.0;

        constraintsUNI.insets.bottom = 5;
        constraintsUNI.insets.left = 20;
        constraintsUNI.insets.right = 0;
        constraintsUNI.insets.top = 0;

        getContentPane().add(jTFUNI, constraintsUNI);
    }

    /**
     * @see es.selbezo.pare.componentes.Lanzable#cargar()
     */
    public final boolean cargar() {
        // The component list returns the load result; tieneContenido is called for its effect on
        // the list and its return value is discarded.
        boolean cargado = mlComponentes.cargar();
        tieneContenido();
        return cargado;
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    public final void setInitialFocus() {
        // Requested at the end of construction, before the dialog is visible.
        jTFKM.requestFocus();
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#raiz()
     */
    public final String raiz() {
        return mlComponentes.raiz();
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#getError()
     */
    public boolean getError() {
        return mlComponentes.getError();
    }

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido() {
        return mlComponentes.tieneContenido();
    }


    public String dameUnidades() throws ExceptionMotor{
    	// Reads the engine entry V3UNI directly, not the suffixed UNI entry that calculosVMOD08
    	// writes.
    	return Aplicacion.getMotor().obtenerPartidaString("V3UNI");
    }//fin dameUnidades
    
    public void accionCalculadora() {
        return;
    }

    public void accionCancelar() throws ExceptionMotor {
        // Cancelling restores the initial values through the inherited restaurarValoresIniciales.
        restaurarValoresIniciales();
        return;
    }

    public void accionConsulta() {
        return;
    }

    public String devolucion() {
        // This dialog returns no value to its caller.
        return null;
    }

    public void setParametro(String nombre, Object valor) {
        return;
    }

    public String calculosVMOD08(String nombrecomp) throws NumberFormatException, ExceptionMotor {
        /*
         * Calcula las unidades a partir de los kilometros:
         * E4ID = 3  (100 km/unidad), E4ID = 12 (1000 km/unidad).
         * El resultado se trunca a 2 decimales y se guarda en UNI&sufijo.
         */   
    	 double unidades=0,KM=0;
    	 // A null or empty kilometre entry leaves KM at 0; a non-numeric value throws
    	 // NumberFormatException out of the method.
    	 if(Aplicacion.getMotor().obtenerPartidaString("KM"+getsSufijo())!=null&&!"".equals(Aplicacion.getMotor().obtenerPartidaString("KM"+getsSufijo())))
    		 KM = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("KM"+getsSufijo()));
    	 String sufijo= getsSufijo().substring(getsSufijo().length());
    	 int idUnidad=0;
    	 // As with KM, a missing or empty identifier leaves idUnidad at 0, and non-numeric text
    	 // throws NumberFormatException.
    	 if(Aplicacion.getMotor().obtenerPartidaString("E4ID"+sufijo)!=null&&!"".equals(Aplicacion.getMotor().obtenerPartidaString("E4ID"+sufijo)))
    		 idUnidad = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("E4ID"+sufijo));
    	 // Only identifiers 3 and 12 produce a value; any other identifier leaves unidades at 0,
    	 // so 0 is written to UNI.
    	 if(idUnidad == 3)
    		 unidades = KM/100;
    	 if(idUnidad == 12)
    		 unidades = KM/1000;
    	 // Example: KM = 12345 with identifier 12 gives 12.345, which truncation to two decimals
    	 // turns into 12.34; with identifier 3 the result is 123.45.
    	 unidades = (new FuncionesRentaComun()).trunca(unidades, 2);
    	 // The double is stored through string concatenation, so the engine receives Java's
    	 // default text for it, such as "12.34" or "0.0".
    	 Aplicacion.getMotor().establecerPartida("UNI"+getsSufijo(), unidades+"");
        // Every call that returns normally returns "true"; failures reach the caller only as
        // exceptions.
        return "true";
    }
}
