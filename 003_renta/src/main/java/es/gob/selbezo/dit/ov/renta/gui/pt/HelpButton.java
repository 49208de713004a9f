package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.HelpDialog;

import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Modela un boton de ayuda. Cuando el usuario pulsa un boton como
 * esta, se muesta el contenido del mensaje de ayuda asociado en 
 * un dialogo.
 * 
 */
public class HelpButton extends JButton{
	
	/**
	 * Both stay null when the no-argument or boolean constructor is used, and the help dialog is
	 * then built with a null owner and message.
	 */
	private String message=null;
	private Dialog owner=null;
	


	/**
	 * Constructor de HelpButton en el que se especifica el mensaje que se
	 * debe mostrar al pulsar sobre el boton, asi como su mensaje tooltip.
	 * @param owner dialogo padre que ejecuta al boton.
	 * @param message mensaje de ayuda asociado al boton.
	 * @param tip mensaje tooltip del boton
	 */
	public HelpButton(Dialog owner,String message, String tip, boolean showTitle){
		
		this(showTitle);
		this.owner=owner;
		this.message=message;
		
		// Replaces the default "Ayuda.Tip" tooltip set by the chained constructor.
		setToolTipText(tip);
	}
	
	
	public HelpButton(){
		this(true);
	}
	public HelpButton(boolean showTitle) {
		super();
		
		// The background only shows while the mouse is over the button, which gives a hover
		// highlight.
		setContentAreaFilled(false);
		setBackground(Enviroment.COLOR_BASE);	
		if(showTitle)
			setText(Enviroment.getInstance().getString("Ayuda.Tip"));
		setToolTipText(Enviroment.getInstance().getString("Ayuda.Tip"));
		setMargin(new Insets(2, 2, 2, 2));
		
		setIcon(new ImageIcon(HelpButton.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/ayuda.png")));	
		
		addMouseListener(new MouseAdapter() {

			public void mouseExited(MouseEvent e) {
				setContentAreaFilled(false);
			}

			public void mouseEntered(MouseEvent e) {
				setContentAreaFilled(true);
			}
			
			// Help opens on mouse click, not on an action event, so keyboard activation of the
			// button does not open the dialog.
			public void mouseClicked(MouseEvent e) {
				showHelpDialog();
			}
		});		
	}
	
	/**
	 * Muestra el mensaje de este boton de ayuda.
	 */
	public void showHelpDialog(){
	
		
		HelpDialog hd = new HelpDialog(owner);
		
		hd.showDialog(message);
		
	}
}
