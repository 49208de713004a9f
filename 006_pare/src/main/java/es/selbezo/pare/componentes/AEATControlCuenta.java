/*
 * Provides a Swing panel for entering a bank account number as four digit-only fields of 4, 4, 2
 * and 10 digits under text labels. A hidden Total text field keeps the combined value as
 * "entity-branch-dc-account". Each edit in a field's Digitos document is pushed into Total with
 * that field's part index, and Total.setText(String) splits a combined value back into the fields.
 * Once the parts reach 20 characters, the check digits are validated with controlaCuenta. The
 * rules engine is told of a change when a part is emptied or filled. The nodesdetotal flag tells
 * the field setText overrides whether Total is driving them.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Componente que tiene todo lo necesario para poder introducir un número
 * de cuenta
 */
//Control visual de cuentas bancarias

public class AEATControlCuenta extends JPanel{
	
	static final long serialVersionUID = 0;	

	/**
	 * Each field's setText goes through Total only when nodesdetotal is false, that is, while
	 * Total.setText(String) hands out the parts. The text is then applied only if Total accepts
	 * it. The second argument is the part index into the combined value.
	 */
	private JTextField entidad = new JTextField() {
		
		static final long serialVersionUID = 0;	
		
		public void setText(String t) {			
			if (nodesdetotal || total.setText(t, 0))
				super.setText(t);
		}
	};

	private JTextField sucursal = new JTextField() {
		
		static final long serialVersionUID = 0;	
		
		public void setText(String t) {
			if (nodesdetotal || total.setText(t, 1))
				super.setText(t);
		}
	};

	private JTextField digitoscontrol = new JTextField() {
		
		static final long serialVersionUID = 0;	
		
		public void setText(String t) {
			if (nodesdetotal || total.setText(t, 2))
				super.setText(t);
		}
	};

	private JTextField numerocuenta = new JTextField() {
		
		static final long serialVersionUID = 0;	
		
		public void setText(String t) {
			if (nodesdetotal || total.setText(t, 3))
				super.setText(t);
		}
	};

	/**
	 * Initialized after the four fields, which Total reaches through the outer instance in its
	 * constructor and in its visibility and enabled overrides.
	 */
	private Total total = new Total();
	private JTextPane jTPEntidad = new JTextPane();
	private JTextPane jTPSucursal = new JTextPane();
	private JTextPane jTPDC = new JTextPane();
	private JTextPane jTPCuenta = new JTextPane();
	/**
	 * True except while Total.setText(String) runs, so typing and direct setText calls bypass the
	 * per-part path in the field overrides.
	 */
	private boolean nodesdetotal = true;
	/**
	 * Set by ocultarTexto. While it is true, size and font changes recompute the label widths
	 * through redibujaOculto.
	 */
	private boolean bOculto;

	public AEATControlCuenta() {
		super();
		initControl();
	}

	/**
	 * Returns the hidden Total field, through which callers read or write the whole account as
	 * "entity-branch-dc-account".
	 */
	public JTextField sCCC() {
		return total;
	}

	/**
	 * The Rectangle and Dimension overloads delegate to the int versions, so every resize path
	 * remeasures the collapsed labels.
	 */
	public void setBounds(Rectangle r) {
		setBounds(r.x, r.y, r.width, r.height);
	}

	public void setSize(Dimension d) {
		setSize(d.width, d.height);
	}
	
	public void setBounds(int x, int y,int width, int height) {
		super.setBounds(x, y, width, height);
		if(bOculto)
			redibujaOculto();
	}
	
	public void setSize(int width, int height) {
		super.setSize(width, height);
		if(bOculto)
			redibujaOculto();
	}
	
	/**
	 * Only toggles editability, so the four fields stay enabled and focusable. Total.setEnabled is
	 * the path that can disable them.
	 */
	public void setEnabled(boolean isEnabled) {
		entidad.setEditable(isEnabled);
		sucursal.setEditable(isEnabled);
		digitoscontrol.setEditable(isEnabled);
		numerocuenta.setEditable(isEnabled);
	}

