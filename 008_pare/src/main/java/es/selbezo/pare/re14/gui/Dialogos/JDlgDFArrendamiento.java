/*
 * Builds a Swing dialog form for a property that is leased, subleased or assigned to third
 * parties. It uses a GridBagLayout grid with read-only text labels in columns 0–1 and input
 * components in column 2, in grid rows 0 to 14. The constructor lays out every component first,
 * then fills the type combo from the local table TIPRNR_E through AccesoDatLocal, then refreshes
 * the look and feel of the component tree. Loading, error state and content checks are delegated
 * to the one AEATListaConMotor kept in mlComponentes. Each input carries a setName identifier that
 * begins with DF_.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATSinoEdit;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The methods cargar, getError and tieneContenido forward to mlComponentes, and accionCancelar
 * forwards to the inherited restore of initial values; accionConsulta and setParametro do nothing
 * and devolucion returns null.
 */
public class JDlgDFArrendamiento extends JDialogo implements AEATcontenedores, Lanzable
{
	/**
	 * Fixed serial version, so serialized forms stay compatible for as long as the class shape
	 * does not change.
	 */
	private static final long serialVersionUID = 8352721398614653944L;
	/**
	 * Read-only label panes, each paired by grid row with an input in column 2, except
	 * jTPtextpane13 (a row 5 heading with no input) and jTPtextpane12 (a row 14 footnote that
	 * spans all three columns).
	 */
	private JTextPaneRaya jTPtextpane1;
	private JTextPaneRaya jTPtextpaneSiNo;
	private JTextPaneRaya jTPtextpane2;
	private JTextPaneRaya jTPtextpane3;
	private JTextPaneRaya jTPtextpane4;
	private JTextPaneRaya jTPtextpane5;
	private JTextPaneRaya jTPtextpane6;
	/**
	 * Type combo in row 2; rellenaCombo fills it only while it has no items, with a leading empty
	 * ObjetoCombo followed by one entry per TIPRNR_E row.
	 */
	private JComboBox jCBV02TIP;
	private JTextPaneRaya jTPtextpane7;
	/**
	 * Yes/no input in row 3, column 2, beside the jTPtextpane8 label.
	 */
	private AEATSinoEdit sNPORCF;
	private JTextPaneRaya jTPtextpane8;	private JTextPaneRaya jTPtextpane9;
	private JTextPaneRaya jTPtextpane10;
	private JTextPaneRaya jTPtextpane11;
	private JTextPaneRaya jTPtextpane12;
	
	
	/**
	 * Amount text fields, all 12 columns wide and starting with empty text; in declaration order
	 * they sit in column 2 at rows 4, 6, 7, 8, 9, 10, 11, 12 and 13.
	 */
	private JTextField	jTFV02II;
	private JTextField	jTFV02IN;
	private JTextField	jTFV02GEB;
	private JTextField	jTFV02OG;
	private JTextField	jTFV02RN;
	private JTextField	jTFV02RDV;
	private JTextField	jTFV02RIR;
	private JTextField	jTFV02RET;
	private JTextField	jTFV02RMF;	
	
	
	
	/**
	 * Row 5 heading with no input beside it; the labels of rows 6 and 7 under it are indented by a
	 * 20-pixel left inset.
	 */
	private JTextPaneRaya jTPtextpane13;
	/**
	 * Yes/no input in row 0, column 2, beside jTPtextpaneSiNo.
	 */
	private AEATSinoEdit jSiNoVarios;
	
	/**
	 * Local data connection, created lazily by rellenaCombo the first time it finds the combo
	 * empty; it stays null until then and is kept afterwards.
	 */
	private AccesoDatLocal mAccesoLocal = null;
	
	/**
	 * Component list that holds loading, error and content state for the dialog.
	 */
	private AEATlistaComponentes mlComponentes;


