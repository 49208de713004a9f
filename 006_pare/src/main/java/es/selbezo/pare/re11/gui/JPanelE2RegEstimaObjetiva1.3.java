package es.selbezo.pare.re11.gui;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re11.datos.AccesoModulos;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA01;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA02;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA03;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA04;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA05;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMIRA06;
import es.selbezo.pare.re11.gui.Dialogos.JDlgSelMod;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD01;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD02;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD03;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD04;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD05;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD06;
import es.selbezo.pare.re11.gui.Dialogos.JDlgVMOD08;
import es.selbezo.pare.re11.motor.CalculosE4;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import javax.swing.JButton;

public final class JPanelE2RegEstimaObjetiva1 extends       JPanelRenta
						  implements        AEATcontgestor {
    /*--------------------------------------------------------------------
      -----------------------------Atributos------------------------------
      --------------------------------------------------------------------*/

	private JAEATToolBar toolBar;

	/**
	 * El gestor de componentes.
	 */
	private AEATgestorComponentes mgComponentes =
		new AEATGestorConMotor ("E2REGESTOBJ/DATO",
														Aplicacion.getMotorReglas ());
	/**
	 * Clase que representa al acceso a modulos.
	 */
	private AccesoModulos acceso = new AccesoModulos();

	/**
     * Topic file en HTML que se cargará al ejecutarse la ayuda para los
     * diálogos de MIRA.
     */
    private String sHelpTopicMira;

    /**
     * Topic file en HTML que se cargará al ejecutarse la ayuda para los
     * diálogos de módulos.
     */
    private String sHelpTopicModulos;

    /*--------------------------------------------------------------------
      -------------------Atributos asociados a componentes----------------
      --------------------------------------------------------------------*/
	/**
	 *  Atributo asociado a la actividad económica.
	 */
	private AEATLanzaVentana lvE4AEP;

	/**
	 * Botón para lanzar MIRA.
	 */
	private JButton jBMIRA;

	/**
	 * Para el diálogo de selección de los módulos.
	 */
	private AEATLanzaVentana lvE4AU1;

    /**
     * Para el diálogo de selección de los módulos.
     */
    private AEATLanzaVentana lvE4AU2;

    /**
     * Para el diálogo de selección de los módulos.
     */
    private AEATLanzaVentana lvE4AU3;

    /**
     * Para el diálogo de selección de los módulos.
     */
    private AEATLanzaVentana lvE4AU4;

    /**
     * Para el diálogo de selección de los módulos.
     */
    private AEATLanzaVentana lvE4AU5;

    /**
     * Para el diálogo de selección de los módulos.
     */
    private AEATLanzaVentana lvE4AU6;

    /**
     * Para el diálogo de selección de los módulos.
     */
    private AEATLanzaVentana lvE4AU7;

    /**
     * Clase que representa al acceso a modulos.
     */
    private AccesoModulos mAccesoModulos = null;


    /*--------------------------------------------------------------------
      -------------------------Métodos auxiliares-------------------------
      --------------------------------------------------------------------*/

    /**
     * Muestra el diálogo asociado a un módulo.
     */
    public void mostrarDialogo(int numeroModulo){
    	// Reads the declaration's activity id and the dialog kind stored for this module slot;
    	// WMOD0n holds the dialog name, for example "VMOD02".
    	IMotor motor = Aplicacion.getMotorReglas();
    	String idIAE = motor.obtenerPartidaString("IDIAE");
    	String dialogo = motor.obtenerPartidaString("WMOD0"+numeroModulo);
    	String epigrafe = "";
    	String ruta = "ModuloObj["+numeroModulo+"]";
    	// The ModuloObj table must hold at least numeroModulo records before the module's data can
    	// be addressed by this index.
    	long posicion = motor.recordCount("ModuloObj");
    	// Enough records already exist, so the cursor is moved straight to the slot and the loop
    	// below is skipped.
    	if(posicion>=numeroModulo){
    		posicion = motor.move("ModuloObj",numeroModulo);
    	}
    	// Too few records: blank records are appended one at a time until the returned position
    	// reaches the slot. For slot 3 with one record, two records are added and positions 2 and
    	// 3 come back.
    	if(posicion!=numeroModulo){
    		while(posicion!=numeroModulo){
    			posicion = motor.anniadirRegistro("ModuloObj");
    			// A position of 0 means the engine could not append a record; the APP003 message
    			// is shown and no dialog opens.
    			if(posicion==0){
    				new JMensajesProperties("APP003").muestraMensaje();
    				return;
    			}
    		}
    	}
    	// Puts the cursor on the slot again, because appending may leave it elsewhere.
    	motor.move("ModuloObj",numeroModulo);
    	// The current DATO index is kept here so the cursor can be restored after the dialog
    	// closes.
    	int idx = mgComponentes.posicion();
    	// Rule path the dialogs edit, for example "E2REGESTOBJ/DATO[2]/ModuloObj[3]".
    	String rutaReglas = "E2REGESTOBJ/DATO[" + Integer.toString (idx) + "]/" + ruta;

    	String nombreModulo = "E4AU" + numeroModulo;
    	// Returns 0 when no module matches the activity and order, and the title lookup then runs
    	// with ID 0.
    	double id_modulo = dameIDModulo(idIAE,numeroModulo);
        ArrayList <String> titulos = new ArrayList <String> ();
        // Element 0 is the short title (DES_CORTA) and element 1 is the units text (UNI).
        titulos = dameTitulos(id_modulo);
        String texto1 = titulos.get(0);
        String texto2 = titulos.get(1);
        // Static setting, set before the dialog is built so that it applies to it.
        JDialogo.setsSufijo(nombreModulo);
        // Chooses the dialog class from the name in WMOD0n; a name with no branch here opens no
        // dialog.
        if(dialogo.equals("VMOD01")){
        	JDlgVMOD01 dlg = new JDlgVMOD01(rutaReglas,texto1);
            dlg.setSTitulo(texto1);
            JDialogo.setbCambiarTitulo(false);
            dlg.setVisible(false);
            AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
            dlg.dispose();
        }
        else{
        	if(dialogo.equals("VMOD02")){
        		JDlgVMOD02 dlg = new JDlgVMOD02(rutaReglas,texto1,texto2);
        		JDialogo.setbCambiarTitulo(false);
        		dlg.setModal(true);
        		dlg.setVisible(false);
        		AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        		dlg.dispose();
            }
        	else{
        		if(dialogo.equals("VMOD03")){
        			// This constructor takes the units text before the title.
        			JDlgVMOD03 dlg = new JDlgVMOD03(rutaReglas,texto2,texto1);
        			JDialogo.setbCambiarTitulo(false);
        			dlg.setModal(true);
        			dlg.setVisible(false);
        			AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        			dlg.dispose();
        		}
        		else{
        			if(dialogo.equals("VMOD04")){
        				JDlgVMOD04 dlg = new JDlgVMOD04(texto1);
        				JDialogo.setbCambiarTitulo(false);
        				// Units are passed through a static setter, not through the constructor.
        				JDlgVMOD04.setmsUnidades(texto2);
        				dlg.setModal(true);
        				dlg.setVisible(false);
        				AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        				dlg.dispose();
        			}
        			else{
        				if(dialogo.equals("VMOD05")){
        					JDlgVMOD05 dlg = new JDlgVMOD05(texto1);
        					JDialogo.setbCambiarTitulo(false);
        					dlg.setModal(true);
        					dlg.setVisible(false);
        					AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        					dlg.dispose();
        				}
        				else{
        					if(dialogo.equals("VMOD06")){
        						JDlgVMOD06 dlg = new JDlgVMOD06(texto1);
        						JDialogo.setbCambiarTitulo(false);
        						dlg.setModal(true);
        						dlg.setVisible(false);
        						AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        						dlg.dispose();
        					}
        					else{
        						if(dialogo.equals("VMOD08")){
        							JDlgVMOD08 dlg = new JDlgVMOD08(texto1, id_modulo);
        							JDialogo.setbCambiarTitulo(false);
        							dlg.setModal(true);
        							dlg.setVisible(false);
        							AEATHerramientas.visualizarDialogo(dlg,sHelpTopicModulos);
        							dlg.dispose();
        						}
        					}
        				}
        			}
        		}
        	}
        }
    	// Gives focus back to the module field that opened the dialog; only numbers 1 to 7 have
    	// one.
    	switch (numeroModulo){
		case 1:
			lvE4AU1.requestFocusInWindow();
	    	break;
		case 2:
			lvE4AU2.requestFocusInWindow();
	    	break;
		case 3:
			lvE4AU3.requestFocusInWindow();
	    	break;
		case 4:
			lvE4AU4.requestFocusInWindow();
	    	break;
		case 5:
			lvE4AU5.requestFocusInWindow();
	    	break;
		case 6:
			lvE4AU6.requestFocusInWindow();
	    	break;
		case 7:
			lvE4AU7.requestFocusInWindow();
	    	break;
    	}

        // Navigating ModuloObj may move the DATO cursor, so both the engine and the component
        // manager return to the record saved above.
        motor.move("E2REGESTOBJ/DATO", idx);
        mgComponentes.irA(idx);
	}

    /**
     * Damos el ID del módulo para una línea de actividad y un número de orden de módulo dados.
     * @param idIAE identificador de la actividad
     * @param ordenmod número de orden del módulo
     * @return el ID del módulo.
     */
    private double dameIDModulo(String idIAE,int ordenmod){
        // Stays 0 when no row matches or the query fails.
        double idModulo = 0;
        try{
            ResultSet resulTable;
            // Example: idIAE "12" and order 3 give "ID_IAE = 12 AND ORDENMOD = '3'". The order is
            // quoted as text and the activity id is not.
            String consulta = "ID_IAE = "+idIAE;
            consulta+=" AND ORDENMOD = '";
            consulta+=+ordenmod+"'";
            resulTable = acceso.dameTabla("IRPFMOD", consulta, "");
            // If several rows match, the last one read wins.
            while (resulTable.next()) {
            	idModulo = resulTable.getDouble("ID_MODULO");
            }
        }catch(Exception e){
                // Errors are only logged, and the caller gets 0.
                AEATLogger.getLogger().fatal(e);
        }
        return idModulo;
    }

    private void jBtVentana1ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU1.texto().isEditable()){
    		mostrarDialogo(1);
    	}
    }

    private void jBtVentana2ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU2.texto().isEditable()){
    		mostrarDialogo(2);
    	}
    }

    private void jBtVentana3ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU3.texto().isEditable()){
    		mostrarDialogo(3);
    	}
    }

    private void jBtVentana4ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
   		mostrarDialogo(4);
    }

    private void jBtVentana5ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU5.texto().isEditable()){
    		mostrarDialogo(5);
    	}
    }

    private void jBtVentana6ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
    	if(lvE4AU6.texto().isEditable()){
    		mostrarDialogo(6);
    	}
    }

    private void jBtVentana7ActionPerformed () {
    	// Iremos al diálogo de los módulos seleccionados
   		mostrarDialogo(7);
    }

    // Mostrar el diálogo de MIRA.
    private void jBMIRAActionPerformed() {
    	String sActEcon = "";
    	// The declaration type selects which engine instance, individual or family unit, holds the
    	// data.
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
    	Declarantes tipoDec = null;
    	try{
    		tipoDec = funciones.cualDeclaracion ();
    	}catch(Exception e){
    		AEATLogger.getLogger().fatal(e);
    	}
    	// With the UnidadFamiliar type, MIRA is refused and no dialog opens.
    	IMotor motor = funciones.irDeclaracion (tipoDec);

    	if(tipoDec.equals(Declarantes.UnidadFamiliar)){
			new JMensajesProperties("DECCON").muestraMensaje();
			return;
		}


    	// A missing activity id counts as 0, which opens module selection instead of a MIRA
    	// dialog.
    	sActEcon = motor.obtenerPartidaString ("IDIAE");

    	if (sActEcon == null) {
    	    sActEcon = "0";
    	}
    	// Specific activity ids open their own MIRA dialog; any other non-zero id opens
    	// JDlgMIRA01, and 175 and 178 share one dialog.
    	int iAct = Integer.parseInt (sActEcon);
    	if (iAct == 0) {
    	    JDlgSelMod jdD = new JDlgSelMod("E2", 1);
    	    jdD.setModal(true);
    	    AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
    	    jdD.dispose();
    	} else
    	    if (iAct == 173) {
        		JDlgMIRA02 jdD = new JDlgMIRA02 ();
        		jdD.setModal(true);
        		AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
        		jdD.dispose();
    	    }else
    		if (iAct == 175 || iAct==178){
    		    JDlgMIRA06 jdD = new JDlgMIRA06();
    		    jdD.setModal(true);
    		    AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
    		    jdD.dispose();
    		} else
    	    if (iAct == 143) {
    	        JDlgMIRA04 jdD = new JDlgMIRA04 ();
    	        jdD.setModal(true);
    	        AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
    	        jdD.dispose();
    	    }else
        		if (iAct == 174) {
        		    JDlgMIRA03 jdD = new JDlgMIRA03 ();
        		    jdD.setModal(true);
        		    AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
        		    jdD.dispose();
        		}else
            	    if (iAct == 227) {
            	        JDlgMIRA05 jdD = new JDlgMIRA05 ();
            	        jdD.setModal(true);
            	        AEATHerramientas.visualizarDialogo(jdD, sHelpTopicMira);
            	        jdD.dispose();
            	    }else {
            	        JDlgMIRA01 jdD = new JDlgMIRA01 ();
            	        jdD.setModal(true);
            	        AEATHerramientas.visualizarDialogo(jdD,sHelpTopicMira);
            	        jdD.dispose();
    	    }
    	// Focus returns to the activity field whatever dialog was shown.
    	lvE4AEP.texto().requestFocusInWindow();
    }

    public void habilitarBotones(){
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
		IMotor motor = Aplicacion.getMotorReglas();
		// MIRA is enabled only when E4AEP is non-empty, does not start with a blank, and the
		// declaration is not the family unit.
		String E4AEPPartida = motor.obtenerPartidaString("E4AEP");
		Declarantes tipoDec = null;
		try{
			tipoDec = funciones.cualDeclaracion ();
		}catch(Exception e){
			AEATLogger.getLogger().fatal(e);
		}
    	jBMIRA.setEnabled ((E4AEPPartida != null) &&
				(E4AEPPartida.length () > 0) &&
				(E4AEPPartida.charAt (0) != ' ') && !tipoDec.equals(Declarantes.UnidadFamiliar));


        String WMOD01Partida = motor.obtenerPartidaString("WMOD01");
        String WMOD02Partida = motor.obtenerPartidaString("WMOD02");
        String WMOD03Partida = motor.obtenerPartidaString("WMOD03");
        String WMOD04Partida = motor.obtenerPartidaString("WMOD04");
        String WMOD05Partida = motor.obtenerPartidaString("WMOD05");
        String WMOD06Partida = motor.obtenerPartidaString("WMOD06");
        String WMOD07Partida = motor.obtenerPartidaString("WMOD07");
        String MIRAOKPartida = motor.obtenerPartidaString("MIRAOK");
        // When MIRAOK is "false", every module slot is treated as empty, so all module fields and
        // the calculation fields end up disabled.
        if(MIRAOKPartida.equalsIgnoreCase("false")){
        	WMOD01Partida = "";
        	WMOD02Partida = "";
        	WMOD03Partida = "";
        	WMOD04Partida = "";
        	WMOD05Partida = "";
        	WMOD06Partida = "";
        	WMOD07Partida = "";
        }
        boolean rellena = false;
        // With no DATO records the module field states are left unchanged and rellena stays false.
        if (motor.recordCount("E2REGESTOBJ/DATO") > 0) {
	    	 if(WMOD01Partida != null && !WMOD01Partida.equals("")) {
	    		 // State 255 enables a field and 254 disables it, here and below.
	    		 motor.establecerEstado("E4AU1", 255); // Habilita el campo
	    	     rellena = true;
	    	 }
	    	 else
	    		 motor.establecerEstado("E4AU1", 254);

	    	if(WMOD02Partida != null && !WMOD02Partida.equals("")) {
		    	 motor.establecerEstado("E4AU2", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU2", 254);

	    	if(WMOD03Partida != null && !WMOD03Partida.equals("")) {
		    	 motor.establecerEstado("E4AU3", 255); // Habilita el campo
	    		 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU3", 254);

	    	if(WMOD04Partida != null && !WMOD04Partida.equals("")) {
		    	 motor.establecerEstado("E4AU4", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU4", 254);

	    	if(WMOD05Partida != null && !WMOD05Partida.equals("")) {
		    	 motor.establecerEstado("E4AU5", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU5", 254);

	    	if(WMOD06Partida != null && !WMOD06Partida.equals("")) {
		    	 motor.establecerEstado("E4AU6", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU6", 254);

	    	if(WMOD07Partida != null && !WMOD07Partida.equals("")) {
		    	 motor.establecerEstado("E4AU7", 255); // Habilita el campo
		    	 rellena = true;
		     }
		     else
		    	 motor.establecerEstado("E4AU7", 254);
       }

	    // Si hay algún módulo relleno, habilitamos los campos de cálculo
	     if(rellena){
	    	 motor.establecerEstado("E4AC", 255); // Habilita el campo
	    	 motor.establecerEstado("E4AH", 255);
	    	 motor.establecerEstado("E4AK", 255);
	    	 motor.establecerEstado("E4AM", 255);
	    	 motor.establecerEstado("E4ITEO", 255);
		     }
	     else {
	    	 motor.establecerEstado("E4AC", 254);
	    	 motor.establecerEstado("E4AH", 254);
	    	 motor.establecerEstado("E4AK", 254);
	    	 motor.establecerEstado("E4AM", 254);
	    	 motor.establecerEstado("E4ITEO", 254);
	     }
    }

    /**
     * Obtenemos los campos título y unidades para un módulo.
     * @param idModulo ID del módulo
     * @return lista < título,unidades >.
     */
    private ArrayList <String> dameTitulos(double idModulo){
    	ArrayList <String> datos = new ArrayList <String> ();
        ResultSet resulTable;
        String consulta = "ID_MODULO = "+idModulo;
        // Only the first matching row is read. With no row the list comes back empty.
        resulTable = acceso.dameTabla("MOD_E", consulta, "");
        try{
            if (resulTable.next()) {
            	datos.add (resulTable.getString("DES_CORTA"));
            	datos.add (resulTable.getString("UNI"));
            }
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }
        return datos;
    }

    /*--------------------------------------------------------------------
      -------------------------Métodos de AEATContGestor------------------
      --------------------------------------------------------------------*/
    /**
     * M&eacute;todo para cargar la informaci&oacute;n de la ventana.
     */
    @Override
    public boolean cargar () {
    	IMotor motor = null;
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();
    	Declarantes tipoDec = null;
    	try{
    		tipoDec = funciones.cualDeclaracion ();
    	}catch(Exception e){
    		AEATLogger.getLogger().fatal(e);
    	}

    	motor = funciones.irDeclaracion (tipoDec);

    	// The activity field and the MIRA button are handled only outside the family unit
    	// declaration; there MIRA is always disabled.
    	if(!tipoDec.equals(Declarantes.UnidadFamiliar)){
	    	motor.establecerEstado("E4AEP", 255); // Habilita el campo

	    	String E4AEPPartida = motor.obtenerPartidaString("E4AEP");
	        if (((E4AEPPartida != null) && (E4AEPPartida.length() > 0) && (E4AEPPartida.charAt(0) != ' '))) {
	            motor.establecerEstado("MIRA", 255); // Habilita el botón MIRA
	        } else {
	            motor.establecerEstado("MIRA", 254); // Deshabilita el boton MIRA
	        }
    	}
    	else motor.establecerEstado("MIRA", 254);
    	// Loads the fields only after the states are set, and then refreshes the record counter on
    	// the toolbar.
    	boolean salida = mgComponentes.cargar ();
    	toolBar.contadorRegistros.setText (toolBar.getTextoContadorRegistros ());
    	
		int centinela = 1;

		 tieneContenido();
		 return salida;
    }

    @Override
    public void setInitialFocus() {
    	lvE4AEP.requestFocusInWindow();
		cambiaBotones();
    }

    /**
     * Prepara la información de la siguiente ventana para mostrarla al usuario.
     */
    @Override
    public boolean avanzar () {
    		// -1 means there is no next record; the panel is reloaded only after a move that
    		// succeeded.
    		if (mgComponentes.avanzar () != -1) {
    			this.cargar();
    			cambiaBotones();
    			return true;
    		}
		return false;
    }

    /**
     * Borra el registro actual, si es que existe, tras pedir al usuario
     * que confirme el borrado.
     */
    @Override
    public boolean borrar() {
    	IMotor motor = Aplicacion.getMotorReglas();
    	FuncionesRenta funciones = (FuncionesRenta) getMotor().getInterfazParaEjecutarFuncionesDelModelo();

        String rutaReglas = "";
    	boolean salida = true;
    	// Deletion needs the panel to be on screen, because the confirmation dialog is shown from
    	// it.
    	if(this.getRootPane () != null) {
    		CalculosE4 calc = new CalculosE4 (Aplicacion.getMotorReglas());

    		// 0 is the user's confirmation; any other answer leaves the data as it was.
    		if(new JMensajesProperties("DEC002").muestraMensaje () == 0){
    			// The record's INDICE_E2 is read before deleting, since afterwards the cursor is
    			// on another record.
    			int idx = Integer.parseInt (motor.obtenerPartidaString ("INDICE_E2"));

    			salida = mgComponentes.borrar ();

    			// In a joint declaration the same record also lives in the family unit instance;
    			// it is found by INDICE_E2 and deleted as well.
    			if(FuncionesRenta.isBConjunta (motor)){
    				rutaReglas = "E2REGESTOBJ/DATO";
    				Declarantes tipoDec = null;
    				try {
						tipoDec = funciones.cualDeclaracion ();
					} catch (Exception e) {
						AEATLogger.getLogger().fatal(e);
					}
    				// The current declaration's DATO pointer is saved so it can be restored after
    				// working on the family unit.
    				long puntero = funciones.irDeclaracion (tipoDec).getPosicion (rutaReglas);
    				if(funciones.colocaMotorDeTablaEnPosicion (funciones.irDeclaracion (Declarantes.UnidadFamiliar), rutaReglas, "INDICE_E2", String.valueOf(idx))){
    					salida = mgComponentes.borrar ();
    				}
    				funciones.irDeclaracion (tipoDec).move (rutaReglas, puntero);
    			}
    			// Totals are recalculated and the parent panel reloaded after the delete, so that
    			// they reflect the remaining records.
    			calc.calculosE4("true");
    			((JPanelE2RegEstimaObjetiva) this.getParent ()).cargar();
    			cambiaBotones ();
    			habilitarBotones();
    		}else
    			salida=false;
    	}
    	else salida=false;
    	this.cargar ();
    	lvE4AEP.requestFocusInWindow();
    	return salida;
    }

    /**
     * Se mueve a un registro dado.
     *
     * @param posicion el registro al que deseamos avanzar.
     */
    @Override
    public boolean irA(int posicion) {
		boolean salida = mgComponentes.irA(posicion);
		this.cargar ();
		return salida;
	}

    /**
     * Lleva a la primera ventana.
     *
     * @return <code>boolean</code> indica si tuvo &eacute;xito la operaci&oacute;n.
     */
    @Override
    public boolean primera () {
    	int salida = mgComponentes.primera ();
    	this.cargar ();

    	return (salida != -1);
    }

    /**
     * Lleva a la &uacute;ltima ventana.
     *
     * @return <code>boolean</code> indica si tuvo &eacute;xito la operaci&oacute;n.
     */
    @Override
    public boolean ultima () {
    	int salida = mgComponentes.ultima ();
    	this.cargar ();
    	return (salida != -1);
    }

    /**
     * Prepara la ventana para la inserci&oacute;n de un nuevo objeto.
     */
    @Override
    public void nueva () {
		// A new record is created only when the manager allows it; the panel is reloaded either
		// way.
		if(mgComponentes.hay (1)) {
			mgComponentes.nueva();
		}
		this.cargar ();
    	habilitarBotones();
		setInitialFocus();
	}

    /**
     * Prepara la informaci&oacute;n de la anterior ventana para mostrarla al usuario.
	 *
     * @return <code>boolean</code> indica si tuvo &eacute;xito la operaci&oacute;n.
     */
	@Override
	public boolean retroceder () {
			// -1 means there is no earlier record.
			if (mgComponentes.retroceder () != -1) {
				this.cargar ();
				cambiaBotones();
				habilitarBotones();
				return true;
			}
		return false;
	}

    /**
     * Cambia los botones seg&uacute;n qu&eacute; acciones se
     * puedan usar en una ventana o en el gestor en general.
     */
	@Override
	public int cambiaBotones () {
		return mgComponentes.cuantas ();
	}

	@Override
	public boolean getError(){
		return mgComponentes.getError ();
	}

    @Override
    public boolean tieneContenido () {
    	return mgComponentes.tieneContenido ();
    }

    private boolean esdigito(String valor){
    	// True only for a single-character string from "0" to "9".
    	if (valor.equals("0") ||
			valor.equals("1") ||
			valor.equals("2") ||
			valor.equals("3") ||
			valor.equals("4") ||
			valor.equals("5") ||
			valor.equals("6") ||
			valor.equals("7") ||
			valor.equals("8") ||
			valor.equals("9")){
    		return true;
    	}else{
    		return false;
    	}
    }

    private String formateaEpigrafe(String epigrafe){

    	// Cuts an activity heading to its code. "12." becomes "12". "6151" becomes "615.1", or
    	// "615" when 615 is a three-character module activity.
    	int fin = epigrafe.length();
    	// A trailing dot on a code of up to three characters is removed.
    	if ((epigrafe.substring(fin-1,fin).equals(".") == true) && (fin <= 3)) {
    		return epigrafe.substring (0, fin - 1);
    	} else if (fin > 1) {
    		// Buscamos hasta donde tenemos que coger el nombre
	    		fin --;
	    		String evalua = epigrafe.substring(fin, fin + 1);
	    		// Buscamos hasta el final del nombre, es decir donde deja de haber vacios en blanco
	    		while (fin != 0 && evalua.equals(" ")) {
	    			fin --;
	    			if (fin == 0) {
	    				// Si además después de un blanco hay número no vamos a decir que no es un texto válido
	    				if (esdigito(evalua) && !evalua.equals(" ")) {
	    					fin = 1;
	    					break;
	    				}
	    			}
	    		}
	    		if (fin > 0) {
	    			// Keeps the characters up to position fin, trailing blanks excluded.
	    			epigrafe = epigrafe.substring (0, fin + 1);
	    		} else{
	    			epigrafe = "";
	    		}
    	}

    	int tam = epigrafe.length();
		// Codes longer than three characters get a dot after the third character and keep one more
		// character: "6151" or "615.1" both give "615.1".
		if (tam > 3 && !esActividadDe3(epigrafe.substring(0, 3))) {
			String nuevoEpigrafe = epigrafe.substring(0, 3) + ".";

    		if (epigrafe.substring(3, 4).equals(".")){
    			if (tam>4)
    				nuevoEpigrafe = nuevoEpigrafe + epigrafe.substring(4, 5);
			}else{
				nuevoEpigrafe = nuevoEpigrafe + epigrafe.substring(3, 4);
			}
			epigrafe = nuevoEpigrafe;
		}
		else if(epigrafe.length()>=3 && esActividadDe3(epigrafe.substring(0, 3))){
			epigrafe = epigrafe.substring(0, 3);
		}

		return epigrafe;

    }

    /* Indica si el código de sector dado es de tres caracteres y figura
     * en la tabla de actividades con módulos.
     */

    boolean esActividadDe3(String cod_sector){
    	boolean sActividad = false;
    	// A new connection is opened on each call and closed before returning, so nothing is
    	// cached between calls.
    	if(mAccesoModulos == null){
			mAccesoModulos = new AccesoModulos();
			if (mAccesoModulos.conectar()) {
				ResultSet resulTable = mAccesoModulos.dameTabla("IAEMOD_E",
													"IRPF=1","COD_SECTOR ASC, ID_IAE ASC");
				try {
					while (resulTable.next()) {
						String cod_sec = resulTable.getString("COD_SECTOR");
						// A match needs a COD_SECTOR exactly three characters long that equals the
						// code, ignoring case.
						if(cod_sec.length()==3 && cod_sector.equalsIgnoreCase(cod_sec)){
							sActividad=true;
							break;
						}
					}

				} catch (SQLException e) {
					e.printStackTrace();
				}

			}
		}

		// Runs even when conectar fails, and the field is set back to null so the next call
		// connects again.
		mAccesoModulos.desconectar();
		mAccesoModulos = null;

		return sActividad;
	}
}
