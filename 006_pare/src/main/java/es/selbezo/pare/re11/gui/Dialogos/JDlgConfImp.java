/*
 * Lets the user choose how generated PDF declarations are shown (with a chosen viewer, with the
 * default viewer, or not at all) and records that choice in the application configuration. The
 * constructor reads the entries abrir PDFs and programa PDFs to select a radio button and fill in
 * the viewer path. Each radio click and each viewer selection writes the entries back at once, and
 * accionAceptar saves the configuration. The three radio buttons share buttonGroup1, so at most
 * one is selected, and the constructor always selects one. The container methods other than
 * accionAceptar are empty or return fixed values.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgConfImp extends JDialogo
											   implements AEATcontenedores {
    static final long serialVersionUID = 0L;


	/**
	 * Configuration read in the constructor, written by the listeners and saved by accionAceptar.
	 */
	private AEATConfiguracion conf = es.selbezo.pare.aplicacion.Aplicacion.configuracion();

    /**
     * initComponents must run first because it creates every control the rest of the constructor
     * touches.
     */
    public JDlgConfImp() throws ExceptionMotor {
        initComponents();
    	setVisibleAyuda(true);
    	setVisibleCalculadora(false);
		setVisibleOtroboton(false);
		setVisibleCancelar(false);
		constructor();
    	setTitle("Selección del visor PDF");

		// Same mapping that radioActionPerformed writes: empty or 2 selects the default viewer, 1
		// selects the chosen viewer, and any other value, such as 0, selects not showing.
		String si = conf.dameEntradaSinNull("abrir PDFs");

		if(si.equals("") || si.equals("2")) {
			abrirDefecto.setSelected(true);
			programa.setEnabled(false);
			elPrograma.setEnabled(false);
			icono.setEnabled(false);
		} else if (si.equals("1")) {
			abrirInme.setSelected(true);
			// Only the path field is enabled here; the Elegir visor button and the icon keep their
			// default enabled state.
			programa.setEnabled(true);
		} else {
			noAbrir.setSelected(true);
			programa.setEnabled(false);
			elPrograma.setEnabled(false);
			icono.setEnabled(false);
		}

		// When the entry is null, the path field and icon stay empty. If getting the system icon
		// fails, the error is logged and the path text is not set, because setText comes after
		// setIcon.
		String s = conf.dameEntrada("programa PDFs");
		try {
			if(s != null) {
				Icon ic = FileSystemView.getFileSystemView().getSystemIcon(new File(s));
				icono.setIcon(ic);
				programa.setText(s);
			}
		} catch(Exception e1) {
			AEATLogger.getLogger().fatal(e1);
		}


		// setSelected above fires no ActionEvent, so loading does not rewrite the configuration;
		// adding to the group after selecting is harmless because only one button was selected.
		buttonGroup1.add(abrirInme);
		buttonGroup1.add(abrirDefecto);
		buttonGroup1.add(noAbrir);
    }

    /**
     * Grid: row 0 the explanation, row 1 the chosen-viewer option, row 2 the Elegir visor button,
     * icon and path in columns 0 to 2, rows 4 and 5 the other two options, and row 10 the note;
     * empty rows take no height in GridBagLayout.
     */
    private void initComponents() {
 	 getContentPane().setLayout(new GridBagLayout());

     buttonGroup1 = new javax.swing.ButtonGroup();
     abrirInme = new javax.swing.JRadioButton();
     elPrograma = new javax.swing.JButton();
     programa = new javax.swing.JTextField();
     icono = new javax.swing.JLabel();
     noAbrir = new javax.swing.JRadioButton();
     jTextPane0 = new javax.swing.JTextPane();
     jLabel0 = new javax.swing.JLabel();

     abrirInme.setText("Mostrar las declaraciones con el visor");
     abrirInme.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent evt) {
             radioActionPerformed();
         }
     });
     GridBagConstraints gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.gridx = 0;
     gridBagConstraints.gridy = 1;
     gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     gridBagConstraints.anchor = GridBagConstraints.WEST;
     getContentPane().add(abrirInme, gridBagConstraints);

     elPrograma.setText("Elegir visor");
     elPrograma.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent evt) {
             elProgramaActionPerformed();
         }
     });
     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.gridx = 0;
     gridBagConstraints.gridy = 2;
     gridBagConstraints.insets.left = 30;
     gridBagConstraints.anchor = GridBagConstraints.EAST;
     getContentPane().add(elPrograma, gridBagConstraints);

     programa.setEditable(false);
     programa.setColumns(45);
     // Read-only and borderless, so the path reads like a label; only the constructor and
     // elProgramaActionPerformed change it.
     programa.setBorder(new javax.swing.border.EmptyBorder(new Insets(1, 1, 1, 1)));

     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.gridx = 2;
     gridBagConstraints.gridy = 2;
     gridBagConstraints.gridwidth = 1;
     gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
     gridBagConstraints.anchor = GridBagConstraints.WEST;
     getContentPane().add(programa, gridBagConstraints);

     // The fixed 20 by 20 size stops the row from shifting whether or not an icon has been set.
     icono.setPreferredSize(new Dimension(20, 20));

     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.gridx = 1;
     gridBagConstraints.gridy = 2;
     gridBagConstraints.insets.left = 5;
     gridBagConstraints.insets.right = 5;
     getContentPane().add(icono, gridBagConstraints);

     abrirDefecto = new javax.swing.JRadioButton();
     abrirDefecto.setText("Abrir con el visor por defecto.");
     abrirDefecto.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent evt) {
             radioActionPerformed();
         }
     });
     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.anchor = GridBagConstraints.WEST;
     gridBagConstraints.gridy = 4;
     gridBagConstraints.gridx = 0;
     gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     getContentPane().add(abrirDefecto, gridBagConstraints);

     jTextPane0.setEditable(false);
     jTextPane0.setText("RENTA " + Constantes.getEjercicio() + " produce ficheros imprimibles en formato ADOBE PDF en lugar de imprimir directamente sobre  la impresora.\n" +
     "Para su comodidad, puede indicar ahora qué programa utiliza para ver e imprimir estos ficheros PDF, de manera que \n" +
     "RENTA " + Constantes.getEjercicio() + " le muestre la declaración obtenida en el visor seleccionado.");
     jTextPane0.setFocusable(false);
     jTextPane0.setOpaque(false);

     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.anchor = GridBagConstraints.WEST;
     gridBagConstraints.gridx = 0;
     gridBagConstraints.gridy = 0;
     gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     gridBagConstraints.insets.bottom = 20;
     gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
     getContentPane().add(jTextPane0, gridBagConstraints);

     noAbrir.setText("No mostrar las declaraciones");
     noAbrir.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent evt) {
             radioActionPerformed();
         }
     });
     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.anchor = GridBagConstraints.WEST;
     gridBagConstraints.gridy = 5;
     gridBagConstraints.gridx = 0;
     gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     getContentPane().add(noAbrir, gridBagConstraints);

     jLabel0.setText("NOTA: Se puede acceder a esta pantalla en cualquier momento desde el menú Archivo de RENTA 2011.");
     gridBagConstraints = new GridBagConstraints();
     gridBagConstraints.gridx = 0;
     gridBagConstraints.gridy = 10;
     gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
     gridBagConstraints.insets.top = 20;
     getContentPane().add(jLabel0, gridBagConstraints);
    }

    /**
     * Shared by all three radio buttons: it writes the value the constructor reads back (1, 2 or
     * 0) and enables the viewer controls only for the chosen-viewer option. Example: clicking
     * noAbrir writes 0, which the constructor's last branch maps back to noAbrir.
     */
    private void radioActionPerformed() {
    	 if(abrirInme.isSelected()) {
	    	conf.escribeEntrada("abrir PDFs", "1");
	    	elPrograma.setEnabled(true);
	    	icono.setEnabled(true);
    		programa.setEnabled(true);
	    } else if(abrirDefecto.isSelected()) {
	    	conf.escribeEntrada("abrir PDFs", "2");
    		programa.setEnabled(false);
	    	elPrograma.setEnabled(false);
	    	icono.setEnabled(false);
	    } else { // noAbrir
	    	conf.escribeEntrada("abrir PDFs", "0");
    		programa.setEnabled(false);
	    	elPrograma.setEnabled(false);
	    	icono.setEnabled(false);
	    }

    }

    private void elProgramaActionPerformed() {
    	// The stored path is passed as the chooser's starting point; on a null result nothing is
    	// written or shown.
    	File f = es.selbezo.pare.componentes.AEATHerramientas.seleccionarFicheroParaLeer(this, "Seleccione un programa para visualizar PDFs.", null, null, conf.dameEntrada("programa PDFs"));
        if(f != null) {
        	conf.escribeEntrada("programa PDFs", f.toString());
        	String s = f.toString();
        	programa.setText(s);
			Icon ic = FileSystemView.getFileSystemView().getSystemIcon(f);
			icono.setIcon(ic);
        }
    }

    /**
     * Saves the configuration, including the entries the listeners have already written, and
     * always lets the dialog close.
     */
    public boolean accionAceptar() {
    	conf.salvarConfiguracion();
        return true;
    }

    public void accionAyuda() {
    }
    public void accionCalculadora() {
    }
    public void accionCancelar() {
    }
    public void accionConsulta() {
    }

    /**
     * The remaining container methods are fixed stubs: nothing to load, no error, no content and
     * no return value.
     */
    public final boolean cargar() {
        return false;
    }
    public boolean getError() {
        return false;
    }
    public final void setInitialFocus() {
    }
    public boolean tieneContenido() {
        return false;
    }
    public String devolucion() {
    	return null;
    }
    public void setParametro(String param, Object valor) {
    }

    private javax.swing.JButton elPrograma;
    private javax.swing.JLabel icono;
    private javax.swing.JTextField programa;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JRadioButton abrirInme;
    private javax.swing.JRadioButton abrirDefecto;
    private javax.swing.JRadioButton noAbrir;
    private javax.swing.JTextPane jTextPane0;
    private javax.swing.JLabel jLabel0;
}
