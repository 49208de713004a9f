package es.selbezo.pare.componentes;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 * <b><a name="descripcion">Descripción</a></b>: Implementación de un elemento
 * cell renderer para una fila/celda definida como JPanel.
 */
/*
 * Implementamos este componente con un panel de dos columnas.
 * 
 * Para ello se usan dos celdas JLabel cuya visibilidad depende de la columna
 * visible configurada y de si la lista se esta mostrando o no.
 * 
 * Por simplificar se utilizan atributos protected para el acceso.
 * 
 * En cualquier caso al ser JPanel devolver "this" desde "getListCellRendererComponent".
 * 
 */
public class MulticolumnRenderer extends JPanel implements ListCellRenderer
{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Columna "derecha" no visible 
	 */
	public static final int COL_VISIBLE_IZQUIERDA = 0 ;
	 
	/**
	 * Columna "izquierda" no visible
	 */
	public static final int COL_VISIBLE_DERECHA = 1 ;
	
	/**
	 * Ambas columnas estan visibles.
	 */
	public static final int COL_VISIBLE_AMBAS = 2 ;
	
	/**
	 * Solamente se muestra la columna derecha.
	 */
	public static final int COL_SOLO_ARRIBA_DERECHA = 3 ;
	
	/**
	 * Columna visible que tendra el componente.
	 */
	protected int colVisible = COL_VISIBLE_DERECHA ;
	
	/**
	 * Componente izquierdo del panel.
	 */
	protected JLabel izquierda = new JLabel();
	
	/**
	 * Componente derecho del panel.
	 */
	protected JLabel derecha = new JLabel () ;
	
	/**
	 * Borde usado para el panel.
	 */
	protected Border borde 
	= BorderFactory.createLineBorder(Color.lightGray) ;
	
	/**
	 * Generica - pulsado el filtro.
	 */
	protected boolean filtrado = false;
	
	/**
	 * Generica - si se puede filtrar.
	 */
	protected boolean filtrable = false;
	
	
	/**
	 * Inicializa el componente - por defecto la columna derecha
	 */
	public MulticolumnRenderer ()
	{
		// By default only the right column shows when the list is not showing.
		this(COL_VISIBLE_DERECHA);
	}

	/**
	 * Constructor con la columna visible
	 * @param colVisible Una de las constantes de esta clase.
	 */
	public MulticolumnRenderer (int colVisible) {

		super () ;
		this.colVisible = colVisible ;
		
		// The left label keeps its natural width. The right label ends the row and takes all
		// remaining width.
		setLayout(new GridBagLayout());

		// Configuramos.
	  
		izquierda.setOpaque(true);
		derecha.setOpaque(true);
		
		// Configuramos los bordes :

		izquierda.setBorder(borde);
		derecha.setBorder(borde);

		// Ahora el layout
		
		GridBagConstraints gbc = new GridBagConstraints();
		// The same constraints object is reused. GridBagLayout keeps a copy on add, so the later
		// changes affect only the right label.
		this.add( izquierda , gbc ) ;
		gbc.gridwidth=GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0D;			// De lado a lado.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL ;
		this.add( derecha, gbc) ;
	}
	
