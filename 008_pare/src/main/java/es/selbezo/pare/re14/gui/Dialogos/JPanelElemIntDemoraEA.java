/*
 * Builds a Swing panel that lays out the titles and input fields for one row of a table held by
 * the application engine, and loads that row on request. The constructor stores the row position,
 * suffix and table name, builds the grid in initComponents, fills the two combos from local tables
 * in rellenarCombos, and only then hands the finished panel to the component list. Row 0 holds
 * group headings, row 1 holds column titles and row 2 holds the inputs. cargar moves the engine to
 * the row, reads the year value for the suffix, and passes the actual loading to the component
 * list. The suffix decides which years the year combo offers.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.JPanelRenta;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.ObjetoCombo;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.ResultSet;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

/**
 * Panel for one row, identified by its position mCual, its table mNombreTabla and its suffix
 * sSufijo. Most of the AEATcontenedores methods here pass straight through to the component list.
 */
public class JPanelElemIntDemoraEA extends JPanelRenta implements AEATcontenedores{

  private static final long serialVersionUID = 1L;

  /**
   * Component list that this panel registers itself with at the end of the constructor. raiz,
   * getError, tieneContenido and the final load step all delegate to it.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();
  /**
   * Set while cargar runs, so that a nested call made during the load returns true at once instead
   * of moving and loading a second time.
   */
  private boolean flagAntiRecursivoDeCargar = false;

  /**
   * Row position in the table. cargar passes mCual + 1 to the engine, so a panel built with 0 asks
   * for position 1.
   */
  private int mCual;
  /**
   * Table name that cargar passes to the engine's move call.
   */
  private String mNombreTabla = "";
  /**
   * Year value last read by cargar from the engine item "EJER" plus the suffix. It starts as an
   * empty string until the first load.
   */
  private String sEjercicio = "";
  /**
   * The suffix must be set before rellenarCombos runs, because the year filter tests its prefix.
   * The constructor sets it before building and filling the combos.
   */
  private String sSufijo = "";
  /**
   * Local data access used only by rellenarCombos. It connects and disconnects around each fill.
   */
  private AccesoDatLocal mAccesoLocal = new AccesoDatLocal();

/**
 * Returns the suffix used for the year filter and for the engine key "EJER" + suffix.
 */
public String getsSufijo() {
    return sSufijo;
}

/**
 * Changing the suffix after construction does not refill the year combo. rellenarCombos skips any
 * combo that already has items.
 */
public void setsSufijo(String sSufijo) {
    this.sSufijo = sSufijo;
}

/**
 * Returns the year string stored by the last successful cargar.
 */
public String getsEjercicio() {
    return sEjercicio;
}

/**
 * Holds the text read from the engine in cargar.
 */
public void setsEjercicio(String sEjercicio) {
    this.sEjercicio = sEjercicio;
}

/**
 * Returns the row position before the + 1 that cargar adds.
 */
public int getmCual() {
    return mCual;
}

/**
 * A change only takes effect on the next cargar that moves, that is, when noMover is false.
 */
public void setmCual(int mCual) {
    this.mCual = mCual;
}

  /**
   * The ten read-only title panes. ocultarTitulos shrinks them, and they never take focus.
   */
  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;
  private JTextPaneRaya jTPtextpane2;
  private JTextPaneRaya jTPtextpane3;
  private JTextPaneRaya jTPtextpane4;
  private JTextPaneRaya jTPtextpane5;
  private JTextPaneRaya jTPtextpane6;
  private JTextPaneRaya jTPtextpane7;
  private JTextPaneRaya jTPtextpane8;
  private JTextPaneRaya jTPtextpane9;

  /**
   * The eight inputs in row 2. The constructor sets a HELPTOPIC client property on each of them.
   */
  private JTextField jTFFECHA;
  private JTextField jTFDIAS;
  private JComboBox jCBEJER;
  private JComboBox jCBID;
  private JTextField jTFIMPE;
  private JTextField jTFINTE;
  private JTextField jTFIMPA;
  
  private JTextField jTFINTA;
  
