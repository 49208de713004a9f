package es.selbezo.pare.re11;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.re11.gui.Dialogos.JDlgConfProxy;
import es.selbezo.pare.re11.gui.Dialogos.JListaErrores;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

public class Irpf2011 extends Aplicacion implements
        ICambioListaDeclaracionesRecientes
{

    /**
     * Unlike the other actions these two are static, so once built they are shared by every
     * instance of the class, as are their labels and icons.
     */
    private static Action accionVerDFPsi;
    private static Action accionVerDFPno;

    private Action accionConfigurarConexion;
    private Action accionActualizaVer;
    private Action accionBKColorChooser;
    private Action accionChooseBrowser;
    private Action accionAcercaDe;
    private Action accionCastellano;
    private Action accionCatalan;
    private Action accionGallego;
    private Action accionValenciano;
    private Action accionTemasAyuda;

    private Action accionVerIntro;

    /**
     * Every accessor below builds its action lazily on first use and returns the same object
     * afterwards, so enabling or disabling it affects every menu item or button that shares it.
     */
    private Action getAccionConfigurarConexion()
    {
        if (accionConfigurarConexion == null)
        {
            accionConfigurarConexion = new AEATAction(getmResource().getString(
                    "menu.configconexion"))
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.configconexion"));
                    // The menu shortcut mask is the platform's usual menu modifier, so the O
                    // shortcut uses the key the platform expects rather than a fixed Control.
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_O, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                public void actionperformed(ActionEvent e)
                {
                    JDlgConfProxy conf = new JDlgConfProxy(Irpf2011.getInstancia());
                    conf.mostrar();
                }
            };
        }
        return accionConfigurarConexion;
    }

    private Action getAccionActualizaVer()
    {
        if (accionActualizaVer == null)
        {
            accionActualizaVer = new AEATAction(getmResource().getString(
                    "menu.actualizaver"))
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.actualizaver"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_T, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                public void actionperformed(ActionEvent e)
                {
                    actualizaVer(true);
                }
            };
        }
        return accionActualizaVer;
    }

    private Action getAccionBKColorChooser()
    {
        if (accionBKColorChooser == null)
        {
            accionBKColorChooser = new AEATAction(getmResource().getString(
                    "menu.bkColorChooser"), DIRECTORIO_IMAGES + "paint.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.bkColorChooser"));
                }

                public void actionperformed(ActionEvent e)
                {
                    bkcolorChoser();
                }
            };
        }
        return accionBKColorChooser;
    }

    private Action getAccionChooseBrowser()
    {
        if (accionChooseBrowser == null)
        {
            accionChooseBrowser = new AEATAction(getmResource().getString(
                    "menu.ChooseBrowser"), DIRECTORIO_IMAGES + "browser.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.ChooseBrowser"));
                }

                public void actionperformed(ActionEvent e)
                {
                    chooseBrowser();
                }
            };
        }
        return accionChooseBrowser;
    }

    private Action getAccionTemasAyuda()
    {
        if (accionTemasAyuda == null)
        {
            accionTemasAyuda = new AEATAction(getmResource().getString(
                    "menu.temasayuda"), DIRECTORIO_IMAGES + "ayuda.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.temasayuda"));
                    // F1 is bound with no modifier, so a plain F1 opens help.
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_F1, 0));
                }

                // When Shift and Control are both held as F1 or the menu item fires, the hidden
                // information is shown; otherwise help opens as usual.
                public void actionperformed(ActionEvent ev)
                {
                    // Con Mayusculas y Control pulsadas se muestra la
                    // informacion oculta en lugar de la ayuda
                    if (Teclado.isPressed(KeyEvent.VK_SHIFT)
                            && Teclado.isPressed(KeyEvent.VK_CONTROL))
                    {
                        informacionOculto();
                    }
                    else
                        temasAyuda();
                }
            };
        }
        return accionTemasAyuda;
    }

    private Action getAccionVerIntro()
    {
        if (accionVerIntro == null)
        {
            accionVerIntro = new AEATAction(getmResource().getString("intro.titulo"))
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("intro.titulo"));
                }

                public void actionperformed(ActionEvent e)
                {
                    verIntro();
                }
            };
        }
        return accionVerIntro;
    }

    private Action getAccionAcercaDe()
    {
        if (accionAcercaDe == null)
        {
            accionAcercaDe = new AEATAction(getmResource().getString(
                    "menu.acercade"), DIRECTORIO_IMAGES + "about_24.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.acercade"));
                    putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(
                            KeyEvent.VK_R, Toolkit.getDefaultToolkit()
                                    .getMenuShortcutKeyMask()));
                }

                public void actionperformed(ActionEvent e)
                {
                    acercaDe();
                }
            };
        }
        return accionAcercaDe;
    }

    private Action getAccionCastellano()
    {
        if (accionCastellano == null)
        {
            accionCastellano = new AEATAction(getmResource().getString(
                    "menu.castellano"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    castellano();
                }
            };
        }
        return accionCastellano;
    }

    private Action getAccionCatalan()
    {
        if (accionCatalan == null)
        {
            accionCatalan = new AEATAction(getmResource().getString(
                    "menu.catalan"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    catalan();
                }
            };
        }
        return accionCatalan;
    }

    private Action getAccionGallego()
    {
        if (accionGallego == null)
        {
            accionGallego = new AEATAction(getmResource().getString(
                    "menu.gallego"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    gallego();
                }
            };
        }
        return accionGallego;
    }

    private Action getAccionValenciano()
    {
        if (accionValenciano == null)
        {
            accionValenciano = new AEATAction(getmResource().getString(
                    "menu.valenciano"))
            {
                private static final long serialVersionUID = 0L;

                public void actionperformed(ActionEvent e)
                {
                    valenciano();
                }
            };
        }
        return accionValenciano;
    }

    private Action getAccionVerDFPsi()
    {
        if (accionVerDFPsi == null)
        {
            accionVerDFPsi = new AEATAction(getmResource().getString(
                    "menu.verDFPsi"), DIRECTORIO_IMAGES + "file_apply.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPsi"));
                }

                public void actionperformed(ActionEvent e)
                {
                    verDFP(true);
                }
            };
        }
        return accionVerDFPsi;
    }

    private Action getAccionVerDFPno()
    {
        if (accionVerDFPno == null)
        {
            accionVerDFPno = new AEATAction(getmResource().getString(
                    "menu.verDFPno"), DIRECTORIO_IMAGES + "file_cancel.png")
            {
                private static final long serialVersionUID = 0L;

                {
                    putValue(Action.SHORT_DESCRIPTION, getmResource().getString("menu.verDFPno"));
                }

                public void actionperformed(ActionEvent e)
                {
                    verDFP(false);
                }
            };
        }
        return accionVerDFPno;
    }

    /**
     * Last position: moving back is allowed, moving forward is not. Inicio below is the mirror
     * case for the first position.
     */
    public final void estadosMenuBotonesFinal()
    {
        getAccionPrimero().setEnabled(false);
        getAccionSiguiente().setEnabled(false);
        getAccionAnterior().setEnabled(true);
        getAccionUltimo().setEnabled(true);
    }

    public final void estadosMenuBotonesDesactivados()
    {
        getAccionPrimero().setEnabled(false);
        getAccionSiguiente().setEnabled(false);
        getAccionAnterior().setEnabled(false);
        getAccionUltimo().setEnabled(false);
    }

    public final void estadosMenuBotonesActivos()
    {
        getAccionPrimero().setEnabled(true);
        getAccionSiguiente().setEnabled(true);
        getAccionAnterior().setEnabled(true);
        getAccionUltimo().setEnabled(true);
    }

    public final void estadosMenuBotonesInicio()
    {
        getAccionPrimero().setEnabled(false);
        getAccionSiguiente().setEnabled(true);
        getAccionAnterior().setEnabled(false);
        getAccionUltimo().setEnabled(true);
    }

    public final void estadosMenuOcultarDeterminadasAcciones(boolean enable)
    {

    }

    private JSplitPane splitPane2;

    /**
     * Creates a vertical split pane on first use; once setSplitPane2 has run, that pane is
     * returned instead, and if null was passed a new one is created on the next call.
     */
    public final JSplitPane getSplitPane2()
    {
        if (splitPane2 == null)
        {
            splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        }
        return splitPane2;
    }

    public final void setSplitPane2(JSplitPane sP2)
    {
        splitPane2 = sP2;
    }

    /**
     * Shows the modal selection dialog and turns its choice into the declarations to process.
     * "CONJUNTA" gives the family unit, "COMPENSATORIA" gives declarant and spouse in that order,
     * and the single names give one entry each. Case is ignored. An empty choice, an unknown value
     * or any exception gives null, so callers must check for null before indexing.
     */
    public final Declarantes[] seleccionarDeclaracionAComprobar(
            int ventanaApertura)
    {

        try
        {
            JSelecFichPresTel jSFPT = new JSelecFichPresTel(AEAT100j.getFrame(),
                    true, ventanaApertura);
            jSFPT.setVisible(true);
            // The dialog is modal, so setVisible(true) returns only once it closes; the choice is
            // then read from the static getSeleccion(), not from this instance.
            jSFPT.dispose();
            // Si no se ha seleccionado ninguna no hay declaraciones que comprobar.
            if (JSelecFichPresTel.getSeleccion().length() == 0)
            {
                return null;
            }
            else
            {
                if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "CONJUNTA"))
                {
                    return new Declarantes[]{Declarantes.UnidadFamiliar};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "COMPENSATORIA"))
                {
                    return new Declarantes[]{Declarantes.Declarante, Declarantes.Conyuge};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "DECLARANTE"))
                {
                    return new Declarantes[]{Declarantes.Declarante};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "CONYUGE"))
                {
                    return new Declarantes[]{Declarantes.Conyuge};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "HIJO1"))
                {
                    return new Declarantes[]{Declarantes.Hijo1};
                }
                else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase(
                        "HIJO2"))
                {
                    return new Declarantes[]{Declarantes.Hijo2};
                }
            }
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal("", e);
            return (null);
        }

        return (null);
    }

    public final void presTelematica()
    {
        // The declaration active on entry is remembered so it can be restored after the loop
        // switches between the selected ones; if reading it fails it stays null and the restores
        // receive null.
        Declarantes declaracion = null;
        try
        {
            declaracion = ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo())
                    .cualDeclaracion();
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal(e);
        }
        Declarantes[] declaraciones = null;
        try
        {
            if (!compruebaOverFlow())
            {
                return;
            }
            // Saving happens only after the current declaration passes the overflow check and
            // before the selection dialog, so the later checks and generation work on stored data.
            guardar();
            declaraciones = seleccionarDeclaracionAComprobar(3); // 3: menu
                                                                 // Presentacion
                                                                 // Telematica
            if (declaraciones == null)
            {
                return;
            }
            for (int i = 0; i < declaraciones.length; i++)
            {
                ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaraciones[i]);
                // Each selected declaration is made current before the overflow check, so the
                // check runs against that declaration's data; on failure the one active on entry
                // is restored and nothing is generated.
                if (!compruebaOverFlow())
                {
                    // volvemos a la declaracion de antes
                    // y nos vamos sin generar
                    ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaracion);
                    return;
                }
            }
            ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(declaracion);
            ((AEATcontenedores)getmScroll().getViewport().getComponent(0)).cargar();
            ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).partidaModificada(declaraciones[0],
                    "INFORMACION", 3);
            JListaErrores errores = new JListaErrores(declaraciones, this,
                    3, null);
            errores.setVisible(true);
            errores.dispose();
            // Generation continues only when the error list dialog reports that the user chose to
            // go on; any other close ends the process without output.
            if (!errores.sigo())
            {
                return;
            }
            // Generation receives the whole array, so for "COMPENSATORIA" both declarant and
            // spouse go through it together.
            comunImpresion(declaraciones, 5, null, false, false);
        }
        catch (Exception e)
        {
            AEATLogger.getLogger().fatal("", e);
        }
        finally
        {
            // This runs on every exit once a selection exists, including the early returns after
            // an overflow failure or when the error list is declined, so the "INFORMACION" entry
            // of the first declaration is always set to 5 in that case.
            if (declaraciones != null)
            {
                ((FuncionesRentaComun)getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo()).partidaModificada(
                        declaraciones[0], "INFORMACION", 5);
            }
        }
    }

    /**
     * Selects the first combo entry whose upper-cased text contains the code for f, and each later
     * match reselects, so the last matching entry wins. '1' and '2' match any entry containing
     * that digit. Other characters do nothing, and the selection is left alone when the matching
     * entry is already selected, so no extra change event is fired.
     */
    public final void irADeclaracion(char f)
    {
        String declAux = null;
        switch (f)
        {
            case '1':
                declAux = "1";
                break;
            case '2':
                declAux = "2";
                break;
            case 'C':
                // Comparing upper-cased text on both sides makes the match ignore case, for
                // example "Conyuge" matches an entry containing "CONYUGE".
                declAux = Declarantes.Conyuge.toString().toUpperCase();
                break;
            case 'D':
                declAux = Declarantes.Declarante.toString().toUpperCase();
                break;
            case 'J':
                declAux = Declarantes.UnidadFamiliar.toString().toUpperCase();
                break;
            default:
                break;
        }
        if (declAux != null)
        {
            for (int i = 0; i < getmPanelcabnif().jCBdeclarante.getItemCount(); i++)
            {
                if (getmPanelcabnif().jCBdeclarante.getItemAt(i).toString().toUpperCase().contains(
                        declAux))
                {
                    if (getmPanelcabnif().jCBdeclarante.getSelectedIndex() != i)
                    {
                        getmPanelcabnif().jCBdeclarante.setSelectedIndex(i);
                    }
                }
            }
        }
    }

}
