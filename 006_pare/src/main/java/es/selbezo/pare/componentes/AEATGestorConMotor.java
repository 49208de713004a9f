package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.tipos.TipoDatosRegistro;

import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import es.selbezo.pare.re11.motor.ValidacionesTablas;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Mantener registros de un fichero que utiliza el motor
 * 
 * @see AEATgestorComponentes
 */
public final class AEATGestorConMotor extends AEATgestorComponentes {

	private IMotor motor;

	private static boolean logTrazaCambioMotores = false;

	public static boolean isLogTrazaCambioMotores() {
		return AEATGestorConMotor.logTrazaCambioMotores;
	}

	public static void setLogTrazaCambioMotores(boolean logTrazaCambioMotores) {
		AEATGestorConMotor.logTrazaCambioMotores = logTrazaCambioMotores;
	}

	/**
	 * Indica si se ha producido un error al cargar los valores del motor
	 */
	private boolean bErrorGestorConMotor = false;
	/**
	 * Indica si la tabla tiene algun contenido
	 */
	private boolean bTieneContenidoGestorConMotor = false;

	/**
	 * Identificacion de la tabla
	 */
	private String mTabla;

	/**
	 * identificadores
	 */
	private HashSet<Object> mIdsNoNueva = new HashSet<Object>() {
		// Fixed value kept for the serialization contract of this anonymous HashSet subclass.
		static final long serialVersionUID = (long) 0;
		{
			// "ID" is always in the set from the start; annadirIdNoNueva only adds non-empty ids
			// to it.
			add("ID");
		}

	};

	/**
	 * Es la partida a través de la cual se ordena este Gestor
	 */
	private String partidaOrden;

	/**
	 * Es el array que contiene cada valor de la partida sobre la que se
	 * ordena este Gestor ordenado sin más
	 */
	private List<Double> arrayOrdenado;
	/**
	 * Es el array que contiene cada valor de la partida sobre la que se
	 * ordena este Gestor tal y como se encuentra (sin ordenar)
	 */
	private List<Double> arrayNormal;
	/**
	 * Es el array que expresa la posición en array normal de cada valor de
	 * la partida sobre la que se ordena este Gestor ordenado
	 */
	private ArrayList<Integer> arrayOrdenadoANormal;
	/**
	 * Es el array que expresa la posición en array ordenado de cada valor
	 * de la partida sobre la que se ordena este Gestor tal y como se
	 * encuentra (sin ordenar)
	 */
	private ArrayList<Integer> arrayNormalAOrdenado;
	/**
	 * Orden ascendente de los valores, con los vacíos (null) delante
	 */
	private static final Comparator<Double> NULOS_PRIMERO = new Comparator<Double>() {
		public int compare(Double a, Double b) {
			if (a == null)
				return b == null ? 0 : -1;
			return b == null ? 1 : a.compareTo(b);
		}
	};

	@Override
	public String fuente() {
		return mTabla;
	}

	@Override
	public void annadirIdNoNueva(String id) {
		// Null and empty ids are ignored, so the set never holds them.
		if (id != null && id.length() > 0)
			mIdsNoNueva.add(id);
	}

	@Override
	public Object valorAct(int i) {
		return componente(i).valorAct();
	}

	/**
	 * Recoge el valor de un registro determinado tambien del motor
	 * 
	 * @param pos
	 *            posicion del componente
	 * @param i
	 *            posicion del registro en la tabla
	 * 
	 * @return valor del campo o null si no se ha podido recoger
	 * 
	 */
	@Override
	public String valorAct(int pos, int i) {
		// Any failure while reading table, field or motor value ends in a null return, not an
		// exception.
		String valor, campo;
		try {
			valor = componente(pos).cogerTabla();
			 campo = componente(pos).cogerCampo();
			return cogerValorDelMotor(getMotor(), valor, campo, i);
		} catch (Exception e) {

			/* no se ha podido recojer aqui el dato se queda NULL */
		}
		return null;
	}

