/**
 * Action condition that returns true only when the installer variable sys.responseFile holds no
 * value.
 */
public class I4jScript_Internal_14 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.actions.InstallAction _i4jInstallAction ) throws Exception {
      
      // Only a null result counts as absent. Any object stored under this name, whatever its
      // content, makes the condition false.
      Object response = _i4jInstallerContext.getVariable( "sys.responseFile");
      return (response == null);
     
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.actions.InstallAction)_i4jAjustedParameters[1]));
  }
}
