/*
 * Builds a Swing dialog for entering counts of fostered minors in a three-column grid, and on
 * acceptance validates and recalculates through engine classes chosen by the dialog's suffix. The
 * constructor lays out the header row and two input rows in initComponents, then adds the extra
 * count row in initRestoComponents. Only after that does it hand the finished content pane and
 * suffix to AEATHerramientas.annadirSufijo. traducirEspecial swaps the fixed Spanish captions for
 * resource text keyed by the suffix and copies that text into the matching fields' tooltips and
 * accessible names. Loading, root and error state are delegated to the list held in mlComponentes,
 * while accionAceptar runs puedoSalir first and calls a calculation only when that validation
 * passes.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosAnxBP1;
import es.selbezo.pare.re11.motor.CalculosAnxBP3;
import es.selbezo.pare.re11.motor.CalculosAnxBP4;
import es.selbezo.pare.re11.motor.ValidacionesAnxB1;
import es.selbezo.pare.re11.motor.ValidacionesAnxB3;
import es.selbezo.pare.re11.motor.ValidacionesAnxB4;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Behaviour varies with getsSufijo(): the suffix picks the title key, the caption keys, the
 * validator in puedoSalir and the calculation in accionAceptar. Suffixes PA13, E7, GA8, VA1 and
 * VA3 are matched case-insensitively. Any other suffix validates as true and runs no calculation.
 */
public final class JDlgAutonomAV6 extends JDialogo implements AEATcontenedores, Lanzable {

	private static final long serialVersionUID = 1L;
	/**
	 * Created as part of building the instance, before the constructor body runs, so cargar, raiz,
	 * getError and tieneContenido can delegate to it from the first call; it is not reassigned
	 * here.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
    /**
     * Captions for rows 1 and 2 in column 0; traducirEspecial may overwrite their text from the
     * resource bundle.
     */
    private JTextPaneRaya jTPtextpane1;
    private JTextPaneRaya jTPtextpane2;
    /**
     * The four count fields form a 2x2 block. The ...CJ fields sit in column 1 under the "Común"
     * header and the ...D fields in column 2 under "Del titular". The MENOR* fields are row 1 and
     * the HIJOS* fields are row 2.
     */
    private JTextField jTFMENORCJ;
    private JTextField jTFHIJOSCJ;
    private JTextField jTFMENORD;
    private JTextField jTFHIJOSD;
    /**
     * Single count field that initRestoComponents places at column 2, row 3; puedoSalir moves
     * focus to it after the E7 validation.
     */
    private JTextField jTFNUM1;
    /**
     * textpane3 labels row 3, textpane4 and textpane5 are the column headers in row 0, and
     * textpane6 heads column 0.
     */
    private JTextPaneRaya jTPtextpane3;
    private JTextPaneRaya jTPtextpane4;
    private JTextPaneRaya jTPtextpane5;
    private JTextPaneRaya jTPtextpane6;
    
    /**
     * Order matters here. initComponents installs the GridBagLayout that the constraints in
     * initRestoComponents depend on. annadirSufijo runs last, so it sees the content pane with
     * every component already added. Any ExceptionMotor raised during construction propagates to
     * the caller.
     */
    public JDlgAutonomAV6() throws ExceptionMotor {
        super();
        initComponents();
        constructor();
        
        initRestoComponents();

        AEATHerramientas.annadirSufijo((JPanel) this.getContentPane(),this.getsSufijo());
    }
    
