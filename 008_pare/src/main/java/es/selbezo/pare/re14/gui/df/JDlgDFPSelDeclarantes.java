/*
 * Builds and drives a modal dialog where the user enters the first declarant's NIF and surname,
 * the spouse's NIF and surname, a yes/no answer about minor children, and one row per child with
 * income. The constructor lays out the widgets and registers them with the motor through
 * AEATmotorCtrlDocument and AEATmotorListener. It then calls setInitialFocus, which runs cargar to
 * fill the widgets from motor partidas and from the records of the children table. cargar walks
 * that table with move, restores its active key afterwards, and habilitarHijos shows one child row
 * per loaded record. accionAceptar runs puedoSalir, which checks the stored values in a fixed
 * order and shows the first failing message. Only when every rule passes does it tell the
 * NavegadorDF to leave with true; cancelling or closing the window leaves with false.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLabelTransferFoco;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * JDlgDFPSelDeclarantes<BR>
 * En esta pantalla se introducen los declarantes, el conyuge
 * y los hijos integrantes de la unidad familiar con rentas.
 * @see AEATcontenedores
 */

public final class JDlgDFPSelDeclarantes extends JDialogo implements AEATcontenedores{
    
    private static final long serialVersionUID = 1L;
    
    private JTextPaneRaya jTPnifC;            // Textpane Nif Conyuge
    private JTextPaneRaya jTPnifD;            // Textpane Nif Declarante
    private JTextPaneRaya jTPapeD;            // Textpane apellido Declarante
    private JTextPaneRaya jTPapeC;            // Textpane apellido Conyuge
    private JTextPaneRaya jTPsinoHijos;        // Textpane ¿Tiene hijos que formen unidad familiar...?
    private JTextField jTFnifD;            // Texfield Nif Declarante1
    private JTextField jTFnifC;            // Texfield Nif Conyuge
    private JTextField jTFapeD;            // Texfield apellido Declarante1
    private JTextField jTFapeC;            // Texfield apellido Conyuge
    private AEATSinoEdit sinoPH18 = null;            // Caja Edicion para introducir si/no
    /**
     * Used by puedoSalir to detect repeated NIFs among the entered people.
     */
    private FuncionesDF fDF = null;

    /**
     * Receives the outcome when the dialog is left: salidaSelDecla(true) after a successful
     * accept, false on cancel or window close. It is null when the dialog is built with the
     * no-argument constructor.
     */
    private NavegadorDF nave;

    /**
     * Bordered label placed at column 4 of the spouse NIF row, to the right of that NIF field.
     */
    private AEATLabelTransferFoco jLBTransferfoco;
    
    /**
     * Set while cargar runs, so a nested call made during loading returns at once instead of
     * reloading and moving the children table again. It is cleared in cargar's finally block even
     * when loading fails.
     */
    private boolean flagAntiRecursivoDeCargar = false;
    
    /**
     * One row per possible child with income, sized by Constantes.getNumhijosrentas(). Row i is
     * built with index i and labelled i+1. habilitarHijos and cargar index it from 0, so it needs
     * at least one element.
     */
    private JPanelDFHijosConRentas jPanelesHijos[];
    
    /**
     * Titled panel holding the child rows; desactivarTodo hides it as a whole.
     */
    private JPanel cajaHijos;
    /**
     * Panel with the declarant and spouse fields and the children question; it is the container
     * handed to mLComponentes in the constructor.
     */
    private JPanel cajaDyC;
    
    /**
     * Given cajaDyC by the constructor through contenedor; cargar, getError and tieneContenido
     * delegate to it.
     */
    private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
    
    /**
     * Leaves nave null, so the exits that call salidaSelDecla have no navigator to report to.
     */
    public JDlgDFPSelDeclarantes() throws Exception{
        this(null);
    }

