package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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

/**
 * DIALOGO ALTERACIONES PATRIMONIALES
 * 
 */
public final class JDlgAlterPatri extends JDialogo implements AEATcontenedores,
        Lanzable  {

    // Declaración de las variables
    private static final long serialVersionUID = 7751267735405771293L;

    // Declaración del array para el conjunto de componentes de la aplicación
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    // Global Variables
    private int elementos = 3;

    // Instanciación y numero de objetos del array de contenedores del dialogo
    private JPanelElementoGanancia[] contenedores;

    private JTextPaneRaya jTPtextpane0;

    private JTextPaneRaya jTPtextpane7;

    private JTextPaneRaya jTPtextpane9;

    private JPanel contenedor1;

    private JComboBox jCBTIPO;

    private JComboBox jCBTipoC;

    /** Creates new form JDlgAlterPatri */
    public JDlgAlterPatri() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
        // Inicializa los components
        initComponents();
        // Must run after initComponents, which builds jTPtextpane9 and the content pane layout;
        // the panel set up here is added to that same content pane.
        initRestComponents();
        // Runs after both build steps, so every child component already exists when the base class
        // initialises them.
        constructor();
        // This fixed size is only provisional, because situar() below calls pack() and then
        // resizes the dialog.
        setSize(783, 420);
        setTitle("Transmisi\u00f3n de acciones negociadas en mercados oficiales\nadquiridas con M\u00c1S DE UN A\u00d1O de antelaci\u00f3n");
        // The combos are built in initRestComponents, so they can be filled only after it has run.
        // Filling them before cargar() means the loaded values can match entries that already
        // exist.
        rellenaComboTipoC();
        // Positioning comes after the combos are filled, so pack() measures them with their real
        // contents.
        situar();
        // If cargar() fails, the dialog is still shown: the error is logged at info level and not
        // passed on.
        try{	
//          Carga los datos en el modelo
            cargar();
        }catch(Exception e){
           AEATLogger.getLogger().info("----------Error controlado si " +
              "estamos utilizando HerramientasXML:-------", e);
        }
    }
    
    /**
     * Sets the copied-to-spouse notice again whenever texts are retranslated. The notice shows
     * only when the BCOPIAR_G3A item is "1"; any other value leaves it empty. If that item returns
     * null, equals throws a NullPointerException.
     */
    @Override
    public void traducirEspecial() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
