package es.selbezo.pare.prueba;

import es.selbezo.pare.cc14.Reglas;
import es.selbezo.pare.re14.motor.GeneradorModelo;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.RegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.RegTabla;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionGenerado;
import es.selbezo.pftw.mtrc.imp.motor.modelo.wrapper.ModeloWrapper;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXml;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones;
import es.selbezo.pftw.mtrc.prueba.ModeloDePrueba;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Modelo pequeño de Renta para las pruebas del programa: la configuracion del modelo de prueba del
 * motor (ModeloDePrueba, tabla de nivel 0 DECLARA) con las partidas de la declaracion y las reglas
 * de cc14 que pide la prueba, escrito como <nombre>.mtrr + <nombre>_clases.mtrr con el codigo de
 * reglas de 2014, que es como lo carga re14.motor.MotorEspecifico.inicializaMotor.
 */
public final class ModeloRenta {

	private final GestorConfiguracionGenerado gc;

	/**
	 * Starts from the engine's test model, whose level 0 table is DECLARA, and labels it model
	 * "100" of the given year, release "1".
	 */
	public ModeloRenta(String ejercicio) throws Exception {
		gc = ModeloDePrueba.configuracion();
		gc.setVersion(new TipoDatoDescModelo("100", ejercicio, "1"));
	}

	/**
	 * El modelo de 2014 de su definicion en texto (008_pare/src/modelo), como lo lee re14.motor.GeneradorModelo.
	 */
	public ModeloRenta(File definicion) throws Exception {
		// The model read from its text definition is always labelled as year 2014, whatever the
		// definition holds.
		gc = GeneradorModelo.configuracion(definicion);
		gc.setVersion(new TipoDatoDescModelo("100", "2014", "1"));
	}

	/**
	 * Partida de la tabla DECLARA: DOBLE (vale 0), LOGICO (false) o CADENA (vacia).
	 */
	public ModeloRenta partida(String nombre, String tipo) {
		return partida(nombre, tipo, "DECLARA");
	}

	/**
	 * Partida de la tabla indicada, que se crea hija de IRPF2014 (o de DECLARA en el modelo pequeño)
	 * si el modelo no la tiene.
	 */
	public ModeloRenta partida(String nombre, String tipo, String tabla) {
		// Only the first partida of an unknown table creates it. The table sits one level below
		// its parent, which is IRPF2014 when the model has it and DECLARA otherwise. It is then
		// registered in the tables, in the parent's related tables and with its own field list.
		if (gc.getConjuntoDeCamposDeTabla().get(tabla) == null) {
			String padre = gc.getConjuntoDeTablas().containsKey("IRPF2014") ? "IRPF2014" : "DECLARA";
			RegTabla t = new RegTabla(tabla, gc.getConjuntoDeTablas().get(padre).getNivel() + 1);
			t.setTablaFisica(tabla);
			t.setTablaPadre(padre);
			gc.getConjuntoDeTablas().put(tabla, t);
			// The parent's relation entry is made once. Later tables of the same parent are
			// appended to it.
			if (gc.getConjuntoDeRelacionadas().get(padre) == null) {
				RegRelacionada relacion = new RegRelacionada();
				relacion.setIdTabla(padre);
				gc.getConjuntoDeRelacionadas().put(padre, relacion);
			}
			gc.getConjuntoDeRelacionadas().get(padre).addRelacionada(tabla);
			gc.addConjuntoDeCamposDeTabla(tabla);
		}
		RegEntrada e = new RegEntrada();
		e.setIdVariable(nombre);
		e.setIdPartida(nombre);
		e.setIdTabla(tabla);
		e.setTipoDato(tipo);
		// Length 5 for LOGICO fits "false"; every other type gets 13.
		e.setPropiedad(IRegEntrada.LITERAL_LONGITUD, tipo.equals("LOGICO") ? "5" : "13");
		// Only DOBLE keeps decimals, two of them.
		e.setNumDecimales(tipo.equals("DOBLE") ? 2 : 0);
		e.setValorPorDefecto(tipo.equals("DOBLE") ? "0" : tipo.equals("LOGICO") ? "false" : "");
		e.setPropiedad(IRegEntrada.LITERAL_ADMITENEGATIVOS, "S");
		// A second partida with the same name replaces the earlier entry. The check below keeps
		// the name from being listed twice in its table.
		gc.getConjuntoDeEntradas().put(nombre, e);
		if (!gc.getConjuntoDeCamposDeTabla().get(tabla).contains(nombre)) gc.getConjuntoDeCamposDeTabla().get(tabla).add(nombre);
		return this;
	}

	/**
	 * La regla numero id de cc14.Reglas salta al modificar la partida; tipo "O" (operacion, destino:
	 * las partidas que escribe) o "V" (validacion, destino "VALI": si da error se deshace el cambio).
	 */
	public ModeloRenta regla(int id, String tipo, String partida, String destino) {
		RegRegla r = new RegRegla();
		// The rule number is also its key and its order, so rules are ordered by their id.
		r.inicializaRegRegla(id, "", "", "", destino, "", tipo);
		r.addPartida(partida);
		r.setOrden(id);
		gc.getConjuntoDeReglas().put(String.valueOf(id), r);
		// The first rule of a partida creates its rule list. Later rules are appended in call
		// order.
		List<String> reglas = gc.getConjuntoDePartidaConReglas().get(partida);
		if (reglas == null) {
			reglas = new ArrayList<String>();
			gc.getConjuntoDePartidaConReglas().put(partida, reglas);
		}
		reglas.add(String.valueOf(id));
		return this;
	}

	/**
	 * Escribe dir/nombre.mtrr (el ModeloWrapper serializado) y dir/nombre_clases.mtrr (el binario
	 * de cc14.Reglas) y devuelve el primero.
	 */
	public File escribir(File dir, String nombre) throws Exception {
		ModeloWrapper wrapper = new ModeloWrapper();
		wrapper.setGestorConfiguracion(gc);
		GestorDatosXmldeOpciones opciones = new GestorDatosXmldeOpciones();
		// Options and auxiliary data are empty documents, read as ISO-8859-1 bytes.
		opciones.setInputStream(new ByteArrayInputStream("<OPCIONES></OPCIONES>".getBytes("ISO-8859-1")));
		wrapper.setGestorDatosOpciones(opciones.getGestorDatosOpcionesGeneradoSinDependencias());
		GestorDatosXml auxiliares = new GestorDatosXml();
		auxiliares.setInputStream(new ByteArrayInputStream("<AUXILIARES></AUXILIARES>".getBytes("ISO-8859-1")), true);
		wrapper.setGestorDatosAuxiliares(auxiliares);
		wrapper.setClaseCodigoReglas(new Reglas());

		List<byte[]> clases = new ArrayList<byte[]>();
		// The bytes of cc14.Reglas come from its own .class resource on the classpath, the same
		// class whose instance goes into the wrapper above.
		clases.add(FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(Reglas.class.getResourceAsStream("Reglas.class")));
		File mtrr = new File(dir, nombre + ".mtrr");
		// The wrapper is turned into a byte array first, and that array is what is written to the
		// .mtrr file.
		FuncionesUtiles.getFuncionesUtiles().serializaObjeto(FuncionesUtiles.getFuncionesUtiles().object2byteArray(wrapper),
				mtrr.getAbsolutePath());
		FuncionesUtiles.getFuncionesUtiles().serializaObjeto(clases, new File(dir, nombre + "_clases.mtrr").getAbsolutePath());
		return mtrr;
	}
}
