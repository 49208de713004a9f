/*
 * Writes the page 23 block: the tag <T10023> and a space, then a fixed run of fields by key
 * through the inherited escribeNumerico and escribeCadena, then </T10023>. The constructor does
 * all the work, so creating an instance is the export step for this page. It must receive an
 * ExportacionRenta, whose getUtilidadesExportacionBoe() takes the tags directly.
 * iniciarPuedoEscribir() is called before any output, and the final grabaBuffer() runs only if
 * getPuedoEscribir() is true once every field has been written.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/** 
** Exportacion de los campos propios de la pagina 23 del modelo de declaracion de la rentas.
*/
public class ExportacionRentaPag23 extends ExportacionRentaPag implements Serializable
{
	/**	Aviso de Serializacion */
	private static final long serialVersionUID = -1553373795422721880L;

	/**
	 * The constructor is package-private, so only classes in this package can build the page.
	 * Because it throws Exception, a failing write leaves the constructor early, and then neither
	 * the closing tag nor the grabaBuffer() test is reached.
	 */
	ExportacionRentaPag23 (ExportacionRenta exp) throws Exception 
	{
		// The parameter is copied into the inherited field first. The direct write calls below use
		// the parameter, which shadows the field, so the inherited helper calls are the only ones
		// that can reach it through the field.
		this.exp= exp;
		// It runs before the opening tag. Each page constructor that ends with the
		// getPuedoEscribir() test begins with this call.
		iniciarPuedoEscribir ();
        // The tag number pairs with the page: 10023 here, 10024 and 10025 in the following
        // classes. The single space after it is written without any condition.
        exp.getUtilidadesExportacionBoe().write ("<T10023>");
        exp.getUtilidadesExportacionBoe().write (" ");
        // Call order is the layout of the block, so moving, adding or dropping a line changes
        // where every later field lands. Every numeric field on this page passes LITERAL_NUMSIGNO
        // with the same pair 13, 2.
        escribeNumerico ("CL1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL31",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // The string fields use LITERAL_AN with their own length: 9 for the NIF keys and 20 for
        // the NONIF keys, in place of the 13, 2 pair.
        escribeCadena ("NIFCL",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("CL5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NONIFCL",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,20);
        escribeNumerico ("CL6",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // This is the only date field on the page, written with LITERAL_FECHANORMAL and 8.
        escribeCadena ("FVISADO",IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);
        escribeNumerico ("CL20",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL17",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL10EA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL10EAA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL11EA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL11EAA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL11",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL12",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL13",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL13B",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NIFCHI",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("CL14",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL15",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL16",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NIFEHO",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("CL7",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CLRDA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CLOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTCL",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // These three CL keys come after DEDAUTCL rather than beside CL10EA and CL11EA. A field's
        // place in the block comes from this call order, not from its key.
        escribeNumerico ("CL10EAP",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL11EAP",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CL11P",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // The CT keys start here and the E keys start at E1. Each group carries its own OD and
        // DEDAUT keys: CTOD, DEDAUTCT, EOD and DEDAUTE.
        escribeNumerico ("CT1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NIFCAT",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("CT4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NONIFCAT",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,20);
        escribeNumerico ("CT5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT6",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT7",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT8",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT9",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CT10",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("CTOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTCT",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E7",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E8",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E9",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E10",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("E11",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("EOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTE",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // The closing tag is written before the grabaBuffer() test, so it goes out whatever
        // getPuedoEscribir() returns.
        exp.getUtilidadesExportacionBoe().write ("</T10023>");
      
        // final
        if (getPuedoEscribir())
        	exp.getUtilidadesExportacionBoe().grabaBuffer();
	}
}
