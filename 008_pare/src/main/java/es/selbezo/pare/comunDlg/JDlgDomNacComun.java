/*
 * Validates a domestic address entered in the dialog fields whose names end in DLG and, on
 * acceptance, copies it into the matching model fields, which have the same names without DLG.
 * puedoSalir checks in this order: required fields, the postal-code range, the street number
 * against its type, and finally the province against a PROVINCIAS lookup on the postal code.
 * accionAceptar copies only when puedoSalir returns true. It then calls copiarDomicilio with
 * isCopiar and returns DOMICILIO to the key that was active before that call.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.sql.ResultSet;
import java.sql.SQLException;

public class JDlgDomNacComun extends JComunDlg {

	private static final long serialVersionUID = 7119264262182812327L;

	/**
	 * Returns false with nothing copied when validation fails, and true once all seventeen fields
	 * are written and the DOMICILIO position is restored.
	 */
	public boolean accionAceptar(Boolean isCopiar) throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
		String viaP, tipoNum, num, calNum, bloque, portal, escalera, piso, puerta, 
		compDom, poblacion, codigoPostal, municipio, telefono, calle, provincia, fax;		
		if (puedoSalir())
		{
			viaP = Aplicacion.getMotor().obtenerPartidaString("ZVIAPDLG");
			tipoNum = Aplicacion.getMotor().obtenerPartidaString("ZTIPNUMDLG");
			num = Aplicacion.getMotor().obtenerPartidaString("ZNUMDLG");
			calNum = Aplicacion.getMotor().obtenerPartidaString("ZCALNUMDLG");
			bloque = Aplicacion.getMotor().obtenerPartidaString("ZBLOQUEDLG");
			portal = Aplicacion.getMotor().obtenerPartidaString("ZPORTDLG");
			escalera = Aplicacion.getMotor().obtenerPartidaString("ZESDLG"); 
			piso = Aplicacion.getMotor().obtenerPartidaString("ZPIDLG");
			puerta = Aplicacion.getMotor().obtenerPartidaString("ZPRTDLG");
			compDom = Aplicacion.getMotor().obtenerPartidaString("ZCOMPDOMDLG");
			poblacion = Aplicacion.getMotor().obtenerPartidaString("ZPOBLADLG");
			codigoPostal = Aplicacion.getMotor().obtenerPartidaString("ZCODPDLG");
			// Only the municipality value is trimmed before it is copied.
			municipio = Aplicacion.getMotor().obtenerPartidaString("ZMUNIDLG").trim();
			telefono = Aplicacion.getMotor().obtenerPartidaString("ZTELEDLG");
			fax = Aplicacion.getMotor().obtenerPartidaString("ZFAXDLG");
			calle = Aplicacion.getMotor().obtenerPartidaString("CALLEDLG");
			provincia = Aplicacion.getMotor().obtenerPartidaString("ZPROVDLG");

			// Introduccion partida del diálogo a partida modelo renta
			Aplicacion.getMotor().establecerPartida("ZVIAP", viaP);
			Aplicacion.getMotor().establecerPartida("ZTIPNUM", tipoNum);
			Aplicacion.getMotor().establecerPartida("ZNUM", num);
			Aplicacion.getMotor().establecerPartida("ZCALNUM", calNum);
			Aplicacion.getMotor().establecerPartida("ZBLOQUE", bloque); 	
			Aplicacion.getMotor().establecerPartida("ZPORT", portal);
			Aplicacion.getMotor().establecerPartida("ZES", escalera);
			Aplicacion.getMotor().establecerPartida("ZPI", piso);
			Aplicacion.getMotor().establecerPartida("ZPRT", puerta);
			Aplicacion.getMotor().establecerPartida("ZCOMPDOM", compDom);
			Aplicacion.getMotor().establecerPartida("ZPOBLA", poblacion);
			Aplicacion.getMotor().establecerPartida("ZCODP", codigoPostal);
			// Keeps the first 30 characters, so a 35-character municipality loses its last 5;
			// shorter values pass through unchanged.
			if (municipio.length() > 30)
				municipio = municipio.substring(0, 30);
			Aplicacion.getMotor().establecerPartida("ZMUNI", municipio); 
			Aplicacion.getMotor().establecerPartida("ZTELE", telefono);
			Aplicacion.getMotor().establecerPartida("ZFAX", fax);
			Aplicacion.getMotor().establecerPartida("CALLE", calle);
			Aplicacion.getMotor().establecerPartida("ZPROV", provincia);

			// Tras copiar el domicilio se vuelve a la clave activa de DOMICILIO
			long clavePadre = Aplicacion.getMotor().obtenerClaveActiva("DOMICILIO"); 
			renta.copiarDomicilio(isCopiar);
			Aplicacion.getMotor().move("DOMICILIO", clavePadre);

			return true;
		}
		else
			return false;
	}

	/**
	 * Shows one message for the first rule that fails and returns false; it returns true only if
	 * every check passes, or if the province mismatch prompt gets any answer other than 4.
	 */
	private boolean puedoSalir() throws Exception {
		boolean resultado = true, faltaViaYNumero, faltaViaProvincia, faltaCodigoPostal;
		String calle, tipoNum, viaP, provincia, municipio, codigoPostal, num; 
		ResultSet rs;

		calle = Aplicacion.getMotor().obtenerPartidaString("CALLEDLG");
		tipoNum = Aplicacion.getMotor().obtenerPartidaString("ZTIPNUMDLG");
		viaP = Aplicacion.getMotor().obtenerPartidaString("ZVIAPDLG");
		provincia = Aplicacion.getMotor().obtenerPartidaString("ZPROVDLG");
		municipio = Aplicacion.getMotor().obtenerPartidaString("ZMUNIDLG");
		codigoPostal = Aplicacion.getMotor().obtenerPartidaString("ZCODPDLG");
		num = Aplicacion.getMotor().obtenerPartidaString("ZNUMDLG");		

		// Because && binds tighter than ||, the number is required only when the number type is
		// neither S/N nor OTR; for example, type "S/N" with an empty number is not treated as
		// missing.
		faltaViaYNumero = calle == null || calle.length() < 1 || 
				tipoNum == null || tipoNum.length() < 1 ||
				(num == null || num.length() < 1) && 
				(!tipoNum.equalsIgnoreCase("S/N") && !tipoNum.equalsIgnoreCase("OTR"));
		faltaViaProvincia = viaP == null || viaP.length() < 1 ||
				provincia == null || provincia.length() < 1;
		faltaCodigoPostal = codigoPostal == null || codigoPostal.length() < 1;

		if (faltaViaYNumero || faltaViaProvincia || faltaCodigoPostal ||
				municipio == null || municipio.length() < 1)
		{// Si falta algo ponemos mensaje y no salimos
			resultado = false;
			new JMensajesProperties("WIN019", 11).muestraMensaje(); 
		}
		else
		{
			// The postal code needs at least 5 characters and a value from 1001 to 52999, so
			// "28001" passes and "00999" fails, as does a code that is not all digits.
			if (codigoPostal.length() < 5 || !codigoPostal.matches("\\d+") || Integer.parseInt(codigoPostal) < 1001 ||
					Integer.parseInt(codigoPostal) > 52999) 
			{ // Si está fuera del rango
				resultado = false;
				new JMensajesProperties("WIN020", 11).muestraMensaje(); 
			}
			else
			{// Validamos que la provincia sea la que corresponda al código postal
				int numeroDomicilio = 0;
				// A number that is not an integer, such as "12A", prints a stack trace and leaves
				// numeroDomicilio at 0, so the check below rejects it.
				if(num!=null && !"".equalsIgnoreCase(num)){
					try {
						numeroDomicilio=Integer.parseInt(num);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// An empty number or a number of 0 is accepted only when the number type is S/N or
				// OTR, in any letter case.
				if(!tipoNum.equalsIgnoreCase("S/N") && !tipoNum.equalsIgnoreCase("OTR")){
					if(num.equals("")||numeroDomicilio==0){
						resultado = false;
						new JMensajesProperties("WIN058", 11).muestraMensaje(); 
						return resultado;//Se ha seleccionado un tipo de número DISTINTO DE "S/N" u "Otr" y el número es 0 o vacío
					}
				}
				// The first two digits of the postal code form the lookup key; for "28001" the
				// condition becomes CLAVE = '28'.
				String clave = codigoPostal.substring(0, 2);
				String descripcion = "", clavePrefijo, condicion;
				clavePrefijo = "CLAVE = '" + clave;
				condicion = clavePrefijo + "'";
				rs = ((AccesoDatVias)obtenerField("mAccesoVias")).dameTabla("PROVINCIAS", condicion, "");
				// When several rows match, the last one's DESCRIPC wins. When none matches,
				// descripcion stays empty and cannot equal the non-empty province checked earlier.
				try {
					while (rs.next())
						descripcion = rs.getString("DESCRIPC").trim();
				}
				catch (SQLException e) {
					e.printStackTrace();
				}
				if (!provincia.equalsIgnoreCase(descripcion)){ 
					// Damos la posibilidad de corregirla en caso de equivocación
					int respuesta = new JMensajesProperties(30, 
							"100P194", 5, 
							16).muestraMensaje();
					// Only an answer of 4 keeps the dialog open; any other answer accepts the
					// province as entered.
					if (respuesta == 4)
						resultado = false;
				}						
			}			
		}
		return resultado;
	}
}