	void initControl () {
		setLayout(null);

		// Enter moves focus to the next component, so the user steps from one part to the next.
		KeyAdapter relayout = new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				if (ke.getKeyCode() == KeyEvent.VK_ENTER)
					((Component) ke.getSource()).transferFocus();
			}
		};
		
		entidad.addPropertyChangeListener("font", new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				if(bOculto)
					redibujaOculto();
			}
		});
		
		// Rejects a part left partly filled. Each field's columns equal its digit limit, so an
		// entity value such as "21" is cleared, message WIN012 is shown and focus returns to the
		// field.
		FocusAdapter fa = new FocusAdapter() {
			public void focusLost(FocusEvent fe) {
				JTextField tf = (JTextField) fe.getSource();
				int l = tf.getText().length();
				int c = (int) tf.getColumns();
				if(l>0 && (l<c)) {
					tf.setText("");
					new JMensajesProperties("WIN012").muestraMensaje();
					tf.requestFocusInWindow();
				}
			}
		};
		jTPCuenta.setText("Nº de cuenta");
		jTPCuenta.setEditable(false);
		jTPCuenta.setFocusable(false);
		jTPDC.setText("DC");
		jTPDC.setEditable(false);
		jTPDC.setFocusable(false);
		jTPEntidad.setText("Entidad");
		jTPEntidad.setEditable(false);
		jTPEntidad.setFocusable(false);
		jTPSucursal.setText("Sucursal");
		jTPSucursal.setEditable(false);
		jTPSucursal.setFocusable(false);

		// The second Digitos argument is the part index in Total, matching the order of the split
		// combined value. The first argument caps the digit count.
		entidad.setDocument(new Digitos(4, 0));
		sucursal.setDocument(new Digitos(4, 1));
		digitoscontrol.setDocument(new Digitos(2, 2));
		numerocuenta.setDocument(new Digitos(10, 3));

		entidad.setColumns(4);
		sucursal.setColumns(4);
		digitoscontrol.setColumns(2);
		numerocuenta.setColumns(10);

		entidad.addKeyListener(relayout);
		sucursal.addKeyListener(relayout);
		digitoscontrol.addKeyListener(relayout);
		numerocuenta.addKeyListener(relayout);
		
		entidad.addFocusListener(fa);
		sucursal.addFocusListener(fa);
		digitoscontrol.addFocusListener(fa);
		numerocuenta.addFocusListener(fa);

		// Labels go in row 0 and the fields in row 1, one column per part, and the fields stretch
		// horizontally.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		add(entidad, gbc);
		gbc.gridx = 1;
		add(sucursal, gbc);
		gbc.gridx = 2;
		add(digitoscontrol, gbc);
		gbc.gridx = 3;
		add(numerocuenta, gbc);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		add(jTPEntidad, gbc);
		gbc.gridx = 1;
		add(jTPSucursal, gbc);
		gbc.gridx = 2;
		add(jTPDC, gbc);
		gbc.gridx = 3;
		add(jTPCuenta, gbc);

		entidad.setHorizontalAlignment(SwingUtilities.CENTER);
		sucursal.setHorizontalAlignment(SwingUtilities.CENTER);
		digitoscontrol.setHorizontalAlignment(SwingUtilities.CENTER);
		numerocuenta.setHorizontalAlignment(SwingUtilities.CENTER);
	}
	/**
	 * Llamar tras modificar tamaño o el font
	 *
	 */
	private void redibujaOculto(){
		// A fresh JTextPane measures the natural text width, because each label's own preferred
		// size has already been fixed. Height 0 collapses the label while its width keeps the
		// columns aligned with the fields.
		JTextPane a = new JTextPane();
		a.setText(jTPEntidad.getText());
		int width1 = a.getPreferredSize().width;
		jTPEntidad.setPreferredSize(new Dimension(width1, 0));
		
		a = new JTextPane();
		a.setText(jTPSucursal.getText());
		int width2= a.getPreferredSize().width;
		jTPSucursal.setPreferredSize(new Dimension(width2, 0));
		
		a = new JTextPane();
		a.setText(jTPDC.getText());
		int width3= a.getPreferredSize().width;
		jTPDC.setPreferredSize(new Dimension(width3, 0));
		
		a = new JTextPane();
		a.setText(jTPCuenta.getText());
		int width4 = a.getPreferredSize().width;
		jTPCuenta.setPreferredSize(new Dimension(width4, 0));
		
	}
	/**
	 * Returns true when any part is blank, including a single-space placeholder, so an incomplete
	 * account is not rejected here. Input made only of zeros and spaces is rejected, and the rest
	 * goes to controlaCuenta.
	 */
	private static boolean valCntaPCampos(String ent, String suc, String dc,
			String cta) {
		String r = "";

		if (ent.trim().length() == 0 || suc.trim().length() == 0
				|| dc.trim().length() == 0 || cta.trim().length() == 0)
			return true;

		r = ent + suc + dc + cta;

		if (r.replace('0', ' ').trim().length() == 0)
			return false;

		// controlaCuenta devuelve 0 si la cuenta es correcta
		return controlaCuenta(r) == 0;
	}

	/**
	 * Controla los digitos de control de la cuenta
	 * @param c Cuenta
	 * @return 0 si es correcta, 1 si falla el primer digito de control,
	 * 2 si falla el segundo o es un caso especial, -1 si la cuenta es demasiado corta
	 */
	public static int controlaCuenta(String c){
		// hay casos especiales que se meten aqui
		if (c.equals("00000000000000000000"))
			return 2;
		
		// Any string ending in ten zeros is rejected with code 2 before the weighted check runs.
		if (c.endsWith("0000000000"))
			return 2;
		
		// metodo por defecto
		int a[] = { 6, 3, 7, 9, 10, 5, 8, 4, 2, 1 };
		// The first check digit covers the 8 entity and branch digits, read right to left against
		// the weights. The second covers the 10 account digits the same way. Each digit is 11
		// minus sum%11, with 10 mapped to 1 and 11 to 0.
		long d1 = 0;
		long d2 = 0;
		long sum = 0;

		char h[] = c.toCharArray();

		try {
			for (int j = 7, i = 0; j >= 0; j--, i++)
				sum += ((h[j] - '0') * a[i]);

			// For eight zero digits the sum is 0, |0-11| gives 11, and the digit becomes 0.
			d1 = Math.abs((sum % 11) - 11);
			if (d1 == 10)
				d1 = 1;
			else if (d1 == 11)
				d1 = 0;

			// h[8] is the first of the two DC characters, and h[9] is the second.
			if (d1 != (h[8] - '0'))
				return 1;

			sum = 0;
			for (int j = 19, i = 0; j >= 10; j--, i++)
				sum += ((h[j] - '0') * a[i]);

			// Ten ones sum to 6+3+7+9+10+5+8+4+2+1=55, and 55%11=0 gives 11 and so 0. That is why
			// 0000-0000-00-1111111111 returns 0.
			d2 = Math.abs((sum % 11) - 11);
			if (d2 == 10)
				d2 = 1;
			else if (d2 == 11)
				d2 = 0;

			if (d2 != (h[9] - '0'))
				return 2;
			else
				return 0;
		} catch (ArrayIndexOutOfBoundsException e) {
			// Indexing past the end of a short string lands here and the method returns -1.
			AEATLogger.getLogger().fatal("Fuera de los límites del Array");
		}

		return -1;
	}

	/**
	 * The name is copied to Total because Total reports changes to the rules engine under its own
	 * getName().
	 */
	public void setName(String na) {
		super.setName(na);
		total.setName(na);
	}

	/**
	 * Demo: the second setText has no dash, so it splits into one part and is logged as a bad
	 * format without touching the fields.
	 */
	public static void main(String args[]) {
		JDialog jd = new JDialog((JFrame) null, true);
		AEATControlCuenta ctbcc = new AEATControlCuenta();
		ctbcc.setSize(100, 30);
		jd.getContentPane().add(ctbcc);
		jd.setSize(400, 100);
		jd.setLocation(300, 300);

		ctbcc.sCCC().setText("0000-0000-00-1111111111");
		ctbcc.sCCC().setText(" ");

		jd.setVisible(true);

		System.exit(3);
	}

	/**
	 * Hidden field that holds the combined account. Its visibility and enabled state are forwarded
	 * to the four part fields. In accessible mode, disabling only makes them read-only.
	 */
	class Total extends JTextField {
		
		static final long serialVersionUID = 0;	
		
		public Total() {
			super();
			setVisible(false);
		}

		public void setEnabled(boolean e) {
			if(!Aplicacion.isAccesible()){
				entidad.setEnabled(e);
				sucursal.setEnabled(e);
				digitoscontrol.setEnabled(e);
				numerocuenta.setEnabled(e);
			}else{
				if(!e){
					entidad.setEditable(false);
					sucursal.setEditable(false);
					digitoscontrol.setEditable(false);
					numerocuenta.setEditable(false);
				}else{
					entidad.setEditable(true);
					sucursal.setEditable(true);
					digitoscontrol.setEditable(true);
					numerocuenta.setEditable(true);
				}
			}
		}
		
		public void setVisible(boolean b) {
			entidad.setVisible(b);
			sucursal.setVisible(b);
			digitoscontrol.setVisible(b);
			numerocuenta.setVisible(b);
		}

		/**
		 * Replaces part pos in the combined text. Empty parts are padded with spaces so that
		 * split("-") yields four entries. After "2100" in the entity field the text is "2100- - -
		 * ". Clearing the entity stores "- - - ", which the next call pads back to " - - - ".
		 */
		protected boolean setText(String s, int pos) {
			String orig = getText(); 
			
			if (orig.length() == 0) {
				orig = " - - - ";
			}
			else {
				orig = orig.replaceAll("--", "- -");
				
				if (orig.startsWith("-"))
					orig = " " + orig;
				if (orig.endsWith("-"))
					orig = orig + " ";
			}
			
			String a[] = orig.split("-");

			s = s.replace('\n', ' ').trim();

			a[pos] = s;

			// con la cuenta completa se validan los digitos de control
			if (a[0].length() + a[1].length() + a[2].length() + a[3].length() >= 20)
				if (!valCntaPCampos(a[0], a[1], a[2], a[3])) {
					// A complete account (single-space placeholders count one character) that
					// fails the check shows WIN012 and returns false. The combined text stays
					// unchanged, and the calling field override skips its own setText.
					new JMensajesProperties("WIN012").muestraMensaje();
					return false;
				}

			String cuenta = a[0] + "-" + a[1] + "-" + a[2] + "-" + a[3];

			super.setText(cuenta);

			// The rules engine is notified only when a part is cleared or reaches its full length
			// of 4, 4, 2 or 10 digits, not on every keystroke.
			if(s.length()==0 || (s.length()==4&&pos<2)||(s.length()==2&& pos == 2) || (s.length()==10&& pos == 3))
				Aplicacion.getMotorReglas().partidaModificada(getName(), cuenta);
			
			return true;
		}

		public void setText(String s) {
			if (s == null || s.length() == 0)
				s = " - - - ";
			
			s = s.replaceAll("--", "- -");
			if (s.startsWith("-"))
				s = " " + s;
			if (s.endsWith("-"))
				s = s + " ";
			
			String a[] = s.split("-");
			if (a.length != 4) {
				AEATLogger.getLogger().fatal("Formato de cuenta erroneo");
				return;
			}
			// Clearing first makes each per-part call below start from blank placeholders instead
			// of the previous account.
			super.setText("");
			
			// With nodesdetotal false, each field's setText routes through setText(part, pos). The
			// flag is restored afterwards.
			nodesdetotal = false;
			entidad.setText(a[0]);
			sucursal.setText(a[1]);
			digitoscontrol.setText(a[2]);
			numerocuenta.setText(a[3]);
			nodesdetotal = true;
		}
	}

	/**
	 * Document for one part. It accepts only digits up to mmax, forwards every change to Total
	 * under index mpos, and colours all four fields by the state of the whole account.
	 */
	private class Digitos extends PlainDocument {
		
		static final long serialVersionUID = 0;	
		
		int mmax;

		int mpos;

		public Digitos(int max, int pos) {
			mmax = max;
			mpos = pos;
		}

		public void remove(int offs, int len) throws BadLocationException {
			super.remove(offs, len);
	
			// A deletion leaves the account incomplete, so all four parts turn red before Total is
			// updated.
			sucursal.setForeground(Color.RED);
			entidad.setForeground(Color.RED);
			digitoscontrol.setForeground(Color.RED);
			numerocuenta.setForeground(Color.RED);
			
			String sc = "", txt = getText(0, getLength());
			
			total.setText(txt, mpos);
		}

		public void insertString(int offs, String str, AttributeSet as)
				throws BadLocationException {
			// An insert with any non-digit, or one that would exceed mmax, is dropped whole with
			// no message. The colour check below still runs.
			boolean ok = true;

			// si no es numerico no se puede meter
			for (int i = 0; i < str.length(); i++)
				ok = ok && Character.isDigit(str.charAt(i));

			// si no cabe, no y punto
			if (ok && getLength() + str.length() <= mmax) {
				super.insertString(offs, str, as);
			

				String sc = "", txt = getText(0, getLength());
				
				total.setText(txt, mpos);
			}

			// Comprueba la cuenta entera: si esta incompleta la escribe en
			// rojo, si esta bien en negro y si esta mal borra el campo
			String cuenta = entidad.getText() + sucursal.getText()
					+ digitoscontrol.getText() + numerocuenta.getText();

			// Fewer than 20 digits shows red and a valid account shows black. An invalid complete
			// account clears only this part, which goes through remove and turns everything red.
			if (cuenta.length() < 20) {
				sucursal.setForeground(Color.RED);
				entidad.setForeground(Color.RED);
				digitoscontrol.setForeground(Color.RED);
				numerocuenta.setForeground(Color.RED);
			} else if (controlaCuenta(cuenta) == 0) {
				sucursal.setForeground(Color.BLACK);
				entidad.setForeground(Color.BLACK);
				digitoscontrol.setForeground(Color.BLACK);
				numerocuenta.setForeground(Color.BLACK);
			} else {
				remove(0, getLength());
			}
		}
	}
	
	/**
	 * Obtiene el control de texto de la entidad
	 */
	public JTextPane getEntidad() {
		return jTPEntidad;
	}
	/**
	 * Obtiene el control de texto de la Sucursal
	 */
	public JTextPane getSucursal() {
		return jTPSucursal;
	}
	/**
	 * Obtiene el control de texto del DC
	 */
	public JTextPane getDC() {
		return jTPDC;
	}
	/**
	 * Obtiene el control de texto del Numero Cuenta
	 */
	public JTextPane getNcuenta() {
		return jTPCuenta;
	}

	/**
	 * Collapses the labels to zero height while keeping their current widths. Later resizes and
	 * font changes keep them collapsed.
	 */
	public void ocultarTexto(){
		bOculto = true;
		
		int width = jTPCuenta.getPreferredSize().width;
		jTPCuenta.setPreferredSize(new Dimension(width, 0));
		width = jTPDC.getPreferredSize().width;
		jTPDC.setPreferredSize(new Dimension(width, 0));
		width = jTPEntidad.getPreferredSize().width;
		jTPEntidad.setPreferredSize(new Dimension(width, 0));
		width = jTPSucursal.getPreferredSize().width;
		jTPSucursal.setPreferredSize(new Dimension(width, 0));
	}
	
	/**
	 * Focus goes to the entity field, the first part, and only when that field is enabled.
	 */
	public void requestFocus(){		
		if(entidad.isEnabled())
			entidad.requestFocus();
	}	
	
	public boolean requestFocusInWindow(){
		if(entidad.isEnabled())
			return entidad.requestFocusInWindow();
		else
			return false;
	}
}
