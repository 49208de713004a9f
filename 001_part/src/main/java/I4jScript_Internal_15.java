/**
 * Screen condition that is true exactly when the boolean variable sys.confirmedUpdateInstallation
 * reads false.
 */
public class I4jScript_Internal_15 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.screens.InstallerScreen _i4jScreen ) throws Exception {
    // The negation turns a confirmed update into false, so the guarded screen is skipped once that
    // flag is set.
    return ! _i4jInstallerContext.getBooleanVariable("sys.confirmedUpdateInstallation");
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.screens.InstallerScreen)_i4jAjustedParameters[1]));
  }
}
