package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

class JPanelDFHijosRentasEnTrataUf extends JPanel implements AEATcontenedores {
	private static final long serialVersionUID = -1872541846766698430L;

// Variables que participan en el sistema de motores

	private JTextPaneRaya jLabelNifH = null;
	private JTextField jTFdniH = null;

	private JLabel iconoFicheroH = null;
	private JTextField jTFFicheroH = null;

	private JButton botonInternetH = null;
	private JButton botonLocalH = null;

	private JPanel jPanelAvisoH = null;
	private JTextPaneRaya jTPavisoH = null;
	
	// Declaramos el controlador como flag anti-recursivas
	private boolean flagAntiRecursivoDeCargar = false;

	private int cuantosHijos = 0;

	private int numeroHijo = 0;
	
	private ControladorDF ctrDF;
	
	private NavegadorDF nave;
	
	private JDlgDFTrataUF trataUF;

	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	protected JLabel getLabelIconoFichero() {
		return iconoFicheroH;
	}

	protected JButton getBotonInternet() {
		return botonInternetH;
	}

	protected JButton getBotonLocal() {
		return botonLocalH;
	}

	/**
	 * Obtiene el panel de aviso.
	 * 
	 * @return El panel de aviso.
	 */
	public JPanel getPanelAvisoH() {
		return jPanelAvisoH;
	}

	/**
	 * Obtiene el texto del mensaje de aviso.
	 * 
	 * @return Texto del mensaje en un <code>JTextPaneRaya</code>
	 */
	public JTextPaneRaya getTextoAvisoH() {
		return jTPavisoH;
	}

	/**
	 * Constructor de la clase
	 * 
	 */

