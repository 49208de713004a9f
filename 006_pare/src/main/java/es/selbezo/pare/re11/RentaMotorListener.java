/*
 * Installs keyboard and mouse handling for text controls: inic builds one instance whose inicAux
 * fills the inherited static listener slots, two of them with subclasses defined here. Those
 * subclasses publish the selection of a text field or text area to Aplicacion as a copy flag with
 * start and end offsets. After liberarMemoria the slots stay null until inic runs again.
 */
package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATTextField;
import es.selbezo.pare.componentes.AEATmotorListener;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFormattedTextField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class RentaMotorListener extends AEATmotorListener {

	/**
	 * An enclosing instance is needed because the key and mouse listener classes are inner,
	 * non-static classes.
	 */
	static void inic() {
		RentaMotorListener irpfMotorListener = new RentaMotorListener();
		irpfMotorListener.inicAux();
	}
	
	public void inicAux() {
		mkl = new RentaMotorKeyListener();
		mfl = new AEATmotorFocoListener();
		mm1 = new RentaMotorMouseListener();
		mcl = new AEATmotorComboListener();
		mil = new AEATmotorItemListener();
		
	}

	/**
	 * Clears the superclass state first, then nulls the five slots set by inicAux.
	 */
	public static void liberarMemoria(){
		AEATmotorListener.liberarMemoria();
		mkl=null;
		mfl=null;
		mm1=null;
		mcl=null;
		mil=null;
	}

	
	class RentaMotorKeyListener extends AEATmotorKeyListener {

		public RentaMotorKeyListener() {
			super();
		}

		/***
		 * Gestiona las pulsaciones del teclado. Con Ctrl+Tab el foco pasa
		 * al panel de botones.
		 */
		public void keyPressed(KeyEvent e) {
			super.keyPressed(e);
			// This runs after the superclass handling. On Ctrl+Tab, focus moves to the button
			// panel and the event is consumed, so the key is not processed further as an ordinary
			// Tab.
			if ((e.getKeyCode() == KeyEvent.VK_TAB)&&(e.isControlDown()))
	    	{
				Aplicacion.getmPanelBotones().iniciaFoco();
				e.consume();
	    	}
		}

		public void keyReleased(KeyEvent e) {
			super.keyReleased(e);
			//SI HAY TEXTO SELECCIONADO, SE MARCA PARA VER SI SE CORTA, COPIA, ETC.
			Object source = e.getSource();
			// These throwaway instances serve only to get their classes for the type test below.
			JTextField ct = new JTextField();
			JTextArea cta = new JTextArea();
			// The test passes when the source's own class is assignable from JTextField,
			// JFormattedTextField or AEATTextField, for example a source that is exactly a
			// JTextField. The source is then cast to JTextField.
			if (source.getClass().isAssignableFrom(ct.getClass())||
					source.getClass().isAssignableFrom(JFormattedTextField.class)||
					source.getClass().isAssignableFrom(AEATTextField.class))
			{
				JTextField ctrl = (JTextField)e.getSource();
				int ini = ctrl.getSelectionStart();
				int fin = ctrl.getSelectionEnd();
				// A non-empty selection, for example from 3 to 7, sets the copy flag and stores 3
				// and 7. With just a caret, start equals end, so the flag is cleared and the
				// stored offsets stay as they were.
				if(fin > ini){
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.setStart(ini);
					Aplicacion.setEnd(fin);
				}
				else{
					Aplicacion.getInstancia().setCopia(false);
					Aplicacion.getInstancia().setCopia(false);
				}
			}else if(source.getClass().isAssignableFrom(cta.getClass())){
				JTextArea ctrl = (JTextArea)e.getSource();
				int ini = ctrl.getSelectionStart();
				int fin = ctrl.getSelectionEnd();
				if(fin > ini){
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.setStart(ini);
					Aplicacion.setEnd(fin);
				}
				else{
					Aplicacion.getInstancia().setCopia(false);
					Aplicacion.getInstancia().setCopia(false);
				}
			}		
		}
	}
	class RentaMotorMouseListener extends AEATmotorMouseListener {

		RentaMotorMouseListener() {
			super();
		}

		/***
		 * Al soltar el botón del ratón, marca si hay texto seleccionado
		 * en el campo de texto o área de texto origen del evento.
		 */
		public void mouseReleased(MouseEvent e) {

			//SI HAY TEXTO SELECCIONADO, SE MARCA PARA VER SI SE CORTA, COPIA, ETC.
			Object source = e.getSource();
			JTextField ct = new JTextField();
			JTextArea cta = new JTextArea();
			
			boolean textfield = source.getClass().isAssignableFrom(ct.getClass());
			boolean formattedtextfiel = source.getClass().isAssignableFrom(JFormattedTextField.class);
			boolean aeattextfield = source.getClass().isAssignableFrom(AEATTextField.class);
			boolean textarea = source.getClass().isAssignableFrom(cta.getClass());
			
			if (textfield || formattedtextfiel || aeattextfield) {
				JTextField ctrl = (JTextField) e.getSource();
				int ini = ctrl.getSelectionStart();
				int fin = ctrl.getSelectionEnd();
				if (fin > ini) {
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.setStart(ini);
					Aplicacion.setEnd(fin);
				} else {
					Aplicacion.getInstancia().setCopia(false);
					Aplicacion.getInstancia().setCopia(false);
				}
			}else if(textarea){
				JTextArea ctrl = (JTextArea)e.getSource();
				int ini = ctrl.getSelectionStart();
				int fin = ctrl.getSelectionEnd();
				if(fin > ini){
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.setStart(ini);
					Aplicacion.setEnd(fin);
				}
				else{
					Aplicacion.getInstancia().setCopia(false);
					Aplicacion.getInstancia().setCopia(false);
				}
			}

		}
		/**
		 * Only raises the copy flag for a text field that still has a selection when the pointer
		 * leaves. It never clears the flag, skips text areas and leaves the stored offsets
		 * unchanged.
		 */
		public void mouseExited(MouseEvent e) {
			Object source = e.getSource();
			JTextField ct = new JTextField();
			if (source.getClass().isAssignableFrom(ct.getClass())||
					source.getClass().isAssignableFrom(JFormattedTextField.class)||
					source.getClass().isAssignableFrom(AEATTextField.class))
			{
				JTextField ctrl = (JTextField)e.getSource();
				int ini = ctrl.getSelectionStart();
				int fin = ctrl.getSelectionEnd();
				if(fin > ini){
					Aplicacion.getInstancia().setCopia(true);
					Aplicacion.getInstancia().setCopia(true);
				}
			}
			
		}
	}

}
