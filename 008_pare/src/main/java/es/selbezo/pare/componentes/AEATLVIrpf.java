/*
 * Decides whether a tax box may open its dialog, builds that dialog by reflection, and handles the
 * keys typed into the box. creaDlg first asks puedomostrarDlg, which refuses when the box is
 * closed or read-only, when a joint declaration forbids it, when a holder identifier is missing,
 * or when the engine's occurrence check fails. It then reads the box's configured window name,
 * resolves the dialog class, and builds it through a public constructor that accepts the
 * parameters stored by initDlg. cuerpoFuncionkeyPressed runs from the base panel's key listener:
 * deletion keys confirm, clear related records and recalculate, and other keys open the dialog
 * through ejecutaDialogo. The field dec is cleared at the start of each call and filled from the
 * engine's cualDeclaracion function when a step needs it.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.gui.Dialogos.JDlgGestor;
import es.selbezo.pare.re14.gui.JPanelAscendientes;
import es.selbezo.pare.re14.gui.JPanelDInmAfecto;
import es.selbezo.pare.re14.gui.JPanelDInmAfectos;
import es.selbezo.pare.re14.gui.JPanelDescendientes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;

import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class AEATLVIrpf extends AEATLanzaVentana 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Set true once creaDlg has found a window name ending in "#T"; cuerpoFuncionkeyPressed then
	 * skips reading the box's configuration again.
	 */
	private boolean bLanzaVentana;
	
	private Declarantes dec;
    /**
     * While true, puedomostrarDlg refuses every dialog, so creaDlg returns null.
     */
    private boolean cerradoDlg;
	
	public  AEATLVIrpf()
	{
		super();
	}

	public  AEATLVIrpf(boolean oculta)
	{
		super(oculta);
	}
	
	public  AEATLVIrpf(boolean oculta, boolean esDesglose)
	{
		super(oculta,esDesglose);
	}

	public JDialogo creaDlg() throws Exception
	{
		JDialogo jDialogo = null;
		String mensaje = "", sPkgBase = "", sPkgEpis = "", sPath = "";
		// Holds the array copied by initDlg; when it is null, the dialog is built with its public
		// no-argument constructor.
		Object[] mConstParams = mParametrosContructor;
		
		dec=null;
        // The box's configuration is looked up by the text field's name, which setName keeps equal
        // to the panel's name.
        RegEntrada regEntrada = (RegEntrada) Aplicacion.getMotor().obtenerCaracteristicasPartida(texto().getName());
         // A refusal returns null, which ejecutaDialogo treats as "no window assigned": it prints
         // a notice and shows nothing.
         if(!puedomostrarDlg()) return null;
          
        // Only names marked with the "#T" suffix load a window; any other configuration leaves
        // jDialogo null.
        if (regEntrada.getLanzaVentana().endsWith("#T"))
        {
            bLanzaVentana = true;
            // Drops the two-character marker, so "JDlgX~S#T" becomes "JDlgX~S"; whatever follows a
            // '~' is split off further down.
            mensaje = (regEntrada.getLanzaVentana().substring(0, regEntrada.getLanzaVentana().length() - 2));
            
            // el paquete de los dialogos se obtiene a partir de la clase del frame principal
            sPkgBase = (JFrame.getFrames()[0].getClass()).getName();
            // Cuts the simple class name off the first frame's class, so "a.b.Frame" gives the
            // package "a.b".
            sPkgEpis = sPkgBase.substring(0, sPkgBase.lastIndexOf('.'));
            // The records dialog is 2014's in every year: the only one shown as a gestor (esGestor, not inside a
            // JDlgContenedorDlg), for the 2014 pages that name it, whose boxes its Aceptar's calculation (cc14) fills.
            sPkgBase = JDialogo.paqueteDialogos(mensaje.split("~")[0].equals("JDlgGestor") ? "es.selbezo.pare.re14" : sPkgEpis, mensaje);
            
            sPath = sPkgBase + mensaje;
            // For "pkg.JDlgX~S", the sufijo becomes "S" and the class path becomes "pkg.JDlgX";
            // without a '~' the sufijo is reset to empty, so a value left by an earlier dialog is
            // not reused.
            if (sPath.indexOf('~') != -1)
            {
                JDialogo.setsSufijo(sPath.substring(sPath.indexOf('~')+1));
                sPath = sPath.substring(0,sPath.indexOf('~'));
            }
            else
             JDialogo.setsSufijo("");

            try
            {
                if (Class.forName(sPath)==null) throw new Excepcion();
                java.lang.Class<?> claseDlg = Class.forName(sPath);
                if (mConstParams != null)
                {
                    // Matching uses each argument's runtime class, and a null argument gets a null
                    // type.
                    Class<?>[] mTypes = new Class[mConstParams.length];
                    for (int i=0; i < mConstParams.length; i++) 
                    {
                        if (mConstParams[i] != null)
                            mTypes[i] = mConstParams[i].getClass();
                        else mTypes[i] = null;
                    }
                
                    java.lang.reflect.Constructor<?>[] mConstructor = claseDlg.getConstructors();
                    Constructor<?> constructor = null;
                    boolean bError = false;
                    // Takes the first public constructor whose parameter count equals the argument
                    // count and whose every declared parameter type accepts the corresponding
                    // argument's runtime class; a constructor with a different count resets the
                    // candidate to null.
                    for (int i=0; i < mConstructor.length; i++)
                    {
                        constructor = mConstructor[i];
                        Class<?>[] mCtorTypes = constructor.getParameterTypes();
                        if (mCtorTypes.length == mTypes.length)
                        {
                            // bError marks the candidate as a match until a parameter type rejects
                            // its argument, and a match ends the outer search.
                            bError = true;
                            for (int j=0; j < mTypes.length; j++)
                            {
                                if (mCtorTypes[j].isAssignableFrom(mTypes[j]) == false)
                                {
                                    bError=false;
                                    break;
                                }
                            }
                            if (bError) break;
                        }
                        else constructor = null;
                    }
                    // When no candidate remains, the dialog falls back to the public no-argument
                    // constructor and the stored parameters are not passed.
                    if (constructor == null || mConstParams==null)
                        jDialogo = (JDialogo)claseDlg.getConstructor((Class<?>[]) null).newInstance((Object[]) null);
                    else
                        jDialogo = (JDialogo)constructor.newInstance(mConstParams);
                }
                else
                    jDialogo = (JDialogo)claseDlg.getConstructor((Class<?>[]) null).newInstance((Object[]) null);
            }
            catch (Exception e)
            {
                // Any loading or construction failure is only logged, so the method returns null
                // and no dialog opens.
                AEATLogger.getLogger().fatal("\nerror cargando ventana " + sPath,  e);
            }
        }
        // esGestor makes ejecutaDialogo show this dialog directly, with its help topic and as the
        // current gestor, instead of through AEATHerramientas.
        if (jDialogo != null && jDialogo.getClass().isAssignableFrom(JDlgGestor.class))
        	esGestor = true;
        // dec is cleared here so that the declaration read by puedomostrarDlg does not outlive
        // this call.
        dec=null;
        return jDialogo;
    }
	
    

	public boolean isCerradoDlg() {
		return cerradoDlg;
	}

	public void setCerradoDlg(boolean cerrado) {
		this.cerradoDlg = cerrado;
	}
	
    private boolean puedomostrarDlg() throws Exception
    {
        if(cerradoDlg) return false; 
        
        // In accessible mode a read-only box cannot open its dialog; outside that mode editability
        // is not checked here.
        if(Aplicacion.isAccesible())
    		if(!texto().isEditable()) return false;
        dec = null;
        try {
            // If the engine call fails, the error is logged and dec stays null, so the
            // joint-declaration check below is skipped.
            dec = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("", e);
        }
        
        String sPartida = texto().getName();
        
        
        // With a joint (UnidadFamiliar) declaration that is not individual, every box except the
        // listed ones shows the "menu.conjuntas" message and may not open its dialog.
        if (!FuncionesRenta.isBIndividual()
            && dec != null
            && dec.equals(Declarantes.UnidadFamiliar)
            && !sPartida.equals("Z8")
            && !sPartida.equals("Z9")
            && !sPartida.equals("Z10")
            && !sPartida.equals("Z11")
            && !sPartida.equals("Z12")
            && !sPartida.startsWith("NOMH")
            && !sPartida.equals("DNIAS")
            && !sPartida.equals("MATER")
            )
        {
        	if (!sPartida.equals("B13"))
        	{	
	            JMensajesProperties mensaje = new JMensajesProperties(Aplicacion.getmResource().getString("menu.conjuntas"));
	            mensaje.muestraMensaje();
	            return false;
        	}
        	else if(sPartida.equals("B13")){
        		JMensajesProperties mensaje = new JMensajesProperties(Aplicacion.getmResource().getString("menu.conjuntas"));
	            mensaje.muestraMensaje();
        	}
            
        }
       
        	  
    	// Boxes ending in 0 take their holder from PPTIT0, and those ending in 1 from PPTIT1.
    	if (sPartida.equals("PPRONIF0") || sPartida.equals("PPROE0") || sPartida.equals("PPROA0")   || 
   		      sPartida.equals("PPRONIF1") || sPartida.equals("PPROE1") || sPartida.equals("PPROA1")){
    		    	
    	
	    		String nif;
	        	int cont = 0;
	        	 if (sPartida.equals("PPRONIF0") || sPartida.equals("PPROE0") || sPartida.equals("PPROA0")){
	        		if (Aplicacion.getMotor().obtenerPartidaString("PPTIT0")!= null){
	        			// A null or empty holder both give "", so nif is never null when it is
	        			// compared below.
	        			if(!Aplicacion.getMotor().obtenerPartidaString("PPTIT0").equals(""))
	        				nif = Aplicacion.getMotor().obtenerPartidaString("PPTIT0");
	        			else
	        				nif = "";
	        		}
	        		else
	        			nif = "";
	        		
	        	 }else{
	        		 if (Aplicacion.getMotor().obtenerPartidaString("PPTIT1")!= null){
		        			if(!Aplicacion.getMotor().obtenerPartidaString("PPTIT1").equals(""))
		        				nif = Aplicacion.getMotor().obtenerPartidaString("PPTIT1");
		        			else
		        				nif = "";
		        		}
	        		 	else
		        			nif = "";
	        	 }
	        	 // An empty or missing count leaves cont at 0; a non-numeric value throws
	        	 // NumberFormatException out of this method.
	        	 if (Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS")!= null)
	        	 {
		        	 if(!Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").equals(""))
		        		 cont = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS"));
	        	 }
	        	 // For example, with CONTAIMINUS "2" and PPTIT0 empty, PPROE0 shows notice 100R356
	        	 // and is refused; with a count of 1, or with a holder set, it passes.
	        	 if (cont == 2 && nif.equals("")){
	        		 JMensajesProperties aviso = new JMensajesProperties("100R356");
	        		 aviso.muestraMensaje();
	        		 return false;
	        	 }
    	}
    	
    	// Repeats the holder rule for the IPC boxes, using IPCT0 or IPCT1 as the holder and
    	// CONTAIALIM as the count.
    	if (sPartida.equals("IPCNIF0") || sPartida.equals("IPCNONIF0") || sPartida.equals("IPCIMP0")   || 
	        sPartida.equals("IPCNIF1") || sPartida.equals("IPCNONIF1") || sPartida.equals("IPCIMP1")){
    		    	
	    		String nif;
	        	int cont = 0;
	        	 if (sPartida.equals("IPCNIF0") || sPartida.equals("IPCNONIF0") || sPartida.equals("IPCIMP0")){
	        		if (Aplicacion.getMotor().obtenerPartidaString("IPCT0")!= null){
	        			if(!Aplicacion.getMotor().obtenerPartidaString("IPCT0").equals(""))
	        				nif = Aplicacion.getMotor().obtenerPartidaString("IPCT0");
	        			else
	        				nif = "";
	        		}
	        		else
	        			nif = "";
	        		
	        	 }else{
	        		 if (Aplicacion.getMotor().obtenerPartidaString("IPCT1")!= null){
		        			if(!Aplicacion.getMotor().obtenerPartidaString("IPCT1").equals(""))
		        				nif = Aplicacion.getMotor().obtenerPartidaString("IPCT1");
		        			else
		        				nif = "";
		        		}
	        		 	else
		        			nif = "";
	        	 }
	        	 if (Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM")!= null)
	        	 {
		        	 if(!Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM").equals(""))
		        		 cont = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM"));
	        	 }
	        	 if (cont == 2 && nif.equals("")){
	        		 JMensajesProperties aviso = new JMensajesProperties("100R356");
	        		 aviso.muestraMensaje();
	        		 return false;
	        	 }
    	}
        
        // Once every earlier rule passes, the engine's occurrence check decides the result.
        return validarOcurrencias(sPartida);
    }

    private boolean validarOcurrencias(String sPartida) throws Exception
	{
    	// The engine's controlNumerodeOcurrencias result is cast to Boolean and unboxed as the
    	// method's answer.
    	return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesTablas","controlNumerodeOcurrencias",sPartida});
	}
    
	public void cuerpoFuncionkeyPressed(KeyEvent e) throws Exception 
	{
        dec=null;
		// F1 is left unhandled here.
		if (e.getKeyCode() != KeyEvent.VK_F1) 
		{
	        if (e.getKeyCode() == KeyEvent.VK_DELETE || e.getKeyCode() == KeyEvent.VK_BACK_SPACE) 
			{
	        	if(Aplicacion.isAccesible())
	        	{
            		// Assumes the key event's source is a JTextField.
            		JTextField jtf = (JTextField)e.getComponent();
            		if(!jtf.isEditable()) return;
            	}
				// Names are compared by value, so any String equal to the literal matches.
				if("E4AEP".equals(getName()) || "E5ADE".equals(getName()))
				{
					String partidaIndice;
					int aux = 0;
					if("E4AEP".equals(getName()))
						partidaIndice = "INDICE_E2"; 
					else
						partidaIndice = "INDICE_E3";
	                // The index box decides whether the linked records exist; a non-numeric value
	                // throws NumberFormatException, which the base panel's key listener prints.
	                aux=Integer.parseInt((Aplicacion.getMotor().obtenerPartidaString(partidaIndice)));
	        		if(aux > 0)
	        		{
	        			// Answering anything other than Yes returns at once, so none of the
	        			// deletion handling below runs.
	        			if (new JMensajesProperties(22, "100P001", 2, 16).muestraMensaje() == JOptionPane.YES_OPTION) 
	        			{
	        				texto().setText("");
	                        Aplicacion.getMotor().partidaModificada(texto().getName(), "");
	                        try {
	           	                // validarBorrando passes dec to the engine, so the declaration
	           	                // type is read just before it.
	           	                dec = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
           	                }
           	                catch (Exception exc) {
           	                    AEATLogger.getLogger().fatal(exc);
           	                }
	        		
	        	            if("E4AEP".equals(getName()))
	        	            {
	        	                // Clears the linked records in the named table, then reruns the
	        	                // section's calculation before the engine's
	        	                // borrarMntoCreacionEmpleo function runs.
	        	                validarBorrando(partidaIndice, "E2REGESTOBJ");
	        	                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosE4","calculosE4","true"});
	        	            }
	        	            else
	        	            {
		        	            validarBorrando(partidaIndice, "E3REGESTAGR");
		        	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosE5","calculosE5","true"});
	        	            }
	        	            Aplicacion.getMotor().ejecutarFuncion("borrarMntoCreacionEmpleo", null);
	        			}
	        			else
	        				return;
	        		}
				}
				
				// Only shows an informative notice; the deletion handling goes on.
				if(getName().startsWith("NOMHR"))
				{
					JMensajesProperties jmp = new JMensajesProperties("100I007", 16);
					jmp.muestraMensaje();
				}
				
				// bLanzaVentana saves a configuration lookup once creaDlg has run; before that,
				// the "#T" marker is read from the configuration directly.
				if (bLanzaVentana || Aplicacion.getMotor().obtenerCaracteristicasPartida(texto().getName()).getLanzaVentana().endsWith("#T")) 
	            {
					if("TITD".equals(getName()))
					{
						texto().setText("");
						Aplicacion.getMotor().partidaModificada(texto().getName(), "");
						
						// The index is read before the record is deleted, because
						// borrarRestoTitulares needs it afterwards.
						String partidaIndice = Aplicacion.getMotor().obtenerPartidaString("INDICE_D");
						Aplicacion.getMotor().borrarRegistro("INMAFECTO");
						// The reload that follows casts containers three levels up and needs this
						// box to sit in a JPanelDInmAfecto inside a JPanelDInmAfectos.
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosD", "borrarRestoTitulares", partidaIndice});
						((JPanelDInmAfectos)((JPanelDInmAfecto)this.getParent()).getParent().getParent()).cargar();
					}
					
					if ("DNIAS".equals(getName()) && !texto().getText().equals(""))
					{
						JMensajesProperties jmp = new JMensajesProperties(22, "100P380", 2, 16);
						if(jmp.muestraMensaje() == JOptionPane.YES_OPTION)
						{
							// The active key is saved before the deletion, so that after the page
							// reloads the engine can move back to that position.
							long l = Aplicacion.getMotor().obtenerClaveActiva("ASCENDIENTES");
							Aplicacion.getMotor().borrarRegistro("ASCENDIENTES");
							((JPanelAscendientes) this.getParent().getParent().getParent()).cargar();
							Aplicacion.getMotor().move("ASCENDIENTES", l);
						}
					}
						
					if ("NOMH".equals(getName()) && !texto().getText().equals(""))
					{
						JMensajesProperties jmp = new JMensajesProperties(22, "100P381", 2, 16);
						if(jmp.muestraMensaje() == JOptionPane.YES_OPTION)
						{
							long l = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTES");
							Aplicacion.getMotor().borrarRegistro("DESCENDIENTES");
							((JPanelDescendientes) this.getParent().getParent().getParent()).cargar();
							Aplicacion.getMotor().move("DESCENDIENTES", l);
						}
					}
					
	                // For boolean boxes the key code is zeroed, so later handlers do not treat
	                // this event as a deletion, and the dialog then opens to set the value.
	                if (Aplicacion.getMotor().obtenerCaracteristicasPartida(texto().getName()).getTipoDato().equalsIgnoreCase("LOGICO") == true)
	                {
	                    e.setKeyCode(0);
	                    ejecutaDialogo();
	                }
	            }
			}
	        else 
	        {
        		if("E4AEP".equals(getName())) 
        		{
        			// E4AEP opens its dialog only on Enter or Tab, and every other key types
        			// normally.
        			if(e.getKeyCode()==KeyEvent.VK_ENTER || e.getKeyCode()==KeyEvent.VK_TAB)
        			ejecutaDialogo();
        		}
        		else if (!(e.getKeyCode() == KeyEvent.VK_CONTROL || e.getKeyCode() == KeyEvent.VK_SHIFT || e.getKeyCode() == KeyEvent.VK_ALT || 
	                e.getKeyCode() == KeyEvent.VK_TAB || e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_ALT_GRAPH || 
	                Teclado.isPressed(KeyEvent.VK_CONTROL) == true || Teclado.isPressed(KeyEvent.VK_ALT) == true))
        		{
        			// Any other plain key is consumed rather than typed and opens the dialog
        			// instead; modifier keys, Tab, Enter and Ctrl or Alt combinations pass
        			// through.
        			e.consume();
        			ejecutaDialogo();
        		}
			}
        }
	}
	

	/**
	 * Always returns true; the engine's borrarBorrandoEnConjunta does the work, using dec and the
	 * given index box and table.
	 */
	private boolean validarBorrando(String partidaIndice, String tabla) throws Exception
	{
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Validaciones","borrarBorrandoEnConjunta",dec,partidaIndice,tabla});
		return true;
	}
	
	public boolean getError()
	{
		return mlComponentes.getError();
	}

	public boolean tieneContenido()
	{
		return mlComponentes.tieneContenido();
	}
}
