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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

/**
 * <b>Clase JPanelResumenDF.
 * <br>
 * <br>Panel para mostrar el resumen de las declaraciones-liquidaciones.
 */
public class JPanelResumenDF extends JPanel {

	/**
	 * generated serialVersionUID
	 */
	private static final long serialVersionUID = -4485396166827236851L;
  
  /**
   * Lleva la cuenta de la columna de la tabla en la que estamos.
   */
  private int mColumna = 2;
  
  /**
   * Controla el cambio de la tabla.
   */
  private boolean mCambioTabla = false;
  
  /**
   * Datos de la declaracion de declarante donde exista al menos un dato
   */
  private String mDatosSi = "";

  /**
   * Datos de la declaracion de declarante sin datos
   */
  private String mDatosNo = "";
  
  
  /**
   * Objeto FuncionesDF para realizar las validaciones propias de DF.
   */
  private FuncionesDF fDF = null;
  
  /**
   * Modelo de la tabla para las operaciones que se van a realizar sobre dicha tabla de entradas.
   */
  private DefaultTableModel modeloTabla;
  
  /**
   * JTable Entradas.
   */
  private JTable jTableEntradas = new JTable();

  /** 
   * Acceso a datos de DF.
   */
  private AccesoDatosDFescritorio mAcc;
  
  /** Scroll para la tabla de entradas */
  private JScrollPane jSPscrollpane;
  
  /** Panel para colocar una informacion suplementaria **/
  private JPanel jPanelNota;
  
  /** Area de texto para colocar el texto de informacion. **/
  private JTextArea jTextNota;
  
  /** Indica si se muestra el panel de nota. */
  private boolean bPonerNota = false;
  
  /**
   * Devuelve el objeto tabla.
   * @return mTabla
   */
  public JTable getTabla() {
    return jTableEntradas;
  }
  
