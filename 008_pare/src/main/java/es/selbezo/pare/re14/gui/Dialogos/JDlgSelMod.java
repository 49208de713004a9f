/*
 * Lets the user pick an activity for regime 1 or 2 from IAEMOD_E rows, then writes the choice, its
 * modules and related fields into the calculation engine. The sector list and the description list
 * are filled by the same ordered query, so row i of each and entry i of mIdIAE describe one
 * activity. Selecting in either list mirrors the index, then loads the epigraph list and the
 * description text. ponDatos, reached through accionAceptar, blocks duplicate activities, asks
 * before deleting module data, stores the ids and loads the modules. accionCancelar restores the
 * values read when the dialog was built. All database work shares one AccesoModulos field, which a
 * method opens only when it is null.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re14.datos.AccesoModulos;
import es.selbezo.pare.re14.motor.motorComun.CalculosE4;
import es.selbezo.pare.re14.motor.motorComun.CalculosE5;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialogo de selección de actividades y módulos.
 *
 */
public final class JDlgSelMod extends JDialogo implements AEATcontenedores, Lanzable {
    /**
     * Highest record position that iaeRepetido visits in E2REGESTOBJ. The scan covers positions 1
     * to 6 and can stop earlier when the record count is reached.
     */
    private static final int NUMEROACT = 6; 
    /**
     * Set to the old epigraph by restaurarValoresIniciales and cleared by accionAceptar.
     * devolucion returns it while it is non-null and falls back to the current list selection
     * otherwise.
     */
    private String valorEnDialogo = null;
    /** Constante para la serializacion. */
    static final long serialVersionUID = 0L;
    /** Indice de la fila seleccionada en la lista de sectores. */
    private int seleccionado = 0;
    /** Opciones de módulos o cuantificaciones. */
    private AccesoModulos mAccesoModulos = null;
    /**
     * Filled by rellenarLista in the same row order as the sector list. seleccionaLista1 uses it
     * to turn a selected index into an activity id.
     */
    private ArrayList<String> mIdIAE = new ArrayList<String>(); // hacemos la lista para posteriormente reconocer el ID_IAE y poder jugar con la tabla EPIMOD con este valor
    /**
     * Position of another E2REGESTOBJ record that holds the same activity id, found by
     * iaeRepetido, or 0 when there is none. ponDatos compares it with the active key.
     */
    private int mNRepetido = 0;
    /**
     * Active record key of E2REGESTOBJ or E3REGESTAGR, captured in ponDatos so the engine can be
     * moved back to that record after records are cleared or reloaded.
     */
    private int cual;
    /** Valor anterior del campo. */
    private double mDOld;
    /** Texto descriptor.*/
    private JTextPane jTextPane352;
    /** Texto descriptor.*/
    private JTextPane jTextPane351;
    /** Texto descriptor.*/
    private JTextArea jTextPane35;
    /**
     * raiz, cargar, getError and tieneContenido all delegate to this list. ponerModulos calls
     * cargar after writing the regime 1 module slots.
     */
    private AEATlistaComponentes mListaComponentes = new AEATListaConMotor();
    
    /** Ubicacion en la tabla de cuantificacion. */
    private double mIdIae;
    
    /** Regimen al que se refiere la selección, 1 objetiva 2 agraria. */
    private int regimen;
    private String mDesc;
    
    /**
     * Epigraph read from E4AEP in regime 1 or E5ADE in regime 2. It is used to preselect rows, to
     * detect a changed choice in ponDatos and to restore the field on cancel. setVisible refreshes
     * it only in regime 1.
     */
    private String mSOld;
    
    /**
     * Activity id kept as the raw text of IDIAE or IDIAEAGR, even when it did not parse. It is
     * written back when the user declines to delete the existing module data.
     */
    private String mSIAEOld;
    
    /**
     * Sector codes (COD_SECTOR), one row per activity. Its selection listener drives
     * seleccionaLista1.
     */
    private final JList list = new JList();
    /**
     * Activity descriptions, in the same order as the sector list, so both lists share indexes.
     */
    private final JList list1 = new JList();
    /**
     * Epigraphs of the selected activity, taken from LISTAMOD. It is only placed in the layout in
     * regime 1.
     */
    private final JList list2 = new JList();
    /**
     * Its vertical scroll bar and that of scrollPane1 copy each other's value, so the two
     * side-by-side lists scroll together.
     */
    private final JScrollPane scrollPane = new JScrollPane();
    private final JScrollPane scrollPane1 = new JScrollPane();
    /**
     * Holds the epigraph list. initialize adds it to the dialog only when regimen is 1.
     */
    private final JScrollPane scrollPane2 = new JScrollPane();

