/*
 * Dialog for picking an activity heading from the EPIGRAFE database table and writing its code
 * back into the motor document. The constructor builds the GridBagLayout and reads the TACT and
 * CLAVE partidas. It then connects AccesoModulos, fills the combo with the EPIGRAFE rows filtered
 * by the COD_ACT derived from TACT, and snapshots the document so Cancel can roll back. Choosing a
 * combo entry looks up its LITERAL and stores the matching EPIGRAFE in CLAVE. The search button
 * and accionAyuda go the other way, from a typed code to the combo entry. accionAceptar copies
 * CLAVE into IAE, which devolucion returns formatted.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.datos.AccesoModulos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog state lives in instance fields: the activity type read at construction, the database
 * accessor, the derived COD_ACT value and the snapshot used by Cancel.
 */
public final class JDlgEpigrafe extends JDialogo implements AEATcontenedores, Lanzable
{ static final long serialVersionUID=0;
//==============================================
//    <editor-fold defaultstate="invisible" desc=" Identificacion ">
    public String devolucion()
    {
    	final String iae = getMiMotor().obtenerPartidaString("IAE"); 
        if (iae.length() == 4){
        	// Formato "ddd.d"
        	return new String (iae.substring(0, 3)+"."+iae.substring(3, 4));
    	}else{
        	return iae;
    	}
    }
    /**
     * Key and value are both ignored.
     */
    public void setParametro(String clave, Object valor){};
//    </editor-fold>
    
//==============================================
// Constructor:
    private AccesoModulos mAccesoModulos;
    /**
     * COD_ACT filter value derived from sTact in rellenarCombo and in the search button ("4" gives
     * "3", "5" gives "2", anything else "1"); accionAyuda reads it as it stands.
     */
    private String sCodAct="";
    private AbstractButton jBuscarEpi;
    /**
     * Activity type read from the TACT partida in the constructor; it selects sCodAct and the
     * explanation text in traducirEspecial.
     */
    private String sTact;
    /**
     * CLAVE value as found when the dialog opened; rellenarCombo writes it back at its end.
     */
    private String clave;
    
