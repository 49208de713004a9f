/*
 * Keeps the INMAFECTO/DATO table of the family unit in step with the individual declarations in
 * joint filing, and normalises the titular field on every row. calculaD copies one row to the
 * family unit as a '~'-separated record keyed by INDICE_D. borrarRestoTitulares searches the
 * family unit for a row by INDICE_D and deletes it. escribirTitulares rewrites TITD on each row
 * through coincideTitular. Each method saves the active declaration and table position and
 * restores them at the end, because all of them move the shared im cursor.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosD {
	
	CalculosRenta cr;
	FuncionesRenta funcrenta;
	private String tabla="INMAFECTO/DATO";
    IMotor im;

	public CalculosD(IMotor im){
		this.im=im;
		this.cr= new CalculosRenta(this.im);
		this.funcrenta=(FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	
	/** En conjunta copia el registro de la posición indicada a la unidad familiar */
	public String calculaD(long posicion) {
    	Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
        this.im= funcrenta.irDeclaracion(d);
        // Positions the cursor on the row to copy; all following reads take values from that row.
        this.im.move(tabla, posicion);
		String NOMBRECAMPO;
		String VALOR;

			NOMBRECAMPO = "";
			VALOR = "";
			if(FuncionesRenta.isBConjunta(this.im)) {
				// The field names are matched in order with the six '~'-terminated values built
				// below.
				String NOMBRECAMPOTEMP="INDICE_D;TITD;PCD;CLD;RCD;NATD";
				String VALORTEMP;
				int Nacidobien_id=0;
				String Ntitulo=im.obtenerPartidaString("TITD").toString();
				// INDICE_D must hold an integer; otherwise NumberFormatException is thrown before
				// anything is copied.
				Nacidobien_id=Integer.parseInt(im.obtenerPartidaString("INDICE_D"));
				String PCD=im.obtenerPartidaString("PCD").toString();
				String CLD=im.obtenerPartidaString("CLD").toString();
				String RCD=im.obtenerPartidaString("RCD").toString();
				String NATD=im.obtenerPartidaString("NATD").toString();
				VALORTEMP=""+Nacidobien_id+"~";
				VALORTEMP=VALORTEMP+""+Ntitulo+"~";
				VALORTEMP=VALORTEMP+""+PCD+"~";
				VALORTEMP=VALORTEMP+""+CLD+"~";
				// A null or empty RCD is sent as a single space so that the value count stays
				// aligned with the field names.
				if(!(RCD!=null && !RCD.equals(""))){
					VALORTEMP=VALORTEMP+" ~";
				}else{
					VALORTEMP=VALORTEMP+""+RCD+"~";
				}
				VALORTEMP=VALORTEMP+""+NATD+"~";
				funcrenta.copiarPartidas(NOMBRECAMPOTEMP, VALORTEMP,Declarantes.UnidadFamiliar,"INDICE_D", ""+Nacidobien_id,tabla);
				//RESTAURAMOS DECLARANTE ACTUAL
				this.im=funcrenta.irDeclaracion(d);
				this.im.move(tabla, posicion);
			}
			return "true";

		}
	/** En conjunta borra de la unidad familiar el registro cuyo INDICE_D coincide con el indicado */
	public String borrarRestoTitulares(String pos){
	    int ubicacion=Integer.parseInt(pos);
		Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
        this.im= funcrenta.irDeclaracion(d);
        long posicionActual=this.im.getPosicion(tabla);
		boolean error=false;
		if(FuncionesRenta.isBConjunta(this.im)) {
			this.im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			this.im.moveFirst(tabla);

			long posActual=-1;
			long posAnterior=0;
			// The "0" prefix makes an empty INDICE_D parse as 0. The loop stops when moveNext
			// returns the same position as the previous step, meaning no matching row was found.
			while(Integer.parseInt("0"+this.im.obtenerPartidaString("INDICE_D"))!=ubicacion){
				posActual=this.im.moveNext(tabla);
				//sin avance: no se ha encontrado el registro
				if(posAnterior==posActual){
					error=true;
					AEATLogger.getLogger().fatal("CalculosD - borrar registro conjunta.ERROR");
					break;
				}
				posAnterior=posActual;
			}
			// Nothing is deleted when the search fails; only the error is logged.
			if(!error)
				this.im.borrarRegistro(tabla);
			this.im= funcrenta.irDeclaracion(d);
			this.im.move(tabla, posicionActual);
			return "true";
		}
		return "true";
	}
	
	public void escribirTitulares() {
		Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
        this.im= funcrenta.irDeclaracion(d);
        String tabla="INMAFECTO/DATO";
        String NOMBRECAMPO;
        String VALOR;
        long cantidadanterior=0;
        long cantidadactual=0;
        long cantidadregistros=0;
        // The position is saved so the cursor can be put back after the loop moves through every
        // row.
        long posicionActual=this.im.getPosicion(tabla);
        cantidadactual=this.im.moveFirst(tabla);
        cantidadregistros=this.im.recordCount(tabla);
        // moveNext is not called once the position equals recordCount, so the positions match and
        // the loop exits after the last row is rewritten.
        while(cantidadanterior!=cantidadactual){
            NOMBRECAMPO="TITD";
            VALOR=this.im.obtenerPartidaString(NOMBRECAMPO);
            VALOR=this.cr.coincideTitular(VALOR);
            this.im.establecerPartida(NOMBRECAMPO, VALOR);
            cantidadanterior=cantidadactual;
			if(cantidadactual!=cantidadregistros){
				cantidadactual=this.im.moveNext(tabla);
			}
        }
        this.im= funcrenta.irDeclaracion(d);
        this.im.move(tabla, posicionActual);
	}



}
