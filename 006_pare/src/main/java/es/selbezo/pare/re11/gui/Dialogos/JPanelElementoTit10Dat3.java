/*
 * Builds a fixed panel of three amount entry fields, each under a read-only caption, and hands its
 * loading, error and content checks to a component list that is bound to this panel at the end of
 * construction. The constructor sizes the panel, lays out the children, applies the class-wide
 * static suffix, then registers documents and listeners on the finished panel. The same static
 * suffix also decides, in traducirEspecial, which resource text labels the third column. Because
 * that field is shared by all instances, setSSufijo must run before construction, and
 * traducirEspecial only sees the suffix current at the time it is called. The constructor never
 * calls traducirEspecial, so until a caller does, the third column keeps its built-in text.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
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

public final class JPanelElementoTit10Dat3 extends JPanel implements
		AEATcontenedores {
	static final long serialVersionUID = 0;
	// lista para la forma de componentes
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextField jTFIMP1D;
	private JTextField jTFIMP3D;
	private JTextField jTFIMP2D;
	private JTextPane jTPtextpane1;
	private JTextPane jTPtextpane2;
	private JTextPane jTPtextpane3;
	/**
	 * One value for the whole class, shared by every panel; stays null until setSSufijo is called.
	 */
	private static String sSufijo;

	public JPanelElementoTit10Dat3() {

		// Must come before initComponents, which copies the current size (783 by 180) into the
		// preferred size; if the order were reversed, the preferred size would be the zero size of
		// a new JPanel.
		this.setSize(783, 180);
		this.initComponents();

		// The static suffix is read once, here, so a later setSSufijo call has no effect on this
		// step for a panel already built; null is passed if it was never set.
		AEATHerramientas.annadirSufijo(this,
				JPanelElementoTit10Dat3.getSSufijo());

		jTFIMP1D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP2D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
		jTFIMP3D.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");

		// Runs only after initComponents, because both calls receive the whole panel and its three
		// fields must already exist.
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);

		// indicamos a la lista que este es su contenedor
		mlComponentes.contenedor(this);
	}

	/**
	 * traducirEspecial Traduce los casos particulares
	 */
	public void traducirEspecial() {

		// Only the third column's caption, tooltip and accessible name and description change, and
		// all four get the same resource string. For example, suffix "B24" matches the second test
		// of the third branch and uses key JDlgBElementos.tit5.B23, while "B15" shares the B11
		// key. A null suffix or any other value matches no branch and leaves the built-in texts.
		// The null test is repeated in each branch so that equals is never called on null.
		if ((getSSufijo() != null)
				&& (getSSufijo().equals("B11") || getSSufijo().equals("B15"))) {

			// Each branch looks the key up four times, once per target, instead of reading it once
			// into a local.
			jTPtextpane3.setText(Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5.B11"));
			jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5.B11"));

			jTFIMP3D.getAccessibleContext().setAccessibleName(
					Aplicacion.getmResource().getString(
							"JDlgBElementos.tit5.B11"));
			jTFIMP3D.getAccessibleContext().setAccessibleDescription(
					Aplicacion.getmResource().getString(
							"JDlgBElementos.tit5.B11"));
		}

		else if ((getSSufijo() != null) && (getSSufijo().equals("B16"))) {

			// Suffix "B16" uses the plain key, with no suffix part.
			jTPtextpane3.setText(Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5"));
			jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5"));

			jTFIMP3D.getAccessibleContext().setAccessibleName(
					Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
			jTFIMP3D.getAccessibleContext().setAccessibleDescription(
					Aplicacion.getmResource().getString("JDlgBElementos.tit5"));
		}

		else if ((getSSufijo() != null)
				&& (getSSufijo().equals("B23") || getSSufijo().equals("B24"))) {

			// Suffixes "B23" and "B24" share this key.
			jTPtextpane3.setText(Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5.B23"));
			jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString(
					"JDlgBElementos.tit5.B23"));

			jTFIMP3D.getAccessibleContext().setAccessibleName(
					Aplicacion.getmResource().getString(
							"JDlgBElementos.tit5.B23"));
			jTFIMP3D.getAccessibleContext().setAccessibleDescription(
					Aplicacion.getmResource().getString(
							"JDlgBElementos.tit5.B23"));
		}
	}

	public final void initComponents() {

		this.setName("@JPanelElementoTit10Dat3");
		this.putClientProperty("tamx", "4");
		this.putClientProperty("tamy", "3");
		this.putClientProperty("gestorlistener", "false");
		this.putClientProperty("listalistener", "true");
		this.putClientProperty("indLabel", "0");
		this.putClientProperty("indText", "4");

		// Row 0 holds the captions and row 1 the fields, each caption directly above its field in
		// columns 1 to 3; with fill NONE and zero weights every cell keeps its child's preferred
		// size and the block stays centred.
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

		jTFIMP3D = new JTextField("");
		gridBagConstraints = new GridBagConstraints();
		jTFIMP3D.setName("IMP3D");
		jTFIMP3D.setColumns(12);
		// The tooltip and accessible texts here are shorter than the caption set below for the
		// same column; traducirEspecial replaces both with one shared string for the suffixes it
		// handles.
		jTFIMP3D.setToolTipText("Gastos");
		jTFIMP3D.getAccessibleContext().setAccessibleName("Gastos");
		jTFIMP3D.getAccessibleContext().setAccessibleDescription("Gastos");
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0; // relleno de campo
		gridBagConstraints.ipady = 0; // relleno de campo
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTFIMP3D, gridBagConstraints);

		// Captions are read-only, non-focusable and transparent, so keyboard traversal skips them
		// and the dialog background shows through; a newline in the text splits the caption over
		// two lines.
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

		jTPtextpane3 = new JTextPane();
		gridBagConstraints = new GridBagConstraints();
		jTPtextpane3.setName("textpane3");
		// This is the default caption for the third column; traducirEspecial overwrites it only
		// for the suffixes it knows.
		jTPtextpane3.setText("Gastos de administración\n      y depósito (*)");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0; // relleno de campo
		gridBagConstraints.ipady = 0; // relleno de campo
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		this.add(jTPtextpane3, gridBagConstraints);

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
		// Passes true, which marks the request as a temporary focus change; the first field is the
		// starting point in every case.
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

		// A zero preferred height with the width kept collapses the whole caption row, including
		// the third caption, while keeping column widths so the fields stay aligned. Passing false
		// does nothing and does not bring back captions already hidden.
		if (ocultar == true) { // dejamos los titulos con altura cero
			jTPtextpane1.setPreferredSize(new Dimension(
					jTPtextpane1.getPreferredSize().width, 0));
			jTPtextpane2.setPreferredSize(new Dimension(
					jTPtextpane2.getPreferredSize().width, 0));
			jTPtextpane3.setPreferredSize(new Dimension(
					jTPtextpane3.getPreferredSize().width, 0));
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
	 * Only panels constructed afterwards see the new value in the constructor, but
	 * traducirEspecial reads the field on every call, so it sees the latest value even on older
	 * panels.
	 */
	public static void setSSufijo(String sSufijo) {
		JPanelElementoTit10Dat3.sSufijo = sSufijo;
	}

	public static String getSSufijo() {
		return JPanelElementoTit10Dat3.sSufijo;
	}
}
