/*
 * Modal dialog that asks for the name of a new declaration. The text field uses
 * AEATCadNumDocument, which accepts only certain characters, caps the total length at 50 and
 * stores text in upper case. accionAceptar copies the field into clave and asks puedoSalir whether
 * to close. puedoSalir allows closing only when the name is non-empty and no existing
 * Declaraciones row has the same clave, ignoring case. Callers read the result through getClave
 * after the dialog hides.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re11.Declaraciones;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class JDialogNombreDecl extends JDialogo implements AEATcontenedores {
	/**
	 * Holds the last text submitted with accept, even when that attempt was rejected; a window
	 * close leaves it untouched.
	 */
	private String clave = "";
	private JLabel jLDecla;
	private JLabel jLabelAviso = null;
	private JTextField jTFDecla;

	public JDialogNombreDecl() throws ExceptionMotor{
		super(Aplicacion.getInstancia(), true);
		setVisibleCalculadora(false);
		initComponents();
		setbCambiarTitulo(false);
		constructor();
	}

	public boolean accionAceptar() {
		setClave(jTFDecla.getText());
		if (puedoSalir()) {
			setVisible(false);
			return true;
		}else {
			return false;
		}
	} // accionAceptar

	/**
	 * Scans every declaration and ORs the matches together, so one case-insensitive equal clave
	 * marks the name as taken. An empty name is rejected with no message; a duplicate name shows
	 * an error dialog.
	 */
	private boolean puedoSalir(){
		Vector declaraciones;
		Declaraciones.TablaFila tmpFila;
		boolean bSalir = false;

		declaraciones = Declaraciones.getDeclaraciones();
		for (Iterator<Declaraciones.TablaFila> i = ((Vector<Declaraciones.TablaFila>)declaraciones).iterator();i.hasNext();){
			tmpFila = i.next();
			bSalir |= ( tmpFila.getClave().equalsIgnoreCase(this.getClave()) );
		}
		// The empty check comes after the loop, so the list is scanned even for an empty name.
		if (!this.getClave().equals("") && !bSalir) {
			return true;
		}else {
			if (bSalir){ 
				JOptionPane.showMessageDialog(Aplicacion.getInstancia(),"Ya existe una declaración con este nombre","Error",JOptionPane.ERROR_MESSAGE);
			}
			return false;
		} 
			}

	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {
		GridBagConstraints gridBagConstraints;

		jLDecla = new JLabel();
		jTFDecla = new JTextField();
		jLabelAviso = new JLabel();

		setTitle("Nueva declaración");
		setName("JDialogNombreDecl");
		getContentPane().setLayout(new GridBagLayout());

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				closeDialog();
			}
		});

		jLDecla.setHorizontalAlignment(SwingConstants.LEFT);
		jLDecla.setText(Aplicacion.getmResource().getString("dec.nombre"));
		jLDecla.setFocusable(false);
		jLDecla.setRequestFocusEnabled(false);
		jLDecla.setVerifyInputWhenFocusTarget(false);
		jLDecla.setOpaque(false);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weighty = 0.0d;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		getContentPane().add(jLDecla, gridBagConstraints);

		jTFDecla.setColumns(20);
		jTFDecla.setToolTipText(Aplicacion.getmResource().getString("dec.nombre"));
		jTFDecla.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("dec.nombre"));
		jTFDecla.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("dec.nombre"));
		// Limits the field to 50 characters of the allowed set.
		jTFDecla.setDocument(new AEATCadNumDocument(50));
		jTFDecla.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent evt) {
				// Enter moves focus to the next component; the event is consumed so it has no
				// other effect.
				if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
					evt.consume();
					jTFDecla.transferFocus();
				}
			}
		});

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5, 10, 10, 10);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		getContentPane().add(jTFDecla, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Warning label placed in row 4; no text is set here.
		gridBagConstraints.gridy = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(5, 10, 10, 10);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		getContentPane().add(jLabelAviso, gridBagConstraints);

		pack();
	}
	// </editor-fold>

	public String getClave() {
		return clave;
	}

	/**
	 * Closing the window only disposes of the dialog, without running the accept check.
	 */
	private void closeDialog(){
		dispose();
	}

	/**
	 * These AEATcontenedores queries always answer false.
	 */
	public boolean cargar() {
		return false;
	}

	public boolean getError() {
		return false;
	}

	public boolean tieneContenido() {
		return false;
	}

	public void setInitialFocus() {}

	public void setClave(String clave) {
		this.clave = clave;
	}

	/**
	 * Document that rejects any insertion containing a disallowed character, and any insertion
	 * that would push the length past lParteEntera.
	 */
	class AEATCadNumDocument extends DefaultStyledDocument {
		private int lParteEntera;
		static final long serialVersionUID = 0;

		public AEATCadNumDocument(int longitud){
			this.lParteEntera = longitud;
		}

		public void remove(int offset, int length) throws BadLocationException {
			super.remove(offset, length);
		}

		/**
		 * The whole string is rejected with a beep if any one character fails, so pasting "AB#C"
		 * inserts nothing. Letters, digits, space, newline and the listed punctuation pass.
		 */
		public void insertString(int offset, String str, AttributeSet attr)
				throws BadLocationException {
			char[] valor = str.toCharArray();
			for (int cont = 0; cont < str.length(); cont++) {
				if ((!Character.isLetter(valor[cont])) && (!Character.isDigit(valor[cont])) // Es una letra o un número
						&& (valor[cont] != ' ') // Es un espacio
						&& (valor[cont] != 'Ç') && (valor[cont] != 'Ñ') //Ñs
						&& (valor[cont] != '\'') && (valor[cont] != ',')
						&& (valor[cont] != '-') && (valor[cont] != '.') && (valor[cont] != '/')
						&& (valor[cont] != ':') && (valor[cont] != ';') && (valor[cont] != '_')
						&& (valor[cont] != '&') && (valor[cont] != '(') && (valor[cont] != ')')
						&& (valor[cont] != '\n')) {
					//No podrá rellenarlo
					Toolkit.getDefaultToolkit().beep();
					return;
				}
			}//--FOR

			// Example: with 48 characters present, pasting 3 gives 51, which exceeds 50, so the
			// paste beeps and nothing is inserted. Accepted text is upper-cased before storing.
			int total = getLength() + str.length(); //Length del campo con la del dato introducido
			if (total <= lParteEntera) { // Si es menor o igual a lParteEntera
				super.insertString(offset, str.toUpperCase(), attr);//en MAYUSCULAS
			}else {
				Toolkit.getDefaultToolkit().beep();
			}
		}//--insertString
	}//--AEATCADCADDOCUMENT
}
