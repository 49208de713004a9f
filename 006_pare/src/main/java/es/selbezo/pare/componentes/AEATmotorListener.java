/*
 * Keeps a Swing form's input fields in step with a rules engine (IMotor). The listeners read a
 * field's text or selection, convert it to the engine's format, and compare it with the value the
 * engine holds. When the value differs, they write it through partidaModificadaProtegida and then
 * reload every AEATcontenedores ancestor. annadirListeners walks a container tree and attaches
 * five shared static listener instances (focus, key, mouse, combo action and item); ponerMotor
 * must give them an engine before any events arrive. Every engine write passes through the
 * semaphore from Irpf2011.getSemaforoEjecutoReglas, and after a focus-loss write the engine's
 * first error is shown to the user.
 */
package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.Configuracion.RegError;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.df.FuncionesDF;
import es.selbezo.pare.re11.motor.ValidacionesTablas;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.w3c.dom.Document;

/**
 * Only static state and static entry points live on the outer class; the five listener types are
 * inner classes, so creating each shared instance needs an enclosing AEATmotorListener.
 */
public class AEATmotorListener {

	/**
	 * The last component whose focus was lost; focusLost sets it on every call, and
	 * obtenerComponente/ponerComponente and the get/set pair at the end all read or write this one
	 * field.
	 */
	private static Component componentePierdeFoco;

	protected AEATmotorListener() {
		super();
	}


	public static Component obtenerComponente () {
		return componentePierdeFoco;
	}
	
	/**
	 * Same effect as setComponentePierdeFoco.
	 */
	public static void ponerComponente ( Component deComponente ) {
		setComponentePierdeFoco ( deComponente );
	}

	/**
	 * Gives all five shared listeners the same engine; it throws NullPointerException if any of
	 * them is still null, and the handlers that write values dereference mMotor without a null
	 * check.
	 */
	public static void ponerMotor ( IMotor dmMotor ) {
		mfl.mMotor = dmMotor;
		mm1.mMotor = dmMotor;
		mkl.mMotor = dmMotor;
		mcl.mMotor = dmMotor;
		mil.mMotor = dmMotor;
	}
	
	/**
	 * Drops the engine references only when all five listeners exist; if any is null, nothing is
	 * cleared at all.
	 */
	public static void liberarMemoria() {
	
		if ( mfl != null && mm1 != null && mkl != null && mcl != null && mil != null ) {
			
			mfl.mMotor = null;
			mm1.mMotor = null;
			mkl.mMotor = null;
			mcl.mMotor = null;
			mil.mMotor = null;
			
		}
		
	}
	
	/**
	 * Only the focus listener receives the document; the mouse listener's document field is not
	 * touched here.
	 */
	public static void ponerDoc ( Document dmDoc ) {
		mfl.setMDoc(dmDoc);
	}
	
	
	
	/**
	 * Recursive: a JPanel child is walked as a container, a JScrollPane child through its
	 * viewport, and other named components get listeners. Calling it twice on the same tree
	 * registers the same listeners again on each component.
	 */
	public static void annadirListeners( Container dpanelPadre ) {
		
		int			i;
		try {
		
		// The child count is read once, before the loop.
		int iNumComponentes = dpanelPadre.getComponentCount();
		for ( i = 0; i < iNumComponentes;i++) {

			try
			{
				// Containers other than JPanel and JScrollPane are not descended into, so fields
				// nested inside them get no listeners from this walk.
				if ( dpanelPadre.getComponent(i) instanceof JPanel ) annadirListeners((Container)dpanelPadre.getComponent(i));
				else if ( dpanelPadre.getComponent(i) instanceof JScrollPane ) annadirListeners(((JScrollPane)dpanelPadre.getComponent(i)).getViewport());
				else if (dpanelPadre.getComponent(i).getName() !=null && esModificable(dpanelPadre.getComponent(i)) && !(dpanelPadre.getComponent(i) instanceof JCheckBox) && !(dpanelPadre.getComponent(i) instanceof JRadioButton) ) {
					
						// Named components that are not checkboxes or radio buttons get the focus,
						// key and mouse listeners; esModificable always returns true, so only the
						// name test and the button exclusions filter here.
						dpanelPadre.getComponent(i).addFocusListener( mfl );					
						
						dpanelPadre.getComponent(i).addKeyListener( mkl );
						
						dpanelPadre.getComponent(i).addMouseListener(mm1);
						
						// the same listeners registered repeatedly on one component point to a fault
						if (!Irpf2011.esVersionMayor10() && dpanelPadre.getComponent(i).getFocusListeners().length > 10) {
							String n="";
							try {n = dpanelPadre.getComponent(i).getName();} catch(Exception ex){}
							AEATLogger.getLogger().fatal(new Exception("Listeners " + n));
							JOptionPane.showMessageDialog(null,"Por favor avise a desarrollo que hay un problema con los listeners (" + n + ")","Error listeners",JOptionPane.ERROR_MESSAGE);
						}
											
						// Combos also get the action listener, so a selection is written at once
						// rather than only on focus loss.
						if (dpanelPadre.getComponent(i) instanceof JComboBox) {
								((JComboBox)dpanelPadre.getComponent(i)).addActionListener(mcl);
							}												
				
				
				}else if ( dpanelPadre.getComponent(i).getName() !=null && esModificable(dpanelPadre.getComponent(i)) && dpanelPadre.getComponent(i) instanceof JCheckBox || dpanelPadre.getComponent(i) instanceof JRadioButton) {
					((AbstractButton)dpanelPadre.getComponent(i)).addItemListener(mil);
				}	
			}catch ( Exception ex ) {
				// A failure on one child is logged, and the loop continues with the next index. In
				// the preceding else-if, Java precedence groups the name and esModificable tests
				// with the JCheckBox test only. As a result, every JRadioButton gets the item
				// listener even without a name, and itemStateChanged ignores the unnamed ones.
				AEATLogger.getLogger().fatal( ex );
			}
		}
		
		}
		catch ( ArrayIndexOutOfBoundsException eArray){
		}

	}

	
	
