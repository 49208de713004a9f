/*
 * Builds and fills the form row for the place and date of the declaration: a place field, a day
 * field, a month combo and a year field, separated by fixed, non-editable text panes. The
 * constructor lays out the widgets first. It then opens a local data connection just long enough
 * to fill the month combo from table MESESE and preselect the month the engine currently holds
 * under MMDECLAR. Finally it attaches help topics to the four inputs. Loading, error and content
 * queries are all passed on to an AEATListaConMotor list.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public final class JPanelIngDevFirma extends JPanelRenta implements AEATcontenedores {

	private static final long serialVersionUID = -8836983392567809828L;

	/**
	 * Local data access created with the panel and used only while the month combo is filled
	 * during construction; initResComponents sets it to null after a successful connect and
	 * disconnect.
	 */
	private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

    /** Creates new form JPanelIngDevFirma */
    public JPanelIngDevFirma() {
        // Must run first, because every later step uses the widget fields this call creates;
        // calling establecerAyuda or rellenaCombos before it would hit null fields.
        initComponents();
        try {
        	// Both steps share one try, so an exception escaping initResComponents also skips
        	// establecerAyuda; the panel is still built but gets no help topics, and the error is
        	// only logged.
        	initResComponents();
        	establecerAyuda();
        } catch (Exception lExc) {
        	AEATLogger.getLogger().fatal(lExc);
		}
    }


    public void establecerAyuda() {
        try {
            // All four inputs get the same help topic key, and it is looked up once per field.
            jTFLUGARDECLA.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jTFDDDECLAR.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jCBMMDECLAR.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));
            jTFADECLAR.putClientProperty("HELPTOPIC",Aplicacion.getmResourceAyuda().getString("declaracinporelirpf"));

            // Called after the client properties are set, so it sees the topics just assigned.
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException a) {
        	AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",a);
        }
    }

    public void traducirPanel() {
    	// Only re-runs establecerAyuda, so each call reads the help topics from the resource again
    	// and overwrites the four HELPTOPIC properties.
    	establecerAyuda();

    }

    private void initResComponents() throws Exception {
		// Guards against a second call: after a successful fill the field is set to null below, so
		// a new access object is created here.
		if (mAccesoLocal == null) {
			mAccesoLocal = new AccesoDatLocal();
		}

		// If the connection cannot be opened, the combo is left empty and the access object is
		// kept instead of being cleared.
		if (mAccesoLocal.conectar()) {
			rellenaCombos();

			mAccesoLocal.desconectar();
			// Cleared only on the success path, after disconnecting.
			mAccesoLocal = null;
		}

	}

	private void rellenaCombos() throws Exception {
		FuncionesRenta lInterfaz = new FuncionesRenta();
		String lsMesActual = "";
		String lsMesActualNum = "";
		// The combo takes its preferred width from this prototype string instead of measuring
		// every item added below.
		jCBMMDECLAR.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXX");

        Declarantes lDeclarante = null;


        try {
			// A failure here is only logged; execution continues with lDeclarante still null, and
			// that value is still passed to irDeclaracion.
			lDeclarante = lInterfaz.cualDeclaracion();
		} catch (Exception lExc) {
			AEATLogger.getLogger().fatal(lExc);
		}
		lInterfaz.irDeclaracion(lDeclarante);
		// MMDECLAR is read from the engine only after irDeclaracion has been called with the
		// declarant obtained above.
		lsMesActual = Aplicacion.getMotor().obtenerPartidaString("MMDECLAR");

		// The numeric form returned here is matched against the CLAVE column below to find which
		// row to select.
		lsMesActualNum=lInterfaz.getNumeroMes(lsMesActual);
		int liTotalItems=0;
		try {
			// Items are added only while the combo is empty, so a repeated call does not duplicate
			// the months; liTotalItems then stays 0 and the blank entry is selected.
			if (jCBMMDECLAR.getItemCount() == 0) {

				// Se añade un valor por defecto
				jCBMMDECLAR.addItem("");
				// Reads every MESESE row ordered by CLAVE; each DESCRIPC is appended after the
				// blank default, so row n of the result ends up at combo index n.
				ResultSet lRs = mAccesoLocal.dameTabla("MESESE","","CLAVE ASC");
				
				while (lRs.next()) {
					String lsClave = lRs.getString("CLAVE");
					String lsValor = lRs.getString("DESCRIPC");

					// The parsed key is used directly as the combo index, which matches the row
					// position only when keys run 1, 2, 3… in this order; for example, key "3"
					// gives index 3, the third row after the blank at index 0.
					if (lsClave.equals(lsMesActualNum)){
						liTotalItems=Integer.parseInt(lsClave);
					}
					jCBMMDECLAR.addItem(lsValor);
				}
				
			}

			// If no key matched, index 0 (the blank default) is selected. A non-numeric matching
			// key makes parseInt throw, and the catch below only logs it, leaving the selection
			// unchanged.
			jCBMMDECLAR.setSelectedIndex(liTotalItems);
		} catch (Exception lExc) {
			AEATLogger.getLogger().fatal(lExc);
		}
	}

    /** This method is called from within the constructor to
     * initialize the form.
     */
    public void initComponents() {

        setName("firma@JPanelIngDevFirma"); // NOI18N
        // tamx 8 and tamy 1 equal the column count (gridx 0 to 7) and the single row of the grid
        // built below.
        this.putClientProperty("tamx", "8"); //NOI18N
        this.putClientProperty("tamy", "1"); //NOI18N
        this.putClientProperty("gestorlistener", "false"); //NOI18N
        this.putClientProperty("listalistener", "true"); //NOI18N

        // Para que no salga el titulo de la página en
        // el inicializador
        this.putClientProperty("titulopagina", "false"); //NOI18N

        this.putClientProperty("indLabel","0");
        this.putClientProperty("indText","5");

        TitledBorder titledBorder1 = new TitledBorder("");
        this.setBorder(titledBorder1);
        titledBorder1.setTitle("Fecha de la declaraci\u00f3n"); // NOI18N
        this.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints;

        // The fixed text panes are made non-editable and non-focusable, so keyboard focus never
        // lands on them and moves only through the four inputs.
        jTPtextpane0 = new JTextPaneRaya();
        jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); // NOI18N
        jTPtextpane0.setText("En"); // NOI18N
        jTPtextpane0.setEditable(false);
        jTPtextpane0.setFocusCycleRoot(false);
        jTPtextpane0.setFocusable(false);
        jTPtextpane0.setRequestFocusEnabled(false);
        jTPtextpane0.setOpaque(false);
        jTPtextpane0.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane0, gridBagConstraints);

        // setColumns fixes each field's preferred width: 24 columns for the place, 2 for the day
        // and 4 for the year.
        jTFLUGARDECLA = new javax.swing.JTextField(""); // NOI18N
        jTFLUGARDECLA.setName("LUGARDECLA"); // NOI18N
        jTFLUGARDECLA.setColumns(24);
        jTFLUGARDECLA.setToolTipText("Fecha de la declaraci\u00f3n: Lugar"); // NOI18N
        jTFLUGARDECLA.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: Lugar"); // NOI18N
        jTFLUGARDECLA.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: Lugar"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFLUGARDECLA, gridBagConstraints);

        jTPtextpane1 = new JTextPaneRaya();
        jTPtextpane1.setFormato(0, false, false);
        jTPtextpane1.setName("textpane1"); // NOI18N
        jTPtextpane1.setText("a"); // NOI18N
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane1, gridBagConstraints);

        jTFDDDECLAR = new javax.swing.JTextField(""); // NOI18N
        jTFDDDECLAR.setName("DDDECLAR"); // NOI18N
        jTFDDDECLAR.setColumns(2);
        jTFDDDECLAR.setToolTipText("Fecha de la declaraci\u00f3n: D\u00eda"); // NOI18N
        jTFDDDECLAR.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: D\u00eda"); // NOI18N
        jTFDDDECLAR.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: D\u00eda"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFDDDECLAR, gridBagConstraints);

        jTPtextpane2 = new JTextPaneRaya();
        jTPtextpane2.setFormato(0, false, false);
        jTPtextpane2.setName("textpane2"); // NOI18N
        jTPtextpane2.setText("de"); // NOI18N
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane2, gridBagConstraints);

        jTPtextpane3 = new JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3"); // NOI18N
        jTPtextpane3.setText("de"); // NOI18N
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 10;
        gridBagConstraints.insets.right = 10;
        gridBagConstraints.insets.top = 0;
        add(jTPtextpane3, gridBagConstraints);

        jTFADECLAR = new javax.swing.JTextField(""); // NOI18N
        jTFADECLAR.setName("ADECLAR"); // NOI18N
        jTFADECLAR.setColumns(4);
        jTFADECLAR.setToolTipText("Fecha de la declaraci\u00f3n: A\u00f1o"); // NOI18N
        jTFADECLAR.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: A\u00f1o"); // NOI18N
        jTFADECLAR.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: A\u00f1o"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jTFADECLAR, gridBagConstraints);

        // Added last but placed at gridx 5, between the two "de" panes. GridBagLayout orders by
        // gridx, not by the order of add, so the row reads place, day, month, year.
        jCBMMDECLAR = new JComboBox();
        jCBMMDECLAR.setName("MMDECLAR"); // NOI18N
        jCBMMDECLAR.setToolTipText("Fecha de la declaraci\u00f3n: Mes"); // NOI18N
        jCBMMDECLAR.getAccessibleContext().setAccessibleName("Fecha de la declaraci\u00f3n: Mes"); // NOI18N
        jCBMMDECLAR.getAccessibleContext().setAccessibleDescription("Fecha de la declaraci\u00f3n: Mes"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.insets.bottom = 0;
        gridBagConstraints.insets.left = 0;
        gridBagConstraints.insets.right = 0;
        gridBagConstraints.insets.top = 0;
        add(jCBMMDECLAR, gridBagConstraints);

    }

    public boolean cargar() {
        // Returns the load result of the component list; tieneContenido is also called, but its
        // return value is discarded.
        boolean ok = mlComponentes.cargar();
        tieneContenido();
        int i=1;
        
        return ok;
    }

    private JTextPaneRaya jTPtextpane0;
    private JTextField jTFLUGARDECLA; //El lugar de la declaración
    private JTextPaneRaya jTPtextpane1;
    private JTextField jTFDDDECLAR; //El Día de la declaración
    private JTextPaneRaya jTPtextpane2;
    private JTextPaneRaya jTPtextpane3;
    private JTextField jTFADECLAR; //El Año de la declaración
    private JComboBox jCBMMDECLAR; //El Mes de la declaración
    /**
     * Component list behind cargar, raiz, getError and tieneContenido; every one of those methods
     * simply returns its result.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

    /**
     * @see es.selbezo.pare.componentes.AEATcontenedores#setInitialFocus()
     */
    public void setInitialFocus() {
    	// No se realiza en esta página
    }

	/**
	 * @see es.selbezo.pare.componentes.AEATcontenedores#restaurarValoresIniciales()
	 */
    public void restaurarValoresIniciales() {
    	// No se realizan acciones
    }

	public void liberaRecursos() {
		// No se realizan accciones
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}
}