  /**
   * Crea un nuevo objeto JPanelResumenDF.
   * @param declarantes Contiene los datos que se introdujeron en el panel
   * Declarantes al comienzo del asistente
   * @param df accesoDF
   * @param bPonerNota para saber si se tiene que poner el resumen informacion (texto de nota en la 
   * tabla de resumen al guardar DF.
   * @throws Exception Si ocurre algún error.
   */
  public JPanelResumenDF(Declarantes declarantes, InterfazAccesoDatosDF df, boolean bPonerNota)
    throws Exception
  {
    
    // The cast requires the desktop data-access implementation; any other InterfazAccesoDatosDF
    // throws ClassCastException here, before the try.
    mAcc = (AccesoDatosDFescritorio) df;
    fDF = new FuncionesDF();
    this.bPonerNota = bPonerNota;
    try
    {
      // Failures while building the components are logged at debug level and swallowed, so the
      // panel can still be constructed in a partial state.
      initComponents();
      AEATHerramientas.ponColorBkGround(this, Constantes.getColorBK(),
                                                    Constantes.getColorBkOscuro());
    }
    catch (Exception e)
    {
      // Log de error
      AEATLogger.getLogger().debug(e);
    }
    
  } // Fin del metodo JPanelResumenDF
  
  
  /**
   * Crea y rellena el modelo de la tabla.
   * @param esSi Indica si se muestran los datos de declarantes con datos o sin datos.
   * @return creada Devuelve si la tabla ha sido creada correctamente.
   * @throws Exception Si ocurre algún error.
   */
  public boolean crearTabla(boolean esSi) throws Exception {
    
    mDatosSi = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_SI");
    mDatosNo = Aplicacion.getMotor().obtenerPartidaString("DF_DATOS_NO");
    String datos = "";
    
    // Nos creamos la cadena leida.
    if (esSi) {
      datos = mDatosSi;
    } else {
      datos = mDatosNo;
    }
    
    // Clase para parsear la cadena text.
    StringReader cadenaDatos = new StringReader(datos);
    BufferedReader lector = new BufferedReader(cadenaDatos);
    // Recorremos el lector por filas.
    try
    {
      int repeticion = 0;
      int maxRepeticion = 1;

      String linea = lector.readLine();
      String clave = "";
      String claveAnterior = "";
      
      // The first pass reads the same text only to size the header. A title that appears on
      // consecutive lines adds one data column per repetition, and maxRepeticion keeps the longest
      // run. It starts at 1, so there is always at least one data column even when the text is
      // empty.
      while ((null != linea) && (linea.length() > 0))
      {
        clave = (String)mAcc.getDfListas().get(fDF.obtenerClave(linea))[0];
        
        // Only adjacent repetitions count. A title that appears, is interrupted by another title and
        // then reappears resets the counter to 1.
        if (clave.equalsIgnoreCase(claveAnterior))
        {
          repeticion++;
          
          if (repeticion > maxRepeticion)
          {
            maxRepeticion = repeticion;
          }
        }
        else
        {
          repeticion = 1;
        } // Fin del if
        
        // Nos guardamos la clave anterior para la siguiente iteracion.
        claveAnterior = clave;
        
        linea = lector.readLine();
      } // Fin del while

      // Creamos el array cabecera con la primera columna y una segunda para los totales.
      String[] cabeceras = new String[maxRepeticion + 2];
      
      // Primera columna con el texto "Concepto".
      cabeceras [0] = Aplicacion.getmResource().getString("df.columnaConcepto");
      
      // Segunda columna con el texto "Totales".
      cabeceras[1] = Aplicacion.getmResource().getString("df.columnaTotales");

      // Header labels are 1-based: column index 2 is captioned with the "df.columnaDato" text plus
      // " 1", so three repetitions of a key yield columns "... 1", "... 2" and "... 3".
      for (int columnas= 2; columnas < cabeceras.length; columnas++)
      {
        cabeceras[columnas] = 
          Aplicacion.getmResource().getString("df.columnaDato") + " " + String.valueOf(columnas - 1);
      } // Fin del for

      if (getCambioTabla()) {
        // This loop removes by ascending index while the row count shrinks, so it skips every
        // other row. The model is then replaced on the next statement anyway.
        for (int fila = 0; fila < modeloTabla.getRowCount(); fila++) {
          modeloTabla.removeRow(fila);
        }
      }
      
      // Crea el modelo en blanco (sin borrar la cabecera)
      modeloTabla = new DefaultTableModel(cabeceras, 0) {
    	  
    	  private static final long serialVersionUID = 1L;

		class columna {
    	}
    	  
    	  /**
    	   * Se definen las clases del componente de la tabla a String
    	   * @param indiceColumna columna
    	   * @return la clase tabla
    	   */
    	  public Class getColumnClass(int indiceColumna) {
    		  return String.class;
    	  }
    	  
    	  /**
    	   * Devuelve si es editable o no.
    	   * @param fila La fila de la tabla
    	   * @param indiceColumna columna
    	   * @return true/false es o no editable
    	   */
    	  public boolean isCellEditable(int fila, int indiceColumna) {
    		  	return false;
    	  }

    };

    // Se crea la clase renderer.
    RenderResumen renderer = new RenderResumen(mAcc);
 
    jTableEntradas.setModel(modeloTabla);  
    
    try {
      // String.class is the only column class the model reports, so this renderer applies to every
      // cell.
      jTableEntradas.setDefaultRenderer(Class.forName("java.lang.String"), renderer);
    } catch (ClassNotFoundException e) {
    }
    // The reader from the first pass has been consumed, so the same text is read again from a new
    // reader to fill the rows.
    StringReader cadenaDatos2 = new StringReader(datos);
    // The order matters. The rows must be filled before the totals are computed from them, and
    // formatting comes last because it sizes the columns that the model now has.
    rellenarTabla(new BufferedReader(cadenaDatos2));
    escribirTotales();
    formatoTabla();
    return true;
    }
    catch (IOException e) {
      AEATLogger.getLogger().fatal(e);
      return false;
    }

  }
  
