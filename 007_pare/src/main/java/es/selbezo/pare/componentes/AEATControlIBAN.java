package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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
import java.math.BigDecimal;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Clase que implementa el componente de entrada de código de Cuenta Cliente.
 */
public class AEATControlIBAN extends JPanel {

	static final long serialVersionUID = 0L;
	private JTextField[] ncuenta = {null, null, null, null, null, null};
	private JTextPane jTPIBAN = new JTextPane();
	// Mientras vale false, los campos se rellenan desde Total sin volver a actualizarlo.
	private boolean nodesdetotal = true;
	private boolean bOculto;
	private KeyAdapter ka[] = {null, null, null, null, null, null};
	private FocusAdapter fa[] = {null, null, null, null, null, null};	
	private static boolean bIBANOK, bCuentaOK;
	private Total total = new Total();
	
	public AEATControlIBAN() {
		super();
		initControl();
	}
	
	private JTextField getNCuenta(int posicion){
		final int pos = posicion;
		if(ncuenta[posicion]==null){
			ncuenta[posicion]= new JTextField(){
				static final long serialVersionUID = 0L;
				@Override
				public void setText(String t) {					
					try {
						// While nodesdetotal is true, a typed value must first be accepted by
						// total.setText, and the field keeps it only if that returns true. While
						// it is false, Total is filling the fields itself and is not called back.
						if (nodesdetotal || total.setText(t, pos))
							super.setText(t);						
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
			};
			
		}
		return ncuenta[posicion];
	}
	
	/**
	 * Devuelve un objeto Componente de tiupo Total, que es el componente oculto
	 * que guarda el valor total de la cuenta. Tiene una serie de restricciones especificadas
	 * en su clase.
	 * @return Componente del tipo Total con el valor de la cuenta IBAN
	 */
	public JTextField sCCC() {
		return total;
	}

	/**
	 * Asocia un nuevo valor de Bounds al panel, es decir, un tamaño y coordenadas para su posición
	 * @param bounds Objecto de tipo Rectangle (rectángulo) que contiene las nuevas
	 * 						coordenadas x,y y el tamaño a asignar 
	 */
	public void setBounds(Rectangle bounds) {
		setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
	}

	/**
	 * Asocia un nuevo tamaño al panel
	 * @param dimension Objeto de tipo Dimension que contiene la nueva 
	 * 						dimensión a asignar al panel
	 */
	public void setSize(Dimension dimension) {
		setSize(dimension.width, dimension.height);
	}

	/**
	 * Asocia un nuevo valor de Bounds al panel, es decir, un tamaño y coordenadas para su posición
	 * @param x int con la coordenada x
	 * @param y int con la coordenada y
	 * @param w int con el ancho
	 * @param h int con el alto
	 */
	public void setBounds(int x, int y, int w, int h) {
		super.setBounds( x, y, w, h);
		if (bOculto)	redibujaOculto();
	}

	/**
	 * Asocia un nuevo tamaño al panel
	 * @param w int con el ancho
	 * @param h int con el alto
	 */
	public void setSize(int w, int h) {
		super.setSize( w, h);
		if (bOculto)	redibujaOculto();
	}

	/**
	 * Establece el valor de si el panel puede ser modificado
	 * @param habilitado boolean con valor true en caso de ser
	 * 						modificable
	 */
	public void setEnabled(boolean habilitado) {
		for (int i=0; i<ncuenta.length; i++)
			getNCuenta(i).setEditable(habilitado);
	}
	
	/**
	 * Inicialización del panel. Asociando y configurando sus componentes.
	 */
	void initControl() {
		// The null layout is replaced by a GridBagLayout further down. The labels sit in row 0
		// across all columns, and the six fields sit in row 1, one per column.
		setLayout(null);
		// A font change alters the text widths, so the hidden label is resized again.
		getNCuenta(0).addPropertyChangeListener("font",
			new PropertyChangeListener() {
				public void propertyChange(final PropertyChangeEvent evt) {
					if (bOculto) 
						redibujaOculto();
				}
			});
		
		jTPIBAN.setText("N\u00ba de cuenta IBAN");
		jTPIBAN.setName("IBAN");
		jTPIBAN.setEditable(false);
		jTPIBAN.setFocusable(false);
		
		for(int i=0; i<ncuenta.length; i++){
			getNCuenta(i).setDocument(new Digitos(4, i));
			getNCuenta(i).setColumns(4);
			getNCuenta(i).addKeyListener(getKa(i));
			getNCuenta(i).addFocusListener(getFa(i));
		}
		setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		for(int i=0; i<ncuenta.length; i++){
			gridBagConstraints.gridx = i;
			add(getNCuenta(i), gridBagConstraints);
			getNCuenta(i).setHorizontalAlignment(JTextField.CENTER);
		}
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		add(jTPIBAN, gridBagConstraints);
	}
	
	private KeyAdapter getKa(final int posicion){
		if(ka[posicion]==null){
			ka[posicion] = new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e){
					// Enter moves the focus to the next field.
					if (e.getKeyCode()==KeyEvent.VK_ENTER) {
						((Component)e.getSource()).transferFocus();
					}
					if(e.getSource() instanceof JTextField){
						JTextField ctext = (JTextField)e.getSource();
						// Backspace and Delete are blocked while the field holds exactly "ES", so
						// the country prefix cannot be erased with them.
						if((e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE)
								&& ctext.getText().equals("ES")) {
							e.consume();
						}
					}
				}
			};
		}
		return ka[posicion];
	}
	
