package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Document;

@SuppressWarnings("serial")
public final class AEATGestorConMotor
extends AEATgestorComponentes {

	private static boolean logTrazaCambioMotores = false;

	private boolean bErrorGestorConMotor = false;

	private boolean bTieneContenidoGestorConMotor = false;

	private String mTabla;

	private HashSet<Object> mIdsNoNueva = new HashSet<Object>() {

		static final long serialVersionUID = 0L;

		{
			add("ID");
		}
	};

	private String partidaOrden;

	private List<Double> arrayOrdenado;
	private List<Double> arrayNormal;
	private ArrayList<Integer> arrayOrdenadoANormal;
	private ArrayList<Integer> arrayNormalAOrdenado;
	private static final Comparator<Double> NULOS_PRIMERO = new Comparator<Double>() {
		public int compare(Double a, Double b) {
			if (a == null)
				return b == null ? 0 : -1;
			return b == null ? 1 : a.compareTo(b);
		}
	};

	public static boolean isLogTrazaCambioMotores() {
		return logTrazaCambioMotores;
	}

	public static void setLogTrazaCambioMotores(boolean logTrazaCambioMotores) {
		AEATGestorConMotor.logTrazaCambioMotores = logTrazaCambioMotores;
	}

	@Override
	public String fuente() {
		return mTabla;
	}

	@Override
	public void annadirIdNoNueva(String idNoNueva) {
		// Null or empty ids are ignored.
		if (null != idNoNueva && idNoNueva.length() > 0) {
			mIdsNoNueva.add(idNoNueva);
		}
	}

	@Override
	public Object valorAct(int nControl) {
		return componente(nControl).valorAct();
	}

	@Override
	public String valorAct(int nControl, int contador) {
		try {
			return cogerValorDelMotor(componente(nControl).cogerTabla(),
					componente(nControl).cogerCampo(), contador);
		} catch (Exception e) {
		}
		return null;
	}

	public static String cogerValorDelMotor(String mTabla, String mCampo, int contador)
			throws ExceptionMotor {

		List<ITipoDatosRegistro> registro = Aplicacion.getMotor()
				.obtenerRegistroTabla(mTabla, contador);
		String res = null;
		// para todos los componentes del registro
		for (int j = 0; j < registro.size(); j++) {
			// The field name is matched without regard to case, and the first entry that matches
			// wins. The result is null when there is no match.
			if (mCampo.equalsIgnoreCase(registro.get(j).getNombreEntrada())) {
				res = registro.get(j).getValor().toString();
				break;
			}
		}

		return res;
	}

	@Override
	public String valorAct(String mCampo, int contador)
			throws ExceptionMotor {
		// Stores the active key so the cursor can be moved back after reading another record. The
		// move back is done on both the success path and the failure path.
		long contadorTmp = Aplicacion.getMotor().obtenerClaveActiva(mTabla);
		try {
			// nos movemos para recoger el valor y luego retornamos
			Aplicacion.getMotor().move(mTabla, contador);
			String result = Aplicacion.getMotor().obtenerPartidaString(mCampo);
			Aplicacion.getMotor().move(mTabla, contadorTmp);
			return result;
		} catch (Exception e) {
			Aplicacion.getMotor().move(mTabla, contadorTmp);
			return null;
		}
	}

	@Override
	public String nombre(int nControl) {
		return componente(nControl).nombre();
	}

	@Override
	public boolean contenedor(Container raiz) {
		// recogemos en nuestra lista todos los elementos que son
		// componentes validos y cargamos sus datos (mirar el metodo
		// incluir)
		boolean feRes = super.contenedor(raiz);
		// componemos los nombres de los campos de los componentes
		definicion();

		return feRes;
	}

	/**
	 * Incluimos un componente en nuestra lista
	 * 
	 * @param Comp
	 * @return boolean
	 */
	@Override
	public boolean incluir(Component Comp) {

		try {
			AEATConectoresMotor c = AEATFactoriaDeConectores
					.generarConectorMotor(Comp);
			// A component is added only if it has a motor connector and a name, because the name
			// is used as its field in definicion. Any exception rejects the component.
			if (c == null) {
				return false;
			}
			if (Comp.getName() == null) {
				return false;
			}

			return getmListacomponentes().add(c);
		} catch (Exception e2) {
			return false;
		}
	}

	/**
	 * Obsoleto: solo marca la llamada como obsoleta.
	 * 
	 * @param xmlContainer representación XML del contenedor que contiene los
	 *            campos
	 */
	public void definicionXML(String xmlContainer) {
		AEATHerramientas.marcarObsoleta();
	}

	public void definicion() {
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			componente(i).ponerCampo(componente(i).nombre());
			componente(i).ponerTabla(mTabla);
		}
	}

	public void definicionMotor(String mTabla) {
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			componente(i).ponerTabla(mTabla);
			componente(i).ponerCampo(componente(i).nombre());
		}
	}

	protected AEATConectoresMotor componente(int i) {
		return (AEATConectoresMotor) getmListacomponentes().get(i);
	}

	@Override
	public boolean cargar() {
		boolean res = true;
		boolean feRestmp = false;
		bTieneContenidoGestorConMotor = false;

		for (int i = 0; i < getmListacomponentes().size(); i++) {
			try {
				// procesamos cada componente de la lista
				feRestmp = componente(i).aComponente();

				// si no hemos leido algo que sea diferente de null/0, ponemos
				// que no tenemos nada
				if (!bTieneContenidoGestorConMotor && feRestmp
						&& !componente(i).cogerCampo().startsWith("OCURRE_")) {
					bTieneContenidoGestorConMotor = feRestmp;
				}
			} catch (AEATExcepcionCon excepcionCon) {
				// A failing component marks the whole load as failed, but the loop still goes on
				// loading the components that remain.
				res = false;
			}
		}

		if (!res) {
			bErrorGestorConMotor = true;
		} else {
			bErrorGestorConMotor = false;
		}

		return res;
	}

	public AEATGestorConMotor(String mTabla) {
		this.mTabla = mTabla;
	}

	/**
	 * Constructor del GestorConMotor para los llamadores que pasan el motor: el gestor trabaja
	 * siempre con el motor de la aplicaci&oacute;n ({@link Aplicacion#getMotor()}).
	 * 
	 * @param mTabla
	 *            - Tabla asociada al gestor
	 * @param motor
	 *            - motor del llamador
	 */
	public AEATGestorConMotor(String mTabla, Object motor) {
		this(mTabla);
	}

	/**
	 * A partir de los datos del registro, indica si alguno de ellos tiene un
	 * valor distinto de cero o null
	 * 
	 * @param rmi
	 * @return
	 */
	private boolean compruebaNueva(List<ITipoDatosRegistro> rmi) {
		String Nombre;
		String Tipo;
		String Valor;

		for (int i = 0; i < rmi.size(); i++) {
			Nombre = rmi.get(i).getNombreEntrada();
			Tipo = rmi.get(i).getTipoDato();
			Valor = rmi.get(i).getValor().toString();
			if (Tipo.equalsIgnoreCase("CADENA")
					|| Tipo.equalsIgnoreCase("ALFABETICO")
					|| Tipo.equalsIgnoreCase("FECHA")
					|| Tipo.equalsIgnoreCase("CADENA_NUMERICA")
					|| Tipo.equalsIgnoreCase("CADENA_NUMERICA_2")) {
				if (Valor != null && Valor.length() > 0
						&& !Nombre.startsWith("NUMACT")
						&& !Nombre.startsWith("TIT_C"))
					return true;
			} else if (Tipo.equalsIgnoreCase("ENTERO")) {
				if (!Nombre.equals("IDINF") && !Nombre.equals("ID")
						&& !Nombre.startsWith("INDICE")
						&& !Nombre.startsWith("IND_C")) {
					if (Nombre.startsWith("IP0") || Nombre.startsWith("V01MULTI")) {
						if (Valor != null && !Valor.equals("-1"))
							return true;
					} else if (Valor != null && !Valor.equals("0"))
						return true;
					// si hay algo distinto del cero o valos nulos...
				}
			} else if (Tipo.equalsIgnoreCase("DOBLE")) {
				if (Valor != null && !"0.0".equals(Valor)
						&& !Nombre.startsWith("NUMACT")
						&& !Nombre.equals("V01PCD"))
					return true;
			}
		}
		return false;
	}

	private int validarCuantos(String mTabla, Declarantes declaracion)
	throws Exception {
		Integer result = (Integer) Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta", new Object[] { "ValidacionesTablas",
				"dameCuantosDelDeclaranteActualHayEnConjunta", mTabla,
				declaracion.toInt() });
		return result.intValue();
	}

	private int validarCuantos2(Declarantes declaracion,
			String indice) throws Exception {
		long res = 0;
		Integer result = 0;

		result = (Integer) Aplicacion
		.getMotor()
		.ejecutarFuncion(
				"calculoRenta",
				new Object[] { "ValidacionesTablas",
				"dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS",
				mTabla, declaracion.toInt(), indice });

		res = result.intValue();
		return (int) res;
	}

	private int validarComprobar() throws Exception {
		long res = 0;
		Integer result = 0;

		result = (Integer) Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta",
				new Object[] { "ValidacionesTablas", "comprobarTablaINMARENTAS" });

		res = result.intValue();
		return (int) res;
	}

	@Override
	public int puedoNuevoRegistro() throws Exception {
		// declaracion donde estamos situados
		Declarantes declaracion = null;
		FuncionesRenta funcioncalculo = new FuncionesRenta();

		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", new Object[] {});
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal("", e1);
		}

		try {

			// datos del último registro de la tabla
			List<ITipoDatosRegistro> o;
			// clave activa, para restaurarla al final
			long contador;
			// flag para saber si lo puedo crear o si no es posible
			int bPuedoCrearNuevo = 1;

			int nCuanTotal = 0;

			// contador anterior
			long contador_;
			String mTabla_ = "";

			// Stores the active keys so they can be restored at the end. Moving to the last record
			// or to other declarations must not change what the user sees.
			contador = Aplicacion.getMotor().obtenerClaveActiva(mTabla);

			// en estas tablas también se guarda la posición de otra tabla
			if (mTabla.equalsIgnoreCase("E2REGESTOBJ")) {
				mTabla_ = "MODULOOBJ";
				contador_ = Aplicacion.getMotor().obtenerClaveActiva(mTabla_);
			} else if (mTabla.equalsIgnoreCase("E3REGESTAGR")) {
				mTabla_ = "MODULOAGR";
				contador_ = Aplicacion.getMotor().obtenerClaveActiva(mTabla_);
			} else if (mTabla.equalsIgnoreCase("INMUEBLES")) {
				mTabla_ = "ARRENDAMIENTO";
				contador_ = Aplicacion.getMotor().obtenerClaveActiva(mTabla_);
			} else
				contador_ = -1;

			if (0 < Aplicacion.getMotor().recordCount(mTabla)) {
				Aplicacion.getMotor().moveLast(mTabla);
			}

			o = Aplicacion.getMotor().obtenerRegistroTabla(mTabla);

			int ikt = 0;
			int ikt1 = 0;

			int ikt2 = 0;

			int ikt3 = 0;

			// registros en conjunta, o resultado de comprobarTablaINMARENTAS
			int ikt_ = 0;

			// Counts the records of the joint family unit. It switches declarations only for as
			// long as it takes to read recordCount, then returns to the declaration it started
			// from.
			if (maximoEnConjunta && FuncionesRentaComun.isBConjunta()) {
				// guardo donde estoy
				Declarantes declaracion_ = (Declarantes) Aplicacion
				.getMotor().ejecutarFuncion("cualDeclaracion", null);

				// me pongo en conjunta para contar cuantos tengo
				Aplicacion.getMotor().ejecutarFuncion("irDeclaracion",
						new Object[] { Declarantes.UnidadFamiliar });

				// cuento los registros que hay ahora
				ikt_ = (int) Aplicacion.getMotor().recordCount(mTabla);

				// vuelvo a donde estaba
				Aplicacion.getMotor().ejecutarFuncion(
						"irDeclaracion", new Object[] { declaracion_ });
			}

			// All four of these terms are always 0, so nCuanTotal is 0.
			nCuanTotal = ikt + ikt1 + ikt2 + ikt3;

			int ikt_6 = 1;

			// máximo de registros para INMATRENTAS e INMAFECTO
			int cuantos2 = 1;

			int esINMATRENTAS = 0;

			try {
				declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
						"cualDeclaracion", null);
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

			int ictkulti = 0;

			int ktc_ = 0;

			// numero de reg
			int nCuanReg = (int) Aplicacion.getMotor().recordCount(mTabla);

			int ktr = validarCuantos(mTabla, declaracion);

			// INMATRENTAS takes its counts from engine validation functions, using the INDICE_F1
			// value read before switching to the family unit. The declaration is restored
			// afterwards, both here and in the finally block.
			if (mTabla.equalsIgnoreCase("INMATRENTAS")) {
				esINMATRENTAS = 1;

				if (FuncionesRentaComun.isBConjunta()) {
					String indiceF1 = Aplicacion.getMotor()
					.obtenerPartidaString("INDICE_F1");

					Aplicacion.getMotor().ejecutarFuncion("irDeclaracion",
							new Object[] { Declarantes.UnidadFamiliar });

					ktr = validarCuantos2(declaracion, indiceF1);
					ikt_ = validarComprobar();
					Aplicacion.getMotor().ejecutarFuncion("irDeclaracion",
							new Object[] { Declarantes.UnidadFamiliar });

					funcioncalculo.irDeclaracion(declaracion);
					ktc_ = ikt_;
				} else {
					ktr = validarCuantos2(declaracion, Aplicacion
							.getMotor().obtenerPartidaString("INDICE_F1"));
					ikt_ = validarComprobar();
					ktc_ = ikt_;
				}
			} else if (mTabla.equalsIgnoreCase("INMAFECTO")) {
				esINMATRENTAS = 1;
			}

			if (mTabla.equalsIgnoreCase("INMATRENTAS")) {
				// The remaining room is the maximum minus the records already used by others. For
				// example, mMaximo 4, ktc_ 3 and ktr 1 gives 4 - (3 - 1) = 2.
				cuantos2 = mMaximo - (ktc_ - (ktr + 0));
			} else {
				cuantos2 = mMaximo - ikt_ + ktr;
			}

			if (o.size() != 0) {
				// si el último registro no tiene contenido, no se crea otro
				if (!compruebaNueva(o)) {
					bPuedoCrearNuevo = 0;
				} else {
					// miro si tengo maximo
					if (0 != mMaximo) {
						// si se ha alcanzado el máximo, no se puede agregar más
						if (nCuanReg >= mMaximo
								|| maximoEnConjunta && ikt_ > mMaximo - 1)
							bPuedoCrearNuevo = -1;
					}
				}
			} else {
				// miro si tengo maximo
				if (0 != mMaximo) {
					// si se ha alcanzado el máximo, no se puede agregar más
					if (nCuanReg >= mMaximo || maximoEnConjunta
							&& ikt_ > mMaximo - 1)
						bPuedoCrearNuevo = -1;
				}
			}

			if (esINMATRENTAS == 1) {
				if (nCuanReg >= cuantos2)
					bPuedoCrearNuevo = -1;
			}

			// lo restauro a donde estaba
			Aplicacion.getMotor().move(mTabla, contador);
			if (contador_ != -1)
				Aplicacion.getMotor().move(mTabla_, contador_);

			return bPuedoCrearNuevo;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			// Always returns to the declaration that was active on entry, even when an exception
			// occurs. On an exception the method returns 0.
			funcioncalculo.irDeclaracion(declaracion);
		}

		return 0;
	}

	@Override
	public boolean nueva() {
		try {
			// pregunto si puedo
			int resus = puedoNuevoRegistro();

			// Only a result of 1 adds a record. A result of 0 or -1 moves to the last record, and
			// -1 also tells the user that the limit has been reached.
			if (resus == 1) {
				Aplicacion.getMotor().anniadirRegistro(mTabla);
				Aplicacion.getMotor().moveLast(mTabla);
			} else if ((resus == 0) || (resus == -1)) {
				irA(cuantas());

				if (resus == -1)
					new JMensajesProperties(
							"Se ha superado el número máximo de elementos relativos a este concepto para el conjunto de los declarantes")
							.muestraMensaje();
			}
			cargar();

			// Returns true only when a record was actually added.
			return (resus==1?true:false);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
			return false;
		}
	}

	/**
	 * Borra el registro activo, sin tener en cuenta el XML
	 * 
	 * @param xmlrsp
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean borrar(Document xmlrsp) throws ExceptionMotor {
		return borrar();
	}

	@Override
	public boolean borrar() throws ExceptionMotor {
		long x = Aplicacion.getMotor().borrarRegistro(mTabla);

		// After deleting, the cursor moves to the first record and the components are reloaded.
		irA(1);

		return x>0;
	}

	@Override
	public int posicion() throws Exception {
		Declarantes declaracion = null;
		FuncionesRenta funcioncalculo = new FuncionesRenta();

		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		funcioncalculo.irDeclaracion(declaracion);

		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		int pos = 0;
		// The sorted view applies only when a sort field is set and the active declaration is the
		// joint family unit. In every other case the position is the raw table key.
		if (partidaOrden != null
				&& declaracion.toInt() == Declarantes.UnidadFamiliar
				.toInt()) {
			ordenar();
			int id = (int) Aplicacion.getMotor().obtenerClaveActiva(mTabla);
			if (id == 0)
				pos = 0;
			else
				pos = getArrayNormalAOrdenado().get(id - 1) + 1;
		} else
			pos = (int) Aplicacion.getMotor().obtenerClaveActiva(mTabla);
		return pos;
	}

	@Override
	public boolean irA(int id) throws ExceptionMotor {
		long valor = -1;
		Declarantes declaracion = null;
		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		int busqueda = 1;
		if (partidaOrden != null
				&& declaracion.toInt() == Declarantes.UnidadFamiliar
				.toInt()) {
			ordenar();
			if (!getArrayOrdenado().isEmpty()) {
				// Here id is a 1-based position in sorted order. It is mapped to the table key of
				// the record in that sorted slot. When there are no records, busqueda stays
				// at 1.
				busqueda = getArrayOrdenadoANormal().get(id - 1) + 1;
			}
		} else
			busqueda = id;

		Aplicacion.getMotor().move(mTabla, busqueda);
		cargar();
		// valor is never assigned after -1, so this returns true only when id is -1.
		return (valor == id);
	}

	public int avanzar(Document xmlrsp) throws ExceptionMotor{
		return avanzar();
	}

	public int retroceder(Document xmlrsp) throws ExceptionMotor{
		return retroceder();
	}

	public int primera(Document unused) throws ExceptionMotor{
		return primera();
	}

	public int ultima(Document unused) throws ExceptionMotor {
		return ultima(); 
	}
	@Override
	public int avanzar() throws ExceptionMotor{
		Declarantes declaracion = null;
		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		long valor = -1;
		if (partidaOrden != null
				&& declaracion.toInt() == Declarantes.UnidadFamiliar
				.toInt()) {
			ordenar();
			int posicion = (int) Aplicacion.getMotor().obtenerClaveActiva(mTabla);
			// Steps one slot forward in sorted order. The record key (1-based) is turned into its
			// sorted slot, the slot is advanced by one, and the result is mapped back to a key. On
			// the last sorted slot it stays there, as moveNext stays on the last record.
			valor = getArrayOrdenadoANormal().get(Math.min(
					getArrayNormalAOrdenado().get(posicion - 1) + 1, getArrayOrdenado().size() - 1)) + 1;

			Aplicacion.getMotor().move(mTabla, valor);

		} else
			valor = Aplicacion.getMotor().moveNext(mTabla);
		cargar();
		return (int) valor;

	}

	@Override
	public int primera() throws ExceptionMotor{
		Declarantes declaracion = null;
		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		long valor = -1;
		if (partidaOrden != null
				&& declaracion.toInt() == Declarantes.UnidadFamiliar
				.toInt()) {
			ordenar();
			valor = getArrayOrdenadoANormal().get(0) + 1;

			Aplicacion.getMotor().move(mTabla, valor);
		} else
			valor = Aplicacion.getMotor().moveFirst(mTabla);
		cargar();
		return (int) valor;
	}

	@Override
	public int ultima() throws ExceptionMotor {
		Declarantes declaracion = null;
		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		long valor = -1;
		if (partidaOrden != null
				&& declaracion.toInt() == Declarantes.UnidadFamiliar
				.toInt()) {
			ordenar();
			valor = getArrayOrdenadoANormal().get(getArrayOrdenado().size() - 1) + 1;

			Aplicacion.getMotor().move(mTabla, valor);
		} else
			valor = Aplicacion.getMotor().moveLast(mTabla);
		cargar();
		return (int) valor;
	}

	@Override
	public boolean hay(int id) throws ExceptionMotor {
		// A 1-based id exists while it is no greater than the record count.
		return Aplicacion.getMotor().recordCount(mTabla) >= id;
	}

	public boolean hay(Document unused, int id) throws ExceptionMotor{
		return hay(id);
	}

	@Override
	public int retroceder() throws ExceptionMotor {

		Declarantes declaracion = null;
		try {
			declaracion = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		long valor = -1;
		if (partidaOrden != null
				&& declaracion.toInt() == Declarantes.UnidadFamiliar
				.toInt()) {
			ordenar();
			int posicion = (int) Aplicacion.getMotor().obtenerClaveActiva(mTabla);
			// Steps one slot back in sorted order. On the first sorted slot it stays there, as
			// movePrevious stays on the first record.
			valor = getArrayOrdenadoANormal().get(Math.max(
					getArrayNormalAOrdenado().get(posicion - 1) - 1, 0)) + 1;

			Aplicacion.getMotor().move(mTabla, valor);
		} else
			valor = Aplicacion.getMotor().movePrevious(mTabla);
		cargar();
		return (int) valor;
	}

	public boolean cargar(Document unused) {
		AEATHerramientas.marcarObsoleta();
		return cargar();
	}

	@Override
	public int cuantas() throws ExceptionMotor {
		return (int) Aplicacion.getMotor().recordCount(mTabla);
	}

	@Override
	public boolean getError() {
		return bErrorGestorConMotor;
	}

	@Override
	public boolean tieneContenido() {
		return bTieneContenidoGestorConMotor;
	}

	@Override
	public void ordenarSegun(String partidaOrden) throws ExceptionMotor {
		// The field is kept only if the engine knows it and it belongs to this gestor's table (a
		// table named by its records' path, as the 2011 G2GPFONDOS/DATO, is that table).
		// Otherwise partidaOrden goes back to null and sorting is turned off.
		this.partidaOrden = partidaOrden;
		RegEntrada datosCaracteristicos = (RegEntrada) Aplicacion.getMotor()
		.obtenerCaracteristicasPartida(partidaOrden);
		if (datosCaracteristicos == null) {
			this.partidaOrden = null;
			AEATLogger.getLogger().error(
					this.getClass().getName() + "::ordenarSegun()" + " La partida ["
					+ partidaOrden + "] no existe");
		} else if (!datosCaracteristicos.getIdTabla().equalsIgnoreCase(mTabla.split("/")[0])) {
			this.partidaOrden = null;
			AEATLogger.getLogger().error(
					this.getClass().getName() + "::ordenarSegun()" + " La partida ["
					+ partidaOrden + "] no petenece a este gestor");
		}
	}

	private void ordenar() throws ExceptionMotor {
		ordenar(null);
	}

	public void ordenar(String partidaOrden) throws ExceptionMotor {
		if (partidaOrden != null)
			this.partidaOrden = partidaOrden;

		int numeroRegistros = (int) Aplicacion.getMotor().recordCount(mTabla);
		int clavePrincipioBloque = (int) Aplicacion.getMotor()
		.obtenerClaveActiva(mTabla);
		Double[] arrayDouble = new Double[numeroRegistros];

		Aplicacion.getMotor().moveFirst(mTabla);
		// Collects the sort field of every record in table order: arrayDouble[j] belongs to the
		// record with key j+1. A null or empty value leaves a null entry, and the loop stops early
		// once the active key equals the record count.
		for (int j = 0; j <= numeroRegistros - 1; j++) {
			String str = Aplicacion.getMotor().obtenerPartidaString(
					this.partidaOrden);
			if (str != null && !str.equalsIgnoreCase(""))
				arrayDouble[j] = Double.parseDouble(str);
			if (Aplicacion.getMotor().obtenerClaveActiva(mTabla) == numeroRegistros)
				break;
			Aplicacion.getMotor().moveNext(mTabla);
		}
		// Puts the cursor back on the record that was active before the scan, so sorting never
		// changes the visible position.
		Aplicacion.getMotor().move(mTabla, clavePrincipioBloque);
		Double[] arrayOrdenadoEnDouble = Arrays.copyOf(arrayDouble,
				arrayDouble.length);
		Arrays.sort(arrayOrdenadoEnDouble, NULOS_PRIMERO);
		// Arrays.sort gives ascending order, and this loop reverses it to descending. For example,
		// {5.0, 9.0, 1.0} sorts to {1.0, 5.0, 9.0} and is then reversed to {9.0, 5.0, 1.0}.
		for (int i = 0; i < arrayOrdenadoEnDouble.length / 2; i++) {
			Double temp = arrayOrdenadoEnDouble[i];
			arrayOrdenadoEnDouble[i] = arrayOrdenadoEnDouble[arrayOrdenadoEnDouble.length
			                                                 - 1 - i];
			arrayOrdenadoEnDouble[arrayOrdenadoEnDouble.length - 1 - i] = temp;
		}
		setArrayOrdenado(Arrays.asList(arrayOrdenadoEnDouble));
		setArrayNormal(Arrays.asList(arrayDouble));
		setArrayOrdenadoANormal(new ArrayList<Integer>());
		setArrayNormalAOrdenado(new ArrayList<Integer>());

		ArrayList<Double> arrayOrdenadoAux = new ArrayList<Double>(
				getArrayOrdenado());
		ArrayList<Double> arrayNormalAux = new ArrayList<Double>(
				getArrayNormal());

		// Builds both index maps for that example. arrayOrdenadoANormal becomes [1, 0, 2], the
		// table index of each sorted slot. arrayNormalAOrdenado becomes [1, 0, 2], the sorted slot
		// of each table index. Once an element is matched it is overwritten with NaN, so duplicate
		// values map to different slots. NaN never equals anything under indexOf, so a NaN slot
		// cannot be matched again.
		for (int i = 0; i < getArrayNormal().size(); i++) {
			int indiceOrdenadoANormal = arrayNormalAux.indexOf(getArrayOrdenado()
					.get(i));
			getArrayOrdenadoANormal().add(indiceOrdenadoANormal);
			arrayNormalAux.remove(indiceOrdenadoANormal);
			arrayNormalAux.add(indiceOrdenadoANormal, Double.NaN);

			int indiceNormalAOrdenado = arrayOrdenadoAux.indexOf(getArrayNormal()
					.get(i));
			getArrayNormalAOrdenado().add(indiceNormalAOrdenado);

			arrayOrdenadoAux.remove(indiceNormalAOrdenado);
			arrayOrdenadoAux.add(indiceNormalAOrdenado, Double.NaN);
		}
	}

	/**
	 * Realiza internamente el ordenamiento del motor pasado, según la partida
	 * definida en la tabla principal.
	 * 
	 * @param motor
	 *            - Motor para el que se procede al ordenamiento.
	 * @param partidaOrden
	 *            - Partida sobre la que ordenar, si es null se utiliza la que ya
	 *            haya definida.
	 */
	public void ordenar(es.selbezo.pare.re11.motor.IMotor motor, String partidaOrden) {

		// A null argument keeps the sort field already set.
		if (partidaOrden != null) {
			this.partidaOrden = partidaOrden;
		}

		int elementos = motor.recordCount(mTabla);

		// The position is stored because the loop walks the whole table. It is restored right
		// after.
		int posicionActual = (int) motor.getPosicion(mTabla);

		Double[] arrayNormal = new Double[elementos];

		motor.moveFirst(mTabla);
		for (int i = 0; i <= elementos - 1; i++) {

			/*
			 * Tomamos el valor por el que se realiza el ordenamiento y se almacena en
			 * arrayNormal con su misma posición
			 */
			String valor = motor.obtenerPartidaString(this.partidaOrden);

			// Empty values leave a null entry in the array.
			if (valor != null && !valor.equalsIgnoreCase(""))
				arrayNormal[i] = Double.parseDouble(valor);

			/*
			 * Si estamos en el último registro no se avanza más.
			 */
			if (motor.getPosicion(mTabla) == elementos) {
				break;
			}
			motor.moveNext(mTabla);
		}

		// Volvemos al registro en el que estabamos
		 motor.move(mTabla, posicionActual);

		/*
		 * Almacenamos en un array la partida por la que se realiza el orden
		 */
		Double[] arrayOrdenado = Arrays.copyOf(arrayNormal, arrayNormal.length);

		/*
		 * Realizamos la ordenación ascendente con los valores del array
		 */
		java.util.Arrays.sort(arrayOrdenado, NULOS_PRIMERO);

		/*
		 * Se invierte el array para obtener el orden descendente
		 */
		for (int j = 0; j < arrayOrdenado.length / 2; j++) {

			Double temp = arrayOrdenado[j];

			arrayOrdenado[j] = arrayOrdenado[arrayOrdenado.length - 1 - j];

			arrayOrdenado[arrayOrdenado.length - 1 - j] = temp;
		}

		// The two lists are fixed-size views over the arrays built here.
		this.arrayOrdenado = Arrays.asList(arrayOrdenado);

		this.arrayNormal = Arrays.asList(arrayNormal);

		this.arrayOrdenadoANormal = new ArrayList<Integer>();
		this.arrayNormalAOrdenado = new ArrayList<Integer>();

		/*
		 * Con valores repetidos indexOf devuelve siempre el primero, por eso
		 * se marcan con NaN los valores ya emparejados
		 */
		ArrayList<Double> arrayMod1 = new ArrayList<Double>(this.arrayOrdenado);
		ArrayList<Double> arrayMod2 = new ArrayList<Double>(this.arrayNormal);

		// Each matched slot is overwritten with NaN so that duplicates map to different positions.
		// For normal [5,2,5], the sorted list is [5,5,2], ordenadoANormal is [0,2,1] and
		// normalAOrdenado is [0,2,1].
		for (int i = 0; i < this.arrayNormal.size(); i++) {

			int j = arrayMod2.indexOf(this.arrayOrdenado.get(i));

			arrayOrdenadoANormal.add(j);

			// remove(int) followed by add at the same index keeps the list length and the other
			// positions unchanged.
			arrayMod2.remove(j);
			arrayMod2.add(j, Double.NaN);

			int k = arrayMod1.indexOf(this.arrayNormal.get(i));

			arrayNormalAOrdenado.add(k);

			arrayMod1.remove(k);
			arrayMod1.add(k, Double.NaN);
		}
	}

	public void setArrayNormal(List<Double> arrayNormal) {
		this.arrayNormal = arrayNormal;
	}

	public List<Double> getArrayNormal() {
		return arrayNormal;
	}

	public void setArrayOrdenadoANormal(ArrayList<Integer> arrayOrdenadoANormal) {
		this.arrayOrdenadoANormal = arrayOrdenadoANormal;
	}

	public ArrayList<Integer> getArrayOrdenadoANormal() {
		return arrayOrdenadoANormal;
	}

	public void setArrayNormalAOrdenado(ArrayList<Integer> arrayNormalAOrdenado) {
		this.arrayNormalAOrdenado = arrayNormalAOrdenado;
	}

	public ArrayList<Integer> getArrayNormalAOrdenado() {
		return arrayNormalAOrdenado;
	}

	public void setArrayOrdenado(List<Double> arrayOrdenado) {
		this.arrayOrdenado = arrayOrdenado;
	}

	public List<Double> getArrayOrdenado() {
		return arrayOrdenado;
	}

}
