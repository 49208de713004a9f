import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JSeparator;
import javax.swing.JTextPane;

import com.install4j.api.actions.InstallAction;
import com.install4j.api.beans.Bean;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;

/**
 * Example of the host's part for the condition scripts of installer 002. In the real installer,
 * install4j itself is the host: it holds the installer variables and calls each script through
 * {@link Script#evaluate(com.install4j.api.context.Context, Bean, Object[])}. This example holds the
 * variables the scripts read, evaluates every script through that same entry and prints its answer.
 * <p>
 * Arguments: {@code name=value} sets an installer variable ({@code true}/{@code false} give a
 * Boolean), {@code compiler:name=value} a compiler variable, {@code -q} unattended mode.
 */
public class AnfitrionInstalador002 {

  public static void main(String[] args) throws Exception {
    InstallerContext contexto = contexto(args);
    InstallerScreen pantalla = bean(InstallerScreen.class);
    InstallAction accion = bean(InstallAction.class);
    FormComponent componente = bean(FormComponent.class);
    FormEnvironment formulario = bean(FormEnvironment.class);
    evalua("pantalla", new I4jScript_Internal_9(), contexto, pantalla);
    evalua("accion", new I4jScript_Internal_10(), contexto, accion);
    evalua("accion", new I4jScript_Internal_11(), contexto, accion);
    evalua("accion", new I4jScript_Internal_12(), contexto, accion);
    evalua("accion", new I4jScript_Internal_13(), contexto, accion);
    evalua("formulario", new I4jScript_Internal_14(), contexto, componente, formulario, new JSeparator());
    evalua("formulario", new I4jScript_Internal_15(), contexto, componente, formulario, new JTextPane());
    evalua("formulario", new I4jScript_Internal_16(), contexto, componente, formulario, new JCheckBox());
  }

  static void evalua(String tipo, Script script, InstallerContext contexto, Bean bean, Object... resto) throws Exception {
    System.out.println(script.getClass().getName() + " (" + tipo + "): " + script.evaluate(contexto, bean, resto));
  }

  /** The installer context: only the calls the scripts make. */
  static InstallerContext contexto(String... args) {
    Map<String, Object> variables = new HashMap<>();
    Map<String, String> compilador = new HashMap<>();
    // The media file's platform, unless the command line names another.
    String os = System.getProperty("os.name").toLowerCase();
    compilador.put("sys.platform", os.startsWith("windows") ? "windows" : os.startsWith("mac") ? "macos" : "unix");
    boolean desatendido = false;
    for (String arg : args) {
      int igual = arg.indexOf('=');
      if (arg.equals("-q")) {
        desatendido = true;
      } else if (arg.startsWith("compiler:") && igual > 0) {
        compilador.put(arg.substring("compiler:".length(), igual), arg.substring(igual + 1));
      } else if (igual > 0) {
        String valor = arg.substring(igual + 1);
        variables.put(arg.substring(0, igual),
            valor.equalsIgnoreCase("true") || valor.equalsIgnoreCase("false") ? Boolean.valueOf(valor) : valor);
      } else {
        throw new IllegalArgumentException("name=value, compiler:name=value or -q: " + arg);
      }
    }
    final boolean unattended = desatendido;
    InvocationHandler h = (proxy, m, a) -> {
      switch (m.getName()) {
        case "getVariable": return variables.get(a[0]);
        case "getBooleanVariable": return Boolean.TRUE.equals(variables.get(a[0]));
        case "getCompilerVariable": return compilador.get(a[0]);
        case "isUnattended": return unattended;
        case "toString": return "InstallerContext" + variables + compilador;
        case "hashCode": return System.identityHashCode(proxy);
        case "equals": return proxy == a[0];
        default: throw new UnsupportedOperationException(m.getName());
      }
    };
    return (InstallerContext) Proxy.newProxyInstance(InstallerContext.class.getClassLoader(), new Class<?>[] {InstallerContext.class}, h);
  }

  /** A screen, action or form element the scripts are handed but never call. */
  static <T> T bean(Class<T> tipo) {
    InvocationHandler h = (proxy, m, a) -> {
      switch (m.getName()) {
        case "toString": return tipo.getSimpleName();
        case "hashCode": return System.identityHashCode(proxy);
        case "equals": return proxy == a[0];
        default: throw new UnsupportedOperationException(m.getName());
      }
    };
    return tipo.cast(Proxy.newProxyInstance(tipo.getClassLoader(), new Class<?>[] {tipo}, h));
  }
}