	public JDlgDFArrendamiento() throws ExceptionMotor
	{
		super();
		// Assigned before initComponents, and so before any caller can reach cargar, getError,
		// tieneContenido or raiz, which all dereference it.
		mlComponentes = new AEATListaConMotor();
		this.setVisibleCalculadora(false);
		this.setBackground(Constantes.getColorDlgBk());
		this.setbCambiarTitulo(true);
		this.setEsDf(true);
		// Must run before rellenaCombo, because that method reads jCBV02TIP at once. Swapping the
		// order would end in a NullPointerException that the catch below only logs, and the combo
		// would stay empty.
		initComponents();
		try
		{
			// Failures in these two calls are logged as fatal and swallowed, so the dialog is
			// still constructed, possibly with an empty combo and without the UI refresh.
			rellenaCombo();
			setInitialFocus();
		}
		catch(Exception e)
		{
			AEATLogger.getLogger().fatal(e);
		}
		
	}

	/**
	 * Fills jCBV02TIP from TIPRNR_E only when the combo has no items, opening a local connection
	 * for the read and closing it afterwards. Example: a table with three rows yields four items,
	 * with the empty entry at index 0 and then the three rows in result order. A combo that
	 * already holds items is left untouched, so repeated calls add no duplicates.
	 */
	public final void rellenaCombo()
	{
        // Swing sizes the combo from this one-character prototype instead of measuring every item,
        // so long descriptions do not widen it. The prototype is set even when no loading follows.
        jCBV02TIP.setPrototypeDisplayValue("X");

        String lCadena="";
        int lItemCount = jCBV02TIP.getItemCount();
        // Stays false unless this call opens the connection, and it gates both the loading and the
        // final disconnect.
        boolean lSeConecta=false;

        if ( lItemCount == 0 ) {
           // The connection is created only while mAccesoLocal is null. If it already exists,
           // lSeConecta stays false and the block below adds nothing.
           if (mAccesoLocal == null) {
               mAccesoLocal = new AccesoDatLocal();
               // lSeConecta becomes true only when conectar reports success; a failed connect
               // skips both loading and disconnecting.
               lSeConecta = mAccesoLocal.conectar();
            }

            if (lItemCount == 0 && lSeConecta) {
				try
				{
					// Entrada vacía inicial del combo
					ObjetoCombo lObjetoCombo = new ObjetoCombo(this.jCBV02TIP);
					lObjetoCombo.setsClave("");					
					lObjetoCombo.setsDescripcion("");					
					jCBV02TIP.addItem(lObjetoCombo);

					// Reads TIPRNR_E through the local connection. Each returned row must carry
					// CLAVE and DESCRIPC columns, since they are read by name below, and a missing
					// column throws into the catch.
					ResultSet rs = mAccesoLocal.dameTabla("TIPRNR_E", "", "");


					// Rows are appended in result-set order with no sorting or duplicate check, so
					// a repeated CLAVE appears twice in the combo.
					while ( rs.next() )
					{

						  lCadena=rs.getString("CLAVE");
						  String lDescripc = rs.getString("DESCRIPC");
						
						  // Each entry is bound to this combo and keeps the key and the
						  // description as separate values.
						  ObjetoCombo lObjetoCombo2 = new ObjetoCombo(this.jCBV02TIP);
						  lObjetoCombo2.setsClave(lCadena);					
						  lObjetoCombo2.setsDescripcion(lDescripc);					
						  jCBV02TIP.addItem(lObjetoCombo2);
									  
					}
				}
				catch (Exception ex)
				{
					// Any failure while reading is logged as fatal and swallowed. Entries added
					// before it stay in the combo, so a failure on the third row leaves the empty
					// entry plus two rows.
					AEATLogger.getLogger().fatal(ex);
				}
            }
			// Runs after the try/catch, so the connection opened above is closed even when reading
			// failed; it is skipped when no connection was made.
			if (lSeConecta) mAccesoLocal.desconectar();
		}
	}	
	
