/*
 * A tabbed panel that edits a list of up to five records held at "DLGTRABAJO/DATO" in the rule
 * engine. The first tab holds a toolbar and a JPanelTrabajo form, and the second holds a JTable
 * listing every record. An AEATGestorConMotor keeps the current-record cursor, and an AEATtabla
 * mirrors it in the table over thirteen element columns. The navigation, delete and new methods
 * move the gestor first, then bring the table row and toolbar counter in line. setInitialFocus
 * snapshots the engine document and freezes its session; restaurarValoresIniciales puts the
 * snapshot back and unfreezes, while liberaRecursos cancels the freeze and drops the snapshot
 * without restoring.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATGestorConMotor;
import es.selbezo.pare.componentes.AEATcontgestor;
import es.selbezo.pare.componentes.AEATgestorComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.AEATtabla;
import es.selbezo.pare.componentes.JAEATToolBar;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.componentes.JTableTrans;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pare.re11.motor.CalculosA;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDlgTrabajo extends JPanel implements AEATcontgestor,
        Lanzable, iPanelGestor {
    static final long serialVersionUID = 0L;

    /**
     * Gestor de los componentes que queremos tratar como lista.
     */
    private AEATgestorComponentes mgComponentes = new AEATGestorConMotor(
            "DLGTRABAJO/DATO",Aplicacion.getMotorReglas());

    /**
     * Mirrors the gestor's records in the JTable. It is created in the constructor and stays null
     * if that creation throws, because the exception is only printed.
     */
    private AEATtabla         mTComponentes;

    /**
     * The record limit is given both to JDialogo.setiMaximo and to the gestor's setMaximo, so both
     * use the same bound of 5.
     */
    private static final int    MAXIMO  = 5;
    
    /**
     * Congelador del motor mientras se editan los datos.
     * 
     */
    private FreezerMotor congelador;
 
    /**
     * Holds the clone of the engine document taken by dameValoresIniciales; it is null whenever
     * there is no snapshot to restore.
     */
    private Object  docAuxiliar = null;
 
    /**
     * The engine captured when the snapshot is taken; restaurarValoresIniciales restores
     * docAuxiliar into this same instance.
     */
    private IMotor  miMotor;

    private JAEATToolBar       toolBar;

    private JPanelTrabajo      panel;

    private JTable             table;

    private JScrollPane        scrollPane;

    private JPanel             contenedorscrollpane;

    private JPanel             contenedorDatos;

    private JTabbedPane        tabbedPane;

    public JDlgTrabajo() {
        super();
        
        // initialize() creates the table, form panel and toolbar. pintaTabla and the AEATtabla
        // built below both use the table, so they must come after this call.
        initialize();

        // Calls JDialogo's class-level setters for the suffix and the maximum before the rest of
        // the wiring.
        JDialogo.setsSufijo("");
        JDialogo.setiMaximo(MAXIMO);

        try {
            pintaTabla();
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        this.setSize(783,486);

        // Document control, listeners and gestor registration are each applied to both this panel
        // and the form panel, so components in either container are covered.
        AEATmotorCtrlDocument.annadirDocument(this);
        AEATmotorCtrlDocument.annadirDocument(panel);

        AEATmotorListener.annadirListeners(this);
        AEATmotorListener.annadirListeners(panel);

        mgComponentes.contenedor(this);
        mgComponentes.contenedor(panel);

        mgComponentes.setMaximo(MAXIMO);

        try {
            String[] elementos = new String[] {"IDII","IDRE","IEVA","IEIC",
                    "IEIR","IEIP","REGIMEN","GGPPD","GGRE","GSS","GCS","GCC",
                    "GDJ"};

            // Binds the JTable to the thirteen element names; the translated header is set next
            // and the gestor is attached last.
            mTComponentes = new AEATtabla(table,elementos);
            mTComponentes.setMCabecera(getCabeceraTraducida());
            mTComponentes.gestor(mgComponentes);

        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }

    /**
     * Builds the fourteen translated header strings, fila0 to fila13, from the current resource
     * bundle. It is called again in traducirEspecial so the headers follow the active language.
     */
    private String[] getCabeceraTraducida() {
        return new String[] {
                Aplicacion.getmResource().getString("JDlgTrabajo.fila0"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila1"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila2"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila3"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila4"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila5"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila6"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila7"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila8"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila9"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila10"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila11"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila12"),
                Aplicacion.getmResource().getString("JDlgTrabajo.fila13") };
    }

    @Override
    public void traducirEspecial() {

        // On retranslation the toolbar title, the table headers and the form panel are refreshed
        // in turn. The cast requires the form panel to implement iPanelGestor, or a
        // ClassCastException is thrown.
        toolBar.titRegistro = Aplicacion.getmResource().getString(
                "toolbar.rendimiento");

        mTComponentes.setMCabecera(getCabeceraTraducida());

        ((iPanelGestor)getPanel()).traducirEspecial();

    }

    private void initResComponents() {
        try {

            // The toolbar receives this panel and the gestor. It goes in row 0 of the data tab
            // with a 15-pixel top inset; any failure is printed and leaves the toolbar unset.
            toolBar = new JAEATToolBar(Aplicacion.getmResource().getString(
                    "toolbar.rendimiento"),this,mgComponentes);

            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.insets = new Insets(15,0,0,0);
            contenedorDatos.add(toolBar.getToolBar(),gbc);

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    private void initialize() {

        String cadena = Aplicacion.getmResource()
                .getString("JDlgTrabajo.tit");

        this.setName(cadena + "@JDlgTrabajo");

        GridBagConstraints gbc;

        this.setLayout(new java.awt.GridBagLayout());

        this.setBackground(Constantes.getColorDlgBk());

        contenedorDatos = new JPanel();
        contenedorDatos.setLayout(new java.awt.GridBagLayout());
        contenedorDatos.setBackground(Constantes.getColorDlgBk());

        // The form panel sits in row 1 of the data tab, below the toolbar that initResComponents
        // places in row 0.
        gbc = new GridBagConstraints();
        gbc.gridy = 1;
        gbc.gridx = 0;
        contenedorDatos.add(getPanel(),gbc);

        initResComponents();

        tabbedPane = new JTabbedPane();

        // Tab 0 is the edit form and tab 1 is the table view; selecTab and the mnemonics rely on
        // this order.
        tabbedPane.addTab(Aplicacion.getmResource().getString(
                "JDlgTrabajo.tab1"),contenedorDatos);
        tabbedPane.addTab(Aplicacion.getmResource().getString(
                "JDlgTrabajo.tab2"),getContenedorScrollPane());

        tabbedPane.setBackground(Constantes.getColorBkOscuro());

        // Alt+T opens the form tab and Alt+V opens the table tab.
        tabbedPane.setMnemonicAt(0,KeyEvent.VK_T);
        tabbedPane.setMnemonicAt(1,KeyEvent.VK_V);

        tabbedPane.setIconAt(0,
                new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "edit.png")));
        tabbedPane.setIconAt(1,
                new ImageIcon(this.getClass().getResource(
                        Aplicacion.DIRECTORIO_IMAGES + "table_view.png")));

        this.add(tabbedPane);

    }

    /**
     * Index 0 selects the form and 1 the table; an index outside 0 to 1, other than -1, makes
     * JTabbedPane throw IndexOutOfBoundsException.
     */
    public void selecTab(int num) {
        tabbedPane.setSelectedIndex(num);
    }

    /**
     * Unlike getScrollPane, this builds a new container on every call and adds the one shared
     * scroll pane to it. The table fills the cell in both directions, with 15-pixel insets on
     * every side.
     */
    protected JPanel getContenedorScrollPane() {

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridy = 0;
        gbc.gridx = 0;

        gbc.insets = new Insets(15,15,15,15);

        gbc.fill = GridBagConstraints.BOTH;

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        contenedorscrollpane = new JPanel();
        contenedorscrollpane.setLayout(new java.awt.GridBagLayout());
        contenedorscrollpane.setBackground(Constantes.getColorDlgBk());

        contenedorscrollpane.add(getScrollPane(),gbc);

        return contenedorscrollpane;
    }

    /**
     * This method initializes jScrollPane
     * 
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getScrollPane() {
        // The scroll pane is created lazily once and then reused.
        if (scrollPane == null) {
            scrollPane = new JScrollPane();

            scrollPane.setViewportView(getTable());

            // The preferred size is copied from the table only once, when the scroll pane is first
            // built.
            scrollPane.setPreferredSize(table.getPreferredSize());
        }
        return scrollPane;
    }

    /**
     * This method initializes jTable
     * 
     * @return javax.swing.JTable
     */
    protected JTable getTable() {

        if (table == null) {

            table = new JTableTrans();

            // With auto-resize off, columns keep their own widths and the scroll pane scrolls
            // horizontally when they are wider than the view. Column reordering is disabled and at
            // most one row can be selected.
            table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            table.setDragEnabled(false);
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            table.getTableHeader().setReorderingAllowed(false);
        }

        return table;
    }

    private void pintaTabla() {
        try {

            // The custom renderer is registered for Object.class, so it draws every column that
            // has no more specific renderer.
            table.setDefaultRenderer(Object.class,new RenderTabla());

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * This method initializes jPanelTrabajo
     * 
     * @return javax.swing.JPanel
     */
    protected JPanel getPanel() {
        // The form panel is created lazily once; initialize and the later methods share this
        // instance.
        if (panel == null) {
            panel = new JPanelTrabajo();
        }

        return panel;
    }

    @Override
    public final boolean cargar() throws Exception {

        boolean bRetorno = false;

        // The table is reloaded before the gestor loads, and the gestor's position then selects
        // the row.
        mTComponentes.cargar();
        bRetorno = mgComponentes.cargar();
        int iIndActual = mgComponentes.posicion();

        // A position of -1 means there is no current record, so the table selection is left as it
        // is.
        if (iIndActual != -1)
            mTComponentes.irA(iIndActual);

        cambiaBotones();

        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());

        return bRetorno;
    }

    @Override
    public final void setInitialFocus() throws Exception {
        cambiaBotones();

        // Pongo el foco en el primer componente
        panel.setInitialFocus();

        // Guardamos los valores iniciales.
        dameValoresIniciales();

    }

    public final String raiz() {
        return mgComponentes.raiz();
    }

    @Override
    public final boolean retroceder() throws ExceptionMotor, Exception {
        // A result of -1 from the gestor means no record was reached; the table and counter are
        // then left untouched and false is returned. avanzar below follows the same rule.
        int iIndActual = mgComponentes.retroceder();

        if (iIndActual != -1) {
            mTComponentes.irA(iIndActual);
            cambiaBotones();
            return true;
        } else
            return false;
    }

    @Override
    public final boolean avanzar() throws ExceptionMotor, Exception {

        int iIndActual = mgComponentes.avanzar();

        if (iIndActual != -1) {
            mTComponentes.irA(iIndActual);
            cambiaBotones();
            return true;
        } else
            return false;
    }

    @Override
    public final boolean borrar() throws ExceptionMotor, Exception {
    	
        boolean bRetorno;

        // Asks for confirmation first; only option 0 deletes, and any other choice returns false
        // with no change.
        JMensajesProperties jMensaje = new JMensajesProperties("100R163");
        int iOpcion = jMensaje.muestraMensaje();
        
        // After a delete, the table is reloaded and moved only if a current record remains, the A
        // calculations are rerun over the engine, and the counter and focus are refreshed.
        if (iOpcion == 0) {

            bRetorno = mgComponentes.borrar();

            int iActPos = mgComponentes.posicion();

            // The table is reloaded only when there is a current record (position 0 or above).
            if (iActPos >= 0) {
                mTComponentes.cargar();
                mTComponentes.irA(iActPos);
            }
            
            // Volvemos a calcular los datos necesarios.
            CalculosA motor = new CalculosA(Aplicacion.getMotorReglas());
        	// The calculations run on every confirmed delete, whether or not the gestor reported
        	// success.
        	motor.calculosA("true");
        	
            cambiaBotones();
    
            // Pongo el foco en el primer componente
            panel.setInitialFocus();
        } else
            bRetorno = false;

        return bRetorno;
    }

    @Override
    public final void nueva() throws ExceptionMotor, Exception {
        // A new record is created, and the table reloaded and moved to it, only when hay(1) is
        // true. The REGIMEN combo is reset to index 0 and the counter refreshed in every case.
        if (mgComponentes.hay(1)) {
            mgComponentes.nueva();

            int iPosConst = mgComponentes.posicion();
            mTComponentes.cargar();
            mTComponentes.irA(iPosConst);
        }

        panel.getjCBREGIMEN().setSelectedIndex(0);

        cambiaBotones();

        // Pongo el foco en el primer componente
        panel.setInitialFocus();

    }

    @Override
    public int cambiaBotones() throws Exception {

        toolBar.contadorRegistros.setText(toolBar.getTextoContadorRegistros());
        // Refreshes the toolbar's counter text and returns the gestor's record count.
        return mgComponentes.cuantas();
    }

    @Override
    public final boolean irA(int iPos) throws ExceptionMotor {
        // Only the gestor's cursor moves here; the table row and the counter are not updated.
        return mgComponentes.irA(iPos);
    }

    @Override
    public final boolean primera() throws ExceptionMotor {
        // The gestor's -1 result becomes false. As with irA, the table is not moved.
        return (mgComponentes.primera() != -1);
    }

    @Override
    public final boolean ultima() throws ExceptionMotor {
        return (mgComponentes.ultima() != -1);
    }

    /**
     * Drops any earlier snapshot references, then clones the current engine document and freezes
     * its session. setInitialFocus calls this, so each call starts a fresh snapshot.
     */
    public void dameValoresIniciales() throws ExceptionMotor {
        /*
         * Almacenamos el motor, generando una copia del documento para
         * seguridad ante las modificaiones y la posibilidad de restaurar los
         * valores iniciales.
         */

        congelador = null;
        docAuxiliar = null;
        
        miMotor = Aplicacion.getMotorReglas();
        
        // The clone is taken before the freeze, so the snapshot holds the document as it was on
        // entry.
        docAuxiliar = miMotor.clona();
        congelador = new FreezerMotor(miMotor.getSesion());
        congelador.freeze();

    }

    /**
     * Restauramos las copias de los documentos asociados a la ventana.
     * 
     */
    @Override
    public void restaurarValoresIniciales() throws ExceptionMotor {
    	
    	// Restores only when both the clone and the freezer exist. Afterwards both are cleared, so
    	// a second call does nothing.
    	if ((docAuxiliar!=null) && (congelador!=null)) {
    		
			/*
			 * Restauramos los valores iniciales del documento que teniamos.
			 * 
			 */
    		
	        miMotor.restauraDocumento(docAuxiliar);
	        docAuxiliar=null;
			
			// Descongelamos el documento.
			congelador.unfreeze();
	
	        docAuxiliar=null;
	        congelador=null;
	        
    	}
    }

    @Override
    public void liberaRecursos() throws ExceptionMotor {
    	
    	// Borramos el docAuxiliar
    	if (congelador!=null) {
    		
    		// The freeze is cancelled rather than unfrozen, and the document is not restored; once
    		// both fields are null, restaurarValoresIniciales does nothing.
    		if (congelador.isFreezed()) {
    			congelador.cancelfreeze();
    		}
    		congelador=null;
    		
    	}
    	if (docAuxiliar!=null) {
    		docAuxiliar=null;
    	}
    	
    }
    
    @Override
    public boolean getError() {
        return mgComponentes.getError();
    }

    @Override
    public boolean tieneContenido() {
        return mgComponentes.tieneContenido();
    }

    @Override
    public String devolucion() {
        return null;
    }

    @Override
    public void setParametro(String sNombre,Object oValor) {
    }

    /**
     * Draws each cell with a new opaque JLabel. Selected rows use the highlight colours; column 0
     * is drawn on the control colour with an etched border, and the other columns are
     * right-aligned as numbers.
     */
    private class RenderTabla extends JLabel implements TableCellRenderer {
        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value,boolean isSelected,boolean hasFocus,int row,
                int column) {

            // Cell values must be Strings or null, because the value is cast to String before
            // setText; any other type throws ClassCastException.
            JLabel label = new JLabel();

            // Forma de Selección.
            if (isSelected) {
                label.setBackground(SystemColor.textHighlight);
                label.setForeground(SystemColor.white);
            } else {
                label.setBackground(SystemColor.white);
                label.setForeground(SystemColor.black);
            }

            // Column 0 overrides the general colours set above: selected cells keep the highlight,
            // while unselected ones use the control colour instead of white.
            if (column == 0) {
                // Forma de Selección.
                if (isSelected) {
                    label.setBackground(SystemColor.textHighlight);
                    label.setForeground(SystemColor.white);
                } else {
                    label.setBackground(SystemColor.control);
                    label.setForeground(SystemColor.black);
                }

                // Bordes.
                label.setBorder(BorderFactory.createEtchedBorder());
            }

            // A JLabel is not opaque by default, so without this call the background colours
            // chosen above would not be painted.
            label.setOpaque(true);

            // Columnas de tipo numérico.
            if (column != 0) {
                label.setHorizontalAlignment(SwingConstants.RIGHT);
            }

            // Valor.
            label.setText((String) value);

            return label;
        }

        public RenderTabla() {
        }
    }
}
