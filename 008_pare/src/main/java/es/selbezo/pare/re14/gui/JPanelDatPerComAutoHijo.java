/*
 * Pairs a text field holding a region key ("CACHR") with a combo box listing descriptions from the
 * local table "COMAUTOE", ordered by key. During construction, setInitialFocus opens a local
 * connection, fills the combo through rellenarCombos and preselects the entry whose key matches
 * the engine's current "CACHR" value, then disconnects. Only the int constructor installs the item
 * listener: choosing a description looks up its key, writes it into the text field and reports it
 * to the engine through partidaModificada. traducirPanel rebuilds the combo while keeping the
 * selected index. Each combo refill disables the engine and restores its previous enabled state in
 * a finally block.
 */
package es.selbezo.pare.re14.gui;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;

public final class JPanelDatPerComAutoHijo extends JPanelRenta implements AEATcontenedores {
    static final long serialVersionUID = 0;
    /**
     * Component list bound to this panel at the end of each constructor; cargar, raiz, getError
     * and tieneContenido delegate to it.
     */
    private AEATlistaComponentes mlComponentes;
    /**
     * True until metodoItemListener first takes its lookup branch; until then a blank selection
     * can still trigger a lookup if the engine already holds a value for "CADHR".
     */
    private boolean bPrimeraVez;
    /**
     * Local data access; methods that connect through it set it back to null after disconnecting,
     * so each use starts a fresh connection.
     */
    private AccesoDatLocal mAccesoLocal;
    
    private int mCual;
    
    public int getmCual(){
        return mCual;
    }
    
    public void setmCual(int cual){
        mCual = cual;
    }
    
    public JPanelDatPerComAutoHijo() throws ExceptionMotor {
        bPrimeraVez = true;
        mlComponentes = new AEATListaConMotor();
        mAccesoLocal = new AccesoDatLocal();
        initComponents();
        setSize(783, 420);
        establecerAyuda();
        setInitialFocus(); // rellenar los combos
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }
    
    /**
     * Unlike the no-argument constructor, this one calls initRestoComponentes, so only panels
     * built with a row number react to combo selections.
     */
    public JPanelDatPerComAutoHijo(int cual) throws Exception {
        bPrimeraVez = true;
        mlComponentes = new AEATListaConMotor();
        mAccesoLocal = new AccesoDatLocal();
        
        setmCual(cual);
        
        initComponents();
        initRestoComponentes();
        setSize(783, 420);
        
        establecerAyuda();
        setInitialFocus(); // rellenar los combos
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorListener.annadirListeners(this);
        mlComponentes.contenedor(this);
    }
    
    public void establecerAyuda() {
        try {
            jCBCADHR.putClientProperty("HELPTOPIC", Aplicacion.getmResourceAyuda().getString(
                    "comunidadautnomaderesidenciahabitual"));
            AEATHerramientas.initHelp(this);
        } catch (RuntimeException e) {
            es.selbezo.pare.componentes.AEATLogger.getLogger().fatal("Error contralado al establecer la ayuda", e);
        }
    }
    
