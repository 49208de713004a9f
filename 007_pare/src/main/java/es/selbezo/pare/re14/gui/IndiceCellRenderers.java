package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Contiene las distintas implementaciones de los celdas base renderer usadas
 * en la tabla.
 */
class IndiceCellRenderers { //NOPMD

	/**
	 * RowRenderer encargado de de unificar la pintura de toda la tabla, para
	 * ello se modifica el componente heredado de DefaultTableCellRenderer.
	 */
	public static class RowRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		// Guarda los colores de las filas a mostrar
		private Color[] rowColors;

		/**
		 * Constructor por defecto.
		 */
		public RowRenderer() {
			super();

			// Establecer el color por defecto de las filas (la de por defecto)..
			rowColors = new Color[1];
			rowColors[0] = (UIManager.getColor("Table.background"));
		}

		/**
		 * Creates a new instance of RowRenderer.
		 * 
		 * @param rowColors
		 *            Color[]
		 */
		public RowRenderer(Color[] rowColors) {
			// This constructor does not set a default colour; the array passed in must be non-null
			// and non-empty.
			setRowColors(rowColors);
		}

		/**
		 * Setter del rowcolors.
		 * 
		 * @param rowColors
		 *            Color[]
		 */
		public void setRowColors(Color[] rowColors) {
			this.rowColors = rowColors.clone();
		}

