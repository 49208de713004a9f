/*
 * Swing row panel that shows and edits one DESCENDIENTES record: a header row of static titles
 * sits above one row of input fields, a row number label and a delete button. Both constructors
 * build the grid first, then register the panel with the document and listener helpers and pass it
 * to a component list that does the loading, error reporting and content checks. cargar works out
 * the record key from the row label minus the larger of the HIJREN value and the
 * DESCENDIENTESRENTAS record count, moves the motor there, and lets the list fill the fields. The
 * delete action moves to the row's record, asks for confirmation, deletes it and reloads the
 * enclosing JPanelDescendientes. That reload calls back into cargar, so a guard flag stops the
 * nested call.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATLanzaVentana;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;

public final class JPanelHijoSinRentas extends javax.swing.JPanel  implements AEATcontenedores{

	static final long serialVersionUID = 0;
	/**
	 * Name last read from the NOMH partida by cargar; it starts empty and keeps its previous value
	 * when a load throws before the assignment.
	 */
	private String sNombreHijo="";
    /*
     * Elimiina el bucle que se produce al cargar la pantalla de descendientes.
     * Infinito, el método cargar de este panel hijo llama al método cargar del panel padre
     * que está en ejecución y de nuevo al método cargar de los hijos independientemente del
     * aun que le toque.
     * El problema se produce cuando el número de filas del HIJREN+1 es mayor que el número de registros de DESCENDIENTES
     * el propio motor mueve el puntero DESCENDIENTES al máximo entre los dos y esto vuelve a llamar al método cargar
     * JPanelDescendientes cargar, y éste vuelve a llamar al mismo JPanelHijoSinRentas.cargar
     */
    private boolean flagAntiRecursivoDeCargar=false;
   /**
     * Indica sobre que registro de la fila 1 se esta.
     */
	private int mCual;

	public int getmCual() {
		return mCual;
	}

	/**
	 * Set by the indexed constructor; the delete action moves DESCENDIENTES to this value plus
	 * one, so the index is used as zero-based, with 0 pointing at record 1.
	 */
	public void setmCual(int mCual) {
		this.mCual = mCual;
	}

	/**
	 * Component list that cargar, raiz, getError and tieneContenido delegate to; both constructors
	 * hand it this panel through contenedor, after initComponents has created the fields.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
	/**
	 * Header titles for row 0 of the grid; ocultarTitulos hides these eight panes (0 to 6 and 12)
	 * by painting their text in the background colour.
	 */
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane0;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane1;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane2;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;
	/**
	 * Name input; its component name NOMH is the same as the partida that cargar and the delete
	 * action read, and it receives the initial focus.
	 */
	private es.selbezo.pare.componentes.AEATLanzaVentana lvNOMH;
	private javax.swing.JTextField jTFNIFH;
	private javax.swing.JTextField jTFFNAC;
    private javax.swing.JTextField jTFMINUS;
	private javax.swing.JTextField jTFVINCU;
	private javax.swing.JTextField jTFOTRS;
	/**
	 * Row number shown at the far left; it starts as 1, ponIndice changes it, and cargar parses
	 * its trimmed text as an integer to compute the record key.
	 */
	private javax.swing.JLabel jLBlabel1;
	/**
	 * Blank filler in the last grid column that takes all spare width.
	 */
	private javax.swing.JLabel jLBanclita;
	private javax.swing.JTextField jTFFADOP;
	private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane12;
	private javax.swing.JCheckBox jCHBFALLH;

	
    /**
     * Builds the non-compact variant: initComponents(0) keeps full-height headers and mCual stays
     * at its default of 0.
     */
    public JPanelHijoSinRentas() throws Exception{
        initComponents(0);
        // The registration calls and contenedor run after initComponents, so every field already
        // exists when this panel is passed to them.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        this.mlComponentes.contenedor(this);

        // Fixed size of 783 by 420 pixels; a parent layout manager can still resize the panel.
        this.setSize(783,420);
		this.establecerAyuda();
    }

    /**
     * Builds the row for the given index: mCual takes the index, and the same index goes to
     * initComponents as its compact flag, so any index other than 0 shrinks the header row.
     */
    public JPanelHijoSinRentas(int indice)  throws Exception{
    	this.setmCual(indice);
        initComponents(indice);
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        this.mlComponentes.contenedor(this);

        this.setSize(783,420);
		this.establecerAyuda();
    }
    
    /**
     * Sets the row label text; cargar later parses it as an integer, so non-numeric text makes
     * cargar log a NumberFormatException and return true.
     */
    public void ponIndice(String indice){
    	jLBlabel1.setText(indice);
    }

	/**
	 * Gives the same help topic to the name, NIF, birth date, disability, linking and other
	 * situations fields, then calls initHelp on the whole panel; the adoption date field and the
	 * deceased check box get no topic here.
	 */
	public void establecerAyuda() {
		try{
			lvNOMH.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			
			jTFNIFH.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFFNAC.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
		    jTFMINUS.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFVINCU.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));
			jTFOTRS.putClientProperty("HELPTOPIC", es.selbezo.pare.aplicacion.Aplicacion.getmResourceAyuda().getString("hijosintegrantesdelaunidadfamiliarquenohayanpercibidorentasyotrosdescendientesquedanderechoalaaplicacindelmnimopordescendientes"));

			es.selbezo.pare.componentes.AEATHerramientas.initHelp(this);
		}catch(RuntimeException e){
			es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda",e);
		}
	}


   /**
    * Oculta los JTextPane que forman las cabeceras que describen los datos de cada hijo
    * @param ocultar
    */
    public void ocultarTitulos(boolean ocultar) {
        // Any exception inside is logged at debug level and the method returns normally.
        try {
                // Passing false does nothing; titles hidden earlier are not made visible again by
                // this method.
                if (ocultar) {
                	// Titles are hidden by setting the foreground to the background colour, not by
                	// removing them, so they keep their grid cells and the field columns stay
                	// aligned.
                	JTextPane aJTextPane[] = {jTPtextpane0,jTPtextpane1,jTPtextpane2,jTPtextpane3,
                			jTPtextpane4,jTPtextpane5,jTPtextpane6,jTPtextpane12
                	};
                	for (int i = 0; i < aJTextPane.length; i++) {
                		// The loop stops at the first null pane, and every pane after it stays
                		// visible.
                		if (aJTextPane[i] != null && aJTextPane[i].getPreferredSize().getSize() != null)
                			aJTextPane[i].setForeground(aJTextPane[i].getBackground());
                		else {
                			AEATLogger.getLogger().debug("JTextPane nulo (JPanelHijoSinRentas)");
                			return;
                		}
					}
                } 
        } catch (Exception e) {
            AEATLogger.getLogger().debug(e);
        }
     }
	    
 
  /**
   * Contruye los partr de tipo JLabel , incluyendo una linea negra
   * en su parte inferior, que son de cabecera
 * @param compacto 
 * @throws Exception 
   */
  public void initComponents(int compacto) throws Exception {

    this.setName("TITULOSDESC@JPanelHijoSinRentas");
    this.putClientProperty("tamx","15");
    this.putClientProperty("tamy","5");
    this.putClientProperty("gestorlistener","false");
    this.putClientProperty("listalistener","true");
    this.putClientProperty("indLabel", "2");
    this.putClientProperty("indText", "13");

    // The grid has a header row at gridy 0 and a data row at gridy 1; each header uses the same
    // gridx and horizontal insets as its field below, so the two line up. Columns 6 and 10 to 13
    // hold no component and take no width.
    this.setLayout(new java.awt.GridBagLayout());

	// ipady is added to each header's height, so with compacto non-zero a header 60 pixels tall is
	// laid out 10 pixels tall; data fields keep ipady 0.
	int ajusteIpady = 0;
	if (compacto != 0) {
		ajusteIpady = -50;
	}
	// Each component gets its constraints filled in field by field; a fresh GridBagConstraints
	// before each add starts from default values again.
	java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
	
    jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane0.setFormato(0, false, false);
    jTPtextpane0.setName("textpane0"); 
    jTPtextpane0.setText("Nombre");
    // Headers are read-only and not focusable, so keyboard traversal passes only through the input
    // fields.
    jTPtextpane0.setEditable(false);
    jTPtextpane0.setFocusCycleRoot(false);
    jTPtextpane0.setFocusable(false);
    jTPtextpane0.setRequestFocusEnabled(false);
    jTPtextpane0.setOpaque(false);
	jTPtextpane0.setVerifyInputWhenFocusTarget(false);

    // SOUTH anchoring keeps one-line and two-line titles flush with the fields underneath them.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane0, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane1.setFormato(0, false, false);
    jTPtextpane1.setName("textpane1"); 
    jTPtextpane1.setText("N.I.F.");
    jTPtextpane1.setEditable(false);
    jTPtextpane1.setFocusCycleRoot(false);
    jTPtextpane1.setFocusable(false);
    jTPtextpane1.setRequestFocusEnabled(false);
    jTPtextpane1.setOpaque(false);
	jTPtextpane1.setVerifyInputWhenFocusTarget(false);
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 5;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane1, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane2.setFormato(0, false, false);
    jTPtextpane2.setName("textpane2"); 
    // The newline splits the title over two lines, which makes this header taller than the
    // one-line ones and sets the height of row 0.
    jTPtextpane2.setText("Fecha de\nnacimiento");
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

    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane2, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane3.setFormato(0, false, false);
    jTPtextpane3.setName("textpane3");
    jTPtextpane3.setText("  Clave\ndiscapacidad"); 
    jTPtextpane3.setEditable(false);
    jTPtextpane3.setFocusCycleRoot(false);
    jTPtextpane3.setFocusable(false);
    jTPtextpane3.setRequestFocusEnabled(false);
    jTPtextpane3.setOpaque(false);
	jTPtextpane3.setVerifyInputWhenFocusTarget(false);
	
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane3, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane4.setFormato(0, false, false);
    jTPtextpane4.setName("textpane4");
    jTPtextpane4.setText("Vinculación"); 
    jTPtextpane4.setEditable(false);
    jTPtextpane4.setFocusCycleRoot(false);
    jTPtextpane4.setFocusable(false);
    jTPtextpane4.setRequestFocusEnabled(false);
    jTPtextpane4.setOpaque(false);
	jTPtextpane4.setVerifyInputWhenFocusTarget(false);
	
	
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    // Unlike most headers, this one fills its column horizontally.
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane4, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane5.setFormato(0, false, false);
    jTPtextpane5.setName("textpane5"); 
    jTPtextpane5.setText("    Otras\nsituaciones");
    jTPtextpane5.setEditable(false);
    jTPtextpane5.setFocusCycleRoot(false);
    jTPtextpane5.setFocusable(false);
    jTPtextpane5.setRequestFocusEnabled(false);
    jTPtextpane5.setOpaque(false);
	jTPtextpane5.setVerifyInputWhenFocusTarget(false);
	
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane5, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane6.setFormato(0, false, false);
    jTPtextpane6.setName("textpane6"); 
    jTPtextpane6.setText(" Fecha de\nadop / acog.");
    jTPtextpane6.setEditable(false);
    jTPtextpane6.setFocusCycleRoot(false);
    jTPtextpane6.setFocusable(false);
    jTPtextpane6.setRequestFocusEnabled(false);
    jTPtextpane6.setOpaque(false);
	jTPtextpane6.setVerifyInputWhenFocusTarget(false);
	
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane6, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    // Created as AEATLVIrpf but held as AEATLanzaVentana, the type used by setlvNOMH and
    // getlvNOMH.
    lvNOMH = new es.selbezo.pare.componentes.AEATLVIrpf(true);
    lvNOMH.setName("NOMH");
    lvNOMH.setColumns(12);
    lvNOMH.setToolTipText("Nombre");
    lvNOMH.getAccessibleContext().setAccessibleName("Nombre");
    lvNOMH.getAccessibleContext().setAccessibleDescription("Nombre");
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    // The name field fills its column horizontally; with 12 columns it is the widest input in the
    // row.
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 2;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(lvNOMH, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFNIFH = new javax.swing.JTextField("");
    jTFNIFH.setName("NIFH");
    jTFNIFH.setColumns(7);
    jTFNIFH.setToolTipText("N.I.F.");
    jTFNIFH.getAccessibleContext().setAccessibleName("N.I.F.");
    jTFNIFH.getAccessibleContext().setAccessibleDescription("N.I.F.");

   

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 3;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 5;
    gridBagConstraints.insets.right = 5;
    gridBagConstraints.insets.top = 0;
    this.add(jTFNIFH, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFFNAC = new javax.swing.JTextField("");
    jTFFNAC.setName("FNAC");
    
    jTFFNAC.setColumns(8);
    jTFFNAC.setToolTipText("Fecha de nacimiento");
    jTFFNAC.getAccessibleContext().setAccessibleName("Fecha de nacimiento");
    jTFFNAC.getAccessibleContext().setAccessibleDescription("Fecha de nacimiento");
    
    
    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 4;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.add(jTFFNAC, gridBagConstraints);


    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFMINUS = new javax.swing.JTextField("");
    jTFMINUS.setName("MINUS");
    // Sized for one character; setColumns sets only the preferred width, not how much text can be
    // typed.
    jTFMINUS.setColumns(1);
    jTFMINUS.setToolTipText("Clave discapacidad");
    jTFMINUS.getAccessibleContext().setAccessibleName("Clave discapacidad");
    jTFMINUS.getAccessibleContext().setAccessibleDescription("Clave discapacidad");

    

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 8;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFMINUS, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFVINCU = new javax.swing.JTextField("");
    jTFVINCU.setName("VINCU");
    jTFVINCU.setColumns(1);
    jTFVINCU.setToolTipText("Vinculación");
    jTFVINCU.getAccessibleContext().setAccessibleName("Vinculación");
    jTFVINCU.getAccessibleContext().setAccessibleDescription("Vinculación");

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 7;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 10;
    gridBagConstraints.insets.right = 10;
    gridBagConstraints.insets.top = 0;
    this.add(jTFVINCU, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFOTRS = new javax.swing.JTextField("");
    jTFOTRS.setName("OTRS");
    jTFOTRS.setColumns(1);
    jTFOTRS.setToolTipText("Otras situaciones");
    jTFOTRS.getAccessibleContext().setAccessibleName("Otras situaciones");
    jTFOTRS.getAccessibleContext().setAccessibleDescription("Otras situaciones");
    

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 9;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFOTRS, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    // Starts as 1; cargar parses this text, so it must hold an integer for the record key to be
    // computed.
    jLBlabel1 = new javax.swing.JLabel("1");
    jLBlabel1.setName("label1");
    jLBlabel1.setFocusCycleRoot(false);
    jLBlabel1.setFocusable(false);
    jLBlabel1.setRequestFocusEnabled(false);
	jLBlabel1.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 1;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    // The 80-pixel left inset indents the whole data row from the panel edge.
    gridBagConstraints.insets.left = 80;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jLBlabel1, gridBagConstraints);
    
    
    
    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTFFADOP = new javax.swing.JTextField("");
    jTFFADOP.setName("FADOP");
    
    jTFFADOP.setColumns(8);
    jTFFADOP.setToolTipText("Fecha de adopción / acogimiento");
    jTFFADOP.getAccessibleContext().setAccessibleName("Fecha de adopción / acogimiento");
    jTFFADOP.getAccessibleContext().setAccessibleDescription("Fecha de adopción / acogimiento");
    
    
    // WEST anchoring puts the adoption date at the left of its column, while the other fields are
    // centred.
    gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 5;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTFFADOP, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jTPtextpane12 = new es.selbezo.pare.componentes.JTextPaneRaya();
    jTPtextpane12.setFormato(0, false, false);
    jTPtextpane12.setName("textpane12");
    jTPtextpane12.setText("Fallecido"); 
    jTPtextpane12.setEditable(false);
    jTPtextpane12.setFocusCycleRoot(false);
    jTPtextpane12.setFocusable(false);
    jTPtextpane12.setRequestFocusEnabled(false);
    jTPtextpane12.setOpaque(false);
	jTPtextpane12.setVerifyInputWhenFocusTarget(false);
	
	
    gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    // The deceased header and its check box share column 14, after the empty columns 10 to 13.
    gridBagConstraints.gridx = 14;
    gridBagConstraints.gridy = 0;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = ajusteIpady;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jTPtextpane12, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
    jCHBFALLH = new javax.swing.JCheckBox("");
    jCHBFALLH.setName("BFALLH");
    jCHBFALLH.setToolTipText("Fallecido");
    jCHBFALLH.getAccessibleContext().setAccessibleName("Fallecido");
    jCHBFALLH.getAccessibleContext().setAccessibleDescription("Fallecido");
    

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 14;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jCHBFALLH, gridBagConstraints);

    gridBagConstraints = new java.awt.GridBagConstraints();
	// The button takes its action from getActionBorrar, built lazily and reused; an exception
	// there leaves initComponents and the constructor.
	final javax.swing.JButton jBborraRegDESCENDIENTES = new javax.swing.JButton (getActionBorrar());
	// Text is a single space, centred horizontally by the text position set below.
	jBborraRegDESCENDIENTES.setText(" "); 
	jBborraRegDESCENDIENTES.setToolTipText(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
    jBborraRegDESCENDIENTES.getAccessibleContext().setAccessibleName(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
	jBborraRegDESCENDIENTES.getAccessibleContext().setAccessibleDescription(es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
	

	
	// The button is made square, with a side equal to the preferred height of the adoption date
	// field so it matches the row; 25 is used if that lookup throws.
	int alturaPorDefecto = 25;
	try {
		alturaPorDefecto = jTFFADOP.getPreferredSize().height;
	} catch (Exception e)  {
		alturaPorDefecto = 25; // Altura por defecto
	} 
	   	
    jBborraRegDESCENDIENTES.setPreferredSize(new Dimension(alturaPorDefecto,alturaPorDefecto));			
	jBborraRegDESCENDIENTES.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
    gridBagConstraints.gridheight = 1;
    gridBagConstraints.gridwidth = 1;

    gridBagConstraints.gridx = 15;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.ipadx = 0;
    gridBagConstraints.ipady = 0;

    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    
    this.add(jBborraRegDESCENDIENTES, gridBagConstraints);

    
    gridBagConstraints = new java.awt.GridBagConstraints();
    jLBanclita = new javax.swing.JLabel(" ");
    jLBanclita.setName("anclita");
    jLBanclita.setFocusCycleRoot(false);
    jLBanclita.setFocusable(false);
    jLBanclita.setRequestFocusEnabled(false);
	jLBanclita.setVerifyInputWhenFocusTarget(false);

    gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
    gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints.gridheight = 1;
    // REMAINDER together with weightx 1.0 makes this label the only column that grows, so extra
    // width ends up right of the delete button and every other component keeps its preferred size.
    gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;

    gridBagConstraints.gridx = 16;
    gridBagConstraints.gridy = 1;

    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;

    gridBagConstraints.insets.bottom = 0;
    gridBagConstraints.insets.left = 0;
    gridBagConstraints.insets.right = 0;
    gridBagConstraints.insets.top = 0;
    this.add(jLBanclita, gridBagConstraints);

    
  }
  /**
   * Delete action, created once by getActionBorrar and then shared.
   */
  private Action actionBorrar;
  
  /**
   * Builds the action on the first call and returns that same instance afterwards; any exception
   * from the resource lookups or the AEATAction constructor propagates to the caller.
   */
  public Action getActionBorrar () throws Exception{
	  if (actionBorrar == null) {
		  actionBorrar = new AEATAction(
					es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"),
					es.selbezo.pare.aplicacion.Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {
					static final long serialVersionUID = 0;
				{
			        putValue(javax.swing.Action.SHORT_DESCRIPTION,
			        		es.selbezo.pare.aplicacion.Aplicacion.getmResource().getString("Registros.BotonBorrar.ToolTip"));
			        // The shortcut is O with the platform menu modifier, Ctrl on most systems and
			        // Command on macOS.
			        putValue(Action.ACCELERATOR_KEY,
			        		KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}
				@Override
				public void actionperformed(ActionEvent evt) throws ExceptionMotor {

			        	// Moves the DESCENDIENTES pointer to mCual + 1 before any check, so the
			        	// NOMH value read next belongs to this row; for mCual 0 it goes to record
			        	// 1. The move stays in effect even when nothing is deleted.
			        	es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTES", JPanelHijoSinRentas.this.getmCual()+1);	
								/** Solo borra si el registro tiene informado el nombre
								 *  y el usuario confirma el borrado
								 */	
			        	
			        	/* Si has pulsado borrar un descendiente, pero no hay ninguna fila informada
			        	 * con la misma jerarquía, no tiene sentido borrarlo, es movernos por los registros
			        	 * 
			        	 */
								if (es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerPartidaString("NOMH").equals("")
										) 
									return;
								// Shows a confirmation message built from fixed arguments; any
								// result other than 0 cancels the delete and leaves the pointer on
								// this row's record.
								if( new es.selbezo.pare.componentes.JMensajesProperties (
										22,
										"100P381", 
									2,
									16).muestraMensaje() != 0 ) 
									
									return;
									
									
									// The active key is saved before deletion because the parent
									// reload below can move the pointer.
									long claveActiva = es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTES");
									es.selbezo.pare.aplicacion.Aplicacion.getMotor().borrarRegistro("DESCENDIENTES");
									// After deleting, focus goes back to this row's name field.
									JPanelHijoSinRentas.this.setInitialFocus();
									/* Recargamos la pantalla padre (JPanelDescendientes)
									 */
				        	((JPanelDescendientes) JPanelHijoSinRentas.this.getParent().getParent()).cargar();
									// Restores the pointer to the saved key after the parent
									// reload. That reload casts this panel's grandparent container
									// to JPanelDescendientes, so the panel must be nested two
									// levels below one or a ClassCastException is thrown.
									es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTES", claveActiva);
									
			        	
				}
			};
	  	  
	  }
      return actionBorrar;
   }
 
  
  /**
   * Loads this row: unless dontSalvaRegistro is true, it moves DESCENDIENTES to the row's record,
   * then stores the NOMH value and delegates to the component list. It returns the list's result,
   * true at once when re-entered, and true after logging when anything throws.
   */
  public boolean cargar(boolean dontSalvaRegistro ){

	  boolean valorError= true;
	  // Re-entry guard: a nested call made while this one is running returns true without touching
	  // the motor.
	  if ( this.flagAntiRecursivoDeCargar)
		  return true;
	try {
		// Set before any motor call; the finally block clears it even after an exception, so later
		// loads are not blocked.
		this.flagAntiRecursivoDeCargar=true;
		/* Obtenemos cuantos HIJOS CON rentas existen	 */
		int numHijosRentas = Integer.parseInt(
				"0" + es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerPartidaString("HIJREN"));
		int numDescRentas = (int) es.selbezo.pare.aplicacion.Aplicacion.getMotor().recordCount("DESCENDIENTESRENTAS");
		// The larger of the HIJREN value and the DESCENDIENTESRENTAS count is the number of rows
		// placed ahead of these records.
		int maximo = (numDescRentas > numHijosRentas ? numDescRentas : numHijosRentas);
		// Example: label 5, HIJREN 2 and 3 DESCENDIENTESRENTAS records give maximo 3, so the move
		// below goes to DESCENDIENTES record 2.
		int claveActiva = Integer.parseInt(jLBlabel1.getText().trim());
			/* El registro sin rentas se situa a continuacion de los registros con rentas */
			if(!dontSalvaRegistro )
				es.selbezo.pare.aplicacion.Aplicacion.getMotor().move("DESCENDIENTES",( claveActiva - maximo));
		// Read after the move, so it is the name on the record this row now points at;
		// concatenating with an empty string turns a null into the text null.
		this.setSNombreHijo(""+es.selbezo.pare.aplicacion.Aplicacion.getMotor().obtenerPartidaString("NOMH"));
		return mlComponentes.cargar();
		
	} catch (Exception e) {
		// Errors are logged and reported as true, the same value returned on re-entry.
		es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("\nError en JPanelHijoSinRenta:cargar(): ",e);
		return valorError;
	} finally {
		this.flagAntiRecursivoDeCargar=false;
	}
	 
  }

  /**
   * Pasa argumentos al metodo sobrecargado
   * @return Booleano indicando si se ha cargaddo
   */
  @Override
  public boolean cargar(){
    // The no-argument form always moves to the row's record before loading.
    return this.cargar(false);
  }

	@Override
	public void setInitialFocus() {
		// Focus goes to whatever component lvNOMH holds at the time of the call.
		this.getlvNOMH().requestFocus();
	}
  
  /**
   * Does nothing; no field values are reset here.
   */
  @Override
  public void restaurarValoresIniciales() {
  }
  
  /**
   * Releases nothing; the panel keeps its components and its cached action.
   */
  @Override
public void liberaRecursos() {
	  
  }

	/**
	 * Delegates to the component list.
	 */
	public String raiz() {
		return mlComponentes.raiz();
	}

	public String getSNombreHijo() {
		return sNombreHijo;
	}

	public void setSNombreHijo(String hijo) {
		sNombreHijo = hijo;
	}

	/**
	 * Error state comes entirely from the component list.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Content check comes entirely from the component list.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Replaces only the reference: the component added to the grid is unchanged, while help setup
	 * and initial focus afterwards use the new one.
	 */
	public void setlvNOMH(AEATLanzaVentana aTLanzaVentana) {
		this.lvNOMH = aTLanzaVentana;
	}

	public AEATLanzaVentana getlvNOMH() {
		return lvNOMH;
	}

	
}
