/*
 * Builds the "Declarante" panel: read-only NIF and name fields, plus three credential sub-panels
 * (certificate, reference number, and 24-hour key plus PIN) that all sit in the same grid cell.
 * setFormaPresentacion and the show methods hide all three and then reveal one, so only the chosen
 * method's fields are visible. Choosing a certificate goes through RentaKeyManager; a valid choice
 * is stored in aliasCert, shown by its CN, and passed with the current NIF to every registered
 * listener. The getters read the field text on each call, so callers get whatever is on screen at
 * that moment.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.PIN24HId;
import es.gob.selbezo.dit.ov.renta.gui.CertificateSelectionListener;
import es.gob.selbezo.dit.ov.renta.gui.WarningDialog;
import es.gob.selbezo.dit.ov.renta.signature.RentaKeyManager;
import es.gob.selbezo.dit.ov.renta.util.FixedLengthTextField;
import es.gob.selbezo.dit.ov.renta.util.PinTextField;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.logging.Level;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class UserPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField textNIF;
	private JTextField textApeNom;
	private FixedLengthTextField textRef;
	private PinTextField textClave;
	private PinTextField textPIN;
	private JPanel panelCert;
	private JPanel panelRef;
	private JPanel panelPin;
	private String aliasCert;
	private JLabel lblCertificadoNoSeleccionado;
	
	private Enviroment env;
	
	/**
	 * Listeners are notified in the order they were added, and the same listener can be registered
	 * more than once.
	 */
	private ArrayList<CertificateSelectionListener> csl;

	/**
	 * Create the panel.
	 */
	public UserPanel() {
		// Delegates with true, so the third column gets a fixed width of 410 for the credential
		// panels.
		this(true);
	}
	public UserPanel(boolean showAuthMethods) {
		super();
		
		csl = new ArrayList<CertificateSelectionListener>();
		
		env = Enviroment.getInstance();
		
		setBackground(Enviroment.COLOR_LIGHT);
		setBorder(new TitledBorder(null, "Declarante", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagLayout gridBagLayout = new GridBagLayout();
		// Without auth methods the third column gets no fixed width, but its weight of 1.0 still
		// lets it take any spare horizontal space.
		if (showAuthMethods) {
			gridBagLayout.columnWidths = new int[]{90, 300, 410, 0};
		} else {
			gridBagLayout.columnWidths = new int[]{90, 300, 0, 0};
		}
		gridBagLayout.rowHeights = new int[]{0, 23, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 1.0};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		// Labels are transparent, read-only text panes that cannot take focus, so Tab moves only
		// between the input fields.
		JTextPane lblNif = new JTextPane();
		lblNif.setRequestFocusEnabled(false);
		lblNif.setFocusable(false);
		lblNif.setFocusCycleRoot(false);
		lblNif.setText("NIF");
		lblNif.setOpaque(false);
		lblNif.setEditable(false);
		GridBagConstraints gbc_lblNif = new GridBagConstraints();
		gbc_lblNif.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblNif.insets = new Insets(0, 5, 5, 5);
		gbc_lblNif.gridx = 0;
		gbc_lblNif.gridy = 0;
		add(lblNif, gbc_lblNif);
		
		JTextPane lblApellidosYNombre = new JTextPane();
		lblApellidosYNombre.setRequestFocusEnabled(false);
		lblApellidosYNombre.setFocusable(false);
		lblApellidosYNombre.setFocusCycleRoot(false);
		lblApellidosYNombre.setOpaque(false);
		lblApellidosYNombre.setEditable(false);
		lblApellidosYNombre.setText(env.getString("ContriPanel.jTPAPENOM")); //$NON-NLS-1$
		GridBagConstraints gbc_lblApellidosYNombre = new GridBagConstraints();
		gbc_lblApellidosYNombre.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblApellidosYNombre.insets = new Insets(0, 0, 5, 5);
		gbc_lblApellidosYNombre.gridx = 1;
		gbc_lblApellidosYNombre.gridy = 0;
		add(lblApellidosYNombre, gbc_lblApellidosYNombre);
		
		// The NIF is display-only and is filled by setNIF; selectCert reads this text and passes
		// it to listeners.
		textNIF = new JTextField();
		textNIF.setRequestFocusEnabled(false);
		textNIF.setFocusable(false);
		textNIF.setEditable(false);
		GridBagConstraints gbc_textNIF = new GridBagConstraints();
		gbc_textNIF.insets = new Insets(0, 5, 5, 5);
		gbc_textNIF.fill = GridBagConstraints.HORIZONTAL;
		gbc_textNIF.gridx = 0;
		gbc_textNIF.gridy = 1;
		add(textNIF, gbc_textNIF);
		textNIF.setColumns(10);
		
		textApeNom = new JTextField();
		textApeNom.setRequestFocusEnabled(false);
		textApeNom.setFocusable(false);
		textApeNom.setEditable(false);
		GridBagConstraints gbc_textApeNom = new GridBagConstraints();
		gbc_textApeNom.anchor = GridBagConstraints.NORTH;
		gbc_textApeNom.insets = new Insets(0, 0, 0, 10);
		gbc_textApeNom.fill = GridBagConstraints.HORIZONTAL;
		gbc_textApeNom.gridx = 1;
		gbc_textApeNom.gridy = 1;
		add(textApeNom, gbc_textApeNom);
		textApeNom.setColumns(10);
		
		// panelCert, panelRef and panelPin are all placed at gridx 2, gridy 1. They are visible
		// from construction until a caller hides them with setFormaPresentacion or a show method.
		panelCert = new JPanel();
		panelCert.setOpaque(false);
		GridBagConstraints gbc_panelCert = new GridBagConstraints();
		gbc_panelCert.fill = GridBagConstraints.BOTH;
		gbc_panelCert.gridx = 2;
		gbc_panelCert.gridy = 1;
		add(panelCert, gbc_panelCert);
		GridBagLayout gbl_panelCert = new GridBagLayout();
		gbl_panelCert.columnWidths = new int[]{0, 0, 0};
		gbl_panelCert.rowHeights = new int[]{23, 0};
		// The weight of 1.0 on column 1 lets the certificate label stretch while the button keeps
		// its natural width.
		gbl_panelCert.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gbl_panelCert.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelCert.setLayout(gbl_panelCert);
		
		JButton btnCert = new JButton(env.getString("ContriPanel.JButCert")); //$NON-NLS-1$
		btnCert.setBackground(Enviroment.COLOR_LIGHT);
		btnCert.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selectCert();
			}
		});
		GridBagConstraints gbc_btnCert = new GridBagConstraints();
		gbc_btnCert.anchor = GridBagConstraints.NORTH;
		gbc_btnCert.insets = new Insets(0, 0, 0, 5);
		gbc_btnCert.gridx = 0;
		gbc_btnCert.gridy = 0;
		panelCert.add(btnCert, gbc_btnCert);
		
		// Starts with the same "not selected" text and icon that resetCert restores.
		lblCertificadoNoSeleccionado = new JLabel(env.getString("ContriPanel.cert")); //$NON-NLS-1$
		lblCertificadoNoSeleccionado.setOpaque(false);
		lblCertificadoNoSeleccionado.setIcon(new ImageIcon(UserPanel.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cert.png"))); //$NON-NLS-1$
		GridBagConstraints gbc_lblCertificadoNoSeleccionado = new GridBagConstraints();
		gbc_lblCertificadoNoSeleccionado.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblCertificadoNoSeleccionado.gridx = 1;
		gbc_lblCertificadoNoSeleccionado.gridy = 0;
		panelCert.add(lblCertificadoNoSeleccionado, gbc_lblCertificadoNoSeleccionado);
		
		panelRef = new JPanel();
		panelRef.setOpaque(false);
		GridBagConstraints gbc_panelRef = new GridBagConstraints();
		gbc_panelRef.fill = GridBagConstraints.BOTH;
		gbc_panelRef.gridx = 2;
		gbc_panelRef.gridy = 1;
		add(panelRef, gbc_panelRef);
		GridBagLayout gbl_panelRef = new GridBagLayout();
		// Column 1 has a minimum width of 120 pixels, which keeps the reference field from
		// collapsing when the panel is narrow.
		gbl_panelRef.columnWidths = new int[]{0, 120, 0};
		gbl_panelRef.rowHeights = new int[]{23, 0};
		gbl_panelRef.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		gbl_panelRef.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelRef.setLayout(gbl_panelRef);
		
		JTextPane lblNmReferencia = new JTextPane();
		lblNmReferencia.setRequestFocusEnabled(false);
		lblNmReferencia.setFocusCycleRoot(false);
		lblNmReferencia.setFocusable(false);
		lblNmReferencia.setOpaque(false);
		lblNmReferencia.setEditable(false);
		lblNmReferencia.setText(env.getString("ContriPanel.jTPREFERENCIA")); //$NON-NLS-1$
		GridBagConstraints gbc_lblNmReferencia = new GridBagConstraints();
		gbc_lblNmReferencia.insets = new Insets(0, 0, 0, 5);
		gbc_lblNmReferencia.anchor = GridBagConstraints.EAST;
		gbc_lblNmReferencia.gridx = 0;
		gbc_lblNmReferencia.gridy = 0;
		panelRef.add(lblNmReferencia, gbc_lblNmReferencia);
		
		textRef = new FixedLengthTextField(12);
		GridBagConstraints gbc_textRef = new GridBagConstraints();
		gbc_textRef.fill = GridBagConstraints.HORIZONTAL;
		gbc_textRef.gridx = 1;
		gbc_textRef.gridy = 0;
		panelRef.add(textRef, gbc_textRef);
		// setColumns(12) sets the field's preferred width to twelve character columns.
		textRef.setColumns(12);
		
		panelPin = new JPanel();
		panelPin.setOpaque(false);
		GridBagConstraints gbc_panelPin = new GridBagConstraints();
		gbc_panelPin.fill = GridBagConstraints.BOTH;
		gbc_panelPin.gridx = 2;
		gbc_panelPin.gridy = 1;
		add(panelPin, gbc_panelPin);
		GridBagLayout gbl_panelPin = new GridBagLayout();
		gbl_panelPin.columnWidths = new int[]{0, 0, 0, 0, 0, 0};
		gbl_panelPin.rowHeights = new int[]{23, 0};
		gbl_panelPin.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_panelPin.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panelPin.setLayout(gbl_panelPin);
		
		// Opens the PIN registration page for the NIF currently shown (see showPINPage).
		JButton btnNoTengoPinh = new JButton(env.getString("ContriPanel.linkPin")); //$NON-NLS-1$
		btnNoTengoPinh.setBackground(Enviroment.COLOR_LIGHT);
		btnNoTengoPinh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showPINPage();
			}
		});
		GridBagConstraints gbc_btnNoTengoPinh = new GridBagConstraints();
		gbc_btnNoTengoPinh.gridx = 0;
		gbc_btnNoTengoPinh.gridy = 0;
		gbc_btnNoTengoPinh.insets.right = 10;
		panelPin.add(btnNoTengoPinh, gbc_btnNoTengoPinh);
		
		JTextPane lblClave = new JTextPane();
		lblClave.setFocusable(false);
		lblClave.setFocusCycleRoot(false);
		lblClave.setRequestFocusEnabled(false);
		lblClave.setOpaque(false);
		lblClave.setEditable(false);
		lblClave.setText(env.getString("ContriPanel.jTPCLAVE")); //$NON-NLS-1$
		GridBagConstraints gbc_lblClave = new GridBagConstraints();
		gbc_lblClave.anchor = GridBagConstraints.EAST;
		gbc_lblClave.gridx = 1;
		gbc_lblClave.gridy = 0;
		panelPin.add(lblClave, gbc_lblClave);
		
		// The key and PIN fields are read separately by getClave and getPIN and combined by
		// getPinID.
		textClave = new PinTextField(4);
		GridBagConstraints gbc_textClave = new GridBagConstraints();
		gbc_textClave.insets = new Insets(0, 0, 0, 5);
		gbc_textClave.fill = GridBagConstraints.HORIZONTAL;
		gbc_textClave.gridx = 2;
		gbc_textClave.gridy = 0;
		panelPin.add(textClave, gbc_textClave);
		textClave.setColumns(4);
		
		JTextPane lblPin = new JTextPane();
		lblPin.setFocusable(false);
		lblPin.setFocusCycleRoot(false);
		lblPin.setRequestFocusEnabled(false);
		lblPin.setOpaque(false);
		lblPin.setEditable(false);
		lblPin.setText(env.getString("ContriPanel.jTPPIN")); //$NON-NLS-1$
		GridBagConstraints gbc_lblPin = new GridBagConstraints();
		gbc_lblPin.anchor = GridBagConstraints.EAST;
		gbc_lblPin.gridx = 3;
		gbc_lblPin.gridy = 0;
		panelPin.add(lblPin, gbc_lblPin);
		
		textPIN = new PinTextField(3);
		GridBagConstraints gbc_textPIN = new GridBagConstraints();
		gbc_textPIN.fill = GridBagConstraints.HORIZONTAL;
		gbc_textPIN.gridx = 4;
		gbc_textPIN.gridy = 0;
		panelPin.add(textPIN, gbc_textPIN);
		textPIN.setColumns(3);
	}
	
	/**
	 * Añade un listener para ser notificado de la selección o cambio de certificado.
	 * @param csl Objeto de escucha a añadir.
	 */
	public void addCertificateSelectionListener (CertificateSelectionListener csl) {
		// No duplicate check is made, so a listener added twice is called twice for each
		// selection.
		this.csl.add(csl);
	}
	
	/**
	 * Borra el nombre del certificado seleccionado.
	 */
	public void resetCert() {
		// Clears the alias, so getAliasCert returns null afterwards. Listeners are not notified of
		// the reset.
		lblCertificadoNoSeleccionado.setText(env.getString("ContriPanel.cert")); //$NON-NLS-1$
		lblCertificadoNoSeleccionado.setToolTipText(null);
		aliasCert = null;
	}
	
	/**
	 * Asigna el certificado seleccionado. Si se selecciona un certificado
	 * del DNIe para autenticación, se eliminará la selección realizada. Si
	 * el certificado seleccionado es válido, se notifica su selección
	 * a los oyentes.
	 */
	private void selectCert() {
		RentaKeyManager rkm = RentaKeyManager.getInstance();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String alias = null;
		alias = rkm.selectAlias();
		// A null alias leaves any earlier selection and the label unchanged, and no listener is
		// called.
		if (alias != null) {
			try {
				// Certificates that RentaKeyManager reports as DNIe authentication certificates
				// are refused: a warning is shown and any earlier selection is cleared.
				if (!rkm.isCertDNIEAuthentication(alias)) {
					// The CN becomes the label text and tooltip. First, all three sub-panels are
					// fixed to panelCert's current on-screen size, so a long CN cannot widen the
					// column and switching the presentation form keeps the same width.
					String certStr = rkm.getCertCN(alias);
					/* Fijamos tamaño del panel con etiqueta de certificado seleccionado */
					panelCert.setMaximumSize(panelCert.getSize());
					panelCert.setMinimumSize(panelCert.getSize());
					panelCert.setPreferredSize(panelCert.getSize());
					/* Fijamos tamaño del panel con campo para PIN */
					panelPin.setMaximumSize(panelCert.getSize());
					panelPin.setMinimumSize(panelCert.getSize());
					panelPin.setPreferredSize(panelCert.getSize());
					/* Fijamos tamaño del panel con campo para referencia */
					panelRef.setMaximumSize(panelCert.getSize());
					panelRef.setMinimumSize(panelCert.getSize());
					panelRef.setPreferredSize(panelCert.getSize());
					
					lblCertificadoNoSeleccionado.setText(certStr);
					lblCertificadoNoSeleccionado.setToolTipText(certStr);
					// The alias is stored only after the DNIe check and the CN lookup have
					// succeeded.
					aliasCert = alias;
					
					// Each listener receives the alias and the NIF text shown at this moment, so
					// the NIF should be set before the user picks a certificate. If a listener
					// throws, the catch below clears the selection, even though earlier listeners
					// have already been notified.
					for (int i=0;i<csl.size();i++) 
						csl.get(i).certificateSelected(aliasCert, getNIF());
					
				}
				else {
					WarningDialog.showMessageDialog(
							this,
							env.getString("RentaKeyManager.ErrDniA"), //$NON-NLS-1$
							env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
					resetCert();
				}
			} catch (Exception e) {
				// Any exception from the DNIe check, the CN lookup or a listener shows a message
				// with its text appended, logs it as SEVERE, and clears the selection.
				WarningDialog.showMessageDialog(
						this,
						env.getString("UserPanel.ErrCert") + "\n" + e.getMessage(), //$NON-NLS-1$
						env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
				env.getLog().logp(
						Level.SEVERE,
						getClass().getName(),
						"selectCert", "Error seleccionando certificado", e); //$NON-NLS-1$ //$NON-NLS-2$
				resetCert();
			}
		}
		setCursor(Cursor.getDefaultCursor());
	}
	
	/**
	 * Muestra la página con información de registro de PIN de 24 horas.
	 */
	private void showPINPage() {
		try {
			String url = "#"; //$NON-NLS-1$
			// The URL comes from entry 3 of the environment configuration, and "nif=" plus the
			// trimmed NIF is appended directly, so the configured value must already end where a
			// query parameter can follow. Any failure, including a failure to open the browser, is
			// ignored.
			url = Enviroment.getInstance().getURL(3);
			url += "nif=" + textNIF.getText().trim(); //$NON-NLS-1$
			Util.showLinkInBrowser(this, url);
		} catch (Exception e) {/* No hacemos nada */
		}
	}
	
	/**
	 * Cambia la forma de presentación mostrada.
	 * @param formaPres Forma de presentación a mostrar.
	 */
	public void setFormaPresentacion(int formaPres) {
		showNone();
		// 1 selects the 24-hour PIN, 2 selects the reference number, and any other value selects
		// the certificate. For example, 0 or 7 both show panelCert.
		switch (formaPres) {
		case 1:
			showPIN();
			break;
		case 2:
			showRef();
			break;
		default:
			showCert();
			break;
		}
	}
	
	/**
	 * Mostrar campos de presentación por certificado.
	 */
	public void showCert() {
		// Each show method calls showNone first, so exactly one of the three sub-panels is visible
		// when it returns.
		showNone();
		panelCert.setVisible(true);
	}
	
	/**
	 * Mostrar campos de presentación por referencia.
	 */
	public void showRef() {
		showNone();
		panelRef.setVisible(true);
	}
	
	/**
	 * Mostrar campos de presentación por PIN de 24 horas.
	 */
	public void showPIN() {
		showNone();
		panelPin.setVisible(true);
	}
	
	/**
	 * Ocultar todos los campos dependientes de la forma de presentación.
	 */
	public void showNone() {
		panelCert.setVisible(false);
		panelRef.setVisible(false);
		panelPin.setVisible(false);
	}
	
	/**
	 * Establece el NIF mostrado.
	 * 
	 * @param nif
	 *            NIF a mostrar.
	 */
	public void setNIF(String nif) {
		// The value is trimmed and upper-cased before display, so " ab1 " is shown and returned by
		// getNIF as "AB1". A null argument throws NullPointerException.
		textNIF.setText(nif.trim().toUpperCase());
	}
	
	/**
	 * Devuelve el NIF mostrado.
	 * 
	 * @return NIF.
	 */
	public String getNIF() {
		return textNIF.getText();
	}
	
	/**
	 * Devuelve los apellidos y nombre mostrada.
	 * 
	 * @return Apellidos y nombre mostrados.
	 */
	public String getApeNom() {
		return textApeNom.getText();
	}
	
	/**
	 * Establece los apellidos y nombre de contribuyente mostrados.
	 * 
	 * @param ape
	 *            Apellidos y nombre del contribuyente a mostrar.
	 */
	public void setApeNom(String ape) {
		// Same normalisation as setNIF: trimmed and upper-cased, and a null argument throws.
		textApeNom.setText(ape.trim().toUpperCase());
	}
	
	/**
	 * Establece el texto del título del panel.
	 * 
	 * @param desc
	 *            Título a establecer.
	 */
	public void setDesc(String desc) {
		// The cast relies on the border still being the TitledBorder installed by the constructor.
		TitledBorder tb = (TitledBorder)this.getBorder();
		tb.setTitle(desc);
	}
	
	/**
	 * Obtiene el alias del certificado seleccionado.
	 * 
	 * @return Alias del certificado seleccionado.
	 */
	public String getAliasCert() {
		// Null until a certificate passes selectCert's checks, and null again after resetCert or a
		// failed selection.
		return aliasCert;
	}
	
	/**
	 * Devuelve la cadena con la clave de 24 horas.
	 * 
	 * @return Clave de 24 horas.
	 */
	public String getClave() {
		return textClave.getText();
	}
	
	/**
	 * Devuelve la cadena con el contenido del PIN de 24 horas.
	 * 
	 * @return Contenido del PIN de 24 horas.
	 */
	public String getPIN() {
		return textPIN.getText();
	}
	
	/**
	 * Obtiene la referencia introducida.
	 * @return Referencia proporcionada por el contribuyente.
	 */
	public String getNumRef(){
		return textRef.getText();
	}
	
	/**
	 * Obtiene el identificador de PIN de 24 horas establecido en la
	 * interfaz.
	 * 
	 * @return Identificador de PIN de 24 horas.
	 */
	public PIN24HId getPinID() {
		// A new identifier is built from the current field text on each call, so later edits to
		// the fields do not affect objects already returned.
		return new PIN24HId(getNIF(), getClave(), getPIN());
	}
	
	public int getWidthIdPart() {
		// Uses the laid-out widths, so the result is only meaningful after layout. Before layout
		// both widths are 0 and the result is 20; with 120 and 300 pixels it is 440.
		return textNIF.getWidth() + textApeNom.getWidth() + 20;
	}
}
