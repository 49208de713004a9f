/*
 * Swing panel for entering capital losses from earlier years that are imputed to the current
 * return, with one record per entry in the rule-engine table "G2GPIMPPERANT/DATO". The table is
 * reached through the shared component manager mgComponentes. The constructor builds the grid,
 * adds the toolbar, registers the panel with the manager and attaches help, document and listener
 * hooks. Every navigation method moves the manager's cursor and then calls cargar, which adjusts
 * the G2D_B2 state for an individual declarant, reloads the manager and refreshes the toolbar
 * counter. borrar asks for confirmation, recalculates after deleting, and in a joint return also
 * deletes the family-unit record that has the same INDICE_G2DB.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.re11.motor.CalculosG2;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implements AEATcontgestor; initResComponents passes this instance to JAEATToolBar together with
 * the same mgComponentes that every method below uses.
 */
public final class JPanelG2GPAnterioresYReinversion2 extends JPanel implements
		AEATcontgestor {

    private static final long serialVersionUID = 1L;

    /**
     * Only the help topics are reapplied here; the visible texts set in initComponents are
     * literals and are not translated again.
     */
    public void traducirPanel() {
        establecerAyuda();
    }

    /**
     * establecer ayuda
     */
    public final void establecerAyuda() {
        // All three input fields get the same help key from the help resource bundle, and the
        // properties are set before AEATHerramientas.initHelp(this) runs on the panel. Any failure
        // while doing so is logged as fatal and swallowed, so the panel still works, just without
        // help topics.
        try {
            jTFG2DBT.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
            "imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
            jTFG2DB2.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
            "imputacindegananciasyprdidasproducidasenejerciciosanteriores"));
            jTFG2DT1.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
            "imputacindegananciasyprdidasproducidasenejerciciosanteriores"));

            AEATHerramientas.initHelp(this);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("Error en el ayuda");
        }
    }

    /**
     * initComponents has to come first because it installs the GridBagLayout; the toolbar added in
     * initResComponents depends on that layout for its GridBagConstraints. If the toolbar cannot
     * be built, the error is logged at info level and construction goes on without the toolbar and
     * without setSize.
     */
    public JPanelG2GPAnterioresYReinversion2() {
        initComponents();
        try {
            initResComponents();
            setSize(783, 420);
        } catch (Exception e) {
            AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
        }
         // The manager already exists from its field initialiser. It is given its container and
         // the MAXIMO limit of 15 only after initComponents has created and named every input
         // field.
         mgComponentes.contenedor(this);
        mgComponentes.setMaximo(MAXIMO);
        establecerAyuda();
        // Document and listener hooks are attached last, when every component of the panel exists.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        this.setBackground(Constantes.getColorBkClaro());
    }

    /**
     * Adds initial code on constructor.
     * 
     */
    private void initResComponents() throws Exception {
        // The toolbar caption comes from the resource key "toolbar.perdida", and the toolbar
        // shares this panel's manager, so its record counter and this panel see the same cursor.
        toolBar = new JAEATToolBar(Aplicacion.getmResource().getString("toolbar.perdida"), this,mgComponentes);
        GridBagConstraints gbcToolBar = new GridBagConstraints();
        gbcToolBar.gridx = 0;
        gbcToolBar.gridy = 1;
        gbcToolBar.gridheight = 1;
        gbcToolBar.gridwidth = 1;
        gbcToolBar.insets.right = 20;
        // The toolbar sits on the left of row 1, below the title.
        gbcToolBar.anchor = GridBagConstraints.WEST;
        gbcToolBar.fill = GridBagConstraints.NONE;
        this.add(toolBar.getToolBar(), gbcToolBar);
    }

    /**
     * The layout is a five-column grid. Row 0 holds the title across columns 0 to 4 and row 1
     * holds the toolbar. Row 3 carries the contributor line and row 4 the amount line, each as a
     * description, a boxed number and an input field. Row 4 also has box 405 and the total field
     * in column 4, with the "Total" heading above it in row 3. Nothing in this class reads the
     * client properties set first.
     */
    public final void initComponents() {

        setName("@JPanelG2GPAnterioresYReinversion2");
        putClientProperty("tamx", "6");
        putClientProperty("tamy", "5");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "false");
        putClientProperty("indLabel", "3");
        putClientProperty("indText", "5");

    	setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints;

        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(3, true,false);
        jTPtextpane0.setName("textpane0");
        jTPtextpane0.setText("Imputación de pérdidas patrimoniales:");
        jTPtextpane0.setEditable(false);

        // The read-only title cannot take focus, so keyboard traversal passes only through the
        // three text fields.
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);

        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        // The 20-pixel bottom inset leaves a gap between the title and the toolbar row.
        gridBagConstraints.insets.bottom = 20;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        
        
        add(jTPtextpane0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false,true);
        jTPtextpane1.setName("textpane1");
        jTPtextpane1.setText("Contribuyente a quien corresponde la imputación");

        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        // This is the only nonzero weightx in the grid, and GridBagLayout gives a column the
        // largest weight of its cells. Column 0 therefore takes all the extra width: on a wider
        // panel the descriptions stretch and the boxes stay at their preferred sizes.
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false,true);
        jTPtextpane2.setName("textpane2");
        jTPtextpane2.setText("Importe de la pérdida patrimonial que procede imputar a 2011");

        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);


        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // The 20-pixel ipadx widens this description's preferred width. Column 0 is sized to its
        // widest cell, so this longer line decides how wide the column is.
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTPtextpane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        
        // Box numbers are plain labels with a black line border. They cannot take focus and only
        // mark the entry they sit beside.
        jLBlabel0 = new JLabel("400");
        jLBlabel0.setName("label0");

        jLBlabel0.setFocusCycleRoot(false);
        jLBlabel0.setFocusable(false);
        jLBlabel0.setRequestFocusEnabled(false);
        jLBlabel0.setVerifyInputWhenFocusTarget(false);

        // The EAST anchor pushes the box number against the input field that follows in column 2.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        jLBlabel0.setBorder(new LineBorder(Color.black));
        add(jLBlabel0, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jLBlabel1 = new JLabel("401");
        jLBlabel1.setName("label1");

        jLBlabel1.setFocusCycleRoot(false);
        jLBlabel1.setFocusable(false);
        jLBlabel1.setRequestFocusEnabled(false);
        jLBlabel1.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        jLBlabel1.setBorder(new LineBorder(Color.black));
        add(jLBlabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DBT = new JTextField("");
        // The component name is the same string as the engine field named in the field comment,
        // and cargar addresses the sibling field G2D_B2 by that kind of name. Renaming a component
        // has to keep it equal to the engine field.
        jTFG2DBT.setName("G2D_BT");
        jTFG2DBT.setColumns(12);
        jTFG2DBT.setToolTipText("Imputación a 2011 de ganancias y pérdidas patrimoniales: contribuyente. Pérdida");
        // The tooltip, accessible name and accessible description all use the same text, so screen
        // readers announce what the tooltip shows.
        jTFG2DBT.getAccessibleContext().setAccessibleName("Imputación a 2011 de ganancias y pérdidas patrimoniales: contribuyente. Pérdida");

        jTFG2DBT.getAccessibleContext().setAccessibleDescription("Imputación a 2011 de ganancias y pérdidas patrimoniales: contribuyente. Pérdida   ");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTFG2DBT, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DB2 = new JTextField("");
        // cargar passes this exact string to establecerEstado, so the component name and that call
        // must stay in step.
        jTFG2DB2.setName("G2D_B2");
        jTFG2DB2.setColumns(12);

        jTFG2DB2.setToolTipText("Imputación a 2011 de ganancias y pérdidas patrimoniales: importe. Pérdida");
        jTFG2DB2.getAccessibleContext().setAccessibleName("Imputación a 2011 de ganancias y pérdidas patrimoniales: importe. Pérdida");
        jTFG2DB2.getAccessibleContext().setAccessibleDescription("Imputación a 2011 de ganancias y pérdidas patrimoniales: importe. Pérdida");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTFG2DB2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        jLBlabel2 = new JLabel("405");
        jLBlabel2.setName("label2");

        jLBlabel2.setFocusCycleRoot(false);
        jLBlabel2.setFocusable(false);
        jLBlabel2.setRequestFocusEnabled(false);
        jLBlabel2.setVerifyInputWhenFocusTarget(false);

        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        // The 20-pixel left inset sets the total group of box 405 and G2D_T1 apart from the amount
        // field in column 2.
        gridBagConstraints.insets.left = 20;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;


        jLBlabel2.setBorder(new LineBorder(Color.black));

        add(jLBlabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        jTFG2DT1 = new JTextField("");
        // G2D_T1 is the only field outside column 2 and has no counterpart in row 3, where only
        // the "Total" heading sits above it.
        jTFG2DT1.setName("G2D_T1");
        jTFG2DT1.setColumns(12);

        jTFG2DT1.setToolTipText("Importe total de la pérdida patrimonial imputable a 2011");
        jTFG2DT1.getAccessibleContext().setAccessibleName("Importe total de la pérdida patrimonial imputable a 2011");
        jTFG2DT1.getAccessibleContext().setAccessibleDescription("Importe total de la pérdida patrimonial imputable a 2011");

        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTFG2DT1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false,false);
        jTPtextpane3.setName("textpane3");
        jTPtextpane3.setText("Total");

        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);


        // The SOUTH anchor puts "Total" at the bottom of its row 3 cell, directly above the total
        // field in the same column of row 4.
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;

        add(jTPtextpane3, gridBagConstraints);

    }

    /**
     * establezco el campo <b>MAXIMO</b> que debe tener el sistemas para
     * inicializar el Gestor de Componentes.
     */
    private static final int MAXIMO = 15;

    /**
     * The description panes and box labels are used only inside initComponents; no other method
     * here touches them.
     */
    private JTextPaneRaya jTPtextpane0;
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;

    /**
     * Only the three text fields are kept for later use: establecerAyuda sets their help topics
     * and setInitialFocus targets G2D_B2.
     */
    private JTextField jTFG2DBT; // campo G2D_BT para la bd
    private JTextField jTFG2DB2; // campo G2D_B2 para la bd
    private JLabel jLBlabel2;
    private JTextField jTFG2DT1; // campo G2D_T1 para la bd
    private JTextPaneRaya jTPtextpane3;

    /**
     * Built during field initialisation, before the constructor body runs. The table path is the
     * same literal that borrar uses when it repositions the engine, so the two must match.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor("G2GPIMPPERANT/DATO",
            Aplicacion.getMotorReglas());

    /**
     * barra de tools.
     */
    private JAEATToolBar toolBar;
    /**
     * Devuelve la raíz del gestor de componentes.
     * 
     * @return valor de retorno.
     */
    public final String raiz() {
        // Delegates to the manager, whose root comes from the table path given at construction.
        return mgComponentes.raiz();

    }

    /**
     * Método para restaurar los valores iniciales.
     */
    public void restaurarValoresIniciales() {

    }

    /**
     * Método para liberar los recursos.
     */
    public void liberaRecursos() {

    }

	/**
	 * Works out which declaration is active, gets its engine and, for any declarant other than the
	 * family unit, sets state 255 on G2D_B2. The state is set before the manager reloads its
	 * components. The result is the manager's own load result.
	 */
	public final boolean cargar() throws Exception {
		FuncionesRenta f = (FuncionesRenta) Aplicacion.getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo();

		int indice = 1;
		Declarantes dec = null;
		try {
			// A failure to resolve the declaration is logged as fatal and not rethrown.
			dec = f.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		IMotor mot = f.irDeclaracion(dec);

		int tam = 255;
		// fuera de la unidad familiar se fija el estado del importe
		if(!dec.equals(Declarantes.UnidadFamiliar))
		{
			mot.establecerEstado("G2D_B2", tam);
		}
		        
		// After the load, the toolbar counter text is rebuilt from the manager's new position. The
		// results of tieneContenido and cambiaBotones are discarded here.
		boolean salida = mgComponentes.cargar();
		toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
		tieneContenido();
		cambiaBotones();
		return salida;
	}

    /**
     * Poner el  foco sobre el componente.
     * setInitialFocus
     */
    public final void setInitialFocus() {
        // Initial focus goes to the amount field G2D_B2 rather than the contributor field above
        // it.
        this.jTFG2DB2.requestFocus();
    }

    /**
     * Método para cargar los datos anteriores de BD.
     * 
     * @return valor de retorno.
     */
    public final boolean retroceder() throws ExceptionMotor, Exception {
    	// cargar runs even when the manager returns -1, so the current record is shown again. True
    	// is returned only for a real move; for example, a result of -1 gives a redisplay and
    	// false.
    	int indice = mgComponentes.retroceder();
    	cargar();
    	if(indice != -1)
    	{
			cambiaBotones();
    		return true;
    	}
    	return false;
    }

    /**
     * Método para cargar los datos siguientes de BD.
     * 
     * @return valor de retorno.
     */
    public final boolean avanzar() throws ExceptionMotor, Exception {
    	// This mirrors retroceder: the panel always reloads, and only an index other than -1
    	// counts as success.
    	int indice = mgComponentes.avanzar();
    	cargar();
    	if(indice != -1)
    	{
			cambiaBotones();
    		return true;
    	}
    	return false;
    }

    /**
     * Método para borrar los datos de BD.
     * 
     * @return valor de retorno.
     */
    public final boolean borrar() throws ExceptionMotor, Exception {
    	// Returns false without asking or deleting when the panel has no root pane, that is, when
    	// it is not inside a window.
    	FuncionesRenta f = (FuncionesRenta) Aplicacion.getMotorReglas()
				.getInterfazParaEjecutarFuncionesDelModelo();

    	boolean salida = false;
    	if(getRootPane()!=null)
		{
    		CalculosG2 calculos = new CalculosG2(Aplicacion.getMotorReglas());
			// The DEC005 message asks the user to confirm. Only a result of 0 goes ahead; any
			// other answer leaves the data untouched and returns false.
			JMensajesProperties msg = new JMensajesProperties("DEC005");
			int resultado = msg.muestraMensaje();
			if (resultado == 0) {

		        Declarantes dec = null;
				try {
					
					dec = f.cualDeclaracion();
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
				IMotor mot = f.irDeclaracion(dec);
				// The record's INDICE_G2DB is read before deleting, because the record is gone
				// afterwards. A non-numeric value throws NumberFormatException from parseInt, and
				// that reaches the caller.
				int indice = Integer.parseInt(mot.obtenerPartidaString("INDICE_G2DB"));
		    	salida = mgComponentes.borrar();
		    	// In a joint return the declarant's cursor position pp is saved first. The code
		    	// then switches to the family-unit engine, places it on the row with the same
		    	// INDICE_G2DB and deletes that row as well. It returns to the declarant's engine
		    	// and moves back to pp. For example, deleting the declarant row with index 3 also
		    	// removes family-unit row 3. If the family unit has no such row, salida keeps the
		    	// first deletion's result.
		    	if(FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())){
		    		String tabla = "G2GPIMPPERANT/DATO";
		            long pp = mot.getPosicion(tabla);

		            IMotor motor2 = f.irDeclaracion(Declarantes.UnidadFamiliar);
		            if (f.colocaMotorDeTablaEnPosicion(motor2, tabla, "INDICE_G2DB",String.valueOf(indice)))
		                // borramos el registro con el mismo índice en la unidad familiar
		                salida = mgComponentes.borrar();

		            motor2 = f.irDeclaracion(dec);
		            motor2.move(tabla, pp);
		    		
		    	}
		    	
		    	// The G2DB totals are recalculated only after both deletions, and then the panel
		    	// reloads so the fields show the recalculated values.
		    	calculos.calculosG2DB("true","true");
		    	cargar();
		    	cambiaBotones();
			}
		}
    	return salida;
    }

    /**
     * Crea un registro nuevo cuando el declarante no es la unidad familiar.
     */
	public final void nueva() throws ExceptionMotor, Exception
	{
		// If resolving the declaration fails, the error is logged and the method continues.
		Declarantes dec = null;
        FuncionesRenta f = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
        try{ dec = f.cualDeclaracion(); }
        catch (Exception e) { AEATLogger.getLogger().fatal(e);}

		// For the family-unit declaration nothing happens at all: no record is created and nothing
		// is reloaded.
		if(!dec.equals(Declarantes.UnidadFamiliar)){
			 // A new record is created only when mgComponentes.hay(1) is true. The reload,
			 // cambiaBotones and the focus move run either way, so the cursor is left on the new
			 // or the current record.
			 if (mgComponentes.hay(1)) {
	                mgComponentes.nueva();
			 }
			 cargar();
			 cambiaBotones();
			 setInitialFocus();
		}
		        
	}

    /**
     * Cambiar botones.
     * 
     * @return mgComponentes.cuantas().
     */
    public int cambiaBotones() throws ExceptionMotor {
    	// This only returns the manager's record count and changes no buttons itself. Callers in
    	// this class ignore the value.
    	return mgComponentes.cuantas();
    }

    /**
     * Método que proporciona el boolean para ir a registros.
     * 
     * @param n
     *            Parámetro de entrada.
     * @return boolean.
     */
    public final boolean irA(int n) throws ExceptionMotor, Exception {
    	// As with the other moves, the panel reloads after the jump whether or not the manager
    	// reached record n.
    	boolean salida = mgComponentes.irA(n);
    	cargar();
        return salida;
    }

    /**
     * Método que proporciona el boolean para ir a la primera.
     * 
     * @return boolean.
     */
    public final boolean primera() throws ExceptionMotor, Exception {
        // The manager reports failure as -1, and that is turned into false after the reload.
        int salida = mgComponentes.primera();
        cargar();
        return salida != -1;

    }

    /**
     * Método para acceder a la ultima.
     * 
     * @return boolean.
     */
    public final boolean ultima() throws ExceptionMotor, Exception {
        // Same pattern as primera: reload first, then report whether the manager's position is
        // valid.
        int posicion = mgComponentes.ultima();
        cargar();
        return posicion != -1;
    }

    /**
     * Método get que devuelve el valor del error del gestor de componentes.
     * 
     * @return boolean.
     */
    public boolean getError() {
        // Delegates to the manager.
        return mgComponentes.getError();
    }

    /**
     * Comprueba si el panel contiene registros en el motor.
     * 
     * @return true si el panel contiene algún registro
     */

    public boolean tieneContenido() 
    {
    	// Delegates to the manager; cargar calls it after every load and discards the result.
    	return mgComponentes.tieneContenido();
    }
}
