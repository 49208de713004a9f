package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesDescendientesSinRentas extends Validaciones {
    private final int EDAD_MAX_1=18;
    private final int EDAD_MAX_2=25;
    
    /**
     * These fields are refilled on every validaSinRentas call. The helper checks read them, so
     * they are valid only after that load.
     */
    private String FNACDLG;
    private String FADOPDLG;
    private String FACOHDLG;
    private String FALLDLG;
    private String DECFAL;
    private String OTRSDLG;
    private String NIFDLG;
    private String NOMDLG;
    private String VINCUDLG;
    private String APE1DLG;
    private String MINUSDLG;
    private int  EDADH ;
    private boolean SOLTERO;
    private boolean VIUDO;
    private boolean CASADO;
    private boolean SEPARADO;
    private boolean CONFAL;
    private boolean INDV;
    
    public ValidacionesDescendientesSinRentas(IMotor im) {
        super(im);
    }
    
    public boolean validaSinRentas() throws ExceptionMotor{
        boolean fin=true;
        
        FNACDLG=im.obtenerPartidaString("FNACDLG");
        FADOPDLG=im.obtenerPartidaString("FADOPDLG");
        FACOHDLG=im.obtenerPartidaString("FACOHDLG");
        FALLDLG=im.obtenerPartidaString("FALLDLG");
        DECFAL=im.obtenerPartidaString("DECFAL");
        OTRSDLG=im.obtenerPartidaString("OTRSDLG");
        NIFDLG=im.obtenerPartidaString("NIFDLG");
        NOMDLG=im.obtenerPartidaString("NOMDLG");
        VINCUDLG=im.obtenerPartidaString("VINCUDLG");
        APE1DLG=im.obtenerPartidaString("APE1DLG");
        MINUSDLG=im.obtenerPartidaString("MINUSDLG");
        // Integer.parseInt throws if EDADH is empty or not numeric.
        EDADH=Integer.parseInt(im.obtenerPartidaString("EDADH"));
        SOLTERO=im.obtenerPartidaString("SOLTERO").equalsIgnoreCase("true");
        VIUDO=im.obtenerPartidaString("VIUDO").equalsIgnoreCase("true");
        CASADO=im.obtenerPartidaString("CASADO").equalsIgnoreCase("true");
        SEPARADO=im.obtenerPartidaString("SEPARADO").equalsIgnoreCase("true");
        CONFAL=im.obtenerPartidaString("CONFAL").equalsIgnoreCase("true");   
        INDV=im.obtenerPartidaString("INDV").equalsIgnoreCase("true");
                
        // 100R003: Si hay Fecha de Adopción tiene que ser posterior a FNACDLG
        // 100R155: Si Hay Fecha de Fallecimiento, la fecha de adopcion no puede ser posterior
        // WIN005: Si Hay Fecha de Acogimiento, tiene que ser posterior a FNACDLG, sino borramos
        // 100R325: Si Hay Fecha de Acogimiento, tiene que ser anterior a FADOPDLG
        if (!FADOPDLG.equals("") && funcrenta.comparaFechas(FADOPDLG ,FNACDLG ) != +1){
            dialogo("100R003", RECHAZO);
            fin = false;
        }
        else if( !FALLDLG.equals("") && funcrenta.comparaFechas(FADOPDLG ,FALLDLG) == +1 ){
                 dialogo("100R155", RECHAZO);
                 fin = false;
        }
        else if (!FACOHDLG.equals("") && funcrenta.comparaFechas(FACOHDLG, FNACDLG) != +1){
            dialogo("WIN005", RECHAZO);
            // An invalid fostering date is cleared, as in the per-row variant.
            im.partidaModificada("FACOHDLG","");
            fin = false;     
        }  
        else if ( ! FACOHDLG.equals("") && ! FADOPDLG.equals("")
                && funcrenta.comparaFechas(FACOHDLG , FADOPDLG ) != -1){
            dialogo("100R325", RECHAZO);
            fin = false;
        }
        
        // Each helper returns the fin it received or false, so the &= keeps fin as false once it
        // is set. All helpers still run, so several dialogs may appear.
        fin &= errorR178(im,fin);    
        fin &= errorR201(im,fin);
        fin &= errorR156(im,fin);
        fin &= errorR013(im,fin);
        fin &= errorR014(im,fin);
        fin &= errorR015(fin);
        fin &= errorR002(fin);
        fin &= errorR006(fin);
        fin &= errorR144(fin);
        fin &= errorR145(fin);
        fin &= errorR040(fin);
        fin &= errorR123(fin);   
        
        // This runs last, and only when nothing has been rejected. The user's answer then becomes
        // the result.
        fin &= verificacion(fin);
                
        return fin;
    }
    
    //100R178: si el estado civil del declarante es soltero, viudo o separado y vincudlg ein {a,c,e}&&  Presto a EntidadVincu en el OTRSDLG   
    private boolean errorR178(IMotor im,boolean fin) throws ExceptionMotor{        
        if((SOLTERO || VIUDO || SEPARADO ) && 
                (VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("C") || VINCUDLG.equalsIgnoreCase("E")) ){
            dialogo("100R178",RECHAZO);
            im.partidaModificada("VINCUDLG","");
            fin = false;
        }
        return fin;    
    }
    
    //100R201: si el declarante es unilateral y vincudlg es igual a "C" o "E"
    private boolean errorR201(IMotor im,boolean fin) throws ExceptionMotor{        
        if( INDV && (VINCUDLG.equalsIgnoreCase("C") 
                || VINCUDLG.equalsIgnoreCase("E")) ){
            dialogo("100R201",RECHAZO);
            im.partidaModificada("VINCUDLG","");
            fin = false;
        }
        return fin;  
    }
    
    //100R156: si TIPO EN TABLAHIJOS(otrsdlg ein {3,4}) incompatible con VINCUDLG ein {A,B,C}
    private boolean errorR156(IMotor im,boolean fin) throws ExceptionMotor{        
        if( (VINCUDLG.equalsIgnoreCase("A") || VINCUDLG.equalsIgnoreCase("B") || VINCUDLG.equalsIgnoreCase("C") ) && 
                (OTRSDLG.equals("3") || OTRSDLG.equals("4") )){
            dialogo("100R156",RECHAZO);
            im.partidaModificada("OTRSDLG","");
            fin = false;
        }
        return fin;        
    }

    // 100R013: si TIPO EN TABLAHIJOS(OTRSDLG) ein {3,4} incompatible con declarante &&casado
    private boolean errorR013(IMotor im,boolean fin) throws ExceptionMotor{
        if(CASADO && (OTRSDLG.equals("3") || OTRSDLG.equals("4") )){
            dialogo("100R013",RECHAZO);
            im.partidaModificada("OTRSDLG","");
            fin = false;
        }
        return fin;        
    }    
    
    //100R014: si OTRSDLG=2,4 la edad no puede ser menor de 18 años    
    private boolean errorR014(IMotor im,boolean fin) throws ExceptionMotor{        
        // Types 2 and 4 require an age of at least 18. For example, 17 is rejected and the type is
        // cleared.
        if ( (OTRSDLG.equals("2") || OTRSDLG.equals("4") ) &&  EDADH<EDAD_MAX_1){
            dialogo("100R014",RECHAZO);
            im.partidaModificada("OTRSDLG","");         
            fin = false;
        }
        return fin;        
    }
    
    //100R015: Si OTRSDLG = 2,4 minusdlg debe ser ein {"3"}
    //IMPORTANTE: MINUSDLG SOLO PUEDE CONTENER EL CODIGO "3" O NADA
    private boolean errorR015(boolean fin) throws ExceptionMotor{        
        if((OTRSDLG.equals("2") || OTRSDLG.equals("4") ) && !MINUSDLG.equals("3") ){
            dialogo("100R015",RECHAZO);
            fin = false;
        }
        return fin;        
    }   
    
    //100R002: incoherencia entre nifdlg y resto de partidas de la linea    
    private boolean errorR002(boolean fin) throws ExceptionMotor{
        int a = (NIFDLG.equals("")||NOMDLG.equals("")||APE1DLG.equals("")||FNACDLG.equals("")||
                VINCUDLG.equals(""))?1:0;
        int b = (NOMDLG.equals("") && APE1DLG.equals(""))?0:1;
        int c = (FNACDLG.equals(""))?0:1;
        int d = (NOMDLG.equals("") && APE1DLG.equals(""))?0:1;
        int e = (VINCUDLG.equals(""))?0:1;
        
        if ( (!NIFDLG.equals("")  && (a==1)) || (b^c)!=0 || (d^e)!=0 || NOMDLG.equals("") || APE1DLG.equals("") ){
            dialogo("100R002", RECHAZO);
            fin = false;
        }        
        return fin;        
    }   
    
    //100R006: Si edad>=25 y TIPO PORC < ein 3{33,65,100}, no se puede calcular la deduccion, por lo tanto se muestra un error            
    private boolean errorR006(boolean fin) throws ExceptionMotor{ 
        // Uses the values loaded into the fields.
        return errorR006(fin, EDADH, MINUSDLG);
    }
    
    /**
     * This overload takes age and code as arguments, so the same rule can be run on values other
     * than the loaded fields.
     */
    boolean errorR006(boolean fin, int edadh, String minusdlg) throws ExceptionMotor{
        // 25 or older with no disability code is rejected. For example, 24 passes whatever the
        // code.
        if(edadh >= EDAD_MAX_2 && minusdlg.equals("") ){
            dialogo("100R006",RECHAZO);
            fin = false;
        }
        return fin;
    }
    
    //100R144: fecha de fallecimiento del hijo posterior a DECFAL
    private boolean errorR144(boolean fin) throws ExceptionMotor{        
        // This applies only when DECFAL is set: a child's death date later than it is rejected.
        if( !DECFAL.equals("") && funcrenta.comparaFechas(FALLDLG, DECFAL) == +1 ){ 
             dialogo("100R144", RECHAZO);
             fin = false;
        }        
        return fin;    
    }        
    
    //100R145: fecha de nacimiento o de adopcion del hijo posterior a DECFAL
    private boolean errorR145(boolean fin) throws ExceptionMotor{        
        // Either a birth date or an adoption date later than DECFAL is enough to reject.
        if( !DECFAL.equals("") && ((funcrenta.comparaFechas(FNACDLG, DECFAL) == +1)
                                            || (funcrenta.comparaFechas(FADOPDLG, DECFAL)== +1)) ){ 
             dialogo("100R145", RECHAZO);
             fin = false;
        }        
        return fin;       
    
    }      

    //100R040: Caso de hijo con fecha de fallecimiento no posterior a fecha de nacimiento
    private boolean errorR040(boolean fin) throws ExceptionMotor{        
        // The birth date must be strictly before the death date. Equal dates are rejected too.
        if ( (funcrenta.comparaFechas(FNACDLG, FALLDLG)==+1) || 
                (funcrenta.comparaFechas(FNACDLG, FALLDLG)==0) ){
           dialogo("100R040", RECHAZO);
           fin = false;
       }
        return fin;    
    }        
    
    //100P123 Descendiente con edad >= 18 años por fecha adopcion    
    private boolean errorR123(boolean fin) throws ExceptionMotor{        
        // An adoption date 18 or more years after birth is rejected.
        if( funcrenta.diferenciaEnAnios(FNACDLG, FADOPDLG)>=18 ){        
            dialogo("100P123", RECHAZO);
            fin = false;
        }
        return fin;        
    }
    
    private boolean verificacion(boolean fin) throws ExceptionMotor{        
        // For a single, separated, or widowed filer without CONFAL, link D with no type asks for
        // confirmation instead of rejecting.
        if(fin && (( SOLTERO || SEPARADO || (VIUDO && ! CONFAL) ) 
                && VINCUDLG.equalsIgnoreCase("D") && OTRSDLG.equals("")))
                        fin = funcrenta.confirmar("100P078", "OTRSDLG");          
        return fin;        
    }
}