  /**
   * When indicador is true, sets every title pane's preferred height to 0 and keeps its width,
   * which collapses the title rows. False changes nothing, and no call here restores the heights.
   * Exceptions are logged at debug level and swallowed.
   */
  public void ocultarTitulos(boolean indicador) {
    try{
      if (indicador) {
        JTextPane vecPane[]={this.jTPtextpane0, this.jTPtextpane1, this.jTPtextpane2, this.jTPtextpane3,
												    		this.jTPtextpane4, this.jTPtextpane5, this.jTPtextpane6, this.jTPtextpane7,
												    		this.jTPtextpane8, this.jTPtextpane9,
		        };
        Dimension tamano = null;
        for (int i = 0; i < vecPane.length; i++) {
          // A null pane stops the loop at once, so the panes before it stay collapsed and the ones
          // after it keep their height. This happens if the method is called before initComponents
          // has built the panes.
          if(vecPane[i]==null){
	          AEATLogger.getLogger().debug("JTextPane nulo (JPanelesIntDemora)");
	          return;	          
          }
          // Reads the current preferred width first, so only the height changes. A pane with a
          // preferred width of 120, for example, becomes 120 by 0.
          tamano = new Dimension(vecPane[i].getPreferredSize().width, 0);
          vecPane[i].setPreferredSize(tamano);
        }
      }
    }catch (Exception ex) {
      AEATLogger.getLogger().debug(ex);  
    }
  }

  /**
   * The order of these steps matters. The suffix must be stored before the combos are filled, the
   * components must exist before rellenarCombos reads their item counts, and the suffix is applied
   * before the panel is registered with the component list.
   */
  public JPanelElemIntDemoraEA(int _Cual, String _sSufijo, String _sNombreTabla) {
     setmCual(_Cual);
     setmNombreTabla(_sNombreTabla);
     setsSufijo(_sSufijo);
     // Creates every field and combo. Without this step the next line would fail on null combos.
     initComponents();
     rellenarCombos();
    // Exceptions from setting the help properties are logged at info level and do not stop
    // construction.
    try{
      jTFFECHA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFDIAS.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jCBEJER.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jCBID.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMPE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFINTE.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFIMPA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
      jTFINTA.putClientProperty("HELPTOPIC", "todo:incluirHTMLAyuda.htm");
    } catch (Exception ex) {
    	AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------");
    }
	  // AEATHerramientas.annadirSufijo is given this whole panel and the suffix. It runs after
	  // every component has been added.
	  AEATHerramientas.annadirSufijo(this, getsSufijo());
    // Hands the built panel to the component list, which the load and query methods later rely on.
    mlComponentes.contenedor(this);
  }

