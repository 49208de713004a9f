package es.selbezo.pare.re14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.JPanelBotones;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.Teclado;
import es.selbezo.pare.re14.motor.Pdf100;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class Irpf2014 extends Aplicacion implements ICambioListaDeclaracionesRecientes
{
    /**
     * Static, unlike the other actions, so every Irpf2014 instance shares one action object, and
     * its handler calls back into whichever instance created it first.
     */
    private static Action accionDatosPersonales;
    /**
     * Shared across instances like accionDatosPersonales; the first instance to call
     * getAccionResumen fixes the handler's target.
     */
    private static Action accionResumen;
    /**
     * Shared across instances; the handler also resets the static Pdf100 print flags, which
     * affects any later print from any instance.
     */
    private static Action accionErrores;
    private Action    accionCerrar;
    private Action    accionDupliDec;
    private Action    accionRenombrar;
    private Action    accionAumentarFuente;
    private Action    accionDisminuirFuente;
    private Action    accionCortar;
    private Action    accionCopiar;
    private Action    accionPegar;
    private Action    accionPrimero;
    private Action    accionAnterior;
    private Action    accionSiguiente;
    private Action    accionUltimo;
    private Action    accionNormativa;
    private Action    accionFaq;
    private Action    accionCertificado;
    private Action    accionSalir;
    private Action    accionNuevaDec;
    private Action    accionAbrir;
    private Action    accionImprimir;
    private Action    accionImprimirConErrores;
    private Action    accionCalculadora;
    private Action    accionImportar;
    private Action    accionExportar;
    private Action    accionDescripcion;

    /**
     * Builds the action on first call and returns the cached one after that, so the label, icon
     * and shortcut come from the resource bundle only once.
     */
    private Action getAccionAbrir() throws Exception
    {
        if (accionAbrir == null)
        {
            accionAbrir = new AEATAction(getmResource().getString("menu.abrir"), DIRECTORIO_IMAGES+"abrir.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.abrir")));
                    // The menu shortcut mask is Ctrl on most platforms and Command on macOS, so
                    // Ctrl+A or Cmd+A opens a file.
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // Marks the next panel shown as the first one before the file is opened.
                    JPanelBotones.setPrimera(true);
                    abrirArchivo();
                }
            };
        }

        return accionAbrir;
    }

    private Action getAccionAumentarFuente() throws Exception
    {
        if (accionAumentarFuente == null)
        {
            accionAumentarFuente = new AEATAction(getmResource().getString("menu.aumentarFuente"), DIRECTORIO_IMAGES
                    + "amas.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.aumentarFuente")));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // Steps the font size up by one unit; the matching decrease action passes -1.
                    cambiarFuente(1);
                }
            };
        }

        return accionAumentarFuente;
    }

    private Action getAccionDisminuirFuente() throws Exception
    {
        if (accionDisminuirFuente == null)
        {
            accionDisminuirFuente = new AEATAction(getmResource().getString("menu.disminuirFuente"), DIRECTORIO_IMAGES
                    + "amenos.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.disminuirFuente")));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    cambiarFuente(-1);
                }
            };
        }

        return accionDisminuirFuente;
    }

    private Action getAccionCerrar() throws Exception
    {
        if (accionCerrar == null)
        {
            accionCerrar = new AEATAction(getmResource().getString("menu.cerrar"), DIRECTORIO_IMAGES + "vacio.gif")
            {
                static final long serialVersionUID = 0L;

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // When abrirArchivo reports false, the current declaration key and panel state
                    // are left as they are.
                    if (!abrirArchivo())
                    {
                        return;
                    }

                    // The declaration key is cleared and the panel reset only after abrirArchivo
                    // has succeeded.
                    Aplicacion.setmClaveDec(null);
                    JPanelBotones.setPrimera(true);
                }

            };
        }

        return accionCerrar;
    }

    private Action getAccionNuevaDec() throws Exception
    {
        if (accionNuevaDec == null)
        {
            accionNuevaDec = new AEATAction(getmResource().getString("menu.nueva"), DIRECTORIO_IMAGES+"nueva.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.nueva")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_N,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    nuevaDec();
                }
            };
        }

        return accionNuevaDec;
    }

    /**
     * Declares no checked exceptions, unlike most getters here, because the handler catches
     * everything itself.
     */
    private Action getAccionNormativa()
    {
        if (accionNormativa == null)
        {
            accionNormativa = new AEATAction(getmResource().getString("menu.normativa"))
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.normativa")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    try
                    {
                        // Errors opening the page are logged and never reach the caller, so the
                        // menu stays usable.
                        abrirURL("NOR");
                    }
                    catch (Exception e1)
                    {
                        AEATLogger.getLogger().fatal(e1);
                    }
                }

            };
        }

        return accionNormativa;
    }

    private Action getAccionCertificado()
    {
        if (accionCertificado == null)
        {
            accionCertificado = new AEATAction(getmResource().getString("menu.obtcertificado"))
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.obtcertificado")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    try
                    {
                        // Same handling as the normativa action: any failure is logged, not
                        // thrown.
                        abrirURL("CER");
                    }
                    catch (Exception e1)
                    {
                        AEATLogger.getLogger().fatal(e1);
                    }
                }

            };
        }

        return accionCertificado;
    }

    /**
     * Exit goes through salir, so the Ctrl+S or Cmd+S shortcut and the menu item behave like
     * closing the window.
     */
    private Action getAccionSalir() throws Exception
    {
        if (accionSalir == null)
        {
            accionSalir = new AEATAction(getmResource().getString("menu.salir"), DIRECTORIO_IMAGES+"salir.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.salir")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_S,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    salir();
                }

            };
        }

        return accionSalir;
    }

    /*
     * Simula el cierre de la ventana principal
     */
    protected final void salir()
    {
        // Sends WINDOW_CLOSING instead of disposing directly, so the window's own closing
        // listeners (save prompts, cleanup) run exactly as they do for the close button.
        dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
    }

    private Action getAccionImprimir() throws Exception
    {
        if (accionImprimir == null)
        {
            accionImprimir = new AEATAction(getmResource().getString("menu.imprimir"), DIRECTORIO_IMAGES+"imprimir.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.imprimir")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // ActionEvent.CTRL_MASK is 2, and the equality test matches only when Ctrl is
                    // the sole modifier, not Ctrl combined with Shift or Alt.
                    if (e.getModifiers() == 2){
    					JMensajesProperties msg = new JMensajesProperties("WIN104");
    					msg.muestraMensaje();
                    }
                    
                    /*
                     * Control para imprimir el PDF aunque tenga errores
                     */
                    {
                        // The Pdf100 flags are static and persist between prints, so they are
                        // reset on every call before any key chord can turn them back on.
                        Pdf100.setImprimirPeseAQueTengaErrores(false);
                        Pdf100.imprimirNombrePartidas = false;

                        // Teclado reports keys held right now, so the Ctrl+Alt+Space chord must
                        // still be held when the action fires.
                        if (Teclado.isPressed(KeyEvent.VK_CONTROL) && 
                            Teclado.isPressed(KeyEvent.VK_ALT) && 
                            Teclado.isPressed(KeyEvent.VK_SPACE))
                        {
                        	// On version 1.0 or later the chord only shows a notice and the flag
                        	// stays false.
                        	if (Irpf2014.esVersionMayor10()){
                        		FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Opcion deshabilitada para versi\u00f3n 1.0 o superior"));
                        	}else{
                        		Pdf100.setImprimirPeseAQueTengaErrores(true);
                        	}
                        }
                    }

                    // Mode 1 is the normal print; it runs after the flags are settled so it reads
                    // the values set above.
                    imprimir(1);
                }

            };
        }

        return accionImprimir;
    }

    private Action getAccionImprimirConErrores() throws Exception
    {
        if (accionImprimirConErrores == null)
        {
            accionImprimirConErrores = new AEATAction(getmResource().getString("menu.imprimirConErrores"),
                    DIRECTORIO_IMAGES+"imprimirE.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.imprimirConErrores")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // Both name and length flags are cleared first, so a previous chord does not
                    // leak into this print.
                    Pdf100.imprimirNombrePartidas = false;
                    Pdf100.imprimirLongitudPartidas = false;
                    // This action always prints despite errors; the key chord below only adds
                    // field annotations.
                    Pdf100.setImprimirPeseAQueTengaErrores(true);

                    // Ctrl+Shift adds field names to the PDF, and Ctrl+Shift+Alt also adds field
                    // lengths; neither applies on version 1.0 or later.
                    if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
                    {
                    	if (!Irpf2014.esVersionMayor10()){
	                        Pdf100.imprimirNombrePartidas = true;
	
	                        if (Teclado.isPressed(KeyEvent.VK_ALT))
	                        {
	                            // Añade la longitud de las partidas
	                            Pdf100.imprimirLongitudPartidas = true;
	                        }
                    	}
                    }

                    // Mode 2 is the print-with-errors variant; it reads the Pdf100 flags set just
                    // above.
                    imprimir(2);
                }

            };
        }

        return accionImprimirConErrores;
    }

    public Action getAccionResumen() throws Exception
    {
        if (accionResumen == null)
        {
            accionResumen = new AEATAction(getmResource().getString("menu.resumen"), DIRECTORIO_IMAGES+"resumen.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.resumen")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    resumendecla();
                }

            };
        }

        return accionResumen;
    }

    public Action getAccionPrimero() throws Exception
    {
        if (accionPrimero == null)
        {
            accionPrimero = new AEATAction(getmResource().getString("menu.primero"), DIRECTORIO_IMAGES+"primero.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.primero")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    primero();
                }

            };
        }

        return accionPrimero;
    }

    public Action getAccionRenombrar() throws Exception
    {
        if (accionRenombrar == null)
        {
            accionRenombrar = new AEATAction(getmResource().getString("menu.renombrar"),
                    DIRECTORIO_IMAGES+"reescribir_16.gif")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.renombrar")));
                    // Uses the same Ctrl+R or Cmd+R shortcut as the summary action.
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    renombrarDec();
                }

            };
        }

        return accionRenombrar;
    }

    /**
     * The action built here is cached but the method returns the button panel's action, so menu
     * and panel share one enabled state.
     */
    private Action getAccionAnterior() throws Exception
    {
        if (accionAnterior == null)
        {
            accionAnterior = new AEATAction(getmResource().getString("menu.anterior"), DIRECTORIO_IMAGES+"back-2.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString("menu.anterior"));
                    // MNEMONIC_KEY is used here instead of an accelerator, so the key works only
                    // while the menu is open.
                    this.putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_T));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {}

            };
        }

        return getPanelBotones().getAccionAnterior();
    }

    /**
     * As with getAccionAnterior, the caller receives the button panel's action, not
     * accionSiguiente.
     */
    private Action getAccionSiguiente() throws Exception
    {
        if (accionSiguiente == null)
        {
            accionSiguiente = new AEATAction(getmResource().getString("menu.siguiente"), DIRECTORIO_IMAGES+"play.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.siguiente")));
                    this.putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_S));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {}

            };
        }

        return getPanelBotones().getAccionSiguiente();
    }

    public Action getAccionUltimo() throws Exception
    {
        if (accionUltimo == null)
        {
            accionUltimo = new AEATAction(getmResource().getString("menu.ultimo"), DIRECTORIO_IMAGES+"ultimo.png")
            {
                private static final long serialVersionUID = 1L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.ultimo")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_U,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                // Delegates to AEATAction unchanged; nothing is added to enabling.
                @Override
                public void setEnabled(boolean newValue)
                {
                    super.setEnabled(newValue);
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    ultimo();
                }

            };
        }

        return accionUltimo;
    }

    public final Action getAccionDatosPersonales() throws Exception
    {
        if (accionDatosPersonales == null)
        {
            accionDatosPersonales = new AEATAction(getmResource().getString("menu.datpersonales"),
                    DIRECTORIO_IMAGES+"caras.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.datpersonales")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // 0 is passed to datosPersonales as the starting argument for the personal
                    // data view.
                    datosPersonales(0);
                }

            };
        }

        return accionDatosPersonales;
    }

    private Action getAccionDescripcion() throws Exception
    {
        if (accionDescripcion == null)
        {
            accionDescripcion = new AEATAction(getmResource().getString("menu.descripcion"),
                    DIRECTORIO_IMAGES+"edit.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.descripcion")));
                }

                @Override
                public void actionperformed(ActionEvent e) throws ExceptionMotor
                {
                    descripcion();
                }

            };
        }

        return accionDescripcion;
    }

    public Action getAccionDuplicar() throws Exception
    {
        if (accionDupliDec == null)
        {
            accionDupliDec = new AEATAction(getmResource().getString("menu.duplicar"), DIRECTORIO_IMAGES+"copiar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.duplicar")));
                    // Shares the Ctrl+D or Cmd+D shortcut with the personal data action.
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    dupliDec();
                }

            };
        }

        return accionDupliDec;
    }

    /**
     * Has no icon, tooltip or shortcut; it is reached only through the menu.
     */
    private Action getAccionFaq()
    {
        if (accionFaq == null)
        {
            accionFaq = new AEATAction(getmResource().getString("menu.faq"))
            {
                static final long serialVersionUID = 0L;

                @Override
                public void actionperformed(ActionEvent e)
                {
                    try
                    {
                        // Failures are logged instead of thrown because this handler declares no
                        // checked exceptions.
                        abrirURL("FAQ");
                    }
                    catch (Exception e1)
                    {
                        AEATLogger.getLogger().fatal(e1);
                    }
                }

            };
        }

        return accionFaq;
    }

    private Action getAccionExportar() throws Exception
    {
        if (accionExportar == null)
        {
            accionExportar = new AEATAction(getmResource().getString("menu.exportar"), DIRECTORIO_IMAGES+"exportar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.exportar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    exportarherramientas();
                }

            };
        }

        return accionExportar;
    }

    private Action getAccionImportar() throws Exception
    {
        if (accionImportar == null)
        {
            accionImportar = new AEATAction(getmResource().getString("menu.importar"), DIRECTORIO_IMAGES+"importar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.importar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    importarherramientas();
                }

            };
        }

        return accionImportar;
    }

    private Action getAccionErrores() throws Exception
    {
        if (accionErrores == null)
        {
            accionErrores = new AEATAction(getmResource().getString("menu.informacion"), DIRECTORIO_IMAGES+"informacion.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.informacion")));
                    // Shares the Ctrl+E or Cmd+E shortcut with the export action.
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_E,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws Exception
                {
                    // Clears the static print flags so a later print does not inherit settings
                    // from an earlier chord.
                    Pdf100.setImprimirPeseAQueTengaErrores(false);
                    Pdf100.imprimirNombrePartidas = false;

                    // Ctrl+Shift held at the moment of the action opens the hidden information
                    // view instead of the error list.
                    if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL))
                    {
                        informacionOculto();
                    }
                    else
                    {
                        errores();
                    }
                }

            };
        }

        return accionErrores;
    }

    private Action getAccionCalculadora() throws Exception
    {
        if (accionCalculadora == null)
        {
            accionCalculadora = new AEATAction(getmResource().getString("menu.calculadora"), DIRECTORIO_IMAGES
                    + "calculadora.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.calculadora")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_L,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e) throws ExceptionMotor
                {
                    calculadora();
                }

            };
        }

        return accionCalculadora;
    }

    private Action getAccionCortar() throws Exception
    {
        if (accionCortar == null)
        {
            // The cut, copy and paste actions take the usual X, C and V shortcuts with the
            // platform menu modifier.
            accionCortar = new AEATAction(getmResource().getString("menu.cortar"), DIRECTORIO_IMAGES+"cortar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.cortar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_X,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    cortar();
                }

            };
        }

        return accionCortar;
    }

    private Action getAccionCopiar() throws Exception
    {
        if (accionCopiar == null)
        {
            accionCopiar = new AEATAction(getmResource().getString("menu.copiar"), DIRECTORIO_IMAGES+"copiar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.copiar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_C,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    copiar();
                }

            };
        }

        return accionCopiar;
    }

    private Action getAccionPegar() throws Exception
    {
        if (accionPegar == null)
        {
            accionPegar = new AEATAction(getmResource().getString("menu.pegar"), DIRECTORIO_IMAGES+"pegar.png")
            {
                static final long serialVersionUID = 0L;
                {
                    this.putValue(SHORT_DESCRIPTION, getmResource().getString(("menu.pegar")));
                    this.putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_V,
                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
                }

                @Override
                public void actionperformed(ActionEvent e)
                {
                    pegar();
                }

            };
        }

        return accionPegar;
    }

}
