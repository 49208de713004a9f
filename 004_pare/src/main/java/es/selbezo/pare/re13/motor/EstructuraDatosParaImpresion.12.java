package es.selbezo.pare.re13.motor;

import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampos;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {
	private boolean bHayA3 = false;
	private boolean bHayB2 = false;


	/**
	 * Checks Canarias, Cantabria and Castilla-La Mancha in that order. Each community that has any
	 * non-zero box, text or NIF goes through comunCargaComunidadesFinal. Returns false as soon as
	 * any check has failed, because every result is combined with &=.
	 */
	private boolean cargaComunidadesConDatosB2() throws Excepcion, ExceptionMotor
	{
		int i;
		boolean bError=true;
		double dAporSisca = 0;
		
		
		// i becomes 1 as soon as any box of the community holds data
		i=0;
		// Box 14 is left out of the data test; its value reaches the NIF check only through CAN13.
		for(int l=1;l<=16;l++){
			if (l!=14){
				// Each step keeps i at 0 only while it is still 0 and the box parses to zero; once
				// a box is non-zero, i stays 1 for the rest of the chain, so later boxes cannot
				// reset it.
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CAN"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		i =
		i==0 && this.getSesion().getOperaciones().obtenerPartidaString("RCCAN").trim().length()<=0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("RCNO").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANON").trim())==0?0:1;

		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCAN").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		// Here Double.parseDouble is used instead of doubleParseDouble, so CAN13 is parsed on its
		// own rules; the same holds for CANT1, CANT3, CM13, CT4, GA6, VA14 and VA15.
		bError &= comunCargaComunidadesNIF("NIFCAN",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CAN13").trim()),true);

		// Canarias is also closed when only NIFCAN is filled, even if every amount is zero; the
		// NIF check above runs in every case.
		if (i==1 ||
		this.getSesion().getOperaciones().obtenerPartidaString("NIFCAN").trim().length()>0)
		{
			bError &= comunCargaComunidadesFinal(dAporSisca,"CANARIAS");
		}
		// i is reset before each community so that data in one community does not mark the next
		// one as having data.
		i=0;
		for(int l=1;l<=6;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANT"+String.valueOf(l)).trim())==0?0:1;
		}
		// dAporSisca is overwritten for each community; the value passed to
		// comunCargaComunidadesFinal is always the DEDAUT box of that same community.
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCANT").trim());
		i = i==0 && dAporSisca==0?0:1;

		bError &= comunCargaComunidadesNIF("NIFCANT1",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANT1").trim()),true);

		// The NIF test comes after comunCargaComunidadesNIF has been called, so the NIF is checked
		// even when the community has no amounts.
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCANT1").trim().length()<=0?0:1;
		bError &= comunCargaComunidadesNIF("NIFCANT3",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CANT3").trim()),true);
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCANT3").trim().length()<=0?0:1;
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"CANTABRIA");
		}
		i=0;
		for (int l=1;l<=14;l++)
		{
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CM"+String.valueOf(l)).trim())==0?0:1;			
		}
		i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CM1EA").trim())==0?0:1;

		bError &= comunCargaComunidadesNIF("CMNIF",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CM13").trim()),true);

		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("CMNIF").trim().length()<=0?0:1;
		
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCM").trim());
		i=i==0 && dAporSisca==0?0:1;
		
		if (i==1)
		{
			bError &= comunCargaComunidadesFinal(dAporSisca,"CASTILLA-LA MANCHA");
		}
		return bError;

	}

	/**
	 * Covers Castilla y León, Cataluña, Extremadura and Galicia. Castilla y León also enforces
	 * pairs of boxes that must be filled together.
	 */
	private boolean cargaComunidadesConDatosB3() throws Excepcion, ExceptionMotor {
		int i;
		boolean bError=true;
		double dAporSisca = 0;
		int j;

		i=0;
		j=0;
		for(int l=1;l<=16;l++){
			// Boxes 8 and 9 are left out of the data test.
			if (l!=8 && l!=9){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		i =
		i==0 && this.getSesion().getOperaciones().obtenerPartidaString("FVISADO").trim().length()<=0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL20").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EAA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10A").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EAA").trim())==0?0:1;
		i=
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL13B").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CLRDA").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EAP").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10P").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EAP").trim())==0?0:1;
		i =
		i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11P").trim())==0?0:1;


		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCL").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		bError &= comunCargaComunidadesNIF("NIFCL",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL5").trim()),true);
		// The last argument is false for NIFEHO and NIFCHI but true for NIFCL, so these three NIFs
		// are checked under different rules.
		bError &= comunCargaComunidadesNIF("NIFEHO",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL7").trim()),false);
		bError &= comunCargaComunidadesNIF("NIFCHI",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL14").trim()),false);

		// Any one of the three NIFs or ALTACL1 being filled is enough to treat Castilla y León as
		// having data.
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCL").trim().length()<=0
		&&this.getSesion().getOperaciones().obtenerPartidaString("NIFEHO").trim().length()<=0
		&&this.getSesion().getOperaciones().obtenerPartidaString("NIFCHI").trim().length()<=0

		&&this.getSesion().getOperaciones().obtenerPartidaString("ALTACL1").trim().length()<=0?0:1;

		if (i!=0)
		{
			bError &= comunCargaComunidadesFinal(dAporSisca,"CASTILLA Y LEON");
		}
		
		// CL20 and FVISADO go together: a non-zero amount without a date raises ECCAA24, and a
		// date with a zero amount raises ECCAA25.
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL20").trim())!=0 &&
		this.getSesion().getOperaciones().obtenerPartidaString("FVISADO").trim().length()==0)
		{
			bError &= addError("ECCAA24");
		}
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL20").trim())==0 &&
		this.getSesion().getOperaciones().obtenerPartidaString("FVISADO").trim().length()>0)
		{
			bError &= addError("ECCAA25");
		}
		// An amount in CL10EAA needs CL10EA, and an amount in CL11EAA needs CL11EA.
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EAA").trim())!=0
			&& doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10EA").trim())==0){
			bError &= addError("ECCAA26");
		}
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EAA").trim())!=0
			&& doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL11EA").trim())==0){
			bError &= addError("ECCAA27");
		}
		// ECCAA28 is raised only when CL10A is non-zero and both ALTACL1 and CL10 are empty or
		// zero.
		if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10A").trim())!=0 && this.getSesion().getOperaciones().obtenerPartidaString("ALTACL1").trim().length()==0
		&& doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CL10").trim())==0){
			bError &= addError("ECCAA28");
		}
		i=0;
		for(int l=1;l<=10;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CT"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTCT").trim());
		i = i==0 && dAporSisca==0?0:1;
				
		bError &= comunCargaComunidadesNIF("NIFCAT",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("CT4").trim()),true);

		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFCAT").trim().length()<=0?0:1;
		
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"CATALUÑA");
		}
		i=0;
		for(int l=1;l<=9;l++){
			// Boxes 5 and 6 are left out. Extremadura has no NIF check, so only amounts count as
			// data.
			if (l!=5 && l!=6){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("E"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTE").trim());
		i = i==0 && dAporSisca==0?0:1;

		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"EXTREMADURA");
		}
		i=0;
		for(int l=1;l<=10;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("GA"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTGA").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		bError &= comunCargaComunidadesNIF("NIFGAL",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("GA6").trim()),true);
		
		
		i = i==0 && this.getSesion().getOperaciones().obtenerPartidaString("NIFGAL").trim().length()<=0?0:1;
		
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"GALICIA");
		}

		return bError;
		
	}

	/**
	 * Covers Madrid, Murcia, La Rioja and the C. Valenciana, using the same data test as the other
	 * blocks.
	 */
	private boolean cargaComunidadesConDatosB4() throws Excepcion, ExceptionMotor {
		
		boolean bError=true;
		int i;
		double dAporSisca = 0;
		i=0;
		for(int l=1;l<=13;l++){
			if (l!=7 && l!=9){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("M"+String.valueOf(l)).trim())==0?0:1;
			}
		}

		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTM").trim());
		i = i==0 && dAporSisca==0?0:1;
		
		bError &= comunCargaComunidadesNIF("NIFMAD",doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("M5").trim()),true);
		
		i = i==0 && this.getSesion().getOperaciones().obtenerPartidaString("NIFMAD").trim().length()<=0?0:1;

		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"MADRID");
		}
		i=0;
		for(int l=1;l<=7;l++){
			i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("MU"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTMU").trim());
		i = i==0 && dAporSisca==0?0:1;
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"REGION DE MURCIA");
		}

		i=0;
		// LR3 and MUNLR must be both zero or both non-zero. If only LR3 is set, ECCAA17 is raised;
		// if only MUNLR is set, ECCAA18 is raised.
		int lrMaterial = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("LR3").trim())!=0?1:0;
		int lrAcct = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("MUNLR").trim())!=0?1:0;		
		if (lrMaterial!=0 && lrAcct==0)
			bError &= addError("ECCAA17");
		if (lrMaterial==0 && lrAcct!=0)
			bError &= addError("ECCAA18");
		for(int l=1;l<=5;l++)
		{
			// Box LR4 is left out of the data test, but a non-zero MUNLR still counts as data in
			// the next step.
			if (l!=4)
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("LR"+String.valueOf(l)).trim())==0?0:1;
		}
		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTLR").trim());
		i = i==0 && dAporSisca==0?0:1;
		i = i==0 && lrAcct==0?0:1;
		
		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"LA RIOJA");
		}
		i=0;
		for(int l=1;l<=25;l++){
			// Boxes 10 and 22 are left out of the data test.
			if (l!=10 && l!=22){
				i=i==0 && doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("VA"+String.valueOf(l)).trim())==0?0:1;
			}
		}
		dAporSisca= doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDAUTVA").trim());
		i = i==0 && dAporSisca==0?0:1;

		bError &= comunCargaComunidadesNIF("NIFVAL1",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("VA14").trim()),true);
		
		bError &= comunCargaComunidadesNIF("NIFVAL2",Double.parseDouble(this.getSesion().getOperaciones().obtenerPartidaString("VA15").trim()),true);
		
		
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFVAL1").trim().length()<=0?0:1;
		i = i==0 &&this.getSesion().getOperaciones().obtenerPartidaString("NIFVAL2").trim().length()<=0?0:1;

		if (i==1){
			bError &= comunCargaComunidadesFinal(dAporSisca,"C. VALENCIANA");
		}
		return bError;
	}
	
	@SuppressWarnings("unchecked")
	protected boolean validaEspPag18(List<ITipoDatosCampoValor> list) {
		try{
			boolean bError=true;
			boolean bAlctaca = false;
			boolean bAlcta = doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString("DEDEMPR"))!=0;
			// bHayA3 is set before the scan, so it is true even when the scan throws.
			bHayA3 = true;

			List l= this.getGestor().getListaCamposDeTabla("REGISTRO18");
			for(int i=0;i<l.size();i++)
			{
				if (((ITipoDatosCampos)l.get(i)).getNombreCampo().startsWith("M21") || 
				((ITipoDatosCampos)l.get(i)).getNombreCampo().startsWith("M22"))
				{
					if (((ITipoDatosCampos)l.get(i)).getNombreCampo().endsWith("A"))
					{
						if (doubleParseDouble(this.getSesion().getOperaciones().obtenerPartidaString(((ITipoDatosCampos)l.get(i)).getNombreCampo()))!=0)
						{
							bAlctaca = true;
							// One non-zero field is enough, so the scan stops at the first one.
							break;
						}
					}
				}
			}
			if (!bAlctaca && bAlcta)
			{
				bError &= addError("ECAS665");
			}
			
			return bError;
		}
		catch(Exception e)
		{
			RegError re = new RegError();
			re.setIdError("IIIIII");
			re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			this.getGestorFichero().addError("18", re, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}
	
	@SuppressWarnings("unchecked")
	protected boolean validaEspPag19(List<ITipoDatosCampoValor> list) {
		try{
			boolean bError=true;

			setStbPag15(true);
			// The flag is set only here, so the page that passes this check makes every later
			// community page fail.
			if (ismPaginaDeCA()){
				return addError("ECCAA9",true);
			} else 	{
				setmPaginaDeCA(true);
			}
			
			bError &= cargaComunidadesConDatosB1();
			
			// ECCAA11 is raised when the declared community is none of the four that belong to
			// this page. The boxes are still loaded before that check.
			if ((
			getMsZCCAD()!=this.getComautorev().get("ANDALUCIA").intValue() &&
			getMsZCCAD()!=this.getComautorev().get("ARAGON").intValue() &&
			getMsZCCAD()!=this.getComautorev().get("ASTURIAS").intValue() &&
			getMsZCCAD()!=this.getComautorev().get("ILLES BALEARS").intValue() 
			)
			)
			{
				bError &= addError("ECCAA11");
			}
			
			
			return bError;
		}
		catch(Exception e)
		{
			RegError re = new RegError();
			re.setIdError("JJJJJJ");
			re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			this.getGestorFichero().addError("19", re, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}
	
	@SuppressWarnings("unchecked")
	protected boolean validaEspPag20(List<ITipoDatosCampoValor> list) {
		try{
			boolean bError=true;
			setStbPag15(true);
			if (ismPaginaDeCA()){
				return addError("ECCAA9",true);
			} else 	{
				setmPaginaDeCA(true);
			}
			
			bError &= cargaComunidadesConDatosB2();
			
			// bHayB2 is set only when Castilla y León is the declared community, even though
			// Castilla y León is loaded in cargaComunidadesConDatosB3.
			if (getMsZCCAD()==this.getComautorev().get("CASTILLA Y LEON").intValue()){
				bHayB2 = true;
			}
			
			// ECCAA12 is raised when the declared community is none of the four listed.
			if (
					getMsZCCAD()!=this.getComautorev().get("CANARIAS").intValue() && 
					getMsZCCAD()!=this.getComautorev().get("CANTABRIA").intValue() &&
					getMsZCCAD()!=this.getComautorev().get("CASTILLA-LA MANCHA").intValue() &&
					getMsZCCAD()!=this.getComautorev().get("CASTILLA Y LEON").intValue())
			{
				bError &= addError("ECCAA12");
			}
			
			
			return bError;
		}
		catch(Exception e)
		{
			RegError re = new RegError();
			re.setIdError("KKKKKK");
			re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
			this.getGestorFichero().addError("20", re, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}

}
