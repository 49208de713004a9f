/*
 * Builds and drives a Swing dialog that lists late-payment interest rows, one JPanelElemIntDemora
 * per record of a motor table, with a final-date field and a total-interest field below. The
 * dialog suffix, INTDEST or INTDAUT, picks both the table name and the maximum row count, so the
 * constructor must set mNombreTabla before initRestComponents creates the rows. cargar walks the
 * table record by record, loads each row panel, may append one empty record after the last filled
 * year, restores the active record and then shows only the rows in use through habilitarFilas.
 * Generic state, load, error and content checks are delegated to the AEATListaConMotor held in
 * mlComponentes.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATDialogoFechas;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.Lanzable;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Dialog that also acts as a component container and a launchable window; most container behaviour
 * is passed on to mlComponentes.
 */
public final class JDlgIntDemora extends JDialogo implements AEATcontenedores, Lanzable
{
  private static final long serialVersionUID = -4814950381389167134L;

  /**
   * Re-entry guard: while true, a nested call to cargar returns at once instead of moving the
   * table cursor again.
   */
  private boolean flagAntiRecursivoDeCargar = false;

  /**
   * Collects the content pane's components (registered in the constructor) so that loading, error
   * and content checks run over all of them.
   */
  private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

  private String mNombreTabla = "";//Dependiendo de si es un destino/autoliquidacion se asigna uno u otro valor


  //Filas de datos
  private JPanelElemIntDemora[] panelesIntDemora;

  private JTextPaneRaya jTPtextpane0;
  private JTextPaneRaya jTPtextpane1;

  //Fecha para el CÁLCULO
  private AEATDialogoFechas jDFFCALCULO;

  private JTextPaneRaya jTPtextpane2;

  //Total intereses
  private JTextField jTFTOTINT;

  private JTextPaneRaya jTPtextpane11;

  /**
   * Invisible filler at column 2, far below the other rows, whose width follows the total field so
   * that column keeps that width.
   */
  private JTextPaneRaya jTPRELLENO;

  //SCROLLPANEL donde pondremos el CONTENEDORSCROLLPANE
  private JScrollPane scrollPanel;

  //CONTENEDORSCROLLPANE donde colocaremos todas las filas
  private JPanel contenedorscrollpane;


  /**
   * Order matters here: components exist first, then the suffix fixes the table name, and only
   * then are the rows built with that name.
   */
  public JDlgIntDemora()
  {
    initComponents();

    try
    {
      //Primero, hay que ver si estamos en el caso de destino o de autoliquidacion:
      if (getsSufijo().equalsIgnoreCase("INTDEST"))
      {
        mNombreTabla = "INTDEMORAEST";
      }
      else if(getsSufijo().equalsIgnoreCase("INTDAUT"))
      {
        mNombreTabla = "INTDEMORAAUT";
      }
      //Para cumplimentar el sufijo en el constraint.
      AEATHerramientas.annadirSufijo((JPanel)getContentPane(),getsSufijo());
      // Renamed after annadirSufijo has run over the content pane.
      jDFFCALCULO.setName("FCALCULOINTD");

      initRestComponents();

      mlComponentes.contenedor(getContentPane());
      setTitle("C\u00e1lculo de intereses de demora");

      AEATHerramientas.initHelp(getContentPane());
      this.traducirPanel();

     // Any exception in the steps above is logged at info level and not rethrown, so construction
     // still finishes and the date field still gets focus.
     constructor();
    }
    catch(Exception e)
    {
      AEATLogger.getLogger().info("----------Error controlado si " +
          "estamos utilizando HerramientasXML:-------",e);
    }

    setInitialFocus();
  }

  /**
   * Only row 0 keeps its column titles, so the titles appear once above the stacked rows.
   */
  public void traducirPanel()
  {
    //Solo la primera fila muestra los títulos
    for(int i=1;i<panelesIntDemora.length;i++)
    {
      panelesIntDemora[i].ocultarTitulos(true);
    }
  }

