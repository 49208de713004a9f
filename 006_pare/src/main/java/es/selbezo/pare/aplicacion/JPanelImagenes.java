/*
 * Shows a row of page-thumbnail buttons in a scroll pane, with previous and next buttons on either
 * side whose actions come from the application's button panel. Callers first size the row with
 * setNumImagenesVisibles, then fill each index with annadeBotonImagen. Clicking a thumbnail
 * switches the dialog, highlights the thumbnail with remarcarImagen and refreshes the frame's
 * buttons. These methods share botPaginas, numImagenesVisibles and cualSeleccionado, and
 * highlighting assumes every slot has been filled. ocultarBotones separately hides or disables
 * navigation and application controls.
 */
package es.selbezo.pare.aplicacion;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JHyperlink;
import es.selbezo.pare.re14.Irpf2014;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

public class JPanelImagenes extends JPanel {
	private static final long	serialVersionUID	= 1L;

	private Irpf2014			mFrame;

	/**
	 * The number of thumbnail slots; botPaginas is created with this length.
	 */
	private int					numImagenesVisibles	= 0;

	/**
	 * The last highlighted index, reused by the remarcarImagen that takes no argument.
	 */
	private int					cualSeleccionado	= 0;

	private JButton				jButtonAnterior;
	private JButton				jButtonSiguiente;

	private JPanel				pImg;

	private JScrollPane			pScrollImg;

	private JButton				botPaginas[];

	public JPanelImagenes(JFrame frame) {
		super();
		// The frame passed in must be an Irpf2014, otherwise this cast throws ClassCastException.
		mFrame = (Irpf2014) frame;
		initComponents();
	}

