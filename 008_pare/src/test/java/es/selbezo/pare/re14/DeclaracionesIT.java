package es.selbezo.pare.re14;

import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re14.gui.Dialogos.JDlgInverViviA;

/**
 * The list side (opening a declaration needs the 2014 model): in the declarations database
 * CloudScape/Red of the base folder a declaration is created, duplicated, renamed and deleted
 * through the program's list; an empty or repeated name is refused; the recent list follows and
 * is kept in Irpf.cfg for the next start.
 */
public class DeclaracionesIT {

	@Test
	public void listaDeDeclaraciones() throws Exception {
		Path cfg = Paths.get("Irpf.cfg");
		Path copia = Files.copy(cfg, Paths.get("Irpf.cfg.prueba"), StandardCopyOption.REPLACE_EXISTING);
		try {
			AEAT100j.main(new String[0]);
			int antes = Declaraciones.getDeclaraciones().size();
			final boolean[] alta = new boolean[3];
			edt(() -> {
				alta[0] = Declaraciones.altaDeclaracion("PRUEBA LISTA", false);
				alta[1] = Declaraciones.altaDeclaracion("  ", false);
				alta[2] = Declaraciones.altaDeclaracion("PRUEBA LISTA", false);
			});
			assertTrue(alta[0]);
			assertFalse("nombre vacio", alta[1]);
			assertFalse("nombre repetido", alta[2]);
			assertEquals(antes + 1, Declaraciones.getDeclaraciones().size());
			assertEquals("PRUEBA LISTA", Declaraciones.getListaDeclaracionReciente().get(0));
			assertEquals("PRUEBA LISTA", Aplicacion.configuracion().dameEntrada("Recientes.declaracion0"));

			edt(() -> Declaraciones.duplicarDeclaracion("PRUEBA LISTA"));
			assertTrue(Declaraciones.existeDeclaracion("COPIA DE PRUEBA LISTA"));
			assertEquals(antes + 2, Declaraciones.getDeclaraciones().size());

			// renaming asks first; the answer is the first button (accept)
			lanzaEdt(() -> Declaraciones.renombrarDeclaracion("COPIA DE PRUEBA LISTA", "PRUEBA RENOMBRADA"));
			JDialogo pregunta = espera(JDialogo.class);
			edt(() -> todos(pregunta, JButton.class).get(0).doClick());
			for (int i = 0; i < 50 && !Declaraciones.existeDeclaracion("PRUEBA RENOMBRADA"); i++) {
				Thread.sleep(100);
			}
			assertFalse(Declaraciones.existeDeclaracion("COPIA DE PRUEBA LISTA"));
			assertTrue(Declaraciones.existeDeclaracion("PRUEBA RENOMBRADA"));
			assertEquals("PRUEBA RENOMBRADA", Declaraciones.getListaDeclaracionReciente().get(0));

			edt(() -> {
				assertTrue(Declaraciones.borrarDeclaracion("PRUEBA RENOMBRADA"));
				assertTrue(Declaraciones.borrarDeclaracion("PRUEBA LISTA"));
			});
			assertEquals(antes, Declaraciones.getDeclaraciones().size());
			assertFalse(Declaraciones.getListaDeclaracionReciente().contains("PRUEBA LISTA"));
			assertFalse(Declaraciones.getListaDeclaracionReciente().contains("PRUEBA RENOMBRADA"));
		} finally {
			Files.move(copia, cfg, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/** A full acquisition date enables its own panel's amount, also once the dialog has been opened again. */
	@Test
	public void fechaDeAdquisicionHabilitaSuImporte() throws Exception {
		edt(() -> {
			JDlgInverViviA primero = new JDlgInverViviA();
			new JDlgInverViviA();
			JTextField fecha = null, importe = null;
			for (JTextField c : todos(primero, JTextField.class)) {
				if ("VFA1".equals(c.getName())) {
					fecha = c;
				} else if ("BASE1".equals(c.getName())) {
					importe = c;
				}
			}
			importe.setEnabled(false);
			fecha.setText("01012014");
			for (KeyListener l : fecha.getKeyListeners()) {
				l.keyReleased(new KeyEvent(fecha, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_4, '4'));
			}
			assertTrue(importe.isEnabled());
		});
	}
}
