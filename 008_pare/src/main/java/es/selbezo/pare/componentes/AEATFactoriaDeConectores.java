/*
 * Picks the connector that links a Swing component to the form engine. It tests the component's
 * runtime class against a fixed series of types and returns the first match. Composite controls
 * are unwrapped to their inner text field, so they share the edit connector. A component with no
 * match gets null.
 */
package es.selbezo.pare.componentes;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTextPane;
import javax.swing.text.JTextComponent;

/**
 * Esta es una factoria de conectores entre los componentes 
 * y el motor del formulario de la aplicacion.
 */
public class AEATFactoriaDeConectores {
    private AEATFactoriaDeConectores(){
        // no se instancia.
    }
    /**
     * The component must not be null, since getClass() would throw. The tests run in order, so a
     * component matching several gets the connector of the earliest test, and a JTextPane is
     * excluded from the first test.
     */
    public static AEATConectoresMotor generarConectorMotor(Component componente){
        //No hace falta recorrer todo el arbol de herencia, 
        //todos los componentes son hijos de Component
        if(JTextComponent.class.isAssignableFrom(componente.getClass())
            && !JTextPane.class.isAssignableFrom(componente.getClass()))
            return new AEATeditMotor((JTextComponent)componente);
        if(JComboBox.class.isAssignableFrom(componente.getClass())) {
            return new AEATcomboMotor((JComboBox)componente);
        }           
        if(JCheckBox.class.isAssignableFrom(componente.getClass()))
            return new AEATcheckMotor((JCheckBox)componente);
        
        if(AEATLanzaVentana.class.isAssignableFrom(componente.getClass()))
            return new AEATeditMotor(((AEATLanzaVentana)componente).texto());
        if(AEATDialogoFechas.class.isAssignableFrom(componente.getClass()))
            return new AEATeditMotor((JTextComponent)componente);
        
        if(AEATControlCuenta.class.isAssignableFrom(componente.getClass()))
            return new AEATeditMotor(((AEATControlCuenta)componente).sCCC());
        
        if(AEATControlIBAN.class.isAssignableFrom(componente.getClass()))
            return new AEATeditMotor(((AEATControlIBAN)componente).sCCC());
        
        if(JRadioButton.class.isAssignableFrom(componente.getClass()))
            return new AEATradioMotor((JRadioButton)componente);
        
        // The cast succeeds only if JButtonPartida is a JButton.
        if(JButtonPartida.class.isAssignableFrom(componente.getClass())) {
        	return new AEATbuttonMotor((JButton)componente);        	
        }
       
        // Callers must handle null for unsupported components.
        return null;
    }
}
