/*
 * Builds one row of a dividend-entry form as a Swing panel. The row has a combo box of yield types
 * read from the local table TIPRDTOE, three amount fields, and four read-only captions above them.
 * The constructor creates the widgets and passes the shared static suffix to
 * AEATHerramientas.annadirSufijo. It then opens its own local data connection and fills the combo.
 * Loading, error checks and content checks go to the mlComponentes list. After loading, cargar
 * asks the engine to run "calculoRenta" with that suffix.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.ObjetoCombo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.sql.ResultSet;

/**
 * Implements the AEATcontenedores container contract. The suffix is a static field, so every
 * instance shares it. Set it through setSSufijo before constructing a panel so the constructor's
 * annadirSufijo call receives the intended value.
 */
public class JPanelElementoDividendos extends javax.swing.JPanel implements AEATcontenedores {
  static final long serialVersionUID = 0L;
    
  //Conexion con la BBDD local
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();
  /**
   * Read by the constructor and again on each call to cargar. A later change is therefore seen by
   * cargar on panels already built, but not by the constructor call that already ran.
   */
  private static String /* Sufijo */sSufijo;
                                                 
  /**
   * Target of every delegated operation: cargar, getError, tieneContenido and raiz all return
   * whatever this list answers.
   */
  private AEATlistaComponentes mlComponentes =
    new AEATListaConMotor(); // Lista de componentes
/**
 * The three amount fields IMP1D, IMP2D and IMP3D sit in row 1, columns 2 to 4, under the captions
 * of textpane4 to textpane6.
 */
private javax.swing.JTextField jTFIMP1D;
private javax.swing.JTextField jTFIMP2D;
private javax.swing.JTextField jTFIMP3D;
/**
 * Holds ObjetoCombo items. The first item is always a blank one with an empty key and an empty
 * description.
 */
private javax.swing.JComboBox jCBTIPD;
/**
 * Caption panes laid out in row 0, above the inputs.
 */
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane3;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane4;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane5;
private es.selbezo.pare.componentes.JTextPaneRaya jTPtextpane6;


    /** Creates new form JPanelElementoDividendos */
    public JPanelElementoDividendos() {
        // Must run first. Every following line uses fields created here, and those fields would
        // otherwise still be null.
        initComponents();
        AEATHerramientas.annadirSufijo(this, this.getSSufijo());
        
        // Nulling the field makes the check below always true, so each new panel opens its own
        // connection.
        mAccesoLocal = null;
        
        try {
        	if (mAccesoLocal == null) {
                mAccesoLocal = new AccesoDatLocal();
                mAccesoLocal.conectar();
            }
            rellenarCombos();

        } catch (Exception ex) {
            AEATLogger.getLogger().fatal("Error al rellenar los combos[" + ex.toString() + "]");
        }
        jCBTIPD.putClientProperty("HELPTOPIC","todo:"+"incluirHTMLAyuda.htm");
    	jTFIMP1D.putClientProperty("HELPTOPIC","todo:"+"incluirHTMLAyuda.htm");
    	jTFIMP2D.putClientProperty("HELPTOPIC","todo:"+"incluirHTMLAyuda.htm");
    	jTFIMP3D.putClientProperty("HELPTOPIC","todo:"+"incluirHTMLAyuda.htm");
        // With a prototype value, JComboBox computes its display size from this two-character
        // string instead of from the longest description.
        jCBTIPD.setPrototypeDisplayValue("XX");
        setBackground(Constantes.getColorDlgBk());
    }
    
