/*
 * Builds a Swing dialog for entering gains and losses from share sales, then loads, validates and
 * saves its values through the rule engine returned by Aplicacion.getMotorReglas(). Section A
 * holds a type combo and three JPanelElementoGanancia rows. Section B holds four amount fields
 * whose contents decide whether the type combo can be used. The constructor's order matters: both
 * sections are built, constructor() runs, the two combos are filled from local table ALTERPATRI_E
 * with their listeners detached, the window is centred, and cargar loads stored values. On accept,
 * the record is validated, may be copied to the spouse's declaration, and is then either deleted
 * as empty or recalculated.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.ValidacionesG;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase ventana JDlgAlterPatri.
 * 
 */
public final class JDlgAlterPatri extends JDialogo implements AEATcontenedores,Lanzable {
	
	private static final long serialVersionUID = 7751267735405771293L;
	/**
	 * Component list that backs cargar, raiz, getError and tieneContenido; those methods only
	 * delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Number of JPanelElementoGanancia rows in section A; it sizes the contenedores array, and the
	 * rows are placed at grid rows 4 to 6.
	 */
	private int  elementos = 3;

	private JPanelElementoGanancia[] contenedores;
	private JTextPaneRaya jTPtextpane0;
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	/**
	 * Shows the spouse-copy notice in the bottom row; initComponents gives it fixed text and
	 * traducirEspecial later replaces that text or clears it.
	 */
	private JTextPaneRaya jTPtextpane9;
	private JPanel contenedor1;
	private JPanel contenedor2;
	/**
	 * Shows uppercase descriptions. Its items sit at the same indices as the codes in jCBTipoC,
	 * because both lists are filled in one pass with a blank first item.
	 */
	private JComboBox jCBTIPO;
	/**
	 * Holds the uppercase codes matching jCBTIPO by index; its name "TIPOC" is the engine partida
	 * that rellenarCombos writes.
	 */
	private JComboBox jCBTipoC;
	/**
	 * Section B amount field; its name "IT2B" is the partida accionAceptar parses, and its caret
	 * listener re-runs habilitarCombos.
	 */
	private JTextField jTFIT2;
	private JTextField jTFIA2;
	private JTextField jTFGAN2G;
	private JTextField jTFPER2G;

	/**
	 * Construction order: both panels must exist before rellenaComboTipoC fills them, and situar's
	 * pack replaces the fixed size set just before it.
	 */
	public JDlgAlterPatri() throws ExceptionMotor {
		super();
		initComponents();
		initRestComponents();
		constructor();
		setSize(783,420);
        setTitle("Alteraciones patrimoniales por la venta de acciones");
		rellenaComboTipoC();
		situar();
		// A failure in cargar is only logged at info level, so the dialog is still created and
		// shown, with whatever values loaded before the failure.
		try {
			cargar();
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		}
	}
	