    /**
     * Order matters: TACT and CLAVE must be read before rellenarCombo uses them, and the database
     * must be connected before the combo is filled. The snapshot is taken last, so Cancel restores
     * a state that already includes the CLAVE value reapplied by rellenarCombo.
     */
    public JDlgEpigrafe() 
    {
        // A failure here is only logged as a warning and construction goes on; any of sTact and
        // clave not yet read stay null.
        try{
            initComponents();
            sTact= getMiMotor().obtenerPartidaString("TACT");
            clave= getMiMotor().obtenerPartidaString("CLAVE");
        }
        catch(Exception e){
                AEATLogger.getLogger().warn("Error controlado si estamos en el HerramientasXML"+ e);
        }
        
        setTitle("Epígrafes");
        try{
            // Each step after the first one that throws is skipped; the error is logged and the
            // registrations below still run.
            constructor();
            mAccesoModulos= new AccesoModulos();
            mAccesoModulos.conectar();
            anadirListeners();
            rellenarCombo();
            dameValoresIniciales();
            setSize(700, 300);
           
        }
        catch(Exception e){
                AEATLogger.getLogger().fatal("Error en constructor de JDlgEpigrafe");
        }
        
      // Help topics are attached outside the try blocks, so they are set even when setup failed;
      // this relies on initComponents having created the three fields.
      jTFBUSCAREPI.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jTFCLAVE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
      jCBDESCRIPCION.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm"); 
        
        // Registers the content pane with the document-control and listener helpers and hands it
        // to mlComponentes, which cargar, raiz, getError and tieneContenido later delegate to.
        AEATmotorCtrlDocument.annadirDocument(getContentPane());
        AEATmotorListener.annadirListeners(getContentPane());
        mlComponentes.contenedor(getContentPane());        
        
    }
    /**
     * Attached before rellenarCombo runs, so items added while filling the combo already reach
     * itemStateChanged2.
     */
    public void anadirListeners(){
        jCBDESCRIPCION.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                JDlgEpigrafe.this.itemStateChanged2(evt);
            }
        });
    }
    /**
     * Maps the selected combo text back to its heading code and stores it in CLAVE. Entries have
     * the form literal(code), as built by rellenarCombo, so the text before the last '(' is the
     * literal. The state-change type is not checked, so a deselect event runs the same lookup on
     * the current selection.
     */
    public void itemStateChanged2(java.awt.event.ItemEvent evt) {
        // An empty combo, such as right after removeAllItems, is ignored.
        if(jCBDESCRIPCION.getItemCount()>0){
            String combo= (String)jCBDESCRIPCION.getSelectedItem();
            String valorEpi="";   
            if(!combo.equals("")){
                try{
                    String valorCategoria="";
                    String cadena="";
                    String sCombo="";
                    // El literal es el texto anterior al "(epigrafe)" final
                    sCombo= combo.substring(0,combo.lastIndexOf('('));
                    // Single quotes are doubled so the literal stays inside the SQL string: "d'e"
                    // becomes "d''e".
                    sCombo= sCombo.replaceAll("'", "''");
                    cadena=   "LITERAL = '"  ;
                    valorCategoria= cadena + sCombo;
                    valorCategoria= valorCategoria + "'" + "";
                    ResultSet instruccion;
                    // Filter is LITERAL = '<literal>' with no ordering; only the first returned
                    // row is used, so headings sharing a literal all map to that row's code.
                    instruccion = mAccesoModulos.dameTabla("EPIGRAFE", valorCategoria, "");
                    if(instruccion.next()){
                        valorEpi = instruccion.getString("EPIGRAFE");                              
                        getMiMotor().partidaModificada("CLAVE", valorEpi);
                    }           
                }catch(Exception e){
                   AEATLogger.getLogger().fatal("Error al buscar la clave del epigrafe");
                }
            } else{
                // Picking the blank first entry clears CLAVE.
                getMiMotor().partidaModificada("CLAVE", "");
            }
        }                    
    }                            
//</editor-fold>
    
