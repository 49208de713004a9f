/*
 * Returns the installer's boolean variable checkEjecutar as the condition for an install action;
 * evaluate unpacks the context and action before calling eval.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_12 extends Script {
	private boolean eval(InstallerContext contexto, InstallAction _ejecutar) throws Exception {
	    return contexto.getBooleanVariable("checkEjecutar");
	}

    protected Object evaluate(Object[] params) throws Exception {
        // Argument order matters here: the context is at index 0 and the action is at index 1.
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], 
                                  (InstallAction)params[1]));
    }    
    
    
}
