/*
 * Shows the records of an MTRC data source in a Swing JTable and keeps the selection tied to an
 * AEATgestorComponentes. cargar reads either the whole source or one record from
 * Aplicacion.getMotor(). It formats each value by the data type the motor reports for its path,
 * keeps the rows in mDatos and passes them to actualizarJTable. actualizarJTable builds a
 * read-only model, transposed or not, then sets row heights, renderers and widths. gestor must be
 * called before cargar, irA, borrar, getError or tieneContenido, because all of them go through
 * the listener's gestor. Each model row starts with a tab-prefixed row number, followed by the
 * values in mPaths order.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;

import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

public final class AEATtabla implements AEATcontenedores {
    /**
     *
     * La tabla para la que se crea el objeto AEATtabla para encapsular soporte
     * al motor MTRC.
     */
    private JTable mTabla;
    /**
     * Detector de cambios de selección que guarda la referencia al componente
     * AEATgestorComponentes donde se manejan los datos de esta tabla.
     */
    private CambioSeleccionListener mCs = new CambioSeleccionListener();
    /**
     * Camino de la propiedad MTRC que se enlaza con cada columna de la tabla.
     * Los caminos se deben almacenar en un vector, en el mismo orden en que
     * aparecen esas propiedades en MTRC de izquierda a derecha.
     */
    private String[] mPaths = null;
    /**
     * Títulos que se muestran en la cabecera de la tabla.
     */
    private String[] mCabecera = null;
    /**
     * Filas cargadas actualmente en la tabla.
     */
    private Vector<Vector<Object>> mDatos = new Vector<Vector<Object>>();

    private boolean tablaManejaMuchosDatos = false;
    /**
     * Indica si es una tabla transpuesta (filas del modelo sean columnas y a la
     * inversa).
     */
    private boolean transponer = false;

    static final long serialVersionUID = 0;

    /**
     * Retorna los títulos que se muestran en la cabecera de la tabla.
     *
     * @return String[]
     */
    public String[] getMCabecera() {
        return mCabecera;
    }

    /**
     * Establece los títulos que se muestran en la cabecera de la tabla.
     *
     * @param cabecera String[]
     */
    public void setMCabecera(String[] cabecera) {
        // The array is cloned so later changes by the caller don't alter the headers; a null
        // argument throws NullPointerException.
        this.mCabecera = cabecera.clone();
    }

    /**
     * Indica si es una tabla transpuesta (filas del modelo sean columnas y a la
     * inversa).
     *
     * @return boolean
     */
    public boolean isTransponer() {
        return transponer;
    }

    /**
     * Indica si es una tabla transpuesta (filas del modelo sean columnas y a la
     * inversa).
     *
     * @param transponer boolean
     */
    private void setTransponer(boolean transponer) {
        this.transponer = transponer;
    }

    /**
     * Colocación del foco de inicio en la tabla. Para las tablas no aplica. 
     */
    @Override
    public void setInitialFocus() {
    }

    /**
     * Inicializa el objeto AEATtabla y su relación con el motor. Determina las
     * columnas asociadas a cada una de las propiedades de entrada en MTRC
     * mediante la lista paths de los nombres de propiedad de entrada. Esta lista
     * se debe generar en el mismo orden que luego aparecen las columnas en la
     * pantalla, de izquierda a derecha.
     *
     * @param table Tabla que se usa para el modelo.
     * @param paths Elementos de esta lista son los caminos en MTRC de las
     * propiedades enlazadas con cada columna, en orden de izquierda a derecha
     * de las columnas.
     */
    public AEATtabla(JTable table, String[] paths) {
        mTabla = table;
        // Listens to the table's own "font" property so that a font change reapplies the uniform
        // row height from ajustaAltoFila.
        mTabla.addPropertyChangeListener("font", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent e) {
                ajustaAltoFila();
            }
        });

        // Cloned for the same reason as the headers; paths must not be null.
        mPaths = paths.clone();
        if (mCs.getmGc() != null) {
            mTabla.addMouseListener(mCs);
            mTabla.addKeyListener(mCs);
        }
        // Only a JTableTrans can make the data show transposed, and it decides once, here;
        // setTransponer is private, so other tables always keep the normal layout.
        if (mTabla instanceof JTableTrans) {
            setTransponer(((JTableTrans) mTabla).isTranspuesta());
        }

        ajustaAltoFila();
    }

    /**
     * Gives each row a height from the font, then sets the renderers and preferred width of every
     * column; JTableTrans tables are left untouched and keep the height from ajustaAltoFila.
     */
    private void actualizaTamanyoColumn(JTable table) {
        if (table == null) {
            return;
        }

        if (table instanceof JTableTrans) {
            return;
        }

        int cols = table.getColumnCount();
        int rows = table.getRowCount();
        int w = 0;
        int fw = table.getFontMetrics(table.getFont()).charWidth('n');

        if (table.getColumnCount() > 0) {
            for (int row = 0; row < rows; row++) {
                int h = table.getFontMetrics(table.getFont()).getHeight();
                int nl = 1;
                // Column 0 holds the tab-prefixed row number string built by cargar, so the cast
                // holds for those rows; one newline doubles the text lines and further newlines
                // add nothing.
                String s = (String) table.getModel().getValueAt(row, 0);
                if (s.contains("\n")) {
                    nl += 1;
                }

                // Example: a font height of 16 with a newline gives 16*2 + 8 = 40 pixels, and
                // without one 16 + 8 = 24.
                table.setRowHeight(row, (h * nl) + (int) (h * 0.5));
            }
        }

        for (int col = 0; col < cols; col++) {
            TableColumn tc = table.getColumn(table.getColumnName(col));
            tc.setHeaderRenderer(new RenderHeader());

            w += tc.getPreferredWidth();
            // The identifier is read as the column's header text, which includes the padding added
            // in actualizarJTable.
            String sh = (String) tc.getIdentifier();
            tc.setCellRenderer(new RenderTabla(mPaths));

            // Width is the width of 'n' times the header length; e.g. with 'n' 7 pixels wide,
            // "Importe" padded with six spaces on each side (19 characters) gives 133 pixels.
            tc.setPreferredWidth(fw * sh.length());
        }
    }

    /**
     * Inicializa el objeto AEATtabla y su relación con el motor. Determina las
     * columnas asociadas a cada una de las propiedades de entrada en MTRC
     * mediante la lista paths de los nombres de propiedad de entrada. Esta lista
     * se debe generar en el mismo orden que luego aparecen las columnas en la
     * pantalla, de izquierda a derecha. También añade los nombres de los títulos
     * que se mostrarán en las columnas para proveer un significado intuitivo de
     * sus datos. El orden también está regulado.
     *
     * @param table Tabla que se usa para el modelo.
     * @param paths Elementos de esta lista son los caminos en MTRC de las
     * propiedades enlazadas con cada columna, en orden de izquierda a derecha
     * de las columnas.
     * @param cabecera Títulos que se mostrarán como cabecera de la tabla,
     * ordenados de izquierda a derecha.
     */
    public AEATtabla(JTable table, String[] paths, String[] cabecera) {
        this(table, paths);
        setMCabecera(cabecera);
    }

    /**
     *
     * @return boolean
     */
    public boolean getTablaManejaMuchosDatos() {
        return tablaManejaMuchosDatos;
    }

    /**
     *
     * @param tablaManejaMuchosDatos boolean
     */
    public void setTablaManejaMuchosDatos(boolean tablaManejaMuchosDatos) {
        this.tablaManejaMuchosDatos = tablaManejaMuchosDatos;
    }

    /**
     * Ajusta las filas a 4 veces el tamaño del font de la letra.
     */
    private void ajustaAltoFila() {
        // The height comes from the look-and-feel default font, not from the table's current font,
        // so a font set on the table only triggers the recalculation; e.g. size 12 gives 48-pixel
        // rows.
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        Font tabla = (Font) defaults.get("Table.font");
        mTabla.setRowHeight(tabla.getSize() * 4);
    }

    /**
     * No aplica en las tablas.
     */
    public void iniciaScrollBars() {
    }

    /**
     * Provee al objeto actual de una conexión con su gestor de componentes en
     * AEAT.
     *
     * @param gc AEATgestorComponentes
     */
    public void gestor(AEATgestorComponentes gc) {
        // The listener needs both the gestor and the table it serves before it is registered for
        // mouse and key events.
        mCs.setmGc(gc);
        mCs.setmJt(mTabla);
        if (mPaths != null) {
            mTabla.addMouseListener(mCs);
            mTabla.addKeyListener(mCs);
        }
    }

    /**
     * Carga el modelo de sus datos actuales a la tabla, sin predicado. Ver:
     * cargar(List<Object> predicado).
     *
     * @return boolean
     * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
     * @see #cargar(java.util.List)
     */
    @Override
    public boolean cargar() throws ExceptionMotor {
        return cargar(null);
    }

    /**
     * Carga el modelo con sus datos actuales a la tabla, con predicado. Si
     * predicado==null carga toda la tabla. Un predicado contiene información
     * sobre las acciones que se deben efectuar sobre la tabla en lugar de las
     * habituales. Nunca pueden interferir con los registros excepto para leer
     * información de ellos. La información de predicado es, de manera general:
     * 1.Predicado.get(0).toString().length() == 0: Carga toda la tabla.
     * 2.Predicado.get(0).toString().compareToIgnoreCase ("nueva") == 0: Añade
     * una nueva fila al final de la tabla con esta indicación en el campo
     * Predicado.get(1).toString(). 3.Predicado.get(0).toString().compareToIgnoreCase
     * ("abrir") == 0: En este caso Predicado.get(1).toString () contiene el
     * valor del número de fila que se debe actualizar de la tabla. En este caso
     * actualizamos ese registro.
     *
     * @return boolean
     * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
     * @param predicado Lista de acciones de Tabla que se deben aplicar sobre
     * esta tabla.
     */
    public boolean cargar(List predicado) throws ExceptionMotor {
        // datos is the same Vector as mDatos, so every change below lasts into later calls, and
        // that Vector is also what the table model receives.
        Vector<Vector<Object>> datos = mDatos;
        // Without a source from the gestor nothing is loaded and the table keeps its previous
        // model.
        if (mCs.getmGc().fuente() == null) {
            return false;
        }

        String modo = "";
        int i = 1;
        // "indices" mode consumes the caller's list: each later entry is a row index removed in
        // turn, and each removal shifts the rows after it, so [indices, 0, 0] removes the first
        // two rows.
        if (predicado != null && predicado.get(0).toString().compareToIgnoreCase("indices") == 0) {
            predicado.remove(0);
            while (predicado.size() > 0) {
                datos.remove(Integer.valueOf(predicado.get(0).toString()).intValue());
                predicado.remove(0);
            }

            // Renumbers the remaining rows so their labels run from 1 again; e.g. after removing
            // row 0 of three rows the labels become "\t1" and "\t2".
            for (int fila = 1; fila < datos.size() + 1; fila++) {
                datos.get(fila - 1).set(0, "\t" + Integer.toString(fila));
            }
            actualizarJTable(datos);
            return true;
        }

        List<List<ITipoDatosRegistro>> infoTablas = null;
        if (predicado != null) {
            // For other predicates, element 0 is the mode and element 1 the record number, which
            // also becomes the starting row label i.
            modo = predicado.get(0).toString();
            i = Integer.valueOf(predicado.get(1).toString());
        }

        ITipoDatosRegistro tipo = null;

        // Full reload: the loop empties the stored rows and ends when remove(0) throws on the
        // empty vector; then every record of the source is read.
        if (modo.length() == 0) {
            while (true) {
                try {
                    datos.remove(0);
                } catch (Exception ex) {
                    break;
                }
            }
            infoTablas = (Aplicacion.getMotor().obtenerTabla(mCs.getmGc().fuente()));
        } else {
            // Single-record modes rewind the source cursor and move it by i before reading only
            // that record, so infoTablas then holds one list.
            Aplicacion.getMotor().moveFirst(mCs.getmGc().fuente());
            Aplicacion.getMotor().move(mCs.getmGc().fuente(), i);
            List<ITipoDatosRegistro> ddd = Aplicacion.getMotor().obtenerRegistroTabla(mCs.getmGc().fuente());
            infoTablas = new ArrayList<List<ITipoDatosRegistro>>();
            infoTablas.add(ddd);
        }

        String tip = null;
        Object datoReg = null;
        // A null answer from the motor still refreshes the table, which is empty after a full
        // reload.
        if (infoTablas == null) {
            actualizarJTable(datos);
            return true;
        }
        for (int regis = 0; regis < infoTablas.size(); regis++) {
            List<ITipoDatosRegistro> datosRegistro = infoTablas.get(regis);
            Vector<Object> registro = new Vector<Object>();
            // The row label is a tab followed by i, which counts from 1 on a full reload and
            // otherwise starts at the predicate's number.
            registro.add("\t" + Integer.toString(i));

            // The loop runs once per value in the record and takes mPaths[col] for each position;
            // a record with more values than paths throws here, and the catch below adds an empty
            // cell.
            for (int col = 0; col < infoTablas.get(regis).size(); col++) {
                try {
                    String camino = mPaths[col];
                    datoReg = null;
                    for (int k = 0; k < datosRegistro.size(); k++) {
                        // Finds the record entry whose input name equals the path, ignoring case.
                        // A found null value becomes "", while a path with no entry leaves datoReg
                        // null and adds no cell for that column.
                        if (camino.equalsIgnoreCase(datosRegistro.get(k).getNombreEntrada().toString())) {
                            datoReg = datosRegistro.get(k).getValor();
                            if (datoReg == null) {
                                datoReg = "";
                            }

                            break;
                        }

                    }
                    // Traigo el formateador apropiado para este tipo de dato:

                    if (datoReg != null) {

                        Locale localEsp = new Locale("es", "ES");
                        DecimalFormatSymbols dfs = new DecimalFormatSymbols(localEsp);

                        // The motor's description of the path supplies the data type and the
                        // number of decimals; types other than DOBLE, BIGDECIMAL, ENTERO and
                        // LOGICO keep the raw value.
                        RegEntrada re3 = (RegEntrada) Aplicacion.getMotor().obtenerCaracteristicasPartida(camino);

                        String tipoDatoTabla = re3.getTipoDato();

                        int leng;
                        if (tipoDatoTabla.equalsIgnoreCase("DOBLE") || tipoDatoTabla.equalsIgnoreCase("BIGDECIMAL")) {
                            int decimalT = re3.getNumDecimales();
                            // Example: with 2 decimals the pattern becomes "#,###,###,###,##0.00",
                            // and with the Spanish symbols 1234.5 shows as "1.234,50"; an empty
                            // value shows as zero.
                            String formatTabla = "#,###,###,###,##0";
                            if (decimalT > 0) {
                                formatTabla = formatTabla + ".";
                            }
                            for (leng = 0; leng < decimalT; leng++) {
                                formatTabla = formatTabla + '0';
                            }
                            DecimalFormat formateador = new DecimalFormat(formatTabla, dfs);
                            double dato = 0;
                            if (!datoReg.equals("")) {
                                dato = Double.parseDouble((String) datoReg);

                                // Values above 9999999999999.99 are not shown: an empty cell is
                                // added and the exception goes to the catch below.
                                if (dato > 9999999999999.99d) {
                                    registro.add("");
                                    throw new AEATExcepcionCon("Overflow");
                                }
                            }
                            datoReg = formateador.format(dato);

                        } else if (tipoDatoTabla.equalsIgnoreCase("ENTERO")) {
                            // Example: 1234567 shows as "1.234.567" with Spanish grouping; an
                            // empty value is formatted as zero.
                            DecimalFormat formateador = new DecimalFormat("#,###,###,###", dfs);

                            int dEntero = 0;
                            if (!datoReg.equals("")) {
                                dEntero = Integer.parseInt((String) datoReg);
                            }
                            datoReg = formateador.format(dEntero);

                        } else if (tipoDatoTabla.equalsIgnoreCase("LOGICO")) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other text gives false.
                            datoReg = Boolean.valueOf((String) datoReg);
                        }
                        registro.add(datoReg);
                    }
                } catch (Exception e) {
                    registro.add("");
                    continue;
                }
            }
            // "nueva" clears the mode so the row is appended at the end below; "abrir" replaces
            // the row at position i-1 in place and stops. Any other mode builds the row without
            // storing it.
            if (modo.length() != 0) {
                if (modo.compareToIgnoreCase("nueva") == 0) {
                    modo = "";
                }
                if (modo.compareToIgnoreCase("abrir") == 0) {
                    datos.remove(i - 1);
                    datos.add(i - 1, registro);
                    break;
                }
            }
            if (modo.length() == 0) {
                datos.add(registro);
            }
            i = i + 1;
        }

        actualizarJTable(datos);
        return true;
    }

    /**
     * Actualiza la tabla después de un cambio en el modelo.
     *
     * @param datos Los datos a cargar por orden en columnas.
     */
    private void actualizarJTable(Vector<Vector<Object>> datos) {

        DefaultTableModel dtm;

        // Transposed: element 0 of the transposed data, the first header followed by every row
        // label, becomes the column names. Each record is then a column and each property a row
        // that starts with its title.
        if (transponer) {
            Vector<Vector<Object>> arTr = transponerTabla(datos, mCabecera);

            @SuppressWarnings("unchecked")
            Vector<Object> nombreColumnas = arTr.get(0);
            arTr.remove(0);

            dtm = new DefaultTableModel(arTr, nombreColumnas) {
                static final long serialVersionUID = 0;  //final de clase definida

                @Override
                public boolean isCellEditable(int indiceFila, int indiceColumna) {
                    // Cells are never editable, so changes reach the table only through cargar.
                    return false;
                }
            };

        } else {

            // Each header is padded with six spaces on each side, which widens the column width
            // computed in actualizaTamanyoColumn; mCabecera must have been set before the first
            // load.
            Vector<Object> columnas = new Vector<>();
            for (int col = 0; col < mCabecera.length; col++) {
                String relle = mCabecera[col];
                columnas.add("      " + relle + "      ");
            }

            dtm = new DefaultTableModel(datos, columnas) {
                static final long serialVersionUID = 0;  //final de clase definida

                @Override
                public boolean isCellEditable(int indiceFila, int indiceColumna) {
                    return false;
                }
            };

        }

        // A new model replaces the old one on each load, so column renderers and widths must be
        // set again, which is why the next call follows.
        mTabla.setModel(dtm); // reload table
        actualizaTamanyoColumn(mTabla);
    }

    /**
     * Transpone un array de un vector<vector<>> que se usará en actualizarJTable().
     *
     * @param datos Datos de entrada.
     * @param cabeceras Los nombres de las columnas.
     * @return Vector<Vector<Object>> El array transpuesto.
     */
    private Vector<Vector<Object>> transponerTabla(Vector<Vector<Object>> datos, Object[] cabeceras) {

        // One output vector per model column: the row label plus one per path. cabeceras needs at
        // least mPaths.length + 1 entries, and each row needs at least that many cells.
        Vector<Vector<Object>> salida = new Vector<>();
        for (int col = 0; col < (mPaths.length + 1); col++) {
            salida.add(new Vector<Object>());
        }
        UIDefaults defaults = UIManager.getLookAndFeelDefaults();
        Font tabla = (Font) defaults.get("Table.font");
        int tamanyoAltura = tabla.getSize();

        // Pass 0 writes the headers as the first element of every output vector; each later pass
        // appends the cells of one source row across them.
        for (int row = 0; row < (datos.size() + 1); row++) {
            if (row > 0) {
                Vector<Object> fila = datos.get(row - 1);
                for (int col = 0; col < salida.size(); col++) {
                    if (col == 0) {
                        String relle = "          ";
                        // The label is padded on each side by the smaller of the font size minus 5
                        // and ten spaces; e.g. font size 12 gives 7 spaces on each side.
                        int cob = (tamanyoAltura - 5) < relle.length() ? (tamanyoAltura - 5) : relle.length();
                        salida.get(col).add(relle.substring(0, cob) + fila.get(col) + relle.substring(0, cob));

                    } else {
                        salida.get(col).add(fila.get(col));
                    }
                }
            } else {
                for (int col = 0; col < salida.size(); col++) {
                    @SuppressWarnings("unchecked")
                    Vector<Object> nombreColumnas = salida.get(col);
                    nombreColumnas.add(cabeceras[col]);
                }
            }
        }
        return salida;
    }

    /**
     * Manda al motor hacia un registro con número de fila igual al parámetro.
     *
     * @param fila La fila de destino.
     */
    public void irA(int fila) {
        try {
            // In the transposed layout records are columns, so column fila-1 is selected instead
            // of a row. Numbers outside 1..count select nothing and don't move the gestor.
            if (transponer) {
                int numColumnas = mTabla.getColumnCount();
                mTabla.setColumnSelectionAllowed(true);
                mTabla.setRowSelectionAllowed(false);
                if (fila >= 1 && numColumnas >= fila) {
                    mTabla.setColumnSelectionInterval(fila - 1, fila - 1);
                    mTabla.scrollRectToVisible(mTabla.getCellRect(0, fila - 1, true));
                    mCs.getmGc().irA(fila);
                }
            } else {
                int numFilas = mTabla.getRowCount();
                if (fila >= 1 && numFilas >= fila) {
                    mTabla.setRowSelectionInterval(fila - 1, fila - 1);
                    mTabla.scrollRectToVisible(mTabla.getCellRect(fila - 1, 0, true));
                    mCs.getmGc().irA(fila);
                }
            }
        } catch (Exception ex) {
            // Failures are only logged, and the selection may be left partly changed.
            AEATLogger.getLogger().fatal("", ex);
        }
    }

    /**
     * No aplica en las tablas.
     */
    @Override
    public void restaurarValoresIniciales() {
    }

    /**
     * No aplica en las tablas.
     */
    @Override
    public void liberaRecursos() {
    }

    /**
     * Borra, mediante el gestor, el registro actual si hay una posición
     * válida.
     *
     * @return boolean
     * @throws java.lang.Exception
     */
    public boolean borrar() throws Exception {
        // Deletes only when the gestor reports a position above zero; otherwise the gestor is not
        // asked to delete and false is returned.
        if (mCs.getmGc().posicion() > 0) {
            return mCs.getmGc().borrar();
        } else {
            return false;
        }
    }

    /**
     * Devuelve siempre null.
     *
     * @return String
     */
    public String raiz() {
        return null;
    }

    /**
     * Devuelve si tiene errores.
     *
     * @return boolean
     */
    @Override
    public boolean getError() {
        // Errors and content state live in the gestor, so these calls need gestor to have been
        // called first.
        return mCs.getmGc().getError();
    }

    /**
     * Indica si tiene algún contenido.
     *
     * @return boolean
     */
    @Override
    public boolean tieneContenido() {
        return mCs.getmGc().tieneContenido();
    }

}
