package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.gui.JPanelFREAtRentas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * <p>Título: CalculosF1Comun</p>
 * <p>Descripción: Clase con los métodos comunes a los calculos
 * realizados en base a la pagina F1</p>
 */
public class CalculosF1Comun {
    /* Constantes utilizadas */
    protected static final int CTECUATRO = 4;
    protected static final int CTETRES = 3;
    /* Importe base para el cálculo de F1ED */
    protected static final int CTE = 1500;
    /* Nombre de la tabla con la que trabajamos */
    protected String tabla = "FREATRENTAS/DATO";

    /* Motor de reglas y clases con los metodos para trabajar
     * con el mismo */
    CalculosRenta cr;
    IMotor im;
    FuncionesRenta funcrenta;

    /** Variable que indica que los datos le vienen del desglose
     *
     */
    protected boolean bVienedeA = false;

    /**
     * Construtor de la clase.
     *
     * @param motorR Motor de reglas utilizado para realizar los cálculos.
     */
    CalculosF1Comun(IMotor motorR) {
        this.im = motorR;
        /* Inicializamos la clase con los metodos para
         * trabajar con el motor de reglas */
        cr = new CalculosRenta(this.im);
        /* Puntero al interfaz */
        funcrenta = (FuncionesRenta)this.im.
                   getInterfazParaEjecutarFuncionesDelModelo();
    }

