/**
 * Action condition that passes the boolean variable createDesktopLinkAction through unchanged as
 * its result.
 */
public class I4jScript_Internal_17 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.actions.InstallAction _i4jInstallAction ) throws Exception {// Return true if the action should be executed. Return false otherwise.
     // No negation or combination is applied, so the action's outcome follows this one variable
     // alone.
     return _i4jInstallerContext.getBooleanVariable("createDesktopLinkAction");

  }

  /**
   * Index 0 must be the context and index 1 the action. The boolean is wrapped because evaluate
   * returns Object.
   */
  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.actions.InstallAction)_i4jAjustedParameters[1]));
  }
}
