/*
 * Builds a Swing panel for entering a Spanish IBAN as two fields, a four-character prefix and a
 * twenty-digit account, kept in step with a hidden combined field that callers reach through
 * sCCC(). Text typed into either field passes through a Digitos document that filters characters
 * and then through Total.setText(String,int), which rebuilds the "prefix-account" text, checks it
 * with valCntaPCampos once both parts are full and reports the change to the application engine.
 * Setting the combined field from outside splits it and pushes each part back through the same
 * check. The static validators test the IBAN check digits by modulo 97 and the two account check
 * digits by modulo 11, and leave their last results in shared static flags.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;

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

public class AEATControlIBAN extends JPanel{
	static final long serialVersionUID = 0L;

	/**
	 * Results of the last valCntaPCampos run; being static they are shared by every instance, and
	 * Total.setText(String,int) reads bCuentaOK to decide which part to reset after a rejection.
	 */
	private static boolean bIBANOK=false;
	private static boolean bCuentaOK=false;

	//Si el cambio no viene del total, se valida antes de aceptar el texto
	private JTextField iban = new JTextField(){
		static final long serialVersionUID = 0L;

		// While nodesdetotal is true the text is set directly; Total.setText(String) turns it
		// false so each part goes first through Total.setText(String,int) and is kept only if that
		// accepts it.
		public void setText(String texto){
			try {
				if (nodesdetotal)
					super.setText(texto);
				else{
					if (total.setText(texto,Total.IBAN)){
						super.setText(texto);
					}
				}
			} catch (ExceptionMotor e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Same routing as the prefix field, but for the account part (group Total.CTA).
	 */
	private JTextField ncuenta = new JTextField(){
		static final long serialVersionUID = 0L;

		public void setText(String texto){
			try {
				if (nodesdetotal)
					super.setText(texto);
				else{
					if (total.setText(texto,Total.CTA)){
						super.setText(texto);
					}
				}
			} catch (ExceptionMotor e) {
				e.printStackTrace();
			}
		}

	};
	
	/**
	 * Hidden text field holding "prefix-account"; it is never added to the panel, and its
	 * visibility and enabled state are forwarded to the two visible fields.
	 */
	class Total extends JTextField{
		static final long serialVersionUID = 0L;
		//Posicion del array para cada campo
		public final static int IBAN=0;
		public final static int CTA=1;
		
		
		/**
		 * The overriding setVisible(false) runs here, so both input fields stay hidden until
		 * setVisible(true) is called on this field.
		 */
		public Total(){
			iban.setName("iban");
			ncuenta.setName("cuenta");
			setVisible(false);
		}
		
		/**
		 * In accessible mode the fields stay enabled and only their editability changes.
		 */
		public void setEnabled(boolean sw){
			if (!Aplicacion.isAccesible()){
				iban.setEnabled(sw);
				ncuenta.setEnabled(sw);
			}else {
				if (!sw){
					iban.setEditable(false);
					ncuenta.setEditable(false);
				} else{ 
					iban.setEditable(true);
					ncuenta.setEditable(true);
				}
			}
		}
		public void setVisible(boolean sw){
			iban.setVisible(sw);
			ncuenta.setVisible(sw);
		}

		
		/**
		 * Replaces one group (0 for the prefix, 1 for the account) of the combined text and
		 * returns whether it was accepted. An empty combined text becomes " - ", and a leading or
		 * trailing dash gets a space, so split keeps a group on each side: "ES12-" becomes "ES12-
		 * " and splits into "ES12" and " ".
		 */
		protected boolean setText(String texto,int posicion) throws ExceptionMotor{
			String s = getText();
			if (s.length()==0)
				s=" - ";
			else{
				s = s.replaceAll("--", "-");
				if (s.startsWith("-"))
					s=" "+s;
				if (s.endsWith("-"))
					s=s+" ";
			}
			String[] grupos=s.split("-");

			// Newlines in pasted text become spaces and surrounding blanks are dropped before the
			// part is stored.
			texto=texto.replace('\n',' ');
			texto=texto.trim();
			grupos[posicion] = texto;
			
			//La longitud del total tiene que ser de 4+20 = 24
			if (grupos[0].length()+grupos[1].length()<24 || valCntaPCampos(grupos[0],grupos[1])){
				String valor = grupos[0]+"-"+grupos[1];
				super.setText(valor);
				// The engine is told only of an emptied part, a prefix of 2 or 4 characters, or a
				// full 20-digit account, so a half-typed value is not sent.
				if (texto.length()==0 ||
					(((texto.length()==4) || (texto.length()==2)) && posicion==0) ||
					(texto.length()==20 && posicion==1)){
					Aplicacion.getMotor().partidaModificada(getName(), valor);
				}
				return true;
			} else{
				// On rejection, if bCuentaOK is false as left by the last check the account is
				// cleared; otherwise the prefix is reset to "ES", that reset value is sent to the
				// engine and focus returns to the prefix.
				new JMensajesProperties("WIN099").muestraMensaje();
				if (!bCuentaOK){
					ncuenta.setText("");
				}else{
					iban.setText("ES");
					s = "ES"+"-"+grupos[1];
					super.setText(s);
					Aplicacion.getMotor().partidaModificada(getName(), s);
					iban.requestFocusInWindow();
				}
				return false;
			}
	    }

		/**
		 * Splits a full "prefix-account" value and loads both fields; a value that does not split
		 * into exactly two groups is logged and ignored, and null or empty input becomes " - " so
		 * both groups exist.
		 */
		public void setText(String texto){

			if (texto == null || texto.length() == 0)
				texto = " - ";
			else{
				texto = texto.replaceAll("--", "-");
				if (texto.startsWith("-"))
					texto=" "+texto;
				if (texto.endsWith("-"))
					texto=texto+" ";
			}
			String[] grupos=texto.split("-");
			if (grupos.length!=2){
				AEATLogger.getLogger().fatal("Formato de cuenta erroneo");
				return;
			}
			super.setText(texto);
			// Switching nodesdetotal off makes the field overrides take their validating path; it
			// is set back to true once both parts are loaded.
			nodesdetotal=false;

			iban.setText(grupos[0]);
			ncuenta.setText(grupos[1]);

			nodesdetotal=true;
			
		}
	}
	/**
	 * Must be created after iban and ncuenta, since the Total constructor names and hides them.
	 */
	private Total total = new Total();

	private JTextPane jTPIBAN=new JTextPane();
	/**
	 * True except while Total.setText(String) is loading the fields.
	 */
	private boolean nodesdetotal=true;

	/**
	 * Gives callers the hidden combined field; the whole value is read and set through it.
	 */
	public JTextField sCCC() {
		return total;
	}

	public AEATControlIBAN() {
		super();
		initControl();
	}

	/**
	 * The rectangle and dimension overloads delegate to the int versions so the hidden-caption
	 * resizing runs in one place.
	 */
	@Override
	public void setBounds(Rectangle r){
		setBounds(r.x,r.y,r.width,r.height);
	}
	@Override
	public void setSize(Dimension r){
		setSize(r.width,r.height);
	}

	/**
	 * Set by ocultarTexto; while true, every resize or font change collapses the caption again.
	 */
	private boolean bOculto=false;
	@Override
	public void setBounds(int x, int y, int w, int h){
		super.setBounds(x,y,w,h);
		if (bOculto)
			redibujaOculto();
	}

	@Override
	public void setSize(int w, int h){
		super.setSize(w,h);
		if (bOculto)
			redibujaOculto();
	}

	/**
	 * Cambia solo la editabilidad de los campos.
	 */
	@Override
	public void setEnabled(boolean sw){
		iban.setEditable(sw);
		ncuenta.setEditable(sw);
	}

	/**
	 * Filters and caps what a field holds: mmax is the maximum length (4 or 20) and mpos the group
	 * index given to Total.setText(String,int), so each change is mirrored into the combined
	 * value.
	 */
	private class Digitos extends PlainDocument{
		    int mmax;
		    int mpos;
			static final long serialVersionUID = 0L;
		    
		    public Digitos(int max,int pos){
		        super();
		        mmax = max;
		        mpos=pos;
		    }
		    
		    /**
		     * After any deletion both fields turn red, since the value can no longer be complete,
		     * and the remaining text is pushed to the combined field.
		     */
		    public void remove(int desplazamiento, int longitud) throws BadLocationException {
				super.remove(desplazamiento,longitud);
				ncuenta.setForeground(Color.RED);
				iban.setForeground(Color.RED);
		        String texto = "";
		        texto=this.getText(0, getLength());
				try {
			    	total.setText(texto,mpos);
				} catch (ExceptionMotor e) {
					e.printStackTrace();
				}
		    }

			public void insertString(int desplazamiento, String entrada, AttributeSet atributos)
					throws BadLocationException {
				// For the prefix, a whole 4-character insert such as a pasted "ES12" must be two
				// letters then two digits; otherwise an insert starting at offset 0 or 1 must be
				// letters and one further right must be digits. The account accepts only digits.
				boolean valido=true;
		        for (int i=0;i<entrada.length();i++)
		        	if (mmax==4){
		        		//Permitimos añadir ES
		        		if (entrada.length()==4){
		        			if (i<2)
		        				valido=valido && Character.isLetter(entrada.charAt(i));
		        			else
		        				valido=valido &&Character.isDigit(entrada.charAt(i));
		        		} else if (desplazamiento==0 || desplazamiento==1)
		        			valido=valido && Character.isLetter(entrada.charAt(i));
		        		else
		        			valido=valido && Character.isDigit(entrada.charAt(i));
		        	} else{
		        		valido=valido && Character.isDigit(entrada.charAt(i));
		        	}
		        // Text that fails the filter or would exceed mmax is dropped without notice;
		        // accepted text is stored upper-cased.
		        if (valido && getLength()+entrada.length()<= mmax){

		                super.insertString(desplazamiento,entrada.toUpperCase(),atributos);
		                String texto = "";
    					texto=this.getText(0, getLength());
    					try {
					    	total.setText(texto,mpos);
    					} catch (ExceptionMotor e) {
    						e.printStackTrace();
    					}
		        }
		        
		        //Indicamos el color
				if ((ncuenta.getText()+iban.getText()).length()<24){
					ncuenta.setForeground(Color.RED);
					iban.setForeground(Color.RED);
				}else if (AEATControlIBAN.valCntaPCampos(iban.getText(), ncuenta.getText())){
					ncuenta.setForeground(Color.BLACK);
					iban.setForeground(Color.BLACK);
				} else{
					//Deja el campo sin datos
					super.remove(0, mmax);
				}

		    }
	}

	void initControl(){
		setLayout(null);
		// Enter moves focus on; Backspace and Delete are swallowed while a field holds exactly
		// "ES", so the default prefix cannot be erased with those keys.
		KeyAdapter kAdapterCCC = new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
					((Component) e.getSource()).transferFocus();

				if (e.getSource() instanceof JTextField){
					JTextField TF = (JTextField) e.getSource(); 
					if(e.getKeyCode() == KeyEvent.VK_BACK_SPACE || 
							e.getKeyCode() == KeyEvent.VK_DELETE){
						if(TF.getText().equals("ES"))
							e.consume();
					}
				}

			}
		};
		
		// A font change alters the caption's preferred width, so the collapsed caption is resized
		// again.
		iban.addPropertyChangeListener("font",new PropertyChangeListener(){

			@Override
			public void propertyChange(PropertyChangeEvent propChange) {
				if (bOculto)
					redibujaOculto();
			}
			
		});
		
		// On leaving a field, the column count (4 only for the prefix) tells the fields apart and
		// an empty prefix is refilled with "ES". A field left partly filled, such as "ES1" or a
		// 15-digit account, is reset (prefix to "ES", account to empty), message WIN099 is shown
		// and focus returns to it.
		FocusAdapter fa = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				JTextField j = (JTextField)e.getSource();
				// Length is read before any refill, so a prefix that was empty and just got "ES"
				// still takes the early return.
				int longActual=j.getText().length();
				int longPrevista=j.getColumns();
				if (longPrevista ==4){
					if (j.getText().equals("ES"))
						return;
					else if (j.getText().length()==0)
						j.setText("ES");
				}
				//IBAN tiene 4, para no marquen el ES
				if (longActual==0)
					return;
				else if (longActual<longPrevista) {
					if (longPrevista ==4)
						j.setText("ES");
					else
						j.setText("");
					try {
						JMensajesProperties ie = new JMensajesProperties("WIN099");
						ie.muestraMensaje();
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
					j.requestFocusInWindow();
				}
			}
		};
		jTPIBAN.setText("Nº de cuenta IBAN");
		jTPIBAN.setName("IBAN");
		jTPIBAN.setEditable(false);
		jTPIBAN.setFocusable(false);

		// The documents enforce content and length; the column counts size the fields and are also
		// what the focus handler uses to tell them apart.
		iban.setDocument(new Digitos(4,Total.IBAN));
		ncuenta.setDocument(new Digitos(20,Total.CTA));
		iban.setColumns(4);
		ncuenta.setColumns(20);

		iban.addKeyListener(kAdapterCCC);
		ncuenta.addKeyListener(kAdapterCCC);
		iban.addFocusListener(fa);
		ncuenta.addFocusListener(fa);

		// The caption spans the top row; the prefix and account fields share the second row.
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx=0;
		gbc.gridy=1;
		gbc.fill=GridBagConstraints.HORIZONTAL;
		add(iban,gbc);
		gbc.gridx=1;
		add(ncuenta,gbc);
		GridBagConstraints gbcTXT = new GridBagConstraints();
		gbcTXT.gridx=0;
		gbcTXT.gridy=0;
		gbcTXT.gridwidth=GridBagConstraints.REMAINDER;
		add(jTPIBAN,gbcTXT);
		ncuenta.setHorizontalAlignment(JTextField.CENTER);
	}

	/**
	 * Gives the caption zero preferred height with the width a fresh text pane needs for the same
	 * text, hiding it without changing the layout width.
	 */
	private void redibujaOculto(){
		JTextPane[] jTP = {jTPIBAN};
		for (int i=0;i<jTP.length;i++){
			JTextPane aux = new JTextPane();
			aux.setText(jTP[i].getText());
			jTP[i].setPreferredSize(new Dimension(aux.getPreferredSize().width,0));
		}
	}
	
	//Valida el IBAN y la cuenta; si algún campo está vacío se da por válido
	private static boolean valCntaPCampos(String allCCC1,String allCCC2){
		// Concatenates prefix and account for the modulo-97 test, checks the account alone with
		// controlaCuenta and stores both outcomes in the static flags; any early return leaves the
		// flags as they were.
		String strControl="";
		if (allCCC1.trim().length()==0 || allCCC2.trim().length()==0)
			return true;
		// A prefix without "ES" fails before any check-digit test.
		if (!allCCC1.contains("ES")) return false;
		allCCC1+=allCCC2;
		//Si todo son ceros es que estan vacios
		strControl= allCCC1.replace('0',' ');
		if (strControl.trim().length()==0) return false;
		//validacion del IBAN
		bIBANOK=validaIBAN(allCCC1);
		//validacion de la cuenta
		bCuentaOK= AEATControlIBAN.controlaCuenta(allCCC2)==0;
		if (bIBANOK && bCuentaOK){
			return true;
		}else return false;
	}
	
	/**
	 * Checks a complete IBAN string: returns 2 if its check digits fail, otherwise the
	 * controlaCuenta code for the characters after the first four; it also updates bIBANOK.
	 */
	public static int controlaCuentaIBAN(String nCuenta){
		int nRes=0;
		bIBANOK=AEATControlIBAN.validaIBAN(nCuenta);
		if (!bIBANOK){
			return 2;	// Que la cuenta es errónea	
		}
	    nCuenta = nCuenta.substring(4);
	    nRes= AEATControlIBAN.controlaCuenta(nCuenta);
	    return nRes;
	}
	
	/**
     * Comprueba los dígitos de control del IBAN.
     *
     * El algoritmo es el siguiente:
     * 1. Se pasan los 4 primeros caracteres al final, sustituyendo los dígitos de control por 00
     * 2. Se sustituyen las letras por su valor numérico
     * 3. Se toma el módulo 97 con BigDecimal
     * 4. Se le resta el resultado a 98. Esto es la clave de control.
     */
    public static boolean validaIBAN(String iban) {
        try {
            //Longitud mínima y máxima
            if (iban.length() <= 4 || iban.length() > 34) {
                return false;
            }

            //El código del pais siempre contiene 2 carácteres alfabéticos.
            if (!Character.isLetter(iban.charAt(0)) || !Character.isLetter(iban.charAt(1))) {
                return false;
            }

            //Los dígitos de control son numéricos.
            if(!Character.isDigit(iban.charAt(2)) || !Character.isDigit(iban.charAt(3))){
                return false;
            }

            //El resto de los carácteres son números o letras
             for (int i = 4; i < iban.length(); i++) {
                if(!(Character.isLetter(iban.charAt(i)) || Character.isDigit(iban.charAt(i)))){
                    return false;
                }
             }
            //Las líneas siguientes pasan el IBAN a numérico según el algoritmo
            String ibanNumber = iban.substring(4) + iban.substring(0, 2) + "00"; //Con 00 al final
            String ibanNumberStr = "";
            //Ponemos el número a pelo en un array de byte y lo metemos en un string como tal
            for(byte c : ibanNumber.getBytes()){
               if(Character.isDigit((char)c)){ //Si es un número recupera el char.
                   ibanNumberStr+=(char)c;
               }else{ //Si tenía letra, se hace la transformación
                   // Uppercase ASCII letters map to 10 to 35: 'A' is 65 and 65-55 gives 10.
                   int number = c-55;
                   ibanNumberStr+=String.valueOf(number);
               }
            }

            // BigDecimal holds the full number, which for 34 characters with letters runs far
            // beyond the range of a long.
            BigDecimal rest = new BigDecimal(ibanNumberStr).divideAndRemainder(new BigDecimal(97))[1];

            int compareField = (new BigDecimal(98)).subtract(rest).intValue();
            int control = Integer.valueOf(iban.substring(2, 4)).intValue();

            return compareField == control;

        } catch (Exception ex) {
            return false;
        }
    }

	/**
	 * Módulo 11.
	 * - Devuelve 0 si la cuenta es correcta
	 * - Devuelve 1 si está mal el 1er DC
	 * - Devuelve 2 si está mal el Segundo DC o la cuenta está a ceros
	 * - Devuelve -1 si la cuenta es demasiado corta
	 */
	public static int controlaCuenta(String sCC){

		// An account whose last ten digits are zero returns 2 here, which also covers the all-zero
		// forms tested after it.
		if (sCC.endsWith("0000000000")){
			return 2;
		} else if (sCC.equals("00000000000000000000")){
			return 2;
		} else if (sCC.endsWith("00000000000000000000")){
			return 2;
		}

		// Weights applied from the rightmost digit leftwards; the first check uses the first eight
		// weights, the second all ten.
		int pesosCCC[]= new int[] {
				6,3,7,9,10,
				5,8,4,2,1};
		long acumulado=0;
		long cociente=0;
		long result=0;

		char datosCCC[] = sCC.toCharArray();

		int j=0;
		try{
			// First check digit from the digits at positions 0 to 7 (position 7 weighted 6,
			// position 0 weighted 4). The digit is 11 minus the sum modulo 11, with 10 becoming 1
			// and 11 becoming 0: a sum of 100 gives 100 % 11 = 1, then 10, stored as 1.
			for (int i=7; i>=0;i--,j++){
				acumulado+=(datosCCC[i]-'0') * pesosCCC[j];
			}

			//Validamos el primer digito
			cociente=acumulado % 11;
			result=Math.abs(cociente - 11);
			if (result==10){
				result=1;
			}
			if (result==11){
				result=0;
			}
			//Y lo comparamos con el primer digito de control de la cuenta
			if (result != datosCCC[8]-'0'){
			   return 1;
			}

			acumulado=0;

			j=0;
			// Second check digit from the ten digits at positions 10 to 19, compared with position
			// 9.
			for (int i=19; i>=10;i--,j++){
				acumulado+=(datosCCC[i]-'0') * pesosCCC[j];
			}
			cociente=acumulado % 11;
			result=Math.abs(cociente - 11);
			if (result==10){
				result=1;
			}
			if (result==11){
				result=0;
			}
			if (result != datosCCC[9]-'0') {
				return 2;
			}
			return 0;
		} catch (java.lang.ArrayIndexOutOfBoundsException e){
			AEATLogger.getLogger().fatal("Fuera de los límites del Array");
			return -1;
		}
	}

	/**
	 * The combined field takes the same name because it reports changes to the engine under its
	 * own name.
	 */
	public void setName(String nombre){
		super.setName(nombre);
		total.setName(nombre);
	}

	/**
	 * Shows a modal dialog preloaded with a full value and exits with status 3 once it closes.
	 */
	public static void main(String[] args) {
		JDialog d = new JDialog((JFrame) null, true);
        AEATControlIBAN iban = new AEATControlIBAN();
        iban.setSize(100,30);
        d.getContentPane().add(iban);
        d.setSize(400, 100);
        d.setLocation(300, 300);
		iban.sCCC().setText("ES00-000000001111111111");
        d.setVisible(true);
        System.exit(3);
	}

	/**
	 * Collapses the caption and sets bOculto so later resizes and font changes keep it collapsed.
	 */
	public void ocultarTexto() {
		try {
			bOculto=true;
			JTextPane[] jTP = {jTPIBAN};
			for (int i=0;i<jTP.length;i++){
				if (jTP[i]==null)
					return;
				JTextPane aux = new JTextPane();
				aux.setText(jTP[i].getText());
				jTP[i].setPreferredSize(new Dimension(aux.getPreferredSize().width,0));
			}
		}catch (Exception e){
			AEATLogger.getLogger().debug(e);
		}
	}

	/**
	 * Focus requests go to the prefix field when it is enabled; otherwise requestFocus does
	 * nothing and requestFocusInWindow returns false.
	 */
	public void requestFocus(){
		if (iban.isEnabled()){
			iban.requestFocus();
		}
	}
	
	public boolean requestFocusInWindow(){
		if (iban.isEnabled()){
			return iban.requestFocusInWindow();
		}
		else
			return false;
	}
}