    /**
     * Fills the combo only when it is empty, so a repeat call neither duplicates entries nor
     * changes the selection. It needs an open connection in mAccesoLocal, which setInitialFocus
     * provides.
     */
    public void rellenarCombos() throws ExceptionMotor {
        
        int selectedItem = -1;
        
        boolean desactivado = Aplicacion.getMotor().isEnabled();
        try {
            
            // The current value is read before the engine is disabled and is compared against each
            // row key.
            String nombre = Aplicacion.getMotor().obtenerPartidaString("CACHR");
            
            Aplicacion.getMotor().setEnabled(false);
            
            if (jCBCADHR.getItemCount() == 0) {
                
                String selected = "";
                int contador = 0;
                // A blank first entry puts the first row at index 1, so contador equals the combo
                // index: if the third row's key matches "CACHR", selectedItem becomes 3 and combo
                // index 3 is selected.
                jCBCADHR.addItem(selected);
                
                String filtro2 = "";
                ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", filtro2, "CLAVE ASC");
                while (rs.next()) {
                    String filtro = rs.getString("DESCRIPC");
                    String aux = rs.getString("CLAVE");
                    contador++;
                    // The match ignores case, and only the first matching row is kept.
                    if (selectedItem == -1 && nombre.equalsIgnoreCase(aux))
                        selectedItem = contador;
                    jCBCADHR.addItem(filtro);
                }
                
            }
            
        } catch (Exception unknownException) {
            // Any failure, including a SQL error, is logged and swallowed; rows already added stay
            // in the combo.
            es.selbezo.pare.componentes.AEATLogger.getLogger().fatal(unknownException);
        } finally {
            Aplicacion.getMotor().setEnabled(desactivado);
        }
        
        // The selection happens after the finally block, so it runs with the engine's enabled
        // state already restored; with no match the combo keeps its default selection.
        if (selectedItem != -1) {
            jCBCADHR.setSelectedIndex(selectedItem);
        }
        
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private JTextField jTFCACHR;
    private JComboBox jCBCADHR;
    
    private void initComponents() {
        setName("Comunidad Autónoma de residencia habitual en 2014@JPanelDatPerComAutoHijo");
        putClientProperty("tamx", "2");
        putClientProperty("tamy", "1");
        putClientProperty("gestorlistener", "false");
        putClientProperty("listalistener", "true");
        putClientProperty("titulopagina", "false");
        putClientProperty("indLabel", "0");
        putClientProperty("indText", "0");
        setLayout(new GridBagLayout());
        
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        
        // Campo de texto con la clave de la CA
        jTFCACHR = new JTextField("");
        jTFCACHR.setName("CACHR");
        jTFCACHR.setColumns(2);
        jTFCACHR.setToolTipText("Comunidad Autónoma de residencia habitual: clave");
        jTFCACHR.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual: clave");
        jTFCACHR.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual: clave");
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.fill = GridBagConstraints.NONE;
        gridBagConstraints1.gridheight = 1;
        gridBagConstraints1.gridwidth = 1;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.weightx = 0;
        gridBagConstraints1.weighty = 0;
        gridBagConstraints1.insets.bottom = 0;
        gridBagConstraints1.insets.left = 0;
        gridBagConstraints1.insets.right = 0;
        gridBagConstraints1.insets.top = 0;
        add(jTFCACHR, gridBagConstraints1);
        
        GridBagConstraints gridBagConstraintsCombo = new GridBagConstraints();

// Creacion de un ComboBox para CA
        jCBCADHR = new JComboBox();
        jCBCADHR.setName("CADHR");
        jCBCADHR.setToolTipText("Comunidad Autónoma de residencia habitual");
        jCBCADHR.getAccessibleContext().setAccessibleName("Comunidad Autónoma de residencia habitual");
        jCBCADHR.getAccessibleContext().setAccessibleDescription("Comunidad Autónoma de residencia habitual");
        gridBagConstraintsCombo.anchor = GridBagConstraints.WEST;
        gridBagConstraintsCombo.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsCombo.gridheight = 1;
        gridBagConstraintsCombo.gridwidth = 1;
        gridBagConstraintsCombo.gridx = 1;
        gridBagConstraintsCombo.gridy = 0;
        gridBagConstraintsCombo.ipadx = 0;
        gridBagConstraintsCombo.ipady = 0;
        gridBagConstraintsCombo.weightx = 0.5;
        gridBagConstraintsCombo.weighty = 0;
        gridBagConstraintsCombo.insets.bottom = 0;
        gridBagConstraintsCombo.insets.left = 0;
        gridBagConstraintsCombo.insets.right = 0;
        gridBagConstraintsCombo.insets.top = 0;
        add(jCBCADHR, gridBagConstraintsCombo);
        
    }
    
    /* (non-Javadoc)
     * @see es.selbezo.pare.componentes.AEATcontenedores#traducirPanel()
     */
    public void traducirPanel() throws ExceptionMotor {
        // A fresh access object is created if needed; the combo is rebuilt only when the
        // connection succeeds, and help is reapplied either way.
        if(mAccesoLocal == null) {
            mAccesoLocal = new AccesoDatLocal();
        }
        if (mAccesoLocal.conectar()) {
            traducirCombos();
            mAccesoLocal.desconectar();
            mAccesoLocal = null;
        }
        
        establecerAyuda();
    }
    
    /**
     * Rebuilds the combo from "COMAUTOE" in key order and restores the previous index, so the same
     * position stays selected rather than the same text. If the combo was empty, index 0 (the
     * blank entry) is selected. If the new list is shorter than the old index, setSelectedIndex
     * throws, and the error is logged.
     */
    public void traducirCombos() throws ExceptionMotor {
        boolean desactivado = Aplicacion.getMotor().isEnabled();
        try {
            Aplicacion.getMotor().setEnabled(false);
            
            int selected = 0;
            if (jCBCADHR.getItemCount() != 0) {
                selected = jCBCADHR.getSelectedIndex();
                jCBCADHR.removeAllItems();
            }
            jCBCADHR.addItem("");

// Por cada COM
            ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", "", "CLAVE ASC");
            while (rs.next()) {
                String filtro = rs.getString("DESCRIPC");
                jCBCADHR.addItem(filtro);
            }
            jCBCADHR.setSelectedIndex(selected);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error en rellenarCombos en DatPerComAutos", e);
            return;
        } finally {
            Aplicacion.getMotor().setEnabled(desactivado);
        }
    }
    
    /**
     * Only SELECTED events are handled, so a change of choice, which also fires a DESELECTED
     * event, is processed once; an ExceptionMotor is only printed.
     */
    private void initRestoComponentes() {
        jCBCADHR.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                try {
                    if (evt.getStateChange() == ItemEvent.SELECTED) {
                        metodoItemListener();
                    }
                } catch (ExceptionMotor ex) {
                    ex.printStackTrace();
                }
            }
        });
    }
    
    /**
     * The engine cursor moves to row getmCual()+1 before the key is written, so partidaModificada
     * applies to that descendant.
     */
    public void metodoItemListener() throws ExceptionMotor {
        Aplicacion.getMotor().move("DESCENDIENTESRENTAS",getmCual()+1);
        boolean bConectado = true;
        boolean bAbierto = false;
        String comboItem = (String) jCBCADHR.getSelectedItem();
        String nombrePartida = Aplicacion.getMotor().obtenerPartidaString(jCBCADHR.getName());
        
        try {
            // A lookup runs when the item is non-blank, or on the first pass when the engine
            // already has a value for the combo's name "CADHR". Otherwise a blank or null item
            // clears the key in both the field and the engine.
            if ((comboItem != null) && (!comboItem.equals("") || (bPrimeraVez && nombrePartida.length() > 0))) {
// Comprobar la conexión
                if(mAccesoLocal == null) {
                    mAccesoLocal = new AccesoDatLocal();
                    bConectado = mAccesoLocal.conectar();
                    bAbierto = true;
                }
                if (bConectado) {
                    // Single quotes in the description are doubled to build the WHERE text: a
                    // description of x'y gives DESCRIPC = 'x''y'.
                    String filtro1 = "DESCRIPC = '" + comboItem.replace("'", "''");
                    String filtro = filtro1 + "'";
                    ResultSet rs = mAccesoLocal.dameTabla("COMAUTOE", filtro, "DESCRIPC ASC");
                    while (rs.next()) {
                        String filtro3 = rs.getString("CLAVE");

// Si la clave de la base de datos es distinta al texto del campo lo
// ponemos y mandamos partidaModificada para que pongan el nuevo valor
                        if (!jTFCACHR.getText().equals(filtro3)) {
                            jTFCACHR.setText(filtro3);
                            Aplicacion.getMotor().partidaModificada("CACHR", filtro3);
                        }
                    }
                    if (bAbierto && (mAccesoLocal != null)) {
                        mAccesoLocal.desconectar();
                        mAccesoLocal = null;
                    }
                    
                }
                // From here on, a blank selection always takes the clearing branch.
                bPrimeraVez = false;
            } else {
                jTFCACHR.setText("");
                Aplicacion.getMotor().partidaModificada("CACHR", "");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal("Error en itemStateChange de los combos en JPanelDatPerComAuto", e);
            return;
        }
        
        
    }

    private int indice;
    public void ponIndice(int indice) {
	this.indice = indice;
  }
    /**
     * The engine cursor is moved to indice before the list loads values, then the panel's has-data
     * flag is updated; the flag value itself is not returned.
     */
    public boolean cargar() throws ExceptionMotor {
	int valor = 1;
	
	Aplicacion.getMotor().move("DESCENDIENTESRENTAS",indice);
	boolean cargar = mlComponentes.cargar();
	tieneContenido(); // valida si hay datos para el panel
	return cargar;
  }
    
    /**
     * Despite its name, this also fills the combo, because the constructors call it, through a
     * temporary connection that is closed and discarded afterwards; focus is requested even if the
     * connection fails.
     */
    public void setInitialFocus() throws ExceptionMotor {
    	if(mAccesoLocal == null) {
            mAccesoLocal = new AccesoDatLocal();
        }
        if (mAccesoLocal.conectar()) {
            rellenarCombos();
            mAccesoLocal.desconectar();
            mAccesoLocal = null;
        }
        jCBCADHR.requestFocus();
    }
    
    public void restaurarValoresIniciales() {}
    public  void liberaRecursos()
    {
    }
    public String raiz() {
        return mlComponentes.raiz();
    }
    public boolean getError() {
        return mlComponentes.getError();
    }
    
    /**
     * Stores the list's content check in the panel's has-data flag and returns it.
     */
    public boolean tieneContenido() {
        this.setTieneDatos(mlComponentes.tieneContenido());
        return isTieneDatos();
    }
    
    
    
}
