/*
 * Supplies a condition for an installer screen that is always true, whatever the context or
 * screen; evaluate casts its two arguments and wraps the constant.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_9 extends Script {
	private boolean eval(InstallerContext contexto, InstallerScreen _progressScreen) throws Exception {		
		return true;		
	}	
	
    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], 
                                  (InstallerScreen)params[1]));
    }
}