//<editor-fold defaultstate="invisible" desc="Componentes">
    private JLabel jLBlabel0;
    private JLabel jLBlabel1;
    private JLabel jLBlabel2;
    private JLabel jLBlabel3;
    private JLabel jLBlabel4;
    private JLabel jLBlabel5;
    private JLabel jLBlabel6;
    private JTextPane jTPtextpane0;
    private JLabel jLBlabel9;
    private JLabel jLBlabel10;
    private JLabel jLBlabel11;
    /**
     * Field for typing a heading code; its name matches the BUSCAREPI partida that accionAyuda
     * clears.
     */
    private JTextField jTFBUSCAREPI;
    /**
     * Shows CLAVE; the code writes to it directly only to blank it.
     */
    private JTextField jTFCLAVE;
    /**
     * Holds a blank first entry followed by literal(code) strings; the selection drives CLAVE
     * through itemStateChanged2.
     */
    private JComboBox jCBDESCRIPCION;
    /**
     * Builds the layout by hand: blank spacer labels on row 0 set column widths, the search field
     * and button sit on row 0 at columns 9 and 11, the explanation spans rows 6 and 7, and the
     * CLAVE field and description combo share row 9. Each component gets its own fresh
     * GridBagConstraints.
     */
    public final void initComponents() {
        this.setName("EPIGRAFES@JDlgEpigrafes");
        ((JPanel) this.getContentPane()).putClientProperty("tamx", "15");
        ((JPanel) this.getContentPane()).putClientProperty("tamy", "15");
        ((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
        ((JPanel) this.getContentPane()).putClientProperty("listalistener", "true");
        ((JPanel) this.getContentPane()).putClientProperty("indLabel", "12");
        ((JPanel) this.getContentPane()).putClientProperty("indText", "1");

        getContentPane().setLayout(new GridBagLayout());
        {
            GridBagConstraints c = new GridBagConstraints();
            // Ten spaces give the spacer column a fixed width; the label takes no focus so tabbing
            // skips it.
            jLBlabel0 = new JLabel("          ");
            jLBlabel0.setName("label0");
            jLBlabel0.setFocusCycleRoot(false);
            jLBlabel0.setFocusable(false);
            jLBlabel0.setRequestFocusEnabled(false);
            jLBlabel0.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 1;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel0, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel1 = new JLabel("          ");
            jLBlabel1.setName("label1");
            jLBlabel1.setFocusCycleRoot(false);
            jLBlabel1.setFocusable(false);
            jLBlabel1.setRequestFocusEnabled(false);
            jLBlabel1.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 2;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel1, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel2 = new JLabel("          ");
            jLBlabel2.setName("label2");
            jLBlabel2.setFocusCycleRoot(false);
            jLBlabel2.setFocusable(false);
            jLBlabel2.setRequestFocusEnabled(false);
            jLBlabel2.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 3;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel2, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel3 = new JLabel("          ");
            jLBlabel3.setName("label3");
            jLBlabel3.setFocusCycleRoot(false);
            jLBlabel3.setFocusable(false);
            jLBlabel3.setRequestFocusEnabled(false);
            jLBlabel3.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 4;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel3, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel4 = new JLabel("          ");
            jLBlabel4.setName("label4");
            jLBlabel4.setFocusCycleRoot(false);
            jLBlabel4.setFocusable(false);
            jLBlabel4.setRequestFocusEnabled(false);
            jLBlabel4.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 5;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel4, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel5 = new JLabel("          ");
            jLBlabel5.setName("label5");
            jLBlabel5.setFocusCycleRoot(false);
            jLBlabel5.setFocusable(false);
            jLBlabel5.setRequestFocusEnabled(false);
            jLBlabel5.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 6;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel5, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel6 = new JLabel("          ");
            jLBlabel6.setName("label6");
            jLBlabel6.setFocusCycleRoot(false);
            jLBlabel6.setFocusable(false);
            jLBlabel6.setRequestFocusEnabled(false);
            jLBlabel6.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 7;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel6, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jTPtextpane0 = new JTextPane();
            jTPtextpane0.setName("textpane0");
            // Default explanation; traducirEspecial replaces it for TACT 4 and 5.
            jTPtextpane0.setText(Aplicacion.getmResource().getString("Tipo.Epigrafe123"));
            jTPtextpane0.setEditable(false);
            jTPtextpane0.setFocusCycleRoot(false);
            jTPtextpane0.setFocusable(false);
            jTPtextpane0.setRequestFocusEnabled(false);
            jTPtextpane0.setOpaque(false);
            jTPtextpane0.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 2;
            c.gridwidth = 8;
            c.gridx = 1;
            c.gridy = 6;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 10;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTPtextpane0, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel9 = new JLabel("          ");
            jLBlabel9.setName("label9");
            jLBlabel9.setFocusCycleRoot(false);
            jLBlabel9.setFocusable(false);
            jLBlabel9.setRequestFocusEnabled(false);
            jLBlabel9.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 10;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel9, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel10 = new JLabel("          ");
            jLBlabel10.setName("label10");
            jLBlabel10.setFocusCycleRoot(false);
            jLBlabel10.setFocusable(false);
            jLBlabel10.setRequestFocusEnabled(false);
            jLBlabel10.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 11;
            c.gridy = 5;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel10, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jLBlabel11 = new JLabel("          ");
            jLBlabel11.setName("label11");
            jLBlabel11.setFocusCycleRoot(false);
            jLBlabel11.setFocusable(false);
            jLBlabel11.setRequestFocusEnabled(false);
            jLBlabel11.setVerifyInputWhenFocusTarget(false);
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.NONE;
            c.gridheight = 1;
            c.gridwidth = 1;
            c.gridx = 12;
            c.gridy = 4;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jLBlabel11, c);
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            jTFBUSCAREPI = new JTextField("");
            jTFBUSCAREPI.setName("BUSCAREPI");
            jTFBUSCAREPI.setToolTipText("Epígrafe");
            // Four columns size the field for a short code.
            jTFBUSCAREPI.setColumns(4);
            jTFBUSCAREPI.getAccessibleContext().setAccessibleName("Epígrafe");
            jTFBUSCAREPI.getAccessibleContext().setAccessibleDescription("Epígrafe");
            c.anchor = GridBagConstraints.PAGE_END;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            c.gridwidth = 2;
            c.gridx = 9;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 20;
            getContentPane().add(jTFBUSCAREPI, c);
            
        }
        {
            GridBagConstraints c = new GridBagConstraints();
            // Icon-only button whose handler resolves the typed code to a combo entry.
            jBuscarEpi= new JButton("");
            jBuscarEpi.setPreferredSize(new Dimension(10, 25));
            jBuscarEpi.getAccessibleContext().setAccessibleName("botonEpígrafe");
            jBuscarEpi.getAccessibleContext().setAccessibleDescription("botonEpígrafe");
            jBuscarEpi.setIcon(new ImageIcon (this.getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "buscar.gif")));
            jBuscarEpi.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    buscarEpigrafeCodigo();
                }

                // Busca el literal del epigrafe tecleado y lo selecciona en el combo
                private void buscarEpigrafeCodigo() {
                    // Selecting the blank entry clears CLAVE through the item listener.
                    jCBDESCRIPCION.setSelectedItem("");
                    getMiMotor().establecerPartida("DESCRIPCION", "");
                    String valor= jTFBUSCAREPI.getText();
                    if(valor!=null && !valor.equals("")){
                        // Recomputed so the lookup uses the same COD_ACT as the list built by
                        // rellenarCombo.
                        sCodAct="1";
                        if (sTact.equals("4")){
                            sCodAct="3";
                        }else
                            if (sTact.equals("5")){
                                sCodAct="2";
                            }
                        // Null means no row for this code and activity; e.g. code 123 with TACT 5
                        // is searched with COD_ACT 2.
                        String valorLiteral= mAccesoModulos.dameCampo("EPIGRAFE", valor, "EPIGRAFE", "COD_ACT", sCodAct, "LITERAL");
                        if(valorLiteral!=null){
                            // Rebuilds the exact literal(code) string rellenarCombo created, with
                            // no space before the parenthesis.
                            jCBDESCRIPCION.setSelectedItem(valorLiteral+"("+valor+")");
                            getMiMotor().partidaModificada("DESCRIPCION", valorLiteral+"("+valor+")");
                        }else{
                            // Unknown code: all three values are blanked before the message is
                            // shown.
                            jTFCLAVE.setText("");
                            jCBDESCRIPCION.setSelectedItem("");
                            getMiMotor().partidaModificada("DESCRIPCION", "");
                            try {
                                new JMensajesProperties("100R139", 11).muestraMensaje();
                            } catch (ExceptionMotor e) {
                                AEATLogger.getLogger().fatal(e);
                            }
                        }
                    }else{
                        // Blank input clears CLAVE and DESCRIPCION in the document as well as in
                        // the widgets.
                        jTFCLAVE.setText("");
                        jCBDESCRIPCION.setSelectedItem("");
                        getMiMotor().partidaModificada("CLAVE", "");
                        getMiMotor().partidaModificada("DESCRIPCION", "");
                    }
                    // Runs on every path so the widgets are reloaded from the partidas just
                    // changed.
                    cargar();
                }
            });

            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            c.gridwidth = 2;
            c.gridx = 11;
            c.gridy = 0;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 20;
            getContentPane().add(jBuscarEpi, c);
        }
        
        
        {
            GridBagConstraints c = new GridBagConstraints();
            jTFCLAVE = new JTextField("");
            jTFCLAVE.setName("CLAVE");
            jTFCLAVE.setToolTipText("Clave");
            jTFCLAVE.getAccessibleContext().setAccessibleName("Clave");
            jTFCLAVE.getAccessibleContext().setAccessibleDescription("Clave");
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            c.gridwidth = 2;
            c.gridx = 1;
            c.gridy = 9;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jTFCLAVE, c);

            
        }
        
        
        {
            GridBagConstraints c = new GridBagConstraints();
            jCBDESCRIPCION= new JComboBox();
            jCBDESCRIPCION.setName("DESCRIPCION");
            jCBDESCRIPCION.setToolTipText("Descripción");
            jCBDESCRIPCION.getAccessibleContext().setAccessibleName("Descripción");
            jCBDESCRIPCION.getAccessibleContext().setAccessibleDescription("Descripción");
            c.anchor = GridBagConstraints.CENTER;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridheight = 1;
            c.gridwidth = 11;
            c.gridx = 3;
            c.gridy = 9;
            c.ipadx = 0;
            c.ipady = 0;
            c.weightx = 0.0;
            c.weighty = 0.0;
            c.insets.bottom = 0;
            c.insets.left = 0;
            c.insets.right = 0;
            c.insets.top = 0;
            getContentPane().add(jCBDESCRIPCION, c);

        }        
       
    }//</editor-fold>