  /**
   * Modificamos el formato de la celda de la tabla.
   */
  private void formatoTabla()
  {
    // Modificamos el formato predefinido para la tabla.
    int altoFuente = jTableEntradas.getFont().getSize();
    jTableEntradas.setRowHeight(altoFuente + 4);
    
    // Columan concepto
    jTableEntradas.getColumnModel().getColumn(0).setMinWidth(80);
    jTableEntradas.getColumnModel().getColumn(0).setMaxWidth(600);
    jTableEntradas.getColumnModel().getColumn(0).setPreferredWidth(350);

    // Columan total
    jTableEntradas.getColumnModel().getColumn(1).setMinWidth(80);
    jTableEntradas.getColumnModel().getColumn(1).setMaxWidth(200);
    jTableEntradas.getColumnModel().getColumn(1).setPreferredWidth(120);
    
    // Resto de columnas.
    int columnCount = jTableEntradas.getModel().getColumnCount();
    for(int col = 2; col < columnCount; col++) {
      jTableEntradas.getColumnModel().getColumn(col).setMinWidth(80);
      jTableEntradas.getColumnModel().getColumn(col).setMaxWidth(500);
      jTableEntradas.getColumnModel().getColumn(col).setPreferredWidth(200);
    }
    
    // Asignamos la tabla con el tableModel.
    jSPscrollpane.setViewportView(jTableEntradas);
      
    // Color al seleccionar la celda
    jTableEntradas.setSelectionBackground(Color.GREEN);
    jTableEntradas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Automatic resizing is off, so the preferred widths above hold and wide tables scroll
    // horizontally.
    jTableEntradas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jTableEntradas.setDragEnabled(false);
    jTableEntradas.getTableHeader().setReorderingAllowed(false);    
    
    jTableEntradas.getTableHeader().addMouseMotionListener(new MouseMotionListener()
    {
      public void mouseMoved(MouseEvent event)
      {
        // The resize cursor appears anywhere over a header column, not only near its edges.
        if (jTableEntradas.getTableHeader().columnAtPoint(event.getPoint()) != -1)
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
        } 
        else
        {
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        } // Fin del if
      } // Fin del metodo mouszeMoved.
      
      
      /**
       * {@inheritDoc}
       */
      public void mouseDragged(MouseEvent event)
      {}
      
    });
    
