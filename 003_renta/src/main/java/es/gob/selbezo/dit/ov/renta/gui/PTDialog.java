/*
 * Modal Swing dialog that collects how one or more taxpayers authorise a declaration, writes
 * references and signatures into the Declaracion and starts the send through PTSender. Its content
 * rows, top to bottom, are the mode panel with one UserPanel per taxpayer, a collapsible box
 * summary, the HTML result text, the payment panel, warnings and the buttons. setData must run
 * before the dialog is used, since checks, signatures and summaries all read the Declaracion it
 * stores. Pressing submit runs checkData, updateDecla and, for two taxpayers in certificate mode,
 * checkCertificates, then sends now or defers to a linked dialog. Two dialogs can be chained with
 * setSiguienteDialogo and setAnteriorDialogo, so that the first dialog's send, reported through
 * setResultDialog, starts the second's with one shared progress dialog.
 */
package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.gui.pt.AvisosPanel;
import es.gob.selbezo.dit.ov.renta.gui.pt.FPPanel;
import es.gob.selbezo.dit.ov.renta.gui.pt.HelpButton;
import es.gob.selbezo.dit.ov.renta.gui.pt.IngresoPanel;
import es.gob.selbezo.dit.ov.renta.gui.pt.LabelTitle;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTErrorDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTLevesDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.PTOkDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.ProgressDialog;
import es.gob.selbezo.dit.ov.renta.gui.pt.ResumenPanel;
import es.gob.selbezo.dit.ov.renta.gui.pt.UserPanel;
import es.gob.selbezo.dit.ov.renta.pt.Declaracion;
import es.gob.selbezo.dit.ov.renta.signature.PIN24HSigner;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;
import es.gob.afirma.core.AOException;
import es.gob.afirma.keystores.AOKeystoreAlternativeException;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.util.logging.Level;

import javax.security.cert.CertificateException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLDocument;

/**
 * Listens to its FPPanel for mode changes and to each UserPanel for certificate choices. The mode
 * is read back from panelFP.getFormaPresentacion(): -1 triggers the no-mode error, 0 uses
 * certificates, 1 uses clave plus PIN and 2 uses reference numbers, as the per-mode checks and
 * panel switches below show.
 */