	private FocusAdapter getFa(final int posicion){
		final int pos = posicion;
		if(fa[posicion] == null){
			fa[posicion] = new FocusAdapter() {
				public void focusLost(final FocusEvent e){
					JTextField ctext = (JTextField)e.getSource();
					int longitud = ctext.getText().length();
					int max = ctext.getColumns();
					// The first field is never left empty: it falls back to "ES", and "ES" alone
					// is accepted as is.
					if(0 == pos) {
						if(ctext.getText().equals("ES"))
							return;
						if(ctext.getText().length() == 0)
							ctext.setText("ES");
					}
					// A partly filled field is reset and keeps the focus after the message is
					// shown. Full and empty fields pass.
					if ((longitud > 0 ) && (longitud < max)) {
						if(0 == pos)
							ctext.setText("ES");
						else
							ctext.setText("");
						try {
							new JMensajesProperties("WIN099").muestraMensaje();
						} catch (ExceptionMotor e1) {
							e1.printStackTrace();
						}
						ctext.requestFocusInWindow();
					}
				}
			};
		}
		return fa[posicion];
	}
	
	/**
	 * The label's preferred height is set to 0 to keep it hidden, while its width is taken from a
	 * fresh pane holding the same text.
	 */
	private void redibujaOculto(){
		JTextPane todos[]= {jTPIBAN};
		JTextPane txt;
		for (int i=0;i<todos.length;i++) {
			txt =new JTextPane();
			txt.setText(todos[i].getText());
			todos[i].setPreferredSize(new Dimension(txt.getPreferredSize().width, 0));
		}
	}
	
	/**
	 * Metodo de validación de CC
	 * @param cntaC Cuenta cliente
	 * @param ncuenta Numero de cuenta.
	 * @return boolean
	 */
	private static boolean valCntaPCampos(String cntaC, String ncuenta) {
		String esCC = "";
		if ((cntaC.trim().length()!=0) && (ncuenta.trim().length()!=0)){
			if (!cntaC.contains("ES"))
				return false;
			esCC = cntaC + ncuenta;
			if (esCC.replace('0', ' ').trim().length() == 0)
				return false;
			bIBANOK = validaIBAN(esCC);
			bCuentaOK = (controlaCuenta(ncuenta)== 0);
			return (bIBANOK && bCuentaOK);
		} else {
			return true;
		}
	}
	
	/**
	 * Metodo que permite comprobar si un IBAN es correcto o no
	 * @param iban String con el número de cuenta IBAN a comparar
	 * @return int con 2 si el IBAN no es válido; en otro caso, el resultado de controlaCuenta
	 */
	public static int controlaCuentaIBAN(String iban) {
		// bIBANOK and bCuentaOK are static, so their value is the result of the last check made by
		// any instance.
		bIBANOK = validaIBAN(iban);
		if (!bIBANOK) return 2;
		// The country code and IBAN check digits are dropped, leaving the 20-digit domestic
		// account.
		return controlaCuenta(iban.substring(4));
	}
	