	/**
	 * Lays out three columns in row 0: previous at x 0 anchored west, the scroll pane at x 1
	 * taking all spare space, and next at x 2 anchored east. Aplicacion.getmPanelBotones() must be
	 * ready before this runs, because both buttons take their actions from it.
	 */
	public void initComponents() {

		GridBagConstraints gridBagConstraints;

		setLayout(new GridBagLayout());

		setBackground(Constantes.getColorBK());

		jButtonAnterior = new JHyperlink();
		jButtonSiguiente = new JHyperlink();

		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "back-2.png")));

		jButtonSiguiente.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "play.png")));

		jButtonAnterior.setMnemonic('t');
		jButtonAnterior.setText("");
		jButtonAnterior.setBorder(new BevelBorder(BevelBorder.RAISED));
		jButtonAnterior.setDefaultCapable(false);
		jButtonAnterior.setName("anterior");
		jButtonAnterior.setAction(Aplicacion.getmPanelBotones().getAccionAnterior());
		// Pressing Enter on the previous button calls the button panel's previous handler
		// directly. Failures are logged as fatal and not rethrown.
		jButtonAnterior.addKeyListener(new KeyListener() {

			@Override
			public void keyPressed(KeyEvent e) {
				try {
					if (e.getKeyCode() == KeyEvent.VK_ENTER)
						Aplicacion.getmPanelBotones().jButtonAnteriorActionPerformed();
				} catch (Exception ex) {
					AEATLogger.getLogger().fatal(ex);
				}
			}

			@Override
			public void keyReleased(KeyEvent arg0) {
			}

			@Override
			public void keyTyped(KeyEvent arg0) {
			}
		});
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		add(jButtonAnterior, gridBagConstraints);

		jButtonSiguiente.setMnemonic('S');
		jButtonSiguiente.setText("");
		jButtonSiguiente.setBorder(new BevelBorder(BevelBorder.RAISED));
		jButtonSiguiente.setName("siguiente");
		jButtonSiguiente.setAction(Aplicacion.getmPanelBotones().getAccionSiguiente());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		add(jButtonSiguiente, gridBagConstraints);

		pScrollImg = new JScrollPane();
		pScrollImg.setViewportView(getPanelImgs());

		gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;

		this.add(pScrollImg, gridBagConstraints);
	}

	/**
	 * Creates a new panel and stores it in pImg. initComponents calls it once, and every later
	 * method adds to or scrolls that stored panel.
	 */
	private JPanel getPanelImgs() {
		pImg = new JPanel();
		pImg.setLayout(new GridBagLayout());
		pImg.setBorder(new LineBorder(Color.black));
		pImg.setBackground(Color.white);
		return pImg;
	}

	/**
	 * true hides the arrows and popup items 4 to 10, disables every menu and disables every
	 * toolbar component except accionImportar and accionExportar; false reverses these steps. The
	 * popup needs at least 11 components, or getComponent throws ArrayIndexOutOfBoundsException.
	 */
	public void ocultarBotones(boolean bool) throws Exception {
		jButtonAnterior.setVisible(!bool);
		jButtonSiguiente.setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(4).setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(5).setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(6).setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(7).setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(8).setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(9).setVisible(!bool);
		Aplicacion.getInstancia().getMpopup().getComponent(10).setVisible(!bool);
		for (int i = 0; i < Aplicacion.getInstancia().getMenuBarAplicacion().getMenuCount(); i++) {
			Aplicacion.getInstancia().getMenuBarAplicacion().getMenu(i).setEnabled(!bool);
		}
		for (int i = 0; i < Aplicacion.getInstancia().getToolBar().getComponentCount(); i++) {
			Component c = Aplicacion.getInstancia().getToolBar().getComponent(i);
			if (!"accionImportar".equals(c.getName()) && !"accionExportar".equals(c.getName())) {
				c.setEnabled(!bool);
			}
		}
	}

	public int getNumImagenesVisibles() {
		return numImagenesVisibles;
	}

	/**
	 * Removes the current thumbnails from pImg and replaces botPaginas with an array of nulls of
	 * the new size. Each slot must then be filled by annadeBotonImagen before remarcarImagen runs.
	 */
	public void setNumImagenesVisibles(final int numImagenesVisibles) {
		this.numImagenesVisibles = numImagenesVisibles;

		if (botPaginas != null) {
			for (int i = 0; i < botPaginas.length; i++) {
				pImg.remove(botPaginas[i]);
				botPaginas[i] = null;
			}
		}
		botPaginas = null;

		botPaginas = new JButton[numImagenesVisibles];
	}

	public void jBotonImagenActionPerformed(int indice) throws Exception {

		Aplicacion.getmPanelBotones().cambiarDialogo(indice);

		remarcarImagen(indice);

		mFrame.actualizarEstadoBotones(indice);

	}

	/**
	 * Paints every border white and the chosen one cyan, then scrolls so that up to four
	 * thumbnails on each side stay in view. With 10 thumbnails and index 8, the end is min(12, 9)
	 * = 9 and the start is 4. With index 2, the start is 0 and the end is 6. The start is scrolled
	 * to last.
	 */
	public void remarcarImagen(final int cualSeleccionado) {

		for (int i = 0; i < numImagenesVisibles; i++) {
			botPaginas[i].setBorder(new LineBorder(Color.white, 3));
		}

		botPaginas[cualSeleccionado].setBorder(new LineBorder(Color.cyan, 3));

		int alfinal;

		if ((cualSeleccionado + 4) > (getNumImagenesVisibles() - 1)) {
			alfinal = getNumImagenesVisibles() - 1;
		} else {
			alfinal = cualSeleccionado + 4;
		}

		int alprincipio = 0;

		if ((cualSeleccionado - 4) > 0) {
			alprincipio = cualSeleccionado - 4;
		}

		pImg.updateUI();
		pImg.scrollRectToVisible(botPaginas[alfinal].getBounds());
		pImg.scrollRectToVisible(botPaginas[cualSeleccionado].getBounds());
		pImg.scrollRectToVisible(botPaginas[alprincipio].getBounds());

		this.cualSeleccionado = cualSeleccionado;
	}

	public void remarcarImagen() {
		remarcarImagen(cualSeleccionado);
	}

	/**
	 * For language "E" the icon comes from images/paginas/; otherwise it comes from a subfolder
	 * named by the lowercased code plus "a", so "C" gives images/paginas/ca/. The title is the
	 * text before '@'; if there is no '@', substring throws. The index must be below the array
	 * length, and it is also the grid column.
	 */
	public void annadeBotonImagen(final String nombreImagen, final String textoTitulo, int indice) {

		// A final copy lets the anonymous listener capture the index.
		final int indiceFinal = indice;

		String titulo = "";
		String ruta = "";
		String idioma = Aplicacion.getcIdioma();

		if (idioma.equals("E")) {
			ruta = "images/paginas/" + nombreImagen;
		} else {
			ruta = "images/paginas/" + idioma.toLowerCase() + "a/" + nombreImagen;
		}

		titulo = textoTitulo.substring(0, textoTitulo.indexOf('@'));

		GridBagConstraints gridBagConstraints;
		botPaginas[indice] = new JButton();
		botPaginas[indice].setText("");

		botPaginas[indice].setBackground(Color.white);

		botPaginas[indice].setBorder(new LineBorder(Color.white, 3));

		botPaginas[indice].setIcon(new ImageIcon(getClass().getResource(ruta)));
		botPaginas[indice].setToolTipText(titulo);
		botPaginas[indice].getAccessibleContext().setAccessibleName(titulo);
		botPaginas[indice].getAccessibleContext().setAccessibleDescription(titulo);
		botPaginas[indice].addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent arg0) {
				try {
					jBotonImagenActionPerformed(indiceFinal);
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		});

		// Scrolls a thumbnail into view when it gains focus, for example while tabbing through the
		// row.
		botPaginas[indice].addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent arg0) {
			}

			@Override
			public void focusGained(FocusEvent arg0) {
				JButton tmpBtn = (JButton) arg0.getSource();
				pImg.scrollRectToVisible(tmpBtn.getBounds());
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0 + indice;
		gridBagConstraints.gridy = 0;

		gridBagConstraints.insets = new Insets(3, 3, 3, 3);
		gridBagConstraints.anchor = GridBagConstraints.EAST;

		pImg.add(botPaginas[indice], gridBagConstraints);
	}
}
