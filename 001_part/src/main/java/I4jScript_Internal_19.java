/**
 * Action condition requiring three things together: an attended run, lanzaConfigurador reading
 * true, and the compile-time platform being "windows".
 */
public class I4jScript_Internal_19 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.actions.InstallAction _i4jInstallAction ) throws Exception {// Return true if the action should be executed. Return false otherwise.
   // The non-short-circuit & evaluates every operand. An unattended run still reads both variables
   // before the result comes out false.
   return ! _i4jInstallerContext.isUnattended() & 
           _i4jInstallerContext.getBooleanVariable("lanzaConfigurador") & 
           _i4jInstallerContext.getCompilerVariable("sys.platform").equals("windows");
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.actions.InstallAction)_i4jAjustedParameters[1]));
  }
}
