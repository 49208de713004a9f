package es.selbezo.pare.componentes;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Renderer especializado para controlar las posibles
 * demensiones de los combos por defecto
 * 
 *
 */
public class ScrollComboBoxUI extends BasicComboBoxUI {

	/**
	 * <b><a name="d">Descripci&oacute;n</a></b>: Implementación de clase abstracta BasicComboBoxUI
	 * <p>
	 * @see javax.swing.plaf.basic.BasicComboBoxUI#createPopup()
	 */
	protected ComboPopup createPopup () {

		// The popup is sized to fit its longest item and is capped at the screen width.
		BasicComboPopup popup = new BasicComboPopup ( comboBox ) {
   
			/**
			 * Generica
			 */
			static final long serialVersionUID = 0L;

			/**
		   	 * <b><a name = "d">Descripci&oacute;n</a></b>Generar y programar el m&eacute;todo de visualizar la
		   	 * lista desplegable del combo para poder controlar sus dimensiones y el scroll
		   	 * 
		   	 * @see javax.swing.plaf.basic.BasicComboPopup#show()
		   	 */
			public void show () {	
				
			    Class<?>  worker ;
				int tamanoAct = 0,
				    tamMax    = 0;
				
				Object aux;
				String sNombre;
				String sMayor = "";
				
				// "Longest" means most characters, not most pixels. Items whose class is exactly
				// ObjetoCombo are measured by their description, which is what the open popup
				// shows. All others are measured by toString.
				for (int i = 0 ; i < comboBox.getItemCount(); i++) {
					
					aux = null; 
					worker = comboBox.getItemAt(i).getClass();

					boolean esObjetoCombo = 
					(worker.equals(ObjetoCombo.class)) ;
					
					if (esObjetoCombo) {
						aux     = comboBox.getItemAt(i);
						sNombre = ((ObjetoCombo)aux).getsDescripcion().trim() ;
					}
					else {
						sNombre = comboBox.getItemAt(i).toString().trim();							
					}
					
					tamanoAct = sNombre.length ();
					
					if (tamanoAct> tamMax) {
						tamMax = tamanoAct;
						sMayor = sNombre;
					}
				}
				
				comboBox.addComponentListener (new ComponentAdapter() {
					
					/**
					 * <b><a name="d">Descripci&oacute;n</a></b>: Implementación 
					 *    de método de interfaz ComponentListener para cuando el
					 *    componente esta visible.
					 *   
					 * <p>
					 * @see java.awt.event.ComponentAdapter#componentShown(java.awt.event.ComponentEvent)
					 */
					public void componentShown(ComponentEvent evt) {
						if (comboBox.getSelectedIndex() == -1) {
							comboBox.setSelectedIndex(0);							
						}
					}
				});
				
				// Calculamos el tamaño optimo que debe tener esta lista en pixeles
				// a partir del texto mas largo de la lista.
				
				UIDefaults b = UIManager.getLookAndFeelDefaults ();
				// The look and feel must supply a FontUIResource under this key, because of the
				// cast below.
				Object font  = b.get( "ComboBox.font" );
				
				// Recuperamos la transformación del gráfico
				AffineTransform trans = ((Graphics2D)comboBox.getGraphics()).getTransform();
				
				// Recuperamos el contexto
				FontRenderContext context = 
				   new FontRenderContext( trans, false, false );
				
				Rectangle2D tamRect = ((FontUIResource)font).getStringBounds( sMayor, context);
				
				
				int nAnchoElem = new Double(tamRect.getWidth()).intValue();
				Dimension tamCombo = comboBox.getSize () ;				
				int despencamiento = 30 ;   // Margen añadido al ancho del texto.

				// Example: text 180 px wide gives 210. A 250 px combo would then keep 250.
				nAnchoElem = nAnchoElem + despencamiento;
				
				if (tamCombo.width > nAnchoElem) {
					nAnchoElem = (int) tamCombo.getWidth ();
				}
				
				  Dimension tamEcr = Toolkit.getDefaultToolkit().getScreenSize();

				  // Height comes from the combo's maximum visible row count.
				  tamCombo.setSize(nAnchoElem ,getPopupHeightForRowCount (comboBox.getMaximumRowCount()) );
		
				  // The popup is placed just below the combo.
				  Rectangle rect = computePopupBounds (0,comboBox.getBounds().height ,tamCombo.width, tamCombo.height);
				  Dimension d ;
				  
				  setLightWeightPopupEnabled (comboBox.isLightWeightPopupEnabled ());
				  
				  // Si le indicamos como tamaño un valor superior a el mostrado
				  // en pantalla se queda cortado.
				  
				  if (nAnchoElem > tamEcr.width)   {
					   d = new Dimension(tamEcr.width, rect.height);
				  }
				  else {
					   d = new Dimension(rect.getSize());
				  }

				  scroller.setPreferredSize(d);
				  list.invalidate ();
				  comboBox.validate();

				  // Show y focus

				  show(comboBox, rect.x, rect.y);
				  // Se vuelve a fijar la selección actual.
				  int i = comboBox.getSelectedIndex() ;
				  // Reapplying the current selection after showing makes the open list reflect it.
				  if (comboBox.isVisible()) 
					  if (i >=0 )
						  comboBox.setSelectedIndex(i) ;				
			} // fin show

			/**
			 * <b><a name = "d">Descripci&oacute;n</a></b>
			 * Generar y programar el m&eacute;todo necesario para crear
			 * el JScrollPane para el ComboBox
			 * 
			 * @see ComboPopup#createScroller()
			 */
			protected JScrollPane createScroller() {
				return 
				    new JScrollPane(
				        list,
				        JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,
				        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			}

		};
		popup.getAccessibleContext().setAccessibleParent(
				comboBox);
		return popup;
	}
	
	/**
	 * Programar el m&eacute;todo de generar el UI del combo desplegable
	 * necesario para crear el Scroll en el combo.
	 * 
	 * @see javax.swing.plaf.basic.BasicComboBoxUI#createUI(javax.swing.JComponent)
	 */
	public static ComponentUI createUI(JComponent c) 
	   {
	        // A new UI is made for each combo, as UIManager expects.
	        return new ScrollComboBoxUI();
	   }

	protected void installComponents() {
		try {
			arrowButton = createArrowButton();
		if ( arrowButton != null ) {
			comboBox.add( arrowButton );
			configureArrowButton();
		}
		if ( comboBox.isEditable() ) {
			addEditor();
		}
		comboBox.add( currentValuePane );
		} 
		catch (Exception e) {
			AEATLogger.getLogger().fatal("ic") ;
		}
	}
}