    /**
     * Fills the combo only when it has no items, so repeated calls never duplicate entries. It
     * first adds the blank item, so the user can leave the type unselected. It then adds one item
     * per TIPRDTOE row, ordered by DESCRIPC ascending; a table with 3 rows gives 4 items, with
     * index 0 blank. A query error is logged and stops the loop, keeping whatever items were
     * already added.
     */
    public void rellenarCombos() {
       if (jCBTIPD.getItemCount() == 0) {
            String sClave="";
            String sVal="";
            ObjetoCombo oComboActual =
                new ObjetoCombo(jCBTIPD);
            oComboActual.setsClave(sClave);
            oComboActual.setsDescripcion(sVal);
            jCBTIPD.addItem(oComboActual);

            try {
                ResultSet rs =
                    mAccesoLocal.dameTabla("TIPRDTOE", "", "DESCRIPC ASC");
                while (rs.next()) {
                    sClave = rs.getString("CLAVE");

                    sVal = rs.getString("DESCRIPC");

                    oComboActual = new ObjetoCombo(jCBTIPD);
                    oComboActual.setsClave(sClave);
                    oComboActual.setsDescripcion(sVal);
                    jCBTIPD.addItem(oComboActual);

                }
            	
            } catch (Exception ex) {
                AEATLogger.getLogger().fatal(ex);
            }

       }
    }
    /**
     * Refreshes the description of each existing item in place, without adding or removing items.
     * Each item with a non-empty key runs its own TIPRDTOE query, so 4 items with one blank one
     * make 3 queries. It stops at the first CLAVE that matches the key, ignoring case. A key with
     * no match keeps its old description, and the blank item is reset to "". The engine's active
     * key for "B_B13" is read on entry and moved back to on exit.
     */
    public void rellenarCombosIdiomas() throws ExceptionMotor {
        ResultSet rs;   

        long lInstanciaActual = Aplicacion.getMotor().obtenerClaveActiva("B_B13");
        
        int i = 0;
        // The array only holds references to the combo's own items, so setsDescripcion changes
        // what the combo contains.
        int iElementos = jCBTIPD.getItemCount();
                        
        ObjetoCombo[] cAux = new ObjetoCombo[iElementos];
        
        for (i = 0; i < iElementos; i++) {
            String sClave="";
            String sVal="";
            cAux[i] = (ObjetoCombo)jCBTIPD.getItemAt(i);
                        
            sClave = cAux[i].getsClave();
            if (!sClave.equals("")) {
            try {
                rs =
                        mAccesoLocal.dameTabla("TIPRDTOE", "", "DESCRIPC ASC");
                boolean encontrado = false;
                while (!encontrado && rs.next()) {
                    if (sClave.equalsIgnoreCase(rs.getString("CLAVE"))) {
                    	sVal = rs.getString("DESCRIPC");
                    	cAux[i].setsDescripcion(sVal);                    
                    	encontrado = true;
                    }
                }
            } catch (Exception ex) {
                // A failed lookup is logged, and the loop goes on with the next item.
                AEATLogger.getLogger().fatal(ex);
            }
            } else { 

            	cAux[i].setsDescripcion("");                     	
            }            
        }
       
        // Any ExceptionMotor from obtenerClaveActiva or move propagates to the caller. Lookup
        // errors are logged inside the loop and never reach this point.
        Aplicacion.getMotor().move("B_B13",lInstanciaActual);
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    public final void initComponents() {

        // The name and the string client properties stored on the panel are settings for other
        // code to read. This method neither uses nor checks them.
        this.setName("@JPanelElementoDividendos");
        this.putClientProperty("tamx","5");
        this.putClientProperty("tamy","3");
        this.putClientProperty("gestorlistener","false");
        this.putClientProperty("listalistener","true");
        this.putClientProperty("indLabel","14");
        this.putClientProperty("indText","7");
        // Grid plan: row 0 holds captions in columns 0, 2, 3 and 4; row 1 holds the combo in
        // column 0 and the amounts in columns 2, 3 and 4. Column 1 stays empty. Every cell uses
        // zero weight and no fill, so widgets keep their preferred sizes.
        this.setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints1;

        // Each amount field starts empty and 12 columns wide. Its tooltip, accessible name and
        // accessible description all come from the same resource key.
        jTFIMP1D = new javax.swing.JTextField("");
        jTFIMP1D.setName("IMP1D");
        jTFIMP1D.setColumns(12);
        jTFIMP1D.setToolTipText(Aplicacion.getmResource().getString("JDlgBDividendos.IMP1D"));
        jTFIMP1D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBDividendos.IMP1D"));
        jTFIMP1D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBDividendos.IMP1D"));
    	gridBagConstraints1 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0.0;
        gridBagConstraints1.weighty = 0.0;              
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        
        this.add(jTFIMP1D, gridBagConstraints1);
        java.awt.GridBagConstraints gridBagConstraints21;
        jTFIMP2D = new javax.swing.JTextField("");
        jTFIMP2D.setName("IMP2D");
        jTFIMP2D.setColumns(12);
        jTFIMP2D.setToolTipText(Aplicacion.getmResource().getString("JDlgBDividendos.IMP2D"));
        jTFIMP2D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBDividendos.IMP2D"));
        jTFIMP2D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBDividendos.IMP2D"));
    	gridBagConstraints21 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints21.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints21.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints21.gridheight = 1;
        gridBagConstraints21.gridwidth = 1;
        gridBagConstraints21.gridx = 3;
        gridBagConstraints21.gridy = 1;
        gridBagConstraints21.ipadx = 0;
        gridBagConstraints21.ipady = 0;
        gridBagConstraints21.weightx = 0.0;
        gridBagConstraints21.weighty = 0.0;              
        gridBagConstraints21.insets.bottom = 0;
        gridBagConstraints21.insets.left = 0;
        gridBagConstraints21.insets.right = 0;
        gridBagConstraints21.insets.top = 0;
        
        this.add(jTFIMP2D, gridBagConstraints21);
        java.awt.GridBagConstraints gridBagConstraints22;
        jTFIMP3D = new javax.swing.JTextField("");
        jTFIMP3D.setName("IMP3D");
        jTFIMP3D.setColumns(12);
        jTFIMP3D.setToolTipText(Aplicacion.getmResource().getString("JDlgBDividendos.IMP3D"));
        jTFIMP3D.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBDividendos.IMP3D"));
        jTFIMP3D.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBDividendos.IMP3D"));
    	gridBagConstraints22 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints22.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints22.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints22.gridheight = 1;
        gridBagConstraints22.gridwidth = 1;
        gridBagConstraints22.gridx = 4;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.ipadx = 0;
        gridBagConstraints22.ipady = 0;
        gridBagConstraints22.weightx = 0.0;
        gridBagConstraints22.weighty = 0.0;              
        gridBagConstraints22.insets.bottom = 0;
        gridBagConstraints22.insets.left = 0;
        gridBagConstraints22.insets.right = 0;
        gridBagConstraints22.insets.top = 0;
        
        this.add(jTFIMP3D, gridBagConstraints22);
        
        java.awt.GridBagConstraints gridBagConstraints2;
        // The combo has no items here. rellenarCombos fills it later, from the constructor.
        jCBTIPD = new javax.swing.JComboBox();
        jCBTIPD.setName("TIPD");
        jCBTIPD.setToolTipText(Aplicacion.getmResource().getString("JDlgBDividendos.TIPD"));
        jCBTIPD.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("JDlgBDividendos.TIPD"));
        jCBTIPD.getAccessibleContext().setAccessibleDescription(Aplicacion.getmResource().getString("JDlgBDividendos.TIPD"));
    	gridBagConstraints2 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints2.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints2.gridheight = 1;
        gridBagConstraints2.gridwidth = 1;
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 1;
        // Adds 10 pixels to the combo's width beyond its size, which is computed from the "XX"
        // prototype.
        gridBagConstraints2.ipadx = 10;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.weightx = 0.0;
        gridBagConstraints2.weighty = 0.0;              
        gridBagConstraints2.insets.bottom = 0;
        gridBagConstraints2.insets.left = 0;
        gridBagConstraints2.insets.right = 0;
        gridBagConstraints2.insets.top = 0;
        
        this.add(jCBTIPD, gridBagConstraints2);               
        
        java.awt.GridBagConstraints gridBagConstraints3;
        // Captions are non-editable, non-focusable and transparent, so they act as labels and
        // keyboard focus passes over them.
        jTPtextpane3 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane3.setFormato(0, false, false);
        jTPtextpane3.setName("textpane3");
        // The embedded line break puts the caption on two lines. Two-line captions make row 0
        // taller than single-line ones.
        jTPtextpane3.setText("   Tipo de\nrendimiento");
        jTPtextpane3.setEditable(false);
        jTPtextpane3.setFocusCycleRoot(false);
        jTPtextpane3.setFocusable(false);
        jTPtextpane3.setRequestFocusEnabled(false);
        jTPtextpane3.setOpaque(false);
        jTPtextpane3.setVerifyInputWhenFocusTarget(false);
    	gridBagConstraints3 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints3.gridheight = 1;
        gridBagConstraints3.gridwidth = 1;
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 0;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.weightx = 0.0;
        gridBagConstraints3.weighty = 0.0;              
        gridBagConstraints3.insets.bottom = 0;
        gridBagConstraints3.insets.left = 0;
        gridBagConstraints3.insets.right = 0;
        gridBagConstraints3.insets.top = 0;
        
        this.add(jTPtextpane3, gridBagConstraints3);
        
        java.awt.GridBagConstraints gridBagConstraints4;
        jTPtextpane4 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane4.setFormato(0, false, false);
        jTPtextpane4.setName("textpane4");
        jTPtextpane4.setText("Importe \u00edntegro\n percibido");
        jTPtextpane4.setEditable(false);
        jTPtextpane4.setFocusCycleRoot(false);
        jTPtextpane4.setFocusable(false);
        jTPtextpane4.setRequestFocusEnabled(false);
        jTPtextpane4.setOpaque(false);
        jTPtextpane4.setVerifyInputWhenFocusTarget(false);
    	gridBagConstraints4 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints4.gridheight = 1;
        gridBagConstraints4.gridwidth = 1;
        gridBagConstraints4.gridx = 2;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.weightx = 0.0;
        gridBagConstraints4.weighty = 0.0;              
        gridBagConstraints4.insets.bottom = 0;
        gridBagConstraints4.insets.left = 0;
        gridBagConstraints4.insets.right = 0;
        gridBagConstraints4.insets.top = 0;
        
        this.add(jTPtextpane4, gridBagConstraints4);
        
        java.awt.GridBagConstraints gridBagConstraints5;
        jTPtextpane5 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane5.setFormato(0, false, false);
        jTPtextpane5.setName("textpane5");
        jTPtextpane5.setText("Retenciones");
        jTPtextpane5.setEditable(false);
        jTPtextpane5.setFocusCycleRoot(false);
        jTPtextpane5.setFocusable(false);
        jTPtextpane5.setRequestFocusEnabled(false);
        jTPtextpane5.setOpaque(false);
        jTPtextpane5.setVerifyInputWhenFocusTarget(false);
    	gridBagConstraints5 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints5.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints5.gridheight = 1;
        gridBagConstraints5.gridwidth = 1;
        gridBagConstraints5.gridx = 3;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.weightx = 0.0;
        gridBagConstraints5.weighty = 0.0;              
        gridBagConstraints5.insets.bottom = 0;
        gridBagConstraints5.insets.left = 0;
        gridBagConstraints5.insets.right = 0;
        gridBagConstraints5.insets.top = 0;
        
        this.add(jTPtextpane5, gridBagConstraints5);
        
        java.awt.GridBagConstraints gridBagConstraints6;
        jTPtextpane6 = new es.selbezo.pare.componentes.JTextPaneRaya();
        jTPtextpane6.setFormato(0, false, false);
        jTPtextpane6.setName("textpane6");
        jTPtextpane6.setText("Gastos (*)");
        jTPtextpane6.setEditable(false);
        jTPtextpane6.setFocusCycleRoot(false);
        jTPtextpane6.setFocusable(false);
        jTPtextpane6.setRequestFocusEnabled(false);
        jTPtextpane6.setOpaque(false);
        jTPtextpane6.setVerifyInputWhenFocusTarget(false);
    	gridBagConstraints6 = new java.awt.GridBagConstraints();
    	
    	//De parte fija del panel
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.NONE;
        gridBagConstraints6.gridheight = 1;
        gridBagConstraints6.gridwidth = 1;
        gridBagConstraints6.gridx = 4;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.weightx = 0.0;
        gridBagConstraints6.weighty = 0.0;              
        gridBagConstraints6.insets.bottom = 0;
        gridBagConstraints6.insets.left = 0;
        gridBagConstraints6.insets.right = 0;
        gridBagConstraints6.insets.top = 0;
        
        this.add(jTPtextpane6, gridBagConstraints6);
  
        }
    