	/**
	 * Builds every component and adds it to the GridBagLayout with its own constraints. Most
	 * labels take columns 0–1 (gridwidth 2) and stretch horizontally. Inputs take column 2 with
	 * fill NONE, so they keep their preferred size. No component uses row 1, so GridBagLayout
	 * gives it no height, and the add order does not change positions, which come only from gridx
	 * and gridy.
	 */
	private void initComponents()
	{
		setName("@JDlgDFArrendamiento");
		setLayout( new GridBagLayout() );
		this.setTitle("Inmueble arrendado, subarrendado o cedido a terceros");
		// A new GridBagConstraints is created for each component, so insets and padding start at
		// zero and no value from the previous block carries into the next.
		GridBagConstraints gridBagConstraints;
        
		// Read-only label pattern repeated throughout: not editable, not focusable and not opaque,
		// so keyboard focus passes only through the inputs and the dialog background shows behind
		// the text.
		jTPtextpaneSiNo = new JTextPaneRaya();
		jTPtextpaneSiNo.setFormato(
			0,
			false,
			true
	    );
		jTPtextpaneSiNo.setName("textpaneSiNo");
		jTPtextpaneSiNo.setText("Indique si el inmueble ha tenido distintos tipos de rendimientos en el ejercicio en concepto de arrendamiento");
		jTPtextpaneSiNo.setEditable(false);
		jTPtextpaneSiNo.setFocusCycleRoot(false);
		jTPtextpaneSiNo.setFocusable(false);
		jTPtextpaneSiNo.setRequestFocusEnabled(false);
		jTPtextpaneSiNo.setOpaque(false);
		jTPtextpaneSiNo.setVerifyInputWhenFocusTarget(false);
		
		// The row 0 label spans columns 0 and 1 and fills them horizontally; its yes/no input sits
		// alone in column 2.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpaneSiNo, gridBagConstraints);
		
	    // setFocusable(true) keeps this yes/no input in the keyboard focus cycle, unlike the
	    // labels around it.
	    jSiNoVarios = new AEATSinoEdit();
	    jSiNoVarios.setToolTipText("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
	    jSiNoVarios.setName("DF_IN_ARR_SINO");
		jSiNoVarios.getAccessibleContext().setAccessibleName("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
		jSiNoVarios.getAccessibleContext().setAccessibleDescription("Inmueble a disposición del contribuyente y, al mismo tiempo, destinado a otros usos (Si/No)");
    	jSiNoVarios.setFocusable(true);		
	
		// Insets are not set here, so they keep the zero defaults of a new GridBagConstraints.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		add(jSiNoVarios, gridBagConstraints);
		
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane1.setName("textpane1");
		jTPtextpane1.setText("Tipo de rendimiento");
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		// Row 2 type label; the combo for this row is added further down with the same gridy.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane1, gridBagConstraints);

		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane2.setName("textpane2");
		jTPtextpane2.setText("Ingresos íntegros (*)");
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		// Row 4 label, paired with jTFV02II in column 2.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane2, gridBagConstraints);

		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane3.setName("textpane3");
		jTPtextpane3.setText("Importe satisfecho en 2014");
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
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		// Rows 6 and 7 are indented 20 pixels by their left inset, which places them visually
		// under the row 5 heading that is added at the end of this method.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane3, gridBagConstraints);

		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane4.setName("textpane4");
		jTPtextpane4.setText("Importe pendiente de deducir de los ejercicios 2010 a 2013");
		jTPtextpane4.setEditable(false);
		jTPtextpane4.setFocusCycleRoot(false);
		jTPtextpane4.setFocusable(false);
		jTPtextpane4.setRequestFocusEnabled(false);
		jTPtextpane4.setOpaque(false);
		jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		// ipadx 50 makes this label at least 50 pixels wider than its minimum size, which widens
		// the span of columns 0–1 it occupies.
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane4, gridBagConstraints);

		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane5.setName("textpane5");
		jTPtextpane5.setText("Otros gastos deducibles (*)");
		jTPtextpane5.setEditable(false);
		jTPtextpane5.setFocusCycleRoot(false);
		jTPtextpane5.setFocusable(false);
		jTPtextpane5.setRequestFocusEnabled(false);
		jTPtextpane5.setOpaque(false);
		jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		// This top inset of 10 matches the one on jTFV02OG in the same row, so both sides of row 8
		// get the same gap above them.
		gridBagConstraints.insets.top = 10;
		add(jTPtextpane5, gridBagConstraints);
		
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane6.setName("textpane6");
		jTPtextpane6.setText("Rendimiento neto");
		jTPtextpane6.setEditable(false);
		jTPtextpane6.setFocusCycleRoot(false);
		jTPtextpane6.setFocusable(false);
		jTPtextpane6.setRequestFocusEnabled(false);
		jTPtextpane6.setOpaque(false);
		jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane6, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 2, column 2. The combo is created empty here and filled later by rellenaCombo, after
		// this method has returned.
		jCBV02TIP = new JComboBox();
		jCBV02TIP.setName("DF_V02TIP");
	    jCBV02TIP.setToolTipText("Tipo de rendimiento");
		jCBV02TIP.getAccessibleContext().setAccessibleName("Tipo de rendimiento");
		jCBV02TIP.getAccessibleContext().setAccessibleDescription("Tipo de rendimiento");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jCBV02TIP, gridBagConstraints);
		
		jTPtextpane7 = new JTextPaneRaya();
		jTPtextpane7.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane7.setName("textpane7");
		jTPtextpane7.setText("Reducción por arrendamiento de inmuebles destinados a vivienda");
		jTPtextpane7.setEditable(false);
		jTPtextpane7.setFocusCycleRoot(false);
		jTPtextpane7.setFocusable(false);
		jTPtextpane7.setRequestFocusEnabled(false);
		jTPtextpane7.setOpaque(false);
		jTPtextpane7.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane7, gridBagConstraints);
		
