/*
 * Returns true only when the installer variable sys.responseFile is null; evaluate unpacks its
 * argument array and boxes eval's boolean as an Object.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_10 extends Script {
	private boolean eval(InstallerContext contexto, InstallAction _saveResponseFile) throws Exception {
	    if (contexto.getVariable("sys.responseFile") == null) {
	        return true;
	    }
	    return false;
	}

    protected Object evaluate(Object[] params) throws Exception {
        // params[0] must hold the InstallerContext and params[1] the InstallAction, or the casts
        // throw ClassCastException before eval runs.
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], 
                                  (InstallAction)params[1]));
    }    
    
    
}