  /**
   * Fills the year combo and the ID combo from the local tables, but only a combo that is still
   * empty. A second call therefore adds nothing once both combos have items. Each combo starts
   * with a blank entry. Read errors are logged as fatal, and any items added before the error stay
   * in the combo.
   */
  public void rellenarCombos() {

    ResultSet nrsSacarLosDatos;

    ObjetoCombo nOCBItem;

    String vsCadena1="";
    String vsCadena2="";

    boolean lRellenar=true;

    
    // Item counts taken before any adding. They decide both whether to connect at all and which
    // combo to fill.
    int nNumeroDeOpcionesEJER = jCBEJER.getItemCount();              
    int nNumeroDeOpcionesINDI = jCBID.getItemCount(); 
    
    if ((nNumeroDeOpcionesEJER==0)||(nNumeroDeOpcionesINDI==0)){
      // The field is created on declaration, but it is rebuilt here if it is null, so the connect
      // call below always has an object.
      if (mAccesoLocal == null)
      	mAccesoLocal = new AccesoDatLocal();

      								
      // If the connection fails, neither combo is filled and no disconnect is attempted. The
      // combos then stay empty, without even the blank entry.
      boolean bConectado = mAccesoLocal.conectar();

      if (nNumeroDeOpcionesEJER==0 && bConectado){
        // The blank entry goes first, so index 0 is an empty choice ahead of the years.
        jCBEJER.addItem("");
        try{
          // EJERCICE rows are read with DESCRIPC in descending order, so the years allowed by the
          // filter appear newest first.
          nrsSacarLosDatos = mAccesoLocal.dameTabla("EJERCICE", "", "DESCRIPC DESC");
          while (nrsSacarLosDatos.next()){
            vsCadena1 = nrsSacarLosDatos.getString("DESCRIPC");
            
            // Cada sufijo (INTD1, INTD2, INTD3) solo admite su propio tramo de ejercicios
            lRellenar=

              vsCadena1.equals("1997")
              ||vsCadena1.equals("1998")
              ||vsCadena1.equals("1999")
              ||vsCadena1.equals("2000")
              ||vsCadena1.equals("2001");
            // The three year groups do not overlap: 1997 to 2001, 2002 to 2008, and 2009 to 2013.
            // Any other year is never added.
            boolean lRellenar1=

              vsCadena1.equals("2002")
              ||vsCadena1.equals("2003")
              ||vsCadena1.equals("2004")
              ||vsCadena1.equals("2005")
              ||vsCadena1.equals("2006")
              ||vsCadena1.equals("2007")
              ||vsCadena1.equals("2008");              
            boolean lRellenar2=

              vsCadena1.equals("2009")
              ||vsCadena1.equals("2010")
              ||vsCadena1.equals("2011")
              ||vsCadena1.equals("2012")
              ||vsCadena1.equals("2013");

            
                       
            // The suffix is matched with startsWith, so any suffix beginning with INTD1, INTD2 or
            // INTD3 chooses a group. For suffix INTD2 and rows 2010, 2005 and 1999, the combo ends
            // up holding blank and 2005. A suffix that matches none of the three gets only the
            // blank entry.
            if        (lRellenar && this.getsSufijo().startsWith("INTD1")) {
            	jCBEJER.addItem(vsCadena1);
            } else if(lRellenar1 && this.getsSufijo().startsWith("INTD2")) {
            	jCBEJER.addItem(vsCadena1);
            } else if(lRellenar2 && this.getsSufijo().startsWith("INTD3")) {
            	jCBEJER.addItem(vsCadena1);
            }
          }
        }catch(Exception e){
        	// Catches errors from the query or from reading rows. The blank entry and any years
        	// already added are kept.
        	AEATLogger.getLogger().fatal(e);         
        }
      }
      if (nNumeroDeOpcionesINDI==0 && bConectado){
        // The ID combo holds ObjetoCombo items, each carrying a key and a description, not plain
        // strings like the year combo. The first item has an empty key and an empty description.
        nOCBItem=new ObjetoCombo(jCBID);
        nOCBItem.setsClave("");
        nOCBItem.setsDescripcion("");
        jCBID.addItem(nOCBItem);

        try{
          // INGDEVUE rows are read in ascending CLAVE order, and each row becomes one item with
          // CLAVE as its key and DESCRIPC as its description.
          nrsSacarLosDatos = mAccesoLocal.dameTabla("INGDEVUE", "", "CLAVE ASC");

          while (nrsSacarLosDatos.next()){
            vsCadena1 = nrsSacarLosDatos.getString("CLAVE");
            vsCadena2 = nrsSacarLosDatos.getString("DESCRIPC");
            nOCBItem=new ObjetoCombo(jCBID);
            nOCBItem.setsClave(vsCadena1);
            nOCBItem.setsDescripcion(vsCadena2);
            jCBID.addItem(nOCBItem);
          }
        }catch(Exception e){
          AEATLogger.getLogger().fatal(e);         
        }
      }

      // Disconnects only after a successful connect, and only inside the branch where at least one
      // combo was empty.
      if (bConectado) 
      	mAccesoLocal.desconectar();
    }
    // Runs on every call, even when nothing was loaded, so both combos take the current look and
    // feel.
    SwingUtilities.updateComponentTreeUI(jCBEJER);
    SwingUtilities.updateComponentTreeUI(jCBID);
  }