    /**
     * Constructor para la seleccion de la actividad.
     *
     * @param cadena
     *            Texto del valor de la actividad.
     * @param regimen2 Regimen al que se refiere la selección, 1 objetiva 2 agraria.
     * @throws ExceptionMotor 
     *
     */
    public JDlgSelMod(String cadena, Integer regimen2) throws ExceptionMotor {
        // The base dialog is built first, and nothing about the regime is known yet.
        super();
        
        // Must be set before initialize: the fill queries choose the IRPF or IRPF_AGR filter from
        // it, and regime-1-only components are added based on it.
        regimen = regimen2;
        
        // Builds the layout and fills both lists while mDOld is still 0.0, so no row is
        // preselected by id yet.
        initialize();
        
        constructor();

        // Takes the caption of the inherited fifth button field from the resource key
        // boton.consulta.
        textoBoton5 = Aplicacion.getmResource().getString("boton.consulta");

        if (regimen == 1) {
            
            // The extra button is shown only in regime 1; the else branch hides it.
            setVisibleOtroboton(true);
	        mSOld = Aplicacion.getMotor().obtenerPartidaString(
	        		"E4AEP");

            // sacamos el valor actual para mantenerlo
            try {
                // If IDIAE is not numeric, the exception is printed and mDOld keeps its previous
                // value of 0.0. seleccionarValorActual then follows the epigraph-prefix path
                // instead of the id path.
                mDOld = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDIAE"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
          
            // The raw text is kept separately because ponDatos writes it back unchanged when the
            // user declines a change.
            mSIAEOld = Aplicacion.getMotor().obtenerPartidaString("IDIAE");
            
        } else {
        	
        	// Regime 2 reads the agrarian fields E5ADE and IDIAEAGR instead of E4AEP and IDIAE.
        	setVisibleOtroboton(false);
        	
            mSOld = Aplicacion.getMotor().obtenerPartidaString(
            "E5ADE");
    
        // sacamos el valor actual para mantenerlo
            try {
                // Same fallback as regime 1: a non-numeric IDIAEAGR leaves mDOld at 0.0.
                mDOld = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDIAEAGR"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            
            // Raw text of the agrarian id, kept for the same write-back in ponDatos.
            mSIAEOld = Aplicacion.getMotor().obtenerPartidaString("IDIAEAGR");
        }  
        
        // Runs after both old values are loaded, because the choice between its two selection
        // paths depends on them.
        seleccionarValorActual();   
    }
    
    /**
     * Función para añadir un valor como parámetro.
     * @param nombre Nombre del parámetro a añadir.
     * @param valorobjetoparametro Objeto con el valor del parámetro a añadir.
     */
    public void setParametro(String nombre, Object valorobjetoparametro) {
        
    }
    
    /**
     * Metodo que devuelve el valor resultante del dialogo.
     *
     * @return  Valor del dialogo, o el epigrafe seleccionado si no hay valor.
     */
    public String devolucion() throws ExceptionMotor {
        
        // valorEnDialogo is non-null only after a cancel. After accept it has been reset, so the
        // method reaches dameUnico.
        if (valorEnDialogo != null) {
            if (regimen == 1) {
                // E4ID1 holds the id of the first module. An empty value is treated as no
                // module.
                String id1 = Aplicacion.getMotor().obtenerPartidaString("E4ID1");
                if ("".equals(id1) || Integer.parseInt(id1) == 0) { // si no hay epígrafe seleccionado
                    // With no first module, the epigraph and activity fields are cleared and an
                    // empty string is returned, even though a cancel restored the old epigraph.
                    Aplicacion.getMotor().partidaModificada("E4AEP", ""); // cadena vacía
                    Aplicacion.getMotor().partidaModificada("E4AT", ""); // borramos la actividad seleccionada para desactivarla
                    return "";
                }
                return valorEnDialogo;
            } else {
                return valorEnDialogo;
            }
        }
        
        // Regime 1 returns the selected epigraph from list2; other regimes return the selected
        // sector code. The result is null when nothing is selected.
        return dameUnico();
    }
    
    /**
     * Metodo para la selección del valor actual de las listas.
     */
    private void seleccionarValorActual() {
        // First path, regime 1 only: an old epigraph exists but no activity id. An exact match is
        // tried, then grouped rows, then a row chosen by the epigraph's first digit.
        if (mSOld != null && !mSOld.equals("") && mDOld == 0.0
                && regimen == 1) {
            rellenarLista();
            rellenarLista1();
            // If the value is missing from the list, JList clears the selection. A successful
            // selection fires the listener, which syncs list1 and loads list2.
            list.setSelectedValue(mSOld, true);
            // Runs after the exact attempt. When a grouped row matches it replaces that selection,
            // e.g. "504.5" selects "504.4,5,6,7 y 8".
            casosMultiples();
            
            

            // desplaza las listas hasta la fila seleccionada
            seleccionado = list.getSelectedIndex();
            if (seleccionado != -1) {
                // Scroll offset of 17 units per row index; for example, index 4 gives 68. Both
                // panes get the same value so their rows stay aligned.
                int valor = 17 * seleccionado;

                scrollPane.getVerticalScrollBar().setValue(valor);                
                scrollPane1.getVerticalScrollBar().setValue(valor);
                
                // list2 was refilled by the selection listener, so the old epigraph is looked up
                // among the epigraphs of the chosen activity.
                for(int i = 0; i < list2.getModel().getSize(); i++) {
                    if (list2.getModel().getElementAt(i).toString().equals(mSOld)) {
                        list2.setSelectedIndex(i);
                        break;
                    }
                }
                
                
            } else {
                // No row matched, so the first character of the old epigraph picks a fallback row.
                // For example, "641.3" starts with 6 and selects "641".
                int indice = Integer.parseInt(mSOld.substring(0, 1));
                
                // Digits 0 to 2 select row 0, 3 selects row 1 and 4 selects row 3. Digits 5 to 9
                // select a row by its text, and that selection is cleared when the text is absent.
                switch(indice) {
                    case 0: 
                    case 1:
                    case 2:
                        list.setSelectedIndex(0);
                        break;
                    case 3:
                        list.setSelectedIndex(1);
                        break;
                    case 4:
                        list.setSelectedIndex(3);
                        break;
                    case 5: list.setSelectedValue("501.3", true);
                        break;
                    case 6: list.setSelectedValue("641", true);
                        break;
                    case 7: list.setSelectedValue("721.1 y 3", true);
                        break;
                    case 8: list.setSelectedValue("849.5", true);
                        break;
                    case 9: list.setSelectedValue("933.1", true);
                        break;
                    default: list.setSelectedIndex(0);
                
                }
                // Leaves the chosen index, or -1, in seleccionado for setInitialFocus to apply
                // again.
                seleccionado = list.getSelectedIndex();
                
                
            }
            
        }
        
        // Second path, used in both regimes: when an activity id is known, rellenarLista records
        // in seleccionado the row whose ID_IAE equals mDOld.
        if (mDOld != 0.0) {
            seleccionado = 0;
            // The refill needs mAccesoModulos to be null; otherwise no query runs and the list is
            // set empty.
            rellenarLista();
            rellenarLista1();
            
            // Row 0 is treated like no match; both cases end with the first row selected.
            if(seleccionado != 0) {
                list.setSelectedIndex(seleccionado);
                // desplaza las listas hasta la fila seleccionada
                int valor = 17 * seleccionado;
                scrollPane.getVerticalScrollBar().setValue(valor);  
                scrollPane1.getVerticalScrollBar().setValue(valor);            
                for(int i = 0; i < list2.getModel().getSize(); i++) {
                    if (list2.getModel().getElementAt(i).toString().equals(mSOld)) {
                        list2.setSelectedIndex(i);
                        break;
                    }
                }
                // Reset after use so that a later setInitialFocus does not apply the same index
                // again.
                seleccionado = 0;
            } else {
                list.setSelectedIndex(0);
            }
        }

    }
    
    /**
     * Maps an old epigraph that belongs to a combined row onto that row's text. Codes 314, 315,
     * 316 and 504 are matched by prefix, all others exactly. When nothing matches, the selection
     * is left untouched.
     */
    private void casosMultiples() {
        if (mSOld.startsWith("314") || mSOld.startsWith("315")) {
            list.setSelectedValue("314 y 315", true);
        } else if (mSOld.startsWith("316")) {
        list.setSelectedValue("316.2,3,4 y 9", true);
        } else if (mSOld.startsWith("504")) {
            // Within 504, the suffixes .4 to .8 and .2/.3 go to their combined rows; any other 504
            // epigraph, e.g. "504.1", selects "504.1".
            if (mSOld.endsWith(".4") || mSOld.endsWith(".5") 
                    || mSOld.endsWith(".6") || mSOld.endsWith(".7") || mSOld.endsWith(".8")) {
                list.setSelectedValue("504.4,5,6,7 y 8", true);
            } else if (mSOld.endsWith(".2") || mSOld.endsWith(".3")) {
                list.setSelectedValue("504.2 y 3", true);
            } else {
                list.setSelectedValue("504.1", true);
            }
        } else if (mSOld.equals("505.1") || mSOld.equals("505.2") || mSOld.equals("505.3") || mSOld.equals("505.4")) {
        list.setSelectedValue("505.1,2,3 y 4", true); 
        } else if (mSOld.equals("642.1") || mSOld.equals("642.2") || mSOld.equals("642.3") || mSOld.equals("642.4")) {
            list.setSelectedValue("642.1,2,3 y 4", true);
        } else if (mSOld.equals("643.1") || mSOld.equals("643.2")) {
            list.setSelectedValue("643.1 y 2", true);
        } else if (mSOld.equals("647.2") || mSOld.equals("647.3")) {
            list.setSelectedValue("647.2 y 3", true);
        } else if (mSOld.equals("651.3") || mSOld.equals("651.5")) {
            list.setSelectedValue("651.3 y 5", true);
        } else if (mSOld.equals("652.2") || mSOld.equals("652.3")) {
            list.setSelectedValue("652.2 y 3", true);
        } else if (mSOld.equals("653.4") || mSOld.equals("653.5")) {
            list.setSelectedValue("653.4 y 5", true);
        } else if (mSOld.equals("672.1") || mSOld.equals("672.2") || mSOld.equals("672.3")) {
            list.setSelectedValue("672.1,2 y 3", true);
        } else if (mSOld.equals("721.1") || mSOld.equals("721.3")) {
            list.setSelectedValue("721.1 y 3", true);
        }
    }
    
    /**
     * Constructor por defecto.
     */
    public JDlgSelMod() {
        // Builds the layout with regimen still 0. The fill queries therefore use the IRPF=1 filter
        // and the regime-1-only components are left out.
        super();
        initialize();
    }
    
    /**
     * Constructor de la clase.
     * @param jFrame Propietario.
     */
    public JDlgSelMod(JFrame jFrame) {

        // Ignores the frame and skips initialize, so the dialog has no layout and no list data.
        super();

    }
    
    /**
     * Metodo para obtener la raiz de la aplicacion.
     *
     * @return  Raiz de la aplicacion.
     */
    public final String raiz() {
        // Delegates to the component list.
        return mListaComponentes.raiz();
    }
    
    /**
     * Metodo que carga los datos de una clave.
     *
     * @return  Operacion correcta.
     */
    public final boolean cargar() {
        return mListaComponentes.cargar();
    }

    /**
     * Metodo que inicia el foco.
     */
    public final void setInitialFocus() {
        // Focus goes to the sector list before any index left over from seleccionarValorActual is
        // applied again.
        list.requestFocus();
        // A non-zero seleccionado, including -1, is selected again, the panes are scrolled and the
        // old epigraph is matched in list2.
        if (seleccionado != 0) {
            list.setSelectedIndex(seleccionado);
            
            // desplaza las listas hasta la fila seleccionada
            int valor = 17 * seleccionado;
            scrollPane.getVerticalScrollBar().setValue(valor);  
            scrollPane1.getVerticalScrollBar().setValue(valor);            
            for(int i = 0; i < list2.getModel().getSize(); i++) {
                if (list2.getModel().getElementAt(i).toString().equals(mSOld)) {
                    list2.setSelectedIndex(i);
                    break;
                }
            }
            seleccionado = 0;
        } else {
            // When seleccionado is 0 the first row is selected, which replaces any earlier
            // selection.
            list.setSelectedIndex(0);
        }
    }

    /**
     * Inicializacion del dialogo.
     */
    private void initialize() {
        // Variables para el layaout
        getContentPane().setLayout(new GridBagLayout());

        // Fixed size of 496 by 397. The grid uses column 0 for sectors, columns 1 to 3 for
        // activities, and column 4 for the text panes.
        this.setBounds(0, 0, 496, 397);
        this.setTitle("Seleccionar Actividad");
        this.setName("JDlgSelMod");
        jTextPane351 = new JTextPane();
        jTextPane351.setRequestFocusEnabled(false);
        jTextPane351.setOpaque(false);
        jTextPane351.setFocusable(false);
        jTextPane351.setEditable(false);
        GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
        // ipady adds 80 pixels to the pane's minimum height in grid row 3.
        gridBagConstraints44.ipady = 80;
        
            gridBagConstraints44.gridy = 3;
        
        
        gridBagConstraints44.gridx = 4;
        
        // The descriptor pane cannot take focus or edits and gets no text in this class.
        this.getContentPane().add(jTextPane351, gridBagConstraints44);
        
 
            // LISTA DE SECTORES
            Object jObjetoEjemplo = null;

            JLabel jLabel = new JLabel();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            jLabel.setName("IDC_TSECTOR");
            jLabel.setText("Sector:");
            jLabel.setBounds(16, 11, 59, 14);
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
            gridBagConstraints3.gridy = 0;
            gridBagConstraints3.gridx = 0;
           
            this.getContentPane().add(jLabel, gridBagConstraints3);
            
             
             // LISTA DE ACTIVIDADES
             JLabel jLabel1 = new JLabel();
             GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
             jLabel1.setName("IDC_TACTIVIDAD");
             jLabel1.setText("Actividad:");
             jLabel1.setBounds(120, 11, 62, 14);
             gridBagConstraints2.anchor = GridBagConstraints.WEST;
             gridBagConstraints2.gridwidth = 3;
             gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
             gridBagConstraints2.gridy = 0;
             gridBagConstraints2.gridx = 1;
             
             this.getContentPane().add(jLabel1, gridBagConstraints2);
            
            list.setName("EPIGRAFE");
            list.setBounds(10, 35, 83, 134);           
            // A sector selection calls seleccionaLista1, which mirrors the index into list1.
            // list1's listener mirrors it back, and the loop stops because selecting an already
            // selected index fires no further event.
            list.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    seleccionaLista1();
                }
            });
            
            
            // Copies the offset to scrollPane1. The echo back through the other listener sets an
            // equal value, which fires nothing more.
            scrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
               public void adjustmentValueChanged(AdjustmentEvent e) {
                   int valor = scrollPane.getVerticalScrollBar().getValue();
                   scrollPane1.getVerticalScrollBar().setValue(valor);
                   
               } 
            });

             // Preferred size of 90 by 225 for the sector column; fill BOTH lets the pane grow
             // with its grid cell.
             scrollPane.setPreferredSize(new Dimension(90, 225));
             GridBagConstraints gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.insets = new Insets(0, 0, 0, 30);
             gridBagConstraints.fill = GridBagConstraints.BOTH;
             gridBagConstraints.gridy = 1;
             gridBagConstraints.gridx = 0;
        
             this.getContentPane().add(scrollPane, gridBagConstraints);
            
            list1.setName("ACTIVIDAD");
            list1.setBounds(120, 35, 456, 136);
            
            list1.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    seleccionaLista();
                }
            });
            
            scrollPane1.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener() {
               public void adjustmentValueChanged(AdjustmentEvent e) {
                   int valor = scrollPane1.getVerticalScrollBar().getValue();                  
                   scrollPane.getVerticalScrollBar().setValue(valor);
               } 
            });
             
             scrollPane1.setPreferredSize(new Dimension(70, 120));
             GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
             gridBagConstraints22.fill = GridBagConstraints.BOTH;
             gridBagConstraints22.gridwidth = 3;
             gridBagConstraints22.gridy = 1;
             gridBagConstraints22.gridx = 1;
        
             this.getContentPane().add(scrollPane1, gridBagConstraints22);
             
             
             list2.setName("UNICO");
             list2.setBounds(10, 210, 80, 105);
            
             
             // Zero preferred width: the pane's width comes from its grid column through fill
             // BOTH.
             scrollPane2.setPreferredSize(new Dimension(0, 100));
             GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
             gridBagConstraints35.insets = new Insets(0, 0, 0, 40);
             gridBagConstraints35.fill = GridBagConstraints.BOTH;
             gridBagConstraints35.gridy = 3;
             gridBagConstraints35.gridx = 0;
             // In regime 2 the epigraph list is never placed in the dialog, which is why dameUnico
             // reads the sector list for that regime.
             if (regimen == 1) {
                this.getContentPane().add(scrollPane2, gridBagConstraints35);
             }

            
            //TEXTOS DE DESCRIPCION
            jTextPane352 = new JTextPane();
            jTextPane352.setRequestFocusEnabled(false);
            jTextPane352.setOpaque(false);
            jTextPane352.setFocusable(false);
            jTextPane352.setEditable(false);
            GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
            gridBagConstraints48.ipady = 100;
            
                gridBagConstraints48.gridy = 1;
          
          
            gridBagConstraints48.gridx = 4;
            
            this.getContentPane().add(jTextPane352, gridBagConstraints48);
            
            // The label for the epigraph list appears only with the list itself, in regime 1.
            if (regimen == 1) {
                JLabel jLabel111 = new JLabel();
                GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
                jLabel111.setName("IDC_CODUNICO");
                // Character 237 is the accented i, so the label reads as the Spanish word for
                // epigraph.
                jLabel111.setText("Ep" + (char)237 + "grafe:");
                jLabel111.setBounds(16, 190, 59, 14);
                gridBagConstraints111.anchor = GridBagConstraints.WEST;
                gridBagConstraints111.insets = new Insets(10, 0, 0, 0);
                gridBagConstraints111.gridy = 2;
                gridBagConstraints111.gridx = 0;
              
                this.getContentPane().add(jLabel111, gridBagConstraints111);
            }
            
            // mDOld is still at its default here, so the fills below leave seleccionado at 0.
            seleccionado = 0;        

            // Both lists are filled from the same query and ordering, which keeps their rows
            // aligned by index.
            rellenarLista();
            rellenarLista1();         
            
            
            
            JLabel jLabel11 = new JLabel();
            GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
            jLabel11.setName("label");
            gridBagConstraints55.insets = new Insets(10, 0, 0, 0);
            gridBagConstraints55.anchor = GridBagConstraints.WEST;
            gridBagConstraints55.gridwidth = 3;
            gridBagConstraints55.gridy = 2;
            gridBagConstraints55.gridx = 1;
      
            this.getContentPane().add(jLabel11, gridBagConstraints55);
            
            // Character 243 is the accented o in the Spanish word for description.
            jLabel11.setText("Descripci" + (char)243 + "n");
            
            
           
            // Read-only area of 40 columns and 6 rows that wraps at word boundaries.
            // seleccionaLista1 writes the activity description from EPIMOD_E into it.
            jTextPane35 = new JTextArea();
            jTextPane35.setEditable(false);
            
            jTextPane35.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
            jTextPane35.setRequestFocusEnabled(false);
            jTextPane35.setOpaque(false);
            jTextPane35.setFocusable(false);
            jTextPane35.setAutoscrolls(true);
            jTextPane35.setLineWrap(true);
            jTextPane35.setWrapStyleWord(true);
            jTextPane35.setColumns(40);
            jTextPane35.setRows(6);
            GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
            
           
                gridBagConstraints33.gridwidth = 3;
                
           
            gridBagConstraints33.gridy = 3;
            gridBagConstraints33.gridx = 1;
            
            this.getContentPane().add(jTextPane35, gridBagConstraints33);
            

    }

    
    /**
     * Metodo que se ejecuta al seleccionar una actividad.
     */
    protected void seleccionaLista1() {
        String idIae = "";
        String desc = "";
        // Index bounds for the default epigraph row: sector rows 0 to 5 pick list2 row 0, rows 6
        // to 11 pick row 1, and later rows pick 13 - 12 + 1 = 2. In regime 1 the refill at the end
        // selects row 0 anyway.
        int max = 0;
        int datosMin = 0;
        int datosMax = 5;
        int zonasMax = 11;
        int parteMin = 12;
        int parteMax = 13;
        int value = 0;
        String sql = null;
        
        // -1 means the selection was cleared; list1 is cleared too and nothing else runs.
        value = list.getSelectedIndex();
        list1.setSelectedIndex(value);
        
        if (value == -1) {
            return;
        } else {
            // Row i gives the id from the parallel list, e.g. a row holding "173" makes mIdIae
            // 173.0, which iDIAE later returns.
            mIdIae = Double.parseDouble(mIdIAE.get(value));
        }
            
        // selecciona por defecto en la lista de unico en su zona
        if (value <= datosMax) {
            list2.setSelectedIndex(max);
        } else if (value <= zonasMax) {
            list2.setSelectedIndex(datosMin + 1);
        } else {
            list2.setSelectedIndex(parteMax - parteMin + 1);
        }        
        
        // sacar el idiae asignado al modulo para ese epigrafe 
        try {
            // Database lookups run only when no connection is held. Otherwise idIae and desc stay
            // empty, and list2 is refilled with an empty query result.
            if (mAccesoModulos == null) {
                mAccesoModulos = new AccesoModulos();
                if (mAccesoModulos.conectar()) {
                    ResultSet resulSet = null;
                    if (regimen == 1) {
                        // The filter needs both the sector code and the description to match.
                        // Single quotes in the description are doubled, so "O'X" becomes "O''X"
                        // inside the literal.
                        sql = "COD_SECTOR = '" + list.getSelectedValue() + 
                        "' AND IRPF = 1 AND DESCRIPCIO = '" + ((String)list1.getSelectedValue()).replaceAll("'", "''") + "'";
                    } else {
                        sql = "COD_SECTOR = '" + list.getSelectedValue() + 
                        "' AND IRPF_AGR = 1 AND DESCRIPCIO = '" + ((String)list1.getSelectedValue()).replaceAll("'", "''") + "'";
                    }
                    resulSet = mAccesoModulos.dameTabla("IAEMOD_E",
                            sql, "");
    
                    // If several rows match, the last ID_IAE read is kept; with none, idIae stays
                    // empty.
                    while (resulSet.next()) {
                        idIae = resulSet.getString("ID_IAE");
                    }
    
                    String sql2 = null;
                    ResultSet resultSet2 = null;
                    // The id is compared unquoted, as a number, in EPIMOD_E.
                    sql2 = "ID_IAE = " + idIae;
                    
                    resultSet2 = mAccesoModulos.dameTabla("EPIMOD_E",
                            sql2, "");
                    
                    
                    // As above, the last DESCRIPCIO read is the one shown.
                    while (resultSet2.next()) {
                        desc = resultSet2.getString("DESCRIPCIO");
                    }
                    
                    // Closing and nulling the field lets rellenarLista2 below open its own
                    // connection.
                    mAccesoModulos.desconectar();
                    mAccesoModulos = null;
                }
            }
        } catch (Exception ex) {
            // Any failure is logged, and the connection is closed and released so later fills can
            // reconnect. Whatever text was read before the failure is still shown.
            AEATLogger.getLogger().fatal(ex);
            if (mAccesoModulos != null) {
                mAccesoModulos.desconectar();
                mAccesoModulos = null;
            }
        }
        // Shows the description found, or an empty string when no row was read.
        jTextPane35.setText(desc);
        // rellena la lista de epigrafes de la actividad seleccionada
        if (regimen == 1) {
           // Regime 1 only: the epigraphs of the found activity replace list2's contents and the
           // first one is selected, overriding the zone default above.
           rellenarLista2(idIae);
           list2.setSelectedIndex(max);
        }
    }
    
    /**
     * Seleccion en lista1.
     */
    protected void seleccionaLista(){
        int value = 0;
        
        // Mirrors the description row into the sector list, which in turn fires seleccionaLista1
        // and loads the details.
        value = list1.getSelectedIndex();
        list.setSelectedIndex(value);
    }

    /**
     * Rellenamos las Lista.
     */
    protected void rellenarLista() {
        // Single selection keeps exactly one index to mirror between the lists.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);       
        
        try {
            Vector vector = new Vector();           
            
            if (mAccesoModulos == null) {
    
                mAccesoModulos = new AccesoModulos();
                
                if (mAccesoModulos.conectar()) {
                    // Default filter for any regime other than 2, including the 0 left by the
                    // default constructor.
                    String sql = "IRPF=1";	
                    if (regimen == 1) {
                        sql = "IRPF=1";
                    } else if (regimen == 2) {
                        sql = "IRPF_AGR=1";
                    }
                    
                    // Ordered by sector then id; rellenarLista1 uses the same filter and order so
                    // its descriptions line up with these codes.
                    ResultSet resulSet = mAccesoModulos.dameTabla("IAEMOD_E", sql ,
                    "COD_SECTOR ASC, ID_IAE ASC");
                    int i = 0;
                    // una vez hecho la query rellenamos la lista
                    while (resulSet.next()) {
                        String idIaeTemp = resulSet.getString("ID_IAE");
                        mIdIAE.add(idIaeTemp);
                        // When an old id exists, the matching row index goes into seleccionado.
                        // Ids are compared as doubles, so "173" matches 173.0, and the last match
                        // wins.
                        if (mDOld != 0) {
                            double idIaeD = Double.parseDouble(idIaeTemp);
                            if (mDOld == idIaeD) {
                                seleccionado = i;
                            }
                        }
                        vector.addElement(resulSet.getString("COD_SECTOR"));
                        i++;
                    }

                    mAccesoModulos.desconectar();
                    mAccesoModulos = null;
                }
            }
            // Applied even when no query ran, in which case the list is emptied.
            list.setListData(vector);
            scrollPane.setViewportView(list);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }
    
    
    /**
     * rellenamos la lista que nos interesa para el combo.
     */
    protected void rellenarLista1() {
        
        // Fills the description column using the same query and order as rellenarLista, so index i
        // names the same activity in both lists.
        list1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        try {
            Vector vector = new Vector();
            
            if (mAccesoModulos == null) {
    
                mAccesoModulos = new AccesoModulos();
                
                if (mAccesoModulos.conectar()) {
                    String sql = "IRPF=1";
                    
                    if (regimen == 1) {
                        sql = "IRPF=1";
                    } else if (regimen == 2) {
                        sql = "IRPF_AGR=1";
                    }
                    
                    // Same conditions and ordering as rellenarLista; changing one without the
                    // other breaks the index pairing.
                    ResultSet resulSet = mAccesoModulos.dameTabla("IAEMOD_E", sql ,
                    "COD_SECTOR ASC, ID_IAE ASC");
                    // una vez hecho la query rellenamos la lista
                    while (resulSet.next()) {
                        vector.addElement(resulSet.getString("DESCRIPCIO"));
                    }
    
                    mAccesoModulos.desconectar();
                    mAccesoModulos = null;
                }
            }
            // As with the sector list, a held connection or a failed connect leaves this list
            // empty.
            list1.setListData(vector);
            scrollPane1.setViewportView(list1);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }
    
    /**
     * rellenamos la lista que nos interesa para el combo.
     * @param idIae Código de la actividad.
     */
    protected void rellenarLista2(String idIae) {
        
        list2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        try {
            Vector vector = new Vector();
            ResultSet resultSet = null;
            
            String sql = null;
            
            if (mAccesoModulos == null) {
    
                mAccesoModulos = new AccesoModulos();
                
                if (mAccesoModulos.conectar()) {
                    // LISTAMOD rows for the given id, compared unquoted, supply the epigraph
                    // strings.
                    sql = "ID_IAE = " + idIae;
                    resultSet = mAccesoModulos.dameTabla("LISTAMOD",
                        sql, "");
                    
                    while (resultSet.next()) {
                        vector.addElement(resultSet.getString("EPIGRAFE"));
                    }
                    mAccesoModulos.desconectar();
                    mAccesoModulos = null;
                }
            }
            // Replaces list2's model. Any earlier selection is lost, so callers select a row
            // afterwards.
            list2.setListData(vector);
            scrollPane2.setViewportView(list2);
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }
    
    /**
     * Before showing, the old values are read again from the engine and the rows are preselected
     * by id, as in the second path of seleccionarValorActual.
     */
    public void setVisible(boolean visibility) {
        if (visibility) {
            // Dropping any held connection lets the refills below open their own.
            mAccesoModulos = null;
            // Applies the current look and feel to every component before the dialog appears.
            SwingUtilities.updateComponentTreeUI(this);
            // Regime 1 refreshes both the epigraph and the id; regime 2 refreshes only the id from
            // IDIAEAGR.
            if (regimen == 1) {
                try {
                    mSOld = Aplicacion.getMotor().obtenerPartidaString("E4AEP");
                    mDOld = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDIAE"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (ExceptionMotor e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    mDOld = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDIAEAGR"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (ExceptionMotor e) {
                    e.printStackTrace();
                }
            }

            // With no stored id, the lists keep their current contents and selection.
            if (mDOld != 0) {
                seleccionado = 0;
                rellenarLista();
                rellenarLista1();
                
                // Same restore as in seleccionarValorActual: select the matching row, scroll 17
                // units per row and find the old epigraph in list2.
                if(seleccionado != 0) {
                    list.setSelectedIndex(seleccionado);
                    // desplaza las listas hasta la fila seleccionada
                    int valor = 17 * seleccionado;
                    scrollPane.getVerticalScrollBar().setValue(valor); 
                    scrollPane1.getVerticalScrollBar().setValue(valor);           
                    for(int i = 0; i < list2.getModel().getSize(); i++) {
                        if (list2.getModel().getElementAt(i).toString().equals(mSOld)) {
                            list2.setSelectedIndex(i);
                            break;
                        }
                    }
                    seleccionado = 0;
                } else {
                    list.setSelectedIndex(0);
                }
            }
        }
        super.setVisible(visibility);
    }
    
    /**
     * Recogida de datos del dialogo especifica de cada dialogo.
     *
     * @return  Epigrafe seleccionado.
     *
     */
    public String dameUnico() {
        // valor del epigrafe para cálculo módulo nº 1
        if (regimen == 1) {
            // Epigraph chosen in list2, or null when none is selected.
            return (String) list2.getSelectedValue();
        } else {
            // Regime 2 returns the selected sector code from the first list.
            return (String) list.getSelectedValue();
        }
    }
    
    /**
     * Metodo que nos devuelve el valor del codigo 3 de la tabla cuantificacion.
     *
     * @return  double Valor IDIAE.
     */
    public double iDIAE() {
        // Set only by seleccionaLista1 from the selected row; it stays 0.0 until a row has been
        // selected.
        return mIdIae;
    }

    /**
     * Metodo que nos devuelve el valor Descripcion de la tabla cuantificacion.
     *
     * @return  String con la descripcion de la cuantificion referido al valor IDIAE.
     */
    public String dameDescripcion() {
        return mDesc;
    }

    /**
     * Metodo que nos devuelve el valor Descripcion de la tabla cuantificacion.
     *
     * @param codigoModulo modulo al que se refiere la consulta
     * @return  String con la descripcion de la cuantificion referido al valor IDIAE.
     */
    public String dameDescripcion(String codigoModulo) {
        // Needs an open connection in mAccesoModulos, which ponerModulos opens before calling. It
        // returns DES_CORTA of the first MOD_E row, or an empty string when no row is found or
        // reading fails.
        String descripcionLarga = "";
        String sql = "ID_MODULO = " + codigoModulo;
            
        // The module id goes unquoted into the filter.
        ResultSet resulSet = mAccesoModulos.dameTabla("MOD_E", sql, "");
        try {
            if (resulSet.next()) {
                descripcionLarga = resulSet.getString("DES_CORTA");
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        return descripcionLarga;
    }

    /**
     * Funcion que restaura el campo si se selecciona cancelar.
     * @throws ExceptionMotor 
     *
     */
    public void restaurarValoresIniciales() throws ExceptionMotor {
		((AEATcontenedores) Aplicacion.getmScroll().getViewport()
		.getComponent(0)).restaurarValoresIniciales();
    	// Makes devolucion return the epigraph read at construction instead of the list selection.
    	valorEnDialogo = mSOld;
    	try {
    		// In regime 1 the old epigraph is written back first. If no first module exists, the
    		// epigraph and activity are cleared.
    		if (regimen == 1) {
    			// Este método será llamado cuando se pulse cancelar lo que quiere decir que se mantiene el valor del campo
    			Aplicacion.getMotor().partidaModificada("E4AEP", mSOld);
    			String id1 = Aplicacion.getMotor().obtenerPartidaString("E4ID1");
    			if ("".equals(id1) || Integer.parseInt(id1) == 0) { // si no hay epígrafe seleccionado
    				Aplicacion.getMotor().establecerPartida("E4AEP", ""); // cadena vacía
    				Aplicacion.getMotor().establecerPartida("E4AT", ""); // borramos la actividad seleccionada para desactivarla
    				// When INDICE_E2 is greater than 0, the engine's borrarBorrandoEnConjunta
    				// validation runs on E2REGESTOBJ.
    				if (Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_E2")) > 0) { // si borrando y hay actividad activa
    		      		Declarantes decs = null;
    	    			try {
    	    				// The declarant lookup failing is only logged; the validation below
    	    				// then receives null.
    	    				decs = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
    	    			} catch (Exception ex) {
                            AEATLogger.getLogger().fatal(ex);
                        } 
    	            	Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"Validaciones", "borrarBorrandoEnConjunta", decs, "INDICE_E2", "E2REGESTOBJ"}); // eliminamos el borrando
    	    		}
    			}
    		} else {
    			// Regime 2 only writes back the old agrarian epigraph.
    			Aplicacion.getMotor().partidaModificada("E5ADE", mSOld);
    		}
    	} catch (NumberFormatException e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Control que ejecuta el MIRA correspondiente.
     * @return si se ha ejecutado correctamente el MIRA.
     * @throws ExceptionMotor excepciones varias motor
     */
    public boolean ejecutaMIRA() throws ExceptionMotor {
        // Stays false when the occurrence check fails, so no follow-up dialog is shown.
        boolean ejecutado = false;
        
        if (regimen == 1) {
            // The engine's controlNumerodeOcurrencias check on E4AEP decides whether a follow-up
            // dialog opens at all.
            boolean mecontrola = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesTablas", "controlNumerodeOcurrencias", "E4AEP"});
            
            // paso por MIRA que se asigna para este módulo 
            if (mecontrola) {

                setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad"));
                
                // A null id is read as "0", which falls through to the default dialog.
                String value  = Aplicacion.getMotor().obtenerPartidaString("IDIAE");
                if (value == null) { 
                	value = "0";
                }
                double iaeSel = Double.parseDouble(value);
                
                // The stored activity id selects the dialog: 173 gives MIRA02, 175 or 178 give
                // MIRA06, 143 gives MIRA04, 174 gives MIRA03 and 227 gives MIRA05. Each dialog is
                // shown with the help text, its result becomes the return value, and it is
                // disposed.
                if (iaeSel == 173) {
                    JDlgMIRA02 d6 = new JDlgMIRA02();
                    ejecutado = AEATHerramientas.visualizarDialogo(d6,
                            getsHTMAyuda());
                    d6.dispose();
                } else if (iaeSel == 175 || iaeSel == 178) {
                    JDlgMIRA06 d6 = new JDlgMIRA06();
                    ejecutado = AEATHerramientas.visualizarDialogo(d6,
                            getsHTMAyuda());
                    d6.dispose();
                } else if (iaeSel == 143) {
                    JDlgMIRA04 d6 = new JDlgMIRA04();
                    ejecutado = AEATHerramientas.visualizarDialogo(d6,
                            getsHTMAyuda());
                    d6.dispose();
                } else if (iaeSel == 174) {
                    JDlgMIRA03 d6 = new JDlgMIRA03();
                    ejecutado = AEATHerramientas.visualizarDialogo(d6,
                            getsHTMAyuda());
                    d6.dispose();
                } else if (iaeSel == 227) {
                    JDlgMIRA05 d6 = new JDlgMIRA05();
                    ejecutado = AEATHerramientas.visualizarDialogo(d6,
                            getsHTMAyuda());
                    d6.dispose();
                } else {
                    // Any other id, including 0, opens the general dialog.
                    JDlgMIRA01 d6 = new JDlgMIRA01();
                    ejecutado = AEATHerramientas.visualizarDialogo(d6,
                            getsHTMAyuda());
                    d6.dispose();
                }
            }
        } else {
            // Regime 2 runs the same occurrence check on E5ADE and has a single follow-up dialog.
            boolean mecontrola = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesTablas", "controlNumerodeOcurrencias", "E5ADE"});
            
            if (mecontrola) {
                setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("informacinrelativaalaactividad1"));
                JDlgMIRAAG d6 = new JDlgMIRAAG();
                ejecutado = AEATHerramientas.visualizarDialogo(d6,
                        getsHTMAyuda());
                d6.dispose();
            }
        }
        return ejecutado; 
    }
    
    /**
     * Rellena los datos de la pantalla en la tabla.
     * @return si podemos o no capturar los datos.
     *
     * @throws  Exception  Fallo al asignar los valores.
     */
    public boolean ponDatos() throws Exception {        
        // Becomes false after a duplicate, a declined deletion or a missing selection. When false,
        // the caller performs no store.
        boolean ponMIRA = true;
        
        // Comprueba en primer lugar (ANTES de cualquier operación) si hay más de
        // un ejercicio del mismo IAE
        if (iaeRepetido()) {
            // A duplicate only blocks when its record is not the active one; message 100R035 is
            // then shown. Only regime 1 can find duplicates.
            if (mNRepetido != (int) Aplicacion.getMotor().obtenerClaveActiva(
                    "E2REGESTOBJ")) {
                (new JMensajesProperties("100R035", 11))
                .muestraMensaje(); // no se puede duplicar el IAE
                ponMIRA = false;
            }
        } else {
            if (regimen == 1) {
                // Saved so the engine can return to this record after a clear.
                cual = (int) Aplicacion.getMotor().obtenerClaveActiva(
                "E2REGESTOBJ");
                // Epigraph chosen in list2, or null when none is selected.
                String cod = dameUnico();
                // valor del IAE para cálculo nª 1
                double idAnt = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDIAE"));
                // Compared with idAnt to detect a change of activity.
                double idnew = iDIAE();
                // ""+double gives text such as "227.0", which is the form dameE4MASEPI compares
                // against.
                rellenaE4MASEPI("" + iDIAE());
                
                // && binds tighter than ||, so this reads (MIRAOK not "true" and cod non-null) or
                // (cod non-null and either the epigraph or the id changed). For example, an
                // unchanged pick with MIRAOK "false" still enters.
                if (!Boolean.parseBoolean(
                        Aplicacion.getMotor().obtenerPartidaString("MIRAOK")) && cod != null
                        || cod != null && (!cod.equals(mSOld) || idnew != idAnt)) {
                    // tengo que ver si los módulos están participados y borrarlos antes de traer de nuevo los valores
                    // que me exigen
                    
                     boolean borrarDatosMira = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesE", "tengoDatosMira"});
                     
                    // With no module amounts and no earlier follow-up data, the new values are
                    // stored and the follow-up dialog runs without a prompt.
                    if (!hayModulos() && !borrarDatosMira) {
                        // The id is truncated to an int, e.g. 173.0 is stored as 173.
                        Aplicacion.getMotor().partidaModificada("IDIAE", (int) iDIAE());
                        Aplicacion.getMotor().partidaModificada("E4AEP", dameUnico());
                        
                        rellenaE4MASEPI("" + iDIAE());
                        ponMIRA = ejecutaMIRA();
                    } else {
                        // Otherwise the user is asked first. Response code 2 proceeds with
                        // deletion; any other code restores the old values.
                        int respuesta = (new JMensajesProperties(22,
                        "100P001", 5)).muestraMensaje();
                        
                        if (respuesta == 2) {
                            // When an old epigraph existed, the record is cleared but its
                            // INDICE_E2 value is saved and put back, so the record keeps its
                            // index.
                            if (!mSOld.equals("")) { /*si se ha pulsado cancelar,
                                                       se tiene en cuenta el valor anterior*/
                                String cual = Aplicacion.getMotor().obtenerPartidaString("INDICE_E2");
                                Aplicacion.getMotor().limpiarRegistro("E2REGESTOBJ");
                                Aplicacion.getMotor().establecerPartida("INDICE_E2", cual);
                            }
                            // Modules are deleted and then follow-up data, before CalculosE4
                            // recalculates and the new id and epigraph are stored.
                            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE", "borrarModulos" });
                            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesE", "borrarDatosMira"});
                            AEATLogger.getLogger().debug("Borrar datos m\u00f3dulos");

                            (new CalculosE4()).calculosE4("true");
                            // The id is stored as int text, e.g. "173".
                            Aplicacion.getMotor().partidaModificada("IDIAE",  "" + (int) iDIAE());
                            Aplicacion.getMotor().partidaModificada("E4AEP", dameUnico());
                            AEATLogger.getLogger().debug("SelMod1:" + Aplicacion.getMotor().obtenerPartidaString("E4AE") );
            
                            rellenaE4MASEPI("" + iDIAE());
                            ponMIRA = ejecutaMIRA();
                        } else {
                            // Declining writes back the raw old id and epigraph and reselects the
                            // old rows. ponMIRA false stops any module loading.
                            Aplicacion.getMotor().partidaModificada("IDIAE", mSIAEOld);
                            Aplicacion.getMotor().partidaModificada("E4AEP", mSOld);
                            // Restores the list selection to match the values just written back.
                            seleccionarValorActual();
                            ponMIRA = false;
                        }
                        // siempre nos movemos a la clave original
                        Aplicacion.getMotor().move("E2REGESTOBJ", cual);
                    }
                } else {
                    // Reached when nothing changed or no epigraph is selected.
                    String nulo = "";
                    // Without an epigraph selection, message 100I010 is shown and nothing is
                    // stored.
                    if (cod == null) {
                        (new JMensajesProperties("100I010"))
                        .muestraMensaje();
                        ponMIRA = false;
                    } else {
                        // The unchanged id is written again as int text, together with the current
                        // epigraph.
                        String idNew = nulo + (int) iDIAE();
                        Aplicacion.getMotor().partidaModificada("IDIAE",  idNew);
                        Aplicacion.getMotor().partidaModificada("E4AEP", dameUnico());
                        AEATLogger.getLogger().debug("SelMod2:" + Aplicacion.getMotor().obtenerPartidaString("E4AE") );
                    }
                }

                // Only after a successful path: modules, the maximum amount and E4MASEPI are
                // loaded for the chosen id. ponerModulos leaves the connection open for
                // ponMaxImporte.
                if (ponMIRA) {
                    ponerModulos(iDIAE());
                    ponMaxImporte(iDIAE());
                    rellenaE4MASEPI("" + iDIAE());
                }
                
            } else if (regimen == 2) {
                    // Any non-zero E5AB forces the deletion prompt even when there are no modules.
                    double i = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("E5AB"));
                    // Regime 2 works on E3REGESTAGR, and this key is restored after the prompt
                    // path.
                    cual = (int) Aplicacion.getMotor().obtenerClaveActiva("E3REGESTAGR");
                    String codA = dameUnico();
                    double idAntA = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IDIAEAGR"));
                    double idnewA = iDIAE();
        
                    // Unlike regime 1 there is no MIRAOK condition here: only a changed epigraph
                    // or id enters.
                    if (codA != null && (!codA.equals(mSOld) || idnewA != idAntA)) {  
                        // tengo que ver si los módulos están participados y borrarlos antes de traer de nuevo los valores
                        // que me exigen
                        
                         boolean borrarDatosMiraG = (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesE", "tengoDatosMiraG"});
                        
                        // The direct store needs three things: no module amounts, no earlier
                        // follow-up data and E5AB equal to 0.
                        if (!hayModulos() && !borrarDatosMiraG && i == 0) {
                            // Regime 2 stores the id as decimal text, e.g. "12.0".
                            String idNewA = "" + iDIAE();
                            Aplicacion.getMotor().partidaModificada("IDIAEAGR",  idNewA);
                            Aplicacion.getMotor().partidaModificada("E5ADE", dameUnico());
                            AEATLogger.getLogger().debug("SelMod2:" + Aplicacion.getMotor().obtenerPartidaString("E5ADE") );
                            ponerModulos(iDIAE());
                            ponMIRA = ejecutaMIRA();
                        } else {
                            // Here response code 0 proceeds with deletion, and any other code
                            // restores the old values.
                            int respuesta = (new JMensajesProperties(22,
                            "100P001", 2)).muestraMensaje();
                            
                            if (respuesta == 0) {
                                if (!mSOld.equals("")) { /*si se ha pulsado cancelar,
                                                           se tiene en cuenta el valor anterior*/
                                    String cuala = Aplicacion.getMotor().obtenerPartidaString("INDICE_E3");
                                    // The record is cleared but keeps its INDICE_E3 value, which
                                    // is saved and put back.
                                    Aplicacion.getMotor().limpiarRegistro("E3REGESTAGR");
                                    Aplicacion.getMotor().establecerPartida("INDICE_E3", cuala);
                                }
                                // Follow-up data goes first, then every MODULOAGR record.
                                // ponerModulos then sees a count of zero and adds fresh records.
                                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesE", "borrarDatosMiraG"});
                                
                                
                                Aplicacion.getMotor().borrarRegistros("MODULOAGR");
                                Aplicacion.getMotor().partidaModificada("IDIAEAGR",  "" + iDIAE());
                                Aplicacion.getMotor().partidaModificada("E5ADE", dameUnico());
                                AEATLogger.getLogger().debug("SelMod1:" + Aplicacion.getMotor().obtenerPartidaString("E5ADE") );
                                ponerModulos(iDIAE());
                
                                ponMIRA = ejecutaMIRA();
                                
                                (new CalculosE5()).calculosE5("false");
                            } else {
                                // Declining writes back the raw old agrarian id and epigraph.
                                Aplicacion.getMotor().partidaModificada("IDIAEAGR", mSIAEOld);
                                Aplicacion.getMotor().partidaModificada("E5ADE", mSOld);
                                // The row index is the old id minus one, e.g. "12" selects row 11.
                                list.setSelectedIndex((int)Double.parseDouble(mSIAEOld) - 1);
                                ponMIRA = false;
                            }
                            // siempre nos movemos a la clave original
                            Aplicacion.getMotor().move("E3REGESTAGR", cual);
                        }
                    }
                    
                    // Checked after the change block, which a null epigraph never enters. Message
                    // 100I041 is shown and false is returned.
                    if (codA == null) {
                        (new JMensajesProperties("100I041"))
                        .muestraMensaje();
                        ponMIRA = false;
                    }
            }
        }
        // Closes any connection that ponerModulos left open.
        if (mAccesoModulos != null) {
            mAccesoModulos.desconectar();
            mAccesoModulos = null;
        }
        
        return ponMIRA;
    }
    
    /**
     * Pone el importe del modulo de la actividad en la partida ORSAGIC.
     * @param idIae Código IAE seleccionado.
     */
    public void ponIndiceCuota(double idIae) {
        // Needs an open connection in mAccesoModulos. The first IRPFMOD row's importe goes to
        // ORSAGIC; when there is no row, nothing changes.
        String sql = "";
        ResultSet resulSet = null;
        
        // The double goes into the filter as text, e.g. "ID_IAE = 173.0".
        sql = "ID_IAE = " + idIae;
        
        resulSet = mAccesoModulos.dameTabla("IRPFMOD", sql, "");

        try {
            if (resulSet.next()) {
                Aplicacion.getMotor().partidaModificada("ORSAGIC", resulSet.getString("importe"));
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Sacamos la cuota mínima de la actividad.
     * @param idIae Código IAE de la actividad seleccionada.
     */
    public void ponCuotaMin(double idIae) {
        // Needs an open connection in mAccesoModulos and reads the first CUOTAMIN row for the id.
        String sql = "";
        ResultSet resulSet = null;
        
        sql = "ID_IAE = " + idIae;
        try {
            resulSet = mAccesoModulos.dameTabla("CUOTAMIN", sql,
            "");

            if (resulSet.next()) {
                // The quota is truncated to whole units, e.g. "35.7" is stored as "35".
                String c1 = Integer.toString((int)Double.parseDouble(resulSet.getString("CUOTA")));
                Aplicacion.getMotor().partidaModificada("ORSPMI0", c1);
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Metodo que rellena el maximo importe de modulos.
     *
     * @param idIae
     */
    public void ponMaxImporte(double idIae) {
        // Needs an open connection. ponDatos calls this right after ponerModulos, which leaves one
        // open.
        String sql = "";
        ResultSet resulSet = null;

        sql = "ID_IAE = " + idIae;
        try {
            resulSet = mAccesoModulos.dameTabla("MAXMOD", sql,
            "");

            if (resulSet.next()) {
                // The first MAXMOD row's MAX_IMPORT goes to E4AIEX; when there is no row, the
                // field is left as it was.
                String max = resulSet.getString("MAX_IMPORT");
                Aplicacion.getMotor().partidaModificada("E4AIEX",  max);
            }
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }
    
    /**
     * Metodo que rellena la lista de los modulos.
     * @param idIae
     */
    public void ponerModulos(double idIae) {
        // Opens a connection when none is held and does not close it, so later calls in ponDatos
        // can reuse it until ponDatos releases it.
        String sql = "";
        ResultSet resulSet = null;
        
        sql = "ID_IAE = " + idIae;
        
        if (mAccesoModulos == null) {
            mAccesoModulos = new AccesoModulos();
            mAccesoModulos.conectar();
        }
        try {
            // pongo la descripcion de la cuantificacion
            if (regimen == 1) {
                
                ArrayList idModulo = new ArrayList();
                ArrayList importe = new ArrayList();
                ArrayList descorta = new ArrayList();
                
                // Regime 1 has seven module slots. Slot k takes the description, id and amount of
                // row k-1 in ORDENMOD order.
                resulSet = mAccesoModulos.dameTabla("IRPFMOD", sql, "ORDENMOD ASC");
                while (resulSet.next()) {
                    String temp = resulSet.getString("id_modulo");
                    // Each module's short description comes from MOD_E through the same
                    // connection.
                    descorta.add(dameDescripcion(temp));
                    idModulo.add(temp);
                    importe.add(resulSet.getString("importe"));
                }

                // A slot with no row, or with an empty description, has its three fields cleared.
                // For example, two rows fill slots 1 and 2 and clear slots 3 to 7. Rows beyond the
                // seventh are ignored.
                if (descorta.size() > 0 && !((String) descorta.get(0)).equals("") && (String) descorta.get(0) != null) {
                    Aplicacion.getMotor().establecerPartida("E4AD1", (String) descorta.get(0));
                    Aplicacion.getMotor().establecerPartida("E4ID1", (String) idModulo.get(0));
                    Aplicacion.getMotor().establecerPartida("E4AB1", (String) importe.get(0));
                } else {
                	Aplicacion.getMotor().establecerPartida("E4AD1", "");
                    Aplicacion.getMotor().establecerPartida("E4ID1",  "");
                    Aplicacion.getMotor().establecerPartida("E4AB1", "");
                }
                if (descorta.size() > 1 && !((String) descorta.get(1)).equals("") && (String) descorta.get(1) != null) {
                	Aplicacion.getMotor().establecerPartida("E4AD2", (String) descorta.get(1));
                    Aplicacion.getMotor().establecerPartida("E4ID2",  (String) idModulo.get(1));
                    Aplicacion.getMotor().establecerPartida("E4AB2", (String) importe.get(1));
                } else {
                	Aplicacion.getMotor().establecerPartida("E4AD2", "");
                    Aplicacion.getMotor().establecerPartida("E4ID2",  "");
                    Aplicacion.getMotor().establecerPartida("E4AB2", "");
                }
                if (descorta.size() > 2  && !((String) descorta.get(2)).equals("") && (String) descorta.get(2) != null) {
                	Aplicacion.getMotor().establecerPartida("E4AD3", (String) descorta.get(2));
                    Aplicacion.getMotor().establecerPartida("E4ID3",  (String) idModulo.get(2));
                    Aplicacion.getMotor().establecerPartida("E4AB3",(String) importe.get(2));
                } else {
                	Aplicacion.getMotor().establecerPartida("E4AD3", "");
                    Aplicacion.getMotor().establecerPartida("E4ID3",   "");
                    Aplicacion.getMotor().establecerPartida("E4AB3", "");
                }
                if (descorta.size() > 3  && !((String) descorta.get(3)).equals("") && (String) descorta.get(3) != null) {
                	Aplicacion.getMotor().establecerPartida("E4AD4", (String) descorta.get(3));
                    Aplicacion.getMotor().establecerPartida("E4ID4", (String) idModulo.get(3));
                    Aplicacion.getMotor().establecerPartida("E4AB4",(String) importe.get(3));
                } else {
                	Aplicacion.getMotor().establecerPartida("E4AD4", "");
                    Aplicacion.getMotor().establecerPartida("E4ID4",  "");
                    Aplicacion.getMotor().establecerPartida("E4AB4", "");
                }
                if (descorta.size() > 4  && !((String) descorta.get(4)).equals("") && (String) descorta.get(4) != null) {
                	Aplicacion.getMotor().establecerPartida("E4AD5", (String) descorta.get(4));
                    Aplicacion.getMotor().establecerPartida("E4ID5", (String) idModulo.get(4));
                    Aplicacion.getMotor().establecerPartida("E4AB5",(String) importe.get(4));
                } else {
                	Aplicacion.getMotor().establecerPartida("E4AD5", "");
                    Aplicacion.getMotor().establecerPartida("E4ID5",  "");
                    Aplicacion.getMotor().establecerPartida("E4AB5", "");
                }  
                if (descorta.size() > 5  && !((String) descorta.get(5)).equals("") && (String) descorta.get(5) != null) {
                	Aplicacion.getMotor().establecerPartida("E4AD6", (String) descorta.get(5));
                    Aplicacion.getMotor().establecerPartida("E4ID6",  (String) idModulo.get(5));
                    Aplicacion.getMotor().establecerPartida("E4AB6", (String) importe.get(5));
                } else {
                	Aplicacion.getMotor().establecerPartida("E4AD6", "");
                    Aplicacion.getMotor().establecerPartida("E4ID6",   "");
                    Aplicacion.getMotor().establecerPartida("E4AB6", "");
                }
                if (descorta.size() > 6  && !((String) descorta.get(6)).equals("") && (String) descorta.get(6) != null) {
                	Aplicacion.getMotor().establecerPartida("E4AD7", (String) descorta.get(6));
                    Aplicacion.getMotor().establecerPartida("E4ID7",  (String) idModulo.get(6));
                    Aplicacion.getMotor().establecerPartida("E4AB7", (String) importe.get(6));
                } else {    
                	Aplicacion.getMotor().establecerPartida("E4AD7", "");
                    Aplicacion.getMotor().establecerPartida("E4ID7",  "");
                    Aplicacion.getMotor().establecerPartida("E4AB7", "");
                }  
                // Reloads the component list so it reflects the slot fields just written.
                cargar();
                
            } else {
            
                // Product ids and their INDRTONETO values, kept in ID_PRODUCTO order and walked
                // together by index.
                ArrayList ids = new ArrayList();
                ArrayList indc = new ArrayList();
    
                // Regime 2 uses the PRODACT rows of the activity, sorted by product id.
                resulSet = mAccesoModulos.dameTabla("PRODACT", sql, "ID_PRODUCTO ASC");
                while (resulSet.next()) {
                    String tmp = resulSet.getString("ID_PRODUCTO");
                    ids.add(tmp);
                    indc.add(resulSet.getString("INDRTONETO"));
                }
                // Cursor into the rows. Slot n takes the next unused row only when that row's id
                // equals n, then the cursor advances. For example, ids [1, 3] fill slots 1 and 3
                // and clear all others.
                int i = 0;
                boolean nuevo = false;
                // With no product rows, MODULOAGR is left as it was.
                if (ids.size() > 0) {
                    // An empty table gets one new record per slot. Otherwise the existing records
                    // are visited in order with moveFirst and moveNext, so they must already
                    // follow slot order.
                    if (Aplicacion.getMotor().recordCount("MODULOAGR") == 0) {
                        nuevo = true;
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveFirst("MODULOAGR");
                    }
                    // Each filled slot sets its state to 255, its id and its value fields; an
                    // empty slot sets state 254 and clears them. Slots 1 and 3 write two V01
                    // fields, slots 2, 5, 8, 10 and 11 write two V02 fields, and the rest write
                    // one.
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 1)) {
                        Aplicacion.getMotor().establecerEstado("E5AU01", 255);
                        Aplicacion.getMotor().establecerPartida("E5ID1","1");
                        Aplicacion.getMotor().establecerPartida("V01XR1E5AU01", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V01XA1E5AU01", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU01", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID1", ""); 
                        Aplicacion.getMotor().establecerPartida("V01XR1E5AU01", "");
                        Aplicacion.getMotor().establecerPartida("V01XA1E5AU01", "");
                    }
                    // The step between slots: a new record when building, the next record
                    // otherwise. Twelve steps cover the thirteen slots.
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 2)) {
                        Aplicacion.getMotor().establecerEstado("E5AU02", 255);
                        Aplicacion.getMotor().establecerPartida("E5ID2", "2");
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU02", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU02", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU02", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID2", ""); 
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU02", "");
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU02", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 3)) {
                        Aplicacion.getMotor().establecerEstado("E5AU03", 255);
                        Aplicacion.getMotor().establecerPartida("E5ID3", "3"); 
                        Aplicacion.getMotor().establecerPartida("V01XR1E5AU03", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V01XA1E5AU03", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU03", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID3", ""); 
                        Aplicacion.getMotor().establecerPartida("V01XR1E5AU03", "");
                        Aplicacion.getMotor().establecerPartida("V01XA1E5AU03", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 4)) {
                        Aplicacion.getMotor().establecerEstado("E5AU04", 255);
                        Aplicacion.getMotor().establecerPartida("E5ID4", "4");
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU04", (String) indc.get(i));
                        // Slots 4 and 7 also set the V02RNAEE5AU0x state to the opposite code: 254
                        // when the slot is filled, 255 when it is empty.
                        Aplicacion.getMotor().establecerEstado("V02RNAEE5AU04", 254);
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU04", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID4", ""); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU04", "");
                        Aplicacion.getMotor().establecerEstado("V02RNAEE5AU04", 255);
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 5)) {
                        Aplicacion.getMotor().establecerEstado("E5AU05", 255);
                        Aplicacion.getMotor().establecerPartida("E5ID5", "5");
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU05", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU05", (String) indc.get(i));
                        i++;
                    } else {
                    	Aplicacion.getMotor().establecerEstado("E5AU05", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID5", "");
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU05", "");
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU05", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 6)) {
                        Aplicacion.getMotor().establecerEstado("E5AU06", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID6", "6");
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU06", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU06", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID6", ""); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU06", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 7)) {
                        Aplicacion.getMotor().establecerEstado("E5AU07", 255);
                     	Aplicacion.getMotor().establecerPartida("E5ID7","7");
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU07", (String) indc.get(i));
                        Aplicacion.getMotor().establecerEstado("V02RNAEE5AU07", 254);
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU07", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID7", ""); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU07", "");
                        Aplicacion.getMotor().establecerEstado("V02RNAEE5AU07", 255);
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 8)) {
                        Aplicacion.getMotor().establecerEstado("E5AU08", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID8", "8");
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU08", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU08", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU08", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID8", "");
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU08", "");
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU08", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 9)) {
                        Aplicacion.getMotor().establecerEstado("E5AU09", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID9", "9");
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU09", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU09", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID9", ""); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU09", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 10)) {
                        Aplicacion.getMotor().establecerEstado("E5AU10", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID10", "10"); 
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU10", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU10", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU10", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID10", ""); 
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU10", "");
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU10", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 11)) {
                        Aplicacion.getMotor().establecerEstado("E5AU11", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID11", "11"); 
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU11", (String) indc.get(i));
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU11", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU11", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID11", ""); 
                        Aplicacion.getMotor().establecerPartida("V02XP1E5AU11", "");
                        Aplicacion.getMotor().establecerPartida("V02XA1E5AU11", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 12)) {
                        Aplicacion.getMotor().establecerEstado("E5AU12", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID12", "12"); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU12", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU12", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID12", ""); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU12", "");
                    }
                    if (nuevo) {
                        Aplicacion.getMotor().anniadirRegistro("MODULOAGR");
                    } else {
                        Aplicacion.getMotor().moveNext("MODULOAGR");
                    }
                    if (i < ids.size() && (String) ids.get(i) != null && (Double.parseDouble((String)ids.get(i)) == 13)) {
                        Aplicacion.getMotor().establecerEstado("E5AU13", 255);
                    	Aplicacion.getMotor().establecerPartida("E5ID13", "13"); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU13", (String) indc.get(i));
                        i++;
                    } else {
                        Aplicacion.getMotor().establecerEstado("E5AU13", 254);
                    	Aplicacion.getMotor().establecerPartida("E5ID13", ""); 
                        Aplicacion.getMotor().establecerPartida("V02X1E5AU13", "");
                    }
                }
            } 
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
    }

    /**
     * Metodo que nos indica si hay algun modulo seleccionado.
     *
     * @return  True - Si hay modulos. False - Si no los hay.
     * @throws ExceptionMotor 
     */
    public boolean hayModulos() throws ExceptionMotor {
        // Regime 1 reads E4AA and other regimes read E5II. Any value other than "" and "0.0"
        // counts as having modules, so "0" also counts.
        boolean hay = false;
        String modulos = "";
        
        // comprobamos si tiene modulos participados (que si es el caso tiene que quitarlos)
        if (regimen == 1) {
            modulos = Aplicacion.getMotor().obtenerPartidaString("E4AA");
            if (!modulos.equals("") && !modulos.equals("0.0")) {
                hay = true;
            }
        } else {
            modulos = Aplicacion.getMotor().obtenerPartidaString("E5II");
            if (!modulos.equals("") && !modulos.equals("0.0")) {
                hay = true;
            }
        }
        
        return hay;
    }
    
    /**
     * Metodo que comprueba si el IAE seleccionado esta repetido en otro ejercicio.
     * @return Si se encuentra o no repetidos.
     * @throws ExceptionMotor 
     */
    public boolean iaeRepetido() throws ExceptionMotor {
        // Reset on every call so a stale position from an earlier check is not reused.
        mNRepetido = 0;
        boolean repetido = false;
        String cadena = "";
        
        // The active record is saved so the scan can move the engine back to it at the end.
        long registroOld = Aplicacion.getMotor().obtenerClaveActiva(
        		"E2REGESTOBJ");
        long posicion = 0;
            
        // The id is compared as int text, e.g. 173.0 becomes "173", matching how regime 1 stores
        // IDIAE.
        cadena = "" + (int) iDIAE();

        AEATLogger.getLogger().debug("SelMod01:" + Aplicacion.getMotor().obtenerPartidaString("E4AE") );
        if (regimen == 1) {
            // Regime 1 only. Regime 2 always gets false and leaves the record position unchanged.
            for (int i = 1; i <= NUMEROACT; i++) { 
                AEATLogger.getLogger().debug("SelMod02a:" + i + ":" +  Aplicacion.getMotor().obtenerPartidaString("E4AE") );
            	// Stops once the last moved-to position equals the record count. For example,
            	// three records give visits to 1, 2 and 3; with zero records the loop ends at
            	// once.
            	if (posicion != Aplicacion.getMotor().recordCount("E2REGESTOBJ")) {
            		// Moves the engine to record i, so the IDIAE read below belongs to that
            		// record.
            		posicion = Aplicacion.getMotor().move("E2REGESTOBJ", i);
                    AEATLogger.getLogger().debug("SelMod02b:" + i + ":" +  Aplicacion.getMotor().obtenerPartidaString("E4AE") );
            		// A returned position other than i ends the scan.
            		if (i == posicion) {
                        String idIae = Aplicacion.getMotor().obtenerPartidaString("IDIAE");
                        // The active record and records holding "0" are skipped. The first other
                        // record with the same id is reported.
                        if (i != registroOld && !idIae.equals("0") && cadena.equals(idIae)) {
                            repetido = true; 
                            mNRepetido = i;
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            
            AEATLogger.getLogger().debug("SelMod03:" + Aplicacion.getMotor().obtenerPartidaString("E4AE") );
            // Returns the engine to the record that was active before the scan.
            Aplicacion.getMotor().move("E2REGESTOBJ", registroOld);
        }
        AEATLogger.getLogger().debug("SelMod04:" + Aplicacion.getMotor().obtenerPartidaString("E4AE") );
        
        return repetido;

    }
    
    /**
     * Indica que hubo error en la validacion.
     *
     * @return  True - Si hubo error. False - Si no hubo error.
     */
    public boolean getError() {
        // Delegates to the component list.
        return mListaComponentes.getError();
    }

    /**
     * Metodo que indica si el campo es o no correcto.
     *
     * @return  True - Si es correcto. False - Si es incorrecto.
     */
    public boolean tieneContenido() {
        return mListaComponentes.tieneContenido();
    }
    
    /**
     * Accept handler: ponDatos decides whether to store. On success the epigraph and id are
     * written again and the regime's recalculation runs.
     */
    public boolean accionAceptar() throws Exception {
    	// Cleared so that devolucion returns the new list selection rather than a value left by an
    	// earlier cancel.
    	valorEnDialogo = null;
        //si se rellenan los datos el valol de devolución es el valor del campo
        if (ponDatos()) {
            // Regime 1 stores the id as int text and recalculates through CalculosE4 with "false".
            if (regimen == 1) {
            	Aplicacion.getMotor().partidaModificada("E4AEP", dameUnico());
                Aplicacion.getMotor().partidaModificada("IDIAE", "" + (int) iDIAE());
                (new CalculosE4()).calculosE4("false");
            } else {
            	Aplicacion.getMotor().partidaModificada("E5ADE", dameUnico());
                
                // Regime 2 stores the id as decimal text, e.g. "12.0", then asks the engine to run
                // calculaE5Columna.
                Aplicacion.getMotor().establecerPartida("IDIAEAGR", "" + iDIAE() );
            	Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE5" , "calculaE5Columna", "false"});
            }
            return true;
        }
        return false;
    }
    
    /**
     * Opens the activity information dialog with the current epigraph and id. Unlike
     * accionConsulta, it does not check for a missing selection first.
     */
    public void accionAyuda() throws ExceptionMotor {
        (new JDialogINFACT(null, true, dameUnico(), iDIAE())).setVisible(true);
    }
    
    /**
     * Does nothing in this dialog.
     */
    public void accionCalculadora() {
        
    }
    
    /**
     * Cancel restores the fields from the values read at construction.
     */
    public void accionCancelar() throws ExceptionMotor {
    	//Se restauran los valores iniciales
        restaurarValoresIniciales();
    }
    
    /**
     * The information dialog opens only while an epigraph or sector is selected.
     */
    public void accionConsulta() throws ExceptionMotor {
        if (dameUnico() != null) {
            JDialogINFACT d = new JDialogINFACT(null, true, dameUnico(), iDIAE());
            
            AEATHerramientas.visualizarDialogo(d);
            
        }
        
    }
    
    /**
     * Stores in E4MASEPI the resource text that matches the id.
     */
    public void rellenaE4MASEPI(String idIae) throws ExceptionMotor {
        
        Aplicacion.getMotor().establecerPartida("E4MASEPI", dameE4MASEPI(idIae));
    }
    /**
     * Matches the id text exactly as ""+double renders it, so "227.0" matches and "227" does not.
     * Id 142.0 uses key suffix 140 and 143.0 uses 141. Ids 84.0 and any unmatched id yield an
     * empty string.
     */
    public static String dameE4MASEPI(String idIae) {
        String complementoE4MASEPI = "";
        if (idIae.equals("227.0")) {
             complementoE4MASEPI = Aplicacion.getmResource().getString(
                    "JDlgSelMod.E4MASEPI.227");
        } else if (idIae.equals("84.0")) {
            complementoE4MASEPI = "";
        } else if (idIae.equals("85.0")) {
             complementoE4MASEPI = Aplicacion.getmResource().getString(
                    "JDlgSelMod.E4MASEPI.85");
        } else if (idIae.equals("142.0")) {
             complementoE4MASEPI = Aplicacion.getmResource().getString(
                    "JDlgSelMod.E4MASEPI.140");
        } else if (idIae.equals("143.0")) {
             complementoE4MASEPI = Aplicacion.getmResource().getString(
                    "JDlgSelMod.E4MASEPI.141");
        } else if (idIae.equals("168.0")) {
             complementoE4MASEPI = Aplicacion.getmResource().getString(
                    "JDlgSelMod.E4MASEPI.168");
        } else if (idIae.equals("169.0")) {
             complementoE4MASEPI = Aplicacion.getmResource().getString(
                    "JDlgSelMod.E4MASEPI.169");
        } else {
             complementoE4MASEPI = "";
        }
        return complementoE4MASEPI;
    }
    

}