	/**
	 * Recoge el valor de una partida determinada por el campo.
	 * 
	 * @param tabla
	 * @param campo
	 * @param i
	 *            posicion del registro en la tabla.
	 * 
	 * @return valor de la partida disponible en declaración actual
	 */
	public static String cogerValorDelMotor(IMotor motor, String tabla,
			String campo, int i) {
		// The record list is read as repeating groups: a field name at j and its value two slots
		// later, at j + 2.
		List datosReg = motor.obtenerRegistroTabla(tabla, i);

		String valor = null;
		// The name match ignores case. The first match wins, and the result is null when the field
		// is absent.
		for (int j = 0; j < datosReg.size(); j++) {
			String campoReg = (String) datosReg.get(j);
			if (campo.equalsIgnoreCase(campoReg)) {
				valor = (String) datosReg.get(j + 2);
				break;
			}
		}
		return valor;
	}

	@Override
	public String valorAct(String campo, int i) {
		// Remember the active key of the table so the cursor can be put back after reading record
		// i.
		long valor = getMotor().obtenerClaveActiva(mTabla);

		// The motor status is saved before moving. It is restored exactly once, either after a
		// read that worked or in the catch while errores is still true.
		getMotor().saveMotorStatus();
		
		boolean errores = true;

		try {
			getMotor().move(mTabla, i);
			String value = getMotor().obtenerPartidaString(campo);
			getMotor().loadMotorStatus();
			errores = false;
			// The move back to the remembered key runs on both paths, so the caller sees no change
			// of current record.
			getMotor().move(mTabla, valor);
			return value;
		} catch (Exception e) {

			if (errores) {
				getMotor().loadMotorStatus();
			}

			getMotor().move(mTabla, valor);
		}
		return null;
	}

	@Override
	public String nombre(int i) {
		return componente(i).nombre();
	}

	@Override
	public boolean contenedor(Container panel) {
		// Hace que se incluyan todos los componentes del contenedor en la
		// lista
		boolean r = super.contenedor(panel);
		// Once the superclass has collected the components, each one is bound to its same-named
		// field in this table.
		definicion();
		return r;
	}

	@Override
	public boolean incluir(Component comp) {
		// Incluir componentes en el contenedor

		try {
			// Generar el conector
			AEATConectoresMotor conector = AEATFactoriaDeConectores
					.generarConectorMotor(comp);

			// Si se puede añadir archivo en el conector
			if (conector != null) {
				// Es necesario un nombre
				if (comp.getName() != null) {
					// Añadir componente
					return getmListacomponentes().add(conector);
				}
			}
		} catch (Exception e) {
			return false;

		}
		return false;
	}

	/**
	 * Método obsoleto; únicamente lo marca como tal.
	 * 
	 * @param documento
	 *            - String - XML con los componentes
	 */
	public void definicionXML(String documento) {
		AEATHerramientas.marcarObsoleta();
	}

	/**
	 * Asocia cada componente con el campo de su mismo nombre en la tabla del
	 * gestor.
	 */
	public void definicion() {
		for (int i = 0; i < getmListacomponentes().size(); i++) {
			// Field name equals component name. The table is the one given to the constructor.
			componente(i).ponerCampo(componente(i).nombre()); // establecer
																// campo del
																// motor
			componente(i).ponerTabla(mTabla);
		}
	}

	/**
	 * Reglas entre tabla del motor y componentes
	 * 
	 * @param tabla
	 *            Nombre de la tabla en el motor
	 */
	public void definicionMotor(String tabla) {
		for (int i = 0; i < getmListacomponentes().size(); i++) {

			// Same binding as definicion, but against the table passed in, not mTabla.
			componente(i).ponerTabla(tabla);
			componente(i).ponerCampo(componente(i).nombre());
		}
	}

	protected AEATConectoresMotor componente(int pos) {
		return (AEATConectoresMotor) getmListacomponentes().get(pos);
	}