	    sNPORCF = new AEATSinoEdit();
	    sNPORCF.setName("DF_PORCF");
	    sNPORCF.setToolTipText("Arrendamiento a familiares SI/NO");
		sNPORCF.getAccessibleContext().setAccessibleName("Arrendamiento a familiares SI/NO");
		sNPORCF.getAccessibleContext().setAccessibleDescription("Arrendamiento a familiares SI/NO");
   		
		// Row 3 yes/no input; like jSiNoVarios, its constraints leave insets at zero.
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		add(sNPORCF, gridBagConstraints);
		
		jTPtextpane8 = new JTextPaneRaya();
		jTPtextpane8.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane8.setName("textpane8");
		jTPtextpane8.setText("Arrendamiento a familiares SI/NO");
		jTPtextpane8.setEditable(false);
		jTPtextpane8.setFocusCycleRoot(false);
		jTPtextpane8.setFocusable(false);
		jTPtextpane8.setRequestFocusEnabled(false);
		jTPtextpane8.setOpaque(false);
		jTPtextpane8.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		// Label for sNPORCF in row 3. It is added after its input, but the grid position alone
		// decides where it appears.
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane8, gridBagConstraints);
		
		jTPtextpane9 = new JTextPaneRaya();
		jTPtextpane9.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane9.setName("textpane9");
		jTPtextpane9.setText("Reducción Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
		jTPtextpane9.setEditable(false);
		jTPtextpane9.setFocusCycleRoot(false);
		jTPtextpane9.setFocusable(false);
		jTPtextpane9.setRequestFocusEnabled(false);
		jTPtextpane9.setOpaque(false);
		jTPtextpane9.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane9, gridBagConstraints);

		jTPtextpane10 = new JTextPaneRaya();
		jTPtextpane10.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane10.setName("textpane10");
		jTPtextpane10.setText("Retenciones (*)");
		jTPtextpane10.setEditable(false);
		jTPtextpane10.setFocusCycleRoot(false);
		jTPtextpane10.setFocusable(false);
		jTPtextpane10.setRequestFocusEnabled(false);
		jTPtextpane10.setOpaque(false);
		jTPtextpane10.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane10, gridBagConstraints);
		
		
		jTPtextpane11 = new JTextPaneRaya();
		jTPtextpane11.setFormato(
			0,
			false,
			true
	    );
		jTPtextpane11.setName("textpane11");
		jTPtextpane11.setText("Arrendamiento a familiares: Rendimiento mínimo computable (*)");
		jTPtextpane11.setEditable(false);
		jTPtextpane11.setFocusCycleRoot(false);
		jTPtextpane11.setFocusable(false);
		jTPtextpane11.setRequestFocusEnabled(false);
		jTPtextpane11.setOpaque(false);
		jTPtextpane11.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTPtextpane11, gridBagConstraints);
		
		// The third formato argument is false here, as it is for jTPtextpane13 but not for the
		// other labels.
		jTPtextpane12 = new JTextPaneRaya();
		jTPtextpane12.setFormato(
			0,
			false,
			false
	    );
		jTPtextpane12.setName("textpane12");
		jTPtextpane12.setText("(*) Si hubiera varios titulares del inmueble, haga constar la parte correspondiente al titular reflejado");
		jTPtextpane12.setEditable(false);
		jTPtextpane12.setFocusCycleRoot(false);
		jTPtextpane12.setFocusable(false);
		jTPtextpane12.setRequestFocusEnabled(false);
		jTPtextpane12.setOpaque(false);
		jTPtextpane12.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		// The footnote spans all three columns (gridwidth 3) and has 10 pixels of space above and
		// below, closing the form at row 14.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 14;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 10;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jTPtextpane12, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFV02II = new JTextField("");
		jTFV02II.setName("DF_V02II");
		// Twelve columns set the preferred width, and fill NONE keeps the field at that width
		// instead of stretching it.
		jTFV02II.setColumns(12);
		jTFV02II.setToolTipText("Ingresos íntegros");
		jTFV02II.getAccessibleContext().setAccessibleName("Ingresos íntegros");
		jTFV02II.getAccessibleContext().setAccessibleDescription("Ingresos íntegros");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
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
		add(jTFV02II, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 6 input, beside the indented jTPtextpane3 label.
		jTFV02IN = new JTextField("");
		jTFV02IN.setName("DF_V02IN");
		jTFV02IN.setColumns(12);
		jTFV02IN.setToolTipText("Gastos de reparación y conservación e intereses y otros gastos de financiación en 2014");
		jTFV02IN.getAccessibleContext().setAccessibleName("Gastos de reparación y conservación e intereses y otros gastos de financiación en 2014");
		jTFV02IN.getAccessibleContext().setAccessibleDescription("Gastos de reparación y conservación e intereses y otros gastos de financiación en 2014");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02IN, gridBagConstraints);		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 7 input, beside the indented jTPtextpane4 label.
		jTFV02GEB = new JTextField("");
		jTFV02GEB.setName("DF_V02GEB");
		jTFV02GEB.setColumns(12);
		jTFV02GEB.setToolTipText("Gastos de reparación y conservación e intereses y otros gastos de financiación: Pendiente de 2009 a 2013");
		jTFV02GEB.getAccessibleContext().setAccessibleName("Gastos de reparación y conservación e intereses y otros gastos de financiación: Pendiente de 2009 a 2013");
		jTFV02GEB.getAccessibleContext().setAccessibleDescription("Gastos de reparación y conservación e intereses y otros gastos de financiación: Pendiente de 2009 a 2013");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02GEB, gridBagConstraints);		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		jTFV02OG = new JTextField("");
		jTFV02OG.setName("DF_V02OG");
		jTFV02OG.setColumns(12);
		jTFV02OG.setToolTipText("Otros gastos deducibles");
		jTFV02OG.getAccessibleContext().setAccessibleName("Otros gastos deducibles");
		jTFV02OG.getAccessibleContext().setAccessibleDescription("Otros gastos deducibles");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jTFV02OG, gridBagConstraints);		
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 9 input, beside the jTPtextpane6 label.
		jTFV02RN = new JTextField("");
		jTFV02RN.setName("DF_V02RN");
		jTFV02RN.setColumns(12);
		jTFV02RN.setToolTipText("Rendimiento neto");
		jTFV02RN.getAccessibleContext().setAccessibleName("Rendimiento neto");
		jTFV02RN.getAccessibleContext().setAccessibleDescription("Rendimiento neto");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02RN, gridBagConstraints);		

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 10 input, beside the jTPtextpane7 label.
		jTFV02RDV = new JTextField("");
		jTFV02RDV.setName("DF_V02RDV");
		jTFV02RDV.setColumns(12);
		jTFV02RDV.setToolTipText("Reducción por arrendamiento de inmuebles destinados a vivienda");
		jTFV02RDV.getAccessibleContext().setAccessibleName("Reducción por arrendamiento de inmuebles destinados a vivienda");
		jTFV02RDV.getAccessibleContext().setAccessibleDescription("Reducción por arrendamiento de inmuebles destinados a vivienda");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 10;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02RDV, gridBagConstraints);		

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 11 input, beside the jTPtextpane9 label.
		jTFV02RIR = new JTextField("");
		jTFV02RIR.setName("DF_V02RIR");
		jTFV02RIR.setColumns(12);
		jTFV02RIR.setToolTipText("Reducción Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
		jTFV02RIR.getAccessibleContext().setAccessibleName("Reducción Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
		jTFV02RIR.getAccessibleContext().setAccessibleDescription("Reducción Rdtos. irregulares Art. 23.3 Ley I.R.P.F.");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 11;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02RIR, gridBagConstraints);		

		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 12 input, beside the jTPtextpane10 label.
		jTFV02RET = new JTextField("");
		jTFV02RET.setName("DF_V02RET");
		jTFV02RET.setColumns(12);
		jTFV02RET.setToolTipText("Retenciones");
		jTFV02RET.getAccessibleContext().setAccessibleName("Retenciones");
		jTFV02RET.getAccessibleContext().setAccessibleDescription("Retenciones");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 12;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02RET, gridBagConstraints);
		
		gridBagConstraints = new java.awt.GridBagConstraints();
		// Row 13, the last input row; the row 14 footnote below it has no input.
		jTFV02RMF = new JTextField("");
		jTFV02RMF.setName("DF_V02RMF");
		jTFV02RMF.setColumns(12);
		jTFV02RMF.setToolTipText("Arrendamiento a familiares: Rendimiento mínimo computable");
		jTFV02RMF.getAccessibleContext().setAccessibleName("Arrendamiento a familiares: Rendimiento mínimo computable");
		jTFV02RMF.getAccessibleContext().setAccessibleDescription("Arrendamiento a familiares: Rendimiento mínimo computable");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 13;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 0;
		add(jTFV02RMF, gridBagConstraints);	
	
		// Row 5 heading, added last but placed between rows 4 and 6 by its gridy; column 2 of this
		// row stays empty.
		jTPtextpane13 = new JTextPaneRaya();
		jTPtextpane13.setFormato(
			0,
			false,
			false
	    );
		jTPtextpane13.setName("textpane13");
		jTPtextpane13.setText("Gastos de reparación y conservación e intereses y otros gastos de financiación (*)");
		jTPtextpane13.setEditable(false);
		jTPtextpane13.setFocusCycleRoot(false);
		jTPtextpane13.setFocusable(false);
		jTPtextpane13.setRequestFocusEnabled(false);
		jTPtextpane13.setOpaque(false);
		jTPtextpane13.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		// ipadx 20 widens this heading by 20 pixels beyond its minimum size, and the top inset of
		// 10 separates it from row 4.
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		add(jTPtextpane13, gridBagConstraints);
		
	}

	/**
	 * Delegates loading to mlComponentes and returns that result unchanged. The tieneContenido
	 * call after it does not use its return value.
	 */
	@Override
	public final boolean cargar()
	{
		int indice=1;
		boolean resultado = mlComponentes.cargar();
		tieneContenido();
		return resultado;
	}

	/**
	 * Re-applies the current look-and-feel UI delegates to every component under the content pane
	 * through updateComponentTreeUI; no focus request is made here. The constructor calls it once,
	 * after filling the combo.
	 */
	@Override
	public final void setInitialFocus()
	{
		SwingUtilities.updateComponentTreeUI(this.getContentPane());
	}
	
	/**
	 * The value comes entirely from mlComponentes; the dialog adds nothing to it.
	 */
	public final String raiz()
	{
		return mlComponentes.raiz();
	}
	
	/**
	 * Error flag as kept by mlComponentes; the dialog holds no error state of its own.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Reports whether mlComponentes holds content. cargar also calls it after loading and ignores
	 * the result.
	 */
	@Override
	public boolean tieneContenido() {
		
		return mlComponentes.tieneContenido();
	}

	/**
	 * Cancel undoes edits through the inherited restaurarValoresIniciales, and any ExceptionMotor
	 * it raises passes to the caller.
	 */
	@Override
	public void accionCancelar() throws ExceptionMotor {
		restaurarValoresIniciales();
	}

	/**
	 * No consultation action for this dialog; the call returns at once.
	 */
	@Override
	public void accionConsulta() { }

	/**
	 * Always returns null, so a caller must handle the absent value.
	 */
	@Override
	public String devolucion() {
		return null;
	}
	
	/**
	 * Ignores every id/value pair, so parameters passed in have no effect on the dialog.
	 */
	@Override
	public void setParametro(String id, Object valor) { }


	
	
	
}
