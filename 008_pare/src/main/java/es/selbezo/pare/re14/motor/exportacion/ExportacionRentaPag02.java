/*
 * Builds record T10002 into the export buffer of the ExportacionRenta passed in, all inside the
 * constructor. It opens the buffer and writes the opening tag and a space. It then emits each
 * field through the inherited escribeCadena and caso_especial, plus a few blocks built here from
 * motor data, and ends with the closing tag and grabaBuffer. Fields follow one another in call
 * order, so moving a call shifts every later field.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
* Exportación de la página 2 (registro T10002).
 */
public class ExportacionRentaPag02 extends ExportacionRentaPag implements Serializable{

  private static final long serialVersionUID = -1238391504375843047L;

protected boolean saltoDeLinea = true;

  ExportacionRentaPag02(ExportacionRenta exp)throws Exception {
      this.exp=exp;
      exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
      exp.getUtilidadesExportacionBoe().write("<T10002>");
      exp.getUtilidadesExportacionBoe().write(" ");

      // Pagina 2
      for(int i=1; i<=12; i++){

          // Twelve blocks, indices 1 to 12, each with a NIF of width 9, a text of 40, two dates of
          // 8 and three one-character fields, the index appended to each name.
          escribeCadena("ZDNIU"+i,IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,9);

          escribeCadena("ZAPENU"+i,IImportacion.TipoDatosEstandarChrs.LITERAL_A,40);

          escribeCadena("ZANOU"+i,IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);

          escribeCadena("ZACOG"+i,IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);

          caso_especial("PCTMINU"+i, TipoDatosEspecialChrs.LITERAL_0A, 1);

          escribeCadena("VINCU"+i,IImportacion.TipoDatosEstandarChrs.LITERAL_A,1);

          escribeCadena("OTRSU"+i,IImportacion.TipoDatosEstandarChrs.LITERAL_A,1);

      }

      escribeCadena("ORD1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,2);

      escribeCadena("FECHORD1",IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);

      escribeCadena("ORD2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,2);

      escribeCadena("FECHORD2",IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);

      // If HIJREN is missing or not a number, the swallowed exception leaves hijos at 0, so no
      // child NIF is written below.
      double hijos=0;
      try {hijos=Double.parseDouble(exp.obtenerPartida("HIJREN"));} catch (Exception e) {}

      //Si la opción en el titular es 'Conjunta', se escriben los NIF de los
      //hijos con rentas; el resto hasta cuatro se rellena con blancos
      int j = 1;
      String titular = exp.obtenerPartida("TITULAR");
      if (titular!=null && titular.equalsIgnoreCase("CONJUNTA")) {

          // The loop stops at four slots however large hijos is, leaving j on the first unwritten
          // slot. For example, hijos = 2 writes ZDNIU1 and ZDNIU2 and leaves j = 3.
          for (j=1; j<=hijos && j<=4; j++) {
            escribeCadena("ZDNIU"+j,IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,9);
          }
      }

      // Each unwritten slot gets nine spaces, the NIF width, so this block is always four slots
      // wide. With j = 3 two blank slots follow, and when TITULAR is not CONJUNTA, j stays 1 and
      // all four are blank.
      for (int m=j; m<=4; m++) {

          exp.getUtilidadesExportacionBoe().write("         ");
      }

      escribeCadena("NIFOP",IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,9);

      escribeCadena("NOMAPEOP",IImportacion.TipoDatosEstandarChrs.LITERAL_A, 40);

      escribeCadena("NONIFOP",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

      //Descendientes: dos indicadores por registro (R8000HR y DEVOLHR), rellenado con 0 hasta 24.
      String bits = "";
      
     // Indicators are gathered only when cualDeclaracion returns UnidadFamiliar; otherwise bits
     // stays empty and 24 zeros are written.
     if (((Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null)).equals(Declarantes.UnidadFamiliar)) {

        int numDescendientes = (int)Aplicacion.getMotor()
          	.recordCount("DESCENDIENTESRENTAS");

        // The active key is saved because move changes the motor's current DESCENDIENTESRENTAS
        // record, which later reads depend on.
        int claveActiva = (int) Aplicacion.getMotor()
           	 .obtenerClaveActiva("DESCENDIENTESRENTAS");

	    for (int k = 1; k <= numDescendientes; k++){
	          Aplicacion.getMotor().move("DESCENDIENTESRENTAS", k);
	          // Each descendant adds two characters, R8000HR then DEVOLHR, "1" when the value
	          // equals "true" ignoring case and "0" otherwise.
	          if(Aplicacion.getMotor().obtenerPartidaString("R8000HR").equalsIgnoreCase("true")){
	              bits += "1";
	          }else{
	              bits += "0";
	          }
	          if(Aplicacion.getMotor().obtenerPartidaString("DEVOLHR").equalsIgnoreCase("true")){
	              bits += "1";
	          }else{
	              bits += "0";
	          }

	      }
	      Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva);
      }
      // Padding with zeros and cutting to 24 keeps the field 24 wide. Three descendants give six
      // characters and eighteen zeros, and indicators of a thirteenth descendant onward are
      // dropped.
      String bitsPadded = (bits+"000000000000000000000000").substring(0, 24);
      exp.getUtilidadesExportacionBoe().write(bitsPadded);

      for(int a=1; a<=4; a++){
          escribeCadena("ZDNIAS"+a,IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,9);

          escribeCadena("ZAPENAS"+a,IImportacion.TipoDatosEstandarChrs.LITERAL_A,40);

          escribeCadena("ZANOAS"+a,IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);

          caso_especial("ZPCTMINAS"+a, TipoDatosEspecialChrs.LITERAL_0A, 1);

          escribeCadena("VINAS"+a,IImportacion.TipoDatosEstandarChrs.LITERAL_A,1);

          escribeCadena("CONVAS"+a,IImportacion.TipoDatosEstandarChrs.LITERAL_A,1);
      }

      escribeCadena("DECFAL",IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL,8);

      String zq1 = exp.obtenerPartida("ZQ1");
      String zq2 = exp.obtenerPartida("ZQ2");
      // The type takes one character: with both indicators true "2" is written, as the 2013 and 2011
      // printing take it; with neither, "0" keeps the page's length (the import reads the type's one
      // character and refuses any other than 1 or 2).
      if (zq1.equalsIgnoreCase("true") && !zq2.equalsIgnoreCase("true")) {
          exp.getUtilidadesExportacionBoe().write("1");
      }
      if (zq2.equalsIgnoreCase("true")) {
          exp.getUtilidadesExportacionBoe().write("2");
      }
      if (!zq1.equalsIgnoreCase("true") && !zq2.equalsIgnoreCase("true")) {
          exp.getUtilidadesExportacionBoe().write("0");
      }

      escribeCadena("ZCCAD",IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM,2);

      escribeCadena("IGLESIA",IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE,1);

      escribeCadena("FINESSOCIALES",IImportacion.TipoDatosEstandarChrs.LITERAL_XATRUE,1);

      escribeCadena("ZBORRIND",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

      escribeCadena("Z9",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

      escribeCadena("Z10",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

      escribeCadena("Z11",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

      escribeCadena("Z12",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

      escribeCadena("Z8",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
      exp.getUtilidadesExportacionBoe().write("</T10002>");
      exp.getUtilidadesExportacionBoe().grabaBuffer();

  }

}
