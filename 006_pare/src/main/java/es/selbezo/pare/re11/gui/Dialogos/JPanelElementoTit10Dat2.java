/*
 * Builds a fixed panel of two amount entry fields, each under a read-only caption, and hands its
 * loading, error and content checks to a component list that is bound to this panel at the end of
 * construction. The constructor sizes the panel, lays out the children, applies the class-wide
 * suffix, then registers documents and listeners on the finished panel. The suffix is a static
 * field shared by every instance, so setSSufijo must be called before an instance is created for
 * that panel to pick it up.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public final class JPanelElementoTit10Dat2 extends JPanel implements
		AEATcontenedores {
	static final long serialVersionUID = 0;
	// lista para la forma de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextField jTFIMP1D;
	private JTextField jTFIMP2D;
	private JTextPane jTPtextpane1;
	private JTextPane jTPtextpane2;
	/**
	 * One value for the whole class, not one per panel; stays null until setSSufijo is called.
	 */
	private static String sSufijo;

	public JPanelElementoTit10Dat2() {

		// Must come before initComponents, which copies the current size (783 by 180) into the
		// preferred size; if the order were reversed, a new JPanel's zero size would become the
		// preferred size.
		this.setSize(783, 180);
		this.initComponents();

		// The static suffix is read once, here, so a later setSSufijo call has no effect on a
		// panel already built; null is passed if it was never set.
		AEATHerramientas.annadirSufijo(this,
				JPanelElementoTit10Dat2.getSSufijo());

		jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// Runs only after initComponents, because both calls receive the whole panel and its child
		// fields must already exist.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// indicamos a la lista que este es su contenedor
		mlComponentes.contenedor(this);
	}

	public final void initComponents() {

		this.setName("@JPanelElementoTit10Dat2");
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "4");

		// Row 0 holds the captions and row 1 the fields, each caption above its field in column 1
		// or 2; with fill NONE and zero weights every cell keeps its child's preferred size and
		// the block stays centred.
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorDlgBk());
		this.setPreferredSize(this.getSize());

		GridBagConstraints gridBagConstraints;

		jTFIMP1D = new JTextField("");
		gridBagConstraints = new GridBagConstraints();
		jTFIMP1D.setName("IMP1D");
		jTFIMP1D.setColumns(12);
		jTFIMP1D.setToolTipText("Ingresos íntegros");
		jTFIMP1D.getAccessibleContext().setAccessibleName("Ingresos íntegros");
		jTFIMP1D.getAccessibleContext().setAccessibleDescription(
				"Ingresos íntegros");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0; // relleno de campo
		gridBagConstraints.ipady = 0; // relleno de campo
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFIMP1D, gridBagConstraints);

		jTFIMP2D = new JTextField("");
		gridBagConstraints = new GridBagConstraints();
		jTFIMP2D.setName("IMP2D");
		jTFIMP2D.setColumns(12);
		jTFIMP2D.setToolTipText("Retenciones");
		jTFIMP2D.getAccessibleContext().setAccessibleName("Retenciones");
		jTFIMP2D.getAccessibleContext().setAccessibleDescription("Retenciones");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0; // relleno de campo
		gridBagConstraints.ipady = 0; // relleno de campo
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFIMP2D, gridBagConstraints);

		// Captions are read-only, non-focusable and transparent, so keyboard traversal skips them
		// and the dialog background shows through; the newline splits the text over two lines.
		jTPtextpane1 = new JTextPane();
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Ingresos\níntegros");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0; // relleno de campo
		gridBagConstraints.ipady = 0; // relleno de campo
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPane();
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Retenciones");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0; // relleno de campo
		gridBagConstraints.ipady = 0; // relleno de campo
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane2, gridBagConstraints);

	}

	@Override
	public final boolean cargar() {
		boolean blnEstado = true;

		// The method returns exactly what the component list reports; the starting value true is
		// overwritten before it can be returned.
		blnEstado = mlComponentes.cargar();

		// Switches border painting on and then off on the dialog's shared first button, so it ends
		// up off whatever its state was before.
		JDialogo.getjBBoton1().setBorderPainted(true);
		JDialogo.getjBBoton1().setBorderPainted(false);

		return blnEstado;
	}

	// indica con que componente deseamos comenzar a trabajar
	@Override
	public final void setInitialFocus() {
		// Passes true, which marks the request as a temporary focus change.
		jTFIMP1D.requestFocus(true);
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public void liberaRecursos() {
	}

	public final String raiz() {
		return mlComponentes.raiz();
	}

	public void ocultarTitulos(boolean ocultar) {

		// A zero preferred height with the width kept collapses the caption row but keeps column
		// widths, so the fields stay aligned; passing false does nothing and does not bring back
		// captions already hidden.
		if (ocultar == true) { // dejamos los titulos con altura cero
			jTPtextpane1.setPreferredSize(new Dimension(
					jTPtextpane1.getPreferredSize().width, 0));
			jTPtextpane2.setPreferredSize(new Dimension(
					jTPtextpane2.getPreferredSize().width, 0));
		}
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Only panels constructed after this call see the new value, because the constructor reads it
	 * just once.
	 */
	public static void setSSufijo(String sSufijo) {
		JPanelElementoTit10Dat2.sSufijo = sSufijo;
	}

	public static String getSSufijo() {
		return JPanelElementoTit10Dat2.sSufijo;
	}

}