public class PTDialog
extends RentaDialog 
implements AuthMethodChangeListener,
		   CertificateSelectionListener {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Values of selectedCommand: CMD_CANCEL is the default and the cancel button's value,
	 * CMD_CONTINUAR is set by the submit button even when the checks then fail, and CMD_SALIR is
	 * set by the window's close button.
	 */
	public static final int CMD_CANCEL 		= 0;
	public static final int CMD_CONTINUAR 	= 1;
	public static final int CMD_SALIR 		= 2;
	
	/**
	 * One panel per taxpayer, sized by dim; index 0 feeds the declarant fields of the Declaracion
	 * (NumRefD, SignatureD) and every later index the spouse fields.
	 */
	private UserPanel[] userPanels;
	private FPPanel panelFP;
	private Enviroment env;
	private JTextPane textPaneResultado;
	/**
	 * Set only by setData; every check, signature and summary reads it.
	 */
	private Declaracion decla;
	private ResumenPanel panelDatosResumen;
	private LabelTitle lblAbrir;
	private IngresoPanel panelIngreso;
	private AvisosPanel panelAvisos;
	private JButton btnPresentar;
	private JButton btnCancelar;
	/**
	 * Progress window of the current send; set by presentar and disposed in setResultDialog, which
	 * may pass it on to the next send.
	 */
	private ProgressDialog prgDialog;
	private String versionPadre;
	/**
	 * Directory string from setData, handed unchanged to the sender.
	 */
	private String dir;
	/**
	 * Links for a two-step submission: siguiente is set on the first dialog, anterior on the
	 * second; both null means a single submission.
	 */
	private PTDialog siguiente;
	private PTDialog anterior;
	/**
	 * True only after this dialog's own checks and signing succeeded; presentar does nothing while
	 * it is false, which also gates the deferred call made from a linked dialog.
	 */
	private boolean listaPresentar;
	private int selectedCommand;
	/**
	 * Outcome read by the caller through getResultDialog; in chained mode a warning result with
	 * value 1 is replaced by a PTErrorDialog.
	 */
	private RentaDialog resultDialog;
	/**
	 * Caller type; the value 3 puts the user panels in their alternative mode, skips signing on
	 * certificate selection and routes the chosen alias to the SSL key manager.
	 */
	private int tipoPadre;
	private JButton btnHelp;
	/**
	 * Expand and collapse icons; the summary toggle tells its state by comparing the label's
	 * current icon with these same instances.
	 */
	private ImageIcon mas;
	private ImageIcon menos;
	
	
	/**
	 * Every constructor defers to init; dim is the number of taxpayer panels and must be at least
	 * 1, because setData and presentar read userPanels[0].
	 */
	public PTDialog(Frame owner, int dim, int tipoPadre, String versionPadre) {
		super(owner);
		init(dim, tipoPadre, versionPadre);
	}
	
	public PTDialog(Dialog owner,
					int dim,
					int tipoPadre,
					String versionPadre) {
		super(owner);
		init(dim, tipoPadre, versionPadre);
	}
	
	public PTDialog(Window owner,
					int dim,
					int tipoPadre,
					String versionPadre) {
		super(owner);
		init(dim, tipoPadre, versionPadre);
	}
	
	/**
	 * Ownerless variant, relying on the no-argument constructor of RentaDialog.
	 */
	public PTDialog(int dim, int tipoPadre, String versionPadre) {
		init(dim, tipoPadre, versionPadre);
	}
	
	/**
	 * Builds the whole component tree and resets navigation state; afterwards only the fields
	 * filled later by setData, presentar, the link setters and setResultDialog remain unset.
	 */
	private void init(int dim, int tipoPadre, String versionPadre) {
		this.tipoPadre = tipoPadre;
		selectedCommand = CMD_CANCEL;
		siguiente = null;
		anterior = null;
		listaPresentar = false;
		decla = null;
		this.versionPadre = versionPadre;
		env = Enviroment.getInstance();
		userPanels = new UserPanel[dim];
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		
		//Listener para botón de cerrar de la ventana
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Hiding through closeDialog keeps CMD_CANCEL or CMD_CONTINUAR, while the window's close
		// button records CMD_SALIR, letting the caller tell the two apart.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				selectedCommand = CMD_SALIR;
			}
		});
		
		setResizable(false);
		// Modal, so showing the dialog blocks the caller until closeDialog hides it, after which
		// getSeletedCommand and getResultDialog can be read.
		setModal(true);
		// Six content rows; only row 4, the warnings panel, has a non-zero weight, so any extra
		// height goes there.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[6];
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		
		JPanel panelDatosIdenti = new JPanel();
		panelDatosIdenti.setBackground(Enviroment.COLOR_BASE);
		GridBagConstraints gbc_panelDatosIdenti = new GridBagConstraints();
		gbc_panelDatosIdenti.insets = new Insets(0, 0, 5, 5);
		gbc_panelDatosIdenti.fill = GridBagConstraints.HORIZONTAL;
		gbc_panelDatosIdenti.gridx = 0;
		gbc_panelDatosIdenti.gridy = 0;
		getContentPane().add(panelDatosIdenti, gbc_panelDatosIdenti);
		GridBagLayout gbl_panelDatosIdenti = new GridBagLayout();
		gbl_panelDatosIdenti.columnWidths = new int[2];
		gbl_panelDatosIdenti.rowHeights = new int[3];
		gbl_panelDatosIdenti.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panelDatosIdenti.rowWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		panelDatosIdenti.setLayout(gbl_panelDatosIdenti);
		
		// The mode panel is built before the user panels because each of them copies its current
		// mode.
		panelFP = new FPPanel(tipoPadre);
		panelFP.addAuthMethodChangeListener(this);
		GridBagConstraints gbc_panelFP = new GridBagConstraints();
		gbc_panelFP.insets = new Insets(0, 5, 5, 0);
		gbc_panelFP.fill = GridBagConstraints.BOTH;
		gbc_panelFP.gridx = 0;
		gbc_panelFP.gridy = 0;
		panelDatosIdenti.add(panelFP, gbc_panelFP);
		
		// Each user panel goes one row below the mode panel (row i+1) and reports certificate
		// choices to certificateSelected.
		for (int i = 0; i < userPanels.length; i++) {
			UserPanel panelId = new UserPanel(this.tipoPadre == 3);
			panelId.addCertificateSelectionListener(this);
			GridBagConstraints gbc_panelId = new GridBagConstraints();
			gbc_panelId.fill = GridBagConstraints.HORIZONTAL;
			gbc_panelId.insets = new Insets(0, 5, 0, 0);
			gbc_panelId.gridx = 0;
			gbc_panelId.gridy = i+1;
			panelDatosIdenti.add(panelId, gbc_panelId);
			panelId.setFormaPresentacion(panelFP.getFormaPresentacion());
			userPanels[i] = panelId;
		};
		
		JPanel panelResumen = new JPanel();
		panelResumen.setBackground(Enviroment.COLOR_BASE);
		GridBagConstraints gbc_panelResumen = new GridBagConstraints();
		gbc_panelResumen.insets = new Insets(0, 5, 5, 5);
		gbc_panelResumen.fill = GridBagConstraints.BOTH;
		gbc_panelResumen.gridx = 0;
		gbc_panelResumen.gridy = 1;
		getContentPane().add(panelResumen, gbc_panelResumen);
		GridBagLayout gbl_panelResumen = new GridBagLayout();
		gbl_panelResumen.columnWidths = new int[2];
		gbl_panelResumen.rowHeights = new int[3];
		gbl_panelResumen.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_panelResumen.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		panelResumen.setLayout(gbl_panelResumen);
		LabelTitle lblResumen = new LabelTitle();
		lblResumen.setText(env.getString("PTDialog.Resumen")); //$NON-NLS-1$
		GridBagConstraints gbc_lblResumen = new GridBagConstraints();
		gbc_lblResumen.insets = new Insets(0, 0, 5, 0);
		gbc_lblResumen.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblResumen.gridx = 0;
		gbc_lblResumen.gridy = 0;
		panelResumen.add(lblResumen, gbc_lblResumen);
		
		// The summary starts collapsed: the toggle label shows the expand icon and
		// panelDatosResumen stays hidden until clicked.
		mas = new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/mas.png")); //$NON-NLS-1$
		menos = new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/menos.png")); //$NON-NLS-1$
		lblAbrir = new LabelTitle();
		lblAbrir.setIconTextGap(-2);
		lblAbrir.setIcon(mas);
		lblAbrir.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// pack() after each toggle resizes the dialog to the new content; the minimum size
				// fixed in preShow keeps it from shrinking below its first shown size.
				if (lblAbrir.getIcon().equals(mas)) {
					lblAbrir.setIcon(menos);
					panelDatosResumen.setVisible(true);
					pack();
					repaint();
				} else {
					lblAbrir.setIcon(mas);
					panelDatosResumen.setVisible(false);
					pack();
					repaint();
				}
			}
			@Override
			public void mouseEntered(MouseEvent event) {
				lblAbrir.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			@Override
			public void mouseExited(MouseEvent event) {
				lblAbrir.setCursor(Cursor.getDefaultCursor());
			}
		});
		GridBagConstraints gbc_lblAbrir = new GridBagConstraints();
		gbc_lblAbrir.insets = new Insets(0, 0, 5, 0);
		gbc_lblAbrir.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblAbrir.gridx = 1;
		gbc_lblAbrir.gridy = 0;
		panelResumen.add(lblAbrir, gbc_lblAbrir);
		
		panelDatosResumen = new ResumenPanel();
		panelDatosResumen.setVisible(false);
		GridBagConstraints gbc_panelDatosResumen = new GridBagConstraints();
		gbc_panelDatosResumen.fill = GridBagConstraints.VERTICAL;
		gbc_panelDatosResumen.gridwidth = 2;
		gbc_panelDatosResumen.gridx = 0;
		gbc_panelDatosResumen.gridy = 1;
		panelResumen.add(panelDatosResumen, gbc_panelDatosResumen);
		
		JPanel panelResultado = new JPanel();
		panelResultado.setOpaque(false);
		GridBagConstraints gbc_panelResultado = new GridBagConstraints();
		gbc_panelResultado.insets = new Insets(0, 5, 5, 5);
		gbc_panelResultado.fill = GridBagConstraints.BOTH;
		gbc_panelResultado.gridx = 0;
		gbc_panelResultado.gridy = 2;
		getContentPane().add(panelResultado, gbc_panelResultado);
		GridBagLayout gbl_panelResultado = new GridBagLayout();
		gbl_panelResultado.columnWidths = new int[1];
		gbl_panelResultado.rowHeights = new int[2];
		gbl_panelResultado.columnWeights = new double[]{1.0};
		gbl_panelResultado.rowWeights = new double[]{Double.MIN_VALUE, 1.0};
		panelResultado.setLayout(gbl_panelResultado);
		LabelTitle lblResultado = new LabelTitle();
		lblResultado.setText(env.getString("PTDialog.Resultado")); //$NON-NLS-1$
		GridBagConstraints gbc_lblResultado = new GridBagConstraints();
		gbc_lblResultado.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblResultado.gridx = 0;
		gbc_lblResultado.gridy = 0;
		panelResultado.add(lblResultado, gbc_lblResultado);
		// Read-only, unfocusable pane that shows the declaration's result text as HTML.
		textPaneResultado = new JTextPane();
		textPaneResultado.setRequestFocusEnabled(false);
		textPaneResultado.setFocusable(false);
		textPaneResultado.setFocusCycleRoot(false);
		// The stylesheet rule below copies the label font into the HTML body; a 12-point Dialog
		// label yields body{font-family: Dialog; font-size: 12;}.
		textPaneResultado.setContentType("text/html"); //$NON-NLS-1$
		((HTMLDocument)textPaneResultado.getDocument())
			.getStyleSheet()
			.addRule(	new StringBuilder()
							.append("body{font-family: ") //$NON-NLS-1$
							.append(lblResultado.getFont().getFamily())
							.append("; font-size: ") //$NON-NLS-1$
							.append(lblResultado.getFont().getSize())
							.append(";}") //$NON-NLS-1$
							.toString()
		);
		textPaneResultado.setOpaque(false);
		textPaneResultado.setEditable(false);
		GridBagConstraints gbc_textPaneResultado = new GridBagConstraints();
		gbc_textPaneResultado.fill = GridBagConstraints.BOTH;
		gbc_textPaneResultado.gridx = 0;
		gbc_textPaneResultado.gridy = 1;
		panelResultado.add(textPaneResultado, gbc_textPaneResultado);
		
		// The payment panel also listens to mode changes; the direct call next puts it in step
		// with the mode already selected, since it registers after panelFP was created.
		panelIngreso = new IngresoPanel(this.tipoPadre);
		panelFP.addAuthMethodChangeListener(panelIngreso);
		panelIngreso.authMethodChanged(panelFP.getFormaPresentacion());
		panelIngreso.setOwner(this);
		GridBagConstraints gbc_panelIngreso = new GridBagConstraints();
		gbc_panelIngreso.insets = new Insets(0, 5, 5, 5);
		gbc_panelIngreso.fill = GridBagConstraints.BOTH;
		gbc_panelIngreso.gridx = 0;
		gbc_panelIngreso.gridy = 3;
		getContentPane().add(panelIngreso, gbc_panelIngreso);
		
		// Hidden by setData when it ends up holding no warnings.
		panelAvisos = new AvisosPanel();
		GridBagConstraints gbc_panelAvisos = new GridBagConstraints();
		gbc_panelAvisos.insets = new Insets(0, 5, 5, 5);
		gbc_panelAvisos.fill = GridBagConstraints.BOTH;
		gbc_panelAvisos.gridx = 0;
		gbc_panelAvisos.gridy = 4;
		getContentPane().add(panelAvisos, gbc_panelAvisos);
		
		JPanel panelBotones = new JPanel();
		panelBotones.setOpaque(false);
		GridBagConstraints gbc_panelBotones = new GridBagConstraints();
		gbc_panelBotones.insets = new Insets(10, 10, 10, 10);
		gbc_panelBotones.fill = GridBagConstraints.BOTH;
		gbc_panelBotones.gridx = 0;
		gbc_panelBotones.gridy = 5;
		getContentPane().add(panelBotones, gbc_panelBotones);
		GridBagLayout gbl_panelBotones = new GridBagLayout();
		gbl_panelBotones.columnWidths = new int[4];
		gbl_panelBotones.rowHeights = new int[2];
		gbl_panelBotones.columnWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
		gbl_panelBotones.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelBotones.setLayout(gbl_panelBotones);
		
		// Cancel hides the dialog with CMD_CANCEL; after setAnteriorDialogo it is relabelled as
		// the back button with the same effect.
		btnCancelar = new JButton(env.getString("PTDialog.ButCancel")); //$NON-NLS-1$
		btnCancelar.setMnemonic('C');
		btnCancelar.setBackground(Enviroment.COLOR_BASE);
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectedCommand = CMD_CANCEL;
				closeDialog();
			}
		});
		btnCancelar.setIcon(new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png"))); //$NON-NLS-1$
		GridBagConstraints gbc_btnCancelar = new GridBagConstraints();
		gbc_btnCancelar.insets = new Insets(0, 0, 0, 5);
		gbc_btnCancelar.fill = GridBagConstraints.VERTICAL;
		gbc_btnCancelar.anchor = GridBagConstraints.WEST;
		gbc_btnCancelar.gridx = 0;
		gbc_btnCancelar.gridy = 0;
		
		panelBotones.add(btnCancelar, gbc_btnCancelar);
		
		// If the distributor URL cannot be read, the exception message takes its place in the help
		// text instead of failing construction.
		String urlDist = ""; //$NON-NLS-1$
		try {
			urlDist = env.getURLDistribuidor();
		} catch (Exception e) {
			urlDist = e.getMessage();
		}
		String msg = env.getString("Ayuda.PT"); //$NON-NLS-1$
		msg = msg.replaceAll("&amp;URL;", urlDist); //$NON-NLS-1$
		btnHelp = new HelpButton(	this,
						   			msg,
						   			env.getString("Ayuda.TipPT"), //$NON-NLS-1$
						   			true
				 		);
		GridBagConstraints gbc_btnHelp = new GridBagConstraints();
		gbc_btnHelp.anchor = GridBagConstraints.WEST;
		gbc_btnHelp.insets = new Insets(0, 0, 0, 5);
		gbc_btnHelp.gridx = 1;
		gbc_btnHelp.gridy = 0;
		panelBotones.add(btnHelp, gbc_btnHelp);
		
		// Submit records CMD_CONTINUAR before validating, so the command stays CONTINUAR even when
		// realizarPresentacion stops on an error.
		btnPresentar = new JButton(env.getString("PTDialog.ButPresen")); //$NON-NLS-1$
		btnPresentar.setMnemonic('P');
		btnPresentar.setBackground(Enviroment.COLOR_BASE);
		btnPresentar.setIcon(new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
		btnPresentar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectedCommand = CMD_CONTINUAR;
				realizarPresentacion();
			}
		});
		GridBagConstraints gbc_btnPresentar = new GridBagConstraints();
		gbc_btnPresentar.fill = GridBagConstraints.VERTICAL;
		gbc_btnPresentar.anchor = GridBagConstraints.EAST;
		gbc_btnPresentar.gridx = 2;
		gbc_btnPresentar.gridy = 0;
		panelBotones.add(btnPresentar, gbc_btnPresentar);
		setFocusComponent(btnCancelar);
		
	}
	
	/**
	 * Relabels the submit button as next when a following dialog exists; null restores the submit
	 * label, mnemonic and icon. Only the look changes here; realizarPresentacion reads siguiente
	 * to decide whether to close instead of sending.
	 */
	public void setSiguienteDialogo(PTDialog dialogo) {
		siguiente = dialogo;
		if (siguiente != null) {
			btnPresentar.setText(env.getString("PTDialog.ButSiguiente")); //$NON-NLS-1$
			btnPresentar.setMnemonic('S');
			btnPresentar.setIcon(new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/next2.png"))); //$NON-NLS-1$
		}
		else {
			btnPresentar.setText(env.getString("PTDialog.ButPresen")); //$NON-NLS-1$
			btnPresentar.setMnemonic('P');
			btnPresentar.setIcon(new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
		}
	}
	
	/**
	 * Relabels the cancel button as back when a previous dialog exists; null restores the cancel
	 * look. realizarPresentacion reads anterior to start the chained send.
	 */
	public void setAnteriorDialogo(PTDialog dialogo) {
		anterior = dialogo;
		if (anterior != null) {
			btnCancelar.setText(env.getString("PTDialog.ButAnterior")); //$NON-NLS-1$
			btnCancelar.setMnemonic('A');
			btnCancelar.setIcon(new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/prev2.png"))); //$NON-NLS-1$
		}
		else {
			btnCancelar.setText(env.getString("PTDialog.ButCancel")); //$NON-NLS-1$
			btnCancelar.setMnemonic('C');
			btnCancelar.setIcon(new ImageIcon(PTDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png"))); //$NON-NLS-1$
		}
	}
	
	public int getSeletedCommand() {
		return selectedCommand;
	}
	
	/**
	 * Hides rather than disposes, so the caller can still read the command and outcome; also
	 * resets a wait cursor left by disableDialog.
	 */
	public void closeDialog() {
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		setVisible(false);
	}
	
	public void enableDialog() {
		btnCancelar.setEnabled(true);
		btnPresentar.setEnabled(true);
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * Used around a send: blocks both buttons and shows the wait cursor; enableDialog undoes it
	 * when a result lets the user correct and retry.
	 */
	public void disableDialog() {
		btnCancelar.setEnabled(false);
		btnPresentar.setEnabled(false);
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
	
	/**
	 * Copies the payment fields and the mode into the Declaracion, then sets each taxpayer's
	 * reference number and signature. In mode 1 each taxpayer's PIN24HId signs the file; in mode 0
	 * the signature already stored by certificateSelected is left alone; in any other mode it is
	 * cleared. Signing or key-store failures propagate to realizarPresentacion.
	 */
	private void updateDecla() throws NoSuchAlgorithmException,
									  KeyStoreException,
									  UnrecoverableEntryException,
									  AOKeystoreAlternativeException,
									  IOException,
									  CertificateException,
									  AOException {
		
		PIN24HSigner p24Signer = new PIN24HSigner();
		RentaKeyManager.getInstance();
		decla.setTIA(panelIngreso.getTIA());
		decla.setING(panelIngreso.getING());
		decla.setICO(panelIngreso.getICO());
		decla.setNRC(panelIngreso.getNRC());
		
		decla.setSignatureType(panelFP.getFormaPresentacion());
		
		for (int i = 0; i < userPanels.length; i++) {
			PIN24HId id = userPanels[i].getPinID();
			if (i == 0){
				decla.setNumRefD(userPanels[i].getNumRef());
				// Worked case: mode 1 with two panels signs the same file twice, once per PIN id;
				// mode 2 stores both references and sets both signatures to null.
				if(panelFP.getFormaPresentacion() == 1) {
					decla.setSignatureD(p24Signer.sign(decla.getFichero(), id));
				} else if(panelFP.getFormaPresentacion() != 0){
					decla.setSignatureD(null);
				}
			} else {
				decla.setNumRefC(userPanels[i].getNumRef());
				if(panelFP.getFormaPresentacion() == 1) {
					decla.setSignatureC(p24Signer.sign(decla.getFichero(), id));
				} else if(panelFP.getFormaPresentacion() != 0){
					decla.setSignatureC(null);
				}
			}
		}
	}
	
	/**
	 * Runs on the submit button. Order matters: the form is checked first, then updateDecla fills
	 * the Declaracion, and only then can checkCertificates compare the stored signatures. It then
	 * sends this declaration, closes so the next linked dialog can be filled, or, on the last
	 * linked dialog, starts the chain by having the previous dialog send first.
	 */
	private void realizarPresentacion() {
		// Cleared first so that any failed attempt leaves this dialog unable to send.
		listaPresentar = false;
		if (checkData()) {
			try { updateDecla(); }
			catch (Exception e) {
				// Any failure while filling or signing is logged, shown with its message and ends
				// the attempt.
				env.getLog().logp(	Level.SEVERE,
									this.getClass().getName(),
									"realizarPresentacion",  //$NON-NLS-1$
									"Error actualizando declaracion", //$NON-NLS-1$
									e);
				WarningDialog.showMessageDialog(this,
												new StringBuilder()
														.append(env.getString("PTErrorDialog.Info")) //$NON-NLS-1$
														.append("\n\n") //$NON-NLS-1$
														.append(e.getMessage())
														.toString(),
												env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
				return;
			}
		
			// The cross-check of certificate signatures applies only to two taxpayers in
			// certificate mode.
			if (	userPanels.length == 2 && 
					panelFP.getFormaPresentacion() == 0 &&
					!checkCertificates() ) return;
			listaPresentar = true;
			// Created on every path but used only when a send starts from here.
			ProgressDialog progreso = new ProgressDialog(this);
			if (siguiente == null && anterior == null) {
				disableDialog();
				presentar(progreso);
			}
			else if (siguiente != null) closeDialog();
			else {
				disableDialog();
				// One progress dialog travels through both sends, first the previous dialog's and
				// then, through its setResultDialog, this one's, hence the count of 2 given to it.
				progreso.setNumToClose(2);
				anterior.presentar(progreso);
			}
		}
	}
	
	/**
	 * Compares the NIF inside each stored signature with the upper-cased declarant and spouse
	 * NIFs. It rejects a declarant signing alone with their own certificate, the spouse doing the
	 * same, and two signatures where neither matches its own taxpayer while the two signature NIFs
	 * differ. Example: declarant A signs with certificate A and the spouse has no signature, so
	 * ErrCertConyu is shown and false returned.
	 */
	private boolean checkCertificates() {
		String nifD = decla.getNifDeclarante().toUpperCase();
		String nifC = decla.getNifConyuge().toUpperCase();
		if (decla.getSignatureD() != null) {
			if (	nifD.equals(decla.getSignatureD().getNif()) &&
					decla.getSignatureC() == null) {
				WarningDialog.showMessageDialog(this,
						env.getString("PTDialog.ErrCertConyu"), //$NON-NLS-1$
						env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
				return false;
			}
		}
		if (decla.getSignatureC() != null) {
			if (	nifC.equals(decla.getSignatureC().getNif()) &&
					decla.getSignatureD() == null) {
				WarningDialog.showMessageDialog(this,
						env.getString("PTDialog.ErrCertDecla"), //$NON-NLS-1$
						env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
				return false;
			}
		}
		// Worked case for declarant A and spouse B: signatures carrying A and B pass; C and D fail
		// with ErrCertAmbos; C and C pass, because the two signature NIFs match.
		if (	decla.getSignatureD() != null &&
				decla.getSignatureC() != null) {
			if (	!nifD.equals(decla.getSignatureD().getNif()) &&
					!nifC.equals(decla.getSignatureC().getNif()) &&
					decla.getSignatureD().getNif() != null &&
					!decla.getSignatureD().getNif().equals(decla.getSignatureC().getNif())) {
				WarningDialog.showMessageDialog(this,
						env.getString("PTDialog.ErrCertAmbos"), //$NON-NLS-1$
						env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Starts the send only if this dialog's own submission passed. It reuses the given progress
	 * dialog or creates one, shows it, and hands the Declaracion, dir and the first taxpayer's
	 * PIN24HId to a new PTSender built with this dialog. Linked dialogs call it on each other.
	 */
	private void presentar(ProgressDialog progreso) {
		if (listaPresentar) {
			if (progreso == null) prgDialog = new ProgressDialog(this);
			else prgDialog = progreso;
			prgDialog.showDialog();
			
			String aliasCertIntranet = null;
			// When tipoPadre is 3 the SSL alias comes from the declarant's chosen certificate, or
			// from the spouse's only if the declarant has none; with neither, the key manager is
			// not touched and the sender gets a null alias.
			if (tipoPadre == 3) {
				if (userPanels[0].getAliasCert() != null) {
					aliasCertIntranet = userPanels[0].getAliasCert();
				}
				else if (userPanels.length > 1) {
					if (userPanels[1].getAliasCert() != null) {
						aliasCertIntranet = userPanels[1].getAliasCert();
					}
				}
				if (aliasCertIntranet != null) {
					RentaKeyManager.getInstance().setAliasSSL(aliasCertIntranet);
				}
			}
			
			PTSender sender = new PTSender(this, aliasCertIntranet);
			sender.setData(decla, dir, userPanels[0].getPinID());
			sender.execute();
		}
	}
	
	/**
	 * Checks each taxpayer for the current mode and stops at the first problem with a warning
	 * naming that NIF; only if all pass does the payment panel run its own check. Mode -1 fails on
	 * the first iteration; with no user panels the loop is skipped.
	 */
	private boolean checkData() {
		for (int i = 0; i < userPanels.length; i++) {
			switch (panelFP.getFormaPresentacion()) {
				case -1:
					WarningDialog.showMessageDialog(
							this,
							env.getString("PTDialog.ErrForma"), //$NON-NLS-1$
							env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
					return false;
				case 0:
					// Worked case: in mode 0 with two panels, only the spouse holding a
					// certificate fails here; only the declarant holding one passes.
					if(	userPanels[i].getAliasCert() == null &&
						i == 0 /* Si no es el declarante, no es necesario el certificado. */ ) {
						WarningDialog.showMessageDialog(
								this,
								new StringBuilder()
										.append(env.getString("ContriPanel.ErrNoCert")) //$NON-NLS-1$
										.append(" ") //$NON-NLS-1$
										.append(userPanels[i].getNIF())
										.toString(),
								env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
						return false;
					}
					break;
				case 1:
					// Mode 1 needs a non-blank clave and PIN from every taxpayer; input made only
					// of spaces counts as empty after trim.
					if (userPanels[i].getClave().trim().length() <= 0) {
						WarningDialog.showMessageDialog(
								this,
								new StringBuilder()
										.append(env.getString("ContriPanel.ErrNoClave")) //$NON-NLS-1$
										.append(" ") //$NON-NLS-1$
										.append(userPanels[i].getNIF())
										.toString(),
								env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
						return false;
					}
					if (userPanels[i].getPIN().trim().length() <= 0) {
						WarningDialog.showMessageDialog(
								this,
								new StringBuilder()
										.append(env.getString("ContriPanel.ErrNoPIN")) //$NON-NLS-1$
										.append(" ") //$NON-NLS-1$
										.append(userPanels[i].getNIF())
										.toString(),
								env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
						return false;
					}
					break;
				case 2:
					// Mode 2 needs a non-blank reference from every taxpayer; mode values other
					// than -1, 0, 1 and 2 skip the per-user checks.
					if (userPanels[i].getNumRef().trim().length() <= 0) {
						WarningDialog.showMessageDialog(
								this,
								new StringBuilder()
										.append(env.getString("ContriPanel.ErrNoRef")) //$NON-NLS-1$
										.append(" ") //$NON-NLS-1$
										.append(userPanels[i].getNIF())
										.toString(),
								env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
						return false;
					}
					break;
				default:
					break;
			}
		}
		return panelIngreso.checkData();
	}
	
	/**
	 * Loads a declaration into the dialog: title with the model number, per-taxpayer identity
	 * texts, result text, warnings, summary and payment panel. nifs, apeNom and desc are read by
	 * panel index, so each needs at least one entry per panel, index 0 being the declarant.
	 */
	public void setData(String[] nifs,
						String[] apeNom,
						String[] desc,
						Declaracion decla,
						String dir) {
		this.dir = dir;
		DecimalFormat df = new DecimalFormat("0.00"); //$NON-NLS-1$
		this.decla = decla;
		setTitle(new StringBuilder()
					.append(env.getString("PTDialog.Title")) //$NON-NLS-1$
					.append(" ")  //$NON-NLS-1$
					.append(this.decla.getModelo())
					.toString()
		);
		for (int i = 0; i < userPanels.length; i++) {
			userPanels[i].setNIF(nifs[i]);
			userPanels[i].setApeNom(apeNom[i]);
			userPanels[i].setDesc(desc[i]);
		}
		textPaneResultado.setText(decla.getResultadoTxt());
		// The WarnDomic warning is added only when the result amount is positive and formaPago is
		// 3; a zero or negative amount never adds it.
		if (	this.decla.getImporteResultado() > 0.0 &&
				this.decla.getFormaPago() == 3) {
			panelAvisos.addWarning(env.getString("ResumenPanel.WarnDomic")); //$NON-NLS-1$
		}
		// The summary fill can add a warning too, so the visibility of panelAvisos is decided only
		// after it.
		fillResumen2013();
		panelIngreso.setDeclaracion(decla);
		panelAvisos.setVisible(!panelAvisos.isEmpty());
		panelFP.setWidthIdPart(userPanels[0].getWidthIdPart());
	}
	
	/**
	 * Fills the summary for model 100 or 714 with the same slot logic as fillResumen2013 but other
	 * box numbers, always reading the result fields from page 23.
	 */
	private void fillResumen2012(){
		DecimalFormat df = new DecimalFormat("0.00"); //$NON-NLS-1$
		if (decla.getModelo() == 100) {
			panelDatosResumen.setPartida(0, env.getString("ResumenPanel.Part_00"), "620", df.format(decla.getValuePartida(620))); //$NON-NLS-1$
			panelDatosResumen.setPartida(1, env.getString("ResumenPanel.Part_01"), "630", df.format(decla.getValuePartida(630))); //$NON-NLS-1$
			panelDatosResumen.setPartida(2, env.getString("ResumenPanel.Part_02"), "691", df.format(decla.getValuePartida(691))); //$NON-NLS-1$
			panelDatosResumen.setPartida(3, env.getString("ResumenPanel.Part_03"), "692", df.format(decla.getValuePartida(692))); //$NON-NLS-1$
			panelDatosResumen.setPartida(7, env.getString("ResumenPanel.Part_07"), "741", df.format(decla.getValuePartida(741))); //$NON-NLS-1$
			panelDatosResumen.setPartida(8, env.getString("ResumenPanel.Part_08"), "754", df.format(decla.getValuePartida(754))); //$NON-NLS-1$
			if (decla.getValuePartida(732) == 0.0) {
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.Part_04_1"), "720", df.format(decla.getValuePartida(720))); //$NON-NLS-1$
				panelDatosResumen.setPartida(5, env.getString("ResumenPanel.Part_05_1"), "721", df.format(decla.getValuePartida(721))); //$NON-NLS-1$
				panelDatosResumen.setPartida(6, env.getString("ResumenPanel.Part_06_1"), "760", df.format(decla.getValuePartida(760))); //$NON-NLS-1$
			}
			else {
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.Part_04_2"), "730", df.format(decla.getValuePartida(730))); //$NON-NLS-1$
				panelDatosResumen.setPartida(5, env.getString("ResumenPanel.Part_05_2"), "731", df.format(decla.getValuePartida(731))); //$NON-NLS-1$
				panelDatosResumen.setPartida(6, env.getString("ResumenPanel.Part_06_2"), "732", df.format(decla.getValuePartida(732))); //$NON-NLS-1$
			}
			if (decla.getDoubleValue("23", 24, 13, 2) == 0.0) { //$NON-NLS-1$
				panelDatosResumen.setPartida(9, env.getString("ResumenPanel.Part_09_1"), "755", df.format(decla.getValuePartida(755))); //$NON-NLS-1$
				if ("1".equals(decla.getStringValue("23", 23, 1))) { //$NON-NLS-1$ //$NON-NLS-2$
					panelDatosResumen.setPartida(10, env.getString("ResumenPanel.Part_10_1"), "770", df.format(decla.getValuePartida(770))); //$NON-NLS-1$
					panelAvisos.addWarning(env.getString("ResumenPanel.WarnCompe")); //$NON-NLS-1$
				} else {
					panelDatosResumen.setPartida(10, env.getString("ResumenPanel.Part_10_2"), "770", df.format(decla.getValuePartida(770))); //$NON-NLS-1$
				}
			}
			else {
				panelDatosResumen.setPartida(9, env.getString("ResumenPanel.Part_09_2"), "765", df.format(decla.getValuePartida(765))); //$NON-NLS-1$
			}
		} else if (decla.getModelo() == 714) {
			panelDatosResumen.setPartida(0, env.getString("ResumenPanel.714_01"), "23", df.format(decla.getValuePartida(23))); //$NON-NLS-1$
			if (decla.getDoubleValue("11", 62, 13, 2) > 0.0) { //$NON-NLS-1$
				panelDatosResumen.setPartida(2, env.getString("ResumenPanel.714_02"), "25", df.format(decla.getValuePartida(25))); //$NON-NLS-1$
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.714_03"), "40", df.format(decla.getValuePartida(40))); //$NON-NLS-1$
			} else if (decla.getDoubleValue("11", 62, 13, 2) == 0.0) { //$NON-NLS-1$
				panelDatosResumen.setPartida(2, env.getString("ResumenPanel.714_04"), "24", df.format(decla.getValuePartida(24))); //$NON-NLS-1$
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.714_02"), "25", df.format(decla.getValuePartida(25))); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * Each summary slot gets a label key, the box number as text and the box value with two
	 * decimals, e.g. 1234.5 becomes 1234.50 with the default locale's decimal separator. Model 100
	 * fills slots 0 to 10, model 714 slots 0, 2 and 4, and any other model leaves the summary
	 * untouched.
	 */
	private void fillResumen2013(){
		DecimalFormat df = new DecimalFormat("0.00"); //$NON-NLS-1$
		// The result page: 23 in 2013, 26 in 2014 (same positions).
		String pagResultado = decla.getEjercicio() == 2014 ? "26" : "23"; //$NON-NLS-1$ //$NON-NLS-2$
		if (decla.getModelo() == 100) {
			panelDatosResumen.setPartida(0, env.getString("ResumenPanel.Part_00"), "415", df.format(decla.getValuePartida(415))); 
			panelDatosResumen.setPartida(1, env.getString("ResumenPanel.Part_01"), "419", df.format(decla.getValuePartida(419))); 
			panelDatosResumen.setPartida(2, env.getString("ResumenPanel.Part_02"), "449", df.format(decla.getValuePartida(449))); 
			panelDatosResumen.setPartida(3, env.getString("ResumenPanel.Part_03"), "453", df.format(decla.getValuePartida(453))); 
			panelDatosResumen.setPartida(7, env.getString("ResumenPanel.Part_07"), "511", df.format(decla.getValuePartida(511))); 
			panelDatosResumen.setPartida(8, env.getString("ResumenPanel.Part_08"), "524", df.format(decla.getValuePartida(524))); 
			
			// Slots 4 to 6 take boxes 502 to 504 when box 504 has a value, otherwise boxes 492,
			// 493 and 530, each with its own label variant.
			if (decla.getValuePartida(504) == 0.0) {
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.Part_04_1"), "492", df.format(decla.getValuePartida(492))); 
				panelDatosResumen.setPartida(5, env.getString("ResumenPanel.Part_05_1"), "493", df.format(decla.getValuePartida(493))); 
				panelDatosResumen.setPartida(6, env.getString("ResumenPanel.Part_06_1"), "530", df.format(decla.getValuePartida(530))); 
			}
			else {
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.Part_04_2"), "502", df.format(decla.getValuePartida(502))); 
				panelDatosResumen.setPartida(5, env.getString("ResumenPanel.Part_05_2"), "503", df.format(decla.getValuePartida(503))); 
				panelDatosResumen.setPartida(6, env.getString("ResumenPanel.Part_06_2"), "504", df.format(decla.getValuePartida(504))); 
			}
			// A zero value puts box 525 in slot 9 and box 540 in slot 10, whose label depends on
			// the one-character flag read next; a flag of 1 also adds the WarnCompe warning. A
			// non-zero value puts box 535 in slot 9 and leaves slot 10 unset.
			if (decla.getDoubleValue(pagResultado, 24, 13, 2) == 0.0) { //$NON-NLS-1$
				panelDatosResumen.setPartida(9, env.getString("ResumenPanel.Part_09_1"), "525", df.format(decla.getValuePartida(525))); 
				if ("1".equals(decla.getStringValue(pagResultado, 23, 1))) { //$NON-NLS-1$ //$NON-NLS-2$
					panelDatosResumen.setPartida(10, env.getString("ResumenPanel.Part_10_1"), "540", df.format(decla.getValuePartida(540))); 
					panelAvisos.addWarning(env.getString("ResumenPanel.WarnCompe")); //$NON-NLS-1$
				} else {
					panelDatosResumen.setPartida(10, env.getString("ResumenPanel.Part_10_2"), "540", df.format(decla.getValuePartida(540))); 
				}
			}
			else {
				panelDatosResumen.setPartida(9, env.getString("ResumenPanel.Part_09_2"), "535", df.format(decla.getValuePartida(535))); 
			}
		} else if (decla.getModelo() == 714) {
			panelDatosResumen.setPartida(0, env.getString("ResumenPanel.714_01"), "23", df.format(decla.getValuePartida(23))); 
			// A positive page-11 value fills slots 2 and 4 with boxes 25 and 40; zero fills them
			// with boxes 24 and 25; a negative value leaves both slots unset.
			if (decla.getDoubleValue("11", 62, 13, 2) > 0.0) { //$NON-NLS-1$
				panelDatosResumen.setPartida(2, env.getString("ResumenPanel.714_02"), "25", df.format(decla.getValuePartida(25))); 
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.714_03"), "40", df.format(decla.getValuePartida(40))); 
			} else if (decla.getDoubleValue("11", 62, 13, 2) == 0.0) { //$NON-NLS-1$
				panelDatosResumen.setPartida(2, env.getString("ResumenPanel.714_04"), "24", df.format(decla.getValuePartida(24))); 
				panelDatosResumen.setPartida(4, env.getString("ResumenPanel.714_02"), "25", df.format(decla.getValuePartida(25))); 
			}
		}		
	}

	/**
	 * True only in mode 2.
	 */
	public boolean isByRefSelected() {
		if (panelFP.getFormaPresentacion() == 2) return true;
		return false;
	}
	
	/**
	 * Case-insensitive NIF lookup returning the trimmed reference of the first matching panel, or
	 * null when no panel matches.
	 */
	public String getRefForNIF(String nif) {
		for (int i = 0; i < userPanels.length; i++) {
			if (userPanels[i].getNIF().equalsIgnoreCase(nif)) return userPanels[i].getNumRef().trim();
		}
		return null;
	}
	
	/**
	 * The literal conjunta selects the joint-send message; any other NIF yields MsgEnv2, the NIF
	 * and an ellipsis; null leaves the text as it was. It writes to prgDialog, so it only works
	 * after presentar.
	 */
	public void updateProgress(String nif) {
		if (nif != null) {
			if (nif.equals("conjunta")) prgDialog.setText(env.getString("IngresoPanel.MsgEnv1")); //$NON-NLS-1$
			else prgDialog.setText(new StringBuilder()
									.append(env.getString("IngresoPanel.MsgEnv2")) //$NON-NLS-1$
									.append(" ") //$NON-NLS-1$
									.append(nif)
									.append("...") //$NON-NLS-1$
									.toString()
					);
		}
	}
	
	/**
	 * Receives the outcome of a send and decides what comes next. A PTLevesDialog result other
	 * than 1 sets erroresLeves and resends with the same progress dialog. Otherwise a lone dialog
	 * closes on PTOkDialog and re-enables on anything else; the second of a pair closes; the first
	 * of a pair moves on to the next dialog's send.
	 */
	public void setResultDialog(RentaDialog dialog) {
		PTLevesDialog ptl;
		//Borramos el dialogo de progreso
		resultDialog = dialog;
		prgDialog.dispose();
		//Si estamos en modo individual mostramos el resultado y salimos.
		if (anterior == null && siguiente == null ) {
			dialog.showDialog();
			// Worked case: a single send returns a PTOkDialog, the dialog hides and the caller
			// reads it from getResultDialog; any other type only re-enables the buttons.
			if (dialog instanceof PTOkDialog) {
				closeDialog();
			}
			else if (dialog instanceof PTLevesDialog) {
				ptl = (PTLevesDialog)dialog;
				// Result 1 hands control back to the user; any other result resends with
				// setErroresLeves(true).
				if (ptl.getResult() == 1) enableDialog();
				else {
					decla.setErroresLeves(true);
					presentar(prgDialog);
				}
			}
			else {
				enableDialog();
			}
		}
		//Estamos en modo conjunto
		else {
			//Si hay un anterior estamos en la presentacion de la conjunta
			if (anterior != null) {
				//Si tenemos un aviso no bloqueante lo mostramos y avisamos de que se presentara el otro
				//cuando se cierre
				if (dialog instanceof PTLevesDialog) {
					dialog.showDialog();
					ptl = (PTLevesDialog)dialog;
					// Result 1 records a PTErrorDialog with the ErrLeve message as the outcome,
					// instead of the warning dialog itself, before closing.
					if (ptl.getResult() == 1) {
						PTErrorDialog ptderr = new PTErrorDialog(this);
						ptderr.setErrores(new String[] {env.getString("PTLevesDialog.ErrLeve")}); //$NON-NLS-1$
						resultDialog = ptderr;
						closeDialog();
					}
					else {
						decla.setErroresLeves(true);
						presentar(prgDialog);
					}
				}
				else {
					closeDialog();
				}
			}
			//Si hay un siguiente estamos en la presentacion individual
			else {
				//Si tenemos un aviso no bloqueante lo mostramos y avisamos de que se presentara el otro
				//cuando se cierre
				//En este caso mantenemos el dialogo de espera presentando el siguiente.
				if (dialog instanceof PTLevesDialog) {
					dialog.showDialog();
					ptl = (PTLevesDialog)dialog;
					// The outcome is recorded as a PTErrorDialog, yet the linked dialog's send
					// still goes ahead with the shared progress dialog.
					if (ptl.getResult() == 1) {
						PTErrorDialog ptderr = new PTErrorDialog(this);
						ptderr.setErrores(new String[] {env.getString("PTLevesDialog.ErrLeve")}); //$NON-NLS-1$
						resultDialog = ptderr;
						siguiente.presentar(prgDialog);
					}
					else {
						decla.setErroresLeves(true);
						presentar(prgDialog);
					}
				}
				else {
					siguiente.presentar(prgDialog);
				}
			}
		}
	}
	
	/**
	 * Last outcome stored by setResultDialog; null before any send completes.
	 */
	public RentaDialog getResultDialog() {
		return resultDialog;
	}
	/* (non-Javadoc)
	 * @see es.gob.selbezo.dit.ov.renta.gui.AuthMethodChangeListener#authMethodChanged(int)
	 */
	@Override
	public void authMethodChanged(int authMethod) {
		// Switches every user panel to the inputs of the new mode (0 certificate, 1 PIN, 2
		// reference; other values change nothing), then lays out and packs so the dialog fits the
		// new fields.
		for (int i = 0; i < userPanels.length; i++) {
			switch (authMethod) {
				case 0:
					userPanels[i].showCert();
					break;
				case 1:
					userPanels[i].showPIN();
					break;
				case 2:
					userPanels[i].showRef();
					break;
				default:
					break;
			}
		}
		panelIngreso.validate();
		validate();
		pack();
	}
	
	/* (non-Javadoc)
	 * @see es.gob.selbezo.dit.ov.renta.gui.RentaDialog#preShow()
	 */
	@Override
	public void preShow() {
		// Fixes the size at first display as the minimum, so later packs after collapsing the
		// summary or changing mode cannot make the dialog smaller than that.
		setMinimumSize(getSize());
	}
	
	/* (non-Javadoc)
	 * @see es.gob.selbezo.dit.ov.renta.gui.CertificateSelectionListener#certificateSelected(java.lang.String, java.lang.String)
	 */
	@Override
	public void certificateSelected(String alias, String nif) {
		// Matches the NIF case-insensitively; with no break, the last matching panel wins, and a
		// NIF with no panel is ignored.
		int userPanelIndex = -1;
		for (int i = 0; i < userPanels.length; i++) {
			if (userPanels[i].getNIF().equalsIgnoreCase(nif)) {
				userPanelIndex = i;
			}
		}
		if (userPanelIndex >= 0) {
			try {
				// In certificate mode, unless tipoPadre is 3, choosing a certificate signs the
				// file's bytes (platform default charset) right away: panel 0 stores the declarant
				// signature, panel 1 the spouse signature; later panels and a null alias store
				// nothing. updateDecla relies on these stored signatures.
				if (userPanelIndex == 0) {
					if (	panelFP.getFormaPresentacion() == 0 
							&& alias != null
							&& tipoPadre != 3) {
						decla.setSignatureD(
								RentaKeyManager.getInstance().sign(	this, 
																	decla.getFichero().getBytes(),
																	alias));
					}
				}
				else if (userPanelIndex == 1) {
					if (	panelFP.getFormaPresentacion() == 0 
							&& alias != null
							&& tipoPadre != 3) {
						decla.setSignatureC(
								RentaKeyManager.getInstance().sign(	this, 
																	decla.getFichero().getBytes(),
																	alias));
					}
				}
			}
			catch (Exception e) {
				// On failure the panel's certificate choice is reset and the message shown; no
				// signature is stored, so any earlier one remains.
				env.getLog().logp(	Level.SEVERE,
									this.getClass().getName(),
									"certificateSelected",  //$NON-NLS-1$
									"Error generando firma con certificado", //$NON-NLS-1$
									e);
				userPanels[userPanelIndex].resetCert();
				WarningDialog.showMessageDialog(this,
						new StringBuilder()
						.append(env.getString("PTErrorDialog.Info")) //$NON-NLS-1$
						.append("\n\n") //$NON-NLS-1$
						.append(e.getMessage())
						.toString(),
						env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
			}
		}
	}
}