    jTableEntradas.addMouseMotionListener(new MouseMotionListener()
    {
      
      public void mouseMoved(MouseEvent event)
      {
        
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        
      } // Fin del metodo mouseMoved
      
      
      /**
       * {@inheritDoc}
       */
      public void mouseDragged(MouseEvent event)
      {}

    });
    
  }
  
  /**
   * @param linea Linea leida del file sin tratar
   * @param clave Clave con la seran rellenado los datas.
   * @param esContinuacion Indica si es una continuacion de la linea anterior.
   * @throws NumberFormatException
   * @throws Exception
   */
  public void escribirDatosConcepto(String linea, String clave, boolean esContinuacion)
    throws NumberFormatException, Exception
  {
    String lineaActual = linea;
    String resto;
    // The data that follows the key starts after the key plus one separator character: offset 3
    // for two-character keys and offset 4 otherwise.
    if(2 == clave.length())
    {
      resto = lineaActual.substring(3);
    }
    else
    {
      resto = lineaActual.substring(4);
    }       
    // numCamposE is the number of descriptions defined for the key, and numVisibles is the number
    // that are shown. When they differ, only the visible descriptions are used, so the concept
    // rows match the values written.
    int numCamposE = 
      mAcc.getDfCamposE().get(clave).length;
    int numVisibles = mAcc.cuantosCamposVisiblesTieneLaClave(clave);

    // Valores de los campos visibles de la linea.
    Object[] valores = new Object[numVisibles]; 

    Object[] valoresE = (Object[]) mAcc.getDfCamposE().get(clave);
    Object[][] camposX = mAcc.getDfCamposX().get(clave);

    if (numVisibles < numCamposE)
    {
      valoresE = mAcc.getDfCamposEvisibles(clave, (numCamposE - numVisibles));  
    } // Fin del if

    String vacio = "";
    int campo = 0;
    int valorIdx = 0;
    int otro = 0;
    String otroTexto = "";
    int otroNum = 0;    
    int posTab;
    boolean visible;
    String tipo;
    int longitud;
    String valor = "";
    // Fields are separated by tabs. Every field, including the last, is expected to end in a tab;
    // without one, indexOf returns -1 and substring throws. Fields beyond the length of camposX
    // are skipped, but the loop still advances past them.
    while(resto.length() > 0){
      if(campo < camposX.length){
        posTab = resto.indexOf("\t");
        // Each camposX entry is read positionally. Index 1 is the length, index 2 is the type and
        // index 7 is the visible flag.
        visible = (Boolean) camposX[campo][7];
        tipo = (String) camposX[campo][2];
        longitud = (Integer) camposX[campo][1];
        valor = resto.substring(0, posTab);
        if(visible){
          // Only numeric fields with a positive length are reformatted for display; every other
          // field is copied as read.
          if("N".equalsIgnoreCase(tipo) && (longitud > 0)){
            valor = fDF.formateaDoubleParaTableModel(valor);
          } // Fin del if
          valores[valorIdx] = valor;
          valorIdx++;
        }
      }
      resto = (resto.indexOf("\t") < 0) ? "" : resto.substring(1+resto.indexOf("\t"));
      campo++;
    } // Fin del while
    
    int inicioVectorFilas = -1;
    int inicioVectorColumnas = -1;

    int filaConcepto = -1;
    int filaRellenada;
    
    // The change flag makes the write start at row 1 once, and then the flag clears. Otherwise the
    // write starts at the current end of the model.
    if (getCambioTabla()) {
      filaConcepto = 1;
      filaRellenada = 1;
      setCambioTabla(false);
    } else {
      filaConcepto = modeloTabla.getRowCount();
      filaRellenada = modeloTabla.getRowCount();
    }
    
    // A new title gets one row per description, with the description in column 0 and the values
    // placed beside it in the data column.
    if(!esContinuacion){
      // Recorremos los Strings y lo escribimos en la descripcion.
      for(int idx=0; idx < valoresE.length; idx++){
        modeloTabla.addRow(new Vector());
        modeloTabla.setValueAt(valoresE[idx].toString(), filaConcepto, 0);

        filaConcepto++;
      } // Fin del for

    } // Fin del if

    // Si es continuacion se escribe en la siguiente columna de datos.
    if (esContinuacion) {
      setColumna(getColumna() + 1) ;
      // A continuation writes into the next data column, on the rows of the block added for the
      // previous line with the same title. This backs up over the descriptions plus the extra row
      // that the first line appended.
      filaRellenada = modeloTabla.getRowCount() - valoresE.length - 1;
    } else {
      // Creamos una nueva fila que no exista en la actualidad.
      modeloTabla.addRow(new Vector());
      // A non-continuation line adds one extra blank row after its descriptions and restarts at
      // the first data column, index 2.
      setColumna(2);
    }

    // Conversion de la letra de vinculacion para la clave DE.
    if("DE".equals(clave)){
      // For key DE, the eighth visible value is replaced by the result of dameLetraVinculacionDe.
      // This requires DE to have at least eight visible fields.
      valores[7]=fDF.dameLetraVinculacionDe(valores[7].toString());
    }

    for(int idx=0; idx<valores.length; idx++){
      // Missing values and the literal text "null" are both shown as empty cells.
      if ((null == valores[idx]) || "null".equals(valores[idx].toString())) {
        valores[idx] = "";
      }

      modeloTabla.setValueAt(valores[idx].toString(), filaRellenada, getColumna());

      filaRellenada++;
    } // Fin del for

  }

  /**
   * 
   * @param lector con la cadena a analizar
   * @throws NumberFormatException
   * @throws Exception
   */
  public void rellenarTabla(BufferedReader lector)
                  throws NumberFormatException,Exception
  {
    // Recorremos el lector por filas.
    String anterior = "";
    String linea = "";
    String clave = "";
    String titulo = "";
    boolean repetida = false;

    try
    {
    linea = lector.readLine();
      while ((null != linea) && (linea.length() > 0))
      {
        clave = fDF.obtenerClave(linea);
        titulo = (String)mAcc.getDfListas().get(clave)[0];
        repetida = false;
        // Lines are grouped by the title from getDfListas, not by the key. Consecutive lines whose
        // titles match ignoring case are treated as continuations and fill further columns of the
        // same block.
        if (!anterior.equalsIgnoreCase(titulo))
        {
          anterior = titulo;
          // Creamos una nueva fila que no exista en la actualidad.
          modeloTabla.addRow(new Vector());
          modeloTabla.setValueAt(titulo, modeloTabla.getRowCount() - 1, 0);
        }
        else
        {
          repetida = true;
        } // Fin del if

        escribirDatosConcepto(linea, clave, repetida);
        
        linea = lector.readLine();
      } // Fin del while
      // The reader is closed only when reading finishes normally. An IOException is printed and
      // the rows written so far stay in the table.
      lector.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    } 
  } // Fin del metodo rellenarTabla
   

  
  // *********************************************************************
  // Sumas y resumenes para la columna total de cada una de las lineas.
  // *********************************************************************
  
  /**
   * Metodo para saber si se trata de un codigo por idioma.
   * @param concepto Concepto a analizar.
   * @param claveEnTabla Clave escrita en la tabla.
   * @return //Booleano con el resultado.
   */
  private boolean estoyEnCeldaCodigo(String concepto,String claveEnTabla) {
    
    if((null == concepto) || ("".equals(claveEnTabla))){
      return false;
    } // Fin del if
    
    // A code cell needs a seven-character value in the first data column and one of the fixed
    // "code" captions in the concept column.
    if(("".equals(claveEnTabla))||(null == claveEnTabla) ){
      return false;
    } // Fin del if
    
    if(claveEnTabla.length() != 7){
      return false;
    } // Fin del if
    
    if("CÓDIGO".equals(concepto) || "CODIGO".equals(concepto) || "CODI  .".equals(concepto) || "CODI".equals(concepto)){
      return true;
    } 
    
    return false;
  } 
  
  
  /**
   * Metodo para escribir en la columna total de cada una de las lineas de la tabla.
   * @throws Exception Si ocurre algún error.
   */
  public void escribirTotales()throws Exception{
    
    // Me recorro todas las lineas de la tabla.
    Object valorConcepto = null;
    Object valorClave = null;
    String clave = "";
    int numCampos = 0;
    int numCamposAcu = 0;
    
    String valorDatoImprimir = "";
    String valorImporte = "";
    int inicio = 0;
    String valorCadena = "";
    
    String valorDato = "";
    double valorDoble = 0;
    double total = 0;
    BigDecimal suma = BigDecimal.ZERO;
    
    // Row 0 is skipped. The scan starts at row 1, where the first possible code row can be.
    for(int i = 1; i < jTableEntradas.getRowCount(); i++){
        
        // Comprobamos si una linea de la tabla es Codigo o no.
        valorConcepto = jTableEntradas.getValueAt(i,0);
        valorClave = jTableEntradas.getValueAt(i,2);
        if((null != valorConcepto) && (null != valorClave) &&  estoyEnCeldaCodigo(String.valueOf(valorConcepto), String.valueOf(valorClave))){
          clave = fDF.obtenerClave(jTableEntradas.getValueAt(i,2).toString());
          if(mAcc.esClaveTrasladable(clave)){
            valorCadena = fDF.comprobarCadenaNula((String)jTableEntradas.getValueAt(i,0));
            numCampos = mAcc.getDfCamposE().get(clave).length;
            numCamposAcu = mAcc.cuantosCamposAcumulablesTieneLaClave(clave);
            if (numCamposAcu > 0){
              List camposAcumulables = mAcc.obtenerCamposAcumulables(clave);
              Vector filaVector = new Vector();
              inicio = i + 1;
              // The numCampos rows after a code row are its descriptions. For each one listed as
              // cumulative, the total column of row i+1 receives the sum of columns 2 onward.
              for (int j = inicio; j < (inicio + numCampos); j++){
                String dat = fDF.comprobarCadenaNula((String)jTableEntradas.getValueAt(j,0));
                
                if (camposAcumulables.contains(dat)){
                  filaVector = this.modeloTabla.getDataVector().elementAt(j);
                  total = 0;
                  suma = BigDecimal.ZERO; 
                  
                  
                  // The sum uses BigDecimal built from the decimal text of each double, which
                  // avoids binary rounding drift across many columns. Null cells are skipped.
                  for (int k = 2; k < filaVector.size(); k++){
                    if (null != filaVector.get(k)) {  
                      valorDato = fDF.comprobarCadenaNula(filaVector.get(k).toString());
                      valorDoble = fDF.calculaDoubleCualquierCadena(valorDato, 2);
                      suma = suma.add(new BigDecimal(Double.toString(valorDoble)));
                    }
                  }
                  valorImporte = suma.toPlainString();
                  
                  valorDatoImprimir = fDF.formateaDoubleParaTableModel(valorImporte);
                  
                  // Seteamos el total obtenido.
                  jTableEntradas.setValueAt(valorDatoImprimir,i + 1,1);
                }
                // La fila actual avanza junto con el campo tratado.
                i++;
              }
            }
          }
        } 
      } 
    } // Fin del metodo escribirTotales.
  

  /**
   * Devuelve la columna de la tabla en la que estamos.
   * @return mColumna
   */
  private int getColumna() {
    return mColumna;
  }
  
  
  /**
   * Metodo para darle valor a la variable de la clase entera columna
   * @param columna
   */
  private void setColumna(int columna) {
    this.mColumna = columna;
  }
  
  
  /**
   * Metodo para saber si la tabla ha cambiado o no.
   * @return cambioTabla
   */
  private boolean getCambioTabla() {
    return mCambioTabla;
  }
  
  /**
   * Metodo para darle valor a la variable de la clase boolean mCambioTabla.
   * @param pCambiarTabla boolean para identificar si se ha producido cambio de la tabla.
   */
  private void setCambioTabla(boolean pCambiarTabla) {
    this.mCambioTabla = pCambiarTabla;
  }

  /**
   * Component initialization.
   * 
   */
  private void initComponents()
  {
    setLayout(new java.awt.GridBagLayout());
    setBackground(Constantes.getColorDlgBk());
    
    // Configurar JScrollPanel
    java.awt.GridBagConstraints restriccionesScroll;
    restriccionesScroll = new java.awt.GridBagConstraints();
    jSPscrollpane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jSPscrollpane.setName("jSPscrollpane0");
    jSPscrollpane.setFocusCycleRoot(false);
    jSPscrollpane.setFocusable(false);
    jSPscrollpane.setRequestFocusEnabled(false);
    jSPscrollpane.setEnabled(false);
    jSPscrollpane.setOpaque(false);
    jSPscrollpane.setVerifyInputWhenFocusTarget(false);

    restriccionesScroll.anchor = java.awt.GridBagConstraints.NORTH;
    restriccionesScroll.fill = java.awt.GridBagConstraints.BOTH;
    restriccionesScroll.gridheight = 1;
    restriccionesScroll.gridwidth = 3;
    restriccionesScroll.gridx = 0;
    restriccionesScroll.gridy = 0;
    restriccionesScroll.insets.top = 0; 
    restriccionesScroll.insets.bottom = 0;
  
    /** Cogemos la resolucion del monitor para poder definir las medidas del scroll. **/
    Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
   
    int ancho = screenSize.width;
    int altura = screenSize.height;
   
    // The scroll area is padded to 85% of the screen width. Its height is 50% of the screen, or
    // 45% when the note panel also has to fit below it.
    restriccionesScroll.ipadx = ancho - (int) (ancho * 0.15 );
    
    if (bPonerNota){
      restriccionesScroll.ipady = altura - (int) (altura * 0.55);
    }else {
      restriccionesScroll.ipady = altura - (int) (altura * 0.50); 
    }
    
    add(jSPscrollpane, restriccionesScroll);
    
    jTextNota = new javax.swing.JTextArea();
    
    jTextNota.setText(Aplicacion.getmResource().getString("df.resumen.URcomunes"));
    jTextNota.setEditable(false);
    jTextNota.setFocusCycleRoot(false);
    jTextNota.setFocusable(false);
    jTextNota.setRequestFocusEnabled(false);
    jTextNota.setOpaque(false);
    jTextNota.setVerifyInputWhenFocusTarget(false);
    jTextNota.setAlignmentX(0.5F);

    jPanelNota = new javax.swing.JPanel();
	jPanelNota.setLayout(new java.awt.GridLayout());
	jPanelNota.setBackground(Constantes.getColorDlgBk());
	jPanelNota.setBorder(new javax.swing.border.TitledBorder(Aplicacion.getmResource().getString("df.nota")));
    
	java.awt.GridBagConstraints restriccionesNota = new java.awt.GridBagConstraints();
	restriccionesNota.anchor = java.awt.GridBagConstraints.WEST;
    restriccionesNota.fill = java.awt.GridBagConstraints.NONE;
    restriccionesNota.gridx = 0;
    restriccionesNota.gridy = 0;
    restriccionesNota.gridwidth = java.awt.GridBagConstraints.REMAINDER;
    restriccionesNota.insets = new java.awt.Insets(0, 25, 0, 25);
    jPanelNota.add(jTextNota, restriccionesNota);
	
	java.awt.GridBagConstraints restriccionesPanel = new java.awt.GridBagConstraints();
	restriccionesPanel.fill = java.awt.GridBagConstraints.HORIZONTAL;
	restriccionesPanel.gridx = 0;
	restriccionesPanel.gridy = 1;
	restriccionesPanel.gridwidth = 3;
	restriccionesPanel.insets = new java.awt.Insets(5, 5, 10, 5);
    
    // The note panel is always built, but it is added only when bPonerNota is set.
    if (bPonerNota){
    	add(jPanelNota, restriccionesPanel);
    }
    
  } // Fin del metodo initComponents
  
} // Fin de la clase JPanelResumenDF
