/*
 * Holds three JTable cell renderers. HeaderRenderer paints header cells on a fixed dark background
 * with a light border. RowRenderer tints each row by cycling through a colour array by row index.
 * ComentariosRenderer turns a multi-line comment into a small JTree: a "Comentarios" root with one
 * leaf per non-blank line, each wrapped at 50 characters. The comment tree is expanded only for
 * the row that a JPanelIndiceDeclaraciones.JTableExtension reports through getExpandRow. The
 * header and row renderers centre columns 0 and 2.
 */
package es.selbezo.pare.re11.gui;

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
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

class IndiceCellRenderers
{

	public static class HeaderRenderer
			extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;
		private Color[] rowColors;

		public HeaderRenderer()
		{
			this.rowColors = new Color[1];
			this.rowColors[0] = Constantes.getColorBkOscuro();
		}

		public HeaderRenderer(Color[] rowColors)
		{
			setRowColors(rowColors);
		}

		public void setRowColors(Color[] rowColors)
		{
			// Copies the array so later changes to the caller's array do not recolour the
			// renderer; a null argument throws here.
			this.rowColors = rowColors.clone();
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

			// A null cell value is shown as the text "unknown".
			setText(value != null ? value.toString() : "unknown");

			setBorder(BorderFactory.createLineBorder(Constantes.getColorBkClaro(), 5));
			setBackground(Constantes.getColorBkOscuro());

			if (column == 0 || column == 2)
			{
				setHorizontalAlignment(SwingConstants.CENTER);
			}
			return this;
		}

