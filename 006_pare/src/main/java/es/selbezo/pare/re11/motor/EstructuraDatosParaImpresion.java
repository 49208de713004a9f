/*
 * Reads an imported income tax declaration into the calculation engine's partidas so it can be
 * printed, and runs per-page consistency checks on it. inicializarClase has to run first: it
 * builds the list of pages not yet seen, the community code maps and the print-only entries and
 * virtual table in the configuration, then rebuilds the engine tree. After that, registroNuevo
 * takes one table of file values at a time. It formats each value through estimarSiFormatear,
 * writes it into the engine, and runs the matching validaEspPagNN for the page number taken from
 * the table name. Many page validators store values in fields that later pages and the final
 * checks in reglasDeValidacion read: civil status, ZQ1, Z8 to Z11, T717, the compensation amounts
 * and the declared community. Their results therefore depend on the order in which the pages
 * arrive. Every error goes through addError, and its boolean result only says whether printing may
 * still go ahead despite errors.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.RegTabla;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.re11.motor.IValidador;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosTabla;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import java.math.BigDecimal;
import java.sql.ResultSet;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pftw.mtrc.imp.procesadorReglas.Comprobaciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FileWriterAEAT;
import es.selbezo.pare.componentes.AEATHerramientas;
import java.io.File;
import java.io.FileReader;

public class EstructuraDatosParaImpresion extends ReglasValidacion {

    /**
     * Set to true when inicializarClase catches an exception. The exception is not rethrown, so
     * callers learn about the failure only through isErrorAlInicializar.
     */
    private boolean errorAlInicializar = false;

    private void setErrorAlInicializar(boolean errorAlInicializar) {
        this.errorAlInicializar = errorAlInicializar;
    }

    public boolean isErrorAlInicializar() {
        return errorAlInicializar;
    }

    /**
     * Configuration manager taken from the engine in inicializarClase before any entry is added.
     * addEntrada and addTabla write into it, and registroNuevo looks up field entries in it.
     */
    private IGestorConfiguracion gconf = null;
    /**
     * Scratch slots for the last entry and table built by addEntrada or addTabla, or the entry
     * looked up by registroNuevo for the field being loaded. They hold no state between calls that
     * anything relies on.
     */
    private RegEntrada ent = null;
    private RegTabla tab = null;

    /**
     * Function executor from the engine, stored by inicializarClase. Every NIF check calls it by
     * name through ejecutarFuncion, so no page validator can run before it is set.
     */
    private IValidador validadorModelo = null;

    /**
     * Result of the latest page validation. registroNuevo sets it to true before each page's
     * validator and ANDs the result into it; reglasDeValidacion folds the value into its own
     * result.
     */
    private boolean bValidacionEspecial = true;

    /**
     * Lookup connection for code tables. select or buscaCampoTabla creates and connects it on
     * first use, and it is reused for every later lookup.
     */
    private AccesoDatVias mAccesoVias = null;

    /**
     * Ids raised through addError(String, boolean), stored upper-cased. A later call with
     * quitarRepetidos true skips an id already in the list. inicializarClase replaces the list
     * with an empty one.
     */
    private List<String> listaErroresANoRepetir = null;

    /**
     * Ids of tables that registroNuevo has already given a new record. This keeps the plain-field
     * path from adding more than one record per table in one initialisation.
     */
    private List<String> tablasCreadas = null;

    /**
     * Print mode, -1 until setModoImpresion is called. inicializarClase turns the MI checks on
     * only for modes 6 and 7.
     */
    private int modoImpresion = -1;

    private String motorAImprimir = "";

    /**
     * Buffer for the INMATRENTAS values ITIT, INIF, VARPC, VARNAT, VARCL and VARRC, filled field
     * by field in registroNuevo. A MUEVETABLA field naming INMATRENTAS copies the buffer into a
     * new record, and the buffer is then cleared.
     */
    private Map<String, String> camposInmatrentas = new HashMap<String, String>();

    /**
     * Command-line option map. validaEspPag22 reads its V key to decide whether payment form 3 is
     * allowed.
     */
    private Map<String, String> alc = null;

    /**
     * Static list, shared by every instance. validaEspPag06 reads it by E2REGESTOBJ/DATO row
     * position minus one to fill E4MASEPI when the MI checks are off.
     */
    private static List<String> listadoE4MASEPI = new ArrayList<String>();
    /**
     * Static flag set by the latest inicializarClase, so it applies to every instance at once.
     * When it is false, registroNuevo reports each page as valid whatever its validator found, and
     * the address checks skip the province lookups.
     */
    private static boolean flagComprobacionesMI = false;

    /**
     * Order number of the first deceased child, loaded from ORD1 by validaEspPag02 before
     * validaHijo compares it with each child slot.
     */
    private int mOrd1 = 0;

    /**
     * Death date of the first deceased child in ddmmyyyy form, from FECHORD1. All zeros means no
     * date, which is also the starting value.
     */
    private String msFechaFall1 = "00000000";

    /**
     * Order number and death date of the second deceased child, from ORD2 and FECHORD2, used in
     * the same way as the first pair.
     */
    private int mOrd2 = 0;
    private String msFechaFall2 = "00000000";

    /**
     * Declarant's civil status code parsed from ESTADO_CIVIL_D on page 1. estimarSiFormatear maps
     * codes 1 to 4 to SOLTERO_, CASADO_, VIUDO_ and SEPARADO_. validaConyuge, validaHijo and pages
     * 2 and 22 compare against these codes.
     */
    private int mECivil = 0;
    /**
     * True when ZNORESIDENTE_C is "true". A non-resident spouse is never counted as declared, but
     * it still satisfies the spouse requirements for children and percentages.
     */
    private boolean mbConyNoRes = false;
    /**
     * Declarant's death date (DECFAL) in ddmmyyyy form, loaded by validaEspPag02. All zeros means
     * none. Age rules in validaHijo and validaAscendiente measure age at this date when it is set.
     */
    private String msDevengo = "00000000";

    /**
     * Becomes true when a joint return is allowed, either from civil status on page 2 or from
     * child 1 in validaHijo. Nothing in this class sets it back to false.
     */
    private boolean swPuedeSerConjunta = false;
    /**
     * True when spouse data are declared; set by validaConyuge on page 1. The children,
     * ascendants, percentages and page 14 checks read it.
     */
    private boolean mbSWConyuge = false;

    /**
     * Starts true. validaEspPag02 clears it when ZCCAD falls outside 1 to 17, and nothing here
     * sets it back.
     */
    private boolean mEstaCCAA1 = true;

    /**
     * Flags copied from partidas Z8 to Z11 on page 2. Pages 14 and 22 use them to check the
     * compensation and complementary-return rules.
     */
    private boolean mbZ8 = false;
    private boolean mbZ9 = false;
    private boolean mbZ10 = false;
    private boolean mbZ11 = false;

    /**
     * True when BLGGRAV on page 11 is non-zero. Page 13 then allows T689 and T690.
     */
    private boolean mbHayT620P11 = false;

    /**
     * 0 when neither ZQ1 nor ZQ2 is true, 1 for ZQ1 and 2 for ZQ2; ZQ2 wins when both are set. The
     * value 1 makes errorContribuyente demand that every holder be the declarant.
     */
    private int miZQ1 = 0;

    /**
     * T717 read on page 13. Each community page must match it exactly, and reglasDeValidacion
     * requires it to be zero when no community page was seen.
     */
    private double miT717 = 0;

    /**
     * True when BLAHOGR on page 13 is non-zero. With community code 20, CIEEST must then be
     * non-zero.
     */
    private boolean mbHayT695P13 = false;
    /**
     * True when BLAHOJ on page 12 is non-zero. Page 13 needs it before CIEEST or CIEAUT may hold a
     * value.
     */
    private boolean mbHayT630P12 = false;
    /**
     * Declared community code from ZCCAD, 0 when not numeric. Pages 12, 13 and 18 to 22 compare it
     * with the codes in comautorev.
     */
    private int msZCCAD = 0;

    /**
     * RESULTADO and RESCOMP read on page 14. The final compensation checks and page 22 compare
     * them with T770 and T765.
     */
    private double msT76014 = 0;
    private double msT76514 = 0;

    /**
     * TCPP110 from page 14, used by the compensation checks.
     */
    private double mcas768 = 0;

    /**
     * TCPP112 from page 14; it must not be negative when compensation applies.
     */
    private double mcas770I = 0;

    /**
     * TCNN110 from page 14, used by the compensation checks.
     */
    private double mcas769 = 0;
    /**
     * TCNN112 from page 14; it must not be positive when compensation applies.
     */
    private double mcas770D = 0;

    /**
     * Page 1 account (Y81_PAG1) padded with zeros to 20 characters. Page 14 requires TCCC to equal
     * it.
     */
    private String mCCC1 = null;
    /**
     * Set by the first community page seen (18 to 21). Later community pages raise ECCAA9 instead
     * of loading their data.
     */
    private boolean mPaginaDeCA = false;
    /**
     * Set by every community page. Without it, a non-zero T717 is an error in reglasDeValidacion.
     */
    private boolean stbPag15 = false;

    /**
     * Names of communities found with data, appended by comunCargaComunidadesFinal. More than one
     * entry raises ECCAA10 at the end.
     */
    private List<String> listaComunidadesConDatos = new ArrayList<String>();
    /**
     * T770 read on page 22; its sign decides whether the refund or the payment partidas are
     * filled.
     */
    private double msT770P22 = 0;
    private boolean mbY61 = false;
    /**
     * ZCOMPE from page 1. It switches on the compensation rules on page 22 and in
     * reglasDeValidacion.
     */
    private boolean stbCompensa = false;

    /**
     * Origin code handed to Pdf100.inicializaClase. It stays "P" unless inicializarClase receives
     * another value.
     */
    private String origenAUX = "P";

    /**
     * Print helper that tracks which pages are missing from the file and gives the page counts.
     * registroNuevo and reglasDeValidacion both use it, so it must be non-null for those paths.
     */
    private Pdf100 instanciaPdf100 = null;

    /**
     * comauto maps community code to name and comautorev maps name back to code. Both are filled
     * in inicializarClase.
     */
    private Map<Integer, String> comauto = null;
    private Map<String, Integer> comautorev = null;

    /**
     * Number of child slots validated on page 2; ORD1 and ORD2 above this number are errors.
     */
    private final Integer iMAXIMOHIJOS = 12;

    /**
     * Set by page 4 when any INMATRENTAS record exists. Page 8 requires it before F1EE or F1EF may
     * be non-zero.
     */
    private boolean mBHayInmuebleATRentas = false;

    /**
     * bOtroProgenitor is set by validaHijo when a child's VINCU is 3 or 4, which makes NIFOP and
     * NOMAPEOP required. bHayB3 and bHayB4 record pages 20 (with Madrid declared) and 21 for the
     * pairing rule on page 22.
     */
    private boolean bOtroProgenitor = false, bHayB3 = false, bHayB4 = false;

    protected void setEnt(RegEntrada ent) {
        this.ent = ent;
    }

    protected RegEntrada getEnt() {
        return ent;
    }

    protected void setGconf(IGestorConfiguracion gconf) {
        this.gconf = gconf;
    }

    protected IGestorConfiguracion getGconf() {
        return gconf;
    }

    // Devuelve true si la partida, por su nombre o por el codigo de tres cifras
    // entre parentesis de su literal, no debe admitir negativos
    private boolean noAdmitenNegativos(String sEntrada, Map<String, String> dato) {
        // Any exception, for example a null literal or name, is shown and answered with false.
        try {

            // Stays -1 when no three-digit code is found. -1 lies in none of the ranges below, so
            // such partidas return false unless one of the names matched first.
            int aux = -1;

            // These three partidas are answered by name alone, before the literal is read.
            if(sEntrada.equalsIgnoreCase("YDEVOL")) {
                return true;
            } else if(sEntrada.equalsIgnoreCase("Y2PLAZO")) {
                return true;
            } else if(sEntrada.equalsIgnoreCase("Y1PLAZO")) {
                return true;
            }

            // Each parenthesised group of the literal is tried in turn, and the first group that
            // is numeric and exactly three characters long gives the code. Example: "Importe (a)
            // (012)" skips "(a)", reads "012", and aux becomes 12, which lies in 10 to 14 and
            // returns true.
            if(dato.containsKey("LITERAL")) {
                String sLiteral = dato.get("LITERAL");

                int poss = -1;
                while(sLiteral.indexOf("(") > -1) {
                    poss = sLiteral.indexOf("(");

                    // poss2 is measured from poss, so poss + poss2 is the closing bracket's index
                    // and the substring holds only the text between the brackets.
                    int poss2 = sLiteral.substring(poss).indexOf(")");
                    if(poss2 > -1) {
                        String sTmp = sLiteral.substring(poss + 1, poss + poss2);

                        if(FuncionesUtiles.getFuncionesUtiles().esNumerico(sTmp)) {
                            if(sTmp.length() == 3) {
                                aux = Integer.valueOf(sTmp).intValue();
                                break;
                            }
                        }
                    }
                    // Cutting just past the current '(' always shortens the text, so the loop ends
                    // once no '(' is left. A group without a closing bracket is simply passed
                    // over.
                    sLiteral = sLiteral.substring(poss + 1);
                }
            }

            // Fixed list of codes that must not take negatives. A code outside every range reaches
            // the final false.
            if(aux >= 1 && aux <= 8) {
                return true;
            }
            if(aux >= 10 && aux <= 14) {
                return true;
            }
            if(aux >= 17 && aux <= 20) {
                return true;
            }
            if(aux >= 23 && aux <= 24) {
                return true;
            }
            if(aux == 30) {
                return true;
            }
            if(aux == 32) {
                return true;
            }
            if(aux >= 40 && aux <= 43) {
                return true;
            }
            if(aux == 46) {
                return true;
            }
            if(aux >= 69 && aux <= 74) {
                return true;
            }
            if(aux == 78) {
                return true;
            }
            if(aux == 80) {
                return true;
            }

            if(aux >= 106 && aux <= 127) {
                return true;
            }
            if(aux >= 129 && aux <= 130) {
                return true;
            }
            if(aux == 134) {
                return true;
            }
            if(aux >= 137 && aux <= 138) {
                return true;
            }

            if(aux >= 152 && aux <= 154) {
                return true;
            }
            if(aux >= 156 && aux <= 160) {
                return true;
            }
            if(aux >= 162 && aux <= 163) {
                return true;
            }
            if(aux >= 165 && aux <= 166) {
                return true;
            }
            if(aux == 169) {
                return true;
            }

            if(aux >= 174 && aux <= 176) {
                return true;
            }
            if(aux == 178) {
                return true;
            }
            if(aux >= 180 && aux <= 186) {
                return true;
            }
            if(aux == 188) {
                return true;
            }
            if(aux == 191) {
                return true;
            }
            if(aux == 196) {
                return true;
            }

            if(aux >= 215 && aux <= 219) {
                return true;
            }
            if(aux >= 224 && aux <= 227) {
                return true;
            }

            if(aux >= 234 && aux <= 237) {
                return true;
            }
            if(aux == 239) {
                return true;
            }

            if(aux == 253) {
                return true;
            }
            if(aux == 255) {
                return true;
            }
            if(aux == 265) {
                return true;
            }
            if(aux == 272) {
                return true;
            }
            if(aux == 275) {
                return true;
            }

            if(aux >= 300 && aux <= 305) {
                return true;
            }
            if(aux >= 306 && aux <= 319) {
                return true;
            }
            if(aux >= 322 && aux <= 327) {
                return true;
            }
            if(aux >= 329 && aux <= 331) {
                return true;
            }
            if(aux == 334) {
                return true;
            }
            if(aux == 337) {
                return true;
            }
            if(aux == 339) {
                return true;
            }
            if(aux >= 342 && aux <= 359) {
                return true;
            }
            if(aux >= 366 && aux <= 380) {
                return true;
            }
            if(aux >= 382 && aux <= 385) {
                return true;
            }
            if(aux == 391) {
                return true;
            }
            if(aux == 395) {
                return true;
            }
            if(aux == 401) {
                return true;
            }
            if(aux == 405) {
                return true;
            }
            if(aux == 411) {
                return true;
            }
            if(aux == 415) {
                return true;
            }
            if(aux >= 420 && aux <= 428) {
                return true;
            }

            if(aux >= 435 && aux <= 437) {
                return true;
            }
            if(aux >= 440 && aux <= 445) {
                return true;
            }
            if(aux == 446) {
                return true;
            }
            if(aux >= 449 && aux <= 451) {
                return true;
            }
            if(aux >= 453 && aux <= 454) {
                return true;
            }
            if(aux >= 456 && aux <= 462) {
                return true;
            }
            if(aux >= 465 && aux <= 466) {
                return true;
            }
            if(aux >= 469 && aux <= 472) {
                return true;
            }
            if(aux >= 481 && aux <= 483) {
                return true;
            }

            if(aux == 500) {
                return true;
            }

            if(aux == 505) {
                return true;
            }

            if(aux >= 512 && aux <= 514) {
                return true;
            }

            if(aux == 530) {
                return true;
            }
            if(aux >= 535 && aux <= 539) {
                return true;
            }
            if(aux >= 542 && aux <= 543) {
                return true;
            }

            if(aux == 560) {
                return true;
            }
            if(aux >= 561 && aux <= 563) {
                return true;
            }
            if(aux >= 566 && aux <= 569) {
                return true;
            }
            if(aux == 572) {
                return true;
            }
            if(aux == 582) {
                return true;
            }
            if(aux == 584) {
                return true;
            }
            if(aux >= 585 && aux <= 589) {
                return true;
            }
            if(aux >= 591 && aux <= 592) {
                return true;
            }

            if(aux == 600) {
                return true;
            }

            if(aux == 606) {
                return true;
            }
            if(aux >= 609 && aux <= 617) {
                return true;
            }
            if(aux == 619) {
                return true;
            }

            if(aux >= 621 && aux <= 623) {
                return true;
            }
            if(aux == 630) {
                return true;
            }
            if(aux >= 635 && aux <= 638) {
                return true;
            }

            if(aux == 641) {
                return true;
            }

            if(aux == 651) {
                return true;
            }

            if(aux == 661) {
                return true;
            }

            if(aux == 671) {
                return true;
            }

            if(aux >= 675 && aux <= 717) {
                return true;
            }

            if(aux >= 720 && aux <= 752) {
                return true;
            }
            if(aux == 754) {
                return true;
            }
            if(aux >= 756 && aux <= 757) {
                return true;
            }
            if(aux >= 761 && aux <= 762) {
                return true;
            }
            if(aux >= 768 && aux <= 769) {
                return true;
            }
            if(aux >= 770 && aux <= 779) {
                return true;
            }
            if(aux >= 780 && aux <= 788) {
                return true;
            }

            if(aux >= 795 && aux <= 948) {
                return true;
            }
            if(aux >= 950 && aux <= 976) {
                return true;
            }
            if(aux >= 978 && aux <= 979) {
                return true;
            }
            if(aux >= 984 && aux <= 986) {
                return true;
            }
            if(aux >= 988 && aux <= 997) {
                return true;
            }

            return false;
        } catch (Exception e) {
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }

    }

    /**
     * Registers table idTabla, upper-cased, with count num in the configuration and adds it to
     * relation idRelacionada. An existing table with the same id only triggers a warning and is
     * then replaced, exactly as a new one would be. The relation must already exist; otherwise get
     * returns null and the addRelacionada call throws. addRelacionada receives the id as given,
     * not upper-cased.
     */
    private void addTabla(String idTabla, int num, String idRelacionada) throws ExceptionMotor {
        if(getGconf().getTabla(idTabla.toUpperCase()) == null) {
            // crear la tabla
            setTab(new RegTabla(idTabla.toUpperCase(), num));
            getGconf().getConjuntoDeTablas().put(getTab().getIdTabla(), getTab());
            // annadirla a la relacion
            ((RegRelacionada)getGconf().getConjuntoDeRelacionadas().get(idRelacionada.toUpperCase()))
                            .addRelacionada(idTabla);
        } else {
            FuncionesUtiles.getFuncionesUtiles().muestraAviso("Cuidado tabla " + idTabla.toUpperCase() + " se esta sobreescribiendo!!!!");

            // crear la tabla
            setTab(new RegTabla(idTabla.toUpperCase(), num));
            getGconf().getConjuntoDeTablas().put(getTab().getIdTabla(), getTab());
            // annadirla a la relacion
            ((RegRelacionada)getGconf().getConjuntoDeRelacionadas().get(idRelacionada.toUpperCase()))
                            .addRelacionada(idTabla);
        }
    }

    /**
     * Shortcut with no decimal count (-1) and negatives not allowed. Callers in this class pass a
     * type word such as CADENA or ENTERO third and a starting value fourth; both reach
     * inicializaRegEntrada in that order.
     */
    private void addEntrada(String sIdPartida, String sIdTabla, String sIdDoc, String sTipoDato) throws Excepcion, ExceptionMotor {
        addEntrada(sIdPartida, sIdTabla, sIdDoc, sTipoDato, -1, false);
    }

    private void addEntrada(String sIdPartida, String sIdTabla, String sIdDoc, String sTipoDato, int iNumDecs,
                    boolean bUsaNegativos) throws Excepcion, ExceptionMotor {
        // Registering an id again only warns; the new entry then replaces the old one.
        if(getGconf().getEntrada(sIdPartida.toUpperCase()) != null) {
            FuncionesUtiles.getFuncionesUtiles().muestraAviso("Cuidado entrada " + sIdPartida.toUpperCase()
                            + " se esta sobreescribiendo!!!!");
        }
        // The partida, table and third argument are upper-cased; the fourth is kept exactly as
        // given.
        RegEntrada entrada = new RegEntrada();
        entrada.inicializaRegEntrada(sIdPartida.toUpperCase(), sIdTabla.toUpperCase(), sIdDoc.toUpperCase(),
                        sTipoDato);
        setEnt(entrada);

        Object sPlazDecs = null;
        // The property value "1" is what admiteNegativos later reads to accept a negative amount.
        if (bUsaNegativos) {
        	getEnt().setPropiedad("ADMITENEGATIVOS", "1");
		}		
        // -1 keeps whatever decimal count RegEntrada starts with.
        if (iNumDecs != -1) {
			getEnt().setNumDecimales(iNumDecs);
		}

        // The entry is stored under its variable id, which is how getEntrada and registroNuevo
        // find it.
        getGconf().getConjuntoDeEntradas().put(getEnt().getIdVariable(), getEnt());

        getGconf().getConjuntoDeEntradas().put(getEnt().getIdVariable(), getEnt());

        // Field lists are keyed by the table id as passed, not upper-cased. An unknown table gets
        // a new list before the partida is appended.
        if(getGconf().getCamposDeTabla(sIdTabla) == null) {
            // no es una tabla conocida...
            getGconf().addConjuntoDeCamposDeTabla(sIdTabla);
        }
        getGconf().getCamposDeTabla(sIdTabla).add(sIdPartida);

    }

    /**
     * Answers whether the configured entry carries ADMITENEGATIVOS = "1". A missing entry or
     * property falls into the catch and reads as false.
     */
    protected boolean admiteNegativos(String sEntrada, Map<String, String> dato) {
        try {

            // The partida name is the default key; a VALOR entry in dato overrides it.
            String sAux = "" + sEntrada;
            if(dato != null && dato.get("VALOR") != null) {
                sAux = dato.get("VALOR").toString();
            }
            // Any break in this chain (no entry, no property) throws and is answered with false.
            return getPrvMotor().getGestorConfiguracion().getEntrada(sAux).getPropiedad("ADMITENEGATIVOS").toString()
                            .equalsIgnoreCase("1");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Consistency report over the gestor's field definitions. Each NUMSIGNO field, and each NUM
     * field of length 13, is checked against the fixed code list in noAdmitenNegativos and against
     * the ADMITENEGATIVOS property, and an info message is printed when they disagree. It changes
     * no data and raises no errors, so inicializarClase goes on whatever it finds.
     */
    protected void compruebaEntradas() throws ExceptionMotor {

        if(getGestor() != null) {
            Set campos = getGestor().getCampos().keySet();
            Iterator i = campos.iterator();
            // recorrido sobre las llaves

            String sEntrada = "";
            String sDato = "";
            Map dato = null;

            while(i.hasNext()) {
                sEntrada = i.next().toString();
                // The name without its parenthesised index is what noAdmitenNegativos matches
                // against its three named partidas.
                sDato = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(sEntrada);

                dato = ((Map)getGestor().getCampos().get(sEntrada));
                if(dato != null && dato.containsKey("TIPODATO")) {

                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("NUMSIGNO")) {
                        if(noAdmitenNegativos(sDato, dato)) {
                            FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("Partida " + sEntrada
                                            + " esta como NumSigno pero NO deberia admitir negativos...");
                        }
                    }
                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("NUM")) {
                        // Only 13-character NUM fields are checked. For them a VALOR entry
                        // replaces the name, and sDato keeps that value for the two property
                        // checks below.
                        if(dato.get("LONGITUD") != null && ((String)dato.get("LONGITUD")).equalsIgnoreCase("13")) {
                            if(dato.containsKey("VALOR")) {
                                sDato = (String)dato.get("VALOR");
                            }

                            if(!noAdmitenNegativos(sDato, dato)) {
                                FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("Partida " + sEntrada
                                                + " esta como Num pero SI deberia admitir negativos...");
                            }
                        }
                    }

                    // These two checks compare the type with the configured property rather than
                    // with the fixed code list.
                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("NumSigno")) {
                        if(!admiteNegativos(sDato, dato)) {
                            FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("En Entradas.Xml la partida " + sDato
                                            + " dice que deberia ser Num en Vez de NumSigno...");
                        }
                    }
                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("Num")) {
                        if(admiteNegativos(sDato, dato)) {
                            FuncionesUtiles.getFuncionesUtiles().muestraInfoDebug("En Entradas.Xml la partida " + sDato
                                            + " dice que deberia ser NumSigno en Vez de Num...");
                        }
                    }

                }
            }
        }
    }

    /** Reparte la cadena de entrada entre dos partidas: la corta por el primer
     * espacio o, si alguno de los trozos resulta demasiado largo (o no hay
     * espacio), a partir del caracter 11 */
    public void troceaCadenaEn2Lineas(String entrada, String partida1, String partida2) {
        // A null input throws at contains and is only shown; neither partida is written then.
        try {

            String mPartida1 = "";
            String mPartida2 = "";
            // Split width: the first line keeps at most 11 characters, and a split at a space
            // allows up to 12 on the second.
            int measura = 11;
            if(entrada.contains(" ")) {
                mPartida1 = entrada.substring(0, entrada.indexOf(' '));

                mPartida2 = entrada.substring(entrada.indexOf(' ') + 1);

                // Example: "CALLE MAYOR" becomes "CALLE" and "MAYOR". "ADMINISTRACIONES PUBLICAS"
                // has a 16-character first word, so it is cut at 11 into "ADMINISTRAC" and "IONES
                // PUBLICAS". The space survives in the second part in that case.
                if(mPartida1.length() > measura || mPartida2.length() > measura + 1) {
                    mPartida1 = entrada.substring(0, measura);
                    mPartida2 = entrada.substring(measura);
                }

            } else {
                if(entrada.length() > measura) {
                    mPartida1 = entrada.substring(0, measura);
                    mPartida2 = entrada.substring(measura);
                } else {
                    // Short text without a space goes whole to the first partida. The second is
                    // still written with an empty string, which clears any earlier value.
                    mPartida1 = entrada;
                }
            }

            // Both partidas are always written, so this call overwrites whatever the file held in
            // the second one.
            getPrvMotor().establecerPartida(partida1, mPartida1);
            getPrvMotor().establecerPartida(partida2, mPartida2);
        } catch (Exception e) {
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
        }
    }

    /** El motor de la declaración que se imprime. */
    @Override
    public IMotor getPrvMotor() {
        // Narrows the parent's engine to IMotor. The constructor takes an IMotor, so the cast
        // holds for engines supplied through it.
        return (IMotor) super.getPrvMotor();
    }

    /**
     * Only hands the file manager and engine to ReglasValidacion. Everything else is set up by
     * inicializarClase, which must run before any table is loaded.
     */
    public EstructuraDatosParaImpresion(IGestorFicheros gestorBOE, IMotor prvMotor) {
        super(gestorBOE, prvMotor);
    }



  /**
   * Metodo encargado de inicializar la clase, creando las variables temporales y auxiliares
   *
   * @param  instanciaPdf100 Instancia del objeto Pdf100, puede ser nula
   * @param  motor Motor a imprimir
   * @param  origenAUXT Origen auxiliar
   */
  public void inicializarClase(Pdf100 instanciaPdf100,String motor,String origenAUXT ) throws ExceptionMotor
  {
    // Page tag built for each page number below.
    String etiqueta = "";

    // Generamos aqui la lista de hojas que no se quieren imprimir en el fichero
    if(instanciaPdf100!=null)
    {


        // Metemos en la lista las paginas que no queremos que salgan si no vienen en el fichero
        if(instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero()==null)
        {
          // A missing list is created; an existing one is cleared so that pages from an earlier
          // run do not remain.
          instanciaPdf100.setListaDeHojasQueNoVienenEnElFichero(new ArrayList<String>());
        }
        instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero().clear();
    
        // k runs from 0 to the page count inclusive and builds tags <T10000> to <T100NN>; for
        // example k = 7 gives <T10007> and k = 12 gives <T10012>. Tags not listed as mandatory
        // start on the not-in-file list, and registroNuevo takes each page off the list when its
        // table arrives.
        for (int k = 0;k<=Pdf100.getCTE_NUMERO_DE_PAGINAS();k++)
        {
          // Etiqueta T100XX con XX el numero de pagina
          if (k < 10)
          {
            etiqueta = "<T1000"+k+">";
          }
          else
          {
            etiqueta = "<T100"+k+">";
          }
  
          if (!Pdf100.getListadoPaginasObligatorias().contains(etiqueta))
          {
            // No esta en la lista de obligatorias, por lo que hay que marcarla como no imprimible
            instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero().add(etiqueta);
          }
        }
    }

    // Print modes 6 and 7 switch on the MI checks. The flag is static, so the setting also reaches
    // any other instance.
    if (this.getModoImpresion() == 6 || this.getModoImpresion() == 7)
    {
      setFlagComprobacionesMI(true);
    }
    else
    {
      setFlagComprobacionesMI(false);
    }

    
    this.setOrigenAUX(origenAUXT);
    this.setMotorAImprimir(motor);

    // The gestor gets the engine's session so its lookups see the same data.
    this.getGestor().setSesion(this.getPrvMotor().getSesion());

    this.setInstanciaPdf100(instanciaPdf100);

    // compruebaEntradas only prints debug messages, so its findings never stop initialisation.
    compruebaEntradas();

    
    // Every NIF check in the page validators calls through this executor, so it is stored here
    // before any table is loaded.
    this.setValidadorModelo(this.getPrvMotor().getInterfazParaEjecutarFunciones());

    // A fresh no-repeat list per initialisation: non-repeating errors can be raised once again in
    // the next run.
    this.setListaErroresANoRepetir(new ArrayList<String>());

    // A fresh list so each table again gets its single new record in this run.
    this.setTablasCreadas(new ArrayList<String>());

    try {
      // Creamos todos los objetos tipo HashMap que hacen referencia a las comunidades
      // y las cargamos con sus opciones correspondientes
  
      // Obtenemos el comauto
      // El comautoRev simplemente es el mismo mapa pero todas las claves van a la inversa
      this.setComauto(new HashMap<Integer,String>());
      // comautorev is the exact inverse of comauto. Codes 14 and 15 are absent, so validaEspPag02
      // raises ZCCAD for them. The names here must match, character for character, the names
      // passed to comunCargaComunidadesFinal and used by the community pages.
      this.setComautorev(new HashMap<String,Integer>());

      this.getComauto().put(1,"ANDALUCIA");
      this.getComautorev().put("ANDALUCIA",1);
  
      this.getComauto().put(2,"ARAGON");
      this.getComautorev().put("ARAGON",2);
  
      this.getComauto().put(3,"ASTURIAS");
      this.getComautorev().put("ASTURIAS",3);
  
      this.getComauto().put(4,"ILLES BALEARS");
      this.getComautorev().put("ILLES BALEARS",4);
  
      this.getComauto().put(5,"CANARIAS");
      this.getComautorev().put("CANARIAS",5);
  
      this.getComauto().put(6,"CANTABRIA");
      this.getComautorev().put("CANTABRIA",6);
  
      this.getComauto().put(7,"CASTILLA-LA MANCHA");
      this.getComautorev().put("CASTILLA-LA MANCHA",7);
  
      this.getComauto().put(8,"CASTILLA Y LEON");
      this.getComautorev().put("CASTILLA Y LEON",8);
  
      this.getComauto().put(9,"CATALU\u00d1A");
      this.getComautorev().put("CATALU\u00d1A",9);
  
      this.getComauto().put(10,"EXTREMADURA");
      this.getComautorev().put("EXTREMADURA",10);
  
      this.getComauto().put(11,"GALICIA");
      this.getComautorev().put("GALICIA",11);
  
      this.getComauto().put(12,"MADRID");
      this.getComautorev().put("MADRID",12);
  
      this.getComauto().put(13,"REGION DE MURCIA");
      this.getComautorev().put("REGION DE MURCIA",13);
  
      this.getComauto().put(16,"LA RIOJA");
      this.getComautorev().put("LA RIOJA",16);
  
      this.getComauto().put(17,"C. VALENCIANA");
      this.getComautorev().put("C. VALENCIANA",17);
  
      this.getComauto().put(18,"CIUDAD DE CEUTA");
      this.getComautorev().put("CIUDAD DE CEUTA",18);
  
      this.getComauto().put(19,"CIUDAD DE MELILLA");
      this.getComautorev().put("CIUDAD DE MELILLA",19);
  
      this.getComauto().put(20,"NO RESIDENTES");
      this.getComautorev().put("NO RESIDENTES",20);
  
      this.getComauto().put(99,"TERRITORIOS FORALES");
      this.getComautorev().put("TERRITORIOS FORALES",99);

      // Both the partida-to-rule map and the rule set are emptied before the print-only entries
      // below are added.
      this.setGconf(this.getPrvMotor().getGestorConfiguracion());
      this.getGconf().getConjuntoDePartidaConReglas().clear();
      this.getGconf().getConjuntoDeReglas().clear();

      // Print-only partidas, filled later by estimarSiFormatear and the page validators. Those
      // with a year suffix on the table id go into the current year's table; the others go into DP
      // or DECLARACIONES.
      addEntrada("IDCLIENTE","DECLARACIONES","CADENA","");
      addEntrada("SEXO_D","DP","CADENA"," ");
      addEntrada("SEXO_C","DP","CADENA"," ");
      addEntrada("ESTADO_CIVIL_C","DP","ENTERO","0");
      addEntrada("ESTADO_CIVIL_D","DP","ENTERO","0");
      addEntrada("CODIGO_PROVINCIA_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("CODIGO_PROVINCIA_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("TELEFONO_D","DECLARACIONES","NUM","");
      addEntrada("TELEFONO_C","DECLARACIONES","NUM","");
      addEntrada("APE1_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("APE2_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("NOM_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("NIF_CONYUGE","DECLARACIONES","CADENA","");
      addEntrada("MUNICIPIO_INE_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("MUNICIPIO_INE_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("VIA_INE_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("VIA_INE_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("FECHAFALL1","IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("FECHAFALL2","IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("NIFHIJO1RELAC","DP","CADENA","");
      addEntrada("NIFHIJO2RELAC","DP","CADENA","");

      // Importes con dos decimales; admiten negativo si lo admite la partida de origen
      addEntrada("DED9E_ANEXOA","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2,this.getGconf().getEntrada("DED9E").getAdmiteNegativo()==1);

      // Amounts kept with two decimals. Each copy accepts negatives only when its source entry
      // (DED9E, RESULTADO or T770) does, and a missing source entry throws into the catch, which
      // marks initialisation as failed.
      addEntrada("CASILLA760PAGID_DEVOLUCION","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2, this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo()==1);
      addEntrada("CASILLA760PAGID_LIQUIDACION","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2,this.getGconf().getEntrada("RESULTADO").getAdmiteNegativo()==1);
      addEntrada("CASILLA770PAG1","IRPF"+Constantes.getEjercicio(),"DOBLE","0",2,this.getGconf().getEntrada("T770").getAdmiteNegativo()==1);
    
      // Datos de pago
      addEntrada("FORMADEVC_PAG1", "IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      // Form-of-refund and form-of-payment codes and their literals, written by estimarSiFormatear
      // from FORMADEVC and FPAGOC.
      addEntrada("CASILLA_FORMADEV_PAGID", "IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("CASILLA_FORMAPAGO_PAGID", "IRPF"+Constantes.getEjercicio(),"ENTERO","0");
      addEntrada("LITERAL_FORMADEV_PAGID", "IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("LITERAL_FORMAPAGO_PAGID", "IRPF"+Constantes.getEjercicio(),"CADENA","");
      // LOGICO flags start false. estimarSiFormatear sets the one matching the FPAGOC or FORMADEVC
      // code to true.
      addEntrada("ID_EFECTIVO", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_ADEUDO", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_DOMICILIACION", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_DEVOLUCION", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("ID_REN_DEV", "IRPF"+Constantes.getEjercicio(),"LOGICO","false");
      addEntrada("Y81_PAG1", "IRPF"+Constantes.getEjercicio(),"CADENA","");

      // Cuentas bancarias
      addEntrada("CC_ENTIDAD_P1", "IRPF"+Constantes.getEjercicio(),"AN","");
      // Each account is kept as four AN partidas: 4-character bank, 4-character branch,
      // 2-character check and 10-character number. This matches the substring cuts made by
      // estimarSiFormatear and validaEspPag16 and 22.
      addEntrada("CC_SUCURSAL_P1", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_DC_P1", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_CUENTA_P1", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("CC_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("CC_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("M3C1_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M3C1_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M3C1_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M3C1_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("M4C1_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M4C1_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M4C1_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("M4C1_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("DEVOL_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("DEVOL_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("DEVOL_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("DEVOL_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      addEntrada("COMPE_ENTIDAD", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("COMPE_SUCURSAL", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("COMPE_DC", "IRPF"+Constantes.getEjercicio(),"AN","");
      addEntrada("COMPE_CUENTA", "IRPF"+Constantes.getEjercicio(),"AN","");

      // Apartado para el numero de paginas
      addEntrada("NUM_PAGINAS_4", "DP","CADENA","");
      // Filled by reglasDeValidacion with formateaNumeroHojas for records 04 to 11.
      addEntrada("NUM_PAGINAS_5", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_6", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_7", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_8", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_9", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_10", "DP","CADENA","");
      addEntrada("NUM_PAGINAS_11", "DP","CADENA","");

      // Second-line partidas that troceaCadenaEn2Lineas fills on pages 8 and 9, placed in the same
      // detail tables as their first lines.
      addEntrada("F3ED2","FRETRFISINT/DATO","CADENA","");
      addEntrada("F5ED2","FREPARFISCAL/DATO","CADENA","");

      addEntrada("G2B_DE2","G2GPACCIONES/DATO","CADENA","");

      // Holder names written by estimarSiFormatear for the NUMTIT fields G4T1 and G4T2.
      addEntrada("G4T1_LITERAL","IRPF"+Constantes.getEjercicio(),"CADENA","");
      addEntrada("G4T2_LITERAL","IRPF"+Constantes.getEjercicio(),"CADENA","");

      // Virtual table that receives FICTICIA_ copies of the FREATRENTAS/DATO fields. registroNuevo
      // writes into it when a field's ACCION starts with TABLAVIRTUAL. ITIT and INIF live in
      // INMATRENTAS and are filled from the camposInmatrentas buffer.
      addTabla("FICTICIA_FREATRENTAS/DATO",2,"IRPF"+Constantes.getEjercicio());
      addEntrada("INIF","INMATRENTAS","CADENA","");
      addEntrada("ITIT","INMATRENTAS","CADENA","");

      // Para cada campo de FREATRENTAS/DATO se crea su copia FICTICIA_ en la tabla ficticia
      List hijos =  getGconf().getCamposDeTabla("FREATRENTAS/DATO");

      // Each FREATRENTAS/DATO field gets a FICTICIA_ twin with the same type, initial value and
      // decimal count. If that table has no field list, hijos is null and the loop throws into the
      // catch.
      IRegEntrada hijo = null;
      String etiquetaHijo = "";
      for (int w=0;w<hijos.size();w++)
      { 
        hijo = getGconf().getEntrada((String) hijos.get(w));
        etiquetaHijo = "FICTICIA_"+hijo.getIdPartida();
        addEntrada(etiquetaHijo,"FICTICIA_FREATRENTAS/DATO",hijo.getTipoDato(),hijo.getValorInicial());
        getGconf().getEntrada(etiquetaHijo).setNumDecimales(hijo.getNumDecimales());
        hijo = null;
      }
      hijo = null;

      // The tree is rebuilt after every addition so the new entries and the virtual table can be
      // addressed.
      getPrvMotor().construirArbol(true);
    } catch (Exception e) {
      // The failure is only shown and recorded in errorAlInicializar; callers must check
      // isErrorAlInicializar.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
      setErrorAlInicializar(true);
    }
  }



  @Override
  public boolean reglasDeValidacion(String nombreArchivo) throws ExceptionMotor
  {
    // Delegates with no Pdf100, so none is initialised here. Page counts still come from the
    // instance stored by inicializarClase.
    return reglasDeValidacion(nombreArchivo,null);
  }


  /**
   * Metodo encargado de realizar las validaciones propias del modelo concreto.
   *
   * @param  nombreArchivo Fichero a validar
   * @param  pdf100 Instancia del objeto Pdf100, puede ser nula
   * @return           Cierto si ha ido todo bien/falso si ha habido algun problema.
   */
  public boolean reglasDeValidacion(String nombreArchivo, Pdf100 pdf100) throws ExceptionMotor
  {
    String textOriginal="";
    String textFinal="";


    // The inherited rule pass runs first. Its result is ANDed, without short-circuit, with the
    // outcome of the latest page validation.
    boolean result = super.reglasDeValidacion(nombreArchivo) & isbValidacionEspecial();

    // Si hay datos de mas de una comunidad autonoma mostrar error
    if (this.getListaComunidadesConDatos().size() > 1)
    {
      // Data for two or more communities is an error; the list is filled by
      // comunCargaComunidadesFinal.
      result = result & addError("ECCAA10");
    }

    // Sin la pagina 15 la casilla 717 ha de valer cero
    if (!isStbPag15() && getMiT717() != 0) {
      // stbPag15 comes from pages 18 to 21 and miT717 from page 13.
      result = result & addError("E90ANB");}

    // Realizaremos varias comprobaciones referentes a los datos de compensacion por Comunidades autonomas
    if (isStbCompensa()) {
      // Sacamos el valor total
      double valor760 = Math.abs(getMsT76014()) / 100;
      // valor760 is RESULTADO divided by 100 with its sign kept, so only the sign matters below.
      // For example, -2500 gives -25, which makes esNegativo true.
      if (getMsT76014() < 0)
      {
        // Si el total era negativo hay que indicar que es negativo el total metido en el 760
        valor760 = valor760 * -1;
      }

      // Zero is neither, so a zero result skips both sign-dependent rules.
      boolean esPositivo = (valor760 > 0);
      boolean esNegativo = (valor760 < 0);

      // The four compensation amounts were stored on page 14.
      if (getMcas770I() < 0)
      {
        // Error, 770 negativa
        result = result & addError("E770IMC");
      }

      if (esPositivo && getMcas768() == 0)
      {
        // Error 760 positiva sin casilla 768
        result = result & addError("E760768");
      }

      if (getMcas770D() > 0)
      {
        // Error, 770 positiva cuando no deberia serlo
        result = result & addError("E770DMC");
      }
  
      if (esNegativo && getMcas769() == 0)
      {
        // Error 760 negativa sin casilla 769
        result = result & addError("E760769");
      }
  
      // Comprobamos si algun importe esta metido donde no debe
      if (esPositivo && (getMcas769() != 0 || getMcas770D() != 0))
      {
        // Error, en positiva hay valor en 769/770D
        result = result & addError("ERR7601");
      }
      if (esNegativo && (getMcas768() != 0 || getMcas770I() != 0))
      {
        // Error, en negativa hay valor en 768/770I
        result = result & addError("ERR7602");
      }
    }

    // The Pdf100 is initialised only after the rules have filled the engine.
    if (pdf100!=null)
    {
      pdf100.inicializaClase(this.getPrvMotor(),getOrigenAUX());
    }

    // SPNOM se compone con los apellidos y el nombre, segun venga o no el segundo apellido
    if(this.getPrvMotor().obtenerPartidaString("ZAPE2_D").equals(""))
    {
      // SPNOM is "APE1, NOM" without a second surname and "APE1 APE2, NOM" with one; for example
      // "GARCIA", "" and "ANA" give "GARCIA, ANA".
      this.establecerPartida("SPNOM", this.getPrvMotor().obtenerPartidaString("ZAPE1_D")+", "+this.getPrvMotor().obtenerPartidaString("ZNOM_D"));
    }
    else
    {
      this.establecerPartida("SPNOM", this.getPrvMotor().obtenerPartidaString("ZAPE1_D")+" "+this.getPrvMotor().obtenerPartidaString("ZAPE2_D")+", "+this.getPrvMotor().obtenerPartidaString("ZNOM_D"));
    }

    // Each count is the sheets of that record minus one, and is left blank below two: a count of 3
    // prints "2".
    this.establecerPartida("NUM_PAGINAS_4",formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("04")));
    this.establecerPartida("NUM_PAGINAS_5", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("05")));
    this.establecerPartida("NUM_PAGINAS_6", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("06")));
    this.establecerPartida("NUM_PAGINAS_7", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("07")));
    this.establecerPartida("NUM_PAGINAS_8", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("08")));
    this.establecerPartida("NUM_PAGINAS_9", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("09")));
    this.establecerPartida("NUM_PAGINAS_10", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("10")));
    this.establecerPartida("NUM_PAGINAS_11", formateaNumeroHojas(getInstanciaPdf100().dameNumeroHojasRegistro("11")));

    // Only with the MI checks and a page vector read from the file. The file is read again and its
    // page tags are turned into a vector of the same form for comparison.
    if (isFlagComprobacionesMI() && GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.length()>0)
    {
      // Copia de los errores actuales, que se vuelven a anadir a la lista tras leer el fichero
      List<IRegError> actuales = (List<IRegError>)(((ArrayList<IRegError>)(this.getListaErrores())).clone());

      // Se lee el fichero entero en una sola cadena
      abrirFichero(nombreArchivo);
      // Lines are joined without separators, so every tag stays in one searchable string.
      String siguientelinea = "";
      do
      {
        siguientelinea = lineaSiguiente();
        if (siguientelinea!=null)
        {
          textOriginal+=siguientelinea;
        }
      }
      while(siguientelinea!=null);
      cerrarFichero();

      // Ahora hay que sacar las paginas que hay
      for (int i = 0;i<textOriginal.length();i++)
      {
        // For each "<T100", the two characters before the next '>' are the page number, and every
        // page other than 00 is appended as "0" plus that number. Example: "<T10001>...<T10003>"
        // gives "001003", and "FIN" is then added to make "001003FIN".
        if (textOriginal.substring(i).startsWith("<T100"))
        {
          // Sacamos el numero de pagina
          String nroPag = textOriginal.substring(i).substring(textOriginal.substring(i).indexOf(">")-2,textOriginal.substring(i).indexOf(">"));
          // La pagina 00 no se tiene en cuenta
          if (!nroPag.equalsIgnoreCase("00"))
          {
            textFinal += "0"+nroPag;
          }
        }
      }

      // Le aplicamos el FIN al vector
      textFinal += "FIN";

      // The copied errors are appended to the list again after the re-read.
      for (int w=0;w<actuales.size();w++)
      {
        this.getListaErrores().add(actuales.get(w));
      }
      actuales.clear();
      actuales = null;

      // Si el vector de paginas generado no coincide con el leido del fichero se anade un error
      if (!(textFinal.trim()).equalsIgnoreCase(GestorTraduccionesBOERenta.vectorPaginasLeidoDelFichero.trim()))
      {
        // Error
        result = result & addError("EMALVEC");
      }
    }
    
    // Non-short-circuit & was used throughout, so every check above has already filed its error.
    return result;
  }


  @Override
  protected boolean esValorPorDefecto(String valor, IRegEntrada regEntrada) 
  {
    // Para las variables VARNAT/VARCL el valor 0 tambien se considera valor por defecto
    if ((regEntrada.getIdVariable().equalsIgnoreCase("VARNAT") || regEntrada.getIdVariable().equalsIgnoreCase("VARCL")) && valor.equalsIgnoreCase("0"))
    {
      return true;
    }
    else
    {
      // Every other entry uses the inherited test for default values.
      return super.esValorPorDefecto(valor, regEntrada);
    }
  }

	/**
	 * Loads one table's values into the engine and then runs that page's special validation. A
	 * FreezerMotor is frozen around the writes and a second one around the validation, and the
	 * first is unfrozen only after the second is frozen. Returns the page's validation result, or
	 * true whenever the MI checks are off.
	 */
	protected boolean registroNuevo(TipoDatosTabla tabla, TipoDatosTabla tabDatosAux, List<TipoDatosCampoValor> listaCompletaValoresTabla) throws ExceptionMotor {
		String uCampo = "";
		Object usoCampoND = null;
		Object usoCampoRNAT = null;
		try {
			FreezerMotor freezerMotor = new FreezerMotor(getPrvMotor().getSesion());
			freezerMotor.freeze();

			// The CONSTANTE property holds the page tag. A page that arrives is taken off the
			// not-printed list even when it carries no values.
			String nombrePagina = tabla.getPropiedadesTabla().get("CONSTANTE");
			if (getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().contains(nombrePagina))
				getInstanciaPdf100().getListaDeHojasQueNoVienenEnElFichero().remove(nombrePagina);


			// Sin valores no hay nada que grabar.
			if (listaCompletaValoresTabla.size() == 0)
				return true;

			String nombreTabla = "";
			String tdValorEstimadoPRE = "";
			String tdValorEstimado = "";
			Object tdOptimizacion = null;
			String costeOportunidad = "";
			// Each value is matched to its field definition td by name. td stays null when the
			// field is not in the table's list.
			for (int entradaActual = 0; entradaActual < listaCompletaValoresTabla.size(); entradaActual++) {
				uCampo = listaCompletaValoresTabla.get(entradaActual).getNombreCampo();
				String prefijo = "";
				Map<String, String> td = null;
				List nombreCamposEnTabla = tabla.getCampos();
				try {
					// A missing field gives -1 or an exception, and both leave td null.
					int posicion = TipoDatosCampos.indiceListaContieneCampo(nombreCamposEnTabla, listaCompletaValoresTabla.get(entradaActual).getNombreCampo());
					if (posicion > -1) {
						td = ((TipoDatosCampos) nombreCamposEnTabla.get(posicion)).getPropiedadesCampos();
					}
				} catch (Exception e) {
					// lo dejamos en null porque no se ha podido encontrar.
				}
				if (td != null) {
					// A TABLAVIRTUAL action sends the write to the FICTICIA_ copy created in
					// inicializarClase.
					if (td.get("ACCION") != null && td.get("ACCION").trim().toUpperCase().startsWith("TABLAVIRTUAL")) {
						prefijo = "FICTICIA_";
					}
				}

				String nombreCampo = listaCompletaValoresTabla.get(entradaActual).getNombreCampo();
				String nombreCampoAPersonalizar = listaCompletaValoresTabla.get(entradaActual).getNombreCampo();
				String TMPPARTIDA1 = null;

				if (nombreCampo.toUpperCase().startsWith("PARTIDA_ESPECIAL_")) {
					// Campos especiales: se quita el prefijo y el resto del tratamiento
					// se hace en estimarSiFormatear.
					nombreCampo = nombreCampo.substring("PARTIDA_ESPECIAL_".length());
					// For these special fields the bare name also goes to estimarSiFormatear as
					// its type argument.
					TMPPARTIDA1 = nombreCampo;
					nombreCampoAPersonalizar = nombreCampo;
				} else {
					// An ordinary field with ACCION and VALOR is written to the partida named by
					// VALOR. Otherwise the entry must exist, and its table gets one new record the
					// first time it is seen, unless the field carries TABLA or MUEVETABLA.
					setEnt((RegEntrada) getGconf().getEntrada(nombreCampo));
					if (td != null && td.containsKey("ACCION") && td.containsKey("VALOR")) {
						nombreCampo = td.get("VALOR");
					} else {
						if (getEnt() == null)
							throw new Excepcion("Campo " + nombreCampo + " no encontrado en entradas!!!");
						String tmpIdTabla = getEnt().getPropiedad("IDTABLA").toString();
						if (!getTablasCreadas().contains(tmpIdTabla) && td.get("TABLA") == null && td.get("MUEVETABLA") == null) {
							getTablasCreadas().add(tmpIdTabla);
							// An existing DP record is reused instead of adding another.
							if (tmpIdTabla.equalsIgnoreCase("DP") && getPrvMotor().recordCount("DP") > 0) {
							} else
								getPrvMotor().anniadirRegistro(tmpIdTabla);
						}
					}
				}
				if (td != null && td.get("ACCION") != null) {
					// Ignora and Especial_FREATRENTAS/DATO fields are not written. Only F1ETI and
					// NIF values are buffered, as ITIT and INIF, for the next INMATRENTAS record.
					if (td.get("ACCION").trim().equalsIgnoreCase("Ignora") ||
							td.get("ACCION").trim().equalsIgnoreCase("Especial_FREATRENTAS/DATO")) {
						if (nombreCampo.contains("F1ETI"))
							getCamposInmatrentas().put("ITIT", estimarSiFormatear(nombreCampo, listaCompletaValoresTabla.get(entradaActual).getValor(), TMPPARTIDA1, td));
						if (nombreCampo.contains("NIF"))
							getCamposInmatrentas().put("INIF", estimarSiFormatear(nombreCampo, listaCompletaValoresTabla.get(entradaActual).getValor(), TMPPARTIDA1, td));
						continue;
					} else if (td.get("ACCION").trim().toUpperCase().startsWith("TABLAVIRTUAL")) {
						nombreCampoAPersonalizar = prefijo + nombreCampo;
						// A CREARTABLA action adds a record to the virtual table named by TABLA
						// before this field is written.
						if (td.get("ACCION").trim().toUpperCase().endsWith("CREARTABLA")) {
							getPrvMotor().anniadirRegistro(prefijo + td.get("TABLA"));
						}
					}
				}
				// A null result means estimarSiFormatear has already written the partidas itself,
				// or the field is to be skipped, so nothing more is written for it.
				String valorEstimado = estimarSiFormatear(nombreCampo, listaCompletaValoresTabla.get(entradaActual).getValor(), TMPPARTIDA1, td);
				// A raw value equal to the field's SIGUIENTES property is dropped as well.
				if (td != null && td.get("SIGUIENTES") != null)
					if (td.get("SIGUIENTES").trim().equalsIgnoreCase(listaCompletaValoresTabla.get(entradaActual).getValor().trim()))
						valorEstimado = null;
				if (!partidaDeInmatrentas(nombreCampo)) {
					if (valorEstimado != null) {
						// A failed write aborts the whole table through the catch, which rethrows
						// it as ExceptionMotor.
						if (!establecerPartida(nombreCampoAPersonalizar, formateaValor(valorEstimado, td))) {
							throw new Excepcion("Error al grabar campo...");
						}
					}
				} else {
					// INMATRENTAS fields are buffered under their name without index. ITIT and
					// INIF are formatted as if they were F1ETI and NIF.
					String nombreInter = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(nombreCampoAPersonalizar);
					// Sin propiedades del campo se buscan las del campo por defecto.
					if (td == null) {
						// With no definition of its own, INIF borrows the NIF definition and ITIT
						// the F1ETI one when the table's list holds them.
						String nombreDefecto = "desconocido";
						if (nombreInter.equalsIgnoreCase("INIF")) nombreDefecto = "NIF";
						if (nombreInter.equalsIgnoreCase("ITIT")) nombreDefecto = "F1ETI";
						try {
							int nPos = nombreCamposEnTabla.indexOf(nombreDefecto);
							if (nPos > -1)
								td = ((TipoDatosCampos) nombreCamposEnTabla.get(nPos)).getPropiedadesCampos();
						} catch (Exception e) {
							// se queda sin propiedades
						}
					}
					if (nombreInter.equalsIgnoreCase("ITIT")) {
						getCamposInmatrentas().put("ITIT", estimarSiFormatear("F1ETI", valorEstimado, null, td));
					} else if (nombreInter.equalsIgnoreCase("INIF")) {
						getCamposInmatrentas().put("INIF", estimarSiFormatear("NIF", valorEstimado, null, td));
					} else {
						getCamposInmatrentas().put(nombreInter.toUpperCase(), formateaValor(valorEstimado, td));
					}
				}
				// Con MUEVETABLA se vuelca INMATRENTAS y se borra el registro de destino si ha quedado vacío
				if (td != null && td.get("MUEVETABLA") != null) {
					// The three values before this one are read as UCA, TYP and CLV, so such a
					// field must be at least the fourth value, or get throws on a negative index.
					// A row with UCA "00000", TYP and CLV "0" and blank text counts as empty and
					// is not copied.
					if (td.get("MUEVETABLA").equalsIgnoreCase("INMATRENTAS")) {
						String UCA = listaCompletaValoresTabla.get(entradaActual - 3).getValor();
						String TYP = listaCompletaValoresTabla.get(entradaActual - 2).getValor();
						String CLV = listaCompletaValoresTabla.get(entradaActual - 1).getValor();
						String TEXT = listaCompletaValoresTabla.get(entradaActual).getValor();
						if (UCA.equalsIgnoreCase("00000") && TYP.equalsIgnoreCase("0") && CLV.equalsIgnoreCase("0") && TEXT.trim().length() <= 0) {
							// EntryEnBlanco: No se pasan los datos.
						} else {
							// A new INMATRENTAS record is filled from the buffer, and the buffer
							// is cleared for the next property.
							getPrvMotor().anniadirRegistro("INMATRENTAS");
							if (!establecerPartida("ITIT", getCamposInmatrentas().get("ITIT"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("INIF", getCamposInmatrentas().get("INIF"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARPC", getCamposInmatrentas().get("VARPC"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARNAT", getCamposInmatrentas().get("VARNAT"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARCL", getCamposInmatrentas().get("VARCL"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							if (!establecerPartida("VARRC", getCamposInmatrentas().get("VARRC"))) {
								throw new Excepcion("Error al grabar campo...");
							}
							getCamposInmatrentas().clear();
						}
					}
					// The target table's fields are scanned, skipping INDICE_ fields and fields
					// still at their initial value, and the scan stops at the first value
					// segundaComprobacion rejects. The current target record is deleted when
					// nothing is rejected, including when every field is still at its initial
					// value.
					List destinoESP = getGconf().getCamposDeTabla(td.get("MUEVETABLA"));
					boolean entradaNoVacia = true;
					for (int I = 0; I < destinoESP.size(); I++) {
						if (((String) destinoESP.get(I)).toUpperCase().startsWith("INDICE_")) continue;
						if (getPrvMotor().getPuenteDatos().obtenerValorInicialPartida((String) destinoESP.get(I)).toString()
								.equalsIgnoreCase(getPrvMotor().obtenerPartidaString(prefijo + (String) destinoESP.get(I))))
							continue;
						entradaNoVacia = this.segundaComprobacion(prefijo + (String) destinoESP.get(I), getPrvMotor().obtenerPartidaString(prefijo + (String) destinoESP.get(I)));
						if (!entradaNoVacia) break;
					}
					Object rrc = null;
					if (entradaNoVacia) getPrvMotor().borrarRegistro(prefijo + td.get("MUEVETABLA"));
				}
			}
			// Each call starts from true, so the field reflects only the page validated in this
			// call.
			setbValidacionEspecial(true);

			// El numero de pagina son los dos ultimos caracteres del nombre de la tabla.

			String sTmpPagina = tabla.getNombreTabla();
			int pagina = -1;
			try {
				// A table name ending in "07" gives page 7. A non-numeric ending leaves -1, which
				// the switch ignores just as it does page 0.
				pagina = Integer.parseInt(ultimosChrs(sTmpPagina, 2));
			} catch (Exception e) {
				// se queda en -1
			}

			// Hago los REPOSICIONAR:

			FreezerMotor freezerMotorFinal = new FreezerMotor(getPrvMotor().getSesion());
			// The validation freezer is frozen before the loading freezer is released.
			freezerMotorFinal.freeze();
			freezerMotor.unfreeze();
			Object donde = null;
			// Cursors of the year table and DP still at position 0 are moved to their first record
			// before the validators read from them.
			if (getPrvMotor().getPosicion("IRPF" + Constantes.getEjercicio()) == 0)
				getPrvMotor().moveFirst("IRPF" + Constantes.getEjercicio());
			if (getPrvMotor().getPosicion("DP") == 0)
				getPrvMotor().moveFirst("DP");

			//Validaciones especiales de la pagina.
			switch (pagina) {
				// Pages 1 to 22 each run their own validator. Validators read partidas from the
				// engine rather than the value list, and several depend on fields set by earlier
				// pages.
				case 1:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag01(listaCompletaValoresTabla));
					break;
				case 2:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag02(listaCompletaValoresTabla));
					break;
				case 3:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag03(listaCompletaValoresTabla));
					break;
				case 4:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag04(listaCompletaValoresTabla));
					break;
				case 5:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag05(listaCompletaValoresTabla));
					break;
				case 6:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag06(listaCompletaValoresTabla));
					break;
				case 7:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag07(listaCompletaValoresTabla));
					break;
				case 8:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag08(listaCompletaValoresTabla));
					break;
				case 9:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag09(listaCompletaValoresTabla));
					break;
				case 10:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag10(listaCompletaValoresTabla));
					break;
				case 11:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag11(listaCompletaValoresTabla));
					break;
				case 12:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag12(listaCompletaValoresTabla));
					break;
				case 13:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag13(listaCompletaValoresTabla));
					break;
				case 14:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag14(listaCompletaValoresTabla));
					break;
				case 15:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag15(listaCompletaValoresTabla));
					break;
				case 16:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag16(listaCompletaValoresTabla));
					break;
				case 17:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag17(listaCompletaValoresTabla));
					break;
				case 18:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag18(listaCompletaValoresTabla));
					break;
				case 19:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag19(listaCompletaValoresTabla));
					break;
				case 20:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag20(listaCompletaValoresTabla));
					break;
				case 21:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag21(listaCompletaValoresTabla));
					break;
				case 22:
					setbValidacionEspecial(isbValidacionEspecial() & validaEspPag22(listaCompletaValoresTabla));
					break;
				default:
				case 0:
					break;
			}
			freezerMotorFinal.unfreeze();

			// Without the MI checks, errors raised by the validator stay filed, but the table is
			// reported as valid.
			if (!isFlagComprobacionesMI())
				setbValidacionEspecial(true);

			return isbValidacionEspecial();
		} catch (Exception e) {
			// Shows the last field handled, then rethrows as ExceptionMotor, wrapping any other
			// exception type.
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(" Ultimo campo : " + uCampo);
			if (e instanceof ExceptionMotor)
				throw (ExceptionMotor) e;
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Prefix test ignoring case, so indexed names such as ITIT(2) match as well.
	 */
	protected boolean partidaDeInmatrentas(String CampoX) {
		if (CampoX.toUpperCase().startsWith("ITIT")) return true;
		if (CampoX.toUpperCase().startsWith("INIF")) return true;
		if (CampoX.toUpperCase().startsWith("VARPC")) return true;
		if (CampoX.toUpperCase().startsWith("VARNAT")) return true;
		if (CampoX.toUpperCase().startsWith("VARCL")) return true;
		if (CampoX.toUpperCase().startsWith("VARRC")) return true;
		return false;
	}

	/**
	 * Used by the MUEVETABLA scan in registroNuevo: true means this value does not keep the record
	 * alive. FICTICIA_F1ETI always passes, the listed code fields pass only when they hold "0",
	 * and any other partida fails.
	 */
	private boolean segundaComprobacion(String partida, String valor) {
		if (partida.equalsIgnoreCase("FICTICIA_F1ETI")) return true;
		if (partida.equalsIgnoreCase("VARNAT") || partida.equalsIgnoreCase("VARCL") || partida.equalsIgnoreCase("VARRC") ||
				partida.equalsIgnoreCase("NAT") || partida.equalsIgnoreCase("CL") || partida.equalsIgnoreCase("RC") ||
				partida.equalsIgnoreCase("USO") || partida.equalsIgnoreCase("CLD")) {
			if (valor.equalsIgnoreCase("0")) return true;
		}
		return false;
	}

	/**
	 * Sheets beyond the first: 0 or 1 gives blank, and 4 gives "3".
	 */
	private String formateaNumeroHojas(int d) {
		if (d < 2) return "";
		return String.valueOf(d - 1);
	}


   /**
    * Turns one raw file value into what the engine stores. It returns the value to write, or null
    * when it has written the partidas itself or the field is to be dropped. The id decides first
    * (SEXO_, IDCLIENTE, ESTADOCIVILDECLARANTE_). After that the type decides: the pTipoDato
    * argument when given, otherwise the field's TIPODATO from the gestor. A value too short for
    * the substring cuts below throws to the caller.
    */
   private String estimarSiFormatear(String id, String valor,
            String pTipoDato, Map<String, String> opc) throws Excepcion, ExceptionMotor
   {
      String tipoDato;
      if (pTipoDato != null)
         tipoDato = pTipoDato.substring(0);
      else
         tipoDato = null;
      // The value is copied to SEXO_ plus the id's last character, so SEXO_D writes SEXO_D and
      // SEXO_C writes SEXO_C.
      if (id.startsWith("SEXO_")) {
         if (!this.establecerPartida("SEXO_" + this.ultimosChrs(id, 1), valor))
            throw new Excepcion("Error al establecer partida...");

         return null;
      }
      else if (id.equalsIgnoreCase("IDCLIENTE")) {
         if (!this.establecerPartida("IDCLIENTE", valor))
            throw new Excepcion("Error al establecer partida...");

         return null;
      }
      else if (id.toUpperCase().startsWith("ESTADOCIVILDECLARANTE_")) {
         // Codes 1 to 4 also set SOLTERO_, CASADO_, VIUDO_ or SEPARADO_ plus the suffix to true;
         // code 4 is the last case, so it needs no break. Any other code sets only ESTADO_CIVIL_,
         // and an empty value throws at charAt.
         switch (valor.charAt(0))
         {
            case '1':
               if (!this.establecerPartida("SOLTERO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

               break;
            case '2':
               if (!this.establecerPartida("CASADO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

               break;
            case '3':
               if (!this.establecerPartida("VIUDO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

               break;
            case '4':
               if (!this.establecerPartida("SEPARADO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

         }
         if (!this.establecerPartida("ESTADO_CIVIL_" + this.ultimosChrs(id, 1),
               valor))
            throw new Excepcion("Error al establecer partida...");

         return null;
      }
      else {
         if (tipoDato == null)
            tipoDato = this.getGestor().getCampo(id).get("TIPODATO");
         // ddmmyyyy becomes dd-mm-yyyy, so "12345678" gives "12-34-5678". All zeros gives blank,
         // and FECHA_SIN_FORMATO2 also blanks an all-space value.
         if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO")) {
            if (valor.equalsIgnoreCase("00000000"))
               return "";
            else
               return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-"
                     + valor.substring(4);
         }
         else if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO2")) {
            if (valor.trim().length() == 0
                  || valor.equalsIgnoreCase("00000000"))
               return "";
            return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-"
                     + valor.substring(4);
         }
         else if (tipoDato.equalsIgnoreCase("CADNUM")
               || tipoDato.equalsIgnoreCase("CADNUM2")) {
            // A value made only of zeros becomes blank, so "0000" gives "" while "0012" is kept.
            if (valor.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0',
                  valor.length())))
               return "";
            return valor;
         }
         else if (tipoDato.equalsIgnoreCase("1_a_true")) {
            // 1_a_true maps a first character 0 to false and 1 to true.
            switch (valor.charAt(0))
            {
               case '0':
                  return "false";
               case '1':
                  return "true";
            }
         }
         // Un valor no reconocido sigue evaluándose con el resto de casos
         if (tipoDato.equalsIgnoreCase("X_a_true")) {
            // X_a_true maps a leading space to false and X to true.
            switch (valor.charAt(0))
            {
               case ' ':
                  return "false";
               case 'X':
                  return "true";
            }
         }
         // Two four-digit numbers with two implied decimals, printed with decimal commas.
         // "12503000" gives "12,5/30,0". A zero first half with a non-zero second prints "0,00"
         // before the slash, and all zeros gives blank.
         if (tipoDato.equalsIgnoreCase("EspecialPiensos")) {
            if (valor.trim().equalsIgnoreCase("00000000"))
               return "";
            String primero = valor.substring(0, 2) + "." + valor.substring(2, 4);
            String segundo = valor.substring(4, 6) + "."
                     + valor.substring(6, 8);
            double primReal = Double.parseDouble(primero);
            double seguReal = Double.parseDouble(segundo);
            String primFin = "", seguFin = "";
            if (primReal != 0)
               primFin = String.valueOf(primReal);
            if (seguReal != 0)
               seguFin = "/" + String.valueOf(seguReal);
            if (primFin.length() == 0 && seguFin.length() > 0)
               primFin = "0.00";
            return (primFin + seguFin).replaceAll("\\.", ",");
         }
         else if (tipoDato.equalsIgnoreCase("DameMunicipioINE")) {
            // The name comes from MUNICIPIOS through select and goes to MUNICIPIO_INE_ plus the
            // id's last character. A zero code or a failed lookup writes "0", and a non-numeric
            // value throws.
            String muni = "0";
            if (Double.parseDouble(valor.trim()) != 0)
               muni = this.select("MUNICIPIOS", valor.trim(), "NOMBRE", "CODINE");

            if (muni == null || muni.length() == 0)
               muni = "0";
            if (!this.establecerPartida(
                     "MUNICIPIO_INE_" + this.ultimosChrs(id, 1), muni))
               throw new Excepcion("Error al establecer partida...");

            return null;
         }
         else if (tipoDato.equalsIgnoreCase("DameViaINE")) {
            // Nothing is written for these fields.
            return null;
         }
         else if (tipoDato.equalsIgnoreCase("DameCodigoProvincia")) {
            // Codigo de provincia
            if (!this.establecerPartida(
                     "CODIGO_PROVINCIA_" + this.ultimosChrs(id, 1), valor))
               throw new Excepcion("Error al establecer partida...");
            // nombre de provincia
            String tmp = "";
            // The raw code goes to CODIGO_PROVINCIA_x and the description from PROVINCIAS to
            // ZPROV_x; a zero code leaves ZPROV_x blank.
            if (Double.parseDouble(valor.trim()) != 0)
               tmp = this.select("PROVINCIAS", valor, "CLAVE", "DESCRIPC");
            if (tmp == null || tmp.length() == 0)
               tmp = "";

            if (!this.establecerPartida("ZPROV_" + this.ultimosChrs(id, 1),
                     tmp))
               throw new Excepcion("Error al establecer partida...");

            return null;
         }
         else if (tipoDato.toUpperCase().startsWith("ORDINALCASILLAS")) {
            // Tras el prefijo y un separador vienen los nombres de las
            // partidas separados por comas; el valor indica cuál marcar
            String[] campos = tipoDato.substring(16).toUpperCase().split(",");
            // substring(16) skips the 15-character prefix plus one separator. For example,
            // "ORDINALCASILLAS_A,B,C" with value "2" sets B to true, and "0" sets nothing. A value
            // beyond the list throws.
            if (valor.charAt(0) != '0')
               if (!this.establecerPartida(campos[Integer.parseInt(valor) - 1],
                        "true"))
                  throw new Excepcion("Error al establecer partida...");

            return null;
         }
         // Hijos fallecidos

         else if (tipoDato.equalsIgnoreCase("DameHijosFallecidos")) {
            // A 20-character value holds two blocks of a 2-digit order and a ddmmyyyy date. ORD1
            // and ORD2 are always written; FECHORD1 and FECHORD2 only when their date is not all
            // zeros, in dd/mm/yyyy form. validaEspPag02 reads all four later.
            String ord1F = valor.substring(2, 4) + "/" + valor.substring(4, 6)
                     + "/" + valor.substring(6, 10);
            if (!this.establecerPartida("ORD1", valor.substring(0, 2)))
               throw new Excepcion("Error al establecer partida...");
            if (!ord1F.equalsIgnoreCase("00/00/0000")) {
               if (!this.establecerPartida("FECHORD1", valor.substring(2, 4)
                        + "/" + valor.substring(4, 6) + "/"
                        + valor.substring(6, 10)))
                  throw new Excepcion("Error al establecer partida...");
            }

            if (!this.establecerPartida("ORD2", valor.substring(10, 12)))
               throw new Excepcion("Error al establecer partida...");
            ord1F = valor.substring(12, 14) + "/" + valor.substring(14, 16)
                     + "/" + valor.substring(16, 20);
            if (!ord1F.equalsIgnoreCase("00/00/0000")) {
               if (!this.establecerPartida("FECHORD2", valor.substring(12, 14)
                        + "/" + valor.substring(14, 16) + "/"
                        + valor.substring(16, 20)))
                  throw new Excepcion("Error al establecer partida...");
            }
            return null;
         }
         // Hijos relacionados con conjunta
         else if (tipoDato.trim().toUpperCase()
               .startsWith("DAMEHIJORELACIONADOCONJUNTA")) {

            // The type's last character picks the child, so a type ending in 1 writes
            // NIFHIJO1RELAC.
            if (!this.establecerPartida(
                     "NIFHIJO" + tipoDato.charAt(tipoDato.length() - 1)
                              + "RELAC", valor))
               throw new Excepcion("Error al establecer partida...");

            return null;
         }
         else if (tipoDato.toUpperCase().endsWith("TIT")) {
            String nombre = "";
            // A holder code from 0 to 9 becomes a name. Codes 1 to 5 come from the resource
            // bundle, upper-cased and without accents; 6 to 9 are fixed texts; any other code
            // gives blank. A non-numeric value throws.
            switch (Integer.valueOf(valor))
            {
               case 0:
                  nombre = "";
                  break;
               case 1:
                  nombre = FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.comun"))
                           .toUpperCase();
                  break;
               case 2:
                  nombre = FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.declarante"))
                           .toUpperCase();
                  break;
               case 3:
                  nombre = FuncionesUtiles.getFuncionesUtiles()
                           .cadenaSinTildes(
                                    Aplicacion.getmResource().getString(
                                             "menu.conyuge")).toUpperCase()
                           .replaceAll("Ó", "O").replaceAll("Ò", "O");
                  break;
               case 4:
                  nombre = FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.hijo1"))
                           .toUpperCase();
                  break;
               case 5:
                  nombre = FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.hijo2"))
                           .toUpperCase();
                  break;
               case 6:
                  nombre = "HIJO3";
                  break;
               case 7:
                  nombre = "HIJO4";
                  break;
               case 8:
                  nombre = "HIJO5";
                  break;
               case 9:
                  nombre = "REST";
                  break;
            }
            // NUMTIT keeps the numeric code as the field's value and also writes the name to
            // G4T1_LITERAL or G4T2_LITERAL, unless deboGuardar rejects the value.
            if (tipoDato.toUpperCase().equalsIgnoreCase("NUMTIT")) {

               if (this.deboGuardar(valor, opc)) {
                  if (id.equalsIgnoreCase("G4T1"))
                     if (!this.establecerPartida("G4T1_LITERAL", nombre))
                        throw new Excepcion(
                                 "Error al establecer partida...");
                  if (id.equalsIgnoreCase("G4T2"))
                     if (!this.establecerPartida("G4T2_LITERAL", nombre))
                        throw new Excepcion(
                                 "Error al establecer partida...");
               }
               return valor;
            }
            else if (tipoDato.toUpperCase().endsWith("CONSTANTETIT")) {
               // Se establece la partida directamente en el motor, con el
               // nombre previo al '_'
               this.getPrvMotor().establecerPartida(
                        tipoDato.substring(0, tipoDato.indexOf('_')), nombre);
               // The name was written straight into the engine under the part of the type before
               // its first '_'; for example "ABC_CONSTANTETIT" writes ABC.
               return null;
            }
            else
               return nombre;
         }
         else if (id.contains("CASILLA770PAG1")) {
            // CASILLA770PAG1 is formatted as a signed 13-long amount with 2 decimals, whatever its
            // own field definition says.
            Map<String, String> campoAux = new HashMap<String, String>();
            campoAux.put("TIPODATO", "NumSigno");
            campoAux.put("DECIMALES", "2");
            campoAux.put("LONGITUD", "13");
            if (!this.establecerPartida(id,
                     this.formateaValor(valor, campoAux)))
               throw new Excepcion("Error al establecer partida...");


            return null;
         }
         else {
            // Account ids are de-formatted to 20 characters and cut into bank 0-4, branch 4-8,
            // check 8-10 and number 10-20. An all-zero account is not split.
            FuncionesRenta fun = new FuncionesRenta();
            if (id.equalsIgnoreCase("Y81_PAG1")) {
               String cc = fun.desformateaCuentaBancaria(valor, 20);
               if (!cc.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                  if (!this.establecerPartida("CC_ENTIDAD_P1",
                           cc.substring(0, 4)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_SUCURSAL_P1",
                           cc.substring(4, 8)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_DC_P1", cc.substring(8, 10)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_CUENTA_P1",
                           cc.substring(10, 20)))
                     throw new Excepcion("Error al establecer partida...");
               }
               // The Y81_PAG1 value itself is still written as given.
               return valor;
            }
            else if (id.equalsIgnoreCase("Y81")) {
               String cc = fun.desformateaCuentaBancaria(valor, 20);
               if (!cc.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                  if (!this.establecerPartida("CC_ENTIDAD",
                           cc.substring(0, 4)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_SUCURSAL",
                           cc.substring(4, 8)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_DC", cc.substring(8, 10)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this
                           .establecerPartida("CC_CUENTA", cc.substring(10, 20)))
                     throw new Excepcion("Error al establecer partida...");
               }
               return valor;
            }
            else if (id.equalsIgnoreCase("TCCC")) {
               // Cuenta bancaria para la compensación de cuotas
               String cc = fun.desformateaCuentaBancaria(valor, 20);
               // TCCC fills the COMPE_ partidas, then falls through to the final return, which
               // writes the raw value.
               if (!cc.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                  if (!this.establecerPartida("COMPE_ENTIDAD",
                           cc.substring(0, 4)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("COMPE_SUCURSAL",
                           cc.substring(4, 8)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("COMPE_DC", cc.substring(8, 10)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("COMPE_CUENTA",
                           cc.substring(10, 20)))
                     throw new Excepcion("Error al establecer partida...");
               }
            }
            if (id.equalsIgnoreCase("FORMADEVC")) {
               // Value 1 sets ID_DEVOLUCION and 2 sets ID_REN_DEV. The code and its literal, read
               // from FDEVO plus the language id, are stored for printing.
               if (valor.trim().equalsIgnoreCase("1"))
                  if (!this.establecerPartida("ID_DEVOLUCION", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (valor.trim().equalsIgnoreCase("2"))
                  if (!this.establecerPartida("ID_REN_DEV", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (!this.establecerPartida("CASILLA_FORMADEV_PAGID",
                        valor.trim()))
                  throw new Excepcion("Error al establecer partida...");
               if (!this.establecerPartida("LITERAL_FORMADEV_PAGID",
                        this.dameTexto("FDEVO" + AEAT100j.getcIdioma(),
                                 valor.trim())))
                  throw new Excepcion("Error al establecer partida...");

               return valor;
            }
            else if (id.equalsIgnoreCase("FPAGOC")) {
               // Values 1, 2 and 3 set ID_EFECTIVO, ID_ADEUDO and ID_DOMICILIACION. The code and
               // its literal from FPAGO plus the language id are stored the same way.
               if (valor.trim().equalsIgnoreCase("1"))
                  if (!this.establecerPartida("ID_EFECTIVO", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (valor.trim().equalsIgnoreCase("2"))
                  if (!this.establecerPartida("ID_ADEUDO", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (valor.trim().equalsIgnoreCase("3"))
                  if (!this.establecerPartida("ID_DOMICILIACION", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (!this
                        .establecerPartida("CASILLA_FORMAPAGO_PAGID",
                                 valor.trim()))
                  throw new Excepcion("Error al establecer partida...");
               if (!this.establecerPartida(
                        "LITERAL_FORMAPAGO_PAGID",
                        this.dameTexto("FPAGO" + AEAT100j.getcIdioma(),
                                 valor.trim())))
                  throw new Excepcion("Error al establecer partida...");
               return valor;
            }
            else if (tipoDato.equalsIgnoreCase("Dame_Firma")) {
               // Signature fields are dropped.
               return null;
            }
         }
         // Any path above that does not return passes the raw value through unchanged.
         return valor;
      }
   }

   /**
    * False only when the trimmed SIGUIENTES option equals the value; with no options, or no such
    * option, the value is saved.
    */
   private boolean deboGuardar(String valor, Map<String, String> opc)
   {
      if (opc == null) // No hay parametros
         return true;
      if (opc.get("SIGUIENTES") == null)// No existe parametro especial
                                        // SIGUIENTES
         return true;
      String noSiguientes = opc.get("SIGUIENTES");
      if (noSiguientes.trim().equalsIgnoreCase(valor))// El valor es uno de los
                                                      // valores que no deben de
                                                      // almacenarse.
         return false;
      return true;
   }

   /**
    * Reads FORMAPAGO for the given id from the local table named by tabla. With several rows the
    * last one wins; with none, or on any error, the result is blank.
    */
   protected String dameTexto(String tabla, String idFormaPago)
   {
      String retu = "";
      ResultSet n = null;
      try {
         AccesoDatLocal acceso = new AccesoDatLocal();
         if (!acceso.conectar())
            throw new Excepcion("Error al conectar a BBDD...");

         // Se duplican las comillas simples para no romper el literal SQL
         String idEscapado = idFormaPago == null ? null
                  : idFormaPago.replace("'", "''");
         // The id is quoted as a string literal inside the condition handed to dameTabla.
         n = acceso.dameTabla(tabla, "ID_FORMAPAGO='" + idEscapado + "'",
                  "ID_FORMAPAGO ASC");
         while (n.next()) {
            retu = n.getString("FORMAPAGO");
         }
         // Closed on the normal path. The finally block closes the result set only when an
         // exception skipped this step, since n is set to null here.
         if (n != null) {
            n.close();
            n = null;
         }
         acceso.desconectar();
      }
      catch (Exception e) {
         AEATLogger.getLogger().fatal(e);
         return "";
      }
      finally {
         if (n != null)
            try {
               n.close();
            }
            catch (Exception e) {
            }
         n = null;
      }
      return retu;
   }

   /**
    * Hands its four arguments straight to dameCampo of the shared connection, which is opened on
    * first use. Callers treat a null or blank result as not found.
    */
   protected String select(String tabla, String p_valToFound,
            String p_fieldToFound, String p_FieldToShow)
   {
      if (this.getmAccesoVias() == null) {
         this.setmAccesoVias(new AccesoDatVias());
         this.getmAccesoVias().conectar();
      }
      return this.getmAccesoVias().dameCampo(tabla, p_valToFound,
               p_fieldToFound, p_FieldToShow);
   }

   /**
    * Uses the same shared connection; dameCampo receives the value in both of its last two
    * positions. The address checks treat a null result as "code not in that table".
    */
   protected String buscaCampoTabla(String valor, String tabla, String nomCampo)
   {
      if (this.getmAccesoVias() == null) {
         this.setmAccesoVias(new AccesoDatVias());
         this.getmAccesoVias().conectar();
      }
      return this.getmAccesoVias().dameCampo(tabla, nomCampo, valor, valor);
   }

   protected boolean addError(String idCampo)
   {
      // Raises the field's configured error with no offset.
      return this.addError(idCampo, 0);

   }

   /**
    * Raises the ERRORVC error configured for field idCampoT, shifted by nErrores. INIF(n) and
    * ITIT(n) are first mapped to the fields that carry their codes. If the field cannot be found,
    * even by unique locator, the id itself is raised through the non-repeating addError.
    */
   protected boolean addError(String idCampoT, int nErrores)
   {
      String errorvc = "", idCampo = null;
      if (idCampoT != null)
         idCampo = idCampoT.substring(0);
      if (idCampo.equalsIgnoreCase("INIF(1)"))
         idCampo = "NIF";
      if (idCampo.equalsIgnoreCase("INIF(2)"))
         idCampo = "NIF2_PAG4";
      if (idCampo.equalsIgnoreCase("INIF(3)"))
         idCampo = "NIF3_PAG4";
      if (idCampo.equalsIgnoreCase("ITIT(1)"))
         idCampo = "F1ETI";
      if (idCampo.equalsIgnoreCase("ITIT(2)"))
         idCampo = "F1ETI(2) reg4";
      if (idCampo.equalsIgnoreCase("ITIT(3)"))
         idCampo = "F1ETI(3) reg4";
      try {
         errorvc = this.getGestor().getCampo(idCampo).get("ERRORVC");
      }
      catch (Exception e) {
         try {
            errorvc = this.getGestor()
                     .getCampoPorLocalizadorUnicoCampo(idCampo).get("ERRORVC");
         }
         catch (Exception ex) {
            return this.addError(idCampo, false);
         }
      }

      try {
         // The last character is read as a digit d and replaced by 2·d + nErrores + 1. For a code
         // ending in 0 that is nErrores + 1, so "ABC0" becomes "ABC1" with offset 0 and "ABC3"
         // with offset 2. A sum of 10 or more adds two digits, and a non-digit ending is shown and
         // the code raised unchanged.
         int nNumeroErrorDevolver = Integer
                  .parseInt(ultimosChrs(errorvc, 1)) + nErrores + 1;

         errorvc = errorvc.substring(0, errorvc.length() - 1)
                  + (Integer.valueOf(ultimosChrs(errorvc, 1)) + Integer
                           .valueOf(String.valueOf(nNumeroErrorDevolver)));

      }
      catch (Exception e) {
         FuncionesUtiles.getFuncionesUtiles().muestraError(e);
      }

      RegError err = new RegError();
      err.setIdError(errorvc);
      err.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
      // Filed through the file manager with key "1" and tagged as a special-validation error. The
      // return value only reports whether printing may go on despite errors, which is why callers
      // AND it into their result.
      this.getGestorFichero().addError("1", err, null);
      if (Pdf100.isImprimirPeseAQueTengaErrores())
         return true;
      else
         return false;
   }

   /**
    * Raises idError as given, with no ERRORVC lookup. With quitarRepetidos, an id already recorded
    * is skipped and false is returned; otherwise the id is raised and recorded upper-cased.
    */
   protected boolean addError(String idError, boolean quitarRepetidos)
   {
      if (quitarRepetidos && this.getListaErroresANoRepetir().contains(idError))
         return false;

      RegError err = new RegError();
      err.setIdError(idError);
      err.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
      this.getGestorFichero().addError("1", err, null);
      this.getListaErroresANoRepetir().add(idError.toUpperCase());
      if (Pdf100.isImprimirPeseAQueTengaErrores())
         return true;
      else
         return false;
   }

   protected String getError4Campo(String idCampo) throws ExceptionMotor
   {
      // Returns the configured code without raising it.
      return this.getGestor().getCampo(idCampo)
               .get("ERRORVC");
   }

   /**
    * Blank counts as zero. BigDecimal.equals also compares scale, so "0" is zero but "0.00" is
    * not, and non-numeric text throws NumberFormatException.
    */
   private boolean esCero(String campo)
   {
      if (campo.trim().length() == 0)
         return true;
      if (new BigDecimal(campo).equals(BigDecimal.ZERO))
         return true;
      return false;
   }

    /*
 * First-page validation rules for the declarant's data, the spouse's data and the
 * related phone, address and account checks.
 */
  
  protected boolean validaEspPag01(List<TipoDatosCampoValor> ldcv) 
  {
    // Every check ANDs into resultado with &=, so all page-1 errors are filed even after the first
    // failure.
    boolean resultado = true;

    try
    {
      // stbCompensa is fixed here from ZCOMPE; page 22 and reglasDeValidacion read this page's
      // value.
      setStbCompensa(getPrvMotor().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true"));
      boolean bError;
      int posi;
      //verificación de campo NIF Del DECLARANTE
      String sNIFde;
      String sAPELLId1de;
      List<String> laTipoNumD = new ArrayList();
           
      boolean errFechaD;

      String sDocP;

      boolean conyugue = false;
      String sApell1c;
      String sApell2c;
      String sNomc;
      
      double d1;
      double d2;
      
      String sCCC1;
      boolean bValCuenta;
      
      String sTPerp1;
      
      String sTelefo;
      
      // Allowed values of ZTIPNUM_D and ZTIPNUM_C; blank is one of them.
      laTipoNumD.add("");
      laTipoNumD.add("KM.");
      laTipoNumD.add("NUM");
      laTipoNumD.add("S/N");
      laTipoNumD.add("OTR");
    
      FuncionesRenta prFuncionesRenta = new FuncionesRenta();   
      
      // Stored for validaConyuge, validaHijo and later pages. A non-numeric ESTADO_CIVIL_D throws
      // into the catch, which files the page-level error.
      mECivil = Integer.parseInt(getPrvMotor().obtenerPartidaString("ESTADO_CIVIL_D"));
      mbConyNoRes = getPrvMotor().obtenerPartidaString("ZNORESIDENTE_C").trim().equalsIgnoreCase("true");
           
      // *****************************************************************
      // * Validación del NIF del DECLARANTE
      // *****************************************************************
      sNIFde = getPrvMotor().obtenerPartidaString("SPNIF");
      // The named function returns a Boolean, which the cast unboxes.
      bError = ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{ sNIFde, getValidadorModelo() });				
      if(bError){
        resultado &= addError("SPNIF");
      }
      
      
      // *****************************************************************
      // * Validación del APELLIDO 1 del DECLARANTE
      // *****************************************************************
      sAPELLId1de = getPrvMotor().obtenerPartidaString("ZAPE1_D");
  
      // Fails when the surname is empty, or when it is longer than two characters and its first
      // three are equal. && binds before ||, so "AAA" fails while "AA" passes.
      bError = sAPELLId1de.length() < 1 || sAPELLId1de.length() > 2 && (sAPELLId1de.charAt(0) == sAPELLId1de.charAt(1) & 
                                              sAPELLId1de.charAt(1) == sAPELLId1de.charAt(2));				
      if(bError){
        resultado &= addError("ZAPE1_D");
      }
      
      
      // *****************************************************************
      // * Validación del NOMBRE del DECLARANTE
      // ***************************************************************** 
      bError = getPrvMotor().obtenerPartidaString("ZNOM_D").length() == 0;				
      if(bError){
        resultado &= addError("ZNOM_D");
      }
  
      // *****************************************************************
      // * Validación del SEXO del DECLARANTE
      // ***************************************************************** 
      bError = getPrvMotor().obtenerPartidaString("SEXO_D").length() == 0;				
      if(bError){
        resultado &= addError("SEXO_D");
      }
      
      // *****************************************************************
      // * Validación de los datos del DOMICILIO del DECLARANTE
      // ***************************************************************** 
      resultado &= validaDomicilioDeclarantePag1(laTipoNumD);
      
      
      // *****************************************************************
      // * Validación de datos de Fecha del DECLARANTE
      // ***************************************************************** 
      sTPerp1 = getPrvMotor().obtenerPartidaString("ZFNAC_D").trim();
      //Formateamos el valor recuperado para poder tratarlo como fecha
      sTPerp1 = GeneradorLineasDeBOE.formateaFecha(sTPerp1);
            
      
      // An all-zero birth date is an error here, although errorFechaComun alone would accept it.
      errFechaD = (
              sTPerp1.equals("00000000") || 
              errorFechaComun(sTPerp1)); 
      
      if(errFechaD){
        resultado &= addError("ZFNAC_D");
      }
  
      // *****************************************************************
      // * Validación del NIF del CONYUGUE
      // *****************************************************************
      String sNIFc = getPrvMotor().obtenerPartidaString("ZNIF_C");
      // The spouse NIF is checked only when given.
      if( sNIFc.length() > 0 )
      {
        bError = ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{ sNIFc, getValidadorModelo() });				
        if(bError){
          resultado &= addError("ZNIF_C");
        }            
      }
     
      
      /** Ejecutar el resto de validadores de forma exhaustiva
       * ZAPE1_C
       * ZAPE2_C
       * ZNOM_C
       */
      int a1=getPrvMotor().obtenerPartidaString("ZNOM_C").trim().length();
      int a2=getPrvMotor().obtenerPartidaString("ZAPE1_C").trim().length();
      int a3=getPrvMotor().obtenerPartidaString("ZAPE2_C").trim().length();
      // The spouse counts as present when any of name, first surname or second surname is
      // non-blank. mbSWConyuge is decided separately by validaConyuge.
      conyugue=(0 <  (a1 + a2 + a3));
    	sApell1c = getPrvMotor().obtenerPartidaString("ZAPE1_C");
      
      // Same three-equal-letters rule as for the declarant, applied only when a spouse is present.
      bError = conyugue & (sApell1c.length() < 1 || sApell1c.length() > 2 
    		  && (sApell1c.charAt(0) == sApell1c.charAt(1) & sApell1c.charAt(1) == sApell1c.charAt(2)));
  
      if(bError){
        resultado &= addError("ZAPE1_C");
      }
      
      sApell2c = getPrvMotor().obtenerPartidaString("ZAPE2_C");
      // A second surname without a first one is an error.
      bError = (getPrvMotor().obtenerPartidaString("ZAPE1_C").trim().length() == 0 & sApell2c.length() > 0);
      
      if(bError){
        resultado &= addError("ZAPE2_C");
      }
      
      sNomc  = getPrvMotor().obtenerPartidaString("ZNOM_C");				
      bError = conyugue & sNomc.length() == 0;
      
      if(bError){
        resultado &= addError("ZNOM_C");
      }
        
      // A non-resident spouse flag with no spouse name raises the next error number of ZAPE1_C.
      if( mbConyNoRes && !conyugue )
      {
        resultado &= addError("ZAPE1_C", 1);
      }	  
      
      
      // *****************************************************************
      // * Validación de los datos DOMICILIARIOS del CONYUGUE
      // ***************************************************************** 
      resultado &= validaDomicilioConyugePag1(laTipoNumD);
  
      //*******************************Validación fecha de nacimiento
      boolean errFechaC = errorFechaComun(GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZFNAC_C").trim()));
      if(errFechaC){
        resultado &= addError("ZFNAC_C");
      }
  
       // validaConyuge sets mbSWConyuge, which the PORC check below and later pages read. Its
       // failure clears resultado.
       if(!validaConyuge()){
         resultado = false;
       }
      
      /** Validación de las filas 1 a 4 de los campos:
       * PORD, PORC, ZT, SIT y RFC
       */
      int i = 0;
      boolean conAR=false;
  
      // Rows 1 to 4. Percentages are parsed leniently, and non-numeric ZT or SIT codes become 0.
      for(int cont=1;cont<5;cont++)
      {
        d1 = doubleParseDouble(getPrvMotor().obtenerPartidaString("PORD"+String.valueOf(cont)).trim());
        d2 = doubleParseDouble(getPrvMotor().obtenerPartidaString("PORC"+String.valueOf(cont)).trim());
        
        try
        {
          posi = Integer.valueOf(getPrvMotor().obtenerPartidaString("ZT"+String.valueOf(cont)));
        }
        catch( Exception e )
        {
          posi = 0;// valor no numérico, lo forzamos a 0
        }      
        
        try
        {
          i = Integer.valueOf(getPrvMotor().obtenerPartidaString("SIT"+String.valueOf(cont)));
        }
        catch( Exception e )
        {
          i = 0;  // valor no numérico, lo forzamos a 0
        }
        // A spouse percentage needs a declared or non-resident spouse.
        if (d2 > 0 & ! (isMbSWConyuge() || mbConyNoRes))
        {
          resultado &= addError("PORC"+String.valueOf(cont));
        }
  
        if (d1 > 100)
        {
          resultado &= addError("PORD"+String.valueOf(cont));
        }
  
        if (d2 > 100)
        {
          resultado &= addError("PORC"+String.valueOf(cont),1);
        }
  
        // Types 1 and 2 need some percentage and types 3 and 4 must have none. Case 3 also records
        // conAR and falls through into case 4's check.
        switch (posi)
        {
          case 1:
          case 2:
            if ((d1 + d2) == 0)
            {
              resultado &= addError("PORC"+String.valueOf(cont),2);
            }
            break;
          case 3:conAR=true;
          case 4:
          if ((d1 + d2) != 0)
          {
            resultado &= addError("PORC"+String.valueOf(cont),3);
          }
          break;
        }
  
        // A row with a type needs a situation code.
        if (posi != 0 &  (i == 0))
        {
          resultado &= addError("SIT"+String.valueOf(cont), 1);
        }
  
        sDocP = (getPrvMotor().obtenerPartidaString("RFC"+String.valueOf(cont))).trim();
        // Situation 1 needs a well-formed cadastral reference, situation 2 a non-empty one, and
        // any other situation a blank one.
        if ((i == 1 || i == 2))
        {
          if (i == 1 && ! prFuncionesRenta.esCorrRefCat(sDocP))
          {
            resultado &= addError("RFC"+String.valueOf(cont),1);
          }
          else if(sDocP.length() == 0)
          {
            resultado &= addError("RFC"+String.valueOf(cont));
          }
        }
        else
        {
          if( sDocP.length() > 0 )
          {
            resultado &= addError("RFC"+String.valueOf(cont),2);                
          }
        }

      }
  
      //Datos de identificacion adicionales
      sDocP = getPrvMotor().obtenerPartidaString("NIFARPAG1");
      bError = (sDocP.length() > 0 && ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{ sDocP, getValidadorModelo() }));
      if(bError){
        resultado &= addError("NIFARPAG1");
      }
      else
      {
        // NIFARPAG1 is required when any row had type 3.
        bError = (conAR & sDocP.length() == 0);
        if(bError){
          resultado &= addError("NIFARPAG1",1);
        }
      }
        
      sDocP = getPrvMotor().obtenerPartidaString("ZDNIR").trim();
      if (sDocP.length()>0)
      {
        bError = ! (boolean) getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{ sDocP, getValidadorModelo() });
        if(bError){
          resultado &= addError("ZDNIR");
        }
             
      }
  
      // Padded with '0' to 20 characters and kept in mCCC1 for page 14's TCCC comparison.
      sCCC1 = getPrvMotor().obtenerPartidaString("Y81_PAG1").trim();
      setmCCC1(FuncionesUtiles.getFuncionesUtiles().rellena(sCCC1, '0', 20));
      
      // All zeros means no account. Otherwise a non-zero result from controlaCuenta is an error.
      if (! getmCCC1().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20)))
      {
        // Ver si da error el control de la cuenta
        bValCuenta = (AEATControlCuenta.controlaCuenta(getmCCC1()) != 0);
  
        if( bValCuenta )
        {
          resultado &= addError("Y81_PAG1");
        }
      }

      // TELEFONO_D takes the first phone that is neither blank nor "0", trying ZTELEM_D, ZTELE_D,
      // ZTELEME_D and then ZTELEE_D. The last one is taken even when blank.
      sTelefo = getPrvMotor().obtenerPartidaString("ZTELEM_D");
      
      
      if( sTelefo.length() == 0 || sTelefo.equalsIgnoreCase("0") )
      {
        sTelefo = getPrvMotor().obtenerPartidaString("ZTELE_D");
      }        
  
      if( sTelefo.length() == 0 || sTelefo.equalsIgnoreCase("0") )
      {
        sTelefo = getPrvMotor().obtenerPartidaString("ZTELEME_D");
      }
      
      if( sTelefo.length() == 0 || sTelefo.equalsIgnoreCase("0") )
      {
        sTelefo = getPrvMotor().obtenerPartidaString("ZTELEE_D");
      }
      
      if(!establecerPartida("TELEFONO_D", sTelefo)){
        throw new Excepcion("Error al establecer partida...");
      }
      
      // The spouse mark for printing is cleared here and set again at the end, depending on
      // whether ZNIF_C is present.
      Pdf100.setGeneraAnagramaCY(false);
      // The spouse phone is copied only when the file selection dialog chose a joint return.
      if( JSelecFichPresTel.getSeleccion().equalsIgnoreCase("Conjunta") )
      {
        guardaTelefonoConyuge();  
      }  
      
      // Spouse name and NIF are copied unchanged, whether or not a spouse was declared.
      if(!establecerPartida("APE1_CONYUGE", getPrvMotor().obtenerPartidaString("ZAPE1_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      if(!establecerPartida("APE2_CONYUGE", getPrvMotor().obtenerPartidaString("ZAPE2_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      if(!establecerPartida("NOM_CONYUGE", getPrvMotor().obtenerPartidaString("ZNOM_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      
      if(!establecerPartida("NIF_CONYUGE", getPrvMotor().obtenerPartidaString("ZNIF_C"))){
        throw new Excepcion("Error al establecer partida...");
      }
      Pdf100.setGeneraAnagramaCY(  (getPrvMotor().obtenerPartidaString("ZNIF_C").length() > 0 ));               
      
    }
    catch(Exception e)
    {
      // Any exception files a page-level error for key "01" and fails the page. Errors raised
      // before it stay filed.
      RegError re = new RegError();
      re.setIdError("111111");
      re.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
      getGestorFichero().addError("01", re, null);
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
      return false;
    }
    
    return resultado;
  }
  
  
  /**
   * Lenient parse: blank or non-numeric text gives 0, so missing amounts read as zero.
   */
  private double doubleParseDouble(String sNumero)
  {
    try
    {
      return Double.parseDouble(sNumero);
    }
    catch(Exception e)
    {
      return 0;
    }
  }

  /**
   * Checks the declarant's Spanish and foreign address for consistency. sTVia, true when CALLE_D
   * holds a code other than "00000", drives most rules: each address part must be filled exactly
   * when sTVia is true. ECDOMDE and EPDEXD2 use the non-repeating addError, so each is raised at
   * most once per initialisation.
   */
  private boolean validaDomicilioDeclarantePag1(List<String> laTipoNumD) throws Excepcion{
    boolean resultado = true;
    boolean bError;
    String sPoblac;
    Double  dTDere; 
    String  sProv;
    boolean sTVia = false;
    
    // *****************************************************************
    //   Validación de datos de dirección del DECLARANTE
    // *****************************************************************
    sPoblac = getPrvMotor().obtenerPartidaString("CALLE_D").trim();
    // & evaluates both sides; blank and "00000" both mean no street code.
    sTVia = sPoblac.length() > 0 & ! sPoblac.equalsIgnoreCase("00000");
    
    // A given street code must exist in SIGLAS.
    if(sTVia & buscaCampoTabla("CODCALLE", "SIGLAS", sPoblac) == null){
      resultado &= addError("ESIGMDE");
    }
    
    sPoblac = getPrvMotor().obtenerPartidaString("ZTIPNUM_D").trim();
    if(!laTipoNumD.contains(sPoblac)){
      resultado &= addError("ZTIPNUM_D");
    }
    
    // (blank while an address is given) or (filled while none is) is an inconsistency; the same
    // pattern repeats below.
    bError =  (sPoblac.length() == 0 & sTVia) || (sPoblac.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE", true);
    }
    
    sPoblac = getPrvMotor().obtenerPartidaString("ZVIAP_D").trim();			
    bError = (sPoblac.length() == 0 & sTVia) || (sPoblac.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE",true);
    }
    
    sPoblac = getPrvMotor().obtenerPartidaString("ZMUNI_D").trim();
    bError  = (sPoblac.length() == 0 & sTVia) || (sPoblac.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE",true);
    }
  
    
    dTDere = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZCODP_D"));
  
    // Código postal informado y fuera del rango 01001-52999
    bError =(dTDere.doubleValue() != 0 & (dTDere.doubleValue() < 1001 || dTDere.doubleValue() > 52999));
    if(bError){
      resultado &= addError("ECPOSDE");
    }
    
    // A postal code is required with a street code and forbidden without one.
    bError = (dTDere.doubleValue() == 0 & sTVia) || (dTDere.doubleValue() > 0 & ! sTVia);
    
    if(bError){
      resultado &= addError("ECDOMDE",true);
    }
  
    String sProvOPub = getPrvMotor().obtenerPartidaString("CODIGO_PROVINCIA_D").trim();
    // '0' means no province code. The lookup and the consistency test run only with the MI checks.
    if (isFlagComprobacionesMI())
    {
      if (! sProvOPub.equals("0") ){
        // The code is padded with '0' to two characters before the lookup.
        if(buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.getFuncionesUtiles().rellena(sProvOPub, '0', 2, true)) == null){
          resultado &= addError("EPROVDE");
        }
      }
      
      bError =  (sProvOPub.equals("0") & sTVia) || ((! sProvOPub.equals("0")) & ! sTVia);
      if (bError){
        resultado &= addError("ECDOMDE", true);
      }
    }
  
    sProv = getPrvMotor().obtenerPartidaString("ZPROV_D").trim();
    bError = (sProv.length() == 0 & sTVia) || (sProv.length() > 0 & ! sTVia);
    if(bError){
      resultado &= addError("ECDOMDE", true);
    }
    
    dTDere = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZNUM_D").trim());
    sProvOPub = getPrvMotor().obtenerPartidaString("ZTIPNUM_D").trim();
    
    // NUM and KM. need a non-zero number, and S/N forbids one. else-if keeps it to one error.
    if ((sProvOPub.equalsIgnoreCase("NUM") || sProvOPub.equalsIgnoreCase("KM.")) & dTDere.doubleValue() == 0)
    {
      resultado &= addError("ZNUM_D");
    }
    else if(sProvOPub.equalsIgnoreCase("S/N") & dTDere.doubleValue() != 0)
    {
      resultado &= addError("ZNUM_D",1);
    }
    
    // Padded with '0' to nine characters; a number that is not all zeros must not start with 0.
    sProvOPub = FuncionesUtiles.getFuncionesUtiles().rellena(getPrvMotor().obtenerPartidaString("ZTELE_D").trim(), '0', 9);    
    
    if (! sProvOPub.equalsIgnoreCase("000000000") & sProvOPub.startsWith("0"))
    {
      resultado &= addError("ETELFID");
    }
  
    // A mobile that is not all zeros must start with 6, 7 or 8.
    sProvOPub = FuncionesUtiles.getFuncionesUtiles().rellena(getPrvMotor().obtenerPartidaString("ZTELEM_D").trim(), '0', 9);
    bError = (! sProvOPub.equalsIgnoreCase("000000000")) & ! 
             (sProvOPub.startsWith("6") || sProvOPub.startsWith("7") || sProvOPub.startsWith("8"));
    
    if (bError)
    {
      resultado &= addError("ETELMOD");
    }
  
    // Usuarios residentes en el extranjero
    //
    boolean bResidenteEnElExtranjero = (getPrvMotor().obtenerPartidaString("ZDOM1E_D").trim().length() != 0);
    
    // Foreign residence is inferred from the first foreign address line alone.
    if( bResidenteEnElExtranjero & sTVia )
    {
      resultado &= addError("EPDEXD2",true);
    }
    
    if( sTVia )
    {
      // With a Spanish street code, every foreign text field must be blank and the foreign fax and
      // phones zero. esCero throws on non-numeric text.
      if( !( ( getPrvMotor().obtenerPartidaString("ZDOM1E_D").trim().length() == 0 ) & 
      ( getPrvMotor().obtenerPartidaString("ZDOM2E_D").trim().length() == 0 ) & 
      ( getPrvMotor().obtenerPartidaString("ZEMAILE_D").trim().length() == 0 ) &
      ( getPrvMotor().obtenerPartidaString("ZCODPE_D").trim().length() == 0 ) &
      ( esCero(getPrvMotor().obtenerPartidaString("ZFAXE_D").trim()) ) & 
      ( getPrvMotor().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0 ) &
      ( getPrvMotor().obtenerPartidaString("ZPAISE_D").trim().length() == 0 ) & 
      ( getPrvMotor().obtenerPartidaString("ZCPRE_D").trim().length() == 0 ) & 
      ( esCero(getPrvMotor().obtenerPartidaString("ZTELEE_D").trim()) ) & 
      ( esCero(getPrvMotor().obtenerPartidaString("ZTELEME_D").trim()) ) ) )
    	{
      		resultado &= addError("EPDEXD2",true);
    	}
    }
    
    // A foreign resident needs town, country and country code.
    bError = ((getPrvMotor().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0 |
               getPrvMotor().obtenerPartidaString("ZPAISE_D").trim().length() == 0 |
               getPrvMotor().obtenerPartidaString("ZCPRE_D").trim().length() == 0) & (bResidenteEnElExtranjero));
    
    if(bError){
      resultado &= addError("EPDEXDE",true);
    }
    
    // Any of those three without a foreign first line, or together with a Spanish address, is an
    // error.
    if (! (getPrvMotor().obtenerPartidaString("ZPOBLAE_D").trim().length() == 0 &
           getPrvMotor().obtenerPartidaString("ZPAISE_D").trim().length() == 0 &
           getPrvMotor().obtenerPartidaString("ZCPRE_D").trim().length() == 0) )
    {
      if (! bResidenteEnElExtranjero)
      {
        resultado &= addError("EPDEXDE",true);
      }
      
      if (sTVia){
        resultado &= addError("EPDEXD2",true);
      }
    }
  
    // Si no hay dirección en España y no hay dirección en el extranjero => error
    //
    bError = (! bResidenteEnElExtranjero) & ! sTVia;
    // Some address, Spanish or foreign, is required.
    if (bError){
      resultado &= addError("EMALDOM");
    }
    
    //  Validación del campo código país
    //
    sProvOPub = getPrvMotor().obtenerPartidaString("ZCPRE_D").trim();
    // A country code other than "00" must exist in PAISES.
    if (bResidenteEnElExtranjero & (! sProvOPub.equalsIgnoreCase("00")) )
    {
      if (sProvOPub.length() > 0)
      {
        if (buscaCampoTabla("CODPAIS", "PAISES", sProvOPub) == null){
          resultado &= addError("EPAISDE");
        }
      }
    }
    return resultado;
  }


    /**
     * Mirror of the declarant's address checks for the spouse, with ECDOMCO, EPDEXC2 and EPDEXCE
     * raised through the non-repeating addError. Unlike the declarant's check, having no address
     * at all is not an error here.
     */
    private boolean validaDomicilioConyugePag1(List<String> zsTPNC) throws Excepcion {
        boolean salida = true;
        boolean bDom = false;
        boolean bDomExt = false;
        String sAux = "";
        String sDev = "";
        double dAux = 0;

        sAux = getPrvMotor().obtenerPartidaString("CALLE_C").trim();
        // A code other than "00000" counts as a Spanish address.
        bDom = (sAux.length() > 0) & (!sAux.equalsIgnoreCase("00000"));
        if (bDom & (buscaCampoTabla("CODCALLE", "SIGLAS", sAux) == null)) {
            salida &= addError("ESIGMCO");
        }

        // Comprobación tipo de número
        sAux = getPrvMotor().obtenerPartidaString("ZTIPNUM_C").trim();
        if (!zsTPNC.contains(sAux)) {
            salida &= addError("ZTIPNUM_C");
        }

        // Each address part must be filled exactly when bDom is true.
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Tipo de vía
        sAux = getPrvMotor().obtenerPartidaString("ZVIAP_C").trim();
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Localidad
        sAux = getPrvMotor().obtenerPartidaString("ZMUNI_C").trim();
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Código postal
        dAux = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZCODP_C"));
        // A postal code outside 01001 to 52999 is an error when given.
        if ((dAux != 0) & ((dAux < 1001) | (dAux > 52999))) {
            salida &= addError("ECPOSCO");
        }

        if (((dAux == 0) & bDom) | ((dAux > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        sAux = getPrvMotor().obtenerPartidaString("CODIGO_PROVINCIA_C").trim();
        // Province checks run only with the MI checks, as for the declarant.
        if (isFlagComprobacionesMI()) {
            // Código Provincia
            if (!sAux.equals("0")) {
                if (buscaCampoTabla("PROVINCIA", "PROVINCIAS", FuncionesUtiles.getFuncionesUtiles().rellena(sAux, '0', 2, true)) == null) {
                    salida &= addError("EPROVCO");
                }
            }

            if (((sAux.equals("0")) & bDom) | ((!sAux.equals("0")) & !bDom)) {
                salida &= addError("ECDOMCO", true);
            }
        }

        sAux = getPrvMotor().obtenerPartidaString("ZPROV_C").trim();
        if (((sAux.length() == 0) & bDom) | ((sAux.length() > 0) & !bDom)) {
            salida &= addError("ECDOMCO", true);
        }

        // Número
        dAux = doubleParseDouble(getPrvMotor().obtenerPartidaString("ZNUM_C").trim());
        sDev = getPrvMotor().obtenerPartidaString("ZTIPNUM_C").trim();
        // NUM and KM. need a number, and S/N forbids one.
        if (((sDev.equalsIgnoreCase("NUM")) | (sDev.equalsIgnoreCase("KM."))) & (dAux == 0)) {
            salida &= addError("ZNUM_C");
        } else if ((sDev.equalsIgnoreCase("S/N")) & (dAux != 0)) {
            salida &= addError("ZNUM_C", 1);
        }

        // Teléfono fijo
        sAux = FuncionesUtiles.getFuncionesUtiles().rellena(getPrvMotor().obtenerPartidaString("ZTELE_C").trim(), '0', 9);
        // A non-zero landline must not start with 0.
        if (!sAux.equalsIgnoreCase("000000000")) {
            if (sAux.startsWith("0")) {
                salida &= addError("ETELFIC");
            }
        }

        // Teléfono móvil
        sAux = FuncionesUtiles.getFuncionesUtiles().rellena(getPrvMotor().obtenerPartidaString("ZTELEM_C").trim(), '0', 9);
        // A non-zero mobile must start with 6, 7 or 8.
        if ((!sAux.equalsIgnoreCase("000000000")) & (!sAux.startsWith("6")) & (!sAux.startsWith("7")) & (!sAux.startsWith("8"))) {
            salida &= addError("ETELMOC");
        }

        // Domicilio en el extranjero
        if (getPrvMotor().obtenerPartidaString("ZDOM1E_C").trim().length() != 0) {
            // Foreign residence is taken from the first foreign line alone.
            bDomExt = true;
        } else {
            bDomExt = false;
        }

        // A foreign first line together with a Spanish street code is an error.
        if (bDomExt & bDom) {
            salida &= addError("EPDEXC2", true);
        }

        // Se comprueba que no se haya informado el domicilio en el extranjero
        if (bDom & ((getPrvMotor().obtenerPartidaString("ZDOM1E_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZDOM2E_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZEMAILE_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZCODPE_C").trim().length() > 0) || (!esCero(getPrvMotor().obtenerPartidaString("ZFAXE_C"))) || (getPrvMotor().obtenerPartidaString("ZPOBLAE_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZPAISE_C").trim().length() > 0) || (getPrvMotor().obtenerPartidaString("ZCPRE_C").trim().length() > 0) || (!esCero(getPrvMotor().obtenerPartidaString("ZTELEE_C"))) || (!esCero(getPrvMotor().obtenerPartidaString("ZTELEME_C"))))) {
            // Non-repeating, so this adds nothing when the check above already raised EPDEXC2.
            salida &= addError("EPDEXC2", true);
        }

        // A foreign resident spouse needs town, country and country code.
        if ((getPrvMotor().obtenerPartidaString("ZPOBLAE_C").trim().length() == 0) || (getPrvMotor().obtenerPartidaString("ZPAISE_C").trim().length() == 0) || (getPrvMotor().obtenerPartidaString("ZCPRE_C").trim().length() == 0)) {
            if (bDomExt) {
                salida &= addError("EPDEXCE", true);
            }
        }

        // Any of those without a foreign first line, or alongside a Spanish address, is an error.
        if ((getPrvMotor().obtenerPartidaString("ZPOBLAE_C").trim().length() != 0) || (getPrvMotor().obtenerPartidaString("ZPAISE_C").trim().length() != 0) || (getPrvMotor().obtenerPartidaString("ZCPRE_C").trim().length() != 0)) {
            if (!bDomExt) {
                salida &= addError("EPDEXCE", true);
            }
            if (bDom) {
                salida &= addError("EPDEXC2", true);
            }
        }

        sAux = getPrvMotor().obtenerPartidaString("ZCPRE_C").trim();
        // A country code other than "00" must exist in PAISES.
        if (bDomExt & (!sAux.equalsIgnoreCase("00")) & (sAux.length() > 0)) {
            if (buscaCampoTabla("CODPAIS", "PAISES", String.valueOf(sAux)) == null) {
                salida &= addError("EPAISCO");
            }
        }

        return salida;
    }

    /**
     * TELEFONO_C takes the first spouse phone that is neither blank nor "0", trying mobile,
     * landline, foreign mobile and foreign landline in that order; the last one is taken even when
     * blank.
     */
    private void guardaTelefonoConyuge() throws Excepcion, ExceptionMotor {
        String sAux = getPrvMotor().obtenerPartidaString("ZTELEM_C").trim();

        if ((sAux.length() == 0) | sAux.equalsIgnoreCase("0")) {
            sAux = getPrvMotor().obtenerPartidaString("ZTELE_C").trim();
        }

        if ((sAux.length() == 0) | (sAux.equalsIgnoreCase("0"))) {
            sAux = getPrvMotor().obtenerPartidaString("ZTELEME_C").trim();
        }

        if ((sAux.length() == 0) | (sAux.equalsIgnoreCase("0"))) {
            sAux = getPrvMotor().obtenerPartidaString("ZTELEE_C").trim();
        }

        if (!establecerPartida("TELEFONO_C", sAux)) {
            throw new Excepcion("Error al establecer partida...");
        }
    }

    /**
     * Last iNumChars characters: ("12345678", 4) gives "5678". A shorter string throws
     * StringIndexOutOfBoundsException.
     */
    private String ultimosChrs(String sTexto, int iNumChars) {
        String salida = "";
        salida = sTexto.substring(sTexto.length() - iNumChars, sTexto.length());
        return salida;
    }

    /**
     * Ejercicio minus iAnios. Someone born in a later year has not reached iAnios during the
     * ejercicio; comparisons with it look at the year only.
     */
    private int anioParaMenoresDe(int iAnios) {
        int salida = 0;
        salida = Constantes.getEjercicio() - iAnios;
        return salida;
    }

    /**
     * Validates ascendant slot iNumero (1 to 4) only when any of its six fields is filled. NIF,
     * name and birth-date errors are all raised. The completeness and age rules then stop at the
     * first failure, raising through the repeating-allowed addError(id, false).
     */
    private boolean validaAscendiente(int iNumero) throws Excepcion, ExceptionMotor {
        boolean bSalida = true;

        String sNombre = getPrvMotor().obtenerPartidaString("ZAPENAS" + String.valueOf(iNumero)).trim();
        String sNac = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZANOAS" + String.valueOf(iNumero)).trim());
        String sDNI = getPrvMotor().obtenerPartidaString("ZDNIAS" + String.valueOf(iNumero)).trim();
        String sMinus = getPrvMotor().obtenerPartidaString("ZPCTMINAS" + String.valueOf(iNumero)).trim();
        String sLParentesco = getPrvMotor().obtenerPartidaString("VINAS" + String.valueOf(iNumero)).trim();
        String sAfecha2 = getPrvMotor().obtenerPartidaString("CONVAS" + String.valueOf(iNumero)).trim();

        // | evaluates every operand; any filled field makes the slot active.
        if ((sNombre.length() > 0)
                | (!sNac.equalsIgnoreCase("00000000"))
                | (sDNI.length() > 0)
                | (!sMinus.equalsIgnoreCase("0"))
                | (sLParentesco.length() > 0)
                | (sAfecha2.length() > 0)) {

            if ((sDNI.length() > 0) && !(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDNI, getValidadorModelo()})) {
                bSalida &= addError("ZDNIAS" + String.valueOf(iNumero));
            }

            // A name without a space lacks either a surname or a first name.
            if ((sNombre.length() > 0) && (sNombre.indexOf(' ') == -1)) {
                bSalida &= addError("ZAPENAS" + String.valueOf(iNumero));
            }

            if (errorFechaComun(sNac)) {
                bSalida &= addError("ZANOAS" + String.valueOf(iNumero));
            }

            // Si un ascendiente tiene cumplimentado los campos de “Apellidos y nombre, “Fecha de nacimiento” y “NIF” <<Parentesco>> debe estar informado
            if ((sNombre.length() == 0)
                    | (sNac.equalsIgnoreCase("00000000"))
                    | (sDNI.length() == 0)
                    | (sDNI.equalsIgnoreCase("000000000"))
                    | (sLParentesco.length() == 0)) {
                // Error ERASC01 si el ascendiente no tiene alguno de los campos informados
                bSalida &= addError("ERASC01", false);
                // Later rules need all these fields, so the slot stops at the first missing one.
                return bSalida;
            }

            // Ascendiente sin minusvalía: debe tener al menos 65 años
            if ((sMinus.equalsIgnoreCase("0"))
                    && (Integer.valueOf(ultimosChrs(sNac, 4)).intValue() > anioParaMenoresDe(65))) {
                // Error ERASC02 si el ascendiente tiene menos de 65 años sin minusvalía
                bSalida &= addError("ERASC02", false);
                // Year test only: born after ejercicio - 65 without disability. Someone born in
                // ejercicio - 64 is rejected.
                return bSalida;
            }

            // Sin cónyuge declarado, <<Parentesco>> no puede grabarse con el valor “2”
            if (sLParentesco.equalsIgnoreCase("2") && !isMbSWConyuge()) {
                // Error ERASC03 si el ascendiente tiene informado valor de parentesco 2 en caso de que no se declare cónyuge
                bSalida &= addError("ERASC03", false);
                return bSalida;
            }

            // Month-then-day keys, so the comparison orders dates within a year. ddmmyyyy
            // "01020304" gives "0201".
            String sDevMM = msDevengo.substring(2, 4);
            String sDevMMAA = sDevMM + msDevengo.substring(0, 2);
            String sFAMM = sNac.substring(2, 4);
            String sFAMMAA = sFAMM + sNac.substring(0, 2);

            // Si ha cumplido 65 años en el período impositivo o durante todos los días en que se devenga el tributo
            if ((sMinus.equalsIgnoreCase("0")) && (Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() != 0)
                    && (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNac, 4)).intValue()) < 65)
                    || (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNac, 4)).intValue()) == 65)
                    && (Integer.valueOf(sDevMMAA).intValue() < Integer.valueOf(sFAMMAA).intValue())))) {
                // Error ERASC02 si el ascendiente tiene menos de 65 años sin minusvalía
                bSalida &= addError("ERASC02", false);
                // With the declarant dead, age is taken at the death date: under 65 years, or
                // exactly 65 with the birthday still to come, is rejected.
                return bSalida;
            }
        }

        return bSalida;
    }

    /**
     * Validates child slot iNumero (1 to 12) using msDevengo, mOrd1, mOrd2 and the death dates
     * loaded by validaEspPag02. It may also set swPuedeSerConjunta and bOtroProgenitor. Several
     * rules return at their first failure, so later rules run only when earlier ones pass.
     */
    private boolean validaHijo(int iNumero) throws Excepcion, ExceptionMotor {
        boolean bSalida = true;
        String sFallecido = "00000000";
        String sNacido = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZANOU" + String.valueOf(iNumero)));
        String sSitOtra = getPrvMotor().obtenerPartidaString("OTRSU" + String.valueOf(iNumero));

        // A child named by ORD1 or ORD2 takes that death date; if both name it, ORD2 wins.
        if (this.getmOrd1() == iNumero) {
            sFallecido = this.getMsFechaFall1();
        }
        if (mOrd2 == iNumero) {
            sFallecido = msFechaFall2;
        }

        // El orden y la fecha de fallecimiento de cada hijo fallecido deben informarse juntos; si no, se emite EORDFEC
        if (((this.getmOrd1() == iNumero) & (this.getMsFechaFall1().equalsIgnoreCase("00000000")))
                | ((this.getmOrd1() == 0) & (!this.getMsFechaFall1().equalsIgnoreCase("00000000")) & (iNumero == 1))
                | ((mOrd2 == 0) & (!msFechaFall2.equalsIgnoreCase("00000000")) & (iNumero == 1))
                | ((mOrd2 == iNumero) & (msFechaFall2.equalsIgnoreCase("00000000")))) {
            // Non-repeating is off, so each child can raise this again.
            bSalida &= addError("EORDFEC", false);
        }

        FuncionesRenta oCFR = new FuncionesRenta();

        if (!sFallecido.equalsIgnoreCase("00000000")) {
            // La fecha de nacimiento debe ser menor que la fecha de fallecimiento
            if (oCFR.comparaFechas(sNacido, sFallecido) >= 0) {
                // Birth must come strictly before death, by comparaFechas.
                bSalida &= addError("EDEMFEC", false);
                return bSalida;
            }
        }

        // Control de que si la fecha de fallecimiento se ha informado, tiene que estar informada la fecha de nacimiento
        if (!sFallecido.equalsIgnoreCase("00000000") && sNacido.equalsIgnoreCase("00000000")) {
            bSalida &= addError("EDEMFEC", false);
            return bSalida;
        }

        // Puede ser conjunta si el primer hijo, no fallecido, es menor de 18 años o su otra situación es 2 o 4
        if ((iNumero == 1) && ((mECivil == 1) | (mECivil == 3) | (mECivil == 4))
                && msDevengo.equalsIgnoreCase("00000000")
                && (!sSitOtra.equalsIgnoreCase("1"))
                && ultimosChrs(sFallecido, 4).equalsIgnoreCase("0000")
                && ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > anioParaMenoresDe(18))
                || sSitOtra.equalsIgnoreCase("2") || sSitOtra.equalsIgnoreCase("4"))) {

            // The year test compares the birth year with ejercicio - 18 only: born in ejercicio -
            // 17 counts as under 18.
            swPuedeSerConjunta = true;
        }

        String sHNIF = getPrvMotor().obtenerPartidaString("ZDNIU" + String.valueOf(iNumero)).trim();
        String sHNombre = getPrvMotor().obtenerPartidaString("ZAPENU" + String.valueOf(iNumero)).trim();
        String sFechaAcogimiento = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("ZACOG" + String.valueOf(iNumero)).trim());
        if (sFechaAcogimiento.length() == 0) {
            sFechaAcogimiento = "00000000";
        }
        String sHMinus = getPrvMotor().obtenerPartidaString("PCTMINU" + String.valueOf(iNumero)).trim();
        String sHRel = getPrvMotor().obtenerPartidaString("VINCU" + String.valueOf(iNumero)).trim();
        // VINCU 3 or 4 on any child makes NIFOP and NOMAPEOP required. That check runs after the
        // child loop in validaEspPag02.
        if (sHRel.equals("3") | sHRel.equals("4")) {
            bOtroProgenitor = true;
        }

        // Validación del NIF
        if ((sHNIF.length() > 0) && !(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sHNIF, getValidadorModelo()})) {
            bSalida &= addError("ZDNIU" + String.valueOf(iNumero));
        }

        // Comprobación del nombre del hijo
        if ((sHNombre.length() > 0) && (sHNombre.indexOf(' ') == -1)) {
            bSalida &= addError("ZAPENU" + String.valueOf(iNumero));
        }

        if (errorFechaComun(sNacido)) {
            bSalida &= addError("ZANOU" + String.valueOf(iNumero));
        }

        // An acquisition date earlier than birth (comparaFechas returning -1) raises the second
        // error of ZACOG.
        if (errorFechaComun(sFechaAcogimiento)) {
            bSalida &= addError("ZACOG" + String.valueOf(iNumero));
        } else {
            if (oCFR.comparaFechas(sFechaAcogimiento, sNacido) == -1) {
                bSalida &= addError("ZACOG" + String.valueOf(iNumero), 1);
            }
        }

        // Si el descendiente tiene algún dato informado, se validan sus campos
        if ((sHNIF.length() > 0)
                | (sHNombre.length() > 0)
                | (!sNacido.equalsIgnoreCase("00000000"))
                | (!sFechaAcogimiento.equalsIgnoreCase("00000000"))
                | (!sHMinus.equalsIgnoreCase("0"))
                | (sHRel.length() > 0)
                | (sSitOtra.length() > 0)) {
            // Name and a non-zero birth year are the minimum for any child with data.
            if ((sHNombre.length() == 0)
                    | (ultimosChrs(sNacido, 4).length() == 0)
                    | (ultimosChrs(sNacido, 4).equalsIgnoreCase("0000"))) {
                // Error ERDES01 si el descendiente no tiene alguno de los campos clave informados ( Apellidos y Nombre, Fecha de nacimiento )
                bSalida &= addError("ERDES01", false);
                return bSalida;
            }

            // Situations 3 and 4 are not allowed when a spouse is declared.
            if (isMbSWConyuge() && (sSitOtra.equalsIgnoreCase("3") || sSitOtra.equalsIgnoreCase("4"))) {
                // Error ERDES01 si hay cónyuge declarado y la otra situación es 3 o 4
                bSalida &= addError("ERDES01", false);
                return bSalida;
            }

            String sDevMM = "";
            String sDevMMAA = "";
            String sFAMM = "";
            String sFAMMAA = "";
            String sFFMM = "";
            String sFFMMAA = "";

            // Month-then-day keys for the year-end comparison, the child's birth and the child's
            // death.
            sDevMM = msDevengo.substring(2, 4);
            sDevMMAA = sDevMM + msDevengo.substring(0, 2);
            sFAMM = sNacido.substring(2, 4);
            sFAMMAA = sFAMM + sNacido.substring(0, 2);
            sFFMM = sFallecido.substring(2, 4);
            sFFMMAA = sFFMM + sFallecido.substring(0, 2);
            // ¿Ha cumplido o cumplirá 14 años durante el período impositivo o el día en el que se produzca el
            // fallecimiento en el caso de que el contribuyente hubiera fallecido?
            if ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < anioParaMenoresDe(14))
                    || ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() == anioParaMenoresDe(14)) && sFallecido.equalsIgnoreCase("00000000"))
                    || ((Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() == anioParaMenoresDe(14)) && (Integer.valueOf(sFAMMAA).intValue() <= Integer.valueOf(sFFMMAA).intValue()))) {
                // Born before ejercicio - 14 needs a NIF, and so does a child born in that year,
                // unless the child died before the birthday.
                if (sHNIF.trim().length() == 0) {
                    // Error ERDES02 si el descendiente tiene 14 años o más y no tiene NIF
                    bSalida &= addError("ERDES02", false);
                    return bSalida;
                }
            }

            // Si en campo Pct de minusvalía no es tipo "3" y en campo Otra situación, el valor es 2 o 4
            if ((!sHMinus.equalsIgnoreCase("3")) && (sSitOtra.equalsIgnoreCase("2") || sSitOtra.equalsIgnoreCase("4"))) {
                // Situations 2 and 4 require disability code 3.
                bSalida &= addError("ERDES06", false);
                return bSalida;
            }

            if ((sHMinus.equalsIgnoreCase("3")) && (sSitOtra.equalsIgnoreCase("2") || sSitOtra.equalsIgnoreCase("4"))) {
                // With disability 3 and situation 2 or 4, the child must be 18 or older. Age is
                // measured at year end, at the child's death or at the declarant's death, and each
                // case has its own error.
                if ((msDevengo.equalsIgnoreCase("00000000"))
                        && (sFallecido.equalsIgnoreCase("00000000"))
                        && (Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > anioParaMenoresDe(18))) {
                    bSalida &= addError("ERDES07", false);
                    return bSalida;
                } else if ((msDevengo.equalsIgnoreCase("00000000"))
                        && (!sFallecido.equalsIgnoreCase("00000000"))
                        && ((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < 18) || (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 18)
                        && (Integer.valueOf(sFFMMAA).intValue() < Integer.valueOf(sFAMMAA).intValue())))) {
                    bSalida &= addError("ERDES08", false);
                    return bSalida;

                } else if (!msDevengo.equalsIgnoreCase("00000000")
                        && ((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < 18) || (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 18)
                        && (Integer.valueOf(sDevMMAA).intValue() < Integer.valueOf(sFAMMAA).intValue())))) {
                    bSalida &= addError("ERDES09", false);
                    return bSalida;
                }
            }

            // Con la etiqueta VINxx a 0, 1 o 2, la otra situación no puede tomar el valor “3” o “4”
            if ((sHRel.equalsIgnoreCase("0") || sHRel.equalsIgnoreCase("1") || sHRel.equalsIgnoreCase("2")) && (sSitOtra.equalsIgnoreCase("3") || sSitOtra.equalsIgnoreCase("4"))) {
                // VINCU 0, 1 or 2 with situation 3 or 4 raises the slot's OTRSU error and ends the
                // checks.
                return bSalida &= addError("OTRSU" + String.valueOf(iNumero));
            }

            if ((sHMinus.equalsIgnoreCase("0"))) {
                if (!sSitOtra.equalsIgnoreCase("2") && !sSitOtra.equalsIgnoreCase("4")) {
                    // Without disability and outside situations 2 and 4: born before ejercicio -
                    // 24 with no deaths is ERDES04, and 25 or older at the child's death is
                    // ERDES04 as well.
                    if ((msDevengo.equalsIgnoreCase("00000000")) && (Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() < anioParaMenoresDe(24)) && (sFallecido.equalsIgnoreCase("00000000"))) {
                        bSalida &= addError("ERDES04", false);
                        return bSalida;
                    } else if ((msDevengo.equalsIgnoreCase("00000000")) && (!sFallecido.equalsIgnoreCase("00000000"))
                            && ((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > 25) || (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 25)
                            && (Integer.valueOf(sFFMMAA).intValue() >= Integer.valueOf(sFAMMAA).intValue())))) {
                        bSalida &= addError("ERDES04", false);
                        return bSalida;

                        // Sin minusvalía y con 25 años o más en la fecha de devengo se emite ERDES05
                    } else if (!msDevengo.equalsIgnoreCase("00000000")
                            && ((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue() > 25) || (((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 25)
                            && (Integer.valueOf(sDevMMAA).intValue() >= Integer.valueOf(sFAMMAA).intValue())))) {

                        // 25 or older at the declarant's death is ERDES05, unless the child died
                        // before turning 25.
                        if (sFallecido.equalsIgnoreCase("00000000")) {
                            bSalida &= addError("ERDES05", false);
                            return bSalida;
                        } else {
                            if (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) > 25)
                                    || (((Integer.valueOf(ultimosChrs(sFallecido, 4)).intValue() - Integer.valueOf(ultimosChrs(sNacido, 4)).intValue()) == 25) && (Integer.valueOf(sFFMMAA).intValue() >= Integer.valueOf(sFAMMAA).intValue()))) {
                                bSalida &= addError("ERDES05", false);
                                return bSalida;
                            }
                        }
                    }
                }
            }

            // Vinculación 2, 4 o en blanco exige cónyuge declarado o cónyuge no residente
            if (((sHRel.equalsIgnoreCase("2")) || (sHRel.length() == 0) || (sHRel.equalsIgnoreCase("4"))) & (!isMbSWConyuge()) & (!mbConyNoRes)) {
                // Vinculation 2, 4 or blank needs a declared or non-resident spouse.
                bSalida &= addError("ERDES03", false);
                return bSalida;
            }
        }

        return bSalida;
    }

	
	/**
	 * Valida datos del cónyuge.<br><br>
	 * @return	boolean	True si OK o False si error
	 */
	private boolean validaConyuge() throws Excepcion{
		
		boolean blnRet			= true;
		boolean blnSexoCon		= true;
		
		// Name parts are concatenated, so any non-blank part counts as a name.
		StringBuffer strNifCon	= new StringBuffer(getPrvMotor().obtenerPartidaString("ZNIF_C").trim());
		StringBuffer strNomCon	= new StringBuffer(getPrvMotor().obtenerPartidaString("ZNOM_C").trim());
		strNomCon.append(getPrvMotor().obtenerPartidaString("ZAPE1_C").trim());
		strNomCon.append(getPrvMotor().obtenerPartidaString("ZAPE2_C").trim());
		String strFnac			= getPrvMotor().obtenerPartidaString("ZFNAC_C").trim();
		if(strFnac.length()==0) strFnac="00000000";
		StringBuffer strGrMin	= new StringBuffer(getPrvMotor().obtenerPartidaString("ZGMIN_C").trim());
		String strSexCon		= getPrvMotor().obtenerPartidaString("SEXO_C").trim();
		
		if(strSexCon.length()!=0) blnSexoCon=true;
		else blnSexoCon=false;
		
		/*Conyugue residente en España si NIF - Nombre Apellidos - Fnac - GrMin=true*/		
		if(mbConyNoRes){
			// A non-resident spouse never counts as declared.
			setMbSWConyuge(false);
		}else{
			// Any NIF, name, birth date or disability grade other than "0" counts as declaring a
			// spouse.
			if(strNifCon.length()!=0 || strNomCon.length()!=0 || !strFnac.equalsIgnoreCase("00000000") || !strGrMin.toString().equalsIgnoreCase("0"))setMbSWConyuge(true);
			else setMbSWConyuge(false);
		}
		if(isMbSWConyuge()){
			// A declared spouse needs NIF, name and birth date. The method returns at once with
			// that error and skips the civil-status checks.
			if(strNifCon.length()==0 || strNomCon.length()==0 || strFnac.equalsIgnoreCase("00000000"))return addError("ERR3521",false);
			// Missing sex is reported, but checking goes on.
			if(!blnSexoCon)blnRet &= addError("E010722",false);
		}
		/**
		 * Si el contribuyente tiene marcada la casilla M2 "Separado legalmente" o
		 * "Divorciado" o "Viudo" y ha introducido datos del cónyuge, se emite el error ERR3520.
		 * Teniendo el mismo pantalla y validación se trata por separado
		 */
		if (mECivil == 1 || mECivil == 3 || mECivil == 4){
			// Civil status 1, 3 or 4 with a declared spouse returns that error.
			if(isMbSWConyuge())
				return addError("ERR3520", false);
		/**
		 * Si el contribuyente marca, en la casilla correspondiente de su estado civil, 
		 * la opción CASADO y no marca la de CONYUGE NO RESIDENTE EN ESPAÑA, 
		 * se emite el error ERR3521. Teniendo el mismo pantalla y validación 
		 * se trata por separado
		 */
		}else if(mECivil == 2){
			// Status 2 needs either a declared spouse or the non-resident flag.
			if (!mbConyNoRes && !isMbSWConyuge())
				return addError("ERR3521", false);				
		}
		
		return blnRet;		
	}
	
	/**
	 * Valida los datos espec&iacute;ficos de la pagina 02.
	 */
	protected boolean validaEspPag02 (List<TipoDatosCampoValor> listaPagina02){
		
		try {
			boolean blnRet = true;

			/*guardo el telefono en la estructura neutra*/
			
			if(getPrvMotor().obtenerPartidaString("ZQ2").equalsIgnoreCase("true") && mECivil == 2 
				&& msDevengo.equalsIgnoreCase("00000000") && ! mbConyNoRes) guardaTelefonoConyuge();
			
			// From here on msDevengo holds DECFAL in ddmmyyyy form.
			msDevengo = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("DECFAL"));
			
 		    // Orders and death dates are loaded before the child loop that reads them. A
 		    // non-numeric ORD1 or ORD2 throws into the catch.
 		    setmOrd1(Integer.valueOf(getPrvMotor().obtenerPartidaString("ORD1")).intValue());
			mOrd2 = Integer.valueOf(getPrvMotor().obtenerPartidaString("ORD2")).intValue();
			setMsFechaFall1(GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("FECHORD1")));
			msFechaFall2 = GeneradorLineasDeBOE.formateaFecha(getPrvMotor().obtenerPartidaString("FECHORD2"));
			
			FuncionesRenta oFuncRen = new FuncionesRenta();
			
			// Status 2 with no declarant death and a resident spouse allows a joint return;
			// validaHijo can also allow it through child 1.
			if(mECivil==2 && msDevengo.equalsIgnoreCase("00000000") && !mbConyNoRes) swPuedeSerConjunta = true;
			
			
			// All twelve slots are checked; &= keeps going after failures.
			for(int i=1; i<=iMAXIMOHIJOS; i++) blnRet &= validaHijo(i);
			
			String sDatoAux = getPrvMotor().obtenerPartidaString("NIFOP");
			if (sDatoAux.length()>0){
				if (!(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDatoAux,getValidadorModelo()}))
					blnRet &= addError("NIFOP");
			}
			// bOtroProgenitor comes from validaHijo, so this test has to come after the loop.
			if (bOtroProgenitor && sDatoAux.length() == 0)
				blnRet &= addError("NIFOP", 1);
			
			if (bOtroProgenitor){
				sDatoAux = getPrvMotor().obtenerPartidaString("NOMAPEOP").trim();
				// The other parent's name must contain a space, and it is required once that
				// parent is needed.
				if (sDatoAux.length()>0){
					if (sDatoAux.indexOf(' ') == -1)
						blnRet &=addError("NOMAPEOP");
				}
				else if (sDatoAux.length()==0)
					blnRet &=addError("NOMAPEOP", 1);
			}	
			
			// Four ascendant slots, each with its own early returns.
			for(int i=1; i<=4; i++) blnRet &= validaAscendiente(i);
			
			// ******   Validacion de NIFHIJO1RELAC
			sDatoAux = getPrvMotor().obtenerPartidaString("NIFHIJO1RELAC");
			if (sDatoAux.length()>0){
				if (!(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDatoAux,getValidadorModelo()}))
					blnRet &= addError("NIFHIJO1RELAC");
			}
			
			// ******   Validacion de NIFHIJO2RELAC
			sDatoAux = getPrvMotor().obtenerPartidaString("NIFHIJO2RELAC");
			if (sDatoAux.length()>0){
				if (!(Boolean) getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{sDatoAux,getValidadorModelo()}))
					blnRet &= addError("NIFHIJO2RELAC");
			}			
					
			// ZQ2 is read after ZQ1, so it wins when both are true; neither true is an error.
			setMiZQ1(0); 			
			if(getPrvMotor().obtenerPartidaString("ZQ1").equalsIgnoreCase("true")) setMiZQ1(1);
			if(getPrvMotor().obtenerPartidaString("ZQ2").equalsIgnoreCase("true")) setMiZQ1(2);			
			
			if(getMiZQ1() == 0) blnRet &= addError("ZQ1");
			// A joint return needs swPuedeSerConjunta, set above or by validaHijo.
			if (! swPuedeSerConjunta && (getMiZQ1() == 2))
				blnRet &= addError("ERCON01", false);
			
			/* Si el ejercicio de devengo es diferente al de definicion de modelo a validar */
			if (! msDevengo.equalsIgnoreCase("00000000") 
					&& ((Integer.valueOf(ultimosChrs(msDevengo, 4)).intValue() != Constantes.getEjercicio()) 
							|| ! oFuncRen.depuraFecha(msDevengo)))
				blnRet &= addError("DECFAL");
			
			// A death on the last day of the ejercicio ("3112" plus the year) raises the second
			// DECFAL error.
			if(msDevengo.equalsIgnoreCase("3112" + String.valueOf(Constantes.getEjercicio()))) blnRet &= addError("DECFAL", 1);

			// Fallecimientos del hijo 1 y 2			
			if(getmOrd1() > iMAXIMOHIJOS) blnRet &= addError("ORD1");
			// Orders beyond the twelve child slots are errors.
			if(mOrd2 > iMAXIMOHIJOS) blnRet &= addError("ORD2");
			
			// A given death date must be a valid date in the ejercicio year.
			if(!getMsFechaFall1().equalsIgnoreCase("00000000") 
					&&(!oFuncRen.depuraFecha(getMsFechaFall1()) || Integer.valueOf(ultimosChrs(getMsFechaFall1(), 4)).intValue() != Constantes.getEjercicio()))
				blnRet &= addError("FECHORD1");
			if(!msFechaFall2.equalsIgnoreCase("00000000") 
					&& (!oFuncRen.depuraFecha(msFechaFall2) || Integer.valueOf(ultimosChrs(msFechaFall2, 4)).intValue() != Constantes.getEjercicio()))
				blnRet &= addError("FECHORD2");
			
			//Validaciones de combo Comunidades Autónomas
			setMsZCCAD(0);
			// A non-numeric ZCCAD leaves 0, which comauto lacks, so ZCCAD is raised.
			try{
				setMsZCCAD(Integer.valueOf(getPrvMotor().obtenerPartidaString("ZCCAD")));
			}catch(Exception e){}
			if(!getComauto().containsKey(getMsZCCAD()))
				blnRet &= addError("ZCCAD");
			
			if(Integer.valueOf(getMsZCCAD()).intValue()<1 || Integer.valueOf(getMsZCCAD()).intValue()>17){//si el código está fuera del rango 1-17 lo ponemos en false
				setmEstaCCAA1(false);
			}

			// Conyuge separado legalmente, divorciado, viudo
			if(getPrvMotor().obtenerPartidaString("ZBORRIND").equalsIgnoreCase("true") && mECivil != 2)blnRet &= addError("ZBORRIND");			
			
			// El contribuyente no puede marcar Z11 con Z8, Z9 o Z10
			setMbZ8(getPrvMotor().obtenerPartidaString("Z8").equalsIgnoreCase("true"));
			// Z8 to Z11 are stored for pages 14 and 22.
			setMbZ9(getPrvMotor().obtenerPartidaString("Z9").equalsIgnoreCase("true"));
			setMbZ10(getPrvMotor().obtenerPartidaString("Z10").equalsIgnoreCase("true"));
			setMbZ11(getPrvMotor().obtenerPartidaString("Z11").equalsIgnoreCase("true"));
			
			if(isMbZ11() && isMbZ9()) blnRet &= addError("Z9");
			if(isMbZ11() && isMbZ10()) blnRet &= addError("Z10");
			if(isMbZ11() && isMbZ8()) blnRet &= addError("Z8");
			
			return blnRet;

		} catch(Exception e) {
			// Any exception files a page-level error for key "02" and fails the page.
			RegError aErr = new RegError();
			aErr.setIdError("222222");
			aErr.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("02", aErr, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}

	}
	
	
	/**
	 * Valida los datos espec&iacute;ficos de la pagina 03.
	 *
	 */
	protected boolean validaEspPag03 (List<TipoDatosCampoValor> listaPagina03){
		
		// Page 3 has no special rules and always passes.
		boolean blnRet = true;
		return blnRet;

	}
	

	/**
	 * Valida los datos espec&iacute;ficos de la pagina 04.
	 */
	protected boolean validaEspPag04 (List<TipoDatosCampoValor> listaPagina04){
		try{
			boolean blnRet = true;
			String strDato = "";	
			
			/*Datos Inmuebles*/
			String clave_largo = "INMUEBLES/DATO";
			String indice = "";
			// moveNext puts the cursor on the first row. The loop runs while the position is above
			// 0 and stops after the last row through hasNext.
			getPrvMotor().moveNext(clave_largo);	
			FuncionesRenta oFuncRen = new FuncionesRenta();
			while(getPrvMotor().getPosicion(clave_largo)>0){
				// Slot suffix for error ids; dameIndice(4, 3) gives 1, so position 4 reports
				// "(1)".
				indice = "(" + dameIndice(getPrvMotor().getPosicion(clave_largo), 3) + ")";
				//Contribuyente propietario
				strDato = getPrvMotor().obtenerPartidaString("TIT_C").trim();
				// With an individual return (ZQ1 = 1), a given holder must be the declarant label,
				// ignoring accents.
				if(!FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(strDato).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !(strDato.equalsIgnoreCase("")) && getMiZQ1() == 1)
					blnRet &= addError("TIT_C" + indice);
				//Porcentaje de propiedad 0<=x<=100
				strDato = getPrvMotor().obtenerPartidaString("PC").trim();
				double dPC = doubleParseDouble(strDato);

				if(dPC > 100) blnRet &= addError("PC" + indice);
				//NAT ha de ser distinto cero si PC es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("NAT").trim();
				// Parsed strictly, unlike PC: a blank NAT throws into the catch.
				int NAT= Integer.parseInt(strDato);				
				if(NAT== 0 && dPC != 0) blnRet &= addError("NAT" + indice,1);
				//CL ha de ser distinto cero si PC es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("CL").trim();
				if(strDato.length() == 0) strDato = "0";
				double dCL = Double.parseDouble(strDato);
				if(dCL == 0 && dPC != 0)
					blnRet &= addError("CL" + indice,1);
				
				
				strDato = getPrvMotor().obtenerPartidaString("RC").trim();
				// CL 1 needs a well-formed cadastral reference and CL 2 a non-empty one; other CL
				// values need it blank.
				if(dCL == 1	|| dCL == 2){
					////	Si CL = 1, RC rellena y formato correcto
					if(dCL == 1 && !oFuncRen.esCorrRefCat(strDato))					
						blnRet &= addError("RC" + indice);
					//En el caso de estar a 1	RC rellena
					else if(strDato.length() == 0)
						blnRet &= addError("RC" + indice,1);
				}
				//Si CL distinto de 1 y 2	RC en blanco
				else if(strDato.length() != 0)
					blnRet &= addError("RC" + indice,2);
				
				
				//USO ha de ser distinto cero si PC es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("USO").trim();
				// Strict parse: a blank USO throws into the catch.
				int dUSO = Integer.parseInt(strDato);
				if(dUSO == 0 && dPC != 0) blnRet &= addError("USO" + indice,1);
				
				
				//PCT 0<=x<=100
				strDato = getPrvMotor().obtenerPartidaString("PCT").trim();
				double dPCT = doubleParseDouble(strDato);
				if(dPCT  > 100) blnRet &= addError("PCT" + indice);
				// Uses 1, 4 and 6 must have no percentage, no days and no income; uses 2, 3 and 5
				// need days and income.
				if(dUSO == 1 || dUSO == 4 || dUSO == 6){
					//PCT ha de estar en blanco
					if(dPCT != 0)blnRet &= addError("PCT" + indice,2);
				}

					
				//DIAS ha de estar cubierto y no ser cero en caso de 2, 3, 5
				
				strDato = getPrvMotor().obtenerPartidaString("DIAS").trim();
				int DIAS = Integer.parseInt(strDato);
				// More than 365 days is checked first; else-if keeps it to one DIAS error per row.
				if(DIAS > 365)
					blnRet &= addError("DIAS" + indice);
				else if((dUSO == 2 || dUSO==3 || dUSO==5) && DIAS==0)
					blnRet &= addError("DIAS" + indice,1);
				else
				//DIAS ha de estar en blanco en caso de 1, 4, 6
					if((dUSO == 1 || dUSO == 4 || dUSO == 6) && DIAS!=0)
						blnRet &= addError("DIAS" + indice,2);
					
				
				strDato = getPrvMotor().obtenerPartidaString("C_RII").trim();
				double dRII = doubleParseDouble(strDato);
				if((dUSO == 2 || dUSO==3 || dUSO==5) && dRII == 0.0)
					blnRet &= addError("C_RII" + indice);
				else if((dUSO == 1 || dUSO == 4 || dUSO == 6) && dRII != 0.0)
					blnRet &= addError("C_RII" + indice,1);
				
				
				if(getPrvMotor().hasNext(clave_largo))
					getPrvMotor().moveNext(clave_largo);
				else
					break;
			}
					
			
			
			/*Datos Inmuebles en atribución de rentas*/
			clave_largo = "FREATRENTAS/DATO";	
			String cLargo = "INMATRENTAS";			
			String idxAux = "";
			
			getPrvMotor().moveNext(clave_largo);					
			// For each FREATRENTAS/DATO row, every INMATRENTAS record is scanned from the first.
			while(getPrvMotor().getPosicion(clave_largo)>0){
				getPrvMotor().moveFirst(cLargo);
				while(getPrvMotor().getPosicion(cLargo)>0){	
					// Any INMATRENTAS record sets this flag, which page 8 requires for F1EE and
					// F1EF.
					mBHayInmuebleATRentas |= true;
					indice = "(" + dameIndice(getPrvMotor().getPosicion(cLargo), 3) + ")";
					//ITIT ha de ser el declarante si ZQ1 = 1
					strDato = getPrvMotor().obtenerPartidaString("ITIT").trim();
					if(!FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(strDato).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !(strDato.equalsIgnoreCase("")) && getMiZQ1() == 1)
						blnRet &= addError("ITIT" + indice);
					strDato = getPrvMotor().obtenerPartidaString("INIF").trim();
					if(strDato.length() != 0){
						// A given INIF must pass both esNIFJuridica and esNIFComBienes.
						if(! ((Boolean) getValidadorModelo().ejecutarFuncion("esNIFJuridica", new Object[]{strDato,getValidadorModelo()}))|| ! ((Boolean)getValidadorModelo().ejecutarFuncion("esNIFComBienes", new Object[]{strDato})))
							blnRet &= addError("INIF" + indice);
					}
					//VARPC
					Double dVARPC = doubleParseDouble(getPrvMotor().obtenerPartidaString("VARPC").trim()); 					
					// VARPC without INIF is an error; otherwise a value over 100 is.
					if(strDato.length() == 0 && dVARPC.doubleValue() != 0)blnRet &= addError("VARPC" + indice,1);
					else if(dVARPC > 100)blnRet &= addError("VARPC" + indice);
					//VARNAT ha de ser distinto cero si VARPC es distinto de cero
					strDato = getPrvMotor().obtenerPartidaString("VARNAT").trim();
					// Strict parses: a blank VARNAT or VARCL throws into the catch.
					int VARNAT = Integer.parseInt(strDato);
					if(VARNAT == 0 && dVARPC.doubleValue() != 0)blnRet &= addError("VARNAT" + indice,1);
					//VARCL ha de ser distinto cero si VARPC es distinto de cero
					strDato = getPrvMotor().obtenerPartidaString("VARCL").trim();
					int VARCL = Integer.parseInt(strDato);
					if(VARCL == 0 && dVARPC.doubleValue() != 0)blnRet &= addError("VARCL" + indice,1);
					
					strDato = getPrvMotor().obtenerPartidaString("VARRC").trim();
					// Same cadastral rule as CL and RC above.
					if(VARCL== 1	|| VARCL == 2){	
						////	Si CL = 1, RC rellena y formato correcto
						if(VARCL == 1 && !oFuncRen.esCorrRefCat(strDato))					
							blnRet &= addError("VARRC" + indice);
						//En el caso de estar a 1	RC rellena
						else if(strDato.length() == 0)
							blnRet &= addError("VARRC" + indice,1);
					}
					//Si CL distinto de 1 y 2	RC en blanco
					else if(strDato.length() != 0)
						blnRet &= addError("VARRC" + indice,2);
					
					if(getPrvMotor().hasNext(cLargo))
						getPrvMotor().moveNext(cLargo);
					else
						break;
				}
				if(getPrvMotor().hasNext(clave_largo))
					getPrvMotor().moveNext(clave_largo);
				else
					break;
			}		
			
			/*Datos Inmuebles afectos*/
			clave_largo = "INMAFECTO/DATO";						
			getPrvMotor().moveNext(clave_largo);
			// Affected properties follow the same holder, percentage and cadastral rules. Blank
			// NATD and CLD count as 0 here.
			while(getPrvMotor().getPosicion(clave_largo)>0){
				indice = "(" + dameIndice(getPrvMotor().getPosicion(clave_largo), 3) + ")";
				//TITD ha de ser el declarante si ZQ1 = 1
				strDato = getPrvMotor().obtenerPartidaString("TITD").trim();
				if(!FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(strDato).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !(strDato.equalsIgnoreCase("")) && getMiZQ1() == 1)
					blnRet &= addError("TITD" + indice);
				//PCD 0<=x<=100
				strDato = getPrvMotor().obtenerPartidaString("PCD").trim();
				double dPCD = doubleParseDouble(strDato);				
				if(dPCD> 100)
					blnRet &= addError("PCD" + indice);	
				//NAT ha de ser distinto cero si PCD es distinto de cero		
				strDato = getPrvMotor().obtenerPartidaString("NATD").trim();
				if(strDato.length() == 0) strDato = "0";
				double dNATD = Double.parseDouble(strDato);
				if(dNATD == 0 && dPCD != 0)
					blnRet &= addError("NATD" + indice);
				//CLD ha de ser distinto cero si PCD es distinto de cero
				strDato = getPrvMotor().obtenerPartidaString("CLD").trim();
				if(strDato.length() == 0) strDato = "0";
				double dCLD = Double.parseDouble(strDato);					
				if(dCLD == 0 && dPCD != 0)
					blnRet &= addError("CLD" + indice);
				
				strDato = getPrvMotor().obtenerPartidaString("RCD").trim();
				////	Si CL = 1, RC rellena y formato correcto
				if(dCLD == 1	|| dCLD == 2){
					//CLD	= 1	//RCD correcto
					if(dCLD == 1 && !oFuncRen.esCorrRefCat(strDato))
							blnRet &= addError("RCD" + indice);
					//En el caso de estar a 1	RC rellena
					else if(strDato.length() == 0)
						blnRet &= addError("RCD" + indice,1);
				}
				//Si CL distinto de 1 y 2	RC en blanco
				else if(strDato.length() != 0)
					blnRet &= addError("RCD" + indice,2);				
				
				if(getPrvMotor().hasNext(clave_largo))
					getPrvMotor().moveNext(clave_largo);
				else
					break;
			}
			
			return blnRet;
		}catch(Exception e){
			RegError aErr = new RegError();
			aErr.setIdError("444444");
			aErr.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("04", aErr, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}

	
	/**
	 * Valida los datos espec&iacute;ficos de la pagina 05.
	 */
	protected boolean validaEspPag05 (List<TipoDatosCampoValor> listaPagina05){		
		boolean blnRet = true;
		try{
			// T140 is allowed only when some other data on the page are present; bNo140 collects
			// that.
			double dDatoTmp = doubleParseDouble(getPrvMotor().obtenerPartidaString("T140"));
			boolean bSi140 = dDatoTmp != 0.0;
			boolean bNo140 = false;

			String clave_largo = "E1REGESTDIR/DATO";
			String cl_ind = "";
			getPrvMotor().moveNext(clave_largo);
			while(getPrvMotor().getPosicion(clave_largo)>0){
				cl_ind = "(" + dameIndice(getPrvMotor().getPosicion(clave_largo), 3) + ")";
				// Holder test shared with other pages through errorContribuyente.
				if(errorContribuyente(getPrvMotor().obtenerPartidaString("TIT_E1").trim()))					
					blnRet &= addError("TIT_E1" + cl_ind);
				bNo140 |= !(getPrvMotor().obtenerPartidaString("TIT_E1").trim().length() == 0);
				bNo140 |= !(getPrvMotor().obtenerPartidaString("TACT").trim().length() == 0);
				bNo140 |= getPrvMotor().obtenerPartidaString("T103").trim().equalsIgnoreCase("true");
				bNo140 |= getPrvMotor().obtenerPartidaString("T104").trim().equalsIgnoreCase("true");
				bNo140 |= !(getPrvMotor().obtenerPartidaString("IAE").trim().length() == 0);
				bNo140 |= getPrvMotor().obtenerPartidaString("T105").trim().equalsIgnoreCase("true");

				// T106 to T135 are read for each row; blanks count as zero.
				for(int i=106; i <= 135; i++){
					bNo140 |= (doubleParseDouble(getPrvMotor().obtenerPartidaString("T" + String.valueOf(i))) != 0.0);
				}
				
				if(getPrvMotor().hasNext(clave_largo))getPrvMotor().moveNext(clave_largo);
				else break;
			}
			
			// T136 to T138 are page totals, read once after the rows.
			for(int i=136; i <= 138; i++) bNo140 |= (doubleParseDouble(getPrvMotor().obtenerPartidaString("T" + String.valueOf(i))) != 0.0);						

		    // ECAS140 when T140 has a value but nothing else on the page does.
		    if (!bNo140 && bSi140)
		    	blnRet &= addError("ECAS140");
		    
		    return blnRet;
		    
		}catch(Exception e){
			RegError aErr = new RegError();
			aErr.setIdError("555555");
			aErr.setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONESPECIAL");
			getGestorFichero().addError("05", aErr, null);
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}



    /**
     * Validaciones especiales Pagina 06
     */
    protected boolean validaEspPag06(List<TipoDatosCampoValor> tiposDatos) {
        try {

            boolean mBOk = true;
            boolean mBHayImporteE4 = false;
            boolean mBHayDatosE4 = false;

            // Page totals; T170 alone is an error, tested after the rows.
            boolean mBT168Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T168")) != 0;
            boolean mBT169Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T169")) != 0;
            boolean mBT170Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T170")) != 0;

            String sPath = "E2REGESTOBJ/DATO";
            getPrvMotor().moveNext(sPath);
            while (getPrvMotor().getPosicion(sPath) > 0) {
                mBHayImporteE4 = false;
                // Two rows per page, so positions give the suffixes (1) and (2).
                String mCSufijo = "(" + dameIndice(getPrvMotor().getPosicion(sPath), 2) + ")";
                // An epigraph in E4AEP is required for any row with amounts.
                boolean mBE4MASEPICorrecto = getPrvMotor().obtenerPartidaString("E4AEP").trim().length() > 0;

                // Comprobamos el titular indicado.
                if (errorContribuyente(getPrvMotor().obtenerPartidaString("E4AT").trim())) {
                    mBOk &= addError("E4AT" + mCSufijo);
                }

                // Comprobamos si hay algún dato que deba estar cumplimentado
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN1")) != 0);
                // Any non-zero amount among E4ARN1 to E4ARN7 and the E4A fields marks the row as
                // used.
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN2")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN3")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN4")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN5")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN6")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4ARN7")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AA")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AB")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AC")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AD")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AE")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AF")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AH")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AK")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AL")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AM")) != 0);
                mBHayImporteE4 = mBHayImporteE4 || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E4AR")) != 0);

                // Guardamos si hay algún dato para luego comprobar, en conjunción con
                // otras cosas, que se introducen suficientes datos en toda la página...
                mBHayDatosE4 = mBHayDatosE4 || mBHayImporteE4;

                // Sin comprobaciones MI y con epígrafe informado, se establece la partida
                // E4MASEPI con el valor del listado que corresponde a esta posición
                if (!isFlagComprobacionesMI()) {
                    // Index is position minus one; a list shorter than the row count throws into
                    // the catch.
                    if (getPrvMotor().obtenerPartidaString("E4AEP").length() > 0)
                        if (!establecerPartida("E4MASEPI", getListadoE4MASEPI().get((int) getPrvMotor().getPosicion("E2REGESTOBJ/DATO") - 1)))
                            throw new Excepcion("Error al establecer partida...");
                }

                // Dependiendo de la posición actualmente pendiente de validación, evaluamos
                // distintas combinaciones erróneas
                if (getPrvMotor().getPosicion(sPath) % 2 == 0) {
                    // Even and odd positions raise different ids, EEPIGR2 and EEPIGR1, for the
                    // same rule.
                    if (mBHayImporteE4)
                        if (!mBE4MASEPICorrecto)
                            mBOk &= addError("EEPIGR2");
                } else {
                    if (mBHayImporteE4)
                        if (!mBE4MASEPICorrecto)
                            mBOk &= addError("EEPIGR1");
                }

                if (!getPrvMotor().hasNext(sPath))
                    break;
                else
                    getPrvMotor().moveNext(sPath);
            }

            // Error si se informa +T170+ sin ningún dato en +E4+ ni en +T168+ o +T169+
            mBHayDatosE4 = mBHayDatosE4 || mBT168Utilizada;
            // T168 or T169 also count as data for the T170 rule.
            mBHayDatosE4 = mBHayDatosE4 || mBT169Utilizada;
            if (!mBHayDatosE4 && mBT170Utilizada) {
                mBOk &= addError("ECAS170");
            }

            return mBOk;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("666666");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("06", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /**
     * Validaciones especiales Pagina 07
     */
    protected boolean validaEspPag07(List<TipoDatosCampoValor> tiposDatos) {
        try {

            boolean bOK = true;
            boolean bHayDatosE5 = false;
            String mSSufijo = "";
            double mDE5AI4Porcentaje = 0;
            double mDE5AIBA = 0;
            boolean mBHayRetenciones = false;
            boolean bHayDato;
            boolean claveDeliberacionOK;

            boolean mBT195Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T195")) != 0;
            boolean mBT196Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T196")) != 0;
            boolean mBT197Utilizada = doubleParseDouble(getPrvMotor().obtenerPartidaString("T197")) != 0;

            String sPath = "E3REGESTAGR/DATO";
            getPrvMotor().moveNext(sPath);
            while (getPrvMotor().getPosicion(sPath) > 0) {
                mSSufijo = "";
                bHayDato = false;
                claveDeliberacionOK = false;
                mDE5AI4Porcentaje = 0;
                mDE5AIBA = 0;
                mBHayRetenciones = false;

                mSSufijo = "(" + dameIndice(getPrvMotor().getPosicion(sPath), 2) + ")";

                // A key of "0" counts as missing; a blank key counts as given.
                claveDeliberacionOK = getPrvMotor().obtenerPartidaString("E5ADE").trim().equalsIgnoreCase("0") ? false : true;

                // Comprobamos el titular indicado.
                if (errorContribuyente(getPrvMotor().obtenerPartidaString("E5AT").trim())) {
                    bOK &= addError("E5AT" + mSSufijo);
                }

                // Comprobamos que los porcentajes no suman más del 100%; pueden venir separados con "/"
                String pctjeA = getPrvMotor().obtenerPartidaString("E5AI4").trim().replaceAll("\\,", ".");
                // "40/70" gives 40 and 70, whose sum of 110 raises EMAYQ1. "/30" gives 0 and 30,
                // and commas are read as decimal points.
                if (pctjeA.length() > 0)
                    if (pctjeA.indexOf('/') > -1) {
                        int posicionBarra = pctjeA.indexOf('/');
                        if (posicionBarra == 0)
                            mDE5AI4Porcentaje = 0;
                        else
                            mDE5AI4Porcentaje = Double.parseDouble(pctjeA.substring(0, posicionBarra));
                        mDE5AIBA = Double.parseDouble(pctjeA.substring(posicionBarra + 1));
                    } else
                        mDE5AI4Porcentaje = Double.parseDouble(pctjeA);

                if (mDE5AI4Porcentaje + mDE5AIBA > 100) {
                    bOK &= addError("EMAYQ1");
                }

                // Comprobamos si hay algún dato que deba estar cumplimentado
                for (int i = 1; i <= 13; i++) {
                    // E5ARN01 to E5ARN13 are parsed strictly, so a blank one throws into the
                    // catch.
                    mBHayRetenciones = mBHayRetenciones || (Double.parseDouble(getPrvMotor().obtenerPartidaString("E5ARN" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true))) != 0);
                }


                bHayDato = mBHayRetenciones;
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5II")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AA")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AB")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AC")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AD")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AE")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AF")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AG")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AJ")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AK")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E5AL")) != 0);
                bHayDato = bHayDato || (doubleParseDouble(getPrvMotor().obtenerPartidaString("T5AM")) != 0);

                // Guardamos si hay algún dato para luego comprobar, en conjunción con
                // otras cosas, que se introducen suficientes datos en toda la página...
                bHayDatosE5 = bHayDatosE5 || bHayDato;


                // Even and odd positions raise ECLAVE2 and ECLAVE1 for the same rule.
                if (getPrvMotor().getPosicion(sPath) % 2 == 0) {
                    if (bHayDato)
                        if (!claveDeliberacionOK)
                            bOK &= addError("ECLAVE2");

                } else {
                    if (bHayDato)
                        if (!claveDeliberacionOK)
                            bOK &= addError("ECLAVE1");
                }

                if (!getPrvMotor().hasNext(sPath))
                    break;
                else
                    getPrvMotor().moveNext(sPath);
            }

            // Error si se informa +T197+ sin ningún dato en +E5+ ni en +T195+ o +T196+
            bHayDatosE5 = bHayDatosE5 || mBT195Utilizada;
            // T195 or T196 also count as data for the T197 rule.
            bHayDatosE5 = bHayDatosE5 || mBT196Utilizada;
            if (!bHayDatosE5 && mBT197Utilizada) {
                bOK &= addError("ECAS197");
            }

            return bOK;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("777777");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("07", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /**
     * Validaciones especiales Pagina 08
     */
    protected boolean validaEspPag08(List<TipoDatosCampoValor> tiposDatos) {
        try {

            boolean bOK = true;
            String sSufijo = "";
            String sNif = "";
            String sDato = "";

            // F1: NIF, porcentaje e importes
            String mCPath = "FICTICIA_FREATRENTAS/DATO";
            // Rows of the FICTICIA_ virtual table created in inicializarClase and filled by
            // registroNuevo.
            getPrvMotor().moveNext(mCPath);
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                sSufijo = "(" + dameIndice(getPrvMotor().getPosicion(mCPath), 3) + ")";

                // NIF
                sNif = getPrvMotor().obtenerPartidaString("FICTICIA_F1NIFAR").trim();
                if (sNif.length() > 0) {
                    IValidador miValidador = getValidadorModelo();
                    // The NIF must pass both esNIFJuridica and esNIFComBienes.
                    if (!(((Boolean) miValidador.ejecutarFuncion("esNIFJuridica", new Object[]{sNif, miValidador})).booleanValue())
                            || !((Boolean) miValidador.ejecutarFuncion("esNIFComBienes", new Object[]{sNif})).booleanValue())
                        bOK &= addError("F1NIFAR" + sSufijo);
                }

                // Si hay porcentaje, el NIF es obligatorio
                if (doubleParseDouble(getPrvMotor().obtenerPartidaString("FICTICIA_F1PCT").trim()) != 0) {
                    if (sNif.length() == 0)
                        bOK &= addError("F1PCT" + sSufijo);
                }

                // F1EE y F1EF requieren inmueble en atribución de rentas
                if (doubleParseDouble(getPrvMotor().obtenerPartidaString("FICTICIA_F1EE").trim()) != 0)
                    if (!mBHayInmuebleATRentas)
                        bOK &= addError("F1EE" + sSufijo);
                // mBHayInmuebleATRentas comes from page 4, so this rule depends on page 4 being
                // read first.
                if (doubleParseDouble(getPrvMotor().obtenerPartidaString("FICTICIA_F1EF").trim()) != 0)
                    if (!mBHayInmuebleATRentas)
                        bOK &= addError("F1EF" + sSufijo);


                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }

            // F2: NIF y titular
            mCPath = "FRETRFISCAL/DATO";
            getPrvMotor().moveNext(mCPath);
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                sSufijo = "(" + dameIndice(getPrvMotor().getPosicion(mCPath), 3) + ")";

                // NIF
                sNif = getPrvMotor().obtenerPartidaString("F2EN").trim();
                if (sNif.length() > 0) {
                    IValidador miValidador = getValidadorModelo();
                    // Only esNIFJuridica is required here.
                    if (!(((Boolean) miValidador.ejecutarFuncion("esNIFJuridica", new Object[]{sNif, miValidador})).booleanValue()))
                        bOK &= addError("F2EN" + sSufijo);
                }

                // Titular
                if (errorContribuyente(getPrvMotor().obtenerPartidaString("F2ET").trim())) {
                    bOK &= addError("F2ET" + sSufijo);
                }

                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }

            // F3: se reparte F3ED en dos líneas mientras F3ED2 esté vacía
            mCPath = "FRETRFISINT/DATO";
            getPrvMotor().moveNext(mCPath);
            sDato = "";
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                final String mSPath06 = "F3ED2";
                // Each row's F3ED is split while F3ED2 is empty. The first row with F3ED2 already
                // filled stops the loop.
                if (getPrvMotor().obtenerPartidaString(mSPath06).trim().length() <= 0) {
                    final String mSPath06ED = "F3ED";
                    sDato = getPrvMotor().obtenerPartidaString(mSPath06ED);
                    this.troceaCadenaEn2Lineas(sDato, mSPath06ED, mSPath06);
                } else
                    break;

                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }

            // F5: se reparte F5ED en dos líneas mientras F5ED2 esté vacía
            mCPath = "FREPARFISCAL/DATO";
            getPrvMotor().moveNext(mCPath);
            sDato = "";
            while (getPrvMotor().getPosicion(mCPath) > 0) {
                final String mSPath06 = "F5ED2";
                // Same splitting for F5ED into F5ED2.
                if (getPrvMotor().obtenerPartidaString(mSPath06).trim().length() <= 0) {
                    final String mSPath06ED = "F5ED";
                    sDato = getPrvMotor().obtenerPartidaString(mSPath06ED);
                    this.troceaCadenaEn2Lineas(sDato, mSPath06ED, mSPath06);
                } else
                    break;


                if (!getPrvMotor().hasNext(mCPath))
                    break;
                else
                    getPrvMotor().moveNext(mCPath);
            }


            return bOK;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("888888");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("08", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /**
     * Validaciones especiales Pagina 09
     */
    protected boolean validaEspPag09(List<TipoDatosCampoValor> tiposDatos) {
        try {

            //Variable de control interno .
            boolean bOK = true;

            //Variables de apoyo
            String sPosicion;
            //Mensaje de error en cadena
            String sError;

            //Tipo de NIF devuelto por dameTipoNif
            int iTipoNif = -1;

            /*****AHORA FONDOS**********************/
            //String auxiliar para montar el path
            String sPathg0106 = "G2GPFONDOS/DATO";
            //Actualizamos puntero
            sError = "";
            // Fund rows: a given NIF must be of one of four accepted types.
            getPrvMotor().moveNext(sPathg0106);
            //Recorremos todas las claves de fondos.
            while (getPrvMotor().getPosicion(sPathg0106) > 0) {
                //Obtenemos el identificador de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg0106), 3) + ")";

                //G2A_NIF
                String sNIF = getPrvMotor().obtenerPartidaString("G2A_NIF").trim();
                //Si tiene algo..
                if (sNIF.length() > 0) {
                    // dameTipoNif returns a numeric type; only types 20 to 23 are accepted here.
                    iTipoNif = (Integer) getPrvMotor().getInterfazParaEjecutarFunciones().ejecutarFuncion("dameTipoNif", new Object[]{sNIF});
                    if (iTipoNif != 20 &&
                            iTipoNif != 21 &&
                            iTipoNif != 22 &&
                            iTipoNif != 23) {
                        // sError is cleared after each use, so every error carries only this row's
                        // id.
                        sError += "G2A_NIF" + sPosicion;
                        bOK &= addError(sError);
                        sError = "";
                    }
                }

                if (!getPrvMotor().hasNext(sPathg0106))
                    break;
                else
                    getPrvMotor().moveNext(sPathg0106);
            }

            /********AHORA OTROS**********************/
            //String auxiliar para montar el path
            sPathg0106 = "G2GPOTROS/DATO";

            // Other-assets rows, two per page for the suffix.
            int iCasilla04DB = 0;
            int iCasilla04CL = 0;
            //Nos situamos en el primer registro
            getPrvMotor().moveNext(sPathg0106);
            String sValor;

            FuncionesRenta miFunciones = new FuncionesRenta();

            //Recorremos todas las claves de otros.
            while (getPrvMotor().getPosicion(sPathg0106) > 0) {

                //Obtenemos el identificador de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg0106), 2) + ")";

                //Si la casilla G4DB=1 o 6 la G4CL no puede valer 0....

                //g04DB
                iCasilla04DB = (Integer.valueOf(getPrvMotor().obtenerPartidaString("G4DB").trim())).intValue();
                // Parsed strictly, so a blank G4DB or G4CL throws into the catch.
                iCasilla04CL = (Integer.valueOf(getPrvMotor().obtenerPartidaString("G4CL").trim())).intValue();

                // G4DB 1 or 6 needs a non-zero G4CL.
                if ((iCasilla04DB == 1 || iCasilla04DB == 6) && (iCasilla04CL == 0))
                    bOK &= addError("G4CL" + sPosicion, 1);

                //Validamos la casilla referencia catastral

                sValor = getPrvMotor().obtenerPartidaString("G4RC").trim();
                //Si la casilla G4CL vale 1 o 2
                if (iCasilla04CL == 1 || iCasilla04CL == 2) {
                    // G4CL 1 needs a well-formed reference and 2 a non-empty one; other values
                    // need it blank.
                    if (iCasilla04CL == 1 && !(miFunciones.esCorrRefCat(sValor)))
                        bOK &= addError("G4RC" + sPosicion);
                    else if (sValor.length() == 0)
                        bOK &= addError("G4RC" + sPosicion, 1);
                } else {
                    //La casilla G4RC debe estar vacia...
                    if (sValor.length() > 0)
                        bOK &= addError("G4RC" + sPosicion, 2);
                }


                //Validamos la fecha G4DC
                String fecha = "";
                fecha = getPrvMotor().obtenerPartidaString("G4DC").trim();
                // formateaFecha normalises the date first; errorFechaComun accepts all zeros.
                fecha = GeneradorLineasDeBOE.formateaFecha(fecha);
                if (errorFechaComun(fecha)) {
                    bOK &= addError("G4DC" + sPosicion);
                }
                //Validamos la fecha G4DD
                fecha = getPrvMotor().obtenerPartidaString("G4DD").trim();
                fecha = GeneradorLineasDeBOE.formateaFecha(fecha);
                if (errorFechaComun(fecha)) {
                    bOK &= addError("G4DD" + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg0106))
                    break;
                else
                    getPrvMotor().moveNext(sPathg0106);
            }

            String sPath09Aux = "G2GPACCIONES/DATO";
            final String mSPath09G2B_DE2 = "G2B_DE2";
            final String mSPath09G2B_DE = "G2B_DE";
            String sDato;
            //Nos situamos en el primer registro
            getPrvMotor().moveNext(sPath09Aux);
            sDato = "";
            //Recorremos las claves mientras G2B_DE2 esté vacía, repartiendo G2B_DE en dos líneas.
            while (getPrvMotor().getPosicion(sPath09Aux) > 0) {
                // Each row's G2B_DE is split while G2B_DE2 is empty, as on page 8.
                if (getPrvMotor().obtenerPartidaString(mSPath09G2B_DE2).trim().length() <= 0) {
                    sDato = getPrvMotor().obtenerPartidaString(mSPath09G2B_DE);
                    troceaCadenaEn2Lineas(sDato, mSPath09G2B_DE, mSPath09G2B_DE2);
                } else
                    break;

                if (!getPrvMotor().hasNext(sPath09Aux))
                    break;
                else
                    getPrvMotor().moveNext(sPath09Aux);
            }

            return bOK;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("999999");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("09", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /**
     * True for a date that is given but has its year (last four characters) before the lowest
     * configured year or after the ejercicio, or that is not a valid ddMMyyyy date. Null, blank
     * and all-zero dates are not errors.
     */
    private boolean errorFechaComun(String fecha) throws ExceptionMotor {

        String mAux = null;
        if (fecha != null)
            mAux = fecha.substring(0);
        if (mAux == null || mAux.length() == 0)
            mAux = "00000000";

        boolean errorEnFecha = false;
        // Padded with '0' to four characters so that the year slice always exists.
        mAux = FuncionesUtiles.getFuncionesUtiles().rellena(mAux, '0', 4);
        if (mAux.equalsIgnoreCase("00000000")) errorEnFecha = false; //SI NO FECHA, NO ERROR...
        else
            errorEnFecha = Integer.valueOf(ultimosChrs(mAux, 4)).intValue() < Constantes.getAnyomenor() ||
                    Integer.valueOf(ultimosChrs(mAux, 4)).intValue() > Constantes.getEjercicio() ||
                    !new Comprobaciones().esFecha(mAux, "ddMMyyyy");

        return errorEnFecha;

    }

    /**
     * Holder rule shared by many pages. With ZQ1 = 1, a non-blank holder must equal the declarant
     * label from the resource bundle, ignoring accents and case. Blank holders and joint returns
     * always pass.
     */
    private boolean errorContribuyente(String texto) {
        return getMiZQ1() == 1 && texto.length() > 0 && !FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(texto).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante")));
    }

    /**
     * Validaciones especiales Pagina 10
     */
    protected boolean validaEspPag10(List<TipoDatosCampoValor> tiposDatos) {

        try {
            boolean mBOk = true;

            String sRegSeccion = "";
            String sPosicion = "";
            String p0 = "";


            // Three detail tables share the same holder rule, each with its own holder partida:
            // G2D_AT, G2D_BT and G2D_CT.
            String sPathg10 = "G2GPIMPGANANT/DATO";

            //Partida del titular en este bloque
            p0 = "G2D_AT";
            getPrvMotor().moveNext(sPathg10);
            // Three rows per page, so positions give suffixes (1) to (3).
            while (getPrvMotor().getPosicion(sPathg10) > 0) {
                //Obtenemos el número de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg10), 3) + ")";
                //Comprobamos el titular...
                sRegSeccion = getPrvMotor().obtenerPartidaString(p0).trim();
                if (errorContribuyente(sRegSeccion)) {
                    mBOk &= addError(p0 + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg10))
                    break;
                else
                    getPrvMotor().moveNext(sPathg10);
            }

            sPathg10 = "G2GPIMPPERANT/DATO";
            p0 = "G2D_BT";
            getPrvMotor().moveNext(sPathg10);
            while (getPrvMotor().getPosicion(sPathg10) > 0) {
                //Obtenemos el número de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg10), 3) + ")";
                //Comprobamos el titular...
                sRegSeccion = getPrvMotor().obtenerPartidaString(p0).trim();
                if (errorContribuyente(sRegSeccion)) {
                    mBOk &= addError(p0 + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg10))
                    break;
                else
                    getPrvMotor().moveNext(sPathg10);
            }

            sPathg10 = "G2GPIMPGAN/DATO";
            p0 = "G2D_CT";
            getPrvMotor().moveNext(sPathg10);
            while (getPrvMotor().getPosicion(sPathg10) > 0) {
                //Obtenemos el número de seccion
                sPosicion = "(" + dameIndice(getPrvMotor().getPosicion(sPathg10), 3) + ")";
                //Comprobamos el titular...
                sRegSeccion = getPrvMotor().obtenerPartidaString(p0).trim();
                if (errorContribuyente(sRegSeccion)) {
                    mBOk &= addError(p0 + sPosicion);
                }

                if (!getPrvMotor().hasNext(sPathg10))
                    break;
                else
                    getPrvMotor().moveNext(sPathg10);
            }


            return mBOk;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("AAAAAA");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getGestorFichero().addError("10", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /*
 * Estructura que contiene los datos que se van a imprimir en cada pagina.
 */

    /**
     * Valida que prevalezcan las reglas de la Pagina 11
     * @return true si la Pagina 11 es valida
     */

    protected boolean validaEspPag11(List<TipoDatosCampoValor> vector) {
        // Each failing check ANDs addError's result into lbValido; an exception sets it to false.
        boolean lbValido = true;
        try {

            //ERROR CODIGO DE CONTROL
            /*
             *  I.- DATOS FALTANTES
             *  TIT, PPTIT, IPCT
             *
             *  II.- NIF CONTRIBUYENTE MAL FORMADO
             *  PPRONIF, IPCNIF
             *
             */
            for (int Gi = 0; Gi <= 1; Gi++) {
                String Clav;
                String Cade;
                Clav = "TIT" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav);
                }
                Clav = "PPTIT" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav);
                }
                Clav = "IPCT" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav);
                }
                Clav = "PPRONIF" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (Cade.length() > 0) {
                    if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{Cade, this.getValidadorModelo()}))) {
                        lbValido &= addError(Clav);
                    }
                }
                Clav = "IPCNIF" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (Cade.length() > 0) {
                    if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{Cade, this.getValidadorModelo()}))) {
                        lbValido &= addError(Clav);
                    }
                }
            }


            //ERROR CODIGO DE CONTROL
            /*
             *  I.- DATOS FALTANTES
             *   TIT2
             *
             *  II.- NIF CONTRIBUYENTE ERRONEO FORMADO
             *  IPPMINIF
             *
             *
             */
            String tabla = new String("IRDISCAPACIDAD/DATO");

            String lcDescripcion = "";
            this.getPrvMotor().moveNext(tabla);

            while (this.getPrvMotor().getPosicion(tabla) > 0) {
                String Clav;
                String Cade;
                String ofset;
                // Two rows per page for the suffix.
                ofset = "(" + (dameIndice(this.getPrvMotor().getPosicion(tabla), 2)) + ")";

                Clav = "TIT2";
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav + ofset);
                }

                Clav = "IPPMINIF";
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (Cade.length() > 0) {
                    if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{Cade, this.getValidadorModelo()}))) {
                        lbValido &= addError(Clav + ofset);
                    }
                }

                if (this.getPrvMotor().hasNext(tabla)) {
                    this.getPrvMotor().moveNext(tabla);
                } else {
                    break;
                }
            }

            // BLGGRAV here allows T689 and T690 on page 13.
            setMbHayT620P11(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("BLGGRAV").trim()) != 0);

        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("BBBBBB");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("11", lRegError, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }

    private boolean excedeMaximo(String valor) {
        // True when the absolute value reaches 99,999,999. A strict parse, so a blank value throws
        // to the caller's catch.
        return Math.abs(Double.parseDouble(valor)) >= 9.9999999E07;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 12
     * @return true si la Pagina 12 es valida
     */

    protected boolean validaEspPag12(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {

            //MARCA PARA TRABAJAR CON OTRAS PAGINAS

            setMbHayT630P12(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("BLAHOJ").trim()) != 0);


            //ERROR CODIGOS DE CONTROL
            /*
             *  VALIDA CODIGOS DE CONTROL DE LAS EXTIT
             *
             */

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT10").trim())) {
                lbValido &= addError("EXTIT10");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT11").trim())) {
                lbValido &= addError("EXTIT11");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT20").trim())) {
                lbValido &= addError("EXTIT20");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT21").trim())) {
                lbValido &= addError("EXTIT21");
            }

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT30").trim())) {
                lbValido &= addError("EXTIT30");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT31").trim())) {
                lbValido &= addError("EXTIT31");
            }

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT40").trim())) {
                lbValido &= addError("EXTIT40");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT41").trim())) {
                lbValido &= addError("EXTIT41");
            }

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT41").trim())) {
                lbValido &= addError("EXTIT10");
            }



            /*
             *
             *  ERROR MAXIMO EXCEDIDO
             *  NO SE PUEDEN INFORMAR IMPORTES SUPERIORES A 8 POSICIONES
             *
             */
            if (excedeMaximo(this.getPrvMotor().obtenerPartidaString("T686").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T687").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6E").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6A").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T717").trim())
                    ) {
                // One EMACROD covers any of the five amounts.
                lbValido &= addError("EMACROD");
            }

            /*
             *  ADVERTENCIA EN CASO DE DISCREPANCIA ENTRE LA DURACION
             *  Y LA PERIODICIDAD REFLEJADAS
             *
             */
            double MPER;
            double MPERAU;
            double MDES;
            double MDESAU;
            double MASC;
            double MASCAU;
            double MDIS;
            double MDISAU;
            double MPERFA;
            double MPERFAAU;

            MPER = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPER").trim());
            MPERAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPERAU").trim());

            MDES = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDES").trim());
            MDESAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDESAU").trim());

            MASC = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MASC").trim());
            MASCAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MASCAU").trim());

            MDIS = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDIS").trim());
            MDISAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDISAU").trim());

            MPERFA = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPERFA").trim());
            MPERFAAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPERFAAU").trim());

            // MPER must be given in at least one of its two columns.
            if (MPER + MPERAU == 0) {
                lbValido &= addError("MPER");
            }

            // Each pair, the value and its AU column, must agree. MDES and MPERFA are not compared
            // when ZCCAD is 12.
            if (MPER != MPERAU) {
                lbValido &= addError("MPER", 1);
            }

            if (msZCCAD != 12) {
                if (MDES != MDESAU) {
                    lbValido &= addError("MDES");
                }
            }

            if (MASC != MASCAU) {
                lbValido &= addError("MASC");
            }

            if (MDIS != MDISAU) {
                lbValido &= addError("MDIS");
            }

            if (msZCCAD != 12) {
                if (MPERFA != MPERFAAU) {
                    lbValido &= addError("MPERFA");
                }
            }


        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("CCCCCC");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("12", lRegError, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            lbValido = false;
        }

        return lbValido;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 13
     * @return true si la Pagina 13 es valida
     */
    protected boolean validaEspPag13(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {
            /*
             *  DED2011 = DED5E + DED5A
             *
             */
            String Clav;
            Clav = "DED5E";
            String DED5E = this.getPrvMotor().obtenerPartidaString(Clav);
            Clav = "DED5A";
            String DED5A = this.getPrvMotor().obtenerPartidaString(Clav);
            // DED2011 is written as DED5E + DED5A; "100.5" and "20" give "120.5". A blank side
            // throws in parseDouble.
            if (DED5E != null && DED5A != null) {

                Clav = "DED2011";
                lbValido &= establecerPartida(Clav, String.valueOf(Double.parseDouble(DED5E) + Double.parseDouble(DED5A)));
            }



            /*
             *
             *
             * MARCA PARA TRABAJAR CON OTRAS PAGINAS
             *
             */
            setMbHayT695P13(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("BLAHOGR").trim()) != 0);





            /*
             * REGLA DE COMPLEMENTO IMPORTES GRAVAMEN
             *
             */
            if (!isMbHayT620P11()) {
                // T689 and T690 need BLGGRAV from page 11 and raise different ids; a blank value
                // throws.
                String T689 = this.getPrvMotor().obtenerPartidaString("T689");
                if (Double.parseDouble(T689) != 0) {
                    lbValido &= addError("ER2C620");
                }
            }

            if (!isMbHayT620P11()) {
                String T690 = this.getPrvMotor().obtenerPartidaString("T690");
                if (Double.parseDouble(T690) != 0) {
                    lbValido &= addError("ER1C620");
                }
            }

            Clav = "CIEEST";
            // CIEEST and CIEAUT need BLAHOJ from page 12.
            if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) != 0) {
                if (!isMbHayT630P12()) {
                    lbValido &= addError("ER2C630");
                }
            }
            // With community code 20, BLAHOGR requires CIEEST to be non-zero, and BLAHOJ requires
            // CIEAUT to be zero.
            if (getMsZCCAD() == 20) {
                if (isMbHayT695P13()) {
                    Clav = "CIEEST";
                    if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) == 0) {
                        lbValido &= addError("CIEEST");
                    }
                }
            }


            Clav = "CIEAUT";
            if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) != 0) {
                if (!isMbHayT630P12()) {
                    lbValido &= addError("ER1C630");
                }
            }
            if (getMsZCCAD() == 20) {
                if (isMbHayT630P12()) {
                    Clav = "CIEAUT";
                    if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) != 0) {
                        lbValido &= addError("CIEAUT");
                    }
                }
            }



            /*
             *
             *
             * ERROR MAXIMO EXCEDIDO
             *
             */
            setMiT717(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717")));


            // T717 was stored just above for the community pages and the final check.
            if (excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6E").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6A").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T717").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("CLEIN").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("CLAIN").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T734").trim())
                    ) {
                lbValido &= addError("EMACROD");
            }

        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("DDDDDD");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("13", lRegError, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 14
     * @return true si la Pagina 14 es valida
     */

    protected boolean validaEspPag14(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {

            /*
             *
             * REGLA DE RESULTADO
             *
             */

            setMsT76014(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("RESULTADO").trim()));
            // RESULTADO and RESCOMP are kept for page 22 and the final compensation checks.
            setMsT76514(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("RESCOMP").trim()));

            if (excedeMaximo(this.getPrvMotor().obtenerPartidaString("RESULTADO").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("RESCOMP").trim())
                    ) {
                lbValido &= addError("EMACROD");
            }



            Double T776 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T776").trim());
            Double T777 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T777").trim());
            Double T778 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T778").trim());
            Double T779 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T779").trim());
            Double CLAIN = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("CLAIN").trim());


            // A negative T779 equal to CLAIN - T776 - T777 - T778 is flagged. With CLAIN 10, T776
            // 5, T777 5 and T778 20 that is -20, so a T779 of -20 raises the error.
            if (T779 < 0 && (T779.doubleValue() == CLAIN.doubleValue() - T776.doubleValue() - T777.doubleValue() - T778.doubleValue())) {
                lbValido &= addError("T779");
            }

            /*
             *  MARCA IMPORTE A COMPENSAR PARA OPERAR
             *
             */
            boolean LSWT761T762;
            // Any of T761, T762 or RESCOMP non-zero needs one of Z8 to Z11. Without them, Z8 to
            // Z10 must be off.
            LSWT761T762 = (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T761").trim()) != 0)
                    || (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T762").trim()) != 0)
                    || (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("RESCOMP").trim()) != 0);

            if (LSWT761T762) {
                if (!(isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11())) {
                    lbValido &= addError("RESCOMP");
                }
            } else {
                if ((isMbZ8() || isMbZ9() || isMbZ10())) {
                    lbValido &= addError("RESCOMP", 1);
                }
            }

            // RESCOMP at zero with Z8 to Z10 raises offset 2; a non-zero RESCOMP with Z11 raises
            // offset 4.
            if (getMsT76514() == 0) {
                if ((isMbZ8() || isMbZ9() || isMbZ10())) {
                    lbValido &= addError("RESCOMP", 2);
                }
            }

            if (getMsT76514() != 0) {
                if (isMbZ11()) {
                    lbValido &= addError("RESCOMP", 4);
                }
            }


            /*
             *   MARCA IMPORTES COMPENSADOS OTROS CONTRIBUYENTES
             *   Y EN SU DEFECTO PARTIDAS COMPENSADAS PROPIO
             *
             */

            setMcas768(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCPP110").trim()));
            // The four amounts are kept for page 22 and reglasDeValidacion.
            setMcas770I(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCPP112").trim()));

            setMcas769(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCNN110").trim()));
            setMcas770D(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCNN112").trim()));




            boolean lbSWCompensaProp = false;
            // Any non-zero amount means the declarant compensates.
            if (!(getMcas770D() == 0 && getMcas770I() == 0 && getMcas769() == 0 && getMcas768() == 0)) {
                lbSWCompensaProp = true;
            }

            /*
             *   NO SE PUEDEN COMPENSAR CUOTAS DE CUENTA PROPIA SI SE HAN DECLARADO
             *   AUTOLIQUIDACIONES COMPLEMENTARIA O SUSTITUTIVA
             *
             */


            if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11())) {
                // Compensation is not allowed together with Z8 to Z11.
                if (lbSWCompensaProp) {
                    lbValido &= addError("ECOMCOM");
                }
            }



            /*
             *   REGLA COMPENSA CON SEGMENTOS CONYUGE
             *
             *
             */


            if (!this.isMbSWConyuge()) {
                // Compensation needs a declared spouse.
                if (lbSWCompensaProp) {
                    lbValido &= addError("ECOMSCY");
                }
            }
            /*
             *   VALIDA DATOS DE LA CUENTA
             *
             *
             */

            String TCCC = this.getPrvMotor().obtenerPartidaString("TCCC").trim();
            // A given TCCC must pass controlaCuenta and equal page 1's padded account. Without
            // TCCC, a non-zero TCNN110 with TCNN112 at zero raises ERRCCC7.
            TCCC = FuncionesUtiles.getFuncionesUtiles().rellena(TCCC, '0', 20);
            if (!TCCC.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                if (AEATControlCuenta.controlaCuenta(TCCC) != 0) {
                    lbValido &= addError("TCCC");
                }
                if (!TCCC.equalsIgnoreCase(this.getmCCC1())) {
                    lbValido &= addError("ERRCCC6");
                }
            } else if (this.getMcas769() != 0 && this.getMcas770D() == 0) {
                lbValido &= addError("ERRCCC7");
            }

        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("EEEEEE");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("14", lRegError, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }


    /**
     * Este metodo comprueba que la fecha esté bien formada
     * es decir que si la partida tiene informado un año, que este no sea superior
     * al ejercicio en curso
     *
     * @param cPartida partida de la fecha a validar
     * @return true si todo es correcto, false en otro caso
     */
    private boolean compruebaFechaPagina(String cPartida) throws Excepcion, ExceptionMotor {

        String lcFecha = GeneradorLineasDeBOE.formateaFecha(this.getPrvMotor().obtenerPartidaString(cPartida).trim());
        if (lcFecha.length() == 0) {

            lcFecha = "00000000";

        }
        // Unlike errorFechaComun there is no lower year bound. The result is addError's, so it can
        // still be true when printing despite errors is allowed.
        if (!lcFecha.equalsIgnoreCase("00000000") && (Integer.valueOf(this.ultimosChrs(lcFecha, 4)) > Constantes.getEjercicio() || !new Comprobaciones().esFecha(lcFecha,"ddMMyyyy"))) {
            return addError(cPartida);
        }

        return true;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 15
     * @return true si la Pagina 15 es valida
     */
    protected boolean validaEspPag15(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {

            /*
             *
             * ERROR PORCENTAJE APLICABLE DE VIVIENDA
             *
             */

            double VIVPORC;
            String Clav;
            String Cade;


            Clav = "VIVPORC";
            VIVPORC = doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav).trim());

            // A percentage over 100 is an error.
            if (VIVPORC > 100) {
                lbValido &= addError("VIVPORC");
            }


            double PAGOSPRO;


            Clav = "NIFPRO";
            Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
            // A given NIFPRO must be valid; without it, a non-zero PAGOSPRO raises its second
            // error.
            if (Cade.length() > 0) {
                if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{Cade, this.getValidadorModelo()}))) {
                    lbValido &= addError(Clav);
                }
            } else {
                Clav = "PAGOSPRO";
                PAGOSPRO = doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav).trim());
                if (PAGOSPRO != 0) {
                    lbValido &= addError("NIFPRO", 1);
                }
            }



            /*
             *
             *
             * VALIDA CUENTAS UNO Y DOS
             *
             */
            boolean MBCta1Inf;
            Cade = this.getPrvMotor().obtenerPartidaString("M2C1COMPLETA").trim();
            MBCta1Inf = false;

            // Each account is checked only when neither blank nor all zeros. With XIBAN true the
            // check-digit test is skipped, and reFormateaCuenta then only trims. A valid account
            // is reformatted in place.
            if (!Cade.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                if (Cade.trim().length() > 0) {
                    if (Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN"))
                            || AEATControlCuenta.controlaCuenta(Cade) == 0) {
                        MBCta1Inf = true;
                        reFormateaCuenta("M2C1COMPLETA", Cade, Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN")));
                    } else {
                        lbValido &= addError("M2C1COMPLETA");
                    }
                }
            }
            Cade = this.getPrvMotor().obtenerPartidaString("M2C2COMPLETA").trim();
            if (!Cade.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                if (Cade.trim().length() > 0) {

                    if (Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN"))
                            || AEATControlCuenta.controlaCuenta(Cade) == 0) {

                        // A second account alongside the first is an error for an individual
                        // return. For a joint return the holders M2T1 and M2T2 must differ.
                        if (MBCta1Inf) {
                            if (getMiZQ1() == 1) {
                                lbValido &= addError("M2C2COMPLETA", 1);
                            }
                            if (getMiZQ1() == 2 && this.getPrvMotor().obtenerPartidaString("M2T1").equalsIgnoreCase(this.getPrvMotor().obtenerPartidaString("M2T2"))) {
                                lbValido &= addError("M2T2", 1);
                            }
                        }
                        reFormateaCuenta("M2C2COMPLETA", Cade, Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN")));
                    } else {
                        lbValido &= addError("M2C2COMPLETA");
                    }
                }
            }

            /*
             *
             * VALIDA FECHAS DE VIVIENDA Y DE LA FAMILIA NUMEROSA
             *
             *
             */
            lbValido &= compruebaFechaPagina("M21") & compruebaFechaPagina("M22") & compruebaFechaPagina("VIVFA");

            /*
             *
             *
             * VALIDA LOS NIF DE ANEXOS
             *
             */
            boolean MBHay1er;
            MBHay1er = false;
            Cade = this.getPrvMotor().obtenerPartidaString("NIFAL1").trim();
            if (Cade.length() > 0) {
                MBHay1er = true;
                // The first annex NIF must be valid when given; MBHay1er records that it was
                // given.
                if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{Cade, this.getValidadorModelo()}))) {
                    lbValido &= addError("NIFAL1");
                }
            }

            boolean MBHay2er;
            MBHay2er = false;
            Cade = this.getPrvMotor().obtenerPartidaString("NIFAL2").trim();
            if (Cade.length() > 0) {
                MBHay2er = true;
                if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{Cade, this.getValidadorModelo()}))) {
                    lbValido &= addError("NIFAL2");
                }
            }

            Cade = this.getPrvMotor().obtenerPartidaString("IMPAL1").trim();
            // Each annex amount needs its NIF; both amounts are parsed strictly.
            if (Double.parseDouble(Cade) != 0) {
                if (!MBHay1er) {
                    lbValido &= addError("IMPAL1");
                }
            }
            Cade = this.getPrvMotor().obtenerPartidaString("IMPAL2").trim();
            if (Double.parseDouble(Cade) != 0) {
                if (!MBHay2er) {
                    lbValido &= addError("IMPAL2");
                }
            }
            double DED10E;
            // DED10E is parsed leniently, unlike the annex amounts above.
            DED10E = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("DED10E"));
            if (DED10E > 0 && Cade.length() == 0) {
                lbValido &= addError("DED10E_ANEXOA");
            }
        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("FFFFFF");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("15", lRegError, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }
	
	
	protected boolean  validaEspPag16 (List<TipoDatosCampoValor> listadoErrores){
		/** Tipo Retorno */
		boolean ret       = true;
		  
				
	    try {
	        	String error   = "";
	        	String cuenta  = null;

	        	
	        	/** M3.C.1 */
	        	cuenta = FuncionesUtiles.getFuncionesUtiles().rellena (
								getPrvMotor().obtenerPartidaString("M3C1").trim(),   
								'0', 
								20
								);
	        	
	        	
	        	// error is never changed below, so validity rests on controlaCuenta alone.
	        	FuncionesRenta funcionesRenta = new FuncionesRenta();
	        	/* Se valida el número de cuenta */
	        	
	        	if (!cuenta.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',20)))
	        	{
		    		// An account that is not all zeros must pass controlaCuenta. It is then
		    		// de-formatted and split into the four M3C1_ partidas registered in
		    		// inicializarClase.
		    		if (!(error.equalsIgnoreCase("")) || (AEATControlCuenta.controlaCuenta(cuenta) != 0))
		    		{
		    			ret = ret & addError("M3C1");
		    		}
		    		else
		    		{
		    			cuenta = funcionesRenta.desformateaCuentaBancaria(cuenta,20);
		    			if (!(cuenta.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',20))))
		    			{
		    				//divide la cuenta en entidad, sucursal, dc y numero de cuenta
		    				if (!establecerPartida("M3C1_ENTIDAD", cuenta.substring(0,4)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M3C1_SUCURSAL", cuenta.substring(4,8)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M3C1_DC", cuenta.substring(8,10)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M3C1_CUENTA", cuenta.substring(10,20)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    			}
		    		}
	        	}
	        	
	        	error   = "";
	        	cuenta  = null;
	        	
	        	/** M4.C.1 */
	        	cuenta = FuncionesUtiles.getFuncionesUtiles().rellena	(
								getPrvMotor().obtenerPartidaString("M4C1").trim(),   
								'0', 
								20
								);
	        	
	        	
	        	
	        	if (!cuenta.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',20)))
	        	{
		    		// M4C1 follows the same path into the M4C1_ partidas.
		    		if (!(error.equalsIgnoreCase("")) || (AEATControlCuenta.controlaCuenta(cuenta) != 0))
		    		{
		    			ret = ret & addError("M4C1");
		    		}
		    		else
		    		{
		    			cuenta = funcionesRenta.desformateaCuentaBancaria(cuenta,20);
		    			if (!(cuenta.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',20))))
		    			{
		    				//divide la cuenta en entidad, sucursal, dc y numero de cuenta
		    				if (!establecerPartida("M4C1_ENTIDAD", cuenta.substring(0,4)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M4C1_SUCURSAL", cuenta.substring(4,8)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M4C1_DC", cuenta.substring(8,10)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M4C1_CUENTA", cuenta.substring(10,20)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    			}
		    		}
	        	}	        	
	        	
	        	// M31 and M41 must not lie after the ejercicio.
	        	ret = ret & compruebaFechaPagina("M31");
	        	ret = ret & compruebaFechaPagina("M41");

	        	// Set when either R2 NIF is given; a non-zero DED11E needs one.
	        	boolean r2Informado = false;
	        	if (getPrvMotor().obtenerPartidaString("NIF1R2").length() > 0)
	        	{
	        		r2Informado = true;
	        		if (!((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{getPrvMotor().obtenerPartidaString("NIF1R2"),getValidadorModelo()})).booleanValue())
	        		{
	        			ret = ret & addError("NIF1R2");
	        		}
	        	}
	        	if (getPrvMotor().obtenerPartidaString("NIF2R2").length() > 0)
	        	{
	        		r2Informado = true;
	        		if (!((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{getPrvMotor().obtenerPartidaString("NIF2R2"),getValidadorModelo()})).booleanValue())
	        		{
	        			ret = ret & addError("NIF2R2");
	        		}
	        	}
	        	
	        	/*
	        	 * Antes de salir comprobamos que si la casilla 11E tiene valor, en los campos de NIF debe haber al menos
	        	 * uno de ellos informado. 
	        	 */
	        	if (doubleParseDouble(getPrvMotor().obtenerPartidaString("DED11E")) != 0 && !r2Informado)
	        	{
	        		ret = ret & addError("NIF1R2",1);
	        	}
	        	
	        	// NIFR1 must be valid when given, and a non-zero IMPR1 requires it.
	        	if (getPrvMotor().obtenerPartidaString("NIFR1").trim().length() > 0)
	        	{
	        		if (!((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{getPrvMotor().obtenerPartidaString("NIFR1").trim(),getValidadorModelo()})).booleanValue())
	        		{
	        			ret = ret & addError("NIFR1");
	        		}
	        	}
	        	
	        	/*
	        	 * Se comprueba que si el importe de la casilla R1 es distinto de cero el NIF tiene que estar informado.
	        	 */
	        	if (doubleParseDouble(getPrvMotor().obtenerPartidaString("IMPR1")) != 0 && 
	        		getPrvMotor().obtenerPartidaString("NIFR1").trim().length() == 0)
	        	{
	        		ret = ret & addError("NIFR1",1);
	        	}
	        	
	
		    } catch (Exception e){
		    	RegError reg_error = new RegError();
		        reg_error.setIdError("GGGGGG");
		        reg_error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
		        getGestorFichero().addError("16",reg_error, null);
		        FuncionesUtiles.getFuncionesUtiles().muestraError(e);
		        ret = false;
		  }
		  return ret;
	 }
	
	
	/**
	 * With hayErrores false, a 20-character account is written as 4-4-2-10 groups joined by '-',
	 * so 12345678901234567890 becomes 1234-5678-90-1234567890. Any value longer than 20 is cut to
	 * its last 20 characters whatever the flag; that second write runs after the first and
	 * replaces it.
	 */
	private void reFormateaCuenta(String partida, String dato, boolean hayErrores)
	{
		if (!hayErrores)
		{
			if (dato.length() == 20)
			{
				getPrvMotor().establecerPartida(partida,dato.substring(0,4) +
	        			"-" + dato.substring(4,8) +
	        			"-" + dato.substring(8,10) +
	        			"-" + dato.substring(10));
			}
		}
    	
    	if ((dato != null) && (dato.length() > 20))
		{
			getPrvMotor().establecerPartida(partida,dato.substring(dato.length()- 20, dato.length()));
		}
	}
	
	
	// Comprueba que el NIF de la partida sea coherente con el importe y que sea valido
	private boolean comunCargaComunidadesNIF(String partida, Double importe, boolean aplicacion)
	{

		boolean ret = true;
		// aplicacion picks the error family: ECCAA6, 7 and 8, or ECCAA19, 20 and 21. The three
		// cases are an amount without NIF, a NIF without amount and an invalid NIF.
		String nif = getPrvMotor().obtenerPartidaString(partida).trim();

    	if (importe.doubleValue() != 0 && nif.length() == 0)
    	{
    		if (aplicacion)
    		{
    			ret = ret & addError("ECCAA6");
    		}
    		else
    		{
    			ret = ret & addError("ECCAA19");
    		}
    	}
    	if (importe.doubleValue() == 0 && nif.length() != 0)
    	{
    		if (aplicacion)
    		{
    			ret = ret & addError("ECCAA7");
    		}
    		else
    		{
    			ret = ret & addError("ECCAA20");
    		}
    	}
    	if (nif.length() > 0 && !((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{nif,getValidadorModelo()})).booleanValue())
    	{
    		if (aplicacion)
    		{
    			ret = ret & addError("ECCAA8");
    		}
    		else
    		{
    			ret = ret & addError("ECCAA21");
    		}
    	}
    	
		return ret;
		
	}
	
	
	// Comprueba que la cuenta este informada si y solo si hay importe
	private boolean comunCargaComunidadesCCC(boolean hayCuenta, Double importe)
	{

		boolean ret = true;
		// Exactly one of amount and account present is an error, so both or neither pass.
		boolean hayImporte = (importe.doubleValue() != 0);

		if (hayImporte && !hayCuenta)
		{
			ret = ret & addError("ECCAA14");
		}
		if (!hayImporte && hayCuenta)
		{
			ret = ret & addError("ECCAA15");
		}

		return ret;
		
	}
	
	
	
	/**
	 * Called once per community found with data. The declared community must be this one; the name
	 * is recorded, so a second community later triggers ECCAA10; and the community total must
	 * equal T717 exactly. With T717 at 1500, a total of 1500 passes and 1500.01 raises EDIS717. An
	 * unknown name makes get return null and throws.
	 */
	private boolean comunCargaComunidadesFinal(double totalComunidad, String comunidad)
	{
		
		boolean ret = true;
		
		if (getMsZCCAD() != getComautorev().get(comunidad).intValue())
		{
			ret = ret & addError("ECCAA5");
		}
		
		// se guarda la comunidad en la lista de las comunidades con datos
		getListaComunidadesConDatos().add(comunidad);

		// Comprobamos que el total de la comunidad coincida con el total T717
		if (getMiT717() != totalComunidad)
		{
			ret = ret & addError("EDIS717");
		}
		
		return ret;
		
	}
	
	
	
	/*
	 * Método común para la carga de los datos de las comunidades y la realización de las validaciones de los datos comunes a todas ellas.
	 * Se cargan en un List las comunidades que tienen datos informados. Haciendo las comprobaciones correspondientes.
	 */
	
	private boolean cargaComunidadesConDatosB1() throws Excepcion
	{
		
		int i                                   = 0;
		boolean ret                             = true;
		double auxD                             = 0;
		boolean empezado                        = false;

		
		// *************************
	    // ***** ANDALUCIA *********
	    // *************************
		
		// Si se han introducido algún dato de Andalucía, es obligatorio que se introduzca
		// algún dato en determinadas claves
		
		for (i = 1; i <= 12; i++)
		{
			// A community counts as started when any numbered box, its T717 total, an account or
			// its NIF is non-zero or filled.
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("A" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717A").trim());
		empezado |= (auxD != 0);
    	
		// NIF checks run even when the community has not started; with no amount and no NIF they
		// raise nothing.
		ret = ret & comunCargaComunidadesNIF("NIFAND", doubleParseDouble(getPrvMotor().obtenerPartidaString("A4").trim()), true);

    	// Accounts of eleven zeros count as absent.
    	boolean ccc1 = (getPrvMotor().obtenerPartidaString("CCCAND1").trim().length() > 0) && !(getPrvMotor().obtenerPartidaString("CCCAND1").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',11)));
    	boolean ccc2 = (getPrvMotor().obtenerPartidaString("CCCAND2").trim().length() > 0) && !(getPrvMotor().obtenerPartidaString("CCCAND2").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',11)));

    	// A11 and A12 are parsed strictly, so a blank one throws to the page's catch.
    	ret = ret & comunCargaComunidadesCCC(ccc1, Double.parseDouble(getPrvMotor().obtenerPartidaString("A11").trim()));
    	ret = ret & comunCargaComunidadesCCC(ccc2, Double.parseDouble(getPrvMotor().obtenerPartidaString("A12").trim()));
    	
    	empezado |= ccc1 | ccc2;
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFAND").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ANDALUCIA");
    	}
    	
    	
		// *************************
	    // ******* ARAGON **********
	    // *************************
		
    	empezado = false; 
    	// Aragon has no NIF or account rule, only its boxes and total.
    	auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717AR").trim());

		for (i = 1; i <= 6; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("AR" + String.valueOf(i)).trim()) != 0));
		}

		empezado |= (auxD != 0);
		
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ARAGON");
    	}
    	
		
		// *************************
	    // ******* ASTURIAS ********
	    // *************************
    	
    	empezado = false; 

		for (i = 1; i <= 14; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("PA" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717PA").trim());
		empezado |= (auxD != 0);

    	// PA5 is parsed strictly.
    	ret = ret & comunCargaComunidadesNIF("NIFAST", Double.parseDouble(getPrvMotor().obtenerPartidaString("PA5").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFAST").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ASTURIAS");
    	}
    	
    	
		// *************************
	    // ***** ILLES BALEARS *****
	    // *************************
    	
    	empezado = false;

		for (i = 1; i <= 10; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("IB" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717IB").trim());
		empezado |= (auxD != 0);

    	// IB4 is parsed leniently.
    	ret = ret & comunCargaComunidadesNIF("NIFIB", doubleParseDouble(getPrvMotor().obtenerPartidaString("IB4").trim()), true);

    	empezado |= getPrvMotor().obtenerPartidaString("NIFIB").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ILLES BALEARS");
    	}
    	
    	return ret;
	}
	
	private boolean cargaComunidadesConDatosB2() throws Excepcion
	{
		
		int i                                   = 0;
		boolean ret                             = true;
		double auxD                             = 0;
		boolean empezado                        = false;

		
		// *************************
	    // ******* CANARIAS ********
	    // *************************
		
		for (i = 1; i <= 16; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CAN" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CAN").trim());
		empezado |= (auxD != 0);

		// CAN13 is parsed strictly.
		ret = ret & comunCargaComunidadesNIF("NIFCAN", Double.parseDouble(getPrvMotor().obtenerPartidaString("CAN13").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFCAN").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CANARIAS");
    	}
    	
    	
		// *************************
	    // ******* CANTABRIA *******
	    // *************************
    	
    	empezado = false;
		boolean municipio = false;

		// CANT3 and MUNI_CANT must be given together; a municipality alone also starts Cantabria.
		boolean cant3Informado = (doubleParseDouble(getPrvMotor().obtenerPartidaString("CANT3").trim()) != 0);
		boolean codcinInformado = (doubleParseDouble(getPrvMotor().obtenerPartidaString("MUNI_CANT").trim()) != 0);
		
    	if (cant3Informado && !codcinInformado)
    	{
    		ret = ret & addError("ECCAA17");
    	}
    	if (!cant3Informado && codcinInformado)
    	{
    		ret = ret & addError("ECCAA18");
    	}

		for (i = 1; i <= 5; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CANT" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CANT").trim());
		empezado |= (auxD != 0);
		
		ret = ret & comunCargaComunidadesNIF("NIFCANT", Double.parseDouble(getPrvMotor().obtenerPartidaString("CANT1").trim()), true);

    	empezado |= getPrvMotor().obtenerPartidaString("NIFCANT").trim().length() > 0;
    	municipio = (doubleParseDouble(getPrvMotor().obtenerPartidaString("MUNI_CANT").trim()) != 0);
    	if (empezado || municipio)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CANTABRIA");
    	}
		
    	
		// *************************
	    // *** CASTILLA-LA MANCHA **
	    // *************************
    	
		empezado = false;

		for (i = 1; i <= 7; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CM" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CM").trim());
		empezado |= (auxD != 0);

		// The account counts as present when neither blank nor twenty zeros. The CM7 amount is
		// parsed strictly.
		ret = ret & comunCargaComunidadesCCC(getPrvMotor().obtenerPartidaString("CCC_CM").trim().length() > 0 && !getPrvMotor().obtenerPartidaString("CCC_CM").trim().equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("",'0',20)), Double.parseDouble(getPrvMotor().obtenerPartidaString("CM7").trim()));
    	
    	// Any non-blank account text starts the community, even all zeros.
    	empezado |= getPrvMotor().obtenerPartidaString("CCC_CM").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CASTILLA-LA MANCHA");
    	}
    	
    	
		// *************************
	    // *** CASTILLA Y LEON *****
	    // *************************
    	
    	empezado = false;

		for (i = 1; i <= 16; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CL" + String.valueOf(i)).trim()) != 0));
		}
		// Se comprueban también las casillas 10A, RDA, 10P y RDP
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CL10A").trim()) != 0));
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CLRDA").trim()) != 0));
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CL10P").trim()) != 0));
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CLRDP").trim()) != 0));
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CL").trim());
		empezado |= (auxD != 0);
		
        // Five NIF and amount pairs: the first in the ECCAA6 family, the rest in ECCAA19.
        ret = ret & comunCargaComunidadesNIF("NIFCL", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL5").trim()), true);
    	ret = ret & comunCargaComunidadesNIF("NIFEHO", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL7").trim()), false);
        ret = ret & comunCargaComunidadesNIF("NIFITC", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL8").trim()), false);
        ret = ret & comunCargaComunidadesNIF("NIFORM", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL9").trim()), false);
        ret = ret & comunCargaComunidadesNIF("NIFCHI", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL14").trim()), false);
        
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFCL").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFEHO").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFITC").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFORM").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFCHI").trim().length() > 0);
    	
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CASTILLA Y LEON");
    	}

    	return ret;
	}
	
	private boolean cargaComunidadesConDatosB3() throws Excepcion
	{
		
		int i                                   = 0;
		boolean ret                             = true;
		double auxD                             = 0;
		boolean empezado                        = false;

    	
        // *************************
	    // ***** CATALUNYA *********
	    // *************************
		
		for (i = 1; i <= 10; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CT" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CT").trim());
		empezado |= (auxD != 0);

		// CT4 is parsed strictly; the name passed below must match the one stored in comautorev.
		ret = ret & comunCargaComunidadesNIF("NIFCAT", Double.parseDouble(getPrvMotor().obtenerPartidaString("CT4").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFCAT").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CATALUÑA");
    	}
    	
    	
		// *************************
	    // ***** EXTREMADURA *******
	    // *************************
		
		empezado = false;

		for (i = 1; i <= 16; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717E").trim());
		empezado |= (auxD != 0);

		ret = ret & comunCargaComunidadesNIF("NIFE", doubleParseDouble(getPrvMotor().obtenerPartidaString("E5").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFE").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "EXTREMADURA");
    	}
    	
    	
		// *************************
	    // ******** GALICIA ********
	    // *************************
		
		empezado = false;

		for (i = 1; i <= 10; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("GA" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717GA").trim());
		empezado |= (auxD != 0);

		// GA6 is parsed strictly.
		ret = ret & comunCargaComunidadesNIF("NIFGAL", Double.parseDouble(getPrvMotor().obtenerPartidaString("GA6").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFGAL").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "GALICIA");
    	}
    	
    	
        return ret;
	}


    /**
     * Same pattern as the other loaders, with 0/1 integer flags combined by |, for Madrid, Murcia,
     * La Rioja and Valenciana.
     */
    private boolean cargaComunidadesConDatosB4() throws Excepcion {
        boolean bFinal = true;
        int iTemporal = 0;
        double dTotalCasillas = 0;

        int dHayDatosMadrid = 0;
        for (int iAux = 1; iAux <= 13; iAux++) {
            dHayDatosMadrid = dHayDatosMadrid | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("M" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
        }
        double tempMad = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717M").trim());
        int dTotalHayDatosMadrid = dHayDatosMadrid | (tempMad == 0 ? 0 : 1);

        bFinal = bFinal & comunCargaComunidadesNIF("NIFMAD", doubleParseDouble(this.getPrvMotor().obtenerPartidaString("M5").trim()), true);
        // Madrid counts as started with any box, its total or its NIF.
        if ((dTotalHayDatosMadrid | (this.getPrvMotor().obtenerPartidaString("NIFMAD").trim().length() > 0 ? 1 : 0)) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempMad, "MADRID");
        }

        int dHayDatosMurcia = 0;
        for (int iAux = 1; iAux <= 5; iAux++) {
            dHayDatosMurcia = dHayDatosMurcia | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MU" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
        }
        double tempMurcia = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717MU").trim());
        // Murcia has no NIF rule.
        if ((dHayDatosMurcia | (tempMurcia == 0 ? 0 : 1)) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempMurcia, "REGION DE MURCIA");
        }

        int dHayDatosLaRioja = 0;
        int dLR3 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("LR3").trim()) == 0 ? 0 : 1;
        int dMunLR = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MUNLR").trim()) == 0 ? 0 : 1;

        // LR3 and MUNLR must be given together; a municipality alone also starts La Rioja.
        if (dLR3 != 0 & dMunLR == 0) {
            bFinal = bFinal & addError("ECCAA17");
        }

        if (dLR3 == 0 & dMunLR != 0) {
            bFinal = bFinal & addError("ECCAA18");
        }

        for (int iAux = 1; iAux <= 5; iAux++) {
            if (iAux != 4) {
                // Se omite LR4
                dHayDatosLaRioja = dHayDatosLaRioja | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("LR" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
            }
        }

        double tempRio = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717LR").trim());
        if ((dHayDatosLaRioja | (tempRio == 0 ? 0 : 1) | dMunLR) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempRio, "LA RIOJA");
        }

        int dHayDatosCValenciana = 0;
        for (int iAux = 1; iAux <= 24; iAux++) {
            dHayDatosCValenciana = dHayDatosCValenciana | (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("VA" + String.valueOf(iAux)).trim()) == 0 ? 0 : 1);
        }
        double tempVA = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717VA").trim());
        int dTotalHayDatosCValenciana = dHayDatosCValenciana | (tempVA == 0 ? 0 : 1);

        // VA14 and VA15 are parsed strictly and checked against NIFVAL1 and NIFVAL2.
        double dAux = Double.parseDouble(this.getPrvMotor().obtenerPartidaString("VA14").trim());
        bFinal = bFinal & comunCargaComunidadesNIF("NIFVAL1", dAux, true);

        dAux = Double.parseDouble(this.getPrvMotor().obtenerPartidaString("VA15").trim());
        bFinal = bFinal & comunCargaComunidadesNIF("NIFVAL2", dAux, true);

        if ((dTotalHayDatosCValenciana | (this.getPrvMotor().obtenerPartidaString("NIFVAL1").trim().length() > 0 ? 1 : 0)
                | (this.getPrvMotor().obtenerPartidaString("NIFVAL2").trim().length() > 0 ? 1 : 0)) != 0) {
            bFinal = bFinal & comunCargaComunidadesFinal(tempVA, "C. VALENCIANA");
        }

        return bFinal;
    }

    /**
     * Folio 17
     */
    protected boolean validaEspPag17(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;
            int dHayA21AO22y979 = 0;
            int dHayT979 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T979")) == 0 ? 0 : 1;
            List lLista = this.getGestor().getListaCamposDeTabla("REGISTRO17");

            for (int iAux = 0; iAux < lLista.size(); iAux++) {
                // Looks for REGISTRO17 fields whose name starts with M21 or M22 and ends with A.
                if (((((TipoDatosCampos) lLista.get(iAux)).getNombreCampo().startsWith("M21"))
                        || (((TipoDatosCampos) lLista.get(iAux)).getNombreCampo().startsWith("M22"))) && (((TipoDatosCampos) lLista.get(iAux)).getNombreCampo().endsWith("A"))) {
                    if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(((TipoDatosCampos) lLista.get(iAux)).getNombreCampo())) != 0) {
                        dHayA21AO22y979 = 1;
                    }
                }
            }

            // T979 needs one of those fields to be non-zero.
            if (!(dHayA21AO22y979 != 0) && dHayT979 != 0) {
                bFinal = bFinal & addError("ECAS979");
            }
            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("HHHHHH");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("17", er, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        // Reached only after an exception, so the page fails then.
        return false;
    }

    /**
     * Folio 18
     */
    protected boolean validaEspPag18(List<TipoDatosCampoValor> aListaRegistros) {

        try {

            boolean bFinal = true;
            // Marks that a community page was seen; reglasDeValidacion checks T717 against this
            // flag.
            setStbPag15(true);

            // Community pages 18 to 21 share mPaginaDeCA. Only the first one seen loads its data;
            // each later page raises the non-repeating ECCAA9 and stops, except page 21 with
            // Madrid declared.
            if (ismPaginaDeCA()) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            bFinal = bFinal & cargaComunidadesConDatosB1();

            // The declared community must be one of the four on this page.
            if (getMsZCCAD() != getComautorev().get("ANDALUCIA") && getMsZCCAD() != getComautorev().get("ARAGON")
                    && getMsZCCAD() != getComautorev().get("ASTURIAS")
                    && getMsZCCAD() != getComautorev().get("ILLES BALEARS")) {
                bFinal = bFinal & addError("ECCAA11");
            }

            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("IIIIII");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("18", er, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 19
     */
    protected boolean validaEspPag19(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;
            setStbPag15(true);

            if (ismPaginaDeCA()) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            if (getMsZCCAD() != getComautorev().get("CANARIAS") && getMsZCCAD() != getComautorev().get("CANTABRIA")
                    && getMsZCCAD() != getComautorev().get("CASTILLA-LA MANCHA")
                    && getMsZCCAD() != getComautorev().get("CASTILLA Y LEON")) {
                bFinal = bFinal & addError("ECCAA12");
            }

            // Unlike page 18, the community data are loaded after the membership check.
            return bFinal & cargaComunidadesConDatosB2();
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("JJJJJJ");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("19", er, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 20
     */
    protected boolean validaEspPag20(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;
            setStbPag15(true);

            if (ismPaginaDeCA()) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            bFinal = bFinal & cargaComunidadesConDatosB3();

            if (getMsZCCAD() == getComautorev().get("MADRID")) {
                // Records Madrid on page 20 for the pairing rule on page 22.
                bHayB3 = true;
            }

            if (getMsZCCAD() != getComautorev().get("CATALUÑA") && getMsZCCAD() != getComautorev().get("EXTREMADURA")
                    && getMsZCCAD() != getComautorev().get("GALICIA") && getMsZCCAD() != getComautorev().get("MADRID")) {
                bFinal = bFinal & addError("ECCAA13");
            }

            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("KKKKKK");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("20", er, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        return false;
    }

    /**
     * Folio 21
     */
    protected boolean validaEspPag21(List<TipoDatosCampoValor> aListaRegistros) {
        try {

            boolean bFinal = true;

            // Set before the duplicate test, so a page 21 rejected as a duplicate still counts.
            bHayB4 = true;

            setStbPag15(true);

            // With Madrid declared, page 21 may follow another community page.
            if (ismPaginaDeCA() && getMsZCCAD() != getComautorev().get("MADRID")) {
                return addError("ECCAA9", true);
            }

            this.setmPaginaDeCA(true);

            bFinal = bFinal & cargaComunidadesConDatosB4();

            if (getMsZCCAD() != getComautorev().get("MADRID") && getMsZCCAD() != getComautorev().get("REGION DE MURCIA")
                    && getMsZCCAD() != getComautorev().get("LA RIOJA")
                    && getMsZCCAD() != getComautorev().get("C. VALENCIANA")) {
                bFinal = bFinal & addError("ECCAA16");
            }

            return bFinal;
        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("LLLLLL");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("21", er, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        return false;

    }

    /**
     * Folio 22
     */
    protected boolean validaEspPag22(List<TipoDatosCampoValor> aListaRegistros) {
        try {
            boolean bFinal = true;

            // Con Madrid, si hay pagina B3 o B4 deben estar ambas
            if (getMsZCCAD() == getComautorev().get("MADRID")) {
                // When either of the two pages was seen, the other one is required as well.
                if (bHayB3 || bHayB4) {
                    if (!bHayB3) {
                        bFinal = bFinal & addError("ECCAA22");
                    }
                    if (!bHayB4) {
                        bFinal = bFinal & addError("ECCAA23");
                    }
                }
            }

            // T770's sign drives what is filled: negative sets dDev to 1 and fills the _DEVOLUCION
            // partida and the DEVOL_ account split from Y81. Positive fills the _LIQUIDACION
            // partida.
            double cas770P1 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("CASILLA770PAG1").trim());
            double cas765 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T765").trim());
            this.setMsT770P22(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T770")));

            // Rellenamos la casilla 760 y las datos de la cta del cte. H.P.

            int dDev = 0;
            if (this.getMsT770P22() < 0) {
                dDev = 1;
                if (!this.establecerPartida("CASILLA760PAGID_DEVOLUCION", this.getPrvMotor().obtenerPartidaString("RESULTADO").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_ENTIDAD", this.getPrvMotor().obtenerPartidaString("CC_ENTIDAD").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_SUCURSAL", this.getPrvMotor().obtenerPartidaString("CC_SUCURSAL").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_DC", this.getPrvMotor().obtenerPartidaString("CC_DC").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
                if (!this.establecerPartida("DEVOL_CUENTA", this.getPrvMotor().obtenerPartidaString("CC_CUENTA").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
            }
            int dAPag = 0;
            if (this.getMsT770P22() > 0) {
                dAPag = 2;
                if (!this.establecerPartida("CASILLA760PAGID_LIQUIDACION", this.getPrvMotor().obtenerPartidaString("RESULTADO").trim())) {
                    throw new Excepcion("Error al establecer partida...");
                }
            }

            // T765's sign as a code: 1 negative, 2 positive, 0 zero.
            int dRes = 0;
            if (cas765 < 0) {
                dRes = 1;
            }
            if (cas765 > 0) {
                dRes = 2;
            }

            int iResultado = 0;
            boolean bY01 = this.getPrvMotor().obtenerPartidaString("Y01").equalsIgnoreCase("true");
            boolean bY02 = this.getPrvMotor().obtenerPartidaString("Y02").equalsIgnoreCase("true");
            boolean bY40 = this.getPrvMotor().obtenerPartidaString("Y40").equalsIgnoreCase("true");
            boolean bY41 = this.getPrvMotor().obtenerPartidaString("Y41").equalsIgnoreCase("true");

            double dY1Plazo = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("Y1PLAZO").trim());
            double dY2Plazo = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("Y2PLAZO").trim());

            String sAux = "";

            // Z11 needs a negative T770.
            if (this.isMbZ11() & dDev != 1) {
                bFinal = bFinal & addError("E22P770");
            }

            // Compensation is not allowed with a joint return, with civil status other than 2, or
            // with Z8 to Z10.
            if (getMiZQ1() == 2 && this.isStbCompensa()) {
                bFinal = bFinal & addError("E22OPTR");
            }

            if (mECivil != 2 && this.isStbCompensa()) {
                bFinal = bFinal & addError("E22COMP");
            }

            if ((this.isMbZ8() | this.isMbZ9() | this.isMbZ10()) && this.isStbCompensa()) {
                bFinal = bFinal & addError("E22CA95");
            }

            // With compensation, T770 must equal TCPP112 when RESULTADO is positive and TCNN112
            // when it is negative.
            if (this.isStbCompensa() && this.getMsT76014() > 0 && this.getMsT770P22() != this.getMcas770I()) {
                bFinal = bFinal & addError("E770I14");
            }

            if (this.isStbCompensa() && this.getMsT76014() < 0 && this.getMsT770P22() != this.getMcas770D()) {
                bFinal = bFinal & addError("E770D14");
            }

            // Without compensation or Z8 to Z10, RESULTADO must equal T770. With Z8 to Z10,
            // RESCOMP must equal T765.
            if (!this.isStbCompensa() & !this.isMbZ8() & !this.isMbZ9() & !this.isMbZ10()
                    & this.getMsT76014() != this.getMsT770P22()) {
                bFinal = bFinal & addError("E760770");
            }

            if (!this.isStbCompensa() & (this.isMbZ8() | this.isMbZ9() | this.isMbZ10())
                    & this.getMsT76514() != cas765) {
                bFinal = bFinal & addError("E765765");
            }

            if (this.isMbZ11() & this.isStbCompensa()) {
                bFinal = bFinal & addError("E22CA97");
            }

            // The compensation amounts must be non-zero exactly when compensation applies.
            if ((this.getMcas768() != 0 | this.getMcas769() != 0 | this.getMcas770D() != 0
                    | this.getMcas770I() != 0) & !this.isStbCompensa()) {
                bFinal = bFinal & addError("E227AC2");
            }

            if ((this.getMcas768() == 0 & this.getMcas769() == 0 & this.getMcas770D() == 0
                    & this.getMcas770I() == 0) & this.isStbCompensa()) {
                bFinal = bFinal & addError("E227AC3");
            }

            // The page-1 amount must match T765 in absolute value when T765 is set, and T770
            // otherwise.
            if (cas765 != 0) {
                if (this.isStbCompensa()) {
                    bFinal = bFinal & addError("E22C765");
                }

                if (Math.abs(cas765) != Math.abs(cas770P1)) {
                    bFinal = bFinal & addError("ERESDIS");
                }
            } else {
                if (Math.abs(this.getMsT770P22()) != Math.abs(cas770P1)) {
                    bFinal = bFinal & addError("ERESDIS");
                }
            }

            // T765's code takes precedence and dDev is the fallback. So iResultado is 2 only for a
            // positive T765, and a positive T770 alone leaves it at 0.
            if (dDev == 0 && dRes == 0) {
                iResultado = 0;
            } else if (dRes != 0) {
                iResultado = dRes;
            } else if (dDev != 0) {
                iResultado = dDev;
            }

            if ((this.isMbZ8() | this.isMbZ9() | this.isMbZ10()) && dRes != 2) {
                bFinal = bFinal & addError("E22N765");
            }

            // Y01, Y02, Y40, Y41, the two instalment amounts and FPAGOC only fit iResultado 2;
            // each misuse raises EIDNING.
            if (iResultado != 2 && bY01) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (bY01 && bY02) {
                bFinal = bFinal & addError("Y02");
            }

            if (!bY01 && !bY02 && iResultado == 2) {
                bFinal = bFinal & addError("Y02", 1);
            }

            if (iResultado != 2 && bY02) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (dRes != 0 && bY02) {
                bFinal = bFinal & addError("Y02", 2);
            }

            if (dY1Plazo == 0 && iResultado == 2) {
                bFinal = bFinal & addError("Y1PLAZO");
            }

            if (dY1Plazo != 0 && iResultado != 2) {
                bFinal = bFinal & addError("EIDNING");
            }

            String sFpagoc = this.getPrvMotor().obtenerPartidaString("FPAGOC").trim();
            if (sFpagoc.length() == 0) {
                sFpagoc = "0";
            }

            // Payment form 3 needs a V option other than N; with no option map it is always an
            // error.
            if ((getLineaDeComandos() == null || getLineaDeComandos().get("V").equalsIgnoreCase("N")) && sFpagoc.equalsIgnoreCase("3")) {
                bFinal = bFinal & addError("NOIMPFP");
            }

            if (iResultado != 2 && !sFpagoc.equalsIgnoreCase("0")) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (iResultado == 2 && sFpagoc.equalsIgnoreCase("0")) {
                bFinal = bFinal & addError("FPAGOC");
            }

            if (iResultado != 2 && bY40) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (bY40 && bY41) {
                bFinal = bFinal & addError("Y41");
            }

            if (bY02 && !(bY40 | bY41)) {
                bFinal = bFinal & addError("Y41", 1);
            }

            if (!bY02 && (bY40 | bY41)) {
                bFinal = bFinal & addError("Y41", 2);
            }

            if (iResultado != 2 && bY41) {
                bFinal = bFinal & addError("EIDNING");
            }

            if (dY2Plazo == 0 && bY41) {
                bFinal = bFinal & addError("Y2PLAZO");
            }

            if (dY2Plazo != 0 && !bY41) {
                bFinal = bFinal & addError("Y2PLAZO", 1);
            }

            if (iResultado != 2 && dY2Plazo != 0) {
                bFinal = bFinal & addError("EIDNING");
            }

            int dFormadev = 0;
            try {
                // A non-numeric refund code stays 0.
                dFormadev = Integer
                        .parseInt(this.getPrvMotor().obtenerPartidaString("CASILLA_FORMADEV_PAGID").trim());
            } catch (Exception Ex) {
            }
            ;

            String sFormadevc = this.getPrvMotor().obtenerPartidaString("FORMADEVC_PAG1").trim();

            if (dFormadev == 2) {
                this.setMbY61(true);
            }

            // Only refund codes 0, 1 and 2 are valid, and a code requires iResultado 1.
            if (dFormadev != 0 && dFormadev != 1 && dFormadev != 2) {
                bFinal = bFinal & addError("FORMADEVC");
            }

            if (iResultado == 1 && dFormadev == 0) {
                bFinal = bFinal & addError("FORMADEVC", 1);
            }

            if (iResultado != 1 && dFormadev != 0) {
                bFinal = bFinal & addError("EIDNDEV");
            }

            // Code 2 with FORMADEVC_PAG1 "0", or another code with "1", raises ERDIFRD.
            if (dFormadev == 2 && sFormadevc.equalsIgnoreCase("0")) {
                bFinal = bFinal & addError("ERDIFRD");
            }

            if (dFormadev != 2 && sFormadevc.equalsIgnoreCase("1")) {
                bFinal = bFinal & addError("ERDIFRD");
            }

            double cas755 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("YDEVOL").trim());

            // YDEVOL is required for iResultado 1 and forbidden otherwise.
            if (cas755 == 0 && iResultado == 1) {
                bFinal = bFinal & addError("YDEVOL");
            } else if (cas755 != 0 && iResultado != 1) {
                bFinal = bFinal & addError("YDEVOL", 1);
            }

            if (cas755 != 0 && iResultado != 1) {
                bFinal = bFinal & addError("EIDNDEV");
            }

            // Y81 padded to 20 characters. It is required for refund code 1, Y41 or FPAGOC 2, and
            // forbidden otherwise unless FPAGOC is 3.
            String sY81 = FuncionesUtiles.getFuncionesUtiles().rellena(this.getPrvMotor().obtenerPartidaString("Y81").trim(), '0', 20);

            if (iResultado == 1 && dFormadev == 1
                    && sY81.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                bFinal = bFinal & addError("Y81");
            }

            if ((dFormadev == 1 || bY41 || sFpagoc.equalsIgnoreCase("2"))
                    && sY81.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                bFinal = bFinal & addError("Y81", 1);
            }

            if (!sY81.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20)) && dFormadev != 1
                    && !bY41 && !sFpagoc.equalsIgnoreCase("2") && !sFpagoc.equalsIgnoreCase("3")) {
                bFinal = bFinal & addError("Y81", 2);
            }

            // A given Y81 must pass controlaCuenta. It must also equal Y81_PAG1 unless
            // compensation applies with T770 not negative, and with compensation and T770 at zero
            // it must differ.
            if (!sY81.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', 20))) {
                if (AEATControlCuenta.controlaCuenta(sY81) != 0) {
                    bFinal = bFinal & addError("Y81");
                }
                if (!sY81.equalsIgnoreCase(this.getPrvMotor().obtenerPartidaString("Y81_PAG1").trim())) {
                    if (!this.isStbCompensa() || (this.isStbCompensa() && this.getMsT770P22() < 0)) {
                        bFinal = bFinal & addError("ERRCCC3");
                    }
                } else if (this.isStbCompensa() && this.getMsT770P22() == 0) {
                    bFinal = bFinal & addError("ERRCCC4");
                }
            }

            return bFinal;

        } catch (Exception ex) {
            RegError er = new RegError();
            er.setIdError("MMMMMM");
            er.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("22", er, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
        }
        // Reached only after an exception, so the page fails then.
        return false;

    }


	
	/**
	 * Maps a 1-based row position to its slot on a page of tipo slots: 1 to tipo map to themselves
	 * and tipo + 1 starts again at 1. With tipo 3, positions 3, 4 and 5 give 3, 1 and 2.
	 */
	protected int dameIndice(long indice, int tipo) {	
		int resultado = (int)indice % tipo;
		if(resultado == 0){
			resultado = tipo;
		}
		return resultado;
	}
	
	/**
   * Este método sirve para detectar partes del código en los que se están manejando más de un error a la vez ... 
   * 
   * <br>Método:&nbsp;<b>main</b>
   * <br>Descripción:&nbsp;
   * <i>public static void main( String[] args )</i>
   *
   */
  public static void main( String[] args ){
  	
  	try{
	  	
    	// Obtención del directorio base ...
    	String sRuta = AEATHerramientas.obtenerDirectorioBase(EstructuraDatosParaImpresion.class).replace("/bin/", "/src/") + "/" + EstructuraDatosParaImpresion.class.getSimpleName() + ".java";
    	
    	// The source path is built by replacing /bin/ with /src/ in the class's base directory and
    	// adding the class's .java name.
    	File fFichero = new File(sRuta);
    	
    	if(!fFichero.exists()){
    		fFichero = null;
    		throw new Excepcion("File not found...");
    	}
    	
    	FileReader fEntrada = new FileReader(sRuta);
    	System.out.println("(1/2) Leyendo fichero...");
    	
    	String sLinea = "";
    	int i = 0;

    	// Reads the file one character at a time into sLinea.
    	while(i != -1){
    		i = fEntrada.read();

    		if(i != -1){
    			sLinea += ((char)i);
    		}
    	}

    	fEntrada.close();
    	fEntrada = null;
    	System.out.println("(2/2) Analizando...");
    	
    	FileWriterAEAT fSalida = new FileWriterAEAT("c:/errores.txt");
    	
    	int iPosicionSiguiente = 0;
    	int iFinBloque = 0;
    	
    	String sBloque = "";
    	
    	// The scan is limited to the text before the first occurrence of that declaration string.
    	iPosicionSiguiente = sLinea.indexOf("public static void main(String[] args){");
    	
    	sLinea = sLinea.substring(0, iPosicionSiguiente);
    	
    	// Recorre cada llamada a addError y escribe en el fichero de salida las que hay que revisar
    	while(iPosicionSiguiente > -1){
    		
    		iPosicionSiguiente = sLinea.indexOf("addError(\"");
    		if(iPosicionSiguiente > -1){
    			boolean bEscribir = true;
    			// A block runs from addError(" to two characters past the next ')', normally
    			// covering ");".
    			iFinBloque = sLinea.substring(iPosicionSiguiente).indexOf(")") + iPosicionSiguiente + 2;
    			sBloque = sLinea.substring(iPosicionSiguiente, iFinBloque);
    			
    			// Calls ending in ",ERR);" are skipped. An id built with '+' is written with a
    			// "(1)" suffix and also as a "(2)" variant, unless it uses "String.", which gets a
    			// literal "1" instead.
    			if(sBloque.toUpperCase().trim().endsWith(",ERR);")){
    				bEscribir = false;
    			}else if(sBloque.contains("+")){
    				if(sBloque.toUpperCase().contains("STRING.")){
    					sBloque = sBloque.substring(0, sBloque.lastIndexOf("\"")) + "1\");";
    				}else{
    					fSalida.writeln(sBloque.substring(0, sBloque.lastIndexOf("\"")) + "(2)\");");
    					sBloque = sBloque.substring(0, sBloque.lastIndexOf("\"")) + "(1)\");";
    				}
    			}

    			if(bEscribir){
    				fSalida.writeln(sBloque);
    			}
    			
    			// Scanning resumes after the block; the loop ends when no further call is found.
    			sLinea = sLinea.substring(iFinBloque);
    		}
    	}
    	
    	fSalida.close();
    	fSalida = null;
    	
    	System.out.println("Acabado... Abre c:/errores.txt");
    	
  	}catch(Exception e){
  		e.printStackTrace();
  	}
  	
  }

	/**
	 * Stores the command-line options read by validaEspPag22.
	 */
	protected void setLineaDeComandos(Map<String, String> mpAlc){
		this.setAlc(mpAlc);
	}

	protected Map<String, String> getLineaDeComandos(){
		return this.getAlc();
	}

	protected void setTab(RegTabla aT){
		this.tab = aT;
	}

	protected RegTabla getTab(){
		return this.tab;
	}

	protected void setValidadorModelo(IValidador aValidadorModelo){
		this.validadorModelo = aValidadorModelo;
	}

	protected IValidador getValidadorModelo(){
		return this.validadorModelo;
	}

	protected void setbValidacionEspecial(boolean aValidacionEspecial){
		this.bValidacionEspecial = aValidacionEspecial;
	}

	protected boolean isbValidacionEspecial(){
		return this.bValidacionEspecial;
	}

	protected void setmAccesoVias(AccesoDatVias amAccesoVias){
		this.mAccesoVias = amAccesoVias;
	}

	protected AccesoDatVias getmAccesoVias(){
		return this.mAccesoVias;
	}

	protected void setListaErroresANoRepetir(List<String> alistaErroresANoRepetir){
		this.listaErroresANoRepetir = alistaErroresANoRepetir;
	}

	protected List<String> getListaErroresANoRepetir(){
		return this.listaErroresANoRepetir;
	}

	protected void setTablasCreadas(List<String> atablasCreadas){
		this.tablasCreadas = atablasCreadas;
	}

	protected List<String> getTablasCreadas(){
		return this.tablasCreadas;
	}

	/**
	 * Must be called before inicializarClase, which reads the mode to set the MI flag.
	 */
	protected void setModoImpresion(int amodoImpresion){
		this.modoImpresion = amodoImpresion;
	}

	protected int getModoImpresion(){
		return this.modoImpresion;
	}

	protected void setMotorAImprimir(String amotorAImprimir){
		this.motorAImprimir = amotorAImprimir;
	}

	protected String getMotorAImprimir(){
		return this.motorAImprimir;
	}

	protected void setCamposInmatrentas(Map<String, String> acamposInmatrentas){
		this.camposInmatrentas = acamposInmatrentas;
	}

	protected Map<String, String> getCamposInmatrentas(){
		return this.camposInmatrentas;
	}

	private void setAlc(Map<String, String> aalc){
		this.alc = aalc;
	}

	private Map<String, String> getAlc(){
		return this.alc;
	}

	void setmOrd1(int amOrd1){
		this.mOrd1 = amOrd1;
	}

	int getmOrd1(){
		return this.mOrd1;
	}

	void setMsFechaFall1(String amsFechaFall1){
		this.msFechaFall1 = amsFechaFall1;
	}

	String getMsFechaFall1(){
		return this.msFechaFall1;
	}

	 /**
	  * Public so callers can read whether ZCCAD fell within 1 to 17 on page 2.
	  */
	 public void setmEstaCCAA1(boolean amEstaCCAA1){
		this.mEstaCCAA1 = amEstaCCAA1;
	}

	 public boolean ismEstaCCAA1(){
		return this.mEstaCCAA1;
	}

	private void setMbZ8(boolean ambZ8){
		this.mbZ8 = ambZ8;
	}

	private boolean isMbZ8(){
		return this.mbZ8;
	}

	private void setMbZ9(boolean ambZ9){
		this.mbZ9 = ambZ9;
	}

	private boolean isMbZ9(){
		return this.mbZ9;
	}

	private void setMbZ10(boolean ambZ10){
		this.mbZ10 = ambZ10;
	}

	private boolean isMbZ10(){
		return this.mbZ10;
	}

	private void setMbZ11(boolean ambZ11){
		this.mbZ11 = ambZ11;
	}

	private boolean isMbZ11(){
		return this.mbZ11;
	}

	private void setMbHayT620P11(boolean ambHayT620P11){
		this.mbHayT620P11 = ambHayT620P11;
	}

	private boolean isMbHayT620P11(){
		return this.mbHayT620P11;
	}

	private void setMiZQ1(int amiZQ1){
		this.miZQ1 = amiZQ1;
	}

	private int getMiZQ1(){
		return this.miZQ1;
	}

	private void setMiT717(double amiT717){
		this.miT717 = amiT717;
	}

	private double getMiT717(){
		return this.miT717;
	}

	private void setMbHayT695P13(boolean ambHayT695P13){
		this.mbHayT695P13 = ambHayT695P13;
	}

	private boolean isMbHayT695P13(){
		return this.mbHayT695P13;
	}

	private void setMbHayT630P12(boolean ambHayT630P12){
		this.mbHayT630P12 = ambHayT630P12;
	}

	private boolean isMbHayT630P12(){
		return this.mbHayT630P12;
	}

	private void setMsZCCAD(int amsZCCAD){
		this.msZCCAD = amsZCCAD;
	}

	private int getMsZCCAD(){
		return this.msZCCAD;
	}

	private void setMsT76014(double amsT76014){
		this.msT76014 = amsT76014;
	}

	private double getMsT76014(){
		return this.msT76014;
	}

	private void setMsT76514(double amsT76514){
		this.msT76514 = amsT76514;
	}

	private double getMsT76514(){
		return this.msT76514;
	}

	private void setMcas768(double amcas768){
		this.mcas768 = amcas768;
	}

	private double getMcas768(){
		return this.mcas768;
	}

	private void setMcas770I(double amcas770I){
		this.mcas770I = amcas770I;
	}

	private double getMcas770I(){
		return this.mcas770I;
	}

	private void setMcas769(double amcas769){
		this.mcas769 = amcas769;
	}

	private double getMcas769(){
		return this.mcas769;
	}

	private void setMcas770D(double amcas770D){
		this.mcas770D = amcas770D;
	}

	private double getMcas770D(){
		return this.mcas770D;
	}

	private void setmCCC1(String amCCC1){
		this.mCCC1 = amCCC1;
	}

	private String getmCCC1(){
		return this.mCCC1;
	}

	private void setmPaginaDeCA(boolean amPaginaDeCA){
		this.mPaginaDeCA = amPaginaDeCA;
	}

	private boolean ismPaginaDeCA(){
		return this.mPaginaDeCA;
	}

	private void setStbPag15(boolean astbPag15){
		this.stbPag15 = astbPag15;
	}

	private boolean isStbPag15(){
		return this.stbPag15;
	}

	private void setListaComunidadesConDatos(List<String> alistaComunidadesConDatos){
		this.listaComunidadesConDatos = alistaComunidadesConDatos;
	}

	private List<String> getListaComunidadesConDatos(){
		return this.listaComunidadesConDatos;
	}

	private void setMsT770P22(double amsT770P22){
		this.msT770P22 = amsT770P22;
	}

	private double getMsT770P22(){
		return this.msT770P22;
	}

	private void setMbY61(boolean ambY61){
		this.mbY61 = ambY61;
	}

	private boolean isMbY61(){
		return this.mbY61;
	}

	private void setStbCompensa(boolean astbCompensa){
		this.stbCompensa = astbCompensa;
	}

	private boolean isStbCompensa(){
		return this.stbCompensa;
	}

	private void setOrigenAUX(String aorigenAUX){
		this.origenAUX = aorigenAUX;
	}

	private String getOrigenAUX(){
		return this.origenAUX;
	}

	/**
	 * Stored by inicializarClase. registroNuevo and reglasDeValidacion use it without a null
	 * check.
	 */
	private void setInstanciaPdf100(Pdf100 ainstanciaPdf100){
		this.instanciaPdf100 = ainstanciaPdf100;
	}

	protected Pdf100 getInstanciaPdf100(){
		return this.instanciaPdf100;
	}

  private void setComauto(Map<Integer, String> acomauto){
  	this.comauto = acomauto;
  }

	private Map<Integer, String> getComauto(){
		return this.comauto;
	}

	private void setComautorev(Map<String, Integer> acomautorev){
		this.comautorev = acomautorev;
	}

	private Map<String, Integer> getComautorev(){
		return this.comautorev;
	}

	/**
	 * Static, so the list is shared by every instance.
	 */
	public static void setListadoE4MASEPI(List<String> alistadoE4MASEPI){
		listadoE4MASEPI = alistadoE4MASEPI;
	}

	public static List<String> getListadoE4MASEPI(){
		return listadoE4MASEPI;
	}

	/**
	 * Static and set by inicializarClase from the print mode; setting it here changes the
	 * behaviour of every instance.
	 */
	public static void setFlagComprobacionesMI(boolean aflagComprobacionesMI){
		flagComprobacionesMI = aflagComprobacionesMI;
	}

	public static boolean isFlagComprobacionesMI(){
		return flagComprobacionesMI;
	}

	/**
	 * Normally set by validaConyuge on page 1; later pages read it.
	 */
	public void setMbSWConyuge(boolean mbSWConyuge){
		this.mbSWConyuge = mbSWConyuge;
	}

	public boolean isMbSWConyuge(){
		return this.mbSWConyuge;
	}
}
