/*
 * Provides a Swing panel for entering a twenty-digit bank account code as four digit-only fields
 * of 4, 4, 2 and 10 characters, each under a caption pane, mirrored into a hidden combined field.
 * Typing goes through the Digitos document, which pushes each field's text into Total.setText(str,
 * n). That method rebuilds the "a-b-c-d" string, checks it with controlaCuenta once the parts
 * reach twenty characters, and reports emptied or completed parts to the application engine.
 * Writing a whole code into the field returned by sCCC splits it and feeds each part back through
 * the same path, with nodesdetotal switched off meanwhile.
 */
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

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class AEATControlCuenta extends JPanel {
	static final long serialVersionUID = 0;

	/**
	 * Normally nodesdetotal is true and the text is set directly, which reaches Total through the
	 * Digitos document. While Total.setText(String) distributes a code the flag is false, so the
	 * part is first checked by Total.setText(s, 0) and shown only if that returns true. The other
	 * three fields do the same with part indices 1, 2 and 3.
	 */
	private JTextField entidad = new JTextField()
	{
		static final long serialVersionUID = 0;

		public void setText(String s)
	 {
		  try
		  {
			if(nodesdetotal||total.setText(s,0)==true)
		  		super.setText(s);
		  }
		  catch(ExceptionMotor exc)
		  {
		 	 exc.printStackTrace();
		  }
	 }
	};


	private JTextField sucursal = new JTextField()
	{
		static final long serialVersionUID = 0;

		public void setText(String s)
	 {
	  try
	  {
			if(nodesdetotal||total.setText(s,1)==true)
		  		super.setText(s);
	  }
	  catch(ExceptionMotor exc)
	  {
	 	 exc.printStackTrace();
	  }
	 }
	};
	private JTextField digitoscontrol = new JTextField()
	{
		static final long serialVersionUID = 0;

		public void setText(String s)
	 {
	  try
	  {
			if(nodesdetotal||total.setText(s,2)==true)
		  		super.setText(s);
	  }
	  catch(ExceptionMotor exc)
	  {
	 	 exc.printStackTrace();
	  }
	 }
	};

	private JTextField numerocuenta = new JTextField()
	{
		static final long serialVersionUID = 0;

		public void setText(String s)
	 {
	  try
	  {
			if(nodesdetotal||total.setText(s,3)==true)
		  		super.setText(s);
	  }
	  catch(ExceptionMotor exc)
	  {
	 	 exc.printStackTrace();
	  }
	 }
	};


	/**
	 * Must be declared after the four fields, because its constructor names them and they have to
	 * exist when it runs.
	 */
	private Total total = new Total();

	private JTextPane jTPEntidad= new JTextPane();
			
	private JTextPane jTPSucursal= new JTextPane();

	private JTextPane jTPDC= new JTextPane();

	private JTextPane jTPCuenta= new JTextPane();

	/**
	 * False only while Total.setText(String) writes the four parts; it also stops
	 * Digitos.insertString from emptying a field whose complete code fails the check.
	 */
	private boolean nodesdetotal = true;

	/**
	 * Gives callers the hidden combined field; its text has the form entity-office-DC-account, and
	 * writing to it fills the four visible fields.
	 */
	public JTextField sCCC()
	{
		return total;
	}

	public void setBounds(Rectangle m)
	{
		setBounds(m.x,m.y,m.width,m.height);
	}

	public void setSize(Dimension m)
	{
		setSize(m.width,m.height);
	}
	
	/**
	 * When captions are hidden, their preferred sizes are recomputed after every resize.
	 */
	public void setBounds(int x,int y,int width,int height)
	{
		super.setBounds(x,y,width,height);
		if(bOculto)
			redibujaOculto();
	}

	public void setSize(int x,int y)
	{
		super.setSize(x,y);
		if(bOculto)
			redibujaOculto();
	}

	/**
	 * Only toggles editability, so the fields stay enabled and focusable; Total.setEnabled is the
	 * path that can disable them.
	 */
	public void setEnabled(boolean b)
	{
		entidad.setEditable(b);
		sucursal.setEditable(b);
		digitoscontrol.setEditable(b);
		numerocuenta.setEditable(b);
	}

	public AEATControlCuenta()
	{
		initControl();
	}

	void initControl()
	{
		setLayout(null);

		// Enter moves focus to the next component, so the four parts can be filled in sequence.
		KeyAdapter ak = new KeyAdapter() {
			public void	keyPressed(KeyEvent e) {
				if(e.getKeyCode()== KeyEvent.VK_ENTER){
					((Component) e.getSource()).transferFocus();
				}
			}
		};

		entidad.addPropertyChangeListener("font",new PropertyChangeListener() {public void propertyChange(PropertyChangeEvent pce){if(bOculto) redibujaOculto();}});

		// A field left partly filled is cleared, the WIN012 message is shown and focus returns to
		// it; the check relies on each field's column count matching its digit limit.
		FocusAdapter af = new FocusAdapter() {
			public void	focusLost(FocusEvent e) {
				JTextField a = (JTextField)e.getSource();
				int aa,bb;
				aa = a.getText().length();
				bb = a.getColumns();
				if((aa>0)&&(aa<bb)){
				  a.setText("");
				  try{
				     JMensajesProperties mensaje= new JMensajesProperties("WIN012");
				     mensaje.muestraMensaje();
				  }catch(ExceptionMotor exc)
				  {
				  	exc.printStackTrace();
				  }
				  a.requestFocusInWindow();
				}
			}
		};
		
		jTPCuenta.setText("Nº de cuenta");
		jTPCuenta.setName("Cuenta");
		jTPCuenta.setEditable(false);
		jTPCuenta.setFocusable(false);

		jTPDC.setText("DC");
		jTPDC.setName("DC");
		jTPDC.setEditable(false);
		jTPDC.setFocusable(false);

		jTPEntidad.setText("Entidad");
		jTPEntidad.setName("Entidad");
		jTPEntidad.setEditable(false);
		jTPEntidad.setFocusable(false);

		jTPSucursal.setText("Oficina");
		jTPSucursal.setName("Oficina");
		jTPSucursal.setEditable(false);
		jTPSucursal.setFocusable(false);

		// Each document limits its field to digits up to the given count and carries the part
		// index used by Total.
		entidad.setDocument(new Digitos(4,0));
	  sucursal.setDocument(new Digitos(4,1));
	  digitoscontrol.setDocument(new Digitos(2,2));
	  numerocuenta.setDocument(new Digitos(10,3));

	  entidad.setColumns(4);
	  sucursal.setColumns(4);
	  digitoscontrol.setColumns(2);
	  numerocuenta.setColumns(10);

	  entidad.addKeyListener(ak);
	  sucursal.addKeyListener(ak);
	  digitoscontrol.addKeyListener(ak);
	  numerocuenta.addKeyListener(ak);

		entidad.addFocusListener(af);
	  sucursal.addFocusListener(af);
	  digitoscontrol.addFocusListener(af);
	  numerocuenta.addFocusListener(af);

		setLayout(new GridBagLayout());


	  // Input fields go on grid row 1 and captions on row 0, one column per part.
	  GridBagConstraints gb = new GridBagConstraints();
		gb.gridx =0;
		gb.gridy =1;
		gb.fill = GridBagConstraints.HORIZONTAL;

		add(entidad,gb);
		gb.gridx =1;
		add(sucursal,gb);
		gb.gridx =2;
		add(digitoscontrol,gb);
		gb.gridx =3;
		add(numerocuenta,gb);

		gb = new GridBagConstraints();
		gb.gridx =0;
		gb.gridy =0;
		add(jTPEntidad,gb);
		gb.gridx =1;
		add(jTPSucursal,gb);
		gb.gridx =2;
		add(jTPDC,gb);
		gb.gridx =3;
		add(jTPCuenta,gb);

		entidad.setHorizontalAlignment(SwingConstants.CENTER);
		sucursal.setHorizontalAlignment(SwingConstants.CENTER);
		digitoscontrol.setHorizontalAlignment(SwingConstants.CENTER);
		numerocuenta.setHorizontalAlignment(SwingConstants.CENTER);

	}

	/**
	 * Gives each caption a preferred height of zero while keeping the width a fresh pane needs for
	 * the same text, so columns keep their width but the captions take no vertical space.
	 */
	private void redibujaOculto()
	{
		JTextPane ipanels[] = { jTPEntidad, jTPSucursal, jTPDC, jTPCuenta };

		for ( int i = 0; i < ipanels.length; i++ )
		{
			JTextPane ptmp = new JTextPane();
			ptmp.setText(ipanels[ i ].getText());
			ipanels[ i ].setPreferredSize(new Dimension(ptmp.getPreferredSize().width,0));
		}
	}

	/**
	 * Rejects only a full code: any blank part returns true, a code of only zeros returns false,
	 * and otherwise the result is whether controlaCuenta returns 0.
	 */
	private static boolean valCntaPCampos(String vCta1,String vCta2,
									String vCta3,String vCta4) {
		String msg ="";

		if ( (vCta1.trim().length()==0)||(vCta2.trim().length()==0)||
		  (vCta3.trim().length()==0)||(vCta4.trim().length()==0))
			return true;

		String check = vCta1+vCta2+vCta3+vCta4;

		//Si son todo ceros no es valida
		if (check.replace('0',' ').trim().length()==0) return false;

		// Comprobacion de codigo de la Cuenta
    		return (controlaCuenta(vCta1+vCta2+vCta3+vCta4)==0);				
	}

	/*
	* Cuenta demasiado corta: -1
	* Digito de control de Entidad y Sucursal erroneo: 1
	* Digito de control de la Cuenta erroneo o cuenta a ceros: 2
	* Codigo valido todo: 0
	*
	**/

	public static int controlaCuenta(String cuenta)
	{
		if (cuenta.equals("00000000000000000000")) return 2;
		if (cuenta.endsWith("0000000000")) return 2;

		// Weights are applied from the right: for the bank part, digit 7 gets 6 and digit 0 gets
		// 4; for the account part, digit 19 gets 6 and digit 10 gets 1. Each check digit is 11
		// minus the sum mod 11, with 10 mapped to 1 and 11 to 0. Example: for
		// 00000000050000000001, a = 0, which gives 11 and then 0, matching position 8. b = 1 × 6 =
		// 6, so 11 − 6 = 5, matching position 9, and the result is 0.
		final int[] digitos={6,3,7,9,10,5,8,4,2,1};
		long a=0;
		long b=0;
		int j=0;
		long cd=0;

		char[] cuentasep=cuenta.toCharArray();

		try{
			//sacamos digito de control de entidad y sucursal
			for(int i=7;i>=0;i--)
				a=a+(cuentasep[i]-'0')*digitos[j++];

			cd=Math.abs((a%11)-11);

			if(cd==10)
				cd=1;
			if(cd==11)
				cd=0;

			if(cd!=(cuentasep[8]-'0')){
				return 1;
			}

			//sacamos digito de control de la cuenta
			j = 0;

			for(int i=19;i>=10;i--)
				b=b+(cuentasep[i]-'0')*digitos[j++];

			cd=Math.abs((b%11)-11);

			if(cd==10)
				cd=1;
			if(cd==11)
				cd=0;

			if(cd!=(cuentasep[9]-'0'))
				return 2;

			return 0;
		}catch(ArrayIndexOutOfBoundsException ioobe){
			AEATLogger.getLogger().fatal("Fuera de los límites del Array");
		}
		return -1;
	}
	
	/**
	 * Total's name becomes the key passed to partidaModificada.
	 */
	public void setName(String n)
	{
		super.setName(n);

		//nombre al total
		total.setName(n);
	}

	/**
	 * Demonstration: fills a code through sCCC, clears it, shows a modal dialog and exits once the
	 * dialog closes.
	 */
	public static void main(String[] args)
	{
		JDialog d = new JDialog((JFrame)null,true);

        AEATControlCuenta cntrl = new AEATControlCuenta();

        cntrl.setSize(100,30);

        d.getContentPane().add(cntrl);

        d.setSize(400,100);
        d.setLocation(300,300);

        cntrl.sCCC().setText("0000-0000-00-1111111111");
        cntrl.sCCC().setText(" ");
        d.setVisible(true);
        System.exit(3);
	}

	private boolean bOculto = false;

	/**
	 * Turns on caption hiding for later resizes and font changes, then applies it at once;
	 * exceptions are only logged at debug level.
	 */
	public void ocultarTexto()
	{
		try
		{
				bOculto = true;

				JTextPane ipanels[] = { jTPEntidad, jTPSucursal, jTPDC, jTPCuenta };

				for ( int i = 0; i < ipanels.length; i++ )
				{
								if ( ipanels[ i ] == null )
												return;

								JTextPane ptmp = new JTextPane();
								ptmp.setText(ipanels[ i ].getText());

								ipanels[ i ].setPreferredSize(new Dimension(ptmp.getPreferredSize().width,0));

				}
		}catch(Exception e)
		{ 
			AEATLogger.getLogger().debug(e);
		}
	}


	/**
	 * Hidden text field holding the combined code; it links the four visible fields to the
	 * application engine.
	 */
	class Total extends JTextField
	{
		static final long serialVersionUID = 0;

		public Total()
		{
			entidad.setName("entidad");
			sucursal.setName("sucursal");
			digitoscontrol.setName("digitoscontrol");
			numerocuenta.setName("numerocuenta");
			// Only super hides Total itself, since its own setVisible override forwards to the
			// fields instead.
			super.setVisible(false);
		}

		/**
		 * Outside accessible mode the fields are enabled or disabled; in accessible mode only
		 * their editability changes.
		 */
		public void setEnabled(boolean bn)
		{
			if(!Aplicacion.isAccesible())
			 {
				entidad.setEnabled(bn);
				sucursal.setEnabled(bn);
				digitoscontrol.setEnabled(bn);
				numerocuenta.setEnabled(bn);
			 }
			else
			{
				if(!bn)
				{
					entidad.setEditable(false);
					sucursal.setEditable(false);
					digitoscontrol.setEditable(false);
					numerocuenta.setEditable(false);
				}
				else
				{
					entidad.setEditable(true);
					sucursal.setEditable(true);
					digitoscontrol.setEditable(true);
					numerocuenta.setEditable(true);
				}
			}
		}

	 	public void setVisible(boolean visible)
	 	{
				entidad.setVisible(visible);
				sucursal.setVisible(visible);
				digitoscontrol.setVisible(visible);
				numerocuenta.setVisible(visible);
	 	}

	 	protected boolean  setText(String str,int n) throws ExceptionMotor
	 	{
	 		String codtotal = "";
	 		String codobtenido = getText();
	 			// With no combined text yet, a template of four single-space parts is used.
	 			if(codobtenido.length() == 0)
	 			{
	 				codtotal = " - - - ";
	 			}
	 		else 
	 		{
	 			// Padding empty parts with a space keeps String.split from dropping trailing empty
	 			// parts. For example, 1234--56- becomes "1234- -56- " and splits into four parts.
	 			codtotal = codobtenido.replaceAll("--", "- -");
	 			if(codtotal.startsWith("-"))
	 				codtotal = " " + codtotal;
	 			if(codtotal.endsWith("-"))
	 				codtotal = codtotal + " ";
	 		}

	 		String[] compent = codtotal.split("-");
	 		str = str.replace('\n',' ');
	 		str = str.trim();
	 		compent[n] = str;

		   	String cc=compent[0]+compent[1]+compent[2]+compent[3];

		   	// A rejected full code shows WIN012, clears the field for part n and returns false, so
		   	// that field's override does not display the text.
		   	if(	cc.length()>=20 && !valCntaPCampos(compent[0], compent[1], compent[2], compent[3]))
				{
					JMensajesProperties mensaje= new JMensajesProperties("WIN012");
					mensaje.muestraMensaje();

					if(n==0)
					{
						entidad.setText("");
					}
					else if(n==1)
					{
						sucursal.setText("");
					}
					else if(n==2)
					{
						digitoscontrol.setText("");
					}
					else if(n==3)
					{
						numerocuenta.setText("");
					}

					return false;
				}

		   	codtotal = compent[0]+"-"+compent[1]+"-"+compent[2]+"-"+compent[3];

		   	// The combined text is stored first. The engine is told only when the changed part is
		   	// empty or exactly full (4 digits for parts 0 and 1, 2 for part 2, 10 for part 3) and
		   	// a session exists.
		   	super.setText(codtotal);

		   	//avisar a la partida modificada
		   	if(	str.length()==0 ||
		   	  (str.length()==4&&n<2)||
		   	  (str.length()==2&&n==2)||
		   	  (str.length()==10&&n==3))
		   	{
		   		// sin declaracion abierta (la prueba del main) no hay sesion a la que avisar
		   		if(Aplicacion.getMotor().getSesion()!=null)
		   		Aplicacion.getMotor().partidaModificada(getName(),codtotal);
		  	}

			return true;
	 	}

	  /**
	   * Takes a whole code such as 0000-0000-00-1111111111; null or empty becomes four blank
	   * parts, and anything not splitting into exactly four parts is only logged.
	   */
	  public void setText(String e)
	  {
	  	if(e == null||e.length() == 0)
	  	{
	  		e = " - - - ";
	  	}
	  	//let's avoid errors with split
	  	String codtotal = e.replaceAll("--", "- -");
 			if(codtotal.startsWith("-"))
 				codtotal = " " + codtotal;
 			if(codtotal.endsWith("-"))
 				codtotal = codtotal + " ";
	  	String[] montantes = codtotal.split("-");
	  	if(montantes.length == 4)
        	{
	  		// Clearing first makes each part start from the blank template, and with nodesdetotal
	  		// false every field write is checked by Total.setText(s, n).
	  		super.setText("");
	       		nodesdetotal = false;

				entidad.setText(montantes[0]);
				sucursal.setText(montantes[1]);
				digitoscontrol.setText(montantes[2]);
				numerocuenta.setText(montantes[3]);
				nodesdetotal = true;
			}
			else
				AEATLogger.getLogger().fatal("Formato de cuenta erroneo");
		}

	}

	/**
	 * mmax is the field's digit limit and mpos the part index forwarded to Total.
	 */
	private class Digitos extends PlainDocument
	{
		static final long serialVersionUID = 0;

	    int mmax;

	    int mpos;

	    public Digitos(int mx, int mp)
	    {
		mmax=mx;
		mpos=mp;
	    }

	    public void remove(int offs,int len) throws BadLocationException
	    {
		super.remove(offs, len);

		// Any deletion leaves the code incomplete, so all fields turn red before the remaining
		// text is pushed to Total.
		sucursal.setForeground(Color.red);
		entidad.setForeground(Color.red);
		digitoscontrol.setForeground(Color.red);
		numerocuenta.setForeground(Color.red);

		String str="";

		str=getText(0,getLength());

		try{
		 	total.setText(str,mpos);
		}catch(ExceptionMotor exc){exc.printStackTrace();}
	  }

		public void insertString(int offs,String str,AttributeSet a) throws BadLocationException
		{
			// Input with a non-digit, or that would exceed mmax, is dropped silently, but the
			// colour update below still runs.
			boolean bok=true;
			for(int i=0;i<str.length();i++)
			bok=(bok&&Character.isDigit(str.charAt(i)));
			if(bok&&getLength()+str.length()<=mmax)
			{
					super.insertString(offs,str,a);

					str="";

					str=getText(0,getLength());

					try{
		 				total.setText(str,mpos);
					}catch(ExceptionMotor exc){exc.printStackTrace();}
			}

			// Colours depend on all four fields: red below twenty digits, black when
			// controlaCuenta returns 0.
			String auxstr=entidad.getText()+sucursal.getText()+digitoscontrol.getText()+numerocuenta.getText();

			if(auxstr.length()<20)
			{
				sucursal.setForeground(Color.red);
				entidad.setForeground(Color.red);
				digitoscontrol.setForeground(Color.red);
				numerocuenta.setForeground(Color.red);
			}
			else
			if(controlaCuenta(auxstr)==0)
			{
				sucursal.setForeground(Color.black);
				entidad.setForeground(Color.black);
				digitoscontrol.setForeground(Color.black);
				numerocuenta.setForeground(Color.black);
			}else if(nodesdetotal)
			{
				// When all four fields are complete but the check fails outside Total.setText(String),
				// the content of this field is removed through the override, so Total drops this part too.
				remove(0,getLength());
			}

		}
	}

	public void requestFocus()
	{
		// Focus requests go to the entity field and are ignored while it is disabled.
		if(entidad.isEnabled())
			entidad.requestFocus();
	}

	public boolean requestFocusInWindow()
	{
		if(entidad.isEnabled())
			return entidad.requestFocusInWindow();

		return false;
	}

	/**
	 * These getters return the caption panes, not the input fields.
	 */
	public JTextPane getEntidad()
	{
		return jTPEntidad;
	}

	public JTextPane getSucursal()
	{
		return jTPSucursal;
	}

	public JTextPane getDC()
	{
		return jTPDC;
	}

	public JTextPane getNcuenta()
	{
		return jTPCuenta;
	}

}