  /**
   * Needs mNombreTabla already set and contenedorscrollpane and jTFTOTINT already created by
   * initComponents.
   */
  private void initRestComponents()
  {
    //El número máximo de filas depende del sufijo:
    int numPaneles = 20;
    if (getsSufijo().equalsIgnoreCase("INTDEST"))
    {
      numPaneles = Constantes.getMaxIntEst();
    }
    else if(getsSufijo().equalsIgnoreCase("INTDAUT"))
    {
      numPaneles = Constantes.getMaxIntAut();
    }
    // The array and its panels are made once here; cargar and habilitarFilas only change which
    // rows are visible.
    panelesIntDemora = new JPanelElemIntDemora[numPaneles];

    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.CENTER;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.ipadx = 0;
    constraints.ipady = 0;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.insets.bottom = 0;
    constraints.insets.left = 0;
    constraints.insets.right = 0;
    constraints.insets.top = 0;
    for(int indice=0;indice<panelesIntDemora.length;indice++)
    {
      // Row indice goes to grid row indice+1 of the inner panel, so grid row 0 stays empty.
      constraints.gridy = 1 + indice;
      constraints.gridx = 0;
      constraints.gridwidth = GridBagConstraints.REMAINDER; //end row
      // Each row gets its index, the suffix and the table name, which together tie it to its
      // record.
      panelesIntDemora[indice] = new JPanelElemIntDemora(indice,getsSufijo(),mNombreTabla);
      contenedorscrollpane.add(panelesIntDemora[indice],constraints);
    }

    //No antes de 7 de abril, ni después del 31 de diciembre...
    jDFFCALCULO.noAntes(new Date(new GregorianCalendar(Constantes.getEjercicio()+1,Calendar.APRIL,7).getTimeInMillis()),"100R361");
    jDFFCALCULO.noDespues(new Date(new GregorianCalendar(Constantes.getEjercicio()+1,Calendar.DECEMBER,31).getTimeInMillis()),"100R361");

    // Height 0 keeps the filler invisible, while a width two pixels under the total field's width
    // holds column 2 at that size.
    jTPRELLENO.setPreferredSize(new Dimension(jTFTOTINT.getPreferredSize().width-2,0));
  }

  @Override
  public void traducirEspecial()
  {
    String sinTexto = "";
    // The resource key joins the class name, ".T1." and the suffix, for example
    // "JDlgIntDemora.T1.INTDEST", so each variant has its own text.
    String texto = Aplicacion.getmResource().getString(JDlgIntDemora.class.getSimpleName()+
        ".T1." + getsSufijo());
    jTPtextpane11.setText(texto);
  }


