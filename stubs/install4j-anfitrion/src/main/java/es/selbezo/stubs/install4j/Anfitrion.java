package es.selbezo.stubs.install4j;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import com.install4j.api.beans.Bean;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;

/**
 * Stand-in for the install4j host (install4j itself, not part of the project): the installer context
 * with the variables the condition scripts read, the beans they are handed, and the call of a script
 * through {@link Script#evaluate(com.install4j.api.context.Context, Bean, Object[])}, as the 001 and
 * 002 examples and their tests use them.
 */
public final class Anfitrion {

  private Anfitrion() {
  }

  public static void evalua(String tipo, Script script, InstallerContext contexto, Bean bean, Object... resto) throws Exception {
    System.out.println(script.getClass().getName() + " (" + tipo + "): " + script.evaluate(contexto, bean, resto));
  }

  /** The installer context: only the calls the scripts make. */
  public static InstallerContext contexto(String... args) {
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
        // Any other InstallerContext method throws here, unlike install4j's own context, which
        // implements them; a script that calls one fails under this stub.
        default: throw new UnsupportedOperationException(m.getName());
      }
    };
    return (InstallerContext) Proxy.newProxyInstance(InstallerContext.class.getClassLoader(), new Class<?>[] {InstallerContext.class}, h);
  }

  /** A screen, action or form element the scripts are handed but never call. */
  public static <T> T bean(Class<T> tipo) {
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
