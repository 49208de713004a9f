/*
 * Builds a Swing panel that lays out checkboxes in a grid: one column for the first declarant, one
 * for the spouse and one for each child column, and loads them from the motor. The constructor
 * lays out the fixed text and the two adult checkboxes, registers the panel with the document,
 * listener and component-list helpers, and only then adds one header pane and one
 * JPanelDPMovilGeoHijo per child column. cargar loads this panel's own fields through
 * mlComponentes and pads the DESCENDIENTESRENTAS records up to the HIJREN count. It then shows and
 * loads only the child columns in use, and returns the motor to the record that was active before.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public final class JPanelDPMovilGeo extends JPanel implements
		es.selbezo.pare.componentes.AEATcontenedores {

	private static final long serialVersionUID = 1L;
	/**
	 * Component list bound to this panel in the constructor; cargar, raiz, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	/**
	 * Shared constraints field: each block in initComponents replaces it with a fresh instance,
	 * while initHijos reuses one instance for every add in its loop, which works because
	 * GridBagLayout copies the constraints on each add.
	 */
	GridBagConstraints gridBagConstraints;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.AEATCheckField jCHDPMGD;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	/**
	 * Header panes and child panels are parallel arrays of the same length, with index i holding
	 * the column for child i+1.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpaneHijos[];
	private es.selbezo.pare.componentes.AEATCheckField jCHDPMGC;
	private es.selbezo.pare.re14.gui.JPanelDPMovilGeoHijo jPanelesDPMovilGeoHijo[];

	/**
	 * Order matters: the components built by initComponents already exist when the document and
	 * listener helpers and mlComponentes.contenedor are applied, while initHijos runs afterwards;
	 * each child panel does its own registration in its own constructor.
	 */
	public JPanelDPMovilGeo() {
		super();		
		initComponents();
		setSize(783, 420);
		es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(this);
		es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(this);
		mlComponentes.contenedor(this);
		initHijos();
	}
	
	public void establecerAyuda() {
		try {
			// Both adult checkboxes get the same help topic key; a RuntimeException from the
			// lookup or from initHelp is logged and swallowed, so the caller carries on.
			jCHDPMGD.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("datosadicionales"));
			jCHDPMGC.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("datosadicionales"));
			es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
		} catch (RuntimeException e) {
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
		}
	}
	
	public void initComponents() {
		setName("Movilidad geográfica@JPanelDPMovilGeo");
		putClientProperty("tamx","6");
		putClientProperty("tamy","3");
		putClientProperty("gestorlistener", "false");
		putClientProperty("listalistener", "true");
		putClientProperty("indLabel","0");
		putClientProperty("indText","5");
		TitledBorder border = new TitledBorder(""); 
		this.setBorder(border); 
		border.setTitle("Movilidad geográfica");
		// Grid plan: column 0 holds the explanatory text across rows 0 and 1; columns 1 and 2 hold
		// a header in row 0 and a checkbox in row 1 for declarant and spouse; initHijos continues
		// from column 3.
		setLayout(new java.awt.GridBagLayout());
				
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, false);
        jTPtextpane0.setName("textpane0"); 
        jTPtextpane0.setText("Contribuyentes desempleados e inscritos en la oficina de empleo\nque hayan aceptado un puesto de trabajo que haya exigido el\ntraslado de su residencia habitual a otro municipio (Vea la ayuda):\nmarque X en la casilla que corresponda:");
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);							
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		// A gridheight of 2 lets the long text occupy both rows so the headers and checkboxes sit
		// beside it; the right inset of 10 separates it from column 1.
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane0, gridBagConstraints);		

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false);
		jTPtextpane1.setName("textpane1"); 
		jTPtextpane1.setText("  Primer \n Declarante");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);							
		// SOUTH anchoring keeps each header pressed down against the checkbox in the row beneath
		// it.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);		

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCHDPMGD = new es.selbezo.pare.componentes.AEATCheckField("");
		jCHDPMGD.setName("DPMG_D"); // NOI18N
		jCHDPMGD.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Declarante");
		jCHDPMGD.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Declarante");
		jCHDPMGD.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Declarante");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		// Insets of 20 on the left and 10 on the right pad the checkbox inside its column; the
		// spouse checkbox uses the same values.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jCHDPMGD, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false);
		jTPtextpane2.setName("textpane2"); 
		jTPtextpane2.setText("Cónyuge");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);							
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);		

		gridBagConstraints = new java.awt.GridBagConstraints();
		jCHDPMGC = new es.selbezo.pare.componentes.AEATCheckField("");
		jCHDPMGC.setName("DPMG_C"); // NOI18N
		jCHDPMGC.setToolTipText("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Cónyuge");
		jCHDPMGC.getAccessibleContext().setAccessibleName("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Cónyuge");
		jCHDPMGC.getAccessibleContext().setAccessibleDescription("Si es un trabajador en activo y cumple los requisitos para aplicar la reducción por Movilidad geográfica: Cónyuge");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 10;
		gridBagConstraints.insets.top = 0;
		add(jCHDPMGC, gridBagConstraints);
	}

	public void initHijos() {
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.top = 0;

		// Both arrays are sized by Constantes.getNumhijosrentas(), which caps how many child
		// columns exist; a size of 0 adds no child columns and the loop in cargar then does
		// nothing.
		jTPtextpaneHijos = new es.selbezo.pare.componentes.JTextPaneRaya[es.selbezo.pare.aplicacion.Constantes
				.getNumhijosrentas()];
		jPanelesDPMovilGeoHijo = new es.selbezo.pare.re14.gui.JPanelDPMovilGeoHijo[es.selbezo.pare.aplicacion.Constantes
				.getNumhijosrentas()];
		for (int i = 0; i < jTPtextpaneHijos.length; i++) {
			jTPtextpaneHijos[i] = new es.selbezo.pare.componentes.JTextPaneRaya();
			jTPtextpaneHijos[i].setFormato(0, false, false);
			// Names continue after textpane0 to textpane2: i=0 gets textpane3 and label Hijo 1,
			// and i=1 gets textpane4 and Hijo 2.
			jTPtextpaneHijos[i].setName("textpane" + (i + 3));
			jTPtextpaneHijos[i].setText("Hijo " + (i + 1));
			jTPtextpaneHijos[i].setEditable(false);
			jTPtextpaneHijos[i].setFocusCycleRoot(false);
			jTPtextpaneHijos[i].setFocusable(false);
			jTPtextpaneHijos[i].setRequestFocusEnabled(false);
			jTPtextpaneHijos[i].setOpaque(false);
			jTPtextpaneHijos[i].setVerifyInputWhenFocusTarget(false);
			// Child i goes to column 3+i, with its header in row 0 and its panel in row 1; for
			// example, i=2 uses column 5.
			gridBagConstraints.gridx = 3 + i;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			add(jTPtextpaneHijos[i], gridBagConstraints);

			// The constructor receives the 0-based position, while ponIndice receives i+1, the
			// 1-based record position the child moves the motor to when it loads.
			jPanelesDPMovilGeoHijo[i] = new JPanelDPMovilGeoHijo(i);
			jPanelesDPMovilGeoHijo[i].ponIndice(i+1);
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets.left = 0;
			gridBagConstraints.insets.right = 0;
			add(jPanelesDPMovilGeoHijo[i], gridBagConstraints);
		}
	}
		
	@Override
	public boolean cargar() throws ExceptionMotor {
		boolean cargar;
		int uno = 1;
		// The returned flag is this panel's own load result; the child load results below are not
		// folded into it.
		cargar = mlComponentes.cargar();
		
		// An empty HIJREN value counts as zero children; any other non-numeric text makes parseInt
		// throw NumberFormatException.
		String hijosRenta = es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerPartidaString("HIJREN");
		if (hijosRenta.equals(""))
			hijosRenta = "0";
		int numHijos = Integer.parseInt(hijosRenta);
		int count = (int) es.selbezo.pare.aplicacion.Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");

		// Pads DESCENDIENTESRENTAS until it has at least numHijos records; for example, 1 existing
		// record and HIJREN 3 adds two. When there are already as many or more records, nothing is
		// added or removed.
		while (count < numHijos) {

			es.selbezo.pare.aplicacion.Aplicacion.getMotor().anniadirRegistro("DESCENDIENTESRENTAS");
			count ++;
			es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1);
		}
		// Runs after the padding, so the motor function finds a record for every declared child
		// before the child panels load.
		es.selbezo.pare.aplicacion.Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"Habilitaciones", "habilitaDPMGHijos"});
		
		long unoLargo = 1;
		// Read before the loop because each child load moves the motor to another record.
		long claveActiva = es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");

		// Columns below numHijos are shown and loaded, and the rest are hidden. For example, with
		// 4 columns and HIJREN 2, columns 0 and 1 load from records 1 and 2 while columns 2 and 3
		// are hidden. A numHijos above the array length loads only as many children as there are
		// columns.
		for (int i = 0; i < jPanelesDPMovilGeoHijo.length; i++) {
			if (numHijos > i) {
				jPanelesDPMovilGeoHijo[i].setVisible(true);
				jTPtextpaneHijos[i].setVisible(true);
				
				// Positions the motor on record i+1 before the child loads; the child repeats this
				// move with its own indice, which was set to the same i+1.
				es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTESRENTAS", i+1);
				jPanelesDPMovilGeoHijo[i].cargar();
				
			} else {
				jTPtextpaneHijos[i].setVisible(false);
				jPanelesDPMovilGeoHijo[i].setVisible(false);
			}

		}

		// Restores the record that was active before loading; a key of 0 or less leaves the motor
		// on the last loaded child's record.
		if (claveActiva > 0) {
			es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTESRENTAS", claveActiva);
		}

		return cargar;	
	}

	/**
	 * This method, restaurarValoresIniciales and liberaRecursos are AEATcontenedores overrides
	 * with empty bodies here.
	 */
	@Override
	public void setInitialFocus() {
		
	}

	@Override
	public void restaurarValoresIniciales() {
		
	}

	@Override
	public void liberaRecursos() {
			
	}

	/**
	 * This method and the two below consult only this panel's own list object; each child panel
	 * keeps a separate list.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}
	
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