  /**
   * Content-pane grid: row 0 header, row 1 label and date, row 2 scrolling rows across three
   * columns, row 3 total label and field, row 4 note across three columns, row 23 filler.
   */
  private void initComponents()
  {
   this.setName("@JDlgIntDemora");

   //Los valores son útiles para conocer los valores del layout
   ((JPanel)this.getContentPane()).putClientProperty("tamx", "4");
   ((JPanel)this.getContentPane()).putClientProperty("tamy", "14");
   ((JPanel)this.getContentPane()).putClientProperty("gestorlistener", "false");
   ((JPanel)this.getContentPane()).putClientProperty("listalistener", "true");
   ((JPanel)this.getContentPane()).putClientProperty("titulopagina", "false");
   ((JPanel)this.getContentPane()).putClientProperty("indLabel", "0");
   ((JPanel)this.getContentPane()).putClientProperty("indText", "13");


   getContentPane().setLayout(new GridBagLayout());
   java.awt.GridBagConstraints constraints = new GridBagConstraints();

   jTPtextpane0 = new JTextPaneRaya();
   jTPtextpane0.setFormato(3, false, false, false, false);

   jTPtextpane0.setName("textpane0");
   jTPtextpane0.setText("Deducciones indebidas");
   jTPtextpane0.setEditable(false);
   jTPtextpane0.setFocusCycleRoot(false);
   jTPtextpane0.setFocusable(false);
   jTPtextpane0.setRequestFocusEnabled(false);
   jTPtextpane0.setOpaque(false);

   jTPtextpane0.setVerifyInputWhenFocusTarget(false);

   constraints.anchor = java.awt.GridBagConstraints.WEST;
   constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
   constraints.gridheight = 1;
   constraints.gridwidth = 1;
   constraints.gridx = 0;
   constraints.gridy = 0;
   constraints.ipadx = 1;
   constraints.ipady = 0;
   constraints.weightx = 0.0;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 0;
   constraints.insets.top = 0;
   this.getContentPane().add(jTPtextpane0, constraints);
////



////
   constraints = new GridBagConstraints();
   jTPtextpane1 = new JTextPaneRaya();
   jTPtextpane1.setFormato(0, false, false, false, false);

   jTPtextpane1.setName("textpane1");
   jTPtextpane1.setText("Fecha final:");
   jTPtextpane1.setEditable(false);
   jTPtextpane1.setFocusCycleRoot(false);
   jTPtextpane1.setFocusable(false);
   jTPtextpane1.setRequestFocusEnabled(false);
   jTPtextpane1.setOpaque(false);
   jTPtextpane1.setVerifyInputWhenFocusTarget(false);

   constraints.anchor = java.awt.GridBagConstraints.EAST;
   constraints.fill = java.awt.GridBagConstraints.NONE;
   constraints.gridheight = 1;
   constraints.gridwidth = 1;
   constraints.gridx = 1;
   constraints.gridy = 1;
   constraints.ipadx = 0;
   constraints.ipady = 0;
   constraints.weightx = 0.0;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 0;
   constraints.insets.top = 0;
   this.getContentPane().add(jTPtextpane1, constraints);
////



////
   constraints = new GridBagConstraints();
   jDFFCALCULO = new AEATDialogoFechas();
   jDFFCALCULO.setName("FCALCULO");
   jDFFCALCULO.setToolTipText("Fecha final");

   constraints.anchor = java.awt.GridBagConstraints.WEST;
   constraints.fill = java.awt.GridBagConstraints.NONE;
   constraints.gridheight = 1;
   constraints.gridwidth = 1;
   constraints.gridx = 2;
   constraints.gridy = 1;
   constraints.ipadx = 2;
   constraints.ipady = 0;
   constraints.weightx = 0.0;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 0;
   constraints.insets.top = 0;
   this.getContentPane().add(jDFFCALCULO, constraints);
////




////
   constraints = new GridBagConstraints();
   jTPtextpane2 = new JTextPaneRaya();
   jTPtextpane2.setFormato(0, false, false, false, false);

   jTPtextpane2.setName("textpane2");
   jTPtextpane2.setText("Total intereses");
   jTPtextpane2.setEditable(false);
   jTPtextpane2.setFocusCycleRoot(false);
   jTPtextpane2.setFocusable(false);
   jTPtextpane2.setRequestFocusEnabled(false);
   jTPtextpane2.setOpaque(false);
   jTPtextpane2.setVerifyInputWhenFocusTarget(false);

   constraints.anchor = java.awt.GridBagConstraints.EAST;
   constraints.fill = java.awt.GridBagConstraints.NONE;
   constraints.gridheight = 1;
   constraints.gridwidth = 1;
   constraints.gridx = 1;
   constraints.gridy = 3;
   constraints.ipadx = 0;
   constraints.ipady = 0;
   // The 0.5 horizontal weight lets this label take spare width and push the total field to the
   // right.
   constraints.weightx = 0.5;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 0;
   constraints.insets.top = 20;
   this.getContentPane().add(jTPtextpane2, constraints);
////




////
   constraints = new GridBagConstraints();
   jTFTOTINT = new JTextField("");
   jTFTOTINT.setName("TOTINT");
   jTFTOTINT.setColumns(12);
   jTFTOTINT.setToolTipText("Total intereses");
   jTFTOTINT.getAccessibleContext().setAccessibleName("Total intereses");
   jTFTOTINT.getAccessibleContext().setAccessibleDescription("Total intereses");


   constraints.anchor = java.awt.GridBagConstraints.WEST;
   constraints.fill = java.awt.GridBagConstraints.NONE;
   constraints.gridheight = 1;
   constraints.gridwidth = 1;
   constraints.gridx = 2;
   constraints.gridy = 3;
   constraints.ipadx = 0;
   constraints.ipady = 0;
   constraints.weightx = 0.0;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 20;
   constraints.insets.top = 20;
   this.getContentPane().add(jTFTOTINT, constraints);
////


////
   constraints = new GridBagConstraints();
   jTPtextpane11 = new JTextPaneRaya();
   jTPtextpane11.setFormato(0, false, false, false, false);

   jTPtextpane11.setName("textpane11");
   jTPtextpane11.setText("Ver lista de ejercicios v\u00e1lidos");
   jTPtextpane11.setEditable(false);
   jTPtextpane11.setFocusCycleRoot(false);
   jTPtextpane11.setFocusable(false);
   jTPtextpane11.setRequestFocusEnabled(false);
   jTPtextpane11.setOpaque(false);
   jTPtextpane11.setVerifyInputWhenFocusTarget(false);

   constraints.anchor = java.awt.GridBagConstraints.WEST;
   constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
   constraints.gridheight = 1;
   constraints.gridwidth = 3;
   constraints.gridx = 0;
   constraints.gridy = 4;
   constraints.ipadx = 0;
   constraints.ipady = 0;
   constraints.weightx = 0.0;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 0;
   constraints.insets.top = 5;
   this.getContentPane().add(jTPtextpane11, constraints);
////


   constraints = new GridBagConstraints();
   jTPRELLENO = new JTextPaneRaya();
   jTPRELLENO.setFormato(0, false, false, false, false);

   jTPRELLENO.setName("RELLENO");
   jTPRELLENO.setText("");
   jTPRELLENO.setEditable(false);
   jTPRELLENO.setFocusCycleRoot(false);
   jTPRELLENO.setFocusable(false);
   jTPRELLENO.setRequestFocusEnabled(false);
   jTPRELLENO.setOpaque(false);
   jTPRELLENO.setVerifyInputWhenFocusTarget(false);

   constraints.anchor = java.awt.GridBagConstraints.WEST;
   constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
   constraints.gridheight = 1;
   constraints.gridwidth = 1;
   constraints.gridx = 2;
   // Grid row 23 sits below every other component, so the filler takes no place among the visible
   // rows.
   constraints.gridy = 23;
   constraints.ipadx = 1;
   constraints.ipady = 0;
   constraints.weightx = 0.0;
   constraints.weighty = 0.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 0;
   constraints.insets.right = 0;
   constraints.insets.top = 0;
   this.getContentPane().add(jTPRELLENO, constraints);



//SCROLLPANEL
   contenedorscrollpane = new JPanel();
   contenedorscrollpane.setOpaque(false);
   contenedorscrollpane.setLayout(new GridBagLayout());

   //Constraint del scrollpanel
   constraints.anchor = java.awt.GridBagConstraints.EAST;
   constraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
   constraints.gridheight = 1;
   constraints.gridwidth = 3;
   constraints.gridx = 0;
   constraints.gridy = 2;
   constraints.ipadx = 100;
   constraints.ipady = 0;
   // The large weights give the scroll area nearly all the spare space when the dialog grows.
   constraints.weightx = 150.0;
   constraints.weighty = 150.0;
   constraints.insets.bottom = 0;
   constraints.insets.left = 20;
   constraints.insets.right = 20;
   constraints.insets.top = 0;
   //PANEL CON GRIDBAGLAYOUT DONDE AÑADIR EL SCROLLPANEL
  this.getContentPane().add(getScrollPane(),constraints);

  }



