/*
 * Builds and runs a modal Swing dialog where the user gathers the fiscal data file of each member
 * of a family unit before the data is incorporated. Members are keyed as in the controller's maps:
 * the main declarant at 10, the spouse at 20 (only when the family map holds it), and each child
 * with income at 20+(n*10), so 30, 40 and so on. The constructor resets the engine file fields,
 * builds one titled panel per member, wires the buttons, and gives the content pane to a component
 * list bound to the engine. A locally chosen file goes to ControladorDF, and habilitaComponentes
 * then rereads the controller's existence, correctness and error maps to set each member's icon,
 * notice and buttons, ending with cargar. Every exit goes through NavegadorDF: closing or
 * cancelling, an internet download for a key, or incorporating everything once puedoSalir accepts
 * the files.
 */
package es.selbezo.pare.re13.df;


import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JButtonPartida;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Clase correspondiente a JDlgDFTrataUF
 * @see JDialogo
 * @see AEATcontenedores
 */
public final class JDlgDFTrataUF extends JDialogo implements AEATcontenedores{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Controller that supplies the family unit map, the per-key file existence and correctness
	 * data and the per-key error texts. It is also handed every file the user picks locally.
	 */
	private ControladorDF ctrDF;
	/**
	 * Navigator that carries out each exit from the dialog: cancelling, an internet download for a
	 * member key, or incorporating all members.
	 */
	private NavegadorDF nave;
	/**
	 * Created in the constructor and used there only to make the incorporate and cancel buttons
	 * the same size.
	 */
	private FuncionesDF fDF;
	
	/**
	 * Read by initComponents and initRestComponents to decide whether the spouse panel and its
	 * listeners exist, so it must be settled before they run. habilitaComponentes may clear it
	 * later; that only skips spouse updates, because the widgets were already built.
	 */
	private boolean hayConyuge=true;
    /**
     * Number of child panels to build. The no-argument constructor keeps the default of 1; the
     * other constructor sets it from the controller. Zero leaves jPanelH null.
     */
    private int cuantosHijos=1; 
    
    /**
     * Used by initRestComponents to note the current declaration before the listeners are wired
     * and to return to it afterwards.
     */
    private FuncionesRentaComun fr=new FuncionesRentaComun();


	/**
	 * Engine-aware list that takes the content pane in the constructor. cargar, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mLComponentes=new AEATListaConMotor();
    /**
     * True while cargar runs, so a reentrant call returns at once instead of loading a second
     * time.
     */
    private boolean flagAntiRecursivoDeCargar=false;
	
    private javax.swing.JPanel jPanelD; //Paneld
    private javax.swing.JPanel jPanelC; //PanelC
    /**
     * One panel per child. Index i shows engine record i+1 of DFHIJOSRENTAS and family key
     * 20+(i+1)*10; for example, index 0 is key 30 and index 1 is key 40.
     */
    private JPanelDFHijosRentasEnTrataUf jPanelH[];
    private JTextPaneRaya jLabelNifD; //Labeld
    private JTextPaneRaya jLabelNifC; //LabelC
    private javax.swing.JTextField jTFdniD; //DF_NIF_D
    private javax.swing.JTextField jTFdniC; //DF_NIF_C
    private javax.swing.JLabel iconoFicheroD; //iconoFicheroD
    private javax.swing.JLabel iconoFicheroC; //iconoFicheroC 
    private javax.swing.JTextField jTFFicheroD; //DF_FICHERO_D
    private javax.swing.JTextField jTFFicheroC; //DF_FICHERO_C
    private javax.swing.JButton botonInternetD; //BotonInternetD
    private javax.swing.JButton botonInternetC; //BotonInternetC
    private javax.swing.JButton botonLocalD; //BotonLocalD
    private javax.swing.JButton botonLocalC; //BotonLocalC
    private JButtonPartida botonIncorporar; //DF_UF_INCOR
    private javax.swing.JButton botonCancelar;
    private javax.swing.JPanel jPanelAvisosD; //PanelAvisoD
    private javax.swing.JPanel jPanelAvisosC; //PanelAvisoC
    private JTextPaneRaya jTPavisoD; //txAvisoD
    private JTextPaneRaya jTPavisoC; //txAvisoC
  
  
    /**
     * Creates new form JDlgDFTrataUF
     */
    public JDlgDFTrataUF() {
        // Builds the layout with the field defaults only: declarant, spouse and one child panel.
        // It touches no engine state and wires no listeners, and the controller and navigator stay
        // null.
        initComponents ();
    }
    
