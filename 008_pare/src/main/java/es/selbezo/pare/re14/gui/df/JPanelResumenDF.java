package es.selbezo.pare.re14.gui.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.comunDF.InterfazAccesoDatosDF;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Summary panel holding one table: column 0 is the concept, column 1 the total, and each further
 * column holds one repeated record of the same key.
 */
public class JPanelResumenDF extends javax.swing.JPanel
 {
	private static final long serialVersionUID = -4485396166827236851L;
	private int mColumna = 2;
	private boolean mCambioTabla = false;
	private String mDatosSi = "";
	private String mDatosNo = "";
	private FuncionesDF fDF = null;
	
	private DefaultTableModel modeloTabla;
	private JTable jTableEntradas = new JTable();
	private AccesoDatosDFescritorio mAcc;
	
	private JScrollPane jSPscrollpane;
    private JPanel  jPanelNota;
    private JTextArea jTextNota;
    private boolean bPonerNota = false;

	public JTable getTabla()
	{
		return jTableEntradas;
	}

	/** Initializes the Form
	 * @param acc 
	 * @param declarantes 
	 * @param bPonerNota 
	 * @throws Exception */
	public JPanelResumenDF(Declarantes declarantes, InterfazAccesoDatosDF acc, boolean bPonerNota) throws Exception 
	{
        // The cast requires an AccesoDatosDFescritorio. Any other implementation throws
        // ClassCastException here, before the try block.
        mAcc = (AccesoDatosDFescritorio)acc;
        fDF = new FuncionesDF();
        this.bPonerNota  = bPonerNota; 
        try 
		{
        	// Failures while building components are only logged at debug level, so the panel can
        	// still be constructed without its scroll pane.
        	initComponents ();
        	AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(), Constantes.getColorBkOscuro());
        }catch (Exception exc)
        {
        	AEATLogger.getLogger().debug(exc);
        }
   
	}
	
	/** crearTabla(boolean) es una función que se crea una Tabla en función de los valores de las propias claves.
	*@param esSi boolean que si es true, indica que esta tabla debe es de los datos si, siendo false, indica que se cargará la tabla de los datos no.
	*@return boolean <code>true</code> si la creación ha sido satisfactoria, y <code>false</code> si no se ha podido crear.  
	*/
	public boolean crearTabla(boolean esSi) throws Exception
	{
		String auxPartida  = "";
		
		// Both strings are reloaded on every call, so the table reflects the engine's current
		// data.
		mDatosSi = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
		mDatosNo = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");
		
		if(esSi)
		{
			auxPartida = mDatosSi;
		}	
		else
		{
			auxPartida = mDatosNo;
		}	
		// A missing data string gives an empty table that has only the header columns.
		if (("".equals(mDatosSi) && esSi) || 
			("".equals(mDatosNo) && !esSi)) 
			auxPartida = "";	
		
		
		StringReader sReader = new StringReader(auxPartida);
		BufferedReader aChain = new BufferedReader(sReader);
	    // Ahora vamos a buscar la maxima columna que vamos a meter
	    
	        int i = 0;
	        int iRows = 1;
	        String chain = "";
	        String cabecera[];   
	      
	        
	        
	        // Primero, buscamos el número máximo de campos a escribir para esta clave 
	        // Compara con la clave anterior, si es igual al acumulador de campos máximo 
	        // se incrementa, si no, se reinicia a 1.
	        
	        try {
	        	
	        	chain  = aChain.readLine();
	            String claveActual = "";
	            String claveAnterior = "";
	            
	            // Reading stops at the first empty line, so any lines after a blank one are never
	            // counted or shown.
	            while (chain != null && chain.length() > 0) {
	                claveActual = fDF.obtenerClave(chain);                
	                // Only adjacent lines with the same key are counted. Keys A, A, B, A give a
	                // maximum of 2, not 3.
	                if (claveActual.equalsIgnoreCase(claveAnterior)){
	                	i++;
	                	if (i>iRows)
	                		iRows = i;
	                }
	                else
	                	i = 1;
	                claveAnterior = claveActual;
	                
	                
	                chain = aChain.readLine();
	            }
	            // Two columns are added for concept and totals. A maximum run of 3 gives 5
	            // columns, with headers numbered "1" to "3" through i-1.
	            iRows = iRows + 2;
	            cabecera = new String[iRows];
	            
	            cabecera[0] = Aplicacion.getmResource().getString("df.columnaConcepto");
	            cabecera[1] = Aplicacion.getmResource().getString("df.columnaTotales");
	            for(i=2; i<cabecera.length; i++)
	            	cabecera[i] = Aplicacion.getmResource().getString("df.columnaDato")+" " + String.valueOf(i-1);    	
	            
	          //desechamos las filas de la tabla anterior
	            if (getCambioTabla()){
	            	for(i=0; i<modeloTabla.getRowCount(); i++)
			    		modeloTabla.removeRow(i);
	            }
	            
	                        
			    // The model is rebuilt on each call. Every column reports String and no cell is
			    // editable, so the single String renderer covers all cells.
			    modeloTabla = new DefaultTableModel(cabecera, 0){ 
				    	private static final long serialVersionUID = 1L;

						public Class getColumnClass(int columna){                        
				            return String.class; 
				            } 
				    	
				    	 public boolean isCellEditable(int row, int column) 
				    	 { 
				    		 return false; 
				    	 } 
				    };
				    
				    RenderResumen renderizado = new RenderResumen(mAcc);		    
				    jTableEntradas.setModel(modeloTabla);
					try {
						jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), renderizado);
					} catch (ClassNotFoundException e) { }
					
			
			    	// ahora recuperamos los datos y rellenamos la tabla: una fila con el nombre de cada grupo
			    	// y, por cada clave, una fila por concepto con sus valores en las columnas de datos
			    	
			    	
			    	sReader = new StringReader(auxPartida);
					// The first reader was used up by the column count, so the same text is read
					// again to fill the rows.
					aChain = new BufferedReader(sReader);
			    	rellenarTabla(aChain);
			    	//metemos los totales
			    	escribirTotales();
			    	
			    	
			    	
					formatoTabla();
	        }
	        catch (IOException e) {
	        	AEATLogger.getLogger().fatal(e);
	        	return false;
	        }
        return true; 
	}
	
	

	private void formatoTabla(){
		// Primero, formateamos las columnas
	    	
	    	int fontSize=jTableEntradas.getFont().getSize();
	    	// Row height follows the font size plus 4 pixels.
	    	jTableEntradas.setRowHeight(fontSize + 4);
	    	jTableEntradas.getColumnModel().getColumn(0).setMinWidth(80);
	    	jTableEntradas.getColumnModel().getColumn(0).setMaxWidth(600);
	    	jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(350);
	    	
	    	jTableEntradas.getColumnModel().getColumn(1).setMinWidth(80);
	    	jTableEntradas.getColumnModel().getColumn(1).setMaxWidth(200);
	    	jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(120);
	    	
	    
	//  las columnas resto de contenido
	    	 int numCol = jTableEntradas.getModel().getColumnCount();
	         for(int i=2; i<numCol; i++){    	
	 	    	jTableEntradas.getColumnModel().getColumn(i).setMinWidth(80);
	 	    	jTableEntradas.getColumnModel().getColumn(i).setMaxWidth(500);
	 	    	jTableEntradas.getColumnModel().getColumn(i).setPreferredWidth(200);
	         }

	         
	      // lo metemos todo en el scrollPane del panel
	         jSPscrollpane.setViewportView(jTableEntradas);
	         
	         
	         jTableEntradas.setSelectionBackground(Color.GREEN);
	         jTableEntradas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	         // With auto-resize off the fixed column widths are kept and the scroll pane scrolls
	         // horizontally.
	         jTableEntradas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	         
	         
	         jTableEntradas.setDragEnabled(false);
	         
	         jTableEntradas.getTableHeader().setReorderingAllowed(false);  
	         // Enlace para cambiar el estilo del cursor del ratón.
	         
	         jTableEntradas.getTableHeader().addMouseMotionListener(new MouseMotionListener() {
	        	 public void mouseMoved(MouseEvent e) {
	        		 int iColumnas = jTableEntradas.getTableHeader().columnAtPoint(e.getPoint());
	        		 if (iColumnas!=-1)
	        			 setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
	        		 else
	        			 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	        	 }

	        	 public void mouseDragged(MouseEvent e) {
	        	 }
	         });
	         
	         jTableEntradas.addMouseMotionListener(new MouseMotionListener() {	 
	        	
	        	 public void mouseMoved(MouseEvent e) {
	        	
	        		 setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	        	
	        	 }
	        	
	        	 public void mouseDragged(MouseEvent e) {
	        	 }
	         });
		
	}   
	
	
	/**
	 * Writes the visible fields of one record line into the current data column. A new key also
	 * writes one description row per field.
	 */
	public void escribirDatosConcepto(String s, String sClave, boolean mismaClave)throws NumberFormatException, Exception{
	  //desechamos la clave
	
	    int numElem = -1;
	    int i = 0;

	  	String chain = s;
	  	// Drops the key and its separator: 3 characters for a two-letter key, otherwise 4.
	  	if (sClave.length()==2)
	  		chain = chain.substring(3);
	  	else
	  		chain = chain.substring(4);
	    numElem = ((String[])mAcc.getDfCamposE().get(sClave)).length;
	        
	    int cuantosCamposVisiblesTieneLaClave = mAcc.cuantosCamposVisiblesTieneLaClave(sClave);
	    
	    
	    Object array[] = new Object[cuantosCamposVisiblesTieneLaClave];
	    Object arrayE[] = (Object[])mAcc.getDfCamposE().get(sClave);
	    Object arrayX[][] = (Object[][])mAcc.getDfCamposX().get(sClave);
	    
	    // si la clave tiene menos campos visibles que campos, solo se recuperan
	    // las descripciones de los campos visibles
	    
	    
	    if (cuantosCamposVisiblesTieneLaClave<numElem){
	    	arrayE = mAcc.getDfCamposEvisibles(sClave, (numElem - cuantosCamposVisiblesTieneLaClave));
	    }    
	        
	    
	        int endDel = -1;
	        int cont = 0;
	        int k = 0;
	        int fila = -1;
	        int cumenten = 0;
	    	
	    	
	        // Fields are separated by tabs. Each arrayX row gives the decimals at index 1, the
	        // type at index 2 and visibility at index 7. Fields beyond arrayX.length are skipped.
	        while (0<chain.length()){
	        	
	        	if (cont < arrayX.length){
		        	
	        		// en donde se marca el final
		        	endDel = chain.indexOf("\t");
		        	
		        	
		        	
		        	boolean esVisible = ((Boolean)arrayX[cont][7]).booleanValue();
		        	String tipo = (String)arrayX[cont][2];
		        	int dec = ((Integer)arrayX[cont][1]).intValue();
		        	
		        	
		        	if (esVisible){
		        	
			        	String valor = chain.substring(0, endDel);
			        	
			        	// Only numeric fields with decimals are reformatted for the table.
			        	if ("N".equalsIgnoreCase(tipo) && dec>0)
			    			valor = fDF.formateaDoubleParaTableModel(valor);
			        
			        	
			        	
		        		array[k] = valor;
		        	
		        		k++;
		        	}
		        	
	        	}
	        	// se recorta la cadena hasta después del siguiente tabulador
	        	chain = chain.substring(1 + chain.indexOf("\t"));
	        	cont = cont +1;
	        }
	        
	        // The first record after a table change starts at row 1, below the group-name row.
	        if (getCambioTabla()){
	        	fila = 1;
	        	cumenten = 1;
	        	setCambioTabla(false);
	        }
	        else{
	        	fila = modeloTabla.getRowCount();
	        	cumenten = modeloTabla.getRowCount();
	        }
	        // A new key writes its field descriptions in column 0 starting at the current end of
	        // the table. A blank row is then added and the data goes in column 2.
	        if (!mismaClave){
	        	
	        	for (i=0; i<arrayE.length; i++){
	        		modeloTabla.addRow(new Vector());
	        		modeloTabla.setValueAt(arrayE[i].toString(), fila, 0);
	        		fila++;
	        	}
	        }
	        	
	        if(mismaClave){	
	        	
	            // A repeated key moves one column right and writes back into the same description
	            // rows. cumenten skips those rows and the blank row: with 10 rows and 4 fields it
	            // becomes 5.
	            setColumna(getColumna() + 1);
	        	cumenten = modeloTabla.getRowCount() - (arrayE.length) -1;
	        }
	        else{
	        	
	        	modeloTabla.addRow(new Vector());
	        	setColumna(2);
	        }
	        // Ahora metemos en las filas que tocan el contenido de array
	        if (sClave.equals("DE")){
	        	// For key DE, the visible field at position 7 is replaced by its linkage letter.
	        	array[7]=fDF.dameLetraVinculacionDe(array[7].toString());
	        }
	        
	        for(i=0; i<array.length; i++){
	        	// Null values and the literal text "null" are shown as empty cells.
	        	if (null == array[i] || "null".equals(array[i].toString()))
	        		array[i] = "";
	        	modeloTabla.setValueAt(array[i].toString(), cumenten, getColumna());
				cumenten++;		
	        }
	}
	
	/**
	 * Adds a name row whenever the group changes. The group is element 0 of the key's getDfListas
	 * entry. mismaClave is true when consecutive lines share the same key.
	 */
	public void rellenarTabla(BufferedReader aChain)throws NumberFormatException, Exception{
		
        String chain = "";
        String claveAnterior = "";
        String claveActual = "";
        
        
        String claveAux = "";
        String claveLineaAnterior = "";
        
        try {

        	chain = aChain.readLine();
            
            while (chain!=null && chain.length() > 0) {
                claveActual = fDF.obtenerClave(chain);
                claveAux = (String)((Object[])mAcc.getDfListas().get(claveActual))[0];
                boolean mismaClave = false;
                
                // al cambiar de grupo se escribe una fila con su nombre
                if (!claveAnterior.equalsIgnoreCase(claveAux)){
                	claveAnterior = claveAux;  
                	modeloTabla.addRow(new Vector());
                	modeloTabla.setValueAt(claveAux, modeloTabla.getRowCount()-1, 0);
                }
                else
                	mismaClave = claveActual.equalsIgnoreCase(claveLineaAnterior);
                
                escribirDatosConcepto(chain, claveActual, mismaClave);
                claveLineaAnterior = claveActual;
                
                
                
                chain = aChain.readLine();
            }
            aChain.close();
        }  
	        catch (IOException e2) {
	        	e2.printStackTrace();
	        }
	}
	
	
	