//==============================================
// Interface:
//==============================================
// AEATcontenedores:
        
    public final boolean cargar()
    {
      int indice= 1;
    	return mlComponentes.cargar();
    }    
    public final void setInitialFocus()
    {      
    }    
    
    /**
     * Initialised with the field, before the constructor body, so it exists when the constructor
     * hands it the content pane.
     */
    private AEATlistaComponentes mlComponentes = new AEATListaConMotor();    
        public final String raiz()
        {
        return mlComponentes.raiz();
        }
        /**
         * Chooses the explanation by activity type; any TACT other than 4 or 5 keeps the text set
         * in initComponents. sTact must be non-null when this runs.
         */
        public void traducirEspecial(){
          if (sTact.equals("4")){
             jTPtextpane0.setText(Aplicacion.getmResource().getString("Tipo.Epigrafe4"));
          }else{
              if (sTact.equals("5")){
                  jTPtextpane0.setText(Aplicacion.getmResource().getString("Tipo.Epigrafe5"));
              }
          }
       }
        
        /**
         * Rebuilds the list from table EPIGRAFE filtered by COD_ACT and sorted by EPIGRAFE
         * ascending, each row shown as LITERAL(EPIGRAFE) after a blank first entry that clears the
         * choice. On a database error the rows already added stay in the combo and the error is
         * logged.
         */
        public void rellenarCombo(){
             jCBDESCRIPCION.removeAllItems();    
             // Código de actividad según el tipo de actividad (TACT)
             sCodAct="1";
            if (sTact.equals("4")){
                sCodAct="3";
            }else
                if (sTact.equals("5")){
                    sCodAct="2";            
                }
                // Example: TACT 4 gives the filter COD_ACT = '3'.
                String cadena="COD_ACT = '" + sCodAct ;
                String cadena2=cadena + "'";
                try{
                    jCBDESCRIPCION.addItem("");
                    mAccesoModulos.conectar();
                    ResultSet instruccion = mAccesoModulos.dameTabla("EPIGRAFE",cadena2, "EPIGRAFE ASC");

                    while(instruccion.next()){
                        String valorLiteral= instruccion.getString("LITERAL");
                        String valorEpi= instruccion.getString("EPIGRAFE");               
                        jCBDESCRIPCION.addItem(valorLiteral+"("+valorEpi+")");    
                    } 
                }catch (Exception e){          
                    AEATLogger.getLogger().fatal(e);
                }
                // Adding items with the listener attached can select the blank entry and clear
                // CLAVE, so the value read at construction is written back afterwards.
                getMiMotor().partidaModificada("CLAVE", clave);
        }
         
        public boolean getError()
        {
        
           return mlComponentes.getError();
        }
        public boolean tieneContenido()
        {  
            return mlComponentes.tieneContenido();
        }
        
        //<editor-fold defaultstate="invisible" desc="restaurarValoresIniciales: Guarda/restaura los valores iniciales de las partidas">
        private Object docAuxiliar= null;
        /**
         * Freezer on the motor session, frozen by dameValoresIniciales until Cancel unfreezes it
         * or liberaRecursos cancels it.
         */
        private FreezerMotor congelador;
	
        /**
         * Clones the motor document and freezes the session, giving the state Cancel rolls back
         * to.
         */
        public void dameValoresIniciales() throws ExceptionMotor
	{ congelador = null;
	  docAuxiliar = null;
	  docAuxiliar = getMiMotor().clona();
	  congelador = new FreezerMotor(getMiMotor().getSesion());
	  congelador.freeze();
	}
        /**
         * Does nothing unless both snapshot and freezer exist, so a second call, or one after
         * liberaRecursos, has no effect. The document is restored before the session is unfrozen.
         */
        public void restaurarValoresIniciales() throws ExceptionMotor
        {
            if ((docAuxiliar!=null) && (congelador!=null))
       		{
               
        getMiMotor().restauraDocumento(docAuxiliar);
        docAuxiliar = null;
        congelador.unfreeze();
        docAuxiliar = null;
        congelador = null;        
            }
        }    
        /**
         * Cancels a freeze still in force rather than unfreezing it and drops the snapshot, so
         * restaurarValoresIniciales does nothing afterwards.
         */
        public void liberaRecursos() throws ExceptionMotor
	{
	
	if (congelador!=null) {if (congelador.isFreezed()) {congelador.cancelfreeze();}; congelador = null;}
	if (docAuxiliar!=null) docAuxiliar = null;
	}
        //</editor-fold>    
        
