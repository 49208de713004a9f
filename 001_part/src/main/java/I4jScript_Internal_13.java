/**
 * Installer screen condition that always evaluates to true, so this check never suppresses the
 * screen it is attached to.
 */
public class I4jScript_Internal_13 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.screens.InstallerScreen _i4jScreen ) throws Exception {
    return true;
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    // Index 0 must hold the context and index 1 the screen, or the casts throw ClassCastException.
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.screens.InstallerScreen)_i4jAjustedParameters[1]));
  }
}