/**
 * Escribe en la columna de totales la suma de los valores de los campos acumulables.
 *
 * @throws Exception
 */
	public void escribirTotales() throws Exception{
		
	    // For each row whose column-2 value gives a transferable key with accumulable fields, the
	    // following NumCamp rows are checked. Each accumulable one gets the sum of its data
	    // columns in column 1.
	    List campoMM=new Vector();

		String claveActual = "";
		Object aux;	
		
		int i = 1;
		int columna = 2;
		int fila2 = 0;
		int numAuxdCor = 0;
		String sValorTabla;
		//Vemos que campos son acumulables y poniendo en campoMM si tratamos con ellos.
		
		while ( i < jTableEntradas.getRowCount()){
			aux = jTableEntradas.getValueAt(i,columna); 
			if (null != aux){
				claveActual = fDF.obtenerClave(jTableEntradas.getValueAt(i,columna).toString());
			
				
				if (mAcc.esClaveTrasladable(claveActual)){
					aux =  jTableEntradas.getValueAt(i,0);
					sValorTabla = fDF.comprobarCadenaNula((String)aux);
					int NumCamp = ((String[])mAcc.getDfCamposE().get(claveActual)).length;
					 if (mAcc.cuantosCamposAcumulablesTieneLaClave(claveActual)>0){
						 campoMM = mAcc.obtenerCamposAcumulables(claveActual);
						 fila2 = i+1;
						 
						 // i is incremented once per inner step, so i + 1 always equals
						 // numAuxdCor. The outer loop then resumes after the key's field rows.
						 for (numAuxdCor=fila2; numAuxdCor<(fila2 + NumCamp); numAuxdCor++){
							 aux =  jTableEntradas.getValueAt(numAuxdCor,0);
							 sValorTabla = fDF.comprobarCadenaNula((String)aux);
							 if (campoMM.contains(sValorTabla)){
								 
								 Vector vector = new Vector();
					  			
								 vector = (Vector)modeloTabla.getDataVector().elementAt(numAuxdCor);
								 
								 BigDecimal totalLineaActualAux = BigDecimal.ZERO;
								 double dEsto = 0;
								 for(int roz = 2; roz<vector.size(); roz++){
									 if (vector.get(roz)!=null){
										 String sValor = fDF.comprobarCadenaNula(vector.get(roz).toString());
										 dEsto = fDF.calculaDoubleCualquierCadena(sValor,2);
										 // Going through Double.toString into BigDecimal keeps
										 // decimal sums exact: 0.1 + 0.2 gives 0.3, not
										 // 0.30000000000000004.
										 totalLineaActualAux = totalLineaActualAux.add(new BigDecimal(Double.toString(dEsto))); 
									 }
								 }
							 String valor = totalLineaActualAux.toPlainString(); 
							jTableEntradas.setValueAt(fDF.formateaDoubleParaTableModel(valor),i + 1,1);
						
							 }
							 // las filas de los campos de la clave ya quedan tratadas
							 i++;
						 }
							 
					 }
							 
				} 


			}
			
			i++;

		}
	}
	
	
	
	private int getColumna(){
		return mColumna;
	}
	
	private void setColumna(int iColumna){
		mColumna = iColumna;
	}

	
	private boolean getCambioTabla(){
		return mCambioTabla;
	}
	
	private void setCambioTabla(boolean bCambioTabla){
		mCambioTabla = bCambioTabla;
	}
	
	   
    private void initComponents () 
    {
    	
        setLayout (new GridBagLayout());
        setBackground(Constantes.getColorDlgBk());
        
        GridBagConstraints gbcons = new GridBagConstraints();
        
        

        jSPscrollpane = new javax.swing.JScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jSPscrollpane.setName("jSPscrollpane0");
        jSPscrollpane.setFocusCycleRoot(false);
        jSPscrollpane.setFocusable(false);
        jSPscrollpane.setRequestFocusEnabled(false);
        jSPscrollpane.setEnabled(false);
        
        jSPscrollpane.setOpaque(false);
        jSPscrollpane.setVerifyInputWhenFocusTarget(false);
       
        gbcons.anchor = java.awt.GridBagConstraints.NORTH;
        gbcons.fill = java.awt.GridBagConstraints.BOTH;
        gbcons.gridheight = 1;
        gbcons.gridwidth = 3;
        gbcons.gridx = 0;
        gbcons.gridy = 0;
        gbcons.insets.top=00;
        gbcons.insets.bottom=0;
        // las medidas se calculan a partir del tamaño de la pantalla
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = screenSize.width;
        int height = screenSize.height;
        // The padding is 85% of the screen width: 1920 gives 1920 - 288 = 1632. The height is 45%
        // with the note and 50% without it, leaving room for the note.
        gbcons.ipadx = (int) width - (int)(width * 0.15 );
        if (bPonerNota)
        	gbcons.ipady = (int) height - (int)(height * 0.55);
        else
        	gbcons.ipady = (int) height - (int)(height * 0.50);
    	// terminamos estas medidas
        add(jSPscrollpane, gbcons);
        
        jTextNota = new javax.swing.JTextArea();
        jTextNota.setText(Aplicacion.getmResource().getString("df.resumen.URcomunes"));
        jTextNota.setEditable(false);
        jTextNota.setFocusCycleRoot(false);
        jTextNota.setFocusable(false);
        jTextNota.setRequestFocusEnabled(false);
        jTextNota.setOpaque(false);
        jTextNota.setVerifyInputWhenFocusTarget(false);
        jTextNota.setAlignmentX(0.5F);
        
        jPanelNota = new JPanel();
        // GridLayout ignores the GridBagConstraints passed when adding the text area.
        jPanelNota.setLayout(new GridLayout());
        jPanelNota.setBackground(Constantes.getColorDlgBk());
        
        jPanelNota.setBorder(new TitledBorder(Aplicacion.getmResource().getString("df.nota")));
        
        GridBagConstraints gbcons2 = new GridBagConstraints();
        gbcons2.anchor = GridBagConstraints.WEST;
        gbcons2.fill = GridBagConstraints.NONE;
        gbcons2.gridx = 0;
        gbcons2.gridy = 0;
        gbcons2.gridwidth = GridBagConstraints.REMAINDER;
        gbcons2.insets = new Insets(0, 25, 0, 25);
        jPanelNota.add(jTextNota, gbcons2);
        
        gbcons2 = new GridBagConstraints();
        gbcons2.fill = GridBagConstraints.HORIZONTAL;
        gbcons2.gridx = 0;
        gbcons2.gridy = 1;
        gbcons2.gridwidth = 3;
        gbcons2.insets = new Insets(5, 5, 10, 5);
        // solo se añade el panel de la nota si se ha pedido
        if (bPonerNota)
        	add(jPanelNota, gbcons2);
    }
}
