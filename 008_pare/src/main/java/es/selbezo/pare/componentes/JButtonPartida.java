/*
 * A button whnone of whose own behaviour is set by the two-argument (Integer, JPanel) constructor
 * alone; that constructor sizes the button from its text and icon. Clicking it lazily builds a
 * capture panel from classDesglose by reflection and puts it, inside a scroll pane, on the right
 * side of the application split pane. It then flags the shared button panel and, once the event
 * finishes, sets the panel's initial focus. The constructor taking image paths only sets the icon
 * and hands focus on after each click.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class JButtonPartida extends JButton  {

	private static final long serialVersionUID = 1L;

	private Integer idPanelDesglosable;
	private JPanel panelPropietario;

	private Class classDesglose;
	
	private JPanel panelCaptura;
	
	public JButtonPartida(Integer idPanelDesglosable, JPanel panelPropietario) {
		this.idPanelDesglosable = idPanelDesglosable;
		this.panelPropietario = panelPropietario;
		// The icon must be set before dimensionaBoton runs, because the size calculation reads the
		// icon width.
		setIcon(new ImageIcon(getClass().getResource(  imgEnabled )));
		dimensionaBoton();
		
		// The size depends on both the font and the text, so a change to either one re-runs the
		// calculation.
		this.addPropertyChangeListener( "font", new PropertyChangeListener (){
			public void propertyChange(PropertyChangeEvent evt) {
				dimensionaBoton();
			}
			} );
		this.addPropertyChangeListener( "text", new PropertyChangeListener (){
			public void propertyChange(PropertyChangeEvent evt) {
				dimensionaBoton();
			}
			} );
		

		ActionListener action = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JScrollPane jsp = new JScrollPane();
				jsp.setViewportView(getPanelCaptura());
				Aplicacion.getSplitPane().setRightComponent( jsp );
				// After the capture panel has replaced the right side of the split pane, the
				// shared button panel is set to esPanelDesglose(true) and records the owning panel
				// as the caller.
				Aplicacion.getmPanelBotones().esPanelDesglose( true );
				Aplicacion.getmPanelBotones().setPanelLlamante(panelPropietario);
				SwingUtilities.updateComponentTreeUI(getPanelCaptura());
				// Focus is deferred until the current event completes, after the new scroll pane
				// is in place. Only AEATcontenedores panels receive it, and failures are printed
				// rather than rethrown.
				SwingUtilities.invokeLater(new Runnable(){
					public void run(){
						if (AEATcontenedores.class.isAssignableFrom(getPanelCaptura().getClass())) {
							try {
								((AEATcontenedores)getPanelCaptura()).setInitialFocus();
							} catch (ExceptionMotor e) {
								e.printStackTrace();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});
			}
		};
		
		FocusAdapter focus = new FocusAdapter() {
			public void focusGained(FocusEvent evt) {
				
			}
		};

		addActionListener(action);
		addFocusListener(focus);

	}
	
	/**
	 * The height is fixed to a fresh JTextField's preferred height, and the width is the text
	 * width plus the icon width plus 20. For example, 80 px of text with a 16 px icon gives 116
	 * px. Preferred, minimum and maximum sizes all match.
	 */
	private void dimensionaBoton(){
		JTextField jtf = new JTextField();
		int fixedHeight = jtf.getPreferredSize().height;
		FontMetrics fm = getFontMetrics(getFont());
		int width = fm.stringWidth(getText());
		setPreferredSize( new Dimension( width + getIcon().getIconWidth()+20, fixedHeight) );
		setMaximumSize( new Dimension( getPreferredSize().width, fixedHeight ) );
		setMinimumSize( new Dimension( getPreferredSize().width, fixedHeight ) );
	}
	
	
	public JButtonPartida() {
		 setIcon(new ImageIcon(getClass().getResource(  imgEnabled  )));
	}

	/**
	 * Field initializers run before constructor bodies, so the constructors that take no image
	 * paths load this default path in setIcon.
	 */
	private String imgEnabled = "/es/selbezo/pare/aplicacion/images/epi1.gif";

	private String imgDisabled = "/es/selbezo/pare/aplicacion/images/epi1.gif";

	public Class getClassDesglose() {
		return classDesglose;
	}
	public void setClassDesglose(Class classDesglose) {
		this.classDesglose = classDesglose;
	}
	
	/**
	 * Built once and then cached. setClassDesglose must name a class with a public no-argument
	 * constructor before the first call. On a reflection failure the error is logged, null is
	 * returned, and creation is attempted again on the next call.
	 */
	public JPanel getPanelCaptura() {
		if( panelCaptura == null){
			try{
				panelCaptura = (JPanel) getClassDesglose().getConstructor().newInstance();
				panelCaptura.putClientProperty("IDDesglose", idPanelDesglosable);
			}
			catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
		}
		return panelCaptura;
	}
	
	/**
	 * <p>
	 * Devuelve el valor de imgEnabled.
	 * </p>
	 * 
	 * @return el imgEnabled
	 */
	public String getImgEnabled() {
		return imgEnabled;
	}

	/**
	 * <p>
	 * Reasigna el valor de imgEnabled.
	 * </p>
	 * 
	 */
	public void setImgEnabled(String sImgEnabled) {
		imgEnabled = sImgEnabled;
	}

	
	/**
	 * Unlike the other constructors, this one does no resizing and wires no capture panel; a click
	 * only triggers the deferred focus transfer below.
	 */
	public JButtonPartida(String sImgEnabled, String sImgDisabled) {
		imgEnabled = sImgEnabled;
		imgDisabled = sImgDisabled;
		setIcon(new ImageIcon(getClass().getResource(   (imgEnabled)  )));
		EventosBotonEpi1: {

			ActionListener aplistener = new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// Devuelve el foco una vez terminada la accion en curso
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							transferFocus();

						} // run

					});
				}
			};

			// This causes the invoking of the listener every
			// time focus is obtained.
			FocusAdapter foadapter = new FocusAdapter() {
				public void focusGained(FocusEvent evt) {

				} // focusGained

			};

			addActionListener(aplistener);
			addFocusListener(foadapter);
		}
	}

	/**
	 * <p>
	 * Devuelve el valor de imgDisabled.
	 * </p>
	 * 
	 * @return el imgDisabled
	 */
	public String getImgDisabled() {
		return imgDisabled;
	}

	/**
	 * <p>
	 * Reasigna el valor de imgDisabled.
	 * </p>
	 * 
	 */
	public void setImgDisabled(String sImgDisabled) {
		imgDisabled = sImgDisabled;
	}
}
