/*
 * Picks an engine object for a Swing component by testing its runtime class against a fixed list
 * of types in order and wrapping either the component or a text field taken from it. The first
 * matching test wins, and a component matching none of them yields null.
 */
package es.selbezo.pare.componentes;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

public class AEATFactoriaDeConectores {
    private AEATFactoriaDeConectores() {
    }
    /**
     * A null component throws NullPointerException at the first getClass call.
     */
    public static AEATConectoresMotor generarConectorMotor(Component e){
            // Text panes are excluded here, so a JTextPane falls through every later test and gets
            // null unless it also matches one of the custom types below.
            if (JTextComponent.class.isAssignableFrom(e.getClass()) && !JTextPane.class.isAssignableFrom(e.getClass())){
                return new AEATeditMotor((JTextComponent)e); 
            } 
            // This runs before the plain JComboBox test, so a component that is both gets the
            // AEATComboField constructor.
            if (AEATComboField.class.isAssignableFrom(e.getClass())){
                return new AEATcomboMotor((AEATComboField)e); 
            } 
            if (JComboBox.class.isAssignableFrom(e.getClass())){
                return new AEATcomboMotor((JComboBox)e);
            } 
            if (JCheckBox.class.isAssignableFrom(e.getClass())){
                return new AEATcheckMotor((JCheckBox)e); 
            }  
            // Composite controls are not wrapped whole: the engine is built on the text component
            // that each one exposes (texto, jtfde or sCCC).
            if (AEATLanzaVentana.class.isAssignableFrom(e.getClass())){
                return new AEATeditMotor(((AEATLanzaVentana)e).texto()); 
            }  
            if (AEATDialogoFechasSoc.class.isAssignableFrom(e.getClass())){
                return new AEATeditMotor(((AEATDialogoFechasSoc)(Object)e).jtfde); 
            }    
            if (AEATDialogoFechas.class.isAssignableFrom(e.getClass())){
                return new AEATeditMotor((JTextComponent)e); 
            }    
            if (AEATControlCuenta.class.isAssignableFrom(e.getClass())){
                return new AEATeditMotor(((AEATControlCuenta)e).sCCC()); 
            } 
            if (JRadioButton.class.isAssignableFrom(e.getClass())){
                return new AEATradioMotor((JRadioButton)e); 
            } 
            if (JButton.class.isAssignableFrom(e.getClass())){
                return new AEATbuttonMotor((JButton)e); 
            }
            // Table components get the generic JComponent engine, so the cast assumes every
            // ComponenteTablaR is a JComponent.
            if (ComponenteTablaR.class.isAssignableFrom(e.getClass())) {
                return new JComponentMotor((JComponent)e);
            }
            return null;
    }
    
}
