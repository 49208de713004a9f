package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.datos.AccesoDec;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public final class JDlgDFResumen extends JPanel {

	private static final long serialVersionUID = 1L;
	private JScrollPane jSPscrollpane0;
	private JDialog tablaRegDatos;
	private DefaultTableModel modeloTabla;
	private static AccesoDec mAd = new AccesoDec();
	private JTable jTableEntradas = new JTable();
	private AccesoDatLocal mAccesoLocal = null;
	private String[][] infoDFlistas,infoDFcampos;
	private String[] camposAcum,listaRFconyuge = null;

	private Declarantes mDeclarante = null ;

	private int mColumna = 2 ;//Evita la 0 que corresponde a conceptos y la 1 a totales
	private boolean mCambioTabla= false;
	private boolean mSiNo = true;
	private JRadioButton jRBSi;
	private JRadioButton jRBNo;
	private ButtonGroup grupoBotones;
	private JTituloPag tituloDatos;
	private JButton jBAceptar;
	private JButton jBImprimir;

	// Panel que almacena la nota informativa para el cónyuge si se incorpora algún dato perteneciente a algún inmueble común
	// que no tenga referenciado al cónyuge.
	private JPanel jPanelNota;
	private JTextArea jTextNota;

	private FuncionesDF fDF = null;
	
	/** Dialogo de incio que incluyó resumen como dialogo. */
	private JDlgDFInicio miInicio = null;

	/** Campo miMotor de la clase JDlgDFResumen. */
	private IMotor miMotor = Aplicacion.getMotorReglas();
	
	public void setInicio(final JDlgDFInicio pInicio) {
		miInicio = pInicio;
	}

	/** 
	 * Permite configurar las funcionalidades DF que usa este componente.
	 * 
	 * @param pFDF funcionalidades DF
	 */
	public void setFDF (FuncionesDF pFDF) {
		fDF = pFDF;
	}
	
	private FuncionesDF getFDF () {
		if (fDF == null) {
			fDF = new FuncionesDF(miMotor);
		}
		return fDF;
	}
	
	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}
	
	/**
	 * Cierra el diálogo si está abierto.
	 */
	public void dispose(){
		if (tablaRegDatos != null) {
			tablaRegDatos.dispose();
			tablaRegDatos = null;
		}
	}

	
	/**
	 * Constructor DFResumen.
	 */
	public JDlgDFResumen() {

		setName("Resumen de datos fiscales y personales incorporados@JDlgDFResumen");
		initComponents();

		try {
			initRestComponents();
			this.dimensionaBotones();
			AEATHerramientas.ponColorBkGround(this,
						Constantes.getColorBK(),
						Constantes.getColorBkOscuro());

			//Dimensiona el panel al tamaño de la pantalla con la clase Toolkit
			Toolkit tk = Toolkit.getDefaultToolkit();
			Dimension d = tk.getScreenSize();

			setSize(d.width, d.height);
		} catch (Exception ex) {
			AEATLogger.getLogger().debug(ex);
		}

	}

	/**
	 *  Inicializa esta vista.
	 */
	private void initComponents() {
		//Inicializa el layout
		setLayout(new GridBagLayout());

		setBackground(Constantes.getColorDlgBk());
		GridBagConstraints con = new GridBagConstraints();

		/*************************************************************/
		/***************  Inicializamos componentes *******************/
		/*************************************************************/

		tituloDatos = new JTituloPag("", "Resumen de datos fiscales y personales incorporados", "");
		tituloDatos.setFocusCycleRoot(false);
		tituloDatos.setFocusable(false);
		tituloDatos.setRequestFocusEnabled(false);
		tituloDatos.setVerifyInputWhenFocusTarget(false);
		con.anchor =  GridBagConstraints.NORTH;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.gridheight = 1;
		con.gridwidth = GridBagConstraints.REMAINDER;
		con.gridx = 0;
		con.gridy = 0;
		con.ipadx = 0;
		con.ipady = 0;
		con.weightx = 0;
		con.weighty = 0;
		con.insets.bottom = 10;
		con.insets.left = 5;
		con.insets.right = 5;
		con.insets.top = 10;
		add(tituloDatos, con);

		con = new GridBagConstraints();
		jSPscrollpane0 = new JScrollPane(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		jSPscrollpane0.setName("jSPscrollpane0");
		jSPscrollpane0.setFocusCycleRoot(false);
		jSPscrollpane0.setFocusable(false);
		jSPscrollpane0.setRequestFocusEnabled(false);
		jSPscrollpane0.setEnabled(false);
		jSPscrollpane0.setOpaque(false);
		jSPscrollpane0.setVerifyInputWhenFocusTarget(false);
		con.anchor = GridBagConstraints.CENTER;
		con.fill = GridBagConstraints.VERTICAL;
		con.gridheight = 1;
		con.gridwidth = 3;
		con.gridx = 0;
		con.gridy = 0;
		con.insets.top = 70;
		con.insets.bottom = 10;
		// El alto y ancho de la tabla se calculan en proporción a la pantalla.
		
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getScreenSize();
		int anchoPantalla=d.width;
		int altoPantalla=d.height;
		// Internal padding of 85% of the screen width and 50% of the screen height.
		con.ipadx=anchoPantalla-(int)(anchoPantalla*0.15);
		con.ipady=altoPantalla-(int)(altoPantalla*0.5);
		
		add(jSPscrollpane0, con);

		//Panel nota  
		jTextNota = new JTextArea();
		jTextNota.setText(Aplicacion.getmResource().getString("df.resumen.URcomunes"));
		jTextNota.setEditable(false);
		jTextNota.setFocusCycleRoot(false);
		jTextNota.setFocusable(false);
		jTextNota.setRequestFocusEnabled(false);
		jTextNota.setOpaque(false);
		jTextNota.setVerifyInputWhenFocusTarget(false);  
		jTextNota.setAlignmentX(Component.CENTER_ALIGNMENT);

		jPanelNota = new JPanel();

		jPanelNota.setLayout(new GridLayout());
		jPanelNota.setBackground(Constantes.getColorDlgBk());
		jPanelNota.setBorder (new TitledBorder (Aplicacion.getmResource().getString("df.nota")));

		GridBagConstraints cons = new GridBagConstraints();
		cons.anchor = GridBagConstraints.WEST;
		cons.fill = GridBagConstraints.NONE;  
		cons.gridx = 0;
		cons.gridy = 0;
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.insets = new Insets(0,25,0,25);  

		jPanelNota.add(jTextNota,cons);

		con = new GridBagConstraints();
		con.fill = GridBagConstraints.HORIZONTAL;
		con.gridx = 0;
		con.gridy = 2;
		con.gridwidth = 3;
		con.insets = new Insets(10,5,20,5);
		add(jPanelNota, con);
		jPanelNota.setVisible(false);

		con = new GridBagConstraints();
		jRBSi = new JRadioButton("Ver datos incorporados");
		jRBSi.setBackground(Constantes.getColorDlgBk());
		jRBSi.setToolTipText("Ver datos incorporados");
		jRBSi.getAccessibleContext().setAccessibleName("Ver datos incorporados");
		jRBSi.getAccessibleContext().setAccessibleDescription("Ver datos incorporados");
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.NONE;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.gridx = 0;
		con.gridy = 3;
		con.ipadx = 0;
		con.ipady = 0;
		con.weightx = 0;
		con.weighty = 0;
		con.insets.bottom = 0;
		con.insets.left = 30;
		con.insets.right = 0;
		con.insets.top = 10;
		add(jRBSi, con);

		con = new GridBagConstraints();
		jRBNo = new JRadioButton("Ver datos NO incorporados");
		jRBNo.setBackground(Constantes.getColorDlgBk());
		jRBNo.setToolTipText("Ver datos NO incorporados");
		jRBNo.getAccessibleContext().setAccessibleName("Ver datos NO incorporados");
		jRBNo.getAccessibleContext().setAccessibleDescription("Ver datos NO incorporados");
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.NONE;
		con.gridheight = 1;
		con.gridwidth = 1;
		con.gridx = 0;
		con.gridy = 4;
		con.ipadx = 0;
		con.ipady = 0;
		con.weightx = 0;
		con.weighty = 0;
		con.insets.bottom = 0;
		con.insets.left = 30;
		con.insets.right = 0;
		con.insets.top = 0;
		add(jRBNo, con);

		grupoBotones = new ButtonGroup();
		grupoBotones.add(jRBSi);
		grupoBotones.add(jRBNo);

		jBAceptar = new JButton();
		jBAceptar.setText("Salir");
		jBAceptar.setMnemonic('S');
		jBAceptar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
		
		con = new GridBagConstraints();
		con.anchor = GridBagConstraints.CENTER;
		con.fill = GridBagConstraints.VERTICAL;
		con.ipadx = 20;
		con.gridx = 1;
		con.gridy = 4;
		con.gridwidth = 1;
		con.gridheight = 1;
		con.insets = new Insets(0,40,10,0);
		add(jBAceptar, con);

		jBImprimir = new JButton();
		jBImprimir.setText("Imprimir");
		jBImprimir.setMnemonic('I');
		jBImprimir.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "imprimir.png")));
		
		con = new GridBagConstraints();
		con.anchor = GridBagConstraints.CENTER;
		con.gridx = 2;
		con.gridy = 4;
		con.gridwidth = 1;
		con.gridheight = 1;
		con.insets = new Insets(0,40,10,0);
		add(jBImprimir, con);
	}

	/**
	 *  Da el mismo tamaño a todos los botones.
	 */
	private void dimensionaBotones() {

		List<JButton> lista = new ArrayList<JButton>();
		lista.add(jBAceptar);
		lista.add(jBImprimir);
		AEATHerramientas.dimensionaBotones(lista);
	}

	private void initRestComponents(){

		/*************************************************************/
		/*	            Inicializamos listeners de los componentes   */
		/*************************************************************/
		/**
		 * Listener del boton Salir que cierra el diálogo.
		 */
		jBAceptar.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {

				jBAceptarActionPerformed();
			}
		});
		
		/**
		 * Implementa la acción del boton Imprimir.
		 */
		jBImprimir.addActionListener(new ActionListener () {
			public void actionPerformed(ActionEvent evt) {
				jBImprimirActionPerformed ();
			}

			private void jBImprimirActionPerformed() {
				new ImprimirDF(jTableEntradas, tituloDatos.getTit());
			}
		});

		/**
		 * Muestra los datos incorporados.
		 */
		jRBSi.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent evt) {
				mSiNo = true;

				// Switching views rebuilds the whole model. setCambioTabla(true) tells
				// escribirDatosConcepto to start again at row 1.
				mAd.conectar();
				tituloDatos.setTit(Aplicacion.getmResource().getString("df.resumen.si")+" "+getDeclaranteString());
				tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.resumen.si")+" "+getDeclaranteString());
				setCambioTabla(true);
				crearTabla(true);
				rellenarTabla(true);
				escribirTotales();
				visualizarNotaInmueblesComunesConyuge();
				mAd.desconectar();
			}

		});

		/**
		 * Muestra los datos no incorporados.
		 */
		jRBNo.addActionListener(new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent evt) {
				mSiNo = false;
				mAd.conectar();
				//Si el declarante es el conyuge y no tiene inmuebles aunque le hayan
				//metido algo del resto, la nota no debería salir.

				tituloDatos.setTit(Aplicacion.getmResource().getString("df.resumen.no")+" "+getDeclaranteString());
				tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.resumen.no")+" "+getDeclaranteString());
				setCambioTabla(true);

				crearTabla(false);
				rellenarTabla(false);
				escribirTotales();
				jPanelNota.setVisible(false);
				mAd.desconectar();
			}
		});

	}

	
	
	/**
	 * Crea y muestra el diálogo con la tabla de datos incorporados o no incorporados.
	 *
	 * @param pSiNo true para los datos incorporados, false para los no incorporados
	 */
	public void  visualizarTablaRegDatos(boolean pSiNo) {
		mSiNo = pSiNo;
		// The table is built before the lookup tables are loaded. The second pass fills the rows,
		// which needs infoDFlistas and infoDFcampos.
		if (crearTabla(pSiNo)!=0) {
			return ;
		}
		obtenerInfoDFListas();
		obtenerInfoDFCampos();
		rellenarTabla(pSiNo);
		escribirTotales();

		tablaRegDatos = new JDialog();

		if (pSiNo){
			tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.resumen"));
			jRBSi.setSelected(true);
			jRBNo.setSelected(false);
			tituloDatos.setTit(Aplicacion.getmResource().getString("df.resumen.si")+" "+getDeclaranteString());
		}else{
			tablaRegDatos.setTitle(Aplicacion.getmResource().getString("df.resumen.no")+" ");
			jRBNo.setSelected(true);
			jRBSi.setSelected(false);
			tituloDatos.setTit(Aplicacion.getmResource().getString("df.resumen.no")+" "+getDeclaranteString());

		}

		tablaRegDatos.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				jBAceptarActionPerformed();
			}
		}
		);

		tablaRegDatos.setModal(true);
		tablaRegDatos.getContentPane().add(this);
		//Hay que dimensionar el diálogo y para ello calculo el tamaño de
		//la pantalla con la clase Toolkit
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getScreenSize();

		int anchoPantalla=d.width;
		int altoPantalla=d.height;
		// The dialog takes 95% of the screen width and 85% of its height.
		tablaRegDatos.setSize(new Dimension((int)(anchoPantalla*0.95),(int)(altoPantalla*0.85)));

		// The note is evaluated only for the spouse on the incorporated view, after the spouse
		// references were collected while the rows were filled.
		if (mSiNo && getDeclarante().equals(Declarantes.Conyuge)){
			visualizarNotaInmueblesComunesConyuge();
		}

		tablaRegDatos.setResizable(true);

		AEATHerramientas.centrarVentana(tablaRegDatos);
		tablaRegDatos.setVisible(true);

	}

	/**
	 * Crea la tabla en función de la longitud del registo más largo.
	 * Crea dos columnas de tipo header donde se situan los títulos de cada concepto.
	 *
	 * @param pSINO SI NO
	 * @return 0 si se crea la tabla, -1 si falla la lectura
	 */
	private int crearTabla(boolean pSINO) {
		ResultSet lrs = null;
		String infoPagina="";
		Map<String,String> lDec;

		lDec = getFDF().dameResultSet(getDeclaranteInt());

		//Si si hay un declarante en la tabla, se suman los datos incorporados que sean correctos.
		//Los incorrectos aparecerán en el otro resultSet
		if (pSINO){
			String info = lDec.get("DATOS_SI");
			if (info!=null) infoPagina = info;
		}else{
			String info = lDec.get("DATOS_NO");
			if (info!=null) infoPagina = info;
		}

		StringReader sourceString = new StringReader(infoPagina);
		BufferedReader aBuf = new BufferedReader(sourceString);
		try {
			// Saco el numero de campos para localizar el registro que contemple mayor rango.
			int l = 0;
			// max starts at 1, so even with no lines the header has three columns: concept, totals
			// and one data column.
			int max = 1;
			String linea = "";
			String aux = "";

			// Counts the longest run of consecutive lines that share the same key, ignoring case.
			// That run length becomes the number of data columns. For example, keys A, A, B, A, A,
			// A give max = 3, because runs only count when the lines are adjacent. Reading stops
			// at the first empty line, not only at the end of the text.
			for (linea = aBuf.readLine(); ((linea != null) &&
					(linea.length() > 0)); linea = aBuf.readLine()) {
				String clave = getFDF().obtenerClaveResumen(linea);
				if (clave.equalsIgnoreCase(aux)) {
					l++;
					if (l > max) {
						max = l;
					}
				} else {
					l = 1; //variable de longitud de registro
				}
				aux = clave;
			}
			aBuf.close();

			/* Ya tenemos la longitud del campo más largo a partir del cual
                 *  componemos la cabecera.
			 */
			String[] nombreColumna = new String[max + 2];
			nombreColumna[0] = Aplicacion.getmResource().getString("df.columnaConcepto");
			nombreColumna[1] = Aplicacion.getmResource().getString("df.columnaTotales");

			for (int x = 2; x < nombreColumna.length; x++) {
				nombreColumna[x] = Aplicacion.getmResource().getString("df.columnaDato")+" " + (x-1);
			}
			// Si borro la tabla dará una excepección. Compruebo el tamaño para que borre las celdas 
			// pero no me de la excepción. En esa excepción debe (deberá) caer el método rellenarTabla 
			// la primera vez.
			if (getCambioTabla()) {
				// The counter is compared with a row count that shrinks as rows are removed, so
				// this loop removes only about half of the rows. The model is replaced right
				// after, and that is what actually empties the table.
				for (int i = 0; i<modeloTabla.getRowCount(); i++){					
					modeloTabla.removeRow(i);
				}
			}
			//______________________________________________________________________________________

			// Generamos el modelo de tabla a partir de los datos rellenados y lo modificourecubrimos.
			modeloTabla = new DefaultTableModel(nombreColumna,0){

				private static final long serialVersionUID = 1L;

				@Override
				public Class getColumnClass(int columnIndex) {
					return String.class;
				}
				@Override
				public boolean isCellEditable(int row, int col) {
					//Ninguna celda es editable.
					return false;
				}

				@SuppressWarnings("unused")
				class columna{
				}
			};

			// Modifico el xown renderer para dar color a la cabecera 
			CustomTableCellRenderer customTableCellRenderer = new CustomTableCellRenderer();
			jTableEntradas.setModel(modeloTabla);

			try {
				jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"),
						 customTableCellRenderer);

			} catch (ClassNotFoundException e) {
				// this can be ignored
			}

			//______________________________________________________________________________________

			formatoTabla();

			//Relleno las partes del ScrollPane

			jSPscrollpane0.setViewportView(jTableEntradas);
		}catch (IOException e) {

			AEATLogger.getLogger().fatal(e);
			return -1;
		}
		return 0;
	}

	/**
	 * Método formatoTabla.
	 */
	public void formatoTabla(){

		int mFont = jTableEntradas.getFont().getSize();

		jTableEntradas.setRowHeight(mFont+4);
		jTableEntradas.getColumnModel().getColumn(0).setMinWidth(80);
		jTableEntradas.getColumnModel().getColumn(0).setMaxWidth(600);
		jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(350);
		jTableEntradas.getColumnModel().getColumn(1).setMinWidth(80);
		jTableEntradas.getColumnModel().getColumn(1).setMaxWidth(200);
		jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(120);

		/*************************************************************/
		/*                    Fin de la cabecera                     */
		/*************************************************************/

		/*************************************************************/
		/*     Inicializamos  el resto de las columnas               */
		/*************************************************************/
		int numCol = jTableEntradas.getModel().getColumnCount();

		for (int x = 2; x < numCol; x++) {
			jTableEntradas.getColumnModel().getColumn(x).setMinWidth(80);
			jTableEntradas.getColumnModel().getColumn(x).setMaxWidth(500);
			jTableEntradas.getColumnModel().getColumn(x).setPreferredWidth(200);
		}

		/*************************************************************/
		/*                    Fin del resto de las columnas                     */
		/*************************************************************/

		jTableEntradas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableEntradas.setDragEnabled(false);
		jTableEntradas.getTableHeader().setReorderingAllowed(false);

	}

	/**
	 * Obtiene la descripción de cada uno de los conceptos.
	 *
	 */
	private void obtenerInfoDFListas() {
		// crea un nuevo objeto para el resultado de la consulta
		ResultSet lrs = null;
		ResultSet lrs2 = null;

		Statement ls = null;
		Statement ls2 = null;

		try {

			// The lookup tables are loaded here only when no local connection is held;
			// mAccesoLocal is set back to null after use.
			if (mAccesoLocal==null){
				mAccesoLocal = new AccesoDatLocal();
				if (mAccesoLocal.conectar()) {

					//: Statement carga los datos ...
					ls = mAccesoLocal.dameStatement();
					ls2 = mAccesoLocal.dameStatement();
					// Array sizes come from a separate COUNT. If the data query returns more rows
					// than the count, the array overflows and the exception is logged.
					lrs2 = ls2.executeQuery("SELECT COUNT(*) FROM DFLISTAS" + AEAT100j.getcIdioma() +" DP");
					lrs2.first();
					int totalReg = lrs2.getInt(1);

					infoDFlistas = new String[totalReg][2];

					//[]  Lanza la query de consulta de los datos mediante el
					//[]  objeto Statement
					lrs = ls.executeQuery("SELECT * FROM DFLISTAS" + AEAT100j.getcIdioma() +" ORDER BY CLAVEDF,ORDEN");

					int d = 0;

					while (lrs.next()) {
						infoDFlistas[d][0] = lrs.getString("CLAVEDF");
						infoDFlistas[d][1] = lrs.getString("TITULO");
						d++;
					}
				}
				mAccesoLocal.desconectar();
				mAccesoLocal = null;
			}
		}catch (Exception ex) {

			// add entry to the log file
			AEATLogger.getLogger().fatal("Exception: ", ex);

		} finally {
			if (ls!=null){
				try {
					ls.close();
					// The statement is closed before its result set. If the query failed, lrs is
					// null and this throws a NullPointerException, which is not caught here.
					lrs.close();
				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerInfoDFListas para ResultSet1: "+e.toString());
				}
				lrs = null;
				ls = null;
			}
			if (ls2!=null){
				try {
					ls2.close();
					lrs2.close();
				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerInfoDFListas para ResultSet2: "+e.toString());
				}
				lrs2 = null;
				ls2 = null;
			}
		}
	}

	private void obtenerInfoDFCampos() {
		// crea un nuevo objeto para el resultado de la consulta
		ResultSet lrs = null;
		ResultSet lrs2 = null;

		Statement ls = null;
		Statement ls2 = null;

		try {

			if (mAccesoLocal==null){
				mAccesoLocal = new AccesoDatLocal();
				if (mAccesoLocal.conectar()) {

					//: Statement carga los datos ...
					ls = mAccesoLocal.dameStatement();
					ls2 = mAccesoLocal.dameStatement();
					lrs2 = ls2.executeQuery("SELECT COUNT(*) FROM DFCAMPOS" + AEAT100j.getcIdioma() +" DP");
					lrs2.first();
					int totalReg = lrs2.getInt(1);

					infoDFcampos = new String[totalReg][3];

					//[]  Lanza la query de consulta de los datos mediante el
					//[]  objeto Statement
					lrs = ls.executeQuery("SELECT DE.CLAVEDF, DE.NOMBRE, DX.VISIBLE FROM DFCAMPOS" + AEAT100j.getcIdioma() +" DE " +
							"JOIN DFCAMPOSX DX " +
							"ON DE.CLAVEDF=DX.CLAVEDF AND DE.ORDEN=DX.ORDEN " +
							"ORDER BY DE.CLAVEDF,DE.ORDEN");

					int d = 0;

					while (lrs.next()) {
						infoDFcampos[d][0] = lrs.getString("CLAVEDF");
						infoDFcampos[d][1] = lrs.getString("NOMBRE");
						infoDFcampos[d][2] = String.valueOf(lrs.getInt("VISIBLE"));
						d++;
					}
				}
				mAccesoLocal.desconectar();	
				mAccesoLocal = null;
			}
		}catch (Exception ex) {

			// add entry to the log file
			AEATLogger.getLogger().fatal("Exception: ", ex);

		} finally {
			if (ls!=null){
				try {
					ls.close();
					lrs.close();
				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerInfoDFCampos para ResultSet1: "+e.toString());
				}
				lrs = null;
				ls = null;
			}
			if (ls2!=null){
				try {
					ls2.close();
					lrs2.close();
				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerInfoDFCampos para ResultSet2: "+e.toString());
				}
				lrs2 = null;
				ls2 = null;
			}
		}
	}

	public void setDeclarante(Declarantes mDeclarante) {
		this.mDeclarante = mDeclarante;
	}

	public void visualizarNotaInmueblesComunesConyuge(){
		jPanelNota.setVisible(false);

		// The note only applies to the spouse, and is never shown on the non-incorporated view.
		if (getDeclarante().equals(Declarantes.Conyuge) && !jRBNo.isSelected()) {
			if (hayInmueblesComunesQueNoTieneConyuge()) {
				jPanelNota.setVisible(true);
			}
		}
	}

	/** Alguno de los inmuebles comunes no tiene el dato del conyuge que los posee? */
	private boolean hayInmueblesComunesQueNoTieneConyuge(){
		// With no shared properties (the first reference is null) there is nothing to report. A
		// null reference further down the array also ends the scan with false.
		if (null==getArrayURcomunes()[0][0]){
			return false;
		}
		String rf = "";
		boolean rfCompartido = false;

		for (int i = 0; i < getArrayURcomunes().length; i++) {
			rfCompartido = false;

			rf = String.valueOf(getArrayURcomunes()[i][0]);

			if (rf.equals("null")){
				return false;
			}else if (null == listaRFconyuge){
				return true;
			}

			// Stops at the first empty slot of the spouse list, because the list is filled from
			// the front.
			for (int j = 0; j < listaRFconyuge.length; j++) {

				if (null != listaRFconyuge[j] && rf.equalsIgnoreCase(listaRFconyuge[j])){
					rfCompartido = true;
					break;
				}else if (null == listaRFconyuge[j]){
					rfCompartido = false;
					break;
				}
			}

			if (!rfCompartido){
				return true;
			}
		}

		return false;
	}

	public String getDeclaranteString(){
		if (getDeclarante()!=null){
			if (Declarantes.Conyuge.equals(getDeclarante())){
				return "Cónyuge";
			}
			return getDeclarante().toString();

		}
		return "";
	}

	/**
	 * Maps the filer to the index expected by dameResultSet: 0 filer, 1 spouse, 2 and 3 children.
	 * Any other value falls back to 0. A null filer throws a NullPointerException.
	 */
	public int getDeclaranteInt(){
		int declaranteInt=0;

		if (getDeclarante().equals(Declarantes.Declarante)){
			declaranteInt=0;
		}else if (getDeclarante().equals(Declarantes.Conyuge)){
			declaranteInt=1;
		}else if (getDeclarante().equals(Declarantes.Hijo1)){
			declaranteInt=2;
		}else if (getDeclarante().equals(Declarantes.Hijo2)){
			declaranteInt=3;
		}
		return declaranteInt;
	}

	public Declarantes getDeclarante() {
		return mDeclarante;
	}

	private String obtenerTituloConcepto(String PClave){
		String titulo = "";
		for (int i = 0; i < infoDFlistas.length; i++){

			if (PClave.equalsIgnoreCase(infoDFlistas[i][0])){
				titulo = infoDFlistas[i][1];
				break;
			}

		}
		return titulo;

	}

	private Object[] obtenerNombresCampos(String PClave){

		// Empezamos buscando en el array mediante la clave el primer campo que tengamos con esa clave.
		int indicie = 0;

		for (int i = 0; i <  infoDFcampos.length; i++){

			if (infoDFcampos[i][0].equalsIgnoreCase(PClave)){
				indicie = i;
				break;
			}

		}

		int t = 0;

		// Ahora obtenemos desde ese campo cuantos hay hasta la siguiente clave.
		boolean diferente = false;
		int m = 0;

		// Counts only fields marked visible ("1") within the contiguous block for this key.
		while (!diferente && indicie+m < infoDFcampos.length ){
			if (infoDFcampos[indicie +m][0].equalsIgnoreCase(PClave)){
				if (infoDFcampos[indicie +m][2].equalsIgnoreCase("1")){
					t++;
				}
				m++;
			}else{
				diferente = true;
				break;
			}
		}

		Object[] nombreCampos = new Object[t];

		// Ahora relleno el array de objetos nombreCampos con los goteros de los nombres de  campo
		int i = 0;
		int k = 0;
		while (k < nombreCampos.length){
			if (infoDFcampos[indicie+i][2].equalsIgnoreCase("1")){
				nombreCampos[k] = infoDFcampos[indicie+i][1];
				k++;
			}
			i++;
		}

		return nombreCampos;


	}

	public void escribirDatosConcepto(String pInfo,String pClave, boolean pRepetir) {

		ResultSet lrs = null;
		Statement ls = null;

		int cont = 0;
		String info = pInfo; 
		String aux = "";

		//Saco el valor de los gotetes
		if (pClave.length() == 2) {
			aux = info.substring(3);
		} else {
			aux = info.substring(4);
		}

		try {
			Object[] conf2 = null;
			Object[] vConf = null;

			// The local connection is reset on every call, so each concept opens and closes its
			// own connection.
			mAccesoLocal = null;

			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();

				if (mAccesoLocal.conectar()) {
					ls = mAccesoLocal.dameStatement();
					// Visible field count for the key; this sizes vConf. The key is escaped
					// because it is embedded into a SQL literal.
					lrs = ls.executeQuery("SELECT COUNT(DF.CLAVEDF) FROM DFCAMPOSX DF JOIN DFCAMPOS" + AEAT100j.getcIdioma() +" DP ON  DP.CLAVEDF = DF.CLAVEDF AND DP.ORDEN = DF.ORDEN WHERE DF.VISIBLE=1 AND DF.CLAVEDF ='" +escaparSql(pClave)+ "'");
					lrs.first();
					int longitud=lrs.getInt(1);

					conf2 = new Object[longitud];
					vConf = new Object[longitud];

					conf2 = obtenerNombresCampos(pClave);

				}
			}
			mAccesoLocal.desconectar();	
			mAccesoLocal = null;

			cont = 0;
			// Splits the remaining text on tabs, one value per visible field. Each value must be
			// followed by a tab; a last value with no trailing tab makes indexOf return -1, and
			// the substring call then throws. vConf has exactly the number of visible fields for
			// the key, so a line with more values than that overflows the array.
			while (aux.length() > 0) {
				vConf[cont] = aux.substring(0, aux.indexOf("\t"));

				if (mSiNo){
					// Only on the incorporated view, for the spouse, when there are shared
					// properties: the second value of each UR line (index 1) is recorded as a
					// spouse reference. This list is later used to decide whether the
					// shared-properties note is shown.
					if (pClave.equals("UR") && cont==1 && getDeclarante().equals(Declarantes.Conyuge) && null != getArrayURcomunes()[0][0]) {
						if (null == listaRFconyuge){
							// Holds at most 100 references. insertaNuevaRFconyuge fills the first
							// free slot and silently drops any further ones. The list is never
							// cleared, so references collected on earlier views stay in it.
							listaRFconyuge = new String[100];
						}
						insertaNuevaRFconyuge(vConf[1]);
					}
				}

				aux = aux.substring(1 + aux.indexOf("\t"));
				cont++;
			}
			int contClave1 = -1;
			int contClave2 = -1;
			int g=0;
			int a=0;

			// After a switch of view the model was rebuilt, so writing starts at row 1.
			// rellenarTabla has already added the concept title at row 0. The flag is cleared so
			// that later lines append after the existing rows.
			if (getCambioTabla()){
				// Si hay cambio, lo hay porque viene de un cambio de declarante o de si o no, por 
				// tanto tengo que crear las columnas y voy por la segunda (1), no por la primera (0) 
				// que son titulo y totales.
				g=1;
				a=1;
				setCambioTabla(false);						
			}else{
				g=modeloTabla.getRowCount();
				a=modeloTabla.getRowCount();
			}		

			// The first range of a key adds one row per visible field, with the field name in
			// column 0. Repeated ranges reuse these rows and do not add any.
			if (!pRepetir){
				for (int i = 0; i < conf2.length; i++) {
					//Si es el primer rango que no repito pinto la respectiva cabecera vacia
					modeloTabla.addRow(new Vector());

					modeloTabla.setValueAt(conf2[i].toString(), g, 0);
					g++; 
				} 
			}

			//rellenamos 
			if (pRepetir == true) { //estoy en una misma clave, genero columna.

				// Each repetition of the same key moves one column to the right. crearTabla sized
				// the table to max + 2 columns, with max being the longest run of consecutive
				// lines sharing a key, so a run never goes past the last column.
				setColumna(getColumna()+1);//empezar a 2 evita la columna concepto

				// Repeated key: rows were not added for this range, so the write goes back up to
				// the block added by the first range of the same key. The block starts one row
				// above its field rows, which is why one more is subtracted. For example, with 10
				// rows and 3 fields the values start at row 10 - 3 - 1 = 6.
				a = modeloTabla.getRowCount() - conf2.length - 1;

			} else { 

				//Clave nueva: se añade una fila y se vuelve a la primera columna de datos
				modeloTabla.addRow(new Vector());

				setColumna(2);//empezar a 2 evita la columna concepto

			}

			// The values go in the same order as the field names, one row per field, all in the
			// current column.
			for (int i = 0; i < vConf.length; i++) {

				modeloTabla.setValueAt(vConf[i].toString(), a, getColumna());
				a++;
			}

		} catch (SQLException e) {
			// add entry to the log file
			AEATLogger.getLogger().fatal(e);
		} finally {
			if (ls!=null){
				try {
					ls.close();
					lrs.close();
				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método escribirDatosConcepto para ResultSet: "+e.toString());
				}
				lrs = null;
				ls = null;
			}
		}

	}

	private void insertaNuevaRFconyuge(Object ponerUR){
		for (int i = 0;i<listaRFconyuge.length;i++) {
			if (null == listaRFconyuge[i]) {
				listaRFconyuge[i] = String.valueOf(ponerUR);
				break;
			}
		}
	}
	/**
	 * Without an initial dialog, the shared properties come from Irpf2011.
	 */
	private Object[][] getArrayURcomunes() {
		if (null == getDFinicio()) {
			return Irpf2011.getArrayURcomunes();
		}else{
			return getDFinicio().dameArrayURcomunes();
		}
	}


	/**
	 *  Rellena la tabla con los datos que existen en el String de resultados de la BD
	 *
	 * @param pSINO - Indica si es la tabla de datos incorporados o sin incorporar.
	 */
	public void rellenarTabla(boolean pSINO) {
		ResultSet lrs = null;
		try {
			String clave = "";
			String infoPagina = "";
			Map<String,String> lDec;
			String aux = "";
			String aux2 = "";

			lDec = getFDF().dameResultSet(getDeclaranteInt());

			//Si si hay un declarante en la tabla, se suman los datos incorporados que sean correctos.
			//Los incorrectos aparecerán en el otro resultSet
			if (pSINO){
				String info = lDec.get("DATOS_SI");
				if (info!=null) infoPagina = info;
			}else{
				String info = lDec.get("DATOS_NO");
				if (info!=null) infoPagina = info;
			}
			// ___________________________________________

			//have more data to read

			StringReader sourceString = new StringReader(infoPagina);
			BufferedReader aBuf = new BufferedReader(sourceString);

			aux = "";
			aux2 = "";

			for (String linea = aBuf.readLine();
			((linea != null) && (linea.length() > 0)); linea = aBuf.readLine()) {

				boolean cont = false;

				clave = getFDF().obtenerClaveResumen(linea);

				aux2 = obtenerTituloConcepto(clave);

				// A new concept title row is added only when the title changes. Consecutive lines
				// whose keys map to the same title are passed on as repetitions (cont = true),
				// which puts them in new columns rather than new rows.
				if (!aux.equalsIgnoreCase(aux2)) {
					aux = aux2;
					modeloTabla.addRow(new Vector());
					modeloTabla.setValueAt(aux2,modeloTabla.getRowCount()-1, 0);
				} else {
					cont = true;
				}

				escribirDatosConcepto(linea, clave, cont);
			}

			aBuf.close();
		}catch (IOException e) {
			AEATLogger.getLogger().fatal("Error: ",e);
		} 
	}

	/**
	 * Totaliza las celdas de conceptos acumulables.
	 *
	 */
	public void escribirTotales(){
		String tit = "";
		boolean code;
		String info = "";

		for (int i=1; i<jTableEntradas.getRowCount(); i++){
			tit = comprobarTituloNulo(i);
			info = "";
			code =false;

			// A row whose title is CODIGO, CÓDIGO or CODI, or contains CODI, marks a concept whose
			// following rows may have cumulative fields. The match is case-sensitive for the
			// substring test.
			if (tit.equalsIgnoreCase("CODIGO") || tit.equalsIgnoreCase("CÓDIGO") ||  tit.equalsIgnoreCase("CODI") || (tit.indexOf("CODI") != -1)){
				//Fila de código
				code=true;
			}

			// Si es una fila de código y no es nulo, trabajo.
			if (tit != null && !tit.equals("") && code){

				// The key is taken from the value in the first data column of the code row, not
				// from its title.
				info = jTableEntradas.getValueAt(i, 2).toString();
				String clave = getFDF().obtenerClaveResumen(info);
				int cuantosAcum = cuantosCamposAcumulables(clave);
				int cuantosCampos = cuantosCampos(clave);

				if (cuantosAcum > 0){
					camposAcum = new String[cuantosAcum];
					obtenerCamposAcumulables(clave);
					String op = "";
					double cantDouble;
					String cantString,cantStringAux;
					String diferenciaIntString = "";
					String cantStringEspaciosAntes = "";

					int x = i+1;
					int j = x;
					int q = 2;

					// Walks the detail rows after a code row, from i+1 up to i+1+cuantosCampos
					// inclusive, so it visits one row more than the key has fields. The outer
					// index i advances in step with j, so the rows consumed here are not scanned
					// again as candidate code rows.
					while (j <= x+cuantosCampos){

						// Comprobamos si es acumulable.

						if (esAcumulable(comprobarTituloNulo(j))){

							Vector<String> row=new Vector<String>();
							Vector vector = modeloTabla.getDataVector().elementAt(j);

							op = "";
							cantStringAux = "";
							cantString = "";
							cantStringEspaciosAntes = "";
							diferenciaIntString = "";
							cantDouble = 0;
							for (q=2; q<vector.size();q++){
								if (vector.get(q)!=null){
									op = vector.get(q).toString();

									// Values that are empty or begin with a space are skipped. The
									// rest are read as Spanish-format numbers, so "1.234,56"
									// becomes 1234.56. Values that do not parse are logged and
									// count as 0.
									if (op.length()>0 && !op.startsWith(" ")){
										try{
											// Se cambia el punto por nada y la coma por un punto para ajustarnos a los números americanos.	
											cantStringAux = op.replaceAll("\\.", "").replaceAll(",","\\.");
											cantDouble = cantDouble + Double.parseDouble(cantStringAux);
										}catch(NumberFormatException ex){
											AEATLogger.getLogger().debug(ex);
										}

									}
								}

							}

							CalculosRenta lCR = new CalculosRenta(miMotor);
							cantString = String.valueOf(lCR.redondea(cantDouble,2));

							// Pads to two decimals: String.valueOf(12.5) gives "12.5", which
							// becomes "12.50". The text is then cut to two decimals and the point
							// removed, giving "1250", which is handed to formateaNumeros with 2
							// decimals. A value printed in exponent form would not follow this
							// pattern.
							if (cantString.substring(cantString.indexOf('.')+1, cantString.length()).length()<2){
								cantString = cantString + "0";
							}
							diferenciaIntString = cantString.substring(0,cantString.indexOf('.')+1+2);
							// Para formatear los números, quito los puntos.
							diferenciaIntString = diferenciaIntString.replaceAll("\\.", "");

							diferenciaIntString = getFDF().formateaNumeros(diferenciaIntString,2);
							// The total goes in column 1 of the cumulative row itself.
							jTableEntradas.setValueAt(diferenciaIntString, j, 1);
						}
						j++;
						i++;
					}
				}
			}
		}
	}

	private boolean esAcumulable(String pCampo){
		for (int i = 0; i < camposAcum.length;i++){
			if(camposAcum[i].equalsIgnoreCase(pCampo)){
				return true;
			}
		}
		return false;
	}

	private int cuantosCampos(String pClave){
		int h=0;
		for (int i = 0; i < infoDFcampos.length; i++){

			if (infoDFcampos[i][0].equalsIgnoreCase(pClave)){
				h++;
			}

		}
		return h;


	}

	private int cuantosCamposAcumulables(String pClave){
		ResultSet lrs = null;

		Statement ls = null;

		int resultado = -1;

		try {

			if (mAccesoLocal==null){
				mAccesoLocal = new AccesoDatLocal();
				if (mAccesoLocal.conectar()) {

					//: Statement carga los datos ...
					ls = mAccesoLocal.dameStatement();
					lrs = ls.executeQuery("SELECT COUNT(*) FROM DFCAMPOSX DF JOIN DFCAMPOS" + AEAT100j.getcIdioma() +" DP ON  DP.CLAVEDF = DF.CLAVEDF AND DP.ORDEN = DF.ORDEN WHERE DF.VISIBLE=1 AND DF.CLAVEDF ='" +escaparSql(pClave)+"' AND  ACUMULABLE=1");
					lrs.first();
					resultado=lrs.getInt(1);
				}
				mAccesoLocal.desconectar();
				mAccesoLocal = null;
			}
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal("Fallo en CuantosCamposAcumulables(), devuelvo -1");
			mAccesoLocal=null;
			return -1;
		} finally {
			if (ls!=null){
				try {
					ls.close();
					lrs.close();
				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método cuantosCamposAcumulables para ResultSet: "+e.toString());
				}
				ls = null;
				lrs = null;
			}
		}
		return resultado;
	}

	private void obtenerCamposAcumulables(String pClave){

		ResultSet lrs = null;

		Statement ls = null;

		try {

			if (mAccesoLocal==null){
				mAccesoLocal = new AccesoDatLocal();
				if (mAccesoLocal.conectar()) {

					//: Statement carga los datos ...
					ls = mAccesoLocal.dameStatement();
					lrs = ls.executeQuery("SELECT NOMBRE FROM DFCAMPOSX DF JOIN DFCAMPOS" + AEAT100j.getcIdioma() +" DP ON  DP.CLAVEDF = DF.CLAVEDF AND DP.ORDEN = DF.ORDEN WHERE DF.VISIBLE=1 AND DF.CLAVEDF ='" +escaparSql(pClave) + "' AND  ACUMULABLE=1");

					int d = 0;

					while (lrs.next()) {
						camposAcum[d] = lrs.getString("NOMBRE"); 
						d++;
					}
				}

				mAccesoLocal.desconectar();	
				mAccesoLocal = null;
			}

		} catch (Exception ex) {

			// add entry to the log file
			AEATLogger.getLogger().fatal("Exception: ", ex);

		} finally {
			if (ls!=null){
				try {
					ls.close();
					lrs.close();

				} catch (SQLException e) {
					// no se pudo cerrar
					AEATLogger.getLogger().fatal("Excepción SQL en bloque finally del método obtenerCamposAcumulables para ResultSet: "+e.toString());
				}
				ls = null;
				lrs = null;
			}
		}


	}

	/** Duplica las comillas simples para usar el valor dentro de un literal SQL. */
	private static String escaparSql(String pValor){
		return (pValor == null) ? null : pValor.replace("'", "''");
	}

	/**
	 *  Comprueba si el título es nulo. Sino es nulo lo devuelve, en caso contrario devuelve una cadena vacía.
	 *
	 * @param pFila el valor
	 * @return el título
	 */
	private String comprobarTituloNulo(int pFila){
		String tit = "";
		try {
			tit = jTableEntradas.getValueAt(pFila, 0).toString();
		} catch (Exception ex) {
			tit = "";
		}
		return tit;
	}

	/**
	 *  Gets the columna.
	 *
	 * @return la columna actual
	 */
	private int getColumna(){
		return mColumna;
	}

	/**
	 *  Sets the columna.
	 *
	 */
	private void setColumna(int pValor){
		mColumna=pValor;
	}

	/**
	 *  Gets the cambioTabla.
	 *
	 * @return True si hay cambio en si o no datos incorporados.
	 */
	private boolean getCambioTabla(){
		return mCambioTabla;
	}

	/**
	 *  Sets the cambioTabla.
	 *
	 */
	private void setCambioTabla(boolean pValor){
		mCambioTabla=pValor;
	}


	/**
	 * Acción del botón Salir: cierra el diálogo y avisa al diálogo de inicio.
	 */
	public void jBAceptarActionPerformed() {

		// Fails with a NullPointerException if the dialog was already closed, because
		// tablaRegDatos is null after dispose.
		tablaRegDatos.dispose();
		tablaRegDatos= null;
		if (null != getDFinicio()){
			getDFinicio().setSalidaCarrusel(0);
		}
	}

	/**
	 *  Indica si la fila es la cabecera de un concepto.
	 *
	 * @param pFila - Número de la fila donde está la cabecera
	 * @return estado.
	 */
	public boolean resaltarCabecera(int pFila){
		boolean estado = false;
		String nombre = comprobarTituloNulo(pFila);

		// Rows whose title is empty or begins with a space are never treated as concept headers.
		// Any other title matching a concept title, ignoring case, is highlighted.
		if (nombre == null || nombre.length()<1 || nombre.startsWith(" ")){
			estado = false;
		}else{
			for (int i = 0; i < infoDFlistas.length; i++){
				if (nombre.equalsIgnoreCase(infoDFlistas[i][1])){
					estado = true;
					break;
				}

			}
		}
		return estado;

	}

	// Clase que sirve para ajustar de alguna manera el estilo de cada celda
	class CustomTableCellRenderer extends DefaultTableCellRenderer {

		private static final long serialVersionUID = 1L;

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			Component gui = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			//Personalisamos la celda cabecera
			if (resaltarCabecera(row)) {
				gui.setBackground(new Color(0, 175, 255));
				/* Establecemos Arial, negrita y tamaño 13*/
				gui.setFont(new Font("Arial", Font.BOLD, 13));
			} else {
				//En lo que no sea cabecera que sea blanco.
				gui.setBackground(Color.WHITE);
				// These selection colours are set on the table itself, for every non-header cell
				// rendered.
				table.setSelectionForeground(Color.BLACK);
				table.setSelectionBackground(Color.BLUE);
			}

			return gui;
		}

	}
}
