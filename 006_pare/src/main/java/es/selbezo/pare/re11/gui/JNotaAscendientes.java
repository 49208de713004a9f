/*
 * A fixed panel that shows one read-only, non-focusable note in a text pane. The constructor first
 * builds the layout and sets the size, then registers the panel with AEATmotorCtrlDocument and
 * AEATmotorListener and passes it to its component list, so the text pane is already added when
 * those calls see the panel. cargar, raiz, getError and tieneContenido all forward to that list.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public final class JNotaAscendientes extends JPanel implements
		AEATcontenedores {
	static final long serialVersionUID = 0L;
	/**
	 * Created at field initialisation, before the constructor body runs, so it exists by the time
	 * contenedor(this) is called.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	private JTextPane jTPtextpane0;

	public JNotaAscendientes() {
		super();
		initComponents();
		setSize(783, 420);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
	}

	public void initComponents() {
	    // Concatenating the two literals gives the name "NOTAASC@JNotaAscendientes".
	    this.setName("NOTAASC@"+"JNotaAscendientes");
		// These settings are stored as string client properties on the panel for other code to
		// read; nothing in this class reads them back.
		putClientProperty("tamx", "10");
		putClientProperty("tamy", "10");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel", "0");
		putClientProperty("indText", "1");

		// A TitledBorder with an empty title draws the frame without a visible caption.
		Border panelBorder = new TitledBorder("");

		setBorder(panelBorder);

		GridBagLayout gridBagLayout1;

		gridBagLayout1 = new GridBagLayout();

		setLayout(gridBagLayout1);

		GridBagConstraints gridBagConstraints1;

		gridBagConstraints1 = new GridBagConstraints();

		jTPtextpane0 = new JTextPane();

		jTPtextpane0.setName("textpane0");
		
		// The note text is fixed, and its embedded \n breaks it into two lines.
		String texto0 = "(*) S\u00f3lo deben relacionarse los ascendientes que convivan con el contribuyente, que no tengan\nrentas superiores a 8.000 euros y que no presenten declaraci\u00f3n con rentas superiores a 1.800 euros.";
		jTPtextpane0.setText(texto0);
		// Not editable and not focusable, so the user can neither change the note nor tab into it.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		// Non-opaque, so the panel's own background shows behind the note.
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		// The pane is the only child, so the 8-column span has nothing beside it; with fill NONE
		// and zero weights it keeps its preferred size and sits centred.
		gridBagConstraints1.anchor = GridBagConstraints.CENTER;
		gridBagConstraints1.fill = GridBagConstraints.NONE;
		gridBagConstraints1.gridheight = 1;
		gridBagConstraints1.gridwidth = 8;
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.ipadx = 0;
		gridBagConstraints1.ipady = 0;
		gridBagConstraints1.weightx = 0.0D;
		gridBagConstraints1.weighty = 0.0D;
		gridBagConstraints1.insets.bottom = 0;
		gridBagConstraints1.insets.left = 0;
		gridBagConstraints1.insets.right = 0;
		gridBagConstraints1.insets.top = 0;

		add(jTPtextpane0, gridBagConstraints1);
	}

	/**
	 * The result of tieneContenido is discarded here; only the list's load result is returned.
	 */
	public boolean cargar() {
		boolean resultado;

		resultado = mlComponentes.cargar();
		tieneContenido();

		return resultado;
	}

	/**
	 * These three methods do nothing for this panel, which has no editable fields of its own.
	 */
	public void setInitialFocus() {

	}

	public void restaurarValoresIniciales() {

	}

	public void liberaRecursos() {

	}

	public String raiz() {
		return (mlComponentes.raiz());
	}

	public boolean getError() {
		return (mlComponentes.getError());
	}

	public boolean tieneContenido() {
		return (mlComponentes.tieneContenido());
	}
}