    @Override
    public final boolean cargar() throws ExceptionMotor {
    	// The list is loaded first. If it throws ExceptionMotor, the button change and the engine
    	// function below are skipped.
    	boolean b = mlComponentes.cargar();
        // AbstractButton.setBorderPainted fires a property change only when the value changes.
        // Setting true then false therefore always produces a change to false, even if the border
        // was already unpainted.
        JDialogo.getjBBoton1().setBorderPainted(true);
        JDialogo.getjBBoton1().setBorderPainted(false);
   		// Runs after the list is loaded, passing the current static suffix. The result of the list
   		// load is returned whatever this call does, as long as it does not throw.
   		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Habilitaciones", "habilitaDividendos", this.getSSufijo()});
   		return b;
    }
    
    @Override
    public final void setInitialFocus() {
        // The combo gets the initial focus; the captions are not focusable. The true argument
        // marks the focus change as temporary.
        jCBTIPD.requestFocus(true);

    }
    
    @Override
    public void restaurarValoresIniciales() {
    	// Does nothing; this panel keeps no initial values to restore.
    	;
    }
    @Override
    public void liberaRecursos() {
    	// Does nothing; the local connection opened by the constructor is not touched here.
    	;
    }

    public final String raiz() {
        // The root value comes entirely from the component list.
        return mlComponentes.raiz();
    }
    
