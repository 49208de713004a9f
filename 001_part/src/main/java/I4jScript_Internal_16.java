/**
 * Action condition that lets the action run only while the boolean variable
 * sys.programGroupDisabled reads false.
 */
public class I4jScript_Internal_16 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.actions.InstallAction _i4jInstallAction ) throws Exception {// Return true if the action should be executed. Return false otherwise.
   // Negated so that a disabled program group suppresses the action: a flag of true yields false.
   return ! _i4jInstallerContext.getBooleanVariable("sys.programGroupDisabled");
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    // Unpacks the positional array into the typed eval call and wraps the primitive result as an
    // object for the caller.
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.actions.InstallAction)_i4jAjustedParameters[1]));
  }
}
