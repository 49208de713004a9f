package es.selbezo.pare.aplicacion;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re14.Irpf2014;

/**
 * Panel con el bot&oacute;n Aceptar que se ve bajo las pesta&ntilde;as de datos personales:
 * al pulsarlo se sale de los datos personales hacia los apartados de la declaraci&oacute;n.
 */
public class JPanelBotonTABDP extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Ventana principal del programa. */
	private final Irpf2014 mFrame;

	/** Bot&oacute;n Aceptar. */
	private final JButton jButtonAceptar;

	/**
	 * Crea el panel.
	 * @param pFrame ventana principal del programa (un Irpf2014)
	 */
	public JPanelBotonTABDP(JFrame pFrame) {
		super(new FlowLayout(FlowLayout.RIGHT));
		// The cast makes any frame other than an Irpf2014 fail at construction.
		mFrame = (Irpf2014) pFrame;
		jButtonAceptar = new JButton();
		jButtonAceptar.setName("jButtonAceptarTABDP");
		jButtonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// A failure is logged as fatal and swallowed, so the event thread carries on
					// and the button stays usable.
					mFrame.botonTabAceptar();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal("Error al salir de los datos personales", ex);
				}
			}
		});
		add(jButtonAceptar);
		// Translated last, once the button exists. It is public so it can run again when the
		// language changes.
		traducir();
	}

	/**
	 * Pone los textos del panel en el idioma actual.
	 */
	public void traducir() {
		String texto = Aplicacion.getmResource().getString("boton.aceptar");
		jButtonAceptar.setText(texto);
		// The same text serves as the accessible name and description.
		jButtonAceptar.getAccessibleContext().setAccessibleName(texto);
		jButtonAceptar.getAccessibleContext().setAccessibleDescription(texto);
	}
}
