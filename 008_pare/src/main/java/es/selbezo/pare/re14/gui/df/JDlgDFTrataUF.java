/*
 * Builds and runs a modal dialog in which the user gathers one data file for each member of a
 * family unit: the declarant, the spouse when the controller's unit map holds one, and each
 * declared child. A file can come through the navigator's internet exit, which is given the member
 * key, or from a local file chooser that stores the file in the controller. The constructor fixes
 * the spouse and child counts before initComponents lays out the panels, resets the file states in
 * the motor, then wires the listeners and loads the form through cargar. habilitaComponentes reads
 * the controller's existence, correctness and error maps to set each member's icon, message and
 * buttons, and finishes with another cargar. The incorporate button passes control to the
 * navigator only when puedoSalir accepts the state, while cancel and window closing both go to the
 * navigator's cancel exit.
 */
package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JButtonPartida;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.comunDF.ControladorDF;
import es.selbezo.pare.comunDF.DatosGlobalesDF;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Member keys used throughout: 10 for the declarant, 20 for the spouse and 20 + n * 10 for child
 * n, so child 1 is 30 and child 3 is 50. The same keys index the controller's family-unit,
 * file-existence, correctness and error maps.
 */
public final class JDlgDFTrataUF extends JDialogo implements AEATcontenedores {
	private static final long serialVersionUID = 1L;
	private ControladorDF ctrDF;
	private NavegadorDF nave;
	private FuncionesDF fDF;
	/**
	 * Read by initComponents to decide whether the spouse widgets exist at all. When it is false
	 * those fields stay null, so every later use of a spouse widget is guarded by this flag.
	 */
	private boolean hayConyuge = true;
	/**
	 * Number of child panels that initComponents creates, and the loop bound for the all-correct
	 * branch of habilitaComponentes and for cargar.
	 */
	private int cuantosHijos = 1;
	/**
	 * Used by initRestComponents to save the active declaration before the listeners are wired and
	 * to restore it afterwards.
	 */
	private FuncionesRentaComun fr = new FuncionesRentaComun();
		
	/**
	 * Registered with the content pane in the constructor. cargar, getError and tieneContenido all
	 * delegate to it.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Set while cargar runs, so a nested call to cargar made during loading returns at once
	 * instead of loading again.
	 */
	private boolean flagAntiRecursivoDeCargar = false;

	private JPanel jPanelD, jPanelC;
	/**
	 * Slot i holds child i + 1 and so member key 30 + 10 * i. The array is only allocated when
	 * cuantosHijos is above zero.
	 */
	private JPanelDFHijosRentasEnTrataUf[] jPanelH;
	private JTextPaneRaya jLabelNifD, jLabelNifC;
	private JTextField jTFdniD, jTFdniC;
	private JLabel iconoFicheroD, iconoFicheroC;
	private JTextField jTFFicheroD, jTFFicheroC;
	private JButton botonInternetD, botonInternetC, botonLocalD, botonLocalC;

