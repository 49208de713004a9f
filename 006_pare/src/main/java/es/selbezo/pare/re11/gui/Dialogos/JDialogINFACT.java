/*
 * Shows, for one activity, a read-only table of module rows and a minimum quota value, both read
 * through AccesoModulos, next to a fixed epigraph field. Each constructor builds and sizes the
 * components and registers the dialog with its container list, document controller and listener
 * engine. Both data fills run only when acceso.conectar() succeeds. rellenaTabla first reads
 * IRPFMOD rows for the activity and then, for each one, the matching MOD_E row, and installs a
 * non-editable model. The table's preferred size is recomputed after filling and again every time
 * the window is activated.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTableTrans;
import es.selbezo.pare.re11.datos.AccesoModulos;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public final class JDialogINFACT extends JDialogo implements AEATcontenedores{
	static final long serialVersionUID = 0;

	/**
	 * Container list that this dialog registers itself with at the end of construction; raiz,
	 * cargar, getError and tieneContenido answer by delegating to it.
	 */
	private AEATListaConMotor mLcomp= new AEATListaConMotor();
	public final String raiz(){ return mLcomp.raiz(); }  
	
	private DefaultTableModel dtm;
	private AccesoModulos acceso = new AccesoModulos(); 
	/**
	 * mSUnico is only displayed in the epigraph field, while mIdIae builds the "ID_IAE = " filter
	 * used by both queries.
	 */
	private String mSUnico;
	private double mIdIae;

	public JDialogINFACT(Frame parent, boolean modal, String IdIae, double idMod) throws ExceptionMotor{
		super(parent, modal);
		initComponents();
		initFrame();
		constructor();

		setVisibleCancelar(false);
		setVisibleAyuda(false);
		setVisibleCalculadora(false);

		// Centering reads getSize(), so it must follow initFrame's setSize or it would centre a
		// zero-sized window.
		situar();

		// Both fields must be assigned before rellenaTabla and ponCuotaMin run, because those
		// build their query filter from mIdIae.
		mSUnico = IdIae;
		mIdIae= idMod;

		jTFEPIGRAFE.setText(mSUnico);

		// When the connection fails, the table keeps the 4x4 placeholder model from initComponents
		// and the quota field stays empty.
		if (acceso.conectar()){
			rellenaTabla(); //Rellena la tabla de módulos
			ponCuotaMin(); //Obtiene la cuota básica mínima
		}

		mLcomp.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);		
	}//--CONSTRUCTOR
	
	/**
	 * No values are passed in, so mSUnico is still null and mIdIae is 0.0, and the queries filter
	 * on "ID_IAE = 0.0".
	 */
	public JDialogINFACT() throws ExceptionMotor{
		super(null, true);
		initComponents();
		initFrame();
		constructor();

		setVisibleCancelar(false);
		setVisibleAyuda(false);
		setVisibleCalculadora(false);
		
		jTFEPIGRAFE.setText(mSUnico);		//Objeto Identificador

		if (acceso.conectar()){
			rellenaTabla(); //Rellena la tabla de módulos
			ponCuotaMin(); //Obtiene la cuota básica mínima
		}
		mLcomp.contenedor(this);
		AEATmotorCtrlDocument.annadirDocument(this);
		AEATmotorListener.annadirListeners(this);
		situar();
	}//---CONSTRUCTOR

	private void situar(){
    	Dimension DlgSize = this.getSize();
    	Dimension ScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	// Centres the dialog on screen: with a 1920x1080 screen and a 600x430 dialog, the location
    	// is (960-300, 540-215) = (660, 325).
    	this.setLocation(ScreenSize.width/2 - DlgSize.width/2,
			ScreenSize.height/2 - DlgSize.height/2);
	}

	public void initFrame(){
		setSize(600, 430);
	}

	/**
	 * Keeps the MAX_IMPORT value of the last MAXMOD row, so with no rows the field is set to "".
	 * On any exception the error is logged and the field is left unchanged.
	 */
	public void ponCuotaMin(){
      try {
        ResultSet result;
		String cuotaImp = "";
		// The double is concatenated directly, so an id of 123 yields the filter "ID_IAE = 123.0".
		String idIae = "ID_IAE = " + mIdIae;
		
        result = acceso.dameTabla("MAXMOD", idIae, "");
        while (result.next()) {
          cuotaImp = result.getString("MAX_IMPORT");
        }
        
        jTFEXCESO.setText(cuotaImp);

      }catch(Exception e){
          AEATLogger.getLogger().fatal(e);
      }

	}//--DAMECUOTAMIN

	public void rellenaTabla(){
	final int nCnstFila=0;
	// Starts at 1 and is incremented once per IRPFMOD row, so numRegistros-1 is the number of rows
	// to add.
	int numRegistros=1;

   	String mColumna1 = Aplicacion.getmResource().getString("JDialogINFACT.col1");
   	String mColumna2 = Aplicacion.getmResource().getString("JDialogINFACT.col2");
   	String mColumna3 = Aplicacion.getmResource().getString("JDialogINFACT.col3");
   	String mColumna4 = Aplicacion.getmResource().getString("JDialogINFACT.col4");

   	String columns[] = {mColumna1+"   ",
   						"         "+mColumna2+"         ",
   						"   "+mColumna3+"     ",
   						mColumna4};

   	// Overrides isCellEditable so that no cell of the model can be edited.
   	dtm = new DefaultTableModel(columns,0){
		static final long serialVersionUID = 0;
   		//No se puede editar las celdas.
  		public boolean isCellEditable(int row, int col) {
        	return false;
        }
   	};

	String idIae = "ID_IAE = " + mIdIae;

	ArrayList ordenMod = new ArrayList(), importe = new ArrayList(), desCorta = new ArrayList(), uniCorta= new ArrayList();
    try {
        String idModulo="";
        ResultSet result;

        //Obtiene las tuplas cuyo ID_IAE corresponda con la actividad
        result = acceso.dameTabla("IRPFMOD", idIae, "ORDENMOD ASC");
        // The four lists are paired by index, so each module is expected to yield exactly one
        // MOD_E row. If a module yields fewer rows, a later get() throws, the catch logs it, and
        // the previous model stays installed.
        while (result.next()) {
            ordenMod.add(result.getString("ORDENMOD"));
            idModulo = result.getString("ID_MODULO");
            importe.add(result.getString("IMPORTE"));
            numRegistros += 1;
        	String idMod = "ID_MODULO = "+ idModulo;
            ResultSet desCorta_uniCorta = acceso.dameTabla("MOD_E", idMod, "");
            while (desCorta_uniCorta.next()){//Recibe los siguientes datos desCorta, uniCorta.
              desCorta.add(desCorta_uniCorta.getString("DES_CORTA"));
              uniCorta.add(desCorta_uniCorta.getString("UNI_CORTA"));
            }
        }

        //La tabla se rellena
        for (int fila = nCnstFila; fila < numRegistros-1; fila++){
          Vector v = new Vector();
          v.addElement(ordenMod.get(fila));
          v.addElement(desCorta.get(fila));
          v.addElement(uniCorta.get(fila));
          v.addElement(importe.get(fila));
          dtm.addRow(v);
        }
	    // The model is installed only after every row has been added, so a failure partway leaves
	    // the previous model in place.
	    jTableMODULOSIRFP.setModel(dtm);

	}//---TRY
	catch (Exception exptn){
          AEATLogger.getLogger().fatal(exptn);
	}

	// Runs even after a failure, so the sizes always follow whatever model is current.
	actualizarTamanoTabla();
	}//--RELLENA

	/**
	 * Grid layout: row 0 holds the epigraph label (column 0) and field (column 1); rows 1-2 hold
	 * the table's scroll pane across five columns; row 3 holds the quota label (columns 0-1) and
	 * the quota field (column 3).
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
    jTFEPIGRAFE = new JTextField();;
    jScrollPane1 = new JScrollPane();
    jTableMODULOSIRFP = new JTableTrans(false);
    jTFEXCESO = new JTextField();;
    jTextPane1 = new JTextPane();
    jTextPane2 = new JTextPane();
    GridBagConstraints gridBagConstraints1;

    getContentPane().setLayout(new GridBagLayout());

    setTitle(Aplicacion.getmResource().getString("JDialogINFACT.titulo"));
    setFont(new Font("Dialog", Font.PLAIN, 12));
    setResizable(false);
    addWindowListener(new WindowAdapter() {
      public void windowActivated(WindowEvent evt) {
        formWindowActivated(evt);
      }
      public void windowClosing(WindowEvent evt) {
        closeDialog(evt);
      }
    });

    jTFEPIGRAFE.setEditable(false);
    jTFEPIGRAFE.setFocusable(false);
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.ipadx = 86;
    gridBagConstraints1.insets = new Insets(0, 0, 20, 0);
    getContentPane().add(jTFEPIGRAFE, gridBagConstraints1);

    // Placeholder four-row model that rellenaTabla replaces when it succeeds.
    jTableMODULOSIRFP.setModel(new DefaultTableModel(
      new Object [][] {
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null}
      },
      new String [] {
        "Title 1", "Title 2", "Title 3", "Title 4"
      }
    ));
    jTableMODULOSIRFP.setName("MODULOS_IRPF");
    jTableMODULOSIRFP.setRowHeight(20);
    jTableMODULOSIRFP.setRowSelectionAllowed(false);
    // With auto-resize off, columns keep their own widths, so the total column width sets the
    // viewport width in actualizarTamanoTabla.
    jTableMODULOSIRFP.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jScrollPane1.setViewportView(jTableMODULOSIRFP);

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.gridwidth = 5;
    gridBagConstraints1.gridheight = 2;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.weighty = 0.3;
    getContentPane().add(jScrollPane1, gridBagConstraints1);

    jTFEXCESO.setEditable(false);
    jTFEXCESO.setFocusable(false);
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 3;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.ipadx = 0;
    gridBagConstraints1.insets = new Insets(20, 0, 20, 0);
    getContentPane().add(jTFEXCESO, gridBagConstraints1);

    jTextPane1.setEditable(false);
	String epigrafe = Aplicacion.getmResource().getString("JDialogINFACT.epigrafe");
	jTextPane1.setText(epigrafe);
    jTextPane1.setOpaque(false);
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.insets = new Insets(0, 0, 20, 0);
    getContentPane().add(jTextPane1, gridBagConstraints1);

    jTextPane2.setEditable(false);
	String cuotaMinima = Aplicacion.getmResource().getString("JDialogINFACT.cuotaMinima");
	jTextPane2.setText(cuotaMinima);
    jTextPane2.setOpaque(false);
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.anchor = GridBagConstraints.WEST;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.insets.left = 20;
    getContentPane().add(jTextPane2, gridBagConstraints1);

}//GEN-END:initComponents
	private JTextField jTFEPIGRAFE;
	private JScrollPane jScrollPane1;
	private JTextField jTFEXCESO;
	private JTable jTableMODULOSIRFP;
	private JTextPane jTextPane1;
	private JTextPane jTextPane2;
	
	/** Ajusta el tamaño de la tabla al activarse la ventana */
	private void formWindowActivated(WindowEvent evt){//GEN-FIRST:event_formWindowActivated
		actualizarTamanoTabla();
	}//GEN-LAST:event_formWindowActivated

	/**
	 * Sets the viewport width to the total column width and its height to 60 pixels per row; for 5
	 * rows that is 300. The scroll pane then gets the table's preferred width plus 5 and its
	 * preferred height.
	 */
	public void actualizarTamanoTabla(){
	int tamanioColumnas = jTableMODULOSIRFP.getColumnModel().getTotalColumnWidth();

	Dimension d = new Dimension();

	d.width = tamanioColumnas;
	d.height = 60* jTableMODULOSIRFP.getRowCount();

	jTableMODULOSIRFP.setPreferredScrollableViewportSize(d);

	jScrollPane1.setPreferredSize(new Dimension(jTableMODULOSIRFP.getPreferredSize().width+5,
															jTableMODULOSIRFP.getPreferredSize().height));
}

	/** Closes the dialog */
	private void closeDialog(WindowEvent evt){//GEN-FIRST:event_closeDialog
		// Hides the dialog before disposing of it, so its native resources are released.
		setVisible(false);
		dispose();
	}//GEN-LAST:event_closeDialog
	
	//Implementación de AEATcontenedores
    public final boolean cargar(){ return mLcomp.cargar(); }
	public final void setInitialFocus(){}
	public void iniciaScrollBars(){}
	public void restaurarValoresIniciales(){}
	public boolean getError(){ return mLcomp.getError(); }
    public boolean tieneContenido(){ return mLcomp.tieneContenido(); }
	public boolean accionAceptar(){ return true;}
	public void accionCancelar(){}
	public void accionCalculadora(){}
	public void accionConsulta(){}	
	//--fin AEATContenedores
}//---JINFACT
