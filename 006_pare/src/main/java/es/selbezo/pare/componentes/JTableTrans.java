/*
 * Extends JTable so that, in transposed mode, the first column of a DefaultTableModel is lifted
 * out into a side header, while the remaining columns become a read-only data model. The side
 * header is shown as a fixed row-header table in the enclosing scroll pane. setModel splits the
 * model, then configureEnclosingScrollPane fills and installs the fixed table. The sizing helpers
 * set row heights from line breaks and column widths from header text length, and the data table
 * copies its row heights from the fixed table so both stay aligned. In plain mode the model is
 * used as given, with only sizing and renderers applied.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class JTableTrans extends JTable {

	private static final long serialVersionUID = 1L;

	/**
	 * Read by setModel and configureEnclosingScrollPane; changing it does not re-split a model
	 * already set.
	 */
	private boolean transpuesta;
	private JTable tablaFija;
	/**
	 * Column 0 values from the last transposed model; null until one is set.
	 */
	private Vector<Object> cabeceraLateral;
	
	
	public JTableTrans (boolean transpuesta) {
		this.transpuesta = transpuesta;
	}
	
	
	/**
	 * Defaults to transposed mode.
	 */
	public JTableTrans () {
		this(true);
	}
	
	
    /**
     * Each row gets the font height times its line count plus half a font height, counting two
     * lines when column 0 holds a newline; 16-pixel text gives 24 or 40 pixels. Each column gets
     * RenderHeader2 for header and cells, and a width of the width of 'n' times the identifier's
     * length. Column 0 values and identifiers must be Strings.
     */
    private void actualizaTamanyoColumn(JTable tabla) {   	
    	int filas;
    	if (tabla==null)
    		return;
		filas = tabla.getColumnCount();
		int tamanoLetra = 0;
		int altofila = 0;
		int numero_de_salto = 0;
		
		int rows = tabla.getRowCount();
		int anchoSeIndica = 0;
		int maxwidth = 0;		
		int letraRef = 'n';
		tamanoLetra = tabla.getFontMetrics(tabla.getFont()).charWidth(letraRef);
		for (int row = 0; row < rows; row++) {
			altofila = tabla.getFontMetrics(tabla.getFont()).getHeight();
			numero_de_salto = 1;
			if (((String) tabla.getModel().getValueAt(row, 0)).contains("\n")) {
				numero_de_salto = numero_de_salto + 1;
			}
			// modifica la altura de las filas
			tabla.setRowHeight(row, (altofila * numero_de_salto)
				+ (int) (0.5 * altofila));
		}
		for (int i = 0; i < filas; i++) {

			TableColumn c = tabla.getColumn(tabla.getColumnName(i));
			
			c.setHeaderRenderer(new RenderHeader2());
			anchoSeIndica = c.getPreferredWidth();
			
			maxwidth = maxwidth + anchoSeIndica;
			
			String texto = (String) c.getIdentifier();
			c.setCellRenderer(new RenderHeader2());
			c.setPreferredWidth(tamanoLetra * texto.length());
		}
		// Copies the row heights just set on the given table onto this table so data rows line up
		// with the side header.
		actualizarAltoDeFilas();
    }
    
    /**
     * JTable's constructor calls this before transpuesta is assigned, so the initial default model
     * always takes the plain branch.
     */
    @Override
    public void setModel(TableModel model) {
    	
    	try {
			if (transpuesta) {
				// A model that is not a DefaultTableModel throws ClassCastException here, and the
				// catch below then uses it unchanged.
				DefaultTableModel m = (DefaultTableModel) model;
	
				this.cabeceraLateral = new Vector<Object>();
				
				Vector<Vector<Object>> dataT = new Vector<Vector<Object>>();
				Vector<String> cabecera;
	
				// la primera columna pasa a ser la cabecera lateral
				for (int i = 0; i < model.getRowCount(); i++) {
					// For example, 3 rows by 4 columns give a 3-entry side header and a 3 by 3
					// grid headed by the names of columns 1 to 3.
					Vector<Object> rows = new Vector<Object>();
					for (int j = 0; j < model.getColumnCount(); j++) {
						if (j==0)
							cabeceraLateral.add(model.getValueAt(i, j));
						else
							rows.add(model.getValueAt(i, j));
					}
					dataT.add(rows);
				}
	
				cabecera = new Vector<String>();
	
				for (int j = 1; j < m.getColumnCount(); j++) {
					cabecera.add(m.getColumnName(j));
				}
	
				super.setModel(new DefaultTableModel(dataT, cabecera) {
					private static final long serialVersionUID = 1L;
	
					public boolean isCellEditable(int row, int column) {
						return false;
					}
				});
				// Refills the fixed column from the new side header when already in a scroll pane.
				configureEnclosingScrollPane();
				// Sizing the fixed table also copies its row heights onto this one.
				actualizaTamanyoColumn(getColumnaFija());
			} else {
				super.setModel(model);
				actualizaTamanyoColumn();
			}
    	}catch (Exception e){
    		// Any failure in either branch falls back to the unmodified model, with no sizing.
    		super.setModel(model);
    	}
    }
    
	/**
	 * Plain-mode sizing uses the same height and width rules as the overload, but on this table,
	 * with RenderHeader headers and RenderTabla cells, and without copying from the fixed table.
	 */
	private void actualizaTamanyoColumn(){
		int filas;
		filas = this.getColumnCount();
		int tamanoLetra = 0;
		int altofila = 0;
		int numero_de_salto = 0;

		int rows = this.getRowCount();
		int anchoSeIndica = 0;
		int maxwidth = 0;
		int letraRef = 'n';
		tamanoLetra = this.getFontMetrics(this.getFont()).charWidth(letraRef);
		// Row heights are skipped when there are no columns, since getValueAt(row, 0) would be out
		// of range.
		if (this.getColumnCount()>0){
			for (int row = 0; row < rows; row++) {
				altofila = this.getFontMetrics(this.getFont()).getHeight();
				numero_de_salto = 1;
				if (((String) this.getModel().getValueAt(row, 0)).contains("\n")) {
					numero_de_salto = numero_de_salto + 1;
				}
	
				// modifica la altura de las filas
				this.setRowHeight(row, (altofila * numero_de_salto)
						+ (int) (0.5 * altofila));
			}
		}
		for (int i = 0; i < filas; i++) {

			TableColumn c = this.getColumn(this.getColumnName(i));
			c.setHeaderRenderer(new RenderHeader());
			anchoSeIndica = c.getPreferredWidth();
			maxwidth = maxwidth + anchoSeIndica;

			String texto = (String) c.getIdentifier();
			c.setCellRenderer(new RenderTabla());
			c.setPreferredWidth(tamanoLetra * texto.length());
		}

	}

	/**
	 * Replaces JTable's scroll pane setup. In transposed mode it builds a one-column read-only
	 * model from the side header, puts the fixed table in the row header and sizes it. In every
	 * case it installs the column header and a labelled upper-left corner. JTable calls this when
	 * added to a scroll pane, and setModel calls it so a new model refreshes the side header.
	 */
	@Override
    protected void configureEnclosingScrollPane() {
		Container p = getParent();
        if (p instanceof JViewport) {
            Container gp = p.getParent();
            if (gp instanceof JScrollPane) {
                JScrollPane scrollPane = (JScrollPane)gp;
                // Make certain we are the viewPort's view and not, for
                // example, the rowHeaderView of the scrollPane -
                // an implementor of fixed columns might do this.
                JViewport viewport = scrollPane.getViewport();
                if (viewport == null || viewport.getView() != this) {
                    return;
                }
               
                if (this.isTranspuesta() && cabeceraLateral!=null){
                	Vector<Vector<String>> rows = new Vector<Vector<String>>();
                	for (int i=0;i<cabeceraLateral.size();i++){
	            		Vector<String> vec = new Vector<String>(1);
	            		// Side header values are cast to String.
	            		vec.add((String) this.getCabeceraLateral().get(i));
	            		rows.add(vec);
	            	}
	            	Vector<String> vecH = new Vector<String>(1);
	        		vecH.add("");
		
	            	DefaultTableModel dtm = new DefaultTableModel(rows, vecH){
	    				private static final long serialVersionUID = 1L;
	    				
	    				public boolean isCellEditable(int row, int column) {
	    					return false;
	    				}
	    			};
	            	getColumnaFija().setModel(dtm);

	                scrollPane.setRowHeaderView(getColumnaFija());
	                
	                actualizaTamanyoColumn(getColumnaFija());
                }

                scrollPane.setColumnHeaderView(getTableHeader());
                
                    // The corner text comes from the application's resources under key
                    // JDlgTrabajo.fila0.
                    JLabel dumb = new JLabel(Aplicacion.getmResource().getString("JDlgTrabajo.fila0"), SwingConstants.CENTER);
                    dumb.setBorder(BorderFactory.createRaisedBevelBorder());
                    dumb.setOpaque(true);
                    dumb.setBackground(Constantes.getColorBkOscuro());
                    dumb.setHorizontalAlignment(SwingConstants.CENTER);
                    scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, dumb);
                
            }
        }
    }
	
	/**
	 * Copies each fixed-table row height to the same row here, so extra rows keep their height.
	 * Then it reapplies RenderHeader, RenderTabla and the 'n'-width rule to this table's columns.
	 */
	private void actualizarAltoDeFilas() {
		for (int i=0;i<getColumnaFija().getRowCount();i++){
			this.setRowHeight(i, getColumnaFija().getRowHeight(i));
		}
		int anchoSeIndica;
		int maxwidth = 0;
		int tamanoLetra = 0;
		int letraRef = 'n';
		tamanoLetra = this.getFontMetrics(this.getFont()).charWidth(letraRef);
		for (int i = 0; i < this.getColumnCount(); i++) {
			TableColumn c = this.getColumn(this.getColumnName(i));
			c.setHeaderRenderer(new RenderHeader());
			anchoSeIndica = c.getPreferredWidth();
			maxwidth = maxwidth + anchoSeIndica;

			String texto = (String) c.getIdentifier();
			c.setCellRenderer(new RenderTabla());
			c.setPreferredWidth(tamanoLetra * texto.length());
		}
	
		
	}

	/**
	 * Draws header and side header cells as raised text panes on the dark background colour,
	 * creating a new component on each call.
	 */
	class RenderHeader2 implements TableCellRenderer {
		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable cTabla, Object nValor, boolean bSelected,
				boolean bFocus, int iRow, int iColumna) {
			JTextPane lbl = new JTextPane();

			lbl.setBorder(BorderFactory.createRaisedBevelBorder());
			lbl.setOpaque(true);
			lbl.setBackground(Constantes.getColorBkOscuro());
			lbl.setText(nValor.toString());
			lbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			return lbl;
		}
	}

	/**
	 * Draws data cells in selection colours: Booleans as a centred checkbox inside a panel, and
	 * other values as right-aligned text.
	 */
	class RenderTabla implements TableCellRenderer {
		static final long serialVersionUID = 0L;

		// Retorna el componente que ha de rellenar la tabla de resultados
		public Component getTableCellRendererComponent(JTable cTabla, Object nValor, boolean bSelected,
				boolean bFocus, int iRow, int iColumna) {
			JTextPane cd = new JTextPane();
			JCheckBox chk = new JCheckBox();
			cd.setBackground(Color.white);

			if (bSelected) {
				cd.setBackground(SystemColor.textHighlight);
				cd.setForeground(SystemColor.white);
			} else {
				cd.setBackground(SystemColor.white);
				cd.setForeground(SystemColor.black);
			}
			if (nValor instanceof Boolean) {
				chk.setSelected((Boolean) nValor);
				JPanel panel = new JPanel();
				panel.setLayout(new GridBagLayout());
				if (bSelected) {
					panel.setBackground(SystemColor.textHighlight);
					chk.setBackground(SystemColor.textHighlight);
				} else {
					panel.setBackground(SystemColor.white);
					chk.setBackground(SystemColor.white);
				}
				GridBagConstraints gridBagConstraints = new GridBagConstraints(0, 0, 1, 1, 0d, 0d,
					GridBagConstraints.CENTER, GridBagConstraints.NONE,
					new Insets(0, 0, 0, 0), 0, 0);
				panel.add(chk, gridBagConstraints);
				return panel;
			} else {
				cd.setOpaque(true);
				// Non-boolean values are right-aligned; a null value is shown empty.
				cd.setText(nValor == null ? "" : nValor.toString());
				cd.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
				return cd;
			}
		}

	}


	/**
	 * @return the columnaFija
	 */
	private JTable getColumnaFija() {
		// Created once on first use, with RenderHeader2 as the default renderer for all of its
		// cells.
		if (tablaFija==null){
			tablaFija = new JTable();
			tablaFija.setDefaultRenderer(Object.class, new RenderHeader2());
		}
		return tablaFija;
	}


	/**
	 * @return the transpuesta
	 */
	public boolean isTranspuesta() {
		return transpuesta;
	}


	/**
	 * @param transpuesta the transpuesta to set
	 */
	public void setTranspuesta(boolean transpuesta) {
		// Does not re-split the current model; it only affects the next setModel or scroll pane
		// setup.
		this.transpuesta = transpuesta;
	}


	/**
	 * @return the cabeceraLateral
	 */
	public Vector<Object> getCabeceraLateral() {
		return cabeceraLateral;
	}


	/**
	 * @param cabeceraLateral the cabeceraLateral to set
	 */
	public void setCabeceraLateral(Vector<Object> cabeceraLateral) {
		// Takes effect on the next configureEnclosingScrollPane call.
		this.cabeceraLateral = cabeceraLateral;
	}
	
}