//      Texto de registro copiado al cónyuge
        if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3A") 
                        .equals("1")) {
            jTPtextpane9.setText(Aplicacion.getmResource().getString(
                    "RegistroCopiado.conyuge"));
        } else {
            jTPtextpane9.setText("");
        }
    }

    /**
     * situar: método con la función de posicionar el JDialogo en la parte
     * central de la pantalla Algoritmo: Obtiene las medidas de pack(),
     * aumentadas en un tamaño, y por tanto adaptables. Luego obtiene las
     * medidas del tamaño de escritorio y las compara con las del formulario.
     * Finalmente, se situa en el centro del formulario. factor de crecimiento
     * del tamaño del formulario para evitar problemas con UIs menos evolucionados
     * tras el uso del pack()
     */
    private void situar() {
        // pack() computes the preferred size first; 50 pixels are then added to each side as
        // slack. For example, a packed size of 700x360 becomes 750x410.
        pack();
        int ancho = getWidth() + 50;
        int alto = getHeight() + 50;

        setSize(ancho, alto);

        Dimension screenSize;

//      Verifica el tamaño del escritorio
        screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Pone el formulario en el centro del monitor
        setLocation((screenSize.width - ancho) / 2, ((screenSize.height - alto) / 2));
    }

    /**
     * Adds contenedor1 to content pane row 3. It holds the heading in row 0, the label in row 1,
     * both combos in row 2, and one JPanelElementoGanancia per row from row 4 onward.
     */
    private void initRestComponents() {

        contenedor1 = new JPanel();
        contenedor1.setName("contenedor1");
        contenedor1.setLayout(new GridBagLayout());

        GridBagConstraints grid_constraints = new GridBagConstraints();

        grid_constraints.fill = GridBagConstraints.HORIZONTAL;
        grid_constraints.gridwidth = GridBagConstraints.REMAINDER;
        grid_constraints.gridy = 3;
        grid_constraints.gridx = 0;
        getContentPane().add(contenedor1, grid_constraints);
        // Constraints
        GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();

        jTPtextpane7 = new JTextPaneRaya();
        jTPtextpane7.setFormato(3, false, false);
        jTPtextpane7.setName("textpane7");
        jTPtextpane7.setText("Ganancias y p\u00e9rdidas patrimoniales de acciones y participaciones negociadas\nen mercados oficiales");
        jTPtextpane7.setEditable(false);
        jTPtextpane7.setFocusCycleRoot(false);
        jTPtextpane7.setFocusable(false);
        jTPtextpane7.setRequestFocusEnabled(false);
        jTPtextpane7.setOpaque(false);
        jTPtextpane7.setVerifyInputWhenFocusTarget(false);
        // Constraints
        gridBagConstraints_1.anchor = GridBagConstraints.WEST;
        gridBagConstraints_1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints_1.gridheight = 1;
        gridBagConstraints_1.gridwidth = 1;
        gridBagConstraints_1.gridx = 0;
        gridBagConstraints_1.gridy = 0;
        gridBagConstraints_1.ipadx = 0;
        gridBagConstraints_1.ipady = 0;
        gridBagConstraints_1.weightx = 0;
        gridBagConstraints_1.weighty = 0;
        gridBagConstraints_1.insets.bottom = 0;
        gridBagConstraints_1.insets.left = 0;
        gridBagConstraints_1.insets.right = 0;
        gridBagConstraints_1.insets.top = 10;
        contenedor1.add(jTPtextpane7, gridBagConstraints_1);

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial:");
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        // Constraints
        grid_constraints = new GridBagConstraints();
        grid_constraints.anchor = GridBagConstraints.WEST;
        grid_constraints.fill = GridBagConstraints.HORIZONTAL;
        grid_constraints.gridheight = 1;
        grid_constraints.gridwidth = 1;
        grid_constraints.gridx = 0;
        grid_constraints.gridy = 1;
        grid_constraints.ipadx = 0;
        grid_constraints.ipady = 0;
        grid_constraints.weightx = 0;
        grid_constraints.weighty = 0;
        grid_constraints.insets.bottom = 0;
        grid_constraints.insets.left = 0;
        grid_constraints.insets.right = 0;
        grid_constraints.insets.top = 0;
        contenedor1.add(jTPtextpane0, grid_constraints);

        // jCBTipoC holds the codes and jCBTIPO holds the descriptions, at the same indices.
        // rellenarCombos relies on that index match to keep them in step.
        jCBTipoC = new JComboBox();
        jCBTipoC.setName("TIPOC");
        // Constraints
        grid_constraints = new GridBagConstraints();
        grid_constraints.anchor = GridBagConstraints.CENTER;
        grid_constraints.fill = GridBagConstraints.HORIZONTAL;
        grid_constraints.gridheight = 1;
        grid_constraints.gridwidth = 1;
        // jCBTIPO sits in row 2 from column 0 across two columns, so it shares a cell with
        // jCBTipoC in column 1.
        grid_constraints.gridx = 1;
        grid_constraints.gridy = 2;
        grid_constraints.ipadx = 0;
        grid_constraints.ipady = 0;
        grid_constraints.weightx = 0;
        grid_constraints.weighty = 0;
        grid_constraints.insets.bottom = 0;
        grid_constraints.insets.left = 0;
        grid_constraints.insets.right = 0;
        grid_constraints.insets.top = 0;
        contenedor1.add(jCBTipoC, grid_constraints);

        jCBTIPO = new JComboBox();
        jCBTIPO.setName("TIPO");
        jCBTIPO.setToolTipText("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial");
        jCBTIPO.getAccessibleContext().setAccessibleName("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial");
        jCBTIPO.getAccessibleContext().setAccessibleDescription("Tipo de \"valor\" que origina la ganancia o p\u00e9rdida patrimonial");
        // Constraints
        grid_constraints = new GridBagConstraints();
        grid_constraints.anchor = GridBagConstraints.CENTER;
        grid_constraints.fill = GridBagConstraints.HORIZONTAL;
        grid_constraints.gridheight = 1;
        grid_constraints.gridwidth = 2;
        grid_constraints.gridx = 0;
        grid_constraints.gridy = 2;
        grid_constraints.ipadx = 0;
        grid_constraints.ipady = 0;
        grid_constraints.weightx = 0;
        grid_constraints.weighty = 0;
        grid_constraints.insets.bottom = 0;
        grid_constraints.insets.left = 20;
        grid_constraints.insets.right = 0;
        grid_constraints.insets.top = 0;
        contenedor1.add(jCBTIPO, grid_constraints);

        // Instanciación y numero de objetos del array de contenedores del
        // dialogo
        contenedores = new JPanelElementoGanancia[elementos];

        // Constraints
        GridBagConstraints elemento_constraints = new GridBagConstraints();

        // Initialization
        elemento_constraints.anchor = GridBagConstraints.CENTER;
        elemento_constraints.fill = GridBagConstraints.HORIZONTAL;
        elemento_constraints.gridheight = 1;
        elemento_constraints.gridwidth = GridBagConstraints.REMAINDER;
        elemento_constraints.gridx = 0;
        elemento_constraints.gridy = 3;
        elemento_constraints.ipadx = 0;
        elemento_constraints.ipady = 0;
        elemento_constraints.weightx = 0;
        elemento_constraints.weighty = 0;
        elemento_constraints.insets.bottom = 0;
        elemento_constraints.insets.left = 0;
        elemento_constraints.insets.right = 0;
        elemento_constraints.insets.top = 0;

        // With three elements the panels go in rows 4, 5 and 6.
        for (int i = 0; i < contenedores.length; i++) {

            elemento_constraints.gridy = 4 + i;
            // The suffix must be set before each panel is built: panel i is created under suffix
            // i+1, giving "1", "2" and "3".
            setsSufijo(Integer.toString(i + 1));
            contenedores[i] = new JPanelElementoGanancia();
            contenedores[i].setName("contenedores" + i);
            contenedor1.add(contenedores[i], elemento_constraints);
        }

        try {
            // Every selection change in jCBTIPO copies its index to jCBTipoC and refills the
            // combos in each panel.
            jCBTIPO.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent evt) {

                    // An engine error during the refill is printed and not passed on, so the
                    // selection stays changed.
                    try {
                        rellenarCombos();
                    } catch (es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor ex) {
                        ex.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si " +
                   "estamos utilizando HerramientasXML:------- ");
        }

    }

    /**
     * Fills both combos from the ALTERPATRI_E table ordered by CODIGO, adding a blank first entry
     * to each. It then selects the description that belongs to the code currently stored under the
     * TIPOC item.
     */
    private void rellenaComboTipoC()throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {

        AccesoDatLocal connect_bd = null;

        // Se quitan los listeners mientras se rellenan los combos
        ItemListener[] aListeners = jCBTIPO.getItemListeners();
        for (int i = 0; i < aListeners.length; i++)
            jCBTIPO.removeItemListener(aListeners[i]);
        ItemListener[] aListenersTipoC = jCBTipoC.getItemListeners();
        for (int i = 0; i < aListenersTipoC.length; i++)
            jCBTipoC.removeItemListener(aListenersTipoC[i]);

        // aux starts as the stored code. Inside the loop it is replaced by the matching
        // description; if no row matches, it keeps the code.
        String aux = Aplicacion.getMotor().obtenerPartidaString(jCBTipoC
                .getName());

        String nombreCombo = null;
        String nombreTablaExtra = null;
        int numcoditem = 1;
        jCBTIPO.removeAllItems();
        jCBTipoC.removeAllItems();

        String tblAccesoAsoc = "ALTERPATRI_E";
        String whereAsoc = "";

        if (connect_bd == null) {
            connect_bd = new AccesoDatLocal();
        }

        ResultSet rs;

        // If the connection fails, both combos stay empty and the stored value is selected without
        // a matching entry.
        if (connect_bd.conectar()) {
            jCBTIPO.addItem("");
            jCBTipoC.addItem("");
            try {
                rs = connect_bd.dameTabla(tblAccesoAsoc, whereAsoc,
                        "CODIGO ASC");

                while (rs.next()) {
                    String valoraux1 = rs.getString("CODIGO");
                    String valoraux2 = rs.getString("DESCRIPC");

                    // Codes and descriptions are upper-cased. Selection works by equals, so
                    // whatever is selected has to match that case.
                    jCBTipoC.addItem(valoraux1.toUpperCase());
                    jCBTIPO.addItem(valoraux2.toUpperCase());
                    // A null code from the table, or a null stored value, throws here. The catch
                    // below logs it, and the combos are left partly filled.
                    if (valoraux1.trim().equalsIgnoreCase(aux.trim())) {
                        aux = valoraux2.toUpperCase();
                    }
                }

            } catch (Exception ex) {

                AEATLogger.getLogger().fatal(ex);
            }

        }

        // Selecciona en el combo la descripción del valor actual
        jCBTIPO.setSelectedItem(aux);

        for (int i = 0; i < aListeners.length; i++)
            jCBTIPO.addItemListener(aListeners[i]);
        for (int i = 0; i < aListenersTipoC.length; i++)
            jCBTipoC.addItemListener(aListenersTipoC[i]);
    }

    private void rellenarCombos() throws ExceptionMotor {

        // An index of -1 means nothing is selected. Returning here avoids passing -1 on to
        // jCBTipoC.
        if (jCBTIPO.getSelectedIndex() == -1)
            return;
        // This depends on both combos holding the same number of entries in the same order, as
        // rellenaComboTipoC builds them.
        jCBTipoC.setSelectedIndex(jCBTIPO.getSelectedIndex());
        // La eleccion del usuario (el combo con el foco) lleva el codigo a TIPOC antes de que los
        // elementos lean su tabla: el combo de codigos no la guarda (AEATmotorComboListener)
        if (jCBTIPO.hasFocus()) {
            Aplicacion.getMotor().partidaModificada(jCBTipoC.getName(), jCBTipoC.getSelectedItem());
        }

        for (int i = 0; i < contenedores.length; i++) {
            contenedores[i].rellenarCombos();

        }

    }

    public final void initComponents() throws ExceptionMotor {

        // The client properties below are read by the shared dialog base. Their values are kept as
        // strings.
        final String nombreform = "@JDlgAlterPatri";
        this.setName(nombreform);
        JPanel cc  = ((JPanel)this.getContentPane());
        final String tx = "tamx";
        cc.putClientProperty(tx, "2");
        final String ty = "tamy";
        cc.putClientProperty(ty, "10");
        
        final String gl = "gestorlistener";
        cc.putClientProperty(gl, "false");
        
        final String ll = "listalistener";
        cc.putClientProperty(ll, "true");
        
        final String tp = "titulopagina";
        cc.putClientProperty(tp, "false");
        
        final String indl = "indLabel";
        cc.putClientProperty(indl, "0");
        final String indt = "indText";
        cc.putClientProperty(indt, "5");
                

        getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints_1 = new GridBagConstraints();

        JPanel panelInfo = new JPanel();
        panelInfo.setName("panelInfo");
        
        JLabel icono = new JLabel();
        // Constraints
        gridBagConstraints_1.gridy = 0;
        gridBagConstraints_1.gridx = 0;
        panelInfo.add(icono, gridBagConstraints_1);
        
        
        jTPtextpane9 = new JTextPaneRaya();
        jTPtextpane9.setFormato(0, false, false);
        jTPtextpane9.setForeground(Color.blue);
        jTPtextpane9.setName("textpane9");
        jTPtextpane9.setEditable(false);
        jTPtextpane9.setFocusCycleRoot(false);
        jTPtextpane9.setFocusable(false);
        jTPtextpane9.setRequestFocusEnabled(false);
        jTPtextpane9.setOpaque(false);
        jTPtextpane9.setVerifyInputWhenFocusTarget(false);
        // Constraints
        gridBagConstraints_1.gridx = 1;
        panelInfo.add(jTPtextpane9, gridBagConstraints_1);
        
        gridBagConstraints_1.gridwidth = GridBagConstraints.REMAINDER;
        // Row 8 puts the info panel below contenedor1, which sits in row 3.
        gridBagConstraints_1.gridy = 8;
        gridBagConstraints_1.gridx = 0;
        getContentPane().add(panelInfo, gridBagConstraints_1);
        
        // Recuperamos el icono de copiado al cónyuge
        if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3A") 
                        .equals("1")) {
            // The icon appears only when BCOPIAR_G3A is "1". If the image is missing, getResource
            // returns null and the ImageIcon constructor throws.
            icono.setIcon(new ImageIcon(this.getClass().getResource(
                    Constantes.getDirectorioImagenes() + "bookmark.png")));
        }
        // This text is always set, whatever the flag says. traducirEspecial later replaces it with
        // the resource text, or clears it.
        jTPtextpane9.setText("Registro copiado a cónyuge");
                

    }

    /**
     * cargar: método con la función de cargar los componentes en el modelo
     * relacionado Algoritmo: Asigna a las componentes el valor del modelo y
     * tras añadir las validaciones define el formulario según el contenido.
     */
    public final boolean cargar() {
        final int noerr = 1;
        // tieneContenido is called for its effect on the form; its result is discarded.
        boolean result = this.mlComponentes.cargar();
        tieneContenido();
        return result;
    }

    /**
     * setInitialFocus: método con la función de definir el foco al inicio
     * Algoritmo: Asigna a las componentes el foco al inicio en caso de que su
     * estado lo permita.
     */
    public final void setInitialFocus() {
    }

    /**
     * raiz: método con la función de definir el JDialogo raiz Algoritmo: Busca
     * en las componentes el JDialogo raiz.
     * 
     * @return una cadena con la raiz
     */
    public final String raiz() {
        return this.mlComponentes.raiz();
    }

    /**
     * getError: método con la función de definir el error Algoritmo: Devuelve
     * el error.
     * 
     * @return devuelve el error producido
     */
    public boolean getError() {
        return this.mlComponentes.getError();
    }

    /**
     * tieneContenido: método con la función de definir si es una componente
     * contenedora Algoritmo: En caso de ser contenedor devuelve el valor de la
     * validación.
     * 
     * @return devuelve si es contenedor
     */
    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }

    public String devolucion() {
        return null;
    }

    public void setParametro(String s1, Object o1) {
    }
    
    /**
     * Checks how many G3GPACCIONES records the other person already has. A new record is allowed
     * only while that count is below 54.
     */
    public boolean puedoNuevaEnConyuge(Declarantes persona) 
        throws Exception {
    	long regActuales = 0;
//		Obtenemos el número de registros que ya existen en la opuesta
	    if (persona.equals(Declarantes.Declarante)) {
			// Switches the engine to the other declaration before counting, because recordCount
			// reads the declaration that is current.
			new FuncionesRentaComun().irDeclaracion(Declarantes.Conyuge);
			regActuales = Aplicacion.getMotor().recordCount(
			         "G3GPACCIONES");
		} else if (persona.equals(Declarantes.Conyuge)) {
			new FuncionesRentaComun().irDeclaracion(Declarantes.Declarante);
			regActuales = Aplicacion.getMotor().recordCount(
			         "G3GPACCIONES");
		}
	    
	    // Always switches back to the requested declaration, even when neither branch ran, so
	    // later engine calls see the right person. If recordCount throws, this switch back does
	    // not happen.
	    new FuncionesRentaComun().irDeclaracion(persona);
	    
	    // When persona is neither Declarante nor Conyuge, the count stays 0 and the method returns
	    // true.
	    if (regActuales >= 54) {
	    	return false;
	    }
	    return true;
	}

    @Override
    public void accionConsulta() {
    }

    @Override
    public void accionCalculadora() {

    }

    @Override
    public void accionCancelar() throws ExceptionMotor {
        //El motor dice que restaure todos sus valores
        restaurarValoresIniciales();
    }
}
