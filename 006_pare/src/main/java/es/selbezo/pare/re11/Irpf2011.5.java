package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.MemoryMonitorBar;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.componentes.UltimoFoco;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.df.FuncionesDF;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Irpf2011 extends Aplicacion implements ICambioListaDeclaracionesRecientes {
    private JPanel memoryMonitorBar = null;

    private JMenu menuVer, menuAEATenlaWeb, menuCertificadodeUsuario, menuAyuda;
    private Action accionConfigurarVisor;

    /**
     * This method initializes Menu Ver
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuVer() {
        if (menuVer == null) {
            menuVer = new JMenu(getmResource().getString("menu.ver"));
            menuVer.setMnemonic('V');
            menuVer.setDisplayedMnemonicIndex(0);
            menuVer.setFocusable(true);
            menuVer.setRequestFocusEnabled(true);
            // Starts selected, which assumes the tools view is shown when the menu is first built.
            final JCheckBoxMenuItem jcmi = new JCheckBoxMenuItem(getAccionHerramientas());
            jcmi.setSelected(true);
            jcmi.setName("accionHerramientas");
            menuVer.add(jcmi);
            menuVer.addSeparator();
            menuVer.add(getAccionAumentarFuente()).setName("accionAumentarFuente");
            menuVer.add(getAccionDisminuirFuente()).setName("accionDisminuirFuente");
            menuVer.addSeparator();
            // The description item is not added in ECR mode. Its action is still enabled and
            // disabled by cambiarEstadosDeAcciones.
            if (!Aplicacion.isECR()) {
                menuVer.add(getAccionDescripcion()).setName("accionDescripcion");
            }
            menuVer.add(getAccionDatosPersonales()).setName("accionDatosPersonales");
            menuVer.add(getAccionResumen()).setName("accionResumen");
            menuVer.add(getAccionMostrarApartados()).setName("accionMostrarApartados");
            menuVer.addSeparator();
            menuVer.add(getAccionVerDFPsi()).setName("accionVerDFPsi");
            menuVer.add(getAccionVerDFPno()).setName("accionVerDFPno");
            menuVer.addSeparator();
            menuVer.add(getMenuIrA());
        }
        return menuVer;
    }

    /**
     * This method initializes Menu AEAT en la Web
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuAEATenlaWeb() {
        if (menuAEATenlaWeb == null) {
            menuAEATenlaWeb = new JMenu(getmResource().getString("menu.aeatweb"));
            menuAEATenlaWeb.setMnemonic('W');
            // The displayed mnemonic follows the first 'W' in the localized text. If the text has
            // no 'W', indexOf gives -1 and no letter is underlined.
            final int posMnemonic = getmResource().getString("menu.aeatweb").indexOf('W');
            menuAEATenlaWeb.setDisplayedMnemonicIndex(posMnemonic);
            menuAEATenlaWeb.setFocusable(true);
            menuAEATenlaWeb.setRequestFocusEnabled(true);
            menuAEATenlaWeb.add(getAccionNormativa()).setName("accionNormativa");
            menuAEATenlaWeb.add(getAccionFaq()).setName("accionFaq");
            menuAEATenlaWeb.add(getAccionPagPrpal()).setName("accionPagPrpal");
            menuAEATenlaWeb.addSeparator();
            menuAEATenlaWeb.add(getAccionConfigurarConexion()).setName("accionConfigurarConexion");
            // The update-version item is left out only when the app is in ECR mode and the entity
            // type code is 16384.
            if (!Aplicacion.isECR() || Aplicacion.getCoddef().getCodigoTipoEntidad() != 16384) {
                menuAEATenlaWeb.addSeparator();
                menuAEATenlaWeb.add(getAccionActualizaVer()).setName("accionActualizaVer");
            }
        }
        return menuAEATenlaWeb;
    }

    /**
     * This method initializes Menu Certificado Usuario
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuCertificadodeUsuario() {
        if (menuCertificadodeUsuario == null) {
            menuCertificadodeUsuario = new JMenu(getmResource().getString("menu.certificado"));
            menuCertificadodeUsuario.setMnemonic('C');
            // Fixed index into the localized menu.certificado text. A translation shorter than 12
            // characters would make setDisplayedMnemonicIndex throw IllegalArgumentException.
            final int posMnemonic = 11;
            menuCertificadodeUsuario.setDisplayedMnemonicIndex(posMnemonic);
            menuCertificadodeUsuario.setFocusable(true);
            menuCertificadodeUsuario.setRequestFocusEnabled(true);
            menuCertificadodeUsuario.add(getAccionCertificado()).setName("accionCertificado");
        }
        return menuCertificadodeUsuario;
    }

    /**
     * This method initializes Menu Ayuda
     *
     * @return javax.swing.JMenu
     */
    public final JMenu getMenuAyuda() {
        if (menuAyuda == null) {
            menuAyuda = new JMenu(getmResource().getString("menu.ayuda"));
            menuAyuda.setMnemonic('Y');
            // Fixed index, so the underlined character is the second one of the localized
            // menu.ayuda text, whatever letter that is.
            final int posMnemonic = 1;
            menuAyuda.setDisplayedMnemonicIndex(posMnemonic);
            menuAyuda.setFocusable(true);
            menuAyuda.setRequestFocusEnabled(true);
            menuAyuda.add(getAccionTemasAyuda()).setName("accionTemasAyuda");
            menuAyuda.addSeparator();
            menuAyuda.add(getMenuAEATenlaWeb());
            menuAyuda.addSeparator();
            menuAyuda.add(getAccionAcercaDe()).setName("accionAcercaDe");
        }
        return menuAyuda;
    }

    /**
     * This method initializes jJMenuBar
     *
     * @return javax.swing.JMenuBar
     */
    public final JMenuBar getMenuBarI() {
        // Builds the bar only once. Later calls return the same bar, so menu contents do not
        // change with ECR mode or language after the first build.
        if (getMenuBarAplicacion() == null) {
            setMenuBar(new JMenuBar());
            getMenuBarAplicacion().add(getMenuArchivo());
            getMenuBarAplicacion().add(getMenuEditar());
            getMenuBarAplicacion().add(getMenuModalidad());
            getMenuBarAplicacion().add(getMenuHerramientas());
            getMenuBarAplicacion().add(getMenuVer());
            // In ECR mode the certificate menu is never added to the bar. cambiarEstadosDeAcciones
            // still builds it and toggles its visibility.
            if (!isECR()) {
                getMenuBarAplicacion().add(getMenuCertificadodeUsuario());
            }
            getMenuBarAplicacion().add(getMenuAyuda());
        }
        return getMenuBarAplicacion();
    }

    /**
     * Lazily wraps a MemoryMonitorBar at 200 by 24 pixels in a panel that is created once and
     * reused.
     */
    private JPanel getMemoryMonitorBar() {
        if (memoryMonitorBar == null) {
            memoryMonitorBar = new JPanel();
            final MemoryMonitorBar mmb = new MemoryMonitorBar();
            mmb.setPreferredSize(new Dimension(200, 24));
            memoryMonitorBar.add(mmb);
        }
        return memoryMonitorBar;
    }

    /**
     * This method returns the mPopup
     *
     * @return javax.swing.JPopupMenu
     */
    @Override
    public final JPopupMenu getMpopup() {
        // The popup is built once and shared. The same Action objects also appear in the menus, so
        // enabling one affects every place it is shown.
        if (getmPopup() == null) {
            setmPopup(new JPopupMenu());
            getmPopup().add(getAccionCortar()).setName("accionCortar");
            getmPopup().add(getAccionCopiar()).setName("accionCopiar");
            getmPopup().add(getAccionPegar()).setName("accionPegar");
            getmPopup().addSeparator();
            getmPopup().add(getAccionPrimero()).setName("accionPrimero");
            getmPopup().add(getAccionAnterior()).setName("accionAnterior");
            getmPopup().add(getAccionSiguiente()).setName("accionSiguiente");
            getmPopup().add(getAccionUltimo()).setName("accionUltimo");
            getmPopup().addSeparator();
            getmPopup().add(getAccionMostrarApartados()).setName("accionMostrarApartados");
            getmPopup().addSeparator();
            getmPopup().add(getAccionCalculadora()).setName("accionCalculadora");
            getmPopup().addSeparator();
            getmPopup().add(getAccionAcercaDe()).setName("accionAcercaDe");
        }
        return getmPopup();
    }

    private JPopupMenu mpopupEdicion;

    /**
     * Edit-only popup holding cut, copy and paste. It shares its Action instances with the main
     * popup and the menus.
     */
    public final JPopupMenu getMpopupEdicion() {
        if (mpopupEdicion == null) {
            mpopupEdicion = new JPopupMenu();
            mpopupEdicion.add(getAccionCortar()).setName("accionCortar");
            mpopupEdicion.add(getAccionCopiar()).setName("accionCopiar");
            mpopupEdicion.add(getAccionPegar()).setName("accionPegar");
        }
        return mpopupEdicion;
    }

    /**
     * @see es.selbezo.pare.aplicacion.Aplicacion#cambiarEstadosDeAcciones(int)
     *
     */
    @Override
    public final void cambiarEstadosDeAcciones(int estado) {

        // Habilita o deshabilita acciones y menús según el estado recibido
        switch (estado) {
        case 0:
            getAccionCerrar().setEnabled(false);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(false);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(false);
            getAccionEliminar().setEnabled(false);
            getMenuVer().setVisible(false);
            getMenuCertificadodeUsuario().setVisible(false);
            getAccionVerDFPsi().setEnabled(false);
            getAccionVerDFPno().setEnabled(false);
            getMenuModalidad().setVisible(false);
            getAccionVerIntro().setEnabled(true);
            getAccionImportar().setEnabled(true);
            getAccionExportar().setEnabled(true);
            getMenuIrA().setEnabled(false);
            getAccionCalculadora().setEnabled(true);
            getMenuIdioma().setEnabled(true);
            getAccionAbrir().setEnabled(true);
            getAccionNuevaDec().setEnabled(true);
            getAccionSalir().setEnabled(true);
            getAccionDuplicar().setEnabled(true);
            getAccionRenombrar().setEnabled(true);
            getAccionTemasAyuda().setEnabled(true);
            getMenuArchivoAbrirRecientes().setVisible(true);
            break;
        case 1:
            getAccionCerrar().setEnabled(false);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(false);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(false);
            getAccionEliminar().setEnabled(false);
            getMenuVer().setVisible(false);
            getMenuCertificadodeUsuario().setVisible(false);
            getAccionVerDFPsi().setEnabled(false);
            getAccionVerDFPno().setEnabled(false);
            getMenuModalidad().setVisible(false);
            getAccionVerIntro().setEnabled(true);
            getAccionImportar().setEnabled(true);
            getAccionExportar().setEnabled(true);
            getMenuIrA().setEnabled(false);
            getAccionCalculadora().setEnabled(true);
            getMenuIdioma().setEnabled(true);
            getAccionAbrir().setEnabled(false);
            getAccionNuevaDec().setEnabled(false);
            getAccionSalir().setEnabled(true);
            getAccionDuplicar().setEnabled(false);
            getAccionRenombrar().setEnabled(false);
            getAccionTemasAyuda().setEnabled(true);
            getMenuArchivoAbrirRecientes().setVisible(true);
            break;
        case 2:
            getMenuIrA().setEnabled(false);
            getAccionVerDFPsi().setEnabled(false);
            getAccionVerDFPno().setEnabled(false);
            getAccionCerrar().setEnabled(true);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(true);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(true);
            getAccionEliminar().setEnabled(true);
            getMenuVer().setVisible(true);
            getMenuCertificadodeUsuario().setVisible(true);
            getMenuModalidad().setVisible(false);
            getAccionVerIntro().setEnabled(false);
            getAccionImportar().setEnabled(false);
            getAccionExportar().setEnabled(false);
            getMenuIdioma().setEnabled(false);
            getAccionCalculadora().setEnabled(true);
            getAccionAbrir().setEnabled(true);
            getAccionNuevaDec().setEnabled(false);
            getAccionSalir().setEnabled(true);
            getAccionDuplicar().setEnabled(false);
            getAccionRenombrar().setEnabled(false);
            getAccionTemasAyuda().setEnabled(true);
            getMenuArchivoAbrirRecientes().setVisible(true);
            break;
        case 3:
            // obtenerEstadoDF runs a database query and writes a partida on every call. Calling it
            // once per action means two queries each time state 3 is applied.
            getAccionVerDFPsi().setEnabled(obtenerEstadoDF());
            getAccionVerDFPno().setEnabled(obtenerEstadoDF());
            getAccionCerrar().setEnabled(true);
            getAccionImprimir().setEnabled(true);
            getAccionImprimirConErrores().setEnabled(true);
            this.getAccionConfigurarVisor().setEnabled(true);
            getAccionPresTelematica().setEnabled(true);
            getAccionDeclarante().setEnabled(true);
            // Without a rules engine the family-member actions cannot be evaluated, so they stay
            // disabled instead of failing.
            if (Aplicacion.getMotorReglas() != null) {
                getAccionConyuge().setEnabled(
                        FuncionesRentaComun.isBConyuge(Aplicacion.getMotorReglas()));
                getAccionHijo1().setEnabled(FuncionesRentaComun.isBHijo1(Aplicacion.getMotorReglas()));
                getAccionHijo2().setEnabled(FuncionesRentaComun.isBHijo2(Aplicacion.getMotorReglas()));
                getAccionUnidadF().setEnabled(FuncionesRentaComun.isBConjunta(Aplicacion.getMotorReglas()));
            } else {
                getAccionConyuge().setEnabled(false);
                getAccionHijo1().setEnabled(false);
                getAccionHijo2().setEnabled(false);
                getAccionUnidadF().setEnabled(false);
            }
            getAccionDatosPersonales().setEnabled(true);
            getAccionSelConceptos().setEnabled(true);
            getAccionDescripcion().setEnabled(true);
            getAccionResumen().setEnabled(true);
            getAccionMostrarApartados().setEnabled(true);
            getAccionErrores().setEnabled(true);
            getAccionGuardar().setEnabled(true);
            getAccionEliminar().setEnabled(true);
            getMenuVer().setVisible(true);
            getMenuCertificadodeUsuario().setVisible(true);
            getMenuModalidad().setVisible(true);
            getMenuIrA().setEnabled(true);
            getAccionVerIntro().setEnabled(false);
            getAccionImportar().setEnabled(false);
            getAccionExportar().setEnabled(false);
            getMenuIdioma().setEnabled(false);
            getAccionCalculadora().setEnabled(true);
            getAccionAbrir().setEnabled(true);
            getAccionNuevaDec().setEnabled(true);
            getAccionSalir().setEnabled(true);
            getAccionDuplicar().setEnabled(false);
            getAccionRenombrar().setEnabled(false);
            getAccionTemasAyuda().setEnabled(true);
            getMenuArchivoAbrirRecientes().setVisible(true);
            break;
        case 4:
            getAccionCerrar().setEnabled(false);
            getAccionImprimir().setEnabled(false);
            getAccionImprimirConErrores().setEnabled(false);
            this.getAccionConfigurarVisor().setEnabled(false);
            getAccionPresTelematica().setEnabled(false);
            getAccionConyuge().setEnabled(false);
            getAccionDeclarante().setEnabled(false);
            getAccionHijo1().setEnabled(false);
            getAccionHijo2().setEnabled(false);
            getAccionUnidadF().setEnabled(false);
            getAccionDatosPersonales().setEnabled(false);
            getAccionSelConceptos().setEnabled(false);
            getAccionDescripcion().setEnabled(false);
            getAccionResumen().setEnabled(false);
            getAccionMostrarApartados().setEnabled(false);
            getAccionErrores().setEnabled(false);
            getAccionGuardar().setEnabled(false);
            getAccionEliminar().setEnabled(false);
            getMenuVer().setVisible(false);
            getMenuCertificadodeUsuario().setVisible(false);
            getMenuModalidad().setVisible(false);
            getAccionVerIntro().setEnabled(false);
            getAccionImportar().setEnabled(false);
            getAccionExportar().setEnabled(false);
            getMenuIdioma().setEnabled(false);
            getAccionCalculadora().setEnabled(false);
            getAccionAbrir().setEnabled(false);
            getAccionNuevaDec().setEnabled(false);
            getAccionSalir().setEnabled(false);
            getAccionDuplicar().setEnabled(false);
            getAccionRenombrar().setEnabled(false);
            getAccionTemasAyuda().setEnabled(false);
            getMenuArchivoAbrirRecientes().setVisible(false);
            break;
        }
        // Runs for every state, including unknown ones, so menus always redraw after visibility or
        // enablement changes.
        repaint();
        // Refreshes the look of the whole menu bar, since items were shown or hidden rather than
        // just enabled.
        SwingUtilities.updateComponentTreeUI(getMenuBarAplicacion());
    }

    /*
     * Indica si hay registro DF para el declarante activo de la declaración
     * abierta y guarda el resultado en la partida DF_FIN_<letra>.
     */
    private boolean obtenerEstadoDF() {

        Declarantes declaracionActiva = null;
        boolean valor = true;

        final FuncionesDF funcionesDF = new FuncionesDF();

        try {
            // Any failure while resolving the active declarant, including a model interface that
            // is not a FuncionesRentaComun, is treated as "no declaration". The method then
            // returns false without touching the database or the DF_FIN_ partida.
            declaracionActiva = ((FuncionesRentaComun) getMotorReglas()
                    .getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
        } catch (final Exception e) {
            declaracionActiva = null;
        }

        if (declaracionActiva == null) {
            return false;
        }

        final int dj = funcionesDF.dameNumeroDeclarante(declaracionActiva);
        // The result is true only when the query returns a row for this declaration key and
        // declarant number. A null ResultSet, or one with no first row, gives false.
        AccesoDec accesoDec = null;
        final String claveDeclaracion = AEAT100j.getDeclaracionAbierta().getClave();
        ResultSet resultado = null;

        try {
            accesoDec = new AccesoDec();
            accesoDec.conectar();
            resultado = accesoDec.dameDeclaracionDF(claveDeclaracion, dj);
            if (resultado != null) {
                if (!resultado.first()) {
                    valor = false;
                }
            } else {
                valor = false;
            }
            if (resultado != null) {
                resultado.close();
            }
            resultado = null;
            // The connection is released only on the success path. The finally block closes just
            // the ResultSet.
            accesoDec.desconectar();
            // The partida is set only after a successful query. If an exception is thrown first,
            // the partida keeps its previous value.
            getMotorReglas().establecerPartida(
                    "DF_FIN_" + funcionesDF.dameLetraDeclarante(dj), valor);
        } catch (final Exception e) {
            AEATLogger.getLogger().fatal("Error al obtener estados en obtenerEstadoDF", e);
            AEATLogger.getLogger().fatal(e);
            // Returns whatever valor held when the exception was thrown. That is true if the
            // failure happened before the row check, so a failed query can still enable the DF
            // actions.
            return valor;
        } finally {
            // Closes the ResultSet only when the try block left early. On the normal path it was
            // already closed and set to null above, so it is not closed twice.
            if (resultado != null) {
                try {
                    resultado.close();
                } catch (final SQLException e) {
                    AEATLogger.getLogger().fatal(
                            "Excepción SQL en bloque finally del método " + "obtenerInfoRegDatos() "
                                    + "para ResultSet: " + e);
                }
                resultado = null;
            }
        }
        return valor;
    }

    /*
     * Reinicia los textos de la interfaz; si no es un cambio de idioma
     * reconstruye la barra de menús, y si lo es ajusta las acciones de fuente.
     */
    public final void actualizarVista(boolean cambioIdioma) {
        initGUI(this.getsIdioma());
        initGUIAyuda(this.getsIdioma());
        if (!cambioIdioma) {
            Declaraciones.actualiza(this);
            Teclado.init();
            UltimoFoco.init();
            // Reuses the existing bar if one was already built, because getMenuBarI only creates
            // it when getMenuBarAplicacion is null.
            setJMenuBar(getMenuBarI());
        } else {
            try {
                // mTamFuente must parse as an integer. If it is missing or not numeric, the
                // exception is logged and both font actions keep their current state.
                if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) >= Constantes
                        .getMaxFuente()) {
                    getAccionAumentarFuente().setEnabled(false);
                } else {
                    // Only checked when the size is below the maximum. Neither action is
                    // re-enabled here when the size lies strictly between the limits.
                    if (Integer.parseInt(getAeatCFG().dameEntrada("mTamFuente")) <= Constantes
                            .getMinFuente()) {
                        getAccionDisminuirFuente().setEnabled(false);
                    }
                }
            } catch (final Exception e1) {
                AEATLogger.getLogger().fatal("No se pudieron establecer las fuentes", e1);
            }
        }
    }

    /**
     * Created on first use, with its label taken from the resource bundle loaded at that moment. A
     * later language change does not rebuild it.
     */
    private Action getAccionConfigurarVisor() {
        if (accionConfigurarVisor == null) {
            accionConfigurarVisor = new AEATAction(getmResource().getString("menu.cofigvisorPDF"),
                    Aplicacion.DIRECTORIO_IMAGES + "imprimir.png") {
                private static final long serialVersionUID = 1L;

                @Override
                public void actionperformed(ActionEvent e) {
                    Irpf2011.this.configurarImpresion();
                }
            };
        }
        return accionConfigurarVisor;
    }
}
