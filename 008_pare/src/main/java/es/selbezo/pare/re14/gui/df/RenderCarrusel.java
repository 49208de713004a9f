package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.comunDF.TransformardorDF;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Renderizador de las celdas de la tabla del carrusel. Mientras se pinta la
 * celda se deshabilita el listener del modelo de la tabla.
 */
public final class RenderCarrusel extends DefaultTableCellRenderer {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Renders carousel cells. Its rules depend on the key currently shown by the panel and on the
     * transformer of the current declarant.
     */
    private JPanelCarruselDF idf;
    private DefaultTableModel[] tableModel = null;
    private ControladorDF ctrDF;
    private TransformardorDF trans;

    public RenderCarrusel(JPanelCarruselDF dpcdf, DatosGlobalesDF datosglob,
            ControladorDF ctrDF) throws Exception {
        idf = dpcdf;
        this.ctrDF = ctrDF;
        
        // The transformer is chosen once, for the declarant current at construction time.
        trans = ctrDF.getTransformador(ctrDF.getDeclaranteActual().toInt());
        tableModel = idf.getModeloTabla();
    }

    public java.awt.Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {

        Component c = super.getTableCellRendererComponent(table, value,
                isSelected, hasFocus, row, column);
        c.setEnabled(table.isEnabled());
        DefaultTableModel auxTableModel = (DefaultTableModel) table.getModel();

        // se quita el listener mientras se actualiza el estado de la celda
        auxTableModel.removeTableModelListener(idf);

        String clave = "";
        String aCam[] = null;
        int iTableModel = 0;

        while (iTableModel < tableModel.length
                && tableModel[iTableModel] != auxTableModel) {
            iTableModel++;
        }
        clave = idf.getClaveActual();
        // The table row indexes the transformer's rows for the current key, so both must have the
        // same row order and count.
        aCam = trans.seleccionaTabla(clave)[row];
        int width = table.getColumnModel().getColumn(column).getWidth();
        try {
            if ((column == 0) || (column == 1)) {
                setHorizontalAlignment(SwingConstants.CENTER);
            } else {
                if (null != value) {
                    // Compares the column width in pixels with the value length in characters to
                    // choose centring or left alignment.
                    if (width >= value.toString().length()) {
                        setHorizontalAlignment(SwingConstants.CENTER);
                    } else {
                        setHorizontalAlignment(SwingConstants.LEFT);
                    }
                }
            }
            // Las DMs se ponen en negro
            c.setForeground(Color.blue);
            if ("DM".equals(clave)) {
                c.setForeground(Color.black);
            } // A los registros de inmueble comunes hay que ponerlos en gris
            else if (clave.equals("UR") && ctrDF.registroInmuebleComun(aCam)) {
                ponerGrisRegistroCualquiera(auxTableModel, row, column, c);
                if (!Boolean.TRUE.equals(auxTableModel.getValueAt(row, 0))) {
                    auxTableModel.setValueAt(Boolean.TRUE, row, 0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        /* recuperamos el observador de la tabla */
        auxTableModel.addTableModelListener(idf);
        return c;
    }

    /**
     * Marca el registro en gris y desmarca su casilla
     * @param tableModel
     * @param fila
     * @param columna
     * @param c
     */
    private void ponerGrisRegistroCualquiera(DefaultTableModel tableModel, int fila, int columna, Component c) {
        
        // Grey rows have column 0 set false. The caller then sets it true after this returns.
        if (!Boolean.TRUE.equals(tableModel.getValueAt(fila, 0))) {
            tableModel.setValueAt(Boolean.FALSE, fila, 0);
        }
        c.setForeground(Color.lightGray);
        
        // Si es columna 0 debemos de deshabilitar las tildes
        if (columna == 0)
            c.setEnabled(false);
                
    }
}
