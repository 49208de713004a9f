/*
 * Shows a dialog where the user picks whose return to use: a joint return, or, for an individual
 * return, the declarant, the spouse, one of up to four children, or a compensatory option that
 * takes the declarant's slot when the ZCOMPE value is "true". The constructor builds the layout
 * first and then enables the joint option from the tax engine's flags and the tipo argument. After
 * that, every radio click goes through radioActionPerformed, which recomputes which buttons are
 * enabled and rebuilds the selection code. The selection lives in a static field, and setSeleccion
 * mirrors it into EstructuraDatosParaImpresion. The caller reads it with getSeleccion once the
 * dialog is hidden. While it checks each child's NIF, the code moves the engine's
 * DESCENDIENTESRENTAS cursor and then puts it back where it was.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATBotones;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re14.motor.EstructuraDatosParaImpresion;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public final class JSelecFichPresTel extends JDialogo {
	static final long serialVersionUID = 0L;
    private JRadioButton jRadioButtonConjunta = null;
    private JRadioButton jRadioButtonCompensatoria = null;
    private JRadioButton jRadioButtonIndividual = null;
    private JRadioButton jRadioButtonDeclarante = null;
    private JRadioButton jRadioButtonConyuge = null;
    private JRadioButton jRadioButtonHijo1 = null;
    private JRadioButton jRadioButtonHijo2 = null;
    private JRadioButton jRadioButtonHijo3 = null;
    private JRadioButton jRadioButtonHijo4 = null;
    /**
     * The selection code is static, so every instance and the print structure share one value. The
     * constructor resets it to "", and it ends up as one of "", CONJUNTA, DECLARANTE, CONYUGE,
     * HIJO1 to HIJO4 or COMPENSATORIA.
     */
    private static String seleccion = "";
    private ResourceBundle resource = null;
    private static final String directorioImages = Aplicacion.DIRECTORIO_IMAGES + "";
    /**
     * The tipo value passed to the constructor: 2, 3 and 4 each pick a title, 4 turns off the
     * compensatory layout, and 2 turns on the NIF checks in radioActionPerformed.
     */
    int tipo = 0;    

    public JSelecFichPresTel(Frame parent, boolean modal, int tipo) throws Exception {
        super(parent, modal);
        // A local engine helper that answers the ZCOMPE, joint-return, spouse and child queries
        // used during construction.
        FuncionesRenta funcion = new FuncionesRenta();
        resource = Aplicacion.getmResource();
        this.tipo = tipo;
        // Clears any selection left over from an earlier use of the dialog, because the field is
        // static.
        setSeleccion("");
        // initComponents must run before any radio getter is called, because each getter reads
        // jPanel1's background and jPanel1 is created there. The second argument is true only when
        // the declarant's ZCOMPE item equals "true" ignoring case, and in that case Compensatoria
        // is placed instead of Declarante and Conyuge.
        initComponents(tipo, funcion.obtenerPartidaString(Declarantes.Declarante, "ZCOMPE").equalsIgnoreCase("true"));
        if (tipo == 2) {
            // For tipo 2, a joint return is offered only if the engine allows one and no NIF among
            // the declarant, spouse or children passes esNifReal. One such NIF is enough to
            // disable Conjunta.
            if ((funcion.isBConjunta()== true)&&(existeAlgunNifMenorQue100()== false))
                getJRadioButtonConjunta().setEnabled(true);
            else
                getJRadioButtonConjunta().setEnabled(false);
        }else{
            // For every other tipo, the joint option just follows the engine's joint-return flag.
            getJRadioButtonConjunta().setEnabled(funcion.isBConjunta());
        }
        setVisibleAyuda(false);
        setVisibleCalculadora(false);
        setVisibleCancelar(false);
        // Sets the fixed 600x400 size after initComponents has already called pack(), so this size
        // replaces the packed one and situar later centres on it.
        initFrame();
        constructor();
        try {
            // If the icon cannot be loaded, the error is logged and construction goes on without
            // it.
            this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource(directorioImages+"mundo.png")));
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // When Conjunta is disabled, Individual is the only choice left in the first group, so it
        // is pre-selected. radioActionPerformed is then run by hand, because setSelected does not
        // fire the action listener, and the second group needs its enabled states worked out.
        if ((getJRadioButtonIndividual().isEnabled()== true)&&(getJRadioButtonConjunta().isEnabled()==false)){
                getJRadioButtonIndividual().setSelected(true);
                this.radioActionPerformed();
        }
        // Auto-selects the single remaining person when only the declarant or compensatory slot is
        // enabled and the spouse and all four child buttons are disabled, which saves the user a
        // click.
        if (((getJRadioButtonDeclarante().isEnabled()== true) || (getJRadioButtonCompensatoria().isEnabled() == true))&&
        	(getJRadioButtonIndividual().isSelected())&&
        	(getJRadioButtonConjunta().isEnabled()==false)&&(getJRadioButtonConyuge().isEnabled()==false)&&
        	(getJRadioButtonHijo1().isEnabled()==false)&&(getJRadioButtonHijo2().isEnabled()==false)&&
        	(getJRadioButtonHijo3().isEnabled()==false)&&(getJRadioButtonHijo4().isEnabled()==false)
        	){
            	getJRadioButtonIndividual().setSelected(true);
            	// Only one of Declarante and Compensatoria is added to jPanel1, so getParent() !=
            	// null picks the one actually on screen. For tipo other than 2,
            	// radioActionPerformed enables both of them.
            	if ((getJRadioButtonDeclarante().isEnabled()== true) && getJRadioButtonDeclarante().getParent()!= null) {
                    getJRadioButtonDeclarante().setSelected(true);
                    this.radioActionPerformed();
            	}
            	if ((getJRadioButtonCompensatoria().isEnabled()== true) && getJRadioButtonCompensatoria().getParent()!= null) {
                    getJRadioButtonCompensatoria().setSelected(true);
                    this.radioActionPerformed();
             	}
        }
        // Centres the dialog; it must run after initFrame so that getSize returns the final
        // 600x400.
        situar();

    }

    // Comprueba si el declarante, el conyuge o algun descendiente tiene un NIF real
    private boolean existeAlgunNifMenorQue100() throws Exception {
        boolean existe = false;
        // Declared through the FuncionesRentaComun type, but it is a FuncionesRenta instance, the
        // same kind the constructor uses.
        FuncionesRentaComun funcion = new FuncionesRenta();
        // Comprobamos NIF Declarante
        if (funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("DPNIF_D")))
            existe = true;
        // Comprobamos NIF Conyugue
        if (funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("DPNIF_C")))
            existe = true;

        // Saves the active DESCENDIENTESRENTAS record before the loop moves the cursor, so that
        // the engine's current child can be restored afterwards.
        long clave = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
        // Records are 1-based: i runs from 1 to recordCount, and each move makes NIFHR read that
        // child's NIF.
        for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                if (funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR"))) {
                    existe = true;
                    // The first real child NIF is enough, so the loop stops there.
                    break;
                }
        }
        // Restores the saved cursor even after a break, so the calling code still sees the child
        // it had active.
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);
        return existe;

    }
    
    /**
     * Each radio getter creates its button on first call, gives it the panel background and routes
     * clicks to radioActionPerformed. That method's exceptions are printed rather than passed on,
     * so a failing engine call leaves the states as far as they had been updated.
     */
    private JRadioButton getJRadioButtonConjunta(){
        if ( jRadioButtonConjunta == null){
            jRadioButtonConjunta = new JRadioButton();
            jRadioButtonConjunta.setText(resource.getString("JSelecFichPresTel.declaracionconjunta"));
            jRadioButtonConjunta.setBackground(jPanel1.getBackground());
            jRadioButtonConjunta.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonConjunta;
    }
    
    /**
     * Compensatoria starts disabled and grey. radioActionPerformed later turns it black when it
     * enables it and grey again when it disables it, so the text colour follows the enabled state
     * set there.
     */
    private JRadioButton getJRadioButtonCompensatoria(){
        if ( jRadioButtonCompensatoria == null){
            jRadioButtonCompensatoria = new JRadioButton();
            jRadioButtonCompensatoria.setText(resource.getString("JSelecFichPresTel.declaracioncompensatoria"));
            jRadioButtonCompensatoria.setBackground(jPanel1.getBackground());
            jRadioButtonCompensatoria.setForeground(Color.gray);
            jRadioButtonCompensatoria.setEnabled(false);
            jRadioButtonCompensatoria.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            
            
        }
        return jRadioButtonCompensatoria;
    }
    
    private JRadioButton getJRadioButtonIndividual(){
        if ( jRadioButtonIndividual == null){
            jRadioButtonIndividual = new JRadioButton();
            jRadioButtonIndividual.setText(resource.getString("JSelecFichPresTel.declaracionindividual"));
            jRadioButtonIndividual.setBackground(jPanel1.getBackground());
             
            jRadioButtonIndividual.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonIndividual;
    }
    
    /**
     * Declarante starts disabled until Individual is chosen and radioActionPerformed enables it.
     */
    private JRadioButton getJRadioButtonDeclarante(){
        if ( jRadioButtonDeclarante == null){
            jRadioButtonDeclarante = new JRadioButton();
            jRadioButtonDeclarante.setText(resource.getString("JSelecFichPresTel.declarante"));
            jRadioButtonDeclarante.setBackground(jPanel1.getBackground());
            jRadioButtonDeclarante.setEnabled(false);
            jRadioButtonDeclarante.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonDeclarante;
    }
    
    
    /**
     * The spouse option starts disabled. Later it is enabled only when the engine reports a
     * spouse, and for tipo 2 only when that spouse's NIF is not real.
     */
    private JRadioButton getJRadioButtonConyuge(){
        if ( jRadioButtonConyuge == null){
            jRadioButtonConyuge = new JRadioButton();
            jRadioButtonConyuge.setText(resource.getString("JSelecFichPresTel.conyuge"));
            jRadioButtonConyuge.setEnabled(false);
            jRadioButtonConyuge.setBackground(jPanel1.getBackground());
            jRadioButtonConyuge.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonConyuge;
    }
    
    
  
    /**
     * The child labels are the bundle's hijo text plus a space and the child number, so the four
     * buttons differ only in that number.
     */
    private JRadioButton getJRadioButtonHijo1(){
        if ( jRadioButtonHijo1 == null){
            jRadioButtonHijo1 = new JRadioButton();
            jRadioButtonHijo1.setText(resource.getString("JSelecFichPresTel.hijo") + " 1");
            jRadioButtonHijo1.setEnabled(false);
            jRadioButtonHijo1.setBackground(jPanel1.getBackground());
            jRadioButtonHijo1.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonHijo1;
    }

    /**
     * Second child button, matched to DESCENDIENTESRENTAS record 2 in radioActionPerformed.
     */
    private JRadioButton getJRadioButtonHijo2(){
        if ( jRadioButtonHijo2 == null){
            jRadioButtonHijo2 = new JRadioButton();
            jRadioButtonHijo2.setText(resource.getString("JSelecFichPresTel.hijo") + " 2");
            jRadioButtonHijo2.setEnabled(false);
            jRadioButtonHijo2.setBackground(jPanel1.getBackground());
            jRadioButtonHijo2.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonHijo2;
    }
    
    /**
     * Third child button, matched to record 3.
     */
    private JRadioButton getJRadioButtonHijo3(){
        if ( jRadioButtonHijo3 == null){
            jRadioButtonHijo3 = new JRadioButton();
            jRadioButtonHijo3.setText(resource.getString("JSelecFichPresTel.hijo") + " 3");
            jRadioButtonHijo3.setEnabled(false);
            jRadioButtonHijo3.setBackground(jPanel1.getBackground());
            jRadioButtonHijo3.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonHijo3;
    }
    
    
    /**
     * Fourth child button, matched to record 4. Child records beyond the fourth have no button.
     */
    private JRadioButton getJRadioButtonHijo4(){
        if ( jRadioButtonHijo4 == null){
            jRadioButtonHijo4 = new JRadioButton();
            jRadioButtonHijo4.setText(resource.getString("JSelecFichPresTel.hijo") + " 4");
            jRadioButtonHijo4.setEnabled(false);
            jRadioButtonHijo4.setBackground(jPanel1.getBackground());
            jRadioButtonHijo4.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    try {
                        radioActionPerformed();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
        return jRadioButtonHijo4;
    }

    /**
     * Recomputes the second group from the first-group choice and rebuilds the selection code. It
     * starts from "", so if no person is chosen the code stays empty and Aceptar is disabled at
     * the end.
     */
    private  void radioActionPerformed() throws Exception{
    	setSeleccion("");
    	FuncionesRenta funcion = new FuncionesRenta();
        
    	// A joint return names no single person, so every second-group button is disabled and
    	// unselected, and the code becomes CONJUNTA.
    	if (getJRadioButtonConjunta().isSelected()== true){
        	getJRadioButtonDeclarante().setEnabled(false);
        	getJRadioButtonDeclarante().setSelected(false);
        	getJRadioButtonCompensatoria().setEnabled(false);
        	getJRadioButtonCompensatoria().setForeground(Color.gray);
        	getJRadioButtonCompensatoria().setSelected(false);
            getJRadioButtonConyuge().setEnabled(false);  
            getJRadioButtonConyuge().setSelected(false); 
            getJRadioButtonHijo1().setEnabled(false); 
            getJRadioButtonHijo1().setSelected(false); 
            getJRadioButtonHijo2().setEnabled(false);  
            getJRadioButtonHijo2().setSelected(false); 
            getJRadioButtonHijo3().setEnabled(false);  
            getJRadioButtonHijo3().setSelected(false); 
            getJRadioButtonHijo4().setEnabled(false);
            getJRadioButtonHijo4().setSelected(false);
            // setSelected(false) on a button inside a ButtonGroup does not deselect it in Swing,
            // so the group has to be cleared explicitly for the person choice to really disappear.
            buttonGroup2.clearSelection();
            setSeleccion("CONJUNTA");
        }
        
        
        if (getJRadioButtonIndividual().isSelected()== true){
        	// Saves the engine's current child record, because the per-child checks below move the
        	// cursor.
        	long clave = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
        	if (tipo == 2){
        		// True only when neither the declarant NIF nor the spouse NIF passes esNifReal.
        		// For example, if the declarant's NIF is real, the value is false, and both
        		// Declarante and Compensatoria are disabled.
        		boolean bEsPrimerDeclarante = funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"))== false && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("DPNIF_C"))== false; 
                
                // For tipo 2, the declarant can be picked only while the declarant NIF is not
                // real.
                getJRadioButtonDeclarante().setEnabled(funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("DPNIF_D"))== false);
                
                getJRadioButtonCompensatoria().setEnabled(bEsPrimerDeclarante);
                if (bEsPrimerDeclarante)
        			getJRadioButtonCompensatoria().setForeground(Color.black);
        		else 
        			getJRadioButtonCompensatoria().setForeground(Color.gray);
        			
                
                // The spouse button needs the engine's spouse flag to be true and the spouse NIF
                // to be not real.
                getJRadioButtonConyuge().setEnabled(funcion.isBConyuge() && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("DPNIF_C")) == false);
                
                // Only records 1 to 4 map to a button. A button whose number is above recordCount
                // is not touched and keeps its earlier state, which is disabled when first
                // created.
                for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                    if ( i == 1){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            // The cursor is moved to record i before NIFHR is read so that the NIF
                            // belongs to this child. When isBHijos(i) is false, the else branch
                            // short-circuits to false without reading NIFHR. Example: child 1 has
                            // a real NIF, so Hijo1 is disabled; child 2's NIF is not real, so
                            // Hijo2 is enabled.
                            getJRadioButtonHijo1().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                        }
                        else
                            getJRadioButtonHijo1().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                    }
                    else if ( i == 2){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            getJRadioButtonHijo2().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                        }
                        else
                            getJRadioButtonHijo2().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                    }
                    else if ( i == 3){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            getJRadioButtonHijo3().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                        }
                        else
                            getJRadioButtonHijo3().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);

                    }
                    else if ( i == 4){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            getJRadioButtonHijo4().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                        }
                        else
                            getJRadioButtonHijo4().setEnabled(funcion.isBHijos(i) && funcion.esNifReal(Aplicacion.getMotor().obtenerPartidaString("NIFHR")) == false);
                    }
                }
        	}else{
        		// Outside tipo 2 there are no NIF checks. The declarant and compensatory slots are
        		// always enabled, and the spouse and children follow only the engine's presence
        		// flags.
        		getJRadioButtonDeclarante().setEnabled(true);
        		getJRadioButtonCompensatoria().setEnabled(true);
        		getJRadioButtonCompensatoria().setForeground(Color.black);
        		getJRadioButtonConyuge().setEnabled(funcion.isBConyuge());
                
                for (int i = 1; i <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS"); i++) {
                    if ( i == 1){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            // Same record-by-record move as in the tipo 2 branch, but here only
                            // the child flag decides whether the button is enabled.
                            getJRadioButtonHijo1().setEnabled(funcion.isBHijos(i));
                        }
                        else
                            getJRadioButtonHijo1().setEnabled(funcion.isBHijos(i));
                    }
                    else if ( i == 2){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            getJRadioButtonHijo2().setEnabled(funcion.isBHijos(i));
                        }
                        else
                            getJRadioButtonHijo2().setEnabled(funcion.isBHijos(i));
                    }
                    else if ( i == 3){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            getJRadioButtonHijo3().setEnabled(funcion.isBHijos(i));
                        }
                        else
                            getJRadioButtonHijo3().setEnabled(funcion.isBHijos(i));

                    }
                    else if ( i == 4){
                        if (funcion.isBHijos(i)){
                        	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",i);
                            getJRadioButtonHijo4().setEnabled(funcion.isBHijos(i));
                        }
                        else
                            getJRadioButtonHijo4().setEnabled(funcion.isBHijos(i));
                    }
                }
        	}
            
            
            // Puts the DESCENDIENTESRENTAS cursor back where it was before the per-child loops.
            Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clave);
            // Turns the selected person into its code. The group lets only one of the buttons it
            // holds be selected, so at most one of these checks matches, and a selected button
            // that was just disabled still counts.
            if (getJRadioButtonDeclarante().isSelected()){
            	setSeleccion("DECLARANTE");
            }
            if (getJRadioButtonConyuge().isSelected()){
            	setSeleccion("CONYUGE");
            }
            if (getJRadioButtonHijo1().isSelected()){
            	setSeleccion("HIJO1");
            }
            if (getJRadioButtonHijo2().isSelected()){
            	setSeleccion("HIJO2");
            }
            if (getJRadioButtonHijo3().isSelected()){
            	setSeleccion("HIJO3");
            }
            if (getJRadioButtonHijo4().isSelected()){
            	setSeleccion("HIJO4");
            }
            if (getJRadioButtonCompensatoria().isSelected()){
            	setSeleccion("COMPENSATORIA");
            }
        }
        // Aceptar is enabled exactly when a code was produced. Choosing Individual without picking
        // a person leaves it disabled.
        jPbotones.getJbAceptar().setEnabled(getSeleccion().length()>0);
        
        
    }
    
    /**
     * Centres on the primary screen. Example: a 600x400 dialog on a 1920x1080 screen is placed at
     * (660, 340).
     */
    private void situar(){
        Dimension d = this.getSize();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        this.setLocation(screenSize.width/2 - d.width/2, screenSize.height/2 - d.height/2);
    }
    
    
    /**
     * Fixed dialog size, applied by the constructor after initComponents has packed the window.
     */
    public void initFrame(){
        this.setSize(600, 400);
    }

    private JScrollPane jScrollPane1;
    private JPanel jPanel1;

    private AEATBotones jPbotones;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    /** This method is called from within the constructor to
     * initialize the form.
     */
    
    private void initComponents(int tipo,boolean bCompensatoria) {
        java.awt.GridBagConstraints gridBagConstraints1;

        jScrollPane1 = new javax.swing.JScrollPane();
        jScrollPane1.setBackground(Constantes.getColorDlgBk());
        jPanel1 = new javax.swing.JPanel();
        buttonGroup1  = new javax.swing.ButtonGroup();
        buttonGroup2  = new javax.swing.ButtonGroup();
        // The button bar, whose Aceptar and Cancelar buttons are labelled and wired at the end of
        // initComponents.
        jPbotones = new AEATBotones("botones", true,true,false,false,false,30);
        jPbotones.setBackground(Constantes.getColorDlgBk());

        
        getContentPane().setLayout(new java.awt.GridBagLayout());
        getContentPane().setBackground(Constantes.getColorDlgBk());
        // Each tipo only picks a title here, except tipo 4, which also forces the declarant and
        // spouse layout whatever ZCOMPE says. Any tipo other than 2, 3 or 4 leaves the title
        // unset.
        if (tipo == 4 ){
            setTitle(resource.getString("JSelecFichPresTel.titulovp"));
            bCompensatoria = false;
        }
        else if (tipo == 2){
            setTitle(resource.getString("JSelecFichPresTel.tituloimp"));
        }
        else if (tipo == 3){
            setTitle(resource.getString("JSelecFichPresTel.tituloint"));
        }
        
        setFocusCycleRoot(false); 
        setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                // Closing the window only hides it and leaves the static selection as it is,
                // unlike Cancelar, which clears it first.
                closeDialog();
            }
        });

        jPanel1.setLayout(new java.awt.GridBagLayout());
        jPanel1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 10));
        jPanel1.setBackground(jPbotones.getBackground());

        //------------------------------------------------------------
        //--------------------RADIOS SUPERIORES-----------------------
        //------------------------------------------------------------
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        // The negative left inset shifts the first column (Conjunta and Individual) left from the
        // grid cell edge.
        gridBagConstraints1.insets.left = -65;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        
        jPanel1.add(this.getJRadioButtonConjunta(), gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = -65;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;

        jPanel1.add(this.getJRadioButtonIndividual(), gridBagConstraints1);
        // Conjunta and Individual share buttonGroup1, so exactly one of them can be on at a time
        // once either has been chosen.
        buttonGroup1.add(this.getJRadioButtonConjunta());
        buttonGroup1.add(this.getJRadioButtonIndividual());
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        // The second column, which holds the person choices, gets a 75-pixel left margin from the
        // first column.
        gridBagConstraints1.insets.left = 75;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        // The declarant slot at row 0 shows either Declarante or Compensatoria, depending on the
        // flag, and never both.
        if (bCompensatoria == false){
	        jPanel1.add(getJRadioButtonDeclarante(), gridBagConstraints1);
        }else
        	jPanel1.add(getJRadioButtonCompensatoria(), gridBagConstraints1);
        	
        // Next free row in the second column. It starts at 1 because row 0 holds the declarant or
        // compensatory slot.
        int nFila = 1;
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = nFila;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 75;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        if (bCompensatoria == false){
        	// gridy was already set to 1 above, so the spouse sits at row 1 and the children start
        	// at row 2. Without the spouse, the children start at row 1.
        	nFila++;
	        jPanel1.add(this.getJRadioButtonConyuge(), gridBagConstraints1);
        }
        
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        // The post-increment places each child on the current row and moves on. Example: with the
        // spouse, Hijo1 to Hijo4 take rows 2 to 5; with Compensatoria, rows 1 to 4.
        gridBagConstraints1.gridy = nFila++;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 75;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        
        jPanel1.add(this.getJRadioButtonHijo1(), gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = nFila++;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 75;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;

        jPanel1.add(this.getJRadioButtonHijo2(), gridBagConstraints1);
  
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = nFila++;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 75;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        
        jPanel1.add(this.getJRadioButtonHijo3(), gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = nFila++;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 75;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
      
        jPanel1.add(this.getJRadioButtonHijo4(), gridBagConstraints1);
    
        // Only the buttons actually shown join buttonGroup2, so the group holds either Declarante
        // and Conyuge or Compensatoria, plus the four children.
        if (bCompensatoria == false){
	        buttonGroup2.add(this.getJRadioButtonDeclarante());
	        buttonGroup2.add(this.getJRadioButtonConyuge());
        }else
        	buttonGroup2.add(this.getJRadioButtonCompensatoria());
        	
        buttonGroup2.add(this.getJRadioButtonHijo1());
        buttonGroup2.add(this.getJRadioButtonHijo2());
        buttonGroup2.add(this.getJRadioButtonHijo3());
        buttonGroup2.add(this.getJRadioButtonHijo4());

        jScrollPane1.setViewportView(jPanel1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        gridBagConstraints1.gridwidth = 2;
        // Internal padding widens and heightens the scroll pane's cell around the panel's
        // preferred size, spanning both content columns.
        gridBagConstraints1.ipadx = 580;
        gridBagConstraints1.ipady = 180;
        
        getContentPane().add(jScrollPane1, gridBagConstraints1);

        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.gridheight = 1;
        // The button bar takes the rest of its row.
        gridBagConstraints1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 0.0;
        gridBagConstraints1.insets.bottom = 0;
        // The button bar sits in row 1 under the second column, pushed right by a 175-pixel inset
        // and stretched horizontally by weightx 1.0.
        gridBagConstraints1.insets.left = 175;
        gridBagConstraints1.insets.right = 25;
        gridBagConstraints1.insets.top = 10;
        getContentPane().add(jPbotones, gridBagConstraints1);

        jPbotones.getJbAceptar().setText(resource.getString("JSelecFichPresTel.btnaceptar"));
        // Aceptar starts disabled and is enabled only by radioActionPerformed once a selection
        // code exists.
        jPbotones.getJbAceptar().setEnabled(false);
        jPbotones.getJbCancelar().setText(resource.getString("JSelecFichPresTel.btncancel"));
        jPbotones.getJbAceptar().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Aceptar only hides the dialog, leaving the current code in place for the caller.
            	setVisible(false);
            }
        });
        
        jPbotones.getJbCancelar().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Cancelar empties the code before hiding, so a caller that reads getSeleccion
            	// afterwards sees "".
            	JSelecFichPresTel.setSeleccion("");
            	setVisible(false);
            }
        });
        // Packs to the preferred layout size. The constructor then overrides that size with
        // initFrame.
        pack();
    }

    private void closeDialog() {
        setVisible(false);
    }
    
   /**
    * Hides the dialog the same way Aceptar does, keeping the current selection, and returns true.
    */
   public boolean accionAceptar(){
	  setVisible(false);   
	  
	  
      return true;
  }
    
    public void setVisible(boolean b){
    	// For a modal dialog, super.setVisible(true) returns only after the dialog is hidden, so
    	// the repaint queued below runs after that point. For false, it is queued straight away.
    	super.setVisible(b);
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				pintar();
			}
		});
    }
    
    public void pintar() {    	
    	try {
            super.repaint();
            this.repaint();
            // getGraphics can return null when the window is not displayable. Any exception from
            // these paint calls is swallowed, so a failed repaint has no effect on the selection.
            super.paintAll(super.getGraphics());
            this.paintAll(this.getGraphics());
            
        }catch(Exception e){}
    }
    
    /**
     * Every change to the code is forwarded to EstructuraDatosParaImpresion, so the print
     * structure and getSeleccion stay in step.
     */
    public static void setSeleccion(String aSeleccion) {
       seleccion = aSeleccion;
       EstructuraDatosParaImpresion.setSeleccion(aSeleccion);
    }
    
    public static String getSeleccion() {
       return seleccion;
    }
    
}
