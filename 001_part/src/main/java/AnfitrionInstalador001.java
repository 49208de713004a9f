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

import static es.selbezo.stubs.install4j.Anfitrion.bean;
import static es.selbezo.stubs.install4j.Anfitrion.contexto;
import static es.selbezo.stubs.install4j.Anfitrion.evalua;

/**
 * Example of the host's part for the condition scripts of installer 001. In the real installer,
 * install4j itself is the host: it holds the installer variables and calls each script through
 * {@link Script#evaluate(com.install4j.api.context.Context, Bean, Object[])}. This example holds the
 * variables the scripts read, evaluates every script through that same entry and prints its answer.
 * <p>
 * Arguments: {@code name=value} sets an installer variable ({@code true}/{@code false} give a
 * Boolean), {@code compiler:name=value} a compiler variable, {@code -q} unattended mode.
 */
public class AnfitrionInstalador001 {

  public static void main(String[] args) throws Exception {
    // One context, built from the arguments, serves every script below, so a variable set on the
    // command line reaches all of them.
    InstallerContext contexto = contexto(args);
    InstallerScreen pantalla = bean(InstallerScreen.class);
    InstallAction accion = bean(InstallAction.class);
    FormComponent componente = bean(FormComponent.class);
    FormEnvironment formulario = bean(FormEnvironment.class);
    // Each script gets the bean of its own kind, as install4j passes it: screen scripts an
    // InstallerScreen, action scripts an InstallAction.
    evalua("pantalla", new I4jScript_Internal_13(), contexto, pantalla);
    evalua("accion", new I4jScript_Internal_14(), contexto, accion);
    evalua("pantalla", new I4jScript_Internal_15(), contexto, pantalla);
    evalua("accion", new I4jScript_Internal_16(), contexto, accion);
    evalua("accion", new I4jScript_Internal_17(), contexto, accion);
    evalua("accion", new I4jScript_Internal_18(), contexto, accion);
    evalua("accion", new I4jScript_Internal_19(), contexto, accion);
    // Form component scripts also get two extra arguments, the FormEnvironment first and then
    // their Swing component, of the same type the matching test uses.
    evalua("formulario", new I4jScript_Internal_20(), contexto, componente, formulario, new JSeparator());
    evalua("formulario", new I4jScript_Internal_21(), contexto, componente, formulario, new JTextPane());
    evalua("formulario", new I4jScript_Internal_22(), contexto, componente, formulario, new JCheckBox());
  }
}