	/**
	 * Overwrites the fixed notice text set in initComponents: the localized
	 * "RegistroCopiado.conyuge" text appears only while BCOPIAR_G2A is "1", and any other value
	 * clears the pane.
	 */
	@Override
	public void traducirEspecial() {
		// ESTABLECE EL TEXTO DEL TEXTPANE9 PARA INDICAR QUE EL REGISTRO SE HA COPIADO AL CONYUGE
		if (Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2A").equals("1"))
			jTPtextpane9.setText(Aplicacion.getmResource().getString("RegistroCopiado.conyuge"));
		else
			jTPtextpane9.setText("");		
	}
	
	/**
	 * pack recomputes the size from the layout, so the 783x420 set earlier is discarded; 50 pixels
	 * are then added each way and the window is centred. Example: a packed size of 700x380 becomes
	 * 750x430, and on a 1920x1080 screen it is placed at (585, 325).
	 */
	private void situar(){
	 	this.pack();
	 	int ancho = this.getWidth()+50;
	 	int alto = this.getHeight()+50;
	 	this.setSize(ancho,alto);
    	Dimension pantalla=Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((pantalla.width-ancho)/2,(pantalla.height-alto)/2);    	
	}
	
/**
 * Builds section A at content-pane row 3, above section B at row 7 and the copy row at row 8, and
 * wires the type combo's listener.
 */
private void initRestComponents(){
		
		// Contenedor 1
		contenedor1 = new JPanel();
		contenedor1.setLayout(new GridBagLayout());
		contenedor1.setBorder(new TitledBorder(""));
		GridBagConstraints gridBagCons = new java.awt.GridBagConstraints();
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;
		gridBagCons.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagCons.gridy = 3;
		gridBagCons.gridx = 0;
		getContentPane().add(contenedor1,gridBagCons);
		
		// Texto:
		gridBagCons = new GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(3,false,false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("A.-Ganancias y p\u00e9rdidas patrimoniales de acciones y participaciones negociadas\nen mercados oficiales, excepto las del apartado B");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagCons.anchor = java.awt.GridBagConstraints.WEST;
		gridBagCons.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagCons.gridheight = 1;
		gridBagCons.gridwidth = 1;
		gridBagCons.gridx = 0;
		gridBagCons.gridy = 0;
		gridBagCons.ipadx = 0;
		gridBagCons.ipady = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		gridBagCons.insets.bottom = 0;
		gridBagCons.insets.left = 0;
		gridBagCons.insets.right = 0;
		gridBagCons.insets.top = 10;
		contenedor1.add(jTPtextpane7,gridBagCons);
		
		// Texto 1:

		gridBagCons = new GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0,false,false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		gridBagCons.anchor = java.awt.GridBagConstraints.WEST;
		gridBagCons.fill = java.awt.GridBagConstraints.HORIZONTAL;
	    gridBagCons.gridheight = 1;
	    gridBagCons.gridwidth = 1;
	    gridBagCons.gridx = 0;
	    gridBagCons.gridy = 1;
	    gridBagCons.ipadx = 0;
	    gridBagCons.ipady = 0;
	    gridBagCons.weightx = 0.0;
	    gridBagCons.weighty = 0.0;
	    gridBagCons.insets.bottom = 0;
	    gridBagCons.insets.left = 0;
	    gridBagCons.insets.right = 0;
	    gridBagCons.insets.top = 0;
		contenedor1.add(jTPtextpane0,gridBagCons);
		
		// Combo 2:
		
		gridBagCons = new GridBagConstraints();
		jCBTipoC = new JComboBox();
		jCBTipoC.setName("TIPOC");
		gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagCons.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagCons.gridheight = 1;
		gridBagCons.gridwidth = 1;
		gridBagCons.gridx = 1;
		gridBagCons.gridy = 2;
		gridBagCons.ipadx = 0;
		gridBagCons.ipady = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		gridBagCons.insets.bottom = 0;
		gridBagCons.insets.left = 0;
		gridBagCons.insets.right = 0;
		gridBagCons.insets.top = 0;
		contenedor1.add(jCBTipoC,gridBagCons);
		
		// Combo 1:
		
		gridBagCons = new GridBagConstraints();
		// Drawn at grid row 2 with a width of two columns, so it covers the cell given to jCBTipoC
		// at column 1 of the same row.
		jCBTIPO = new JComboBox();
		jCBTIPO.setName("TIPO");
		jCBTIPO.setToolTipText("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial");
		jCBTIPO.getAccessibleContext().setAccessibleName("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial");
		jCBTIPO.getAccessibleContext().setAccessibleDescription("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial");
		gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagCons.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagCons.gridheight = 1;
		gridBagCons.gridwidth = 2;
		gridBagCons.gridx = 0;
		gridBagCons.gridy = 2;
		gridBagCons.ipadx = 0;
		gridBagCons.ipady = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		gridBagCons.insets.bottom = 0;
		gridBagCons.insets.left = 20;
		gridBagCons.insets.right = 0;
		gridBagCons.insets.top = 0;
		contenedor1.add(jCBTIPO,gridBagCons);
		
		// Contenedor de elementos de alteraciones patrimoniales.
		
		contenedores = new JPanelElementoGanancia[elementos];
		gridBagCons = new GridBagConstraints();
		gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagCons.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagCons.gridheight = 1;
		gridBagCons.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagCons.gridx = 0;
		gridBagCons.gridy = 3;
		gridBagCons.ipadx = 0;
		gridBagCons.ipady = 0;
		gridBagCons.weightx = 0.0;
		gridBagCons.weighty = 0.0;
		gridBagCons.insets.bottom = 0;
		gridBagCons.insets.left = 0;
		gridBagCons.insets.right = 0;
		gridBagCons.insets.top = 0;
		// Each row is created right after setsSufijo receives its 1-based number, so the rows are
		// made with the suffixes "1", "2" and "3" in that order.
		for (int i=0;i<contenedores.length;i++){
			gridBagCons.gridy = 4 + i ;
			this.setsSufijo(Integer.toString(i+1));
			contenedores[i] = new JPanelElementoGanancia();
			contenedor1.add(contenedores[i],gridBagCons);
		}
		try {
		    // Swing sends both a DESELECTED and a SELECTED event when the choice changes, so
		    // rellenarCombos runs twice per change; the second run repeats the same index copy.
		    jCBTIPO.addItemListener (
		        new ItemListener() {
		        	public void itemStateChanged(ItemEvent evt) {
		        		rellenarCombos();
		           	}
		        }
		    );
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:------- ");
		}		
	}

    /**
     * Fills both combos in one pass so that index k of jCBTIPO and index k of jCBTipoC come from
     * the same table row, with a blank at index 0 in each.
     */
    private void rellenaComboTipoC() {
        AccesoDatLocal accDatLocal = null;
        // All item listeners are detached while the lists are rebuilt, so removeAllItems, addItem
        // and setSelectedItem cannot fire rellenarCombos mid-fill; they are reattached at the end.
        ItemListener listeners1[] = jCBTIPO.getItemListeners();
        for(int i = 0; i < listeners1.length; i++)
            jCBTIPO.removeItemListener(listeners1[i]);
        ItemListener listeners2[] = jCBTipoC.getItemListeners();
        for(int i = 0; i < listeners2.length; i++)
            jCBTipoC.removeItemListener(listeners2[i]);
        String encontrado = null;
        String tabla = null;
        String fila = "CODIGO";
        String fila2 = "DESCRIPC";
        // Starts as the stored TIPOC code. If a row's code matches it (trimmed, case-insensitive),
        // it is replaced by that row's uppercase description, which is what jCBTIPO can select.
        encontrado = Aplicacion.getMotorReglas().obtenerPartidaString(jCBTipoC.getName());
        String encontradoODatos = null;
        String categoriaObligatorio = null;
        String codigo = null;
        int auxi = 1;
        jCBTIPO.removeAllItems();
        jCBTipoC.removeAllItems();
        tabla = "ALTERPATRI_E";
        if (accDatLocal == null)
            accDatLocal = new AccesoDatLocal();
        // If the connection fails, both combos stay empty and no item is selected.
        if (accDatLocal.conectar())
            try {
                jCBTIPO.addItem("");
                jCBTipoC.addItem("");
                // Rows are read ordered by CODIGO ascending. Example: the stored code " 2" with
                // rows (1,"a") and (2,"b") gives items "", "A", "B" and the selection "B".
                ResultSet registros = accDatLocal.dameTabla(tabla, "", (new StringBuilder()).append(fila).append(" ASC").toString());
                while(registros.next()) {
                    codigo = registros.getString(fila);
                    encontradoODatos = registros.getString(fila2);
                    jCBTipoC.addItem(codigo.toUpperCase());
                    jCBTIPO.addItem(encontradoODatos.toUpperCase());
                    // Se selecciona la descripcion del codigo guardado
                    if(codigo.trim().equalsIgnoreCase(encontrado.trim()))
                        encontrado = encontradoODatos.toUpperCase();
                }
            }
            catch(Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }
        // For a non-editable combo, a value that is not in the list leaves the selection
        // unchanged, so an unmatched code selects nothing new.
        jCBTIPO.setSelectedItem(encontrado);
        for(int i = 0; i < listeners1.length; i++)
            jCBTIPO.addItemListener(listeners1[i]);

        for(int i = 0; i < listeners2.length; i++)
            jCBTipoC.addItemListener(listeners2[i]);

    }

    /**
     * Mirrors the description choice into the code combo by index, then makes every element row
     * refresh its own combos.
     */
    private void rellenarCombos() {
        if(jCBTIPO.getSelectedIndex() != -1) {
            // Index sharing works only because both lists were built together. Example: choosing
            // the description at index 3 selects the code at index 3.
            jCBTipoC.setSelectedIndex(jCBTIPO.getSelectedIndex());
            // La eleccion del usuario (el combo con el foco) lleva el codigo a TIPOC antes de que los
            // elementos lean su tabla: el combo de codigos no la guarda (AEATmotorComboListener)
            if (jCBTIPO.hasFocus())
                Aplicacion.getMotorReglas().partidaModificada(jCBTipoC.getName(), jCBTipoC.getSelectedItem());
            for(int i = 0; i < contenedores.length; i++)
                contenedores[i].rellenarCombos();

        }
    }		

	/**
	 * Sets the client properties read by the dialog framework, then builds section B: a header
	 * across row 0, four labels in row 1 and four fields in row 2, all in columns 1 to 4.
	 */
	public final void initComponents() {
		
		// Propiedades:
		
		setName("@JDlgAlterPatri");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx","2");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy","10");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener","false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener","true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina","false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel","0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText","5");
		getContentPane().setLayout(new java.awt.GridBagLayout());
		
		// Contenedor2.
		
		contenedor2 = new JPanel();
		contenedor2.setLayout(new GridBagLayout());
		contenedor2.setBorder(new TitledBorder(""));
		GridBagConstraints gridBagCons = new java.awt.GridBagConstraints();
		gridBagCons.fill = GridBagConstraints.HORIZONTAL;
		gridBagCons.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagCons.gridy = 7;
		gridBagCons.gridx = 0;
		getContentPane().add(contenedor2,gridBagCons);
		
		// Texto:

		gridBagCons = new GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(3,false,false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("B.-Ganancias y p\u00e9rdidas patrimoniales de acciones de sociedades an\u00f3nimas de\ninversi\u00f3n en el mercado inmobiliario (SOCIMI) sujetas al r\u00e9gimen fiscal especial.");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = java.awt.GridBagConstraints.WEST;
        gridBagCons.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 7;
        gridBagCons.gridx = 0;
        gridBagCons.gridy = 0;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.5;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 10;
		contenedor2.add(jTPtextpane8,gridBagCons);
		
        // Texto 1
		gridBagCons = new GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0,false,false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Valor de transmisi\u00f3n");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 1;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 5;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTPtextpane1,gridBagCons);
		
		// Texto 2
		
		gridBagCons = new GridBagConstraints();
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0,false,false);
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Valor de adquisici\u00f3n");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 2;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTPtextpane2,gridBagCons);
		
		// Texto 3
		
		gridBagCons = new GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0,false,false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Ganancia patrimonial computable");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 3;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 5;
        gridBagCons.insets.right = 5;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTPtextpane3,gridBagCons);
		
		// Texto 4

		gridBagCons = new GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0,false,false);
		// This label shares the name "textpane3" with the label above it, so a lookup by that name
		// can match either one.
		jTPtextpane4.setName("textpane3");
		jTPtextpane4.setText("P\u00e9rdida patrimonial computable");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 4;
        gridBagCons.gridy = 1;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTPtextpane4,gridBagCons);
		
		// TextField 1
		gridBagCons = new GridBagConstraints();
		jTFIT2 = new JTextField("");
		jTFIT2.setName("IT2B");
		jTFIT2.setColumns(12);
		jTFIT2.setToolTipText("Valor de transmisi\u00f3n");
		jTFIT2.getAccessibleContext().setAccessibleName("Valor de transmisi\u00f3n");
		jTFIT2.getAccessibleContext().setAccessibleDescription("Valor de transmisi\u00f3n");
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 1;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 5;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTFIT2,gridBagCons);
		// Each field gets its own listener instance, so moving the caret or editing in any of the
		// four fields re-evaluates all four together.
		jTFIT2.addCaretListener(new CaretListenerImplementation());

		// TextField 2
		
		gridBagCons = new GridBagConstraints();
		jTFIA2 = new JTextField("");
		jTFIA2.setName("IA2B");
		jTFIA2.setColumns(12);
		jTFIA2.setToolTipText("Valor de adquisici\u00f3n");
		jTFIA2.getAccessibleContext().setAccessibleName("Valor de adquisici\u00f3n");
		jTFIA2.getAccessibleContext().setAccessibleDescription("Valor de adquisici\u00f3n");
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 2;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 5;
        gridBagCons.insets.right = 5;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTFIA2,gridBagCons);
		jTFIA2.addCaretListener(new CaretListenerImplementation());
		
		// TextField 3
		
		gridBagCons = new GridBagConstraints();
		jTFGAN2G = new JTextField("");
		jTFGAN2G.setName("GAN2G");
		jTFGAN2G.setColumns(12);
		jTFGAN2G.setToolTipText("Ganancia patrimonial computable");
		jTFGAN2G.getAccessibleContext().setAccessibleName("Ganancia patrimonial computable");
		jTFGAN2G.getAccessibleContext().setAccessibleDescription("Ganancia patrimonial computable");
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 3;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTFGAN2G,gridBagCons);
		jTFGAN2G.addCaretListener(new CaretListenerImplementation());

		// TextField 4
		
		gridBagCons = new GridBagConstraints();
		jTFPER2G = new JTextField("");
		jTFPER2G.setName("PER2G");
		jTFPER2G.setColumns(12);
		jTFPER2G.setToolTipText("P\u00e9rdida patrimonial computable");
		jTFPER2G.getAccessibleContext().setAccessibleName("P\u00e9rdida patrimonial computable");
		jTFPER2G.getAccessibleContext().setAccessibleDescription("P\u00e9rdida patrimonial computable");
        gridBagCons.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagCons.fill = java.awt.GridBagConstraints.NONE;
        gridBagCons.gridheight = 1;
        gridBagCons.gridwidth = 1;
        gridBagCons.gridx = 4;
        gridBagCons.gridy = 2;
        gridBagCons.ipadx = 0;
        gridBagCons.ipady = 0;
        gridBagCons.weightx = 0.0;
        gridBagCons.weighty = 0.0;
        gridBagCons.insets.bottom = 0;
        gridBagCons.insets.left = 0;
        gridBagCons.insets.right = 0;
        gridBagCons.insets.top = 0;
		contenedor2.add(jTFPER2G,gridBagCons);
		jTFPER2G.addCaretListener(new CaretListenerImplementation());
		
		// Texto 5
		
		gridBagCons = new GridBagConstraints();
		// The copy row pairs an icon label with jTPtextpane9 in a default-layout panel, so the
		// constraints passed to add here have no effect on placement.
		JPanel jpAux = new JPanel();
		JLabel labelCop = new JLabel();
		gridBagCons.gridy = 0;
		gridBagCons.gridx = 0;
		jpAux.add(labelCop, gridBagCons);
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(0,false,false);
		jTPtextpane9.setForeground(Color.blue);
		jTPtextpane9.setName("textpane5");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagCons.gridx = 1;
		jpAux.add(jTPtextpane9, gridBagCons);
		gridBagCons = new GridBagConstraints();
		gridBagCons.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagCons.gridy = 8;
		gridBagCons.gridx = 0;
		getContentPane().add(jpAux,gridBagCons);
		// The icon is chosen only once, when the dialog is built; traducirEspecial later updates
		// the text but not the icon.
		if (Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2A").equals("1"))
			labelCop.setIcon(new ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes() + "bookmark.png")));
		jTPtextpane9.setText("Registro copiado a c\u00f3nyuge");

	}

    /**
     * Ignores events from anything that is not a JTextField; the field is passed on, but
     * habilitarCombos reads all four fields whatever the source.
     */
    private final class CaretListenerImplementation implements CaretListener {
        public void caretUpdate(CaretEvent ev) {
            if(ev.getSource() instanceof JTextField) {
                JTextField tfAux = (JTextField)ev.getSource();
                habilitarCombos(tfAux);
            }
        }
    }

    /**
     * When all four section B fields are empty, TIPO gets engine state 255 and is enabled. When
     * any field holds text, TIPO gets state 254 and is disabled. Example: typing "1" in IT2B while
     * TIPOC is "2" disables the combo and clears both TIPOC and TIPO on that first keystroke.
     */
    private void habilitarCombos(JTextField tf) {
        String text1 = jTFIT2.getText();
        String text2 = jTFIA2.getText();
        String text3 = jTFGAN2G.getText();
        String text4 = jTFPER2G.getText();
        if(text1.equals("") && text2.equals("") && text3.equals("") && text4.equals("")) {
            Aplicacion.getMotorReglas().establecerEstado("TIPO", 255);
            jCBTIPO.setEnabled(true);
        } else {
            Aplicacion.getMotorReglas().establecerEstado("TIPO", 254);
            jCBTIPO.setEnabled(false);
            String tipoC = Aplicacion.getMotorReglas().obtenerPartidaString("TIPOC");
            // Only codes "1" and "2" are cleared; any other stored TIPOC value stays when section
            // B has data.
            if (tipoC.equals("1") || tipoC.equals("2")) {
                Aplicacion.getMotorReglas().partidaModificada("TIPOC", "");
                Aplicacion.getMotorReglas().partidaModificada("TIPO", "");
            }
        }        
    }	
	
	/* ********************************************************************/
	/* ************************** MIDDLE-END LOGIC ************************/
	/* ********************************************************************/

	// Carga el formulario:
	public final boolean cargar(){
		int auxi = 1;
		// tieneContenido runs after loading but its result is not used; the caller receives only
		// the load result.
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	// Compatibilidad de la interfaz:
	public final void setInitialFocus(){
	}
	// La raiz de los componentes:
	public final String raiz(){
		return mlComponentes.raiz();
	}
	
	public boolean getError(){
		return mlComponentes.getError();
	}
	
	public boolean tieneContenido(){
		return mlComponentes.tieneContenido();
	}
	
	// Validar la salida:
	  private boolean puedoSalir() throws ExceptionMotor{
		// Builds a new validator on this dialog's engine each time; accionAceptar does nothing
		// more unless this returns true.
		ValidacionesG valG = new ValidacionesG(getMiMotor());
		return valG.validaAlterPatri();
	  }
	  
	/**
	 * Always returns null, and setParametro ignores its arguments; the dialog hands no value back
	 * to its caller.
	 */
	public String devolucion() {
		return null;
	}
	
	public void setParametro(String resp,Object param) {
	}
		
	/**
	 * Switches the engine to the other declaration, counts its G2GPACCIONES/DATO records, then
	 * switches back to dec. The method returns false when 27 or more are counted. For any other
	 * Declarantes value, nothing is counted, registros stays 0 and the result is true.
	 */
	public boolean puedoNuevaEnConyuge(Declarantes dec) {
	    IMotor elMotor = Aplicacion.getMotorReglas();
		FuncionesRenta funcRenta = null;
		long registros = 0;
		if (dec.equals(Declarantes.Declarante)){
			// The engine returned by the switch is kept so that the count and the switch back at
			// the end go through it. The switch back must come after the count, or the records of
			// the wrong declaration would be counted.
			elMotor = ((FuncionesRenta) elMotor.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Conyuge);
			registros = elMotor.recordCount("G2GPACCIONES/DATO");
		} else if (dec.equals(Declarantes.Conyuge)) {
			elMotor = ((FuncionesRenta) elMotor.getInterfazParaEjecutarFuncionesDelModelo()).irDeclaracion(Declarantes.Declarante);
			registros = elMotor.recordCount("G2GPACCIONES/DATO");
		}
		funcRenta = (FuncionesRenta)elMotor.getInterfazParaEjecutarFuncionesDelModelo();
		funcRenta.irDeclaracion(dec);		
		if (registros >= 27)
			return false;
		return true;
	}

	// Validar la salida (JDialogo define este método):
	public boolean accionAceptar() throws ExceptionMotor{
		// Validates first, returning false when validation fails so the dialog stays open. It then
		// flags an empty record, may copy the record to the spouse, and finally deletes or
		// recalculates before returning true.
		IMotor elMotor = getMiMotor();
		if(puedoSalir()){
			int sinDatos = 0;
			String tipo = Aplicacion.getMotorReglas().obtenerPartidaString("TIPO");
			// The four amounts are parsed with Double.parseDouble, so a stored value that is not a
			// number throws NumberFormatException here, before any copy or calculation.
			double it2b = Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("IT2B"));
			double ia2b = Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("IA2B"));
			double gan2g = Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("GAN2G"));
			double per2g = Double.parseDouble(Aplicacion.getMotorReglas().obtenerPartidaString("PER2G"));
			String g2bDe = Aplicacion.getMotorReglas().obtenerPartidaString("G2B_DE");
			// The record counts as empty only when TIPO is null or blank, all four amounts are
			// zero and G2B_DE is empty. Example: TIPO "" and G2B_DE "" with IT2B "0.0" gives
			// sinDatos 1.
			if ((tipo == null || tipo.equals("")) && it2b == 0 && ia2b == 0&& gan2g == 0 && per2g == 0 && "".equalsIgnoreCase(g2bDe)) { 
				sinDatos = 1;
			}
			// SI SE PUEDE COPIAR AL CONYUGE, SE PREGUNTA AL ACEPTAR
			if (FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas())) {
				FuncionesRenta funcRenta = (FuncionesRenta)elMotor.getInterfazParaEjecutarFuncionesDelModelo();
				Declarantes dec = funcRenta.cualDeclaracion();	
				boolean bDeclOConyuge = (dec.equals(Declarantes.Declarante) || dec.equals(Declarantes.Conyuge));				
				boolean bCopiarNo = Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2A").equals("0");
				// A copy is attempted only from the declarant's or the spouse's declaration while
				// BCOPIAR_G2A is "0", and only for a non-empty record when the other declaration
				// has fewer than 27 records.
				if (bDeclOConyuge && bCopiarNo) {
					if (puedoNuevaEnConyuge(dec) && sinDatos == 0) {
						ValidacionesG valG = new ValidacionesG(elMotor);
						// A return of 0 from copiarAlConyuge stores "1" in BCOPIAR_G2A, which
						// traducirEspecial and initComponents read; any other return stores "2".
						if (valG.copiarAlConyuge(1) == 0){
							Aplicacion.getMotorReglas().establecerPartida("BCOPIAR_G2A", "1");						
						}else{
							Aplicacion.getMotorReglas().establecerPartida("BCOPIAR_G2A", "2");						
						}
					}
				}else{
					// When the record is already marked as copied ("1"), message 100I035 is shown.
					// In that case no new copy is made.
					if (bDeclOConyuge && Aplicacion.getMotorReglas().obtenerPartidaString("BCOPIAR_G2A").equals("1")){
						JMensajesProperties mensajes = new JMensajesProperties("100I035",16);
						mensajes.muestraMensaje();
					}
				}
									
			}		

			// An empty record is deleted through borrarG2Acciones; any other record is
			// recalculated through calculosG2Acciones with the arguments "false" and "true".
			if (sinDatos == 1)
				new ValidacionesG(getMiMotor()).borrarG2Acciones();
			else
				new CalculosG2(getMiMotor()).calculosG2Acciones("false", "true");
			return true;
		}
		return false;
	}

	// Dialogo de grupo de iconos:
	public void accionCalculadora(){
	}
	
	// Cancelar (JDialogo define este método):
	public void accionCancelar() throws ExceptionMotor{
		// Cancelling restores the values held when the dialog opened; no validation, copy or
		// calculation runs.
		restaurarValoresIniciales();
	}
	
	// Situacion de los datos en otros lugares:
	public void accionConsulta(){
	}
};
