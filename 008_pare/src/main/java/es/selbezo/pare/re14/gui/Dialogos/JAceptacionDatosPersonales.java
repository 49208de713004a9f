package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.motor.DatosPersonales;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * Esta clase implementa con Swing un diálogo de aceptación de datos personales.
 * Los datos personales son los campos iniciales de la entrada.
 */
public final class JAceptacionDatosPersonales extends JDialogo {

    static final long serialVersionUID = 0;

    private JPanel      jContentPane = null;
    private JButton     aceptarBoton = null;
    private JButton     cancelarBoton;
    private JTextPane   mensaje = null;

    /**
     * Constructor para esta clase, recibe como parámetro la ventana de marco
     *de esta aplicación.
     *@param f {@link Frame} que es el marco principal de esta aplicación.
     *@exception Exception capturada al llamar al constructor de la clase
     *padre JDialogo.
     */
    private JAceptacionDatosPersonales(final Frame f) throws Exception {
     super(f, true);
     initialize();
    }

    /**
     * Constructor para esta clase, sin argumentos.
     */
    private JAceptacionDatosPersonales() {
     super();
     initialize();
    }

    /**
     * Este método crea un mensaje para el diálogo de aceptación de datos
     *personales.
     *@param pNoEstaPHNiCongelativas si es falso, el mensaje empieza con un
     *aviso.
     *@return el mensaje a mostrar.
     *@exception ExceptionMotor Cualquier excepción en el uso del motor.
     *@see ExceptionMotor
     */
    public static String creaMensajeDlgAceptacion(
     final boolean pNoEstaPHNiCongelativas) throws ExceptionMotor {
     // Builds the text of the confirmation dialog from engine items: civil status, then either the
     // INDV block (non-resident notice and DECFAL) or the PH18 line plus the list of children.
     String mensaje = "";
     String aviso = "";

     String sEcivil = Aplicacion.getMotor().obtenerPartidaString("ECIVIL");
     // Prefixing "0" makes an empty HIJREN parse as 0 rather than fail; a non-numeric value still
     // throws NumberFormatException.
     int hijos =
      new Integer("0"
       + Aplicacion.getMotor().obtenerPartidaString("HIJREN"));
     if (!pNoEstaPHNiCongelativas) {
      aviso = Aplicacion.getmResource()
       .getString("JDlgAceptacionDatosPersonales.1");
     }
     mensaje =
      aviso
       + Aplicacion.getmResource().getString(
        "JDlgAceptacionDatosPersonales.7") + sEcivil + "\n";

     if (Boolean.parseBoolean(
        Aplicacion.getMotor().obtenerPartidaString("INDV"))) {
        String sDecfal =
        Aplicacion.getMotor().obtenerPartidaString("DECFAL");
      if (Boolean.parseBoolean(
        Aplicacion.getMotor().obtenerPartidaString("NORESIDENTE"))) {
       mensaje =
        mensaje
         + "\n"
         + Aplicacion.getmResource().getString(
          "JDlgAceptacionDatosPersonales.15") + "\n";
      }
      // DECFAL is shown only when its trimmed value is longer than one character, so a single
      // character is left out.
      if ( (sDecfal != null) && (sDecfal.trim().length()>1)) {
       mensaje =
        mensaje
         + "\n"
         + Aplicacion.getmResource().getString(
          "JDlgAceptacionDatosPersonales.16") + sDecfal + "\n";
      }
      mensaje =
       mensaje
        + "\n"
        + Aplicacion.getmResource().getString(
         "JDlgAceptacionDatosPersonales.17");
     } else {
      String sPH18 = Aplicacion.getMotor().obtenerPartidaString("PH18");
      // The line break is added only after resource 9; with PH18 = "1", resource 8 is appended
      // with no newline.
      mensaje +=
       (sPH18.equalsIgnoreCase("1") ? Aplicacion.getmResource()
        .getString("JDlgAceptacionDatosPersonales.8") : Aplicacion
        .getmResource().getString("JDlgAceptacionDatosPersonales.9")
        + "\n");
      if (hijos > 0) {
       mensaje +=
        Aplicacion.getmResource().getString(
         "JDlgAceptacionDatosPersonales.10");
       // The loop below moves the DESCENDIENTESRENTAS cursor, so the active key is saved and
       // restored afterwards so the caller's position is kept.
       final long claveRecordActual =
        Aplicacion.getMotor().obtenerClaveActiva(
         "DESCENDIENTESRENTAS");
       // Walks records 1 to HIJREN. If HIJREN is larger than the real record count, the move calls
       // go past the last record.
       for (int i = 1; i <= hijos; i++) {
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
        // Without a second surname the name is "APE1, NOM"; otherwise it is "APE1 APE2, NOM".
        if ("".equals(Aplicacion.getMotor().obtenerPartidaString(
         "APE2DLGHR"))) {
         mensaje +=
          "\n     "
           + Aplicacion.getMotor().obtenerPartidaString(
            "APE1DLGHR")
           + ", "
           + Aplicacion.getMotor().obtenerPartidaString(
            "NOMDLGHR");
        } else {
         mensaje +=
          "\n     "
           + Aplicacion.getMotor().obtenerPartidaString(
            "APE1DLGHR")
           + " "
           + Aplicacion.getMotor().obtenerPartidaString(
            "APE2DLGHR")
           + ", "
           + Aplicacion.getMotor().obtenerPartidaString(
            "NOMDLGHR");
        }
       }
       Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
        claveRecordActual);
      } else {
       mensaje +=
        Aplicacion.getmResource().getString(
         "JDlgAceptacionDatosPersonales.11");
      }
      mensaje +=
       Aplicacion.getmResource().getString(
        "JDlgAceptacionDatosPersonales.12");
     }
     mensaje +=
      "\n" + Aplicacion.getmResource().getString(
       "JDlgAceptacionDatosPersonales.13");
     return mensaje;
    }

    /**
     * Este método recibe el marco principal de esta aplicación para, si es
     *pertinente, mostrar este diálogo.
     *@param f {@link Frame} marco principal.
     *@param pbSalirSinChequeos indica si se ha de salir de esta función sin
     *pasar validaciones.
     *@return {@link Boolean} true si la introducción de datos personales
     *termina bien.
     *@exception Exception Cualquier excepción en el uso del motor.
     *@see Exception
     */
    public static boolean datosPersonalesAceptadosYValidados(
     final Frame f,
     final boolean pbSalirSinChequeos)
     throws Exception {
     JAceptacionDatosPersonales dlg = null;
     // When checks are skipped, the result starts out true and the validation function is never
     // run.
     boolean resultadoValidacion = pbSalirSinChequeos;
     // Always false here, so the generated message always starts with the warning from resource 1.
     boolean pNoEstaPHNiCongelativas = false;
     if (!resultadoValidacion) {
      resultadoValidacion =
       (Boolean) Aplicacion
              .getMotor()
              .ejecutarFuncion(
               "calculoRenta",
               new Object[] {"ValidacionesDatosPersonales",
                             "validaDatosPersonales"});
     }
     // The dialog is shown only when validation passed and the data have not already been
     // accepted. Being modal, setVisible blocks until Aceptar or Cancelar sets DPACEPTADOS.
     if (!Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS")
      .equalsIgnoreCase("true") && resultadoValidacion) {
      dlg = new JAceptacionDatosPersonales(f);
      dlg.getAceptar().setEnabled(true);
      dlg.getMensaje().setText(
       creaMensajeDlgAceptacion(pNoEstaPHNiCongelativas));
      dlg.pack();
      AEATHerramientas.centrarVentana(dlg);
      dlg.setVisible(true);
     }

     // DPACEPTADOS is read again after the dialog closes, so the result is true only if the user
     // accepted now or had accepted before.
     resultadoValidacion =
      (Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS")
       .equalsIgnoreCase("true")
       && resultadoValidacion);
     
     
     // Reloads the NIF header panel on every call, whether or not the dialog was shown.
     Irpf2014.getmPanelcabnif().cargar();
        
     return resultadoValidacion;
    }

    /**
     * Inicializa este diálogo: establece el título, el panel de contenido
     *y dimensiona los botones con el mismo tamaño.
     */
    private void initialize() {

		setTitle(Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.14"));
		
		setResizable(false);
		setContentPane(getJContentPane());
		// Must run after getJContentPane, which creates both buttons; before that, they are still
		// null.
		dimensionaBotones();

    }

    /**
     *Este método sirve para situar todos los botones con el mismo tamaño.
     */
    private void dimensionaBotones() {
     List<JButton> lBotones = new ArrayList<JButton>();
     int anchoMax = 0;
     int altoMax = 0;

     lBotones.add(aceptarBoton);
     lBotones.add(cancelarBoton);

     for (int i = 0; i < lBotones.size(); i++) {
      if (lBotones.get(i).getPreferredSize().width > anchoMax) {
       anchoMax = lBotones.get(i).getPreferredSize().width;
      }
      if (lBotones.get(i).getPreferredSize().height > altoMax) {
       altoMax = lBotones.get(i).getPreferredSize().height;
      }
     }

     for (int i = 0; i < lBotones.size(); i++) {
      lBotones.get(i).setPreferredSize(new Dimension(anchoMax, altoMax));
     }
    }

    /**
     * This method initializes jContentPane.
     * @return el panel que será mostrado.
     */
    private JPanel getJContentPane() {
     if (jContentPane == null) {
      jContentPane = new JPanel();
      jContentPane.setLayout(new GridBagLayout());
      GridBagConstraints gcaceptar;
      GridBagConstraints gcmensaje = new GridBagConstraints();
      gcmensaje.gridy = 0;
      gcmensaje.gridx = 0;
      // gridwidth REMAINDER para que el mensaje ocupe toda la fila
      gcmensaje.gridwidth = GridBagConstraints.REMAINDER;
      gcmensaje.ipadx = 10;
      gcmensaje.ipady = 10;
      gcmensaje.insets = new Insets(10, 10, 0, 10);
      jContentPane.add(getMensaje(), gcmensaje);
      gcaceptar = new GridBagConstraints();
      gcaceptar.anchor = GridBagConstraints.WEST;
      gcaceptar.gridy = 1;
      gcaceptar.gridx = 0;
      gcaceptar.insets = new Insets(10, 10, 10, 0);
      jContentPane.add(getAceptar(), gcaceptar);
      gcaceptar = new GridBagConstraints();
      gcaceptar.anchor = GridBagConstraints.WEST;
      gcaceptar.gridy = 1;
      gcaceptar.gridx = 1;
      gcaceptar.insets = new Insets(10, 10, 10, 0);
      jContentPane.add(getCancelarBoton(), gcaceptar);
     }
     return jContentPane;
    }

    /**
     *Este método creara el botón "Cancelar" y le asociara su acción.
     *@return {@link JButton} botón ya creado.
     */
    protected JButton getCancelarBoton() {
     if (cancelarBoton == null) {
      cancelarBoton = new JButton();
      cancelarBoton.setMnemonic(KeyEvent.VK_C);
      // The caption is a fixed string, not taken from the resource bundle as Aceptar's is, so
      // traducir-style language changes do not reach it.
      cancelarBoton.setText("Cancelar");
      cancelarBoton.addActionListener(new ActionListener() {
       public void actionPerformed(final ActionEvent e) {
        // Marcamos la partida DPACEPTADOS a false
        try {
         // Cancelling marks the data as not accepted, so datosPersonalesAceptadosYValidados
         // returns false.
         Aplicacion.getMotor().partidaModificada(
          "DPACEPTADOS", "false");
        } catch (Exception ex) {
         AEATLogger.getLogger().fatal(ex);
        }
        dispose();
       }
      });
      cancelarBoton.setIcon(new ImageIcon(getClass().getResource(
        Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
     }
     return cancelarBoton;
    }

    /**
     * Este método crea el botón Aceptar y le asigna sus acciones.
     * This method initializes Aceptar.
     * @return {@link JButton} El botón creado.
     */
    private JButton getAceptar() {
    if (aceptarBoton == null) {
      aceptarBoton = new JButton();
      aceptarBoton.setMnemonic(KeyEvent.VK_A);
      aceptarBoton.setText(Aplicacion.getmResource().getString(
        "boton.aceptar"));
      aceptarBoton.addActionListener(new ActionListener() {
        public void actionPerformed(final ActionEvent e) {
         // Everything below runs on the event thread, so the wait cursor stays until the
         // recalculation has finished.
         AEAT100j.getFrame().setCursor(
          new Cursor(Cursor.WAIT_CURSOR));
         try {
          // The acceptance flag is set first, before any copying. If a later step throws, the
          // error is only logged and the flag stays true.
          Aplicacion.getMotor().partidaModificada(
           "DPACEPTADOS", "true");
          new DatosPersonales().aceptacion();
          // Domicile records must exist before the transfer from the previous return, which places
          // itself on each holder's DOMICILIO record.
          crearRegistrosDomicilio();
          terminarTrasladoDatosPersonalesRentaAnterior();
          Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
           new Object[] {"CalculosRenta", "calculaLiquidacion"});
          FuncionesRenta fr = new FuncionesRenta();
          fr.copiaNomApePag2();
          // Copying each child's data moves the DESCENDIENTESRENTAS cursor, so the active key is
          // saved and restored afterwards.
          final long lClaveActiva =
           Aplicacion.getMotor().obtenerClaveActiva(
            "DESCENDIENTESRENTAS");
          for (int i = 1; i <= Aplicacion.getMotor().recordCount(
            "DESCENDIENTESRENTAS"); i++) {
           Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i);
           fr.copiaDPHijo();
          }
          Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
           lClaveActiva);
          fr.copiaHijosPag2();
         } catch (final ExceptionMotor em) {
          AEATLogger.getLogger().fatal(em.excepcionDetallada());
         } catch (final Exception ex) {
          AEATLogger.getLogger().fatal(ex);
         } finally {
          AEAT100j.getFrame().setCursor(
           Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
         }
         dispose();
        }
       });
      aceptarBoton.setIcon(new ImageIcon(getClass().getResource(
        Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
    }
    return aceptarBoton;
   }


    /**
     * Este método crea los registros de domicilio si todavía no se han
     *creado para los declarantes activos.
     *@exception Exception Cualquier excepción en el uso del motor.
     *@see Exception
     */
    protected void crearRegistrosDomicilio() throws Exception {
     // Holders are filled in only while there is exactly one domicile record, so a second call
     // does nothing once the spouse or child records exist.
     if (Aplicacion.getMotor().recordCount("DOMICILIO") == 0) {
      Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
     }
     if (Aplicacion.getMotor().recordCount("DOMICILIO") == 1) {
      Aplicacion.getMotor().establecerPartida("TITDOMICILIO",
       Declarantes.Declarante.getNombreUnico());
      if (FuncionesRentaComun.isBConyuge()) {
       Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
       Aplicacion.getMotor().establecerPartida("TITDOMICILIO",
        Declarantes.Conyuge.getNombreUnico());
      }
      for (int x = 1;
        x <= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
        x++) {
       if (FuncionesRentaComun.isBHijos(x)) {
        Aplicacion.getMotor().anniadirRegistro("DOMICILIO");
        Aplicacion.getMotor().establecerPartida(
         "TITDOMICILIO",
         Declarantes.parseInt(20 + 10 * x)
          .getNombreUnico());
       }
      }
     }
    }

    /**
     * Esté método lleva a cabo el traslado de los datos personales si hay
     *declaración anterior.
     *@exception Exception Cualquier excepción en el uso del motor.
     *@see Exception
     */
    private void terminarTrasladoDatosPersonalesRentaAnterior()
     throws Exception {
     // Runs only when a previous-year engine is loaded. At the end it closes that engine's
     // connection and clears it, so the transfer happens once.
     if (!Aplicacion.isNullMotorAnterior()) {
        FuncionesRentaComun fr = new FuncionesRentaComun();
        Declarantes decActivo = fr.cualDeclaracion();
        fr.irDeclaracion(Declarantes.Declarante);
        // The search is done before the domicile lookup. The copies below then write into
        // whichever DOMICILIO record the loop stopped on, or the last one if no holder matched.
        boolean traslado = colocateEnDeclaracionAnterior(Declarantes.Declarante);
        for (int i = 1; i <= Aplicacion.getMotor().recordCount("DOMICILIO"); 
            i++) {
            Aplicacion.getMotor().move("DOMICILIO", i);
            String titular = Declarantes.Declarante.getNombreUnico();
            if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO")
                .equalsIgnoreCase(titular)) {
                break;
            }
        }
        if (traslado) {            
           //Copiamos las partidas ZTELEM_D
           Aplicacion.getMotor().partidaModificada("ZTELEM", 
                   Aplicacion.getMotorAnterior()
                   .obtenerPartidaString("ZTELEM_D"));
           Aplicacion.getMotor().partidaModificada("ZTELEME", 
                   Aplicacion.getMotorAnterior()
                   .obtenerPartidaString("ZTELEME_D"));

           Aplicacion.getMotor().partidaModificada("NIFOP", 
                  Aplicacion.getMotorAnterior()
                  .obtenerPartidaString("NIFOP"));
           Aplicacion.getMotor().partidaModificada("NOMAPEOP", 
                  Aplicacion.getMotorAnterior()
                  .obtenerPartidaString("NOMAPEOP"));
           Aplicacion.getMotor().partidaModificada("NONIFOP", 
                  Aplicacion.getMotorAnterior()
                  .obtenerPartidaString("NONIFOP"));
           

        }
        if (FuncionesRenta.isBConyuge()) {
            fr.irDeclaracion(Declarantes.Conyuge);
            boolean trasladoConyuge = colocateEnDeclaracionAnterior(Declarantes.Conyuge);
            for (int i = 1; i <= Aplicacion.getMotor().recordCount("DOMICILIO"); 
                i++) {
                Aplicacion.getMotor().move("DOMICILIO", i);
                String titular = Declarantes.Conyuge.getNombreUnico();
                if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO")
                    .equalsIgnoreCase(titular)) {
                    break;
                }
            }
            if (trasladoConyuge) {            
               //Copiamos las partidas ZTELEM_D
               Aplicacion.getMotor().partidaModificada("ZTELEM", 
                       Aplicacion.getMotorAnterior()
                       .obtenerPartidaString("ZTELEM_D"));
               Aplicacion.getMotor().partidaModificada("ZTELEME", 
                       Aplicacion.getMotorAnterior()
                       .obtenerPartidaString("ZTELEME_D"));

               Aplicacion.getMotor().partidaModificada("NIFOP", 
                      Aplicacion.getMotorAnterior()
                      .obtenerPartidaString("NIFOP"));
               Aplicacion.getMotor().partidaModificada("NOMAPEOP", 
                      Aplicacion.getMotorAnterior()
                      .obtenerPartidaString("NOMAPEOP"));
               Aplicacion.getMotor().partidaModificada("NONIFOP", 
                      Aplicacion.getMotorAnterior()
                      .obtenerPartidaString("NONIFOP"));
               

            }
        }
        
        // A joint return copies only the filing-agent items (NIFOP, NOMAPEOP, NONIFOP), not the
        // telematic ZTELEM items.
        if (FuncionesRenta.isBConjunta()) {
            fr.irDeclaracion(Declarantes.UnidadFamiliar);
            boolean trasladoUF = colocateEnDeclaracionAnterior(Declarantes.UnidadFamiliar);
            if (trasladoUF) {            
               Aplicacion.getMotor().partidaModificada("NIFOP", 
                      Aplicacion.getMotorAnterior()
                      .obtenerPartidaString("NIFOP"));
               Aplicacion.getMotor().partidaModificada("NOMAPEOP", 
                      Aplicacion.getMotorAnterior()
                      .obtenerPartidaString("NOMAPEOP"));
               Aplicacion.getMotor().partidaModificada("NONIFOP", 
                      Aplicacion.getMotorAnterior()
                      .obtenerPartidaString("NONIFOP"));
               
            }
        }
        
     
        
        for (int i=1; i<= Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");i++){
            if (FuncionesRenta.isBHijos(i)){
                fr.irDeclaracion(Declarantes.parseInt(20+(i*10)));
                boolean trasladoHijo = 
                    colocateEnDeclaracionAnterior(Declarantes.parseInt(20+(i*10)));
                for (int x = 1; x <= Aplicacion.getMotor().recordCount("DOMICILIO"); 
                    x++) {
                        Aplicacion.getMotor().move("DOMICILIO", x);
                        String titHijo = Declarantes.parseInt(20+(i*10)).getNombreUnico();
                        if (Aplicacion.getMotor().obtenerPartidaString("TITDOMICILIO")
                            .equalsIgnoreCase(titHijo)) {
                            break;
                    }
                }
                if (trasladoHijo) {
                   //Copiamos las partidas ZTELEM_D
                    Aplicacion.getMotor().partidaModificada("ZTELEM", 
                            Aplicacion.getMotorAnterior()
                            .obtenerPartidaString("ZTELEM_D"));
                    Aplicacion.getMotor().partidaModificada("ZTELEME", 
                            Aplicacion.getMotorAnterior()
                            .obtenerPartidaString("ZTELEME_D"));
                 
                 }
            }
        }
        // Returns to the return that was active on entry, since irDeclaracion above switched
        // between holders.
        fr.irDeclaracion(decActivo);
        
        if (Aplicacion.getMotorAnterior() != null) {
            Aplicacion.getMotorAnterior().getSesion()
            .cerrarConexionOrigenDatos();            
        }                
        Aplicacion.setMotorAnterior(null);        
     }
    }


    /**
     *Este método tiene como fin buscar el título definido recibido por
     *parámetro en la declaración anterior.
     *Si lo encuentra, se coloca en él y devuelve CIERTO. Si llega al último
     *registro sin encontrarlo devuelve FALSO; si el recorrido termina antes,
     *vuelve al registro activo original y devuelve CIERTO.
     *@param titular {@link Declarantes} el principal declarante en
     *cuyo campo se realizará la búsqueda.
     *@return  {@link boolean} afirmación o negación de la búsqueda.
     *@exception ExceptionMotor Cualquier excepción en el uso del motor.
     */
    public static boolean colocateEnDeclaracionAnterior(final Declarantes titular)
                                                        throws ExceptionMotor {
     try {
    	 // Works on the previous-year table, whose name is "IRPF" followed by the year before
    	 // Constantes.getEjercicio().
    	 final long origenClaveActiva = Aplicacion.getMotorAnterior()
    			 	.obtenerClaveActiva("IRPF"
    			 	+ String.valueOf(Constantes.getEjercicio() - 1));
    	 long origenNumRegistros = Aplicacion.getMotorAnterior()
    			 	.recordCount("IRPF"
    			 	+ String.valueOf(Constantes.getEjercicio() - 1));
    	 long actualRegistro = Aplicacion.getMotorAnterior()
    			 	.moveFirst("IRPF" + String.valueOf(Constantes.getEjercicio() - 1));
    	 long ultimoRegistro = -1;
        
    	 // Stops when moveNext returns the same record as before, meaning the cursor did not move;
    	 // that case restores the original record and returns true.
    	 while (actualRegistro != ultimoRegistro) {
    		 String titStr = titular.getNombreUnico();
    		 // In the previous year the spouse's TITULAR is stored as the literal "Conyuge", not
    		 // as the unique name.
    		 if (titular.equals(Declarantes.Conyuge)) {
    			 titStr = "Conyuge";
    		 }
             if(Aplicacion.getMotorAnterior()
	          .obtenerPartidaString("TITULAR").equalsIgnoreCase(titStr)) { 
	           return true; // encuentra
             } else if(actualRegistro == origenNumRegistros) {
	              return false;
             }
             ultimoRegistro = actualRegistro;
             actualRegistro = Aplicacion.getMotorAnterior().moveNext(
                "IRPF" + String.valueOf(Constantes.getEjercicio() - 1));               
    	 }
    	 Aplicacion.getMotorAnterior()
       		.move("IRPF" + String.valueOf(Constantes.getEjercicio() - 1),
            origenClaveActiva);
    	 return true;
        
     } catch (es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor em) {
      throw new ExceptionMotor(em);
     }
    }

    /**
     * Este getter devuelve el textbox de la información de este diálogo.
     *@return mensaje {@link JTextPane}.
     */
    private JTextPane getMensaje() {
     final FontUIResource fR =
      (FontUIResource) UIManager.getLookAndFeelDefaults().get(
       "TextPane.font");
     int fontSize = 12;
     if (UIManager.getLookAndFeel().getClass().getName().endsWith(
      "LowVisionMetalLookAndFeel")) {
      fontSize = 22;
     }

     // Takes half the gap between the look-and-feel font size and the base size, and then doubles
     // it. For example, a size of 15 with base 12 gives increment 1 and a size of 13, because
     // integer division drops the odd point.
     final int increment = (fR.getSize() - fontSize) / 2;
     // The font is worked out on every call, but it is applied only when the pane is first
     // created.
     if (mensaje == null) {
      mensaje = new JTextPane();
      mensaje.setEditable(false);
      mensaje.setBackground(SystemColor.controlLtHighlight);
      mensaje.setFont(new Font("Dialog", Font.PLAIN, fontSize + increment
       * 2));      
     }
     return mensaje;
    }

}