    /**
     * Widgets are created first and then handed to mLComponentes and to the document and listener
     * helpers. Only after that is data loaded through setInitialFocus. desactivarTodo relies on
     * cajaHijos, which initComponents built.
     */
    public JDlgDFPSelDeclarantes(NavegadorDF nave)  throws Exception {
        this.nave=nave;
        fDF= new FuncionesDF();
        initComponents();
        setVisibleCalculadora(false);
        try {
            initRestComponents();
            setModal(true);
            // This size does not last, since pack further down resizes the dialog to its preferred
            // size.
            setSize(300,200);
            
        } catch (Exception e)
        {
            // Failures in the window listener setup, setModal or setSize are only logged at debug
            // level, and construction goes on.
            AEATLogger.getLogger().debug(e);
        }
        // Rellenamos el panel con los componentes y Ponemos el documento
        mLComponentes.contenedor(cajaDyC);
        //Agregar documentos
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
        
        
        //Agregar Listener
		AEATmotorListener.annadirListeners(this);
		AEATmotorListener.annadirListeners(this.getContentPane());
		
		//Foco
		setInitialFocus();
		
        AEATHerramientas.ponColorBkGround(this.getContentPane(),Constantes.getColorBK(),Constantes.getColorBkOscuro());

        // When partida INDV parses as true, the spouse NIF and the children answer get state 254
        // and the child rows are hidden. Boolean.parseBoolean gives false for anything other than
        // a case-insensitive "true", including null.
        if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"))) {
            desactivarTodo();
		}
        