   /**
    * Creates the scroll pane on first call only; contenedorscrollpane must already exist, or the
    * viewport would be empty.
    */
   protected JScrollPane getScrollPane(){
        if(scrollPanel == null){
            scrollPanel = new JScrollPane();
            scrollPanel.setViewportView(contenedorscrollpane);
            scrollPanel.setAutoscrolls(true);
            // GridBagLayout resets the bounds when it lays out the pane, so its size in the grid
            // comes from the minimum and preferred sizes set next.
            scrollPanel.setBounds(20,80,420, 220);
            scrollPanel.setMinimumSize(new Dimension(100,220));
            scrollPanel.setPreferredSize(new Dimension(500,250));
        }
        return scrollPanel;
    }


  @Override
  public boolean cargar() throws ExceptionMotor
  {
    // A nested call while loading reports success without doing anything.
    if(flagAntiRecursivoDeCargar)return true;
    try
    {
      flagAntiRecursivoDeCargar = true;
      mlComponentes.cargar();
      ////
      long ultimaFila = 0;
      long registro = 0;
      // The active record at entry is saved so the finally block can move back to it whatever the
      // loop did.
      long claveInicial = 1;
      String ejercicio = "";
      try
      {
        claveInicial = Aplicacion.getMotor().obtenerClaveActiva(mNombreTabla);
        //Carga de cada fila con el registro correspondiente de la tabla
        for(int i = 0;i<panelesIntDemora.length;i++)
        {
          //Para cada fila, vemos si hay un elemento en esa fila;
          //solo se hace move a registros que existen en la tabla.
          if(i+1 <= Aplicacion.getMotor().recordCount(mNombreTabla)) registro = Aplicacion.getMotor().move(mNombreTabla,i+1);
          // Example with three records: rows 0 to 2 load and ultimaFila becomes 3; at i=3,
          // registro is still 3, so the else branch runs.
          if(registro == i+1)
          {
            panelesIntDemora[i].cargar(true);
            ejercicio = panelesIntDemora[i].getsEjercicio();
            ultimaFila = i+1;
          }
          else //no hay elemento en esa fila
          {
            //Si es el primer elemento, se carga la fila vacía:
            if(i==0 && registro ==0)
            {
              panelesIntDemora[i].cargar(true);
              break;
            }
            else if(!ejercicio.equals("") && !ejercicio.equals("0"))
            {
              Aplicacion.getMotor().anniadirRegistro(mNombreTabla);
              String ejercicioNuevo = "";
              ultimaFila = i+1;
              break;
            }
          }
        }
      }
      catch (Exception e ) {throw e;}
      finally
      {
        // Runs even when the loop throws, so the table's active record is the same after cargar as
        // before it.
        Aplicacion.getMotor().move(mNombreTabla,claveInicial);
      }
      ////
      //El parámetro, la última fila con contenido:
      habilitarFilas(ultimaFila);
    }
    catch(Exception e)
    {
      AEATLogger.getLogger().fatal("\nError en " +
          "JDlgDFPSelDeclarantes:cargar(): ",e);
      return true;
    }
    finally
    {
      flagAntiRecursivoDeCargar = false;
    }
    return true;
  }

