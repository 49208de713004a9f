/*
 * Lets the user choose how generated PDF declarations are shown: with a chosen viewer program,
 * with the default viewer, or not at all. The constructor reads the configuration entry "abrir
 * PDFs" to preselect one of three radio buttons and enable the viewer controls. It reads "programa
 * PDFs" to show the stored viewer path and its system icon. Each radio click writes "1", "2" or
 * "0" back to the same configuration object, and the viewer button writes the chosen path.
 * salvarConfiguracion hands the configuration to its own save. The AEATcontenedores methods load
 * nothing from the engine and return fixed values.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileSystemView;

/**
 *
 * Ventana para elegir el visor de impresion.
 *
 */
public final class JDlgConfImp extends JDialogo implements AEATcontenedores
{
    static final long serialVersionUID = 0;

    /**
     * Shared application configuration; every read and write of the two PDF entries in this dialog
     * goes through this one object.
     */
    private AEATConfiguracion conf = Aplicacion.configuracion();

    /**
     * Gets the three radio buttons only at the end of the constructor, which is what makes
     * selecting one deselect the others.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton     elPrograma;
    private javax.swing.JLabel      icono;
    private javax.swing.JRadioButton abrirInme;
    private javax.swing.JRadioButton abrirDefecto;
    private javax.swing.JRadioButton noAbrir;
    /**
     * Nota de acceso a esta pantalla
     */
    private javax.swing.JLabel jLabel0;
    /**
     * textpane0
     */
    private javax.swing.JTextPane jTextPane0;
    /** Ruta del visor seleccionado */
    private javax.swing.JTextField programa;

    /**
     *
     * Constructor
     */

    public JDlgConfImp() throws ExceptionMotor
    {
        initComponents();

        // Of these four buttons only help stays visible. Cancel has an empty action, and the
        // choices are already written to the configuration as they are clicked, so it would have
        // nothing to undo.
        setVisibleAyuda(true);
        setVisibleCalculadora(false);
        setVisibleOtroboton(false);
        setVisibleCancelar(false);

        constructor();

        setTitle("Selección del visor PDF");
        String abrir = conf.dameEntradaSinNull("abrir PDFs");
        // An empty entry is treated like "2" (default viewer), so a fresh configuration opens with
        // the default option selected and the viewer controls disabled.
        if(abrir.equals("") || abrir.equals("2"))
        {
               abrirDefecto.setSelected(true);
               programa.setEnabled(false);
               elPrograma.setEnabled(false);
               icono.setEnabled(false);
        }
        else
            if(abrir.equals("1"))
            {
               // For "1" only the path field is enabled explicitly; the button and icon keep the
               // enabled state they were created with.
               abrirInme.setSelected(true);
               programa.setEnabled(true);
            }
            else
            {
                   // Any value other than "", "1" or "2" selects "do not show", e.g. "0" or an
                   // unexpected "7".
                   noAbrir.setSelected(true);
                   programa.setEnabled(false);
                   elPrograma.setEnabled(false);
                   icono.setEnabled(false);
            }

        String prog = conf.dameEntrada("programa PDFs");
        try
        {
            // Without a stored path the field and icon stay blank.
            if(prog!=null)
            {
                // The icon is looked up before the text is set, so if the lookup throws, the
                // exception is logged and the path field also stays empty.
                Icon ico = FileSystemView.getFileSystemView().getSystemIcon(new File(prog));
                icono.setIcon(ico);
                programa.setText(prog);
            }
        }
        catch(Exception ex)
        {
            AEATLogger.getLogger().fatal(ex);
        }
        // Grouping happens after exactly one button was selected above, so the group starts with a
        // single selection.
        buttonGroup1.add(abrirInme);
        buttonGroup1.add(abrirDefecto);
        buttonGroup1.add(noAbrir);
    }