	// avoids re-entering the rule engine for the partida that is already being modified
	private boolean partidaModificadaProtegida ( IMotor dmMotor, String dsID, Object doValor ) {
		
		// bFin holds the engine's answer; bRetenido records whether this call still holds a
		// permit, so the catch releases it at most once.
		boolean bFin = false;
		boolean bRetenido = false;
		
		try {
		
		 // focusLost already holds a permit of this same semaphore when it calls here, so on that
		 // path this is a second acquire; the key, mouse, combo and item handlers call in without
		 // holding one.
		 Irpf2011.getSemaforoEjecutoReglas().acquire(); 
		 		 
		 // A call for the id currently flagged returns true without touching the engine, so
		 // callers treat it as a successful write and reload their containers.
		 if ( AEATmotorListener.flagVariableEnPartidaModificadaProtegida.equalsIgnoreCase( dsID ) ) {
			 Irpf2011.getSemaforoEjecutoReglas().release();
			 return true;
		 }
		 
		 // The flag is set only while the permit is held, and the finally block clears it on every
		 // exit, including the early return above.
		 AEATmotorListener.flagVariableEnPartidaModificadaProtegida = dsID;
		 bRetenido = true;
		 	 
		 // When the occurrence control rejects the id, nothing is written and false is returned.
		 if ( new ValidacionesTablas(dmMotor).controlNumerodeOcurrencias(dsID) ) {
	 
			 // The permit is released right after the engine call; JDlgContenedorDlg then receives
			 // the negation of the engine's result as the failed-rule flag.
			 bFin = dmMotor.partidaModificada( dsID, doValor );	 
			 Irpf2011.getSemaforoEjecutoReglas().release();
			 
			 bRetenido = false;
			 JDlgContenedorDlg.setUltimaReglaFallida(!bFin);
			 
			 return bFin;
		 	
		 }
		 Irpf2011.getSemaforoEjecutoReglas().release();		 	 
		 return false;
		
		} catch ( Exception ex ) {
			
			AEATLogger.getLogger().fatal(ex.toString());
			if ( bRetenido ) Irpf2011.getSemaforoEjecutoReglas().release();
			
			return false;
		} finally {
			AEATmotorListener.flagVariableEnPartidaModificadaProtegida = "";
		}
	}

	/**
	 * Left-pads an identifier to nine characters with zeros, placing the zeros after a leading
	 * letter if there is one. For example, "1234567Z" becomes "01234567Z" and "X123456L" becomes
	 * "X0123456L". Input of nine or more characters comes back unchanged, "" stays "", and null
	 * throws.
	 */
	private String ajustaNIF( String dsNIF) {
		String sCeros = "";
		
		String sLetra;
		String sFin;
		
		
		if ( dsNIF.equals("") ) {
			sFin = "";
		} else if( Character.isLetter(dsNIF.charAt(0)) ){

			sLetra = dsNIF.substring(0,1);
			
			for ( int i = 0; i < (9 - dsNIF.length()); i++) {
				sLetra = sLetra + "0";
			}
			sFin = sLetra + dsNIF.substring(1, dsNIF.length());
		} else {

			for ( int i = 0; i < (9 - dsNIF.length()); i++) {
				sCeros = sCeros + "0";
			}

			
			sFin = sCeros + dsNIF;
		}
		
		return sFin;

	}
	
	/**
	 * On gaining focus, turns a field's displayed value into an editable one; on losing focus,
	 * converts the text back, writes it to the engine when it changed, and reports the engine's
	 * first error.
	 */
	public class AEATmotorFocoListener implements FocusListener {
	
		/**
		 * Set only through ponerMotor; it stays null until then.
		 */
		private IMotor mMotor;
		/**
		 * Set through ponerDoc and returned by getMDoc.
		 */
		private Document mDoc;