    /**
     * Chooses which member panels to build from the controller, resets the engine file fields,
     * builds and wires the widgets, and loads engine values into them.
     */
    public JDlgDFTrataUF(ControladorDF ctrDF, NavegadorDF navegador) throws ExceptionMotor{
        super();
        this.ctrDF = ctrDF;
        this.nave = navegador;
        // 20 = clave del cónyuge en la unidad familiar
        if (null!= this.ctrDF && !this.ctrDF.getMapaUnidadFamiliar().containsKey(20))
			hayConyuge=false;
        // Without a controller two child panels are built; otherwise there is one per child with
        // income that the controller reports.
        if(this.ctrDF==null)
            cuantosHijos=2;
        else
            cuantosHijos=this.ctrDF.getNumHRdeclarados();
		// initComponents reads hayConyuge and cuantosHijos, so both are set above this call.
		initComponents ();
		setVisibleCancelar(false);
		setVisibleCalculadora(false);
		// Sets state 254 on the declarant and spouse file fields in the engine. The loop below
		// applies the same state to the file field of every child record.
		Aplicacion.getMotor().establecerEstado("DF_FICHERO_D",254);
        Aplicacion.getMotor().establecerEstado("DF_FICHERO_C",254);
        // DF_FICHERO_HR belongs to the current DFHIJOSRENTAS record, so the cursor is moved to
        // each 1-based record before the state is set. The ctrDF check in the condition makes the
        // loop run zero times without a controller.
        for(int i=0;this.ctrDF!=null && i<this.ctrDF.getNumHRdeclarados();i++){
            Aplicacion.getMotor().move("DFHIJOSRENTAS",i+1);
            Aplicacion.getMotor().establecerEstado("DF_FICHERO_HR",254);      
        }
        // Leaves the engine cursor on the first child record, so the loads that follow start from
        // a known record.
        Aplicacion.getMotor().move("DFHIJOSRENTAS",1L);
        try {
        	// Listeners are attached here, after initComponents, because they go on buttons that
        	// initComponents creates.
        	initRestComponents ();
            setModal(true);
            setTitle("Obtener ficheros de datos fiscales y personales");
            setResizable(false);
            // Both calls take the whole content pane, so they cover the member panels that
            // initComponents has already added.
            AEATmotorListener.annadirListeners(getContentPane());
            mLComponentes.contenedor(this.getContentPane());
			AEATHerramientas.ponColorBkGround(this.getContentPane(),Constantes.getColorBK(),Constantes.getColorBkOscuro()); 
            // This only runs cargar, which fills the components that were registered with
            // mLComponentes just above.
            setInitialFocus();
            fDF = new FuncionesDF();
            this.ctrDF.traducirDialogoDF(this.getClass().getName(),(JPanel)this.getContentPane());
            fDF.igualaTamanoBotones(this,botonIncorporar,botonCancelar);
        } catch (Exception e) {
       		// An exception anywhere in this block skips the steps after it and is only logged at
       		// debug level, so the constructor still returns a dialog.
       		AEATLogger.getLogger().debug(e);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents () {
    // Content pane rows: declarant at 0, spouse at 1 when present, children from row 1 or 2
    // onward, and the two exit buttons at row 90.
    this.setName("@JDlgDFTrataUF"); //@JDlgDFTrataUF
    getContentPane().setLayout(new java.awt.GridBagLayout());
/*
    PANEL DECLARANTE Y SUS CONTENIDOS
*/        	    
    jPanelD = new javax.swing.JPanel();
    jPanelD.setName("Paneld"); //Paneld
    jPanelD.setLayout(new java.awt.GridBagLayout());
    jPanelD.setBackground(Constantes.getColorDlgBk());
    jPanelD.setBorder(new javax.swing.border.TitledBorder("Declarante"));
    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.gridwidth = 4;
    gridBagConstraints1.insets = new java.awt.Insets(10, 25, 5, 25);
    getContentPane().add(jPanelD, gridBagConstraints1);

    // Layout inside each member panel: row 0 holds the NIF label, NIF field, status icon and file
    // name in columns 0 to 3. Rows 1 and 2 hold the internet and local buttons across columns 0–1,
    // with a notice panel in column 3 spanning both rows.
    jLabelNifD = new JTextPaneRaya(); 
    jLabelNifD.setName("Labeld"); //Labeld
    jLabelNifD.setFormato(0, false, true);
    jLabelNifD.setText("N.I.F."); 
    jLabelNifD.setFocusCycleRoot(false);
    jLabelNifD.setFocusable(false);
    jLabelNifD.setRequestFocusEnabled(false);
    jLabelNifD.setVerifyInputWhenFocusTarget(false);
    jLabelNifD.setOpaque(false);
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 0;
    gridBagConstraints2.gridwidth = 1;
    gridBagConstraints2.ipadx = 40;
    gridBagConstraints2.insets = new java.awt.Insets(0, 30, 0, 0);
    jPanelD.add(jLabelNifD, gridBagConstraints2);

    jTFdniD = new javax.swing.JTextField();
    jTFdniD.setName("DF_NIF_D"); //DF_NIF_D
    jTFdniD.setColumns(7);
    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints3.gridx = 1;
    gridBagConstraints3.gridy = 0;
    gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 0);
    jPanelD.add(jTFdniD, gridBagConstraints3);

    iconoFicheroD = new javax.swing.JLabel();
    iconoFicheroD.setName("iconoFicheroD"); //iconoFicheroD
    iconoFicheroD.setFocusCycleRoot(false);
    iconoFicheroD.setFocusable(false);
    iconoFicheroD.setRequestFocusEnabled(false);
    iconoFicheroD.setOpaque(false);
    iconoFicheroD.setVerifyInputWhenFocusTarget(false);
    // Starts with the question mark icon. habilitaComponentes later swaps it for the apply or
    // cancel icon depending on the file state.
    iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"interrogante.png"))); 
    iconoFicheroD.setVisible(true);
    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridx = 2;
    gridBagConstraints7.gridy = 0;
    gridBagConstraints7.insets = new java.awt.Insets(0, 30, 0, 0);
    jPanelD.add(iconoFicheroD, gridBagConstraints7);

    // Read-only and not focusable, so the file name can only change through the program. It has
    // the same name as the engine field DF_FICHERO_D, which the constructor sets to state 254.
    jTFFicheroD = new javax.swing.JTextField();
    jTFFicheroD.setFocusCycleRoot(false);
    jTFFicheroD.setEditable(false);
    jTFFicheroD.setFocusable(false);
    jTFFicheroD.setRequestFocusEnabled(false);
    jTFFicheroD.setOpaque(true);
    jTFFicheroD.setVerifyInputWhenFocusTarget(false);
    jTFFicheroD.setBorder(javax.swing.BorderFactory.createEtchedBorder());
    jTFFicheroD.setName("DF_FICHERO_D"); //DF_FICHERO_D
    jTFFicheroD.setColumns(30);
    jTFFicheroD.setPreferredSize(new java.awt.Dimension(250,25));
    jTFFicheroD.setMinimumSize(new java.awt.Dimension(250,25));
    jTFFicheroD.setAlignmentX(0.5f);
    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridx = 3;
    gridBagConstraints6.gridy = 0;
    gridBagConstraints6.gridwidth = 1;
    gridBagConstraints6.ipadx = 50;
    gridBagConstraints6.insets = new java.awt.Insets(0, 0, 0, 0);
    jPanelD.add(jTFFicheroD, gridBagConstraints6);

    botonInternetD = new javax.swing.JButton();
    botonInternetD.setName("BotonInternetD"); //BotonInternetD
    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.insets = new java.awt.Insets(10, 0, 5, 0);
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.gridwidth = 2;
    gridBagConstraints8.gridy = 1;
    gridBagConstraints8.gridx = 0;
    botonInternetD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_web.png"))); 
    // Each button's text comes from the resource bundle and is reused as its tooltip and as its
    // accessible name and description.
    botonInternetD.setText(Aplicacion.getmResource().getString("df.trata.boton.internet")); 
    botonInternetD.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
    botonInternetD.getAccessibleContext().setAccessibleName(botonInternetD.getText());
    botonInternetD.getAccessibleContext().setAccessibleDescription(botonInternetD.getText());
    jPanelD.add(botonInternetD, gridBagConstraints8);

    botonLocalD = new javax.swing.JButton();
    botonLocalD.setName("BotonLocalD"); //BotonLocalD
    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    gridBagConstraints9.insets = new java.awt.Insets(0, 0, 5, 0);
    gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints9.gridwidth = 2;
    gridBagConstraints9.gridy = 2;
    gridBagConstraints9.gridx = 0;
    botonLocalD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"folder_find.png"))); 
    botonLocalD.setText(Aplicacion.getmResource().getString("df.trata.boton.local")); 
    botonLocalD.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.local"));
    botonLocalD.getAccessibleContext().setAccessibleName(botonLocalD.getText());
    botonLocalD.getAccessibleContext().setAccessibleDescription(botonLocalD.getText());
    jPanelD.add(botonLocalD, gridBagConstraints9);
    
    jPanelAvisosD = new javax.swing.JPanel();
    jPanelAvisosD.setName("PanelAvisoD"); //PanelAvisoD
    jPanelAvisosD.setLayout(new java.awt.GridBagLayout());
    jPanelAvisosD.setBackground(Constantes.getColorDlgBk());
    jPanelAvisosD.setBorder(new javax.swing.border.TitledBorder(""));
    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints(); 
    gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.BOTH;

    gridBagConstraints4.gridx = 3;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.gridwidth = 1;
    gridBagConstraints4.gridheight = 2;
    gridBagConstraints4.weightx = 0.5;
    gridBagConstraints4.insets = new java.awt.Insets(10, 0, 5, 0);
    jPanelD.add(jPanelAvisosD, gridBagConstraints4);
    
    jTPavisoD = new JTextPaneRaya(); 
    jTPavisoD.setName("txAvisoD"); //txAvisoD
    // Initial notice. habilitaComponentes replaces it with text for the current state, which may
    // include the controller's error message.
    jTPavisoD.setText("No se ha obtenido el fichero del declarante principal"); 
    jTPavisoD.setFormato(3, false, false);
    jTPavisoD.setFocusCycleRoot(false);
    jTPavisoD.setFocusable(false);
    jTPavisoD.setRequestFocusEnabled(false);
    jTPavisoD.setOpaque(false);
    jTPavisoD.setVerifyInputWhenFocusTarget(false);
    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints5.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    gridBagConstraints5.gridx = 1;
    gridBagConstraints5.gridy = 0;
    gridBagConstraints5.weightx = 0.5;
    gridBagConstraints5.insets = new java.awt.Insets(0, 0, 0, 0);
    jPanelAvisosD.add(jTPavisoD, gridBagConstraints5);

   /*
    PANEL CONYUGE Y SUS CONTENIDOS: "Conyuge"  
    */        	    
    if(hayConyuge){
        jPanelC = new javax.swing.JPanel();
        jPanelC.setName("PanelC"); //PanelC
        jPanelC.setLayout(new java.awt.GridBagLayout());
        jPanelC.setBackground(Constantes.getColorDlgBk());
        jPanelC.setBorder(new javax.swing.border.TitledBorder("Cónyuge"));
        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 1;
        gridBagConstraints10.gridwidth = 4;
        gridBagConstraints10.insets = new java.awt.Insets(5, 25, 5, 25);
        // Row 1 of the content pane. The children start one row lower to make room for it.
        getContentPane().add(jPanelC, gridBagConstraints10);

        jLabelNifC = new JTextPaneRaya(); 
        jLabelNifC.setName("LabelC"); //LabelC
        jLabelNifC.setFormato(0, false, true);
        jLabelNifC.setText("N.I.F."); 
        jLabelNifC.setFocusCycleRoot(false);
        jLabelNifC.setFocusable(false);
        jLabelNifC.setRequestFocusEnabled(false);
        jLabelNifC.setVerifyInputWhenFocusTarget(false);
        jLabelNifC.setOpaque(false);
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 0;
        gridBagConstraints11.gridwidth = 1;
        gridBagConstraints11.ipadx = 40;
        gridBagConstraints11.insets = new java.awt.Insets(0, 30, 0, 0);
        jPanelC.add(jLabelNifC, gridBagConstraints11);

        jTFdniC = new javax.swing.JTextField();
        jTFdniC.setName("DF_NIF_C");
        jTFdniC.setColumns(7);
        java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 0;
        gridBagConstraints12.insets = new java.awt.Insets(0, 0, 0, 0);
        jPanelC.add(jTFdniC, gridBagConstraints12);

        iconoFicheroC = new javax.swing.JLabel();
        iconoFicheroC.setName("iconoFicheroC"); //iconoFicheroC
        iconoFicheroC.setFocusCycleRoot(false);
        iconoFicheroC.setFocusable(false);
        iconoFicheroC.setRequestFocusEnabled(false);
        iconoFicheroC.setOpaque(false);
        iconoFicheroC.setVerifyInputWhenFocusTarget(false);
        iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"interrogante.png"))); 
        iconoFicheroC.setVisible(true);
        java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.gridx = 2;
        gridBagConstraints17.gridy = 0;
        gridBagConstraints17.insets = new java.awt.Insets(0, 30, 0, 0);
        jPanelC.add(iconoFicheroC, gridBagConstraints17);

        jTFFicheroC = new javax.swing.JTextField();
        jTFFicheroC.setFocusCycleRoot(false);
        jTFFicheroC.setEditable(false);
        jTFFicheroC.setFocusable(false);
        jTFFicheroC.setRequestFocusEnabled(false);
        jTFFicheroC.setOpaque(true);
        jTFFicheroC.setVerifyInputWhenFocusTarget(false);
        jTFFicheroC.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jTFFicheroC.setName("DF_FICHERO_C");
        jTFFicheroC.setColumns(30);
        jTFFicheroC.setPreferredSize(new java.awt.Dimension(250,25));
        jTFFicheroC.setMinimumSize(new java.awt.Dimension(250,25));
        jTFFicheroC.setAlignmentX(0.5f);
        java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        gridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.gridx = 3;
        gridBagConstraints16.gridy = 0;
        gridBagConstraints16.gridwidth = 1;
        gridBagConstraints16.ipadx = 50;
        gridBagConstraints16.insets = new java.awt.Insets(0, 0, 0, 0);
        jPanelC.add(jTFFicheroC, gridBagConstraints16);

        botonInternetC = new javax.swing.JButton();
        botonInternetC.setName("BotonInternetC"); //BotonInternetC
        java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.insets = new java.awt.Insets(10, 0, 5, 0);
        gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.gridwidth = 2;
        gridBagConstraints18.gridy = 1;
        gridBagConstraints18.gridx = 0;
        botonInternetC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_web.png"))); 
        botonInternetC.setText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
        botonInternetC.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
        botonInternetC.getAccessibleContext().setAccessibleName(botonInternetC.getText());
        botonInternetC.getAccessibleContext().setAccessibleDescription(botonInternetC.getText());
        jPanelC.add(botonInternetC, gridBagConstraints18);

        botonLocalC = new javax.swing.JButton();
        botonLocalC.setName("BotonLocalC"); //BotonLocalC
        java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
        gridBagConstraints19.insets = new java.awt.Insets(0, 0, 5, 0);
        gridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.gridwidth = 2;
        gridBagConstraints19.gridy = 2;
        gridBagConstraints19.gridx = 0;
        botonLocalC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"folder_find.png"))); 
        botonLocalC.setText(Aplicacion.getmResource().getString("df.trata.boton.local")); 
        botonLocalC.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.local"));
        botonLocalC.getAccessibleContext().setAccessibleName(botonLocalC.getText());
        botonLocalC.getAccessibleContext().setAccessibleDescription(botonLocalC.getText());
        jPanelC.add(botonLocalC, gridBagConstraints19);
        
        jPanelAvisosC = new javax.swing.JPanel();
        jPanelAvisosC.setName("PanelAvisoC"); //PanelAvisoC
        jPanelAvisosC.setLayout(new java.awt.GridBagLayout());
        jPanelAvisosC.setBackground(Constantes.getColorDlgBk());
        jPanelAvisosC.setBorder(new javax.swing.border.TitledBorder(""));
        java.awt.GridBagConstraints gridBagConstraints40 = new java.awt.GridBagConstraints(); 
        gridBagConstraints40.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints40.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints40.gridx = 3;
        gridBagConstraints40.gridy = 1;
        gridBagConstraints40.gridwidth = 1;
        gridBagConstraints40.gridheight = 2;
        gridBagConstraints40.weightx = 0.5;
        gridBagConstraints40.insets = new java.awt.Insets(10, 0, 5, 0);
        jPanelC.add(jPanelAvisosC, gridBagConstraints40);
        
        jTPavisoC = new JTextPaneRaya(); 
        jTPavisoC.setName("txAvisoC"); //txAvisoC
        jTPavisoC.setText("No se ha obtenido el fichero del cónyuge"); 
        jTPavisoC.setFormato(3, false, false);
        jTPavisoC.setFocusCycleRoot(false);
        jTPavisoC.setFocusable(false);
        jTPavisoC.setRequestFocusEnabled(false);
        jTPavisoC.setOpaque(false);
        jTPavisoC.setVerifyInputWhenFocusTarget(false);
        java.awt.GridBagConstraints gridBagConstraints41 = new java.awt.GridBagConstraints();
        gridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints41.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints41.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints41.gridx = 1;
        gridBagConstraints41.gridy = 0;
        gridBagConstraints41.weightx = 0.5;
        gridBagConstraints41.insets = new java.awt.Insets(0, 0, 0, 0);
        jPanelAvisosC.add(jTPavisoC, gridBagConstraints41);
 
        
    }
    
    /*
BOTONES NAVEGACION.
 */
 	 
    botonIncorporar = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES+"importar.png",Aplicacion.DIRECTORIO_IMAGES+"importar.png");         
    botonIncorporar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"ultimo.png")));
    botonIncorporar.setName("DF_UF_INCOR"); 
    botonIncorporar.setText(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
    botonIncorporar.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
    botonIncorporar.getAccessibleContext().setAccessibleName(botonIncorporar.getText());
    botonIncorporar.getAccessibleContext().setAccessibleDescription(botonIncorporar.getText());
    java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
    gridBagConstraints13.gridx = 0;
    // GridBagLayout gives empty rows no height, so row 90 puts the buttons after every member row
    // without leaving a gap.
    gridBagConstraints13.gridy = 90;
    gridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints13.gridwidth = 2;
    gridBagConstraints13.insets = new java.awt.Insets(30, 30, 30,5);
    getContentPane().add(botonIncorporar, gridBagConstraints13);
    
    botonCancelar = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES+"cancel.png",Aplicacion.DIRECTORIO_IMAGES+"cancel.png"); 
    botonCancelar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"cancel.png"))); 
    botonCancelar.setText(Aplicacion.getmResource().getString("df.trata.boton.cancelar")); 
    botonCancelar.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
    botonCancelar.getAccessibleContext().setAccessibleName(botonCancelar.getText());
    botonCancelar.getAccessibleContext().setAccessibleDescription(botonCancelar.getText());
    java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
    gridBagConstraints24.gridx = 2;
    gridBagConstraints24.gridy = 90;    
    gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints24.gridwidth = 2;
    gridBagConstraints24.insets = new java.awt.Insets(30, 5,30, 30);
    getContentPane().add(botonCancelar, gridBagConstraints24);
    /*
    PANEL/ES HIJO(S) Y SUS CONTENIDOS: "Hijos"  
        */        	    
            
        if (cuantosHijos>0){
            // Children start at row 2 with a spouse and at row 1 without. Child i goes to row
            // posicionHijo+i; for example, with a spouse and two children they use rows 2 and 3.
            jPanelH = new JPanelDFHijosRentasEnTrataUf[cuantosHijos];
            int posicionHijo=1;
            if (hayConyuge==true) posicionHijo=2;
            for(int i=0;i<cuantosHijos;i++){
                // Each panel gets the shared controller and navigator, this dialog, its 1-based
                // order and the total number of children.
                jPanelH[i]=new 	JPanelDFHijosRentasEnTrataUf(this.ctrDF,this.nave,this,i+1,cuantosHijos);
				java.awt.GridBagConstraints gridBagConstraintsx = new java.awt.GridBagConstraints();
				gridBagConstraintsx.anchor = java.awt.GridBagConstraints.WEST;
				gridBagConstraintsx.fill = java.awt.GridBagConstraints.HORIZONTAL;
				gridBagConstraintsx.gridx = 0;
				gridBagConstraintsx.gridy = posicionHijo+i;
				gridBagConstraintsx.gridwidth = 4;
				gridBagConstraintsx.insets = new java.awt.Insets(5, 25, 5, 25);
				getContentPane().add(jPanelH[i], gridBagConstraintsx);				
            }
        }
        
        
    }
    
	   
   	private void initRestComponents() throws Exception{
   		// If cualDeclaracion throws, the error is logged and dectemp stays null, which is the
   		// value the finally block then passes to irDeclaracion.
   		Declarantes dectemp = null;
   		try {
   			dectemp = fr.cualDeclaracion();
        } catch (Exception e) {
        	AEATLogger.getLogger().fatal("", e);
        }	   	   	
   		try {
   			// Closing the window takes the same navigator path as the cancel button.
   			this.addWindowListener(new java.awt.event.WindowAdapter() {
   	   			public void windowClosing(java.awt.event.WindowEvent evt) {
   	   				try{
   		            	nave.salidaTrataUfCancelando();
   	   				}catch(Exception e){
   	   					e.printStackTrace();
   	   				}
   	   			}  
   	   		});   	   	   		
   	   		//Listeners navegacion
   	   		botonIncorporar.addActionListener(new java.awt.event.ActionListener() {
   	  			public void actionPerformed(java.awt.event.ActionEvent evt) {
   	   				try{
   	   					// Goes through puedoSalir, so incorporation only happens once the
   	   					// declarant file is present and correct and any warning has been answered.
   	   					jButtonIncorporarTodo();
   	   				}catch(Exception e){
   	  					e.printStackTrace();
   	   				}
   	   			}
   	   		});
	   	   	   		
   	   		botonCancelar.addActionListener(new java.awt.event.ActionListener() {
   	  			public void actionPerformed(java.awt.event.ActionEvent evt) {
   	   				try{
   	  					nave.salidaTrataUfCancelando();
  	   				}catch(Exception e){
  	  					e.printStackTrace();
  	   				}
   	   			}
   	  		});   	   	   		
   	   		
   	 		//Listeners obtener ficheros (10 = declarante, 20 = cónyuge)
   	 	   		botonInternetD.addActionListener(new java.awt.event.ActionListener() {
   	 	   			public void actionPerformed(java.awt.event.ActionEvent evt) {
   	 	   				try{
   	 	   					nave.salidaTrataUfBotonInternet(10);
   	 	   				}catch(Exception e){
   	 	   					e.printStackTrace();
   	 	   				}
   	 	   			}  
   	 	   		});      
   	 		
   	 		botonLocalD.addActionListener(new java.awt.event.ActionListener() {
   	 			public void actionPerformed(java.awt.event.ActionEvent evt) {
   	 	   			try{
   	 	   				botonLocalD();
   	 	   			}catch(Exception e){
   	 	   				e.printStackTrace();
   	 	   			}
   	 	   		}
   	 	   	});
   	 		
   	 		
		   	// The spouse buttons exist only with a spouse, so their listeners are guarded by the
		   	// same flag as in initComponents.
		   	if(hayConyuge){
		   		botonInternetC.addActionListener(new java.awt.event.ActionListener() {
		   	   			public void actionPerformed(java.awt.event.ActionEvent evt) {
		   	   				try{
		   	   					nave.salidaTrataUfBotonInternet(20);
		   	   				}catch(Exception e){
		   	   					e.printStackTrace();
		   	   				}
		   	   			}  
		   	   	});    
		   		
		   		botonLocalC.addActionListener(new java.awt.event.ActionListener() {
   	 	   			public void actionPerformed(java.awt.event.ActionEvent evt) {
   	 	   				try{
   	 	   					botonLocalC();
   	 	   				}catch(Exception e){
   	 	   					e.printStackTrace();
   	 	   				}
   	 	   			}
   	 	   		});
		   		
   	 		}  
   		} catch (Exception e) {
			// The failure is logged and the method returns, but the finally block still restores
			// the remembered declaration.
			AEATLogger.getLogger().fatal(e);
			return;
		}finally{
			fr.irDeclaracion(dectemp);
        }  	  
   	}

    
    /**
     * Lets the user pick a .dfp file for the declarant, starting in the folder saved under rutaDF.
     * If the pick is cancelled or the file does not exist, nothing changes.
     */
    private void botonLocalD() throws Exception{
        String msg = Aplicacion.getmResource().getString("df.filechooser.titulo1");
        String ext[] = {"dfp"};
    	File fichero=AEATHerramientas.seleccionarFicheroParaLeer(this,msg,new String[] {"Ficheros de datos fiscales y personales"},ext,AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("rutaDF")));
    	if (fichero != null && fichero.exists()){
    		setCursor(new Cursor(Cursor.WAIT_CURSOR));  
            ctrDF.setFichero(fichero,10);
            // Keeps the path up to and including the last backslash; for example, C:\datos\f.dfp
            // saves C:\datos\. A path with no backslash saves an empty entry, because lastIndexOf
            // returns -1 and the substring ends at 0.
            String ruta=fichero.toString().substring(0,fichero.toString().lastIndexOf('\\')+1);
            Aplicacion.configuracion().escribeEntrada("rutaDF", ruta);          
            // Runs after the controller has the new file, so every member's status reflects it.
            habilitaComponentes();
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	}
    }
    

    //Boton local para conyuge
    private void botonLocalC() throws Exception{
        // Same steps as botonLocalD, but for key 20, with a different chooser title, and filtered
        // on the df extension instead of dfp.
        String msg = Aplicacion.getmResource().getString("df.filechooser.titulo2");
        String ext[] = {"df"};
        File fichero=AEATHerramientas.seleccionarFicheroParaLeer(this,msg,new String[] {"Ficheros de datos fiscales"},ext,AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("rutaDF")));
    	if (fichero != null && fichero.exists()){
    		setCursor(new Cursor(Cursor.WAIT_CURSOR));  
            ctrDF.setFichero(fichero,20);  
            String ruta=fichero.toString().substring(0,fichero.toString().lastIndexOf('\\')+1);
            Aplicacion.configuracion().escribeEntrada("rutaDF", ruta);          
            habilitaComponentes();
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    	}
    }

    
    /*
     * Verifica que todos los ficheros de la unidad familiar han sido obtenidos y que tienen datos correctos. 
     */