        // pack runs last, so the preferred size already reflects the loaded rows and, in INDV
        // mode, the hidden children box, which GridBagLayout leaves out.
        pack();
        setResizable(false);
    }
    
    /**
     * Metodo que se encarga de crear los componentes, posionarlos y agregalos al pane
     */
    private void  initComponents() throws Exception {
        setName("@JDlgDFPSelDeclarantes");
        getContentPane().setLayout(new GridBagLayout());
        
        setTitle("Situación familiar");
        
        GridBagConstraints gridBagConstraints;
        
        // INICIO CAJA DEFINICION DECLARANTES
            cajaDyC = new JPanel();
            cajaDyC.setLayout(new GridBagLayout());
            cajaDyC.setName("cajaDyC");
            
            
            // cajaDyC occupies row 0 across four columns, with 20 pixels below it separating it
            // from cajaHijos.
            GridBagConstraints gbca = new GridBagConstraints();
            gbca.anchor = GridBagConstraints.WEST;
            gbca.fill = GridBagConstraints.HORIZONTAL;
            gbca.gridx = 0;
            gbca.gridy = 0;
            gbca.gridwidth = 4;
            gbca.weightx = 0;
            gbca.weighty = 0;
            gbca.insets.bottom = 20;
            gbca.insets.left = 0;
            gbca.insets.right = 0;
            gbca.insets.top = 0;
            // add on the dialog places the panel in its content pane, whose GridBagLayout was set
            // above.
            add(cajaDyC, gbca);
            
            
            // Textos
            jTPnifD = new JTextPaneRaya();
            jTPnifD.setName("textpanenifD");
            jTPnifD.setText("Indique el NIF del primer declarante");
            jTPnifD.setEditable(false);
            jTPnifD.setFocusCycleRoot(false);
            jTPnifD.setFocusable(false);
            jTPnifD.setRequestFocusEnabled(false);
            jTPnifD.setOpaque(false);
            jTPnifD.setVerifyInputWhenFocusTarget(false);
            jTPnifD.setFormato(3,false,true);
            // Inside cajaDyC each question text spans columns 0 to 2 and its input sits in column
            // 3 of the same row. Rows 0 to 4 hold, in order, the declarant NIF, declarant surname,
            // spouse NIF, spouse surname and the children question.
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.ipadx = 30;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
            cajaDyC.add(jTPnifD, gridBagConstraints);
            
            
            jTFnifD = new JTextField();
            // The component name is the same partida name that puedoSalir reads from the motor, as
            // with DF_APE1_D, DF_NIF_C, DF_APE1_C and DF_PH18 below.
            jTFnifD.setName("DF_NIF_D");
            jTFnifD.setColumns(7);
            jTFnifD.setToolTipText("NIF del primer declarante");
            jTFnifD.getAccessibleContext().setAccessibleName("NIF del primer declarante");
            jTFnifD.getAccessibleContext().setAccessibleDescription("NIF del primer declarante");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
            cajaDyC.add(jTFnifD, gridBagConstraints);
            
            
            jTPapeD = new JTextPaneRaya();
            jTPapeD.setName("textpaneapeD");
            jTPapeD.setText("Indique el apellido del primer declarante");
            jTPapeD.setEditable(false);
            jTPapeD.setFocusCycleRoot(false);
            jTPapeD.setFocusable(false);
            jTPapeD.setRequestFocusEnabled(false);
            jTPapeD.setOpaque(false);
            jTPapeD.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.ipadx = 30;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.ipadx = 0;
            // The left inset of 30 indents the surname prompt under the NIF prompt, and the bottom
            // inset of 20 separates the declarant pair from the spouse pair.
            gridBagConstraints.insets = new java.awt.Insets(0, 30, 20, 0);
            cajaDyC.add(jTPapeD, gridBagConstraints);
            
            jTFapeD = new JTextField();
            jTFapeD.setName("DF_APE1_D");
            jTFapeD.setColumns(15);
            jTFapeD.setToolTipText("Apellido del primer declarante");
            jTFapeD.getAccessibleContext().setAccessibleName("Apellido del primer declarante");
            jTFapeD.getAccessibleContext().setAccessibleDescription("Apellido del primer declarante");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
            cajaDyC.add(jTFapeD, gridBagConstraints);
            
            jTPnifC = new JTextPaneRaya();
            jTPnifC.setName("textpaneNifC");
            jTPnifC.setText("Si está usted casado, indique el NIF de su cónyuge");
            jTPnifC.setEditable(false);
            jTPnifC.setFocusCycleRoot(false);
            jTPnifC.setFocusable(false);
            jTPnifC.setRequestFocusEnabled(false);
            jTPnifC.setOpaque(false);
            jTPnifC.setVerifyInputWhenFocusTarget(false);
            jTPnifC.setFormato(3,false,true);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.ipadx = 30;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
            cajaDyC.add(jTPnifC, gridBagConstraints);
            
            jTFnifC = new JTextField();
            jTFnifC.setName("DF_NIF_C");
            jTFnifC.setColumns(7);
            jTFnifC.setToolTipText("NIF de su cónyuge");
            jTFnifC.getAccessibleContext().setAccessibleName("NIF de su cónyuge");
            jTFnifC.getAccessibleContext().setAccessibleDescription("NIF de su cónyuge");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
            cajaDyC.add(jTFnifC, gridBagConstraints);
            
            GridBagConstraints constraintsLabelTf = new GridBagConstraints();
            jLBTransferfoco = new AEATLabelTransferFoco();
            jLBTransferfoco.setName("labeltf");
            jLBTransferfoco.setHorizontalAlignment(SwingConstants.CENTER);
            constraintsLabelTf.anchor = GridBagConstraints.EAST;
            constraintsLabelTf.fill = GridBagConstraints.NONE;
            constraintsLabelTf.gridheight = 1;
            constraintsLabelTf.gridwidth = 1;
            // Column 4 lies outside the three text columns and the input column, so the label sits
            // at the far right of the spouse NIF row.
            constraintsLabelTf.gridx = 4;
            constraintsLabelTf.gridy = 2;
            constraintsLabelTf.ipadx = 0;
            constraintsLabelTf.ipady = 0;
            constraintsLabelTf.weightx = 0.0;
            constraintsLabelTf.weighty = 0.0;
            constraintsLabelTf.insets.bottom = 0;
            constraintsLabelTf.insets.left = 0;
            constraintsLabelTf.insets.right = 0;
            constraintsLabelTf.insets.top = 0;
            jLBTransferfoco.setBorder(new LineBorder(Color.black));
            cajaDyC.add(jLBTransferfoco, constraintsLabelTf);
            
            jTPapeC = new JTextPaneRaya();
            jTPapeC.setName("textpaneapeC");
            jTPapeC.setText("Indique el primer apellido de su cónyuge");
            jTPapeC.setEditable(false);
            jTPapeC.setFocusCycleRoot(false);
            jTPapeC.setFocusable(false);
            jTPapeC.setRequestFocusEnabled(false);
            jTPapeC.setOpaque(false);
            jTPapeC.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.ipadx = 30;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.ipadx = 0;
            gridBagConstraints.insets = new java.awt.Insets(0, 30, 20, 0);
            cajaDyC.add(jTPapeC, gridBagConstraints);
            
            jTFapeC = new JTextField();
            jTFapeC.setName("DF_APE1_C");
            jTFapeC.setColumns(15);
            jTFapeC.setToolTipText("Primer apellido de su cónyuge");
            jTFapeC.getAccessibleContext().setAccessibleName("Primer apellido de su cónyuge");
            jTFapeC.getAccessibleContext().setAccessibleDescription("Primer apellido de su cónyuge");
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 20, 0);
            cajaDyC.add(jTFapeC, gridBagConstraints);
            
            jTPsinoHijos = new JTextPaneRaya();
            jTPsinoHijos.setName("textpanesinohijos");
            jTPsinoHijos.setText("¿Tiene hijos menores de edad (o incapacitados judicialmente\n" +
                    "sometidos a patria potestad prorrogada o rehabilitada) \n" +
                    "que formen con Vd. unidad familiar?");
            jTPsinoHijos.setEditable(false);
            jTPsinoHijos.setFocusCycleRoot(false);
            jTPsinoHijos.setFocusable(false);
            jTPsinoHijos.setRequestFocusEnabled(false);
            jTPsinoHijos.setOpaque(false);
            jTPsinoHijos.setVerifyInputWhenFocusTarget(false);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints.ipadx = 30;
            gridBagConstraints.gridwidth = 3;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
            cajaDyC.add(jTPsinoHijos, gridBagConstraints);
            
            sinoPH18 = new AEATSinoEdit();
            // puedoSalir parses this partida as an integer, where 0 counts as unanswered.
            sinoPH18.setName("DF_PH18");
            sinoPH18.setToolTipText("¿Tiene hijos menores de edad (o incapacitados judicialmente \n"+
                "sometidos a patria potestad prorrogada o rehabilitada)\n" +
                "que formen con Vd. unidad familiar?");
            sinoPH18.getAccessibleContext().setAccessibleName("¿Tiene hijos menores de edad (o incapacitados judicialmente \n"+
                "sometidos a patria potestad prorrogada o rehabilitada)\n" +
                "que formen con Vd. unidad familiar?"); 
            sinoPH18.getAccessibleContext().setAccessibleDescription("¿Tiene hijos menores de edad (o incapacitados judicialmente \n"+
                "sometidos a patria potestad prorrogada o rehabilitada)\n" +
                "que formen con Vd. unidad familiar?");            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.SOUTHWEST;
            gridBagConstraints.gridx = 3;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 25);
            cajaDyC.add(sinoPH18, gridBagConstraints);
        // FIN CAJA DECLARANTES

        // INICIO CAJA HIJOS

        
        cajaHijos = new JPanel();
        cajaHijos.setLayout(new GridBagLayout());
        TitledBorder gb5 = new TitledBorder("Hijos integrantes de la unidad familiar que hayan percibido rentas");
        cajaHijos.setBorder(gb5);
        cajaHijos.setName("cajaHijos");
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        // gridy 4 places the children box below cajaDyC. The empty rows 1 to 3 of the content pane
        // take no space in GridBagLayout.
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(cajaHijos, gridBagConstraints);
        
        
        // Una fila por cada hijo con rentas
        jPanelesHijos = new  JPanelDFHijosConRentas[Constantes.getNumhijosrentas()];
        // One constraints object is reused for every row. GridBagLayout keeps its own copy at each
        // add, so changing gridy later does not move earlier rows.
        GridBagConstraints constraintsHijo = new GridBagConstraints();
        constraintsHijo.anchor = GridBagConstraints.CENTER;
        constraintsHijo.fill = GridBagConstraints.HORIZONTAL;
        constraintsHijo.ipadx = 0;
        constraintsHijo.ipady = 0;
        constraintsHijo.weightx = 0.0;
        constraintsHijo.weighty = 0.0;
        constraintsHijo.insets.bottom = 0;
        constraintsHijo.insets.left = 0;
        constraintsHijo.insets.right = 0;
        constraintsHijo.insets.top = 0;
        for (int i=0;i<jPanelesHijos.length;i++)
        {
            constraintsHijo.gridy = 1+i;
            constraintsHijo.gridx = 1;
            // Rows 0 to 8 get labels with two leading spaces and later rows get one, so the
            // one-digit labels "  1  " to "  9  " keep the width of " 10  ".
            jPanelesHijos[i] = new JPanelDFHijosConRentas(i);
            
            // colocamos el indice
            if (i<9)
               jPanelesHijos[i].ponIndice("  "+(i+1)+"  ");
            else jPanelesHijos[i].ponIndice(" "+(i+1)+"  ");
            
            cajaHijos.add(jPanelesHijos[i], constraintsHijo);
        }
        // FIN CAJA HIJOS
    }

    private void initRestComponents ()
    {
        // Closing the window from its frame reports false to the navigator, as accionCancelar
        // does. Any exception, including the one from a null nave, is only printed.
        this.addWindowListener(new WindowAdapter() 
        {
            public void windowClosing(WindowEvent e) {
                try {
                    nave.salidaSelDecla(false);
                }catch (Exception x){
                    x.printStackTrace();
                }
            }
        });
    }
    
    /**
     * Cierra la ventana.
     */
    public void accionCancelar() {
        try {
            nave.salidaSelDecla(false);
        }catch (Exception x){
            x.printStackTrace();
        }
    }
    
    /**
     * Reads the values from the motor, not from the text fields, and checks them in order. It
     * shows the message for the first rule that fails and returns false. The order is: declarant
     * NIF present, declarant surname when that NIF exists, spouse surname when a spouse NIF
     * exists, no repeated NIFs per hayNifRepetidos(1), DF_PH18 not 0, then each child record. An
     * empty spouse NIF passes, so the spouse pair is optional.
     */
    private boolean puedoSalir() throws Exception{
        
        // ver si introduce el NIF del primer declarante
        boolean tieneNifD=!Aplicacion.getMotor().obtenerPartidaString("DF_NIF_D").
                equalsIgnoreCase("")?true:false;
        // ver si ha rellenado el apellido del primer declarante
        boolean tieneApeD=!Aplicacion.getMotor().obtenerPartidaString("DF_APE1_D").
                equalsIgnoreCase("")?true:false;
        // ver que ha rellenado el conyugue
        boolean tieneNifC=!Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C").
                equalsIgnoreCase("")?true:false;
        // ver si ha rellenado el apellido del conyugue
        boolean tieneApeC=!Aplicacion.getMotor().obtenerPartidaString("DF_APE1_C").
                equalsIgnoreCase("")?true:false;

        // mirar que el sino de los hijos este
        int ph18=Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("DF_PH18"));

        
        // Integer.parseInt above throws NumberFormatException when DF_PH18 is not a whole number.
        // That exception leaves both puedoSalir and accionAceptar.
        if (!tieneNifD) {
            new JMensajesProperties("DF_ERR2", 11, true).muestraMensaje();
            return false;
        }

        if (tieneNifD && !tieneApeD) {
            new JMensajesProperties("DFERR13", 11, true).muestraMensaje();
            return false;
        }

        if (tieneNifC && !tieneApeC)
        {
            new JMensajesProperties("DFERR15", 11, true).muestraMensaje();
            return false;
        }

        // Runs after the declarant and spouse checks, so repeated NIFs are only reported once
        // those fields are consistent.
        if (fDF.hayNifRepetidos(1))
        {
            new JMensajesProperties("WIN014", 11, true).muestraMensaje();
            return false;
        }
        
        // 0 is taken as no answer; -1, the value desactivarTodo writes, passes this check.
        if (ph18==0)
        {
            new JMensajesProperties("DF_ERR7", 11, true).muestraMensaje();
            return false;
        }
        
        // Miro si hay hijos menores con NIF y comprobar sexo y si se rellena o no el apellido
        for (int indice = 1; indice <= (int) Aplicacion.getMotor().recordCount(DatosGlobalesDF.getNombreTablaHRescritorio()); indice++){
            // Records are numbered from 1 to recordCount. Each move makes DF_NIF_HR, DF_APE_HR and
            // the sex flags below read from record indice. The table stays on whichever record was
            // visited last.
            Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), indice);
            boolean tieneNifHR =!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR"))?true:false;
            boolean tieneApeHR =!"".equals(Aplicacion.getMotor().obtenerPartidaString("DF_APE_HR"))?true:false;
            boolean hombre =Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_HOMBRE_HR"));
            boolean mujer =Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_MUJER_HR"));
            // A sex counts as given when either flag parses as true; both false fail DFERR17.
            boolean tieneSexoHR=!hombre && !mujer?false:true;
            // Records whose DF_NIF_HR is empty pass all three checks in this loop.
            if (tieneNifHR && !tieneApeHR) {
                new JMensajesProperties("DFERR16", 11, true).muestraMensaje();
                return false;
            }
            if ((tieneNifHR && tieneApeHR) && !tieneSexoHR){
                new JMensajesProperties("DFERR17", 11, true).muestraMensaje();
                return false;
            }
            // hay hijo con NIF y DF_PH18 vale -1
            if (tieneNifHR && (ph18==-1))
            {
                new JMensajesProperties("DFERR22", 11, true).muestraMensaje();
                return false;                
            }            
        }
        
        return true;
    }
    
    /**
     * Cierra la ventana y graba..
     */
    public boolean accionAceptar() throws Exception{
        
        // validar los datos antes de salir
        if (puedoSalir()){
            // Only a passing validation reports true to the navigator. Otherwise the dialog stays
            // as it is and the caller gets false.
            nave.salidaSelDecla(true);
            return true;
        }
        return false;
    }
    
    /**
     * Used in INDV mode. It marks the spouse NIF and DF_PH18 with motor state 254, writes -1 into
     * DF_PH18 so it passes puedoSalir's not-0 check, and hides the whole children box.
     * ExceptionMotor from these calls propagates out of the constructor.
     */
    private void desactivarTodo()throws ExceptionMotor
    {
        //DF_NIF_C
        Aplicacion.getMotor().establecerEstado("DF_NIF_C", 254);
        //DF_PH18
        Aplicacion.getMotor().partidaModificada("DF_PH18", -1);
        Aplicacion.getMotor().establecerEstado("DF_PH18", 254);
        //Hijos

        cajaHijos.setVisible(false);
    }
    
    /**
     * Carga los datos de los declarantes y de los hijos con rentas.
     *
     * @return siempre true
     */
    public boolean cargar() throws ExceptionMotor {
        // Re-entry guard: a nested call returns true without touching the table.
        if(flagAntiRecursivoDeCargar){
            return true;
        }
        try{
            flagAntiRecursivoDeCargar = true;
            
            // Loads the declarant widgets registered from cajaDyC before the children are handled.
            mLComponentes.cargar();
            
            long nRecs = 0;
            long clave = 1;
            long num = 0;
            String nifAnt = "";
            
            try {
                // The active key is saved first so the finally block can restore it after the loop
                // has moved through the records.
                clave = Aplicacion.getMotor().obtenerClaveActiva(DatosGlobalesDF.getNombreTablaHRescritorio());
                for (int x=0;x<jPanelesHijos.length;x++)
                {
                    // move is only called for positions that exist. Past the end, nRecs keeps the
                    // value from the previous pass, so the comparison below fails.
                    if(x+1 <= Aplicacion.getMotor().recordCount(DatosGlobalesDF.getNombreTablaHRescritorio())){
                        nRecs=Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(),x+1);
                    }

                    // estoy en un hijo valido
                    if (nRecs==x+1)
                    {
                        // A row is loaded only when move reports the requested position. Its NIF
                        // is kept in nifAnt, and num counts the rows to show.
                        jPanelesHijos[x].cargar(true);
                        nifAnt=jPanelesHijos[x].getSNifHijo();
                        num=x+1;                         
                    }else
                    {  //No hay mas hijos
                       // An empty table still loads the first row and stops, leaving num at 0.
                       if (x==0 && nRecs==0)
                       {
                           jPanelesHijos[x].cargar(true);
                           break;
                       }
                       
                       // Hay NIF de hijo anterior y no se ha creado registro en blanco
                       if (!nifAnt.equals(""))
                       {
                           // After the last child with a NIF, one blank record is appended so a
                           // new child can be typed in the next row, and num grows by one to show
                           // it. Trace: two records, both with a NIF, give num 2 after x=1. At x=2
                           // the move is skipped, nRecs stays 2, a record is added, num becomes 3,
                           // and rows 0 to 2 are shown. If the last record has an empty NIF,
                           // nothing is appended and num stays at the record count.
                           Aplicacion.getMotor().anniadirRegistro(DatosGlobalesDF.getNombreTablaHRescritorio());
                           nifAnt="";
                           num=x+1;
                           break;
                       }

                    }
                    
                    // Runs only for passes that did not break, relabelling row x.
                    jPanelesHijos[x].ponIndice("  "+(x+1)+"  ");

                }// for
                

            }
            catch (Exception x)
            {
                // Rethrown so the outer catch logs it, after the finally below has restored the
                // active key.
                throw x;

            }// catch
            finally
            {
                // Moves the table back to the key that obtenerClaveActiva returned before the
                // loop.
                Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), clave);
            }

            // Habilitamos hijos
            habilitarHijos(num);
            
            
        }catch(Exception e){
            // Any failure, including one from the motor or habilitarHijos, is logged as fatal and
            // cargar still returns true, so the return value does not reflect the failure.
            AEATLogger.getLogger().fatal("\nError en JDlgDFPSelDeclarantes:cargar(): ",e);
            return true;
        }finally{
            flagAntiRecursivoDeCargar = false;
        }
        
        return true;
        
    }// FIN carga

    /**
     * Row 0 is always shown. Row i from 1 up is shown only when numHijos > i, so numHijos 3 shows
     * rows 0, 1 and 2, and numHijos 0 or 1 shows only row 0. jPanelesHijos must have at least one
     * element.
     */
    public void habilitarHijos(long numHijos)
    {
            // el primer panel siempre visible, el resto solo si hay hijos cargados
        
            jPanelesHijos[0].setVisible(true);
        
            for (int i=1;i<jPanelesHijos.length;i++)
            {
                if (numHijos>i){
                    jPanelesHijos[i].setVisible(true);
                    }
                    else{
                    jPanelesHijos[i].setVisible(false);
                    }
            }

    }
    
    /** Restaura los valores iniciales del formulario.
     */

    public void restaurarValoresIniciales() {
        
    }
    
    /** Carga los datos del dialogo.
     */
    public void setInitialFocus() throws ExceptionMotor{
        // Loading happens here; the constructor calls this once all widgets are registered with
        // the motor helpers.
        cargar();
    }
    
    /**
     * Both getError and tieneContenido delegate to mLComponentes, which received cajaDyC in the
     * constructor.
     */
    public boolean getError(){
        return mLComponentes.getError();
    }
    
    public boolean tieneContenido(){
        return mLComponentes.tieneContenido();
    }
    
}
