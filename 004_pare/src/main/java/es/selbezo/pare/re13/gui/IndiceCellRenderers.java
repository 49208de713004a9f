/*
 * Three table cell renderers for the index table. ComentariosRenderer turns a comment cell's
 * multi-line text into a collapsible tree. HeaderRenderer paints column headings on a dark
 * background inside a light border. RowRenderer paints body cells. Each renderer keeps an array of
 * row colours and picks one per row as rowColors[row % rowColors.length]. The comment tree is
 * rebuilt on every paint call, and its root is expanded only when the table is a JTableExtension
 * whose expand row equals the row being painted.
 */
package es.selbezo.pare.re13.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Color;
import java.awt.Component;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class IndiceCellRenderers {
	/**
	 * Renderer que muestra los comentarios de la celda como un &aacute;rbol
	 * desplegable.
	 * 
	 */
	public static class ComentariosRenderer extends DefaultTableCellRenderer {
		/**
		 * Colours cycled by row index; with a two-colour array rows alternate 0,1,0,1, while an
		 * empty array makes the modulo throw ArithmeticException.
		 */
		private Color[] rowColors;
		private DefaultTreeCellRenderer cellTreeRenderer;
		private static final long serialVersionUID = 1L;
		private JTree arbol;
		private DefaultMutableTreeNode dmtn;
		private boolean expandir;

		public ComentariosRenderer() {
			this.rowColors = new Color[1];

			this.rowColors[0] = Constantes.getColorBkOscuro();
		}

		public ComentariosRenderer(Color[] rowColors) {
			this.setRowColors(rowColors);
		}

		public void setRowColors(Color[] rowColors) {
			// The array is cloned, so later changes to the caller's array do not alter the colours
			// this renderer uses.
			this.rowColors = rowColors.clone();
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			String texto = (String) value;

			// Null or blank text gets no tree; the cell is painted by this renderer with only the
			// row colour applied.
			if (texto != null && !texto.trim().equals("")) {

				// The split is on each \n or \r separately, so "a\r\nb" yields an empty piece
				// between the two lines, which the trim check below discards.
				String[] nodes = texto.split("[\\n\\r]");

				// A fresh root is created on each call and replaces dmtn, so getDmtn returns the
				// tree of the last painted non-empty cell.
				setDmtn(new DefaultMutableTreeNode("Comentarios"));

				for (int i = 0; i < nodes.length; i++) {
					String node = nodes[i];
					if (!node.trim().equals("")) {
						String node2 = normalizarLinea(node);
						DefaultMutableTreeNode nodo = new DefaultMutableTreeNode(node2);
						getDmtn().add(nodo);
					}
				}

				arbol = new JTree(getDmtn());

				cellTreeRenderer = new DefaultTreeCellRenderer() {

					private static final long serialVersionUID = 1L;

					public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
							boolean expanded, boolean leaf, int row, boolean hasFocus) {

						// Leaves are drawn as JTextArea so the line breaks inserted by
						// normalizarLinea show as separate lines; its background comes from the
						// non-selection colour set further down to the row colour.
						if (leaf) {
							JTextArea texto = new JTextArea(value.toString());

							// Color de fondo de la hoja
							texto.setBackground(getBackgroundNonSelectionColor());
							return texto;
						} else {

							return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row,
									hasFocus);

						}

					}

				};

				URL urlIM1 = getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "menos.jpg");
				URL urlIM2 = getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "mas.jpg");

				// The closed node shows the "mas" image and the open node the "menos" image;
				// leaves get no icon.
				cellTreeRenderer.setClosedIcon(new ImageIcon(urlIM2));
				cellTreeRenderer.setOpenIcon(new ImageIcon(urlIM1));
				cellTreeRenderer.setLeafIcon(null);

				cellTreeRenderer.setBackgroundNonSelectionColor(rowColors[row % rowColors.length]);

				arbol.setCellRenderer(cellTreeRenderer);

				arbol.setRootVisible(true);
				arbol.putClientProperty("JTree.lineStyle", "None");

				// For any other table type expandRow stays -1, which never matches a real row, so
				// the tree is collapsed.
				int expandRow = -1;
				if (table instanceof es.selbezo.pare.re13.gui.JPanelIndiceDeclaraciones.JTableExtension) {
					es.selbezo.pare.re13.gui.JPanelIndiceDeclaraciones.JTableExtension tabla2 = (es.selbezo.pare.re13.gui.JPanelIndiceDeclaraciones.JTableExtension) table;
					expandRow = tabla2.getExpandRow();
				}

				if (expandRow == row) {

					arbol.expandRow(0);

				} else {
					arbol.collapseRow(0);

				}
				// A row height of zero makes JTree ask the renderer for each row's height, so
				// wrapped multi-line leaves get their full height.
				arbol.setRowHeight(0);

				arbol.setBackground(rowColors[row % rowColors.length]);

				return arbol;

			}

			String txt = "";

			this.setBackground(rowColors[row % rowColors.length]);

			return this;

		}

		/**
		 * Parte la linea en trozos de como maximo 50 caracteres.
		 */
		private String normalizarLinea(String node) {
			String nodo = "";
			final int contMax = 50;

			// Cuts the line into 50-character chunks joined by \n. Example: 120 characters give
			// chunks of 50, 50 and 20. With exactly 100 characters the loop leaves "…\n…\n" and an
			// empty remainder, and the trailing \n is removed below.
			while (node.length() > contMax) {
				nodo += node.substring(0, contMax) + "\n";
				node = node.substring(contMax, node.length());
			}
			if (node.length() > 0) {
				nodo += node;
			}

			// Only reachable when the input length was a multiple of 50; an empty input returns
			// "".
			if (nodo.endsWith("\n")) {
				nodo = nodo.substring(0, nodo.length() - 1);
			}

			return nodo;
		}

		@SuppressWarnings("unused")
		private String normalizarLinea2(String texto) {

			String textoLinea = "";

			String[] lineas = texto.split("\\n");

			JPanelIndiceDeclaraciones.setnumeroFilas(lineas.length);

			for (int i = 0; i < lineas.length; i++) {

				String txtInt = lineas[i];

				txtInt = cambiarBlancoPorSalto(txtInt);

				textoLinea += txtInt;
			}

			return textoLinea;

		}

		private String cambiarBlancoPorSalto(String txt) {

			final int maxLonLinea = 50;
			String txtNormalizado = txt;
			int iteracion = 0;

			while (true) {
				int lastIndex = txt.lastIndexOf('\n');
				// si no hay salto
				if (lastIndex == -1) {
					lastIndex = iteracion * maxLonLinea;
				}

				// En caso de que el numero de caracteres sin salto sea inferior
				// al máximo
				if (txt.length() - lastIndex < maxLonLinea) {
					return txtNormalizado;
				}

				// En caso de que el numero de caracteres sea inferior al máximo
				if (txt.length() < maxLonLinea) {
					return txtNormalizado;
				}

				// posición del último blanco en caso de que exista
				int indexgap = txt.substring(lastIndex, lastIndex + maxLonLinea).lastIndexOf(' ');

				if (indexgap >= 0) {

					txtNormalizado = txt.substring(0, lastIndex + indexgap + 1) + "\n"
							+ txt.substring(lastIndex + indexgap + 1, txt.length());

				}

				iteracion++;
			}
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

	/**
	 * Clase interna que pinta los headings del JIndice en cada una de las columnas.
	 * 
	 */
	public static class HeaderRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;
		private Color[] rowColors;

		public HeaderRenderer() {
			this.rowColors = new Color[1];

			this.rowColors[0] = Constantes.getColorBkOscuro();
		}

		public HeaderRenderer(Color[] rowColors) {
			this.setRowColors(rowColors);
		}

		public void setRowColors(Color[] rowColors) {
			this.rowColors = rowColors.clone();
		}

		@Override
		public boolean isOpaque() {
			return true;
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// Null values are shown as the literal text "unknown" instead of an empty cell.
			setText(value != null ? value.toString() : "unknown");
			// Headings always use the dark background with a 5-pixel light border, whatever the
			// selection state.
			this.setBorder(BorderFactory.createLineBorder(Constantes.getColorBkClaro(), 5));
			this.setBackground(Constantes.getColorBkOscuro());

			// Only columns 0 and 2 are set to centred here.
			if (column == 0 || column == 2) {
				setHorizontalAlignment(CENTER);
			}

			return this;
		}
	}

	/**
	 * Clase interna que pinta las filas del JIndice en cada una de las columnas.
	 * 
	 */
	public static class RowRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;
		private Color[] rowColors;

		/**
		 * Constructor por defecto, color de las celdas junto a los datos personales del
		 * color de fondo por defecto.
		 */
		public RowRenderer() {
			this.rowColors = new Color[1];
			// The default single colour is the look-and-feel table background, so every row looks
			// the same.
			this.rowColors[0] = UIManager.getColor("Table.background");
		}

		/**
		 * Constructor de la clase, color de las celdas junto a los DatosPersonales
		 * 
		 * @param rowColors
		 *            Tipo de datos creado para almacenar varios colores.
		 *
		 */
		public RowRenderer(Color[] rowColors) {
			this.setRowColors(rowColors);
		}

		public void setRowColors(Color[] rowColors) {
			this.rowColors = rowColors.clone();
		}

		@Override
		public boolean isOpaque() {
			return true;
		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			setText(value != null ? value.toString() : "unknown");

			// le aplicamos color u otro en función de si está seleccionada o no
			// la fila
			if (!isSelected) {
				// Selected cells keep the selection background applied by super; only unselected
				// cells take the cycled row colour.
				this.setBackground(rowColors[row % rowColors.length]);
			}

			if (column == 0 || column == 2) {
				setHorizontalAlignment(CENTER);
			}

			return this;
		}
	}
}