private boolean todosFicherosObtenidosYCorrectos() throws ExceptionMotor{
        
        // The declarant needs a file with correct data. The spouse is checked only when hayConyuge
        // is true, and each child only when the family map contains its key, so an absent child
        // never blocks the result.
        if (ctrDF.getMapaExisteciaFicheros().get(10)) {
            if (ctrDF.getTieneDatosCorrectos(10)) {
                if (hayConyuge){
                    if (ctrDF.getMapaExisteciaFicheros().get(20)) {
                        if (!ctrDF.getTieneDatosCorrectos(20)) {
                            return false;
                        }
                    }else return false;
                }
                for(int i=0;i<ctrDF.getNumHRdeclarados();i++){
                    // Child keys go up by 10 from 30: i=0 gives 20+1*10=30, and i=2 gives 50.
                    final int NUM_POSICION=20+(i+1)*10;
                    if (ctrDF.getMapaUnidadFamiliar().containsKey(NUM_POSICION)){
                        
                            if (ctrDF.getMapaExisteciaFicheros().get(NUM_POSICION)) {                            
                                if (!(ctrDF.getTieneDatosCorrectos(NUM_POSICION))) {
                                    return false;
                                }
                            }else return false;
                    }                                               
                }
                return true;
            }
            
        }
        // Reached when the declarant file is missing or its data is not correct.
        return false;
    }
    
    /**
     * Recomputes each member's status from the controller and reloads the components with cargar
     * at the end. botonLocalD and botonLocalC call it after handing a file to the controller.
     */
    public void habilitaComponentes() throws Exception {
        //Compruebo si es Individual Dobrevenida
    	if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"))){
            hayConyuge=false;
            cuantosHijos=0;
        }
    	// In this case incorporation is attempted at once. A failure is only printed, and the
    	// status refresh below still runs.
    	if (ctrDF.hayDeclaracionIndividualDobrevenida()) {
    		try{
               jButtonIncorporarTodo();
            }catch(Exception e){
               e.printStackTrace();
            }					
		}
        // All required files are present and correct: every member gets the apply icon and
        // disabled buttons, and focus moves to the incorporate button.
        if (todosFicherosObtenidosYCorrectos()){
            iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_apply.png")));
            jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")+": Datos preparados para incorporar");
            botonInternetD.setEnabled(false); 
            botonLocalD.setEnabled(false);
            jPanelAvisosD.setVisible(true);
            if(hayConyuge){
                iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_apply.png")));
                jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")+": Datos preparados para incorporar");
                botonInternetC.setEnabled(false); 
                botonLocalC.setEnabled(false);
                jPanelAvisosC.setVisible(true);
            }
            // Bounded by cuantosHijos, so after the INDV case no child panel is updated here.
            for (int i=0;i<this.cuantosHijos;i++) {
                jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_apply.png")));
                jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo"+String.valueOf(i+1))+": Datos preparados para incorporar");
                jPanelH[i].getBotonInternet().setEnabled(false); 
                jPanelH[i].getBotonLocal().setEnabled(false);
                jPanelH[i].getPanelAvisoH().setVisible(true);
                
            }
            botonIncorporar.requestFocus();
        }else{        
            // Otherwise each member gets one of three states: no file (question mark, buttons
            // enabled), a file with errors (cancel icon, buttons enabled), or correct (apply icon,
            // buttons disabled).
            if(!ctrDF.getMapaExisteciaFicheros().get(10)){
                iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"interrogante.png")));
                jPanelAvisosD.setVisible(true);
                jTPavisoD.setVisible(true);
                jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")+": No se ha obtenido el fichero");
                // A non-empty error text for key 10 replaces the default notice; an empty string
                // keeps the default.
                if (!"".equals(ctrDF.getMapaErroresPieza().get(10))) {
                	jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")+": "+ctrDF.getMapaErroresPieza().get(10));
                }
                botonInternetD.setEnabled(true);
                botonLocalD.setEnabled(true);
            }else{
            	if(!ctrDF.getTieneDatosCorrectos(10)){
            		iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_cancel.png")));
            		jPanelAvisosD.setVisible(true);
                    jTPavisoD.setVisible(true);
                    jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")+": Error en el fichero");            	
                    if (!"".equals(ctrDF.getMapaErroresPieza().get(10))) {
                    	jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")+": "+ctrDF.getMapaErroresPieza().get(10));
                    }
                    botonInternetD.setEnabled(true);
                    botonLocalD.setEnabled(true);
            	}
            	else{
            		iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_apply.png")));
                    jPanelAvisosD.setVisible(true);
                    jTPavisoD.setVisible(true);
                    jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante")+": Datos preparados para incorporar");         	
            		botonInternetD.setEnabled(false); 
                    botonLocalD.setEnabled(false);            		
            	}
            } 
            if (hayConyuge) {
                if (!ctrDF.getMapaExisteciaFicheros().get(20)) {
                    iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"interrogante.png")));
                    jPanelAvisosC.setVisible(true);
                    jTPavisoC.setVisible(true);
                    jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")+": No se ha obtenido el fichero");    
                    if (!"".equals(ctrDF.getMapaErroresPieza().get(20))) {
                    	jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")+": "+ctrDF.getMapaErroresPieza().get(20));
                    }
                    botonInternetC.setEnabled(true);
                    botonLocalC.setEnabled(true);
                } else {
                    if (!ctrDF.getTieneDatosCorrectos(20)) {
                        iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_cancel.png")));
                        jPanelAvisosC.setVisible(true);
                        jTPavisoC.setVisible(true);
                        jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")+": Error en el fichero");  
                        if (!"".equals(ctrDF.getMapaErroresPieza().get(20))) {
                        	jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")+": "+ctrDF.getMapaErroresPieza().get(20));
                        }
                        botonInternetC.setEnabled(true);
                        botonLocalC.setEnabled(true);
                    }else{                    
                    	iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_apply.png")));
                        jPanelAvisosC.setVisible(true);
                        jTPavisoC.setVisible(true);
                        jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge")+": Datos preparados para incorporar"); 
                    	botonInternetC.setEnabled(false); 
                        botonLocalC.setEnabled(false);
                    	
                    }                 
                 }
            }
            // This loop is bounded by the controller's child count, not by cuantosHijos. It moves
            // the engine cursor to record i+1 so that the child panel's engine fields refer to
            // that child, and does not move the cursor back afterwards.
            for(int i=0; i<ctrDF.getNumHRdeclarados(); i++){
                final int NUM_POSICION=20+(i+1)*10;
                if (ctrDF.getMapaUnidadFamiliar().containsKey(NUM_POSICION)){  
                    Aplicacion.getMotor().move("DFHIJOSRENTAS",i+1);  
                    // The same three states as for the declarant, applied to the icon, notice and
                    // buttons of the child panel.
                    if (!ctrDF.getMapaExisteciaFicheros().get(NUM_POSICION)) {                    	
                        jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"interrogante.png")));
                        jPanelH[i].getBotonInternet().setEnabled(true); 
                        jPanelH[i].getBotonLocal().setEnabled(true);
                        jPanelH[i].getPanelAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setVisible(true);
                        jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo"+String.valueOf(i+1))+": No se ha obtenido el fichero"); 
                        if (!"".equals(ctrDF.getMapaErroresPieza().get(NUM_POSICION))) {
                        	jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo"+String.valueOf(i+1))+": "+ctrDF.getMapaErroresPieza().get(NUM_POSICION));
                        }
                        jPanelH[i].getBotonInternet().setVisible(true);
                        jPanelH[i].getBotonLocal().setVisible(true);
                         
                    } else if (!(ctrDF.getTieneDatosCorrectos(NUM_POSICION))) {
                             jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_cancel.png")));
                             jPanelH[i].getBotonInternet().setEnabled(true); 
                             jPanelH[i].getBotonLocal().setEnabled(true);
                             jPanelH[i].getPanelAvisoH().setVisible(true);
                             jPanelH[i].getTextoAvisoH().setVisible(true);
                             jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo"+String.valueOf(i+1))+": Error en el fichero");
                             if (!"".equals(ctrDF.getMapaErroresPieza().get(NUM_POSICION))) {
                             	jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo"+String.valueOf(i+1))+": "+ctrDF.getMapaErroresPieza().get(NUM_POSICION));
                             }
                           }else {
                                   jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_apply.png")));
                                   jPanelH[i].getBotonInternet().setEnabled(false); 
                                   jPanelH[i].getBotonLocal().setEnabled(false);
                                   jPanelH[i].getPanelAvisoH().setVisible(true);
                                   jPanelH[i].getTextoAvisoH().setVisible(true);
                                   jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo"+String.valueOf(i+1))+": Datos preparados para incorporar");
                        }
                
                }else{
                    // A child whose key is not in the family map has its panel hidden.
                    jPanelH[i].setVisible(false);
                }                
            }  
        }        
        // Reloads the engine-bound components after the status changes. When it loads any child,
        // cargar also resets child panel visibility through habilitarHijos.
        cargar();

    }
    
    private void jButtonIncorporarTodo() throws Exception{
    	// Only when puedoSalir returns true does the navigator incorporate everything; otherwise
    	// the dialog stays as it is.
    	if (puedoSalir()){
            nave.salidaTrataUfIncorporarTodo();
        }  		
    }
    
    private boolean puedoSalir() throws ExceptionMotor{
        // The declarant must have a file with correct data. If not, message DFERR23 is shown and
        // the dialog stays open.
        if (ctrDF.getMapaExisteciaFicheros().get(10) && ctrDF.getTieneDatosCorrectos(10)) {
            // Checks keys 20 to 90 in steps of 10 (the spouse and up to seven children) and stops
            // at the first member in the family map whose file is missing or not correct.
            for(int i=20;i<100; i+=10){
                if (ctrDF.getMapaUnidadFamiliar().containsKey(i)
                        && (!ctrDF.getMapaExisteciaFicheros().get(i) || !ctrDF.getTieneDatosCorrectos(i))) {
                    //permitiremos continuar, saltarle un aviso advirtiendo de esa circunstancia, y cuando decida entonces sí no salir.
                    if (new JMensajesProperties(23,"DFERR24",5,12,true).muestraMensaje()==4) {
                        return false;
                    }
                    break;
                }
            }
            // Also reached when no member after the declarant is in the family map.
            return true;
        }
        new JMensajesProperties("DFERR23",true);
        // This call shows the message; its return value is not used because the method returns
        // false in every case.
        new JMensajesProperties(26,"DFERR23",1,11,true).muestraMensaje();
        return false;
    }           

   	/**
   	 * Loads engine values into the registered components and into each child panel that has a
   	 * record, then sets child panel visibility. It always returns true; errors are only logged.
   	 */
   	public boolean cargar(){
   		 // A call made while a load is in progress returns true at once, so nested loads started
   		 // by the panels cannot recurse.
   		 if (flagAntiRecursivoDeCargar) return true;
	        try{
	   			flagAntiRecursivoDeCargar=true; 
	   			mLComponentes.cargar();
	   			long contadorHijosRentas=0;
	   			long posicionActualHR=0,posicionAnteriorHR=1;    
	            if (cuantosHijos>0) {
	            	try{
		            	// Remembers the active child record, so the finally block returns the
		            	// engine to it whatever happens in the loop.
		            	posicionAnteriorHR=Aplicacion.getMotor().obtenerClaveActiva("DFHIJOSRENTAS");
		            	for(int i=0;i<this.jPanelH.length;i++){    
		                    // move only runs while i+1 is within the record count; otherwise
		                    // posicionActualHR keeps its previous value and the panel is skipped.
		                    // For example, with one record and two panels, i=0 loads panel 0 and
		                    // sets the count to 1, i=1 is skipped, and habilitarHijos(1) hides
		                    // panel 1.
		                    if (i+1<=Aplicacion.getMotor().recordCount("DFHIJOSRENTAS"))
		                    	posicionActualHR=Aplicacion.getMotor().move("DFHIJOSRENTAS",i+1);
		                    if (posicionActualHR==i+1){                    
		                    	jPanelH[i].cargar(true,cuantosHijos);
		                        contadorHijosRentas=i+1; //lo uso abajo para "habilitarHijos"
		                    }else if(i==0 && posicionActualHR==0){
		                        jPanelH[i].cargar(true,cuantosHijos);
		                        break; //break del for.
		                    }
		            	}
	            	}catch(Exception e){
	            		// Rethrown so the outer catch logs it, after the finally block has
	            		// restored the engine cursor.
	            		throw e;
	            	}finally{
	            		Aplicacion.getMotor().move("DFHIJOSRENTAS",posicionAnteriorHR); 
	            	}
	            } 
	            // The number of children loaded decides how many child panels stay visible.
	            if (contadorHijosRentas>0) habilitarHijos(contadorHijosRentas);
	   		}catch(Exception e){
	   			AEATLogger.getLogger().fatal("\nError en JDlgDFPSelDeclarantes:cargar(): ",e);
	   		} finally{
	   			// Cleared in finally so that a failed load does not block later calls.
	   			flagAntiRecursivoDeCargar=false;
	   		}			
	   		return true;
	   	}
  	 
	    public boolean getError(){
	   		return mLComponentes.getError();
	   	}
	   	
		public boolean tieneContenido(){
			return mLComponentes.tieneContenido();
		}
 
       public void restaurarValoresIniciales(){ 
		}

       /**
        * Only runs cargar. The constructor relies on it to fill the components right after they
        * are registered.
        */
       public void setInitialFocus(){
			cargar(); 
		}  

       /**
        * The first child panel is always shown, and panel i only when hijosAImpartir > i. For
        * example, 2 with three panels shows indexes 0 and 1 and hides 2.
        */
       public void habilitarHijos(long hijosAImpartir){
           jPanelH[0].setVisible(true); 
           for(int i=1;i<jPanelH.length;i++){
        	   if (hijosAImpartir> i) jPanelH[i].setVisible(true); 
        	   else jPanelH[i].setVisible(false);
           }
		}

}
