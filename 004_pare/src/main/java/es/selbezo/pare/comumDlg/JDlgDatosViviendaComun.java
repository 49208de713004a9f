/*
 * Validates the dwelling-data dialog and, on acceptance, copies its staged DLG entries from the
 * declaration being edited into that declaration and into related ones: the family unit and, when
 * CDAVDLG is true, the other spouse. The engine has one active declaration at a time. Every read
 * happens after switching to the source declaration, and every write happens after switching to
 * the target. The source is made active again at the end. If puedoSalir fails, nothing is written.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.FuncionesRenta;

import java.util.ArrayList;

/**
 * 
 * <p>
 * Titulo: JDlgDatosViviendaComun
 * </p>
 */
public class JDlgDatosViviendaComun extends JComunDlg
{

  public JDlgDatosViviendaComun()
  {
  }

  public boolean accionAceptar() throws Exception
  {

    boolean salida = false;
    FuncionesRenta fR=new FuncionesRenta();
	  
      // Engine-side validation gates every write below; on false the method returns without
      // touching any entry.
      salida = puedoSalir();
    if (salida)
    {
    	//Recuperamos cual es el turno de llamada mideclaracion, conyuge, unidadFamiliar...
        Declarantes taTabla=new FuncionesRenta().cualDeclaracion();
        //Guardamos el valor introducido en el DLG en la partida original
        String pcc_dlg=Aplicacion.getMotor().obtenerPartidaString("NIFARPAG1DLG");
        // An empty staged NIF leaves NIFARPAG1 unchanged here, although the loop below later
        // writes pcc into NIFARPAG1 of each target anyway.
        if (!"".equals(pcc_dlg))
        {
            Aplicacion.getMotor().establecerPartida("NIFARPAG1",pcc_dlg);    
        }
        // The targets always begin with the source declaration itself, so its own non-DLG entries
        // are also filled from its DLG entries.
        ArrayList aDeclaraciones=new ArrayList ();
        aDeclaraciones.add(taTabla);
        //habrá que copiar los datos a todas las declaraciones disponibles
        
        boolean bConyuge = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("CDAVDLG"));

 	     // These values and states are captured once, while the source is active, so that the same
 	     // values can be replicated into each target after its rows.
 	     String pcc=Aplicacion.getMotor().obtenerPartidaString("NIFARPAG1DLG");
         int eDP=Aplicacion.getMotor().obtenerEstadoPartida("NIFARPAG1DLG");
         
         String sSIN=Aplicacion.getMotor().obtenerPartidaString("SINNIFAR");
         Aplicacion.getMotor().obtenerPartidaString("NONIFVH");
         int eSS=Aplicacion.getMotor().obtenerEstadoPartida("SINNIFAR");

         // The family unit receives the data when the declarant files jointly, or when CDAVDLG is
         // true and the source is the spouse.
         if ((taTabla.equals(Declarantes.Declarante) && fR.isBConjunta()) || (bConyuge && taTabla.equals(Declarantes.Conyuge)) )
         {
        	 aDeclaraciones.add(Declarantes.UnidadFamiliar);
         }
         
         // With CDAVDLG true and a spouse present, the opposite spouse is added, so at most three
         // declarations receive the data.
         if (bConyuge && fR.isBConyuge())
         {
             if (taTabla.equals(Declarantes.Declarante))
             {
              aDeclaraciones.add(Declarantes.Conyuge);   
             }
             else
             {
                 if (taTabla.equals(Declarantes.Conyuge))
                 {
                     aDeclaraciones.add(Declarantes.Declarante);      
                 }
             }
         }
 	
         for (int i=0;i<aDeclaraciones.size();i++)
         {
        	Declarantes tctt=null;
         	tctt= (Declarantes)aDeclaraciones.get(i);
	        String sZT = "ZT";
	        String sPORD = "PORD";
	        String sPORC = "PORC";
	        String sSIT = "SIT";
	        String sRFC = "RFC";
	        String sCDAV= "CDAV";
	        String sX, sValPORD, sValPORC, sValSIT, sValRFC, sValCDAV, taPORD, taPORC;
	        int eZT, ePORD, ePORC, eSIT, eRFC;
	        // Handles rows 1 to 8; row j maps ZTjDLG, PORDjDLG, PORCjDLG, SITjDLG and RFCjDLG onto
	        // ZTj, PORDj and the rest.
	        for (int j = 1; j < 9; j++)
	        {
	        	  // Resets the PORD/PORC mapping on every row, because the swaps below overwrite
	        	  // it.
	        	  taPORD=sPORD;
	        	  taPORC=sPORC;
	        	  // Switches back to the source before reading, because the previous row or target
	        	  // left another declaration active.
	        	  fR.irDeclaracion(taTabla);
	        	  sX=Aplicacion.getMotor().obtenerPartidaString(sZT  + j + "DLG");
		          sValPORD = Aplicacion.getMotor().obtenerPartidaString(taPORD + j + "DLG");
                  sValPORC = Aplicacion.getMotor().obtenerPartidaString(taPORC + j + "DLG");
                  sValSIT = Aplicacion.getMotor().obtenerPartidaString(sSIT  + j + "DLG");
                  sValRFC = Aplicacion.getMotor().obtenerPartidaString(sRFC  + j + "DLG");
                  sValCDAV = Aplicacion.getMotor().obtenerPartidaString(sCDAV + "DLG");
	        	 eZT=Aplicacion.getMotor().obtenerEstadoPartida(sZT  + j + "DLG");
		          ePORD=Aplicacion.getMotor().obtenerEstadoPartida(taPORD + j + "DLG");
		          ePORC=Aplicacion.getMotor().obtenerEstadoPartida(taPORC + j + "DLG");
	              eSIT=Aplicacion.getMotor().obtenerEstadoPartida(sSIT  + j + "DLG");
                  eRFC=Aplicacion.getMotor().obtenerEstadoPartida(sRFC  + j + "DLG");
                  
                  // From here on, writes go to the target; when the target is the source, no
                  // switch is needed.
                  if (!tctt.equals(taTabla))
                  {
      	        	  fR.irDeclaracion(tctt);
                  }               	  
	          	  // For the opposite spouse, PORD and PORC are swapped, and the DLG entries and
	          	  // their states are mirrored too. For example, with the declarant as source, the
	          	  // declarant's PORD3DLG value lands in the spouse's PORC3DLG and PORC3.
	          	  if (bConyuge && !tctt.equals(taTabla) && (
	          			  tctt.equals(Declarantes.Conyuge) || tctt.equals(Declarantes.Declarante)))
	          	  {
		            	taPORD=sPORC;
			            taPORC=sPORD;
			            Aplicacion.getMotor().establecerPartida(sZT + j + "DLG",sX);      
			            Aplicacion.getMotor().establecerPartida(taPORD + j + "DLG",sValPORD);
			            Aplicacion.getMotor().establecerPartida(taPORC + j + "DLG",sValPORC);
			            Aplicacion.getMotor().establecerPartida(sSIT + j + "DLG",sValSIT);
			            Aplicacion.getMotor().establecerPartida(sRFC + j + "DLG",sValRFC);
			            
			            Aplicacion.getMotor().establecerEstado(sZT + j + "DLG",eZT);      
		                Aplicacion.getMotor().establecerEstado(taPORD + j + "DLG",ePORD);
		                Aplicacion.getMotor().establecerEstado(taPORC + j + "DLG",ePORC);
		                Aplicacion.getMotor().establecerEstado(sSIT + j + "DLG",eSIT);
	                    Aplicacion.getMotor().establecerEstado(sRFC + j + "DLG",eRFC);
	                    Aplicacion.getMotor().establecerPartida(sCDAV + "DLG",sValCDAV);
	          	  }
	          	  // When the spouse is the source, the family unit also gets PORD and PORC
	          	  // swapped, but only in the non-DLG entries written next.
	          	  if (bConyuge && taTabla.equals(Declarantes.Conyuge) && tctt.equals(Declarantes.UnidadFamiliar))
	          	  {
	          		      taPORD=sPORC;
	                      taPORC=sPORD;
	          	  }
	              
	          	  // Writes the row into the non-DLG entries of whichever declaration is active,
	          	  // using the names as possibly swapped above.
	          	  Aplicacion.getMotor().establecerPartida(sZT + j,sX);      
	          	  Aplicacion.getMotor().establecerPartida(taPORD + j,sValPORD);
	              Aplicacion.getMotor().establecerPartida(taPORC + j,sValPORC);
	              Aplicacion.getMotor().establecerPartida(sSIT + j,sValSIT);
	              Aplicacion.getMotor().establecerPartida(sRFC + j,sValRFC);
	        }
	        //Copiamos la necesidad de autorización al PCC dentro de las declaraciones.
		         Aplicacion.getMotor().establecerPartida("NIFARPAG1DLG",pcc);
		         Aplicacion.getMotor().establecerEstado("NIFARPAG1DLG",eDP);
        
		        // Runs once per target after its eight rows, while that target is still active, so
		        // each target gets the NIF and SINNIFAR values captured from the source.
		        Aplicacion.getMotor().establecerPartida("NIFARPAG1",pcc);
		        	      
		        Aplicacion.getMotor().establecerPartida("SINNIFAR",sSIN);
		        Aplicacion.getMotor().establecerEstado("SINNIFAR",eSS);
		        
		        // NONIFVH receives the SINNIFAR value captured before the loop.
		        Aplicacion.getMotor().establecerPartida("NONIFVH",sSIN);
         }
		  // Restores the source as active, since the last pass left the final target active.
		  fR.irDeclaracion(taTabla);
	  
    }
    return salida;
  }

  /**
   * Delegates the check to the engine's validaDatosVivienda routine and unboxes the Boolean it
   * returns.
   */
  public boolean puedoSalir() throws Exception
  {
    return ( (Boolean) Aplicacion.getMotor().ejecutarFuncion(
        "calculoRenta", new Object[]
        {
        "ValidacionesPag1", "validaDatosVivienda"}))
        .booleanValue();
  }

}