	/**
	 * Metodo principal de la clase. Para pintar una fila en la lista.
	 * @param list Ver JAVA API.
	 * @param value El valor del item
	 * @param index El indice del item en la lista 0-apilado.
	 * @param isSelected Para indicar si  esta seleccionado o no.
	 * @param cellHasFocus Si la celda tiene el foco.
	 */
  public Component getListCellRendererComponent(
                                              JList list,
                                              Object value,            // valor del item
                                              int index,               // indice del valor
                                              boolean isSelected,
                                              boolean cellHasFocus)
  {
	  // The value must be an ArrayList whose items 0 and 1 are Strings, used as the left and right
	  // texts.
	  if (value != null)
	  {		  
		  izquierda.setText((String)((ArrayList)value).get(0));   // setting text
		  derecha.setText((String)((ArrayList)value).get(1));     // setting text
	  
		  // This border is in the list's own background or selection color, so it blends into the
		  // cell instead of showing a line.
		  Border b =
			  BorderFactory.createLineBorder(
					  ( 
						(isSelected)
						?
						list.getSelectionBackground() // Color de la selección
						:
						list.getBackground()          // Color estándar - NO seleccionado.
				      )
			  ) ;
		  
		  // While the list is showing, both columns appear with the gray border, except that
		  // COL_SOLO_ARRIBA_DERECHA hides the left one. When it is not showing, only the
		  // configured column appears.
		  if (list.isShowing())
		  {
			  if (colVisible == COL_SOLO_ARRIBA_DERECHA) {
				  izquierda.setVisible(false);
			  }else {
				  izquierda.setVisible(true);
			  }
			  derecha.setVisible(true);
			  
			  izquierda.setBorder(borde);
			  derecha.setBorder(borde);
		  }
		  else
		  {
			  // Segun la columna visible configurada se ocultan las demas.
			 
			  switch (colVisible)
			  {
				  case COL_VISIBLE_IZQUIERDA :
					  izquierda.setVisible(true);
					  izquierda.setBorder(b);
					  derecha.setVisible(false);
					  break;				
				  case COL_VISIBLE_DERECHA :
					  izquierda.setVisible(false);
					  derecha.setVisible(true);
					  derecha.setBorder(b);
					  break;   
				  case COL_VISIBLE_AMBAS :
					  izquierda.setVisible(true);
					  derecha.setVisible(true);
					  derecha.setBorder(b);
					  izquierda.setBorder(b);
					  break;     
				  case COL_SOLO_ARRIBA_DERECHA :
					  izquierda.setVisible(false);
					  derecha.setVisible(true);
					  derecha.setBorder(b);
					  break;     
			  }
		  }
		  
		  // Colores de los paneles en el caso de estar o no seleccionado.
		  
		  if (isSelected)
		  {
			  izquierda.setBackground(list.getSelectionBackground());
			  izquierda.setForeground(list.getSelectionForeground());
			  derecha.setBackground(list.getSelectionBackground());
			  derecha.setForeground(list.getSelectionForeground());
		  }
		  else
		  {
			  izquierda.setBackground(list.getBackground());
			  izquierda.setForeground(list.getForeground());
			  derecha.setBackground(list.getBackground());
			  derecha.setForeground(list.getForeground());
			  
			  // For IZQUIERDA or DERECHA only that label turns white and the other keeps the list
			  // background. For the other modes both labels turn white.
			  Component c = getComponenteVisible() ;
			
			  Color miBlanco = Color.white ;

			  if (c != null)  c.setBackground(miBlanco) ;
			  else
			  {
				  izquierda.setBackground(miBlanco);
				  derecha.setBackground(miBlanco);
			  }
		  }
		    
		  setFont(list.getFont());
		  
		  // The same panel is returned for every row, so every property that varies between rows
		  // must be set again on each call.
		  return this;
	  }
	  else {
	  	// A null value gets a new, empty default renderer instead of this panel.
	  	return new DefaultListCellRenderer();	
	  }
  }
  
  /**
   * Devuelve el componente que es visible en el caso se solicite.
   * 
   * @return Componente, o dejado a null si ninguno.
   */
	protected Component getComponenteVisible ()
	{
		Component c = null ;
		// Only IZQUIERDA and DERECHA map to one label. Other values give null.
		switch ( getColVisible() )
		{
			case COL_VISIBLE_IZQUIERDA : c = izquierda; break;
			case COL_VISIBLE_DERECHA   : c = derecha;   break;
		}
		return c;
	}
	
	/**
	 * Obtenemos la columna.
	 * @return posición de la columna entera.
	 */
	public int getColVisible ()
	{
		return colVisible;
	}
	
	/**
	 * Para poner que columna estara visible.
	 */
	public void setColVisible (int nCol)
	{
		// Not validated. It takes effect on the next render.
		colVisible = nCol;
	}

}