  /**
   * Row i is visible only when filas > i; with filas 4 rows 0 to 3 show, and with 0 or 1 only row
   * 0 shows.
   */
  public void habilitarFilas(long filas)
  {
    //La primera fila siempre es visible
    panelesIntDemora[0].setVisible(true);

    for(int i=1;i<panelesIntDemora.length;i++)
    {
      if(filas>i)
      {
        panelesIntDemora[i].setVisible(true);
      }
      else
      {
        panelesIntDemora[i].setVisible(false);
      }
    }
  }

  @Override
  public final void setInitialFocus(){
    jDFFCALCULO.requestFocus();
  }


  /**
   * The following methods pass straight through to the component list built over the content pane.
   */
  public final String raiz(){
    return mlComponentes.raiz();
  }

  @Override
  public boolean getError()
  {
    return mlComponentes.getError();
  }



  @Override
  public boolean tieneContenido()
  {
    return mlComponentes.tieneContenido();
  }


  /**
   * Left empty here.
   */
  public void accionAyuda(){
  }


  @Override
  public void accionCalculadora(){
  }


  @Override
  public void accionCancelar() throws ExceptionMotor
  {
    // Values are restored before dispose so the data behind the dialog matches its state from
    // before the edits.
    restaurarValoresIniciales();
    this.dispose();
  }


  @Override
  public void accionConsulta(){
  }


  /**
   * This dialog returns no value to its caller.
   */
  @Override
  public String devolucion(){
    return null;
  }


  /**
   * Parameters passed to this dialog are ignored.
   */
  @Override
  public void setParametro(String clave, Object nuevoParametro){
  }

}
