/**
 * Action condition whose result is the boolean variable checkEjecutar, read from the installer
 * context.
 */
public class I4jScript_Internal_18 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.actions.InstallAction _i4jInstallAction ) throws Exception {// Return true if the action should be executed. Return false otherwise.
   // Returned as read, so the guarded action runs only while checkEjecutar is true.
   return _i4jInstallerContext.getBooleanVariable("checkEjecutar");
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    // Index 0 must hold the context and index 1 the action, otherwise the casts fail with
    // ClassCastException.
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.actions.InstallAction)_i4jAjustedParameters[1]));
  }
}