	/**
	 * Calculo y validación de cuentas IBAN
	 * @param iban cadena con los datos de la cuenta iban
	 * @return Boolean
	 */
	public static boolean validaIBAN(String iban) {
		try {
			// An IBAN is at most 34 characters long and needs more than the 4-character prefix.
			if ((iban.length() <=4)||(iban.length() > 34)) return false;
			if ((!Character.isLetter(iban.charAt(0))) ||
				 (!Character.isLetter(iban.charAt(1))) ||
				 (!Character.isDigit(iban.charAt(2))) ||
				 (!Character.isDigit(iban.charAt(3)))) {
				return false;
			}
			for (int i=4; i<iban.length(); i++) {
				 if ((!Character.isLetter(iban.charAt(i))) &&
					  (!Character.isDigit(iban.charAt(i))))
					 return false;
			 }
			 // The country letters and "00" are moved to the end, and letters are turned into
			 // numbers with A=10. For example, E=69-55=14 and S=83-55=28, so "ES" becomes "1428".
			 // The check digits are then 98 minus the remainder modulo 97.
			 String reorden = iban.substring(4) + iban.substring(0,2) + "00";
			 String numerico = "";
			 for (byte b : reorden.getBytes()) {
				 if (Character.isDigit((char)b))
					 numerico += (char)b;
				 else
					 numerico += String.valueOf(b-55); // 55: diferencial entre A=65 y 10. 
			 }
			 BigDecimal bc = new BigDecimal(numerico);
			 BigDecimal resto = bc.divideAndRemainder(new BigDecimal(97))[1];
			 int controlCalculado = new BigDecimal(98).subtract(resto).intValue();
			 return (controlCalculado == (Integer.valueOf(iban.substring(2,4)).intValue()));
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Permite calcular y comprobar los dígitos de control de una cuenta
	 * @param  cuenta String con el número de cuenta.
	 * @return int con: 0 -> la cuenta está ok, los dos dígitos de control son correctos.
	 * 						1 -> El error está en el primer digito de control, el entrecuentas.
	 * 						2 -> El error está en el segundo digito de control de cuenta del banco-oficina, el primero está ok
	 * 						-1 -> La cuenta es demasiado corta.
	 */
	public static int controlaCuenta(final String cuenta) {
		// Any account whose last ten digits are zero is reported as an error in the second check
		// digit, before any computation.
		if (cuenta.endsWith("0000000000")) 
			return 2;
		if (cuenta.equals("00000000000000000000")) 
			return 2;
		if (cuenta.endsWith("00000000000000000000")) 
			return 2;
		// The weights are applied from the rightmost digit of each block. Each check digit is 11
		// minus the weighted sum mod 11, with 11 mapped to 0 and 10 mapped to 1.
		int ponderacion[] = new int[] {6,3,7,9,10,5,8,4,2,1};
		int digito = 0;
		long lResultado = 0;
		long lResto = 0;
		final char[] digitos = cuenta.toCharArray();
		try {
			// Digits 0-7 (bank and branch) are checked against the digit at index 8. Digits 10-19
			// are checked against the digit at index 9.
			for (int i=7, j=0; i>=0; i--, j++) {
				lResultado += ((int)digitos[i]-48)*ponderacion[j];
			}
			lResto = lResultado % 11;
			digito = (int)Math.abs(lResto - 11); 
			if (digito == 10) digito = 1;
			else if (digito == 11) digito = 0;
			if (digito!=((int)digitos[8]-48)) {
				return 1;
			}	
			lResultado = 0;
			for (int i=19, j=0; i>=10; i--, j++) {
				lResultado += ((int)digitos[i]-48)*ponderacion[j];
			}
			lResto = lResultado % 11;
			digito = (int)Math.abs(lResto - 11); 
			if (digito == 10) digito = 1;
			else if (digito == 11) digito = 0;
			if (digito!=((int)digitos[9]-48)) {
				return 2;
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			AEATLogger.getLogger().fatal("Fuera de los l\u00edmites del Array");
			return -1;
		}
		return 0;
	}

	/**
	 * Especifica un nombre interno para el componente de modo que
	 * sea posible su identificación posterior. Además asigna el mismo
	 * nombre al componente oculto Total.
	 * @param nombre String con nuevo nombre que va a recibir el componente.
	 */
	public void setName(String nombre) {
		super.setName(nombre);
		total.setName(nombre);
	}

	/**
	 * Contiene la línea de ejecución de la aplicación.
	 * @param args String[] con la cadena de argumentos de entrada.
	 */
	public static void main(final String[] args) {
		JDialog dialog = new JDialog((JFrame)null, true);
		AEATControlIBAN constructor = new AEATControlIBAN();
		constructor.setSize(100, 30);
		dialog.getContentPane().add(constructor);
		dialog.setSize(400, 100);
		dialog.setLocation(300,300);
		// The sample value passes through the dash normalisation and six-part split of
		// Total.setText.
		constructor.sCCC().setText("ES35-0000-0000-0011-1111-1111");
		dialog.setVisible(true);
		System.exit(3);
	}
	
	/**
	 * Oculta el texto "Nº de cuenta IBAN" 
	 */
	public void ocultarTexto() {
		try{
			// bOculto is set first, so that later resizes and font changes keep the label hidden.
			bOculto = true;
			JTextPane todos[]= {jTPIBAN};
			JTextPane txt;
			for (int i=0;i<todos.length;i++) {
				if (todos[i]==null) return;
				txt =new JTextPane();
				txt.setText(todos[i].getText());
				todos[i].setPreferredSize(new Dimension(txt.getPreferredSize().width, 0));
			}
		}catch(java.lang.Exception exc){
			AEATLogger.getLogger().debug(exc);
		}
	}
	
	/**
	 * Solicitala el foco en el primer control de cuenta del IBAN
	 */
	public void requestFocus(){
		if(getNCuenta(0).isEnabled())
			getNCuenta(0).requestFocus();
	}

	/**
	 * Solicitala el foco en la ventana el primer control de cuenta del IBAN
	 */
	public boolean requestFocusInWindow(){
		if(getNCuenta(0).isEnabled())
			return getNCuenta(0).requestFocusInWindow();
		else
			return false;
	}

  private class Digitos extends PlainDocument {
		static final long serialVersionUID = 0L;
		int maxLength;
	  	int position;
	    public Digitos(int max, int posicion) {
	      super();
	      maxLength = max;
	      position = posicion;
	    }
	
	    public void remove(final int offset, final int length) throws BadLocationException {
	      // Any deletion marks all fields red, because the account can no longer be complete, and
	      // the shortened text is passed to Total.
	      super.remove(offset, length);
	      for (int i=0;i<ncuenta.length;i++)
	      	getNCuenta(i).setForeground(Color.RED);
	      String sCamposValor = "";
	      String sValorF = getText(0, getLength());
	      try {
			total.setText(sValorF, position);
		} catch (ExceptionMotor e) {
			e.printStackTrace();
		}
	    }
	
	    public void insertString(final int offset, final String stt, final AttributeSet attr)
	        throws BadLocationException {
	      boolean bCampoCorrecto = true;
	      String sCamposValor = "";
	      // In the first field, a 4-character insert (such as a paste) must be two letters
	      // followed by two digits. Single characters must be letters at offsets 0-1 and digits
	      // after that. The other fields accept digits only.
	      for(int i=0; i<stt.length(); i++){
	    	  if(position == 0){
	    		  if(stt.length() == 4){
	    			  if(i < 2)
	    				  bCampoCorrecto = (bCampoCorrecto && Character.isLetter(stt.charAt(i)));
	    			  else
	    				  bCampoCorrecto = (bCampoCorrecto && Character.isDigit(stt.charAt(i)));
	    		  }else if(!(offset == 0 ||offset == 1)){
	    			  bCampoCorrecto = (bCampoCorrecto && Character.isDigit(stt.charAt(i)));
	    		  }else{
	    			  bCampoCorrecto = (bCampoCorrecto && Character.isLetter(stt.charAt(i)));
	    		  }
	    	  }else{
	    		  bCampoCorrecto = (bCampoCorrecto && Character.isDigit(stt.charAt(i)));
	    	  }
	      }
	      // Inserted text that would exceed the field width is silently dropped, and letters are
	      // stored in upper case.
	      if ((bCampoCorrecto) && (getLength() + stt.length() <= maxLength)) {
	    	  super.insertString(offset, stt.toUpperCase(), attr);
	    	  String sValorF = getText(0, getLength());
	    	  try {
	    		  total.setText(sValorF, position);
	    	  } catch (ExceptionMotor e) {
	    		  e.printStackTrace();
	    	  }
	      }
	      for(int j=1;j<ncuenta.length;j++)
	    	  sCamposValor += getNCuenta(j).getText();
	      // Fields turn red while the whole account has fewer than 24 characters and black once it
	      // validates. An invalid complete account clears this field, except while Total is filling
	      // the fields.
	      if((getNCuenta(0).getText() + sCamposValor).length()<24){
	    	  for (int i=0;i<ncuenta.length;i++)
	    		  getNCuenta(i).setForeground(Color.RED);
	      }else if(valCntaPCampos(getNCuenta(0).getText(), sCamposValor)){
	    	  for (int i=0;i<ncuenta.length;i++)
	    		  getNCuenta(i).setForeground(Color.BLACK);
	      }else if(nodesdetotal)
	    	  super.remove(0, maxLength);
	    }
	  }

	class Total extends JTextField {
		static final long serialVersionUID = 0L;

		/**
		 * Constructor de la clase
		 */
    	public Total() {
    		super();
    		for (int i=0; i<ncuenta.length; i++)
    			getNCuenta(i).setName("cuenta"+i);
    		super.setVisible(false);
		}

    	/**
    	 * Cambia el estado de activado o desactivado del objeto de Total al valor
    	 * especificado. En caso de Accesibilidad la modificación del estado está automatizada.
    	 * Por ello si su valor es falso, se fuerza la no posbilidad de edición a cada uno de los
    	 * 6 campos que integran el numero de cuenta. Si su valor es cierto se permite la edición
    	 * a cada uno de los componentes.
    	 * Para cualquier otro caso: el estado de activado o no activado del objeto es el que se
    	 * especifique en parámetro de entrada.
    	 * @param valor Objeto boolean con true en caso de activar el componente
		 */
    	public void setEnabled(boolean valor) {
    		// In accessible mode the fields stay enabled and only their editability changes, so
    		// they remain focusable.
    		if (!Aplicacion.isAccesible()) {
    			for (int i=0; i<ncuenta.length; i++)
    				getNCuenta(i).setEnabled(valor);
    		} else if (!valor) {
    			for (int i=0; i<ncuenta.length; i++)
    				getNCuenta(i).setEditable(false);
    		} else {
    			for (int i=0; i<ncuenta.length; i++)
    				getNCuenta(i).setEditable(true);
    		}
    	}

    	/**
    	 * Fuerza la visibilidad del obejto a su valor correspondiente en cada
    	 * uno de los campos del numero de cuenta. 
    	 */
    	public void setVisible(boolean valor) {
    		for (int i=0; i<ncuenta.length; i++)
    			getNCuenta(i).setVisible(valor);
    	}
    	
		/**
		 * Actualiza la parte indicada de la cuenta con el texto de uno de sus campos.
		 * @param valor String con el texto del campo.
		 * @param pos int con la posición del campo dentro de la cuenta.
		 * @return boolean con valor true cuando el número de cuenta es correcto
		 * @throws ExceptionMotor si falla el aviso del mensaje o la notificación al motor
		 */
	    protected boolean setText(String valor, int pos) throws ExceptionMotor {
	    	String valori = getText();
	    	// An empty value becomes " - - - - - " so that split still yields an element to overwrite at
	    	// position pos.
	    	if(valori.length()==0) valori = " - - - - - ";
	    	else{
				// Adjacent dashes get a space between them, and a space is appended after a
				// trailing dash, because String.split drops empty trailing parts and merges
				// nothing. Without this, later parts would shift position.
				valori = valori.replaceAll("--", "- -");
				if (valori.startsWith("-")) {
					valori = "ES" + valori;
				}
				if (valori.endsWith("-")) {
					valori = valori + " ";
				} else if (valori.equals("ES- ")) {
					valori = "ES- - - - - ";
				}
	    	}
	    	String[] partes = valori.split("-");
	    	valor = valor.replace('\n',' ').trim();
	    	partes[pos] = valor;
	    	String esp = "";
	    	for (int i=1; i<partes.length; i++)
	    		esp += partes[i];
	    	// 24 characters means 4 in the first part plus 20 in the other five. Only a complete
	    	// account is validated, so partial input is never rejected.
	    	if ((partes[0].length() + esp.length() >= 24) && (!valCntaPCampos(partes[0], esp))) {
	    		new JMensajesProperties("WIN099").muestraMensaje();
	    		// When bCuentaOK is false, the account digits are cleared. Otherwise only the IBAN
	    		// part failed, so the first field is reset to "ES" and the engine gets the account
	    		// with that prefix.
	    		if(!bCuentaOK)
		    		for (int i=1; i<ncuenta.length; i++)
	                    getNCuenta(i).setText("");
	    		else{
	    			getNCuenta(0).setText("ES");
	    			String cuenta = "ES-";
		    		for (int i=1; i<partes.length; i++) {
	                    cuenta += partes[i];
	                    if (i!=partes.length-1) cuenta += "-";
	                }
	    			super.setText(cuenta);
	    			if (Aplicacion.getMotor().disponible())
	                Aplicacion.getMotor().partidaModificada(getName(), cuenta);
	    			getNCuenta(0).requestFocusInWindow();
	    		}
	    		return false;
	    	}
	    	String cuenta = "";
	        for (int i=0; i<partes.length; i++) {
	        	cuenta += partes[i];
	            if (i!=partes.length-1) cuenta += "-";
	        }
	        super.setText(cuenta);
	        // Miramos si está todo vacío, o si hemos introducido un
	        // código de entidad completo y el primero de los otros 4
	        // o un valor cualquiera validado en cualquiera de los otros. 
	        if ((valor.length() == 0)
	        		|| (((valor.length()==4) || (valor.length()==2)) && (pos==0))
	        		|| ((valor.length()==4) && (pos>0) && (pos<6))) {
	        	// sin declaracion abierta (la prueba del main) no hay sesion a la que avisar
	        	if (Aplicacion.getMotor().disponible())
	                Aplicacion.getMotor().partidaModificada(getName(), cuenta);
	        }
	    	return true;
	    }

		/**
		 * Modifica el valor (texto) del objeto de tipo Total (componente
		 * oculto con el valor de la cuenta IBAN) y de sus campos contenidos.
		 * @param valor String con el nuevo valor de la cuenta
		 */
		public void setText(String valor){
			// Null, empty and "ES-" all become six parts, with "ES" and five blank groups.
			String valorQT=valor;
			if((valorQT == null)||(valorQT.length()==0)||(valorQT.equals("ES-"))) 
				valorQT = "ES- - - - - ";
	    	valorQT = valorQT.replaceAll("--", "- -");
			if (valorQT.startsWith("-")) {
				valorQT = "ES" + valorQT;
			}
			if (valorQT.endsWith("-")) {
				valorQT = valorQT + " ";
			}
			// A value with a single dash, such as "ES35-" followed by 20 digits, is re-cut at
			// fixed offsets 5, 9, 13, 17 and 21 into six dash-separated parts. Anything shorter
			// than 25 characters throws here, is logged, and leaves the value unchanged.
			if(valorQT.split("-").length==2)
				try {
					valorQT = valorQT.substring(0, 5) 
							+ valorQT.substring(5, 9) + "-" 
							+ valorQT.substring(9, 13)  + "-" 
							+ valorQT.substring(13, 17) + "-" 
							+ valorQT.substring(17, 21)  + "-" 
							+ valorQT.substring(21, 25) ;
				} catch (Exception e) {
					AEATLogger.getLogger().fatal("Formato de cuenta erroneo");
					return;
				}
			String[] partes = valorQT.split("-");
			// Only a value of exactly six parts (country with check, then five groups) is stored;
			// any other shape is logged and ignored.
			if(partes.length != 6){
				AEATLogger.getLogger().fatal("Formato de cuenta erroneo");
				return;
			}
			super.setText(valorQT);
			// nodesdetotal must be false before the fields are filled and true again afterwards.
			// Otherwise each getNCuenta(i).setText would call back into Total.setText(String,int)
			// while the full value is still being split up.
			nodesdetotal = false;
			for (int i=0; i<ncuenta.length; i++) {
				getNCuenta(i).setText(partes[i]);
			}
			nodesdetotal = true;
		}
	    
	}

}