	private JButtonPartida botonIncorporar;
	private JButton botonCancelar;
	private JPanel jPanelAvisosD, jPanelAvisosC;                                                 
	private JTextPaneRaya jTPavisoD, jTPavisoC;
	

		
	/**
	 * Builds the layout with the field defaults, which means a spouse panel and one child panel,
	 * with no controller, no listeners and no motor reset.
	 */
	public JDlgDFTrataUF() {
		initComponents();
	}
	
	
	public JDlgDFTrataUF(ControladorDF ctrDF, NavegadorDF nave) throws ExceptionMotor{
		super();
		this.ctrDF = ctrDF;
		this.nave = nave;

		// The spouse section is kept only when the controller's family-unit map contains key 20.
		if (null != this.ctrDF){
			if ( ! this.ctrDF.getMapaUnidadFamiliar().containsKey(20)){
				hayConyuge = false;
			} 
		} //Fin IF
		//Cuantos hijos hay??
		if (this.ctrDF == null) {
			// With no controller the child count falls back to 2. Otherwise it is the controller's
			// number of declared child rows.
			cuantosHijos = 2;
		} else {
			cuantosHijos = this.ctrDF.getNumHRdeclarados();
		}

		// Has to run after the two checks above, because initComponents reads hayConyuge and
		// cuantosHijos to decide which panels to build.
		initComponents();

		setVisibleCancelar(false);

		setVisibleCalculadora(false);

		//Borro los que van a incorporarse
		Aplicacion.getMotor().establecerEstado("DF_FICHERO_D", 254);
		Aplicacion.getMotor().establecerEstado("DF_FICHERO_C", 254);
		// Visits child rows 1 to n of the child table in turn, setting the DF_FICHERO_HR state
		// once at each row position.
		for (int i = 0; i < this.ctrDF.getNumHRdeclarados(); i++) {
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i + 1);
			Aplicacion.getMotor().establecerEstado("DF_FICHERO_HR", 254);
		}
		// Returns the child table cursor to the first row, but only when there is at least one
		// child row.
		if (this.ctrDF.getNumHRdeclarados() > 0)
			Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), 1);
		
		
		try {
			// Order matters here. Listeners come first, then the motor listeners and the container
			// registration on mLComponentes, and only then setInitialFocus, which runs cargar
			// against the registered components.
			initRestComponents();
			setModal(true);
                        
			AEATmotorListener.annadirListeners(getContentPane());
			this.mLComponentes.contenedor(getContentPane());
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());
			this.setInitialFocus();						
			this.fDF = new FuncionesDF();
			fDF.igualaTamanoBotones(this, botonIncorporar, botonCancelar);
		} catch (Exception e) {
			// Any failure in these steps is logged at debug level only, and construction still
			// completes.
			AEATLogger.getLogger().debug(e);;
		}		
	}//Fin Constructor

	/**
	 * Content pane rows: row 0 holds the declarant, row 1 the spouse, the following rows the
	 * children, and row 90 the two action buttons. Each person panel spans four columns.
	 */
	private void initComponents() {
		this.setName("@JDlgDFTrataUF");		
		this.setTitle(Aplicacion.getmResource().getString("df.trata.titulo"));
		((JComponent) getContentPane()).setLayout(new GridBagLayout());
		
		//DECLARANTE
		jPanelD = new JPanel();
		jPanelD.setName("Paneld");
		jPanelD.setLayout(new GridBagLayout());
		jPanelD.setBackground(Constantes.getColorDlgBk());
		jPanelD.setBorder(new TitledBorder(Aplicacion.getmResource().getString("menu.declarante")));
		
		// The declarant panel has its own grid. Row 0 holds the label, the NIF field, the status
		// icon and the file field in columns 0 to 3. Rows 1 and 2 hold the internet and local
		// buttons in columns 0 and 1, with the notice panel beside them in column 3.
		GridBagConstraints zoneDlgD = new GridBagConstraints();
		zoneDlgD.anchor = java.awt.GridBagConstraints.WEST;
		zoneDlgD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zoneDlgD.gridx = 0;
		zoneDlgD.gridy = 0;
		zoneDlgD.gridwidth = 4;
		zoneDlgD.insets = new Insets(10, 25, 5, 25);
		getContentPane().add(jPanelD, zoneDlgD);

		// A text pane used as a label, made non-focusable so that tabbing skips it.
		jLabelNifD = new JTextPaneRaya();
		jLabelNifD.setName("Labeld"); 
		jLabelNifD.setFormato(0, false, true);
		jLabelNifD.setText("N.I.F.");
		jLabelNifD.setFocusCycleRoot(false);
		jLabelNifD.setFocusable(false);
		jLabelNifD.setRequestFocusEnabled(false);
		jLabelNifD.setVerifyInputWhenFocusTarget(false);
		jLabelNifD.setOpaque(false);
		GridBagConstraints zonelabelD = new GridBagConstraints();
		zonelabelD.anchor = java.awt.GridBagConstraints.WEST;
		zonelabelD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zonelabelD.gridx = 0;
		zonelabelD.gridy = 0;
		zonelabelD.gridwidth = 1;
		zonelabelD.ipadx = 40;
		zonelabelD.insets = new Insets(0, 30, 0, 0);
		jPanelD.add(jLabelNifD, zonelabelD);

		jTFdniD = new JTextField();
		jTFdniD.setName("DF_NIF_D");
		jTFdniD.setColumns(7);
		GridBagConstraints zoneDniD = new GridBagConstraints();
		zoneDniD.anchor = java.awt.GridBagConstraints.WEST;
		zoneDniD.fill = java.awt.GridBagConstraints.NONE;
		zoneDniD.gridx = 1;
		zoneDniD.gridy = 0;
		zoneDniD.insets = new Insets(0, 0, 0, 0);
		jPanelD.add(jTFdniD, zoneDniD);

		iconoFicheroD = new JLabel();
		iconoFicheroD.setName("iconoFicheroD");
		iconoFicheroD.setFocusCycleRoot(false);
		iconoFicheroD.setFocusable(false);
		iconoFicheroD.setRequestFocusEnabled(false);
		iconoFicheroD.setOpaque(false);
		iconoFicheroD.setVerifyInputWhenFocusTarget(false);
		// Starts with the question-mark icon. habilitaComponentes swaps it for the apply or cancel
		// icon according to the controller's maps.
		iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
		iconoFicheroD.setVisible(true);
		GridBagConstraints zoneIconoFicheroD = new GridBagConstraints();
		zoneIconoFicheroD.anchor = java.awt.GridBagConstraints.WEST;
		zoneIconoFicheroD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zoneIconoFicheroD.gridx = 2;
		zoneIconoFicheroD.gridy = 0;
		zoneIconoFicheroD.insets = new Insets(0, 30, 0, 0);
		jPanelD.add(iconoFicheroD, zoneIconoFicheroD);

		// Display-only field: it cannot be edited or focused.
		jTFFicheroD = new JTextField();
		jTFFicheroD.setFocusCycleRoot(false);
		jTFFicheroD.setEditable(false);
		jTFFicheroD.setFocusable(false);
		jTFFicheroD.setRequestFocusEnabled(false);
		jTFFicheroD.setOpaque(true);
		jTFFicheroD.setVerifyInputWhenFocusTarget(false);
		jTFFicheroD.setBorder(BorderFactory.createEtchedBorder());
		jTFFicheroD.setName("DF_FICHERO_D");
		jTFFicheroD.setColumns(30);
		jTFFicheroD.setPreferredSize(new Dimension(250, 25));
		jTFFicheroD.setMinimumSize(new Dimension(250, 25));
		jTFFicheroD.setAlignmentX(CENTER_ALIGNMENT);		
		GridBagConstraints zoneFicheroD = new GridBagConstraints();
		zoneFicheroD.anchor = java.awt.GridBagConstraints.WEST;
		zoneFicheroD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zoneFicheroD.gridx = 3;
		zoneFicheroD.gridy = 0;
		zoneFicheroD.gridwidth = 1;
		zoneFicheroD.ipadx = 50;
		zoneFicheroD.insets = new Insets(0, 0, 0, 0);
		jPanelD.add(jTFFicheroD, zoneFicheroD);

		botonInternetD = new JButton();
		botonInternetD.setName("BotonInternetD");
		GridBagConstraints zoneinternetD = new GridBagConstraints();
		zoneinternetD.insets = new Insets(10, 0, 5, 0);
		zoneinternetD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zoneinternetD.gridwidth = 2;
		zoneinternetD.gridy = 1;
		zoneinternetD.gridx = 0;
		botonInternetD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_web.png")));
		botonInternetD.setText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
		botonInternetD.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
		botonInternetD.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.internet"));
		botonInternetD.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.internet"));		
		jPanelD.add(botonInternetD, zoneinternetD);

		botonLocalD = new JButton();
		botonLocalD.setName("BotonLocalD");
		GridBagConstraints zonelocalD = new GridBagConstraints();
		zonelocalD.insets = new Insets(0, 0, 5, 0);
		zonelocalD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zonelocalD.gridwidth = 2;
		zonelocalD.gridy = 2;
		zonelocalD.gridx = 0;
		botonLocalD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "folder_find.png")));
		botonLocalD.setText(Aplicacion.getmResource().getString("df.trata.boton.local"));
		botonLocalD.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.local"));
		botonLocalD.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.local"));
		botonLocalD.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.local"));		
		jPanelD.add(botonLocalD, zonelocalD);
		
		// Spans rows 1 and 2 next to the buttons. Its weightx of 0.5 lets it take part of any
		// extra width.
		jPanelAvisosD = new JPanel();
		jPanelAvisosD.setName("PanelAvisoD");
		jPanelAvisosD.setLayout(new GridBagLayout());
		jPanelAvisosD.setBackground(Constantes.getColorDlgBk());			
		jPanelAvisosD.setBorder(new TitledBorder(""));
		GridBagConstraints zoneAvisosD = new GridBagConstraints();
		zoneAvisosD.anchor = GridBagConstraints.CENTER;
		zoneAvisosD.fill = GridBagConstraints.BOTH;			
		zoneAvisosD.gridx = 3;
		zoneAvisosD.gridy = 1;
		zoneAvisosD.gridwidth = 1;
		zoneAvisosD.gridheight = 2;
		zoneAvisosD.weightx = 0.5;
			
		zoneAvisosD.insets = new Insets(10, 0, 5, 0);
		jPanelD.add(jPanelAvisosD, zoneAvisosD);
		
		jTPavisoD = new JTextPaneRaya();
		jTPavisoD.setName("txAvisoD");			
		// Initial "not present" notice. habilitaComponentes replaces it once the controller's maps
		// are known.
		jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
		jTPavisoD.setFormato(3, false, false);
		jTPavisoD.setFocusCycleRoot(false);
		jTPavisoD.setFocusable(false);
		jTPavisoD.setRequestFocusEnabled(false);
		jTPavisoD.setOpaque(false);
		jTPavisoD.setVerifyInputWhenFocusTarget(false);
		GridBagConstraints zoneTextoAvisoD = new GridBagConstraints();
		zoneTextoAvisoD.anchor = java.awt.GridBagConstraints.WEST;
		zoneTextoAvisoD.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zoneTextoAvisoD.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		zoneTextoAvisoD.gridx = 1;
		zoneTextoAvisoD.gridy = 0;
		zoneTextoAvisoD.weightx = 0.5;
		zoneTextoAvisoD.insets = new Insets(0, 0, 0, 0);
		jPanelAvisosD.add(jTPavisoD, zoneTextoAvisoD);				
		
		//CONYUGE SI lo hay
		if ( this.hayConyuge ) {
			jPanelC = new JPanel();
			jPanelC.setName("PanelC");
			jPanelC.setLayout(new GridBagLayout());
			jPanelC.setBackground(Constantes.getColorDlgBk());
			jPanelC.setBorder(new TitledBorder(Aplicacion.getmResource().getString("menu.conyuge")));
			GridBagConstraints zoneDlgC = new GridBagConstraints();
			zoneDlgC.anchor = java.awt.GridBagConstraints.WEST;
			zoneDlgC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zoneDlgC.gridx = 0;
			zoneDlgC.gridy = 1;
			zoneDlgC.gridwidth = 4;
			zoneDlgC.insets = new Insets(5, 25, 5, 25);
			getContentPane().add(jPanelC, zoneDlgC);
			
			jLabelNifC = new JTextPaneRaya();
			jLabelNifC.setName("LabelC"); 
			jLabelNifC.setFormato(0, false, true);
			jLabelNifC.setText("N.I.F.");
			jLabelNifC.setFocusCycleRoot(false);
			jLabelNifC.setFocusable(false);
			jLabelNifC.setRequestFocusEnabled(false);
			jLabelNifC.setVerifyInputWhenFocusTarget(false);
			jLabelNifC.setOpaque(false);
			GridBagConstraints zonelabelC = new GridBagConstraints();
			zonelabelC.anchor = java.awt.GridBagConstraints.WEST;
			zonelabelC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zonelabelC.gridx = 0;
			zonelabelC.gridy = 0;
			zonelabelC.gridwidth = 1;
			zonelabelC.ipadx = 40;
			zonelabelC.insets = new Insets(0, 30, 0, 0);
			jPanelC.add(jLabelNifC, zonelabelC);

			jTFdniC = new JTextField();
			jTFdniC.setName("DF_NIF_C");
			jTFdniC.setColumns(7);
			GridBagConstraints zoneDniC = new GridBagConstraints();
			zoneDniC.anchor = java.awt.GridBagConstraints.WEST;
			zoneDniC.fill = java.awt.GridBagConstraints.NONE;
			zoneDniC.gridx = 1;
			zoneDniC.gridy = 0;
			zoneDniC.insets = new Insets(0, 0, 0, 0);
			jPanelC.add(jTFdniC, zoneDniC);

			iconoFicheroC = new JLabel();
			iconoFicheroC.setName("iconoFicheroC");
			iconoFicheroC.setFocusCycleRoot(false);
			iconoFicheroC.setFocusable(false);
			iconoFicheroC.setRequestFocusEnabled(false);
			iconoFicheroC.setOpaque(false);
			iconoFicheroC.setVerifyInputWhenFocusTarget(false);
			iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
			iconoFicheroC.setVisible(true);
			GridBagConstraints zoneIconoFicheroC = new GridBagConstraints();
			zoneIconoFicheroC.anchor = java.awt.GridBagConstraints.WEST;
			zoneIconoFicheroC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zoneIconoFicheroC.gridx = 2;
			zoneIconoFicheroC.gridy = 0;
			zoneIconoFicheroC.insets = new Insets(0, 30, 0, 0);
			jPanelC.add(iconoFicheroC, zoneIconoFicheroC);

			jTFFicheroC = new JTextField();
			jTFFicheroC.setFocusCycleRoot(false);
			jTFFicheroC.setEditable(false);
			jTFFicheroC.setFocusable(false);
			jTFFicheroC.setRequestFocusEnabled(false);
			jTFFicheroC.setOpaque(true);
			jTFFicheroC.setVerifyInputWhenFocusTarget(false);
			jTFFicheroC.setBorder(BorderFactory.createEtchedBorder());
			jTFFicheroC.setName("DF_FICHERO_C");
			jTFFicheroC.setColumns(30);
			jTFFicheroC.setPreferredSize(new Dimension(250, 25));
			jTFFicheroC.setMinimumSize(new Dimension(250, 25));
			jTFFicheroC.setAlignmentX(CENTER_ALIGNMENT);		
			GridBagConstraints zoneFicheroC = new GridBagConstraints();
			zoneFicheroC.anchor = java.awt.GridBagConstraints.WEST;
			zoneFicheroC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zoneFicheroC.gridx = 3;
			zoneFicheroC.gridy = 0;
			zoneFicheroC.gridwidth = 1;
			zoneFicheroC.ipadx = 50;
			zoneFicheroC.insets = new Insets(0, 0, 0, 0);
			jPanelC.add(jTFFicheroC, zoneFicheroC);

			botonInternetC = new JButton();
			botonInternetC.setName("BotonInternetC");
			GridBagConstraints zoneinternetC = new GridBagConstraints();
			zoneinternetC.insets = new Insets(10, 0, 5, 0);
			zoneinternetC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zoneinternetC.gridwidth = 2;
			zoneinternetC.gridy = 1;
			zoneinternetC.gridx = 0;
			botonInternetC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_web.png")));
			botonInternetC.setText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
			botonInternetC.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.internet"));
			botonInternetC.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.internet"));
			botonInternetC.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.internet"));		
			jPanelC.add(botonInternetC, zoneinternetC);

			botonLocalC = new JButton();
			botonLocalC.setName("BotonLocalC");
			GridBagConstraints zonelocalC = new GridBagConstraints();
			zonelocalC.insets = new Insets(0, 0, 5, 0);
			zonelocalC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zonelocalC.gridwidth = 2;
			zonelocalC.gridy = 2;
			zonelocalC.gridx = 0;
			botonLocalC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "folder_find.png")));
			botonLocalC.setText(Aplicacion.getmResource().getString("df.trata.boton.local"));
			botonLocalC.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.local"));
			botonLocalC.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.local"));
			botonLocalC.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.local"));		
			jPanelC.add(botonLocalC, zonelocalC);						
			
			jPanelAvisosC = new JPanel();
			jPanelAvisosC.setName("PanelAvisoC");
			jPanelAvisosC.setLayout(new GridBagLayout());
			jPanelAvisosC.setBackground(Constantes.getColorDlgBk());			
			jPanelAvisosC.setBorder(new TitledBorder(""));
			GridBagConstraints zoneAvisosC = new GridBagConstraints();
			zoneAvisosC.anchor = GridBagConstraints.CENTER;
			zoneAvisosC.fill = GridBagConstraints.BOTH;			
			zoneAvisosC.gridx = 3;
			zoneAvisosC.gridy = 1;
			zoneAvisosC.gridwidth = 1;
			zoneAvisosC.gridheight = 2;
			zoneAvisosC.weightx = 0.5;
			
			zoneAvisosC.insets = new Insets(10, 0, 5, 0);
			jPanelC.add(jPanelAvisosC, zoneAvisosC);
			
			jTPavisoC = new JTextPaneRaya();
			jTPavisoC.setName("txAvisoC");			
			jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
			jTPavisoC.setFormato(3, false, false);
			jTPavisoC.setFocusCycleRoot(false);
			jTPavisoC.setFocusable(false);
			jTPavisoC.setRequestFocusEnabled(false);
			jTPavisoC.setOpaque(false);
			jTPavisoC.setVerifyInputWhenFocusTarget(false);
			GridBagConstraints zoneTextoAvisoC = new GridBagConstraints();
			zoneTextoAvisoC.anchor = java.awt.GridBagConstraints.WEST;
			zoneTextoAvisoC.fill = java.awt.GridBagConstraints.HORIZONTAL;
			zoneTextoAvisoC.gridwidth = java.awt.GridBagConstraints.REMAINDER;
			zoneTextoAvisoC.gridx = 1;
			zoneTextoAvisoC.gridy = 0;
			zoneTextoAvisoC.weightx = 0.5;
			zoneTextoAvisoC.insets = new Insets(0, 0, 0, 0);
			jPanelAvisosC.add(jTPavisoC, zoneTextoAvisoC);				
		}//FIN IF HAY CONYUGE
				
		// BOTON INCORPORAR TODO
		this.botonIncorporar = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "importar.png", Aplicacion.DIRECTORIO_IMAGES + "importar.png");
		this.botonIncorporar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "ultimo.png")));
		botonIncorporar.setName("DF_UF_INCOR");
		botonIncorporar.setText(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
		botonIncorporar.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
		botonIncorporar.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));
		botonIncorporar.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.incorporar"));		
		GridBagConstraints zoneincorporar = new GridBagConstraints();
		zoneincorporar.gridx = 0;
		zoneincorporar.gridy = 90;
		zoneincorporar.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zoneincorporar.gridwidth = 2;
		zoneincorporar.insets = new Insets(30, 30, 30, 5);
		this.getContentPane().add(botonIncorporar, zoneincorporar);
			
		//BOTON CANCELAR
		this.botonCancelar = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "cancel.png",Aplicacion.DIRECTORIO_IMAGES + "cancel.png");
		this.botonCancelar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
		botonCancelar.setText(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
		botonCancelar.setToolTipText(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
		botonCancelar.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));
		botonCancelar.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("df.trata.boton.cancelar"));		
		GridBagConstraints zonecancelar = new GridBagConstraints();
		zonecancelar.gridx = 2;
		zonecancelar.gridy = 90;
		zonecancelar.fill = java.awt.GridBagConstraints.HORIZONTAL;
		zonecancelar.gridwidth = 2;
		zonecancelar.insets = new Insets(30, 5, 30, 30);
		this.getContentPane().add(botonCancelar, zonecancelar);
		// First content row for the child panels. For example, with a spouse and three children
		// the children use rows 2, 3 and 4. Without a spouse they use rows 1, 2 and 3.
		int CONST_DESDE_FILA_PARA_HIJOS = 1;
		if (hayConyuge) {
			CONST_DESDE_FILA_PARA_HIJOS = 2;
		}
				
		// Array de hijos
		if (cuantosHijos > 0) {
			jPanelH = new JPanelDFHijosRentasEnTrataUf[cuantosHijos];
						
			for (int i = 0; i < cuantosHijos; i++) {
				jPanelH[i] = new JPanelDFHijosRentasEnTrataUf(ctrDF, nave, this, i + 1, cuantosHijos);
				GridBagConstraints zoneHijo = new GridBagConstraints();
				zoneHijo.anchor = java.awt.GridBagConstraints.WEST;
				zoneHijo.fill = java.awt.GridBagConstraints.HORIZONTAL;
				zoneHijo.gridx = 0;
				zoneHijo.gridy = CONST_DESDE_FILA_PARA_HIJOS + i;
				zoneHijo.gridwidth = 4;
				zoneHijo.insets = new Insets(5, 25, 5, 25);
				getContentPane().add(jPanelH[i], zoneHijo);
			}
		}
	}//Fin initComponents
	
	
	/**
	 * Wires the window and button listeners between saving and restoring the motor's active
	 * declaration.
	 */
	private void initRestComponents() throws Exception {
		Declarantes de = null;
		try {
			// If reading the active declaration fails, the error is logged and de stays null,
			// which is what the finally block passes back.
			de = fr.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("", ex);
		}
		
		try {
			// Closing the window takes the same navigator exit as the cancel button.
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent evt) {
					try {
						nave.salidaTrataUfCancelando();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
						
			botonIncorporar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						jButtonIncorporarTodo();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			botonCancelar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						nave.salidaTrataUfCancelando();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			// The internet buttons hand the member key to the navigator: 10 for the declarant, 20
			// for the spouse.
			botonInternetD.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						nave.salidaTrataUfBotonInternet(10);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			
			botonLocalD.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						botonLocalD();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			// The spouse buttons exist only when hayConyuge is true, so their listeners are added
			// only in that case.
			if (this.hayConyuge) {
				botonInternetC.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						try {
							nave.salidaTrataUfBotonInternet(20);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				
				botonLocalC.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						try {
							botonLocalC();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		} catch (Exception e) {
			// Logs the failure and leaves the remaining listeners unwired. The finally block still
			// restores the declaration.
			AEATLogger.getLogger().fatal(e);
			return;
		} finally {
			// Runs on every path, so the declaration that was active before this method is
			// reselected afterwards.
			fr.irDeclaracion(de);
		}	
	}
	
	
	/**
	 * Lets the user pick a local "dfp" file for the declarant. When a chosen file exists, it is
	 * stored in the controller under key 10 and its folder is remembered as rutaDF.
	 */
	private void botonLocalD() throws Exception {
		String titulo = Aplicacion.getmResource().getString("df.filechooser.titulo1");
		String[] filtro = {"dfp"};
		String[] descripcionFiltos = {"Ficheros de datos fiscales y personales"};
		String rutaInicial = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("rutaDF"));
		File f = null;
		try {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// The starting folder comes from the rutaDF configuration entry, after it has passed
			// through the path check.
			f = AEATHerramientas.seleccionarFicheroParaLeer(this, titulo, descripcionFiltos, filtro, rutaInicial);
			if (f != null && f.exists()) {				
				this.ctrDF.setFichero(f, 10);
				// Keeps the text up to and including the last backslash. For example,
				// C:\datos\pareja.dfp gives C:\datos\.
				String ruta = f.toString().substring(0, f.toString().lastIndexOf('\\') + 1);
				Aplicacion.configuracion().escribeEntrada("rutaDF", ruta);
			}
			// The navigator is told to return from the local choice even when no file was chosen
			// or the file does not exist.
			nave.salidaTrataUfBotonLocal();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			// The wait cursor is reset on every path, including when an exception is thrown.
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			if (null != f) {
				f.setReadable(true);
				f.setWritable(true);
				f= null;
			}
		}
	}// Fin botonLocalD
	
	
	/**
	 * Same flow as botonLocalD, but for the spouse: it uses the "df" filter, the second chooser
	 * title and key 20.
	 */
	private void botonLocalC() throws Exception {
		String titulo = Aplicacion.getmResource().getString("df.filechooser.titulo2");
		String[] filtro = {"df"};
		String[] descripcionFiltos = {"Ficheros de datos fiscales"};
		String rutaInicial = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(Aplicacion.configuracion().dameEntrada("rutaDF"));
		File f = null;
		try {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			f = AEATHerramientas.seleccionarFicheroParaLeer(this, titulo, descripcionFiltos, filtro, rutaInicial);
			if (f != null && f.exists()) { // Si se ha seleccionado un fichero...
				this.ctrDF.setFichero(f, 20);
				String ruta = f.toString().substring(0, f.toString().lastIndexOf('\\') + 1);
				Aplicacion.configuracion().escribeEntrada("rutaDF", ruta);

			}
			nave.salidaTrataUfBotonLocal();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			if (null != f) {
				f.setReadable(true);
				f.setWritable(true);
				f = null;
			}
		}	
	}//botonLocalC
	
	
	/**
	 * Returns true only when the declarant file exists and is correct, the spouse file is too (if
	 * there is a spouse), and every child listed in the family-unit map has an existing, correct
	 * file.
	 */
	private boolean todosFicherosObtenidosYCorrectos() throws ExceptionMotor {
		if (ctrDF.getMapaExisteciaFicheros().get(10) && ctrDF.getTieneDatosCorrectos(10)) {

			if (hayConyuge) {
				if (!ctrDF.getMapaExisteciaFicheros().get(20) || !ctrDF.getTieneDatosCorrectos(20)) {
					return false;
				}
			} //fin IF hayConyuge

				for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
					// Child row i maps to key 30 + 10 * i. For example, rows 0, 1 and 2 give keys
					// 30, 40 and 50.
					int clave = 20 + (i + 1) * 10;
					// Children whose key is missing from the family-unit map are skipped and do
					// not block the result.
					if (ctrDF.getMapaUnidadFamiliar().containsKey(clave)) {
						if (! ctrDF.getMapaExisteciaFicheros().get(clave) || ! ctrDF.getTieneDatosCorrectos(clave)) {
							return false;
						}
					} //IF
				} //FOR
		} else {
			return false;
		}
		return true;
	} //Fin todosFicherosObtenidosYCorrectos()
	
	
	/**
	 * Se indica que hay datos para el declarante y el c'onyuge si los hay
	 * @throws Exception
	 */
	public void habilitaComponentes() throws Exception {
		//Cuando hay declaraci'on individual, no va a haber conyuge ni hijos
		if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"))) {
			// Boolean.parseBoolean is true only for the text "true", ignoring case. When INDV is
			// true, the spouse and child counts are cleared even though their panels were already
			// built, so later code in this method skips the spouse and, in the all-correct branch,
			// every child panel.
			this.hayConyuge = false;
			this.cuantosHijos = 0;	
		}
		
		// When the controller reports this individual-declaration case, incorporation is attempted
		// straight away. It still passes through puedoSalir, and any exception is only printed.
		if (ctrDF.hayDeclaracionIndividualDobrevenida()) {			
			try {
				jButtonIncorporarTodo();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		//Todos los ficheros se han obtenido y son correctos
		if (todosFicherosObtenidosYCorrectos()) {
			// All-correct branch: every member gets the apply icon and the "ok" notice, the
			// members' file buttons are disabled, and focus moves to the incorporate button.
			iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
			jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
			botonInternetD.setEnabled(false);
			botonLocalD.setEnabled(false);
			jPanelAvisosD.setVisible(true);
			
			if (hayConyuge) {
				iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
				jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
				botonInternetC.setEnabled(false);
				botonLocalC.setEnabled(false);
				jPanelAvisosC.setVisible(true);
			}
			// Bounded by cuantosHijos, so after the INDV reset above no child panel is touched
			// here.
			for (int i = 0; i < cuantosHijos; i++) {
				jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
				jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1) + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
				jPanelH[i].getBotonInternet().setEnabled(false);
				jPanelH[i].getBotonLocal().setEnabled(false);
				jPanelH[i].getPanelAvisoH().setVisible(true); //Hace visible el panel completo
			}
							
			botonIncorporar.requestFocus();
		}

		// Falta algun fichero o alguno no es correcto
		else {
			//DECLARANTE
			//No existe el fichero??
			if (!ctrDF.getMapaExisteciaFicheros().get(10)) {
				// Each member below ends in one of three states. A missing file gets the question
				// icon, the "not present" text and enabled buttons. An incorrect file gets the
				// cancel icon, the error text and enabled buttons. A correct file gets the apply
				// icon and disabled buttons.
				iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
				jPanelAvisosD.setVisible(true);
				jTPavisoD.setVisible(true);
				jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
				// Any error text for key 10 other than the empty string replaces the notice with
				// the member label, a colon and that text.
				if ( ! "".equals(ctrDF.getMapaErroresPieza().get(10))) {
					jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + ": " +
							ctrDF.getMapaErroresPieza().get(Integer.valueOf(10)));
				}
				botonInternetD.setEnabled(true);
				botonLocalD.setEnabled(true);
			} else {
				// No está correto el fichero??
				if (!ctrDF.getTieneDatosCorrectos(10)) {
					iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_cancel.png")));
					jPanelAvisosD.setVisible(true);
					jTPavisoD.setVisible(true);
					jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + Aplicacion.getmResource().getString("df.trata.fichero.error"));
					if ( ! "".equals(ctrDF.getMapaErroresPieza().get(10))) {
						jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + ": " +
								ctrDF.getMapaErroresPieza().get(Integer.valueOf(10)));
					}
					botonInternetD.setEnabled(true);
					botonLocalD.setEnabled(true);
				} else {
					iconoFicheroD.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
					jPanelAvisosD.setVisible(true);
					jTPavisoD.setVisible(true);
					jTPavisoD.setText(Aplicacion.getmResource().getString("menu.declarante") + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
					botonInternetD.setEnabled(false);
					botonLocalD.setEnabled(false);
				}
			}

			//CONYUGE
			if (hayConyuge) {
				// No existe el fichero??
				if (!ctrDF.getMapaExisteciaFicheros().get(20)) {
					// Same three-state handling as the declarant, using key 20, and only when
					// there is a spouse.
					iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
					jPanelAvisosC.setVisible(true);
					jTPavisoC.setVisible(true);
					jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
					if ( ! "".equals(ctrDF.getMapaErroresPieza().get(20))) {
						jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + ": " +
								ctrDF.getMapaErroresPieza().get(Integer.valueOf(20)));
					}
					botonInternetC.setEnabled(true);
					botonLocalC.setEnabled(true);
				} else {

					// No está correto el fichero??
					if (!ctrDF.getTieneDatosCorrectos(20)) {
						iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_cancel.png")));
						jPanelAvisosC.setVisible(true);
						jTPavisoC.setVisible(true);
						jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + Aplicacion.getmResource().getString("df.trata.fichero.error"));
						//Incluye mensaje de error??
						if ( ! "".equals(ctrDF.getMapaErroresPieza().get(20))) {
							jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + ": " + 
									ctrDF.getMapaErroresPieza().get(Integer.valueOf(20)));
						}
						botonInternetC.setEnabled(true);
						botonLocalC.setEnabled(true);
					} else {
						iconoFicheroC.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
						jPanelAvisosC.setVisible(true);
						jTPavisoC.setVisible(true);
						jTPavisoC.setText(Aplicacion.getmResource().getString("menu.conyuge") + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
						botonInternetC.setEnabled(false);
						botonLocalC.setEnabled(false);							
					}
				}
			}//Fin IF hayConyuge
			
			// Loops over the controller's declared child rows rather than cuantosHijos. For each
			// child present in the family-unit map it moves the child table to row i + 1, so the
			// cursor is left on the last present child before cargar reads it.
			for (int i = 0; i < ctrDF.getNumHRdeclarados(); i++) {
				int clave = 20 + (i + 1) * 10;
				if (ctrDF.getMapaUnidadFamiliar().containsKey(clave)) {
					Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i + 1);
					// No existe el fichero??
					if (!ctrDF.getMapaExisteciaFicheros().get(clave)) {
						jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "interrogante.png")));
						jPanelH[i].getBotonInternet().setEnabled(true);
						jPanelH[i].getBotonLocal().setEnabled(true);
						jPanelH[i].getPanelAvisoH().setVisible(true);
						jPanelH[i].getTextoAvisoH().setVisible(true);
						jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1) + Aplicacion.getmResource().getString("df.trata.fichero.noEsta"));
						// As for the adults, any error text for this child's key other than the
						// empty string replaces the default notice.
						if ( ! "".equals(ctrDF.getMapaErroresPieza().get(clave))) {
							jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo") + " " + 
									String.valueOf(i + 1) + ": " + 
									ctrDF.getMapaErroresPieza().get(Integer.valueOf(clave)));
						}							
						jPanelH[i].getBotonInternet().setVisible(true);
						jPanelH[i].getBotonLocal().setVisible(true);
					} else {

						// No esta' correto el fichero??
						if (!ctrDF.getTieneDatosCorrectos(clave)) {
							jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_cancel.png")));
							jPanelH[i].getBotonInternet().setEnabled(true);
							jPanelH[i].getBotonLocal().setEnabled(true);
							jPanelH[i].getPanelAvisoH().setVisible(true);
							jPanelH[i].getTextoAvisoH().setVisible(true);
							jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1) + Aplicacion.getmResource().getString("df.trata.fichero.error"));
							if ( ! "".equals(ctrDF.getMapaErroresPieza().get(clave))) {
								jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo") + " " + 
										String.valueOf(i + 1) + ": " + 
										ctrDF.getMapaErroresPieza().get(Integer.valueOf(clave)));
							}	
						} else {
							jPanelH[i].getLabelIconoFichero().setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "file_apply.png")));
							jPanelH[i].getBotonInternet().setEnabled(false);
							jPanelH[i].getBotonLocal().setEnabled(false);
							jPanelH[i].getPanelAvisoH().setVisible(true);
							jPanelH[i].getTextoAvisoH().setVisible(true);
							jPanelH[i].getTextoAvisoH().setText(Aplicacion.getmResource().getString("menu.hijo") + " " + String.valueOf(i + 1) + ": " + Aplicacion.getmResource().getString("df.trata.fichero.ok"));
						}
					}
				} else {
					// A child whose key is absent from the family-unit map has its whole panel
					// hidden.
					jPanelH[i].setVisible(false);
				}
			}//Fin FOR hijos
		}
		// Reloads the form values and child panel visibility after the notices have been set.
		this.cargar();
	}//Fin habilitaComponentes


	/**
	 * Goes to the navigator's incorporate exit only when puedoSalir allows it. Otherwise the
	 * dialog stays open.
	 */
	private void jButtonIncorporarTodo() throws Exception {
		if (puedoSalir()) {
			nave.salidaTrataUfIncorporarTodo();
		}
	}
	

	/**
	 * The declarant must have an existing, correct file, or the DFERR23 message is shown and false
	 * is returned.
	 */
	private boolean puedoSalir() throws ExceptionMotor {
		//Esta el declarante OK??
		if (ctrDF.getMapaExisteciaFicheros().get(10) && ctrDF.getTieneDatosCorrectos(10)) {
			//Estan bien el conyuge y los hijos?
			for (int clave = 20; clave < 100; clave += 10) {
				if (ctrDF.getMapaUnidadFamiliar().containsKey(clave)
						&& (!ctrDF.getMapaExisteciaFicheros().get(clave) || !ctrDF.getTieneDatosCorrectos(clave))) {
					int opc = new JMensajesProperties(23, "DFERR24", 5, 12, true).muestraMensaje();
					if (opc == 4) {
						return false;
					}
					break;
				}
			}
			return true;
		}

		new JMensajesProperties("DFERR23", true);
		// The declarant is not ready, so the message is shown and the dialog stays open.
		new JMensajesProperties(26, "DFERR23", 1, 11, true).muestraMensaje();
		return false;
	}//Fin puedoSalir
	

	/**
	 * Loads the registered components, then reads the child rows to load each child panel and set
	 * their visibility. It returns true on every path, including errors.
	 */
	public boolean cargar() {
		// A call made while loading is already under way returns immediately. The flag is cleared
		// in the finally block.
		if (this.flagAntiRecursivoDeCargar) {
			return true; 
		}
		
		try {
			this.flagAntiRecursivoDeCargar = true;
			this.mLComponentes.cargar();

			int hijos = 0;
			long pos = 0;

			// The default of 1 is replaced by the child table's active key, so the cursor can be
			// returned there afterwards.
			long tablaBase = 1;
			if (this.cuantosHijos > 0) {
				try {
					tablaBase = Aplicacion.getMotor()
							.obtenerClaveActiva(DatosGlobalesDF.getNombreTablaHRescritorio());
					// Recorro los hijos
					for (int i = 0; i < this.jPanelH.length; i++) {
						// Si existe un subregistro para este hijo
						if (i + 1 <= Aplicacion.getMotor().recordCount(DatosGlobalesDF.getNombreTablaHRescritorio())) {
							// Moves only while row i + 1 exists. Otherwise pos keeps the value
							// from the previous pass.
							pos = Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), i + 1);
						}
						// Si he podido moverme al hijo en el que esta'es que
						// existen sus datos
						if (pos == i + 1) {
							jPanelH[i].cargar(true, this.cuantosHijos);
							hijos = i + 1;
						} else if ((i == 0) && (pos == 0)) { 
							// Caso sin hijo en la lista de hijos
							jPanelH[i].cargar(true, this.cuantosHijos); 
							// With no child records, pos stays 0 on the first pass. The first
							// panel is still loaded, hijos stays 0, and the loop stops.
							hijos = 0;
							break;
						}
					}
				} catch (Exception e) {
					// Rethrown after the cursor is restored, so the outer catch logs it.
					throw e;
				} finally {
					// Puts the child table back on the row that was active when cargar started.
					Aplicacion.getMotor().move(DatosGlobalesDF.getNombreTablaHRescritorio(), tablaBase); // Me recoloco en la posición inicial
				}
			} // Fin IF hijos > 0

			// With no loaded children, panel visibility is left as it was.
			if (hijos > 0) {
				// habilito los hijos que vaya a tener
				this.habilitarHijos(hijos);
			}
		} catch (Exception e) {
			// Errors are logged as fatal, but the method still reports true.
			AEATLogger.getLogger().fatal("\nError en JDlgDFPSelDeclarantes:cargar(): ", e);
			return true;
		} finally {
			this.flagAntiRecursivoDeCargar = false;
		}
		return true;
	}

	public void restaurarValoresIniciales() {
	}

	/**
	 * Only runs cargar. No focus request is made here.
	 */
	public void setInitialFocus() {
		this.cargar();
	}

	// Devuelve true si hay error en la validación
	public boolean getError() {
		return this.mLComponentes.getError();
	}

	/**
	 * Delegates to the component list, like getError.
	 */
	public boolean tieneContenido() {
		return this.mLComponentes.tieneContenido();
	}

	/**
	 * Panel 1 is always shown, and panel i + 1 is shown only when hijosCargados is greater than i.
	 * For example, with 2 loaded and 3 panels, panels 1 and 2 are shown and panel 3 is hidden.
	 */
	public void habilitarHijos(final long hijosCargados) {
		//Hijo 1st siempre
		this.jPanelH[0].setVisible(true);

		for (int i = 1; i < this.jPanelH.length; i++) {
			if (hijosCargados > i) {
				this.jPanelH[i].setVisible(true);
			} else {
				this.jPanelH[i].setVisible(false);
			}
		}
	}//Fin habilitarHijos

	


}//fin JDlgDFTrataUF
