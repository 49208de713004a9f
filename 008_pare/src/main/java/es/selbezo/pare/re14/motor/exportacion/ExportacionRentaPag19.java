/*
 * Writes page 19 of the export through the shared exporter passed in, and the constructor does all
 * the work, so building an instance is what emits the page. It stores the exporter in the
 * inherited field and prepares the inherited write state. It then opens the "<T10019>" marker with
 * a space, asks escribeNumerico for 123 named values in a fixed order, and closes the marker. The
 * buffer goes to grabaBuffer only if getPuedoEscribir() reports true. The exporter's utility
 * object is the state shared with the rest of the export; every call here goes to it or to
 * inherited helpers.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

// Ésta clase se encarga de la exportación a fichero de la página 19.
public class ExportacionRentaPag19 extends ExportacionRentaPag implements Serializable {
  /**
   * Fixed serialization id: Java compares the id stored in a serialized instance with this one, so
   * changing it makes instances serialized under the old value fail to deserialize with this
   * class.
   */
  private static final long serialVersionUID = -5168590720271815758L;

  /**
   * Package-private, so only code in this package can trigger the page. Any exception from the
   * exporter or an inherited helper propagates out of the constructor, leaving no instance, and
   * nothing here catches it or undoes the writes already made.
   */
  ExportacionRentaPag19(ExportacionRenta exp) throws Exception {
    // The inherited helpers called below get no exporter argument, so assigning the field first
    // means it already refers to this exporter when they run.
    this.exp = exp;

    // Placed before the marker and every escribeNumerico call, so whatever state it prepares is in
    // place for all of them and is read once by getPuedoEscribir() at the end.
    iniciarPuedoEscribir();

    // Se genera el marcador
    exp.getUtilidadesExportacionBoe().write("<T10019>");

    // Se imprime un espacio
    exp.getUtilidadesExportacionBoe().write(" ");

    // Start of the field list: 123 calls, every one with type LITERAL_NUMSIGNO and the same
    // arguments 13 and 2, differing only in the name. They come in 41 runs of three that share a
    // stem and end in S, A and P, for example M21RGS, M21RGA, M21RGP. The calls run strictly in
    // this order, so any output they produce follows it; inserting, dropping or swapping a call
    // shifts every later one.
    escribeNumerico("M21RGS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RGA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RGP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21REA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21REP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ICS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ICA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ICP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21IBS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21IBA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21IBP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // Stems may contain digits, as A38 here and A11 further down. Each name is a plain string
    // literal, so the compiler does not check it, and a typo only surfaces inside the helper.
    escribeNumerico("M21A38S", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21A38A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21A38P", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MAS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MAA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MAP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21FPS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21FPA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21FPP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CEA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CEP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21PCES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21PCEA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21PCEP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21A11S", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21A11A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21A11P", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BWS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BWA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BWP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RHS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RHA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RHP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BIS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BIA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BIP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21LOS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21LOA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21LOP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AZS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AZA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AZP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21JMS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21JMA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21JMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // Longer stems such as DS16C, EXPM and CMEG keep the same three-suffix pattern; only the name
    // length varies, while the type and the 13, 2 arguments stay the same.
    escribeNumerico("M21DS16CS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21DS16CA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21DS16CP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21EXPMS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21EXPMA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21EXPMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21GLS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21GLA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21GLP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AOS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AOA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AOP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MBS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MBA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MBP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CMEGS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CMEGA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CMEGP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BNS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BNA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BNP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21GRS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21GRA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21GRP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21LORS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21LORA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21LORP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21UIGS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21UIGA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21UIGP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CCPS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CCPA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CCPP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // BWJ here and BW earlier (M21BWS to M21BWP) are separate stems, as are JME and JM, LOR and
    // LO, and EXP and EXPM. A search for one field should therefore match the whole string rather
    // than a prefix.
    escribeNumerico("M21BWJS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BWJA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BWJP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21PARS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21PARA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21PARP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BMWS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BMWA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21BMWP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CTOS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CTOA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21CTOP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MAHWS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MAHWA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21MAHWP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AIDMS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AIDMA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21AIDMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RAES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RAEA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21RAEP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ALS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ALA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ALP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21EXPS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21EXPA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21EXPP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21QUIS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21QUIA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21QUIP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21WCLS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21WCLA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21WCLP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21JMES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21JMEA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21JMEP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21TCMS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21TCMA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21TCMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ABES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M21ABEA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // Last of the 123 calls. The closing marker right after it must stay below every field so that
    // all of them fall between "<T10019>" and "</T10019>".
    escribeNumerico("M21ABEP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

    // Se cierra el marcador
    exp.getUtilidadesExportacionBoe().write("</T10019>");

    // The markers and fields above are written regardless of this flag; only grabaBuffer depends
    // on it. The flag is checked once, after the closing marker, so a false value skips that
    // single call and the constructor still returns normally.
    if (getPuedoEscribir())
      // Se graba el buffer
      exp.getUtilidadesExportacionBoe().grabaBuffer();

  }

}