    /**
     * Sets the suffix-dependent title and adds row 3 (caption plus NUM1) to the grid built by
     * initComponents; it needs that layout already installed.
     */
    public void initRestoComponents() {
    	
    	// The title is looked up under "JDlgAutonomAV6." plus the suffix, so suffix VA1 reads key
    	// JDlgAutonomAV6.VA1. Any exception from that lookup leaves the fixed title set in the
    	// catch instead.
    	try{
            this.setTitle(Aplicacion.getmResource().getString("JDlgAutonomAV6." + this.getsSufijo()));    		
    	}catch (Exception e) {
			this.setTitle("Acogimiento de menores");
		}
		GridBagConstraints lGridBagConstraints;

		// The row-3 caption spans columns 0 and 1 (gridwidth 2), so the single field can sit in
		// column 2 under the "Del titular" header. The top inset of 20 separates this row from the
		// 2x2 block above.
		jTPtextpane3 = new JTextPaneRaya();
		jTPtextpane3.setFormato(0, false, true);
		jTPtextpane3.setName("textpane3"); //$NON-NLS-1$
		jTPtextpane3.setText("Nº de personas con derecho a aplicar la deducción"); //$NON-NLS-1$
		jTPtextpane3.setEditable(false);
		jTPtextpane3.setFocusCycleRoot(false);
		jTPtextpane3.setFocusable(false);
		jTPtextpane3.setRequestFocusEnabled(false);
		jTPtextpane3.setOpaque(false);
		jTPtextpane3.setVerifyInputWhenFocusTarget(false);
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.gridwidth = 2;
		lGridBagConstraints.gridx = 0;
		lGridBagConstraints.gridy = 3;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weightx = 0.0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 20;
		this.getContentPane().add(jTPtextpane3, lGridBagConstraints);

		// fill NONE with setColumns(3) keeps the field at the preferred width of about three
		// characters instead of stretching it across the column. The same top inset of 20 as its
		// caption keeps both cells of row 3 offset together.
		jTFNUM1 = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFNUM1.setName("NUM1"); //$NON-NLS-1$
		jTFNUM1.setColumns(3);
		jTFNUM1.setToolTipText("Nº de personas con derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleName("Nº de personas con derecho a aplicar la deducción");
		jTFNUM1.getAccessibleContext().setAccessibleDescription("Nº de personas con derecho a aplicar la deducción");
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.weightx = 0;
		lGridBagConstraints.gridx = 2;
		lGridBagConstraints.gridy = 3;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 20;
		this.getContentPane().add(jTFNUM1, lGridBagConstraints);
    	
	}
    
	/**
	 * Replaces captions and field descriptions with suffix-specific resource text. All lookups
	 * share one try block whose catch does nothing, so the first failing lookup stops the rest. If
	 * the T1 key fails, nothing changes. If the T2 key fails, the row-1 texts are already replaced
	 * and row 2 keeps its fixed text.
	 */
	public void traducirEspecial(){
		
		String sValor = ""; //$NON-NLS-1$
		try {
			sValor = Aplicacion.getmResource().getString(
					"JDlgAutonomAV6.T1." + this.getsSufijo()); //$NON-NLS-1$
			this.jTPtextpane1.setText(sValor);

			// Captions may hold line breaks for the two-line panes, but tooltips and accessible
			// names get each newline as a space, so a caption split over two lines becomes one
			// line of text. The same text goes to both row-1 fields, one in each column.
			String sToolTipText = sValor.replaceAll("\n", " ");
			this.jTFMENORCJ.setToolTipText(sToolTipText);
			this.jTFMENORCJ.getAccessibleContext().setAccessibleName(sToolTipText);
			this.jTFMENORCJ.getAccessibleContext().setAccessibleDescription(sToolTipText);
			
			this.jTFMENORD.setToolTipText(sToolTipText);
			this.jTFMENORD.getAccessibleContext().setAccessibleName(sToolTipText);
			this.jTFMENORD.getAccessibleContext().setAccessibleDescription(sToolTipText);

			sValor = Aplicacion.getmResource().getString(
					"JDlgAutonomAV6.T2." + this.getsSufijo()); //$NON-NLS-1$
			this.jTPtextpane2.setText(sValor);

			sToolTipText = sValor.replaceAll("\n", " ");
			this.jTFHIJOSCJ.setToolTipText(sToolTipText);
			this.jTFHIJOSCJ.getAccessibleContext().setAccessibleName(sToolTipText);
			this.jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription(sToolTipText);

			this.jTFHIJOSD.setToolTipText(sToolTipText);
			this.jTFHIJOSD.getAccessibleContext().setAccessibleName(sToolTipText);
			this.jTFHIJOSD.getAccessibleContext().setAccessibleDescription(sToolTipText);
			
			// Only VA1 and VA3 change the column-0 header, and both read the same key ending in
			// T3.VA1; other suffixes keep the fixed header text.
			if (this.getsSufijo().equalsIgnoreCase("VA1") || this.getsSufijo().equalsIgnoreCase("VA3")){
				sValor = Aplicacion.getmResource().getString("JDlgAutonomAV6.T3.VA1"); 
				this.jTPtextpane6.setText(sValor);
			}

		} catch (Exception ex) {
		}

	}
	
    /**
     * Installs the GridBagLayout and adds rows 0 to 2: the header row, then the two captioned rows
     * with one field per column. It must run before initRestoComponents, which adds row 3 to this
     * same layout.
     */
    public final void initComponents() {//GEN-BEGIN:initComponents
        this.setName("@JDlgAutonomAV6"); //$NON-NLS-1$
       ((JPanel)this.getContentPane()).putClientProperty("tamx", "4"); //$NON-NLS-1$ //$NON-NLS-2$
       ((JPanel)this.getContentPane()).putClientProperty("tamy", "4"); //$NON-NLS-1$ //$NON-NLS-2$
       ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false"); //$NON-NLS-1$ //$NON-NLS-2$
       ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true"); //$NON-NLS-1$ //$NON-NLS-2$
       ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false"); //$NON-NLS-1$ //$NON-NLS-2$
       ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0"); //$NON-NLS-1$ //$NON-NLS-2$
       ((JPanel)this.getContentPane()).putClientProperty("indText", "7"); //$NON-NLS-1$ //$NON-NLS-2$
        // Must be set before the add calls below, because each passes GridBagConstraints that only
        // a GridBagLayout applies.
        this.getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints lGridBagConstraints;
        
		jTPtextpane1 = new JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, true);
		jTPtextpane1.setName("textpane1"); //$NON-NLS-1$
        jTPtextpane1.setText("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo"); //$NON-NLS-1$
        jTPtextpane1.setEditable(false);
        jTPtextpane1.setFocusCycleRoot(false);
        jTPtextpane1.setFocusable(false);
        jTPtextpane1.setRequestFocusEnabled(false);
        jTPtextpane1.setOpaque(false);
        jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridx = 0;
		lGridBagConstraints.gridy = 1;
		// ipadx 50 adds 50 pixels to this caption's minimum width. Column 0 is as wide as its
		// widest single-column cell, so this widens the whole label column.
		lGridBagConstraints.ipadx = 50;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weightx = 0.0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 20;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane1,lGridBagConstraints);

        
		jTPtextpane2 = new JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, true);
		jTPtextpane2.setName("textpane2"); //$NON-NLS-1$
        jTPtextpane2.setText("Nº de menores acogidos durante más de 90 días y\nmenos de 183 en el periodo impositivo"); //$NON-NLS-1$
        jTPtextpane2.setEditable(false);
        jTPtextpane2.setFocusCycleRoot(false);
        jTPtextpane2.setFocusable(false);
        jTPtextpane2.setRequestFocusEnabled(false);
        jTPtextpane2.setOpaque(false);
        jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridx = 0;
		lGridBagConstraints.gridy = 2;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weightx = 0.0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 20;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane2,lGridBagConstraints);
 
		// Every cell uses weightx and weighty 0, so GridBagLayout gives no extra space to any
		// column or row, and the grid keeps its preferred size when the dialog is larger.
		jTFMENORCJ = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFMENORCJ.setName("MENORCJ"); //$NON-NLS-1$
		jTFMENORCJ.setColumns(3);
		jTFMENORCJ.setToolTipText("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
		jTFMENORCJ.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
		jTFMENORCJ.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en el periodo impositivo");
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.weightx = 0;
		lGridBagConstraints.gridx = 1;
		lGridBagConstraints.gridy = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFMENORCJ, lGridBagConstraints);
       
		jTFHIJOSCJ = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFHIJOSCJ.setName("HIJOSCJ"); //$NON-NLS-1$
		jTFHIJOSCJ.setColumns(3);
		jTFHIJOSCJ.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
		jTFHIJOSCJ.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
		jTFHIJOSCJ.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.weightx = 0;
		lGridBagConstraints.gridx = 1;
		lGridBagConstraints.gridy = 2;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFHIJOSCJ, lGridBagConstraints);	
		
		jTFMENORD = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFMENORD.setName("MENORD"); //$NON-NLS-1$
		jTFMENORD.setColumns(3);
		jTFMENORD.setToolTipText("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
		jTFMENORD.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
		jTFMENORD.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante 183 o más días en \nel periodo impositivo");
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.weightx = 0;
		lGridBagConstraints.gridx = 2;
		lGridBagConstraints.gridy = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFMENORD, lGridBagConstraints);
		
		jTFHIJOSD = new javax.swing.JTextField(""); //$NON-NLS-1$
		jTFHIJOSD.setName("HIJOSD"); //$NON-NLS-1$
		jTFHIJOSD.setColumns(3);
		jTFHIJOSD.setToolTipText("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
		jTFHIJOSD.getAccessibleContext().setAccessibleName("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
		jTFHIJOSD.getAccessibleContext().setAccessibleDescription("Nº de menores acogidos durante más de 90 días y menos de 183 en el periodo impositivo");
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.weightx = 0;
		lGridBagConstraints.gridx = 2;
		lGridBagConstraints.gridy = 2;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
		this.getContentPane().add(jTFHIJOSD, lGridBagConstraints);
		
		// anchor CENTER with fill NONE centres this header over the column-1 fields instead of
		// aligning it to the left like the row captions.
		jTPtextpane4 = new JTextPaneRaya();
		jTPtextpane4.setFormato(0, false, false);
		jTPtextpane4.setName("textpane4"); //$NON-NLS-1$
        jTPtextpane4.setText("Común"); //$NON-NLS-1$
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.CENTER;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridx = 1;
		lGridBagConstraints.gridy = 0;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weightx = 0.0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane4,lGridBagConstraints);
        
		jTPtextpane5 = new JTextPaneRaya();
		jTPtextpane5.setFormato(0, false, false);
		jTPtextpane5.setName("textpane5"); //$NON-NLS-1$
        jTPtextpane5.setText("Del titular"); //$NON-NLS-1$
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.CENTER;
		lGridBagConstraints.fill = GridBagConstraints.NONE;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridx = 2;
		lGridBagConstraints.gridy = 0;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weightx = 0.0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane5,lGridBagConstraints);    
        
		jTPtextpane6 = new JTextPaneRaya();
		jTPtextpane6.setFormato(0, false, false);
		jTPtextpane6.setName("textpane6"); //$NON-NLS-1$
        jTPtextpane6.setText("Nº de menores acogidos con derecho a la deducción:    "); //$NON-NLS-1$
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
		lGridBagConstraints = new GridBagConstraints();
		lGridBagConstraints.anchor = GridBagConstraints.WEST;
		lGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		lGridBagConstraints.gridheight = 1;
		lGridBagConstraints.gridwidth = 1;
		lGridBagConstraints.gridx = 0;
		lGridBagConstraints.gridy = 0;
		lGridBagConstraints.ipadx = 0;
		lGridBagConstraints.ipady = 0;
		lGridBagConstraints.weightx = 0.0;
		lGridBagConstraints.weighty = 0.0;
		lGridBagConstraints.insets.bottom = 0;
		lGridBagConstraints.insets.left = 0;
		lGridBagConstraints.insets.right = 0;
		lGridBagConstraints.insets.top = 0;
        this.getContentPane().add(jTPtextpane6,lGridBagConstraints);
       
    }//GEN-END:initComponents

    
    
    /**
     * Delegates loading to mlComponentes and returns its result unchanged; the tieneContenido
     * query afterwards does not affect what is returned.
     */
    public final boolean cargar() {
        boolean resultado = this.mlComponentes.cargar();
        int aux = 1;
        aux = (this.tieneContenido())?0:1;

        return resultado;
    }

	/**
	 * No component is given initial focus.
	 */
	public final void setInitialFocus() {
	}		
	
	/**
	 * raiz, getError and tieneContenido all forward to mlComponentes, so they report whatever
	 * state that list holds after its own cargar.
	 */
	public final String raiz() {
        return this.mlComponentes.raiz();
    }
    public boolean getError() {
        return this.mlComponentes.getError();
    }
    public boolean tieneContenido() {
        return this.mlComponentes.tieneContenido();
    }
    /**
     * devolucion returns null and setParametro ignores its arguments, so the dialog passes no
     * value back and takes no parameters.
     */
    public String devolucion() {
        return null;
    }
    public void setParametro(String id, Object object) {
     }
	/**
	 * Builds the validator for the suffix on the current engine from getMiMotor() and returns its
	 * verdict. For suffixes other than PA13, E7 and GA8, a ValidacionesAnxB4 is built first. If
	 * the suffix is then neither VA1 nor VA3, the method returns true.
	 */
	private boolean puedoSalir() throws ExceptionMotor{
		if (this.getsSufijo().equalsIgnoreCase("PA13")) {
			ValidacionesAnxB1 validacionesAnxB1 = new ValidacionesAnxB1(this.getMiMotor());
			return validacionesAnxB1.validaPA13();
		} else if (this.getsSufijo().equalsIgnoreCase("E7")) {
			ValidacionesAnxB3 validacionesAnxB3 = new ValidacionesAnxB3(this.getMiMotor());
			boolean resp = validacionesAnxB3.validaEXT7();
			// Focus moves to NUM1 before returning, whether validation passed or failed.
			this.jTFNUM1.requestFocusInWindow();
			return resp;
		} else if (this.getsSufijo().equalsIgnoreCase("GA8")) {
			ValidacionesAnxB3 validacionesAnxB3 = new ValidacionesAnxB3(getMiMotor());
			return validacionesAnxB3.validaGA8();
		} else {		
			ValidacionesAnxB4 validacionesAnxB4 = new ValidacionesAnxB4(getMiMotor());
			// equalsIgnoreCase means "va1" and "VA1" both reach validaVA1; the same holds for
			// every suffix test here.
			if (this.getsSufijo().equalsIgnoreCase("VA1")) {
				return validacionesAnxB4.validaVA1();
			}
			else if (this.getsSufijo().equalsIgnoreCase("VA3")) {
				return validacionesAnxB4.validaVA3();
			}
			 else return true;
		}

	}
	/*
	 * (non-Javadoc)
	 * @see es.selbezo.pare.componentes.AEATcontenedores#accionAceptar()
	 */
	public boolean accionAceptar() throws ExceptionMotor {		
		
		// A failed validation returns false before any calculation, so no engine values are
		// recalculated. On success, at most one calculation runs, because the suffix tests are
		// separate ifs over distinct names; for example, suffix GA8 runs only galiciaGA8(true). An
		// ExceptionMotor from a validator or calculation propagates to the caller.
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("PA13")) {
				CalculosAnxBP1 calculosAnxBP1 = new CalculosAnxBP1(getMiMotor());
				calculosAnxBP1.asturiasPA13(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("E7")) {
				CalculosAnxBP3 calculosAnxBP3 = new CalculosAnxBP3(getMiMotor());
				calculosAnxBP3.extremaduraE7(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("GA8")) {
				CalculosAnxBP3 calculosAnxBP3 = new CalculosAnxBP3(getMiMotor());
				calculosAnxBP3.galiciaGA8(true);
			}			
			// Built for every suffix that passes validation, although only VA1 and VA3 call a
			// method on it.
			CalculosAnxBP4 calculosAnxBP4 = new CalculosAnxBP4(getMiMotor());
			if (this.getsSufijo().equalsIgnoreCase("VA1")) {
				
				calculosAnxBP4.valenciaVA1(true);
			}
			if (this.getsSufijo().equalsIgnoreCase("VA3")) {
				
				calculosAnxBP4.valenciaVA3(true);
			}
			// true is returned even for suffixes with no matching calculation, since validation
			// already passed.
			return true;
		
		} else return false;

	}
	/**
	 * The help, calculator, cancel and query actions do nothing in this dialog.
	 */
	public void accionAyuda() {
	}
	public void accionCalculadora() {
	}
	public void accionCancelar() {
	}
	public void accionConsulta() {
	}

}
