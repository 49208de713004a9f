/*
 * Yields true only for an interactive install on Windows where the boolean variable
 * lanzaConfigurador is set; evaluate casts its two arguments and boxes the result.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_13 extends Script {
	private boolean eval(InstallerContext contexto, InstallAction _acciones1) throws Exception {
	   // The non-short-circuit & evaluates all three checks every time, so getCompilerVariable is
	   // still called when the install is unattended.
	   return !contexto.isUnattended() & contexto.getBooleanVariable("lanzaConfigurador") & contexto.getCompilerVariable("sys.platform").equals("windows");
	}

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], 
                                  (InstallAction)params[1]));
    }    
    
    
}