	public JPanelDFHijosRentasEnTrataUf(final ControladorDF ctrDF, final NavegadorDF nave, final JDlgDFTrataUF trataUF, final int numeroHijo, final int cuantosHijos) {
		super();
		
		this.ctrDF=ctrDF;
		this.nave=nave;
		this.trataUF = trataUF;
		this.cuantosHijos=cuantosHijos;
		this.numeroHijo=numeroHijo;
		
		// The panel, its label, buttons and notice all carry the child number in their names; the
		// button handlers read it back from the last character of the button name.
		setName("Panelh" + String.valueOf(numeroHijo));

		// Defino un GridBagLayout y establezco color de recuadro.
		this.setLayout(new GridBagLayout());
		this.setBackground(Constantes.getColorDlgBk());
		this.setBorder(new TitledBorder(Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(numeroHijo)));

		// Any failure while building the panel is only logged at debug level, so the panel can
		// still be shown half built.
		try {
			// Inicializo los componentes de forma rapida
			initComponents(numeroHijo);
			initRestComponents();

			// Listeners are added and the component list attached only after both init methods
			// have created every field, so all motor fields already exist when they are
			// registered.
			AEATmotorListener.annadirListeners(this);
			mlComponentes.contenedor(this);

			AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
					Constantes.getColorBkOscuro());
			
			// Inicializo EL FOCO INICIAL
			setInitialFocus();

		} catch (Exception ex) {
			// Fallo al iniciar la ventana
			AEATLogger.getLogger().debug(ex);
		}
	}
	
	/* @see AEATContenedores#cargar() */
	public boolean cargar(){
		// Uses the child count given to the constructor and always moves the table to this child's row.
		return cargar(false, cuantosHijos);
	}
	
	public boolean cargar(boolean moverTabla, int cuantosHijos) {
		boolean lCadena = true;
		int i;
		// Evito posibles cargas en bucle
		if (flagAntiRecursivoDeCargar)
			return true;

		try {
			// Activo el flag
			flagAntiRecursivoDeCargar = true;
			
			// Rows are 1-based and only this child's row, when within 1 to cuantosHijos, is loaded;
			// otherwise no row is loaded and true is returned.
			for (i=1;i<=cuantosHijos;i++) {
				if (i != numeroHijo)
					continue;
	
				//Posicion de dlg en la tabla de declarantes
				if (!moverTabla){
					Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i);
				}

				// Lanzo la carga de los compontes
				lCadena = mlComponentes.cargar();
				
			}

		} catch (Exception ex) {
			// A motor or load error is logged and swallowed; the method then returns the result of
			// the last row that finished, or true if none did.
			AEATLogger.getLogger().fatal("\nError en JPanelDFHijosRentasEnTrataUf:cargar(): ", ex);

		} finally {
			// Desactivo el flag
			flagAntiRecursivoDeCargar = false;
		}
		return lCadena;
	}

	/**
	 * This method initializes this - Panel de los hijos
	 * 
	 */
	private void initComponents(int numeroHijo) {
		GridBagConstraints gridBagConstraints;

		// Componente para Nif del hijo
		jLabelNifH = new JTextPaneRaya();
		jLabelNifH.setName("Labelh" + String.valueOf(numeroHijo));
		jLabelNifH.setFormato(0, false, true);
		jLabelNifH.setText("N.I.F.");
		jLabelNifH.setFocusCycleRoot(false);
		jLabelNifH.setFocusable(false);
		jLabelNifH.setRequestFocusEnabled(false);
		jLabelNifH.setVerifyInputWhenFocusTarget(false);
		jLabelNifH.setOpaque(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 40;
		gridBagConstraints.insets = new Insets(0, 30, 0, 0);
		this.add(jLabelNifH, gridBagConstraints);

		jTFdniH = new JTextField();
		// The name and the one on the file field below look like motor field names, so renaming
		// them may unlink the field from its data.
		jTFdniH.setName("DF_NIF_HR");
		jTFdniH.setColumns(7);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(0, 0, 0,	0);
		this.add(jTFdniH, gridBagConstraints);

		// Componente para el icono del fichero del hijo
		iconoFicheroH = new JLabel();
		iconoFicheroH.setName("iconoFicheroH");
		iconoFicheroH.setFocusCycleRoot(false);
		iconoFicheroH.setFocusable(false);
		iconoFicheroH.setRequestFocusEnabled(false);
		iconoFicheroH.setOpaque(false);
		iconoFicheroH.setVerifyInputWhenFocusTarget(false);
		iconoFicheroH.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES+"interrogante.png")));
		iconoFicheroH.setVisible(true);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(0, 30, 0, 0);
		this.add(iconoFicheroH, gridBagConstraints);

		jTFFicheroH = new JTextField();
		jTFFicheroH.setFocusCycleRoot(false);
		jTFFicheroH.setEditable(false);
		jTFFicheroH.setFocusable(false);
		jTFFicheroH.setRequestFocusEnabled(false);
		jTFFicheroH.setOpaque(true);
		jTFFicheroH.setVerifyInputWhenFocusTarget(false);
		jTFFicheroH.setBorder(BorderFactory.createEtchedBorder());
		jTFFicheroH.setName("DF_FICHERO_HR");
		jTFFicheroH.setColumns(30);
		jTFFicheroH.setPreferredSize(new Dimension(250, 25));
		jTFFicheroH.setMinimumSize(new Dimension(250, 25));
		jTFFicheroH.setAlignmentX((float) 0.5);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.insets = new Insets(0, 0, 0,	0);
		this.add(jTFFicheroH, gridBagConstraints);

		// BOTON de internet
		botonInternetH = new JButton();
		botonInternetH.setName("BotonInternet" + String.valueOf(numeroHijo)); // NOI18N 
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 0, 5, 0);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// The buttons span the first two columns under the NIF row, while the notice panel spans
		// rows 1 and 2 in column 3 beside them.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		
		botonInternetH.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"file_web.png")));
		
		botonInternetH.setText(Aplicacion.getmResource().getString(
				"df.trata.boton.internet"));
		botonInternetH.setToolTipText(Aplicacion.getmResource().getString(
				"df.trata.boton.internet"));
		botonInternetH.getAccessibleContext().setAccessibleName(
				Aplicacion.getmResource().getString("df.trata.boton.internet"));
		botonInternetH
				.getAccessibleContext()
				.setAccessibleDescription(
						Aplicacion.getmResource().getString(
								"df.trata.boton.internet"));

		this.add(botonInternetH, gridBagConstraints);

		// BOTON de local
		botonLocalH = new JButton();
		// This constraints object is replaced a few lines below before it is used.
		gridBagConstraints = new GridBagConstraints();
		botonLocalH.setName("BotonLocal" + String.valueOf(numeroHijo)); //NOI18N
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(0, 0, 5, 0);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridx = 0;
		
		botonLocalH.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"folder_find.png")));

		botonLocalH.setText(Aplicacion.getmResource().getString(
				"df.trata.boton.local"));
		botonLocalH.setToolTipText(Aplicacion.getmResource().getString(
				"df.trata.boton.local"));
		botonLocalH.getAccessibleContext().setAccessibleName(
				Aplicacion.getmResource().getString("df.trata.boton.local"));
		botonLocalH.getAccessibleContext().setAccessibleDescription(
				Aplicacion.getmResource().getString("df.trata.boton.local"));

		this.add(botonLocalH, gridBagConstraints);

		// Panel de aviso.
		jPanelAvisoH = new JPanel();
		jPanelAvisoH.setName("PanelAviso" + String.valueOf(numeroHijo));
		jPanelAvisoH.setLayout(new GridBagLayout());
		jPanelAvisoH.setBackground(Constantes.getColorDlgBk());
		jPanelAvisoH.setBorder(new TitledBorder(""));//$NON-NLS-1$

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.fill = GridBagConstraints.BOTH;		
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(10, 0, 5, 0);

		this.add(jPanelAvisoH, gridBagConstraints);

		// Informacion de aviso
		jTPavisoH = new JTextPaneRaya();
		jTPavisoH.setName("txAviso" + String.valueOf(numeroHijo));
		// The notice text is the localized "child" word, the child number and the localized "file
		// not present" text joined with no separator before the last part.
		jTPavisoH.setText(Aplicacion.getmResource().getString("menu.hijo") + " " + 
				String.valueOf(numeroHijo) + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
		jTPavisoH.setFormato(3, false, false);
		jTPavisoH.setFocusCycleRoot(false);
		jTPavisoH.setFocusable(false);
		jTPavisoH.setRequestFocusEnabled(false);
		jTPavisoH.setOpaque(false);
		jTPavisoH.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 0.5;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		jPanelAvisoH.add(jTPavisoH, gridBagConstraints);
	}

	/**
	 * Inicializo el resto de componentes del recuadro (PanelH) que va a
	 * contener los siguientes elementos: - JTextPaneRaya N.I.F. - JTextField
	 * NIF - Boton para internet. - Boton para local. - JPanel con aviso.
	 */
	private void initRestComponents() {
		// Boton de internet
		botonInternetH.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					botonInternet(e);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		// Boton local
		botonLocalH.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					botonLocalH(e);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});
	}

	/**
	 * Abre el filechooser para la localizacion de los ficheros de datos fiscales.
	 * 
	 */
	private void botonLocalH(ActionEvent e) throws Exception {
		final JButton botonAct = (JButton) e.getSource();
		String nombreComp = botonAct.getName();
		final int ultCaracter = nombreComp.length();
		// The button name ends in the child number, and only its last character is parsed, so a
		// child number of 10 or more yields its final digit alone (e.g. "BotonLocal12" gives 2). A
		// name ending in a non-digit throws NumberFormatException, which the action listener
		// catches and prints.
		final int digito = Integer.valueOf(""
				+ nombreComp.charAt(ultCaracter - 1));

		String titulo = Aplicacion.getmResource().getString(
				"df.filechooser.titulo2");

		// Creo un array con los filtros aplicables
		String[] filtros = { "df" }; //$NON-NLS-1$
		// Creo un array de descripciones asociadas a los filtros
		String[] descFiltros = { "Ficheros de datos fiscales" }; //$NON-NLS-1$

		// Recupero la ruta donde buscar
		String ultDirBuscado = Aplicacion.configuracion().dameEntrada(
				"rutaDF");

		// Compruebo si es una ruta valida para fichero sino dejo por defecto
		ultDirBuscado = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(ultDirBuscado);

		// Variables para el manejo del fichero seleccionado
		File refFichero = null;

		try {

			// Pongo el cursor en reloj de arena hasta que se abra el JFile
			// Chooser.
			this.trataUF.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			// Abre el cuadro de dialogo
			refFichero = AEATHerramientas.seleccionarFicheroParaLeer(this, titulo, descFiltros, filtros, ultDirBuscado);

			if (refFichero != null && refFichero.exists()) {
				// Gets the same slot as the internet button for this child, e.g. child 2 gives 20
				// + 2 * 10 = 40.
				this.ctrDF.setFichero(refFichero, 20 + (digito * 10));
				// Cortamos la ruta para quedarnos con el path en directorio
				String ruta = refFichero.toString().substring(0,
						refFichero.toString().lastIndexOf('\\') + 1);

				// Establezco el directorio donde se encuentra el fichero
				// seleccionado
				Aplicacion.configuracion().escribeEntrada(
						"rutaDF", ruta);
			}

			// Runs whether or not a file was chosen, so the navigator is also told when the
			// chooser is cancelled or the file no longer exists.
			this.nave.salidaTrataUfBotonLocal();
			
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			// Restablecemos el cursor al valor por defecto
			this.trataUF.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Read and write permission is set back on the selected file even if loading it threw,
			// as long as the chooser returned one.
			if (null != refFichero) {
				// Restablecemos los permisos
				refFichero.setReadable(true);
				refFichero.setWritable(true);
				refFichero = null;
			}
		}
	}

	/**
	 * Llama al callback del navegador para obtener por internet el fichero del hijo.
	 * @param e
	 * @throws Exception
	 */
	public void botonInternet(ActionEvent e) throws Exception {
		final JButton botonAct = (JButton) e.getSource();
		String nombreComp = botonAct.getName();
		final int ultCaracter = nombreComp.length();
		// Same rule as the local button: only the last character of the name counts, so children 1
		// to 9 are told apart and higher numbers repeat them.
		final int digito = Integer.valueOf(""
				+ nombreComp.charAt(ultCaracter - 1));
		//Llamamos al callback y le pasamos el digito para identificar el componente que lo llama
		this.nave.salidaTrataUfBotonInternet(20 + (digito * 10));
	}
	@Override
	public void liberaRecursos() throws ExceptionMotor {
	}
	/*
	 *  @see AEATcontenedores#getError
	 */
	public boolean getError() {
		// Llamo al verificar de mi contenedor de componentes
		return mlComponentes.getError();
	}
	/*
	 *  @see AEATcontenedores#tieneContenido
	 */
	public boolean tieneContenido() {
		// Llamo al verificar de mi contenedor de componentes
		return mlComponentes.tieneContenido();
	}

	public void setInitialFocus()throws ExceptionMotor,
			Exception {
	}

	/*
	 *  @see AEATcontenedores#restaurarValoresIniciales()
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor {
	}
}
