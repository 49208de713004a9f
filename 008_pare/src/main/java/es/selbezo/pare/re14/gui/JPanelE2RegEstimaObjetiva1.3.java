package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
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
import es.selbezo.pare.re14.datos.AccesoModulos;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA01;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA02;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA03;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA04;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA05;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMIRA06;
import es.selbezo.pare.re14.gui.Dialogos.JDlgSelMod;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD01;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD02;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD03;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD04;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD05;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD06;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMOD08;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosE4;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import javax.swing.JButton;

public final class JPanelE2RegEstimaObjetiva1 extends JPanelRenta implements AEATcontgestor
{
    private JAEATToolBar toolBar;
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("E2REGESTOBJ");
    private AccesoModulos acceso = new AccesoModulos();
    private String sHelpTopicMira;
    private String sHelpTopicModulos;
    
    private AccesoModulos mAccesoModulos = null;
    
    private AEATLanzaVentana lvE4AEP;
    private JButton jBMIRA;
    private AEATLanzaVentana lvE4AU1;
    private AEATLanzaVentana lvE4AU2;
    private AEATLanzaVentana lvE4AU3;
    private AEATLanzaVentana lvE4AU4;
    private AEATLanzaVentana lvE4AU5;
    private AEATLanzaVentana lvE4AU6;
    private AEATLanzaVentana lvE4AU7;

    
    /**
     * Opens the module dialog for slot i, which runs from 1 to 7. The dialog kind comes from
     * partida WMOD0i and the module from IDIAE together with the order i. The current E2REGESTOBJ
     * record is restored before returning.
     */
    public void mostrarDialogo(int i) throws Exception
    {
            String idIae = Aplicacion.getMotor().obtenerPartidaString("IDIAE");
            String wmod = "WMOD0" + i;
            String ndlg = Aplicacion.getMotor().obtenerPartidaString(wmod);
            
            String desCorta ="";
            String unidades="";
            String linea = "ModuloObj["+i+"]";
            
            
            String sJerarquia;
            

            // The ModuloObj table must hold at least i records before the cursor can stand on
            // record i.
            long nRegs = Aplicacion.getMotor().recordCount("ModuloObj");

            if (nRegs >= i)
            {
                // When record i already exists, move returns the position reached. If that equals
                // i, no records are added.
                nRegs = Aplicacion.getMotor().move("ModuloObj", i);
            }
            // Add module records until the requested position exists
            if (nRegs != i)
            {
                do
                {
                	// Adds one record at a time until the count reaches i. A return of 0 means no
                	// record could be added, so the user gets message APP003 and no dialog opens.
                	nRegs = Aplicacion.getMotor().anniadirRegistro("ModuloObj");
                    if (nRegs == 0)
                    {
                        new JMensajesProperties("APP003").muestraMensaje();

                        return;
                    }
                }
                while (nRegs != i);
            }

            Aplicacion.getMotor().move("ModuloObj", i);
            
            // The position is saved here so the outer record can be restored after the modal
            // dialog closes.
            int actual = mgComponentes.posicion();
            
            
            sJerarquia = "E2REGESTOBJ[" + Integer.toString(actual) + "]";
            
            String nombre = sJerarquia + "/" + linea;
            
            String mod = "";
            
            mod= "E4AU"+i;
            // The module id depends on both the activity and the slot order. It stays 0.0 when no
            // IRPFMOD row matches.
            double idModulo = this.dameIDModulo(idIae, i);
            ArrayList sentencias = new ArrayList();
            sentencias = this.dameTitulos(idModulo);
            // The list holds the short description first and the units second.
            desCorta = (String)sentencias.get(0);
            unidades = (String)sentencias.get(1);
            
            

            // The suffix is set before the dialog is built so the dialog can pick up the field
            // name for slot i.
            JDialogo.setsSufijo(mod);

            // Each dialog kind takes different constructor data. A WMOD value outside VMOD01 to
            // VMOD06 and VMOD08 opens no dialog but still moves the focus and restores the record.
            if (ndlg.equals("VMOD01"))
            {
                JDlgVMOD01 dlgVMOD01 = new JDlgVMOD01(nombre, desCorta);

                dlgVMOD01.setSTitulo(desCorta);
                JDialogo.setbCambiarTitulo(false);

                dlgVMOD01.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD01, sHelpTopicModulos);
                dlgVMOD01.dispose();

            }
            else if (ndlg.equals("VMOD02"))
            {
                JDlgVMOD02 dlgVMOD02 = new JDlgVMOD02(nombre, desCorta, unidades);

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD02.setModal(true);
                dlgVMOD02.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD02, sHelpTopicModulos);
                dlgVMOD02.dispose();

            }
            else if (ndlg.equals("VMOD03"))
            {
                JDlgVMOD03 dlgVMOD03 = new JDlgVMOD03(nombre, unidades, desCorta);
                 

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD03.setModal(true);
                dlgVMOD03.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD03, sHelpTopicModulos);
                dlgVMOD03.dispose();

            }
            else if (ndlg.equals("VMOD04"))
            {
                JDlgVMOD04 dlgVMOD04 = new JDlgVMOD04(desCorta);

                JDialogo.setbCambiarTitulo(false);
                JDlgVMOD04.setmsUnidades(unidades);
                dlgVMOD04.setModal(true);
                dlgVMOD04.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD04, sHelpTopicModulos);
                dlgVMOD04.dispose();

            }
            else if (ndlg.equals("VMOD05"))
            {
                JDlgVMOD05 dlgVMOD05 = new JDlgVMOD05(desCorta);

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD05.setModal(true);
                dlgVMOD05.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD05, sHelpTopicModulos);
                dlgVMOD05.dispose();
            }
            else if (ndlg.equals("VMOD06"))
            {
                JDlgVMOD06 dlgVMOD06 = new JDlgVMOD06(desCorta);

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD06.setModal(true);
                dlgVMOD06.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD06, sHelpTopicModulos);
                dlgVMOD06.dispose();
            }
            else if (ndlg.equals("VMOD08"))
            {
                JDlgVMOD08 dlgVMOD08 = new JDlgVMOD08(desCorta, idModulo);
                 

                JDialogo.setbCambiarTitulo(false);

                dlgVMOD08.setModal(true);
                dlgVMOD08.setVisible(false);
                AEATHerramientas.visualizarDialogo(dlgVMOD08, sHelpTopicModulos);
                dlgVMOD08.dispose();

            }


        // After the modal dialog closes, focus goes back to the field of the same slot.
        switch (i)
        {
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
        
        // Restores both the engine cursor and the component manager to the saved record, so both
        // point at the same row.
        Aplicacion.getMotor().move("E2REGESTOBJ",actual);
        this.mgComponentes.irA(actual);

    }
    
    /**
     * Returns the ID_MODULO from IRPFMOD for the activity and module order. If several rows match,
     * the last one read wins. If no row matches or any error occurs, it returns 0.0 and logs the
     * error.
     */
    private double dameIDModulo(String idIae, int ordenActual ){

        double idModulo = 0.0;
        
        try{
       
        String consulta = "";
        String input = "";
        
        // The activity id is placed unquoted in the filter, while the order is compared as a
        // quoted text value.
        consulta = "ID_IAE = " + idIae;

        input = consulta +  " AND ORDENMOD = '";
        input = input + ordenActual;
        input = input + "'";
        consulta = input;
        ResultSet tIRPFMOD = acceso.dameTabla("IRPFMOD", consulta, "");       
        while (tIRPFMOD.next())
        {
            idModulo = tIRPFMOD.getDouble("ID_MODULO");
        }

        }
        catch(Exception e)
        {

        	AEATLogger.getLogger().fatal(e);
        }
        return idModulo;
    }
    
    private void jBtVentana1ActionPerformed() throws Exception
    {
        if (lvE4AU1.texto().isEditable())
        {
            mostrarDialogo(1);
        }

    }

    private void jBtVentana2ActionPerformed() throws Exception
    {
        if (lvE4AU2.texto().isEditable())
        {
            mostrarDialogo(2);
        }

    }

    private void jBtVentana3ActionPerformed() throws Exception
    {
        if (lvE4AU3.texto().isEditable())
        {
            mostrarDialogo(3);
        }

    }

    private void jBtVentana4ActionPerformed() throws Exception
    {
        this.mostrarDialogo(4);

    }

    private void jBtVentana5ActionPerformed() throws Exception
    {
        if (lvE4AU5.texto().isEditable())
        {
            mostrarDialogo(5);
        }
    }

    private void jBtVentana6ActionPerformed() throws Exception
    {
        if (lvE4AU6.texto().isEditable())
        {
            mostrarDialogo(6);

        }

    }

    private void jBtVentana7ActionPerformed() throws Exception
    {

        mostrarDialogo(7);



    }	

    
    /**
     * Opens the assistant dialog that matches the activity in IDIAE. Joint family returns are
     * rejected with message DECCON before anything else runs.
     */
    private void jBMIRAActionPerformed() throws Exception
    {
    	if (new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
    		JMensajesProperties jmp = new JMensajesProperties("DECCON");
    		jmp.muestraMensaje();
    		return;    		
    	}
      String sValor = Aplicacion.getMotor().obtenerPartidaString("IDIAE");

      // A missing IDIAE counts as 0, which opens the module selection dialog instead of a specific
      // assistant.
      if (sValor == null)
      {
        sValor="0";
      }
      
      // IDIAE must hold an integer, otherwise parseInt throws NumberFormatException.
      int a = Integer.parseInt(sValor);
      
            if (a == 0){
          	  JDlgSelMod dlg = new JDlgSelMod("E2", 1);

          	  dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();

                
            }else if (a  == 173){
          	  JDlgMIRA02 dlg = new JDlgMIRA02();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  == 175 || a==178){
            	JDlgMIRA06 dlg = new JDlgMIRA06();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  ==143){
            	JDlgMIRA04 dlg = new JDlgMIRA04();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  ==174 ){
            	JDlgMIRA03 dlg = new JDlgMIRA03();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }else if (a  ==227 ){
            	JDlgMIRA05 dlg = new JDlgMIRA05();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();
          	  
            }
            else{
          	  // Any activity not listed above falls back to the general assistant.
          	  JDlgMIRA01 dlg = new JDlgMIRA01();

                dlg.setModal(true);

                AEATHerramientas.visualizarDialogo(dlg, sHelpTopicMira);
                
                dlg.dispose();

            }	
            
        lvE4AEP.texto().requestFocusInWindow();

    }

    /**
     * Enables the assistant button and sets the field states: 255 where a module type is set, 254
     * otherwise. The button needs a non-blank E4AEP that does not start with a space and a return
     * that is not a joint family return.
     */
    public void habilitarBotones() throws ExceptionMotor{
        
		String sValor = Aplicacion.getMotor().obtenerPartidaString("E4AEP");
		
		Declarantes tipoDeclaracion = null;
		
		try {
			tipoDeclaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
		} catch (Exception e) {
			
			AEATLogger.getLogger().fatal(e);
		}
		

		boolean habilitar = false;

		// If cualDeclaracion failed, tipoDeclaracion is still null when E4AEP is non-blank.
		if (sValor != null && sValor.length() >0 && sValor.charAt(0)!=' ' && !tipoDeclaracion.equals(Declarantes.UnidadFamiliar)) {
			habilitar = true;
		} else
			habilitar = false;
		
		jBMIRA.setEnabled(habilitar);

        
        String WMOD01 = Aplicacion.getMotor().obtenerPartidaString("WMOD01");
        String WMOD02 = Aplicacion.getMotor().obtenerPartidaString("WMOD02");
        String WMOD03 = Aplicacion.getMotor().obtenerPartidaString("WMOD03");
        String WMOD04 = Aplicacion.getMotor().obtenerPartidaString("WMOD04");
        String WMOD05 = Aplicacion.getMotor().obtenerPartidaString("WMOD05");
        String WMOD06 = Aplicacion.getMotor().obtenerPartidaString("WMOD06");
        String WMOD07 = Aplicacion.getMotor().obtenerPartidaString("WMOD07");

        
        // When MIRAOK is "false", every slot counts as empty, so all module fields and totals are
        // set to 254.
        if (Aplicacion.getMotor().obtenerPartidaString("MIRAOK").equalsIgnoreCase("false"))
		{
			WMOD01 = "";
			WMOD02 = "";
			WMOD03 = "";
			WMOD04 = "";
			WMOD05 = "";
			WMOD06 = "";
			WMOD07 = "";
		}


        // Each module field gets state 255 when its module type is set, 254 otherwise
        boolean datos = false;
        // Without E2REGESTOBJ records no slot state is touched, and since datos stays false, the
        // totals are set to 254.
        if(Aplicacion.getMotor().recordCount("E2REGESTOBJ") > 0){
            if(WMOD01!=null && !WMOD01.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU1", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU1", 254);
            }
            if(WMOD02!=null && !WMOD02.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU2", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU2", 254);
            }
            
            if(WMOD03!=null && !WMOD03.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU3", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU3", 254);
            }
            
            if(WMOD04!=null && !WMOD04.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU4", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU4", 254);
            }
            
            if(WMOD05!=null && !WMOD05.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU5", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU5", 254);
            }
            
            if(WMOD06!=null && !WMOD06.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU6", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU6", 254);
            }
            
            if(WMOD07!=null && !WMOD07.equals("")){
                Aplicacion.getMotor().establecerEstado("E4AU7", 255);
                datos = true;
            }else{
                Aplicacion.getMotor().establecerEstado("E4AU7", 254);
            }
            
            
        }

        // The total fields are writable when at least one module slot has a type.
        if (datos) {
            Aplicacion.getMotor().establecerEstado("E4AC", 255);
            Aplicacion.getMotor().establecerEstado("E4AH", 255);
            Aplicacion.getMotor().establecerEstado("E4AK", 255);
            Aplicacion.getMotor().establecerEstado("E4AM", 255);
            Aplicacion.getMotor().establecerEstado("E4ITEO", 255);
        } else {
            Aplicacion.getMotor().establecerEstado("E4AC", 254);
            Aplicacion.getMotor().establecerEstado("E4AH", 254);
            Aplicacion.getMotor().establecerEstado("E4AK", 254);
            Aplicacion.getMotor().establecerEstado("E4AM", 254);
            Aplicacion.getMotor().establecerEstado("E4ITEO", 254);
        }
        
    }
    
    /**
     * Returns the short description and units of the module from MOD_E, using the first matching
     * row only. The list is empty when no row matches or the read fails.
     */
    private ArrayList<String> dameTitulos(double idModulo){

        ArrayList registros = new ArrayList();
        String consulta = "";
        String input = "";

        consulta = "ID_MODULO = " + idModulo;


        ResultSet tMOD_E = acceso.dameTabla("MOD_E", consulta, "");
        
        try
        {
            
            if (tMOD_E.next())
            {
                String nombreCorto = tMOD_E.getString("DES_CORTA");    
                String unidad = tMOD_E.getString("UNI");
                registros.add(nombreCorto);
                registros.add(unidad);           
           

            }

        }catch(Exception e){
        	AEATLogger.getLogger().fatal(e);

        }


        return registros;

    }
    
    /**
     * Sets the MIRA state from E4AEP before the components load, so the assistant is available
     * only for non-joint returns with a non-blank activity.
     */
    @Override
	public boolean cargar() throws Exception
    {
		if (!new FuncionesRenta().cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
			Aplicacion.getMotor().establecerEstado("E4AEP", 255);
			String sValor = Aplicacion.getMotor().obtenerPartidaString("E4AEP");

			if (sValor != null && sValor.length() >0 && sValor.charAt(0)!=' ')
				Aplicacion.getMotor().establecerEstado("MIRA", 255);
			else 
				Aplicacion.getMotor().establecerEstado("MIRA", 254);
    	} else {
    		Aplicacion.getMotor().establecerEstado("MIRA", 254);
    	}

    	int index = 1;
        boolean r = mgComponentes.cargar();
        this.toolBar.contadorRegistros.setText(this.toolBar.getTextoContadorRegistros());
        this.tieneContenido();
        return r;
    }
	
	@Override
	public void setInitialFocus() throws ExceptionMotor
    {
        lvE4AEP.requestFocusInWindow();

        this.cambiaBotones();
    }
    
    /**
     * A return of -1 from the manager means there is no next record. In that case the panel is not
     * reloaded and false is returned.
     */
    @Override
	public boolean avanzar() throws Exception
    {
        int r = mgComponentes.avanzar();

        if (r != -1)
        {
            cargar();
            cambiaBotones();
            return true;
        }

        return false;
    }
    
    /**
     * Deletes the current record only when the panel is attached to a window and the user answers
     * the first option (0) of DEC002. The order is validation across the joint return, then
     * deleting the employment-creation maintenance, then recalculating E4, and finally reloading
     * the parent.
     */
    @Override
	public boolean borrar() throws Exception{
    	 FuncionesRenta funcRenta = new FuncionesRenta(); 
    	 boolean ret = true;
		 if (this.getRootPane() != null) {
			CalculosE4 ce = new CalculosE4();
			JMensajesProperties mp = new JMensajesProperties("DEC002");
			if (mp.muestraMensaje() == 0) {
			    String sFicheroCaller = "E2REGESTOBJ";
			    Declarantes declaranteActivo = null;
			    try {
					declaranteActivo = funcRenta.cualDeclaracion();
				} catch (Exception e1) {
					
					AEATLogger.getLogger().fatal(e1);
				}
			    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
							new Object[]{"Validaciones", "borrarBorrandoEnConjunta", declaranteActivo, "INDICE_E2", sFicheroCaller});
			    
				Aplicacion.getMotor().ejecutarFuncion("borrarMntoCreacionEmpleo", null);
				

				
			    // Recalculation runs after both deletions so the totals reflect the removed
			    // record.
			    ce.calculosE4("true");	
			    
			    ((JPanelE2RegEstimaObjetiva) getParent()).cargar();			    
			    this.cambiaBotones();
			    this.habilitarBotones();
			} else {				
				ret= false;
			}
		  }
		else
			ret= false;
		 
		// Reloads the panel even when the deletion was cancelled or not possible.
		this.cargar();			
		this.lvE4AEP.requestFocusInWindow();
		return ret;
    }
    
    @Override
	public boolean irA(int nRegistro) throws Exception
    {
        boolean irA = mgComponentes.irA(nRegistro);
        cargar();
        return irA;
    }
    
    @Override
	public boolean primera() throws Exception
    {
        int nRegistro = mgComponentes.primera();
        cargar();
        return nRegistro != -1;
    }
    
    @Override
	public boolean ultima() throws Exception
    {
        int nRegistro = mgComponentes.ultima();
        cargar();
        return nRegistro != -1;
    }
    
    /**
     * A new record is created only when the manager reports hay(1). Either way the panel is
     * reloaded and the buttons are refreshed.
     */
    @Override
	public void nueva() throws Exception
    {
        if (mgComponentes.hay(1) == true)
        {
            mgComponentes.nueva();
        }

        cargar();
        this.habilitarBotones();
        this.setInitialFocus();
    }
    
    /**
     * Unlike avanzar, moving back also recomputes the button and field states.
     */
    @Override
	public boolean retroceder() throws Exception
    {
        int r = mgComponentes.retroceder();

        if (r != -1)
        {
            cargar();
            cambiaBotones();
            this.habilitarBotones();
            return true;
        }

        return false;
    }
    
    @Override
	public int cambiaBotones() throws ExceptionMotor
    {

    	return mgComponentes.cuantas();
    }
            
	@Override
	public boolean getError() {
		return mgComponentes.getError();		
	}
	
	@Override
	public boolean tieneContenido(){
	   return mgComponentes.tieneContenido();
	}
	
	/**
	 * True only for a single-character string holding one ASCII digit.
	 */
	private boolean esdigito(String c){
		if ( c.equals("0") || c.equals("1") || c.equals("2") || c.equals("3") || c.equals("4") ||
			 c.equals("5") || c.equals("6") || c.equals("7") || c.equals("8") || c.equals("9"))
			return true;
		else
			return false;
	}

		private String formateaEpigrafe (String eEntrada){
			String eSalida="";
			String caracter="";
			int lengEntrada = 0;
			
			int word= eEntrada.length();
			caracter = eEntrada.substring(word-1, word);
			// A code of at most three characters ending in a dot only loses the dot, so "12."
			// becomes "12", and nothing else is applied to it.
			if (caracter.equals(".") && word <= 3){
				eSalida = eEntrada.substring(0, word-1);
				eEntrada = eSalida;
				return eEntrada;
			}
			
			
			
			word=eEntrada.length();
			int cWord = 0;
			if(word > 1){				
				cWord = word-1;
				caracter = eEntrada.substring(cWord, cWord+1);
				while (cWord>=0 && (caracter.equals(" "))) {
					cWord--;
					if (cWord == 0) {
						if (this.esdigito(caracter)){
							if (!caracter.equals(" ")) {
								cWord = 1;
								break;
							}
						}
					}
				}
				if (cWord>0)
					eEntrada = eEntrada.substring(0, cWord+1);
				else
					eEntrada = "";
			}
			
			lengEntrada = eEntrada.length();
			
			if (lengEntrada > 3 && !esActividadDe3(eEntrada.substring(0, 3))){
				eSalida= eEntrada.substring(0, 3) + ".";
				if (eEntrada.substring(3, 4).equals(".")){
					if ( lengEntrada > 4)
						eSalida= eSalida + eEntrada.substring(4, 5);}
				else
					eSalida = eSalida + eEntrada.substring(3, 4);
				eEntrada = eSalida;
				
			}
			else{
				// A known three-character sector code is cut back to those three characters, so
				// "6591" with sector "659" becomes "659".
				if ( eEntrada.length() >= 3 && esActividadDe3(eEntrada.substring(0, 3)) )
					eEntrada = eEntrada.substring(0, 3);
			}
			
			
			return eEntrada;
		}
		
		/**
		 * Tells whether the given code matches a three-character COD_SECTOR among the IRPF=1 rows
		 * of IAEMOD_E, ignoring case. Codes read with any other length never match.
		 */
		boolean esActividadDe3(String codigoSector){
			boolean encontrado = false;
			
			// A new connection is opened on each call because the field is reset to null at the
			// end of every call. A failed connect leaves the result false.
			if (mAccesoModulos==null)
			{
				mAccesoModulos = new AccesoModulos();
				
				if (mAccesoModulos.conectar())
				{
					ResultSet rs = mAccesoModulos.dameTabla("IAEMOD_E", "IRPF=1", "COD_SECTOR ASC, ID_IAE ASC");
					try {
						String codigoLeido;
						while(rs.next()){
							codigoLeido = rs.getString("COD_SECTOR");
							if ((codigoLeido.length()==3) && (codigoSector.equalsIgnoreCase(codigoLeido))){
								encontrado= true;
								break;
							}
						}	
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			}

			// Releasing the connection here means the next call opens and queries the table again.
			mAccesoModulos.desconectar();
			mAccesoModulos = null;
			
			return encontrado;
		}
	
}
