/*
 * Reports the installer's boolean variable createDesktopLinkAction as the condition for an install
 * action; evaluate casts its two arguments and boxes eval's answer.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_11 extends Script {
	private boolean eval(InstallerContext contexto, InstallAction _createDesktopLinkAction) throws Exception {
	    return contexto.getBooleanVariable("createDesktopLinkAction");
	}

    protected Object evaluate(Object[] params) throws Exception {
        // A params array with fewer than two elements throws ArrayIndexOutOfBoundsException here.
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], 
                                  (InstallAction)params[1]));
    }    
    
    
}
