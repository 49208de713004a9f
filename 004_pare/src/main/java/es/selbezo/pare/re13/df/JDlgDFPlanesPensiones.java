/*
 * Builds a modal dialog where the user picks one of five pension-plan regimes for a row of the
 * carousel panel miIdf, and reports the choice back to that panel. The constructor reads the key,
 * subkey, amount and NIF from the caller's parameter array, lays out five radio buttons in one
 * group, and registers the content pane with the motor helpers. anulaOpcionesProhibidas puts each
 * radio into motor state 255 or 254 from the NIF, the two flags, the declarant and the key/subkey
 * pair. accionAceptar repeats those key checks, applies the limits held in DatosGlobalesDF, and
 * then calls salidaVentanaAzulAceptando. accionCancelar instead calls salidaVentanaAzulCancelando,
 * and only while miIdf is still set.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATGrupoDeBotones;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;

public final class JDlgDFPlanesPensiones extends JDialogo implements AEATcontenedores {
    // Constante que identifica el tipo de versión.
    private static final long serialVersionUID = 1L;
    
    /** componentes */
    private JTextPane jLBlabel0;
    private JRadioButton jRBradio1;
    private JRadioButton jRBradio2;
    private JRadioButton jRBradio3;
    private JRadioButton jRBradio4;
    private JRadioButton jRBradio5;
    private ButtonGroup buttonGroup;
    /**
     * Component list that cargar delegates to; it is bound to the content pane at the end of the
     * main constructor.
     */
    private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
    private JPanelCarruselDF miIdf;
    private DatosGlobalesDF mDG;
    private FuncionesDF fDF;
    private Declarantes quien;
    /**
     * Normalised through comprobarNIFnulo; a non-empty value puts RADIO1, RADIO4 and RADIO5 into
     * state 254 in anulaOpcionesProhibidas.
     */
    private String mNIFdiscapacitado = "";
    private String mClave = "";
    private String mSubClave = "";
    /**
     * Parsed from pmParam[5] and passed to nuevoPPdiscapacitados only when option 3 is accepted.
     */
    double mImporte = 0.0d;
    /**
     * When true, these put RADIO2 and RADIO3 respectively into state 254.
     */
    boolean bAnula2, bAnula3;
    /**
     * queFila is the caller's row, echoed in both callbacks; queBoton stays -1 until accionAceptar
     * finds a selected radio, and is reset to -1 when none is selected.
     */
    private int queFila = -1, queBoton = -1;

    /**
     * Crea una nueva instancia de JDialog
     */
    public JDlgDFPlanesPensiones() throws ExceptionMotor {
        // Builds only the layout; initRestComponents is not run, so buttonGroup stays null and
        // every parameter-derived field keeps its initial value.
        initComponents();
    }

    public void dispose() {
        super.dispose();
        // Clearing miIdf after disposal turns a later accionCancelar into a no-op, so the panel
        // gets no cancel callback.
        miIdf=null;
    }
    
    /**
     * pmParam needs at least eight entries (indices 3, 4, 5 and 7 are read), and pmParam[5] must
     * parse as a double, or the exception propagates before any component exists.
     */
    public JDlgDFPlanesPensiones(JPanelCarruselDF pidf, DatosGlobalesDF pmDG, String[] pmParam,
            boolean ba2, boolean ba3, Declarantes pquien, int pqueFila) throws Exception {
        super(null, true);
        fDF = new FuncionesDF();
        mDG=pmDG;
        miIdf = pidf;
        quien = pquien;
        queFila = pqueFila;
        mClave = pmParam[3];
        mSubClave = pmParam[4];
        bAnula2=ba2;
        bAnula3=ba3; 
        mNIFdiscapacitado = fDF.comprobarNIFnulo(pmParam[7]);
        mImporte=Double.valueOf(pmParam[5]);

        initComponents();

        // Any failure from here on is only logged at debug level, so the dialog is still returned,
        // possibly without a button group or listeners.
        try {
            // Runs after initComponents because it adds the already-created radios to the group.
            initRestComponents();
            this.setModal(true);

            AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());

            this.pack();

            // The document and listener hooks are attached after pack, once all six components are
            // in the content pane.
            AEATmotorCtrlDocument.annadirDocument(this.getContentPane());

            AEATmotorListener.annadirListeners(this.getContentPane());

            this.mLComponentes.contenedor(this.getContentPane());
            this.setInitialFocus();
        } catch (Exception e) {
            AEATLogger.getLogger().debug(e);
        }
    }

    /**
     * @see es.selbezo.pare.componentes.JDialogo#setInitialFocus()
     */
    public void setInitialFocus() {
        // Only reloads the component list through cargar; no component is explicitly given focus
        // here.
        this.cargar();
    }

    /**
     * This method is called from within the constructors to
     * initialize the dialogo.
     */
    public void initComponents() {

        this.setName("@JDlgDFPlanesPensiones"); /*$NON-NLS$*/
        // Single-column grid: rows 1 to 6 each span two columns, and left insets of 25 or 50
        // indent the b1/b2 options under the b) heading.
        this.getContentPane().setLayout(new GridBagLayout());
        this.getContentPane().setBackground(Constantes.getColorDlgBk());
        this.setTitle("Planes de Pensiones");

        GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints_2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints_3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints_4 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints_5 = new GridBagConstraints();

        jRBradio1 = new JRadioButton("a) Régimen  general");
        jRBradio1.setName("RADIO1");
        jRBradio1.setToolTipText("");
        jRBradio1.setBackground(Constantes.getColorDlgBk());
        jRBradio1.getAccessibleContext().setAccessibleName("");
        jRBradio1.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints_1.anchor = GridBagConstraints.WEST;
        gridBagConstraints_1.fill = GridBagConstraints.NONE;
        gridBagConstraints_1.gridheight = 1;
        gridBagConstraints_1.gridwidth = 2;
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 1;
        gridBagConstraints_1.ipadx = 0;
        gridBagConstraints_1.ipady = 0;
        gridBagConstraints_1.weightx = 0.0d;
        gridBagConstraints_1.weighty = 0.0d;
        gridBagConstraints_1.insets.bottom = 10;
        gridBagConstraints_1.insets.left = 25;
        gridBagConstraints_1.insets.right = 25;
        gridBagConstraints_1.insets.top= 0;
        this.getContentPane().add(jRBradio1, gridBagConstraints_1);

        // A non-focusable text pane used as the heading for options b1 and b2; it is not part of
        // the button group.
        jLBlabel0 = new JTextPane();
        jLBlabel0.setText("b) Régimen especial de discapacitados en grado igual o superior al 65%.");
        jLBlabel0.setName("label0");
        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);
        
        gridBagConstraints_2.anchor = GridBagConstraints.WEST;
        gridBagConstraints_2.fill = GridBagConstraints.NONE;
        gridBagConstraints_2.gridheight = 1;
        gridBagConstraints_2.gridwidth = 2;
        gridBagConstraints_2.gridx = 0;
        gridBagConstraints_2.gridy = 2;
        gridBagConstraints_2.ipadx = 0;
        gridBagConstraints_2.ipady = 0;
        gridBagConstraints_2.weightx = 0.0d;
        gridBagConstraints_2.weighty = 0.0d;
        gridBagConstraints_2.insets.bottom = 7;
        gridBagConstraints_2.insets.left = 25;
        gridBagConstraints_2.insets.right = 25;
        gridBagConstraints_2.insets.top = 0;
        this.getContentPane().add(jLBlabel0, gridBagConstraints_2);

        jRBradio2 = new JRadioButton("b1) Aportación del partícipe discapacitado");
        jRBradio2.setName("RADIO2");
        jRBradio2.setToolTipText("");
        jRBradio2.setBackground(Constantes.getColorDlgBk());
        jRBradio2.getAccessibleContext().setAccessibleName("");
        jRBradio2.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints_3.anchor = GridBagConstraints.WEST;
        gridBagConstraints_3.fill = GridBagConstraints.NONE;
        gridBagConstraints_3.gridheight = 1;
        gridBagConstraints_3.gridwidth = 2;
        gridBagConstraints_3.gridx = 0;
        gridBagConstraints_3.gridy = 3;
        gridBagConstraints_3.ipadx = 0;
        gridBagConstraints_3.ipady = 0;
        gridBagConstraints_3.weightx = 0.0d;
        gridBagConstraints_3.weighty = 0.0d;
        gridBagConstraints_3.insets.bottom = 0;
        // Left inset 50 instead of 25 indents b1 under the b) heading; b2 below uses the same
        // value.
        gridBagConstraints_3.insets.left = 50;
        gridBagConstraints_3.insets.right = 25;
        gridBagConstraints_3.insets.top = 0;
        this.getContentPane().add(jRBradio2, gridBagConstraints_3);
        
        jRBradio3 = new JRadioButton("b2) Aportaciones de parientes en favor del discapacitado");
        jRBradio3.setName("RADIO3");
        jRBradio3.setToolTipText("");
        jRBradio3.setBackground(Constantes.getColorDlgBk());
        jRBradio3.getAccessibleContext().setAccessibleName("");
        jRBradio3.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints_4.anchor = GridBagConstraints.WEST;
        gridBagConstraints_4.fill = GridBagConstraints.NONE;
        gridBagConstraints_4.gridheight = 1;
        gridBagConstraints_4.gridwidth = 2;
        gridBagConstraints_4.gridx = 0;
        gridBagConstraints_4.gridy = 4;
        gridBagConstraints_4.ipadx = 0;
        gridBagConstraints_4.ipady = 0;
        gridBagConstraints_4.weightx = 0.0d;
        gridBagConstraints_4.weighty = 0.0d;
        gridBagConstraints_4.insets.bottom = 10;
        gridBagConstraints_4.insets.left = 50;
        gridBagConstraints_4.insets.right = 25;
        gridBagConstraints_4.insets.top = 0;
        this.getContentPane().add(jRBradio3, gridBagConstraints_4);
        
        jRBradio4 = new JRadioButton("c) Reducción de las aportaciones del cónyuge.");
        jRBradio4.setName("RADIO4");
        jRBradio4.setToolTipText("");
        jRBradio4.setBackground(Constantes.getColorDlgBk());
        jRBradio4.getAccessibleContext().setAccessibleName("");
        jRBradio4.getAccessibleContext().setAccessibleDescription("");
        gridBagConstraints_5.anchor = GridBagConstraints.WEST;
        gridBagConstraints_5.fill = GridBagConstraints.NONE;
        gridBagConstraints_5.gridheight = 1;
        gridBagConstraints_5.gridwidth = 2;
        gridBagConstraints_5.gridx = 0;
        gridBagConstraints_5.gridy = 5;
        gridBagConstraints_5.ipadx = 0;
        gridBagConstraints_5.ipady = 0;
        gridBagConstraints_5.weightx = 0.0d;
        gridBagConstraints_5.weighty = 0.0d;
        gridBagConstraints_5.insets.bottom = 10;
        gridBagConstraints_5.insets.left = 25;
        gridBagConstraints_5.insets.right = 25;
        gridBagConstraints_5.insets.top = 0;
        this.getContentPane().add(jRBradio4, gridBagConstraints_5);
        GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();

        jRBradio5 = new JRadioButton("d) Régimen especial de las aportaciones de deportistas profesionales o de alto nivel a la mutualidad de deportistas profesionales");
        jRBradio5.setName("RADIO5");
        jRBradio5.setToolTipText("");
        jRBradio5.setBackground(Constantes.getColorDlgBk());
        jRBradio5.getAccessibleContext().setAccessibleName("");
        jRBradio5.getAccessibleContext().setAccessibleDescription("");
        // Unlike the other rows this one is centred and has a 30-pixel bottom inset, closing the
        // form.
        gridBagConstraints_6.anchor = GridBagConstraints.CENTER;
        gridBagConstraints_6.fill = GridBagConstraints.NONE;
        gridBagConstraints_6.gridheight = 1;
        gridBagConstraints_6.gridwidth = 2;
        gridBagConstraints_6.gridx = 0;
        gridBagConstraints_6.gridy = 6;
        gridBagConstraints_6.ipadx = 0;
        gridBagConstraints_6.ipady = 0;
        gridBagConstraints_6.weightx = 0.0d;
        gridBagConstraints_6.weighty = 0.0d;
        gridBagConstraints_6.insets.bottom = 30;
        gridBagConstraints_6.insets.left = 25;
        gridBagConstraints_6.insets.right = 25;
        gridBagConstraints_6.insets.top = 0;
        this.getContentPane().add(jRBradio5, gridBagConstraints_6);
    } // end function initComponents()

    public void initRestComponents() {
        // Putting all five radios in one group keeps the choice mutually exclusive, which
        // accionAceptar's if/else chain relies on.
        buttonGroup = new AEATGrupoDeBotones();
        buttonGroup.add(jRBradio1);
        buttonGroup.add(jRBradio2);
        buttonGroup.add(jRBradio3);
        buttonGroup.add(jRBradio4);
        buttonGroup.add(jRBradio5);
    } // end function initRestComponents()
    
    public void anulaOpcionesProhibidas() throws ExceptionMotor{
        // Every radio is first reset to state 255 and the selection is cleared, so each call
        // recomputes the states from scratch rather than adding to the previous ones.
        Aplicacion.getMotor().establecerEstado("RADIO1", 255);
        Aplicacion.getMotor().establecerEstado("RADIO2", 255);
        Aplicacion.getMotor().establecerEstado("RADIO3", 255);
        Aplicacion.getMotor().establecerEstado("RADIO4", 255);
        Aplicacion.getMotor().establecerEstado("RADIO5", 255);
        buttonGroup.clearSelection();

        if(!"".equals(mNIFdiscapacitado)){
            Aplicacion.getMotor().establecerEstado("RADIO1", 254);
            Aplicacion.getMotor().establecerEstado("RADIO4", 254);
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
        }
        if(bAnula2)
            Aplicacion.getMotor().establecerEstado("RADIO2", 254);
        if(bAnula3)
            Aplicacion.getMotor().establecerEstado("RADIO3", 254);
        
        boolean esDeclarante=false;
        // Checks whether quien.toInt() equals 30, 40, 50 and so on, one value for each of
        // getNumhijosrentas() steps; for example, a count of 3 checks 30, 40 and 50.
        for(int i=0,j=30;i<Constantes.getNumhijosrentas();i++,j+=10){
            if(quien.toInt()==j){
                esDeclarante=true;
                break;
            }
        }        
        // RADIO4 also goes to state 254 when motor item DF_NIF_C holds an empty string.
        if(esDeclarante || "".equals(Aplicacion.getMotor().obtenerPartidaString("DF_NIF_C")))
            Aplicacion.getMotor().establecerEstado("RADIO4", 254);
        
        // Only the first matching branch applies; contains is substring matching, so a subkey
        // "100" also satisfies "00". Example: key "C" with subkey "01" puts RADIO5 and RADIO3 in
        // state 254.
        if     (mClave.contains("A") && mSubClave.contains("00")){
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
        }else if(mClave.contains("H") && mSubClave.contains("00")){
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
        }else if(mClave.contains("J") && mSubClave.contains("08")){
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
        }else if(mClave.contains("K") && mSubClave.contains("00")){
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
        }else if(mClave.contains("C") && mSubClave.contains("01")){
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
            Aplicacion.getMotor().establecerEstado("RADIO3", 254);
        }else if(mClave.contains("G")){
            Aplicacion.getMotor().establecerEstado("RADIO3", 254);
        }else if(mClave.contains("J") && mSubClave.contains("09")){
            Aplicacion.getMotor().establecerEstado("RADIO5", 254);
            Aplicacion.getMotor().establecerEstado("RADIO3", 254);
        }
        // Reloads the component list so the new states and the cleared selection are shown.
        cargar();
    }

    public boolean cargar() {
        return mLComponentes.cargar();
    }

    public boolean accionAceptar() throws ExceptionMotor
    {
        // Maps the selected radio to 1 to 5; with nothing selected, message DFPP005 is shown and
        // the dialog is not accepted.
        if(jRBradio1.isSelected())queBoton=1;
        else if(jRBradio2.isSelected())queBoton=2;
        else if(jRBradio3.isSelected())queBoton=3;
        else if(jRBradio4.isSelected())queBoton=4;
        else if(jRBradio5.isSelected())queBoton=5;
        else {queBoton=-1;new JMensajesProperties("DFPP005", true).muestraMensaje();return false;}
        
        // Options 1 and 5 are refused when getCuantosDeclarantesHanTrasladadoClavesPP_1_5 returns
        // exactly 3; option 4 is refused when a plan with key 4 has already been transferred.
        if((queBoton == 1 || queBoton == 5) && mDG.getCuantosDeclarantesHanTrasladadoClavesPP_1_5()==3){
                new JMensajesProperties("DFPP002", true).muestraMensaje();return false;
        }else if(queBoton == 4 && mDG.getAlgunPPtrasladadoConClave4()){
            new JMensajesProperties("DFPP003", true).muestraMensaje();return false;
        }
        
        // Re-checks the same key/subkey pairs that anulaOpcionesProhibidas uses, now against the
        // chosen option. Example: key "G" with option 3 is true, but key "G" with option 2 is
        // false.
        boolean bClavepp_A_C01_G_H_J08_J09_K00
                = (mClave.contains("A") && mSubClave.contains("00") && queBoton==5)     
                ||(mClave.contains("H") && mSubClave.contains("00") && queBoton==5)
                ||(mClave.contains("J") && mSubClave.contains("08") && queBoton==5)
                ||(mClave.contains("K") && mSubClave.contains("00") && queBoton==5)  
                ||(mClave.contains("C") && mSubClave.contains("01") && (queBoton==5 || queBoton==3)) 
                ||(mClave.contains("G")            && queBoton==3)
                ||(mClave.contains("J") && mSubClave.contains("09") && (queBoton==5 || queBoton==3));
        
        // A forbidden pair shows DFPP001, deselects the radios and returns false without calling
        // back to miIdf.
        if (bClavepp_A_C01_G_H_J08_J09_K00) {
            new JMensajesProperties("DFPP001", true).muestraMensaje();
            jRBradio1.setSelected(false);
            jRBradio2.setSelected(false);
            jRBradio3.setSelected(false);
            jRBradio4.setSelected(false);
            jRBradio5.setSelected(false);
            return false;
        }else{
            String []opcion = new String[1];
            // Option 3 with no NIF sends "VACIO" to nuevoPPdiscapacitados. The field keeps that
            // value, so a later anulaOpcionesProhibidas call treats the NIF as present.
            if(queBoton==3 && "".equals(mNIFdiscapacitado))mNIFdiscapacitado="VACIO"; 
            // queBoton is always 1 to 5 here, so opcion[0] is always set before the callback.
            switch(queBoton)
            {
                case 1:
                    opcion[0] = "1. General";
                    break;
                case 2:
                    opcion[0] = "2. Discapacitado";
                    break;
                case 3:
                    opcion[0] = "3. Parientes discapacitados";
                    // When nuevoPPdiscapacitados returns false, DFPP004 is shown and the callback
                    // is skipped.
                    if(!mDG.nuevoPPdiscapacitados(mNIFdiscapacitado, mImporte)){
                        new JMensajesProperties("DFPP004", true).muestraMensaje();return false;
                    }
                    break;
                case 4:
                    opcion[0] = "4. Cónyuge";
                    break;
                case 5:
                    opcion[0] = "5. Deportistas";
                    break;
            }
            // The "PP" tag, the single-entry label array and the caller's row are passed back;
            // miIdf is then cleared so a later accionCancelar sends no cancel for the same row.
            miIdf.salidaVentanaAzulAceptando("PP",opcion,queFila);
            miIdf=null;
            return true;
        }
    }

    public void accionCancelar() {
        // Sends the cancel callback at most once, and never after an accepted choice or after
        // dispose.
        if(miIdf!=null){
            try {
                miIdf.salidaVentanaAzulCancelando("PP",queFila);
            } catch (ExceptionMotor ex) {
                // A motor failure during cancel is printed, and miIdf is still cleared afterwards.
                ex.printStackTrace();
            }
            miIdf=null;
        }
    }
    
    /**
     * Both are fixed answers: this dialog never reports an error or content of its own.
     */
    public boolean getError() { return false; }
    public boolean tieneContenido() { return false; }
}