    /**
     * When the argument is true, sets each caption's preferred height to 0 while keeping its
     * width, so row 0 collapses. A false argument changes nothing, so a row hidden once stays
     * hidden.
     */
    public void ocultarTitulos (boolean bCond2) {
    	if (bCond2) {
    		this.jTPtextpane3.setPreferredSize(new java.awt.Dimension(jTPtextpane3.getPreferredSize().width,0));
    		this.jTPtextpane4.setPreferredSize(new java.awt.Dimension(jTPtextpane4.getPreferredSize().width,0));
    		this.jTPtextpane5.setPreferredSize(new java.awt.Dimension(jTPtextpane5.getPreferredSize().width,0));
    		this.jTPtextpane6.setPreferredSize(new java.awt.Dimension(jTPtextpane6.getPreferredSize().width,0));
  
    	}
    }
 	
    /**
     * Devuelve <i>true</i> si el contenedor contiene elementos con error
     * @return <b>true</b>  Si el contenedor contiene elementos con error
     * @return <b>false</b> Si el contenedor no contiene elementos con error
     */
    @Override
    public boolean getError() {
        // The answer comes wholly from mlComponentes.
        return mlComponentes.getError();
    }

    /**
     * Devuelve <b>true</b> si el contenedor contiene alguna entrada.
     * @return <b>true</b>  Si el contenedor contiene alguna entrada.
     * @return <b>false</b> Si el contenedor no contiene ninguna entrada.
     */
    @Override
    public boolean tieneContenido() {
        // Also answered wholly by mlComponentes; the combo and fields are not inspected here.
        return mlComponentes.tieneContenido();
    }

	/**
	 * Changes the suffix for every instance at once. Panels already built see the new value only
	 * on their next cargar call.
	 */
	public static void setSSufijo(String sSufijo) {
		JPanelElementoDividendos.sSufijo = sSufijo;
	}

	public static String getSSufijo() {
		return sSufijo;
	}
}