	@Override
	public boolean cargar() {

		boolean resultado = true;

		// Content is worked out again on every load, so a record with no data clears the flag.
		bTieneContenidoGestorConMotor = false;

		for (int i = 0; i < getmListacomponentes().size(); i++) {

			try {
				boolean bTemporal = componente(i).aComponente(getMotor());

				// While no real content has been found, a loaded OCURRE_ field is skipped and does
				// not count. Once content is found, the flag stays true for the rest of the loop.
				if (!bTieneContenidoGestorConMotor && bTemporal
						&& componente(i).cogerCampo().startsWith("OCURRE_")) {
					continue; // Los campos OCURRE_ no cuentan como contenido
				}

				if (!bTieneContenidoGestorConMotor) {
					bTieneContenidoGestorConMotor = bTemporal;
				}
			} catch (AEATExcepcionCon e) {
				resultado = false;
			}
		}

		if (resultado == false) {
			bErrorGestorConMotor = true;
		} else {
			bErrorGestorConMotor = false;
		}

		return resultado;
	}

	/**
	 * Constructor del GestorConMotor
	 * 
	 * @param tabla
	 *            - Tabla asociada al gestor
	 * @param motor
	 *            - MotorServicios a asignar.
	 */
	public AEATGestorConMotor(String tabla, IMotor motor) {
		mTabla = tabla;
		this.motor = motor;
	}

