/**
 * Condition for a form component holding a JCheckBox. It returns true only when the compile-time
 * variable sys.platform equals "windows".
 */
public class I4jScript_Internal_22 extends com.install4j.runtime.installer.helper.Script {
  private static final long serialVersionUID = 1L;

  private boolean eval(final com.install4j.api.context.InstallerContext _i4jInstallerContext, final com.install4j.api.formcomponents.FormComponent _i4jFormComponent, final com.install4j.api.formcomponents.FormEnvironment _i4jFormEnvironment, final javax.swing.JCheckBox _i4jJCheckBox ) throws Exception {
   // The if/else returns exactly the equals result. The comparison is case-sensitive, so a value
   // such as "linux" or "Windows" yields false.
   if(_i4jInstallerContext.getCompilerVariable("sys.platform").equals("windows")){return true;} else {return false;}
  }

  protected Object evaluate(Object[] _i4jAjustedParameters) throws Exception {
    // Expects four positional entries in order: context, form component, form environment and the
    // JCheckBox. It wraps eval's boolean result for the caller.
    return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext)_i4jAjustedParameters[0], (com.install4j.api.formcomponents.FormComponent)_i4jAjustedParameters[1], (com.install4j.api.formcomponents.FormEnvironment)_i4jAjustedParameters[2], (javax.swing.JCheckBox)_i4jAjustedParameters[3]));
  }
}
