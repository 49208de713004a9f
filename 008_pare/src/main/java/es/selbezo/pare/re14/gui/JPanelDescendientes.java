package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelDescendientes extends JPanelRenta implements AEATcontenedores {

  static final long serialVersionUID = 0;

  // Sufijo compartido por los paneles de descendientes.
  private static String sSufijo;

  // Lista de componentes
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  // Flag para evitar recursividad de llamadas a cargar.
  private boolean flagAntiRecursivoDeCargar = false;

  // Descendientes panel principal
  private JTituloPag jPTituloPag;

  private JPanel caja1;

  private JPanel caja2;

  private JLabel jLBlabelAncla;

  private JPanelHijoRentas[] jPanelesHijosRentas;

  private JTituloPag jTitConRentas;

  private JTituloPag jTitSinRentas;

  private JTextPaneRaya[] jTPHijo;

  private JPanelHijoSinRentas[] jPanelesHijosSinRentas;

  @Override
  public boolean cargar() {
    if (flagAntiRecursivoDeCargar) {
      return true;
    }
    try {
      flagAntiRecursivoDeCargar = true;
      mlComponentes.cargar();
      // Prefixing "0" makes an empty HIJREN parse as 0 instead of throwing NumberFormatException;
      // a value of "3" becomes "03", still 3. A non-numeric or negative value still fails and is
      // caught by the outer handler.
      int numHijos = Integer.parseInt("0" + Aplicacion.getMotor().obtenerPartidaString("HIJREN"));
      // Número de registros en DESCENDIENTESRENTAS
      int numRentas = (int) Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
      // Número de Jpanels de la lista de descendientes con rentas que se va a usar para ello
      // se usan tanto los hijos con los registros de DESCENDIENTRENTAS cogiendo el numero mayor.
      int numHijosMostrar = numRentas > numHijos ? numRentas : numHijos;

      // En primer lugar determinamos si el número de registros cumplimentados en DESCENDIENTERENTAS
      // equivale al número de hijos indicados en el campo HIJREN.
      // De no ser así se crean tantos registros como la diferencia en DESCRENTAS
      while (numRentas < numHijos) {
        // Pads DESCENDIENTESRENTAS up to HIJREN records, one per iteration; with 2 records and
        // HIJREN 4, two records are added. Records are never removed here when there are more
        // records than HIJREN.
        Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
        numRentas++;
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1);
      }

      // Visual solo si hay algún hijo con rentas
      if (numHijos > 0) {
        this.jTitConRentas.setVisible(true);
        this.caja1.setVisible(true);
        if (this.jTPHijo == null) {
          this.jTPHijo = new JTextPaneRaya[Constantes.getNumhijosrentas()];
        }
        // The loop starts at 1, so the "Hijo 1" label keeps whatever visibility it already had and
        // only labels 2 onward follow numHijosMostrar.
        for (int indice = 1; indice < Constantes.getNumhijosrentas(); indice++) {
          if (numHijosMostrar > indice) {
            // Label index is zero-based while numHijosMostrar is a count: with numHijosMostrar 3,
            // labels 1 and 2 are shown and 3 onward are hidden.
            jTPHijo[indice].setVisible(true);
          }
          else {
            jTPHijo[indice].setVisible(false);
          }
        } // Fin for. agregaciones
      }
      else {
        this.jTitConRentas.setVisible(false);
        this.caja1.setVisible(false);
      }

      // Con Rentas
      // Tenemos ya en Descendientes con rentas
      // tantos registros como hemos introducido en la partida HIJREN

      // Carga del panel de descendientes con rentas declaradas.
      long valorInicial = 1;
      // The active record is saved so the cursor can be put back after the per-panel moves below,
      // because the loop leaves it on the last shown record.
      long clavaActivaRentas = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");

      // Recorremos todos los registros qu haya en la BBDD no usados o usados de descendientes con
      // rentas.
      // aunque creemos el máximo de JPANELESHIJOSRENTAS seguiremos creando el máximo ya que los
      // visualizaremos
      // si hay hijos a continuación
      for (int indice = 0; indice < jPanelesHijosRentas.length; indice++) {
        // Each visible panel index i is bound to record i + 1, since move uses one-based
        // positions. numHijosMostrar is the larger of HIJREN and the record count, so leftover
        // records beyond HIJREN are still shown.
        if (numHijosMostrar > indice) {
          jPanelesHijosRentas[indice].setVisible(true);
          // Movemos el cursor al registro correspondiente del indice
          Aplicacion.getMotor().move("DESCENDIENTESRENTAS", indice + 1);
          // Cargamos sus datos.
          jPanelesHijosRentas[indice].cargar(true);
        }
        else {
          jPanelesHijosRentas[indice].setVisible(false);
        }
      } // Fin for. agregaciones
      // Restores the cursor saved before the loop so later readers of DESCENDIENTESRENTAS see the
      // same active record as before cargar.
      Aplicacion.getMotor().move("DESCENDIENTESRENTAS", clavaActivaRentas);

      long ultimoHijo = 0;
      long posicionLeida = 0;
      long claveActivaDescendientes = 1;
      // Sin Rentas
      String nombreAnterior = "", nombreNuevo;
      // When every available slot is already taken by children with rents, the section for
      // children without rents is hidden and habilitarHijos is not called.
      if (numHijos == Constantes.getChijos()) {
        // DESCENDIENTES SIN RENTAS deshabilitado ya que no podemos añadir ninguno mas
        this.jTitSinRentas.setVisible(false);
        this.caja2.setVisible(false);
      }
      else {
        // se ofrece la posibilidad de introducir más hijos
        this.jTitSinRentas.setVisible(true);
        this.caja2.setVisible(true);
        try {
          // Saved so the finally block can restore the DESCENDIENTES cursor even when loading
          // fails.
          claveActivaDescendientes = Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTES");
          int numDescendientes = (int) Aplicacion.getMotor().recordCount("DESCENDIENTES");
          // Free slots for children without rents are the total panel count minus the children
          // with rents; for example 10 panels and 3 with rents leaves 7.
          int numSinRentas = jPanelesHijosSinRentas.length - numHijos;
          // Si el numero posibles de paneles disponibles (makdescendientes-hijos con rentas es menor
          // que el numero de descendientes habiendo no validos entre medias
          // tenemos que añadir los  posibles registros que no se hayan cargado de descendientes
          // por no ser validos
          if (numSinRentas < numDescendientes) {
            // Records beyond the free slots are scanned, and each one with a filled NOMH raises
            // the number of panels to load. This count can exceed the panel array length.
            for (int pos = numSinRentas + 1; pos <= numDescendientes; pos++) {
              Aplicacion.getMotor().move("DESCENDIENTES", pos);
              // Only records with a non-empty NOMH count; blank records in between are skipped.
              if (!Aplicacion.getMotor().obtenerPartidaString("NOMH").equals("")) {
                numSinRentas++;
              } // fin if nombre cumplimentado
            } // fin for

          } // Fin si hay más en bbdd que en la disponible

          // Se recorren los descendientes y si tienen nombre se cargan en el jpanel
          // en el que le corresponde dependiendo de los hijos con rentas.
          for (int pos = 0; pos < numSinRentas; pos++) {
            // Antes de nada tenemos que comprobar que no se cargue un registro no existente ya que
            // se producen errores graves.
            if (pos + 1 <= Aplicacion.getMotor().recordCount("DESCENDIENTES")) {
              // Moving is skipped past the last record. posicionLeida then keeps its previous
              // value, so the equality check below fails for positions with no record.
              posicionLeida = Aplicacion.getMotor().move("DESCENDIENTES", pos + 1);
            }
            // Existe el registro y se valida.
            if (posicionLeida == pos + 1) {
              // A record was read at the expected position: the panel is loaded and its name is
              // remembered so the next empty slot can decide whether to add a record.
              jPanelesHijosSinRentas[pos].cargar(true);
              nombreAnterior = jPanelesHijosSinRentas[pos].getSNombreHijo();
              ultimoHijo = pos + 1;
            }
            else if (pos == 0 && posicionLeida == 0) {
              // Realizar la carga del Jpanel.
              // Evitar añadir registro si el jPanel existe en la BBDD
              jPanelesHijosSinRentas[pos].cargar(true);
              // With no records at all, only the first panel is loaded, showing a blank entry, and
              // no record is added.
              break;
            }// Comprobamos que solo añadimos un registro nuevo.
            else if (!nombreAnterior.equals("")) {
              // Creamos un nuevo registro por el hecho de que estaba en
              // blanco el anterior.
              Aplicacion.getMotor().anniadirRegistro("DESCENDIENTES");
              // the record added is the next descendant's: its row shows it at once
              jPanelesHijosSinRentas[pos].cargar(true);
              ultimoHijo = pos + 1;
              // y salimos del bucle ya que solo añadimos un registro nuevo.
              nombreNuevo = "";
              // Past the last record, and the previous record has a name: exactly one blank record
              // is added and the loop stops. If the previous name was blank, nothing is added.
              break;
            }
            // Ponemos el número al corriente ya que puede habrse editado.
            if (pos + numRentas < 9) {
              // The shown number continues after the children with rents, so it is pos + 1 +
              // numRentas. One- and two-digit numbers get different padding so they line up; for
              // example 3 gives "  3  " and 12 gives " 12 ".
              jPanelesHijosSinRentas[pos].ponIndice("  " + (pos + 1 + numRentas) + "  ");
            }
            else {
              jPanelesHijosSinRentas[pos].ponIndice(" " + (pos + 1 + numRentas) + " ");
            }
          } // fin for cargar registros descendientes disponibles
        }
        catch (Exception e) {
          // The exception is rethrown only so the finally block restores the cursor first; the
          // outer catch logs it.
          throw e;
        }
        finally {
          // Restores the DESCENDIENTES cursor whether or not loading succeeded.
          Aplicacion.getMotor().move("DESCENDIENTES", claveActivaDescendientes);
        }
        // ultimoHijo is the one-based position of the last record that was read, or 0 when none
        // was read.
        habilitarHijos(ultimoHijo);
      } // fin else de crear hijos disponibles
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal("\nError en JPanelDescendientes:cargar(): ", e);
    }
    finally {
      // Cleared in finally so an exception cannot leave cargar permanently short-circuited.
      flagAntiRecursivoDeCargar = false;
    }
    return true;
  }

  /**
   * Shows panels up to the given number of loaded records. The first panel is always visible so
   * there is a place to type a new descendant; with ultimoHijo 3, panels 0 to 2 are shown.
   */
  public void habilitarHijos(long ultimoHijo) {

    jPanelesHijosSinRentas[0].setVisible(true);
    // Solo se muestran los paneles hasta el último hijo cargado
    for (int i = 1; i < jPanelesHijosSinRentas.length; i++) {
      if (ultimoHijo > i) {
        jPanelesHijosSinRentas[i].setVisible(true);
      }
      else {
        jPanelesHijosSinRentas[i].setVisible(false);
      }
    } // fin for

  } // fin metodo habilitar hijos

  @Override
  public void restaurarValoresIniciales() {
  }

  /**
   * Método liberaRecursos - Libera los recursos del panel
   */
  @Override
  public void liberaRecursos() {
  }

  /**
   * Constructor de JPanelDescendientes
   */
  public JPanelDescendientes() throws Exception {
    super();
    initialize();
    // This name replaces the one set in initialize, so the constructor's name is the final
    // identifier.
    setName("Hijos y otros descendientes (mínimo por descendientes)@JPanelDescendientes"); // Identificador
  }

  public void establecerAyuda() {
    // Asignacion de la ayuda a los paneles de hijos
    try {
      // The two loops are in separate try blocks so a failure among the panels with rents does not
      // prevent help being set on the panels without rents.
      for (int i = 0; i < jPanelesHijosRentas.length; i++) {
        jPanelesHijosRentas[i].establecerAyuda();
      }
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(
          "Error contralado al establecer la ayuda en Descendientes-->HijosConRentas", e);
    }

    try {
      for (int i = 0; i < jPanelesHijosSinRentas.length; i++) {
        jPanelesHijosSinRentas[i].establecerAyuda();
      }
    }
    catch (Exception e) {
      AEATLogger.getLogger().fatal(
          "Error al establecer la ayuda en Descendientes-->HijosSinRentas", e);
    }
  }

  /**
   * Método traducirPanel
   */
  @Override
  public void traducirPanel() {

    // Traducir cada uno de los sub-paneles
    for (int i = 1; i < jPanelesHijosSinRentas.length; i++) {
      // Starting at 1 keeps the column titles on the first panel of each list only; the rest hide
      // theirs.
      jPanelesHijosSinRentas[i].ocultarTitulos(true);
    }

    for (int i = 1; i < jPanelesHijosRentas.length; i++) {
      jPanelesHijosRentas[i].ocultarTitulos(true);
    }

    // Establecer ayuda del panel_principal
    establecerAyuda();
  }

  /**
   * Método private initialize
   */
  private void initialize() throws Exception {
    setName("Descendientes@JPanelDescendientes");
    // region Cliente propertis
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "true");
    // endregion
    setLayout(new GridBagLayout());
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    // region Titulo de Pagina
    jPTituloPag =
        new JTituloPag("", "Hijos y otros descendientes (mínimo por descendientes)", "Paso 2 de 4");
    jPTituloPag.setName("titulopag");
    // endregion
    // region Titulo de Pagina Parametros
    gridBagConstraints.anchor = GridBagConstraints.WEST;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
    gridBagConstraints.gridx = 0;
    gridBagConstraints.gridy = 0;
    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.insets.bottom = 5;
    gridBagConstraints.insets.left = 25;
    gridBagConstraints.insets.right = 25;
    gridBagConstraints.insets.top = 5;
    add(jPTituloPag, gridBagConstraints);
    // endregion Titulo de Pagina Parametros
    // region Panel caja1
    GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
    caja1 = new JPanel();
    caja1.setLayout(new GridBagLayout());
    caja1.setBorder(new TitledBorder(""));
    // Identificador
    caja1.setName("caja");
    // endregion
    // region GridBagConstraints1Parametros Panel caja1
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.weightx = 1.0;
    // Siempre valua vertical 0
    gridBagConstraints1.weighty = 0.0;
    // El margen inferior del ancho
    gridBagConstraints1.insets.bottom = 10;
    // El margen izquierdo a los márgenes del panel
    gridBagConstraints1.insets.left = 25;
    // El margen derecho a los márgenes del panel
    gridBagConstraints1.insets.right = 25;
    // El margen superior del ancho
    gridBagConstraints1.insets.top = 10;
    // endregion GridBagConstraints1Parametros Panel caja1
    add(caja1, gridBagConstraints1);
    // region Panel Caja2
    GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
    caja2 = new JPanel();
    caja2.setLayout(new GridBagLayout());
    caja2.setName("caja2");
    // region GridBagConstraints2Paramtros caja2
    caja2.setBorder(new TitledBorder(""));
    gridBagConstraints2.anchor = GridBagConstraints.WEST;
    gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.gridx = 0;
    gridBagConstraints2.gridy = 2;
    gridBagConstraints2.weightx = 1.0;
    // Siempre valua vertical 0
    gridBagConstraints2.weighty = 0.0;
    // El margen inferior del ancho
    gridBagConstraints2.insets.bottom = 10;
    // El margen izquierdo a los márgenes del panel
    gridBagConstraints2.insets.left = 25;
    // El margen derecho a los márgenes del panel
    gridBagConstraints2.insets.right = 25;
    // El margen superior del ancho
    gridBagConstraints2.insets.top = 10;
    // endregion GridBagConstraints2Paramtros caja2
    add(caja2, gridBagConstraints2);
    // region Parametros jLBlabelAncla
    GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
    jLBlabelAncla = new JLabel(" ");
    // Identificador
    jLBlabelAncla.setName("labelAncla");
    jLBlabelAncla.setFocusCycleRoot(false);
    jLBlabelAncla.setFocusable(false);
    jLBlabelAncla.setRequestFocusEnabled(false);
    jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
    // region Parametros Label Parametros
    gridBagConstraints3.anchor = GridBagConstraints.CENTER;
    gridBagConstraints3.fill = GridBagConstraints.NONE;
    gridBagConstraints3.gridheight = 1; // Siempre un heigth de 1 registro
    gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER; // Ocupa el resto de la fila
    gridBagConstraints3.gridx = 0;
    // The large gridy places the anchor label below every other row, and its weighty of 1 takes
    // the spare vertical space so the content stays at the top.
    gridBagConstraints3.gridy = 100;
    gridBagConstraints3.weightx = 0.0;
    // Ocupa el espacio vertical sobrante
    gridBagConstraints3.weighty = 1.0;
    // El margen inferior del ancho
    gridBagConstraints3.insets.bottom = 0;
    // El margen izquierdo a los márgenes del panel
    gridBagConstraints3.insets.left = 0;
    // El margen derecho a los márgenes del panel
    gridBagConstraints3.insets.right = 0;
    // El margen superior del ancho
    gridBagConstraints3.insets.top = 10;
    // endregion Parametros Label Parametros
    add(jLBlabelAncla, gridBagConstraints3);
    // region Contenido del caja1
    GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
    jTitConRentas =
        new JTituloPag("Hijos integrantes de la unidad familiar que hayan percibido rentas", "");
    jTitConRentas.setFocusCycleRoot(false);
    jTitConRentas.setFocusable(false);
    jTitConRentas.setRequestFocusEnabled(false);
    jTitConRentas.setVerifyInputWhenFocusTarget(false);
    // region gridBagConstraints4Parametros
    gridBagConstraints4.anchor = GridBagConstraints.WEST;
    gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.gridheight = 1; //Siempre 1 de altura
    gridBagConstraints4.gridwidth = GridBagConstraints.REMAINDER; //todo el espacio
    gridBagConstraints4.gridx = 0;
    gridBagConstraints4.gridy = 0;
    // Porcentaje de valuacion en un 50
    gridBagConstraints4.weightx = 0.5;
    // Siempre valua vertical 0
    gridBagConstraints4.weighty = 0.0;
    gridBagConstraints4.insets.bottom = 0; // El margen inferior del ancho
    gridBagConstraints4.insets.left = 0; // El margen izquierdo a los márgenes del panel
    gridBagConstraints4.insets.right = 0; // El margen derecho a los márgenes del panel
    gridBagConstraints4.insets.top = 0; // El margen superior del ancho
    // endregion gridBagConstraints4Parametros
    caja1.add(jTitConRentas, gridBagConstraints4);
    // region JTextPaneRaya empieza en 0
    jTPHijo = new JTextPaneRaya[Constantes.getNumhijosrentas()];
    for (int i = 0; i < jTPHijo.length; i++) {
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      jTPHijo[i] = new JTextPaneRaya();
      jTPHijo[i].setText("Hijo " + (i + 1));
      jTPHijo[i].setFormato(3, false, true);
      // Identificador
      jTPHijo[i].setName("jTPHijo" + (i + 1));
      jTPHijo[i].setFocusCycleRoot(false);
      jTPHijo[i].setFocusable(false);
      jTPHijo[i].setRequestFocusEnabled(false);
      jTPHijo[i].setVerifyInputWhenFocusTarget(false);
      // region Parametros jTPHijo
      gridBagConstraints5.anchor = GridBagConstraints.SOUTHWEST;
      gridBagConstraints5.fill = GridBagConstraints.NONE;
      gridBagConstraints5.gridheight = 1; // Siempre un heigth de 1 registro
      gridBagConstraints5.gridwidth = 1; // Siempre un ancho de 1 celda
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = i + 1;
      gridBagConstraints5.weightx = 0.0;
      // Siempre valua vertical 0
      gridBagConstraints5.weighty = 0.0;
      // El margen inferior del ancho
      gridBagConstraints5.insets.bottom = 0;
      // El margen izquierdo a los márgenes del panel
      gridBagConstraints5.insets.left = 10;
      // El margen derecho a los márgenes del panel
      gridBagConstraints5.insets.right = 20;
      // El margen superior del ancho
      gridBagConstraints5.insets.top = 0;
      // endregion
      caja1.add(jTPHijo[i], gridBagConstraints5);
    }
    // Restricciones para los paneles de hijos con rentas
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.anchor = GridBagConstraints.CENTER;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.ipady = 0;
    gridBagConstraints1.weightx = 0.00;
    // Siempre 0, no se auto dimensiona en altura.
    gridBagConstraints1.weighty = 0.0;
    // El margen inferior del ancho
    gridBagConstraints1.insets.bottom = 0;
    // El margen izquierdo a los márgenes del panel
    gridBagConstraints1.insets.left = 0;
    // El margen derecho a los márgenes del panel
    gridBagConstraints1.insets.right = 0;
    // El margen superior del ancho
    gridBagConstraints1.insets.top = 0;
    // region Parametros JpanelesHijosRentas
    jPanelesHijosRentas = new JPanelHijoRentas[Constantes.getNumhijosrentas()];
    for (int i = 0; i < jPanelesHijosRentas.length; i++) {
      jPanelesHijosRentas[i] = new JPanelHijoRentas(i);
      if (i < 9) {
        jPanelesHijosRentas[i].ponIndice("  " + (i + 1) + "  ");
      }
      else {
        jPanelesHijosRentas[i].ponIndice(" " + (i + 1) + " ");
      }
      // Panels use gridy 1 + i in column 1, matching the label rows; the gridy of 3 set above is
      // overwritten every iteration.
      gridBagConstraints1.gridy = 1 + i;
      gridBagConstraints1.gridx = 1;
      caja1.add(jPanelesHijosRentas[i], gridBagConstraints1);
    }
    // endregion Parametros Panel Hijos con Rentas
    // region Contenido de caja2
    GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
    jTitSinRentas = new JTituloPag("Hijos integrantes de la unidad familiar que no hayan percibido "
        + "rentas y otros descendientes \ncon derecho al mínimo por tal concepto", "");
    jTitSinRentas.setFocusCycleRoot(false);
    jTitSinRentas.setFocusable(false);
    jTitSinRentas.setRequestFocusEnabled(false);
    jTitSinRentas.setVerifyInputWhenFocusTarget(false);
    // region gridBagConstraints6Parametros
    gridBagConstraints6.anchor = GridBagConstraints.WEST;
    gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.gridx = 1;
    gridBagConstraints6.gridy = 4;
    // Porcentaje de valuacion en un 50
    gridBagConstraints6.weightx = 0.5;
    // Siempre valua vertical 0
    gridBagConstraints6.weighty = 0.0;
    gridBagConstraints6.insets.bottom = 0; // El margen inferior del ancho
    gridBagConstraints6.insets.left = 0; // El margen izquierdo a los márgenes del panel
    gridBagConstraints6.insets.right = 0; // El margen derecho a los márgenes del panel
    gridBagConstraints6.insets.top = 0; // El margen superior del ancho
    // endregion gridBagConstraints6Parametros
    // Cargamos en el panel, el tituo.
    caja2.add(jTitSinRentas, gridBagConstraints6);
    // region Parametros PanelesHijosSinRentas
    jPanelesHijosSinRentas = new JPanelHijoSinRentas[Constantes.getChijos()];
    GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
    gridBagConstraints7.anchor = GridBagConstraints.CENTER;
    gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints7.gridx = 1;
    gridBagConstraints7.gridy = 4;
    gridBagConstraints7.ipadx = 0;
    gridBagConstraints7.ipady = 0;
    // Siempre 0
    gridBagConstraints7.weightx = 0.0;
    // Siempre valua vertical 0
    gridBagConstraints7.weighty = 0.0;
    // El margen inferior del ancho
    gridBagConstraints7.insets.bottom = 0;
    // El margen izquierdo a los márgenes del panel
    gridBagConstraints7.insets.left = 0;
    // El margen derecho a los márgenes del panel
    gridBagConstraints7.insets.right = 0;
    // El margen superior del ancho
    gridBagConstraints7.insets.top = 0;
    // Cargamos en el panel los panels de hijos sin rentas.
    for (int i = 0; i < jPanelesHijosSinRentas.length; i++) {
      // These rows start at 5, below the title at gridy 4 in caja2.
      gridBagConstraints7.gridy = 5 + i;
      gridBagConstraints7.gridx = 1;
      jPanelesHijosSinRentas[i] = new JPanelHijoSinRentas(i);
      if (i < 9) {
        jPanelesHijosSinRentas[i].ponIndice("  " + (i + 1) + "  ");
      }
      else {
        // Unlike the panels with rents, two-digit numbers here have two trailing spaces.
        jPanelesHijosSinRentas[i].ponIndice(" " + (i + 1) + "  ");
      }
      caja2.add(jPanelesHijosSinRentas[i], gridBagConstraints7);
    }
  }

  @Override
  public void setInitialFocus() throws ExceptionMotor {
    // Comprueba si existen hijos, para dar al primer hijo o al primer
    // descendiente
    if ((int) Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS") > 0) {
      jPanelesHijosRentas[0].cargar();
    }
    else {
      jPanelesHijosSinRentas[0].cargar();
      jPanelesHijosSinRentas[0].getlvNOMH().requestFocus();
    }
  }

  @Override
  public boolean getError() {
    return mlComponentes.getError();
  }

  @Override
  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }

  public static void setSSufijo(String sSufijo) {
    JPanelDescendientes.sSufijo = sSufijo;
  }

  public static String getSSufijo() {
    return sSufijo;
  }
}