		public void focusGained(FocusEvent e) {
			
			Object sDobleListener = e.getSource();
			String  sCad;
			JTextField jTextField = new JTextField();
			sCad="";
			
			// source.getClass().isAssignableFrom(X.class) is true only when the source's exact
			// class is X or a supertype of X, so subclasses of the listed types match no branch.
			if (sDobleListener.getClass().isAssignableFrom(JTextField.class) || sDobleListener.getClass().isAssignableFrom(StringTextField.class) || sDobleListener.getClass().isAssignableFrom(JFormattedTextField.class) || sDobleListener.getClass().isAssignableFrom(AEATDialogoFechas.class) ) {
				

					
				jTextField=((JTextField)e.getSource());
					// Containers are reloaded first, so the text read next is the freshly loaded
					// display value.
					actualizar(e);
					
					sCad = jTextField.getText();
					
					// Document kinds are recognised by comparing against the sample documents from
					// AEATmotorCtrlDocument, again by exact-class match.
					if ( AEATmotorCtrlDocument.getdDbl().getClass().isAssignableFrom(jTextField.getDocument().getClass()) ) {
						
						// A null lanzaVentana is normalised to "", and only documents with an
						// empty value get their number reshaped below.
						if ( ((AEATmotorCtrlDocument.AEATDobleDocument)jTextField.getDocument()).getLanzaVentana() == null ) ((AEATmotorCtrlDocument.AEATDobleDocument)jTextField.getDocument()).setLanzaVentana("");
						
						// strip thousands separators and trailing decimal zeros for editing
						if (((AEATmotorCtrlDocument.AEATDobleDocument)jTextField.getDocument()).getLanzaVentana().equals(""))  {		
							sCad=sCad.replaceAll("\\.", "");
			
							// For example, "1.234,50" loses its dots to become "1234,50" and then
							// its trailing zero to become "1234,5", while "1.000,00" becomes
							// "1000". Only one trailing zero is removed, and strings of three
							// characters or fewer keep their decimals.
							if (sCad.length()>3 && sCad.lastIndexOf(',') != -1) {
								String sCadDec=sCad.substring( sCad.lastIndexOf(','), sCad.length() );
								
								if (sCadDec.equals(",00") || sCadDec.equals(",0")) sCad = sCad.substring( 0, sCad.lastIndexOf(',') );
								else if (sCadDec.charAt(sCadDec.length()-1) == '0') sCad = sCad.substring(0, sCad.length() - 1);					
								
							}
						}
						
						
									
					} else if ( AEATmotorCtrlDocument.getdInt().getClass().isAssignableFrom(jTextField.getDocument().getClass()) ) {
						// Integers only lose their thousands separators, so "12.345" becomes
						// "12345".
						sCad=sCad.replaceAll("\\.", "");
					} else if ( AEATmotorCtrlDocument.getdFecha().getClass().isAssignableFrom(jTextField.getDocument().getClass()) ) {
						sCad=sCad.trim();
						// An empty date field shows the day/month/year mask so it can be typed
						// over.
						if ( sCad.equalsIgnoreCase("") ) sCad="  /  /    ";
					}
					
					// In accessible mode, a read-only field keeps the text it already shows.
					if(!Aplicacion.isAccesible() || (Aplicacion.isAccesible() && jTextField.isEditable()))
						jTextField.setText(sCad);	
				
			} else if ( sDobleListener.getClass().isAssignableFrom(JTextArea.class) ) {
				// Text longer than 17 characters is joined into one line and broken after its 18th
				// character; a 20-character value becomes 18 characters, a newline, then the last
				// 2.
				sCad=((JTextArea)e.getSource()).getText();		
				
				JTextArea jTA = ((JTextArea)e.getSource()); 
				
				if ( sCad.length() > 17) {
					sCad = sCad.replaceAll("\n","");
				
					StringBuffer sb = new StringBuffer( sCad );
					
					sb.insert( 18 , "\n" ); 
					
					sCad = sb.toString();
				}
				
				jTA.setText(sCad);					
			
			} else if ( sDobleListener.getClass().isAssignableFrom(JCheckBox.class) || sDobleListener.getClass().isAssignableFrom(JRadioButton.class) ) {
				
				actualizar(e);
			
			} else if ( sDobleListener.getClass().isAssignableFrom(JComboBox.class) ) {
				
				actualizar(e);
			}
		
			// Clears the AEATmotorCtrlDocument flag whichever branch ran, then scrolls the parent
			// so the focused component is visible; both the source and its parent are cast to
			// JComponent.
			AEATmotorCtrlDocument.setmCadNumDesdeCargar(false);
			
			((JComponent)((JComponent)e.getSource()).getParent()).scrollRectToVisible( ((JComponent)e.getSource()).getBounds() );
			
		}

				
		
