package es.selbezo.pare.re11.motor;

import com.aeat.Configuracion.GestorConfiguracionXML;
import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegRelacionada;
import com.aeat.Configuracion.RegTabla;
import com.aeat.GestionFicheros.IGestorFicheros;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Validation rules extended with helpers that add tables and entries to the XML configuration and
 * cross-check how BOE fields treat negative values.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

    private boolean errorAlInicializar = false;

    private void setErrorAlInicializar(boolean errorAlInicializar) {
        this.errorAlInicializar = errorAlInicializar;
    }

    public boolean isErrorAlInicializar() {
        return errorAlInicializar;
    }

    private GestorConfiguracionXML gconf = null;
    private RegEntrada ent = null;
    private RegTabla tab = null;

    private IValidador validadorModelo = null;

    private boolean bValidacionEspecial = true;

    private AccesoDatVias mAccesoVias = null;

    private List<String> listaErroresANoRepetir = null;

    private List<String> tablasCreadas = null;

    private int modoImpresion = -1;

    private String motorAImprimir = "";

    private Map<String, String> camposInmatrentas = new HashMap<String, String>();

    private Map<String, String> alc = null;

    /**
     * Static, so this list and the flag below are shared by every instance of the class.
     */
    private static List<String> listadoE4MASEPI = new ArrayList<String>();
    private static boolean flagComprobacionesMI = false;

    private int mOrd1 = 0;

    private String msFechaFall1 = "00000000";

    private int mOrd2 = 0;
    private String msFechaFall2 = "00000000";

    private int mECivil = 0;
    private boolean mbConyNoRes = false;
    private String msDevengo = "00000000";

    private boolean swPuedeSerConjunta = false;
    private boolean mbSWConyuge = false;

    private boolean mEstaCCAA1 = true;

    private boolean mbZ8 = false;
    private boolean mbZ9 = false;
    private boolean mbZ10 = false;
    private boolean mbZ11 = false;

    private boolean mbHayT620P11 = false;

    private int miZQ1 = 0;

    private double miT717 = 0;

    private boolean mbHayT695P13 = false;
    private boolean mbHayT630P12 = false;
    private int msZCCAD = 0;

    private double msT76014 = 0;
    private double msT76514 = 0;

    private double mcas768 = 0;

    private double mcas770I = 0;

    private double mcas769 = 0;
    private double mcas770D = 0;

    private String mCCC1 = null;
    private boolean mPaginaDeCA = false;
    private boolean stbPag15 = false;

    private List<String> listaComunidadesConDatos = new ArrayList<String>();
    private double msT770P22 = 0;
    private boolean mbY61 = false;
    private boolean stbCompensa = false;

    private String origenAUX = "P";

    private Pdf100 instanciaPdf100 = null;

    private Map<Integer, String> comauto = null;
    private Map<String, Integer> comautorev = null;

    private final Integer iMAXIMOHIJOS = 12;

    private boolean mBHayInmuebleATRentas = false;

    private boolean bOtroProgenitor = false, bHayB3 = false, bHayB4 = false;

    protected void setEnt(RegEntrada ent) {
        this.ent = ent;
    }

    protected RegEntrada getEnt() {
        return ent;
    }

    protected void setGconf(GestorConfiguracionXML gconf) {
        this.gconf = gconf;
    }

    protected GestorConfiguracionXML getGconf() {
        return gconf;
    }

    // Devuelve true si la partida, por su nombre o por el codigo de tres cifras
    // entre parentesis de su literal, no debe admitir negativos
    private boolean noAdmitenNegativos(String sEntrada, Map<String, String> dato) {
        try {

            int aux = -1;

            // These three partidas never admit negatives, whatever their literal says.
            if(sEntrada.equalsIgnoreCase("YDEVOL")) {
                return true;
            } else if(sEntrada.equalsIgnoreCase("Y2PLAZO")) {
                return true;
            } else if(sEntrada.equalsIgnoreCase("Y1PLAZO")) {
                return true;
            }

            if(dato.containsKey("LITERAL")) {
                String sLiteral = ((String)dato.get("LITERAL"));

                int poss = -1;
                // Only the first parenthesised group holding exactly three digits counts. Groups
                // like "(12)" or "(ABCD)" are skipped, and the search resumes after that "(". With
                // no such group aux stays -1, which matches no range below, so the result is
                // false.
                while(sLiteral.indexOf("(") > -1) {
                    poss = sLiteral.indexOf("(");

                    int poss2 = sLiteral.substring(poss).indexOf(")");
                    if(poss2 > -1) {
                        // poss2 is measured from poss, so this takes the text between the
                        // brackets. For "Cuota (005) x", poss is 5, poss2 is 4 and sTmp is "005",
                        // giving aux 5.
                        String sTmp = sLiteral.substring(poss + 1, poss + poss2);

                        if(FuncionesUtiles.esNumerico(sTmp)) {
                            if(sTmp.length() == 3) {
                                aux = Integer.valueOf(sTmp).intValue();
                                break;
                            }
                        }
                    }
                    sLiteral = sLiteral.substring(poss + 1);
                }
            }

            // The ranges are inclusive and some touch: 300-305 and 306-319 act as 300-319. Check
            // the neighbouring ranges before adding or moving a code.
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
            FuncionesUtiles.muestraError(e);
            return false;
        }

    }

    /**
     * Registers the table under its upper-cased id. An existing one is replaced after a warning,
     * and both branches do the same work. The relation must already be registered under the
     * upper-cased idRelacionada, or the call on it throws a NullPointerException. The id added to
     * the relation keeps the case it was passed in. The new table is left in tab.
     */
    private void addTabla(String idTabla, int num, String idRelacionada) {
        if(getGconf().getTabla(idTabla.toUpperCase()) == null) {
            // crear la tabla
            setTab(new RegTabla(idTabla.toUpperCase(), num, idTabla.toUpperCase()));
            getGconf().getConjuntoDeTiposTabla().put(getTab().getIdTabla(), getTab());
            // annadirla a la relacion
            ((RegRelacionada)getGconf().getConjuntoDeTiposRelacionada().get(idRelacionada.toUpperCase()))
                            .addRelacionada(idTabla);
        } else {
            FuncionesUtiles.muestraAviso("Cuidado tabla " + idTabla.toUpperCase() + " se esta sobreescribiendo!!!!");

            // crear la tabla
            setTab(new RegTabla(idTabla.toUpperCase(), num, idTabla.toUpperCase()));
            getGconf().getConjuntoDeTiposTabla().put(getTab().getIdTabla(), getTab());
            // annadirla a la relacion
            ((RegRelacionada)getGconf().getConjuntoDeTiposRelacionada().get(idRelacionada.toUpperCase()))
                            .addRelacionada(idTabla);
        }
    }

    /**
     * Shorthand with no fixed number of decimals (-1) and without the negatives property.
     */
    private void addEntrada(String sIdPartida, String sIdTabla, String sIdDoc, String sTipoDato) throws Excepcion {
        addEntrada(sIdPartida, sIdTabla, sIdDoc, sTipoDato, -1, false);
    }

    /**
     * Creates and registers an entry under its upper-cased id, replacing any existing one after a
     * warning; the new entry is left in ent. iNumDecs of -1 leaves the decimals untouched.
     * bUsaNegativos sets ADMITENEGATIVOS to "1", the value admiteNegativos looks for.
     */
    private void addEntrada(String sIdPartida, String sIdTabla, String sIdDoc, String sTipoDato, int iNumDecs,
                    boolean bUsaNegativos) throws Excepcion {
        if(getGconf().getEntrada(sIdPartida.toUpperCase()) != null) {
            FuncionesUtiles.muestraAviso("Cuidado entrada " + sIdPartida.toUpperCase()
                            + " se esta sobreescribiendo!!!!");
        }
        RegEntrada entrada = new RegEntrada();
        entrada.inicializaRegEntrada(sIdPartida.toUpperCase(), sIdTabla.toUpperCase(), sIdDoc.toUpperCase(),
                        sTipoDato);
        setEnt(entrada);

        Object sPlazDecs = null;
        if (bUsaNegativos) {
        	getEnt().setPropiedad("ADMITENEGATIVOS", "1");
		}		
        if (iNumDecs != -1) {
			getEnt().setNumDecimales(iNumDecs);
		}

        getGconf().getConjuntoDeTiposEntradas().put(getEnt().getIdVariable(), getEnt());

        getGconf().getConjuntoDeTiposEntradas().put(getEnt().getIdVariable(), getEnt());

        // The field list is keyed by sIdTabla and given sIdPartida exactly as passed, not
        // upper-cased like the entry itself.
        if(getGconf().getCamposDeTabla(sIdTabla) == null) {
            // no es una tabla conocida...
            getGconf().addConjuntoDeCamposDeTabla(sIdTabla);
        }
        getGconf().getCamposDeTabla(sIdTabla).add(sIdPartida);

    }

    /**
     * Reads ADMITENEGATIVOS from the engine configuration. The entry is looked up by the VALOR of
     * dato when present, otherwise by sEntrada. Only "1", in any case, gives true; a missing
     * entry, a missing property or any other error gives false.
     */
    protected boolean admiteNegativos(String sEntrada, Map<String, String> dato) {
        try {

            String sAux = "" + sEntrada;
            if(dato != null && dato.get("VALOR") != null) {
                sAux = dato.get("VALOR").toString();
            }
            return getPrvMotor().getGestorConfiguracion().getEntrada(sAux).getPropiedad("ADMITENEGATIVOS").toString()
                            .equalsIgnoreCase("1");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Diagnostic pass only: it logs mismatches between each BOE field's declared type and the
     * negative-value rules, and changes nothing. Does nothing without a BOE manager.
     */
    protected void compruebaEntradas() {

        if(getGestorBOE() != null) {
            Set campos = getGestorBOE().getCampos().keySet();
            Iterator i = campos.iterator();
            // recorrido sobre las llaves

            String sEntrada = "";
            String sDato = "";
            Map dato = null;

            while(i.hasNext()) {
                sEntrada = i.next().toString();
                sDato = FuncionesUtiles.dameNombrePartidaSinParentesis(sEntrada);

                dato = ((Map)getGestorBOE().getCampos().get(sEntrada));
                if(dato != null && dato.containsKey("TIPODATO")) {

                    // Comparisons ignore case, so "NUMSIGNO" and "NumSigno" are the same test. A
                    // signed field therefore goes through both this check and the configuration
                    // check below.
                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("NUMSIGNO")) {
                        if(noAdmitenNegativos(sDato, dato)) {
                            FuncionesUtiles.muestraInfoDebug("Partida " + sEntrada
                                            + " esta como NumSigno pero NO deberia admitir negativos...");
                        }
                    }
                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("NUM")) {
                        // Only NUM fields of length 13 are checked here, by their VALOR name when
                        // present. sDato keeps that name for the configuration check that follows.
                        if(dato.get("LONGITUD") != null && ((String)dato.get("LONGITUD")).equalsIgnoreCase("13")) {
                            if(dato.containsKey("VALOR")) {
                                sDato = (String)dato.get("VALOR");
                            }

                            if(!noAdmitenNegativos(sDato, dato)) {
                                FuncionesUtiles.muestraInfoDebug("Partida " + sEntrada
                                                + " esta como Num pero SI deberia admitir negativos...");
                            }
                        }
                    }

                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("NumSigno")) {
                        if(!admiteNegativos(sDato, dato)) {
                            FuncionesUtiles.muestraInfoDebug("En Entradas.Xml la partida " + sDato
                                            + " dice que deberia ser Num en Vez de NumSigno...");
                        }
                    }
                    if(((String)dato.get("TIPODATO")).equalsIgnoreCase("Num")) {
                        if(admiteNegativos(sDato, dato)) {
                            FuncionesUtiles.muestraInfoDebug("En Entradas.Xml la partida " + sDato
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
        try {

            String mPartida1 = "";
            String mPartida2 = "";
            // Example: "ABC DEFGH" gives "ABC" and "DEFGH". "ABCDEFGHIJKLMN" has no space and
            // gives "ABCDEFGHIJK" and "LMN".
            int measura = 11;
            if(entrada.contains(" ")) {
                mPartida1 = entrada.substring(0, entrada.indexOf(' '));

                mPartida2 = entrada.substring(entrada.indexOf(' ') + 1);

                // After a space split the second part may reach 12 characters, since the space
                // itself is dropped. The fallback cut at 11 keeps the space and puts no limit on
                // the rest.
                if(mPartida1.length() > measura || mPartida2.length() > measura + 1) {
                    mPartida1 = entrada.substring(0, measura);
                    mPartida2 = entrada.substring(measura);
                }

            } else {
                if(entrada.length() > measura) {
                    mPartida1 = entrada.substring(0, measura);
                    mPartida2 = entrada.substring(measura);
                } else {
                    // Short text without a space leaves mPartida2 empty. partida2 is still
                    // written, so any earlier value there is cleared.
                    mPartida1 = entrada;
                }
            }

            getPrvMotor().establecerPartida(partida1, mPartida1);
            getPrvMotor().establecerPartida(partida2, mPartida2);
        } catch (Exception e) {
            // A null entrada ends here after the error is shown, and neither partida is written.
            FuncionesUtiles.muestraError(e);
        }
    }

    public EstructuraDatosParaImpresion(IGestorFicheros gestorBOE, IMotor prvMotor) {
        super(gestorBOE, prvMotor);
    }

}
