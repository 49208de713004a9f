/*
 * Gives the condition for a check box form component, true only when getCompilerVariable returns
 * windows for sys.platform. evaluate casts its four arguments (context, form component, form
 * environment and JCheckBox) in that order and boxes the boolean.
 */
import com.install4j.api.context.Context;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JCheckBox;

public class I4jScript_Internal_16 extends Script {
	private boolean eval(Context contexto, FormComponent _checkEjecutar, FormEnvironment formContext,
			JCheckBox source) throws Exception {
		if(contexto.getCompilerVariable("sys.platform").equals("windows"))
			return true;
		else
				return false;
	}

    protected Object evaluate(Object[] params) throws Exception {
        // Each index must hold the matching type, or the cast throws ClassCastException before
        // eval runs.
        return PrimitiveWrapper.wrap(eval((Context)params[0], 
                                  (FormComponent)params[1], 
                                  (FormEnvironment)params[2], 
                                  (JCheckBox)params[3]));
    }
}