    /**
     * Iniciador del los componentes de la ventana.
     */
    private void initComponents()
    {
        // Rows used are 0 (explanation), 1 (use chosen viewer), 2 (button, icon, path), 4 (default
        // viewer), 5 (do not show) and 10 (note). GridBagLayout gives the unused row numbers no
        // height.
        getContentPane().setLayout(new GridBagLayout());
        abrirInme = new JRadioButton();
        // Created empty here; the radios are added to it by the constructor after their initial
        // selection.
        buttonGroup1 = new javax.swing.ButtonGroup();
        elPrograma = new javax.swing.JButton();
        programa = new javax.swing.JTextField();
        icono = new javax.swing.JLabel();
        noAbrir = new javax.swing.JRadioButton();
        jTextPane0 = new javax.swing.JTextPane();
        jLabel0 = new javax.swing.JLabel();

        abrirInme.setText("Mostrar las declaraciones con el visor");
        abrirInme.setName("abrirInme");
        // All three radio buttons share radioActionPerformed, which reads the whole group's state
        // rather than which button fired.
        abrirInme.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                radioActionPerformed();
            }
        });
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(abrirInme, gridBagConstraints);

        elPrograma.setText("Elegir visor");
        elPrograma.setName("elPrograma");
        elPrograma.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                elProgramaActionPerformed();
            }
        });

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets.left = 30;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        getContentPane().add(elPrograma, gridBagConstraints);

        // Not editable, so the path only changes through the file chooser.
        programa.setEditable(false);
        programa.setColumns(45);        programa.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        getContentPane().add(programa, gridBagConstraints);

        // Fixed size keeps row 2 from shifting when an icon is set or replaced.
        icono.setPreferredSize(new Dimension(20,20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets.left = 5;
        gridBagConstraints.insets.right = 5;
        getContentPane().add(icono, gridBagConstraints);

        abrirDefecto = new JRadioButton();
        abrirDefecto.setName("abrirDefecto");
        abrirDefecto.setText("Abrir con el visor por defecto.");
        abrirDefecto.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                radioActionPerformed();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        getContentPane().add(abrirDefecto, gridBagConstraints);

        jTextPane0.setEditable(false);
        jTextPane0.setName("TextPane0");
        // The exercise year is inserted twice from Constantes, at the start and in the last
        // sentence.
        jTextPane0.setText("RENTA " + Constantes.getEjercicio() +
                           " produce ficheros imprimibles en formato ADOBE PDF en lugar de imprimir directamente sobre  la impresora.\n" +
                           "Para su comodidad, puede indicar ahora qué programa utiliza para ver e imprimir estos ficheros PDF, de manera que \n" +
                           "RENTA " + Constantes.getEjercicio() +
                           " le muestre la declaración obtenida en el visor seleccionado.");
        jTextPane0.setFocusable(false);
        jTextPane0.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        getContentPane().add(jTextPane0, gridBagConstraints);

        noAbrir.setText("No mostrar las declaraciones");
        noAbrir.setName("noAbrir");
        noAbrir.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                radioActionPerformed();
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        getContentPane().add(noAbrir, gridBagConstraints);

        jLabel0.setText("NOTA: Se puede acceder a esta pantalla en cualquier momento desde el menú Archivo de RENTA 2014.");
        jLabel0.setName("Label0");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets.top = 20;
        getContentPane().add(jLabel0, gridBagConstraints);

    } /** Evento de seleccion de radio */
     /**
      * Maps the current selection to the value the constructor reads back: abrirInme gives "1",
      * abrirDefecto gives "2", otherwise "0". It then enables the viewer controls only for "1".
      * The value is written to the configuration at once, not on closing.
      */
     private void radioActionPerformed()
     {
         if(abrirInme.isSelected())
         {
             conf.escribeEntrada("abrir PDFs","1");
             elPrograma.setEnabled(true);
             icono.setEnabled(true);
             programa.setEnabled(true);
         }
         else
             if(abrirDefecto.isSelected())
             {
                 conf.escribeEntrada("abrir PDFs","2");
                 programa.setEnabled(false);
                 elPrograma.setEnabled(false);
                 icono.setEnabled(false);
             }
             else
             {
                // Reached when neither of the first two radios is selected, which with the group
                // in place means noAbrir.
                conf.escribeEntrada("abrir PDFs","0");
                programa.setEnabled(false);
                elPrograma.setEnabled(false);
                icono.setEnabled(false);
             }
     }

     /**
      * Evento de seleccion de visor de PDFs
      */
    private void elProgramaActionPerformed()
    {
        // Opens a file chooser with the currently stored viewer path passed as its last argument.
        File fichero = AEATHerramientas.seleccionarFicheroParaLeer( this,
                                                   "Seleccione un programa para visualizar PDFs.",
                                                    null,
                                                    null,
                                                    conf.dameEntrada("programa PDFs"));
        // A null result leaves the stored path, field and icon unchanged.
        if (fichero != null)
        {
            // Stores the path before updating the display. Like the radio choice, it stays in
            // memory until salvarConfiguracion is called.
            conf.escribeEntrada("programa PDFs",  fichero.toString()  );
            String ruta = fichero.toString();
            programa.setText(ruta);
            Icon ico = FileSystemView.getFileSystemView().getSystemIcon(fichero);
            icono.setIcon(ico);
        }
    }

    /**
      * Salva la configuracion al fichero.
      */
    public void salvarConfiguracion()
    {
        // The only place in this dialog that asks for the configuration to be saved; the entries
        // written by the radios and the chooser depend on it being called.
        conf.salvarConfiguracion();
    }

    /**********************************************
    /********* METODOS GENERALES DE VENTANAS *****
    /********************************************/

    /** Accion Ayuda */
    public void accionAyuda()    {
    }

    /**
     * Este contenedor no carga datos del motor.
     *
     * @return siempre {@code false}
     */
    public final boolean cargar()   {
		// Nothing comes from the engine; the dialog works only on the configuration object.
		return false;
	}

    /**
     * Este contenedor no mueve el foco inicial.
     *
     * @see AEATcontenedores#setInitialFocus()
     */
    public final void setInitialFocus() {

	}

    /** Accion Calculadora */
    public void accionCalculadora()  {

	}

    /** Accion Cancelar */
    public void accionCancelar()  {

	}

    /** Accion Consulta */
    public void accionConsulta()     {

	}

	/**
	 * Returns no value to whoever opened the dialog; callers must read the choice from the
	 * configuration instead.
	 */
	public String devolucion() {
		return null;
	}
 /**
     * Este contenedor no registra errores.
     *
     * @return siempre {@code false}
     * @see AEATcontenedores#getError()
     */
    public boolean getError() {
		return false;
	}

	 /**
     * Este contenedor no informa de contenido.
     *
     * @return siempre {@code false}
     * @see AEATcontenedores#tieneContenido()
     */
    public boolean tieneContenido(){
		return false;
	}
    /**
     * Parameters are ignored; the dialog takes all its state from the configuration.
     */
    public void setParametro(String tipo_parametro, Object parametro) {

	}
}