    /**
     * Pone la etiqueta del titular actual en la página F1 si tiene NIF o
     * porcentaje; si no tiene ninguno de los dos, borra la etiqueta y los
     * datos asociados.
     */
    public void ponTitular() {

        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        /* Recuperamos el NIF y el porcentaje */
        String valorNIF = im.obtenerPartidaString("F1NIFAR");
        /* Grabamos en la partida */
        im.establecerPartida("NIF", valorNIF);
        double valorPCT = obtenerValorPartida(
                "F1PCT");

        // The label is shown only if there is a NIF or a non-zero percentage. An empty F1PCT
        // counts as 0.
        if (!valorNIF.equals("") || valorPCT != 0) {

            /* Recuperamos su nombre para la etiqueta */
            String etiqueta = "";
            if (d == Declarantes.Declarante) {
                etiqueta = Aplicacion.getmResource().getString("menu.declarante").
                        toUpperCase();
            } else if (d == Declarantes.Conyuge) {
                etiqueta = Aplicacion.getmResource().getString("menu.conyuge").
                           toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2",
                        "O");
            } else if (d == Declarantes.Hijo1) {
                etiqueta = Aplicacion.getmResource().getString("menu.hijo1").
                        toUpperCase();
            } else if (d == Declarantes.Hijo2) {
                etiqueta = Aplicacion.getmResource().getString("menu.hijo2").
                        toUpperCase();
            }
            /* Guardamos en la partida */
            im.establecerPartida("F1ETI", etiqueta);
        } else {
            // With no NIF and no percentage the label is cleared and the linked joint data is
            // removed before recalculating.
            im.establecerPartida("F1ETI", "");

            // Revisamos campos de doble dependencia
            Validaciones validaciones = new Validaciones(this.im);
            validaciones.borrarBorrandoEnConjunta(d,
                    "INDICE_F1",
                    "FREATRENTAS/DATO");
            /* Recalculamos la página */
            calculosF1("true");
        }
    }

    /**
     * Realiza los cálculos correspondientes a la parte INMATRENTAS en base a
     * los datos introducidos en la página Rentas obtenidos o calculados con
     * la parte FREATRENTAS.
     *
     * @param posicionF1 long Identificativo de la posición del registro de F1 con
     * el que se está trabajando.
     * @param vPos long Identificativo de la posición del registro de INMATRENTAS.
     * @return String Devuelve una cadena con el valor "true" y se utiliza
     * para la ejecución de distintas reglas del modelo.
     */
    public String calculaF1IN(long posicionF1, long vPos) {

        String tablaIN = "INMATRENTAS";
        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        /* Movemos el puntero hasta el registro con el que
         * queremos realizar los cálculos */
        im.move(tabla, posicionF1);
        im.move(tablaIN, vPos);
        String valor1 = "";
        String valor2 = "";
        // Only a joint declaration keeps a copy of INMATRENTAS records, linked by INDICE_F1 and
        // INDICE_F1IN.
        if (FuncionesRenta.isBConjunta(im)) {
            String nombres = "INDICE_F1IN" + ";" +
                             "VART" + ";" +
                             "VARPC" + ";" +
                             "VARNAT" + ";" +
                             "VARCL";
            String valores = "";
            String sCadenaCampoObsoleto = "";
            String indFN = "";
            String varrc = "";
            /* Valores del registro de INMATRENTAS */
            String a2 = im.obtenerPartidaString("VART");
            // INDICE_F1IN must be a parsable integer here; empty throws.
            int a1 = Integer.parseInt(im.obtenerPartidaString(
                                      "INDICE_F1IN"));
            String a3 = im.obtenerPartidaString("VARPC");
            String a4 = im.obtenerPartidaString("VARNAT");
            String a5 = im.obtenerPartidaString("VARCL");
            String varrc1 = im.obtenerPartidaString("VARRC");
            valores += "" + a1 + "~";
            valores += "" + a2 + "~";
            valores += "" + a3 + "~";
            valores += "" + a4 + "~";
            valores += "" + a5 + "~";
            // VARRC is always added to the names; when empty, a single space holds its slot so
            // names and values stay aligned.
            if (varrc1 != null && !varrc1.equals("")) {
                nombres += ";" + "VARRC";
                valores += "" + varrc1 + "~";
            } else {
                nombres += ";" + "VARRC";
                valores += " ~";
            }
            String indFNaux = im.obtenerPartidaString(
                    "INDICE_F1");

            // copiarPartidas2 changes the active declaration, hence the move back to d and the
            // INMATRENTAS record.
            funcrenta.copiarPartidas2(nombres, valores, Declarantes.UnidadFamiliar,
                             "INDICE_F1IN", a1+"",
                             tablaIN, "INDICE_F1", indFNaux,
            tabla);
            // Reposicionamos en declarante
            im = funcrenta.irDeclaracion(d);
            // Accedemos al registro de INMATRENTAS que necesitamos
            // (nos movemos ya que hemos cambiado de declarante)
            im.move(tablaIN, vPos);
        }

        return "true";

    }


    /**
     *
     * Cálculos para las columnas de la pagina Rentas
     *
     * @param Volcado String (true si se realizan los cálculos
     * mientras se están cargando los datos)
     * @return String
     */
    public String calculaF1Columna(String Volcado) {

        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        int oVolcado = 0;
        // Con volcado no se calculan las columnas ni se reservan índices
        if (Volcado.equalsIgnoreCase("true")) {
            oVolcado = 1;
        }
        // Índice del registro de F1
        int Indice4 = 0;

        String resultado = "";
        /* Obtenemos la posición del registro */
        long posicionF1;
        /* Obtenemos el identificativo del registro con el que se está
         * trabajando en el momento */
        posicionF1 = im.getPosicion(tabla);
        /* Movemos al registro con el que se está trabajando en el momento
         * para hacer los cálculos.
         */
        im.move(tabla, posicionF1);

        double indic3 = 0;
        double indic4 = 0;

        double valorT720F1 = 0;
        double t746F1 = 0;

        // Exención del titular y de la conjunta
        double exendTitular1500Euros = 0;
        double exenoConjunta = 0;
        double f1eiConjunta = 0;

        if (oVolcado == 0) {

            /* Índice para la página polimórfica */
            String indFN = im.obtenerPartidaString("INDICE_F1");

            // An empty or "0" INDICE_F1 means this record has no link to the joint declaration
            // yet, so a new index is reserved from INDICE_GENERAL.
            if (indFN != null && !indFN.equals("") && !indFN.equals("0")) {
                Indice4 = Integer.parseInt(indFN);
            } else {
                // INDICE_GENERAL must already hold a parsable integer; an empty value would make
                // parseInt throw.
                Indice4 = Integer.parseInt(im.obtenerPartidaString("INDICE_GENERAL"));
                ++Indice4;
                /* Reservamos un nuevo índice */
                im.establecerPartida("INDICE_F1", "" + Indice4);
                // INDICE_GENERAL is raised to the reserved value so the next record gets a
                // different index. Example: general 5 gives this record 6 and stores 6.
                im.establecerPartida("INDICE_GENERAL", "" + Indice4);
            }

            // Calculamos el valor de la exención de la página Rentas (F1) para el titular
            exendTitular1500Euros = exenPorTitular(d);
            exenoConjunta = obtenerValorPartida("EXENO");

            // F1EC = F1EA - F1EB. Example: 3000 and 1200 give 1800.
            double resultadoF1EC = obtenerValorPartida("F1EA") - obtenerValorPartida("F1EB");
            // Damos valor al campo
            im.establecerPartida("F1EC", resultadoF1EC + "");
            // Resultado Campo diferencia gasto satisfecho
            calcularF1ED(exendTitular1500Euros);

            /* Volvemos a establecer la posición */
            im.move(tabla, posicionF1);
            String varNIF = im.obtenerPartidaString("F1NIFAR");
            im.establecerPartida("NIF", varNIF);

            double valorimp1 = obtenerValorPartida("IMP1");
            double valorimp2 = obtenerValorPartida("IMP2");
            double valorEE = valorimp1;
            double valorEF = valorimp2;
            double valorEG = valorEE - valorEF;
            im.establecerPartida("F1EE", valorEE);
            im.establecerPartida("F1EF", valorEF);
            im.establecerPartida("F1EG", valorEG);

            // Recupero el rendimiento neto
            double porRNA = obtenerValorPartida("RNA");

            // Cálculo F1EI
            double F1EI = calcularF1EI();

            if (FuncionesRenta.isBConjunta(im)) {
                // Computed while still on the individual declaration, since it reads that
                // declaration's fields before switching to the joint one.
                f1eiConjunta = calcularF1EIConjunta();
            }

            // Guardamos F1EH
            im.establecerPartida("F1EH", "" + porRNA);

            // Guardamos F1EI
            im.establecerPartida("F1EI", "" + F1EI);
            double valorEJ = porRNA - F1EI;
            im.establecerPartida("F1EJ", valorEJ);

            double resultIEO = obtenerValorPartida("RETEA") + obtenerValorPartida("RETEAE");
            im.establecerPartida("F1EO", "" + resultIEO);
        }

        // El impreso debe de ser conjunta
        if (FuncionesRenta.isBConjunta(im)) {
            String nombres = "";
            String valores = "";
            /*
             * Copia en la declaración conjunta
             */
            if (oVolcado == 0) {
                // The order of these names must match the order of values built by
                // formarValoresConjuna, as copiarPartidas pairs them by position; F1ED is not
                // included since it is recalculated on the joint side.
                nombres = "INDICE_F1;F1ETI;F1NIFAR;NIF;F1PCT;F1EA;F1EB;F1EC;F1EE;F1EF;"
                          + "F1EG;F1EH;F1EI;F1EJ;F1EK;F1EL;F1EM;F1EN;F1EO;DIVEX;"
                          + "GASADDEP;ORBO;RETEA;RETEAE;RETEAD";
                // Indice4 is only set when not in volcado mode; this is why the copy is skipped
                // when oVolcado is 1.
                valores = formarValoresConjuna(Indice4, f1eiConjunta);
            }

            // Nos situamos en la unidad familiar
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

            if (oVolcado == 0) {
                funcrenta.copiarPartidas(nombres, valores, Declarantes.UnidadFamiliar,
                                 "INDICE_F1",
                                 "" + Indice4,
                                 tabla);
            }
            // On the joint declaration F1ED is recalculated over all records using the joint
            // exemption EXENO read earlier from the individual declaration.
            calcularF1ED(exenoConjunta);

            // Registro activo de la conjunta
            long registroActivoConjunta = im.obtenerClaveActiva(tabla);
            // Calculos finales (partidas de sumatorio T220, T221, etc.)
            establecerPartidas();
            im.move(tabla, registroActivoConjunta);

            // Reposicionamos en declarante
            im = funcrenta.irDeclaracion(d);

            // Movemos al registro de F1 que trabaja
            im.move(tabla, posicionF1);
        }

        // Calculos finales (partidas de sumatorio T220, T221, etc.)
        establecerPartidas();

        double valorF1ED = obtenerValorPartida("F1ED");
        // Notifies the engine that F1ED changed so that dependent rules run.
        im.partidaModificada("F1ED", valorF1ED);

        return "true";
    }



    /**
     * Realiza los cálculos correspondientes a la parte FREATRENTAS para cada
     * uno de los declarantes en base a los datos introducidos en la página
     * Rentas.
     *
     *
     * @param indicador int Identificador del declarante del que queremos
     * realizar los cálculos.
     * @return String
     */
    public String calculaF1Ind(int indicador) {

        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        // Obtenemos identificativo registro actual.
        long posicionActual = im.getPosicion(tabla);

        // Exención del declarante
        double resultadoF1EXENO = 0;
        // Indicators are 1 declarante, 2 spouse, 3 child 1, 4 child 2; other values leave the used
        // exemption at 0.
        if (indicador == 1) {
            resultadoF1EXENO = obtenerValorPartida("EXEND");
        } else if (indicador == 2) {
            resultadoF1EXENO = obtenerValorPartida("EXENC");
        } else if (indicador == 3) {
            resultadoF1EXENO = obtenerValorPartida("EXENH1");
        } else if (indicador == 4) {
            resultadoF1EXENO = obtenerValorPartida("EXENH2");
        }

        // Importe exento restante
        double importesDivision = 0;
        // The remaining exemption is 1500 minus what this titular already used. Example: EXEND 400
        // leaves 1100.
        double exencion1 = CTE - resultadoF1EXENO;
        // No puede ser negativo
        if (exencion1 < 0) {
            exencion1 = 0;
        }

        long registroActivoParaDespuesTablaF1 = im.obtenerClaveActiva(tabla);
        long registroParcialF1 = 0;
        /* Mover al primer registro */
        long registroF1 = im.moveFirst(tabla);
        /* Diferencia */
        double espacioLibreImporte = 0;
        /* Diferencia */
        double diferenciaF1ED = 0;
        /* Importe parcial */
        double importeDividido = 0;
        /* Número de registros de la tabla */
        long nRegistrosTabla = 0;

        /* Recorremos los registros */
        nRegistrosTabla = im.recordCount(tabla);
        // The loop ends when moveNext no longer changes the record key: after the last record (key
        // equal to recordCount) the key is kept, so registroF1 equals registroParcialF1 and the
        // loop stops. This relies on keys running 1..recordCount; if the table is empty and
        // moveFirst returns 0, the loop body never runs.
        while (registroF1 != registroParcialF1) {

            // Valor registro actual
            importesDivision = obtenerValorPartida("DIVEX");

            // The 1500 exemption is consumed record by record in table order. Example: exemption
            // left 1500, DIVEX of 900 then 1000: the first record leaves 600 and gives 0, the
            // second gives 1000 - 600 = 400 and leaves 0.
            if (importesDivision >= exencion1) {
                diferenciaF1ED = importesDivision - exencion1;
                exencion1 = 0;
                if (diferenciaF1ED < 0) {
                    diferenciaF1ED = 0;
                }
            } else {
                exencion1 = exencion1 - importesDivision;
                diferenciaF1ED = 0;
            }

            // Calculo ED
            double valorEDaux1 = diferenciaF1ED +
                                 obtenerValorPartida("ORBO") -
                                 obtenerValorPartida("GASADDEP");
            im.establecerPartida("F1ED", valorEDaux1);

            /* Guardamos registro parcial para que en la siguiente vuelta
             * del bucle se pueda realizar esta comprobación */
            registroParcialF1 = registroF1;
            /* Pasamos al siguiente registro, siempre y cuando no hayamos llegado
             * al ultimo registro de la tabla */
            if (registroF1 != nRegistrosTabla) {
                registroF1 = im.moveNext(tabla);
            }
        }
        // Volvemos al registro activo
        im.move(tabla, registroActivoParaDespuesTablaF1);

        // Resultado final
        double valorTemporal;

        // Calculamos T220
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EC", tabla});
        // damos valor al lhm
        im.establecerPartida("T220", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1ED)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1ED", tabla});
        // damos valor al lhm
        im.establecerPartida("T221", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EG)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EG", tabla});
        // damos valor al lhm
        im.establecerPartida("T222", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EK)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EK", tabla});
        // damos valor al lhm
        im.establecerPartida("F1AR1", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EL)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EL", tabla});
        // damos valor al lhm
        im.establecerPartida("F1AR2", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EM)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EM", tabla});
        // damos valor al lhm
        im.establecerPartida("F1AR3", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EN)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EN", tabla});
        // Damos valor al lhm
        im.establecerPartida("F1AR4", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EO)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EO", tabla});
        // Damos valor al lhm
        im.establecerPartida("T746", "" + valorTemporal);
        // Calculo valorTemporal sumaPartidas(F1EJ)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EJ", tabla});
        // damos valor al lhm
        im.establecerPartida("T223", "" + valorTemporal);
        /* Movemos el puntero hasta el registro con el que
         * estábamos trabajando
         */
        im.move(tabla, posicionActual);

        return "true";
    }


    /**
     * Realiza los cálculos de la página Rentas para la declaración conjunta
     * y actualiza sus totales.
     *
     * @return String Devuelve " true"
     */
    public String calculaF1Conj() {
        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        // Importe exento restante
        double importesDivision = 0;
        // For the joint declaration the used exemption is EXENO instead of a titular's one.
        double exencion1 = CTE - obtenerValorPartida("EXENO");
        // No puede ser negativo
        if (exencion1 < 0) {
            exencion1 = 0;
        }

        long registroActivoParaDespuesTablaF1 = im.obtenerClaveActiva(tabla);
        long registroParcialF1 = 0;
        /* Mover al primer registro */
        long registroF1 = im.moveFirst(tabla);
        /* Diferencia */
        double espacioLibreImporte = 0;
        /* Diferencia */
        double diferenciaF1ED = 0;
        /* Importe parcial */
        double importeDividido = 0;
        /* Número de registros de la tabla */
        long nRegistrosTabla = 0;

        /* Recorremos los registros */
        nRegistrosTabla = im.recordCount(tabla);
        while (registroF1 != registroParcialF1) {

            // Valor registro actual
            importesDivision = obtenerValorPartida("DIVEX");

            if (importesDivision >= exencion1) {
                diferenciaF1ED = importesDivision - exencion1;
                exencion1 = 0;
                if (diferenciaF1ED < 0) {
                    diferenciaF1ED = 0;
                }
            } else {
                exencion1 = exencion1 - importesDivision;
                diferenciaF1ED = 0;
            }

            // Calculo ED
            double valorEDaux1 = diferenciaF1ED +
                                 obtenerValorPartida("ORBO") -
                                 obtenerValorPartida("GASADDEP");
            im.establecerPartida("F1ED", valorEDaux1);

            /* Guardamos registro parcial para que en la siguiente vuelta
             * del bucle se pueda realizar esta comprobación */
            registroParcialF1 = registroF1;
            /* Pasamos al siguiente registro, siempre y cuando no hayamos llegado
             * al ultimo registro de la tabla */
            if (registroF1 != nRegistrosTabla) {
                registroF1 = im.moveNext(tabla);
            }
        }
        // Volvemos al registro activo
        im.move(tabla, registroActivoParaDespuesTablaF1);

        // Resultado final
        double valorTemporal;

        // Calculamos T220
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EC", tabla});
        // damos valor al lhm
        im.establecerPartida("T220", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1ED)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1ED", tabla});
        // damos valor al lhm
        im.establecerPartida("T221", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EG)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EG", tabla});
        // damos valor al lhm
        im.establecerPartida("T222", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EK)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EK", tabla});
        // damos valor al lhm
        im.establecerPartida("F1AR1", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EL)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EL", tabla});
        // damos valor al lhm
        im.establecerPartida("F1AR2", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EM)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EM", tabla});
        // damos valor al lhm
        im.establecerPartida("F1AR3", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EN)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EN", tabla});
        // Damos valor al lhm
        im.establecerPartida("F1AR4", "" + valorTemporal);

        // Calculo valorTemporal sumaPartidas(F1EO)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EO", tabla});
        // Damos valor al lhm
        im.establecerPartida("T746", "" + valorTemporal);
        // Calculo valorTemporal sumaPartidas(F1EJ)
        valorTemporal = funcrenta.sumaPartidas(new Object[] {
                                       "F1EJ", tabla});
        // damos valor al lhm
        im.establecerPartida("T223", "" + valorTemporal);

        // This returns " true" with a leading space, unlike the other methods.
        return " true";
    }

    /**
     * Método para realizar todos los cálculos de la página Rentas,
     * principalmente los calculaF1Columna() para cada uno de los declarantes.
     *
     * @param Volcado String Parametro con el que se le indicará si los cáculos
     * se realizan mientras se cargan los datos (true) o no (false).
     * @return String Devuelve "true".
     */
    public String calculosF1(String Volcado) {

        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        // No vengo de desglose
        if (!isBVienedeA()) {

            /* Obtenemos el NIF del cabecero */
            String valorNIF = im.obtenerPartidaString("F1NIFAR");
            /* Se realiza sobre el campo NIF */
            im.establecerPartida("NIF", valorNIF);
            double valorPCT = obtenerValorPartida(
                                                 "F1PCT");

            /*
             * Solo se calcula la columna si hay NIF o porcentaje
             */
            if (!valorNIF.equals("") || valorPCT != 0) {
                calculaF1Columna(Volcado);
            }
        }
        // Calculamos Total tabla
        calculosF1Total();

        /* Realizamos los cálculos */
        if (d != null) {

            // Hacemos cálculo por declarante
            im = funcrenta.irDeclaracion(Declarantes.Declarante); //  Declarante
            // Each titular is done in turn: declarante, spouse, children and finally the joint
            // unit; each is followed by the G5 compensation using the same engine.
            calculaF1Ind(1);

            /* Calculo para la base_liquidable_general compensacion_genenreal */
            CalculosG5 calculosg5 = new CalculosG5(this.im);
            calculosg5.calculaG5Compensacion();

            /* Comprobar si existe el cónyuge */
            if (FuncionesRenta.isBConyuge(im)) {
                im = funcrenta.irDeclaracion(Declarantes.Conyuge); // Cónyuge
                calculaF1Ind(2);

                /* Calculo para la base_liquidable_general compensacion_genenreal */
                calculosg5.calculaG5Compensacion();
            }

            /* Comprobar si existe el hijo 1 */
            if (FuncionesRenta.isBHijo1(im)) {
                im = funcrenta.irDeclaracion(Declarantes.Hijo1); // Hijo1
                calculaF1Ind(CTETRES);

                /* Calculo para la base_liquidable_general compensacion_genenreal */
                calculosg5.calculaG5Compensacion();
            }

            /*
             * Comprobar si existe el hijo 2
             */
            if (FuncionesRenta.isBHijo2(im)) {
                im = funcrenta.irDeclaracion(Declarantes.Hijo2); // Hijo2
                calculaF1Ind(CTECUATRO);

                /* Calculo para la base_liquidable_general compensacion_genenreal */
                calculosg5.calculaG5Compensacion();
            }

            // El impreso debe de ser conjunta
            if (FuncionesRenta.isBConjunta(im)) {
                im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                calculaF1Conj();

                /* Calculo para la base_liquidable_general compensacion_genenreal */
                calculosg5.calculaG5Compensacion();
            }

            im = funcrenta.irDeclaracion(d);

            //Llamo a cálculos A
            CalculosA calculosA = new CalculosA(this.im);
            // Llamo a cálculos E1
            CalculosE1 calculosE1 = new CalculosE1(this.im);
            calculosA.calculosA("false");

            // Marco que viene de desglose
            calculosE1.setbVienedeA(true);
            calculosE1.calculosE1("false");


            // No vengo de desglose
            if (!isBVienedeA()) {
                // Calculo la liquidación
                cr.calculaLiquidacion();
            }

            // Reestablecemos
            im = funcrenta.irDeclaracion(d);
        }

        // Reset marcas
        setBVienedeA(false);

        return "true";
    }

    /**
     * Método para realizar todos los cálculos de la página Rentas.
     * @return String indicador de que se ha realizado.
     */
    public String calculosF1Total() {

        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        /* Obtenemos la posición del registro */
        long posicionF1;
        /* Número de registros de la tabla */
        long nRegistrosTabla = 0;

        /* Obtenemos el identificativo del registro actual */
        posicionF1 = im.getPosicion("FREATRENTAS/DATO");

        long registroParcialF1 = 0;
        long registroF1 = 0;
        /* Mover al primer registro */
        registroF1 = im.moveFirst("FREATRENTAS/DATO");
        /* Recorremos los registros */
        nRegistrosTabla = im.recordCount("FREATRENTAS/DATO");
        // Only records with a label are calculated; records without NIF or percentage have an
        // empty label (see ponTitular).
        while (registroParcialF1 != registroF1) { // Calculamos
            /* Si no hay título pasa al siguiente registro,  */
            /* si hay título, cálculo de la columna */
            String valorF1ETI = im.obtenerPartidaString("F1ETI");
            if (valorF1ETI == null || valorF1ETI.equals("")) { }
            else {
                calculaF1Columna("false");
            }

            /* Pasamos al siguiente registro, siempre y cuando no hayamos llegado
             * al ultimo registro de la tabla */
            registroParcialF1 = registroF1;
            registroF1 = siguienteRegistro(registroF1, nRegistrosTabla,
                                           "FREATRENTAS/DATO");
        }

        // Cálculo Página retención y saca la suma
        new CalculosE1(this.im).calculosEmpleo("false");

        im = funcrenta.irDeclaracion(d);

        /* Nos volvemos a poner en el mismo registro en el que estábamos
         * cuando empezamos a calcular */
        im.move("FREATRENTAS/DATO", posicionF1);

        return "true";
    }

    /**
     * Borra todos los datos de la página Rentas.
     * @return String "false" si el usuario cancela el borrado, "true" en otro caso
     */
    public String borraAtRentas() throws ExceptionMotor {
        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);
        boolean algunaConDatos = false;
        double vacio = 0;

        // An empty field counts as 0 when checking whether there is data.
        if (obtenerValorPartida(
                "F1EA") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EB") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1ED") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "DIVEX") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "ORBO") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EE") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EF") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EH") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EI") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EK") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EL") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EM") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EN") != vacio) {
            algunaConDatos = true;
        }
        if (obtenerValorPartida(
                "F1EO") != vacio) {
            algunaConDatos = true;
        }


        /* Se muestra un mensaje si hay datos */
        if (algunaConDatos) {
            /* Se muestra un mensaje */
            int respuesta = Validaciones.dialogo("100P293", 11);
            /* Contestación si o no por parte del usuario */
            if (respuesta == 4) {

                return "false";
            }
        }


        /* Datos de cabecera a vacío */

        /* Limpiamos el campo F1NIFAR */
        im.establecerPartida("F1NIFAR", "");
        /* Limpiamos el campo F1PCT */
        im.establecerPartida("F1PCT", "");
        /* Limpiamos el campo F1EA */
        im.establecerPartida("F1EA", "");
        /* Limpiamos el campo F1EB */
        im.establecerPartida("F1EB", "");
        /* Limpiamos el campo F1ED */
        im.establecerPartida("F1ED", "");
        /* Limpiamos el campo F1EE */
        im.establecerPartida("F1EE", "");
        /* Limpiamos el campo F1EF */
        im.establecerPartida("F1EF", "");
        /* Limpiamos el campo F1EK */
        im.establecerPartida("F1EK", "");
        /* Limpiamos el campo F1EL */
        im.establecerPartida("F1EL", "");
        /* Limpiamos el campo F1EM */
        im.establecerPartida("F1EM", "");
        /* Limpiamos el campo F1EN */
        im.establecerPartida("F1EN", "");
        /* Limpiamos el campo F1EO */
        im.establecerPartida("F1EO", "");
        /* Limpiamos el campo DIVEX */
        im.establecerPartida("DIVEX", "");
        /* Limpiamos el campo ORBO */
        im.establecerPartida("ORBO", "");
        /* Limpiamos el campo RNA */
        im.establecerPartida("RNA", "");
        /* Limpiamos el campo REDMI */
        im.establecerPartida("REDMI", "");
        /* Limpiamos el campo F1EH */
        im.establecerPartida("F1EH", "");
        /* Limpiamos el campo F1EI */
        im.establecerPartida("F1EI", "");
        /* Limpiamos el campo F1EJ */
        im.establecerPartida("F1EJ", "");
        // Reseteamos estados
        im.establecerEstado("F1EH", 254);
        im.establecerEstado("F1EI", 254);
        /* Limpiamos las retenciones */
        im.establecerPartida("RETEA", "");
        im.establecerPartida("RETEAE", "");
        im.establecerPartida("RETEAD", "");
        /* Limpiamos el campo IMP1 */
        im.establecerPartida("IMP1", "");
        /* Limpiamos el campo IMP2 */
        im.establecerPartida("IMP2", "");

        // Borro registros de INMATRENTAS
        String tabla1 = "INMATRENTAS";



        long registroActivoF1 = im.getPosicion(tabla);

        // Records are deleted from the last to the first, so a deletion does not shift the ones
        // still to visit.
        for (long i = im.recordCount(tabla1); i >= 1; i--) {
            // Accedemos al registro INMATRENTAS
            im.move(tabla1, i);

            // Índices del registro de F1 y de INMATRENTAS
            int indiceF1 = Integer.parseInt("0" +
                    im.obtenerPartidaString("INDICE_F1"));

            int indiceIN = Integer.parseInt("0" +
                                             im.obtenerPartidaString("INDICE_F1IN"));
            // Borramos registro de IN
            im.borrarRegistro(tabla1);

            // Si es conjunta, borramos también el registro de la unidad familiar
            if (FuncionesRenta.isBConjunta(im)) {
                // im points to the joint unit until it is set back to d after the deletion.
                im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                // Movemos el puntero hasta los registros correspondientes
                if (funcrenta.colocaMotorDeTablaEnPosicion(im,
                        tabla,
                        "INDICE_F1",
                        String.valueOf(indiceF1)) &&
                        funcrenta.colocaMotorDeTablaEnPosicion(im,
                        tabla1,
                        "INDICE_F1IN",
                        String.valueOf(indiceIN))) {
                          im.borrarRegistro(tabla1);
                }
                im = funcrenta.irDeclaracion(d);
                im.move(tabla, registroActivoF1);
            }
        }

        im = funcrenta.irDeclaracion(d);

        /* Movemos el puntero hasta el registro en el que estábamos */
        im.move(tabla, registroActivoF1);

        // Totals and dependent pages are recalculated after clearing.
        calculosF1("false");

        return "true";
    }

    /**
     *
     * A.T F1 RENTAS Al salir del campo N.I.F. o del % de participación.
     *
     * Si ambos están rellenos y el campo que se abandona estaba vacío
     * antes, pasa el foco al campo F1EA.
     * @param campo nombre del campo que tiene el foco
     *
     * @return String La respuesta que se le pasará a la regla en
     *                cuestión
     */
    public String activaAtRentas(String campo) {
        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(d);

        if (campo.equals("F1NIFAR")) {
            // El valor del porcentaje
            String valorPorcentaje = im.obtenerPartidaString("F1PCT");

            if (valorPorcentaje != null && !valorPorcentaje.equals("") &&
                !valorPorcentaje.equals("0.0")) {

                // El valor del cuadro de texto
                String valorCuadroTexto = im.obtenerPartidaString("F1NIFAR");
                // Focus moves to F1EA only when the NIF goes from empty to filled while a
                // percentage already exists.
                if (valorCuadroTexto != null && !valorCuadroTexto.equals("")) {
                    // El valor que tenía antes
                    String valorAnterior = im.obtenerPartidaAnteriorDuranteReglaString(
                            "F1NIFAR");

                    // Si ahora tiene valor y antes no, pasa el foco al siguiente campo
                    if (valorAnterior == null || valorAnterior.equals("")) {
                        // Unlike the F1PCT branch, this call does not check that the F1EA field
                        // exists.
                        JPanelFREAtRentas.getjTFF1EA().setFocusable(true);
                        JPanelFREAtRentas.getjTFF1EA().requestFocusInWindow();
                    }
                }
            }
        } else if (campo.equals("F1PCT")) {
            // El valor del NIF
            String valorCuadroTexto =
                    im.obtenerPartidaString("F1NIFAR");

            if (valorCuadroTexto == null || valorCuadroTexto.equals("")) { }
            else {
                // El valor del cuadro de texto
                valorCuadroTexto = im.obtenerPartidaString("F1PCT");

                // "0.0" counts as empty because the percentage is stored as a double text.
                if (valorCuadroTexto == null || valorCuadroTexto.equals("") ||
                    valorCuadroTexto.equals("0.0"))
                    {}
                    else {
                    // El valor que tenía antes
                    String valorAnterior = im.obtenerPartidaAnteriorDuranteReglaString(
                                                    "F1PCT");
                    // Si ahora tiene valor y antes no, pasa el foco al siguiente campo
                    // y lo hacemos focusable
                    if (valorAnterior == null || valorAnterior.equals("") ||
                        valorAnterior.equals("0.0")) {
                        if (null != JPanelFREAtRentas.getjTFF1EA()) {
                            JPanelFREAtRentas.getjTFF1EA().setFocusable(true);
                            JPanelFREAtRentas.getjTFF1EA().requestFocusInWindow();
                        }
                    }
                }
            }
        }
        // En cualquier otro caso, continua con normalidad
        return "true";
    }

    /**
     * Devolver el valor de una determinada partida.
     *
     * @param clavePartida Clave de la partida que queremos obtener.
     * @return double Valor de la partida obtenida.
     */
    protected double obtenerValorPartida(String clavePartida) {
        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            // Each read first switches to the current declaration, so a caller that moved im to
            // another declarant is taken back to the current one.
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);
        double valorPartida = 0;
        // Empty or null counts as 0; any other non-numeric text throws from parseDouble.
        if (im.obtenerPartidaString(clavePartida) == null ||
            im.obtenerPartidaString(clavePartida).equals("")) {
            valorPartida = 0;
        } else {
            valorPartida = Double.parseDouble("" +
                                              im.obtenerPartidaString(
                                                      clavePartida));
        }
        return valorPartida;
    }

    /**
     * Asigna tipo para diferenciar si viene del desglose.
     * @param bO boolean
     */
    public void setBVienedeA(boolean bO) {
        this.bVienedeA = bO;
    }

    /**
     * Consulta tipo para diferenciar si viene del desglose.
     * @return boolean
     */
    public boolean isBVienedeA() {
        return bVienedeA;
    }

    /**
     * Obtiene la exención del titular
     *
     * @param d Declarante
     *
     * @return resultado
     */
    protected double exenPorTitular(Declarantes d) {
        double resultado = 0.0;
        if (d == Declarantes.Declarante) {
            resultado = obtenerValorPartida(
                    "EXEND");
        } else if (d == Declarantes.Conyuge) {
            resultado = obtenerValorPartida(
                    "EXENC");
        } else if (d == Declarantes.Hijo1) {
            resultado = obtenerValorPartida(
                    "EXENH1");
        } else if (d == Declarantes.Hijo2) {
            resultado = obtenerValorPartida(
                    "EXENH2");
        }
        return resultado;
    }

    /**
     * Calcula F1ED en todos los registros de la tabla a partir de la
     * exención indicada.
     * @param exend double
     * @return double valor de F1ED del último registro
     */
    protected double calcularF1ED(double exend) {

        // Importe exento restante
        double importesDivision;
        double resultado = 0.0;
        // A prior exemption above 1500 would give a negative remainder, so it is clamped to 0
        // below; then every DIVEX passes to F1ED in full.
        double exencion1 = CTE - exend;

        // No puede ser negativo
        if (exencion1 < 0) {
            exencion1 = 0;
        }
        long registroParcialF1;
        long registroActualF1;
        registroParcialF1 = 0;
        registroActualF1 = im.moveFirst(tabla);
        /* Diferencia */
        double espacioLibreImporte = 0;
        /* Diferencia */
        double diferenciaF1ED = 0;
        /* Importe parcial */
        double importeDividido = 0;

        /* Número de registros de la tabla */
        long nRegistrosTabla = 0;

        /* Recorremos los registros */
        nRegistrosTabla = im.recordCount(tabla);
        while (registroParcialF1 != registroActualF1) {
            // Valor registro actual
            importesDivision = obtenerValorPartida("DIVEX");

            // Same running exemption as in calculaF1Ind: each record's DIVEX first uses up what is
            // left of CTE minus the titular's exemption, and only the excess goes into F1ED.
            // Example: exend 200 leaves 1300; DIVEX 1000 gives 0 and leaves 300, then DIVEX 500
            // gives 200.
            if (importesDivision >= exencion1) {
                diferenciaF1ED = importesDivision - exencion1;
                exencion1 = 0;
                if (diferenciaF1ED < 0) {
                    diferenciaF1ED = 0;
                }
            } else {
                exencion1 = exencion1 - importesDivision;
                diferenciaF1ED = 0;

            }

            // Calculo ED
            resultado = diferenciaF1ED +
                                 obtenerValorPartida("ORBO") -
                                 obtenerValorPartida("GASADDEP");

            im.establecerPartida("F1ED", resultado);

            /* Guardamos registro parcial para que en la siguiente vuelta
             * del bucle se pueda realizar esta comprobación */
            registroParcialF1 = registroActualF1;
            /* Pasamos al siguiente registro, siempre y cuando no hayamos llegado
             * al ultimo registro de la tabla */
            if (registroActualF1 != nRegistrosTabla) {
                registroActualF1 = im.moveNext(tabla);
            }
        }
        // Only the F1ED of the last record visited is returned; the values of earlier records are
        // stored in each record but not returned.
        return resultado;
    }

    /**
     * Calcula F1EI
     *
     * @return double resultado
     */
    protected double calcularF1EI() {
        // Ver si es temporal
        String temporal = im.obtenerPartidaString("TITEMP");
        double resultado = 0.0;
        double F1EHTe = 0.0;
        // Recupero el rendimiento neto
        double porRNA = obtenerValorPartida("RNA");
        double redmin = obtenerValorPartida("REDMI");

        // TITEMP is compared without a null check; obtenerPartidaString must return a non-null
        // string here.
        if (temporal.equalsIgnoreCase("true")) {

            double F1EHTaux2 = (porRNA - redmin);
            // Redondeo 2 decimales
            double F1EHTaux1 = cr.redondea(0.2 * F1EHTaux2, 2);

            String tableName = "FREATRENTAS/DATO";
            long nInicialF1 = im.obtenerClaveActiva(tableName);

            // Suma de CALCULOF1EH de los registros anteriores al activo
            long registroParcial = 0;
            long registro = im.moveFirst(tableName);
            // Only records before the active one are summed, so each record's temporary part is
            // capped by what earlier records already took (F1EHTe). Order of records therefore
            // changes the result.
            while (registro != registroParcial && registro < nInicialF1) {
                registroParcial = registro;
                F1EHTe += obtenerValorPartida("CALCULOF1EH");
                // The end bound is nInicialF1 - 1 so moveNext stops at the record just before the
                // active one and never adds the active record's own CALCULOF1EH.
                registro = siguienteRegistro(registro,
                                             nInicialF1 - 1,
                                             tableName);
            }

            // Volvemos al registro activo
            im.move(tableName, nInicialF1);

            // Suma de F1EH y REDMI de todos los registros
            registroParcial = 0;
            registro = im.moveFirst(tableName);
            long nRegistros = im.recordCount(tableName);
            double RNArna = 0.0;
            double RNAredmin = 0.0;
            while (registro != registroParcial) {
                registroParcial = registro;
                RNArna += obtenerValorPartida("F1EH");
                RNAredmin += obtenerValorPartida("REDMI");
                registro = siguienteRegistro(registro, nRegistros,
                                             tableName);
            }

            // Volvemos al registro activo
            im.move(tableName, nInicialF1);

            double T136 = 0.0;
            double T137 = 0.0;
            double T168 = 0.0;
            double T195 = 0.0;
            double T138 = 0.0;
            double T169 = 0.0;
            double T196 = 0.0;

            T136 = obtenerValorPartida("T136");
            T137 = obtenerValorPartida("T137");
            T168 = obtenerValorPartida("T168");
            T195 = obtenerValorPartida("T195");
            T138 = obtenerValorPartida("T138");
            T169 = obtenerValorPartida("T169");
            T196 = obtenerValorPartida("T196");

            // Global cap: 20% of the combined base minus deductions already applied and minus what
            // earlier records took. Example: bracket sum 10000, T138+T169+T196 = 500, F1EHTe = 300
            // gives 2000 - 800 = 1200.
            double F1EHDE1 = cr.redondea(
                          0.2 * (T136 - T137 + T168 + T195 + RNArna - RNAredmin) -
                                T138 - T169 - T196 - F1EHTe,
                          2);
            // The result is the smaller of this record's own 20% and the global cap, and never
            // below 0. Example: own 20% = 400, cap 1200 gives 400; cap -50 gives 0.
            F1EHDE1 = limitarI(limitarS(F1EHTaux1, F1EHDE1), 0);
            double impemp = obtenerValorPartida("IMPEMP");

            // A second cap at half of IMPEMP minus the same deductions; like the line above it
            // is never below 0.
            double F1EHDE2 = limitarI(limitarS(F1EHDE1,
                                      cr.redondea(cr.redondea(0.5 * impemp, 2) -
                                                  T138 - T169 - T196 - F1EHTe, 2)), 0);
            resultado = F1EHDE2;
        }

        // Guardamos la parte calculada para los registros siguientes
        im.establecerPartida("CALCULOF1EH", "" + resultado);

        // F1EI
        resultado = redmin + resultado;

        return resultado;
    }

    /**
     * Calcula F1EI declaración conjunta
     *
     * @return double resultado
     */
    protected double calcularF1EIConjunta() {
        // Titular del registro
        int indicador = 0;
        String etiquetaAux = im.obtenerPartidaString("F1ETI");

        if (etiquetaAux.equals(
                Aplicacion.getmResource().getString("menu.declarante").toUpperCase())) {
            indicador = 1; // Declarante
        } else if (etiquetaAux.equals(Aplicacion.getmResource().getString("menu.conyuge").
                                      toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O"))) {
            // CTECUATRO - 2 evaluates to 2, the spouse indicator.
            indicador = CTECUATRO - 2;
        } else if (etiquetaAux.equals(
                Aplicacion.getmResource().getString("menu.hijo1").toUpperCase())) {
            indicador = CTETRES;
        } else if (etiquetaAux.equals(
                Aplicacion.getmResource().getString("menu.hijo2").toUpperCase())) {
            indicador = CTECUATRO;
        }

        double resultado = 0.0;
        double resultadoParcial = 0.0;
        // Ver si es temporal
        String temporal = im.obtenerPartidaString("TITEMP");

        double F1EHTe = 0.0;
        double RNArna = 0.0;
        double RNAredmin = 0.0;

        // Recupero el rendimiento neto
        double porRNA = obtenerValorPartida("RNA");
        double redmin = obtenerValorPartida("REDMI");


        if (temporal.equalsIgnoreCase("true")) {

            double F1EHTaux2 = (porRNA - redmin);
            // Redondeo 2 decimales
            double F1EHTaux1 = cr.redondea(0.2 * F1EHTaux2, 2);

            String tableName = "FREATRENTAS/DATO";
            long nInicialF1 = im.obtenerClaveActiva(tableName);

            // Suma de CALCULOF1EH de los registros anteriores al activo
            long registroParcial = 0;
            long registro = im.moveFirst(tableName);
            while (registro != registroParcial && registro < nInicialF1) {
                registroParcial = registro;
                F1EHTe += obtenerValorPartida("CALCULOF1EH");
                registro = siguienteRegistro(registro,
                                             nInicialF1 - 1,
                                             tableName);
            }

            // Volvemos al registro activo
            im.move(tableName, nInicialF1);

            // Suma de F1EH y REDMI de todos los registros
            registroParcial = 0;
            registro = im.moveFirst(tableName);
            long nRegistros = im.recordCount(tableName);
            while (registro != registroParcial) {
                registroParcial = registro;
                RNArna += obtenerValorPartida("F1EH");
                RNAredmin += obtenerValorPartida("REDMI");
                registro = siguienteRegistro(registro, nRegistros,
                                             tableName);
            }

            // Volvemos al registro activo
            im.move(tableName, nInicialF1);

            double T136 = 0.0;
            double T137 = 0.0;
            double T168 = 0.0;
            double T195 = 0.0;

            T136 = obtenerValorPartida("T136");
            T168 = obtenerValorPartida("T168");
            T195 = obtenerValorPartida("T195");

            double ded = 0.0;
            double deo = 0.0;
            double dao = 0.0;


            // If no label matched, indicador stays 0 and T137, ded, deo and dao stay 0.
            if (indicador == 1) { // Declarante
                T137 = obtenerValorPartida("T137_D");
                ded = obtenerValorPartida("DED_D");
                deo = obtenerValorPartida("DEO_D");
                dao = obtenerValorPartida("DAO_D");
            } else if (indicador == 2) { // cónyuge
                T137 = obtenerValorPartida("T137_C");
                ded = obtenerValorPartida("DED_C");
                deo = obtenerValorPartida("DEO_C");
                dao = obtenerValorPartida("DAO_C");
            } else if (indicador == 3) { // Hijo1
                T137 = obtenerValorPartida("T137_H1");
                ded = obtenerValorPartida("DED_H1");
                deo = obtenerValorPartida("DEO_H1");
                dao = obtenerValorPartida("DAO_H1");
            } else if (indicador == 4) { // Hijo2
                T137 = obtenerValorPartida("T137_H2");
                ded = obtenerValorPartida("DED_H2");
                deo = obtenerValorPartida("DEO_H2");
                dao = obtenerValorPartida("DAO_H2");
            }

            double F1EHDE1 =
                    cr.redondea(
                        0.2 * (T136 - T137 + T168 + T195 + RNArna - RNAredmin) -
                        ded - deo - dao - F1EHTe, 2);
            F1EHDE1 = limitarI(limitarS(F1EHTaux1, F1EHDE1), 0);
            double impemp = obtenerValorPartida("IMPEMP");

            double F1EHDE2 = limitarS(F1EHDE1,
                                      cr.redondea(cr.redondea(0.5 * impemp, 2) -
                                                  ded - deo - dao - F1EHTe, 2));
            // Unlike calcularF1EI, this does not write CALCULOF1EH; only the individual
            // calculation feeds earlier-record sums.
            resultadoParcial = F1EHDE2;
        }

        // F1EI
        resultado = redmin + resultadoParcial;

        return resultado;
    }


    /**
     * Limita el valor superior de un importe
     *
     * @param importe Importe
     * @param limite Límite que puede tomar el importe
     *
     * @return Si el importe es superior al límite, devuelve el límite, y si no, devuelve el importe
     *        Es igual a Math.min
     */
    protected double limitarS(double importe, double limite) {
        double resultado = importe;
        // Acts as Math.min(importe, limite).
        if (resultado > limite) {
            resultado = limite;
        }
        return resultado;
    }

    /**
     * Limita el valor inferior de un importe
     *
     * @param importe Importe
     * @param limite Límite que puede tomar el importe
     *
     * @return Si el importe es inferior al límite, devuelve el límite, y si no, devuelve el importe
     *        Es igual a Math.max
     */
    protected double limitarI(double importe, double limite) {
        double resultado = importe;
        // Acts as Math.max(importe, limite).
        if (resultado < limite) {
            resultado = limite;
        }
        return resultado;
    }

    /**
     * Obtiene el siguiente registro
     *
     * @param registro registro actual
     * @param nRegistros último registro a recorrer
     * @param tablaAux nombre de la tabla
     *
     * @return resultado
     */
    protected long siguienteRegistro(long registro, long nRegistros, String tablaAux) {
        long resultado = registro;
        // At the last key the key is returned unchanged, which is what stops the callers' loops.
        if (resultado != nRegistros) {
            resultado = im.moveNext(tablaAux);
        }
        return resultado;
    }

    /**
     * Establece todas las partidas de totales de la tabla
     */
    protected void establecerPartidas() {
        // Calculamos T220
        double T220 = funcrenta.sumaPartidas(new Object[] {
                                 "F1EC", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("T220", "" +
                                                     T220);

        // Calculo T221
        double T221 = funcrenta.sumaPartidas(new Object[] {
                                 "F1ED", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("T221", "" +
                                                     T221);
        // Calculo T222
        double T222 = funcrenta.sumaPartidas(new Object[] {
                                 "F1EG", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("T222", "" +
                                                     T222);

        // Calculo sumatoria F1EK
        double F1EK = funcrenta.sumaPartidas(new Object[] {
                                 "F1EK", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("F1AR1", "" +
                                                     F1EK);

        // Calculo sumatoria F1EL
        double F1EL = funcrenta.sumaPartidas(new Object[] {
                                 "F1EL", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("F1AR2", "" +
                                                     F1EL);

        // Calculo F1EM
        double F1EM = funcrenta.sumaPartidas(new Object[] {
                                 "F1EM", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("F1AR3", "" +
                                                     F1EM);

        // Calculo F1EN
        double F1EN = funcrenta.sumaPartidas(new Object[] {
                                 "F1EN", tabla});
        // Damos valor al lhm
        im.establecerPartida
          ("F1AR4", "" +
                                                     F1EN);
        // Calculo T746
        double T746 = funcrenta.sumaPartidas(new Object[] {
                                 "F1EO", tabla});
        // Damos valor al lhm
        im.establecerPartida
          ("T746", "" +
                                                     T746);
        // Calculo T223 sumaPartidas(F1EJ)
        double T223 = funcrenta.sumaPartidas(new Object[] {
                                 "F1EJ", tabla});
        // damos valor al lhm
        im.establecerPartida
          ("T223", "" +
                                                     T223);
    }

    /**
     * Formar valores de los campos F1
     *
     * @param indiceF1 Indice
     * @param f1eiActual double valor de F1EI
     *
     * @return String compuesta por los valores de los campos F1
     */
    protected String formarValoresConjuna(int indiceF1, double f1eiActual) {
        String a2;
        String a3;
        String a4;
        String a5;
        String a6;
        String a7;
        String a8;
        String a10;
        String a11;
        String a12;
        String a13;
        String a14;
        String a15;
        String a16;
        String a17;
        String a18;
        String a19;
        String a20;
        String a21;
        String a22;
        String a23;
        String a24;
        String a25;
        String a26;
        String resultado = "";
        String aGr;
        /*
         * Valores de partidas separados por '~' a copiar en la declaración conjunta
         */
        // Índice
        aGr = "" + indiceF1;

        a2 = im.obtenerPartidaString("F1ETI");
        a3 = im.obtenerPartidaString("F1NIFAR");
        a4 = im.obtenerPartidaString("NIF");
        a5 = im.obtenerPartidaString("F1PCT");
        a6 = im.obtenerPartidaString("F1EA");
        a7 = im.obtenerPartidaString("F1EB");
        a8 = im.obtenerPartidaString("F1EC");
        a10 = im.obtenerPartidaString("F1EE");
        a11 = im.obtenerPartidaString("F1EF");
        a12 = im.obtenerPartidaString("F1EG");
        a13 = im.obtenerPartidaString("F1EH");
        // F1EI calculado para la conjunta
        a14 = "" + f1eiActual;

        a15 = im.obtenerPartidaString("F1EJ");
        a16 = im.obtenerPartidaString("F1EK");
        a17 = im.obtenerPartidaString("F1EL");
        a18 = im.obtenerPartidaString("F1EM");
        a19 = im.obtenerPartidaString("F1EN");
        a20 = im.obtenerPartidaString("F1EO");
        a21 = im.obtenerPartidaString("DIVEX");
        a22 = im.obtenerPartidaString("GASADDEP");
        a23 = im.obtenerPartidaString("ORBO");
        a24 = im.obtenerPartidaString("RETEA");
        a25 = im.obtenerPartidaString("RETEAE");
        a26 = im.obtenerPartidaString("RETEAD");

        // Values are joined with '~' and each ends with one; a field containing '~' would shift
        // all later values.
        resultado += "" + aGr + "~";
        resultado += "" + a2 + "~";
        resultado += "" + a3 + "~";
        resultado += "" + a4 + "~";
        resultado += "" + a5 + "~";
        resultado += "" + a6 + "~";
        resultado += "" + a7 + "~";
        resultado += "" + a8 + "~";
        resultado += "" + a10 + "~";
        resultado += "" + a11 + "~";
        resultado += "" + a12 + "~";
        resultado += "" + a13 + "~";
        resultado += "" + a14 + "~";
        resultado += "" + a15 + "~";
        resultado += "" + a16 + "~";
        resultado += "" + a17 + "~";
        resultado += "" + a18 + "~";
        resultado += "" + a19 + "~";
        resultado += "" + a20 + "~";
        resultado += "" + a21 + "~";
        resultado += "" + a22 + "~";
        resultado += "" + a23 + "~";
        resultado += "" + a24 + "~";
        resultado += "" + a25 + "~";
        resultado += "" + a26 + "~";

        return resultado;
    }

    /**
     * Método para establecer los datos del titular  en todos los cuadros de
     * título.
     */
    public void escribirTitulares() {
        /* Obtenemos la declaración actual */
        Declarantes d = null;
        try {
            d = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // Nos situamos en la declaración actual
        im = funcrenta.irDeclaracion(d);

        // Nombre de la tabla  con la que estemos trabajando
        String tablaAux = "FREATRENTAS/DATO";
        long posicionOriginal = im.getPosicion(tablaAux);
        long registroActualMovimientos;
        long registroParcialMovimientos = 0;
        long nRegistrosTablaMovimientos = 0;
        String etiqueta;
        String etiquetaAux;

        /* Mover al primer registro */
        registroActualMovimientos = im.moveFirst(tablaAux);
        /* Obtenemos el numero de registros de la tabla */
        nRegistrosTablaMovimientos = im.recordCount(tablaAux);
        // Ponemos las etiquetas correctas
        while (registroParcialMovimientos != registroActualMovimientos) {

            etiqueta = im.obtenerPartidaString("F1ETI");

            // Realizmos las comprobaciones necesarias para pintar la etiqueta.
            etiquetaAux = cr.coincideTitular(etiqueta);

            // Damos valor a la etiqueta seleccionada
            im.establecerPartida("F1ETI", etiquetaAux);

            /* Alamcenamos el registro parcial, en la siguiente vuelta del bucle
             * lo utilizaremos, para pasar al siguiente */
            registroParcialMovimientos = registroActualMovimientos;

            /* Siempre y cuando no lleguemos al final de la tabla, nos
             * movemos al siguiente registro */
            if (registroActualMovimientos != nRegistrosTablaMovimientos) {
                registroActualMovimientos = im.moveNext(tablaAux);
            }
        }

        // Reestablecemos
        im = funcrenta.irDeclaracion(d);
        im.move(tablaAux, posicionOriginal);
    }
}
