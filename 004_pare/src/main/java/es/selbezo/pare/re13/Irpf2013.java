package es.selbezo.pare.re13;

import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.re14.Irpf2014;

/**
 * Ventana principal del programa de 2013: la de 2014 (menús, árbol, acciones), con las páginas
 * de 2013 donde las hay y las acciones que las clases de 2013 invocan con sus propios declarantes.
 */
public class Irpf2013 extends Irpf2014 {

	private static final long serialVersionUID = 1L;

	/** Páginas de 2013 cuyo apartado lleva en 2014 otro número: la de 2014 y la de 2013 (el mismo título). */
	private static final Map<String, String> PAGINAS_RENUMERADAS = Map.of("JPanelG5GPAnterioresYReinversion",
			"JPanelG4GPAnterioresYReinversion4", "JPanelG6Exencion", "JPanelG5Exencion", "JPanelG7Fusiones",
			"JPanelG6Fusiones", "JPanelG8GPCompensacion", "JPanelG7GPCompensacion");

	public Irpf2013() throws Exception {
		super();
	}

	/**
	 * Presentación telemática de la declaración indicada.
	 */
	public final void presTelematica(Declarantes declaracion, boolean ambosConyuges) throws Exception {
		// The 2013 declarant is handed on as the 2014 one with the same unique name.
		presTelematica(es.selbezo.pare.cc14.Declarantes.parseString(declaracion.getNombreUnico()), ambosConyuges);
	}

	/**
	 * Impresión de la declaración indicada.
	 */
	public final void imprimir(int tipoSalida, Declarantes declQueImprimir, boolean ambos) throws Exception {
		// A null declarant stays null and is passed to the 2014 overload as is.
		imprimir(tipoSalida, declQueImprimir == null ? null : es.selbezo.pare.cc14.Declarantes.parseString(declQueImprimir.getNombreUnico()), ambos);
	}

	/**
	 * Pone en la lista la página de 2013 del mismo nombre que la de 2014 (o de su apartado renumerado), si la hay.
	 */
	@Override
	protected boolean ponerPanelEnLista(JPanelRenta panelaPoner, List<JPanel> listaPaneles, boolean conCarga) {
		try {
			// For example, the 2014 JPanelG5GPAnterioresYReinversion loads
			// es.selbezo.pare.re13.gui.JPanelG4GPAnterioresYReinversion4. The 2013 class needs a
			// public no-argument constructor. A class of that name that is not a JPanelRenta
			// throws ClassCastException, which is not caught.
			JPanelRenta pagina = (JPanelRenta) Class.forName("es.selbezo.pare.re13.gui." + PAGINAS_RENUMERADAS.getOrDefault(panelaPoner.getClass().getSimpleName(), panelaPoner.getClass().getSimpleName())).getConstructor().newInstance();
			// The 2013 page takes the variable and table of the page it replaces.
			pagina.setCbVariable(panelaPoner.getCbVariable());
			pagina.setNomTabla(panelaPoner.getNomTabla());
			panelaPoner = pagina;
		} catch (ClassNotFoundException e) {
			// Sin página de 2013: la de 2014.
		} catch (ReflectiveOperationException e) {
			// A 2013 class that exists but cannot be built stops the listing instead of falling
			// back to the 2014 page.
			throw new IllegalStateException(e);
		}
		return super.ponerPanelEnLista(panelaPoner, listaPaneles, conCarga);
	}
}
