/*
 * A Swing button that opens a capture panel in the right side of the application's split pane. The
 * panel's class is set through setClassDesglose, and it must be set before the button is pressed.
 * The panel is created on first use and reused after that. The button's size comes from its icon,
 * its text and a text field's height, and it is recomputed whenever the font or text changes. A
 * button built from two image paths does something different: pressing it only moves focus to the
 * next component.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Dimension;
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

public class JButtonPartida extends JButton
{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Stored on the capture panel as the "IDDesglose" client property.
	 */
	private Integer				idPanelDesglosable;
	private JPanel				panelPropietario;
	/**
	 * Must name a JPanel subclass with a public no-argument constructor, or getPanelCaptura logs
	 * the error and returns null.
	 */
	private Class				classDesglose;
	private JPanel				panelCaptura;

	private String				imgEnabled			= "/com/aeat/soc2008/gui/images/epi1.gif";

	private String				imgDisabled			= "/com/aeat/soc2008/gui/images/epi1.gif";

	public JButtonPartida(final Integer idPanelDesglosable,
			final JPanel panelPropietario)
	{
		this.idPanelDesglosable = idPanelDesglosable;
		this.panelPropietario = panelPropietario;
		// The icon must be set before dimensionaBoton, which reads its width.
		setIcon(new ImageIcon(this.getClass().getResource(imgEnabled)));
		dimensionaBoton();

		// These two listeners keep the fixed size in step with later font or text changes.
		addPropertyChangeListener("font", new PropertyChangeListener()
		{

			public void propertyChange(PropertyChangeEvent evt)
			{
				dimensionaBoton();
			}
		});

		addPropertyChangeListener("text", new PropertyChangeListener()
		{

			public void propertyChange(PropertyChangeEvent evt)
			{
				dimensionaBoton();
			}
		});

		/**
		 * Accion a realizar al lanzar el panel de desglose - carga del panel en
		 * la parte derecha de la ventana principal - actualiza la Interfaz
		 * grafica - Pide el posicionamiento sobre el primer campo del panel.
		 */
		ActionListener actionListener = new ActionListener()
		{

			public void actionPerformed(final ActionEvent actionEvent)
			{
				JScrollPane jScrollPane = new JScrollPane();
				jScrollPane.setViewportView(getPanelCaptura());

				// Each press wraps the same cached panel in a new scroll pane.
				Aplicacion.getSplitPane().setRightComponent(jScrollPane);
				Aplicacion.getmPanelBotones().esPanelDesglose(true);
				Aplicacion.getmPanelBotones().setPanelLlamante(
						panelPropietario);

				SwingUtilities.updateComponentTreeUI(getPanelCaptura());

				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						// Only panels of type AEATcontenedores get an initial focus; it is
						// deferred so it runs after the split pane change has been processed.
						if (AEATcontenedores.class.isAssignableFrom(getPanelCaptura()
								.getClass()))
							((AEATcontenedores) getPanelCaptura()).setInitialFocus();
					}
				});
			}
		};

		/**
		 * Sin accion al recibir el foco
		 */
		FocusAdapter focusListener = new FocusAdapter()
		{
			public void focusGained(final FocusEvent focusEvent)
			{

			}
		};

		this.addActionListener(actionListener);
		this.addFocusListener(focusListener);

	}

	private void dimensionaBoton()
	{
		// Example: text 60 px wide with a 16 px icon gives a preferred width of 60 + 16 + 20 = 96,
		// at a default text field's height.
		int textfieldHeight = new JTextField().getPreferredSize().height;
		int imageWidth = getIcon().getIconWidth();
		int textWidth = getFontMetrics(this.getFont()).stringWidth(getText());

		setPreferredSize(new Dimension(textWidth + imageWidth + 20,
				textfieldHeight));
		// Minimum and maximum are set equal to the preferred size, so layouts can neither stretch
		// nor shrink the button.
		setMaximumSize(new Dimension(getPreferredSize().width, textfieldHeight));
		setMinimumSize(new Dimension(getPreferredSize().width, textfieldHeight));
	}

	/**
	 * This constructor adds no sizing or listeners, and it leaves the panel id and the owner panel
	 * null.
	 */
	public JButtonPartida()
	{
		super();
		setIcon(new ImageIcon(this.getClass().getResource(imgEnabled)));
	}

	public JButtonPartida(final String enabledImagePath,
			final String disabledImagePath)
	{
		super();

		imgEnabled = enabledImagePath;
		imgDisabled = disabledImagePath;

		setIcon(new ImageIcon(this.getClass().getResource(imgEnabled)));

		/**
		 * Al pulsar el boton se pasa el foco al siguiente componente
		 */
		ActionListener actionListener = new ActionListener()
		{

			public void actionPerformed(final ActionEvent actionEvent)
			{

				// transferFocus is queued with invokeLater so it runs after the current action
				// event has finished.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						transferFocus();
					}
				});

			}
		};

		/**
		 * Sin accion al recibir el foco
		 */
		FocusAdapter focusListener = new FocusAdapter()
		{
			public void focusGained(final FocusEvent focusEvent)
			{

			}
		};

		this.addActionListener(actionListener);
		this.addFocusListener(focusListener);

	}

	/**
	 * @return the classDesglose
	 */
	public Class getClassDesglose()
	{
		return classDesglose;
	}

	/**
	 * @param pClassDesglose
	 *            the classDesglose to set
	 */
	public void setClassDesglose(Class pClassDesglose)
	{
		this.classDesglose = pClassDesglose;
	}

	public JPanel getPanelCaptura()
	{
		// The panel is built only on the first call; later calls return the same instance, even
		// after setClassDesglose is called again.
		if (panelCaptura == null)
			try
			{
				panelCaptura =
						(JPanel) getClassDesglose().getConstructor().newInstance();

				panelCaptura.putClientProperty("IDDesglose", this.idPanelDesglosable);
			}
			catch (Exception e)
			{
				AEATLogger.getLogger().fatal(e);
			}

		return panelCaptura;
	}

	/**
	 * @return the imgEnabled
	 */
	public String getImgEnabled()
	{
		return imgEnabled;
	}

	/**
	 * @param imgEnabledPath
	 *            the imgEnabled to set
	 */
	public void setImgEnabled(String imgEnabledPath)
	{
		// Only stores the path; the icon already set in the constructor is not replaced.
		this.imgEnabled = imgEnabledPath;
	}

	/**
	 * @return the imgDisabled
	 */
	public String getImgDisabled()
	{
		return imgDisabled;
	}

	/**
	 * @param imgDisabledPath
	 *            the imgDisabled to set
	 */
	public void setImgDisabled(String imgDisabledPath)
	{
		this.imgDisabled = imgDisabledPath;
	}

}