	/**
	 * Comprueba si la tabla del motor requiere o no la generacion de nueva
	 * instancia.
	 * 
	 * @param datosReg
	 *            info de la tabla a analizar
	 * @return true si el registro tiene algun dato relevante
	 */
	private boolean compruebaNueva(List<TipoDatosRegistro> datosReg) {
		// Returns true on the first field that holds meaningful data. Counters and index fields
		// are skipped.
		for (int j = 0; j < datosReg.size(); j++) {
			String nombreDato = datosReg.get(j).getNombreEntrada();
			String tipoDato = datosReg.get(j).getTipoDato();
			String datoValor = datosReg.get(j).getValor().toString();

			if (tipoDato.equalsIgnoreCase("Cadena")
					|| tipoDato.equalsIgnoreCase("Alfabetico")
					|| tipoDato.equalsIgnoreCase("Fecha")
					|| tipoDato.equalsIgnoreCase("CadNum")
					|| tipoDato.equalsIgnoreCase("CadNum2")) {

				// Text, date and string-number types count when non-empty, except fields starting
				// with NUMACT or TIT_C.
				if ((datoValor != null) && (datoValor.length() > 0)) {
					if (nombreDato.startsWith("NUMACT")) {
						continue;
					}

					if (nombreDato.startsWith("TIT_C")) {
						continue;
					}

					return true;
				}
			} else if (tipoDato.equalsIgnoreCase("Entero")) {
				// For integers, the ids and the INDICE / IND_C fields never count. IP0 and
				// V01MULTI count unless they are -1. Any other integer counts unless it is "0".
				if ((nombreDato.equals("IDINF")) || (nombreDato.equals("ID"))) {
					continue;
				}
				if ((nombreDato.startsWith("INDICE"))
						|| (nombreDato.startsWith("IND_C"))) {
					continue;
				} else if (nombreDato.startsWith("IP0")
						|| nombreDato.startsWith("V01MULTI")) {
					// Para estos campos el valor vacio es -1
					if ((datoValor == null) || (datoValor.equals("-1"))) {
						continue;
					}
					return true;
				} else if ((datoValor != null) && (!datoValor.equals("0"))) {
					return true;
				}
			} else if (tipoDato.equalsIgnoreCase("Doble")) {
				// For doubles, any value other than "0.0" counts, except NUMACT fields and V01PCD.
				if (datoValor != null) {
					if (!"0.0".equals(datoValor)) {
						if (nombreDato.startsWith("NUMACT")) {
							continue;
						}
						if (nombreDato.equals("V01PCD")) {
							continue;
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * @return 1 si se puede añadir un nuevo registro, 0 si el ultimo registro
	 *         esta vacio y -1 si se ha alcanzado el maximo
	 */
	@Override
	public int puedoNuevoRegistro() {
		// j is the declaration active on entry. The finally block returns the motor to it whatever
		// happens.
		Declarantes j = null;
		FuncionesRentaComun r = (FuncionesRentaComun) getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		try {
			j = r.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal("", e1);
		}

		IMotor mot;
		try {

			// Nos situamos en la declaración actual.
			mot = r.irDeclaracion(j);

			// Tenemos que mirar el id del gestor actual para poder recuperarlo
			// al hacer el move.
			long id_gestor = mot.getPosicion(mTabla);
			// Y el id de su padre también.
			String literalIdPadre = "";
			long id_padre = -1;

			if (mTabla.equalsIgnoreCase("E2REGESTOBJ/DATO")) {
				literalIdPadre = "MODULOOBJ";
				id_padre = mot.getPosicion(literalIdPadre);
			} else if (mTabla.equalsIgnoreCase("E3REGESTAGR/DATO")) {
				literalIdPadre = "MODULOAGR";
				id_padre = mot.getPosicion(literalIdPadre);
			}
			else if (mTabla.equalsIgnoreCase("INMUEBLES/DATO")) {
				literalIdPadre = "ARRENDAMIENTO";
				id_padre = mot.getPosicion(literalIdPadre);
			}

			// Nos situamos en último para saber cuantos hay.
			if (mot.recordCount(mTabla) > 0) {
				mot.moveLast(mTabla);
			}

			List datosReg = mot.obtenerRegistroTabla(mTabla);

			int cuantosDelDeclaranteActualHayEnConjunta1 = 0;
			int cuantosDelDeclaranteActualHayEnConjunta2 = 0;
			int cuantosDelDeclaranteActualHayEnConjunta3 = 0;
			int cuantosDelDeclaranteActualHayEnConjunta4 = 0;

			int cuantos_He_Introducido = 0;

			/*
			 * Si el maximo lo tiene la declaración conjunta y estamos en
			 * conjunta pediremos cuantos hay en conjunta.
			 */
			if (maximoEnConjunta && FuncionesRentaComun.isBConjunta(mot)) {
				Declarantes jj = r.cualDeclaracion();
				mot = r.irDeclaracion(Declarantes.UnidadFamiliar);
				cuantos_He_Introducido = (int) mot.recordCount(mTabla);
				mot = r.irDeclaracion(jj);
			}

			// -1 es que no se puede añadir un nuevo registro.
			// 0 es que el ultimo registro esta vacio.
			// 1 es que se puede añadir un nuevo registro.
			int total = cuantosDelDeclaranteActualHayEnConjunta1
					+ cuantosDelDeclaranteActualHayEnConjunta2
					+ cuantosDelDeclaranteActualHayEnConjunta3
					+ cuantosDelDeclaranteActualHayEnConjunta4;

			int indiceNueva = 1;
			int iincNueva = 1;
			boolean bIncNueva = false;
			boolean limiteInmueble = false;

			try {
				j = r.cualDeclaracion();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

			int cuantosReaylmenteHay = (int) mot.recordCount(mTabla);

			ValidacionesTablas validaciones = new ValidacionesTablas(mot);
			int dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS = validaciones
					.dameCuantosDelDeclaranteActualHayEnConjunta(mot, mTabla,
							j);

			// For INMATRENTAS, the used count comes from comprobarTablaINMARENTAS. For a joint
			// declaration it is read on the family unit motor, keyed by the INDICE_F1 reference.
			if (mTabla.equalsIgnoreCase("INMATRENTAS")) {

				limiteInmueble = true;
				// Si es conjunta
				if (FuncionesRentaComun.isBConjunta(mot)) {

					String referCat = mot.obtenerPartidaString("INDICE_F1");

					IMotor mot1 = r
							.irDeclaracion(Declarantes.UnidadFamiliar);

					dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS = validaciones
							.dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(
									mot1, mTabla, j, referCat);

					cuantos_He_Introducido = validaciones
							.comprobarTablaINMARENTAS(mot1);

					mot = r.irDeclaracion(j);

					cuantosDelDeclaranteActualHayEnConjunta3 = cuantos_He_Introducido;

				} else {
					String referCat = mot.obtenerPartidaString("INDICE_F1");

					dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS = validaciones
							.dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS(
									mot, mTabla, j, referCat);

					cuantos_He_Introducido = validaciones
							.comprobarTablaINMARENTAS(mot);

					cuantosDelDeclaranteActualHayEnConjunta3 = cuantos_He_Introducido;

				}
			} else if (mTabla.equalsIgnoreCase("INMAFECTO/DATO")) {

				limiteInmueble = true;

			}

			int maximo;
			// For INMATRENTAS, maximo is mMaximo - (used - own), for example 10 - (4 - 1) = 7.
			// Otherwise it is mMaximo - used + own, for example 10 - 4 + 1 = 7.
			if (mTabla.equalsIgnoreCase("INMATRENTAS")) {
				maximo = mMaximo
						- (cuantosDelDeclaranteActualHayEnConjunta3 - dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS);
			} else {
				maximo = mMaximo - cuantos_He_Introducido
						+ dameCuantosDelDeclaranteActualHayEnConjuntaINMATRENTAS;
			}

			// If the last record has no relevant data, 0 is returned so that it is reused instead
			// of creating a new one. A maximum of 0 means no limit here.
			if (datosReg.size() != 0) {
				if (compruebaNueva(datosReg)) {
					if (mMaximo != 0) {
						if ((cuantosReaylmenteHay >= mMaximo)
								|| (maximoEnConjunta && (cuantos_He_Introducido) > (mMaximo - 1))) {
							indiceNueva = -1;
						}
					}
				} else
					indiceNueva = 0;

			} else {
				if (mMaximo != 0) {
					if ((cuantosReaylmenteHay >= mMaximo)
							|| (maximoEnConjunta && cuantos_He_Introducido > (mMaximo - 1))) {
						indiceNueva = -1;
					}
				}
			}

			// For property tables, the adjusted maximo is applied on top of the plain mMaximo
			// check.
			if (limiteInmueble == true) {
				if (cuantosReaylmenteHay >= maximo) {
					indiceNueva = -1;
				}
			}

			// Una vez tenemos todo calculado hay que dejarlo tal cual estaba.

			mot.move(mTabla, id_gestor);

			if (id_padre != -1) {
				mot.move(literalIdPadre, id_padre);
			}

			return indiceNueva;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		} finally {
			r.irDeclaracion(j);
		}

		// Reached only after an exception. 0 makes the caller jump to the last record instead of
		// adding one.
		return 0;

	}

	@Override
	public boolean nueva() {
		try {
			int indiceNueva = this.puedoNuevoRegistro();
			// 1 adds a record and moves onto it. 0 and -1 go to the last record, and -1 also warns
			// that the maximum was reached.
			if (indiceNueva == 1) {
				getMotor().anniadirRegistro(mTabla);
				getMotor().moveLast(mTabla);
			} else if (indiceNueva == 0 || indiceNueva == -1) {
				irA(cuantas());

				if (indiceNueva == -1) {
					new JMensajesProperties(
							"Se ha superado el número máximo de elementos relativos a este concepto"
									+ " para el conjunto de los declarantes")
							.muestraMensaje();
				}
			}

			// The components are reloaded in every case so they show the current record.
			cargar();
			// True only when a record was actually added.
			return (indiceNueva == 1);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);

			return false;
		}
	}

	/**
	 * Borra el registro actual
	 * 
	 * @param documento
	 *            - Igual que <code>borrar();</code>
	 * @return <code>true</code> si se borro el registro <code>false</code> sino
	 *         no es posible borrarlo porque no hay registros.
	 */
	public boolean borrar(Document documento) {
		return borrar();
	}

	@Override
	public boolean borrar() {

		// True only if the motor reports at least one deleted record. The cursor then always goes
		// back to the first record.
		boolean resultado = (getMotor().borrarRegistro(mTabla) > 0);

		irA(1);

		return resultado;
	}

	@Override
	public int posicion() {

		Declarantes j = null;
		FuncionesRentaComun r = (FuncionesRentaComun) getMotor()
				.getInterfazParaEjecutarFuncionesDelModelo();
		try {
			j = r.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		IMotor motor = r.irDeclaracion(j);
		try {
			j = r.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		// The ordered position is used only for the family unit when a sort field is set.
		// Otherwise the raw 1-based key is returned.
		if (partidaOrden != null
				&& j.toInt() == Declarantes.UnidadFamiliar.toInt()) {
			this.ordenar();

			int posicion = (int) motor.obtenerClaveActiva(mTabla);

			Integer posNormal = new Integer(0);
			// Key 0 is returned as 0. A key k maps to the 0-based sorted index of record k, plus
			// one.
			if (posicion == 0) {

				posNormal = 0;

			} else {

				posNormal = this.getArrayNormalAOrdenado().get(posicion - 1) + 1;
			}

			return posNormal;

		} else {
			return (int) motor.obtenerClaveActiva(mTabla);
		}
	}

	@Override
	public boolean irA(int posicion) {

		boolean result = false;

		int posicionCorregida = 1;

		Declarantes j = null;
		try {
			j = ((FuncionesRentaComun) getMotor()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}
		// posicion is a 1-based position in the sorted view. It is turned into the record number
		// of the record in that sorted slot.
		if (partidaOrden != null && j.toInt() == Declarantes.UnidadFamiliar.toInt()) {

			ordenar();

			if (getArrayOrdenado().isEmpty() == false) {

				Integer numReg = getArrayOrdenadoANormal().get(posicion - 1) + 1;

				posicionCorregida = numReg;

			}

		} else {

			posicionCorregida = posicion;
		}

		getMotor().move(mTabla, posicionCorregida);

		cargar();

		// The result is true only when -1 was requested. It does not report whether the move
		// worked.
		result = (-1 == posicion);

		return result;
	}

	/**
	 * Mueve el cursor sin afectar al registro actualmente en edición
	 * 
	 * @param documento
	 *            - Igual que <code>avanzar();</code>
	 * @return El registro al que se ha movido
	 */
	public int avanzar(Document documento) {
		return avanzar();
	}

	/**
	 * Mueve el cursor sin afectar al registro actualmente en edición
	 * 
	 * @param documento
	 *            - Igual que <code>retroceder();</code>
	 * @return El registro al que se ha movido
	 */
	public int retroceder(Document documento) {
		return retroceder();
	}

	/**
	 * Mueve el cursor sin afectar al registro actualmente en edición
	 * 
	 * @param documento
	 *            - Igual que <code>primera();</code>
	 * @return El registro al que se ha movido
	 */
	public int primera(Document documento) {
		return primera();
	}

	/**
	 * Mueve el cursor sin afectar al registro actualmente en edición
	 * 
	 * @param documento
	 *            - Igual que <code>ultima()</code>
	 * @return El registro al que se ha movido
	 */
	public int ultima(Document documento) {
		return ultima();
	}

	@Override
	public int avanzar() {

		Declarantes j = null;
		try {
			j = ((FuncionesRentaComun) getMotor()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}

		long posicionRegistro;
		if (partidaOrden != null && j.toInt() == Declarantes.UnidadFamiliar.toInt()) {

			this.ordenar();
			int idCorregido = (int) getMotor().getPosicion(mTabla);

			// The current record's sorted index plus one gives the next sorted element. Its
			// unsorted index plus one is the record to move to. On the last sorted element it
			// stays there, as moveNext stays on the last record.
			int idReal = (int) getArrayOrdenadoANormal().get(Math.min(
					getArrayNormalAOrdenado().get(idCorregido - 1) + 1, arrayOrdenado.size() - 1));

			posicionRegistro = idReal + 1;

			getMotor().move(mTabla, posicionRegistro);

		} else {

			posicionRegistro = getMotor().moveNext(mTabla);
		}

		cargar();

		return (int) posicionRegistro;
	}

	@Override
	public int primera() {

		Declarantes j = null;
		try {
			j = ((FuncionesRentaComun) getMotor()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}

		long posicionRegistro;
		if (partidaOrden != null && j.toInt() == Declarantes.UnidadFamiliar.toInt()) {

			this.ordenar();

			// The first sorted element is the largest value, since the sort is descending.
			posicionRegistro = (int) getArrayOrdenadoANormal().get(0) + 1;

			getMotor().move(mTabla, posicionRegistro);

		} else {

			posicionRegistro = getMotor().moveFirst(mTabla);
		}

		cargar();

		return (int) posicionRegistro;
	}

	@Override
	public int ultima() {

		Declarantes j = null;
		try {
			j = ((FuncionesRentaComun) getMotor()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}

		long posicionRegistro;
		if (partidaOrden != null && j.toInt() == Declarantes.UnidadFamiliar.toInt()) {

			this.ordenar();

			int numElem = arrayOrdenado.size();

			// The last sorted element is the smallest value.
			posicionRegistro = (int) getArrayOrdenadoANormal().get(numElem - 1) + 1;

			getMotor().move(mTabla, posicionRegistro);

		} else {

			posicionRegistro = getMotor().moveLast(mTabla);
		}

		cargar();

		return (int) posicionRegistro;

	}

	@Override
	public boolean hay(int posicion) {
		// Positions are 1-based, so any position up to the record count exists.
		return getMotor().recordCount(mTabla) >= posicion;
	}

	/**
	 * Compruebe si hay un registro en una posicion.
	 * 
	 * @param documento
	 *            obsoleto.
	 * @return true si el indice entra en el maximo de registros.
	 */
	public boolean hay(Document documento, int posicion) {
		return hay(posicion);
	}

	@Override
	public int retroceder() {
		Declarantes j = null;
		try {
			j = ((FuncionesRentaComun) getMotor()
					.getInterfazParaEjecutarFuncionesDelModelo())
					.cualDeclaracion();
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}

		long posicionRegistro;
		if (partidaOrden != null && j.toInt() == Declarantes.UnidadFamiliar.toInt()) {

			this.ordenar();

			int idCorregido = (int) getMotor().getPosicion(mTabla);

			// Same mapping as avanzar, but one step back in the sorted order; on the first sorted
			// element it stays there, as movePrevious stays on the first record.
			int idReal = (int) getArrayOrdenadoANormal().get(Math.max(
					getArrayNormalAOrdenado().get(idCorregido - 1) - 1, 0));

			posicionRegistro = idReal + 1;

			getMotor().move(mTabla, posicionRegistro);

		} else {

			posicionRegistro = getMotor().movePrevious(mTabla);
		}

		cargar();

		return (int) posicionRegistro;

	}

	/**
	 * Carga el registro actual. Marca el método como obsoleto.
	 * 
	 * @param documento
	 *            - igual que el método de la superclase
	 * @return true si se cargo correctamente.
	 */
	public boolean cargar(Document documento) {
		AEATHerramientas.marcarObsoleta();
		return cargar();

	}

	@Override
	public int cuantas() {
		return (int) getMotor().recordCount(mTabla);
	}

	/**
	 * Indica si se ha producido un error al cargar los valores del motor.
	 * 
	 * @return Se ha producido algun error
	 */
	@Override
	public boolean getError() {
		return bErrorGestorConMotor;
	}

	/**
	 * @return hay Contenido
	 */
	@Override
	public boolean tieneContenido() {
		return bTieneContenidoGestorConMotor;
	}

	/**
	 * Establece una partida a través de la cual se va a ordenar la visualización
	 * de este gestor.
	 * <p>
	 * Únicamente se aplica en el caso de la unidad familiar.
	 * 
	 * @param partidaOrden
	 *            - Partida a través de la cual se va a ordenar
	 */
	@Override
	public void ordenarSegun(String partidaOrden) {
		this.partidaOrden = partidaOrden;

		RegEntrada r = getMotor().obtenerCaracteristicasPartida(partidaOrden);

		// A field that does not exist, or that belongs to another table, turns sorting off instead
		// of keeping an invalid field.
		if (r == null) {
			this.partidaOrden = null; // No vale, en realidad no procede.
			AEATLogger.getLogger().error(this.getClass().getName()+"::ordenarSegun()"
					+ " La partida no existe");
			return;
		} else if (r.getIdTabla().equalsIgnoreCase(mTabla) == false) {
			this.partidaOrden = null; // No vale, en realidad no procede.
			AEATLogger.getLogger().error(this.getClass().getName()+"::ordenarSegun()"
					+ " La partida no petenece a este gestor");
			return;
		}
	}

	/**
	 * Realiza internamente el ordenamiento con las variables de entorno, según
	 * la partida definida en la tabla principal.
	 */
	private void ordenar() {

		ordenar(this.getMotor(), null);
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
	public void ordenar(IMotor motor, String partidaOrden) {

		// A null argument keeps the sort field already set.
		if (partidaOrden != null) {
			this.partidaOrden = partidaOrden;
		}

		int elementos = (int) motor.recordCount(mTabla);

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

	/**
	 * Establece el Array que expresa cada valor de la partida sobre la que se
	 * ordena este Gestor tal y como se encuentra (sin ordenar)
	 * 
	 * @param arrayNormal
	 *            - Array con los elementos
	 */
	public void setArrayNormal(List<Double> arrayNormal) {
		this.arrayNormal = arrayNormal;
	}

	/**
	 * Devuelve el array que contiene cada valor de la partida sobre la que se
	 * ordena este Gestor tal y como se encuentra (sin ordenar)
	 * @return  Array con los elementos
	 */
	public List<Double> getArrayNormal() {
		return arrayNormal;
	}

	/**
	 * Establece el Array que expresa la posición en array normal de cada valor
	 * de la partida sobre la que se ordena este Gestor ordenado
	 * @param arrayOrdenadoANormal
	 */
	public void setArrayOrdenadoANormal(ArrayList<Integer> arrayOrdenadoANormal) {
		this.arrayOrdenadoANormal = arrayOrdenadoANormal;
	}

	/**
	 * Devuelve el Array que expresa la posición en array normal de cada valor
	 * de la partida sobre la que se ordena este Gestor ordenado
	 * @return Array de posiciones en arrayNormal
	 */
	public ArrayList<Integer> getArrayOrdenadoANormal() {
		return arrayOrdenadoANormal;
	}

	/**
	 * Establece la posición en arrayOrdenado de cada valor de la
	 * partida sobre la que se ordena este Gestor tal y como se encuentra
	 * @param arrayNormalAOrdenado
	 */
	public void setArrayNormalAOrdenado(ArrayList<Integer> arrayNormalAOrdenado) {
		this.arrayNormalAOrdenado = arrayNormalAOrdenado;
	}

	/**
	 * Devuelve la posición en arrayOrdenado de cada valor de la partida sobre
	 * la que se ordena este Gestor tal y como se encuentra (sin ordenar)
	 * @return Array de posiciones en arrayOrdenado
	 */
	public ArrayList<Integer> getArrayNormalAOrdenado() {
		return arrayNormalAOrdenado;
	}

	/**
	 * Establece el array que contiene cada valor de la partida sobre la que se
	 * ordena este Gestor ordenado
	 * @param arrayOrdenado
	 */
	public void setArrayOrdenado(List<Double> arrayOrdenado) {
		this.arrayOrdenado = arrayOrdenado;
	}

	/**
	 * Devuelve el array que contiene cada valor de la partida sobre la que se
	 * ordena este Gestor ordenado sin más
	 * @return Array con los elementos
	 */
	public List<Double> getArrayOrdenado() {
		return arrayOrdenado;
	}
	
	public void setMotor(IMotor motor) {
		this.motor = motor;
	}
	
	public IMotor getMotor() {
		return motor;
	}
}
