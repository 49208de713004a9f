/*
 * Limits how many records a user may add to each table in a fixed list of declaration tables. The
 * check runs only when the cursor sits on a trailing record that still holds nothing but default
 * values. controlNumerodeOcurrencias maps an entry to its table, finds that table's limit in the
 * tablas array and hands off to comprobarTabla. comprobarTabla counts records in the current
 * declarant's engine and, for tables whose limit covers the joint declaration, in the family-unit
 * engine too. Switching declarations goes through funcrenta.irDeclaracion, and the counting
 * helpers save and restore the table cursors they move. The ocurrenciasTotales overloads sum
 * counts across the declarant, spouse and up to two children.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosRegistro;

import es.selbezo.pare.componentes.AEATLogger;

import java.util.List;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesTablas extends Validaciones {

    /**
     * Limit entry: a table name as the engine knows it, the highest number of records allowed, and
     * whether that limit is measured against the records of the whole family unit.
     */
    public class Tablas {
        private String nombre;
        private int maximo;
        private boolean maxEnConjunta;

        public Tablas(String _nombre, int _maximo, boolean _maxEnConjunta) {
            nombre = _nombre;
            maximo = _maximo;
            maxEnConjunta = _maxEnConjunta;
        }

        /**
         * @return the nombre
         */
        public final String getNombre() {
            return nombre;
        }

        /**
         * @param nombre the nombre to set
         */
        public final void setNombre(String nombre) {
            this.nombre = nombre;
        }

        /**
         * @return the maximo
         */
        public final int getMaximo() {
            return maximo;
        }

        /**
         * @param maximo the maximo to set
         */
        public final void setMaximo(int maximo) {
            this.maximo = maximo;
        }

        /**
         * @return the maxEnConjunta
         */
        public final boolean isMaxEnConjunta() {
            return maxEnConjunta;
        }

        /**
         * @param maxEnConjunta the maxEnConjunta to set
         */
        public final void setMaxEnConjunta(boolean maxEnConjunta) {
            this.maxEnConjunta = maxEnConjunta;
        }

    }

    /**
     * Matched by case-insensitive name. A table not listed here has no limit, because
     * controlNumerodeOcurrencias then leaves ok as true. For tables outside the INMATRENTAS and
     * INMAFECTO/DATO branches, a maximo of 0 would skip the count check.
     */
    private Tablas[] tablas = {
            new Tablas("DLGTRABAJO/DATO", 5, false),
            new Tablas("B_B25/DATO", 10, false),
            new Tablas("B_B24/DATO", 10, false),
            new Tablas("B_B23/DATO", 10, false),
            new Tablas("B_B22/DATO", 10, false),
            new Tablas("B_B21/DATO", 10, false),
            new Tablas("B_B17/DATO", 10, false),
            new Tablas("B_B16/DATO", 10, false),
            new Tablas("B_B15/DATO", 10, false),
            new Tablas("B_B14/DATO", 10, false),
            new Tablas("B_B13/DATO", 10, false),
            new Tablas("B_B12/DATO", 10, false),
            new Tablas("B_B11/DATO", 10, false),
            new Tablas("INMUEBLES/DATO", 45, false),
            new Tablas("ARRENDAMIENTO", 3, false),
            new Tablas("INMAFECTO/DATO", 21, true),
            new Tablas("E1REGESTDIR/Dato", 6, true),
            new Tablas("E2REGESTOBJ/DATO", 6, true),
            new Tablas("E3REGESTAGR/DATO", 6, true),
            new Tablas("FREATRENTAS/DATO", 6, true),
            new Tablas("INMATRENTAS", 21, true),
            new Tablas("FREPARFISCAL/DATO", 6, true),
            new Tablas("FRETRFISCAL/DATO", 6, true),
            new Tablas("FRETRFISINT/DATO", 6, true),
            new Tablas("IRDISCAPACIDAD/DATO", 4, true),
            new Tablas("G2GPACCIONES/DATO", 27, false),
            new Tablas("G2GPIMPGANANT/DATO", 15, true),
            new Tablas("G2GPIMPGAN/DATO", 15, true),
            new Tablas("G2GPIMPPERANT/DATO", 15, true),
            new Tablas("G2GPFONDOS/DATO", 27, false),
            new Tablas("G2GPOTROS/DATO", 14, false)
    };

    /**
     * Cleared while the 100R356 dialog is shown, so a call that reaches controlNumerodeOcurrencias
     * on this object during the dialog returns its result without opening a second dialog.
     */
    private boolean bDarError = true;

    public ValidacionesTablas(IMotor imotor) {
        super(imotor);
    }

    /**
     * Returns false when the table holding the given entry has reached its limit, and shows dialog
     * 100R356 on the way.
     */
    public boolean controlNumerodeOcurrencias(String ptrPartida) throws ExceptionMotor {
        boolean ok = true;
        // The entry's table id decides which limit applies; only the first matching entry of
        // tablas is checked.
        String nombreTabla = im.obtenerCaracteristicasPartida(ptrPartida).getIdTabla();
        for (int i = 0; i < tablas.length; i++) {
            if (tablas[i].getNombre().equalsIgnoreCase(nombreTabla)) {
                ok = comprobarTabla(tablas[i]);
                break;
            }
        }
        if (!ok && bDarError) {
            bDarError = false;
            this.dialogo("100R356", 10);
            bDarError = true;

            // Only for entry E4AEP, the error is followed by borrarRegistro on E2REGESTOBJ/DATO.
            if (ptrPartida.equals("E4AEP")) {
                im.borrarRegistro("E2REGESTOBJ/DATO");
            }
        }
        return ok;
    }

    /**
     * Linear, case-insensitive lookup over tablas; returns null when no entry has that name.
     */
    public Tablas dameTabla(String nombre) {
        for (int i = 0; i < tablas.length; i++) {
            if (tablas[i].getNombre().equalsIgnoreCase(nombre)) {
                return tablas[i];
            }
        }
        return null;
    }

    /**
     * Works on the engine of the current declaration. Cursors of the table and its subtable are
     * saved first and moved back at the end, because moveLast and the joint-declaration helpers
     * move them.
     */
    private boolean comprobarTabla(final Tablas tabla) {
        boolean correcto = true;
        int correctasTotal = 0;
        int esConjunta = 0;
        Declarantes declarantes = null;

        try {
            declarantes = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        // If cualDeclaracion throws, the error is only logged and irDeclaracion receives null.
        IMotor motor = funcrenta.irDeclaracion(declarantes);

        String nombreTabla = tabla.getNombre();
        long posicion = motor.getPosicion(nombreTabla);
        String nombreSubTabla = "";
        long posSubTabla = -1;
        // Only three tables have a subtable; for the rest the name is empty and the subtable
        // cursor is restored only when getPosicion did not return -1.
        nombreSubTabla = calcularSubtabla(nombreTabla);
        posSubTabla = motor.getPosicion(nombreSubTabla);
        // Fields of the record under the cursor; an empty list leaves bNueva false, so the limit
        // is checked.
        List listTPager = motor.obtenerRegistroTabla(nombreTabla);
        boolean bNueva = false;
        if (listTPager.size() != 0) {
            bNueva = compruebaNueva(listTPager);
        }

        int maximo = tabla.getMaximo();
        int recordCount = motor.recordCount(nombreTabla);
        // If the cursor is not on the last record, or the last record already holds data, the method
        // returns true without checking.
        if (posicion == recordCount && !bNueva) {
            int cuentaContador = 0; // Registros del declarante actual, para no contarlos dos veces en la tabla conjunta
            boolean bMaxEnConjunta = tabla.isMaxEnConjunta();
            int correctasConjunta = 0;
            motor.moveLast(nombreTabla);
            if (bMaxEnConjunta) {
                if (nombreTabla.equalsIgnoreCase("INMATRENTAS")) {
                    esConjunta = 1;
                    // Joint-declaration counts come from the family-unit engine. Because
                    // irDeclaracion switches the active declaration, motor is fetched again for
                    // the current declarant afterwards.
                    if (im.existsPtr("CONJUNTA")) {
                        String indF1 = motor.obtenerPartidaString("INDICE_F1");

                        IMotor motorUF = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                        int cuantosHayDelDeclaranteActualConjunta = dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(motorUF, nombreTabla, declarantes, indF1);
                        correctasConjunta = comprobarTablaINMARENTAS(motorUF);

                        motor = funcrenta.irDeclaracion(declarantes);

                        cuentaContador = cuantosHayDelDeclaranteActualConjunta;
                        correctasTotal = correctasConjunta;
                    } else {
                        String indF1 = motor.obtenerPartidaString("INDICE_F1");
                        // Without a joint declaration the same INMATRENTAS counts are taken from
                        // the current declarant's own engine.
                        int cuantosHayDelDeclaranteActualConjunta = dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(motor, nombreTabla, declarantes, indF1);
                        correctasConjunta = comprobarTablaINMARENTAS(motor);

                        cuentaContador = cuantosHayDelDeclaranteActualConjunta;
                        correctasTotal = correctasConjunta;
                    }
                } else if (nombreTabla.equalsIgnoreCase("INMAFECTO/DATO")) {
                    esConjunta = 1;
                    if (im.existsPtr("CONJUNTA")) {

                        IMotor motorUF = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                        int cuantosHayDelDeclaranteActualConjunta = dameCuantosDelDeclaranteActualHayEnConjunta(motorUF, nombreTabla, declarantes);
                        correctasConjunta = comprobarTablaINMAFECTO(motorUF);
                        motor = funcrenta.irDeclaracion(declarantes);

                        cuentaContador = cuantosHayDelDeclaranteActualConjunta;
                        // Here correctasTotal also adds this declarant's own records, but only
                        // restantes decides the result for this table.
                        correctasTotal = correctasConjunta + recordCount;
                    }
                } else {
                    // Other joint-limit tables count the family unit's records through im after
                    // switching declarations, then switch back to the saved declarant; with no
                    // CONJUNTA entry the count stays 0.
                    if (im.existsPtr("CONJUNTA")) {
                        Declarantes auxDeclarante = null;
                        try {
                            auxDeclarante = funcrenta.cualDeclaracion();
                        } catch (Exception ex) {
                            AEATLogger.getLogger().fatal("", ex);
                        }
                        funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                        correctasConjunta = im.recordCount(nombreTabla);
                        funcrenta.irDeclaracion(auxDeclarante);
                    }
                    correctasTotal = correctasConjunta;
                }
            }
            if (!bMaxEnConjunta || posicion == recordCount) {
                // For the two joint tables, the records already held by the current declarant are
                // given back to the limit. Example: maximo 21, 15 records in the family unit, 4 of
                // them this declarant's gives restantes 10; with 11 local records the check fails.
                int restantes = esConjunta == 1 ? (nombreTabla.equalsIgnoreCase("INMATRENTAS") != true ? (maximo - correctasConjunta + cuentaContador) : (maximo - (correctasConjunta - cuentaContador))) : maximo;
                if (esConjunta == 1) {
                    // restantes of 0 fails even with no local records. INMAFECTO/DATO without a
                    // joint declaration gets restantes equal to maximo.
                    if (restantes == 0 || recordCount > restantes) {
                        correcto = false;
                    }
                } else {
                    if (maximo != 0) {
                        // Example: DLGTRABAJO/DATO allows 5, so 6 records fail. For a joint-limit
                        // table such as FREATRENTAS/DATO, 6 records across the family unit already
                        // fail, because the test is >=.
                        if (recordCount > maximo || (bMaxEnConjunta && correctasTotal >= maximo)) {
                            correcto = false;
                        }
                    }
                }
            }
            // Puts both cursors back where the method found them, so the caller's view of the
            // record is unchanged.
            motor.move(nombreTabla, posicion);
            if (posSubTabla != -1) {
                motor.move(nombreSubTabla, posSubTabla);
            }
        }
        return correcto;
    }

    /**
     * Counts records whose owner field equals the declarant's name, upper-cased and with Ó or Ò
     * replaced by O. The owner field is VART for INMATRENTAS and TITD for any other table.
     */
    public int dameCuantosDelDeclaranteActualHayEnConjunta(IMotor motor, String nombreTabla, Declarantes declarante) {
        int ocurrencias = 0;
        long posicionContador = 0;
        posicionContador = motor.getPosicion(nombreTabla);
        long recordCount = motor.recordCount(nombreTabla);
        // An empty table returns 0 without moving the cursor.
        if (recordCount == 0) return ocurrencias;
        try {
            for (int i = 1; i <= recordCount; i++) {
                motor.move(nombreTabla, i);
                String declarante_ = "";
                if (nombreTabla.equalsIgnoreCase("INMATRENTAS")) {
                    declarante_ = motor.obtenerPartidaString("VART");
                } else {
                    declarante_ = motor.obtenerPartidaString("TITD");
                }
                String aux = declarante.toString().toUpperCase();
                aux = aux.replaceAll("\u00d3", "O");
                aux = aux.replaceAll("\u00d2", "O");

                if (declarante_.equalsIgnoreCase(aux)) {
                    ocurrencias++;
                }
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        } finally {
            // The cursor is restored even when reading a record throws; the exception is logged
            // and the count so far is returned.
            motor.move(nombreTabla, posicionContador);
        }
        return ocurrencias;
    }

    /**
     * Places FREATRENTAS/DATO on the record whose INDICE_F1 equals indF1 and returns the
     * INMATRENTAS record count read at that point. Afterwards FREATRENTAS/DATO goes back to its
     * saved position. If no record matches, the count is read wherever the loop leaves the cursor.
     */
    public int dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(IMotor motor, String nombreTabla, Declarantes declarante, String indF1) {
        int ocurrencias = 0;
        long positFRE = 0L, recordCount = 0L;
        positFRE = motor.getPosicion("FREATRENTAS/DATO");
        // Sitúa FREATRENTAS/DATO en el registro con el INDICE_F1 indicado
        motor.moveFirst("FREATRENTAS/DATO");
        boolean encontrado = false;
        for (long i = 0; i < motor.recordCount("FREATRENTAS/DATO"); i++) {
            if (motor.obtenerPartidaString("INDICE_F1").equals(indF1)) {
                encontrado = true;
            }
            if (encontrado == false) {
                motor.moveNext("FREATRENTAS/DATO");
            } else {
                break;
            }
        }
        recordCount = motor.recordCount(nombreTabla);
        ocurrencias = (int) recordCount;
        motor.move("FREATRENTAS/DATO", positFRE); // restaura la posición de FREATRENTAS/DATO
        return ocurrencias;
    }

    private int comprobarTablaINMAFECTO(IMotor motor) {
        return motor.recordCount("INMAFECTO/DATO");
    }

    /**
     * Adds up the INMATRENTAS record count read under each FREATRENTAS/DATO record. Example: three
     * parent records with 2, 0 and 5 gives 7. No parent records gives 0; both cursors are
     * restored.
     */
    public int comprobarTablaINMARENTAS(IMotor motor) {
        long posN = 0;
        long posicionTabla = 0;
        int registrosFre = motor.recordCount("FREATRENTAS/DATO");
        posN = motor.getPosicion("FREATRENTAS/DATO");
        posicionTabla = motor.getPosicion("INMATRENTAS");
        motor.moveFirst("FREATRENTAS/DATO");
        int registrosInma = 0;
        for (int i = 1; i <= registrosFre; i++) {
            registrosInma += motor.recordCount("INMATRENTAS");
            // Breaks on the last parent so moveNext is never called past it.
            if (i == registrosFre) {
                break;
            }
            motor.moveNext("FREATRENTAS/DATO");
        }
        motor.move("FREATRENTAS/DATO", posN);
        motor.move("INMATRENTAS", posicionTabla);

        return registrosInma;
    }

    /**
     * Returns true as soon as any field holds something other than its default value; types other
     * than the string-like ones, Entero and Doble never count.
     */
    private boolean compruebaNueva(final List<TipoDatosRegistro> lPartidas) {
        String tipo;
        String valor;
        String nombre;

        for (int i = 0; i < lPartidas.size(); i++) {
            nombre = lPartidas.get(i).getNombreEntrada();
            tipo = lPartidas.get(i).getTipoDato();
            valor = lPartidas.get(i).getValor().toString();

            boolean condicion1 = condicion1(tipo);
            if (condicion1) {
                // String-like fields count when non-empty, except names starting with NUMACT,
                // E4AEP or E4AT.
                if (valor != null && valor.length() > 0 && !nombre.startsWith("NUMACT") && !nombre.startsWith("E4AEP") && !nombre.startsWith("E4AT")) {
                    return true;
                }
            } else if (tipo.equalsIgnoreCase("Entero") && (!nombre.equals("IDINF") && !nombre.equals("ID"))) {
                // Integer fields other than IDINF and ID count when non-zero, or when not -1 for
                // names starting with SL0, whose default is -1.
                if (nombre.startsWith("SL0")) {
                    if (valor != null && !valor.equals("-1")) {
                        return true;
                    }
                } else if (valor != null && !valor.equals("0")) {
                    return true;
                }
            } else {
                // Doble fields count when not "0.0", except names starting with NUMACT and V01PCD.
                boolean condicion2 = condicion2(tipo, valor, nombre);
                if (condicion2) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean condicion1(String tipo) {
        return (tipo.equalsIgnoreCase("Cadena")
                || tipo.equalsIgnoreCase("Alfabetico")
                || tipo.equalsIgnoreCase("Fecha")
                || tipo.equalsIgnoreCase("CadNum")
                || tipo.equalsIgnoreCase("CadNum2")
        );
    }

    private boolean condicion2(String tipo, String valor, String nombre) {
        return (tipo.equalsIgnoreCase("Doble")
                && valor != null && !"0.0".equals(valor) && !nombre.startsWith("NUMACT") && !nombre.equals("V01PCD")
        );
    }

    /**
     * Maps a table to the child table whose cursor comprobarTabla must also save and restore; any
     * other name gives an empty string.
     */
    private String calcularSubtabla(String tabla) {
        String subtabla = "";
        if (tabla.equalsIgnoreCase("E2REGESTOBJ/DATO")) {
            subtabla = "MODULOOBJ";
        } else if (tabla.equalsIgnoreCase("E3REGESTAGR/DATO")) {
            subtabla = "MODULOAGR";
        } else if (tabla.equalsIgnoreCase("INMUEBLES/DATO")) {
            subtabla = "ARRENDAMIENTO";
        }

        return subtabla;
    }

    /**
     * Sums the table's record count for the declarant and for the spouse and each child present
     * according to FuncionesRenta. The saved declaration is made active again before returning.
     */
    public int ocurrenciasTotales(String tabla) {
        int nOcurrencias = 0;
        Declarantes declarantes = null;
        try {
            declarantes = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        IMotor motor = funcrenta.irDeclaracion(Declarantes.Declarante);
        nOcurrencias += motor.recordCount(tabla);

        if (FuncionesRenta.isBConyuge(im)) {
            motor = funcrenta.irDeclaracion(Declarantes.Conyuge);
            nOcurrencias += motor.recordCount(tabla);
        }

        if (FuncionesRenta.isBHijo1(im)) {
            motor = funcrenta.irDeclaracion(Declarantes.Hijo1);
            nOcurrencias += motor.recordCount(tabla);
        }

        if (FuncionesRenta.isBHijo2(im)) {
            motor = funcrenta.irDeclaracion(Declarantes.Hijo2);
            nOcurrencias += motor.recordCount(tabla);
        }
        funcrenta.irDeclaracion(declarantes);

        return nOcurrencias;
    }

    /**
     * Sums child-table counts across every parent record, for each family member present. Each
     * member's cursors on both tables are saved with obtenerClaveActiva and restored before
     * switching to the next member.
     */
    public int ocurrenciasTotales(String tabla, String subTabla) {
        int nOcurrenciasSub = 0;
        long posicionSubTabla;
        long posicionTabla;
        Declarantes declarantes = null;
        try {
            declarantes = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("", ex);
        }
        //Declarante
        IMotor motor = funcrenta.irDeclaracion(Declarantes.Declarante);
        posicionTabla = motor.obtenerClaveActiva(tabla);
        posicionSubTabla = motor.obtenerClaveActiva(subTabla);
        motor.moveFirst(tabla);
        // recordCount(subTabla) is read with the parent cursor on each record in turn, so the
        // total covers every parent rather than only the current one.
        for (int i = 1; i <= motor.recordCount(tabla); i++) {
            nOcurrenciasSub += motor.recordCount(subTabla);
            motor.moveNext(tabla);
        }
        motor.move(tabla, posicionTabla);
        motor.move(subTabla, posicionSubTabla);
        //Conyuge  
        if (FuncionesRenta.isBConyuge(im)) {
            motor = funcrenta.irDeclaracion(Declarantes.Conyuge);
            posicionTabla = motor.obtenerClaveActiva(tabla);
            posicionSubTabla = motor.obtenerClaveActiva(subTabla);
            motor.moveFirst(tabla);
            for (int i = 1; i <= motor.recordCount(tabla); i++) {
                nOcurrenciasSub += motor.recordCount(subTabla);
                motor.moveNext(tabla);
            }
            motor.move(tabla, posicionTabla);
            motor.move(subTabla, posicionSubTabla);
        }
        //Hijo 1   
        if (FuncionesRenta.isBHijo1(im)) {
            motor = funcrenta.irDeclaracion(Declarantes.Hijo1);
            posicionTabla = motor.obtenerClaveActiva(tabla);
            posicionSubTabla = motor.obtenerClaveActiva(subTabla);
            motor.moveFirst(tabla);
            for (int i = 1; i <= motor.recordCount(tabla); i++) {
                nOcurrenciasSub += motor.recordCount(subTabla);
                motor.moveNext(tabla);
            }
            motor.move(tabla, posicionTabla);
            motor.move(subTabla, posicionSubTabla);
        }
        //Hijo 2
        if (FuncionesRenta.isBHijo2(im)) {
            motor = funcrenta.irDeclaracion(Declarantes.Hijo2);
            posicionTabla = motor.obtenerClaveActiva(tabla);
            posicionSubTabla = motor.obtenerClaveActiva(subTabla);
            motor.moveFirst(tabla);
            for (int i = 1; i <= motor.recordCount(tabla); i++) {
                nOcurrenciasSub += motor.recordCount(subTabla);
                motor.moveNext(tabla);
            }
            motor.move(tabla, posicionTabla);
            motor.move(subTabla, posicionSubTabla);
        }

        funcrenta.irDeclaracion(declarantes);

        return nOcurrenciasSub;
    }

}
