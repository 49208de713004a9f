package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.table.TableCellRenderer;

/**
 * <p>
 * Render a mostrar en una celda de una tabla.
 * </p>
 * 
 * <p>
 * Usado para alinear a la derecha los valores de tipo DOBLE de la tabla.
 * </p>
 * 
 * 
 */

public class RenderTabla implements TableCellRenderer {
    static final long serialVersionUID = 0;
    private String[] nombres = null;

    /**
     * <p>
     * Constructor
     * </p>
     * 
     * 
     * @param nombres de las entradas de aplicación incluidas en la tabla. Con
     *            la columna 1 se va empareja con {@code nombres[0]}.
     */
    public RenderTabla(String... nombres) {

        // Column c maps to nombres[c - 1], because column 0 is the header.
        this.nombres = nombres;
    }

    /**
     * Constructor
     */
    public RenderTabla() {

    }

    /**
     * <p>
     * Devuelve el render de la celda en forma de componente.
     * </p>
     * 
     * 
     * @param table tabla
     * @param value value
     * @param isSelected {@code true} si está seleccionado
     * @param hasFocus {@code true} si tiene el foco
     * @param rowIndex índice de fila
     * @param vColIndex índice de columna
     * 
     * @return componente
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int rowIndex, int vColIndex) {

        // Tipo de componente a devolver.
        JTextPane textPane = new JTextPane();
        // New components are created on every call, so no state carries over between cells.
        JCheckBox jc = new JCheckBox();
        ComponentOrientation ca = ComponentOrientation.LEFT_TO_RIGHT;

        // La columna nº 0 se pinta como cabecera, con borde y fondo oscuro.
        if (vColIndex == 0) {

            textPane.setBorder(BorderFactory.createRaisedBevelBorder());
            textPane.setOpaque(true);
            textPane.setBackground(Constantes.getColorBkOscuro());

            textPane.setComponentOrientation(ca);
            textPane.setText(value.toString());
            return textPane;
        }

        // Si hay motor y la partida de la columna es de tipo DOBLE, se
        // alinea a la derecha.
        if ((Aplicacion.getMotor()).disponible() && nombres != null
                && nombres.length >= vColIndex && vColIndex > 0) {
            try {
                RegEntrada re = (RegEntrada) (Aplicacion.getMotor())
                        .obtenerCaracteristicasPartida(nombres[vColIndex - 1]);
                if (re.getTipoDato().equals("DOBLE")) {
                    ca = ComponentOrientation.RIGHT_TO_LEFT;
                }
            } catch (ExceptionMotor ex) {
                ex.printStackTrace();
            }
        }

        textPane.setBackground(Color.white);

        // Si la fila está seleccionada, tomamos el color de selección.
        if (isSelected) {
            textPane.setBackground(SystemColor.textHighlight);
            textPane.setForeground(SystemColor.white);
        } else {

            // En otro caso, fondo blanco y texto negro.
            textPane.setBackground(SystemColor.white);
            textPane.setForeground(SystemColor.black);
        }

        // Se pintan las celdas con checkboxes.
        if (value instanceof Boolean) {
            jc.setSelected(((Boolean) value).booleanValue());

            // The GridBag panel with CENTER anchor and NONE fill centres the checkbox. Its
            // background follows the selection state so the whole cell matches the row.
            JPanel jp = new JPanel();
            jp.setLayout(new GridBagLayout());
            if (isSelected) {

                jp.setBackground(SystemColor.textHighlight);
                jc.setBackground(SystemColor.textHighlight);
            } else {

                jp.setBackground(SystemColor.white);
                jc.setBackground(SystemColor.white);
            }
            jp.add(jc,
                    new GridBagConstraints(0, 0, 1, 1, 0, 0,
                            GridBagConstraints.CENTER,
                            GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
                            0));
            return jp;
        }
        textPane.setOpaque(true);

        // A null value leaves the pane with empty text and default orientation.
        if (value == null) {
            AEATLogger.getLogger().debug("value = null");
        } else {
            textPane.setText(value.toString());
            textPane.setComponentOrientation(ca);
        }
        return textPane;
    }
}