		/**
		 * Obtiene el componente.
		 * 
		 * @param table
		 *            JTable
		 * @param value
		 *            Object
		 * @param isSelected
		 *            boolean
		 * @param hasFocus
		 *            boolean
		 * @param row
		 *            int
		 * @param column
		 *            int
		 * @return Comp
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);

			// Ecr: en las columnas de iconos (pin) se muestra solo el icono,
			// sin texto
			if (Aplicacion.isECR()
					&& table.getColumnClass(column).equals(ImageIcon.class)) {
				// Only in ECR mode are ImageIcon columns drawn icon-only; the icon is read from
				// the model, not from value.
				setText("");
				setIcon((Icon) table.getModel().getValueAt(row, column));
			} else {
				setText((value != null) ? value.toString() : "unknown");
				// The icon is cleared because this single component is reused for every cell, and
				// it would otherwise keep the icon of the last cell drawn.
				setIcon(null);
			}

			if (!isSelected) {
				// Colours cycle by row index: with two colours, even rows take the first and odd
				// rows the second. An empty array would throw ArithmeticException here.
				setBackground(rowColors[row % rowColors.length]);
			}

			// Columns 0 and 2 are centred. Other columns never reset the alignment, so they keep
			// whatever the shared component last had.
			if (column == 0 || column == 2) {
				setHorizontalAlignment(SwingConstants.CENTER);
			}
			return this;
		}

		/**
		 * isOpaque.
		 * 
		 * @return boolean
		 */
		@Override
		public boolean isOpaque() {
			return true;
		}
	}

	/**
	 * HeaderRenderer encargado de pintar el header de la tabla, en la reversion
	 * la pintura del header tiene un aspecto adaptado a los colores de la
	 * aplicacion.
	 */
	public static class HeaderRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		// Guarda los colores de las filas a mostrar
		private Color[] rowColors;

		/**
		 * Creates a new instance of HeaderRenderer.
		 */
		public HeaderRenderer() {

			super();
			rowColors = new Color[1];
			rowColors[0] = (Constantes.getColorBkOscuro());

		}

		/**
		 * Creates a new instance of HeaderRenderer.
		 * 
		 * @param rowColors
		 *            Color[]
		 */
		public HeaderRenderer(Color[] rowColors) {
			setRowColors(rowColors);
		}

		/**
		 * Setter del rowcolors.
		 * 
		 * @param rowColors
		 *            Color[]
		 */
		public void setRowColors(Color[] rowColors) {
			this.rowColors = rowColors.clone();
		}

		/**
		 * Obtiene el componente.
		 * 
		 * @param table
		 *            JTable
		 * @param value
		 *            Object
		 * @param isSelected
		 *            boolean
		 * @param hasFocus
		 *            boolean
		 * @param row
		 *            int
		 * @param column
		 *            int
		 * @return Comp
		 */
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			super.getTableCellRendererComponent(table, value, isSelected,
					hasFocus, row, column);
			

			setText((value != null) ? value.toString() : "unknown");
			// The border and background are fixed by application colours; rowColors is stored but
			// never read in this renderer.
			setBorder(BorderFactory.createLineBorder(Constantes
					.getColorBkClaro(), 5));
			setBackground(Constantes.getColorBkOscuro());

			if (column == 0 || column == 2) {
				setHorizontalAlignment(SwingConstants.CENTER);
			}

			return this;
		}

		/**
		 * isOpaque.
		 * 
		 * @return boolean
		 */
		@Override
		public boolean isOpaque() {
			return true;
		}
	}

	/**
	 * ComentariosRenderer encargado de pintar los comentarios de la tabla como
	 * un arbol desplegable.
	 */
	public static class ComentariosRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		// Guarda los colores de las filas a mostrar
		private Color[] rowColors;

		private DefaultTreeCellRenderer cellTreeRenderer;

		private JTree arbol;
		private DefaultMutableTreeNode dmtn;

		private boolean expandir;

		/**
		 * Creates a new instance of ComentariosRenderer.
		 */
		public ComentariosRenderer() {

			super();
			rowColors = new Color[1];
			rowColors[0] = (Constantes.getColorBkOscuro());

		}

		/**
		 * Creates a new instance of ComentariosRenderer.
		 * 
		 * @param rowColors
		 *            Color[]
		 */
		public ComentariosRenderer(Color[] rowColors) {
			setRowColors(rowColors);
		}

		/**
		 * Setter del rowcolors.
		 * 
		 * @param rowColors
		 *            Color[]
		 */
		public void setRowColors(Color[] rowColors) {
			this.rowColors = rowColors.clone();
		}

		/**
		 * Obtiene el componente.
		 * 
		 * @param table
		 *            JTable
		 * @param value
		 *            Object
		 * @param isSelected
		 *            boolean
		 * @param hasFocus
		 *            boolean
		 * @param row
		 *            int
		 * @param column
		 *            int
		 * @return Comp
		 */
		@Override
		public Component getTableCellRendererComponent(final JTable table,
				Object value, boolean isSelected, boolean hasFocus,
				final int row, final int column) {

			// The value must be a String or null; any other type throws ClassCastException.
			String valor = (String) value;

			if (valor != null && !valor.trim().equals("")) {

				// vamos a convertir los comentarios en un arbol
				final String[] lineas = valor.split("[\\n\\r]");

				setDmtn(new DefaultMutableTreeNode("Comentarios"));
				for (int i = 0; i < lineas.length; i++) {
					final String linea = lineas[i];
					if (!linea.trim().equals("")) {
						// las lineas las normalizamos a 50 caracteres
						final String norm = normalizarLinea(linea);
						// al arbol le metemos toda la linea formateada
						final DefaultMutableTreeNode n = new DefaultMutableTreeNode(
								norm);
						dmtn.add(n);
					}

				}

				// A new tree and renderer are built on every paint call, so the state of one cell
				// never carries over to the next.
				arbol = new JTree(dmtn);

				cellTreeRenderer = new DefaultTreeCellRenderer() {
					private static final long serialVersionUID = 1L;

					@Override
					public Component getTreeCellRendererComponent(JTree tree,
							Object value, boolean selected, boolean expanded,
							boolean leaf, int row, boolean hasFocus) {

						if (leaf) {
							// si ees una hoja pintamos una textArea
							final JTextArea area = new JTextArea(value
									.toString());
							area
									.setBackground(getBackgroundNonSelectionColor());

							return area;
						} else {
							return super.getTreeCellRendererComponent(tree,
									value, selected, expanded, leaf, row,
									hasFocus);
						}

					}
				};
				// iconos de nodo abierto (menos) y cerrado (mas)
				URL urlicon = getClass().getResource(
						Aplicacion.DIRECTORIO_IMAGES + "menos.jpg");
				// The names are swapped: urlicon holds "menos.jpg" and is used as the open icon,
				// while menos holds "mas.jpg" and is used as the closed one.
				final URL menos = getClass().getResource(
						Aplicacion.DIRECTORIO_IMAGES + "mas.jpg");
				cellTreeRenderer.setClosedIcon(new ImageIcon(menos));

				cellTreeRenderer.setOpenIcon(new ImageIcon(urlicon));
				// el icono de las hojas no vale
				cellTreeRenderer.setLeafIcon(null);

				// The non-selection colour follows the same row cycling as the table, so leaf text
				// areas match the row background.
				cellTreeRenderer
						.setBackgroundNonSelectionColor(rowColors[row
								% rowColors.length]);

				arbol.setCellRenderer(cellTreeRenderer);

				arbol.setRootVisible(true);
				arbol.putClientProperty("JTree.lineStyle", "None");

				// Solo se expande la fila indicada por la tabla
				int fila = -1;
				// Only JTableExtension tables can expand a row. For any other table fila stays -1
				// and every tree is drawn collapsed.
				if (table instanceof JPanelIndiceDeclaraciones.JTableExtension) {

					fila = ((JPanelIndiceDeclaraciones.JTableExtension) table).getExpandRow();
				}
				if (fila == row) {
					arbol.expandRow(0);
				} else {
					arbol.collapseRow(0);
				}

				// A row height of 0 lets each row take its own preferred height, so multi-line
				// leaves show in full.
				arbol.setRowHeight(0);

				arbol.setBackground(rowColors[row % rowColors.length]);

				return arbol;
			}

			valor = "";

			setBackground(rowColors[row % rowColors.length]);

			return this;
		}

		/**
		 * normalizarlinea.
		 * 
		 * @param linea
		 *            String
		 * @return aux String
		 */
		private String normalizarLinea(String linea) {
			// normalizar las lineas a 50 caracteres
			String aux = "";
			// Cuts into 50-character chunks joined by "\n". Example: a 120-character line gives 50
			// + "\n" + 50 + "\n" + 20.
			while (linea.length() > 50) {
				final String casi50 = linea.substring(0, 50);

				aux = aux + casi50 + "\n";
				linea = linea.substring(50, linea.length());

			}
			if (linea.length() > 0) {
				aux += linea;

			}
			// Drops a trailing "\n", which is left when the length is an exact multiple of 50 (for
			// example 100).
			if (aux.endsWith("\n")) {
				aux = aux.substring(0, aux.length() - 1);
			}

			return aux;
		}

		/**
		 * normalizarLinea.
		 * 
		 * @param value
		 *            String
		 * @return aux String
		 */
		private String normalizarLinea2(String value) {
			// normalizar las lineas a 50 caracteres
			String aux = "";
			String[] lineas = value.split("\\n");
			// Side effect: the number of split lines is pushed to the panel through a static
			// setter.
			JPanelIndiceDeclaraciones.setnumeroFilas(lineas.length);
			for (int i = 0; i < lineas.length; i++) {

				aux += cambiarBlancoPorSalto(lineas[i]);
			}
			return aux;
		}

		/**
		 * "Pasa" los blancos a saltoslineas.
		 * 
		 * @param aux
		 *            String
		 * @return aux String
		 */
		private String cambiarBlancoPorSalto(String aux) {

			String copia = aux;
			int contador = 0;
			int indiceSalto = 0;
			int indiceBlanco = 0;
			while (true) {
				// aux is never reassigned inside the loop; only copia takes the rewritten text, so
				// indiceSalto and the loop exit depend on the original string alone.
				indiceSalto = aux.lastIndexOf('\n');
				if (indiceSalto == -1) {
					indiceSalto = contador * 50;
				}
				// Stops once fewer than 50 characters remain after the break position.
				if ((aux.length() - indiceSalto) < 50 || aux.length() < 50) {
					break;
				}
				final String linea50 = aux.substring(indiceSalto, 50
						+ indiceSalto);

				indiceBlanco = linea50.lastIndexOf(' ');
				if (indiceBlanco >= 0) {
					final String nueva = aux.substring(0,
							indiceSalto + indiceBlanco + 1)
							+ "\n"
							+ aux.substring(indiceSalto + indiceBlanco + 1, aux
									.length());
					copia = nueva;
				}
				contador++;
			}

			return copia;
		}

		public DefaultMutableTreeNode getDmtn() {
			return dmtn;
		}

		public void setDmtn(DefaultMutableTreeNode dmtn) {
			this.dmtn = dmtn;
		}

		public boolean isExpandir() {
			return expandir;
		}

		public void setExpandir(boolean expandir) {
			this.expandir = expandir;
		}

	}
}
