package es.selbezo.pare.re13;

import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re14.Irpf2014;

/**
 * Ventana principal del programa de 2013: la de 2014 (menús, árbol, acciones), con las
 * acciones que las clases de 2013 invocan con sus propios declarantes.
 */
public class Irpf2013 extends Irpf2014 {

	private static final long serialVersionUID = 1L;

	public Irpf2013() throws Exception {
		super();
	}

	/**
	 * Presentación telemática de la declaración indicada.
	 */
	public final void presTelematica(Declarantes declaracion, boolean ambosConyuges) throws Exception {
		presTelematica(es.selbezo.pare.cc14.Declarantes.parseInt(declaracion.toInt()), ambosConyuges);
	}

	/**
	 * Impresión de la declaración indicada.
	 */
	public final void imprimir(int tipoSalida, Declarantes declQueImprimir, boolean ambos) throws Exception {
		imprimir(tipoSalida, declQueImprimir == null ? null : es.selbezo.pare.cc14.Declarantes.parseInt(declQueImprimir.toInt()), ambos);
	}
}