  /**
   * Builds a GridBag grid with 8 columns (gridx 0 to 7) and 3 rows (gridy 0 to 2). Row 0 holds the
   * two group headings and the tall title in column 1, row 1 holds the other column titles, and
   * row 2 holds the inputs. Each block creates a fresh GridBagConstraints, so no setting carries
   * over from one component to the next.
   */
  private void initComponents() {
    setName("@JPanelesIntDemora");
    // The values 8 and 3 equal the grid's column and row counts.
    putClientProperty("tamx", "8");
    putClientProperty("tamy", "3");
    putClientProperty("gestorlistener", "false");
    putClientProperty("listalistener", "true");
    putClientProperty("titulopagina", "false");
    putClientProperty("indLabel", "0");
    putClientProperty("indText", "10");
    // Every constraint sets weightx and weighty to 0, so extra space is never shared out to the
    // cells and the grid keeps its preferred size.
    setLayout(new GridBagLayout());
    GridBagConstraints GridBagConstraints1;

    {
      GridBagConstraints1 = new GridBagConstraints();
      // The title sits at the bottom of its cell so it lines up above the fields in row 2.
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 0;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 20;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane0=new JTextPaneRaya();
      jTPtextpane0.setFormato(0,false,false,false,false);
      jTPtextpane0.setName("textpane0"); 
      jTPtextpane0.setText("Ejercicio");
      jTPtextpane0.setEditable(false);
      jTPtextpane0.setFocusCycleRoot(false);
      jTPtextpane0.setFocusable(false);
      jTPtextpane0.setRequestFocusEnabled(false);
      jTPtextpane0.setOpaque(false);
      jTPtextpane0.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane0, GridBagConstraints1);
		}
    {
      // This title spans rows 0 and 1 with gridheight 2, and centered it sits above the ID combo
      // in column 1 of row 2.
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.CENTER;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 2;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 1;
      GridBagConstraints1.gridy = 0;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 0;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane1=new JTextPaneRaya();
      jTPtextpane1.setFormato(0,false,false,false,false);
      jTPtextpane1.setName("textpane1"); 
      jTPtextpane1.setText("Resultado \ndeclaración\n   inicial"  );
      jTPtextpane1.setEditable(false);
      jTPtextpane1.setFocusCycleRoot(false);
      jTPtextpane1.setFocusable(false);
      jTPtextpane1.setRequestFocusEnabled(false);
      jTPtextpane1.setOpaque(false);
      jTPtextpane1.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane1, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      // The left inset of 10 matches the inset of the date field below it in column 2.
      GridBagConstraints1.anchor = GridBagConstraints.SOUTHWEST;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 2;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 10;
      GridBagConstraints1.insets.right = 20;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane2=new JTextPaneRaya();
      jTPtextpane2.setFormato(0,false,false,false,false);
      jTPtextpane2.setName("textpane2"); 
      jTPtextpane2.setText("Fecha inicial");
      jTPtextpane2.setEditable(false);
      jTPtextpane2.setFocusCycleRoot(false);
      jTPtextpane2.setFocusable(false);
      jTPtextpane2.setRequestFocusEnabled(false);
      jTPtextpane2.setOpaque(false);
      jTPtextpane2.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane2, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 3;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 0;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane3=new JTextPaneRaya();
      jTPtextpane3.setFormato(0,false,false,false,false);
      jTPtextpane3.setName("textpane3"); 
      jTPtextpane3.setText("Días");
      jTPtextpane3.setEditable(false);
      jTPtextpane3.setFocusCycleRoot(false);
      jTPtextpane3.setFocusable(false);
      jTPtextpane3.setRequestFocusEnabled(false);
      jTPtextpane3.setOpaque(false);
      jTPtextpane3.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane3, GridBagConstraints1);
    }
    {
      // This heading spans columns 4 and 5 with gridwidth 2, over the two titles and the two
      // fields of that part.
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 2;
      GridBagConstraints1.gridx = 4;
      GridBagConstraints1.gridy = 0;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 20;
      GridBagConstraints1.insets.right = 20;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane4=new JTextPaneRaya();
      // This pane and textpane5 differ from the other titles only in the second setFormato
      // argument, which is true here.
      jTPtextpane4.setFormato(0,true,false,false,false);
      jTPtextpane4.setName("textpane4"); 
      jTPtextpane4.setText("Parte Estatal");
      jTPtextpane4.setEditable(false);
      jTPtextpane4.setFocusCycleRoot(false);
      jTPtextpane4.setFocusable(false);
      jTPtextpane4.setRequestFocusEnabled(false);
      jTPtextpane4.setOpaque(false);
      jTPtextpane4.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane4, GridBagConstraints1);
    }
    {
      // The second group heading spans columns 6 and 7, over IMPA and INTA.
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 2;
      GridBagConstraints1.gridx = 6;
      GridBagConstraints1.gridy = 0;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 0;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane5=new JTextPaneRaya();
      jTPtextpane5.setFormato(0,true,false,false,false);
      jTPtextpane5.setName("textpane5"); 
      jTPtextpane5.setText("Parte Autonómica");
      jTPtextpane5.setEditable(false);
      jTPtextpane5.setFocusCycleRoot(false);
      jTPtextpane5.setFocusable(false);
      jTPtextpane5.setRequestFocusEnabled(false);
      jTPtextpane5.setOpaque(false);
      jTPtextpane5.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane5, GridBagConstraints1);
    }
    {
      // The titles for columns 4 to 7 sit in row 1 under the two headings. Columns 5 and 7 both
      // carry the same text, Intereses.
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 4;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 0;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane6=new JTextPaneRaya();
      jTPtextpane6.setFormato(0,false,false,false,false);
      jTPtextpane6.setName("textpane6"); 
      jTPtextpane6.setText("Parte estatal deducción");
      jTPtextpane6.setEditable(false);
      jTPtextpane6.setFocusCycleRoot(false);
      jTPtextpane6.setFocusable(false);
      jTPtextpane6.setRequestFocusEnabled(false);
      jTPtextpane6.setOpaque(false);
      jTPtextpane6.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane6, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 5;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 10;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane7=new JTextPaneRaya();
      jTPtextpane7.setFormato(0,false,false,false,false);
      jTPtextpane7.setName("textpane7"); 
      jTPtextpane7.setText("Intereses");
      jTPtextpane7.setEditable(false);
      jTPtextpane7.setFocusCycleRoot(false);
      jTPtextpane7.setFocusable(false);
      jTPtextpane7.setRequestFocusEnabled(false);
      jTPtextpane7.setOpaque(false);
      jTPtextpane7.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane7, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 6;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 0;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane8=new JTextPaneRaya();
      jTPtextpane8.setFormato(0,false,false,false,false);
      jTPtextpane8.setName("textpane8"); 
      jTPtextpane8.setText("Parte autonómica deducción");
      jTPtextpane8.setEditable(false);
      jTPtextpane8.setFocusCycleRoot(false);
      jTPtextpane8.setFocusable(false);
      jTPtextpane8.setRequestFocusEnabled(false);
      jTPtextpane8.setOpaque(false);
      jTPtextpane8.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane8, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints1.anchor = GridBagConstraints.SOUTH;
      GridBagConstraints1.fill = GridBagConstraints.NONE;
      GridBagConstraints1.gridheight = 1;
      GridBagConstraints1.gridwidth = 1;
      GridBagConstraints1.gridx = 7;
      GridBagConstraints1.gridy = 1;
      GridBagConstraints1.ipadx = 0;
      GridBagConstraints1.ipady = 0;
      GridBagConstraints1.weightx = 0.0;
      GridBagConstraints1.weighty = 0.0;
      GridBagConstraints1.insets.bottom = 0;
      GridBagConstraints1.insets.left = 0;
      GridBagConstraints1.insets.right = 0;
      GridBagConstraints1.insets.top = 0;
      jTPtextpane9=new JTextPaneRaya();
      jTPtextpane9.setFormato(0,false,false,false,false);
      jTPtextpane9.setName("textpane9"); 
      jTPtextpane9.setText("Intereses");
      jTPtextpane9.setEditable(false);
      jTPtextpane9.setFocusCycleRoot(false);
      jTPtextpane9.setFocusable(false);
      jTPtextpane9.setRequestFocusEnabled(false);
      jTPtextpane9.setOpaque(false);
      jTPtextpane9.setVerifyInputWhenFocusTarget(false);
      add(jTPtextpane9, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      // The date field is in column 2 of row 2. Its width is set only through its column count,
      // because fill is NONE.
      jTFFECHA=new JTextField("");
      jTFFECHA.setName("FECHA");
      jTFFECHA.setColumns(8);
      jTFFECHA.setToolTipText("Fecha inicial");
      jTFFECHA.getAccessibleContext().setAccessibleName("Fecha inicial");
      jTFFECHA.getAccessibleContext().setAccessibleDescription("Fecha inicial");

      // The combos and IMPA use the CENTER anchor.
      GridBagConstraints1.anchor=GridBagConstraints.WEST;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=2;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=10;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jTFFECHA, GridBagConstraints1);
    }
    {
      // The days field is in column 3, under the Días title.
      GridBagConstraints1 = new GridBagConstraints();
      jTFDIAS=new JTextField("");
      jTFDIAS.setName("DIAS");
      jTFDIAS.setColumns(4);
      jTFDIAS.setToolTipText("Días");
      jTFDIAS.getAccessibleContext().setAccessibleName("Días");
      jTFDIAS.getAccessibleContext().setAccessibleDescription("Días");
      
      GridBagConstraints1.anchor=GridBagConstraints.WEST;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=3;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jTFDIAS, GridBagConstraints1);
    }
    {
      // The year combo is created empty here. rellenarCombos fills it right after initComponents
      // returns.
      GridBagConstraints1 = new GridBagConstraints();
      jCBEJER=new JComboBox();
      jCBEJER.setName("EJER");
      jCBEJER.setToolTipText("Ejercicio");
      jCBEJER.getAccessibleContext().setAccessibleName("Ejercicio");
      jCBEJER.getAccessibleContext().setAccessibleDescription("Ejercicio");
      
      GridBagConstraints1.anchor=GridBagConstraints.CENTER;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=0;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jCBEJER, GridBagConstraints1);
    }
    {
      // The ID combo is in column 1, under the title that spans rows 0 and 1.
      GridBagConstraints1 = new GridBagConstraints();
      jCBID=new JComboBox();
      jCBID.setName("ID");
      jCBID.setToolTipText("Ingresar/devolver");
      jCBID.getAccessibleContext().setAccessibleName("Ingresar/devolver");
      jCBID.getAccessibleContext().setAccessibleDescription("Ingresar/devolver");
      
      GridBagConstraints1.anchor=GridBagConstraints.CENTER;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=1;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jCBID, GridBagConstraints1);
    }
    {
      // IMPE and INTE are in columns 4 and 5, under the first group heading.
      GridBagConstraints1 = new GridBagConstraints();
      jTFIMPE=new JTextField("");
      jTFIMPE.setName("IMPE");
      jTFIMPE.setColumns(12);
      jTFIMPE.setToolTipText("Parte Estatal: Importe");
      jTFIMPE.getAccessibleContext().setAccessibleName("Parte Estatal: Importe");
      jTFIMPE.getAccessibleContext().setAccessibleDescription("Parte Estatal: Importe");
      
      GridBagConstraints1.anchor=GridBagConstraints.WEST;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=4;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jTFIMPE, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      jTFINTE=new JTextField("");
      jTFINTE.setName("INTE");
      jTFINTE.setColumns(12);
      jTFINTE.setToolTipText("Parte Estatal: Intereses");
      jTFINTE.getAccessibleContext().setAccessibleName("Parte Estatal: Intereses");
      jTFINTE.getAccessibleContext().setAccessibleDescription("Parte Estatal: Intereses");
      
      GridBagConstraints1.anchor=GridBagConstraints.WEST;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=5;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jTFINTE, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      // IMPA and INTA are in columns 6 and 7, under the second group heading.
      jTFIMPA=new JTextField("");
      jTFIMPA.setName("IMPA");
      jTFIMPA.setColumns(12);
      jTFIMPA.setToolTipText("Parte Autonómica: Importe");
      jTFIMPA.getAccessibleContext().setAccessibleName("Parte Autonómica: Importe");
      jTFIMPA.getAccessibleContext().setAccessibleDescription("Parte Autonómica: Importe");
      
      GridBagConstraints1.anchor=GridBagConstraints.CENTER;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=6;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jTFIMPA, GridBagConstraints1);
    }
    {
      GridBagConstraints1 = new GridBagConstraints();
      jTFINTA=new JTextField("");
      jTFINTA.setName("INTA");
      jTFINTA.setColumns(12);
      jTFINTA.setToolTipText("Parte Autonómica: Intereses");
      jTFINTA.getAccessibleContext().setAccessibleName("Parte Autonómica: Intereses");
      jTFINTA.getAccessibleContext().setAccessibleDescription("Parte Autonómica: Intereses");
      
      GridBagConstraints1.anchor=GridBagConstraints.WEST;
      GridBagConstraints1.fill=GridBagConstraints.NONE;
      GridBagConstraints1.gridheight=1;
      GridBagConstraints1.gridwidth=1;
      GridBagConstraints1.gridx=7;
      GridBagConstraints1.gridy=2;
      GridBagConstraints1.ipadx=0;
      GridBagConstraints1.ipady=0;
      GridBagConstraints1.weightx=0;
      GridBagConstraints1.weighty=0;
      GridBagConstraints1.insets.bottom=0;
      GridBagConstraints1.insets.left=0;
      GridBagConstraints1.insets.right=0;
      GridBagConstraints1.insets.top=0;
      add(jTFINTA, GridBagConstraints1);
    }
  }

  /**
   * Moves the engine to position mCual + 1 of the table unless noMover is true, stores the year
   * read from the engine, and returns the result of the component list's load. A call made while
   * another load is running returns true at once. On any exception it logs the error and returns
   * true.
   */
  public boolean cargar(boolean noMover) {

    boolean vResultado = true;
    if (flagAntiRecursivoDeCargar) {
      return true;
    }
    
    try{
      // Set before any engine call, so a load that triggers cargar again returns at the check
      // above. The finally block clears it on every exit, including exceptions.
      flagAntiRecursivoDeCargar = true;

      // noMover true reloads from the row the engine is already on. For example, with mCual 2 and
      // noMover false, the engine is moved to position 3 first.
      if (!noMover) {
    	AEATLogger.getLogger().debug(	"Se mueve a " + (getmCual() + 1) + " tabla " +
                               getmNombreTabla());
        (Aplicacion.getMotor()).move(getmNombreTabla(), getmCual() + 1);
      }
      // Concatenating with an empty string always gives a String. A null value becomes the text
      // "null". The key is "EJER" plus the suffix, the same base name the year combo has before
      // the suffix is added.
      setsEjercicio("" +
                    (Aplicacion.getMotor()).obtenerPartidaString("EJER" +
          getsSufijo()));

      // This return value is the only result that can be false. The early return and the exception
      // path both give true.
      return mlComponentes.cargar();
    }catch (Exception ex) {
    	AEATLogger.getLogger().fatal("\nError en JPanelesIntDemora:cargar(): ", ex);
      return vResultado;
    }finally {
      // Without this reset, any later cargar would return true without loading anything.
      flagAntiRecursivoDeCargar = false;
    }
  }

  /**
   * Loads with a move to the panel's row.
   */
  public boolean cargar() {
    return cargar(false);
  }

  /**
   * Requests no focus, so focus stays wherever it was.
   */
  public void setInitialFocus() {
    return;
  }

  /**
   * Passes through to the component list, like getError and tieneContenido below.
   */
  public String raiz() {
    return mlComponentes.raiz();
  }

  public boolean getError() {
    return mlComponentes.getError();
  }

  public boolean tieneContenido() {
    return mlComponentes.tieneContenido();
  }
  /**
   * Leaves every field and combo as it is. Nothing is reset here.
   */
  public void restaurarValoresIniciales() {
    
  }

  /**
   * Frees nothing. The local data connection is already closed at the end of rellenarCombos.
   */
  public void liberaRecursos() {
    
  }

/**
 * The new name is used by the next cargar that moves.
 */
public void setmNombreTabla(String mNombreTabla) {
  this.mNombreTabla = mNombreTabla;
}

public String getmNombreTabla() {
  return mNombreTabla;
}
}