//<editor-fold defaultstate="invisible" desc="Acciones">
//==============================================
    public boolean accionAceptar ()
    {
        // Copies the chosen heading code from CLAVE into IAE, which devolucion then formats; the
        // method returns true without checking that CLAVE is non-empty.
        final String clave= getMiMotor().obtenerPartidaString("CLAVE");
        getMiMotor().partidaModificada("IAE", clave);
                
    
        return true;
    }
    public void accionCancelar () throws ExceptionMotor
    {       
        // Rolls the document back to the snapshot taken at construction before closing the dialog.
        restaurarValoresIniciales();
        dispose();
    }
    public void accionConsulta ()
    {   
    }
    /**
     * Resolves the typed code to its combo entry using the COD_ACT last stored in sCodAct; on
     * success it clears the search field and its BUSCAREPI partida, and with no match nothing
     * changes.
     */
    public void accionAyuda ()
    {
            String valor= jTFBUSCAREPI.getText();
        if(!valor.equals("")){
            // Example: typed 12'3 with sCodAct 1 gives Epigrafe = '12''3' AND COD_ACT = '1'.
            String cadena= "Epigrafe = '"+valor.replaceAll("'", "''") ;
            String cadena2 = cadena + "' AND COD_ACT = '" + sCodAct + "'";
            String valorLiteral="";
            try{
                ResultSet instruccion = mAccesoModulos.dameTabla("EPIGRAFE",cadena2,"");
                if(instruccion.next()){
                    valorLiteral= instruccion.getString("LITERAL");
                    String buscarEpigrafe= valorLiteral+ "("+valor+")";
                    // Selecting the entry fires itemStateChanged2, which sets CLAVE.
                    jCBDESCRIPCION.setSelectedItem(buscarEpigrafe);
                    getMiMotor().partidaModificada("BUSCAREPI", "");
                    jTFBUSCAREPI.setText("");
                }        
            }catch(Exception e){
                AEATLogger.getLogger().fatal("Error en la busqueda del epigrafe");
            }
        }
                
    }
    public void accionCalculadora ()
    {
    }
    
    
//    </editor-fold>
}