		/**
		 * Synchronized and holding a semaphore permit for its whole run; the permit is released
		 * after the catch, so it is returned even when the dispatch below throws. An interrupted
		 * acquire is only printed, and processing continues.
		 */
		public synchronized void focusLost(FocusEvent e) {

				
				
				try {
					
					Irpf2011.getSemaforoEjecutoReglas().acquire();
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				
				boolean bModificado = false;
				
				try {
					Object sDobleListener = e.getSource();
					
					// The source is recorded as the last component to lose focus before any
					// conversion, so it is set even when later steps fail.
					setComponentePierdeFoco ( ((Component)e.getSource()) );

					
					String sCad;
					String sCad1;
					
					sCad="";
					sCad1="";
					
					// The component name is used as the engine's partida id throughout, and the
					// text is trimmed before any comparison.
					if ( sDobleListener.getClass().isAssignableFrom(JTextField.class) || sDobleListener.getClass().isAssignableFrom(AEATTextField.class) || sDobleListener.getClass().isAssignableFrom(JFormattedTextField.class) || sDobleListener.getClass().isAssignableFrom(AEATDialogoFechas.class) ) {
						
						sCad = ((Component)e.getSource()).getName();
						sCad1 = ((JTextField)e.getSource()).getText().trim();
						
						JTextField jaux = ((JTextField)e.getSource());
								
						if ( AEATmotorCtrlDocument.getdDbl().getClass().isAssignableFrom(jaux.getDocument().getClass())
								|| AEATmotorCtrlDocument.getdInt().getClass().isAssignableFrom(jaux.getDocument().getClass()) ){
							
							// Converts the displayed number to Java's form: "1.234,5" becomes
							// "1234.5", and a doubled comma in "12,,5" is first reduced to "12,5".
							sCad1 = sCad1.replaceAll("\\.", "");
							
							if ( sCad1.indexOf(",,") != -1 ) {
								
								sCad1 = sCad1.replaceAll(",,", ",");
							}
							
							sCad1 = sCad1.replaceAll(",", "."); 
							
							boolean bPrimeroCero = false;
							
							try {
								// bPrimeroCero forces a write even when the value equals the
								// engine's, for anything that parses to zero or starts with "0",
								// such as "0" or "0.5"; text that fails to parse leaves it false.
								if ( !(sCad1.equals("")) && ( Double.parseDouble(sCad1) == 0 || sCad1.startsWith("0") ) ) bPrimeroCero = true;
							}catch ( Exception ex )
							{}
							
							// A lone "0", "-" or "." is treated as an empty entry.
							if ( sCad1.equals("0") || sCad1.equals("-") || sCad1.equals(".") ) sCad1 = "";
							
							if ( mMotor.obtenerCaracteristicasPartida( sCad ).getTipoDato().equalsIgnoreCase( "DOBLE" ) 
									|| mMotor.obtenerCaracteristicasPartida( sCad ).getTipoDato().equalsIgnoreCase( "BIGDECIMAL" ) 
													|| mMotor.obtenerCaracteristicasPartida( sCad ).getTipoDato().equalsIgnoreCase( "ENTERO" ) ) {
								
// For numeric partidas, an empty entry is sent as "0". For example, typing "0" sets bPrimeroCero,
// empties the text at the previous step, and is restored to "0" here, so "0" is written even if
// the engine already holds 0.
if ( sCad1.length() == 0 ) sCad1 = "0";
								
								double dMotor = Double.parseDouble(sCad1);
								
								String	sMotor = mMotor.obtenerPartidaString(sCad);
								
								if ( sMotor == null || sMotor.equals("") ) sMotor = "0";
								
								
								// Numbers are compared as doubles, so "1234.50" against an engine
								// value of "1234.5" counts as unchanged. Text that does not parse
								// throws here; the outer catch logs it, and the error display
								// below is skipped.
								bModificado = dMotor != Double.parseDouble(sMotor );
								
							} else bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) );
							
							RegEntrada re = Aplicacion.getMotorReglas().obtenerCaracteristicasPartida(sCad);
							
							String lanzaVentanilla = "";
							
							if(re != null)
								lanzaVentanilla = re.getLanzaVentana();
							
							// values of partidas with a "#T" window are not written from here
							if((!lanzaVentanilla.equals("") && lanzaVentanilla.substring(lanzaVentanilla.length()-2).equals("#T"))
							    )
							{
								bModificado = bPrimeroCero = false;
							}
							
							// After a write, bModificado is true whatever the engine answered, so
							// the containers are reloaded anyway.
							if ( bModificado || bPrimeroCero  ) { 
   	 									
								partidaModificadaProtegida(mMotor,sCad,sCad1);

								bModificado = true;
								
								AEAT100j.getFrame().setbHacerCalculos(true);
								
							}
								
						} else if ( AEATmotorCtrlDocument.getDeMail().getClass().isAssignableFrom(jaux.getDocument().getClass()) ){
																					
							// E-mail fields are compared as plain text and written without setting
							// the recalculation flag.
							bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) );
							
							if ( bModificado ) {
								partidaModificadaProtegida(mMotor,sCad,sCad1); 
							}
							
						} else	if ( AEATmotorCtrlDocument.getDocValoresValidos().getClass().isAssignableFrom(jaux.getDocument().getClass()) || AEATmotorCtrlDocument.getdString().getClass().isAssignableFrom(jaux.getDocument().getClass()) || AEATmotorCtrlDocument.getdNIF().getClass().isAssignableFrom(jaux.getDocument().getClass()) ) {
								
								IMotor motor = Aplicacion.getMotorReglas();
								RegEntrada wregErr = null;

								wregErr = motor.obtenerCaracteristicasPartida(sCad);
								
								// Identifiers are zero-padded by ajustaNIF before the comparison,
								// so "1234567Z" is compared as "01234567Z".
								if ( AEATmotorCtrlDocument.getdNIF().getClass().isAssignableFrom(jaux.getDocument().getClass()) ) {
									
									sCad1 = ajustaNIF(sCad1);
									
								}
								
								String sLanza = "";
								
								if(wregErr!=null)
									sLanza = wregErr.getLanzaVentana();
								
								boolean vent = false;
								
								// a new non-empty value of a partida with a "#F" window is not written from here
								if( 
									!sLanza.equals("") &&
									sLanza.substring(sLanza.length()-2).equals("#F")	
								   ) {
									
									String pActual =mMotor.obtenerPartidaString(sCad);
									
									if(pActual==null)
										pActual = "";
									
									if(!sCad1.equals(pActual) && !sCad1.equals(""))
										vent = true;
								
								}
								
								// For a partida with a "#F" window, the only change this can write
								// is clearing the field.
								bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) ) && !vent; 
								
								
								if ( bModificado ) {
									
									partidaModificadaProtegida(mMotor,sCad,sCad1); 
										
									bModificado = true;
									
									AEAT100j.getFrame().setbHacerCalculos(true);
								}
								
						
						} else if ( AEATmotorCtrlDocument.getdAlfab().getClass().isAssignableFrom(jaux.getDocument().getClass()) ) {
							
								
								bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) );
								if ( bModificado ) {
									
									partidaModificadaProtegida(mMotor,sCad,sCad1); 
									bModificado = true;
									
									AEAT100j.getFrame().setbHacerCalculos(true);
								}
								
						} else	if ( AEATmotorCtrlDocument.getdCadNum().getClass().isAssignableFrom(jaux.getDocument().getClass()) ) {
							
								
							
								String sNombre = ((Component)e.getSource()).getName();
								
								
								// two-digit years are completed to four digits
								if ( (sNombre.equals("DRPJAA") || sNombre.equals("ZANNO") || sNombre.equals("LISPAA") 
										|| sNombre.equals("ADECLAR")
									) 
									&& sCad1.length() == 2) {
									// Two-digit years below 50 become 20xx and the rest become
									// 19xx, so "49" gives "2049" and "50" gives "1950"; the field
									// shows the expanded year before the comparison, and non-digit
									// input throws and is logged.
									if ( Double.parseDouble( sCad1 ) < 50 )  {
										sCad1  = "20" + sCad1;
									} else
										sCad1  = "19" + sCad1;
									
									jaux.setText(sCad1);
								}
								
								bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) );								
								if ( bModificado ) {
									
									partidaModificadaProtegida(mMotor,sCad,sCad1);  
									bModificado = true;
									
									AEAT100j.getFrame().setbHacerCalculos(true);
								}
								
						} else if ( AEATmotorCtrlDocument.getdFecha().getClass().isAssignableFrom(jaux.getDocument().getClass()) ) {
								
							
							// Everything below runs only when the date text differs from the
							// engine's, and bModificado is then set to true even if the date is
							// rejected.
							bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) );
							
							if (bModificado)
							{
								// Short dates of 7 to 9 characters get a four-digit year built
								// from the text from position 6 onward.
								if( sCad1.length() >= 7 && sCad1.length() < 10 ) {
		
									SimpleDateFormat ff = new SimpleDateFormat("dd/mm/yyyy", Locale.FRANCE);
									Date fFecha = ff.parse(sCad1);
									
									if ( !sCad1.endsWith("/00") && !sCad1.endsWith("/000") && !sCad1.endsWith("/0") ) sCad1 = ff.format( fFecha );
							
									String sPrueba = sCad1.substring(6,sCad1.length());
									
									double dPrueba = Double.parseDouble(sPrueba);
									// Years up to 11 (up to 12 for FCALCULOVAL and FECHA partidas)
									// move into the 2000s, and other values under 100 into the
									// 1900s; for example, "05/03/98" ends as "05/03/1998".
									int iAnioLimite = 11; 		
									
									if( 	sCad.startsWith("FCALCULOVAL")
											||sCad.startsWith("FECHA")	
									  )
										iAnioLimite = 12;
									
									if ( dPrueba <= iAnioLimite ) {
										sPrueba = ""+(dPrueba+2000);
									} else if ( dPrueba < 100 ) sPrueba = ""+(dPrueba+1900);
									
									
									// The year comes from a double such as "1998.0", so only its
									// first four characters are kept.
									sPrueba=sPrueba.toString().substring(0,4);
									sCad1 = sCad1.substring(0,6) + sPrueba;
								}
								// An emptied date is written as "" without any validation.
								if ( sCad1.equals("") ) partidaModificadaProtegida(mMotor,sCad,sCad1);
								else {
								
									try {
										// Parsing is strict, so an impossible date such as
										// "31/02/2011" throws and ends in the FECHAM message.
										SimpleDateFormat ff = new SimpleDateFormat("dd/MM/yyyy");
										ff.setLenient(false);
										Date fFecha = ff.parse(sCad1);
										
										
										Date fNoAntes = null;
										Date fNoDespues = null;
										String sMensajeNoAntes = null;
										String sMensajeNoDespues = null;
										
										// Date fields that carry their own bounds use those bounds
										// instead of the fixed year range further down.
										if ( sDobleListener instanceof AEATDialogoFechas && ( ((AEATDialogoFechas)sDobleListener).getNoAntes() != null || ((AEATDialogoFechas)sDobleListener).getNoDespues() != null) ) {
															
															AEATDialogoFechas fechas = (AEATDialogoFechas) sDobleListener;
															fNoAntes = fechas.getNoAntes();
															fNoDespues = fechas.getNoDespues();
															sMensajeNoAntes = fechas.getMensajeNoAntes();
															sMensajeNoDespues = fechas.getMensajeNoDespues();
															
															boolean bDF = new FuncionesDF(mMotor).estoyEnDatosFiscales(); 
															
															JMensajesProperties msg = null;
															
															// A date before the lower bound shows that bound's
															// message and is replaced by the engine's previous
															// value; the upper bound is only checked while the
															// field is showing. The true argument to
															// JMensajesProperties is passed when
															// estoyEnDatosFiscales returns true.
															if ( fNoAntes != null && fFecha != null && fFecha.before( fNoAntes) ) {
																 
																
																if ( bDF ) msg = new JMensajesProperties( sMensajeNoAntes, true);
																else msg = new JMensajesProperties( sMensajeNoAntes);
																msg.muestraMensaje();				
																
																sCad1 = mMotor.obtenerPartidaAnteriorDuranteReglaString ( sCad );
																
															} else if ( fNoDespues != null && fFecha != null && fFecha.after( fNoDespues) && ((Component)fechas).isShowing() ) {
																
																if ( bDF ) msg = new JMensajesProperties( sMensajeNoDespues, true);
																else msg = new JMensajesProperties( sMensajeNoDespues);
																msg.muestraMensaje();
																
																sCad1 = mMotor.obtenerPartidaAnteriorDuranteReglaString ( sCad );
																
															}
															
															// While the field is not on screen, nothing is
															// written, not even the reverted value.
															if ( ((Component)fechas).isShowing() ) partidaModificadaProtegida(mMotor,sCad,sCad1); 
															
														} else {
															
																													
															int iAnio = ff.getCalendar().get( Calendar.YEAR );
															
															// The default upper year is 2010; DRPPDD, F1 and F2
															// allow 2011, and FCALCULOVAL and FECHA allow 2012,
															// the later check winning. The lower limit is always
															// 1882, so "15/06/2011" is written for F1 but
															// rejected with FECHAM for a partida with the 2010
															// limit.
															int sAnioLimite = 2010;
															
															if( 	sCad.startsWith("DRPPDD")
																	||sCad.equalsIgnoreCase("F1")
																	||sCad.equalsIgnoreCase("F2")															
															  )
																sAnioLimite = 2011;
															
															if( 	sCad.startsWith("FCALCULOVAL")
																	||sCad.startsWith("FECHA")															
															  )
																sAnioLimite = 2012;														
															
															if ( iAnio >= 1882 &&  iAnio <= sAnioLimite )
																partidaModificadaProtegida(mMotor,sCad,sCad1);
															else {
																
																new JMensajesProperties("FECHAM").muestraMensaje();
															}
														
														}
										
										
									} catch (Exception e2) {
										
											// Any failure while parsing or checking bounds shows
											// the FECHAM message and writes nothing.
											new JMensajesProperties("FECHAM").muestraMensaje();

										
									}
								
								}
								bModificado = true;
							
							}
						
						}

				} else if ( sDobleListener.getClass().isAssignableFrom(JCheckBox.class) ) {
					
					sCad1 = ((Component)e.getSource()).getName();

					String sValor = "false";
					
					if ( ((JCheckBox)e.getSource()).isSelected() == true ) sValor = "true";
					
					// Checkboxes and radio buttons compare the text "true" or "false" with the
					// engine's string value.
					bModificado = !sValor.equals( mMotor.obtenerPartidaString(sCad1) );
					
					if ( bModificado ) {
						
						partidaModificadaProtegida(mMotor,sCad1,sValor); 
						
						bModificado = true;
						
						AEAT100j.getFrame().setbHacerCalculos(true);
					}
					
				} else if ( sDobleListener.getClass().isAssignableFrom(JRadioButton.class) ) {
					
   					sCad1 = ((Component)e.getSource()).getName();

					String sValor = "false";
					
					if ( ((JRadioButton)e.getSource()).isSelected() == true ) sValor = "true";
					
					bModificado = !sValor.equals( mMotor.obtenerPartidaString(sCad1) );
					
					if ( bModificado ) {
						
						partidaModificadaProtegida(mMotor,sCad1,sValor); 
						bModificado = true;
						
						AEAT100j.getFrame().setbHacerCalculos(true);
					}

						
				} else if ( sDobleListener.getClass().isAssignableFrom(JTextArea.class) ) {
					sCad = ((Component)e.getSource()).getName();
					sCad1 = ((JTextArea)e.getSource()).getText();
					
					
					JTextArea jaux = ((JTextArea)e.getSource());
					
					if ( AEATmotorCtrlDocument.getdString().getClass().isAssignableFrom(jaux.getDocument().getClass()) ||
						 AEATmotorCtrlDocument.getdAlfab().getClass().isAssignableFrom(jaux.getDocument().getClass()) ||
						 AEATmotorCtrlDocument.getdCadNum().getClass().isAssignableFrom(jaux.getDocument().getClass()) ) {
						
						// Multi-line documents drop their newlines before the comparison, removing
						// the break focusGained inserted.
						if ( ((AEATmotorCtrlDocument.AEATStringDocument)jaux.getDocument()).isbMultilinea() ) sCad1 = sCad1.replaceAll("\n","");
						
						bModificado = !( sCad1.equals( mMotor.obtenerPartidaString(sCad) ) );
						if ( bModificado  ) {
							
							partidaModificadaProtegida(mMotor,sCad,sCad1); 
							bModificado = true;
							
							AEAT100j.getFrame().setbHacerCalculos(true);
						}
					}

					
						
				} else if ( sDobleListener.getClass().isAssignableFrom(JComboBox.class) ||
							sDobleListener.getClass().getSuperclass().isAssignableFrom(JComboBox.class) ) {
					

						if(!sDobleListener.getClass().isAssignableFrom(JList.class))
						{
						// The written value is the selected item's toString, unlike
						// AEATmotorComboListener, which uses an ObjetoCombo key; a null selection
						// throws and is logged.
						sCad = ((Component)e.getSource()).getName();
						sCad1 = ((JComboBox)e.getSource()).getSelectedItem().toString();
						
						
						 
						bModificado = !sCad1.equals( mMotor.obtenerPartidaString(sCad) );
						
						// The occurrence control is checked here, and partidaModificadaProtegida
						// checks it again before writing.
						bModificado = bModificado && new ValidacionesTablas(mMotor).controlNumerodeOcurrencias(sCad);
						
						
						if ( bModificado ) {
							partidaModificadaProtegida(mMotor,sCad,sCad1);	
						}							
						
						
						
						// The recalculation flag is set for any combo losing focus, whether or not
						// it changed.
						AEAT100j.getFrame().setbHacerCalculos(true);
						}
					
				}
				
				// This runs after every branch, and only the first error in the engine's list is
				// shown.
				List arrErrores = new ArrayList();
				
				arrErrores = mMotor.getListaErroresEnReglas();
				if ( arrErrores.size() > 0  ) {
					
					
					RegError wregErr = (RegError)(arrErrores).get(0);
					
					String wError = wregErr.getMsg();

					// With no message text, the error id is shown through JMensajesProperties with
					// two numeric codes picked by level: "I" or "W" gives 22 and 12, "E" gives 27
					// and 11, and any other level gives 27 and 12.
					if ( wError.equals("") ) {
						
						wError = wregErr.getIdError();
						String wNivelError = wregErr.getTipoError();
						
						int nMensaje = 27;
						int nNutricion = 12;
						
						if ( wNivelError.equals("I") || wNivelError.equals("W") ) {
							nMensaje = 22;
						} else if ( wNivelError.equals("E") ) {
							nNutricion = 11;
						}
						
						JMensajesProperties msg = null; 
						
						
						// Error ids beginning with "DF" add the extra true argument.
						if (wError.startsWith("DF")) {						
							msg = new JMensajesProperties(nMensaje,wError,0,nNutricion,true);
						}
						else {
							msg = new JMensajesProperties(nMensaje,wError,0,nNutricion);
						}
						msg.muestraMensaje();
					}
					else {
						
						String sMensaje = wregErr.getMsg();
						
						// text before "#" is the key of a predefined message
						int iPosSumarError = sMensaje.indexOf("#");
						
						
	     				JMensajesProperties msg = null;
							
	     				// For a message such as "ABC#text", only "ABC" is used as the key of the
	     				// message shown.
	     				if ( iPosSumarError != -1 ) {
	     					
	     					String sError = sMensaje.substring(0,iPosSumarError);
	     					
	     					msg = new JMensajesProperties(sError);
	     					msg.muestraMensaje();
	     					
	     				} 						
						else {
							// Messages without "#" are shown as plain text in a dialog.
							JOptionPane.showMessageDialog(null,sMensaje);
						}
						
					}
			
					
					
				}
				
				
				
				
				
				
			
			} catch ( Exception ex )
			{
	    		AEATLogger.getLogger().fatal( ex );
			}		
			// The containers are reloaded only when a write was attempted or, for dates, any
			// changed text was processed.
			if ( bModificado ) {
				actualizar(e);
			}
			Irpf2011.getSemaforoEjecutoReglas().release();
		}
			
		/**
		 * Walks every ancestor up to the top, calling cargar on each AEATcontenedores from the
		 * nearest outward, so all nested containers reload; the other listeners repeat the same
		 * walk.
		 */
		public void actualizar ( FocusEvent e ) {
			Container coCont = ((Component)e.getSource()).getParent();
			
			while ( coCont != null ) {
				if ( AEATcontenedores.class.isAssignableFrom( coCont.getClass() ) ) {
					((AEATcontenedores)coCont).cargar();
				}
				
				coCont = coCont.getParent();
			}
		}
	
		public void setMDoc(Document dmDoc) {
			mDoc = dmDoc;
		}

		public Document getMDoc() {
			return mDoc;
		}

	}  
	
	/**
	 * A boolean field takes "X" or a delete key, Enter moves focus on, and space on a checkbox or
	 * radio button triggers a focus round trip.
	 */
	public class AEATmotorKeyListener implements KeyListener {
		
		private IMotor mMotor;

		public void keyTyped(KeyEvent e) {
		
		}

		/**
		 * keyTyped is empty, so all the logic uses keyPressed's key char and key code.
		 */
		public void keyPressed(KeyEvent e) {
			Object sDobleListener = e.getSource();
			JTextField jTextField = new JTextField();
			if ( sDobleListener.getClass().isAssignableFrom(JTextField.class) || sDobleListener.getClass().isAssignableFrom(StringTextField.class) ) {	
				jTextField=((JTextField)e.getSource());
				
					
					// Only editable boolean-document fields are written here, and the value sent
					// is a Boolean rather than text.
					if ( AEATmotorCtrlDocument.getdBoolean().getClass().isAssignableFrom(jTextField.getDocument().getClass()) && jTextField.isEditable() ) {
						
						Character cChar = Character.valueOf(e.getKeyChar());
						char 	c = cChar.charValue();
						
						boolean bModificado = false;
						String sNombre = jTextField.getName();
						
						String lanza = "";
						RegEntrada re = Aplicacion.getMotorReglas().obtenerCaracteristicasPartida(sNombre);
						
						if(re != null)
							lanza =  re.getLanzaVentana();
					
						// "X" marks the box, backspace or delete clears it
						if(lanza.length() == 0 || !lanza.endsWith("#T"))
						{
							// Any other key leaves bModificado false, so nothing is reloaded.
							if ( Character.toUpperCase( c ) == 'X' ) {
								
								bModificado = partidaModificadaProtegida(mMotor,sNombre,Boolean.TRUE); 
								
							} else if ( e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE ) {
								
								bModificado = partidaModificadaProtegida(mMotor,sNombre,Boolean.FALSE); 
								
							}
						}
						if ( bModificado ) {
							actualizar(e);
						}
					}
					
					
				
			}
			
			// Enter moves focus on for any source, which fires focusLost on it and writes its
			// value.
			if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
				
				((Component)e.getSource()).transferFocus();
				
			}
			
						
		}
		
		public void actualizar ( KeyEvent e ) {
			Container coCont = ((Component)e.getSource()).getParent();
			
			while ( coCont != null ) {
				if ( AEATcontenedores.class.isAssignableFrom( coCont.getClass() ) ) {
					((AEATcontenedores)coCont).cargar();
				}
				
				coCont = coCont.getParent();
			}
		}

		public void keyReleased(KeyEvent e) {
			// On space: after toggling, focus is moved away and back so the change
			// goes through focus handling.
			if ( e.getKeyCode() == KeyEvent.VK_SPACE ) {
								
				// Only sources whose exact class is JCheckBox or JRadioButton qualify.
				if (e.getSource().getClass().isAssignableFrom(JCheckBox.class)) {
					
					JCheckBox jCheckBox = (JCheckBox)e.getSource();					
					jCheckBox.transferFocus();					
					jCheckBox.requestFocusInWindow();
					
				}
				else if (e.getSource().getClass().isAssignableFrom(JRadioButton.class)) {
					
					JRadioButton jRadioButton = (JRadioButton)e.getSource();				
					jRadioButton.transferFocus();					
					jRadioButton.requestFocusInWindow();
					
				}
			}
		}

	}


	/**
	 * A left click toggles a boolean text field between "X" and empty, a checkbox click writes its
	 * state, and a click on a JButtonPartida writes "true".
	 */
	public class AEATmotorMouseListener implements MouseListener {

		private IMotor mMotor;
		private Document mDoc;
		
		public void mouseClicked(MouseEvent e) {
			
			try {
				
				Object sDobleListener = e.getSource();
				
				if ( sDobleListener.getClass().isAssignableFrom(JTextField.class) || sDobleListener.getClass().isAssignableFrom(StringTextField.class) ) {
		 

					// Only left clicks on editable boolean fields have any effect.
					if (e.getButton()==MouseEvent.BUTTON1) {
						
						String	sCad = ((Component)e.getSource()).getName();
						
						String sCad1 = ((JTextField)e.getSource()).getText();
						
						boolean 	bModificado = false;
						
						JTextField jaux = ((JTextField)e.getSource());
						
						if ( AEATmotorCtrlDocument.getdBoolean().getClass().isAssignableFrom(jaux.getDocument().getClass()) && jaux.isEditable() ) {
							
							
							// The text is set before the write, so the field shows the new mark
							// even if the engine refuses it.
							if ( sCad1.equalsIgnoreCase("")) sCad1 = "X";
							else sCad1 = "";
							
							((JTextField)e.getSource()).setText(sCad1);
							
							if ( sCad1.equalsIgnoreCase("X") )  bModificado = partidaModificadaProtegida(mMotor,sCad,Boolean.TRUE);
							else bModificado = partidaModificadaProtegida(mMotor,sCad,Boolean.FALSE); 


							if ( bModificado ) {
								actualizar(e);
							}
						} 
					}
					
				} else if ( sDobleListener.getClass().isAssignableFrom(JCheckBox.class) || sDobleListener.getClass().isAssignableFrom(AEATCheckField.class) ) {
							
					// Subclasses of JCheckBox other than AEATCheckField do not match this branch.
					String sCad = ((Component)e.getSource()).getName();
					
					String sCad1;
					
					 JCheckBox jaux = (JCheckBox)e.getSource();
					
					sCad1 = "";
					
					
	 				boolean bModificado = false;
	
					if ( jaux.isSelected() == true ) {
						sCad1 = "true";
				   	} else sCad1 = "false";
					
					// The recalculation flag is set before the write and regardless of its result.
					AEAT100j.getFrame().setbHacerCalculos(true);

					
					// Checkbox state is sent as the strings "true" or "false", while the item
					// listener sends Boolean objects for the same kind of component.
					if ( partidaModificadaProtegida(mMotor,sCad,sCad1) == true ) {
						
						actualizar(e);
	
					}				
					
	
					
				} else
					if(e.getSource() instanceof JButtonPartida)
					{
						String sCad = ((Component)e.getSource()).getName();
						
						if ( partidaModificadaProtegida(mMotor,sCad,"true") == true ) {
							
							actualizar(e);
		
						}
						
					}
										
			} catch ( Exception ex )
			{
	    		AEATLogger.getLogger().fatal( ex );
			}
			
		}

		
		public void mousePressed(MouseEvent e) {
		}


		public void mouseReleased(MouseEvent e) {
						
		}


		public void mouseEntered(MouseEvent e) {
		}

		public void mouseExited(MouseEvent e) {

		}

		public void actualizar ( MouseEvent e ) {
			Container coCont = ((Component)e.getSource()).getParent();
			
			while ( coCont != null ) {
				if ( AEATcontenedores.class.isAssignableFrom( coCont.getClass() ) ) {
					((AEATcontenedores)coCont).cargar();
				}
				
				coCont = coCont.getParent();
			}
		}

		public void setMDoc(Document dmDoc) {
			mDoc = dmDoc;
		}

		public Document getMDoc() {
			return mDoc;
		}
		
	}

	/**
	 * Writes a combo's choice as soon as an action fires, rather than waiting for focus loss; only
	 * sources whose exact class is JComboBox are handled.
	 */
	public class AEATmotorComboListener implements ActionListener {

		private IMotor mMotor;
		
		public void actionPerformed(ActionEvent e) {
		
			if (e.getSource().getClass().isAssignableFrom(JComboBox.class) ) {

					
					String	sCad = ((Component)e.getSource()).getName();
					String sCad1;
					
					JComboBox jaux = ((JComboBox)e.getSource());
					

						// An empty selection writes nothing.
						if (jaux.getSelectedItem()==null) { 
							return;
						}
					
						// The value written is the ObjetoCombo key, the first element of an
						// ArrayList item, or otherwise the item's text.
						if ( jaux.getSelectedItem() instanceof ObjetoCombo ) {
							
							sCad1 = ((ObjetoCombo)jaux.getSelectedItem()).getsClave();
							
						} else if (jaux.getSelectedItem() instanceof ArrayList) {
							sCad1 = (String)(((ArrayList)jaux.getSelectedItem()).get(0));
						} else {
							sCad1 = jaux.getSelectedItem().toString();
						}
									
						
						// The engine's string is compared case-sensitively and is dereferenced, so
						// a null engine value throws.
						boolean bModificado = !mMotor.obtenerPartidaString(sCad).equals( sCad1 );
						
						if ( bModificado ) {
							
							// The popup is closed when the configuration entry "robot" is "1" or
							// accessibility mode is off.
							if("1".equalsIgnoreCase(Aplicacion.getAeatCFG().dameEntrada("robot")) || !Aplicacion.isAccesible())
								jaux.hidePopup();
		
							// The containers are reloaded when the write returns true or, failing
							// that, when the engine's value still differs from the choice,
							// ignoring case.
							if ( partidaModificadaProtegida(mMotor,sCad,sCad1) == true ||
								 !mMotor.obtenerPartidaString(sCad).equalsIgnoreCase(sCad1)) {
								actualizar(e);
							}	
						}	
						
			
				
				} 
					
												
		}

		public void actualizar ( ActionEvent e ) {
			Container coCont = ((Component)e.getSource()).getParent();
			
			while ( coCont != null ) {
				if ( AEATcontenedores.class.isAssignableFrom( coCont.getClass() ) ) {
					((AEATcontenedores)coCont).cargar();
				}
				
				coCont = coCont.getParent();
			}
		}

	}



	/**
	 * Writes checkbox and radio-button state as Boolean whenever the item state changes, including
	 * changes made with setSelected.
	 */
	public class AEATmotorItemListener implements ItemListener {

		private IMotor mMotor;
		
		public void itemStateChanged ( ItemEvent e ) {
		 
			String sNombre = ((Component)e.getSource()).getName();
		    AbstractButton abstractButton = (AbstractButton)e.getSource();
		    
		    boolean bModificado = false;
		    
		    // Unnamed buttons, which annadirListeners can register for radio buttons, are ignored.
		    if (sNombre!=null)
		    {
			    if(abstractButton.isSelected()) 
			    	bModificado = partidaModificadaProtegida(mMotor, sNombre, Boolean.TRUE);
			    else
			    	bModificado = partidaModificadaProtegida(mMotor, sNombre, Boolean.FALSE); 
	
			    // Set for every named button change, even when the write was refused.
			    AEAT100j.getFrame().setbHacerCalculos(true);
			    
			    if ( bModificado ) actualizar(e);
				
			    	
		    }
		  }
		
		public void actualizar ( ItemEvent e ) {
			Container coCont = ((Component)e.getSource()).getParent();
			
			while ( coCont != null ) {
				if ( AEATcontenedores.class.isAssignableFrom( coCont.getClass() ) ) {
					((AEATcontenedores)coCont).cargar();
				}
				
				coCont = coCont.getParent();
			}
		}

	}

	public static void setComponentePierdeFoco(Component componentePierdeFoco) {
		AEATmotorListener.componentePierdeFoco = componentePierdeFoco;
	}

	public static Component getComponentePierdeFoco() {
		return componentePierdeFoco;
	}

	
	/**
	 * Always returns true, so it never excludes a component in annadirListeners.
	 */
	public static  boolean  esModificable ( Component co )
	{
		return true;
	}
	
	/**
	 * Shared listener instances that stay null until assigned; annadirListeners registers whatever
	 * they hold, and ponerMotor and ponerDoc dereference them.
	 */
	public static AEATmotorFocoListener mfl = null;
	public static AEATmotorKeyListener mkl = null;
	public static AEATmotorMouseListener mm1 = null;
	public static AEATmotorComboListener mcl = null;
	public static AEATmotorItemListener mil = null;
	
	/**
	 * The partida id currently inside partidaModificadaProtegida, or "" when none; it is shared by
	 * every listener.
	 */
	static private String flagVariableEnPartidaModificadaProtegida = "";
	

}
