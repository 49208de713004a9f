package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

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
 *  DESCRIPCION RenderTabla
 *  Implementacion de un elemento cell renderer que permite 
 *  colorear las celdas de una tabla en negro con fondo blanco.
 */

public class RenderTabla 
  implements TableCellRenderer {

	static final long serialVersionUID = 0L;

  /**
   * Nombres de los campos de las columnas - se pasan
   * al constructor.
   */
  private String nombres [] = null;
  
  
  /**
   * DESCRIPCION
   * Constructor por defecto no hace nada especial
   */
  public RenderTabla () {
	  super ();
  }
  
  /**
   * Names are matched from column 1: column n uses campos[n − 1].
   */
  public RenderTabla (String... campos) {
	nombres = campos ;
  }

  /*
   *   Sobreescribimos el metodo principal de esta clase
   * 
   * 
   *   Si la columna de la celda es la cero se pinta con "border" y fondo oscuro.
   *   
   *   Para valores boolean el control será un JCheckBox dentro de un JPanel y para
   *   el resto de valores un JTextPane.
   */

	public Component getTableCellRendererComponent(JTable jTable, 
									               Object value, 
									               boolean isSelected, 
									               boolean hasFocus, 
									               int row, 
									               int column) {

		
		// New components are made for every cell, so no state carries between cells.
		JTextPane tp = new JTextPane() ;
	    JCheckBox jchk = new JCheckBox() ;
	    ComponentOrientation co = ComponentOrientation.LEFT_TO_RIGHT ;
			// Column 0 keeps the dark bevelled style whatever the selection.
			if (column == 0) {
				tp.setBorder(BorderFactory.createRaisedBevelBorder());
				tp.setOpaque(true);
				
				tp.setBackground(Constantes.getColorBkOscuro());
				tp.setComponentOrientation(co);
				tp.setText(value.toString());
				return tp ;
			}
			else {
				// Los campos de tipo "Doble" se alinean a la derecha.
				if (Aplicacion.getMotorReglas() != null 
						&& null != nombres && nombres.length >= column && column > 0
					      && Aplicacion.getMotorReglas().obtenerCaracteristicasPartida(nombres[column-1]).
						 getTipoDato().equals("Doble"))
					co = ComponentOrientation.RIGHT_TO_LEFT ;
				
				// Coloreamos todas las filas.
				
				tp.setBackground(Color.white) ;

				if (isSelected)	{
					tp.setBackground(SystemColor.textHighlight);
					tp.setForeground(SystemColor.white);
				}
				else {
					  tp.setBackground(SystemColor.white);   				
					  tp.setForeground(SystemColor.black) ;
				}
				
				// The checkbox is centered in a panel. The panel fills the cell, so it needs the
				// same background as the checkbox.
				if (value instanceof Boolean) {
				      jchk.setSelected((Boolean)value);
					  // El JCheckBox se centra dentro de un JPanel.
					  JPanel j = new JPanel();											
				      j.setLayout(new GridBagLayout());											
				      if (isSelected) {
				      	j.setBackground(SystemColor.textHighlight);
				      	jchk.setBackground(SystemColor.textHighlight);
				      }
				      else {
				      	j.setBackground(SystemColor.white);
				      	jchk.setBackground(SystemColor.white);										      	
				      }
				      											
				      j.add(jchk, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				          , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));				    
				      return j ;
				}
				else {
				  tp.setOpaque(true);															
				  // Non-boolean values must not be null.
				  tp.setText(value.toString());
				  tp.setComponentOrientation(co);
				}
			}
			return tp;
		}
}
