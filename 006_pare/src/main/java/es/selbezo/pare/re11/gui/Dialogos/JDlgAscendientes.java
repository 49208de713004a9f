/*
 * Shows a Swing dialog that collects one ascendant's details and writes them into the document
 * held by the dialog's motor. The details are NIF, given name, two surnames, birth date,
 * disability key, link, and the number of ascendants for the family allowance. The constructor
 * builds the grid, limits the birth-date range and fills the two combos from local tables. It then
 * wires the content pane to the motor and snapshots the document with a clone plus a FreezerMotor.
 * The fields store their values in motor entries named after each component ("DNIASDLG" and so
 * on). accionAceptar validates those entries and copies them into the final entries.
 * restaurarValoresIniciales puts the snapshot back, while accionCancelar and liberaRecursos only
 * drop it.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATJTextPane;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.motor.ValidacionesAscendientes;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgAscendientes extends JDialogo implements 
		AEATcontenedores, Lanzable {
	static final long serialVersionUID = 0L;
	/**
	 * Local table access, read only by rellenarCombos; the constructor discards this instance and
	 * replaces it with a freshly connected one before the combos are filled.
	 */
	private AccesoDatLocal	mAccesoLocal = new AccesoDatLocal();
	/**
	 * Freeze over the motor's session, taken in dameValoresIniciales; null before that, after a
	 * restore, or after liberaRecursos.
	 */
	private FreezerMotor congelador;
	/**
	 * Clone of the motor document taken when the dialog opens; restaurarValoresIniciales writes it
	 * back, so it must stay paired with congelador.
	 */
	private Object docAuxiliar=null;
	
	/**
	 * Component list bound to the content pane in the constructor; cargar, raiz, getError and
	 * tieneContenido all delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	
	private JTextPaneRaya jTPtextpane0;
	/**
	 * The name given to each input component ("DNIASDLG", "APENASDLG", "APE1ASCDLG", and so on) is
	 * the same key that accionAceptar and devolucion pass to obtenerPartidaString. Renaming a
	 * component therefore means changing those lookups too.
	 */
	private JTextField jTFDNIASDLG;
	private JTextPaneRaya jTPtextpane1;
	private JTextField jTFAPENASDLG;
	private JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.AEATDialogoFechas jDFANOASDLG;
	private JTextPaneRaya jTPtextpane4;
	private JComboBox jCBPCTMINASDLG;
	private JTextPaneRaya jTPtextpane5;
	private JComboBox jCBVINASDLG;
	private JTextPaneRaya jTPtextpane6;
	private JTextField jTFCONVASDLG;
	private JTextPaneRaya jTPtextpane7;
	private JTextPaneRaya jTPtextpane8;
	private JTextField jTFAPE1ASCDLG;
	private JTextField jTFAPE2ASCDLG;
	private AEATJTextPane jTPtextpane10;
	
	
	/**
	 * initComponents must run before initRestoComponentes, because the latter calls methods on
	 * jDFANOASDLG, which is only created in initComponents; reversing them gives a
	 * NullPointerException.
	 */
	public JDlgAscendientes() throws ExceptionMotor {
		/* Cabecera del Dialogo */
		initComponents();
		initRestoComponentes();
		constructor();
			
		setVisibleCalculadora(false);
		// The field is nulled first, so the null check below is always true and each dialog opens
		// its own connected AccesoDatLocal before the combos are read.
		mAccesoLocal=null;
		try {
			if (mAccesoLocal == null) {
				mAccesoLocal = new AccesoDatLocal();
				mAccesoLocal.conectar();
			}
			// If connecting fails, rellenarCombos is skipped and both combos stay empty, with not
			// even the blank entry; the error is logged as fatal but construction continues.
			rellenarCombos();	

		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error al rellenar los combos["+e.toString()+"]");
		}		
		/*Mi Tamaño*/
		setSize(783, 420);			
		// Document and listener registration walk the content pane, so they must come after every
		// component has been added; mlComponentes is bound last, on the same finished pane.
		es.selbezo.pare.componentes.AEATmotorCtrlDocument.annadirDocument(getContentPane());
		es.selbezo.pare.componentes.AEATmotorListener.annadirListeners(getContentPane());
		mlComponentes.contenedor(getContentPane());		

		try {
			// A failed snapshot is only logged at info level; with docAuxiliar or congelador left
			// null, a later restaurarValoresIniciales does nothing.
			dameValoresIniciales();	
		} catch (Exception e) {
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------",e);
		};
		
		
		setTitle("Ascendientes");
	}
	
	//------------------------------------------------------------------------

	private void initRestoComponentes() {
		/**
		 * Agrego las restricciones directamente aqui para aprovechar que son tipo
		 * Gregorian Calendar.
		 * Fija la fecha menor y mayor admitidas para la fecha de nacimiento.
		 * */
		jDFANOASDLG.noAntes(new Date(new GregorianCalendar(Constantes.getAnyomenor(), 0, 1).getTimeInMillis()));
		// GregorianCalendar months are zero-based. The accepted birth dates therefore run from
		// month 0 (January) day 1 of Constantes.getAnyomenor() to month 11 (December) day 31 of
		// Constantes.getEjercicio(), both ends included by the two limits.
		jDFANOASDLG.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio(), 11, 31).getTimeInMillis()));
	}

	//------------------------------------------------------------------------
	
	private void initComponents() {
				
		/**
		 *  NIF
		 */
		
		setName("@JDlgAscendientes");
		
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamx", "5");
		((javax.swing.JPanel)getContentPane()).putClientProperty("tamy", "7");
		((javax.swing.JPanel)getContentPane()).putClientProperty("gestorlistener", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("listalistener", "true");
		((javax.swing.JPanel)getContentPane()).putClientProperty("titulopagina", "false");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indLabel", "0");
		((javax.swing.JPanel)getContentPane()).putClientProperty("indText", "11");
		
		// The layout is a GridBagLayout with labels in column 0 or 2. Row 0 holds NIF and birth
		// date; rows 1 to 3 hold the name and surnames, each spanning columns 1 to 4. Row 4 holds
		// link and disability, row 5 the three-part note, and row 6 the count prompt with its
		// field in column 4.
		getContentPane().setLayout(new java.awt.GridBagLayout());
		java.awt.GridBagConstraints restEtiqNif = new java.awt.GridBagConstraints();
		jTPtextpane0 = new JTextPaneRaya();
		jTPtextpane0.setFormato(0, false, true, false, false);
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("NIF");
		// Labels are read-only and cannot take focus, so keyboard traversal moves only between the
		// input fields.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		restEtiqNif.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqNif.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqNif.gridheight = 1;
		restEtiqNif.gridwidth = 1;
		restEtiqNif.gridx = 0;
		restEtiqNif.gridy = 0;
		restEtiqNif.ipadx = 20;
		restEtiqNif.ipady = 0;
		restEtiqNif.weightx = 0.0D;
		restEtiqNif.weighty = 0.0D;
		restEtiqNif.insets.bottom = 0;
		restEtiqNif.insets.left = 0;
		restEtiqNif.insets.right = 0;
		restEtiqNif.insets.top = 0;
		getContentPane().add(jTPtextpane0, restEtiqNif);	
		 
		java.awt.GridBagConstraints restDni = new java.awt.GridBagConstraints();
		jTFDNIASDLG = new javax.swing.JTextField("");
		jTFDNIASDLG.setName("DNIASDLG");
		// Seven columns sets the preferred width only; the field does not limit how many
		// characters can be typed.
		jTFDNIASDLG.setColumns(7);
		jTFDNIASDLG.setToolTipText("NIF");
		jTFDNIASDLG.getAccessibleContext().setAccessibleName("NIF");
		jTFDNIASDLG.getAccessibleContext().setAccessibleDescription("NIF");
		restDni.anchor = java.awt.GridBagConstraints.WEST;
		restDni.fill = java.awt.GridBagConstraints.NONE;
		restDni.gridheight = 1;
		restDni.gridwidth = 1;
		restDni.gridx = 1;
		restDni.gridy = 0;
		restDni.ipadx = 0;
		restDni.ipady = 0;
		restDni.weightx = 0.0D;
		restDni.weighty = 0.0D;
		restDni.insets.bottom = 0;
		restDni.insets.left = 0;
		restDni.insets.right = 0;
		restDni.insets.top = 0;
		getContentPane().add(jTFDNIASDLG, restDni);	
		
		
		/**
		 *  Nombre
		 */
		java.awt.GridBagConstraints restEtiqNombre = new java.awt.GridBagConstraints();
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true, false, false);
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Nombre");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		restEtiqNombre.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqNombre.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqNombre.gridheight = 1;
		restEtiqNombre.gridwidth = 1;
		restEtiqNombre.gridx = 0;
		restEtiqNombre.gridy = 1;
		restEtiqNombre.ipadx = 20;
		restEtiqNombre.ipady = 0;
		restEtiqNombre.weightx = 0.0D;
		restEtiqNombre.weighty = 0.0D;
		restEtiqNombre.insets.bottom = 0;
		restEtiqNombre.insets.left = 0;
		restEtiqNombre.insets.right = 0;
		// The 15-pixel top inset opens a gap between the NIF row and the name block; the surname
		// rows that follow use 0, so they sit tight beneath it.
		restEtiqNombre.insets.top = 15;
		getContentPane().add(jTPtextpane1, restEtiqNombre);	
			
		java.awt.GridBagConstraints restNombre = new java.awt.GridBagConstraints();
		jTFAPENASDLG = new javax.swing.JTextField("");
		jTFAPENASDLG.setName("APENASDLG");
		jTFAPENASDLG.setColumns(35);
		jTFAPENASDLG.setToolTipText("Nombre");
		jTFAPENASDLG.getAccessibleContext().setAccessibleName("Nombre");
		jTFAPENASDLG.getAccessibleContext().setAccessibleDescription("Nombre");
		restNombre.anchor = java.awt.GridBagConstraints.WEST;
		restNombre.fill = java.awt.GridBagConstraints.NONE;
		restNombre.gridheight = 1;
		// Spanning four cells lets the 35-column name field run past the date columns 2 and 3 of
		// row 0 without widening column 1.
		restNombre.gridwidth = 4;
		restNombre.gridx = 1;
		restNombre.gridy = 1;
		restNombre.ipadx = 0;
		restNombre.ipady = 0;
		restNombre.weightx = 0.0D;
		restNombre.weighty = 0.0D;
		restNombre.insets.bottom = 0;
		restNombre.insets.left = 0;
		restNombre.insets.right = 0;
		restNombre.insets.top = 15;
		getContentPane().add(jTFAPENASDLG, restNombre);	
			
			
		/**
		 * Fecha Nacimiento
		 */
		java.awt.GridBagConstraints restEtiqFecha = new java.awt.GridBagConstraints();
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true, false, false);
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Fecha Nacimiento");
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		restEtiqFecha.anchor = java.awt.GridBagConstraints.WEST;
		// Unlike the other labels this one uses fill NONE and a 10-pixel left inset, which
		// separates the date label from the NIF field in the same row.
		restEtiqFecha.fill = java.awt.GridBagConstraints.NONE;
		restEtiqFecha.gridheight = 1;
		restEtiqFecha.gridwidth = 1;
		restEtiqFecha.gridx = 2;
		restEtiqFecha.gridy = 0;
		restEtiqFecha.ipadx = 20;
		restEtiqFecha.ipady = 0;
		restEtiqFecha.weightx = 0.0D;
		restEtiqFecha.weighty = 0.0D;
		restEtiqFecha.insets.bottom = 0;
		restEtiqFecha.insets.left = 10;
		restEtiqFecha.insets.right = 0;
		restEtiqFecha.insets.top = 0;
		getContentPane().add(jTPtextpane3, restEtiqFecha);
		
		java.awt.GridBagConstraints restFecha = new java.awt.GridBagConstraints();
		jDFANOASDLG = new es.selbezo.pare.componentes.AEATDialogoFechas();
		jDFANOASDLG.setName("ANOASDLG");
		jDFANOASDLG.setToolTipText("dd/MM/yyyy");
		restFecha.anchor = java.awt.GridBagConstraints.WEST;
		restFecha.fill = java.awt.GridBagConstraints.NONE;
		restFecha.gridheight = 1;
		restFecha.gridwidth = 1;
		restFecha.gridx = 3;
		restFecha.gridy = 0;
		restFecha.ipadx = 0;
		restFecha.ipady = 0;
		restFecha.weightx = 0.0D;
		restFecha.weighty = 0.0D;
		restFecha.insets.bottom = 0;
		restFecha.insets.left = 0;
		restFecha.insets.right = 0;
		restFecha.insets.top = 0;
		getContentPane().add(jDFANOASDLG, restFecha);
		
		
		/**
		 *  Minusvalía (clave)
		 */
		java.awt.GridBagConstraints restEtiqPct = new java.awt.GridBagConstraints();
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, true, false, false);
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Minusvalía (clave)");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		restEtiqPct.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqPct.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqPct.gridheight = 1;
		restEtiqPct.gridwidth = 1;
		restEtiqPct.gridx = 2;
		restEtiqPct.gridy = 4;
		restEtiqPct.ipadx = 20;
		restEtiqPct.ipady = 0;
		restEtiqPct.weightx = 0.0D;
		restEtiqPct.weighty = 0.0D;
		restEtiqPct.insets.bottom = 0;
		restEtiqPct.insets.left = 0;
		restEtiqPct.insets.right = 0;
		restEtiqPct.insets.top = 15;
		getContentPane().add(jTPtextpane4, restEtiqPct);	
				
		java.awt.GridBagConstraints restPct = new java.awt.GridBagConstraints();
		// Created empty; rellenarCombos adds its items later, and only while it is still empty.
		jCBPCTMINASDLG = new javax.swing.JComboBox();
		jCBPCTMINASDLG.setName("PCTMINASDLG");
		jCBPCTMINASDLG.setToolTipText("Minusvalía (clave)");
		jCBPCTMINASDLG.getAccessibleContext().setAccessibleName("Minusvalía (clave)");
		jCBPCTMINASDLG.getAccessibleContext().setAccessibleDescription("Minusvalía (clave)");
		restPct.anchor = java.awt.GridBagConstraints.WEST;
		restPct.fill = java.awt.GridBagConstraints.NONE;
		restPct.gridheight = 1;
		restPct.gridwidth = 1;
		restPct.gridx = 3;
		restPct.gridy = 4;
		restPct.ipadx = 10;
		restPct.ipady = 0;
		restPct.weightx = 0.0D;
		restPct.weighty = 0.0D;
		restPct.insets.bottom = 0;
		restPct.insets.left = 0;
		restPct.insets.right = 0;
		restPct.insets.top = 15;
		getContentPane().add(jCBPCTMINASDLG, restPct);
		
			
		/**
		 * 	Vinculación
		 */
		java.awt.GridBagConstraints restEtiqVin = new java.awt.GridBagConstraints();
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, true, false, false);
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Vinculación");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		restEtiqVin.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqVin.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqVin.gridheight = 1;
		restEtiqVin.gridwidth = 1;
		restEtiqVin.gridx = 0;
		restEtiqVin.gridy = 4;
		restEtiqVin.ipadx = 20;
		restEtiqVin.ipady = 0;
		restEtiqVin.weightx = 0.0D;
		restEtiqVin.weighty = 0.0D;
		restEtiqVin.insets.bottom = 0;
		restEtiqVin.insets.left = 5;
		restEtiqVin.insets.right = 0;
		restEtiqVin.insets.top = 15;
		getContentPane().add(jTPtextpane5, restEtiqVin);	
						
		java.awt.GridBagConstraints restVin = new java.awt.GridBagConstraints();
		jCBVINASDLG = new javax.swing.JComboBox();
		jCBVINASDLG.setName("VINASDLG");
		jCBVINASDLG.setToolTipText("Vinculación");
		jCBVINASDLG.getAccessibleContext().setAccessibleName("Vinculación");
		jCBVINASDLG.getAccessibleContext().setAccessibleDescription("Vinculación");
		restVin.anchor = java.awt.GridBagConstraints.WEST;
		restVin.fill = java.awt.GridBagConstraints.NONE;
		restVin.gridheight = 1;
		restVin.gridwidth = 1;
		restVin.gridx = 1;
		restVin.gridy = 4;
		restVin.ipadx = 10;
		restVin.ipady = 0;
		restVin.weightx = 0.0D;
		restVin.weighty = 0.0D;
		restVin.insets.bottom = 0;
		restVin.insets.left = 0;
		restVin.insets.right = 0;
		restVin.insets.top = 15;	
		getContentPane().add(jCBVINASDLG, restVin);	
			
		
		java.awt.GridBagConstraints restEtiqConv = new java.awt.GridBagConstraints();
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, true, false, false);
		jTPtextpane6.setName("textpane6");
		// This prompt spans columns 0 to 3 of row 6 so that the one-character CONVASDLG field can
		// sit at its right in column 4.
		jTPtextpane6.setText("para poder aplicar el mínimo familiar por ascendientes, indique el número de ellos");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		restEtiqConv.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqConv.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqConv.gridheight = 1;
		restEtiqConv.gridwidth = 4;
		restEtiqConv.gridx = 0;
		restEtiqConv.gridy = 6;
		restEtiqConv.ipadx = 20;
		restEtiqConv.ipady = 0;
		restEtiqConv.weightx = 0.0D;
		restEtiqConv.weighty = 0.0D;
		restEtiqConv.insets.bottom = 0;
		restEtiqConv.insets.left = 0;
		restEtiqConv.insets.right = 0;
		restEtiqConv.insets.top = 0;
		getContentPane().add(jTPtextpane6, restEtiqConv);	

		java.awt.GridBagConstraints restConv = new java.awt.GridBagConstraints();
		jTFCONVASDLG = new javax.swing.JTextField("");
		jTFCONVASDLG.setName("CONVASDLG");
		// One column gives a field sized for a single digit, matching the count the prompt above
		// asks for.
		jTFCONVASDLG.setColumns(1);
		jTFCONVASDLG.setToolTipText("Convivencia");
		jTFCONVASDLG.getAccessibleContext().setAccessibleName("Convivencia");
		jTFCONVASDLG.getAccessibleContext().setAccessibleDescription("Convivencia");
		restConv.anchor = java.awt.GridBagConstraints.WEST;
		restConv.fill = java.awt.GridBagConstraints.NONE;
		restConv.gridheight = 1;
		restConv.gridwidth = 1;
		restConv.gridx = 4;
		restConv.gridy = 6;
		restConv.ipadx = 0;
		restConv.ipady = 0;
		restConv.weightx = 0.0D;
		restConv.weighty = 0.0D;
		restConv.insets.bottom = 0;
		restConv.insets.left = 0;
		restConv.insets.right = 0;
		restConv.insets.top = 0;
		getContentPane().add(jTFCONVASDLG, restConv);	
			
		
		java.awt.GridBagConstraints restEtiqApe1 = new java.awt.GridBagConstraints();
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(0, false, true, false, false);
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Primer apellido");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		restEtiqApe1.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqApe1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqApe1.gridheight = 1;
		restEtiqApe1.gridwidth = 1;
		restEtiqApe1.gridx = 0;
		restEtiqApe1.gridy = 2;
		restEtiqApe1.ipadx = 20;
		restEtiqApe1.ipady = 0;
		restEtiqApe1.weightx = 0.0D;
		restEtiqApe1.weighty = 0.0D;
		restEtiqApe1.insets.bottom = 0;
		restEtiqApe1.insets.left = 0;
		restEtiqApe1.insets.right = 0;
		restEtiqApe1.insets.top = 0;
		getContentPane().add(jTPtextpane7, restEtiqApe1);	
				
		
		java.awt.GridBagConstraints restEtiqApe2 = new java.awt.GridBagConstraints();
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(0, false, true, false, false);
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Segundo apellido");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		restEtiqApe2.anchor = java.awt.GridBagConstraints.WEST;
		restEtiqApe2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restEtiqApe2.gridheight = 1;
		restEtiqApe2.gridwidth = 1;
		restEtiqApe2.gridx = 0;
		restEtiqApe2.gridy = 3;
		restEtiqApe2.ipadx = 20;
		restEtiqApe2.ipady = 0;
		restEtiqApe2.weightx = 0.0D;
		restEtiqApe2.weighty = 0.0D;
		restEtiqApe2.insets.bottom = 0;
		restEtiqApe2.insets.left = 0;
		restEtiqApe2.insets.right = 0;
		restEtiqApe2.insets.top = 0;
		getContentPane().add(jTPtextpane8, restEtiqApe2);									
			
		
		java.awt.GridBagConstraints restApe1 = new java.awt.GridBagConstraints();
		jTFAPE1ASCDLG = new javax.swing.JTextField("");
		jTFAPE1ASCDLG.setName("APE1ASCDLG");
		jTFAPE1ASCDLG.setColumns(35);
		jTFAPE1ASCDLG.setToolTipText("Primer apellido");
		jTFAPE1ASCDLG.getAccessibleContext().setAccessibleName("Primer apellido");
		jTFAPE1ASCDLG.getAccessibleContext().setAccessibleDescription("Primer apellido");
		restApe1.anchor = java.awt.GridBagConstraints.WEST;
		restApe1.fill = java.awt.GridBagConstraints.NONE;
		restApe1.gridheight = 1;
		restApe1.gridwidth = 4;
		restApe1.gridx = 1;
		restApe1.gridy = 2;
		restApe1.ipadx = 0;
		restApe1.ipady = 0;
		restApe1.weightx = 0.0D;
		restApe1.weighty = 0.0D;
		restApe1.insets.bottom = 0;
		restApe1.insets.left = 0;
		restApe1.insets.right = 0;
		restApe1.insets.top = 0;
		getContentPane().add(jTFAPE1ASCDLG, restApe1);	
		
		
		
		java.awt.GridBagConstraints restApe2 = new java.awt.GridBagConstraints();
		jTFAPE2ASCDLG = new javax.swing.JTextField("");
		jTFAPE2ASCDLG.setName("APE2ASCDLG");
		jTFAPE2ASCDLG.setColumns(35);
		jTFAPE2ASCDLG.setToolTipText("Segundo apellido");
		jTFAPE2ASCDLG.getAccessibleContext().setAccessibleName("Segundo apellido");
		jTFAPE2ASCDLG.getAccessibleContext().setAccessibleDescription("Segundo apellido");
		restApe2.anchor = java.awt.GridBagConstraints.WEST;
		restApe2.fill = java.awt.GridBagConstraints.NONE;
		restApe2.gridheight = 1;
		restApe2.gridwidth = 4;
		restApe2.gridx = 1;
		restApe2.gridy = 3;
		restApe2.ipadx = 0;
		restApe2.ipady = 0;
		restApe2.weightx = 0.0D;
		restApe2.weighty = 0.0D;
		restApe2.insets.bottom = 0;
		restApe2.insets.left = 0;
		restApe2.insets.right = 0;
		restApe2.insets.top = 0;
		getContentPane().add(jTFAPE2ASCDLG, restApe2);	
		
		java.awt.GridBagConstraints restTexto = new java.awt.GridBagConstraints();
		// This text pane is built with three segments; each setText/setFormato pair below fills
		// one segment by index 0 to 2, and segment 1 alone gets format value 3 instead of 0.
		jTPtextpane10 = new AEATJTextPane("textpane10", 3);
		jTPtextpane10.setText(0, "Si el ascendiente convive con");
		jTPtextpane10.setFormato(0, 0, false, false, false, false);
		
		jTPtextpane10.setText(1, "varios");
		jTPtextpane10.setFormato(1, 3, false, false, false, false);
		
		jTPtextpane10.setText(2, "descendientes que cumplan los requisitos");
		jTPtextpane10.setFormato(2, 0, false, false, false, false);
		
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		restTexto.anchor = java.awt.GridBagConstraints.WEST;
		restTexto.fill = java.awt.GridBagConstraints.HORIZONTAL;
		restTexto.gridheight = 1;
		restTexto.gridwidth = 4;
		restTexto.gridx = 0;
		restTexto.gridy = 5;
		restTexto.ipadx = 0;
		restTexto.ipady = 0;
		restTexto.weightx = 0.0D;
		restTexto.weighty = 0.0D;
		// The negative bottom inset pulls the row-6 prompt up toward this note, so the two read as
		// one sentence.
		restTexto.insets.bottom = -5;
		restTexto.insets.left = 0;
		restTexto.insets.right = 0;
		restTexto.insets.top = 15;
		getContentPane().add(jTPtextpane10, restTexto);			
	}
	
	//------------------------------------------------------------------------
	public final boolean cargar() {
		// Delegates entirely to the component list bound in the constructor.
		return mlComponentes.cargar();
	}
	
	//------------------------------------------------------------------------
	public final void setInitialFocus() {
	}

	//------------------------------------------------------------------------ 
    public void dameValoresIniciales() throws ExceptionMotor{
		// Both fields are cleared before the new snapshot is taken, so a clone or freezer that
		// throws cannot leave an older snapshot in place. The document is cloned before the freeze
		// starts.
		congelador=null;
		docAuxiliar=null;
		docAuxiliar=getMiMotor().clona();
		congelador = new FreezerMotor(getMiMotor().getSesion());
		congelador.freeze();
    }
    //------------------------------------------------------------------------
    public void restaurarValoresIniciales() throws ExceptionMotor {		
		// Restores only when both halves of the snapshot exist. The document goes back first and
		// the freeze is released after it. Both fields are then nulled, so a second call does
		// nothing.
		if  ( (docAuxiliar != null)&&(congelador!=null))
		{			
			getMiMotor().restauraDocumento(docAuxiliar);
			docAuxiliar=null;
			congelador.unfreeze();
			docAuxiliar=null;
			congelador=null;
		
		}
    }
	/**
	* @descripcion:  libera campos Objetos para ayudar al Garbage Colector	
	**/
	 public void liberaRecursos() throws ExceptionMotor{
		// An active freeze is cancelled here rather than unfrozen. Unlike
		// restaurarValoresIniciales, restauraDocumento is never called, so the clone is simply
		// dropped.
		if (congelador!=null)
		{	if (congelador.isFreezed())
			   congelador.cancelfreeze();
			congelador=null;
		}
		if (docAuxiliar!=null)
			docAuxiliar=null;		
	 }
	/**
	 * raiz() -> String
	 * Devolver el contenedor al que pertenece este componente
	 * es decir al pertenece el contenido como tal, como parte de un contenedor
	 * pero pensando siempre el contenido introducido por el usuario
	 */
	public final String raiz() {
		// Delegates to the component list bound to this dialog's content pane.
		return mlComponentes.raiz();
	}

	//------------------------------------------------------------------------

	public void rellenarCombos() {
		
		
		
		
		// The empty check makes repeated calls harmless: items are added only once. The first item
		// always has an empty key and description, so the combo can show no choice.
		if (jCBPCTMINASDLG.getItemCount() ==  0)
		{
			String clave = "";
			String descripcion = "";
			
			ObjetoCombo combo=new ObjetoCombo(jCBPCTMINASDLG);
			combo.setsClave(clave);
			combo.setsDescripcion(descripcion);
			jCBPCTMINASDLG.addItem(combo);	
			try
			{
				// Reads every row of CLAVMINE, with an empty filter, ordered by DESCRIPC
				// ascending. Each row's CLAVE and DESCRIPC become one ObjetoCombo after the blank
				// entry.
				ResultSet rs=mAccesoLocal.dameTabla("CLAVMINE","","DESCRIPC ASC");
				while(rs.next())
				{
					clave = rs.getString("CLAVE");
					descripcion = rs.getString("DESCRIPC");
					combo=new ObjetoCombo(jCBPCTMINASDLG);
					combo.setsClave(clave);
					combo.setsDescripcion(descripcion);
					jCBPCTMINASDLG.addItem(combo);
				}
				
			}
			catch(Exception ex)
			{
				// On a read error, the combo keeps the blank entry plus any rows read before the
				// failure; the exception is only logged.
				AEATLogger.getLogger().fatal(ex);
			}
		}
					
		if (jCBVINASDLG.getItemCount() ==  0)
		{
			String clave = "";
			String descripcion = "";
			
			ObjetoCombo combo=new ObjetoCombo(jCBVINASDLG);
			combo.setsClave(clave);
			combo.setsDescripcion(descripcion);
			jCBVINASDLG.addItem(combo);	
			try
			{
				// VINESASE is read with an empty filter and an empty order, so items appear in
				// whatever order the table access returns them.
				ResultSet rs=mAccesoLocal.dameTabla("VINESASE","","");
				while(rs.next())
				{
					clave = rs.getString("CLAVE");
					descripcion = rs.getString("DESCRIPC");
					combo=new ObjetoCombo(jCBVINASDLG);
					combo.setsClave(clave);
					combo.setsDescripcion(descripcion);
					jCBVINASDLG.addItem(combo);
				}
				
			}
			catch(Exception ex)
			{
				AEATLogger.getLogger().fatal(ex);
			}
		}
	
		// Refreshes the look and feel of both combos after their items change.
		SwingUtilities.updateComponentTreeUI(this.jCBVINASDLG);			
		SwingUtilities.updateComponentTreeUI(this.jCBPCTMINASDLG);

	}
	
	/*
	 * @see JDialogo#setParametro(java.lang.String, java.lang.Object)
	 */
	public void setParametro(String key, Object value){
	}
	/*
	 * @see JDialogo#devolucion()
	 */
	public String devolucion() {
		// Returns the NIF as stored in the motor under the dialog's own "DNIASDLG" entry, not the
		// final "DNIAS" entry.
		return	getMiMotor().obtenerPartidaString("DNIASDLG");
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setVisible(boolean)
	 */
	public void setVisible(boolean b) {
		// centrar runs on every call, including setVisible(false), so hiding also repacks and
		// repositions the dialog.
		centrar();
		super.setVisible(b);
	}
	//------------------------------------------------------------------------
	private void centrar() {
    
		// pack recomputes the preferred size, replacing the 783x420 set in the constructor each
		// time the dialog is shown.
		SwingUtilities.updateComponentTreeUI(this);
		pack();
		// Tamaño empaquetado con un margen de 50
		int tx = getSize().width + 50;
		int ty = getSize().height + 50;
		// Si la ventana no cabe en la pantalla, se reduce
    
		Dimension ss = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: packed size 700x400 becomes 750x450. On a 1024x768 screen both fit, because 750
		// ≤ 984 and 450 ≤ 728. A packed width of 1000 gives 1050 > 984, so tx becomes 974.
		if ((tx > ss.width-40)|| 
			(ty > ss.height-40)) {
				if (tx > ss.width-40)
					tx = ss.width -50;
				if (ty > ss.height-40)
					ty = ss.height -50;
		}
		// Posicionamos la ventana según el tamaño
		// lo centrarmos en la pantalla
		setSize(tx, ty);
		// Centres using the final size. For 750x450 on 1024x768 the location is (137, 159), since
		// (1024-750)/2 = 137 and (768-450)/2 = 159.
		setLocation(((ss.width  - tx) / 2), ((ss.height - ty) / 2));
	}	
	public boolean getError() {
    
		// Delegates the error state to the component list.
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		// Delegates to the component list, which tracks what the user has entered.
		return mlComponentes.tieneContenido();
	}
	
	private boolean puedoSalir() throws ExceptionMotor{
		// Builds a new validator on the current motor each time; its result alone decides whether
		// accionAceptar copies anything.
		ValidacionesAscendientes val= new ValidacionesAscendientes(getMiMotor());
		return val.validaAscendientes();
	}
	/**
	 * Copies the dialog's "...DLG" entries into the final entries only after validation passes; on
	 * failure nothing is written.
	 */
	public boolean accionAceptar() throws ExceptionMotor {
		if (puedoSalir()){
			getMiMotor().establecerPartida("DNIAS",
					getMiMotor().obtenerPartidaString("DNIASDLG"));
			
			// The birth date goes through partidaModificada, whereas every other value uses
			// establecerPartida.
			getMiMotor().partidaModificada("ANOAS",
					getMiMotor().obtenerPartidaString("ANOASDLG"));
			
			// The second surname gets a leading space only when non-empty, so no double space
			// appears. Surnames "A" and "B" with name "C" give "A B, C"; with no second surname
			// they give "A, C". This assumes obtenerPartidaString does not return null.
			String sApe2=getMiMotor().obtenerPartidaString("APE2ASCDLG");
			if (sApe2.length() > 0)
				sApe2=" "+sApe2;
			
		
			getMiMotor().establecerPartida("APENAS",
				getMiMotor().obtenerPartidaString("APE1ASCDLG")+sApe2+", "+
				getMiMotor().obtenerPartidaString("APENASDLG"));
		

			getMiMotor().establecerPartida("PCTMINAS",
					getMiMotor().obtenerPartidaString("PCTMINASDLG"));
			
			getMiMotor().establecerPartida("VINAS",
					getMiMotor().obtenerPartidaString("VINASDLG"));
			
			
			
			getMiMotor().establecerPartida("CONVAS",
					getMiMotor().obtenerPartidaString("CONVASDLG"));
			
			// Returning true reports that the values were accepted and copied.
			return true;
		}else {
				// On failed validation, focus returns to the NIF field and false is returned; the
				// "...DLG" entries keep what the user typed.
				jTFDNIASDLG.requestFocusInWindow();
				return false;			
		}
		
	}
	public void accionAyuda() {
	}
	public void accionCalculadora() {
		
	}
	public void accionCancelar() throws ExceptionMotor {
		// Cancelling only discards the snapshot through liberaRecursos; it does not call
		// restaurarValoresIniciales.
		liberaRecursos();
	}
	public void accionConsulta() {
		
	}
	
}
