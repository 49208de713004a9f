/*
 * Extends the calendar library's text field date editor so that any exception from firing a
 * property change is logged as a warning instead of reaching the caller.
 */
package es.selbezo.pare.componentes;

import com.toedter.calendar.JTextFieldDateEditor;

class JTextFieldDateEditorExtendido extends JTextFieldDateEditor {

	private static final long serialVersionUID = -376862316198106274L;

	@Override
	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		try {
		super.firePropertyChange(propertyName, oldValue, newValue);
		}catch (Exception ex) {
			AEATLogger.getLogger().warn("Propiedad " + propertyName + " : " +ex.toString());
		}
	}

}