		/**
		 * Always opaque, so the background colour set above is actually painted.
		 */
		public boolean isOpaque()
		{
			return true;
		}
	}

	public static class ComentariosRenderer
			extends DefaultTableCellRenderer
	{
		private Color[] rowColors;
		private DefaultTreeCellRenderer cellTreeRenderer;
		private static final long serialVersionUID = 1L;
		private JTree arbol;
		private DefaultMutableTreeNode dmtn;
		private boolean expandir;

		public ComentariosRenderer()
		{
			this.rowColors = new Color[1];
			this.rowColors[0] = Constantes.getColorBkOscuro();
		}

		public ComentariosRenderer(Color[] rowColors)
		{
			setRowColors(rowColors);
		}

		public void setRowColors(Color[] rowColors)
		{
			this.rowColors = rowColors.clone();
		}

		/**
		 * Builds a fresh root, tree and tree renderer on every call, so nothing from a previous
		 * cell carries over except the dmtn field, which is overwritten.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, final int row, int column)
		{

			// The value is cast directly, so any non-String cell value throws a
			// ClassCastException.
			String comentario = (String) value;
			if (null != comentario && !comentario.trim().equals(""))
			{
				// Splits on each \n or \r separately, so "a\r\nb" gives ["a", "", "b"]; the blank
				// check below drops the empty piece and leaves two leaves.
				String[] comentL = comentario.split("[\\n\\r]");

				setDmtn(new DefaultMutableTreeNode("Comentarios"));

				String finalLinea = "";
				for (int i = 0; i < comentL.length; i++)
				{
					String linea = comentL[i];
					if (!linea.trim().equals(""))
					{

						finalLinea = normalizarLinea(linea);

						DefaultMutableTreeNode node = new DefaultMutableTreeNode(finalLinea);
						getDmtn().add(node);
					}
				}
				arbol = new JTree(getDmtn());

				cellTreeRenderer = new DefaultTreeCellRenderer()
				{
					

					private static final long serialVersionUID = 1L;

					public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
					{
						// Leaves are drawn as JTextArea so the \n breaks inserted by
						// normalizarLinea show as separate lines; the root keeps the default label
						// rendering.
						if (leaf)
						{
							JTextArea comp = new JTextArea(value.toString());
							comp.setBackground(getBackgroundNonSelectionColor());
							return comp;
						}
						else
						{
							return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
						}

					}
				};

				URL url1 = getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "menos.jpg");
				URL url2 = getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "mas.jpg");
				cellTreeRenderer.setClosedIcon(new ImageIcon(url2));
				cellTreeRenderer.setOpenIcon(new ImageIcon(url1));
				cellTreeRenderer.setLeafIcon(null);

				// The colour cycles with the row, e.g. with two colours row 5 uses index 5 % 2 =
				// 1.
				cellTreeRenderer.setBackgroundNonSelectionColor(rowColors[row % rowColors.length]);
				arbol.setCellRenderer(cellTreeRenderer);
				arbol.setRootVisible(true);
				arbol.putClientProperty("JTree.lineStyle", "None");
				// Stays -1 unless the table is the extension type, so on any other table no row
				// matches and the tree is always collapsed.
				int fil = -1;
				if (table instanceof JPanelIndiceDeclaraciones.JTableExtension)
				{
					fil = ((JPanelIndiceDeclaraciones.JTableExtension) table).getExpandRow();
				}
				if (fil == row)
				{
					arbol.expandRow(0);
				}
				else
				{
					arbol.collapseRow(0);
				}
				// A row height of 0 makes the JTree ask the renderer for each row's height, so
				// wrapped multi-line leaves get their full height.
				arbol.setRowHeight(0);
				arbol.setBackground(rowColors[row % rowColors.length]);
				return arbol;
			}
			comentario = "";
			// Null or blank comments fall back to this renderer's own component, painted with only
			// the row's cycled colour.
			setBackground(rowColors[row % rowColors.length]);
			return this;
		}

		
		// Splits the line into chunks of 50 characters separated by line breaks
		private String normalizarLinea(String linea)
		{
			String finalLinea = "";
			while (linea.length() > 0)
			{

				// For example, a 120-character line becomes 50 chars, \n, 50 chars, \n, 20 chars;
				// a line of exactly 100 gives 50, \n, 50 with no trailing break.
				if (linea.length() > 50)
				{

					finalLinea = finalLinea + linea.substring(0, 50) + "\n";

					linea = linea.substring(50, linea.length());

				}
				else
				{
					finalLinea = finalLinea + linea;
					linea = "";

				}
			}
			if((finalLinea.endsWith("\n")))
			{
				finalLinea = finalLinea.substring(0, finalLinea.length() -1);
			}
					
			return finalLinea;
		}
		
		private String normalizarLinea2(String comentario)
		{
			String finalStr = "";
			String[] comentL = comentario.split("\\n");
			
			JPanelIndiceDeclaraciones.setnumeroFilas(comentL.length);

				for (int i = 0; i < comentL.length; i++)
				{
					String str = comentL[i];
					str = cambiarBlancoPorSalto(str);
					finalStr = finalStr + str;
				}
			return finalStr;
		}

		private String cambiarBlancoPorSalto(String s)
		{
			int margen = 50;
			
			String finalStr = s;
			int i = 0;
			while (true)
			{
				int pos = s.lastIndexOf('\n');
				if(pos == -1)
				{
					pos = margen * i;
				}
				if (s.length() - pos < margen || s.length() < margen)
				{
					return finalStr;
				}
				int posSpace = s.substring(pos, pos+margen).lastIndexOf(' ');
				if(posSpace >= 0)
				{
					finalStr = s.substring(0, pos + posSpace +1) + '\n' + s.substring(pos + posSpace + 1, s.length());
				}
				i++;
			}
		}

		public DefaultMutableTreeNode getDmtn()
		{
			return dmtn;
		}

		/**
		 * Holds the root of the tree built by the most recent non-blank render.
		 */
		public void setDmtn(DefaultMutableTreeNode dmtn)
		{
			this.dmtn = dmtn;
		}

		public boolean isExpandir()
		{
			return expandir;
		}

		public void setExpandir(boolean expandir)
		{
			this.expandir = expandir;
		}

	}

	public static class RowRenderer
			extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;
		private Color[] rowColors;

		public RowRenderer()
		{
			this.rowColors = new Color[1];
			// Without a colour array, every row uses the look-and-feel's standard table
			// background.
			this.rowColors[0] = UIManager.getColor("Table.background");
		}

		public RowRenderer(Color[] rowColors)
		{
			setRowColors(rowColors);
		}

		public void setRowColors(Color[] rowColors)
		{
			this.rowColors = rowColors.clone();
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column)
		{
			super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			setText(value != null ? value.toString() : "unknown");

			// Selected rows keep the selection background that the superclass call set.
			if (!isSelected)
			{
				setBackground(rowColors[row % rowColors.length]);
			}

			if (column == 0 || column == 2)
			{
				setHorizontalAlignment(SwingConstants.CENTER);
			}
			return this;
		}

		public boolean isOpaque()
		{
			return true;
		}
	}
}
