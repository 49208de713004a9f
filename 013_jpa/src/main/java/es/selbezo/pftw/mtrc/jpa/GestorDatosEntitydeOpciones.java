/*
 * Loads module options and transactions from JPA entities rather than from XML. cargarDesdeBBDD
 * queries two entity types by module key and writes the results straight into collections held by
 * the generated base data object: option rows go to its specific or generic map, and transaction
 * rows go to its transaction list. XML loading is rejected in this subclass.
 */
package es.selbezo.pftw.mtrc.jpa;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosGenerado;
import es.selbezo.pftw.mtrc.imp.utilidades.GestorDatosXmldeOpciones;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.w3c.dom.Document;

public final class GestorDatosEntitydeOpciones extends GestorDatosXmldeOpciones implements IGestorDatosOpciones {

  private static final long serialVersionUID = 1L;

  /**
   * Carga a partir de origen de datos.
   *
   * @param manager entityManager
   * @param idModulo id del modulo de metrica
   * @param usaGenerica utilizará la genérica, si se le indica
   * @return true si correcto
   * @throws ExceptionMotor excepcion
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected boolean cargarDesdeBBDD(final Object manager, final String idModulo,
      final boolean usaGenerica) throws ExceptionMotor {
    try {
      // manager must be an EntityManager; any other type fails the cast and is rethrown as
      // ExceptionMotor below.
      EntityManager em = (EntityManager) manager;
      Query query = null;
      List<?> resultado = null;
      // inicializar a utilizar la específica o la genérica
      gestorDatosGenerado = new GestorDatosGenerado();

      // The map and list taken from this object are modified in place, so the loaded data lives
      // there rather than in local copies.
      GestorDatosGenerado gestorDatosBase = (GestorDatosGenerado) getGestorDatosOpcionesGeneradoSinDependencias();

      // las propiedades a tratar
      Map<String, List<String>> oLstProperties = gestorDatosBase.getColeccionEspecifica();

      // buscar por Genérico o especifico
      if (usaGenerica) {
        // usaGenerica only picks which map receives the option rows; the other map is left
        // untouched.
        oLstProperties = gestorDatosBase.getColeccionGenerica();
      }

      final String queryStr =
          "SELECT e FROM " + ApPf04Config.class.getName() + " e where e.id.modKey = :clave";
      query = em.createQuery(queryStr);
      query.setParameter("clave", idModulo);
      resultado = query.getResultList();
      for (ApPf04Config oReg : (List<ApPf04Config>) resultado) {
        // Names are trimmed and upper-cased, so rows " opcion"=a and "OPCION"=b merge into OPCION
        // -> [a, b], with values kept in result order.
        String clave = oReg.getNombreOp().trim().toUpperCase();
        String valor = oReg.getValor().trim();
        if (oLstProperties.containsKey(clave)) {
          final List<String> lstAux = oLstProperties.get(clave);
          lstAux.add(valor);
        } else {
          final List<String> lstAux = new ArrayList<String>();
          lstAux.add(valor);
          oLstProperties.put(clave, lstAux);
        }
        resultado = null;
      }

      // ahora las transacciones/
      final String queryStrTran =
          "SELECT e FROM " + ApPf13Tran.class.getName() + " e where e.id.modKey = :clave";
      query = em.createQuery(queryStrTran);
      query.setParameter("clave", idModulo);
      resultado = query.getResultList();
      // Rows are appended without a duplicate check; the byte payload is decoded with the platform
      // default charset and then trimmed.
      for (ApPf13Tran oReg : (List<ApPf13Tran>) resultado) {
        gestorDatosBase.getListadoTrans().add(new TipoDatosCampoValor(oReg.getId().getNombTrn()
            .trim(),
            new String(oReg.getMtrrDatos()).trim()));
      }
    } catch (Exception e) {
      // Rows added before a failure stay in the shared collections.
      throw new ExceptionMotor(e);
    }

    return true;
  }

  protected boolean cargarDocument(final Document xml, final boolean usaGenerica)
      throws ExceptionMotor {
    // XML input is not supported here, so every call throws.
    throw new ExceptionMotor("No procede...");
  }

}
