/*
 * Checks each condition script of installer 002 through Script.evaluate, the same entry install4j
 * uses, with a new context built from variable strings for every call. Screen and action scripts
 * are called with a null argument array; form-component scripts get the FormEnvironment and a
 * Swing component. The scripts are numbered 9 to 16 here, and each test fixes the Boolean one of
 * them returns as variables are set, cleared or given the opposite value.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JCheckBox;
import javax.swing.JSeparator;
import javax.swing.JTextPane;

import org.junit.Test;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;

import es.selbezo.stubs.install4j.Anfitrion;

/** The condition scripts of installer 002, called through install4j's entry as the installer calls them. */
public class CondicionesInstalador002Test {

  private static Object pantalla(Script s, String... vars) throws Exception {
    // The screen bean and null arguments mirror how AnfitrionInstalador002 calls script 9.
    return s.evaluate(Anfitrion.contexto(vars), Anfitrion.bean(InstallerScreen.class), null);
  }

  private static Object accion(Script s, String... vars) throws Exception {
    return s.evaluate(Anfitrion.contexto(vars), Anfitrion.bean(InstallAction.class), null);
  }

  private static Object formulario(Script s, Object componente, String... vars) throws Exception {
    // Argument order is environment then component; the component type matches the one the host
    // example passes for the same script.
    return s.evaluate(Anfitrion.contexto(vars), Anfitrion.bean(FormComponent.class),
        new Object[] {Anfitrion.bean(FormEnvironment.class), componente});
  }

  @Test
  public void pantallaSiempreVisible() throws Exception {
    // The script returns true even with an update confirmed.
    assertEquals(true, pantalla(new I4jScript_Internal_9(), "sys.confirmedUpdateInstallation=true"));
  }

  @Test
  public void accionSinFicheroDeRespuestas() throws Exception {
    assertEquals(true, accion(new I4jScript_Internal_10()));
    // Any response file path makes the action condition false.
    assertEquals(false, accion(new I4jScript_Internal_10(), "sys.responseFile=/tmp/response.varfile"));
  }

  @Test
  public void enlaceEnEscritorio() throws Exception {
    assertEquals(true, accion(new I4jScript_Internal_11(), "createDesktopLinkAction=true"));
    assertEquals(false, accion(new I4jScript_Internal_11(), "createDesktopLinkAction=false"));
    // With the variable unset the answer is false, so only an explicit true creates the link.
    assertEquals(false, accion(new I4jScript_Internal_11()));
  }

  @Test
  public void ejecutarAlTerminar() throws Exception {
    assertEquals(true, accion(new I4jScript_Internal_12(), "checkEjecutar=true"));
    assertEquals(false, accion(new I4jScript_Internal_12(), "checkEjecutar=false"));
    // Same rule as the desktop link: only checkEjecutar=true gives true.
    assertEquals(false, accion(new I4jScript_Internal_12()));
  }

  @Test
  public void configuradorEnWindows() throws Exception {
    assertEquals(true, accion(new I4jScript_Internal_13(), "lanzaConfigurador=true", "compiler:sys.platform=windows"));
    // The -q flag alone flips the answer to false even when the other two conditions hold.
    assertEquals(false, accion(new I4jScript_Internal_13(), "lanzaConfigurador=true", "compiler:sys.platform=windows", "-q"));
    assertEquals(false, accion(new I4jScript_Internal_13(), "lanzaConfigurador=false", "compiler:sys.platform=windows"));
    assertEquals(false, accion(new I4jScript_Internal_13(), "compiler:sys.platform=windows"));
    assertEquals(false, accion(new I4jScript_Internal_13(), "lanzaConfigurador=true", "compiler:sys.platform=unix"));
  }

  @Test
  public void componentesSoloEnWindows() throws Exception {
    // Windows gives true for all three components; unix and macos give false.
    assertEquals(true, formulario(new I4jScript_Internal_14(), new JSeparator(), "compiler:sys.platform=windows"));
    assertEquals(false, formulario(new I4jScript_Internal_14(), new JSeparator(), "compiler:sys.platform=unix"));
    assertEquals(true, formulario(new I4jScript_Internal_15(), new JTextPane(), "compiler:sys.platform=windows"));
    assertEquals(false, formulario(new I4jScript_Internal_15(), new JTextPane(), "compiler:sys.platform=macos"));
    assertEquals(true, formulario(new I4jScript_Internal_16(), new JCheckBox(), "compiler:sys.platform=windows"));
    assertEquals(false, formulario(new I4jScript_Internal_16(), new JCheckBox(), "compiler:sys.platform=unix"));
  }
}
